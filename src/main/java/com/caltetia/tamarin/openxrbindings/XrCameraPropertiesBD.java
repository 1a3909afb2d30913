/*
 * Wraps a native camera-properties struct held in off-heap memory and exposes its four members:
 * structure type, chain pointer, property count and a pointer to an array of property-header
 * pointers. Typed getters and chainable setters all go through the static n* methods, which read
 * or write at the struct address plus an offset fixed once in the static block. Each setter also
 * reports its field name to a per-instance validation object, so structs from the malloc
 * factories, whose memory starts uninitialised, can be checked for unset fields before use. The
 * nested Buffer and PointerBuffer types hold contiguous arrays of these structs and arrays of
 * pointers to them.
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
 * Holds an array of camera properties.
 */
public class XrCameraPropertiesBD extends Struct<XrCameraPropertiesBD> {
    /**
     * The size of the structure.
     */
    @SuppressWarnings("unused")
    public static final int SIZEOF;

    /**
     * The alignment of the structure as defined in the C definition.
     */
    @SuppressWarnings("unused")
    public static final int ALIGNOF;

    /**
     * Masks keyed by field name, built in the static block from the same four names the setters
     * pass to setFieldCalled, so the two spellings must stay identical.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Records which setters have run on this instance; it reads FIELD_BIT_MASKS at construction,
     * which the static block has already assigned before any instance can exist.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraPropertiesBD", FIELD_BIT_MASKS);

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            PROPERTYCOUNT,
            PROPERTIES;

    static
    {
        // Member sizes in declaration order: the 4-byte type, the 8-byte next pointer, the 4-byte
        // count and the 8-byte properties pointer. The order must match the native struct, since
        // offsetof(i) below indexes this list.
        Layout __struct = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(8)
        );

        // Every allocation below sizes by SIZEOF, and the stack allocations align by ALIGNOF.
        SIZEOF = __struct.getSize();
        ALIGNOF = __struct.getAlignment();

        // Byte offsets of each member from the start of the struct; the static n* accessors add
        // these to a base address.
        TYPE = __struct.offsetof(0);
        NEXT = __struct.offsetof(1);
        PROPERTYCOUNT = __struct.offsetof(2);
        PROPERTIES = __struct.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type", "next", "propertyCount", "properties"
        );
    }

    /**
     * Creates a {@code XrCameraPropertiesBD} instance at the specified memory address.
     *
     * <p>If a container is given, the created instance holds a strong reference to it.</p>
     */
    protected XrCameraPropertiesBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Constructs a {@code XrCameraPropertiesBD} instance at the specified memory address.
     */
    @Override
    protected XrCameraPropertiesBD create(long address, ByteBuffer container) {
        return new XrCameraPropertiesBD(address, container);
    }

