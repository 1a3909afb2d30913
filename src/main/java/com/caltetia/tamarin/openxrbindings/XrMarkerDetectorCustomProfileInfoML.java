/*
 * The custom profile of a marker detector, chained to its create info.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrMarkerDetectorCameraML;
import com.caltetia.tamarin.openxrbindings.enums.XrMarkerDetectorCornerRefineMethodML;
import com.caltetia.tamarin.openxrbindings.enums.XrMarkerDetectorFpsML;
import com.caltetia.tamarin.openxrbindings.enums.XrMarkerDetectorFullAnalysisIntervalML;
import com.caltetia.tamarin.openxrbindings.enums.XrMarkerDetectorResolutionML;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrMarkerDetectorCustomProfileInfoML {
 *     XrStructureType type;
 *     void* next;
 *     XrMarkerDetectorFpsML fpsHint;
 *     XrMarkerDetectorResolutionML resolutionHint;
 *     XrMarkerDetectorCameraML cameraHint;
 *     XrMarkerDetectorCornerRefineMethodML cornerRefineMethod;
 *     XrBool32 useEdgeRefinement;
 *     XrMarkerDetectorFullAnalysisIntervalML fullAnalysisIntervalHint;
 * }</code></pre>
 */
public class XrMarkerDetectorCustomProfileInfoML extends Struct<XrMarkerDetectorCustomProfileInfoML> {

    /**
     * Total bytes of the eight members plus any padding the layout inserts; every allocator and
     * set use this count, and sizeof() reports it.
     */
    public static final int SIZEOF;
    /**
     * Alignment handed to MemoryStack by the two stack allocators only.
     */
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FPSHINT,
        RESOLUTIONHINT,
        CAMERAHINT,
        CORNERREFINEMETHOD,
        USEEDGEREFINEMENT,
        FULLANALYSISINTERVALHINT;

