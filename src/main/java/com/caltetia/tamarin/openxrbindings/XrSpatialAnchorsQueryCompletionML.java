/*
 * The completion of a spatial anchor query: the result and the uuids found.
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
 * struct XrSpatialAnchorsQueryCompletionML {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 *     uint32_t uuidCapacityInput;
 *     uint32_t uuidCountOutput;
 *     XrUuidEXT* uuids;
 * }</code></pre>
 */
public class XrSpatialAnchorsQueryCompletionML extends Struct<XrSpatialAnchorsQueryCompletionML> {

    /**
     * Byte size of the native struct, including any padding the layout adds; every allocator and
     * set() use it as the byte count.
     */
    public static final int SIZEOF;
    /**
     * Strictest member alignment; the stack allocators pass it so the block starts on a boundary
     * that suits every member.
     */
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        UUIDCAPACITYINPUT,
        UUIDCOUNTOUTPUT,
        UUIDS;

    /**
     * Maps each field name to a bit and is shared by every instance; each instance's validation
     * object uses it to record which setters have run.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Members are listed in declaration order and given by byte size: 4 for the enums and
        // uint32_t fields, 8 for the pointers. If each member is aligned to its own size, next
        // sits at 8 after padding, futureResult at 16, uuidCapacityInput at 20, uuidCountOutput at
        // 24, and uuids at 32 after another pad, so SIZEOF comes to 40 and ALIGNOF to 8.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The indexes passed to offsetof follow the member order above. Adding or reordering a
        // member means changing the layout, these offsets and the field-name list together.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FUTURERESULT = layout.offsetof(2);
        UUIDCAPACITYINPUT = layout.offsetof(3);
        UUIDCOUNTOUTPUT = layout.offsetof(4);
        UUIDS = layout.offsetof(5);

        // These names are the same strings the setters pass to setFieldCalled.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "uuidCapacityInput", "uuidCountOutput", "uuids");
    }

    /**
     * Each view built by cast, create or an allocator gets its own record. Two views of the same
     * memory therefore track their setters separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialAnchorsQueryCompletionML", FIELD_BIT_MASKS);

    /**
     * Protected: instances come from the static factories, from cast, or from the create override
     * below.
     */
    protected XrSpatialAnchorsQueryCompletionML(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Override of the base class hook that builds another view of this type over a given address
     * and container.
     */
    @Override
    protected XrSpatialAnchorsQueryCompletionML create(long address, ByteBuffer container) {
        return new XrSpatialAnchorsQueryCompletionML(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_SPATIAL_ANCHORS_QUERY_COMPLETION_ML is accepted; any other throws IllegalArgumentException.
     */
    public static XrSpatialAnchorsQueryCompletionML cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_SPATIAL_ANCHORS_QUERY_COMPLETION_ML) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_SPATIAL_ANCHORS_QUERY_COMPLETION_ML actual: " + from.type());
        }
        // Reuses the header's address and container, so the header and the returned struct read
        // and write the same bytes.
        return new XrSpatialAnchorsQueryCompletionML(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Getters read native memory on every call and cache nothing, so values the runtime writes
     * appear at once.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
    public int uuidCapacityInput() { return nuuidCapacityInput(addressUnsafe()); }
    public int uuidCountOutput() { return nuuidCountOutput(addressUnsafe()); }
    /**
     * The buffer length comes from uuidCapacityInput at call time, not from uuidCountOutput. The
     * capacity field must therefore hold the real length of the array behind the pointer.
     */
    public XrUuid.Buffer uuids() { return nuuids(addressUnsafe()); }

    /**
     * Each setter writes its field, records the field's name with the validation object, and
     * returns this for chaining.
     */
    public XrSpatialAnchorsQueryCompletionML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSpatialAnchorsQueryCompletionML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrSpatialAnchorsQueryCompletionML futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
    public XrSpatialAnchorsQueryCompletionML uuidCapacityInput(int value) { nuuidCapacityInput(addressUnsafe(), value); setterValidation.setFieldCalled("uuidCapacityInput"); return this; }
    public XrSpatialAnchorsQueryCompletionML uuidCountOutput(int value) { nuuidCountOutput(addressUnsafe(), value); setterValidation.setFieldCalled("uuidCountOutput"); return this; }
    /**
     * Also marks uuidCapacityInput as set, because nuuids writes the capacity from the buffer's
     * remaining count. Calling uuidCapacityInput(n) afterwards replaces that count; calling it
     * before has no lasting effect.
     */
    public XrSpatialAnchorsQueryCompletionML uuids(XrUuid.Buffer value) { nuuids(addressUnsafe(), value); setterValidation.setFieldCalled("uuids"); setterValidation.setFieldCalled("uuidCapacityInput"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SPATIAL_ANCHORS_QUERY_COMPLETION_ML}. */
    public XrSpatialAnchorsQueryCompletionML type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_ANCHORS_QUERY_COMPLETION_ML); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpatialAnchorsQueryCompletionML set(XrSpatialAnchorsQueryCompletionML src) {
        // Copies raw bytes, so the uuids pointer is shared with src and both structs then point at
        // the same array.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // Clears the demand that every setter be called, since every byte now comes from src.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialAnchorsQueryCompletionML{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
        sb.append(", uuidCapacityInput=").append(uuidCapacityInput());
        sb.append(", uuidCountOutput=").append(uuidCountOutput());
        // Goes through uuids(), so the printed buffer's length follows uuidCapacityInput.
        sb.append(", uuids=").append(uuids());
        return sb.append('}').toString();
    }

    /**
     * Delegates to the validation object that the setters update.
     */
    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** The same memory viewed as an XrFutureCompletionBaseHeaderEXT; cast() turns it back. */
    public XrFutureCompletionBaseHeaderEXT asParent() {
        // Passes container() on, so the header view has the same backing buffer as this one.
        return new XrFutureCompletionBaseHeaderEXT(address(), container());
    }

    /** An XrSpatialAnchorsQueryCompletionML in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpatialAnchorsQueryCompletionML malloc() {
        XrSpatialAnchorsQueryCompletionML instance = new XrSpatialAnchorsQueryCompletionML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Turns on the check behind checkValidStateForUse, which is what enforces setting every
        // field.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorsQueryCompletionML on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpatialAnchorsQueryCompletionML calloc() {
        // Not flagged for validation: zeroed memory gives every field a defined zero value,
        // including null pointers and a capacity of 0.
        return new XrSpatialAnchorsQueryCompletionML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpatialAnchorsQueryCompletionML at {@code address}; it holds no reference to the memory. */
    public static XrSpatialAnchorsQueryCompletionML create(long address) {
        // The container is null, so this view keeps no buffer alive; the caller must keep the
        // memory valid while the view is used.
        return new XrSpatialAnchorsQueryCompletionML(address, null);
    }

    /** An XrSpatialAnchorsQueryCompletionML in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpatialAnchorsQueryCompletionML malloc(MemoryStack stack) {
        // Uses the same validation rule as the heap malloc(), but the memory belongs to the stack
        // frame.
        XrSpatialAnchorsQueryCompletionML instance = new XrSpatialAnchorsQueryCompletionML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorsQueryCompletionML in memory of {@code stack}. */
    public static XrSpatialAnchorsQueryCompletionML calloc(MemoryStack stack) {
        // Not flagged for validation, for the same reason as the heap calloc().
        return new XrSpatialAnchorsQueryCompletionML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Static accessors take a raw base address plus a member offset; the instance methods pass
     * addressUnsafe().
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsQueryCompletionML.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialAnchorsQueryCompletionML.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsQueryCompletionML.FUTURERESULT); }
    public static int nuuidCapacityInput(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsQueryCompletionML.UUIDCAPACITYINPUT); }
    public static int nuuidCountOutput(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsQueryCompletionML.UUIDCOUNTOUTPUT); }
    /**
     * Reads the pointer and the capacity from the same struct address; for example, a pointer to 8
     * uuids with a capacity of 8 gives an 8-element buffer.
     */
    public static XrUuid.Buffer nuuids(long struct) { return XrUuid.createSafe(MemoryUtil.memGetAddress(struct + XrSpatialAnchorsQueryCompletionML.UUIDS), nuuidCapacityInput(struct)); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsQueryCompletionML.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialAnchorsQueryCompletionML.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsQueryCompletionML.FUTURERESULT, value); }
    public static void nuuidCapacityInput(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsQueryCompletionML.UUIDCAPACITYINPUT, value); }
    public static void nuuidCountOutput(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsQueryCompletionML.UUIDCOUNTOUTPUT, value); }
    /**
     * A null buffer stores a null pointer and a capacity of 0. Otherwise the capacity is
     * value.remaining(), so a buffer with limit 16 at position 4 stores 12.
     */
    public static void nuuids(long struct, XrUuid.Buffer value) { MemoryUtil.memPutAddress(struct + XrSpatialAnchorsQueryCompletionML.UUIDS, value == null ? 0L : value.address()); nuuidCapacityInput(struct, value == null ? 0 : value.remaining()); }
}
