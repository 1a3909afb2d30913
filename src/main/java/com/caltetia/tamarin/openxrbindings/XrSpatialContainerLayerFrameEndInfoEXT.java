/*
 * Lays out an OpenXR struct in native memory: a type tag, a next-chain pointer, an int count and a
 * pointer to an array of XrSpatialContainerLayerEXT structs. Each accessor adds a fixed byte
 * offset, computed once in the static block, to the struct's address and reads or writes through
 * MemoryUtil. Typed getters and setters wrap the static n-prefixed methods, which work on bare
 * addresses. Each typed setter also records its field name in a per-instance
 * StructSetterValidationObject. Instances from malloc start on uninitialised memory and are
 * flagged, so checkValidStateForUse can demand that every field was set. The nested Buffer and
 * PointerBuffer expose arrays of these structs and arrays of pointers to them.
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

public class XrSpatialContainerLayerFrameEndInfoEXT extends Struct<XrSpatialContainerLayerFrameEndInfoEXT> {

    /**
     * SIZEOF and ALIGNOF come from the Layout built in the static block and size every allocation
     * below. A single struct takes SIZEOF bytes and an array takes capacity * SIZEOF. Stack
     * allocations are also aligned to ALIGNOF.
     */
    public static final int
            SIZEOF,
            ALIGNOF;

    /**
     * Built once from the four field names in the static block. The strings later passed to
     * setFieldCalled are these same names, so renaming a field means changing both places
     * together.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Byte offsets of each field from the struct's start. The index given to offsetof follows the
     * order of the __member calls, so reordering members shifts every offset.
     */
    public static final int
            TYPE,
            NEXT,
            CONTAINERLAYERCOUNT,
            CONTAINERLAYERS;

    /**
     * Each Java wrapper owns its own tracker, so two wrappers created over the same address do not
     * share which fields have been set. FIELD_BIT_MASKS is already assigned here, because the
     * static block finishes before any instance exists.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialContainerLayerFrameEndInfoEXT",
            FIELD_BIT_MASKS);

    static {
        // Members in field order: type as a 4-byte int, next as an 8-byte pointer,
        // containerLayerCount as a 4-byte int, then containerLayers as an 8-byte pointer. Padding
        // between them and the total size are whatever Layout computes.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        CONTAINERLAYERCOUNT = layout.offsetof(2);
        CONTAINERLAYERS = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "containerLayerCount", "containerLayers");
    }

    /**
     * The container keeps a backing ByteBuffer referenced for the wrapper's lifetime. It is null
     * when the wrapper sits on raw native or stack memory.
     */
    protected XrSpatialContainerLayerFrameEndInfoEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets generic Struct code produce wrappers of this concrete type for a given address.
     */
    @Override
    protected XrSpatialContainerLayerFrameEndInfoEXT create(long address, ByteBuffer container) {
        return new XrSpatialContainerLayerFrameEndInfoEXT(address, container);
    }

    /**
     * Creates a {@code XrSpatialContainerLayerFrameEndInfoEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialContainerLayerFrameEndInfoEXT(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@code XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the number of elements in {@code containerLayers}. */
    public int containerLayerCount() { return ncontainerLayerCount(addressUnsafe()); }
    /** pointer to an array of {@code containerLayerCount} {@link XrSpatialContainerLayerEXT} structs. */
    public XrSpatialContainerLayerEXT.Buffer containerLayers() { return ncontainerLayers(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialContainerLayerFrameEndInfoEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialContainerLayerFrameEndInfoEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code containerLayerCount} field. */
    public XrSpatialContainerLayerFrameEndInfoEXT containerLayerCount(int value) { ncontainerLayerCount(addressUnsafe(), value); setterValidation.setFieldCalled("containerLayerCount"); return this; }
    /** Sets the address of the specified {@link XrSpatialContainerLayerEXT.Buffer} to the {@code containerLayers} field. */
    public XrSpatialContainerLayerFrameEndInfoEXT containerLayers(XrSpatialContainerLayerEXT.Buffer value) { ncontainerLayers(addressUnsafe(), value); setterValidation.setFieldCalled("containerLayers"); setterValidation.setFieldCalled("containerLayerCount");return this; }

    /** Sets the {@code type} field to its default value. */
    public XrSpatialContainerLayerFrameEndInfoEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_CONTAINER_LAYER_FRAME_END_INFO_EXT); }
    /** Initializes this struct with the specified values. */
    public XrSpatialContainerLayerFrameEndInfoEXT set(
            XrStructureType type,
            long next,
            int containerLayerCount,
            XrSpatialContainerLayerEXT.Buffer containerLayers
    ) {
        // If type is null, getValue throws a NullPointerException before anything is written or
        // recorded.
        type(type);
        next(next);
        // The containerLayers call below rewrites the count from the buffer's remaining(), so this
        // value does not survive. For example, passing 5 with a buffer of 3 remaining stores 3,
        // and passing a null buffer stores 0.
        containerLayerCount(containerLayerCount);
        containerLayers(containerLayers);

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
    public XrSpatialContainerLayerFrameEndInfoEXT set(XrSpatialContainerLayerFrameEndInfoEXT src) {
        // Copies SIZEOF raw bytes, including the next pointer and the containerLayers address but
        // not the layer structs they point to. The setter-validation record of this struct is left
        // unchanged.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // containerLayers() returns null when the stored pointer is 0, which appends as "null".
        // type() maps whatever int is stored through XrStructureType.fromValue.
        final StringBuilder sb = new StringBuilder().append("XrSpatialContainerLayerFrameEndInfoEXT").append('{');
        sb.append("type=").append(type()).append(", ");
        sb.append("next=").append(next()).append(", ");
        sb.append("containerLayerCount=").append(containerLayerCount()).append(", ");
        sb.append("containerLayers=").append(containerLayers());
        return sb.append('}').toString();
    }
    /**
     * Delegates to the per-instance tracker. malloc sets its needs-validation flag; calloc and the
     * address-wrapping factories do not.
     */
    @Override public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    @Override public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialContainerLayerFrameEndInfoEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil#nmemAllocChecked}. The instance will require explicit validating that all field setter methods have been called before using it. */
    public static XrSpatialContainerLayerFrameEndInfoEXT malloc() {
        // nmemAllocChecked returns memory with undefined contents. The null container means no
        // Java buffer backs this struct.
        XrSpatialContainerLayerFrameEndInfoEXT instance =  new XrSpatialContainerLayerFrameEndInfoEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);

        //the memory is uninitialised, so validation will check that all fields are set before use
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();

        return instance;
    }


    /** Returns a new {@code XrSpatialContainerLayerFrameEndInfoEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil#nmemCallocChecked}. */
    public static XrSpatialContainerLayerFrameEndInfoEXT calloc() {
        // Zeroed memory gets no validation flag: type reads as 0, next as 0, the count as 0, and
        // containerLayers reads back as null.
        return new XrSpatialContainerLayerFrameEndInfoEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrSpatialContainerLayerFrameEndInfoEXT} instance allocated with {@link BufferUtils}. */
    public static XrSpatialContainerLayerFrameEndInfoEXT create() {
        // The new ByteBuffer is passed as the container, so the wrapper keeps it referenced for as
        // long as the struct is used.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialContainerLayerFrameEndInfoEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialContainerLayerFrameEndInfoEXT} instance for the specified memory address. */
    public static XrSpatialContainerLayerFrameEndInfoEXT create(long address) {
        // Nothing here checks the address: it must point to at least SIZEOF bytes laid out as
        // above. The wrapper is not flagged for validation.
        return new XrSpatialContainerLayerFrameEndInfoEXT(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialContainerLayerFrameEndInfoEXT createSafe(long address) {
        // 0L is the null pointer and yields null. Any other value is wrapped as in create(long).
        return address == 0L ? null : new XrSpatialContainerLayerFrameEndInfoEXT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil#nmemAllocChecked}. The instances will require explicit validating that all field setter methods have been called before using them.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerLayerFrameEndInfoEXT.Buffer malloc(int capacity) {
        // For example, capacity 3 allocates one block of 3 * SIZEOF bytes, with elements SIZEOF
        // bytes apart. The product is an int, computed before __checkMalloc receives it.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        
        //the memory is uninitialised, so validation will check that all fields are set before use
        buf.markAllAsNeedsValidation();
        
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil#nmemCallocChecked}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerLayerFrameEndInfoEXT.Buffer calloc(int capacity) {
        // Count and element size go in separately, so the zeroed block is capacity * SIZEOF bytes
        // and no element is flagged.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created {@link ByteBuffer}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerLayerFrameEndInfoEXT.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // mark -1 means no mark is set. Position starts at 0, and limit and capacity both equal
        // capacity.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerLayerFrameEndInfoEXT.Buffer create(long address, int capacity) {
        // Limit and capacity are both set to capacity, and no container is held. No element is
        // flagged for validation.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialContainerLayerFrameEndInfoEXT.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSpatialContainerLayerFrameEndInfoEXT} instance allocated on the specified {@link MemoryStack} The instance will require explicit validating that all field setter methods have been called before using it.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpatialContainerLayerFrameEndInfoEXT malloc(MemoryStack stack) {
        // Stack memory is aligned to ALIGNOF, unlike the heap malloc above, which passes only the
        // size.
        XrSpatialContainerLayerFrameEndInfoEXT instance = new XrSpatialContainerLayerFrameEndInfoEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);

        //the memory is uninitialised, so validation will check that all fields are set before use
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();

        return instance;
    }

    /**
     * Returns a new {@code XrSpatialContainerLayerFrameEndInfoEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpatialContainerLayerFrameEndInfoEXT calloc(MemoryStack stack) {
        // Zeroed stack memory, so the instance is left unflagged, as with calloc().
        return new XrSpatialContainerLayerFrameEndInfoEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} The instance will require explicit validating that all field setter methods have been called before using it.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerLayerFrameEndInfoEXT.Buffer malloc(int capacity, MemoryStack stack) {
        // capacity * SIZEOF bytes aligned to ALIGNOF. All elements are then flagged because their
        // contents are undefined.
        Buffer buf =  new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);

        //the memory is uninitialised, so validation will check that all fields are set before use
        buf.markAllAsNeedsValidation();

        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerLayerFrameEndInfoEXT.Buffer calloc(int capacity, MemoryStack stack) {
        // Count and size are passed separately and the block is zeroed, so no element needs
        // flagging.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerLayerFrameEndInfoEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialContainerLayerFrameEndInfoEXT.NEXT); }
    /** Unsafe version of {@link #containerLayerCount}. */
    public static int ncontainerLayerCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerLayerFrameEndInfoEXT.CONTAINERLAYERCOUNT); }
    /** Unsafe version of {@link #containerLayers() containerLayers}. */
    public static XrSpatialContainerLayerEXT.Buffer ncontainerLayers(long struct) { int count = ncontainerLayerCount(struct); return XrSpatialContainerLayerEXT.createSafe(MemoryUtil.memGetAddress(struct + XrSpatialContainerLayerFrameEndInfoEXT.CONTAINERLAYERS), count); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerLayerFrameEndInfoEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialContainerLayerFrameEndInfoEXT.NEXT, value); }
    /** Unsafe version of {@link #containerLayerCount(int) containerLayerCount}. */
    public static void ncontainerLayerCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerLayerFrameEndInfoEXT.CONTAINERLAYERCOUNT, value); }
    /** Sets the specified struct array. This method also sets the {@code containerLayerCount} field to the buffer's remaining element count. */
    public static void ncontainerLayers(long struct, XrSpatialContainerLayerEXT.Buffer value) {
        // A null buffer stores address 0 and count 0. When the field is read back through
        // ncontainerLayers, that pair yields null rather than an empty buffer.
        long __address = value == null ? 0L : value.address();
        MemoryUtil.memPutAddress(struct + XrSpatialContainerLayerFrameEndInfoEXT.CONTAINERLAYERS, __address);
        // The count comes from remaining(), not capacity. For example, a buffer of capacity 8 with
        // position 2 and limit 5 stores 3.
        ncontainerLayerCount(struct, value == null ? 0 : value.remaining());
    }

    // -----------------------------------

    /** A buffer of pointers to {@link XrSpatialContainerLayerFrameEndInfoEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialContainerLayerFrameEndInfoEXT> {

        /**
         * Creates a new {@code PointerBuffer} instance that views the specified pointer buffer.
         *
         * @param underlyingPointerBuffer the underlying pointer buffer view
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer slot is wrapped through create(long), so every element wrapper gets a
            // fresh, unflagged validation tracker.
            super(underlyingPointerBuffer, XrSpatialContainerLayerFrameEndInfoEXT::create);
        }

        /**
         * Returns a new {@code PointerBuffer} instance with the specified capacity.
         *
         * @param capacity the buffer capacity
         */
        public static XrSpatialContainerLayerFrameEndInfoEXT.PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Returns a new {@code PointerBuffer} instance allocated on the specified {@link MemoryStack}.
         *
         * @param stack    the stack from which to allocate
         * @param capacity the buffer capacity
         */
        public static XrSpatialContainerLayerFrameEndInfoEXT.PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Returns a new {@code PointerBuffer} instance allocated on the specified {@link MemoryStack}.
         *
         * @param stack    the stack from which to allocate
         * @param capacity the buffer capacity
         */
        public static XrSpatialContainerLayerFrameEndInfoEXT.PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    // -----------------------------------

    /** An array of {@link XrSpatialContainerLayerFrameEndInfoEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialContainerLayerFrameEndInfoEXT, Buffer> {

        /**
         * One shared factory for all Buffer instances. StructBuffer uses it to wrap each element
         * address as its own struct wrapper.
         */
        private static final Function<Long, XrSpatialContainerLayerFrameEndInfoEXT> ELEMENT_FACTORY = XrSpatialContainerLayerFrameEndInfoEXT::create;

        /**
         * Creates a new {@code XrSpatialContainerLayerFrameEndInfoEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSpatialContainerLayerFrameEndInfoEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Integer division drops leftover bytes. For example, with 2 * SIZEOF + 5 bytes
            // remaining, limit and capacity are both 2.
            super(MemoryUtil.memAddress(container), container, -1, 0,
                    container.remaining() / XrSpatialContainerLayerFrameEndInfoEXT.SIZEOF,
                    container.remaining() / XrSpatialContainerLayerFrameEndInfoEXT.SIZEOF,
                    XrSpatialContainerLayerFrameEndInfoEXT.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Views raw memory with no container. Mark is -1, position 0, and limit equals
            // capacity.
            super(address, null, -1, 0, cap, cap, XrSpatialContainerLayerFrameEndInfoEXT.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSpatialContainerLayerFrameEndInfoEXT.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Lets StructBuffer build further views of this element type over a given address,
            // mark, position, limit and capacity.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSpatialContainerLayerFrameEndInfoEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
