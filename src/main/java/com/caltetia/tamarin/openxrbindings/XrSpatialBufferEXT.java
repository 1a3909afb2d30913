/*
 * Maps a native struct holding a 64-bit buffer ID and a 32-bit buffer-type code onto raw memory,
 * reading and writing each field at a fixed byte offset from the struct's address. The static
 * block computes those offsets, the total size and the alignment once, and every accessor,
 * allocator and array view relies on them. Each public setter writes memory and also records its
 * field name in a per-instance StructSetterValidationObject, so malloc-allocated instances can
 * later be checked with checkValidStateForUse for fields that were never set. Buffer views a
 * contiguous array of these structs, and PointerBuffer views an array of pointers to them; both
 * wrap each element through create(long).
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSpatialBufferTypeEXT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Structure representing a spatial buffer.
 * 
 * <h3>Member documentation</h3>
 * 
 * <ul>
 * <li>{@code bufferId} &ndash; the ID of the buffer</li>
 * <li>{@code bufferType} &ndash; the {@code XrSpatialBufferTypeEXT} of the buffer</li>
 * </ul>
 */
public class XrSpatialBufferEXT extends Struct<XrSpatialBufferEXT> {

    /**
     * Byte size of one struct as the layout computes it, including any padding; every allocation,
     * raw copy and array stride in this class uses it.
     */
    public static final int SIZEOF;

    /**
     * Alignment of the struct, passed to every MemoryStack allocation; the MemoryUtil heap
     * allocators here are not given it.
     */
    public static final int ALIGNOF;

    /**
     * Built once and shared by all instances; each instance's validation object receives it
     * together with the struct name.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Byte offsets of each field from the struct's start address; the n-prefixed static accessors
     * add them to the address they are given.
     */
    public static final int
            BUFFERID,
            BUFFERTYPE;

