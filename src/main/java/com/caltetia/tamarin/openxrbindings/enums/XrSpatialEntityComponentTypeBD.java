/*
 * Maps spatial entity component type codes to constants and back, with getValue returning a
 * constant's code and fromValue scanning values() for the constant with an equal code, or else
 * null. Codes 0 to 6 equal the ordinals, then jump to large sparse values. For example,
 * PLANE_ORIENTATION is ordinal 7 with code 1000396000, so ordinal() must not replace getValue().
 */
package com.caltetia.tamarin.openxrbindings.enums;

public enum XrSpatialEntityComponentTypeBD {
    /**
     * XRComponentTypeLocationBD compnent
     */
    SPATIAL_ENTITY_COMPONENT_TYPE_LOCATION_BD(0),

    /**
     * XRComponentTypeSemanticBD
     */
    SPATIAL_ENTITY_COMPONENT_TYPE_SEMANTIC_BD(1),

    /**
     * XRComponentTypeBoundingBox2DBD component
     */
    SPATIAL_ENTITY_COMPONENT_TYPE_BOUNDING_BOX_2D_BD(2),

    /**
     * XRComponentTypePolygonBD component
     */
    SPATIAL_ENTITY_COMPONENT_TYPE_POLYGON_BD(3),

    /**
     * XRComponentTypeBoundingBox3DBD component
     */
    SPATIAL_ENTITY_COMPONENT_TYPE_BOUNDING_BOX_3D_BD(4),
    SPATIAL_ENTITY_COMPONENT_TYPE_TRIANGLE_MESH_BD(5),

    /**
     * XRComponentTypeSphereBD component
     */
    SPATIAL_ENTITY_COMPONENT_TYPE_SPHERE_BD(6),

    /**
     * XRComponentTypePlaneOrientationBD component
     */
    SPATIAL_ENTITY_COMPONENT_TYPE_PLANE_ORIENTATION_BD(1000396000),

    /**
     * XRComponentTypeLightEstimationBD component
     */
    SPATIAL_ENTITY_COMPONENT_TYPE_LIGHT_ESTIMATION_BD(1000397000),
    /**
     * fromValue(1000746000) returns this constant, and any code between it and 0x7FFFFFFF returns
     * null.
     */
    SPATIAL_ENTITY_COMPONENT_TYPE_DYNAMIC_OBJECT_BD(1000746000),
    SPATIAL_ENTITY_COMPONENT_TYPE_MAX_ENUM_BD(0x7FFFFFFF);

    private final int value;

    XrSpatialEntityComponentTypeBD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static XrSpatialEntityComponentTypeBD fromValue(int value) {
        for (XrSpatialEntityComponentTypeBD e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
