/*
 * The state of a world mesh block.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Each status pairs with a native int from 0 to 3. getValue returns that int, and fromValue
 * returns the matching status, or null when no status holds the int.
 */
public enum XrWorldMeshBlockStatusML {
    /**
     * NEW is 0, so a zeroed status field reads back as new.
     */
    WORLD_MESH_BLOCK_STATUS_NEW_ML(0),
    WORLD_MESH_BLOCK_STATUS_UPDATED_ML(1),
    WORLD_MESH_BLOCK_STATUS_DELETED_ML(2),
    WORLD_MESH_BLOCK_STATUS_UNCHANGED_ML(3),
    WORLD_MESH_BLOCK_STATUS_MAX_ENUM_ML(2147483647);

    private final int value;

    XrWorldMeshBlockStatusML(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrWorldMeshBlockStatusML fromValue(int value) {
        for (XrWorldMeshBlockStatusML e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
