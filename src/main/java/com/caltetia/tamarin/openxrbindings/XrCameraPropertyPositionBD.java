/*
 * The camera property that tells where a camera sits. No published registry lists this
 * struct; only its type and next pointer are known, and they are unconfirmed.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrCameraPropertyPositionBD {
 *     XrStructureType type;
 *     void* next;
 * }</code></pre>
 */
public class XrCameraPropertyPositionBD extends Struct<XrCameraPropertyPositionBD> {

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

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraPropertyPositionBD", FIELD_BIT_MASKS);

    protected XrCameraPropertyPositionBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrCameraPropertyPositionBD create(long address, ByteBuffer container) {
        return new XrCameraPropertyPositionBD(address, container);
    }

    /**
     * Views an XrCameraPropertyBaseHeaderBD as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_CAMERA_PROPERTY_POSITION_BD is accepted; any other throws IllegalArgumentException.
     */
    public static XrCameraPropertyPositionBD cast(XrCameraPropertyBaseHeaderBD from) {
        if (from.type() != XrStructureType.XR_TYPE_CAMERA_PROPERTY_POSITION_BD) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CAMERA_PROPERTY_POSITION_BD actual: " + from.type());
        }
        return new XrCameraPropertyPositionBD(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }

    public XrCameraPropertyPositionBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrCameraPropertyPositionBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_CAMERA_PROPERTY_POSITION_BD}. */
    public XrCameraPropertyPositionBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_PROPERTY_POSITION_BD); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrCameraPropertyPositionBD set(XrCameraPropertyPositionBD src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrCameraPropertyPositionBD{");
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

    /** An XrCameraPropertyPositionBD in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrCameraPropertyPositionBD malloc() {
        XrCameraPropertyPositionBD instance = new XrCameraPropertyPositionBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCameraPropertyPositionBD on the heap, to be freed with MemoryUtil.memFree. */
    public static XrCameraPropertyPositionBD calloc() {
        return new XrCameraPropertyPositionBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrCameraPropertyPositionBD at {@code address}; it holds no reference to the memory. */
    public static XrCameraPropertyPositionBD create(long address) {
        return new XrCameraPropertyPositionBD(address, null);
    }

    /** An XrCameraPropertyPositionBD in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrCameraPropertyPositionBD malloc(MemoryStack stack) {
        XrCameraPropertyPositionBD instance = new XrCameraPropertyPositionBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCameraPropertyPositionBD in memory of {@code stack}. */
    public static XrCameraPropertyPositionBD calloc(MemoryStack stack) {
        return new XrCameraPropertyPositionBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraPropertyPositionBD.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraPropertyPositionBD.NEXT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraPropertyPositionBD.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraPropertyPositionBD.NEXT, value); }
}
