/*
 * The completion of creating a spatial persistence context: the results and the context.
 * A future completion header whose type matches is viewed as this struct by cast(), and
 * asParent() gives the header back.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrSpatialPersistenceContextResultEXT;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpatialPersistenceContextEXT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrCreateSpatialPersistenceContextCompletionEXT {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 *     XrSpatialPersistenceContextResultEXT createResult;
 *     XrSpatialPersistenceContextEXT persistenceContext;
 * }</code></pre>
 */
public class XrCreateSpatialPersistenceContextCompletionEXT extends Struct<XrCreateSpatialPersistenceContextCompletionEXT> {

    /**
     * Total byte size of one struct as computed by the layout, which includes any padding it adds;
     * memCopy in set() and every allocator use it.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        CREATERESULT,
        PERSISTENCECONTEXT;

    /**
     * Built from the five field names; each name must match the string a setter passes to
     * setFieldCalled for that field's set call to be tracked.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Member sizes are listed in declaration order: the 4-byte type enum, the 8-byte next
        // pointer, two 4-byte result enums and the 8-byte context handle.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are read from the layout rather than added up by hand, so the raw accessors
        // below follow whatever alignment padding the layout places between members.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FUTURERESULT = layout.offsetof(2);
        CREATERESULT = layout.offsetof(3);
        PERSISTENCECONTEXT = layout.offsetof(4);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "createResult", "persistenceContext");
    }

    /**
     * Validation state belongs to this Java object, not to the memory, so two views over the same
     * address, such as one from cast and one from asParent, track their set fields separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCreateSpatialPersistenceContextCompletionEXT", FIELD_BIT_MASKS);

    protected XrCreateSpatialPersistenceContextCompletionEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrCreateSpatialPersistenceContextCompletionEXT create(long address, ByteBuffer container) {
        // Lets the base class make views of this same type for a given address and container.
        return new XrCreateSpatialPersistenceContextCompletionEXT(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_CREATE_SPATIAL_PERSISTENCE_CONTEXT_COMPLETION_EXT is accepted; any other throws IllegalArgumentException.
     */
    public static XrCreateSpatialPersistenceContextCompletionEXT cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_CREATE_SPATIAL_PERSISTENCE_CONTEXT_COMPLETION_EXT) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CREATE_SPATIAL_PERSISTENCE_CONTEXT_COMPLETION_EXT actual: " + from.type());
        }
        // The new view shares the header's address and container, so writes through either one are
        // visible through the other, while its validation state starts fresh.
        return new XrCreateSpatialPersistenceContextCompletionEXT(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Each getter reads the raw value at its offset on every call, so it sees changes made through
     * any other view or raw accessor.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
    public XrSpatialPersistenceContextResultEXT createResult() { return XrSpatialPersistenceContextResultEXT.fromValue(ncreateResult(addressUnsafe())); }
    /**
     * Builds a new handle wrapper around the raw 64-bit value on each call.
     */
    public XrSpatialPersistenceContextEXT persistenceContext() { return new XrSpatialPersistenceContextEXT(npersistenceContext(addressUnsafe())); }

    /**
     * Each setter writes native memory first, then records the field as set, and returns this so
     * calls can be chained.
     */
    public XrCreateSpatialPersistenceContextCompletionEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrCreateSpatialPersistenceContextCompletionEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrCreateSpatialPersistenceContextCompletionEXT futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
    /**
     * Stores the enum's integer value as a 4-byte int at CREATERESULT.
     */
    public XrCreateSpatialPersistenceContextCompletionEXT createResult(XrSpatialPersistenceContextResultEXT value) { ncreateResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("createResult"); return this; }
    public XrCreateSpatialPersistenceContextCompletionEXT persistenceContext(XrSpatialPersistenceContextEXT value) { npersistenceContext(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("persistenceContext"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_CREATE_SPATIAL_PERSISTENCE_CONTEXT_COMPLETION_EXT}. */
    public XrCreateSpatialPersistenceContextCompletionEXT type$Default() { return type(XrStructureType.XR_TYPE_CREATE_SPATIAL_PERSISTENCE_CONTEXT_COMPLETION_EXT); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrCreateSpatialPersistenceContextCompletionEXT set(XrCreateSpatialPersistenceContextCompletionEXT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // A full byte copy counts as having set every field, so the validator stops requiring each
        // setter to be called.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reads every field through the getters, so on memory from malloc that has not been set,
        // the text shows whatever bytes happen to be there.
        StringBuilder sb = new StringBuilder("XrCreateSpatialPersistenceContextCompletionEXT{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
        sb.append(", createResult=").append(createResult());
        sb.append(", persistenceContext=").append(persistenceContext());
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
        // The header view has its own validation state, separate from this object's.
        return new XrFutureCompletionBaseHeaderEXT(address(), container());
    }

    /** An XrCreateSpatialPersistenceContextCompletionEXT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrCreateSpatialPersistenceContextCompletionEXT malloc() {
        // The heap block is not zeroed, unlike calloc(), and has no container.
        XrCreateSpatialPersistenceContextCompletionEXT instance = new XrCreateSpatialPersistenceContextCompletionEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Because the bytes start undefined, the validator is told to require every setter before
        // the struct counts as ready for use.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCreateSpatialPersistenceContextCompletionEXT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrCreateSpatialPersistenceContextCompletionEXT calloc() {
        // Zeroed memory is left without the all-setters requirement, so a struct from here can be
        // used without calling each setter.
        return new XrCreateSpatialPersistenceContextCompletionEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrCreateSpatialPersistenceContextCompletionEXT at {@code address}; it holds no reference to the memory. */
    public static XrCreateSpatialPersistenceContextCompletionEXT create(long address) {
        // The address is neither checked nor allocated here; the caller keeps ownership of the
        // memory behind it.
        return new XrCreateSpatialPersistenceContextCompletionEXT(address, null);
    }

    /** An XrCreateSpatialPersistenceContextCompletionEXT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrCreateSpatialPersistenceContextCompletionEXT malloc(MemoryStack stack) {
        // Space is taken from the stack aligned to ALIGNOF, and its bytes are left undefined.
        XrCreateSpatialPersistenceContextCompletionEXT instance = new XrCreateSpatialPersistenceContextCompletionEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCreateSpatialPersistenceContextCompletionEXT in memory of {@code stack}. */
    public static XrCreateSpatialPersistenceContextCompletionEXT calloc(MemoryStack stack) {
        // Asks the stack for one zeroed element of SIZEOF bytes aligned to ALIGNOF.
        return new XrCreateSpatialPersistenceContextCompletionEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * The static accessors take an absolute struct address and add a member offset; they skip
     * setterValidation entirely, so writes made through them are not tracked.
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCreateSpatialPersistenceContextCompletionEXT.TYPE); }
    /**
     * Reads the next pointer at native pointer width instead of as a fixed-size long.
     */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCreateSpatialPersistenceContextCompletionEXT.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrCreateSpatialPersistenceContextCompletionEXT.FUTURERESULT); }
    public static int ncreateResult(long struct) { return MemoryUtil.memGetInt(struct + XrCreateSpatialPersistenceContextCompletionEXT.CREATERESULT); }
    /**
     * The handle is read as a full 8-byte long, matching the 8-byte member declared in the layout.
     */
    public static long npersistenceContext(long struct) { return MemoryUtil.memGetLong(struct + XrCreateSpatialPersistenceContextCompletionEXT.PERSISTENCECONTEXT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCreateSpatialPersistenceContextCompletionEXT.TYPE, value); }
    /**
     * Only the pointer value is stored; the chained struct it points to is neither copied nor
     * checked.
     */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCreateSpatialPersistenceContextCompletionEXT.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrCreateSpatialPersistenceContextCompletionEXT.FUTURERESULT, value); }
    public static void ncreateResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrCreateSpatialPersistenceContextCompletionEXT.CREATERESULT, value); }
    public static void npersistenceContext(long struct, long value) { MemoryUtil.memPutLong(struct + XrCreateSpatialPersistenceContextCompletionEXT.PERSISTENCECONTEXT, value); }
}
