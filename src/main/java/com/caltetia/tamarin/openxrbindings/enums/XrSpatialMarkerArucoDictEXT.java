/*
 * Pairs each marker dictionary constant with a fixed int code and converts both ways. The codes
 * start at 1 rather than 0. getValue reads the code stored at construction, and fromValue scans
 * all constants for a matching code.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialMarkerArucoDictEXT {
    SPATIAL_MARKER_ARUCO_DICT_4X4_50_EXT(1),
    SPATIAL_MARKER_ARUCO_DICT_4X4_100_EXT(2),
    SPATIAL_MARKER_ARUCO_DICT_4X4_250_EXT(3),
    SPATIAL_MARKER_ARUCO_DICT_4X4_1000_EXT(4),
    SPATIAL_MARKER_ARUCO_DICT_5X5_50_EXT(5),
    SPATIAL_MARKER_ARUCO_DICT_5X5_100_EXT(6),
    SPATIAL_MARKER_ARUCO_DICT_5X5_250_EXT(7),
    SPATIAL_MARKER_ARUCO_DICT_5X5_1000_EXT(8),
    SPATIAL_MARKER_ARUCO_DICT_6X6_50_EXT(9),
    SPATIAL_MARKER_ARUCO_DICT_6X6_100_EXT(10),
    SPATIAL_MARKER_ARUCO_DICT_6X6_250_EXT(11),
    SPATIAL_MARKER_ARUCO_DICT_6X6_1000_EXT(12),
    SPATIAL_MARKER_ARUCO_DICT_7X7_50_EXT(13),
    SPATIAL_MARKER_ARUCO_DICT_7X7_100_EXT(14),
    SPATIAL_MARKER_ARUCO_DICT_7X7_250_EXT(15),
    SPATIAL_MARKER_ARUCO_DICT_7X7_1000_EXT(16),
    SPATIAL_MARKER_ARUCO_DICT_MAX_ENUM_EXT(Integer.MAX_VALUE);

    private final int value;

    XrSpatialMarkerArucoDictEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan over values(). An unmatched code such as 0 or 17 yields null, so callers must
     * check the result before using it.
     */
    public static XrSpatialMarkerArucoDictEXT fromValue(int value) {
        for (XrSpatialMarkerArucoDictEXT e : XrSpatialMarkerArucoDictEXT.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
