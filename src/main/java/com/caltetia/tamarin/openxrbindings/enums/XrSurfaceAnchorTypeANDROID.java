/*
 * Pairs each surface anchor type constant with an int code starting at 1 and converts in both
 * directions through getValue and fromValue.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSurfaceAnchorTypeANDROID {
    SURFACE_ANCHOR_TYPE_TERRAIN_ANDROID(1),
    SURFACE_ANCHOR_TYPE_ROOFTOP_ANDROID(2),
    SURFACE_ANCHOR_TYPE_MAX_ENUM_ANDROID(Integer.MAX_VALUE);

    private final int value;

    XrSurfaceAnchorTypeANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * No constant holds 0, so fromValue(0) returns null.
     */
    public static XrSurfaceAnchorTypeANDROID fromValue(int value) {
        for (XrSurfaceAnchorTypeANDROID e : XrSurfaceAnchorTypeANDROID.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
