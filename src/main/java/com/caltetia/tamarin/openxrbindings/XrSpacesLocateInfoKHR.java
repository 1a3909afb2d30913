/*
 * Maps an OpenXR XrSpacesLocateInfoKHR struct onto raw memory, so Java code reads and writes its
 * type, next, baseSpace, time, spaceCount and spaces members in place, at the struct address plus
 * a fixed offset. The static block computes the offsets, size and alignment once. Every accessor,
 * whether an instance method or a static address-based n-method, goes through those offsets. Each
 * instance setter also records its field name in a per-wrapper StructSetterValidationObject, which
 * checkValidStateForUse consults. The malloc factories, whose memory is not zeroed, are the only
 * ones that switch on the all-setters-called requirement. The nested Buffer and PointerBuffer
 * classes expose contiguous arrays of these structs and arrays of pointers to them.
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

/**
 * {@code XrSpacesLocateInfoKHR} struct.
 * 
 * <h3>Member documentation</h3>
 * 
 * <ul>
 * <li>{@code type} – the {@link com.caltetia.tamarin.openxrbindings.enums.XrStructureType XrStructureType} of this structure.</li>
 * <li>{@code next} – {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li>{@code baseSpace} – the base {@link com.caltetia.tamarin.openxrbindings.handles.XrSpace XrSpace} in which the spaces will be located.</li>
 * <li>{@code spaceCount} – the number of elements in {@code spaces}.</li>
 * <li>{@code spaces} – a pointer to an array of {@link com.caltetia.tamarin.openxrbindings.handles.XrSpace XrSpace} objects to be located.</li>
 * </ul>
 */
