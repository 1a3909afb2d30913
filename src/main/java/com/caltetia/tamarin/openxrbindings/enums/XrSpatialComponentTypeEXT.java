/*
 * Maps spatial component type codes to constants and back: getValue returns the stored code, and
 * fromValue returns the first constant whose code equals the argument, or null. Codes start at 1,
 * so ordinal and code differ from the first constant on; BOUNDED_2D is ordinal 0 with code 1.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialComponentTypeEXT {
    SPATIAL_COMPONENT_TYPE_BOUNDED_2D_EXT(1),
    SPATIAL_COMPONENT_TYPE_BOUNDED_3D_EXT(2),
    SPATIAL_COMPONENT_TYPE_PARENT_EXT(3),
    SPATIAL_COMPONENT_TYPE_MESH_3D_EXT(4),
    SPATIAL_COMPONENT_TYPE_PLANE_ALIGNMENT_EXT(1000741000),
    SPATIAL_COMPONENT_TYPE_MESH_2D_EXT(1000741001),
    SPATIAL_COMPONENT_TYPE_POLYGON_2D_EXT(1000741002),
    SPATIAL_COMPONENT_TYPE_PLANE_SEMANTIC_LABEL_EXT(1000741003),
    SPATIAL_COMPONENT_TYPE_MARKER_EXT(1000743000),
    SPATIAL_COMPONENT_TYPE_ANCHOR_EXT(1000762000),
    SPATIAL_COMPONENT_TYPE_PERSISTENCE_EXT(1000763000),
    SPATIAL_COMPONENT_TYPE_IMAGE_2D_EXT(1000782000),
    SPATIAL_COMPONENT_TYPE_OBJECT_SEMANTIC_LABEL_ANDROID(1000785000),
    SPATIAL_COMPONENT_TYPE_RAYCAST_RESULT_ANDROID(1000786000),
    SPATIAL_COMPONENT_TYPE_SUBSUMED_BY_ANDROID(1000791000),
    SPATIAL_COMPONENT_TYPE_MAX_ENUM_EXT(0x7FFFFFFF);

    private final int value;

    XrSpatialComponentTypeEXT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpatialComponentTypeEXT fromValue(int value) {
        for (XrSpatialComponentTypeEXT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Also reached for 0, which no constant here uses, and for every code between 4 and
        // 1000741000.
        return null;
    }
}
