/*
 * Gives Java code typed read and write access to a native OpenXR event struct that reports a
 * denied bounds-mode request. The struct holds a 32-bit structure-type tag, a next-chain pointer
 * and a 64-bit spatial container handle. An instance owns no data: it is a view over an address,
 * optionally kept alive by a ByteBuffer, and every getter and setter goes through the static n*
 * accessors at offsets fixed once in the static block. Setters also report their field name to a
 * per-instance tracker, so that structs from the malloc variants can be checked for every field
 * having been set before use. cast and asParent reinterpret the same memory as this type or as the
 * generic event header, and Buffer and PointerBuffer give array and pointer-array views.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpatialContainerEXT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Event data reporting that a bounds mode request for a spatial container has been denied.
 * 
 * <h3>Member documentation</h3>
 * 
 * <ul>
 * <li>{@code type} – the {@link XrStructureType} of this structure.</li>
 * <li>{@code next} – {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li>{@code spatialContainer} – the {@code XrSpatialContainerEXT} handle of the Spatial Container EXT which bounds mode request was denied.</li>
 * </ul>
 * 
 * <h3>Layout</h3>
 * 
 * <pre><code>
 * struct {
 *     XrStructureType {@link #type};
 *     void * {@link #next};
 *     {@link XrSpatialContainerEXT XrSpatialContainerEXT} {@link #spatialContainer};
 * }</code></pre>
 */
