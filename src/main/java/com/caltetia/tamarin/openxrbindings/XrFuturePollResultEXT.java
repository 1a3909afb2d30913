/*
 * Maps a native future poll-result struct onto a raw memory address, so Java code can read the
 * state a runtime writes and can build next chains. A static block computes the size, alignment
 * and member offsets once. Every accessor adds one of those offsets to the instance address and
 * reads or writes through MemoryUtil. Setters record each written field in a per-instance
 * validation object, which the malloc factories arm because their memory starts uninitialized, and
 * which checkValidStateForUse consults. The nested Buffer and PointerBuffer types view contiguous
 * arrays of these structs and arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrFutureStateEXT;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 *
 *
 * <h3>Member documentation</h3>
 *
 * <ul>
 * <li>{@code type}  a {@link XrStructureType} describing the type of this structure.</li>
 * <li>{@code next} {@code NULL} or a pointer to the next structure in a structure chain. No current base specification structures are defined to occur in this pointer chain, but this can be used by extensions.</li>
 * <li>{@code state} an {@link XrFutureStateEXT} describing the current state of the future.</li>
 * </ul>
 *
 * <h3>Description</h3>
 *
 * <p>When {@link XR_COMPLETE_SYNCHRONOUS_EXT COMPLETE_SYNCHRONOUS}, {@link XR_COMPLETE_ASYNCHRONOUS_EXT COMPLETE_ASYNCHRONOUS}, or {@link XR_CANCELLED_EXT CANCELLED} is returned, the caller may free the future by calling {@link com.caltetia.tamarin.openxrbindings.functions.FutureFunctions#xrReleaseFutureEXT ReleaseFutureEXT}. After the caller has called {@link com.caltetia.tamarin.openxrbindings.functions.FutureFunctions#xrReleaseFutureEXT ReleaseFutureEXT}, if {@link com.caltetia.tamarin.openxrbindings.functions.FutureFunctions#xrPollFutureEXT PollFutureEXT} or {@link com.caltetia.tamarin.openxrbindings.functions.FutureFunctions#xrCancelFutureEXT CancelFutureEXT} is called with the same {@link XrFutureEXT} handle, the runtime will <strong class="iso-xref">MUST</strong> return {@link XrResult#XR_ERROR_FUTURE_INVALID_EXT ERROR_FUTURE_INVALID_EXT}. If no {@code XrFuturePollResultEXT} returned an {@link XR_ASYNC_REQUEST_ID_EXT ASYNC_REQUEST_ID_EXT}, the runtime <strong class="iso-xref">MUST</strong> delete the promise and the caller <strong class="iso-xref">MUST NOT</strong> call {@link com.caltetia.tamarin.openxrbindings.functions.FutureFunctions#xrReleaseFutureEXT ReleaseFutureEXT}.</p>
 *
 * <h5>Valid Usage (Implicit)</h5>
 *
 * <ul>
 * <li>The {@code type} <strong class="iso-xref">MUST</strong> be {@link XrStructureType#XR_TYPE_FUTURE_POLL_RESULT_EXT TYPE_FUTURE_POLL_RESULT_EXT}</li>
 * <li>Any non-{@code NULL} {@code next} <strong class="iso-xref">MUST</strong> point to a valid structure</li>
 * <li>The {@code state} <strong class="iso-xref">MUST</strong> be a valid {@link XrFutureStateEXT} value</li>
 * </ul>
 */
