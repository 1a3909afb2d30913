/*
 * Gives Java code a typed view over a native struct of three fields: a structure-type tag, a
 * next-chain pointer and a view-configuration enum, each stored at a byte offset fixed once when
 * the class loads. A view holds only an address, plus a ByteBuffer when Java owns the memory; the
 * public accessors convert enums to and from ints and delegate to static n-prefixed methods that
 * read and write raw memory. Each setter notes its field in a per-instance validation object; the
 * malloc-style factories turn the check on so checkValidStateForUse can reject a struct with
 * unwritten fields. The nested Buffer treats a contiguous block as an array of these structs, and
 * PointerBuffer views an array of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.enums.XrViewConfigurationType;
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
 * <code><pre>
 * struct XrSpatialContainerCompositionLayerViewConfigurationEXT {
 *     XrStructureType {@link XrStructureType} type;
 *     void * next;
 *     XrViewConfigurationType {@link XrViewConfigurationType} viewConfigurationType;
 * }</pre></code>
 */
public class XrSpatialContainerCompositionLayerViewConfigurationEXT extends Struct<XrSpatialContainerCompositionLayerViewConfigurationEXT>
{

    /**
     * The struct size in bytes.
     */
    public static final int
            SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int
            ALIGNOF;

    /**
     * Shared by every instance: one mask per field name, which the validation object uses to
     * record that field's setter has been called.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            VIEWCONFIGURATIONTYPE;

    /**
     * Assigns all the final layout constants exactly once at class load, before any accessor can
     * use them.
     */
    static
    {
        // Sizes 4, 8 and 4 stand for the type enum, the next pointer and the view-configuration
        // enum, in native declaration order; reordering them would move every later offset.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // With C-style alignment, where each member aligns to its own size, the 8-byte pointer
        // makes ALIGNOF 8, places the three members at 0, 8 and 16, and rounds the 20 bytes of
        // data up to a SIZEOF of 24.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The argument is the member's position in the __struct call above, not a byte count.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        VIEWCONFIGURATIONTYPE = layout.offsetof(2);

        // These strings match the ones the setters give setFieldCalled, so renaming a field means
        // changing both places together.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "viewConfigurationType");
    }

    /**
     * Each instance tracks its own setter calls here; checkValidStateForUse asks it whether every
     * field has been written, and the malloc factories enable that demand.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialContainerCompositionLayerViewConfigurationEXT", FIELD_BIT_MASKS);

    /**
     * Creates a {@code XrSpatialContainerCompositionLayerViewConfigurationEXT} instance at the specified memory address, optionally backed by the given container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    protected XrSpatialContainerCompositionLayerViewConfigurationEXT(long address, ByteBuffer container) {
        // Address and container are stored as given, without checking that SIZEOF bytes are
        // available there.
        super(address, container);
    }

    /**
     * Creates a {@code XrSpatialContainerCompositionLayerViewConfigurationEXT} instance at the specified memory address, optionally backed by the given container.
     */
    @Override
    protected XrSpatialContainerCompositionLayerViewConfigurationEXT create(long address, ByteBuffer container) {
        // Produces a new view over the given memory without enabling validation.
        return new XrSpatialContainerCompositionLayerViewConfigurationEXT(address, container);
    }

