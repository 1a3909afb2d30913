/*
 * Camera image pixel formats. No published registry lists its values, so only the MAX_ENUM
 * marker is held (unconfirmed).
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrCameraImageFormatBD {
    CAMERA_IMAGE_FORMAT_MAX_ENUM_BD(2147483647);

    private final int value;

    XrCameraImageFormatBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrCameraImageFormatBD fromValue(int value) {
        for (XrCameraImageFormatBD e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
