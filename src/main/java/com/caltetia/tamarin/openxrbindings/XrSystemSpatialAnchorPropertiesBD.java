/*
 * Gives Java access to a native struct of three fields (a structure-type code, a next pointer and
 * an int flag for spatial anchor support) stored at a raw memory address. The static block works
 * out the field offsets and the total size once. Every getter and setter then adds an offset to
 * the instance address and reads or writes through MemoryUtil. Setters also report their field
 * name to a per-instance StructSetterValidationObject. Malloc-style factories arm that object so
 * checkValidStateForUse can demand every field was set, while calloc-style factories leave it
 * unarmed. Buffer and PointerBuffer expose arrays of these structs and arrays of pointers to them.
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

public class XrSystemSpatialAnchorPropertiesBD extends Struct<XrSystemSpatialAnchorPropertiesBD> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Keyed by field name and built once in the static block. The strings listed there are the
     * same ones the setters pass to setFieldCalled, so the two must stay spelled alike.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            SUPPORTSSPATIALANCHOR;

    static {
        // Members are declared in native order with byte sizes 4, 8 and 4. Layout decides any
        // padding between them, so offsets and size are read back from it rather than summed by
        // hand. The index given to offsetof is the member's position in this list.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // SIZEOF is the stride for every array allocation and for Buffer. It is also the byte
        // count that set(src) copies.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SUPPORTSSPATIALANCHOR = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "supportsSpatialAnchor");
    }

    /**
     * Each Java instance gets its own tracker. Two views made by create(address) over the same
     * memory therefore record setter calls independently.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSystemSpatialAnchorPropertiesBD", FIELD_BIT_MASKS);

    /**
     * A null container means no Java buffer owns the memory. The caller then frees heap
     * allocations or releases the MemoryStack frame.
     */
    protected XrSystemSpatialAnchorPropertiesBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSystemSpatialAnchorPropertiesBD create(long address, ByteBuffer container) {
        return new XrSystemSpatialAnchorPropertiesBD(address, container);
    }

    /**
     * Creates a {@code XrSystemSpatialAnchorPropertiesBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSystemSpatialAnchorPropertiesBD(ByteBuffer container) {
        // The address is taken at the container's current position. __checkContainer is given
        // SIZEOF so a container too small for one struct is rejected before use.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Reads the raw int at TYPE and maps it through XrStructureType.fromValue, so an unrecognised
     * code is handled however fromValue handles it.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

    /**
     * Returns the raw address stored in the chain pointer; zero means nothing is chained.
     */
    public long next() { return nnext(addressUnsafe()); }

    public int supportsSpatialAnchor() { return nsupportsSpatialAnchor(addressUnsafe()); }

    /**
     * A null value throws NullPointerException at getValue(), before memory is written and before
     * the field is recorded as set.
     */
    public XrSystemSpatialAnchorPropertiesBD type(XrStructureType value) {
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    public XrSystemSpatialAnchorPropertiesBD next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    public XrSystemSpatialAnchorPropertiesBD supportsSpatialAnchor(int value) {
        nsupportsSpatialAnchor(addressUnsafe(), value);
        setterValidation.setFieldCalled("supportsSpatialAnchor");
        return this;
    }

    /**
     * Writes the one structure-type code this struct is meant to carry, and still counts as a call
     * to the "type" setter.
     */
    public XrSystemSpatialAnchorPropertiesBD type$Default() { return type(XrStructureType.XR_TYPE_SYSTEM_SPATIAL_ANCHOR_PROPERTIES_BD); }

    /**
     * Calls the three setters in order, so all three field names are recorded with
     * setterValidation in a single call.
     */
    public XrSystemSpatialAnchorPropertiesBD set(
                XrStructureType type,
                long next,
                int supportsSpatialAnchor
            ) {
        type(type);
        next(next);
        supportsSpatialAnchor(supportsSpatialAnchor);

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
    public XrSystemSpatialAnchorPropertiesBD set(XrSystemSpatialAnchorPropertiesBD src) {
        // Raw copy of SIZEOF bytes, so src's next pointer is shared as is. This instance's
        // setterValidation is not told that any field was set.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSystemSpatialAnchorPropertiesBD} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed.
     *
     * <p>Checks for struct allocation are performed.</p>
     */
    public static XrSystemSpatialAnchorPropertiesBD malloc() {
        // malloc leaves the bytes undefined, so the instance is flagged to require every setter
        // before use. calloc below skips this because its memory starts zeroed.
        XrSystemSpatialAnchorPropertiesBD instance = new XrSystemSpatialAnchorPropertiesBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSystemSpatialAnchorPropertiesBD} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed.
     *
     * <p>Checks for struct allocation are performed.</p>
     */
    public static XrSystemSpatialAnchorPropertiesBD calloc() {
        return new XrSystemSpatialAnchorPropertiesBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSystemSpatialAnchorPropertiesBD} instance backed by a newly created {@link ByteBuffer}.
     */
    public static XrSystemSpatialAnchorPropertiesBD create() {
        // The struct lives in a ByteBuffer referenced by the instance, so no explicit free is
        // needed; it lasts as long as the container is reachable.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSystemSpatialAnchorPropertiesBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSystemSpatialAnchorPropertiesBD} instance for the specified memory address. */
    public static XrSystemSpatialAnchorPropertiesBD create(long address) {
        return new XrSystemSpatialAnchorPropertiesBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSystemSpatialAnchorPropertiesBD createSafe(long address) {
        // A zero address yields null instead of a view over address zero.
        return address == 0L ? null : new XrSystemSpatialAnchorPropertiesBD(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}.
     *
     * <p>Checks for struct allocation are performed.</p>
     */
    public static Buffer malloc(int capacity) {
        // The byte count capacity * SIZEOF goes through __checkMalloc before allocating; for
        // example, capacity 4 requests 4 * SIZEOF bytes. Every element is then flagged for
        // validation, as with single-struct malloc.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * <p>Checks for struct allocation are performed.</p>
     */
    public static Buffer calloc(int capacity) {
        // nmemCallocChecked takes count and element size separately and returns zeroed memory, so
        // elements are not flagged.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance with the specified capacity, backed by a newly created {@link ByteBuffer} container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // mark -1 (none), position 0, and limit and capacity both equal to capacity; the container
        // keeps the memory alive.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Takes no ownership. The caller must guarantee that address spans at least capacity *
        // SIZEOF valid bytes for as long as the buffer is used.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@link XrSystemSpatialAnchorPropertiesBD} instance allocated on the specified {@link MemoryStack}.
     *
     * <p>Checks for struct allocation are performed.</p>
     */
    public static XrSystemSpatialAnchorPropertiesBD malloc(MemoryStack stack) {
        // ALIGNOF is passed so the stack allocation meets the struct's alignment. The memory is
        // valid only until the enclosing stack frame is popped.
        XrSystemSpatialAnchorPropertiesBD instance = new XrSystemSpatialAnchorPropertiesBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@link XrSystemSpatialAnchorPropertiesBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * <p>Checks for struct allocation are performed.</p>
     */
    public static XrSystemSpatialAnchorPropertiesBD calloc(MemoryStack stack) {
        return new XrSystemSpatialAnchorPropertiesBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * <p>Checks for struct allocation are performed.</p>
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Same arrangement as heap malloc(int): one aligned block of capacity * SIZEOF bytes, with
        // all elements flagged because the contents are undefined.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * <p>Checks for struct allocation are performed.</p>
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSystemSpatialAnchorPropertiesBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSystemSpatialAnchorPropertiesBD.NEXT); }
    /** Unsafe version of {@link #supportsSpatialAnchor}. */
    public static int nsupportsSpatialAnchor(long struct) { return MemoryUtil.memGetInt(struct + XrSystemSpatialAnchorPropertiesBD.SUPPORTSSPATIALANCHOR); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemSpatialAnchorPropertiesBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSystemSpatialAnchorPropertiesBD.NEXT, value); }
    /** Unsafe version of {@link #supportsSpatialAnchor(int) supportsSpatialAnchor}. */
    public static void nsupportsSpatialAnchor(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemSpatialAnchorPropertiesBD.SUPPORTSSPATIALANCHOR, value); }

    @Override
    public String toString() {
        // Reads live memory at call time, so the text shows whatever the native side last wrote,
        // with type passed through fromValue.
        StringBuilder sb = new StringBuilder("XrSystemSpatialAnchorPropertiesBD{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("supportsSpatialAnchor=").append(supportsSpatialAnchor());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse(){
        // Delegates to the tracker; only instances flagged by malloc or
        // setNeedsToValidateAllMethodsCalled are expected to enforce that all setters ran.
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

    /**
     * A typed {@code struct} pointer buffer view.
     *
     * <p>This can be helpful if you want to expose a pointer buffer while hiding the underlying container (which will be a {@link PointerBufferView}).</p>
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSystemSpatialAnchorPropertiesBD> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer read from the view is wrapped with create(long), so elements are
            // containerless views that own nothing.
            super(underlyingPointerBuffer, XrSystemSpatialAnchorPropertiesBD::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // Allocated through createPointerBufferView rather than a stack, so its lifetime is
            // not tied to a MemoryStack frame.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Allocate a {@link PointerBuffer} on the specified {@link MemoryStack}.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Unlike calloc, the pointer slots start uninitialised and must all be written before
            // they are read as struct addresses.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    // -----------------------------------

    /** An array of {@link XrSystemSpatialAnchorPropertiesBD} structs. */
    public static class Buffer extends StructBuffer<XrSystemSpatialAnchorPropertiesBD, Buffer> {

        /**
         * Creates a new {@code XrSystemSpatialAnchorPropertiesBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSystemSpatialAnchorPropertiesBD#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Integer division drops a trailing partial struct; for example, 2.5 * SIZEOF
            // remaining bytes gives capacity and limit 2. The container's own position and limit
            // are left unchanged.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining()/SIZEOF, container.remaining()/SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrSystemSpatialAnchorPropertiesBD.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param cap      the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is held, so this buffer neither owns nor keeps alive the memory at
            // address.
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
        protected Buffer create(long address, ByteBuffer container, int pos, int mark, int lim, int cap) {
            return new Buffer(address, container, pos, mark, lim, cap);
        }

        @Override
        protected Function<Long, XrSystemSpatialAnchorPropertiesBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

        /**
         * A shared static factory. Each element access builds a fresh view at that element's
         * address through create(long), with no container and a new setter tracker.
         */
        private static final Function<Long, XrSystemSpatialAnchorPropertiesBD>  ELEMENT_FACTORY = address -> XrSystemSpatialAnchorPropertiesBD.create(address);

    }

}
