/*
 * Kinds of component a scene holds.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Each component type is paired with a native int that getValue reads. fromValue walks the
 * constants in declaration order and yields null when none of them matches.
 */
public enum XrSceneComponentTypeMSFT {
    /**
     * INVALID is -1, so fromValue(-1) returns this constant rather than null.
     */
    SCENE_COMPONENT_TYPE_INVALID_MSFT(-1),
    SCENE_COMPONENT_TYPE_OBJECT_MSFT(1),
    SCENE_COMPONENT_TYPE_PLANE_MSFT(2),
    SCENE_COMPONENT_TYPE_VISUAL_MESH_MSFT(3),
    SCENE_COMPONENT_TYPE_COLLIDER_MESH_MSFT(4),
    SCENE_COMPONENT_TYPE_SERIALIZED_SCENE_FRAGMENT_MSFT(1000098000),
    SCENE_COMPONENT_TYPE_MARKER_MSFT(1000147000),
    SCENE_COMPONENT_TYPE_MAX_ENUM_MSFT(2147483647);

    private final int value;

    XrSceneComponentTypeMSFT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSceneComponentTypeMSFT fromValue(int value) {
        for (XrSceneComponentTypeMSFT e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
