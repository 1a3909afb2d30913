/*
 * The completion of creating a spatial anchor: the result, the anchor and its uuid.
 * A future completion header whose type matches is viewed as this struct by cast(), and
 * asParent() gives the header back.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrAnchorBD;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSpatialAnchorCreateCompletionBD {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 *     XrUuidEXT uuid;
 *     XrAnchorBD anchor;
 * }</code></pre>
 */
public class XrSpatialAnchorCreateCompletionBD extends Struct<XrSpatialAnchorCreateCompletionBD> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        UUID,
        ANCHOR;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(XrUuid.SIZEOF, XrUuid.ALIGNOF),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FUTURERESULT = layout.offsetof(2);
        UUID = layout.offsetof(3);
        ANCHOR = layout.offsetof(4);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "uuid", "anchor");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialAnchorCreateCompletionBD", FIELD_BIT_MASKS);

    protected XrSpatialAnchorCreateCompletionBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialAnchorCreateCompletionBD create(long address, ByteBuffer container) {
        return new XrSpatialAnchorCreateCompletionBD(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_SPATIAL_ANCHOR_CREATE_COMPLETION_BD is accepted; any other throws IllegalArgumentException.
     */
    public static XrSpatialAnchorCreateCompletionBD cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_SPATIAL_ANCHOR_CREATE_COMPLETION_BD) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_SPATIAL_ANCHOR_CREATE_COMPLETION_BD actual: " + from.type());
        }
        return new XrSpatialAnchorCreateCompletionBD(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
    public XrUuid uuid() { return nuuid(addressUnsafe()); }
    public XrAnchorBD anchor() { return new XrAnchorBD(nanchor(addressUnsafe())); }

    public XrSpatialAnchorCreateCompletionBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSpatialAnchorCreateCompletionBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrSpatialAnchorCreateCompletionBD futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
    public XrSpatialAnchorCreateCompletionBD uuid(XrUuid value) { nuuid(addressUnsafe(), value); setterValidation.setFieldCalled("uuid"); return this; }
    public XrSpatialAnchorCreateCompletionBD anchor(XrAnchorBD value) { nanchor(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("anchor"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SPATIAL_ANCHOR_CREATE_COMPLETION_BD}. */
    public XrSpatialAnchorCreateCompletionBD type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_ANCHOR_CREATE_COMPLETION_BD); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpatialAnchorCreateCompletionBD set(XrSpatialAnchorCreateCompletionBD src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialAnchorCreateCompletionBD{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
        sb.append(", uuid=").append(uuid());
        sb.append(", anchor=").append(anchor());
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

    /** An XrSpatialAnchorCreateCompletionBD in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpatialAnchorCreateCompletionBD malloc() {
        XrSpatialAnchorCreateCompletionBD instance = new XrSpatialAnchorCreateCompletionBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorCreateCompletionBD on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpatialAnchorCreateCompletionBD calloc() {
        return new XrSpatialAnchorCreateCompletionBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpatialAnchorCreateCompletionBD at {@code address}; it holds no reference to the memory. */
    public static XrSpatialAnchorCreateCompletionBD create(long address) {
        return new XrSpatialAnchorCreateCompletionBD(address, null);
    }

    /** An XrSpatialAnchorCreateCompletionBD in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpatialAnchorCreateCompletionBD malloc(MemoryStack stack) {
        XrSpatialAnchorCreateCompletionBD instance = new XrSpatialAnchorCreateCompletionBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorCreateCompletionBD in memory of {@code stack}. */
    public static XrSpatialAnchorCreateCompletionBD calloc(MemoryStack stack) {
        return new XrSpatialAnchorCreateCompletionBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorCreateCompletionBD.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialAnchorCreateCompletionBD.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorCreateCompletionBD.FUTURERESULT); }
    public static XrUuid nuuid(long struct) { return XrUuid.create(struct + XrSpatialAnchorCreateCompletionBD.UUID); }
    public static long nanchor(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialAnchorCreateCompletionBD.ANCHOR); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorCreateCompletionBD.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialAnchorCreateCompletionBD.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorCreateCompletionBD.FUTURERESULT, value); }
    public static void nuuid(long struct, XrUuid value) { MemoryUtil.memCopy(value.address(), struct + XrSpatialAnchorCreateCompletionBD.UUID, XrUuid.SIZEOF); }
    public static void nanchor(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialAnchorCreateCompletionBD.ANCHOR, value); }
}
