/*
 * Maps a native struct with three fields onto off-heap memory: a structure-type code, a next
 * pointer, and an int flag for tracking planes. Each field is read or written at the struct's base
 * address plus a fixed offset, and the static block computes those offsets once. Instances and
 * Buffer elements are only views over an address. They own nothing except an optional ByteBuffer
 * container, which they keep referenced. Each typed setter writes memory and then records the
 * field name in a per-instance validation object. The malloc factories arm that object, so it can
 * tell which fields were never written on uninitialised memory.
 * XrGeospatialTrackerCreateInfoANDROID's next(XrGeospatialTrackerAnchorTrackingInfoANDROID)
 * prepends an instance to that struct's chain.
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
 * <p>Structure that can be chained onto {@link XrGeospatialTrackerCreateInfoANDROID} through its {@code next} field.</p>
 *
 * <h3>Valid Usage (Implicit)</h3>
 *
 * <ul>
 * <li><strong>{@code type}</strong> <strong>must</strong> be {@link com.caltetia.tamarin.openxrbindings.enums.XrStructureType#XR_TYPE_GEOSPATIAL_TRACKER_ANCHOR_TRACKING_INFO_ANDROID TYPE_GEOSPATIAL_TRACKER_ANCHOR_TRACKING_INFO_ANDROID}</li>
 * <li><strong>{@code next}</strong> <strong>must</strong> be {@code NULL} or a valid pointer to the next structure in a structure chain</li>
 * </ul>
 *
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrGeospatialTrackerAnchorTrackingInfoANDROID {
 *     XrStructureType type;
 *     void * next;
 *     XrBool32 shouldTrackPlanes;
 * }</code></pre>
 */
