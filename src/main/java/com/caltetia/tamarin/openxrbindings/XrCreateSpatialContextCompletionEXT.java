/*
 * The completion of creating a spatial context: the results and the context.
 * A future completion header whose type matches is viewed as this struct by cast(), and
 * asParent() gives the header back.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpatialContextEXT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrCreateSpatialContextCompletionEXT {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 *     XrSpatialContextEXT spatialContext;
 * }</code></pre>
 */
public class XrCreateSpatialContextCompletionEXT extends Struct<XrCreateSpatialContextCompletionEXT> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        SPATIALCONTEXT;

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
        SPATIALCONTEXT = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "spatialContext");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCreateSpatialContextCompletionEXT", FIELD_BIT_MASKS);

    protected XrCreateSpatialContextCompletionEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrCreateSpatialContextCompletionEXT create(long address, ByteBuffer container) {
        return new XrCreateSpatialContextCompletionEXT(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_CREATE_SPATIAL_CONTEXT_COMPLETION_EXT is accepted; any other throws IllegalArgumentException.
     */
    public static XrCreateSpatialContextCompletionEXT cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_CREATE_SPATIAL_CONTEXT_COMPLETION_EXT) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CREATE_SPATIAL_CONTEXT_COMPLETION_EXT actual: " + from.type());
        }
        return new XrCreateSpatialContextCompletionEXT(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
    public XrSpatialContextEXT spatialContext() { return new XrSpatialContextEXT(nspatialContext(addressUnsafe())); }

    public XrCreateSpatialContextCompletionEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrCreateSpatialContextCompletionEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrCreateSpatialContextCompletionEXT futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
    public XrCreateSpatialContextCompletionEXT spatialContext(XrSpatialContextEXT value) { nspatialContext(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("spatialContext"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_CREATE_SPATIAL_CONTEXT_COMPLETION_EXT}. */
    public XrCreateSpatialContextCompletionEXT type$Default() { return type(XrStructureType.XR_TYPE_CREATE_SPATIAL_CONTEXT_COMPLETION_EXT); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrCreateSpatialContextCompletionEXT set(XrCreateSpatialContextCompletionEXT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrCreateSpatialContextCompletionEXT{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
        sb.append(", spatialContext=").append(spatialContext());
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

    /** An XrCreateSpatialContextCompletionEXT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrCreateSpatialContextCompletionEXT malloc() {
        XrCreateSpatialContextCompletionEXT instance = new XrCreateSpatialContextCompletionEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCreateSpatialContextCompletionEXT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrCreateSpatialContextCompletionEXT calloc() {
        return new XrCreateSpatialContextCompletionEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrCreateSpatialContextCompletionEXT at {@code address}; it holds no reference to the memory. */
    public static XrCreateSpatialContextCompletionEXT create(long address) {
        return new XrCreateSpatialContextCompletionEXT(address, null);
    }

    /** An XrCreateSpatialContextCompletionEXT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrCreateSpatialContextCompletionEXT malloc(MemoryStack stack) {
        XrCreateSpatialContextCompletionEXT instance = new XrCreateSpatialContextCompletionEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCreateSpatialContextCompletionEXT in memory of {@code stack}. */
    public static XrCreateSpatialContextCompletionEXT calloc(MemoryStack stack) {
        return new XrCreateSpatialContextCompletionEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCreateSpatialContextCompletionEXT.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCreateSpatialContextCompletionEXT.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrCreateSpatialContextCompletionEXT.FUTURERESULT); }
    public static long nspatialContext(long struct) { return MemoryUtil.memGetLong(struct + XrCreateSpatialContextCompletionEXT.SPATIALCONTEXT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCreateSpatialContextCompletionEXT.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCreateSpatialContextCompletionEXT.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrCreateSpatialContextCompletionEXT.FUTURERESULT, value); }
    public static void nspatialContext(long struct, long value) { MemoryUtil.memPutLong(struct + XrCreateSpatialContextCompletionEXT.SPATIALCONTEXT, value); }
}
