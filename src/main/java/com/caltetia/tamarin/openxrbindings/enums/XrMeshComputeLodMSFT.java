/*
 * Maps mesh compute level-of-detail constants to int codes 1 to 4 and back.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrMeshComputeLodMSFT {
    MESH_COMPUTE_LOD_COARSE_MSFT(1),
    MESH_COMPUTE_LOD_MEDIUM_MSFT(2),
    MESH_COMPUTE_LOD_FINE_MSFT(3),
    MESH_COMPUTE_LOD_UNLIMITED_MSFT(4),
    MESH_COMPUTE_LOD_MAX_ENUM_MSFT(Integer.MAX_VALUE),
    ;
    private final int value;

    /**
     * Codes start at 1, so ordinal() and getValue() differ by one, e.g. COARSE has ordinal 0 but
     * code 1, and fromValue(0) returns null.
     */
    XrMeshComputeLodMSFT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrMeshComputeLodMSFT fromValue(int value) {
        for (XrMeshComputeLodMSFT e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
