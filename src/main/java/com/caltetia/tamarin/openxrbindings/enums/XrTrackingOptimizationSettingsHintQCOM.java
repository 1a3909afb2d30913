/*
 * Pairs each tracking optimization hint constant with an int code and converts in both directions.
 * Several constants share a code, so a code does not map back to a unique constant.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrTrackingOptimizationSettingsHintQCOM {
    TRACKING_OPTIMIZATION_SETTINGS_HINT_NONE_QCOM(0),
    TRACKING_OPTIMIZATION_SETTINGS_HINT_LONG_RANGE_PRIORITIZATION_QCOM(1),
    TRACKING_OPTIMIZATION_SETTINGS_HINT_CLOSE_RANGE_PRIORITIZATION_QCOM(2),
    TRACKING_OPTIMIZATION_SETTINGS_HINT_LOW_POWER_PRIORITIZATION_QCOM(3),
    TRACKING_OPTIMIZATION_SETTINGS_HINT_HIGH_POWER_PRIORITIZATION_QCOM(4),
    // Alternate spellings sharing the values above; fromValue returns the first match
    TRACKING_OPTIMIZATION_SETTINGS_HINT_LONG_RANGE_PRIORIZATION_QCOM(1),
    TRACKING_OPTIMIZATION_SETTINGS_HINT_CLOSE_RANGE_PRIORIZATION_QCOM(2),
    TRACKING_OPTIMIZATION_SETTINGS_HINT_LOW_POWER_PRIORIZATION_QCOM(3),
    TRACKING_OPTIMIZATION_SETTINGS_HINT_HIGH_POWER_PRIORIZATION_QCOM(4),
    TRACKING_OPTIMIZATION_SETTINGS_HINT_MAX_ENUM_QCOM(Integer.MAX_VALUE);

    private final int value;

    XrTrackingOptimizationSettingsHintQCOM(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * values() follows declaration order, so fromValue(1) yields LONG_RANGE_PRIORITIZATION. The
     * PRIORIZATION constants never come back from fromValue, and declaring them earlier would swap
     * which name callers receive.
     */
    public static XrTrackingOptimizationSettingsHintQCOM fromValue(int value) {
        for (XrTrackingOptimizationSettingsHintQCOM e : XrTrackingOptimizationSettingsHintQCOM.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
