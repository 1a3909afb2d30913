/*
 * Maps localization map states to int codes: 0 not localized, 1 localized, 2 pending and 3
 * sleeping before retry. getValue returns a state's code, and fromValue walks the constants to
 * turn a code back into a state.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrLocalizationMapStateML {

    /**
     * Indicates that the user's local map has not been located.
     */
    LOCALIZATION_MAP_STATE_NOT_LOCALIZED_ML(0),

    /**
     * Indicates that the user's local map has been localized.
     */
    LOCALIZATION_MAP_STATE_LOCALIZED_ML(1),

    /**
     * Indicates that localization is pending.
     */
    LOCALIZATION_MAP_STATE_LOCALIZATION_PENDING_ML(2),

    /**
     * Indicates that a localization attempt failed and the system will wait before attempting to retry localizing.
     */
    LOCALIZATION_MAP_STATE_LOCALIZATION_SLEEPING_BEFORE_RETRY_ML(3),
    /**
     * This last entry holds 0x7FFFFFFF, Integer.MAX_VALUE, and is not one of the four states, yet
     * fromValue(0x7FFFFFFF) still returns it.
     */
    LOCALIZATION_MAP_STATE_MAX_ENUM_ML(0x7FFFFFFF);

private final int value;

XrLocalizationMapStateML(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrLocalizationMapStateML corresponding to the given value
     */
public static XrLocalizationMapStateML fromValue(int value) {
        for (XrLocalizationMapStateML e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Any code without a constant, for instance 4, returns null, so callers must handle null
        // apart from the four states.
        return null;
    }
}
