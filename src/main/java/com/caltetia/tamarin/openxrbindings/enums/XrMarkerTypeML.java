/*
 * Two-way mapping between marker type constants, from ARUCO to CODE_128, and their int codes 0 to
 * 5.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrMarkerTypeML {
    MARKER_TYPE_ARUCO_ML(0),
    MARKER_TYPE_APRIL_TAG_ML(1),
    MARKER_TYPE_QR_ML(2),
    MARKER_TYPE_EAN_13_ML(3),
    MARKER_TYPE_UPC_A_ML(4),
    MARKER_TYPE_CODE_128_ML(5),
    MARKER_TYPE_MAX_ENUM_ML(Integer.MAX_VALUE),
    ;
    private final int value;

    XrMarkerTypeML(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Compares stored codes, not ordinals; here the two agree for 0 to 5, while 6 returns null.
     */
    public static XrMarkerTypeML fromValue(int value) {
        for (XrMarkerTypeML e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
