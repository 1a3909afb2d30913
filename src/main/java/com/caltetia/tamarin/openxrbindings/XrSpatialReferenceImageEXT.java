/*
 * Maps a native OpenXR spatial reference image record (structure type, extension chain pointer,
 * width, height, format, plane count and a pointer to a plane array) onto memory at a fixed
 * address, with no Java-side copy of the values. A static initializer computes member offsets
 * once. Every instance getter and setter goes through a static n-prefixed accessor that reads or
 * writes at address plus offset. Each setter also records its field name with a per-instance
 * validator, which checkValidStateForUse consults. Factory methods choose heap, stack or
 * caller-supplied memory. Buffer views a contiguous array of these records, and PointerBuffer
 * views an array of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSpatialReferenceImageFormatEXT;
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
 * struct XrSpatialReferenceImageEXT {
 *     {@link XrStructureType XrStructureType} {@link #type};
 *     void * {@link #next};
 *     uint32_t {@link #width};
 *     uint32_t {@link #height};
 *     {@link XrSpatialReferenceImageFormatEXT XrSpatialReferenceImageFormatEXT} {@link #format};
 *     uint32_t {@link #planeCount};
 *     {@link XrSpatialReferenceImagePlaneEXT XrSpatialReferenceImagePlaneEXT} * {@link #planes};
 * }</code></pre>
 */
