/*
 * A database of reference images for spatial image tracking.
 */
package com.caltetia.tamarin.openxrbindings.handles;

import java.nio.ByteBuffer;

public class XrSpatialImageTrackingDatabaseEXT extends Handle {

    public XrSpatialImageTrackingDatabaseEXT(long rawHandle) {
        super(rawHandle);
    }

    /** A view of the handles in {@code container}, which starts at {@code address}. */
    public static HandleBuffer create(ByteBuffer container, long address) {
        return new HandleBuffer(container, address);
    }

    /** An array of {@link XrSpatialImageTrackingDatabaseEXT} handles. */
    public static class HandleBuffer extends HandleArray<XrSpatialImageTrackingDatabaseEXT> {
        HandleBuffer(ByteBuffer container, long address) {
            super(container, address, XrSpatialImageTrackingDatabaseEXT::new);
        }
    }
}
