/*
 * Whether the runtime suppresses the guardian boundary, as a boundary visibility event reports it.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrBoundaryVisibilityMETA {
    BOUNDARY_VISIBILITY_NOT_SUPPRESSED_META(1),
    BOUNDARY_VISIBILITY_SUPPRESSED_META(2),
    BOUNDARY_VISIBILITY_MAX_ENUM_META(2147483647);

    private final int value;

    XrBoundaryVisibilityMETA(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrBoundaryVisibilityMETA fromValue(int value) {
        for (XrBoundaryVisibilityMETA e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
