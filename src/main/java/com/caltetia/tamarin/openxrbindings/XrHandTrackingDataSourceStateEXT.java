/*
 * Maps a native struct of four fields onto raw memory: an int structure type, a pointer-sized next
 * link, an int isActive flag and an int data-source value. Each field is read and written through
 * MemoryUtil at byte offsets worked out once from a Layout in the static block. Instances and the
 * nested Buffer are only views over an address, sometimes kept alive by a ByteBuffer container, so
 * they never hold their own copy of the data. Every setter records its field name in a
 * StructSetterValidationObject, and the malloc-based factories switch that object into its
 * validate-all mode because their memory starts uninitialised. PointerBuffer wraps an array of
 * addresses and turns each entry into a struct view through create(long).
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrHandTrackingDataSourceEXT;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * The class is generic on itself so that inherited Struct methods can return this concrete type
 * and calls can be chained.
 */
public class XrHandTrackingDataSourceStateEXT extends Struct<com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT>  {
    /**
     * The struct size in bytes
     */
    public static final int SIZEOF;
    /**
     * The struct alignment in bytes
     */
    public static final int ALIGNOF;
    /**
     * Built from the four field names in declaration order, and shared by every instance's
     * setterValidation; the names here must match the strings passed to setFieldCalled exactly.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    /**
     * TYPE and NEXT, like ISACTIVE and DATASOURCE, are byte offsets from the struct's base
     * address, not field values.
     */
    public static final int TYPE;
    public static final int NEXT;

    /**
     *     Offset of the field indicating whether data is provided from the desired data source.
     */
    public static final int ISACTIVE;

