/*
 * Maps the native space-locations struct used with xrLocateSpaces onto a raw address, so its type,
 * next, locationCount and locations fields can be read and written in place. Buffer adds
 * contiguous arrays of it, and PointerBuffer adds arrays of pointers to it. Field offsets are
 * fixed once in the static block, and every accessor adds them to the wrapper's base address. Each
 * setter also records its field name in a per-wrapper StructSetterValidationObject, which
 * checkValidStateForUse consults once the malloc factories have switched on all-fields tracking.
 * The next chain is only ever written as a raw pointer.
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
 * <li>{@code type} <b>must</b> be {@link XrStructureType#XR_TYPE_SPACE_LOCATIONS XrStructureType#XR_TYPE_SPACE_LOCATIONS}</li>
 * <li>{@code next} <b>must</b> be {@code NULL} or a valid pointer to the next structure in a structure chain</li>
 * <li>Each {@code next} member of any structure (including this one) in the structure chain <b>must</b> be a unique XrBaseInStructure or XrBaseOutStructure structure</li>
 * <li>The {@code XrSpaceVelocities} structure <b>may</b> be included in the {@code next} chain.</li>
 * <li>If {@code locationCount} is not 0, {@code locations} <b>must</b> be a pointer to an array of {@code locationCount} {@code XrSpaceLocationData} structures</li>
 * </ul>
 * 
 * <h3>See Also</h3>
 * 
 * <p>{@link XrSpaceLocationData}, {@link XrSpaceVelocities}</p>
 * 
 * <dl>
 * <dt><b>Extension:</b></dt>
 * 
 * <dd>{@link KHRSpaceVelocity XR_KHR_space_velocity}</dd>
 * </dl>
 * 
 * <p>An application <b>can</b> create an {@code XrSpaceLocations} structure and populate its fields before passing a pointer to the structure to the {@link XrFunctions#xrLocateSpaces LocateSpaces} function, so that in addition to an {@code XrSpaceLocationData} of data, the runtime will also populate an {@code XrSpaceVelocities} structure with corresponding velocity information. {@code XrSpaceLocations} is defined as:</p>
 * 
 * <pre><code>
 * struct XrSpaceLocations {
 *     XrStructureType {@link #type};
 *     void* {@link #next};
 *     uint32_t {@link #locationCount};
 *     {@link XrSpaceLocationData XrSpaceLocationData} * {@link #locations};
 * }</code></pre>
 * 
 * <h5>Description</h5>
 * 
 * <p>
 * If the {@code next} pointer in {@code XrSpaceLocations} includes an {@code XrSpaceVelocities} structure, that structure describes output its members that are filled by the runtime with the computed linear and angular velocities of the space coordinate system in the indicated base space. The runtime <b>should</b> set the velocity related flags of {@code XrSpaceLocationFlags} bit field if pose and/or angular velocity content are valid, and the {@code success} return value <b>must</b> only be returned if all requested location is determined <b>valid</b>.</p>
 * 
 * <p>If the {@code next} pointer in {@code XrSpaceLocations} does not include an {@code XrSpaceVelocities} structure then the members of that structure related must <b>not</b> be modified.</p>
 * 
 * <h5>See Also</h5>
 * 
 * <p><a href="https://registry.khronos.org/OpenXR/specs/1.0/html/xrspec.html#XR_KHR_space_velocity">XR_KHR_space_velocity</a>, {@link XrSpaceVelocities}</p>
 */
