/*
 * Maps a native colocation-advertisement completion event onto Java accessors: a structure type
 * tag, a next pointer, a 64-bit request id and an XrResult code, each at an offset the static
 * block computes from a list of member sizes. Reads go from the public getters to static n-helpers
 * that load raw memory at address plus offset, then turn the int codes into enums. Writes take the
 * reverse path and also record the field name in a per-instance tracker. checkValidStateForUse
 * consults that tracker once a factory such as malloc has required every field to be written.
 * Buffer and PointerBuffer wrap contiguous arrays of these structs and arrays of pointers to them.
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

public class XrEventDataColocationAdvertisementCompleteMETA extends Struct<XrEventDataColocationAdvertisementCompleteMETA> {
    public static final int SIZEOF;
    public static final int ALIGNOF;
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    public static final int TYPE;
    public static final int NEXT;
    public static final int ADVERTISEMENTREQUESTID;
    public static final int RESULT;
    /**
     * Per-instance record of which of the four fields have been written, keyed by the names
     * registered in the static block. A fresh one comes with every wrapper, so two wrappers over
     * the same address track separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataColocationAdvertisementCompleteMETA", XrEventDataColocationAdvertisementCompleteMETA.FIELD_BIT_MASKS);

    protected XrEventDataColocationAdvertisementCompleteMETA(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets generic base-class code build another wrapper of this concrete type over a given
     * address and container.
     */
    protected XrEventDataColocationAdvertisementCompleteMETA create(long address, ByteBuffer container) {
        return new XrEventDataColocationAdvertisementCompleteMETA(address, container);
    }

    /**
     * Accepts only a header whose tag equals this struct's own type; the returned wrapper aliases
     * the header's memory, so nothing is copied.
     */
    public static XrEventDataColocationAdvertisementCompleteMETA cast(XrEventDataBaseHeader from){
        if(from.type() != XrStructureType.XR_TYPE_EVENT_DATA_COLOCATION_ADVERTISEMENT_COMPLETE_META){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_COLOCATION_ADVERTISEMENT_COMPLETE_META actual: " + from.type());
        }
        return new XrEventDataColocationAdvertisementCompleteMETA(from.address(), from.container());
    }

    public XrEventDataColocationAdvertisementCompleteMETA(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    public int sizeof() {
        return SIZEOF;
    }

    public XrStructureType type() {
        return XrStructureType.fromValue(ntype(this.addressUnsafe()));
    }

    public long next() {
        return nnext(this.addressUnsafe());
    }

    /**
     * Returned exactly as memGetLong reads it, with no enum or range conversion, so all 64 bits of
     * the id are kept.
     */
    public long advertisementRequestId() {
        return nadvertisementRequestId(this.addressUnsafe());
    }

    /**
     * The stored int code is mapped to an XrResult through fromValue on every call, so the getter
     * always reflects the current native bytes.
     */
    public XrResult result() {
        return XrResult.fromValue(nresult(this.addressUnsafe()));
    }

    public XrEventDataColocationAdvertisementCompleteMETA type(XrStructureType value) {
        ntype(this.addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    public XrEventDataColocationAdvertisementCompleteMETA next(long value) {
        nnext(this.addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Stores the id as a raw 8-byte value with no checking, then marks the field as set.
     */
    public XrEventDataColocationAdvertisementCompleteMETA advertisementRequestId(long value) {
        nadvertisementRequestId(this.addressUnsafe(), value);
        setterValidation.setFieldCalled("advertisementRequestId");
        return this;
    }

    /**
     * result.getValue() is evaluated before the write, so a null XrResult throws and the field
     * stays unmarked.
     */
    public XrEventDataColocationAdvertisementCompleteMETA result(XrResult value) {
        nresult(this.addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("result");
        return this;
    }

    public XrEventDataColocationAdvertisementCompleteMETA type$Default() {
        return this.type(XrStructureType.XR_TYPE_EVENT_DATA_COLOCATION_ADVERTISEMENT_COMPLETE_META);
    }

    /**
     * Writes in declaration order through the setters, so all four field names get marked. Passing
     * the tag that type$Default uses keeps the struct acceptable to cast later.
     */
    public XrEventDataColocationAdvertisementCompleteMETA set(XrStructureType type, long next, long advertisementRequestId, XrResult result) {
        this.type(type);
        this.next(next);
        this.advertisementRequestId(advertisementRequestId);
        this.result(result);
        return this;
    }

    /**
     * A raw SIZEOF-byte copy that also brings over src's next pointer and bypasses the setters, so
     * this instance's tracker does not see the fields as set.
     */
    public XrEventDataColocationAdvertisementCompleteMETA set(XrEventDataColocationAdvertisementCompleteMETA src) {
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    /**
     * Each value is read live from memory, so output changes whenever native code rewrites the
     * struct.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("XrEventDataColocationAdvertisementCompleteMETA{");
        sb.append("type=").append(this.type());
        sb.append(", ");
        sb.append("next=").append(this.next());
        sb.append(", ");
        sb.append("advertisementRequestId=").append(this.advertisementRequestId());
        sb.append(", ");
        sb.append("result=").append(this.result());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Delegates to the tracker; its outcome depends on whether a factory or caller switched on the
     * all-fields requirement.
     */
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Turns the all-fields requirement off. This matters when the bytes were filled by set(src) or
     * by native code, since both bypass the tracker.
     */
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Header view over the same memory, the reverse of cast; changes through either view are
     * shared.
     */
    public XrEventDataBaseHeader asParent(){
        return new XrEventDataBaseHeader(this.address(), this.container());
    }

    public static XrEventDataColocationAdvertisementCompleteMETA malloc() {
        // nmemAllocChecked returns uninitialised memory, so every field must be set through a
        // setter before checkValidStateForUse will accept it.
        XrEventDataColocationAdvertisementCompleteMETA instance = new XrEventDataColocationAdvertisementCompleteMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrEventDataColocationAdvertisementCompleteMETA calloc() {
        return new XrEventDataColocationAdvertisementCompleteMETA(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Keeps the BufferUtils ByteBuffer as the container, whereas the malloc and calloc factories
     * attach none.
     */
    public static XrEventDataColocationAdvertisementCompleteMETA create() {
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrEventDataColocationAdvertisementCompleteMETA(MemoryUtil.memAddress(container), container);
    }

    public static XrEventDataColocationAdvertisementCompleteMETA create(long address) {
        return new XrEventDataColocationAdvertisementCompleteMETA(address, null);
    }

    /**
     * A zero address yields null rather than a wrapper over address zero.
     */
    public static XrEventDataColocationAdvertisementCompleteMETA createSafe(long address) {
        return address == 0L ? null : new XrEventDataColocationAdvertisementCompleteMETA(address, null);
    }

    public static XrEventDataColocationAdvertisementCompleteMETA.Buffer malloc(int capacity) {
        // Elements are marked for validation because the allocation is not zeroed; the byte count
        // is the int product capacity * SIZEOF, passed through __checkMalloc first.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static XrEventDataColocationAdvertisementCompleteMETA.Buffer calloc(int capacity) {
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    public static XrEventDataColocationAdvertisementCompleteMETA.Buffer create(int capacity) {
        // The container from __create is kept on the buffer, with position 0, limit and capacity
        // both equal to capacity, and no mark.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    public static XrEventDataColocationAdvertisementCompleteMETA.Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    public static XrEventDataColocationAdvertisementCompleteMETA.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    public static XrEventDataColocationAdvertisementCompleteMETA malloc(MemoryStack stack) {
        // Stack memory aligned to ALIGNOF; like the heap malloc, it enables the all-fields
        // requirement.
        XrEventDataColocationAdvertisementCompleteMETA instance = new XrEventDataColocationAdvertisementCompleteMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrEventDataColocationAdvertisementCompleteMETA calloc(MemoryStack stack) {
        return new XrEventDataColocationAdvertisementCompleteMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static XrEventDataColocationAdvertisementCompleteMETA.Buffer malloc(int capacity, MemoryStack stack) {
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * The zeroing stack variant takes count and size separately and leaves validation off,
     * matching the heap calloc.
     */
    public static XrEventDataColocationAdvertisementCompleteMETA.Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    public static int ntype(long struct) {
        return MemoryUtil.memGetInt(struct + TYPE);
    }

    public static void ntype(long struct, int value) {
        MemoryUtil.memPutInt(struct + TYPE, value);
    }

    public static long nnext(long struct) {
        return MemoryUtil.memGetAddress(struct + NEXT);
    }

    public static void nnext(long struct, long value) {
        MemoryUtil.memPutAddress(struct + NEXT, value);
    }

    /**
     * The id is a full 8-byte read, unlike type and result, which are 4-byte ints.
     */
    public static long nadvertisementRequestId(long struct) {
        return MemoryUtil.memGetLong(struct + ADVERTISEMENTREQUESTID);
    }

    public static void nadvertisementRequestId(long struct, long value) {
        MemoryUtil.memPutLong(struct + ADVERTISEMENTREQUESTID, value);
    }

    /**
     * Returns the raw int code; result() turns it into an XrResult.
     */
    public static int nresult(long struct) {
        return MemoryUtil.memGetInt(struct + RESULT);
    }

    public static void nresult(long struct, int value) {
        MemoryUtil.memPutInt(struct + RESULT, value);
    }

    static {
        // Four member sizes in field order. Under C-style alignment, type is at 0 followed by 4
        // padding bytes, next is at 8, advertisementRequestId at 16 and result at 24. Trailing
        // padding then brings SIZEOF to 32, with an alignment of 8.
        Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(8), Layout.__member(4));
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        ADVERTISEMENTREQUESTID = layout.offsetof(2);
        RESULT = layout.offsetof(3);
        // These names must match the setFieldCalled strings in the setters, because the tracker
        // looks masks up by name.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "advertisementRequestId", "result");
    }

    /**
     * Each stored pointer is wrapped through create(long), which, unlike createSafe, does not turn
     * a zero address into null.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrEventDataColocationAdvertisementCompleteMETA> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrEventDataColocationAdvertisementCompleteMETA::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Stack-allocated pointer slots that start zeroed, so unwritten slots hold address zero.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    public static class Buffer extends StructBuffer<XrEventDataColocationAdvertisementCompleteMETA, Buffer> {
        /**
         * Element wrappers come from create(long), so they have no container and start without the
         * all-fields requirement.
         */
        private static final Function<Long, XrEventDataColocationAdvertisementCompleteMETA> ELEMENT_FACTORY = address -> XrEventDataColocationAdvertisementCompleteMETA.create(address);

        public Buffer(ByteBuffer container) {
            // The element count is the remaining bytes divided by SIZEOF with integer division; if
            // SIZEOF were 32, 100 remaining bytes would give 3 elements, and the last 4 bytes
            // would be ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrEventDataColocationAdvertisementCompleteMETA.SIZEOF, container.remaining() / XrEventDataColocationAdvertisementCompleteMETA.SIZEOF, XrEventDataColocationAdvertisementCompleteMETA.SIZEOF);
        }

        /**
         * Wraps caller-supplied memory with no container, position 0 and limit equal to cap; the
         * address must hold cap * SIZEOF accessible bytes.
         */
        public Buffer(long address, int cap) {
            super(address, null, -1, 0, cap, cap, XrEventDataColocationAdvertisementCompleteMETA.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrEventDataColocationAdvertisementCompleteMETA.SIZEOF);
        }

        protected Buffer self() {
            return this;
        }

        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        protected Function<Long, XrEventDataColocationAdvertisementCompleteMETA> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
