/*
 * The completion of publishing spatial anchors: the result and the uuids published.
 * A future completion header whose type matches is viewed as this struct by cast(), and
 * asParent() gives the header back.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSpatialAnchorsPublishCompletionML {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 *     uint32_t uuidCount;
 *     XrUuidEXT* uuids;
 * }</code></pre>
 */
public class XrSpatialAnchorsPublishCompletionML extends Struct<XrSpatialAnchorsPublishCompletionML> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        UUIDCOUNT,
        UUIDS;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FUTURERESULT = layout.offsetof(2);
        UUIDCOUNT = layout.offsetof(3);
        UUIDS = layout.offsetof(4);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "uuidCount", "uuids");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialAnchorsPublishCompletionML", FIELD_BIT_MASKS);

    protected XrSpatialAnchorsPublishCompletionML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialAnchorsPublishCompletionML create(long address, ByteBuffer container) {
        return new XrSpatialAnchorsPublishCompletionML(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_SPATIAL_ANCHORS_PUBLISH_COMPLETION_ML is accepted; any other throws IllegalArgumentException.
     */
    public static XrSpatialAnchorsPublishCompletionML cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_SPATIAL_ANCHORS_PUBLISH_COMPLETION_ML) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_SPATIAL_ANCHORS_PUBLISH_COMPLETION_ML actual: " + from.type());
        }
        return new XrSpatialAnchorsPublishCompletionML(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
    public int uuidCount() { return nuuidCount(addressUnsafe()); }
    public XrUuid.Buffer uuids() { return nuuids(addressUnsafe()); }

    public XrSpatialAnchorsPublishCompletionML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSpatialAnchorsPublishCompletionML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrSpatialAnchorsPublishCompletionML futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
    public XrSpatialAnchorsPublishCompletionML uuidCount(int value) { nuuidCount(addressUnsafe(), value); setterValidation.setFieldCalled("uuidCount"); return this; }
    public XrSpatialAnchorsPublishCompletionML uuids(XrUuid.Buffer value) { nuuids(addressUnsafe(), value); setterValidation.setFieldCalled("uuids"); setterValidation.setFieldCalled("uuidCount"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SPATIAL_ANCHORS_PUBLISH_COMPLETION_ML}. */
    public XrSpatialAnchorsPublishCompletionML type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_ANCHORS_PUBLISH_COMPLETION_ML); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpatialAnchorsPublishCompletionML set(XrSpatialAnchorsPublishCompletionML src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialAnchorsPublishCompletionML{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
        sb.append(", uuidCount=").append(uuidCount());
        sb.append(", uuids=").append(uuids());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** The same memory viewed as an XrFutureCompletionBaseHeaderEXT; cast() turns it back. */
    public XrFutureCompletionBaseHeaderEXT asParent() {
        return new XrFutureCompletionBaseHeaderEXT(address(), container());
    }

    /** An XrSpatialAnchorsPublishCompletionML in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpatialAnchorsPublishCompletionML malloc() {
        XrSpatialAnchorsPublishCompletionML instance = new XrSpatialAnchorsPublishCompletionML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorsPublishCompletionML on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpatialAnchorsPublishCompletionML calloc() {
        return new XrSpatialAnchorsPublishCompletionML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpatialAnchorsPublishCompletionML at {@code address}; it holds no reference to the memory. */
    public static XrSpatialAnchorsPublishCompletionML create(long address) {
        return new XrSpatialAnchorsPublishCompletionML(address, null);
    }

    /** An XrSpatialAnchorsPublishCompletionML in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpatialAnchorsPublishCompletionML malloc(MemoryStack stack) {
        XrSpatialAnchorsPublishCompletionML instance = new XrSpatialAnchorsPublishCompletionML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorsPublishCompletionML in memory of {@code stack}. */
    public static XrSpatialAnchorsPublishCompletionML calloc(MemoryStack stack) {
        return new XrSpatialAnchorsPublishCompletionML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsPublishCompletionML.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialAnchorsPublishCompletionML.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsPublishCompletionML.FUTURERESULT); }
    public static int nuuidCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsPublishCompletionML.UUIDCOUNT); }
    public static XrUuid.Buffer nuuids(long struct) { return XrUuid.createSafe(MemoryUtil.memGetAddress(struct + XrSpatialAnchorsPublishCompletionML.UUIDS), nuuidCount(struct)); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsPublishCompletionML.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialAnchorsPublishCompletionML.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsPublishCompletionML.FUTURERESULT, value); }
    public static void nuuidCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsPublishCompletionML.UUIDCOUNT, value); }
    public static void nuuids(long struct, XrUuid.Buffer value) { MemoryUtil.memPutAddress(struct + XrSpatialAnchorsPublishCompletionML.UUIDS, value == null ? 0L : value.address()); nuuidCount(struct, value == null ? 0 : value.remaining()); }
}
