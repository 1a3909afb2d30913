/*
 * Maps a native struct onto off-heap memory and reads and writes each field at a fixed offset from
 * a base address. The struct holds a type tag, a pointer to a chain of further structs, and an
 * inline UUID struct. The static block sizes the layout once, using the UUID struct's own size and
 * alignment for the third member. The UUID setter copies the value's bytes into this struct, while
 * the getter builds an XrUuidMSFT wrapper at this struct's offset. A per-instance validation
 * object, switched on by the malloc factories, records which setters have run, and Buffer and
 * PointerBuffer give array views of the same layout.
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
 * <h3>Layout</h3>
 * 
 * <pre><code>
 * struct XrSerializedSceneFragmentDataGetInfoMSFT {
 *     XrStructureType {@link #type};
 *     void const * {@link #next};
 *     XrUuidMSFT {@link #sceneFragmentId};
 * }</code></pre>
 */
public class XrSerializedSceneFragmentDataGetInfoMSFT extends Struct<XrSerializedSceneFragmentDataGetInfoMSFT> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Built once from the three field names and shared by all instances; each instance's
     * validation object uses these masks to track which of the three setters have run.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        SCENEFRAGMENTID;

    static {
        // The third member takes XrUuidMSFT's size and alignment, so the UUID sits inline and its
        // alignment can raise this struct's ALIGNOF and shift its offset. Reading
        // XrUuidMSFT.SIZEOF here makes Java run that class's static initialiser first.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(XrUuidMSFT.SIZEOF, XrUuidMSFT.ALIGNOF)
        );

        // SIZEOF covers all three members as Layout placed them and is the stride every allocation
        // and Buffer below uses.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are looked up by member index, so they follow the order of the __member calls
        // above.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        // SCENEFRAGMENTID is where the UUID's bytes begin inside this struct; both the UUID getter
        // and the copying setter add it to the base address.
        SCENEFRAGMENTID = layout.offsetof(2);

        // These names must match the strings the setters pass to setFieldCalled, or a setter's
        // call would not be recorded against its field.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "sceneFragmentId");
    }
    /**
     * Held per instance, so separate wrappers over one address keep separate setter records; the
     * malloc factories switch it on.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSerializedSceneFragmentDataGetInfoMSFT", FIELD_BIT_MASKS);

    /**
     * Creates a {@code XrSerializedSceneFragmentDataGetInfoMSFT} instance at the specified memory address, optionally backed by the given {@link ByteBuffer} container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    protected XrSerializedSceneFragmentDataGetInfoMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * {@inheritDoc}
     *
     * <p>Creates a {@code XrSerializedSceneFragmentDataGetInfoMSFT} instance for the specified memory {@code address}.</p>
     */
    @Override
    protected XrSerializedSceneFragmentDataGetInfoMSFT create(long address, ByteBuffer container) {
        // Lets the shared Struct code build wrappers of this exact type for a given address,
        // passing the container along.
        return new XrSerializedSceneFragmentDataGetInfoMSFT(address, container);
    }

    public XrSerializedSceneFragmentDataGetInfoMSFT(ByteBuffer container) {
        // The address is taken from the container, and __checkContainer checks the container
        // against SIZEOF before it is kept; setter validation is not switched on here.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@code XrStructureType} of this structure */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the {@code XrUuidMSFT} of the scene fragment queried */
    public XrUuidMSFT sceneFragmentId() { return nsceneFragmentId(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSerializedSceneFragmentDataGetInfoMSFT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSerializedSceneFragmentDataGetInfoMSFT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code sceneFragmentId} field. */
    public XrSerializedSceneFragmentDataGetInfoMSFT sceneFragmentId(XrUuidMSFT value) { nsceneFragmentId(addressUnsafe(), value); setterValidation.setFieldCalled("sceneFragmentId"); return this; }

    /**
     * Sets the default value for {@link #type}.
     *
     * <p>This method will write the default value to the struct immediately, <b>and at the time of it being called.</b>, it is not lazily evaluated on serialization.</p>
     */
    public XrSerializedSceneFragmentDataGetInfoMSFT type$Default() { return type(XrStructureType.XR_TYPE_SERIALIZED_SCENE_FRAGMENT_DATA_GET_INFO_MSFT); }

    /** Initializes this struct with the specified values. */
    public XrSerializedSceneFragmentDataGetInfoMSFT set(
        XrStructureType type,
        long next,
        XrUuidMSFT sceneFragmentId
    ) {
        // Each field is written through its own setter, in field order, so every one is recorded
        // as set for validation.
        type(type);
        next(next);
        // The UUID is copied byte for byte into this struct, so later changes to the passed
        // XrUuidMSFT object are not seen here.
        sceneFragmentId(sceneFragmentId);
        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     * @return this struct
     */
    public XrSerializedSceneFragmentDataGetInfoMSFT set(XrSerializedSceneFragmentDataGetInfoMSFT src) {
        // Copies SIZEOF raw bytes: the next pointer is shared with src and the UUID bytes are
        // duplicated. No setter runs, so this struct's validation record is not updated.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("XrSerializedSceneFragmentDataGetInfoMSFT{");
        // type() maps the stored int through XrStructureType.fromValue, so printing runs that
        // lookup on whatever int the memory holds.
        sb.append("type=").append(type());
        sb.append(", ");
        // The chain pointer is printed as a raw address number.
        sb.append("next=").append(next());
        sb.append(", ");
        // StringBuilder.append(Object) calls the toString of the XrUuidMSFT wrapper built at this
        // struct's offset.
        sb.append("sceneFragmentId=").append(sceneFragmentId());
        sb.append('}');
        return sb.toString();
    }

    public void checkValidStateForUse(){
        // Delegates to this instance's validation object, which checks its own record of which of
        // the three setters have run.
        setterValidation.checkValidStateForUse();
    }

    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSerializedSceneFragmentDataGetInfoMSFT} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed. */
    public static XrSerializedSceneFragmentDataGetInfoMSFT malloc() {
        // The allocated bytes are uninitialised, so validation is switched on to require that
        // fields be set before use; the caller must free the memory.
        XrSerializedSceneFragmentDataGetInfoMSFT malloc = new XrSerializedSceneFragmentDataGetInfoMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        malloc.setterValidation.setNeedsToValidateAllMethodsCalled();
        return malloc;
    }

    /** Returns a new {@code XrSerializedSceneFragmentDataGetInfoMSFT} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed. */
    public static XrSerializedSceneFragmentDataGetInfoMSFT calloc() {
        // Zeroed memory gives type 0, a null next and an all-zero UUID field, so validation is not
        // switched on.
        return new XrSerializedSceneFragmentDataGetInfoMSFT(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrSerializedSceneFragmentDataGetInfoMSFT} instance allocated with {@link BufferUtils}. */
    public static XrSerializedSceneFragmentDataGetInfoMSFT create() {
        // The memory is owned by a ByteBuffer held by the wrapper, so no explicit free is needed.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSerializedSceneFragmentDataGetInfoMSFT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSerializedSceneFragmentDataGetInfoMSFT} instance for the specified memory address. */
    public static XrSerializedSceneFragmentDataGetInfoMSFT create(long address) {
        // Wraps existing memory without allocating or zeroing it; the caller owns the memory and
        // must keep it live.
        return new XrSerializedSceneFragmentDataGetInfoMSFT(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSerializedSceneFragmentDataGetInfoMSFT createSafe(long address) {
        // Address 0 maps to a null reference rather than a wrapper over address 0.
        return address == 0L ? null : new XrSerializedSceneFragmentDataGetInfoMSFT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The size is capacity * SIZEOF in int arithmetic and goes through __checkMalloc first.
        // Every element is then marked as needing validation because the bytes are uninitialised.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Count and element size go to calloc separately; the zeroed elements are not marked for
        // validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // A mark of -1 means none is set, and position 0 with a limit equal to capacity exposes
        // every element.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Nothing is allocated: capacity elements of SIZEOF bytes from address onward are taken as
        // the caller's memory.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Address 0 gives null rather than a buffer over address 0.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@link XrSerializedSceneFragmentDataGetInfoMSFT} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSerializedSceneFragmentDataGetInfoMSFT malloc(MemoryStack stack) {
        // ALIGNOF is passed so the stack block meets the alignment the UUID member may require.
        // The bytes are uninitialised, so validation is switched on.
        XrSerializedSceneFragmentDataGetInfoMSFT malloc =  new XrSerializedSceneFragmentDataGetInfoMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        malloc.setterValidation.setNeedsToValidateAllMethodsCalled();
        return malloc;
    }

    /**
     * Returns a new {@link XrSerializedSceneFragmentDataGetInfoMSFT} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSerializedSceneFragmentDataGetInfoMSFT calloc(MemoryStack stack) {
        // The stack memory is zeroed, so validation is left off, as in calloc().
        return new XrSerializedSceneFragmentDataGetInfoMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Takes one stack block of capacity * SIZEOF bytes aligned to ALIGNOF, and marks every
        // element as needing validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // The zeroed stack block gives each element type 0, a null next and zero UUID bytes, with
        // no validation marks.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSerializedSceneFragmentDataGetInfoMSFT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSerializedSceneFragmentDataGetInfoMSFT.NEXT); }
    /** Unsafe version of {@link #sceneFragmentId}. */
    public static XrUuidMSFT nsceneFragmentId(long struct) { return XrUuidMSFT.create(struct + XrSerializedSceneFragmentDataGetInfoMSFT.SCENEFRAGMENTID); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSerializedSceneFragmentDataGetInfoMSFT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSerializedSceneFragmentDataGetInfoMSFT.NEXT, value); }
    /** Unsafe version of {@link #sceneFragmentId(XrUuidMSFT) sceneFragmentId}. */
    public static void nsceneFragmentId(long struct, XrUuidMSFT value) { MemoryUtil.memCopy(value.address(), struct + XrSerializedSceneFragmentDataGetInfoMSFT.SCENEFRAGMENTID, XrUuidMSFT.SIZEOF); }

    // -----------------------------------

    /** An array of pointers to {@link XrSerializedSceneFragmentDataGetInfoMSFT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSerializedSceneFragmentDataGetInfoMSFT> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer read from the view becomes a wrapper through create(long), so elements
            // carry no container and no validation.
            super(underlyingPointerBuffer, XrSerializedSceneFragmentDataGetInfoMSFT::create);
        }

        public static PointerBuffer calloc(int capacity){
            // Without a stack, the pointer array comes from
            // PointerBufferView.createPointerBufferView.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack){
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack){
            // mallocPointer leaves the pointer slots uninitialised, unlike the two calloc
            // variants.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /**
     * An array of {@link XrSerializedSceneFragmentDataGetInfoMSFT} structs.
     *
     * <h3>Layout</h3>
     *
     * <pre><code>
     * struct XrSerializedSceneFragmentDataGetInfoMSFT {
     *     XrStructureType {@link XrSerializedSceneFragmentDataGetInfoMSFT#type};
     *     void const * {@link XrSerializedSceneFragmentDataGetInfoMSFT#next};
     *     XrUuidMSFT {@link XrSerializedSceneFragmentDataGetInfoMSFT#sceneFragmentId};
     * }</code></pre>
     */
    public static class Buffer extends StructBuffer<XrSerializedSceneFragmentDataGetInfoMSFT, Buffer> {

        /**
         * Used by the StructBuffer base to wrap each element address; create(long) gives wrappers
         * with no container reference.
         */
        private static final Function<Long, XrSerializedSceneFragmentDataGetInfoMSFT> ELEMENT_FACTORY = XrSerializedSceneFragmentDataGetInfoMSFT::create;

        /**
         * Creates a new {@code XrSerializedSceneFragmentDataGetInfoMSFT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSerializedSceneFragmentDataGetInfoMSFT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the remaining bytes divided by SIZEOF using integer division,
            // so trailing bytes short of a whole struct are ignored. For example, 100 remaining
            // bytes with a 32-byte struct give 3 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSerializedSceneFragmentDataGetInfoMSFT.SIZEOF, container.remaining() / XrSerializedSceneFragmentDataGetInfoMSFT.SIZEOF, XrSerializedSceneFragmentDataGetInfoMSFT.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Wraps foreign memory with no container, starting at position 0 with the limit equal
            // to capacity.
            super(address, null, -1, 0, cap, cap, XrSerializedSceneFragmentDataGetInfoMSFT.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSerializedSceneFragmentDataGetInfoMSFT.SIZEOF);
        }

        @Override
        protected Buffer self() { return this; }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets the StructBuffer base build new views of this type with the given mark,
            // position, limit and capacity, passing the container along.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSerializedSceneFragmentDataGetInfoMSFT> getElementFactory() {
            // Returns the shared factory, so every view of this buffer wraps elements the same
            // way.
            return ELEMENT_FACTORY;
        }

    }

}
