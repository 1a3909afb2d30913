/*
 * Maps a Java object onto native memory laid out as a two-field header: a 32-bit structure type
 * code, then a pointer to the next structure in a chain. An instance holds only an address, plus
 * an optional ByteBuffer that owns the bytes. Every getter and setter reads or writes at that
 * address plus a fixed offset, through the static ntype and nnext helpers. Each instance also
 * carries a setter tracker that records which fields were written, so uninitialised allocations
 * can be checked before use. The type code decides which of four concrete camera capability
 * structs the same bytes may be viewed as. The nested Buffer and PointerBuffer types expose arrays
 * of headers and arrays of header pointers.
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
 * The type field acts as the discriminator: the as... methods near the end of the class depend on
 * it to decide which concrete struct these bytes may be reinterpreted as.
 */
public class XrCameraCapabilityBaseHeaderBD extends Struct<XrCameraCapabilityBaseHeaderBD> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Bit masks of the fields, used to track which setters have been called.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The offset of the {@code type} field.
     */
    public static final int TYPE;

    /**
     * The offset of the {@code next} field.
     */
    public static final int NEXT;

    /**
     * Each setter records its field here by name, and checkValidStateForUse delegates to it. A
     * fresh tracker is created for every wrapper, so two wrappers over the same address do not
     * share which fields were set.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraCapabilityBaseHeaderBD", FIELD_BIT_MASKS);

    static {
        // Member sizes in declaration order are 4 bytes for the type code and 8 for the next
        // pointer. If Layout pads like a C compiler, type sits at offset 0 and next at 8 after 4
        // bytes of padding, giving SIZEOF 16 and ALIGNOF 8. Every offset and allocation below
        // derives from these values, so the member list must match the native definition.
        Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8));
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        // These names must equal the strings the setters pass to setFieldCalled, because the
        // tracker looks fields up by name.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next"
        );
    }

    /**
     * Wraps an existing address without copying. The container is kept only to hold a reference to
     * the ByteBuffer that owns the memory; it is null for native or stack allocations.
     */
    protected XrCameraCapabilityBaseHeaderBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Used by the Struct base class whenever it needs another wrapper of this same type.
     */
    @Override
    protected XrCameraCapabilityBaseHeaderBD create(long address, ByteBuffer container) {
        return new XrCameraCapabilityBaseHeaderBD(address, container);
    }

    /**
     * Creates a {@code XrCameraCapabilityBaseHeaderBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     * 
     * <p>The created instance holds a strong reference to the container object.</p>
     * 
     */
    public XrCameraCapabilityBaseHeaderBD(ByteBuffer container) {
        // Takes the address at the buffer's current position. The buffer and SIZEOF go to
        // __checkContainer, and whatever it returns is kept as the owning container.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Describes the format of the struct data, effectively acting as an enumerated type. See XrStructureType.
     * 
     * @return the value of the field
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

    /**
     * is NULL or a pointer to the next structure in a structure chain.
     * 
     * @return the value
     */
    public long next() { return nnext(addressUnsafe()); }

    /**
     * Describes the format of the struct data, effectively acting as an enumerated type. See XrStructureType.
     * 
     * @param value the value
     */
    public XrCameraCapabilityBaseHeaderBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }

    /**
     * is NULL or a pointer to the next structure in a structure chain.
     * 
     * @param value the value
     */
    public XrCameraCapabilityBaseHeaderBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /**
     * Initializes this struct with the specified values.
     * 
     * @param type see {@link #type()}
     * @param next see {@link #next()}
     */
    public XrCameraCapabilityBaseHeaderBD set(
        XrStructureType type,
        long next
    ) {
        // Goes through the single-field setters rather than raw writes, so both fields are
        // recorded in setterValidation. A null type throws NullPointerException at
        // value.getValue() before anything is written.
        type(type);
        next(next);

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
    public XrCameraCapabilityBaseHeaderBD set(XrCameraCapabilityBaseHeaderBD src) {
        // Raw copy of SIZEOF bytes from src to this address. The next pointer is copied as is, so
        // afterwards both structs point into the same chain. setterValidation is not updated by
        // this copy.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XrCameraCapabilityBaseHeaderBD{");
        // type() converts the stored int through XrStructureType.fromValue, so the text shows the
        // enum rather than the raw code. next is printed as a decimal address, 0 meaning no
        // further structure.
        sb.append("type="); sb.append(String.valueOf(type())); sb.append(", ");
        sb.append("next="); sb.append(String.valueOf(next()));
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse(){
        // The validation state lives in one tracker per wrapper; this method and the two below
        // only forward to it.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        setterValidation.setNeedsToValidateAllMethodsCalled();
    };

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    };

    //tamarin method
    /**
     * Returns this struct as an XrCameraCapabilityImageResolutionAndFrameRateBD.
     * This is only possible if the type is XrStructureType.XR_TYPE_CAMERA_CAPABILITY_IMAGE_RESOLUTION_AND_FRAME_RATE_BD.
     * The return struct will have the same memory address as the current struct
     *
     * @return an XrCameraCapabilityImageResolutionAndFrameRateBD that casts this struct
     */
    public XrCameraCapabilityImageResolutionAndFrameRateBD asXrCameraCapabilityImageResolutionAndFrameRateBD(){
        // Delegates to the target type's cast, which receives this header and builds its view from
        // it. The type field must already hold the matching structure type.
        return XrCameraCapabilityImageResolutionAndFrameRateBD.cast(this);
    }

    //tamarin method
    /**
     * Returns this struct as an XrCameraCapabilityDataTransferTypeBD.
     * This is only possible if the type is XrStructureType.XR_TYPE_CAMERA_CAPABILITY_DATA_TRANSFER_TYPE_BD.
     * The return struct will have the same memory address as the current struct
     *
     * @return an XrCameraCapabilityDataTransferTypeBD that casts this struct
     */
    public XrCameraCapabilityDataTransferTypeBD asXrCameraCapabilityDataTransferTypeBD(){
        // Same pattern as the method above. Writes through the returned view land in this header's
        // memory.
        return XrCameraCapabilityDataTransferTypeBD.cast(this);
    }

    //tamarin method
    /**
     * Returns this struct as an XrCameraCapabilityImageFormatBD.
     * This is only possible if the type is XrStructureType.XR_TYPE_CAMERA_CAPABILITY_IMAGE_FORMAT_BD.
     * The return struct will have the same memory address as the current struct
     *
     * @return an XrCameraCapabilityImageFormatBD that casts this struct
     */
    public XrCameraCapabilityImageFormatBD asXrCameraCapabilityImageFormatBD(){
        // Same pattern: the result is a view over this header's address, not a copy.
        return XrCameraCapabilityImageFormatBD.cast(this);
    }

    //tamarin method
    /**
     * Returns this struct as an XrCameraCapabilityCameraModelBD.
     * This is only possible if the type is XrStructureType.XR_TYPE_CAMERA_CAPABILITY_CAMERA_MODEL_BD.
     * The return struct will have the same memory address as the current struct
     *
     * @return an XrCameraCapabilityCameraModelBD that casts this struct
     */
    public XrCameraCapabilityCameraModelBD asXrCameraCapabilityCameraModelBD(){
        // The shown cast checks type() and throws IllegalArgumentException on a mismatch.
        // Otherwise it wraps this address and container, so reading model through the view reads
        // the bytes that follow the next pointer.
        return XrCameraCapabilityCameraModelBD.cast(this);
    }

    /** Returns a new {@code XrCameraCapabilityBaseHeaderBD} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
    public static XrCameraCapabilityBaseHeaderBD malloc() {
        XrCameraCapabilityBaseHeaderBD instance = new XrCameraCapabilityBaseHeaderBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // memAlloc memory holds arbitrary bytes, so validation is switched on to demand that every
        // setter runs before use. The caller must free the address, because no container keeps it
        // alive.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrCameraCapabilityBaseHeaderBD} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
    public static XrCameraCapabilityBaseHeaderBD calloc() {
        // Zero-filled memory leaves type as 0 and next as 0, meaning an empty chain. Unlike
        // malloc, validation is not switched on here.
        return new XrCameraCapabilityBaseHeaderBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrCameraCapabilityBaseHeaderBD} instance allocated with {@link BufferUtils}. */
    public static XrCameraCapabilityBaseHeaderBD create() {
        // The returned ByteBuffer owns the memory and the wrapper keeps it referenced, so no
        // explicit free is needed. Validation stays off.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCameraCapabilityBaseHeaderBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrCameraCapabilityBaseHeaderBD} instance for the specified memory address. */
    public static XrCameraCapabilityBaseHeaderBD create(long address) {
        // Only wraps the given address. Nothing is allocated, checked or marked for validation,
        // and the caller keeps ownership of the memory.
        return new XrCameraCapabilityBaseHeaderBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraCapabilityBaseHeaderBD createSafe(long address) {
        // Lets a null native pointer, such as a next field of 0, map to a Java null instead of a
        // wrapper.
        return address == 0L ? null : new XrCameraCapabilityBaseHeaderBD(address, null);
    }

    /**
     * Returns a new {@link XrCameraCapabilityBaseHeaderBD.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     * 
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count is capacity times SIZEOF, computed in int. With SIZEOF 16, a capacity of
        // 3 asks for 48 bytes, passed through __checkMalloc first. Every element is then marked
        // for validation, because the memory is uninitialised.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraCapabilityBaseHeaderBD.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     * 
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // nmemCallocChecked receives the count and element size separately and zeroes the block,
        // so no validation marking is applied.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrCameraCapabilityBaseHeaderBD.Buffer} instance backed by a newly created {@link ByteBuffer}.
     * 
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // The container owns the memory.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark. Position is 0 and the limit equals capacity, so every element is
        // reachable.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrCameraCapabilityBaseHeaderBD.Buffer} instance at the specified memory.
     * 
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Wraps foreign memory with position 0 and the limit equal to capacity. The caller must
        // make sure that capacity structs really exist at that address.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // A 0 address yields null, so an absent native array can be handled without a wrapper.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrCameraCapabilityBaseHeaderBD} instance allocated on the specified {@link MemoryStack}.
     * 
     * @param stack the stack from which to allocate
     */
    public static XrCameraCapabilityBaseHeaderBD malloc(MemoryStack stack) {
        // The stack allocation is aligned to ALIGNOF, which keeps the 8-byte next field on its
        // natural boundary. Validation is switched on because these bytes are not cleared.
        XrCameraCapabilityBaseHeaderBD instance = new XrCameraCapabilityBaseHeaderBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrCameraCapabilityBaseHeaderBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     * 
     * @param stack the stack from which to allocate
     */
    public static XrCameraCapabilityBaseHeaderBD calloc(MemoryStack stack) {
        // ncalloc gets the alignment, a count of 1 and SIZEOF, and zeroes the bytes, so no
        // validation marking follows.
        return new XrCameraCapabilityBaseHeaderBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrCameraCapabilityBaseHeaderBD.Buffer} instance allocated on the specified {@link MemoryStack}.
     * 
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned block of capacity * SIZEOF bytes, with consecutive elements at multiples of
        // SIZEOF. For example, element 2 sits at base + 32 when SIZEOF is 16.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraCapabilityBaseHeaderBD.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     * 
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed block, so every element starts with type 0 and next 0, and no validation marking
        // is applied.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * Unsafe version of {@link #type}.
     *
     * @param struct the struct to read
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraCapabilityBaseHeaderBD.TYPE); }

    /**
     * Unsafe version of {@link #next}.
     *
     * @param struct the struct to read
     */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraCapabilityBaseHeaderBD.NEXT); }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     *
     * @param struct the struct to write
     */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraCapabilityBaseHeaderBD.TYPE, value); }

    /**
     * Unsafe version of {@link #next(long) next}.
     *
     * @param struct the struct to write
     */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraCapabilityBaseHeaderBD.NEXT, value); }

    // -----------------------------------

    /** An array of {@link XrCameraCapabilityBaseHeaderBD} structs. */
    public static class Buffer extends StructBuffer<XrCameraCapabilityBaseHeaderBD, Buffer> {

        /**
         * Turns an element address into a wrapper via create(long). Elements made this way carry
         * no container and start with validation off.
         */
        private static final Function<Long, XrCameraCapabilityBaseHeaderBD> ELEMENT_FACTORY = XrCameraCapabilityBaseHeaderBD::create;

        /**
         * Creates a new {@code XrCameraCapabilityBaseHeaderBD.Buffer} instance backed by the specified container.
         * 
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes
         * remaining in this buffer divided by {@link XrCameraCapabilityBaseHeaderBD#SIZEOF}, and its mark will be undefined.</p>
         * 
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         * 
         */
        public Buffer(ByteBuffer container) {
            // The element count is the remaining bytes divided by SIZEOF, truncated. With 40
            // remaining bytes and SIZEOF 16, capacity and limit are both 2, and the trailing 8
            // bytes cannot be reached.
            super(MemoryUtil.memAddress(container), container, -1, 0,
                    container.remaining() / XrCameraCapabilityBaseHeaderBD.SIZEOF,
                    container.remaining() / XrCameraCapabilityBaseHeaderBD.SIZEOF,
                    XrCameraCapabilityBaseHeaderBD.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // No mark, position 0, and the limit equal to cap. The memory is not owned by this
            // buffer.
            super(address, null, -1, 0, cap, cap, XrCameraCapabilityBaseHeaderBD.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Full-state constructor, used by create below when the base class derives new
            // buffers.
            super(address, container, mark, pos, lim, cap, XrCameraCapabilityBaseHeaderBD.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Lets StructBuffer produce new Buffers of this exact type when it derives views.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrCameraCapabilityBaseHeaderBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }
    // -----------------------------------

    /** An array of pointers to {@link XrCameraCapabilityBaseHeaderBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraCapabilityBaseHeaderBD> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer becomes a base-header wrapper via create(long). The type field
            // of each entry then tells which as... method applies to it.
            super(underlyingPointerBuffer, XrCameraCapabilityBaseHeaderBD::create);
        }

        /**
         * Stores the address of the given struct at the given index.
         *
         * @param index the index of the element to set. Eg 2
         */
        public void setByIndex(int index, com.caltetia.tamarin.openxrbindings.XrCameraCapabilityImageResolutionAndFrameRateBD struct) {
            // Stores only the struct's address. These overloads let different kinds of capability
            // struct share one pointer array; no check of their type field is made here.
            getBufferView().put(index, struct.address());
        }

        /**
         * Stores the address of the given struct at the given index.
         *
         * @param index the index of the element to set. Eg 2
         */
        public void setByIndex(int index, com.caltetia.tamarin.openxrbindings.XrCameraCapabilityDataTransferTypeBD struct) {
            getBufferView().put(index, struct.address());
        }

        /**
         * Stores the address of the given struct at the given index.
         *
         * @param index the index of the element to set. Eg 2
         */
        public void setByIndex(int index, com.caltetia.tamarin.openxrbindings.XrCameraCapabilityImageFormatBD struct) {
            getBufferView().put(index, struct.address());
        }

        /**
         * Stores the address of the given struct at the given index.
         *
         * @param index the index of the element to set. Eg 2
         */
        public void setByIndex(int index, com.caltetia.tamarin.openxrbindings.XrCameraCapabilityCameraModelBD struct) {
            getBufferView().put(index, struct.address());
        }

        /** Returns a new {@link PointerBuffer} instance with the given capacity. */
        public static PointerBuffer calloc(int capacity) {
            // Capacity counts pointers, not bytes.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Entries come from the stack's zeroing pointer allocation, so unset slots read as 0.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Entries are left unset, so every index must be written with setByIndex before the
            // array is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }
}
