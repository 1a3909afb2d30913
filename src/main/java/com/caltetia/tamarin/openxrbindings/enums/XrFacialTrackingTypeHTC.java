/*
 * Maps the integer codes of the facial tracking types to Java constants and back; fromValue does
 * the reverse lookup and returns null for any code not listed, such as 0.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrFacialTrackingTypeHTC {
    FACIAL_TRACKING_TYPE_EYE_DEFAULT_HTC(1),
    FACIAL_TRACKING_TYPE_LIP_DEFAULT_HTC(2),
    FACIAL_TRACKING_TYPE_MAX_ENUM_HTC(2147483647);

    private final int value;

    XrFacialTrackingTypeHTC(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrFacialTrackingTypeHTC fromValue(int value) {
        for (XrFacialTrackingTypeHTC e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
