/*
 * Maps detector frame rate settings to int codes 0 to 3, from low up to as fast as possible.
 * getValue and fromValue convert a setting to its code and back.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrMarkerDetectorFpsML {

    /**
     * Run the detector at a low frame rate.
     */
    MARKER_DETECTOR_FPS_LOW_ML(0),

    /**
     * Run the detector at a medium frame rate.
     */
    MARKER_DETECTOR_FPS_MEDIUM_ML(1),

    /**
     * Run the detector at a high frame rate.
     */
    MARKER_DETECTOR_FPS_HIGH_ML(2),

    /**
     * Run the detector as fast as possible.
     */
    MARKER_DETECTOR_FPS_MAX_ML(3),
    MARKER_DETECTOR_FPS_MAX_ENUM_ML(0x7FFFFFFF);

private final int value;

XrMarkerDetectorFpsML(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrMarkerDetectorFpsML corresponding to the given value
     */
public static XrMarkerDetectorFpsML fromValue(int value) {
        for (XrMarkerDetectorFpsML e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Codes 4 and above, other than 0x7FFFFFFF, give null.
        return null;
    }
}
