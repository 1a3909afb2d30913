/*
 * Exposes a native two-field header, a structure type and a next pointer, as a Java view over raw
 * memory, so camera property structs of different kinds can be handled through one type. Static
 * Layout data fixes the field offsets. The static ntype/nnext accessors read and write at address
 * plus offset, and the instance getters and setters route through them using the view's own
 * address. Each setter also records its field in a per-instance StructSetterValidationObject,
 * which checkValidStateForUse later consults. The factory methods choose where memory comes from,
 * Buffer views a contiguous array of these headers, and PointerBuffer holds pointers to concrete
 * property structs.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrCameraPropertyBaseHeaderBD extends Struct<XrCameraPropertyBaseHeaderBD> {

    public static final int SIZEOF;

    public static final int ALIGNOF;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Offsets are computed by Layout rather than written by hand. The index passed to offsetof
        // below is a member's position in this list, so inserting or reordering members shifts
        // TYPE and NEXT together.
        Layout __layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8)
        );

        SIZEOF = __layout.getSize();
        ALIGNOF = __layout.getAlignment();


        // TYPE and NEXT are blank finals declared further down. Java lets this static block assign
        // them before their declaration, and each must be assigned here exactly once.
        TYPE = __layout.offsetof(0);
        NEXT = __layout.offsetof(1);

        // The setters pass these same strings to setFieldCalled, so renaming one side without the
        // other breaks the link between a setter and its mask.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next"
        );
    }

    /**
     * Each view gets its own tracker built from the shared class-wide masks. Views made over the
     * same address, for example by a cast, do not share this record.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(
            "XrCameraPropertyBaseHeaderBD", FIELD_BIT_MASKS
    );

    public static final int TYPE;
    public static final int NEXT;

    /**
     * When container is non-null it is the ByteBuffer holding the memory at address; native and
     * stack allocations pass null.
     */
    protected XrCameraPropertyBaseHeaderBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrCameraPropertyBaseHeaderBD create(long address, ByteBuffer container) {
        return new XrCameraPropertyBaseHeaderBD(address, container);
    }

    public XrCameraPropertyBaseHeaderBD(ByteBuffer container) {
        // __checkContainer is given SIZEOF so the container is checked against the size of one
        // header before the view is built, and the address is taken from that same container.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Reads the int at offset TYPE and maps it through XrStructureType.fromValue; next() returns
     * the pointer value stored at NEXT as a plain long.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }

    /**
     * Writes the enum's int value first and only then marks type as set. A null value throws at
     * getValue, so neither the write nor the mark happens.
     */
    public XrCameraPropertyBaseHeaderBD type(XrStructureType value) {
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    public XrCameraPropertyBaseHeaderBD next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Goes through both setters, so both fields end up marked as set in the tracker.
     */
    public XrCameraPropertyBaseHeaderBD set(XrStructureType type, long next) {
        type(type);
        next(next);
        return this;
    }

    @Override
    public XrCameraPropertyBaseHeaderBD set(XrCameraPropertyBaseHeaderBD src) {
        // Copies SIZEOF raw bytes from src, including its next pointer value as it stands. The
        // setters are not called, so this view's setterValidation is not updated.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("XrCameraPropertyBaseHeaderBD{");
        sb.append("type=");sb.append(type());
        sb.append(", ");
        sb.append("next=");sb.append(next());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the tracker, which malloc switches into requiring every field named in
        // FIELD_BIT_MASKS to have been set.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled(){setterValidation.setNeedsToValidateAllMethodsCalled();}

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();}

    /**
     * Reinterprets this header as a concrete struct at the same address by delegating to that
     * type's cast. For the camera-type struct, cast throws IllegalArgumentException when type() is
     * not its matching structure type.
     */
    public XrCameraPropertyFacingBD asXrCameraPropertyFacingBD()
    {
        return XrCameraPropertyFacingBD.cast(this);
    }

    public XrCameraPropertyPositionBD asXrCameraPropertyPositionBD()
    {
        return XrCameraPropertyPositionBD.cast(this);
    }
    public XrCameraPropertyCameraTypeBD asXrCameraPropertyCameraTypeBD()
    {
        return XrCameraPropertyCameraTypeBD.cast(this);
    }

    // -----------------------------------


    public static XrCameraPropertyBaseHeaderBD malloc() {
        // malloc does not zero memory, so the instance is switched to require every field to be
        // set before checkValidStateForUse passes. calloc below skips this because its memory
        // starts zeroed.
        XrCameraPropertyBaseHeaderBD instance = new XrCameraPropertyBaseHeaderBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrCameraPropertyBaseHeaderBD calloc() {
        return new XrCameraPropertyBaseHeaderBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    public static XrCameraPropertyBaseHeaderBD create() {
        // The view keeps the ByteBuffer as its container, so the memory belongs to that buffer
        // rather than to a native allocation.
        final ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCameraPropertyBaseHeaderBD(MemoryUtil.memAddress(container), container);
    }

    public static XrCameraPropertyBaseHeaderBD create(long address) {
        // Wraps an existing address with no container and no validation marking; nothing in this
        // class frees that memory.
        return new XrCameraPropertyBaseHeaderBD(address, null);
    }

    /** @return {@code null} if the C pointer is {@code null}, a XrCameraPropertyBaseHeaderBD instance for the given pointer otherwise. */
    public static XrCameraPropertyBaseHeaderBD createSafe(long address) {
        return address == 0L ? null : new XrCameraPropertyBaseHeaderBD(address, null);
    }

    public static Buffer malloc(int capacity) {
        // The byte count is capacity times SIZEOF, passed through __checkMalloc before allocating.
        // Every element is then marked as needing validation because the memory is uninitialized.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity) {
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // A mark of -1 means no mark is set. Position starts at 0 and limit equals capacity, so
        // every element is in range.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    public static Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }


    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }



    // -----------------------------------

    /** Returns a new {@code XrCameraPropertyBaseHeaderBD} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraPropertyBaseHeaderBD malloc(MemoryStack stack) {
        XrCameraPropertyBaseHeaderBD instance = new XrCameraPropertyBaseHeaderBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new zeroed {@code XrCameraPropertyBaseHeaderBD} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraPropertyBaseHeaderBD calloc(MemoryStack stack) {
        return new XrCameraPropertyBaseHeaderBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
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
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraPropertyBaseHeaderBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraPropertyBaseHeaderBD.NEXT); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraPropertyBaseHeaderBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraPropertyBaseHeaderBD.NEXT, value); }

    // -----------------------------------

    /** An array of {@link XrCameraPropertyBaseHeaderBD} structs. */
    public static class Buffer extends StructBuffer<XrCameraPropertyBaseHeaderBD, Buffer> {

        /**
         * Turns an element address into a header view without a container; StructBuffer obtains it
         * through getElementFactory.
         */
        private static final Function<Long, XrCameraPropertyBaseHeaderBD> ELEMENT_FACTORY = XrCameraPropertyBaseHeaderBD::create;
        /**
         * Creates a new {@code XrCameraPropertyBaseHeaderBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes made to the buffer's content will be visible to the byte buffer, and vice versa. The new buffer's position will be zero,
         * its capacity and its limit will be the number of bytes remaining in the container divided by {@link XrCameraPropertyBaseHeaderBD#SIZEOF},
         * and its mark will be undefined.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the remaining bytes divided by SIZEOF, rounded down. If
            // SIZEOF were 16, a container with 40 remaining bytes would give 2 elements, and its
            // last 8 bytes would not be addressed.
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
        protected Function<Long, XrCameraPropertyBaseHeaderBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /**
     * Elements of this pointer array read back as base-header views through create(long). The
     * setByIndex overloads take each concrete property struct and store only its address, so
     * different property kinds can share one array.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraPropertyBaseHeaderBD>{

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrCameraPropertyBaseHeaderBD::create);
        }

        public void setByIndex(int index, XrCameraPropertyFacingBD struct){
            // Only the address is stored, so the struct's memory must stay allocated for as long
            // as this pointer array is read.
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrCameraPropertyPositionBD struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrCameraPropertyCameraTypeBD struct){
            getBufferView().put(index, struct.address());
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
            return new PointerBuffer(memoryStack.mallocPointer(capacity));
        }
    }
}
