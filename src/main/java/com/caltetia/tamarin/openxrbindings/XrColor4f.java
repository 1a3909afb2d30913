/*
 * A linear RGBA colour of four 4-byte floats.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrColor4f {
 *     float r;
 *     float g;
 *     float b;
 *     float a;
 * }</code></pre>
 */
public class XrColor4f extends Struct<XrColor4f> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        R,
        G,
        B,
        A;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        R = layout.offsetof(0);
        G = layout.offsetof(1);
        B = layout.offsetof(2);
        A = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("r", "g", "b", "a");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrColor4f", FIELD_BIT_MASKS);

    protected XrColor4f(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrColor4f create(long address, ByteBuffer container) {
        return new XrColor4f(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public float r() { return nr(addressUnsafe()); }
    public float g() { return ng(addressUnsafe()); }
    public float b() { return nb(addressUnsafe()); }
    public float a() { return na(addressUnsafe()); }

    public XrColor4f r(float value) { nr(addressUnsafe(), value); setterValidation.setFieldCalled("r"); return this; }
    public XrColor4f g(float value) { ng(addressUnsafe(), value); setterValidation.setFieldCalled("g"); return this; }
    public XrColor4f b(float value) { nb(addressUnsafe(), value); setterValidation.setFieldCalled("b"); return this; }
    public XrColor4f a(float value) { na(addressUnsafe(), value); setterValidation.setFieldCalled("a"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrColor4f set(XrColor4f src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrColor4f{");
        sb.append("r=").append(r());
        sb.append(", g=").append(g());
        sb.append(", b=").append(b());
        sb.append(", a=").append(a());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrColor4f in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrColor4f malloc() {
        XrColor4f instance = new XrColor4f(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrColor4f on the heap, to be freed with MemoryUtil.memFree. */
    public static XrColor4f calloc() {
        return new XrColor4f(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrColor4f at {@code address}; it holds no reference to the memory. */
    public static XrColor4f create(long address) {
        return new XrColor4f(address, null);
    }

    /** An XrColor4f in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrColor4f malloc(MemoryStack stack) {
        XrColor4f instance = new XrColor4f(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrColor4f in memory of {@code stack}. */
    public static XrColor4f calloc(MemoryStack stack) {
        return new XrColor4f(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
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

    public static float nr(long struct) { return MemoryUtil.memGetFloat(struct + XrColor4f.R); }
    public static float ng(long struct) { return MemoryUtil.memGetFloat(struct + XrColor4f.G); }
    public static float nb(long struct) { return MemoryUtil.memGetFloat(struct + XrColor4f.B); }
    public static float na(long struct) { return MemoryUtil.memGetFloat(struct + XrColor4f.A); }

    public static void nr(long struct, float value) { MemoryUtil.memPutFloat(struct + XrColor4f.R, value); }
    public static void ng(long struct, float value) { MemoryUtil.memPutFloat(struct + XrColor4f.G, value); }
    public static void nb(long struct, float value) { MemoryUtil.memPutFloat(struct + XrColor4f.B, value); }
    public static void na(long struct, float value) { MemoryUtil.memPutFloat(struct + XrColor4f.A, value); }

    /** An array of {@link XrColor4f} structs. */
    public static class Buffer extends StructBuffer<XrColor4f, Buffer> {

        private static final Function<Long, XrColor4f> ELEMENT_FACTORY = XrColor4f::create;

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
        protected Function<Long, XrColor4f> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
