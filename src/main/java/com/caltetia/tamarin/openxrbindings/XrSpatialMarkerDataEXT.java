/*
 * Gives Java access to the native XrSpatialMarkerDataEXT layout in off-heap memory: a capability
 * value, a marker id, and an XrSpatialBufferEXT stored inline rather than through a pointer. The
 * static block fixes the offsets and size once. Instance getters and setters pass addressUnsafe()
 * to static n-prefixed accessors, which read and write at those offsets. Each instance's
 * StructSetterValidationObject records which setters have run, and the malloc-style factories
 * require all three fields to be set because their memory starts uninitialised. Buffer and
 * PointerBuffer provide arrays of these structs and arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSpatialCapabilityEXT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre>struct XrSpatialMarkerDataEXT {
 *     XrSpatialCapabilityEXT capability;
 *     uint32_t               markerId;
 *     XrSpatialBufferEXT     data;
 * } XrSpatialMarkerDataEXT;</pre>
 *
 * <h5>Member Descriptions</h5>
 * <ul>
 * <li>{@code capability} is the {@link XrSpatialCapabilityEXT} of this marker.</li>
 * <li>{@code markerId} is the marker id.</li>
 * <li>{@code data} is the {@link XrSpatialBufferEXT} holding the marker data.</li>
 * </ul>
 */
public class XrSpatialMarkerDataEXT extends Struct<XrSpatialMarkerDataEXT> {

    /**
     * The struct size in bytes
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes
     */
    public static final int ALIGNOF;

    /**
     * Field-name bits for the validator, built once in the static block and shared by every
     * instance.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The struct member offsets
     */
    public static final int
        CAPABILITY,
        MARKERID,
        DATA
        ;

    static {
        // The two 4-byte members are followed by the whole XrSpatialBufferEXT, embedded by value
        // with its own size and alignment. Any padding before it, and this struct's overall
        // alignment, therefore follow XrSpatialBufferEXT.ALIGNOF. Changing XrSpatialBufferEXT's
        // layout changes SIZEOF and DATA here.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(XrSpatialBufferEXT.SIZEOF, XrSpatialBufferEXT.ALIGNOF)
        );

        // SIZEOF includes the embedded XrSpatialBufferEXT plus any padding the layout adds. It is
        // the stride for every buffer and allocation below.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Indices follow the member order in the __struct call; DATA is the byte offset where the
        // embedded struct begins.
        CAPABILITY = layout.offsetof(0);
        MARKERID = layout.offsetof(1);
        DATA = layout.offsetof(2);

