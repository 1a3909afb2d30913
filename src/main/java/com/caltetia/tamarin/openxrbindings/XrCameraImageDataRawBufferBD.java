/*
 * Maps a Java object onto native memory that holds the OpenXR raw camera-image descriptor, reading
 * and writing each member at a fixed byte offset computed once from the struct layout. The static
 * n-prefixed accessors take a raw address and do the actual memory reads and writes, and the
 * instance getters and setters pass their own address to them. Every instance setter also records
 * its field name in a per-instance validation object, so checkValidStateForUse can later reject a
 * struct whose required fields were never written. The factory methods decide where the memory
 * comes from: the native heap, a MemoryStack frame, a ByteBuffer, or an existing address. The
 * nested Buffer and PointerBuffer types expose contiguous arrays of these structs, or arrays of
 * pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.ByteBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <p>The {@code XrCameraImageDataRawBufferBD} structure is defined as follows:</p>
 *
 * <pre><code>
 * struct XrCameraImageDataRawBufferBD {
 *     {@link XrStructureType XrStructureType} {@link #type};
 *     void * {@link #next};
 *     uint32_t {@link #width};
 *     uint32_t {@link #height};
 *     uint32_t {@link #stride};
 *     uint32_t {@link #bytesPerPixel};
 *     uint32_t {@link #pixelStride};
 *     uint32_t {@link #bufferSize};
 *     uint8_t * {@link #buffer};
 * }</code></pre>
 */
