/*
 * The QR code properties of one scene marker: its symbol type and version.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSceneMarkerQRCodeSymbolTypeMSFT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrSceneMarkerQRCodeMSFT {
 *     XrSceneMarkerQRCodeSymbolTypeMSFT symbolType;
 *     uint8_t version;
 * }</code></pre>
 */
public class XrSceneMarkerQRCodeMSFT extends Struct<XrSceneMarkerQRCodeMSFT> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        SYMBOLTYPE,
        VERSION;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(1)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        SYMBOLTYPE = layout.offsetof(0);
        VERSION = layout.offsetof(1);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("symbolType", "version");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSceneMarkerQRCodeMSFT", FIELD_BIT_MASKS);

    protected XrSceneMarkerQRCodeMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSceneMarkerQRCodeMSFT create(long address, ByteBuffer container) {
        return new XrSceneMarkerQRCodeMSFT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrSceneMarkerQRCodeSymbolTypeMSFT symbolType() { return XrSceneMarkerQRCodeSymbolTypeMSFT.fromValue(nsymbolType(addressUnsafe())); }
    public byte version() { return nversion(addressUnsafe()); }

    public XrSceneMarkerQRCodeMSFT symbolType(XrSceneMarkerQRCodeSymbolTypeMSFT value) { nsymbolType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("symbolType"); return this; }
    public XrSceneMarkerQRCodeMSFT version(byte value) { nversion(addressUnsafe(), value); setterValidation.setFieldCalled("version"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSceneMarkerQRCodeMSFT set(XrSceneMarkerQRCodeMSFT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSceneMarkerQRCodeMSFT{");
        sb.append("symbolType=").append(symbolType());
        sb.append(", version=").append(version());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSceneMarkerQRCodeMSFT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSceneMarkerQRCodeMSFT malloc() {
        XrSceneMarkerQRCodeMSFT instance = new XrSceneMarkerQRCodeMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneMarkerQRCodeMSFT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSceneMarkerQRCodeMSFT calloc() {
        return new XrSceneMarkerQRCodeMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSceneMarkerQRCodeMSFT at {@code address}; it holds no reference to the memory. */
    public static XrSceneMarkerQRCodeMSFT create(long address) {
        return new XrSceneMarkerQRCodeMSFT(address, null);
    }

    /** An XrSceneMarkerQRCodeMSFT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSceneMarkerQRCodeMSFT malloc(MemoryStack stack) {
        XrSceneMarkerQRCodeMSFT instance = new XrSceneMarkerQRCodeMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneMarkerQRCodeMSFT in memory of {@code stack}. */
    public static XrSceneMarkerQRCodeMSFT calloc(MemoryStack stack) {
        return new XrSceneMarkerQRCodeMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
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

    public static int nsymbolType(long struct) { return MemoryUtil.memGetInt(struct + XrSceneMarkerQRCodeMSFT.SYMBOLTYPE); }
    public static byte nversion(long struct) { return MemoryUtil.memGetByte(struct + XrSceneMarkerQRCodeMSFT.VERSION); }

    public static void nsymbolType(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneMarkerQRCodeMSFT.SYMBOLTYPE, value); }
    public static void nversion(long struct, byte value) { MemoryUtil.memPutByte(struct + XrSceneMarkerQRCodeMSFT.VERSION, value); }

    /** An array of {@link XrSceneMarkerQRCodeMSFT} structs. */
    public static class Buffer extends StructBuffer<XrSceneMarkerQRCodeMSFT, Buffer> {

        private static final Function<Long, XrSceneMarkerQRCodeMSFT> ELEMENT_FACTORY = XrSceneMarkerQRCodeMSFT::create;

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
        protected Function<Long, XrSceneMarkerQRCodeMSFT> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
