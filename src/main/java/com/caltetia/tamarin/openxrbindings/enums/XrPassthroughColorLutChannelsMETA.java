/*
 * Two-way mapping between passthrough color LUT channel layouts, RGB as 1 and RGBA as 2, and their
 * int codes.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrPassthroughColorLutChannelsMETA {
    PASSTHROUGH_COLOR_LUT_CHANNELS_RGB_META(1),
    PASSTHROUGH_COLOR_LUT_CHANNELS_RGBA_META(2),
    PASSTHROUGH_COLOR_LUT_CHANNELS_MAX_ENUM_META(Integer.MAX_VALUE),
    ;
    private final int value;

    XrPassthroughColorLutChannelsMETA(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * No constant has code 0, so fromValue(0) returns null; RGB has ordinal 0 but code 1.
     */
    public static XrPassthroughColorLutChannelsMETA fromValue(int value) {
        for (XrPassthroughColorLutChannelsMETA e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
