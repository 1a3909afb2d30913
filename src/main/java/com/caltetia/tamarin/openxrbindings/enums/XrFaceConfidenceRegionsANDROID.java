/*
 * Maps three face-confidence regions to int codes 0 to 2 plus an Integer.MAX_VALUE sentinel. There
 * is no count constant, so the number of regions is values().length minus one.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrFaceConfidenceRegionsANDROID {
    FACE_CONFIDENCE_REGIONS_LOWER_ANDROID(0),
    FACE_CONFIDENCE_REGIONS_LEFT_UPPER_ANDROID(1),
    FACE_CONFIDENCE_REGIONS_RIGHT_UPPER_ANDROID(2),
    FACE_CONFIDENCE_REGIONS_MAX_ENUM_ANDROID(Integer.MAX_VALUE);

    private final int value;

    XrFaceConfidenceRegionsANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Unmatched codes such as 3 return null.
     */
    public static XrFaceConfidenceRegionsANDROID fromValue(int value) {
        for (XrFaceConfidenceRegionsANDROID enumValue : XrFaceConfidenceRegionsANDROID.values()) {
            if (enumValue.value == value) {
                return enumValue;
            }
        }
        return null; // or throw an IllegalArgumentException
    }
}
