/*
 * Pairs each finger curl location with its integer code; getValue gives the code, and fromValue
 * scans the constants to turn a code back into one, or returns null when none matches.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrForceFeedbackCurlLocationMNDX {
    /**
     * Codes run from 0 to 4 in declaration order, so ordinal() equals getValue() for these five
     * constants.
     */
    FORCE_FEEDBACK_CURL_LOCATION_THUMB_CURL_MNDX(0),
    FORCE_FEEDBACK_CURL_LOCATION_INDEX_CURL_MNDX(1),
    FORCE_FEEDBACK_CURL_LOCATION_MIDDLE_CURL_MNDX(2),
    FORCE_FEEDBACK_CURL_LOCATION_RING_CURL_MNDX(3),
    FORCE_FEEDBACK_CURL_LOCATION_LITTLE_CURL_MNDX(4),
    FORCE_FEEDBACK_CURL_LOCATION_MAX_ENUM_MNDX(2147483647);

    private final int value;

    XrForceFeedbackCurlLocationMNDX(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrForceFeedbackCurlLocationMNDX fromValue(int value) {
        for (XrForceFeedbackCurlLocationMNDX e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