    /**
     * Creates a {@code XrSpatialContainerCompositionLayerViewConfigurationEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialContainerCompositionLayerViewConfigurationEXT(ByteBuffer container) {
        // The struct begins at the buffer's current position, not at index 0, and __checkContainer
        // receives SIZEOF along with the container before it is retained.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Returns SIZEOF, the byte size of one struct (24 under C alignment), for callers that hold
     * only a Struct reference.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** @return the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@code viewConfigurationType} field. */
    public XrViewConfigurationType viewConfigurationType() { return XrViewConfigurationType.fromValue(nviewConfigurationType(addressUnsafe())); }

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrSpatialContainerCompositionLayerViewConfigurationEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /**
     * Sets the specified value to the {@code next} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrSpatialContainerCompositionLayerViewConfigurationEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * Sets the specified value to the {@code viewConfigurationType} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrSpatialContainerCompositionLayerViewConfigurationEXT viewConfigurationType(XrViewConfigurationType value) { nviewConfigurationType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("viewConfigurationType"); return this; }

    /** Sets the {@link XrStructureType#XR_TYPE_SPATIAL_CONTAINER_COMPOSITION_LAYER_VIEW_CONFIGURATION_EXT} value to the {@code type} field. */
    public XrSpatialContainerCompositionLayerViewConfigurationEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_CONTAINER_COMPOSITION_LAYER_VIEW_CONFIGURATION_EXT); }

    /**
     * Initializes this struct with the specified values.
     *
     */
    public XrSpatialContainerCompositionLayerViewConfigurationEXT set(
            XrStructureType type,
            long next,
            XrViewConfigurationType viewConfigurationType
    ) {
        // All three setters run, so each field is recorded by the validation object and the struct
        // counts as complete. getValue is called on each enum argument, so a null type or
        // viewConfigurationType throws a NullPointerException after any earlier fields are already
        // in memory.
        type(type);
        next(next);
        viewConfigurationType(viewConfigurationType);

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
    public XrSpatialContainerCompositionLayerViewConfigurationEXT set(XrSpatialContainerCompositionLayerViewConfigurationEXT src) {
        // A raw byte copy that includes padding and the next pointer; because no setter runs, the
        // validation record of this instance is left as it was, and both structs now share src's
        // chain.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // The getters convert type and viewConfigurationType back through fromValue, while the
        // next address appears as a decimal long.
        StringBuilder sb = new StringBuilder("XrSpatialContainerCompositionLayerViewConfigurationEXT{");
        sb.append("type=").append(type()).append(", ");
        sb.append("next=").append(next()).append(", ");
        sb.append("viewConfigurationType=").append(viewConfigurationType());
        sb.append('}');
        return sb.toString();
    }

    /**
     * @throws IllegalStateException if not all fields have been set with a setter method
     */
    @Override
    public void checkValidStateForUse() {
        // Only the validation object decides whether this throws; see
        // setNeedsToValidateAllMethodsCalled for when the all-fields demand is on.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Used by malloc() and malloc(MemoryStack), whose memory holds whatever bytes were there
        // before.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Turns the demand off, which matters when the struct is filled by set(src) or by native
        // code, since neither goes through the setters.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@code XrSpatialContainerCompositionLayerViewConfigurationEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * <p>The element values can be modified using the {@code set} method.</p>
     */
    public static XrSpatialContainerCompositionLayerViewConfigurationEXT malloc() {
        XrSpatialContainerCompositionLayerViewConfigurationEXT instance = new XrSpatialContainerCompositionLayerViewConfigurationEXT(
                MemoryUtil.nmemAllocChecked(SIZEOF),
                null
        );
        // Memory from nmemAllocChecked is not cleared, so every field has to be written before
        // use; calloc() does not do this because zeros are already a defined starting state.
        instance.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialContainerCompositionLayerViewConfigurationEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * <p>The created instance is initialized with zeroes. The element values can be modified using the {@code set} method.</p>
     */
    public static XrSpatialContainerCompositionLayerViewConfigurationEXT calloc() {
        // Every byte starts at zero, type included, so type$Default or type(...) must still write
        // the tag before the struct is used.
        return new XrSpatialContainerCompositionLayerViewConfigurationEXT(
                MemoryUtil.nmemCallocChecked(1L, SIZEOF),
                null
        );
    }

    /**
     * Returns a new {@code XrSpatialContainerCompositionLayerViewConfigurationEXT} instance allocated with {@link BufferUtils}.
     *
     * <p>The element values can be modified using the {@code set} method.</p>
     */
    public static XrSpatialContainerCompositionLayerViewConfigurationEXT create() {
        // The view keeps a strong reference to this container, so the memory lives as long as the
        // struct and needs no explicit free.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialContainerCompositionLayerViewConfigurationEXT(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSpatialContainerCompositionLayerViewConfigurationEXT} instance for the specified memory address.
     */
    public static XrSpatialContainerCompositionLayerViewConfigurationEXT create(long address) {
        // Neither a container nor validation is attached; whoever owns the address is responsible
        // for freeing it.
        return new XrSpatialContainerCompositionLayerViewConfigurationEXT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSpatialContainerCompositionLayerViewConfigurationEXT createSafe(long address) {
        // Maps a zero address, which native code uses for a missing struct, to null rather than to
        // a view that would read address 0.
        return address == 0L ? null : create(address);
    }

    /** Returns a new {@code XrSpatialContainerCompositionLayerViewConfigurationEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
    public static Buffer malloc(int capacity) {
        // The byte count capacity * SIZEOF is an int product checked by __checkMalloc; at 24 bytes
        // per struct, 8 elements need 192 bytes.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Memory from nmemAllocChecked is not cleared, so the all-fields demand is turned on for
        // the elements, as malloc() does for one struct.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new {@code XrSpatialContainerCompositionLayerViewConfigurationEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
    public static Buffer calloc(int capacity) {
        // nmemCallocChecked receives the element count and size as separate arguments and returns
        // zeroed memory, so validation stays off.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /** Returns a new {@code XrSpatialContainerCompositionLayerViewConfigurationEXT.Buffer} instance backed by a newly created container. */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // A mark of -1 means none; position 0 and a limit of capacity make every element
        // reachable.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /** Create a {@link Buffer} instance at the specified memory. */
    public static Buffer create(long address, int capacity) {
        // The buffer keeps no container, so the caller's memory must stay valid while the buffer
        // is used.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Zero yields null instead of a buffer whose elements would all read from address 0.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /** Returns a new {@code XrSpatialContainerCompositionLayerViewConfigurationEXT} instance allocated on the specified {@link MemoryStack}. */
    public static XrSpatialContainerCompositionLayerViewConfigurationEXT malloc(MemoryStack stack) {
        // nmalloc receives ALIGNOF so the struct lands on an 8-byte boundary, as its pointer
        // member needs.
        XrSpatialContainerCompositionLayerViewConfigurationEXT instance = new XrSpatialContainerCompositionLayerViewConfigurationEXT(
                stack.nmalloc(ALIGNOF, SIZEOF),
                null
        );
        // nmalloc does not clear the memory it returns, so the same all-fields demand as malloc()
        // is applied.
        instance.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialContainerCompositionLayerViewConfigurationEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrSpatialContainerCompositionLayerViewConfigurationEXT calloc(MemoryStack stack) {
        // One zeroed struct, aligned to ALIGNOF, so the instance starts with validation off.
        return new XrSpatialContainerCompositionLayerViewConfigurationEXT(
                stack.ncalloc(ALIGNOF, 1, SIZEOF),
                null
        );
    }

    /** Returns a new {@code XrSpatialContainerCompositionLayerViewConfigurationEXT.Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Only the block's start is aligned; under C layout rules SIZEOF is a multiple of ALIGNOF,
        // so every following element also stays aligned.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        // Turns the all-fields demand on for the elements, because stack memory from nmalloc is
        // not cleared.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@code XrSpatialContainerCompositionLayerViewConfigurationEXT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to
     * zero.
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // A zeroed, aligned array of capacity structs with validation left off.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerCompositionLayerViewConfigurationEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialContainerCompositionLayerViewConfigurationEXT.NEXT); }
    /** Unsafe version of {@link #viewConfigurationType}. */
    public static int nviewConfigurationType(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerCompositionLayerViewConfigurationEXT.VIEWCONFIGURATIONTYPE); }

    /** Unsafe version of {@link #type(XrStructureType)}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerCompositionLayerViewConfigurationEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long)}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialContainerCompositionLayerViewConfigurationEXT.NEXT, value); }
    /** Unsafe version of {@link #viewConfigurationType(XrViewConfigurationType)}. */
    public static void nviewConfigurationType(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerCompositionLayerViewConfigurationEXT.VIEWCONFIGURATIONTYPE, value); }

    /** An array of {@link XrSpatialContainerCompositionLayerViewConfigurationEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialContainerCompositionLayerViewConfigurationEXT, Buffer> {

        /**
         * Each element address the buffer hands out is wrapped through create(long), which
         * attaches no container.
         */
        private static final Function<Long, XrSpatialContainerCompositionLayerViewConfigurationEXT> ELEMENT_FACTORY = XrSpatialContainerCompositionLayerViewConfigurationEXT::create;

        /**
         * Creates a new {@code XrSpatialContainerCompositionLayerViewConfigurationEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSpatialContainerCompositionLayerViewConfigurationEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Both the limit and the capacity are remaining / SIZEOF in integer division, so
            // leftover bytes are ignored: 30 remaining bytes give 1 element with 24-byte structs.
            super(
                    MemoryUtil.memAddress(container),
                    container,
                    -1,
                    0,
                    container.remaining() / XrSpatialContainerCompositionLayerViewConfigurationEXT.SIZEOF,
                    container.remaining() / XrSpatialContainerCompositionLayerViewConfigurationEXT.SIZEOF,
                    XrSpatialContainerCompositionLayerViewConfigurationEXT.SIZEOF
            );
        }

        /**
         * Creates a new {@code XrSpatialContainerCompositionLayerViewConfigurationEXT.Buffer} instance at the specified memory with a length of
         * {@code cap * SIZEOF} bytes.
         */
        public Buffer(long address, int cap) {
            // Covers cap * SIZEOF bytes starting at address; because no container is held, the
            // memory's owner must keep it alive.
            super(address, null, -1, 0, cap, cap, XrSpatialContainerCompositionLayerViewConfigurationEXT.SIZEOF);
        }

        /**
         * Full constructor used by create(int) and by the create override, so a derived buffer
         * keeps its mark, position and limit.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSpatialContainerCompositionLayerViewConfigurationEXT.SIZEOF);
        }

        @Override
        protected Buffer self() { return this; }

        /**
         * Lets StructBuffer build derived buffers of this concrete type over the same memory.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        /**
         * Returns the shared factory rather than creating a new lambda on each call.
         */
        @Override
        protected Function<Long, XrSpatialContainerCompositionLayerViewConfigurationEXT> getElementFactory() { return ELEMENT_FACTORY; }

    }

    /**
     * Views an array of pointers, turning each stored address into a struct through create(long).
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialContainerCompositionLayerViewConfigurationEXT> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSpatialContainerCompositionLayerViewConfigurationEXT::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }
        /**
         * Every pointer slot starts at zero here; the malloc variant below leaves the slots
         * unwritten, so each one must be set before it is read.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }
}
