/*
 * Gives Java typed reads and writes over a native OpenXR list struct that pairs a count with a
 * pointer to an array of XrPosef poses, living at a fixed memory address. The static block works
 * out the member offsets once, and every accessor, instance or static n-prefixed, adds one of
 * those offsets to the struct address and goes through MemoryUtil. Each instance setter also
 * records its field name in a per-instance StructSetterValidationObject, so memory allocated
 * without zeroing can later be checked for unset fields through checkValidStateForUse. The nested
 * Buffer and PointerBuffer types expose contiguous arrays of these structs and arrays of pointers
 * to them.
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
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrSpatialComponentAnchorListEXT {
 *     XrStructureType {@link #type};
 *     void * {@link #next};
 *     uint32_t {@link #locationCount};
 *     {@link XrPosef XrPosef} * {@link #locations};
 * }</code></pre>
 */
public class XrSpatialComponentAnchorListEXT extends Struct<XrSpatialComponentAnchorListEXT> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Bit masks built once per class from the four field names; the strings must match exactly the
     * names the setters pass to setFieldCalled, or a set field would never be counted.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        LOCATIONCOUNT,
        LOCATIONS;

    static {
        // Members are listed in native declaration order with their byte sizes: the 4-byte
        // structure type, the 8-byte next pointer, the 4-byte count and the 8-byte array pointer.
        // If each member is aligned to its own size, type sits at 0 with 4 bytes of padding, next
        // at 8, locationCount at 16 with 4 more bytes of padding, and locations at 24, giving a
        // 32-byte SIZEOF and an 8-byte ALIGNOF.
        Layout layout = Layout.__struct(
            Layout.__member(4)
            , Layout.__member(8)
            , Layout.__member(4)
            , Layout.__member(8)
        );

        // Size and alignment come from the same layout as the offsets, so the allocators below and
        // the Buffer element stride always agree with where the accessors read and write.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // offsetof takes the member index in the order passed to __struct; reordering the members
        // there without changing these indices would make every accessor touch the wrong bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        LOCATIONCOUNT = layout.offsetof(2);
        LOCATIONS = layout.offsetof(3);

        // All four members are listed, next included, so once an instance is marked as needing
        // validation each of them is a field the tracker expects to have been recorded by a
        // setter.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "locationCount",
                "locations"
        );
    }

    /**
     * Wraps an existing address without any check; container is the ByteBuffer to keep referenced
     * for buffer-backed memory and is null for allocator, stack or foreign memory.
     */
    protected XrSpatialComponentAnchorListEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Creates a {@code XrSpatialComponentAnchorListEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to
     * the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialComponentAnchorListEXT(ByteBuffer container) {
        // The struct address is taken at the buffer's current position, and the container passes
        // through __checkContainer with SIZEOF before it is stored, so that call is the only guard
        // against a buffer too small for the struct.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * One tracker per Java wrapper, not per native struct: two wrappers over the same address keep
     * separate records of which setters were called.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialComponentAnchorListEXT", FIELD_BIT_MASKS);

    /** Returns the struct size in bytes. */
    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Builds a wrapper of this exact subclass for an address, passing the container through so
     * buffer-backed memory stays referenced.
     */
    @Override
    protected XrSpatialComponentAnchorListEXT create(long address, ByteBuffer container) {
        return new XrSpatialComponentAnchorListEXT(address, container);
    }

    /** the type of structure to be specified by extensions. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }

    /** is the number of {@link XrPosef XrPosef} in {@code locations}. */
    public int locationCount() { return nlocationCount(addressUnsafe()); }

    /** is a pointer to {@code locationCount} number of {@link XrPosef XrPosef}. */
    public XrPosef.Buffer locations() { return nlocations(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialComponentAnchorListEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialComponentAnchorListEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code locationCount} field. */
    public XrSpatialComponentAnchorListEXT locationCount(int value) { nlocationCount(addressUnsafe(), value); setterValidation.setFieldCalled("locationCount"); return this; }
    /** Sets the address of the specified {@link XrPosef.Buffer} to the {@code locations} field. */
    public XrSpatialComponentAnchorListEXT locations(XrPosef.Buffer value) { nlocations(addressUnsafe(), value); setterValidation.setFieldCalled("locations"); setterValidation.setFieldCalled("locationCount"); return this; }

    /** Sets the {@link XrStructureType#XR_TYPE_SPATIAL_COMPONENT_ANCHOR_LIST_EXT} value to the {@code type} field. */
    public XrSpatialComponentAnchorListEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_COMPONENT_ANCHOR_LIST_EXT); }

    /**
     * Initializes this struct with the specified values.
     */
    public XrSpatialComponentAnchorListEXT set(
        XrStructureType type,
        long next,
        int locationCount,
        XrPosef.Buffer locations
    ) {
        // Every field goes through its public setter so that each is recorded in the tracker. The
        // order matters: locations(...) runs last and rewrites locationCount from the buffer's
        // remaining(), or 0 for null, so the locationCount argument never survives. For example,
        // set(type, 0L, 5, bufferWith3Remaining) leaves a count of 3, and passing null for
        // locations stores a zero pointer and a count of 0.
        type(type);
        next(next);
        locationCount(locationCount);
        locations(locations);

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
    public XrSpatialComponentAnchorListEXT set(XrSpatialComponentAnchorListEXT src) {
        // A raw copy of SIZEOF bytes: the next and locations pointers are copied as addresses, so
        // both structs then refer to the same pose array and the same chain. setFieldCalled is not
        // invoked here, so the destination's tracker stays as it was even though every byte was
        // written.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    /**
     * Returns a new {@code XrSpatialComponentAnchorListEXT} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be freed manually with {@link MemoryUtil#memFree memFree}.
     *
     * <p>This method is <em>NOT</em> recommended for allocating a struct instance recursively inside {@link StructBuffer}s. Instead, {@link StructBuffer}s
     * should be allocated directly by one of the {@code XXXBuffer#malloc} methods. For example, use {@link Buffer#malloc(int)} instead of
     * calling {@link #malloc()} in a loop.</p>
     *
     * <p>The returned instance may contain garbage and must be initialized. This must happen in native code, or by using the {@code set}
     * methods that are available in this class.</p>
     *
     * @return the new struct instance
     */
    public static XrSpatialComponentAnchorListEXT malloc() {
        // nmemAllocChecked leaves the block uninitialised, so the instance is flagged as needing
        // all setters called before use; the calloc and create variants do not set this flag.
        XrSpatialComponentAnchorListEXT instance = new XrSpatialComponentAnchorListEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialComponentAnchorListEXT} instance allocated with {@link MemoryUtil#memCalloc memCalloc}.
     *
     * <p>This method is <em>NOT</em> recommended for allocating a struct instance recursively inside {@link StructBuffer}s. Instead, {@link StructBuffer}s
     * should be allocated directly by one of the {@code XXXBuffer#calloc} methods. For example, use {@link Buffer#calloc(int)} instead of
     * calling {@link #calloc()} in a loop.</p>
     *
     * @return the new struct instance
     */
    public static XrSpatialComponentAnchorListEXT calloc() {
        // The block is zeroed, so type reads as 0, both pointers as NULL and the count as 0;
        // locations() on a fresh instance therefore hands a zero address and count 0 to
        // XrPosef.createSafe.
        return new XrSpatialComponentAnchorListEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSpatialComponentAnchorListEXT} instance allocated with {@link BufferUtils}.
     *
     * <p>This method is <em>NOT</em> recommended for allocating a struct instance recursively inside {@link StructBuffer}s. Instead, {@link StructBuffer}s
     * should be allocated directly by one of the {@code XXXBuffer#create} methods. For example, use {@link Buffer#create(int)} instead of
     * calling {@link #create()} in a loop.</p>
     *
     * @return the new struct instance
     */
    public static XrSpatialComponentAnchorListEXT create() {
        // The container is handed to the wrapper so it stays referenced alongside the struct,
        // unlike the address-only factories, which pass null.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialComponentAnchorListEXT(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSpatialComponentAnchorListEXT} instance for the specified memory address. Changes to the returned instance's contents will be
     * visible in the memory block at that address and vice versa.
     *
     * <p>The created instance holds <em>NO</em> reference to any potential container object that backs the memory block at that address. It is the user's responsibility to ensure that the
     * instance does not leak, thus potentially leaking the container object through the instance, as well.</p>
     *
     * <p>This is a <em>factory</em> method. In general, it is unsafe to overwrite the returned instance's address field with an arbitrary address.</p>
     *
     * @return the struct instance
     */
    public static XrSpatialComponentAnchorListEXT create(long address) {
        // No validation flag is set here, unlike malloc(); call setNeedsToValidateAllMethodsCalled
        // if the memory at this address still has to be filled by the setters.
        return new XrSpatialComponentAnchorListEXT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} {@code == NULL}.
     */
    public static XrSpatialComponentAnchorListEXT createSafe(long address) {
        // 0L stands for a NULL pointer, so reading an optional pointer such as next through this
        // gives null instead of a wrapper over address zero.
        return address == 0L ? null : new XrSpatialComponentAnchorListEXT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be freed manually with {@link MemoryUtil#memFree memFree}.
     *
     * @param capacity the buffer capacity
     *
     * @return the new buffer
     */
    public static Buffer malloc(int capacity) {
        // capacity * SIZEOF is the byte size of the whole block, checked by __checkMalloc before
        // allocation; with a 32-byte struct, capacity 4 requests 128 bytes. Every element is then
        // marked for validation because the block is not zeroed.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}.
     *
     * <p>Allocations made with this method must be manually freed with {@link MemoryUtil#memFree memFree}.</p>
     *
     * @param capacity the buffer capacity
     *
     * @return the new buffer
     */
    public static Buffer calloc(int capacity) {
        // nmemCallocChecked receives count and element size separately, so the total size is
        // formed by the allocator rather than by int multiplication here, and no element is marked
        // for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     *
     * @return the new buffer
     */
    public static Buffer create(int capacity) {
        // __create builds a container of capacity * SIZEOF bytes; the Buffer starts with mark -1
        // (none), position 0 and limit equal to capacity, and holds the container so it stays
        // referenced.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * <p>The returned buffer holds no reference to any container object that backs the memory block at that address.</p>
     *
     * @param address the memory address
     * @param capacity the buffer capacity
     *
     * @return the new buffer
     */
    public static Buffer create(long address, int capacity) {
        // Wraps foreign memory with no container and no validation flags; capacity counts
        // elements, not bytes.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} {@code == NULL}.
     */
    public static Buffer createSafe(long address, int capacity) {
        // A zero address gives null rather than a Buffer over address zero; the capacity is not
        // looked at in that case.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrSpatialComponentAnchorListEXT} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     *
     * @return the new struct instance
     */
    public static XrSpatialComponentAnchorListEXT malloc(MemoryStack stack) {
        // The block comes from the given MemoryStack, aligned to ALIGNOF, and is not zeroed, so
        // validation is requested just as in malloc().
        XrSpatialComponentAnchorListEXT instance = new XrSpatialComponentAnchorListEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialComponentAnchorListEXT} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
     *
     * @param stack the stack from which to allocate
     *
     * @return the new struct instance
     */
    public static XrSpatialComponentAnchorListEXT calloc(MemoryStack stack) {
        // ncalloc gets the count 1 and SIZEOF separately and zeroes the block, so no validation
        // flag is set.
        return new XrSpatialComponentAnchorListEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One block of capacity * SIZEOF bytes aligned to ALIGNOF holds the elements contiguously
        // at a SIZEOF stride; all are marked for validation because the memory is not zeroed.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed counterpart of the stack malloc above; no element is marked for validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialComponentAnchorListEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialComponentAnchorListEXT.NEXT); }
    /** Unsafe version of {@link #locationCount}. */
    public static int nlocationCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialComponentAnchorListEXT.LOCATIONCOUNT); }
    /** Unsafe version of {@link #locations}. */
    public static XrPosef.Buffer nlocations(long struct) { return XrPosef.createSafe(MemoryUtil.memGetAddress(struct + XrSpatialComponentAnchorListEXT.LOCATIONS), nlocationCount(struct)); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialComponentAnchorListEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialComponentAnchorListEXT.NEXT, value); }
    /** Unsafe version of {@link #locationCount(int) locationCount}. */
    public static void nlocationCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialComponentAnchorListEXT.LOCATIONCOUNT, value); }
    /** Unsafe version of {@link #locations(XrPosef.Buffer) locations}, using the buffer's remaining length (or 0 for {@code null}) as {@code locationCount}. */
    public static void nlocations(long struct, XrPosef.Buffer value) { MemoryUtil.memPutAddress(struct + XrSpatialComponentAnchorListEXT.LOCATIONS, value == null ? 0L : value.address()); nlocationCount(struct, value == null ? 0 : value.remaining()); }

    /** An array of {@link XrSpatialComponentAnchorListEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialComponentAnchorListEXT, Buffer> {
        /**
         * One shared, stateless factory that turns an element address into a wrapper with no
         * container; each call builds a new wrapper with its own fresh tracker.
         */
        private static final Function<Long, XrSpatialComponentAnchorListEXT> ELEMENT_FACTORY = (l) -> XrSpatialComponentAnchorListEXT.create(l.longValue());
        /**
         * Creates a new {@code XrSpatialComponentAnchorListEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values will be independent. The new buffer's position
         * will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided by {@link XrSpatialComponentAnchorListEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Integer division drops leftover bytes: 70 remaining bytes over a 32-byte struct give
            // a capacity and limit of 2, with the last 6 bytes unused. Position 0 is relative to
            // the address taken at the container's current position.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSpatialComponentAnchorListEXT.SIZEOF, container.remaining() / XrSpatialComponentAnchorListEXT.SIZEOF, XrSpatialComponentAnchorListEXT.SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialComponentAnchorListEXT.Buffer} instance at the specified memory.
         *
         * <p>This method is <em>unsafe</em> because the new buffer instance does not hold a strong reference to any container object that backs the memory block at that address. It is the user's
         * responsibility to ensure that the instance does not leak, thus potentially leaking the container object through the instance, as well.</p>
         *
         * @param address the memory address.
         * @param cap     the buffer capacity.
         */
        public Buffer(long address, int cap) {
            // Mark -1 means no mark; limit starts equal to capacity, so every element is reachable
            // at once.
            super(address, null, -1, 0, cap, cap, XrSpatialComponentAnchorListEXT.SIZEOF);
        }

        /**
         * Full constructor used by create(int) and by the create override below, where the caller
         * supplies the container and all cursor values.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSpatialComponentAnchorListEXT.SIZEOF);
        }

        /**
         * Lets the generic StructBuffer methods return this concrete Buffer type instead of the
         * base type.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Builds a sibling Buffer with the same element size from the given address and cursor
         * values, passing the container through so the memory stays referenced.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Returns the single shared ELEMENT_FACTORY rather than allocating a new lambda on each
         * call.
         */
        @Override
        protected Function<Long, XrSpatialComponentAnchorListEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /** A typed view over a buffer of pointers to {@link XrSpatialComponentAnchorListEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialComponentAnchorListEXT> {

        /**
         * Each pointer slot is turned into a struct wrapper through create(long), so those
         * wrappers carry no container and no validation flag.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSpatialComponentAnchorListEXT::create);
        }

        /**
         * Backed by createPointerBufferView rather than a MemoryStack, so its lifetime is not tied
         * to any stack.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Unlike the calloc form above, mallocPointer may leave slots holding whatever the stack
         * memory held, so each slot must be written before it is read as a struct address.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    /**
     * Delegates to the tracker; the outcome depends on whether validation was requested (the
     * malloc paths or setNeedsToValidateAllMethodsCalled) and which setters have run since.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * Re-arms checking, for instance after create(long) over memory that the Java setters still
     * have to fill.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Turns checking off, for instance once native code rather than the setters has filled the
     * struct.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Reads the live native memory on every call; type is mapped back through
     * XrStructureType.fromValue and next is printed as a raw address number.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialComponentAnchorListEXT{");
        sb.append("type=");
        sb.append(type());
        sb.append(", ");
        sb.append("next=");
        sb.append(next());
        sb.append(", ");
        sb.append("locationCount=");
        sb.append(locationCount());
        sb.append(", ");
        sb.append("locations=");
        // locations() builds an XrPosef.Buffer from the stored pointer and the stored count, so
        // the count must not exceed the array the pointer refers to for this output to be
        // meaningful.
        sb.append(locations());
        sb.append('}');
        return sb.toString();
    }
}
