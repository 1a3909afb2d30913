/*
 * Asks for spatial containers when a session is created, chained to the session create info.
 * No published registry lists this struct; only its type and next pointer are known, and they
 * are unconfirmed.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSessionCreateInfoSpatialContainersEXT {
 *     XrStructureType type;
 *     const void* next;
 * }</code></pre>
 */
public class XrSessionCreateInfoSpatialContainersEXT extends Struct<XrSessionCreateInfoSpatialContainersEXT> {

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

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSessionCreateInfoSpatialContainersEXT", FIELD_BIT_MASKS);

    protected XrSessionCreateInfoSpatialContainersEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSessionCreateInfoSpatialContainersEXT create(long address, ByteBuffer container) {
        return new XrSessionCreateInfoSpatialContainersEXT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }

    public XrSessionCreateInfoSpatialContainersEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSessionCreateInfoSpatialContainersEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SESSION_CREATE_INFO_SPATIAL_CONTAINERS_EXT}. */
    public XrSessionCreateInfoSpatialContainersEXT type$Default() { return type(XrStructureType.XR_TYPE_SESSION_CREATE_INFO_SPATIAL_CONTAINERS_EXT); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSessionCreateInfoSpatialContainersEXT set(XrSessionCreateInfoSpatialContainersEXT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSessionCreateInfoSpatialContainersEXT{");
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

    /** An XrSessionCreateInfoSpatialContainersEXT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSessionCreateInfoSpatialContainersEXT malloc() {
        XrSessionCreateInfoSpatialContainersEXT instance = new XrSessionCreateInfoSpatialContainersEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSessionCreateInfoSpatialContainersEXT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSessionCreateInfoSpatialContainersEXT calloc() {
        return new XrSessionCreateInfoSpatialContainersEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSessionCreateInfoSpatialContainersEXT at {@code address}; it holds no reference to the memory. */
    public static XrSessionCreateInfoSpatialContainersEXT create(long address) {
        return new XrSessionCreateInfoSpatialContainersEXT(address, null);
    }

    /** An XrSessionCreateInfoSpatialContainersEXT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSessionCreateInfoSpatialContainersEXT malloc(MemoryStack stack) {
        XrSessionCreateInfoSpatialContainersEXT instance = new XrSessionCreateInfoSpatialContainersEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSessionCreateInfoSpatialContainersEXT in memory of {@code stack}. */
    public static XrSessionCreateInfoSpatialContainersEXT calloc(MemoryStack stack) {
        return new XrSessionCreateInfoSpatialContainersEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSessionCreateInfoSpatialContainersEXT.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSessionCreateInfoSpatialContainersEXT.NEXT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSessionCreateInfoSpatialContainersEXT.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSessionCreateInfoSpatialContainersEXT.NEXT, value); }
}
