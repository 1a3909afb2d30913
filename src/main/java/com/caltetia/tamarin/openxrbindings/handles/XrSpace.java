/*
 * A space: a frame of reference that poses are located in.
 */
package com.caltetia.tamarin.openxrbindings.handles;

import java.nio.ByteBuffer;

public class XrSpace extends Handle {

    public XrSpace(long rawHandle) {
        super(rawHandle);
    }

    /** A view of the handles in {@code container}, which starts at {@code address}. */
    public static HandleBuffer create(ByteBuffer container, long address) {
        return new HandleBuffer(container, address);
    }

    /** An array of {@link XrSpace} handles. */
    public static class HandleBuffer extends HandleArray<XrSpace> {
        HandleBuffer(ByteBuffer container, long address) {
            super(container, address, XrSpace::new);
        }
    }
}
