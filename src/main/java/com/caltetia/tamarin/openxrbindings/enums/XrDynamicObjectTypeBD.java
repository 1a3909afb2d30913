/*
 * Kinds of dynamic object a sense data provider tracks.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Each constant carries the int the native API uses, and getValue gives it out. fromValue maps an
 * int back by scanning values() and returns null for any int no constant holds.
 */
public enum XrDynamicObjectTypeBD {
    DYNAMIC_OBJECT_TYPE_UNKNOWN_BD(0),
    DYNAMIC_OBJECT_TYPE_KEYBOARD_BD(1000747000),
    DYNAMIC_OBJECT_TYPE_MOUSE_BD(1000748000),
    DYNAMIC_OBJECT_TYPE_MAX_ENUM_BD(2147483647);

    private final int value;

    XrDynamicObjectTypeBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrDynamicObjectTypeBD fromValue(int value) {
        for (XrDynamicObjectTypeBD e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
