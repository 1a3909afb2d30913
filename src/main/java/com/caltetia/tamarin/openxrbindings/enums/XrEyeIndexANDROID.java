/*
 * Maps the two eye indices to int codes 0 and 1, plus an Integer.MAX_VALUE sentinel, with getValue
 * and fromValue converting in each direction.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrEyeIndexANDROID {
    EYE_INDEX_LEFT_ANDROID(0),
    EYE_INDEX_RIGHT_ANDROID(1),
    EYE_INDEX_MAX_ENUM_ANDROID(Integer.MAX_VALUE);

    private final int value;

    XrEyeIndexANDROID(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }

    /**
     * Codes other than 0, 1 or Integer.MAX_VALUE yield null.
     */
    public static XrEyeIndexANDROID fromValue(int value) {
        for (XrEyeIndexANDROID enumValue : XrEyeIndexANDROID.values()) {
            if (enumValue.value == value) {
                return enumValue;
            }
        }
        return null; // or throw an IllegalArgumentException
    }
}
