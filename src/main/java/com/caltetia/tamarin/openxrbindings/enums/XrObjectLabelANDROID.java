/*
 * Converts object label constants (unknown, keyboard, mouse and laptop) to int codes 0 to 3 and
 * back.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrObjectLabelANDROID {
    OBJECT_LABEL_UNKNOWN_ANDROID(0),
    OBJECT_LABEL_KEYBOARD_ANDROID(1),
    OBJECT_LABEL_MOUSE_ANDROID(2),
    OBJECT_LABEL_LAPTOP_ANDROID(3),
    OBJECT_LABEL_MAX_ENUM_ANDROID(Integer.MAX_VALUE),
    ;
    private final int value;

    XrObjectLabelANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Code 0 returns UNKNOWN, a real constant, while an unlisted code such as 4 returns null, so
     * the two cases stay distinguishable.
     */
    public static XrObjectLabelANDROID fromValue(int value) {
        for (XrObjectLabelANDROID e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
