/*
 * 32-bit floats in off-heap memory, such as an array of coefficients a struct points at.
 */
package com.caltetia.tamarin.openxrbindings.memory;

import java.nio.FloatBuffer;

public class FloatBufferView extends BufferView<FloatBuffer> {

    public FloatBufferView(FloatBuffer buffer, long address) {
        super(buffer, address);
    }

    /** A view of {@code capacity} floats at {@code address}, or null for a null address. */
    public static FloatBufferView wrap(long address, int capacity) {
        return address == MemoryUtil.NULL ? null : new FloatBufferView(MemoryUtil.memByteBuffer(address, capacity * 4).asFloatBuffer(), address);
    }
}
