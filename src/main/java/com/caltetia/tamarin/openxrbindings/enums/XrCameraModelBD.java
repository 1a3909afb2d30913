/*
 * Camera lens models. No published registry lists its values, so only the MAX_ENUM marker is
 * held (unconfirmed).
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrCameraModelBD {
    CAMERA_MODEL_MAX_ENUM_BD(2147483647);

    private final int value;

    XrCameraModelBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrCameraModelBD fromValue(int value) {
        for (XrCameraModelBD e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
