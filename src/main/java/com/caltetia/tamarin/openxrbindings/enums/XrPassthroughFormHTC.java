/*
 * Converts passthrough form constants, planar as 0 and projected as 1, to int codes and back.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrPassthroughFormHTC {
    PASSTHROUGH_FORM_PLANAR_HTC(0),
    PASSTHROUGH_FORM_PROJECTED_HTC(1),
    PASSTHROUGH_FORM_MAX_ENUM_HTC(Integer.MAX_VALUE),
    ;
    private final int value;

    XrPassthroughFormHTC(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any code other than 0, 1 or Integer.MAX_VALUE returns null.
     */
    public static XrPassthroughFormHTC fromValue(int value) {
        for (XrPassthroughFormHTC e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
