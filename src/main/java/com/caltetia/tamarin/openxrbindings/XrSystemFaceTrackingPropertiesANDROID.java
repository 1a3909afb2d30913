/*
 * Gives Java code a typed view over a native memory block with three members: a structure type
 * tag, a next pointer and a face-tracking support value. Each member is read and written at a
 * fixed byte offset that the static initializer computes once. Instances only wrap an address,
 * plus an optional ByteBuffer container, and the static factories choose where that memory comes
 * from: native heap malloc or calloc, a ByteBuffer, or a MemoryStack. Every typed setter records
 * its field in a per-instance StructSetterValidationObject, and the malloc factories turn on the
 * requirement that all fields be set, which checkValidStateForUse enforces. Buffer and
 * PointerBuffer expose arrays of these structs and arrays of pointers to them.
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
 * Holds no Java copies of the member values; getters and setters go straight to memory, so two
 * views on the same address see each other's writes.
 */
public class XrSystemFaceTrackingPropertiesANDROID extends Struct<XrSystemFaceTrackingPropertiesANDROID> {
    /**
     * Byte size of one struct as reported by the layout; also the stride between elements in
     * Buffer and the number of bytes set(src) copies.
     */
    public static final int SIZEOF;
    /**
     * Alignment passed only to MemoryStack allocations; the native heap and ByteBuffer factories
     * do not pass it.
     */
    public static final int ALIGNOF;
    /**
     * Maps each field name to a bit, built once from the three names in member order and shared by
     * every instance's setter validation object.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Byte offsets of the three members from the struct's start address, assigned in the static
     * initializer and added to a raw address by the n-prefixed accessors.
     */
    public static final int
    TYPE,
    NEXT,
    SUPPORTSFACETRACKING;
    /**
     * Per-instance record of which fields were set; only the typed setters update it, while the
     * n-prefixed static writers leave it untouched.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSystemFaceTrackingPropertiesANDROID",XrSystemFaceTrackingPropertiesANDROID.FIELD_BIT_MASKS);

    static {
        // Member sizes in field order: 4 for the type, 8 for the next pointer and 4 for the
        // support value. The position of each entry is the index offsetof takes below, so
        // reordering entries here moves every offset.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // Size and alignment are taken from the layout rather than summed by hand, so they stay
        // consistent with the offsets computed from the same layout.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Indices 0, 1 and 2 follow the order of the members passed to __struct.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SUPPORTSFACETRACKING = layout.offsetof(2);
        // These are the same strings the setters pass to setFieldCalled, and their order matches
        // the layout members.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next","supportsFaceTracking");
        }

    /**
     * Wraps an address as is; container is the ByteBuffer that owns the memory, or null when the
     * memory was allocated natively or belongs to someone else.
     */
    protected XrSystemFaceTrackingPropertiesANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Factory hook for the Struct base class, so generic code can make new views of this type at
     * another address.
     */
    @Override
    protected XrSystemFaceTrackingPropertiesANDROID create(long address, ByteBuffer container) {
        return new XrSystemFaceTrackingPropertiesANDROID(address, container);
    }

