/*
 * Pairs the one self-rendering presentation mode with its code 1000813000. getValue reads that
 * code, and fromValue returns the constant for it, the MAX_ENUM constant for 0x7FFFFFFF, and null
 * for every other int.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialContainerGraphicsPresentationEXT {
    SPATIAL_CONTAINER_GRAPHICS_PRESENTATION_SELF_RENDERING_EXT(1000813000),
    SPATIAL_CONTAINER_GRAPHICS_PRESENTATION_MAX_ENUM_EXT(0x7FFFFFFF);

    private final int value;

    XrSpatialContainerGraphicsPresentationEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpatialContainerGraphicsPresentationEXT fromValue(int value) {
        for (XrSpatialContainerGraphicsPresentationEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
