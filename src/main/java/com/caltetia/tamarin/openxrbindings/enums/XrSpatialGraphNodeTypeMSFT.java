/*
 * Converts graph node type codes to constants and back. STATIC is 1 and DYNAMIC is 2, and
 * fromValue returns null for any other code except 0x7FFFFFFF.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialGraphNodeTypeMSFT {
    SPATIAL_GRAPH_NODE_TYPE_STATIC_MSFT(1),
    SPATIAL_GRAPH_NODE_TYPE_DYNAMIC_MSFT(2),
    SPATIAL_GRAPH_NODE_TYPE_MAX_ENUM_MSFT(0x7FFFFFFF);

    private final int value;

    XrSpatialGraphNodeTypeMSFT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpatialGraphNodeTypeMSFT fromValue(int value) {
        for (XrSpatialGraphNodeTypeMSFT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
