/*
 * Checks and allocation for the java.nio buffers that struct fields are read into and written
 * from.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;

public final class BufferUtils {

    private BufferUtils() {
    }

    /** A new zeroed, direct, native-order buffer of {@code capacity} bytes. */
    public static ByteBuffer createByteBuffer(int capacity) {
        return MemoryUtil.__create(capacity);
    }

    /** Rejects a buffer whose remaining length is not exactly {@code length}. */
    public static void byteBufferLengthCheck(ByteBuffer buffer, int length) {
        if (buffer.remaining() != length) {
            throw new IllegalArgumentException("Buffer has " + buffer.remaining() + " bytes remaining, " + length + " expected");
        }
    }

    /** Rejects a buffer whose last remaining byte is not a terminating zero. */
    public static void checkNullTerminated(ByteBuffer buffer) {
        if (!buffer.hasRemaining() || buffer.get(buffer.limit() - 1) != 0) {
            throw new IllegalArgumentException("Missing terminating zero");
        }
    }
}
