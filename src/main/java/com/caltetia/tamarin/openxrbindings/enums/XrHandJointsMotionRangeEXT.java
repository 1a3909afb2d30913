/*
 * Pairs each hand joints motion range with an int code. getValue reads that code out, and
 * fromValue searches the constants for the one whose code matches its argument.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrHandJointsMotionRangeEXT {

    /**
     * Identifies what hand joints motion range enum value to provide as the `handJointsMotionRange` member of the
     * `XrHandJointsMotionRangeInfoEXT` struct.
     */
    HAND_JOINTS_MOTION_RANGE_UNOBSTRUCTED_EXT(1),
    HAND_JOINTS_MOTION_RANGE_CONFORMING_TO_CONTROLLER_EXT(2),
    HAND_JOINTS_MOTION_RANGE_MAX_ENUM_EXT(0x7FFFFFFF);

private final int value;

XrHandJointsMotionRangeEXT(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrHandJointsMotionRangeEXT corresponding to the given value
     */
public static XrHandJointsMotionRangeEXT fromValue(int value) {
        for (XrHandJointsMotionRangeEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Codes here start at 1, not 0, so fromValue(0) finds no constant and returns null.
        return null;
    }
}
