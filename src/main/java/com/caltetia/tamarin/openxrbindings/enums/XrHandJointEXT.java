/*
 * Enumerates the hand joints as constants with codes; getValue yields the code, and fromValue
 * turns it back by a linear scan, returning null for unlisted codes.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrHandJointEXT {
    /**
     * The order is palm, wrist, then the thumb's metacarpal, proximal, distal and tip (2 to 5),
     * then four joints plus a tip for each of the index, middle, ring and little fingers, in
     * blocks of five starting at 6.
     */
    HAND_JOINT_PALM_EXT(0),
    HAND_JOINT_WRIST_EXT(1),
    HAND_JOINT_THUMB_METACARPAL_EXT(2),
    HAND_JOINT_THUMB_PROXIMAL_EXT(3),
    HAND_JOINT_THUMB_DISTAL_EXT(4),
    HAND_JOINT_THUMB_TIP_EXT(5),
    HAND_JOINT_INDEX_METACARPAL_EXT(6),
    HAND_JOINT_INDEX_PROXIMAL_EXT(7),
    HAND_JOINT_INDEX_INTERMEDIATE_EXT(8),
    HAND_JOINT_INDEX_DISTAL_EXT(9),
    HAND_JOINT_INDEX_TIP_EXT(10),
    HAND_JOINT_MIDDLE_METACARPAL_EXT(11),
    HAND_JOINT_MIDDLE_PROXIMAL_EXT(12),
    HAND_JOINT_MIDDLE_INTERMEDIATE_EXT(13),
    HAND_JOINT_MIDDLE_DISTAL_EXT(14),
    HAND_JOINT_MIDDLE_TIP_EXT(15),
    HAND_JOINT_RING_METACARPAL_EXT(16),
    HAND_JOINT_RING_PROXIMAL_EXT(17),
    HAND_JOINT_RING_INTERMEDIATE_EXT(18),
    HAND_JOINT_RING_DISTAL_EXT(19),
    HAND_JOINT_RING_TIP_EXT(20),
    HAND_JOINT_LITTLE_METACARPAL_EXT(21),
    HAND_JOINT_LITTLE_PROXIMAL_EXT(22),
    HAND_JOINT_LITTLE_INTERMEDIATE_EXT(23),
    HAND_JOINT_LITTLE_DISTAL_EXT(24),
    HAND_JOINT_LITTLE_TIP_EXT(25),
    HAND_JOINT_MAX_ENUM_EXT(2147483647);

    private final int value;

    XrHandJointEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Because codes 0 to 25 match declaration order, fromValue(n) for those codes returns the same
     * constant as values()[n], only after scanning n + 1 entries.
     */
    public static XrHandJointEXT fromValue(int value) {
        for (XrHandJointEXT e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
