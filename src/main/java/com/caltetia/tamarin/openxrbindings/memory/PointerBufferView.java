/*
 * A run of 8-byte pointer slots in off-heap memory, read and written by index. Views made by
 * createPointerBufferView own a zeroed direct buffer that the garbage collector frees; wrap and
 * the MemoryStack views lie over memory owned elsewhere.
 */
package com.caltetia.tamarin.openxrbindings.memory;

import java.nio.ByteBuffer;

public class PointerBufferView {

    private final long address;
    private final int capacity;
    /** Keeps the backing buffer reachable while this view is; null when the memory is owned elsewhere. */
    private final ByteBuffer container;

    PointerBufferView(long address, int capacity, ByteBuffer container) {
        this.address = address;
        this.capacity = capacity;
        this.container = container;
    }

    /** {@code capacity} zeroed pointer slots on the garbage-collected heap. */
    public static PointerBufferView createPointerBufferView(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * 8);
        return new PointerBufferView(MemoryUtil.memAddress(container), capacity, container);
    }

    /** A view of {@code capacity} slots at {@code address}, or null for a null address. */
    public static PointerBufferView wrap(long address, int capacity) {
        return address == MemoryUtil.NULL ? null : new PointerBufferView(address, capacity, null);
    }

    public long address() {
        return address;
    }

    public int capacity() {
        return capacity;
    }

    /** The pointer in slot {@code index}. */
    public long get(int index) {
        return MemoryUtil.memGetAddress(address + checkIndex(index) * 8L);
    }

    /** Writes {@code pointer} to slot {@code index}. */
    public PointerBufferView put(int index, long pointer) {
        MemoryUtil.memPutAddress(address + checkIndex(index) * 8L, pointer);
        return this;
    }

    private int checkIndex(int index) {
        if (index < 0 || index >= capacity) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for capacity " + capacity);
        }
        return index;
    }
}
