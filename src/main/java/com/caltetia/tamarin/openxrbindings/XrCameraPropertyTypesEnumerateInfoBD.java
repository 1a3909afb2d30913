/*
 * Gives Java access to a native XrCameraPropertyTypesEnumerateInfoBD struct made of a structure
 * type, a next-chain pointer and a 64-bit camera id, each read and written at an offset fixed in
 * the static block. Instance accessors delegate to static n-prefixed methods that take a raw
 * address, and setters record each field in a StructSetterValidationObject for
 * checkValidStateForUse. Allocation factories differ in where the memory lives and whether it
 * starts zeroed. Malloc-based ones flag the struct so all three fields must be set, and
 * calloc-based ones rely on zeroed memory. Buffer holds a contiguous array of these structs, and
 * PointerBuffer holds pointers to them.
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

public class XrCameraPropertyTypesEnumerateInfoBD extends Struct<XrCameraPropertyTypesEnumerateInfoBD> {

    /**
     * SIZEOF and ALIGNOF are taken from the layout and used for every allocation, for set(src) and
     * for the Buffer stride.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;
    /**
     * Maps the three member names to validation bits and is shared by all instances.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    /**
     * Byte offsets from the struct start, assigned in the static block and added to the raw
     * address by the n accessors.
     */
    public static final int TYPE;
    public static final int NEXT;
    public static final int CAMERAID;

    /**
     * Each instance keeps its own record of which setters have run.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraPropertyTypesEnumerateInfoBD", FIELD_BIT_MASKS);

    static {
        // The members are a 4-byte type, an 8-byte next pointer and an 8-byte camera id. If
        // members align to their own size, the offsets are 0, 8 and 16, with 4 bytes of padding
        // after type, and SIZEOF is 24.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The offsetof indices must follow the member order in the __struct call, or each accessor
        // reads a neighbouring field.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        CAMERAID = layout.offsetof(2);

        // These names must match the strings the setters pass to setFieldCalled.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "cameraId");
    }

    protected XrCameraPropertyTypesEnumerateInfoBD(long address, ByteBuffer container) {
        // A null container means the memory is not backed by a Java ByteBuffer.
        super(address, container);
    }

    @Override
    protected XrCameraPropertyTypesEnumerateInfoBD create(long address, ByteBuffer container) {
        return new XrCameraPropertyTypesEnumerateInfoBD(address, container);
    }

    /**
     * Creates a {@code XrCameraPropertyTypesEnumerateInfoBD} instance backed by the specified {@link ByteBuffer} container.
     *
     * @param container the backing buffer
     */
    public XrCameraPropertyTypesEnumerateInfoBD(ByteBuffer container) {
        // The buffer is checked against SIZEOF before it becomes the struct's backing memory.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /**
     * the {@code XrStructureType} of this structure.
     */
    public XrStructureType type() {
        // The stored int is converted to the enum when read.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    /**
     * NULL or a pointer to the next structure in a structure chain.
     */
    public long next() {
        return nnext(addressUnsafe());
    }

    /**
     * the camera whose property types are enumerated
     */
    public long cameraId() {
        // The value comes from an 8-byte read at CAMERAID, as a plain long rather than an address.
        return ncameraId(addressUnsafe());
    }

    /**
     * Sets the specified value to the {@code type} field.
     */
    public XrCameraPropertyTypesEnumerateInfoBD type(XrStructureType value) {
        // The enum's int value is stored first, and then the field is marked as set.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    /**
     * Sets the specified value to the {@code next} field.
     */
    public XrCameraPropertyTypesEnumerateInfoBD next(long value) {
        // Only the pointer value is stored; the chained struct it points to is not inspected.
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Sets the specified value to the {@code cameraId} field.
     */
    public XrCameraPropertyTypesEnumerateInfoBD cameraId(long value) {
        // Written with memPutLong, so all 64 bits are stored whatever the platform pointer size.
        ncameraId(addressUnsafe(), value);
        setterValidation.setFieldCalled("cameraId");
        return this;
    }

    /**
     * Sets the {@code type} field to {@link XrStructureType#XR_TYPE_CAMERA_PROPERTY_TYPES_ENUMERATE_INFO_BD}.
     */
    public XrCameraPropertyTypesEnumerateInfoBD type$Default() {
        // Marks type as set, just as the explicit setter does.
        return type(XrStructureType.XR_TYPE_CAMERA_PROPERTY_TYPES_ENUMERATE_INFO_BD);
    }

    /**
     * Initializes this struct with the specified values.
     */
    public XrCameraPropertyTypesEnumerateInfoBD set(
            XrStructureType type,
            long next,
            long cameraId
    ) {
        // Going through the public setters marks all three fields as set, so a struct filled only
        // by this method passes the all-fields requirement.
        type(type);
        next(next);
        cameraId(cameraId);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     * @return this struct
     */
    @Override
    public XrCameraPropertyTypesEnumerateInfoBD set(XrCameraPropertyTypesEnumerateInfoBD src) {
        // A raw byte copy, so the next pointer value is shared with src rather than duplicated.
        // This instance's setter record is left unchanged.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reads all fields through the getters, so type appears as the enum value.
        StringBuilder sb = new StringBuilder("XrCameraPropertyTypesEnumerateInfoBD{");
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
        // Fields written through the static n accessors are not recorded and so do not count here.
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

    /**
     * Returns a new {@code XrCameraPropertyTypesEnumerateInfoBD} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly
     * freed.
     */
    public static XrCameraPropertyTypesEnumerateInfoBD malloc() {
        // nmemAllocChecked memory is not zeroed, so the instance is flagged to demand that every
        // field be set.
        XrCameraPropertyTypesEnumerateInfoBD instance = new XrCameraPropertyTypesEnumerateInfoBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrCameraPropertyTypesEnumerateInfoBD} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly
     * freed.
     */
    public static XrCameraPropertyTypesEnumerateInfoBD calloc() {
        // Zeroed memory, so the instance is not flagged.
        return new XrCameraPropertyTypesEnumerateInfoBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrCameraPropertyTypesEnumerateInfoBD} instance allocated with {@link BufferUtils}.
     */
    public static XrCameraPropertyTypesEnumerateInfoBD create() {
        // The ByteBuffer stays attached as the container, unlike malloc and calloc, which must be
        // freed explicitly.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCameraPropertyTypesEnumerateInfoBD(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrCameraPropertyTypesEnumerateInfoBD} instance for the specified memory address.
     */
    public static XrCameraPropertyTypesEnumerateInfoBD create(long address) {
        // Views memory the caller owns, with no ownership taken and no validation flag.
        return new XrCameraPropertyTypesEnumerateInfoBD(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrCameraPropertyTypesEnumerateInfoBD createSafe(long address) {
        // Address 0 returns null instead of a view over address 0.
        return address == 0L ? null : new XrCameraPropertyTypesEnumerateInfoBD(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Size is the int product capacity * SIZEOF; for example, 5 structs of 24 bytes gives 120.
        // All elements are flagged because the memory is not zeroed.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Element count and size go in as separate arguments; the memory is zeroed and left
        // unflagged.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created {@link ByteBuffer}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // A mark of -1 means no mark; position 0, and the limit equals the capacity.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Wraps existing memory; nothing is allocated or owned.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static Buffer createSafe(long address, int capacity) {
        // A zero address yields null rather than a buffer.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrCameraPropertyTypesEnumerateInfoBD} instance allocated on the specified {@link MemoryStack}.
     */
    public static XrCameraPropertyTypesEnumerateInfoBD malloc(MemoryStack stack) {
        // Stack memory aligned to ALIGNOF and not zeroed, so it is flagged like malloc().
        XrCameraPropertyTypesEnumerateInfoBD instance = new XrCameraPropertyTypesEnumerateInfoBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new zeroed {@code XrCameraPropertyTypesEnumerateInfoBD} instance allocated on the specified {@link MemoryStack}.
     */
    public static XrCameraPropertyTypesEnumerateInfoBD calloc(MemoryStack stack) {
        // Zeroed stack memory for one struct, left unflagged.
        return new XrCameraPropertyTypesEnumerateInfoBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned block of capacity * SIZEOF bytes, with every element flagged.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new zeroed {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack block, so no element is flagged.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /**
     * Unsafe version of {@link #type}.
     */
    public static int ntype(long struct) {
        // No bounds or null check: the offset is simply added to whatever address is passed.
        return MemoryUtil.memGetInt(struct + TYPE);
    }

    /**
     * Unsafe version of {@link #next}.
     */
    public static long nnext(long struct) {
        // Read as a native address, so its width follows the platform pointer size.
        return MemoryUtil.memGetAddress(struct + NEXT);
    }

    /**
     * Unsafe version of {@link #cameraId}.
     */
    public static long ncameraId(long struct) {
        // Always an 8-byte read, matching the 8-byte member in the layout.
        return MemoryUtil.memGetLong(struct + CAMERAID);
    }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     */
    public static void ntype(long struct, int value) {
        // Writes the raw int and leaves the validation record untouched.
        MemoryUtil.memPutInt(struct + TYPE, value);
    }

    /**
     * Unsafe version of {@link #next(long) next}.
     */
    public static void nnext(long struct, long value) {
        // Writes a pointer-sized value and does not mark next as set.
        MemoryUtil.memPutAddress(struct + NEXT, value);
    }

    /**
     * Unsafe version of {@link #cameraId(long) cameraId}.
     */
    public static void ncameraId(long struct, long value) {
        // Writes the full 64 bits without marking cameraId as set.
        MemoryUtil.memPutLong(struct + CAMERAID, value);
    }

    // -----------------------------------

    /**
     * A typed view over a buffer of pointers to {@link XrCameraPropertyTypesEnumerateInfoBD} structs.
     * <p>
     * See {@link PointerBufferView} and {@link TypedPointerBufferView} for more documentation.
     * </p>
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraPropertyTypesEnumerateInfoBD> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer is turned into a struct view by create(long), with no container
            // or validation flag.
            super(underlyingPointerBuffer, XrCameraPropertyTypesEnumerateInfoBD::create);
        }

        /**
         * Creates a new {@code PointerBuffer} with the specified capacity.
         */
        public static PointerBuffer calloc(int capacity) {
            // Allocation here does not use a MemoryStack.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Like {@link #calloc(int)}, but allocates using the specified {@link MemoryStack}.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Zero-filled pointer slots taken from the given stack.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Allocates an uninitialized {@code PointerBuffer} using the specified {@link MemoryStack}.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // The slots are uninitialized, so each must be filled before it is read as a struct.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    /**
     * A {@link StructBuffer} for {@link XrCameraPropertyTypesEnumerateInfoBD}.
     */
    public static class Buffer extends StructBuffer<XrCameraPropertyTypesEnumerateInfoBD, XrCameraPropertyTypesEnumerateInfoBD.Buffer> {

        /**
         * Used to wrap each element address in a struct view.
         */
        private static final Function<Long, XrCameraPropertyTypesEnumerateInfoBD> ELEMENT_FACTORY = XrCameraPropertyTypesEnumerateInfoBD::create;

        public Buffer(ByteBuffer container) {
            // Element count is remaining / SIZEOF, rounded down; for example, 50 bytes with SIZEOF
            // 24 gives 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Wraps caller-owned memory, with position 0 and the limit at cap.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Carries the full mark, position and limit state that the create override passes
            // through.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected XrCameraPropertyTypesEnumerateInfoBD.Buffer self() {
            return this;
        }

        @Override
        protected XrCameraPropertyTypesEnumerateInfoBD.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets StructBuffer produce new buffers of this concrete type with the given position
            // state.
            return new XrCameraPropertyTypesEnumerateInfoBD.Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrCameraPropertyTypesEnumerateInfoBD> getElementFactory() {
            // Returns the shared factory rather than building a new one on each call.
            return ELEMENT_FACTORY;
        }

    }

}
