/*
 * Maps marker corner refinement methods to int codes: 0 none, 1 subpixel, 2 contour and 3
 * AprilTag. getValue returns a method's code, and fromValue searches the constants for the method
 * with a given code.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Each call to values() inside fromValue returns a new array of the constants, so every lookup
 * allocates memory and runs a linear scan. Here the scan covers five entries.
 */
public enum XrMarkerDetectorCornerRefineMethodML {

    /**
     * Do not perform subpixel pose refinement.
     */
    MARKER_DETECTOR_CORNER_REFINE_METHOD_NONE_ML(0),

    /**
     * Refine by subpixel corners and marker pose estimation.
     */
    MARKER_DETECTOR_CORNER_REFINE_METHOD_SUBPIX_ML(1),

    /**
     * Refine by corner candidates contours.
     */
    MARKER_DETECTOR_CORNER_REFINE_METHOD_CONTOUR_ML(2),

    /**
     * Refine by april tag method.
     */
    MARKER_DETECTOR_CORNER_REFINE_METHOD_APRIL_TAG_ML(3),
    MARKER_DETECTOR_CORNER_REFINE_METHOD_MAX_ENUM_ML(0x7FFFFFFF);

private final int value;

XrMarkerDetectorCornerRefineMethodML(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrMarkerDetectorCornerRefineMethodML corresponding to the given value
     */
public static XrMarkerDetectorCornerRefineMethodML fromValue(int value) {
        for (XrMarkerDetectorCornerRefineMethodML e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Codes without a constant, such as 4, return null rather than falling back to the none
        // method at code 0.
        return null;
    }
}
