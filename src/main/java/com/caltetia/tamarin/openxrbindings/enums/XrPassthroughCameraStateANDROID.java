/*
 * Maps passthrough camera states (disabled, initializing, ready and error) to int codes 0 to 3 and
 * back.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrPassthroughCameraStateANDROID {
    PASSTHROUGH_CAMERA_STATE_DISABLED_ANDROID(0),
    PASSTHROUGH_CAMERA_STATE_INITIALIZING_ANDROID(1),
    PASSTHROUGH_CAMERA_STATE_READY_ANDROID(2),
    PASSTHROUGH_CAMERA_STATE_ERROR_ANDROID(3),
    PASSTHROUGH_CAMERA_STATE_MAX_ENUM_ANDROID(Integer.MAX_VALUE),
    ;
    private final int value;

    XrPassthroughCameraStateANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * An unknown code such as 4 yields null rather than ERROR, so a null result stays distinct
     * from a reported error state.
     */
    public static XrPassthroughCameraStateANDROID fromValue(int value) {
        for (XrPassthroughCameraStateANDROID e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
