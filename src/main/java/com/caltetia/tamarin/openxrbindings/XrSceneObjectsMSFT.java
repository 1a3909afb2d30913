/*
 * The objects of a scene, chained to the scene components.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSceneObjectsMSFT {
 *     XrStructureType type;
 *     void* next;
 *     uint32_t sceneObjectCount;
 *     XrSceneObjectMSFT* sceneObjects;
 * }</code></pre>
 */
public class XrSceneObjectsMSFT extends Struct<XrSceneObjectsMSFT> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        SCENEOBJECTCOUNT,
        SCENEOBJECTS;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Members are listed by byte size in declaration order: type, next, sceneObjectCount,
        // sceneObjects; offsetof(i) reads the offset of the i-th entry.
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
        SCENEOBJECTCOUNT = layout.offsetof(2);
        SCENEOBJECTS = layout.offsetof(3);

        // These field names must be spelled as in the setFieldCalled calls below, or the
        // all-fields check cannot match them.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "sceneObjectCount", "sceneObjects");
    }

    /**
     * The record of called setters belongs to this Java object, not to the native memory it views.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSceneObjectsMSFT", FIELD_BIT_MASKS);

    protected XrSceneObjectsMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSceneObjectsMSFT create(long address, ByteBuffer container) {
        return new XrSceneObjectsMSFT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * fromValue maps the stored int back to an XrStructureType.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public int sceneObjectCount() { return nsceneObjectCount(addressUnsafe()); }
    /**
     * The array comes back as null when the stored pointer is 0; its length comes from
     * sceneObjectCount.
     */
    public XrSceneObjectMSFT.Buffer sceneObjects() { return nsceneObjects(addressUnsafe()); }

    public XrSceneObjectsMSFT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSceneObjectsMSFT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * Only the count is written; if it exceeds the real array, sceneObjects() views past its end.
     */
    public XrSceneObjectsMSFT sceneObjectCount(int value) { nsceneObjectCount(addressUnsafe(), value); setterValidation.setFieldCalled("sceneObjectCount"); return this; }
    /**
     * Passing a buffer also writes its remaining() as the count, so sceneObjectCount is marked as
     * set too.
     */
    public XrSceneObjectsMSFT sceneObjects(XrSceneObjectMSFT.Buffer value) { nsceneObjects(addressUnsafe(), value); setterValidation.setFieldCalled("sceneObjects"); setterValidation.setFieldCalled("sceneObjectCount"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SCENE_OBJECTS_MSFT}. */
    public XrSceneObjectsMSFT type$Default() { return type(XrStructureType.XR_TYPE_SCENE_OBJECTS_MSFT); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSceneObjectsMSFT set(XrSceneObjectsMSFT src) {
        // A byte copy: the next and sceneObjects pointers are shared with src afterwards, not
        // duplicated.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // After a full copy, this instance no longer needs each setter called.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSceneObjectsMSFT{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", sceneObjectCount=").append(sceneObjectCount());
        // This wraps the memory at the stored pointer as an array of sceneObjectCount elements, or
        // prints null for pointer 0.
        sb.append(", sceneObjects=").append(sceneObjects());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSceneObjectsMSFT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSceneObjectsMSFT malloc() {
        XrSceneObjectsMSFT instance = new XrSceneObjectsMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Uninitialised heap bytes may hold any value, so each field must be set before
        // checkValidStateForUse passes.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneObjectsMSFT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSceneObjectsMSFT calloc() {
        // A zeroed struct has count 0 and pointer 0, so sceneObjects() returns null until a buffer
        // is set.
        return new XrSceneObjectsMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSceneObjectsMSFT at {@code address}; it holds no reference to the memory. */
    public static XrSceneObjectsMSFT create(long address) {
        // A plain view of existing memory: the all-fields check stays off.
        return new XrSceneObjectsMSFT(address, null);
    }

    /** An XrSceneObjectsMSFT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSceneObjectsMSFT malloc(MemoryStack stack) {
        XrSceneObjectsMSFT instance = new XrSceneObjectsMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        // Stack memory from nmalloc is not zeroed, so the same all-fields check as malloc()
        // applies.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneObjectsMSFT in memory of {@code stack}. */
    public static XrSceneObjectsMSFT calloc(MemoryStack stack) {
        // ncalloc zeroes one element of SIZEOF bytes aligned to ALIGNOF.
        return new XrSceneObjectsMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSceneObjectsMSFT.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSceneObjectsMSFT.NEXT); }
    public static int nsceneObjectCount(long struct) { return MemoryUtil.memGetInt(struct + XrSceneObjectsMSFT.SCENEOBJECTCOUNT); }
    /**
     * The count is read first from the same struct; a 0 pointer gives null regardless of the
     * count.
     */
    public static XrSceneObjectMSFT.Buffer nsceneObjects(long struct) { return XrSceneObjectMSFT.createSafe(MemoryUtil.memGetAddress(struct + XrSceneObjectsMSFT.SCENEOBJECTS), nsceneObjectCount(struct)); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneObjectsMSFT.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSceneObjectsMSFT.NEXT, value); }
    public static void nsceneObjectCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneObjectsMSFT.SCENEOBJECTCOUNT, value); }
    /**
     * A null buffer writes pointer 0 and count 0. Otherwise a buffer with position 1 and limit 4
     * gives count 3.
     */
    public static void nsceneObjects(long struct, XrSceneObjectMSFT.Buffer value) { MemoryUtil.memPutAddress(struct + XrSceneObjectsMSFT.SCENEOBJECTS, value == null ? 0L : value.address()); nsceneObjectCount(struct, value == null ? 0 : value.remaining()); }
}
