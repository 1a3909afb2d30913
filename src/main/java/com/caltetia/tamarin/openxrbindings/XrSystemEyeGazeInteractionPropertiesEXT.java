/*
 * Maps a three-member native struct (a type tag, a next pointer and a 32-bit int) onto off-heap
 * memory, giving typed getters and chained setters over raw addresses. The static block computes
 * the member offsets once from a Layout. Every instance accessor adds those offsets to its own
 * address through the static n-prefixed methods, so the instance and static paths always touch the
 * same bytes. Each setter also records its field in a per-instance StructSetterValidationObject;
 * the malloc factories switch that object into all-fields-required mode because their memory is
 * not zeroed. Buffer views a contiguous run of these structs, and PointerBuffer views an array of
 * pointers to them.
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
 * struct XrSystemEyeGazeInteractionPropertiesEXT {
 *     XrStructureType {@link #type};
 *     void * {@link #next};
 *     int32_t {@link #supportsEyeGazeInteraction};
 * }</code></pre>
 */
public class XrSystemEyeGazeInteractionPropertiesEXT extends Struct<XrSystemEyeGazeInteractionPropertiesEXT> {

    /**
     * The struct size in bytes
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes
     */
    public static final int ALIGNOF;

    /**
     * One mask per field name, shared by every instance; the setter validation object uses it to
     * track which setters have run.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            SUPPORTSEYEGAZEINTERACTION;

    static {
        // Member sizes are listed in declaration order, so offsetof(0), offsetof(1) and
        // offsetof(2) below map to type, next and the int flag; reordering these entries would
        // shift every offset.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // Size and alignment are taken from the layout rather than by adding 4 + 8 + 4 by hand, so
        // any padding the layout places around the 8-byte pointer is reflected in SIZEOF and in
        // the offsets.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SUPPORTSEYEGAZEINTERACTION = layout.offsetof(2);

        // These names must match the strings passed to setFieldCalled in the setters exactly, or a
        // setter would record a field the masks do not know.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "supportsEyeGazeInteraction");
    }

    /**
     * Held per instance, so two views over the same address keep separate records of which setters
     * ran.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSystemEyeGazeInteractionPropertiesEXT", FIELD_BIT_MASKS);

    /**
     * Creates a {@code XrSystemEyeGazeInteractionPropertiesEXT} instance at the specified memory address.
     *
     * <p>If a container is given, the created instance holds a strong reference to it.</p>
     */
    protected XrSystemEyeGazeInteractionPropertiesEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSystemEyeGazeInteractionPropertiesEXT create(long address, ByteBuffer container) {
        return new XrSystemEyeGazeInteractionPropertiesEXT(address, container);
    }

