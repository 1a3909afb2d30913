/*
 * Maps the off and on local dimming modes to int codes 0 and 1. getValue and fromValue convert a
 * mode to its code and back.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrLocalDimmingModeMETA {

    /**
     * Disable local dimming for the {@code XrViewConfigurationView}.
     */
    LOCAL_DIMMING_MODE_OFF_META(0),

    /**
     * Enable local dimming for the {@code XrViewConfigurationView}.
     */
    LOCAL_DIMMING_MODE_ON_META(1),
    LOCAL_DIMMING_MODE_MAX_ENUM_META(0x7FFFFFFF);

private final int value;

XrLocalDimmingModeMETA(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrLocalDimmingModeMETA corresponding to the given value
     */
public static XrLocalDimmingModeMETA fromValue(int value) {
        for (XrLocalDimmingModeMETA e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // An unknown code returns null rather than either mode, so the caller must choose what a
        // null means.
        return null;
    }
}
