/*
 * The four angles, in radians, of a field of view: left, right, up and down.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrFovf {
 *     float angleLeft;
 *     float angleRight;
 *     float angleUp;
 *     float angleDown;
 * }</code></pre>
 */
public class XrFovf extends Struct<XrFovf> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        ANGLELEFT,
        ANGLERIGHT,
        ANGLEUP,
        ANGLEDOWN;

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

        ANGLELEFT = layout.offsetof(0);
        ANGLERIGHT = layout.offsetof(1);
        ANGLEUP = layout.offsetof(2);
        ANGLEDOWN = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("angleLeft", "angleRight", "angleUp", "angleDown");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrFovf", FIELD_BIT_MASKS);

    protected XrFovf(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrFovf create(long address, ByteBuffer container) {
        return new XrFovf(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public float angleLeft() { return nangleLeft(addressUnsafe()); }
    public float angleRight() { return nangleRight(addressUnsafe()); }
    public float angleUp() { return nangleUp(addressUnsafe()); }
    public float angleDown() { return nangleDown(addressUnsafe()); }

    public XrFovf angleLeft(float value) { nangleLeft(addressUnsafe(), value); setterValidation.setFieldCalled("angleLeft"); return this; }
    public XrFovf angleRight(float value) { nangleRight(addressUnsafe(), value); setterValidation.setFieldCalled("angleRight"); return this; }
    public XrFovf angleUp(float value) { nangleUp(addressUnsafe(), value); setterValidation.setFieldCalled("angleUp"); return this; }
    public XrFovf angleDown(float value) { nangleDown(addressUnsafe(), value); setterValidation.setFieldCalled("angleDown"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrFovf set(XrFovf src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrFovf{");
        sb.append("angleLeft=").append(angleLeft());
        sb.append(", angleRight=").append(angleRight());
        sb.append(", angleUp=").append(angleUp());
        sb.append(", angleDown=").append(angleDown());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrFovf in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrFovf malloc() {
        XrFovf instance = new XrFovf(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrFovf on the heap, to be freed with MemoryUtil.memFree. */
    public static XrFovf calloc() {
        return new XrFovf(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrFovf at {@code address}; it holds no reference to the memory. */
    public static XrFovf create(long address) {
        return new XrFovf(address, null);
    }

    /** An XrFovf in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrFovf malloc(MemoryStack stack) {
        XrFovf instance = new XrFovf(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrFovf in memory of {@code stack}. */
    public static XrFovf calloc(MemoryStack stack) {
        return new XrFovf(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static float nangleLeft(long struct) { return MemoryUtil.memGetFloat(struct + XrFovf.ANGLELEFT); }
    public static float nangleRight(long struct) { return MemoryUtil.memGetFloat(struct + XrFovf.ANGLERIGHT); }
    public static float nangleUp(long struct) { return MemoryUtil.memGetFloat(struct + XrFovf.ANGLEUP); }
    public static float nangleDown(long struct) { return MemoryUtil.memGetFloat(struct + XrFovf.ANGLEDOWN); }

    public static void nangleLeft(long struct, float value) { MemoryUtil.memPutFloat(struct + XrFovf.ANGLELEFT, value); }
    public static void nangleRight(long struct, float value) { MemoryUtil.memPutFloat(struct + XrFovf.ANGLERIGHT, value); }
    public static void nangleUp(long struct, float value) { MemoryUtil.memPutFloat(struct + XrFovf.ANGLEUP, value); }
    public static void nangleDown(long struct, float value) { MemoryUtil.memPutFloat(struct + XrFovf.ANGLEDOWN, value); }
}
