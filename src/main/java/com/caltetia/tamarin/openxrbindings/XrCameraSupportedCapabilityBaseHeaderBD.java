/*
 * Maps a native struct made of a 4-byte structure-type tag and a pointer-sized next link onto raw
 * memory, reading and writing each field at a byte offset computed once in the static initializer.
 * An instance is just a base address plus an optional ByteBuffer container that it keeps
 * reachable; static factories allocate that memory off-heap, on a MemoryStack, or in a managed
 * buffer, or wrap an existing address. The object setters write memory and also tick the field in
 * a per-instance validation object, and the malloc factories switch on the check that every field
 * was set, while the calloc factories leave it off. Buffer views a contiguous array of these
 * headers, PointerBuffer holds addresses of the concrete capability structs, and the as... methods
 * reinterpret this header as one of those concrete types.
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
 * The common header shared by the camera supported capability structs, which can be viewed as one of its concrete types.
 *
 * <h3>Member documentation</h3>
 *
 * <ul>
 * <li>{@code type} — an {@link XrStructureType} value describing the specific capability set in question.</li>
 * <li>{@code next} — {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * </ul>
 *
 * <h3>Layout</h3>
 *
 * <code><pre>
 * struct XrCameraSupportedCapabilityBaseHeaderBD {
 *     {@link XrStructureType XrStructureType} type;
 *     void * next;
 * }</pre></code>
 */
public class XrCameraSupportedCapabilityBaseHeaderBD extends Struct<XrCameraSupportedCapabilityBaseHeaderBD> {

    /**
     * The struct size and alignment in bytes
     */
    public static final int
            SIZEOF,
            ALIGNOF;
    /**
     * Field name to bit mask, built once and shared by every instance's validation object; the
     * names must match the strings the setters pass to setFieldCalled.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    /**
     * The struct member offsets
     */
    public static final int
            TYPE,
            NEXT;

    static {
        // Member sizes are listed in declaration order: 4 bytes for the enum tag and 8 for the
        // pointer.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8)
        );

