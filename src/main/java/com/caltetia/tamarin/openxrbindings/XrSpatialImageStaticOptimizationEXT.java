/*
 * Whether tracking may assume images stay in place, chained to the image or the database
 * create info. No published registry lists this struct; its member follows
 * XrSpatialMarkerStaticOptimizationEXT and is unconfirmed.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSpatialImageStaticOptimizationEXT {
 *     XrStructureType type;
 *     const void* next;
 *     XrBool32 optimizeForStaticImage;
 * }</code></pre>
 */
public class XrSpatialImageStaticOptimizationEXT extends Struct<XrSpatialImageStaticOptimizationEXT> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        OPTIMIZEFORSTATICIMAGE;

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
        OPTIMIZEFORSTATICIMAGE = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "optimizeForStaticImage");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialImageStaticOptimizationEXT", FIELD_BIT_MASKS);

    protected XrSpatialImageStaticOptimizationEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialImageStaticOptimizationEXT create(long address, ByteBuffer container) {
        return new XrSpatialImageStaticOptimizationEXT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public int optimizeForStaticImage() { return noptimizeForStaticImage(addressUnsafe()); }

    public XrSpatialImageStaticOptimizationEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSpatialImageStaticOptimizationEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrSpatialImageStaticOptimizationEXT optimizeForStaticImage(int value) { noptimizeForStaticImage(addressUnsafe(), value); setterValidation.setFieldCalled("optimizeForStaticImage"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SPATIAL_IMAGE_STATIC_OPTIMIZATION_EXT}. */
    public XrSpatialImageStaticOptimizationEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_IMAGE_STATIC_OPTIMIZATION_EXT); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpatialImageStaticOptimizationEXT set(XrSpatialImageStaticOptimizationEXT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialImageStaticOptimizationEXT{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", optimizeForStaticImage=").append(optimizeForStaticImage());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSpatialImageStaticOptimizationEXT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpatialImageStaticOptimizationEXT malloc() {
        XrSpatialImageStaticOptimizationEXT instance = new XrSpatialImageStaticOptimizationEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialImageStaticOptimizationEXT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpatialImageStaticOptimizationEXT calloc() {
        return new XrSpatialImageStaticOptimizationEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpatialImageStaticOptimizationEXT at {@code address}; it holds no reference to the memory. */
    public static XrSpatialImageStaticOptimizationEXT create(long address) {
        return new XrSpatialImageStaticOptimizationEXT(address, null);
    }

    /** An XrSpatialImageStaticOptimizationEXT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpatialImageStaticOptimizationEXT malloc(MemoryStack stack) {
        XrSpatialImageStaticOptimizationEXT instance = new XrSpatialImageStaticOptimizationEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialImageStaticOptimizationEXT in memory of {@code stack}. */
    public static XrSpatialImageStaticOptimizationEXT calloc(MemoryStack stack) {
        return new XrSpatialImageStaticOptimizationEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialImageStaticOptimizationEXT.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialImageStaticOptimizationEXT.NEXT); }
    public static int noptimizeForStaticImage(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialImageStaticOptimizationEXT.OPTIMIZEFORSTATICIMAGE); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialImageStaticOptimizationEXT.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialImageStaticOptimizationEXT.NEXT, value); }
    public static void noptimizeForStaticImage(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialImageStaticOptimizationEXT.OPTIMIZEFORSTATICIMAGE, value); }
}
