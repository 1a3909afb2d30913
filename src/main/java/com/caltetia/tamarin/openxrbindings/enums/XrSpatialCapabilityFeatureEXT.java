/*
 * Converts capability feature codes to constants and back, with getValue reading a constant's
 * stored code and fromValue searching every constant for a matching code. Codes are sparse and
 * cannot be derived from the ordinal: fromValue(1000761001) returns BOX_BOUNDS_FILTER_ANDROID,
 * which is ordinal 3. Codes with no constant, including 0, return null.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialCapabilityFeatureEXT {
    SPATIAL_CAPABILITY_FEATURE_MARKER_TRACKING_FIXED_SIZE_MARKERS_EXT(1000743000),
    SPATIAL_CAPABILITY_FEATURE_MARKER_TRACKING_STATIC_MARKERS_EXT(1000743001),
    SPATIAL_CAPABILITY_FEATURE_SPHERE_BOUNDS_FILTER_ANDROID(1000761000),
    SPATIAL_CAPABILITY_FEATURE_BOX_BOUNDS_FILTER_ANDROID(1000761001),
    SPATIAL_CAPABILITY_FEATURE_FRUSTUM_BOUNDS_FILTER_ANDROID(1000761002),
    SPATIAL_CAPABILITY_FEATURE_IMAGE_TRACKING_AUTOMATIC_SIZE_IMAGES_EXT(1000782000),
    SPATIAL_CAPABILITY_FEATURE_IMAGE_TRACKING_STATIC_IMAGES_EXT(1000782001),
    SPATIAL_CAPABILITY_FEATURE_IMAGE_TRACKING_FIXED_SIZE_IMAGES_EXT(1000782002),
    SPATIAL_CAPABILITY_FEATURE_MAX_ENUM_EXT(0x7FFFFFFF);

    private final int value;

    XrSpatialCapabilityFeatureEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpatialCapabilityFeatureEXT fromValue(int value) {
        for (XrSpatialCapabilityFeatureEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Callers get null rather than an exception, so they must check before use.
        return null;
    }
}
