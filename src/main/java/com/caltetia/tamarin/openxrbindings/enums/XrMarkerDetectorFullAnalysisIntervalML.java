/*
 * Maps full analysis intervals to int codes. Code 0 runs a full analysis every time, and codes 1
 * to 3 lengthen the interval from fast to slow. getValue and fromValue convert an interval setting
 * to its code and back.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrMarkerDetectorFullAnalysisIntervalML {

    /**
     * Always run a full analysis.
     */
    MARKER_DETECTOR_FULL_ANALYSIS_INTERVAL_MAX_ML(0),

    /**
     * Run full analysis at a short interval.
     */
    MARKER_DETECTOR_FULL_ANALYSIS_INTERVAL_FAST_ML(1),

    /**
     * Run full analysis at a medium interval.
     */
    MARKER_DETECTOR_FULL_ANALYSIS_INTERVAL_MEDIUM_ML(2),

    /**
     * Run full analysis at a long interval.
     */
    MARKER_DETECTOR_FULL_ANALYSIS_INTERVAL_SLOW_ML(3),
    MARKER_DETECTOR_FULL_ANALYSIS_INTERVAL_MAX_ENUM_ML(0x7FFFFFFF);

private final int value;

XrMarkerDetectorFullAnalysisIntervalML(int value) {
        this.value = value;
    }

public int getValue() {
        return value;
    }

/**
     * Returns the XrMarkerDetectorFullAnalysisIntervalML corresponding to the given value
     */
public static XrMarkerDetectorFullAnalysisIntervalML fromValue(int value) {
        for (XrMarkerDetectorFullAnalysisIntervalML e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // An unmatched code returns null rather than any interval, so callers must check the
        // result before use.
        return null;
    }
}
