/*
 * Wraps a block of native memory laid out as an OpenXR structure holding a structure-type int, a
 * next pointer and an int flag, and offers typed getters and chainable setters over raw address
 * arithmetic. Field offsets are computed once from a Layout. The static n* accessors read and
 * write at base address plus offset, and every instance method calls them with its own address.
 * Each setter records its field name in a per-instance StructSetterValidationObject, so that
 * structs from malloc, whose memory is not zeroed, can be checked for having every field set
 * before use. Buffer and PointerBuffer cover arrays of these structs and arrays of pointers to
 * them.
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

public class XrSystemPropertiesBodyTrackingFullBodyMETA extends Struct<XrSystemPropertiesBodyTrackingFullBodyMETA> {
    public static final int SIZEOF;
    public static final int ALIGNOF;
    private final StructSetterValidationObject setterValidation;
    /**
     * One bit per field name, shared by all instances; each instance's setterValidation tracks
     * which of these bits have been set on it.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    public static final int TYPE;
    public static final int NEXT;
    public static final int SUPPORTSFULLBODYTRACKING;

    static {
        // Member sizes in declaration order: a 4-byte type, an 8-byte next pointer and a 4-byte
        // flag. Layout derives each offset and the total size from these, so padding is decided
        // there rather than by fixed numbers in this class.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SUPPORTSFULLBODYTRACKING = layout.offsetof(2);
        // These names must match the strings passed to setFieldCalled in the setters, or
        // validation would track bits that are never set.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "supportsFullBodyTracking");
    }

    /**
     * Used by the static factories and by create; container is null when the memory is not backed
     * by a Java ByteBuffer.
     */
    protected XrSystemPropertiesBodyTrackingFullBodyMETA(long address, ByteBuffer container) {
        super(address, container);
        this.setterValidation = new StructSetterValidationObject("XrSystemPropertiesBodyTrackingFullBodyMETA", FIELD_BIT_MASKS);
    }

    @Override
    protected XrSystemPropertiesBodyTrackingFullBodyMETA create(long address, ByteBuffer container) {
        return new XrSystemPropertiesBodyTrackingFullBodyMETA(address, container);
    }

    public XrSystemPropertiesBodyTrackingFullBodyMETA(ByteBuffer container) {
        // The ByteBuffer's address becomes the struct base, and the buffer is first checked
        // against SIZEOF before being kept as the container.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
        this.setterValidation = new StructSetterValidationObject("XrSystemPropertiesBodyTrackingFullBodyMETA", FIELD_BIT_MASKS);
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    public XrStructureType type() {
        // The stored int is converted through XrStructureType.fromValue, so the result depends on
        // how that enum maps raw values.
        return XrStructureType.fromValue(ntype(this.addressUnsafe()));
    }

    public long next() {
        return nnext(this.addressUnsafe());
    }

    /**
     * Returned as the raw int stored in native memory, not as a Java boolean.
     */
    public int supportsFullBodyTracking() {
        return nsupportsFullBodyTracking(this.addressUnsafe());
    }

    public XrSystemPropertiesBodyTrackingFullBodyMETA type(XrStructureType value) {
        // value.getValue() is dereferenced, so a null value throws NullPointerException before
        // anything is written.
        ntype(this.addressUnsafe(), value.getValue());
        this.setterValidation.setFieldCalled("type");
        return this;
    }

    public XrSystemPropertiesBodyTrackingFullBodyMETA next(long value) {
        nnext(this.addressUnsafe(), value);
        this.setterValidation.setFieldCalled("next");
        return this;
    }

    public XrSystemPropertiesBodyTrackingFullBodyMETA supportsFullBodyTracking(int value) {
        nsupportsFullBodyTracking(this.addressUnsafe(), value);
        this.setterValidation.setFieldCalled("supportsFullBodyTracking");
        return this;
    }

    /**
     * Writes this structure's own type constant and, through type(...), marks "type" as set.
     */
    public XrSystemPropertiesBodyTrackingFullBodyMETA type$Default() {
        return this.type(XrStructureType.XR_TYPE_SYSTEM_PROPERTIES_BODY_TRACKING_FULL_BODY_META);
    }

    /**
     * Goes through each setter rather than writing memory directly, so all three fields are marked
     * as set for validation.
     */
    public XrSystemPropertiesBodyTrackingFullBodyMETA set(XrStructureType type, long next, int supportsFullBodyTracking) {
        this.type(type);
        this.next(next);
        this.supportsFullBodyTracking(supportsFullBodyTracking);
        return this;
    }

    @Override
    public XrSystemPropertiesBodyTrackingFullBodyMETA set(XrSystemPropertiesBodyTrackingFullBodyMETA src) {
        // Copies SIZEOF raw bytes from src. It does not call setFieldCalled, so this struct's
        // validation record is left unchanged.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSystemPropertiesBodyTrackingFullBodyMETA{");
        sb.append("type=");
        sb.append(String.valueOf(this.type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(this.next()));
        sb.append(", ");
        sb.append("supportsFullBodyTracking=");
        sb.append(String.valueOf(this.supportsFullBodyTracking()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        this.setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        this.setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        this.setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    public static XrSystemPropertiesBodyTrackingFullBodyMETA malloc() {
        // nmemAllocChecked memory is not zeroed, so the instance is flagged to require every field
        // to be set before checkValidStateForUse passes.
        XrSystemPropertiesBodyTrackingFullBodyMETA instance = new XrSystemPropertiesBodyTrackingFullBodyMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrSystemPropertiesBodyTrackingFullBodyMETA calloc() {
        // The memory is zeroed, so validation is not turned on and all-zero fields are accepted as
        // they are.
        return new XrSystemPropertiesBodyTrackingFullBodyMETA(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    public static XrSystemPropertiesBodyTrackingFullBodyMETA create() {
        // Backed by a Java ByteBuffer from BufferUtils, which is kept as the container.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSystemPropertiesBodyTrackingFullBodyMETA(MemoryUtil.memAddress(container), container);
    }

    public static XrSystemPropertiesBodyTrackingFullBodyMETA create(long address) {
        // Wraps existing memory as is: no zero check and no validation flag.
        return new XrSystemPropertiesBodyTrackingFullBodyMETA(address, null);
    }

    public static XrSystemPropertiesBodyTrackingFullBodyMETA createSafe(long address) {
        // Returns null for a zero address instead of wrapping it.
        return address == 0L ? null : new XrSystemPropertiesBodyTrackingFullBodyMETA(address, null);
    }

    public static Buffer malloc(int capacity) {
        // The byte count is capacity * SIZEOF, for example three elements need 3 * SIZEOF bytes.
        // Since the memory is uninitialised, every element is marked as needing validation.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity) {
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // A mark of -1 means no mark, position starts at 0, and limit equals capacity.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    public static Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    public static XrSystemPropertiesBodyTrackingFullBodyMETA malloc(MemoryStack stack) {
        // Taken from the stack with ALIGNOF alignment. Like the heap malloc, it is unzeroed and so
        // flagged for validation.
        XrSystemPropertiesBodyTrackingFullBodyMETA instance = new XrSystemPropertiesBodyTrackingFullBodyMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrSystemPropertiesBodyTrackingFullBodyMETA calloc(MemoryStack stack) {
        return new XrSystemPropertiesBodyTrackingFullBodyMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static Buffer malloc(int capacity, MemoryStack stack) {
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * The static accessors take a raw base address and add the field offset, with no bounds or
     * null check; a wrong address reads or writes arbitrary memory.
     */
    public static int ntype(long struct) {
        return MemoryUtil.memGetInt(struct + TYPE);
    }

    public static void ntype(long struct, int value) {
        MemoryUtil.memPutInt(struct + TYPE, value);
    }

    /**
     * Read as a native pointer through memGetAddress, not as a plain long field.
     */
    public static long nnext(long struct) {
        return MemoryUtil.memGetAddress(struct + NEXT);
    }

    public static void nnext(long struct, long value) {
        MemoryUtil.memPutAddress(struct + NEXT, value);
    }

    public static int nsupportsFullBodyTracking(long struct) {
        return MemoryUtil.memGetInt(struct + SUPPORTSFULLBODYTRACKING);
    }

    public static void nsupportsFullBodyTracking(long struct, int value) {
        MemoryUtil.memPutInt(struct + SUPPORTSFULLBODYTRACKING, value);
    }

    /**
     * Holds pointers to structs rather than structs themselves. Each element is wrapped through
     * create(long) when accessed, so a zero pointer yields a wrapper at address 0, not null.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSystemPropertiesBodyTrackingFullBodyMETA> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSystemPropertiesBodyTrackingFullBodyMETA::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // Pointer slots start zeroed.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Pointer slots are left uninitialised and must be filled before being read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    public static class Buffer extends StructBuffer<XrSystemPropertiesBodyTrackingFullBodyMETA, Buffer> {
        /**
         * Turns an element address computed by StructBuffer into a struct view. Views made this
         * way do not enable setter validation.
         */
        private static final Function<Long, XrSystemPropertiesBodyTrackingFullBodyMETA> ELEMENT_FACTORY;

        static {
            ELEMENT_FACTORY = (address)-> XrSystemPropertiesBodyTrackingFullBodyMETA.create(address.longValue());
        }

        public Buffer(ByteBuffer container) {
            // Capacity is the buffer's remaining bytes divided by SIZEOF, truncated, so trailing
            // bytes that cannot hold a whole struct are ignored. For example, if SIZEOF were 24,
            // 50 remaining bytes give 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Wraps existing native memory with position 0 and limit equal to cap. Nothing here
            // checks that cap structs actually fit at that address.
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
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSystemPropertiesBodyTrackingFullBodyMETA> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
