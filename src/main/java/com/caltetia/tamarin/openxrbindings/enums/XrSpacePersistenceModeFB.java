/*
 * Maps persistence mode codes to constants and back. fromValue scans values() and returns null for
 * a code that no constant holds, such as 2, so INVALID is returned only for an explicit 0.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpacePersistenceModeFB {
    SPACE_PERSISTENCE_MODE_INVALID_FB(0),
    SPACE_PERSISTENCE_MODE_INDEFINITE_FB(1),
    SPACE_PERSISTENCE_MODE_MAX_ENUM_FB(0x7FFFFFFF);

    private final int value;

    XrSpacePersistenceModeFB(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpacePersistenceModeFB fromValue(int value) {
        for (XrSpacePersistenceModeFB e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
