/*
 * Maps 70 face expressions, numbered 0 to 69 in declaration order, to int codes.
 * FACE_EXPRESSION2_COUNT_FB holds 70, the number of real expressions, and the MAX entry holds
 * Integer.MAX_VALUE. getValue exposes a constant's code, and fromValue searches for the constant
 * with a given code.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrFaceExpression2FB {
    /**
     * Codes run without gaps from here, so for every constant up to COUNT the code equals
     * ordinal(). That holds only while the list keeps this order and numbering.
     */
    FACE_EXPRESSION2_BROW_LOWERER_L_FB(0),
    FACE_EXPRESSION2_BROW_LOWERER_R_FB(1),
    FACE_EXPRESSION2_CHEEK_PUFF_L_FB(2),
    FACE_EXPRESSION2_CHEEK_PUFF_R_FB(3),
    FACE_EXPRESSION2_CHEEK_RAISER_L_FB(4),
    FACE_EXPRESSION2_CHEEK_RAISER_R_FB(5),
    FACE_EXPRESSION2_CHEEK_SUCK_L_FB(6),
    FACE_EXPRESSION2_CHEEK_SUCK_R_FB(7),
    FACE_EXPRESSION2_CHIN_RAISER_B_FB(8),
    FACE_EXPRESSION2_CHIN_RAISER_T_FB(9),
    FACE_EXPRESSION2_DIMPLER_L_FB(10),
    FACE_EXPRESSION2_DIMPLER_R_FB(11),
    FACE_EXPRESSION2_EYES_CLOSED_L_FB(12),
    FACE_EXPRESSION2_EYES_CLOSED_R_FB(13),
    FACE_EXPRESSION2_EYES_LOOK_DOWN_L_FB(14),
    FACE_EXPRESSION2_EYES_LOOK_DOWN_R_FB(15),
    FACE_EXPRESSION2_EYES_LOOK_LEFT_L_FB(16),
    FACE_EXPRESSION2_EYES_LOOK_LEFT_R_FB(17),
    FACE_EXPRESSION2_EYES_LOOK_RIGHT_L_FB(18),
    FACE_EXPRESSION2_EYES_LOOK_RIGHT_R_FB(19),
    FACE_EXPRESSION2_EYES_LOOK_UP_L_FB(20),
    FACE_EXPRESSION2_EYES_LOOK_UP_R_FB(21),
    FACE_EXPRESSION2_INNER_BROW_RAISER_L_FB(22),
    FACE_EXPRESSION2_INNER_BROW_RAISER_R_FB(23),
    FACE_EXPRESSION2_JAW_DROP_FB(24),
    FACE_EXPRESSION2_JAW_SIDEWAYS_LEFT_FB(25),
    FACE_EXPRESSION2_JAW_SIDEWAYS_RIGHT_FB(26),
    FACE_EXPRESSION2_JAW_THRUST_FB(27),
    FACE_EXPRESSION2_LID_TIGHTENER_L_FB(28),
    FACE_EXPRESSION2_LID_TIGHTENER_R_FB(29),
    FACE_EXPRESSION2_LIP_CORNER_DEPRESSOR_L_FB(30),
    FACE_EXPRESSION2_LIP_CORNER_DEPRESSOR_R_FB(31),
    FACE_EXPRESSION2_LIP_CORNER_PULLER_L_FB(32),
    FACE_EXPRESSION2_LIP_CORNER_PULLER_R_FB(33),
    FACE_EXPRESSION2_LIP_FUNNELER_LB_FB(34),
    FACE_EXPRESSION2_LIP_FUNNELER_LT_FB(35),
    FACE_EXPRESSION2_LIP_FUNNELER_RB_FB(36),
    FACE_EXPRESSION2_LIP_FUNNELER_RT_FB(37),
    FACE_EXPRESSION2_LIP_PRESSOR_L_FB(38),
    FACE_EXPRESSION2_LIP_PRESSOR_R_FB(39),
    FACE_EXPRESSION2_LIP_PUCKER_L_FB(40),
    FACE_EXPRESSION2_LIP_PUCKER_R_FB(41),
    FACE_EXPRESSION2_LIP_STRETCHER_L_FB(42),
    FACE_EXPRESSION2_LIP_STRETCHER_R_FB(43),
    FACE_EXPRESSION2_LIP_SUCK_LB_FB(44),
    FACE_EXPRESSION2_LIP_SUCK_LT_FB(45),
    FACE_EXPRESSION2_LIP_SUCK_RB_FB(46),
    FACE_EXPRESSION2_LIP_SUCK_RT_FB(47),
    FACE_EXPRESSION2_LIP_TIGHTENER_L_FB(48),
    FACE_EXPRESSION2_LIP_TIGHTENER_R_FB(49),
    FACE_EXPRESSION2_LIPS_TOWARD_FB(50),
    FACE_EXPRESSION2_LOWER_LIP_DEPRESSOR_L_FB(51),
    FACE_EXPRESSION2_LOWER_LIP_DEPRESSOR_R_FB(52),
    FACE_EXPRESSION2_MOUTH_LEFT_FB(53),
    FACE_EXPRESSION2_MOUTH_RIGHT_FB(54),
    FACE_EXPRESSION2_NOSE_WRINKLER_L_FB(55),
    FACE_EXPRESSION2_NOSE_WRINKLER_R_FB(56),
    FACE_EXPRESSION2_OUTER_BROW_RAISER_L_FB(57),
    FACE_EXPRESSION2_OUTER_BROW_RAISER_R_FB(58),
    FACE_EXPRESSION2_UPPER_LID_RAISER_L_FB(59),
    FACE_EXPRESSION2_UPPER_LID_RAISER_R_FB(60),
    FACE_EXPRESSION2_UPPER_LIP_RAISER_L_FB(61),
    FACE_EXPRESSION2_UPPER_LIP_RAISER_R_FB(62),
    /**
     * The tongue entries take codes 63 to 69, the last seven before COUNT.
     */
    FACE_EXPRESSION2_TONGUE_TIP_INTERDENTAL_FB(63),
    FACE_EXPRESSION2_TONGUE_TIP_ALVEOLAR_FB(64),
    FACE_EXPRESSION2_TONGUE_FRONT_DORSAL_PALATE_FB(65),
    FACE_EXPRESSION2_TONGUE_MID_DORSAL_PALATE_FB(66),
    FACE_EXPRESSION2_TONGUE_BACK_DORSAL_VELAR_FB(67),
    FACE_EXPRESSION2_TONGUE_OUT_FB(68),
    FACE_EXPRESSION2_TONGUE_RETREAT_FB(69),
    /**
     * Holds 70, one past the last expression code, so it can size an array indexed by getValue(),
     * where 69 is the last valid index.
     */
    FACE_EXPRESSION2_COUNT_FB(70),
    /**
     * Sentinel with ordinal 71 but code Integer.MAX_VALUE, so this is the one constant where
     * ordinal() and getValue() differ.
     */
    FACE_EXPRESSION_2FB_MAX_ENUM_FB(Integer.MAX_VALUE);

    private final int value;

    XrFaceExpression2FB(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Walks values() in declaration order, comparing codes. fromValue(24) returns
     * FACE_EXPRESSION2_JAW_DROP_FB, fromValue(70) returns the COUNT constant, and fromValue(71) or
     * any negative code returns null. Each call gets a fresh copy of the values() array and makes
     * up to 72 comparisons.
     */
    public static XrFaceExpression2FB fromValue(int value) {
        for (XrFaceExpression2FB enumValue : XrFaceExpression2FB.values()) {
            if (enumValue.value == value) {
                return enumValue;
            }
        }
        return null; // or throw an IllegalArgumentException
    }
}
