/*
 * Kinds of marker a scene detects.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Holds one real marker type plus the 2147483647 marker. fromValue(1) returns the QR code type,
 * and any other int except that marker returns null.
 */
public enum XrSceneMarkerTypeMSFT {
    SCENE_MARKER_TYPE_QR_CODE_MSFT(1),
    SCENE_MARKER_TYPE_MAX_ENUM_MSFT(2147483647);

    private final int value;

    XrSceneMarkerTypeMSFT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSceneMarkerTypeMSFT fromValue(int value) {
        for (XrSceneMarkerTypeMSFT e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
