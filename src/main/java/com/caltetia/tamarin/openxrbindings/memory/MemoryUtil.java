/*
 * Raw off-heap memory for the struct classes: allocation, typed reads and writes at an address,
 * copies, and java.nio views over memory that already exists. Everything goes through
 * sun.misc.Unsafe, so no native library is needed. Addresses are plain longs; pointers are 8 bytes.
 */
package com.caltetia.tamarin.openxrbindings.memory;

import com.caltetia.tamarin.openxrbindings.Struct;
import com.caltetia.tamarin.openxrbindings.StructBuffer;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class MemoryUtil {

    /** The null address. */
    public static final long NULL = 0L;

    static final sun.misc.Unsafe UNSAFE;

    private static final long ADDRESS;
    private static final long CAPACITY;
    private static final long LIMIT;
    private static final long MARK;
    private static final long POSITION;

    /** A direct buffer whose class every view made by memByteBuffer shares. */
    private static final ByteBuffer PROTOTYPE = ByteBuffer.allocateDirect(0);

    static {
        try {
            Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            UNSAFE = (sun.misc.Unsafe)theUnsafe.get(null);
            ADDRESS = UNSAFE.objectFieldOffset(Buffer.class.getDeclaredField("address"));
            CAPACITY = UNSAFE.objectFieldOffset(Buffer.class.getDeclaredField("capacity"));
            LIMIT = UNSAFE.objectFieldOffset(Buffer.class.getDeclaredField("limit"));
            MARK = UNSAFE.objectFieldOffset(Buffer.class.getDeclaredField("mark"));
            POSITION = UNSAFE.objectFieldOffset(Buffer.class.getDeclaredField("position"));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private MemoryUtil() {
    }

    /** Allocates {@code size} bytes of uninitialised memory; OutOfMemoryError when that fails. */
    public static long nmemAllocChecked(long size) {
        return UNSAFE.allocateMemory(size);
    }

    /** Allocates {@code num * size} zeroed bytes; OutOfMemoryError when that fails. */
    public static long nmemCallocChecked(long num, long size) {
        long bytes = Math.multiplyExact(num, size);
        long address = nmemAllocChecked(bytes);
        UNSAFE.setMemory(address, bytes, (byte)0);
        return address;
    }

    /** Frees memory given by nmemAllocChecked or nmemCallocChecked; NULL is ignored. */
    public static void nmemFree(long address) {
        if (address != NULL) {
            UNSAFE.freeMemory(address);
        }
    }

    /** Frees a struct made by a malloc or calloc factory. */
    public static void memFree(Struct<?> struct) {
        if (struct != null) {
            nmemFree(struct.address());
        }
    }

    /** Frees a struct buffer made by a malloc or calloc factory. */
    public static void memFree(StructBuffer<?, ?> buffer) {
        if (buffer != null) {
            nmemFree(buffer.address0());
        }
    }

    public static byte memGetByte(long address) {
        return UNSAFE.getByte(address);
    }

    public static void memPutByte(long address, byte value) {
        UNSAFE.putByte(address, value);
    }

    public static int memGetInt(long address) {
        return UNSAFE.getInt(address);
    }

    public static void memPutInt(long address, int value) {
        UNSAFE.putInt(address, value);
    }

    public static long memGetLong(long address) {
        return UNSAFE.getLong(address);
    }

    public static void memPutLong(long address, long value) {
        UNSAFE.putLong(address, value);
    }

    public static float memGetFloat(long address) {
        return UNSAFE.getFloat(address);
    }

    public static void memPutFloat(long address, float value) {
        UNSAFE.putFloat(address, value);
    }

    public static double memGetDouble(long address) {
        return UNSAFE.getDouble(address);
    }

    public static void memPutDouble(long address, double value) {
        UNSAFE.putDouble(address, value);
    }

    public static long memGetAddress(long address) {
        return UNSAFE.getLong(address);
    }

    public static void memPutAddress(long address, long value) {
        UNSAFE.putLong(address, value);
    }

    /** Copies {@code bytes} bytes from {@code src} to {@code dst}. */
    public static void memCopy(long src, long dst, long bytes) {
        UNSAFE.copyMemory(src, dst, bytes);
    }

    /** The address of a direct buffer's current position. */
    public static long memAddress(ByteBuffer buffer) {
        if (!buffer.isDirect()) {
            throw new IllegalArgumentException("Only direct buffers have an address");
        }
        return UNSAFE.getLong(buffer, ADDRESS) + buffer.position();
    }

    /** A direct native-order ByteBuffer over {@code capacity} bytes of existing memory at {@code address}. */
    public static ByteBuffer memByteBuffer(long address, int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("Negative capacity: " + capacity);
        }
        ByteBuffer buffer = PROTOTYPE.duplicate().order(ByteOrder.nativeOrder());
        UNSAFE.putLong(buffer, ADDRESS, address);
        UNSAFE.putInt(buffer, CAPACITY, capacity);
        UNSAFE.putInt(buffer, LIMIT, capacity);
        UNSAFE.putInt(buffer, POSITION, 0);
        UNSAFE.putInt(buffer, MARK, -1);
        return buffer;
    }

    /** Decodes the UTF-8 bytes at {@code address} up to, not including, the first zero byte. */
    public static String memUTF8(long address) {
        return memUTF8(address, Integer.MAX_VALUE);
    }

    /** Decodes the UTF-8 bytes at {@code address} up to the first zero byte or {@code maxLength} bytes, whichever comes first. */
    public static String memUTF8(long address, int maxLength) {
        return StandardCharsets.UTF_8.decode(memByteBuffer(address, memLengthNT1(address, maxLength))).toString();
    }

    /** The number of bytes before the first zero byte at {@code address}, at most {@code maxLength}. */
    static int memLengthNT1(long address, int maxLength) {
        int length = 0;
        while (length < maxLength && UNSAFE.getByte(address + length) != 0) {
            length++;
        }
        return length;
    }

    /** Returns {@code container} when it has at least {@code sizeof} bytes remaining. */
    public static ByteBuffer __checkContainer(ByteBuffer container, int sizeof) {
        if (container.remaining() < sizeof) {
            throw new IllegalArgumentException("Container has " + container.remaining() + " bytes remaining, " + sizeof + " needed");
        }
        return container;
    }

    /** Returns {@code size} when it is not negative. */
    public static long __checkMalloc(long size) {
        if (size < 0L) {
            throw new IllegalArgumentException("Invalid allocation size: " + size);
        }
        return size;
    }

    /** A new zeroed, direct, native-order buffer of {@code bytes} bytes. */
    public static ByteBuffer __create(int bytes) {
        return ByteBuffer.allocateDirect(bytes).order(ByteOrder.nativeOrder());
    }
}
