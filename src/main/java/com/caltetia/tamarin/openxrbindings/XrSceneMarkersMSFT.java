/*
 * The markers of a scene, chained to the scene components.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSceneMarkersMSFT {
 *     XrStructureType type;
 *     void* next;
 *     uint32_t sceneMarkerCapacityInput;
 *     XrSceneMarkerMSFT* sceneMarkers;
 * }</code></pre>
 */
public class XrSceneMarkersMSFT extends Struct<XrSceneMarkersMSFT> {

    /**
     * Maps a native struct holding a structure type, a next pointer, and a pointer and count pair
     * for an array of XrSceneMarkerMSFT onto raw memory. Offsets come from a Layout built once in
     * the static block; instance getters and setters forward addressUnsafe() to static n* methods
     * that read or write at struct address plus offset. Setting the marker array also writes the
     * count, and reading it builds a view sized by that count, so pointer and count are meant to
     * change together. A per-instance validation object records which fields were set, and the
     * malloc variants require every field to be set before checkValidStateForUse.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        SCENEMARKERCAPACITYINPUT,
        SCENEMARKERS;

    /**
     * Built once from the field names and shared across instances.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Sizes and order follow the native struct; Layout inserts padding, so offsets and SIZEOF
        // are derived rather than written out.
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
        SCENEMARKERCAPACITYINPUT = layout.offsetof(2);
        SCENEMARKERS = layout.offsetof(3);

        // Each name must equal the string its setter passes to setFieldCalled, or that field's
        // mask is never set.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "sceneMarkerCapacityInput", "sceneMarkers");
    }

    /**
     * Separate for each Java object; another view of the same memory keeps its own record.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSceneMarkersMSFT", FIELD_BIT_MASKS);

    protected XrSceneMarkersMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSceneMarkersMSFT create(long address, ByteBuffer container) {
        return new XrSceneMarkersMSFT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public int sceneMarkerCapacityInput() { return nsceneMarkerCapacityInput(addressUnsafe()); }
    /**
     * Null when the array pointer is zero; otherwise the element count is read from
     * sceneMarkerCapacityInput at call time.
     */
    public XrSceneMarkerMSFT.Buffer sceneMarkers() { return nsceneMarkers(addressUnsafe()); }

    public XrSceneMarkersMSFT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSceneMarkersMSFT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrSceneMarkersMSFT sceneMarkerCapacityInput(int value) { nsceneMarkerCapacityInput(addressUnsafe(), value); setterValidation.setFieldCalled("sceneMarkerCapacityInput"); return this; }
    /**
     * Marks the count too, since nsceneMarkers writes it; setting sceneMarkerCapacityInput
     * afterwards replaces that count and changes the getter's view length.
     */
    public XrSceneMarkersMSFT sceneMarkers(XrSceneMarkerMSFT.Buffer value) { nsceneMarkers(addressUnsafe(), value); setterValidation.setFieldCalled("sceneMarkers"); setterValidation.setFieldCalled("sceneMarkerCapacityInput"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SCENE_MARKERS_MSFT}. */
    public XrSceneMarkersMSFT type$Default() { return type(XrStructureType.XR_TYPE_SCENE_MARKERS_MSFT); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSceneMarkersMSFT set(XrSceneMarkersMSFT src) {
        // Copies the next and sceneMarkers pointers as raw values, so the destination shares the
        // source's chain and marker array.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // Treated as setting every field, so a destination from malloc passes validation after the
        // copy.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSceneMarkersMSFT{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", sceneMarkerCapacityInput=").append(sceneMarkerCapacityInput());
        sb.append(", sceneMarkers=").append(sceneMarkers());
        // Shows null when the pointer is zero, as sceneMarkers() returns null then.
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSceneMarkersMSFT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSceneMarkersMSFT malloc() {
        XrSceneMarkersMSFT instance = new XrSceneMarkersMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneMarkersMSFT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSceneMarkersMSFT calloc() {
        // Not marked; zeroed memory gives type 0, null pointers and a count of 0.
        return new XrSceneMarkersMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSceneMarkersMSFT at {@code address}; it holds no reference to the memory. */
    public static XrSceneMarkersMSFT create(long address) {
        // No validation marking; the view trusts whatever bytes are already at the address.
        return new XrSceneMarkersMSFT(address, null);
    }

    /** An XrSceneMarkersMSFT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSceneMarkersMSFT malloc(MemoryStack stack) {
        XrSceneMarkersMSFT instance = new XrSceneMarkersMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneMarkersMSFT in memory of {@code stack}. */
    public static XrSceneMarkersMSFT calloc(MemoryStack stack) {
        return new XrSceneMarkersMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSceneMarkersMSFT.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSceneMarkersMSFT.NEXT); }
    public static int nsceneMarkerCapacityInput(long struct) { return MemoryUtil.memGetInt(struct + XrSceneMarkersMSFT.SCENEMARKERCAPACITYINPUT); }
    /**
     * Builds the view from two fields; pointer 0 yields null, and a non-zero pointer with count 6
     * yields six elements.
     */
    public static XrSceneMarkerMSFT.Buffer nsceneMarkers(long struct) { return XrSceneMarkerMSFT.createSafe(MemoryUtil.memGetAddress(struct + XrSceneMarkersMSFT.SCENEMARKERS), nsceneMarkerCapacityInput(struct)); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneMarkersMSFT.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSceneMarkersMSFT.NEXT, value); }
    public static void nsceneMarkerCapacityInput(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneMarkersMSFT.SCENEMARKERCAPACITYINPUT, value); }
    /**
     * Null stores 0 for both pointer and count; a buffer with position 1 and limit 4 stores count
     * 3.
     */
    public static void nsceneMarkers(long struct, XrSceneMarkerMSFT.Buffer value) { MemoryUtil.memPutAddress(struct + XrSceneMarkersMSFT.SCENEMARKERS, value == null ? 0L : value.address()); nsceneMarkerCapacityInput(struct, value == null ? 0 : value.remaining()); }
}
