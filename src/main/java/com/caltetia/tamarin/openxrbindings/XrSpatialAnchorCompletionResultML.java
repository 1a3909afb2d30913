/*
 * The result for one anchor of a batch operation: the anchor uuid and its result code.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrSpatialAnchorCompletionResultML {
 *     XrUuidEXT uuid;
 *     XrResult result;
 * }</code></pre>
 */
public class XrSpatialAnchorCompletionResultML extends Struct<XrSpatialAnchorCompletionResultML> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        UUID,
        RESULT;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(XrUuid.SIZEOF, XrUuid.ALIGNOF),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        UUID = layout.offsetof(0);
        RESULT = layout.offsetof(1);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("uuid", "result");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialAnchorCompletionResultML", FIELD_BIT_MASKS);

    protected XrSpatialAnchorCompletionResultML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialAnchorCompletionResultML create(long address, ByteBuffer container) {
        return new XrSpatialAnchorCompletionResultML(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrUuid uuid() { return nuuid(addressUnsafe()); }
    public XrResult result() { return XrResult.fromValue(nresult(addressUnsafe())); }

    public XrSpatialAnchorCompletionResultML uuid(XrUuid value) { nuuid(addressUnsafe(), value); setterValidation.setFieldCalled("uuid"); return this; }
    public XrSpatialAnchorCompletionResultML result(XrResult value) { nresult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("result"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpatialAnchorCompletionResultML set(XrSpatialAnchorCompletionResultML src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialAnchorCompletionResultML{");
        sb.append("uuid=").append(uuid());
        sb.append(", result=").append(result());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSpatialAnchorCompletionResultML in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpatialAnchorCompletionResultML malloc() {
        XrSpatialAnchorCompletionResultML instance = new XrSpatialAnchorCompletionResultML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorCompletionResultML on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpatialAnchorCompletionResultML calloc() {
        return new XrSpatialAnchorCompletionResultML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpatialAnchorCompletionResultML at {@code address}; it holds no reference to the memory. */
    public static XrSpatialAnchorCompletionResultML create(long address) {
        return new XrSpatialAnchorCompletionResultML(address, null);
    }

    /** An XrSpatialAnchorCompletionResultML in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpatialAnchorCompletionResultML malloc(MemoryStack stack) {
        XrSpatialAnchorCompletionResultML instance = new XrSpatialAnchorCompletionResultML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorCompletionResultML in memory of {@code stack}. */
    public static XrSpatialAnchorCompletionResultML calloc(MemoryStack stack) {
        return new XrSpatialAnchorCompletionResultML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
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

    public static XrUuid nuuid(long struct) { return XrUuid.create(struct + XrSpatialAnchorCompletionResultML.UUID); }
    public static int nresult(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorCompletionResultML.RESULT); }

    public static void nuuid(long struct, XrUuid value) { MemoryUtil.memCopy(value.address(), struct + XrSpatialAnchorCompletionResultML.UUID, XrUuid.SIZEOF); }
    public static void nresult(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorCompletionResultML.RESULT, value); }

    /** An array of {@link XrSpatialAnchorCompletionResultML} structs. */
    public static class Buffer extends StructBuffer<XrSpatialAnchorCompletionResultML, Buffer> {

        private static final Function<Long, XrSpatialAnchorCompletionResultML> ELEMENT_FACTORY = XrSpatialAnchorCompletionResultML::create;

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
        protected Function<Long, XrSpatialAnchorCompletionResultML> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
