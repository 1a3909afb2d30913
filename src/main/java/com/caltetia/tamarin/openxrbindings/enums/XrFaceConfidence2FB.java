/*
 * Maps two face-confidence regions to codes 0 and 1. FACE_CONFIDENCE2_COUNT_FB at 2 gives their
 * count, and the MAX entry holds Integer.MAX_VALUE.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrFaceConfidence2FB {
    FACE_CONFIDENCE2_LOWER_FACE_FB(0),
    FACE_CONFIDENCE2_UPPER_FACE_FB(1),
    FACE_CONFIDENCE2_COUNT_FB(2),
    FACE_CONFIDENCE_2FB_MAX_ENUM_FB(Integer.MAX_VALUE);

    private final int value;

    XrFaceConfidence2FB(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Codes 0, 1, 2 and Integer.MAX_VALUE match; any other code gives null.
     */
    public static XrFaceConfidence2FB fromValue(int value) {
        for (XrFaceConfidence2FB enumValue : XrFaceConfidence2FB.values()) {
            if (enumValue.value == value) {
                return enumValue;
            }
        }
        return null; // or throw an IllegalArgumentException
    }
}
