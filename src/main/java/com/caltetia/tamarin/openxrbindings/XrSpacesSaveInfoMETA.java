/*
 * Maps an OpenXR XrSpacesSaveInfoMETA struct onto raw memory, so Java code reads and writes its
 * type, next, spaceCount and spaces members in place by address plus a fixed offset. The static
 * block computes the offsets, size and alignment once. Both the instance accessors and the static
 * address-based n-methods rely on those offsets. Every instance setter marks its field in a
 * per-wrapper StructSetterValidationObject that checkValidStateForUse consults. Only the malloc
 * factories, whose memory is not zeroed, turn on the all-setters-called requirement. Nested Buffer
 * and PointerBuffer classes give arrays of these structs and arrays of pointers to them.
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
 * {@code XrSpacesSaveInfoMETA} struct.
 * 
 * <h3>Member documentation</h3>
 * 
 * <ul>
 * <li>{@code type} – the {@link com.caltetia.tamarin.openxrbindings.enums.XrStructureType XrStructureType} of this structure.</li>
 * <li>{@code next} – {@code NULL} or pointer to a structure extending this structure.</li>
 * <li>{@code spaceCount} – contains the number of elements in {@code spaces}</li>
 * <li>{@code spaces} – is a pointer to an array of {@link com.caltetia.tamarin.openxrbindings.handles.XrSpace XrSpace} objects to save</li>
 * </ul>
 */
