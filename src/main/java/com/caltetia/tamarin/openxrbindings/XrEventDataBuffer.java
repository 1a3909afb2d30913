/*
 * Room for any event: a type, a next pointer and 4000 bytes. XR10Constants
 * .XR_MAX_EVENT_DATA_SIZE is its size, 4016 bytes. It is read through XrEventDataBaseHeader
 * and cast to the event its type names.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.ByteBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrEventDataBuffer {
 *     XrStructureType type;
 *     void* next;
 *     uint8_t varying[4000];
 * }</code></pre>
 */
public class XrEventDataBuffer extends Struct<XrEventDataBuffer> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        VARYING;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__array(1, 4000)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        VARYING = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "varying");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataBuffer", FIELD_BIT_MASKS);

    protected XrEventDataBuffer(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrEventDataBuffer create(long address, ByteBuffer container) {
        return new XrEventDataBuffer(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public ByteBufferView varying() { return nvarying(addressUnsafe()); }

    public XrEventDataBuffer type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrEventDataBuffer next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrEventDataBuffer varying(ByteBufferView value) { nvarying(addressUnsafe(), value); setterValidation.setFieldCalled("varying"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_EVENT_DATA_BUFFER}. */
    public XrEventDataBuffer type$Default() { return type(XrStructureType.XR_TYPE_EVENT_DATA_BUFFER); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrEventDataBuffer set(XrEventDataBuffer src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrEventDataBuffer{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", varying=").append(varying());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrEventDataBuffer in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrEventDataBuffer malloc() {
        XrEventDataBuffer instance = new XrEventDataBuffer(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrEventDataBuffer on the heap, to be freed with MemoryUtil.memFree. */
    public static XrEventDataBuffer calloc() {
        return new XrEventDataBuffer(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrEventDataBuffer at {@code address}; it holds no reference to the memory. */
    public static XrEventDataBuffer create(long address) {
        return new XrEventDataBuffer(address, null);
    }

    /** An XrEventDataBuffer in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrEventDataBuffer malloc(MemoryStack stack) {
        XrEventDataBuffer instance = new XrEventDataBuffer(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrEventDataBuffer in memory of {@code stack}. */
    public static XrEventDataBuffer calloc(MemoryStack stack) {
        return new XrEventDataBuffer(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataBuffer.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrEventDataBuffer.NEXT); }
    public static ByteBufferView nvarying(long struct) { return new ByteBufferView(MemoryUtil.memByteBuffer(struct + XrEventDataBuffer.VARYING, 4000), struct + XrEventDataBuffer.VARYING); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataBuffer.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrEventDataBuffer.NEXT, value); }
    public static void nvarying(long struct, ByteBufferView value) { BufferUtils.byteBufferLengthCheck(value.getBuffer(), 4000); MemoryUtil.memCopy(value.address(), struct + XrEventDataBuffer.VARYING, 4000); }
}
