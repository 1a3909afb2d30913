/*
 * Gives Java code a typed view over one native ArUco detector-info struct, or an array of them,
 * which is linked into a create-info struct through its next pointer. The static block works out
 * field offsets, size and alignment once. The static n-prefixed accessors read or write raw memory
 * at address plus offset, and the instance getters and setters wrap them with enum conversion.
 * Each setter also records its field in a per-instance validation object, so a struct made with
 * malloc can later be checked for unwritten fields. Memory comes from the heap, a MemoryStack, a
 * ByteBuffer or an existing address, and Buffer and PointerBuffer expose arrays of structs and
 * arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrMarkerArucoDictML;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <p>ArUco specific marker detector information, which can be added to the <code>next</code> chain of an {@link XrMarkerDetectorCreateInfoML}.</p>
 */
public class XrMarkerDetectorArucoInfoML extends Struct<XrMarkerDetectorArucoInfoML> {

    /** The struct size and alignment in bytes. */
    public static final int
        SIZEOF,
        ALIGNOF;

    /** Map where keys are strings with the field names and values are the bit masks representing a field. */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        ARUCODICT;

    static {
        // Members are listed in native order with their byte sizes: the 4-byte type enum, the
        // 8-byte next pointer, then the 4-byte dictionary enum. If Layout aligns each member to
        // its own size as C does, type sits at 0, next at 8 after 4 bytes of padding, and
        // arucoDict at 16, with the total rounded up to 24 and 8-byte alignment.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4)
        );

        // SIZEOF drives every allocation, copy and buffer stride below, and ALIGNOF is handed to
        // the MemoryStack allocators so stack structs start on the boundary the pointer member
        // needs.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // offsetof takes a member's index in the list above, so adding or reordering a member
        // means changing these indexes, the accessors and the mask names together.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        ARUCODICT = layout.offsetof(2);

