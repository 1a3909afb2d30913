/*
 * Where one space is: its location flags and its pose. Arrays of these are filled by a
 * locate call through XrSpaceLocations.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrSpaceLocationData {
 *     XrSpaceLocationFlags locationFlags;
 *     XrPosef pose;
 * }</code></pre>
 */
public class XrSpaceLocationData extends Struct<XrSpaceLocationData> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        LOCATIONFLAGS,
        POSE;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(8),
            Layout.__member(XrPosef.SIZEOF, XrPosef.ALIGNOF)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        LOCATIONFLAGS = layout.offsetof(0);
        POSE = layout.offsetof(1);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("locationFlags", "pose");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpaceLocationData", FIELD_BIT_MASKS);

    protected XrSpaceLocationData(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpaceLocationData create(long address, ByteBuffer container) {
        return new XrSpaceLocationData(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public long locationFlags() { return nlocationFlags(addressUnsafe()); }
    public XrPosef pose() { return npose(addressUnsafe()); }

    public XrSpaceLocationData locationFlags(long value) { nlocationFlags(addressUnsafe(), value); setterValidation.setFieldCalled("locationFlags"); return this; }
    public XrSpaceLocationData pose(XrPosef value) { npose(addressUnsafe(), value); setterValidation.setFieldCalled("pose"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpaceLocationData set(XrSpaceLocationData src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpaceLocationData{");
        sb.append("locationFlags=").append(locationFlags());
        sb.append(", pose=").append(pose());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSpaceLocationData in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpaceLocationData malloc() {
        XrSpaceLocationData instance = new XrSpaceLocationData(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpaceLocationData on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpaceLocationData calloc() {
        return new XrSpaceLocationData(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpaceLocationData at {@code address}; it holds no reference to the memory. */
    public static XrSpaceLocationData create(long address) {
        return new XrSpaceLocationData(address, null);
    }

    /** An XrSpaceLocationData in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpaceLocationData malloc(MemoryStack stack) {
        XrSpaceLocationData instance = new XrSpaceLocationData(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpaceLocationData in memory of {@code stack}. */
    public static XrSpaceLocationData calloc(MemoryStack stack) {
        return new XrSpaceLocationData(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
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

    public static long nlocationFlags(long struct) { return MemoryUtil.memGetLong(struct + XrSpaceLocationData.LOCATIONFLAGS); }
    public static XrPosef npose(long struct) { return XrPosef.create(struct + XrSpaceLocationData.POSE); }

    public static void nlocationFlags(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpaceLocationData.LOCATIONFLAGS, value); }
    public static void npose(long struct, XrPosef value) { MemoryUtil.memCopy(value.address(), struct + XrSpaceLocationData.POSE, XrPosef.SIZEOF); }

    /** An array of {@link XrSpaceLocationData} structs. */
    public static class Buffer extends StructBuffer<XrSpaceLocationData, Buffer> {

        private static final Function<Long, XrSpaceLocationData> ELEMENT_FACTORY = XrSpaceLocationData::create;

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
        protected Function<Long, XrSpaceLocationData> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
