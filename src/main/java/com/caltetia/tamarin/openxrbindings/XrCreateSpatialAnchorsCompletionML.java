/*
 * The completion of creating spatial anchors: the result and the spaces created.
 * A future completion header whose type matches is viewed as this struct by cast(), and
 * asParent() gives the header back.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpace;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrCreateSpatialAnchorsCompletionML {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 *     uint32_t spaceCount;
 *     XrSpace* spaces;
 * }</code></pre>
 */
public class XrCreateSpatialAnchorsCompletionML extends Struct<XrCreateSpatialAnchorsCompletionML> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        SPACECOUNT,
        SPACES;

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
        SPACECOUNT = layout.offsetof(3);
        SPACES = layout.offsetof(4);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "spaceCount", "spaces");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCreateSpatialAnchorsCompletionML", FIELD_BIT_MASKS);

    protected XrCreateSpatialAnchorsCompletionML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrCreateSpatialAnchorsCompletionML create(long address, ByteBuffer container) {
        return new XrCreateSpatialAnchorsCompletionML(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_CREATE_SPATIAL_ANCHORS_COMPLETION_ML is accepted; any other throws IllegalArgumentException.
     */
    public static XrCreateSpatialAnchorsCompletionML cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_CREATE_SPATIAL_ANCHORS_COMPLETION_ML) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CREATE_SPATIAL_ANCHORS_COMPLETION_ML actual: " + from.type());
        }
        return new XrCreateSpatialAnchorsCompletionML(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
    public int spaceCount() { return nspaceCount(addressUnsafe()); }
    public XrSpace.HandleBuffer spaces() { return nspaces(addressUnsafe()); }

    public XrCreateSpatialAnchorsCompletionML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrCreateSpatialAnchorsCompletionML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrCreateSpatialAnchorsCompletionML futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
    public XrCreateSpatialAnchorsCompletionML spaceCount(int value) { nspaceCount(addressUnsafe(), value); setterValidation.setFieldCalled("spaceCount"); return this; }
    public XrCreateSpatialAnchorsCompletionML spaces(XrSpace.HandleBuffer value) { nspaces(addressUnsafe(), value); setterValidation.setFieldCalled("spaces"); setterValidation.setFieldCalled("spaceCount"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_CREATE_SPATIAL_ANCHORS_COMPLETION_ML}. */
    public XrCreateSpatialAnchorsCompletionML type$Default() { return type(XrStructureType.XR_TYPE_CREATE_SPATIAL_ANCHORS_COMPLETION_ML); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrCreateSpatialAnchorsCompletionML set(XrCreateSpatialAnchorsCompletionML src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrCreateSpatialAnchorsCompletionML{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
        sb.append(", spaceCount=").append(spaceCount());
        sb.append(", spaces=").append(spaces());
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

    /** An XrCreateSpatialAnchorsCompletionML in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrCreateSpatialAnchorsCompletionML malloc() {
        XrCreateSpatialAnchorsCompletionML instance = new XrCreateSpatialAnchorsCompletionML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCreateSpatialAnchorsCompletionML on the heap, to be freed with MemoryUtil.memFree. */
    public static XrCreateSpatialAnchorsCompletionML calloc() {
        return new XrCreateSpatialAnchorsCompletionML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrCreateSpatialAnchorsCompletionML at {@code address}; it holds no reference to the memory. */
    public static XrCreateSpatialAnchorsCompletionML create(long address) {
        return new XrCreateSpatialAnchorsCompletionML(address, null);
    }

    /** An XrCreateSpatialAnchorsCompletionML in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrCreateSpatialAnchorsCompletionML malloc(MemoryStack stack) {
        XrCreateSpatialAnchorsCompletionML instance = new XrCreateSpatialAnchorsCompletionML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCreateSpatialAnchorsCompletionML in memory of {@code stack}. */
    public static XrCreateSpatialAnchorsCompletionML calloc(MemoryStack stack) {
        return new XrCreateSpatialAnchorsCompletionML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCreateSpatialAnchorsCompletionML.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCreateSpatialAnchorsCompletionML.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrCreateSpatialAnchorsCompletionML.FUTURERESULT); }
    public static int nspaceCount(long struct) { return MemoryUtil.memGetInt(struct + XrCreateSpatialAnchorsCompletionML.SPACECOUNT); }
    public static XrSpace.HandleBuffer nspaces(long struct) { long address = MemoryUtil.memGetAddress(struct + XrCreateSpatialAnchorsCompletionML.SPACES); return address == 0L ? null : XrSpace.create(MemoryUtil.memByteBuffer(address, nspaceCount(struct) * 8), address); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCreateSpatialAnchorsCompletionML.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCreateSpatialAnchorsCompletionML.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrCreateSpatialAnchorsCompletionML.FUTURERESULT, value); }
    public static void nspaceCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrCreateSpatialAnchorsCompletionML.SPACECOUNT, value); }
    public static void nspaces(long struct, XrSpace.HandleBuffer value) { MemoryUtil.memPutAddress(struct + XrCreateSpatialAnchorsCompletionML.SPACES, value == null ? 0L : value.address()); nspaceCount(struct, value == null ? 0 : value.capacity()); }
}
