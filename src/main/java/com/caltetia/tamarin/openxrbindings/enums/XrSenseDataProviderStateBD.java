/*
 * The states a sense data provider moves through.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Each provider state is matched to its native int. getValue returns that int, and fromValue looks
 * a state up by its int or gives null.
 */
public enum XrSenseDataProviderStateBD {
    /**
     * INITIALIZED is 0, so fromValue(0) returns it; 3 and above, except the marker, return null.
     */
    SENSE_DATA_PROVIDER_STATE_INITIALIZED_BD(0),
    SENSE_DATA_PROVIDER_STATE_RUNNING_BD(1),
    SENSE_DATA_PROVIDER_STATE_STOPPED_BD(2),
    SENSE_DATA_PROVIDER_STATE_MAX_ENUM_BD(2147483647);

    private final int value;

    XrSenseDataProviderStateBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSenseDataProviderStateBD fromValue(int value) {
        for (XrSenseDataProviderStateBD e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
