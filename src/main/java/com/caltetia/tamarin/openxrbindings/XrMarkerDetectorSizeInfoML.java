/*
 * The size of the markers a detector looks for, chained to its create info.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrMarkerDetectorSizeInfoML {
 *     XrStructureType type;
 *     void* next;
 *     float markerLength;
 * }</code></pre>
 */
public class XrMarkerDetectorSizeInfoML extends Struct<XrMarkerDetectorSizeInfoML> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        MARKERLENGTH;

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
        MARKERLENGTH = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "markerLength");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrMarkerDetectorSizeInfoML", FIELD_BIT_MASKS);

    protected XrMarkerDetectorSizeInfoML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrMarkerDetectorSizeInfoML create(long address, ByteBuffer container) {
        return new XrMarkerDetectorSizeInfoML(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public float markerLength() { return nmarkerLength(addressUnsafe()); }

    public XrMarkerDetectorSizeInfoML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrMarkerDetectorSizeInfoML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrMarkerDetectorSizeInfoML markerLength(float value) { nmarkerLength(addressUnsafe(), value); setterValidation.setFieldCalled("markerLength"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_MARKER_DETECTOR_SIZE_INFO_ML}. */
    public XrMarkerDetectorSizeInfoML type$Default() { return type(XrStructureType.XR_TYPE_MARKER_DETECTOR_SIZE_INFO_ML); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrMarkerDetectorSizeInfoML set(XrMarkerDetectorSizeInfoML src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrMarkerDetectorSizeInfoML{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", markerLength=").append(markerLength());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrMarkerDetectorSizeInfoML in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrMarkerDetectorSizeInfoML malloc() {
        XrMarkerDetectorSizeInfoML instance = new XrMarkerDetectorSizeInfoML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrMarkerDetectorSizeInfoML on the heap, to be freed with MemoryUtil.memFree. */
    public static XrMarkerDetectorSizeInfoML calloc() {
        return new XrMarkerDetectorSizeInfoML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrMarkerDetectorSizeInfoML at {@code address}; it holds no reference to the memory. */
    public static XrMarkerDetectorSizeInfoML create(long address) {
        return new XrMarkerDetectorSizeInfoML(address, null);
    }

    /** An XrMarkerDetectorSizeInfoML in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrMarkerDetectorSizeInfoML malloc(MemoryStack stack) {
        XrMarkerDetectorSizeInfoML instance = new XrMarkerDetectorSizeInfoML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrMarkerDetectorSizeInfoML in memory of {@code stack}. */
    public static XrMarkerDetectorSizeInfoML calloc(MemoryStack stack) {
        return new XrMarkerDetectorSizeInfoML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrMarkerDetectorSizeInfoML.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrMarkerDetectorSizeInfoML.NEXT); }
    public static float nmarkerLength(long struct) { return MemoryUtil.memGetFloat(struct + XrMarkerDetectorSizeInfoML.MARKERLENGTH); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrMarkerDetectorSizeInfoML.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrMarkerDetectorSizeInfoML.NEXT, value); }
    public static void nmarkerLength(long struct, float value) { MemoryUtil.memPutFloat(struct + XrMarkerDetectorSizeInfoML.MARKERLENGTH, value); }
}
