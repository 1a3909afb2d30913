/*
 * A two-dimensional float offset, x and y.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrOffset2Df {
 *     float x;
 *     float y;
 * }</code></pre>
 */
public class XrOffset2Df extends Struct<XrOffset2Df> {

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

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrOffset2Df", FIELD_BIT_MASKS);

    protected XrOffset2Df(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrOffset2Df create(long address, ByteBuffer container) {
        return new XrOffset2Df(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public float x() { return nx(addressUnsafe()); }
    public float y() { return ny(addressUnsafe()); }

    public XrOffset2Df x(float value) { nx(addressUnsafe(), value); setterValidation.setFieldCalled("x"); return this; }
    public XrOffset2Df y(float value) { ny(addressUnsafe(), value); setterValidation.setFieldCalled("y"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrOffset2Df set(XrOffset2Df src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrOffset2Df{");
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

    /** An XrOffset2Df in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrOffset2Df malloc() {
        XrOffset2Df instance = new XrOffset2Df(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrOffset2Df on the heap, to be freed with MemoryUtil.memFree. */
    public static XrOffset2Df calloc() {
        return new XrOffset2Df(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrOffset2Df at {@code address}; it holds no reference to the memory. */
    public static XrOffset2Df create(long address) {
        return new XrOffset2Df(address, null);
    }

    /** An XrOffset2Df in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrOffset2Df malloc(MemoryStack stack) {
        XrOffset2Df instance = new XrOffset2Df(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrOffset2Df in memory of {@code stack}. */
    public static XrOffset2Df calloc(MemoryStack stack) {
        return new XrOffset2Df(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static float nx(long struct) { return MemoryUtil.memGetFloat(struct + XrOffset2Df.X); }
    public static float ny(long struct) { return MemoryUtil.memGetFloat(struct + XrOffset2Df.Y); }

    public static void nx(long struct, float value) { MemoryUtil.memPutFloat(struct + XrOffset2Df.X, value); }
    public static void ny(long struct, float value) { MemoryUtil.memPutFloat(struct + XrOffset2Df.Y, value); }
}
