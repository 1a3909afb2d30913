/*
 * Pairs each plane label constant with an int code starting at 1 and converts in both directions
 * through getValue and fromValue.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialPlaneSemanticLabelEXT {
    SPATIAL_PLANE_SEMANTIC_LABEL_UNCATEGORIZED_EXT(1),
    SPATIAL_PLANE_SEMANTIC_LABEL_FLOOR_EXT(2),
    SPATIAL_PLANE_SEMANTIC_LABEL_WALL_EXT(3),
    SPATIAL_PLANE_SEMANTIC_LABEL_CEILING_EXT(4),
    SPATIAL_PLANE_SEMANTIC_LABEL_TABLE_EXT(5),
    SPATIAL_PLANE_SEMANTIC_LABEL_MAX_ENUM_EXT(Integer.MAX_VALUE);

    private final int value;

    XrSpatialPlaneSemanticLabelEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Because codes start at 1, a code equals the ordinal plus one: TABLE has ordinal 4 and code
     * 5. fromValue(0) returns null.
     */
    public static XrSpatialPlaneSemanticLabelEXT fromValue(int value) {
        for (XrSpatialPlaneSemanticLabelEXT e : XrSpatialPlaneSemanticLabelEXT.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
