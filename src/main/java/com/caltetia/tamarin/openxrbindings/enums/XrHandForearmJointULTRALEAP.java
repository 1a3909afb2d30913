/*
 * Enumerates hand and forearm joints as constants paired with codes; getValue returns a joint's
 * code, and fromValue scans values() to map a code back, returning null when no constant has it.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrHandForearmJointULTRALEAP {
    /**
     * Codes 0 to 25 repeat the names and numbering of XrHandJointEXT in the same order, so any
     * code below 26 matches the joint of the same name in both enums.
     */
    HAND_FOREARM_JOINT_PALM_ULTRALEAP(0),
    HAND_FOREARM_JOINT_WRIST_ULTRALEAP(1),
    HAND_FOREARM_JOINT_THUMB_METACARPAL_ULTRALEAP(2),
    HAND_FOREARM_JOINT_THUMB_PROXIMAL_ULTRALEAP(3),
    HAND_FOREARM_JOINT_THUMB_DISTAL_ULTRALEAP(4),
    HAND_FOREARM_JOINT_THUMB_TIP_ULTRALEAP(5),
    HAND_FOREARM_JOINT_INDEX_METACARPAL_ULTRALEAP(6),
    HAND_FOREARM_JOINT_INDEX_PROXIMAL_ULTRALEAP(7),
    HAND_FOREARM_JOINT_INDEX_INTERMEDIATE_ULTRALEAP(8),
    HAND_FOREARM_JOINT_INDEX_DISTAL_ULTRALEAP(9),
    HAND_FOREARM_JOINT_INDEX_TIP_ULTRALEAP(10),
    HAND_FOREARM_JOINT_MIDDLE_METACARPAL_ULTRALEAP(11),
    HAND_FOREARM_JOINT_MIDDLE_PROXIMAL_ULTRALEAP(12),
    HAND_FOREARM_JOINT_MIDDLE_INTERMEDIATE_ULTRALEAP(13),
    HAND_FOREARM_JOINT_MIDDLE_DISTAL_ULTRALEAP(14),
    HAND_FOREARM_JOINT_MIDDLE_TIP_ULTRALEAP(15),
    HAND_FOREARM_JOINT_RING_METACARPAL_ULTRALEAP(16),
    HAND_FOREARM_JOINT_RING_PROXIMAL_ULTRALEAP(17),
    HAND_FOREARM_JOINT_RING_INTERMEDIATE_ULTRALEAP(18),
    HAND_FOREARM_JOINT_RING_DISTAL_ULTRALEAP(19),
    HAND_FOREARM_JOINT_RING_TIP_ULTRALEAP(20),
    HAND_FOREARM_JOINT_LITTLE_METACARPAL_ULTRALEAP(21),
    HAND_FOREARM_JOINT_LITTLE_PROXIMAL_ULTRALEAP(22),
    HAND_FOREARM_JOINT_LITTLE_INTERMEDIATE_ULTRALEAP(23),
    HAND_FOREARM_JOINT_LITTLE_DISTAL_ULTRALEAP(24),
    HAND_FOREARM_JOINT_LITTLE_TIP_ULTRALEAP(25),
    /**
     * ELBOW at 26 lies outside that shared range; since codes run from 0 to 26 without gaps,
     * ordinal() equals the code for every constant except the max marker.
     */
    HAND_FOREARM_JOINT_ELBOW_ULTRALEAP(26),
    HAND_FOREARM_JOINT_MAX_ENUM_ULTRALEAP(2147483647);

    private final int value;

    XrHandForearmJointULTRALEAP(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrHandForearmJointULTRALEAP fromValue(int value) {
        for (XrHandForearmJointULTRALEAP e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
