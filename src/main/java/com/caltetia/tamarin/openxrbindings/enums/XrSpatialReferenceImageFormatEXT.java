/*
 * Pairs each reference image format constant with an int code from 1 to 3 and converts in both
 * directions.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialReferenceImageFormatEXT {
    SPATIAL_REFERENCE_IMAGE_FORMAT_RGBA_8888_EXT(1),
    SPATIAL_REFERENCE_IMAGE_FORMAT_RGB_888_EXT(2),
    SPATIAL_REFERENCE_IMAGE_FORMAT_YUV_420_888_EXT(3),
    SPATIAL_REFERENCE_IMAGE_FORMAT_MAX_ENUM_EXT(Integer.MAX_VALUE);

    private final int value;

    XrSpatialReferenceImageFormatEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans constants in declaration order and returns the first whose code matches. 0 or any
     * other unlisted code gives null.
     */
    public static XrSpatialReferenceImageFormatEXT fromValue(int value) {
        for (XrSpatialReferenceImageFormatEXT e : XrSpatialReferenceImageFormatEXT.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
