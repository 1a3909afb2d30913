/*
 * A tracked image of a spatial entity: the pose of its centre and its extents. No published
 * registry lists this struct; its members follow XrSpatialBounded2DDataEXT, the struct its
 * list and component type mirror, and are unconfirmed.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrSpatialImage2DDataEXT {
 *     XrPosef center;
 *     XrExtent2Df extents;
 * }</code></pre>
 */
public class XrSpatialImage2DDataEXT extends Struct<XrSpatialImage2DDataEXT> {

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

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialImage2DDataEXT", FIELD_BIT_MASKS);

    protected XrSpatialImage2DDataEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialImage2DDataEXT create(long address, ByteBuffer container) {
        return new XrSpatialImage2DDataEXT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrPosef center() { return ncenter(addressUnsafe()); }
    public XrExtent2Df extents() { return nextents(addressUnsafe()); }

    public XrSpatialImage2DDataEXT center(XrPosef value) { ncenter(addressUnsafe(), value); setterValidation.setFieldCalled("center"); return this; }
    public XrSpatialImage2DDataEXT extents(XrExtent2Df value) { nextents(addressUnsafe(), value); setterValidation.setFieldCalled("extents"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpatialImage2DDataEXT set(XrSpatialImage2DDataEXT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialImage2DDataEXT{");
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

    /** An XrSpatialImage2DDataEXT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpatialImage2DDataEXT malloc() {
        XrSpatialImage2DDataEXT instance = new XrSpatialImage2DDataEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialImage2DDataEXT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpatialImage2DDataEXT calloc() {
        return new XrSpatialImage2DDataEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpatialImage2DDataEXT at {@code address}; it holds no reference to the memory. */
    public static XrSpatialImage2DDataEXT create(long address) {
        return new XrSpatialImage2DDataEXT(address, null);
    }

    /** An XrSpatialImage2DDataEXT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpatialImage2DDataEXT malloc(MemoryStack stack) {
        XrSpatialImage2DDataEXT instance = new XrSpatialImage2DDataEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialImage2DDataEXT in memory of {@code stack}. */
    public static XrSpatialImage2DDataEXT calloc(MemoryStack stack) {
        return new XrSpatialImage2DDataEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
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

    public static XrPosef ncenter(long struct) { return XrPosef.create(struct + XrSpatialImage2DDataEXT.CENTER); }
    public static XrExtent2Df nextents(long struct) { return XrExtent2Df.create(struct + XrSpatialImage2DDataEXT.EXTENTS); }

    public static void ncenter(long struct, XrPosef value) { MemoryUtil.memCopy(value.address(), struct + XrSpatialImage2DDataEXT.CENTER, XrPosef.SIZEOF); }
    public static void nextents(long struct, XrExtent2Df value) { MemoryUtil.memCopy(value.address(), struct + XrSpatialImage2DDataEXT.EXTENTS, XrExtent2Df.SIZEOF); }

    /** An array of {@link XrSpatialImage2DDataEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialImage2DDataEXT, Buffer> {

        private static final Function<Long, XrSpatialImage2DDataEXT> ELEMENT_FACTORY = XrSpatialImage2DDataEXT::create;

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
        protected Function<Long, XrSpatialImage2DDataEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
