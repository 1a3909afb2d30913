/*
 * A camera capture session.
 */
package com.caltetia.tamarin.openxrbindings.handles;

/**
 * Stores the raw session value in Handle, which reads it back through getRawHandle.
 */
public class XrCameraCaptureSessionBD extends Handle {

    public XrCameraCaptureSessionBD(long rawHandle) {
        super(rawHandle);
    }
}
