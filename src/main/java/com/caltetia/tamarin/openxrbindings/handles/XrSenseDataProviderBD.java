/*
 * A provider of sense data such as anchors, planes and meshes.
 */
package com.caltetia.tamarin.openxrbindings.handles;

public class XrSenseDataProviderBD extends Handle {

    public XrSenseDataProviderBD(long rawHandle) {
        super(rawHandle);
    }
}
