/*
 * Holds the same five counter units with the same codes 0 to 4 as a separate enum type, so
 * constants of the two unit enums are not interchangeable even where their codes match.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrPerformanceMetricsCounterUnitMETA {
    PERFORMANCE_METRICS_COUNTER_UNIT_GENERIC_META(0),
    PERFORMANCE_METRICS_COUNTER_UNIT_PERCENTAGE_META(1),
    PERFORMANCE_METRICS_COUNTER_UNIT_MILLISECONDS_META(2),
    PERFORMANCE_METRICS_COUNTER_UNIT_BYTES_META(3),
    PERFORMANCE_METRICS_COUNTER_UNIT_HERTZ_META(4),
    PERFORMANCE_METRICS_COUNTER_UNIT_MAX_ENUM_META(Integer.MAX_VALUE),
    ;
    private final int value;

    XrPerformanceMetricsCounterUnitMETA(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for any code outside 0 to 4 other than Integer.MAX_VALUE.
     */
    public static XrPerformanceMetricsCounterUnitMETA fromValue(int value) {
        for (XrPerformanceMetricsCounterUnitMETA e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
