/*
 * Pairs each marker detector profile name with a fixed int code; getValue turns a constant into
 * its code and fromValue turns a code back into a constant.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrMarkerDetectorProfileML {
    MARKER_DETECTOR_PROFILE_DEFAULT_ML(0),
    MARKER_DETECTOR_PROFILE_SPEED_ML(1),
    MARKER_DETECTOR_PROFILE_ACCURACY_ML(2),
    MARKER_DETECTOR_PROFILE_SMALL_TARGETS_ML(3),
    MARKER_DETECTOR_PROFILE_LARGE_FOV_ML(4),
    MARKER_DETECTOR_PROFILE_CUSTOM_ML(5),
    MARKER_DETECTOR_PROFILE_MAX_ENUM_ML(Integer.MAX_VALUE),
    ;
    private final int value;

    XrMarkerDetectorProfileML(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan of values() comparing stored codes; an unlisted code such as 6 returns null,
     * while 3 returns SMALL_TARGETS.
     */
    public static XrMarkerDetectorProfileML fromValue(int value) {
        for (XrMarkerDetectorProfileML e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
