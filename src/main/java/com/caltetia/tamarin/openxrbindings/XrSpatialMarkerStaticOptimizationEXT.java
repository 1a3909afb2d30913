/*
 * Maps one native XrSpatialMarkerStaticOptimizationEXT struct onto memory addressed by a long. It
 * holds a type tag, a next-chain pointer and an XrBool32 flag, kept in Java as a plain int.
 * Offsets come from a Layout built once in the static block. The static n-prefixed accessors read
 * and write at base plus offset, and the fluent setters call them and note the field name in
 * setterValidation, so checkValidStateForUse can look at which fields were set. Factories put the
 * bytes on the native heap, in a Java ByteBuffer, on a MemoryStack, or at an address supplied by
 * the caller. The nested Buffer steps through contiguous structs SIZEOF bytes apart, and
 * PointerBuffer wraps an array of addresses of such structs.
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
 * struct XrSpatialMarkerStaticOptimizationEXT {
 *     XrStructureType {@link #type};
 *     void const * {@link #next};
 *     XrBool32 {@link #optimizeForStaticMarker};
 * }</code></pre>
 */
public class XrSpatialMarkerStaticOptimizationEXT extends Struct<XrSpatialMarkerStaticOptimizationEXT> {
    /**
     * Size in bytes of one struct, used for every allocation, raw copy, container check and Buffer
     * stride.
     */
    public static final int SIZEOF;
    /**
     * Alignment of the struct, passed only to the MemoryStack allocators; the heap and ByteBuffer
     * factories do not pass it.
     */
    public static final int ALIGNOF;

