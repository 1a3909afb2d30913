/*
 * A java.nio buffer over off-heap memory together with the address it starts at, so a struct can
 * store that address in a pointer field and the buffer's capacity in the matching count field.
 */
package com.caltetia.tamarin.openxrbindings.memory;

import java.nio.Buffer;

public abstract class BufferView<B extends Buffer> {

    private final B buffer;
    private final long address;

    protected BufferView(B buffer, long address) {
        this.buffer = buffer;
        this.address = address;
    }

    public B getBuffer() {
        return buffer;
    }

    public long address() {
        return address;
    }

    /** The number of elements, not bytes, the view covers. */
    public int capacity() {
        return buffer.capacity();
    }

    public int remaining() {
        return buffer.remaining();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[address=0x" + Long.toHexString(address) + ", capacity=" + capacity() + "]";
    }
}
