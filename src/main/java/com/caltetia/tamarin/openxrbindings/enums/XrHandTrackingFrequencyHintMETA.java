package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Gives the default and high frequency hints the int codes 1 and 2. getValue and fromValue convert
 * between a constant and its code in either direction.
 */
public enum XrHandTrackingFrequencyHintMETA {

    HAND_TRACKING_FREQUENCY_HINT_DEFAULT_META(1),
    HAND_TRACKING_FREQUENCY_HINT_HIGH_META(2),
    HAND_TRACKING_FREQUENCY_HINT_MAX_ENUM_META(0x7FFFFFFF);

private final int value;

XrHandTrackingFrequencyHintMETA(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrHandTrackingFrequencyHintMETA corresponding to the given value
     */
public static XrHandTrackingFrequencyHintMETA fromValue(int value) {
        for (XrHandTrackingFrequencyHintMETA e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Any code other than the three declared ones, 0 included, returns null.
        return null;
    }
}
