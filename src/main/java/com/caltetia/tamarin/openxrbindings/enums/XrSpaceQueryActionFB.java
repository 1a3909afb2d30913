/*
 * Pairs the single load query action with its int code 0. getValue gives the code, and fromValue
 * returns the matching constant, or null for any code other than 0 or 0x7FFFFFFF.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpaceQueryActionFB {
    SPACE_QUERY_ACTION_LOAD_FB(0),
    SPACE_QUERY_ACTION_MAX_ENUM_FB(0x7FFFFFFF);

    private final int value;

    XrSpaceQueryActionFB(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpaceQueryActionFB fromValue(int value) {
        for (XrSpaceQueryActionFB e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
