/*
 * Maps a native XrSpatialContainerCreateInfoEXT struct onto off-heap memory. A static Layout fixes
 * the size, alignment and byte offset of its four members, and every accessor reads or writes at
 * the base address plus one of those offsets through MemoryUtil. Each public setter writes its
 * value, records the field name in a StructSetterValidationObject and returns this, so calls
 * chain. checkValidStateForUse then asks that object whether every field was set, when the
 * instance has been flagged. Static factories choose heap, MemoryStack or ByteBuffer backing and
 * decide whether the instance is flagged; the nested Buffer and PointerBuffer expose runs of these
 * structs, or of pointers to them, through create(long).
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSpatialContainerGraphicsPresentationEXT;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

@SuppressWarnings({"unused", "UnusedReturnValue", "SameReturnValue"})
public class XrSpatialContainerCreateInfoEXT extends Struct<XrSpatialContainerCreateInfoEXT> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    
    // Per-field masks keyed by field name; the strings passed to setFieldCalled in the setters
    // must match these keys exactly, so a new field needs an entry here and a matching name in its
    // setter.
    private static final Map<String, Integer> FIELD_BIT_MASKS;


    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        GRAPHICSPRESENTATION,
        SUGGESTEDBOUNDS
    ;

    static {
        // The index of each member here is what offsetof takes below, so reordering these entries
        // shifts every offset. The members are a 4-byte enum, an 8-byte pointer slot, a 4-byte
        // enum and an embedded XrExtent3Df with its own size and alignment.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(XrExtent3Df.SIZEOF, XrExtent3Df.ALIGNOF)
        );

        // Size and alignment come from the layout, so any padding it inserts is included. SIZEOF
        // is also the stride used by Buffer and by every capacity * SIZEOF allocation below.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are indexed in the same order as the members above; for example, index 3 is the
        // XrExtent3Df block that nsuggestedBounds copies into.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        GRAPHICSPRESENTATION = layout.offsetof(2);
        SUGGESTEDBOUNDS = layout.offsetof(3);

        // Built in the static block, so it is ready before any instance field initializer passes
        // it to a new StructSetterValidationObject.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "graphicsPresentation", "suggestedBounds");
    }

    // There is one validation object per wrapper, not per memory block, so two wrappers over the
    // same address keep separate records of which setters were called.
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialContainerCreateInfoEXT", FIELD_BIT_MASKS);

    // Wraps an existing address. The container is null for raw-address, heap and stack
    // allocations, so in those cases this wrapper holds no object that owns the memory.
    protected XrSpatialContainerCreateInfoEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    // Factory hook required by the Struct base. It returns a new wrapper over the given address,
    // with a fresh validation object that is not flagged.
    @Override
    protected XrSpatialContainerCreateInfoEXT create(long address, ByteBuffer container) {
        return new XrSpatialContainerCreateInfoEXT(address, container);
    }

    /**
     * Creates a {@code XrSpatialContainerCreateInfoEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialContainerCreateInfoEXT(ByteBuffer container) {
        // The address is taken at the buffer's current position, and the container goes through
        // __checkContainer with SIZEOF before the wrapper keeps it.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Returns the value of the {@code type} field.
     *
     * @return a {@code XrStructureType} constant value
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /**
     * Returns the value of the {@code next} field.
     *
     * @return a {@code const void *}
     */
    public long next() { return nnext(addressUnsafe()); }
    /**
     * Returns the value of the {@code graphicsPresentation} field.
     *
     * @return a {@code XrSpatialContainerGraphicsPresentationEXT} constant value
     */
    public XrSpatialContainerGraphicsPresentationEXT graphicsPresentation() { return XrSpatialContainerGraphicsPresentationEXT.fromValue(ngraphicsPresentation(addressUnsafe())); }
    /**
     * Returns a {@link XrExtent3Df} view of the {@code suggestedBounds} field.
     *
     * @return the field value as a {@link XrExtent3Df} view
     */
    public XrExtent3Df suggestedBounds() { return nsuggestedBounds(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialContainerCreateInfoEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialContainerCreateInfoEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code graphicsPresentation} field. */
    public XrSpatialContainerCreateInfoEXT graphicsPresentation(XrSpatialContainerGraphicsPresentationEXT value) { ngraphicsPresentation(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("graphicsPresentation"); return this; }
    /** Copies the specified {@link XrExtent3Df} to the {@code suggestedBounds} field. */
    public XrSpatialContainerCreateInfoEXT suggestedBounds(XrExtent3Df value) { nsuggestedBounds(addressUnsafe(), value); setterValidation.setFieldCalled("suggestedBounds"); return this; }

    /** Sets the {@code type} field to its default value. */
    public XrSpatialContainerCreateInfoEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_CONTAINER_CREATE_INFO_EXT); }

    /** Initializes this struct with the specified values. */
    public XrSpatialContainerCreateInfoEXT set(
        XrStructureType type,
        long next,
        XrSpatialContainerGraphicsPresentationEXT graphicsPresentation,
        XrExtent3Df suggestedBounds
    ) {
        // Goes through the public setters rather than the n* writers, so all four fields are
        // recorded as set. A null argument throws NullPointerException inside its setter, after
        // the earlier fields have already been written.
        type(type);
        next(next);
        graphicsPresentation(graphicsPresentation);
        suggestedBounds(suggestedBounds);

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
    public XrSpatialContainerCreateInfoEXT set(XrSpatialContainerCreateInfoEXT src) {
        // Copies SIZEOF raw bytes from src, including any padding and the next pointer value as it
        // is. This bypasses the setters, so this instance's validation record is left unchanged.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reads the fields straight from memory, so on a malloc instance whose setters have not
        // run, the output reflects whatever bytes were already there; next prints as a decimal
        // long.
        StringBuilder sb = new StringBuilder("XrSpatialContainerCreateInfoEXT{");
        sb.append("type=").append(String.valueOf(type())).append(", ");
        sb.append("next=").append(String.valueOf(next())).append(", ");
        sb.append("graphicsPresentation=").append(String.valueOf(graphicsPresentation())).append(", ");
        sb.append("suggestedBounds=").append(String.valueOf(suggestedBounds()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the validation object, which is flagged by the malloc factories here or by
        // an explicit setNeedsToValidateAllMethodsCalled.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Clears the flag. This is useful after filling the struct through the n* writers or
        // set(src), since neither records fields as set.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialContainerCreateInfoEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrSpatialContainerCreateInfoEXT malloc() {
        // Unlike the calloc variants, this instance is flagged, so checkValidStateForUse will
        // require that every setter has been called. The caller owns the block and must free it.
        var instance = new XrSpatialContainerCreateInfoEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialContainerCreateInfoEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrSpatialContainerCreateInfoEXT calloc() {
        // This instance is not flagged, so checkValidStateForUse does not demand the setters.
        // Every field starts as zero bits, and type$Default is the way to write the expected
        // structure type.
        return new XrSpatialContainerCreateInfoEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrSpatialContainerCreateInfoEXT} instance allocated with {@link BufferUtils}. */
    public static XrSpatialContainerCreateInfoEXT create() {
        // Keeps the BufferUtils ByteBuffer as its container, and the instance is not flagged for
        // validation.
        var container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialContainerCreateInfoEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialContainerCreateInfoEXT} instance for the specified memory address. */
    public static XrSpatialContainerCreateInfoEXT create(long address) {
        // Performs no allocation: it wraps memory held elsewhere and is not flagged. Address 0 is
        // accepted here; createSafe is the variant that maps it to null.
        return new XrSpatialContainerCreateInfoEXT(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialContainerCreateInfoEXT createSafe(long address) {
        return address == 0L ? null : new XrSpatialContainerCreateInfoEXT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count is capacity * SIZEOF in int arithmetic, passed through __checkMalloc
        // before allocating. Every element is marked as needing validation, as with the
        // single-struct malloc. For capacity 3 the block is 3 * SIZEOF bytes, with position 0 and
        // limit 3.
        var buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Element count and element size go to nmemCallocChecked separately, and the elements are
        // not marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created {@link ByteBuffer}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        var container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark is set. Position is 0, limit and capacity both equal capacity, and
        // the ByteBuffer is kept as the container.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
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

    /** Returns a new {@code XrSpatialContainerCreateInfoEXT} instance allocated on the {@link MemoryStack}. */
    public static XrSpatialContainerCreateInfoEXT malloc(MemoryStack stack) {
        // Allocated on the stack at ALIGNOF alignment and flagged like the heap malloc. Its memory
        // belongs to the stack, not to this wrapper.
        var instance = new XrSpatialContainerCreateInfoEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialContainerCreateInfoEXT} instance allocated on the {@link MemoryStack} and initializes all its bits to zero. */
    public static XrSpatialContainerCreateInfoEXT calloc(MemoryStack stack) {
        // The stack calloc variants are not flagged, matching the heap calloc.
        return new XrSpatialContainerCreateInfoEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // All capacity elements are marked for validation, as in malloc(int).
        var buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerCreateInfoEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialContainerCreateInfoEXT.NEXT); }
    /** Unsafe version of {@link #graphicsPresentation}. */
    public static int ngraphicsPresentation(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerCreateInfoEXT.GRAPHICSPRESENTATION); }
    /** Unsafe version of {@link #suggestedBounds}. */
    public static XrExtent3Df nsuggestedBounds(long struct) { return XrExtent3Df.create(struct + XrSpatialContainerCreateInfoEXT.SUGGESTEDBOUNDS); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerCreateInfoEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialContainerCreateInfoEXT.NEXT, value); }
    /** Unsafe version of {@link #graphicsPresentation(XrSpatialContainerGraphicsPresentationEXT) graphicsPresentation}. */
    public static void ngraphicsPresentation(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerCreateInfoEXT.GRAPHICSPRESENTATION, value); }
    /** Unsafe version of {@link #suggestedBounds(XrExtent3Df) suggestedBounds}. */
    public static void nsuggestedBounds(long struct, XrExtent3Df value) { MemoryUtil.memCopy(value.address(), struct + XrSpatialContainerCreateInfoEXT.SUGGESTEDBOUNDS, XrExtent3Df.SIZEOF); }

    // -----------------------------------

    /** An array of pointers to {@link XrSpatialContainerCreateInfoEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialContainerCreateInfoEXT> {

        /**
         * The element factory is create(long), so each element read wraps the address stored in
         * that pointer slot.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSpatialContainerCreateInfoEXT::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * The stack malloc leaves the slots unset, so every pointer must be written before it is
         * read; the calloc variants start the slots at zero.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    /** An array of {@link XrSpatialContainerCreateInfoEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialContainerCreateInfoEXT, Buffer> {

        /**
         * Cached once for the class, so getElementFactory returns the same function on every call.
         * Wrappers it builds have no container and are not flagged for validation.
         */
        private static final Function<Long, XrSpatialContainerCreateInfoEXT> ELEMENT_FACTORY = XrSpatialContainerCreateInfoEXT::create;

        /**
         * Creates a new {@code XrSpatialContainerCreateInfoEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark
         * values will be independent. The struct buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in
         * this buffer divided by {@link XrSpatialContainerCreateInfoEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * The created buffer instance holds a strong reference to the container object.
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the remaining bytes divided by SIZEOF using integer division,
            // so trailing bytes short of a full struct are ignored. For example, 100 bytes with a
            // SIZEOF of 24 give 4 elements and 4 unused bytes.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSpatialContainerCreateInfoEXT.SIZEOF, container.remaining() / XrSpatialContainerCreateInfoEXT.SIZEOF, XrSpatialContainerCreateInfoEXT.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Wraps memory held elsewhere, with position 0 and limit equal to cap, and no
            // container.
            super(address, null, -1, 0, cap, cap, XrSpatialContainerCreateInfoEXT.SIZEOF);
        }

        /**
         * Full constructor used by the create(...) override and by create(int) above. It carries
         * the given mark, position and limit unchanged.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSpatialContainerCreateInfoEXT.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Hook for the StructBuffer base to build new Buffer views of this type over a given
         * address and indices.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSpatialContainerCreateInfoEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
