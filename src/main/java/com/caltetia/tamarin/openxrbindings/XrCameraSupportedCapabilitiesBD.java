/*
 * Maps a native struct onto off-heap memory at a fixed address. The struct holds a structure type
 * tag, a next-chain pointer, a capability count and a pointer to an array of capability-header
 * pointers. Each member is read and written through the static n* accessors, at offsets computed
 * once in the static block. Instance getters and setters pass addressUnsafe() into those
 * accessors, and each setter also records its field in setterValidation, which
 * checkValidStateForUse consults. The capabilities setter writes both the array address and
 * capabilityCount, so it overrides any count set earlier. The nested Buffer and PointerBuffer give
 * contiguous-array and pointer-array views of the same struct.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <b>Layout</b>
 *
 * <code><pre>
 * struct {
 *     {@link XrStructureType XrStructureType} type;
 *     void * next;
 *     int32_t capabilityCount;
 *     {@link XrCameraSupportedCapabilityBaseHeaderBD XrCameraSupportedCapabilityBaseHeaderBD} ** capabilities;
 * }</pre></code>
 */
public class XrCameraSupportedCapabilitiesBD extends Struct<XrCameraSupportedCapabilitiesBD> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        CAPABILITYCOUNT,
        CAPABILITIES;

    static {
        // Member sizes are listed in declaration order: 4-byte enum, 8-byte pointer, 4-byte int,
        // 8-byte pointer. The indices passed to offsetof below follow this order, so reordering
        // here shifts every offset. If each member aligns to its own size, type sits at 0, next is
        // padded to 8, capabilityCount sits at 16 and capabilities at 24, giving 32 bytes aligned
        // to 8.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
        );

        // SIZEOF drives every allocation, copy and element stride in this class, and ALIGNOF is
        // passed to the stack allocators, so both are fixed here before any factory can run.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        CAPABILITYCOUNT = layout.offsetof(2);
        CAPABILITIES = layout.offsetof(3);
    }
    /**
     * These names are the keys of the bit-mask map, so they must match exactly the strings passed
     * to setFieldCalled.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next","capabilityCount","capabilities");

    /**
     * Each instance gets a fresh record of which setters have been called, so two views built over
     * the same address track their setter calls separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(
        "XrCameraSupportedCapabilitiesBD", FIELD_BIT_MASKS
    );

    /**
     * Wraps an existing address; container is null when the memory did not come from a ByteBuffer.
     */
    protected XrCameraSupportedCapabilitiesBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the Struct base class produce views of this concrete type at another address.
     */
    @Override
    protected XrCameraSupportedCapabilitiesBD create(
        long address,
        ByteBuffer container
    ) {
        return new XrCameraSupportedCapabilitiesBD(address, container);
    }

    /**
     * Creates a {@code XrCameraSupportedCapabilitiesBD} instance backed by the specified container.
     *
     * @param container the {@link ByteBuffer} to wrap
     */
    public XrCameraSupportedCapabilitiesBD(ByteBuffer container) {
        // The container is handed to MemoryUtil.__checkContainer together with SIZEOF, the full
        // size of one struct.
        super(
            MemoryUtil.memAddress(container),
            MemoryUtil.__checkContainer(
                container,
                SIZEOF
            )
        );
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@link XrStructureType} value. */
    public XrStructureType type() {
        // The tag is stored as a raw int and converted through XrStructureType.fromValue on every
        // read.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }
    
    /** a {@code void*} pointing to a next structure or {@code NULL}. */
    public long next() { return nnext(addressUnsafe()); }
    
    /** the number of supported capabilities in the returned array. */
    public int capabilityCount() { return ncapabilityCount(addressUnsafe()); }
    
    /** an array of pointers to {@link XrCameraSupportedCapabilityBaseHeaderBD XrCameraSupportedCapabilityBaseHeaderBD} subclasses */
    public XrCameraSupportedCapabilityBaseHeaderBD.PointerBuffer capabilities() { return ncapabilities(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrCameraSupportedCapabilitiesBD type(XrStructureType value) {
        // value.getValue() runs before anything is written, so a null argument throws and leaves
        // both memory and the validation flags unchanged.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled( "type");
        return this;
    }
    
    /** Sets the specified value to the {@code next} field. */
    public XrCameraSupportedCapabilitiesBD next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled( "next");
        return this;
    }

    /** Sets the specified value to the {@code capabilityCount} field. */
    public XrCameraSupportedCapabilitiesBD capabilityCount(int value) {
        // Only the count is written; a later capabilities(...) call replaces it with the array
        // capacity.
        ncapabilityCount(addressUnsafe(), value);
        setterValidation.setFieldCalled( "capabilityCount");
        return this;
    }
    
    /**
     * Sets the {@code capabilities} field to the address of the given pointer array.
     * Will also set the capabilityCount field to the capacity of the array (0 if it is null)
     *
     * @param capabilities a pointer array, or null
     */
    public XrCameraSupportedCapabilitiesBD capabilities(XrCameraSupportedCapabilityBaseHeaderBD.PointerBuffer capabilities) {
        // ncapabilities writes both the array address and the count, which is why both field names
        // are flagged below; a null argument sets both to 0.
        ncapabilities(addressUnsafe(), capabilities);
        setterValidation.setFieldCalled( "capabilities");
        setterValidation.setFieldCalled( "capabilityCount");
        return this;
    }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_CAMERA_SUPPORTED_CAPABILITIES_BD}. */
    public XrCameraSupportedCapabilitiesBD type$Default() {
        // Only the tag is filled in; next and capabilities still need setter calls when all-field
        // validation is on.
        return type(XrStructureType.XR_TYPE_CAMERA_SUPPORTED_CAPABILITIES_BD);
    }
    
    /** Initializes this struct with the specified values. */
    public XrCameraSupportedCapabilitiesBD set(
        XrStructureType type,
        long next,
        int capabilityCount,
        XrCameraSupportedCapabilityBaseHeaderBD.PointerBuffer capabilities
    ) {
        // The setters run in this order, so capabilities(...) overwrites the capabilityCount
        // argument. For example, set(t, 0L, 5, buf) with a buf of capacity 3 leaves
        // capabilityCount at 3, and a null buf leaves it at 0.
        type(type);
        next(next);
        capabilityCount(capabilityCount);
        capabilities(capabilities);

        return this;
    }

    /** Initializes this struct with the values from the specified struct. */
    @Override
    public XrCameraSupportedCapabilitiesBD set(XrCameraSupportedCapabilitiesBD src) {
        // Copies all SIZEOF raw bytes, including the next pointer and the capabilities array
        // address, so afterwards both structs point at the same array. This copy does not update
        // setterValidation on this instance.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Each part is read from native memory at call time, so the text reflects the current
        // bytes. The capabilities part wraps the stored pointer with the stored count.
        StringBuilder sb = new StringBuilder("XrCameraSupportedCapabilitiesBD{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("capabilityCount=");
        sb.append(String.valueOf(capabilityCount()));
        sb.append(", ");
        sb.append("capabilities=");
        sb.append(String.valueOf(capabilities()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the per-field flags that the setters above record.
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

    // -----------------------------------

    /** Returns a new {@code XrCameraSupportedCapabilitiesBD} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrCameraSupportedCapabilitiesBD malloc() {
        // Memory from nmemAllocChecked is not zeroed, so all-field validation is switched on here.
        // The calloc and create factories leave it as constructed.
        XrCameraSupportedCapabilitiesBD instance = new XrCameraSupportedCapabilitiesBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrCameraSupportedCapabilitiesBD} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrCameraSupportedCapabilitiesBD calloc() {
        // The memory is zeroed, and unlike malloc(), all-field validation is not switched on.
        return new XrCameraSupportedCapabilitiesBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrCameraSupportedCapabilitiesBD} instance allocated with {@link BufferUtils}. */
    public static XrCameraSupportedCapabilitiesBD create() {
        // Both the address and the ByteBuffer it came from are handed to the constructor.
        ByteBuffer container = BufferUtils.createByteBuffer(
            SIZEOF);
        return new XrCameraSupportedCapabilitiesBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrCameraSupportedCapabilitiesBD} instance for the specified memory address. */
    public static XrCameraSupportedCapabilitiesBD create(long address) {
        // Nothing is allocated; the memory at address belongs to the caller and must stay valid
        // while this view is used.
        return new XrCameraSupportedCapabilitiesBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraSupportedCapabilitiesBD createSafe(long address) {
        // 0L is treated as NULL and yields null instead of a view.
        return address == 0L ? null : new XrCameraSupportedCapabilitiesBD(address, null);
    }

    /**
     * Returns a new {@link XrCameraSupportedCapabilitiesBD.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrCameraSupportedCapabilitiesBD.Buffer malloc(int capacity) {
        // capacity * SIZEOF is formed in int before __checkMalloc sees it; for example, capacity 4
        // requests 4 * SIZEOF bytes. Every element is then marked for all-field validation because
        // the memory is not zeroed.
        XrCameraSupportedCapabilitiesBD.Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraSupportedCapabilitiesBD.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrCameraSupportedCapabilitiesBD.Buffer calloc(int capacity) {
        // Count and element size are passed separately to nmemCallocChecked, rather than as the
        // single product the malloc path uses.
        return new XrCameraSupportedCapabilitiesBD.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrCameraSupportedCapabilitiesBD.Buffer} instance backed by a container from {@link MemoryUtil#__create}.
     *
     * @param capacity the buffer capacity
     */
    public static XrCameraSupportedCapabilitiesBD.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // A mark of -1 means no mark; position starts at 0 and limit equals capacity, so every
        // element is reachable at once.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrCameraSupportedCapabilitiesBD.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrCameraSupportedCapabilitiesBD.Buffer create(long address, int capacity) {
        // Wraps existing memory with position 0 and limit equal to capacity, and with no
        // container.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraSupportedCapabilitiesBD.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrCameraSupportedCapabilitiesBD} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraSupportedCapabilitiesBD malloc(MemoryStack stack) {
        // Stack memory from nmalloc is not zeroed, so all-field validation is switched on, as in
        // malloc().
        XrCameraSupportedCapabilitiesBD instance = new XrCameraSupportedCapabilitiesBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new zeroed {@code XrCameraSupportedCapabilitiesBD} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraSupportedCapabilitiesBD calloc(MemoryStack stack) {
        // ALIGNOF aligns the struct start on the stack; the single element is zeroed and
        // validation is left off.
        return new XrCameraSupportedCapabilitiesBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** Returns a new {@link XrCameraSupportedCapabilitiesBD.Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraSupportedCapabilitiesBD.Buffer malloc(int capacity, MemoryStack stack) {
        // The size is capacity * SIZEOF with no __checkMalloc step, unlike the heap malloc(int).
        XrCameraSupportedCapabilitiesBD.Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new zeroed {@link XrCameraSupportedCapabilitiesBD.Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraSupportedCapabilitiesBD.Buffer calloc(int capacity, MemoryStack stack) {
        // This is a zeroed stack array, and its elements are not marked for validation.
        return new XrCameraSupportedCapabilitiesBD.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraSupportedCapabilitiesBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraSupportedCapabilitiesBD.NEXT); }
    /** Unsafe version of {@link #capabilityCount}. */
    public static int ncapabilityCount(long struct) { return MemoryUtil.memGetInt(struct + XrCameraSupportedCapabilitiesBD.CAPABILITYCOUNT); }
    /** Unsafe version of {@link #capabilities}. */
    public static XrCameraSupportedCapabilityBaseHeaderBD.PointerBuffer ncapabilities(long struct) {
        // The count is read first and bounds the view, so whatever capabilityCount holds in memory
        // decides how many pointers are exposed. For example, a count of 2 exposes only the first
        // two entries even if the array is longer.
        int count = ncapabilityCount(struct);
        PointerBufferView pointers = PointerBufferView.wrap(MemoryUtil.memGetAddress(struct + XrCameraSupportedCapabilitiesBD.CAPABILITIES), count);
        // A null result from wrap is passed on as null rather than wrapped.
        return pointers == null ? null : new XrCameraSupportedCapabilityBaseHeaderBD.PointerBuffer(pointers);
    }
    
    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraSupportedCapabilitiesBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraSupportedCapabilitiesBD.NEXT, value); }
    /** Unsafe version of {@link #capabilityCount(int) capabilityCount}. */
    public static void ncapabilityCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraSupportedCapabilitiesBD.CAPABILITYCOUNT, value); }
    /** Unsafe version of {@link #capabilities(XrCameraSupportedCapabilityBaseHeaderBD.PointerBuffer) capabilities}. */
    public static void ncapabilities(long struct, XrCameraSupportedCapabilityBaseHeaderBD.PointerBuffer value) {
        // A null argument stores address 0 and count 0, so clearing the array never leaves a stale
        // count behind.
        MemoryUtil.memPutAddress(struct + XrCameraSupportedCapabilitiesBD.CAPABILITIES, value == null ? 0L : value.address());
        ncapabilityCount(struct, value == null ? 0 : value.capacity());
    }

    // -----------------------------------

    /** An array of {@link XrCameraSupportedCapabilitiesBD} structs. */
    public static class Buffer extends StructBuffer<XrCameraSupportedCapabilitiesBD, Buffer> {

        /**
         * This shared factory turns each element address into a fresh struct view, each with its
         * own setterValidation.
         */
        private static final Function<Long,XrCameraSupportedCapabilitiesBD> ELEMENT_FACTORY = address -> XrCameraSupportedCapabilitiesBD.create(address);

        /**
         * Creates a new {@code XrCameraSupportedCapabilitiesBD.Buffer} instance backed by a
         * {@link ByteBuffer} container.
         *
         * @param container the container that backs the new buffer
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are remaining() / SIZEOF using integer division, so trailing
            // bytes smaller than one struct are ignored. For example, 100 remaining bytes with a
            // 32-byte struct give 3 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrCameraSupportedCapabilitiesBD.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param capacity the index element capacity
         */
        public Buffer(long address, int capacity) {
            // There is no container, so the memory stays the caller's to manage.
            super(address, null, -1, 0, capacity, capacity, SIZEOF);
        }

        /**
         * Creates a new {@code XrCameraSupportedCapabilitiesBD.Buffer} instance at the specified memory.
         *
         * @param address the memory address
         * @param container the container that backs the new buffer, or null
         * @param mark the mark value
         * @param position the position index
         * @param limit the limit index
         * @param capacity the index element capacity
         */
        Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // create(...) below uses this for slices and duplicates; the element stride is always
            // SIZEOF.
            super(address, container, mark, position, limit, capacity, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(
            long address,
            ByteBuffer container,
            int mark,
            int position,
            int limit,
            int capacity
        ) {
            // Returns the concrete Buffer type, so StructBuffer operations keep this subclass with
            // the new bounds.
            return new Buffer(
                address,
                container,
                mark,
                position,
                limit,
                capacity
            );
        }

        @Override
        protected Function<Long,XrCameraSupportedCapabilitiesBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }

    /**
     * Views a native array of pointers and turns each entry into an
     * XrCameraSupportedCapabilitiesBD view through create(long). Every non-null entry must
     * therefore point at memory laid out as this struct.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraSupportedCapabilitiesBD> {

        @SuppressWarnings("unchecked")
        public PointerBuffer(PointerBufferView underlyingPointerBuffer){
            // The unchecked suppression covers passing the create method reference as the element
            // factory to TypedPointerBufferView.
            super(underlyingPointerBuffer, XrCameraSupportedCapabilitiesBD::create);
        }

        /**
         * Allocates a pointer array off-heap.
         *
         * @param length The number of empty elements in the array
         */
        public static XrCameraSupportedCapabilitiesBD.PointerBuffer calloc(int length){
            // The backing array comes from PointerBufferView.createPointerBufferView rather than
            // from a MemoryStack.
            return new XrCameraSupportedCapabilitiesBD.PointerBuffer(
                PointerBufferView.createPointerBufferView(length)
            );
        }

        /**
         * Allocates a zeroed pointer array on the MemoryStack.
         *
         * @param memoryStack The stack to allocate it on
         * @param length      The number of empty elements in the array
         */
        public static XrCameraSupportedCapabilitiesBD.PointerBuffer calloc(int length, MemoryStack memoryStack){
            // callocPointer zeroes the array, so every entry starts as a null pointer.
            return new XrCameraSupportedCapabilitiesBD.PointerBuffer(
                memoryStack.callocPointer(
                    length
                )
            );
        }

        /**
         * Allocates a pointer array on the MemoryStack without zeroing it.
         *
         * @param memoryStack The stack to allocate it on
         * @param length      The number of elements in the array
         */
        public static XrCameraSupportedCapabilitiesBD.PointerBuffer malloc(int length, MemoryStack memoryStack){
            // The array is not zeroed, so entries hold leftover stack bytes until each pointer is
            // written.
            return new XrCameraSupportedCapabilitiesBD.PointerBuffer(
                memoryStack.mallocPointer(
                    length
                )
            );
        }
    }

}
