/*
 * Maps the native XrSpaceLocations struct onto a raw memory address so Java code can read and
 * write its four fields (type, next, locationCount, locations) in place. Buffer adds contiguous
 * arrays of the struct, and PointerBuffer adds arrays of pointers to it. The static block fixes
 * each field's byte offset once, and every accessor adds that offset to the wrapper's base
 * address. Each setter records its field name in a per-wrapper StructSetterValidationObject, which
 * checkValidStateForUse consults once the malloc factories have switched on all-fields tracking.
 * next(XrSpaceVelocities) prepends a velocities struct to the chain, reading the current next only
 * if it was already set.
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
 * <a href="https://registry.khronos.org/OpenXR/specs/1.0/man/html/XrSpaceLocations.html">XrSpaceLocations</a> - structure returned by xrLocateSpaces
 *
 * <h3>Members</h3>
 *
 * <ul>
 * <li>{@code type} specifies the exact type of this structure.</li>
 * <li>{@code next} is {@code NULL} or a pointer to the next structure in a structure chain. No such structures are defined in core OpenXR, but this can be extended.</li>
 * <li>{@code locationCount} is the length of the {@code locations} array.</li>
 * <li>{@code locations} is a pointer to an array of {@code XrSpaceLocationData} structures describing one or more location spaces.</li>
 * </ul>
 *
 * <h3>Valid Usage (Implicit)</h3>
 *
 * <ul>
 * <li>{@code type} <b>must</b> be #TYPE_SPACE_LOCATIONS</li>
 * <li>{@code next} <b>must</b> be {@code NULL} or a valid pointer to the next structure in a structure chain</li>
 * <li>Each {@code next} member of any structure (including this one) in the structure chain <b>must</b> be a unique XrBaseInStructure or XrBaseOutStructure structure</li>
 * <li>The {@code XrSpaceVelocities} structure <b>may</b> be included in the {@code next} chain.</li>
 * <li>If {@code locationCount} is not 0, {@code locations} <b>must</b> be a pointer to an array of {@code locationCount} {@code XrSpaceLocationData} structures</li>
 * </ul>
 *
 * <h5>C Specification</h5>
 *
 * <p>An application <b>can</b> create an {@code XrSpaceLocations} structure and populate its fields before passing a pointer to the structure to the {@link XrFunctions#xrLocateSpaces()} function, so that in addition to an {@link XrSpaceLocationData} of data, the runtime will also populate an {@link XrSpaceVelocities} structure with corresponding velocity information. {@code XrSpaceLocations} is defined as:</p>
 *
 * <pre><code>
 * struct XrSpaceLocations {
 *     XrStructureType {@link #type};
 *     void* {@link #next};
 *     uint32_t {@link #locationCount};
 *     {@link XrSpaceLocationData XrSpaceLocationData} * {@link #locations};
 * }</code></pre>
 *
 * <h5>See Also</h5>
 *
 * <p>{@link XrSpaceLocationData}, {@link XrSpaceVelocities}</p>
 */
