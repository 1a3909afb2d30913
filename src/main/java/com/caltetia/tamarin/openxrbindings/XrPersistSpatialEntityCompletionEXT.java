/*
 * The completion of persisting a spatial entity: the results and the uuid it was persisted
 * under.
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
 * struct XrPersistSpatialEntityCompletionEXT {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 *     XrSpatialPersistenceContextResultEXT persistResult;
 *     XrUuid persistUuid;
 * }</code></pre>
 */
public class XrPersistSpatialEntityCompletionEXT extends Struct<XrPersistSpatialEntityCompletionEXT> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        PERSISTRESULT,
        PERSISTUUID;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(XrUuid.SIZEOF, XrUuid.ALIGNOF)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FUTURERESULT = layout.offsetof(2);
        PERSISTRESULT = layout.offsetof(3);
        PERSISTUUID = layout.offsetof(4);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "persistResult", "persistUuid");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrPersistSpatialEntityCompletionEXT", FIELD_BIT_MASKS);

    protected XrPersistSpatialEntityCompletionEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrPersistSpatialEntityCompletionEXT create(long address, ByteBuffer container) {
        return new XrPersistSpatialEntityCompletionEXT(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_PERSIST_SPATIAL_ENTITY_COMPLETION_EXT is accepted; any other throws IllegalArgumentException.
     */
    public static XrPersistSpatialEntityCompletionEXT cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_PERSIST_SPATIAL_ENTITY_COMPLETION_EXT) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_PERSIST_SPATIAL_ENTITY_COMPLETION_EXT actual: " + from.type());
        }
        return new XrPersistSpatialEntityCompletionEXT(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
    public XrSpatialPersistenceContextResultEXT persistResult() { return XrSpatialPersistenceContextResultEXT.fromValue(npersistResult(addressUnsafe())); }
    public XrUuid persistUuid() { return npersistUuid(addressUnsafe()); }

    public XrPersistSpatialEntityCompletionEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrPersistSpatialEntityCompletionEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrPersistSpatialEntityCompletionEXT futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
    public XrPersistSpatialEntityCompletionEXT persistResult(XrSpatialPersistenceContextResultEXT value) { npersistResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("persistResult"); return this; }
    public XrPersistSpatialEntityCompletionEXT persistUuid(XrUuid value) { npersistUuid(addressUnsafe(), value); setterValidation.setFieldCalled("persistUuid"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_PERSIST_SPATIAL_ENTITY_COMPLETION_EXT}. */
    public XrPersistSpatialEntityCompletionEXT type$Default() { return type(XrStructureType.XR_TYPE_PERSIST_SPATIAL_ENTITY_COMPLETION_EXT); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrPersistSpatialEntityCompletionEXT set(XrPersistSpatialEntityCompletionEXT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrPersistSpatialEntityCompletionEXT{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
        sb.append(", persistResult=").append(persistResult());
        sb.append(", persistUuid=").append(persistUuid());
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

    /** An XrPersistSpatialEntityCompletionEXT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrPersistSpatialEntityCompletionEXT malloc() {
        XrPersistSpatialEntityCompletionEXT instance = new XrPersistSpatialEntityCompletionEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrPersistSpatialEntityCompletionEXT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrPersistSpatialEntityCompletionEXT calloc() {
        return new XrPersistSpatialEntityCompletionEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrPersistSpatialEntityCompletionEXT at {@code address}; it holds no reference to the memory. */
    public static XrPersistSpatialEntityCompletionEXT create(long address) {
        return new XrPersistSpatialEntityCompletionEXT(address, null);
    }

    /** An XrPersistSpatialEntityCompletionEXT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrPersistSpatialEntityCompletionEXT malloc(MemoryStack stack) {
        XrPersistSpatialEntityCompletionEXT instance = new XrPersistSpatialEntityCompletionEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrPersistSpatialEntityCompletionEXT in memory of {@code stack}. */
    public static XrPersistSpatialEntityCompletionEXT calloc(MemoryStack stack) {
        return new XrPersistSpatialEntityCompletionEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrPersistSpatialEntityCompletionEXT.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrPersistSpatialEntityCompletionEXT.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrPersistSpatialEntityCompletionEXT.FUTURERESULT); }
    public static int npersistResult(long struct) { return MemoryUtil.memGetInt(struct + XrPersistSpatialEntityCompletionEXT.PERSISTRESULT); }
    public static XrUuid npersistUuid(long struct) { return XrUuid.create(struct + XrPersistSpatialEntityCompletionEXT.PERSISTUUID); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrPersistSpatialEntityCompletionEXT.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrPersistSpatialEntityCompletionEXT.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrPersistSpatialEntityCompletionEXT.FUTURERESULT, value); }
    public static void npersistResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrPersistSpatialEntityCompletionEXT.PERSISTRESULT, value); }
    public static void npersistUuid(long struct, XrUuid value) { MemoryUtil.memCopy(value.address(), struct + XrPersistSpatialEntityCompletionEXT.PERSISTUUID, XrUuid.SIZEOF); }
}
