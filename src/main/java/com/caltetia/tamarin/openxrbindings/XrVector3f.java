/*
 * A three-component float vector, x, y and z, laid out as three 4-byte floats.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrVector3f {
 *     float x;
 *     float y;
 *     float z;
 * }</code></pre>
 */
public class XrVector3f extends Struct<XrVector3f> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        X,
        Y,
        Z;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        X = layout.offsetof(0);
        Y = layout.offsetof(1);
        Z = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("x", "y", "z");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrVector3f", FIELD_BIT_MASKS);

    protected XrVector3f(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrVector3f create(long address, ByteBuffer container) {
        return new XrVector3f(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public float x() { return nx(addressUnsafe()); }
    public float y() { return ny(addressUnsafe()); }
    public float z() { return nz(addressUnsafe()); }

    public XrVector3f x(float value) { nx(addressUnsafe(), value); setterValidation.setFieldCalled("x"); return this; }
    public XrVector3f y(float value) { ny(addressUnsafe(), value); setterValidation.setFieldCalled("y"); return this; }
    public XrVector3f z(float value) { nz(addressUnsafe(), value); setterValidation.setFieldCalled("z"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrVector3f set(XrVector3f src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setFieldCalled("x");
        setterValidation.setFieldCalled("y");
        setterValidation.setFieldCalled("z");
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrVector3f{");
        sb.append("x=").append(x());
        sb.append(", y=").append(y());
        sb.append(", z=").append(z());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrVector3f in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrVector3f malloc() {
        XrVector3f instance = new XrVector3f(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrVector3f on the heap, to be freed with MemoryUtil.memFree. */
    public static XrVector3f calloc() {
        return new XrVector3f(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrVector3f at {@code address}; it holds no reference to the memory. */
    public static XrVector3f create(long address) {
        return new XrVector3f(address, null);
    }

    /** An XrVector3f in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrVector3f malloc(MemoryStack stack) {
        XrVector3f instance = new XrVector3f(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrVector3f in memory of {@code stack}. */
    public static XrVector3f calloc(MemoryStack stack) {
        return new XrVector3f(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** {@code capacity} structs in uninitialised heap memory; every element must be set before use. */
    public static Buffer malloc(int capacity) {
        Buffer buffer = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buffer.markAllAsNeedsValidation();
        return buffer;
    }

    /** {@code capacity} zeroed structs on the heap. */
    public static Buffer calloc(int capacity) {
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /** A view of {@code capacity} structs at {@code address}. */
    public static Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    /** A view of {@code capacity} structs at {@code address}, or {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /** {@code capacity} structs in uninitialised memory of {@code stack}; every element must be set before use. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        Buffer buffer = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buffer.markAllAsNeedsValidation();
        return buffer;
    }

    /** {@code capacity} zeroed structs in memory of {@code stack}. */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    public static float nx(long struct) { return MemoryUtil.memGetFloat(struct + XrVector3f.X); }
    public static float ny(long struct) { return MemoryUtil.memGetFloat(struct + XrVector3f.Y); }
    public static float nz(long struct) { return MemoryUtil.memGetFloat(struct + XrVector3f.Z); }

    public static void nx(long struct, float value) { MemoryUtil.memPutFloat(struct + XrVector3f.X, value); }
    public static void ny(long struct, float value) { MemoryUtil.memPutFloat(struct + XrVector3f.Y, value); }
    public static void nz(long struct, float value) { MemoryUtil.memPutFloat(struct + XrVector3f.Z, value); }

    /** An array of {@link XrVector3f} structs. */
    public static class Buffer extends StructBuffer<XrVector3f, Buffer> {

        private static final Function<Long, XrVector3f> ELEMENT_FACTORY = XrVector3f::create;

        public Buffer(long address, int capacity) {
            super(address, null, -1, 0, capacity, capacity, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            super(address, container, mark, position, limit, capacity, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrVector3f> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
