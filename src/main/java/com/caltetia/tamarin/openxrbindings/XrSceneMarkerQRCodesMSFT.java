/*
 * The QR codes of a scene's markers, chained to the scene components.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSceneMarkerQRCodesMSFT {
 *     XrStructureType type;
 *     void* next;
 *     uint32_t qrCodeCapacityInput;
 *     XrSceneMarkerQRCodeMSFT* qrCodes;
 * }</code></pre>
 */
public class XrSceneMarkerQRCodesMSFT extends Struct<XrSceneMarkerQRCodesMSFT> {

    /**
     * Maps a native struct holding a structure type, a next pointer, and a pointer and count pair
     * for an array of XrSceneMarkerQRCodeMSFT onto raw memory. The static block computes the
     * member offsets once, and every instance accessor passes addressUnsafe() to a static n*
     * method that reads or writes at the struct address plus that offset. The array setter writes
     * the pointer and the count together, and the array getter rebuilds a buffer view from both,
     * so the two fields must stay in step. Each instance records which setters have run; the
     * malloc variants mark the instance so that checkValidStateForUse can demand every field.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        QRCODECAPACITYINPUT,
        QRCODES;

    /**
     * One mask per field name, built once and shared by every instance's validation object.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Member order and sizes must match the native struct; Layout derives the padding, the
        // total size and the alignment, so no offset is hard-coded.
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
        QRCODECAPACITYINPUT = layout.offsetof(2);
        QRCODES = layout.offsetof(3);

        // These names must match exactly the strings the setters below pass to setFieldCalled.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "qrCodeCapacityInput", "qrCodes");
    }

    /**
     * Held per Java object, so two views created on the same address track their set fields
     * separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSceneMarkerQRCodesMSFT", FIELD_BIT_MASKS);

    protected XrSceneMarkerQRCodesMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSceneMarkerQRCodesMSFT create(long address, ByteBuffer container) {
        return new XrSceneMarkerQRCodesMSFT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public int qrCodeCapacityInput() { return nqrCodeCapacityInput(addressUnsafe()); }
    /**
     * Returns null when the stored pointer is zero; otherwise the view's length is the current
     * qrCodeCapacityInput value.
     */
    public XrSceneMarkerQRCodeMSFT.Buffer qrCodes() { return nqrCodes(addressUnsafe()); }

    public XrSceneMarkerQRCodesMSFT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSceneMarkerQRCodesMSFT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrSceneMarkerQRCodesMSFT qrCodeCapacityInput(int value) { nqrCodeCapacityInput(addressUnsafe(), value); setterValidation.setFieldCalled("qrCodeCapacityInput"); return this; }
    /**
     * Both fields are marked because nqrCodes writes the count as well; a later call to
     * qrCodeCapacityInput(int) overwrites that count and so changes the length of the view
     * qrCodes() returns.
     */
    public XrSceneMarkerQRCodesMSFT qrCodes(XrSceneMarkerQRCodeMSFT.Buffer value) { nqrCodes(addressUnsafe(), value); setterValidation.setFieldCalled("qrCodes"); setterValidation.setFieldCalled("qrCodeCapacityInput"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SCENE_MARKER_QR_CODES_MSFT}. */
    public XrSceneMarkerQRCodesMSFT type$Default() { return type(XrStructureType.XR_TYPE_SCENE_MARKER_QR_CODES_MSFT); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSceneMarkerQRCodesMSFT set(XrSceneMarkerQRCodesMSFT src) {
        // The raw copy includes the next and qrCodes pointers, so both structs then refer to the
        // same chain and the same array.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // A full byte copy counts as setting every field, so a malloc'd destination needs no
        // further setter calls.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSceneMarkerQRCodesMSFT{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", qrCodeCapacityInput=").append(qrCodeCapacityInput());
        // Prints null here when the array pointer is zero, since the getter goes through
        // createSafe.
        sb.append(", qrCodes=").append(qrCodes());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSceneMarkerQRCodesMSFT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSceneMarkerQRCodesMSFT malloc() {
        XrSceneMarkerQRCodesMSFT instance = new XrSceneMarkerQRCodesMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneMarkerQRCodesMSFT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSceneMarkerQRCodesMSFT calloc() {
        // Skips the marking malloc does; the struct starts with type 0, null pointers and a count
        // of 0.
        return new XrSceneMarkerQRCodesMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSceneMarkerQRCodesMSFT at {@code address}; it holds no reference to the memory. */
    public static XrSceneMarkerQRCodesMSFT create(long address) {
        // Not marked for validation; the view reads whatever is already at the address.
        return new XrSceneMarkerQRCodesMSFT(address, null);
    }

    /** An XrSceneMarkerQRCodesMSFT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSceneMarkerQRCodesMSFT malloc(MemoryStack stack) {
        XrSceneMarkerQRCodesMSFT instance = new XrSceneMarkerQRCodesMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSceneMarkerQRCodesMSFT in memory of {@code stack}. */
    public static XrSceneMarkerQRCodesMSFT calloc(MemoryStack stack) {
        return new XrSceneMarkerQRCodesMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSceneMarkerQRCodesMSFT.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSceneMarkerQRCodesMSFT.NEXT); }
    public static int nqrCodeCapacityInput(long struct) { return MemoryUtil.memGetInt(struct + XrSceneMarkerQRCodesMSFT.QRCODECAPACITYINPUT); }
    /**
     * Pointer and length come from two separate fields; e.g. pointer 0 gives null whatever the
     * count, and a non-zero pointer with count 4 gives a four-element view.
     */
    public static XrSceneMarkerQRCodeMSFT.Buffer nqrCodes(long struct) { return XrSceneMarkerQRCodeMSFT.createSafe(MemoryUtil.memGetAddress(struct + XrSceneMarkerQRCodesMSFT.QRCODES), nqrCodeCapacityInput(struct)); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneMarkerQRCodesMSFT.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSceneMarkerQRCodesMSFT.NEXT, value); }
    public static void nqrCodeCapacityInput(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneMarkerQRCodesMSFT.QRCODECAPACITYINPUT, value); }
    /**
     * A null buffer stores pointer 0 and count 0; otherwise the count is value.remaining(), e.g.
     * position 2 and limit 5 store 3.
     */
    public static void nqrCodes(long struct, XrSceneMarkerQRCodeMSFT.Buffer value) { MemoryUtil.memPutAddress(struct + XrSceneMarkerQRCodesMSFT.QRCODES, value == null ? 0L : value.address()); nqrCodeCapacityInput(struct, value == null ? 0 : value.remaining()); }
}
