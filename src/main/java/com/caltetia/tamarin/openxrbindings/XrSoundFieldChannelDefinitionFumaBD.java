/*
 * Wraps one native struct at a raw address, holding a structure-type int, a pointer-sized next
 * link and a FuMa channel-mask int. Its layout and mechanics match the AmbiX struct above, but
 * type$Default writes the FuMa structure type and the mask uses the FuMa enum. Static n-accessors
 * read and write memory at computed offsets; instance getters and setters wrap them with enum
 * conversion, and each setter records its field in a per-instance tracker. Factories place the
 * struct on the heap, on a MemoryStack, in a ByteBuffer or at a given address, and Buffer and
 * PointerBuffer hold arrays of structs and of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSoundFieldChannelMaskFumaBD;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <h2>Description</h2>
 * <p>The {@code XrSoundFieldChannelDefinitionFumaBD} structure defines channel ordering information of a sound field in FuMa mode. The channel ordering information is specified with an {@link XrSoundFieldChannelMaskFumaBD} value.</p>
 * <h3>Valid Usage (Implicit)</h3>
 * <ul>
 * <li>{@link #type} <b>must</b> be {@link XrStructureType#XR_TYPE_SOUND_FIELD_CHANNEL_DEFINITION_FUMA_BD TYPE_SOUND_FIELD_CHANNEL_DEFINITION_FUMA_BD}</li>
 * <li>{@link #channelMask} <b>must</b> be a valid {@link XrSoundFieldChannelMaskFumaBD} value</li>
 * </ul>
 *
 * <h3 id="see-also">See Also</h3>
 * <p>{@link XrSoundFieldChannelMaskFumaBD}, {@link XrStructureType}</p>
 *
 * <h3>Member documentation</h3>
 * <ul>
 * <li><code>type</code> &ndash; A {@link XrStructureType} value identifying this structure.</li>
 * <li><code>next</code> &ndash; {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li><code>channelMask</code> &ndash; The {@link XrSoundFieldChannelMaskFumaBD} channel ordering information</li>
 * </ul>
 *
 * <pre><code>
 * struct XrSoundFieldChannelDefinitionFumaBD {
 *     XrStructureType            {@link #type};
 *     void *                     {@link #next};
 *     {@link XrSoundFieldChannelMaskFumaBD} {@link #channelMask};
 * }</code></pre>
 */
public class XrSoundFieldChannelDefinitionFumaBD extends Struct<XrSoundFieldChannelDefinitionFumaBD> {

    /**
     * The struct size in bytes
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes
     */
    public static final int ALIGNOF;

    /**
     * Tracks which setters have run on this instance; the tracked names must match those passed to
     * setFieldCalled. FIELD_BIT_MASKS is static, so it is initialized before this field even
     * though it is declared below.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSoundFieldChannelDefinitionFumaBD", FIELD_BIT_MASKS);

    /**
     * Maps the three field names to bits; a new field needs its name added here and a
     * setFieldCalled call in its setter.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "channelMask");


    /**
     * The struct member offsets
     */
    public static final int
            TYPE,
            NEXT,
            CHANNELMASK;

    static {
        // Sizes 4, 8 and 4 describe type, next and channelMask in that order; offsetof(0..2) below
        // depends on this order, so reordering or inserting a member shifts every offset.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // SIZEOF is taken from the layout and so includes any padding it adds; it is the stride
        // used for allocation, copying and Buffer elements.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Each offset is counted from the struct start and added to the address by the
        // n-accessors.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        CHANNELMASK = layout.offsetof(2);
    }

    /**
     * A null container means the struct lives at a raw address; otherwise the container is handed
     * to Struct with the address.
     */
    protected XrSoundFieldChannelDefinitionFumaBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSoundFieldChannelDefinitionFumaBD create(long address, ByteBuffer container) {
        // Lets the Struct base create wrappers of this concrete type.
        return new XrSoundFieldChannelDefinitionFumaBD(address, container);
    }

