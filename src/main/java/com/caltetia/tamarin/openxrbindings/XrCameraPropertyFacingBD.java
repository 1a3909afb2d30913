/*
 * The camera property that tells which way a camera faces. No published registry lists
 * this struct; only its type and next pointer are known, and they are unconfirmed.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrCameraPropertyFacingBD {
 *     XrStructureType type;
 *     void* next;
 * }</code></pre>
 */
public class XrCameraPropertyFacingBD extends Struct<XrCameraPropertyFacingBD> {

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

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraPropertyFacingBD", FIELD_BIT_MASKS);

    protected XrCameraPropertyFacingBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrCameraPropertyFacingBD create(long address, ByteBuffer container) {
        return new XrCameraPropertyFacingBD(address, container);
    }

    /**
     * Views an XrCameraPropertyBaseHeaderBD as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_CAMERA_PROPERTY_FACING_BD is accepted; any other throws IllegalArgumentException.
     */
    public static XrCameraPropertyFacingBD cast(XrCameraPropertyBaseHeaderBD from) {
        if (from.type() != XrStructureType.XR_TYPE_CAMERA_PROPERTY_FACING_BD) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CAMERA_PROPERTY_FACING_BD actual: " + from.type());
        }
        return new XrCameraPropertyFacingBD(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }

    public XrCameraPropertyFacingBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrCameraPropertyFacingBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_CAMERA_PROPERTY_FACING_BD}. */
    public XrCameraPropertyFacingBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_PROPERTY_FACING_BD); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrCameraPropertyFacingBD set(XrCameraPropertyFacingBD src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrCameraPropertyFacingBD{");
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

    /** The same memory viewed as an XrCameraPropertyBaseHeaderBD; cast() turns it back. */
    public XrCameraPropertyBaseHeaderBD asParent() {
        return new XrCameraPropertyBaseHeaderBD(address(), container());
    }

    /** An XrCameraPropertyFacingBD in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrCameraPropertyFacingBD malloc() {
        XrCameraPropertyFacingBD instance = new XrCameraPropertyFacingBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCameraPropertyFacingBD on the heap, to be freed with MemoryUtil.memFree. */
    public static XrCameraPropertyFacingBD calloc() {
        return new XrCameraPropertyFacingBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrCameraPropertyFacingBD at {@code address}; it holds no reference to the memory. */
    public static XrCameraPropertyFacingBD create(long address) {
        return new XrCameraPropertyFacingBD(address, null);
    }

    /** An XrCameraPropertyFacingBD in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrCameraPropertyFacingBD malloc(MemoryStack stack) {
        XrCameraPropertyFacingBD instance = new XrCameraPropertyFacingBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCameraPropertyFacingBD in memory of {@code stack}. */
    public static XrCameraPropertyFacingBD calloc(MemoryStack stack) {
        return new XrCameraPropertyFacingBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraPropertyFacingBD.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraPropertyFacingBD.NEXT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraPropertyFacingBD.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraPropertyFacingBD.NEXT, value); }
}
