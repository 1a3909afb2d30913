/*
 * Maps a native five-field struct (a structure type tag, a next pointer, an int count and two int
 * flags) onto memory at a long address. The static block computes offsets, size and alignment
 * once, and the static n* accessors use them. The instance getters and setters call those
 * accessors with the wrapper's own address. Setters record their field names in a validation
 * object whose masks are built from the same names. The malloc factories arm that object because
 * their memory is not zeroed, while the calloc and create factories leave it unarmed. Buffer views
 * arrays of the struct in contiguous memory, and PointerBuffer views arrays of pointers to it.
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
 * Each instance is a view over SIZEOF bytes at its address; the object keeps no copy of the field
 * values, only the address, an optional container and the validation record.
 */
public class XrSystemSpatialContainerPropertiesEXT extends Struct<XrSystemSpatialContainerPropertiesEXT> {
    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;
    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;
    /**
     * Shared table of masks keyed by field name, consulted by every instance's setterValidation.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            MAXSPATIALCONTAINERCOUNT,
            SUPPORTSBOUNDED,
            SUPPORTSIMMERSIVE;

    static {
        // Five members in declaration order; the single 8-byte pointer sits between 4-byte
        // members, so the layout's alignment rules decide the padding and therefore SIZEOF.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(4),
                Layout.__member(4));

        // ALIGNOF is used for the stack allocations and SIZEOF for every byte count, copy and
        // element stride below.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // offsetof(i) matches the i-th __member above; indices 2 to 4 are the count and the two
        // flags, each read and written as a 4-byte int.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        MAXSPATIALCONTAINERCOUNT = layout.offsetof(2);
        SUPPORTSBOUNDED = layout.offsetof(3);
        SUPPORTSIMMERSIVE = layout.offsetof(4);

        // The names must match those the setters pass to setFieldCalled, otherwise a write would
        // not be recorded against its mask.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "maxSpatialContainerCount",
                "supportsBounded",
                "supportsImmersive");
    }

    /**
     * Per-instance record of which setters ran; it lives apart from native memory, so writes made
     * through the static n* methods are not recorded.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSystemSpatialContainerPropertiesEXT", FIELD_BIT_MASKS);

    /**
     * Stores the address and the optional container; no validation is armed here, so each factory
     * decides whether to arm it.
     */
    protected XrSystemSpatialContainerPropertiesEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the Struct base produce wrappers of this concrete type.
     */
    @Override
    protected XrSystemSpatialContainerPropertiesEXT create(long address, ByteBuffer container) {
        return new XrSystemSpatialContainerPropertiesEXT(address, container);
    }

