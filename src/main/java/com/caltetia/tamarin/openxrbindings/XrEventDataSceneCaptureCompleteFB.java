/*
 * Maps one native event record onto raw memory so Java code reads and writes its fields in place:
 * a structure-type tag, a next pointer, a 64-bit request id and a result code. The static block
 * computes the field offsets once. Every instance accessor then passes its base address to a
 * static n-accessor, which calls MemoryUtil at that address plus the field offset. Setters also
 * report to a per-instance StructSetterValidationObject; malloc-allocated instances switch it on
 * so checkValidStateForUse can catch fields never set. The nested Buffer and PointerBuffer classes
 * expose contiguous arrays of these records and arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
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
 * struct XrEventDataSceneCaptureCompleteFB {
 *     XrStructureType {@link #type};
 *     void * {@link #next};
 *     uint64_t {@link #requestId};
 *     XrResult {@link #result};
 * }</code></pre>
 */
public class XrEventDataSceneCaptureCompleteFB extends Struct<XrEventDataSceneCaptureCompleteFB> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Per-field masks built once from the four field names, keyed by the same strings the setters
     * pass to setFieldCalled, and shared by every instance's validation object.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
            TYPE,
            NEXT,
            REQUESTID,
            RESULT;

    static {
        // Member sizes follow declaration order: 4 for the type enum, 8 for the pointer, 8 for the
        // request id and 4 for the result. The layout derives padding, total size and alignment
        // from them, so reordering these entries would shift every offset the accessors use.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(4)
        );

        // SIZEOF is the byte count for every allocation and raw copy in this class and the
        // per-element stride in Buffer; ALIGNOF is what the MemoryStack allocations request.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are looked up by member index, so indices 0 to 3 must match the order given to
        // __struct above.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        REQUESTID = layout.offsetof(2);
        RESULT = layout.offsetof(3);
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type",
                "next", "requestId", "result");
    }

    /**
     * Each instance owns its own tracker, and views made by cast, create(long) or the Buffer
     * element factory each start with a fresh one. Setter history therefore does not carry over
     * between two views of the same memory.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataSceneCaptureCompleteFB", FIELD_BIT_MASKS);

    /**
     * Wraps existing memory without allocating. The container is the Java buffer backing the
     * address, or null when no Java buffer holds the memory.
     */
    protected XrEventDataSceneCaptureCompleteFB(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrEventDataSceneCaptureCompleteFB create(long address, ByteBuffer container) {
        return new XrEventDataSceneCaptureCompleteFB(address, container);
    }

    /**
     * Reinterprets an event header as this event after checking its type tag, throwing
     * IllegalArgumentException on any other tag. The result views the same address and container,
     * so nothing is copied and writes through either object are visible to the other.
     */
    public static XrEventDataSceneCaptureCompleteFB cast(XrEventDataBaseHeader from){
        if (from.type() != XrStructureType.XR_TYPE_EVENT_DATA_SCENE_CAPTURE_COMPLETE_FB){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_SCENE_CAPTURE_COMPLETE_FB actual: " + from.type());
        }

        return new XrEventDataSceneCaptureCompleteFB(from.address(), from.container());
    }

    /**
     * Creates a {@code XrEventDataSceneCaptureCompleteFB} instance at the current position of the specified {@link ByteBuffer} container.
     * Changes to the buffer's content will be visible in the struct instance and vice versa.
     */
    public XrEventDataSceneCaptureCompleteFB(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** Returns the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** Returns the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /**
     * Raw 64-bit read with no unsigned conversion, so a native id above Long.MAX_VALUE comes back
     * as a negative long.
     */
    public long requestId() { return nrequestId(addressUnsafe()); }
    /**
     * Decodes the stored 32-bit code through XrResult.fromValue on every call; nothing is cached
     * on the instance.
     */
    public XrResult result() { return XrResult.fromValue(nresult(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrEventDataSceneCaptureCompleteFB type(XrStructureType value) {
        // A null value throws NullPointerException at getValue() before anything is written or
        // recorded. The field is recorded as set only after the write succeeds.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }
    /** Sets the specified value to the {@code next} field. */
    public XrEventDataSceneCaptureCompleteFB next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }
    /**
     * Stores the id bit for bit, so a negative long writes the matching unsigned value, then marks
     * requestId as set in the tracker.
     */
    public XrEventDataSceneCaptureCompleteFB requestId(long value) {
        nrequestId(addressUnsafe(), value);
        setterValidation.setFieldCalled("requestId");
        return this;
    }
    /**
     * Same write-then-record order as the type setter; a null result throws before memory or the
     * tracker is touched.
     */
    public XrEventDataSceneCaptureCompleteFB result(XrResult value) {
        nresult(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("result");
        return this;
    }

    /** Sets the {@code type} field to its default value. */
    public XrEventDataSceneCaptureCompleteFB type$Default() { return type(XrStructureType.XR_TYPE_EVENT_DATA_SCENE_CAPTURE_COMPLETE_FB); }
    /** Initializes this struct with the specified values. */
    public XrEventDataSceneCaptureCompleteFB set(
            XrStructureType type,
            long next,
            long requestId,
            XrResult result
    ) {
        // Setters run in field order and each writes and records immediately. An exception partway
        // leaves earlier fields written: with a null result, type, next and requestId are already
        // stored and recorded, and only result is not.
        type(type);
        next(next);
        requestId(requestId);
        result(result);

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
    public XrEventDataSceneCaptureCompleteFB set(XrEventDataSceneCaptureCompleteFB src) {
        // Copies SIZEOF raw bytes from src to this address and records no setter calls, so this
        // instance's tracker does not learn that the fields now hold values.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        // Reads every field again through the getters, so the text reflects memory at the moment
        // of the call, including changes made through other views.
        final StringBuilder sb = new StringBuilder("XrEventDataSceneCaptureCompleteFB{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("requestId=").append(requestId());
        sb.append(", ");
        sb.append("result=").append(result());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse()
    {
        // Delegates to the tracker, which holds the field names the setters of this instance have
        // reported.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled()
    {
        // Switches on the all-fields requirement in the tracker; the malloc factories call this
        // themselves right after allocating.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled()
    {
        // Drops the all-fields requirement that the malloc factories switch on.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    public XrEventDataBaseHeader asParent(){
        // Inverse of cast: a header view over the same address and container, made without any
        // type check.
        return new XrEventDataBaseHeader(address(), container());
    }

    /**
     * Returns a new {@code XrEventDataSceneCaptureCompleteFB} instance allocated with malloc.
     */
    public static XrEventDataSceneCaptureCompleteFB malloc() {
        // Unlike calloc, malloc memory is not zeroed, so validation is switched on to require
        // every field to be set before use. The null container means no Java buffer holds this
        // memory.
        XrEventDataSceneCaptureCompleteFB instance = new XrEventDataSceneCaptureCompleteFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrEventDataSceneCaptureCompleteFB} instance allocated with calloc.
     */
    public static XrEventDataSceneCaptureCompleteFB calloc() {
        // The memory is zero-filled, so validation is left off and every field reads as zero until
        // set.
        return new XrEventDataSceneCaptureCompleteFB(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrEventDataSceneCaptureCompleteFB} instance allocated with {@link BufferUtils}.
     */
    public static XrEventDataSceneCaptureCompleteFB create() {
        // Keeps the BufferUtils container as the backing buffer, so the struct's memory is tied to
        // that Java buffer object rather than to a native allocation.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrEventDataSceneCaptureCompleteFB(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrEventDataSceneCaptureCompleteFB} instance for the specified memory address. */
    public static XrEventDataSceneCaptureCompleteFB create(long address) {
        // No allocation and no check on address; the caller supplies memory at least SIZEOF bytes
        // long and manages its lifetime.
        return new XrEventDataSceneCaptureCompleteFB(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrEventDataSceneCaptureCompleteFB createSafe(long address) {
        return address == 0L ? null : new XrEventDataSceneCaptureCompleteFB(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with malloc.
     *
     * @return the new buffer
     */
    public static XrEventDataSceneCaptureCompleteFB.Buffer malloc(int capacity) {
        // Requests capacity * SIZEOF bytes; with a SIZEOF of 32, a capacity of 10 asks for 320
        // bytes. Every element is marked for validation because malloc memory is not zeroed.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with calloc.
     *
     * @return the new buffer
     */
    public static XrEventDataSceneCaptureCompleteFB.Buffer calloc(int capacity) {
        // Count and element size are passed separately to the zeroing allocator, and no element is
        // marked for validation because every field starts at zero.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     */
    public static XrEventDataSceneCaptureCompleteFB.Buffer create(int capacity) {
        // The Buffer keeps the new container, starting with no mark (-1), position 0, and limit
        // and capacity both equal to capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     */
    public static XrEventDataSceneCaptureCompleteFB.Buffer create(long address, int capacity) {
        // Wraps capacity consecutive records at address without allocating or checking the
        // address.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrEventDataSceneCaptureCompleteFB.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }
    
    /**
     * Returns a new {@code XrEventDataSceneCaptureCompleteFB} instance allocated on the specified {@link MemoryStack}.
     */
    public static XrEventDataSceneCaptureCompleteFB malloc(MemoryStack stack) {
        // Stack memory is requested aligned to ALIGNOF. Like malloc(), it is not zeroed, so
        // validation is switched on.
        XrEventDataSceneCaptureCompleteFB instance = new XrEventDataSceneCaptureCompleteFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new zeroed {@code XrEventDataSceneCaptureCompleteFB} instance allocated on the specified {@link MemoryStack}.
     */
    public static XrEventDataSceneCaptureCompleteFB calloc(MemoryStack stack) {
        // Zeroed stack memory, so validation is left off.
        return new XrEventDataSceneCaptureCompleteFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @return the new buffer
     */
    public static XrEventDataSceneCaptureCompleteFB.Buffer malloc(int capacity, MemoryStack stack) {
        // One stack block of capacity * SIZEOF bytes, aligned to ALIGNOF at its start, holds all
        // elements at SIZEOF strides. All of them are marked for validation because the block is
        // not zeroed.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new zeroed {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @return the new buffer
     */
    public static XrEventDataSceneCaptureCompleteFB.Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataSceneCaptureCompleteFB.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrEventDataSceneCaptureCompleteFB.NEXT); }
    /** Unsafe version of {@link #requestId}. */
    public static long nrequestId(long struct) { return MemoryUtil.memGetLong(struct + XrEventDataSceneCaptureCompleteFB.REQUESTID); }
    /**
     * The static raw accessors take an absolute struct address and do no bounds or null checks of
     * their own; the instance getters pass addressUnsafe() here.
     */
    public static int nresult(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataSceneCaptureCompleteFB.RESULT); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataSceneCaptureCompleteFB.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrEventDataSceneCaptureCompleteFB.NEXT, value); }
    /** Unsafe version of {@link #requestId(long) requestId}. */
    public static void nrequestId(long struct, long value) { MemoryUtil.memPutLong(struct + XrEventDataSceneCaptureCompleteFB.REQUESTID, value); }
    /**
     * The raw writers bypass setterValidation, so values stored through them are never recorded as
     * set.
     */
    public static void nresult(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataSceneCaptureCompleteFB.RESULT, value); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrEventDataSceneCaptureCompleteFB} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrEventDataSceneCaptureCompleteFB> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer becomes a struct view through create(long), which neither
            // allocates nor checks the address.
            super(underlyingPointerBuffer, XrEventDataSceneCaptureCompleteFB::create);
        }

        /**
         * Returns a new {@link PointerBuffer} instance with the specified capacity.
         *
         * @param capacity the buffer capacity
         */
        public static PointerBuffer calloc(int capacity) {
            // Takes its storage from PointerBufferView.createPointerBufferView rather than from a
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
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         *
         * @param capacity the buffer capacity
         *
         * @return the new buffer
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    // -----------------------------------

    /**
     * An array of {@link XrEventDataSceneCaptureCompleteFB} structs.
     */
    public static class Buffer extends StructBuffer<XrEventDataSceneCaptureCompleteFB, Buffer> {

        /**
         * Shared by all Buffer instances and handed to StructBuffer through getElementFactory to
         * build a view at an element's address; each such view gets its own fresh tracker.
         */
        private static final Function<Long, XrEventDataSceneCaptureCompleteFB> ELEMENT_FACTORY = (address) -> XrEventDataSceneCaptureCompleteFB.create(address);

        /**
         * Creates a new {@code XrEventDataSceneCaptureCompleteFB.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible in the buffer and vice versa.</p>
         *
         * @param container the container for the buffer
         */
        public Buffer(ByteBuffer container) {
            // Element count is the remaining bytes divided by SIZEOF, rounded down. With a SIZEOF
            // of 32, 100 remaining bytes give 3 elements and the last 4 bytes go unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrEventDataSceneCaptureCompleteFB.Buffer} instance that will manage a buffer at the specified memory address and
         * length.
         *
         * @param address    the memory address
         * @param cap the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is kept, so the memory at address is not held by any Java buffer.
            // Position starts at 0, and limit and capacity both equal cap.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Full-state constructor used by create(int) in the outer class and by the create override
         * below; it always passes SIZEOF as the element stride.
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
        protected XrEventDataSceneCaptureCompleteFB.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets StructBuffer build new Buffer views over the same memory, keeping this class
            // and its SIZEOF stride.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrEventDataSceneCaptureCompleteFB> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
