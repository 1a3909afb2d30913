/*
 * Maps four AprilTag dictionaries to int codes 0 to 3. getValue and fromValue convert a dictionary
 * to its code and back, and the final constant holds the largest int.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Codes follow declaration order, so ordinal() equals getValue for the four dictionaries. For
 * example MARKER_APRIL_TAG_DICT_36H10_ML has both ordinal and code 2.
 */
public enum XrMarkerAprilTagDictML {

    /**
     * AprilTag 16 bits, minimum Hamming distance of 5
     */
    MARKER_APRIL_TAG_DICT_16H5_ML(0),

    /**
     * AprilTag 25 bits, minimum Hamming distance of 9
     */
    MARKER_APRIL_TAG_DICT_25H9_ML(1),

    /**
     * AprilTag 36 bits, minimum Hamming distance of 10
     */
    MARKER_APRIL_TAG_DICT_36H10_ML(2),

    /**
     * AprilTag 36 bits, minimum Hamming distance of 11
     */
    MARKER_APRIL_TAG_DICT_36H11_ML(3),
    MARKER_APRIL_TAG_DICT_MAX_ENUM_ML(0x7FFFFFFF);

private final int value;

XrMarkerAprilTagDictML(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrMarkerAprilTagDictML corresponding to the given value
     */
public static XrMarkerAprilTagDictML fromValue(int value) {
        for (XrMarkerAprilTagDictML e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Codes 4 and above, except 0x7FFFFFFF, and all negative codes, return null.
        return null;
    }
}
