/*
 * Binds each hand tracking data source to an int code. fromValue walks the constants in
 * declaration order and returns the first one whose code equals its argument, and getValue gives
 * that code back.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrHandTrackingDataSourceEXT {

    /**
     * Hand tracking data from unobstructed hands
     */
    HAND_TRACKING_DATA_SOURCE_UNOBSTRUCTED_EXT(1),

    /**
     * Hand tracking data derived from a controller
     */
    HAND_TRACKING_DATA_SOURCE_CONTROLLER_EXT(2),
    HAND_TRACKING_DATA_SOURCE_UNOBSTRUCTED_WIDE_MOTION_META(1000695000),
    HAND_TRACKING_DATA_SOURCE_MAX_ENUM_EXT(0x7FFFFFFF);

private final int value;

XrHandTrackingDataSourceEXT(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrHandTrackingDataSourceEXT corresponding to the given value
     */
public static XrHandTrackingDataSourceEXT fromValue(int value) {
        for (XrHandTrackingDataSourceEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // No constant has code 0, so a zeroed int maps to null here rather than to any source.
        return null;
    }
}
