/*
 * Maps passthrough layer purpose constants to int codes and back; two purposes use the small codes
 * 0 and 1, and two use large codes.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrPassthroughLayerPurposeFB {
    PASSTHROUGH_LAYER_PURPOSE_RECONSTRUCTION_FB(0),
    PASSTHROUGH_LAYER_PURPOSE_PROJECTED_FB(1),
    PASSTHROUGH_LAYER_PURPOSE_TRACKED_KEYBOARD_HANDS_FB(1000203001),
    PASSTHROUGH_LAYER_PURPOSE_TRACKED_KEYBOARD_MASKED_HANDS_FB(1000203002),
    PASSTHROUGH_LAYER_PURPOSE_MAX_ENUM_FB(Integer.MAX_VALUE),
    ;
    private final int value;

    XrPassthroughLayerPurposeFB(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Matches exact codes only, so 2 returns null while 1000203001 returns
     * TRACKED_KEYBOARD_HANDS_FB.
     */
    public static XrPassthroughLayerPurposeFB fromValue(int value) {
        for (XrPassthroughLayerPurposeFB e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
