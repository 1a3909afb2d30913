/*
 * Pairs each persistence scope constant with an int code and converts both ways. The codes are not
 * contiguous: they jump from 1 to 1000781000, so they cannot be used as array indices.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialPersistenceScopeEXT {
    SPATIAL_PERSISTENCE_SCOPE_SYSTEM_MANAGED_EXT(1),
    SPATIAL_PERSISTENCE_SCOPE_LOCAL_ANCHORS_EXT(1000781000),
    SPATIAL_PERSISTENCE_SCOPE_MAX_ENUM_EXT(Integer.MAX_VALUE);

    private final int value;

    XrSpatialPersistenceScopeEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * fromValue(0) finds no constant and returns null.
     */
    public static XrSpatialPersistenceScopeEXT fromValue(int value) {
        for (XrSpatialPersistenceScopeEXT e : XrSpatialPersistenceScopeEXT.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
