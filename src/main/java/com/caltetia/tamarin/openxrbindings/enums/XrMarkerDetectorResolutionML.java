/*
 * Two-way mapping between marker detector resolution constants and their int codes, 0 to 2 plus a
 * maximum sentinel.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrMarkerDetectorResolutionML {
    MARKER_DETECTOR_RESOLUTION_LOW_ML(0),
    MARKER_DETECTOR_RESOLUTION_MEDIUM_ML(1),
    MARKER_DETECTOR_RESOLUTION_HIGH_ML(2),
    MARKER_DETECTOR_RESOLUTION_MAX_ENUM_ML(Integer.MAX_VALUE),
    ;
    private final int value;

    XrMarkerDetectorResolutionML(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null rather than throwing for a code with no constant, e.g. fromValue(3), so callers
     * must check the result.
     */
    public static XrMarkerDetectorResolutionML fromValue(int value) {
        for (XrMarkerDetectorResolutionML e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