    /**
     * Creates a {@code XrSoundFieldChannelDefinitionFumaBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSoundFieldChannelDefinitionFumaBD(ByteBuffer container) {
        // Uses the address at the container's current position, after passing the container
        // through __checkContainer with SIZEOF.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the type of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the {@link XrSoundFieldChannelMaskFumaBD} channel ordering information */
    public XrSoundFieldChannelMaskFumaBD channelMask() { return XrSoundFieldChannelMaskFumaBD.fromValue(nchannelMask(addressUnsafe())); }

    // -- [ #type ]  the type of this structure. --

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the field's bits to set
     */
    public XrSoundFieldChannelDefinitionFumaBD type(XrStructureType value) {
        // getValue() runs before the write, so a null type throws NullPointerException with
        // nothing written or recorded.
        ntype(addressUnsafe(), value.getValue());
        // Recorded only after the write; checkValidStateForUse consults these records.
        setterValidation.setFieldCalled("type");
        return this;
    }

    // -- [ #next ]  {@code NULL} or a pointer to the next structure in a structure chain. --

    /**
     * Sets the specified value to the {@code next} field.
     *
     * @param value the field's bits to set
     */
    public XrSoundFieldChannelDefinitionFumaBD next(long value) {
        // The pointer is written unchecked; 0 marks the end of a chain.
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    // -- [ #channelMask ]  the {@link XrSoundFieldChannelMaskFumaBD} channel ordering information --

    /**
     * Sets the specified value to the {@code channelMask} field.
     *
     * @param value the field's bits to set
     */
    public XrSoundFieldChannelDefinitionFumaBD channelMask(XrSoundFieldChannelMaskFumaBD value) {
        // A null mask throws in getValue before the write; otherwise its int value is stored raw.
        nchannelMask(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("channelMask");
        return this;
    }

    // -----------------------------------

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SOUND_FIELD_CHANNEL_DEFINITION_FUMA_BD}. */
    public XrSoundFieldChannelDefinitionFumaBD type$Default() {
        // Routed through the type setter so the tracker counts the field as set, which a direct
        // ntype write would not do.
        return type(XrStructureType.XR_TYPE_SOUND_FIELD_CHANNEL_DEFINITION_FUMA_BD);
    }

    /**
     * Initializes this struct with the specified values.
     *
     * @param type        the field's bits to set
     * @param next        the field's bits to set
     * @param channelMask the field's bits to set
     */
    public XrSoundFieldChannelDefinitionFumaBD set(
            XrStructureType type,
            long next,
            XrSoundFieldChannelMaskFumaBD channelMask
    ) {
        // Each setter records its field in turn; a null argument stops the chain partway, e.g.
        // set(null, 5L, mask) throws at once and writes nothing.
        type(type);
        next(next);
        channelMask(channelMask);

        return this;
    }

    /**
     * Copies the specified struct contents to this struct.
     *
     * @param src the source struct
     */
    @Override
    public XrSoundFieldChannelDefinitionFumaBD set(XrSoundFieldChannelDefinitionFumaBD src) {
        // Raw copy of SIZEOF bytes, next pointer included; it bypasses setFieldCalled, so this
        // instance's tracker does not change.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString(){
        // Reads memory fresh each time, so writes made through the static n-setters are reflected
        // too.
        StringBuilder sb = new StringBuilder("XrSoundFieldChannelDefinitionFumaBD{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("channelMask=").append(channelMask());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse(){
        // Delegates to the tracker fed by the setters' setFieldCalled calls.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        // Switches the tracker's all-setters requirement on for this instance.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        // Switches the tracker's all-setters requirement back off for this instance.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSoundFieldChannelDefinitionFumaBD} instance allocated with {@code MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrSoundFieldChannelDefinitionFumaBD malloc() {
        // nmemAllocChecked gives uninitialized bytes, so the fields hold arbitrary values until
        // set.
        XrSoundFieldChannelDefinitionFumaBD instance = new XrSoundFieldChannelDefinitionFumaBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Because of those arbitrary bytes, every setter is required before use; calloc leaves
        // this off since its memory is zeroed.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSoundFieldChannelDefinitionFumaBD} instance allocated with {@code MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrSoundFieldChannelDefinitionFumaBD calloc() {
        // Zero-filled allocation, so next reads 0 until set and the setter check stays off.
        return new XrSoundFieldChannelDefinitionFumaBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrSoundFieldChannelDefinitionFumaBD} instance allocated with {@link BufferUtils}. */
    public static XrSoundFieldChannelDefinitionFumaBD create() {
        // The ByteBuffer is retained as the container, so no explicit free is needed, unlike
        // malloc and calloc.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSoundFieldChannelDefinitionFumaBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSoundFieldChannelDefinitionFumaBD} instance for the specified memory address. */
    public static XrSoundFieldChannelDefinitionFumaBD create(long address) {
        // No allocation and no check of the address; passing 0 gives a wrapper at address 0, while
        // createSafe returns null.
        return new XrSoundFieldChannelDefinitionFumaBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSoundFieldChannelDefinitionFumaBD createSafe(long address) {
        // 0L is the only address mapped to null.
        return address == 0L ? null : new XrSoundFieldChannelDefinitionFumaBD(address, null);
    }

    /**
     * Returns a new {@link XrSoundFieldChannelDefinitionFumaBD.Buffer} instance allocated with {@code MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSoundFieldChannelDefinitionFumaBD.Buffer malloc(int capacity) {
        // The int product capacity * SIZEOF goes through __checkMalloc before allocation; capacity
        // 4 requests 4 * SIZEOF bytes.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Elements hold arbitrary bytes, so each one is flagged to need its setters.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSoundFieldChannelDefinitionFumaBD.Buffer} instance allocated with {@code MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSoundFieldChannelDefinitionFumaBD.Buffer calloc(int capacity) {
        // Element count and size go separately to the zeroing allocator; the elements are not
        // flagged.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSoundFieldChannelDefinitionFumaBD.Buffer} instance backed by a newly created {@link ByteBuffer}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSoundFieldChannelDefinitionFumaBD.Buffer create(int capacity) {
        // A single ByteBuffer of capacity * SIZEOF bytes backs all elements and is kept as the
        // container.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // No mark (-1), position 0, and limit equal to capacity, so every element is visible.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSoundFieldChannelDefinitionFumaBD.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSoundFieldChannelDefinitionFumaBD.Buffer create(long address, int capacity) {
        // Wraps caller-owned memory of capacity elements without allocating it.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSoundFieldChannelDefinitionFumaBD.Buffer createSafe(long address, int capacity) {
        // Null only when address is 0; capacity is used unchecked.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrSoundFieldChannelDefinitionFumaBD} instance allocated on the specified {@link MemoryStack}. */
    public static XrSoundFieldChannelDefinitionFumaBD malloc(MemoryStack stack) {
        // Aligned to ALIGNOF in the stack's current frame; the struct is invalid once that frame
        // is popped.
        XrSoundFieldChannelDefinitionFumaBD instance = new XrSoundFieldChannelDefinitionFumaBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        // Unzeroed stack memory, so the setter check is switched on, as in malloc().
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSoundFieldChannelDefinitionFumaBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrSoundFieldChannelDefinitionFumaBD calloc(MemoryStack stack) {
        // ncalloc zeroes the struct, so no setter check is enabled.
        return new XrSoundFieldChannelDefinitionFumaBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSoundFieldChannelDefinitionFumaBD.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSoundFieldChannelDefinitionFumaBD.Buffer malloc(int capacity, MemoryStack stack) {
        // One contiguous aligned block, with element i at i * SIZEOF from the start.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        // Every element is flagged, since the block's contents are arbitrary.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSoundFieldChannelDefinitionFumaBD.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrSoundFieldChannelDefinitionFumaBD.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack block; the elements are not flagged.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSoundFieldChannelDefinitionFumaBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSoundFieldChannelDefinitionFumaBD.NEXT); }
    /** Unsafe version of {@link #channelMask}. */
    public static int nchannelMask(long struct) { return MemoryUtil.memGetInt(struct + XrSoundFieldChannelDefinitionFumaBD.CHANNELMASK); }

    // -----------------------------------

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSoundFieldChannelDefinitionFumaBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSoundFieldChannelDefinitionFumaBD.NEXT, value); }
    /** Unsafe version of {@link #channelMask(XrSoundFieldChannelMaskFumaBD) channelMask}. */
    public static void nchannelMask(long struct, int value) { MemoryUtil.memPutInt(struct + XrSoundFieldChannelDefinitionFumaBD.CHANNELMASK, value); }

    // -----------------------------------

    /**
     * A buffer of pointers to {@link XrSoundFieldChannelDefinitionFumaBD} structs.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSoundFieldChannelDefinitionFumaBD> {

        /** Creates a new {@link XrSoundFieldChannelDefinitionFumaBD.PointerBuffer} instance wrapping the given pointer buffer */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Entries are wrapped through create(long), so a 0 pointer becomes a wrapper at
            // address 0 rather than null.
            super(underlyingPointerBuffer, XrSoundFieldChannelDefinitionFumaBD::create);
        }

        /** Creates a pointer buffer with the given capacity. */
        public static PointerBuffer calloc(int capacity) {
            // Heap-backed pointer view of the given capacity, independent of any MemoryStack.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /** Allocates a zeroed pointer buffer with the given capacity on the specified stack. */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Zeroed stack allocation, so unwritten entries read as 0.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /** Allocates a pointer buffer with the given capacity on the specified stack. */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Unzeroed stack allocation, so entries are arbitrary until written.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    /**
     * An array of {@link XrSoundFieldChannelDefinitionFumaBD} structs.
     *
     * <h3>Member documentation</h3>
     * <ul>
     * <li>{@link XrSoundFieldChannelDefinitionFumaBD#type} &ndash; a {@link XrStructureType} value identifying this structure.</li>
     * <li>{@link XrSoundFieldChannelDefinitionFumaBD#next} &ndash; {@code NULL} or a pointer to the next structure in a structure chain.</li>
     * <li>{@link XrSoundFieldChannelDefinitionFumaBD#channelMask} &ndash; the {@link XrSoundFieldChannelMaskFumaBD} channel ordering information</li>
     * </ul>
     */
    public static class Buffer extends StructBuffer<XrSoundFieldChannelDefinitionFumaBD, Buffer> {

        /**
         * Creates a new {@code XrSoundFieldChannelDefinitionFumaBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSoundFieldChannelDefinitionFumaBD#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Element count is the container's remaining bytes divided by SIZEOF with integer
            // division, dropping any partial struct; remaining 3 * SIZEOF + 1 gives 3.
            super(MemoryUtil.memAddress(container), container, -1, 0,
                    container.remaining() / XrSoundFieldChannelDefinitionFumaBD.SIZEOF,
                    container.remaining() / XrSoundFieldChannelDefinitionFumaBD.SIZEOF,
                    XrSoundFieldChannelDefinitionFumaBD.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // No container: position 0, no mark, limit and capacity both cap.
            super(address, null, -1, 0, cap, cap, XrSoundFieldChannelDefinitionFumaBD.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Full-state constructor, reached through create below when the base class needs
            // another view over the same memory.
            super(address, container, mark, pos, lim, cap, XrSoundFieldChannelDefinitionFumaBD.SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Supplies the concrete type to the generic base so chained calls keep returning
            // Buffer.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // New views keep the SIZEOF stride because this constructor always passes it to the
            // base.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSoundFieldChannelDefinitionFumaBD> getElementFactory() {
            // Hands back the single static factory rather than allocating a lambda each time.
            return ELEMENT_FACTORY;
        }

        /**
         * Unboxes the Long and wraps the address with create(long); a null Long throws on
         * unboxing.
         */
        private static final Function<Long, XrSoundFieldChannelDefinitionFumaBD> ELEMENT_FACTORY = address -> XrSoundFieldChannelDefinitionFumaBD.create(address.longValue());

    }

}
