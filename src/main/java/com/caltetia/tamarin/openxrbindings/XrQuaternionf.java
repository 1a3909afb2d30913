/*
 * A rotation as a unit quaternion: four 4-byte floats x, y, z and w.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrQuaternionf {
 *     float x;
 *     float y;
 *     float z;
 *     float w;
 * }</code></pre>
 */
public class XrQuaternionf extends Struct<XrQuaternionf> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        X,
        Y,
        Z,
        W;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        X = layout.offsetof(0);
        Y = layout.offsetof(1);
        Z = layout.offsetof(2);
        W = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("x", "y", "z", "w");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrQuaternionf", FIELD_BIT_MASKS);

    protected XrQuaternionf(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrQuaternionf create(long address, ByteBuffer container) {
        return new XrQuaternionf(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public float x() { return nx(addressUnsafe()); }
    public float y() { return ny(addressUnsafe()); }
    public float z() { return nz(addressUnsafe()); }
    public float w() { return nw(addressUnsafe()); }

    public XrQuaternionf x(float value) { nx(addressUnsafe(), value); setterValidation.setFieldCalled("x"); return this; }
    public XrQuaternionf y(float value) { ny(addressUnsafe(), value); setterValidation.setFieldCalled("y"); return this; }
    public XrQuaternionf z(float value) { nz(addressUnsafe(), value); setterValidation.setFieldCalled("z"); return this; }
    public XrQuaternionf w(float value) { nw(addressUnsafe(), value); setterValidation.setFieldCalled("w"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrQuaternionf set(XrQuaternionf src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrQuaternionf{");
        sb.append("x=").append(x());
        sb.append(", y=").append(y());
        sb.append(", z=").append(z());
        sb.append(", w=").append(w());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrQuaternionf in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrQuaternionf malloc() {
        XrQuaternionf instance = new XrQuaternionf(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrQuaternionf on the heap, to be freed with MemoryUtil.memFree. */
    public static XrQuaternionf calloc() {
        return new XrQuaternionf(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrQuaternionf at {@code address}; it holds no reference to the memory. */
    public static XrQuaternionf create(long address) {
        return new XrQuaternionf(address, null);
    }

    /** An XrQuaternionf in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrQuaternionf malloc(MemoryStack stack) {
        XrQuaternionf instance = new XrQuaternionf(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrQuaternionf in memory of {@code stack}. */
    public static XrQuaternionf calloc(MemoryStack stack) {
        return new XrQuaternionf(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static float nx(long struct) { return MemoryUtil.memGetFloat(struct + XrQuaternionf.X); }
    public static float ny(long struct) { return MemoryUtil.memGetFloat(struct + XrQuaternionf.Y); }
    public static float nz(long struct) { return MemoryUtil.memGetFloat(struct + XrQuaternionf.Z); }
    public static float nw(long struct) { return MemoryUtil.memGetFloat(struct + XrQuaternionf.W); }

    public static void nx(long struct, float value) { MemoryUtil.memPutFloat(struct + XrQuaternionf.X, value); }
    public static void ny(long struct, float value) { MemoryUtil.memPutFloat(struct + XrQuaternionf.Y, value); }
    public static void nz(long struct, float value) { MemoryUtil.memPutFloat(struct + XrQuaternionf.Z, value); }
    public static void nw(long struct, float value) { MemoryUtil.memPutFloat(struct + XrQuaternionf.W, value); }
}
