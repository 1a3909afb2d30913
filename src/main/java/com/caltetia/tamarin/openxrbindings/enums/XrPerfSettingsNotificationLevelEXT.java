/*
 * Converts performance notification levels to the int codes 0, 25 and 75 and back.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrPerfSettingsNotificationLevelEXT {
    PERF_SETTINGS_NOTIF_LEVEL_NORMAL_EXT(0),
    PERF_SETTINGS_NOTIF_LEVEL_WARNING_EXT(25),
    PERF_SETTINGS_NOTIF_LEVEL_IMPAIRED_EXT(75),
    PERF_SETTINGS_NOTIFICATION_LEVEL_MAX_ENUM_EXT(Integer.MAX_VALUE),
    ;
    private final int value;

    XrPerfSettingsNotificationLevelEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * There is no level at 50, so fromValue(50) returns null, as does any code other than the
     * three levels and Integer.MAX_VALUE.
     */
    public static XrPerfSettingsNotificationLevelEXT fromValue(int value) {
        for (XrPerfSettingsNotificationLevelEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
