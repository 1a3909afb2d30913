/*
 * Pairs the geospatial tracker states with codes 0 to 2 and a max marker; getValue yields the
 * code, and fromValue maps it back by scanning values(), giving null for an unlisted code such as
 * 3.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrGeospatialTrackerStateANDROID {
    GEOSPATIAL_TRACKER_STATE_STOPPED_ANDROID(0),
    GEOSPATIAL_TRACKER_STATE_RUNNING_ANDROID(1),
    GEOSPATIAL_TRACKER_STATE_INITIALIZATION_FAILED_ANDROID(2),
    GEOSPATIAL_TRACKER_STATE_MAX_ENUM_ANDROID(2147483647);

    private final int value;

    XrGeospatialTrackerStateANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrGeospatialTrackerStateANDROID fromValue(int value) {
        for (XrGeospatialTrackerStateANDROID e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
