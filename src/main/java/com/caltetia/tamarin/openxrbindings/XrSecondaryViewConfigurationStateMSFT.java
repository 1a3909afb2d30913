/*
 * Maps a native struct of four fields onto raw memory, so Java code reads and writes a type tag, a
 * next pointer, a view configuration type and an int flag at fixed byte offsets. The static block
 * computes those offsets and the total size once, and every instance getter and setter delegates
 * to the static n-prefixed accessors, which add an offset to a base address. Factory methods
 * choose where the memory lives (the native heap, a MemoryStack or a Java ByteBuffer) and whether
 * it starts zeroed. Setters also record their field name in a per-instance validation object, and
 * the malloc factories switch on a check that all four setters were called, because their memory
 * starts with arbitrary bytes. Buffer presents a contiguous array of these structs, and
 * PointerBuffer presents an array of pointers to them.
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
 * The state of a secondary view configuration.
 *
 * <h3>Member documentation</h3>
 *
 * <ul>
 * <li><b>viewConfigurationType</b> – the respective {@link XrViewConfigurationType} of this state.</li>
 * <li><b>active</b> – whether the secondary view configuration is active.</li>
 * </ul>
 */
public class XrSecondaryViewConfigurationStateMSFT extends Struct<XrSecondaryViewConfigurationStateMSFT> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Per-field bit masks keyed by field name, built once and shared by every instance's
     * setterValidation; the keys are the same strings the setters pass to setFieldCalled, so
     * renaming a field means changing both places.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        VIEWCONFIGURATIONTYPE,
        ACTIVE;

    static {
        // Member sizes in declaration order: a 4-byte type, an 8-byte next pointer, then two
        // 4-byte ints. If Layout aligns each member to its own size, the offsets come out 0, 8, 16
        // and 20, with 4 padding bytes after type and 24 bytes in all; the order here must match
        // the native struct exactly.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(4)
        );

        // SIZEOF drives every allocation and copy below, and ALIGNOF is passed to the MemoryStack
        // allocators so stack-allocated structs start on a suitable boundary.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Indexes 0 to 3 follow the member order given to Layout.__struct; the n-prefixed
        // accessors add these offsets to a struct's base address.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        VIEWCONFIGURATIONTYPE = layout.offsetof(2);
        ACTIVE = layout.offsetof(3);

        // The names follow the layout order and must be spelled exactly as the setters pass them
        // to setFieldCalled, since those calls are matched against this map.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "viewConfigurationType", "active");
    }
    /**
     * Each instance owns a separate tracker, so two wrappers created over the same address, for
     * example through create(long), keep separate records of which setters were called through
     * them.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSecondaryViewConfigurationStateMSFT", XrSecondaryViewConfigurationStateMSFT.FIELD_BIT_MASKS);

    /**
     * Wraps an existing address; container is null for native-heap or stack memory and is the
     * backing ByteBuffer otherwise, so the struct keeps that buffer referenced.
     */
    protected XrSecondaryViewConfigurationStateMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the Struct base class make new wrappers of this exact type for a given address and
     * container.
     */
    @Override
    protected XrSecondaryViewConfigurationStateMSFT create(long address, ByteBuffer container) {
        return new XrSecondaryViewConfigurationStateMSFT(address, container);
    }

    /**
     * Creates a {@code XrSecondaryViewConfigurationStateMSFT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSecondaryViewConfigurationStateMSFT(ByteBuffer container) {
        // memAddress takes the address at the buffer's current position, and the container is
        // checked against one struct's size before the base class stores it.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** a member of the {@link XrStructureType} enumeration. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the respective {@link XrViewConfigurationType} of this state. */
    public XrViewConfigurationType viewConfigurationType() { return XrViewConfigurationType.fromValue(nviewConfigurationType(addressUnsafe())); }
    /** whether the secondary view configuration is active. */
    public int active() { return nactive(addressUnsafe()); }

    /** a member of the {@link XrStructureType} enumeration. */
    public XrSecondaryViewConfigurationStateMSFT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public XrSecondaryViewConfigurationStateMSFT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** the respective {@link XrViewConfigurationType} of this state. */
    public XrSecondaryViewConfigurationStateMSFT viewConfigurationType(XrViewConfigurationType value) { nviewConfigurationType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("viewConfigurationType"); return this; }
    /** whether the secondary view configuration is active. */
    public XrSecondaryViewConfigurationStateMSFT active(int value) { nactive(addressUnsafe(), value); setterValidation.setFieldCalled("active"); return this; }

    /** Sets the default value to the {@code type} field. */
    public XrSecondaryViewConfigurationStateMSFT type$Default() { return type(XrStructureType.XR_TYPE_SECONDARY_VIEW_CONFIGURATION_STATE_MSFT); }

    /** Initializes this struct with the specified values. */
    public XrSecondaryViewConfigurationStateMSFT set(
        XrStructureType type,
        long next,
        XrViewConfigurationType viewConfigurationType,
        int active
    ) {
        // Each field goes through its public setter rather than the n-prefixed writer, so all four
        // names are marked in setterValidation; a struct filled only through this method has every
        // field recorded.
        type(type);
        next(next);
        viewConfigurationType(viewConfigurationType);
        active(active);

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
    public XrSecondaryViewConfigurationStateMSFT set(XrSecondaryViewConfigurationStateMSFT src) {
        // Copies SIZEOF raw bytes from src, the next pointer included, so both structs then point
        // at the same chain; because no setter runs, this instance's setterValidation marks no
        // field as set.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    /**
     * Builds the text from current memory through the getters, so it shows whatever native code
     * last wrote; next is printed as a decimal address and is not followed.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSecondaryViewConfigurationStateMSFT{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("viewConfigurationType=");
        sb.append(String.valueOf(viewConfigurationType()));
        sb.append(", ");
        sb.append("active=");
        sb.append(String.valueOf(active()));
        sb.append('}');
        return sb.toString();
    }

    /**
     * Delegates to setterValidation, which holds the field names marked by the setters and whether
     * the all-setters requirement was switched on.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * The malloc factories call this for memory that is not zeroed, so that every field setter is
     * required before use.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Affects this instance's tracker only; other wrappers over the same memory keep their own
     * setting.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSecondaryViewConfigurationStateMSFT} instance allocated with {@code nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrSecondaryViewConfigurationStateMSFT malloc() {
        // nmemAllocChecked leaves the contents uninitialised, so the next line turns on the
        // all-setters check; the caller owns the memory and must free it.
        XrSecondaryViewConfigurationStateMSFT instance = new XrSecondaryViewConfigurationStateMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSecondaryViewConfigurationStateMSFT} instance allocated with {@code nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrSecondaryViewConfigurationStateMSFT calloc() {
        // The block is zeroed, so every field's bytes are zero until set and the all-setters check
        // is left off.
        return new XrSecondaryViewConfigurationStateMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }
    /** Returns a new {@code XrSecondaryViewConfigurationStateMSFT} instance allocated with {@link BufferUtils}. */
    public static XrSecondaryViewConfigurationStateMSFT create() {
        // The ByteBuffer is kept as the container, so the wrapper holds a reference to the memory
        // it points at.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSecondaryViewConfigurationStateMSFT(MemoryUtil.memAddress(container), container);
    }
    /** Returns a new {@code XrSecondaryViewConfigurationStateMSFT} instance for the specified memory address. */
    public static XrSecondaryViewConfigurationStateMSFT create(long address) {
        // Wraps memory owned elsewhere without copying; no size check is made and the all-setters
        // check stays off.
        return new XrSecondaryViewConfigurationStateMSFT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSecondaryViewConfigurationStateMSFT createSafe(long address) {
        // Turns a zero address into null, so an absent pointer read from native memory yields no
        // wrapper at all.
        return address == 0L ? null : new XrSecondaryViewConfigurationStateMSFT(address, null);
    }

    /**
     * Returns a new {@link XrSecondaryViewConfigurationStateMSFT.Buffer} instance allocated with {@code nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSecondaryViewConfigurationStateMSFT.Buffer malloc(int capacity) {
        // The byte count is capacity times SIZEOF and goes through __checkMalloc before
        // allocation; for capacity 3 and a 24-byte struct that is 72 bytes.
        // markAllAsNeedsValidation then flags every element, because the memory is not zeroed.
        XrSecondaryViewConfigurationStateMSFT.Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSecondaryViewConfigurationStateMSFT.Buffer} instance allocated with {@code nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSecondaryViewConfigurationStateMSFT.Buffer calloc(int capacity) {
        // nmemCallocChecked takes the element count and size separately and zeroes the block, so
        // no element is flagged for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSecondaryViewConfigurationStateMSFT.Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static XrSecondaryViewConfigurationStateMSFT.Buffer create(int capacity) {
        // A mark of -1 means no mark; position 0 and a limit equal to capacity make the whole
        // array visible at once, and the container keeps the memory referenced.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSecondaryViewConfigurationStateMSFT.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSecondaryViewConfigurationStateMSFT.Buffer create(long address, int capacity) {
        // Nothing is allocated or checked here: capacity structs must already lie at address.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSecondaryViewConfigurationStateMSFT.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSecondaryViewConfigurationStateMSFT} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSecondaryViewConfigurationStateMSFT malloc(MemoryStack stack) {
        // Stack memory is aligned to ALIGNOF but not cleared, so the all-setters check is switched
        // on just as in malloc().
        XrSecondaryViewConfigurationStateMSFT instance = new XrSecondaryViewConfigurationStateMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSecondaryViewConfigurationStateMSFT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSecondaryViewConfigurationStateMSFT calloc(MemoryStack stack) {
        // ncalloc(ALIGNOF, 1, SIZEOF) zeroes one aligned struct, so the all-setters check is left
        // off.
        return new XrSecondaryViewConfigurationStateMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSecondaryViewConfigurationStateMSFT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrSecondaryViewConfigurationStateMSFT.Buffer malloc(int capacity, MemoryStack stack) {
        // Reserves capacity * SIZEOF bytes in one aligned block, so the elements sit SIZEOF bytes
        // apart; each is flagged for validation because the bytes are not cleared.
        XrSecondaryViewConfigurationStateMSFT.Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSecondaryViewConfigurationStateMSFT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrSecondaryViewConfigurationStateMSFT.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed counterpart of the method above; no element is flagged.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSecondaryViewConfigurationStateMSFT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSecondaryViewConfigurationStateMSFT.NEXT); }
    /** Unsafe version of {@link #viewConfigurationType}. */
    public static int nviewConfigurationType(long struct) { return MemoryUtil.memGetInt(struct + XrSecondaryViewConfigurationStateMSFT.VIEWCONFIGURATIONTYPE); }
    /** Unsafe version of {@link #active}. */
    public static int nactive(long struct) { return MemoryUtil.memGetInt(struct + XrSecondaryViewConfigurationStateMSFT.ACTIVE); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSecondaryViewConfigurationStateMSFT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSecondaryViewConfigurationStateMSFT.NEXT, value); }
    /** Unsafe version of {@link #viewConfigurationType(XrViewConfigurationType) viewConfigurationType}. */
    public static void nviewConfigurationType(long struct, int value) { MemoryUtil.memPutInt(struct + XrSecondaryViewConfigurationStateMSFT.VIEWCONFIGURATIONTYPE, value); }
    /** Unsafe version of {@link #active(int) active}. */
    public static void nactive(long struct, int value) { MemoryUtil.memPutInt(struct + XrSecondaryViewConfigurationStateMSFT.ACTIVE, value); }

    /** A typed buffer of pointers to {@link XrSecondaryViewConfigurationStateMSFT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSecondaryViewConfigurationStateMSFT> {

    /**
     * Supplies create(long) as the factory, so each pointer read from the underlying view is
     * wrapped as a struct at that address; this factory does not filter zero pointers.
     */
    public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
        super(underlyingPointerBuffer, XrSecondaryViewConfigurationStateMSFT::create);
    }

    /**
     * Without a stack, the pointer array comes from PointerBufferView.createPointerBufferView; the
     * two variants below take it from the given MemoryStack, either cleared or not.
     */
    public static XrSecondaryViewConfigurationStateMSFT.PointerBuffer calloc(int capacity) {
        return new XrSecondaryViewConfigurationStateMSFT.PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
    }

    public static XrSecondaryViewConfigurationStateMSFT.PointerBuffer calloc(int capacity, MemoryStack stack) {
        return new XrSecondaryViewConfigurationStateMSFT.PointerBuffer(stack.callocPointer(capacity));
    }

    public static XrSecondaryViewConfigurationStateMSFT.PointerBuffer malloc(int capacity, MemoryStack stack) {
        return new XrSecondaryViewConfigurationStateMSFT.PointerBuffer(stack.mallocPointer(capacity));
    }
}

    // -----------------------------------

    /** An array of {@link XrSecondaryViewConfigurationStateMSFT} structs. */
    public static class Buffer extends StructBuffer<XrSecondaryViewConfigurationStateMSFT, Buffer> {

        /**
         * One shared method reference that the base class uses to wrap each element's address; the
         * element wrappers carry no container of their own.
         */
        private static final Function<Long, XrSecondaryViewConfigurationStateMSFT> ELEMENT_FACTORY = XrSecondaryViewConfigurationStateMSFT::create;

        /**
         * Creates a new {@code XrSecondaryViewConfigurationStateMSFT.Buffer} instance backed by the specified container.
         *
         * <p>The instance holds a reference to the container.</p>
         *
         * @param container the container memory
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the number of whole structs in the remaining bytes; with SIZEOF 24 and
            // 50 bytes remaining it is 2, and the last 2 bytes are never touched.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrSecondaryViewConfigurationStateMSFT.Buffer} instance pointing to the specified memory address.
         *
         * @param address the memory address
         * @param cap     the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is held, so the memory at address must stay valid for as long as this
            // buffer is used.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Full constructor used by create(int) and by the create override below, so a buffer can
         * be rebuilt with a given mark, position, limit and capacity.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Returns the concrete type, so inherited fluent methods yield Buffer rather than the
         * generic base type.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * StructBuffer calls this whenever it needs another Buffer of this type with its own mark,
         * position, limit and capacity.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSecondaryViewConfigurationStateMSFT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
