/*
 * The planes of a scene, chained to the scene components.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrScenePlanesMSFT {
 *     XrStructureType type;
 *     void* next;
 *     uint32_t scenePlaneCount;
 *     XrScenePlaneMSFT* scenePlanes;
 * }</code></pre>
 */
public class XrScenePlanesMSFT extends Struct<XrScenePlanesMSFT> {

    /**
     * Byte size of the native struct, taken from the layout below; malloc, calloc and set use it
     * as the number of bytes to allocate or copy.
     */
    public static final int SIZEOF;
    /**
     * Alignment of the native struct, passed to the MemoryStack allocators so that stack instances
     * start on a suitable boundary.
     */
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        SCENEPLANECOUNT,
        SCENEPLANES;

    /**
     * One bit mask per field name, built once for the class and shared by the setter validation of
     * every instance.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Member sizes follow the C struct: 4 bytes for the enum and the count, 8 for each
        // pointer. With C's natural alignment, type sits at 0, next at 8, scenePlaneCount at 16
        // and scenePlanes at 24, which gives 32 bytes.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are read from the layout rather than written as numbers, so the accessors below
        // stay in step with it.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SCENEPLANECOUNT = layout.offsetof(2);
        SCENEPLANES = layout.offsetof(3);

        // The names here are the same strings that the setters pass to setFieldCalled.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "scenePlaneCount", "scenePlanes");
    }

    /**
     * Per-instance record of which setters have run; checkValidStateForUse reports against it.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrScenePlanesMSFT", FIELD_BIT_MASKS);

    protected XrScenePlanesMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrScenePlanesMSFT create(long address, ByteBuffer container) {
        return new XrScenePlanesMSFT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * The stored int is mapped back to the enum through fromValue.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public int scenePlaneCount() { return nscenePlaneCount(addressUnsafe()); }
    /**
     * The returned buffer spans scenePlaneCount elements from the stored pointer, so it is only as
     * accurate as that count.
     */
    public XrScenePlaneMSFT.Buffer scenePlanes() { return nscenePlanes(addressUnsafe()); }

    public XrScenePlanesMSFT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrScenePlanesMSFT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * Writes the count alone and leaves the pointer untouched; if called after scenePlanes(...),
     * it replaces the count taken from the buffer.
     */
    public XrScenePlanesMSFT scenePlaneCount(int value) { nscenePlaneCount(addressUnsafe(), value); setterValidation.setFieldCalled("scenePlaneCount"); return this; }
    /**
     * nscenePlanes also writes the count, so both fields are marked as set. A null buffer stores a
     * zero pointer and a count of 0.
     */
    public XrScenePlanesMSFT scenePlanes(XrScenePlaneMSFT.Buffer value) { nscenePlanes(addressUnsafe(), value); setterValidation.setFieldCalled("scenePlanes"); setterValidation.setFieldCalled("scenePlaneCount"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SCENE_PLANES_MSFT}. */
    public XrScenePlanesMSFT type$Default() { return type(XrStructureType.XR_TYPE_SCENE_PLANES_MSFT); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrScenePlanesMSFT set(XrScenePlanesMSFT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // Every byte came from src, so the rule that each setter must be called is switched off.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrScenePlanesMSFT{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", scenePlaneCount=").append(scenePlaneCount());
        // Goes through scenePlanes(), so this part of the text depends on the stored pointer and
        // count agreeing.
        sb.append(", scenePlanes=").append(scenePlanes());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrScenePlanesMSFT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrScenePlanesMSFT malloc() {
        XrScenePlanesMSFT instance = new XrScenePlanesMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // The memory is not zeroed, so the instance is flagged to require every setter before use.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrScenePlanesMSFT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrScenePlanesMSFT calloc() {
        // Zeroed memory already holds a zero next pointer, a zero plane pointer and a count of 0,
        // so setter tracking is not switched on.
        return new XrScenePlanesMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrScenePlanesMSFT at {@code address}; it holds no reference to the memory. */
    public static XrScenePlanesMSFT create(long address) {
        return new XrScenePlanesMSFT(address, null);
    }

    /** An XrScenePlanesMSFT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrScenePlanesMSFT malloc(MemoryStack stack) {
        // Allocates SIZEOF bytes aligned to ALIGNOF from the given stack.
        XrScenePlanesMSFT instance = new XrScenePlanesMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrScenePlanesMSFT in memory of {@code stack}. */
    public static XrScenePlanesMSFT calloc(MemoryStack stack) {
        return new XrScenePlanesMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * The static accessors take a raw struct address and add the member offset, so they work on
     * memory that has no wrapper object.
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrScenePlanesMSFT.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrScenePlanesMSFT.NEXT); }
    public static int nscenePlaneCount(long struct) { return MemoryUtil.memGetInt(struct + XrScenePlanesMSFT.SCENEPLANECOUNT); }
    /**
     * Reads the count from the same struct to size the buffer; a count of 0 yields an empty view
     * whatever the pointer holds.
     */
    public static XrScenePlaneMSFT.Buffer nscenePlanes(long struct) { return XrScenePlaneMSFT.createSafe(MemoryUtil.memGetAddress(struct + XrScenePlanesMSFT.SCENEPLANES), nscenePlaneCount(struct)); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrScenePlanesMSFT.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrScenePlanesMSFT.NEXT, value); }
    public static void nscenePlaneCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrScenePlanesMSFT.SCENEPLANECOUNT, value); }
    /**
     * Pointer and count are written together. The count is the buffer's remaining(), so a buffer
     * with 3 elements remaining stores 3.
     */
    public static void nscenePlanes(long struct, XrScenePlaneMSFT.Buffer value) { MemoryUtil.memPutAddress(struct + XrScenePlanesMSFT.SCENEPLANES, value == null ? 0L : value.address()); nscenePlaneCount(struct, value == null ? 0 : value.remaining()); }
}
