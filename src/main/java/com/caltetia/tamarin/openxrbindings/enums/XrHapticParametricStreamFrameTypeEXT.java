/*
 * Gives the parametric haptic stream frame types none, first, intermediate and last the int codes
 * 0 to 3, with the largest int as the final entry.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrHapticParametricStreamFrameTypeEXT {
    HAPTIC_PARAMETRIC_STREAM_FRAME_TYPE_NONE_EXT(0),
    HAPTIC_PARAMETRIC_STREAM_FRAME_TYPE_FIRST_FRAME_EXT(1),
    HAPTIC_PARAMETRIC_STREAM_FRAME_TYPE_INTERMEDIATE_FRAME_EXT(2),
    HAPTIC_PARAMETRIC_STREAM_FRAME_TYPE_LAST_FRAME_EXT(3),
    HAPTIC_PARAMETRIC_STREAM_FRAME_TYPE_MAX_ENUM_EXT(0x7FFFFFFF);

    private final int value;

    XrHapticParametricStreamFrameTypeEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Compares value with each constant's code in declaration order and returns the first match. A
     * code with no match, such as 4, gives null.
     */
    public static XrHapticParametricStreamFrameTypeEXT fromValue(int value) {
        for (XrHapticParametricStreamFrameTypeEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
