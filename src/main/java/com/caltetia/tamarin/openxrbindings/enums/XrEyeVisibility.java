/*
 * Maps eye-visibility constants to int codes 0 to 2 and an Integer.MAX_VALUE sentinel. getValue
 * gives a constant's code and fromValue looks it up again.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrEyeVisibility {
    /**
     * Identifies data both eye fields.
     */
    EYE_VISIBILITY_BOTH(0),
    /**
     * Identifies left eye field related data
     */
    EYE_VISIBILITY_LEFT(1),
    /**
     * Identifies right eye field related data
     */
    EYE_VISIBILITY_RIGHT(2),
    EYE_VISIBILITY_MAX_ENUM(Integer.MAX_VALUE);

    private final int value;

    XrEyeVisibility(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }

    /**
     * Returns null for unmatched codes such as 3, so check the result before switching on it.
     */
    public static XrEyeVisibility fromValue(int value) {
        for (XrEyeVisibility enumValue : XrEyeVisibility.values()) {
            if (enumValue.value == value) {
                return enumValue;
            }
        }
        return null; // or throw an IllegalArgumentException
    }
}