public class XrSpaceLocations extends Struct<XrSpaceLocations> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;
    /**
     * Built once from the same four names the setters pass to setFieldCalled; the strings must
     * match exactly for a setter call to count toward its field.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // The four __member sizes follow the field order type, next, locationCount, locations;
        // offsetof(i) below refers back to the i-th entry, so reordering one list without the
        // other would point every accessor at the wrong bytes.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
        );

        // SIZEOF is the stride for every allocation and copy here, for example capacity * SIZEOF
        // for a Buffer and the byte count given to memCopy in set(src).
        SIZEOF = layout.getSize();
        // ALIGNOF is handed to every MemoryStack allocation so stack-placed structs start on an
        // address that satisfies this layout.
        ALIGNOF = layout.getAlignment();

        // These are byte offsets, not indices: the static n-accessors add them to a base address
        // before every memGet or memPut call.
        TYPE = layout.offsetof(0);
        // NEXT and LOCATIONS hold pointer-sized values read and written with
        // memGetAddress/memPutAddress, while TYPE and LOCATIONCOUNT are read and written as 4-byte
        // ints.
        NEXT = layout.offsetof(1);
        LOCATIONCOUNT = layout.offsetof(2);
        LOCATIONS = layout.offsetof(3);

        // This name list is the full set of fields that checkValidStateForUse expects to have been
        // set while all-fields tracking is on.
        FIELD_BIT_MASKS =
            StructSetterValidationObject.createBitFieldMasks("type", "next", "locationCount", "locations");
    }

    /**
     * structure type
     */
    public static final int TYPE;

    /**
     * structure chain pointer
     */
    public static final int NEXT;

    /**
     * length of {@code locations} array
     */
    public static final int LOCATIONCOUNT;

    /**
     * pointer to array of {@code XrSpaceLocationData} structures
     */
    public static final int LOCATIONS;
    /**
     * Tracking state lives in the Java wrapper, not in native memory, so two wrappers over one
     * address track setters separately, and set(src) copies none of it.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpaceLocations", FIELD_BIT_MASKS);

    /**
     * Wraps an address without allocating; container is null when the memory is owned elsewhere or
     * freed explicitly, and non-null when a ByteBuffer keeps it reachable.
     */
    protected XrSpaceLocations(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpaceLocations create(long address, ByteBuffer container) {
        // Lets the Struct base produce wrappers of this concrete type; each new wrapper starts
        // with its own fresh, unflagged tracker.
        return new XrSpaceLocations(address, container);
    }

    /**
     * Creates a {@code XrSpaceLocations} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpaceLocations(ByteBuffer container) {
        // __checkContainer is given SIZEOF so the container is checked against one struct's size
        // before being kept, and the address is taken at the buffer's current position.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /** structure type */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

    /** structure chain pointer */
    public long next() { return nnext(addressUnsafe()); }

    /** length of {@code locations} array */
    public int locationCount() { return nlocationCount(addressUnsafe()); }

    /** pointer to array of {@code XrSpaceLocationData} structures */
    public XrSpaceLocationData.Buffer locations() { return nlocations(addressUnsafe()); }

    /** Sets the specified value to the {@link #type} field. */
    public XrSpaceLocations type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type");  return this; }
    /**
     * Sets the specified value to the {@link #next} field.
     *
     * <h5>Valid Usage</h5>
     *
     * <ul>
     *   <li>{@code next} <b>must</b> be {@code NULL} or a valid pointer to the next structure in a structure chain</li>
     *   <li>Each {@code next} member of any structure (including this one) in the structure chain <b>must</b> be a unique XrBaseInStructure or XrBaseOutStructure structure</li>
     *   <li>The {@code XrSpaceVelocities} structure <b>may</b> be included in the {@code next} chain.</li>
     * </ul>
     */

    public XrSpaceLocations next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next");  return this; }

    /**
     * Sets the specified value to the {@link #locationCount} field.
     *
     * <h5>Valid Usage</h5>
     *
     * <ul>
     *   <li>If {@code locationCount} is not 0, {@code locations} <b>must</b> be a pointer to an array of {@code locationCount} {@code XrSpaceLocationData} structures</li>
     * </ul>
     */

    public XrSpaceLocations locationCount(int value) { nlocationCount(addressUnsafe(), value); setterValidation.setFieldCalled("locationCount");  return this; }
    /**
     * Sets the address of the specified {@link XrSpaceLocationData.Buffer} to the {@link #locations} field
     * and its remaining element count to the {@link #locationCount} field.
     *
     * <h5>Valid Usage</h5>
     *
     * <ul>
     *   <li>If {@code locationCount} is not 0, {@code locations} <b>must</b> be a pointer to an array of {@code locationCount} {@code XrSpaceLocationData} structures</li>
     * </ul>
     */

    public XrSpaceLocations locations(XrSpaceLocationData.Buffer value) { nlocations(addressUnsafe(), value); setterValidation.setFieldCalled("locations");  setterValidation.setFieldCalled("locationCount"); return this; }

    /** Initializes this struct with the specified values. */
    public XrSpaceLocations set(
        XrStructureType type,
        long next,
        int locationCount,
        XrSpaceLocationData.Buffer locations
    ) {
        // The setters run in order and each marks its field. locations(...) runs last and rewrites
        // locationCount from the buffer's remaining(), so the explicit count is overwritten;
        // set(t, 0L, 10, buf) with buf.remaining() == 3 leaves locationCount at 3.
        type(type);
        // Writes a raw pointer that replaces any existing chain; only next(XrSpaceVelocities)
        // prepends to what is already there.
        next(next);
        locationCount(locationCount);
        // A null locations writes a 0 pointer and a count of 0, and both locations and
        // locationCount are still marked as set.
        locations(locations);

        return this;
    }
    /** Sets the {@link #type} field to {@code XR_TYPE_SPACE_LOCATIONS}. */
    public XrSpaceLocations type$Default() { return type(XrStructureType.XR_TYPE_SPACE_LOCATIONS); }

    /**
     * Sets the specified {@link XrSpaceVelocities} to the {@code next} chain.
     *
     * <p>The given structure is placed at the front of the existing chain, or starts one if required.</p>
     *
     * <h5>Valid Usage</h5>
     *
     * <ul>
     *   <li>{@code next} <b>must</b> be {@code NULL} or a valid pointer to the next structure in a structure chain</li>
     *   <li>Each {@code next} member of any structure (including this one) in the structure chain <b>must</b> be a unique XrBaseInStructure or XrBaseOutStructure structure</li>
     *   <li>The {@code XrSpaceVelocities} structure <b>may</b> be included in the {@code next} chain.</li>
     * </ul>
     */
    public XrSpaceLocations next(XrSpaceVelocities value) {
        //Take the current next pointer, if one has been set
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : this.next();

        //Now chain with whatever the current value is
        return next(value.next(currentNext).address());
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     * @return this struct
     */
    @Override
    public XrSpaceLocations set(XrSpaceLocations src) {
        // Copies exactly SIZEOF raw bytes, so afterwards this struct points at the same locations
        // array and next chain as src; nothing deeper is copied, and this wrapper's setter
        // tracking is unchanged.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Every value is read from native memory at call time; locations() builds its
        // XrSpaceLocationData.Buffer from whatever count and pointer are stored now.
        final StringBuilder sb = new StringBuilder("XrSpaceLocations{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("locationCount=").append(locationCount());
        sb.append(", ");
        sb.append("locations=").append(locations());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to this wrapper's tracker, which knows which of type, next, locationCount and
        // locations have been set through it.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Turns on the all-fields requirement for this wrapper; the malloc factories call this
        // themselves.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Affects only this wrapper's tracker; other wrappers over the same address keep their own
        // setting.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@code XrSpaceLocations} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     */
    public static XrSpaceLocations malloc() {
        // memAlloc memory holds undefined bytes, so the instance is flagged to need every setter
        // before use; the SIZEOF bytes from nmemAllocChecked must be freed by the caller.
        XrSpaceLocations instance = new XrSpaceLocations(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpaceLocations} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * <p>The returned instance will <b>already be filled with zeroes for better compatibility with third-party code</b>. However, setter methods must
     *  still be called to define valid state, in order for the instance to be used by openxr-java.</p>
     */
    public static XrSpaceLocations calloc() {
        // The memory is zero-filled and no all-fields flag is set: next and locations start as 0
        // with a count of 0, and type holds 0 until type(...) or type$Default is called.
        return new XrSpaceLocations(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Allocates a new {@code XrSpaceLocations} instance and initializes the data members
     */
    public static XrSpaceLocations create() {
        // The instance keeps the ByteBuffer as its container, so the memory's lifetime follows
        // that buffer rather than an explicit free, and tracking stays off.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpaceLocations(MemoryUtil.memAddress(container), container);
    }

    /**
     * A function interface used when this struct is refererence(pointer rather then value) in a parent struct
     * It constructs a struct pointing at the address passed
     */
    public static XrSpaceLocations create(long address){
        // Takes no ownership and sets no validation flag; it reads and writes whatever lives at
        // address, and an address of 0 is wrapped as is.
        return new XrSpaceLocations(address, null);
    }

    /**
     * A function interface used when this struct is refererence(pointer rather then value) in a parent struct
     * It constructs a struct pointing at the address passed, but takes care of null pointers
     */
    public static XrSpaceLocations createSafe(long address){
        // Maps a 0 address to null, so an empty pointer field in a parent struct becomes a null
        // Java reference instead of a wrapper over address 0.
        return address == 0L ? null : new XrSpaceLocations(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes, checked by __checkMalloc first; for capacity 4 that
        // is 4 × SIZEOF bytes. Every element is then marked as needing all setters, like malloc().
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
        // nmemCallocChecked(capacity, SIZEOF) zero-fills capacity elements, and as with calloc()
        // no element is flagged for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }


    /**
     * Allocates a new {@link Buffer} instance with the specific capacity and initializes the data members
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // The result has position 0, limit and capacity both equal to capacity, and mark -1
        // (none); the container keeps the memory alive, so no explicit free is involved.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }
    /**
     * Wraps memory that already exists without allocating, flagging elements or checking for a 0
     * address; createSafe below adds that check.
     */
    public static Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory, or {@code null} if the address is {@code NULL}.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrSpaceLocations} instance allocated on the specified {@link MemoryStack}.
     */
    public static XrSpaceLocations malloc(MemoryStack stack) {
        // Stack memory aligned to ALIGNOF holds undefined bytes, so the same all-fields flag as
        // malloc() is set.
        XrSpaceLocations instance = new XrSpaceLocations(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpaceLocations} instance allocated on the specified {@link MemoryStack}.
     *
     * <p>The returned instance will <b>already be filled with zeroes for better compatibility with third-party code</b>. However, setter methods must
     *  still be called to define valid state, in order for the instance to be used by openxr-java.</p>
     */
    public static XrSpaceLocations calloc(MemoryStack stack) {
        // ncalloc(ALIGNOF, 1, SIZEOF) zero-fills a single element, and tracking stays off as in
        // calloc().
        return new XrSpaceLocations(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned block of capacity * SIZEOF bytes, after which markAllAsNeedsValidation flags
        // every element, as malloc(int) does.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * <p>The returned buffer will <b>already be filled with zeroes for better compatibility with third-party code</b>. However, setter methods must
     *  still be called on the structs to define valid state, in order for the buffer to be used by openxr-java.</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zero-filled capacity × SIZEOF bytes aligned to ALIGNOF, with no validation flag,
        // matching calloc(int).
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpaceLocations.TYPE); }

    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpaceLocations.NEXT); }

    /** Unsafe version of {@link #locationCount}. */
    public static int nlocationCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpaceLocations.LOCATIONCOUNT); }

    /** Unsafe version of {@link #locations}. */
    public static XrSpaceLocationData.Buffer nlocations(long struct) { int count = nlocationCount(struct); return XrSpaceLocationData.createSafe(MemoryUtil.memGetAddress(struct + XrSpaceLocations.LOCATIONS), count); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpaceLocations.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpaceLocations.NEXT, value); }
    /** Unsafe version of {@link #locationCount(int) locationCount}. */
    public static void nlocationCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpaceLocations.LOCATIONCOUNT, value); }
    /** Sets the address of the specified {@link XrSpaceLocationData.Buffer} to the {@link #locations} field and its remaining count to {@link #locationCount}. */
    public static void nlocations(long struct, XrSpaceLocationData.Buffer value) { long address = value == null ? 0 : value.address(); MemoryUtil.memPutAddress(struct + XrSpaceLocations.LOCATIONS, address); nlocationCount(struct, value == null ? 0 : value.remaining()); }

    // -----------------------------------

    /** An array of {@link XrSpaceLocations} structs. */
    public static class Buffer extends StructBuffer<XrSpaceLocations, Buffer> {

        /**
         * StructBuffer reaches this through getElementFactory to wrap each element's address with
         * create(long), which neither allocates nor checks for 0.
         */
        private static final Function<Long, XrSpaceLocations> ELEMENT_FACTORY = address -> XrSpaceLocations.create(address);

        /**
         * Creates a new {@code XrSpaceLocations.Buffer} instance backed by the specified container.
         *
         * <p>Modifications to the buffer's content will be visible to the struct instance and vice versa. The two buffers' position, limit, and mark
         * values will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of
         * bytes remaining in this buffer divided by {@link XrSpaceLocations#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the remaining bytes divided by SIZEOF using integer division;
            // a container with 2.5 × SIZEOF bytes remaining yields 2 elements, and the trailing
            // half element is ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrSpaceLocations.Buffer} instance mapped to the memory address specified at {@code address}. The instance will have a capacity of {@code cap}.
         *
         * <p>Unsafe instances are inherently invalid. Only written messages will fail an explicit {@link #checkValidStateForUse()} calls</p>
         */
        public Buffer(long address, int cap) {
            // No container, mark -1, position 0, and limit and capacity both cap; how long the
            // memory lives depends on whoever owns address.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }
        
        
        /** Creates a new buffer with the specified properties{@code container} properties. */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) { super(address, container, mark, pos, lim, cap, SIZEOF); }

        /**
         * Lets fluent methods inherited from StructBuffer return this concrete Buffer type.
         */
        @Override
        protected Buffer self() { return this; }

        /**
         * StructBuffer calls this when it needs another view over the same memory, and SIZEOF is
         * kept as the element stride.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) { return new Buffer(address, container, mark, position, limit, capacity); }

        @Override
        protected Function<Long, XrSpaceLocations> getElementFactory() { return ELEMENT_FACTORY; }

    }

    /**
     * Presents an array of addresses as XrSpaceLocations wrappers through create, so a 0 entry
     * becomes a wrapper over address 0, not null.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpaceLocations> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSpaceLocations::create);
        }

        /**
         * Pointer slots come from PointerBufferView.createPointerBufferView, not from a
         * MemoryStack.
         */
        public static PointerBuffer calloc(int capacity){
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Stack-backed pointer slots obtained from callocPointer.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack){
            return new PointerBuffer(stack.callocPointer(capacity));
        }
        /**
         * Same as the stack calloc variant except that the slots come from mallocPointer.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack){
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

}
