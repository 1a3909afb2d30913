/*
 * A snapshot of a scene mesh.
 */
package com.caltetia.tamarin.openxrbindings.handles;

public class XrSceneMeshSnapshotANDROID extends Handle {

    public XrSceneMeshSnapshotANDROID(long rawHandle) {
        super(rawHandle);
    }
}
