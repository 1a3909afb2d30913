/*
 * Pairs each QR code tracking mode with its int code; getValue reads it and fromValue maps a code
 * back.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrQrCodeTrackingModeANDROID {
    QR_CODE_TRACKING_MODE_DYNAMIC_ANDROID(0),
    QR_CODE_TRACKING_MODE_STATIC_ANDROID(1),
    QR_CODE_TRACKING_MODE_MAX_ENUM_ANDROID(Integer.MAX_VALUE);

    private final int value;

    XrQrCodeTrackingModeANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Only 0, 1 and Integer.MAX_VALUE match; any other code returns null.
     */
    public static XrQrCodeTrackingModeANDROID fromValue(int value) {
        for (XrQrCodeTrackingModeANDROID e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
