/*
 * Maps a three-field native record (an int type tag, an 8-byte next pointer and an int
 * image-format code) onto memory outside the Java heap. Offsets are fixed once in the static
 * initializer and added to a base address on every access. A wrapper owns no field values: getters
 * decode ints into enums, setters encode enums back to ints and note the field name in a
 * per-wrapper validation record. Factories allocate from the native heap, a MemoryStack frame or a
 * ByteBuffer, or adopt an existing address, and freeing matches the source. The nested Buffer and
 * PointerBuffer types view arrays of these structs or of pointers to them, while cast and asParent
 * convert to and from the base header over the same bytes.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrCameraImageFormatBD;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Self-typed Struct subclass, so the create and set(src) overrides below hand back this class
 * directly.
 */
public class XrCameraCapabilityImageFormatBD extends Struct<XrCameraCapabilityImageFormatBD> {

    /**
     * Byte size of one struct, fixed by the static block and used for every allocation, copy and
     * stride in this class.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;

    /**
     * Byte distances from the base address to each field, applied by the getters, setters and
     * n-accessors alike.
     */
    public static final int
        TYPE,
        NEXT,
        FORMAT;

    /**
     * Shared by all instances; the strings here are the same ones the setters pass to
     * setFieldCalled.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "format");

    static {
        // Sizes are given in field order: the 4-byte type tag, the 8-byte next pointer and the
        // 4-byte format code. The static block below reads offsets by index into this list.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4));

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Indexes 0, 1 and 2 track the member order above; changing that order shifts all three
        // offsets.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FORMAT = layout.offsetof(2);
    }

    /**
     * Built anew for each wrapper, so views created later over the same address begin with an
     * empty record of set fields.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraCapabilityImageFormatBD", FIELD_BIT_MASKS);

    /**
     * Adopts an address as is; with a null container nothing on the Java side keeps the memory
     * reachable.
     */
    protected XrCameraCapabilityImageFormatBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Creates a {@code XrCameraCapabilityImageFormatBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrCameraCapabilityImageFormatBD(ByteBuffer container) {
        // SIZEOF is handed over so the container is checked for room for one struct before being
        // stored.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

	@Override
    protected XrCameraCapabilityImageFormatBD create(long address, ByteBuffer container) {
        // Lets the base class build a wrapper of this exact type from an address and optional
        // container.
        return new XrCameraCapabilityImageFormatBD(address, container);
    }

    /**
     * Reinterprets a base header as this struct. The header's type tag is read from memory and
     * must be XR_TYPE_CAMERA_CAPABILITY_IMAGE_FORMAT_BD; otherwise an IllegalArgumentException
     * reports the tag actually found.
     */
    public static XrCameraCapabilityImageFormatBD cast(XrCameraCapabilityBaseHeaderBD from) {
        if(from.type() != XrStructureType.XR_TYPE_CAMERA_CAPABILITY_IMAGE_FORMAT_BD){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CAMERA_CAPABILITY_IMAGE_FORMAT_BD actual: "
                + from.type());
        }
		// The new wrapper shares the header's address and container, so no bytes move and both
		// views see each other's writes.
		return new XrCameraCapabilityImageFormatBD(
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

    /** Returns the value of the {@code format} field. */
    public XrCameraImageFormatBD format() { return XrCameraImageFormatBD.fromValue(nformat(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrCameraCapabilityImageFormatBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type");return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrCameraCapabilityImageFormatBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next");return this; }
    /** Sets the specified value to the {@code format} field. */
    public XrCameraCapabilityImageFormatBD format(XrCameraImageFormatBD value) { nformat(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("format");return this; }

    /** Sets the {@code type} field to {@code XR_TYPE_CAMERA_CAPABILITY_IMAGE_FORMAT_BD}. */
    public XrCameraCapabilityImageFormatBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_CAPABILITY_IMAGE_FORMAT_BD); }

    /** Initializes this struct with the specified values. */
    public XrCameraCapabilityImageFormatBD set(
        XrStructureType type,
        long next,
        XrCameraImageFormatBD format
    ) {
        // Routing through the public setters records all three fields as set, which a raw copy via
        // set(src) would not.
        type(type);
        next(next);
        format(format);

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
    public XrCameraCapabilityImageFormatBD set(XrCameraCapabilityImageFormatBD src) {
        // Copies SIZEOF bytes, padding included, straight from src. The setters are skipped, so
        // this wrapper's setterValidation gains no entries and src's record stays with src.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Each field is decoded live from native memory, so the string reflects whatever bytes are
        // there at the moment of the call.
        StringBuilder sb = new StringBuilder("XrCameraCapabilityImageFormatBD{");
        sb.append("type=").append(String.valueOf(type())).append(", ");
        sb.append("next=").append(String.valueOf(next())).append(", ");
        sb.append("format=").append(String.valueOf(format()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Consults only this wrapper's record; writes made through another view of the same memory
        // do not count.
        setterValidation.checkValidStateForUse();
    }

    /**
     * Callers can toggle the all-fields check after creation; the malloc factories enable it
     * themselves.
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
        // Views the same bytes as the base header, sharing the container rather than copying
        // anything.
        return new XrCameraCapabilityBaseHeaderBD(address(), container());
    }

    // -----------------------------------

    /** Returns a new {@code XrCameraCapabilityImageFormatBD} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
    public static XrCameraCapabilityImageFormatBD malloc() {
        // Native memory starts uninitialized, so the all-fields check is enabled right away.
        XrCameraCapabilityImageFormatBD instance = new XrCameraCapabilityImageFormatBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrCameraCapabilityImageFormatBD} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
    public static XrCameraCapabilityImageFormatBD calloc() {
        // A zeroed block of one struct; every field reads as zero, so validation stays in its
        // default state.
        return new XrCameraCapabilityImageFormatBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrCameraCapabilityImageFormatBD} instance allocated with {@link BufferUtils}. */
    public static XrCameraCapabilityImageFormatBD create() {
        // The container goes to the constructor with its address, so the wrapper holds the backing
        // buffer for as long as the wrapper is reachable.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCameraCapabilityImageFormatBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrCameraCapabilityImageFormatBD} instance for the specified memory address. */
    public static XrCameraCapabilityImageFormatBD create(long address) {
        // No container is attached; the memory at address must stay valid for as long as the
        // wrapper is used.
        return new XrCameraCapabilityImageFormatBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraCapabilityImageFormatBD createSafe(long address) {
        return address == 0L ? null : new XrCameraCapabilityImageFormatBD(address, null);
    }

    /**
     * Returns a new {@link XrCameraCapabilityImageFormatBD.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrCameraCapabilityImageFormatBD.Buffer malloc(int capacity) {
        // The byte count capacity * SIZEOF is vetted by __checkMalloc before allocation. The
        // buffer is then marked with markAllAsNeedsValidation because its contents are
        // uninitialized.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraCapabilityImageFormatBD.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrCameraCapabilityImageFormatBD.Buffer calloc(int capacity) {
        // Count and element size go in separately and the block comes back zeroed, so no
        // validation marking is applied.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrCameraCapabilityImageFormatBD.Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static XrCameraCapabilityImageFormatBD.Buffer create(int capacity) {
        // The container holds capacity structs. Mark -1 means no mark, position starts at 0 and
        // limit equals capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrCameraCapabilityImageFormatBD.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrCameraCapabilityImageFormatBD.Buffer create(long address, int capacity) {
        // No container is kept, so the address must point at capacity * SIZEOF bytes that stay
        // valid for the buffer's use.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraCapabilityImageFormatBD.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrCameraCapabilityImageFormatBD} instance allocated with {@link MemoryStack#nmalloc(int, int) malloc}.
     *
     * <p>The returned instance, and any instance created using {@link XrCameraCapabilityImageFormatBD#create(long) create} that shares the same memory address (iff this instance is a child of the same stack frame), is invalid after the current stack frame is popped.</p>
     */
    public static XrCameraCapabilityImageFormatBD malloc(MemoryStack stack) {
        // Aligned to ALIGNOF within the current stack frame; the frame bytes are not cleared,
        // hence the all-fields check.
        XrCameraCapabilityImageFormatBD instance = new XrCameraCapabilityImageFormatBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrCameraCapabilityImageFormatBD} instance allocated with {@link MemoryStack#ncalloc(int, int, int) calloc}.
     *
     * <p>The returned instance, and any instance created using {@link XrCameraCapabilityImageFormatBD#create(long) create} that shares the same memory address (iff this instance is a child of the same stack frame), is invalid after the current stack frame is popped.</p>
     */
    public static XrCameraCapabilityImageFormatBD calloc(MemoryStack stack) {
        // One struct of SIZEOF bytes, zeroed by the stack, so no validation flag is set.
        return new XrCameraCapabilityImageFormatBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrCameraCapabilityImageFormatBD.Buffer} instance allocated with {@link MemoryStack#nmalloc(int, int) malloc}.
     *
     * <p>The returned instance, and any instance created using {@link XrCameraCapabilityImageFormatBD#create(long) create} that shares the same memory address (iff this instance is a child of the same stack frame), is invalid after the current stack frame is popped.</p>
     *
     * @param capacity the buffer capacity
     */
    public static XrCameraCapabilityImageFormatBD.Buffer malloc(int capacity, MemoryStack stack) {
        // Element i begins at the returned address plus i * SIZEOF; with capacity 3 the last
        // element starts 2 * SIZEOF bytes in.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraCapabilityImageFormatBD.Buffer} instance allocated with {@link MemoryStack#ncalloc(int, int, int) calloc}.
     *
     * <p>The returned instance, and any instance created using {@link XrCameraCapabilityImageFormatBD#create(long) create} that shares the same memory address (iff this instance is a child of the same stack frame), is invalid after the current stack frame is popped.</p>
     *
     * @param capacity the buffer capacity
     */
    public static XrCameraCapabilityImageFormatBD.Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraCapabilityImageFormatBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraCapabilityImageFormatBD.NEXT); }
    /** Unsafe version of {@link #format}. */
    public static int nformat(long struct) { return MemoryUtil.memGetInt(struct + XrCameraCapabilityImageFormatBD.FORMAT); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraCapabilityImageFormatBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraCapabilityImageFormatBD.NEXT, value); }
    /** Unsafe version of {@link #format(XrCameraImageFormatBD) format}. */
    public static void nformat(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraCapabilityImageFormatBD.FORMAT, value); }

    // -----------------------------------

    /** An array of pointers to {@link XrCameraCapabilityImageFormatBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraCapabilityImageFormatBD> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Pointers read from the array become container-less wrappers through create(long);
            // their memory belongs to whoever filled the array.
            super(underlyingPointerBuffer, XrCameraCapabilityImageFormatBD::create);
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
            // Pointer arrays from a MemoryStack are only valid until the enclosing frame is
            // popped.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /** Like {@link #calloc(int, MemoryStack)}, but the memory is not zeroed. */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    // -----------------------------------

    /** An array of {@link XrCameraCapabilityImageFormatBD} structs. */
    public static class Buffer extends StructBuffer<XrCameraCapabilityImageFormatBD, Buffer> {

        /**
         * One factory shared by all buffers. Elements it produces carry no container, so they do
         * not keep the buffer's backing memory alive.
         */
        private static final Function<Long, XrCameraCapabilityImageFormatBD> ELEMENT_FACTORY = address -> XrCameraCapabilityImageFormatBD.create(address);

        /**
         * Creates a new {@code XrCameraCapabilityImageFormatBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the buffer's content will be visible to the struct buffer instance and vice versa. The buffer's capacity and its limit will be set to {@code container.remaining()} / {@link XrCameraCapabilityImageFormatBD#SIZEOF}, and its position will be zero.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Any trailing bytes short of a whole struct are dropped by integer division. If 30
            // bytes remained and SIZEOF were 24, the buffer would hold 1 element.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // The address is adopted with no container; the caller keeps cap * SIZEOF bytes alive.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // The full constructor lets create(int) and the create override set the mark, position
            // and limit directly.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Gives the generic base class this object typed as Buffer so chained calls return the
            // concrete type.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Used whenever the base class needs a new Buffer over given memory with explicit
            // mark, position, limit and capacity.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrCameraCapabilityImageFormatBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
