/*
 * Wraps a native memory block holding a visibility-change event struct and exposes its four fields
 * (type, next pointer, visible, flags) through byte offsets computed once in the static
 * initializer. Instance getters and setters add those offsets to the struct's address and go
 * through the static n-prefixed accessors, which read or write raw memory with no checks. Each
 * setter also records its field name in a per-instance validation object, so checkValidStateForUse
 * can detect fields never set after an uninitialized allocation. Factory methods decide where the
 * memory comes from: heap allocation, a MemoryStack, a managed ByteBuffer or an existing address.
 * The nested Buffer and PointerBuffer classes view contiguous arrays of the struct, or arrays of
 * pointers to it.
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

public class XrEventDataMainSessionVisibilityChangedEXTX extends Struct<XrEventDataMainSessionVisibilityChangedEXTX> {

    /**
     * Byte size of one struct as reported by the layout; every allocation, raw copy and Buffer
     * element stride uses it.
     */
    public static final int SIZEOF;

    /**
     * Alignment of the struct, passed to MemoryStack allocations so stack memory starts on a
     * suitable boundary.
     */
    public static final int ALIGNOF;

    /**
     * Maps each field name to its bit in the validation mask; the setters pass these same strings
     * to setFieldCalled, so the spellings must match exactly.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Byte offset of the type field from the struct's start; like the other offsets, it is fixed
     * once in the static block and never changes.
     */
    public static final int TYPE;

    public static final int NEXT;

    public static final int VISIBLE;

    public static final int FLAGS;

    /**
     * Per-instance tracker of which setters have run; views made by cast or by Buffer element
     * access get their own fresh tracker, not the tracker of the struct they alias.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataMainSessionVisibilityChangedEXTX", FIELD_BIT_MASKS);

    static {
        // Members are declared in memory order with sizes 4, 8, 4 and 8 bytes, and the index
        // passed to offsetof below is the position in this list. If each member is aligned to its
        // own size, padding follows type and visible, giving offsets 0, 8, 16 and 24 and a size of
        // 32.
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
        VISIBLE = layout.offsetof(2);
        FLAGS = layout.offsetof(3);

        // Names are listed in the same order as the layout members above.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type",
                "next",
                "visible",
                "flags");

    }

    /**
     * Wraps an existing address without allocating anything; container is null when no ByteBuffer
     * holds the memory, and otherwise keeps that buffer reachable for as long as the view is.
     */
    protected XrEventDataMainSessionVisibilityChangedEXTX(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrEventDataMainSessionVisibilityChangedEXTX create(long address, ByteBuffer container) {
        return new XrEventDataMainSessionVisibilityChangedEXTX(address, container);
    }

    /**
     * Casts the specified {@link XrEventDataBaseHeader} struct to a {@code XrEventDataMainSessionVisibilityChangedEXTX}.
     *
     * @param from the struct to cast from
     * @return the struct as a {@code XrEventDataMainSessionVisibilityChangedEXTX}
     * @throws IllegalArgumentException if the type of {@code from} is not {@link XrStructureType#XR_TYPE_EVENT_DATA_MAIN_SESSION_VISIBILITY_CHANGED_EXTX}
     */
    public static XrEventDataMainSessionVisibilityChangedEXTX cast(XrEventDataBaseHeader from) {
        // Only the header's type tag is compared; on a match the new view shares the header's
        // address and container, so a write through either one is seen by the other.
        if (from.type() != XrStructureType.XR_TYPE_EVENT_DATA_MAIN_SESSION_VISIBILITY_CHANGED_EXTX) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_MAIN_SESSION_VISIBILITY_CHANGED_EXTX actual: " + from.type());
        }
        return new XrEventDataMainSessionVisibilityChangedEXTX(from.address(), from.container());
    }

    /**
     * Creates a {@code XrEventDataMainSessionVisibilityChangedEXTX} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible in the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrEventDataMainSessionVisibilityChangedEXTX(ByteBuffer container) {
        // The view begins at the container's current position, and __checkContainer is given
        // SIZEOF so the container is tied to one struct's worth of bytes.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Returns the value of the {@code type} field.
     *
     * @return the field value
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /**
     * Returns the value of the {@code next} field.
     *
     * @return the field value
     */
    public long next() { return nnext(addressUnsafe()); }
    /**
     * Returns the value of the {@code visible} field.
     *
     * @return the field value
     */
    public int visible() { return nvisible(addressUnsafe()); }
    /**
     * Returns the value of the {@code flags} field.
     *
     * @return the field value
     */
    public long flags() { return nflags(addressUnsafe()); }

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the value to set &ndash; <b>must</b> be of type {@link XrStructureType#XR_TYPE_EVENT_DATA_MAIN_SESSION_VISIBILITY_CHANGED_EXTX XR_TYPE_EVENT_DATA_MAIN_SESSION_VISIBILITY_CHANGED_EXTX}
     * @return this struct
     */
    public XrEventDataMainSessionVisibilityChangedEXTX type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type");
        // Returning this lets setters be chained, which set(...) and type$Default rely on.
        return this; }
    /**
     * Sets the specified value to the {@code next} field.
     *
     * @param value the value to set
     * @return this struct
     */
    public XrEventDataMainSessionVisibilityChangedEXTX next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next");
        return this; }
    /**
     * Sets the specified value to the {@code visible} field.
     *
     * @param value the value to set
     * @return this struct
     */
    public XrEventDataMainSessionVisibilityChangedEXTX visible(int value) { nvisible(addressUnsafe(), value); setterValidation.setFieldCalled("visible");
        return this; }
    /**
     * Sets the specified value to the {@code flags} field.
     *
     * @param value the value to set
     * @return this struct
     */
    public XrEventDataMainSessionVisibilityChangedEXTX flags(long value) { nflags(addressUnsafe(), value); setterValidation.setFieldCalled("flags");
        return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_EVENT_DATA_MAIN_SESSION_VISIBILITY_CHANGED_EXTX}. */
    public XrEventDataMainSessionVisibilityChangedEXTX type$Default() {
        // Writes the one value the type setter documents as required, and because it goes through
        // that setter, type is recorded as set for validation.
        return type(XrStructureType.XR_TYPE_EVENT_DATA_MAIN_SESSION_VISIBILITY_CHANGED_EXTX);
    }

    /**
     * Initializes this struct with the specified values.
     *
     * @return this struct
     */
    public XrEventDataMainSessionVisibilityChangedEXTX set(
            XrStructureType type,
            long next,
            int visible,
            long flags
    ) {
        // Each value goes through its public setter, so all four fields are recorded as set; the
        // order does not matter because the fields occupy separate bytes.
        type(type);
        next(next);
        visible(visible);
        flags(flags);
        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     * @return this struct
     */
    @Override
    public XrEventDataMainSessionVisibilityChangedEXTX set(XrEventDataMainSessionVisibilityChangedEXTX src) {
        // Copies exactly SIZEOF raw bytes, so a next pointer is copied as an address and is not
        // followed; the setters are not called, so this struct's validation record is left as it
        // was.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Builds the text by calling the getters, so type shows as the enum returned by fromValue
        // while next and flags print as decimal longs.
        StringBuilder sb = new StringBuilder("XrEventDataMainSessionVisibilityChangedEXTX{");
        sb.append("type=").append(type()).append(", ");
        sb.append("next=").append(next()).append(", ");
        sb.append("visible=").append(visible()).append(", ");
        sb.append("flags=").append(flags());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the tracker, which decides from the recorded setter calls whether the
        // struct may be used.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Turns on the requirement that every field's setter be called before the struct counts as
        // valid.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Turns that requirement off again, for example after memory has been filled some other
        // way.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrEventDataMainSessionVisibilityChangedEXTX} instance allocated with {@link MemoryUtil}.
     *
     */
    public static XrEventDataMainSessionVisibilityChangedEXTX malloc() {
        // The allocated memory is uninitialized, so the instance is marked as needing every field
        // set before use; it has no container, and nothing in this class frees it.
        XrEventDataMainSessionVisibilityChangedEXTX instance = new XrEventDataMainSessionVisibilityChangedEXTX(MemoryUtil.nmemAllocChecked(SIZEOF), null);      instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrEventDataMainSessionVisibilityChangedEXTX} instance allocated with {@link MemoryUtil} and initializes all its bits to zero.
     *
     */
    public static XrEventDataMainSessionVisibilityChangedEXTX calloc() {
        // Zero-filled memory is not marked for validation, so any field left unset simply reads as
        // zero.
        return new XrEventDataMainSessionVisibilityChangedEXTX(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrEventDataMainSessionVisibilityChangedEXTX} instance allocated with {@link BufferUtils}.
     *
     */
    public static XrEventDataMainSessionVisibilityChangedEXTX create() {
        // The container is stored in the view, so the backing allocation stays reachable together
        // with the struct.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrEventDataMainSessionVisibilityChangedEXTX(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrEventDataMainSessionVisibilityChangedEXTX} instance for the specified memory address.
     *
     */
    public static XrEventDataMainSessionVisibilityChangedEXTX create(long address) {
        // No allocation and no validation marking; the memory at address belongs to the caller,
        // and an address of 0 is accepted here, unlike createSafe.
        return new XrEventDataMainSessionVisibilityChangedEXTX(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     */
    public static XrEventDataMainSessionVisibilityChangedEXTX createSafe(long address) {
        // A 0 address yields null instead of a view, so callers can map an absent pointer
        // directly.
        return address == 0L ? null : new XrEventDataMainSessionVisibilityChangedEXTX(address, null);
    }

    /**
     * Returns a new {@link XrEventDataMainSessionVisibilityChangedEXTX.Buffer} instance allocated with {@link MemoryUtil}.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataMainSessionVisibilityChangedEXTX.Buffer malloc(int capacity) {
        // __checkMalloc receives the int product capacity * SIZEOF before allocation; for example
        // 3 elements of 32 bytes request 96 bytes. The whole buffer is then marked so each element
        // needs its fields set.
        XrEventDataMainSessionVisibilityChangedEXTX.Buffer buf = new XrEventDataMainSessionVisibilityChangedEXTX.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrEventDataMainSessionVisibilityChangedEXTX.Buffer} instance allocated with {@link MemoryUtil} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataMainSessionVisibilityChangedEXTX.Buffer calloc(int capacity) {
        // Count and element size are passed separately to the zeroing allocator, and the zeroed
        // elements are left unmarked, as in single-struct calloc.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrEventDataMainSessionVisibilityChangedEXTX.Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataMainSessionVisibilityChangedEXTX.Buffer create(int capacity) {
        // The buffer starts with no mark (-1), position 0 and limit equal to capacity, so all
        // elements are visible at once.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrEventDataMainSessionVisibilityChangedEXTX.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrEventDataMainSessionVisibilityChangedEXTX.Buffer create(long address, int capacity) {
        // Wraps caller-owned memory; no allocation, zeroing or validation marking happens.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrEventDataMainSessionVisibilityChangedEXTX.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrEventDataMainSessionVisibilityChangedEXTX} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrEventDataMainSessionVisibilityChangedEXTX malloc(MemoryStack stack) {
        // Stack memory is aligned to ALIGNOF and uninitialized, so, as with the heap malloc, every
        // field must be set before use.
        XrEventDataMainSessionVisibilityChangedEXTX instance = new XrEventDataMainSessionVisibilityChangedEXTX(stack.nmalloc(ALIGNOF, SIZEOF), null);      instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrEventDataMainSessionVisibilityChangedEXTX} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrEventDataMainSessionVisibilityChangedEXTX calloc(MemoryStack stack) {
        // The allocator is given a count of 1 and SIZEOF; the zeroed struct is not marked for
        // validation.
        return new XrEventDataMainSessionVisibilityChangedEXTX(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrEventDataMainSessionVisibilityChangedEXTX.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrEventDataMainSessionVisibilityChangedEXTX.Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned block of capacity * SIZEOF bytes holds all elements back to back, and
        // markAllAsNeedsValidation then flags every element.
        XrEventDataMainSessionVisibilityChangedEXTX.Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrEventDataMainSessionVisibilityChangedEXTX.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrEventDataMainSessionVisibilityChangedEXTX.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack elements are left unmarked, matching the heap calloc(int) behaviour.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    // Single-value access methods.

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataMainSessionVisibilityChangedEXTX.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrEventDataMainSessionVisibilityChangedEXTX.NEXT); }
    /** Unsafe version of {@link #visible}. */
    public static int nvisible(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataMainSessionVisibilityChangedEXTX.VISIBLE); }
    /** Unsafe version of {@link #flags}. */
    public static long nflags(long struct) { return MemoryUtil.memGetLong(struct + XrEventDataMainSessionVisibilityChangedEXTX.FLAGS); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataMainSessionVisibilityChangedEXTX.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrEventDataMainSessionVisibilityChangedEXTX.NEXT, value); }
    /** Unsafe version of {@link #visible(int) visible}. */
    public static void nvisible(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataMainSessionVisibilityChangedEXTX.VISIBLE, value); }
    /** Unsafe version of {@link #flags(long) flags}. */
    public static void nflags(long struct, long value) { MemoryUtil.memPutLong(struct + XrEventDataMainSessionVisibilityChangedEXTX.FLAGS, value); }

    /**
     * Returns a header view over the same address and container, the reverse of cast; no copy is
     * made and no type tag is checked.
     */
    public XrEventDataBaseHeader asParent() {
        return new XrEventDataBaseHeader(address(), container());
    }

    // -----------------------------------

    /** An array of pointers to {@link XrEventDataMainSessionVisibilityChangedEXTX} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrEventDataMainSessionVisibilityChangedEXTX> {

        /**
         * Each stored pointer is turned into a struct view through create(long), so element views
         * carry no container and no validation marking, and a 0 pointer is not filtered out there.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrEventDataMainSessionVisibilityChangedEXTX::create);
        }

        /**
         * Zero-filled pointer array, so every slot starts as a 0 address until written.
         */
        public static PointerBuffer calloc(int capacity) {
            return new XrEventDataMainSessionVisibilityChangedEXTX.PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Same as calloc(int) but the zeroed pointer slots are taken from the given stack.
            return new XrEventDataMainSessionVisibilityChangedEXTX.PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Stack pointer slots are left uninitialized, so each must be written before it is
            // read as a struct.
            return new XrEventDataMainSessionVisibilityChangedEXTX.PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    // -----------------------------------

    /**
     * An array of {@link XrEventDataMainSessionVisibilityChangedEXTX} structs.
     */
    public static class Buffer extends StructBuffer<XrEventDataMainSessionVisibilityChangedEXTX, Buffer> {

        /**
         * Shared by every Buffer; it unboxes the element address and wraps it with create(long),
         * giving element views with no container and no validation marking.
         */
        private static final Function<Long, XrEventDataMainSessionVisibilityChangedEXTX> ELEMENT_FACTORY = address -> XrEventDataMainSessionVisibilityChangedEXTX.create(address.longValue());

        /**
         * Creates a new {@code XrEventDataMainSessionVisibilityChangedEXTX.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible in the buffer and vice versa. The buffer's capacity and mark values
         * will be the same as the container's.</p>
         *
         * @param container the container for the buffer
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit count only whole structs in the container's remaining bytes; with
            // a SIZEOF of 32, 100 remaining bytes give 3 elements and the last 4 bytes are
            // ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrEventDataMainSessionVisibilityChangedEXTX.Buffer} instance for the specified memory address with a capacity
         * and limit of {@code cap} elements.
         *
         */
        public Buffer(long address, int cap) {
            // Caller-owned memory with no container to keep it alive; position starts at 0, there
            // is no mark, and limit equals cap.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Constructor for sub-buffers.
         *
         * @param address   the memory address
         * @param container the parent buffer container
         * @param mark      the mark value
         * @param position  the new buffer position
         * @param limit     the new buffer limit
         * @param capacity  the new buffer capacity
         */
        Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Keeps the parent's container so the shared memory stays reachable from a sub-buffer;
            // SIZEOF is supplied as the element stride.
            super(address, container, mark, position, limit, capacity, SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Lets base-class methods return the concrete Buffer type so calls can be chained.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Called by the base class when it needs a new Buffer view with adjusted mark,
            // position, limit and capacity; the parameters match the sub-buffer constructor.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrEventDataMainSessionVisibilityChangedEXTX> getElementFactory() {
            // Supplies the shared factory that the base class uses to turn an element address into
            // a struct view.
            return ELEMENT_FACTORY;
        }

    }

}
