/*
 * Gives Java code typed read and write access to a three-member native struct at a raw memory
 * address: a structure type code, a next-chain pointer and a 64-bit flags value. The static block
 * fixes each member's byte offset once. Instance getters and setters add that offset to the
 * struct's address and call the static n-prefixed accessors, which go straight to MemoryUtil.
 * Every setter also records its field name in a per-instance StructSetterValidationObject, and the
 * uninitialised malloc allocators switch that object on so checkValidStateForUse can consult it.
 * The nested Buffer views a run of consecutive structs, and PointerBuffer views an array of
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
 * An instance holds only an address and an optional ByteBuffer that keeps Java-allocated memory
 * reachable. Member values are never copied into the object, so two instances on the same address
 * see each other's writes.
 */
public class XrFoveationDynamicModeInfoHTC extends Struct<XrFoveationDynamicModeInfoHTC>{

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Built once for the class and shared by every instance's setterValidation; the names the
     * setters pass to setFieldCalled must be spelled as registered here.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        DYNAMICFLAGS;

    static {
        // Members are declared in struct order with byte sizes 4, 8 and 8, and Layout works out
        // any padding, so offsets are not plain running sums. For example, if each member is
        // aligned to its own size, next sits at 8 rather than 4 and the struct spans 24 bytes
        // rather than 20.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8)
        );

        // SIZEOF sets every allocation size, copy length and buffer stride in this class, and
        // ALIGNOF goes to the MemoryStack allocators, so both must come from the same layout as
        // the offsets.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Indexes follow the member order above: 0 is type, 1 is next, 2 is dynamicFlags.
        // Reordering the members without updating these would make the accessors read the wrong
        // bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        DYNAMICFLAGS = layout.offsetof(2);

