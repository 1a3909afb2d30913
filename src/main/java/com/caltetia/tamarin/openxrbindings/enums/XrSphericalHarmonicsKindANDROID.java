/*
 * Pairs each spherical harmonics kind constant with an int code, TOTAL as 0 and AMBIENT as 1, and
 * converts in both directions. fromValue returns null for any unlisted code.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSphericalHarmonicsKindANDROID {
    SPHERICAL_HARMONICS_KIND_TOTAL_ANDROID(0),
    SPHERICAL_HARMONICS_KIND_AMBIENT_ANDROID(1),
    SPHERICAL_HARMONICS_KIND_MAX_ENUM_ANDROID(Integer.MAX_VALUE);

    private final int value;

    XrSphericalHarmonicsKindANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSphericalHarmonicsKindANDROID fromValue(int value) {
        for (XrSphericalHarmonicsKindANDROID e : XrSphericalHarmonicsKindANDROID.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
