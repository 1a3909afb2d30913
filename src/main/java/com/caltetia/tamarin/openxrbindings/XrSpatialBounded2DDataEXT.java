/*
 * A bounded two-dimensional area of a spatial entity: the pose of its centre and its
 * extents.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrSpatialBounded2DDataEXT {
 *     XrPosef center;
 *     XrExtent2Df extents;
 * }</code></pre>
 */
public class XrSpatialBounded2DDataEXT extends Struct<XrSpatialBounded2DDataEXT> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        CENTER,
        EXTENTS;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(XrPosef.SIZEOF, XrPosef.ALIGNOF),
            Layout.__member(XrExtent2Df.SIZEOF, XrExtent2Df.ALIGNOF)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        CENTER = layout.offsetof(0);
        EXTENTS = layout.offsetof(1);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("center", "extents");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialBounded2DDataEXT", FIELD_BIT_MASKS);

    protected XrSpatialBounded2DDataEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialBounded2DDataEXT create(long address, ByteBuffer container) {
        return new XrSpatialBounded2DDataEXT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrPosef center() { return ncenter(addressUnsafe()); }
    public XrExtent2Df extents() { return nextents(addressUnsafe()); }

    public XrSpatialBounded2DDataEXT center(XrPosef value) { ncenter(addressUnsafe(), value); setterValidation.setFieldCalled("center"); return this; }
    public XrSpatialBounded2DDataEXT extents(XrExtent2Df value) { nextents(addressUnsafe(), value); setterValidation.setFieldCalled("extents"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpatialBounded2DDataEXT set(XrSpatialBounded2DDataEXT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialBounded2DDataEXT{");
        sb.append("center=").append(center());
        sb.append(", extents=").append(extents());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSpatialBounded2DDataEXT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpatialBounded2DDataEXT malloc() {
        XrSpatialBounded2DDataEXT instance = new XrSpatialBounded2DDataEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialBounded2DDataEXT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpatialBounded2DDataEXT calloc() {
        return new XrSpatialBounded2DDataEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpatialBounded2DDataEXT at {@code address}; it holds no reference to the memory. */
    public static XrSpatialBounded2DDataEXT create(long address) {
        return new XrSpatialBounded2DDataEXT(address, null);
    }

    /** An XrSpatialBounded2DDataEXT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpatialBounded2DDataEXT malloc(MemoryStack stack) {
        XrSpatialBounded2DDataEXT instance = new XrSpatialBounded2DDataEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialBounded2DDataEXT in memory of {@code stack}. */
    public static XrSpatialBounded2DDataEXT calloc(MemoryStack stack) {
        return new XrSpatialBounded2DDataEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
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

    public static XrPosef ncenter(long struct) { return XrPosef.create(struct + XrSpatialBounded2DDataEXT.CENTER); }
    public static XrExtent2Df nextents(long struct) { return XrExtent2Df.create(struct + XrSpatialBounded2DDataEXT.EXTENTS); }

    public static void ncenter(long struct, XrPosef value) { MemoryUtil.memCopy(value.address(), struct + XrSpatialBounded2DDataEXT.CENTER, XrPosef.SIZEOF); }
    public static void nextents(long struct, XrExtent2Df value) { MemoryUtil.memCopy(value.address(), struct + XrSpatialBounded2DDataEXT.EXTENTS, XrExtent2Df.SIZEOF); }

    /** An array of {@link XrSpatialBounded2DDataEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialBounded2DDataEXT, Buffer> {

        private static final Function<Long, XrSpatialBounded2DDataEXT> ELEMENT_FACTORY = XrSpatialBounded2DDataEXT::create;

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
        protected Function<Long, XrSpatialBounded2DDataEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
