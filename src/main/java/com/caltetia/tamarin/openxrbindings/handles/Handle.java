/*
 * An OpenXR handle: the opaque 64-bit value a runtime gives out for an object it owns. The
 * struct classes store it with getRawHandle() and wrap what they read back in a new handle.
 */
package com.caltetia.tamarin.openxrbindings.handles;

public abstract class Handle {

    private final long rawHandle;

    protected Handle(long rawHandle) {
        this.rawHandle = rawHandle;
    }

    public long getRawHandle() {
        return rawHandle;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Long.toHexString(rawHandle) + ")";
    }
}
