/*
 * Whether a visual positioning service is available at a location.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * The two availability states map to the native ints 1 and 2. fromValue reverses getValue and
 * returns null for any other int except the marker.
 */
public enum XrVPSAvailabilityANDROID {
    /**
     * No constant holds 0, so a zeroed field reads back as null, not as unavailable.
     */
    VPS_AVAILABILITY_UNAVAILABLE_ANDROID(1),
    VPS_AVAILABILITY_AVAILABLE_ANDROID(2),
    VPS_AVAILABILITY_MAX_ENUM_ANDROID(2147483647);

    private final int value;

    XrVPSAvailabilityANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrVPSAvailabilityANDROID fromValue(int value) {
        for (XrVPSAvailabilityANDROID e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
