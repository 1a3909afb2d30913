/*
 * Gives Java code a typed view over one native XrTrackableGetInfoANDROID struct, or a run of them,
 * reading and writing each member at a fixed byte offset from a base address. The static block
 * builds the layout once, fixing SIZEOF, ALIGNOF and the member offsets that every accessor and
 * allocator relies on. Instance getters and setters forward to static n-prefixed helpers that take
 * a raw address, so code holding only an address can use the same offsets. Each setter also
 * records its field name in a per-instance StructSetterValidationObject, and checkValidStateForUse
 * later asks that object whether every required field was written. Allocators that leave memory
 * uninitialized switch that check on, and zero-filling allocators leave it off.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpace;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * XrTrackableGetInfoANDROID
 *
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrTrackableGetInfoANDROID {
 *     XrStructureType type;
 *     void const * next;
 *     XrTrackableANDROID trackable;
 *     XrSpace baseSpace;
 *     XrTime time;
 * }</code></pre>
 */
public class XrTrackableGetInfoANDROID extends Struct<XrTrackableGetInfoANDROID> {

    /**
     * The struct size in bytes
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes
     */
    public static final int ALIGNOF;

    /**
     * Maps each member name to an integer mask; the names here must match the strings the setters
     * pass to setFieldCalled exactly, or a written field would not be counted.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Member sizes follow the struct's declaration order (a 4-byte type, then four 8-byte
        // members), and offsetof(i) below reads them back by that same index, so reordering here
        // shifts every accessor.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(8)
        );


        // SIZEOF and ALIGNOF feed every allocation below, such as stack.nmalloc(ALIGNOF, SIZEOF)
        // and capacity * SIZEOF for buffers.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Assigning the offsets here, above their declaration, is legal Java because a static
        // initializer may assign a blank final it does not yet read; they are fixed before any
        // accessor can run.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        TRACKABLE = layout.offsetof(2);
        BASESPACE = layout.offsetof(3);
        TIME = layout.offsetof(4);

        // Built in the same static block, so the map exists before the first instance initializes
        // its setterValidation field.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "trackable",
                "baseSpace",
                "time");
    }

    /**
     * The struct member offsets
     */
    public static final int
            TYPE,
            NEXT,
            TRACKABLE,
            BASESPACE,
            TIME;

    /**
     * Tracks calls to setters so that this class can make sure the user has set all required data
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(
            "XrTrackableGetInfoANDROID",
            FIELD_BIT_MASKS);

    /**
     * Wraps an existing address; container may be null, as every address-based factory in this
     * class passes it.
     */
    protected XrTrackableGetInfoANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrTrackableGetInfoANDROID create(long address, ByteBuffer container) {
        // Lets the base class make new views of this type at other addresses, always with a fresh,
        // unset validation tracker.
        return new XrTrackableGetInfoANDROID(address, container);
    }

