/*
 * Maps eye states to int codes 0 to 2 and an Integer.MAX_VALUE sentinel. getValue gives the code
 * and fromValue reverses it.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrEyeStateANDROID {
    EYE_STATE_INVALID_ANDROID(0),
    EYE_STATE_GAZING_ANDROID(1),
    EYE_STATE_SHUT_ANDROID(2),
    EYE_STATE_MAX_ENUM_ANDROID(Integer.MAX_VALUE);

    private final int value;

    XrEyeStateANDROID(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }

    /**
     * Linear search over values(); an unknown code such as 3 returns null.
     */
    public static XrEyeStateANDROID fromValue(int value) {
        for (XrEyeStateANDROID enumValue : XrEyeStateANDROID.values()) {
            if (enumValue.value == value) {
                return enumValue;
            }
        }
        return null; // or throw an IllegalArgumentException
    }
}
