/*
 * How far the eye tracker is calibrated, as an eye calibration event reports it.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrEyeCalibrationStatusML {
    EYE_CALIBRATION_STATUS_UNKNOWN_ML(0),
    EYE_CALIBRATION_STATUS_NONE_ML(1),
    EYE_CALIBRATION_STATUS_COARSE_ML(2),
    EYE_CALIBRATION_STATUS_FINE_ML(3),
    EYE_CALIBRATION_STATUS_MAX_ENUM_ML(2147483647);

    private final int value;

    XrEyeCalibrationStatusML(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrEyeCalibrationStatusML fromValue(int value) {
        for (XrEyeCalibrationStatusML e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
