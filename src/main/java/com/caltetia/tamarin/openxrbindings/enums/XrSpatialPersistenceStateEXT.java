/*
 * Pairs each persistence state constant with an int code starting at 1 and converts both ways.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialPersistenceStateEXT {
    SPATIAL_PERSISTENCE_STATE_LOADED_EXT(1),
    SPATIAL_PERSISTENCE_STATE_NOT_FOUND_EXT(2),
    SPATIAL_PERSISTENCE_STATE_MAX_ENUM_EXT(Integer.MAX_VALUE);

    private final int value;

    XrSpatialPersistenceStateEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * No constant holds 0, so fromValue(0) returns null, as does any code other than 1, 2 or
     * Integer.MAX_VALUE.
     */
    public static XrSpatialPersistenceStateEXT fromValue(int value) {
        for (XrSpatialPersistenceStateEXT e : XrSpatialPersistenceStateEXT.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
