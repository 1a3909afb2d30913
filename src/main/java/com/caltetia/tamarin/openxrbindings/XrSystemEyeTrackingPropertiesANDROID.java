/*
 * Wraps a native struct of a type tag, a next pointer and a 32-bit int in a Java view over
 * off-heap memory. Offsets are computed once in the static block from a Layout. The getters and
 * chained setters forward to static n-prefixed methods that read or write at address plus offset.
 * Every instance setter also marks its field in a StructSetterValidationObject, which the malloc
 * factories put into a mode requiring all fields to be set, since that memory starts
 * uninitialized. Buffer and PointerBuffer extend this to contiguous arrays of structs and to
 * arrays of pointers to them.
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
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrSystemEyeTrackingPropertiesANDROID {
 *     XrStructureType {@link #type};
 *     void * {@link #next};
 *     int32_t {@link #supportsEyeTracking};
 * }</code></pre>
 */
public class XrSystemEyeTrackingPropertiesANDROID extends Struct<XrSystemEyeTrackingPropertiesANDROID> {

    /**
     * The struct size in bytes
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes
     */
    public static final int ALIGNOF;

    /**
     * Built once in the static block; it assigns each field name its own mask, which every
     * instance's validation object uses to track set fields.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            SUPPORTSEYETRACKING;

    static {
        // Declaration order matters: the offsetof indices below refer to these entries by
        // position, so type is 0, next is 1 and the int flag is 2.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // Both values come from the layout, so padding before the 8-byte pointer member is already
        // counted rather than assumed.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SUPPORTSEYETRACKING = layout.offsetof(2);

        // These strings must stay identical to those used in setFieldCalled, since masks are
        // looked up by name.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "supportsEyeTracking");
    }

    /**
     * One validation record per Java object; a second view created over the same memory starts
     * with its own empty record.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSystemEyeTrackingPropertiesANDROID", FIELD_BIT_MASKS);

    /**
     * Creates a {@code XrSystemEyeTrackingPropertiesANDROID} instance at the specified memory address.
     *
     * <p>If a container is given, the created instance holds a strong reference to it.</p>
     */
    protected XrSystemEyeTrackingPropertiesANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSystemEyeTrackingPropertiesANDROID create(long address, ByteBuffer container) {
        return new XrSystemEyeTrackingPropertiesANDROID(address, container);
    }

