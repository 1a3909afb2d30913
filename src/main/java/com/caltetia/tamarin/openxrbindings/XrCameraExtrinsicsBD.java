/*
 * The extrinsics of the camera an image came from, chained to the image data. No published
 * registry lists this struct; only its type and next pointer are known, and they are
 * unconfirmed.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrCameraExtrinsicsBD {
 *     XrStructureType type;
 *     void* next;
 * }</code></pre>
 */
public class XrCameraExtrinsicsBD extends Struct<XrCameraExtrinsicsBD> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraExtrinsicsBD", FIELD_BIT_MASKS);

    protected XrCameraExtrinsicsBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrCameraExtrinsicsBD create(long address, ByteBuffer container) {
        return new XrCameraExtrinsicsBD(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }

    public XrCameraExtrinsicsBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrCameraExtrinsicsBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_CAMERA_EXTRINSICS_BD}. */
    public XrCameraExtrinsicsBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_EXTRINSICS_BD); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrCameraExtrinsicsBD set(XrCameraExtrinsicsBD src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrCameraExtrinsicsBD{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrCameraExtrinsicsBD in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrCameraExtrinsicsBD malloc() {
        XrCameraExtrinsicsBD instance = new XrCameraExtrinsicsBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCameraExtrinsicsBD on the heap, to be freed with MemoryUtil.memFree. */
    public static XrCameraExtrinsicsBD calloc() {
        return new XrCameraExtrinsicsBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrCameraExtrinsicsBD at {@code address}; it holds no reference to the memory. */
    public static XrCameraExtrinsicsBD create(long address) {
        return new XrCameraExtrinsicsBD(address, null);
    }

    /** An XrCameraExtrinsicsBD in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrCameraExtrinsicsBD malloc(MemoryStack stack) {
        XrCameraExtrinsicsBD instance = new XrCameraExtrinsicsBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCameraExtrinsicsBD in memory of {@code stack}. */
    public static XrCameraExtrinsicsBD calloc(MemoryStack stack) {
        return new XrCameraExtrinsicsBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraExtrinsicsBD.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraExtrinsicsBD.NEXT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraExtrinsicsBD.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraExtrinsicsBD.NEXT, value); }
}
