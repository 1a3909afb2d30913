/*
 * The completion of creating a trackable image database: the result and the database.
 * A future completion header whose type matches is viewed as this struct by cast(), and
 * asParent() gives the header back.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrTrackableImageDatabaseANDROID;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrCreateTrackableImageDatabaseCompletionANDROID {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 *     XrTrackableImageDatabaseANDROID database;
 * }</code></pre>
 */
public class XrCreateTrackableImageDatabaseCompletionANDROID extends Struct<XrCreateTrackableImageDatabaseCompletionANDROID> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        DATABASE;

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
        DATABASE = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "database");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCreateTrackableImageDatabaseCompletionANDROID", FIELD_BIT_MASKS);

    protected XrCreateTrackableImageDatabaseCompletionANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrCreateTrackableImageDatabaseCompletionANDROID create(long address, ByteBuffer container) {
        return new XrCreateTrackableImageDatabaseCompletionANDROID(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_CREATE_TRACKABLE_IMAGE_DATABASE_COMPLETION_ANDROID is accepted; any other throws IllegalArgumentException.
     */
    public static XrCreateTrackableImageDatabaseCompletionANDROID cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_CREATE_TRACKABLE_IMAGE_DATABASE_COMPLETION_ANDROID) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CREATE_TRACKABLE_IMAGE_DATABASE_COMPLETION_ANDROID actual: " + from.type());
        }
        return new XrCreateTrackableImageDatabaseCompletionANDROID(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
    public XrTrackableImageDatabaseANDROID database() { return new XrTrackableImageDatabaseANDROID(ndatabase(addressUnsafe())); }

    public XrCreateTrackableImageDatabaseCompletionANDROID type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrCreateTrackableImageDatabaseCompletionANDROID next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrCreateTrackableImageDatabaseCompletionANDROID futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
    public XrCreateTrackableImageDatabaseCompletionANDROID database(XrTrackableImageDatabaseANDROID value) { ndatabase(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("database"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_CREATE_TRACKABLE_IMAGE_DATABASE_COMPLETION_ANDROID}. */
    public XrCreateTrackableImageDatabaseCompletionANDROID type$Default() { return type(XrStructureType.XR_TYPE_CREATE_TRACKABLE_IMAGE_DATABASE_COMPLETION_ANDROID); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrCreateTrackableImageDatabaseCompletionANDROID set(XrCreateTrackableImageDatabaseCompletionANDROID src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrCreateTrackableImageDatabaseCompletionANDROID{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
        sb.append(", database=").append(database());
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

    /** An XrCreateTrackableImageDatabaseCompletionANDROID in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrCreateTrackableImageDatabaseCompletionANDROID malloc() {
        XrCreateTrackableImageDatabaseCompletionANDROID instance = new XrCreateTrackableImageDatabaseCompletionANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCreateTrackableImageDatabaseCompletionANDROID on the heap, to be freed with MemoryUtil.memFree. */
    public static XrCreateTrackableImageDatabaseCompletionANDROID calloc() {
        return new XrCreateTrackableImageDatabaseCompletionANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrCreateTrackableImageDatabaseCompletionANDROID at {@code address}; it holds no reference to the memory. */
    public static XrCreateTrackableImageDatabaseCompletionANDROID create(long address) {
        return new XrCreateTrackableImageDatabaseCompletionANDROID(address, null);
    }

    /** An XrCreateTrackableImageDatabaseCompletionANDROID in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrCreateTrackableImageDatabaseCompletionANDROID malloc(MemoryStack stack) {
        XrCreateTrackableImageDatabaseCompletionANDROID instance = new XrCreateTrackableImageDatabaseCompletionANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCreateTrackableImageDatabaseCompletionANDROID in memory of {@code stack}. */
    public static XrCreateTrackableImageDatabaseCompletionANDROID calloc(MemoryStack stack) {
        return new XrCreateTrackableImageDatabaseCompletionANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCreateTrackableImageDatabaseCompletionANDROID.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCreateTrackableImageDatabaseCompletionANDROID.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrCreateTrackableImageDatabaseCompletionANDROID.FUTURERESULT); }
    public static long ndatabase(long struct) { return MemoryUtil.memGetLong(struct + XrCreateTrackableImageDatabaseCompletionANDROID.DATABASE); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCreateTrackableImageDatabaseCompletionANDROID.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCreateTrackableImageDatabaseCompletionANDROID.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrCreateTrackableImageDatabaseCompletionANDROID.FUTURERESULT, value); }
    public static void ndatabase(long struct, long value) { MemoryUtil.memPutLong(struct + XrCreateTrackableImageDatabaseCompletionANDROID.DATABASE, value); }
}
