/*
 * Maps one native XrSpatialMarkerSizeEXT struct (a type tag, a next-chain pointer and a float side
 * length) onto memory addressed by a long. The static block works out each member's byte offset
 * once. The static n-prefixed accessors read and write at base address plus offset, and the
 * instance getters and fluent setters delegate to them. The setters also record the field name in
 * setterValidation. The factories decide where the bytes live: the native heap, a Java-owned
 * ByteBuffer, a MemoryStack, or an address that already exists. The nested Buffer and
 * PointerBuffer give array and pointer-array views of the same struct.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;

/**
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrSpatialMarkerSizeEXT {
 *     XrStructureType {@link #type};
 *     void const * {@link #next};
 *     float {@link #markerSideLength};
 * }</code></pre>
 */
public class XrSpatialMarkerSizeEXT extends Struct<XrSpatialMarkerSizeEXT> {
    /**
     * Byte size of one struct, fixed in the static block. Every allocation, raw copy and Buffer
     * stride below uses it, so it must match the native layout.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;

    /**
     * Shared by all instances: one bit mask per settable field, built once from these three names.
     * Each setter passes the same spelling to setFieldCalled.
     */
    private static final java.util.Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "markerSideLength");
    /**
     * Per-instance record of which setters have run. Views built by create(long) or by the Buffer
     * element factory start with a new, empty record that knows nothing of values already in
     * memory.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialMarkerSizeEXT", FIELD_BIT_MASKS);

    /**
     * Byte offsets of type, next and markerSideLength inside the struct. The n-prefixed accessors
     * add them to a base address.
     */
    public static final int
            TYPE,
            NEXT,
            MARKERSIDELENGTH;

    static {
        // Members are given in native declaration order with their byte sizes: a 4-byte enum, an
        // 8-byte pointer and a 4-byte float. If each member is aligned to its own size, type sits
        // at 0, next is padded up to 8, markerSideLength sits at 16, and the total rounds up to
        // 24.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Each index follows the member order passed to __struct above, so reordering members
        // there moves every accessor.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        MARKERSIDELENGTH = layout.offsetof(2);
    }

    /**
     * Wraps memory at address without allocating anything. When container is non-null, it is the
     * buffer whose memory the address points into.
     */
    protected XrSpatialMarkerSizeEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the generic Struct base build further views of this exact type.
     */
    @Override
    protected XrSpatialMarkerSizeEXT create(long address, ByteBuffer container) {
        return new XrSpatialMarkerSizeEXT(address, container);
    }

    public XrSpatialMarkerSizeEXT(ByteBuffer container) {
        // Wraps an existing ByteBuffer. __checkContainer is given SIZEOF, the number of bytes one
        // struct needs.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@code XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** an {@code float} specifying the size of the marker. */
    public float markerSideLength() { return nmarkerSideLength(addressUnsafe()); }

    /** Sets the specified value to the {@link #type} field. */
    public XrSpatialMarkerSizeEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue());setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@link #next} field. */
    public XrSpatialMarkerSizeEXT next(long value) { nnext(addressUnsafe(), value);setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@link #markerSideLength} field. */
    public XrSpatialMarkerSizeEXT markerSideLength(float value) { nmarkerSideLength(addressUnsafe(), value);setterValidation.setFieldCalled("markerSideLength"); return this; }

    /** Sets the {@link #type} field to {@code XR_TYPE_SPATIAL_MARKER_SIZE_EXT}. */
    public XrSpatialMarkerSizeEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_MARKER_SIZE_EXT); }
    /** Initializes this struct with the specified values. */
    public XrSpatialMarkerSizeEXT set(
            XrStructureType type,
            long next,
            float markerSideLength
    ) {
        // Uses the public setters rather than the n-prefixed writers, so all three fields are
        // recorded in setterValidation. type must not be null, because its getValue() is called.
        type(type);
        next(next);
        markerSideLength(markerSideLength);
        return this;
    }

    /** Copies the specified struct's values to this struct. */
    @Override
    public XrSpatialMarkerSizeEXT set(XrSpatialMarkerSizeEXT src) {
        // Copies exactly SIZEOF raw bytes from src, so next is copied as a bare address and the
        // chain it points to is shared. No setter runs, so this instance's setterValidation
        // records nothing.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reads each field through the getters. type passes through XrStructureType.fromValue, and
        // next prints as a decimal address.
        final StringBuilder sb = new StringBuilder("XrSpatialMarkerSizeEXT{");
        sb.append("type=").append(type()).append(", ");
        sb.append("next=").append(this.next()).append(", ");
        sb.append("markerSideLength=").append(markerSideLength());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse(){
        // The validation rules themselves live in setterValidation; these three overrides only
        // forward to it.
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

    /** Returns a new {@code XrSpatialMarkerSizeEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrSpatialMarkerSizeEXT malloc() {
        // Heap memory from nmemAllocChecked is not zeroed, so the new instance is told to require
        // every field to be set; calloc() below skips this because its bytes start at zero. The
        // caller owns the block and must free it.
        XrSpatialMarkerSizeEXT instance = new XrSpatialMarkerSizeEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialMarkerSizeEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrSpatialMarkerSizeEXT calloc() {
        return new XrSpatialMarkerSizeEXT(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrSpatialMarkerSizeEXT} instance allocated with {@link BufferUtils}. */
    public static XrSpatialMarkerSizeEXT create() {
        // Passing the ByteBuffer as container keeps the Java-managed memory referenced by the
        // view, so no explicit free is involved.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialMarkerSizeEXT(MemoryUtil.memAddress(container), container);
    }
    /** Returns a new {@code XrSpatialMarkerSizeEXT} instance for the specified memory address. */
    public static XrSpatialMarkerSizeEXT create(long address) {
        // Views memory owned elsewhere and passes address 0 through unchanged; createSafe below
        // maps 0 to null instead.
        return new XrSpatialMarkerSizeEXT(address, null);
    }
    public static XrSpatialMarkerSizeEXT createSafe(long address) {
        return address == 0L ? null : new XrSpatialMarkerSizeEXT(address, null);
    }
    // -----------------------------------

    /** Returns a new {@link XrSpatialMarkerSizeEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
    public static Buffer malloc(int capacity) {
        // Requests capacity * SIZEOF bytes as one block; with capacity 10 and a 24-byte struct
        // that is 240 bytes. Every element is then marked to need all fields set, as single-struct
        // malloc() does.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new {@link XrSpatialMarkerSizeEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
    public static Buffer calloc(int capacity) {
        // Zeroed heap block, so elements are not marked for validation; the caller must free it.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /** Returns a new {@link XrSpatialMarkerSizeEXT.Buffer} instance allocated with {@link MemoryUtil#__create}. */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark; position is 0 and limit equals capacity, so every element is in
        // range.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /** Create a {@link XrSpatialMarkerSizeEXT.Buffer} instance at the specified memory. */
    public static Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    /** Create a {@link XrSpatialMarkerSizeEXT.Buffer} instance at the specified memory. */
    public static Buffer createSafe(long address, int capacity) {
        // Returns null for address 0, so an optional native pointer can be turned into either a
        // view or null in one call.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialMarkerSizeEXT} instance allocated on the specified {@link MemoryStack}. */
    public static XrSpatialMarkerSizeEXT malloc(MemoryStack stack) {
        // Same contract as malloc(), but the bytes come from the given stack at ALIGNOF alignment,
        // and nmalloc leaves them unset, hence the validation flag.
        XrSpatialMarkerSizeEXT instance = new XrSpatialMarkerSizeEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialMarkerSizeEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrSpatialMarkerSizeEXT calloc(MemoryStack stack) {
        return new XrSpatialMarkerSizeEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** Returns a new {@link XrSpatialMarkerSizeEXT.Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One ALIGNOF-aligned stack block of capacity * SIZEOF bytes holds the elements back to
        // back, all marked to need every field set.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new {@link XrSpatialMarkerSizeEXT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // ncalloc takes count and element size separately and returns zeroed stack memory, so no
        // element is marked.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialMarkerSizeEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialMarkerSizeEXT.NEXT); }
    /** Unsafe version of {@link #markerSideLength}. */
    public static float nmarkerSideLength(long struct) { return MemoryUtil.memGetFloat(struct + XrSpatialMarkerSizeEXT.MARKERSIDELENGTH); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialMarkerSizeEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialMarkerSizeEXT.NEXT, value); }
    /** Unsafe version of {@link #markerSideLength(float) markerSideLength}. */
    public static void nmarkerSideLength(long struct, float value) { MemoryUtil.memPutFloat(struct + XrSpatialMarkerSizeEXT.MARKERSIDELENGTH, value); }

    // -----------------------------------

    /** An array of {@link XrSpatialMarkerSizeEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialMarkerSizeEXT, Buffer> {
        /**
         * Turns an element address into a struct view through create(long), so element views carry
         * no container.
         */
        private static final java.util.function.Function<Long, XrSpatialMarkerSizeEXT> ELEMENT_FACTORY = (pointer) -> XrSpatialMarkerSizeEXT.create(pointer.longValue());

        /**
         * Creates a new {@code XrSpatialMarkerSizeEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark
         * values will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this
         * buffer divided by {@link XrSpatialMarkerSizeEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance will hold a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the remaining bytes divided by SIZEOF, using integer
            // division. With a 24-byte struct and 50 bytes remaining, both are 2, and the last 2
            // bytes are never addressed.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / (XrSpatialMarkerSizeEXT.SIZEOF), container.remaining() / (XrSpatialMarkerSizeEXT.SIZEOF), XrSpatialMarkerSizeEXT.SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialMarkerSizeEXT.Buffer} instance mapped to the specified memory block.
         *
         * @param address  the memory address
         * @param capacity the number of elements in the struct buffer
         */
        public Buffer(long address, int capacity) {
            super(address, null,-1, 0, capacity, capacity, XrSpatialMarkerSizeEXT.SIZEOF);
        }

        /**
         * Full-state constructor reached from create(int) and from the create override below.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSpatialMarkerSizeEXT.SIZEOF);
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
        protected java.util.function.Function<Long, XrSpatialMarkerSizeEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }

    // -----------------------------------

    /** A buffer of pointers to {@link XrSpatialMarkerSizeEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialMarkerSizeEXT> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer taken from the underlying view becomes a struct view through
            // create(long).
            super(underlyingPointerBuffer, XrSpatialMarkerSizeEXT::create);
        }

        public static XrSpatialMarkerSizeEXT.PointerBuffer calloc(int size) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(size));
        }

        public static XrSpatialMarkerSizeEXT.PointerBuffer calloc(int size, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(size));
        }

        /**
         * Unlike the calloc variants, the slots here start unset, so each must be written before
         * it is read as a pointer.
         */
        public static XrSpatialMarkerSizeEXT.PointerBuffer malloc(int size, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(size));
        }
    }
}
