/*
 * 16-bit values in off-heap memory, such as an index buffer a struct points at.
 */
package com.caltetia.tamarin.openxrbindings.memory;

import java.nio.ShortBuffer;

public class ShortBufferView extends BufferView<ShortBuffer> {

    public ShortBufferView(ShortBuffer buffer, long address) {
        super(buffer, address);
    }

    /** A view of {@code capacity} shorts at {@code address}, or null for a null address. */
    public static ShortBufferView wrap(long address, int capacity) {
        return address == MemoryUtil.NULL ? null : new ShortBufferView(MemoryUtil.memByteBuffer(address, capacity * 2).asShortBuffer(), address);
    }
}
