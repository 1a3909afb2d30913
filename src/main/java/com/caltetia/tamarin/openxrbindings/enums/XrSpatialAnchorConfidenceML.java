/*
 * Converts anchor confidence codes to constants and back. getValue returns a constant's code, and
 * fromValue scans all constants and returns the match, such as MEDIUM for 1, or null when none
 * matches.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialAnchorConfidenceML {
    SPATIAL_ANCHOR_CONFIDENCE_LOW_ML(0),
    SPATIAL_ANCHOR_CONFIDENCE_MEDIUM_ML(1),
    SPATIAL_ANCHOR_CONFIDENCE_HIGH_ML(2),
    SPATIAL_ANCHOR_CONFIDENCE_MAX_ENUM_ML(0x7FFFFFFF);

    private final int value;

    XrSpatialAnchorConfidenceML(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpatialAnchorConfidenceML fromValue(int value) {
        for (XrSpatialAnchorConfidenceML e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