public class XrGeospatialTrackerAnchorTrackingInfoANDROID extends Struct<XrGeospatialTrackerAnchorTrackingInfoANDROID> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Per-field masks built from the field names and shared by every instance's validation object;
     * the names given here must match the strings the setters pass to setFieldCalled.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            SHOULDTRACKPLANES;

    static {
        // Member sizes in declaration order are a 4-byte type, an 8-byte pointer and a 4-byte
        // flag. With C-style padding the pointer aligns to 8, which gives offsets 0, 8 and 16, and
        // the 20 used bytes round up to a size of 24. The accessors use the computed constants,
        // not these figures.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // ALIGNOF is passed to the stack allocators, and SIZEOF is both the single-struct
        // allocation size and the element stride of Buffer.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are indexes into the member list above, so reordering the members changes which
        // field each constant addresses.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SHOULDTRACKPLANES = layout.offsetof(2);

        // Must be assigned before any instance exists, because the instance field initialiser
        // below reads FIELD_BIT_MASKS; running it in the static block guarantees that order.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "shouldTrackPlanes");

    }

    /**
     * Each view gets its own record of which fields were set, so two views on the same address, or
     * a struct filled through set(src), do not share it.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(
            "XrGeospatialTrackerAnchorTrackingInfoANDROID", FIELD_BIT_MASKS);

    /**
     * Wraps an existing address without allocating; container is null for raw addresses and
     * otherwise is held so the backing ByteBuffer stays reachable.
     */
    protected XrGeospatialTrackerAnchorTrackingInfoANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected XrGeospatialTrackerAnchorTrackingInfoANDROID create(long address, ByteBuffer container) {
        // Hook for the Struct base class; every view it builds this way starts with a fresh
        // validation record.
        return new XrGeospatialTrackerAnchorTrackingInfoANDROID(address, container);
    }

    /**
     * Creates a {@code XrGeospatialTrackerAnchorTrackingInfoANDROID} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrGeospatialTrackerAnchorTrackingInfoANDROID(ByteBuffer container) {
        // The struct starts at the container's current position, and __checkContainer is given
        // SIZEOF so the container can be checked against one struct's size.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** @return the value of the {@code type} field. */
    public XrStructureType type() {
        // Reads the raw int at TYPE and maps it through fromValue; the read ignores the validation
        // record, so on malloc memory it sees whatever bytes were there.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    /** @return the value of the {@code next} field. */
    public long next() {
        return nnext(addressUnsafe());
    }

    /** @return the value of the {@code shouldTrackPlanes} field. */
    public int shouldTrackPlanes() {
        // Returned as the raw 32-bit value stored in memory, not converted to a Java boolean.
        return nshouldTrackPlanes(addressUnsafe());
    }

    /** Sets the specified value to the {@code type} field. */
    public XrGeospatialTrackerAnchorTrackingInfoANDROID type(XrStructureType value) {
        // value.getValue() is evaluated first, so a null value throws before anything is written
        // or recorded; the field is marked only after the write.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    /** Sets the specified value to the {@code next} field. */
    public XrGeospatialTrackerAnchorTrackingInfoANDROID next(long value) {
        // Stores the raw address unchecked; 0 ends the chain at this struct.
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /** Sets the specified value to the {@code shouldTrackPlanes} field. */
    public XrGeospatialTrackerAnchorTrackingInfoANDROID shouldTrackPlanes(int value) {
        nshouldTrackPlanes(addressUnsafe(), value);
        setterValidation.setFieldCalled("shouldTrackPlanes");
        return this;
    }

    /**
     * Sets the {@code type} field to its default value.
     *
     */
    public XrGeospatialTrackerAnchorTrackingInfoANDROID type$Default() {
        // Writes the single type value the valid-usage rule allows, through the normal setter, so
        // the field is also marked as set.
        return type(XrStructureType.XR_TYPE_GEOSPATIAL_TRACKER_ANCHOR_TRACKING_INFO_ANDROID);
    }

    /** Initializes this struct with the specified values. */
    public XrGeospatialTrackerAnchorTrackingInfoANDROID set(
            XrStructureType type,
            long next,
            int shouldTrackPlanes
    ) {
        // Uses the public setters rather than the static n-methods so all three fields are marked
        // in the validation record.
        type(type);
        next(next);
        shouldTrackPlanes(shouldTrackPlanes);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     */
    @Override
    public XrGeospatialTrackerAnchorTrackingInfoANDROID set(XrGeospatialTrackerAnchorTrackingInfoANDROID src) {
        // Copies SIZEOF raw bytes, including src's next pointer, so afterwards both structs point
        // at the same chain; no setter runs, so this instance's record is left as it was.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Built from the getters, so it reads live memory on each call and prints next as a
        // decimal address.
        return "XrGeospatialTrackerAnchorTrackingInfoANDROID{" + "type=" +
                type() +
                ", " +
                "next=" +
                next() +
                ", " +
                "shouldTrackPlanes=" +
                shouldTrackPlanes() +
                '}'
        ;
    }

    @Override
    public void checkValidStateForUse(){
        // Delegates to this instance's record; this method and the two below are how callers query
        // it and switch the all-fields check on or off.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrGeospatialTrackerAnchorTrackingInfoANDROID} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrGeospatialTrackerAnchorTrackingInfoANDROID malloc() {
        // nmemAllocChecked returns uninitialised memory, so the instance is armed to expect every
        // field to be set; calloc() below skips this because its memory is zeroed.
        XrGeospatialTrackerAnchorTrackingInfoANDROID instance =  new XrGeospatialTrackerAnchorTrackingInfoANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrGeospatialTrackerAnchorTrackingInfoANDROID} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrGeospatialTrackerAnchorTrackingInfoANDROID calloc() {
        // Zeroed memory makes next read as 0 and shouldTrackPlanes as 0, and unlike malloc() the
        // validation record is not armed.
        return new XrGeospatialTrackerAnchorTrackingInfoANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrGeospatialTrackerAnchorTrackingInfoANDROID} instance allocated with {@link BufferUtils}. */
    public static XrGeospatialTrackerAnchorTrackingInfoANDROID create() {
        // The BufferUtils container is passed to the constructor, so the instance keeps a
        // reference to it.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrGeospatialTrackerAnchorTrackingInfoANDROID(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrGeospatialTrackerAnchorTrackingInfoANDROID} instance for the specified memory address. */
    public static XrGeospatialTrackerAnchorTrackingInfoANDROID create(long address) {
        // Neither allocates nor arms validation; the caller keeps ownership of the memory at
        // address.
        return new XrGeospatialTrackerAnchorTrackingInfoANDROID(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrGeospatialTrackerAnchorTrackingInfoANDROID createSafe(long address) {
        // Address 0 yields null instead of a view on address 0.
        return address == 0L ? null : new XrGeospatialTrackerAnchorTrackingInfoANDROID(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count is capacity * SIZEOF in int arithmetic and passes through __checkMalloc
        // before allocation; with a 24-byte struct, capacity 3 asks for 72 bytes.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // The block is uninitialised, so every element is armed, as single malloc() does.
        buf.markAllAsNeedsValidation();
        return buf;
    }


    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // nmemCallocChecked zeroes the block, so the elements are not marked as needing
        // validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a container allocated with {@link MemoryUtil#__create __create}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // Mark -1 means no mark; position starts at 0, and limit and capacity both equal the
        // element count, not the byte count.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Wraps caller-owned memory; capacity counts structs, not bytes.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrGeospatialTrackerAnchorTrackingInfoANDROID} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrGeospatialTrackerAnchorTrackingInfoANDROID malloc(MemoryStack stack) {
        // Aligned to ALIGNOF on the given stack; the memory is not cleared, so the instance is
        // armed like malloc().
        XrGeospatialTrackerAnchorTrackingInfoANDROID instance = new XrGeospatialTrackerAnchorTrackingInfoANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrGeospatialTrackerAnchorTrackingInfoANDROID} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrGeospatialTrackerAnchorTrackingInfoANDROID calloc(MemoryStack stack) {
        // ncalloc(ALIGNOF, 1, SIZEOF) zeroes one aligned struct, so validation is left unarmed.
        return new XrGeospatialTrackerAnchorTrackingInfoANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Stack counterpart of malloc(int): the memory is uninitialised, so every element is
        // armed.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed, aligned stack block of capacity structs; elements are not armed.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrGeospatialTrackerAnchorTrackingInfoANDROID.TYPE); }

    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrGeospatialTrackerAnchorTrackingInfoANDROID.NEXT); }

    /** Unsafe version of {@link #shouldTrackPlanes}. */
    public static int nshouldTrackPlanes(long struct) { return MemoryUtil.memGetInt(struct + XrGeospatialTrackerAnchorTrackingInfoANDROID.SHOULDTRACKPLANES); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrGeospatialTrackerAnchorTrackingInfoANDROID.TYPE, value); }

    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrGeospatialTrackerAnchorTrackingInfoANDROID.NEXT, value); }

    /** Unsafe version of {@link #shouldTrackPlanes(int) shouldTrackPlanes}. */
    public static void nshouldTrackPlanes(long struct, int value) { MemoryUtil.memPutInt(struct + XrGeospatialTrackerAnchorTrackingInfoANDROID.SHOULDTRACKPLANES, value); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrGeospatialTrackerAnchorTrackingInfoANDROID} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrGeospatialTrackerAnchorTrackingInfoANDROID> {

        /**
         * Each stored pointer becomes a struct view through create(long), so reading an element
         * wraps the address without allocating.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer){
            super(
                    underlyingPointerBuffer,
                    XrGeospatialTrackerAnchorTrackingInfoANDROID::create
            );
        }

        /**
         * Backed by PointerBufferView.createPointerBufferView rather than by a stack.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * callocPointer zeroes the slots, so each one starts as a null pointer.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * mallocPointer leaves the slots uninitialised, so each slot must be written before it is
         * read as a struct.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }
    /** An array of {@link XrGeospatialTrackerAnchorTrackingInfoANDROID} structs. */
    public static class Buffer extends StructBuffer<XrGeospatialTrackerAnchorTrackingInfoANDROID, Buffer> {

        /**
         * A single function shared by all Buffers; it turns an element address into a view, and
         * each view gets a fresh validation record.
         */
        private static final Function<Long, XrGeospatialTrackerAnchorTrackingInfoANDROID> ELEMENT_FACTORY = XrGeospatialTrackerAnchorTrackingInfoANDROID::create;

        /**
         * Creates a new {@code XrGeospatialTrackerAnchorTrackingInfoANDROID.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrGeospatialTrackerAnchorTrackingInfoANDROID#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the remaining bytes divided by SIZEOF with integer division, so trailing
            // partial bytes are ignored; with a 24-byte struct, 50 remaining bytes give 2
            // elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Full constructor used by create(long, ByteBuffer, ...) below and by the create(int)
         * factory to set mark, position, limit and capacity explicitly.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Creates a new {@code XrGeospatialTrackerAnchorTrackingInfoANDROID.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param capacity the buffer capacity
         */
        public Buffer(long address, int capacity) {
            // No container is held, so the caller owns and must keep the memory at address valid.
            super(address, null, -1, 0, capacity, capacity, SIZEOF);
        }


        /**
         * Returns the concrete type so calls chained through the base class keep returning Buffer.
         */
        @Override
        protected Buffer self() {
            return this;
        }
        /**
         * Base-class hook for building another Buffer over the same memory with the given mark,
         * position, limit and capacity.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark,int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }
        /**
         * Supplies the shared factory, so element views are built with create(long).
         */
        @Override
        protected Function<Long,XrGeospatialTrackerAnchorTrackingInfoANDROID> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
