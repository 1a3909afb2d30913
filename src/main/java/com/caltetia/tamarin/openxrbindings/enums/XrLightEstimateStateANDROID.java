/*
 * Maps the valid and invalid light estimate states to int codes 0 and 1. getValue and fromValue
 * convert between a state and its code.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrLightEstimateStateANDROID {

    /**
     * Indicates the returned light estimate is valid
     */
    LIGHT_ESTIMATE_STATE_VALID_ANDROID(0),

    /**
     * Indicates the returned light estimate is not valid
     */
    LIGHT_ESTIMATE_STATE_INVALID_ANDROID(1),
    LIGHT_ESTIMATE_STATE_MAX_ENUM_ANDROID(0x7FFFFFFF);

private final int value;

XrLightEstimateStateANDROID(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrLightEstimateStateANDROID corresponding to the given value
     */
public static XrLightEstimateStateANDROID fromValue(int value) {
        for (XrLightEstimateStateANDROID e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Codes outside the declared set, such as 2, return null, so a null result is neither of
        // the two states.
        return null;
    }
}
