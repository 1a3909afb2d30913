/*
 * Maps volume clipping codes to constants and back: NONE is 0 and STRICT is 1. getValue returns a
 * constant's code, and fromValue scans the constants and returns null when the code matches none,
 * such as 2.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialContainerVolumeClippingEXT {
    SPATIAL_CONTAINER_VOLUME_CLIPPING_NONE_EXT(0),
    SPATIAL_CONTAINER_VOLUME_CLIPPING_STRICT_EXT(1),
    SPATIAL_CONTAINER_VOLUME_CLIPPING_MAX_ENUM_EXT(0x7FFFFFFF);

    private final int value;

    XrSpatialContainerVolumeClippingEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpatialContainerVolumeClippingEXT fromValue(int value) {
        for (XrSpatialContainerVolumeClippingEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
