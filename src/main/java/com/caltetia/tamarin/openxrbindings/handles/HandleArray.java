/*
 * An array of 8-byte handles in off-heap memory, as a struct's pointer-and-count field refers to
 * it. Handle i is read as a handle object and written from one.
 */
package com.caltetia.tamarin.openxrbindings.handles;

import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.function.LongFunction;

public abstract class HandleArray<H extends Handle> {

    /** Keeps the memory reachable while this view is. */
    private final ByteBuffer container;
    private final long address;
    private final LongFunction<H> factory;

    protected HandleArray(ByteBuffer container, long address, LongFunction<H> factory) {
        this.container = container;
        this.address = address;
        this.factory = factory;
    }

    public long address() {
        return address;
    }

    /** The number of handles: the container's remaining bytes over 8. */
    public int capacity() {
        return container.remaining() / 8;
    }

    public H get(int index) {
        return factory.apply(MemoryUtil.memGetLong(address + checkIndex(index) * 8L));
    }

    public void put(int index, H handle) {
        MemoryUtil.memPutLong(address + checkIndex(index) * 8L, handle.getRawHandle());
    }

    @Override
    public String toString() {
        return getClass().getEnclosingClass().getSimpleName() + ".HandleBuffer[address=0x" + Long.toHexString(address) + ", capacity=" + capacity() + "]";
    }

    private int checkIndex(int index) {
        if (index < 0 || index >= capacity()) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for capacity " + capacity());
        }
        return index;
    }
}
