/*
 * Gives Java typed reads and writes over a native OpenXR list struct that pairs a count with a
 * pointer to an array of XrSpatialBounded2DDataEXT entries, living at a fixed memory address.
 * Offsets are computed once in the static block, and every accessor, instance or static
 * n-prefixed, adds one of them to the struct address and reads or writes through MemoryUtil.
 * Instance setters also record their field names in a per-instance StructSetterValidationObject,
 * so memory allocated without zeroing can later be checked for unset fields through
 * checkValidStateForUse. The nested Buffer and PointerBuffer types expose contiguous arrays of
 * these structs and arrays of pointers to them.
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
 * struct XrSpatialComponentBounded2DListEXT {
 *     XrStructureType {@link #type};
 *     void * {@link #next};
 *     uint32_t {@link #boundCount};
 *     {@link XrSpatialBounded2DDataEXT XrSpatialBounded2DDataEXT} * {@link #bounds};
 * }</code></pre>
 */
public class XrSpatialComponentBounded2DListEXT extends Struct<XrSpatialComponentBounded2DListEXT> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Bit masks built once per class from the field names; each string must match exactly the name
     * a setter passes to setFieldCalled, or that field would never count as set.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        BOUNDCOUNT,
        BOUNDS;

    static {
        // Members follow native declaration order with their byte sizes: 4-byte type, 8-byte next
        // pointer, 4-byte boundCount and 8-byte bounds pointer. If each member is aligned to its
        // own size, type sits at 0 with 4 bytes of padding, next at 8, boundCount at 16 followed
        // by 4 bytes of padding, and bounds at 24, giving a SIZEOF of 32 and an ALIGNOF of 8.
        Layout layout = Layout.__struct(
            Layout.__member(4)
            , Layout.__member(8)
            , Layout.__member(4)
            , Layout.__member(8)
        );

        // Size and alignment are taken from the same layout as the offsets, keeping allocation
        // sizes and the Buffer element stride in step with the accessors.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Each index refers to the member's position in the __struct call; changing the member
        // order there without updating these indices would shift every read and write onto the
        // wrong bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        BOUNDCOUNT = layout.offsetof(2);
        BOUNDS = layout.offsetof(3);

        // The list names all four members, next included, so a tracker asked to validate expects
        // every one of them to have been recorded by its setter.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "boundCount",
                "bounds"
        );
    }

    /**
     * Wraps an address as is; container is the ByteBuffer kept referenced for buffer-backed memory
     * and is null for allocator, stack and foreign memory.
     */
    protected XrSpatialComponentBounded2DListEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Creates a {@code XrSpatialComponentBounded2DListEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to
     * the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialComponentBounded2DListEXT(ByteBuffer container) {
        // The struct address is the container's current position, and __checkContainer is applied
        // with SIZEOF before the container is kept, making it the only guard against a buffer too
        // small for the struct.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Each Java wrapper has its own tracker, so separate wrappers over one native address do not
     * share which setters were called.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialComponentBounded2DListEXT", FIELD_BIT_MASKS);

    /** Returns the struct size in bytes. */
    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Produces a wrapper of this subclass for the given address, keeping the container so
     * buffer-backed memory is not released while wrapped.
     */
    @Override
    protected XrSpatialComponentBounded2DListEXT create(long address, ByteBuffer container) {
        return new XrSpatialComponentBounded2DListEXT(address, container);
    }

    /** the type of structure to be specified by extensions. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }

    /** is the number of {@link XrSpatialBounded2DDataEXT XrSpatialBounded2DDataEXT} in {@code bounds}. */
    public int boundCount() { return nboundCount(addressUnsafe()); }

    /** is a pointer to {@code boundCount} number of {@link XrSpatialBounded2DDataEXT XrSpatialBounded2DDataEXT}. */
    public XrSpatialBounded2DDataEXT.Buffer bounds() { return nbounds(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialComponentBounded2DListEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialComponentBounded2DListEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code boundCount} field. */
    public XrSpatialComponentBounded2DListEXT boundCount(int value) { nboundCount(addressUnsafe(), value); setterValidation.setFieldCalled("boundCount"); return this; }
    /** Sets the address of the specified {@link XrSpatialBounded2DDataEXT.Buffer} to the {@code bounds} field. */
    public XrSpatialComponentBounded2DListEXT bounds(XrSpatialBounded2DDataEXT.Buffer value) { nbounds(addressUnsafe(), value); setterValidation.setFieldCalled("bounds"); setterValidation.setFieldCalled("boundCount"); return this; }

    /** Sets the {@link XrStructureType#XR_TYPE_SPATIAL_COMPONENT_BOUNDED_2D_LIST_EXT} value to the {@code type} field. */
    public XrSpatialComponentBounded2DListEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_COMPONENT_BOUNDED_2D_LIST_EXT); }

    /**
     * Initializes this struct with the specified values.
     */
    public XrSpatialComponentBounded2DListEXT set(
        XrStructureType type,
        long next,
        int boundCount,
        XrSpatialBounded2DDataEXT.Buffer bounds
    ) {
        // Calling the public setters records every field in the tracker. bounds(...) runs last and
        // overwrites boundCount with the buffer's remaining(), or 0 for null, so the boundCount
        // argument is always replaced. For example, set(type, 0L, 7, bufferWith2Remaining) stores
        // 2, and a null bounds stores a zero pointer and a count of 0.
        type(type);
        next(next);
        boundCount(boundCount);
        bounds(bounds);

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
    public XrSpatialComponentBounded2DListEXT set(XrSpatialComponentBounded2DListEXT src) {
        // Copies SIZEOF raw bytes, so the next and bounds pointers are shared as addresses and
        // both structs then refer to the same bounds array. The destination's tracker is left
        // untouched because no setter runs.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    /**
     * Returns a new {@code XrSpatialComponentBounded2DListEXT} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be freed manually with {@link MemoryUtil#memFree memFree}.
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
    public static XrSpatialComponentBounded2DListEXT malloc() {
        // The allocated block is not initialised, so the instance is marked as needing every
        // setter called before use; neither calloc() nor create() marks it this way.
        XrSpatialComponentBounded2DListEXT instance = new XrSpatialComponentBounded2DListEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialComponentBounded2DListEXT} instance allocated with {@link MemoryUtil#memCalloc memCalloc}.
     *
     * <p>This method is <em>NOT</em> recommended for allocating a struct instance recursively inside {@link StructBuffer}s. Instead, {@link StructBuffer}s
     * should be allocated directly by one of the {@code XXXBuffer#calloc} methods. For example, use {@link Buffer#calloc(int)} instead of
     * calling {@link #calloc()} in a loop.</p>
     *
     * @return the new struct instance
     */
    public static XrSpatialComponentBounded2DListEXT calloc() {
        // The block starts zeroed: type reads as 0, next and bounds as NULL and boundCount as 0,
        // so bounds() passes a zero address and count 0 to XrSpatialBounded2DDataEXT.createSafe.
        return new XrSpatialComponentBounded2DListEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSpatialComponentBounded2DListEXT} instance allocated with {@link BufferUtils}.
     *
     * <p>This method is <em>NOT</em> recommended for allocating a struct instance recursively inside {@link StructBuffer}s. Instead, {@link StructBuffer}s
     * should be allocated directly by one of the {@code XXXBuffer#create} methods. For example, use {@link Buffer#create(int)} instead of
     * calling {@link #create()} in a loop.</p>
     *
     * @return the new struct instance
     */
    public static XrSpatialComponentBounded2DListEXT create() {
        // The new container goes into the wrapper so it stays referenced with the struct, whereas
        // the address-only factories pass null.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialComponentBounded2DListEXT(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSpatialComponentBounded2DListEXT} instance for the specified memory address. Changes to the returned instance's contents will be
     * visible in the memory block at that address and vice versa.
     *
     * <p>The created instance holds <em>NO</em> reference to any potential container object that backs the memory block at that address. It is the user's responsibility to ensure that the
     * instance does not leak, thus potentially leaking the container object through the instance, as well.</p>
     *
     * <p>This is a <em>factory</em> method. In general, it is unsafe to overwrite the returned instance's address field with an arbitrary address.</p>
     *
     * @return the struct instance
     */
    public static XrSpatialComponentBounded2DListEXT create(long address) {
        // No validation flag is set here; if the memory at this address still needs filling by the
        // setters, call setNeedsToValidateAllMethodsCalled.
        return new XrSpatialComponentBounded2DListEXT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} {@code == NULL}.
     */
    public static XrSpatialComponentBounded2DListEXT createSafe(long address) {
        // A zero address, standing for NULL, gives null instead of a wrapper over address zero,
        // which suits optional pointers such as next.
        return address == 0L ? null : new XrSpatialComponentBounded2DListEXT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be freed manually with {@link MemoryUtil#memFree memFree}.
     *
     * @param capacity the buffer capacity
     *
     * @return the new buffer
     */
    public static Buffer malloc(int capacity) {
        // The block size is capacity * SIZEOF bytes and is checked by __checkMalloc first; at 32
        // bytes per struct, capacity 3 asks for 96 bytes. All elements are marked for validation
        // because nothing is zeroed.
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
        // Count and element size go to nmemCallocChecked separately, so the total is formed by the
        // allocator; the memory is zeroed and no element is marked.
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
        // The container holds capacity * SIZEOF bytes; the Buffer begins with no mark (-1),
        // position 0 and a limit equal to capacity, and keeps the container referenced.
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
        // Wraps foreign memory with no container and no validation flags; the capacity is an
        // element count, not a byte count.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} {@code == NULL}.
     */
    public static Buffer createSafe(long address, int capacity) {
        // Returns null for a zero address instead of a Buffer over address zero; capacity is
        // ignored in that case.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrSpatialComponentBounded2DListEXT} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     *
     * @return the new struct instance
     */
    public static XrSpatialComponentBounded2DListEXT malloc(MemoryStack stack) {
        // The struct comes from the given MemoryStack, aligned to ALIGNOF, without zeroing, so
        // validation is requested exactly as in malloc().
        XrSpatialComponentBounded2DListEXT instance = new XrSpatialComponentBounded2DListEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialComponentBounded2DListEXT} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
     *
     * @param stack the stack from which to allocate
     *
     * @return the new struct instance
     */
    public static XrSpatialComponentBounded2DListEXT calloc(MemoryStack stack) {
        // ncalloc receives a count of 1 and SIZEOF and zeroes the memory, so no validation flag is
        // needed.
        return new XrSpatialComponentBounded2DListEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // A single ALIGNOF-aligned block of capacity * SIZEOF bytes holds the elements back to
        // back at a SIZEOF stride; every element is marked for validation because the memory is
        // not cleared.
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
        // Zeroed version of the stack buffer allocation above; no element is marked for
        // validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialComponentBounded2DListEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialComponentBounded2DListEXT.NEXT); }
    /** Unsafe version of {@link #boundCount}. */
    public static int nboundCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialComponentBounded2DListEXT.BOUNDCOUNT); }
    /** Unsafe version of {@link #bounds}. */
    public static XrSpatialBounded2DDataEXT.Buffer nbounds(long struct) { return XrSpatialBounded2DDataEXT.createSafe(MemoryUtil.memGetAddress(struct + XrSpatialComponentBounded2DListEXT.BOUNDS), nboundCount(struct)); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialComponentBounded2DListEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialComponentBounded2DListEXT.NEXT, value); }
    /** Unsafe version of {@link #boundCount(int) boundCount}. */
    public static void nboundCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialComponentBounded2DListEXT.BOUNDCOUNT, value); }
    /** Unsafe version of {@link #bounds(XrSpatialBounded2DDataEXT.Buffer) bounds}, using the buffer's remaining length (or 0 for {@code null}) as {@code boundCount}. */
    public static void nbounds(long struct, XrSpatialBounded2DDataEXT.Buffer value) { MemoryUtil.memPutAddress(struct + XrSpatialComponentBounded2DListEXT.BOUNDS, value == null ? 0L : value.address()); nboundCount(struct, value == null ? 0 : value.remaining()); }

    /** An array of {@link XrSpatialComponentBounded2DListEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialComponentBounded2DListEXT, Buffer> {
        /**
         * Shared stateless factory mapping an element address to a wrapper without a container;
         * every call yields a new wrapper with a fresh tracker.
         */
        private static final Function<Long, XrSpatialComponentBounded2DListEXT> ELEMENT_FACTORY = (l) -> XrSpatialComponentBounded2DListEXT.create(l.longValue());
        /**
         * Creates a new {@code XrSpatialComponentBounded2DListEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values will be independent. The new buffer's position
         * will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided by {@link XrSpatialComponentBounded2DListEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit come from integer division, so leftover bytes are ignored: 100
            // remaining bytes over a 32-byte struct give 3 elements and 4 unused bytes. Position 0
            // counts from the container's current position.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSpatialComponentBounded2DListEXT.SIZEOF, container.remaining() / XrSpatialComponentBounded2DListEXT.SIZEOF, XrSpatialComponentBounded2DListEXT.SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialComponentBounded2DListEXT.Buffer} instance at the specified memory.
         *
         * <p>This method is <em>unsafe</em> because the new buffer instance does not hold a strong reference to any container object that backs the memory block at that address. It is the user's
         * responsibility to ensure that the instance does not leak, thus potentially leaking the container object through the instance, as well.</p>
         *
         * @param address the memory address.
         * @param cap     the buffer capacity.
         */
        public Buffer(long address, int cap) {
            // No mark (-1), position 0 and a limit equal to cap, so the whole range is usable
            // straight away.
            super(address, null, -1, 0, cap, cap, XrSpatialComponentBounded2DListEXT.SIZEOF);
        }

        /**
         * Full constructor behind create(int) and the create override, taking an explicit
         * container and all cursor values.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSpatialComponentBounded2DListEXT.SIZEOF);
        }

        /**
         * Returns the concrete Buffer type so the generic StructBuffer methods can chain without
         * casts.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Creates a sibling Buffer over the given address and cursor values with the same element
         * size, passing the container through so the backing memory stays referenced.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Hands out the single shared ELEMENT_FACTORY instead of building a new lambda each time.
         */
        @Override
        protected Function<Long, XrSpatialComponentBounded2DListEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /** A typed view over a buffer of pointers to {@link XrSpatialComponentBounded2DListEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialComponentBounded2DListEXT> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Pointer slots are converted through create(long), so the resulting struct wrappers
            // have no container and no validation flag.
            super(underlyingPointerBuffer, XrSpatialComponentBounded2DListEXT::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // Uses createPointerBufferView instead of a MemoryStack, so the buffer does not depend
            // on any stack frame.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // mallocPointer may leave slots with leftover stack contents, unlike callocPointer
            // above, so every slot must be written before it is read back as a struct address.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    /**
     * Delegates to the tracker, whose answer depends on whether validation was requested (malloc
     * paths or setNeedsToValidateAllMethodsCalled) and which setters have been called since.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * Turns checking back on, for instance for a wrapper from create(long) whose memory the
     * setters still have to fill.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Turns checking off, for instance after native code has written the struct instead of the
     * Java setters.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Every call reads the current native memory; type is decoded through
     * XrStructureType.fromValue and next is shown as a plain address number.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialComponentBounded2DListEXT{");
        sb.append("type=");
        sb.append(type());
        sb.append(", ");
        sb.append("next=");
        sb.append(next());
        sb.append(", ");
        sb.append("boundCount=");
        sb.append(boundCount());
        sb.append(", ");
        sb.append("bounds=");
        // bounds() builds its buffer from the stored pointer and the stored boundCount, so the
        // count must not exceed the array the pointer refers to for this output to be meaningful.
        sb.append(bounds());
        sb.append('}');
        return sb.toString();
    }
}
