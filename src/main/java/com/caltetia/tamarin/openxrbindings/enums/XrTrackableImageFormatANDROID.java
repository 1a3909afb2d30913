/*
 * Pairs the one image format constant, code 1, and the MAX_ENUM entry with int codes. getValue
 * returns the code and fromValue maps it back, giving null for anything else, including 0.
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrTrackableImageFormatANDROID {
    TRACKABLE_IMAGE_FORMAT_R8G8B8A8_ANDROID(1),
    TRACKABLE_IMAGE_FORMAT_MAX_ENUM_ANDROID(Integer.MAX_VALUE);

    private final int value;

    XrTrackableImageFormatANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrTrackableImageFormatANDROID fromValue(int value) {
        for (XrTrackableImageFormatANDROID e : XrTrackableImageFormatANDROID.values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
