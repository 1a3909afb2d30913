/*
 * A snapshot of the data a sense data provider holds.
 */
package com.caltetia.tamarin.openxrbindings.handles;

public class XrSenseDataSnapshotBD extends Handle {

    public XrSenseDataSnapshotBD(long rawHandle) {
        super(rawHandle);
    }
}
