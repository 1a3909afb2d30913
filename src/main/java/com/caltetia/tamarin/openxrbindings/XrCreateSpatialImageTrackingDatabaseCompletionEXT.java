/*
 * Gives Java a typed view over one native completion struct, or an array of them, that reports the
 * outcome of creating a spatial image tracking database: a structure type tag, a chain pointer, a
 * result code and a database handle. Every accessor reads or writes raw memory at an offset
 * computed once in the static initializer, so an instance holds only an address and, for
 * Java-backed memory, the ByteBuffer that keeps it alive. Factory methods choose the memory source
 * (native heap, MemoryStack or a Java container) and whether it is zeroed. Setters record each
 * field they touch in a per-instance validation object. Allocations of uninitialized memory arm
 * that object so checkValidStateForUse can catch fields left unset.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpatialImageTrackingDatabaseEXT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * The result of creating a spatial image tracking database.
 * 
 * <h5>See Also</h5>
 * 
 * <p>{@link XrSpatialImageTrackingDatabaseEXT}, {@link XrFutureCompletionBaseHeaderEXT}</p>
 * 
 * <h3>Layout</h3>
 * 
 * <code><pre>
 * struct XrCreateSpatialImageTrackingDatabaseCompletionEXT {
 *     XrStructureType {@link #type};
 *     void *  {@link #next};
 *     XrResult {@link #futureResult};
 *     XrSpatialImageTrackingDatabaseEXT {@link #database};
 * }</pre></code>
 */
