/*
 * Pairs each reference space type with its int code, and fromValue maps a code back to a constant
 * by scanning values().
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrReferenceSpaceType {
    REFERENCE_SPACE_TYPE_VIEW(0x01),
    REFERENCE_SPACE_TYPE_LOCAL(0x02),
    REFERENCE_SPACE_TYPE_STAGE(0x03),
    REFERENCE_SPACE_TYPE_LOCAL_FLOOR(1000426000),
    REFERENCE_SPACE_TYPE_UNBOUNDED_MSFT(1000038000),
    REFERENCE_SPACE_TYPE_COMBINED_EYE_VARJO(1000121000),
    REFERENCE_SPACE_TYPE_LOCALIZATION_MAP_ML(1000139000),
    REFERENCE_SPACE_TYPE_UNBOUNDED_ANDROID(1000467000),
    REFERENCE_SPACE_TYPE_STATIONARY_EXT(1000742000),
    /**
     * Shares code 1000426000 with REFERENCE_SPACE_TYPE_LOCAL_FLOOR, so fromValue(1000426000)
     * always returns REFERENCE_SPACE_TYPE_LOCAL_FLOOR, the earlier declared constant.
     */
    REFERENCE_SPACE_TYPE_LOCAL_FLOOR_EXT(1000426000),
    REFERENCE_SPACE_TYPE_MAX_ENUM(Integer.MAX_VALUE);

    private final int value;

    XrReferenceSpaceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Codes start at 1, so 0 returns null like any unlisted code.
     */
    public static XrReferenceSpaceType fromValue(int value) {
        for (XrReferenceSpaceType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
