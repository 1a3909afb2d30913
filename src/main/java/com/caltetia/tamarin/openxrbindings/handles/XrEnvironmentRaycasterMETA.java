/*
 * A raycaster against the environment.
 */
package com.caltetia.tamarin.openxrbindings.handles;

public class XrEnvironmentRaycasterMETA extends Handle {

    public XrEnvironmentRaycasterMETA(long rawHandle) {
        super(rawHandle);
    }
}
