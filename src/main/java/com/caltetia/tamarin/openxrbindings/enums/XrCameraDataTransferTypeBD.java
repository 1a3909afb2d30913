/*
 * How camera image data is handed over. No published registry lists its values, so only the
 * MAX_ENUM marker is held (unconfirmed).
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrCameraDataTransferTypeBD {
    CAMERA_DATA_TRANSFER_TYPE_MAX_ENUM_BD(2147483647);

    private final int value;

    XrCameraDataTransferTypeBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrCameraDataTransferTypeBD fromValue(int value) {
        for (XrCameraDataTransferTypeBD e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
