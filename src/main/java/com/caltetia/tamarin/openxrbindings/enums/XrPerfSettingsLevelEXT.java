/*
 * Maps performance settings levels to int codes spaced 25 apart (0, 25, 50 and 75) and back.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrPerfSettingsLevelEXT {
    PERF_SETTINGS_LEVEL_POWER_SAVINGS_EXT(0),
    PERF_SETTINGS_LEVEL_SUSTAINED_LOW_EXT(25),
    PERF_SETTINGS_LEVEL_SUSTAINED_HIGH_EXT(50),
    PERF_SETTINGS_LEVEL_BOOST_EXT(75),
    PERF_SETTINGS_LEVEL_MAX_ENUM_EXT(Integer.MAX_VALUE),
    ;
    private final int value;

    XrPerfSettingsLevelEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Matching is exact with no rounding to a neighbouring level, e.g. 30 returns null rather than
     * SUSTAINED_LOW.
     */
    public static XrPerfSettingsLevelEXT fromValue(int value) {
        for (XrPerfSettingsLevelEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
