/*
 * Assigns each lip expression an int code from 0 to 19, plus a final constant with the largest
 * int. getValue returns a constant's code, and fromValue scans the constants to find the one with
 * a given code.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrLipExpressionBD {

    /**
     * These codes run in declaration order, so for them ordinal() equals getValue, for example 7
     * for LIP_EXPRESSION_XX_BD. LIP_EXPRESSION_MAX_ENUM_BD breaks this, with ordinal 20 but a code
     * of 0x7FFFFFFF.
     */
    LIP_EXPRESSION_PP_BD(0),
    LIP_EXPRESSION_CH_BD(1),
    LIP_EXPRESSION_LO_BD(2),
    LIP_EXPRESSION_O_BD(3),
    LIP_EXPRESSION_I_BD(4),
    LIP_EXPRESSION_LU_BD(5),
    LIP_EXPRESSION_RR_BD(6),
    LIP_EXPRESSION_XX_BD(7),
    LIP_EXPRESSION_LAA_BD(8),
    LIP_EXPRESSION_LI_BD(9),
    LIP_EXPRESSION_FF_BD(10),
    LIP_EXPRESSION_U_BD(11),
    LIP_EXPRESSION_TH_BD(12),
    LIP_EXPRESSION_LKK_BD(13),
    LIP_EXPRESSION_SS_BD(14),
    LIP_EXPRESSION_LE_BD(15),
    LIP_EXPRESSION_DD_BD(16),
    LIP_EXPRESSION_E_BD(17),
    LIP_EXPRESSION_LNN_BD(18),
    LIP_EXPRESSION_SIL_BD(19),
    LIP_EXPRESSION_MAX_ENUM_BD(0x7FFFFFFF);

private final int value;

XrLipExpressionBD(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrLipExpressionBD corresponding to the given value
     */
public static XrLipExpressionBD fromValue(int value) {
        for (XrLipExpressionBD e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Any code from 20 up to but not including 0x7FFFFFFF, or any negative code, gives null.
        return null;
    }
}
