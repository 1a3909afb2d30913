/*
 * The AprilTag dictionary a marker detector looks for, chained to its create info.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrMarkerAprilTagDictML;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrMarkerDetectorAprilTagInfoML {
 *     XrStructureType type;
 *     void* next;
 *     XrMarkerAprilTagDictML aprilTagDict;
 * }</code></pre>
 */
public class XrMarkerDetectorAprilTagInfoML extends Struct<XrMarkerDetectorAprilTagInfoML> {

    /**
     * Byte size of one struct as the layout below computes it; sizeof(), set and all four
     * allocators use this count, so it must cover all three members and any padding the layout
     * adds.
     */
    public static final int SIZEOF;
    /**
     * Alignment the two stack allocators pass to MemoryStack; the heap allocators do not use it.
     */
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        APRILTAGDICT;

    /**
     * Masks keyed by field name, built once per class and given to the validation object of every
     * instance.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // The three sizes follow the C struct above in order: 4 for the type enum, 8 for the next
        // pointer, 4 for the dictionary enum. The index passed to each offsetof call below counts
        // from zero in this same order, so adding or moving a member means changing both lists
        // together.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        APRILTAGDICT = layout.offsetof(2);

        // These names must be spelled exactly as the setters pass them to setFieldCalled, or a set
        // field would not be recorded under its mask.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "aprilTagDict");
    }

    /**
     * Record of which setters have run on this instance; it is per object, so two views of one
     * address keep separate records.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrMarkerDetectorAprilTagInfoML", FIELD_BIT_MASKS);

    protected XrMarkerDetectorAprilTagInfoML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrMarkerDetectorAprilTagInfoML create(long address, ByteBuffer container) {
        return new XrMarkerDetectorAprilTagInfoML(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    /**
     * The stored int is converted through fromValue on every call; nothing is cached.
     */
    public XrMarkerAprilTagDictML aprilTagDict() { return XrMarkerAprilTagDictML.fromValue(naprilTagDict(addressUnsafe())); }

    /**
     * The value is written to memory before the field is recorded. A null value throws
     * NullPointerException at getValue(), so nothing is written or recorded. Each setter returns
     * this for chaining.
     */
    public XrMarkerDetectorAprilTagInfoML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrMarkerDetectorAprilTagInfoML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrMarkerDetectorAprilTagInfoML aprilTagDict(XrMarkerAprilTagDictML value) { naprilTagDict(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("aprilTagDict"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_MARKER_DETECTOR_APRIL_TAG_INFO_ML}. */
    public XrMarkerDetectorAprilTagInfoML type$Default() { return type(XrStructureType.XR_TYPE_MARKER_DETECTOR_APRIL_TAG_INFO_ML); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrMarkerDetectorAprilTagInfoML set(XrMarkerDetectorAprilTagInfoML src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // The byte copy has just written every field, so no setter call is still required; the
        // validation state of src is not consulted.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrMarkerDetectorAprilTagInfoML{");
        sb.append("type=").append(type());
        // Printed as a raw address number; the chained structure it points to is not read.
        sb.append(", next=").append(next());
        sb.append(", aprilTagDict=").append(aprilTagDict());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrMarkerDetectorAprilTagInfoML in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrMarkerDetectorAprilTagInfoML malloc() {
        // nmemAllocChecked gives uninitialised bytes, so the validation object is told to expect
        // every setter to be called.
        XrMarkerDetectorAprilTagInfoML instance = new XrMarkerDetectorAprilTagInfoML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrMarkerDetectorAprilTagInfoML on the heap, to be freed with MemoryUtil.memFree. */
    public static XrMarkerDetectorAprilTagInfoML calloc() {
        // Unlike malloc, setNeedsToValidateAllMethodsCalled is not called, since zeroed memory
        // gives every field a defined value.
        return new XrMarkerDetectorAprilTagInfoML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrMarkerDetectorAprilTagInfoML at {@code address}; it holds no reference to the memory. */
    public static XrMarkerDetectorAprilTagInfoML create(long address) {
        // Nothing checks address; it must point at SIZEOF bytes laid out as above.
        return new XrMarkerDetectorAprilTagInfoML(address, null);
    }

    /** An XrMarkerDetectorAprilTagInfoML in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrMarkerDetectorAprilTagInfoML malloc(MemoryStack stack) {
        // Same uninitialised case as the heap malloc, with the bytes taken from the stack at
        // ALIGNOF alignment.
        XrMarkerDetectorAprilTagInfoML instance = new XrMarkerDetectorAprilTagInfoML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrMarkerDetectorAprilTagInfoML in memory of {@code stack}. */
    public static XrMarkerDetectorAprilTagInfoML calloc(MemoryStack stack) {
        return new XrMarkerDetectorAprilTagInfoML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Raw readers add the member offset to a bare address, with no wrapper and no check; struct
     * must point at a live block of at least SIZEOF bytes.
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrMarkerDetectorAprilTagInfoML.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrMarkerDetectorAprilTagInfoML.NEXT); }
    public static int naprilTagDict(long struct) { return MemoryUtil.memGetInt(struct + XrMarkerDetectorAprilTagInfoML.APRILTAGDICT); }

    /**
     * Raw writers skip setFieldCalled, so no wrapper on that address records writes made through
     * them.
     */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrMarkerDetectorAprilTagInfoML.TYPE, value); }
    /**
     * Only the pointer value is stored; the memory behind it is neither copied nor owned.
     */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrMarkerDetectorAprilTagInfoML.NEXT, value); }
    public static void naprilTagDict(long struct, int value) { MemoryUtil.memPutInt(struct + XrMarkerDetectorAprilTagInfoML.APRILTAGDICT, value); }
}
