/*
 * Maps container bounds mode codes to constants and back. Codes begin at 1, so fromValue(1)
 * returns BOUNDED, while fromValue(0) finds no constant and returns null.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialContainerBoundsModeEXT {
    SPATIAL_CONTAINER_BOUNDS_MODE_BOUNDED_EXT(1),
    SPATIAL_CONTAINER_BOUNDS_MODE_IMMERSIVE_EXT(2),
    SPATIAL_CONTAINER_BOUNDS_MODE_MAX_ENUM_EXT(0x7FFFFFFF);

    private final int value;

    XrSpatialContainerBoundsModeEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpatialContainerBoundsModeEXT fromValue(int value) {
        for (XrSpatialContainerBoundsModeEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
