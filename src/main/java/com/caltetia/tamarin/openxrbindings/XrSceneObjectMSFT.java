/*
 * One object of a scene: its type.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSceneObjectTypeMSFT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrSceneObjectMSFT {
 *     XrSceneObjectTypeMSFT objectType;
 * }</code></pre>
 */
public class XrSceneObjectMSFT extends Struct<XrSceneObjectMSFT> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        OBJECTTYPE;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        OBJECTTYPE = layout.offsetof(0);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("objectType");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSceneObjectMSFT", FIELD_BIT_MASKS);

    protected XrSceneObjectMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSceneObjectMSFT create(long address, ByteBuffer container) {
        return new XrSceneObjectMSFT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrSceneObjectTypeMSFT objectType() { return XrSceneObjectTypeMSFT.fromValue(nobjectType(addressUnsafe())); }

    public XrSceneObjectMSFT objectType(XrSceneObjectTypeMSFT value) { nobjectType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("objectType"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSceneObjectMSFT set(XrSceneObjectMSFT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSceneObjectMSFT{");
        sb.append("objectType=").append(objectType());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSceneObjectMSFT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSceneObjectMSFT malloc() {
        XrSceneObjectMSFT instance = new XrSceneObjectMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneObjectMSFT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSceneObjectMSFT calloc() {
        return new XrSceneObjectMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSceneObjectMSFT at {@code address}; it holds no reference to the memory. */
    public static XrSceneObjectMSFT create(long address) {
        return new XrSceneObjectMSFT(address, null);
    }

    /** An XrSceneObjectMSFT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSceneObjectMSFT malloc(MemoryStack stack) {
        XrSceneObjectMSFT instance = new XrSceneObjectMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneObjectMSFT in memory of {@code stack}. */
    public static XrSceneObjectMSFT calloc(MemoryStack stack) {
        return new XrSceneObjectMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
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

    public static int nobjectType(long struct) { return MemoryUtil.memGetInt(struct + XrSceneObjectMSFT.OBJECTTYPE); }

    public static void nobjectType(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneObjectMSFT.OBJECTTYPE, value); }

    /** An array of {@link XrSceneObjectMSFT} structs. */
    public static class Buffer extends StructBuffer<XrSceneObjectMSFT, Buffer> {

        private static final Function<Long, XrSceneObjectMSFT> ELEMENT_FACTORY = XrSceneObjectMSFT::create;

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
        protected Function<Long, XrSceneObjectMSFT> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
