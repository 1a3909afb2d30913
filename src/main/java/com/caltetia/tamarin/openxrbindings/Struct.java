/*
 * The base of every struct class: the address of the struct's memory, and the buffer that owns
 * that memory where there is one, kept here so the memory lives as long as the struct does.
 */
package com.caltetia.tamarin.openxrbindings;

import java.nio.ByteBuffer;

public abstract class Struct<T extends Struct<T>> {

    private final long address;
    private final ByteBuffer container;

    protected Struct(long address, ByteBuffer container) {
        this.address = address;
        this.container = container;
    }

    /** The struct's address; a struct at the null address has none to give. */
    public long address() {
        if (address == 0L) {
            throw new NullPointerException("The struct is at the null address");
        }
        return address;
    }

    /** The struct's address, unchecked, for the accessors that read at address plus offset. */
    public long addressUnsafe() {
        return address;
    }

    /** The buffer that owns the struct's memory, or null when it is owned elsewhere. */
    public ByteBuffer container() {
        return container;
    }

    /** A struct of this type over the given memory. */
    protected abstract T create(long address, ByteBuffer container);

    public abstract int sizeof();

    /** Copies {@code src}'s bytes into this struct. */
    public abstract T set(T src);

    /** Throws IllegalStateException naming each field not set yet, while checking is on. */
    public abstract void checkValidStateForUse();

    /** Turns on the check that every field is set before use. */
    public abstract void setNeedsToValidateAllMethodsCalled();

    /** Turns that check off. */
    public abstract void setNoLongerNeedsToValidateAllMethodsCalled();
}
