/*
 * Pairs each plane label with its int code; getValue gives the code and fromValue the constant for
 * a code.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Enumeration containing the labels for planes
 */
public enum XrPlaneLabelANDROID {
    PLANE_LABEL_UNKNOWN_ANDROID(0),
    PLANE_LABEL_WALL_ANDROID(1),
    PLANE_LABEL_FLOOR_ANDROID(2),
    PLANE_LABEL_CEILING_ANDROID(3),
    PLANE_LABEL_TABLE_ANDROID(4),
    PLANE_LABEL_MAX_ENUM_ANDROID(Integer.MAX_VALUE);

    private final int value;

    XrPlaneLabelANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null, not an exception, for a code outside 0 to 4 and Integer.MAX_VALUE, such as -1.
     */
    public static XrPlaneLabelANDROID fromValue(int value) {
        for (XrPlaneLabelANDROID e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
