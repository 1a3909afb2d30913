/*
 * Wraps a native memory block holding a hand-tracking struct of three fields (a structure-type
 * int, a next pointer and a 64-bit capture time) and reads or writes each field at a fixed byte
 * offset from the block's address. The static block computes those offsets and the total size
 * once. The static n-prefixed methods do the raw memory access, and the instance getters and
 * fluent setters call them with this struct's address. Each setter records its field name in a
 * per-instance validation object, so an instance from malloc can be checked before use; Buffer and
 * PointerBuffer cover arrays of structs and arrays of pointers to them.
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

public class XrHandTrackingUnextrapolatedPosesMETA extends Struct<XrHandTrackingUnextrapolatedPosesMETA> {
    public static final int SIZEOF;
    public static final int ALIGNOF;
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    public static final int TYPE;
    public static final int NEXT;
    public static final int CAPTURETIME;
    /**
     * Per-instance, keyed by FIELD_BIT_MASKS; create(long) makes a new instance each time, so two
     * views over one address track their set fields separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrHandTrackingUnextrapolatedPosesMETA", FIELD_BIT_MASKS);


    static {
        // Members are listed in the order type, next, captureTime; the offsetof indices below and
        // the names given to createBitFieldMasks depend on that order, so adding or reordering a
        // member means changing all three together.
        Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(8));
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        CAPTURETIME = layout.offsetof(2);
        // These names are the keys later passed to setFieldCalled, so they must match the strings
        // used in the setters exactly.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "captureTime");
    }

    /**
     * Used by create and the static factories, which pass a null container when the memory is
     * native rather than a Java buffer.
     */
    protected XrHandTrackingUnextrapolatedPosesMETA(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrHandTrackingUnextrapolatedPosesMETA create(long address, ByteBuffer container) {
        return new XrHandTrackingUnextrapolatedPosesMETA(address, container);
    }

    public XrHandTrackingUnextrapolatedPosesMETA(ByteBuffer container) {
        // The container goes through __checkContainer with SIZEOF before the struct is placed at
        // the buffer's address.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    public XrStructureType type() {
        // Reads the raw int at TYPE and maps it to the enum on every call; nothing is cached.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    public long next() {
        // Read with the address accessor, matching how nnext writes it, rather than as a fixed
        // 64-bit long.
        return nnext(addressUnsafe());
    }

    public long captureTime() {
        return ncaptureTime(addressUnsafe());
    }

    public XrHandTrackingUnextrapolatedPosesMETA type(XrStructureType value) {
        // A null value throws NullPointerException at getValue before any memory is written or the
        // field recorded.
        ntype(addressUnsafe(), value.getValue());
        // Only the setters mark fields; writing through ntype directly changes memory without
        // updating validation.
        setterValidation.setFieldCalled("type");
        return this;
    }

    public XrHandTrackingUnextrapolatedPosesMETA next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    public XrHandTrackingUnextrapolatedPosesMETA captureTime(long value) {
        ncaptureTime(addressUnsafe(), value);
        setterValidation.setFieldCalled("captureTime");
        return this;
    }

    public XrHandTrackingUnextrapolatedPosesMETA type$Default() {
        // Writes the fixed structure type for this struct and marks type as set, exactly as
        // calling type(value) would.
        return type(XrStructureType.XR_TYPE_HAND_TRACKING_UNEXTRAPOLATED_POSES_META);
    }

    /**
     * Goes through each setter instead of raw writes so that all three fields are recorded for
     * validation in one call.
     */
    public XrHandTrackingUnextrapolatedPosesMETA set(XrStructureType type, long next, long captureTime) {
        type(type);
        next(next);
        captureTime(captureTime);
        return this;
    }

    @Override
    public XrHandTrackingUnextrapolatedPosesMETA set(XrHandTrackingUnextrapolatedPosesMETA src) {
        // Copies all SIZEOF bytes, including src's next pointer value, so both structs then refer
        // to the same next chain.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Each getter reads memory at call time, so the text shows the current bytes rather than
        // values remembered from the setters.
        StringBuilder sb = new StringBuilder("XrHandTrackingUnextrapolatedPosesMETA{");
        sb.append("type=").append(this.type());
        sb.append(", ");
        sb.append("next=").append(this.next());
        sb.append(", ");
        sb.append("captureTime=").append(this.captureTime());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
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

    public static XrHandTrackingUnextrapolatedPosesMETA malloc() {
        // Unlike calloc, this memory is not requested zeroed, so validation is switched on to
        // demand every field be set; no container is kept, so nothing in this class frees the
        // block.
        XrHandTrackingUnextrapolatedPosesMETA struct = new XrHandTrackingUnextrapolatedPosesMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        struct.setterValidation.setNeedsToValidateAllMethodsCalled();
        return struct;
    }

    public static XrHandTrackingUnextrapolatedPosesMETA calloc() {
        // Zero-filled memory leaves validation off, since every field already holds zero.
        return new XrHandTrackingUnextrapolatedPosesMETA(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    public static XrHandTrackingUnextrapolatedPosesMETA create() {
        // The struct lives inside a Java-allocated buffer that is passed on as its container,
        // unlike malloc and calloc which pass null.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrHandTrackingUnextrapolatedPosesMETA(MemoryUtil.memAddress(container), container);
    }

    public static XrHandTrackingUnextrapolatedPosesMETA create(long address) {
        // Wraps an existing address without allocating, checking it or turning on validation; the
        // caller keeps ownership of the memory.
        return new XrHandTrackingUnextrapolatedPosesMETA(address, null);
    }

    public static XrHandTrackingUnextrapolatedPosesMETA createSafe(long address) {
        // Returns null for a zero address instead of wrapping it, which suits reading an optional
        // pointer.
        return address == 0L ? null : new XrHandTrackingUnextrapolatedPosesMETA(address, null);
    }

    public static Buffer malloc(int capacity) {
        // The byte count capacity * SIZEOF goes through __checkMalloc before allocation, and every
        // element is then flagged because the block is not requested zeroed.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity) {
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);

        // No mark (-1), position 0 and limit equal to capacity, so every element is visible from
        // the start.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    public static Buffer create(long address, int capacity) {
        // Wraps cap elements already at address without allocating; elements are assumed to sit
        // SIZEOF bytes apart.
        return new Buffer(address, capacity);
    }

    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    public static XrHandTrackingUnextrapolatedPosesMETA malloc(MemoryStack stack) {
        // Taken from the given stack, aligned to ALIGNOF, and validated like malloc() since the
        // bytes are not requested zeroed.
        XrHandTrackingUnextrapolatedPosesMETA struct = new XrHandTrackingUnextrapolatedPosesMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
        struct.setterValidation.setNeedsToValidateAllMethodsCalled();
        return struct;
    }

    public static XrHandTrackingUnextrapolatedPosesMETA calloc(MemoryStack stack) {
        return new XrHandTrackingUnextrapolatedPosesMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One stack block of capacity * SIZEOF bytes aligned to ALIGNOF, so element i starts at i
        // * SIZEOF; e.g. element 3 begins 3 * SIZEOF bytes in.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * These static accessors take any struct address, so they work on Buffer elements without
     * creating a wrapper, but they never touch validation state.
     */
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
     * captureTime is stored as a plain 64-bit long with no conversion in either direction.
     */
    public static long ncaptureTime(long struct) {
        return MemoryUtil.memGetLong(struct + CAPTURETIME);
    }

    public static void ncaptureTime(long struct, long value) {
        MemoryUtil.memPutLong(struct + CAPTURETIME, value);
    }

    // ------------------------------------------------------------------
    // PointerBuffer — typed array of pointers to XrHandTrackingUnextrapolatedPosesMETA
    // ------------------------------------------------------------------
    public static class PointerBuffer extends TypedPointerBufferView<XrHandTrackingUnextrapolatedPosesMETA> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer read from the array becomes a struct through create(long), so those
            // structs have no container and validation off.
            super(underlyingPointerBuffer, XrHandTrackingUnextrapolatedPosesMETA::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    public static class Buffer extends StructBuffer<XrHandTrackingUnextrapolatedPosesMETA, Buffer> {
        /**
         * Elements are views made by create(long) at addresses inside this buffer's memory, so
         * writes through an element change the buffer itself.
         */
        private static final Function<Long, XrHandTrackingUnextrapolatedPosesMETA> ELEMENT_FACTORY = address -> XrHandTrackingUnextrapolatedPosesMETA.create(address);

        public Buffer(ByteBuffer container) {
            // Capacity is the remaining bytes divided by SIZEOF and rounded down: a container with
            // room for 2.5 structs gives a capacity of 2, and the trailing bytes are ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrHandTrackingUnextrapolatedPosesMETA.SIZEOF, container.remaining() / XrHandTrackingUnextrapolatedPosesMETA.SIZEOF, XrHandTrackingUnextrapolatedPosesMETA.SIZEOF);

        }

        public Buffer(long address, int cap) {
            super(address, null, -1, 0, cap, cap, XrHandTrackingUnextrapolatedPosesMETA.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrHandTrackingUnextrapolatedPosesMETA.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets the base class build new Buffer instances of this exact type from an address,
            // container and index values.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrHandTrackingUnextrapolatedPosesMETA> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
