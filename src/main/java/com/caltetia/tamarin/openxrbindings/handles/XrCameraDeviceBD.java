/*
 * A camera device.
 */
package com.caltetia.tamarin.openxrbindings.handles;

/**
 * Passes the raw device value to Handle, which getRawHandle returns.
 */
public class XrCameraDeviceBD extends Handle {

    public XrCameraDeviceBD(long rawHandle) {
        super(rawHandle);
    }
}
