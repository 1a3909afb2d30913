/*
 * Lays a Java view over a native struct holding a structure-type tag, a next-chain pointer, a base
 * space handle, a time value, a handle count and a pointer to an array of space handles. The
 * static block builds the memory layout once and fixes each field's byte offset. Every instance
 * getter and setter goes through a static n-prefixed accessor that reads or writes raw memory at
 * the struct address plus that offset. Setters also record the field name in a per-instance
 * validation object, so memory obtained uninitialised can be checked for unset fields before use.
 * Factory methods allocate single structs or arrays on the heap, on a MemoryStack or in a
 * ByteBuffer, and the nested Buffer and PointerBuffer classes view arrays of structs or of struct
 * pointers.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpace;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrSpacesLocateInfo extends Struct<XrSpacesLocateInfo> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Maps each of the six field names, in the order listed in the static block, to a mask shared
     * by every instance's setter validation object.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Member sizes are given in field order: 4 for the structure-type int and the count, 8 for
        // pointers, handles and time. If each member is aligned to its own size, the int at offset
        // 0 is followed by 4 padding bytes, giving offsets 0, 8, 16, 24, 32, 40 and a 48-byte
        // struct aligned to 8.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Java lets these blank final offsets, declared further down, be assigned here by simple
        // name; each must be set exactly once in this block.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        BASESPACE = layout.offsetof(2);
        TIME = layout.offsetof(3);
        SPACECOUNT = layout.offsetof(4);
        SPACES = layout.offsetof(5);

        // The names must match the strings passed to setFieldCalled in the setters, or a setter's
        // call would not clear its field from the unset set.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "baseSpace",
                "time",
                "spaceCount",
                "spaces"
        );
    }

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            BASESPACE,
            TIME,
            SPACECOUNT,
            SPACES;

    /**
     * Lets the base class make new views of this type at a given address, for example when copying
     * or slicing.
     */
    @Override
    protected XrSpacesLocateInfo create(long address, ByteBuffer container) {
        return new XrSpacesLocateInfo(address, container);
    }

    /**
     * One validator per instance, so marking fields as set on one struct never affects another
     * struct at a different address.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpacesLocateInfo", FIELD_BIT_MASKS);


    /**
     * Creates a {@code XrSpacesLocateInfo} instance at the specified memory address, optionally backed by a container.
     */
    protected XrSpacesLocateInfo(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Creates a {@code XrSpacesLocateInfo} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpacesLocateInfo(ByteBuffer container) {
        // Takes the address at the container's current position and checks the container against
        // SIZEOF before the struct keeps it.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /**
     * the {@link XrStructureType} of this structure.
     */
    public XrStructureType type() {
        // Converts the raw int tag back to the enum; the value read is whatever the memory holds,
        // so an uninitialised struct can yield an unexpected tag.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    /**
     * {@code NULL} or a pointer to the next structure in a structure chain.
     */
    public long next() {
        return nnext(addressUnsafe());
    }

    /**
     * the {@link XrSpace} relative to which the spaces are located.
     */
    public XrSpace baseSpace() {
        // Wraps the raw 64-bit handle in a new XrSpace object on every call, so two calls return
        // distinct wrapper objects over the same handle.
        return new XrSpace(nbaseSpace(addressUnsafe()));
    }

    /**
     * the time at which the spaces are located.
     */
    public long time() {
        return ntime(addressUnsafe());
    }

    /**
     * the length of the array pointed to by {@code spaces}.
     */
    public int spaceCount() {
        return nspaceCount(addressUnsafe());
    }

    /**
     * a pointer to an array of {@link XrSpace} handles to locate.
     */
    public XrSpace.HandleBuffer spaces() {
        // Builds the handle view from both the stored pointer and the stored count; see nspaces
        // for how the length is derived.
        return nspaces(addressUnsafe());
    }

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSpacesLocateInfo} instance for method chaining
     */
    public XrSpacesLocateInfo type(XrStructureType value) {
        ntype(addressUnsafe(), value.getValue());
        // Records the write so checkValidStateForUse treats this field as set; every setter below
        // follows the same write-then-record order.
        setterValidation.setFieldCalled("type");
        return this;
    }

    /**
     * Sets the specified value to the {@code next} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSpacesLocateInfo} instance for method chaining
     */
    public XrSpacesLocateInfo next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Sets the specified value to the {@code baseSpace} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSpacesLocateInfo} instance for method chaining
     */
    public XrSpacesLocateInfo baseSpace(XrSpace value) {
        // Stores only the raw handle value, so the struct does not keep the XrSpace wrapper alive.
        nbaseSpace(addressUnsafe(), value.getRawHandle());
        setterValidation.setFieldCalled("baseSpace");
        return this;
    }

    /**
     * Sets the specified value to the {@code time} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSpacesLocateInfo} instance for method chaining
     */
    public XrSpacesLocateInfo time(long value) {
        ntime(addressUnsafe(), value);
        setterValidation.setFieldCalled("time");
        return this;
    }

    /**
     * Sets the specified value to the {@code spaceCount} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSpacesLocateInfo} instance for method chaining
     */
    public XrSpacesLocateInfo spaceCount(int value) {
        nspaceCount(addressUnsafe(), value);
        setterValidation.setFieldCalled("spaceCount");
        return this;
    }

    /**
     * Sets the address of the specified {@link XrSpace.HandleBuffer} to the {@code spaces} field and its capacity to the {@code spaceCount} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSpacesLocateInfo} instance for method chaining
     */
    public XrSpacesLocateInfo spaces(XrSpace.HandleBuffer value) {
        // Writes both the pointer and the count from the buffer, so both field names are recorded
        // as set even though spaceCount(int) was never called.
        nspaces(addressUnsafe(), value);
        setterValidation.setFieldCalled("spaces");
        setterValidation.setFieldCalled("spaceCount");
        return this;
    }

    /**
     * Sets the {@code type} field to its default value.
     *
     * @return this {@code XrSpacesLocateInfo} instance for method chaining
     */
    public XrSpacesLocateInfo type$Default() {
        // Supplies the one tag value matching this struct, so callers need not look it up.
        return type(XrStructureType.XR_TYPE_SPACES_LOCATE_INFO);
    }

    /**
     * Initializes this struct with the specified values.
     *
     * @return this {@code XrSpacesLocateInfo} instance for method chaining
     */
    public XrSpacesLocateInfo set(
            XrStructureType type,
            long next,
            XrSpace baseSpace,
            long time,
            int spaceCount,
            XrSpace.HandleBuffer spaces
    ) {
        // Each call goes through the public setter, so every field is also recorded as set in the
        // validator.
        type(type);
        next(next);
        baseSpace(baseSpace);
        time(time);
        spaceCount(spaceCount);
        // Runs after spaceCount(spaceCount) and rewrites the count from the buffer's capacity, or
        // 0 when spaces is null, so the stored count ends up as that value rather than the
        // spaceCount argument.
        spaces(spaces);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     * @return this {@code XrSpacesLocateInfo} instance for method chaining
     */
    @Override
    public XrSpacesLocateInfo set(XrSpacesLocateInfo src) {
        // Copies all SIZEOF bytes verbatim, so the next pointer and the spaces pointer are copied
        // as addresses and both structs then refer to the same handle array; the validator's
        // record of set fields is not touched.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Every getter here reads native memory, and spaces() also wraps the memory at the stored
        // pointer, so this should only run on a struct whose fields are in place.
        StringBuilder sb = new StringBuilder("XrSpacesLocateInfo{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("baseSpace=");
        sb.append(String.valueOf(baseSpace()));
        sb.append(", ");
        sb.append("time=");
        sb.append(String.valueOf(time()));
        sb.append(", ");
        sb.append("spaceCount=");
        sb.append(String.valueOf(spaceCount()));
        sb.append(", ");
        sb.append("spaces=");
        sb.append(String.valueOf(spaces()));
        sb.append('}');
        return sb.toString();
    }

    /**
     * Delegates to the validator, which knows which setters have been called since it was told to
     * check.
     */
    @Override
    public void checkValidStateForUse() {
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
     * Returns a new {@code XrSpacesLocateInfo} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     */
    public static XrSpacesLocateInfo malloc() {
        // A null container means no Java object owns the memory; it stays allocated until the
        // caller frees it.
        XrSpacesLocateInfo at = new XrSpacesLocateInfo(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // malloc leaves the fields uninitialised, so every setter must be called before use
        at.setterValidation.setNeedsToValidateAllMethodsCalled();
        return at;
    }

    /**
     * Returns a new {@code XrSpacesLocateInfo} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     */
    public static XrSpacesLocateInfo calloc() {
        // Zeroed memory already gives every field a defined value, so unlike malloc this does not
        // turn on the all-fields-set check.
        return new XrSpacesLocateInfo(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /**
     * Allocates a {@code XrSpacesLocateInfo} instance in a container allocated with {@link BufferUtils}.
     */
    public static XrSpacesLocateInfo create() {
        // The returned struct keeps the container, so the memory lives as long as the struct is
        // reachable and needs no explicit free.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpacesLocateInfo(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSpacesLocateInfo} instance for the specified memory address.
     */
    public static XrSpacesLocateInfo create(long address) {
        // Wraps existing memory without allocating or checking it; whoever made that memory
        // remains responsible for it.
        return new XrSpacesLocateInfo(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSpacesLocateInfo createSafe(long address) {
        // Turns a 0 address, as read from a null next pointer, into a Java null instead of a
        // struct view over address 0.
        return address == 0L ? null : new XrSpacesLocateInfo(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count is capacity times SIZEOF computed in int arithmetic, then passed through
        // __checkMalloc before allocation.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // malloc leaves the elements uninitialised, so every setter must be called before use
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // The allocator is given the element count and element size separately rather than a
        // precomputed product.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Allocates a {@link Buffer} instance to hold {@code capacity} elements in a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark is set; position starts at 0 and both limit and capacity equal the
        // requested count, as in java.nio buffers.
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
     */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrSpacesLocateInfo} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpacesLocateInfo malloc(MemoryStack stack) {
        // Allocates from the stack aligned to ALIGNOF, so the memory is reclaimed when the stack
        // frame is popped and must not be used after that.
        XrSpacesLocateInfo at = new XrSpacesLocateInfo(stack.nmalloc(ALIGNOF, SIZEOF), null);
        // malloc leaves the fields uninitialised, so every setter must be called before use
        at.setterValidation.setNeedsToValidateAllMethodsCalled();
        return at;
    }

    /**
     * Returns a new {@code XrSpacesLocateInfo} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpacesLocateInfo calloc(MemoryStack stack) {
        // Zero-filled stack memory, so no validation is switched on, matching the heap calloc.
        return new XrSpacesLocateInfo(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Stack-allocated and uninitialised like heap malloc(int); only valid until the stack
        // frame is popped.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        // malloc leaves the elements uninitialised, so every setter must be called before use
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
     *
     * @param stack    the stack from which to allocate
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
        // Reads the tag as a raw int with no enum conversion or validation; the caller supplies a
        // struct base address and the field offset is added.
        return MemoryUtil.memGetInt(struct + XrSpacesLocateInfo.TYPE);
    }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     */
    public static void ntype(long struct, int value) {
        MemoryUtil.memPutInt(struct + XrSpacesLocateInfo.TYPE, value);
    }

    /**
     * Unsafe version of {@link #next}.
     */
    public static long nnext(long struct) {
        // Reads a pointer-sized value, whose width follows the platform through memGetAddress,
        // unlike the fixed 8-byte reads for the handle and time.
        return MemoryUtil.memGetAddress(struct + XrSpacesLocateInfo.NEXT);
    }

    /**
     * Unsafe version of {@link #next(long) next}.
     */
    public static void nnext(long struct, long value) {
        MemoryUtil.memPutAddress(struct + XrSpacesLocateInfo.NEXT, value);
    }

    /**
     * Unsafe version of {@link #baseSpace}.
     */
    public static long nbaseSpace(long struct) {
        // The handle is read as a fixed 64-bit long, matching the 8-byte member in the layout.
        return MemoryUtil.memGetLong(struct + XrSpacesLocateInfo.BASESPACE);
    }

    /**
     * Unsafe version of {@link #baseSpace(XrSpace) baseSpace}.
     */
    public static void nbaseSpace(long struct, long value) {
        MemoryUtil.memPutLong(struct + XrSpacesLocateInfo.BASESPACE, value);
    }

    /**
     * Unsafe version of {@link #time}.
     */
    public static long ntime(long struct) {
        return MemoryUtil.memGetLong(struct + XrSpacesLocateInfo.TIME);
    }

    /**
     * Unsafe version of {@link #time(long) time}.
     */
    public static void ntime(long struct, long value) {
        MemoryUtil.memPutLong(struct + XrSpacesLocateInfo.TIME, value);
    }

    /**
     * Unsafe version of {@link #spaceCount}.
     */
    public static int nspaceCount(long struct) {
        return MemoryUtil.memGetInt(struct + XrSpacesLocateInfo.SPACECOUNT);
    }

    /**
     * Unsafe version of {@link #spaceCount(int) spaceCount}.
     */
    public static void nspaceCount(long struct, int value) {
        // Writing the count alone does not change the spaces pointer, so a mismatch with the
        // array's real length is possible when this is used directly.
        MemoryUtil.memPutInt(struct + XrSpacesLocateInfo.SPACECOUNT, value);
    }

    /**
     * Unsafe version of {@link #spaces() spaces}.
     */
    public static XrSpace.HandleBuffer nspaces(long struct) {
        // The count read next decides the view's length; for example, a count of 3 gives a 24-byte
        // view over the three 8-byte handles.
        long address = MemoryUtil.memGetAddress(struct + XrSpacesLocateInfo.SPACES);
        int count = nspaceCount(struct);
        // each handle is 8 bytes
        ByteBuffer buffer = MemoryUtil.memByteBuffer(address, count * 8);
        // The buffer and its address are both passed to XrSpace.create, which builds the handle
        // view over that memory without copying it.
        return XrSpace.create(buffer, address);
    }

    /**
     * Unsafe version of {@link #spaces(XrSpace.HandleBuffer) spaces}.
     */
    public static void nspaces(long struct, XrSpace.HandleBuffer value) {
        // A null buffer stores a 0 pointer and a count of 0, so readers see an empty array rather
        // than a stale pointer.
        MemoryUtil.memPutAddress(struct + XrSpacesLocateInfo.SPACES, value == null ? 0L : value.address());
        // The count always comes from capacity, not from remaining elements, so a buffer whose
        // position has moved still stores its full capacity.
        nspaceCount(struct, value == null ? 0 : value.capacity());
    }


    // -----------------------------------

    /**
     * An array of pointers to {@link XrSpacesLocateInfo} structs.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpacesLocateInfo> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer is turned into a struct view through XrSpacesLocateInfo::create;
            // the view owns none of the memory it points to.
            super(underlyingPointerBuffer, XrSpacesLocateInfo::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // The pointer slots start zeroed, so each one reads as a null pointer until it is set.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Slots come from the stack without zeroing, so every slot must be written before it
            // is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /**
     * An array of {@link XrSpacesLocateInfo} structs.
     */
    public static class Buffer extends StructBuffer<XrSpacesLocateInfo, Buffer> {

        /**
         * Cached once and shared by every Buffer, so the base class can make element views without
         * a new lambda for each element.
         */
        private static final Function<Long, XrSpacesLocateInfo> ELEMENT_FACTORY = (address) -> XrSpacesLocateInfo.create(address);

        /**
         * Creates a new {@code XrSpacesLocateInfo.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSpacesLocateInfo#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are whole structs in the remaining bytes, rounded down; if SIZEOF
            // were 48, 100 remaining bytes would give 2 elements and the last 4 bytes would be
            // ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrSpacesLocateInfo.Buffer} instance at the specified memory.
         */
        public Buffer(long address, int cap) {
            // No container is kept, so this buffer does not keep the memory alive; the caller owns
            // it.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Package-private full constructor used by create(int) and by slicing, letting a derived
         * buffer keep the parent's container and mark, position and limit.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Called by the base class when it makes derived buffers such as slices or duplicates,
            // so they stay of this Buffer type.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSpacesLocateInfo> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
