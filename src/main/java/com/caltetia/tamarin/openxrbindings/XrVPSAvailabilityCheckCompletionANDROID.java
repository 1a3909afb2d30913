/*
 * Maps Java accessors onto a native completion record with four fields: a structure-type tag, a
 * next-chain pointer, a result code and an availability value. It provides single, array and
 * pointer-array wrappers over heap, stack or existing memory. Typed getters and setters convert
 * between the enums and raw ints, calling static n* methods that read or write at the struct
 * address plus each field's offset. A generic future-completion header can be viewed as this type
 * through cast, which checks the tag first, and asParent gives the reverse view over the same
 * memory. Setters report each field name to setterValidation for later checks.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.enums.XrVPSAvailabilityANDROID;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * A future completion structure holding the result of a VPS availability check.
 */
public class XrVPSAvailabilityCheckCompletionANDROID extends Struct<XrVPSAvailabilityCheckCompletionANDROID> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Per-field bit masks built once from the four field names and shared by the setterValidation
     * of every instance.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Member sizes in declaration order: 4-byte type, 8-byte next pointer, 4-byte
        // futureResult, 4-byte availability. If Layout pads like a C struct, next moves to offset
        // 8 after 4 padding bytes, futureResult sits at 16 and availability at 20, giving SIZEOF
        // 24 and ALIGNOF 8.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(4)
        );
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        // The indices passed to offsetof follow the member order above, so reordering the members
        // would shift every field accessor.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FUTURERESULT = layout.offsetof(2);
        AVAILABILITY = layout.offsetof(3);

        // These names must match the strings the setters pass to setFieldCalled, because the
        // tracker identifies fields by name.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "availability");
    }

    /**
     * One tracker per wrapper object, so wrappers created separately over the same address keep
     * separate records of which fields were set.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrVPSAvailabilityCheckCompletionANDROID", FIELD_BIT_MASKS);

    /**
     * Type
     */
    public static final int TYPE;
    /**
     * NextPtr
     */
    public static final int NEXT;
    /**
     * FutureResult
     */
    public static final int FUTURERESULT;
    /**
     * AvailabilityANDROID
     */
    public static final int AVAILABILITY;

    /**
     * Creates a {@code XrVPSAvailabilityCheckCompletionANDROID} instance at the specified address, backed by the specified container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     *
     * @param address   the memory address
     * @param container a {@link ByteBuffer} that references native memory
     */
    protected XrVPSAvailabilityCheckCompletionANDROID(long address, ByteBuffer container) {
        // Wraps an existing address without allocating. The container is null whenever the memory
        // is not ByteBuffer-backed.
        super(address, container);
    }

    @Override
    protected XrVPSAvailabilityCheckCompletionANDROID create(long address, ByteBuffer container) {
        // Factory override that yields this concrete type for a given address and container.
        return new XrVPSAvailabilityCheckCompletionANDROID(address, container);
    }

    /**
     * Views the specified base header as a {@link XrVPSAvailabilityCheckCompletionANDROID}, sharing its memory.
     *
     * @throws IllegalArgumentException if the header's type is not {@code XR_TYPE_VPS_AVAILABILITY_CHECK_COMPLETION_ANDROID}
     */
    public static XrVPSAvailabilityCheckCompletionANDROID cast(XrFutureCompletionBaseHeaderEXT from) {
        // The tag is read through the header's own accessor. It is the only thing checked before
        // the memory is reinterpreted as this larger struct.
        XrStructureType type = from.type();

        // Comparing enum constants by identity is enough here, since fromValue maps the raw tag to
        // one enum constant.
        if (type != XrStructureType.XR_TYPE_VPS_AVAILABILITY_CHECK_COMPLETION_ANDROID) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_VPS_AVAILABILITY_CHECK_COMPLETION_ANDROID actual: " + type);
        }
        // Shares address and container with the header, so no bytes are copied and writes through
        // either object change the same memory.
        return new XrVPSAvailabilityCheckCompletionANDROID(from.address(), from.container());
    }


    /**
     * Creates a {@code XrVPSAvailabilityCheckCompletionANDROID} instance backed by the specified container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     *
     * @param container a {@link ByteBuffer} that references native memory
     */
    public XrVPSAvailabilityCheckCompletionANDROID(ByteBuffer container) {
        // __checkContainer receives SIZEOF so a container too small for the whole struct can be
        // rejected before wrapping.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /**
     * Returns the value of the {@link #type} field.
     */
    public XrStructureType type() {
        // Reads the raw int at TYPE and maps it to the enum with fromValue.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    /**
     * Returns the value of the {@link #next} field.
     */
    public long next() {
        // Returned as a raw pointer-width address rather than as a wrapper, so following the chain
        // is left to the caller.
        return nnext(addressUnsafe());
    }

    /**
     * Returns the value of the {@link #futureResult} field.
     */
    public XrResult futureResult() {
        // Raw int at FUTURERESULT mapped to XrResult through fromValue.
        return XrResult.fromValue(nfutureResult(addressUnsafe()));
    }

    /**
     * Returns the value of the {@link #availability} field.
     */
    public XrVPSAvailabilityANDROID availability() {
        // Raw int at AVAILABILITY mapped to the availability enum through fromValue.
        return XrVPSAvailabilityANDROID.fromValue(navailability(addressUnsafe()));
    }

    /**
     * Sets the specified value to the {@link #type} field.
     *
     * @param value the value to set
     */
    public XrVPSAvailabilityCheckCompletionANDROID type(XrStructureType value) {
        // value.getValue() is called directly, so a null enum throws NullPointerException before
        // anything is written or recorded.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    /**
     * Sets the specified value to the {@link #next} field.
     *
     * @param value the value to set
     */
    public XrVPSAvailabilityCheckCompletionANDROID next(long value) {
        // Stores a raw address at NEXT with pointer width through memPutAddress.
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Sets the specified value to the {@link #futureResult} field.
     *
     * @param value the value to set
     */
    public XrVPSAvailabilityCheckCompletionANDROID futureResult(XrResult value) {
        // Writes the enum's int code, then records futureResult as set.
        nfutureResult(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("futureResult");
        return this;
    }

    /**
     * Sets the specified value to the {@link #availability} field.
     *
     * @param value the value to set
     */
    public XrVPSAvailabilityCheckCompletionANDROID availability(XrVPSAvailabilityANDROID value) {
        // Writes the enum's int code, then records availability as set.
        navailability(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("availability");
        return this;
    }

    /**
     * Sets the {@link #type} field to {@code XR_TYPE_VPS_AVAILABILITY_CHECK_COMPLETION_ANDROID}.
     */
    public XrVPSAvailabilityCheckCompletionANDROID type$Default() {
        // Writes the one tag that cast accepts. Going through type(...) means the field is also
        // recorded as set.
        return type(XrStructureType.XR_TYPE_VPS_AVAILABILITY_CHECK_COMPLETION_ANDROID);
    }

    /**
     * Initializes this struct with the specified values.
     */
    public XrVPSAvailabilityCheckCompletionANDROID set(
            XrStructureType type,
            long next,
            XrResult futureResult,
            XrVPSAvailabilityANDROID availability
    ) {
        // Each call writes and records one field, so after a full set(...) all four fields count
        // as set. A null enum argument stops the sequence partway, leaving the earlier fields
        // already written.
        type(type);
        next(next);
        futureResult(futureResult);
        availability(availability);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     */
    @Override
    public XrVPSAvailabilityCheckCompletionANDROID set(XrVPSAvailabilityCheckCompletionANDROID src) {
        // Raw copy of SIZEOF bytes from src. No setter runs, so this instance's setterValidation
        // records nothing.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XrVPSAvailabilityCheckCompletionANDROID").append("{");
        // Each part calls a typed getter, so the text reflects the native memory at the moment of
        // the call.
        sb.append("type=").append(type()).append(", ");
        sb.append("next=").append(next()).append(", ");
        sb.append("futureResult=").append(futureResult()).append(", ");
        sb.append("availability=").append(availability());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to this wrapper's own tracker, which only knows about setters called through
        // this object.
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


    /**
     * Returns a {@link XrFutureCompletionBaseHeaderEXT} view of this struct.
     */
    public XrFutureCompletionBaseHeaderEXT asParent() {
        // Reverse of cast: a header view over the same address and container, with no copy, so
        // changes through either view are shared.
        return new XrFutureCompletionBaseHeaderEXT(address(), container());
    }

    /**
     * Returns a new {@code XrVPSAvailabilityCheckCompletionANDROID} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed.
     */
    public static XrVPSAvailabilityCheckCompletionANDROID malloc() {
        XrVPSAvailabilityCheckCompletionANDROID instance = new XrVPSAvailabilityCheckCompletionANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // memAlloc does not zero the block, so checking mode is switched on and
        // checkValidStateForUse can flag any field left unset.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrVPSAvailabilityCheckCompletionANDROID} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed.
     */
    public static XrVPSAvailabilityCheckCompletionANDROID calloc() {
        // Zero-filled memory already holds defined values, so setter checking stays off here.
        return new XrVPSAvailabilityCheckCompletionANDROID(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrVPSAvailabilityCheckCompletionANDROID} instance allocated with {@link BufferUtils}.
     */
    public static XrVPSAvailabilityCheckCompletionANDROID create() {
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        // The ByteBuffer is kept as the container, so the memory stays referenced for as long as
        // the wrapper is.
        return new XrVPSAvailabilityCheckCompletionANDROID(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrVPSAvailabilityCheckCompletionANDROID} instance for the specified memory address.
     */
    public static XrVPSAvailabilityCheckCompletionANDROID create(long address) {
        // Wraps the given address with no container and allocates nothing.
        return new XrVPSAvailabilityCheckCompletionANDROID(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrVPSAvailabilityCheckCompletionANDROID createSafe(long address) {
        // Address 0 yields null rather than a wrapper around a null pointer.
        return address == 0L ? null : new XrVPSAvailabilityCheckCompletionANDROID(address, null);
    }

    /**
     * Returns a new {@link XrVPSAvailabilityCheckCompletionANDROID.Buffer} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrVPSAvailabilityCheckCompletionANDROID.Buffer malloc(int capacity) {
        // One block of capacity * SIZEOF bytes, checked by __checkMalloc before allocating. Every
        // element is then marked for validation because the block is not zeroed.
        XrVPSAvailabilityCheckCompletionANDROID.Buffer buf = new XrVPSAvailabilityCheckCompletionANDROID.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrVPSAvailabilityCheckCompletionANDROID.Buffer} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrVPSAvailabilityCheckCompletionANDROID.Buffer calloc(int capacity) {
        // nmemCallocChecked takes the count and element size separately and zero-fills, so no
        // validation marking is applied.
        return new XrVPSAvailabilityCheckCompletionANDROID.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrVPSAvailabilityCheckCompletionANDROID.Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static XrVPSAvailabilityCheckCompletionANDROID.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Heap-backed buffer with mark -1, position 0, and limit and capacity both equal to
        // capacity.
        return new XrVPSAvailabilityCheckCompletionANDROID.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrVPSAvailabilityCheckCompletionANDROID.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrVPSAvailabilityCheckCompletionANDROID.Buffer create(long address, int capacity) {
        // Wraps caller-supplied memory, so the caller must keep capacity * SIZEOF bytes valid.
        return new XrVPSAvailabilityCheckCompletionANDROID.Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrVPSAvailabilityCheckCompletionANDROID.Buffer createSafe(long address, int capacity) {
        // Address 0 yields null instead of a buffer over a null pointer.
        return address == 0L ? null : new XrVPSAvailabilityCheckCompletionANDROID.Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrVPSAvailabilityCheckCompletionANDROID} instance allocated on the specified {@link MemoryStack}.
     */
    public static XrVPSAvailabilityCheckCompletionANDROID malloc(MemoryStack stack) {
        // Stack memory aligned to ALIGNOF and not zeroed, so checking mode is switched on as in
        // malloc().
        XrVPSAvailabilityCheckCompletionANDROID instance = new XrVPSAvailabilityCheckCompletionANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrVPSAvailabilityCheckCompletionANDROID} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     */
    public static XrVPSAvailabilityCheckCompletionANDROID calloc(MemoryStack stack) {
        // Zeroed single-element stack allocation, so setter checking stays off.
        return new XrVPSAvailabilityCheckCompletionANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrVPSAvailabilityCheckCompletionANDROID.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrVPSAvailabilityCheckCompletionANDROID.Buffer malloc(int capacity, MemoryStack stack) {
        // Reserves capacity * SIZEOF bytes aligned to ALIGNOF in one block, then marks every
        // element for validation.
        XrVPSAvailabilityCheckCompletionANDROID.Buffer buf = new XrVPSAvailabilityCheckCompletionANDROID.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrVPSAvailabilityCheckCompletionANDROID.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrVPSAvailabilityCheckCompletionANDROID.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack block of capacity elements; no validation marking, matching calloc(int).
        return new XrVPSAvailabilityCheckCompletionANDROID.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /**
     * Unsafe version of {@link #type}.
     */
    public static int ntype(long struct) {
        // The static accessors take a raw struct address, do no checks of their own and never
        // touch setterValidation.
        return MemoryUtil.memGetInt(struct + TYPE);
    }

    /**
     * Unsafe version of {@link #next}.
     */
    public static long nnext(long struct) {
        // memGetAddress reads a pointer-width value, matching the 8-byte member declared in the
        // layout.
        return MemoryUtil.memGetAddress(struct + NEXT);
    }

    /**
     * Unsafe version of {@link #futureResult}.
     */
    public static int nfutureResult(long struct) {
        // Reads the raw result code; the typed futureResult() turns it into XrResult.
        return MemoryUtil.memGetInt(struct + FUTURERESULT);
    }

    /**
     * Unsafe version of {@link #availability}.
     */
    public static int navailability(long struct) {
        // Reads the raw availability code; the typed availability() turns it into its enum.
        return MemoryUtil.memGetInt(struct + AVAILABILITY);
    }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     */
    public static void ntype(long struct, int value) {
        // Writes through these static setters bypass setterValidation, so a struct filled only
        // through them stays recorded as unset.
        MemoryUtil.memPutInt(struct + TYPE, value);
    }

    /**
     * Unsafe version of {@link #next(long) next}.
     */
    public static void nnext(long struct, long value) {
        // Stores a pointer-width address at NEXT, the counterpart of nnext(long).
        MemoryUtil.memPutAddress(struct + NEXT, value);
    }

    /**
     * Unsafe version of {@link #futureResult(XrResult) futureResult}.
     */
    public static void nfutureResult(long struct, int value) {
        // Stores the raw result code without any enum conversion.
        MemoryUtil.memPutInt(struct + FUTURERESULT, value);
    }

    /**
     * Unsafe version of {@link #availability(XrVPSAvailabilityANDROID) availability}.
     */
    public static void navailability(long struct, int value) {
        // Stores the raw availability code without any enum conversion.
        MemoryUtil.memPutInt(struct + AVAILABILITY, value);
    }

    /**
     * An array of pointers to {@link XrVPSAvailabilityCheckCompletionANDROID} structs.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrVPSAvailabilityCheckCompletionANDROID> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer becomes a wrapper through create(long), so elements carry no
            // container.
            super(underlyingPointerBuffer, XrVPSAvailabilityCheckCompletionANDROID::create);
        }

        /**
         * Returns a new {@link XrVPSAvailabilityCheckCompletionANDROID.PointerBuffer} instance with the specified capacity.
         */
        public static XrVPSAvailabilityCheckCompletionANDROID.PointerBuffer calloc(int capacity) {
            // Capacity counts pointer slots only; the structs they point to are not allocated
            // here.
            return new XrVPSAvailabilityCheckCompletionANDROID.PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Returns a new {@link XrVPSAvailabilityCheckCompletionANDROID.PointerBuffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
         *
         * @param stack    the stack from which to allocate
         * @param capacity the buffer capacity
         */
        public static XrVPSAvailabilityCheckCompletionANDROID.PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Pointer slots come zeroed from the stack, so every slot starts as address 0.
            return new XrVPSAvailabilityCheckCompletionANDROID.PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Returns a new {@link XrVPSAvailabilityCheckCompletionANDROID.PointerBuffer} instance allocated on the specified {@link MemoryStack}.
         *
         * @param stack    the stack from which to allocate
         * @param capacity the buffer capacity
         */
        public static XrVPSAvailabilityCheckCompletionANDROID.PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Pointer slots are taken from the stack without zeroing and must be filled before
            // they are read.
            return new XrVPSAvailabilityCheckCompletionANDROID.PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /**
     * An array of {@link XrVPSAvailabilityCheckCompletionANDROID} structs.
     */
    public static class Buffer extends StructBuffer<XrVPSAvailabilityCheckCompletionANDROID, XrVPSAvailabilityCheckCompletionANDROID.Buffer> {

        /**
         * Creates a new {@code XrVPSAvailabilityCheckCompletionANDROID.Buffer} instance backed by the specified container.
         *
         * <p>Container instance and its attributes are not inherited. Modifications will be visible between this buffer and the newly created buffer.</p>
         *
         * <p>The {@code mark}, {@code position}, {@code limit}, and {@code capacity} properties of the new buffer will be set to -1, 0, {@code N} and {@code N} respectively.</p>
         *
         * @param container the parent buffer object
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the remaining bytes divided by SIZEOF with integer division, so any
            // trailing partial element is left out.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrVPSAvailabilityCheckCompletionANDROID.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param capacity the buffer capacity
         */
        public Buffer(long address, int capacity) {
            // No container is kept, so the caller must keep the capacity * SIZEOF bytes valid for
            // the buffer's lifetime.
            super(address, null, -1, 0, capacity, capacity, SIZEOF);
        }

        /**
         * Creates a new {@code XrVPSAvailabilityCheckCompletionANDROID.Buffer} instance with the specified values.
         *
         * @param mark     the value that will be returned by {@link #markValue()}
         * @param position the new buffer's position
         * @param limit    the new buffer's limit
         * @param capacity the new buffer's capacity
         * @param address  the memory address of the underlying data
         * @param container    the parent buffer object
         */
        Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Full-state constructor used by create(int) and by the create override below.
            super(address, container, mark, position, limit, capacity, SIZEOF);
        }

        @Override
        protected XrVPSAvailabilityCheckCompletionANDROID.Buffer self() {
            return this;
        }

        @Override
        protected XrVPSAvailabilityCheckCompletionANDROID.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Rebuilds a Buffer with the given address, container and bounds, so StructBuffer can
            // hand back this concrete type.
            return new XrVPSAvailabilityCheckCompletionANDROID.Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrVPSAvailabilityCheckCompletionANDROID> getElementFactory() {
            // Supplies the shared factory that turns element addresses into wrappers.
            return ELEMENT_FACTORY;
        }

        /**
         * Shared by every buffer instance. It maps an element address to a wrapper through
         * create(long), which gives that wrapper a null container.
         */
        private static final Function<Long, XrVPSAvailabilityCheckCompletionANDROID> ELEMENT_FACTORY = (Long address) -> XrVPSAvailabilityCheckCompletionANDROID.create(address);
    }

}
