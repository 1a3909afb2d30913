/*
 * Converts between marker detector status constants and int codes in both directions through
 * getValue and fromValue.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrMarkerDetectorStatusML {
    MARKER_DETECTOR_STATUS_PENDING_ML(0),
    MARKER_DETECTOR_STATUS_READY_ML(1),
    MARKER_DETECTOR_STATUS_ERROR_ML(2),
    MARKER_DETECTOR_STATUS_MAX_ENUM_ML(Integer.MAX_VALUE),
    ;
    private final int value;

    XrMarkerDetectorStatusML(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Codes 0, 1 and 2 give pending, ready and error, Integer.MAX_VALUE gives the MAX_ENUM
     * constant, and any other code gives null.
     */
    public static XrMarkerDetectorStatusML fromValue(int value) {
        for (XrMarkerDetectorStatusML e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
