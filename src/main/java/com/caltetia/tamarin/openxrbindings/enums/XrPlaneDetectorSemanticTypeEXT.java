/*
 * Pairs each plane semantic type with its int code, read by getValue and turned back into a
 * constant by fromValue.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Codes for different semantic types of a plane.
 */

public enum XrPlaneDetectorSemanticTypeEXT {
    PLANE_DETECTOR_SEMANTIC_TYPE_UNDEFINED_EXT(0),

    // Room surfaces
    PLANE_DETECTOR_SEMANTIC_TYPE_CEILING_EXT(1),
    PLANE_DETECTOR_SEMANTIC_TYPE_FLOOR_EXT(2),
    PLANE_DETECTOR_SEMANTIC_TYPE_WALL_EXT(3),
    PLANE_DETECTOR_SEMANTIC_TYPE_PLATFORM_EXT(4),

    PLANE_DETECTOR_SEMANTIC_TYPE_MAX_ENUM_EXT(Integer.MAX_VALUE);

    private final int value;

    XrPlaneDetectorSemanticTypeEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Walks values() in declaration order and returns null for any unlisted code, such as 5, so
     * callers must handle a missing match.
     */
    public static XrPlaneDetectorSemanticTypeEXT fromValue(int value) {
        for (XrPlaneDetectorSemanticTypeEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
