/*
 * The physical size of a reference image, chained to the image or the database create info.
 * No published registry lists this struct; its member follows XrSpatialMarkerSizeEXT and is
 * unconfirmed.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSpatialImageSizeEXT {
 *     XrStructureType type;
 *     const void* next;
 *     float imageSideLength;
 * }</code></pre>
 */
public class XrSpatialImageSizeEXT extends Struct<XrSpatialImageSizeEXT> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        IMAGESIDELENGTH;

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
        IMAGESIDELENGTH = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "imageSideLength");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialImageSizeEXT", FIELD_BIT_MASKS);

    protected XrSpatialImageSizeEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialImageSizeEXT create(long address, ByteBuffer container) {
        return new XrSpatialImageSizeEXT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public float imageSideLength() { return nimageSideLength(addressUnsafe()); }

    public XrSpatialImageSizeEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSpatialImageSizeEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrSpatialImageSizeEXT imageSideLength(float value) { nimageSideLength(addressUnsafe(), value); setterValidation.setFieldCalled("imageSideLength"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SPATIAL_IMAGE_SIZE_EXT}. */
    public XrSpatialImageSizeEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_IMAGE_SIZE_EXT); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpatialImageSizeEXT set(XrSpatialImageSizeEXT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialImageSizeEXT{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", imageSideLength=").append(imageSideLength());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSpatialImageSizeEXT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpatialImageSizeEXT malloc() {
        XrSpatialImageSizeEXT instance = new XrSpatialImageSizeEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialImageSizeEXT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpatialImageSizeEXT calloc() {
        return new XrSpatialImageSizeEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpatialImageSizeEXT at {@code address}; it holds no reference to the memory. */
    public static XrSpatialImageSizeEXT create(long address) {
        return new XrSpatialImageSizeEXT(address, null);
    }

    /** An XrSpatialImageSizeEXT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpatialImageSizeEXT malloc(MemoryStack stack) {
        XrSpatialImageSizeEXT instance = new XrSpatialImageSizeEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialImageSizeEXT in memory of {@code stack}. */
    public static XrSpatialImageSizeEXT calloc(MemoryStack stack) {
        return new XrSpatialImageSizeEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialImageSizeEXT.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialImageSizeEXT.NEXT); }
    public static float nimageSideLength(long struct) { return MemoryUtil.memGetFloat(struct + XrSpatialImageSizeEXT.IMAGESIDELENGTH); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialImageSizeEXT.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialImageSizeEXT.NEXT, value); }
    public static void nimageSideLength(long struct, float value) { MemoryUtil.memPutFloat(struct + XrSpatialImageSizeEXT.IMAGESIDELENGTH, value); }
}
