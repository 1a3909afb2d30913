/*
 * Gives Java access to a native completion record made of three fields, an int type tag, a next
 * pointer and an int futureResult, stored in off-heap memory at a fixed address. The static block
 * builds the layout once, and every instance getter and setter forwards to the static n-prefixed
 * accessors, which read or write at address plus field offset. Each instance setter also records
 * its field in a per-instance validation object. The malloc factories switch that validation on,
 * so checkValidStateForUse can report fields that were never written, while the calloc factories
 * leave it alone. Buffer handles contiguous arrays of these records, and PointerBuffer handles
 * arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

import static com.caltetia.tamarin.openxrbindings.memory.MemoryUtil.__checkContainer;
import static com.caltetia.tamarin.openxrbindings.memory.MemoryUtil.__checkMalloc;
import static com.caltetia.tamarin.openxrbindings.memory.MemoryUtil.__create;
import static com.caltetia.tamarin.openxrbindings.memory.MemoryUtil.memAddress;
import static com.caltetia.tamarin.openxrbindings.memory.MemoryUtil.memCopy;
import static com.caltetia.tamarin.openxrbindings.memory.MemoryUtil.memGetAddress;
import static com.caltetia.tamarin.openxrbindings.memory.MemoryUtil.memGetInt;
import static com.caltetia.tamarin.openxrbindings.memory.MemoryUtil.memPutAddress;
import static com.caltetia.tamarin.openxrbindings.memory.MemoryUtil.memPutInt;
import static com.caltetia.tamarin.openxrbindings.memory.MemoryUtil.nmemAllocChecked;
import static com.caltetia.tamarin.openxrbindings.memory.MemoryUtil.nmemCallocChecked;

public class XrSpatialAnchorsUpdateExpirationCompletionML extends Struct<XrSpatialAnchorsUpdateExpirationCompletionML> {
    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Masks keyed by field name, built once in the static block and shared by every instance's
     * validation object.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member variables. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT;

    static {
        // Member sizes are 4, 8 and 4, in the same order as the int, pointer and int accessors
        // below. Offsets and any padding come from the layout rather than from literals, so
        // reordering or resizing members here moves all three offsets together.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // SIZEOF is the stride for buffers, the byte count for set(src) copies and the size passed
        // to every allocator. ALIGNOF is used only for MemoryStack allocations.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Each index passed to offsetof is the member's position in the __struct call above, so
        // the two lists must stay in the same order.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FUTURERESULT = layout.offsetof(2);

        // These names must match the strings later passed to setFieldCalled and isFieldAwaitingSet
        // exactly, or a set would not be recorded against its mask.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult");
    }


    /**
     * Validation state belongs to this Java object, not to the memory. A second view of the same
     * address, made by cast, create(long) or a Buffer element, starts with its own fresh state and
     * does not see sets made through this one.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialAnchorsUpdateExpirationCompletionML", FIELD_BIT_MASKS);

    /**
     * A container is non-null only when the memory belongs to a ByteBuffer; holding it keeps that
     * buffer reachable for as long as this view is alive.
     */
    protected XrSpatialAnchorsUpdateExpirationCompletionML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialAnchorsUpdateExpirationCompletionML create(long address, ByteBuffer container) {
        return new XrSpatialAnchorsUpdateExpirationCompletionML(address, container);
    }

    /**
     * The type tag is read from memory before the cast is allowed. For example, a header whose tag
     * holds any other structure type throws here instead of being reinterpreted.
     */
    public static XrSpatialAnchorsUpdateExpirationCompletionML cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_SPATIAL_ANCHORS_UPDATE_EXPIRATION_COMPLETION_ML) {
            throw new IllegalArgumentException("Wrong type passed to cast method. " +
                    "Expected: XR_TYPE_SPATIAL_ANCHORS_UPDATE_EXPIRATION_COMPLETION_ML actual: " +
                    from.type());
        }

        // The result shares the header's address and container, so a write made through either
        // object is visible through the other.
        return new XrSpatialAnchorsUpdateExpirationCompletionML(from.address(), from.container());
    }

    /**
     * Creates a {@code XrSpatialAnchorsUpdateExpirationCompletionML} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialAnchorsUpdateExpirationCompletionML(ByteBuffer container) {
        // The struct starts at the container's current position, as returned by memAddress. The
        // container goes through __checkContainer with SIZEOF before it is stored.
        super(memAddress(container), __checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** returns the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** returns the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** returns the value of the {@code futureResult} field. */
    public XrResult futureResult() {return XrResult.fromValue(nfutureResult(addressUnsafe()));}

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialAnchorsUpdateExpirationCompletionML type(XrStructureType value) {
        // A null value throws NullPointerException at getValue before anything is written. The
        // field is marked as set only after the write has succeeded.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialAnchorsUpdateExpirationCompletionML next(long value) {
        // The raw pointer is stored as given and its target is never checked; zero ends the chain.
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }
    /** Sets the specified value to the {@code futureResult} field. */
    public XrSpatialAnchorsUpdateExpirationCompletionML futureResult(XrResult value){
        nfutureResult(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("futureResult");
        return this;
    }



    /** Sets the specified value to the {@code type} field to the default value for {@code XrSpatialAnchorsUpdateExpirationCompletionML} */
    public XrSpatialAnchorsUpdateExpirationCompletionML type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_ANCHORS_UPDATE_EXPIRATION_COMPLETION_ML); }

    /** Prepends the specified struct to the {@code next} chain of this struct. */
    public XrSpatialAnchorsUpdateExpirationCompletionML next(XrSpatialAnchorsUpdateExpirationCompletionDetailsML value) {
        // Zero is the fallback whenever validation still reports next as awaiting a set, so
        // uninitialized malloc memory is never taken for a chain head.
        long currentNext = 0;
        if(!setterValidation.isFieldAwaitingSet("next")){
            // Once next has been set, or validation is off, the existing head is kept so that it
            // can be linked after the new struct.
            currentNext = this.next();
        }
        // Links the new struct in front of the existing chain. For example, if this.next is A,
        // then passing D sets D.next to A and this.next to D's address, giving this, then D, then
        // A.
        return next(value.next(currentNext).address());
    }

    /** Initializes this struct with the specified values. */
    public XrSpatialAnchorsUpdateExpirationCompletionML set(
            XrStructureType type,
            long next,
            XrResult futureResult
    ) {
        // Goes through the public setters instead of the raw accessors, so all three fields are
        // recorded as set for validation.
        type(type);
        next(next);
        futureResult(futureResult);

        return this;
    }

    /**
     * Copies the specified {@link XrSpatialAnchorsUpdateExpirationCompletionML} to this struct.
     *
     * @param src the source struct
     *
     * @return this struct
     */
    @Override
    public XrSpatialAnchorsUpdateExpirationCompletionML set(XrSpatialAnchorsUpdateExpirationCompletionML src) {
        // A raw byte copy of SIZEOF bytes. The next pointer is copied as-is, so both structs end
        // up sharing the same chain, and this instance's validation record is not updated.
        memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialAnchorsUpdateExpirationCompletionML} instance allocated with {@link BufferUtils}. */
    public static XrSpatialAnchorsUpdateExpirationCompletionML create() {
        // The struct's memory is the BufferUtils container itself, and the stored container
        // reference keeps it alive.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialAnchorsUpdateExpirationCompletionML(memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialAnchorsUpdateExpirationCompletionML} instance for the specified memory address. */
    public static XrSpatialAnchorsUpdateExpirationCompletionML create(long address) {
        // Without a container, the caller alone decides how long the memory at this address stays
        // valid.
        return new XrSpatialAnchorsUpdateExpirationCompletionML(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialAnchorsUpdateExpirationCompletionML createSafe(long address) {
        // Maps a zero address to null instead of wrapping it.
        return address == 0L ? null : create(address);
    }

    /**
     * Returns a new {@link XrSpatialAnchorsUpdateExpirationCompletionML.Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialAnchorsUpdateExpirationCompletionML.Buffer create(int capacity) {
        ByteBuffer container = __create(capacity * SIZEOF);
        // The new buffer has no mark (-1), starts at position 0, and sets both its limit and
        // capacity to capacity.
        return new XrSpatialAnchorsUpdateExpirationCompletionML.Buffer(memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSpatialAnchorsUpdateExpirationCompletionML.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSpatialAnchorsUpdateExpirationCompletionML.Buffer create(long address, int capacity) {
        return new XrSpatialAnchorsUpdateExpirationCompletionML.Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialAnchorsUpdateExpirationCompletionML.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : create(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialAnchorsUpdateExpirationCompletionML} instance allocated in off-heap memory. */
    public static XrSpatialAnchorsUpdateExpirationCompletionML malloc() {
        // The memory is uninitialized, which is why validation is switched on: any field left
        // unset would otherwise hold leftover bytes. No container is attached, so nothing on the
        // Java heap owns this allocation.
        XrSpatialAnchorsUpdateExpirationCompletionML instance = new XrSpatialAnchorsUpdateExpirationCompletionML(nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialAnchorsUpdateExpirationCompletionML} instance allocated in off-heap memory and initializes all of its bits to zero. */
    public static XrSpatialAnchorsUpdateExpirationCompletionML calloc() {
        // Zeroed memory has defined contents, so validation is not switched on here.
        return new XrSpatialAnchorsUpdateExpirationCompletionML(nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSpatialAnchorsUpdateExpirationCompletionML.Buffer} instance allocated in off-heap memory.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialAnchorsUpdateExpirationCompletionML.Buffer malloc(int capacity) {
        // The total byte count is checked by __checkMalloc before allocating, and then the
        // buffer's elements are marked as needing validation, because the memory is uninitialized.
        XrSpatialAnchorsUpdateExpirationCompletionML.Buffer buf = new XrSpatialAnchorsUpdateExpirationCompletionML.Buffer(nmemAllocChecked(__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialAnchorsUpdateExpirationCompletionML.Buffer} instance allocated in off-heap memory and initializes all of its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialAnchorsUpdateExpirationCompletionML.Buffer calloc(int capacity) {
        // The element count and element size are passed separately, so the allocator performs the
        // multiplication.
        return new XrSpatialAnchorsUpdateExpirationCompletionML.Buffer(nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialAnchorsUpdateExpirationCompletionML} instance allocated on the specified {@link MemoryStack}. */
    public static XrSpatialAnchorsUpdateExpirationCompletionML malloc(MemoryStack stack) {
        // Allocates with ALIGNOF so the struct is aligned within the stack's memory. As with the
        // other malloc factories, validation is switched on because the contents are undefined.
        XrSpatialAnchorsUpdateExpirationCompletionML instance = new XrSpatialAnchorsUpdateExpirationCompletionML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialAnchorsUpdateExpirationCompletionML} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero. */
    public static XrSpatialAnchorsUpdateExpirationCompletionML calloc(MemoryStack stack) {
        // A single zeroed element on the stack, with validation not switched on.
        return new XrSpatialAnchorsUpdateExpirationCompletionML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** Returns a new {@link XrSpatialAnchorsUpdateExpirationCompletionML.Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static XrSpatialAnchorsUpdateExpirationCompletionML.Buffer malloc(int capacity, MemoryStack stack) {
        // Reserves capacity times SIZEOF bytes aligned to ALIGNOF. Every element is then marked
        // for validation, for the same reason as malloc(int).
        XrSpatialAnchorsUpdateExpirationCompletionML.Buffer buf = new XrSpatialAnchorsUpdateExpirationCompletionML.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new {@link XrSpatialAnchorsUpdateExpirationCompletionML.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero. */
    public static XrSpatialAnchorsUpdateExpirationCompletionML.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack memory for capacity elements, with no validation marking.
        return new XrSpatialAnchorsUpdateExpirationCompletionML.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return memGetInt(struct + XrSpatialAnchorsUpdateExpirationCompletionML.TYPE); }

    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return memGetAddress(struct + XrSpatialAnchorsUpdateExpirationCompletionML.NEXT); }
    /** Unsafe version of {@link #futureResult}. */
    public static int nfutureResult(long struct) { return memGetInt(struct + XrSpatialAnchorsUpdateExpirationCompletionML.FUTURERESULT);}

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { memPutInt(struct + XrSpatialAnchorsUpdateExpirationCompletionML.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { memPutAddress(struct + XrSpatialAnchorsUpdateExpirationCompletionML.NEXT, value); }
    /** Unsafe version of {@link #futureResult(XrResult) futureResult}. */
    public static void nfutureResult(long struct, int value){ memPutInt(struct + XrSpatialAnchorsUpdateExpirationCompletionML.FUTURERESULT, value);}

    // -----------------------------------
    @Override
    public String toString() {
        // The getters run fromValue on both enum fields, so whatever values sit in memory, such as
        // the leftover bytes of an unset malloc struct, are converted before they are printed.
        final StringBuilder sb = new StringBuilder("XrSpatialAnchorsUpdateExpirationCompletionML{");
        sb.append("type=").append(type());
        sb.append(", ").append("next=").append(next());
        sb.append(", ").append("futureResult=").append(futureResult());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Checks that this Struct has been correctly called and has no missing calls.
     */
    @Override
    public void checkValidStateForUse() {
        // Forwards to the validation object, which holds the record of which fields have been set
        // and whether checking is switched on.
        setterValidation.checkValidStateForUse();
    }

    /**
     * Informs the struct that it should check that it has been correctly used.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Turns checking on for this instance only; views made later over the same memory are not
        // affected.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Informs the struct that it should no longer check that it has been correctly used.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Turns checking off, for example when the memory is filled from elsewhere and the setters
        // are never used.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Views this struct as its parent class.<p>This should be used instead of any manual casting.
     *
     * @return this struct, as if it were its super class (usually a more generic struct).
     */
    public XrFutureCompletionBaseHeaderEXT asParent(){
        // Unlike cast, this performs no type check. The header view shares this struct's address
        // and container, and has its own separate validation state.
        return new XrFutureCompletionBaseHeaderEXT(address(), this.container());
    }

    /**
     * An array of {@link XrSpatialAnchorsUpdateExpirationCompletionML} structs.
     *
     * <p>The elements of this buffer are mutable.</p>
     */
    public static class Buffer extends StructBuffer<XrSpatialAnchorsUpdateExpirationCompletionML, XrSpatialAnchorsUpdateExpirationCompletionML.Buffer> {

        /**
         * Buffer elements are built through create(long), so they carry no container and each
         * starts with fresh validation state.
         */
        private static final Function<Long, XrSpatialAnchorsUpdateExpirationCompletionML> ELEMENT_FACTORY = XrSpatialAnchorsUpdateExpirationCompletionML::create;

        /**
         * Creates a new {@code XrSpatialAnchorsUpdateExpirationCompletionML.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in the container's buffer
         * divided by {@link XrSpatialAnchorsUpdateExpirationCompletionML#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the container's remaining bytes divided by SIZEOF, using integer
            // division, so a trailing partial struct is ignored. For example, remaining bytes
            // worth two and a half structs give a capacity of 2.
            super(memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialAnchorsUpdateExpirationCompletionML.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param capacity the capacity of the new buffer
         */
        public Buffer(long address, int capacity) {
            // Wraps memory owned by someone else: there is no container, the mark is -1, the
            // position is 0, and both limit and capacity are set to capacity.
            super(address, null, -1, 0, capacity, capacity, SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialAnchorsUpdateExpirationCompletionML.Buffer} instance with the specified memory address, container, mark, position, limit, and capacity.
         *
         * @param address   the memory address
         * @param container may be {@code null} if a {@link MemoryStack} or an unsafe instance is desired
         * @param mark      the mark value
         * @param position  the position value
         * @param limit     the limit value
         * @param capacity  the capacity
         */
        Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Every constructor in this class fixes the stride to SIZEOF, so position and limit
            // count structs rather than bytes.
            super(address, container, mark, position, limit, capacity, SIZEOF);
        }

        /**
         * Returns this buffer.
         *
         * @return this struct buffer
         */
        @Override
        protected Buffer self() {
            // Returns this buffer with its concrete Buffer type, for use by the generic
            // StructBuffer base class.
            return this;
        }

        @Override
        protected XrSpatialAnchorsUpdateExpirationCompletionML.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets the StructBuffer base class make new buffers of this concrete type over a given
            // address, container, mark, position, limit and capacity.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSpatialAnchorsUpdateExpirationCompletionML> getElementFactory() {
            // Supplies the single shared factory, so no new Function object is created per call.
            return ELEMENT_FACTORY;
        }

    }


    /**
     * Each entry is a pointer, and the entry is wrapped with create(long) when it is accessed, so
     * the struct it points to is neither copied nor validated.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialAnchorsUpdateExpirationCompletionML> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSpatialAnchorsUpdateExpirationCompletionML::create);
        }

        /**
         * Unlike the two variants below, this one does not use a MemoryStack; it goes through
         * PointerBufferView.createPointerBufferView.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Uses the stack's mallocPointer rather than callocPointer, so every entry must be written
         * before it is read as a struct address.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }
}
