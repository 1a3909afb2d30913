/*
 * A chromaticity coordinate: x and y as 4-byte floats. No published registry lists this
 * struct; its two members follow its name and are unconfirmed.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrXYColorSONY {
 *     float x;
 *     float y;
 * }</code></pre>
 */
public class XrXYColorSONY extends Struct<XrXYColorSONY> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        X,
        Y;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        X = layout.offsetof(0);
        Y = layout.offsetof(1);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("x", "y");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrXYColorSONY", FIELD_BIT_MASKS);

    protected XrXYColorSONY(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrXYColorSONY create(long address, ByteBuffer container) {
        return new XrXYColorSONY(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public float x() { return nx(addressUnsafe()); }
    public float y() { return ny(addressUnsafe()); }

    public XrXYColorSONY x(float value) { nx(addressUnsafe(), value); setterValidation.setFieldCalled("x"); return this; }
    public XrXYColorSONY y(float value) { ny(addressUnsafe(), value); setterValidation.setFieldCalled("y"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrXYColorSONY set(XrXYColorSONY src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrXYColorSONY{");
        sb.append("x=").append(x());
        sb.append(", y=").append(y());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrXYColorSONY in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrXYColorSONY malloc() {
        XrXYColorSONY instance = new XrXYColorSONY(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrXYColorSONY on the heap, to be freed with MemoryUtil.memFree. */
    public static XrXYColorSONY calloc() {
        return new XrXYColorSONY(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrXYColorSONY at {@code address}; it holds no reference to the memory. */
    public static XrXYColorSONY create(long address) {
        return new XrXYColorSONY(address, null);
    }

    /** An XrXYColorSONY in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrXYColorSONY malloc(MemoryStack stack) {
        XrXYColorSONY instance = new XrXYColorSONY(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrXYColorSONY in memory of {@code stack}. */
    public static XrXYColorSONY calloc(MemoryStack stack) {
        return new XrXYColorSONY(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static float nx(long struct) { return MemoryUtil.memGetFloat(struct + XrXYColorSONY.X); }
    public static float ny(long struct) { return MemoryUtil.memGetFloat(struct + XrXYColorSONY.Y); }

    public static void nx(long struct, float value) { MemoryUtil.memPutFloat(struct + XrXYColorSONY.X, value); }
    public static void ny(long struct, float value) { MemoryUtil.memPutFloat(struct + XrXYColorSONY.Y, value); }
}
