/*
 * Maps sixteen ArUco dictionaries to int codes 0 to 15. getValue returns a dictionary's code, and
 * fromValue scans the constants to turn a code back into a dictionary.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrMarkerArucoDictML {

    /**
     * Codes come in blocks of four per grid size from 4X4 to 7X7, ordered 50, 100, 250, 1000
     * within each block. So code = 4 * (grid - 4) + position in the block: for 6X6_250 that is 4 *
     * 2 + 2 = 10.
     */
    MARKER_ARUCO_DICT_4X4_50_ML(0),
    MARKER_ARUCO_DICT_4X4_100_ML(1),
    MARKER_ARUCO_DICT_4X4_250_ML(2),
    MARKER_ARUCO_DICT_4X4_1000_ML(3),
    MARKER_ARUCO_DICT_5X5_50_ML(4),
    MARKER_ARUCO_DICT_5X5_100_ML(5),
    MARKER_ARUCO_DICT_5X5_250_ML(6),
    MARKER_ARUCO_DICT_5X5_1000_ML(7),
    MARKER_ARUCO_DICT_6X6_50_ML(8),
    MARKER_ARUCO_DICT_6X6_100_ML(9),
    MARKER_ARUCO_DICT_6X6_250_ML(10),
    MARKER_ARUCO_DICT_6X6_1000_ML(11),
    MARKER_ARUCO_DICT_7X7_50_ML(12),
    MARKER_ARUCO_DICT_7X7_100_ML(13),
    MARKER_ARUCO_DICT_7X7_250_ML(14),
    MARKER_ARUCO_DICT_7X7_1000_ML(15),
    MARKER_ARUCO_DICT_MAX_ENUM_ML(0x7FFFFFFF);

private final int value;

XrMarkerArucoDictML(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrMarkerArucoDictML corresponding to the given value
     */
public static XrMarkerArucoDictML fromValue(int value) {
        for (XrMarkerArucoDictML e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Any code from 16 up to but not including 0x7FFFFFFF, or any negative code, returns null.
        return null;
    }
}
