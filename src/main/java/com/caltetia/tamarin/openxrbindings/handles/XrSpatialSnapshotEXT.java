/*
 * A snapshot of the spatial entities a discovery found.
 */
package com.caltetia.tamarin.openxrbindings.handles;

public class XrSpatialSnapshotEXT extends Handle {

    public XrSpatialSnapshotEXT(long rawHandle) {
        super(rawHandle);
    }
}