    /**
     *     Offset of the field indicating the current data source of hand tracking.
     */
    public static final int DATASOURCE;
    /**
     * This is an instance field, but it can read the static FIELD_BIT_MASKS because class
     * initialisation always finishes before any constructor runs.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrHandTrackingDataSourceStateEXT",FIELD_BIT_MASKS);
    static {
        // Member sizes are given in native field order: 4 for the type int, 8 for the next
        // pointer, then 4 and 4. If each member is aligned to its own size, type sits at 0, four
        // padding bytes push next to 8, isActive lands at 16 and dataSource at 20, for 24 bytes in
        // total.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(4)
        );
        // SIZEOF is the stride used by every allocation and by Buffer, so an array of n elements
        // takes n * SIZEOF bytes.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        // The index passed to offsetof is a position in the Layout member list, so reordering the
        // members above would silently change these offsets.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        ISACTIVE = layout.offsetof(2);
        DATASOURCE = layout.offsetof(3);
        // The order here follows the Layout order so that each field keeps a stable bit position
        // in the mask map.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "isActive", "dataSource");
    }

    // Reuse the Struct constructor from the parent class
    protected XrHandTrackingDataSourceStateEXT(long address, ByteBuffer container) {
        // Address and container go straight to Struct; the container is null when the view wraps
        // raw memory that something else owns.
        super(address, container);
    }

    @Override
    protected com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT create(long address, ByteBuffer container) {
        // The parent class calls this when it needs another view of the same type at a different
        // address.
        return new com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT(address, container);
    }

    /**
     * Creates a {@code XrHandTrackingDataSourceStateEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrHandTrackingDataSourceStateEXT(ByteBuffer container) {
        // The struct starts at the container's current address, and the container is passed
        // through __checkContainer with SIZEOF before Struct holds a reference to it.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Buffers and copies use this value as the element size.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** @return the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@code isActive} field. */
    public int isActive() { return nisActive(addressUnsafe()); }
    /** @return the value of the {@code dataSource} field. */
    public XrHandTrackingDataSourceEXT dataSource() { return XrHandTrackingDataSourceEXT.fromValue(ndataSource(addressUnsafe())); }
    /** Sets the specified value to the {@code type} field. */
    public com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this;}
    /** Sets the specified value to the {@code next} field. */
    public com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this;}
    /** Sets the specified value to the {@code isActive} field. */
    public com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT isActive(int value) { nisActive(addressUnsafe(), value); setterValidation.setFieldCalled("isActive"); return this;}
    /** Sets the specified value to the {@code dataSource} field. */
    public com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT dataSource(XrHandTrackingDataSourceEXT value) { ndataSource(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("dataSource"); return this;}

    /** Sets the {@code type} field to its default value. */
    public com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT type$Default() { return type(XrStructureType.XR_TYPE_HAND_TRACKING_DATA_SOURCE_STATE_EXT); }

    /**
     * Initializes this struct with the specified values.
     *

     * @return this struct
     */
    public com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT set(
            XrStructureType type,
            long next,
            int isActive,
            XrHandTrackingDataSourceEXT dataSource
    ) {
        // Each field goes through its public setter rather than the static writer, so all four
        // names are recorded in setterValidation; none of the writes depends on another, so their
        // order does not matter.
        type(type);
        next(next);
        isActive(isActive);
        dataSource(dataSource);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *

     * @param src the source struct

     * @return this struct
     */
    @Override
    public com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT set(com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT src) {
        // This is a raw copy of SIZEOF bytes and calls no setter, so setterValidation on this
        // instance records nothing. The next address is copied as is, so both structs then point
        // at the same chain.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------
    @Override
    public String toString() {
        // Values are read through the getters, so type and dataSource pass through fromValue, and
        // next is printed as a decimal long.
        StringBuilder sb = new StringBuilder();
        sb.append("XrHandTrackingDataSourceStateEXT{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("isActive=");
        sb.append(String.valueOf(isActive()));
        sb.append(", ");
        sb.append("dataSource=");
        sb.append(String.valueOf(dataSource()));
        sb.append('}');
        return sb.toString();
    }

    // -----------------------------------

    @Override
    public void checkValidStateForUse(){
        // The check itself lives in the shared validation object; this struct only forwards the
        // call.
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

    /**
     * Returns a new {@code XrHandTrackingDataSourceStateEXT} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     */
    public static com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT malloc() {
        // The memory is uninitialised and no container is kept, so nothing but an explicit free
        // releases it.
        com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT result = new com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Because the fields hold leftover bytes, validation is switched on so that fields never
        // written can be noticed before use.
        result.setterValidation.setNeedsToValidateAllMethodsCalled();
        return result;
    }

    /**
     * Returns a new {@code XrHandTrackingDataSourceStateEXT} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     */
    public static com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT calloc() {
        // Zeroed memory leaves validation off, but the type field then reads as 0 until
        // type$Default or type(...) writes it.
        return new com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrHandTrackingDataSourceStateEXT} instance allocated with {@link BufferUtils#createByteBuffer BufferUtils}.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public static com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT create() {
        // The container is stored with the instance, so the memory stays reachable as long as the
        // struct is.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrHandTrackingDataSourceStateEXT} instance for the specified memory address.
     *
     */
    public static com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT create(long address) {
        // No null or size check is made; whoever supplies the address keeps ownership and must
        // keep the memory valid while this view is in use.
        return new com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     */
    public static com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT createSafe(long address) {
        // A zero address returns null instead of a view over address 0.
        return address == 0L ? null : new com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT(address, null);
    }

    /**
     * Returns a new {@link com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer malloc(int capacity) {
        // The byte count is capacity * SIZEOF and goes through __checkMalloc before the
        // allocation; with a SIZEOF of 24, a capacity of 3 asks for 72 bytes.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // As with the single malloc, every element is marked as needing validation because none of
        // the memory is initialised.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer calloc(int capacity) {
        // Count and element size are passed separately to the zeroing allocator, and no validation
        // is requested because every field starts at zero.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer} instance backed by a newly created {@link ByteBuffer}.
     *
     * @param capacity the buffer capacity
     */
    public static com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer create(int capacity) {
        // The ByteBuffer holds capacity * SIZEOF bytes and is handed to Buffer so that it stays
        // reachable.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Arguments are mark -1 (none), position 0, then limit and capacity both equal to the
        // element count.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer create(long address, int capacity) {
        // Like create(long), this does no check and takes no ownership of the memory.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrHandTrackingDataSourceStateEXT} instance allocated on the specified {@link MemoryStack}.
     */
    public static com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT malloc(MemoryStack stack) {
        // The memory comes from the stack aligned to ALIGNOF, so its lifetime follows the stack
        // and not this object; validation is switched on because the bytes are uninitialised.
        com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT result = new com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        result.setterValidation.setNeedsToValidateAllMethodsCalled();
        return result;
    }

    /**
     * Returns a new {@code XrHandTrackingDataSourceStateEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     */
    public static com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT calloc(MemoryStack stack) {
        // This is the zeroed stack variant, so, as with calloc(), validation stays off and type
        // reads as 0 until it is set.
        return new com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer malloc(int capacity, MemoryStack stack) {
        // The whole array is one aligned block on the stack, and every element is then marked for
        // validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer calloc(int capacity, MemoryStack stack) {
        // The zeroed stack array leaves every field of every element at 0 and requests no
        // validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + NEXT); }
    /** Unsafe version of {@link #isActive}. */
    public static int nisActive(long struct) { return MemoryUtil.memGetInt(struct + ISACTIVE); }
    /** Unsafe version of {@link #dataSource}. */
    public static int ndataSource(long struct) { return MemoryUtil.memGetInt(struct + DATASOURCE); }

    // -----------------------------------

    /** Unsafe version of {@link #type(XrStructureType)}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + TYPE, value); }
    /** Unsafe version of {@link #next(long)}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + NEXT, value); }
    /** Unsafe version of {@link #isActive(int)}. */
    public static void nisActive(long struct, int value) { MemoryUtil.memPutInt(struct + ISACTIVE, value); }
    /** Unsafe version of {@link #dataSource(XrHandTrackingDataSourceEXT)}. */
    public static void ndataSource(long struct, int value) { MemoryUtil.memPutInt(struct + DATASOURCE, value); }

    // -----------------------------------

    /** An array of {@link XrHandTrackingDataSourceStateEXT} structs. */
    public static class Buffer extends StructBuffer<com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT, com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer> {

        /**
         * Elements are wrapped with create(long), so an element view has no container and starts
         * with validation off, whatever the buffer's own setting.
         */
        private static final Function<Long, com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT> ELEMENT_FACTORY = com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT::create;
        /**
         * Creates a new {@code XrHandTrackingDataSourceStateEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrHandTrackingDataSourceStateEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // The element count is the remaining byte count divided by SIZEOF, truncated; with a
            // SIZEOF of 24, 50 remaining bytes give 2 elements and the last 2 bytes are ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0,
                    container.remaining() / SIZEOF,
                    container.remaining() / SIZEOF,
                    SIZEOF);
        }

        public Buffer(long address, int cap) {
            // This wraps raw memory with no container, with mark unset at -1, position 0, and
            // limit equal to capacity.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * This full-state constructor lets create rebuild a buffer with a given mark, position and
         * limit.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer self() {
            // StructBuffer uses this to return the concrete buffer type from its fluent methods.
            return this;
        }

        @Override
        protected com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT.Buffer create(
                long address,
                ByteBuffer container,
                int mark,
                int pos,
                int lim,
                int cap
        ) {
            // StructBuffer calls this to build a new buffer over the same or shifted memory with
            // the state it passes in.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT> getElementFactory() {
            // StructBuffer uses this factory to turn an element address into a struct view.
            return ELEMENT_FACTORY;
        }

    }

    /**
     * This is a typed view over an array of addresses, where each entry is read back as a struct
     * view at that address.
     */
    public static class PointerBuffer extends TypedPointerBufferView<com.caltetia.tamarin.openxrbindings.XrHandTrackingDataSourceStateEXT>{


        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer in the underlying view is turned into a struct view through
            // create(long), so the entries are not copied and carry no validation state.
            super(underlyingPointerBuffer, XrHandTrackingDataSourceStateEXT::create);
        }

        public static PointerBuffer calloc(int capacity){
            // The pointer array comes from createPointerBufferView rather than from a stack.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack){
            // The stack-allocated pointer slots start at zero.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // The slots are left uninitialised, so every entry must be written before it is read
            // as a struct.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

}
