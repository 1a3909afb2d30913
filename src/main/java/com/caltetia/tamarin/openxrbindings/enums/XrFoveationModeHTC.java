/*
 * Maps foveation modes, codes 0 to 3, to constants; fromValue walks values() in declaration order
 * and returns the first constant whose code equals the argument, or null if none does.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrFoveationModeHTC {
    FOVEATION_MODE_DISABLE_HTC(0),
    FOVEATION_MODE_FIXED_HTC(1),
    FOVEATION_MODE_DYNAMIC_HTC(2),
    FOVEATION_MODE_CUSTOM_HTC(3),
    FOVEATION_MODE_MAX_ENUM_HTC(2147483647);

    private final int value;

    XrFoveationModeHTC(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrFoveationModeHTC fromValue(int value) {
        for (XrFoveationModeHTC e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