public class XrSpacesLocateInfoKHR extends Struct<XrSpacesLocateInfoKHR> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Per-field masks built from field names in the static block; every string passed to
     * setFieldCalled below must match one of those names exactly.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
            TYPE,
            NEXT,
            BASESPACE,
            TIME,
            SPACECOUNT,
            SPACES;

    static {
        // Member sizes in declaration order: 4-byte type, 8-byte next pointer, 8-byte baseSpace
        // handle, 8-byte time, 4-byte spaceCount, 8-byte spaces pointer. Changing an entry moves
        // every later offset. If each member were aligned to its own size, the offsets would be
        // type 0, next 8 (after 4 padding bytes), baseSpace 16, time 24, spaceCount 32 and spaces
        // 40, for 48 bytes in all.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
        );

        // SIZEOF is the stride of every Buffer and the byte count used for allocation and for
        // set(src). ALIGNOF is what the MemoryStack factories request.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The indices follow the __member order above, so TYPE is member 0 and SPACES is member 5;
        // reordering one list without the other would read fields from the wrong bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        BASESPACE = layout.offsetof(2);
        TIME = layout.offsetof(3);
        SPACECOUNT = layout.offsetof(4);
        SPACES = layout.offsetof(5);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next","baseSpace","time","spaceCount","spaces");
    }

    /**
     * Each wrapper object gets its own record, so two wrappers created over the same address track
     * their setter calls separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpacesLocateInfoKHR", FIELD_BIT_MASKS);

    /**
     * The factories pass a null container for native or caller-owned memory and pass the backing
     * ByteBuffer only from create(), so that buffer stays referenced as long as the struct is.
     */
    protected XrSpacesLocateInfoKHR(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Returns a fresh wrapper with its own empty setter record rather than sharing this one's.
     */
    @Override
    protected XrSpacesLocateInfoKHR create(long address, ByteBuffer container) {
        return new XrSpacesLocateInfoKHR(address, container);
    }

    /**
     * Creates a {@code XrSpacesLocateInfoKHR} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's
     * content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpacesLocateInfoKHR(ByteBuffer container) {
        // The address is taken once here, so moving the container's position afterwards does not
        // move the struct.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@link com.caltetia.tamarin.openxrbindings.enums.XrStructureType XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the base {@link com.caltetia.tamarin.openxrbindings.handles.XrSpace XrSpace} in which the spaces will be located. */
    public XrSpace baseSpace() { return new XrSpace(nbaseSpace(addressUnsafe())); }
    /** the {@code time} field of this structure. */
    public long time() { return ntime(addressUnsafe()); }
    /** the number of elements in {@code spaces}. */
    public int spaceCount() { return nspaceCount(addressUnsafe()); }
    /** a pointer to an array of {@link com.caltetia.tamarin.openxrbindings.handles.XrSpace XrSpace} objects to be located. */
    public XrSpace.HandleBuffer spaces() { return nspaces(addressUnsafe()); }

    /** Sets the specified value to the {@link #type} field. */
    public XrSpacesLocateInfoKHR type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@link #next} field. */
    public XrSpacesLocateInfoKHR next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@link #baseSpace} field. */
    public XrSpacesLocateInfoKHR baseSpace(XrSpace value) { nbaseSpace(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("baseSpace"); return this; }
    /** Sets the specified value to the {@link #time} field. */
    public XrSpacesLocateInfoKHR time(long value) { ntime(addressUnsafe(), value); setterValidation.setFieldCalled("time"); return this; }
    /** Sets the specified value to the {@link #spaceCount} field. */
    public XrSpacesLocateInfoKHR spaceCount(int value) { nspaceCount(addressUnsafe(), value); setterValidation.setFieldCalled("spaceCount"); return this; }
    /**
     * Sets the address of the specified {@link XrSpace.HandleBuffer} to the {@link #spaces} field.
     *
     * <p>This method will also set the {@link #spaceCount} field to the capacity of the buffer.</p>
     */
    public XrSpacesLocateInfoKHR spaces(XrSpace.HandleBuffer value) { nspaces(addressUnsafe(), value); setterValidation.setFieldCalled("spaces"); setterValidation.setFieldCalled("spaceCount"); return this; }

    /** Initializes this struct with the specified values. */
    public XrSpacesLocateInfoKHR set(
        XrStructureType type,
        long next,
        XrSpace baseSpace,
        long time,
        int spaceCount,
        XrSpace.HandleBuffer spaces
    ) {
        // Each step goes through the public setter, so every field gets marked as set in
        // setterValidation.
        type(type);
        next(next);
        baseSpace(baseSpace);
        time(time);
        // spaces(spaces) on the next line rewrites spaceCount from the buffer's capacity, or 0
        // when spaces is null, so the value written here never survives. For example, spaceCount 5
        // with a 3-handle buffer leaves 3.
        spaceCount(spaceCount);
        spaces(spaces);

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
    public XrSpacesLocateInfoKHR set(XrSpacesLocateInfoKHR src) {
        // Raw copy of all SIZEOF bytes: next and spaces are copied as pointers, so both structs
        // then refer to the same chain and handle array. This instance's setterValidation is not
        // touched by the copy.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reads every member from memory on each call; spaces() goes through the stored pointer
        // for spaceCount handles.
        final StringBuilder sb = new StringBuilder("XrSpacesLocateInfoKHR{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("baseSpace=").append(baseSpace());
        sb.append(", ");
        sb.append("time=").append(time());
        sb.append(", ");
        sb.append("spaceCount=").append(spaceCount());
        sb.append(", ");
        sb.append("spaces=").append(spaces());
        sb.append('}');
        return sb.toString();
    }
    /**
     * Delegates to setterValidation, which is told only which setters ran on this wrapper, not
     * what the memory holds.
     */
    @Override
    public void checkValidStateForUse(){
        setterValidation.checkValidStateForUse();
    }
    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /** Sets the {@link #type} field to identify the structure type. */
    public XrSpacesLocateInfoKHR type$Default() { return type(XrStructureType.XR_TYPE_SPACES_LOCATE_INFO); }

    /**
     * Returns a new {@code XrSpacesLocateInfoKHR} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     */
    public static XrSpacesLocateInfoKHR malloc() {
        // nmemAllocChecked leaves the bytes as they were, so the all-setters-called requirement is
        // turned on here; calloc() leaves it off.
        XrSpacesLocateInfoKHR instance = new XrSpacesLocateInfoKHR(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpacesLocateInfoKHR} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     */
    public static XrSpacesLocateInfoKHR calloc() { return new XrSpacesLocateInfoKHR(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null); }

    /**
     * Returns a new {@code XrSpacesLocateInfoKHR} instance allocated with {@link BufferUtils}.
     *
     */
    public static XrSpacesLocateInfoKHR create() {
        // The new ByteBuffer becomes the struct's container, so no native free is paired with this
        // factory.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpacesLocateInfoKHR(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSpacesLocateInfoKHR} instance for the specified memory address.
     *
     */
    public static XrSpacesLocateInfoKHR create(long address) {
        // Wraps the address as given, with no container and no validation requirement; an address
        // of 0 still yields an instance, unlike createSafe.
        return new XrSpacesLocateInfoKHR(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     */
    public static XrSpacesLocateInfoKHR createSafe(long address) {
        return address == 0L ? null : new XrSpacesLocateInfoKHR(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     */
    public static Buffer malloc(int capacity) {
        // capacity is used both for the byte count and for the element count. Afterwards every
        // element is marked the way malloc() marks a single struct. For example, capacity 4
        // allocates 4 * SIZEOF bytes, which is 192 if SIZEOF were 48.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     */
    public static Buffer calloc(int capacity) {
        // Count and element size are passed separately; as with calloc(), no validation
        // requirement is switched on.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created {@link ByteBuffer} container.
     *
     */
    public static Buffer create(int capacity) {
        // Mark -1 means no mark; position 0 with limit and capacity both at capacity puts the
        // whole new container in view.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     */
    public static Buffer create(long address, int capacity) {
        // Nothing is allocated: the caller owns the memory at address, and it must span at least
        // capacity * SIZEOF bytes.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrSpacesLocateInfoKHR} instance allocated on the specified {@link MemoryStack}.
     *
     */
    public static XrSpacesLocateInfoKHR malloc(MemoryStack stack) {
        // Allocated aligned to ALIGNOF from the stack; like malloc(), it turns on the
        // all-setters-called requirement.
        XrSpacesLocateInfoKHR instance = new XrSpacesLocateInfoKHR(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpacesLocateInfoKHR} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     */
    public static XrSpacesLocateInfoKHR calloc(MemoryStack stack) {
        // One zeroed struct, so type reads 0 and next and spaces read as a 0 pointer until set.
        return new XrSpacesLocateInfoKHR(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One block of capacity * SIZEOF bytes aligned to ALIGNOF; every element is then marked as
        // needing all its setters.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpacesLocateInfoKHR.TYPE); }
    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpacesLocateInfoKHR.TYPE, value); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpacesLocateInfoKHR.NEXT); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpacesLocateInfoKHR.NEXT, value); }
    /** Unsafe version of {@link #baseSpace}. */
    public static long nbaseSpace(long struct) { return MemoryUtil.memGetLong(struct + XrSpacesLocateInfoKHR.BASESPACE); }
    /** Unsafe version of {@link #baseSpace(XrSpace) baseSpace}. */
    public static void nbaseSpace(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpacesLocateInfoKHR.BASESPACE, value); }
    /** Unsafe version of {@link #time}. */
    public static long ntime(long struct) { return MemoryUtil.memGetLong(struct + XrSpacesLocateInfoKHR.TIME); }
    /** Unsafe version of {@link #time(long) time}. */
    public static void ntime(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpacesLocateInfoKHR.TIME, value); }
    /** Unsafe version of {@link #spaceCount}. */
    public static int nspaceCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpacesLocateInfoKHR.SPACECOUNT); }
    /** Unsafe version of {@link #spaceCount(int) spaceCount}. */
    public static void nspaceCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpacesLocateInfoKHR.SPACECOUNT, value); }
    /** Unsafe version of {@link #spaces}. */
    public static XrSpace.HandleBuffer nspaces(long struct) { long address = MemoryUtil.memGetAddress(struct + XrSpacesLocateInfoKHR.SPACES); return XrSpace.create(MemoryUtil.memByteBuffer(address, nspaceCount(struct) * 8), address); }
    /** Unsafe version of {@link #spaces(XrSpace.HandleBuffer) spaces}. */
    public static void nspaces(long struct, XrSpace.HandleBuffer value) {
        // Null stores a 0 pointer with count 0, so a count is never left without a matching array;
        // otherwise spaceCount becomes value.capacity(), not its remaining. The nspaces reader
        // builds its view from the stored pointer over spaceCount * 8 bytes, one 8-byte handle
        // each (3 spaces give 24 bytes). Changing spaceCount alone therefore changes how many
        // handles that view covers.
        MemoryUtil.memPutAddress(struct + XrSpacesLocateInfoKHR.SPACES, value == null ? 0L : value.address());
        nspaceCount(struct, value == null ? 0 : value.capacity());
    }

    // -----------------------------------

    /** An array of pointers to {@link XrSpacesLocateInfoKHR} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpacesLocateInfoKHR> {


        /**
         * Each pointer taken from the underlying view is wrapped with create(long), so those
         * elements carry no container and no validation requirement.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSpacesLocateInfoKHR::create);
        }
        /**
         * Creates a new {@link PointerBuffer} instance with {@code capacity} elements.
         *
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Creates a new {@link PointerBuffer} instance with {@code capacity} elements allocated on the specified {@link MemoryStack}.
         *
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }
        /**
         * Allocates a new {@link PointerBuffer} with the requested number of elements on the
         * specified {@link MemoryStack} and returns the buffer.
         *
         */
        public static PointerBuffer malloc(int capacity,MemoryStack stack) {
            // Unlike the calloc variants, this call does not clear the slots, so each must be
            // written before it is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    // -----------------------------------

    /** An array of {@link XrSpacesLocateInfoKHR} structs. */
    public static class Buffer extends StructBuffer<XrSpacesLocateInfoKHR, Buffer> {

        /**
         * Shared by all Buffers; each element address is wrapped with create(long), giving a new
         * wrapper with its own setter record.
         */
        private static final Function<Long, XrSpacesLocateInfoKHR> ELEMENT_FACTORY = XrSpacesLocateInfoKHR::create;

        /**
         * Creates a new {@code XrSpacesLocateInfoKHR.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa.</p>
         * <p>The returned buffer holds a strong reference to the {@code container}.</p>
         *
         * @param container the container that will back the new buffer
         */
        public Buffer(ByteBuffer container) {
            // Capacity is remaining bytes divided by SIZEOF, rounded down, so trailing bytes too
            // few for a whole struct are ignored. For example, 100 remaining bytes with a 48-byte
            // struct give 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrSpacesLocateInfoKHR.Buffer} instance that will use the memory at the specified address for its contents.
         *
         * @param address the struct address
         * @param cap     the buffer capacity expressed as number of {@code XrSpacesLocateInfoKHR} elements
         */
        public Buffer(long address, int cap) {
            // No container and no mark, with position 0 and limit equal to cap, so the whole range
            // is visible and the caller keeps ownership of the memory.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Full-bounds constructor used by create(int) and by the create override, always with
         * SIZEOF as the element stride.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Gives the generic StructBuffer methods this concrete type to return, so chained calls
         * stay typed as Buffer.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Rebuilds a Buffer of this type with exactly the address, container and bounds given.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Supplies the shared factory that turns an element address into a struct wrapper.
         */
        @Override
        protected Function<Long, XrSpacesLocateInfoKHR> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
