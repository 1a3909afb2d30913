/*
 * Storage that spatial anchors are published to and queried from.
 */
package com.caltetia.tamarin.openxrbindings.handles;

public class XrSpatialAnchorsStorageML extends Handle {

    public XrSpatialAnchorsStorageML(long rawHandle) {
        super(rawHandle);
    }
}
