/*
 * 32-bit ints in off-heap memory, such as an array of enum codes a struct points at.
 */
package com.caltetia.tamarin.openxrbindings.memory;

import java.nio.IntBuffer;

public class IntBufferView extends BufferView<IntBuffer> {

    public IntBufferView(IntBuffer buffer, long address) {
        super(buffer, address);
    }

    /** A view of {@code capacity} ints at {@code address}, or null for a null address. */
    public static IntBufferView wrap(long address, int capacity) {
        return address == MemoryUtil.NULL ? null : new IntBufferView(MemoryUtil.memByteBuffer(address, capacity * 4).asIntBuffer(), address);
    }
}
