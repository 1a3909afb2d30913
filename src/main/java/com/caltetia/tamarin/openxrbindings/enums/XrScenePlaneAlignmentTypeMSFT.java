/*
 * How a scene plane is aligned to gravity.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Each alignment type maps to a native int through getValue, and fromValue returns the matching
 * type or null.
 */
public enum XrScenePlaneAlignmentTypeMSFT {
    /**
     * NON_ORTHOGONAL is 0, so a zeroed native field reads back as this type rather than as null.
     */
    SCENE_PLANE_ALIGNMENT_TYPE_NON_ORTHOGONAL_MSFT(0),
    SCENE_PLANE_ALIGNMENT_TYPE_HORIZONTAL_MSFT(1),
    SCENE_PLANE_ALIGNMENT_TYPE_VERTICAL_MSFT(2),
    SCENE_PLANE_ALIGNMENT_TYPE_MAX_ENUM_MSFT(2147483647);

    private final int value;

    XrScenePlaneAlignmentTypeMSFT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrScenePlaneAlignmentTypeMSFT fromValue(int value) {
        for (XrScenePlaneAlignmentTypeMSFT e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
