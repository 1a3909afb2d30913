/*
 * A dynamic object a sense data provider tracks: its type.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrDynamicObjectTypeBD;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrDynamicObjectDataBD {
 *     XrStructureType type;
 *     void* next;
 *     XrDynamicObjectTypeBD objectType;
 * }</code></pre>
 */
public class XrDynamicObjectDataBD extends Struct<XrDynamicObjectDataBD> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        OBJECTTYPE;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        OBJECTTYPE = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "objectType");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrDynamicObjectDataBD", FIELD_BIT_MASKS);

    protected XrDynamicObjectDataBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrDynamicObjectDataBD create(long address, ByteBuffer container) {
        return new XrDynamicObjectDataBD(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrDynamicObjectTypeBD objectType() { return XrDynamicObjectTypeBD.fromValue(nobjectType(addressUnsafe())); }

    public XrDynamicObjectDataBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrDynamicObjectDataBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrDynamicObjectDataBD objectType(XrDynamicObjectTypeBD value) { nobjectType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("objectType"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_DYNAMIC_OBJECT_DATA_BD}. */
    public XrDynamicObjectDataBD type$Default() { return type(XrStructureType.XR_TYPE_DYNAMIC_OBJECT_DATA_BD); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrDynamicObjectDataBD set(XrDynamicObjectDataBD src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrDynamicObjectDataBD{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", objectType=").append(objectType());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrDynamicObjectDataBD in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrDynamicObjectDataBD malloc() {
        XrDynamicObjectDataBD instance = new XrDynamicObjectDataBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrDynamicObjectDataBD on the heap, to be freed with MemoryUtil.memFree. */
    public static XrDynamicObjectDataBD calloc() {
        return new XrDynamicObjectDataBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrDynamicObjectDataBD at {@code address}; it holds no reference to the memory. */
    public static XrDynamicObjectDataBD create(long address) {
        return new XrDynamicObjectDataBD(address, null);
    }

    /** An XrDynamicObjectDataBD in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrDynamicObjectDataBD malloc(MemoryStack stack) {
        XrDynamicObjectDataBD instance = new XrDynamicObjectDataBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrDynamicObjectDataBD in memory of {@code stack}. */
    public static XrDynamicObjectDataBD calloc(MemoryStack stack) {
        return new XrDynamicObjectDataBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrDynamicObjectDataBD.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrDynamicObjectDataBD.NEXT); }
    public static int nobjectType(long struct) { return MemoryUtil.memGetInt(struct + XrDynamicObjectDataBD.OBJECTTYPE); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrDynamicObjectDataBD.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrDynamicObjectDataBD.NEXT, value); }
    public static void nobjectType(long struct, int value) { MemoryUtil.memPutInt(struct + XrDynamicObjectDataBD.OBJECTTYPE, value); }
}
