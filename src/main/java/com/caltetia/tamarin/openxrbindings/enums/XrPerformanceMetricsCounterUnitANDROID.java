/*
 * Maps performance metrics counter units (generic, percentage, milliseconds, bytes and hertz) to
 * int codes 0 to 4 and back, so a counter's unit code can be turned into a named constant.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrPerformanceMetricsCounterUnitANDROID {
    PERFORMANCE_METRICS_COUNTER_UNIT_GENERIC_ANDROID(0),
    PERFORMANCE_METRICS_COUNTER_UNIT_PERCENTAGE_ANDROID(1),
    PERFORMANCE_METRICS_COUNTER_UNIT_MILLISECONDS_ANDROID(2),
    PERFORMANCE_METRICS_COUNTER_UNIT_BYTES_ANDROID(3),
    PERFORMANCE_METRICS_COUNTER_UNIT_HERTZ_ANDROID(4),
    PERFORMANCE_METRICS_COUNTER_UNIT_MAX_ENUM_ANDROID(Integer.MAX_VALUE),
    ;
    private final int value;

    XrPerformanceMetricsCounterUnitANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * For example, 2 returns MILLISECONDS, while 5 has no unit and returns null, which callers
     * must handle.
     */
    public static XrPerformanceMetricsCounterUnitANDROID fromValue(int value) {
        for (XrPerformanceMetricsCounterUnitANDROID e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
