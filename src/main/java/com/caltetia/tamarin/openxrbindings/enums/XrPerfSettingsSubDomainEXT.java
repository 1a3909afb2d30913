/*
 * Two-way mapping between performance settings sub-domains (compositing, rendering and thermal)
 * and the int codes 1 to 3.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrPerfSettingsSubDomainEXT {
    PERF_SETTINGS_SUB_DOMAIN_COMPOSITING_EXT(1),
    PERF_SETTINGS_SUB_DOMAIN_RENDERING_EXT(2),
    PERF_SETTINGS_SUB_DOMAIN_THERMAL_EXT(3),
    PERF_SETTINGS_SUB_DOMAIN_MAX_ENUM_EXT(Integer.MAX_VALUE),
    ;
    private final int value;

    XrPerfSettingsSubDomainEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for 0 and for any code above 3 except Integer.MAX_VALUE, which gives the
     * MAX_ENUM constant.
     */
    public static XrPerfSettingsSubDomainEXT fromValue(int value) {
        for (XrPerfSettingsSubDomainEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
