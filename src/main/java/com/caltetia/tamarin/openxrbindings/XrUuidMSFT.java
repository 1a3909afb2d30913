/*
 * A 16-byte universally unique identifier, viewed and copied as a fixed byte array.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.ByteBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrUuidMSFT {
 *     uint8_t bytes[16];
 * }</code></pre>
 */
public class XrUuidMSFT extends Struct<XrUuidMSFT> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        BYTES;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__array(1, 16)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        BYTES = layout.offsetof(0);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("bytes");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrUuidMSFT", FIELD_BIT_MASKS);

    protected XrUuidMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrUuidMSFT create(long address, ByteBuffer container) {
        return new XrUuidMSFT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public ByteBufferView bytes() { return nbytes(addressUnsafe()); }

    public XrUuidMSFT bytes(ByteBufferView value) { nbytes(addressUnsafe(), value); setterValidation.setFieldCalled("bytes"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrUuidMSFT set(XrUuidMSFT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrUuidMSFT{");
        sb.append("bytes=").append(bytes());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrUuidMSFT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrUuidMSFT malloc() {
        XrUuidMSFT instance = new XrUuidMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrUuidMSFT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrUuidMSFT calloc() {
        return new XrUuidMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrUuidMSFT at {@code address}; it holds no reference to the memory. */
    public static XrUuidMSFT create(long address) {
        return new XrUuidMSFT(address, null);
    }

    /** An XrUuidMSFT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrUuidMSFT malloc(MemoryStack stack) {
        XrUuidMSFT instance = new XrUuidMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrUuidMSFT in memory of {@code stack}. */
    public static XrUuidMSFT calloc(MemoryStack stack) {
        return new XrUuidMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static ByteBufferView nbytes(long struct) { return new ByteBufferView(MemoryUtil.memByteBuffer(struct + XrUuidMSFT.BYTES, 16), struct + XrUuidMSFT.BYTES); }

    public static void nbytes(long struct, ByteBufferView value) { BufferUtils.byteBufferLengthCheck(value.getBuffer(), 16); MemoryUtil.memCopy(value.address(), struct + XrUuidMSFT.BYTES, 16); }
}
