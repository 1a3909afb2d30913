/*
 * Exposes a native three-field struct, holding a structure type, a next pointer and a camera type,
 * as a Java view over raw memory, and converts to and from the shared camera-property header type.
 * cast checks the type tag of a header view before reinterpreting the same memory, and asParent
 * goes the other way with no check. Field offsets come from the static Layout, and the static
 * n-accessors read and write at address plus offset. The instance setters also record each field
 * in a per-instance validation tracker that checkValidStateForUse consults. The factories choose
 * the memory source, Buffer views arrays of these structs, and PointerBuffer holds pointers to
 * them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrCameraTypeBD;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrCameraPropertyCameraTypeBD extends Struct<XrCameraPropertyCameraTypeBD> {

    public static final int SIZEOF;

    public static final int ALIGNOF;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // The first two members match the header's Layout list, so TYPE and NEXT come out at the
        // same offsets as in XrCameraPropertyBaseHeaderBD. That match is what lets cast and
        // asParent reuse one address; cameraType follows after them.
        Layout __layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        SIZEOF = __layout.getSize();
        ALIGNOF = __layout.getAlignment();


        // These blank finals are declared below and must be assigned exactly once, here, before
        // any instance is built.
        TYPE = __layout.offsetof(0);
        NEXT = __layout.offsetof(1);
        CAMERATYPE = __layout.offsetof(2);

        // The setters pass these same names to setFieldCalled, so a renamed setter string must be
        // renamed here too.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "cameraType"
        );
    }

    /**
     * Every view gets a fresh tracker, including views produced by cast, so field marks never
     * travel with the memory.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(
            "XrCameraPropertyCameraTypeBD", FIELD_BIT_MASKS
    );

    public static final int TYPE;
    public static final int NEXT;
    public static final int CAMERATYPE;

    protected XrCameraPropertyCameraTypeBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrCameraPropertyCameraTypeBD create(long address, ByteBuffer container) {
        return new XrCameraPropertyCameraTypeBD(address, container);
    }

    /**
     * Requires the header's type tag to equal XR_TYPE_CAMERA_PROPERTY_CAMERA_TYPE_BD and otherwise
     * throws IllegalArgumentException naming the actual type. On success the new view shares the
     * header's address and container, so writes through either view show in the other.
     */
    public static XrCameraPropertyCameraTypeBD cast(XrCameraPropertyBaseHeaderBD from)
    {
        if(from.type() != XrStructureType.XR_TYPE_CAMERA_PROPERTY_CAMERA_TYPE_BD)
        {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CAMERA_PROPERTY_CAMERA_TYPE_BD actual: " + from.type());
        }
        // The result starts with no fields marked, whatever setters were called on from.
        return new XrCameraPropertyCameraTypeBD(from.address(), from.container());
    }

    public XrCameraPropertyCameraTypeBD(ByteBuffer container) {
        // The container is checked against SIZEOF of this larger struct, not the header's size.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    /**
     * Reads the int at offset CAMERATYPE and maps it through XrCameraTypeBD.fromValue.
     */
    public XrCameraTypeBD cameraType() { return XrCameraTypeBD.fromValue(ncameraType(addressUnsafe())); }

    public XrCameraPropertyCameraTypeBD type(XrStructureType value) {
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    public XrCameraPropertyCameraTypeBD next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * As with the other setters, the value is written first and cameraType is marked afterwards. A
     * null value throws at getValue before either step.
     */
    public XrCameraPropertyCameraTypeBD cameraType(XrCameraTypeBD value) {
        ncameraType(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("cameraType");
        return this;
    }

    /**
     * Sets type to the same tag that cast checks for, and marks type as set like any other type
     * call.
     */
    public XrCameraPropertyCameraTypeBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_PROPERTY_CAMERA_TYPE_BD); }

    /**
     * Applies the three setters in order, so all three fields end up marked as set.
     */
    public XrCameraPropertyCameraTypeBD set(XrStructureType type, long next, XrCameraTypeBD cameraType) {
        type(type);
        next(next);
        cameraType(cameraType);
        return this;
    }

    @Override
    public XrCameraPropertyCameraTypeBD set(XrCameraPropertyCameraTypeBD src) {
        // Copies SIZEOF raw bytes from src, including the next pointer value, without calling the
        // setters, so this view's tracker is left unchanged.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("XrCameraPropertyCameraTypeBD{");
        sb.append("type=");sb.append(type());
        sb.append(", ");
        sb.append("next=");sb.append(next());
        sb.append(", ");
        sb.append("cameraType=");sb.append(cameraType());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the tracker; after malloc it demands that type, next and cameraType have
        // all been set.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled(){setterValidation.setNeedsToValidateAllMethodsCalled();}

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();}

    /**
     * Returns a header view over the same address and container with no type check. The header
     * view has its own tracker, so fields marked here do not carry over.
     */
    public XrCameraPropertyBaseHeaderBD asParent()
    {
        return new XrCameraPropertyBaseHeaderBD(address(), container());
    }

    // -----------------------------------


    public static XrCameraPropertyCameraTypeBD malloc() {
        // The memory is not zeroed, so the new instance requires all three fields to be set before
        // checkValidStateForUse passes. calloc skips this step.
        XrCameraPropertyCameraTypeBD instance = new XrCameraPropertyCameraTypeBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrCameraPropertyCameraTypeBD calloc() {
        return new XrCameraPropertyCameraTypeBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    public static XrCameraPropertyCameraTypeBD create() {
        // The ByteBuffer becomes the view's container and holds the struct's memory.
        final ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCameraPropertyCameraTypeBD(MemoryUtil.memAddress(container), container);
    }

    public static XrCameraPropertyCameraTypeBD create(long address) {
        // Wraps an existing address with no container and no validation marking; nothing in this
        // class frees that memory.
        return new XrCameraPropertyCameraTypeBD(address, null);
    }

    /** @return {@code null} if the C pointer is {@code null}, a XrCameraPropertyCameraTypeBD instance for the given pointer otherwise. */
    public static XrCameraPropertyCameraTypeBD createSafe(long address) {
        return address == 0L ? null : new XrCameraPropertyCameraTypeBD(address, null);
    }

    public static Buffer malloc(int capacity) {
        // Allocates capacity times SIZEOF bytes, after __checkMalloc, and marks every element as
        // needing validation because the memory is uninitialized.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity) {
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // A mark of -1 means none is set. Position 0 and limit equal to capacity put every element
        // in range.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    public static Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }


    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // An address of 0 gives null instead of a Buffer.
        return address == 0L ? null : new Buffer(address, capacity);
    }



    // -----------------------------------

    /** Returns a new {@code XrCameraPropertyCameraTypeBD} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraPropertyCameraTypeBD malloc(MemoryStack stack) {
        // Stack memory from nmalloc is aligned to ALIGNOF and not zeroed, hence the validation
        // marking. The calloc variant below leaves tracking off.
        XrCameraPropertyCameraTypeBD instance = new XrCameraPropertyCameraTypeBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new zeroed {@code XrCameraPropertyCameraTypeBD} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraPropertyCameraTypeBD calloc(MemoryStack stack) {
        return new XrCameraPropertyCameraTypeBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // capacity times SIZEOF bytes are taken from the stack at ALIGNOF alignment, and every
        // element is marked as needing validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new zeroed {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraPropertyCameraTypeBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraPropertyCameraTypeBD.NEXT); }
    /** Unsafe version of {@link #cameraType}. */
    public static int ncameraType(long struct) { return MemoryUtil.memGetInt(struct + XrCameraPropertyCameraTypeBD.CAMERATYPE); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraPropertyCameraTypeBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraPropertyCameraTypeBD.NEXT, value); }
    /** Unsafe version of {@link #cameraType(XrCameraTypeBD) cameraType}. */
    public static void ncameraType(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraPropertyCameraTypeBD.CAMERATYPE, value); }

    // -----------------------------------

    /** An array of {@link XrCameraPropertyCameraTypeBD} structs. */
    public static class Buffer extends StructBuffer<XrCameraPropertyCameraTypeBD, Buffer> {

        /**
         * Turns an element address into a camera-type view without a container; StructBuffer
         * obtains it through getElementFactory.
         */
        private static final Function<Long, XrCameraPropertyCameraTypeBD> ELEMENT_FACTORY = XrCameraPropertyCameraTypeBD::create;
        /**
         * Creates a new {@code XrCameraPropertyCameraTypeBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes made to the buffer's content will be visible to the byte buffer, and vice versa. The new buffer's position will be zero,
         * its capacity and its limit will be the number of bytes remaining in the container divided by {@link XrCameraPropertyCameraTypeBD#SIZEOF},
         * and its mark will be undefined.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the remaining bytes divided by SIZEOF, rounded down. If
            // SIZEOF were 24, a container with 50 remaining bytes would give 2 elements, and its
            // last 2 bytes would be unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets StructBuffer build further Buffers over the same memory with the given mark,
            // position, limit and capacity, keeping the element size at SIZEOF.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrCameraPropertyCameraTypeBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /**
     * Elements read back as camera-type views through create(long). Unlike the header's
     * PointerBuffer, there are no setByIndex overloads.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraPropertyCameraTypeBD> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrCameraPropertyCameraTypeBD::create);
        }


        public static PointerBuffer calloc(int capacity){
            // This variant takes its storage from createPointerBufferView; the two below take it
            // from the given MemoryStack.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack memoryStack){
            return new PointerBuffer(memoryStack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack memoryStack){
            // Uses mallocPointer rather than callocPointer, so slots hold whatever the stack
            // memory held until they are written.
            return new PointerBuffer(memoryStack.mallocPointer(capacity));
        }
    }
}
