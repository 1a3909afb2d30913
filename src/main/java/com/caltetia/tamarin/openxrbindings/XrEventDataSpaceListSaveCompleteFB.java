/*
 * Wraps a fixed-size block of native memory holding the completion event of a space-list save
 * request, exposing its four fields (structure type, next-chain pointer, request id and result
 * code) as typed getters and chainable setters. Every accessor goes through the static n-prefixed
 * helpers, which add a member offset computed once in the static initializer to a raw address and
 * read or write through MemoryUtil. Instances never hold a Java copy of the data: cast, asParent
 * and the factories only wrap an address, sometimes with a ByteBuffer kept as the container. Each
 * setter records its field in a StructSetterValidationObject that checkValidStateForUse consults,
 * and the malloc-style factories switch full checking on because their memory is not zeroed. The
 * nested Buffer and PointerBuffer types give array and pointer-array views whose elements are
 * built with create(long).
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
 * struct XrEventDataSpaceListSaveCompleteFB {
 *     XrStructureType type;
 *     void const * next;
 *     uint64_t requestId;
 *     XrResult result;
 * }</code></pre>
 */
public class XrEventDataSpaceListSaveCompleteFB extends Struct<XrEventDataSpaceListSaveCompleteFB> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * One mask per field name, built once for the class and handed to every instance's
     * setterValidation.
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
        // Member sizes are listed in declaration order, and the indices 0 to 3 passed to offsetof
        // below depend on that order, so adding or reordering a member means renumbering those
        // calls. If Layout pads each member to its own size as C does, the 4-byte type is followed
        // by 4 bytes of padding, so next starts at 8, requestId at 16 and result at 24.
        Layout layout = Layout.__struct(
            Layout.__member(4), // type
            Layout.__member(8), // next
            Layout.__member(8), // requestId
            Layout.__member(4) // result
        );

        // Under that C-style padding the members end at 28, which rounds up to the 8-byte
        // alignment for a total of 32; SIZEOF sets every allocation, copy and buffer stride in
        // this class.
        SIZEOF = layout.getSize();
        // Used as the alignment for every MemoryStack allocation below.
        ALIGNOF = layout.getAlignment();

        // Offsets are computed once here and reused by every n-prefixed accessor on each read and
        // write.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        REQUESTID = layout.offsetof(2);
        RESULT = layout.offsetof(3);

        // These strings are the same ones the setters pass to setFieldCalled, so a renamed field
        // has to change in both places.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks( "type", "next", "requestId", "result");
    }

    /**
     * Per instance, so two wrappers over the same address keep separate records of which setters
     * were called through each of them.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataSpaceListSaveCompleteFB", FIELD_BIT_MASKS );

    /**
     * Wraps an existing address without allocating or copying; the factories below pass a null
     * container for native allocations and raw addresses.
     */
    protected XrEventDataSpaceListSaveCompleteFB(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the generic Struct base build new wrappers of this concrete type from an address and a
     * container.
     */
    @Override
    protected XrEventDataSpaceListSaveCompleteFB create(long address, ByteBuffer container) {
        return new XrEventDataSpaceListSaveCompleteFB(address, container);
    }

    /**
     * Views the specified {@link XrEventDataBaseHeader} as a {@code XrEventDataSpaceListSaveCompleteFB}.
     *
     * @throws IllegalArgumentException if the header's type is not {@code XR_TYPE_EVENT_DATA_SPACE_LIST_SAVE_COMPLETE_FB}
     */
    public static XrEventDataSpaceListSaveCompleteFB cast(XrEventDataBaseHeader from) {
        // The header's stored structure type is checked before the memory is reinterpreted, so a
        // header belonging to another event is rejected instead of having its bytes read as
        // requestId and result.
        if (from.type() != XrStructureType.XR_TYPE_EVENT_DATA_SPACE_LIST_SAVE_COMPLETE_FB) {
            // The message reads the header's type a second time to report what was actually found.
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_SPACE_LIST_SAVE_COMPLETE_FB actual: " + from.type());
        }
        // The returned view shares the header's address and container, so writes through either
        // are visible in the other, and it starts with a fresh setterValidation in which no fields
        // are recorded.
        return new XrEventDataSpaceListSaveCompleteFB(from.address(), from.container());
    }

    /**
    * Creates a {@code XrEventDataSpaceListSaveCompleteFB} instance at the current position of the specified {@link ByteBuffer} container that shares the same host memory.
    *
    * <p>The created instance holds a strong reference to the container object.</p>
    */
    public XrEventDataSpaceListSaveCompleteFB(ByteBuffer container) {
        // The address comes from the buffer's current position, and __checkContainer receives
        // SIZEOF along with the buffer before it is kept as the container.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Returns the class constant so generic Struct code can size this type without knowing it.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@code XrStructureType} value */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** a {@code NULL} or pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** a {@code XrAsyncRequestIdFB} identifying the request whose completion is reporting. */
    public long requestId() { return nrequestId(addressUnsafe()); }
    /** reports the result from {@code xrSaveSpaceListFB}. */
    public XrResult result() { return XrResult.fromValue(nresult(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrEventDataSpaceListSaveCompleteFB type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrEventDataSpaceListSaveCompleteFB next(long value) { nnext(addressUnsafe(), value);  setterValidation.setFieldCalled("next");return this; }
    /** Sets the specified value to the {@code requestId} field. */
    public XrEventDataSpaceListSaveCompleteFB requestId(long value) { nrequestId(addressUnsafe(), value);  setterValidation.setFieldCalled("requestId");return this; }
    /** Sets the specified value to the {@code result} field. */
    public XrEventDataSpaceListSaveCompleteFB result(XrResult value) { nresult(addressUnsafe(), value.getValue());  setterValidation.setFieldCalled("result");return this; }

    /** Sets the {@code type} field to {@code XR_TYPE_EVENT_DATA_SPACE_LIST_SAVE_COMPLETE_FB}. */
    public XrEventDataSpaceListSaveCompleteFB type$Default() { return type(XrStructureType.XR_TYPE_EVENT_DATA_SPACE_LIST_SAVE_COMPLETE_FB); }

    /** Initializes this struct with the specified values. */
    public XrEventDataSpaceListSaveCompleteFB set(
        XrStructureType type,
        long next,
        long requestId,
        XrResult result
        ) {
        // Goes through the public setters rather than the n-helpers so each field is recorded in
        // setterValidation; a null type or result enum throws NullPointerException on getValue(),
        // after any earlier fields have already been written.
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
    public XrEventDataSpaceListSaveCompleteFB set(XrEventDataSpaceListSaveCompleteFB src) {
        // Copies SIZEOF raw bytes from src's address to this one, carrying the next pointer across
        // as a plain value; setterValidation is not touched, so fields filled this way are not
        // recorded as set.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        // Each field is read through its getter, so type and result print in their enum form and
        // next and requestId as decimal longs.
        StringBuilder sb = new StringBuilder("XrEventDataSpaceListSaveCompleteFB{");
        sb.append("type=").append(type()).append(", ");
        sb.append("next=").append(next()).append(", ");
        sb.append("requestId=").append(requestId()).append(", ");
        sb.append("result=").append(result());
        sb.append('}');

        return sb.toString();
    }

    /**
     * Delegates to this instance's validator, whose record is filled only by the setters.
     */
    @Override
    public void checkValidStateForUse(){
       setterValidation.checkValidStateForUse();
    }

    /**
     * Switches on the all-fields check; the malloc factories reach the validator directly for the
     * same effect.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled(){
       setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Switches that all-fields check off again.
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
        // Builds a header view over the same address and container, the reverse of cast; nothing
        // is copied.
        return new XrEventDataBaseHeader(address(), container());
    }

    // -----------------------------------

    /** Returns a new {@link XrEventDataSpaceListSaveCompleteFB} instance allocated with {@code nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrEventDataSpaceListSaveCompleteFB malloc() {
        // Unlike calloc below, this memory is not requested as zeroed, which is why the next line
        // asks the validator to require every setter before use.
        XrEventDataSpaceListSaveCompleteFB instance = new XrEventDataSpaceListSaveCompleteFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        // The container is null, so nothing on the Java side holds this native block and the
        // caller must free it.
        return instance;
    }

    /** Returns a new {@link XrEventDataSpaceListSaveCompleteFB} instance allocated with {@code nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrEventDataSpaceListSaveCompleteFB calloc() {
        // The block is zeroed, so validation is left off and every field starts at zero.
        return new XrEventDataSpaceListSaveCompleteFB(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@link XrEventDataSpaceListSaveCompleteFB} instance allocated with {@link BufferUtils}. */
    public static XrEventDataSpaceListSaveCompleteFB create() {
        // The memory belongs to a ByteBuffer kept as the container, unlike the malloc and calloc
        // forms above.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrEventDataSpaceListSaveCompleteFB(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@link XrEventDataSpaceListSaveCompleteFB} instance for the specified memory address. */
    public static XrEventDataSpaceListSaveCompleteFB create(long address) {
        // Wraps any address, 0 included; createSafe below is the form that checks for NULL.
        return new XrEventDataSpaceListSaveCompleteFB(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrEventDataSpaceListSaveCompleteFB createSafe(long address) {
        // A NULL address yields null rather than a wrapper that would read address 0.
        return address == 0L ? null : new XrEventDataSpaceListSaveCompleteFB(address, null);
    }

    /**
     * Returns a new {@link XrEventDataSpaceListSaveCompleteFB.Buffer} instance allocated with {@code nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count is the int product capacity * SIZEOF, evaluated before __checkMalloc
        // receives it; with a SIZEOF of 32, a capacity of 10 asks for 320 bytes.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Flags every element for full validation, matching the single-struct malloc.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrEventDataSpaceListSaveCompleteFB.Buffer} instance allocated with {@code nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Count and element size go to nmemCallocChecked separately, and no validation flag is set
        // because the memory is zeroed.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrEventDataSpaceListSaveCompleteFB.Buffer} instance backed by a buffer from {@code MemoryUtil.__create}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // Spans capacity * SIZEOF bytes with mark -1, position 0 and limit and capacity both equal
        // to capacity; the ByteBuffer stays referenced as the container.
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
        // Wraps memory obtained elsewhere; capacity * SIZEOF bytes must be valid starting at
        // address.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Same null-for-NULL rule as the single-struct createSafe.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@link XrEventDataSpaceListSaveCompleteFB} instance allocated on the specified {@link MemoryStack}. */
    public static XrEventDataSpaceListSaveCompleteFB malloc(MemoryStack stack) {
        // Aligned to ALIGNOF on the given stack; as with malloc(), the contents are not zeroed, so
        // full validation is switched on.
        XrEventDataSpaceListSaveCompleteFB instance = new XrEventDataSpaceListSaveCompleteFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new zero-initialized {@link XrEventDataSpaceListSaveCompleteFB} instance allocated on the specified {@link MemoryStack}. */
    public static XrEventDataSpaceListSaveCompleteFB calloc(MemoryStack stack) {
        // ncalloc with a count of 1 and SIZEOF zeroes the struct, so no validation flag is set.
        return new XrEventDataSpaceListSaveCompleteFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One contiguous stack block of capacity * SIZEOF bytes aligned to ALIGNOF, with every
        // element then flagged as in the heap malloc.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new zero-initialized {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack block of capacity elements, so no validation flag is set.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataSpaceListSaveCompleteFB.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrEventDataSpaceListSaveCompleteFB.NEXT); }
    /** Unsafe version of {@link #requestId}. */
    public static long nrequestId(long struct) { return MemoryUtil.memGetLong(struct + XrEventDataSpaceListSaveCompleteFB.REQUESTID); }
    /** Unsafe version of {@link #result}. */
    public static int nresult(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataSpaceListSaveCompleteFB.RESULT); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataSpaceListSaveCompleteFB.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrEventDataSpaceListSaveCompleteFB.NEXT, value); }
    /** Unsafe version of {@link #requestId(long) requestId}. */
    public static void nrequestId(long struct, long value) { MemoryUtil.memPutLong(struct + XrEventDataSpaceListSaveCompleteFB.REQUESTID, value); }
    /** Unsafe version of {@link #result(XrResult) result}. */
    public static void nresult(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataSpaceListSaveCompleteFB.RESULT, value); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrEventDataSpaceListSaveCompleteFB} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrEventDataSpaceListSaveCompleteFB> {

        /**
         * Elements come from passing each stored pointer to create(long), which wraps the address
         * with a null container.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrEventDataSpaceListSaveCompleteFB::create);
        }

        /**
         * Capacity counts pointer slots, not structs, and the slots come from
         * PointerBufferView.createPointerBufferView rather than a stack.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Stack-backed pointer slots from callocPointer.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Uses mallocPointer instead of callocPointer, so the slots are not requested as zeroed
         * and should be written before they are read.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    /** An array of {@link XrEventDataSpaceListSaveCompleteFB} structs. */
    public static class Buffer extends StructBuffer<XrEventDataSpaceListSaveCompleteFB, Buffer> {

        /**
         * Held in a static field so every Buffer hands the same function object to StructBuffer
         * through getElementFactory.
         */
        private static final Function<Long, XrEventDataSpaceListSaveCompleteFB> ELEMENT_FACTORY = XrEventDataSpaceListSaveCompleteFB::create;

        /**
         * Creates a new {@code XrEventDataSpaceListSaveCompleteFB.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa; they will have independent position, mark, limit, and capacity; the position, mark, and limit values are unspecified. The specified container will be referenced by the returned buffer.</p>
         * <p>The member functions that do implicit bounds checking, will check if the index is larger or equal to the value returned by {@link Buffer#remaining}.</p>
         *
         * @param container the container that will back the new buffer
         */
        public Buffer(ByteBuffer container) {
            // Limit and capacity are remaining() / SIZEOF with integer division, so trailing bytes
            // too few for a whole struct are ignored; 100 remaining bytes with a SIZEOF of 32 give
            // 3 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrEventDataSpaceListSaveCompleteFB.SIZEOF, container.remaining() / XrEventDataSpaceListSaveCompleteFB.SIZEOF, XrEventDataSpaceListSaveCompleteFB.SIZEOF);
        }

        /**
         * Creates a new {@code XrEventDataSpaceListSaveCompleteFB.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param cap      the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is kept; mark -1, position 0, and limit and capacity both set to cap.
            super(address, null, -1, 0, cap, cap, XrEventDataSpaceListSaveCompleteFB.SIZEOF);
        }

        /**
         * Full form used by create(int) and by the create override below; SIZEOF is always
         * supplied as the element stride.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrEventDataSpaceListSaveCompleteFB.SIZEOF);
        }

        /**
         * Gives StructBuffer the concrete Buffer type for its chained returns.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Lets StructBuffer produce new Buffer instances at a given address with given mark,
         * position, limit and capacity.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Element wrappers come from create(long), so they carry a null container and keep no
         * reference to this buffer's ByteBuffer.
         */
        @Override
        protected Function<Long, XrEventDataSpaceListSaveCompleteFB> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
