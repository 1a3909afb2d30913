/*
 * The header every composition layer struct starts with: type, next, layer flags and the
 * space the layer is in. Layers are handed over as a PointerBuffer of these headers.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpace;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrCompositionLayerBaseHeader {
 *     XrStructureType type;
 *     void* next;
 *     XrCompositionLayerFlags layerFlags;
 *     XrSpace space;
 * }</code></pre>
 */
public class XrCompositionLayerBaseHeader extends Struct<XrCompositionLayerBaseHeader> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        LAYERFLAGS,
        SPACE;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        LAYERFLAGS = layout.offsetof(2);
        SPACE = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "layerFlags", "space");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCompositionLayerBaseHeader", FIELD_BIT_MASKS);

    /** A view of the header at {@code address}; the structs that extend it call this from asParent(). */
    public XrCompositionLayerBaseHeader(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrCompositionLayerBaseHeader create(long address, ByteBuffer container) {
        return new XrCompositionLayerBaseHeader(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public long layerFlags() { return nlayerFlags(addressUnsafe()); }
    public XrSpace space() { return new XrSpace(nspace(addressUnsafe())); }

    public XrCompositionLayerBaseHeader type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrCompositionLayerBaseHeader next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrCompositionLayerBaseHeader layerFlags(long value) { nlayerFlags(addressUnsafe(), value); setterValidation.setFieldCalled("layerFlags"); return this; }
    public XrCompositionLayerBaseHeader space(XrSpace value) { nspace(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("space"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrCompositionLayerBaseHeader set(XrCompositionLayerBaseHeader src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrCompositionLayerBaseHeader{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", layerFlags=").append(layerFlags());
        sb.append(", space=").append(space());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrCompositionLayerBaseHeader in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrCompositionLayerBaseHeader malloc() {
        XrCompositionLayerBaseHeader instance = new XrCompositionLayerBaseHeader(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCompositionLayerBaseHeader on the heap, to be freed with MemoryUtil.memFree. */
    public static XrCompositionLayerBaseHeader calloc() {
        return new XrCompositionLayerBaseHeader(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrCompositionLayerBaseHeader at {@code address}; it holds no reference to the memory. */
    public static XrCompositionLayerBaseHeader create(long address) {
        return new XrCompositionLayerBaseHeader(address, null);
    }

    /** An XrCompositionLayerBaseHeader in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrCompositionLayerBaseHeader malloc(MemoryStack stack) {
        XrCompositionLayerBaseHeader instance = new XrCompositionLayerBaseHeader(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCompositionLayerBaseHeader in memory of {@code stack}. */
    public static XrCompositionLayerBaseHeader calloc(MemoryStack stack) {
        return new XrCompositionLayerBaseHeader(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCompositionLayerBaseHeader.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCompositionLayerBaseHeader.NEXT); }
    public static long nlayerFlags(long struct) { return MemoryUtil.memGetLong(struct + XrCompositionLayerBaseHeader.LAYERFLAGS); }
    public static long nspace(long struct) { return MemoryUtil.memGetLong(struct + XrCompositionLayerBaseHeader.SPACE); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCompositionLayerBaseHeader.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCompositionLayerBaseHeader.NEXT, value); }
    public static void nlayerFlags(long struct, long value) { MemoryUtil.memPutLong(struct + XrCompositionLayerBaseHeader.LAYERFLAGS, value); }
    public static void nspace(long struct, long value) { MemoryUtil.memPutLong(struct + XrCompositionLayerBaseHeader.SPACE, value); }

    /** An array of pointers to {@link XrCompositionLayerBaseHeader} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrCompositionLayerBaseHeader> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrCompositionLayerBaseHeader::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }
}
