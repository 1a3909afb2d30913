/*
 * Gives Java code a typed view over a native memory block holding an OpenXR sound-field channel
 * definition: a structure-type code, a next pointer and a surround channel mask, at offsets
 * computed once in the static initializer. The instance getters and setters delegate to the static
 * n* accessors, which read or write raw memory at the struct address plus a field offset and
 * convert the two int fields to and from their enum wrappers. Each instance also keeps a
 * setter-validation object that records which fields were set. The malloc factories switch that
 * validation on, while the calloc factories leave it off. The nested Buffer and PointerBuffer
 * types expose arrays of these structs and arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSoundFieldChannelMaskSurroundBD;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrSoundFieldChannelDefinitionSurroundBD extends Struct<XrSoundFieldChannelDefinitionSurroundBD> {

    /** The size of the struct, in bytes. */
    public static final int SIZEOF;

    /** The alignment requirements of struct, in bytes. */
    public static final int ALIGNOF;

    /**
     * Per-field masks built from the three field names in the static block, handed to every
     * instance's validation object so it can record each setter call against its own bit.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Created per Java instance, not per memory address, so two views over the same struct each
     * track their own set of called setters.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(
            "XrSoundFieldChannelDefinitionSurroundBD",
            FIELD_BIT_MASKS
    );

    /** The struct member offsets. */
    public static final int
            TYPE,
            NEXT,
            CHANNELMASK;

    static
    {
        // Members are listed in native order with their byte sizes: a 4-byte type, an 8-byte
        // pointer-sized next and a 4-byte channel mask.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // SIZEOF is the stride used by every allocation and buffer below, and ALIGNOF is the
        // alignment the MemoryStack factories request.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are read back from the layout rather than written as constants, so any padding
        // the layout inserts before the 8-byte next member is already reflected in NEXT and
        // CHANNELMASK.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        CHANNELMASK = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "channelMask");
    }

    /**
     * Wraps an existing address without copying; a null container means the memory is not backed
     * by a Java ByteBuffer and its lifetime is managed elsewhere.
     */
    protected XrSoundFieldChannelDefinitionSurroundBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSoundFieldChannelDefinitionSurroundBD create(long address, ByteBuffer container) {
        // Lets the generic Struct base produce views of this concrete type at another address.
        return new XrSoundFieldChannelDefinitionSurroundBD(address, container);
    }

    /**
     * Creates a {@code XrSoundFieldChannelDefinitionSurroundBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSoundFieldChannelDefinitionSurroundBD(ByteBuffer container) {
        // The struct starts at the container's current position, and the container is passed
        // through a size check against SIZEOF before it is stored.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** @return the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@code channelMask} field. */
    public XrSoundFieldChannelMaskSurroundBD channelMask() { return XrSoundFieldChannelMaskSurroundBD.fromValue(nchannelMask(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrSoundFieldChannelDefinitionSurroundBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSoundFieldChannelDefinitionSurroundBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code channelMask} field. */
    public XrSoundFieldChannelDefinitionSurroundBD channelMask(XrSoundFieldChannelMaskSurroundBD value) { nchannelMask(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("channelMask"); return this; }

    /** Initializes this struct with the specified values. */
    public XrSoundFieldChannelDefinitionSurroundBD set(
            XrStructureType type,
            long next,
            XrSoundFieldChannelMaskSurroundBD channelMask
    ) {
        type(type);
        next(next);
        channelMask(channelMask);

        return this;
    }

    /**
     * Stores the structure-type constant that belongs to this struct, which is what consumers of a
     * type-tagged structure expect to find in the type field.
     */
    public XrSoundFieldChannelDefinitionSurroundBD type$Default() { return type(XrStructureType.XR_TYPE_SOUND_FIELD_CHANNEL_DEFINITION_SURROUND_BD); }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     * @return this struct
     */
    @Override
    public XrSoundFieldChannelDefinitionSurroundBD set(XrSoundFieldChannelDefinitionSurroundBD src) {
        // A raw byte copy of SIZEOF bytes from src's address into this one, so the next pointer is
        // copied as a plain address, not a deep copy of the chained data.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    /** An array of {@link XrSoundFieldChannelDefinitionSurroundBD} structs. */
    public static class Buffer extends StructBuffer<XrSoundFieldChannelDefinitionSurroundBD, Buffer> {
        /**
         * Turns an element address into a container-less struct view; the Buffer base uses it to
         * hand out elements.
         */
        private static final Function<Long, XrSoundFieldChannelDefinitionSurroundBD> ELEMENT_FACTORY = address -> XrSoundFieldChannelDefinitionSurroundBD.create(address);

        /** Creates a new {@code XrSoundFieldChannelDefinitionSurroundBD.Buffer} instance backed by the specified container. */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the whole elements that fit in the remaining bytes, rounded
            // down, so trailing bytes smaller than SIZEOF are ignored; for example, if SIZEOF were
            // 24, a container with 50 bytes remaining would give 2 elements. A mark of -1 means no
            // mark is set.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap)
        {
            // Wraps native memory with no Java container, with position 0 and limit equal to
            // capacity so every element is visible at once.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Full constructor used by create when the base class derives slices or duplicates
            // that keep the same container.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSoundFieldChannelDefinitionSurroundBD> getElementFactory()
        {
            return ELEMENT_FACTORY;
        }
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so type and channelMask appear as enum constants
        // and next appears as a decimal address.
        StringBuilder sb = new StringBuilder("XrSoundFieldChannelDefinitionSurroundBD{");
        sb.append("type=");
        sb.append(type());
        sb.append(", ");
        sb.append("next=");
        sb.append(next());
        sb.append(", ");
        sb.append("channelMask=");
        sb.append(channelMask());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse()
    {
        // The three validation methods only forward to setterValidation, so the state they check
        // is exactly the set of setter calls recorded on this instance.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled()
    {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled()
    {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@code XrSoundFieldChannelDefinitionSurroundBD} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * <p>Calling this method in a {@link MemoryStack} scope will yield unexpected behaviour. Use {@link XrSoundFieldChannelDefinitionSurroundBD#malloc(MemoryStack)} instead.</p>
     */
    public static XrSoundFieldChannelDefinitionSurroundBD malloc() {
        // Memory from nmemAllocChecked is not cleared, so validation is switched on to require
        // each field to be set before use.
        XrSoundFieldChannelDefinitionSurroundBD instance = new XrSoundFieldChannelDefinitionSurroundBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSoundFieldChannelDefinitionSurroundBD} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * <p>Calling this method in a {@link MemoryStack} scope will yield unexpected behaviour. Use {@link XrSoundFieldChannelDefinitionSurroundBD#calloc(MemoryStack)} instead.</p>
     */
    public static XrSoundFieldChannelDefinitionSurroundBD calloc() {
        // Zeroed memory already gives every field a defined value, so unlike malloc this leaves
        // validation off.
        return new XrSoundFieldChannelDefinitionSurroundBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrSoundFieldChannelDefinitionSurroundBD} instance allocated with {@link BufferUtils}. */
    public static XrSoundFieldChannelDefinitionSurroundBD create() {
        // The struct keeps the Java-allocated container, so the memory stays reachable while the
        // struct is, and is not freed explicitly.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSoundFieldChannelDefinitionSurroundBD(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSoundFieldChannelDefinitionSurroundBD.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * <p>Calling this method in a {@link MemoryStack} scope will yield unexpected behaviour. Use {@link XrSoundFieldChannelDefinitionSurroundBD#malloc(int, MemoryStack)} instead.</p>
     */
    public static Buffer malloc(int capacity) {
        // The byte count is capacity times SIZEOF, passed through __checkMalloc before allocation,
        // and every element is flagged for validation because the memory is not cleared.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@code XrSoundFieldChannelDefinitionSurroundBD.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * <p>Calling this method in a {@link MemoryStack} scope will yield unexpected behaviour. Use {@link XrSoundFieldChannelDefinitionSurroundBD#calloc(int, MemoryStack)} instead.</p>
     */
    public static Buffer calloc(int capacity) {
        // Zeroed per-element memory, so no validation marking is applied, mirroring calloc() for a
        // single struct.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /** Returns a new {@code XrSoundFieldChannelDefinitionSurroundBD.Buffer} instance backed by a newly created {@link ByteBuffer} container. */
    public static Buffer create(int capacity) {
        // The whole container is exposed from position 0 with limit equal to capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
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

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Turns a 0 address into a null Buffer instead of a view over address 0.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /** Returns a new {@code XrSoundFieldChannelDefinitionSurroundBD} instance for the specified memory address. */
    public static XrSoundFieldChannelDefinitionSurroundBD create(long address) {
        // Wraps any address with no container and no validation; the caller must make sure at
        // least SIZEOF bytes there belong to this struct.
        return new XrSoundFieldChannelDefinitionSurroundBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSoundFieldChannelDefinitionSurroundBD createSafe(long address) {
        // Same null mapping as createSafe(long, int): a 0 address gives null, any other address
        // gives a view.
        return address == 0L ? null : new XrSoundFieldChannelDefinitionSurroundBD(address, null);
    }

    /**
     * Returns a new {@code XrSoundFieldChannelDefinitionSurroundBD} instance allocated on the {@link MemoryStack}. The instance must NOT be explicitly freed.
     *
     * <p>Calling this method outside of a {@link MemoryStack} scope will yield unexpected behaviour. Use {@link XrSoundFieldChannelDefinitionSurroundBD#malloc()} instead.</p>
     *
     * @param stack the stack from which to allocate
     *
     * @return the {@code XrSoundFieldChannelDefinitionSurroundBD}
     */
    public static XrSoundFieldChannelDefinitionSurroundBD malloc(MemoryStack stack) {
        // Requests ALIGNOF alignment from the stack so the 8-byte next member sits correctly, then
        // switches on validation because stack memory is not cleared.
        XrSoundFieldChannelDefinitionSurroundBD instance = new XrSoundFieldChannelDefinitionSurroundBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSoundFieldChannelDefinitionSurroundBD} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
     *
     * <p>Calling this method outside of a {@link MemoryStack} scope will yield unexpected behaviour. Use {@link XrSoundFieldChannelDefinitionSurroundBD#calloc()} instead.</p>
     *
     * @param stack the stack from which to allocate
     *
     * @return the {@code XrSoundFieldChannelDefinitionSurroundBD}
     */
    public static XrSoundFieldChannelDefinitionSurroundBD calloc(MemoryStack stack) {
        // ncalloc takes alignment, element count and element size, here one element of SIZEOF
        // bytes, all zeroed.
        return new XrSoundFieldChannelDefinitionSurroundBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSoundFieldChannelDefinitionSurroundBD.Buffer} instance allocated on the {@link MemoryStack}. The instance must NOT be explicitly freed.
     *
     * <p>Calling this method outside of a {@link MemoryStack} scope will yield unexpected behaviour.</p>
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One contiguous stack block of capacity times SIZEOF bytes at ALIGNOF alignment; elements
        // are flagged for validation like the heap malloc(int).
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@code XrSoundFieldChannelDefinitionSurroundBD.Buffer} instance allocated on the {@link MemoryStack} and initializes all its bits to zero. The instance must NOT be
     * explicitly freed.
     *
     * <p>Calling this method outside of a {@link MemoryStack} scope will yield unexpected behaviour.</p>
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack block for capacity elements, so no element is flagged for validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSoundFieldChannelDefinitionSurroundBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSoundFieldChannelDefinitionSurroundBD.NEXT); }
    /** Unsafe version of {@link #channelMask}. */
    public static int nchannelMask(long struct) { return MemoryUtil.memGetInt(struct + XrSoundFieldChannelDefinitionSurroundBD.CHANNELMASK); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSoundFieldChannelDefinitionSurroundBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSoundFieldChannelDefinitionSurroundBD.NEXT, value); }
    /** Unsafe version of {@link #channelMask}. */
    public static void nchannelMask(long struct, int value) { MemoryUtil.memPutInt(struct + XrSoundFieldChannelDefinitionSurroundBD.CHANNELMASK, value); }


    /**
     * An array of pointers to XrSoundFieldChannelDefinitionSurroundBD structs.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSoundFieldChannelDefinitionSurroundBD>
    {
        /**
         * Each pointer slot in the underlying view is turned into a struct view through
         * create(long), so the pointed-to memory is wrapped, not copied.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer)
        {
            super(underlyingPointerBuffer, XrSoundFieldChannelDefinitionSurroundBD::create);
        }

        public static PointerBuffer calloc(int capacity)
        {
            // Heap-backed pointer array from PointerBufferView, whose slots are not tied to any
            // MemoryStack frame.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack)
        {
            // Zeroed pointer slots on the stack, so unset entries read as 0 until filled.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack)
        {
            // Stack pointer slots left uncleared, so each entry must be written before it is read
            // as a struct address.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }
}
