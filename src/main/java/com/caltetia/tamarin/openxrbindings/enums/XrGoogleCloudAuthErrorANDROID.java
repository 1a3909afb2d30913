/*
 * Maps auth error codes to constants, where the NONE constant is 0 and the other error codes are
 * negative. fromValue scans in declaration order, so fromValue(-2) returns
 * GOOGLE_CLOUD_AUTH_ERROR_UNREACHABLE_ANDROID and fromValue(-4) returns null.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrGoogleCloudAuthErrorANDROID {
    GOOGLE_CLOUD_AUTH_ERROR_NONE_ANDROID(0),
    GOOGLE_CLOUD_AUTH_ERROR_QUOTA_EXCEEDED_ANDROID(-1),
    GOOGLE_CLOUD_AUTH_ERROR_UNREACHABLE_ANDROID(-2),
    GOOGLE_CLOUD_AUTH_ERROR_ANDROID(-3),
    GOOGLE_CLOUD_AUTH_ERROR_MAX_ENUM_ANDROID(2147483647);

    private final int value;

    XrGoogleCloudAuthErrorANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrGoogleCloudAuthErrorANDROID fromValue(int value) {
        for (XrGoogleCloudAuthErrorANDROID e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
