/*
 * Wraps the native request struct that names which camera's properties are wanted: a structure
 * type, a chain pointer and a 64-bit camera identifier, all in off-heap memory. Getters and
 * chainable setters go through static n* methods that read or write at the struct address plus
 * offsets fixed in the static block. Setters record their field name with a per-instance
 * validation object, and the malloc factories turn on a check that every field was set, because
 * their memory starts uninitialised. Buffer holds contiguous arrays of the struct, and
 * PointerBuffer holds arrays of pointers to it.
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
 * Identifies the camera whose properties are requested.
 */
public class XrCameraPropertiesGetInfoBD extends Struct<XrCameraPropertiesGetInfoBD> {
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
     * Field-name masks for the three members; the names must match the strings passed to
     * setFieldCalled in the setters.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Per-instance record of which setters ran; it is built after the static block has filled
     * FIELD_BIT_MASKS, so the map is always assigned here.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraPropertiesGetInfoBD", FIELD_BIT_MASKS);

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            CAMERAID;

    static
    {
        // Three members in native order: the 4-byte type, the 8-byte next pointer and the 8-byte
        // cameraId. offsetof(i) below indexes this list, so reordering it moves every offset.
        Layout __struct = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8)
        );

        // All allocations in this class size by SIZEOF, and the stack allocations align by
        // ALIGNOF.
        SIZEOF = __struct.getSize();
        ALIGNOF = __struct.getAlignment();

        TYPE = __struct.offsetof(0);
        NEXT = __struct.offsetof(1);
        // cameraId is read and written as a full 64-bit long at this offset.
        CAMERAID = __struct.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type", "next", "cameraId"
        );
    }

    /**
     * Creates a {@code XrCameraPropertiesGetInfoBD} instance at the specified memory address.
     *
     * <p>If a container is given, the created instance holds a strong reference to it.</p>
     */
    protected XrCameraPropertiesGetInfoBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Constructs a {@code XrCameraPropertiesGetInfoBD} instance at the specified memory address.
     */
    @Override
    protected XrCameraPropertiesGetInfoBD create(long address, ByteBuffer container) {
        return new XrCameraPropertiesGetInfoBD(address, container);
    }

    /**
     * Creates a {@code XrCameraPropertiesGetInfoBD} instance at the current position of the specified {@link ByteBuffer} container.
     * Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     *
     * @param container the sources {@code ByteBuffer} of the struct. Must be a direct {@code ByteBuffer}.
     */
    public XrCameraPropertiesGetInfoBD(ByteBuffer container) {
        // The address is taken at the container's current position; __checkContainer validates the
        // container against SIZEOF, and the instance keeps a reference to it.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /** the type of this structure. */
    public XrStructureType type() {
        // Converts the stored int back into an XrStructureType through fromValue.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    /** ''NULL'' or a pointer to the next structure in a structure chain. */
    public long next() {
        return nnext(addressUnsafe());
    }

    /** The identifier of the camera. */
    public long cameraId() {
        // Returns the 64-bit identifier exactly as stored, with no range check.
        return ncameraId(addressUnsafe());
    }

    /** Sets the specified value to the {@link #type} field. */
    public XrCameraPropertiesGetInfoBD type(XrStructureType value) {
        // value.getValue() runs first, so a null enum throws before memory or the validation
        // record is touched.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    /** Sets the specified value to the {@link #next} field. */
    public XrCameraPropertiesGetInfoBD next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /** Sets the specified value to the {@link #cameraId} field. */
    public XrCameraPropertiesGetInfoBD cameraId(long value) {
        // Records cameraId for checkValidStateForUse, alongside the records for type and next.
        ncameraId(addressUnsafe(), value);
        setterValidation.setFieldCalled("cameraId");
        return this;
    }

    /** Sets the {@link #type} field to {@code XR_TYPE_CAMERA_PROPERTIES_GET_INFO_BD}. */
    public XrCameraPropertiesGetInfoBD type$Default() {
        // Goes through type(...), so type is recorded as set as well.
        return type(XrStructureType.XR_TYPE_CAMERA_PROPERTIES_GET_INFO_BD);
    }

    /** Initializes this struct with the specified values. */
    public XrCameraPropertiesGetInfoBD set(
            XrStructureType type,
            long next,
            long cameraId
    ) {
        // Each argument passes through its own setter, so after this call all three fields are
        // recorded as set.
        type(type);
        next(next);
        cameraId(cameraId);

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
    public XrCameraPropertiesGetInfoBD set(XrCameraPropertiesGetInfoBD src) {
        // Copies SIZEOF raw bytes from src without updating this instance's validation record, so
        // fields set only through this copy are not recorded.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Each value is read from native memory at the moment toString runs.
        StringBuilder sb = new StringBuilder("XrCameraPropertiesGetInfoBD{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("cameraId=");
        sb.append(String.valueOf(cameraId()));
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

    /** Returns a new {@code XrCameraPropertiesGetInfoBD} instance allocated with {@code nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrCameraPropertiesGetInfoBD malloc() {
        // Memory from nmemAllocChecked is not zeroed, so the instance is flagged to require every
        // setter before use; it has no container, and the caller must free it.
        XrCameraPropertiesGetInfoBD result = new XrCameraPropertiesGetInfoBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        result.setterValidation.setNeedsToValidateAllMethodsCalled();
        return result;
    }

    /**
     * Returns a new {@code XrCameraPropertiesGetInfoBD} instance allocated with {@code nmemCallocChecked}. The instance must be explicitly freed.
     *
     * <p>Unlike {@link #malloc()}, the memory is zeroed.</p>
     *
     */
    public static XrCameraPropertiesGetInfoBD calloc() {
        // Zeroed memory: type reads as value 0, next as a null pointer and cameraId as 0. No
        // all-fields check is turned on.
        return new XrCameraPropertiesGetInfoBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrCameraPropertiesGetInfoBD} instance allocated with {@link BufferUtils}.
     *
     */
    public static XrCameraPropertiesGetInfoBD create() {
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        // The BufferUtils ByteBuffer is passed as the container, so this instance keeps it
        // reachable.
        return new XrCameraPropertiesGetInfoBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrCameraPropertiesGetInfoBD} instance for the specified memory address. */
    public static XrCameraPropertiesGetInfoBD create(long address) {
        return new XrCameraPropertiesGetInfoBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraPropertiesGetInfoBD createSafe(long address) {
        // An address of 0 yields null instead of an instance over a null pointer.
        return address == 0L ? null : new XrCameraPropertiesGetInfoBD(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@code nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF unzeroed bytes, for capacity 2 two structs back to back, and
        // marks every element for validation.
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
        // nmemCallocChecked takes the count and the element size separately and zeroes the block;
        // no element is marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // A mark of -1 means none; the position is 0, and the limit and capacity equal the element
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
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrCameraPropertiesGetInfoBD} instance allocated on the {@link MemoryStack}. */
    public static XrCameraPropertiesGetInfoBD malloc(MemoryStack stack) {
        // Aligned to ALIGNOF on the given stack and not zeroed, so the all-fields check is
        // switched on as in malloc().
        XrCameraPropertiesGetInfoBD result = new XrCameraPropertiesGetInfoBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        result.setterValidation.setNeedsToValidateAllMethodsCalled();
        return result;
    }

    /** Returns a new {@code XrCameraPropertiesGetInfoBD} instance allocated on the {@link MemoryStack} and initializes all its bits to zero. */
    public static XrCameraPropertiesGetInfoBD calloc(MemoryStack stack) {
        return new XrCameraPropertiesGetInfoBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Unzeroed stack block of capacity * SIZEOF bytes, with every element flagged for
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
        // Raw accessors: each adds the member offset to the given address with no null or bounds
        // check, so the address must point at SIZEOF live bytes.
        return MemoryUtil.memGetInt(struct + XrCameraPropertiesGetInfoBD.TYPE);
    }

    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) {
        return MemoryUtil.memGetAddress(struct + XrCameraPropertiesGetInfoBD.NEXT);
    }

    /** Unsafe version of {@link #cameraId}. */
    public static long ncameraId(long struct) {
        // memGetLong reads all eight bytes of cameraId.
        return MemoryUtil.memGetLong(struct + XrCameraPropertiesGetInfoBD.CAMERAID);
    }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    @SuppressWarnings("unused")
    public static void ntype(long struct, int value) {
        MemoryUtil.memPutInt(struct + XrCameraPropertiesGetInfoBD.TYPE, value);
    }

    /** Unsafe version of {@link #next(long) next}. */
    @SuppressWarnings("unused")
    public static void nnext(long struct, long value) {
        MemoryUtil.memPutAddress(struct + XrCameraPropertiesGetInfoBD.NEXT, value);
    }

    /** Unsafe version of {@link #cameraId(long) cameraId}. */
    @SuppressWarnings("unused")
    public static void ncameraId(long struct, long value) {
        MemoryUtil.memPutLong(struct + XrCameraPropertiesGetInfoBD.CAMERAID, value);
    }

    // -----------------------------------

    /** A buffer of pointers to {@link XrCameraPropertiesGetInfoBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraPropertiesGetInfoBD> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // create(long) turns each stored address into a struct view without allocating, and it
            // does no null check.
            super(underlyingPointerBuffer, XrCameraPropertiesGetInfoBD::create);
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

    /** An array of {@link XrCameraPropertiesGetInfoBD} structs. */
    public static class Buffer extends StructBuffer<XrCameraPropertiesGetInfoBD, Buffer> {
        /**
         * Static and shared by all Buffers; getElementFactory hands it out to wrap element
         * addresses as views.
         */
        private static final Function<Long, XrCameraPropertiesGetInfoBD> ELEMENT_FACTORY = XrCameraPropertiesGetInfoBD::create;

        /**
         * Creates a new {@code XrCameraPropertiesGetInfoBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrCameraPropertiesGetInfoBD#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity counts whole structs only: 3 * SIZEOF + 1 remaining bytes give 3 elements,
            // and the extra byte is ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrCameraPropertiesGetInfoBD.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param capacity the buffer capacity
         */
        public Buffer(long address, int capacity) {
            // No container is kept, so nothing here holds the memory alive; the caller owns it.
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
        protected Function<Long, XrCameraPropertiesGetInfoBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
