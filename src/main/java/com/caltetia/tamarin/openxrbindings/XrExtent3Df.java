/*
 * A three-dimensional float extent, width, height and depth.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrExtent3Df {
 *     float width;
 *     float height;
 *     float depth;
 * }</code></pre>
 */
public class XrExtent3Df extends Struct<XrExtent3Df> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        WIDTH,
        HEIGHT,
        DEPTH;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        WIDTH = layout.offsetof(0);
        HEIGHT = layout.offsetof(1);
        DEPTH = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("width", "height", "depth");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrExtent3Df", FIELD_BIT_MASKS);

    protected XrExtent3Df(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrExtent3Df create(long address, ByteBuffer container) {
        return new XrExtent3Df(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public float width() { return nwidth(addressUnsafe()); }
    public float height() { return nheight(addressUnsafe()); }
    public float depth() { return ndepth(addressUnsafe()); }

    public XrExtent3Df width(float value) { nwidth(addressUnsafe(), value); setterValidation.setFieldCalled("width"); return this; }
    public XrExtent3Df height(float value) { nheight(addressUnsafe(), value); setterValidation.setFieldCalled("height"); return this; }
    public XrExtent3Df depth(float value) { ndepth(addressUnsafe(), value); setterValidation.setFieldCalled("depth"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrExtent3Df set(XrExtent3Df src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrExtent3Df{");
        sb.append("width=").append(width());
        sb.append(", height=").append(height());
        sb.append(", depth=").append(depth());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrExtent3Df in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrExtent3Df malloc() {
        XrExtent3Df instance = new XrExtent3Df(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrExtent3Df on the heap, to be freed with MemoryUtil.memFree. */
    public static XrExtent3Df calloc() {
        return new XrExtent3Df(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrExtent3Df at {@code address}; it holds no reference to the memory. */
    public static XrExtent3Df create(long address) {
        return new XrExtent3Df(address, null);
    }

    /** An XrExtent3Df in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrExtent3Df malloc(MemoryStack stack) {
        XrExtent3Df instance = new XrExtent3Df(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrExtent3Df in memory of {@code stack}. */
    public static XrExtent3Df calloc(MemoryStack stack) {
        return new XrExtent3Df(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static float nwidth(long struct) { return MemoryUtil.memGetFloat(struct + XrExtent3Df.WIDTH); }
    public static float nheight(long struct) { return MemoryUtil.memGetFloat(struct + XrExtent3Df.HEIGHT); }
    public static float ndepth(long struct) { return MemoryUtil.memGetFloat(struct + XrExtent3Df.DEPTH); }

    public static void nwidth(long struct, float value) { MemoryUtil.memPutFloat(struct + XrExtent3Df.WIDTH, value); }
    public static void nheight(long struct, float value) { MemoryUtil.memPutFloat(struct + XrExtent3Df.HEIGHT, value); }
    public static void ndepth(long struct, float value) { MemoryUtil.memPutFloat(struct + XrExtent3Df.DEPTH, value); }
}
