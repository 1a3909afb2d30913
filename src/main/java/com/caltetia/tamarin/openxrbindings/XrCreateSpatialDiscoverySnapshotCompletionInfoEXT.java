/*
 * Lays out one native XrCreateSpatialDiscoverySnapshotCompletionInfoEXT record in off-heap memory
 * and reads and writes its five fields at fixed byte offsets through the static n* accessors,
 * which the instance getters and setters wrap. The static block computes the size, alignment and
 * offsets once; every allocator and accessor depends on them. Each instance records which setters
 * have run in its setterValidation object, and the malloc allocators mark that object so that all
 * fields must be written before the struct is checked for use. Buffer views a packed run of these
 * records, and PointerBuffer views an array of addresses that point to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpace;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <h5>C Specification</h5>
 * 
 * <pre><code>
 * struct XrCreateSpatialDiscoverySnapshotCompletionInfoEXT {
 *     {@link XrStructureType XrStructureType} type;
 *     void * next;
 *     {@link XrSpace XrSpace} baseSpace;
 *     XrTime time;
 *     XrFuture future;
 * }</code></pre>
 * 
 * <h5>Member documentation</h5>
 * 
 * <ul>
 * <li>{@code type} - the {@link XrStructureType XrStructureType} of this structure.</li>
 * <li>{@code next} - {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li>{@code baseSpace} - the base space.</li>
 * <li>{@code time} - the time.</li>
 * <li>{@code future} - the future that has completed.</li>
 * </ul>
 */
public class XrCreateSpatialDiscoverySnapshotCompletionInfoEXT extends Struct<XrCreateSpatialDiscoverySnapshotCompletionInfoEXT> {

    /**
     * The struct size in bytes.
     */
    public static final int                                  SIZEOF;
    /**
     * The struct alignment in bytes.
     */
    public static final int                                  ALIGNOF;

    /**
     * Maps each field name to the bit that setterValidation sets when that field's setter runs; it
     * is filled once in the static block, so every instance shares it.
     */
    private static final Map<String, Integer>                FIELD_BIT_MASKS;
    /**
     * Per-instance record of which fields have been written, keyed by the struct name and
     * FIELD_BIT_MASKS; the setters, the malloc allocators and the three validation overrides all
     * go through it.
     */
    private final StructSetterValidationObject               setterValidation = new StructSetterValidationObject(
        "XrCreateSpatialDiscoverySnapshotCompletionInfoEXT", FIELD_BIT_MASKS
    );

    /**
     * The struct member offsets.
     */
    public static final int
        TYPE,
        NEXT,
        BASESPACE,
        TIME,
        FUTURE;

    static {
        // Member sizes follow the declaration order type, next, baseSpace, time, future. If each
        // member aligns to its own size, type sits at 0, four padding bytes follow, and next,
        // baseSpace, time and future sit at 8, 16, 24 and 32, giving a 40-byte struct with 8-byte
        // alignment.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(8)
        );

        // SIZEOF is the stride used by every allocator and by Buffer, so reordering or resizing
        // members above changes every offset and allocation size together.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are looked up by member index, so these indices must stay in step with the order
        // of the __member calls above.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        BASESPACE = layout.offsetof(2);
        TIME = layout.offsetof(3);
        FUTURE = layout.offsetof(4);

        // The names passed here must match the strings the setters give to setFieldCalled, or
        // their bits will not be found.
        final Map<String, Integer> bitFieldMasks = StructSetterValidationObject.createBitFieldMasks(
            "type",
            "next",
            "baseSpace",
            "time",
            "future"
        );

