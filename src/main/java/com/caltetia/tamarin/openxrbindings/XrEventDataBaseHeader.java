/*
 * The header every event struct starts with: its type and next pointer. An event read into
 * an XrEventDataBuffer is viewed through this header, and the type tells which event
 * struct cast() may turn it into.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrEventDataBaseHeader {
 *     XrStructureType type;
 *     void* next;
 * }</code></pre>
 */
public class XrEventDataBaseHeader extends Struct<XrEventDataBaseHeader> {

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

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataBaseHeader", FIELD_BIT_MASKS);

    /** A view of the header at {@code address}; the structs that extend it call this from asParent(). */
    public XrEventDataBaseHeader(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrEventDataBaseHeader create(long address, ByteBuffer container) {
        return new XrEventDataBaseHeader(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }

    public XrEventDataBaseHeader type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrEventDataBaseHeader next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrEventDataBaseHeader set(XrEventDataBaseHeader src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrEventDataBaseHeader{");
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

    /** An XrEventDataBaseHeader in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrEventDataBaseHeader malloc() {
        XrEventDataBaseHeader instance = new XrEventDataBaseHeader(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrEventDataBaseHeader on the heap, to be freed with MemoryUtil.memFree. */
    public static XrEventDataBaseHeader calloc() {
        return new XrEventDataBaseHeader(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrEventDataBaseHeader at {@code address}; it holds no reference to the memory. */
    public static XrEventDataBaseHeader create(long address) {
        return new XrEventDataBaseHeader(address, null);
    }

    /** An XrEventDataBaseHeader in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrEventDataBaseHeader malloc(MemoryStack stack) {
        XrEventDataBaseHeader instance = new XrEventDataBaseHeader(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrEventDataBaseHeader in memory of {@code stack}. */
    public static XrEventDataBaseHeader calloc(MemoryStack stack) {
        return new XrEventDataBaseHeader(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataBaseHeader.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrEventDataBaseHeader.NEXT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataBaseHeader.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrEventDataBaseHeader.NEXT, value); }
}
