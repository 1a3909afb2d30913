/*
 * Maps spatial entity tracking state codes 1 to 3 to constants and back. fromValue(3) returns
 * TRACKING, while 0, which no constant uses, returns null, so callers must handle a missing state.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialEntityTrackingStateEXT {
    SPATIAL_ENTITY_TRACKING_STATE_STOPPED_EXT(1),
    SPATIAL_ENTITY_TRACKING_STATE_PAUSED_EXT(2),
    SPATIAL_ENTITY_TRACKING_STATE_TRACKING_EXT(3),
    SPATIAL_ENTITY_TRACKING_STATE_MAX_ENUM_EXT(0x7FFFFFFF);

    private final int value;

    XrSpatialEntityTrackingStateEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpatialEntityTrackingStateEXT fromValue(int value) {
        for (XrSpatialEntityTrackingStateEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
