/*
 * Maps a native XrSpatialContainerEndInfoEXT struct of three members onto off-heap memory, using
 * offsets computed once from a static Layout. Getters and setters read and write at base address
 * plus offset; each setter also records its field name in a per-wrapper
 * StructSetterValidationObject and returns this for chaining. The spatialContainer member is
 * stored as a raw 64-bit handle and converted to and from an XrSpatialContainerEXT wrapper at the
 * accessor boundary. Factories pick heap, stack or ByteBuffer backing, and only the malloc ones
 * flag the instance for checkValidStateForUse. Buffer and PointerBuffer present contiguous arrays
 * of these structs, or arrays of pointers to them, with elements wrapped by create(long).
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

@SuppressWarnings({"unused", "UnusedReturnValue", "SameReturnValue"})
public class XrSpatialContainerEndInfoEXT extends Struct<XrSpatialContainerEndInfoEXT> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    
    // Masks keyed by field name; the literals passed to setFieldCalled in each setter must match
    // these keys exactly.
    private static final Map<String, Integer> FIELD_BIT_MASKS;


    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        SPATIALCONTAINER
    ;

    static {
        // The index of each entry is the offsetof argument below. The entries are a 4-byte enum,
        // an 8-byte pointer slot and an 8-byte slot for the handle.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8)
        );

        // SIZEOF includes any padding the layout adds, and it is the stride used by Buffer and by
        // capacity * SIZEOF allocations.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Index 2 is the handle slot that nspatialContainer reads and writes as a full long.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SPATIALCONTAINER = layout.offsetof(2);

        // Built in the static block, so it exists before any instance field initializer uses it.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "spatialContainer");
    }

    // Each wrapper gets its own record, so wrappers sharing an address do not share which setters
    // were called.
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialContainerEndInfoEXT", FIELD_BIT_MASKS);

    // Wraps an existing address. With a null container, this wrapper holds no object that owns the
    // memory.
    protected XrSpatialContainerEndInfoEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    // Factory hook for the Struct base. It returns a new, unflagged wrapper over the given
    // address.
    @Override
    protected XrSpatialContainerEndInfoEXT create(long address, ByteBuffer container) {
        return new XrSpatialContainerEndInfoEXT(address, container);
    }

    /**
     * Creates a {@code XrSpatialContainerEndInfoEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialContainerEndInfoEXT(ByteBuffer container) {
        // Takes the address at the container's current position and keeps the container after
        // __checkContainer has checked it against SIZEOF.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Returns the value of the {@code type} field.
     *
     * @return a {@code XrStructureType} constant value
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /**
     * Returns the value of the {@code next} field.
     *
     * @return a {@code const void *}
     */
    public long next() { return nnext(addressUnsafe()); }
    /**
     * Returns the value of the {@code spatialContainer} field.
     *
     * @return a new {@link XrSpatialContainerEXT} wrapping the stored handle
     */
    public XrSpatialContainerEXT spatialContainer() { return new XrSpatialContainerEXT(nspatialContainer(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialContainerEndInfoEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialContainerEndInfoEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the raw handle of the specified {@link XrSpatialContainerEXT} to the {@code spatialContainer} field. */
    public XrSpatialContainerEndInfoEXT spatialContainer(XrSpatialContainerEXT value) { nspatialContainer(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("spatialContainer"); return this; }

    /** Sets the {@code type} field to its default value. */
    public XrSpatialContainerEndInfoEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_CONTAINER_END_INFO_EXT); }

    /** Initializes this struct with the specified values. */
    public XrSpatialContainerEndInfoEXT set(
        XrStructureType type,
        long next,
        XrSpatialContainerEXT spatialContainer
    ) {
        // Calls the public setters so all three fields are recorded. A null spatialContainer
        // throws NullPointerException when getRawHandle is called, after type and next have
        // already been written.
        type(type);
        next(next);
        spatialContainer(spatialContainer);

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
    public XrSpatialContainerEndInfoEXT set(XrSpatialContainerEndInfoEXT src) {
        // Raw SIZEOF-byte copy, so the handle value and next pointer are duplicated as they are.
        // No setter runs, so this instance's validation record is not updated.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Each call to spatialContainer() builds a new XrSpatialContainerEXT from the stored
        // handle, so the text shows that wrapper's String.valueOf, not the raw long.
        StringBuilder sb = new StringBuilder("XrSpatialContainerEndInfoEXT{");
        sb.append("type=").append(String.valueOf(type())).append(", ");
        sb.append("next=").append(String.valueOf(next())).append(", ");
        sb.append("spatialContainer=").append(String.valueOf(spatialContainer()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the validation object. The malloc factories here flag it; calloc, create
        // and raw-address wrappers do not.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Clears the flag, for example after writing fields through the n* writers or set(src),
        // which leave the record untouched.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialContainerEndInfoEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrSpatialContainerEndInfoEXT malloc() {
        // Flagged, unlike the calloc variants, so every setter must have been called before
        // checkValidStateForUse succeeds. The caller must free the block.
        var instance = new XrSpatialContainerEndInfoEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialContainerEndInfoEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrSpatialContainerEndInfoEXT calloc() {
        // Not flagged. All bytes start at zero, including the handle slot, and type$Default writes
        // the expected structure type.
        return new XrSpatialContainerEndInfoEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrSpatialContainerEndInfoEXT} instance allocated with {@link BufferUtils}. */
    public static XrSpatialContainerEndInfoEXT create() {
        // The BufferUtils ByteBuffer is kept as the container, and the instance is not flagged.
        var container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialContainerEndInfoEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialContainerEndInfoEXT} instance for the specified memory address. */
    public static XrSpatialContainerEndInfoEXT create(long address) {
        // Wraps memory held elsewhere without allocating or flagging. Address 0 is not rejected
        // here; createSafe returns null for it instead.
        return new XrSpatialContainerEndInfoEXT(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialContainerEndInfoEXT createSafe(long address) {
        return address == 0L ? null : new XrSpatialContainerEndInfoEXT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes, computed in int arithmetic and passed through
        // __checkMalloc, then marks every element as needing validation. For capacity 2 that is 2
        // * SIZEOF bytes, with limit 2.
        var buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Count and size go to nmemCallocChecked separately, and no element is marked for
        // validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created {@link ByteBuffer}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        var container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark. Position 0, limit and capacity equal capacity, and the ByteBuffer
        // stays referenced as the container.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Position 0 and limit equal to capacity over memory held elsewhere, with no container.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialContainerEndInfoEXT} instance allocated on the {@link MemoryStack}. */
    public static XrSpatialContainerEndInfoEXT malloc(MemoryStack stack) {
        // Aligned to ALIGNOF on the stack and flagged like the heap malloc. The memory belongs to
        // the stack, not to this wrapper.
        var instance = new XrSpatialContainerEndInfoEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialContainerEndInfoEXT} instance allocated on the {@link MemoryStack} and initializes all its bits to zero. */
    public static XrSpatialContainerEndInfoEXT calloc(MemoryStack stack) {
        // The zeroed stack variant is not flagged, matching the heap calloc.
        return new XrSpatialContainerEndInfoEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // All elements are marked for validation, as in malloc(int).
        var buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // The elements are not marked for validation, as with the other calloc variants.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerEndInfoEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialContainerEndInfoEXT.NEXT); }
    /** Unsafe version of {@link #spatialContainer}. */
    public static long nspatialContainer(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialContainerEndInfoEXT.SPATIALCONTAINER); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerEndInfoEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialContainerEndInfoEXT.NEXT, value); }
    /** Unsafe version of {@link #spatialContainer(XrSpatialContainerEXT) spatialContainer}. */
    public static void nspatialContainer(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialContainerEndInfoEXT.SPATIALCONTAINER, value); }

    // -----------------------------------

    /** An array of pointers to {@link XrSpatialContainerEndInfoEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialContainerEndInfoEXT> {

        /**
         * Slots are exposed through create(long), so each element read wraps the address stored in
         * that slot.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSpatialContainerEndInfoEXT::create);
        }

        /**
         * Starts the slots at zero, as the stack calloc below does.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // The slots are left unset, so each pointer must be written before it is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    /** An array of {@link XrSpatialContainerEndInfoEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialContainerEndInfoEXT, Buffer> {

        /**
         * Shared by every Buffer instance, so getElementFactory always hands back the same
         * function. Elements it builds are unflagged and have no container.
         */
        private static final Function<Long, XrSpatialContainerEndInfoEXT> ELEMENT_FACTORY = XrSpatialContainerEndInfoEXT::create;

        /**
         * Creates a new {@code XrSpatialContainerEndInfoEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark
         * values will be independent. The struct buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in
         * this buffer divided by {@link XrSpatialContainerEndInfoEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * The created buffer instance holds a strong reference to the container object.
         */
        public Buffer(ByteBuffer container) {
            // Integer division by SIZEOF sets both capacity and limit, dropping any partial struct
            // at the end. For example, 50 remaining bytes with a SIZEOF of 24 give 2 elements and
            // 2 unused bytes.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSpatialContainerEndInfoEXT.SIZEOF, container.remaining() / XrSpatialContainerEndInfoEXT.SIZEOF, XrSpatialContainerEndInfoEXT.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Raw-address buffer: position 0, limit equal to cap, and no container.
            super(address, null, -1, 0, cap, cap, XrSpatialContainerEndInfoEXT.SIZEOF);
        }

        /**
         * Full constructor used by the create(...) override and by create(int); mark, position and
         * limit are passed through as given.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSpatialContainerEndInfoEXT.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Hook for the StructBuffer base to build new Buffer views of this type from an address
         * and indices.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSpatialContainerEndInfoEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
