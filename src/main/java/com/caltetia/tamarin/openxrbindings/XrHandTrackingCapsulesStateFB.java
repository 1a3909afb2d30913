/*
 * Maps a native struct made of a structure type tag, a next-chain pointer and an inline array of
 * 19 hand capsules onto off-heap memory. Each member is read and written at an offset computed
 * once in the static initializer. Every accessor goes through a static n-prefixed method that adds
 * the member offset to the struct's base address, so an instance is only a typed view over memory
 * it may or may not own. Only type and next have setters, and each setter records its field name
 * in a per-instance validation object. Structs and buffers allocated with malloc are flagged so
 * that checkValidStateForUse can check those records, while calloc and create do not set that
 * flag. The nested Buffer covers a contiguous run of these structs, and PointerBuffer covers an
 * array of addresses, each turned into a view through create(long).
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
 * <p>Holds a fixed array of 19 {@link XrHandCapsuleFB XrHandCapsuleFB} capsules.</p>
 * 
 * <h5>See Also</h5>
 * 
 * <p>{@link XrHandCapsuleFB XrHandCapsuleFB}</p>
 * 
 * <h3>Member documentation</h3>
 * 
 * <ul>
 * <li>{@code type} - the {@link XrStructureType} of this structure.</li>
 * <li>{@code next} - the {@code next} chain for extensibility</li>
 * <li>{@code capsules} – an array of 19 capsules.</li>
 * </ul>
 * 
 */
public class XrHandTrackingCapsulesStateFB extends Struct<XrHandTrackingCapsulesStateFB> {
    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Maps each validated field name to a bit, built once from the names given to
     * createBitFieldMasks and shared by every instance's validation object; only type and next are
     * listed because capsules has no setter.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Per-instance record of which setters have run: type(...), next(...) and type$Default report
     * to it by field name, and checkValidStateForUse and the two flag methods delegate to it, so
     * two views of the same memory keep separate records.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrHandTrackingCapsulesStateFB", FIELD_BIT_MASKS);

    /**
     * The struct member offsets.
     */
    public static final int
        TYPE,
        NEXT,
        CAPSULES;

    static {
        // Three members in declaration order: a 4-byte type, read with memGetInt, an 8-byte next,
        // read with memGetAddress, and an inline array of 19 capsules, each XrHandCapsuleFB.SIZEOF
        // bytes and aligned to XrHandCapsuleFB.ALIGNOF, so the array alone spans 19 times the
        // capsule size. Changing the order or the count here shifts the offsets below and breaks
        // the 19 used in toString and ncapsules.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__array(XrHandCapsuleFB.SIZEOF, XrHandCapsuleFB.ALIGNOF, XR10Constants.XR_HAND_TRACKING_CAPSULE_COUNT_FB)
        );

