/*
 * The header of the structs that name who spaces are shared with: its type and next pointer.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrShareSpacesRecipientBaseHeaderMETA {
 *     XrStructureType type;
 *     void* next;
 * }</code></pre>
 */
public class XrShareSpacesRecipientBaseHeaderMETA extends Struct<XrShareSpacesRecipientBaseHeaderMETA> {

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

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrShareSpacesRecipientBaseHeaderMETA", FIELD_BIT_MASKS);

    /** A view of the header at {@code address}; the structs that extend it call this from asParent(). */
    public XrShareSpacesRecipientBaseHeaderMETA(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrShareSpacesRecipientBaseHeaderMETA create(long address, ByteBuffer container) {
        return new XrShareSpacesRecipientBaseHeaderMETA(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }

    public XrShareSpacesRecipientBaseHeaderMETA type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrShareSpacesRecipientBaseHeaderMETA next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrShareSpacesRecipientBaseHeaderMETA set(XrShareSpacesRecipientBaseHeaderMETA src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrShareSpacesRecipientBaseHeaderMETA{");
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

    /** An XrShareSpacesRecipientBaseHeaderMETA in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrShareSpacesRecipientBaseHeaderMETA malloc() {
        XrShareSpacesRecipientBaseHeaderMETA instance = new XrShareSpacesRecipientBaseHeaderMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrShareSpacesRecipientBaseHeaderMETA on the heap, to be freed with MemoryUtil.memFree. */
    public static XrShareSpacesRecipientBaseHeaderMETA calloc() {
        return new XrShareSpacesRecipientBaseHeaderMETA(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrShareSpacesRecipientBaseHeaderMETA at {@code address}; it holds no reference to the memory. */
    public static XrShareSpacesRecipientBaseHeaderMETA create(long address) {
        return new XrShareSpacesRecipientBaseHeaderMETA(address, null);
    }

    /** An XrShareSpacesRecipientBaseHeaderMETA in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrShareSpacesRecipientBaseHeaderMETA malloc(MemoryStack stack) {
        XrShareSpacesRecipientBaseHeaderMETA instance = new XrShareSpacesRecipientBaseHeaderMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrShareSpacesRecipientBaseHeaderMETA in memory of {@code stack}. */
    public static XrShareSpacesRecipientBaseHeaderMETA calloc(MemoryStack stack) {
        return new XrShareSpacesRecipientBaseHeaderMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrShareSpacesRecipientBaseHeaderMETA.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrShareSpacesRecipientBaseHeaderMETA.NEXT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrShareSpacesRecipientBaseHeaderMETA.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrShareSpacesRecipientBaseHeaderMETA.NEXT, value); }
}
