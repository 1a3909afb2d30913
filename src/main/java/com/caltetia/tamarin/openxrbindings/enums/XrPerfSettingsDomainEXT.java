/*
 * Two-way mapping between the CPU and GPU performance settings domains and the int codes 1 and 2.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrPerfSettingsDomainEXT {
    PERF_SETTINGS_DOMAIN_CPU_EXT(1),
    PERF_SETTINGS_DOMAIN_GPU_EXT(2),
    /**
     * Written in hex but equal to Integer.MAX_VALUE.
     */
    PERF_SETTINGS_DOMAIN_MAX_ENUM_EXT(0x7FFFFFFF),
    ;
    private final int value;

    XrPerfSettingsDomainEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Codes start at 1, so fromValue(0) returns null.
     */
    public static XrPerfSettingsDomainEXT fromValue(int value) {
        for (XrPerfSettingsDomainEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
