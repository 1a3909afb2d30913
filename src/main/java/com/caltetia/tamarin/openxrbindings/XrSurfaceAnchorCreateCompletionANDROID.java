/*
 * The completion of creating a surface anchor: the result and the anchor entity id.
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
 * struct XrSurfaceAnchorCreateCompletionANDROID {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 *     XrSpatialEntityIdEXT anchorEntityId;
 * }</code></pre>
 */
public class XrSurfaceAnchorCreateCompletionANDROID extends Struct<XrSurfaceAnchorCreateCompletionANDROID> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        ANCHORENTITYID;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FUTURERESULT = layout.offsetof(2);
        ANCHORENTITYID = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "anchorEntityId");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSurfaceAnchorCreateCompletionANDROID", FIELD_BIT_MASKS);

    protected XrSurfaceAnchorCreateCompletionANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSurfaceAnchorCreateCompletionANDROID create(long address, ByteBuffer container) {
        return new XrSurfaceAnchorCreateCompletionANDROID(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_SURFACE_ANCHOR_CREATE_COMPLETION_ANDROID is accepted; any other throws IllegalArgumentException.
     */
    public static XrSurfaceAnchorCreateCompletionANDROID cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_SURFACE_ANCHOR_CREATE_COMPLETION_ANDROID) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_SURFACE_ANCHOR_CREATE_COMPLETION_ANDROID actual: " + from.type());
        }
        return new XrSurfaceAnchorCreateCompletionANDROID(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
    public long anchorEntityId() { return nanchorEntityId(addressUnsafe()); }

    public XrSurfaceAnchorCreateCompletionANDROID type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSurfaceAnchorCreateCompletionANDROID next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrSurfaceAnchorCreateCompletionANDROID futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
    public XrSurfaceAnchorCreateCompletionANDROID anchorEntityId(long value) { nanchorEntityId(addressUnsafe(), value); setterValidation.setFieldCalled("anchorEntityId"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SURFACE_ANCHOR_CREATE_COMPLETION_ANDROID}. */
    public XrSurfaceAnchorCreateCompletionANDROID type$Default() { return type(XrStructureType.XR_TYPE_SURFACE_ANCHOR_CREATE_COMPLETION_ANDROID); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSurfaceAnchorCreateCompletionANDROID set(XrSurfaceAnchorCreateCompletionANDROID src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSurfaceAnchorCreateCompletionANDROID{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
        sb.append(", anchorEntityId=").append(anchorEntityId());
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

    /** An XrSurfaceAnchorCreateCompletionANDROID in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSurfaceAnchorCreateCompletionANDROID malloc() {
        XrSurfaceAnchorCreateCompletionANDROID instance = new XrSurfaceAnchorCreateCompletionANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSurfaceAnchorCreateCompletionANDROID on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSurfaceAnchorCreateCompletionANDROID calloc() {
        return new XrSurfaceAnchorCreateCompletionANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSurfaceAnchorCreateCompletionANDROID at {@code address}; it holds no reference to the memory. */
    public static XrSurfaceAnchorCreateCompletionANDROID create(long address) {
        return new XrSurfaceAnchorCreateCompletionANDROID(address, null);
    }

    /** An XrSurfaceAnchorCreateCompletionANDROID in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSurfaceAnchorCreateCompletionANDROID malloc(MemoryStack stack) {
        XrSurfaceAnchorCreateCompletionANDROID instance = new XrSurfaceAnchorCreateCompletionANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSurfaceAnchorCreateCompletionANDROID in memory of {@code stack}. */
    public static XrSurfaceAnchorCreateCompletionANDROID calloc(MemoryStack stack) {
        return new XrSurfaceAnchorCreateCompletionANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSurfaceAnchorCreateCompletionANDROID.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSurfaceAnchorCreateCompletionANDROID.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrSurfaceAnchorCreateCompletionANDROID.FUTURERESULT); }
    public static long nanchorEntityId(long struct) { return MemoryUtil.memGetLong(struct + XrSurfaceAnchorCreateCompletionANDROID.ANCHORENTITYID); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSurfaceAnchorCreateCompletionANDROID.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSurfaceAnchorCreateCompletionANDROID.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrSurfaceAnchorCreateCompletionANDROID.FUTURERESULT, value); }
    public static void nanchorEntityId(long struct, long value) { MemoryUtil.memPutLong(struct + XrSurfaceAnchorCreateCompletionANDROID.ANCHORENTITYID, value); }
}
