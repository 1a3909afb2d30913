/*
 * Maps each sound obstacle material code to a Java constant and back. getValue turns a constant
 * into its int code. fromValue scans the constants to turn an int code into a constant, and
 * returns null when no constant carries that code. Codes 0 through 29 are contiguous and match
 * each constant's ordinal, so ACOUSTIC_TILE is ordinal 0 with code 0 and CUSTOM is ordinal 29 with
 * code 29. The last constant breaks that pattern, with ordinal 30 but code 0x7FFFFFFF.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSoundObstacleMaterialTypeBD {
    SOUND_OBSTACLE_MATERIAL_TYPE_ACOUSTIC_TILE_BD(0),
    SOUND_OBSTACLE_MATERIAL_TYPE_BRICK_BD(1),
    SOUND_OBSTACLE_MATERIAL_TYPE_BRICK_PAINTED_BD(2),
    SOUND_OBSTACLE_MATERIAL_TYPE_CARPET_BD(3),
    SOUND_OBSTACLE_MATERIAL_TYPE_CARPET_HEAVY_BD(4),
    SOUND_OBSTACLE_MATERIAL_TYPE_CARPET_HEAVY_PADDED_BD(5),
    SOUND_OBSTACLE_MATERIAL_TYPE_CERAMIC_TILE_BD(6),
    SOUND_OBSTACLE_MATERIAL_TYPE_CONCRETE_BD(7),
    SOUND_OBSTACLE_MATERIAL_TYPE_CONCRETE_ROUGH_BD(8),
    SOUND_OBSTACLE_MATERIAL_TYPE_CONCRETE_BLOCK_BD(9),
    SOUND_OBSTACLE_MATERIAL_TYPE_CONCRETE_BLOCK_PAINTED_BD(10),
    SOUND_OBSTACLE_MATERIAL_TYPE_CURTAIN_BD(11),
    SOUND_OBSTACLE_MATERIAL_TYPE_FOLIAGE_BD(12),
    SOUND_OBSTACLE_MATERIAL_TYPE_GLASS_BD(13),
    SOUND_OBSTACLE_MATERIAL_TYPE_GLASS_HEAVY_BD(14),
    SOUND_OBSTACLE_MATERIAL_TYPE_GRASS_BD(15),
    SOUND_OBSTACLE_MATERIAL_TYPE_GRAVEL_BD(16),
    SOUND_OBSTACLE_MATERIAL_TYPE_GYPSUM_BOARD_BD(17),
    SOUND_OBSTACLE_MATERIAL_TYPE_PLASTER_ON_BRICK_BD(18),
    SOUND_OBSTACLE_MATERIAL_TYPE_PLASTER_ON_CONCRETE_BLOCK_BD(19),
    SOUND_OBSTACLE_MATERIAL_TYPE_SOIL_BD(20),
    SOUND_OBSTACLE_MATERIAL_TYPE_SOUND_PROOF_BD(21),
    SOUND_OBSTACLE_MATERIAL_TYPE_SNOW_BD(22),
    SOUND_OBSTACLE_MATERIAL_TYPE_STEEL_BD(23),
    SOUND_OBSTACLE_MATERIAL_TYPE_WATER_BD(24),
    SOUND_OBSTACLE_MATERIAL_TYPE_WOOD_THIN_BD(25),
    SOUND_OBSTACLE_MATERIAL_TYPE_WOOD_THICK_BD(26),
    SOUND_OBSTACLE_MATERIAL_TYPE_WOOD_FLOOR_BD(27),
    SOUND_OBSTACLE_MATERIAL_TYPE_WOOD_ON_CONCRETE_BD(28),
    SOUND_OBSTACLE_MATERIAL_TYPE_CUSTOM_BD(29),
    SOUND_OBSTACLE_MATERIAL_TYPE_MAX_ENUM_BD(0x7FFFFFFF);

    private final int value;

    XrSoundObstacleMaterialTypeBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSoundObstacleMaterialTypeBD fromValue(int value) {
        for (XrSoundObstacleMaterialTypeBD e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Null rather than an exception for unmatched codes such as 30 or -1, so callers must
        // check the result before using it.
        return null;
    }
}
