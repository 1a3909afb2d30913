/*
 * Maps an OpenXR struct holding a type tag, a next-chain pointer and one int-valued
 * XrSpatialContainerVolumeClippingEXT onto native memory. Offsets are computed once from a Layout
 * in the static block. Typed accessors convert between the enum types and the stored ints and
 * forward to static n-prefixed methods that read or write at address plus offset. Every typed
 * setter records its field in a per-instance StructSetterValidationObject. Struct instances from
 * malloc are flagged so checkValidStateForUse can require all three fields to have been set.
 * Buffer and PointerBuffer provide array views and pointer-array views of the same struct.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSpatialContainerVolumeClippingEXT;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrSpatialContainerLayerVolumeClippingEXT extends Struct<XrSpatialContainerLayerVolumeClippingEXT> {

    /**
     * Drive every allocation below. A single struct takes SIZEOF bytes and an array takes capacity
     * * SIZEOF, with stack allocations aligned to ALIGNOF.
     */
    public static final int
            SIZEOF,
            ALIGNOF;

    /**
     * Built from the names "type", "next" and "volumeClipping". The setters report exactly these
     * strings to setFieldCalled.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Byte offsets from the struct's start. The offsetof index follows the order of the __member
     * calls in the static block.
     */
    public static final int
            TYPE,
            NEXT,
            VOLUMECLIPPING;

    /**
     * A separate tracker per wrapper: wrapping the same address twice gives two independent
     * records of which fields were set.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialContainerLayerVolumeClippingEXT",
            FIELD_BIT_MASKS);

    static {
        // Members in field order: type as a 4-byte int, next as an 8-byte pointer, volumeClipping
        // as a 4-byte int. Any padding and the final size are computed by Layout.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        VOLUMECLIPPING = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "volumeClipping");
    }

    /**
     * The container, when non-null, keeps a backing ByteBuffer referenced. Raw native and stack
     * allocations pass null.
     */
    protected XrSpatialContainerLayerVolumeClippingEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Factory hook so generic Struct code can create wrappers of this concrete type.
     */
    @Override
    protected XrSpatialContainerLayerVolumeClippingEXT create(long address, ByteBuffer container) {
        return new XrSpatialContainerLayerVolumeClippingEXT(address, container);
    }

    /**
     * Creates a {@code XrSpatialContainerLayerVolumeClippingEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialContainerLayerVolumeClippingEXT(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@code XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the spatial container volume clipping to be applied. */
    public XrSpatialContainerVolumeClippingEXT volumeClipping() { return XrSpatialContainerVolumeClippingEXT.fromValue(nvolumeClipping(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialContainerLayerVolumeClippingEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialContainerLayerVolumeClippingEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code volumeClipping} field. */
    public XrSpatialContainerLayerVolumeClippingEXT volumeClipping(XrSpatialContainerVolumeClippingEXT value) { nvolumeClipping(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("volumeClipping"); return this; }

    /** Sets the {@code type} field to its default value. */
    public XrSpatialContainerLayerVolumeClippingEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_CONTAINER_LAYER_VOLUME_CLIPPING_EXT); }
    /** Initializes this struct with the specified values. */
    public XrSpatialContainerLayerVolumeClippingEXT set(
            XrStructureType type,
            long next,
            XrSpatialContainerVolumeClippingEXT volumeClipping
    ) {
        // A null type throws a NullPointerException from getValue before any field is written.
        type(type);
        next(next);
        // Runs last, so a null volumeClipping throws only after type and next have already been
        // written and recorded.
        volumeClipping(volumeClipping);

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
    public XrSpatialContainerLayerVolumeClippingEXT set(XrSpatialContainerLayerVolumeClippingEXT src) {
        // Copies SIZEOF raw bytes, including the next pointer value. This struct's validation
        // record is not updated.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Both enum fields print through their fromValue mappings of whatever ints are currently
        // stored.
        final StringBuilder sb = new StringBuilder().append("XrSpatialContainerLayerVolumeClippingEXT").append('{');
        sb.append("type=").append(type()).append(", ");
        sb.append("next=").append(next()).append(", ");
        sb.append("volumeClipping=").append(volumeClipping());
        return sb.append('}').toString();
    }
    /**
     * Delegates to the tracker. Only a flagged instance, such as one from malloc, is expected to
     * have every field set.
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

    /** Returns a new {@code XrSpatialContainerLayerVolumeClippingEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil#nmemAllocChecked}. The instance will require explicit validating that all field setter methods have been called before using it. */
    public static XrSpatialContainerLayerVolumeClippingEXT malloc() {
        // Memory from nmemAllocChecked has undefined contents, hence the flag set below. No Java
        // buffer backs it.
        XrSpatialContainerLayerVolumeClippingEXT instance =  new XrSpatialContainerLayerVolumeClippingEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);

        //the memory is uninitialised, so validation will check that all fields are set before use
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();

        return instance;
    }


    /** Returns a new {@code XrSpatialContainerLayerVolumeClippingEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil#nmemCallocChecked}. */
    public static XrSpatialContainerLayerVolumeClippingEXT calloc() {
        // Zeroed memory is left unflagged: type and volumeClipping read as 0 through their
        // fromValue mappings, and next reads as 0.
        return new XrSpatialContainerLayerVolumeClippingEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrSpatialContainerLayerVolumeClippingEXT} instance allocated with {@link BufferUtils}. */
    public static XrSpatialContainerLayerVolumeClippingEXT create() {
        // The container is passed so the wrapper holds the ByteBuffer it lives in.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialContainerLayerVolumeClippingEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialContainerLayerVolumeClippingEXT} instance for the specified memory address. */
    public static XrSpatialContainerLayerVolumeClippingEXT create(long address) {
        // No check on the address: it must point at SIZEOF bytes in this layout. The wrapper is
        // unflagged.
        return new XrSpatialContainerLayerVolumeClippingEXT(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialContainerLayerVolumeClippingEXT createSafe(long address) {
        // Returns null for the 0L null pointer. Otherwise it behaves as create(long).
        return address == 0L ? null : new XrSpatialContainerLayerVolumeClippingEXT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil#nmemAllocChecked}. The instances will require explicit validating that all field setter methods have been called before using them.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerLayerVolumeClippingEXT.Buffer malloc(int capacity) {
        // For example, capacity 4 allocates 4 * SIZEOF bytes in one block. The product is an int
        // computed before __checkMalloc receives it.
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
    public static XrSpatialContainerLayerVolumeClippingEXT.Buffer calloc(int capacity) {
        // Count and element size are passed separately, and the block is zeroed, so no element is
        // flagged.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created {@link ByteBuffer}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerLayerVolumeClippingEXT.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark. Position is 0, and limit and capacity both equal capacity.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerLayerVolumeClippingEXT.Buffer create(long address, int capacity) {
        // No container is held, and limit equals capacity.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialContainerLayerVolumeClippingEXT.Buffer createSafe(long address, int capacity) {
        // Returns null when the address is 0L. Otherwise it behaves as create(long, int).
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSpatialContainerLayerVolumeClippingEXT} instance allocated on the specified {@link MemoryStack} The instance will require explicit validating that all field setter methods have been called before using it.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpatialContainerLayerVolumeClippingEXT malloc(MemoryStack stack) {
        // Stack memory aligned to ALIGNOF with undefined contents, so the instance is flagged.
        XrSpatialContainerLayerVolumeClippingEXT instance = new XrSpatialContainerLayerVolumeClippingEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);

        //the memory is uninitialised, so validation will check that all fields are set before use
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();

        return instance;
    }

    /**
     * Returns a new {@code XrSpatialContainerLayerVolumeClippingEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpatialContainerLayerVolumeClippingEXT calloc(MemoryStack stack) {
        // Zeroed stack memory, so no flag is set, as with calloc().
        return new XrSpatialContainerLayerVolumeClippingEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} The instance will require explicit validating that all field setter methods have been called before using it.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerLayerVolumeClippingEXT.Buffer malloc(int capacity, MemoryStack stack) {
        // capacity * SIZEOF aligned bytes from the stack. Every element is flagged because none is
        // initialised.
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
    public static XrSpatialContainerLayerVolumeClippingEXT.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed, so elements start with all three fields at 0 and are not flagged.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerLayerVolumeClippingEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialContainerLayerVolumeClippingEXT.NEXT); }
    /** Unsafe version of {@link #volumeClipping}. */
    public static int nvolumeClipping(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerLayerVolumeClippingEXT.VOLUMECLIPPING); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerLayerVolumeClippingEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialContainerLayerVolumeClippingEXT.NEXT, value); }
    /** Unsafe version of {@link #volumeClipping(XrSpatialContainerVolumeClippingEXT) volumeClipping}. */
    public static void nvolumeClipping(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerLayerVolumeClippingEXT.VOLUMECLIPPING, value); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrSpatialContainerLayerVolumeClippingEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialContainerLayerVolumeClippingEXT> {

        /**
         * Creates a new {@code PointerBuffer} instance that views the specified pointer buffer.
         *
         * @param underlyingPointerBuffer the underlying pointer buffer view
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer is wrapped through create(long), giving element wrappers fresh,
            // unflagged trackers.
            super(underlyingPointerBuffer, XrSpatialContainerLayerVolumeClippingEXT::create);
        }

        /**
         * Returns a new {@code PointerBuffer} instance with the specified capacity.
         *
         * @param capacity the buffer capacity
         */
        public static XrSpatialContainerLayerVolumeClippingEXT.PointerBuffer calloc(int capacity) {
            // Heap-backed pointer view with capacity slots, as opposed to the stack variants
            // below.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Returns a new {@code PointerBuffer} instance allocated on the specified {@link MemoryStack}.
         *
         * @param stack    the stack from which to allocate
         * @param capacity the buffer capacity
         */
        public static XrSpatialContainerLayerVolumeClippingEXT.PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Pointer slots come from the given stack instead of the heap.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Returns a new {@code PointerBuffer} instance allocated on the specified {@link MemoryStack}.
         *
         * @param stack    the stack from which to allocate
         * @param capacity the buffer capacity
         */
        public static XrSpatialContainerLayerVolumeClippingEXT.PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Stack-backed like calloc above, but through mallocPointer.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    // -----------------------------------

    /** An array of {@link XrSpatialContainerLayerVolumeClippingEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialContainerLayerVolumeClippingEXT, Buffer> {

        /**
         * Shared by all Buffer instances. StructBuffer uses it to wrap each element's address.
         */
        private static final Function<Long, XrSpatialContainerLayerVolumeClippingEXT> ELEMENT_FACTORY = XrSpatialContainerLayerVolumeClippingEXT::create;

        /**
         * Creates a new {@code XrSpatialContainerLayerVolumeClippingEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSpatialContainerLayerVolumeClippingEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Integer division drops a trailing partial struct. For example, 3 * SIZEOF + 2 bytes
            // remaining gives limit and capacity 3.
            super(MemoryUtil.memAddress(container), container, -1, 0,
                    container.remaining() / XrSpatialContainerLayerVolumeClippingEXT.SIZEOF,
                    container.remaining() / XrSpatialContainerLayerVolumeClippingEXT.SIZEOF,
                    XrSpatialContainerLayerVolumeClippingEXT.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // No container. Mark -1, position 0, and limit equal to capacity.
            super(address, null, -1, 0, cap, cap, XrSpatialContainerLayerVolumeClippingEXT.SIZEOF);
        }

        /**
         * Package-private full constructor used by the create hook below and by create(int).
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSpatialContainerLayerVolumeClippingEXT.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Lets StructBuffer build further views of this element type with the given address,
            // mark, position, limit and capacity.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSpatialContainerLayerVolumeClippingEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
