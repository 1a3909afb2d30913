/*
 * One plane of a scene: its alignment, size, mesh buffer id and whether its indices fit
 * in 16 bits.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrScenePlaneAlignmentTypeMSFT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrScenePlaneMSFT {
 *     XrScenePlaneAlignmentTypeMSFT alignment;
 *     XrExtent2Df size;
 *     uint64_t meshBufferId;
 *     XrBool32 supportsIndicesUint16;
 * }</code></pre>
 */
public class XrScenePlaneMSFT extends Struct<XrScenePlaneMSFT> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        ALIGNMENT,
        SIZE,
        MESHBUFFERID,
        SUPPORTSINDICESUINT16;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(XrExtent2Df.SIZEOF, XrExtent2Df.ALIGNOF),
            Layout.__member(8),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        ALIGNMENT = layout.offsetof(0);
        SIZE = layout.offsetof(1);
        MESHBUFFERID = layout.offsetof(2);
        SUPPORTSINDICESUINT16 = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("alignment", "size", "meshBufferId", "supportsIndicesUint16");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrScenePlaneMSFT", FIELD_BIT_MASKS);

    protected XrScenePlaneMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrScenePlaneMSFT create(long address, ByteBuffer container) {
        return new XrScenePlaneMSFT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrScenePlaneAlignmentTypeMSFT alignment() { return XrScenePlaneAlignmentTypeMSFT.fromValue(nalignment(addressUnsafe())); }
    public XrExtent2Df size() { return nsize(addressUnsafe()); }
    public long meshBufferId() { return nmeshBufferId(addressUnsafe()); }
    public int supportsIndicesUint16() { return nsupportsIndicesUint16(addressUnsafe()); }

    public XrScenePlaneMSFT alignment(XrScenePlaneAlignmentTypeMSFT value) { nalignment(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("alignment"); return this; }
    public XrScenePlaneMSFT size(XrExtent2Df value) { nsize(addressUnsafe(), value); setterValidation.setFieldCalled("size"); return this; }
    public XrScenePlaneMSFT meshBufferId(long value) { nmeshBufferId(addressUnsafe(), value); setterValidation.setFieldCalled("meshBufferId"); return this; }
    public XrScenePlaneMSFT supportsIndicesUint16(int value) { nsupportsIndicesUint16(addressUnsafe(), value); setterValidation.setFieldCalled("supportsIndicesUint16"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrScenePlaneMSFT set(XrScenePlaneMSFT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrScenePlaneMSFT{");
        sb.append("alignment=").append(alignment());
        sb.append(", size=").append(size());
        sb.append(", meshBufferId=").append(meshBufferId());
        sb.append(", supportsIndicesUint16=").append(supportsIndicesUint16());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrScenePlaneMSFT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrScenePlaneMSFT malloc() {
        XrScenePlaneMSFT instance = new XrScenePlaneMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrScenePlaneMSFT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrScenePlaneMSFT calloc() {
        return new XrScenePlaneMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrScenePlaneMSFT at {@code address}; it holds no reference to the memory. */
    public static XrScenePlaneMSFT create(long address) {
        return new XrScenePlaneMSFT(address, null);
    }

    /** An XrScenePlaneMSFT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrScenePlaneMSFT malloc(MemoryStack stack) {
        XrScenePlaneMSFT instance = new XrScenePlaneMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrScenePlaneMSFT in memory of {@code stack}. */
    public static XrScenePlaneMSFT calloc(MemoryStack stack) {
        return new XrScenePlaneMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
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

    public static int nalignment(long struct) { return MemoryUtil.memGetInt(struct + XrScenePlaneMSFT.ALIGNMENT); }
    public static XrExtent2Df nsize(long struct) { return XrExtent2Df.create(struct + XrScenePlaneMSFT.SIZE); }
    public static long nmeshBufferId(long struct) { return MemoryUtil.memGetLong(struct + XrScenePlaneMSFT.MESHBUFFERID); }
    public static int nsupportsIndicesUint16(long struct) { return MemoryUtil.memGetInt(struct + XrScenePlaneMSFT.SUPPORTSINDICESUINT16); }

    public static void nalignment(long struct, int value) { MemoryUtil.memPutInt(struct + XrScenePlaneMSFT.ALIGNMENT, value); }
    public static void nsize(long struct, XrExtent2Df value) { MemoryUtil.memCopy(value.address(), struct + XrScenePlaneMSFT.SIZE, XrExtent2Df.SIZEOF); }
    public static void nmeshBufferId(long struct, long value) { MemoryUtil.memPutLong(struct + XrScenePlaneMSFT.MESHBUFFERID, value); }
    public static void nsupportsIndicesUint16(long struct, int value) { MemoryUtil.memPutInt(struct + XrScenePlaneMSFT.SUPPORTSINDICESUINT16, value); }

    /** An array of {@link XrScenePlaneMSFT} structs. */
    public static class Buffer extends StructBuffer<XrScenePlaneMSFT, Buffer> {

        private static final Function<Long, XrScenePlaneMSFT> ELEMENT_FACTORY = XrScenePlaneMSFT::create;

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
        protected Function<Long, XrScenePlaneMSFT> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
