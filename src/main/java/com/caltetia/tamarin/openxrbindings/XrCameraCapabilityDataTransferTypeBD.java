/*
 * Maps a three-field native record (an int type tag, an 8-byte next pointer and an int
 * transfer-type code) onto off-heap memory. Each field is read and written at a byte offset that
 * the static initializer computes once. No wrapper holds field data itself: every getter and
 * setter adds a field offset to its base address and calls MemoryUtil, and the static n-prefixed
 * accessors do the same on a bare address. Memory can come from a ByteBuffer, the native
 * allocator, a MemoryStack frame or an existing address, and the caller frees or pops it to match.
 * Each wrapper records which setters it has seen, and only the malloc variants switch on the
 * all-fields check. Buffer and PointerBuffer give array and pointer-array views over the same
 * layout, and cast and asParent reinterpret the same memory as the base header type and back.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrCameraDataTransferTypeBD;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Extends Struct typed on itself, so the overridden create and set(src) return this concrete type
 * rather than a general struct.
 */
public class XrCameraCapabilityDataTransferTypeBD extends Struct<XrCameraCapabilityDataTransferTypeBD> {

    /**
     * Total byte size of one struct, set in the static block; every allocation, raw copy and
     * buffer stride below is sized by it.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;

    /**
     * Byte offsets of each field from the struct's base address; the getters, setters and
     * n-accessors add these to the address they are given.
     */
    public static final int
        TYPE,
        NEXT,
        TRANSFERTYPE;

    /**
     * One entry per field name, shared by every instance; the setters pass these exact strings to
     * setFieldCalled, so the two lists are kept in step.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "transferType");

    static {
        // Members are listed by byte size in field order: 4 for the type tag, 8 for the next
        // pointer whatever the platform, and 4 for the transfer type. offsetof takes an index into
        // this list.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Indexes 0, 1 and 2 follow the member order above, so reordering the __member calls would
        // silently move every field.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        TRANSFERTYPE = layout.offsetof(2);
    }

    /**
     * A fresh record is built for every wrapper, so a new view over the same memory starts with no
     * fields marked as set. This holds for cast, asParent, create(long) and buffer elements alike.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraCapabilityDataTransferTypeBD", FIELD_BIT_MASKS);

    /**
     * Creates a {@code XrCameraCapabilityDataTransferTypeBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrCameraCapabilityDataTransferTypeBD(ByteBuffer container) {
        // SIZEOF is passed so the container is checked for room for one struct before it is stored
        // alongside the address.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    protected XrCameraCapabilityDataTransferTypeBD create(long address, ByteBuffer container) {
        // Supplies the concrete type whenever the base class needs a new wrapper over an address
        // and optional container.
        return new XrCameraCapabilityDataTransferTypeBD(address, container);
    }

    /**
     * Wraps an address without any checks. A null container means no Java object keeps the memory
     * alive, so its lifetime is the caller's concern.
     */
    protected XrCameraCapabilityDataTransferTypeBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /** Reinterprets a base header as this struct, after checking that its {@code type} matches. */
    public static XrCameraCapabilityDataTransferTypeBD cast(XrCameraCapabilityBaseHeaderBD from) {
        // The tag is read from the header's own memory. A header tagged
        // XR_TYPE_CAMERA_CAPABILITY_IMAGE_FORMAT_BD, for example, is rejected with a message
        // naming both values.
        if(from.type() != XrStructureType.XR_TYPE_CAMERA_CAPABILITY_DATA_TRANSFER_TYPE_BD){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CAMERA_CAPABILITY_DATA_TRANSFER_TYPE_BD actual: "
                + from.type());
        }
        // Nothing is copied: the result views the header's address and keeps its container, so
        // writes through either wrapper show in the other.
        return new XrCameraCapabilityDataTransferTypeBD(
            from.address(),
            from.container()
        );
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** Returns the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

