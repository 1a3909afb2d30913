/*
 * Maps a native request struct, made of a structure-type tag, a pointer to the next struct in a
 * chain and a 64-bit buffer ID, onto raw memory at fixed byte offsets. The static block computes
 * those offsets, the total size and the alignment once, and all getters, setters, allocators and
 * array views read and write through them. Every public setter writes memory and also records its
 * field name in a per-instance StructSetterValidationObject; malloc-allocated instances are marked
 * so that checkValidStateForUse can later require all three fields to have been set. type$Default
 * writes the tag XR_TYPE_SPATIAL_BUFFER_GET_INFO_EXT for this struct, while next and bufferId are
 * left to the caller.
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
 * Structure specifying which spatial buffer to retrieve.
 * 
 * <h3>Member documentation</h3>
 * 
 * <ul>
 * <li>{@code type} &ndash; the {@code XrStructureType} of this structure.</li>
 * <li>{@code next} &ndash; {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li>{@code bufferId} &ndash; the buffer ID to retrieve.</li>
 * </ul>
 */
public class XrSpatialBufferGetInfoEXT extends Struct<XrSpatialBufferGetInfoEXT> {

    /**
     * Byte size of one struct as the layout computes it, padding included; every allocation, raw
     * copy and array stride uses it.
     */
    public static final int SIZEOF;

    /**
     * Alignment passed to every MemoryStack allocation; the MemoryUtil heap allocators here are
     * not given it.
     */
    public static final int ALIGNOF;

    /**
     * Built once and shared by all instances; each instance's validation object receives it
     * together with the struct name.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Byte offsets of each field from the struct's start, added to the given address by the
     * n-prefixed static accessors.
     */
    public static final int
            TYPE,
            NEXT,
            BUFFERID;

