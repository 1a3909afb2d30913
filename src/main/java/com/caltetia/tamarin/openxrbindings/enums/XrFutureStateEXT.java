/*
 * Maps the two future states, pending (1) and ready (2), to constants; fromValue returns null for
 * any other code apart from the max marker, including 0.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrFutureStateEXT {
    FUTURE_STATE_PENDING_EXT(1),
    FUTURE_STATE_READY_EXT(2),
    FUTURE_STATE_MAX_ENUM_EXT(2147483647);

    private final int value;

    XrFutureStateEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrFutureStateEXT fromValue(int value) {
        for (XrFutureStateEXT e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
