/*
 * The result for each anchor of an expiration update, chained to its completion.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSpatialAnchorsUpdateExpirationCompletionDetailsML {
 *     XrStructureType type;
 *     void* next;
 *     uint32_t resultCount;
 *     XrSpatialAnchorCompletionResultML* results;
 * }</code></pre>
 */
public class XrSpatialAnchorsUpdateExpirationCompletionDetailsML extends Struct<XrSpatialAnchorsUpdateExpirationCompletionDetailsML> {

    /**
     * Byte size of the native struct, including padding; the allocators and set() use it as the
     * byte count.
     */
    public static final int SIZEOF;
    /**
     * Strictest member alignment; passed to the stack allocators so the block starts on a suitable
     * boundary.
     */
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        RESULTCOUNT,
        RESULTS;

    /**
     * Maps each field name to a bit, shared by every instance, for tracking which setters have
     * run.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Sizes are in declaration order. If each member is aligned to its own size, type sits at
        // 0, next at 8, resultCount at 16, and results at 24 after 4 bytes of padding, giving a
        // SIZEOF of 32.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The offsetof indexes match the member order above, so a member change must be made in
        // the layout, these offsets and the name list together.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        RESULTCOUNT = layout.offsetof(2);
        RESULTS = layout.offsetof(3);

        // These names are the strings the setters pass to setFieldCalled.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "resultCount", "results");
    }

    /**
     * Each view has its own record, so two views of the same memory track setters separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialAnchorsUpdateExpirationCompletionDetailsML", FIELD_BIT_MASKS);

    /**
     * Protected: instances come from the static factories or the create override below.
     */
    protected XrSpatialAnchorsUpdateExpirationCompletionDetailsML(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Override of the base class hook that builds a view of this type over a given address and
     * container.
     */
    @Override
    protected XrSpatialAnchorsUpdateExpirationCompletionDetailsML create(long address, ByteBuffer container) {
        return new XrSpatialAnchorsUpdateExpirationCompletionDetailsML(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Getters read native memory on each call and cache nothing.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public int resultCount() { return nresultCount(addressUnsafe()); }
    /**
     * The buffer length is resultCount read at call time, so resultCount must match the array
     * behind the pointer.
     */
    public XrSpatialAnchorCompletionResultML.Buffer results() { return nresults(addressUnsafe()); }

    /**
     * Each setter writes its field, records the name with the validation object, and returns this
     * for chaining.
     */
    public XrSpatialAnchorsUpdateExpirationCompletionDetailsML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSpatialAnchorsUpdateExpirationCompletionDetailsML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrSpatialAnchorsUpdateExpirationCompletionDetailsML resultCount(int value) { nresultCount(addressUnsafe(), value); setterValidation.setFieldCalled("resultCount"); return this; }
    /**
     * Also marks resultCount as set, because nresults writes the count from the buffer. Calling
     * resultCount(n) afterwards replaces that count; calling it before is overwritten.
     */
    public XrSpatialAnchorsUpdateExpirationCompletionDetailsML results(XrSpatialAnchorCompletionResultML.Buffer value) { nresults(addressUnsafe(), value); setterValidation.setFieldCalled("results"); setterValidation.setFieldCalled("resultCount"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SPATIAL_ANCHORS_UPDATE_EXPIRATION_COMPLETION_DETAILS_ML}. */
    public XrSpatialAnchorsUpdateExpirationCompletionDetailsML type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_ANCHORS_UPDATE_EXPIRATION_COMPLETION_DETAILS_ML); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpatialAnchorsUpdateExpirationCompletionDetailsML set(XrSpatialAnchorsUpdateExpirationCompletionDetailsML src) {
        // Copies raw bytes, so the results pointer is shared with src and both structs refer to
        // the same array.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // Clears the demand that every setter be called, since all bytes now come from src.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialAnchorsUpdateExpirationCompletionDetailsML{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", resultCount=").append(resultCount());
        // Goes through results(), so the printed buffer's length follows resultCount.
        sb.append(", results=").append(results());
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

    /** An XrSpatialAnchorsUpdateExpirationCompletionDetailsML in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpatialAnchorsUpdateExpirationCompletionDetailsML malloc() {
        XrSpatialAnchorsUpdateExpirationCompletionDetailsML instance = new XrSpatialAnchorsUpdateExpirationCompletionDetailsML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Turns on the check behind checkValidStateForUse, which enforces setting every field.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorsUpdateExpirationCompletionDetailsML on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpatialAnchorsUpdateExpirationCompletionDetailsML calloc() {
        // Not flagged for validation: zeroed memory leaves a null results pointer and a
        // resultCount of 0.
        return new XrSpatialAnchorsUpdateExpirationCompletionDetailsML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpatialAnchorsUpdateExpirationCompletionDetailsML at {@code address}; it holds no reference to the memory. */
    public static XrSpatialAnchorsUpdateExpirationCompletionDetailsML create(long address) {
        // The container is null, so the caller must keep the memory valid while the view is used.
        return new XrSpatialAnchorsUpdateExpirationCompletionDetailsML(address, null);
    }

    /** An XrSpatialAnchorsUpdateExpirationCompletionDetailsML in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpatialAnchorsUpdateExpirationCompletionDetailsML malloc(MemoryStack stack) {
        // Uses the same validation rule as the heap malloc(), but the memory lives in the stack
        // frame.
        XrSpatialAnchorsUpdateExpirationCompletionDetailsML instance = new XrSpatialAnchorsUpdateExpirationCompletionDetailsML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorsUpdateExpirationCompletionDetailsML in memory of {@code stack}. */
    public static XrSpatialAnchorsUpdateExpirationCompletionDetailsML calloc(MemoryStack stack) {
        // Not flagged for validation, for the same reason as the heap calloc().
        return new XrSpatialAnchorsUpdateExpirationCompletionDetailsML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Static accessors take a raw base address plus a member offset; the instance methods pass
     * addressUnsafe().
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsUpdateExpirationCompletionDetailsML.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialAnchorsUpdateExpirationCompletionDetailsML.NEXT); }
    public static int nresultCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsUpdateExpirationCompletionDetailsML.RESULTCOUNT); }
    /**
     * Reads the pointer and the count from the same struct; a pointer to 3 results with a
     * resultCount of 3 gives a 3-element buffer.
     */
    public static XrSpatialAnchorCompletionResultML.Buffer nresults(long struct) { return XrSpatialAnchorCompletionResultML.createSafe(MemoryUtil.memGetAddress(struct + XrSpatialAnchorsUpdateExpirationCompletionDetailsML.RESULTS), nresultCount(struct)); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsUpdateExpirationCompletionDetailsML.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialAnchorsUpdateExpirationCompletionDetailsML.NEXT, value); }
    public static void nresultCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsUpdateExpirationCompletionDetailsML.RESULTCOUNT, value); }
    /**
     * A null buffer stores a null pointer and a count of 0. Otherwise the count is
     * value.remaining(), so a buffer with limit 10 at position 2 stores 8.
     */
    public static void nresults(long struct, XrSpatialAnchorCompletionResultML.Buffer value) { MemoryUtil.memPutAddress(struct + XrSpatialAnchorsUpdateExpirationCompletionDetailsML.RESULTS, value == null ? 0L : value.address()); nresultCount(struct, value == null ? 0 : value.remaining()); }
}
