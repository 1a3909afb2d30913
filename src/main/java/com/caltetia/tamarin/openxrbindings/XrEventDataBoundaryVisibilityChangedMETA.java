/*
 * Gives Java code typed read and write access to one native event struct holding a structure type
 * tag, a next pointer and a boundary visibility enum, each at an offset fixed once by the static
 * layout block. Getters and setters go through the static n-prefixed helpers, which read or write
 * raw memory at the struct address plus a field offset. Setters also record each field in a
 * per-instance tracker, so checkValidStateForUse can require that every field was written. The
 * malloc-based factories switch that requirement on because their memory starts uninitialised. The
 * nested Buffer and PointerBuffer types expose arrays of these structs and arrays of pointers to
 * them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrBoundaryVisibilityMETA;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrEventDataBoundaryVisibilityChangedMETA extends Struct<XrEventDataBoundaryVisibilityChangedMETA> {
    public static final int SIZEOF;
    public static final int ALIGNOF;
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    public static final int TYPE;
    public static final int NEXT;
    public static final int BOUNDARYVISIBILITY;
    /**
     * Tracks which of the three fields have been set on this instance, using the name-to-mask map
     * from the static block. Each wrapper, including views made by cast or create(address), gets
     * its own fresh tracker, so set-flags are never shared between two wrappers of the same
     * memory.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataBoundaryVisibilityChangedMETA", XrEventDataBoundaryVisibilityChangedMETA.FIELD_BIT_MASKS);

    /**
     * Wraps existing memory without allocating; a null container means no Java ByteBuffer is
     * attached to the address.
     */
    protected XrEventDataBoundaryVisibilityChangedMETA(long address, ByteBuffer container) {
        super(address, container);
    }

    protected XrEventDataBoundaryVisibilityChangedMETA create(long address, ByteBuffer container) {
        return new XrEventDataBoundaryVisibilityChangedMETA(address, container);
    }

    /**
     * Checks the header's type tag before reinterpreting it. The result uses the same address and
     * container as the header, so writes through either wrapper are seen by both.
     */
    public static XrEventDataBoundaryVisibilityChangedMETA cast(XrEventDataBaseHeader from){
        if(from.type() != XrStructureType.XR_TYPE_EVENT_DATA_BOUNDARY_VISIBILITY_CHANGED_META){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_BOUNDARY_VISIBILITY_CHANGED_META actual: " + from.type());
        }
        return new XrEventDataBoundaryVisibilityChangedMETA(from.address(), from.container());
    }

    public XrEventDataBoundaryVisibilityChangedMETA(ByteBuffer container) {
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

    public XrBoundaryVisibilityMETA boundaryVisibility() {
        return XrBoundaryVisibilityMETA.fromValue(nboundaryVisibility(this.addressUnsafe()));
    }

    /**
     * Each setter evaluates value.getValue() before writing, so a null enum throws before anything
     * is written or marked; only after the raw write is the field recorded as set.
     */
    public XrEventDataBoundaryVisibilityChangedMETA type(XrStructureType value) {
        ntype(this.addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    public XrEventDataBoundaryVisibilityChangedMETA next(long value) {
        nnext(this.addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    public XrEventDataBoundaryVisibilityChangedMETA boundaryVisibility(XrBoundaryVisibilityMETA value) {
        nboundaryVisibility(this.addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("boundaryVisibility");
        return this;
    }

    /**
     * Writes the tag that cast checks for, and counts as setting the type field.
     */
    public XrEventDataBoundaryVisibilityChangedMETA type$Default() {
        return this.type(XrStructureType.XR_TYPE_EVENT_DATA_BOUNDARY_VISIBILITY_CHANGED_META);
    }

    /**
     * Goes through the individual setters rather than raw writes, so all three fields end up
     * marked as set in the tracker.
     */
    public XrEventDataBoundaryVisibilityChangedMETA set(XrStructureType type, long next, XrBoundaryVisibilityMETA boundaryVisibility) {
        this.type(type);
        this.next(next);
        this.boundaryVisibility(boundaryVisibility);
        return this;
    }

    /**
     * Copies SIZEOF raw bytes from src, including its next pointer, without calling the setters,
     * so this instance's set-field tracking is left as it was.
     */
    public XrEventDataBoundaryVisibilityChangedMETA set(XrEventDataBoundaryVisibilityChangedMETA src) {
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    /**
     * Reads every field from native memory at call time, so the text reflects the current bytes
     * rather than any cached state.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("XrEventDataBoundaryVisibilityChangedMETA{");
        sb.append("type=").append(this.type());
        sb.append(", ");
        sb.append("next=").append(this.next());
        sb.append(", ");
        sb.append("boundaryVisibility=").append(this.boundaryVisibility());
        sb.append('}');
        return sb.toString();
    }

    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a header view over the same address and container, the reverse of cast; no bytes are
     * copied.
     */
    public XrEventDataBaseHeader asParent(){
        return new XrEventDataBaseHeader(this.address(), this.container());
    }

    public static XrEventDataBoundaryVisibilityChangedMETA malloc() {
        // Memory from nmemAllocChecked is not zeroed, so validation is switched on to require
        // every field to be set before use. The calloc below skips this because its bytes start at
        // zero.
        XrEventDataBoundaryVisibilityChangedMETA instance = new XrEventDataBoundaryVisibilityChangedMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrEventDataBoundaryVisibilityChangedMETA calloc() {
        return new XrEventDataBoundaryVisibilityChangedMETA(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    public static XrEventDataBoundaryVisibilityChangedMETA create() {
        // Backs the struct with a ByteBuffer from BufferUtils and keeps it as the container,
        // unlike malloc and calloc, which pass null.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrEventDataBoundaryVisibilityChangedMETA(MemoryUtil.memAddress(container), container);
    }

    public static XrEventDataBoundaryVisibilityChangedMETA create(long address) {
        return new XrEventDataBoundaryVisibilityChangedMETA(address, null);
    }

    public static XrEventDataBoundaryVisibilityChangedMETA createSafe(long address) {
        // Maps a zero address to null instead of wrapping it.
        return address == 0L ? null : new XrEventDataBoundaryVisibilityChangedMETA(address, null);
    }

    public static XrEventDataBoundaryVisibilityChangedMETA.Buffer malloc(int capacity) {
        // The int product capacity * SIZEOF goes through __checkMalloc before allocation, and
        // every element is marked as needing validation because the memory is not zeroed.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static XrEventDataBoundaryVisibilityChangedMETA.Buffer calloc(int capacity) {
        // Passes the count and element size separately to the zeroing allocator, so no int
        // multiplication happens here and no element is marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    public static XrEventDataBoundaryVisibilityChangedMETA.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Position starts at 0 and limit equals capacity, so every element is usable; a mark of -1
        // means no mark is set, following the NIO buffer convention.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    public static XrEventDataBoundaryVisibilityChangedMETA.Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    public static XrEventDataBoundaryVisibilityChangedMETA.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    public static XrEventDataBoundaryVisibilityChangedMETA malloc(MemoryStack stack) {
        // Mirrors the heap malloc: validation is enabled here, but not in the ncalloc variant
        // below.
        XrEventDataBoundaryVisibilityChangedMETA instance = new XrEventDataBoundaryVisibilityChangedMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrEventDataBoundaryVisibilityChangedMETA calloc(MemoryStack stack) {
        return new XrEventDataBoundaryVisibilityChangedMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static XrEventDataBoundaryVisibilityChangedMETA.Buffer malloc(int capacity, MemoryStack stack) {
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static XrEventDataBoundaryVisibilityChangedMETA.Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * The n-prefixed helpers take a raw struct address and do no null or bounds check, so the
     * address must point at SIZEOF accessible bytes; offsets come from the static block.
     */
    public static int ntype(long struct) {
        return MemoryUtil.memGetInt(struct + TYPE);
    }

    public static void ntype(long struct, int value) {
        MemoryUtil.memPutInt(struct + TYPE, value);
    }

    public static long nnext(long struct) {
        // The next field uses the address-sized accessors rather than memGetLong, matching how the
        // layout treats it as a pointer slot.
        return MemoryUtil.memGetAddress(struct + NEXT);
    }

    public static void nnext(long struct, long value) {
        MemoryUtil.memPutAddress(struct + NEXT, value);
    }

    public static int nboundaryVisibility(long struct) {
        return MemoryUtil.memGetInt(struct + BOUNDARYVISIBILITY);
    }

    public static void nboundaryVisibility(long struct, int value) {
        MemoryUtil.memPutInt(struct + BOUNDARYVISIBILITY, value);
    }

    static {
        // Member sizes are listed in field order, and Layout derives the offsets, total size and
        // alignment from them. If each member is aligned to its own size as in C, type sits at 0,
        // next is padded out to 8, boundaryVisibility sits at 16, and the size rounds up to 24.
        Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(4));
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        BOUNDARYVISIBILITY = layout.offsetof(2);
        // The tracker's map is keyed by these names, so they must match the strings passed to
        // setFieldCalled in the setters.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "boundaryVisibility");
    }

    /**
     * Views an array of pointers and turns each stored address into a struct wrapper through
     * create(long). Those wrappers have no container and no validation enabled.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrEventDataBoundaryVisibilityChangedMETA> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrEventDataBoundaryVisibilityChangedMETA::create);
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

    public static class Buffer extends StructBuffer<XrEventDataBoundaryVisibilityChangedMETA, Buffer> {
        /**
         * StructBuffer uses this to wrap the element at a given address. Elements come from
         * create(long), so they carry no container, and this factory does not switch on their
         * validation.
         */
        private static final Function<Long, XrEventDataBoundaryVisibilityChangedMETA> ELEMENT_FACTORY = address -> XrEventDataBoundaryVisibilityChangedMETA.create(address);

        public Buffer(ByteBuffer container) {
            // Capacity is the remaining byte count divided by SIZEOF using integer division, so a
            // trailing partial struct is ignored. For example, if SIZEOF were 24, 50 remaining
            // bytes would give 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrEventDataBoundaryVisibilityChangedMETA.SIZEOF, container.remaining() / XrEventDataBoundaryVisibilityChangedMETA.SIZEOF, XrEventDataBoundaryVisibilityChangedMETA.SIZEOF);
        }

        public Buffer(long address, int cap) {
            super(address, null, -1, 0, cap, cap, XrEventDataBoundaryVisibilityChangedMETA.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrEventDataBoundaryVisibilityChangedMETA.SIZEOF);
        }

        protected Buffer self() {
            return this;
        }

        /**
         * Lets the generic base class construct new buffers of this concrete type from an address,
         * container and NIO-style indices.
         */
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        protected Function<Long, XrEventDataBoundaryVisibilityChangedMETA> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
