/*
 * A frustum given by a pose, a field of view and the near and far distances.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrFrustumf {
 *     XrPosef pose;
 *     XrFovf fov;
 *     float nearZ;
 *     float farZ;
 * }</code></pre>
 */
public class XrFrustumf extends Struct<XrFrustumf> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        POSE,
        FOV,
        NEARZ,
        FARZ;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(XrPosef.SIZEOF, XrPosef.ALIGNOF),
            Layout.__member(XrFovf.SIZEOF, XrFovf.ALIGNOF),
            Layout.__member(4),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        POSE = layout.offsetof(0);
        FOV = layout.offsetof(1);
        NEARZ = layout.offsetof(2);
        FARZ = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("pose", "fov", "nearZ", "farZ");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrFrustumf", FIELD_BIT_MASKS);

    protected XrFrustumf(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrFrustumf create(long address, ByteBuffer container) {
        return new XrFrustumf(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrPosef pose() { return npose(addressUnsafe()); }
    public XrFovf fov() { return nfov(addressUnsafe()); }
    public float nearZ() { return nnearZ(addressUnsafe()); }
    public float farZ() { return nfarZ(addressUnsafe()); }

    public XrFrustumf pose(XrPosef value) { npose(addressUnsafe(), value); setterValidation.setFieldCalled("pose"); return this; }
    public XrFrustumf fov(XrFovf value) { nfov(addressUnsafe(), value); setterValidation.setFieldCalled("fov"); return this; }
    public XrFrustumf nearZ(float value) { nnearZ(addressUnsafe(), value); setterValidation.setFieldCalled("nearZ"); return this; }
    public XrFrustumf farZ(float value) { nfarZ(addressUnsafe(), value); setterValidation.setFieldCalled("farZ"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrFrustumf set(XrFrustumf src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrFrustumf{");
        sb.append("pose=").append(pose());
        sb.append(", fov=").append(fov());
        sb.append(", nearZ=").append(nearZ());
        sb.append(", farZ=").append(farZ());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrFrustumf in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrFrustumf malloc() {
        XrFrustumf instance = new XrFrustumf(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrFrustumf on the heap, to be freed with MemoryUtil.memFree. */
    public static XrFrustumf calloc() {
        return new XrFrustumf(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrFrustumf at {@code address}; it holds no reference to the memory. */
    public static XrFrustumf create(long address) {
        return new XrFrustumf(address, null);
    }

    /** An XrFrustumf in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrFrustumf malloc(MemoryStack stack) {
        XrFrustumf instance = new XrFrustumf(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrFrustumf in memory of {@code stack}. */
    public static XrFrustumf calloc(MemoryStack stack) {
        return new XrFrustumf(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static XrPosef npose(long struct) { return XrPosef.create(struct + XrFrustumf.POSE); }
    public static XrFovf nfov(long struct) { return XrFovf.create(struct + XrFrustumf.FOV); }
    public static float nnearZ(long struct) { return MemoryUtil.memGetFloat(struct + XrFrustumf.NEARZ); }
    public static float nfarZ(long struct) { return MemoryUtil.memGetFloat(struct + XrFrustumf.FARZ); }

    public static void npose(long struct, XrPosef value) { MemoryUtil.memCopy(value.address(), struct + XrFrustumf.POSE, XrPosef.SIZEOF); }
    public static void nfov(long struct, XrFovf value) { MemoryUtil.memCopy(value.address(), struct + XrFrustumf.FOV, XrFovf.SIZEOF); }
    public static void nnearZ(long struct, float value) { MemoryUtil.memPutFloat(struct + XrFrustumf.NEARZ, value); }
    public static void nfarZ(long struct, float value) { MemoryUtil.memPutFloat(struct + XrFrustumf.FARZ, value); }
}