    static {
        // Member order fixes the offsetof indices below: index 0 is type with 4 bytes, index 1 is
        // next with 8 bytes and index 2 is bufferId with 8 bytes.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // offsetof takes the member's index in the layout, so these three lines must follow the
        // member order above.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        BUFFERID = layout.offsetof(2);

        // These names must be the same strings the setters pass to setFieldCalled, listed in
        // layout order.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "bufferId");
    }
    /**
     * A new validation object per instance, so two views of one address track their set fields
     * independently.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialBufferGetInfoEXT", FIELD_BIT_MASKS);

    protected XrSpatialBufferGetInfoEXT(long address, ByteBuffer container) {
        // A null container means no Java buffer holds this memory, and whoever supplied the
        // address must keep it allocated.
        super(address, container);
    }

    @Override
    protected XrSpatialBufferGetInfoEXT create(long address, ByteBuffer container) {
        // Factory hook required by Struct; it returns a plain view without all-fields validation
        // turned on.
        return new XrSpatialBufferGetInfoEXT(address, container);
    }

    /**
     * Creates a {@code XrSpatialBufferGetInfoEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     * 
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialBufferGetInfoEXT(ByteBuffer container) {
        // The address is taken at the container's current position and stored as a number, so
        // moving the container's position later doesn't move this view; __checkContainer is given
        // SIZEOF before the container is kept.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@code XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the buffer ID to retrieve. */
    public long bufferId() { return nbufferId(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialBufferGetInfoEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialBufferGetInfoEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code bufferId} field. */
    public XrSpatialBufferGetInfoEXT bufferId(long value) { nbufferId(addressUnsafe(), value); setterValidation.setFieldCalled("bufferId"); return this; }

    /** Sets the {@link XrStructureType#XR_TYPE_SPATIAL_BUFFER_GET_INFO_EXT} value to the {@code type} field. */
    public XrSpatialBufferGetInfoEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_BUFFER_GET_INFO_EXT); }

    /**
     * Initializes this struct with the specified values.
     */
    public XrSpatialBufferGetInfoEXT set(
        XrStructureType type,
        long next,
        long bufferId
    ) {
        // Goes through the three setters so each field is recorded as set, in layout order; a null
        // type throws NullPointerException at value.getValue() before anything is written, so next
        // and bufferId stay unchanged.
        type(type);
        next(next);
        bufferId(bufferId);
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
    public XrSpatialBufferGetInfoEXT set(XrSpatialBufferGetInfoEXT src) {
        // Copies SIZEOF raw bytes, including the next pointer as a plain number, without calling
        // the setters, so no field is recorded as set on this instance.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialBufferGetInfoEXT} instance allocated with {@link BufferUtils}. */
    public static XrSpatialBufferGetInfoEXT create() {
        // The ByteBuffer is stored as the container, keeping the memory reachable for as long as
        // this struct is.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialBufferGetInfoEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialBufferGetInfoEXT} instance for the specified memory address. */
    public static XrSpatialBufferGetInfoEXT create(long address) {
        // No container is stored, so the memory at address must stay valid while the view is used;
        // address 0 is not rejected here.
        return new XrSpatialBufferGetInfoEXT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSpatialBufferGetInfoEXT createSafe(long address) {
        // Address 0 is treated as a native NULL pointer and yields null instead of a view.
        return address == 0L ? null : new XrSpatialBufferGetInfoEXT(address, null);
    }

    /**
     * Allocates a {@code XrSpatialBufferGetInfoEXT} struct instance on the specified {@link MemoryStack}. All fields must be set before use.
     *
     * @param stack the stack from which to allocate
     *
     * @return the newly allocated instance
     */
    public static XrSpatialBufferGetInfoEXT malloc(MemoryStack stack) {
        // Malloc variants don't zero memory, so the instance is marked to require all three
        // setters, type included, before use; type$Default counts as setting type because it calls
        // type(...).
        XrSpatialBufferGetInfoEXT instance = new XrSpatialBufferGetInfoEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialBufferGetInfoEXT} instance allocated off-heap. All fields must be set before use.
     *
     * @return the new struct instance
     */
    public static XrSpatialBufferGetInfoEXT malloc() {
        // Same marking as the stack version; nothing in this class frees this off-heap block.
        XrSpatialBufferGetInfoEXT instance = new XrSpatialBufferGetInfoEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Allocates a zero-initialized {@code XrSpatialBufferGetInfoEXT} struct instance on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     *
     * @return the newly allocated instance
     */
    public static XrSpatialBufferGetInfoEXT calloc(MemoryStack stack) {
        // Calloc variants skip all-fields validation because zeroed memory gives next a NULL
        // pointer and every field a defined value; type is still not filled in, so type$Default or
        // type(...) is needed to write a tag.
        return new XrSpatialBufferGetInfoEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new zero-initialized {@code XrSpatialBufferGetInfoEXT} instance allocated off-heap.
     *
     * @return the new struct instance
     */
    public static XrSpatialBufferGetInfoEXT calloc() {
        // Count (1) and element size are passed separately, so no multiplication happens here.
        return new XrSpatialBufferGetInfoEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Allocates a {@code XrSpatialBufferGetInfoEXT.Buffer} instance off-heap. All fields of every element must be set before use.
     *
     * @param capacity the buffer capacity
     *
     * @return the newly allocated instance
     */
    public static Buffer malloc(int capacity) {
        // The block is capacity times SIZEOF bytes, so 4 elements take 4 * SIZEOF bytes; the
        // memory is not zeroed, so every element is flagged for validation like the single-struct
        // malloc.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new zero-initialized {@code XrSpatialBufferGetInfoEXT.Buffer} instance allocated off-heap.
     *
     * @param capacity the buffer capacity
     *
     * @return the new buffer instance
     */
    public static Buffer calloc(int capacity) {
        // Count and element size go to nmemCallocChecked separately, and the zeroed elements are
        // not flagged for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Allocates a {@code XrSpatialBufferGetInfoEXT.Buffer} instance on the specified {@link MemoryStack}. All fields of every element must be set before use.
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
     * Returns a new zero-initialized {@code XrSpatialBufferGetInfoEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     *
     * @return the new buffer instance
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack block; each element still needs its type written before it carries a tag.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@code XrSpatialBufferGetInfoEXT.Buffer} instance with the specified capacity.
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
        // No container is kept, so the caller must keep capacity * SIZEOF bytes at address valid.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Only the address is checked; capacity is passed on as given.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** An array of {@link XrSpatialBufferGetInfoEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialBufferGetInfoEXT, Buffer> {

        /**
         * Wraps each element address through create(long), so element views carry no container of
         * their own.
         */
        private static final Function<Long, XrSpatialBufferGetInfoEXT> ELEMENT_FACTORY = XrSpatialBufferGetInfoEXT::create;

        /**
         * Creates a new {@code XrSpatialBufferGetInfoEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSpatialBufferGetInfoEXT#SIZEOF}, and its mark will be undefined.</p>
         * 
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is remaining bytes divided by SIZEOF using integer division, so a trailing
            // partial struct is dropped: bytes for 3.5 structs give capacity 3, and fewer than
            // SIZEOF bytes give an empty buffer.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSpatialBufferGetInfoEXT.SIZEOF, container.remaining() / XrSpatialBufferGetInfoEXT.SIZEOF, XrSpatialBufferGetInfoEXT.SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialBufferGetInfoEXT.Buffer} instance mapped to the memory pointed to by the address.
         *
         * @param address the native memory address
         * @param cap     the buffer capacity
         */
        public Buffer(long address, int cap) {
            // The last argument is the element size the StructBuffer base uses as its stride.
            super(address, null, -1, 0, cap, cap, XrSpatialBufferGetInfoEXT.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Package-private constructor that takes explicit mark, position, limit and capacity,
            // used by create(int) and the create hook.
            super(address, container, mark, pos, lim, cap, XrSpatialBufferGetInfoEXT.SIZEOF);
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
        protected Function<Long, XrSpatialBufferGetInfoEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    // -----------------------------------

    /** An array of pointers to {@link XrSpatialBufferGetInfoEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialBufferGetInfoEXT> {

        public PointerBuffer (PointerBufferView underlyingPointerBuffer) {
            // Each pointer stored in the underlying view is turned into a struct view by
            // create(long).
            super(underlyingPointerBuffer, XrSpatialBufferGetInfoEXT::create);
        }

        /** Allocates a pointer buffer with the specified capacity. */
        public static PointerBuffer calloc(int capacity) {
            // Unlike the stack overloads, this takes its memory from
            // PointerBufferView.createPointerBufferView.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /** Allocates a zero-initialized pointer buffer with the specified capacity using the supplied memory stack. */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Stack-backed pointer array cleared by callocPointer, so every slot starts as a 0
            // address.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /** Allocates a pointer buffer with the specified capacity using the supplied memory stack. */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialBufferGetInfoEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialBufferGetInfoEXT.NEXT); }
    /** Unsafe version of {@link #bufferId}. */
    public static long nbufferId(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialBufferGetInfoEXT.BUFFERID); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialBufferGetInfoEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialBufferGetInfoEXT.NEXT, value); }
    /** Unsafe version of {@link #bufferId(long) bufferId}. */
    public static void nbufferId(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialBufferGetInfoEXT.BUFFERID, value); }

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
        // Turns on the requirement that type, next and bufferId are all set before use, the same
        // state the malloc factories start in.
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
        // Reads all three fields straight from memory through the getters, so it shows whatever
        // bytes are present whether or not they were set; next is printed as a plain number and
        // the tag goes through XrStructureType.fromValue.
        final StringBuilder sb = new StringBuilder("XrSpatialBufferGetInfoEXT{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("bufferId=").append(bufferId());
        sb.append('}');
        return sb.toString();
    }
}
