/*
 * The completion of unpersisting a spatial entity: the results.
 * A future completion header whose type matches is viewed as this struct by cast(), and
 * asParent() gives the header back.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrSpatialPersistenceContextResultEXT;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrUnpersistSpatialEntityCompletionEXT {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 *     XrSpatialPersistenceContextResultEXT unpersistResult;
 * }</code></pre>
 */
public class XrUnpersistSpatialEntityCompletionEXT extends Struct<XrUnpersistSpatialEntityCompletionEXT> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        UNPERSISTRESULT;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FUTURERESULT = layout.offsetof(2);
        UNPERSISTRESULT = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "unpersistResult");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrUnpersistSpatialEntityCompletionEXT", FIELD_BIT_MASKS);

    protected XrUnpersistSpatialEntityCompletionEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrUnpersistSpatialEntityCompletionEXT create(long address, ByteBuffer container) {
        return new XrUnpersistSpatialEntityCompletionEXT(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_UNPERSIST_SPATIAL_ENTITY_COMPLETION_EXT is accepted; any other throws IllegalArgumentException.
     */
    public static XrUnpersistSpatialEntityCompletionEXT cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_UNPERSIST_SPATIAL_ENTITY_COMPLETION_EXT) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_UNPERSIST_SPATIAL_ENTITY_COMPLETION_EXT actual: " + from.type());
        }
        return new XrUnpersistSpatialEntityCompletionEXT(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
    public XrSpatialPersistenceContextResultEXT unpersistResult() { return XrSpatialPersistenceContextResultEXT.fromValue(nunpersistResult(addressUnsafe())); }

    public XrUnpersistSpatialEntityCompletionEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrUnpersistSpatialEntityCompletionEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrUnpersistSpatialEntityCompletionEXT futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
    public XrUnpersistSpatialEntityCompletionEXT unpersistResult(XrSpatialPersistenceContextResultEXT value) { nunpersistResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("unpersistResult"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_UNPERSIST_SPATIAL_ENTITY_COMPLETION_EXT}. */
    public XrUnpersistSpatialEntityCompletionEXT type$Default() { return type(XrStructureType.XR_TYPE_UNPERSIST_SPATIAL_ENTITY_COMPLETION_EXT); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrUnpersistSpatialEntityCompletionEXT set(XrUnpersistSpatialEntityCompletionEXT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrUnpersistSpatialEntityCompletionEXT{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
        sb.append(", unpersistResult=").append(unpersistResult());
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

    /** An XrUnpersistSpatialEntityCompletionEXT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrUnpersistSpatialEntityCompletionEXT malloc() {
        XrUnpersistSpatialEntityCompletionEXT instance = new XrUnpersistSpatialEntityCompletionEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrUnpersistSpatialEntityCompletionEXT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrUnpersistSpatialEntityCompletionEXT calloc() {
        return new XrUnpersistSpatialEntityCompletionEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrUnpersistSpatialEntityCompletionEXT at {@code address}; it holds no reference to the memory. */
    public static XrUnpersistSpatialEntityCompletionEXT create(long address) {
        return new XrUnpersistSpatialEntityCompletionEXT(address, null);
    }

    /** An XrUnpersistSpatialEntityCompletionEXT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrUnpersistSpatialEntityCompletionEXT malloc(MemoryStack stack) {
        XrUnpersistSpatialEntityCompletionEXT instance = new XrUnpersistSpatialEntityCompletionEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrUnpersistSpatialEntityCompletionEXT in memory of {@code stack}. */
    public static XrUnpersistSpatialEntityCompletionEXT calloc(MemoryStack stack) {
        return new XrUnpersistSpatialEntityCompletionEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrUnpersistSpatialEntityCompletionEXT.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrUnpersistSpatialEntityCompletionEXT.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrUnpersistSpatialEntityCompletionEXT.FUTURERESULT); }
    public static int nunpersistResult(long struct) { return MemoryUtil.memGetInt(struct + XrUnpersistSpatialEntityCompletionEXT.UNPERSISTRESULT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrUnpersistSpatialEntityCompletionEXT.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrUnpersistSpatialEntityCompletionEXT.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrUnpersistSpatialEntityCompletionEXT.FUTURERESULT, value); }
    public static void nunpersistResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrUnpersistSpatialEntityCompletionEXT.UNPERSISTRESULT, value); }
}
