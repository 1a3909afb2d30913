/*
 * Wraps a fixed-size block of native memory holding the completion event of a space query request,
 * with its structure type, next-chain pointer, request id and result code read and written as
 * typed values. All accessors reach memory through the static n-prefixed helpers, which add an
 * offset fixed in the static initializer to a raw address and call MemoryUtil. cast, asParent and
 * the factories wrap existing or newly allocated memory instead of copying it, and keep a
 * ByteBuffer as the container only where one backs the memory. Setters record each written field
 * in a per-instance StructSetterValidationObject that checkValidStateForUse consults, and the
 * malloc-style factories turn full checking on because their memory is not zeroed. Buffer and
 * PointerBuffer provide array and pointer-array views that build their elements with create(long).
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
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
 * struct XrEventDataSpaceQueryCompleteFB {
 *     XrStructureType type;
 *     void const * next;
 *     uint64_t requestId;
 *     XrResult result;
 * }</code></pre>
 */
public class XrEventDataSpaceQueryCompleteFB extends Struct<XrEventDataSpaceQueryCompleteFB> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Field-name masks computed once for the class and given to each instance's setterValidation.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        REQUESTID,
        RESULT
        ;

    static {
        // Sizes follow declaration order, which the offsetof indices 0 to 3 below rely on. With
        // C-style padding of each member to its own size, type occupies bytes 0 to 3, next starts
        // at 8 after 4 bytes of padding, requestId at 16 and result at 24.
        Layout layout = Layout.__struct(
            Layout.__member(4), // type
            Layout.__member(8), // next
            Layout.__member(8), // requestId
            Layout.__member(4) // result
        );

        // With that padding the members end at 28, and rounding up to 8-byte alignment gives 32;
        // this value sets every allocation size, copy length and buffer stride below.
        SIZEOF = layout.getSize();
        // Alignment passed to every MemoryStack allocation in this class.
        ALIGNOF = layout.getAlignment();

        // Computed once at class initialization and reused by every raw accessor.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        REQUESTID = layout.offsetof(2);
        RESULT = layout.offsetof(3);

        // The setters pass these exact strings to setFieldCalled, so any renamed field must be
        // changed in both places.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks( "type", "next", "requestId", "result");
    }

    /**
     * Each wrapper has its own validator, so two instances over the same address track their
     * setter calls independently.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataSpaceQueryCompleteFB", FIELD_BIT_MASKS );

    /**
     * Takes an existing address as is; factories pass null as the container for native allocations
     * and raw addresses.
     */
    protected XrEventDataSpaceQueryCompleteFB(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the generic Struct base create wrappers of this concrete type.
     */
    @Override
    protected XrEventDataSpaceQueryCompleteFB create(long address, ByteBuffer container) {
        return new XrEventDataSpaceQueryCompleteFB(address, container);
    }

    /**
     * Views the specified {@link XrEventDataBaseHeader} as a {@code XrEventDataSpaceQueryCompleteFB}.
     *
     * @throws IllegalArgumentException if the header's type is not {@code XR_TYPE_EVENT_DATA_SPACE_QUERY_COMPLETE_FB}
     */
    public static XrEventDataSpaceQueryCompleteFB cast(XrEventDataBaseHeader from) {
        // Checking the header's type first keeps an unrelated event's memory from being read with
        // this layout.
        if (from.type() != XrStructureType.XR_TYPE_EVENT_DATA_SPACE_QUERY_COMPLETE_FB) {
            // The header's type is read again so the message shows the value actually found.
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_SPACE_QUERY_COMPLETE_FB actual: " + from.type());
        }
        // Shares the header's address and container, so the two views see the same bytes, while
        // this one starts with no fields recorded as set.
        return new XrEventDataSpaceQueryCompleteFB(from.address(), from.container());
    }

    /**
    * Creates a {@code XrEventDataSpaceQueryCompleteFB} instance at the current position of the specified {@link ByteBuffer} container that shares the same host memory.
    *
    * <p>The created instance holds a strong reference to the container object.</p>
    */
    public XrEventDataSpaceQueryCompleteFB(ByteBuffer container) {
        // Uses the buffer's current position as the address, and passes SIZEOF to __checkContainer
        // along with the buffer before keeping it.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Returns the class constant so generic Struct code can size this type.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@code XrStructureType} value */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** a {@code NULL} or pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** a {@code XrAsyncRequestIdFB} identifying the request that has completed. */
    public long requestId() { return nrequestId(addressUnsafe()); }
    /** the result of the query operation. */
    public XrResult result() { return XrResult.fromValue(nresult(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrEventDataSpaceQueryCompleteFB type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrEventDataSpaceQueryCompleteFB next(long value) { nnext(addressUnsafe(), value);  setterValidation.setFieldCalled("next");return this; }
    /** Sets the specified value to the {@code requestId} field. */
    public XrEventDataSpaceQueryCompleteFB requestId(long value) { nrequestId(addressUnsafe(), value);  setterValidation.setFieldCalled("requestId");return this; }
    /** Sets the specified value to the {@code result} field. */
    public XrEventDataSpaceQueryCompleteFB result(XrResult value) { nresult(addressUnsafe(), value.getValue());  setterValidation.setFieldCalled("result");return this; }

    /** Sets the {@code type} field to {@code XR_TYPE_EVENT_DATA_SPACE_QUERY_COMPLETE_FB}. */
    public XrEventDataSpaceQueryCompleteFB type$Default() { return type(XrStructureType.XR_TYPE_EVENT_DATA_SPACE_QUERY_COMPLETE_FB); }

    /** Initializes this struct with the specified values. */
    public XrEventDataSpaceQueryCompleteFB set(
        XrStructureType type,
        long next,
        long requestId,
        XrResult result
        ) {
        // Calling the public setters records all four fields in setterValidation; a null enum
        // argument throws NullPointerException on getValue(), leaving earlier fields already
        // written.
        type(type);
        next(next);
        requestId(requestId);
        result(result);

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
    public XrEventDataSpaceQueryCompleteFB set(XrEventDataSpaceQueryCompleteFB src) {
        // A raw SIZEOF-byte copy from src, with next copied as a plain address; the validator is
        // not updated, so these fields do not count as set.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        // Enum fields print through their getters' enum form, next and requestId as decimal longs.
        StringBuilder sb = new StringBuilder("XrEventDataSpaceQueryCompleteFB{");
        sb.append("type=").append(type()).append(", ");
        sb.append("next=").append(next()).append(", ");
        sb.append("requestId=").append(requestId()).append(", ");
        sb.append("result=").append(result());
        sb.append('}');

        return sb.toString();
    }

    /**
     * Delegates to this instance's validator, which only the setters update.
     */
    @Override
    public void checkValidStateForUse(){
       setterValidation.checkValidStateForUse();
    }

    /**
     * Turns on the requirement that every setter be called; the malloc factories call the
     * validator directly instead.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled(){
       setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Turns that requirement off again.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
       setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a {@link XrEventDataBaseHeader} view of this struct.
     *
     * @return the {@link XrEventDataBaseHeader} view
     */
    public XrEventDataBaseHeader asParent() {
        // Header view over the same memory and container, the reverse of cast; nothing is copied.
        return new XrEventDataBaseHeader(address(), container());
    }

    // -----------------------------------

    /** Returns a new {@link XrEventDataSpaceQueryCompleteFB} instance allocated with {@code nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrEventDataSpaceQueryCompleteFB malloc() {
        // This memory is not requested as zeroed, unlike calloc below, so the next line makes the
        // validator require every setter.
        XrEventDataSpaceQueryCompleteFB instance = new XrEventDataSpaceQueryCompleteFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        // Returned with a null container, so the caller is responsible for freeing the native
        // block.
        return instance;
    }

    /** Returns a new {@link XrEventDataSpaceQueryCompleteFB} instance allocated with {@code nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrEventDataSpaceQueryCompleteFB calloc() {
        // Zeroed memory, so the validator is left off and every field reads as zero.
        return new XrEventDataSpaceQueryCompleteFB(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@link XrEventDataSpaceQueryCompleteFB} instance allocated with {@link BufferUtils}. */
    public static XrEventDataSpaceQueryCompleteFB create() {
        // Backed by a ByteBuffer that the instance keeps as its container.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrEventDataSpaceQueryCompleteFB(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@link XrEventDataSpaceQueryCompleteFB} instance for the specified memory address. */
    public static XrEventDataSpaceQueryCompleteFB create(long address) {
        // No NULL check; use createSafe when address may be 0.
        return new XrEventDataSpaceQueryCompleteFB(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrEventDataSpaceQueryCompleteFB createSafe(long address) {
        // Returns null for a NULL address instead of a wrapper over address 0.
        return address == 0L ? null : new XrEventDataSpaceQueryCompleteFB(address, null);
    }

    /**
     * Returns a new {@link XrEventDataSpaceQueryCompleteFB.Buffer} instance allocated with {@code nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // capacity * SIZEOF is an int product computed before __checkMalloc sees it; with SIZEOF
        // 32, a capacity of 4 requests 128 bytes.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Marks each element for full validation, as the single-struct malloc does.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrEventDataSpaceQueryCompleteFB.Buffer} instance allocated with {@code nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Passes count and element size separately; zeroed memory needs no validation flag.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrEventDataSpaceQueryCompleteFB.Buffer} instance backed by a buffer from {@code MemoryUtil.__create}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // The container spans capacity * SIZEOF bytes and is kept by the buffer, which starts with
        // mark -1, position 0, and limit and capacity at capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Wraps memory allocated elsewhere; capacity * SIZEOF bytes must be valid from address on.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Same NULL-to-null rule as the single-struct createSafe.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@link XrEventDataSpaceQueryCompleteFB} instance allocated on the specified {@link MemoryStack}. */
    public static XrEventDataSpaceQueryCompleteFB malloc(MemoryStack stack) {
        // Stack memory aligned to ALIGNOF and not zeroed, so full validation is switched on.
        XrEventDataSpaceQueryCompleteFB instance = new XrEventDataSpaceQueryCompleteFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new zero-initialized {@link XrEventDataSpaceQueryCompleteFB} instance allocated on the specified {@link MemoryStack}. */
    public static XrEventDataSpaceQueryCompleteFB calloc(MemoryStack stack) {
        // Zeroed single struct on the stack, count 1 and size SIZEOF, with no validation flag.
        return new XrEventDataSpaceQueryCompleteFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One stack block of capacity * SIZEOF bytes aligned to ALIGNOF; every element is then
        // flagged for validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new zero-initialized {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack block, so elements are not flagged.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataSpaceQueryCompleteFB.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrEventDataSpaceQueryCompleteFB.NEXT); }
    /** Unsafe version of {@link #requestId}. */
    public static long nrequestId(long struct) { return MemoryUtil.memGetLong(struct + XrEventDataSpaceQueryCompleteFB.REQUESTID); }
    /** Unsafe version of {@link #result}. */
    public static int nresult(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataSpaceQueryCompleteFB.RESULT); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataSpaceQueryCompleteFB.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrEventDataSpaceQueryCompleteFB.NEXT, value); }
    /** Unsafe version of {@link #requestId(long) requestId}. */
    public static void nrequestId(long struct, long value) { MemoryUtil.memPutLong(struct + XrEventDataSpaceQueryCompleteFB.REQUESTID, value); }
    /** Unsafe version of {@link #result(XrResult) result}. */
    public static void nresult(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataSpaceQueryCompleteFB.RESULT, value); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrEventDataSpaceQueryCompleteFB} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrEventDataSpaceQueryCompleteFB> {

        /**
         * Each stored pointer becomes an element through create(long), giving a wrapper with a
         * null container.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrEventDataSpaceQueryCompleteFB::create);
        }

        /**
         * Capacity is a number of pointer slots, obtained from
         * PointerBufferView.createPointerBufferView.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Pointer slots taken from the stack with callocPointer.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * mallocPointer does not request zeroed slots, so write them before reading.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    /** An array of {@link XrEventDataSpaceQueryCompleteFB} structs. */
    public static class Buffer extends StructBuffer<XrEventDataSpaceQueryCompleteFB, Buffer> {

        /**
         * One shared function object returned by every Buffer's getElementFactory.
         */
        private static final Function<Long, XrEventDataSpaceQueryCompleteFB> ELEMENT_FACTORY = XrEventDataSpaceQueryCompleteFB::create;

        /**
         * Creates a new {@code XrEventDataSpaceQueryCompleteFB.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa; they will have independent position, mark, limit, and capacity; the position, mark, and limit values are unspecified. The specified container will be referenced by the returned buffer.</p>
         * <p>The member functions that do implicit bounds checking, will check if the index is larger or equal to the value returned by {@link Buffer#remaining}.</p>
         *
         * @param container the container that will back the new buffer
         */
        public Buffer(ByteBuffer container) {
            // remaining() / SIZEOF truncates, so bytes left over after the last whole struct are
            // ignored; 70 remaining bytes with SIZEOF 32 give a limit and capacity of 2.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrEventDataSpaceQueryCompleteFB.SIZEOF, container.remaining() / XrEventDataSpaceQueryCompleteFB.SIZEOF, XrEventDataSpaceQueryCompleteFB.SIZEOF);
        }

        /**
         * Creates a new {@code XrEventDataSpaceQueryCompleteFB.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param cap      the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is kept; mark starts at -1, position at 0, limit and capacity at cap.
            super(address, null, -1, 0, cap, cap, XrEventDataSpaceQueryCompleteFB.SIZEOF);
        }

        /**
         * Full constructor used by create(int) and the create override; the stride is always
         * SIZEOF.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrEventDataSpaceQueryCompleteFB.SIZEOF);
        }

        /**
         * Supplies the concrete Buffer type to StructBuffer for chained calls.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Lets StructBuffer make new Buffer instances with the given address, mark, position,
         * limit and capacity.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Elements produced by this factory hold a null container rather than this buffer's
         * ByteBuffer.
         */
        @Override
        protected Function<Long, XrEventDataSpaceQueryCompleteFB> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
