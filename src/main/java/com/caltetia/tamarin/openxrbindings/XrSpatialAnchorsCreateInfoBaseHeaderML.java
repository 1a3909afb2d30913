/*
 * The header of the structs that describe how spatial anchors are created: its type and
 * next pointer.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSpatialAnchorsCreateInfoBaseHeaderML {
 *     XrStructureType type;
 *     void* next;
 * }</code></pre>
 */
public class XrSpatialAnchorsCreateInfoBaseHeaderML extends Struct<XrSpatialAnchorsCreateInfoBaseHeaderML> {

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

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialAnchorsCreateInfoBaseHeaderML", FIELD_BIT_MASKS);

    /** A view of the header at {@code address}; the structs that extend it call this from asParent(). */
    public XrSpatialAnchorsCreateInfoBaseHeaderML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialAnchorsCreateInfoBaseHeaderML create(long address, ByteBuffer container) {
        return new XrSpatialAnchorsCreateInfoBaseHeaderML(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }

    public XrSpatialAnchorsCreateInfoBaseHeaderML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSpatialAnchorsCreateInfoBaseHeaderML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpatialAnchorsCreateInfoBaseHeaderML set(XrSpatialAnchorsCreateInfoBaseHeaderML src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialAnchorsCreateInfoBaseHeaderML{");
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

    /** An XrSpatialAnchorsCreateInfoBaseHeaderML in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpatialAnchorsCreateInfoBaseHeaderML malloc() {
        XrSpatialAnchorsCreateInfoBaseHeaderML instance = new XrSpatialAnchorsCreateInfoBaseHeaderML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorsCreateInfoBaseHeaderML on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpatialAnchorsCreateInfoBaseHeaderML calloc() {
        return new XrSpatialAnchorsCreateInfoBaseHeaderML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpatialAnchorsCreateInfoBaseHeaderML at {@code address}; it holds no reference to the memory. */
    public static XrSpatialAnchorsCreateInfoBaseHeaderML create(long address) {
        return new XrSpatialAnchorsCreateInfoBaseHeaderML(address, null);
    }

    /** An XrSpatialAnchorsCreateInfoBaseHeaderML in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpatialAnchorsCreateInfoBaseHeaderML malloc(MemoryStack stack) {
        XrSpatialAnchorsCreateInfoBaseHeaderML instance = new XrSpatialAnchorsCreateInfoBaseHeaderML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialAnchorsCreateInfoBaseHeaderML in memory of {@code stack}. */
    public static XrSpatialAnchorsCreateInfoBaseHeaderML calloc(MemoryStack stack) {
        return new XrSpatialAnchorsCreateInfoBaseHeaderML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsCreateInfoBaseHeaderML.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialAnchorsCreateInfoBaseHeaderML.NEXT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsCreateInfoBaseHeaderML.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialAnchorsCreateInfoBaseHeaderML.NEXT, value); }
}