        // Assigned last in the static block, after all layout constants are set.
        FIELD_BIT_MASKS = bitFieldMasks;
    }

    /**
     * The container may be null when the memory is not owned by a Java ByteBuffer, as with the
     * malloc, calloc, stack and raw-address factories.
     */
    protected XrCreateSpatialDiscoverySnapshotCompletionInfoEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the generic Struct base make new instances of this exact type at a given address.
     */
    @Override
    protected XrCreateSpatialDiscoverySnapshotCompletionInfoEXT create(long address, ByteBuffer container) {
        return new XrCreateSpatialDiscoverySnapshotCompletionInfoEXT(address, container);
    }

    /**
     * Creates a {@code XrCreateSpatialDiscoverySnapshotCompletionInfoEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to
     * the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrCreateSpatialDiscoverySnapshotCompletionInfoEXT(ByteBuffer container) {
        // The address is taken at the container's current position, and the container is passed
        // through __checkContainer with SIZEOF before it is kept as the backing reference.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Reports the fixed 40-byte layout size computed in the static block, not a per-instance
     * value.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@link XrStructureType XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the base space. */
    public XrSpace baseSpace() { return new XrSpace(nbaseSpace(addressUnsafe())); }
    /** the time. */
    public long time() { return ntime(addressUnsafe()); }
    /** the future that has completed. */
    public long future() { return nfuture(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrCreateSpatialDiscoverySnapshotCompletionInfoEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrCreateSpatialDiscoverySnapshotCompletionInfoEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code baseSpace} field. */
    public XrCreateSpatialDiscoverySnapshotCompletionInfoEXT baseSpace(XrSpace value) { nbaseSpace(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("baseSpace"); return this; }
    /** Sets the specified value to the {@code time} field. */
    public XrCreateSpatialDiscoverySnapshotCompletionInfoEXT time(long value) { ntime(addressUnsafe(), value); setterValidation.setFieldCalled("time"); return this; }
    /** Sets the specified value to the {@code future} field. */
    public XrCreateSpatialDiscoverySnapshotCompletionInfoEXT future(long value) { nfuture(addressUnsafe(), value); setterValidation.setFieldCalled("future"); return this; }

    /** Sets the {@code type} field to {@code XR_TYPE_CREATE_SPATIAL_DISCOVERY_SNAPSHOT_COMPLETION_INFO_EXT}. */
    public XrCreateSpatialDiscoverySnapshotCompletionInfoEXT type$Default() {
        // A shortcut for the only structure type tag that fits this struct; it goes through
        // type(...), so it also marks "type" as set.
        return type(XrStructureType.XR_TYPE_CREATE_SPATIAL_DISCOVERY_SNAPSHOT_COMPLETION_INFO_EXT);
    }

    /** Initializes this struct with the specified values. */
    public XrCreateSpatialDiscoverySnapshotCompletionInfoEXT set(
        XrStructureType type,
        long next,
        XrSpace baseSpace,
        long time,
        long future
    ) {
        // Each setter writes its field and records its name, so after this call all five fields
        // count as set; a null baseSpace or type argument fails inside its setter when the setter
        // reads the handle or the enum value.
        type(type);
        next(next);
        baseSpace(baseSpace);
        time(time);
        future(future);

        // Returns this so calls can be chained.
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
    public XrCreateSpatialDiscoverySnapshotCompletionInfoEXT set(XrCreateSpatialDiscoverySnapshotCompletionInfoEXT src) {
        // Copies all SIZEOF bytes from src in one raw copy and bypasses the per-field setters, so
        // no field name is recorded in this instance's setterValidation by this call.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    /**
     * Every value is read freshly from native memory through the getters, so the output shows the
     * current bytes, not a cached copy.
     */
    @Override
    public String toString() {
        // next is printed as a raw address number, and baseSpace is printed through a newly made
        // XrSpace wrapper around the stored handle.
        final StringBuilder sb = new StringBuilder("XrCreateSpatialDiscoverySnapshotCompletionInfoEXT{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("baseSpace=").append(baseSpace());
        sb.append(", ");
        sb.append("time=").append(time());
        sb.append(", ");
        sb.append("future=").append(future());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Delegates entirely to setterValidation, which holds the field bits recorded by the setters.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * Turns on, for this instance, the requirement that every field be written before use; the
     * malloc factories call it because their memory is not zeroed.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Clears that requirement, so checkValidStateForUse no longer needs all setters to have run.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /** Returns a new {@code XrCreateSpatialDiscoverySnapshotCompletionInfoEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrCreateSpatialDiscoverySnapshotCompletionInfoEXT malloc() {
        // nmemAllocChecked returns memory whose contents are not set, and no container is kept, so
        // the caller owns the memory and must free it.
        XrCreateSpatialDiscoverySnapshotCompletionInfoEXT ptr = new XrCreateSpatialDiscoverySnapshotCompletionInfoEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Since the bytes are arbitrary, all five fields must be written before the struct is
        // checked for use.
        ptr.setterValidation.setNeedsToValidateAllMethodsCalled();
        return ptr;
    }

    /** Returns a new {@code XrCreateSpatialDiscoverySnapshotCompletionInfoEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrCreateSpatialDiscoverySnapshotCompletionInfoEXT calloc() {
        // Zeroed memory is treated as a valid starting state, so unlike malloc no validation
        // requirement is set.
        return new XrCreateSpatialDiscoverySnapshotCompletionInfoEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrCreateSpatialDiscoverySnapshotCompletionInfoEXT} instance allocated with {@link BufferUtils#createByteBuffer BufferUtils}.
     */
    public static XrCreateSpatialDiscoverySnapshotCompletionInfoEXT create() {
        // The ByteBuffer is kept as the container, so the instance keeps the memory reachable for
        // as long as the instance is.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCreateSpatialDiscoverySnapshotCompletionInfoEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrCreateSpatialDiscoverySnapshotCompletionInfoEXT} instance for the specified memory address. */
    public static XrCreateSpatialDiscoverySnapshotCompletionInfoEXT create(long address) {
        // Wraps an existing address with no container; the caller decides how long that memory
        // lives.
        return new XrCreateSpatialDiscoverySnapshotCompletionInfoEXT(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCreateSpatialDiscoverySnapshotCompletionInfoEXT createSafe(long address) {
        // Address 0 yields null rather than a struct over a null pointer.
        return address == 0L ? null : new XrCreateSpatialDiscoverySnapshotCompletionInfoEXT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count is capacity times SIZEOF, e.g. 3 elements gives 3 × 40 = 120 bytes if
        // SIZEOF is 40, and it is passed through __checkMalloc before allocation.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Every element is marked, so each one needs all its fields set before use, as with the
        // single-struct malloc.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Count and element size are passed separately to the zeroing allocator, and no element is
        // marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // Backed by a Java-owned container, so nothing needs to be freed explicitly.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // No mark (-1), position 0, and both limit and capacity equal to the requested element
        // count.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Wraps memory the caller already holds; the buffer does not take ownership of it.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Address 0 yields null instead of a buffer.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrCreateSpatialDiscoverySnapshotCompletionInfoEXT} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrCreateSpatialDiscoverySnapshotCompletionInfoEXT malloc(MemoryStack stack) {
        // Allocated from the stack at ALIGNOF alignment, so the struct is tied to that stack's
        // allocation lifetime and needs no explicit free.
        XrCreateSpatialDiscoverySnapshotCompletionInfoEXT instance = new XrCreateSpatialDiscoverySnapshotCompletionInfoEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        // Stack memory from nmalloc is not zeroed, so every field must be set before use.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrCreateSpatialDiscoverySnapshotCompletionInfoEXT} instance allocated on the specified {@link MemoryStack} and initializes all of its bytes to
     * zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrCreateSpatialDiscoverySnapshotCompletionInfoEXT calloc(MemoryStack stack) {
        // ncalloc zeroes the single SIZEOF-sized block, so no validation requirement is set.
        return new XrCreateSpatialDiscoverySnapshotCompletionInfoEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One contiguous stack block of capacity × SIZEOF bytes at ALIGNOF alignment, holding
        // elements whose contents are not set.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        // Each element must have all of its fields written before use.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all of its bytes to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack memory, so elements start with no validation requirement.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // --- [ XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.type ] ---

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.TYPE); }
    /** Unsafe version of {@link #type(XrStructureType)}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.TYPE, value); }

    // --- [ XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.next ] ---

    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.NEXT); }
    /** Unsafe version of {@link #next(long)}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.NEXT, value); }

    // --- [ XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.baseSpace ] ---

    /** Unsafe version of {@link #baseSpace}. */
    public static long nbaseSpace(long struct) { return MemoryUtil.memGetLong(struct + XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.BASESPACE); }
    /** Unsafe version of {@link #baseSpace(XrSpace)}. */
    public static void nbaseSpace(long struct, long value) { MemoryUtil.memPutLong(struct + XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.BASESPACE, value); }

    // --- [ XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.time ] ---

    /** Unsafe version of {@link #time}. */
    public static long ntime(long struct) { return MemoryUtil.memGetLong(struct + XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.TIME); }
    /** Unsafe version of {@link #time(long)}. */
    public static void ntime(long struct, long value) { MemoryUtil.memPutLong(struct + XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.TIME, value); }

    // --- [ XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.future ] ---

    /** Unsafe version of {@link #future}. */
    public static long nfuture(long struct) { return MemoryUtil.memGetLong(struct + XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.FUTURE); }
    /** Unsafe version of {@link #future(long)}. */
    public static void nfuture(long struct, long value) { MemoryUtil.memPutLong(struct + XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.FUTURE, value); }

    /** An array of {@link XrCreateSpatialDiscoverySnapshotCompletionInfoEXT} structs. */
    public static class Buffer extends StructBuffer<XrCreateSpatialDiscoverySnapshotCompletionInfoEXT, Buffer> {

        /**
         * Each element view is built with create(address), so elements hold no container and
         * depend on the buffer's memory staying alive.
         */
        private static final Function<Long, XrCreateSpatialDiscoverySnapshotCompletionInfoEXT> ELEMENT_FACTORY = address -> XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.create(address);

        /**
         * Creates a new {@code XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values will be
         * independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided by {@link XrCreateSpatialDiscoverySnapshotCompletionInfoEXT#SIZEOF SIZEOF},
         * and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Element count is the remaining bytes divided by SIZEOF with integer division, e.g.
            // 100 remaining bytes at 40 each gives 2 elements and the last 20 bytes go unused.
            super(MemoryUtil.memAddress(container), container, -1, 0,
                container.remaining() / XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.SIZEOF,
                container.remaining() / XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.SIZEOF,
                XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.SIZEOF);
        }

        /**
         * Without a container, nothing on the Java side keeps this memory alive.
         */
        public Buffer(long address, int cap) {
            super(address, null, -1, 0, cap, cap, XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.SIZEOF);
        }

        /**
         * Package-private full constructor used by create(int) and by the slice and duplicate path
         * in the base class.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.SIZEOF);
        }

        /**
         * Returns this typed as Buffer so the StructBuffer base can offer chained calls with the
         * concrete type.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Called by the base class to build new views, such as slices, over the same memory.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Hands the shared factory to the base class, which uses it to turn an element address
         * into a struct view.
         */
        @Override
        protected Function<Long, XrCreateSpatialDiscoverySnapshotCompletionInfoEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /**
     * A buffer of pointers to {@link XrCreateSpatialDiscoverySnapshotCompletionInfoEXT} structs.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrCreateSpatialDiscoverySnapshotCompletionInfoEXT> {

        /**
         * Creates a new {@code XrCreateSpatialDiscoverySnapshotCompletionInfoEXT.PointerBuffer} instance backed by the specified pointer buffer.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored address is turned into a struct view with create, so a zero entry yields
            // a struct at address 0 rather than null.
            super(underlyingPointerBuffer, XrCreateSpatialDiscoverySnapshotCompletionInfoEXT::create);
        }

        /**
         * The pointer slots come from createPointerBufferView, and the method name marks them as
         * zero-filled.
         */
        public static PointerBuffer calloc(int size) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(size));
        }

        /**
         * Zeroed pointer slots drawn from the given stack, valid only for that stack's allocation
         * lifetime.
         */
        public static PointerBuffer calloc(int size, MemoryStack memoryStack) {
            return new PointerBuffer(memoryStack.callocPointer(size));
        }

        /**
         * Pointer slots from the stack are not zeroed, so each must be written before it is read
         * as a struct.
         */
        public static PointerBuffer malloc(int size, MemoryStack memoryStack) {
            return new PointerBuffer(memoryStack.mallocPointer(size));
        }
    }

}
