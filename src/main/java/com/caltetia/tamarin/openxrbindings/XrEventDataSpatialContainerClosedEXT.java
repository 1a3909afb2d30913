/*
 * Wraps the native OpenXR event struct announcing that a spatial container was closed, as a Java
 * view over raw memory rather than a copy. The layout holds a 32-bit type tag, a next pointer and
 * a 64-bit container handle, with offsets and size worked out once in the static block. The public
 * getters and setters delegate to static n* accessors that add those offsets to the struct
 * address. Each setter also reports its field to a per-instance tracker, which the malloc variants
 * flag so that checkValidStateForUse can insist every field was set. Event headers convert to and
 * from this type through cast and asParent over the same memory, while Buffer and PointerBuffer
 * expose arrays and pointer arrays of it.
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
 * Event data reporting that a spatial container has been closed.
 * 
 * <h3>Member documentation</h3>
 * 
 * <ul>
 * <li>{@code type} – the {@link XrStructureType} of this structure.</li>
 * <li>{@code next} – {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li>{@code spatialContainer} – the {@code XrSpatialContainerEXT} handle of the Spatial Container EXT that has been closed.</li>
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
public class XrEventDataSpatialContainerClosedEXT extends Struct<XrEventDataSpatialContainerClosedEXT> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Maps field names to tracker bits. The strings registered in the static block must stay
     * identical to the names the setters pass to setFieldCalled.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;


    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        SPATIALCONTAINER
    ;

    /**
     * Created per wrapper, so two wrappers over one address, such as a cast result and its header,
     * track set fields independently. The static block runs before any instance exists, so
     * FIELD_BIT_MASKS is already filled here.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(
            "XrEventDataSpatialContainerClosedEXT",
            FIELD_BIT_MASKS
    );

    static {
        // Lays out members of 4, 8 and 8 bytes in field order. Assuming each is aligned to its own
        // size, type sits at 0, 4 padding bytes follow, next sits at 8 and spatialContainer at 16,
        // for 24 bytes in all. The handle is always a 64-bit long, while next uses address-sized
        // access.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8)
        );

        // SIZEOF sets the stride for arrays and the size of every allocation. ALIGNOF is handed to
        // stack allocations.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are looked up by position in the __struct call, so these indices must follow
        // that order.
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
     * Creates a {@code XrEventDataSpatialContainerClosedEXT} instance at the specified memory address, optionally backed by the specified {@link ByteBuffer} container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    protected XrEventDataSpatialContainerClosedEXT(long address, ByteBuffer container) {
        // Keeps the container, when one is given, so a heap buffer is not collected while this
        // view still points into it.
        super(address, container);
    }

    /**
     * Makes base-class code that builds new views produce this concrete type.
     */
    @Override
    protected XrEventDataSpatialContainerClosedEXT create(long address, ByteBuffer container) {
        return new XrEventDataSpatialContainerClosedEXT(address, container);
    }

    /**
     * @throws IllegalArgumentException if the underlying structure type doesn't match the new instance type
     */
    public static XrEventDataSpatialContainerClosedEXT cast(XrEventDataBaseHeader from){
        // Compares only the tag stored at offset TYPE. If it matches, the result shares from's
        // address and container, so no bytes move. Any other event type throws instead.
        if(from.type() != XrStructureType.XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_CLOSED_EXT){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_CLOSED_EXT actual: "+from.type());
        }
        return new XrEventDataSpatialContainerClosedEXT(from.address(), from.container());
    }

    /**
     * Creates a {@code XrEventDataSpatialContainerClosedEXT} instance at the current position of the specified {@code container} buffer. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * @param container the parent buffer
     */
    public XrEventDataSpatialContainerClosedEXT(ByteBuffer container) {
        // Starts the view at the container's current position, after passing the container to
        // __checkContainer with SIZEOF.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Reports the byte size fixed in the static block.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@link XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the {@code XrSpatialContainerEXT} handle of the Spatial Container EXT that has been closed. */
    public XrSpatialContainerEXT spatialContainer() { return new XrSpatialContainerEXT(nspatialContainer(addressUnsafe())); }

    /** Sets the specified value to the {@link #type} field. */
    public XrEventDataSpatialContainerClosedEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@link #next} field. */
    public XrEventDataSpatialContainerClosedEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@link #spatialContainer} field. */
    public XrEventDataSpatialContainerClosedEXT spatialContainer(XrSpatialContainerEXT value) { nspatialContainer(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("spatialContainer"); return this; }

    /**
     * Sets the {@link #type} field to its default value.
     * @return this struct
     */
    public XrEventDataSpatialContainerClosedEXT type$Default() {
        // Goes through the type setter, so stamping the default tag also marks the type field as
        // set.
        return type(XrStructureType.XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_CLOSED_EXT);
    }

    /**
     * Initializes this struct with the specified values.
     * @return this struct
     */
    public XrEventDataSpatialContainerClosedEXT set(
        XrStructureType type,
        long next,
        XrSpatialContainerEXT spatialContainer
    ) {
        // Calls the three setters in order, each writing memory and marking its field. Afterwards
        // the tracker sees all fields set. A null spatialContainer fails in getRawHandle only
        // after type and next are already written.
        type(type);
        next(next);
        spatialContainer(spatialContainer);

        return this;
    }

    @Override
    public XrEventDataSpatialContainerClosedEXT set(XrEventDataSpatialContainerClosedEXT src) {
        // Copies SIZEOF bytes wholesale, so the next pointer is shared rather than deep-copied. No
        // setter runs, so the tracker is left as it was.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        // Reads the current memory each time it is called. Nothing is cached.
        final StringBuilder sb = new StringBuilder("XrEventDataSpatialContainerClosedEXT{");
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
        // Delegates to the tracker, which only enforces set fields when the instance has been
        // flagged by malloc or setNeedsToValidateAllMethodsCalled.
        setterValidation.checkValidStateForUse();
    }


    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        // Flags the instance so that later checks require every field to have been set.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * This method helps with checking whether the instance is in a valid state for use (thrown in certain method calls on this instance).
     * An example of where this is true is in the builder pattern where only certain methods are expected to be called on the builder and others should be left untouched
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        // Removes that requirement again.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Reinterprets the same memory as the generic event header. No tag check is made, since this
     * type's fields start with the header's.
     */
    public XrEventDataBaseHeader asParent(){
        return new XrEventDataBaseHeader(address(), container());
    }


    /**
     * Returns a new {@code XrEventDataSpatialContainerClosedEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly
     * freed.
     *
     * <p>This method assumes that the struct will be given values before being passed to native code.</p>
     */
    public static XrEventDataSpatialContainerClosedEXT malloc(){
        // The bytes start uninitialised, so the new instance is flagged to need every field set.
        // Freeing it is left to the caller.
        XrEventDataSpatialContainerClosedEXT instance = new XrEventDataSpatialContainerClosedEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrEventDataSpatialContainerClosedEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil.nmemCallocChecked}. The instance must be explicitly
     * freed.
     *
     * <p>This method assumes that the struct will only be passed to native functions that will set all of the data in it. Therefore the defaults are considered valid.</p>
     */
    public static XrEventDataSpatialContainerClosedEXT calloc(){
        // Zero bytes count as a valid default, so no flag is set. The tag reads as raw 0 until it
        // is written.
        return new XrEventDataSpatialContainerClosedEXT(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrEventDataSpatialContainerClosedEXT} instance allocated with {@link BufferUtils}.
     *
     * <p>This method assumes that the struct will be given values before being passed to native code.</p>
     */
    public static XrEventDataSpatialContainerClosedEXT create() {
        // The instance keeps the ByteBuffer, so no explicit free appears here, and the instance is
        // left unflagged.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrEventDataSpatialContainerClosedEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrEventDataSpatialContainerClosedEXT} instance for the specified memory address. */
    public static XrEventDataSpatialContainerClosedEXT create(long address) {
        // Wraps the address without allocating, checking or flagging. This is also how Buffer and
        // PointerBuffer elements are made.
        return new XrEventDataSpatialContainerClosedEXT(address, null);
    }

    /**
     * Like {@link #create(long)}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * <p>This method assumes that the struct will be given values before being passed to native code.</p>
     */
    public static XrEventDataSpatialContainerClosedEXT createSafe(long address) {
        // Returns null for a zero address, whereas create(long) would wrap address 0.
        return address == 0L ? null : new XrEventDataSpatialContainerClosedEXT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     * <p>This method assumes that the struct will be given values before being passed to native code.</p>
     */
    public static Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes, computed as an int before __checkMalloc runs. For
        // example, 3 elements of 24 bytes need 72 bytes. The elements are then marked as needing
        // validation.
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
        // Zeroes count times size bytes. As with calloc(), the defaults are treated as valid and
        // nothing is marked.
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
        // Sets no mark (-1), position 0, and limit and capacity both equal to capacity. The Buffer
        // holds the container.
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
        // Uses capacity exactly as given, without allocating or marking.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int)}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // A zero address yields null instead of a Buffer.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrEventDataSpatialContainerClosedEXT} instance allocated on the specified {@link MemoryStack}.
     *
     * <p>This method assumes that the struct will be given values before being passed to native code.</p>
     *
     * @param stack the stack from which to allocate
     */
    public static XrEventDataSpatialContainerClosedEXT malloc(MemoryStack stack){
        // Allocates with ALIGNOF so the struct is aligned on the stack, and flags it like
        // malloc().
        XrEventDataSpatialContainerClosedEXT instance = new XrEventDataSpatialContainerClosedEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrEventDataSpatialContainerClosedEXT} instance allocated on the specified {@link MemoryStack} and initializes all of its bytes to zero.
     *
     * <p>This method assumes that the struct will only be passed to native functions that will set all of the data in it. Therefore the defaults are considered valid.</p>
     *
     * @param stack the stack from which to allocate
     */
    public static XrEventDataSpatialContainerClosedEXT calloc(MemoryStack stack){
        // Allocates a zeroed struct on the stack, left unflagged.
        return new XrEventDataSpatialContainerClosedEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     * <p>This method assumes that the struct will be given values before being passed to native code.</p>
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Allocates one aligned stack block of capacity * SIZEOF bytes, then marks every element
        // for validation.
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
        // Takes zeroed stack elements, left unmarked.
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

    /** A buffer of pointers to {@link XrEventDataSpatialContainerClosedEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrEventDataSpatialContainerClosedEXT>{

        /**
         * Wraps each pointer slot as a containerless view through create(long). A zero slot gives
         * a view at address 0 rather than null.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer){
            super(underlyingPointerBuffer, XrEventDataSpatialContainerClosedEXT::create);
        }

        public static PointerBuffer calloc(int capacity){ return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity)); }

        /**
         * This stack variant zeroes the pointer slots, while the malloc variant below leaves them
         * unset until written.
         */
        public static XrEventDataSpatialContainerClosedEXT.PointerBuffer calloc(int capacity, MemoryStack stack) { return new XrEventDataSpatialContainerClosedEXT.PointerBuffer(stack.callocPointer(capacity)); }

        public static XrEventDataSpatialContainerClosedEXT.PointerBuffer malloc(int capacity, MemoryStack stack) { return new XrEventDataSpatialContainerClosedEXT.PointerBuffer(stack.mallocPointer(capacity)); }

    }

    /** An array of {@link XrEventDataSpatialContainerClosedEXT} structs. */
    public static class Buffer extends StructBuffer<XrEventDataSpatialContainerClosedEXT, Buffer> {

        /**
         * Shared by all Buffers of this type. It builds each element as a containerless view.
         */
        private static final Function<Long, XrEventDataSpatialContainerClosedEXT> ELEMENT_FACTORY = address -> XrEventDataSpatialContainerClosedEXT.create(address);

        /**
         * Creates a new {@code XrEventDataSpatialContainerClosedEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The new buffer's position will be zero,
         * its capacity and its limit will be the number of elements remaining in the container, and its mark will be undefined.</p>
         */
        public Buffer(ByteBuffer container) {
            // Counts elements as container.remaining() / SIZEOF, dropping any partial remainder.
            // For example, 70 bytes remaining with a 24-byte struct give 2 elements, and the
            // leftover 22 bytes are ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrEventDataSpatialContainerClosedEXT.Buffer} instance that will manage a {@code XrEventDataSpatialContainerClosedEXT} buffer of the specified capacity at the specified memory address.
         *
         * <p>The new struct buffer has no container. Its position will be zero, its limit and capacity will be {@code cap}, and its mark will be
         * undefined.</p>
         */
        public Buffer(long address, int cap) {
            // Has no container, so whoever supplied the address manages that memory.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Full-state constructor, reached from create(int) and from the create override below.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() { return this; }

        /**
         * Keeps derived buffers typed as this Buffer with a SIZEOF stride.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) { return new Buffer(address, container, mark, pos, lim, cap); }

        @Override
        protected Function<Long, XrEventDataSpatialContainerClosedEXT> getElementFactory() { return ELEMENT_FACTORY; }

    }

}
