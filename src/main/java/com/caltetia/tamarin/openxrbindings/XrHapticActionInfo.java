/*
 * Wraps a native memory block for a haptic-action info struct of four fields: a structure-type
 * int, a next pointer, an action handle and a 64-bit subaction path, each at an offset fixed once
 * by the static block. Static n-prefixed methods read and write the raw memory; instance getters
 * and fluent setters apply them at this struct's address, and setters log each field name so that
 * malloc-allocated instances can later be checked through checkValidStateForUse. Factories pick
 * native heap, stack or Java-buffer memory, and Buffer and PointerBuffer provide contiguous arrays
 * of these structs and arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrAction;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrHapticActionInfo extends Struct<XrHapticActionInfo> {
    public static final int SIZEOF;
    public static final int ALIGNOF;
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    public static final int TYPE;
    public static final int NEXT;
    public static final int ACTION;
    public static final int SUBACTIONPATH;
    /**
     * One validation object per wrapper instance, so separate views over the same address keep
     * separate records of which fields were set.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrHapticActionInfo", FIELD_BIT_MASKS);


    static {
        // Members in the order type, next, action, subactionPath; the offsetof indices 0 to 3
        // below and the bit-mask names rely on this order.
        Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(8), Layout.__member(8));
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        ACTION = layout.offsetof(2);
        SUBACTIONPATH = layout.offsetof(3);
        // Each name here must equal the string a setter passes to setFieldCalled, or that field
        // can never be marked set.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "action", "subactionPath");
    }

    protected XrHapticActionInfo(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrHapticActionInfo create(long address, ByteBuffer container) {
        return new XrHapticActionInfo(address, container);
    }

    public XrHapticActionInfo(ByteBuffer container) {
        // The container is passed with SIZEOF through __checkContainer before its address is used
        // as the struct's address.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    public XrStructureType type() {
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    public long next() {
        return nnext(addressUnsafe());
    }

    public XrAction action() {
        // Wraps the stored 64-bit handle in a new XrAction on every call, so repeated calls return
        // distinct objects around the same handle.
        return new XrAction(naction(addressUnsafe()));
    }

    public long subactionPath() {
        // Returned as the raw long held in memory, with no lookup or conversion.
        return nsubactionPath(addressUnsafe());
    }

    public XrHapticActionInfo type(XrStructureType value) {
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    public XrHapticActionInfo next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    public XrHapticActionInfo action(XrAction value) {
        // Only the raw handle is stored, not the XrAction object; a null value throws
        // NullPointerException before anything is written or recorded.
        naction(addressUnsafe(), value.getRawHandle());
        setterValidation.setFieldCalled("action");
        return this;
    }

    public XrHapticActionInfo subactionPath(long value) {
        nsubactionPath(addressUnsafe(), value);
        setterValidation.setFieldCalled("subactionPath");
        return this;
    }

    public XrHapticActionInfo type$Default() {
        // Writes the fixed structure type for this struct and records type as set.
        return type(XrStructureType.XR_TYPE_HAPTIC_ACTION_INFO);
    }

    /**
     * Calls the four setters in turn so every field is both written and recorded; a null action
     * throws after type and next have already been written.
     */
    public XrHapticActionInfo set(XrStructureType type, long next, XrAction action, long subactionPath) {
        type(type);
        next(next);
        action(action);
        subactionPath(subactionPath);
        return this;
    }

    @Override
    public XrHapticActionInfo set(XrHapticActionInfo src) {
        // A raw byte copy of SIZEOF bytes, so the copy shares src's next pointer and action handle
        // values.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrHapticActionInfo{");
        sb.append("type=").append(this.type());
        sb.append(", ");
        sb.append("next=").append(this.next());
        sb.append(", ");
        // The action is rendered through XrAction's own toString on a freshly wrapped handle.
        sb.append("action=").append(this.action());
        sb.append(", ");
        sb.append("subactionPath=").append(this.subactionPath());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the validation object, which compares the fields recorded by the setters
        // against FIELD_BIT_MASKS.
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

    public static XrHapticActionInfo malloc() {
        // Heap memory not requested zeroed, so all fields must be set before use; with a null
        // container nothing in this class frees it.
        XrHapticActionInfo struct = new XrHapticActionInfo(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        struct.setterValidation.setNeedsToValidateAllMethodsCalled();
        return struct;
    }

    public static XrHapticActionInfo calloc() {
        // Requests zeroed memory and leaves validation off, since every field already reads as
        // zero.
        return new XrHapticActionInfo(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    public static XrHapticActionInfo create() {
        // Backed by a Java-allocated buffer kept as the container, unlike the native malloc and
        // calloc paths.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrHapticActionInfo(MemoryUtil.memAddress(container), container);
    }

    public static XrHapticActionInfo create(long address) {
        return new XrHapticActionInfo(address, null);
    }

    public static XrHapticActionInfo createSafe(long address) {
        // A zero address yields null rather than a wrapper around address zero.
        return address == 0L ? null : new XrHapticActionInfo(address, null);
    }

    public static Buffer malloc(int capacity) {
        // capacity * SIZEOF is checked by __checkMalloc before allocating, and every element is
        // then flagged for validation.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity) {
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);

        // Starts with no mark, position 0 and limit equal to capacity.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    public static Buffer create(long address, int capacity) {
        // Wraps existing memory as cap elements without allocating or validating.
        return new Buffer(address, capacity);
    }

    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    public static XrHapticActionInfo malloc(MemoryStack stack) {
        // Stack memory aligned to ALIGNOF; validation is on because the bytes are not requested
        // zeroed.
        XrHapticActionInfo struct = new XrHapticActionInfo(stack.nmalloc(ALIGNOF, SIZEOF), null);
        struct.setterValidation.setNeedsToValidateAllMethodsCalled();
        return struct;
    }

    public static XrHapticActionInfo calloc(MemoryStack stack) {
        return new XrHapticActionInfo(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned stack block holding capacity elements SIZEOF bytes apart, with every element
        // flagged for validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack memory, so no elements are flagged.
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
     * The action handle is read as a fixed 64-bit long, while next uses the address accessor.
     */
    public static long naction(long struct) {
        return MemoryUtil.memGetLong(struct + ACTION);
    }

    public static void naction(long struct, long value) {
        MemoryUtil.memPutLong(struct + ACTION, value);
    }

    /**
     * subactionPath is stored and read as a plain 64-bit long.
     */
    public static long nsubactionPath(long struct) {
        return MemoryUtil.memGetLong(struct + SUBACTIONPATH);
    }

    public static void nsubactionPath(long struct, long value) {
        MemoryUtil.memPutLong(struct + SUBACTIONPATH, value);
    }

    // ------------------------------------------------------------------
    // PointerBuffer — typed array of pointers to XrHapticActionInfo
    // ------------------------------------------------------------------
    public static class PointerBuffer extends TypedPointerBufferView<XrHapticActionInfo> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Pointers read from the array become wrappers through create(long), with no container
            // and validation off.
            super(underlyingPointerBuffer, XrHapticActionInfo::create);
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

    public static class Buffer extends StructBuffer<XrHapticActionInfo, Buffer> {
        /**
         * Each element is a view at an address inside this buffer's memory, so changes through an
         * element change the buffer.
         */
        private static final Function<Long, XrHapticActionInfo> ELEMENT_FACTORY = address -> XrHapticActionInfo.create(address);

        public Buffer(ByteBuffer container) {
            // Capacity rounds down: remaining bytes equal to 3.5 structs give a capacity of 3, and
            // the trailing bytes are not used.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrHapticActionInfo.SIZEOF, container.remaining() / XrHapticActionInfo.SIZEOF, XrHapticActionInfo.SIZEOF);

        }

        public Buffer(long address, int cap) {
            super(address, null, -1, 0, cap, cap, XrHapticActionInfo.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrHapticActionInfo.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets the base class produce new Buffer instances of this type over the given memory
            // and indices.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrHapticActionInfo> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