        // These strings are the ones the setters pass to setFieldCalled, so a rename must be made
        // in both places.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("capability", "markerId", "data");
    }

    /**
     * Per-instance flags. Another instance over the same memory, or raw writes through the
     * n-accessors, do not update them.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialMarkerDataEXT", FIELD_BIT_MASKS);

    /**
     * Wraps memory as given; validation stays off unless a factory turns it on.
     */
    protected XrSpatialMarkerDataEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialMarkerDataEXT create(long address, ByteBuffer container) {
        return new XrSpatialMarkerDataEXT(address, container);
    }

    /**
     * Creates a {@code XrSpatialMarkerDataEXT} instance at the current position of the specified {@link ByteBuffer} container.
     * Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialMarkerDataEXT(ByteBuffer container) {
        // The struct starts at the container's current position. The container is checked against
        // SIZEOF by __checkContainer and kept as the backing reference.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@link XrSpatialCapabilityEXT} of this marker. */
    public XrSpatialCapabilityEXT capability() { return XrSpatialCapabilityEXT.fromValue(ncapability(addressUnsafe())); }
    /** the marker id. */
    public int markerId() { return nmarkerId(addressUnsafe()); }
    /** the {@link XrSpatialBufferEXT} holding the marker data. */
    public XrSpatialBufferEXT data() { return ndata(addressUnsafe()); }

    /** Sets the specified value to the {@code capability} field. */
    public XrSpatialMarkerDataEXT capability(XrSpatialCapabilityEXT value) { ncapability(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("capability"); return this; }
    /** Sets the specified value to the {@code markerId} field. */
    public XrSpatialMarkerDataEXT markerId(int value) { nmarkerId(addressUnsafe(), value); setterValidation.setFieldCalled("markerId"); return this; }
    /** Copies the specified {@link XrSpatialBufferEXT} to the {@code data} field. */
    public XrSpatialMarkerDataEXT data(XrSpatialBufferEXT value) { ndata(addressUnsafe(), value); setterValidation.setFieldCalled("data"); return this; }

    /**
     * Initializes this struct with the specified values.
     *
     */
    public XrSpatialMarkerDataEXT set(
        XrSpatialCapabilityEXT capability,
        int markerId,
        XrSpatialBufferEXT data
    ) {
        // Each call marks its own field. data(data) copies the passed struct's bytes, so a null
        // data argument throws a NullPointerException after capability and markerId have already
        // been written.
        capability(capability);
        markerId(markerId);
        data(data);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     */
    @Override
    public XrSpatialMarkerDataEXT set(XrSpatialMarkerDataEXT src) {
        // Byte copy of SIZEOF bytes, including the embedded XrSpatialBufferEXT, so this struct's
        // data field becomes a separate copy of src's. This instance's validator flags are left
        // unchanged.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reads all three fields from memory; the third comes through data(), which is built from
        // the embedded field's address inside this struct.
        StringBuilder sb = new StringBuilder();
        sb.append("XrSpatialMarkerDataEXT");
        sb.append("{");
        sb.append("capability=").append(capability())
                .append(", ");
        sb.append("markerId=").append(markerId())
                .append(", ");
        sb.append("data=").append(data());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse(){
        // Delegates to the validator that the setters update.
        setterValidation.checkValidStateForUse();
    }
    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialMarkerDataEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrSpatialMarkerDataEXT malloc() {
        // Uninitialised memory, so validation is turned on; the caller must free this memory.
        XrSpatialMarkerDataEXT instance =  new XrSpatialMarkerDataEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialMarkerDataEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrSpatialMarkerDataEXT calloc() {
        // Zeroed memory, so no validation is required; the capability and markerId fields hold 0
        // until they are set.
        return new XrSpatialMarkerDataEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    public static XrSpatialMarkerDataEXT create() {
        // The container is kept by the struct, so the memory needs no explicit free.
        ByteBuffer container = (BufferUtils.createByteBuffer(SIZEOF));
        return new XrSpatialMarkerDataEXT(MemoryUtil.memAddress(container), container);
    }

    /** Creates a {@code XrSpatialMarkerDataEXT} instance at the specified memory address. */
    public static XrSpatialMarkerDataEXT create(long address) {
        // No container, no zeroing and validation off: the caller owns the memory and its
        // lifetime.
        return new XrSpatialMarkerDataEXT(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialMarkerDataEXT createSafe(long address) {
        return address == 0L ? null : new XrSpatialMarkerDataEXT(address, null);
    }

    /**
     * Returns a new {@link XrSpatialMarkerDataEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialMarkerDataEXT.Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes after the __checkMalloc check; for capacity 4 that is
        // four strides of SIZEOF. The elements are marked for validation because the memory is
        // uninitialised.
        Buffer buf =  new XrSpatialMarkerDataEXT.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialMarkerDataEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialMarkerDataEXT.Buffer calloc(int capacity) {
        // Zeroed allocation of capacity elements, so no validation is marked.
        return new XrSpatialMarkerDataEXT.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSpatialMarkerDataEXT.Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialMarkerDataEXT.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // The buffer starts with mark -1, position 0, and limit and capacity equal to capacity.
        return new XrSpatialMarkerDataEXT.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSpatialMarkerDataEXT.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSpatialMarkerDataEXT.Buffer create(long address, int capacity) {
        // The caller's memory must hold capacity * SIZEOF bytes; nothing here checks that.
        return new XrSpatialMarkerDataEXT.Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialMarkerDataEXT.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new XrSpatialMarkerDataEXT.Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialMarkerDataEXT} instance allocated on the {@link MemoryStack}. */
    public static XrSpatialMarkerDataEXT malloc(MemoryStack stack) {
        // Stack memory aligned to ALIGNOF and not zeroed, so validation is turned on.
        XrSpatialMarkerDataEXT instance =  new XrSpatialMarkerDataEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialMarkerDataEXT} instance allocated on the {@link MemoryStack} and initializes all its bits to zero. */
    public static XrSpatialMarkerDataEXT calloc(MemoryStack stack) {
        // Zeroed single element from the stack; validation stays off.
        return new XrSpatialMarkerDataEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSpatialMarkerDataEXT.Buffer} instance allocated on the {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrSpatialMarkerDataEXT.Buffer malloc(int capacity, MemoryStack stack) {
        // capacity * SIZEOF uninitialised bytes from the stack, so all elements are marked for
        // validation.
        Buffer buf =  new XrSpatialMarkerDataEXT.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialMarkerDataEXT.Buffer} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrSpatialMarkerDataEXT.Buffer calloc(int capacity, MemoryStack stack) {
        return new XrSpatialMarkerDataEXT.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #capability}. */
    public static int ncapability(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialMarkerDataEXT.CAPABILITY); }
    /** Unsafe version of {@link #markerId}. */
    public static int nmarkerId(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialMarkerDataEXT.MARKERID); }
    /** Unsafe version of {@link #data}. */
    public static XrSpatialBufferEXT ndata(long struct) { return XrSpatialBufferEXT.create(struct + XrSpatialMarkerDataEXT.DATA); }

    /** Unsafe version of {@link #capability(XrSpatialCapabilityEXT) capability}. */
    public static void ncapability(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialMarkerDataEXT.CAPABILITY, value); }
    /** Unsafe version of {@link #markerId(int) markerId}. */
    public static void nmarkerId(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialMarkerDataEXT.MARKERID, value); }
    /** Unsafe version of {@link #data(XrSpatialBufferEXT) data}. */
    public static void ndata(long struct, XrSpatialBufferEXT value) { MemoryUtil.memCopy(value.address(), struct + XrSpatialMarkerDataEXT.DATA, XrSpatialBufferEXT.SIZEOF); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrSpatialMarkerDataEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialMarkerDataEXT> {

        /**
         * Creates a new {@link XrSpatialMarkerDataEXT.PointerBuffer} instance backed by the specified pointer buffer.
         *
         * @param underlyingPointerBuffer the backing pointer buffer
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer is wrapped through create(long), so elements have validation off.
            super(underlyingPointerBuffer, XrSpatialMarkerDataEXT::create);
        }

        /** Returns a new {@link XrSpatialMarkerDataEXT.PointerBuffer} instance with the specified capacity. */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /** Creates a new {@link XrSpatialMarkerDataEXT.PointerBuffer} instance allocated on the {@link MemoryStack}. */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Zero-filled pointer slots from the stack, so unused entries read as 0.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /** Creates a new {@link XrSpatialMarkerDataEXT.PointerBuffer} instance allocated on the {@link MemoryStack}. */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    // -----------------------------------

    /**
     * An array of {@link XrSpatialMarkerDataEXT} structs.
     */
    public static class Buffer extends StructBuffer<XrSpatialMarkerDataEXT, Buffer> {

        /**
         * Shared factory the StructBuffer base uses to wrap each element address as a struct.
         */
        private static final Function<Long, XrSpatialMarkerDataEXT> ELEMENT_FACTORY = XrSpatialMarkerDataEXT::create;

        /**
         * Creates a new {@code XrSpatialMarkerDataEXT.Buffer} instance backed by the specified container.
         *
         * <p>The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSpatialMarkerDataEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the remaining bytes divided by SIZEOF, rounded down, so
            // trailing bytes short of a full struct are ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSpatialMarkerDataEXT.SIZEOF, container.remaining() / XrSpatialMarkerDataEXT.SIZEOF, XrSpatialMarkerDataEXT.SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialMarkerDataEXT.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param cap      the buffer capacity
         */
        public Buffer(long address, int cap) {
            // Container-less view: the caller must keep the memory alive and large enough for cap
            // elements.
            super(address, null, -1, 0, cap, cap, XrSpatialMarkerDataEXT.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Every construction path ends here with SIZEOF as the element stride.
            super(address, container, mark, pos, lim, cap, XrSpatialMarkerDataEXT.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Lets the base class create further views that keep this concrete buffer type.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSpatialMarkerDataEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
