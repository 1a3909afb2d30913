/*
 * Maps the single local persistence location to code 0 and back.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrPersistenceLocationBD {
    PERSISTENCE_LOCATION_LOCAL_BD(0),
    PERSISTENCE_LOCATION_MAX_ENUM_BD(Integer.MAX_VALUE),
    ;
    private final int value;

    XrPersistenceLocationBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Only 0 and Integer.MAX_VALUE resolve to a constant; every other code returns null.
     */
    public static XrPersistenceLocationBD fromValue(int value) {
        for (XrPersistenceLocationBD e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