public class XrSpacesSaveInfoMETA extends Struct<XrSpacesSaveInfoMETA> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Per-field masks built from field names in the static block; the strings passed to
     * setFieldCalled below must match these names exactly.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
            TYPE,
            NEXT,
            SPACECOUNT,
            SPACES;

    static {
        // Member sizes in order: 4-byte type, 8-byte next pointer, 4-byte spaceCount, 8-byte
        // spaces pointer. If each member were aligned to its own size, the offsets would be 0, 8,
        // 16 and 24, with 4 padding bytes after type and after spaceCount, for 32 bytes in all.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
        );

        // SIZEOF is the Buffer stride and the byte count for allocation and set(src); ALIGNOF is
        // what the MemoryStack factories request.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The indices follow the __member order above, so SPACES is member 3; the two lists must
        // stay in step.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SPACECOUNT = layout.offsetof(2);
        SPACES = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next","spaceCount","spaces");
    }

    /**
     * Each wrapper has its own record, so two wrappers over the same address track setter calls
     * independently.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpacesSaveInfoMETA", FIELD_BIT_MASKS);

    /**
     * A null container marks native or caller-owned memory; only create() passes a ByteBuffer,
     * which keeps that buffer referenced with the struct.
     */
    protected XrSpacesSaveInfoMETA(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Returns a new wrapper with an empty setter record; the record is not shared.
     */
    @Override
    protected XrSpacesSaveInfoMETA create(long address, ByteBuffer container) {
        return new XrSpacesSaveInfoMETA(address, container);
    }

    /**
     * Creates a {@code XrSpacesSaveInfoMETA} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's
     * content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpacesSaveInfoMETA(ByteBuffer container) {
        // The address is fixed here, so later position changes on the container do not move the
        // struct.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@link com.caltetia.tamarin.openxrbindings.enums.XrStructureType XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or pointer to a structure extending this structure. */
    public long next() { return nnext(addressUnsafe()); }
    /** contains the number of elements in {@code spaces} */
    public int spaceCount() { return nspaceCount(addressUnsafe()); }
    /** is a pointer to an array of {@link com.caltetia.tamarin.openxrbindings.handles.XrSpace XrSpace} objects to save */
    public XrSpace.HandleBuffer spaces() { return nspaces(addressUnsafe()); }

    /** Sets the specified value to the {@link #type} field. */
    public XrSpacesSaveInfoMETA type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@link #next} field. */
    public XrSpacesSaveInfoMETA next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@link #spaceCount} field. */
    public XrSpacesSaveInfoMETA spaceCount(int value) { nspaceCount(addressUnsafe(), value); setterValidation.setFieldCalled("spaceCount"); return this; }
    /**
     * Sets the address of the specified {@link XrSpace.HandleBuffer} to the {@link #spaces} field.
     *
     * <p>This method will also set the {@link #spaceCount} field to the capacity of the buffer.</p>
     */
    public XrSpacesSaveInfoMETA spaces(XrSpace.HandleBuffer value) { nspaces(addressUnsafe(), value); setterValidation.setFieldCalled("spaces"); setterValidation.setFieldCalled("spaceCount"); return this; }

    /** Initializes this struct with the specified values. */
    public XrSpacesSaveInfoMETA set(
        XrStructureType type,
        long next,
        int spaceCount,
        XrSpace.HandleBuffer spaces
    ) {
        // Each step goes through the public setter, so all four fields are marked as set.
        type(type);
        next(next);
        // The spaces(...) call below overwrites spaceCount with the buffer's capacity, or 0 for
        // null, so this argument never survives. For example, 5 with a 2-handle buffer ends as 2.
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
    public XrSpacesSaveInfoMETA set(XrSpacesSaveInfoMETA src) {
        // Byte-for-byte copy of SIZEOF bytes: next and spaces are copied as pointers, so both
        // structs share the same chain and handle array. This wrapper's setter record is left
        // unchanged.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reads each member from memory; spaces() dereferences the stored pointer for spaceCount
        // handles.
        final StringBuilder sb = new StringBuilder("XrSpacesSaveInfoMETA{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("spaceCount=").append(spaceCount());
        sb.append(", ");
        sb.append("spaces=").append(spaces());
        sb.append('}');
        return sb.toString();
    }
    /**
     * Delegates to setterValidation, which knows only which setters ran on this wrapper.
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
    public XrSpacesSaveInfoMETA type$Default() { return type(XrStructureType.XR_TYPE_SPACES_SAVE_INFO_META); }

    /**
     * Returns a new {@code XrSpacesSaveInfoMETA} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     */
    public static XrSpacesSaveInfoMETA malloc() {
        // The bytes are not cleared, so the all-setters-called requirement is switched on here but
        // not in calloc().
        XrSpacesSaveInfoMETA instance = new XrSpacesSaveInfoMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpacesSaveInfoMETA} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     */
    public static XrSpacesSaveInfoMETA calloc() { return new XrSpacesSaveInfoMETA(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null); }

    /**
     * Returns a new {@code XrSpacesSaveInfoMETA} instance allocated with {@link BufferUtils}.
     *
     */
    public static XrSpacesSaveInfoMETA create() {
        // The ByteBuffer is kept as the container, so this factory needs no native free.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpacesSaveInfoMETA(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSpacesSaveInfoMETA} instance for the specified memory address.
     *
     */
    public static XrSpacesSaveInfoMETA create(long address) {
        // No container and no validation requirement; an address of 0 still gives an instance,
        // unlike createSafe.
        return new XrSpacesSaveInfoMETA(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     */
    public static XrSpacesSaveInfoMETA createSafe(long address) {
        return address == 0L ? null : new XrSpacesSaveInfoMETA(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     */
    public static Buffer malloc(int capacity) {
        // capacity sets both the byte count and the element count. Every element is then marked
        // like a single malloc() struct. For example, capacity 3 is 3 * SIZEOF bytes, which is 96
        // if SIZEOF were 32.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     */
    public static Buffer calloc(int capacity) {
        // Count and element size go in separately; no validation requirement is switched on.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created {@link ByteBuffer} container.
     *
     */
    public static Buffer create(int capacity) {
        // No mark, position 0, limit and capacity both at capacity, so the whole container is in
        // view.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     */
    public static Buffer create(long address, int capacity) {
        // No allocation; the caller's memory at address must span at least capacity * SIZEOF
        // bytes.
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
     * Returns a new {@code XrSpacesSaveInfoMETA} instance allocated on the specified {@link MemoryStack}.
     *
     */
    public static XrSpacesSaveInfoMETA malloc(MemoryStack stack) {
        // Aligned to ALIGNOF on the stack and, like malloc(), requires every setter to be called.
        XrSpacesSaveInfoMETA instance = new XrSpacesSaveInfoMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpacesSaveInfoMETA} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     */
    public static XrSpacesSaveInfoMETA calloc(MemoryStack stack) {
        // A single zeroed struct: type reads 0, and next and spaces are a 0 pointer until set.
        return new XrSpacesSaveInfoMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One ALIGNOF-aligned block of capacity * SIZEOF bytes, with every element marked as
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
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpacesSaveInfoMETA.TYPE); }
    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpacesSaveInfoMETA.TYPE, value); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpacesSaveInfoMETA.NEXT); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpacesSaveInfoMETA.NEXT, value); }
    /** Unsafe version of {@link #spaceCount}. */
    public static int nspaceCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpacesSaveInfoMETA.SPACECOUNT); }
    /** Unsafe version of {@link #spaceCount(int) spaceCount}. */
    public static void nspaceCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpacesSaveInfoMETA.SPACECOUNT, value); }
    /** Unsafe version of {@link #spaces}. */
    public static XrSpace.HandleBuffer nspaces(long struct) { long address = MemoryUtil.memGetAddress(struct + XrSpacesSaveInfoMETA.SPACES); return XrSpace.create(MemoryUtil.memByteBuffer(address, nspaceCount(struct) * 8), address); }
    /** Unsafe version of {@link #spaces(XrSpace.HandleBuffer) spaces}. */
    public static void nspaces(long struct, XrSpace.HandleBuffer value) {
        // For null, the pointer and count are both written as 0; otherwise spaceCount becomes
        // value.capacity(). The nspaces reader builds its view from the pointer over spaceCount *
        // 8 bytes, one 8-byte handle each, so 4 spaces give 32 bytes. An independent spaceCount
        // change alters that span.
        MemoryUtil.memPutAddress(struct + XrSpacesSaveInfoMETA.SPACES, value == null ? 0L : value.address());
        nspaceCount(struct, value == null ? 0 : value.capacity());
    }

    // -----------------------------------

    /** An array of pointers to {@link XrSpacesSaveInfoMETA} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpacesSaveInfoMETA> {


        /**
         * Pointers read from the view are wrapped with create(long), so those elements have no
         * container and no validation requirement.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSpacesSaveInfoMETA::create);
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
            // This call does not clear the slots, unlike the calloc variants, so write each one
            // before reading it.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    // -----------------------------------

    /** An array of {@link XrSpacesSaveInfoMETA} structs. */
    public static class Buffer extends StructBuffer<XrSpacesSaveInfoMETA, Buffer> {

        /**
         * Shared by all Buffers; it wraps an element address with create(long), giving a new
         * wrapper with its own setter record.
         */
        private static final Function<Long, XrSpacesSaveInfoMETA> ELEMENT_FACTORY = XrSpacesSaveInfoMETA::create;

        /**
         * Creates a new {@code XrSpacesSaveInfoMETA.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa.</p>
         * <p>The returned buffer holds a strong reference to the {@code container}.</p>
         *
         * @param container the container that will back the new buffer
         */
        public Buffer(ByteBuffer container) {
            // Capacity is remaining bytes divided by SIZEOF, rounded down. For example, 100 bytes
            // with a 32-byte struct give 3 elements and leave 4 bytes unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrSpacesSaveInfoMETA.Buffer} instance that will use the memory at the specified address for its contents.
         *
         * @param address the struct address
         * @param cap     the buffer capacity expressed as number of {@code XrSpacesSaveInfoMETA} elements
         */
        public Buffer(long address, int cap) {
            // No container or mark, with position 0 and limit at cap; the caller keeps ownership
            // of the memory.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Full-bounds constructor behind create(int) and the create override; the stride is always
         * SIZEOF.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Gives StructBuffer's generic methods this concrete type to return.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Builds a Buffer of this type over exactly the address, container and bounds given.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Hands StructBuffer the shared factory that wraps an element address.
         */
        @Override
        protected Function<Long, XrSpacesSaveInfoMETA> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