        // SIZEOF includes any padding the layout adds; allocation, set(src) and the Buffer stride
        // all depend on it, so it must match the native struct exactly.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are looked up by member index, so indices 0, 1 and 2 must stay in step with the
        // order of the members passed to __struct above.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        CAPSULES = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next");
    }

    /**
     * Wraps an existing address without allocating; container is null for memory held elsewhere,
     * or the ByteBuffer whose bytes the struct uses.
     */
    protected XrHandTrackingCapsulesStateFB(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Returns a new view of this type at the given address and container; no memory is copied and
     * this instance's validation record is not carried over.
     */
    @Override
    protected XrHandTrackingCapsulesStateFB create(long address, ByteBuffer container) {
        return new XrHandTrackingCapsulesStateFB(address, container);
    }

    /**
     * Creates a {@link XrHandTrackingCapsulesStateFB XrHandTrackingCapsulesStateFB} instance at the current position of the specified {@link ByteBuffer ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     * 
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrHandTrackingCapsulesStateFB(ByteBuffer container) {
        // The address is taken from the container at its current position, and the container is
        // checked against SIZEOF by __checkContainer before being stored, so the struct reads and
        // writes the buffer's own bytes.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * @return the value of the {@code type} field.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /**
     * @return the value of the {@code next} field.
     */
    public long next() { return nnext(addressUnsafe()); }
    /**
     * @return a {@link XrHandCapsuleFB.Buffer} view of the {@code capsules} field.
     */
    public XrHandCapsuleFB.Buffer capsules() { return ncapsules(addressUnsafe()); }
    /**
     * @return a {@link XrHandCapsuleFB} view of the struct with the specified {@code index}.
     * 
     * @param index the index to select the struct at
     */
    public XrHandCapsuleFB capsules(int index) { return ncapsules(addressUnsafe(), index); }

    /**
     * Sets the specified value to the {@code type} field.
     * 
     * @param value the new {@code type} value
     */
    public XrHandTrackingCapsulesStateFB type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /**
     * Sets the specified value to the {@code next} field.
     * 
     * @param value the new {@code next} value
     */
    public XrHandTrackingCapsulesStateFB next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /**
     * Sets the {@link XrStructureType#XR_TYPE_HAND_TRACKING_CAPSULES_STATE_FB TYPE_HAND_TRACKING_CAPSULES_STATE_FB} value to the {@code type} field.
     * 
     * <p>This method will mark the type field as "called" for the purposes of {@link #checkValidStateForUse()} validation</p>
     * 
     */
    public XrHandTrackingCapsulesStateFB type$Default() { return type(XrStructureType.XR_TYPE_HAND_TRACKING_CAPSULES_STATE_FB); }


    /**
     * Copies the specified struct data to this struct.
     * 
     * @param src the source struct
     * 
     * @return this struct
     */
    @Override
    public XrHandTrackingCapsulesStateFB set(XrHandTrackingCapsulesStateFB src) {
        // Copies the raw SIZEOF bytes, including the next pointer and all 19 capsules, straight
        // from src; the setters are bypassed, so no field is recorded as set on this instance.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XrHandTrackingCapsulesStateFB").append('{');
            sb.append("type=").append(type());
            sb.append(", ");
            sb.append("next=").append(next());
            sb.append(", ");
        {
            sb.append("capsules=");
            sb.append('[');
            // Prints every capsule through capsules(i), each a new view at its own offset,
            // separated by commas; the bound is the same 19 used in the layout.
            for ( int i = 0; i < XR10Constants.XR_HAND_TRACKING_CAPSULE_COUNT_FB; i++ ) {
                if ( i != 0 )
                    sb.append(", ");
                sb.append(this.capsules(i));
            }
            sb.append(']');
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to this instance's validation object, which holds the field names recorded by
        // type(...), next(...) and type$Default.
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
     * Allocates a {@link XrHandTrackingCapsulesStateFB XrHandTrackingCapsulesStateFB} struct.
     * 
     * <p>The created struct is marked as needing validation of all methods called on it.</p>
     */
    public static XrHandTrackingCapsulesStateFB malloc() {
        // Memory from nmemAllocChecked is not cleared, so the contents are undefined until
        // written; the container is null because no ByteBuffer backs this memory.
        XrHandTrackingCapsulesStateFB instance = new XrHandTrackingCapsulesStateFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Only the malloc paths set this flag, since their fields start undefined; calloc() and
        // create() return the instance without calling it.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Allocates a {@link XrHandTrackingCapsulesStateFB XrHandTrackingCapsulesStateFB} struct, initializing all fields to zero.
     */
    public static XrHandTrackingCapsulesStateFB calloc() {
        // The memory is zero-filled, so the raw type and next values are zero until written, and
        // unlike malloc() no validation flag is set.
        return new XrHandTrackingCapsulesStateFB(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Allocates a {@link XrHandTrackingCapsulesStateFB XrHandTrackingCapsulesStateFB} struct backed by a new {@link ByteBuffer} container.
     */
    public static XrHandTrackingCapsulesStateFB create() {
        // The memory belongs to a new ByteBuffer of SIZEOF bytes, which the instance keeps as its
        // container; the address is that of the buffer at position zero.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrHandTrackingCapsulesStateFB(MemoryUtil.memAddress(container), container);
    }

    /**
     * Creates a {@link XrHandTrackingCapsulesStateFB XrHandTrackingCapsulesStateFB} struct at the specified memory address.
     * 
     * @param address the memory address
     */
    public static XrHandTrackingCapsulesStateFB create(long address) {
        // Wraps the given address with no container; the caller keeps ownership of that memory and
        // it has to stay valid for as long as this view is used.
        return new XrHandTrackingCapsulesStateFB(address, null);
    }

    /**
     * Returns a new {@link XrHandTrackingCapsulesStateFB XrHandTrackingCapsulesStateFB} instance for the specified memory address or {@code null} if the address is {@code NULL}.
     * 
     * @param address the memory address
     */
    public static XrHandTrackingCapsulesStateFB createSafe(long address) {
        // Same as create(long), except that a zero address yields null instead of a view.
        return address == 0L ? null : new XrHandTrackingCapsulesStateFB(address, null);
    }

    /**
     * Returns a new {@link XrHandTrackingCapsulesStateFB.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}.
     * 
     * <p>The created buffer is marked as needing validation of all methods called on it (see {@link StructBuffer#markAllAsNeedsValidation}).</p>
     * 
     * @param capacity the buffer capacity
     */
    public static XrHandTrackingCapsulesStateFB.Buffer malloc(int capacity) {
        // The byte count is capacity times SIZEOF, computed as an int and passed through
        // __checkMalloc before allocation; a capacity of 4 allocates 4 × SIZEOF uncleared bytes.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Marks every element as needing validation, as malloc() does for a single struct.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrHandTrackingCapsulesStateFB.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance is initialized with zeros.
     * 
     * @param capacity the buffer capacity
     */
    public static XrHandTrackingCapsulesStateFB.Buffer calloc(int capacity) {
        // Count and element size go separately to nmemCallocChecked, which zero-fills the block;
        // no element is marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Creates a {@link XrHandTrackingCapsulesStateFB.Buffer} backed by a new {@link ByteBuffer} container.
     * 
     * @param capacity the buffer capacity
     */
    public static XrHandTrackingCapsulesStateFB.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // The container holds capacity × SIZEOF bytes, and the Buffer starts with no mark (-1),
        // position 0, and limit and capacity both equal to capacity.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrHandTrackingCapsulesStateFB.Buffer} instance at the specified memory address.
     * 
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrHandTrackingCapsulesStateFB.Buffer create(long address, int capacity) {
        // Wraps capacity consecutive structs starting at address; nothing is allocated or cleared.
        return new Buffer(address, capacity);
    }

    /**
     * Create a {@link XrHandTrackingCapsulesStateFB.Buffer} instance for the specified memory address or {@code null} if the address is {@code NULL}.
     * 
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrHandTrackingCapsulesStateFB.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Allocates a {@link XrHandTrackingCapsulesStateFB XrHandTrackingCapsulesStateFB} struct on the specified {@link MemoryStack}.
     * 
     * <p>The created struct is marked as needing validation of all methods called on it.</p>
     * 
     * @param stack the stack from which to allocate
     */
    public static XrHandTrackingCapsulesStateFB malloc(MemoryStack stack) {
        // Takes SIZEOF bytes from the stack aligned to ALIGNOF; they are not cleared, so, as with
        // malloc(), the instance is flagged for setter validation.
        XrHandTrackingCapsulesStateFB instance = new XrHandTrackingCapsulesStateFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Allocates a {@link XrHandTrackingCapsulesStateFB XrHandTrackingCapsulesStateFB} struct on the specified {@link MemoryStack}, initializing all fields to zero.
     * 
     * @param stack the stack from which to allocate
     */
    public static XrHandTrackingCapsulesStateFB calloc(MemoryStack stack) {
        // Stack memory is zero-filled through ncalloc with a count of 1, and no validation flag is
        // set.
        return new XrHandTrackingCapsulesStateFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Allocates a {@link XrHandTrackingCapsulesStateFB.Buffer} on the specified {@link MemoryStack}.
     * 
     * <p>The created buffer is marked as needing validation of all methods called on it (see {@link StructBuffer#markAllAsNeedsValidation}).</p>
     * 
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrHandTrackingCapsulesStateFB.Buffer malloc(int capacity, MemoryStack stack) {
        // A stack block of capacity × SIZEOF bytes aligned to ALIGNOF; every element is marked
        // because none of the bytes are cleared.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Allocates a {@link XrHandTrackingCapsulesStateFB.Buffer} on the specified {@link MemoryStack}, initializing all fields to zero.
     * 
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrHandTrackingCapsulesStateFB.Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrHandTrackingCapsulesStateFB.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrHandTrackingCapsulesStateFB.NEXT); }
    /** Unsafe version of {@link #capsules}. */
    public static XrHandCapsuleFB.Buffer ncapsules(long struct) { return XrHandCapsuleFB.create(struct + XrHandTrackingCapsulesStateFB.CAPSULES, XR10Constants.XR_HAND_TRACKING_CAPSULE_COUNT_FB); }
    /** Unsafe version of {@link #capsules(int) capsules}. */
    public static XrHandCapsuleFB ncapsules(long struct, int index) {
        // Indices of 19 or more throw IllegalArgumentException, because the capsule array is
        // inline with exactly 19 elements.
        if ( index >= XR10Constants.XR_HAND_TRACKING_CAPSULE_COUNT_FB )
            throw new IllegalArgumentException("index out of bounds: " + index);
        // The element address is the struct base plus CAPSULES plus index ×
        // XrHandCapsuleFB.SIZEOF, so index 2 lies two capsule sizes past the start of the array;
        // writes through the returned view change this struct's memory.
        return XrHandCapsuleFB.create(struct + XrHandTrackingCapsulesStateFB.CAPSULES + index * XrHandCapsuleFB.SIZEOF);
    }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrHandTrackingCapsulesStateFB.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrHandTrackingCapsulesStateFB.NEXT, value); }

    /**
     * An array of {@link XrHandTrackingCapsulesStateFB} structs.
     */
    public static class Buffer extends StructBuffer<XrHandTrackingCapsulesStateFB, Buffer> {

        /**
         * Shared factory that turns an element address into a struct view through create(long);
         * getElementFactory hands it to StructBuffer.
         */
        private static final Function<Long, XrHandTrackingCapsulesStateFB> ELEMENT_FACTORY = XrHandTrackingCapsulesStateFB::create;

        /**
         * Creates a new {@link XrHandTrackingCapsulesStateFB.Buffer} instance backed by the specified container.
         * 
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes
         * remaining in this buffer divided by {@link XrHandTrackingCapsulesStateFB#SIZEOF}, and its mark will be undefined.</p>
         * 
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the container's remaining bytes divided by SIZEOF using
            // integer division, so a partial trailing struct is ignored: 2 × SIZEOF + 10 remaining
            // bytes give 2 elements and leave 10 bytes unused.
            super(MemoryUtil.memAddress(container), container, -1, 0,  container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@link XrHandTrackingCapsulesStateFB.Buffer} instance that will manage {@code cap} elements, at the specified memory address.
         * 
         * @param address the memory address to wrap
         * @param cap     the number of elements to manage
         */
        public Buffer(long address, int cap) {
            // No container is held, so the memory at address must stay valid for the buffer's
            // lifetime; mark starts at -1, position at 0, and limit and capacity at cap.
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
            // Builds a Buffer over the given address and container with the given bounds, always
            // using SIZEOF as the stride.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrHandTrackingCapsulesStateFB> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /**
     * A typed pointer buffer that holds references to {@link XrHandTrackingCapsulesStateFB XrHandTrackingCapsulesStateFB} instances
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrHandTrackingCapsulesStateFB> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Passes create(long) as the converter from a stored address to a struct view.
            super(underlyingPointerBuffer, XrHandTrackingCapsulesStateFB::create);
        }

        /**
         * Allocates an off-heap buffer of the given capacity, initializing all fields to zero.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Allocates an off-heap buffer of the given capacity using the stack, initializing all fields to zero.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Allocates an off-heap buffer of the given capacity using the stack, with all of fields undefined.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // mallocPointer leaves the pointer slots uncleared, so each slot has to be written
            // before it is read as a struct address.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

}
