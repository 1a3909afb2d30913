/*
 * Maps a three-member native struct, made of a structure type code, a next-chain pointer and a
 * 64-bit flags field, onto memory at a raw address, so Java code can fill it in before handing the
 * address to native calls. Byte offsets are computed once in the static block from a Layout.
 * Getters and setters pass through static n-prefixed helpers that add those offsets to the struct
 * address and call MemoryUtil. Each setter also reports its field to a per-instance validation
 * object, which the uninitialised malloc paths switch on so a later checkValidStateForUse can
 * consult it. Factories cover heap, zeroed, ByteBuffer-backed and MemoryStack memory, with Buffer
 * for contiguous arrays and PointerBuffer for arrays of pointers.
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
 * Request the foveation profile to track the user's eye gaze.
 *
 * <h5>Member documentation</h5>
 *
 * <dl>
 * <dt><b>{@code type}</b></dt>
 * <dd>is the type of this structure</dd>
 * <dt><b>{@code next}</b></dt>
 * <dd>{@code NULL} or a pointer to the next structure in a structure chain</dd>
 * <dt><b>{@code flags}</b></dt>
 * <dd>is the XrFoveationEyeTrackedProfileCreateFlagsMETA for requesting the profile status</dd>
 * </dl>
 *
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrFoveationEyeTrackedProfileCreateInfoMETA {
 *     XrStructureType {@link #type};
 *     void * {@link #next};
 *     XrFoveationEyeTrackedProfileCreateFlagsMETA {@link #flags};
 * }</code></pre>
 */
public class XrFoveationEyeTrackedProfileCreateInfoMETA extends Struct<XrFoveationEyeTrackedProfileCreateInfoMETA>{

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * One mask per field name, built once and shared by all instances. The strings the setters
     * report must match the names registered here exactly, or their writes cannot be matched to a
     * field.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        FLAGS;

    static {
        // Sizes 4, 8 and 8 are given in declaration order, and Layout inserts any alignment
        // padding. For example, if each member is aligned to its own size, the 4-byte type at 0 is
        // followed by 4 padding bytes, next sits at 8, flags at 16, and SIZEOF comes out as 24.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8)
        );

        // Every allocation, raw copy and buffer stride below uses SIZEOF, and stack allocations
        // use ALIGNOF, so a layout change updates them all at once.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The index passed to offsetof is the member's position in the layout call: type is 0,
        // next is 1 and flags is 2.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FLAGS = layout.offsetof(2);

