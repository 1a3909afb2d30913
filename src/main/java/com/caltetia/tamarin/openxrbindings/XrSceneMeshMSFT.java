/*
 * One mesh of a scene: its mesh buffer id and whether its indices fit in 16 bits.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrSceneMeshMSFT {
 *     uint64_t meshBufferId;
 *     XrBool32 supportsIndicesUint16;
 * }</code></pre>
 */
public class XrSceneMeshMSFT extends Struct<XrSceneMeshMSFT> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        MESHBUFFERID,
        SUPPORTSINDICESUINT16;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(8),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        MESHBUFFERID = layout.offsetof(0);
        SUPPORTSINDICESUINT16 = layout.offsetof(1);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("meshBufferId", "supportsIndicesUint16");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSceneMeshMSFT", FIELD_BIT_MASKS);

    protected XrSceneMeshMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSceneMeshMSFT create(long address, ByteBuffer container) {
        return new XrSceneMeshMSFT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public long meshBufferId() { return nmeshBufferId(addressUnsafe()); }
    public int supportsIndicesUint16() { return nsupportsIndicesUint16(addressUnsafe()); }

    public XrSceneMeshMSFT meshBufferId(long value) { nmeshBufferId(addressUnsafe(), value); setterValidation.setFieldCalled("meshBufferId"); return this; }
    public XrSceneMeshMSFT supportsIndicesUint16(int value) { nsupportsIndicesUint16(addressUnsafe(), value); setterValidation.setFieldCalled("supportsIndicesUint16"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSceneMeshMSFT set(XrSceneMeshMSFT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSceneMeshMSFT{");
        sb.append("meshBufferId=").append(meshBufferId());
        sb.append(", supportsIndicesUint16=").append(supportsIndicesUint16());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSceneMeshMSFT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSceneMeshMSFT malloc() {
        XrSceneMeshMSFT instance = new XrSceneMeshMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneMeshMSFT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSceneMeshMSFT calloc() {
        return new XrSceneMeshMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSceneMeshMSFT at {@code address}; it holds no reference to the memory. */
    public static XrSceneMeshMSFT create(long address) {
        return new XrSceneMeshMSFT(address, null);
    }

    /** An XrSceneMeshMSFT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSceneMeshMSFT malloc(MemoryStack stack) {
        XrSceneMeshMSFT instance = new XrSceneMeshMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneMeshMSFT in memory of {@code stack}. */
    public static XrSceneMeshMSFT calloc(MemoryStack stack) {
        return new XrSceneMeshMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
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

    public static long nmeshBufferId(long struct) { return MemoryUtil.memGetLong(struct + XrSceneMeshMSFT.MESHBUFFERID); }
    public static int nsupportsIndicesUint16(long struct) { return MemoryUtil.memGetInt(struct + XrSceneMeshMSFT.SUPPORTSINDICESUINT16); }

    public static void nmeshBufferId(long struct, long value) { MemoryUtil.memPutLong(struct + XrSceneMeshMSFT.MESHBUFFERID, value); }
    public static void nsupportsIndicesUint16(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneMeshMSFT.SUPPORTSINDICESUINT16, value); }

    /** An array of {@link XrSceneMeshMSFT} structs. */
    public static class Buffer extends StructBuffer<XrSceneMeshMSFT, Buffer> {

        private static final Function<Long, XrSceneMeshMSFT> ELEMENT_FACTORY = XrSceneMeshMSFT::create;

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
        protected Function<Long, XrSceneMeshMSFT> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
