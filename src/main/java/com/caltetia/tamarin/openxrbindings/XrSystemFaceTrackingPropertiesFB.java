/*
 * Maps a native memory block of three members (structure type tag, next pointer, face-tracking
 * support value) to typed accessors at offsets fixed once by the static initializer. A view is
 * just an address, plus an optional ByteBuffer container that keeps the memory referenced. The
 * factories decide the memory source, and only the malloc ones, whose memory is uninitialized,
 * turn on the check that every field was set through its setter. Typed setters report to a
 * per-instance StructSetterValidationObject, and checkValidStateForUse asks it whether the
 * required fields are present. Buffer walks a contiguous array of these structs, and PointerBuffer
 * walks an array of pointers to them.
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
 * A view with no stored member values: every getter and setter reads or writes memory at address
 * plus offset, so changes made through any other view of the same memory are visible.
 */
public class XrSystemFaceTrackingPropertiesFB extends Struct<XrSystemFaceTrackingPropertiesFB> {
    /**
     * Bytes per struct from the layout; used as the copy length in set(src), the element stride in
     * Buffer and the allocation unit in every factory.
     */
    public static final int SIZEOF;
    /**
     * Alignment passed to the MemoryStack factories only.
     */
    public static final int ALIGNOF;
    /**
     * Bit per field name, created once in declaration order and shared by all instances'
     * validation objects.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Member offsets, assigned once in the static block; the static n-prefixed accessors add them
     * to a struct address.
     */
    public static final int
    TYPE,
    NEXT,
    SUPPORTSFACETRACKING;
    /**
     * Tracks which fields have been set on this instance; updated only by the typed setters, not
     * by the n-prefixed static writers.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSystemFaceTrackingPropertiesFB",XrSystemFaceTrackingPropertiesFB.FIELD_BIT_MASKS);

    static {
        // Sizes listed in member order, 4 for type, 8 for next, 4 for supportsFaceTracking;
        // offsetof below refers to these entries by position.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // Taken from the layout so size, alignment and offsets all come from one description.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Index 0 is type, 1 is next and 2 is supportsFaceTracking, matching the __struct order.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SUPPORTSFACETRACKING = layout.offsetof(2);
        // The names match those the setters report through setFieldCalled.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next","supportsFaceTracking");
        }

    /**
     * Plain wrap of an address; container is null for natively allocated or borrowed memory, and
     * otherwise the ByteBuffer the memory belongs to.
     */
    protected XrSystemFaceTrackingPropertiesFB(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the Struct base class create further views of this exact type.
     */
    @Override
    protected XrSystemFaceTrackingPropertiesFB create(long address, ByteBuffer container) {
        return new XrSystemFaceTrackingPropertiesFB(address, container);
    }

    /**
     * Creates a {@code XrSystemFaceTrackingPropertiesFB} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSystemFaceTrackingPropertiesFB(ByteBuffer container) {
        // Uses the container's current position as the address and passes SIZEOF to
        // __checkContainer to check the container against one struct's size.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Reports SIZEOF so shared base-class code can size copies and strides.
     */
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
     * @return the value of the {@code supportsFaceTracking} field.
     */
    public int supportsFaceTracking() { return nsupportsFaceTracking(addressUnsafe()); }

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrSystemFaceTrackingPropertiesFB type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }

    /**
     * Sets the specified value to the {@code next} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrSystemFaceTrackingPropertiesFB next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /**
     * Sets the specified value to the {@code supportsFaceTracking} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrSystemFaceTrackingPropertiesFB supportsFaceTracking(int value) { nsupportsFaceTracking(addressUnsafe(), value); setterValidation.setFieldCalled("supportsFaceTracking"); return this; }

    /**
     * Sets the {@code type} field to its default value for this struct.
     *
     * @return this struct
     */
    public XrSystemFaceTrackingPropertiesFB type$Default() {
        // Routes through the typed setter, so the type field also counts as set for validation.
        return type(XrStructureType.XR_TYPE_SYSTEM_FACE_TRACKING_PROPERTIES_FB);
    }