public class XrSpaceLocationsKHR extends Struct<XrSpaceLocationsKHR> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;
    /**
     * Masks keyed by the four field names; the setters' setFieldCalled strings have to match these
     * exactly for a field to register as set.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    static {
        // Member sizes are listed in field order, and the offsetof indices below rely on that
        // order: index 0 is type and index 3 is locations, so both lists must change together.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
        );

        // Every allocation, copy and Buffer stride in the class uses this size, for example
        // capacity * SIZEOF for arrays and the byte count in set(src).
        SIZEOF = layout.getSize();
        // Used only for MemoryStack allocations, so stack-placed instances and arrays start on an
        // address suited to this layout.
        ALIGNOF = layout.getAlignment();

        // Byte offsets from a struct's base address, used by all the static n-accessors.
        TYPE = layout.offsetof(0);
        // NEXT and LOCATIONS are pointer fields accessed with memGetAddress/memPutAddress, while
        // TYPE and LOCATIONCOUNT are accessed as 4-byte ints.
        NEXT = layout.offsetof(1);
        LOCATIONCOUNT = layout.offsetof(2);
        LOCATIONS = layout.offsetof(3);

        // This list is the complete set of fields that must have been set before
        // checkValidStateForUse succeeds under all-fields tracking.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "locationCount", "locations"
        );
    }

    /** structure type */
    public static final int TYPE;

    /** structure chain pointer */
    public static final int NEXT;

    /** length of {@code locations} array */
    public static final int LOCATIONCOUNT;

    /** pointer to array of {@code XrSpaceLocationData} structures */
    public static final int LOCATIONS;
    /**
     * Held by the Java wrapper, not in native memory; two wrappers on one address each track their
     * own setter calls, and a raw copy through set(src) moves none of this state.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpaceLocationsKHR", FIELD_BIT_MASKS);

    /**
     * Wraps an address without allocating; a null container means the memory is owned elsewhere or
     * freed explicitly, and a non-null one keeps a ByteBuffer reachable.
     */
    protected XrSpaceLocationsKHR(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpaceLocationsKHR create(long address, ByteBuffer container) {
        // Lets the Struct base create wrappers of this concrete type; each starts with an
        // unflagged tracker of its own.
        return new XrSpaceLocationsKHR(address, container);
    }

    /**
     * Creates a {@code XrSpaceLocationsKHR} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpaceLocationsKHR(ByteBuffer container) {
        // The container is checked against SIZEOF before being kept, and the struct starts at the
        // buffer's current position.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** structure type */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

    /** structure chain pointer */
    public long next() { return nnext(addressUnsafe()); }

    /** length of {@code locations} array */
    public int locationCount() { return nlocationCount(addressUnsafe()); }

    /** pointer to array of {@code XrSpaceLocationData} structures */
    public XrSpaceLocationData.Buffer locations() { return nlocations(addressUnsafe()); }

    /** Sets the specified value to the {@link #type} field. */
    public XrSpaceLocationsKHR type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type");  return this; }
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

    public XrSpaceLocationsKHR next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next");  return this; }

    /**
     * Sets the specified value to the {@link #locationCount} field.
     *
     * <h5>Valid Usage</h5>
     *
     * <ul>
     *   <li>If {@code locationCount} is not 0, {@code locations} <b>must</b> be a pointer to an array of {@code locationCount} {@code XrSpaceLocationData} structures</li>
     * </ul>
     */

    public XrSpaceLocationsKHR locationCount(int value) { nlocationCount(addressUnsafe(), value); setterValidation.setFieldCalled("locationCount");  return this; }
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

    public XrSpaceLocationsKHR locations(XrSpaceLocationData.Buffer value) { nlocations(addressUnsafe(), value); setterValidation.setFieldCalled("locations");  setterValidation.setFieldCalled("locationCount"); return this; }

    /** Initializes this struct with the specified values. */
    public XrSpaceLocationsKHR set(
        XrStructureType type,
        long next,
        int locationCount,
        XrSpaceLocationData.Buffer locations
    ) {
        // Setters run in order and each marks its field. locations(...) runs last and rewrites
        // locationCount from the buffer's remaining(), so set(t, 0L, 7, buf) with buf.remaining()
        // == 2 stores 2, not 7.
        type(type);
        // Stores the given pointer directly, replacing any chain already there; no prepend helper
        // exists on this type.
        next(next);
        locationCount(locationCount);
        // With a null buffer, nlocations stores a 0 pointer and a count of 0, and both locations
        // and locationCount still count as set.
        locations(locations);

        return this;
    }
    /** Sets the {@link #type} field to {@code XR_TYPE_SPACE_LOCATIONS}. */
    public XrSpaceLocationsKHR type$Default() { return type(XrStructureType.XR_TYPE_SPACE_LOCATIONS); }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     * @return this struct
     */
    @Override
    public XrSpaceLocationsKHR set(XrSpaceLocationsKHR src) {
        // A byte-for-byte copy of SIZEOF bytes: afterwards both structs share the same locations
        // array and next chain, and this wrapper's tracker is not updated.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reads each field live from native memory; locations() sizes its buffer from the current
        // locationCount, so the output mirrors whatever pointer and count are stored at call time.
        final StringBuilder sb = new StringBuilder("XrSpaceLocationsKHR{");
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
        // The tracker decides validity from which setters were called on this particular wrapper.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Switches on the all-fields requirement; malloc() and malloc(MemoryStack) call this for
        // you.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Applies to this wrapper alone; other wrappers over the same address keep their own
        // setting.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@code XrSpaceLocationsKHR} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
    */
    public static XrSpaceLocationsKHR malloc() {
        // memAlloc returns uninitialised bytes, so the instance is flagged to require every setter
        // before use; the caller must free the SIZEOF bytes later.
        XrSpaceLocationsKHR instance = new XrSpaceLocationsKHR(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpaceLocationsKHR} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * <p>The returned instance will <b>already be filled with zeroes for better compatibility with third-party code</b>. However, setter methods must
     *  still be called to define valid state, in order for the instance to be used by openxr-java.</p>
     */
    public static XrSpaceLocationsKHR calloc() {
        // Zero-filled, with tracking left off: next and locations are 0 with a count of 0, and
        // type stays 0 until one of the type setters runs.
        return new XrSpaceLocationsKHR(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Allocates a new {@code XrSpaceLocationsKHR} instance and initializes the data members
     */
    public static XrSpaceLocationsKHR create() {
        // The ByteBuffer stays referenced as the container, so the memory lives as long as that
        // buffer and is never freed explicitly; tracking is not switched on.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpaceLocationsKHR(MemoryUtil.memAddress(container), container);
    }

    /**
     * A function interface used when this struct is refererence(pointer rather then value) in a parent struct
     * It constructs a struct pointing at the address passed
     */
    public static XrSpaceLocationsKHR create(long address){
        // Wraps address as is, including 0, without owning the memory or switching on validation.
        return new XrSpaceLocationsKHR(address, null);
    }

    /**
     * A function interface used when this struct is refererence(pointer rather then value) in a parent struct
     * It constructs a struct pointing at the address passed, but takes care of null pointers
     */
    public static XrSpaceLocationsKHR createSafe(long address){
        // Turns a 0 address into null, so an absent pointer in a parent struct becomes a null Java
        // reference.
        return address == 0L ? null : new XrSpaceLocationsKHR(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
    *
    * @param capacity the buffer capacity
    */
    public static Buffer malloc(int capacity) {
        // Requests capacity * SIZEOF bytes after a __checkMalloc check; for capacity 3 that is 3 ×
        // SIZEOF bytes. Each element is then flagged to need all setters, as single malloc() does.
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
        // Zero-fills capacity elements of SIZEOF bytes and leaves them unflagged, like calloc().
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }


    /**
     * Allocates a new {@link Buffer} instance with the specific capacity and initializes the data members
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // The container owns the memory; the buffer starts at position 0 with limit = capacity and
        // no mark (-1).
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }
    /**
     * Adopts existing memory without allocating, flagging or checking the address; createSafe adds
     * the 0 check.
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
     * Returns a new {@code XrSpaceLocationsKHR} instance allocated on the specified {@link MemoryStack}.
     */
    public static XrSpaceLocationsKHR malloc(MemoryStack stack) {
        // Uninitialised stack memory aligned to ALIGNOF, so the instance needs every setter, as
        // with malloc().
        XrSpaceLocationsKHR instance = new XrSpaceLocationsKHR(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpaceLocationsKHR} instance allocated on the specified {@link MemoryStack}.
     *
     * <p>The returned instance will <b>already be filled with zeroes for better compatibility with third-party code</b>. However, setter methods must
     *  still be called to define valid state, in order for the instance to be used by openxr-java.</p>
     */
    public static XrSpaceLocationsKHR calloc(MemoryStack stack) {
        // One zero-filled element on the stack, aligned to ALIGNOF, with tracking left off.
        return new XrSpaceLocationsKHR(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // A single aligned stack block of capacity * SIZEOF bytes whose elements are all flagged
        // for validation, matching malloc(int).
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
        // Zero-filled stack memory for capacity elements, unflagged, matching calloc(int).
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpaceLocationsKHR.TYPE); }

    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpaceLocationsKHR.NEXT); }

    /** Unsafe version of {@link #locationCount}. */
    public static int nlocationCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpaceLocationsKHR.LOCATIONCOUNT); }

    /** Unsafe version of {@link #locations}. */
    public static XrSpaceLocationData.Buffer nlocations(long struct) { int count = nlocationCount(struct); return XrSpaceLocationData.createSafe(MemoryUtil.memGetAddress(struct + XrSpaceLocationsKHR.LOCATIONS), count); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpaceLocationsKHR.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpaceLocationsKHR.NEXT, value); }
    /** Unsafe version of {@link #locationCount(int) locationCount}. */
    public static void nlocationCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpaceLocationsKHR.LOCATIONCOUNT, value); }
    /** Sets the address of the specified {@link XrSpaceLocationData.Buffer} to the {@link #locations} field and its remaining count to {@link #locationCount}. */
    public static void nlocations(long struct, XrSpaceLocationData.Buffer value) { long address = value == null ? 0 : value.address(); MemoryUtil.memPutAddress(struct + XrSpaceLocationsKHR.LOCATIONS, address); nlocationCount(struct, value == null ? 0 : value.remaining()); }

    // -----------------------------------

    /** An array of {@link XrSpaceLocationsKHR} structs. */
    public static class Buffer extends StructBuffer<XrSpaceLocationsKHR, Buffer> {

        /**
         * Used by StructBuffer through getElementFactory to wrap each element's address via
         * create(long), so no element is ever mapped to null.
         */
        private static final Function<Long, XrSpaceLocationsKHR> ELEMENT_FACTORY = address -> XrSpaceLocationsKHR.create(address);

        /**
         * Creates a new {@code XrSpaceLocationsKHR.Buffer} instance backed by the specified container.
         *
         * <p>Modifications to the buffer's content will be visible to the struct instance and vice versa. The two buffers' position, limit, and mark
         * values will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of
         * bytes remaining in this buffer divided by {@link XrSpaceLocationsKHR#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // remaining() is divided by SIZEOF with integer division, so leftover bytes smaller
            // than one struct are dropped; 3.5 × SIZEOF bytes remaining gives capacity 3.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrSpaceLocationsKHR.Buffer} instance mapped to the memory address specified at {@code address}. The instance will have a capacity of {@code cap}.
         *
         * <p>Unsafe instances are inherently invalid. Only written messages will fail an explicit {@link #checkValidStateForUse()} calls</p>
         */
        public Buffer(long address, int cap) {
            // Starts at position 0 with limit and capacity cap, no mark and no container; the
            // memory at address is owned elsewhere.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }
        
        
        /** Creates a new buffer with the specified properties{@code container} properties. */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) { super(address, container, mark, pos, lim, cap, SIZEOF); }

        /**
         * Lets StructBuffer's fluent methods return this Buffer type.
         */
        @Override
        protected Buffer self() { return this; }

        /**
         * StructBuffer calls this to build further views over the same memory, keeping SIZEOF as
         * the stride.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) { return new Buffer(address, container, mark, position, limit, capacity); }

        /**
         * Returns the shared ELEMENT_FACTORY instead of creating a new lambda on each call.
         */
        @Override
        protected Function<Long, XrSpaceLocationsKHR> getElementFactory() { return ELEMENT_FACTORY; }

    }

    /**
     * Treats each stored address as an XrSpaceLocationsKHR via create, so 0 entries become
     * wrappers over address 0 rather than null.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpaceLocationsKHR> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSpaceLocationsKHR::create);
        }

        /**
         * Slots come from PointerBufferView.createPointerBufferView, with no MemoryStack involved.
         */
        public static PointerBuffer calloc(int capacity){
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Pointer slots taken from the stack through callocPointer.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack){
            return new PointerBuffer(stack.callocPointer(capacity));
        }
        /**
         * Like the stack calloc variant, but the slots come from mallocPointer.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack){
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

}
