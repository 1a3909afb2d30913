/*
 * Pairs the single spherical harmonics kind, TOTAL at 0, and the MAX_ENUM entry with int codes.
 * fromValue(0) gives TOTAL, and any code other than 0 or Integer.MAX_VALUE gives null.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSphericalHarmonicsKindBD {
    SPHERICAL_HARMONICS_KIND_TOTAL_BD(0),
    SPHERICAL_HARMONICS_KIND_MAX_ENUM_BD(Integer.MAX_VALUE);

    private final int value;

    XrSphericalHarmonicsKindBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSphericalHarmonicsKindBD fromValue(int value) {
        for (XrSphericalHarmonicsKindBD e : XrSphericalHarmonicsKindBD.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