    /**
     * Initializes this struct with the specified values.
     *
     * @param type                 the value for the {@code type} field
     * @param next                 the value for the {@code next} field
     * @param supportsFaceTracking the value for the {@code supportsFaceTracking} field
     *
     * @return this struct
     */
    public XrSystemFaceTrackingPropertiesFB set(
            XrStructureType type,
            long next,
            int supportsFaceTracking
    ) {
        // Each call is a typed setter, so after this method all three fields are recorded and a
        // malloc instance passes checkValidStateForUse.
        type(type);
        next(next);
        supportsFaceTracking(supportsFaceTracking);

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
    public XrSystemFaceTrackingPropertiesFB set(XrSystemFaceTrackingPropertiesFB src) {
        // Raw copy of SIZEOF bytes from src's address; next is copied as an address value, not the
        // chain behind it.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        
        return this;
    }

    @Override
    public String toString() {
        // Built from the getters, so the output is a snapshot of current memory; next appears as a
        // decimal number.
        StringBuilder sb = new StringBuilder("XrSystemFaceTrackingPropertiesFB{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("supportsFaceTracking=");
        sb.append(String.valueOf(supportsFaceTracking()));
        sb.append('}');
        return sb.toString();
    }

    /**
     * Hands the check to the setter tracker, which holds both the set-field record and whether all
     * fields are required.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * Enables the requirement that all fields be set before use, the same switch the malloc
     * factories flip on the tracker.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Disables that requirement for memory filled by some means other than the typed setters.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSystemFaceTrackingPropertiesFB} instance allocated with {@link MemoryUtil#nmemAlloc memAlloc}. The instance must be explicitly freed.
     *
     * <p>The created instance is not automatically initialized. You <b>must</b> call the {@link #set} method with an existing instance to copy from.</p>
     */
    public static XrSystemFaceTrackingPropertiesFB malloc() {
        // SIZEOF bytes from nmemAllocChecked, uninitialized, with no container, so freeing is the
        // caller's job.
        XrSystemFaceTrackingPropertiesFB instance =  new XrSystemFaceTrackingPropertiesFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Because the memory's content is arbitrary, all three fields must then be set through
        // setters before the struct passes validation.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSystemFaceTrackingPropertiesFB} instance allocated with {@link MemoryUtil#nmemCalloc memCalloc}. The instance must be explicitly freed.
     */
    public static XrSystemFaceTrackingPropertiesFB calloc() {
        // One zeroed SIZEOF-byte element; no validation requirement is added, unlike malloc.
        return new XrSystemFaceTrackingPropertiesFB(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSystemFaceTrackingPropertiesFB} instance allocated with {@link BufferUtils}.
     */
    public static XrSystemFaceTrackingPropertiesFB create() {
        // The returned view keeps this ByteBuffer as its container; validation is not switched on.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSystemFaceTrackingPropertiesFB(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSystemFaceTrackingPropertiesFB} instance for the specified memory address.
     */
    public static XrSystemFaceTrackingPropertiesFB create(long address) {
        // No check on the address; zero is wrapped as is, which createSafe avoids.
        return new XrSystemFaceTrackingPropertiesFB(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSystemFaceTrackingPropertiesFB createSafe(long address) {
        // Zero becomes null so callers can test for absence instead of holding a view on address
        // 0.
        return address == 0L ? null : new XrSystemFaceTrackingPropertiesFB(address, null);
    }

    /**
     * Returns a new {@link XrSystemFaceTrackingPropertiesFB.Buffer} instance allocated with {@link MemoryUtil#nmemAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemFaceTrackingPropertiesFB.Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes after __checkMalloc looks at that product; capacity 3
        // gives three structs back to back.
        Buffer buf = new XrSystemFaceTrackingPropertiesFB.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // The elements are uninitialized, so each is flagged to need all its fields set.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSystemFaceTrackingPropertiesFB.Buffer} instance allocated with {@link MemoryUtil#nmemCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemFaceTrackingPropertiesFB.Buffer calloc(int capacity) {
        // Zeroed allocation with count and size passed separately; elements are left unflagged,
        // like the single calloc.
        return new XrSystemFaceTrackingPropertiesFB.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSystemFaceTrackingPropertiesFB.Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemFaceTrackingPropertiesFB.Buffer create(int capacity) {
        // Backing ByteBuffer of capacity * SIZEOF bytes, held by the returned buffer as its
        // container.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // No mark (-1), position 0, limit and capacity both equal to capacity.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSystemFaceTrackingPropertiesFB.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSystemFaceTrackingPropertiesFB.Buffer create(long address, int capacity) {
        // Views existing memory of capacity structs; nothing is allocated or flagged, and the
        // caller still owns it.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSystemFaceTrackingPropertiesFB.Buffer createSafe(long address, int capacity) {
        // Null when the address is zero; otherwise the same as create(address, capacity).
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrSystemFaceTrackingPropertiesFB} instance allocated on the {@link MemoryStack}.
     *
     * <p>The created instance is not automatically initialized. You <b>must</b> call the {@link #set} method with an existing instance to copy from.</p>
     */
    public static XrSystemFaceTrackingPropertiesFB malloc(MemoryStack stack) {
        // One struct from the stack, aligned to ALIGNOF and not zeroed.
        XrSystemFaceTrackingPropertiesFB instance =  new XrSystemFaceTrackingPropertiesFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
        // The same flag as heap malloc, because the stack bytes may hold leftover data.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSystemFaceTrackingPropertiesFB} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
     */
    public static XrSystemFaceTrackingPropertiesFB calloc(MemoryStack stack) {
        // Zeroed single struct on the stack; validation is left off.
        return new XrSystemFaceTrackingPropertiesFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSystemFaceTrackingPropertiesFB.Buffer} instance allocated on the {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemFaceTrackingPropertiesFB.Buffer malloc(int capacity, MemoryStack stack) {
        // Stack array of capacity * SIZEOF bytes; the first element is aligned to ALIGNOF and the
        // rest follow at SIZEOF steps.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        // Flags every element, since this memory is not cleared.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSystemFaceTrackingPropertiesFB.Buffer} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemFaceTrackingPropertiesFB.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack array of capacity elements, none flagged for validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSystemFaceTrackingPropertiesFB.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSystemFaceTrackingPropertiesFB.NEXT); }
    /** Unsafe version of {@link #supportsFaceTracking}. */
    public static int nsupportsFaceTracking(long struct) { return MemoryUtil.memGetInt(struct + XrSystemFaceTrackingPropertiesFB.SUPPORTSFACETRACKING); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemFaceTrackingPropertiesFB.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSystemFaceTrackingPropertiesFB.NEXT, value); }
    /** Unsafe version of {@link #supportsFaceTracking(int) supportsFaceTracking}. */
    public static void nsupportsFaceTracking(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemFaceTrackingPropertiesFB.SUPPORTSFACETRACKING, value); }

    // -----------------------------------

    /** An array of {@link XrSystemFaceTrackingPropertiesFB} structs. */
    public static class Buffer extends StructBuffer<XrSystemFaceTrackingPropertiesFB, XrSystemFaceTrackingPropertiesFB.Buffer> {

        /**
         * Element views are made with create(long), so they hold no container and write straight
         * into the array's memory.
         */
        private static final Function<Long, XrSystemFaceTrackingPropertiesFB> ELEMENT_FACTORY = XrSystemFaceTrackingPropertiesFB::create;

        /**
         * Creates a new {@code XrSystemFaceTrackingPropertiesFB.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSystemFaceTrackingPropertiesFB#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is remaining bytes divided by SIZEOF, rounding down, so leftover bytes are
            // not addressable: remaining of 3 * SIZEOF + 1 gives capacity 3.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, XrSystemFaceTrackingPropertiesFB.SIZEOF);
        }

        /**
         * Creates a new {@code XrSystemFaceTrackingPropertiesFB.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param cap      the buffer capacity
         */
        public Buffer(long address, int cap) {
            // Holds no container, so the memory must outlive this buffer by other means; starts
            // with no mark, position 0 and limit cap.
            super(address, null, -1, 0, cap, cap, XrSystemFaceTrackingPropertiesFB.SIZEOF);
        }

        /**
         * Constructor taking the full buffer state, used by the create override below.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSystemFaceTrackingPropertiesFB.SIZEOF);
        }

        /**
         * Gives the generic base this concrete type for chained returns.
         */
        @Override
        protected XrSystemFaceTrackingPropertiesFB.Buffer self() {
            return this;
        }

        /**
         * StructBuffer calls this to make a new buffer of this subtype over the given memory and
         * indices.
         */
        @Override
        protected XrSystemFaceTrackingPropertiesFB.Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new XrSystemFaceTrackingPropertiesFB.Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Hands the base class its way to turn an element address into a view.
         */
        @Override
        protected Function<Long, XrSystemFaceTrackingPropertiesFB> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    // -----------------------------------

    /**
     * A pointer buffer whose elements are pointers to instances of {@link XrSystemFaceTrackingPropertiesFB}.
     */
    @SuppressWarnings("unchecked")
    public static class PointerBuffer extends TypedPointerBufferView<XrSystemFaceTrackingPropertiesFB> {

        /**
         * Views an existing pointer array, turning each stored address into a struct view through
         * create(long).
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSystemFaceTrackingPropertiesFB::create);
        }
        /**
         * Allocates only the capacity pointer slots; the structs they refer to need their own
         * allocation.
         */
        public static XrSystemFaceTrackingPropertiesFB.PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Slots are taken from the stack with callocPointer.
         */
        public static XrSystemFaceTrackingPropertiesFB.PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Slots come from mallocPointer rather than callocPointer, so each should be written
         * before it is read as a struct.
         */
        public static XrSystemFaceTrackingPropertiesFB.PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }


    }
}
