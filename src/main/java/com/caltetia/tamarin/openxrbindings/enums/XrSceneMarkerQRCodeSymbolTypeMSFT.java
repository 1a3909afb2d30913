/*
 * QR code symbol types of a scene marker.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Each symbol type is mapped to its native int through getValue, and back again through
 * fromValue's linear scan of values().
 */
public enum XrSceneMarkerQRCodeSymbolTypeMSFT {
    SCENE_MARKER_QR_CODE_SYMBOL_TYPE_QR_CODE_MSFT(1),
    SCENE_MARKER_QR_CODE_SYMBOL_TYPE_MICRO_QR_CODE_MSFT(2),
    SCENE_MARKER_QR_CODE_SYMBOL_TYPE_MAX_ENUM_MSFT(2147483647);

    private final int value;

    XrSceneMarkerQRCodeSymbolTypeMSFT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * No constant holds 0, so fromValue(0) returns null, and callers get null for any int not
     * listed.
     */
    public static XrSceneMarkerQRCodeSymbolTypeMSFT fromValue(int value) {
        for (XrSceneMarkerQRCodeSymbolTypeMSFT e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
