/*
 * Maps AprilTag dictionary codes 1 to 4 to constants and back. getValue returns the code and
 * fromValue finds the constant with that code, so fromValue(4) gives 36H11, while unmatched codes
 * such as 0 give null.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialMarkerAprilTagDictEXT {
    SPATIAL_MARKER_APRIL_TAG_DICT_16H5_EXT(1),
    SPATIAL_MARKER_APRIL_TAG_DICT_25H9_EXT(2),
    SPATIAL_MARKER_APRIL_TAG_DICT_36H10_EXT(3),
    SPATIAL_MARKER_APRIL_TAG_DICT_36H11_EXT(4),
    SPATIAL_MARKER_APRIL_TAG_DICT_MAX_ENUM_EXT(0x7FFFFFFF);

    private final int value;

    XrSpatialMarkerAprilTagDictEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpatialMarkerAprilTagDictEXT fromValue(int value) {
        for (XrSpatialMarkerAprilTagDictEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
