/*
 * Maps the RGB camera and world cameras choices to int codes 0 and 1. getValue and fromValue
 * convert a camera choice to its code and back.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrMarkerDetectorCameraML {

    /**
     * Use the RGB camera.
     */
    MARKER_DETECTOR_CAMERA_RGB_CAMERA_ML(0),

    /**
     * Use the world cameras.
     */
    MARKER_DETECTOR_CAMERA_WORLD_CAMERAS_ML(1),
    MARKER_DETECTOR_CAMERA_MAX_ENUM_ML(0x7FFFFFFF);

private final int value;

XrMarkerDetectorCameraML(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrMarkerDetectorCameraML corresponding to the given value
     */
public static XrMarkerDetectorCameraML fromValue(int value) {
        for (XrMarkerDetectorCameraML e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // An unknown code gives null, so the caller must pick a camera itself.
        return null;
    }
}
