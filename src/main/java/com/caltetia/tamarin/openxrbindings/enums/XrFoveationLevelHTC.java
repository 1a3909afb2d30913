/*
 * Holds the same level codes, 0 to 3, as XrFoveationLevelFB, but as a separate type, so moving a
 * level between the two enums means calling getValue on one and fromValue on the other.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrFoveationLevelHTC {
    FOVEATION_LEVEL_NONE_HTC(0),
    FOVEATION_LEVEL_LOW_HTC(1),
    FOVEATION_LEVEL_MEDIUM_HTC(2),
    FOVEATION_LEVEL_HIGH_HTC(3),
    FOVEATION_LEVEL_MAX_ENUM_HTC(2147483647);

    private final int value;

    XrFoveationLevelHTC(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrFoveationLevelHTC fromValue(int value) {
        for (XrFoveationLevelHTC e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