        // SIZEOF sizes every allocation and the raw copy in set(src); ALIGNOF is only used for the
        // MemoryStack allocations.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are read from the layout rather than summed by hand, so any padding it puts
        // before the 8-byte member is respected; the n* accessors add them to a struct's base
        // address.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type",
                "next");
    }

    /**
     * A null container means the instance wraps memory that no Java buffer owns, so nothing frees
     * or retains it on the caller's behalf.
     */
    protected XrCameraSupportedCapabilityBaseHeaderBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Factory hook the generic base class calls when it needs a new instance of this concrete type
     * at some address.
     */
    @Override
    protected XrCameraSupportedCapabilityBaseHeaderBD create(long address, ByteBuffer container) {
        return new XrCameraSupportedCapabilityBaseHeaderBD(address, container);
    }
    /**
     * A fresh tracker per instance, so field-set state is never shared between two views of the
     * same memory; it can use FIELD_BIT_MASKS because the static initializer has already run.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraSupportedCapabilityBaseHeaderBD", FIELD_BIT_MASKS);

    /**
     * Creates a {@code XrCameraSupportedCapabilityBaseHeaderBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrCameraSupportedCapabilityBaseHeaderBD(ByteBuffer container) {
        // The struct starts at the container's current position, and the container is checked
        // against SIZEOF before it is kept as the backing reference.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));

    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }


    /**
     * Returns the value of the {@code type} field.
     */
    public XrStructureType type() {
        // Reads the raw int at TYPE and maps it back to the enum through fromValue.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    /**
     * Returns the value of the {@code next} field.
     */
    public long next() {
        // Returns the raw pointer; 0 is the NULL that ends a structure chain.
        return nnext(addressUnsafe());
    }

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrCameraSupportedCapabilityBaseHeaderBD type(XrStructureType value) {
        // The memory is written before the field is marked set; a null value throws on getValue
        // before anything is written or recorded.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    /**
     * Sets the specified value to the {@code next} field.
     */
    public XrCameraSupportedCapabilityBaseHeaderBD next(long value) {
        // Any long is stored as-is; no check is made that it points to a real structure.
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Initializes this struct with the specified values.
     *
     * @return this struct
     */
    public XrCameraSupportedCapabilityBaseHeaderBD set(
            XrStructureType type,
            long next
    ) {
        // Goes through the instance setters rather than the static n* ones, so both fields are
        // recorded as set for validation.
        type(type);
        next(next);

        return this;
    }

    @Override
    public XrCameraSupportedCapabilityBaseHeaderBD set(XrCameraSupportedCapabilityBaseHeaderBD src) {
        // Copies SIZEOF raw bytes from src, but calls no setters, so this instance's validation
        // record does not change.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Values come from live memory through the getters, so the text shows whatever is stored
        // when it is called.
        StringBuilder sb = new StringBuilder();
        sb.append("XrCameraSupportedCapabilityBaseHeaderBD{");
        sb.append("type=");
        sb.append(type());
        sb.append(", ");
        sb.append("next=");
        sb.append(next());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse(){
        // Delegates to the tracker, which compares the setters called so far against the masks for
        // type and next.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrCameraSupportedCapabilityBaseHeaderBD} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     */
    public static XrCameraSupportedCapabilityBaseHeaderBD malloc() {
        // Memory from malloc is uninitialised, so validation is switched on so that using the
        // struct before both fields are set can be caught; the caller must free the memory.
        XrCameraSupportedCapabilityBaseHeaderBD newInstance = new XrCameraSupportedCapabilityBaseHeaderBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        newInstance.setNeedsToValidateAllMethodsCalled();
        return newInstance;
    }

    /**
     * Returns a new {@code XrCameraSupportedCapabilityBaseHeaderBD} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     */
    public static XrCameraSupportedCapabilityBaseHeaderBD calloc() {
        // Zero-filled memory, and validation is left off, so the struct may be used without
        // calling any setter.
        return new XrCameraSupportedCapabilityBaseHeaderBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrCameraSupportedCapabilityBaseHeaderBD} instance allocated with {@link BufferUtils}.
     */
    public static XrCameraSupportedCapabilityBaseHeaderBD create() {
        // The managed container is kept by the instance, so this memory needs no explicit free.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCameraSupportedCapabilityBaseHeaderBD(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrCameraSupportedCapabilityBaseHeaderBD} instance for the specified memory address.
     */
    public static XrCameraSupportedCapabilityBaseHeaderBD create(long address) {
        // Wraps the address with no ownership and no validation; the caller keeps the memory alive
        // for as long as the instance is used.
        return new XrCameraSupportedCapabilityBaseHeaderBD(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrCameraSupportedCapabilityBaseHeaderBD createSafe(long address) {
        // Returns null for a zero address instead of building a view of address 0.
        return address == 0L ? null : new XrCameraSupportedCapabilityBaseHeaderBD(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count is capacity * SIZEOF in int arithmetic and is passed through
        // __checkMalloc; for example, if SIZEOF were 16, capacity 4 would request 64 bytes. Every
        // element is then flagged for validation.
        Buffer newInstance = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        newInstance.markAllAsNeedsValidation();
        return newInstance;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Count and element size go in separately, and the memory is zero-filled, so no element is
        // flagged for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // Mark -1 means no mark is set; position 0 and limit equal to capacity expose every
        // element.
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
        // No container is kept, so the memory's lifetime is entirely the caller's concern.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrCameraSupportedCapabilityBaseHeaderBD} instance allocated on the specified {@link MemoryStack}.
     */
    public static XrCameraSupportedCapabilityBaseHeaderBD malloc(MemoryStack stack) {
        // Stack memory is aligned to ALIGNOF and left uninitialised, so validation is switched on
        // as with malloc().
        XrCameraSupportedCapabilityBaseHeaderBD newInstance = new XrCameraSupportedCapabilityBaseHeaderBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        newInstance.setNeedsToValidateAllMethodsCalled();
        return newInstance;
    }

    /**
     * Returns a new {@code XrCameraSupportedCapabilityBaseHeaderBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     */
    public static XrCameraSupportedCapabilityBaseHeaderBD calloc(MemoryStack stack) {
        return new XrCameraSupportedCapabilityBaseHeaderBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // capacity * SIZEOF is computed in int arithmetic and is not passed through __checkMalloc
        // here.
        Buffer newInstance = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        newInstance.markAllAsNeedsValidation();
        return newInstance;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zero-filled stack memory, and no element is flagged for validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * Unsafe version of {@link #type}.
     */
    public static int ntype(long struct) {
        // Raw read with no enum mapping and no validation; the instance getter builds on it.
        return MemoryUtil.memGetInt(struct + TYPE);
    }

    /**
     * Unsafe version of {@link #next}.
     */
    public static long nnext(long struct) {
        // Pointer-sized read at NEXT.
        return MemoryUtil.memGetAddress(struct + NEXT);
    }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     */
    public static void ntype(long struct, int value) {
        // Writing through these static setters never touches any instance's tracker, so a
        // validating instance still sees the field as unset.
        MemoryUtil.memPutInt(struct + TYPE, value);
    }

    /**
     * Unsafe version of {@link #next(long) next}.
     */
    public static void nnext(long struct, long value) {
        // Stores the address without recording the field as set.
        MemoryUtil.memPutAddress(struct + NEXT, value);
    }

    // -----------------------------------

    /**
     * An array of {@link XrCameraSupportedCapabilityBaseHeaderBD} structs.
     */
    public static class Buffer extends StructBuffer<XrCameraSupportedCapabilityBaseHeaderBD, Buffer> {

        /**
         * Shared by all buffers; each element is wrapped through create(long), so elements hold no
         * container reference.
         */
        private static final Function<Long, XrCameraSupportedCapabilityBaseHeaderBD> ELEMENT_FACTORY = XrCameraSupportedCapabilityBaseHeaderBD::create;

        /**
         * Creates a new {@code XrCameraSupportedCapabilityBaseHeaderBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrCameraSupportedCapabilityBaseHeaderBD#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Element count uses integer division of the remaining bytes, so trailing bytes too
            // few for a whole struct are ignored; for example, 40 bytes with a SIZEOF of 16 give 2
            // elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrCameraSupportedCapabilityBaseHeaderBD.Buffer} instance at the specified memory address.
         */
        public Buffer(long address, int cap) {
            // Position 0, no mark, and limit equal to cap, over memory this buffer does not own.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Full-state constructor, used by create below so that derived buffers keep the given
         * mark, position, limit and capacity.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrCameraSupportedCapabilityBaseHeaderBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    // -----------------------------------

    /**
     * An array of pointers to {@link XrCameraSupportedCapabilityBaseHeaderBD} structs.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraSupportedCapabilityBaseHeaderBD> {

        /**
         * Entries read back are wrapped as header views through create(long), whatever concrete
         * struct they point to.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrCameraSupportedCapabilityBaseHeaderBD::create);
        }

        /**
         * Stores only the address of the concrete struct, so that struct's memory has to stay
         * allocated while the pointer array is used; the overloads let any of the four capability
         * types be placed in the same array.
         */
        public void setByIndex(int indexInOffset, XrCameraSupportedCapabilityImageResolutionAndFrameRateBD xrCameraSupportedCapabilityImageResolutionAndFrameRate) {
            getBufferView().put(indexInOffset, xrCameraSupportedCapabilityImageResolutionAndFrameRate.address());
        }
        public void setByIndex(int indexInOffset, XrCameraSupportedCapabilityDataTransferTypeBD xrCameraSupportedCapabilityDataTransferType) {
            getBufferView().put(indexInOffset, xrCameraSupportedCapabilityDataTransferType.address());
        }
        public void setByIndex(int indexInOffset, XrCameraSupportedCapabilityImageFormatBD xrCameraSupportedCapabilityImageFormat) {
            getBufferView().put(indexInOffset, xrCameraSupportedCapabilityImageFormat.address());
        }
        public void setByIndex(int indexInOffset, XrCameraSupportedCapabilityCameraModelBD xrCameraSupportedCapabilityCameraModel) {
            getBufferView().put(indexInOffset, xrCameraSupportedCapabilityCameraModel.address());
        }


        /**
         * Zero-filled, so every entry starts as a NULL pointer until setByIndex fills it.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Entries start uninitialised and have to be set before anything reads them.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /**
     * Reinterprets the same memory through the concrete type's cast; the type field tells which of
     * these four views matches what is stored.
     */
    public XrCameraSupportedCapabilityImageResolutionAndFrameRateBD asXrCameraSupportedCapabilityImageResolutionAndFrameRateBD(){
        return XrCameraSupportedCapabilityImageResolutionAndFrameRateBD.cast(this);
    }
    public XrCameraSupportedCapabilityDataTransferTypeBD asXrCameraSupportedCapabilityDataTransferTypeBD(){
        return XrCameraSupportedCapabilityDataTransferTypeBD.cast(this);
    }
    public XrCameraSupportedCapabilityImageFormatBD asXrCameraSupportedCapabilityImageFormatBD(){
        return XrCameraSupportedCapabilityImageFormatBD.cast(this);
    }
    public XrCameraSupportedCapabilityCameraModelBD asXrCameraSupportedCapabilityCameraModelBD(){
        return XrCameraSupportedCapabilityCameraModelBD.cast(this);
    }

}
