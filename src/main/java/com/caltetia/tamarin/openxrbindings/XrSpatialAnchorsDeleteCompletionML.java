/*
 * The completion of deleting spatial anchors: the result.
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
 * struct XrSpatialAnchorsDeleteCompletionML {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 * }</code></pre>
 */
public class XrSpatialAnchorsDeleteCompletionML extends Struct<XrSpatialAnchorsDeleteCompletionML> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FUTURERESULT = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialAnchorsDeleteCompletionML", FIELD_BIT_MASKS);

    protected XrSpatialAnchorsDeleteCompletionML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialAnchorsDeleteCompletionML create(long address, ByteBuffer container) {
        return new XrSpatialAnchorsDeleteCompletionML(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_SPATIAL_ANCHORS_DELETE_COMPLETION_ML is accepted; any other throws IllegalArgumentException.
     */
    public static XrSpatialAnchorsDeleteCompletionML cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_SPATIAL_ANCHORS_DELETE_COMPLETION_ML) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_SPATIAL_ANCHORS_DELETE_COMPLETION_ML actual: " + from.type());
        }
        return new XrSpatialAnchorsDeleteCompletionML(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }

    public XrSpatialAnchorsDeleteCompletionML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSpatialAnchorsDeleteCompletionML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrSpatialAnchorsDeleteCompletionML futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SPATIAL_ANCHORS_DELETE_COMPLETION_ML}. */
    public XrSpatialAnchorsDeleteCompletionML type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_ANCHORS_DELETE_COMPLETION_ML); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpatialAnchorsDeleteCompletionML set(XrSpatialAnchorsDeleteCompletionML src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialAnchorsDeleteCompletionML{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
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

    /** An XrSpatialAnchorsDeleteCompletionML in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpatialAnchorsDeleteCompletionML malloc() {
        XrSpatialAnchorsDeleteCompletionML instance = new XrSpatialAnchorsDeleteCompletionML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorsDeleteCompletionML on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpatialAnchorsDeleteCompletionML calloc() {
        return new XrSpatialAnchorsDeleteCompletionML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpatialAnchorsDeleteCompletionML at {@code address}; it holds no reference to the memory. */
    public static XrSpatialAnchorsDeleteCompletionML create(long address) {
        return new XrSpatialAnchorsDeleteCompletionML(address, null);
    }

    /** An XrSpatialAnchorsDeleteCompletionML in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpatialAnchorsDeleteCompletionML malloc(MemoryStack stack) {
        XrSpatialAnchorsDeleteCompletionML instance = new XrSpatialAnchorsDeleteCompletionML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorsDeleteCompletionML in memory of {@code stack}. */
    public static XrSpatialAnchorsDeleteCompletionML calloc(MemoryStack stack) {
        return new XrSpatialAnchorsDeleteCompletionML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsDeleteCompletionML.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialAnchorsDeleteCompletionML.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsDeleteCompletionML.FUTURERESULT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsDeleteCompletionML.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialAnchorsDeleteCompletionML.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsDeleteCompletionML.FUTURERESULT, value); }
}
