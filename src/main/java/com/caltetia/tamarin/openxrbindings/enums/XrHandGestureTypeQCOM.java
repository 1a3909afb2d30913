/*
 * Maps hand gesture codes to constants; the codes are not contiguous, so fromValue(1) returns null
 * while fromValue(-1) returns the UNKNOWN constant, which means an unlisted code and the unknown
 * gesture come back differently.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrHandGestureTypeQCOM {
    HAND_GESTURE_TYPE_UNKNOWN_QCOM(-1),
    HAND_GESTURE_TYPE_OPEN_HAND_QCOM(0),
    HAND_GESTURE_TYPE_GRAB_QCOM(2),
    HAND_GESTURE_TYPE_PINCH_QCOM(7),
    HAND_GESTURE_TYPE_MAX_ENUM_QCOM(2147483647);

    private final int value;

    XrHandGestureTypeQCOM(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrHandGestureTypeQCOM fromValue(int value) {
        for (XrHandGestureTypeQCOM e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