    /**
     * Creates a {@code XrSystemFaceTrackingPropertiesANDROID} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSystemFaceTrackingPropertiesANDROID(ByteBuffer container) {
        // Wraps the address at the container's current position, with SIZEOF passed to
        // __checkContainer so the container is checked against one struct's size.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Lets base-class code size copies and element strides without knowing this layout.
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
    public XrSystemFaceTrackingPropertiesANDROID type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }

    /**
     * Sets the specified value to the {@code next} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrSystemFaceTrackingPropertiesANDROID next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /**
     * Sets the specified value to the {@code supportsFaceTracking} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrSystemFaceTrackingPropertiesANDROID supportsFaceTracking(int value) { nsupportsFaceTracking(addressUnsafe(), value); setterValidation.setFieldCalled("supportsFaceTracking"); return this; }

    /**
     * Sets the {@code type} field to its default value for this struct.
     *
     * @return this struct
     */
    public XrSystemFaceTrackingPropertiesANDROID type$Default() {
        // Goes through the typed setter, so applying the default also records the type field as
        // set for validation.
        return type(XrStructureType.XR_TYPE_SYSTEM_FACE_TRACKING_PROPERTIES_ANDROID);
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
    public XrSystemFaceTrackingPropertiesANDROID set(
            XrStructureType type,
            long next,
            int supportsFaceTracking
    ) {
        // Uses the typed setters rather than the n-prefixed writers so all three fields are
        // recorded, which lets a malloc instance filled through this method pass
        // checkValidStateForUse.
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
    public XrSystemFaceTrackingPropertiesANDROID set(XrSystemFaceTrackingPropertiesANDROID src) {
        // Copies all SIZEOF bytes from src's address into this one; the next member is copied as a
        // raw address, not the data it points to.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        
        return this;
    }

    @Override
    public String toString() {
        // Reads each member through its getter, so the text shows current memory; next is printed
        // as a decimal address.
        StringBuilder sb = new StringBuilder("XrSystemFaceTrackingPropertiesANDROID{");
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
     * Delegates to the setter tracker, which holds which fields were set and whether all of them
     * are required.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * Switches on the rule that every field be set before use; the malloc factories call the
     * tracker's version of this because their memory is not initialized.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Switches the all-fields rule off, for callers that fill the memory by some means other than
     * the typed setters.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSystemFaceTrackingPropertiesANDROID} instance allocated with {@link MemoryUtil#nmemAlloc memAlloc}. The instance must be explicitly freed.
     *
     * <p>The created instance is not automatically initialized. You <b>must</b> call the {@link #set} method with an existing instance to copy from.</p>
     */
    public static XrSystemFaceTrackingPropertiesANDROID malloc() {
        // nmemAllocChecked returns SIZEOF uninitialized bytes and no container is kept, so the
        // caller must free the memory.
        XrSystemFaceTrackingPropertiesANDROID instance =  new XrSystemFaceTrackingPropertiesANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Because the bytes are arbitrary, validation is switched on so that use before type, next
        // and supportsFaceTracking are all set can be caught by checkValidStateForUse.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSystemFaceTrackingPropertiesANDROID} instance allocated with {@link MemoryUtil#nmemCalloc memCalloc}. The instance must be explicitly freed.
     */
    public static XrSystemFaceTrackingPropertiesANDROID calloc() {
        // Requests one zeroed element of SIZEOF bytes; unlike malloc, validation is left off.
        return new XrSystemFaceTrackingPropertiesANDROID(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSystemFaceTrackingPropertiesANDROID} instance allocated with {@link BufferUtils}.
     */
    public static XrSystemFaceTrackingPropertiesANDROID create() {
        // The ByteBuffer is kept as the container, so this view holds a strong reference to its
        // memory; validation is not switched on.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSystemFaceTrackingPropertiesANDROID(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSystemFaceTrackingPropertiesANDROID} instance for the specified memory address.
     */
    public static XrSystemFaceTrackingPropertiesANDROID create(long address) {
        // Wraps an address owned elsewhere without checking it; a zero address is accepted here,
        // unlike createSafe.
        return new XrSystemFaceTrackingPropertiesANDROID(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSystemFaceTrackingPropertiesANDROID createSafe(long address) {
        // A zero address gives null rather than a view whose accessors would read from address 0.
        return address == 0L ? null : new XrSystemFaceTrackingPropertiesANDROID(address, null);
    }

    /**
     * Returns a new {@link XrSystemFaceTrackingPropertiesANDROID.Buffer} instance allocated with {@link MemoryUtil#nmemAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemFaceTrackingPropertiesANDROID.Buffer malloc(int capacity) {
        // Requests capacity * SIZEOF bytes, so capacity 4 gives four consecutive structs;
        // __checkMalloc is applied to that product before allocation.
        Buffer buf = new XrSystemFaceTrackingPropertiesANDROID.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Every element starts with arbitrary bytes, so each one is marked as needing all its
        // fields set.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSystemFaceTrackingPropertiesANDROID.Buffer} instance allocated with {@link MemoryUtil#nmemCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemFaceTrackingPropertiesANDROID.Buffer calloc(int capacity) {
        // Count and element size go to nmemCallocChecked separately; the zeroed elements are not
        // marked for validation, as with the single-struct calloc.
        return new XrSystemFaceTrackingPropertiesANDROID.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSystemFaceTrackingPropertiesANDROID.Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemFaceTrackingPropertiesANDROID.Buffer create(int capacity) {
        // The container is sized at capacity * SIZEOF bytes and is kept by the returned buffer.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark; position starts at 0 and limit equals capacity, so every element
        // is visible.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSystemFaceTrackingPropertiesANDROID.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSystemFaceTrackingPropertiesANDROID.Buffer create(long address, int capacity) {
        // Wraps memory that already holds capacity structs; nothing is allocated or marked for
        // validation, and ownership stays with the caller.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSystemFaceTrackingPropertiesANDROID.Buffer createSafe(long address, int capacity) {
        // Returns null for a zero address, as with the single-struct createSafe; capacity is not
        // checked.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrSystemFaceTrackingPropertiesANDROID} instance allocated on the {@link MemoryStack}.
     *
     * <p>The created instance is not automatically initialized. You <b>must</b> call the {@link #set} method with an existing instance to copy from.</p>
     */
    public static XrSystemFaceTrackingPropertiesANDROID malloc(MemoryStack stack) {
        // Takes SIZEOF bytes aligned to ALIGNOF from the given stack; as with heap malloc, the
        // bytes are not zeroed.
        XrSystemFaceTrackingPropertiesANDROID instance =  new XrSystemFaceTrackingPropertiesANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        // For the same reason as heap malloc, all fields must be set through the setters before
        // the struct passes validation.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSystemFaceTrackingPropertiesANDROID} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
     */
    public static XrSystemFaceTrackingPropertiesANDROID calloc(MemoryStack stack) {
        // One zeroed struct aligned to ALIGNOF; validation stays off, as with the heap calloc.
        return new XrSystemFaceTrackingPropertiesANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSystemFaceTrackingPropertiesANDROID.Buffer} instance allocated on the {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemFaceTrackingPropertiesANDROID.Buffer malloc(int capacity, MemoryStack stack) {
        // Takes capacity * SIZEOF bytes with the first element aligned to ALIGNOF; later elements
        // sit SIZEOF bytes apart.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        // Each element gets the all-fields rule because this stack memory is not zeroed.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSystemFaceTrackingPropertiesANDROID.Buffer} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemFaceTrackingPropertiesANDROID.Buffer calloc(int capacity, MemoryStack stack) {
        // A zeroed stack array of capacity elements, with no element marked for validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSystemFaceTrackingPropertiesANDROID.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSystemFaceTrackingPropertiesANDROID.NEXT); }
    /** Unsafe version of {@link #supportsFaceTracking}. */
    public static int nsupportsFaceTracking(long struct) { return MemoryUtil.memGetInt(struct + XrSystemFaceTrackingPropertiesANDROID.SUPPORTSFACETRACKING); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemFaceTrackingPropertiesANDROID.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSystemFaceTrackingPropertiesANDROID.NEXT, value); }
    /** Unsafe version of {@link #supportsFaceTracking(int) supportsFaceTracking}. */
    public static void nsupportsFaceTracking(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemFaceTrackingPropertiesANDROID.SUPPORTSFACETRACKING, value); }

    // -----------------------------------

    /** An array of {@link XrSystemFaceTrackingPropertiesANDROID} structs. */
    public static class Buffer extends StructBuffer<XrSystemFaceTrackingPropertiesANDROID, XrSystemFaceTrackingPropertiesANDROID.Buffer> {

        /**
         * Turns an element address into a view through create(long), so element views carry no
         * container and share the array's memory.
         */
        private static final Function<Long, XrSystemFaceTrackingPropertiesANDROID> ELEMENT_FACTORY = XrSystemFaceTrackingPropertiesANDROID::create;

        /**
         * Creates a new {@code XrSystemFaceTrackingPropertiesANDROID.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSystemFaceTrackingPropertiesANDROID#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the container's remaining bytes divided by SIZEOF with integer division,
            // so trailing bytes too few for a whole struct are ignored: remaining 2 * SIZEOF + 5
            // gives capacity 2.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, XrSystemFaceTrackingPropertiesANDROID.SIZEOF);
        }

        /**
         * Creates a new {@code XrSystemFaceTrackingPropertiesANDROID.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param cap      the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is held, so the caller manages the memory's lifetime; mark -1, position
            // 0, limit equal to cap.
            super(address, null, -1, 0, cap, cap, XrSystemFaceTrackingPropertiesANDROID.SIZEOF);
        }

        /**
         * Full-state constructor that the create override below uses to build buffers with given
         * mark, position, limit and capacity.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSystemFaceTrackingPropertiesANDROID.SIZEOF);
        }

        /**
         * Lets the generic base class return this subtype from its chained calls.
         */
        @Override
        protected XrSystemFaceTrackingPropertiesANDROID.Buffer self() {
            return this;
        }

        /**
         * Called by StructBuffer whenever it needs a new buffer of this subtype over given memory
         * and indices.
         */
        @Override
        protected XrSystemFaceTrackingPropertiesANDROID.Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new XrSystemFaceTrackingPropertiesANDROID.Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Supplies the factory that the base class uses to wrap each element's address.
         */
        @Override
        protected Function<Long, XrSystemFaceTrackingPropertiesANDROID> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    // -----------------------------------

    /**
     * A pointer buffer whose elements are pointers to instances of {@link XrSystemFaceTrackingPropertiesANDROID}.
     */
    @SuppressWarnings("unchecked")
    public static class PointerBuffer extends TypedPointerBufferView<XrSystemFaceTrackingPropertiesANDROID> {

        /**
         * Wraps an existing array of pointers, with create(long) as the conversion from each
         * stored address to a struct view.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSystemFaceTrackingPropertiesANDROID::create);
        }
        /**
         * Allocates only the capacity pointer slots; the structs they point to must be allocated
         * separately.
         */
        public static XrSystemFaceTrackingPropertiesANDROID.PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Slots come from the stack's callocPointer, so they live in that stack's memory.
         */
        public static XrSystemFaceTrackingPropertiesANDROID.PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Uses mallocPointer instead of callocPointer, so the slots should be written before any
         * of them is read as a struct.
         */
        public static XrSystemFaceTrackingPropertiesANDROID.PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }


    }
}