    /**
     * Creates a {@code XrSystemEyeGazeInteractionPropertiesEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     */
    public XrSystemEyeGazeInteractionPropertiesEXT(ByteBuffer container) {
        // The address is taken at the buffer's current position. The container is checked to hold
        // at least SIZEOF bytes and is kept referenced, so the memory outlives this view.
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
        // Reads the raw int tag and converts it through XrStructureType.fromValue; the result for
        // a tag with no matching constant depends on that method.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    /**
     * Returns the value of the {@code next} field.
     */
    public long next() {
        return nnext(addressUnsafe());
    }

    /**
     * Returns the value of the {@code supportsEyeGazeInteraction} field.
     */
    public int supportsEyeGazeInteraction() {
        return nsupportsEyeGazeInteraction(addressUnsafe());
    }

    /**
     * Sets the specified value to the {@code type} field.
     */
    public XrSystemEyeGazeInteractionPropertiesEXT type(XrStructureType value) {
        // The value is written before the field is recorded; a null value throws
        // NullPointerException at getValue() before anything is written or recorded.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    /**
     * Sets the specified value to the {@code next} field.
     */
    public XrSystemEyeGazeInteractionPropertiesEXT next(long value) {
        // The pointer is stored as a raw address; 0 is written as-is, and nothing here checks that
        // a nonzero value points to a valid struct.
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Sets the specified value to the {@code supportsEyeGazeInteraction} field.
     */
    public XrSystemEyeGazeInteractionPropertiesEXT supportsEyeGazeInteraction(int value) {
        // Stored as a plain 32-bit int with no range check, so any value, not only 0 or 1, is
        // written unchanged.
        nsupportsEyeGazeInteraction(addressUnsafe(), value);
        setterValidation.setFieldCalled("supportsEyeGazeInteraction");
        return this;
    }

    /**
     * Sets the {@code type} field to the structure type matching this struct.
     */
    public XrSystemEyeGazeInteractionPropertiesEXT type$Default() {
        // Goes through type(XrStructureType), so the type field counts as set for validation
        // exactly as an explicit call would.
        return type(XrStructureType.XR_TYPE_SYSTEM_EYE_GAZE_INTERACTION_PROPERTIES_EXT);
    }

    /**
     * Initializes this struct with the specified values.
     */
    public XrSystemEyeGazeInteractionPropertiesEXT set(
            XrStructureType type,
            long next,
            int supportsEyeGazeInteraction
    ) {
        // Each field is written through its own setter so that all three are recorded; the fields
        // do not overlap, so the order of these calls does not change the result.
        type(type);
        next(next);
        supportsEyeGazeInteraction(supportsEyeGazeInteraction);

        return this;
    }

    @Override
    public XrSystemEyeGazeInteractionPropertiesEXT set(XrSystemEyeGazeInteractionPropertiesEXT src) {
        // Copies all SIZEOF bytes, including the next pointer, so both structs then share the same
        // chain target. It bypasses the setters, so no field is recorded in this instance's
        // setterValidation.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSystemEyeGazeInteractionPropertiesEXT{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("supportsEyeGazeInteraction=");
        sb.append(String.valueOf(supportsEyeGazeInteraction()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates entirely; whether it fails depends on the mode set by the malloc factories or
        // setNeedsToValidateAllMethodsCalled, and on which setters have run since.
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
     * Returns a new uninitialized {@code XrSystemEyeGazeInteractionPropertiesEXT} instance allocated with {@code nmemAllocChecked}; all its fields must be set before use.
     */
    public static XrSystemEyeGazeInteractionPropertiesEXT malloc() {
        // nmemAllocChecked returns uninitialized memory, so validation is switched on to require
        // every setter before use. The null container means no Java buffer owns this memory, and
        // nothing in this class frees it.
        XrSystemEyeGazeInteractionPropertiesEXT instance = new XrSystemEyeGazeInteractionPropertiesEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSystemEyeGazeInteractionPropertiesEXT} instance allocated with {@code nmemCallocChecked}.
     */
    public static XrSystemEyeGazeInteractionPropertiesEXT calloc() {
        // Memory is zeroed, so validation is left off: every field starts at 0 and can be read
        // straight away.
        return new XrSystemEyeGazeInteractionPropertiesEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSystemEyeGazeInteractionPropertiesEXT} instance allocated with {@link BufferUtils}.
     */
    public static XrSystemEyeGazeInteractionPropertiesEXT create() {
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        // The container is passed along so the instance keeps the ByteBuffer reachable for as long
        // as the struct is in use.
        return new XrSystemEyeGazeInteractionPropertiesEXT(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSystemEyeGazeInteractionPropertiesEXT} instance for the specified memory address.
     */
    public static XrSystemEyeGazeInteractionPropertiesEXT create(long address) {
        return new XrSystemEyeGazeInteractionPropertiesEXT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSystemEyeGazeInteractionPropertiesEXT createSafe(long address) {
        // Returns null for address 0, so an optional pointer can be passed straight through; any
        // other value is wrapped without a check.
        return address == 0L ? null : new XrSystemEyeGazeInteractionPropertiesEXT(address, null);
    }

    /**
     * Returns a new uninitialized {@link Buffer} instance allocated with {@code nmemAllocChecked}; all fields of its elements must be set before use.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Requests capacity * SIZEOF bytes after __checkMalloc; for a capacity of 3 that is three
        // whole structs laid end to end. Every element is then marked as needing all of its
        // setters, because the block is not zeroed.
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
        // The count and element size are passed separately and the memory is zeroed, so, unlike
        // malloc(int), no element is marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // A mark of -1 means no mark; position 0 and a limit equal to capacity make the whole new
        // container visible.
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
     * Returns a new uninitialized {@code XrSystemEyeGazeInteractionPropertiesEXT} instance allocated on the specified {@link MemoryStack}.
     */
    public static XrSystemEyeGazeInteractionPropertiesEXT malloc(MemoryStack stack) {
        // Stack memory is aligned to ALIGNOF but not zeroed, so the same all-setters validation as
        // malloc() applies.
        XrSystemEyeGazeInteractionPropertiesEXT instance = new XrSystemEyeGazeInteractionPropertiesEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSystemEyeGazeInteractionPropertiesEXT} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
     */
    public static XrSystemEyeGazeInteractionPropertiesEXT calloc(MemoryStack stack) {
        // Zeroed stack memory aligned to ALIGNOF, so validation stays off.
        return new XrSystemEyeGazeInteractionPropertiesEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new uninitialized {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned block of capacity * SIZEOF bytes, with elements at SIZEOF strides; every
        // element is marked for validation because the block is not zeroed.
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
        // The static accessors take a raw struct address and add the member offset without any
        // check of their own, so passing 0 or a freed address is not caught here.
        return MemoryUtil.memGetInt(struct + XrSystemEyeGazeInteractionPropertiesEXT.TYPE);
    }

    /**
     * Unsafe version of {@link #next}.
     */
    public static long nnext(long struct) {
        // memGetAddress reads a pointer-sized value, which matches the 8-byte member declared in
        // the layout.
        return MemoryUtil.memGetAddress(struct + XrSystemEyeGazeInteractionPropertiesEXT.NEXT);
    }

    /**
     * Unsafe version of {@link #supportsEyeGazeInteraction}.
     */
    public static int nsupportsEyeGazeInteraction(long struct) {
        return MemoryUtil.memGetInt(struct + XrSystemEyeGazeInteractionPropertiesEXT.SUPPORTSEYEGAZEINTERACTION);
    }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     */
    public static void ntype(long struct, int value) {
        // The static setters only write memory and never touch a setterValidation object, so
        // writes made through them are invisible to checkValidStateForUse.
        MemoryUtil.memPutInt(struct + XrSystemEyeGazeInteractionPropertiesEXT.TYPE, value);
    }

    /**
     * Unsafe version of {@link #next(long) next}.
     */
    public static void nnext(long struct, long value) {
        MemoryUtil.memPutAddress(struct + XrSystemEyeGazeInteractionPropertiesEXT.NEXT, value);
    }

    /**
     * Unsafe version of {@link #supportsEyeGazeInteraction(int) supportsEyeGazeInteraction}.
     */
    public static void nsupportsEyeGazeInteraction(long struct, int value) {
        MemoryUtil.memPutInt(struct + XrSystemEyeGazeInteractionPropertiesEXT.SUPPORTSEYEGAZEINTERACTION, value);
    }

    // -----------------------------------

    /**
     * An array of {@link XrSystemEyeGazeInteractionPropertiesEXT} structs.
     */
    public static class Buffer extends StructBuffer<XrSystemEyeGazeInteractionPropertiesEXT, Buffer> {

        /**
         * Element views are created with no container, so a struct taken from a Buffer does not
         * hold a reference to the Buffer's backing ByteBuffer.
         */
        private static final Function<Long, XrSystemEyeGazeInteractionPropertiesEXT> ELEMENT_FACTORY = (address) -> XrSystemEyeGazeInteractionPropertiesEXT.create(address);

        /**
         * Creates a new {@code Buffer} instance backed by the specified container, starting at its current position.
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the remaining bytes divided by SIZEOF using integer division, so
            // trailing bytes too few for a whole struct are ignored; with remaining equal to 2 *
            // SIZEOF + 5, the buffer holds 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSystemEyeGazeInteractionPropertiesEXT.SIZEOF, container.remaining() / XrSystemEyeGazeInteractionPropertiesEXT.SIZEOF, XrSystemEyeGazeInteractionPropertiesEXT.SIZEOF);
        }

        /**
         * Creates a new {@code Buffer} instance that will manage {@code capacity} structs, allocated at the specified memory address.
         */
        public Buffer(long address, int cap) {
            // No container is held, so the caller owns the memory at address and must keep cap *
            // SIZEOF bytes valid there.
            super(address, null, -1, 0, cap, cap, XrSystemEyeGazeInteractionPropertiesEXT.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSystemEyeGazeInteractionPropertiesEXT.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Used by the StructBuffer base to build further views of this type; passing the
            // container along keeps it referenced by the new view.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSystemEyeGazeInteractionPropertiesEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    public static class PointerBuffer extends TypedPointerBufferView<XrSystemEyeGazeInteractionPropertiesEXT> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer slot is turned into a struct view through create(long), which does not
            // treat an address of 0 specially.
            super(underlyingPointerBuffer, XrSystemEyeGazeInteractionPropertiesEXT::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // The stack variants draw their pointer slots from the given MemoryStack; calloc and
            // malloc differ only in which stack method supplies them.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }
}
