/*
 * A two-dimensional integer extent, width and height.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrExtent2Di {
 *     int32_t width;
 *     int32_t height;
 * }</code></pre>
 */
public class XrExtent2Di extends Struct<XrExtent2Di> {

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

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrExtent2Di", FIELD_BIT_MASKS);

    protected XrExtent2Di(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrExtent2Di create(long address, ByteBuffer container) {
        return new XrExtent2Di(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public int width() { return nwidth(addressUnsafe()); }
    public int height() { return nheight(addressUnsafe()); }

    public XrExtent2Di width(int value) { nwidth(addressUnsafe(), value); setterValidation.setFieldCalled("width"); return this; }
    public XrExtent2Di height(int value) { nheight(addressUnsafe(), value); setterValidation.setFieldCalled("height"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrExtent2Di set(XrExtent2Di src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrExtent2Di{");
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

    /** An XrExtent2Di in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrExtent2Di malloc() {
        XrExtent2Di instance = new XrExtent2Di(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrExtent2Di on the heap, to be freed with MemoryUtil.memFree. */
    public static XrExtent2Di calloc() {
        return new XrExtent2Di(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrExtent2Di at {@code address}; it holds no reference to the memory. */
    public static XrExtent2Di create(long address) {
        return new XrExtent2Di(address, null);
    }

    /** An XrExtent2Di in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrExtent2Di malloc(MemoryStack stack) {
        XrExtent2Di instance = new XrExtent2Di(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrExtent2Di in memory of {@code stack}. */
    public static XrExtent2Di calloc(MemoryStack stack) {
        return new XrExtent2Di(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int nwidth(long struct) { return MemoryUtil.memGetInt(struct + XrExtent2Di.WIDTH); }
    public static int nheight(long struct) { return MemoryUtil.memGetInt(struct + XrExtent2Di.HEIGHT); }

    public static void nwidth(long struct, int value) { MemoryUtil.memPutInt(struct + XrExtent2Di.WIDTH, value); }
    public static void nheight(long struct, int value) { MemoryUtil.memPutInt(struct + XrExtent2Di.HEIGHT, value); }
}
