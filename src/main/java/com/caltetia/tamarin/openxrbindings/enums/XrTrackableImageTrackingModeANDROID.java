/*
 * Pairs each image tracking mode constant with an int code, DYNAMIC as 1 and STATIC as 2, and
 * converts in both directions.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrTrackableImageTrackingModeANDROID {
    TRACKABLE_IMAGE_TRACKING_MODE_DYNAMIC_ANDROID(1),
    TRACKABLE_IMAGE_TRACKING_MODE_STATIC_ANDROID(2),
    TRACKABLE_IMAGE_TRACKING_MODE_MAX_ENUM_ANDROID(Integer.MAX_VALUE);

    private final int value;

    XrTrackableImageTrackingModeANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * fromValue(0) returns null here. In XrTrackableMarkerTrackingModeANDROID the same names use 0
     * and 1 instead.
     */
    public static XrTrackableImageTrackingModeANDROID fromValue(int value) {
        for (XrTrackableImageTrackingModeANDROID e : XrTrackableImageTrackingModeANDROID.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
