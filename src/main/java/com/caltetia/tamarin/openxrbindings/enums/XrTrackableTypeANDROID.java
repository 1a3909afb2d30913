/*
 * Pairs each trackable type constant with an int code and converts in both directions. NOT_VALID
 * holds 0, and the codes are sparse, so they are not ordinals.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrTrackableTypeANDROID {
    TRACKABLE_TYPE_NOT_VALID_ANDROID(0),
    TRACKABLE_TYPE_PLANE_ANDROID(1),
    TRACKABLE_TYPE_DEPTH_ANDROID(1000463000),
    TRACKABLE_TYPE_OBJECT_ANDROID(1000466000),
    TRACKABLE_TYPE_MARKER_ANDROID(1000707000),
    TRACKABLE_TYPE_QR_CODE_ANDROID(1000708000),
    TRACKABLE_TYPE_IMAGE_ANDROID(1000709000),
    TRACKABLE_TYPE_MAX_ENUM_ANDROID(Integer.MAX_VALUE);

    private final int value;

    XrTrackableTypeANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Matches exact codes only: fromValue(1000463000) gives DEPTH, while a nearby code such as
     * 1000463001 gives null.
     */
    public static XrTrackableTypeANDROID fromValue(int value) {
        for (XrTrackableTypeANDROID e : XrTrackableTypeANDROID.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