    /**
     * Creates a {@code XrSystemEyeTrackingPropertiesANDROID} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     */
    public XrSystemEyeTrackingPropertiesANDROID(ByteBuffer container) {
        // Uses the container's current position as the struct address, checks that at least SIZEOF
        // bytes are available, and holds the container so the memory stays reachable.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /**
     * Returns the value of the {@code type} field.
     */
    public XrStructureType type() {
        // The stored int passes through XrStructureType.fromValue; what comes back for an
        // unrecognised tag is decided by that method.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    /**
     * Returns the value of the {@code next} field.
     */
    public long next() {
        return nnext(addressUnsafe());
    }

    /**
     * Returns the value of the {@code supportsEyeTracking} field.
     */
    public int supportsEyeTracking() {
        return nsupportsEyeTracking(addressUnsafe());
    }

    /**
     * Sets the specified value to the {@code type} field.
     */
    public XrSystemEyeTrackingPropertiesANDROID type(XrStructureType value) {
        // getValue() is called first, so a null argument throws NullPointerException and leaves
        // both memory and the validation record untouched.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    /**
     * Sets the specified value to the {@code next} field.
     */
    public XrSystemEyeTrackingPropertiesANDROID next(long value) {
        // Writes the raw address unchanged, including 0, with no check that it refers to valid
        // memory.
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Sets the specified value to the {@code supportsEyeTracking} field.
     */
    public XrSystemEyeTrackingPropertiesANDROID supportsEyeTracking(int value) {
        // Any int is written as given; no range check limits it to 0 or 1.
        nsupportsEyeTracking(addressUnsafe(), value);
        setterValidation.setFieldCalled("supportsEyeTracking");
        return this;
    }

    /**
     * Sets the {@code type} field to the structure type matching this struct.
     */
    public XrSystemEyeTrackingPropertiesANDROID type$Default() {
        // Routing through type(XrStructureType) means the default tag is recorded for validation
        // like any other type call.
        return type(XrStructureType.XR_TYPE_SYSTEM_EYE_TRACKING_PROPERTIES_ANDROID);
    }

    /**
     * Initializes this struct with the specified values.
     */
    public XrSystemEyeTrackingPropertiesANDROID set(
            XrStructureType type,
            long next,
            int supportsEyeTracking
    ) {
        // Each setter records its own field, so after this call all three are marked; the order is
        // irrelevant because the fields occupy separate bytes.
        type(type);
        next(next);
        supportsEyeTracking(supportsEyeTracking);

        return this;
    }

    @Override
    public XrSystemEyeTrackingPropertiesANDROID set(XrSystemEyeTrackingPropertiesANDROID src) {
        // A raw copy of SIZEOF bytes: the next pointer is copied as-is, and this instance's
        // validation record is not updated by the copy.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSystemEyeTrackingPropertiesANDROID{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("supportsEyeTracking=");
        sb.append(String.valueOf(supportsEyeTracking()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // The outcome depends on whether all-fields mode was turned on and which setters have been
        // called since.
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

    /**
     * Returns a new uninitialized {@code XrSystemEyeTrackingPropertiesANDROID} instance allocated with {@code nmemAllocChecked}; all its fields must be set before use.
     */
    public static XrSystemEyeTrackingPropertiesANDROID malloc() {
        // Memory from nmemAllocChecked is not initialized, so all setters are required before use;
        // with no container, nothing in this class releases the allocation.
        XrSystemEyeTrackingPropertiesANDROID instance = new XrSystemEyeTrackingPropertiesANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSystemEyeTrackingPropertiesANDROID} instance allocated with {@code nmemCallocChecked}.
     */
    public static XrSystemEyeTrackingPropertiesANDROID calloc() {
        // Zeroed memory gives every field a defined value of 0, so validation is not switched on.
        return new XrSystemEyeTrackingPropertiesANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSystemEyeTrackingPropertiesANDROID} instance allocated with {@link BufferUtils}.
     */
    public static XrSystemEyeTrackingPropertiesANDROID create() {
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        // Keeping the container referenced prevents the ByteBuffer from becoming unreachable while
        // the struct still points into it.
        return new XrSystemEyeTrackingPropertiesANDROID(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSystemEyeTrackingPropertiesANDROID} instance for the specified memory address.
     */
    public static XrSystemEyeTrackingPropertiesANDROID create(long address) {
        return new XrSystemEyeTrackingPropertiesANDROID(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSystemEyeTrackingPropertiesANDROID createSafe(long address) {
        // An address of 0 yields null instead of a view; other addresses are wrapped unchecked.
        return address == 0L ? null : new XrSystemEyeTrackingPropertiesANDROID(address, null);
    }

    /**
     * Returns a new uninitialized {@link Buffer} instance allocated with {@code nmemAllocChecked}; all fields of its elements must be set before use.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes after __checkMalloc; with a capacity of 4, that is
        // four structs back to back, each then marked as requiring all setters.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@code nmemCallocChecked}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Zeroed allocation with separate count and size, so elements are not marked for
        // validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // No mark (-1), position 0 and limit set to capacity, so the buffer covers the entire new
        // container.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new uninitialized {@code XrSystemEyeTrackingPropertiesANDROID} instance allocated on the specified {@link MemoryStack}.
     */
    public static XrSystemEyeTrackingPropertiesANDROID malloc(MemoryStack stack) {
        // Allocation from the stack honours ALIGNOF but is not zeroed, hence the same validation
        // mode as malloc().
        XrSystemEyeTrackingPropertiesANDROID instance = new XrSystemEyeTrackingPropertiesANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSystemEyeTrackingPropertiesANDROID} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
     */
    public static XrSystemEyeTrackingPropertiesANDROID calloc(MemoryStack stack) {
        // Aligned, zeroed stack memory; validation is left off.
        return new XrSystemEyeTrackingPropertiesANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new uninitialized {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // A single block sized capacity * SIZEOF holds the elements at SIZEOF strides; all are
        // marked for validation since the memory is not zeroed.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /**
     * Unsafe version of {@link #type}.
     */
    public static int ntype(long struct) {
        // Reads at struct plus TYPE; the address is not checked here, so 0 or a stale address is
        // not detected by this method.
        return MemoryUtil.memGetInt(struct + XrSystemEyeTrackingPropertiesANDROID.TYPE);
    }

    /**
     * Unsafe version of {@link #next}.
     */
    public static long nnext(long struct) {
        // Reads a pointer-sized value, matching the 8-byte next member.
        return MemoryUtil.memGetAddress(struct + XrSystemEyeTrackingPropertiesANDROID.NEXT);
    }

    /**
     * Unsafe version of {@link #supportsEyeTracking}.
     */
    public static int nsupportsEyeTracking(long struct) {
        return MemoryUtil.memGetInt(struct + XrSystemEyeTrackingPropertiesANDROID.SUPPORTSEYETRACKING);
    }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     */
    public static void ntype(long struct, int value) {
        // These static writers change memory only; they do not record anything for
        // checkValidStateForUse.
        MemoryUtil.memPutInt(struct + XrSystemEyeTrackingPropertiesANDROID.TYPE, value);
    }

    /**
     * Unsafe version of {@link #next(long) next}.
     */
    public static void nnext(long struct, long value) {
        MemoryUtil.memPutAddress(struct + XrSystemEyeTrackingPropertiesANDROID.NEXT, value);
    }

    /**
     * Unsafe version of {@link #supportsEyeTracking(int) supportsEyeTracking}.
     */
    public static void nsupportsEyeTracking(long struct, int value) {
        MemoryUtil.memPutInt(struct + XrSystemEyeTrackingPropertiesANDROID.SUPPORTSEYETRACKING, value);
    }

    // -----------------------------------

    /**
     * An array of {@link XrSystemEyeTrackingPropertiesANDROID} structs.
     */
    public static class Buffer extends StructBuffer<XrSystemEyeTrackingPropertiesANDROID, Buffer> {

        /**
         * Elements are wrapped without a container, so a struct obtained from the buffer holds no
         * reference to its backing ByteBuffer.
         */
        private static final Function<Long, XrSystemEyeTrackingPropertiesANDROID> ELEMENT_FACTORY = (address) -> XrSystemEyeTrackingPropertiesANDROID.create(address);

        /**
         * Creates a new {@code Buffer} instance backed by the specified container, starting at its current position.
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Element count is remaining bytes divided by SIZEOF, rounded down; with remaining
            // equal to 3 * SIZEOF + 1, the buffer has 3 elements and the extra byte is unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSystemEyeTrackingPropertiesANDROID.SIZEOF, container.remaining() / XrSystemEyeTrackingPropertiesANDROID.SIZEOF, XrSystemEyeTrackingPropertiesANDROID.SIZEOF);
        }

        /**
         * Creates a new {@code Buffer} instance that will manage {@code capacity} structs, allocated at the specified memory address.
         */
        public Buffer(long address, int cap) {
            // Holds no container, so keeping cap * SIZEOF bytes valid at address is the caller's
            // responsibility.
            super(address, null, -1, 0, cap, cap, XrSystemEyeTrackingPropertiesANDROID.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSystemEyeTrackingPropertiesANDROID.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // The StructBuffer base calls this to make new views of the same type, forwarding the
            // container so it remains referenced.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSystemEyeTrackingPropertiesANDROID> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    public static class PointerBuffer extends TypedPointerBufferView<XrSystemEyeTrackingPropertiesANDROID> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Pointer slots become struct views via create(long), which wraps any stored address,
            // including 0.
            super(underlyingPointerBuffer, XrSystemEyeTrackingPropertiesANDROID::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Both stack variants take their slots from the supplied MemoryStack; calloc and
            // malloc differ only in which stack method provides them.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }
}
