/*
 * Maps a native record of four members (a structure-type tag, a chain pointer `next`, and two
 * floats `alpha` and `order`) onto raw memory reached through a long address. The static block
 * computes the byte offsets once. The static `n*` accessors read and write at address plus offset,
 * and the instance getters and setters wrap them. Every setter also reports its field name to a
 * per-instance validation object, which `checkValidStateForUse` later consults. Factories allocate
 * on the native heap, in a garbage-collected ByteBuffer or on a MemoryStack, or wrap an existing
 * address. `Buffer` and `PointerBuffer` expose contiguous arrays of these records and arrays of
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
 * Instances hold no field values of their own; every accessor goes through the address held by the
 * superclass, so two instances wrapping the same address see each other's writes.
 */
public class XrSoundObjectDirectivityCardioidBD extends Struct<XrSoundObjectDirectivityCardioidBD> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Shared by all instances and built once from the four field names; its keys must match the
     * exact strings the setters pass to `setFieldCalled`.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The struct members.
     *
     * <table><tr><td>{@code XrStructureType type}</td><td>{@code const void * XR_MAY_ALIAS next}</td><td>{@code float alpha}</td><td>{@code float order}</td></tr></table>
     */
    public static final int
            TYPE,
            NEXT,
            ALPHA,
            ORDER;

    /**
     * Runs once at class load; the offsets and sizes computed here are used by every accessor and
     * allocation below.
     */
    static
    {
        // The member sizes are listed in declaration order: a 4-byte enum tag, an 8-byte pointer
        // and two 4-byte floats. Reordering them would shift every offset below. With the pointer
        // aligned to 8, this gives type at 0, four padding bytes, next at 8, alpha at 16 and order
        // at 20, for a total of 24.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(4)
        );

        // Used as the byte count for every allocation, copy and buffer stride in this class.
        SIZEOF = layout.getSize();
        // Passed to the MemoryStack allocators so that stack-allocated records start on a boundary
        // the pointer member can use.
        ALIGNOF = layout.getAlignment();

        // The index passed to `offsetof` is the member's position in the layout above, not a byte
        // count.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        ALPHA = layout.offsetof(2);
        ORDER = layout.offsetof(3);

        // The names here must be the same strings the setters record; a misspelt name would leave
        // that field's flag out of the validation masks.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "alpha", "order");
    }

    /**
     * One validation object per instance, so the set-field record belongs to this Java wrapper and
     * not to the memory it points at; two wrappers over one address track their setter calls
     * separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSoundObjectDirectivityCardioidBD", FIELD_BIT_MASKS);

    /**
     * Creates a {@code XrSoundObjectDirectivityCardioidBD} instance at the specified memory address, optionally backed by the specified
     * {@link ByteBuffer} container.
     */
    protected XrSoundObjectDirectivityCardioidBD(long address, ByteBuffer container) {
        // `container` may be null when the memory is not backed by a ByteBuffer, such as native
        // heap, stack or wrapped addresses.
        super(address, container);
    }

    /**
     * Lets generic superclass code build a new wrapper of this exact type for a given address.
     */
    @Override
    protected XrSoundObjectDirectivityCardioidBD create(long address, ByteBuffer container)
    {
        return new XrSoundObjectDirectivityCardioidBD(address, container);
    }

    /**
     * Creates a {@code XrSoundObjectDirectivityCardioidBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to
     * the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSoundObjectDirectivityCardioidBD(ByteBuffer container) {
        // `__checkContainer` is given `SIZEOF` so that the buffer can be checked to hold at least
        // one full record from its current position.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Exposes the static size to code that only holds the generic `Struct` type.
     */
    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /** @return the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@code alpha} field. */
    public float alpha() { return nalpha(addressUnsafe()); }
    /** @return the value of the {@code order} field. */
    public float order() { return norder(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSoundObjectDirectivityCardioidBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSoundObjectDirectivityCardioidBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code alpha} field. */
    public XrSoundObjectDirectivityCardioidBD alpha(float value) { nalpha(addressUnsafe(), value); setterValidation.setFieldCalled("alpha"); return this; }
    /** Sets the specified value to the {@code order} field. */
    public XrSoundObjectDirectivityCardioidBD order(float value) { norder(addressUnsafe(), value); setterValidation.setFieldCalled("order"); return this; }

    /** Sets the default value to the {@code type} field. */
    public XrSoundObjectDirectivityCardioidBD type$Default() { return type(XrStructureType.XR_TYPE_SOUND_OBJECT_DIRECTIVITY_CARDIOID_BD); }

    /** Initializes this struct with the specified values. */
    public XrSoundObjectDirectivityCardioidBD set(
            XrStructureType type,
            long next,
            float alpha,
            float order
    ) {
        // Each value goes through its public setter rather than through `n*`, so all four fields
        // are recorded as set and pass validation afterwards.
        type(type);
        next(next);
        alpha(alpha);
        order(order);

        // Returns this instance, so the call can be chained like the single-field setters.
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
    public XrSoundObjectDirectivityCardioidBD set(XrSoundObjectDirectivityCardioidBD src) {
        // This is a raw byte copy of all `SIZEOF` bytes, padding and the `next` pointer value
        // included. It does not go through the setters, so this instance's validation record is
        // not updated by the copy.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Every value shown comes from a live read of the underlying memory. `next` prints as a
        // raw numeric address.
        StringBuilder sb = new StringBuilder("XrSoundObjectDirectivityCardioidBD{");
        sb.append("type=").append(type());
        sb.append(", ").append("next=").append(next());
        sb.append(", ").append("alpha=").append(alpha());
        sb.append(", ").append("order=").append(order());
        sb.append('}');
        // Assumes the address is still valid; calling this on freed memory reads whatever is there
        // now.
        return sb.toString();
    }

    /**
     * Delegates to the validation object, which decides from the recorded setter calls and masks
     * whether the record is ready to be used.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * Turns on the rule that every field must be set before use; `malloc` calls this because its
     * memory starts with unknown contents.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Turns the all-fields rule off, for example when the caller has filled the memory by some
     * other means.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@code XrSoundObjectDirectivityCardioidBD} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be freed explicitly.
     */
    public static XrSoundObjectDirectivityCardioidBD malloc() {
        // Native heap memory that the garbage collector does not reclaim, so the caller must free
        // this address. The contents start undefined.
        XrSoundObjectDirectivityCardioidBD instance = new XrSoundObjectDirectivityCardioidBD(MemoryUtil.nmemAllocChecked(SIZEOF),  null);
        // Because the memory is uninitialised, validation is switched on so that reading or
        // passing the record before all four setters have run can be caught.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSoundObjectDirectivityCardioidBD} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. */
    public static XrSoundObjectDirectivityCardioidBD calloc() {
        // The memory is zero-filled, so validation is not switched on here. The type tag still
        // reads as 0 until `type` or `type$Default` is called.
        return new XrSoundObjectDirectivityCardioidBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrSoundObjectDirectivityCardioidBD} instance allocated with {@link BufferUtils}. */
    public static XrSoundObjectDirectivityCardioidBD create() {
        // The record lives inside a Java-managed buffer, so it is freed with the buffer and needs
        // no explicit free.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        // Passing the container keeps it strongly reachable for as long as this wrapper lives.
        return new XrSoundObjectDirectivityCardioidBD(MemoryUtil.memAddress(container), container);
    }

    /** Like {@link #create()}, but wraps a long value pointing to the struct */
    public static XrSoundObjectDirectivityCardioidBD create(long wrappedStruct) {
        // No allocation happens and no null check is made; the caller owns the memory and must
        // keep it alive while the wrapper is in use.
        return new XrSoundObjectDirectivityCardioidBD(wrappedStruct, null);
    }

    /** Like {@link #create()}, but returns {@code null} if {@code wrappedStruct} is {@code NULL}. */
    public static XrSoundObjectDirectivityCardioidBD createSafe(long wrappedStruct) {
        // An address of 0 yields null rather than a wrapper that would fault on first access.
        return wrappedStruct == 0L ? null : new XrSoundObjectDirectivityCardioidBD(wrappedStruct, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be freed explicitly.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The total byte count is `capacity * SIZEOF`; for example, a capacity of 3 with a 24-byte
        // record requests 72 bytes. As with single `malloc`, this memory must be freed by the
        // caller.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Every element starts with undefined bytes, so each one is marked as needing all its
        // fields set.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Zero-filled and without validation marking, mirroring single `calloc`.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // The backing ByteBuffer owns the memory, so it is reclaimed with the buffer.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark is set. Position starts at 0, and the limit equals the capacity,
        // so the whole buffer is readable at once.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Wraps existing memory of `capacity` records with no allocation, copy or null check.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Returns null for address 0, like the single-record `createSafe`.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrSoundObjectDirectivityCardioidBD} instance allocated on the specified {@link MemoryStack}.
     *
     * <p>The returned structure should only be used temporarily. Consider using {@link #malloc}, which allocates on the global heap instead.</p>
     */
    public static XrSoundObjectDirectivityCardioidBD malloc(MemoryStack stack) {
        // Stack memory is reclaimed when the enclosing stack frame is popped, so the record must
        // not outlive that frame. The contents start undefined.
        XrSoundObjectDirectivityCardioidBD instance = new XrSoundObjectDirectivityCardioidBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        // Same reasoning as heap `malloc`: undefined contents mean every field must be set before
        // use.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSoundObjectDirectivityCardioidBD} instance allocated on the specified {@link MemoryStack} and initializes all its
     * bits to zero.
     *
     * <p>The returned structure should only be used temporarily. Consider using {@link #calloc}, which allocates on the global heap instead.</p>
     */
    public static XrSoundObjectDirectivityCardioidBD calloc(MemoryStack stack) {
        // Aligned and zero-filled on the stack; validation stays off, as with heap `calloc`.
        return new XrSoundObjectDirectivityCardioidBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * <p>The returned structure should only be used temporarily. Consider using {@link #malloc}, which allocates on the global heap instead.</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // A single aligned block of `capacity * SIZEOF` bytes holds the records back to back at a
        // stride of `SIZEOF`.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        // Each element's memory is undefined, so all of them are flagged for validation.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * <p>The returned structure should only be used temporarily. Consider using {@link #calloc}, which allocates on the global heap instead.</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zero-filled records; the type tag of each still needs to be set before use.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSoundObjectDirectivityCardioidBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSoundObjectDirectivityCardioidBD.NEXT); }
    /** Unsafe version of {@link #alpha}. */
    public static float nalpha(long struct) { return MemoryUtil.memGetFloat(struct + XrSoundObjectDirectivityCardioidBD.ALPHA); }
    /** Unsafe version of {@link #order}. */
    public static float norder(long struct) { return MemoryUtil.memGetFloat(struct + XrSoundObjectDirectivityCardioidBD.ORDER); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSoundObjectDirectivityCardioidBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSoundObjectDirectivityCardioidBD.NEXT, value); }
    /** Unsafe version of {@link #alpha(float) alpha}. */
    public static void nalpha(long struct, float value) { MemoryUtil.memPutFloat(struct + XrSoundObjectDirectivityCardioidBD.ALPHA, value); }
    /** Unsafe version of {@link #order(float) order}. */
    public static void norder(long struct, float value) { MemoryUtil.memPutFloat(struct + XrSoundObjectDirectivityCardioidBD.ORDER, value); }

    // -----------------------------------

    /** An array of {@link XrSoundObjectDirectivityCardioidBD} structs. */
    public static class Buffer extends StructBuffer<XrSoundObjectDirectivityCardioidBD, Buffer> {

        /**
         * Cached so that each element access reuses one function that wraps an element's address
         * via `create(long)`.
         */
        private static final Function<Long, XrSoundObjectDirectivityCardioidBD> ELEMENT_FACTORY = XrSoundObjectDirectivityCardioidBD::create;

        /**
         * Creates a new {@code XrSoundObjectDirectivityCardioidBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes will be written back to the container.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the number of whole records that fit in the remaining bytes. For
            // example, 60 remaining bytes with a 24-byte record gives floorDiv 2, and the last 12
            // bytes are not addressable as an element.
            super(MemoryUtil.memAddress(container), container, -1, 0, Math.floorDiv(container.remaining(), XrSoundObjectDirectivityCardioidBD.SIZEOF), Math.floorDiv(container.remaining(), XrSoundObjectDirectivityCardioidBD.SIZEOF), XrSoundObjectDirectivityCardioidBD.SIZEOF);
        }

        /**
         * Wraps raw memory with no container, so the caller owns its lifetime.
         */
        public Buffer(long address, int cap) {
            // Position 0 and limit equal to capacity, with the record size as the stride between
            // elements.
            super(address, null, -1, 0, cap, cap, XrSoundObjectDirectivityCardioidBD.SIZEOF);
        }

        /**
         * Package-private full-state constructor, used when slicing or duplicating keeps mark,
         * position and limit.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSoundObjectDirectivityCardioidBD.SIZEOF);
        }

        /**
         * Gives the generic superclass a correctly typed reference for chained calls.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Called by the superclass when it needs a new buffer view over the same or an offset
         * address.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * The superclass uses this factory to turn an element's address into a record wrapper.
         */
        @Override
        protected Function<Long, XrSoundObjectDirectivityCardioidBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /** An array of pointers to {@link XrSoundObjectDirectivityCardioidBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSoundObjectDirectivityCardioidBD> {

        /**
         * Creates a new {@link XrSoundObjectDirectivityCardioidBD.PointerBuffer} instance wrapping the specified {@link PointerBufferView}.
         *
         * @param underlyingPointerBuffer the underlying {@link PointerBufferView} instance
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer is turned into a record wrapper through `create(long)`, which
            // performs no null check on the pointer.
            super(underlyingPointerBuffer, XrSoundObjectDirectivityCardioidBD::create);
        }

        /**
         * Returns a new {@link XrSoundObjectDirectivityCardioidBD.PointerBuffer} instance allocated with {@link PointerBufferView#createPointerBufferView}.
         *
         * @param capacity the buffer capacity
         */
        public static PointerBuffer calloc(int capacity) {
            // Despite the name, the allocation is delegated to
            // `PointerBufferView.createPointerBufferView`.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /** Like {@link #calloc(int capacity) calloc}, but uses {@link MemoryStack#callocPointer}. */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // The pointer slots live on the stack and are zero-filled, so unset entries read as 0.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /** Like {@link #calloc(int capacity) calloc}, but uses {@link MemoryStack#mallocPointer}. */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Stack pointer slots with undefined contents; each slot must be written before it is
            // read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

}
