/*
 * Maps 52 face expressions, numbered in declaration order, to int codes 0 to 51, plus a sentinel
 * at Integer.MAX_VALUE. getValue returns a constant's code and fromValue finds the constant for a
 * code. There is no count constant, so the expression total is values().length minus one.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrFaceExpressionBD {
    /**
     * Codes are contiguous from 0, so every constant above the sentinel has getValue() equal to
     * ordinal(). Inserting a constant without renumbering the rest would break that.
     */
    FACE_EXPRESSION_BROW_DROP_L_BD(0),
    FACE_EXPRESSION_BROW_DROP_R_BD(1),
    FACE_EXPRESSION_BROW_INNER_UPWARDS_BD(2),
    FACE_EXPRESSION_BROW_OUTER_UPWARDS_L_BD(3),
    FACE_EXPRESSION_BROW_OUTER_UPWARDS_R_BD(4),
    /**
     * Left-eye entries run from 5 to 11 and right-eye entries from 12 to 18, in matching order.
     * Within that range, a left code plus 7 gives the same movement on the right, e.g. 5 and 12
     * for blink.
     */
    FACE_EXPRESSION_EYE_BLINK_L_BD(5),
    FACE_EXPRESSION_EYE_LOOK_DROP_L_BD(6),
    FACE_EXPRESSION_EYE_LOOK_IN_L_BD(7),
    FACE_EXPRESSION_EYE_LOOK_OUT_L_BD(8),
    FACE_EXPRESSION_EYE_LOOK_UPWARDS_L_BD(9),
    FACE_EXPRESSION_EYE_LOOK_SQUINT_L_BD(10),
    FACE_EXPRESSION_EYE_LOOK_WIDE_L_BD(11),
    FACE_EXPRESSION_EYE_BLINK_R_BD(12),
    FACE_EXPRESSION_EYE_LOOK_DROP_R_BD(13),
    FACE_EXPRESSION_EYE_LOOK_IN_R_BD(14),
    FACE_EXPRESSION_EYE_LOOK_OUT_R_BD(15),
    FACE_EXPRESSION_EYE_LOOK_UPWARDS_R_BD(16),
    FACE_EXPRESSION_EYE_LOOK_SQUINT_R_BD(17),
    FACE_EXPRESSION_EYE_LOOK_WIDE_R_BD(18),
    FACE_EXPRESSION_NOSE_SNEER_L_BD(19),
    FACE_EXPRESSION_NOSE_SNEER_R_BD(20),
    FACE_EXPRESSION_CHEEK_PUFF_BD(21),
    FACE_EXPRESSION_CHEEK_SQUINT_L_BD(22),
    FACE_EXPRESSION_CHEEK_SQUINT_R_BD(23),
    FACE_EXPRESSION_MOUTH_CLOSE_BD(24),
    FACE_EXPRESSION_MOUTH_FUNNEL_BD(25),
    FACE_EXPRESSION_MOUTH_PUCKER_BD(26),
    FACE_EXPRESSION_MOUTH_L_BD(27),
    FACE_EXPRESSION_MOUTH_R_BD(28),
    FACE_EXPRESSION_MOUTH_SMILE_L_BD(29),
    FACE_EXPRESSION_MOUTH_SMILE_R_BD(30),
    FACE_EXPRESSION_MOUTH_FROWN_L_BD(31),
    FACE_EXPRESSION_MOUTH_FROWN_R_BD(32),
    FACE_EXPRESSION_MOUTH_DIMPLE_L_BD(33),
    FACE_EXPRESSION_MOUTH_DIMPLE_R_BD(34),
    FACE_EXPRESSION_MOUTH_STRETCH_L_BD(35),
    FACE_EXPRESSION_MOUTH_STRETCH_R_BD(36),
    FACE_EXPRESSION_MOUTH_ROLL_LOWER_BD(37),
    FACE_EXPRESSION_MOUTH_ROLL_UPPER_BD(38),
    FACE_EXPRESSION_MOUTH_SHRUG_LOWER_BD(39),
    FACE_EXPRESSION_MOUTH_SHRUG_UPPER_BD(40),
    FACE_EXPRESSION_MOUTH_PRESS_L_BD(41),
    FACE_EXPRESSION_MOUTH_PRESS_R_BD(42),
    FACE_EXPRESSION_MOUTH_LOWER_DROP_L_BD(43),
    FACE_EXPRESSION_MOUTH_LOWER_DROP_R_BD(44),
    FACE_EXPRESSION_MOUTH_UPPER_UPWARDS_L_BD(45),
    FACE_EXPRESSION_MOUTH_UPPER_UPWARDS_R_BD(46),
    FACE_EXPRESSION_JAW_FORWARD_BD(47),
    FACE_EXPRESSION_JAW_L_BD(48),
    FACE_EXPRESSION_JAW_R_BD(49),
    FACE_EXPRESSION_JAW_OPEN_BD(50),
    FACE_EXPRESSION_TONGUE_OUT_BD(51),
    /**
     * Sentinel whose ordinal is 52 but whose code is Integer.MAX_VALUE.
     */
    FACE_EXPRESSION_MAX_ENUM_BD(Integer.MAX_VALUE);

    private final int value;

    XrFaceExpressionBD(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }

    /**
     * Linear search in declaration order. fromValue(50) gives FACE_EXPRESSION_JAW_OPEN_BD, while
     * 52, the first code past the list, gives null.
     */
    public static XrFaceExpressionBD fromValue(int value) {
        for (XrFaceExpressionBD enumValue : XrFaceExpressionBD.values()) {
            if (enumValue.value == value) {
                return enumValue;
            }
        }
        return null; // or throw an IllegalArgumentException
    }
}
