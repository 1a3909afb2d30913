/*
 * Bytes in off-heap memory: a byte array field inside a struct, or a buffer or string a struct
 * points at.
 */
package com.caltetia.tamarin.openxrbindings.memory;

import java.nio.ByteBuffer;

public class ByteBufferView extends BufferView<ByteBuffer> {

    public ByteBufferView(ByteBuffer buffer, long address) {
        super(buffer, address);
    }

    /** A view of {@code capacity} bytes at {@code address}, or null for a null address. */
    public static ByteBufferView wrap(long address, int capacity) {
        return address == MemoryUtil.NULL ? null : new ByteBufferView(MemoryUtil.memByteBuffer(address, capacity), address);
    }

    /**
     * A view of the zero-terminated string at {@code address}, the terminating zero included, or
     * null for a null address.
     */
    public static ByteBufferView wrapNullTerminated(long address) {
        return address == MemoryUtil.NULL ? null : wrap(address, MemoryUtil.memLengthNT1(address, Integer.MAX_VALUE) + 1);
    }
}
