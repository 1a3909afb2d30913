/*
 * Gives Java access to one native OpenXR event struct that reports a finished colocation
 * discovery: a structure type tag, a next pointer, a 64-bit discovery request id and a result
 * code. Offsets are computed once in the static block, and every getter and setter adds one of
 * them to the instance's base address and reads or writes raw memory through MemoryUtil. Setters
 * also record their field name in a per-instance StructSetterValidationObject.
 * checkValidStateForUse can later report any field left unset, but only on instances marked as
 * needing it, which the malloc factories do. Factories allocate from the heap allocator, a
 * MemoryStack or a Java ByteBuffer. Buffer and PointerBuffer give array and pointer-array views
 * over the same layout.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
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
 * <pre><code>
 * struct XrEventDataColocationDiscoveryCompleteMETA {
 *     XrStructureType type;
 *     void const * next;
 *     uint64_t discoveryRequestId;
 *     XrResult result;
 * }</code></pre>
 */
public class XrEventDataColocationDiscoveryCompleteMETA extends Struct<XrEventDataColocationDiscoveryCompleteMETA> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        DISCOVERYREQUESTID,
        RESULT;

    static {
        // Members are listed in declaration order with their byte sizes. If the layout pads each
        // member to its own size as C does, type sits at 0, next at 8 after four bytes of padding,
        // discoveryRequestId at 16, result at 24, and the struct is 32 bytes with 8-byte
        // alignment.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(4)
        );

        // These constants are final and set only here, so every accessor and allocation below
        // depends on this block having run, which class initialisation guarantees.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        // Indices passed to offsetof match the member order above; reordering members without
        // updating these would make accessors read the wrong bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        DISCOVERYREQUESTID = layout.offsetof(2);
        RESULT = layout.offsetof(3);
    }

    /**
     * One mask per field name, shared by all instances; the strings must match exactly the names
     * the setters pass to setFieldCalled, or validation cannot see that a field was set.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "discoveryRequestId", "result");

    /**
     * Each instance has its own record of which setters ran, starting empty; the struct name is
     * given to the validator, presumably for its messages.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataColocationDiscoveryCompleteMETA", XrEventDataColocationDiscoveryCompleteMETA.FIELD_BIT_MASKS);

    /**
     * A null container means the memory is not held by a Java buffer, as with raw addresses,
     * malloc and stack allocations.
     */
    protected XrEventDataColocationDiscoveryCompleteMETA(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Returns a new {@code XrEventDataColocationDiscoveryCompleteMETA} instance for the specified memory address and container.
     */
    @Override
    protected XrEventDataColocationDiscoveryCompleteMETA create(long address, ByteBuffer container) {
        // Hook for the base class to wrap another address as this type; it shares memory and
        // copies nothing.
        return new XrEventDataColocationDiscoveryCompleteMETA(address, container);
    }

    /**
     * Reinterprets a generic event header as this event after checking its type tag, so callers
     * polling events can dispatch on type() and then cast.
     */
    public static XrEventDataColocationDiscoveryCompleteMETA cast(XrEventDataBaseHeader from){
        // Comparison is on the enum returned by from.type(), so any other event type, including
        // one sharing only the header layout, is rejected.
        if(from.type()!=com.caltetia.tamarin.openxrbindings.enums.XrStructureType.XR_TYPE_EVENT_DATA_COLOCATION_DISCOVERY_COMPLETE_META){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_COLOCATION_DISCOVERY_COMPLETE_META actual: " + from.type());
        }
        // The result points at the same address and container as the header, so writes through
        // either are seen by both and the header's memory must outlive it.
        return new XrEventDataColocationDiscoveryCompleteMETA(from.address(), from.container());
    }

    /**
     * Creates a {@code XrEventDataColocationDiscoveryCompleteMETA} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrEventDataColocationDiscoveryCompleteMETA(ByteBuffer container) {
        // The ByteBuffer's current position gives the address, and the container is checked
        // against SIZEOF before it is kept, which holds the buffer's memory alive for this
        // instance.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Reports the fixed layout size so shared code in Struct can copy or step over instances
     * without knowing the type.
     */
    @Override
    public int sizeof() { return SIZEOF; }


    /** the type */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** next */
    public long next() { return nnext(addressUnsafe()); }
    /** the discoveryRequestId */
    public long discoveryRequestId() { return ndiscoveryRequestId(addressUnsafe()); }
    /** the result */
    public XrResult result() { return XrResult.fromValue(nresult(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrEventDataColocationDiscoveryCompleteMETA type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrEventDataColocationDiscoveryCompleteMETA next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code discoveryRequestId} field. */
    public XrEventDataColocationDiscoveryCompleteMETA discoveryRequestId(long value) { ndiscoveryRequestId(addressUnsafe(), value); setterValidation.setFieldCalled("discoveryRequestId"); return this; }
    /** Sets the specified value to the {@code result} field. */
    public XrEventDataColocationDiscoveryCompleteMETA result(XrResult value) { nresult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("result"); return this; }

    /** Sets the {@code type} field to {@code XR_TYPE_EVENT_DATA_COLOCATION_DISCOVERY_COMPLETE_META}. */
    public XrEventDataColocationDiscoveryCompleteMETA type$Default() { return type(XrStructureType.XR_TYPE_EVENT_DATA_COLOCATION_DISCOVERY_COMPLETE_META); }

    /**
     * Initializes this struct with the specified values.
     */
    public XrEventDataColocationDiscoveryCompleteMETA set(
        XrStructureType type,
        long next,
        long discoveryRequestId,
        XrResult result
    ) {
        // Going through the public setters rather than the raw n-methods means every field is
        // marked as set, so a struct filled by this method passes checkValidStateForUse.
        type(type);
        next(next);
        discoveryRequestId(discoveryRequestId);
        result(result);

        // Returning this lets set be chained with other fluent setters.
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
    public XrEventDataColocationDiscoveryCompleteMETA set(XrEventDataColocationDiscoveryCompleteMETA src) {
        // A raw byte copy of all SIZEOF bytes, next pointer included; it does not call
        // setFieldCalled, so this struct's validation record is left as it was.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Each part is read live from native memory through the getters, so the text reflects the
        // struct's current bytes.
        final StringBuilder sb = new StringBuilder("XrEventDataColocationDiscoveryCompleteMETA{");
        sb.append("type=").append(type());
        sb.append(", ").append("next=").append(next());
        sb.append(", ").append("discoveryRequestId=").append(discoveryRequestId());
        sb.append(", ").append("result=").append(result());
        sb.append('}');
        return sb.toString();
    }


    /**
     * Checks that all required setters on this struct have been called, if that validation was requested.
     */
    @Override
    public void checkValidStateForUse() {
        // Delegates to the validator, which checks the fields recorded by the setters against
        // FIELD_BIT_MASKS.
        setterValidation.checkValidStateForUse();
    }

    /**
     * Call this method if you want to later verify that all required methods have been called on the struct.
     * It doesn't do anything at the point this method is called other than mark that it's needed for the later validation.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Only flags the instance; the check itself happens in checkValidStateForUse.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Call this method if you don't need the method called validation.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Clears the flag, for example on a malloc instance whose fields will be filled by native
        // code rather than by setters.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Wraps the same memory as the generic header type, so it can be passed where an
     * XrEventDataBaseHeader is expected, the reverse of cast.
     */
    public XrEventDataBaseHeader asParent() {
        return new XrEventDataBaseHeader(address(), container());
    }

    /** Returns a new {@code XrEventDataColocationDiscoveryCompleteMETA} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
    public static XrEventDataColocationDiscoveryCompleteMETA malloc() {
        // malloc memory is not initialised, so the instance is marked for validation to catch
        // fields that would otherwise hold garbage.
        final XrEventDataColocationDiscoveryCompleteMETA instance = new XrEventDataColocationDiscoveryCompleteMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrEventDataColocationDiscoveryCompleteMETA} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
    public static XrEventDataColocationDiscoveryCompleteMETA calloc() {
        // Zeroed memory is a defined starting state, so unlike malloc this instance is not marked
        // for validation.
        return new XrEventDataColocationDiscoveryCompleteMETA(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrEventDataColocationDiscoveryCompleteMETA} instance allocated with {@link BufferUtils}. */
    public static XrEventDataColocationDiscoveryCompleteMETA create() {
        // The buffer is kept as the container, so the struct's memory stays reachable as long as
        // the instance does and is not freed by hand.
        final ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrEventDataColocationDiscoveryCompleteMETA(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrEventDataColocationDiscoveryCompleteMETA} instance for the specified memory address. */
    public static XrEventDataColocationDiscoveryCompleteMETA create(long address) {
        // Wraps memory owned elsewhere; nothing is allocated, and the caller stays responsible for
        // that address being valid.
        return new XrEventDataColocationDiscoveryCompleteMETA(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrEventDataColocationDiscoveryCompleteMETA createSafe(long address) {
        // Turns a zero pointer into null instead of an instance that would read address zero.
        return address == 0L ? null : new XrEventDataColocationDiscoveryCompleteMETA(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Byte size is capacity times SIZEOF; with a 32-byte struct, a capacity of 3 asks for 96
        // bytes before the size check.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // As with single malloc, every element is marked for validation because the memory is
        // uninitialised.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Count and element size go to calloc separately, and the zeroed elements are not marked
        // for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark; position starts at 0, and limit and capacity are both the element
        // count.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Wraps existing memory of capacity elements; no allocation and no container.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Zero address yields null, so a missing native array can be told apart from an empty one.
        return address == 0L ? null : new Buffer(address, capacity);
    }


    /**
     * Returns a new {@code XrEventDataColocationDiscoveryCompleteMETA} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrEventDataColocationDiscoveryCompleteMETA malloc(MemoryStack stack) {
        // Stack memory is taken aligned to ALIGNOF and is not initialised, so the instance is
        // marked for validation just like heap malloc.
        final XrEventDataColocationDiscoveryCompleteMETA instance = new XrEventDataColocationDiscoveryCompleteMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrEventDataColocationDiscoveryCompleteMETA} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrEventDataColocationDiscoveryCompleteMETA calloc(MemoryStack stack) {
        // Zeroed stack memory, left unmarked for validation like heap calloc.
        return new XrEventDataColocationDiscoveryCompleteMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One contiguous block of capacity times SIZEOF bytes aligned to ALIGNOF, with every
        // element marked for validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed per element and, like the other calloc variants, not marked for validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataColocationDiscoveryCompleteMETA.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrEventDataColocationDiscoveryCompleteMETA.NEXT); }
    /** Unsafe version of {@link #discoveryRequestId}. */
    public static long ndiscoveryRequestId(long struct) { return MemoryUtil.memGetLong(struct + XrEventDataColocationDiscoveryCompleteMETA.DISCOVERYREQUESTID); }
    /** Unsafe version of {@link #result}. */
    public static int nresult(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataColocationDiscoveryCompleteMETA.RESULT); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataColocationDiscoveryCompleteMETA.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrEventDataColocationDiscoveryCompleteMETA.NEXT, value); }
    /** Unsafe version of {@link #discoveryRequestId(long) discoveryRequestId}. */
    public static void ndiscoveryRequestId(long struct, long value) { MemoryUtil.memPutLong(struct + XrEventDataColocationDiscoveryCompleteMETA.DISCOVERYREQUESTID, value); }
    /** Unsafe version of {@link #result(XrResult) result}. */
    public static void nresult(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataColocationDiscoveryCompleteMETA.RESULT, value); }


    /** A buffer of pointers to {@link XrEventDataColocationDiscoveryCompleteMETA} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrEventDataColocationDiscoveryCompleteMETA> {
        /**
         * Each pointer read from the underlying view becomes a struct through create(long), so
         * elements alias the pointed-to memory.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrEventDataColocationDiscoveryCompleteMETA::create);
        }

        /**
         * Pointer slots come from the default pointer buffer view rather than from a MemoryStack.
         */
        public static PointerBuffer calloc(int size){
            return new PointerBuffer(PointerBufferView.createPointerBufferView(size));
        }

        /**
         * Pointer slots come from the stack and are zeroed, so unset entries read as zero
         * addresses.
         */
        public static PointerBuffer calloc(int size, MemoryStack memoryStack){
            return new PointerBuffer(memoryStack.callocPointer(size));
        }

        /**
         * Stack pointer slots without zeroing; every slot must be written before it is read.
         */
        public static PointerBuffer malloc(int size, MemoryStack memoryStack){
            return new PointerBuffer(memoryStack.mallocPointer(size));
        }
    }

    /** An array of {@link XrEventDataColocationDiscoveryCompleteMETA} structs. */
    public static class Buffer extends StructBuffer<XrEventDataColocationDiscoveryCompleteMETA, Buffer> {

        /**
         * Held once per class so getElementFactory does not make a new method reference on each
         * call.
         */
        private static final Function<Long, XrEventDataColocationDiscoveryCompleteMETA> ELEMENT_FACTORY = XrEventDataColocationDiscoveryCompleteMETA::create;

        /**
         * Creates a new {@code XrEventDataColocationDiscoveryCompleteMETA.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrEventDataColocationDiscoveryCompleteMETA#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Element count is remaining bytes divided by SIZEOF with the remainder dropped: 70
            // bytes remaining with a 32-byte struct gives a capacity and limit of 2.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrEventDataColocationDiscoveryCompleteMETA.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param cap      the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is held, so the caller owns the memory and must keep it valid while the
            // buffer is used.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Full-state constructor used by create below so the base class can build new buffer views
         * with a given mark, position, limit and capacity.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Lets inherited fluent methods return this concrete Buffer type instead of the generic
         * base.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * The base class calls this to build another view over memory with its own indices; the
         * container is passed on so it stays reachable.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * The base class uses this factory to wrap an element address as a struct, sharing memory
         * rather than copying.
         */
        @Override
        protected Function<Long, XrEventDataColocationDiscoveryCompleteMETA> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
