/*
 * Wraps a 16-byte native UUID block at a fixed address so Java code can read, write and copy it.
 * It also builds single instances, contiguous arrays (Buffer) and arrays of pointers
 * (PointerBuffer) over heap, stack or caller-supplied memory. Every accessor adds the DATA offset
 * to the struct's address and goes through MemoryUtil, so all wrappers at one address see the same
 * bytes. A per-instance setterValidation records which setters ran. Instances allocated without
 * zeroing are switched into checking mode, so checkValidStateForUse can report a field that was
 * never set.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.ByteBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * A 16-byte structure holding a UUID (Universally Unique Identifier).
 */
public class XrUuid extends Struct<XrUuid> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Bit masks keyed by field name, built once for the class from the single name "data" and
     * shared by the setterValidation of every instance.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // A 16-element array of 1-byte items, so SIZEOF works out to 16. That figure drives every
        // allocation, copy and buffer capacity calculation below.
        Layout layout = Layout.__struct(
                Layout.__array(1, XR10Constants.XR_UUID_SIZE));
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        // Offset of the data bytes within the struct. As the only member it lies at the start, and
        // every static accessor adds it to the struct address.
        DATA = layout.offsetof(0);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("data"); // Only 1 field
    }

    /**
     * Each wrapper object owns its own tracker. Two wrappers over the same address, for example
     * one from create(long) and one from malloc(), therefore track set calls separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrUuid", FIELD_BIT_MASKS);

    /**
     * The unique ID value.
     *
     */
    public static final int DATA;


    /**
     * Wraps an existing address without allocating. The container is kept as a strong reference
     * for ByteBuffer-backed memory and is null for native, stack or caller-supplied memory.
     */
    protected XrUuid(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Factory override that yields this concrete type for a given address and container.
     */
    @Override
    protected XrUuid create(long address, ByteBuffer container) {
        return new XrUuid(address, container);
    }

    /**
     * Creates a {@code XrUuid} instance backed by the specified container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     *
     * @param container a {@link ByteBuffer} that references native memory
     */
    public XrUuid(ByteBuffer container) {
        // __checkContainer receives SIZEOF, so a container too small to hold 16 bytes can be
        // rejected before it is wrapped.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** @return a {@link ByteBufferView} view of the {@link #data} field. */
    public ByteBufferView data() { return ndata(addressUnsafe()); }

    /** @return the null-terminated string stored in the {@link #data} field. */
    public String dataString() { return ndataString(addressUnsafe()); }

    /** Sets the specified value to the {@link #data} field. */
    public XrUuid data(ByteBufferView value) { ndata(addressUnsafe(), value); setterValidation.setFieldCalled("data"); return this; }

    /** Sets the specified value to the {@link #data} field. */
    public XrUuid set(ByteBufferView data) { data(data); return this; }

    /** Copies the specified struct contents to this struct. */
    @Override
    public XrUuid set(XrUuid src) {
        // Raw copy of all 16 bytes from src's address into this one. The data field is then
        // recorded as set in this instance's setterValidation.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setFieldCalled("data");
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XrUuid").append("{");
        // dataString reads at most the 16 data bytes as UTF-8, so the printed text ends at the
        // first zero byte or at the end of the field.
        sb.append("data=").append(dataString());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to this wrapper's own tracker, which knows only about setters called through
        // this object.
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

    /** Returns a new {@code XrUuid} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed. */
    public static XrUuid malloc() {
        XrUuid instance = new XrUuid(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // memAlloc leaves the 16 bytes unzeroed, so this instance is put into checking mode.
        // checkValidStateForUse can then flag a data field that was never set.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrUuid} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed. */
    public static XrUuid calloc() {
        // Zero-filled memory already holds a defined value, so unlike malloc() this does not
        // switch on setter checking.
        return new XrUuid(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrUuid} instance allocated with {@link BufferUtils}. */
    public static XrUuid create() {
        // The ByteBuffer is kept as the container, so the backing memory stays reachable for as
        // long as the wrapper is.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrUuid(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrUuid} instance for the specified memory address. */
    public static XrUuid create(long address) {
        return new XrUuid(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrUuid createSafe(long address) {
        // Address 0 yields null rather than a wrapper around a null pointer.
        return address == 0L ? null : new XrUuid(address, null);
    }

    /**
     * Returns a new {@link XrUuid.Buffer} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrUuid.Buffer malloc(int capacity) {
        // Byte count is capacity * SIZEOF, so 4 UUIDs need 64 bytes, and __checkMalloc checks it
        // before allocating. Every element is then marked for validation because the block is not
        // zeroed.
        XrUuid.Buffer buf = new XrUuid.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrUuid.Buffer} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrUuid.Buffer calloc(int capacity) {
        // nmemCallocChecked takes the element count and element size separately and zero-fills, so
        // no validation marking is applied.
        return new XrUuid.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrUuid.Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static XrUuid.Buffer create(int capacity) {
        // Heap-backed buffer with mark -1, position 0, and limit and capacity both equal to
        // capacity. The container keeps the memory referenced.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new XrUuid.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrUuid.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrUuid.Buffer create(long address, int capacity) {
        return new XrUuid.Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrUuid.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new XrUuid.Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrUuid} instance allocated on the specified {@link MemoryStack}. */
    public static XrUuid malloc(MemoryStack stack) {
        // Stack memory aligned to ALIGNOF and not zeroed, so checking mode is switched on as in
        // malloc().
        XrUuid instance = new XrUuid(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrUuid} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrUuid calloc(MemoryStack stack) {
        // Zeroed stack allocation of one element, so setter checking stays off.
        return new XrUuid(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrUuid.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrUuid.Buffer malloc(int capacity, MemoryStack stack) {
        // Reserves capacity * SIZEOF bytes aligned to ALIGNOF in one block, then marks every
        // element for validation.
        Buffer buf = new XrUuid.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrUuid.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrUuid.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack block of capacity elements; no validation marking, matching calloc(int).
        return new XrUuid.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #data}. */
    public static ByteBufferView ndata(long struct) { long address = struct + DATA; ByteBuffer rawBuffer = MemoryUtil.memByteBuffer(address, XR10Constants.XR_UUID_SIZE); return new ByteBufferView(rawBuffer, address); }
    /** Unsafe version of {@link #dataString}. */
    public static String ndataString(long struct) { return MemoryUtil.memUTF8(struct + DATA, XR10Constants.XR_UUID_SIZE); }

    /** Unsafe version of {@link #data(ByteBufferView)}. */
    public static void ndata(long struct, ByteBufferView value) { BufferUtils.byteBufferLengthCheck(value.getBuffer(), XR10Constants.XR_UUID_SIZE); MemoryUtil.memCopy(value.address(), struct + DATA, value.getBuffer().remaining()); }

    // -----------------------------------

    /**
     * An array of pointers to {@link XrUuid} structs.
     *
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrUuid> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer is turned into a wrapper through create(long), so elements carry
            // no container.
            super(underlyingPointerBuffer, XrUuid::create);
        }

        /** Returns a new {@link XrUuid.PointerBuffer} instance with the specified capacity. */
        public static XrUuid.PointerBuffer calloc(int capacity) {
            // Capacity counts pointer slots, not UUIDs; the structs the slots point to are not
            // allocated here.
            return new XrUuid.PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Returns a new {@link XrUuid.PointerBuffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
         *
         * @param stack    the stack from which to allocate
         * @param capacity the buffer capacity
         */
        public static XrUuid.PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Pointer slots come zeroed from the stack, so every slot starts as address 0.
            return new XrUuid.PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Returns a new {@link XrUuid.PointerBuffer} instance allocated on the specified {@link MemoryStack}.
         *
         * @param stack    the stack from which to allocate
         * @param capacity the buffer capacity
         */
        public static XrUuid.PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Pointer slots are taken from the stack without zeroing and must be filled before
            // they are read.
            return new XrUuid.PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    /**
     * An array of {@link XrUuid} structs.
     *
     */
    public static class Buffer extends StructBuffer<XrUuid, Buffer> {


        /**
         * Creates a new {@code XrUuid.Buffer} instance backed by the specified container.
         *
         * <p>Container instance and its attributes are not inherited. Modifications will be visible between this buffer and the newly created buffer.</p>
         *
         * <p>The {@code mark}, {@code position}, {@code limit}, and {@code capacity} properties of the new buffer will be set to -1, 0, {@code N} and {@code N} respectively.</p>
         *
         * @param container the parent buffer object
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the remaining bytes divided by SIZEOF with integer division. With 40
            // remaining bytes that gives 2 elements, and the last 8 bytes are left out.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrUuid.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param capacity the buffer capacity
         */
        public Buffer(long address, int capacity) {
            // Wraps caller-supplied memory with no container, so the caller must keep capacity *
            // SIZEOF bytes valid for the buffer's lifetime.
            super(address, null, -1, 0, capacity, capacity, SIZEOF);
        }

        /**
         * Creates a new {@code XrUuid.Buffer} instance with the specified values.
         *
         * @param mark     the value that will be returned by {@link #markValue()}
         * @param position the new buffer's position
         * @param limit    the new buffer's limit
         * @param capacity the new buffer's capacity
         * @param address  the memory address of the underlying data
         * @param container    the parent buffer object
         */
        Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Full-state constructor used by create(int) and by the create override below.
            super(address, container, mark, position, limit, capacity, SIZEOF);
        }

        @Override
        protected XrUuid.Buffer self() {
            return this;
        }

        @Override
        protected XrUuid.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Rebuilds a Buffer with the given address, container and bounds, so StructBuffer can
            // hand back this concrete type.
            return new XrUuid.Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrUuid> getElementFactory() {
            return ELEMENT_FACTORY;
        }

        /**
         * Shared by every buffer instance. It maps an element address to a wrapper through
         * create(long), which gives that wrapper a null container.
         */
        private static final Function<Long, XrUuid> ELEMENT_FACTORY = (Long address) -> XrUuid.create(address);

    }

}
