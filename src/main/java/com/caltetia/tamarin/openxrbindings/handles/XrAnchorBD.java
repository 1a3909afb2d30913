/*
 * A spatial anchor.
 */
package com.caltetia.tamarin.openxrbindings.handles;

/**
 * Holds the raw anchor value in Handle, which exposes it through getRawHandle.
 */
public class XrAnchorBD extends Handle {

    public XrAnchorBD(long rawHandle) {
        super(rawHandle);
    }
}
