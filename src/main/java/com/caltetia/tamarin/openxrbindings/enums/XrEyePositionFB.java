/*
 * Maps eye positions to int codes. EYE_POSITION_COUNT_FB holds 2, the number of real positions
 * before it, and the MAX entry holds Integer.MAX_VALUE.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrEyePositionFB {
    EYE_POSITION_LEFT_FB(0),
    EYE_POSITION_RIGHT_FB(1),
    EYE_POSITION_COUNT_FB(2),
    EYE_POSITION_MAX_ENUM_FB(Integer.MAX_VALUE);

    private final int value;

    XrEyePositionFB(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }

    /**
     * fromValue(2) returns the COUNT constant rather than null, so callers wanting a real eye must
     * exclude it.
     */
    public static XrEyePositionFB fromValue(int value) {
        for (XrEyePositionFB enumValue : XrEyePositionFB.values()) {
            if (enumValue.value == value) {
                return enumValue;
            }
        }
        return null; // or throw an IllegalArgumentException
    }
}
