/*
 * Turns headset fit statuses into int codes and back. Codes 0 to 3 cover unknown, not worn, good
 * fit and bad fit, and fromValue scans these to match a code.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrHeadsetFitStatusML {

    /**
     * The headset fit status is unknown.
     */
    HEADSET_FIT_STATUS_UNKNOWN_ML(0),

    /**
     * The headset isn't being worn.
     */
    HEADSET_FIT_STATUS_NOT_WORN_ML(1),

    /**
     * The headset is being worn and has good fit.
     */
    HEADSET_FIT_STATUS_GOOD_FIT_ML(2),

    /**
     * The headset is being worn but has poor fit.
     */
    HEADSET_FIT_STATUS_BAD_FIT_ML(3),
    /**
     * 0x7FFFFFFF is Integer.MAX_VALUE, the largest value the int field can hold.
     */
    HEADSET_FIT_STATUS_MAX_ENUM_ML(0x7FFFFFFF);

private final int value;

XrHeadsetFitStatusML(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrHeadsetFitStatusML corresponding to the given value
     */
public static XrHeadsetFitStatusML fromValue(int value) {
        for (XrHeadsetFitStatusML e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // An unmatched code gives null, not HEADSET_FIT_STATUS_UNKNOWN_ML. A caller that wants
        // unknown as a fallback must map the null itself.
        return null;
    }
}
