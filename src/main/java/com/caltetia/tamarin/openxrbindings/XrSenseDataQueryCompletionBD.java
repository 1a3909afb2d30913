/*
 * The completion of a sense data query: the result and the snapshot taken.
 * A future completion header whose type matches is viewed as this struct by cast(), and
 * asParent() gives the header back.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSenseDataSnapshotBD;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSenseDataQueryCompletionBD {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 *     XrSenseDataSnapshotBD snapshot;
 * }</code></pre>
 */
public class XrSenseDataQueryCompletionBD extends Struct<XrSenseDataQueryCompletionBD> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        SNAPSHOT;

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
        SNAPSHOT = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "snapshot");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSenseDataQueryCompletionBD", FIELD_BIT_MASKS);

    protected XrSenseDataQueryCompletionBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSenseDataQueryCompletionBD create(long address, ByteBuffer container) {
        return new XrSenseDataQueryCompletionBD(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_SENSE_DATA_QUERY_COMPLETION_BD is accepted; any other throws IllegalArgumentException.
     */
    public static XrSenseDataQueryCompletionBD cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_SENSE_DATA_QUERY_COMPLETION_BD) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_SENSE_DATA_QUERY_COMPLETION_BD actual: " + from.type());
        }
        return new XrSenseDataQueryCompletionBD(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
    public XrSenseDataSnapshotBD snapshot() { return new XrSenseDataSnapshotBD(nsnapshot(addressUnsafe())); }

    public XrSenseDataQueryCompletionBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSenseDataQueryCompletionBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrSenseDataQueryCompletionBD futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
    public XrSenseDataQueryCompletionBD snapshot(XrSenseDataSnapshotBD value) { nsnapshot(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("snapshot"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SENSE_DATA_QUERY_COMPLETION_BD}. */
    public XrSenseDataQueryCompletionBD type$Default() { return type(XrStructureType.XR_TYPE_SENSE_DATA_QUERY_COMPLETION_BD); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSenseDataQueryCompletionBD set(XrSenseDataQueryCompletionBD src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSenseDataQueryCompletionBD{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
        sb.append(", snapshot=").append(snapshot());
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

    /** An XrSenseDataQueryCompletionBD in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSenseDataQueryCompletionBD malloc() {
        XrSenseDataQueryCompletionBD instance = new XrSenseDataQueryCompletionBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSenseDataQueryCompletionBD on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSenseDataQueryCompletionBD calloc() {
        return new XrSenseDataQueryCompletionBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSenseDataQueryCompletionBD at {@code address}; it holds no reference to the memory. */
    public static XrSenseDataQueryCompletionBD create(long address) {
        return new XrSenseDataQueryCompletionBD(address, null);
    }

    /** An XrSenseDataQueryCompletionBD in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSenseDataQueryCompletionBD malloc(MemoryStack stack) {
        XrSenseDataQueryCompletionBD instance = new XrSenseDataQueryCompletionBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSenseDataQueryCompletionBD in memory of {@code stack}. */
    public static XrSenseDataQueryCompletionBD calloc(MemoryStack stack) {
        return new XrSenseDataQueryCompletionBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSenseDataQueryCompletionBD.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSenseDataQueryCompletionBD.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrSenseDataQueryCompletionBD.FUTURERESULT); }
    public static long nsnapshot(long struct) { return MemoryUtil.memGetLong(struct + XrSenseDataQueryCompletionBD.SNAPSHOT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSenseDataQueryCompletionBD.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSenseDataQueryCompletionBD.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrSenseDataQueryCompletionBD.FUTURERESULT, value); }
    public static void nsnapshot(long struct, long value) { MemoryUtil.memPutLong(struct + XrSenseDataQueryCompletionBD.SNAPSHOT, value); }
}