    static {
        // Member order here fixes the offsetof indices below: index 0 is bufferId with 8 bytes and
        // index 1 is bufferType with 4 bytes, so reordering members changes every offset.
        Layout layout = Layout.__struct(
                Layout.__member(8),
                Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        BUFFERID = layout.offsetof(0);
        BUFFERTYPE = layout.offsetof(1);

        // These names must be the same strings the setters pass to setFieldCalled, in the same
        // field order as the layout.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("bufferId", "bufferType");
    }
    /**
     * A new validation object per instance, so two views of the same address track their set
     * fields independently.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialBufferEXT", FIELD_BIT_MASKS);

    protected XrSpatialBufferEXT(long address, ByteBuffer container) {
        // A null container means no Java buffer holds this memory, so whoever supplied the address
        // must keep it allocated while this view is used.
        super(address, container);
    }

    @Override
    protected XrSpatialBufferEXT create(long address, ByteBuffer container) {
        // Factory hook required by Struct; it returns a plain view and does not turn on all-fields
        // validation.
        return new XrSpatialBufferEXT(address, container);
    }

    /**
     * Creates a {@code XrSpatialBufferEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     * 
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialBufferEXT(ByteBuffer container) {
        // The address is taken at the container's current position and stored as a number, so
        // later position changes on the container don't move this view; __checkContainer is given
        // SIZEOF to check the container before it is kept.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** Returns the value of the {@code bufferId} field. */
    public long bufferId() { return nbufferId(addressUnsafe()); }
    /** Returns the value of the {@code bufferType} field. */
    public XrSpatialBufferTypeEXT bufferType() { return XrSpatialBufferTypeEXT.fromValue(nbufferType(addressUnsafe())); }

    /** Sets the specified value to the {@code bufferId} field. */
    public XrSpatialBufferEXT bufferId(long value) { nbufferId(addressUnsafe(), value); setterValidation.setFieldCalled("bufferId"); return this; }
    /** Sets the specified value to the {@code bufferType} field. */
    public XrSpatialBufferEXT bufferType(XrSpatialBufferTypeEXT value) { nbufferType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("bufferType"); return this; }

    /**
     * Initializes this struct with the specified values.
     */
    public XrSpatialBufferEXT set(
        long bufferId,
        XrSpatialBufferTypeEXT bufferType
    ) {
        // Goes through the individual setters so that both fields are recorded as set; a null
        // bufferType throws NullPointerException at value.getValue() after bufferId has already
        // been written.
        bufferId(bufferId);
        bufferType(bufferType);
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
    public XrSpatialBufferEXT set(XrSpatialBufferEXT src) {
        // Copies SIZEOF raw bytes from src without calling the setters, so no field is recorded as
        // set on this instance and src's validation state is not consulted.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialBufferEXT} instance allocated with {@link BufferUtils}. */
    public static XrSpatialBufferEXT create() {
        // The ByteBuffer is stored as the container, which keeps its memory reachable for as long
        // as this struct is.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialBufferEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialBufferEXT} instance for the specified memory address. */
    public static XrSpatialBufferEXT create(long address) {
        // No container is stored, so the memory at address must stay valid for the caller's whole
        // use of the view; address 0 is not rejected here.
        return new XrSpatialBufferEXT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSpatialBufferEXT createSafe(long address) {
        // Address 0 is treated as a native NULL pointer and yields null instead of a view.
        return address == 0L ? null : new XrSpatialBufferEXT(address, null);
    }

    /**
     * Allocates a {@code XrSpatialBufferEXT} struct instance on the specified {@link MemoryStack}. All fields must be set before use.
     *
     * @param stack the stack from which to allocate
     *
     * @return the newly allocated instance
     */
    public static XrSpatialBufferEXT malloc(MemoryStack stack) {
        // Malloc variants don't zero memory, so the instance is marked to require every setter
        // before use.
        XrSpatialBufferEXT instance = new XrSpatialBufferEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialBufferEXT} instance allocated off-heap. All fields must be set before use.
     *
     * @return the new struct instance
     */
    public static XrSpatialBufferEXT malloc() {
        // Same marking as the stack version; nothing in this class frees this off-heap block.
        XrSpatialBufferEXT instance = new XrSpatialBufferEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Allocates a zero-initialized {@code XrSpatialBufferEXT} struct instance on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     *
     * @return the newly allocated instance
     */
    public static XrSpatialBufferEXT calloc(MemoryStack stack) {
        // Calloc variants skip all-fields validation because zeroed memory already gives every
        // field a defined value; ncalloc takes the count (1) and element size separately.
        return new XrSpatialBufferEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new zero-initialized {@code XrSpatialBufferEXT} instance allocated off-heap.
     *
     * @return the new struct instance
     */
    public static XrSpatialBufferEXT calloc() {
        return new XrSpatialBufferEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Allocates a {@code XrSpatialBufferEXT.Buffer} instance off-heap. All fields of every element must be set before use.
     *
     * @param capacity the buffer capacity
     *
     * @return the newly allocated instance
     */
    public static Buffer malloc(int capacity) {
        // The block is capacity times SIZEOF bytes, so 3 elements take 3 * SIZEOF bytes; the
        // memory is not zeroed, so every element is flagged for validation like the single-struct
        // malloc.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new zero-initialized {@code XrSpatialBufferEXT.Buffer} instance allocated off-heap.
     *
     * @param capacity the buffer capacity
     *
     * @return the new buffer instance
     */
    public static Buffer calloc(int capacity) {
        // Count and element size are passed to nmemCallocChecked separately, and the zeroed
        // elements are not flagged for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Allocates a {@code XrSpatialBufferEXT.Buffer} instance on the specified {@link MemoryStack}. All fields of every element must be set before use.
     *
     * @param stack the stack from which to allocate
     *
     * @return the newly allocated instance
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // ALIGNOF applies to the start of the block; element n then sits n * SIZEOF bytes after
        // it.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new zero-initialized {@code XrSpatialBufferEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     *
     * @return the new buffer instance
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@code XrSpatialBufferEXT.Buffer} instance with the specified capacity.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // The container is kept so the memory stays reachable; mark -1 means no mark, position
        // starts at 0, and limit and capacity both equal capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Only the address is checked; capacity is passed on as given.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** An array of {@link XrSpatialBufferEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialBufferEXT, Buffer> {

        /**
         * Wraps each element address through create(long), so element views carry no container of
         * their own.
         */
        private static final Function<Long, XrSpatialBufferEXT> ELEMENT_FACTORY = XrSpatialBufferEXT::create;

        /**
         * Creates a new {@code XrSpatialBufferEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSpatialBufferEXT#SIZEOF}, and its mark will be undefined.</p>
         * 
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is remaining bytes divided by SIZEOF using integer division, so a trailing
            // partial struct is dropped: bytes for 2.5 structs give capacity 2, and fewer than
            // SIZEOF bytes give an empty buffer.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSpatialBufferEXT.SIZEOF, container.remaining() / XrSpatialBufferEXT.SIZEOF, XrSpatialBufferEXT.SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialBufferEXT.Buffer} instance mapped to the memory pointed to by the address.
         *
         * @param address the native memory address
         * @param cap     the buffer capacity
         */
        public Buffer(long address, int cap) {
            // The last argument is the element size the StructBuffer base uses as its stride.
            super(address, null, -1, 0, cap, cap, XrSpatialBufferEXT.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSpatialBufferEXT.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Hook for StructBuffer to produce new Buffer instances of this exact type from an
            // address, container and index values.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSpatialBufferEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    // -----------------------------------

    /** An array of pointers to {@link XrSpatialBufferEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialBufferEXT> {

        public PointerBuffer (PointerBufferView underlyingPointerBuffer) {
            // Each pointer stored in the underlying view is turned into a struct view by
            // create(long).
            super(underlyingPointerBuffer, XrSpatialBufferEXT::create);
        }

        /** Allocates a pointer buffer with the specified capacity. */
        public static PointerBuffer calloc(int capacity) {
            // Unlike the stack overloads, this takes its memory from
            // PointerBufferView.createPointerBufferView.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /** Allocates a zero-initialized pointer buffer with the specified capacity using the supplied memory stack. */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /** Allocates a pointer buffer with the specified capacity using the supplied memory stack. */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    // -----------------------------------

    /** Unsafe version of {@link #bufferId}. */
    public static long nbufferId(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialBufferEXT.BUFFERID); }
    /** Unsafe version of {@link #bufferType}. */
    public static int nbufferType(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialBufferEXT.BUFFERTYPE); }

    /** Unsafe version of {@link #bufferId(long) bufferId}. */
    public static void nbufferId(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialBufferEXT.BUFFERID, value); }
    /** Unsafe version of {@link #bufferType(XrSpatialBufferTypeEXT) bufferType}. */
    public static void nbufferType(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialBufferEXT.BUFFERTYPE, value); }

    // -----------------------------------

    /** Checks that the use of this struct is in a valid state. */
    @Override
    public void checkValidStateForUse() {
        // The missing-setter check for instances marked by malloc happens in the validation
        // object.
        setterValidation.checkValidStateForUse();
    }

    /** Enables checking that all fields have been set before use. */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /** Disables checking that all fields have been set before use. */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Useful after filling memory through set(src) or the n-prefixed static writers, since
        // neither records fields as set.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    @Override
    public String toString() {
        // Reads both fields straight from memory through the getters, so it shows whatever bytes
        // are present whether or not they were set; the type code goes through
        // XrSpatialBufferTypeEXT.fromValue.
        final StringBuilder sb = new StringBuilder("XrSpatialBufferEXT{");
        sb.append("bufferId=").append(bufferId());
        sb.append(", ");
        sb.append("bufferType=").append(bufferType());
        sb.append('}');
        return sb.toString();
    }
}
