/*
 * Maps a three-member native struct, a type tag, a next pointer and a 32-bit visible flag, onto
 * off-heap memory. Offsets are computed once in the static block; instance getters and setters
 * forward to static n-methods that read or write at the struct address plus those offsets. Every
 * setter also records its field in a per-instance StructSetterValidationObject, which
 * checkValidStateForUse consults; only the malloc factories switch that check on, since their
 * memory is not zeroed. Nested Buffer and PointerBuffer types give array and pointer-array views
 * of the same layout.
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
 * <h3>Layout</h3> <code><pre>
 * struct XrSpatialContainerVisibleRequestInfoEXT {
 *  {@link XrStructureType XrStructureType} {@link #type};
 *  void const * {@link #next};
 *  XrBool32 {@link #visible};
 * }</pre></code>
 */
public class XrSpatialContainerVisibleRequestInfoEXT extends Struct<XrSpatialContainerVisibleRequestInfoEXT> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Field names in declaration order; the setters below pass these same strings to
     * setFieldCalled.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "visible");

    /**
     * The struct member offsets.
     */
    public static final int
        TYPE,
        NEXT,
        VISIBLE;

    static {
        // Sizes in native order: the 4-byte type enum, the 8-byte next pointer and the 4-byte
        // visible flag. If each member is aligned to its own size, the offsets are 0, 8 and 16,
        // with padding after type and at the end, so the struct is 24 bytes aligned to 8.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4)
        );

        // Both values include the layout's padding and are used for every allocation, copy and
        // Buffer stride below.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The indexes must stay in the same order as the __member calls above, or the accessors
        // would touch the wrong bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        VISIBLE = layout.offsetof(2);
    }

    /**
     * Tracks which setters have run on this instance; raw copies and static n-method writes bypass
     * it.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialContainerVisibleRequestInfoEXT", FIELD_BIT_MASKS);

    /**
     * container is null when the struct sits in memory from malloc, calloc or a raw address.
     */
    protected XrSpatialContainerVisibleRequestInfoEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the generic Struct base build instances of this type at another address.
     */
    @Override
    protected XrSpatialContainerVisibleRequestInfoEXT create(long address, ByteBuffer container) {
        return new XrSpatialContainerVisibleRequestInfoEXT(address, container);
    }

    /**
     * Creates a {@code XrSpatialContainerVisibleRequestInfoEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialContainerVisibleRequestInfoEXT(ByteBuffer container) {
        // The struct begins at the container's current position; __checkContainer receives SIZEOF
        // before the container is kept.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /**
     * @return the value of the {@code type} field.
     */
    public XrStructureType type() {
        // The stored int is mapped back to the enum with XrStructureType.fromValue.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }
    /**
     * @return the value of the {@code next} field.
     */
    public long next() {
        return nnext(addressUnsafe());
    }
    /**
     * @return the value of the {@code visible} field.
     */
    public int visible() {
        // Returned as the raw 32-bit int; nothing here limits it to 0 or 1.
        return nvisible(addressUnsafe());
    }

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSpatialContainerVisibleRequestInfoEXT} instance for method chaining
     */
    public XrSpatialContainerVisibleRequestInfoEXT type(XrStructureType value) {
        // A null value makes getValue throw before the write, so type stays unmarked.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }
    /**
     * Sets the specified address to the {@code next} field.
     *
     * @param value the address to set
     *
     * @return this {@code XrSpatialContainerVisibleRequestInfoEXT} instance for method chaining
     */
    public XrSpatialContainerVisibleRequestInfoEXT next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }
    /**
     * Sets the specified value to the {@code visible} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSpatialContainerVisibleRequestInfoEXT} instance for method chaining
     */
    public XrSpatialContainerVisibleRequestInfoEXT visible(int value) {
        // Any int is stored as given; the setter does no range check.
        nvisible(addressUnsafe(), value);
        setterValidation.setFieldCalled("visible");
        return this;
    }

    /** Sets the default type field for this struct (convenience method). */
    public XrSpatialContainerVisibleRequestInfoEXT type$Default() {
        // Stores this struct's own structure-type constant and marks type as set.
        return type(XrStructureType.XR_TYPE_SPATIAL_CONTAINER_VISIBLE_REQUEST_INFO_EXT);
    }

    /**
     * Initializes all fields of this struct with the specified values.
     *
     * @return this {@code XrSpatialContainerVisibleRequestInfoEXT} instance for method chaining
     */
    public XrSpatialContainerVisibleRequestInfoEXT set(
        XrStructureType type,
        long next,
        int visible
    ) {
        // Each argument goes through its own setter, so all three fields end up marked for
        // validation.
        type(type);
        next(next);
        visible(visible);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     * @return this {@code XrSpatialContainerVisibleRequestInfoEXT} instance for method chaining
     */
    @Override
    public XrSpatialContainerVisibleRequestInfoEXT set(XrSpatialContainerVisibleRequestInfoEXT src) {
        // Copies SIZEOF raw bytes, so the next pointer is copied as an address and the validation
        // record of this instance does not change.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialContainerVisibleRequestInfoEXT{");
        // All values are read live from native memory at the time of the call.
        sb.append("type=").append(String.valueOf(type())).append(", ");
        sb.append("next=").append(String.valueOf(next())).append(", ");
        sb.append("visible=").append(String.valueOf(visible()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Defers to the validation object that the setters report to.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Called by both malloc factories, because their memory starts with whatever bytes were
        // there.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Turns the check off for this instance only.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialContainerVisibleRequestInfoEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrSpatialContainerVisibleRequestInfoEXT malloc() {
        // The heap block is not zeroed, so validation is switched on for the new instance.
        XrSpatialContainerVisibleRequestInfoEXT instance = new XrSpatialContainerVisibleRequestInfoEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialContainerVisibleRequestInfoEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrSpatialContainerVisibleRequestInfoEXT calloc() {
        // Zeroed memory leaves type, next and visible all reading 0, so validation is not switched
        // on.
        return new XrSpatialContainerVisibleRequestInfoEXT(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrSpatialContainerVisibleRequestInfoEXT} instance allocated with {@link BufferUtils}. */
    public static XrSpatialContainerVisibleRequestInfoEXT create() {
        // The instance keeps the container referenced, unlike the malloc and calloc variants,
        // which say they must be freed explicitly.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialContainerVisibleRequestInfoEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialContainerVisibleRequestInfoEXT} instance for the specified memory address. */
    public static XrSpatialContainerVisibleRequestInfoEXT create(long address) {
        // Wraps memory at address as is: no allocation, zeroing or validation marking; createSafe
        // below returns null for 0 instead.
        return new XrSpatialContainerVisibleRequestInfoEXT(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialContainerVisibleRequestInfoEXT createSafe(long address) {
        return address == 0L ? null : new XrSpatialContainerVisibleRequestInfoEXT(address, null);
    }

    /**
     * Returns a new {@link XrSpatialContainerVisibleRequestInfoEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerVisibleRequestInfoEXT.Buffer malloc(int capacity) {
        // capacity * SIZEOF is computed in int, for example 4 elements of 24 bytes give 96 under
        // the layout above; every element is flagged because the block is not zeroed.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;

    }

    /**
     * Returns a new {@link XrSpatialContainerVisibleRequestInfoEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerVisibleRequestInfoEXT.Buffer calloc(int capacity) {
        // Zeroed, so no element is flagged for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSpatialContainerVisibleRequestInfoEXT.Buffer} instance backed by a container created with {@link MemoryUtil#__create MemoryUtil.__create}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerVisibleRequestInfoEXT.Buffer create(int capacity) {
        // This Buffer factory alone keeps its container, starting at mark -1, position 0 and limit
        // equal to capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSpatialContainerVisibleRequestInfoEXT.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerVisibleRequestInfoEXT.Buffer create(long address, int capacity) {
        // Nothing is allocated or zeroed; the buffer covers capacity elements starting at address.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialContainerVisibleRequestInfoEXT.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialContainerVisibleRequestInfoEXT} instance allocated on the specified {@link MemoryStack}. */
    public static XrSpatialContainerVisibleRequestInfoEXT malloc(MemoryStack stack) {
        // Aligned to ALIGNOF on the stack; the memory is not zeroed, so validation is switched on
        // as in the heap malloc.
        XrSpatialContainerVisibleRequestInfoEXT instance = new XrSpatialContainerVisibleRequestInfoEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialContainerVisibleRequestInfoEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrSpatialContainerVisibleRequestInfoEXT calloc(MemoryStack stack) {
        // ncalloc zeroes one aligned SIZEOF block, so the instance is not flagged.
        return new XrSpatialContainerVisibleRequestInfoEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSpatialContainerVisibleRequestInfoEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerVisibleRequestInfoEXT.Buffer malloc(int capacity, MemoryStack stack) {
        // Stack version of malloc(int): allocates capacity * SIZEOF bytes at ALIGNOF and flags
        // every element.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialContainerVisibleRequestInfoEXT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerVisibleRequestInfoEXT.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack memory, so no element is flagged.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerVisibleRequestInfoEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialContainerVisibleRequestInfoEXT.NEXT); }
    /** Unsafe version of {@link #visible}. */
    public static int nvisible(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerVisibleRequestInfoEXT.VISIBLE); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerVisibleRequestInfoEXT.TYPE, value); }
    /** Sets the specified address to the {@code next} field of the specified {@code struct}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialContainerVisibleRequestInfoEXT.NEXT, value); }
    /** Unsafe version of {@link #visible}. */
    public static void nvisible(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerVisibleRequestInfoEXT.VISIBLE, value); }

    // -----------------------------------

    /**
     * A typed view over a {@link PointerBufferView} holding pointers to {@link XrSpatialContainerVisibleRequestInfoEXT} structs.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialContainerVisibleRequestInfoEXT> {

        /**
         * Pointers read from the view become struct views through create, without allocation or
         * validation marking.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBufferView) {
            super(underlyingPointerBufferView, XrSpatialContainerVisibleRequestInfoEXT::create);
        }

        /**
         * Heap-backed pointer view whose slots start at 0.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Stack-backed and zeroed, so unwritten slots read as 0.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Stack-backed but not zeroed; slots hold whatever the stack memory held until written.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /**
     * An array of {@link XrSpatialContainerVisibleRequestInfoEXT} structs.
     */
    public static class Buffer extends StructBuffer<XrSpatialContainerVisibleRequestInfoEXT, Buffer> {

        /**
         * One static factory shared by all buffers of this type, wrapping each element address
         * with create(long).
         */
        private static final Function<Long, XrSpatialContainerVisibleRequestInfoEXT> ELEMENT_FACTORY = address -> XrSpatialContainerVisibleRequestInfoEXT.create(address);

        /**
         * Creates a new {@code XrSpatialContainerVisibleRequestInfoEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Integer division drops trailing bytes that cannot hold a whole struct: 50 bytes with
            // a 24-byte struct give 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, XrSpatialContainerVisibleRequestInfoEXT.SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialContainerVisibleRequestInfoEXT.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param capacity the capacity of the buffer
         */
        public Buffer(long address, int capacity) {
            // No container is kept; the buffer starts at position 0 with limit equal to capacity.
            super(address, null,  -1, 0, capacity, capacity, SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialContainerVisibleRequestInfoEXT.Buffer} instance with the specified capacity at the specified memory address and with the
         * specified mark, position, and limit.
         *
         * <p>The returned buffer will be backed by the specified container.</p>
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Used by create(int) above and by the create override below to set every buffer field
            // explicitly.
            super(address, container, mark, pos, lim, cap, XrSpatialContainerVisibleRequestInfoEXT.SIZEOF);
        }

        /**
         * Returns this typed as Buffer so base-class methods can chain on the subclass.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        /**
         * Gives the base the factory it uses to turn element addresses into struct views.
         */
        @Override
        protected Function<Long, XrSpatialContainerVisibleRequestInfoEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
