/*
 * Maps a native struct holding a structure-type tag, an extension pointer, a result count and a
 * pointer to an array of completion results, reading and writing each field directly at a computed
 * offset from a raw address. The static block fixes size, alignment and offsets once. Instance
 * getters and setters delegate to the static n-prefixed accessors that do the actual memory
 * access. Every setter also records its field name in a validation object, and malloc-style
 * allocations, whose memory starts uninitialized, are flagged so that validation expects every
 * field to have been set. Buffer and PointerBuffer give array and pointer-array views over the
 * same layout.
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
 * Instances own no Java-side field data; every accessor goes through the native address passed to
 * the constructor, so the memory must stay valid for as long as the instance is used.
 */
public class XrSpatialAnchorsPublishCompletionDetailsML extends Struct<XrSpatialAnchorsPublishCompletionDetailsML> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Keyed by the field names given in the static block; the setter validation object uses these
     * masks to track which fields have been written.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    /** The struct member offsets. */
    public static final int
            TYPE,
            NEXT,
            RESULTCOUNT,
            RESULTS;

    static {
        // Member sizes follow the native declaration order, 4-byte type, 8-byte pointer, 4-byte
        // count, 8-byte pointer, and Layout inserts any padding; the offsets below must therefore
        // be read from Layout rather than summed by hand.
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
        RESULTCOUNT = layout.offsetof(2);
        RESULTS = layout.offsetof(3);
        // The names here must match the strings passed to setFieldCalled in the setters exactly,
        // or the validation bookkeeping cannot find them.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type", "next", "resultCount", "results");
    }

    /**
     * One validation object per instance, so two views created over the same address track their
     * setter calls independently.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(
            "XrSpatialAnchorsPublishCompletionDetailsML", FIELD_BIT_MASKS);

    protected XrSpatialAnchorsPublishCompletionDetailsML(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Creates a {@code XrSpatialAnchorsPublishCompletionDetailsML} instance at the specified address, optionally backed by the specified {@link ByteBuffer} container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    @Override
    protected XrSpatialAnchorsPublishCompletionDetailsML create(long address, ByteBuffer container) {
        return new XrSpatialAnchorsPublishCompletionDetailsML(address, container);
    }

    /**
     * Creates a {@code XrSpatialAnchorsPublishCompletionDetailsML} instance at the current position of the specified {@link ByteBuffer} container.
     *
     * @param container A ByteBuffer to allocate the struct in
     */
    public XrSpatialAnchorsPublishCompletionDetailsML(ByteBuffer container) {
        // The container is checked to hold at least SIZEOF bytes before the struct is placed at
        // its current position.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** Returns the value of the {@code type} member. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** Returns the value of the {@code next} member. */
    public long next() { return nnext(addressUnsafe()); }
    /** Returns the value of the {@code resultCount} member. */
    public int resultCount() { return nresultCount(addressUnsafe()); }
    /** Returns a {@link XrSpatialAnchorCompletionResultML.Buffer} view of the struct array pointed to by the {@code results} member. */
    public XrSpatialAnchorCompletionResultML.Buffer results() { return nresults(addressUnsafe()); }

    /** Sets the specified value to the {@code type} member. */
    public XrSpatialAnchorsPublishCompletionDetailsML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} member. */
    public XrSpatialAnchorsPublishCompletionDetailsML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code resultCount} member. */
    public XrSpatialAnchorsPublishCompletionDetailsML resultCount(int value) { nresultCount(addressUnsafe(), value); setterValidation.setFieldCalled("resultCount"); return this; }
    /** Sets the address of the specified {@link XrSpatialAnchorCompletionResultML.Buffer} to the {@code results} member. */
    public XrSpatialAnchorsPublishCompletionDetailsML results(XrSpatialAnchorCompletionResultML.Buffer value) { nresults(addressUnsafe(), value); setterValidation.setFieldCalled("results"); setterValidation.setFieldCalled("resultCount"); return this; }

    /** Sets the {@code type} member to its default value. */
    public XrSpatialAnchorsPublishCompletionDetailsML type$Default() {
        // The tag written here is the one native code uses to recognise this struct's kind.
        return type(XrStructureType.XR_TYPE_SPATIAL_ANCHORS_PUBLISH_COMPLETION_DETAILS_ML);
    }
    /** Initializes this struct with the specified values. */
    public XrSpatialAnchorsPublishCompletionDetailsML set(
            XrStructureType type,
            long next,
            int resultCount,
            XrSpatialAnchorCompletionResultML.Buffer results
            ) {
        // The order matters: results(...) runs after resultCount(...) and rewrites the count from
        // results.remaining() (0 when null), so the stored count always follows the buffer that
        // was passed.
        type(type);
        next(next);
        resultCount(resultCount);
        results(results);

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
    public XrSpatialAnchorsPublishCompletionDetailsML set(XrSpatialAnchorsPublishCompletionDetailsML src) {
        // A raw byte copy of SIZEOF bytes, so the next and results pointers are copied as
        // addresses and both structs then refer to the same results array.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialAnchorsPublishCompletionDetailsML{");
        sb.append("type=");
        // type() converts the stored int through XrStructureType.fromValue, so the printed value
        // is the enum form rather than the raw number.
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("resultCount=");
        sb.append(String.valueOf(resultCount()));
        sb.append(", ");
        sb.append("results=");
        // results() builds a fresh Buffer view from the stored pointer and count; String.valueOf
        // prints "null" when the pointer is 0.
        sb.append(String.valueOf(results()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // All three validation hooks delegate unchanged, so the rules for what counts as valid
        // live entirely in StructSetterValidationObject.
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

    /** Returns a new {@code XrSpatialAnchorsPublishCompletionDetailsML} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrSpatialAnchorsPublishCompletionDetailsML malloc() {
        // nmemAllocChecked leaves the bytes uninitialized, which is why the next line requires
        // every setter to be called before use.
        XrSpatialAnchorsPublishCompletionDetailsML __struct = new XrSpatialAnchorsPublishCompletionDetailsML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        __struct.setterValidation.setNeedsToValidateAllMethodsCalled();
        return __struct;
    }

    /** Returns a new {@code XrSpatialAnchorsPublishCompletionDetailsML} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrSpatialAnchorsPublishCompletionDetailsML calloc() {
        // The memory is zero-filled, so the all-fields validation flag is left unset; every field
        // reads as 0 until written.
        return new XrSpatialAnchorsPublishCompletionDetailsML(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrSpatialAnchorsPublishCompletionDetailsML} instance allocated with {@link BufferUtils}. */
    public static XrSpatialAnchorsPublishCompletionDetailsML create() {
        // The struct lives inside the returned container, and the instance keeps a reference to
        // it, so the memory stays reachable as long as the struct does.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialAnchorsPublishCompletionDetailsML(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialAnchorsPublishCompletionDetailsML} instance for the specified memory address. */
    public static XrSpatialAnchorsPublishCompletionDetailsML create(long address) {
        return new XrSpatialAnchorsPublishCompletionDetailsML(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialAnchorsPublishCompletionDetailsML createSafe(long address) {
        // A null pointer from native code maps to a Java null, which lets callers test for absence
        // instead of getting a view over address 0.
        return address == 0L ? null : new XrSpatialAnchorsPublishCompletionDetailsML(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // __checkMalloc validates the byte count before allocation; a capacity of 3 requests 3 *
        // SIZEOF bytes, and markAllAsNeedsValidation then flags every element because that memory
        // is uninitialized.
        Buffer __buffer = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        __buffer.markAllAsNeedsValidation();
        return __buffer;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Zeroed element memory needs no validation flag, matching the single-struct calloc.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created {@link ByteBuffer}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // The arguments are mark -1 (unset), position 0, limit equal to capacity and capacity
        // itself, so the whole buffer is initially available.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // No container is attached, so the memory at address is owned elsewhere and must outlive
        // the buffer.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrSpatialAnchorsPublishCompletionDetailsML} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpatialAnchorsPublishCompletionDetailsML malloc(MemoryStack stack) {
        // Allocation is aligned to ALIGNOF inside the stack; as with the heap malloc, the contents
        // are uninitialized and every setter is required.
        XrSpatialAnchorsPublishCompletionDetailsML __struct = new XrSpatialAnchorsPublishCompletionDetailsML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        __struct.setterValidation.setNeedsToValidateAllMethodsCalled();
        return __struct;
    }

    /**
     * Returns a new {@code XrSpatialAnchorsPublishCompletionDetailsML} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpatialAnchorsPublishCompletionDetailsML calloc(MemoryStack stack) {
        // ncalloc zero-fills one SIZEOF-sized element at ALIGNOF alignment.
        return new XrSpatialAnchorsPublishCompletionDetailsML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One contiguous aligned block of capacity * SIZEOF bytes is taken from the stack, and
        // each element is flagged for full validation.
        Buffer __buffer = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        __buffer.markAllAsNeedsValidation();
        return __buffer;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // The stack zero-fills capacity elements, so no element needs validation flags.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsPublishCompletionDetailsML.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialAnchorsPublishCompletionDetailsML.NEXT); }
    /** Unsafe version of {@link #resultCount}. */
    public static int nresultCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsPublishCompletionDetailsML.RESULTCOUNT); }
    /** Unsafe version of {@link #results() results}. */
    public static XrSpatialAnchorCompletionResultML.Buffer nresults(long struct) { int count = nresultCount(struct); return XrSpatialAnchorCompletionResultML.createSafe(MemoryUtil.memGetAddress(struct + XrSpatialAnchorsPublishCompletionDetailsML.RESULTS), count); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsPublishCompletionDetailsML.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialAnchorsPublishCompletionDetailsML.NEXT, value); }
    /** Unsafe version of {@link #resultCount(int) resultCount}. */
    public static void nresultCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsPublishCompletionDetailsML.RESULTCOUNT, value); }
    /** Sets the specified {@link XrSpatialAnchorCompletionResultML.Buffer} to the {@code results} field of the specified {@code struct}. */
    public static void nresults(long struct, XrSpatialAnchorCompletionResultML.Buffer value) { long address = value == null ? 0L : value.address(); MemoryUtil.memPutAddress(struct + XrSpatialAnchorsPublishCompletionDetailsML.RESULTS, address); nresultCount(struct, value == null ? 0 : value.remaining()); }

    // -----------------------------------

    /** An array of {@link XrSpatialAnchorsPublishCompletionDetailsML} structs. */
    public static class Buffer extends StructBuffer<XrSpatialAnchorsPublishCompletionDetailsML, Buffer> {

        /**
         * Each element is a plain view at its address with no container, so elements hold no
         * reference that keeps the buffer's memory alive.
         */
        private static final Function<Long, XrSpatialAnchorsPublishCompletionDetailsML> ELEMENT_FACTORY = address -> XrSpatialAnchorsPublishCompletionDetailsML.create(address.longValue());

        /**
         * Creates a new {@code XrSpatialAnchorsPublishCompletionDetailsML.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent.
         * The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided by {@link XrSpatialAnchorsPublishCompletionDetailsML#SIZEOF SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the whole-struct count that fits in the remaining bytes: a container
            // with 3 * SIZEOF + 5 bytes remaining gives capacity 3, and the trailing 5 bytes are
            // ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0,
                    container.remaining() / XrSpatialAnchorsPublishCompletionDetailsML.SIZEOF,
                    container.remaining() / XrSpatialAnchorsPublishCompletionDetailsML.SIZEOF,
                    XrSpatialAnchorsPublishCompletionDetailsML.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Position starts at 0 and limit at cap, with no backing container.
            super(address, null, -1, 0, cap, cap, XrSpatialAnchorsPublishCompletionDetailsML.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Full-state constructor used by the factory methods and by create below when new
            // views of the same memory are made.
            super(address, container, mark, pos, lim, cap, XrSpatialAnchorsPublishCompletionDetailsML.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Hook through which the StructBuffer base class obtains new Buffer views carrying a
            // given address, container and position state.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSpatialAnchorsPublishCompletionDetailsML> getElementFactory() {
            // The shared lambda turns each element address into a struct view.
            return ELEMENT_FACTORY;
        }

    }

    /** A buffer of pointers to {@link XrSpatialAnchorsPublishCompletionDetailsML} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialAnchorsPublishCompletionDetailsML> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer is turned into a struct view through create(long), so a zero
            // pointer becomes a view at address 0, not null.
            super(underlyingPointerBuffer, XrSpatialAnchorsPublishCompletionDetailsML::create);
        }

        public static PointerBuffer calloc(int capacity){
            // The stack-free variant obtains its pointer storage from
            // PointerBufferView.createPointerBufferView.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack memoryStack){
            // callocPointer gives zeroed pointer slots, so unwritten entries read as address 0.
            return new PointerBuffer(memoryStack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack memoryStack){
            // mallocPointer leaves the slots uninitialized; every entry must be written before it
            // is read back as a struct.
            return new PointerBuffer(memoryStack.mallocPointer(capacity));
        }
    }


}
