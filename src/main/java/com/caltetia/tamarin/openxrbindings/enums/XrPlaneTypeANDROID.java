/*
 * Pairs each plane type with its int code; getValue and fromValue convert in either direction.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Enumration for the type of plane
 */
public enum XrPlaneTypeANDROID {
    PLANE_TYPE_HORIZONTAL_DOWNWARD_FACING_ANDROID (0),
    PLANE_TYPE_HORIZONTAL_UPWARD_FACING_ANDROID (1),
    PLANE_TYPE_VERTICAL_ANDROID (2),
    PLANE_TYPE_ARBITRARY_ANDROID (3),
    PLANE_TYPE_MAX_ENUM_ANDROID (Integer.MAX_VALUE);

    private final int value;

    XrPlaneTypeANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans values() and returns null for any unlisted code, such as 4, so callers must check the
     * result before use.
     */
    public static XrPlaneTypeANDROID fromValue(int value) {
        for (XrPlaneTypeANDROID e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
