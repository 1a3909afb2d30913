/*
 * Maps a two-field native struct, a structure-type code and a next pointer, onto off-heap memory
 * at fixed offsets computed once in the static block. Its typed next setter prepends an
 * XrGeospatialTrackerAnchorTrackingInfoANDROID to the chain. It first asks the validation record
 * whether next was ever written, so it does not link in uninitialised bytes. Setters write memory
 * and then record the field name. The malloc factories arm that record, while the calloc
 * factories, whose memory is zeroed, do not. Instances and Buffer elements are views over an
 * address and hold at most a ByteBuffer container.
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
 * <p>Structure used to create a geospatial tracker.</p>
 *
 * <h3>Valid Usage (Implicit)</h3>
 *
 * <ul>
 * <li><strong>{@code type}</strong> <strong>must</strong> be {@link com.caltetia.tamarin.openxrbindings.enums.XrStructureType#XR_TYPE_GEOSPATIAL_TRACKER_CREATE_INFO_ANDROID TYPE_GEOSPATIAL_TRACKER_CREATE_INFO_ANDROID}</li>
 * <li><strong>{@code next}</strong> <strong>must</strong> be {@code NULL} or a valid pointer to the next structure in a structure chain.</li>
 * </ul>
 *
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrGeospatialTrackerCreateInfoANDROID {
 *     XrStructureType type;
 *     void * next;
 * }</code></pre>
 */