        // These names are the keys later passed to setFieldCalled, so a new member needs its name
        // added both here and in its setter.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "dynamicFlags"
        );
    }

    /**
     * Created per instance, so write tracking is never shared between two wrappers, even when they
     * point at the same memory.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrFoveationDynamicModeInfoHTC", FIELD_BIT_MASKS);

    /**
     * Owns nothing. The address may point at native, stack or container memory, and container is
     * null unless a ByteBuffer owns the memory and must stay reachable.
     */
    protected XrFoveationDynamicModeInfoHTC(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the generic Struct base build more instances of this exact type at other addresses;
     * each one gets its own fresh setterValidation.
     */
    @Override
    protected XrFoveationDynamicModeInfoHTC create(long address, ByteBuffer container) {
        return new XrFoveationDynamicModeInfoHTC(address, container);
    }

    /**
     * Creates a {@code XrFoveationDynamicModeInfoHTC} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrFoveationDynamicModeInfoHTC(ByteBuffer container) {
        // The address is taken at the buffer's current position, and __checkContainer is given
        // SIZEOF to check the container against the size of one struct.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the type of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the XrFoveationDynamicFlagsHTC value */
    public long dynamicFlags() { return ndynamicFlags(addressUnsafe()); }

// -----------------------------------

    /** Sets the specified value to the {@code type} field. */
    public XrFoveationDynamicModeInfoHTC type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrFoveationDynamicModeInfoHTC next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code dynamicFlags} field. */
    public XrFoveationDynamicModeInfoHTC dynamicFlags(long value) { ndynamicFlags(addressUnsafe(), value); setterValidation.setFieldCalled("dynamicFlags"); return this; }

    /**
     * Initializes this struct with the specified values.
     *
     * @return this struct
     */
    public XrFoveationDynamicModeInfoHTC set(
        XrStructureType type,
        long next,
        long dynamicFlags
    ) {
        // Uses the public setters rather than the raw n-methods so each field is also recorded in
        // setterValidation. The order of the three calls does not matter because they write
        // disjoint offsets.
        type(type);
        next(next);
        dynamicFlags(dynamicFlags);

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
    public XrFoveationDynamicModeInfoHTC set(XrFoveationDynamicModeInfoHTC src) {
        // Copies exactly SIZEOF raw bytes from src to this address, including the next pointer
        // value. No setter runs, so setterValidation records none of the fields.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    /**
     * Sets the {@code type} field to {@code XR_TYPE_FOVEATION_DYNAMIC_MODE_INFO_HTC}.
     *
     * @return this struct
     */
    public XrFoveationDynamicModeInfoHTC type$Default() { return type(XrStructureType.XR_TYPE_FOVEATION_DYNAMIC_MODE_INFO_HTC); }

    @Override
    public String toString() {
        // Reads every member through the getters, so the text shows current memory; next prints as
        // a plain number, 0 when no chain follows.
        StringBuilder sb = new StringBuilder();
        sb.append("XrFoveationDynamicModeInfoHTC");
        sb.append('{');
        sb.append("type").append('=').append(type()).append(", ");
        sb.append("next").append('=').append(next()).append(", ");
        sb.append("dynamicFlags").append('=').append(dynamicFlags());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse(){
        // The three validation methods only forward to setterValidation. This lets code that holds
        // this as a Struct control and query write tracking without knowing the field names.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        // Switches tracking on, as malloc does for fresh uninitialised memory.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        // Switches tracking off again for this instance.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@code XrFoveationDynamicModeInfoHTC} instance allocated with {@link MemoryUtil}.
     *
     * <p>The instance must be explicitly freed.</p>
     */
    public static XrFoveationDynamicModeInfoHTC malloc() {
        // nmemAllocChecked returns uninitialised memory, so no member value can be assumed. The
        // caller must free this address; container is null because no ByteBuffer owns it.
        XrFoveationDynamicModeInfoHTC instance = new XrFoveationDynamicModeInfoHTC(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Only the uninitialised allocators switch tracking on. calloc, create and the address
        // wrappers leave it at its default because their memory is zeroed or already filled.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrFoveationDynamicModeInfoHTC} instance allocated with {@link MemoryUtil}. The instance is initialized with zeros.
     *
     * <p>The instance must be explicitly freed.</p>
     */
    public static XrFoveationDynamicModeInfoHTC calloc() {
        // Asks for one zeroed element of SIZEOF bytes, so every member reads 0 until set; the
        // caller must still free it.
        return new XrFoveationDynamicModeInfoHTC(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrFoveationDynamicModeInfoHTC} instance allocated with {@link BufferUtils}.
     */
    public static XrFoveationDynamicModeInfoHTC create() {
        // The ByteBuffer is passed as container, so the instance keeps it reachable for as long as
        // the instance itself is reachable.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrFoveationDynamicModeInfoHTC(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrFoveationDynamicModeInfoHTC} instance for the specified memory address. */
    public static XrFoveationDynamicModeInfoHTC create(long address) {
        // Wraps an existing address without allocating or checking it. The caller keeps ownership
        // and must keep the memory valid while this view is used.
        return new XrFoveationDynamicModeInfoHTC(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrFoveationDynamicModeInfoHTC createSafe(long address) {
        // Returns null for a zero address instead of a view that would read from address 0, which
        // suits pointers that native code may leave at 0.
        return address == 0L ? null : new XrFoveationDynamicModeInfoHTC(address, null);
    }

    /**
     * Returns a new {@link XrFoveationDynamicModeInfoHTC.Buffer} instance allocated with {@link MemoryUtil}.
     *
     * <p>The instance must be explicitly freed.</p>
     *
     * @param capacity the buffer capacity
     */
    public static XrFoveationDynamicModeInfoHTC.Buffer malloc(int capacity) {
        // capacity * SIZEOF is an int product passed through __checkMalloc before allocating; if
        // SIZEOF is 24, capacity 10 requests 240 bytes.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Marks every element in the buffer, not just the first, as needing all fields set,
        // matching the single-struct malloc.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrFoveationDynamicModeInfoHTC.Buffer} instance allocated with {@link MemoryUtil}. The instance is initialized with zeros.
     *
     * <p>The instance must be explicitly freed.</p>
     *
     * @param capacity the buffer capacity
     */
    public static XrFoveationDynamicModeInfoHTC.Buffer calloc(int capacity) {
        // Count and element size go separately to nmemCallocChecked, so no int product is formed
        // here, and all elements start zeroed.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrFoveationDynamicModeInfoHTC.Buffer} instance backed by a newly created {@link ByteBuffer} container.
     *
     * @param capacity the buffer capacity
     */
    public static XrFoveationDynamicModeInfoHTC.Buffer create(int capacity) {
        // Backs the buffer with a new container of capacity * SIZEOF bytes. Mark -1 means no mark,
        // position is 0, and limit and capacity both equal capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /** Returns a new {@link XrFoveationDynamicModeInfoHTC.Buffer} instance for the specified memory address and capacity. */
    public static XrFoveationDynamicModeInfoHTC.Buffer create(long address, int capacity) {
        // Views capacity consecutive structs starting at address; nothing is allocated or freed.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrFoveationDynamicModeInfoHTC.Buffer createSafe(long address, int capacity) {
        // Same zero test as the single-struct createSafe, applied to an array start address.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrFoveationDynamicModeInfoHTC} instance allocated on the specified {@link MemoryStack}.
     */
    public static XrFoveationDynamicModeInfoHTC malloc(MemoryStack stack) {
        // Stack memory is taken at ALIGNOF alignment and is not zeroed, so tracking is switched on
        // as in the heap malloc.
        XrFoveationDynamicModeInfoHTC instance = new XrFoveationDynamicModeInfoHTC(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrFoveationDynamicModeInfoHTC} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     */
    public static XrFoveationDynamicModeInfoHTC calloc(MemoryStack stack) {
        // Zeroed stack allocation of one struct, aligned to ALIGNOF; tracking is not switched on.
        return new XrFoveationDynamicModeInfoHTC(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrFoveationDynamicModeInfoHTC.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrFoveationDynamicModeInfoHTC.Buffer malloc(int capacity, MemoryStack stack) {
        // capacity * SIZEOF bytes are taken from the stack at ALIGNOF alignment and left
        // uninitialised, so every element is marked for validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrFoveationDynamicModeInfoHTC.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrFoveationDynamicModeInfoHTC.Buffer calloc(int capacity, MemoryStack stack) {
        // Count and size are passed separately and the memory is zeroed, so every element starts
        // with all members reading 0.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrFoveationDynamicModeInfoHTC.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrFoveationDynamicModeInfoHTC.NEXT); }
    /** Unsafe version of {@link #dynamicFlags}. */
    public static long ndynamicFlags(long struct) { return MemoryUtil.memGetLong(struct + XrFoveationDynamicModeInfoHTC.DYNAMICFLAGS); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrFoveationDynamicModeInfoHTC.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrFoveationDynamicModeInfoHTC.NEXT, value); }
    /** Unsafe version of {@link #dynamicFlags(long) dynamicFlags}. */
    public static void ndynamicFlags(long struct, long value) { MemoryUtil.memPutLong(struct + XrFoveationDynamicModeInfoHTC.DYNAMICFLAGS, value); }

    // -----------------------------------

    /** An array of {@link XrFoveationDynamicModeInfoHTC} structs. */
    public static class Buffer extends StructBuffer<XrFoveationDynamicModeInfoHTC, Buffer> {
        /**
         * Builds element views from bare addresses with no container. A struct fetched from a
         * buffer therefore relies on the buffer or its owner to keep the memory alive.
         */
        private static final Function<Long,XrFoveationDynamicModeInfoHTC> ELEMENT_FACTORY = address ->  XrFoveationDynamicModeInfoHTC.create(address);

        /**
         * Creates a new {@code XrFoveationDynamicModeInfoHTC.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values are independent.
         * The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided by
         * {@link XrFoveationDynamicModeInfoHTC#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // The element count is the container's remaining bytes divided by SIZEOF using integer
            // division, so trailing bytes are dropped: if SIZEOF is 24, 50 remaining bytes give 2
            // elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // No container is held, so the caller owns the memory and must keep it valid for cap
            // elements.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Full constructor, used by create(int) and by create below when the base class
            // derives views with a different mark, position or limit.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // StructBuffer calls this to make derived views; passing container along keeps the
            // backing memory reachable from the new view.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrFoveationDynamicModeInfoHTC> getElementFactory() {
            // Returns the shared factory instead of building a new lambda on each call.
            return ELEMENT_FACTORY;
        }
    }

    /**
     * Views an array of addresses and turns each one into a struct view through create(long), so
     * the pointed-to structs are neither copied nor owned.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrFoveationDynamicModeInfoHTC>{

        public PointerBuffer(PointerBufferView delegated){
            super(delegated, XrFoveationDynamicModeInfoHTC::create);
        }

        /**
         * Returns a new {@link PointerBuffer} instance backed by a newly created {@link PointerBufferView}.
         *
         * @param capacity the number of pointers to allocate
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Returns a new {@link PointerBuffer} instance allocated on the specified {@link MemoryStack}. The instance is initialized with zeros.
         *
         * @param capacity the number of pointers to allocate
         */
        public static PointerBuffer calloc(int capacity, MemoryStack memoryStack) {
            // Every pointer slot is zeroed, so unset entries read as address 0.
            return new PointerBuffer(memoryStack.callocPointer(capacity));
        }

        /**
         * Returns a new {@link PointerBuffer} instance allocated on the specified {@link MemoryStack}.
         *
         * @param capacity the number of pointers to allocate
         */
        public static PointerBuffer malloc(int capacity, MemoryStack memoryStack) {
            // Pointer slots are left uninitialised, so each must be written before it is read as a
            // struct.
            return new PointerBuffer(memoryStack.mallocPointer(capacity));
        }


    }

}
