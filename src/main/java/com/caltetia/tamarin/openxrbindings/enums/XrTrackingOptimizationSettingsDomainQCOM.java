/*
 * Pairs the single tracking optimization domain, ALL at 1, and the MAX_ENUM entry with int codes.
 * getValue returns the code, and fromValue maps it back, giving null for 0 or any other code.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrTrackingOptimizationSettingsDomainQCOM {
    TRACKING_OPTIMIZATION_SETTINGS_DOMAIN_ALL_QCOM(1),
    TRACKING_OPTIMIZATION_SETTINGS_DOMAIN_MAX_ENUM_QCOM(Integer.MAX_VALUE);

    private final int value;

    XrTrackingOptimizationSettingsDomainQCOM(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrTrackingOptimizationSettingsDomainQCOM fromValue(int value) {
        for (XrTrackingOptimizationSettingsDomainQCOM e : XrTrackingOptimizationSettingsDomainQCOM.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
