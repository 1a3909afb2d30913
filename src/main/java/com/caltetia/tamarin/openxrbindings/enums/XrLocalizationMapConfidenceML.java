/*
 * Maps map confidence levels to int codes. Codes 0 to 3 go from poor to excellent, and fromValue
 * finds the level that matches a code by scanning the constants.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Declaration order follows the codes, so compareTo, which uses ordinal, ranks poor below fair
 * below good below excellent. The MAX_ENUM constant sorts after all of them.
 */
public enum XrLocalizationMapConfidenceML {

    /**
     * The confidence returned is poor.
     */
    LOCALIZATION_MAP_CONFIDENCE_POOR_ML(0),

    /**
     * The confidence returned is fair.
     */
    LOCALIZATION_MAP_CONFIDENCE_FAIR_ML(1),

    /**
     * The confidence returned is good.
     */
    LOCALIZATION_MAP_CONFIDENCE_GOOD_ML(2),

    /**
     * The confidence returned is excellent.
     */
    LOCALIZATION_MAP_CONFIDENCE_EXCELLENT_ML(3),
    LOCALIZATION_MAP_CONFIDENCE_MAX_ENUM_ML(0x7FFFFFFF);

private final int value;

XrLocalizationMapConfidenceML(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrLocalizationMapConfidenceML corresponding to the given value
     */
public static XrLocalizationMapConfidenceML fromValue(int value) {
        for (XrLocalizationMapConfidenceML e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Codes such as 4 or -1 match no constant and give null.
        return null;
    }
}
