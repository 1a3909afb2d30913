/*
 * Pairs each object label constant with an int code and converts between the two. getValue returns
 * the stored code, and fromValue searches every constant for it.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialObjectSemanticLabelANDROID {
    SPATIAL_OBJECT_SEMANTIC_LABEL_UNCATEGORIZED_ANDROID(0),
    SPATIAL_OBJECT_SEMANTIC_LABEL_KEYBOARD_ANDROID(1),
    SPATIAL_OBJECT_SEMANTIC_LABEL_MOUSE_ANDROID(2),
    SPATIAL_OBJECT_SEMANTIC_LABEL_LAPTOP_BASE_ANDROID(3),
    SPATIAL_OBJECT_SEMANTIC_LABEL_MAX_ENUM_ANDROID(Integer.MAX_VALUE);

    private final int value;

    XrSpatialObjectSemanticLabelANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for any code outside 0 to 3 and Integer.MAX_VALUE, for example 4.
     */
    public static XrSpatialObjectSemanticLabelANDROID fromValue(int value) {
        for (XrSpatialObjectSemanticLabelANDROID e : XrSpatialObjectSemanticLabelANDROID.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
