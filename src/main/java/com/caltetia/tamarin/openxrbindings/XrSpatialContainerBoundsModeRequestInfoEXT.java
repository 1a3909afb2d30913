/*
 * Gives Java code a typed view over a native struct of three fields: a structure-type tag, a
 * next-chain pointer and a bounds-mode enum. Each field is read and written at a fixed byte offset
 * that the static initializer computes once. An instance holds only an address, and sometimes a
 * backing ByteBuffer, so its getters and setters go straight to native memory through the static
 * n-prefixed accessors. Every setter also records its field in a per-instance validation object;
 * the malloc-style factories switch that object on so checkValidStateForUse can report fields that
 * were never written. The nested Buffer walks a contiguous array of these structs, and
 * PointerBuffer wraps an array of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSpatialContainerBoundsModeEXT;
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
 * <code><pre>
 * struct XrSpatialContainerBoundsModeRequestInfoEXT {
 *     XrStructureType {@link XrStructureType} type;
 *     void * next;
 *     XrSpatialContainerBoundsModeEXT {@link XrSpatialContainerBoundsModeEXT} boundsMode;
 * }</pre></code>
 */
public class XrSpatialContainerBoundsModeRequestInfoEXT extends Struct<XrSpatialContainerBoundsModeRequestInfoEXT>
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
     * Maps each field name to the mask the validation object uses to record that field's setter
     * call; one map serves all instances because the set of fields is fixed.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            BOUNDSMODE;

    /**
     * Runs once when the class loads; every offset and size below is final and must be assigned
     * here before any instance touches memory.
     */
    static
    {
        // Members are given by byte size in declaration order: 4 for the type enum, 8 for the
        // pointer and 4 for the mode enum. This order must match the native struct, or every
        // offset after the change shifts.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // If each member aligns to its own size, as in C, the pointer sets the alignment to 8. The
        // offsets then come out as 0, 8 and 16, and the data ending at byte 20 pads to a size of
        // 24.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Indices 0, 1 and 2 refer to the members in the order they were passed to __struct above.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        BOUNDSMODE = layout.offsetof(2);

        // The setters pass these same strings to setFieldCalled, so a name changed here must be
        // changed there as well.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "boundsMode");
    }

    /**
     * Per-instance record of which setters have run, consulted by checkValidStateForUse; malloc()
     * and malloc(MemoryStack) switch on its all-fields check.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialContainerBoundsModeRequestInfoEXT", FIELD_BIT_MASKS);

    /**
     * Creates a {@code XrSpatialContainerBoundsModeRequestInfoEXT} instance at the specified memory address, optionally backed by the given container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    protected XrSpatialContainerBoundsModeRequestInfoEXT(long address, ByteBuffer container) {
        // No size check is made on the address, so callers must pass memory of at least SIZEOF
        // bytes.
        super(address, container);
    }

    /**
     * Creates a {@code XrSpatialContainerBoundsModeRequestInfoEXT} instance at the specified memory address, optionally backed by the given container.
     */
    @Override
    protected XrSpatialContainerBoundsModeRequestInfoEXT create(long address, ByteBuffer container) {
        // Returns a fresh view with validation left off, unlike malloc().
        return new XrSpatialContainerBoundsModeRequestInfoEXT(address, container);
    }

    /**
     * Creates a {@code XrSpatialContainerBoundsModeRequestInfoEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialContainerBoundsModeRequestInfoEXT(ByteBuffer container) {
        // memAddress takes the address at the buffer's current position, and the container is
        // passed through __checkContainer with SIZEOF before the base class keeps it.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Same value as SIZEOF (24 under C alignment rules), for code that holds only a Struct
     * reference.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** @return the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@code boundsMode} field. */
    public XrSpatialContainerBoundsModeEXT boundsMode() { return XrSpatialContainerBoundsModeEXT.fromValue(nboundsMode(addressUnsafe())); }

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrSpatialContainerBoundsModeRequestInfoEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /**
     * Sets the specified value to the {@code next} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrSpatialContainerBoundsModeRequestInfoEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * Sets the specified value to the {@code boundsMode} field.
     *
     * @param value the value to set
     *
     * @return this struct
     */
    public XrSpatialContainerBoundsModeRequestInfoEXT boundsMode(XrSpatialContainerBoundsModeEXT value) { nboundsMode(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("boundsMode"); return this; }

    /** Sets the {@link XrStructureType#XR_TYPE_SPATIAL_CONTAINER_BOUNDS_MODE_REQUEST_INFO_EXT} value to the {@code type} field. */
    public XrSpatialContainerBoundsModeRequestInfoEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_CONTAINER_BOUNDS_MODE_REQUEST_INFO_EXT); }

    /**
     * Initializes this struct with the specified values.
     *
     */
    public XrSpatialContainerBoundsModeRequestInfoEXT set(
            XrStructureType type,
            long next,
            XrSpatialContainerBoundsModeEXT boundsMode
    ) {
        // Each setter marks its own field, so after these three calls every name in
        // FIELD_BIT_MASKS is recorded. A null type or boundsMode fails in getValue with a
        // NullPointerException, and any fields written before it stay written.
        type(type);
        next(next);
        boundsMode(boundsMode);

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
    public XrSpatialContainerBoundsModeRequestInfoEXT set(XrSpatialContainerBoundsModeRequestInfoEXT src) {
        // Copies all SIZEOF bytes raw, padding and the next pointer included, without going
        // through the setters. This instance's validation record is therefore not updated, and the
        // copy points at the same chain that src.next points at.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reads through the getters, so type and boundsMode print as enum constants converted by
        // fromValue, while next prints as a plain decimal address.
        StringBuilder sb = new StringBuilder("XrSpatialContainerBoundsModeRequestInfoEXT{");
        sb.append("type=").append(type()).append(", ");
        sb.append("next=").append(next()).append(", ");
        sb.append("boundsMode=").append(boundsMode());
        sb.append('}');
        return sb.toString();
    }

    /**
     * @throws IllegalStateException if not all fields have been set with a setter method
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // malloc() and malloc(MemoryStack) call this because the memory they return starts with
        // arbitrary bytes.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Relevant when fields are filled by set(src) or by native writes, since both bypass the
        // setters.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@code XrSpatialContainerBoundsModeRequestInfoEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * <p>The element values can be modified using the {@code set} method.</p>
     */
    public static XrSpatialContainerBoundsModeRequestInfoEXT malloc() {
        XrSpatialContainerBoundsModeRequestInfoEXT instance = new XrSpatialContainerBoundsModeRequestInfoEXT(
                MemoryUtil.nmemAllocChecked(SIZEOF),
                null
        );
        // Unwritten malloc memory holds arbitrary bytes, so every field must be set before use;
        // calloc() skips this step because its zeroed fields are a defined state.
        instance.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialContainerBoundsModeRequestInfoEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * <p>The created instance is initialized with zeroes. The element values can be modified using the {@code set} method.</p>
     */
    public static XrSpatialContainerBoundsModeRequestInfoEXT calloc() {
        // Validation stays off because every byte starts at zero; type holds 0 until type$Default
        // or type(...) writes the tag.
        return new XrSpatialContainerBoundsModeRequestInfoEXT(
                MemoryUtil.nmemCallocChecked(1L, SIZEOF),
                null
        );
    }

    /**
     * Returns a new {@code XrSpatialContainerBoundsModeRequestInfoEXT} instance allocated with {@link BufferUtils}.
     *
     * <p>The element values can be modified using the {@code set} method.</p>
     */
    public static XrSpatialContainerBoundsModeRequestInfoEXT create() {
        // Passing the container to the view keeps it strongly referenced, so its memory is not
        // reclaimed while the struct is in use and needs no explicit free.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialContainerBoundsModeRequestInfoEXT(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSpatialContainerBoundsModeRequestInfoEXT} instance for the specified memory address.
     */
    public static XrSpatialContainerBoundsModeRequestInfoEXT create(long address) {
        // Wraps an existing address with no container and no validation; the caller owns the
        // memory and its lifetime.
        return new XrSpatialContainerBoundsModeRequestInfoEXT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSpatialContainerBoundsModeRequestInfoEXT createSafe(long address) {
        // A zero address, which native code uses for a missing struct, becomes null instead of a
        // view over address 0.
        return address == 0L ? null : create(address);
    }

    /** Returns a new {@code XrSpatialContainerBoundsModeRequestInfoEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
    public static Buffer malloc(int capacity) {
        // capacity * SIZEOF is computed in int arithmetic before __checkMalloc sees it; with
        // 24-byte structs, 10 elements request 240 bytes.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Switches validation on for the elements, matching what malloc() does for a single
        // struct.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new {@code XrSpatialContainerBoundsModeRequestInfoEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
    public static Buffer calloc(int capacity) {
        // Count and element size go to nmemCallocChecked separately, and zeroed memory needs no
        // validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /** Returns a new {@code XrSpatialContainerBoundsModeRequestInfoEXT.Buffer} instance backed by a newly created container. */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark is set; position 0 and a limit equal to capacity expose every
        // element.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /** Create a {@link Buffer} instance at the specified memory. */
    public static Buffer create(long address, int capacity) {
        // No container is kept, so the memory must outlive the buffer and be freed by its owner.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Zero maps to null, as in createSafe(long), so a missing native array never becomes an
        // empty-looking buffer at address 0.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /** Returns a new {@code XrSpatialContainerBoundsModeRequestInfoEXT} instance allocated on the specified {@link MemoryStack}. */
    public static XrSpatialContainerBoundsModeRequestInfoEXT malloc(MemoryStack stack) {
        // ALIGNOF is passed so the struct starts on the boundary that its 8-byte pointer member
        // needs.
        XrSpatialContainerBoundsModeRequestInfoEXT instance = new XrSpatialContainerBoundsModeRequestInfoEXT(
                stack.nmalloc(ALIGNOF, SIZEOF),
                null
        );
        // Stack memory from nmalloc is not zeroed, so the same all-fields check as malloc()
        // applies.
        instance.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialContainerBoundsModeRequestInfoEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrSpatialContainerBoundsModeRequestInfoEXT calloc(MemoryStack stack) {
        // Reserves one aligned, zeroed struct, so validation is left off just as in calloc().
        return new XrSpatialContainerBoundsModeRequestInfoEXT(
                stack.ncalloc(ALIGNOF, 1, SIZEOF),
                null
        );
    }

    /** Returns a new {@code XrSpatialContainerBoundsModeRequestInfoEXT.Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Only the start of the block is aligned; under C layout rules SIZEOF is a multiple of
        // ALIGNOF, so each later element stays aligned too.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@code XrSpatialContainerBoundsModeRequestInfoEXT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to
     * zero.
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // The zeroed array needs no validation, unlike malloc(int, MemoryStack).
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerBoundsModeRequestInfoEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialContainerBoundsModeRequestInfoEXT.NEXT); }
    /** Unsafe version of {@link #boundsMode}. */
    public static int nboundsMode(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerBoundsModeRequestInfoEXT.BOUNDSMODE); }

    /** Unsafe version of {@link #type(XrStructureType)}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerBoundsModeRequestInfoEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long)}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialContainerBoundsModeRequestInfoEXT.NEXT, value); }
    /** Unsafe version of {@link #boundsMode(XrSpatialContainerBoundsModeEXT)}. */
    public static void nboundsMode(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerBoundsModeRequestInfoEXT.BOUNDSMODE, value); }

    /** An array of {@link XrSpatialContainerBoundsModeRequestInfoEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialContainerBoundsModeRequestInfoEXT, Buffer> {

        /**
         * Wraps each element address in a view through create(long) when the buffer hands out
         * elements.
         */
        private static final Function<Long, XrSpatialContainerBoundsModeRequestInfoEXT> ELEMENT_FACTORY = XrSpatialContainerBoundsModeRequestInfoEXT::create;

        /**
         * Creates a new {@code XrSpatialContainerBoundsModeRequestInfoEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSpatialContainerBoundsModeRequestInfoEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Integer division drops any partial trailing struct: with 24-byte structs, 50
            // remaining bytes give 2 elements and the last 2 bytes go unused.
            super(
                    MemoryUtil.memAddress(container),
                    container,
                    -1,
                    0,
                    container.remaining() / XrSpatialContainerBoundsModeRequestInfoEXT.SIZEOF,
                    container.remaining() / XrSpatialContainerBoundsModeRequestInfoEXT.SIZEOF,
                    XrSpatialContainerBoundsModeRequestInfoEXT.SIZEOF
            );
        }

        /**
         * Creates a new {@code XrSpatialContainerBoundsModeRequestInfoEXT.Buffer} instance at the specified memory with a length of
         * {@code cap * SIZEOF} bytes.
         */
        public Buffer(long address, int cap) {
            // No container is kept; the memory at address must hold cap * SIZEOF bytes for as long
            // as the buffer is used.
            super(address, null, -1, 0, cap, cap, XrSpatialContainerBoundsModeRequestInfoEXT.SIZEOF);
        }

        /**
         * Full constructor used by create(int) and by the create override below to carry the mark,
         * position and limit over.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSpatialContainerBoundsModeRequestInfoEXT.SIZEOF);
        }

        @Override
        protected Buffer self() { return this; }

        /**
         * Supplies the concrete Buffer type for any buffer that StructBuffer derives from this one
         * over the same memory.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSpatialContainerBoundsModeRequestInfoEXT> getElementFactory() { return ELEMENT_FACTORY; }

    }

    /**
     * Typed view over an array of native pointers; each stored address is turned into a struct
     * view through create(long).
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialContainerBoundsModeRequestInfoEXT> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSpatialContainerBoundsModeRequestInfoEXT::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }
        /**
         * Slots start at zero here, whereas mallocPointer below leaves them unwritten, so each
         * slot must be filled before it is read.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }
}
