/*
 * A spatial context that spatial entities are discovered and tracked in.
 */
package com.caltetia.tamarin.openxrbindings.handles;

public class XrSpatialContextEXT extends Handle {

    public XrSpatialContextEXT(long rawHandle) {
        super(rawHandle);
    }
}
