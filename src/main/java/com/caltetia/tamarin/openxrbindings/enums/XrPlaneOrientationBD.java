/*
 * Pairs each plane orientation with its int code, readable through getValue and mapped back to a
 * constant by fromValue.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrPlaneOrientationBD {
    PLANE_ORIENTATION_HORIZONTAL_UPWARD_BD(0),
    PLANE_ORIENTATION_HORIZONTAL_DOWNWARD_BD(1),
    PLANE_ORIENTATION_VERTICAL_BD(2),
    PLANE_ORIENTATION_ARBITRARY_BD(3),
    PLANE_ORIENTATION_MAX_ENUM_BD(Integer.MAX_VALUE);

    private final int value;

    XrPlaneOrientationBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * A code with no constant, such as 7, falls through the scan and yields null.
     */
    public static XrPlaneOrientationBD fromValue(int value) {
        for (XrPlaneOrientationBD e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