    /**
     * Creates a {@code XrTrackableGetInfoANDROID} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrTrackableGetInfoANDROID(ByteBuffer container) {
        // The struct begins at the container's current position, and the container goes through
        // __checkContainer with SIZEOF before the instance keeps it.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /**
     * the XrStructureType of this structure.
     *
     * @return the value of the member
     */
    public XrStructureType type() {
        // Reads the raw int at TYPE and maps it back to the enum through fromValue.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    /**
     * a {@code NULL} or a pointer to the next structure in a structure chain.
     *
     * @return the value of the member
     */
    public long next() {
        // Pointer-sized read, unlike the three handle and time members, which are read as fixed
        // 64-bit longs.
        return nnext(addressUnsafe());
    }

    /**
     * the XrTrackableANDROID handle provided by OpenXR.
     *
     * @return the value of the member
     */
    public long trackable() {
        // The handle comes back as a bare long with no wrapper type.
        return ntrackable(addressUnsafe());
    }

    /**
     * the XrSpace in which to locate the trackable.
     *
     * @return the value of the member
     */
    public XrSpace baseSpace() {
        // Each call wraps the stored raw handle in a new XrSpace object, so two calls give two
        // distinct wrappers over the same handle value.
        return new XrSpace(nbaseSpace(addressUnsafe()));
    }

    /**
     * the time at which to locate the trackable.
     *
     * @return the value of the member
     */
    public long time() {
        // Returns the stored XrTime value as a long.
        return ntime(addressUnsafe());
    }

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrTrackableGetInfoANDROID type(XrStructureType value) {
        // Writes the enum's int value first, then marks "type" as set; a null value throws
        // NullPointerException at getValue before anything is written or recorded.
        ntype(addressUnsafe(), value.getValue());
        this.setterValidation.setFieldCalled("type");
        return this;
    }

    /**
     * Sets the specified value to the {@code next} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrTrackableGetInfoANDROID next(long value) {
        // Zero is stored as-is, giving an empty structure chain; the field still counts as set.
        nnext(addressUnsafe(), value);
        this.setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Sets the specified value to the {@code trackable} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrTrackableGetInfoANDROID trackable(long value) {
        // No check is made on the handle value; any long is written and recorded.
        ntrackable(addressUnsafe(), value);
        this.setterValidation.setFieldCalled("trackable");
        return this;
    }

    /**
     * Sets the specified value to the {@code baseSpace} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrTrackableGetInfoANDROID baseSpace(XrSpace value) {
        // Stores only the raw handle, so the XrSpace object itself is not kept; passing null
        // throws NullPointerException before the field is recorded.
        nbaseSpace(addressUnsafe(), value.getRawHandle());
        this.setterValidation.setFieldCalled("baseSpace");
        return this;
    }

    /**
     * Sets the specified value to the {@code time} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrTrackableGetInfoANDROID time(long value) {
        // Stores the value unchanged at TIME and records "time".
        ntime(addressUnsafe(), value);
        this.setterValidation.setFieldCalled("time");
        return this;
    }

    /**
     * Sets the {@code type} field to its default value.
     *
     * @return this struct
     */
    public XrTrackableGetInfoANDROID type$Default() {
        // Goes through type(...) rather than ntype, so the default also counts as setting "type"
        // for validation.
        return type(XrStructureType.XR_TYPE_TRACKABLE_GET_INFO_ANDROID);
    }

    /**
     * Initializes this struct with the specified values.
     *
     * @return this struct
     */
    public XrTrackableGetInfoANDROID set(
            XrStructureType type,
            long next,
            long trackable,
            XrSpace baseSpace,
            long time
    ) {
        // Calling each public setter in turn, instead of the n-helpers, records all five fields,
        // so a struct filled by this method passes checkValidStateForUse even after malloc.
        type(type);
        next(next);
        trackable(trackable);
        baseSpace(baseSpace);
        time(time);

        // Returning this allows the call to be chained with other setters.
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
    public XrTrackableGetInfoANDROID set(XrTrackableGetInfoANDROID src) {
        // Copies the full SIZEOF bytes from src's address; this bypasses the per-field setters, so
        // no field name is recorded in this instance's tracker.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    /**
     * Reads each member through its public getter, so the output shows the enum name for type and
     * the XrSpace wrapper for baseSpace.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("XrTrackableGetInfoANDROID{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("trackable=").append(trackable());
        sb.append(", ");
        sb.append("baseSpace=").append(baseSpace());
        sb.append(", ");
        sb.append("time=").append(time());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Delegates to the tracker, which compares the fields recorded by the setters with those it
     * requires.
     */
    @Override
    public void checkValidStateForUse() {
        this.setterValidation.checkValidStateForUse();
    }

    /**
     * Turns tracking on for this instance, as malloc does for uninitialized memory.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        this.setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Turns tracking off, for a struct whose contents are known to be filled in some other way.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        this.setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@code XrTrackableGetInfoANDROID} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * <p>The returned instance, and any instance created using the {@link #XrTrackableGetInfoANDROID(ByteBuffer) constructor}, holds a strong reference to the
     * container object.</p>
     */
    public static XrTrackableGetInfoANDROID malloc() {
        // memAlloc memory holds leftover bytes, so validation is enabled to demand that every
        // field be set before use.
        XrTrackableGetInfoANDROID instance = new XrTrackableGetInfoANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // The flag is set after construction because the constructor itself never enables it.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrTrackableGetInfoANDROID} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * <p>The returned instance, and any instance created using the {@link #XrTrackableGetInfoANDROID(ByteBuffer) constructor}, holds a strong reference to the
     * container object.</p>
     */
    public static XrTrackableGetInfoANDROID calloc() {
        // Zero-filled memory gets no validation requirement: a zero next and zero handles are left
        // as they are.
        return new XrTrackableGetInfoANDROID(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrTrackableGetInfoANDROID} instance allocated with {@link BufferUtils}.
     *
     * <p>The returned instance, and any instance created using the {@link #XrTrackableGetInfoANDROID(ByteBuffer) constructor}, holds a strong reference to the
     * container object.</p>
     */
    public static XrTrackableGetInfoANDROID create() {
        // The container backs the memory and is kept by the instance, unlike malloc and calloc,
        // which pass null.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        // Takes the address of the new container and keeps the container as well.
        return new XrTrackableGetInfoANDROID(MemoryUtil.memAddress(container), container);
    }

    /**
     * Unsafe version of {@link #create}.
     *
     * <p>The returned instance, and any instance created using the {@link #XrTrackableGetInfoANDROID(ByteBuffer) constructor}, holds a strong reference to the
     * container object.</p>
     */
    public static XrTrackableGetInfoANDROID create(long address) {
        // No check is made on the address; a zero address gives a view over address zero.
        return new XrTrackableGetInfoANDROID(address, null);
    }

    /**
     * Like {@link #create(long)} with a null pointer check.
     *
     * <p>The returned instance, and any instance created using the {@link #XrTrackableGetInfoANDROID(ByteBuffer) constructor}, holds a strong reference to the
     * container object.</p>
     */
    public static XrTrackableGetInfoANDROID createSafe(long address) {
        // Returns null for a zero address instead of building a view over it.
        return address == 0L ? null : new XrTrackableGetInfoANDROID(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count is capacity * SIZEOF worked out in int arithmetic, so capacity 3 asks for
        // three SIZEOF-sized slots in one block; every element is then marked as needing
        // validation.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // The count and element size go to nmemCallocChecked separately, and the zero-filled
        // elements are not marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // Position 0 with mark -1 means no mark is set; limit and capacity both equal capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // The container is passed along so the buffer keeps a reference to it.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Wraps caller-owned memory; this class neither allocates nor frees it.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static Buffer createSafe(long address, int capacity) {
        // Gives null for a zero address, like createSafe(long) does for a single struct.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrTrackableGetInfoANDROID} instance allocated on the {@link MemoryStack}.
     *
     * <p>The returned instance, and any instance created using the {@link #XrTrackableGetInfoANDROID(ByteBuffer) constructor}, holds a strong reference to the
     * container object.</p>
     */
    public static XrTrackableGetInfoANDROID malloc(MemoryStack stack) {
        // Stack memory is aligned to ALIGNOF and left uninitialized, so validation is enabled just
        // as with malloc().
        XrTrackableGetInfoANDROID instance = new XrTrackableGetInfoANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrTrackableGetInfoANDROID} instance allocated on the {@link MemoryStack}. The instance is initialized with zeros.
     *
     * <p>The returned instance, and any instance created using the {@link #XrTrackableGetInfoANDROID(ByteBuffer) constructor}, holds a strong reference to the
     * container object.</p>
     */
    public static XrTrackableGetInfoANDROID calloc(MemoryStack stack) {
        // ncalloc zero-fills one element at ALIGNOF alignment, so no validation requirement is
        // added.
        return new XrTrackableGetInfoANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One contiguous block of capacity * SIZEOF bytes, aligned to ALIGNOF; all elements need
        // validation because the bytes are uninitialized.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}. The instance is initialized with zeros.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zero-filled stack block; elements are not marked for validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /**
     * Unsafe version of {@link #type}.
     */
    public static int ntype(long struct) {
        // Static and tracker-free: reads the int at address plus TYPE, with no check that the
        // address is non-zero.
        return MemoryUtil.memGetInt(struct + TYPE);
    }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     */
    public static void ntype(long struct, int value) {
        // Writes the raw int directly, so no field is recorded for validation and no enum check is
        // made.
        MemoryUtil.memPutInt(struct + TYPE, value);
    }

    /**
     * Unsafe version of {@link #next}.
     */
    public static long nnext(long struct) {
        // Reads a native pointer at NEXT, so its width follows the platform's address size.
        return MemoryUtil.memGetAddress(struct + NEXT);
    }

    /**
     * Unsafe version of {@link #next(long) next}.
     */
    public static void nnext(long struct, long value) {
        // Writes a native pointer at NEXT; the value is stored as given.
        MemoryUtil.memPutAddress(struct + NEXT, value);
    }

    /**
     * Unsafe version of {@link #trackable}.
     */
    public static long ntrackable(long struct) {
        // Reads a fixed 64-bit value at TRACKABLE.
        return MemoryUtil.memGetLong(struct + TRACKABLE);
    }

    /**
     * Unsafe version of {@link #trackable(long) trackable}.
     */
    public static void ntrackable(long struct, long value) {
        // Writes a fixed 64-bit value at TRACKABLE.
        MemoryUtil.memPutLong(struct + TRACKABLE, value);
    }

    /**
     * Unsafe version of {@link #baseSpace}.
     */
    public static long nbaseSpace(long struct) {
        // Returns the raw handle; only the instance getter wraps it in XrSpace.
        return MemoryUtil.memGetLong(struct + BASESPACE);
    }

    /**
     * Unsafe version of {@link #baseSpace(XrSpace) baseSpace}.
     */
    public static void nbaseSpace(long struct, long value) {
        // Writes the raw handle at BASESPACE without recording the field.
        MemoryUtil.memPutLong(struct + BASESPACE, value);
    }

    /**
     * Unsafe version of {@link #time}.
     */
    public static long ntime(long struct) {
        // Reads the 64-bit XrTime at TIME.
        return MemoryUtil.memGetLong(struct + TIME);
    }

    /**
     * Unsafe version of {@link #time(long) time}.
     */
    public static void ntime(long struct, long value) {
        // Writes the 64-bit XrTime at TIME without recording the field.
        MemoryUtil.memPutLong(struct + TIME, value);
    }

    // -----------------------------------

    /**
     * An array of {@link XrTrackableGetInfoANDROID} structs.
     */
    public static class Buffer extends StructBuffer<XrTrackableGetInfoANDROID, Buffer> {

        /**
         * Each element view is made through create(long), so element views hold no container
         * reference of their own.
         */
        private static final Function<Long, XrTrackableGetInfoANDROID> ELEMENT_FACTORY = XrTrackableGetInfoANDROID::create;

        /**
         * Creates a new {@code XrTrackableGetInfoANDROID.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link #SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is remaining bytes divided by SIZEOF with integer division: with 2 * SIZEOF
            // + 5 bytes remaining, capacity and limit are 2 and the last 5 bytes go unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrTrackableGetInfoANDROID.Buffer} instance that will manage a specific amount of struct elements starting at a specific native memory address.
         *
         * @param address the native memory address
         * @param cap     the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is kept, so the caller must keep the memory alive for as long as the
            // buffer is used.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Takes the full mark, position, limit and capacity state, as needed when the base class
         * rebuilds a buffer.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Always passes SIZEOF as the element stride to the base class.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Returns this typed as Buffer for the base class's chained calls.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Used by the base class to build buffers over the same kind of memory with a new position
         * and limit state.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Passes every argument through unchanged.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        /**
         * Gives the base class the factory it uses to turn an element address into a struct view.
         */
        @Override
        protected Function<Long, XrTrackableGetInfoANDROID> getElementFactory() {
            // Returns the shared static factory.
            return ELEMENT_FACTORY;
        }

    }

    /**
     * An array of pointers to XrTrackableGetInfoANDROID
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrTrackableGetInfoANDROID> {

        /**
         * Each stored pointer is turned into a struct view through create(long), so a zero entry
         * yields a view at address zero, not null.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrTrackableGetInfoANDROID::create);
        }

        /**
         * Wraps a new pointer view of size entries from createPointerBufferView.
         */
        public static PointerBuffer calloc(int size) {
            // Builds the pointer view and wraps it.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(size));
        }

        /**
         * Pointer slots come from the stack and are zero-filled.
         */
        public static PointerBuffer calloc(int size, MemoryStack stack) {
            // Wraps the stack's zero-filled pointer slots.
            return new PointerBuffer(stack.callocPointer(size));
        }

        /**
         * Pointer slots come from the stack but are left uninitialized, so each entry must be
         * written before it is read as a struct.
         */
        public static PointerBuffer malloc(int size, MemoryStack stack) {
            // Wraps the stack's uninitialized pointer slots.
            return new PointerBuffer(stack.mallocPointer(size));
        }
    }
}
