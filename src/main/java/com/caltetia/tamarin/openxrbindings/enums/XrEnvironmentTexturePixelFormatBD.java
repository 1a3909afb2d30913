/*
 * Pixel formats of an environment texture. No published registry lists its values, so only the
 * MAX_ENUM marker is held (unconfirmed).
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrEnvironmentTexturePixelFormatBD {
    ENVIRONMENT_TEXTURE_PIXEL_FORMAT_MAX_ENUM_BD(2147483647);

    private final int value;

    XrEnvironmentTexturePixelFormatBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrEnvironmentTexturePixelFormatBD fromValue(int value) {
        for (XrEnvironmentTexturePixelFormatBD e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
