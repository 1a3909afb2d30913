/*
 * Maps an OpenXR event struct holding a type tag, a next pointer and a requestId onto native
 * memory, reading and writing each field at a fixed byte offset computed once in the static
 * initializer. An instance is only an address plus an optional ByteBuffer container, so several
 * wrappers can view the same bytes; cast and asParent reinterpret that memory as, or from, the
 * base event header. Factories allocate through malloc, calloc, a managed buffer or a MemoryStack,
 * or wrap an existing address. Setters record each written field in a
 * StructSetterValidationObject; only the malloc factories, whose memory is uninitialized, switch
 * on the check that every field was set before use.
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

@SuppressWarnings("unused")
public class XrEventDataSpaceQueryResultsAvailableFB extends Struct<XrEventDataSpaceQueryResultsAvailableFB> {
    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * The struct member offsets.
     */
    public final static int
        TYPE,
        NEXT,
        REQUESTID
        ;

    /**
     * Masks built once from the three field names and shared by every instance's tracker, so a
     * setter can mark its field by name.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Each wrapper owns its own tracker, so wrappers made by cast, asParent or create(long) over
     * the same memory start with no fields recorded, even if another wrapper already set them.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataSpaceQueryResultsAvailableFB", FIELD_BIT_MASKS);

    static {
        // Member sizes are given in declaration order: a 4-byte type enum, an 8-byte next pointer
        // and an 8-byte requestId. If each member is aligned to its own size, type sits at 0, next
        // at 8 after 4 bytes of padding, and requestId at 16, for a 24-byte struct.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        REQUESTID = layout.offsetof(2);

        // These strings must match the names the setters pass to setFieldCalled exactly, or a
        // setter would mark a field the tracker does not know.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "requestId");
    }

    /**
     * A null container means this object holds no reference that keeps the memory alive; whoever
     * allocated the address owns and frees it.
     */
    protected XrEventDataSpaceQueryResultsAvailableFB(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrEventDataSpaceQueryResultsAvailableFB create(long address, ByteBuffer container) {
        return new XrEventDataSpaceQueryResultsAvailableFB(address, container);
    }

    /**
     * Casts the passed parent struct to this child.
     * It checks that the type of the parent matches the type of the child.
     *
     * @param from the parent struct
     * @return the child struct
     * @throws IllegalArgumentException if the type of the parent does not match the type of the child
     */
    public static XrEventDataSpaceQueryResultsAvailableFB cast(XrEventDataBaseHeader from) {
        // Only the header's type tag is compared; nothing checks that the memory behind the header
        // is large enough for this struct.
        if(from.type() != XrStructureType.XR_TYPE_EVENT_DATA_SPACE_QUERY_RESULTS_AVAILABLE_FB) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_SPACE_QUERY_RESULTS_AVAILABLE_FB actual: " + from.type());
        }
        // The new wrapper shares the header's address and container, so writes through either view
        // are visible in the other.
        return new XrEventDataSpaceQueryResultsAvailableFB(from.address(), from.container());
    }

    /**
     * Creates a {@link XrEventDataSpaceQueryResultsAvailableFB} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrEventDataSpaceQueryResultsAvailableFB(ByteBuffer container) {
        // The address is taken at the buffer's current position, and the container is kept so the
        // buffer cannot be collected while this struct is reachable.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** @return the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@code requestId} field. */
    public long requestId() { return nrequestId(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrEventDataSpaceQueryResultsAvailableFB type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrEventDataSpaceQueryResultsAvailableFB next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code requestId} field. */
    public XrEventDataSpaceQueryResultsAvailableFB requestId(long value) { nrequestId(addressUnsafe(), value); setterValidation.setFieldCalled("requestId"); return this; }

    /** Sets the {@code type} field to its default value. */
    public XrEventDataSpaceQueryResultsAvailableFB type$Default() { return type(XrStructureType.XR_TYPE_EVENT_DATA_SPACE_QUERY_RESULTS_AVAILABLE_FB); }

    /** Initializes this struct with the specified values. */
    public XrEventDataSpaceQueryResultsAvailableFB set(
            XrStructureType type,
            long next,
            long requestId
            ) {
        // Going through the public setters rather than the raw n-methods marks all three fields in
        // the tracker, so a malloc'd struct filled by set passes checkValidStateForUse.
        type(type);
        next(next);
        requestId(requestId);

        return this;
    }

    @Override
    public XrEventDataSpaceQueryResultsAvailableFB set(XrEventDataSpaceQueryResultsAvailableFB src) {
        // Copies all SIZEOF raw bytes, padding and the next pointer value included. It bypasses
        // the setters, so this instance's tracker records no fields as set.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Builds the text from the getters, so it shows what is currently in memory, not what the
        // setters last wrote.
        final StringBuilder sb = new StringBuilder();
        sb.append("XrEventDataSpaceQueryResultsAvailableFB{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("requestId=").append(requestId());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the tracker, which decides from its recorded setter calls and its
        // needs-validation flag whether use is allowed.
        this.setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        this.setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        this.setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * The reverse of cast: no type check is made, and the header shares this struct's address and
     * container.
     */
    public XrEventDataBaseHeader asParent() {
        return new XrEventDataBaseHeader(address(), container());
    }

    // -----------------------------------

    /** Returns a new {@code XrEventDataSpaceQueryResultsAvailableFB} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed. */
    public static XrEventDataSpaceQueryResultsAvailableFB malloc() {
        // memAlloc memory holds whatever bytes were there before, so all three setters must be
        // called before the struct passes validation. The container is null, so the caller must
        // free the address.
        var ret = new XrEventDataSpaceQueryResultsAvailableFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        ret.setterValidation.setNeedsToValidateAllMethodsCalled();
        return ret;
    }

    /** Returns a new {@code XrEventDataSpaceQueryResultsAvailableFB} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed. */
    public static XrEventDataSpaceQueryResultsAvailableFB calloc() {
        // Zeroed memory is treated as an acceptable starting state, so no setter calls are
        // required; the caller must still free it.
        return new XrEventDataSpaceQueryResultsAvailableFB(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrEventDataSpaceQueryResultsAvailableFB} instance allocated with {@link BufferUtils}. */
    public static XrEventDataSpaceQueryResultsAvailableFB create() {
        // The memory belongs to a managed ByteBuffer held as the container, so it stays alive
        // while this struct is reachable and is never freed explicitly.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrEventDataSpaceQueryResultsAvailableFB(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrEventDataSpaceQueryResultsAvailableFB} instance for the specified memory address. */
    public static XrEventDataSpaceQueryResultsAvailableFB create(long address) {
        // Wraps memory owned elsewhere without allocating, and requires no setter calls before
        // use.
        return new XrEventDataSpaceQueryResultsAvailableFB(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrEventDataSpaceQueryResultsAvailableFB createSafe(long address) {
        // An address of zero yields null instead of a wrapper over address zero.
        return address == 0L ? null : new XrEventDataSpaceQueryResultsAvailableFB(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // capacity * SIZEOF is an int product, giving one contiguous block of capacity structs;
        // every element is then flagged as needing all its fields set, because the block is
        // uninitialized.
        var ret = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        ret.markAllAsNeedsValidation();
        return ret;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // The count and element size are passed separately, so the allocator both multiplies them
        // and zeroes the block.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark is set; the position starts at 0 and the limit equals the
        // capacity, so every element is visible at once.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // The buffer does not own this memory; the caller keeps it valid and frees it.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Same zero-address rule as createSafe(long).
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrEventDataSpaceQueryResultsAvailableFB} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrEventDataSpaceQueryResultsAvailableFB malloc(MemoryStack stack) {
        // The struct is aligned to ALIGNOF on the stack and stays valid only until that stack
        // frame is popped; as with heap malloc, all fields must be set before use.
        var ret = new XrEventDataSpaceQueryResultsAvailableFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
        ret.setterValidation.setNeedsToValidateAllMethodsCalled();
        return ret;
    }

    /**
     * Returns a new {@code XrEventDataSpaceQueryResultsAvailableFB} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrEventDataSpaceQueryResultsAvailableFB calloc(MemoryStack stack) {
        // The stack memory is zeroed, so no setter calls are required.
        return new XrEventDataSpaceQueryResultsAvailableFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned stack block of capacity * SIZEOF bytes, with every element flagged for
        // validation because its contents are uninitialized.
        var ret = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        ret.markAllAsNeedsValidation();
        return ret;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack block, so elements need no setter calls before use.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataSpaceQueryResultsAvailableFB.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrEventDataSpaceQueryResultsAvailableFB.NEXT); }
    /** Unsafe version of {@link #requestId}. */
    public static long nrequestId(long struct) { return MemoryUtil.memGetLong(struct + XrEventDataSpaceQueryResultsAvailableFB.REQUESTID); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataSpaceQueryResultsAvailableFB.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrEventDataSpaceQueryResultsAvailableFB.NEXT, value); }
    /** Unsafe version of {@link #requestId(long) requestId}. */
    public static void nrequestId(long struct, long value) { MemoryUtil.memPutLong(struct + XrEventDataSpaceQueryResultsAvailableFB.REQUESTID, value); }

    // -----------------------------------

    /** An array of {@link XrEventDataSpaceQueryResultsAvailableFB} structs. */
    public static class Buffer extends StructBuffer<XrEventDataSpaceQueryResultsAvailableFB, Buffer> {

        /**
         * Shared factory that turns an element's address into a wrapper through create(long), so
         * each element view shares the buffer's memory.
         */
        private static final Function<Long, XrEventDataSpaceQueryResultsAvailableFB> ELEMENT_FACTORY = XrEventDataSpaceQueryResultsAvailableFB::create;

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        public Buffer(ByteBuffer container) {
            // The capacity is the buffer's remaining bytes divided by SIZEOF with integer
            // division, so a trailing partial struct is dropped; for example, 2.5 structs' worth
            // of bytes gives 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrEventDataSpaceQueryResultsAvailableFB.Buffer} instance backed by the specified memory.
         *
         * @param address the memory address
         * @param cap     the buffer capacity
         */
        public Buffer(long address, int cap) {
            // A null container means the buffer does not keep the memory alive; the caller owns
            // it.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Lets inherited fluent methods return this concrete Buffer type.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Used by the base class to build slices and duplicates that keep the same container
            // and element size.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrEventDataSpaceQueryResultsAvailableFB> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }

    /**
     * A view of an array of pointers, each slot read back as a struct wrapper made by
     * create(long); the slots hold addresses, not the structs themselves.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrEventDataSpaceQueryResultsAvailableFB>{

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrEventDataSpaceQueryResultsAvailableFB::create);
        }

        public static PointerBuffer calloc(int count) {
            // Allocates count pointer slots, and each slot must be filled with a struct address
            // before it is read as a struct.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(count));
        }

        public static PointerBuffer calloc(int count, MemoryStack stack) {
            // The stack-allocated pointer slots are zeroed, so each one reads as address zero
            // until it is assigned.
            return new PointerBuffer(stack.callocPointer(count));
        }

        public static PointerBuffer malloc(int count, MemoryStack stack) {
            // The slots are uninitialized stack memory, so each one must be written before it is
            // dereferenced as a struct.
            return new PointerBuffer(stack.mallocPointer(count));
        }
    }
}