        // A new member needs its name listed here and passed to setFieldCalled in its setter, or
        // tracking cannot account for it.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "flags"
        );
    }

    /**
     * Each wrapper gets its own tracker, so marks made through one instance are not seen by
     * another instance on the same address.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrFoveationEyeTrackedProfileCreateInfoMETA", FIELD_BIT_MASKS);

    /**
     * The address and optional container are handed to Struct as they are. A null container means
     * the memory is owned elsewhere, by native code, a MemoryStack or a caller who frees it.
     */
    protected XrFoveationEyeTrackedProfileCreateInfoMETA(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Used by the Struct base to produce more instances of this type; each new instance starts
     * with a fresh tracker.
     */
    @Override
    protected XrFoveationEyeTrackedProfileCreateInfoMETA create(long address, ByteBuffer container) {
        return new XrFoveationEyeTrackedProfileCreateInfoMETA(address, container);
    }

    /**
     * Creates a {@code XrFoveationEyeTrackedProfileCreateInfoMETA} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrFoveationEyeTrackedProfileCreateInfoMETA(ByteBuffer container) {
        // Takes the address at the container's current position, and __checkContainer receives
        // SIZEOF so the container is checked against one struct's size.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the type of this structure */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain */
    public long next() { return nnext(addressUnsafe()); }
    /** the XrFoveationEyeTrackedProfileCreateFlagsMETA for requesting the profile status */
    public long flags() { return nflags(addressUnsafe()); }

// -----------------------------------

    /** Sets the specified value to the {@code type} field. */
    public XrFoveationEyeTrackedProfileCreateInfoMETA type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrFoveationEyeTrackedProfileCreateInfoMETA next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code flags} field. */
    public XrFoveationEyeTrackedProfileCreateInfoMETA flags(long value) { nflags(addressUnsafe(), value); setterValidation.setFieldCalled("flags"); return this; }

    /**
     * Initializes this struct with the specified values.
     *
     * @return this struct
     */
    public XrFoveationEyeTrackedProfileCreateInfoMETA set(
        XrStructureType type,
        long next,
        long flags
    ) {
        // Calls the tracked setters, not the raw helpers, so all three fields count as written.
        // The three writes touch separate offsets, so their order is free.
        type(type);
        next(next);
        flags(flags);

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
    public XrFoveationEyeTrackedProfileCreateInfoMETA set(XrFoveationEyeTrackedProfileCreateInfoMETA src) {
        // Raw copy of SIZEOF bytes from src; the next pointer is copied as a number, not followed.
        // No setter is called, so this instance's tracker records no field as set.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    /**
     * Sets the {@code type} field to {@code XR_TYPE_FOVEATION_EYE_TRACKED_PROFILE_CREATE_INFO_META}.
     *
     * @return this struct
     */
    public XrFoveationEyeTrackedProfileCreateInfoMETA type$Default() { return type(XrStructureType.XR_TYPE_FOVEATION_EYE_TRACKED_PROFILE_CREATE_INFO_META); }

    @Override
    public String toString() {
        // Built from the current memory through the getters; next appears as a raw number and
        // flags as a signed long.
        StringBuilder sb = new StringBuilder();
        sb.append("XrFoveationEyeTrackedProfileCreateInfoMETA");
        sb.append('{');
        sb.append("type").append('=').append(type()).append(", ");
        sb.append("next").append('=').append(next()).append(", ");
        sb.append("flags").append('=').append(flags());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse(){
        // Pure forwarding: whatever rules decide validity live in StructSetterValidationObject,
        // not here.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        // Requires that all tracked fields be set, the same switch the uninitialised malloc
        // factories flip.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        // Clears that requirement for this instance only.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@code XrFoveationEyeTrackedProfileCreateInfoMETA} instance allocated with {@link MemoryUtil}.
     *
     * <p>The instance must be explicitly freed.</p>
     */
    public static XrFoveationEyeTrackedProfileCreateInfoMETA malloc() {
        // The memory is uninitialised, so type, next and flags may hold any bytes until set. No
        // container is held, so the caller must free the address.
        XrFoveationEyeTrackedProfileCreateInfoMETA instance = new XrFoveationEyeTrackedProfileCreateInfoMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Switching tracking on here is what lets an unwritten member be caught through
        // checkValidStateForUse; the zeroing factories skip this step.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrFoveationEyeTrackedProfileCreateInfoMETA} instance allocated with {@link MemoryUtil}. The instance is initialized with zeros.
     *
     * <p>The instance must be explicitly freed.</p>
     */
    public static XrFoveationEyeTrackedProfileCreateInfoMETA calloc() {
        // One zeroed element of SIZEOF bytes: type reads 0, next reads 0 (no chain) and flags
        // reads 0 until changed. It still has to be freed by the caller.
        return new XrFoveationEyeTrackedProfileCreateInfoMETA(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrFoveationEyeTrackedProfileCreateInfoMETA} instance allocated with {@link BufferUtils}.
     */
    public static XrFoveationEyeTrackedProfileCreateInfoMETA create() {
        // The new ByteBuffer becomes the container, so the struct keeps its memory reachable while
        // the instance is.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrFoveationEyeTrackedProfileCreateInfoMETA(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrFoveationEyeTrackedProfileCreateInfoMETA} instance for the specified memory address. */
    public static XrFoveationEyeTrackedProfileCreateInfoMETA create(long address) {
        // A view only: nothing is allocated, checked or freed, and the memory must outlive this
        // object.
        return new XrFoveationEyeTrackedProfileCreateInfoMETA(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrFoveationEyeTrackedProfileCreateInfoMETA createSafe(long address) {
        // A zero address gives null rather than a view that would read address 0.
        return address == 0L ? null : new XrFoveationEyeTrackedProfileCreateInfoMETA(address, null);
    }

    /**
     * Returns a new {@link XrFoveationEyeTrackedProfileCreateInfoMETA.Buffer} instance allocated with {@link MemoryUtil}.
     *
     * <p>The instance must be explicitly freed.</p>
     *
     * @param capacity the buffer capacity
     */
    public static XrFoveationEyeTrackedProfileCreateInfoMETA.Buffer malloc(int capacity) {
        // The byte count is the int product capacity * SIZEOF, passed through __checkMalloc first;
        // if SIZEOF is 24, a capacity of 4 requests 96 bytes.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Every element, not just the first, is put under validation, since none of the memory is
        // initialised.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrFoveationEyeTrackedProfileCreateInfoMETA.Buffer} instance allocated with {@link MemoryUtil}. The instance is initialized with zeros.
     *
     * <p>The instance must be explicitly freed.</p>
     *
     * @param capacity the buffer capacity
     */
    public static XrFoveationEyeTrackedProfileCreateInfoMETA.Buffer calloc(int capacity) {
        // Element count and size are passed apart, so the product is not formed in Java here, and
        // every element starts zeroed.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrFoveationEyeTrackedProfileCreateInfoMETA.Buffer} instance backed by a newly created {@link ByteBuffer} container.
     *
     * @param capacity the buffer capacity
     */
    public static XrFoveationEyeTrackedProfileCreateInfoMETA.Buffer create(int capacity) {
        // The container is sized to capacity * SIZEOF bytes. The buffer starts with mark -1
        // (none), position 0, and limit equal to capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /** Returns a new {@link XrFoveationEyeTrackedProfileCreateInfoMETA.Buffer} instance for the specified memory address and capacity. */
    public static XrFoveationEyeTrackedProfileCreateInfoMETA.Buffer create(long address, int capacity) {
        // Wraps capacity structs at address without allocating; the caller keeps ownership.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrFoveationEyeTrackedProfileCreateInfoMETA.Buffer createSafe(long address, int capacity) {
        // Null for a zero address, otherwise the same view as create(long, int).
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrFoveationEyeTrackedProfileCreateInfoMETA} instance allocated on the specified {@link MemoryStack}.
     */
    public static XrFoveationEyeTrackedProfileCreateInfoMETA malloc(MemoryStack stack) {
        // Not zeroed and aligned to ALIGNOF, so validation is switched on just as for the heap
        // malloc.
        XrFoveationEyeTrackedProfileCreateInfoMETA instance = new XrFoveationEyeTrackedProfileCreateInfoMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrFoveationEyeTrackedProfileCreateInfoMETA} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     */
    public static XrFoveationEyeTrackedProfileCreateInfoMETA calloc(MemoryStack stack) {
        // Zeroed single struct on the stack at ALIGNOF alignment, with no validation switched on.
        return new XrFoveationEyeTrackedProfileCreateInfoMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrFoveationEyeTrackedProfileCreateInfoMETA.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrFoveationEyeTrackedProfileCreateInfoMETA.Buffer malloc(int capacity, MemoryStack stack) {
        // An uninitialised block of capacity * SIZEOF stack bytes, so every element is put under
        // validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrFoveationEyeTrackedProfileCreateInfoMETA.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrFoveationEyeTrackedProfileCreateInfoMETA.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack block for capacity elements; members all read 0 and no validation is
        // switched on.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrFoveationEyeTrackedProfileCreateInfoMETA.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrFoveationEyeTrackedProfileCreateInfoMETA.NEXT); }
    /** Unsafe version of {@link #flags}. */
    public static long nflags(long struct) { return MemoryUtil.memGetLong(struct + XrFoveationEyeTrackedProfileCreateInfoMETA.FLAGS); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrFoveationEyeTrackedProfileCreateInfoMETA.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrFoveationEyeTrackedProfileCreateInfoMETA.NEXT, value); }
    /** Unsafe version of {@link #flags(long) flags}. */
    public static void nflags(long struct, long value) { MemoryUtil.memPutLong(struct + XrFoveationEyeTrackedProfileCreateInfoMETA.FLAGS, value); }

    // -----------------------------------

    /** An array of {@link XrFoveationEyeTrackedProfileCreateInfoMETA} structs. */
    public static class Buffer extends StructBuffer<XrFoveationEyeTrackedProfileCreateInfoMETA, Buffer> {
        /**
         * Elements are wrapped by address alone with no container, so a struct taken from the
         * buffer depends on the buffer's memory staying alive.
         */
        private static final Function<Long,XrFoveationEyeTrackedProfileCreateInfoMETA> ELEMENT_FACTORY = address ->  XrFoveationEyeTrackedProfileCreateInfoMETA.create(address);

        /**
         * Creates a new {@code XrFoveationEyeTrackedProfileCreateInfoMETA.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values are independent.
         * The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided by
         * {@link XrFoveationEyeTrackedProfileCreateInfoMETA#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // The count is remaining bytes over SIZEOF, rounded down: if SIZEOF is 24, 72
            // remaining bytes give 3 elements and 80 give 3 as well. Both limit and capacity take
            // that count.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // With no container, the caller must keep the memory valid for cap elements and free
            // it when done.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Takes every cursor value explicitly; used by create(int) and by the base class when
            // it derives new views.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Returns the concrete Buffer type so chained StructBuffer calls keep it.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Keeps the same container so derived views hold the backing memory reachable too.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrFoveationEyeTrackedProfileCreateInfoMETA> getElementFactory() {
            // Returns one shared factory for all buffers of this type.
            return ELEMENT_FACTORY;
        }
    }

    /**
     * Wraps a PointerBufferView and turns each stored address into a struct view through
     * create(long); the structs themselves are not copied or owned.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrFoveationEyeTrackedProfileCreateInfoMETA>{

        public PointerBuffer(PointerBufferView delegated){
            super(delegated, XrFoveationEyeTrackedProfileCreateInfoMETA::create);
        }

        /**
         * Returns a new {@link PointerBuffer} instance backed by a newly created {@link PointerBufferView}.
         *
         * @param capacity the number of pointers to allocate
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Returns a new {@link PointerBuffer} instance allocated on the specified {@link MemoryStack}. The instance is initialized with zeros.
         *
         * @param capacity the number of pointers to allocate
         */
        public static PointerBuffer calloc(int capacity, MemoryStack memoryStack) {
            // Zeroes every slot, so unset pointers read as 0.
            return new PointerBuffer(memoryStack.callocPointer(capacity));
        }

        /**
         * Returns a new {@link PointerBuffer} instance allocated on the specified {@link MemoryStack}.
         *
         * @param capacity the number of pointers to allocate
         */
        public static PointerBuffer malloc(int capacity, MemoryStack memoryStack) {
            // Slots are not zeroed, so each must be written before it is read back as a struct.
            return new PointerBuffer(memoryStack.mallocPointer(capacity));
        }


    }

}
