/*
 * Maps space storage location codes 0 to 2 to constants and back. fromValue returns the constant
 * whose code matches, so fromValue(2) gives CLOUD, and it returns null for unmatched codes such as
 * 3.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpaceStorageLocationFB {
    SPACE_STORAGE_LOCATION_INVALID_FB(0),
    SPACE_STORAGE_LOCATION_LOCAL_FB(1),
    SPACE_STORAGE_LOCATION_CLOUD_FB(2),
    SPACE_STORAGE_LOCATION_MAX_ENUM_FB(0x7FFFFFFF);

    private final int value;

    XrSpaceStorageLocationFB(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpaceStorageLocationFB fromValue(int value) {
        for (XrSpaceStorageLocationFB e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
