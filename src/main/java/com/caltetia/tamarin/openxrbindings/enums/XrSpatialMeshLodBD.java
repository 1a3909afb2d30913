/*
 * Pairs each mesh level-of-detail constant with an int code from 0 to 2, plus a MAX_ENUM entry at
 * Integer.MAX_VALUE. fromValue maps a code back to its constant and gives null for any other
 * number.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialMeshLodBD {
    SPATIAL_MESH_LOD_COARSE_BD(0),
    SPATIAL_MESH_LOD_MEDIUM_BD(1),
    SPATIAL_MESH_LOD_FINE_BD(2),
    SPATIAL_MESH_LOD_MAX_ENUM_BD(Integer.MAX_VALUE);

    private final int value;

    XrSpatialMeshLodBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpatialMeshLodBD fromValue(int value) {
        for (XrSpatialMeshLodBD e : XrSpatialMeshLodBD.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
