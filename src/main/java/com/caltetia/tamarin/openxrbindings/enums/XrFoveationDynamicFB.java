/*
 * Wraps the two dynamic foveation codes, 0 and 1, plus the max marker; fromValue(1) returns
 * FOVEATION_DYNAMIC_LEVEL_ENABLED_FB, while fromValue(2) finds no match and returns null.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrFoveationDynamicFB {
    FOVEATION_DYNAMIC_DISABLED_FB(0),
    FOVEATION_DYNAMIC_LEVEL_ENABLED_FB(1),
    FOVEATION_DYNAMIC_MAX_ENUM_FB(2147483647);

    private final int value;

    XrFoveationDynamicFB(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrFoveationDynamicFB fromValue(int value) {
        for (XrFoveationDynamicFB e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
