/*
 * Wraps one native struct of three fields at a raw address: a structure-type int, a pointer-sized
 * next link and a channel-mask int. Buffer provides contiguous arrays of these structs, and
 * PointerBuffer provides arrays of pointers to them. The static block computes offsets and size
 * once, and the static n-accessors use them to read and write memory directly; the instance
 * getters and setters call those accessors and convert enums to and from ints. Each setter also
 * records its field name in a per-instance tracker, so instances built on uninitialized memory can
 * be checked for every field having been set. Memory comes from the heap, a MemoryStack, a
 * ByteBuffer or an address supplied by the caller.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSoundFieldChannelMaskAmbixBD;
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
 * <p>The {@code XrSoundFieldChannelDefinitionAmbixBD} structure defines channel ordering information of a sound field in AmbiX mode. The channel ordering information is specified with an {@link XrSoundFieldChannelMaskAmbixBD} value.</p>
 * <h3>Valid Usage (Implicit)</h3>
 * <ul>
 * <li>{@link #type} <b>must</b> be {@link XrStructureType#XR_TYPE_SOUND_FIELD_CHANNEL_DEFINITION_AMBIX_BD TYPE_SOUND_FIELD_CHANNEL_DEFINITION_AMBIX_BD}</li>
 * <li>{@link #channelMask} <b>must</b> be a valid {@link XrSoundFieldChannelMaskAmbixBD} value</li>
 * </ul>
 *
 * <h3 id="see-also">See Also</h3>
 * <p>{@link XrSoundFieldChannelMaskAmbixBD}, {@link XrStructureType}</p>
 *
 * <h3>Member documentation</h3>
 * <ul>
 * <li><code>type</code> &ndash; A {@link XrStructureType} value identifying this structure.</li>
 * <li><code>next</code> &ndash; {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li><code>channelMask</code> &ndash; The {@link XrSoundFieldChannelMaskAmbixBD} channel ordering information</li>
 * </ul>
 *
 * <pre><code>
 * struct XrSoundFieldChannelDefinitionAmbixBD {
 *     XrStructureType            {@link #type};
 *     void *                     {@link #next};
 *     {@link XrSoundFieldChannelMaskAmbixBD} {@link #channelMask};
 * }</code></pre>
 */
public class XrSoundFieldChannelDefinitionAmbixBD extends Struct<XrSoundFieldChannelDefinitionAmbixBD> {

    /**
     * The struct size in bytes
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes
     */
    public static final int ALIGNOF;

    /**
     * Per-instance record of which setters have been called; the names it tracks must match those
     * passed to setFieldCalled below. FIELD_BIT_MASKS is declared later, but it is static and so
     * is already set when this instance initializer runs.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSoundFieldChannelDefinitionAmbixBD", FIELD_BIT_MASKS);

    /**
     * Builds a name-to-bit map from the three field names; a new field needs its name added here
     * and a matching setFieldCalled call in its setter.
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
        // Member sizes in declaration order are 4 for the type int, 8 for the next pointer and 4
        // for the mask; the indexes 0, 1 and 2 passed to offsetof refer to this order, so
        // reordering or inserting a member shifts every offset.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // SIZEOF comes from the layout rather than being summed by hand, so it includes any
        // padding the layout adds; it is the stride for every allocation, copy and Buffer element
        // below.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are relative to the struct start; the n-accessors add them to whatever address
        // they are given.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        CHANNELMASK = layout.offsetof(2);
    }

    /**
     * container is null when the struct sits at a raw address; when it is given, it is handed to
     * Struct along with the address.
     */
    protected XrSoundFieldChannelDefinitionAmbixBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSoundFieldChannelDefinitionAmbixBD create(long address, ByteBuffer container) {
        // Lets the generic Struct base produce wrappers of this exact type for a given address and
        // container.
        return new XrSoundFieldChannelDefinitionAmbixBD(address, container);
    }

