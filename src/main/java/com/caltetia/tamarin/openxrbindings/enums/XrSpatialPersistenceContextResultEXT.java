/*
 * Pairs each persistence result constant with an int code and converts in both directions through
 * getValue and fromValue. Success is 0 and the failure codes are negative.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialPersistenceContextResultEXT {
    SPATIAL_PERSISTENCE_CONTEXT_RESULT_SUCCESS_EXT(0),
    SPATIAL_PERSISTENCE_CONTEXT_RESULT_ENTITY_NOT_TRACKING_EXT(-1000781001),
    SPATIAL_PERSISTENCE_CONTEXT_RESULT_PERSIST_UUID_NOT_FOUND_EXT(-1000781002),
    SPATIAL_PERSISTENCE_CONTEXT_RESULT_MAX_ENUM_EXT(Integer.MAX_VALUE);

    private final int value;

    XrSpatialPersistenceContextResultEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Matches by exact equality, so any unlisted code, positive or negative, returns null.
     */
    public static XrSpatialPersistenceContextResultEXT fromValue(int value) {
        for (XrSpatialPersistenceContextResultEXT e : XrSpatialPersistenceContextResultEXT.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
