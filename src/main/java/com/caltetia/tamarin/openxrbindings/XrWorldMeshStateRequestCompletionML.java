/*
 * The completion of a world mesh state request: the result, the time and the block states.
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
 * struct XrWorldMeshStateRequestCompletionML {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 *     XrTime timestamp;
 *     uint32_t meshBlockStateCapacityInput;
 *     uint32_t meshBlockStateCountOutput;
 *     XrWorldMeshBlockStateML* meshBlockStates;
 * }</code></pre>
 */
public class XrWorldMeshStateRequestCompletionML extends Struct<XrWorldMeshStateRequestCompletionML> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        TIMESTAMP,
        MESHBLOCKSTATECAPACITYINPUT,
        MESHBLOCKSTATECOUNTOUTPUT,
        MESHBLOCKSTATES;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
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
        TIMESTAMP = layout.offsetof(3);
        MESHBLOCKSTATECAPACITYINPUT = layout.offsetof(4);
        MESHBLOCKSTATECOUNTOUTPUT = layout.offsetof(5);
        MESHBLOCKSTATES = layout.offsetof(6);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "timestamp", "meshBlockStateCapacityInput", "meshBlockStateCountOutput", "meshBlockStates");
    }

    /**
     * Per-instance record of which setters have run, keyed by the names in FIELD_BIT_MASKS;
     * checkValidStateForUse and the two flag methods below delegate to it.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrWorldMeshStateRequestCompletionML", FIELD_BIT_MASKS);

    protected XrWorldMeshStateRequestCompletionML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrWorldMeshStateRequestCompletionML create(long address, ByteBuffer container) {
        return new XrWorldMeshStateRequestCompletionML(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_WORLD_MESH_STATE_REQUEST_COMPLETION_ML is accepted; any other throws IllegalArgumentException.
     */
    public static XrWorldMeshStateRequestCompletionML cast(XrFutureCompletionBaseHeaderEXT from) {
        // The header's type member is read and compared as an enum. A completion header of any
        // other kind throws here, before a view is made that would read the later members at the
        // wrong offsets.
        if (from.type() != XrStructureType.XR_TYPE_WORLD_MESH_STATE_REQUEST_COMPLETION_ML) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_WORLD_MESH_STATE_REQUEST_COMPLETION_ML actual: " + from.type());
        }
        // The new view shares the header's address and container, so nothing is copied. A write
        // through either object is seen by the other.
        return new XrWorldMeshStateRequestCompletionML(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
    public long timestamp() { return ntimestamp(addressUnsafe()); }
    public int meshBlockStateCapacityInput() { return nmeshBlockStateCapacityInput(addressUnsafe()); }
    public int meshBlockStateCountOutput() { return nmeshBlockStateCountOutput(addressUnsafe()); }
    /**
     * The buffer's length comes from meshBlockStateCapacityInput, not from
     * meshBlockStateCountOutput. With capacity 16 and count 5, the returned buffer still spans 16
     * elements.
     */
    public XrWorldMeshBlockStateML.Buffer meshBlockStates() { return nmeshBlockStates(addressUnsafe()); }

    public XrWorldMeshStateRequestCompletionML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrWorldMeshStateRequestCompletionML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrWorldMeshStateRequestCompletionML futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
    public XrWorldMeshStateRequestCompletionML timestamp(long value) { ntimestamp(addressUnsafe(), value); setterValidation.setFieldCalled("timestamp"); return this; }
    public XrWorldMeshStateRequestCompletionML meshBlockStateCapacityInput(int value) { nmeshBlockStateCapacityInput(addressUnsafe(), value); setterValidation.setFieldCalled("meshBlockStateCapacityInput"); return this; }
    /**
     * Writes only the count member; the meshBlockStates pointer and the capacity are left as they
     * are.
     */
    public XrWorldMeshStateRequestCompletionML meshBlockStateCountOutput(int value) { nmeshBlockStateCountOutput(addressUnsafe(), value); setterValidation.setFieldCalled("meshBlockStateCountOutput"); return this; }
    /**
     * Besides storing the buffer's address, this writes value.remaining() into
     * meshBlockStateCapacityInput and marks that field as set. A buffer with 8 remaining elements
     * gives capacity 8. A later meshBlockStateCapacityInput call overwrites that number, and
     * meshBlockStates() then sizes its buffer by the new value.
     */
    public XrWorldMeshStateRequestCompletionML meshBlockStates(XrWorldMeshBlockStateML.Buffer value) { nmeshBlockStates(addressUnsafe(), value); setterValidation.setFieldCalled("meshBlockStates"); setterValidation.setFieldCalled("meshBlockStateCapacityInput"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_WORLD_MESH_STATE_REQUEST_COMPLETION_ML}. */
    public XrWorldMeshStateRequestCompletionML type$Default() { return type(XrStructureType.XR_TYPE_WORLD_MESH_STATE_REQUEST_COMPLETION_ML); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrWorldMeshStateRequestCompletionML set(XrWorldMeshStateRequestCompletionML src) {
        // All SIZEOF bytes are copied, the meshBlockStates address included. Afterwards both
        // structs point at the same block-state array.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // Every member now holds src's bytes, so this instance no longer needs each setter to have
        // been called before checkValidStateForUse passes.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrWorldMeshStateRequestCompletionML{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
        sb.append(", timestamp=").append(timestamp());
        sb.append(", meshBlockStateCapacityInput=").append(meshBlockStateCapacityInput());
        sb.append(", meshBlockStateCountOutput=").append(meshBlockStateCountOutput());
        // meshBlockStates() builds a buffer from the stored pointer and
        // meshBlockStateCapacityInput, so the printed form depends on both members.
        sb.append(", meshBlockStates=").append(meshBlockStates());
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
        // Uses the same address and container, so the header is the first members of this struct
        // seen through the base type.
        return new XrFutureCompletionBaseHeaderEXT(address(), container());
    }

    /** An XrWorldMeshStateRequestCompletionML in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrWorldMeshStateRequestCompletionML malloc() {
        XrWorldMeshStateRequestCompletionML instance = new XrWorldMeshStateRequestCompletionML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // nmemAllocChecked leaves the bytes as they were, so this turns on the check that every
        // field's setter runs before checkValidStateForUse passes.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrWorldMeshStateRequestCompletionML on the heap, to be freed with MemoryUtil.memFree. */
    public static XrWorldMeshStateRequestCompletionML calloc() {
        // One element of SIZEOF bytes is zeroed, so no setter tracking is switched on. The
        // pointers read as 0, the counts as 0, and the buffer from meshBlockStates() has capacity
        // 0.
        return new XrWorldMeshStateRequestCompletionML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrWorldMeshStateRequestCompletionML at {@code address}; it holds no reference to the memory. */
    public static XrWorldMeshStateRequestCompletionML create(long address) {
        // With a null container the view keeps nothing alive. The caller must keep the memory at
        // address valid for as long as the view is used.
        return new XrWorldMeshStateRequestCompletionML(address, null);
    }

    /** An XrWorldMeshStateRequestCompletionML in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrWorldMeshStateRequestCompletionML malloc(MemoryStack stack) {
        // ALIGNOF is passed so the struct starts on the alignment the Layout computed. As with
        // malloc(), the memory is uninitialised and setter tracking is enabled.
        XrWorldMeshStateRequestCompletionML instance = new XrWorldMeshStateRequestCompletionML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrWorldMeshStateRequestCompletionML in memory of {@code stack}. */
    public static XrWorldMeshStateRequestCompletionML calloc(MemoryStack stack) {
        // Allocates one zeroed element of SIZEOF bytes at ALIGNOF alignment. As with calloc(),
        // setter tracking stays off.
        return new XrWorldMeshStateRequestCompletionML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * The static n-accessors take a raw struct address and add the member offset. They skip
     * setterValidation, so writes made through them are not recorded as set fields.
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshStateRequestCompletionML.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrWorldMeshStateRequestCompletionML.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshStateRequestCompletionML.FUTURERESULT); }
    public static long ntimestamp(long struct) { return MemoryUtil.memGetLong(struct + XrWorldMeshStateRequestCompletionML.TIMESTAMP); }
    public static int nmeshBlockStateCapacityInput(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshStateRequestCompletionML.MESHBLOCKSTATECAPACITYINPUT); }
    public static int nmeshBlockStateCountOutput(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshStateRequestCompletionML.MESHBLOCKSTATECOUNTOUTPUT); }
    /**
     * The array address is read from MESHBLOCKSTATES, and its length is read separately from the
     * capacity member at the same struct address.
     */
    public static XrWorldMeshBlockStateML.Buffer nmeshBlockStates(long struct) { return XrWorldMeshBlockStateML.createSafe(MemoryUtil.memGetAddress(struct + XrWorldMeshStateRequestCompletionML.MESHBLOCKSTATES), nmeshBlockStateCapacityInput(struct)); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshStateRequestCompletionML.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrWorldMeshStateRequestCompletionML.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshStateRequestCompletionML.FUTURERESULT, value); }
    public static void ntimestamp(long struct, long value) { MemoryUtil.memPutLong(struct + XrWorldMeshStateRequestCompletionML.TIMESTAMP, value); }
    public static void nmeshBlockStateCapacityInput(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshStateRequestCompletionML.MESHBLOCKSTATECAPACITYINPUT, value); }
    public static void nmeshBlockStateCountOutput(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshStateRequestCompletionML.MESHBLOCKSTATECOUNTOUTPUT, value); }
    /**
     * A null buffer stores address 0 and capacity 0. Any other buffer stores its address and
     * remaining() count, so pointer and capacity are always written together.
     */
    public static void nmeshBlockStates(long struct, XrWorldMeshBlockStateML.Buffer value) { MemoryUtil.memPutAddress(struct + XrWorldMeshStateRequestCompletionML.MESHBLOCKSTATES, value == null ? 0L : value.address()); nmeshBlockStateCapacityInput(struct, value == null ? 0 : value.remaining()); }
}