public class XrSpatialReferenceImageEXT extends Struct<XrSpatialReferenceImageEXT> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Maps each field name to a bit used by the validator. It is built once in the static
     * initializer and shared by every instance's validator, so the names here must match the
     * strings the setters pass to setFieldCalled.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        WIDTH,
        HEIGHT,
        FORMAT,
        PLANECOUNT,
        PLANES;

    /**
     * Records which setters have run on this instance. The malloc factories switch on the
     * all-fields-set check because their memory starts uninitialised. The calloc and create
     * factories leave it off, since zeroed memory is already a defined state.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialReferenceImageEXT", FIELD_BIT_MASKS);

    static {
        // Member sizes in declaration order: 4 for the type enum, 8 for the next pointer, 4 each
        // for width, height, format and planeCount, and 8 for the planes pointer. The order must
        // match the indices passed to offsetof below. If each member is aligned to its own size,
        // as in C, the offsets are 0, 8, 16, 20, 24, 28 and 32, and the record takes 40 bytes.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(8)
        );

        // SIZEOF sets the stride between array elements and the byte count for every allocation
        // and copy. ALIGNOF is passed to the stack allocators.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // offsetof takes a member's position in the layout above, so index 1 is the next pointer
        // even though it is the second member.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        WIDTH = layout.offsetof(2);
        HEIGHT = layout.offsetof(3);
        FORMAT = layout.offsetof(4);
        PLANECOUNT = layout.offsetof(5);
        PLANES = layout.offsetof(6);

        // The order and spelling of these names is what the setters and isFieldAwaitingSet refer
        // to. A renamed or missing entry here would leave that setter's call untracked.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "width",
                "height",
                "format",
                "planeCount",
                "planes");

    }

    /**
     * Creates a {@code XrSpatialReferenceImageEXT} instance at the specified memory address, holding a strong reference to the container object if one is given.
     */
    protected XrSpatialReferenceImageEXT(long address, ByteBuffer container) {
        // A null container means the memory is owned elsewhere, by native malloc, a stack or a
        // caller. A non-null container keeps the backing ByteBuffer reachable for as long as this
        // view exists.
        super(address, container);
    }

    @Override
    protected XrSpatialReferenceImageEXT create(long address, ByteBuffer container) {
        // The generic base class calls this hook to build new views of the same type at other
        // addresses.
        return new XrSpatialReferenceImageEXT(address, container);
    }

    /**
     * Creates a {@code XrSpatialReferenceImageEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialReferenceImageEXT(ByteBuffer container) {
        // The address is taken at the container's current position, not at its start. The
        // container is checked against SIZEOF before it is stored.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Instance form of SIZEOF, used by generic code that holds only a Struct reference.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * @return the value of the {@code type} field.
     *
     * @throws IllegalArgumentException if the field contains an incompatible value or is otherwise incompatible with the return type.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@code width} field. */
    public int width() { return nwidth(addressUnsafe()); }
    /** @return the value of the {@code height} field. */
    public int height() { return nheight(addressUnsafe()); }
    /**
     * @return the value of the {@code format} field.
     *
     * @throws IllegalArgumentException if the field contains an incompatible value or is otherwise incompatible with the return type.
     */
    public XrSpatialReferenceImageFormatEXT format() { return XrSpatialReferenceImageFormatEXT.fromValue(nformat(addressUnsafe())); }
    /** @return the value of the {@code planeCount} field. */
    public int planeCount() { return nplaneCount(addressUnsafe()); }
    /** @return a {@link XrSpatialReferenceImagePlaneEXT.Buffer} view of the struct array pointed to by the {@code planes} field. */
    public XrSpatialReferenceImagePlaneEXT.Buffer planes() { return nplanes(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialReferenceImageEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialReferenceImageEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code width} field. */
    public XrSpatialReferenceImageEXT width(int value) { nwidth(addressUnsafe(), value); setterValidation.setFieldCalled("width"); return this; }
    /** Sets the specified value to the {@code height} field. */
    public XrSpatialReferenceImageEXT height(int value) { nheight(addressUnsafe(), value); setterValidation.setFieldCalled("height"); return this; }
    /** Sets the specified value to the {@code format} field. */
    public XrSpatialReferenceImageEXT format(XrSpatialReferenceImageFormatEXT value) { nformat(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("format"); return this; }
    /** Sets the specified value to the {@code planeCount} field. */
    public XrSpatialReferenceImageEXT planeCount(int value) { nplaneCount(addressUnsafe(), value); setterValidation.setFieldCalled("planeCount"); return this; }
    /** Sets the address of the specified {@link XrSpatialReferenceImagePlaneEXT.Buffer} to the {@code planes} field. */
    public XrSpatialReferenceImageEXT planes(XrSpatialReferenceImagePlaneEXT.Buffer value) { nplanes(addressUnsafe(), value); setterValidation.setFieldCalled("planes"); setterValidation.setFieldCalled("planeCount"); return this; }

    /** Sets the {@code type} field to its default value. */
    public XrSpatialReferenceImageEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_REFERENCE_IMAGE_EXT); }

    /**
     * Prepends value to the extension chain. The current head is written into value's next, then
     * value's address becomes this record's next. For example, with a chain of A, passing B gives
     * this, then B, then A. While the validator still reports next as awaiting a set, 0 is used
     * instead of reading next(), so uninitialised malloc memory never ends up as a link.
     */
    public XrSpatialReferenceImageEXT next(XrSpatialImageStaticOptimizationEXT value) {
        long currentValue = setterValidation.isFieldAwaitingSet("next") ? 0 : next();     //Get the existing next to add the next after. If next() is called before the next has been set then that causes issues
        next(value.next(currentValue).address());
        return this;
    }


    /**
     * Same prepend as the other overload: the current head, or 0 while next is still awaiting a
     * set, becomes value's next, and value becomes the new head.
     */
    public XrSpatialReferenceImageEXT next(XrSpatialImageSizeEXT value) {
        long currentValue = setterValidation.isFieldAwaitingSet("next") ? 0 : next();     //Get the existing next to add the next after. If next() is called before the next has been set then that causes issues
        next(value.next(currentValue).address());
        return this;
    }

    /** Initializes this struct with the specified values. */
    public XrSpatialReferenceImageEXT set(
        XrStructureType type,
        long next,
        int width,
        int height,
        XrSpatialReferenceImageFormatEXT format,
        int planeCount,
        XrSpatialReferenceImagePlaneEXT.Buffer planes
    ) {
        // Each call goes through the public setter, so every field is marked as set for
        // validation. type and format must be non-null, because their setters call getValue on
        // them.
        type(type);
        next(next);
        width(width);
        height(height);
        format(format);
        // planes is applied after this line. Its static writer stores planes.remaining(), or 0
        // when planes is null, into planeCount, so that value replaces the planeCount argument.
        // For example, set(..., 5, bufWithRemaining3) leaves planeCount at 3.
        planeCount(planeCount);
        planes(planes);

        // Returns this so calls can be chained.
        return this;
    }

    @Override
    public XrSpatialReferenceImageEXT set(XrSpatialReferenceImageEXT src) {
        // Copies all SIZEOF bytes. The next and planes pointers are copied as addresses, so both
        // records then refer to the same chain and the same plane array. This instance's validator
        // is not updated by the copy.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // type() and format() throw IllegalArgumentException for values their enums do not
        // recognise, so printing a malloc'd record before those fields are set can throw. planes()
        // builds its view from the stored planeCount.
        StringBuilder sb = new StringBuilder("XrSpatialReferenceImageEXT{");
        sb.append("type=").append(String.valueOf(type())).append(", ");
        sb.append("next=").append(String.valueOf(next())).append(", ");
        sb.append("width=").append(String.valueOf(width())).append(", ");
        sb.append("height=").append(String.valueOf(height())).append(", ");
        sb.append("format=").append(String.valueOf(format())).append(", ");
        sb.append("planeCount=").append(String.valueOf(planeCount())).append(", ");
        sb.append("planes=").append(String.valueOf(planes()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the validator, which holds the set-field bits and the flag for whether all
        // fields are required.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Turns on the requirement that every field be set before use. The malloc factories call
        // this themselves.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Turns the all-fields requirement off again, for example when the memory has been filled
        // by some other route.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialReferenceImageEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrSpatialReferenceImageEXT malloc() {
        // Native memory that is not zeroed, so validation is enabled to catch fields that are read
        // before being written. The caller must free the memory. No container is held.
        XrSpatialReferenceImageEXT instance = new XrSpatialReferenceImageEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialReferenceImageEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrSpatialReferenceImageEXT calloc() {
        // The memory is zeroed, so every field starts at 0 or NULL, and validation stays off. The
        // caller still has to free it.
        return new XrSpatialReferenceImageEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrSpatialReferenceImageEXT} instance allocated with {@link BufferUtils}. */
    public static XrSpatialReferenceImageEXT create() {
        // The ByteBuffer is stored as the container, so the memory is tied to this object rather
        // than freed explicitly.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialReferenceImageEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialReferenceImageEXT} instance for the specified memory address. */
    public static XrSpatialReferenceImageEXT create(long address) {
        // Wraps an existing address without taking ownership and without enabling validation.
        // Buffer's element factory uses this method.
        return new XrSpatialReferenceImageEXT(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialReferenceImageEXT createSafe(long address) {
        // Lets a NULL pointer read from native memory become a Java null instead of a view over
        // address 0.
        return address == 0L ? null : new XrSpatialReferenceImageEXT(address, null);
    }

    /**
     * Returns a new {@link XrSpatialReferenceImageEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialReferenceImageEXT.Buffer malloc(int capacity) {
        // The byte count is capacity times SIZEOF. For example, a capacity of 3 with a 40-byte
        // record asks for 120 bytes. Every element is marked as needing validation because the
        // memory is not zeroed.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialReferenceImageEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialReferenceImageEXT.Buffer calloc(int capacity) {
        // Count and element size are passed separately and the memory is zeroed, so no validation
        // marking is needed.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSpatialReferenceImageEXT.Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialReferenceImageEXT.Buffer create(int capacity) {
        // The container owns the memory. A mark of -1 means no mark, position starts at 0, and
        // limit equals capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSpatialReferenceImageEXT.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSpatialReferenceImageEXT.Buffer create(long address, int capacity) {
        // Views caller-owned memory. capacity should not exceed the number of records actually
        // present at address.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialReferenceImageEXT.Buffer createSafe(long address, int capacity) {
        // Lets a NULL array pointer become a Java null instead of an empty view.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSpatialReferenceImageEXT} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpatialReferenceImageEXT malloc(MemoryStack stack) {
        // Aligned to ALIGNOF on the given stack. The view is only valid while that stack
        // allocation is. The memory is not zeroed, hence the validation switch.
        XrSpatialReferenceImageEXT instance = new XrSpatialReferenceImageEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialReferenceImageEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpatialReferenceImageEXT calloc(MemoryStack stack) {
        // A single zeroed element on the stack, so validation is left off.
        return new XrSpatialReferenceImageEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSpatialReferenceImageEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrSpatialReferenceImageEXT.Buffer malloc(int capacity, MemoryStack stack) {
        // capacity times SIZEOF bytes at ALIGNOF alignment. Every element is marked for
        // validation, as in the heap malloc.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialReferenceImageEXT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrSpatialReferenceImageEXT.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack memory for capacity elements, with no validation marking.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialReferenceImageEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialReferenceImageEXT.NEXT); }
    /** Unsafe version of {@link #width}. */
    public static int nwidth(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialReferenceImageEXT.WIDTH); }
    /** Unsafe version of {@link #height}. */
    public static int nheight(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialReferenceImageEXT.HEIGHT); }
    /** Unsafe version of {@link #format}. */
    public static int nformat(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialReferenceImageEXT.FORMAT); }
    /** Unsafe version of {@link #planeCount}. */
    public static int nplaneCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialReferenceImageEXT.PLANECOUNT); }
    /** Unsafe version of {@link #planes}. */
    public static XrSpatialReferenceImagePlaneEXT.Buffer nplanes(long struct) { int count = nplaneCount(struct); return XrSpatialReferenceImagePlaneEXT.createSafe(MemoryUtil.memGetAddress(struct + XrSpatialReferenceImageEXT.PLANES), count); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialReferenceImageEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialReferenceImageEXT.NEXT, value); }
    /** Unsafe version of {@link #width(int) width}. */
    public static void nwidth(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialReferenceImageEXT.WIDTH, value); }
    /** Unsafe version of {@link #height(int) height}. */
    public static void nheight(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialReferenceImageEXT.HEIGHT, value); }
    /** Unsafe version of {@link #format(XrSpatialReferenceImageFormatEXT) format}. */
    public static void nformat(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialReferenceImageEXT.FORMAT, value); }
    /** Unsafe version of {@link #planeCount(int) planeCount}. */
    public static void nplaneCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialReferenceImageEXT.PLANECOUNT, value); }
    /** Sets the specified struct array to the {@code planes} field and its size to the {@code planeCount} field. */
    public static void nplanes(long struct, XrSpatialReferenceImagePlaneEXT.Buffer value) { long address = value == null ? 0L : value.address(); MemoryUtil.memPutAddress(struct + XrSpatialReferenceImageEXT.PLANES, address); nplaneCount(struct, value == null ? 0 : value.remaining()); }

    // -----------------------------------

    /** An array of {@link XrSpatialReferenceImageEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialReferenceImageEXT, Buffer> {

        /**
         * Wraps each element's address through create(long), so element views hold no container
         * and do not enable validation.
         */
        private static final Function<Long, XrSpatialReferenceImageEXT> ELEMENT_FACTORY = XrSpatialReferenceImageEXT::create;

        /**
         * Creates a new {@code XrSpatialReferenceImageEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSpatialReferenceImageEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the container's remaining bytes divided by SIZEOF, truncated. For
            // example, 100 bytes with a 40-byte record gives 2 elements, and the last 20 bytes are
            // ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSpatialReferenceImageEXT.SIZEOF, container.remaining() / XrSpatialReferenceImageEXT.SIZEOF, XrSpatialReferenceImageEXT.SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialReferenceImageEXT.Buffer} instance at the specified memory address. The new buffer's capacity and limit will be
         * {@code cap}, its position will be zero, and its mark will be undefined.
         */
        public Buffer(long address, int cap) {
            // No container is kept, so whoever supplied address must keep that memory alive.
            super(address, null, -1, 0, cap, cap, XrSpatialReferenceImageEXT.SIZEOF);
        }

        /**
         * Full-state constructor, used by create(int) and the create hook to pass an explicit
         * mark, position, limit and capacity.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSpatialReferenceImageEXT.SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Returns the concrete type so the inherited fluent methods return Buffer rather than
            // the base type.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Hook that the base class calls when it needs another Buffer over the same element
            // type.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSpatialReferenceImageEXT> getElementFactory() {
            // Returns the shared factory instead of building a new method reference on each call.
            return ELEMENT_FACTORY;
        }

    }

    /**
     * An array of pointers, each naming one separately placed record. This differs from Buffer,
     * whose records sit back to back at SIZEOF intervals.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialReferenceImageEXT> {


        public PointerBuffer(PointerBufferView pointerBuffer) {
            // Each non-null pointer entry is turned into a view through create(long), so the
            // entries carry no ownership.
            super(pointerBuffer, XrSpatialReferenceImageEXT::create);
        }


        public static PointerBuffer calloc(int capacity){
            // Capacity is counted in pointer slots, not in records. Only the slots are allocated,
            // never the records they point to.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack memoryStack){
            // Slots come from the given stack and are zeroed, so every entry starts as NULL.
            return new PointerBuffer(memoryStack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack memoryStack){
            // Slots come from the given stack and are not zeroed, so each entry must be written
            // before it is read.
            return new PointerBuffer(memoryStack.mallocPointer(capacity));
        }

    }


}