public class XrEventDataSpatialContainerBoundsModeRequestDeniedEXT extends Struct<XrEventDataSpatialContainerBoundsModeRequestDeniedEXT> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Holds one bit per field name for the setter tracker. The setters report themselves under the
     * same literal strings registered in the static block, so a field renamed in one place must be
     * renamed in the other.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;


    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        SPATIALCONTAINER
    ;

    /**
     * Each wrapper gets its own tracker, including those made by cast, create(long) and the Buffer
     * element factory. Fields set through one wrapper are therefore not recorded on another
     * wrapper over the same memory. It is built during instance initialisation, after the static
     * block has filled FIELD_BIT_MASKS.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(
            "XrEventDataSpatialContainerBoundsModeRequestDeniedEXT",
            FIELD_BIT_MASKS
    );

    static {
        // Declares three members of 4, 8 and 8 bytes, in the order type, next, spatialContainer.
        // If each member is aligned to its own size, 4 bytes of padding follow type, giving
        // offsets 0, 8 and 16 and a total size of 24. next is accessed as a native address, while
        // spatialContainer is always read and written as a 64-bit long.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8)
        );

        // SIZEOF is the stride for every allocation and for stepping between Buffer elements.
        // ALIGNOF is passed to MemoryStack allocations so that stack blocks are aligned like the
        // struct.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // These indices follow the order of the __member calls above. Reordering one list without
        // the other would make every accessor touch the wrong bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SPATIALCONTAINER = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "spatialContainer"
        );
    }

    /**
     * Creates a {@code XrEventDataSpatialContainerBoundsModeRequestDeniedEXT} instance at the specified memory address, optionally backed by the specified {@link ByteBuffer} container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    protected XrEventDataSpatialContainerBoundsModeRequestDeniedEXT(long address, ByteBuffer container) {
        // Makes no copy. A non-null container is held so that a heap ByteBuffer stays reachable
        // while this view uses its memory.
        super(address, container);
    }

    /**
     * Overrides the base-class factory so that views built through Struct come out as this
     * concrete type.
     */
    @Override
    protected XrEventDataSpatialContainerBoundsModeRequestDeniedEXT create(long address, ByteBuffer container) {
        return new XrEventDataSpatialContainerBoundsModeRequestDeniedEXT(address, container);
    }

    /**
     * @throws IllegalArgumentException if the underlying structure type doesn't match the new instance type
     */
    public static XrEventDataSpatialContainerBoundsModeRequestDeniedEXT cast(XrEventDataBaseHeader from){
        // Only the tag at offset TYPE is compared. On a match, the new wrapper views the same
        // address and container as from, so writes through either wrapper are seen by both. Any
        // other tag throws before a wrapper exists.
        if(from.type() != XrStructureType.XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_BOUNDS_MODE_REQUEST_DENIED_EXT){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_BOUNDS_MODE_REQUEST_DENIED_EXT actual: "+from.type());
        }
        return new XrEventDataSpatialContainerBoundsModeRequestDeniedEXT(from.address(), from.container());
    }

    /**
     * Creates a {@code XrEventDataSpatialContainerBoundsModeRequestDeniedEXT} instance at the current position of the specified {@code container} buffer. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * @param container the parent buffer
     */
    public XrEventDataSpatialContainerBoundsModeRequestDeniedEXT(ByteBuffer container) {
        // The address is taken from the buffer's current position, and the container goes through
        // __checkContainer with SIZEOF before it is kept.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Lets code that holds only a Struct learn this struct's byte size.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@link XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the {@code XrSpatialContainerEXT} handle of the Spatial Container EXT which bounds mode request was denied. */
    public XrSpatialContainerEXT spatialContainer() { return new XrSpatialContainerEXT(nspatialContainer(addressUnsafe())); }

    /** Sets the specified value to the {@link #type} field. */
    public XrEventDataSpatialContainerBoundsModeRequestDeniedEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@link #next} field. */
    public XrEventDataSpatialContainerBoundsModeRequestDeniedEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@link #spatialContainer} field. */
    public XrEventDataSpatialContainerBoundsModeRequestDeniedEXT spatialContainer(XrSpatialContainerEXT value) { nspatialContainer(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("spatialContainer"); return this; }

    /**
     * Sets the {@link #type} field to its default value.
     * @return this struct
     */
    public XrEventDataSpatialContainerBoundsModeRequestDeniedEXT type$Default() {
        // Writes this event's own structure-type tag. Because it goes through the type setter, the
        // field is also recorded as set.
        return type(XrStructureType.XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_BOUNDS_MODE_REQUEST_DENIED_EXT);
    }

    /**
     * Initializes this struct with the specified values.
     * @return this struct
     */
    public XrEventDataSpatialContainerBoundsModeRequestDeniedEXT set(
        XrStructureType type,
        long next,
        XrSpatialContainerEXT spatialContainer
    ) {
        // The fields are written in order type, next, spatialContainer, and each write records its
        // field. After all three calls, every field counts as set. A null type or spatialContainer
        // throws NullPointerException inside getValue or getRawHandle, and any fields before it
        // have already been written.
        type(type);
        next(next);
        spatialContainer(spatialContainer);

        return this;
    }

    @Override
    public XrEventDataSpatialContainerBoundsModeRequestDeniedEXT set(XrEventDataSpatialContainerBoundsModeRequestDeniedEXT src) {
        // Copies all SIZEOF bytes raw, padding included. The next pointer is copied as a bare
        // address, so both structs then point at the same chain. The copy bypasses the setters, so
        // this wrapper's tracker records no field as set by it.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        // Reads live memory on each call, and spatialContainer() creates a fresh handle wrapper
        // each time. The text therefore shows the contents at the moment of the call.
        final StringBuilder sb = new StringBuilder("XrEventDataSpatialContainerBoundsModeRequestDeniedEXT{");
        sb.append("type=").append(this.type());
        sb.append(", ");
        sb.append("next=").append(this.next());
        sb.append(", ");
        sb.append("spatialContainer=").append(this.spatialContainer());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Checks that this instance is in a valid state for use.
     */
    @Override
    public void checkValidStateForUse(){
        // Delegates to the tracker. Whether this can fail depends on whether the instance was
        // flagged, which malloc and setNeedsToValidateAllMethodsCalled do and calloc and create do
        // not.
        setterValidation.checkValidStateForUse();
    }


    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * This method helps with checking whether the instance is in a valid state for use (thrown in certain method calls on this instance).
     * An example of where this is true is in the builder pattern where only certain methods are expected to be called on the builder and others should be left untouched
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        // Clears the flag set by malloc or setNeedsToValidateAllMethodsCalled, for callers that
        // deliberately leave some fields untouched.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Does the reverse of cast: it returns a header view over the same address and container, with
     * no type check and no copy.
     */
    public XrEventDataBaseHeader asParent(){
        return new XrEventDataBaseHeader(address(), container());
    }


    /**
     * Returns a new {@code XrEventDataSpatialContainerBoundsModeRequestDeniedEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly
     * freed.
     *
     * <p>This method assumes that the struct will be given values before being passed to native code.</p>
     */
    public static XrEventDataSpatialContainerBoundsModeRequestDeniedEXT malloc(){
        // nmemAllocChecked gives uninitialised bytes, so the instance is flagged to need every
        // field set. Nothing in this class frees the memory.
        XrEventDataSpatialContainerBoundsModeRequestDeniedEXT instance = new XrEventDataSpatialContainerBoundsModeRequestDeniedEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrEventDataSpatialContainerBoundsModeRequestDeniedEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil.nmemCallocChecked}. The instance must be explicitly
     * freed.
     *
     * <p>This method assumes that the struct will only be passed to native functions that will set all of the data in it. Therefore the defaults are considered valid.</p>
     */
    public static XrEventDataSpatialContainerBoundsModeRequestDeniedEXT calloc(){
        // Zeroed memory is accepted as valid, so the tracker is left unflagged. The type tag holds
        // raw 0 until a setter or native code writes it.
        return new XrEventDataSpatialContainerBoundsModeRequestDeniedEXT(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrEventDataSpatialContainerBoundsModeRequestDeniedEXT} instance allocated with {@link BufferUtils}.
     *
     * <p>This method assumes that the struct will be given values before being passed to native code.</p>
     */
    public static XrEventDataSpatialContainerBoundsModeRequestDeniedEXT create() {
        // The instance keeps the ByteBuffer, so the memory's lifetime follows that buffer. No
        // explicit free is involved, and the tracker is not flagged.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrEventDataSpatialContainerBoundsModeRequestDeniedEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrEventDataSpatialContainerBoundsModeRequestDeniedEXT} instance for the specified memory address. */
    public static XrEventDataSpatialContainerBoundsModeRequestDeniedEXT create(long address) {
        // Allocates nothing and checks nothing, with no container, so the caller must keep the
        // memory valid. The Buffer and PointerBuffer element factories also create their views
        // here.
        return new XrEventDataSpatialContainerBoundsModeRequestDeniedEXT(address, null);
    }

    /**
     * Like {@link #create(long)}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * <p>This method assumes that the struct will be given values before being passed to native code.</p>
     */
    public static XrEventDataSpatialContainerBoundsModeRequestDeniedEXT createSafe(long address) {
        // Differs from create(long) only in that a zero address yields null instead of a view over
        // address 0.
        return address == 0L ? null : new XrEventDataSpatialContainerBoundsModeRequestDeniedEXT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     * <p>This method assumes that the struct will be given values before being passed to native code.</p>
     */
    public static Buffer malloc(int capacity) {
        // The byte count capacity * SIZEOF is computed in int arithmetic before __checkMalloc sees
        // it. For capacity 4 with a 24-byte struct this is 96 bytes. The elements are then marked
        // as needing validation, matching malloc().
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     * <p>This method assumes that the struct will only be passed to native functions that will set all of the data in it. Therefore the defaults are considered valid.</p>
     */
    public static Buffer calloc(int capacity) {
        // Passes count and element size separately, so the whole block is zeroed and, as with
        // calloc(), nothing is marked.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a container allocated with {@link MemoryUtil#__create MemoryUtil.__create}.
     *
     * @param capacity the buffer capacity
     * <p>This method assumes that the struct will be given values before being passed to native code.</p>
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // mark -1 means no mark. Position is 0, and limit and capacity both equal capacity. The
        // container is held by the Buffer for its lifetime.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     * <p>This method assumes that the struct will be given values before being passed to native code.</p>
     *
     * @return the new {@link Buffer} instance
     */
    public static Buffer create(long address, int capacity) {
        // Allocates nothing and marks nothing. capacity is used as given, so it must not exceed
        // the structs actually present at address.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int)}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // A zero address gives null rather than a Buffer over address 0.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrEventDataSpatialContainerBoundsModeRequestDeniedEXT} instance allocated on the specified {@link MemoryStack}.
     *
     * <p>This method assumes that the struct will be given values before being passed to native code.</p>
     *
     * @param stack the stack from which to allocate
     */
    public static XrEventDataSpatialContainerBoundsModeRequestDeniedEXT malloc(MemoryStack stack){
        // Passes ALIGNOF so the stack block is aligned like the struct, then flags the instance
        // exactly as malloc() does.
        XrEventDataSpatialContainerBoundsModeRequestDeniedEXT instance = new XrEventDataSpatialContainerBoundsModeRequestDeniedEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrEventDataSpatialContainerBoundsModeRequestDeniedEXT} instance allocated on the specified {@link MemoryStack} and initializes all of its bytes to zero.
     *
     * <p>This method assumes that the struct will only be passed to native functions that will set all of the data in it. Therefore the defaults are considered valid.</p>
     *
     * @param stack the stack from which to allocate
     */
    public static XrEventDataSpatialContainerBoundsModeRequestDeniedEXT calloc(MemoryStack stack){
        // Allocates one zeroed, aligned struct on the stack, which, like calloc(), is left
        // unflagged.
        return new XrEventDataSpatialContainerBoundsModeRequestDeniedEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     * <p>This method assumes that the struct will be given values before being passed to native code.</p>
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Allocates one stack block of capacity * SIZEOF bytes aligned to ALIGNOF, then marks the
        // elements just as the heap malloc(int) does.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all of its bytes to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     * <p>This method assumes that the struct will only be passed to native functions that will set all of the data in it. Therefore the defaults are considered valid.</p>
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Gives each zeroed element the default state, treated as valid, so nothing is marked.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + TYPE); }
    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + TYPE, value); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + NEXT); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + NEXT, value); }
    /** Unsafe version of {@link #spatialContainer}. */
    public static long nspatialContainer(long struct) { return MemoryUtil.memGetLong(struct + SPATIALCONTAINER); }
    /** Unsafe version of {@link #spatialContainer(XrSpatialContainerEXT) spatialContainer}. */
    public static void nspatialContainer(long struct, long value) { MemoryUtil.memPutLong(struct + SPATIALCONTAINER, value); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrEventDataSpatialContainerBoundsModeRequestDeniedEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrEventDataSpatialContainerBoundsModeRequestDeniedEXT>{

        /**
         * Each pointer slot is wrapped through create(long), so element views have no container
         * and an unflagged tracker. A slot holding 0 still yields a view at address 0, not null.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer){
            super(underlyingPointerBuffer, XrEventDataSpatialContainerBoundsModeRequestDeniedEXT::create);
        }

        public static PointerBuffer calloc(int capacity){ return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity)); }

        /**
         * The calloc variant takes zeroed pointer slots from the stack. The malloc variant below
         * leaves them uninitialised, so they must be filled before being read.
         */
        public static XrEventDataSpatialContainerBoundsModeRequestDeniedEXT.PointerBuffer calloc(int capacity, MemoryStack stack) { return new XrEventDataSpatialContainerBoundsModeRequestDeniedEXT.PointerBuffer(stack.callocPointer(capacity)); }

        public static XrEventDataSpatialContainerBoundsModeRequestDeniedEXT.PointerBuffer malloc(int capacity, MemoryStack stack) { return new XrEventDataSpatialContainerBoundsModeRequestDeniedEXT.PointerBuffer(stack.mallocPointer(capacity)); }

    }

    /** An array of {@link XrEventDataSpatialContainerBoundsModeRequestDeniedEXT} structs. */
    public static class Buffer extends StructBuffer<XrEventDataSpatialContainerBoundsModeRequestDeniedEXT, Buffer> {

        /**
         * One shared, stateless factory. Elements come from create(long), so they are views with
         * no container.
         */
        private static final Function<Long, XrEventDataSpatialContainerBoundsModeRequestDeniedEXT> ELEMENT_FACTORY = address -> XrEventDataSpatialContainerBoundsModeRequestDeniedEXT.create(address);

        /**
         * Creates a new {@code XrEventDataSpatialContainerBoundsModeRequestDeniedEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The new buffer's position will be zero,
         * its capacity and its limit will be the number of elements remaining in the container, and its mark will be undefined.</p>
         */
        public Buffer(ByteBuffer container) {
            // The element count is container.remaining() / SIZEOF using integer division, so
            // trailing bytes too few for a whole struct are ignored. For example, 50 remaining
            // bytes with a 24-byte struct give 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrEventDataSpatialContainerBoundsModeRequestDeniedEXT.Buffer} instance that will manage a {@code XrEventDataSpatialContainerBoundsModeRequestDeniedEXT} buffer of the specified capacity at the specified memory address.
         *
         * <p>The new struct buffer has no container. Its position will be zero, its limit and capacity will be {@code cap}, and its mark will be
         * undefined.</p>
         */
        public Buffer(long address, int cap) {
            // Has no container, so the memory's lifetime belongs to the caller.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Full-state constructor used by create(int) and by the create override below.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() { return this; }

        /**
         * Returns the concrete Buffer so that derived buffers keep this element type and the
         * SIZEOF stride.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) { return new Buffer(address, container, mark, pos, lim, cap); }

        @Override
        protected Function<Long, XrEventDataSpatialContainerBoundsModeRequestDeniedEXT> getElementFactory() { return ELEMENT_FACTORY; }

    }

}
