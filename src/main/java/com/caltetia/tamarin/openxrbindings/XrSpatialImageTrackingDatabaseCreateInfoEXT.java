/*
 * Maps the native XrSpatialImageTrackingDatabaseCreateInfoEXT layout onto off-heap memory, so Java
 * code reads and writes each field at a fixed byte offset from the struct's address. The static
 * block computes those offsets and the size once. The instance getters and setters pass
 * addressUnsafe() to the static n-prefixed accessors, which do the raw memory reads and writes.
 * Each instance owns a StructSetterValidationObject that records which setters have run. The
 * malloc-style factories turn on the check that every field was set, because their memory starts
 * uninitialised. Buffer and PointerBuffer give contiguous arrays of these structs and arrays of
 * pointers to them.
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
 * <pre>struct XrSpatialImageTrackingDatabaseCreateInfoEXT {
 *     XrStructureType           type;
 *     void* XR_MAY_ALIAS        next;
 *     uint32_t                  spatialReferenceImageCount;
 *     const XrSpatialReferenceImageEXT* spatialReferenceImages;
 * } XrSpatialImageTrackingDatabaseCreateInfoEXT;</pre>
 *
 * <h5>Member Descriptions</h5>
 * <ul>
 * <li>{@code type} is the {@link XrStructureType} of this structure.</li>
 * <li>{@code next} is {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li>{@code spatialReferenceImageCount} is the number of elements in the {@code spatialReferenceImages} array.</li>
 * <li>{@code spatialReferenceImages} is an array of {@link XrSpatialReferenceImageEXT} structures.</li>
 * </ul>
 */
public class XrSpatialImageTrackingDatabaseCreateInfoEXT extends Struct<XrSpatialImageTrackingDatabaseCreateInfoEXT> {

    /**
     * The struct size in bytes
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes
     */
    public static final int ALIGNOF;

    /**
     * Maps each field name to its bit for the setter validator; it is built once in the static
     * block and shared by every instance's validator.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The struct member offsets
     */
    public static final int
            TYPE,
            NEXT,
            SPATIALREFERENCEIMAGECOUNT,
            SPATIALREFERENCEIMAGES
            ;

    static {
        // Members are listed in declaration order with their byte sizes. next and
        // spatialReferenceImages take 8 bytes each, so this layout assumes 64-bit pointers.
        // Reordering or resizing an entry moves every offset read below.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(8)
        );

        // SIZEOF and ALIGNOF come from the layout, so any padding it inserts is included; every
        // allocator and every Buffer stride below uses these two values.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // offsetof takes the member's index in the __struct call, so these indices must stay in
        // the same order as the members listed there.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SPATIALREFERENCEIMAGECOUNT = layout.offsetof(2);
        SPATIALREFERENCEIMAGES = layout.offsetof(3);

