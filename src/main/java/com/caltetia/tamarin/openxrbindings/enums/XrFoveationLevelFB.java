/*
 * Maps foveation levels 0 to 3 to constants and back; callers get the code from getValue and
 * recover the constant with fromValue, which returns null for an unlisted code such as 4.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrFoveationLevelFB {
    FOVEATION_LEVEL_NONE_FB(0),
    FOVEATION_LEVEL_LOW_FB(1),
    FOVEATION_LEVEL_MEDIUM_FB(2),
    FOVEATION_LEVEL_HIGH_FB(3),
    FOVEATION_LEVEL_MAX_ENUM_FB(2147483647);

    private final int value;

    XrFoveationLevelFB(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrFoveationLevelFB fromValue(int value) {
        for (XrFoveationLevelFB e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