public class XrGeospatialTrackerCreateInfoANDROID extends Struct<XrGeospatialTrackerCreateInfoANDROID> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Masks for the two field names; these must match the strings the setters and
     * isFieldAwaitingSet use.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT;

    static {
        // A 4-byte type followed by an 8-byte pointer; with C-style padding the pointer sits at
        // offset 8, giving a 16-byte struct aligned to 8.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8)
        );

        // SIZEOF is the allocation size and the Buffer stride, and ALIGNOF goes to the stack
        // allocators.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Indexes refer to the member order above, so the two lists must change together.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);

        // Assigned in the static block, before any instance field initialiser reads it.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next");

    }

    /**
     * Per-instance record of which fields were written; another view on the same address starts
     * with its own empty record.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(
            "XrGeospatialTrackerCreateInfoANDROID", FIELD_BIT_MASKS);

    /**
     * Container is null for raw addresses, otherwise it is kept so the backing ByteBuffer stays
     * reachable.
     */
    protected XrGeospatialTrackerCreateInfoANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected XrGeospatialTrackerCreateInfoANDROID create(long address, ByteBuffer container) {
        // Struct base-class hook; each view it builds has a fresh validation record.
        return new XrGeospatialTrackerCreateInfoANDROID(address, container);
    }

    /**
     * Creates a {@code XrGeospatialTrackerCreateInfoANDROID} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrGeospatialTrackerCreateInfoANDROID(ByteBuffer container) {
        // Begins at the container's current position, and SIZEOF is passed so the container can be
        // checked against one struct.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** @return the value of the {@code type} field. */
    public XrStructureType type() {
        // Maps the raw int at TYPE through fromValue without consulting the validation record.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    /** @return the value of the {@code next} field. */
    public long next() {
        // Raw pointer value; 0 means no chained struct.
        return nnext(addressUnsafe());
    }

    /** Sets the specified value to the {@code type} field. */
    public XrGeospatialTrackerCreateInfoANDROID type(XrStructureType value) {
        // A null value throws in getValue() before memory or the record is touched.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    /** Sets the specified value to the {@code next} field. */
    public XrGeospatialTrackerCreateInfoANDROID next(long value) {
        // Overwrites the chain head outright; anything previously linked is dropped unless the
        // caller relinks it.
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Sets the {@code type} field to its default value.
     *
     */
    public XrGeospatialTrackerCreateInfoANDROID type$Default() {
        // Writes the only type value the valid-usage rule accepts, via the normal setter, so it is
        // also recorded.
        return type(XrStructureType.XR_TYPE_GEOSPATIAL_TRACKER_CREATE_INFO_ANDROID);
    }

    /**
     * Sets the specified {@link XrGeospatialTrackerAnchorTrackingInfoANDROID} to the {@code next} field, and adds it to the
     * struct's structure chain.
     *
     */
    public XrGeospatialTrackerCreateInfoANDROID next(XrGeospatialTrackerAnchorTrackingInfoANDROID value) {
        // The existing head is read only once next has been written, so uninitialised malloc
        // memory is never taken as a pointer. In that case it is treated as 0 instead.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0L : next();
        // Prepends value: its next is set to the old head, and this struct's next to value's
        // address. If this -> X before the call, the chain is this -> value -> X afterwards. Both
        // setters run, so both next fields are marked as set.
        return next(value.next(currentNext).address());
    }

    /** Initializes this struct with the specified values. */
    public XrGeospatialTrackerCreateInfoANDROID set(
            XrStructureType type,
            long next
    ) {
        // Public setters are used so both fields are recorded in the validation object.
        type(type);
        next(next);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     */
    @Override
    public XrGeospatialTrackerCreateInfoANDROID set(XrGeospatialTrackerCreateInfoANDROID src) {
        // Copies SIZEOF raw bytes, so both structs then share src's chain; no setter runs, so this
        // instance's record is unchanged.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reads live memory through the getters on each call and prints next as a decimal address.
        return "XrGeospatialTrackerCreateInfoANDROID{" + "type=" +
                type() +
                ", " +
                "next=" +
                next() +
                '}'
        ;
    }

    @Override
    public void checkValidStateForUse(){
        // Delegates to this instance's record, which this method and the two below query or switch
        // on and off.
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

    /** Returns a new {@code XrGeospatialTrackerCreateInfoANDROID} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrGeospatialTrackerCreateInfoANDROID malloc() {
        // Uninitialised memory, so the instance is armed; this also makes the chaining setter
        // treat next as 0 until it is written.
        XrGeospatialTrackerCreateInfoANDROID instance =  new XrGeospatialTrackerCreateInfoANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrGeospatialTrackerCreateInfoANDROID} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrGeospatialTrackerCreateInfoANDROID calloc() {
        // Zeroed memory, so next reads as 0 and the record is not armed.
        return new XrGeospatialTrackerCreateInfoANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrGeospatialTrackerCreateInfoANDROID} instance allocated with {@link BufferUtils}. */
    public static XrGeospatialTrackerCreateInfoANDROID create() {
        // The BufferUtils container is passed on so the instance keeps a reference to it.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrGeospatialTrackerCreateInfoANDROID(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrGeospatialTrackerCreateInfoANDROID} instance for the specified memory address. */
    public static XrGeospatialTrackerCreateInfoANDROID create(long address) {
        // Neither allocates nor arms validation; the memory stays owned by the caller.
        return new XrGeospatialTrackerCreateInfoANDROID(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrGeospatialTrackerCreateInfoANDROID createSafe(long address) {
        // Address 0 yields null rather than a view.
        return address == 0L ? null : new XrGeospatialTrackerCreateInfoANDROID(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes, computed as an int and checked by __checkMalloc; with
        // a 16-byte struct, capacity 4 asks for 64 bytes.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Every element is armed because the block is uninitialised.
        buf.markAllAsNeedsValidation();
        return buf;
    }


    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Zeroed block; the elements are not armed.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a container allocated with {@link MemoryUtil#__create __create}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // The container holds capacity * SIZEOF bytes, while the buffer's limit and capacity count
        // structs; mark -1 means unset.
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
        // Wraps caller memory; capacity is a struct count.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer createSafe(long address, int capacity) {
        // Address 0 yields null instead of a Buffer.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrGeospatialTrackerCreateInfoANDROID} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrGeospatialTrackerCreateInfoANDROID malloc(MemoryStack stack) {
        // Aligned stack memory that is not cleared, so the instance is armed.
        XrGeospatialTrackerCreateInfoANDROID instance = new XrGeospatialTrackerCreateInfoANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrGeospatialTrackerCreateInfoANDROID} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrGeospatialTrackerCreateInfoANDROID calloc(MemoryStack stack) {
        // One zeroed, aligned struct on the stack, left unarmed.
        return new XrGeospatialTrackerCreateInfoANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Uninitialised stack block, so every element is armed.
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
        // Zeroed stack block of capacity structs; the elements are not armed.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrGeospatialTrackerCreateInfoANDROID.TYPE); }

    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrGeospatialTrackerCreateInfoANDROID.NEXT); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrGeospatialTrackerCreateInfoANDROID.TYPE, value); }

    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrGeospatialTrackerCreateInfoANDROID.NEXT, value); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrGeospatialTrackerCreateInfoANDROID} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrGeospatialTrackerCreateInfoANDROID> {

        /**
         * Turns each stored pointer into a view through create(long) when it is read.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer){
            super(
                    underlyingPointerBuffer,
                    XrGeospatialTrackerCreateInfoANDROID::create
            );
        }

        /**
         * The underlying view comes from PointerBufferView.createPointerBufferView rather than a
         * stack.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * callocPointer zeroes the slots, so each starts as a null pointer.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * The slots start uninitialised and must be written before they are read.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }
    /** An array of {@link XrGeospatialTrackerCreateInfoANDROID} structs. */
    public static class Buffer extends StructBuffer<XrGeospatialTrackerCreateInfoANDROID, Buffer> {

        /**
         * A single factory shared by all Buffers for wrapping each element address in a view.
         */
        private static final Function<Long, XrGeospatialTrackerCreateInfoANDROID> ELEMENT_FACTORY = XrGeospatialTrackerCreateInfoANDROID::create;

        /**
         * Creates a new {@code XrGeospatialTrackerCreateInfoANDROID.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrGeospatialTrackerCreateInfoANDROID#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the remaining bytes divided by SIZEOF, truncated; with a 16-byte struct,
            // 40 remaining bytes give 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Full constructor used by create(long, ByteBuffer, ...) below and by create(int).
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Creates a new {@code XrGeospatialTrackerCreateInfoANDROID.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param capacity the buffer capacity
         */
        public Buffer(long address, int capacity) {
            // Holds no container, so the caller keeps the memory alive.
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
         * Base-class hook for a new Buffer over the same memory with the given mark, position,
         * limit and capacity.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark,int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }
        /**
         * Supplies the shared factory that builds element views.
         */
        @Override
        protected Function<Long,XrGeospatialTrackerCreateInfoANDROID> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