    /**
     * Per-class mask table, shared by the validation objects of all instances.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Eight sizes in C struct order. The 8 for the next pointer comes second; the other seven
        // are 4-byte enums or the XrBool32. The index passed to offsetof below counts from zero in
        // this same order, so useEdgeRefinement is index 6 and fullAnalysisIntervalHint is index
        // 7.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Each constant is its member's byte offset from the struct start. Getters, setters and
        // raw accessors all add it to the base address, so a wrong index would quietly read or
        // overwrite a neighbouring field.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FPSHINT = layout.offsetof(2);
        RESOLUTIONHINT = layout.offsetof(3);
        CAMERAHINT = layout.offsetof(4);
        CORNERREFINEMETHOD = layout.offsetof(5);
        USEEDGEREFINEMENT = layout.offsetof(6);
        FULLANALYSISINTERVALHINT = layout.offsetof(7);

        // One name per setter, spelled as in each setFieldCalled call: eight names for the eight
        // setters.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "fpsHint", "resolutionHint", "cameraHint", "cornerRefineMethod", "useEdgeRefinement", "fullAnalysisIntervalHint");
    }

    /**
     * Tracks which of the eight setters have run on this instance; separate views of the same
     * address do not share it.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrMarkerDetectorCustomProfileInfoML", FIELD_BIT_MASKS);

    protected XrMarkerDetectorCustomProfileInfoML(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Returns an instance of this concrete class for the given address and container, so results
     * from the generic base keep this type.
     */
    @Override
    protected XrMarkerDetectorCustomProfileInfoML create(long address, ByteBuffer container) {
        return new XrMarkerDetectorCustomProfileInfoML(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Each enum getter reads the raw int and converts it with the matching fromValue on every
     * call; nothing is cached.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrMarkerDetectorFpsML fpsHint() { return XrMarkerDetectorFpsML.fromValue(nfpsHint(addressUnsafe())); }
    public XrMarkerDetectorResolutionML resolutionHint() { return XrMarkerDetectorResolutionML.fromValue(nresolutionHint(addressUnsafe())); }
    public XrMarkerDetectorCameraML cameraHint() { return XrMarkerDetectorCameraML.fromValue(ncameraHint(addressUnsafe())); }
    public XrMarkerDetectorCornerRefineMethodML cornerRefineMethod() { return XrMarkerDetectorCornerRefineMethodML.fromValue(ncornerRefineMethod(addressUnsafe())); }
    /**
     * XrBool32 is returned as a plain int with no conversion, so callers compare it against
     * XR_FALSE (0) and XR_TRUE (1) themselves.
     */
    public int useEdgeRefinement() { return nuseEdgeRefinement(addressUnsafe()); }
    public XrMarkerDetectorFullAnalysisIntervalML fullAnalysisIntervalHint() { return XrMarkerDetectorFullAnalysisIntervalML.fromValue(nfullAnalysisIntervalHint(addressUnsafe())); }

    /**
     * Each setter writes value.getValue() and then records the field name. A null value throws
     * NullPointerException before anything is written or recorded, and each setter returns this
     * for chaining.
     */
    public XrMarkerDetectorCustomProfileInfoML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrMarkerDetectorCustomProfileInfoML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrMarkerDetectorCustomProfileInfoML fpsHint(XrMarkerDetectorFpsML value) { nfpsHint(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("fpsHint"); return this; }
    public XrMarkerDetectorCustomProfileInfoML resolutionHint(XrMarkerDetectorResolutionML value) { nresolutionHint(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("resolutionHint"); return this; }
    public XrMarkerDetectorCustomProfileInfoML cameraHint(XrMarkerDetectorCameraML value) { ncameraHint(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("cameraHint"); return this; }
    public XrMarkerDetectorCustomProfileInfoML cornerRefineMethod(XrMarkerDetectorCornerRefineMethodML value) { ncornerRefineMethod(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("cornerRefineMethod"); return this; }
    /**
     * The int is stored as given; nothing here limits it to 0 or 1.
     */
    public XrMarkerDetectorCustomProfileInfoML useEdgeRefinement(int value) { nuseEdgeRefinement(addressUnsafe(), value); setterValidation.setFieldCalled("useEdgeRefinement"); return this; }
    public XrMarkerDetectorCustomProfileInfoML fullAnalysisIntervalHint(XrMarkerDetectorFullAnalysisIntervalML value) { nfullAnalysisIntervalHint(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("fullAnalysisIntervalHint"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_MARKER_DETECTOR_CUSTOM_PROFILE_INFO_ML}. */
    public XrMarkerDetectorCustomProfileInfoML type$Default() { return type(XrStructureType.XR_TYPE_MARKER_DETECTOR_CUSTOM_PROFILE_INFO_ML); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrMarkerDetectorCustomProfileInfoML set(XrMarkerDetectorCustomProfileInfoML src) {
        // Copies exactly SIZEOF bytes, covering all eight fields in one step; the validation
        // record of src is not looked at.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // Every field has just been overwritten by the copy, so the requirement that each setter
        // be called is lifted.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrMarkerDetectorCustomProfileInfoML{");
        sb.append("type=").append(type());
        // Printed as a raw address number; the chained structure behind it is not walked.
        sb.append(", next=").append(next());
        sb.append(", fpsHint=").append(fpsHint());
        sb.append(", resolutionHint=").append(resolutionHint());
        sb.append(", cameraHint=").append(cameraHint());
        sb.append(", cornerRefineMethod=").append(cornerRefineMethod());
        // Shown as the raw int, unlike the enum fields on either side of it.
        sb.append(", useEdgeRefinement=").append(useEdgeRefinement());
        sb.append(", fullAnalysisIntervalHint=").append(fullAnalysisIntervalHint());
        return sb.append('}').toString();
    }

    /**
     * Delegates to this instance's validation object, which holds the setter record built up by
     * the calls above.
     */
    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrMarkerDetectorCustomProfileInfoML in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrMarkerDetectorCustomProfileInfoML malloc() {
        // Heap bytes from nmemAllocChecked are uninitialised, so this instance is flagged to
        // expect all eight setters.
        XrMarkerDetectorCustomProfileInfoML instance = new XrMarkerDetectorCustomProfileInfoML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrMarkerDetectorCustomProfileInfoML on the heap, to be freed with MemoryUtil.memFree. */
    public static XrMarkerDetectorCustomProfileInfoML calloc() {
        // Zeroed bytes give every field a defined value, so the all-setters requirement is not
        // switched on here.
        return new XrMarkerDetectorCustomProfileInfoML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrMarkerDetectorCustomProfileInfoML at {@code address}; it holds no reference to the memory. */
    public static XrMarkerDetectorCustomProfileInfoML create(long address) {
        // Nothing checks address; it must point at SIZEOF bytes with the layout above.
        return new XrMarkerDetectorCustomProfileInfoML(address, null);
    }

    /** An XrMarkerDetectorCustomProfileInfoML in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrMarkerDetectorCustomProfileInfoML malloc(MemoryStack stack) {
        // Same uninitialised case as the heap malloc, but the bytes come from the stack at ALIGNOF
        // alignment.
        XrMarkerDetectorCustomProfileInfoML instance = new XrMarkerDetectorCustomProfileInfoML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrMarkerDetectorCustomProfileInfoML in memory of {@code stack}. */
    public static XrMarkerDetectorCustomProfileInfoML calloc(MemoryStack stack) {
        return new XrMarkerDetectorCustomProfileInfoML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Static raw readers work on a bare address with no wrapper, validation record or check;
     * struct must point at a live block of at least SIZEOF bytes.
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrMarkerDetectorCustomProfileInfoML.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrMarkerDetectorCustomProfileInfoML.NEXT); }
    public static int nfpsHint(long struct) { return MemoryUtil.memGetInt(struct + XrMarkerDetectorCustomProfileInfoML.FPSHINT); }
    public static int nresolutionHint(long struct) { return MemoryUtil.memGetInt(struct + XrMarkerDetectorCustomProfileInfoML.RESOLUTIONHINT); }
    public static int ncameraHint(long struct) { return MemoryUtil.memGetInt(struct + XrMarkerDetectorCustomProfileInfoML.CAMERAHINT); }
    public static int ncornerRefineMethod(long struct) { return MemoryUtil.memGetInt(struct + XrMarkerDetectorCustomProfileInfoML.CORNERREFINEMETHOD); }
    public static int nuseEdgeRefinement(long struct) { return MemoryUtil.memGetInt(struct + XrMarkerDetectorCustomProfileInfoML.USEEDGEREFINEMENT); }
    public static int nfullAnalysisIntervalHint(long struct) { return MemoryUtil.memGetInt(struct + XrMarkerDetectorCustomProfileInfoML.FULLANALYSISINTERVALHINT); }

    /**
     * Raw writers skip setFieldCalled, so no wrapper on that address records writes made through
     * them.
     */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrMarkerDetectorCustomProfileInfoML.TYPE, value); }
    /**
     * Only the pointer value is stored; the memory behind it is neither copied nor owned.
     */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrMarkerDetectorCustomProfileInfoML.NEXT, value); }
    public static void nfpsHint(long struct, int value) { MemoryUtil.memPutInt(struct + XrMarkerDetectorCustomProfileInfoML.FPSHINT, value); }
    public static void nresolutionHint(long struct, int value) { MemoryUtil.memPutInt(struct + XrMarkerDetectorCustomProfileInfoML.RESOLUTIONHINT, value); }
    public static void ncameraHint(long struct, int value) { MemoryUtil.memPutInt(struct + XrMarkerDetectorCustomProfileInfoML.CAMERAHINT, value); }
    public static void ncornerRefineMethod(long struct, int value) { MemoryUtil.memPutInt(struct + XrMarkerDetectorCustomProfileInfoML.CORNERREFINEMETHOD, value); }
    public static void nuseEdgeRefinement(long struct, int value) { MemoryUtil.memPutInt(struct + XrMarkerDetectorCustomProfileInfoML.USEEDGEREFINEMENT, value); }
    public static void nfullAnalysisIntervalHint(long struct, int value) { MemoryUtil.memPutInt(struct + XrMarkerDetectorCustomProfileInfoML.FULLANALYSISINTERVALHINT, value); }
}
