/*
 * A rigid transform: an orientation quaternion followed by a position vector, both
 * nested structs copied in and viewed in place.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrPosef {
 *     XrQuaternionf orientation;
 *     XrVector3f position;
 * }</code></pre>
 */
public class XrPosef extends Struct<XrPosef> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        ORIENTATION,
        POSITION;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(XrQuaternionf.SIZEOF, XrQuaternionf.ALIGNOF),
            Layout.__member(XrVector3f.SIZEOF, XrVector3f.ALIGNOF)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        ORIENTATION = layout.offsetof(0);
        POSITION = layout.offsetof(1);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("orientation", "position");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrPosef", FIELD_BIT_MASKS);

    protected XrPosef(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrPosef create(long address, ByteBuffer container) {
        return new XrPosef(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrQuaternionf orientation() { return norientation(addressUnsafe()); }
    public XrVector3f position() { return nposition(addressUnsafe()); }

    public XrPosef orientation(XrQuaternionf value) { norientation(addressUnsafe(), value); setterValidation.setFieldCalled("orientation"); return this; }
    public XrPosef position(XrVector3f value) { nposition(addressUnsafe(), value); setterValidation.setFieldCalled("position"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrPosef set(XrPosef src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrPosef{");
        sb.append("orientation=").append(orientation());
        sb.append(", position=").append(position());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrPosef in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrPosef malloc() {
        XrPosef instance = new XrPosef(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrPosef on the heap, to be freed with MemoryUtil.memFree. */
    public static XrPosef calloc() {
        return new XrPosef(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrPosef at {@code address}; it holds no reference to the memory. */
    public static XrPosef create(long address) {
        return new XrPosef(address, null);
    }

    /** An XrPosef in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrPosef malloc(MemoryStack stack) {
        XrPosef instance = new XrPosef(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrPosef in memory of {@code stack}. */
    public static XrPosef calloc(MemoryStack stack) {
        return new XrPosef(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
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

    public static XrQuaternionf norientation(long struct) { return XrQuaternionf.create(struct + XrPosef.ORIENTATION); }
    public static XrVector3f nposition(long struct) { return XrVector3f.create(struct + XrPosef.POSITION); }

    public static void norientation(long struct, XrQuaternionf value) { MemoryUtil.memCopy(value.address(), struct + XrPosef.ORIENTATION, XrQuaternionf.SIZEOF); }
    public static void nposition(long struct, XrVector3f value) { MemoryUtil.memCopy(value.address(), struct + XrPosef.POSITION, XrVector3f.SIZEOF); }

    /** An array of {@link XrPosef} structs. */
    public static class Buffer extends StructBuffer<XrPosef, Buffer> {

        private static final Function<Long, XrPosef> ELEMENT_FACTORY = XrPosef::create;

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
        protected Function<Long, XrPosef> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
