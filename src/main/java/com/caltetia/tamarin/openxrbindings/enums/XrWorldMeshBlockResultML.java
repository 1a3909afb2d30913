/*
 * The outcome of a request for one world mesh block.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Each result pairs with a native int from 0 to 3 that getValue returns. fromValue scans the
 * constants to find the result for a given int.
 */
public enum XrWorldMeshBlockResultML {
    /**
     * SUCCESS is 0, so fromValue(0) returns it, while fromValue(4) returns null.
     */
    WORLD_MESH_BLOCK_RESULT_SUCCESS_ML(0),
    WORLD_MESH_BLOCK_RESULT_FAILED_ML(1),
    WORLD_MESH_BLOCK_RESULT_PENDING_ML(2),
    WORLD_MESH_BLOCK_RESULT_PARTIAL_UPDATE_ML(3),
    WORLD_MESH_BLOCK_RESULT_MAX_ENUM_ML(2147483647);

    private final int value;

    XrWorldMeshBlockResultML(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrWorldMeshBlockResultML fromValue(int value) {
        for (XrWorldMeshBlockResultML e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
