/*
 * Pairs each plane detector orientation with its int code; getValue reads the code and fromValue
 * maps a code back to its constant.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Codes for different orientations determine whether a plane is horizontal or vertical.
 */
public enum XrPlaneDetectorOrientationEXT {
    PLANE_DETECTOR_ORIENTATION_HORIZONTAL_UPWARD_EXT(0),
    PLANE_DETECTOR_ORIENTATION_HORIZONTAL_DOWNWARD_EXT(1),
    PLANE_DETECTOR_ORIENTATION_VERTICAL_EXT(2),
    PLANE_DETECTOR_ORIENTATION_ARBITRARY_EXT(3),
    PLANE_DETECTOR_ORIENTATION_MAX_ENUM_EXT(Integer.MAX_VALUE);

    private final int value;

    XrPlaneDetectorOrientationEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans values() in declaration order; any code not listed, such as 4, returns null rather
     * than throwing.
     */
    public static XrPlaneDetectorOrientationEXT fromValue(int value) {
        for (XrPlaneDetectorOrientationEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
