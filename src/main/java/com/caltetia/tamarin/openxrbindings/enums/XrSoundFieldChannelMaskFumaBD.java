/*
 * Ambisonic orders of a FuMa sound field channel layout.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Only first order is listed, with the int 1, which getValue returns. fromValue gives that
 * constant for 1, the marker for 2147483647, and null for anything else.
 */
public enum XrSoundFieldChannelMaskFumaBD {
    SOUND_FIELD_CHANNEL_MASK_FUMA_1ST_ORDER_BD(1),
    SOUND_FIELD_CHANNEL_MASK_FUMA_MAX_ENUM_BD(2147483647);

    private final int value;

    XrSoundFieldChannelMaskFumaBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSoundFieldChannelMaskFumaBD fromValue(int value) {
        for (XrSoundFieldChannelMaskFumaBD e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