        // These names are the same strings the setters pass to setFieldCalled and
        // isFieldAwaitingSet, so renaming one side requires renaming the other.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next",
                "spatialReferenceImageCount", "spatialReferenceImages");
    }

    /**
     * Per-instance record of which setters have run. Two instances made over the same address keep
     * separate records, and neither set(src) nor raw writes through the n-accessors update it.
     */
    private final StructSetterValidationObject setterValidation =
            new StructSetterValidationObject("XrSpatialImageTrackingDatabaseCreateInfoEXT",
                    FIELD_BIT_MASKS);

    /**
     * Wraps existing memory without touching the validator, so instances made here start with
     * validation off unless a factory turns it on.
     */
    protected XrSpatialImageTrackingDatabaseCreateInfoEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the generic Struct base produce instances of this concrete type for a given address and
     * container.
     */
    @Override
    protected XrSpatialImageTrackingDatabaseCreateInfoEXT create(long address, ByteBuffer container) {
        return new XrSpatialImageTrackingDatabaseCreateInfoEXT(address, container);
    }

    /**
     * Creates a {@code XrSpatialImageTrackingDatabaseCreateInfoEXT} instance at the current position of the specified {@link ByteBuffer} container.
     * Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialImageTrackingDatabaseCreateInfoEXT(ByteBuffer container) {
        // The struct's address is the container's address at its current position. The container
        // goes through __checkContainer with SIZEOF and is then kept as the backing reference.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@link XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the number of elements in the {@code spatialReferenceImages} array. */
    public int spatialReferenceImageCount() { return nspatialReferenceImageCount(addressUnsafe()); }
    /** an array of {@link XrSpatialReferenceImageEXT} structures. */
    public XrSpatialReferenceImageEXT.Buffer spatialReferenceImages() { return nspatialReferenceImages(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialImageTrackingDatabaseCreateInfoEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialImageTrackingDatabaseCreateInfoEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code spatialReferenceImageCount} field. */
    public XrSpatialImageTrackingDatabaseCreateInfoEXT spatialReferenceImageCount(int value) { nspatialReferenceImageCount(addressUnsafe(), value); setterValidation.setFieldCalled("spatialReferenceImageCount"); return this; }
    /** Sets the address of the specified {@link XrSpatialReferenceImageEXT.Buffer} to the {@code spatialReferenceImages} field and its remaining size to {@code spatialReferenceImageCount}. */
    public XrSpatialImageTrackingDatabaseCreateInfoEXT spatialReferenceImages(XrSpatialReferenceImageEXT.Buffer value) { nspatialReferenceImages(addressUnsafe(), value); setterValidation.setFieldCalled("spatialReferenceImages"); setterValidation.setFieldCalled("spatialReferenceImageCount"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SPATIAL_IMAGE_TRACKING_DATABASE_CREATE_INFO_EXT}. */
    public XrSpatialImageTrackingDatabaseCreateInfoEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_IMAGE_TRACKING_DATABASE_CREATE_INFO_EXT); }

    /** Prepends the specified {@link XrSpatialImageStaticOptimizationEXT} value to the {@code next} chain. */
    public XrSpatialImageTrackingDatabaseCreateInfoEXT next(XrSpatialImageStaticOptimizationEXT value) {
        // If next has not been set since validation was turned on, the field may hold
        // uninitialised bytes, so 0 is chained instead of reading it. Otherwise the existing chain
        // is kept: value.next is pointed at the old head and this.next at value. Calling this with
        // A and then B yields this -> B -> A -> old head.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0L : next();
        return next(value.next(currentNext).address());
    }

    /** Prepends the specified {@link XrSpatialImageSizeEXT} value to the {@code next} chain. */
    public XrSpatialImageTrackingDatabaseCreateInfoEXT next(XrSpatialImageSizeEXT value) {
        // Same prepend order as the overload above: the structure added last ends up first in the
        // chain.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0L : next();
        return next(value.next(currentNext).address());
    }

    /**
     * Initializes this struct with the specified values.
     *
     */
    public XrSpatialImageTrackingDatabaseCreateInfoEXT set(
            XrStructureType type,
            long next,
            int spatialReferenceImageCount,
            XrSpatialReferenceImageEXT.Buffer spatialReferenceImages
    ) {
        // Each setter marks its own field in the validator. Order matters here:
        // spatialReferenceImages(...) runs last and overwrites the count with the buffer's
        // remaining(), or 0 for null. The spatialReferenceImageCount argument therefore only
        // remains if it equals that value.
        type(type);
        next(next);
        spatialReferenceImageCount(spatialReferenceImageCount);
        spatialReferenceImages(spatialReferenceImages);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     */
    @Override
    public XrSpatialImageTrackingDatabaseCreateInfoEXT set(XrSpatialImageTrackingDatabaseCreateInfoEXT src) {
        // Raw copy of SIZEOF bytes. The next and spatialReferenceImages pointers are copied as
        // addresses, so both structs then share the same chain and the same image array. This
        // instance's validator flags are left as they were.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reading spatialReferenceImages builds a Buffer through createSafe, so a 0 pointer prints
        // as null. A non-zero pointer is read together with the stored count, so that memory must
        // still be valid when toString runs.
        StringBuilder sb = new StringBuilder();
        sb.append("XrSpatialImageTrackingDatabaseCreateInfoEXT");
        sb.append("{");
        sb.append("type=").append(type())
                .append(", ");
        sb.append("next=").append(next())
                .append(", ");
        sb.append("spatialReferenceImageCount=").append(spatialReferenceImageCount())
                .append(", ");
        sb.append("spatialReferenceImages=").append(spatialReferenceImages());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse(){
        // Delegates to the validator, which holds the flags that each setter records.
        setterValidation.checkValidStateForUse();
    }
    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        // Turns on the all-fields check; the malloc factories call this on the instances they
        // create.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialImageTrackingDatabaseCreateInfoEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrSpatialImageTrackingDatabaseCreateInfoEXT malloc() {
        // malloc leaves the memory uninitialised, so validation is turned on to require every
        // field to be set before use. The caller must free this memory.
        XrSpatialImageTrackingDatabaseCreateInfoEXT instance =  new XrSpatialImageTrackingDatabaseCreateInfoEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialImageTrackingDatabaseCreateInfoEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrSpatialImageTrackingDatabaseCreateInfoEXT calloc() {
        // Zeroed memory gives every field a defined value (next 0, count 0, images pointer 0), so
        // validation is left off. The type field also holds 0 until type$Default() or type(...) is
        // called.
        return new XrSpatialImageTrackingDatabaseCreateInfoEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    public static XrSpatialImageTrackingDatabaseCreateInfoEXT create() {
        // The memory comes from a buffer made by BufferUtils, and that container is kept with the
        // struct. The struct stays backed while it is reachable and needs no explicit free.
        ByteBuffer container = (BufferUtils.createByteBuffer(SIZEOF));
        return new XrSpatialImageTrackingDatabaseCreateInfoEXT(MemoryUtil.memAddress(container), container);
    }

    /** Creates a {@code XrSpatialImageTrackingDatabaseCreateInfoEXT} instance at the specified memory address. */
    public static XrSpatialImageTrackingDatabaseCreateInfoEXT create(long address) {
        // Wraps caller-owned memory as it is: no container, no zeroing, and validation off.
        return new XrSpatialImageTrackingDatabaseCreateInfoEXT(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialImageTrackingDatabaseCreateInfoEXT createSafe(long address) {
        return address == 0L ? null : new XrSpatialImageTrackingDatabaseCreateInfoEXT(address, null);
    }

    /**
     * Returns a new {@link XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer malloc(int capacity) {
        // The byte count is capacity * SIZEOF, checked by __checkMalloc before allocating; for
        // capacity 3 that is three struct strides. markAllAsNeedsValidation flags the elements for
        // the all-fields check, because the memory is uninitialised.
        Buffer buf =  new XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer calloc(int capacity) {
        // Zeroed allocation of capacity elements of SIZEOF bytes each; no validation is marked.
        return new XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer create(int capacity) {
        // The buffer starts with mark -1 (none), position 0, and limit and capacity both equal to
        // capacity, so the whole container is usable at once.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer create(long address, int capacity) {
        // The caller supplies memory that must hold capacity * SIZEOF bytes; nothing here checks
        // it or takes ownership.
        return new XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialImageTrackingDatabaseCreateInfoEXT} instance allocated on the specified {@link MemoryStack}. */
    public static XrSpatialImageTrackingDatabaseCreateInfoEXT malloc(MemoryStack stack) {
        // Allocated from the given stack with ALIGNOF alignment and not zeroed, hence validation
        // is on. The memory belongs to the stack, not to this instance.
        XrSpatialImageTrackingDatabaseCreateInfoEXT instance =  new XrSpatialImageTrackingDatabaseCreateInfoEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialImageTrackingDatabaseCreateInfoEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrSpatialImageTrackingDatabaseCreateInfoEXT calloc(MemoryStack stack) {
        // Zeroed stack allocation of one SIZEOF element; validation stays off, as with calloc().
        return new XrSpatialImageTrackingDatabaseCreateInfoEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer malloc(int capacity, MemoryStack stack) {
        // Uninitialised stack block of capacity * SIZEOF bytes aligned to ALIGNOF, so every
        // element is marked for validation.
        Buffer buf =  new XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer calloc(int capacity, MemoryStack stack) {
        return new XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialImageTrackingDatabaseCreateInfoEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialImageTrackingDatabaseCreateInfoEXT.NEXT); }
    /** Unsafe version of {@link #spatialReferenceImageCount}. */
    public static int nspatialReferenceImageCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialImageTrackingDatabaseCreateInfoEXT.SPATIALREFERENCEIMAGECOUNT); }
    /** Unsafe version of {@link #spatialReferenceImages}. */
    public static XrSpatialReferenceImageEXT.Buffer nspatialReferenceImages(long struct) { return XrSpatialReferenceImageEXT.createSafe(MemoryUtil.memGetAddress(struct + XrSpatialImageTrackingDatabaseCreateInfoEXT.SPATIALREFERENCEIMAGES), nspatialReferenceImageCount(struct)); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialImageTrackingDatabaseCreateInfoEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialImageTrackingDatabaseCreateInfoEXT.NEXT, value); }
    /** Unsafe version of {@link #spatialReferenceImageCount(int) spatialReferenceImageCount}. */
    public static void nspatialReferenceImageCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialImageTrackingDatabaseCreateInfoEXT.SPATIALREFERENCEIMAGECOUNT, value); }
    /** Unsafe version of {@link #spatialReferenceImages(XrSpatialReferenceImageEXT.Buffer) spatialReferenceImages}. A {@code null} value stores {@code NULL} and a count of zero. */
    public static void nspatialReferenceImages(long struct, XrSpatialReferenceImageEXT.Buffer value) { MemoryUtil.memPutAddress(struct + XrSpatialImageTrackingDatabaseCreateInfoEXT.SPATIALREFERENCEIMAGES, value == null ? 0L : value.address()); nspatialReferenceImageCount(struct, value == null ? 0 : value.remaining()); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrSpatialImageTrackingDatabaseCreateInfoEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialImageTrackingDatabaseCreateInfoEXT> {

        /**
         * Creates a new {@link XrSpatialImageTrackingDatabaseCreateInfoEXT.PointerBuffer} instance backed by the specified pointer buffer.
         *
         * @param underlyingPointerBuffer the backing pointer buffer
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer read from the underlying view becomes a struct through create(long), so
            // elements are plain wrappers with validation off.
            super(underlyingPointerBuffer, XrSpatialImageTrackingDatabaseCreateInfoEXT::create);
        }

        /** Returns a new {@link XrSpatialImageTrackingDatabaseCreateInfoEXT.PointerBuffer} instance with the specified capacity. */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /** Creates a new {@link XrSpatialImageTrackingDatabaseCreateInfoEXT.PointerBuffer} instance allocated on the {@link MemoryStack}. */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Pointer slots come zero-filled from the stack, so unused entries read as 0.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /** Creates a new {@link XrSpatialImageTrackingDatabaseCreateInfoEXT.PointerBuffer} instance allocated on the {@link MemoryStack}. */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    // -----------------------------------

    /**
     * An array of {@link XrSpatialImageTrackingDatabaseCreateInfoEXT} structs.
     */
    public static class Buffer extends StructBuffer<XrSpatialImageTrackingDatabaseCreateInfoEXT, Buffer> {

        /**
         * One factory shared by all buffers of this type; the base class uses it to wrap each
         * element address through create(long).
         */
        private static final Function<Long, XrSpatialImageTrackingDatabaseCreateInfoEXT> ELEMENT_FACTORY = XrSpatialImageTrackingDatabaseCreateInfoEXT::create;

        /**
         * Creates a new {@code XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer} instance backed by the specified container.
         *
         * <p>The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSpatialImageTrackingDatabaseCreateInfoEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the remaining bytes divided by SIZEOF using integer division,
            // so a partial trailing element is dropped. For example, remaining bytes worth 2.5
            // structs give a capacity of 2.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSpatialImageTrackingDatabaseCreateInfoEXT.SIZEOF, container.remaining() / XrSpatialImageTrackingDatabaseCreateInfoEXT.SIZEOF, XrSpatialImageTrackingDatabaseCreateInfoEXT.SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialImageTrackingDatabaseCreateInfoEXT.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param cap      the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is held, so the memory's lifetime is the caller's concern; position
            // starts at 0 and limit at cap.
            super(address, null, -1, 0, cap, cap, XrSpatialImageTrackingDatabaseCreateInfoEXT.SIZEOF);
        }

        /**
         * Full-state constructor used by create(...) and the static factories; the element stride
         * is always SIZEOF.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSpatialImageTrackingDatabaseCreateInfoEXT.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Lets the StructBuffer base build new views of this buffer type from an address,
         * container, mark, position, limit and capacity.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSpatialImageTrackingDatabaseCreateInfoEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