    /**
     * Creates a {@code XrSystemSpatialContainerPropertiesEXT} instance at the current position of the specified {@link ByteBuffer} container.
     * Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSystemSpatialContainerPropertiesEXT(ByteBuffer container) {
        // Takes the address at the container's current position and stores whatever
        // __checkContainer returns for that container and SIZEOF.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Reports the fixed struct size, which is the same for every instance.
     */
    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /**
     * Returns the value of the {@code type} field.
     */
    public XrStructureType type() {
        // Reads the raw int at TYPE and converts it through XrStructureType.fromValue.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    /**
     * Returns the value of the {@code next} field.
     */
    public long next() {
        // Reads a pointer-sized value at NEXT and returns it as a raw long rather than as a
        // wrapped struct.
        return nnext(addressUnsafe());
    }

    /**
     * Returns the value of the {@code maxSpatialContainerCount} field.
     */
    public int maxSpatialContainerCount() {
        // Returns the stored int as is, with no range or sign interpretation.
        return nmaxSpatialContainerCount(addressUnsafe());
    }

    /**
     * Returns the value of the {@code supportsBounded} field.
     */
    public int supportsBounded() {
        // Flag read as a plain int and returned without conversion to boolean.
        return nsupportsBounded(addressUnsafe());
    }

    /**
     * Returns the value of the {@code supportsImmersive} field.
     */
    public int supportsImmersive() {
        // Same plain-int read as supportsBounded, at the last member's offset.
        return nsupportsImmersive(addressUnsafe());
    }

    /**
     * Sets the specified value to the {@code type} field.
     */
    public XrSystemSpatialContainerPropertiesEXT type(XrStructureType value) {
        // value.getValue() runs before anything is written, so a null value throws before memory
        // or the record changes.
        ntype(addressUnsafe(), value.getValue());
        // Recorded only after the write has completed, so a failed write never marks the field as
        // set.
        setterValidation.setFieldCalled("type");
        return this;
    }

    /**
     * Sets the specified value to the {@code next} field.
     */
    public XrSystemSpatialContainerPropertiesEXT next(long value) {
        // The pointer is stored exactly as given; nothing at that address is inspected.
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Sets the specified value to the {@code maxSpatialContainerCount} field.
     */
    public XrSystemSpatialContainerPropertiesEXT maxSpatialContainerCount(int value) {
        // Stored unchanged, with no range or sign check.
        nmaxSpatialContainerCount(addressUnsafe(), value);
        setterValidation.setFieldCalled("maxSpatialContainerCount");
        return this;
    }

    /**
     * Sets the specified value to the {@code supportsBounded} field.
     */
    public XrSystemSpatialContainerPropertiesEXT supportsBounded(int value) {
        // Stored as a plain int, whatever its value.
        nsupportsBounded(addressUnsafe(), value);
        setterValidation.setFieldCalled("supportsBounded");
        return this;
    }

    /**
     * Sets the specified value to the {@code supportsImmersive} field.
     */
    public XrSystemSpatialContainerPropertiesEXT supportsImmersive(int value) {
        // Written last among the members, at the highest offset in the struct.
        nsupportsImmersive(addressUnsafe(), value);
        setterValidation.setFieldCalled("supportsImmersive");
        return this;
    }

    /**
     * Sets the {@link XrStructureType#XR_TYPE_SYSTEM_SPATIAL_CONTAINER_PROPERTIES_EXT TYPE_SYSTEM_SPATIAL_CONTAINER_PROPERTIES_EXT} value to the {@code type} field.
     */
    public XrSystemSpatialContainerPropertiesEXT type$Default() {
        // Goes through type(XrStructureType), so the default is recorded as set like any other
        // value.
        return type(XrStructureType.XR_TYPE_SYSTEM_SPATIAL_CONTAINER_PROPERTIES_EXT);
    }

    /**
     * Initializes this struct with the specified values.
     */
    public XrSystemSpatialContainerPropertiesEXT set(
            XrStructureType type,
            long next,
            int maxSpatialContainerCount,
            int supportsBounded,
            int supportsImmersive
    ) {
        // Each setter is called in turn, so after this call all five names are recorded, whatever
        // the earlier state of the record.
        type(type);
        next(next);
        maxSpatialContainerCount(maxSpatialContainerCount);
        supportsBounded(supportsBounded);
        supportsImmersive(supportsImmersive);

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
    public XrSystemSpatialContainerPropertiesEXT set(XrSystemSpatialContainerPropertiesEXT src) {
        // Raw copy of SIZEOF bytes from src's address. This instance's validation record is not
        // updated, and src's next value is copied as is, so both structs then hold the same
        // pointer.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        // Fields are read from native memory in declaration order at call time; next appears as a
        // decimal number.
        final StringBuilder sb = new StringBuilder("XrSystemSpatialContainerPropertiesEXT{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("maxSpatialContainerCount=").append(maxSpatialContainerCount());
        sb.append(", ");
        sb.append("supportsBounded=").append(supportsBounded());
        sb.append(", ");
        sb.append("supportsImmersive=").append(supportsImmersive());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Asks setterValidation whether the recorded setter calls satisfy the armed check.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * Arms the requirement that every field be set before use.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Drops that requirement for this instance.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /**
     * Returns a new uninitialized {@code XrSystemSpatialContainerPropertiesEXT} instance; every field must be set before it is used.
     */
    public static XrSystemSpatialContainerPropertiesEXT malloc() {
        // Heap memory that is not zeroed and not tied to a container; the caller must free it.
        XrSystemSpatialContainerPropertiesEXT instance = new XrSystemSpatialContainerPropertiesEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Arming is needed because every field holds whatever bytes were there before.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSystemSpatialContainerPropertiesEXT} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     */
    public static XrSystemSpatialContainerPropertiesEXT calloc() {
        // Zeroed heap allocation of one struct; validation stays unarmed because every field is
        // already zero.
        return new XrSystemSpatialContainerPropertiesEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSystemSpatialContainerPropertiesEXT} instance allocated with {@link BufferUtils}.
     */
    public static XrSystemSpatialContainerPropertiesEXT create() {
        // The buffer is kept as the container, so the wrapper keeps the memory alive and no free
        // is needed.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSystemSpatialContainerPropertiesEXT(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSystemSpatialContainerPropertiesEXT} instance for the specified memory address.
     */
    public static XrSystemSpatialContainerPropertiesEXT create(long address) {
        // Wraps an address as given, with no container and no armed validation.
        return new XrSystemSpatialContainerPropertiesEXT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSystemSpatialContainerPropertiesEXT createSafe(long address) {
        // Returns null for address 0 rather than a wrapper that would read from address 0.
        return address == 0L ? null : new XrSystemSpatialContainerPropertiesEXT(address, null);
    }

    /**
     * Returns a new {@link XrSystemSpatialContainerPropertiesEXT.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemSpatialContainerPropertiesEXT.Buffer malloc(int capacity) {
        // Heap block for capacity elements; capacity 3 requests 3 * SIZEOF bytes, and the size
        // passes through __checkMalloc first.
        XrSystemSpatialContainerPropertiesEXT.Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Every element is marked as needing validation because the block is not zeroed.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSystemSpatialContainerPropertiesEXT.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemSpatialContainerPropertiesEXT.Buffer calloc(int capacity) {
        // Zeroed block of capacity elements of SIZEOF bytes each; elements are left unmarked.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSystemSpatialContainerPropertiesEXT.Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemSpatialContainerPropertiesEXT.Buffer create(int capacity) {
        // The backing buffer is sized at capacity * SIZEOF bytes and kept as the container.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1, position 0, and limit and capacity both set to the element count.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSystemSpatialContainerPropertiesEXT.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSystemSpatialContainerPropertiesEXT.Buffer create(long address, int capacity) {
        // Views memory the caller already owns; position 0 and limit equal to capacity.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSystemSpatialContainerPropertiesEXT.Buffer createSafe(long address, int capacity) {
        // A zero address gives null, so an absent native array maps to null.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Allocates a {@code XrSystemSpatialContainerPropertiesEXT} struct from the specified {@link MemoryStack}.
     */
    public static XrSystemSpatialContainerPropertiesEXT malloc(MemoryStack stack) {
        // Aligned to ALIGNOF on the stack and not zeroed.
        XrSystemSpatialContainerPropertiesEXT instance = new XrSystemSpatialContainerPropertiesEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        // Armed for the same reason as the heap malloc: the fields are unset.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Allocates a {@code XrSystemSpatialContainerPropertiesEXT} struct initialized to zero from the specified {@link MemoryStack}.
     */
    public static XrSystemSpatialContainerPropertiesEXT calloc(MemoryStack stack) {
        // One zeroed aligned struct from the stack, with validation unarmed.
        return new XrSystemSpatialContainerPropertiesEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSystemSpatialContainerPropertiesEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemSpatialContainerPropertiesEXT.Buffer malloc(int capacity, MemoryStack stack) {
        // A single stack block holds all capacity elements back to back at SIZEOF spacing.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        // Each element is marked because the stack block is not zeroed.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSystemSpatialContainerPropertiesEXT.Buffer} instance allocated on the specified {@link MemoryStack} and initialized to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemSpatialContainerPropertiesEXT.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack block of capacity elements, left unmarked.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * Unsafe version of {@link #type}.
     */
    public static int ntype(long struct) {
        // Reads four bytes at struct + TYPE with no null or bounds check; a wrong address reads
        // unrelated memory.
        return MemoryUtil.memGetInt(struct + XrSystemSpatialContainerPropertiesEXT.TYPE);
    }

    /**
     * Unsafe version of {@link #next}.
     */
    public static long nnext(long struct) {
        // Reads a pointer-sized value at struct + NEXT.
        return MemoryUtil.memGetAddress(struct + XrSystemSpatialContainerPropertiesEXT.NEXT);
    }

    /**
     * Unsafe version of {@link #maxSpatialContainerCount}.
     */
    public static int nmaxSpatialContainerCount(long struct) {
        // Reads the count at its offset; no validation record is consulted.
        return MemoryUtil.memGetInt(struct + XrSystemSpatialContainerPropertiesEXT.MAXSPATIALCONTAINERCOUNT);
    }

    /**
     * Unsafe version of {@link #supportsBounded}.
     */
    public static int nsupportsBounded(long struct) {
        // Reads the first flag as a raw int.
        return MemoryUtil.memGetInt(struct + XrSystemSpatialContainerPropertiesEXT.SUPPORTSBOUNDED);
    }

    /**
     * Unsafe version of {@link #supportsImmersive}.
     */
    public static int nsupportsImmersive(long struct) {
        // Reads the second flag as a raw int.
        return MemoryUtil.memGetInt(struct + XrSystemSpatialContainerPropertiesEXT.SUPPORTSIMMERSIVE);
    }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     */
    public static void ntype(long struct, int value) {
        // Writes four bytes at struct + TYPE without recording the field in any validation object.
        MemoryUtil.memPutInt(struct + XrSystemSpatialContainerPropertiesEXT.TYPE, value);
    }

    /**
     * Unsafe version of {@link #next(long) next}.
     */
    public static void nnext(long struct, long value) {
        // Writes a pointer-sized value at struct + NEXT.
        MemoryUtil.memPutAddress(struct + XrSystemSpatialContainerPropertiesEXT.NEXT, value);
    }

    /**
     * Unsafe version of {@link #maxSpatialContainerCount(int) maxSpatialContainerCount}.
     */
    public static void nmaxSpatialContainerCount(long struct, int value) {
        // Writes the count directly; the instance setter wraps this and then records the name.
        MemoryUtil.memPutInt(struct + XrSystemSpatialContainerPropertiesEXT.MAXSPATIALCONTAINERCOUNT, value);
    }

    /**
     * Unsafe version of {@link #supportsBounded(int) supportsBounded}.
     */
    public static void nsupportsBounded(long struct, int value) {
        // Writes the first flag as a raw int.
        MemoryUtil.memPutInt(struct + XrSystemSpatialContainerPropertiesEXT.SUPPORTSBOUNDED, value);
    }

    /**
     * Unsafe version of {@link #supportsImmersive(int) supportsImmersive}.
     */
    public static void nsupportsImmersive(long struct, int value) {
        // Writes the second flag as a raw int at the struct's last member offset.
        MemoryUtil.memPutInt(struct + XrSystemSpatialContainerPropertiesEXT.SUPPORTSIMMERSIVE, value);
    }

    // -----------------------------------

    /**
     * An array of {@link XrSystemSpatialContainerPropertiesEXT} structs.
     */
    public static class Buffer extends StructBuffer<XrSystemSpatialContainerPropertiesEXT, Buffer> {

        /**
         * Shared factory that wraps an element address via create(long), so element views carry no
         * container and no armed validation.
         */
        private static final Function<Long, XrSystemSpatialContainerPropertiesEXT> ELEMENT_FACTORY = XrSystemSpatialContainerPropertiesEXT::create;

        /**
         * Creates a new {@code XrSystemSpatialContainerPropertiesEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSystemSpatialContainerPropertiesEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Element count is the remaining bytes divided by SIZEOF, rounded down; if 100 bytes
            // remain and SIZEOF were 32, the buffer holds 3 elements and the last 4 bytes are
            // unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new XrSystemSpatialContainerPropertiesEXT.Buffer instance with the specified capacity.
         *
         * @param address  the buffer address
         * @param capacity the buffer capacity
         */
        public Buffer(long address, int capacity) {
            // No container; mark -1, position 0, and limit equal to capacity.
            super(address, null, -1, 0, capacity, capacity, SIZEOF);
        }

        /**
         * Full-state constructor that create uses for derived views over the same memory.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Lets inherited StructBuffer methods return the concrete Buffer type.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Called by the base class to build a derived view with the given indices over the same
         * address and container.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Returns the shared factory rather than building a new method reference on each call.
         */
        @Override
        protected Function<Long, XrSystemSpatialContainerPropertiesEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /**
     * An array {@code XrSystemSpatialContainerPropertiesEXT} pointers | values.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSystemSpatialContainerPropertiesEXT> {

        /**
         * Slots hold addresses, and each one is read back as a wrapper through create(long).
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSystemSpatialContainerPropertiesEXT::create);
        }

        /**
         * Heap-backed pointer array of capacity entries from
         * PointerBufferView.createPointerBufferView.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Stack-backed pointer array of capacity entries from callocPointer.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Stack-backed pointer array from mallocPointer; write each entry before reading it.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

}
