/*
 * Pairs each marker tracking mode constant with an int code, DYNAMIC as 0 and STATIC as 1, and
 * converts in both directions.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrTrackableMarkerTrackingModeANDROID {
    TRACKABLE_MARKER_TRACKING_MODE_DYNAMIC_ANDROID(0),
    TRACKABLE_MARKER_TRACKING_MODE_STATIC_ANDROID(1),
    TRACKABLE_MARKER_TRACKING_MODE_MAX_ENUM_ANDROID(Integer.MAX_VALUE);

    private final int value;

    XrTrackableMarkerTrackingModeANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * fromValue(2) returns null here, even though 2 means STATIC in
     * XrTrackableImageTrackingModeANDROID.
     */
    public static XrTrackableMarkerTrackingModeANDROID fromValue(int value) {
        for (XrTrackableMarkerTrackingModeANDROID e : XrTrackableMarkerTrackingModeANDROID.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
