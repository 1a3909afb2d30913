/*
 * Kinds of object a scene recognises.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Each object type carries a native int that getValue returns. fromValue reverses the mapping by a
 * linear scan and returns null when nothing matches.
 */
public enum XrSceneObjectTypeMSFT {
    /**
     * UNCATEGORIZED is -1 while the named kinds run from 1 to 6, so 0 maps to no constant and
     * fromValue(0) returns null.
     */
    SCENE_OBJECT_TYPE_UNCATEGORIZED_MSFT(-1),
    SCENE_OBJECT_TYPE_BACKGROUND_MSFT(1),
    SCENE_OBJECT_TYPE_WALL_MSFT(2),
    SCENE_OBJECT_TYPE_FLOOR_MSFT(3),
    SCENE_OBJECT_TYPE_CEILING_MSFT(4),
    SCENE_OBJECT_TYPE_PLATFORM_MSFT(5),
    SCENE_OBJECT_TYPE_INFERRED_MSFT(6),
    SCENE_OBJECT_TYPE_MAX_ENUM_MSFT(2147483647);

    private final int value;

    XrSceneObjectTypeMSFT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSceneObjectTypeMSFT fromValue(int value) {
        for (XrSceneObjectTypeMSFT e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
