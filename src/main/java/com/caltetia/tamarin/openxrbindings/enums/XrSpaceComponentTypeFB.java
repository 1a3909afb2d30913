/*
 * Converts between space component codes and constants: getValue yields a constant's int code, and
 * fromValue finds the constant for a code by linear scan, or returns null. Codes 0 to 7 follow the
 * ordinals, but TRIANGLE_MESH_META is ordinal 8 with code 1000269000, so ordinal() cannot stand in
 * for getValue().
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpaceComponentTypeFB {
    SPACE_COMPONENT_TYPE_LOCATABLE_FB(0),
    SPACE_COMPONENT_TYPE_STORABLE_FB(1),
    SPACE_COMPONENT_TYPE_SHARABLE_FB(2),
    SPACE_COMPONENT_TYPE_BOUNDED_2D_FB(3),
    SPACE_COMPONENT_TYPE_BOUNDED_3D_FB(4),
    SPACE_COMPONENT_TYPE_SEMANTIC_LABELS_FB(5),
    SPACE_COMPONENT_TYPE_ROOM_LAYOUT_FB(6),
    SPACE_COMPONENT_TYPE_SPACE_CONTAINER_FB(7),
    SPACE_COMPONENT_TYPE_TRIANGLE_MESH_META(1000269000),
    SPACE_COMPONENT_TYPE_ROOM_MESH_META(1000553000),
    SPACE_COMPONENT_TYPE_MAX_ENUM_FB(0x7FFFFFFF);

    private final int value;

    XrSpaceComponentTypeFB(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpaceComponentTypeFB fromValue(int value) {
        for (XrSpaceComponentTypeFB e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
