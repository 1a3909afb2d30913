/*
 * A contiguous array of structs in off-heap memory, with mark, position, limit and capacity as in
 * java.nio, counted in elements. get(i) gives the element view made by the struct class's element
 * factory; views are kept, so the setter checks switched on by markAllAsNeedsValidation() stay
 * with the element that get(i) hands out.
 */
package com.caltetia.tamarin.openxrbindings;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Function;

public abstract class StructBuffer<T extends Struct<T>, SELF extends StructBuffer<T, SELF>> implements Iterable<T> {

    private final long address;
    /** Keeps the memory reachable while the buffer is; null when it is owned elsewhere. */
    private final ByteBuffer container;
    private final int sizeof;
    /** The element views handed out so far, by index. */
    private final Map<Integer, T> elements = new HashMap<>();

    private int mark;
    private int position;
    private int limit;
    private final int capacity;

    protected StructBuffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity, int sizeof) {
        this.address = address;
        this.container = container;
        this.mark = mark;
        this.position = position;
        this.limit = limit;
        this.capacity = capacity;
        this.sizeof = sizeof;
    }

    protected abstract SELF self();

    /** A buffer of this type over the given memory. */
    protected abstract SELF create(long address, ByteBuffer container, int mark, int position, int limit, int capacity);

    /** Makes the view of the element at an address. */
    protected abstract Function<Long, T> getElementFactory();

    /** The address of the element at the current position. */
    public long address() {
        return address + (long)position * sizeof;
    }

    /** The address of element 0, where the buffer's memory starts. */
    public long address0() {
        return address;
    }

    public int capacity() {
        return capacity;
    }

    public int position() {
        return position;
    }

    public SELF position(int newPosition) {
        if (newPosition < 0 || newPosition > limit) {
            throw new IllegalArgumentException("Position " + newPosition + " outside 0.." + limit);
        }
        if (mark > newPosition) {
            mark = -1;
        }
        position = newPosition;
        return self();
    }

    public int limit() {
        return limit;
    }

    public SELF limit(int newLimit) {
        if (newLimit < 0 || newLimit > capacity) {
            throw new IllegalArgumentException("Limit " + newLimit + " outside 0.." + capacity);
        }
        limit = newLimit;
        if (position > newLimit) {
            position = newLimit;
        }
        if (mark > newLimit) {
            mark = -1;
        }
        return self();
    }

    public SELF mark() {
        mark = position;
        return self();
    }

    public SELF reset() {
        if (mark < 0) {
            throw new IllegalStateException("No mark set");
        }
        position = mark;
        return self();
    }

    public int remaining() {
        return Math.max(limit - position, 0);
    }

    /** The element at index {@code index}, counted from element 0. */
    public T get(int index) {
        if (index < 0 || index >= limit) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for limit " + limit);
        }
        return getElement(index);
    }

    /** Switches on, for every element, the check that all its fields are set before use. */
    public void markAllAsNeedsValidation() {
        for (int i = 0; i < capacity; i++) {
            getElement(i).setNeedsToValidateAllMethodsCalled();
        }
    }

    private T getElement(int index) {
        return elements.computeIfAbsent(index, i -> getElementFactory().apply(address + (long)i * sizeof));
    }

    @Override
    public String toString() {
        return getClass().getEnclosingClass().getSimpleName() + ".Buffer[address=0x" + Long.toHexString(address) + ", position=" + position + ", limit=" + limit + ", capacity=" + capacity + "]";
    }

    /** The elements from the position to the limit. */
    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private int index = position;
            private final int end = limit;

            @Override
            public boolean hasNext() {
                return index < end;
            }

            @Override
            public T next() {
                if (index >= end) {
                    throw new NoSuchElementException();
                }
                return get(index++);
            }
        };
    }
}