public class XrCreateSpatialImageTrackingDatabaseCompletionEXT extends Struct<XrCreateSpatialImageTrackingDatabaseCompletionEXT> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Per-field bit masks keyed by field name and shared by every instance's setterValidation; the
     * names must match the strings the setters pass to setFieldCalled.
     */
    private static final java.util.Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Member sizes are listed in declaration order, with 8 covering both the next pointer and
        // the 64-bit database handle. Layout works out padding and alignment, so the offsets are
        // not simply a running sum of these sizes.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
        );

        // SIZEOF is the stride used by every array allocation and by the raw copy below. ALIGNOF
        // is passed to the stack allocators so each struct starts on a suitably aligned address.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are looked up by member index, so they depend on the order of the __member calls
        // above; reordering those calls would silently move every field.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FUTURERESULT = layout.offsetof(2);
        DATABASE = layout.offsetof(3);

        // The order of these names fixes which bit each field gets; they only need to agree with
        // the names the setters record.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "database");
    }

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        DATABASE;

    /**
     * Each instance has its own tracker, including every view made by cast, create or a Buffer
     * element, so two views of the same memory do not share a record of which fields were set.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCreateSpatialImageTrackingDatabaseCompletionEXT", XrCreateSpatialImageTrackingDatabaseCompletionEXT.FIELD_BIT_MASKS);

    /**
     * Keeps the container reference so Java-backed memory stays reachable while this view exists;
     * a null container means the memory is owned elsewhere.
     */
    protected XrCreateSpatialImageTrackingDatabaseCompletionEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Creates a {@code XrCreateSpatialImageTrackingDatabaseCompletionEXT} instance at the specified address, backed by the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    @Override
    protected XrCreateSpatialImageTrackingDatabaseCompletionEXT create(long address, ByteBuffer container) {
        // Used by the Struct base class to build further views of this type, and each such view
        // starts with a fresh, unarmed validation tracker.
        return new XrCreateSpatialImageTrackingDatabaseCompletionEXT(address, container);
    }

    /**
     * Creates a {@code XrCreateSpatialImageTrackingDatabaseCompletionEXT} instance that wraps the same memory as the specified {@code XrFutureCompletionBaseHeaderEXT} instance.
     * This helper can be called if {@code XrFutureCompletionBaseHeaderEXT#type} is {@code XR_TYPE_CREATE_SPATIAL_IMAGE_TRACKING_DATABASE_COMPLETION_EXT}, but you have an generic {@code XrFutureCompletionBaseHeaderEXT} type rather than the specific type.
     * This helper will throw an exception if {@code XrFutureCompletionBaseHeaderEXT#type} is not {@code XR_TYPE_CREATE_SPATIAL_IMAGE_TRACKING_DATABASE_COMPLETION_EXT}.
     */
    public static XrCreateSpatialImageTrackingDatabaseCompletionEXT cast(XrFutureCompletionBaseHeaderEXT from) {
        // Checks only the type tag already in memory. On a match the result aliases the header's
        // address and container, so writes through either view are seen by the other.
        if(from.type() != XrStructureType.XR_TYPE_CREATE_SPATIAL_IMAGE_TRACKING_DATABASE_COMPLETION_EXT) throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CREATE_SPATIAL_IMAGE_TRACKING_DATABASE_COMPLETION_EXT actual: " + from.type());
        return new XrCreateSpatialImageTrackingDatabaseCompletionEXT(from.address(), from.container());
    }

    /**
     * Creates a {@code XrCreateSpatialImageTrackingDatabaseCompletionEXT} instance at the current position of the specified {@link ByteBuffer} container.
     * All needed {@link #type()} methods must be called before this struct can be used.
     */
    public XrCreateSpatialImageTrackingDatabaseCompletionEXT(ByteBuffer container) {
        // The address is taken at the buffer's current position, and the container is checked
        // against SIZEOF first, so a buffer with fewer bytes than one struct is not accepted.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Lets generic Struct code learn this struct's byte size, which is the same stride the static
     * layout computed.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** Type of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

    /** Null or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }

    /** The result of the asynchronous operation. */
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }

    /** Identifies the database that was created. */
    public XrSpatialImageTrackingDatabaseEXT database() { return new XrSpatialImageTrackingDatabaseEXT(ndatabase(addressUnsafe())); }

    /** Sets the specified value to the {@link #type} field, and returns this struct to allow chaining. */
    public XrCreateSpatialImageTrackingDatabaseCompletionEXT type(XrStructureType value)
    { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }

    /** Sets the specified value to the {@link #next} field, and returns this struct to allow chaining. */
    public XrCreateSpatialImageTrackingDatabaseCompletionEXT next(long value)
    { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /** Sets the specified value to the {@link #futureResult} field, and returns this struct to allow chaining. */
    public XrCreateSpatialImageTrackingDatabaseCompletionEXT futureResult(XrResult value)
    { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }

    /** Sets the specified value to the {@link #database} field, and returns this struct to allow chaining. */
    public XrCreateSpatialImageTrackingDatabaseCompletionEXT database(XrSpatialImageTrackingDatabaseEXT value)
    { ndatabase(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("database"); return this; }

    /** Sets the {@link XrStructureType#XR_TYPE_CREATE_SPATIAL_IMAGE_TRACKING_DATABASE_COMPLETION_EXT} value to the {@link #type} field, and returns this struct to allow chaining. */
    public XrCreateSpatialImageTrackingDatabaseCompletionEXT type$Default()
    { return type(XrStructureType.XR_TYPE_CREATE_SPATIAL_IMAGE_TRACKING_DATABASE_COMPLETION_EXT); }

    /** Initializes this struct with the specified values. */
    public XrCreateSpatialImageTrackingDatabaseCompletionEXT set(
        XrStructureType type,
        long next,
        XrResult futureResult,
        XrSpatialImageTrackingDatabaseEXT database
    ) {
        // Goes through the public setters rather than the raw n* writers, so all four fields are
        // recorded and a struct filled this way passes checkValidStateForUse. The enum and handle
        // setters call getValue() or getRawHandle() on their argument, so a null argument throws
        // at that field, and the fields before it stay written.
        type(type);
        next(next);
        futureResult(futureResult);
        database(database);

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
    public XrCreateSpatialImageTrackingDatabaseCompletionEXT set(XrCreateSpatialImageTrackingDatabaseCompletionEXT src) {
        // Copies SIZEOF raw bytes from src, including its next pointer and database handle exactly
        // as they stand. Because the copy bypasses the setters, no fields are recorded in this
        // struct's setterValidation.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    /**
     * Reads every field through the getters. type and futureResult are mapped through fromValue,
     * and a new database handle wrapper is built on each call.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("XrCreateSpatialImageTrackingDatabaseCompletionEXT{");
        sb.append("type=").append(type()).append(", ");
        sb.append("next=").append(next()).append(", ");
        sb.append("futureResult=").append(futureResult()).append(", ");
        sb.append("database=").append(database());
        sb.append('}');
        return sb.toString();
    }

	@Override
	public void checkValidStateForUse(){
		// Delegates to the tracker. What it enforces depends on whether the needs-validation flag
		// is set, which the malloc factories do and the calloc and address-based factories do not.
		setterValidation.checkValidStateForUse();
	}

	@Override
	public void setNeedsToValidateAllMethodsCalled(){
		// Arms the requirement that every setter has been called; this fits views made over memory
		// that may hold stale bytes.
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled(){
		// Turns the all-fields requirement off again for this instance.
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

    /**
     * Returns a new {@link XrFutureCompletionBaseHeaderEXT} instance that wraps the same memory as this {@code XrCreateSpatialImageTrackingDatabaseCompletionEXT} instance.
     */
    public XrFutureCompletionBaseHeaderEXT asParent() { return new XrFutureCompletionBaseHeaderEXT(address(), container()); }

    /**
     * Returns a new {@code XrCreateSpatialImageTrackingDatabaseCompletionEXT} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * <p>The memory is not initialized; all fields must be set before this struct can be used.</p>
     */
    public static XrCreateSpatialImageTrackingDatabaseCompletionEXT malloc() {
        // nmemAllocChecked returns uninitialized native memory with no container, so the caller
        // owns that memory and must free it.
        final XrCreateSpatialImageTrackingDatabaseCompletionEXT instance = new XrCreateSpatialImageTrackingDatabaseCompletionEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Because the bytes are arbitrary, the instance is marked so that a later
        // checkValidStateForUse requires every field to have been set.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrCreateSpatialImageTrackingDatabaseCompletionEXT} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * <p>Note that if a {@link #type()} method is not called, the struct can NOT be used by native code.</p>
     */
    public static XrCreateSpatialImageTrackingDatabaseCompletionEXT calloc() {
        // Zeroed memory is left unmarked because every field starts as zero, but the type tag must
        // still be set before native code uses the struct.
        return new XrCreateSpatialImageTrackingDatabaseCompletionEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrCreateSpatialImageTrackingDatabaseCompletionEXT} instance allocated with {@link BufferUtils}.
     *
     * <p>The created instance is initialized to zero. Note that if a {@link #type()} method is not called, the struct can NOT be used by native code.</p>
     */
    public static XrCreateSpatialImageTrackingDatabaseCompletionEXT create() {
        // The container keeps the memory reachable from Java, so unlike malloc and calloc this
        // instance needs no explicit free.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCreateSpatialImageTrackingDatabaseCompletionEXT(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrCreateSpatialImageTrackingDatabaseCompletionEXT} instance for the specified memory address.
     * All needed {@link #type()} methods must be called before this struct can be used.
     */
    public static XrCreateSpatialImageTrackingDatabaseCompletionEXT create(long address) {
        // Wraps existing memory without taking ownership and without validation marking; whatever
        // bytes sit at the address are read as the field values.
        return new XrCreateSpatialImageTrackingDatabaseCompletionEXT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     * All needed {@link #type()} methods must be called before this struct can be used.
     */
    public static XrCreateSpatialImageTrackingDatabaseCompletionEXT createSafe(long address) {
        // A zero address yields null rather than a view over address zero.
        return address == 0L ? null : new XrCreateSpatialImageTrackingDatabaseCompletionEXT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes in one block, so a capacity of 3 gives three
        // contiguous structs, each SIZEOF bytes apart. __checkMalloc vets the byte count before
        // the allocation is made.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Arms the all-fields check on every element, for the same reason as the single-struct
        // malloc.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * <p>Note that if a {@link #type()} method is not called, the struct can NOT be used by native code.</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // The element count and size are passed separately to the zeroing allocator rather than
        // multiplied beforehand.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     * All needed {@link #type()} methods must be called before this buffer instance can be used by native code.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // Java-backed container of capacity * SIZEOF bytes, so the buffer is reclaimed along with
        // its container rather than freed explicitly.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // No mark (-1), position 0 and a limit equal to capacity, so the whole array is available
        // at once.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Neither owns nor marks the memory, and the capacity is used exactly as given.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer createSafe(long address, int capacity) {
        // Returns null for a zero address, matching the single-struct createSafe.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrCreateSpatialImageTrackingDatabaseCompletionEXT} instance allocated on the specified {@link MemoryStack}. 
     * All needed {@link #type()} methods must be called before this struct can be used.
     */
    public static XrCreateSpatialImageTrackingDatabaseCompletionEXT malloc(MemoryStack stack) {
        // Takes uninitialized space from the stack at ALIGNOF alignment. The memory belongs to the
        // stack, so this instance is never freed on its own.
        final XrCreateSpatialImageTrackingDatabaseCompletionEXT instance = new XrCreateSpatialImageTrackingDatabaseCompletionEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        // Marked like the heap malloc, because stack space may hold leftover bytes.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrCreateSpatialImageTrackingDatabaseCompletionEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * <p>Note that if a {@link #type()} method is not called, the struct can NOT be used by native code.</p>
     */
    public static XrCreateSpatialImageTrackingDatabaseCompletionEXT calloc(MemoryStack stack) {
        // ncalloc zeroes one element of SIZEOF bytes at ALIGNOF alignment, so no validation
        // marking is applied.
        return new XrCreateSpatialImageTrackingDatabaseCompletionEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. 
     *
     * <p>All needed {@link #type()} methods must be called before this buffer instance can be used by native code.</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned block of capacity * SIZEOF bytes holds all the elements contiguously.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        // Every element gets the all-fields check, because the block is not zeroed.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * <p>Note that if a {@link #type()} method is not called, the struct can NOT be used by native code.</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack array whose elements, as with the heap calloc, are left unmarked.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + NEXT); }
    /** Unsafe version of {@link #futureResult}. */
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + FUTURERESULT); }
    /** Unsafe version of {@link #database}. */
    public static long ndatabase(long struct) { return MemoryUtil.memGetLong(struct + DATABASE); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + NEXT, value); }
    /** Unsafe version of {@link #futureResult(XrResult) futureResult}. */
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + FUTURERESULT, value); }
    /** Unsafe version of {@link #database(XrSpatialImageTrackingDatabaseEXT) database}. */
    public static void ndatabase(long struct, long value) { MemoryUtil.memPutLong(struct + DATABASE, value); }

    /**
     * A buffer of pointers to {@link XrCreateSpatialImageTrackingDatabaseCompletionEXT} structs.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrCreateSpatialImageTrackingDatabaseCompletionEXT> {
        /**
         * Wraps an existing pointer array. The create(long) factory is what turns each stored
         * address into a struct view, so such views have no container and no validation marking.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer){
            super(underlyingPointerBuffer, XrCreateSpatialImageTrackingDatabaseCompletionEXT::create);
        }
        /**
         * Allocates a new zeroed {@link PointerBuffer} instance.
         *
         * @param capacity the maximum number of elements in the {@link PointerBuffer}
         */
        public static XrCreateSpatialImageTrackingDatabaseCompletionEXT.PointerBuffer calloc(int capacity) {
            // Holds pointers to structs, not the structs themselves; the structs pointed to must
            // be allocated separately.
            PointerBufferView underlyingPointerBuffer = PointerBufferView.createPointerBufferView(capacity);
            return new XrCreateSpatialImageTrackingDatabaseCompletionEXT.PointerBuffer(underlyingPointerBuffer);
        }

        /**
         * Allocates a new zeroed {@link PointerBuffer} instance on the specified {@link MemoryStack}.
         *
         * @param capacity the maximum number of elements in the {@link PointerBuffer}
         */
        public static XrCreateSpatialImageTrackingDatabaseCompletionEXT.PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Stack-backed and zeroed, so every slot starts as a null pointer until it is filled.
            PointerBufferView underlyingPointerBuffer = stack.callocPointer(capacity);
            return new XrCreateSpatialImageTrackingDatabaseCompletionEXT.PointerBuffer(underlyingPointerBuffer);
        }

        /**
         * Allocates a new {@link PointerBuffer} instance on the specified {@link MemoryStack}.
         *
         * @param capacity the maximum number of elements in the {@link PointerBuffer}
         */
        public static XrCreateSpatialImageTrackingDatabaseCompletionEXT.PointerBuffer malloc(int capacity, MemoryStack stack) {
            // The slots are uninitialized, so each one must be written before it is read.
            PointerBufferView underlyingPointerBuffer = stack.mallocPointer(capacity);
            return new XrCreateSpatialImageTrackingDatabaseCompletionEXT.PointerBuffer(underlyingPointerBuffer);
        }
    }

    /**
     * An array of {@link XrCreateSpatialImageTrackingDatabaseCompletionEXT} structs.
     *
     * <p>The element values will become invalid, if the {@link #container()} is released or explicitly freed.</p>
     */
    public static class Buffer extends StructBuffer<XrCreateSpatialImageTrackingDatabaseCompletionEXT, Buffer> {

    	/**
    	 * Shared factory that turns an element address into a struct view with no container.
    	 */
    	private static final java.util.function.Function<Long, XrCreateSpatialImageTrackingDatabaseCompletionEXT> ELEMENT_FACTORY = XrCreateSpatialImageTrackingDatabaseCompletionEXT::create;

        /**
         * Creates a new {@code XrCreateSpatialImageTrackingDatabaseCompletionEXT.Buffer} instance backed by the specified container.
         * All needed {@link #type()} methods must be called before this buffer instance can be used by native code.
         *
         * @param container the parent buffer
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the container's remaining bytes divided by SIZEOF using
            // integer division. A container with room for two and a half structs therefore gets a
            // capacity of 2, and the trailing bytes are ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
			// Delegates with no container, no mark, position 0 and a limit equal to cap.
			this(address, null, -1, 0, cap, cap);
		}

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Passes SIZEOF as the element stride used for indexing.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Lets the generic StructBuffer return this concrete type from its chained operations.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Lets StructBuffer build new buffers of this type from an address, a container and
            // index values, keeping the container reference with the new buffer.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

		@Override
		protected java.util.function.Function<Long, XrCreateSpatialImageTrackingDatabaseCompletionEXT> getElementFactory(){
    		// Supplies the factory StructBuffer uses to produce element views.
    		return ELEMENT_FACTORY;
    	}

    }

}
