/*
 * Pairs each eye-expression constant with a fixed int code. getValue reads the code, and fromValue
 * maps it back to a constant, returning null for unlisted codes.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrEyeExpressionHTC {
    EYE_EXPRESSION_LEFT_BLINK_HTC(0),
    EYE_EXPRESSION_LEFT_WIDE_HTC(1),
    EYE_EXPRESSION_RIGHT_BLINK_HTC(2),
    EYE_EXPRESSION_RIGHT_WIDE_HTC(3),
    EYE_EXPRESSION_LEFT_SQUEEZE_HTC(4),
    EYE_EXPRESSION_RIGHT_SQUEEZE_HTC(5),
    EYE_EXPRESSION_LEFT_DOWN_HTC(6),
    EYE_EXPRESSION_RIGHT_DOWN_HTC(7),
    EYE_EXPRESSION_LEFT_OUT_HTC(8),
    EYE_EXPRESSION_RIGHT_IN_HTC(9),
    EYE_EXPRESSION_LEFT_IN_HTC(10),
    EYE_EXPRESSION_RIGHT_OUT_HTC(11),
    EYE_EXPRESSION_LEFT_UP_HTC(12),
    EYE_EXPRESSION_RIGHT_UP_HTC(13),
    EYE_EXPRESSION_MAX_ENUM_HTC(Integer.MAX_VALUE);

    private final int value;

    XrEyeExpressionHTC(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }

    /**
     * Scans values() in order for a matching code. For example, 3 gives
     * EYE_EXPRESSION_RIGHT_WIDE_HTC, while 14 gives null because the codes stop at 13 before the
     * Integer.MAX_VALUE entry.
     */
    public static XrEyeExpressionHTC fromValue(int value) {
        for (XrEyeExpressionHTC enumValue : XrEyeExpressionHTC.values()) {
            if (enumValue.value == value) {
                return enumValue;
            }
        }
        return null; // or throw an IllegalArgumentException
    }
}
