/*
 * Maps capability codes to constants and back: getValue returns a constant's code, and fromValue
 * scans values() for an equal code, returning null if none is found. No constant holds a small
 * code, so fromValue(0) is null. The codes are also sparse, with ANCHOR at ordinal 5 but code
 * 1000762000.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialCapabilityEXT {
    SPATIAL_CAPABILITY_PLANE_TRACKING_EXT(1000741000),
    SPATIAL_CAPABILITY_MARKER_TRACKING_QR_CODE_EXT(1000743000),
    SPATIAL_CAPABILITY_MARKER_TRACKING_MICRO_QR_CODE_EXT(1000743001),
    SPATIAL_CAPABILITY_MARKER_TRACKING_ARUCO_MARKER_EXT(1000743002),
    SPATIAL_CAPABILITY_MARKER_TRACKING_APRIL_TAG_EXT(1000743003),
    SPATIAL_CAPABILITY_ANCHOR_EXT(1000762000),
    SPATIAL_CAPABILITY_IMAGE_TRACKING_EXT(1000782000),
    SPATIAL_CAPABILITY_OBJECT_TRACKING_ANDROID(1000785000),
    SPATIAL_CAPABILITY_DEPTH_RAYCAST_ANDROID(1000786000),
    SPATIAL_CAPABILITY_MAX_ENUM_EXT(0x7FFFFFFF);

    private final int value;

    XrSpatialCapabilityEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpatialCapabilityEXT fromValue(int value) {
        for (XrSpatialCapabilityEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
