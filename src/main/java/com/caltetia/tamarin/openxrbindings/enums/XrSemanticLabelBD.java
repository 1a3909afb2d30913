/*
 * Semantic labels of spatial entities.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Labels carry the consecutive native ints 0 to 24 plus the 2147483647 marker. getValue yields a
 * label's int, and fromValue finds the label for an int by walking values() in order.
 */
public enum XrSemanticLabelBD {
    /**
     * UNKNOWN is 0, so an unset or zeroed label field reads back as unknown.
     */
    SEMANTIC_LABEL_UNKNOWN_BD(0),
    SEMANTIC_LABEL_FLOOR_BD(1),
    SEMANTIC_LABEL_CEILING_BD(2),
    SEMANTIC_LABEL_WALL_BD(3),
    SEMANTIC_LABEL_DOOR_BD(4),
    SEMANTIC_LABEL_WINDOW_BD(5),
    SEMANTIC_LABEL_OPENING_BD(6),
    SEMANTIC_LABEL_TABLE_BD(7),
    SEMANTIC_LABEL_SOFA_BD(8),
    SEMANTIC_LABEL_CHAIR_BD(9),
    SEMANTIC_LABEL_HUMAN_BD(10),
    SEMANTIC_LABEL_BEAM_BD(11),
    SEMANTIC_LABEL_COLUMN_BD(12),
    SEMANTIC_LABEL_CURTAIN_BD(13),
    SEMANTIC_LABEL_CABINET_BD(14),
    SEMANTIC_LABEL_BED_BD(15),
    SEMANTIC_LABEL_PLANT_BD(16),
    SEMANTIC_LABEL_SCREEN_BD(17),
    SEMANTIC_LABEL_VIRTUAL_WALL_BD(18),
    SEMANTIC_LABEL_REFRIGERATOR_BD(19),
    SEMANTIC_LABEL_WASHING_MACHINE_BD(20),
    SEMANTIC_LABEL_AIR_CONDITIONER_BD(21),
    SEMANTIC_LABEL_LAMP_BD(22),
    SEMANTIC_LABEL_WALL_ART_BD(23),
    SEMANTIC_LABEL_STAIRWAY_BD(24),
    SEMANTIC_LABEL_MAX_ENUM_BD(2147483647);

    private final int value;

    XrSemanticLabelBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Each call copies the constant array and checks up to 26 entries. Any int outside 0 to 24
     * other than the marker, such as 25, returns null.
     */
    public static XrSemanticLabelBD fromValue(int value) {
        for (XrSemanticLabelBD e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
