/*
 * Maps a fixed native memory layout onto typed Java accessors that read and write raw memory at
 * computed offsets. The layout holds a structure type tag, a next-chain pointer, an input
 * capacity, an output count and a pointer to an array of resolution and frame-rate entries. The
 * static block computes the offsets once, and the instance getters and chaining setters pass this
 * struct's address to the static n-prefixed accessors that use them. Each setter also records its
 * field name in a per-instance validation tracker; instances from malloc are switched to require
 * every field, while calloc-zeroed ones are not. Writing the array pointer also writes the
 * capacity field from the buffer's remaining count, and reading the array uses that capacity field
 * as its element count, not the output count.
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
 * Instances hold only an address and an optional container, and all field data lives in that
 * memory, so two instances over the same address see each other's writes.
 */
public class XrCameraSupportedCapabilityImageResolutionAndFrameRateBD extends Struct<XrCameraSupportedCapabilityImageResolutionAndFrameRateBD> {
    /**
     * Byte offsets of each member from the struct start, plus the total size and alignment,
     * assigned once in the static block below and used by every n-accessor and allocator.
     */
    public static final int
            SIZEOF,
            ALIGNOF,
            TYPE,
            NEXT,
            RESOLUTIONANDFRAMERATECAPACITYINPUT,
            RESOLUTIONANDFRAMERATECOUNTOUTPUT,
            RESOLUTIONANDFRAMERATES;
    /**
     * These names must be spelled exactly like the strings the setters pass to setFieldCalled,
     * since the two lists are tied together only by text.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
    "type",
    "next",
    "resolutionAndFrameRateCapacityInput",
    "resolutionAndFrameRateCountOutput",
    "resolutionAndFrameRates"
);

    /**
     * Per-instance record of which setters have run; it is not stored in native memory, so raw
     * copies and new views over the same address each start with their own tracker.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraSupportedCapabilityImageResolutionAndFrameRateBD",
            FIELD_BIT_MASKS);

    static {
        // Member sizes in declaration order are 4 for the type enum, 8 for the next pointer, 4 and
        // 4 for capacity and count, and 8 for the array pointer; the offsetof indexes below follow
        // this order, so reordering members here shifts every offset.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(8)
        );

        // Size and alignment are taken from the layout rather than by summing member sizes, so any
        // padding the layout places between the 4-byte and 8-byte members is included.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Index i here is the i-th __member above, so TYPE is index 0 and RESOLUTIONANDFRAMERATES
        // is index 4.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        RESOLUTIONANDFRAMERATECAPACITYINPUT = layout.offsetof(2);
        RESOLUTIONANDFRAMERATECOUNTOUTPUT = layout.offsetof(3);
        RESOLUTIONANDFRAMERATES = layout.offsetof(4);
    }
    /**
     * Outside callers reach this through the public ByteBuffer constructor, the static factories
     * or cast; container is null when the memory is owned by the caller or an allocator.
     */
    protected XrCameraSupportedCapabilityImageResolutionAndFrameRateBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /** {@return a {@code XrCameraSupportedCapabilityImageResolutionAndFrameRateBD} view of the struct at the specified address} */
    @Override
    protected XrCameraSupportedCapabilityImageResolutionAndFrameRateBD create(long address, ByteBuffer container) {
        // Factory hook for the Struct base class that returns a fresh view of the given memory
        // with a new, untouched validation tracker.
        return new XrCameraSupportedCapabilityImageResolutionAndFrameRateBD(address, container);
    }

