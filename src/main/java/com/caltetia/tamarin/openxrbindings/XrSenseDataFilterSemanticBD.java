/*
 * A sense data query filter by semantic label, chained to the query info.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.IntBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSenseDataFilterSemanticBD {
 *     XrStructureType type;
 *     void* next;
 *     uint32_t labelCount;
 *     XrSemanticLabelBD* labels;
 * }</code></pre>
 */
public class XrSenseDataFilterSemanticBD extends Struct<XrSenseDataFilterSemanticBD> {

    /**
     * Native struct size in bytes, used for allocation and for the byte copy in set.
     */
    public static final int SIZEOF;
    /**
     * Native alignment, passed to the stack allocators.
     */
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        LABELCOUNT,
        LABELS;

    /**
     * Bit masks keyed by field name, shared across instances and used by each validator.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // 4-byte type, 8-byte next, 4-byte labelCount, 8-byte labels pointer; with C's natural
        // alignment these sit at 0, 8, 16 and 24 in a 32-byte struct.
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
        LABELCOUNT = layout.offsetof(2);
        LABELS = layout.offsetof(3);

        // The same four names that the setters pass to setFieldCalled.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "labelCount", "labels");
    }

    /**
     * Records which of the four fields this instance has had set through a setter.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSenseDataFilterSemanticBD", FIELD_BIT_MASKS);

    protected XrSenseDataFilterSemanticBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSenseDataFilterSemanticBD create(long address, ByteBuffer container) {
        return new XrSenseDataFilterSemanticBD(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    /**
     * Reads the stored count as is; it is not checked against the labels array.
     */
    public int labelCount() { return nlabelCount(addressUnsafe()); }
    /**
     * Wraps labelCount ints from the stored labels pointer, one semantic label value each.
     */
    public IntBufferView labels() { return nlabels(addressUnsafe()); }

    public XrSenseDataFilterSemanticBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSenseDataFilterSemanticBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * Overwrites only the count; the labels pointer keeps its value.
     */
    public XrSenseDataFilterSemanticBD labelCount(int value) { nlabelCount(addressUnsafe(), value); setterValidation.setFieldCalled("labelCount"); return this; }
    /**
     * nlabels writes labelCount too, so both are marked as set; null gives a zero pointer and a
     * count of 0.
     */
    public XrSenseDataFilterSemanticBD labels(IntBufferView value) { nlabels(addressUnsafe(), value); setterValidation.setFieldCalled("labels"); setterValidation.setFieldCalled("labelCount"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SENSE_DATA_FILTER_SEMANTIC_BD}. */
    public XrSenseDataFilterSemanticBD type$Default() { return type(XrStructureType.XR_TYPE_SENSE_DATA_FILTER_SEMANTIC_BD); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSenseDataFilterSemanticBD set(XrSenseDataFilterSemanticBD src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // The copy brings over every field from src, so setter checking is turned off.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSenseDataFilterSemanticBD{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", labelCount=").append(labelCount());
        // Goes through labels(), so the output depends on labelCount matching the array behind the
        // pointer.
        sb.append(", labels=").append(labels());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSenseDataFilterSemanticBD in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSenseDataFilterSemanticBD malloc() {
        XrSenseDataFilterSemanticBD instance = new XrSenseDataFilterSemanticBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Malloc leaves the bytes undefined, so every setter must run before the struct is used.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSenseDataFilterSemanticBD on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSenseDataFilterSemanticBD calloc() {
        // Zero-filled memory is a consistent empty filter: no next, no labels and a count of 0, so
        // no checking is enabled.
        return new XrSenseDataFilterSemanticBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSenseDataFilterSemanticBD at {@code address}; it holds no reference to the memory. */
    public static XrSenseDataFilterSemanticBD create(long address) {
        // Only wraps the address; nothing is allocated or cleared.
        return new XrSenseDataFilterSemanticBD(address, null);
    }

    /** An XrSenseDataFilterSemanticBD in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSenseDataFilterSemanticBD malloc(MemoryStack stack) {
        XrSenseDataFilterSemanticBD instance = new XrSenseDataFilterSemanticBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        // Stack memory is not cleared either, so the same all-setters rule is switched on.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSenseDataFilterSemanticBD in memory of {@code stack}. */
    public static XrSenseDataFilterSemanticBD calloc(MemoryStack stack) {
        return new XrSenseDataFilterSemanticBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSenseDataFilterSemanticBD.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSenseDataFilterSemanticBD.NEXT); }
    public static int nlabelCount(long struct) { return MemoryUtil.memGetInt(struct + XrSenseDataFilterSemanticBD.LABELCOUNT); }
    /**
     * The view length is read from labelCount in the same struct, so a count of 0 gives an empty
     * view.
     */
    public static IntBufferView nlabels(long struct) { return IntBufferView.wrap(MemoryUtil.memGetAddress(struct + XrSenseDataFilterSemanticBD.LABELS), nlabelCount(struct)); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSenseDataFilterSemanticBD.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSenseDataFilterSemanticBD.NEXT, value); }
    public static void nlabelCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSenseDataFilterSemanticBD.LABELCOUNT, value); }
    /**
     * The count is taken from the view's capacity(), e.g. 4 labels store 4; null stores 0 and a
     * zero pointer.
     */
    public static void nlabels(long struct, IntBufferView value) { MemoryUtil.memPutAddress(struct + XrSenseDataFilterSemanticBD.LABELS, value == null ? 0L : value.address()); nlabelCount(struct, value == null ? 0 : value.capacity()); }
}
