/*
 * Maps the native create-info struct for a marker detector onto Java accessors: a type tag, a next
 * chain pointer, and two enum fields for the profile and the marker type. The static block
 * computes offsets and size once. The static n-prefixed methods read and write raw memory at
 * address plus offset, and the instance getters and setters convert to and from enums. Setters
 * mark their field in a per-instance validation object, which the chain-prepend methods at the end
 * consult before reading the current next value. Structs come from the heap, a MemoryStack, a
 * ByteBuffer or an existing address, and Buffer and PointerBuffer cover arrays of structs and of
 * pointers.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrMarkerDetectorProfileML;
import com.caltetia.tamarin.openxrbindings.enums.XrMarkerTypeML;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <p>Parameters for creating a marker detector.</p>
 * 
 * <p>The {@code next} chain may contain {@link XrMarkerDetectorArucoInfoML}, {@link XrMarkerDetectorSizeInfoML}, {@link XrMarkerDetectorAprilTagInfoML}
 * or {@link XrMarkerDetectorCustomProfileInfoML} structures.</p>
 */
public class XrMarkerDetectorCreateInfoML extends Struct<XrMarkerDetectorCreateInfoML> {

    /** The struct size and alignment in bytes. */
    public static final int
        SIZEOF,
        ALIGNOF;

    /** Map where keys are strings with the field names and values are the bit masks representing a field. */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        PROFILE,
        MARKERTYPE;

    static {
        // Four members in native order: the 4-byte type, the 8-byte next pointer, then two 4-byte
        // enums. If each member is aligned to its own size as in C, the offsets are 0, 8, 16 and
        // 20, and the two trailing ints fill the struct to exactly 24 bytes with 8-byte alignment.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(4)
        );

        // Every factory, copy and buffer stride below reads these, so a wrong value would make
        // buffers step across struct boundaries.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // offsetof takes the member's position in the list above, so these indexes must follow
        // that declaration order.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        PROFILE = layout.offsetof(2);
        MARKERTYPE = layout.offsetof(3);

