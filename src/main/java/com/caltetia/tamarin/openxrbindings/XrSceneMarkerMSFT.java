/*
 * One marker of a scene: its type, when it was last seen, and its centre and size.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSceneMarkerTypeMSFT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrSceneMarkerMSFT {
 *     XrSceneMarkerTypeMSFT markerType;
 *     XrTime lastSeenTime;
 *     XrOffset2Df center;
 *     XrExtent2Df size;
 * }</code></pre>
 */
public class XrSceneMarkerMSFT extends Struct<XrSceneMarkerMSFT> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        MARKERTYPE,
        LASTSEENTIME,
        CENTER,
        SIZE;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(XrOffset2Df.SIZEOF, XrOffset2Df.ALIGNOF),
            Layout.__member(XrExtent2Df.SIZEOF, XrExtent2Df.ALIGNOF)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        MARKERTYPE = layout.offsetof(0);
        LASTSEENTIME = layout.offsetof(1);
        CENTER = layout.offsetof(2);
        SIZE = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("markerType", "lastSeenTime", "center", "size");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSceneMarkerMSFT", FIELD_BIT_MASKS);

    protected XrSceneMarkerMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSceneMarkerMSFT create(long address, ByteBuffer container) {
        return new XrSceneMarkerMSFT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrSceneMarkerTypeMSFT markerType() { return XrSceneMarkerTypeMSFT.fromValue(nmarkerType(addressUnsafe())); }
    public long lastSeenTime() { return nlastSeenTime(addressUnsafe()); }
    public XrOffset2Df center() { return ncenter(addressUnsafe()); }
    public XrExtent2Df size() { return nsize(addressUnsafe()); }

    public XrSceneMarkerMSFT markerType(XrSceneMarkerTypeMSFT value) { nmarkerType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("markerType"); return this; }
    public XrSceneMarkerMSFT lastSeenTime(long value) { nlastSeenTime(addressUnsafe(), value); setterValidation.setFieldCalled("lastSeenTime"); return this; }
    public XrSceneMarkerMSFT center(XrOffset2Df value) { ncenter(addressUnsafe(), value); setterValidation.setFieldCalled("center"); return this; }
    public XrSceneMarkerMSFT size(XrExtent2Df value) { nsize(addressUnsafe(), value); setterValidation.setFieldCalled("size"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSceneMarkerMSFT set(XrSceneMarkerMSFT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSceneMarkerMSFT{");
        sb.append("markerType=").append(markerType());
        sb.append(", lastSeenTime=").append(lastSeenTime());
        sb.append(", center=").append(center());
        sb.append(", size=").append(size());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSceneMarkerMSFT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSceneMarkerMSFT malloc() {
        XrSceneMarkerMSFT instance = new XrSceneMarkerMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneMarkerMSFT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSceneMarkerMSFT calloc() {
        return new XrSceneMarkerMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSceneMarkerMSFT at {@code address}; it holds no reference to the memory. */
    public static XrSceneMarkerMSFT create(long address) {
        return new XrSceneMarkerMSFT(address, null);
    }

    /** An XrSceneMarkerMSFT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSceneMarkerMSFT malloc(MemoryStack stack) {
        XrSceneMarkerMSFT instance = new XrSceneMarkerMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneMarkerMSFT in memory of {@code stack}. */
    public static XrSceneMarkerMSFT calloc(MemoryStack stack) {
        return new XrSceneMarkerMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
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

    public static int nmarkerType(long struct) { return MemoryUtil.memGetInt(struct + XrSceneMarkerMSFT.MARKERTYPE); }
    public static long nlastSeenTime(long struct) { return MemoryUtil.memGetLong(struct + XrSceneMarkerMSFT.LASTSEENTIME); }
    public static XrOffset2Df ncenter(long struct) { return XrOffset2Df.create(struct + XrSceneMarkerMSFT.CENTER); }
    public static XrExtent2Df nsize(long struct) { return XrExtent2Df.create(struct + XrSceneMarkerMSFT.SIZE); }

    public static void nmarkerType(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneMarkerMSFT.MARKERTYPE, value); }
    public static void nlastSeenTime(long struct, long value) { MemoryUtil.memPutLong(struct + XrSceneMarkerMSFT.LASTSEENTIME, value); }
    public static void ncenter(long struct, XrOffset2Df value) { MemoryUtil.memCopy(value.address(), struct + XrSceneMarkerMSFT.CENTER, XrOffset2Df.SIZEOF); }
    public static void nsize(long struct, XrExtent2Df value) { MemoryUtil.memCopy(value.address(), struct + XrSceneMarkerMSFT.SIZE, XrExtent2Df.SIZEOF); }

    /** An array of {@link XrSceneMarkerMSFT} structs. */
    public static class Buffer extends StructBuffer<XrSceneMarkerMSFT, Buffer> {

        private static final Function<Long, XrSceneMarkerMSFT> ELEMENT_FACTORY = XrSceneMarkerMSFT::create;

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
        protected Function<Long, XrSceneMarkerMSFT> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
