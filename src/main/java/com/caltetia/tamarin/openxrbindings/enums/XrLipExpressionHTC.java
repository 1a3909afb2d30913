/*
 * Assigns each lip expression an int code. The facial expressions take codes 0 to 36, and four
 * alias constants reuse codes already given to other constants. getValue returns a constant's
 * code. fromValue scans the constants in declaration order, so a shared code always resolves to
 * the constant declared first.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrLipExpressionHTC {

    /**
     * Codes 0 to 36 follow declaration order, so for these constants ordinal() and getValue agree.
     * The aliases after them break that link: MOUTH_SMILE_RIGHT has ordinal 37 but value 12.
     */
    LIP_EXPRESSION_JAW_RIGHT_HTC(0),
    LIP_EXPRESSION_JAW_LEFT_HTC(1),
    LIP_EXPRESSION_JAW_FORWARD_HTC(2),
    LIP_EXPRESSION_JAW_OPEN_HTC(3),
    LIP_EXPRESSION_MOUTH_APE_SHAPE_HTC(4),
    LIP_EXPRESSION_MOUTH_UPPER_RIGHT_HTC(5),
    LIP_EXPRESSION_MOUTH_UPPER_LEFT_HTC(6),
    LIP_EXPRESSION_MOUTH_LOWER_RIGHT_HTC(7),
    LIP_EXPRESSION_MOUTH_LOWER_LEFT_HTC(8),
    LIP_EXPRESSION_MOUTH_UPPER_OVERTURN_HTC(9),
    LIP_EXPRESSION_MOUTH_LOWER_OVERTURN_HTC(10),
    LIP_EXPRESSION_MOUTH_POUT_HTC(11),
    LIP_EXPRESSION_MOUTH_RAISER_RIGHT_HTC(12),
    LIP_EXPRESSION_MOUTH_RAISER_LEFT_HTC(13),
    LIP_EXPRESSION_MOUTH_STRETCHER_RIGHT_HTC(14),
    LIP_EXPRESSION_MOUTH_STRETCHER_LEFT_HTC(15),
    LIP_EXPRESSION_CHEEK_PUFF_RIGHT_HTC(16),
    LIP_EXPRESSION_CHEEK_PUFF_LEFT_HTC(17),
    LIP_EXPRESSION_CHEEK_SUCK_HTC(18),
    LIP_EXPRESSION_MOUTH_UPPER_UPRIGHT_HTC(19),
    LIP_EXPRESSION_MOUTH_UPPER_UPLEFT_HTC(20),
    LIP_EXPRESSION_MOUTH_LOWER_DOWNRIGHT_HTC(21),
    LIP_EXPRESSION_MOUTH_LOWER_DOWNLEFT_HTC(22),
    LIP_EXPRESSION_MOUTH_UPPER_INSIDE_HTC(23),
    LIP_EXPRESSION_MOUTH_LOWER_INSIDE_HTC(24),
    LIP_EXPRESSION_MOUTH_LOWER_OVERLAY_HTC(25),
    LIP_EXPRESSION_TONGUE_LONGSTEP1_HTC(26),
    LIP_EXPRESSION_TONGUE_LEFT_HTC(27),
    LIP_EXPRESSION_TONGUE_RIGHT_HTC(28),
    LIP_EXPRESSION_TONGUE_UP_HTC(29),
    LIP_EXPRESSION_TONGUE_DOWN_HTC(30),
    LIP_EXPRESSION_TONGUE_ROLL_HTC(31),
    LIP_EXPRESSION_TONGUE_LONGSTEP2_HTC(32),
    LIP_EXPRESSION_TONGUE_UPRIGHT_MORPH_HTC(33),
    LIP_EXPRESSION_TONGUE_UPLEFT_MORPH_HTC(34),
    LIP_EXPRESSION_TONGUE_DOWNRIGHT_MORPH_HTC(35),
    LIP_EXPRESSION_TONGUE_DOWNLEFT_MORPH_HTC(36),
    /**
     * Aliases sharing the values of the raiser and stretcher expressions; fromValue returns the earlier constant.
     */
    LIP_EXPRESSION_MOUTH_SMILE_RIGHT_HTC(12),
    /**
     * These are still distinct enum objects, so == and switch tell SMILE_LEFT apart from
     * RAISER_LEFT even though getValue returns 13 for both.
     */
    LIP_EXPRESSION_MOUTH_SMILE_LEFT_HTC(13),
    LIP_EXPRESSION_MOUTH_SAD_RIGHT_HTC(14),
    LIP_EXPRESSION_MOUTH_SAD_LEFT_HTC(15),
    LIP_EXPRESSION_MAX_ENUM_HTC(0x7FFFFFFF),
    /**
     * The lone semicolon after the trailing comma still ends the constant list, because Java
     * accepts the extra comma.
     */
    ;

private final int value;

XrLipExpressionHTC(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrLipExpressionHTC corresponding to the given value
     */
public static XrLipExpressionHTC fromValue(int value) {
        // fromValue(14) stops at MOUTH_STRETCHER_RIGHT, which is reached before MOUTH_SAD_RIGHT. A
        // code converted back to a constant therefore never yields one of the aliases.
        for (XrLipExpressionHTC e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Codes 37 and up, other than 0x7FFFFFFF, and all negative codes, return null.
        return null;
    }
}
