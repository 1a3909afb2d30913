/*
 * Two-way mapping between plane detection states (none, pending, done, error and fatal) and the
 * int codes 0 to 4.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrPlaneDetectionStateEXT {
    PLANE_DETECTION_STATE_NONE_EXT(0),
    PLANE_DETECTION_STATE_PENDING_EXT(1),
    PLANE_DETECTION_STATE_DONE_EXT(2),
    PLANE_DETECTION_STATE_ERROR_EXT(3),
    PLANE_DETECTION_STATE_FATAL_EXT(4),
    PLANE_DETECTION_STATE_MAX_ENUM_EXT(Integer.MAX_VALUE),
    ;
    private final int value;

    XrPlaneDetectionStateEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Code 0 gives the NONE state rather than null; null comes only from codes with no constant,
     * such as 5.
     */
    public static XrPlaneDetectionStateEXT fromValue(int value) {
        for (XrPlaneDetectionStateEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
