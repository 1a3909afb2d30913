/*
 * The view configurations a session can begin with or a secondary view configuration names.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Each view configuration is tied to its native int, which getValue reads. fromValue resolves an
 * int by scanning the constants and yields null for any int not listed.
 */
public enum XrViewConfigurationType {
    VIEW_CONFIGURATION_TYPE_PRIMARY_MONO(1),
    VIEW_CONFIGURATION_TYPE_PRIMARY_STEREO(2),
    /**
     * This type and the next one use large ints, so the ints are sparse and fromValue matches them
     * by equality rather than by position.
     */
    VIEW_CONFIGURATION_TYPE_PRIMARY_STEREO_WITH_FOVEATED_INSET(1000037000),
    VIEW_CONFIGURATION_TYPE_SECONDARY_MONO_FIRST_PERSON_OBSERVER_MSFT(1000054000),
    VIEW_CONFIGURATION_TYPE_MAX_ENUM(2147483647);

    private final int value;

    XrViewConfigurationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrViewConfigurationType fromValue(int value) {
        for (XrViewConfigurationType e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
