/*
 * Maps lower- and upper-face confidence to codes 0 and 1. FACE_CONFIDENCE_COUNT_FB holds 2 and the
 * MAX entry holds Integer.MAX_VALUE.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrFaceConfidenceFB {
    FACE_CONFIDENCE_LOWER_FACE_FB(0),
    FACE_CONFIDENCE_UPPER_FACE_FB(1),
    FACE_CONFIDENCE_COUNT_FB(2),
    FACE_CONFIDENCE_MAX_ENUM_FB(Integer.MAX_VALUE);
    private final int value;
    XrFaceConfidenceFB(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
    /**
     * fromValue(2) yields the COUNT constant rather than null, while fromValue(5) yields null.
     */
    public static XrFaceConfidenceFB fromValue(int value) {
        for (XrFaceConfidenceFB enumValue : XrFaceConfidenceFB.values()) {
            if (enumValue.value == value) {
                return enumValue;
            }
        }
        return null; // or throw an IllegalArgumentException
    }
}
