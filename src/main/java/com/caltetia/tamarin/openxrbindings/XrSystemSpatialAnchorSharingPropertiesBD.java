/*
 * Maps a native struct of three fields (a structure type tag, a next pointer and a 32-bit flag)
 * onto memory at a long address, so Java code reads and writes it in place. A static block
 * computes the size, alignment and per-field offsets once. Every getter and setter adds one of
 * those offsets to the instance address and goes through MemoryUtil. Each setter also records its
 * field name in a per-instance validation object, and the malloc factories arm that object so a
 * later check can require every field to be set on memory that was never zeroed. The nested Buffer
 * and PointerBuffer types view contiguous arrays of these structs and arrays of pointers to them.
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
 *
 *
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrSystemSpatialAnchorSharingPropertiesBD {
 *     XrStructureType type;
 *     void * next;
 *     XrBool32 supportsSpatialAnchorSharing;
 * }</code></pre>
 */
public class XrSystemSpatialAnchorSharingPropertiesBD extends Struct<XrSystemSpatialAnchorSharingPropertiesBD> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Bit masks keyed by field name, shared by all instances; the names the setters pass to
     * setFieldCalled must match the strings used to build this map exactly.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
            TYPE,
            NEXT,
            SUPPORTSSPATIALANCHORSHARING;

    static {
        // Members are listed by byte size in declaration order: the 4-byte type tag, the 8-byte
        // next pointer and the 4-byte flag. The order must match the native struct, because
        // offsetof(i) below looks members up by index.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // Size and alignment come from the layout rather than from summing member sizes, so any
        // padding the layout inserts is included; every allocation and copy below relies on these
        // two values.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Index 0, 1 and 2 refer to the three __member entries above; reordering one list without
        // the other would make the accessors touch the wrong bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SUPPORTSSPATIALANCHORSHARING = layout.offsetof(2);

        // One mask per field name, built from the same names the setters report; adding a field
        // means adding its name here and a matching setFieldCalled call in its setter.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "supportsSpatialAnchorSharing");
    }

    /**
     * Records which setters have run on this Java object only, so two wrappers over the same
     * address keep separate records.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSystemSpatialAnchorSharingPropertiesBD", FIELD_BIT_MASKS);

    /**
     * Wraps an existing address; container is null for raw native memory, or the ByteBuffer that
     * backs the address and is kept referenced.
     */
    protected XrSystemSpatialAnchorSharingPropertiesBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Factory hook through which the Struct base class obtains wrappers of this concrete type for
     * a given address and container.
     */
    @Override
    protected XrSystemSpatialAnchorSharingPropertiesBD create(long address, ByteBuffer container) {
        return new XrSystemSpatialAnchorSharingPropertiesBD(address, container);
    }

    /**
     * Creates a {@code XrSystemSpatialAnchorSharingPropertiesBD} instance at the current position of the specified {@link ByteBuffer} container.
     * Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSystemSpatialAnchorSharingPropertiesBD(ByteBuffer container) {
        // The address is taken at the container's current position, and the container is passed to
        // __checkContainer together with SIZEOF before it is stored as the backing reference.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** @return the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@code supportsSpatialAnchorSharing} field. */
    public int supportsSpatialAnchorSharing() { return nsupportsSpatialAnchorSharing(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSystemSpatialAnchorSharingPropertiesBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSystemSpatialAnchorSharingPropertiesBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code supportsSpatialAnchorSharing} field. */
    public XrSystemSpatialAnchorSharingPropertiesBD supportsSpatialAnchorSharing(int value) { nsupportsSpatialAnchorSharing(addressUnsafe(), value); setterValidation.setFieldCalled("supportsSpatialAnchorSharing"); return this; }

    /** Sets the {@link XrStructureType#XR_TYPE_SYSTEM_SPATIAL_ANCHOR_SHARING_PROPERTIES_BD TYPE_SYSTEM_SPATIAL_ANCHOR_SHARING_PROPERTIES_BD} value to the {@code type} field. */
    public XrSystemSpatialAnchorSharingPropertiesBD type$Default() { return type(XrStructureType.XR_TYPE_SYSTEM_SPATIAL_ANCHOR_SHARING_PROPERTIES_BD); }

    /**
     * Initializes this struct with the specified values.
     */
    public XrSystemSpatialAnchorSharingPropertiesBD set(
            XrStructureType type,
            long next,
            int supportsSpatialAnchorSharing
    ) {
        // Goes through the public setters rather than the n* writers so that each field is
        // recorded in setterValidation; after this call all three names are marked as set.
        type(type);
        next(next);
        supportsSpatialAnchorSharing(supportsSpatialAnchorSharing);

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
    public XrSystemSpatialAnchorSharingPropertiesBD set(XrSystemSpatialAnchorSharingPropertiesBD src) {
        // Copies SIZEOF raw bytes from src's address to this one; no setter runs, so this
        // instance's validation record is left as it was.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        // Each field is read from native memory at the moment of the call, so the text reflects
        // the current bytes rather than any cached value.
        final StringBuilder sb = new StringBuilder("XrSystemSpatialAnchorSharingPropertiesBD{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("supportsSpatialAnchorSharing=").append(supportsSpatialAnchorSharing());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Delegates to setterValidation, which judges the state from the setter calls recorded since
     * the instance was created or armed.
     */
    @Override
    public void checkValidStateForUse(){
        setterValidation.checkValidStateForUse();
    }

    /**
     * Arms the check so that later use requires every field name to have been recorded.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Disarms the check, for example when the memory has been filled by means other than the
     * setters.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new uninitialized {@code XrSystemSpatialAnchorSharingPropertiesBD} instance; every field must be set before it is used. */
    public static XrSystemSpatialAnchorSharingPropertiesBD malloc() {
        // nmemAllocChecked returns memory that is not zeroed and has no container, so the caller
        // owns the block and must free it.
        XrSystemSpatialAnchorSharingPropertiesBD instance = new XrSystemSpatialAnchorSharingPropertiesBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Because the bytes are unset, validation is armed so that checkValidStateForUse can
        // reject the struct until every field has been written through a setter.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSystemSpatialAnchorSharingPropertiesBD} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
    public static XrSystemSpatialAnchorSharingPropertiesBD calloc() {
        // The single SIZEOF block is zeroed, so validation is not armed: every field already holds
        // zero.
        return new XrSystemSpatialAnchorSharingPropertiesBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrSystemSpatialAnchorSharingPropertiesBD} instance allocated with {@link BufferUtils}. */
    public static XrSystemSpatialAnchorSharingPropertiesBD create() {
        // The ByteBuffer is kept as the container, so the memory stays reachable for as long as
        // the wrapper is, with no explicit free.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSystemSpatialAnchorSharingPropertiesBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSystemSpatialAnchorSharingPropertiesBD} instance for the specified memory address. */
    public static XrSystemSpatialAnchorSharingPropertiesBD create(long address) {
        // Neither a container nor armed validation; the caller must keep SIZEOF readable bytes at
        // that address for as long as the wrapper is used.
        return new XrSystemSpatialAnchorSharingPropertiesBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSystemSpatialAnchorSharingPropertiesBD createSafe(long address) {
        // A zero address yields null instead of a wrapper around address 0, so an optional native
        // pointer can be mapped directly.
        return address == 0L ? null : new XrSystemSpatialAnchorSharingPropertiesBD(address, null);
    }

    /**
     * Returns a new {@link XrSystemSpatialAnchorSharingPropertiesBD.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemSpatialAnchorSharingPropertiesBD.Buffer malloc(int capacity) {
        // One block of capacity * SIZEOF bytes, so element i starts at address + i * SIZEOF; for
        // capacity 4, element 2 starts two struct sizes in. The byte count passes through
        // __checkMalloc before allocation.
        XrSystemSpatialAnchorSharingPropertiesBD.Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // The block is not zeroed, so every element is marked as needing validation, matching the
        // single-struct malloc.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSystemSpatialAnchorSharingPropertiesBD.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemSpatialAnchorSharingPropertiesBD.Buffer calloc(int capacity) {
        // Count and element size are passed separately and the memory comes back zeroed, so no
        // element is marked.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSystemSpatialAnchorSharingPropertiesBD.Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemSpatialAnchorSharingPropertiesBD.Buffer create(int capacity) {
        // The constructor gets mark -1 (no mark), position 0, and limit and capacity both equal to
        // the requested count.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSystemSpatialAnchorSharingPropertiesBD.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSystemSpatialAnchorSharingPropertiesBD.Buffer create(long address, int capacity) {
        // Views existing memory without a container; position starts at 0 and limit equals
        // capacity.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSystemSpatialAnchorSharingPropertiesBD.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Allocates a {@code XrSystemSpatialAnchorSharingPropertiesBD} struct from the specified {@link MemoryStack}. */
    public static XrSystemSpatialAnchorSharingPropertiesBD malloc(MemoryStack stack) {
        // The stack block is aligned to ALIGNOF but not zeroed, so validation is armed just as for
        // the heap malloc.
        XrSystemSpatialAnchorSharingPropertiesBD instance = new XrSystemSpatialAnchorSharingPropertiesBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Allocates a {@code XrSystemSpatialAnchorSharingPropertiesBD} struct initialized to zero from the specified {@link MemoryStack}. */
    public static XrSystemSpatialAnchorSharingPropertiesBD calloc(MemoryStack stack) {
        // Count 1 with SIZEOF gives one aligned zeroed struct, so no validation is armed.
        return new XrSystemSpatialAnchorSharingPropertiesBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSystemSpatialAnchorSharingPropertiesBD.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemSpatialAnchorSharingPropertiesBD.Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned block of capacity * SIZEOF bytes; every element is marked because the block
        // is not zeroed.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSystemSpatialAnchorSharingPropertiesBD.Buffer} instance allocated on the specified {@link MemoryStack} and initialized to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrSystemSpatialAnchorSharingPropertiesBD.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed aligned block of capacity elements; the elements are left unmarked.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * Unsafe version of {@link #type}.
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSystemSpatialAnchorSharingPropertiesBD.TYPE); }
    /**
     * Unsafe version of {@link #next}.
     */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSystemSpatialAnchorSharingPropertiesBD.NEXT); }
    /**
     * Unsafe version of {@link #supportsSpatialAnchorSharing}.
     */
    public static int nsupportsSpatialAnchorSharing(long struct) { return MemoryUtil.memGetInt(struct + XrSystemSpatialAnchorSharingPropertiesBD.SUPPORTSSPATIALANCHORSHARING); }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemSpatialAnchorSharingPropertiesBD.TYPE, value); }
    /**
     * Unsafe version of {@link #next(long) next}.
     */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSystemSpatialAnchorSharingPropertiesBD.NEXT, value); }
    /**
     * Unsafe version of {@link #supportsSpatialAnchorSharing(int) supportsSpatialAnchorSharing}.
     */
    public static void nsupportsSpatialAnchorSharing(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemSpatialAnchorSharingPropertiesBD.SUPPORTSSPATIALANCHORSHARING, value); }

    // -----------------------------------

    /** An array of {@link XrSystemSpatialAnchorSharingPropertiesBD} structs. */
    public static class Buffer extends StructBuffer<XrSystemSpatialAnchorSharingPropertiesBD, Buffer> {

        /**
         * Used by the StructBuffer base to wrap an element address through create(long), so
         * element wrappers carry no container and no armed validation.
         */
        private static final Function<Long, XrSystemSpatialAnchorSharingPropertiesBD> ELEMENT_FACTORY = XrSystemSpatialAnchorSharingPropertiesBD::create;

        /**
         * Creates a new {@code XrSystemSpatialAnchorSharingPropertiesBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSystemSpatialAnchorSharingPropertiesBD#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Limit and capacity are the container's remaining bytes divided by SIZEOF using
            // integer division; with 50 bytes remaining and a SIZEOF of 24 the buffer holds 2
            // elements, and the last 2 bytes are ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new XrSystemSpatialAnchorSharingPropertiesBD.Buffer instance with the specified capacity.
         *
         * @param address   the buffer address
         * @param capacity the buffer capacity
         */
        public Buffer(long address, int capacity) {
            // Mark -1 means no mark is set; position starts at 0 and limit equals capacity.
            super(address, null, -1, 0, capacity, capacity, SIZEOF);
        }

        /**
         * Full-state constructor behind create, producing views with explicit mark, position,
         * limit and capacity over the same memory.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Returns this typed as Buffer, so methods inherited from StructBuffer can hand back the
         * concrete type for chaining.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Called by the base class when it derives another Buffer over the same address and
         * container with different indices.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Hands the base class the shared factory, so no new lambda is created per call.
         */
        @Override
        protected Function<Long, XrSystemSpatialAnchorSharingPropertiesBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /** An array {@code XrSystemSpatialAnchorSharingPropertiesBD} pointers | values. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSystemSpatialAnchorSharingPropertiesBD> {

        /**
         * Each stored pointer is turned into a struct wrapper through create(long), so an element
         * views the memory at the address held in that slot.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSystemSpatialAnchorSharingPropertiesBD::create);
        }

        /**
         * Heap-backed pointer array of capacity entries, obtained from
         * PointerBufferView.createPointerBufferView.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Stack-backed pointer array whose entries come from callocPointer.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Stack-backed pointer array from mallocPointer; unlike the calloc variants, each entry
         * should be written before it is read.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

}