        // These strings are the keys used by setFieldCalled and isFieldAwaitingSet further down,
        // so they must be spelled identically in those calls.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "profile", "markerType");
    }
    /**
     * An instance field, not native memory, so it is not carried over by set(src), and the raw
     * n-prefixed writers never update it.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrMarkerDetectorCreateInfoML", FIELD_BIT_MASKS);

    /**
     * container is null for heap, stack or caller-owned addresses, and holds the backing
     * ByteBuffer otherwise.
     */
    protected XrMarkerDetectorCreateInfoML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrMarkerDetectorCreateInfoML create(long address, ByteBuffer container) {
        return new XrMarkerDetectorCreateInfoML(address, container);
    }    /** Creates a {@code XrMarkerDetectorCreateInfoML} instance at the specified memory. */
    public XrMarkerDetectorCreateInfoML(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the type of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** the pointer to the next structure in the structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the profile to use when creating the marker detector. */
    public XrMarkerDetectorProfileML profile() { return XrMarkerDetectorProfileML.fromValue(nprofile(addressUnsafe())); }
    /** the marker type to be detected. */
    public XrMarkerTypeML markerType() { return XrMarkerTypeML.fromValue(nmarkerType(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrMarkerDetectorCreateInfoML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrMarkerDetectorCreateInfoML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code profile} field. */
    public XrMarkerDetectorCreateInfoML profile(XrMarkerDetectorProfileML value) { nprofile(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("profile"); return this; }
    /** Sets the specified value to the {@code markerType} field. */
    public XrMarkerDetectorCreateInfoML markerType(XrMarkerTypeML value) { nmarkerType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("markerType"); return this; }

    /** Sets the {@code type} field to its default value. */
    public XrMarkerDetectorCreateInfoML type$Default() { return type(XrStructureType.XR_TYPE_MARKER_DETECTOR_CREATE_INFO_ML); }

    /** Initializes this struct with the specified values. */
    public XrMarkerDetectorCreateInfoML set(
        XrStructureType type,
        long next,
        XrMarkerDetectorProfileML profile,
        XrMarkerTypeML markerType
    ) {
        // The instance setters write and record the fields in order. If an enum argument is null,
        // getValue() throws NullPointerException, and the fields after it are neither written nor
        // recorded.
        type(type);
        next(next);
        profile(profile);
        markerType(markerType);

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
    public XrMarkerDetectorCreateInfoML set(XrMarkerDetectorCreateInfoML src) {
        // Copies raw bytes only, including src's next pointer, so both structs then reach the same
        // extension chain; this struct's validation record does not change.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrMarkerDetectorCreateInfoML{");
        // Reads each field from native memory at call time; profile and markerType go through
        // fromValue, and next appears as a plain address number.
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("profile=").append(profile());
        sb.append(", ");
        sb.append("markerType=").append(markerType());

        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the validation object, whose record is built only by this instance's
        // setters.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // The malloc factories turn this on for memory that is not zeroed; the calloc, create and
        // address factories leave it off.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Lets a caller drop the all-fields requirement, for example after filling fields through
        // the static n-prefixed writers, which record nothing.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrMarkerDetectorCreateInfoML} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
    public static XrMarkerDetectorCreateInfoML malloc() {
        // Memory from this allocator is not zeroed, so the struct is flagged to need every field
        // set; with no container, the caller must free the block.
        XrMarkerDetectorCreateInfoML toReturn = new XrMarkerDetectorCreateInfoML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        toReturn.setterValidation.setNeedsToValidateAllMethodsCalled();
        return toReturn;
    }

    /** Returns a new {@code XrMarkerDetectorCreateInfoML} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
    public static XrMarkerDetectorCreateInfoML calloc() { return new XrMarkerDetectorCreateInfoML(MemoryUtil.nmemCallocChecked(1, SIZEOF), null); }

    /** Returns a new {@code XrMarkerDetectorCreateInfoML} instance allocated with {@link BufferUtils}. */
    public static XrMarkerDetectorCreateInfoML create() {
        // The ByteBuffer is kept as the container, so the view holds a reference to its memory,
        // and no validation flag is set.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrMarkerDetectorCreateInfoML(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrMarkerDetectorCreateInfoML} instance for the specified memory address. */
    public static XrMarkerDetectorCreateInfoML create(long address) {
        // Wraps the address as it is: nothing is allocated, zeroed or flagged, and ownership stays
        // with the caller.
        return new XrMarkerDetectorCreateInfoML(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrMarkerDetectorCreateInfoML createSafe(long address) {
        // A zero address gives null; any nonzero address is wrapped unchecked.
        return address == 0L ? null : new XrMarkerDetectorCreateInfoML(address, null);
    }

    // -----------------------------------

    /**
     * Returns a new {@link XrMarkerDetectorCreateInfoML.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // One block of capacity * SIZEOF bytes, with every element flagged because the block is
        // not zeroed.
        Buffer toReturn = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        toReturn.markAllAsNeedsValidation();
        return toReturn;
    }

    /**
     * Returns a new {@link XrMarkerDetectorCreateInfoML.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Zeroed block sized by element count and SIZEOF; no element is flagged for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrMarkerDetectorCreateInfoML.Buffer} instance backed by a newly created {@link ByteBuffer}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means none, position starts at 0 and limit equals capacity, so the whole block
        // is usable at once.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrMarkerDetectorCreateInfoML.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // The capacity is taken as given, so the caller must guarantee that many structs lie at
        // address.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrMarkerDetectorCreateInfoML} instance allocated on the specified {@link MemoryStack}. */
    public static XrMarkerDetectorCreateInfoML malloc(MemoryStack stack) {
        // Stack block aligned to ALIGNOF; the contents are not zeroed, so the struct is flagged to
        // require every field.
        XrMarkerDetectorCreateInfoML toReturn = new XrMarkerDetectorCreateInfoML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        toReturn.setterValidation.setNeedsToValidateAllMethodsCalled();
        return toReturn;
    }

    /** Returns a new {@code XrMarkerDetectorCreateInfoML} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrMarkerDetectorCreateInfoML calloc(MemoryStack stack) {
        // Zeroed stack block, with no validation flag set.
        return new XrMarkerDetectorCreateInfoML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrMarkerDetectorCreateInfoML.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Aligned stack block for capacity structs, flagged because it is not zeroed.
        Buffer toReturn = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        toReturn.markAllAsNeedsValidation();
        return toReturn;
    }

    /**
     * Returns a new {@link XrMarkerDetectorCreateInfoML.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrMarkerDetectorCreateInfoML.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrMarkerDetectorCreateInfoML.NEXT); }
    /** Unsafe version of {@link #profile}. */
    public static int nprofile(long struct) { return MemoryUtil.memGetInt(struct + XrMarkerDetectorCreateInfoML.PROFILE); }
    /** Unsafe version of {@link #markerType}. */
    public static int nmarkerType(long struct) { return MemoryUtil.memGetInt(struct + XrMarkerDetectorCreateInfoML.MARKERTYPE); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrMarkerDetectorCreateInfoML.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrMarkerDetectorCreateInfoML.NEXT, value); }
    /** Unsafe version of {@link #profile(XrMarkerDetectorProfileML) profile}. */
    public static void nprofile(long struct, int value) { MemoryUtil.memPutInt(struct + XrMarkerDetectorCreateInfoML.PROFILE, value); }
    /** Unsafe version of {@link #markerType(XrMarkerTypeML) markerType}. */
    public static void nmarkerType(long struct, int value) { MemoryUtil.memPutInt(struct + XrMarkerDetectorCreateInfoML.MARKERTYPE, value); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrMarkerDetectorCreateInfoML} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrMarkerDetectorCreateInfoML> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Pointers read from the underlying view become struct views through create(long),
            // without any allocation.
            super(underlyingPointerBuffer, XrMarkerDetectorCreateInfoML::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // calloc variants give null-filled slots, but this one leaves slots unset, so each
            // must be written before it is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /** An array of {@link XrMarkerDetectorCreateInfoML} structs. */
    public static class Buffer extends StructBuffer<XrMarkerDetectorCreateInfoML, Buffer> {

        /**
         * One static factory shared by all buffers of this type; create(long) wraps each element
         * address without allocating.
         */
        private static final Function<Long, XrMarkerDetectorCreateInfoML> ELEMENT_FACTORY = address -> (XrMarkerDetectorCreateInfoML.create(address));


        /**
         * Creates a new {@code XrMarkerDetectorCreateInfoML.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrMarkerDetectorCreateInfoML#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Integer division drops any partial struct at the end of the container; for example,
            // if SIZEOF is 24, 100 remaining bytes give 4 elements and leave 4 bytes unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrMarkerDetectorCreateInfoML.Buffer} instance that will wrap the specified memory address.
         *
         * @param address the address of the buffer's first {@code XrMarkerDetectorCreateInfoML} element
         * @param cap     the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is held, so the memory behind address must stay valid as long as this
            // buffer is used.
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
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets the generic base build buffers of this type from an address and cursor state.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrMarkerDetectorCreateInfoML> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }


    /** Prepends the specified struct to the {@code next} chain. */
    public XrMarkerDetectorCreateInfoML next(XrMarkerDetectorArucoInfoML value) {
        // When the validation object reports next as still awaiting a value, 0 becomes the chain
        // tail instead of reading a field that may hold leftover bytes; otherwise the current next
        // is kept. Prepending A and then B leaves this.next at B, B.next at A, and A.next at 0 if
        // next was unset before A.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : next();
        
        // value.next(currentNext) writes the old tail into value and returns value, and value's
        // address becomes this struct's next, putting value at the head. Both structs record next
        // as set, and since only the address is stored, value must stay allocated while this
        // struct is used.
        next(value.next(currentNext).address());
        return this;
    }

    /** Prepends the specified struct to the {@code next} chain. */
    public XrMarkerDetectorCreateInfoML next(XrMarkerDetectorSizeInfoML value) {
        // Same head insertion as the ArUco overload: the old tail, or 0, goes into the size info's
        // next, and this struct then points at it.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : next();
        
        next(value.next(currentNext).address());
        return this;
    }

    /** Prepends the specified struct to the {@code next} chain. */
    public XrMarkerDetectorCreateInfoML next(XrMarkerDetectorAprilTagInfoML value) {
        // Call order decides chain order, because the struct prepended last is the first one the
        // chain reaches.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : next();
        
        next(value.next(currentNext).address());
        return this;
    }

    /** Prepends the specified struct to the {@code next} chain. */
    public XrMarkerDetectorCreateInfoML next(XrMarkerDetectorCustomProfileInfoML value) {
        // As in the other overloads, the custom-profile struct must outlive this one, because only
        // its address is linked in.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : next();
        
        next(value.next(currentNext).address());
        return this;
    }

}
