/*
 * Maps buffer type codes 0 to 7 to constants and back through getValue and fromValue. Since the
 * codes equal the ordinals up to VECTOR3F, fromValue(5) returns FLOAT. Codes 8 and above, other
 * than 0x7FFFFFFF, have no constant and yield null.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialBufferTypeEXT {
    SPATIAL_BUFFER_TYPE_UNKNOWN_EXT(0),
    SPATIAL_BUFFER_TYPE_STRING_EXT(1),
    SPATIAL_BUFFER_TYPE_UINT8_EXT(2),
    SPATIAL_BUFFER_TYPE_UINT16_EXT(3),
    SPATIAL_BUFFER_TYPE_UINT32_EXT(4),
    SPATIAL_BUFFER_TYPE_FLOAT_EXT(5),
    SPATIAL_BUFFER_TYPE_VECTOR2F_EXT(6),
    SPATIAL_BUFFER_TYPE_VECTOR3F_EXT(7),
    SPATIAL_BUFFER_TYPE_MAX_ENUM_EXT(0x7FFFFFFF);

    private final int value;

    XrSpatialBufferTypeEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpatialBufferTypeEXT fromValue(int value) {
        for (XrSpatialBufferTypeEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
