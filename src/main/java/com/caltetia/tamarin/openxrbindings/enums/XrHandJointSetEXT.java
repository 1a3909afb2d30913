/*
 * Maps each hand joint set to the int code held in its value field: getValue turns a constant into
 * its code, and fromValue turns a code back into a constant by scanning the declared constants in
 * order.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrHandJointSetEXT {

    /**
     * The default hand joint set type.
     */
    HAND_JOINT_SET_DEFAULT_EXT(0),

    /**
     * A type representing the hand shape joint set but
     * including additional joints for the forearm.
     *
     */
    HAND_JOINT_SET_HAND_WITH_FOREARM_ULTRALEAP(1000149000),

    /**
     * Maximum enum value.
     */
    HAND_JOINT_SET_MAX_ENUM_EXT(0x7FFFFFFF);

private final int value;

XrHandJointSetEXT(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrHandJointSetEXT corresponding to the given value
     */
public static XrHandJointSetEXT fromValue(int value) {
        for (XrHandJointSetEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // A code that no constant declares, such as 5, falls through the loop and gives null, so
        // callers must check the result before using it.
        return null;
    }
}