public class XrCameraImageDataRawBufferBD extends Struct<XrCameraImageDataRawBufferBD> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Maps each member name to the bit used to track whether its setter has run; it is shared by
     * all instances, while each instance keeps its own record of which fields have been set.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        WIDTH,
        HEIGHT,
        STRIDE,
        BYTESPERPIXEL,
        PIXELSTRIDE,
        BUFFERSIZE,
        BUFFER;

    static {
        // Member sizes in declaration order: 4-byte ints for the type tag and the six uint32_t
        // members, and 8 bytes for the two pointer members. The order here must match both the
        // offset indices below and the native struct, or every read lands on the wrong bytes.
        Layout layout = Layout.__struct(
            Layout.__member(Integer.BYTES),
            Layout.__member(8),
            Layout.__member(Integer.BYTES),
            Layout.__member(Integer.BYTES),
            Layout.__member(Integer.BYTES),
            Layout.__member(Integer.BYTES),
            Layout.__member(Integer.BYTES),
            Layout.__member(Integer.BYTES),
            Layout.__member(8)
        );

        // SIZEOF drives every allocation, copy and buffer stride in this class, and ALIGNOF is
        // passed to stack allocations so the memory meets the native alignment.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are looked up by member index, so index 0 is the type tag and index 8 the data
        // pointer; callers add these values directly to a struct's base address, as the n-prefixed
        // accessors do.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        WIDTH = layout.offsetof(2);
        HEIGHT = layout.offsetof(3);
        STRIDE = layout.offsetof(4);
        BYTESPERPIXEL = layout.offsetof(5);
        PIXELSTRIDE = layout.offsetof(6);
        BUFFERSIZE = layout.offsetof(7);
        BUFFER = layout.offsetof(8);


        // The names passed here are the same strings each setter reports through setFieldCalled,
        // so renaming a member means changing both places or the validation record will not line
        // up.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "width",
                "height",
                "stride",
                "bytesPerPixel",
                "pixelStride",
                "bufferSize",
                "buffer"
        );
    }

    /**
     * Validation class for setters, used by the generated methods.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraImageDataRawBufferBD",FIELD_BIT_MASKS);

    /**
     * Creates a {@code XrCameraImageDataRawBufferBD} instance at the specified memory address, optionally backed by the specified {@link ByteBuffer} container.
     */
    protected XrCameraImageDataRawBufferBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the shared base type make further instances of this concrete class at a given address
     * without knowing its constructor.
     */
    @Override
    protected XrCameraImageDataRawBufferBD create(long address, ByteBuffer container) {
        return new XrCameraImageDataRawBufferBD(address, container);
    }

    /**
     * Casts to this structure from the passed in base structure.
     *
     * @param from the base structure
     *
     * @return the created instance
     */
    public static XrCameraImageDataRawBufferBD cast(XrCameraImageDataBaseHeaderBD from) {
        // Only the type tag is checked, and the header's memory is then read as this larger
        // struct, so the caller must ensure the header really spans SIZEOF bytes.
        if (from.type() != XrStructureType.XR_TYPE_CAMERA_IMAGE_DATA_RAW_BUFFER_BD){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CAMERA_IMAGE_DATA_RAW_BUFFER_BD actual: "+from.type());
        }
        // The result is a second view over the same address and container, not a copy, so writes
        // through either object are visible through the other; it starts with its own validation
        // record, so fields already written through the header do not count as set here.
        return new XrCameraImageDataRawBufferBD(from.address(), from.container());
    }


    /**
     * Creates a {@code XrCameraImageDataRawBufferBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrCameraImageDataRawBufferBD(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** The {@link XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** width of the camera image, in pixels */
    public int width() { return nwidth(addressUnsafe()); }
    /** height of the camera image, in pixels */
    public int height() { return nheight(addressUnsafe()); }
    /** stride of the image data */
    public int stride() { return nstride(addressUnsafe()); }
    /** number of bytes per pixel */
    public int bytesPerPixel() { return nbytesPerPixel(addressUnsafe()); }
    /** distance between adjacent pixels */
    public int pixelStride() { return npixelStride(addressUnsafe()); }
    /** size of the {@link #buffer} array */
    public int bufferSize() { return nbufferSize(addressUnsafe()); }
    /** pointer to a buffer of {@code bufferSize} bytes of image data */
    public ByteBufferView buffer() { return nbuffer(addressUnsafe()); }
    
    /** Sets the specified value to the {@link #type} field. */
    public XrCameraImageDataRawBufferBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@link #next} field. */
    public XrCameraImageDataRawBufferBD next(long value)
    { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@link #width} field. */
    public XrCameraImageDataRawBufferBD width(int value) { nwidth(addressUnsafe(), value); setterValidation.setFieldCalled("width"); return this; }
    /** Sets the specified value to the {@link #height} field. */
    public XrCameraImageDataRawBufferBD height(int value) { nheight(addressUnsafe(), value); setterValidation.setFieldCalled("height"); return this; }
    /** Sets the specified value to the {@link #stride} field. */
    public XrCameraImageDataRawBufferBD stride(int value) { nstride(addressUnsafe(), value); setterValidation.setFieldCalled("stride"); return this; }
    /** Sets the specified value to the {@link #bytesPerPixel} field. */
    public XrCameraImageDataRawBufferBD bytesPerPixel(int value) { nbytesPerPixel(addressUnsafe(), value); setterValidation.setFieldCalled("bytesPerPixel"); return this; }
    /** Sets the specified value to the {@link #pixelStride} field. */
    public XrCameraImageDataRawBufferBD pixelStride(int value) { npixelStride(addressUnsafe(), value); setterValidation.setFieldCalled("pixelStride"); return this; }
    /** Sets the specified value to the {@link #bufferSize} field. */
    public XrCameraImageDataRawBufferBD bufferSize(int value) { nbufferSize(addressUnsafe(), value); setterValidation.setFieldCalled("bufferSize"); return this; }

    /**
     * Sets the address of the specified {@link ByteBufferView} to the {@link #buffer} field.
     *
     * <p>The <b>{@code bufferSize}()</b> field will also be initialized with the size of the {@code ByteBuffer}.</p>
     */
    public XrCameraImageDataRawBufferBD buffer(ByteBufferView value) { nbuffer(addressUnsafe(), value); setterValidation.setFieldCalled("buffer"); setterValidation.setFieldCalled("bufferSize"); return this; }

    /** Sets the {@link XrStructureType#XR_TYPE_CAMERA_IMAGE_DATA_RAW_BUFFER_BD} value to the {@link #type} field. */
    public XrCameraImageDataRawBufferBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_IMAGE_DATA_RAW_BUFFER_BD); }

    /** Initializes this struct with the specified values. */
    public XrCameraImageDataRawBufferBD set(
        XrStructureType type,
        long next,
        int width,
        int height,
        int stride,
        int bytesPerPixel,
        int pixelStride,
        int bufferSize,
        ByteBufferView buffer
    ) {
        // Each field goes through its own setter so every name is recorded for validation, exactly
        // as if the caller had chained the setters.
        type(type);
        next(next);
        width(width);
        height(height);
        stride(stride);
        bytesPerPixel(bytesPerPixel);
        pixelStride(pixelStride);
        bufferSize(bufferSize);
        // buffer is written last, and its setter also overwrites bufferSize with the view's
        // capacity, or 0 for a null view, so the bufferSize argument above does not survive:
        // passing a 4096-byte view with bufferSize 100 leaves the struct holding bufferSize 4096.
        buffer(buffer);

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
    public XrCameraImageDataRawBufferBD set(XrCameraImageDataRawBufferBD src) {
        // Copies the whole struct as raw bytes, so the next and buffer pointers are copied as
        // addresses and both structs then refer to the same chain and the same image bytes; this
        // struct's validation record is left untouched, so the copied fields are not marked as
        // set.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Every field is read live from native memory, and buffer() sizes its view from the
        // bufferSize currently stored, so the printed buffer reflects whatever size is in memory
        // at that moment.
        final StringBuilder sb = new StringBuilder("XrCameraImageDataRawBufferBD{");

        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");

        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");

        sb.append("width=");
        sb.append(String.valueOf(width()));
        sb.append(", ");

        sb.append("height=");
        sb.append(String.valueOf(height()));
        sb.append(", ");

        sb.append("stride=");
        sb.append(String.valueOf(stride()));
        sb.append(", ");

        sb.append("bytesPerPixel=");
        sb.append(String.valueOf(bytesPerPixel()));
        sb.append(", ");

        sb.append("pixelStride=");
        sb.append(String.valueOf(pixelStride()));
        sb.append(", ");

        sb.append("bufferSize=");
        sb.append(String.valueOf(bufferSize()));
        sb.append(", ");

        sb.append("buffer=");
        sb.append(String.valueOf(buffer()));

        return sb
            .append('}')
            .toString();
    }

    /**
     * Throws an exception if this struct is not in a valid state for passing to OpenXR for use.
     */
    @Override
    public void checkValidStateForUse(){
        // Delegates to the validation object, which holds the record of which setters have been
        // called on this particular instance.
        setterValidation.checkValidStateForUse();
    }
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Switching this on tells the validation object to require every field's setter; the heap
        // and stack malloc factories call it because their memory starts uninitialised, while the
        // calloc variants do not call it.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Reverses setNeedsToValidateAllMethodsCalled for this instance only; other instances,
        // including views over the same memory, keep their own state.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }
    /** Returns this struct as a {@link XrCameraImageDataBaseHeaderBD}. */
    public XrCameraImageDataBaseHeaderBD asParent() {
        // Like cast in the opposite direction, this wraps the same address and container rather
        // than copying, so the header view reads and writes this struct's memory.
        return new XrCameraImageDataBaseHeaderBD(address(), container());
    }

    // -----------------------------------

    /** Returns a new {@code XrCameraImageDataRawBufferBD} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
    public static XrCameraImageDataRawBufferBD malloc() {
        // Memory comes from the native heap with no container, so nothing here reclaims it, and
        // its contents are whatever the allocator returned.
        XrCameraImageDataRawBufferBD instance = new XrCameraImageDataRawBufferBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Because the bytes are arbitrary, the validation object is told to require every setter
        // before the struct counts as ready for use.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrCameraImageDataRawBufferBD} instance allocated with {@code calloc}. The instance is initialized with zeros and must be explicitly freed. */
    public static XrCameraImageDataRawBufferBD calloc() {
        // The memory is zero-filled, so the type tag is 0 and both pointers are null until set;
        // validation is not switched to require every setter.
        return new XrCameraImageDataRawBufferBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrCameraImageDataRawBufferBD} instance allocated with {@link BufferUtils}.
     */
    public static XrCameraImageDataRawBufferBD create() {
        // The instance keeps the container, so the struct memory stays reachable for as long as
        // the struct object is.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCameraImageDataRawBufferBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrCameraImageDataRawBufferBD} instance for the specified memory address. */
    public static XrCameraImageDataRawBufferBD create(long address) {
        // Wraps an existing address without owning it; the caller must keep that memory alive and
        // release it by whatever means it was allocated.
        return new XrCameraImageDataRawBufferBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraImageDataRawBufferBD createSafe(long address) {
        // An address of 0 yields null instead of a struct over address 0, so an optional pointer
        // read from native memory can be passed in directly.
        return address == 0L ? null : new XrCameraImageDataRawBufferBD(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // capacity * SIZEOF is computed in int before it is checked and allocated; for example,
        // capacity 10 requests ten structs' worth of bytes laid out back to back at a stride of
        // SIZEOF.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Mirrors the single-struct malloc: the uninitialised elements are marked so that
        // validation will require their setters.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@code calloc}. The instance is initialized with zeros and must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Zero-filled and not marked for full validation, matching calloc for a single struct.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // The buffer holds the container that backs it; mark -1 means no mark is set, position
        // starts at 0, and limit and capacity both equal the requested count.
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
        // No container and no ownership: the caller guarantees that capacity consecutive structs
        // exist at address and frees them afterwards.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Returns null for address 0, the same rule as createSafe(long).
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrCameraImageDataRawBufferBD} instance allocated on the {@link MemoryStack}. The instance is allocated with the same layout as the
     * corresponding C {@code struct}.
     */
    public static XrCameraImageDataRawBufferBD malloc(MemoryStack stack) {
        // Stack memory is aligned to ALIGNOF and becomes invalid when the frame it came from is
        // popped, so the struct must not be used after that frame ends.
        XrCameraImageDataRawBufferBD instance = new XrCameraImageDataRawBufferBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrCameraImageDataRawBufferBD} instance allocated on the {@link MemoryStack}. The instance is allocated with the same layout as the
     * corresponding C {@code struct}. The instance is initialized with zeros.
     */
    public static XrCameraImageDataRawBufferBD calloc(MemoryStack stack) {
        // Zeroed stack memory, released together with its frame and not marked for full
        // validation.
        return new XrCameraImageDataRawBufferBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // The capacity structs share one aligned stack block, back to back, and are marked for
        // full validation because the block is uninitialised.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}. The instance is initialized with zeros.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed counterpart of the stack malloc above, with no validation marking.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type()}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraImageDataRawBufferBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraImageDataRawBufferBD.NEXT); }
    /** Unsafe version of {@link #width}. */
    public static int nwidth(long struct) { return MemoryUtil.memGetInt(struct + XrCameraImageDataRawBufferBD.WIDTH); }
    /** Unsafe version of {@link #height}. */
    public static int nheight(long struct) { return MemoryUtil.memGetInt(struct + XrCameraImageDataRawBufferBD.HEIGHT); }
    /** Unsafe version of {@link #stride}. */
    public static int nstride(long struct) { return MemoryUtil.memGetInt(struct + XrCameraImageDataRawBufferBD.STRIDE); }
    /** Unsafe version of {@link #bytesPerPixel}. */
    public static int nbytesPerPixel(long struct) { return MemoryUtil.memGetInt(struct + XrCameraImageDataRawBufferBD.BYTESPERPIXEL); }
    /** Unsafe version of {@link #pixelStride}. */
    public static int npixelStride(long struct) { return MemoryUtil.memGetInt(struct + XrCameraImageDataRawBufferBD.PIXELSTRIDE); }
    /** Unsafe version of {@link #bufferSize}. */
    public static int nbufferSize(long struct) { return MemoryUtil.memGetInt(struct + XrCameraImageDataRawBufferBD.BUFFERSIZE); }
    /** Unsafe version of {@link #buffer()}. */
    public static ByteBufferView nbuffer(long struct) { int count = nbufferSize(struct); return ByteBufferView.wrap(MemoryUtil.memGetAddress(struct + XrCameraImageDataRawBufferBD.BUFFER), count); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraImageDataRawBufferBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraImageDataRawBufferBD.NEXT, value); }
    /** Unsafe version of {@link #width(int) width}. */
    public static void nwidth(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraImageDataRawBufferBD.WIDTH, value); }
    /** Unsafe version of {@link #height(int) height}. */
    public static void nheight(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraImageDataRawBufferBD.HEIGHT, value); }
    /** Unsafe version of {@link #stride(int) stride}. */
    public static void nstride(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraImageDataRawBufferBD.STRIDE, value); }
    /** Unsafe version of {@link #bytesPerPixel(int) bytesPerPixel}. */
    public static void nbytesPerPixel(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraImageDataRawBufferBD.BYTESPERPIXEL, value); }
    /** Unsafe version of {@link #pixelStride(int) pixelStride}. */
    public static void npixelStride(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraImageDataRawBufferBD.PIXELSTRIDE, value); }
    /** Unsafe version of {@link #bufferSize(int) bufferSize}. */
    public static void nbufferSize(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraImageDataRawBufferBD.BUFFERSIZE, value); }
    /** Unsafe version of {@link #buffer(ByteBufferView) buffer}. */
    public static void nbuffer(long struct, ByteBufferView value) { MemoryUtil.memPutAddress(struct + XrCameraImageDataRawBufferBD.BUFFER, value == null ? 0L : value.address()); nbufferSize(struct, value == null ? 0 : value.capacity()); }

    // -----------------------------------

    /** An array of pointers to {@link XrCameraImageDataRawBufferBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraImageDataRawBufferBD> {
        /**
         * Each pointer slot is turned into a struct view with create(long), so the views hold no
         * container and do not own the memory they point to.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrCameraImageDataRawBufferBD::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // The calloc variants zero the pointer slots, so every element starts as a null
            // pointer.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Unlike calloc, the slots are not cleared and hold arbitrary addresses until written,
            // so each slot must be assigned before it is read as a struct.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    // -----------------------------------

    /** An array of {@link XrCameraImageDataRawBufferBD} structs. */
    public static class Buffer extends StructBuffer<XrCameraImageDataRawBufferBD, Buffer> {

        /**
         * Shared by all buffers to wrap an element's address as a container-less struct view.
         */
        private static final Function<Long, XrCameraImageDataRawBufferBD> ELEMENT_FACTORY = XrCameraImageDataRawBufferBD::create;


        /**
         * Creates a new {@code XrCameraImageDataRawBufferBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrCameraImageDataRawBufferBD#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the container's remaining bytes divided by SIZEOF using integer
            // division, so a trailing partial struct is ignored; for example, 100 remaining bytes
            // with a 48-byte struct give capacity 2 and leave 4 bytes unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrCameraImageDataRawBufferBD.SIZEOF, container.remaining() / XrCameraImageDataRawBufferBD.SIZEOF, XrCameraImageDataRawBufferBD.SIZEOF);
        }

        /**
         * Creates a new {@code Buffer} instance with the specified memory address and capacity.
         *
         * @param address  the buffer's address
         * @param cap      the buffer's capacity
         */
        public Buffer(long address, int cap) {
            // No container is held, so the memory at address must outlive this buffer, and limit
            // starts equal to capacity.
            super(address, null, -1, 0, cap, cap, XrCameraImageDataRawBufferBD.SIZEOF);
        }

        /**
         * Full constructor used by create below, so the base type can build new buffers with a
         * given mark, position, limit and capacity.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrCameraImageDataRawBufferBD.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // The base buffer type calls this to build new buffers of this concrete class over a
            // given range of memory.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrCameraImageDataRawBufferBD> getElementFactory() {
            // Returns the shared factory rather than a new lambda, so each element access reuses
            // one function object.
            return ELEMENT_FACTORY;
        }

    }

}
