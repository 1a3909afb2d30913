/*
 * Gives Java code typed access to a native struct of three fields, a type tag, a next pointer and
 * a view configuration type, stored at fixed offsets from a base address. Offsets and size are
 * worked out once in the static block, and the public getters and setters route through static
 * n-prefixed accessors that add those offsets. Factories decide between native-heap, MemoryStack
 * and ByteBuffer-backed memory, and between zeroed and uninitialised bytes. Each setter marks its
 * field name in a per-instance tracker, and the non-zeroing factories require all three setters to
 * be called before checkValidStateForUse passes that tracker's test. Buffer treats a block as an
 * array of these structs, and PointerBuffer treats it as an array of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.enums.XrViewConfigurationType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Names the secondary view configuration a swapchain is created for.
 *
 * <h3>Member documentation</h3>
 *
 * <ul>
 * <li><b>viewConfigurationType</b> – the secondary view configuration for which to create the swapchain.</li>
 * </ul>
 */
public class XrSecondaryViewConfigurationSwapchainCreateInfoMSFT extends Struct<XrSecondaryViewConfigurationSwapchainCreateInfoMSFT> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Masks built once from the field names and shared by the trackers of all instances; lookups
     * use the strings the setters hand to setFieldCalled.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        VIEWCONFIGURATIONTYPE;

    static {
        // Sizes in field order: 4 bytes for type, 8 for the next pointer and 4 for
        // viewConfigurationType. With each member aligned to its size, the offsets would be 0, 8
        // and 16, and rounding the total up to the 8-byte alignment gives 24 bytes, 4 of them
        // trailing padding; the order must match the native definition.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4)
        );

        // SIZEOF sets the size of every allocation and raw copy, and ALIGNOF is what the
        // MemoryStack factories request as the start boundary.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Index order matches the members given to Layout.__struct; each offset is added to a base
        // address by the n-prefixed readers and writers.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        VIEWCONFIGURATIONTYPE = layout.offsetof(2);

        // Listed in layout order; the setters' setFieldCalled strings must match these names
        // exactly.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "viewConfigurationType");
    }
    /**
     * Every wrapper gets its own tracker, so setters called through one wrapper of an address are
     * not seen by another wrapper of the same address.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSecondaryViewConfigurationSwapchainCreateInfoMSFT", XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.FIELD_BIT_MASKS);

    /**
     * Stores the address together with an optional container; container is null for native-heap or
     * stack memory and the ByteBuffer when one backs the struct.
     */
    protected XrSecondaryViewConfigurationSwapchainCreateInfoMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Factory hook through which the Struct base class builds new wrappers of this type.
     */
    @Override
    protected XrSecondaryViewConfigurationSwapchainCreateInfoMSFT create(long address, ByteBuffer container) {
        return new XrSecondaryViewConfigurationSwapchainCreateInfoMSFT(address, container);
    }

    /**
     * Creates a {@code XrSecondaryViewConfigurationSwapchainCreateInfoMSFT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content
     * will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSecondaryViewConfigurationSwapchainCreateInfoMSFT(ByteBuffer container) {
        // The struct starts at the ByteBuffer's current position, and __checkContainer sees SIZEOF
        // so the buffer is checked against one struct's size before it is kept.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** a member of the {@link XrStructureType} enumeration. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the secondary view configuration for which to create the swapchain. */
    public XrViewConfigurationType viewConfigurationType() { return XrViewConfigurationType.fromValue(nviewConfigurationType(addressUnsafe())); }

    /** a member of the {@link XrStructureType} enumeration. */
    public XrSecondaryViewConfigurationSwapchainCreateInfoMSFT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public XrSecondaryViewConfigurationSwapchainCreateInfoMSFT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** the secondary view configuration for which to create the swapchain. */
    public XrSecondaryViewConfigurationSwapchainCreateInfoMSFT viewConfigurationType(XrViewConfigurationType value) { nviewConfigurationType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("viewConfigurationType"); return this; }

    /** Sets the default value to the {@code type} field. */
    public XrSecondaryViewConfigurationSwapchainCreateInfoMSFT type$Default() { return type(XrStructureType.XR_TYPE_SECONDARY_VIEW_CONFIGURATION_SWAPCHAIN_CREATE_INFO_MSFT); }

    /** Initializes this struct with the specified values. */
    public XrSecondaryViewConfigurationSwapchainCreateInfoMSFT set(
        XrStructureType type,
        long next,
        XrViewConfigurationType viewConfigurationType
    ) {
        // Uses the public setters in field order, so each of the three names is marked in
        // setterValidation; filling the struct only this way leaves no field unrecorded.
        type(type);
        next(next);
        viewConfigurationType(viewConfigurationType);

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
    public XrSecondaryViewConfigurationSwapchainCreateInfoMSFT set(XrSecondaryViewConfigurationSwapchainCreateInfoMSFT src) {
        // Raw byte copy of SIZEOF bytes, including the next pointer, so both structs then share
        // the same chain; no setter runs, so this instance's tracker is left unchanged.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reads the live memory through the getters; next appears as a decimal number and the
        // chain it points to is not printed.
        StringBuilder sb = new StringBuilder("XrSecondaryViewConfigurationSwapchainCreateInfoMSFT{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("viewConfigurationType=");
        sb.append(String.valueOf(viewConfigurationType()));
        sb.append('}');
        return sb.toString();
    }

    /**
     * Hands the check to setterValidation, which knows which field names were marked and whether
     * all of them are required.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * Used by the malloc factories, whose memory holds arbitrary bytes, to require every setter
     * before use.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Clears the requirement for this wrapper only.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSecondaryViewConfigurationSwapchainCreateInfoMSFT} instance allocated with {@code nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT malloc() {
        // The allocated bytes are not cleared, so the requirement for all setters is switched on;
        // the returned struct must be freed by the caller.
        XrSecondaryViewConfigurationSwapchainCreateInfoMSFT instance = new XrSecondaryViewConfigurationSwapchainCreateInfoMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSecondaryViewConfigurationSwapchainCreateInfoMSFT} instance allocated with {@code nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT calloc() {
        // A single zero-filled struct; every field's bytes start at zero and no setter is
        // required.
        return new XrSecondaryViewConfigurationSwapchainCreateInfoMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }
    /** Returns a new {@code XrSecondaryViewConfigurationSwapchainCreateInfoMSFT} instance allocated with {@link BufferUtils}. */
    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT create() {
        // The new ByteBuffer becomes the container, keeping the memory referenced from the
        // wrapper.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSecondaryViewConfigurationSwapchainCreateInfoMSFT(MemoryUtil.memAddress(container), container);
    }
    /** Returns a new {@code XrSecondaryViewConfigurationSwapchainCreateInfoMSFT} instance for the specified memory address. */
    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT create(long address) {
        // Wraps an address owned elsewhere, with no size check and no setter requirement.
        return new XrSecondaryViewConfigurationSwapchainCreateInfoMSFT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT createSafe(long address) {
        // A zero address gives null rather than a wrapper over address zero.
        return address == 0L ? null : new XrSecondaryViewConfigurationSwapchainCreateInfoMSFT(address, null);
    }

    /**
     * Returns a new {@link XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer} instance allocated with {@code nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer malloc(int capacity) {
        // capacity * SIZEOF bytes are requested after __checkMalloc; with a 24-byte struct,
        // capacity 4 asks for 96 bytes. Every element is then flagged because the block is
        // uninitialised.
        XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer} instance allocated with {@code nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer calloc(int capacity) {
        // Count and element size are passed separately and the block is zeroed, so elements need
        // no flagging.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer create(int capacity) {
        // No mark (-1), position 0 and limit equal to capacity, so the whole new container is
        // visible through the buffer.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer create(long address, int capacity) {
        // Assumes capacity structs already lie at address; nothing is allocated or checked.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer createSafe(long address, int capacity) {
        // Null instead of a buffer when the address is zero.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSecondaryViewConfigurationSwapchainCreateInfoMSFT} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT malloc(MemoryStack stack) {
        // Aligned stack memory that is not cleared, so every setter becomes required, as in
        // malloc().
        XrSecondaryViewConfigurationSwapchainCreateInfoMSFT instance = new XrSecondaryViewConfigurationSwapchainCreateInfoMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSecondaryViewConfigurationSwapchainCreateInfoMSFT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT calloc(MemoryStack stack) {
        // One aligned, zeroed struct from the stack; no setter requirement.
        return new XrSecondaryViewConfigurationSwapchainCreateInfoMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer malloc(int capacity, MemoryStack stack) {
        // One contiguous aligned block, elements spaced SIZEOF bytes apart, each flagged since the
        // bytes are not cleared.
        XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack array; elements are not flagged.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.NEXT); }
    /** Unsafe version of {@link #viewConfigurationType}. */
    public static int nviewConfigurationType(long struct) { return MemoryUtil.memGetInt(struct + XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.VIEWCONFIGURATIONTYPE); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.NEXT, value); }
    /** Unsafe version of {@link #viewConfigurationType(XrViewConfigurationType) viewConfigurationType}. */
    public static void nviewConfigurationType(long struct, int value) { MemoryUtil.memPutInt(struct + XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.VIEWCONFIGURATIONTYPE, value); }

    /** A typed buffer of pointers to {@link XrSecondaryViewConfigurationSwapchainCreateInfoMSFT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSecondaryViewConfigurationSwapchainCreateInfoMSFT> {

    /**
     * create(long) is the per-element factory, so each stored pointer is wrapped as a struct; zero
     * pointers still produce wrappers.
     */
    public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
        super(underlyingPointerBuffer, XrSecondaryViewConfigurationSwapchainCreateInfoMSFT::create);
    }

    /**
     * The pointer array comes from PointerBufferView.createPointerBufferView here, while the stack
     * overloads below use callocPointer or mallocPointer.
     */
    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.PointerBuffer calloc(int capacity) {
        return new XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
    }

    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.PointerBuffer calloc(int capacity, MemoryStack stack) {
        return new XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.PointerBuffer(stack.callocPointer(capacity));
    }

    public static XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.PointerBuffer malloc(int capacity, MemoryStack stack) {
        return new XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.PointerBuffer(stack.mallocPointer(capacity));
    }
}

    // -----------------------------------

    /** An array of {@link XrSecondaryViewConfigurationSwapchainCreateInfoMSFT} structs. */
    public static class Buffer extends StructBuffer<XrSecondaryViewConfigurationSwapchainCreateInfoMSFT, Buffer> {

        /**
         * Shared factory the base class uses to wrap each element address; element wrappers hold
         * no container.
         */
        private static final Function<Long, XrSecondaryViewConfigurationSwapchainCreateInfoMSFT> ELEMENT_FACTORY = XrSecondaryViewConfigurationSwapchainCreateInfoMSFT::create;

        /**
         * Creates a new {@code XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer} instance backed by the specified container.
         *
         * <p>The instance holds a reference to the container.</p>
         *
         * @param container the container memory
         */
        public Buffer(ByteBuffer container) {
            // Only whole structs count: 60 remaining bytes with SIZEOF 24 give a capacity of 2 and
            // leave 12 bytes unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrSecondaryViewConfigurationSwapchainCreateInfoMSFT.Buffer} instance pointing to the specified memory address.
         *
         * @param address the memory address
         * @param cap     the buffer capacity
         */
        public Buffer(long address, int cap) {
            // Holds no container, so the memory at address must outlive every use of this buffer.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Full-state constructor behind create(int) and the create override, taking mark,
         * position, limit and capacity directly.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Lets inherited fluent methods return this concrete Buffer type.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Called by StructBuffer to build another Buffer of this type from an address, a container
         * and explicit mark, position, limit and capacity.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSecondaryViewConfigurationSwapchainCreateInfoMSFT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
