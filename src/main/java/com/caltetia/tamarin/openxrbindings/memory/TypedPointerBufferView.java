/*
 * A PointerBufferView whose slots are read as structs: get(i) wraps the pointer in slot i with
 * the element factory the struct class hands in, and gives null for a null pointer.
 */
package com.caltetia.tamarin.openxrbindings.memory;

import java.util.function.Function;

public class TypedPointerBufferView<T> {

    private final PointerBufferView bufferView;
    private final Function<Long, T> elementFactory;

    public TypedPointerBufferView(PointerBufferView bufferView, Function<Long, T> elementFactory) {
        this.bufferView = bufferView;
        this.elementFactory = elementFactory;
    }

    /** The pointer slots underneath. */
    public PointerBufferView getBufferView() {
        return bufferView;
    }

    public long address() {
        return bufferView.address();
    }

    public int capacity() {
        return bufferView.capacity();
    }

    /** The struct slot {@code index} points at, or null when the slot holds a null pointer. */
    public T get(int index) {
        long pointer = bufferView.get(index);
        return pointer == MemoryUtil.NULL ? null : elementFactory.apply(pointer);
    }
}
