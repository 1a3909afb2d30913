/*
 * A two-dimensional float extent, width and height.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrExtent2Df {
 *     float width;
 *     float height;
 * }</code></pre>
 */
public class XrExtent2Df extends Struct<XrExtent2Df> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        WIDTH,
        HEIGHT;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        WIDTH = layout.offsetof(0);
        HEIGHT = layout.offsetof(1);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("width", "height");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrExtent2Df", FIELD_BIT_MASKS);

    protected XrExtent2Df(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrExtent2Df create(long address, ByteBuffer container) {
        return new XrExtent2Df(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public float width() { return nwidth(addressUnsafe()); }
    public float height() { return nheight(addressUnsafe()); }

    public XrExtent2Df width(float value) { nwidth(addressUnsafe(), value); setterValidation.setFieldCalled("width"); return this; }
    public XrExtent2Df height(float value) { nheight(addressUnsafe(), value); setterValidation.setFieldCalled("height"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrExtent2Df set(XrExtent2Df src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrExtent2Df{");
        sb.append("width=").append(width());
        sb.append(", height=").append(height());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrExtent2Df in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrExtent2Df malloc() {
        XrExtent2Df instance = new XrExtent2Df(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrExtent2Df on the heap, to be freed with MemoryUtil.memFree. */
    public static XrExtent2Df calloc() {
        return new XrExtent2Df(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrExtent2Df at {@code address}; it holds no reference to the memory. */
    public static XrExtent2Df create(long address) {
        return new XrExtent2Df(address, null);
    }

    /** An XrExtent2Df in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrExtent2Df malloc(MemoryStack stack) {
        XrExtent2Df instance = new XrExtent2Df(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrExtent2Df in memory of {@code stack}. */
    public static XrExtent2Df calloc(MemoryStack stack) {
        return new XrExtent2Df(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static float nwidth(long struct) { return MemoryUtil.memGetFloat(struct + XrExtent2Df.WIDTH); }
    public static float nheight(long struct) { return MemoryUtil.memGetFloat(struct + XrExtent2Df.HEIGHT); }

    public static void nwidth(long struct, float value) { MemoryUtil.memPutFloat(struct + XrExtent2Df.WIDTH, value); }
    public static void nheight(long struct, float value) { MemoryUtil.memPutFloat(struct + XrExtent2Df.HEIGHT, value); }
}
