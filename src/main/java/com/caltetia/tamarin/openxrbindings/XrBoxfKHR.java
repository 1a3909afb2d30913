/*
 * Maps a native box struct, a pose followed by a 3D extent, onto a raw memory address so Java code
 * can read and write it in place. A static initializer computes size, alignment and member offsets
 * once from a Layout. Every accessor adds an offset to the instance address and either wraps that
 * spot as a nested view or copies a nested struct's bytes into it. Instances come from heap, stack
 * or buffer-backed allocation, and each carries a StructSetterValidationObject that records which
 * setters ran so checkValidStateForUse can report unset fields. Buffer holds contiguous arrays of
 * the struct, and PointerBuffer holds arrays of pointers to it.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * 
 *
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrBoxfKHR {
 *     XrPosef {@link #center()};
 *     XrExtent3Df {@link #extents()};
 * }</code></pre>
 */
public class XrBoxfKHR extends Struct<XrBoxfKHR> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Keyed by field name, built once in the static block and shared by every instance's
     * validator, so the names given here must match the strings passed to setFieldCalled.
     */
    private static final java.util.Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
            CENTER,
            EXTENTS;

    static {
        // Member order is the native order: index 0 is center and index 1 is extents, and the
        // offsetof calls below use those indices. The nested members take their size and alignment
        // from the nested classes, so reading those statics runs the nested classes' initializers
        // first.
        Layout layout = Layout.__struct(
                Layout.__member(XrPosef.SIZEOF, XrPosef.ALIGNOF),
                Layout.__member(XrExtent3Df.SIZEOF, XrExtent3Df.ALIGNOF)
        );

        // SIZEOF is the stride used by every Buffer and by every allocation below, and the static
        // block sets it before any instance can exist.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are relative to the start of the struct; accessors add them to the instance
        // address, so they must never be used as absolute addresses.
        CENTER = layout.offsetof(0);
        EXTENTS = layout.offsetof(1);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("center", "extents");
    }

    /**
     * Each Java object has its own tracker, so two instances viewing the same address record
     * setter calls separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrBoxfKHR", FIELD_BIT_MASKS);



    /**
     * Creates a {@code XrBoxfKHR} instance at the specified address, optionally backed by the specified {@link ByteBuffer} container.
     */
    protected XrBoxfKHR(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrBoxfKHR create(long address, ByteBuffer container) {
        // Factory override that keeps the concrete type; the container is passed through
        // unchanged, so a buffer-backed instance stays tied to its ByteBuffer.
        return new XrBoxfKHR(address, container);
    }

    /**
     * Creates a {@code XrBoxfKHR} instance at the current position of the specified {@link ByteBuffer} container.
     */
    @SuppressWarnings("resource")
    public XrBoxfKHR(ByteBuffer container) {
        // The address is taken at the container's current position, and the container goes through
        // __checkContainer against SIZEOF before being kept as the backing reference.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** Returns a {@link XrPosef} view of the {@code center} field. */
    public XrPosef center() { return ncenter(addressUnsafe()); }
    /** Returns a {@link XrExtent3Df} view of the {@code extents} field. */
    public XrExtent3Df extents() { return nextents(addressUnsafe()); }

    /** Copies the specified struct data to the {@code center} field. */
    public XrBoxfKHR center(XrPosef value) { ncenter(addressUnsafe(), value); setterValidation.setFieldCalled("center"); return this; }
    /** Copies the specified struct data to the {@code extents} field. */
    public XrBoxfKHR extents(XrExtent3Df value) { nextents(addressUnsafe(), value); setterValidation.setFieldCalled("extents"); return this; }

    /**
     * Initializes this struct with the specified values.
     */
    public XrBoxfKHR set(
            XrPosef center,
            XrExtent3Df extents
    ) {
        // Uses the public setters rather than the raw n-methods so that both fields are marked as
        // set for validation; each one copies the whole nested struct from its argument.
        center(center);
        extents(extents);
        return this;
    }

    /**
     * Copies the specified {@link XrBoxfKHR} to this struct.
     */
    @Override
    public XrBoxfKHR set(XrBoxfKHR src) {
        // Raw copy of all SIZEOF bytes, so the nested pose and extent are copied by value and no
        // views are shared with src.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("XrBoxfKHR{");
        sb.append("center=");
        // center() and extents() return views over this struct's memory, so the text shows the
        // current bytes, including fields that were never set.
        sb.append(String.valueOf(center()));
        sb.append(", ");
        sb.append("extents=");
        sb.append(String.valueOf(extents()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to this instance's tracker; the outcome depends on whether all-fields
        // validation was switched on, which the malloc factories do at creation.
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

    /** Returns a new {@code XrBoxfKHR} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed. */
    public static XrBoxfKHR malloc() {
        // malloc leaves the memory uninitialized, so the instance is flagged to need every setter
        // before use; calloc below zero-fills and skips this flag.
        XrBoxfKHR instance = new XrBoxfKHR(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrBoxfKHR} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed. */
    public static XrBoxfKHR calloc() {
        // Zero-filled memory, so no validation flag is set and both nested structs start as
        // all-zero bytes.
        return new XrBoxfKHR(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrBoxfKHR} instance allocated with {@link BufferUtils}. */
    @SuppressWarnings("resource")
    public static XrBoxfKHR create() {
        // The ByteBuffer is kept as the container, so the memory behind the address stays
        // referenced as long as this struct is.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrBoxfKHR(MemoryUtil.memAddress(container), container);
    }

    /**
     * Create a {@link XrBoxfKHR} instance at the specified memory.
     *
     * @param address the memory address
     *
     */
    public static XrBoxfKHR create(long address) {
        // Wraps an existing address without copying and with no container, so the caller keeps
        // ownership; a zero address is not rejected here, unlike createSafe.
        return new XrBoxfKHR(address, null);
    }

    /**
     * Create a {@link XrBoxfKHR} instance at the specified memory. In comparison with {@link #create(long)}
     *  passed address is checked for null and if it is null then this method return null otherwise return instance with address.
     *
     * @param address the memory address
     *
     */
    public static XrBoxfKHR createSafe(long address) { return address == 0L ? null : new XrBoxfKHR(address, null); }

    /**
     * Returns a new {@link XrBoxfKHR.Buffer} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrBoxfKHR.Buffer malloc(int capacity) {
        // The Buffer holds no container, so the heap block belongs to the caller; every element is
        // marked as needing validation because malloc memory is uninitialized.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrBoxfKHR.Buffer} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrBoxfKHR.Buffer calloc(int capacity) {
        // Count and element size are passed separately, and the elements start zeroed, so none are
        // marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrBoxfKHR.Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    @SuppressWarnings("resource")
    public static XrBoxfKHR.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // A mark of -1 means no mark, and position 0 with limit equal to capacity exposes every
        // element; unlike Buffer(long, int), the container is kept as the owner of the memory.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrBoxfKHR.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrBoxfKHR.Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    /**
     * Create a {@link XrBoxfKHR.Buffer} instance at the specified memory. In comparison with {@link #create(long, int)}
     *  passed address is checked for null and if it is null then this method return null otherwise return instance with address.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrBoxfKHR.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrBoxfKHR} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrBoxfKHR malloc(MemoryStack stack) {
        // Allocation is aligned to ALIGNOF and the memory is owned by the stack, not by this
        // instance; as with heap malloc, the contents are unset, so every field must be set before
        // use.
        XrBoxfKHR instance = new XrBoxfKHR(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrBoxfKHR} instance allocated on the specified {@link MemoryStack} and initializes all its fields to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrBoxfKHR calloc(MemoryStack stack) {
        return new XrBoxfKHR(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrBoxfKHR.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrBoxfKHR.Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned block of capacity times SIZEOF bytes, with elements contiguous at a SIZEOF
        // stride; all are flagged for validation because they are not zeroed.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrBoxfKHR.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its fields to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrBoxfKHR.Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * Unsafe version of {@link #center}.
     *
     * @param struct the struct to query
     */
    public static XrPosef ncenter(long struct) { return XrPosef.create(struct + XrBoxfKHR.CENTER); }
    /**
     * Unsafe version of {@link #extents}.
     *
     * @param struct the struct to query
     */
    public static XrExtent3Df nextents(long struct) { return XrExtent3Df.create(struct + XrBoxfKHR.EXTENTS); }

    /**
     * Unsafe version of {@link #center(XrPosef) center}.
     *
     * @param struct the struct to modify
     */
    public static void ncenter(long struct, XrPosef value) { MemoryUtil.memCopy(value.address(), struct + XrBoxfKHR.CENTER, XrPosef.SIZEOF); }
    /**
     * Unsafe version of {@link #extents(XrExtent3Df) extents}.
     *
     * @param struct the struct to modify
     */
    public static void nextents(long struct, XrExtent3Df value) { MemoryUtil.memCopy(value.address(), struct + XrBoxfKHR.EXTENTS, XrExtent3Df.SIZEOF); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrBoxfKHR} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrBoxfKHR> {
        /**
         * Creates a new {@link XrBoxfKHR.PointerBuffer} instance backed by the specified underlying pointer buffer
         *
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer read from the underlying buffer becomes a view through create(long), so
            // the elements share memory with whatever the pointers address.
            super(underlyingPointerBuffer, XrBoxfKHR::create);
        }

        /**
         * Returns a new {@link XrBoxfKHR.PointerBuffer} instance with the specified capacity.
         *
         * @param capacity the buffer capacity
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }
        /**
         * Returns a new {@link XrBoxfKHR.PointerBuffer} instance allocated on the specified {@link MemoryStack} and initializes all its fields to zero.
         *
         * @param stack    the stack from which to allocate
         * @param capacity the buffer capacity
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new XrBoxfKHR.PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Returns a new {@link XrBoxfKHR.PointerBuffer} instance allocated on the specified {@link MemoryStack}.
         *
         * @param stack    the stack from which to allocate
         * @param capacity the desired capacity
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new XrBoxfKHR.PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /**
     * An array of {@link XrBoxfKHR} structs.
     */
    public static class Buffer extends StructBuffer<XrBoxfKHR, Buffer> {
        /**
         * Element views are made with create(long) and no container, so they neither copy nor own
         * the element memory.
         */
        private static final Function<Long, XrBoxfKHR> ELEMENT_FACTORY = address -> XrBoxfKHR.create(address);

        /**
         * Creates a new {@code XrBoxfKHR.Buffer} instance backed by the specified container.
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the number of whole structs that fit in the remaining bytes: with 100
            // bytes remaining and a 32-byte struct, capacity is 3 and the last 4 bytes go unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@link XrBoxfKHR.Buffer} instance at the specified address with the specified capacity.
         */
        public Buffer(long address, int cap) {
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Keeps the same container reference when the base class needs a Buffer with a
            // different mark, position, limit or capacity.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected java.util.function.Function<Long, XrBoxfKHR> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }

}
