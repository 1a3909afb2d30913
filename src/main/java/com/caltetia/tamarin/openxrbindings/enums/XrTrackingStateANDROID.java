/*
 * Pairs each tracking state constant with an int code (PAUSED 0, STOPPED 1, TRACKING 2) and
 * converts in both directions. fromValue returns null for any other code except Integer.MAX_VALUE.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrTrackingStateANDROID {
    TRACKING_STATE_PAUSED_ANDROID(0),
    TRACKING_STATE_STOPPED_ANDROID(1),
    TRACKING_STATE_TRACKING_ANDROID(2),
    TRACKING_STATE_MAX_ENUM_ANDROID(Integer.MAX_VALUE);

    private final int value;

    XrTrackingStateANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrTrackingStateANDROID fromValue(int value) {
        for (XrTrackingStateANDROID e : XrTrackingStateANDROID.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