public class XrFuturePollResultEXT extends Struct<XrFuturePollResultEXT> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Bit masks of the fields, used by the setter validation.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Validation object for ensuring all required setters are called before use
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrFuturePollResultEXT", FIELD_BIT_MASKS);


    static {
        // Members are listed in native order: a 4-byte type, an 8-byte next pointer and a 4-byte
        // state. The index later passed to offsetof is the position in this list, so reordering or
        // inserting a member here shifts every offset read below. With C alignment rules the
        // pointer is padded to offset 8, state lands at 16, and the whole struct rounds up to 24
        // bytes.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // SIZEOF drives every allocation and copy below and ALIGNOF is handed to the stack
        // allocators, so both must come from the same layout as the offsets.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The offsets are assigned here even though the constants are declared further down, which
        // Java allows inside a static initializer. Their values are fixed before any instance can
        // be built.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        STATE = layout.offsetof(2);

        // These names must match exactly the strings passed to setFieldCalled and
        // isFieldAwaitingSet, since fields are identified to the validation object only by these
        // strings.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "state"
        );
    }

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            STATE;

    /**
     * Wraps an existing address without allocating. A non-null container goes to the base class,
     * which per the create documentation keeps a strong reference to it.
     */
    protected XrFuturePollResultEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Creates a {@code XrFuturePollResultEXT} instance at the specified address, optionally backed by the specified {@link ByteBuffer} container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    @Override
    protected XrFuturePollResultEXT create(long address, ByteBuffer container) {
        // Lets the generic Struct base produce new instances of this exact type at another
        // address.
        return new XrFuturePollResultEXT(address, container);
    }

    /**
     * Uses the buffer's own memory, after __checkContainer has checked the container against
     * SIZEOF and before its address is wrapped.
     */
    public XrFuturePollResultEXT(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Returns the static SIZEOF, so generic code sees the byte size without knowing the concrete
     * type.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** a {@link XrStructureType} describing the type of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. No current base specification structures are defined to occur in this pointer chain, but this can be used by extensions. */
    public long next() { return nnext(addressUnsafe()); }
    /** an {@link XrFutureStateEXT} describing the current state of the future. */
    public XrFutureStateEXT state() { return XrFutureStateEXT.fromValue(nstate(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrFuturePollResultEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); 
        // The field is recorded only after the native write, so a later checkValidStateForUse
        // counts type as set. Every setter below follows the same pattern.
        setterValidation.setFieldCalled("type");
        return this;
    }
    /** Sets the specified value to the {@code next} field. */
    public XrFuturePollResultEXT next(long value) { nnext(addressUnsafe(), value); 
        // Marking next as set also changes what the chaining overload taking
        // XrFuturePollResultProgressBD reads as the current chain head: it reads 0 while next is
        // still awaiting a set and reads this value afterwards. For example, with this -> A,
        // chaining P gives this -> P -> A.
        setterValidation.setFieldCalled("next");
        return this;
    }
    /** Sets the specified value to the {@code state} field. */
    public XrFuturePollResultEXT state(XrFutureStateEXT value) { nstate(addressUnsafe(), value.getValue()); 
        // state is stored as the enum's integer from getValue, and the getter turns it back
        // through fromValue.
        setterValidation.setFieldCalled("state");
        return this;
    }

    /** Sets the {@link XrFuturePollResultEXT#type} field to the default value. */
    public XrFuturePollResultEXT type$Default() { return type(XrStructureType.XR_TYPE_FUTURE_POLL_RESULT_EXT); }

    /** Sets the specified {@link XrFuturePollResultProgressBD} to the {@code next} field. */
    public XrFuturePollResultEXT next(XrFuturePollResultProgressBD value) {
        // Determine the current next value or default to 0 if not yet set
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0L : next();

        // Call the next method with the value's address and set its 'next' to the current value
        return next(value.next(currentNext).address());
    }

    /**
     * Initializes this struct with the specified values.
     */
    public XrFuturePollResultEXT set(
            XrStructureType type,
            long next,
            XrFutureStateEXT state
    ) {
        // Each value goes through its public setter rather than a raw n-method, so all three
        // fields are marked for the validation object.
        type(type);
        next(next);
        state(state);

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
    public XrFuturePollResultEXT set(XrFuturePollResultEXT src) {
        // Copies exactly SIZEOF raw bytes from src, including src's next pointer, so both structs
        // then point into one chain. The copy does not update this instance's validation object.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reads each field from native memory at call time. next prints as a plain address number,
        // so a zeroed struct shows next=0.
        final StringBuilder sb = new StringBuilder("XrFuturePollResultEXT{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("state=").append(state());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Delegates to the validation object, which holds this instance's record of which setters have
     * run.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * Arms the all-fields-set check. The malloc factories call this themselves because their
     * memory is uninitialized.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Turns the all-fields-set check off again for this instance.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }


    // -----------------------------------

    /** Returns a new {@code XrFuturePollResultEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrFuturePollResultEXT malloc() {
        // nmemAllocChecked returns uninitialized memory, so the next line arms validation. Any
        // field left unset would otherwise hold leftover bytes.
        XrFuturePollResultEXT result = new XrFuturePollResultEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        result.setterValidation.setNeedsToValidateAllMethodsCalled();
        return result;
    }

    /** Returns a new {@code XrFuturePollResultEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrFuturePollResultEXT calloc() {
        // Zero-filled memory is not armed for validation: every field starts at 0, so next is
        // already a NULL chain end.
        return new XrFuturePollResultEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrFuturePollResultEXT} instance backed by a newly created container buffer. */
    public static XrFuturePollResultEXT create() {
        // The address and its Java ByteBuffer container are passed together, so the instance keeps
        // the buffer reachable for as long as it is used.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrFuturePollResultEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrFuturePollResultEXT} instance for the specified memory address. */
    public static XrFuturePollResultEXT create(long address) {
        // No allocation, no container and no armed validation. The caller owns the memory at
        // address and must keep it valid.
        return new XrFuturePollResultEXT(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrFuturePollResultEXT createSafe(long address) {
        // An address of 0 maps to null rather than to a struct at address 0, which suits optional
        // pointers read back from native memory.
        return address == 0L ? null : new XrFuturePollResultEXT(address, null);
    }

    /**
     * Returns a new {@link XrFuturePollResultEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrFuturePollResultEXT.Buffer malloc(int capacity) {
        // capacity * SIZEOF is computed in int before __checkMalloc sees it; if SIZEOF is 24, 10
        // elements request 240 bytes. markAllAsNeedsValidation then arms every element, because
        // the memory is uninitialized.
        XrFuturePollResultEXT.Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrFuturePollResultEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrFuturePollResultEXT.Buffer calloc(int capacity) {
        // Element count and element size are passed separately to the zeroing allocator, and no
        // element is armed for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrFuturePollResultEXT.Buffer} instance backed by a newly created container buffer.
     *
     * @param capacity the buffer capacity
     */
    public static XrFuturePollResultEXT.Buffer create(int capacity) {
        // A mark of -1 means no mark. Position starts at 0 and the limit equals capacity, so every
        // element is visible at once.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrFuturePollResultEXT.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrFuturePollResultEXT.Buffer create(long address, int capacity) {
        // Views existing memory. The caller must make sure address holds at least capacity
        // structs.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrFuturePollResultEXT.Buffer createSafe(long address, int capacity) {
        // Applies the same null-for-0 rule as createSafe(long) to an array pointer.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrFuturePollResultEXT} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrFuturePollResultEXT malloc(MemoryStack stack) {
        // Stack memory is uninitialized, as with malloc, so validation is armed. ALIGNOF is passed
        // first so the struct starts on the boundary its 8-byte pointer member needs.
        XrFuturePollResultEXT result = new XrFuturePollResultEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        result.setterValidation.setNeedsToValidateAllMethodsCalled();
        return result;
    }

    /**
     * Returns a new {@code XrFuturePollResultEXT} instance allocated with {@link MemoryStack#ncalloc}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrFuturePollResultEXT calloc(MemoryStack stack) {
        // ncalloc takes the alignment, an element count of 1 and the size, and zeroes the block,
        // so validation stays off.
        return new XrFuturePollResultEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrFuturePollResultEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrFuturePollResultEXT.Buffer malloc(int capacity, MemoryStack stack) {
        // Reserves capacity * SIZEOF bytes on the stack aligned to ALIGNOF, then arms every
        // element because the bytes are uninitialized.
        XrFuturePollResultEXT.Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrFuturePollResultEXT.Buffer} instance allocated with {@link MemoryStack#ncalloc}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrFuturePollResultEXT.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed array on the stack: every element starts with type 0 and next NULL and is not
        // armed.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrFuturePollResultEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrFuturePollResultEXT.NEXT); }
    /** Unsafe version of {@link #state}. */
    public static int nstate(long struct) { return MemoryUtil.memGetInt(struct + XrFuturePollResultEXT.STATE); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrFuturePollResultEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrFuturePollResultEXT.NEXT, value); }
    /** Unsafe version of {@link #state(XrFutureStateEXT) state}. */
    public static void nstate(long struct, int value) { MemoryUtil.memPutInt(struct + XrFuturePollResultEXT.STATE, value); }

    // -----------------------------------

    /**
     * A pointer view over {@link XrFuturePollResultEXT} structs.
     *
     *
     * <h3>Member documentation</h3>
     *
     * <ul>
     * <li>{@code type}  a {@link XrStructureType} describing the type of this structure.</li>
     * <li>{@code next} {@code NULL} or a pointer to the next structure in a structure chain. No current base specification structures are defined to occur in this pointer chain, but this can be used by extensions.</li>
     * <li>{@code state} an {@link XrFutureStateEXT} describing the current state of the future.</li>
     * </ul>
     *
     * <h3>Description</h3>
     *
     * <p>When {@link XR_COMPLETE_SYNCHRONOUS_EXT COMPLETE_SYNCHRONOUS}, {@link XR_COMPLETE_ASYNCHRONOUS_EXT COMPLETE_ASYNCHRONOUS}, or {@link XR_CANCELLED_EXT CANCELLED} is returned, the caller may free the future by calling {@link com.caltetia.tamarin.openxrbindings.functions.FutureFunctions#xrReleaseFutureEXT ReleaseFutureEXT}. After the caller has called {@link com.caltetia.tamarin.openxrbindings.functions.FutureFunctions#xrReleaseFutureEXT ReleaseFutureEXT}, if {@link com.caltetia.tamarin.openxrbindings.functions.FutureFunctions#xrPollFutureEXT PollFutureEXT} or {@link com.caltetia.tamarin.openxrbindings.functions.FutureFunctions#xrCancelFutureEXT CancelFutureEXT} is called with the same {@link XrFutureEXT} handle, the runtime will <strong class="iso-xref">MUST</strong> return {@link XrResult#XR_ERROR_FUTURE_INVALID_EXT ERROR_FUTURE_INVALID_EXT}. If no {@code XrFuturePollResultEXT} returned an {@link XR_ASYNC_REQUEST_ID_EXT ASYNC_REQUEST_ID_EXT}, the runtime <strong class="iso-xref">MUST</strong> delete the promise and the caller <strong class="iso-xref">MUST NOT</strong> call {@link com.caltetia.tamarin.openxrbindings.functions.FutureFunctions#xrReleaseFutureEXT ReleaseFutureEXT}.</p>
     *
     * <h5>Valid Usage (Implicit)</h5>
     *
     * <ul>
     * <li>The {@code type} <strong class="iso-xref">MUST</strong> be {@link XrStructureType#XR_TYPE_FUTURE_POLL_RESULT_EXT TYPE_FUTURE_POLL_RESULT_EXT}</li>
     * <li>Any non-{@code NULL} {@code next} <strong class="iso-xref">MUST</strong> point to a valid structure</li>
     * <li>The {@code state} <strong class="iso-xref">MUST</strong> be a valid {@link XrFutureStateEXT} value</li>
     * </ul>
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrFuturePollResultEXT> {

        /** Creates a new {@link PointerBuffer} instance wrapping the specified pointer buffer view. */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // The method reference resolves to create(long), so each pointer read from the view is
            // wrapped as a struct with no container.
            super(underlyingPointerBuffer, XrFuturePollResultEXT::create);
        }

        /** Returns a new {@link PointerBuffer} instance created with {@link PointerBufferView#createPointerBufferView}. */
        public static XrFuturePollResultEXT.PointerBuffer calloc(int capacity) {
            // Capacity counts pointer slots, not structs. The structs they point at must be
            // allocated separately.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Returns a new {@link PointerBuffer} instance allocated with {@link MemoryStack#callocPointer}.
         *
         * @param capacity the buffer capacity
         */
        public static XrFuturePollResultEXT.PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Zeroed pointer slots on the stack, so every slot reads as NULL until it is filled.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Returns a new {@link PointerBuffer} instance allocated with {@link MemoryStack#mallocPointer}.
         *
         * @param capacity the buffer capacity
         */
         public static XrFuturePollResultEXT.PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Pointer slots start with whatever the stack held, so each must be written before it
            // is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /**
     * An array of {@link XrFuturePollResultEXT} structs.
     *
     * <h3>Member documentation</h3>
     *
     * <ul>
     * <li>{@code type}  a {@link XrStructureType} describing the type of this structure.</li>
     * <li>{@code next} {@code NULL} or a pointer to the next structure in a structure chain. No current base specification structures are defined to occur in this pointer chain, but this can be used by extensions.</li>
     * <li>{@code state} an {@link XrFutureStateEXT} describing the current state of the future.</li>
     * </ul>
     *
     * <h3>Description</h3>
     *
     * <p>When {@link XR_COMPLETE_SYNCHRONOUS_EXT COMPLETE_SYNCHRONOUS}, {@link XR_COMPLETE_ASYNCHRONOUS_EXT COMPLETE_ASYNCHRONOUS}, or {@link XR_CANCELLED_EXT CANCELLED} is returned, the caller may free the future by calling {@link com.caltetia.tamarin.openxrbindings.functions.FutureFunctions#xrReleaseFutureEXT ReleaseFutureEXT}. After the caller has called {@link com.caltetia.tamarin.openxrbindings.functions.FutureFunctions#xrReleaseFutureEXT ReleaseFutureEXT}, if {@link com.caltetia.tamarin.openxrbindings.functions.FutureFunctions#xrPollFutureEXT PollFutureEXT} or {@link com.caltetia.tamarin.openxrbindings.functions.FutureFunctions#xrCancelFutureEXT CancelFutureEXT} is called with the same {@link XrFutureEXT} handle, the runtime will <strong class="iso-xref">MUST</strong> return {@link XrResult#XR_ERROR_FUTURE_INVALID_EXT ERROR_FUTURE_INVALID_EXT}. If no {@code XrFuturePollResultEXT} returned an {@link XR_ASYNC_REQUEST_ID_EXT ASYNC_REQUEST_ID_EXT}, the runtime <strong class="iso-xref">MUST</strong> delete the promise and the caller <strong class="iso-xref">MUST NOT</strong> call {@link com.caltetia.tamarin.openxrbindings.functions.FutureFunctions#xrReleaseFutureEXT ReleaseFutureEXT}.</p>
     *
     * <h5>Valid Usage (Implicit)</h5>
     *
     * <ul>
     * <li>The {@code type} <strong class="iso-xref">MUST</strong> be {@link XrStructureType#XR_TYPE_FUTURE_POLL_RESULT_EXT TYPE_FUTURE_POLL_RESULT_EXT}</li>
     * <li>Any non-{@code NULL} {@code next} <strong class="iso-xref">MUST</strong> point to a valid structure</li>
     * <li>The {@code state} <strong class="iso-xref">MUST</strong> be a valid {@link XrFutureStateEXT} value</li>
     * </ul>
     */
    public static class Buffer extends StructBuffer<XrFuturePollResultEXT, Buffer> {

        /**
         * Builds element views through create(long), so elements carry no container. A Buffer
         * backed by a ByteBuffer must stay reachable while elements taken from it are in use.
         */
        private static final Function<Long, XrFuturePollResultEXT> ELEMENT_FACTORY = address -> XrFuturePollResultEXT.create(address.longValue());

        /**
         * Creates a new {@code XrFuturePollResultEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link #SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the remaining bytes divided by SIZEOF with integer division,
            // so a trailing partial struct is ignored; for example, 50 remaining bytes over a
            // 24-byte struct give 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrFuturePollResultEXT.SIZEOF, container.remaining() / XrFuturePollResultEXT.SIZEOF, XrFuturePollResultEXT.SIZEOF);
        }

        /**
         * Creates a new {@code XrFuturePollResultEXT.Buffer} instance mapped at the specified memory address.
         *
         * @param address the memory address
         * @param cap     the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is kept, so the memory stays owned by the caller or by whichever
            // allocator produced address.
            super(address, null, -1, 0, cap, cap, XrFuturePollResultEXT.SIZEOF);
        }

        /**
         * Package-private full constructor used by create(int) and by the create override below to
         * carry an explicit mark, position and limit.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrFuturePollResultEXT.SIZEOF);
        }

        /**
         * Gives the base class a typed this, so its fluent methods return Buffer rather than the
         * generic type.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Lets the base class build new Buffer instances from an explicit address and explicit
         * cursor values.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Hands the shared factory to the base class, which turns element addresses into struct
         * views with it.
         */
        @Override
        protected Function<Long, XrFuturePollResultEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
