/*
 * One component of a scene: its type, its id and the id of its parent, and when it was
 * last updated.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSceneComponentTypeMSFT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrSceneComponentMSFT {
 *     XrSceneComponentTypeMSFT componentType;
 *     XrUuidMSFT id;
 *     XrUuidMSFT parentId;
 *     XrTime updateTime;
 * }</code></pre>
 */
public class XrSceneComponentMSFT extends Struct<XrSceneComponentMSFT> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        COMPONENTTYPE,
        ID,
        PARENTID,
        UPDATETIME;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(XrUuidMSFT.SIZEOF, XrUuidMSFT.ALIGNOF),
            Layout.__member(XrUuidMSFT.SIZEOF, XrUuidMSFT.ALIGNOF),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        COMPONENTTYPE = layout.offsetof(0);
        ID = layout.offsetof(1);
        PARENTID = layout.offsetof(2);
        UPDATETIME = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("componentType", "id", "parentId", "updateTime");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSceneComponentMSFT", FIELD_BIT_MASKS);

    protected XrSceneComponentMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSceneComponentMSFT create(long address, ByteBuffer container) {
        return new XrSceneComponentMSFT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrSceneComponentTypeMSFT componentType() { return XrSceneComponentTypeMSFT.fromValue(ncomponentType(addressUnsafe())); }
    public XrUuidMSFT id() { return nid(addressUnsafe()); }
    public XrUuidMSFT parentId() { return nparentId(addressUnsafe()); }
    public long updateTime() { return nupdateTime(addressUnsafe()); }

    public XrSceneComponentMSFT componentType(XrSceneComponentTypeMSFT value) { ncomponentType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("componentType"); return this; }
    public XrSceneComponentMSFT id(XrUuidMSFT value) { nid(addressUnsafe(), value); setterValidation.setFieldCalled("id"); return this; }
    public XrSceneComponentMSFT parentId(XrUuidMSFT value) { nparentId(addressUnsafe(), value); setterValidation.setFieldCalled("parentId"); return this; }
    public XrSceneComponentMSFT updateTime(long value) { nupdateTime(addressUnsafe(), value); setterValidation.setFieldCalled("updateTime"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSceneComponentMSFT set(XrSceneComponentMSFT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSceneComponentMSFT{");
        sb.append("componentType=").append(componentType());
        sb.append(", id=").append(id());
        sb.append(", parentId=").append(parentId());
        sb.append(", updateTime=").append(updateTime());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSceneComponentMSFT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSceneComponentMSFT malloc() {
        XrSceneComponentMSFT instance = new XrSceneComponentMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneComponentMSFT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSceneComponentMSFT calloc() {
        return new XrSceneComponentMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSceneComponentMSFT at {@code address}; it holds no reference to the memory. */
    public static XrSceneComponentMSFT create(long address) {
        return new XrSceneComponentMSFT(address, null);
    }

    /** An XrSceneComponentMSFT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSceneComponentMSFT malloc(MemoryStack stack) {
        XrSceneComponentMSFT instance = new XrSceneComponentMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneComponentMSFT in memory of {@code stack}. */
    public static XrSceneComponentMSFT calloc(MemoryStack stack) {
        return new XrSceneComponentMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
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

    public static int ncomponentType(long struct) { return MemoryUtil.memGetInt(struct + XrSceneComponentMSFT.COMPONENTTYPE); }
    public static XrUuidMSFT nid(long struct) { return XrUuidMSFT.create(struct + XrSceneComponentMSFT.ID); }
    public static XrUuidMSFT nparentId(long struct) { return XrUuidMSFT.create(struct + XrSceneComponentMSFT.PARENTID); }
    public static long nupdateTime(long struct) { return MemoryUtil.memGetLong(struct + XrSceneComponentMSFT.UPDATETIME); }

    public static void ncomponentType(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneComponentMSFT.COMPONENTTYPE, value); }
    public static void nid(long struct, XrUuidMSFT value) { MemoryUtil.memCopy(value.address(), struct + XrSceneComponentMSFT.ID, XrUuidMSFT.SIZEOF); }
    public static void nparentId(long struct, XrUuidMSFT value) { MemoryUtil.memCopy(value.address(), struct + XrSceneComponentMSFT.PARENTID, XrUuidMSFT.SIZEOF); }
    public static void nupdateTime(long struct, long value) { MemoryUtil.memPutLong(struct + XrSceneComponentMSFT.UPDATETIME, value); }

    /** An array of {@link XrSceneComponentMSFT} structs. */
    public static class Buffer extends StructBuffer<XrSceneComponentMSFT, Buffer> {

        private static final Function<Long, XrSceneComponentMSFT> ELEMENT_FACTORY = XrSceneComponentMSFT::create;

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
        protected Function<Long, XrSceneComponentMSFT> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
