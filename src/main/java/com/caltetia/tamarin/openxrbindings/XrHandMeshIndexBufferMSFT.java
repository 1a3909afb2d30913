/*
 * Maps a four-member native struct (a key, an input capacity, an output count and a pointer to
 * 32-bit indices) onto raw memory so Java code can read and write it in place. A static layout
 * computes the size, alignment and member offsets once, and every accessor goes through static
 * n-methods that add an offset to a base address. Setters record each write in a
 * StructSetterValidationObject, and the malloc factories arm a check that every field was set
 * before use. The indices pointer and indexCapacityInput are coupled: writing indices also writes
 * its capacity, and reading indices sizes the view from that capacity. Buffer gives a contiguous
 * array of these structs and PointerBuffer gives an array of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.IntBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <h3>Layout</h3>
 *
 * <code><pre>
 * struct XrHandMeshIndexBufferMSFT {
 *     uint32_t indexBufferKey;
 *     uint32_t indexCapacityInput;
 *     uint32_t indexCountOutput;
 *     {@link IntBufferView uint32_t} * indices;
 * }</pre></code>
 */
public class XrHandMeshIndexBufferMSFT extends Struct<XrHandMeshIndexBufferMSFT> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /** The struct member offsets. */
    public static final int
        INDEXBUFFERKEY,
        INDEXCAPACITYINPUT,
        INDEXCOUNTOUTPUT,
        INDICES;

    static {
        // Members are listed in declaration order with their byte sizes, and the last one is 8
        // bytes because it holds a native pointer. The offsetof calls below refer to members by
        // position, so reordering this list shifts every offset constant.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(8)
        );

        // Computed once at class load and then used by every allocation, copy and Buffer stride,
        // so all instances share one size and alignment.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The indexes 0 to 3 match the order of the __member calls above, so each constant names
        // the member declared in that position.
        INDEXBUFFERKEY = layout.offsetof(0);
        INDEXCAPACITYINPUT = layout.offsetof(1);
        INDEXCOUNTOUTPUT = layout.offsetof(2);
        INDICES = layout.offsetof(3);
    }

    /**
     * One mask per field name. The setters pass these same strings to setFieldCalled, so the two
     * lists must stay identical.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
            "indexBufferKey", "indexCapacityInput", "indexCountOutput", "indices");

    /**
     * Records which setters have run. It lives on the Java object, not in native memory, so two
     * instances that wrap the same address track their writes separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrHandMeshIndexBufferMSFT", FIELD_BIT_MASKS);

    /**
     * Creates a {@code XrHandMeshIndexBufferMSFT} instance at the specified memory address, optionally backed by the specified container.
     */
    protected XrHandMeshIndexBufferMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrHandMeshIndexBufferMSFT create(long address, ByteBuffer container) {
        // Lets the generic Struct base build new views of this concrete type at a given address
        // and container.
        return new XrHandMeshIndexBufferMSFT(address, container);
    }

    /**
     * Creates a {@code XrHandMeshIndexBufferMSFT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     */
    public XrHandMeshIndexBufferMSFT(ByteBuffer container) {
        // The struct starts at the container's current position, not at index 0. __checkContainer
        // receives SIZEOF so it can check that the buffer is large enough, and reads and writes
        // then go straight to the buffer's memory.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** @return the value of the {@code indexBufferKey} field. */
    public int indexBufferKey() { return nindexBufferKey(addressUnsafe()); }
    /** @return the value of the {@code indexCapacityInput} field. */
    public int indexCapacityInput() { return nindexCapacityInput(addressUnsafe()); }
    /** @return the value of the {@code indexCountOutput} field. */
    public int indexCountOutput() { return nindexCountOutput(addressUnsafe()); }
    /** @return a {@link IntBufferView} view of the data pointed to by the {@code indices} field, sized by {@code indexCapacityInput}. */
    public IntBufferView indices() { return nindices(addressUnsafe()); }

    /** Sets the specified value to the {@code indexBufferKey} field. */
    public XrHandMeshIndexBufferMSFT indexBufferKey(int value) { nindexBufferKey(addressUnsafe(), value); setterValidation.setFieldCalled("indexBufferKey"); return this; }
    /** Sets the specified value to the {@code indexCapacityInput} field. */
    public XrHandMeshIndexBufferMSFT indexCapacityInput(int value) { nindexCapacityInput(addressUnsafe(), value); setterValidation.setFieldCalled("indexCapacityInput"); return this; }
    /** Sets the specified value to the {@code indexCountOutput} field. */
    public XrHandMeshIndexBufferMSFT indexCountOutput(int value) { nindexCountOutput(addressUnsafe(), value); setterValidation.setFieldCalled("indexCountOutput"); return this; }
    /** Sets the specified value to the {@code indices} field and its capacity to the {@code indexCapacityInput} field. */
    public XrHandMeshIndexBufferMSFT indices(IntBufferView value) { nindices(addressUnsafe(), value); setterValidation.setFieldCalled("indices"); setterValidation.setFieldCalled("indexCapacityInput"); return this; }
    /** Initializes this struct with the specified values. */
    public XrHandMeshIndexBufferMSFT set(
        int indexBufferKey,
        int indexCapacityInput,
        int indexCountOutput,
        IntBufferView indices
    ) {
        // Each step calls the public setter rather than the n-method, so the validation object
        // sees every field as written.
        indexBufferKey(indexBufferKey);
        indexCapacityInput(indexCapacityInput);
        indexCountOutput(indexCountOutput);
        // This runs last and rewrites indexCapacityInput with the view's capacity, or 0 for null,
        // so the value written two lines up is always replaced.
        indices(indices);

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
    public XrHandMeshIndexBufferMSFT set(XrHandMeshIndexBufferMSFT src) {
        // A raw copy of all SIZEOF bytes. The indices pointer is copied as an address, so
        // afterwards both structs refer to the same index memory, and this instance's setter
        // tracking is not changed.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("XrHandMeshIndexBufferMSFT");
        sb.append('{');
        sb.append("indexBufferKey").append('=').append(String.valueOf(indexBufferKey()));
        sb.append(", ");
        sb.append("indexCapacityInput").append('=').append(String.valueOf(indexCapacityInput()));
        sb.append(", ");
        sb.append("indexCountOutput").append('=').append(String.valueOf(indexCountOutput()));
        sb.append(", ");
        // indices() wraps the stored pointer with indexCapacityInput elements, so the printed view
        // reflects the capacity, not indexCountOutput.
        sb.append("indices").append('=').append(String.valueOf(indices()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the tracker. The malloc factories arm the check; the calloc and create
        // factories leave it as constructed.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Lets a caller arm the all-fields check on an instance whose factory did not, for example
        // one wrapped with create(long).
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // The reverse of the method above, for instances where unset fields are acceptable.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /** Returns a new {@code XrHandMeshIndexBufferMSFT} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrHandMeshIndexBufferMSFT malloc() {
        // The heap memory is uninitialised, so the check is armed to force every field to be set
        // before use. The caller owns the allocation and must free it.
        XrHandMeshIndexBufferMSFT instance = new XrHandMeshIndexBufferMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrHandMeshIndexBufferMSFT} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrHandMeshIndexBufferMSFT calloc() {
        // Zero-filled memory already gives defined values (a null indices pointer and zero
        // counts), so the all-fields check is left unarmed.
        return new XrHandMeshIndexBufferMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrHandMeshIndexBufferMSFT} instance allocated with {@link BufferUtils}. */
    public static XrHandMeshIndexBufferMSFT create() {
        // The struct keeps this ByteBuffer as its container, and its address is the struct's base.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrHandMeshIndexBufferMSFT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrHandMeshIndexBufferMSFT} instance for the specified memory address. */
    public static XrHandMeshIndexBufferMSFT create(long address) {
        // Wraps existing memory without allocating or arming validation. The caller keeps
        // ownership and must supply at least SIZEOF readable bytes at that address.
        return new XrHandMeshIndexBufferMSFT(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrHandMeshIndexBufferMSFT createSafe(long address) {
        // A zero address yields null instead of a view onto address 0, so optional pointers can be
        // wrapped directly.
        return address == 0L ? null : new XrHandMeshIndexBufferMSFT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrHandMeshIndexBufferMSFT.Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes in one block; for example, 3 elements take 3 * SIZEOF
        // bytes. markAllAsNeedsValidation arms the all-fields check on every element, for the same
        // reason as the single malloc.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrHandMeshIndexBufferMSFT.Buffer calloc(int capacity) {
        // Passes the count and the element size separately to the zeroing allocator. Zeroed
        // elements need no validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static XrHandMeshIndexBufferMSFT.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark. Position 0 and limit equal to capacity make the whole array
        // visible at once.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrHandMeshIndexBufferMSFT.Buffer create(long address, int capacity) {
        // Wraps caller-owned memory of capacity elements without allocating or arming validation.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrHandMeshIndexBufferMSFT.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrHandMeshIndexBufferMSFT} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrHandMeshIndexBufferMSFT malloc(MemoryStack stack) {
        // The stack allocation is aligned to ALIGNOF, so the 8-byte pointer member lands on a
        // suitable boundary. The contents are arbitrary, which is why the check is armed.
        XrHandMeshIndexBufferMSFT instance = new XrHandMeshIndexBufferMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrHandMeshIndexBufferMSFT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrHandMeshIndexBufferMSFT calloc(MemoryStack stack) {
        // A zeroed stack allocation of one element. As with calloc(), no validation is armed.
        return new XrHandMeshIndexBufferMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrHandMeshIndexBufferMSFT.Buffer malloc(int capacity, MemoryStack stack) {
        // The whole array is one aligned block of capacity * SIZEOF bytes, with elements laid end
        // to end at a SIZEOF stride.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrHandMeshIndexBufferMSFT.Buffer calloc(int capacity, MemoryStack stack) {
        // Count and size are passed separately, and the zeroed elements are not marked for
        // validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #indexBufferKey}. */
    public static int nindexBufferKey(long struct) { return MemoryUtil.memGetInt(struct + XrHandMeshIndexBufferMSFT.INDEXBUFFERKEY); }
    /** Unsafe version of {@link #indexCapacityInput}. */
    public static int nindexCapacityInput(long struct) { return MemoryUtil.memGetInt(struct + XrHandMeshIndexBufferMSFT.INDEXCAPACITYINPUT); }
    /** Unsafe version of {@link #indexCountOutput}. */
    public static int nindexCountOutput(long struct) { return MemoryUtil.memGetInt(struct + XrHandMeshIndexBufferMSFT.INDEXCOUNTOUTPUT); }
    /** Unsafe version of {@link #indices}. */
    public static IntBufferView nindices(long struct) { int count = nindexCapacityInput(struct); return IntBufferView.wrap(MemoryUtil.memGetAddress(struct + XrHandMeshIndexBufferMSFT.INDICES), count); }

    /** Unsafe version of {@link #indexBufferKey(int) indexBufferKey}. */
    public static void nindexBufferKey(long struct, int value) { MemoryUtil.memPutInt(struct + XrHandMeshIndexBufferMSFT.INDEXBUFFERKEY, value); }
    /** Unsafe version of {@link #indexCapacityInput(int) indexCapacityInput}. */
    public static void nindexCapacityInput(long struct, int value) { MemoryUtil.memPutInt(struct + XrHandMeshIndexBufferMSFT.INDEXCAPACITYINPUT, value); }
    /** Unsafe version of {@link #indexCountOutput(int) indexCountOutput}. */
    public static void nindexCountOutput(long struct, int value) { MemoryUtil.memPutInt(struct + XrHandMeshIndexBufferMSFT.INDEXCOUNTOUTPUT, value); }
    /** Sets the address of the specified {@link IntBufferView} to the {@code indices} field and its capacity to the {@code indexCapacityInput} field. */
    public static void nindices(long struct, IntBufferView value) { MemoryUtil.memPutAddress(struct + XrHandMeshIndexBufferMSFT.INDICES, value == null ? 0L : value.address()); nindexCapacityInput(struct, value == null ? 0 : value.capacity()); }

    // -----------------------------------

    /**
     * Wraps a {@link PointerBufferView} instance and adds some type safety.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrHandMeshIndexBufferMSFT> {

        public PointerBuffer(PointerBufferView delegate) {
            // Element addresses read from the pointer array are turned into struct views by
            // create(long), which neither allocates nor checks for a zero address.
            super(delegate, XrHandMeshIndexBufferMSFT::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // capacity counts pointer slots, not structs, so no struct memory is allocated here.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /**
     * An array of {@link XrHandMeshIndexBufferMSFT} structs.
     */
    public static class Buffer extends StructBuffer<XrHandMeshIndexBufferMSFT, Buffer> {

        /**
         * Shared by every Buffer. It unboxes the element address and wraps it without allocating,
         * so an element taken from a Buffer is a view over the array's memory and writes to it
         * land in the array.
         */
        private static final Function<Long, XrHandMeshIndexBufferMSFT> ELEMENT_FACTORY = address -> XrHandMeshIndexBufferMSFT.create(address.longValue());

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Wraps existing memory of cap elements with no container, so the caller must keep
            // that memory alive for as long as the buffer is used.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        public Buffer(ByteBuffer container) {
            // Starts at the container's current position. Capacity is the number of whole structs
            // in the remaining bytes, and integer division drops any tail: for example, 2 * SIZEOF
            // + 5 remaining bytes give 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Returning the concrete type lets the StructBuffer base hand back Buffer from its own
            // methods rather than a generic type.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Called by the StructBuffer base whenever it needs a Buffer over a given address and
            // bounds. Returning this concrete class keeps the result typed as Buffer.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrHandMeshIndexBufferMSFT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
