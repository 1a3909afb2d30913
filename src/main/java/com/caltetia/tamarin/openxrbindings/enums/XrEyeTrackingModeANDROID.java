/*
 * Maps eye-tracking modes to explicit int codes 0 to 3 plus an Integer.MAX_VALUE sentinel.
 * Reordering the constants would not change their codes, but editing a number would change what
 * fromValue returns.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrEyeTrackingModeANDROID {
    EYE_TRACKING_MODE_NOT_TRACKING_ANDROID(0),
    EYE_TRACKING_MODE_RIGHT_ANDROID(1),
    EYE_TRACKING_MODE_LEFT_ANDROID(2),
    EYE_TRACKING_MODE_BOTH_ANDROID(3),
    EYE_TRACKING_MODE_MAX_ENUM_ANDROID(Integer.MAX_VALUE);

    private final int value;

    XrEyeTrackingModeANDROID(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }

    /**
     * Unmatched codes, such as 4, return null.
     */
    public static XrEyeTrackingModeANDROID fromValue(int value) {
        for (XrEyeTrackingModeANDROID enumValue : XrEyeTrackingModeANDROID.values()) {
            if (enumValue.value == value) {
                return enumValue;
            }
        }
        return null; // or throw an IllegalArgumentException
    }
}