    /**
     * Field-name-to-bit map shared by every instance and built once. The names given to
     * setFieldCalled in the setters are these same three strings.
     */
    private static final java.util.Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "optimizeForStaticMarker");
    /**
     * Created fresh for each Java object, so two views of the same address track their setter
     * calls separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialMarkerStaticOptimizationEXT", FIELD_BIT_MASKS);

    /**
     * Byte offsets of the three members, filled in by the static block and added to a struct's
     * base address by every n-prefixed accessor.
     */
    public static final int
            TYPE,
            NEXT,
            OPTIMIZEFORSTATICMARKER;

    static {
        // The arguments are member sizes in native declaration order: 4 for the enum, 8 for the
        // pointer and 4 for the XrBool32. Assuming natural alignment, the offsets are 0, 8 and 16
        // and the struct is 24 bytes, the 4 bytes after type being padding.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // Derived from the Layout rather than written as constants, so they follow any change to
        // the member list above.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // offsetof indices 0, 1 and 2 must match the order of the __member entries; a mismatch
        // makes every accessor read the wrong bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        OPTIMIZEFORSTATICMARKER = layout.offsetof(2);
    }

    /**
     * Protected constructor used by the factories. No memory is allocated here; address must
     * already point at SIZEOF usable bytes.
     */
    protected XrSpatialMarkerStaticOptimizationEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Override used by the Struct base to make new views of this type from an address and
     * container.
     */
    @Override
    protected XrSpatialMarkerStaticOptimizationEXT create(long address, ByteBuffer container) {
        return new XrSpatialMarkerStaticOptimizationEXT(address, container);
    }

    /**
     * Public constructor over a caller's ByteBuffer. The buffer's native address becomes the
     * struct address, and __checkContainer receives SIZEOF as the size one struct requires.
     */
    public XrSpatialMarkerStaticOptimizationEXT(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@code XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** an {@code XrBool32} indicating whether the runtime should optimize detection for a fixed position marker. */
    public int optimizeForStaticMarker() { return noptimizeForStaticMarker(addressUnsafe()); }

    /** Sets the specified value to the {@link #type} field. */
    public XrSpatialMarkerStaticOptimizationEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue());setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@link #next} field. */
    public XrSpatialMarkerStaticOptimizationEXT next(long value) { nnext(addressUnsafe(), value);setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@link #optimizeForStaticMarker} field. */
    public XrSpatialMarkerStaticOptimizationEXT optimizeForStaticMarker(int value) { noptimizeForStaticMarker(addressUnsafe(), value);setterValidation.setFieldCalled("optimizeForStaticMarker"); return this; }

    /** Sets the {@link #type} field to {@code XR_TYPE_SPATIAL_MARKER_STATIC_OPTIMIZATION_EXT}. */
    public XrSpatialMarkerStaticOptimizationEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_MARKER_STATIC_OPTIMIZATION_EXT); }
    /** Initializes this struct with the specified values. */
    public XrSpatialMarkerStaticOptimizationEXT set(
            XrStructureType type,
            long next,
            int optimizeForStaticMarker
    ) {
        // Calls the three public setters in member order, so each field is both written and
        // recorded. Passing a null type throws before next or optimizeForStaticMarker is touched.
        type(type);
        next(next);
        optimizeForStaticMarker(optimizeForStaticMarker);
        return this;
    }

    /** Copies the specified struct's values to this struct. */
    @Override
    public XrSpatialMarkerStaticOptimizationEXT set(XrSpatialMarkerStaticOptimizationEXT src) {
        // Byte-for-byte copy of SIZEOF bytes from src. The next pointer value is duplicated, not
        // the structs it leads to, and because no setter is called, setterValidation of this
        // instance is left as it was.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // optimizeForStaticMarker is appended as the raw int rather than as a boolean, and next as
        // a decimal address.
        final StringBuilder sb = new StringBuilder("XrSpatialMarkerStaticOptimizationEXT{");
        sb.append("type=").append(type()).append(", ");
        sb.append("next=").append(this.next()).append(", ");
        sb.append("optimizeForStaticMarker=").append(optimizeForStaticMarker());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse(){
        // Delegates to setterValidation, which holds the record filled in by the setters.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        // These two methods switch the requirement that every field be set on and off for this
        // instance only.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialMarkerStaticOptimizationEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrSpatialMarkerStaticOptimizationEXT malloc() {
        // nmemAllocChecked gives uninitialised heap bytes, so the instance is flagged to need all
        // three setters; the zeroing calloc() below is not flagged. The caller must free the
        // block.
        XrSpatialMarkerStaticOptimizationEXT instance = new XrSpatialMarkerStaticOptimizationEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialMarkerStaticOptimizationEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrSpatialMarkerStaticOptimizationEXT calloc() {
        // Zeroed heap struct. Because XrBool32 0 is false in OpenXR, optimizeForStaticMarker
        // starts false and type and next start at 0.
        return new XrSpatialMarkerStaticOptimizationEXT(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrSpatialMarkerStaticOptimizationEXT} instance allocated with {@link BufferUtils}. */
    public static XrSpatialMarkerStaticOptimizationEXT create() {
        // BufferUtils allocates the bytes, and the container reference ties their lifetime to the
        // returned view instead of an explicit free.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialMarkerStaticOptimizationEXT(MemoryUtil.memAddress(container), container);
    }
    /** Returns a new {@code XrSpatialMarkerStaticOptimizationEXT} instance for the specified memory address. */
    public static XrSpatialMarkerStaticOptimizationEXT create(long address) {
        // Wraps an address owned elsewhere without checking it, with no container and a new setter
        // record.
        return new XrSpatialMarkerStaticOptimizationEXT(address, null);
    }
    /**
     * Returns null for address 0 and otherwise behaves like create(long).
     */
    public static XrSpatialMarkerStaticOptimizationEXT createSafe(long address) {
        return address == 0L ? null : new XrSpatialMarkerStaticOptimizationEXT(address, null);
    }
    // -----------------------------------

    /** Returns a new {@link XrSpatialMarkerStaticOptimizationEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
    public static Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF uninitialised bytes; with capacity 3 and a 24-byte struct
        // that is 72 bytes. Then every element is marked to need all fields set. The caller must
        // free the block.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new {@link XrSpatialMarkerStaticOptimizationEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
    public static Buffer calloc(int capacity) {
        // nmemCallocChecked receives count and size separately and returns zeroed memory, so no
        // element is marked.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /** Returns a new {@link XrSpatialMarkerStaticOptimizationEXT.Buffer} instance allocated with {@link MemoryUtil#__create}. */
    public static Buffer create(int capacity) {
        // Java-managed array. Mark -1 means no mark, position 0, and limit and capacity both equal
        // capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /** Create a {@link XrSpatialMarkerStaticOptimizationEXT.Buffer} instance at the specified memory. */
    public static Buffer create(long address, int capacity) {
        // Views capacity elements at an existing address without allocating, copying or
        // validating.
        return new Buffer(address, capacity);
    }

    /** Create a {@link XrSpatialMarkerStaticOptimizationEXT.Buffer} instance at the specified memory. */
    public static Buffer createSafe(long address, int capacity) {
        // Maps a zero address to null rather than building a buffer over it.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialMarkerStaticOptimizationEXT} instance allocated on the specified {@link MemoryStack}. */
    public static XrSpatialMarkerStaticOptimizationEXT malloc(MemoryStack stack) {
        // Stack version of malloc(): the bytes are aligned to ALIGNOF and left unset, so the
        // instance is flagged to need all three setters.
        XrSpatialMarkerStaticOptimizationEXT instance = new XrSpatialMarkerStaticOptimizationEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpatialMarkerStaticOptimizationEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrSpatialMarkerStaticOptimizationEXT calloc(MemoryStack stack) {
        // Zeroed, ALIGNOF-aligned stack struct, not flagged for validation.
        return new XrSpatialMarkerStaticOptimizationEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** Returns a new {@link XrSpatialMarkerStaticOptimizationEXT.Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Reserves capacity * SIZEOF bytes from the stack in one aligned block and marks every
        // element to need its fields set.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new {@link XrSpatialMarkerStaticOptimizationEXT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack array; no element is marked, matching calloc(int).
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialMarkerStaticOptimizationEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialMarkerStaticOptimizationEXT.NEXT); }
    /** Unsafe version of {@link #optimizeForStaticMarker}. */
    public static int noptimizeForStaticMarker(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialMarkerStaticOptimizationEXT.OPTIMIZEFORSTATICMARKER); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialMarkerStaticOptimizationEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialMarkerStaticOptimizationEXT.NEXT, value); }
    /** Unsafe version of {@link #optimizeForStaticMarker(int) optimizeForStaticMarker}. */
    public static void noptimizeForStaticMarker(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialMarkerStaticOptimizationEXT.OPTIMIZEFORSTATICMARKER, value); }

    // -----------------------------------

    /** An array of {@link XrSpatialMarkerStaticOptimizationEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialMarkerStaticOptimizationEXT, Buffer> {
        /**
         * Element views are built through create(long), so each has no container and starts with
         * an empty setter record.
         */
        private static final java.util.function.Function<Long, XrSpatialMarkerStaticOptimizationEXT> ELEMENT_FACTORY = (pointer) -> XrSpatialMarkerStaticOptimizationEXT.create(pointer.longValue());

        /**
         * Creates a new {@code XrSpatialMarkerStaticOptimizationEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark
         * values will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this
         * buffer divided by {@link XrSpatialMarkerStaticOptimizationEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance will hold a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Element count is the container's remaining bytes divided by SIZEOF, rounding down.
            // 48 remaining bytes with a 24-byte struct give capacity 2, and 47 would give 1.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / (XrSpatialMarkerStaticOptimizationEXT.SIZEOF), container.remaining() / (XrSpatialMarkerStaticOptimizationEXT.SIZEOF), XrSpatialMarkerStaticOptimizationEXT.SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialMarkerStaticOptimizationEXT.Buffer} instance mapped to the specified memory block.
         *
         * @param address  the memory address
         * @param capacity the number of elements in the struct buffer
         */
        public Buffer(long address, int capacity) {
            // Maps capacity elements at address with no backing container, position 0 and no mark.
            super(address, null,-1, 0, capacity, capacity, XrSpatialMarkerStaticOptimizationEXT.SIZEOF);
        }

        /**
         * Full-state constructor, reached from create(int) and from the create override below,
         * carrying position, limit, mark and capacity.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSpatialMarkerStaticOptimizationEXT.SIZEOF);
        }

        /**
         * Returns this typed as Buffer so the generic StructBuffer base can return the concrete
         * type from its own methods.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Hook through which the base class builds a Buffer of this type from explicit address and
         * buffer state.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Gives the base the shared factory for turning an element address into a struct view.
         */
        @Override
        protected java.util.function.Function<Long, XrSpatialMarkerStaticOptimizationEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }

    // -----------------------------------

    /** A buffer of pointers to {@link XrSpatialMarkerStaticOptimizationEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialMarkerStaticOptimizationEXT> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Every address stored in the underlying pointer view is presented as a struct view
            // through create(long).
            super(underlyingPointerBuffer, XrSpatialMarkerStaticOptimizationEXT::create);
        }

        public static XrSpatialMarkerStaticOptimizationEXT.PointerBuffer calloc(int size) {
            // The pointer array comes from PointerBufferView.createPointerBufferView and is not
            // tied to a stack.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(size));
        }

        public static XrSpatialMarkerStaticOptimizationEXT.PointerBuffer calloc(int size, MemoryStack stack) {
            // Zeroed pointer slots taken from the given stack.
            return new PointerBuffer(stack.callocPointer(size));
        }

        public static XrSpatialMarkerStaticOptimizationEXT.PointerBuffer malloc(int size, MemoryStack stack) {
            // Slots taken from the stack are left unset here, so each must be written with a real
            // address before it is read.
            return new PointerBuffer(stack.mallocPointer(size));
        }
    }
}
