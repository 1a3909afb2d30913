/*
 * Maps a Java object onto a native memory block laid out as the event struct that reports a
 * spatial container's new bounds. The static initializer computes the block's size, alignment and
 * field offsets once, and every getter and setter reads or writes at the instance address plus one
 * of those offsets through MemoryUtil. Each setter also records its field name in a per-instance
 * StructSetterValidationObject, so memory handed out uninitialized by the malloc factories can
 * later be checked for fields never written. Factories either allocate on the heap or on a
 * MemoryStack, or wrap an existing address. Buffer and PointerBuffer extend the same views to
 * arrays of structs and arrays of pointers to structs.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSpatialContainerBoundsModeEXT;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpatialContainerEXT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrEventDataSpatialContainerBoundsChangedEXT extends Struct<XrEventDataSpatialContainerBoundsChangedEXT> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /** The struct member offsets. */
    public static final int
            TYPE,
            NEXT,
            SPATIALCONTAINER,
            BOUNDS,
            INFINITEBOUNDS,
            BOUNDSMODE;

    static {
        // Members are listed in native field order: a 4-byte int, an 8-byte pointer, an 8-byte
        // handle, the nested extent struct with its own size and alignment, then two 4-byte ints.
        // Layout derives padding and offsets from these, so nothing below hard-codes a byte
        // position.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(XrExtent3Df.SIZEOF, XrExtent3Df.ALIGNOF),
                Layout.__member(4),
                Layout.__member(4)
        );

        // SIZEOF drives every allocation, the container size check and the whole-struct memCopy,
        // and ALIGNOF is passed to the stack allocators.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // offsetof takes the member's position in the __struct call above, so reordering members
        // there silently shifts every accessor.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SPATIALCONTAINER = layout.offsetof(2);
        BOUNDS = layout.offsetof(3);
        INFINITEBOUNDS = layout.offsetof(4);
        BOUNDSMODE = layout.offsetof(5);
    }

    /**
     * One mask per field name, shared by all instances; the names must match exactly the strings
     * the setters pass to setFieldCalled.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "spatialContainer", "bounds", "infiniteBounds", "boundsMode");

    /**
     * Per-instance record of which setters have run; it only tracks setter calls and never
     * inspects the memory itself.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataSpatialContainerBoundsChangedEXT", FIELD_BIT_MASKS);

    /**
     * A null container means no ByteBuffer holds the memory, as with raw addresses and the malloc
     * and calloc factories.
     */
    protected XrEventDataSpatialContainerBoundsChangedEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrEventDataSpatialContainerBoundsChangedEXT create(long address, ByteBuffer container) {
          // The Struct base class calls this to make further instances of this exact type over a
          // given address.
          return new XrEventDataSpatialContainerBoundsChangedEXT(address, container);
    }

    /**
     * Reinterprets an event already read as the base header, after checking its type tag; nothing
     * is copied, so both objects view the same memory, and the new object's validation is never
     * switched on.
     */
    public static XrEventDataSpatialContainerBoundsChangedEXT cast(XrEventDataBaseHeader from){
        if(from.type() != XrStructureType.XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_BOUNDS_CHANGED_EXT){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_BOUNDS_CHANGED_EXT actual: "+from.type());
        }
        return new XrEventDataSpatialContainerBoundsChangedEXT(from.address(), from.container());
    }

    /**
     * Creates a {@code XrEventDataSpatialContainerBoundsChangedEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrEventDataSpatialContainerBoundsChangedEXT(ByteBuffer container) {
        // The address comes from the buffer's current position, and the container is checked
        // against SIZEOF before it is kept so the struct holds a reference to it.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** @return the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@code spatialContainer} field. */
    public XrSpatialContainerEXT spatialContainer() { return new XrSpatialContainerEXT(nspatialContainer(addressUnsafe())); }
    /** @return a {@link XrExtent3Df} view of the {@code bounds} field. */
    public XrExtent3Df bounds() { return nbounds(addressUnsafe()); }
    /** @return the value of the {@code infiniteBounds} field. */
    public int infiniteBounds() { return ninfiniteBounds(addressUnsafe()); }
    /** @return the value of the {@code boundsMode} field. */
    public XrSpatialContainerBoundsModeEXT boundsMode() { return XrSpatialContainerBoundsModeEXT.fromValue(nboundsMode(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrEventDataSpatialContainerBoundsChangedEXT type(XrStructureType value)      {  ntype(addressUnsafe(), value.getValue());       setterValidation.setFieldCalled("type");              return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrEventDataSpatialContainerBoundsChangedEXT next(long value)      { nnext(addressUnsafe(), value);       setterValidation.setFieldCalled("next");              return this; }
    /** Sets the specified value to the {@code spatialContainer} field. */
    public XrEventDataSpatialContainerBoundsChangedEXT spatialContainer(XrSpatialContainerEXT value)      {  nspatialContainer(addressUnsafe(), value.getRawHandle());       setterValidation.setFieldCalled("spatialContainer");              return this; }
    /** Copies the specified value to the {@code bounds} field. */
    public XrEventDataSpatialContainerBoundsChangedEXT bounds(XrExtent3Df value)      {  nbounds(addressUnsafe(), value);       setterValidation.setFieldCalled("bounds");              return this; }
    /** Sets the specified value to the {@code infiniteBounds} field. */
    public XrEventDataSpatialContainerBoundsChangedEXT infiniteBounds(int value)      {  ninfiniteBounds(addressUnsafe(), value);       setterValidation.setFieldCalled("infiniteBounds");              return this; }
    /** Sets the specified value to the {@code boundsMode} field. */
    public XrEventDataSpatialContainerBoundsChangedEXT boundsMode(XrSpatialContainerBoundsModeEXT value)      {  nboundsMode(addressUnsafe(), value.getValue());       setterValidation.setFieldCalled("boundsMode");              return this; }

    /** Sets the {@code XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_BOUNDS_CHANGED_EXT} value to the {@code type} field. */
    public XrEventDataSpatialContainerBoundsChangedEXT type$Default()       { return type(XrStructureType.XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_BOUNDS_CHANGED_EXT); }

    /**
     * Initializes this struct with the specified values.
     */
    public XrEventDataSpatialContainerBoundsChangedEXT set(
            XrStructureType type,
            long next,
            XrSpatialContainerEXT spatialContainer,
            XrExtent3Df bounds,
            int infiniteBounds,
            XrSpatialContainerBoundsModeEXT boundsMode
    ) {
        // Routing through the setters marks all six fields as set. Each object argument is
        // dereferenced, so a null throws NullPointerException after the earlier fields have
        // already been written.
        type(type);
        next(next);
        spatialContainer(spatialContainer);
        bounds(bounds);
        infiniteBounds(infiniteBounds);
        boundsMode(boundsMode);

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
    public XrEventDataSpatialContainerBoundsChangedEXT set(XrEventDataSpatialContainerBoundsChangedEXT src) {
        // A raw copy of all SIZEOF bytes, including the next pointer. It bypasses the setters, so
        // setterValidation records no field as set.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
         // Builds the text from the getters, so boundsMode and type are decoded through fromValue
         // and the handle is wrapped before printing.
         StringBuilder sb = new StringBuilder("XrEventDataSpatialContainerBoundsChangedEXT{");
           sb.append("type=").append(type());
           sb.append(", ");
           sb.append("next=").append(next());
           sb.append(", ");
           sb.append("spatialContainer=").append(spatialContainer());
           sb.append(", ");
           sb.append("bounds=").append(bounds());
           sb.append(", ");
           sb.append("infiniteBounds=").append(infiniteBounds());
           sb.append(", ");
           sb.append("boundsMode=").append(boundsMode());
         sb.append('}');
         return sb.toString();
     }

    @Override
    public void checkValidStateForUse() {
        // What this checks depends on whether setNeedsToValidateAllMethodsCalled was called, as
        // the malloc factories do.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Same address and container viewed as the base header type, with no copy; writes through
     * either object are seen by both.
     */
    public XrEventDataBaseHeader asParent() {
        return new XrEventDataBaseHeader(address(), container());
    }

    public static XrEventDataSpatialContainerBoundsChangedEXT malloc(){
        // The allocated bytes are not zeroed, so validation is switched on to make
        // checkValidStateForUse require all six setters. No container is attached, so nothing in
        // this class releases the block.
        var instance = new XrEventDataSpatialContainerBoundsChangedEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrEventDataSpatialContainerBoundsChangedEXT calloc(){
        // Zeroed memory is treated as a usable starting state, so validation stays off and unset
        // fields simply read as zero.
        return new XrEventDataSpatialContainerBoundsChangedEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    public static XrEventDataSpatialContainerBoundsChangedEXT create(){
        // The struct keeps the ByteBuffer as its container, so the memory stays reachable as long
        // as the struct is.
        var container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrEventDataSpatialContainerBoundsChangedEXT(MemoryUtil.memAddress(container), container);
    }

    public static XrEventDataSpatialContainerBoundsChangedEXT create(long address){
        // Wraps any address as given with no size or null check; createSafe below is the variant
        // that maps 0 to null.
        return new XrEventDataSpatialContainerBoundsChangedEXT(address, null);
    }

    public static XrEventDataSpatialContainerBoundsChangedEXT createSafe(long address) {
        return address == 0L ? null : new XrEventDataSpatialContainerBoundsChangedEXT(address, null);
    }

    public static Buffer malloc(int capacity) {
        // The byte count is computed as an int product; for capacity 3 it requests 3 * SIZEOF
        // bytes. Every element is marked as needing validation because the block is not zeroed.
        var buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity) {
        // Count and element size are passed separately, and the memory is zeroed, so no element is
        // marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark. Position 0 and limit equal to capacity make every element visible
        // at once.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    public static Buffer create(long address, int capacity) {
        // Views caller-owned memory; the capacity is trusted, and no container is attached.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // An address of 0 yields null instead of a buffer view over address zero.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    public static XrEventDataSpatialContainerBoundsChangedEXT malloc(MemoryStack stack){
        // The block is taken from the stack aligned to ALIGNOF. Like the heap malloc, it is not
        // zeroed, so validation is switched on.
        var instance = new XrEventDataSpatialContainerBoundsChangedEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrEventDataSpatialContainerBoundsChangedEXT calloc(MemoryStack stack){
        // Zeroed stack memory for a single struct, so validation stays off.
        return new XrEventDataSpatialContainerBoundsChangedEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned stack block holds all elements, and each element is flagged for validation
        // because the memory is not zeroed.
        var buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack array; no element needs validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataSpatialContainerBoundsChangedEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrEventDataSpatialContainerBoundsChangedEXT.NEXT); }
    /** Unsafe version of {@link #spatialContainer}. */
    public static long nspatialContainer(long struct) { return MemoryUtil.memGetLong(struct + XrEventDataSpatialContainerBoundsChangedEXT.SPATIALCONTAINER); }
    /** Unsafe version of {@link #bounds}. */
    public static XrExtent3Df nbounds(long struct) { return XrExtent3Df.create(struct + XrEventDataSpatialContainerBoundsChangedEXT.BOUNDS); }
    /** Unsafe version of {@link #infiniteBounds}. */
    public static int ninfiniteBounds(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataSpatialContainerBoundsChangedEXT.INFINITEBOUNDS); }
    /** Unsafe version of {@link #boundsMode}. */
    public static int nboundsMode(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataSpatialContainerBoundsChangedEXT.BOUNDSMODE); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataSpatialContainerBoundsChangedEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrEventDataSpatialContainerBoundsChangedEXT.NEXT, value); }
    /** Unsafe version of {@link #spatialContainer(XrSpatialContainerEXT) spatialContainer}. */
    public static void nspatialContainer(long struct, long value) { MemoryUtil.memPutLong(struct + XrEventDataSpatialContainerBoundsChangedEXT.SPATIALCONTAINER, value); }
    /** Unsafe version of {@link #bounds(XrExtent3Df) bounds}. */
    public static void nbounds(long struct, XrExtent3Df value) { MemoryUtil.memCopy(value.address(), struct + XrEventDataSpatialContainerBoundsChangedEXT.BOUNDS, XrExtent3Df.SIZEOF); }
    /** Unsafe version of {@link #infiniteBounds(int) infiniteBounds}. */
    public static void ninfiniteBounds(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataSpatialContainerBoundsChangedEXT.INFINITEBOUNDS, value); }
    /** Unsafe version of {@link #boundsMode(XrSpatialContainerBoundsModeEXT) boundsMode}. */
    public static void nboundsMode(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataSpatialContainerBoundsChangedEXT.BOUNDSMODE, value); }
    // -----------------------------------

    /** A buffer of pointers to {@link XrEventDataSpatialContainerBoundsChangedEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrEventDataSpatialContainerBoundsChangedEXT> {

        /**
         * Each pointer read from the view is turned into a struct by create(long), so elements
         * carry no container and validation stays off.
         */
        public PointerBuffer(PointerBufferView returnPointerBuffer) {
            super(returnPointerBuffer, XrEventDataSpatialContainerBoundsChangedEXT::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // Pointer slots come from createPointerBufferView rather than a stack, sized to
            // capacity.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Stack-backed pointer array whose slots start zeroed.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Stack-backed pointer array whose slots start uninitialized, so every slot must be
            // written before it is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    /** An array of {@link XrEventDataSpatialContainerBoundsChangedEXT} structs. */
    public static class Buffer extends StructBuffer<XrEventDataSpatialContainerBoundsChangedEXT, Buffer>
    {
        /**
         * Elements are built with create(long), so each element is a container-less view into this
         * buffer's memory.
         */
        private static final Function<Long,XrEventDataSpatialContainerBoundsChangedEXT> ELEMENT_FACTORY = XrEventDataSpatialContainerBoundsChangedEXT::create;

        public Buffer(ByteBuffer container) {
            // Capacity is the remaining byte count divided by SIZEOF, rounded down; if SIZEOF were
            // 48 and 100 bytes remained, capacity would be 2 and the last 4 bytes would go unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Wraps raw memory with no mark, position 0, and limit and capacity both equal to cap.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Package-private full constructor used by create(int) and by the slicing and
            // duplicating the StructBuffer base class performs through create below.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        // -----------------------------------

        @Override
        protected Buffer self() {
            // Lets the generic base class return this concrete Buffer type from chained calls.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Called by the base class to make a new Buffer view sharing the address and container
            // with its own mark, position and limit.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrEventDataSpatialContainerBoundsChangedEXT> getElementFactory() {
            // The base class uses this factory to wrap each element address as a struct instance.
            return ELEMENT_FACTORY;
        }

    }

}
