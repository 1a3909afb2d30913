/*
 * The header of the structs that describe a spatial anchor query: its type and next
 * pointer.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSpatialAnchorsQueryInfoBaseHeaderML {
 *     XrStructureType type;
 *     void* next;
 * }</code></pre>
 */
public class XrSpatialAnchorsQueryInfoBaseHeaderML extends Struct<XrSpatialAnchorsQueryInfoBaseHeaderML> {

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

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialAnchorsQueryInfoBaseHeaderML", FIELD_BIT_MASKS);

    /** A view of the header at {@code address}; the structs that extend it call this from asParent(). */
    public XrSpatialAnchorsQueryInfoBaseHeaderML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialAnchorsQueryInfoBaseHeaderML create(long address, ByteBuffer container) {
        return new XrSpatialAnchorsQueryInfoBaseHeaderML(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }

    public XrSpatialAnchorsQueryInfoBaseHeaderML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSpatialAnchorsQueryInfoBaseHeaderML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpatialAnchorsQueryInfoBaseHeaderML set(XrSpatialAnchorsQueryInfoBaseHeaderML src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialAnchorsQueryInfoBaseHeaderML{");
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

    /** An XrSpatialAnchorsQueryInfoBaseHeaderML in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpatialAnchorsQueryInfoBaseHeaderML malloc() {
        XrSpatialAnchorsQueryInfoBaseHeaderML instance = new XrSpatialAnchorsQueryInfoBaseHeaderML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorsQueryInfoBaseHeaderML on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpatialAnchorsQueryInfoBaseHeaderML calloc() {
        return new XrSpatialAnchorsQueryInfoBaseHeaderML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpatialAnchorsQueryInfoBaseHeaderML at {@code address}; it holds no reference to the memory. */
    public static XrSpatialAnchorsQueryInfoBaseHeaderML create(long address) {
        return new XrSpatialAnchorsQueryInfoBaseHeaderML(address, null);
    }

    /** An XrSpatialAnchorsQueryInfoBaseHeaderML in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpatialAnchorsQueryInfoBaseHeaderML malloc(MemoryStack stack) {
        XrSpatialAnchorsQueryInfoBaseHeaderML instance = new XrSpatialAnchorsQueryInfoBaseHeaderML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorsQueryInfoBaseHeaderML in memory of {@code stack}. */
    public static XrSpatialAnchorsQueryInfoBaseHeaderML calloc(MemoryStack stack) {
        return new XrSpatialAnchorsQueryInfoBaseHeaderML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsQueryInfoBaseHeaderML.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialAnchorsQueryInfoBaseHeaderML.NEXT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsQueryInfoBaseHeaderML.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialAnchorsQueryInfoBaseHeaderML.NEXT, value); }
}
