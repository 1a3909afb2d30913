/*
 * Wraps a native XrDevicePcmSampleRateGetInfoFB struct that holds a structure type, a next-chain
 * pointer and a float sample rate, reading and writing them at offsets computed once from a
 * Layout. Instance accessors forward to static n-prefixed methods that take a raw address, so
 * single structs, Buffer elements and PointerBuffer entries share the same memory access code.
 * Setters record their field names in a per-instance StructSetterValidationObject. The
 * malloc-style factories switch that tracker on so checkValidStateForUse can report fields never
 * written into uninitialised memory, while the other factories pick heap, MemoryStack or
 * BufferUtils memory, zeroed or not.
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

public class XrDevicePcmSampleRateGetInfoFB extends Struct<XrDevicePcmSampleRateGetInfoFB> {

    /**
     * The struct size in bytes
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes
     */
    public static final int ALIGNOF;

    /**
     * Gives each field name its own bit, shared by all instances. The strings in each setter's
     * setFieldCalled call must match those given to createBitFieldMasks.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The struct member offsets
     */
    public static final int
            TYPE,
            NEXT,
            SAMPLERATE;

    static {
        // The members are a 4-byte enum, an 8-byte pointer and a 4-byte float. With C's natural
        // alignment they land at 0, 8 and 16, and the 20 bytes round up to 24 for 8-byte
        // alignment, leaving 4 padding bytes after sampleRate.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // SIZEOF includes that trailing padding, so consecutive Buffer elements keep next aligned.
        // ALIGNOF is passed to stack allocations.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The index passed to offsetof is the member's position in the __struct call, so these
        // lines must keep that order.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SAMPLERATE = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "sampleRate");
    }

    /**
     * The tracker belongs to this Java object, not to the native memory: two objects over one
     * address track their setter calls separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrDevicePcmSampleRateGetInfoFB",
            FIELD_BIT_MASKS);


    /**
     * A null container means native memory whose release is up to whoever allocated it.
     */
    protected XrDevicePcmSampleRateGetInfoFB(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrDevicePcmSampleRateGetInfoFB create(long address, ByteBuffer container) {
        // Lets the generic Struct base build views of this concrete type.
        return new XrDevicePcmSampleRateGetInfoFB(address, container);
    }

    /**
     * Creates a {@code XrDevicePcmSampleRateGetInfoFB} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrDevicePcmSampleRateGetInfoFB(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /**
     * @return the value of the {@code type} field.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

    /**
     * @return the value of the {@code next} field.
     */
    public long next() { return nnext(addressUnsafe()); }

    /**
     * @return the value of the {@code sampleRate} field.
     */
    public float sampleRate() {
        // Reads the 4 bytes at SAMPLERATE as a float. After malloc, before any setter runs, the
        // result is whatever bits were there, possibly NaN.
        return nsampleRate(addressUnsafe());
    }


    // -----------------------------------

    /**
     * Sets the specified value to the {@code type} field.
     */
    public XrDevicePcmSampleRateGetInfoFB type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }

    /**
     * Sets the specified value to the {@code next} field.
     */
    public XrDevicePcmSampleRateGetInfoFB next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /**
     * Sets the specified value to the {@code sampleRate} field.
     */
    public XrDevicePcmSampleRateGetInfoFB sampleRate(float value) {
        // Writes the float first, then records the field name.
        nsampleRate(addressUnsafe(), value);
        // The record is what lets checkValidStateForUse accept the struct; writing through
        // nsampleRate alone would leave the field counted as unset.
        setterValidation.setFieldCalled("sampleRate");
        return this;
    }

    /**
     * Sets the {@code type} field to its default value.
     */
    public XrDevicePcmSampleRateGetInfoFB type$Default() { return type(XrStructureType.XR_TYPE_DEVICE_PCM_SAMPLE_RATE_STATE_FB); }

    /**
     * Initializes this struct with the specified values.
     */
    public XrDevicePcmSampleRateGetInfoFB set(
            XrStructureType type,
            long next,
            float sampleRate
    ) {
        // Calls each public setter, so all three fields are recorded as set by this one call.
        type(type);
        next(next);
        sampleRate(sampleRate);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     */
    @Override
    public XrDevicePcmSampleRateGetInfoFB set(XrDevicePcmSampleRateGetInfoFB src) {
        // Copies the raw SIZEOF bytes, so the next pointer is shared rather than duplicated. No
        // setter runs, so this instance's setterValidation is unchanged.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        // Reads all three fields through the getters, so type is shown as an XrStructureType
        // rather than a raw int.
        StringBuilder sb = new StringBuilder("XrDevicePcmSampleRateGetInfoFB{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("sampleRate=").append(sampleRate());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the tracker; with validation on, this reports fields never set through a
        // setter.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Switches the all-fields-set requirement on, as malloc does.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Switches the requirement off, for use when the fields are known to be filled by other
        // means.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@code XrDevicePcmSampleRateGetInfoFB} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * <p>Fields not initialized by OpenXR code will likely crash or throw an {@link IllegalStateException}</p>
     *
     */
    public static XrDevicePcmSampleRateGetInfoFB malloc() {
        // nmemAllocChecked leaves the memory unzeroed, so validation is enabled to catch fields
        // never written through a setter.
        XrDevicePcmSampleRateGetInfoFB instance =  new XrDevicePcmSampleRateGetInfoFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;

    }

    /**
     * Returns a new {@code XrDevicePcmSampleRateGetInfoFB} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * <p>Fields not initialized by OpenXR code, will have sensible defaults such as zeros, but may still have issues</p>
     *
     */
    public static XrDevicePcmSampleRateGetInfoFB calloc() {
        // The block is zeroed, so validation stays off. Until type is set, type reads as 0 and
        // sampleRate as 0.0.
        return new XrDevicePcmSampleRateGetInfoFB(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrDevicePcmSampleRateGetInfoFB} instance allocated with {@link BufferUtils}.
     *
     * <p>The instance does not need to be manually freed, however using {@link XrDevicePcmSampleRateGetInfoFB#free()} when finished with it is recommended</p>
     *
     * <p>Fields not initialized by OpenXR code, will likely cause crashes, zeros or throw {@link IllegalStateException}</p>
     *
     */
    public static XrDevicePcmSampleRateGetInfoFB create() {
        // The garbage-collected container is passed in to keep it reachable, so freeing is
        // optional. Validation stays off.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrDevicePcmSampleRateGetInfoFB(MemoryUtil.memAddress(container), container);
    }

    /**
     * Creates a {@code XrDevicePcmSampleRateGetInfoFB} instance at the specified memory address.
     */
    public static XrDevicePcmSampleRateGetInfoFB create(long address) {
        // Wraps existing memory without allocating or copying; the memory must outlive the view.
        return new XrDevicePcmSampleRateGetInfoFB(address, null);
    }

    /**
     * Like {@link #create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrDevicePcmSampleRateGetInfoFB createSafe(long address) {
        // Returns null for a 0 address instead of a view over address 0.
        return address == 0L ? null : new XrDevicePcmSampleRateGetInfoFB(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * <p>Fields not initialized by OpenXR code will likely crash or throw an {@link IllegalStateException}</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count is capacity times SIZEOF: three 24-byte elements take 72 bytes. Each
        // element is then marked for validation because the memory is not zeroed.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * <p>Fields not initialized by OpenXR code, will have sensible defaults such as zeros, but may still have issues</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Allocates a zeroed heap block of capacity elements, so no validation is requested.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link BufferUtils}.
     *
     * <p>The instance does not need to be manually freed, however using {@link Buffer#free()} when finished with it is recommended</p>
     *
     * <p>Fields not initialized by OpenXR code, will likely cause crashes, zeros or throw {@link IllegalStateException}</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // The Buffer holds the container to keep it reachable. Mark -1 means unset, and limit
        // equals capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrDevicePcmSampleRateGetInfoFB.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Nothing is allocated, and capacity is not checked, so it must not exceed the structs
        // really present at address.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static Buffer createSafe(long address, int capacity) {
        // Returns null for a 0 address rather than a buffer over address 0.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrDevicePcmSampleRateGetInfoFB} instance allocated on the {@link MemoryStack}.
     *
     * <p>Fields not initialized by OpenXR code will likely crash or throw an {@link IllegalStateException}</p>
     *
     */
    public static XrDevicePcmSampleRateGetInfoFB malloc(MemoryStack stack) {
        // Valid only until the enclosing MemoryStack frame is popped. The block is not zeroed, so
        // validation is switched on.
        XrDevicePcmSampleRateGetInfoFB instance = new XrDevicePcmSampleRateGetInfoFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrDevicePcmSampleRateGetInfoFB} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
     *
     * <p>Fields not initialized by OpenXR code, will have sensible defaults such as zeros, but may still have issues</p>
     *
     */
    public static XrDevicePcmSampleRateGetInfoFB calloc(MemoryStack stack) {
        // Allocates one zeroed, ALIGNOF-aligned struct from the stack frame.
        return new XrDevicePcmSampleRateGetInfoFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}.
     *
     * <p>Fields not initialized by OpenXR code will likely crash or throw an {@link IllegalStateException}</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Stack counterpart of malloc(int): the elements hold arbitrary bytes and each one is
        // marked for validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
     *
     * <p>Fields not initialized by OpenXR code, will have sensible defaults such as zeros, but may still have issues</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Allocates a zeroed stack block of capacity structs, released with the frame.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /**
     * Unsafe version of {@link #type}.
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrDevicePcmSampleRateGetInfoFB.TYPE); }

    /**
     * Unsafe version of {@link #next}.
     */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrDevicePcmSampleRateGetInfoFB.NEXT); }

    /**
     * Unsafe version of {@link #sampleRate}.
     */
    public static float nsampleRate(long struct) {
        // Reads without any validation or null check; struct must be the address of a live struct.
        return MemoryUtil.memGetFloat(struct + XrDevicePcmSampleRateGetInfoFB.SAMPLERATE);
    }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrDevicePcmSampleRateGetInfoFB.TYPE, value); }

    /**
     * Unsafe version of {@link #next(long) next}.
     */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrDevicePcmSampleRateGetInfoFB.NEXT, value); }

    /**
     * Unsafe version of {@link #sampleRate(float) sampleRate}.
     */
    public static void nsampleRate(long struct, float value) {
        // Writes without recording the field, so calling this directly does not satisfy
        // checkValidStateForUse.
        MemoryUtil.memPutFloat(struct + XrDevicePcmSampleRateGetInfoFB.SAMPLERATE, value);
    }

    // -----------------------------------

    /**
     * An array of pointers to {@link XrDevicePcmSampleRateGetInfoFB} structs.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrDevicePcmSampleRateGetInfoFB> {

        /**
         * Creates a new {@link XrDevicePcmSampleRateGetInfoFB.PointerBuffer} instance backed by the specified pointer buffer view.
         *
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Stored pointers become struct views through create(long), with no container
            // attached.
            super(underlyingPointerBuffer, XrDevicePcmSampleRateGetInfoFB::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // Creates a zero-filled pointer array, so entries read as 0 until they are set.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Creates a zero-filled pointer array on the stack, valid until the frame is popped.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Entries are not zeroed and must be written before they are read as structs.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    // -----------------------------------

    /**
     * An array of {@link XrDevicePcmSampleRateGetInfoFB} structs.
     */
    public static class Buffer extends StructBuffer<XrDevicePcmSampleRateGetInfoFB, Buffer> {


        /**
         * Builds element views at computed addresses through create(long), without a container.
         */
        private static final Function<Long, XrDevicePcmSampleRateGetInfoFB> ELEMENT_FACTORY = XrDevicePcmSampleRateGetInfoFB::create;

        /**
         * Creates a new {@code XrDevicePcmSampleRateGetInfoFB.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrDevicePcmSampleRateGetInfoFB#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // The count is remaining bytes divided by SIZEOF, using integer division: 50 remaining
            // bytes and a 24-byte struct give 2 elements, and the last 2 bytes are ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0,
                    container.remaining() / XrDevicePcmSampleRateGetInfoFB.SIZEOF,
                    container.remaining() / XrDevicePcmSampleRateGetInfoFB.SIZEOF,
                    XrDevicePcmSampleRateGetInfoFB.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // The last argument is the stride, so element i starts SIZEOF times i bytes past
            // address.
            super(address, null, -1, 0, cap, cap, XrDevicePcmSampleRateGetInfoFB.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrDevicePcmSampleRateGetInfoFB.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets StructBuffer produce new Buffer views with a different mark, position, limit or
            // capacity.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrDevicePcmSampleRateGetInfoFB> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }
}