    /**
     * Creates a {@code XrSoundFieldChannelDefinitionAmbixBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSoundFieldChannelDefinitionAmbixBD(ByteBuffer container) {
        // The address is taken at the container's current position, and the container is passed
        // through __checkContainer with SIZEOF before it is stored.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the type of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the {@link XrSoundFieldChannelMaskAmbixBD} channel ordering information */
    public XrSoundFieldChannelMaskAmbixBD channelMask() { return XrSoundFieldChannelMaskAmbixBD.fromValue(nchannelMask(addressUnsafe())); }

    // -- [ #type ]  the type of this structure. --

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the field's bits to set
     */
    public XrSoundFieldChannelDefinitionAmbixBD type(XrStructureType value) {
        // value.getValue() is evaluated first, so a null enum throws NullPointerException before
        // memory is written or the field is recorded.
        ntype(addressUnsafe(), value.getValue());
        // The field is recorded only after the write succeeds; checkValidStateForUse relies on
        // these records.
        setterValidation.setFieldCalled("type");
        return this;
    }

    // -- [ #next ]  {@code NULL} or a pointer to the next structure in a structure chain. --

    /**
     * Sets the specified value to the {@code next} field.
     *
     * @param value the field's bits to set
     */
    public XrSoundFieldChannelDefinitionAmbixBD next(long value) {
        // Any long is written as the pointer, including 0 for an empty chain; nothing checks what
        // it points at.
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    // -- [ #channelMask ]  the {@link XrSoundFieldChannelMaskAmbixBD} channel ordering information --

    /**
     * Sets the specified value to the {@code channelMask} field.
     *
     * @param value the field's bits to set
     */
    public XrSoundFieldChannelDefinitionAmbixBD channelMask(XrSoundFieldChannelMaskAmbixBD value) {
        // The mask's int value is written raw; a null mask fails in getValue before anything is
        // written.
        nchannelMask(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("channelMask");
        return this;
    }

    // -----------------------------------

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SOUND_FIELD_CHANNEL_DEFINITION_AMBIX_BD}. */
    public XrSoundFieldChannelDefinitionAmbixBD type$Default() {
        // Goes through the type setter rather than ntype, so the default also counts as a set
        // field for the tracker.
        return type(XrStructureType.XR_TYPE_SOUND_FIELD_CHANNEL_DEFINITION_AMBIX_BD);
    }

    /**
     * Initializes this struct with the specified values.
     *
     * @param type        the field's bits to set
     * @param next        the field's bits to set
     * @param channelMask the field's bits to set
     */
    public XrSoundFieldChannelDefinitionAmbixBD set(
            XrStructureType type,
            long next,
            XrSoundFieldChannelMaskAmbixBD channelMask
    ) {
        // Calls the three setters in order so each field is recorded; if an argument is null, the
        // fields before it stay written and recorded when the exception is thrown, e.g. set(type,
        // 0L, null) writes type and next, then throws.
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
    public XrSoundFieldChannelDefinitionAmbixBD set(XrSoundFieldChannelDefinitionAmbixBD src) {
        // Copies SIZEOF raw bytes from src, the next pointer included as-is; setFieldCalled is not
        // invoked, so the copy does not change this instance's tracker.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString(){
        // Reads live memory on every call, so the text shows the latest values, including writes
        // made through the static n-setters.
        StringBuilder sb = new StringBuilder("XrSoundFieldChannelDefinitionAmbixBD{");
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
        // Delegates to the tracker that the setters feed through setFieldCalled.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        // Switches the tracker's all-setters requirement on for this instance; the malloc
        // factories reach the tracker directly for the same effect.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        // Switches the tracker's all-setters requirement back off for this instance.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSoundFieldChannelDefinitionAmbixBD} instance allocated with {@code MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrSoundFieldChannelDefinitionAmbixBD malloc() {
        // nmemAllocChecked returns uninitialized memory, so the field contents are arbitrary until
        // they are set.
        XrSoundFieldChannelDefinitionAmbixBD instance = new XrSoundFieldChannelDefinitionAmbixBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Because the contents are arbitrary, the instance is marked as needing every setter
        // called; calloc skips this because its memory starts zeroed.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSoundFieldChannelDefinitionAmbixBD} instance allocated with {@code MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrSoundFieldChannelDefinitionAmbixBD calloc() {
        // Memory is zero-filled, so next reads 0 until it is set; the setter check is left off.
        return new XrSoundFieldChannelDefinitionAmbixBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrSoundFieldChannelDefinitionAmbixBD} instance allocated with {@link BufferUtils}. */
    public static XrSoundFieldChannelDefinitionAmbixBD create() {
        // The ByteBuffer is kept as the container, so no explicit free is needed, unlike malloc
        // and calloc.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSoundFieldChannelDefinitionAmbixBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSoundFieldChannelDefinitionAmbixBD} instance for the specified memory address. */
    public static XrSoundFieldChannelDefinitionAmbixBD create(long address) {
        // Wraps the address without allocating or checking it; 0 yields a wrapper at address 0,
        // whereas createSafe returns null.
        return new XrSoundFieldChannelDefinitionAmbixBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSoundFieldChannelDefinitionAmbixBD createSafe(long address) {
        // Only 0L maps to null; any other value is wrapped as given.
        return address == 0L ? null : new XrSoundFieldChannelDefinitionAmbixBD(address, null);
    }

    /**
     * Returns a new {@link XrSoundFieldChannelDefinitionAmbixBD.Buffer} instance allocated with {@code MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSoundFieldChannelDefinitionAmbixBD.Buffer malloc(int capacity) {
        // capacity * SIZEOF is int arithmetic, and the product goes through __checkMalloc before
        // nmemAllocChecked; for example, capacity 3 requests 3 * SIZEOF bytes.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Every element starts with arbitrary contents, so each is flagged as needing its setters
        // called, as in malloc().
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSoundFieldChannelDefinitionAmbixBD.Buffer} instance allocated with {@code MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSoundFieldChannelDefinitionAmbixBD.Buffer calloc(int capacity) {
        // Count and element size are passed separately to the zeroing allocator rather than
        // multiplied here; the elements start zeroed and are not flagged.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSoundFieldChannelDefinitionAmbixBD.Buffer} instance backed by a newly created {@link ByteBuffer}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSoundFieldChannelDefinitionAmbixBD.Buffer create(int capacity) {
        // One ByteBuffer backs the whole array and is held as the Buffer's container.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark; position 0 with limit equal to capacity exposes every element.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSoundFieldChannelDefinitionAmbixBD.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSoundFieldChannelDefinitionAmbixBD.Buffer create(long address, int capacity) {
        // Wraps existing memory of capacity elements without allocating; the caller owns that
        // memory and decides its lifetime.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSoundFieldChannelDefinitionAmbixBD.Buffer createSafe(long address, int capacity) {
        // Returns null only for address 0; capacity is not checked in either branch.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrSoundFieldChannelDefinitionAmbixBD} instance allocated on the specified {@link MemoryStack}. */
    public static XrSoundFieldChannelDefinitionAmbixBD malloc(MemoryStack stack) {
        // Stack memory is aligned to ALIGNOF and is reclaimed when the enclosing stack frame is
        // popped, so the wrapper must not outlive that frame.
        XrSoundFieldChannelDefinitionAmbixBD instance = new XrSoundFieldChannelDefinitionAmbixBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        // nmalloc does not zero the memory, so the setter check is switched on, as in malloc().
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSoundFieldChannelDefinitionAmbixBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrSoundFieldChannelDefinitionAmbixBD calloc(MemoryStack stack) {
        // ncalloc zeroes the bytes, so the setter check stays off.
        return new XrSoundFieldChannelDefinitionAmbixBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSoundFieldChannelDefinitionAmbixBD.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSoundFieldChannelDefinitionAmbixBD.Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned block of capacity * SIZEOF bytes; the elements are contiguous at a stride of
        // SIZEOF.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        // Flags every element, since the block's contents are arbitrary.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSoundFieldChannelDefinitionAmbixBD.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrSoundFieldChannelDefinitionAmbixBD.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed block of capacity elements; as with calloc(int), no element is flagged.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSoundFieldChannelDefinitionAmbixBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSoundFieldChannelDefinitionAmbixBD.NEXT); }
    /** Unsafe version of {@link #channelMask}. */
    public static int nchannelMask(long struct) { return MemoryUtil.memGetInt(struct + XrSoundFieldChannelDefinitionAmbixBD.CHANNELMASK); }

    // -----------------------------------

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSoundFieldChannelDefinitionAmbixBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSoundFieldChannelDefinitionAmbixBD.NEXT, value); }
    /** Unsafe version of {@link #channelMask(XrSoundFieldChannelMaskAmbixBD) channelMask}. */
    public static void nchannelMask(long struct, int value) { MemoryUtil.memPutInt(struct + XrSoundFieldChannelDefinitionAmbixBD.CHANNELMASK, value); }

    // -----------------------------------

    /**
     * A buffer of pointers to {@link XrSoundFieldChannelDefinitionAmbixBD} structs.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSoundFieldChannelDefinitionAmbixBD> {

        /** Creates a new {@link XrSoundFieldChannelDefinitionAmbixBD.PointerBuffer} instance wrapping the given pointer buffer */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer is wrapped through create(long), which does not turn 0 into null
            // as createSafe does.
            super(underlyingPointerBuffer, XrSoundFieldChannelDefinitionAmbixBD::create);
        }

        /** Creates a pointer buffer with the given capacity. */
        public static PointerBuffer calloc(int capacity) {
            // Heap-backed pointer view of the given capacity that does not belong to any
            // MemoryStack.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /** Allocates a zeroed pointer buffer with the given capacity on the specified stack. */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Stack-allocated and zeroed, so entries that are never written read as 0 pointers.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /** Allocates a pointer buffer with the given capacity on the specified stack. */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Stack-allocated without zeroing, so entries hold arbitrary values until they are
            // written.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    /**
     * An array of {@link XrSoundFieldChannelDefinitionAmbixBD} structs.
     *
     * <h3>Member documentation</h3>
     * <ul>
     * <li>{@link XrSoundFieldChannelDefinitionAmbixBD#type} &ndash; a {@link XrStructureType} value identifying this structure.</li>
     * <li>{@link XrSoundFieldChannelDefinitionAmbixBD#next} &ndash; {@code NULL} or a pointer to the next structure in a structure chain.</li>
     * <li>{@link XrSoundFieldChannelDefinitionAmbixBD#channelMask} &ndash; the {@link XrSoundFieldChannelMaskAmbixBD} channel ordering information</li>
     * </ul>
     */
    public static class Buffer extends StructBuffer<XrSoundFieldChannelDefinitionAmbixBD, Buffer> {

        /**
         * Creates a new {@code XrSoundFieldChannelDefinitionAmbixBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSoundFieldChannelDefinitionAmbixBD#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the container's remaining bytes divided by SIZEOF using
            // integer division, so trailing bytes that don't fill a whole struct are ignored;
            // remaining 2 * SIZEOF + 5 gives 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0,
                    container.remaining() / XrSoundFieldChannelDefinitionAmbixBD.SIZEOF,
                    container.remaining() / XrSoundFieldChannelDefinitionAmbixBD.SIZEOF,
                    XrSoundFieldChannelDefinitionAmbixBD.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Raw-memory form with no container: no mark, position 0, and limit and capacity both
            // set to cap.
            super(address, null, -1, 0, cap, cap, XrSoundFieldChannelDefinitionAmbixBD.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Full-state constructor, reached through create below when the base class needs
            // another view over the same memory.
            super(address, container, mark, pos, lim, cap, XrSoundFieldChannelDefinitionAmbixBD.SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Gives the generic base the concrete Buffer type, so chained calls keep returning
            // Buffer.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Every derived view keeps the element stride at SIZEOF, which the constructor passes
            // to the base.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSoundFieldChannelDefinitionAmbixBD> getElementFactory() {
            // Returns one shared factory instead of a new lambda per call.
            return ELEMENT_FACTORY;
        }

        /**
         * Unboxes the address and wraps it with create(long); a null Long throws
         * NullPointerException when unboxed.
         */
        private static final Function<Long, XrSoundFieldChannelDefinitionAmbixBD> ELEMENT_FACTORY = address -> XrSoundFieldChannelDefinitionAmbixBD.create(address.longValue());

    }

}
