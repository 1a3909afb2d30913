/*
 * Maps a two-field native struct, an int type tag followed by a pointer to a chain of further
 * structs, onto off-heap memory, and reads and writes each field at a fixed byte offset from a
 * base address. The static block works out size, alignment and offsets once. Each instance
 * accessor adds an offset to addressUnsafe() and calls the static n-prefixed accessors. A
 * per-instance validation object, switched on by the malloc factories, records which setters have
 * run for checkValidStateForUse. The typed next overloads put filter structs at the head of the
 * chain, and Buffer and PointerBuffer give array and pointer-array views over the same layout.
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
 * <h3>Layout</h3>
 * 
 * <pre><code>
 * struct XrSenseDataQueryInfoBD {
 *     XrStructureType {@link #type};
 *     void const * {@link #next};
 * }</code></pre>
 */
public class XrSenseDataQueryInfoBD extends Struct<XrSenseDataQueryInfoBD> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Built once from the field names and shared by every instance; each instance's validation
     * object uses these masks to record which setters have been called.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT;

    static {
        // Member order fixes the offsets below: index 0 is the 4-byte slot read as an int type,
        // and index 1 is the 8-byte slot read and written as an address. Layout decides any
        // padding between them, so offsets are taken from it rather than added up by hand.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8)
        );

        // SIZEOF is the per-element stride that every allocation and Buffer below uses, so it must
        // come from the same layout as the offsets.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are looked up by member index, so reordering the __member calls above changes
        // which field each constant points at.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);

        // These names must be spelled exactly as the strings that the setters pass to
        // setFieldCalled and that the chaining methods pass to isFieldAwaitingSet.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next");
    }
    /**
     * Held per instance, so two wrappers over the same address keep separate records of which
     * setters have run; the malloc factories switch it on for the instances they return.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSenseDataQueryInfoBD", FIELD_BIT_MASKS);

    /**
     * Creates a {@code XrSenseDataQueryInfoBD} instance at the specified memory address, optionally backed by the given {@link ByteBuffer} container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    protected XrSenseDataQueryInfoBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * {@inheritDoc}
     *
     * <p>Creates a {@code XrSenseDataQueryInfoBD} instance for the specified memory {@code address}.</p>
     */
    @Override
    protected XrSenseDataQueryInfoBD create(long address, ByteBuffer container) {
        // Lets the shared Struct code build new wrappers of this exact type for a given address,
        // passing the container along.
        return new XrSenseDataQueryInfoBD(address, container);
    }

    public XrSenseDataQueryInfoBD(ByteBuffer container) {
        // The address is taken from the container, and __checkContainer checks the container
        // against SIZEOF before it is stored; this constructor does not switch on setter
        // validation.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@code XrStructureType} */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSenseDataQueryInfoBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSenseDataQueryInfoBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /**
     * Sets the default value for {@link #type}.
     *
     * <p>This method will write the default value to the struct immediately, <b>and at the time of it being called.</b>, it is not lazily evaluated on serialization.</p>
     */
    public XrSenseDataQueryInfoBD type$Default() { return type(XrStructureType.XR_TYPE_SENSE_DATA_QUERY_INFO_BD); }

    /** Chains a {@link XrSenseDataFilterUuidBD} to this struct. */
    public XrSenseDataQueryInfoBD next(XrSenseDataFilterUuidBD value) {
        // If validation still reports next as unset, the slot may hold uninitialised bytes from
        // malloc, so 0 is used as the tail instead of reading it; otherwise the existing chain is
        // kept.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : next();
        // Prepends value: its next is pointed at the current chain, then this struct's next is
        // pointed at value. With this -> A, calling next(B) gives this -> B -> A, so the most
        // recently added filter comes first. Value's memory must stay live while the chain is in
        // use.
        return next(value.next(currentNext).address());
    }
    /** Chains a {@link XrSenseDataFilterSemanticBD} to this struct. */
    public XrSenseDataQueryInfoBD next(XrSenseDataFilterSemanticBD value) {
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : next();
        // Same prepend as the UUID-filter overload, so the semantic filter becomes the new head of
        // the chain.
        return next(value.next(currentNext).address());
    }
    /** Chains a {@link XrSenseDataFilterPlaneOrientationBD} to this struct. */
    public XrSenseDataQueryInfoBD next(XrSenseDataFilterPlaneOrientationBD value) {
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : next();
        // Same prepend: the plane-orientation filter goes in front of whatever the chain already
        // held.
        return next(value.next(currentNext).address());
    }
    /** Chains a {@link XrSenseDataFilterDynamicObjectTypeBD} to this struct. */
    public XrSenseDataQueryInfoBD next(XrSenseDataFilterDynamicObjectTypeBD value) {
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : next();
        // Same prepend: the dynamic-object-type filter becomes the head, and any earlier filters
        // follow it.
        return next(value.next(currentNext).address());
    }

    /** Initializes this struct with the specified values. */
    public XrSenseDataQueryInfoBD set(
        XrStructureType type,
        long next
    ) {
        // Goes through the setters rather than raw writes, so both fields are recorded as set for
        // validation.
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
    public XrSenseDataQueryInfoBD set(XrSenseDataQueryInfoBD src) {
        // Copies SIZEOF raw bytes, including the next pointer, so both structs then point at the
        // same chain. The setters are bypassed, so this struct's validation record is not updated.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("XrSenseDataQueryInfoBD{");
        // type() maps the stored int back through XrStructureType.fromValue, so printing runs that
        // lookup on whatever int the memory holds.
        sb.append("type=").append(type());
        sb.append(", ");
        // The next field is printed as the raw address number, not as the struct it points at.
        sb.append("next=").append(next());
        sb.append('}');
        return sb.toString();
    }

    public void checkValidStateForUse(){
        // Delegates to this instance's validation object, which checks its own record of setter
        // calls.
        setterValidation.checkValidStateForUse();
    }

    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSenseDataQueryInfoBD} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed. */
    public static XrSenseDataQueryInfoBD malloc() {
        // nmemAllocChecked returns uninitialised memory, so validation is switched on to require
        // that fields be set before use; the caller must free the memory.
        XrSenseDataQueryInfoBD malloc = new XrSenseDataQueryInfoBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        malloc.setterValidation.setNeedsToValidateAllMethodsCalled();
        return malloc;
    }

    /** Returns a new {@code XrSenseDataQueryInfoBD} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed. */
    public static XrSenseDataQueryInfoBD calloc() {
        // Zeroed memory leaves type as 0 and next as a null pointer, so validation is not switched
        // on here.
        return new XrSenseDataQueryInfoBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrSenseDataQueryInfoBD} instance allocated with {@link BufferUtils}. */
    public static XrSenseDataQueryInfoBD create() {
        // The memory belongs to a ByteBuffer that the wrapper keeps, so no explicit free is
        // needed; validation is not switched on.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSenseDataQueryInfoBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSenseDataQueryInfoBD} instance for the specified memory address. */
    public static XrSenseDataQueryInfoBD create(long address) {
        // Wraps existing memory without allocating or zeroing it; the caller owns that memory and
        // must keep it live.
        return new XrSenseDataQueryInfoBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSenseDataQueryInfoBD createSafe(long address) {
        // Address 0 maps to a null reference instead of a wrapper over address 0.
        return address == 0L ? null : new XrSenseDataQueryInfoBD(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The size is capacity * SIZEOF in int arithmetic and goes through __checkMalloc before
        // allocating. Every element is marked as needing validation because the bytes are
        // uninitialised.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Count and element size go to calloc separately, and the zeroed elements are not marked
        // for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // A mark of -1 means no mark is set; position 0 and a limit equal to capacity expose every
        // element.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Nothing is allocated: capacity elements of SIZEOF bytes starting at address are taken as
        // the caller's memory.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Address 0 gives null rather than a buffer over address 0.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@link XrSenseDataQueryInfoBD} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSenseDataQueryInfoBD malloc(MemoryStack stack) {
        // ALIGNOF is passed so the stack places the struct on its required alignment. As with
        // malloc(), the bytes are uninitialised, so validation is switched on.
        XrSenseDataQueryInfoBD malloc =  new XrSenseDataQueryInfoBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        malloc.setterValidation.setNeedsToValidateAllMethodsCalled();
        return malloc;
    }

    /**
     * Returns a new {@link XrSenseDataQueryInfoBD} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSenseDataQueryInfoBD calloc(MemoryStack stack) {
        // The stack memory is zeroed, so validation is left off, as in calloc().
        return new XrSenseDataQueryInfoBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Takes one stack block of capacity * SIZEOF bytes aligned to ALIGNOF, and marks every
        // element as needing validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // The zeroed stack block gives each element type 0 and a null next, with no validation
        // marks.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSenseDataQueryInfoBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSenseDataQueryInfoBD.NEXT); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSenseDataQueryInfoBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSenseDataQueryInfoBD.NEXT, value); }

    // -----------------------------------

    /** An array of pointers to {@link XrSenseDataQueryInfoBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSenseDataQueryInfoBD> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer read from the view becomes a wrapper through create(long), so elements
            // carry no container and no validation.
            super(underlyingPointerBuffer, XrSenseDataQueryInfoBD::create);
        }

        public static PointerBuffer calloc(int capacity){
            // Without a stack, the pointer array comes from
            // PointerBufferView.createPointerBufferView.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack){
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack){
            // mallocPointer leaves the pointer slots uninitialised, unlike the two calloc
            // variants.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }


    }

    /**
     * An array of {@link XrSenseDataQueryInfoBD} structs.
     *
     * <h3>Layout</h3>
     *
     * <pre><code>
     * struct XrSenseDataQueryInfoBD {
     *     XrStructureType {@link XrSenseDataQueryInfoBD#type};
     *     void const * {@link XrSenseDataQueryInfoBD#next};
     * }</code></pre>
     */
    public static class Buffer extends StructBuffer<XrSenseDataQueryInfoBD, Buffer> {

        /**
         * Used by the StructBuffer base to wrap each element address; create(long) gives wrappers
         * with no container reference.
         */
        private static final Function<Long, XrSenseDataQueryInfoBD> ELEMENT_FACTORY = XrSenseDataQueryInfoBD::create;

        /**
         * Creates a new {@code XrSenseDataQueryInfoBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSenseDataQueryInfoBD#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the remaining bytes divided by SIZEOF using integer division,
            // so trailing bytes short of a whole struct are ignored. For example, 40 remaining
            // bytes with a 16-byte struct give 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSenseDataQueryInfoBD.SIZEOF, container.remaining() / XrSenseDataQueryInfoBD.SIZEOF, XrSenseDataQueryInfoBD.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Wraps foreign memory with no container, starting at position 0 with the limit equal
            // to capacity.
            super(address, null, -1, 0, cap, cap, XrSenseDataQueryInfoBD.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSenseDataQueryInfoBD.SIZEOF);
        }

        @Override
        protected Buffer self() { return this; }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets the StructBuffer base build new views of this type with the given mark,
            // position, limit and capacity, passing the container along.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSenseDataQueryInfoBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