        // The setters report fields by these same strings through setFieldCalled, so renaming a
        // field means renaming it in both places.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "arucoDict");
    }
    /**
     * Created per instance, so each view object keeps its own record of written fields; two views
     * of the same address do not share it, and writes through the static n-prefixed methods never
     * touch it.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrMarkerDetectorArucoInfoML", FIELD_BIT_MASKS);

    /**
     * container is null when the memory belongs to the native heap, a stack or a caller's address,
     * and holds the backing ByteBuffer when one exists.
     */
    protected XrMarkerDetectorArucoInfoML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrMarkerDetectorArucoInfoML create(long address, ByteBuffer container) {
        return new XrMarkerDetectorArucoInfoML(address, container);
    }    /** Creates a {@code XrMarkerDetectorArucoInfoML} instance at the specified memory. */
    public XrMarkerDetectorArucoInfoML(ByteBuffer container) {
        // The container is checked against SIZEOF before its address is adopted as the struct's
        // address.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the type of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** the pointer to the next structure in the structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the ArUco marker dictionary identifier. */
    public XrMarkerArucoDictML arucoDict() { return XrMarkerArucoDictML.fromValue(narucoDict(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrMarkerDetectorArucoInfoML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrMarkerDetectorArucoInfoML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code arucoDict} field. */
    public XrMarkerDetectorArucoInfoML arucoDict(XrMarkerArucoDictML value) { narucoDict(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("arucoDict"); return this; }

    /** Sets the {@code type} field to its default value. */
    public XrMarkerDetectorArucoInfoML type$Default() { return type(XrStructureType.XR_TYPE_MARKER_DETECTOR_ARUCO_INFO_ML); }

    /** Initializes this struct with the specified values. */
    public XrMarkerDetectorArucoInfoML set(
        XrStructureType type,
        long next,
        XrMarkerArucoDictML arucoDict
    ) {
        // Each instance setter both writes memory and records its field, so this marks all three
        // as set. A null enum argument throws NullPointerException from getValue() before that
        // field is written, leaving any earlier fields already written and recorded.
        type(type);
        next(next);
        arucoDict(arucoDict);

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
    public XrMarkerDetectorArucoInfoML set(XrMarkerDetectorArucoInfoML src) {
        // Copies all SIZEOF bytes, including src's next pointer, so both structs then share the
        // same chain tail; setFieldCalled is never called, so this struct's validation record is
        // unchanged by the copy.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrMarkerDetectorArucoInfoML{");
        // Each getter reads live native memory at the moment of the call and converts the int
        // through fromValue; next is printed as a plain address number.
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("arucoDict=").append(arucoDict());

        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the validation object, whose record is built only by this instance's
        // setters.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // The malloc factories below call this on memory that is not zeroed; the calloc and create
        // factories never do.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrMarkerDetectorArucoInfoML} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
    public static XrMarkerDetectorArucoInfoML malloc() {
        // Memory from this allocator is not zeroed, so the struct is flagged to need every field
        // set; no container is kept, so the caller owns the block and must free it.
        XrMarkerDetectorArucoInfoML toReturn = new XrMarkerDetectorArucoInfoML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        toReturn.setterValidation.setNeedsToValidateAllMethodsCalled();
        return toReturn;
    }

    /** Returns a new {@code XrMarkerDetectorArucoInfoML} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
    public static XrMarkerDetectorArucoInfoML calloc() { return new XrMarkerDetectorArucoInfoML(MemoryUtil.nmemCallocChecked(1, SIZEOF), null); }

    /** Returns a new {@code XrMarkerDetectorArucoInfoML} instance allocated with {@link BufferUtils}. */
    public static XrMarkerDetectorArucoInfoML create() {
        // The ByteBuffer is passed as the container, unlike the address-only factories, which pass
        // null, and no validation flag is set.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrMarkerDetectorArucoInfoML(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrMarkerDetectorArucoInfoML} instance for the specified memory address. */
    public static XrMarkerDetectorArucoInfoML create(long address) {
        // Wraps an existing address without allocating, zeroing or flagging validation; the caller
        // keeps ownership and must keep the memory valid while the view is used.
        return new XrMarkerDetectorArucoInfoML(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrMarkerDetectorArucoInfoML createSafe(long address) {
        // A zero address gives null instead of a view; any nonzero value is wrapped unchecked.
        return address == 0L ? null : new XrMarkerDetectorArucoInfoML(address, null);
    }

    // -----------------------------------

    /**
     * Returns a new {@link XrMarkerDetectorArucoInfoML.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Allocates one block of capacity * SIZEOF bytes, and markAllAsNeedsValidation flags the
        // elements because the block is not zeroed.
        Buffer toReturn = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        toReturn.markAllAsNeedsValidation();
        return toReturn;
    }

    /**
     * Returns a new {@link XrMarkerDetectorArucoInfoML.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // The count and element size are passed separately to the zeroing allocator, and no
        // elements are flagged for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrMarkerDetectorArucoInfoML.Buffer} instance backed by a newly created {@link ByteBuffer}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // Mark -1 means no mark, position starts at 0, and limit equals capacity, so the whole new
        // block is usable at once.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrMarkerDetectorArucoInfoML.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // The caller must guarantee that capacity structs really lie at address; this buffer has
        // no other bound.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrMarkerDetectorArucoInfoML} instance allocated on the specified {@link MemoryStack}. */
    public static XrMarkerDetectorArucoInfoML malloc(MemoryStack stack) {
        // The allocation is aligned to ALIGNOF, and as with the heap malloc the bytes are not
        // zeroed, so the struct is flagged to need every field set.
        XrMarkerDetectorArucoInfoML toReturn = new XrMarkerDetectorArucoInfoML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        toReturn.setterValidation.setNeedsToValidateAllMethodsCalled();
        return toReturn;
    }

    /** Returns a new {@code XrMarkerDetectorArucoInfoML} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrMarkerDetectorArucoInfoML calloc(MemoryStack stack) {
        return new XrMarkerDetectorArucoInfoML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrMarkerDetectorArucoInfoML.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned stack block of capacity * SIZEOF bytes, flagged for validation because it is
        // not zeroed.
        Buffer toReturn = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        toReturn.markAllAsNeedsValidation();
        return toReturn;
    }

    /**
     * Returns a new {@link XrMarkerDetectorArucoInfoML.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack block with no validation flags set.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrMarkerDetectorArucoInfoML.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrMarkerDetectorArucoInfoML.NEXT); }
    /** Unsafe version of {@link #arucoDict}. */
    public static int narucoDict(long struct) { return MemoryUtil.memGetInt(struct + XrMarkerDetectorArucoInfoML.ARUCODICT); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrMarkerDetectorArucoInfoML.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrMarkerDetectorArucoInfoML.NEXT, value); }
    /** Unsafe version of {@link #arucoDict(XrMarkerArucoDictML) arucoDict}. */
    public static void narucoDict(long struct, int value) { MemoryUtil.memPutInt(struct + XrMarkerDetectorArucoInfoML.ARUCODICT, value); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrMarkerDetectorArucoInfoML} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrMarkerDetectorArucoInfoML> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer read from the underlying view becomes a struct view through
            // create(long), which wraps the address without allocating.
            super(underlyingPointerBuffer, XrMarkerDetectorArucoInfoML::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // The calloc variants start with null pointer slots, while malloc leaves the slots
            // unset, so each slot must be written before it is read through this view.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /** An array of {@link XrMarkerDetectorArucoInfoML} structs. */
    public static class Buffer extends StructBuffer<XrMarkerDetectorArucoInfoML, Buffer> {

        /**
         * A single static factory shared by every buffer of this type; elements come from
         * create(long), so each element view gets its own new validation object.
         */
        private static final Function<Long, XrMarkerDetectorArucoInfoML> ELEMENT_FACTORY = address -> (XrMarkerDetectorArucoInfoML.create(address));


        /**
         * Creates a new {@code XrMarkerDetectorArucoInfoML.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrMarkerDetectorArucoInfoML#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the remaining bytes divided by SIZEOF using integer division,
            // so trailing bytes that cannot hold a whole struct are ignored; for example, if
            // SIZEOF is 24, 50 remaining bytes give 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrMarkerDetectorArucoInfoML.Buffer} instance that will wrap the specified memory address.
         *
         * @param address the address of the buffer's first {@code XrMarkerDetectorArucoInfoML} element
         * @param cap     the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is held, so the memory's owner must keep it valid; position starts at
            // 0, and limit and capacity both start at cap.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets the generic StructBuffer build new buffers of this type from an address, a
            // container and cursor state.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrMarkerDetectorArucoInfoML> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
