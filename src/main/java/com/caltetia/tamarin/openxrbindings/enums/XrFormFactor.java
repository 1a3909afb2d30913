/*
 * Holds the form factor codes as constants; fromValue maps a code back by a linear scan over
 * values() and returns null for unlisted codes such as 0.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrFormFactor {
    FORM_FACTOR_HEAD_MOUNTED_DISPLAY(1),
    FORM_FACTOR_HANDHELD_DISPLAY(2),
    FORM_FACTOR_MAX_ENUM(2147483647);

    private final int value;

    XrFormFactor(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrFormFactor fromValue(int value) {
        for (XrFormFactor e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
