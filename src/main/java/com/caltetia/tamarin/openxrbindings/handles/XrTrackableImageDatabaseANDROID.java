/*
 * A database of images to track.
 */
package com.caltetia.tamarin.openxrbindings.handles;

public class XrTrackableImageDatabaseANDROID extends Handle {

    public XrTrackableImageDatabaseANDROID(long rawHandle) {
        super(rawHandle);
    }
}