    /** Returns the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }

    /** Returns the value of the {@code transferType} field. */
    public XrCameraDataTransferTypeBD transferType() { return XrCameraDataTransferTypeBD.fromValue(ntransferType(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrCameraCapabilityDataTransferTypeBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type");return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrCameraCapabilityDataTransferTypeBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next");return this; }
    /** Sets the specified value to the {@code transferType} field. */
    public XrCameraCapabilityDataTransferTypeBD transferType(XrCameraDataTransferTypeBD value) { ntransferType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("transferType");return this; }

    /** Sets the {@code type} field to {@code XR_TYPE_CAMERA_CAPABILITY_DATA_TRANSFER_TYPE_BD}. */
    public XrCameraCapabilityDataTransferTypeBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_CAPABILITY_DATA_TRANSFER_TYPE_BD); }

    /** Initializes this struct with the specified values. */
    public XrCameraCapabilityDataTransferTypeBD set(
        XrStructureType type,
        long next,
        XrCameraDataTransferTypeBD transferType
    ) {
        // Each step goes through the public setter, so all three fields are recorded in
        // setterValidation, which a raw copy would not do.
        type(type);
        next(next);
        transferType(transferType);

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
    public XrCameraCapabilityDataTransferTypeBD set(XrCameraCapabilityDataTransferTypeBD src) {
        // Copies SIZEOF raw bytes, padding included, and bypasses the setters. Nothing is recorded
        // in this wrapper's setterValidation, and src's record is not carried over.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Every value is read live from native memory through the getters, so the text shows the
        // current bytes, not anything cached on the object.
        StringBuilder sb = new StringBuilder("XrCameraCapabilityDataTransferTypeBD{");
        sb.append("type=").append(String.valueOf(type())).append(", ");
        sb.append("next=").append(String.valueOf(next())).append(", ");
        sb.append("transferType=").append(String.valueOf(transferType()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Only setters called through this very wrapper count here; writes made through another
        // view of the same address are not seen.
        setterValidation.checkValidStateForUse();
    }

    /**
     * These two toggles let a caller turn the all-fields check on or off after creation. The
     * malloc factories turn it on by themselves.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    public XrCameraCapabilityBaseHeaderBD asParent(){
        // Same memory, viewed as the base header type; like cast, the container reference is
        // shared rather than copied.
        return new XrCameraCapabilityBaseHeaderBD(address(), container());
    }

    // -----------------------------------

    /** Returns a new {@code XrCameraCapabilityDataTransferTypeBD} instance allocated with {@link BufferUtils}. */
    public static XrCameraCapabilityDataTransferTypeBD create() {
        // The container is handed to the constructor together with its address, so the wrapper
        // keeps the backing buffer reachable.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCameraCapabilityDataTransferTypeBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrCameraCapabilityDataTransferTypeBD} instance for the specified memory address. */
    public static XrCameraCapabilityDataTransferTypeBD create(long address) {
        // No container is attached, so the memory at address must outlive every use of the
        // returned wrapper.
        return new XrCameraCapabilityDataTransferTypeBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraCapabilityDataTransferTypeBD createSafe(long address) {
        return address == 0L ? null : new XrCameraCapabilityDataTransferTypeBD(address, null);
    }

    /**
     * Returns a new {@link XrCameraCapabilityDataTransferTypeBD.Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // Backs capacity structs with capacity * SIZEOF bytes. Mark -1 means none, position is 0
        // and limit equals capacity, so every element is visible at once.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrCameraCapabilityDataTransferTypeBD.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrCameraCapabilityDataTransferTypeBD} instance allocated with uninitialized memory. The instance must be explicitly freed. */
    public static XrCameraCapabilityDataTransferTypeBD malloc() {
        // Uninitialized memory holds arbitrary bytes, so the all-fields check is switched on here
        // and not in calloc.
        XrCameraCapabilityDataTransferTypeBD instance = new XrCameraCapabilityDataTransferTypeBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrCameraCapabilityDataTransferTypeBD} instance allocated with zeroed memory. The instance must be explicitly freed. */
    public static XrCameraCapabilityDataTransferTypeBD calloc() {
        // Zeroed memory gives every field a defined value, so the validation record is left in its
        // default state.
        return new XrCameraCapabilityDataTransferTypeBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@link XrCameraCapabilityDataTransferTypeBD.Buffer} allocated with uninitialized memory. The buffer must be explicitly freed. */
    public static Buffer malloc(int capacity) {
        // __checkMalloc vets the byte count before allocation. The buffer is then flagged with
        // markAllAsNeedsValidation, mirroring malloc() for a single struct, since its bytes are
        // uninitialized.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new {@link XrCameraCapabilityDataTransferTypeBD.Buffer} allocated with zeroed memory. The buffer must be explicitly freed. */
    public static Buffer calloc(int capacity) {
        // Count and element size are passed separately, giving a zeroed block of capacity * SIZEOF
        // bytes with no validation marking.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrCameraCapabilityDataTransferTypeBD} instance allocated with {@link MemoryStack#nmalloc(int, int) malloc}.
     *
     * <p>The returned instance, and any instance created using {@link XrCameraCapabilityDataTransferTypeBD#create(long) create} that shares the same memory address (iff this instance is a child of the same stack frame), is invalid after the current stack frame is popped.</p>
     */
    public static XrCameraCapabilityDataTransferTypeBD malloc(MemoryStack stack) {
        // ALIGNOF is passed so the stack returns an address that meets the layout's alignment. The
        // all-fields check follows because the frame memory is not cleared.
        XrCameraCapabilityDataTransferTypeBD instance = new XrCameraCapabilityDataTransferTypeBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrCameraCapabilityDataTransferTypeBD} instance allocated with {@link MemoryStack#ncalloc(int, int, int) calloc}.
     *
     * <p>The returned instance, and any instance created using {@link XrCameraCapabilityDataTransferTypeBD#create(long) create} that shares the same memory address (iff this instance is a child of the same stack frame), is invalid after the current stack frame is popped.</p>
     */
    public static XrCameraCapabilityDataTransferTypeBD calloc(MemoryStack stack) {
        // One element of SIZEOF bytes, zeroed by the stack, so no validation marking is needed.
        return new XrCameraCapabilityDataTransferTypeBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrCameraCapabilityDataTransferTypeBD.Buffer} instance allocated with {@link MemoryStack#nmalloc(int, int) malloc}.
     *
     * <p>The returned instance, and any instance created using {@link XrCameraCapabilityDataTransferTypeBD#create(long) create} that shares the same memory address (iff this instance is a child of the same stack frame), is invalid after the current stack frame is popped.</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Elements are SIZEOF bytes apart, so element i starts at the returned address plus i *
        // SIZEOF; element 2 begins 2 * SIZEOF bytes in.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraCapabilityDataTransferTypeBD.Buffer} instance allocated with {@link MemoryStack#ncalloc(int, int, int) calloc}.
     *
     * <p>The returned instance, and any instance created using {@link XrCameraCapabilityDataTransferTypeBD#create(long) create} that shares the same memory address (iff this instance is a child of the same stack frame), is invalid after the current stack frame is popped.</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraCapabilityDataTransferTypeBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraCapabilityDataTransferTypeBD.NEXT); }
    /** Unsafe version of {@link #transferType}. */
    public static int ntransferType(long struct) { return MemoryUtil.memGetInt(struct + XrCameraCapabilityDataTransferTypeBD.TRANSFERTYPE); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraCapabilityDataTransferTypeBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraCapabilityDataTransferTypeBD.NEXT, value); }
    /** Unsafe version of {@link #transferType(XrCameraDataTransferTypeBD) transferType}. */
    public static void ntransferType(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraCapabilityDataTransferTypeBD.TRANSFERTYPE, value); }

    // -----------------------------------

    /** An array of pointers to {@link XrCameraCapabilityDataTransferTypeBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraCapabilityDataTransferTypeBD> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer read from the array is wrapped with create(long), giving a
            // container-less view whose memory is owned by whoever filled the array.
            super(underlyingPointerBuffer, XrCameraCapabilityDataTransferTypeBD::create);
        }

        /**
         * Allocates a new zeroed pointer buffer of the specified capacity.
         *
         * @param capacity the capacity
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Allocates a new zeroed pointer buffer of the specified capacity using the {@link MemoryStack}.
         *
         * @param capacity the capacity
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Pointer arrays taken from a MemoryStack become invalid once the enclosing frame is
            // popped.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /** Like {@link #calloc(int, MemoryStack)}, but the memory is not zeroed. */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    // -----------------------------------

    /** An array of {@link XrCameraCapabilityDataTransferTypeBD} structs. */
    public static class Buffer extends StructBuffer<XrCameraCapabilityDataTransferTypeBD, Buffer> {

        /**
         * Shared by all buffers of this type. Each element address becomes a container-less
         * wrapper, so an element object does not by itself keep the buffer's container alive.
         */
        private static final Function<Long, XrCameraCapabilityDataTransferTypeBD> ELEMENT_FACTORY = address -> XrCameraCapabilityDataTransferTypeBD.create(address);

        /**
         * Creates a new {@code XrCameraCapabilityDataTransferTypeBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the buffer's content will be visible to the struct buffer instance and vice versa. The buffer's capacity and its limit will be set to {@code container.remaining()} / {@link XrCameraCapabilityDataTransferTypeBD#SIZEOF}, and its position will be zero.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Integer division drops any trailing partial struct. If 50 bytes remained and SIZEOF
            // were 24, capacity and limit would both be 2.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // No container is kept, so the caller must keep cap * SIZEOF bytes at address alive
            // for the buffer's whole use.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // The full constructor lets create(int) and the create override set the mark, position
            // and limit directly.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Returns this typed as Buffer so that chained base-class calls keep the concrete
            // buffer type.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrCameraCapabilityDataTransferTypeBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
