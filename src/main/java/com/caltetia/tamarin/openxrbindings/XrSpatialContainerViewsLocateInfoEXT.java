/*
 * Maps a five-member native struct onto off-heap memory so Java code can read and write it by
 * address. A static block computes the member offsets once, and every instance accessor forwards
 * to a static n-method that reads or writes at the struct address plus that offset. Setters also
 * report to a per-instance StructSetterValidationObject, so structs from the malloc factories,
 * whose memory is not zeroed, can be checked for unset fields through checkValidStateForUse. The
 * viewLocateInfos pointer and viewLocateInfoCount are kept as a pair: setting the buffer writes
 * both, and reading builds a buffer sized by the stored count.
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
 * struct XrSpatialContainerViewsLocateInfoEXT {
 *  {@link XrStructureType XrStructureType} {@link #type};
 *  void const * {@link #next};
 *  XrTime {@link #displayTime};
 *  uint32_t {@link #viewLocateInfoCount};
 *  {@link XrSpatialContainerViewLocateInfoEXT XrSpatialContainerViewLocateInfoEXT} const * {@link #viewLocateInfos};
 * }</pre></code>
 */
public class XrSpatialContainerViewsLocateInfoEXT extends Struct<XrSpatialContainerViewsLocateInfoEXT> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * One mask per field name, in declaration order; the strings passed to setFieldCalled in the
     * setters below are the keys into this map.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "displayTime", "viewLocateInfoCount", "viewLocateInfos");

    /**
     * The struct member offsets.
     */
    public static final int
        TYPE,
        NEXT,
        DISPLAYTIME,
        VIEWLOCATEINFOCOUNT,
        VIEWLOCATEINFOS;

    static {
        // Members are listed in native order with their byte sizes: the 4-byte type enum, the
        // 8-byte next pointer, the 8-byte displayTime, the 4-byte count and the 8-byte array
        // pointer. If each member is aligned to its own size, the offsets come out as 0, 8, 16, 24
        // and 32, with four padding bytes after type and after the count, and the struct is 40
        // bytes aligned to 8.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
        );

        // Size and alignment come from the layout, so padding is included; every allocation, copy
        // and Buffer stride in this class uses these two values.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The indexes follow the order of the __member calls above; changing one list without the
        // other would make the accessors read the wrong bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        DISPLAYTIME = layout.offsetof(2);
        VIEWLOCATEINFOCOUNT = layout.offsetof(3);
        VIEWLOCATEINFOS = layout.offsetof(4);
    }

    /**
     * Per-instance record of which setters have run; it lives outside native memory, so byte
     * copies into the struct or writes through the static n-methods do not update it.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialContainerViewsLocateInfoEXT", FIELD_BIT_MASKS);

    /**
     * address is where the struct lives; container is the backing ByteBuffer when there is one and
     * null for memory from malloc, calloc or a raw address.
     */
    protected XrSpatialContainerViewsLocateInfoEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the generic Struct base build new instances of this exact type at another address.
     */
    @Override
    protected XrSpatialContainerViewsLocateInfoEXT create(long address, ByteBuffer container) {
        return new XrSpatialContainerViewsLocateInfoEXT(address, container);
    }

    /**
     * Creates a {@code XrSpatialContainerViewsLocateInfoEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialContainerViewsLocateInfoEXT(ByteBuffer container) {
        // The address is taken at the container's current position, and the container goes through
        // __checkContainer with SIZEOF before the base keeps a reference to it.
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
        // The raw int in native memory is turned back into the enum through
        // XrStructureType.fromValue.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }
    /**
     * @return the value of the {@code next} field.
     */
    public long next() {
        return nnext(addressUnsafe());
    }
    /**
     * @return the value of the {@code displayTime} field.
     */
    public long displayTime() {
        return ndisplayTime(addressUnsafe());
    }
    /**
     * @return the value of the {@code viewLocateInfoCount} field.
     */
    public int viewLocateInfoCount() {
        return nviewLocateInfoCount(addressUnsafe());
    }
    /**
     * @return the value of the {@code viewLocateInfos} field.
     */
    public XrSpatialContainerViewLocateInfoEXT.Buffer viewLocateInfos() {
        // Returns null when the stored pointer is 0; otherwise the buffer's capacity is whatever
        // viewLocateInfoCount currently holds.
        return nviewLocateInfos(addressUnsafe());
    }

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSpatialContainerViewsLocateInfoEXT} instance for method chaining
     */
    public XrSpatialContainerViewsLocateInfoEXT type(XrStructureType value) {
        // If value is null, getValue throws before anything is written or marked.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }
    /**
     * Sets the specified address to the {@code next} field.
     *
     * @param value the address to set
     *
     * @return this {@code XrSpatialContainerViewsLocateInfoEXT} instance for method chaining
     */
    public XrSpatialContainerViewsLocateInfoEXT next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }
    /**
     * Sets the specified value to the {@code displayTime} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSpatialContainerViewsLocateInfoEXT} instance for method chaining
     */
    public XrSpatialContainerViewsLocateInfoEXT displayTime(long value) {
        ndisplayTime(addressUnsafe(), value);
        setterValidation.setFieldCalled("displayTime");
        return this;
    }
    /**
     * Sets the specified value to the {@code viewLocateInfoCount} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSpatialContainerViewsLocateInfoEXT} instance for method chaining
     */
    public XrSpatialContainerViewsLocateInfoEXT viewLocateInfoCount(int value) {
        nviewLocateInfoCount(addressUnsafe(), value);
        setterValidation.setFieldCalled("viewLocateInfoCount");
        return this;
    }
    /**
     * Sets the address of the specified {@link XrSpatialContainerViewLocateInfoEXT.Buffer} to the {@code viewLocateInfos} field.
     * The {@code viewLocateInfoCount} field is set to the buffer's remaining element count.
     *
     * @param value the {@link XrSpatialContainerViewLocateInfoEXT.Buffer} to set the address from
     *
     * @return this {@code XrSpatialContainerViewsLocateInfoEXT} instance for method chaining
     */
    public XrSpatialContainerViewsLocateInfoEXT viewLocateInfos(XrSpatialContainerViewLocateInfoEXT.Buffer value) {
        // Writes both the pointer and the count in native memory, so both fields are marked as set
        // and a separate call to viewLocateInfoCount is not needed.
        nviewLocateInfos(addressUnsafe(), value);
        setterValidation.setFieldCalled("viewLocateInfos");
        setterValidation.setFieldCalled("viewLocateInfoCount");
        return this;
    }

    /** Sets the default type field for this struct (convenience method). */
    public XrSpatialContainerViewsLocateInfoEXT type$Default() {
        // Writes the structure-type constant for this struct and marks type as set, like any other
        // call to type.
        return type(XrStructureType.XR_TYPE_SPATIAL_CONTAINER_VIEWS_LOCATE_INFO_EXT);
    }

    /**
     * Initializes all fields of this struct with the specified values.
     *
     * @return this {@code XrSpatialContainerViewsLocateInfoEXT} instance for method chaining
     */
    public XrSpatialContainerViewsLocateInfoEXT set(
        XrStructureType type,
        long next,
        long displayTime,
        int viewLocateInfoCount,
        XrSpatialContainerViewLocateInfoEXT.Buffer viewLocateInfos
    ) {
        // Each value goes through its normal setter, so every field is marked. Order matters:
        // viewLocateInfos runs last and overwrites the count with the buffer's remaining element
        // count, or 0 for null, so the viewLocateInfoCount argument is replaced in native memory
        // by that count.
        type(type);
        next(next);
        displayTime(displayTime);
        viewLocateInfoCount(viewLocateInfoCount);
        viewLocateInfos(viewLocateInfos);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     * @return this {@code XrSpatialContainerViewsLocateInfoEXT} instance for method chaining
     */
    @Override
    public XrSpatialContainerViewsLocateInfoEXT set(XrSpatialContainerViewsLocateInfoEXT src) {
        // Copies exactly SIZEOF raw bytes, so the next and viewLocateInfos pointers are copied as
        // addresses and both structs then point at the same native data; this instance's
        // setter-validation record is left unchanged.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialContainerViewsLocateInfoEXT{");
        // Every field is read fresh from native memory; String.valueOf prints a null
        // viewLocateInfos buffer, which comes from a stored pointer of 0, as the text null.
        sb.append("type=").append(String.valueOf(type())).append(", ");
        sb.append("next=").append(String.valueOf(next())).append(", ");
        sb.append("displayTime=").append(String.valueOf(displayTime())).append(", ");
        sb.append("viewLocateInfoCount=").append(String.valueOf(viewLocateInfoCount())).append(", ");
        sb.append("viewLocateInfos=").append(String.valueOf(viewLocateInfos()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Defers to the validation object, which tracks the setters called on this instance.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Switches on the all-setters-called check; the heap and stack malloc factories call this
        // on new instances because their memory is not zeroed.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Switches that check off again for this instance only.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialContainerViewsLocateInfoEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrSpatialContainerViewsLocateInfoEXT malloc() {
        // nmemAllocChecked does not zero the bytes, so the instance is flagged to have its setter
        // calls validated.
        XrSpatialContainerViewsLocateInfoEXT instance = new XrSpatialContainerViewsLocateInfoEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialContainerViewsLocateInfoEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrSpatialContainerViewsLocateInfoEXT calloc() {
        // Zeroed memory makes every field read as zero, including a null array pointer with a
        // count of 0, so validation is not switched on here.
        return new XrSpatialContainerViewsLocateInfoEXT(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrSpatialContainerViewsLocateInfoEXT} instance allocated with {@link BufferUtils}. */
    public static XrSpatialContainerViewsLocateInfoEXT create() {
        // The instance keeps the container referenced, unlike the malloc and calloc variants,
        // which say they must be freed explicitly.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialContainerViewsLocateInfoEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialContainerViewsLocateInfoEXT} instance for the specified memory address. */
    public static XrSpatialContainerViewsLocateInfoEXT create(long address) {
        // Wraps existing memory without allocating, zeroing or marking anything; createSafe below
        // is the variant that maps an address of 0 to null.
        return new XrSpatialContainerViewsLocateInfoEXT(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialContainerViewsLocateInfoEXT createSafe(long address) {
        return address == 0L ? null : new XrSpatialContainerViewsLocateInfoEXT(address, null);
    }

    /**
     * Returns a new {@link XrSpatialContainerViewsLocateInfoEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerViewsLocateInfoEXT.Buffer malloc(int capacity) {
        // The byte count is capacity * SIZEOF in int arithmetic, for example 3 elements of 40
        // bytes give 120 under the layout above; every element is then flagged for setter
        // validation because the memory is not zeroed.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;

    }

    /**
     * Returns a new {@link XrSpatialContainerViewsLocateInfoEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerViewsLocateInfoEXT.Buffer calloc(int capacity) {
        // The memory is zeroed, so, as with calloc(), no element is flagged for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSpatialContainerViewsLocateInfoEXT.Buffer} instance backed by a container created with {@link MemoryUtil#__create MemoryUtil.__create}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerViewsLocateInfoEXT.Buffer create(int capacity) {
        // Unlike the other Buffer factories, this one keeps the container reference; the buffer
        // starts with mark -1, position 0 and limit equal to capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSpatialContainerViewsLocateInfoEXT.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerViewsLocateInfoEXT.Buffer create(long address, int capacity) {
        // Wraps existing memory of capacity elements; nothing is allocated, zeroed or flagged.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialContainerViewsLocateInfoEXT.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialContainerViewsLocateInfoEXT} instance allocated on the specified {@link MemoryStack}. */
    public static XrSpatialContainerViewsLocateInfoEXT malloc(MemoryStack stack) {
        // Stack allocation honours ALIGNOF; the memory is not zeroed, so validation is switched on
        // as in the heap malloc.
        XrSpatialContainerViewsLocateInfoEXT instance = new XrSpatialContainerViewsLocateInfoEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialContainerViewsLocateInfoEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrSpatialContainerViewsLocateInfoEXT calloc(MemoryStack stack) {
        // ncalloc zeroes one SIZEOF-sized element at ALIGNOF, so no validation flag is set.
        return new XrSpatialContainerViewsLocateInfoEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSpatialContainerViewsLocateInfoEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerViewsLocateInfoEXT.Buffer malloc(int capacity, MemoryStack stack) {
        // Stack version of malloc(int): the byte count is capacity * SIZEOF and every element is
        // flagged for validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialContainerViewsLocateInfoEXT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerViewsLocateInfoEXT.Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerViewsLocateInfoEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialContainerViewsLocateInfoEXT.NEXT); }
    /** Unsafe version of {@link #displayTime}. */
    public static long ndisplayTime(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialContainerViewsLocateInfoEXT.DISPLAYTIME); }
    /** Unsafe version of {@link #viewLocateInfoCount}. */
    public static int nviewLocateInfoCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerViewsLocateInfoEXT.VIEWLOCATEINFOCOUNT); }
    /** Unsafe version of {@link #viewLocateInfos}. */
    public static XrSpatialContainerViewLocateInfoEXT.Buffer nviewLocateInfos(long struct) {
        // The count is read first so the returned buffer spans exactly viewLocateInfoCount
        // elements; createSafe returns null for a stored pointer of 0, whatever the count.
        int count = nviewLocateInfoCount(struct);
        return XrSpatialContainerViewLocateInfoEXT.createSafe(MemoryUtil.memGetAddress(struct + XrSpatialContainerViewsLocateInfoEXT.VIEWLOCATEINFOS), count);
    }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerViewsLocateInfoEXT.TYPE, value); }
    /** Sets the specified address to the {@code next} field of the specified {@code struct}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialContainerViewsLocateInfoEXT.NEXT, value); }
    /** Unsafe version of {@link #displayTime}. */
    public static void ndisplayTime(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialContainerViewsLocateInfoEXT.DISPLAYTIME, value); }
    /** Sets the specified value to the {@code viewLocateInfoCount} field of the specified {@code struct}. */
    public static void nviewLocateInfoCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerViewsLocateInfoEXT.VIEWLOCATEINFOCOUNT, value); }
    /** Unsafe version of {@link #viewLocateInfos(XrSpatialContainerViewLocateInfoEXT.Buffer) viewLocateInfos}. */
    public static void nviewLocateInfos(long struct, XrSpatialContainerViewLocateInfoEXT.Buffer value) {
        // A null buffer stores a 0 pointer and then a count of 0, which keeps the pair in step.
        long address = value == null ? 0L : value.address();
        MemoryUtil.memPutAddress(struct + XrSpatialContainerViewsLocateInfoEXT.VIEWLOCATEINFOS, address);
        // The count is the buffer's remaining elements, so a buffer with position 2 and limit 5
        // stores 3.
        nviewLocateInfoCount(struct, value == null ? 0 : value.remaining());
    }

    // -----------------------------------

    /**
     * A typed view over a {@link PointerBufferView} holding pointers to {@link XrSpatialContainerViewsLocateInfoEXT} structs.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialContainerViewsLocateInfoEXT> {

        /**
         * Each pointer read from the view becomes a struct view through create, with no allocation
         * or validation marking.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBufferView) {
            super(underlyingPointerBufferView, XrSpatialContainerViewsLocateInfoEXT::create);
        }

        /**
         * The calloc variants zero the pointer slots, so entries not yet written read as 0.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * mallocPointer does not zero the slots, so entries read before they are written hold
         * whatever the stack memory held.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /**
     * An array of {@link XrSpatialContainerViewsLocateInfoEXT} structs.
     */
    public static class Buffer extends StructBuffer<XrSpatialContainerViewsLocateInfoEXT, Buffer> {

        /**
         * Static, so a single factory is shared by all buffers; it wraps an element address with
         * create(long).
         */
        private static final Function<Long, XrSpatialContainerViewsLocateInfoEXT> ELEMENT_FACTORY = address -> XrSpatialContainerViewsLocateInfoEXT.create(address);

        /**
         * Creates a new {@code XrSpatialContainerViewsLocateInfoEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the container's remaining bytes divided by SIZEOF with integer division,
            // so trailing bytes too few for a whole struct are dropped: 100 bytes with a 40-byte
            // struct give 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, XrSpatialContainerViewsLocateInfoEXT.SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialContainerViewsLocateInfoEXT.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param capacity the capacity of the buffer
         */
        public Buffer(long address, int capacity) {
            // Wraps raw memory with no container, mark -1, position 0 and limit equal to capacity.
            super(address, null,  -1, 0, capacity, capacity, SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialContainerViewsLocateInfoEXT.Buffer} instance with the specified capacity at the specified memory address and with the
         * specified mark, position, and limit.
         *
         * <p>The returned buffer will be backed by the specified container.</p>
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Full constructor used by create(int) above and by the create override below.
            super(address, container, mark, pos, lim, cap, XrSpatialContainerViewsLocateInfoEXT.SIZEOF);
        }

        /**
         * Returns this typed as Buffer so that methods chained through the base class return this
         * subclass.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Lets StructBuffer make new buffers of this type over the given address and container
         * with the given mark, position and limit.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        /**
         * Gives the base the shared factory it uses to turn element addresses into struct views.
         */
        @Override
        protected Function<Long, XrSpatialContainerViewsLocateInfoEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