    /**
     * Creates a {@code XrCameraPropertiesBD} instance at the current position of the specified {@link ByteBuffer} container.
     * Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     *
     * @param container the sources {@code ByteBuffer} of the struct. Must be a direct {@code ByteBuffer}.
     */
    public XrCameraPropertiesBD(ByteBuffer container) {
        // The address is taken at the container's current position, and the container is checked
        // against SIZEOF before it is stored, so the instance keeps it reachable.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /** the type of this structure. */
    public XrStructureType type() {
        // The stored int is turned back into the enum through fromValue.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    /** ''NULL'' or a pointer to the next structure in a structure chain. */
    public long next() {
        return nnext(addressUnsafe());
    }

    /** the number of properties in the array. */
    public int propertyCount() {
        return npropertyCount(addressUnsafe());
    }

    /** an array of {@link XrCameraPropertyBaseHeaderBD}, or {@code null} if the pointer is {@code NULL}. */
    public XrCameraPropertyBaseHeaderBD.PointerBuffer properties() {
        // The view is built from the stored pointer together with the current propertyCount, so
        // its length follows whatever count is in memory when this is called.
        return nproperties(addressUnsafe());
    }

    /** Sets the specified value to the {@link #type} field. */
    public XrCameraPropertiesBD type(XrStructureType value) {
        // value.getValue() runs first, so a null enum throws a NullPointerException before memory
        // or the validation record is touched.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    /** Sets the specified value to the {@link #next} field. */
    public XrCameraPropertiesBD next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /** Sets the specified value to the {@link #propertyCount} field. */
    public XrCameraPropertiesBD propertyCount(int value) {
        // Writes only the count; a later properties(...) call replaces it with that buffer's
        // capacity.
        npropertyCount(addressUnsafe(), value);
        setterValidation.setFieldCalled("propertyCount");
        return this;
    }

    /**
     * Sets the address of the specified {@link XrCameraPropertyBaseHeaderBD.PointerBuffer} to the {@link #properties} field.
     *
     * <P>Also sets the {@link #propertyCount} field to the capacity of the PointerBuffer</P>
     */
    public XrCameraPropertiesBD properties(XrCameraPropertyBaseHeaderBD.PointerBuffer value) {
        // nproperties writes both the pointer and the count, so both fields are recorded as set
        // even though propertyCount(...) was not called.
        nproperties(addressUnsafe(), value);
        setterValidation.setFieldCalled("properties");
        setterValidation.setFieldCalled("propertyCount");
        return this;
    }

    /** Sets the {@link #type} field to {@code XR_TYPE_CAMERA_PROPERTIES_BD}. */
    public XrCameraPropertiesBD type$Default() {
        // Goes through type(...), so type is also recorded as set.
        return type(XrStructureType.XR_TYPE_CAMERA_PROPERTIES_BD);
    }

    /** Initializes this struct with the specified values. */
    public XrCameraPropertiesBD set(
            XrStructureType type,
            long next,
            int propertyCount,
            XrCameraPropertyBaseHeaderBD.PointerBuffer properties
    ) {
        // Fields are written in declaration order; because properties(...) runs after
        // propertyCount(...), the stored count ends up as the buffer's capacity, or 0 for null,
        // rather than the propertyCount argument.
        type(type);
        next(next);
        propertyCount(propertyCount);
        properties(properties);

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
    public XrCameraPropertiesBD set(XrCameraPropertiesBD src) {
        // A raw copy of SIZEOF bytes: the next and properties pointer values are shared with src,
        // and no field is recorded in setterValidation.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Each getter re-reads native memory, so the text reflects the bytes present at the moment
        // toString runs.
        StringBuilder sb = new StringBuilder("XrCameraPropertiesBD{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("propertyCount=");
        sb.append(String.valueOf(propertyCount()));
        sb.append(", ");
        sb.append("properties=");
        sb.append(String.valueOf(properties()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the validation object that holds this instance's record of setter calls.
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

    // -----------------------------------

    /** Returns a new {@code XrCameraPropertiesBD} instance allocated with {@code nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrCameraPropertiesBD malloc() {
        // nmemAllocChecked leaves the memory uninitialised, so the all-fields check is switched on
        // here; calloc() below, which starts from zeroed bytes, does not switch it on. The caller
        // must free this memory.
        XrCameraPropertiesBD result = new XrCameraPropertiesBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        result.setterValidation.setNeedsToValidateAllMethodsCalled();
        return result;
    }

    /**
     * Returns a new {@code XrCameraPropertiesBD} instance allocated with {@code nmemCallocChecked}. The instance must be explicitly freed.
     *
     * <p>Unlike {@link #malloc()}, the memory is zeroed.</p>
     *
     */
    public static XrCameraPropertiesBD calloc() {
        // Zeroed memory: type reads as 0, next and properties as null pointers and the count as 0.
        return new XrCameraPropertiesBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrCameraPropertiesBD} instance allocated with {@link BufferUtils}.
     *
     */
    public static XrCameraPropertiesBD create() {
        // The ByteBuffer is kept as the container, so its memory stays reachable for as long as
        // this instance is.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCameraPropertiesBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrCameraPropertiesBD} instance for the specified memory address. */
    public static XrCameraPropertiesBD create(long address) {
        // Wraps the address without allocating or checking it; the caller keeps ownership, and 0
        // yields an instance over a null address.
        return new XrCameraPropertiesBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraPropertiesBD createSafe(long address) {
        return address == 0L ? null : new XrCameraPropertiesBD(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@code nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF unzeroed bytes, for capacity 3 three structs back to back,
        // and flags every element for the all-fields check, matching malloc().
        Buffer result = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        result.markAllAsNeedsValidation();
        return result;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@code nmemCallocChecked}. The instance must be explicitly freed.
     *
     * <p>Unlike {@link #malloc(int)}, the memory is zeroed.</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // A mark of -1 means no mark; the position starts at 0, and the limit and capacity both
        // equal the element count.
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
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrCameraPropertiesBD} instance allocated on the {@link MemoryStack}. */
    public static XrCameraPropertiesBD malloc(MemoryStack stack) {
        // Stack memory aligned to ALIGNOF and not zeroed, so it gets the same all-fields check as
        // malloc().
        XrCameraPropertiesBD result = new XrCameraPropertiesBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        result.setterValidation.setNeedsToValidateAllMethodsCalled();
        return result;
    }

    /** Returns a new {@code XrCameraPropertiesBD} instance allocated on the {@link MemoryStack} and initializes all its bits to zero. */
    public static XrCameraPropertiesBD calloc(MemoryStack stack) {
        return new XrCameraPropertiesBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Unzeroed stack block of capacity * SIZEOF bytes; every element is flagged for
        // validation.
        Buffer result = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        result.markAllAsNeedsValidation();
        return result;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) {
        // The n* accessors take a raw struct address and do no null or bounds check, so the
        // address must point at SIZEOF live bytes.
        return MemoryUtil.memGetInt(struct + XrCameraPropertiesBD.TYPE);
    }

    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) {
        return MemoryUtil.memGetAddress(struct + XrCameraPropertiesBD.NEXT);
    }

    /** Unsafe version of {@link #propertyCount}. */
    public static int npropertyCount(long struct) {
        return MemoryUtil.memGetInt(struct + XrCameraPropertiesBD.PROPERTYCOUNT);
    }

    /** Unsafe version of {@link #properties}. */
    public static XrCameraPropertyBaseHeaderBD.PointerBuffer nproperties(long struct) {
        // The count is read first so that the view's length matches the stored propertyCount; a
        // count of 3 gives a three-entry view.
        int count = npropertyCount(struct);
        PointerBufferView pointers = PointerBufferView.wrap(MemoryUtil.memGetAddress(struct + XrCameraPropertiesBD.PROPERTIES), count);
        // When wrap yields null, null is returned instead of a wrapper around nothing.
        return pointers == null ? null : new XrCameraPropertyBaseHeaderBD.PointerBuffer(pointers);
    }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    @SuppressWarnings("unused")
    public static void ntype(long struct, int value) {
        MemoryUtil.memPutInt(struct + XrCameraPropertiesBD.TYPE, value);
    }

    /** Unsafe version of {@link #next(long) next}. */
    @SuppressWarnings("unused")
    public static void nnext(long struct, long value) {
        MemoryUtil.memPutAddress(struct + XrCameraPropertiesBD.NEXT, value);
    }

    /** Unsafe version of {@link #propertyCount(int) propertyCount}. */
    @SuppressWarnings("unused")
    public static void npropertyCount(long struct, int value) {
        MemoryUtil.memPutInt(struct + XrCameraPropertiesBD.PROPERTYCOUNT, value);
    }

    /** Unsafe version of {@link #properties(XrCameraPropertyBaseHeaderBD.PointerBuffer) properties}. */
    @SuppressWarnings("unused")
    public static void nproperties(long struct, XrCameraPropertyBaseHeaderBD.PointerBuffer value) {
        // A null buffer stores a 0 pointer here and, on the next line, a count of 0.
        MemoryUtil.memPutAddress(struct + XrCameraPropertiesBD.PROPERTIES, value == null ? 0L : value.address());
        // The count comes from the buffer's capacity; a capacity of 4 makes the struct advertise
        // four entries.
        npropertyCount(struct, value == null ? 0 : value.capacity());
    }

    // -----------------------------------

    /** A buffer of pointers to {@link XrCameraPropertiesBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraPropertiesBD> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored address becomes an XrCameraPropertiesBD through create(long), which
            // wraps it without allocating.
            super(underlyingPointerBuffer, XrCameraPropertiesBD::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // Zeroed pointer array from createPointerBufferView; the stack overloads below take
            // memory from the MemoryStack, zeroed for calloc and not for malloc.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /** An array of {@link XrCameraPropertiesBD} structs. */
    @SuppressWarnings("unused")
    public static class Buffer extends StructBuffer<XrCameraPropertiesBD, Buffer> {
        /**
         * Shared by every Buffer and handed out by getElementFactory; create(long) wraps an
         * element address without allocating, so elements are views rather than copies.
         */
        private static final Function<Long, XrCameraPropertiesBD> ELEMENT_FACTORY = XrCameraPropertiesBD::create;

        /**
         * Creates a new {@code XrCameraPropertiesBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrCameraPropertiesBD#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity counts whole structs only: with 2 * SIZEOF + 5 bytes remaining, the buffer
            // holds 2 elements and the last 5 bytes are ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrCameraPropertiesBD.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param capacity the buffer capacity
         */
        public Buffer(long address, int capacity) {
            // No container is kept, so the caller must keep this memory alive and free it.
            super(address, null, -1, 0, capacity, capacity, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Builds another view over the same address and container with the given mark,
            // position, limit and capacity.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrCameraPropertiesBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
