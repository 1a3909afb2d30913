/*
 * Maps one native event record onto raw memory so Java code reads and writes it in place: a
 * structure-type tag, a next pointer, a provider handle and a new provider-state code. Field
 * offsets are fixed once in the static initializer. Instance accessors pass their base address to
 * the static n-accessors, converting the handle and state to and from XrSenseDataProviderBD and
 * XrSenseDataProviderStateBD at that boundary. Each setter also reports its field name to a
 * per-instance StructSetterValidationObject, which malloc-allocated instances switch on so
 * checkValidStateForUse can catch unset fields. Buffer exposes a contiguous array of these records
 * and PointerBuffer an array of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSenseDataProviderStateBD;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSenseDataProviderBD;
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
 * struct XrEventDataSenseDataProviderStateChangedBD {
 *     XrStructureType {@link #type};
 *     void * {@link #next};
 *     XrSenseDataProviderBD {@link #provider};
 *     XrSenseDataProviderStateBD {@link #newState};
 * }</code></pre>
 */
public class XrEventDataSenseDataProviderStateChangedBD extends Struct<XrEventDataSenseDataProviderStateChangedBD> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Masks built once from the four field names and shared by every instance's tracker. The
     * setters report these exact strings, so a renamed field needs both places changed together.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
            TYPE,
            NEXT,
            PROVIDER,
            NEWSTATE;

    static {
        // Member sizes in declaration order: 4 for the type tag, 8 for the next pointer, 8 for the
        // provider handle and 4 for the state. The layout works out padding and total size from
        // them, so moving an entry would shift the offsets the accessors read and write.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(4)
        );

        // SIZEOF is the stride for every allocation, raw copy and Buffer element; ALIGNOF is
        // passed to every MemoryStack allocation.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are fetched by member index, so indices 0 to 3 must stay in the order given to
        // __struct.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        PROVIDER = layout.offsetof(2);
        NEWSTATE = layout.offsetof(3);
        // Names are listed in declaration order and must match the strings passed to
        // setFieldCalled in the setters.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type",
                "next", "provider", "newState");
    }

    /**
     * A new tracker per Java object: cast, create(long) and the Buffer element factory each
     * produce objects with fresh trackers, even over memory that another view already filled.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataSenseDataProviderStateChangedBD", FIELD_BIT_MASKS);

    /**
     * Wraps existing memory without allocating; container is the Java buffer backing the address,
     * or null for memory held outside Java buffers.
     */
    protected XrEventDataSenseDataProviderStateChangedBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrEventDataSenseDataProviderStateChangedBD create(long address, ByteBuffer container) {
        return new XrEventDataSenseDataProviderStateChangedBD(address, container);
    }

    /**
     * Fails with IllegalArgumentException when the header carries any other structure-type tag.
     * Otherwise the new object shares the header's address and container, so no bytes are copied.
     */
    public static XrEventDataSenseDataProviderStateChangedBD cast(XrEventDataBaseHeader from){
        if (from.type() != XrStructureType.XR_TYPE_EVENT_DATA_SENSE_DATA_PROVIDER_STATE_CHANGED_BD){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_SENSE_DATA_PROVIDER_STATE_CHANGED_BD actual: " + from.type());
        }

        return new XrEventDataSenseDataProviderStateChangedBD(from.address(), from.container());
    }

    /**
     * Creates a {@code XrEventDataSenseDataProviderStateChangedBD} instance at the current position of the specified {@link ByteBuffer} container.
     * Changes to the buffer's content will be visible in the struct instance and vice versa.
     */
    public XrEventDataSenseDataProviderStateChangedBD(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** Returns the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** Returns the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /**
     * Reads the handle as a plain 64-bit value and wraps it in a new XrSenseDataProviderBD on
     * every call, so two calls yield distinct objects for the same handle.
     */
    public XrSenseDataProviderBD provider() { return new XrSenseDataProviderBD(nprovider(addressUnsafe())); }
    /**
     * Decodes the stored 32-bit state through fromValue each time it is read; nothing is cached.
     */
    public XrSenseDataProviderStateBD newState() { return XrSenseDataProviderStateBD.fromValue(nnewState(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrEventDataSenseDataProviderStateChangedBD type(XrStructureType value) {
        // A null value throws NullPointerException at getValue() before memory or the tracker is
        // touched; the field is recorded only after the write.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }
    /** Sets the specified value to the {@code next} field. */
    public XrEventDataSenseDataProviderStateChangedBD next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }
    /** Sets the specified value to the {@code provider} field. */
    public XrEventDataSenseDataProviderStateChangedBD provider(XrSenseDataProviderBD value) {
        // Only the handle's raw 64-bit value from getRawHandle is stored; the handle object itself
        // is not kept, and a null handle throws before any write.
        nprovider(addressUnsafe(), value.getRawHandle());
        setterValidation.setFieldCalled("provider");
        return this;
    }
    /** Sets the specified value to the {@code newState} field. */
    public XrEventDataSenseDataProviderStateChangedBD newState(XrSenseDataProviderStateBD value) {
        // Writes the enum's numeric value, then records newState as set; a null state throws at
        // getValue() first.
        nnewState(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("newState");
        return this;
    }

    /** Sets the {@code type} field to its default value. */
    public XrEventDataSenseDataProviderStateChangedBD type$Default() { return type(XrStructureType.XR_TYPE_EVENT_DATA_SENSE_DATA_PROVIDER_STATE_CHANGED_BD); }
    /** Initializes this struct with the specified values. */
    public XrEventDataSenseDataProviderStateChangedBD set(
            XrStructureType type,
            long next,
            XrSenseDataProviderBD provider,
            XrSenseDataProviderStateBD newState
    ) {
        // Each setter writes and records at once, in field order. An exception partway leaves
        // earlier fields stored: a null provider leaves type and next written and recorded, while
        // provider and newState are untouched.
        type(type);
        next(next);
        provider(provider);
        newState(newState);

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
    public XrEventDataSenseDataProviderStateChangedBD set(XrEventDataSenseDataProviderStateChangedBD src) {
        // Raw copy of SIZEOF bytes from src. No setter is called, so this instance's tracker
        // records none of the copied fields as set.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        // Rereads memory through the getters, so provider appears as whatever a freshly made
        // XrSenseDataProviderBD prints and newState as its decoded enum.
        final StringBuilder sb = new StringBuilder("XrEventDataSenseDataProviderStateChangedBD{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("provider=").append(provider());
        sb.append(", ");
        sb.append("newState=").append(newState());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse()
    {
        // Delegates to the tracker holding the field names this instance's setters have reported.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled()
    {
        // Turns on the all-fields requirement; malloc() and the stack malloc variants do this
        // themselves after allocating.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled()
    {
        // Turns off the requirement that the malloc factories switch on.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    public XrEventDataBaseHeader asParent(){
        // Header view over the same address and container, the reverse of cast, made without
        // checking the type tag.
        return new XrEventDataBaseHeader(address(), container());
    }

    /**
     * Returns a new {@code XrEventDataSenseDataProviderStateChangedBD} instance allocated with malloc.
     */
    public static XrEventDataSenseDataProviderStateChangedBD malloc() {
        // Malloc memory is not zeroed, so validation is switched on to require every field to be
        // set. The null container means no Java buffer owns this memory.
        XrEventDataSenseDataProviderStateChangedBD instance = new XrEventDataSenseDataProviderStateChangedBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrEventDataSenseDataProviderStateChangedBD} instance allocated with calloc.
     */
    public static XrEventDataSenseDataProviderStateChangedBD calloc() {
        // Zero-filled memory, so validation stays off and every field, including the provider
        // handle, reads as zero until set.
        return new XrEventDataSenseDataProviderStateChangedBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrEventDataSenseDataProviderStateChangedBD} instance allocated with {@link BufferUtils}.
     */
    public static XrEventDataSenseDataProviderStateChangedBD create() {
        // The BufferUtils container is kept as the backing buffer, tying this struct's memory to
        // that Java buffer object.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrEventDataSenseDataProviderStateChangedBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrEventDataSenseDataProviderStateChangedBD} instance for the specified memory address. */
    public static XrEventDataSenseDataProviderStateChangedBD create(long address) {
        // Wraps address as is, with no allocation and no check; the memory must span at least
        // SIZEOF bytes.
        return new XrEventDataSenseDataProviderStateChangedBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrEventDataSenseDataProviderStateChangedBD createSafe(long address) {
        // Returns null for address 0 instead of a view whose accessors would work from address 0
        // plus the field offsets.
        return address == 0L ? null : new XrEventDataSenseDataProviderStateChangedBD(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with malloc.
     *
     * @return the new buffer
     */
    public static XrEventDataSenseDataProviderStateChangedBD.Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes; with a SIZEOF of 32, 4 elements take 128 bytes. Every
        // element is then marked for validation because the memory is not zeroed.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with calloc.
     *
     * @return the new buffer
     */
    public static XrEventDataSenseDataProviderStateChangedBD.Buffer calloc(int capacity) {
        // Zeroing allocation with count and element size given separately; nothing is marked for
        // validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     */
    public static XrEventDataSenseDataProviderStateChangedBD.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // The Buffer keeps the new container, with no mark (-1), position 0, and limit and
        // capacity equal to capacity.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     */
    public static XrEventDataSenseDataProviderStateChangedBD.Buffer create(long address, int capacity) {
        // Views capacity records at address; no memory is allocated and the address is not
        // checked.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrEventDataSenseDataProviderStateChangedBD.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }
    
    /**
     * Returns a new {@code XrEventDataSenseDataProviderStateChangedBD} instance allocated on the specified {@link MemoryStack}.
     */
    public static XrEventDataSenseDataProviderStateChangedBD malloc(MemoryStack stack) {
        // Stack memory aligned to ALIGNOF and not zeroed, so validation is switched on just as in
        // malloc().
        XrEventDataSenseDataProviderStateChangedBD instance = new XrEventDataSenseDataProviderStateChangedBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new zeroed {@code XrEventDataSenseDataProviderStateChangedBD} instance allocated on the specified {@link MemoryStack}.
     */
    public static XrEventDataSenseDataProviderStateChangedBD calloc(MemoryStack stack) {
        // Zeroed stack memory; validation is left off.
        return new XrEventDataSenseDataProviderStateChangedBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @return the new buffer
     */
    public static XrEventDataSenseDataProviderStateChangedBD.Buffer malloc(int capacity, MemoryStack stack) {
        // A single stack block aligned to ALIGNOF holds every element at SIZEOF strides. All
        // elements are marked for validation since the block is not zeroed.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new zeroed {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @return the new buffer
     */
    public static XrEventDataSenseDataProviderStateChangedBD.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack block for capacity elements; no validation marking.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataSenseDataProviderStateChangedBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrEventDataSenseDataProviderStateChangedBD.NEXT); }
    /**
     * Returns the stored handle as a bare long; provider() is the accessor that wraps it in a
     * handle object.
     */
    public static long nprovider(long struct) { return MemoryUtil.memGetLong(struct + XrEventDataSenseDataProviderStateChangedBD.PROVIDER); }
    /**
     * Returns the state's raw 32-bit code without decoding it; newState() converts it to the enum.
     */
    public static int nnewState(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataSenseDataProviderStateChangedBD.NEWSTATE); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataSenseDataProviderStateChangedBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrEventDataSenseDataProviderStateChangedBD.NEXT, value); }
    /**
     * Raw writers such as this skip setterValidation, so a value stored here is not recorded as
     * set.
     */
    public static void nprovider(long struct, long value) { MemoryUtil.memPutLong(struct + XrEventDataSenseDataProviderStateChangedBD.PROVIDER, value); }
    public static void nnewState(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataSenseDataProviderStateChangedBD.NEWSTATE, value); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrEventDataSenseDataProviderStateChangedBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrEventDataSenseDataProviderStateChangedBD> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Turns each pointer in the underlying view into a struct view through create(long),
            // with no allocation and no address check.
            super(underlyingPointerBuffer, XrEventDataSenseDataProviderStateChangedBD::create);
        }

        /**
         * Returns a new {@link PointerBuffer} instance with the specified capacity.
         *
         * @param capacity the buffer capacity
         */
        public static PointerBuffer calloc(int capacity) {
            // Storage comes from PointerBufferView.createPointerBufferView rather than from a
            // MemoryStack.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         *
         * @param capacity the buffer capacity
         *
         * @return the new buffer
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Pointer storage taken from the given stack through callocPointer.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         *
         * @param capacity the buffer capacity
         *
         * @return the new buffer
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Pointer storage taken from the given stack through mallocPointer rather than
            // callocPointer.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    // -----------------------------------

    /**
     * An array of {@link XrEventDataSenseDataProviderStateChangedBD} structs.
     */
    public static class Buffer extends StructBuffer<XrEventDataSenseDataProviderStateChangedBD, Buffer> {

        /**
         * One factory shared by all Buffers; StructBuffer obtains it through getElementFactory to
         * build a view at an element's address, each with its own fresh tracker.
         */
        private static final Function<Long, XrEventDataSenseDataProviderStateChangedBD> ELEMENT_FACTORY = (address) -> XrEventDataSenseDataProviderStateChangedBD.create(address);

        /**
         * Creates a new {@code XrEventDataSenseDataProviderStateChangedBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible in the buffer and vice versa.</p>
         *
         * @param container the container for the buffer
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the remaining bytes divided by SIZEOF, rounded down. With a SIZEOF of
            // 32, 70 remaining bytes give 2 elements and 6 bytes are left unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrEventDataSenseDataProviderStateChangedBD.Buffer} instance that will manage a buffer at the specified memory address and
         * length.
         *
         * @param address    the memory address
         * @param cap the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container, so no Java buffer holds this memory. Position starts at 0, and limit
            // and capacity both start at cap.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Full-state constructor used by create(int) in the outer class and by the create override
         * below; the stride is always SIZEOF.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Returns this typed as Buffer, so methods inherited from StructBuffer can return the
         * concrete subclass.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected XrEventDataSenseDataProviderStateChangedBD.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets StructBuffer create further Buffer views over the same memory with the same
            // class and stride.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrEventDataSenseDataProviderStateChangedBD> getElementFactory() {
            // Returns the shared static factory rather than a new lambda on each call.
            return ELEMENT_FACTORY;
        }

    }

}
