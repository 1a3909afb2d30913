/*
 * Pairs each marker dictionary constant with an int code from 0 to 19, plus a MAX_ENUM entry at
 * Integer.MAX_VALUE, and converts in both directions through getValue and fromValue.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrTrackableMarkerDictionaryANDROID {
    /**
     * These codes start at 0, one lower than the matching names in XrSpatialMarkerArucoDictEXT, so
     * a code cannot be passed between the two enums unchanged. For example, code 5 is
     * ARUCO_5X5_100 here but 5X5_50 there.
     */
    TRACKABLE_MARKER_DICTIONARY_ARUCO_4X4_50_ANDROID(0),
    TRACKABLE_MARKER_DICTIONARY_ARUCO_4X4_100_ANDROID(1),
    TRACKABLE_MARKER_DICTIONARY_ARUCO_4X4_250_ANDROID(2),
    TRACKABLE_MARKER_DICTIONARY_ARUCO_4X4_1000_ANDROID(3),
    TRACKABLE_MARKER_DICTIONARY_ARUCO_5X5_50_ANDROID(4),
    TRACKABLE_MARKER_DICTIONARY_ARUCO_5X5_100_ANDROID(5),
    TRACKABLE_MARKER_DICTIONARY_ARUCO_5X5_250_ANDROID(6),
    TRACKABLE_MARKER_DICTIONARY_ARUCO_5X5_1000_ANDROID(7),
    TRACKABLE_MARKER_DICTIONARY_ARUCO_6X6_50_ANDROID(8),
    TRACKABLE_MARKER_DICTIONARY_ARUCO_6X6_100_ANDROID(9),
    TRACKABLE_MARKER_DICTIONARY_ARUCO_6X6_250_ANDROID(10),
    TRACKABLE_MARKER_DICTIONARY_ARUCO_6X6_1000_ANDROID(11),
    TRACKABLE_MARKER_DICTIONARY_ARUCO_7X7_50_ANDROID(12),
    TRACKABLE_MARKER_DICTIONARY_ARUCO_7X7_100_ANDROID(13),
    TRACKABLE_MARKER_DICTIONARY_ARUCO_7X7_250_ANDROID(14),
    TRACKABLE_MARKER_DICTIONARY_ARUCO_7X7_1000_ANDROID(15),
    TRACKABLE_MARKER_DICTIONARY_APRILTAG_16H5_ANDROID(16),
    TRACKABLE_MARKER_DICTIONARY_APRILTAG_25H9_ANDROID(17),
    TRACKABLE_MARKER_DICTIONARY_APRILTAG_36H10_ANDROID(18),
    TRACKABLE_MARKER_DICTIONARY_APRILTAG_36H11_ANDROID(19),
    TRACKABLE_MARKER_DICTIONARY_MAX_ENUM_ANDROID(Integer.MAX_VALUE);

    private final int value;

    XrTrackableMarkerDictionaryANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan over all 21 constants. Returns null for any unlisted code, such as 20 or a
     * negative number.
     */
    public static XrTrackableMarkerDictionaryANDROID fromValue(int value) {
        for (XrTrackableMarkerDictionaryANDROID e : XrTrackableMarkerDictionaryANDROID.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
