/*
 * A spatial container that an application presents content in.
 */
package com.caltetia.tamarin.openxrbindings.handles;

public class XrSpatialContainerEXT extends Handle {

    public XrSpatialContainerEXT(long rawHandle) {
        super(rawHandle);
    }
}