    /**
     * Casts the specified base struct to a {@code XrCameraSupportedCapabilityImageResolutionAndFrameRateBD} struct.
     *
     * This cast is only valid if the {@link XrCameraSupportedCapabilityBaseHeaderBD#type} field is equal to the one in the documentation/instructions of
     * {@link XrCameraSupportedCapabilityImageResolutionAndFrameRateBD}.
     */
    @SuppressWarnings("SuspiciousMethodCalls")
    public static XrCameraSupportedCapabilityImageResolutionAndFrameRateBD cast(XrCameraSupportedCapabilityBaseHeaderBD from) {
        // Compares the tag read from the header's memory, so only an exact match yields a view; a
        // header tagged as another capability kind throws instead of being read with this layout.
        if (from.type() == XrStructureType.XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_IMAGE_RESOLUTION_AND_FRAME_RATE_BD) {
        // Shares the header's address and container, so the new view reads and writes the same
        // memory without copying.
        return new XrCameraSupportedCapabilityImageResolutionAndFrameRateBD(from.address(), from.container());
        } else {
        // The message includes the actual tag read from memory, so a mismatch can be traced to the
        // wrong capability kind.
        throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_IMAGE_RESOLUTION_AND_FRAME_RATE_BD" +
                                                                                                   " actual: " +String.valueOf(from.type()));
        }
    }

    /**
     * Creates a {@code XrCameraSupportedCapabilityImageResolutionAndFrameRateBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrCameraSupportedCapabilityImageResolutionAndFrameRateBD(ByteBuffer container) {
        // The struct starts at the container's current position, and the container goes through
        // __checkContainer with SIZEOF before the base class stores it, keeping it reachable for
        // as long as this view is.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Reports the static SIZEOF so code that holds only the Struct type can learn this struct's
     * byte size.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * must be {@link XrStructureType#XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_IMAGE_RESOLUTION_AND_FRAME_RATE_BD}
     *
     * @return the field value
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /**
     * {@code NULL} or a pointer to the next structure in a structure chain.
     *
     * @return the field value
     */
    public long next() { return nnext(addressUnsafe()); }
    /** Unsigned 32 bit integer that is the capacity of the array. */
    public int resolutionAndFrameRateCapacityInput() { return nresolutionAndFrameRateCapacityInput(addressUnsafe()); }
    /** Output parameter that specifies the number of resolutions & frame rates supported by the given camera capability type */
    public int resolutionAndFrameRateCountOutput() { return nresolutionAndFrameRateCountOutput(addressUnsafe()); }
    /** A pointer to an application-allocated array that will be filled with the array of supported resolutions & frame rates. */
    public XrCameraImageResolutionAndFrameRateBD.Buffer resolutionAndFrameRates() { return nresolutionAndFrameRates(addressUnsafe()); }

    /** Sets the specified value to the {@link #type} field. */
    public XrCameraSupportedCapabilityImageResolutionAndFrameRateBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@link #next} field. */
    public XrCameraSupportedCapabilityImageResolutionAndFrameRateBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@link #resolutionAndFrameRateCapacityInput} field. */
    public XrCameraSupportedCapabilityImageResolutionAndFrameRateBD resolutionAndFrameRateCapacityInput(int value) { nresolutionAndFrameRateCapacityInput(addressUnsafe(), value); setterValidation.setFieldCalled("resolutionAndFrameRateCapacityInput"); return this; }
    /** Sets the specified value to the {@link #resolutionAndFrameRateCountOutput} field. */
    public XrCameraSupportedCapabilityImageResolutionAndFrameRateBD resolutionAndFrameRateCountOutput(int value) { nresolutionAndFrameRateCountOutput(addressUnsafe(), value); setterValidation.setFieldCalled("resolutionAndFrameRateCountOutput"); return this; }
    /** Sets the address of the specified {@link XrCameraImageResolutionAndFrameRateBD.Buffer} to the {@link #resolutionAndFrameRates} field. */
    public XrCameraSupportedCapabilityImageResolutionAndFrameRateBD resolutionAndFrameRates(XrCameraImageResolutionAndFrameRateBD.Buffer value) { nresolutionAndFrameRates(addressUnsafe(), value); setterValidation.setFieldCalled("resolutionAndFrameRates"); setterValidation.setFieldCalled("resolutionAndFrameRateCapacityInput"); return this; }

    /** Sets the {@link #type} field to {@link XrStructureType#XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_IMAGE_RESOLUTION_AND_FRAME_RATE_BD}. */
    public XrCameraSupportedCapabilityImageResolutionAndFrameRateBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_IMAGE_RESOLUTION_AND_FRAME_RATE_BD); }

    /** Initializes this struct with the specified values. */
    public XrCameraSupportedCapabilityImageResolutionAndFrameRateBD set(
        XrStructureType type,
        long next,
        int resolutionAndFrameRateCapacityInput,
        int resolutionAndFrameRateCountOutput,
        XrCameraImageResolutionAndFrameRateBD.Buffer resolutionAndFrameRates
    ) {
        // Each call below goes through the chaining setter, so every field is also recorded as set
        // in the tracker.
        type(type);
        next(next);
        // This value is written here and then overwritten by the resolutionAndFrameRates call
        // below with that buffer's remaining count, or 0 for null, so the argument passed here
        // does not survive.
        resolutionAndFrameRateCapacityInput(resolutionAndFrameRateCapacityInput);
        // Stored exactly as passed; nothing here ties it to the size of the array buffer.
        resolutionAndFrameRateCountOutput(resolutionAndFrameRateCountOutput);
        // Writes value.address() as the array pointer and value.remaining() as the capacity; for
        // example, a buffer with 8 elements remaining stores capacity 8 and marks both fields as
        // set.
        resolutionAndFrameRates(resolutionAndFrameRates);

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
    public XrCameraSupportedCapabilityImageResolutionAndFrameRateBD set(XrCameraSupportedCapabilityImageResolutionAndFrameRateBD src) {
        // Raw copy of SIZEOF bytes: the next and array pointers are copied as addresses, so both
        // structs then refer to the same chain and array, and this struct's validation tracker is
        // not updated.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrCameraSupportedCapabilityImageResolutionAndFrameRateBD{");
        sb.append("type=");
        // Goes through XrStructureType.fromValue on every call, converting the raw int read from
        // memory.
        sb.append(String.valueOf(this.type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(this.next()));
        sb.append(", ");
        sb.append("resolutionAndFrameRateCapacityInput=");
        sb.append(String.valueOf(this.resolutionAndFrameRateCapacityInput()));
        sb.append(", ");
        sb.append("resolutionAndFrameRateCountOutput=");
        sb.append(String.valueOf(this.resolutionAndFrameRateCountOutput()));
        sb.append(", ");
        sb.append("resolutionAndFrameRates=");
        // Calls the getter, which builds a Buffer view from the stored pointer sized by the
        // capacity field, not by the output count.
        sb.append(String.valueOf(this.resolutionAndFrameRates()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates the check to this instance's tracker, which decides validity from the field
        // names the setters have recorded.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Turns on the all-setters requirement; the malloc factories call this because their
        // memory starts uninitialized.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Writes through the static n-accessors change memory without recording fields, so a
        // struct filled that way still looks incomplete to an enabled tracker; this switch turns
        // the requirement off.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@link XrCameraSupportedCapabilityBaseHeaderBD} view of this struct's address and container.
     *
     * @return a new {@link XrCameraSupportedCapabilityBaseHeaderBD} view of this struct's address and container
     */
    public XrCameraSupportedCapabilityBaseHeaderBD asParent() {
        // The header view shares this address and container, so writing its type changes this
        // struct's type as well.
        return new XrCameraSupportedCapabilityBaseHeaderBD(address(), container());
    }

    // -----------------------------------

    /** Returns a new {@code XrCameraSupportedCapabilityImageResolutionAndFrameRateBD} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrCameraSupportedCapabilityImageResolutionAndFrameRateBD malloc() {
        // nmemAllocChecked memory is not zeroed and has no container, so the caller must free it,
        // and every field holds leftover bytes until it is set.
        XrCameraSupportedCapabilityImageResolutionAndFrameRateBD instance = new XrCameraSupportedCapabilityImageResolutionAndFrameRateBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Marks the instance so that checkValidStateForUse expects every field to have been set,
        // which covers the uninitialized memory.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrCameraSupportedCapabilityImageResolutionAndFrameRateBD} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrCameraSupportedCapabilityImageResolutionAndFrameRateBD calloc() {
        // Zeroed native memory with no container; unlike malloc, the tracker is not switched to
        // require every setter.
        return new XrCameraSupportedCapabilityImageResolutionAndFrameRateBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrCameraSupportedCapabilityImageResolutionAndFrameRateBD} instance allocated with {@link BufferUtils}. */
    public static XrCameraSupportedCapabilityImageResolutionAndFrameRateBD create() {
        // The BufferUtils buffer is kept as the container, so the memory stays reachable while the
        // struct view is.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCameraSupportedCapabilityImageResolutionAndFrameRateBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrCameraSupportedCapabilityImageResolutionAndFrameRateBD} instance for the specified memory address. */
    public static XrCameraSupportedCapabilityImageResolutionAndFrameRateBD create(long address) {
        // No allocation, ownership or validation marking happens here; the caller keeps the memory
        // alive and releases it.
        return new XrCameraSupportedCapabilityImageResolutionAndFrameRateBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraSupportedCapabilityImageResolutionAndFrameRateBD createSafe(long address) {
        // Returns null for address 0, such as a null next pointer read from another struct,
        // instead of a view over address zero.
        return address == 0L ? null : new XrCameraSupportedCapabilityImageResolutionAndFrameRateBD(address, null);
    }

    /**
     * Returns a new {@link XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be
     * explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes, so capacity 4 reserves four back-to-back structs; the
        // int product goes through __checkMalloc before it reaches the allocator.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Every element starts marked as needing full validation, matching what single-struct
        // malloc does.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be
     * explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Count and size are passed separately, and the allocator returns capacity * SIZEOF zeroed
        // bytes; elements are not marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.Buffer} instance allocated with {@link MemoryUtil#__create __create}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // Container of capacity * SIZEOF bytes, which the Buffer keeps so the memory stays
        // reachable.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark is set; position is 0 and limit equals capacity, so all elements
        // are remaining.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Wraps existing memory holding at least capacity structs; there is no container, so the
        // caller owns and frees it.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Returns null for address 0 instead of a buffer over address zero.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrCameraSupportedCapabilityImageResolutionAndFrameRateBD} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrCameraSupportedCapabilityImageResolutionAndFrameRateBD malloc(MemoryStack stack) {
        // The block is aligned to ALIGNOF and belongs to the stack, not to this view; like the
        // native malloc, it starts unzeroed and is marked for full validation.
        XrCameraSupportedCapabilityImageResolutionAndFrameRateBD instance = new XrCameraSupportedCapabilityImageResolutionAndFrameRateBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrCameraSupportedCapabilityImageResolutionAndFrameRateBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrCameraSupportedCapabilityImageResolutionAndFrameRateBD calloc(MemoryStack stack) {
        // ncalloc receives the alignment, a count of 1 and the size, and returns zeroed memory; no
        // validation marking is applied.
        return new XrCameraSupportedCapabilityImageResolutionAndFrameRateBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Stack block of capacity * SIZEOF bytes aligned to ALIGNOF; elements sit SIZEOF apart, so
        // SIZEOF has to be a multiple of the alignment for each element to stay aligned.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        // Every element is marked as needing full validation, because the stack memory is not
        // zeroed.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack memory for capacity elements of SIZEOF bytes each, aligned to ALIGNOF, with
        // no validation marking.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.TYPE); }
    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.TYPE, value); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.NEXT); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.NEXT, value); }
    /** Unsafe version of {@link #resolutionAndFrameRateCapacityInput}. */
    public static int nresolutionAndFrameRateCapacityInput(long struct) { return MemoryUtil.memGetInt(struct + XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.RESOLUTIONANDFRAMERATECAPACITYINPUT); }
    /** Unsafe version of {@link #resolutionAndFrameRateCapacityInput(int) resolutionAndFrameRateCapacityInput}. */
    public static void nresolutionAndFrameRateCapacityInput(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.RESOLUTIONANDFRAMERATECAPACITYINPUT, value); }
    /** Unsafe version of {@link #resolutionAndFrameRateCountOutput}. */
    public static int nresolutionAndFrameRateCountOutput(long struct) { return MemoryUtil.memGetInt(struct + XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.RESOLUTIONANDFRAMERATECOUNTOUTPUT); }
    /** Unsafe version of {@link #resolutionAndFrameRateCountOutput(int) resolutionAndFrameRateCountOutput}. */
    public static void nresolutionAndFrameRateCountOutput(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.RESOLUTIONANDFRAMERATECOUNTOUTPUT, value); }
    /** Unsafe version of {@link #resolutionAndFrameRates}. */
    public static XrCameraImageResolutionAndFrameRateBD.Buffer nresolutionAndFrameRates(long struct) { int __count = nresolutionAndFrameRateCapacityInput(struct); return XrCameraImageResolutionAndFrameRateBD.createSafe(MemoryUtil.memGetAddress(struct + XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.RESOLUTIONANDFRAMERATES), __count); }
    /** Unsafe version of {@link #resolutionAndFrameRates(XrCameraImageResolutionAndFrameRateBD.Buffer) resolutionAndFrameRates}. */
    public static void nresolutionAndFrameRates(long struct, XrCameraImageResolutionAndFrameRateBD.Buffer value) { long __address = value == null ? 0L : value.address(); MemoryUtil.memPutAddress(struct + XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.RESOLUTIONANDFRAMERATES, __address); nresolutionAndFrameRateCapacityInput(struct, value == null ? 0 : value.remaining()); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrCameraSupportedCapabilityImageResolutionAndFrameRateBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraSupportedCapabilityImageResolutionAndFrameRateBD> {

        /**
         * Elements are produced by passing each stored pointer to create(long), which wraps the
         * address without allocating.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrCameraSupportedCapabilityImageResolutionAndFrameRateBD::create);
        }
        /** Create a calloc allocated PointerBuffer of {@link XrCameraSupportedCapabilityImageResolutionAndFrameRateBD} instances. */
        public static PointerBuffer calloc(int capacity) {
            // Only the array of pointer slots is allocated here, not the structs those pointers
            // refer to.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }
        /** Create a calloc allocated PointerBuffer of {@link XrCameraSupportedCapabilityImageResolutionAndFrameRateBD} instances. */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // The pointer slots from the stack are zeroed, so each one must be filled with a
            // struct address before its element is read.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /** Create a malloc allocated PointerBuffer of {@link XrCameraSupportedCapabilityImageResolutionAndFrameRateBD} instances. */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // The pointer slots from the stack are not zeroed, so every slot must be written
            // before it is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /** An array of {@link XrCameraSupportedCapabilityImageResolutionAndFrameRateBD} structs. */
    public static class Buffer extends StructBuffer<XrCameraSupportedCapabilityImageResolutionAndFrameRateBD, Buffer> {
        /**
         * One factory is shared by all Buffers, and the base class gets element views through
         * getElementFactory.
         */
        private static final Function<Long, XrCameraSupportedCapabilityImageResolutionAndFrameRateBD> ELEMENT_FACTORY = XrCameraSupportedCapabilityImageResolutionAndFrameRateBD::create;

        /** Creates a new {@code Buffer} instance backed by the specified container. */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are container.remaining() / SIZEOF rounded down; for example, 100
            // remaining bytes with a SIZEOF of 32 give 3 elements and leave 4 bytes unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param cap      the buffer capacity
         */
        public Buffer(long address, int cap) {
            // There is no container: the buffer starts at position 0, with limit and capacity both
            // set to cap, over memory the caller owns.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Full constructor used by create(int) and by the base class's create hook to rebuild
         * views with a given mark, position, limit and capacity.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Lets the chaining methods in StructBuffer return the concrete Buffer type.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // The new view keeps the element size SIZEOF, and the container is passed along so it
            // stays reachable.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrCameraSupportedCapabilityImageResolutionAndFrameRateBD> getElementFactory() {
            // Returns the shared factory instead of creating a new method reference on each call.
            return ELEMENT_FACTORY;
        }

    }

}
