/*
 * A sphere given by the pose of its centre and its radius.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSpheref {
 *     XrPosef center;
 *     float radius;
 * }</code></pre>
 */
public class XrSpheref extends Struct<XrSpheref> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        CENTER,
        RADIUS;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(XrPosef.SIZEOF, XrPosef.ALIGNOF),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        CENTER = layout.offsetof(0);
        RADIUS = layout.offsetof(1);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("center", "radius");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpheref", FIELD_BIT_MASKS);

    protected XrSpheref(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpheref create(long address, ByteBuffer container) {
        return new XrSpheref(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrPosef center() { return ncenter(addressUnsafe()); }
    public float radius() { return nradius(addressUnsafe()); }

    public XrSpheref center(XrPosef value) { ncenter(addressUnsafe(), value); setterValidation.setFieldCalled("center"); return this; }
    public XrSpheref radius(float value) { nradius(addressUnsafe(), value); setterValidation.setFieldCalled("radius"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpheref set(XrSpheref src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpheref{");
        sb.append("center=").append(center());
        sb.append(", radius=").append(radius());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSpheref in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpheref malloc() {
        XrSpheref instance = new XrSpheref(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpheref on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpheref calloc() {
        return new XrSpheref(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpheref at {@code address}; it holds no reference to the memory. */
    public static XrSpheref create(long address) {
        return new XrSpheref(address, null);
    }

    /** An XrSpheref in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpheref malloc(MemoryStack stack) {
        XrSpheref instance = new XrSpheref(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpheref in memory of {@code stack}. */
    public static XrSpheref calloc(MemoryStack stack) {
        return new XrSpheref(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static XrPosef ncenter(long struct) { return XrPosef.create(struct + XrSpheref.CENTER); }
    public static float nradius(long struct) { return MemoryUtil.memGetFloat(struct + XrSpheref.RADIUS); }

    public static void ncenter(long struct, XrPosef value) { MemoryUtil.memCopy(value.address(), struct + XrSpheref.CENTER, XrPosef.SIZEOF); }
    public static void nradius(long struct, float value) { MemoryUtil.memPutFloat(struct + XrSpheref.RADIUS, value); }
}
