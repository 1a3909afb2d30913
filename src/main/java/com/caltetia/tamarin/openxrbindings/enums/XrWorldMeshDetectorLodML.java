/*
 * The level of detail a world mesh block is requested at.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Each level of detail maps to a native int from 0 to 2 that getValue returns. fromValue maps an
 * int back to its level by scanning values().
 */
public enum XrWorldMeshDetectorLodML {
    WORLD_MESH_DETECTOR_LOD_MINIMUM_ML(0),
    WORLD_MESH_DETECTOR_LOD_MEDIUM_ML(1),
    WORLD_MESH_DETECTOR_LOD_MAXIMUM_ML(2),
    WORLD_MESH_DETECTOR_LOD_MAX_ENUM_ML(2147483647);

    private final int value;

    XrWorldMeshDetectorLodML(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * An int such as 3 matches no level, so fromValue returns null for it.
     */
    public static XrWorldMeshDetectorLodML fromValue(int value) {
        for (XrWorldMeshDetectorLodML e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
