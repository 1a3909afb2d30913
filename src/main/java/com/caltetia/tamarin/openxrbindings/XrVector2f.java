/*
 * A two-component float vector, x and y, laid out as two 4-byte floats.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrVector2f {
 *     float x;
 *     float y;
 * }</code></pre>
 */
public class XrVector2f extends Struct<XrVector2f> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        X,
        Y;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        X = layout.offsetof(0);
        Y = layout.offsetof(1);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("x", "y");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrVector2f", FIELD_BIT_MASKS);

    protected XrVector2f(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrVector2f create(long address, ByteBuffer container) {
        return new XrVector2f(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public float x() { return nx(addressUnsafe()); }
    public float y() { return ny(addressUnsafe()); }

    public XrVector2f x(float value) { nx(addressUnsafe(), value); setterValidation.setFieldCalled("x"); return this; }
    public XrVector2f y(float value) { ny(addressUnsafe(), value); setterValidation.setFieldCalled("y"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrVector2f set(XrVector2f src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrVector2f{");
        sb.append("x=").append(x());
        sb.append(", y=").append(y());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrVector2f in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrVector2f malloc() {
        XrVector2f instance = new XrVector2f(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrVector2f on the heap, to be freed with MemoryUtil.memFree. */
    public static XrVector2f calloc() {
        return new XrVector2f(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrVector2f at {@code address}; it holds no reference to the memory. */
    public static XrVector2f create(long address) {
        return new XrVector2f(address, null);
    }

    /** An XrVector2f in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrVector2f malloc(MemoryStack stack) {
        XrVector2f instance = new XrVector2f(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrVector2f in memory of {@code stack}. */
    public static XrVector2f calloc(MemoryStack stack) {
        return new XrVector2f(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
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

    public static float nx(long struct) { return MemoryUtil.memGetFloat(struct + XrVector2f.X); }
    public static float ny(long struct) { return MemoryUtil.memGetFloat(struct + XrVector2f.Y); }

    public static void nx(long struct, float value) { MemoryUtil.memPutFloat(struct + XrVector2f.X, value); }
    public static void ny(long struct, float value) { MemoryUtil.memPutFloat(struct + XrVector2f.Y, value); }

    /** An array of {@link XrVector2f} structs. */
    public static class Buffer extends StructBuffer<XrVector2f, Buffer> {

        private static final Function<Long, XrVector2f> ELEMENT_FACTORY = XrVector2f::create;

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
        protected Function<Long, XrVector2f> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
