/*
 * The meshes of a scene, chained to the scene components.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSceneMeshesMSFT {
 *     XrStructureType type;
 *     void* next;
 *     uint32_t sceneMeshCount;
 *     XrSceneMeshMSFT* sceneMeshes;
 * }</code></pre>
 */
public class XrSceneMeshesMSFT extends Struct<XrSceneMeshesMSFT> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        SCENEMESHCOUNT,
        SCENEMESHES;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Each __member is given its size in bytes, and offsetof(i) below reads the offset of the
        // i-th member, so the order here must match the struct declaration and the constant
        // assignments.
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
        SCENEMESHCOUNT = layout.offsetof(2);
        SCENEMESHES = layout.offsetof(3);

        // These names must match the strings passed to setFieldCalled in the setters, or
        // checkValidStateForUse cannot tell which fields were set.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "sceneMeshCount", "sceneMeshes");
    }

    /**
     * Each instance tracks which setters have been called on it; two views of the same address do
     * not share this state.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSceneMeshesMSFT", FIELD_BIT_MASKS);

    protected XrSceneMeshesMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSceneMeshesMSFT create(long address, ByteBuffer container) {
        return new XrSceneMeshesMSFT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * The raw int stored in memory is turned into an enum by fromValue.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public int sceneMeshCount() { return nsceneMeshCount(addressUnsafe()); }
    /**
     * The array comes back as null when the stored pointer is 0; otherwise its length is the
     * current sceneMeshCount value.
     */
    public XrSceneMeshMSFT.Buffer sceneMeshes() { return nsceneMeshes(addressUnsafe()); }

    public XrSceneMeshesMSFT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSceneMeshesMSFT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * This writes only the count, so it can disagree with the array behind sceneMeshes;
     * sceneMeshes() will then view that many elements.
     */
    public XrSceneMeshesMSFT sceneMeshCount(int value) { nsceneMeshCount(addressUnsafe(), value); setterValidation.setFieldCalled("sceneMeshCount"); return this; }
    /**
     * nsceneMeshes also writes the count from the buffer, so both fields are marked as set here.
     */
    public XrSceneMeshesMSFT sceneMeshes(XrSceneMeshMSFT.Buffer value) { nsceneMeshes(addressUnsafe(), value); setterValidation.setFieldCalled("sceneMeshes"); setterValidation.setFieldCalled("sceneMeshCount"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SCENE_MESHES_MSFT}. */
    public XrSceneMeshesMSFT type$Default() { return type(XrStructureType.XR_TYPE_SCENE_MESHES_MSFT); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSceneMeshesMSFT set(XrSceneMeshesMSFT src) {
        // The raw bytes are copied, so both structs then hold the same next and sceneMeshes
        // addresses and point at one shared array.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // The copied bytes count as fully set, so the all-fields check is turned off for this
        // instance.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSceneMeshesMSFT{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", sceneMeshCount=").append(sceneMeshCount());
        // This builds the array view from the stored pointer and count, and prints null when the
        // pointer is 0.
        sb.append(", sceneMeshes=").append(sceneMeshes());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSceneMeshesMSFT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSceneMeshesMSFT malloc() {
        XrSceneMeshesMSFT instance = new XrSceneMeshesMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Memory from nmemAllocChecked is uninitialised, so every field must be set before
        // checkValidStateForUse passes; calloc skips this because its fields start at zero.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneMeshesMSFT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSceneMeshesMSFT calloc() {
        // With all bytes zero, the count is 0 and the pointer is 0, so sceneMeshes() returns null.
        return new XrSceneMeshesMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSceneMeshesMSFT at {@code address}; it holds no reference to the memory. */
    public static XrSceneMeshesMSFT create(long address) {
        // No validation is requested here, since the memory at address is taken as it stands.
        return new XrSceneMeshesMSFT(address, null);
    }

    /** An XrSceneMeshesMSFT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSceneMeshesMSFT malloc(MemoryStack stack) {
        // Like malloc(), stack memory is not zeroed, so the all-fields check is turned on.
        XrSceneMeshesMSFT instance = new XrSceneMeshesMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneMeshesMSFT in memory of {@code stack}. */
    public static XrSceneMeshesMSFT calloc(MemoryStack stack) {
        return new XrSceneMeshesMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSceneMeshesMSFT.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSceneMeshesMSFT.NEXT); }
    public static int nsceneMeshCount(long struct) { return MemoryUtil.memGetInt(struct + XrSceneMeshesMSFT.SCENEMESHCOUNT); }
    /**
     * The count is read from the same struct; a pointer of 0 yields null whatever the count says.
     */
    public static XrSceneMeshMSFT.Buffer nsceneMeshes(long struct) { return XrSceneMeshMSFT.createSafe(MemoryUtil.memGetAddress(struct + XrSceneMeshesMSFT.SCENEMESHES), nsceneMeshCount(struct)); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneMeshesMSFT.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSceneMeshesMSFT.NEXT, value); }
    public static void nsceneMeshCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneMeshesMSFT.SCENEMESHCOUNT, value); }
    /**
     * A null buffer stores pointer 0 and count 0. Otherwise the count is remaining(): for a buffer
     * at position 2 with limit 5, that is 3.
     */
    public static void nsceneMeshes(long struct, XrSceneMeshMSFT.Buffer value) { MemoryUtil.memPutAddress(struct + XrSceneMeshesMSFT.SCENEMESHES, value == null ? 0L : value.address()); nsceneMeshCount(struct, value == null ? 0 : value.remaining()); }
}
