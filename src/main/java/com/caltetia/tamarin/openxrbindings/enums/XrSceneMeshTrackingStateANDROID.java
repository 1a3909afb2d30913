/*
 * The tracking state a scene mesh snapshot was taken in.
 */
package com.caltetia.tamarin.openxrbindings.enums;

/**
 * Each state is tied to its native int. getValue reads that int, and fromValue finds the state for
 * an int by scanning the constants.
 */
public enum XrSceneMeshTrackingStateANDROID {
    SCENE_MESH_TRACKING_STATE_INITIALIZING_ANDROID(0),
    SCENE_MESH_TRACKING_STATE_TRACKING_ANDROID(1),
    SCENE_MESH_TRACKING_STATE_WAITING_ANDROID(2),
    SCENE_MESH_TRACKING_STATE_ERROR_ANDROID(3),
    SCENE_MESH_TRACKING_STATE_MAX_ENUM_ANDROID(2147483647);

    private final int value;

    XrSceneMeshTrackingStateANDROID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Only the ints 0 through 3 and 2147483647 resolve to a state; anything else, such as 4 or -1,
     * yields null.
     */
    public static XrSceneMeshTrackingStateANDROID fromValue(int value) {
        for (XrSceneMeshTrackingStateANDROID e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
