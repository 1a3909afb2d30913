/*
 * Maps the on device and cloud map types to int codes 0 and 1. getValue and fromValue convert a
 * map type to its code and back.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrLocalizationMapTypeML {

    /**
     * This type indicates that the map is an on device map.
     */
    LOCALIZATION_MAP_TYPE_ON_DEVICE_ML(0),

    /**
     * This type indicates that the map is an on cloud map.
     */
    LOCALIZATION_MAP_TYPE_CLOUD_ML(1),
    LOCALIZATION_MAP_TYPE_MAX_ENUM_ML(0x7FFFFFFF);

private final int value;

XrLocalizationMapTypeML(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrLocalizationMapTypeML corresponding to the given value
     */
public static XrLocalizationMapTypeML fromValue(int value) {
        for (XrLocalizationMapTypeML e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // An undeclared code, for example 2, gives null rather than a map type.
        return null;
    }
}
