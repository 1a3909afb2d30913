/*
 * Maps the two-field header shared by camera image data structs (type, then a next pointer) onto a
 * raw memory address. It has the same accessors, allocators, buffer views and setter tracking as
 * the other struct wrappers in this package. Beyond plain field access, it can prepend
 * XrCameraIntrinsicsBD or XrCameraExtrinsicsBD structs to its next chain, store
 * XrCameraImageDataRawBufferBD addresses in a pointer array, and reinterpret itself as that
 * raw-buffer type. Setters record field names in a StructSetterValidationObject, and the
 * chain-insert methods read that record to decide whether the current next value means anything.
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

/**
 * XrCameraImageDataBaseHeaderBD
 * 
 * <h3>Description</h3>
 * 
 * <p>The {@code XrCameraImageDataBaseHeaderBD} structure is the common header of camera image data structures, such as {@link XrCameraImageDataRawBufferBD}.</p>
 */
public class XrCameraImageDataBaseHeaderBD extends Struct<XrCameraImageDataBaseHeaderBD> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * The struct member offsets.
     */
    public static final int
        TYPE,
        NEXT;

    static {
        // Two members with sizes 4 and 8. If Layout aligns each member to its own size, type sits
        // at 0 and next at 8 after 4 bytes of padding, giving SIZEOF 16 and ALIGNOF 8.
        Layout LAYOUT = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8)
        );

        // SIZEOF is the stride for every allocation, copy and Buffer below, and ALIGNOF is used
        // only for the MemoryStack allocations.
        SIZEOF = LAYOUT.getSize();
        ALIGNOF = LAYOUT.getAlignment();

        // Indices 0 and 1 follow the member order in the layout; ntype and nnext add these offsets
        // to whatever address they are given.
        TYPE = LAYOUT.offsetof(0);
        NEXT = LAYOUT.offsetof(1);
    }
    /**
     * The names must match the strings used by setFieldCalled and isFieldAwaitingSet below,
     * because the chain-insert methods query "next" by this exact name.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
        "type",
        "next"
    );
    /**
     * Per-instance record of which setters have run. The next(...) overloads consult it, so it
     * affects chain building as well as validation.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraImageDataBaseHeaderBD", FIELD_BIT_MASKS );

    /**
     * Wraps an address without copying; the container is null unless a ByteBuffer backs the memory
     * and must be kept reachable.
     */
    protected XrCameraImageDataBaseHeaderBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrCameraImageDataBaseHeaderBD create(long address, ByteBuffer container) {
        return new XrCameraImageDataBaseHeaderBD(address, container);
    }

    /**
     * Creates a {@code XrCameraImageDataBaseHeaderBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrCameraImageDataBaseHeaderBD(ByteBuffer container) {
        // Takes the address at the container's current position, after __checkContainer has been
        // applied with SIZEOF.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@link XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }

    /** Sets the specified value to the {@link #type} field. */
    public XrCameraImageDataBaseHeaderBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled( "type"); return this; }
    /** Sets the specified value to the {@link #next} field. */
    public XrCameraImageDataBaseHeaderBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled( "next"); return this; }

    /** Inserts the given struct at the head of the {@link #next} chain; an unset {@code next} counts as an empty chain. */
    public XrCameraImageDataBaseHeaderBD next(XrCameraIntrinsicsBD value) {
        // An unset next is treated as an empty chain, so uninitialised malloc memory is never
        // linked in. The given struct takes over the old head, and then this header points at it.
        // For example, with next holding address A, inserting struct S writes A into S.next and
        // S's address into this next, giving this -> S -> A; both setters record next as set.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0L : next();
        return next(value.next(currentNext).address());
    }

    /** Inserts the given struct at the head of the {@link #next} chain; an unset {@code next} counts as an empty chain. */
    public XrCameraImageDataBaseHeaderBD next(XrCameraExtrinsicsBD value) {
        // Same prepend as the intrinsics overload. Calling the intrinsics overload and then this
        // one builds this -> extrinsics -> intrinsics -> previous chain, with the last-inserted
        // struct first.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0L : next();
        return next(value.next(currentNext).address());
    }

    /**
     * Initializes this struct with the specified values.
     *
     * @return this struct
     */
    public XrCameraImageDataBaseHeaderBD set(
        XrStructureType type,
        long next
    ) {
        // Going through both setters marks type and next as set, which also makes later chain
        // inserts keep the given next value instead of treating it as empty.
        type(type);
        next(next);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     * @return this struct
     */
    @Override
    public XrCameraImageDataBaseHeaderBD set(XrCameraImageDataBaseHeaderBD src) {
        // Raw copy of SIZEOF bytes, including next, so both headers then share one chain. The
        // setter record here is not touched, so a later chain insert may still see next as unset.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    /** Returns a new {@code XrCameraImageDataBaseHeaderBD} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrCameraImageDataBaseHeaderBD malloc() {
        // Memory from nmemAllocChecked is not zeroed, so the instance is switched to expect both
        // setters; until next is set, the chain-insert methods start a fresh chain.
        var instance = new XrCameraImageDataBaseHeaderBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrCameraImageDataBaseHeaderBD} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrCameraImageDataBaseHeaderBD calloc() { return new XrCameraImageDataBaseHeaderBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null); }

    /** Returns a new {@code XrCameraImageDataBaseHeaderBD} instance allocated with {@link BufferUtils}. */
    public static XrCameraImageDataBaseHeaderBD create() { ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF); return new XrCameraImageDataBaseHeaderBD(MemoryUtil.memAddress(container), container); }

    /** Returns a new {@code XrCameraImageDataBaseHeaderBD} instance for the specified memory address. */
    public static XrCameraImageDataBaseHeaderBD create(long address) { return new XrCameraImageDataBaseHeaderBD(address, null); }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraImageDataBaseHeaderBD createSafe(long address) { return address == 0L ? null : create(address); }

    /**
     * Returns a new {@link XrCameraImageDataBaseHeaderBD.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes; for example, 4 headers at 16 bytes each come to 64.
        // All elements are marked for validation because the memory is not zeroed.
        var buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraImageDataBaseHeaderBD.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) { return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity); }

    /**
     * Returns a new {@link XrCameraImageDataBaseHeaderBD.Buffer} instance backed by a container created with {@link MemoryUtil#__create MemoryUtil.__create}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) { ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF); return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity); }

    /**
     * Create a {@link XrCameraImageDataBaseHeaderBD.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) { return new Buffer(address, capacity); }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) { return address == 0L ? null : create(address, capacity); }

    // -----------------------------------

    /** Returns a new {@code XrCameraImageDataBaseHeaderBD} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraImageDataBaseHeaderBD malloc(MemoryStack stack) {
        // Stack placement aligned to ALIGNOF and valid until that stack frame is popped. Like
        // malloc(), the memory is uninitialised, so the validation switch is set.
        var instance = new XrCameraImageDataBaseHeaderBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrCameraImageDataBaseHeaderBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrCameraImageDataBaseHeaderBD calloc(MemoryStack stack) { return new XrCameraImageDataBaseHeaderBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null); }

    /** Returns a new {@link XrCameraImageDataBaseHeaderBD.Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Stack counterpart of malloc(int); every element is marked for validation for the same
        // reason.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new {@link XrCameraImageDataBaseHeaderBD.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static Buffer calloc(int capacity, MemoryStack stack) { return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity); }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraImageDataBaseHeaderBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraImageDataBaseHeaderBD.NEXT); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraImageDataBaseHeaderBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraImageDataBaseHeaderBD.NEXT, value); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrCameraImageDataBaseHeaderBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraImageDataBaseHeaderBD> {

        /**
         * Each stored pointer is read back as a header view through create(long), whatever struct
         * type actually lives at that address.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrCameraImageDataBaseHeaderBD::create);
        }

        public static XrCameraImageDataBaseHeaderBD.PointerBuffer calloc(int capacity)  {
            return new XrCameraImageDataBaseHeaderBD.PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }
        /**
         * callocPointer zeroes the slots so that unfilled entries read as 0, while mallocPointer
         * below leaves them as found.
         */
        public static XrCameraImageDataBaseHeaderBD.PointerBuffer calloc(int capacity,  MemoryStack stack) {
            return new XrCameraImageDataBaseHeaderBD.PointerBuffer(stack.callocPointer(capacity));
        }
        public static XrCameraImageDataBaseHeaderBD.PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new XrCameraImageDataBaseHeaderBD.PointerBuffer(stack.mallocPointer(capacity));
        }
        /**
         * Writes the raw-buffer struct's address into slot index, so a derived image-data struct
         * can sit in an array of header pointers; reading that slot back yields a header view of
         * the same memory.
         */
        public void setByIndex(int index, XrCameraImageDataRawBufferBD struct) {
            getBufferView().put(index, struct.address());
        }

    }

    /**
     * An array of {@link XrCameraImageDataBaseHeaderBD} structs.
     */
    public static class Buffer extends StructBuffer<XrCameraImageDataBaseHeaderBD, Buffer> {

        /**
         * Shared factory for element views, and each view is created without a container.
         */
        private static final Function<Long, XrCameraImageDataBaseHeaderBD> ELEMENT_FACTORY = XrCameraImageDataBaseHeaderBD::create;

        /**
         * Creates a new {@code XrCameraImageDataBaseHeaderBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrCameraImageDataBaseHeaderBD#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are remaining bytes over SIZEOF, rounded down. For example, 40
            // bytes remaining with SIZEOF 16 gives 2 elements and leaves 8 bytes unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrCameraImageDataBaseHeaderBD.SIZEOF, container.remaining() / XrCameraImageDataBaseHeaderBD.SIZEOF, XrCameraImageDataBaseHeaderBD.SIZEOF);
        }

        /**
         * Creates a new {@code XrCameraImageDataBaseHeaderBD.Buffer} instance mapped to {@code capacity} {@code XrCameraImageDataBaseHeaderBD} elements
         * at the specified memory location.
         *
         * @param address  the memory location.
         * @param capacity the number of elements in the buffer.
         */
        public Buffer(long address, int capacity) {
            // No container is kept, so the caller owns the memory and its lifetime; mark -1 means
            // no mark is set.
            super(address, null, -1, 0, capacity, capacity, XrCameraImageDataBaseHeaderBD.SIZEOF);
        }

        /** Creates a new buffer instance importing the specified properties. */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrCameraImageDataBaseHeaderBD.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Lets StructBuffer make buffers of this concrete type from the given address, container,
         * mark, position, limit and capacity.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrCameraImageDataBaseHeaderBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /**
     * Reads both fields from memory directly, so an unset field prints whatever bytes are there.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("XrCameraImageDataBaseHeaderBD");
        sb.append("{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Delegates to setterValidation, whose state comes from the allocation path and the setters
     * called since, including those inside the chain-insert methods.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * Turns on the all-fields check that malloc enables at allocation.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Turns the all-fields check off for this instance without clearing the record of fields
     * already set.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * No type check is made here; the result is whatever XrCameraImageDataRawBufferBD.cast returns
     * for this header's memory.
     */
    public XrCameraImageDataRawBufferBD asXrCameraImageDataRawBufferBD(){
        return XrCameraImageDataRawBufferBD.cast(this);
    }
}
