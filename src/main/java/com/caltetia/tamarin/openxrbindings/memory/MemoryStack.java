/*
 * A per-thread stack of off-heap memory. stackPush() opens a frame; everything allocated after it
 * is released at once when the frame is closed, usually by try-with-resources. Allocation moves a
 * pointer down from the top of one fixed block, so it is cheap and needs no free.
 */
package com.caltetia.tamarin.openxrbindings.memory;

import java.util.Arrays;

public final class MemoryStack implements AutoCloseable {

    private static final int DEFAULT_SIZE = 64 * 1024;

    private static final ThreadLocal<MemoryStack> STACKS = ThreadLocal.withInitial(() -> new MemoryStack(DEFAULT_SIZE));

    private final long address;
    private int pointer;
    private int[] frames = new int[8];
    private int frameIndex;

    /** A stack of {@code size} bytes; its memory is kept for the life of the program. */
    private MemoryStack(int size) {
        this.address = MemoryUtil.nmemAllocChecked(size);
        this.pointer = size;
    }

    /** Opens a frame on the calling thread's stack. */
    public static MemoryStack stackPush() {
        return STACKS.get().push();
    }

    private MemoryStack push() {
        if (frameIndex == frames.length) {
            frames = Arrays.copyOf(frames, frames.length * 2);
        }
        frames[frameIndex++] = pointer;
        return this;
    }

    /** Closes the newest frame, releasing everything allocated since it was opened. */
    @Override
    public void close() {
        if (frameIndex == 0) {
            throw new IllegalStateException("No frame to pop");
        }
        pointer = frames[--frameIndex];
    }

    /** {@code size} uninitialised bytes aligned to {@code alignment}, a power of two. */
    public long nmalloc(int alignment, int size) {
        if (size < 0) {
            throw new IllegalArgumentException("Invalid allocation size: " + size);
        }
        long newPointer = ((address + pointer - size) & -(long)alignment) - address;
        if (newPointer < 0) {
            throw new OutOfMemoryError("Out of stack space: " + size + " bytes asked, " + pointer + " left");
        }
        pointer = (int)newPointer;
        return address + newPointer;
    }

    /** {@code num * size} zeroed bytes aligned to {@code alignment}. */
    public long ncalloc(int alignment, int num, int size) {
        int bytes = Math.multiplyExact(num, size);
        long result = nmalloc(alignment, bytes);
        MemoryUtil.UNSAFE.setMemory(result, bytes, (byte)0);
        return result;
    }

    /** {@code count} uninitialised pointer slots. */
    public PointerBufferView mallocPointer(int count) {
        return new PointerBufferView(nmalloc(8, count * 8), count, null);
    }

    /** {@code count} zeroed pointer slots. */
    public PointerBufferView callocPointer(int count) {
        return new PointerBufferView(ncalloc(8, count, 8), count, null);
    }
}
