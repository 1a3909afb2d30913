/*
 * Pairs each reprojection mode with its int code; getValue reads it and fromValue maps a code
 * back.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrReprojectionModeMSFT {
    REPROJECTION_MODE_DEPTH_MSFT(1),
    REPROJECTION_MODE_PLANAR_FROM_DEPTH_MSFT(2),
    REPROJECTION_MODE_PLANAR_MANUAL_MSFT(3),
    REPROJECTION_MODE_ORIENTATION_ONLY_MSFT(4),
    REPROJECTION_MODE_MAX_ENUM_MSFT(Integer.MAX_VALUE);

    private final int value;

    XrReprojectionModeMSFT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Codes begin at 1, so fromValue(0) returns null, as does any other unlisted code such as 5.
     */
    public static XrReprojectionModeMSFT fromValue(int value) {
        for (XrReprojectionModeMSFT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
