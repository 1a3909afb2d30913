/*
 * Pairs each plane alignment constant with an int code from 0 to 3, plus a MAX_ENUM entry, and
 * converts between code and constant.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialPlaneAlignmentEXT {
    SPATIAL_PLANE_ALIGNMENT_HORIZONTAL_UPWARD_EXT(0),
    SPATIAL_PLANE_ALIGNMENT_HORIZONTAL_DOWNWARD_EXT(1),
    SPATIAL_PLANE_ALIGNMENT_VERTICAL_EXT(2),
    SPATIAL_PLANE_ALIGNMENT_ARBITRARY_EXT(3),
    SPATIAL_PLANE_ALIGNMENT_MAX_ENUM_EXT(Integer.MAX_VALUE);

    private final int value;

    XrSpatialPlaneAlignmentEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Each code here equals the constant's ordinal except for MAX_ENUM. Lookup goes by the stored
     * value, though, so reordering the constants would not change results.
     */
    public static XrSpatialPlaneAlignmentEXT fromValue(int value) {
        for (XrSpatialPlaneAlignmentEXT e : XrSpatialPlaneAlignmentEXT.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
