/*
 * Camera types. No published registry lists its values, so only the MAX_ENUM marker is held
 * (unconfirmed).
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrCameraTypeBD {
    CAMERA_TYPE_MAX_ENUM_BD(2147483647);

    private final int value;

    XrCameraTypeBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrCameraTypeBD fromValue(int value) {
        for (XrCameraTypeBD e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
