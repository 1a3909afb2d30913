/*
 * Links each hand pose type to an int code that getValue returns and fromValue searches for. Codes
 * 0 and 1 name the two pose types, and the last constant holds the largest int.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrHandPoseTypeMSFT {

    /**
     * Use the tracked hand pose.
     */
    HAND_POSE_TYPE_TRACKED_MSFT(0),

    /**
     * Use the hand pose for the reference open palm gesture.
     */
    HAND_POSE_TYPE_REFERENCE_OPEN_PALM_MSFT(1),
    HAND_POSE_TYPE_MAX_ENUM_MSFT(0x7FFFFFFF);

private final int value;

XrHandPoseTypeMSFT(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrHandPoseTypeMSFT corresponding to the given value
     */
public static XrHandPoseTypeMSFT fromValue(int value) {
        for (XrHandPoseTypeMSFT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // An undeclared code, for example 2, reaches this line and gives null.
        return null;
    }
}
