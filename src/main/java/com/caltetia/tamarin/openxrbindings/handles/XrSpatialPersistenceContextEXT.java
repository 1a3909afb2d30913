/*
 * A context that spatial entities are persisted in.
 */
package com.caltetia.tamarin.openxrbindings.handles;

public class XrSpatialPersistenceContextEXT extends Handle {

    public XrSpatialPersistenceContextEXT(long rawHandle) {
        super(rawHandle);
    }
}
