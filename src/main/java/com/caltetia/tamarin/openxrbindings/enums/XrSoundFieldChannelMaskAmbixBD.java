/*
 * Ambisonic orders of an AmbiX sound field channel layout.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Each constant's int equals the order in its name, 1 through 7. getValue returns that int, and
 * fromValue maps an order back to its constant by scanning the constants.
 */
public enum XrSoundFieldChannelMaskAmbixBD {
    SOUND_FIELD_CHANNEL_MASK_AMBIX_1ST_ORDER_BD(1),
    SOUND_FIELD_CHANNEL_MASK_AMBIX_2ND_ORDER_BD(2),
    SOUND_FIELD_CHANNEL_MASK_AMBIX_3RD_ORDER_BD(3),
    SOUND_FIELD_CHANNEL_MASK_AMBIX_4TH_ORDER_BD(4),
    SOUND_FIELD_CHANNEL_MASK_AMBIX_5TH_ORDER_BD(5),
    SOUND_FIELD_CHANNEL_MASK_AMBIX_6TH_ORDER_BD(6),
    SOUND_FIELD_CHANNEL_MASK_AMBIX_7TH_ORDER_BD(7),
    SOUND_FIELD_CHANNEL_MASK_AMBIX_MAX_ENUM_BD(2147483647);

    private final int value;

    XrSoundFieldChannelMaskAmbixBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * fromValue(0) and fromValue(8) both return null, because no constant holds those ints.
     */
    public static XrSoundFieldChannelMaskAmbixBD fromValue(int value) {
        for (XrSoundFieldChannelMaskAmbixBD e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
