/*
 * The header of the filter structs of a space query: its type and next pointer.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSpaceFilterInfoBaseHeaderFB {
 *     XrStructureType type;
 *     void* next;
 * }</code></pre>
 */
public class XrSpaceFilterInfoBaseHeaderFB extends Struct<XrSpaceFilterInfoBaseHeaderFB> {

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

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpaceFilterInfoBaseHeaderFB", FIELD_BIT_MASKS);

    /** A view of the header at {@code address}; the structs that extend it call this from asParent(). */
    public XrSpaceFilterInfoBaseHeaderFB(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpaceFilterInfoBaseHeaderFB create(long address, ByteBuffer container) {
        return new XrSpaceFilterInfoBaseHeaderFB(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }

    public XrSpaceFilterInfoBaseHeaderFB type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSpaceFilterInfoBaseHeaderFB next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpaceFilterInfoBaseHeaderFB set(XrSpaceFilterInfoBaseHeaderFB src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpaceFilterInfoBaseHeaderFB{");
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

    /** An XrSpaceFilterInfoBaseHeaderFB in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpaceFilterInfoBaseHeaderFB malloc() {
        XrSpaceFilterInfoBaseHeaderFB instance = new XrSpaceFilterInfoBaseHeaderFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpaceFilterInfoBaseHeaderFB on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpaceFilterInfoBaseHeaderFB calloc() {
        return new XrSpaceFilterInfoBaseHeaderFB(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpaceFilterInfoBaseHeaderFB at {@code address}; it holds no reference to the memory. */
    public static XrSpaceFilterInfoBaseHeaderFB create(long address) {
        return new XrSpaceFilterInfoBaseHeaderFB(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpaceFilterInfoBaseHeaderFB createSafe(long address) {
        return address == 0L ? null : new XrSpaceFilterInfoBaseHeaderFB(address, null);
    }

    /** An XrSpaceFilterInfoBaseHeaderFB in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpaceFilterInfoBaseHeaderFB malloc(MemoryStack stack) {
        XrSpaceFilterInfoBaseHeaderFB instance = new XrSpaceFilterInfoBaseHeaderFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpaceFilterInfoBaseHeaderFB in memory of {@code stack}. */
    public static XrSpaceFilterInfoBaseHeaderFB calloc(MemoryStack stack) {
        return new XrSpaceFilterInfoBaseHeaderFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpaceFilterInfoBaseHeaderFB.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpaceFilterInfoBaseHeaderFB.NEXT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpaceFilterInfoBaseHeaderFB.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpaceFilterInfoBaseHeaderFB.NEXT, value); }
}
