/*
 * Maps a native struct onto off-heap memory; the struct holds a structure type tag, a next-chain
 * pointer and a 64-bit id. Each member is read and written through static n* accessors at offsets
 * fixed once in the static block. Instance getters and setters pass addressUnsafe() into those
 * accessors, and each setter records its field in setterValidation, which checkValidStateForUse
 * consults. The malloc factories switch all-field validation on, while the calloc and create
 * factories do not. The nested Buffer handles contiguous arrays of the struct, and PointerBuffer
 * handles arrays of pointers to it.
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
 *     uint64_t id;
 * }</pre></code>
 */
public class XrCameraSupportedCapabilitiesGetInfoBD extends Struct<XrCameraSupportedCapabilitiesGetInfoBD> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        ID;

    static {
        // Sizes are in declaration order: 4-byte enum, 8-byte pointer, 8-byte id. If each member
        // aligns to its own size, type sits at 0, next is padded to 8 and id sits at 16, giving 24
        // bytes aligned to 8.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8)
        );

        // SIZEOF sets every allocation size, copy length and array stride below, and ALIGNOF goes
        // to the stack allocators.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The offsetof indices follow the member order above, so adding a member in the middle
        // shifts every later index.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        ID = layout.offsetof(2);
    }

    /**
     * The keys must match the names passed to setFieldCalled, including "id".
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "id");

    /**
     * Each instance gets a fresh record, so two views of the same address track their setter calls
     * separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(
        "XrCameraSupportedCapabilitiesGetInfoBD", FIELD_BIT_MASKS
    );

    /**
     * container is null when the address did not come from a ByteBuffer.
     */
    protected XrCameraSupportedCapabilitiesGetInfoBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the Struct base class produce views of this concrete type at another address.
     */
    @Override
    protected XrCameraSupportedCapabilitiesGetInfoBD create(
        long address,
        ByteBuffer container
    ) {
        return new XrCameraSupportedCapabilitiesGetInfoBD(address, container);
    }

    /**
     * Creates a {@code XrCameraSupportedCapabilitiesGetInfoBD} instance backed by the specified container.
     *
     * @param container the {@link ByteBuffer} to wrap
     */
    public XrCameraSupportedCapabilitiesGetInfoBD(ByteBuffer container) {
        // MemoryUtil.__checkContainer receives the container together with SIZEOF, the struct's
        // full size.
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
    
    /** a {@code void*} pointing to a valid next structure or {@code NULL}. */
    public long next() { return nnext(addressUnsafe()); }
    
    /** the {@code id} value. */
    public long id() { return nid(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrCameraSupportedCapabilitiesGetInfoBD type(XrStructureType value) {
        // getValue() runs before the write, so a null value throws and leaves both memory and the
        // flags unchanged.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled( "type");
        return this;
    }
    
    /** Sets the specified value to the {@code next} field. */
    public XrCameraSupportedCapabilitiesGetInfoBD next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled( "next");
        return this;
    }
    
    /** Sets the specified value to the {@code id} field. */
    public XrCameraSupportedCapabilitiesGetInfoBD id(long value) {
        // All 64 bits are stored. A uint64_t above Long.MAX_VALUE must be passed as the matching
        // negative long, and id() returns it the same way.
        nid(addressUnsafe(), value);
        setterValidation.setFieldCalled( "id");
        return this;
    }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_CAMERA_SUPPORTED_CAPABILITIES_GET_INFO_BD}. */
    public XrCameraSupportedCapabilitiesGetInfoBD type$Default() {
        // Only the tag is set; next and id still need setter calls when all-field validation is
        // on.
        return type(XrStructureType.XR_TYPE_CAMERA_SUPPORTED_CAPABILITIES_GET_INFO_BD);
    }
    
    /** Initializes this struct with the specified values. */
    public XrCameraSupportedCapabilitiesGetInfoBD set(
        XrStructureType type,
        long next,
        long id
    ) {
        // Each setter flags its own field, so after set(...) all three fields count as set.
        type(type);
        next(next);
        id(id);

        return this;
    }

    /** Initializes this struct with the values from the specified struct. */
    @Override
    public XrCameraSupportedCapabilitiesGetInfoBD set(XrCameraSupportedCapabilitiesGetInfoBD src) {
        // Raw copy of SIZEOF bytes, including the next pointer; setterValidation on this instance
        // is not updated by it.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Values are read from memory at call time, and id prints as a signed long.
        StringBuilder sb = new StringBuilder("XrCameraSupportedCapabilitiesGetInfoBD{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("id=");
        sb.append(String.valueOf(id()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the per-instance flags set by type, next and id.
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

    /** Returns a new {@code XrCameraSupportedCapabilitiesGetInfoBD} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrCameraSupportedCapabilitiesGetInfoBD malloc() {
        // Memory from nmemAllocChecked is not zeroed, so all-field validation is switched on; the
        // caller must free the memory explicitly.
        XrCameraSupportedCapabilitiesGetInfoBD instance = new XrCameraSupportedCapabilitiesGetInfoBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrCameraSupportedCapabilitiesGetInfoBD} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrCameraSupportedCapabilitiesGetInfoBD calloc() {
        // One zeroed element of SIZEOF bytes; all-field validation is left as constructed.
        return new XrCameraSupportedCapabilitiesGetInfoBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrCameraSupportedCapabilitiesGetInfoBD} instance allocated with {@link BufferUtils}. */
    public static XrCameraSupportedCapabilitiesGetInfoBD create() {
        ByteBuffer container = BufferUtils.createByteBuffer(
            SIZEOF);
        // Both the address and the ByteBuffer it came from are kept.
        return new XrCameraSupportedCapabilitiesGetInfoBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrCameraSupportedCapabilitiesGetInfoBD} instance for the specified memory address. */
    public static XrCameraSupportedCapabilitiesGetInfoBD create(long address) {
        // Wraps the address without allocating it or checking it.
        return new XrCameraSupportedCapabilitiesGetInfoBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraSupportedCapabilitiesGetInfoBD createSafe(long address) {
        // 0L returns null, so callers can test for a missing struct.
        return address == 0L ? null : new XrCameraSupportedCapabilitiesGetInfoBD(address, null);
    }

    /**
     * Returns a new {@link XrCameraSupportedCapabilitiesGetInfoBD.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrCameraSupportedCapabilitiesGetInfoBD.Buffer malloc(int capacity) {
        // The product capacity * SIZEOF is formed in int and then passed through __checkMalloc.
        // All elements are then marked for validation because the memory is not zeroed.
        XrCameraSupportedCapabilitiesGetInfoBD.Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraSupportedCapabilitiesGetInfoBD.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrCameraSupportedCapabilitiesGetInfoBD.Buffer calloc(int capacity) {
        // This is a zeroed array, and its elements are not marked for validation.
        return new XrCameraSupportedCapabilitiesGetInfoBD.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrCameraSupportedCapabilitiesGetInfoBD.Buffer} instance backed by a container from {@link MemoryUtil#__create}.
     *
     * @param capacity the buffer capacity
     */
    public static XrCameraSupportedCapabilitiesGetInfoBD.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // No mark (-1), position 0, and limit and capacity both equal to capacity.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrCameraSupportedCapabilitiesGetInfoBD.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrCameraSupportedCapabilitiesGetInfoBD.Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraSupportedCapabilitiesGetInfoBD.Buffer createSafe(long address, int capacity) {
        // A null address gives null; otherwise this behaves like create(long, int).
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrCameraSupportedCapabilitiesGetInfoBD} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraSupportedCapabilitiesGetInfoBD malloc(MemoryStack stack) {
        // Stack memory from nmalloc is not zeroed, so all-field validation is switched on.
        XrCameraSupportedCapabilitiesGetInfoBD instance = new XrCameraSupportedCapabilitiesGetInfoBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new zeroed {@code XrCameraSupportedCapabilitiesGetInfoBD} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraSupportedCapabilitiesGetInfoBD calloc(MemoryStack stack) {
        // ALIGNOF aligns the start of one zeroed element on the stack.
        return new XrCameraSupportedCapabilitiesGetInfoBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** Returns a new {@link XrCameraSupportedCapabilitiesGetInfoBD.Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraSupportedCapabilitiesGetInfoBD.Buffer malloc(int capacity, MemoryStack stack) {
        // Unlike the heap malloc(int), the size skips the __checkMalloc step before the stack
        // allocation.
        XrCameraSupportedCapabilitiesGetInfoBD.Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new zeroed {@link XrCameraSupportedCapabilitiesGetInfoBD.Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraSupportedCapabilitiesGetInfoBD.Buffer calloc(int capacity, MemoryStack stack) {
        // A zeroed stack array of capacity elements; nothing is marked for validation.
        return new XrCameraSupportedCapabilitiesGetInfoBD.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraSupportedCapabilitiesGetInfoBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraSupportedCapabilitiesGetInfoBD.NEXT); }
    /** Unsafe version of {@link #id}. */
    public static long nid(long struct) { return MemoryUtil.memGetLong(struct + XrCameraSupportedCapabilitiesGetInfoBD.ID); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraSupportedCapabilitiesGetInfoBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraSupportedCapabilitiesGetInfoBD.NEXT, value); }
    /** Unsafe version of {@link #id(long) id}. */
    public static void nid(long struct, long value) { MemoryUtil.memPutLong(struct + XrCameraSupportedCapabilitiesGetInfoBD.ID, value); }

    // -----------------------------------

    /** An array of {@link XrCameraSupportedCapabilitiesGetInfoBD} structs. */
    public static class Buffer extends StructBuffer<XrCameraSupportedCapabilitiesGetInfoBD, Buffer> {

        /**
         * Turns each element address into a new struct view with its own setterValidation.
         */
        private static final Function<Long,XrCameraSupportedCapabilitiesGetInfoBD> ELEMENT_FACTORY = address -> XrCameraSupportedCapabilitiesGetInfoBD.create(address);

        /**
         * Creates a new {@code XrCameraSupportedCapabilitiesGetInfoBD.Buffer} instance backed by a
         * {@link ByteBuffer} container.
         *
         * @param container the container that backs the new buffer
         */
        public Buffer(ByteBuffer container) {
            // The element count is remaining() / SIZEOF using integer division. For example, 50
            // remaining bytes with a 24-byte struct give 2 elements and leave 2 bytes unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrCameraSupportedCapabilitiesGetInfoBD.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param capacity the index element capacity
         */
        public Buffer(long address, int capacity) {
            // Caller-managed memory with no container; position starts at 0 and limit equals
            // capacity.
            super(address, null, -1, 0, capacity, capacity, SIZEOF);
        }

        /**
         * Creates a new {@code XrCameraSupportedCapabilitiesGetInfoBD.Buffer} instance at the specified memory.
         *
         * @param address the memory address
         * @param container the container that backs the new buffer, or null
         * @param mark the mark value
         * @param position the position index
         * @param limit the limit index
         * @param capacity the index element capacity
         */
        Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // create(...) uses this package-private form for slices and duplicates; the stride is
            // always SIZEOF.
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
            // Returns the same subclass, so StructBuffer operations keep the concrete type with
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
        protected Function<Long,XrCameraSupportedCapabilitiesGetInfoBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /**
     * Views a native pointer array and turns each entry into a struct view through create(long),
     * so non-null entries must point at memory with this layout.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraSupportedCapabilitiesGetInfoBD> {

        @SuppressWarnings("unchecked")
        public PointerBuffer(PointerBufferView underlyingPointerBuffer){
            super(underlyingPointerBuffer, XrCameraSupportedCapabilitiesGetInfoBD::create);
        }

        /**
         * Allocates a pointer array off-heap.
         *
         * @param length The number of empty elements in the array
         */
        public static XrCameraSupportedCapabilitiesGetInfoBD.PointerBuffer calloc(int length){
            // Allocated through PointerBufferView.createPointerBufferView rather than on a
            // MemoryStack.
            return new XrCameraSupportedCapabilitiesGetInfoBD.PointerBuffer(
                PointerBufferView.createPointerBufferView(length)
            );
        }

        /**
         * Allocates a zeroed pointer array on the MemoryStack.
         *
         * @param memoryStack The stack to allocate it on
         * @param length      The number of empty elements in the array
         */
        public static XrCameraSupportedCapabilitiesGetInfoBD.PointerBuffer calloc(int length, MemoryStack memoryStack){
            // callocPointer zeroes the array, so every entry starts as a null pointer.
            return new XrCameraSupportedCapabilitiesGetInfoBD.PointerBuffer(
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
        public static XrCameraSupportedCapabilitiesGetInfoBD.PointerBuffer malloc(int length, MemoryStack memoryStack){
            // The array is not zeroed, so each entry must be written before it is read as a
            // struct.
            return new XrCameraSupportedCapabilitiesGetInfoBD.PointerBuffer(
                memoryStack.mallocPointer(
                    length
                )
            );
        }
    }

}
