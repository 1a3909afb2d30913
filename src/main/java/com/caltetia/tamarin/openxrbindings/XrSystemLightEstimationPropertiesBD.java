/*
 * Wraps a block of native memory shaped like the OpenXR XrSystemLightEstimationPropertiesBD
 * struct, so Java code can read and write its fields through fixed byte offsets. The static block
 * computes the size, alignment and member offsets once; every accessor adds one of those offsets
 * to the instance address and reads or writes through MemoryUtil. Instances come from heap
 * allocation, stack allocation, a Java ByteBuffer or a raw address, and the nested Buffer and
 * PointerBuffer types view arrays of structs and arrays of pointers to them. A per-instance
 * StructSetterValidationObject records which fluent setters have run, so callers that allocated
 * uninitialised memory can be checked before the struct is used.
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
 * Output structure describing whether the system supports light estimation, environment textures and spherical
 * harmonics.
 */
public class XrSystemLightEstimationPropertiesBD extends Struct<XrSystemLightEstimationPropertiesBD> {

    /**
     * The size of the structure in bytes
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes
     */
    public static final int ALIGNOF;

    /**
     * Bit masks keyed by field name, built once from the five names and shared by every instance's
     * validation object; the names here must match the strings passed to setFieldCalled in the
     * setters.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
            TYPE,
            NEXT,
            SUPPORTSLIGHTESTIMATION,
            SUPPORTSENVIRONMENTTEXTURE,
            SUPPORTSSPHERICALHARMONICS;

    static {
        // Member sizes in declaration order: a 4-byte type enum, an 8-byte next pointer, then
        // three 4-byte XrBool32 flags; the order must match the native struct or every offset
        // below is wrong.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(4),
                Layout.__member(4)
        );

        // If each member is aligned to its own size, as C layout does, the 4-byte type at offset 0
        // is followed by padding so next starts at 8, the flags land at 16, 20 and 24, and the 28
        // used bytes round up to the 8-byte alignment, giving 32.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are indexed by position in the layout above, so inserting or reordering a member
        // means renumbering all five of these lines.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SUPPORTSLIGHTESTIMATION = layout.offsetof(2);
        SUPPORTSENVIRONMENTTEXTURE = layout.offsetof(3);
        SUPPORTSSPHERICALHARMONICS = layout.offsetof(4);

        // The name order here fixes which bit each field gets, which is independent of the byte
        // offsets.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "supportsLightEstimation", "supportsEnvironmentTexture", "supportsSphericalHarmonics");
    }

    /**
     * Holds per-instance state, so two wrappers created for the same address each keep their own
     * record of which setters were called.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSystemLightEstimationPropertiesBD", FIELD_BIT_MASKS);

    /**
     * Shared by all factories; container is null when the memory is not owned by a Java
     * ByteBuffer, and in that case freeing the memory is up to the caller.
     */
    protected XrSystemLightEstimationPropertiesBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Called by the Struct base class when it needs another wrapper of this type, such as a copy
     * at a different address.
     */
    @Override
    protected XrSystemLightEstimationPropertiesBD create(long address, ByteBuffer container) {
        return new XrSystemLightEstimationPropertiesBD(address, container);
    }

    /**
     * Creates a {@code XrSystemLightEstimationPropertiesBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to
     * the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSystemLightEstimationPropertiesBD(ByteBuffer container) {
        // Uses the container's current position as the struct address; __checkContainer is passed
        // SIZEOF so a container with too few remaining bytes is not accepted silently.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * The {@code XrStructureType} of this structure.
     *
     * <p>Set to {@link XrStructureType#XR_TYPE_SYSTEM_LIGHT_ESTIMATION_PROPERTIES_BD XR_TYPE_SYSTEM_LIGHT_ESTIMATION_PROPERTIES_BD}.</p>
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** An {@code XrBool32} indicating whether light estimation is supported. */
    public int supportsLightEstimation() { return nsupportsLightEstimation(addressUnsafe()); }
    /** An {@code XrBool32} indicating whether environment textures are supported. */
    public int supportsEnvironmentTexture() { return nsupportsEnvironmentTexture(addressUnsafe()); }
    /** An {@code XrBool32} indicating whether spherical harmonic coefficients are supported. */
    public int supportsSphericalHarmonics() { return nsupportsSphericalHarmonics(addressUnsafe()); }

    // -----------------------------------

    /** An array of {@code XrSystemLightEstimationPropertiesBD} structs. */
    public static class Buffer extends StructBuffer<XrSystemLightEstimationPropertiesBD, Buffer> {

        /**
         * Turns each element address computed by StructBuffer into a wrapper with no container, so
         * elements do not keep the backing buffer reachable on their own.
         */
        private static final Function<Long, XrSystemLightEstimationPropertiesBD> ELEMENT_FACTORY = address -> XrSystemLightEstimationPropertiesBD.create(address);

        /**
         * Creates a new {@code XrSystemLightEstimationPropertiesBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark
         * values will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this
         * buffer divided by {@link XrSystemLightEstimationPropertiesBD#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the whole number of structs that fit in the remaining bytes; with a
            // 32-byte struct, 80 remaining bytes give capacity 2 and the last 16 bytes are
            // ignored. A mark of -1 means no mark is set.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code Buffer} instance at the specified memory address and with the specified capacity.
         *
         * @param address  the memory address
         * @param cap  the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is kept, so the caller must keep the memory at address alive and at
            // least cap * SIZEOF bytes long for as long as the buffer is used.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Package-private full constructor used by create below and by the factory methods that
         * already have a container.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets StructBuffer build slices and duplicates that keep the same element size and
            // the same container reference.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSystemLightEstimationPropertiesBD> getElementFactory() {
        	return ELEMENT_FACTORY;
        }

    }

    /** A buffer of pointers to {@code XrSystemLightEstimationPropertiesBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSystemLightEstimationPropertiesBD> {

        /**
         * Creates a new {@code PointerBuffer} wrapping the supplied pointer buffer.
         *
         * @param pointers  the underlying pointer buffer
         */
        public PointerBuffer(PointerBufferView pointers) {
            // Each stored pointer is turned into a wrapper through create(long), so a zero pointer
            // still yields a wrapper at address zero rather than null.
            super(pointers, XrSystemLightEstimationPropertiesBD::create);
        }

        /** Creates a new zero-initialised {@code PointerBuffer} with the specified capacity. */
        public static PointerBuffer calloc(int capacity) {
            // Only the pointer slots are allocated and zeroed; no struct memory is reserved for
            // them to point at.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /** Creates a new zero-initialised {@code PointerBuffer} with the specified capacity, allocated on the {@link MemoryStack}. */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /** Creates a new {@code PointerBuffer} with the specified capacity, allocated on the {@link MemoryStack}. */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Pointer slots from mallocPointer are not cleared, so each must be written before it
            // is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    // -----------------------------------

    /** Returns a new {@code XrSystemLightEstimationPropertiesBD} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
    public static XrSystemLightEstimationPropertiesBD malloc() {
        // The memory from memAlloc is not cleared, so the instance is switched to full validation:
        // every field is expected to be set through its setter before use.
        XrSystemLightEstimationPropertiesBD instance = new XrSystemLightEstimationPropertiesBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSystemLightEstimationPropertiesBD} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
    public static XrSystemLightEstimationPropertiesBD calloc() {
        // Zeroed memory already holds a valid all-zero state, so validation is not switched on
        // here; note that type is then zero, not the light estimation structure type, until
        // type$Default is called.
        return new XrSystemLightEstimationPropertiesBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrSystemLightEstimationPropertiesBD} instance allocated with {@link BufferUtils}. */
    public static XrSystemLightEstimationPropertiesBD create() {
        // The ByteBuffer owns the memory and is kept as the container, so this instance needs no
        // explicit free.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSystemLightEstimationPropertiesBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSystemLightEstimationPropertiesBD} instance for the specified memory address. */
    public static XrSystemLightEstimationPropertiesBD create(long address) {
        // Wraps existing memory without copying or validating it; the address must stay valid for
        // as long as the wrapper is used.
        return new XrSystemLightEstimationPropertiesBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSystemLightEstimationPropertiesBD createSafe(long address) {
        // Lets a possibly null native pointer, such as a next value read from another struct, be
        // turned into a wrapper or null in one step.
        return address == 0L ? null : new XrSystemLightEstimationPropertiesBD(address, null);
    }

    /**
     * Returns a new {@link XrSystemLightEstimationPropertiesBD.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // capacity * SIZEOF is computed in int arithmetic before __checkMalloc sees it, and the
        // result is not zeroed, so every element is marked as needing all of its fields set.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSystemLightEstimationPropertiesBD.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // memCalloc takes count and element size separately and returns zeroed memory, so no
        // validation marking is done.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSystemLightEstimationPropertiesBD.Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // The returned container is kept by the buffer, which ties the memory's lifetime to the
        // buffer object instead of an explicit free.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSystemLightEstimationPropertiesBD.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Capacity is ignored when address is zero, since null is returned before any Buffer is
        // built.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrSystemLightEstimationPropertiesBD} instance allocated on the {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSystemLightEstimationPropertiesBD malloc(MemoryStack stack) {
        // Stack memory is reclaimed when the enclosing MemoryStack frame is popped, so the
        // instance must not be used after that; it is uninitialised, hence full validation.
        XrSystemLightEstimationPropertiesBD instance = new XrSystemLightEstimationPropertiesBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSystemLightEstimationPropertiesBD} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSystemLightEstimationPropertiesBD calloc(MemoryStack stack) {
        // Zeroed on the stack, so validation stays off; the lifetime is still bounded by the stack
        // frame.
        return new XrSystemLightEstimationPropertiesBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSystemLightEstimationPropertiesBD.Buffer} instance allocated on the {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Aligned to ALIGNOF so that element zero meets the struct's alignment; later elements are
        // SIZEOF apart, and SIZEOF is a multiple of the alignment for this layout.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSystemLightEstimationPropertiesBD.Buffer} instance allocated on the {@link MemoryStack} and initializes all its bits to
     * zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Same lifetime rule as the other stack allocators: the whole array becomes invalid once
        // the frame is popped.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSystemLightEstimationPropertiesBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSystemLightEstimationPropertiesBD.NEXT); }
    /** Unsafe version of {@link #supportsLightEstimation}. */
    public static int nsupportsLightEstimation(long struct) { return MemoryUtil.memGetInt(struct + XrSystemLightEstimationPropertiesBD.SUPPORTSLIGHTESTIMATION); }
    /** Unsafe version of {@link #supportsEnvironmentTexture}. */
    public static int nsupportsEnvironmentTexture(long struct) { return MemoryUtil.memGetInt(struct + XrSystemLightEstimationPropertiesBD.SUPPORTSENVIRONMENTTEXTURE); }
    /** Unsafe version of {@link #supportsSphericalHarmonics}. */
    public static int nsupportsSphericalHarmonics(long struct) { return MemoryUtil.memGetInt(struct + XrSystemLightEstimationPropertiesBD.SUPPORTSSPHERICALHARMONICS); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemLightEstimationPropertiesBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSystemLightEstimationPropertiesBD.NEXT, value); }
    /** Unsafe version of {@link #supportsLightEstimation(int) supportsLightEstimation}. */
    public static void nsupportsLightEstimation(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemLightEstimationPropertiesBD.SUPPORTSLIGHTESTIMATION, value); }
    /** Unsafe version of {@link #supportsEnvironmentTexture(int) supportsEnvironmentTexture}. */
    public static void nsupportsEnvironmentTexture(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemLightEstimationPropertiesBD.SUPPORTSENVIRONMENTTEXTURE, value); }
    /** Unsafe version of {@link #supportsSphericalHarmonics(int) supportsSphericalHarmonics}. */
    public static void nsupportsSphericalHarmonics(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemLightEstimationPropertiesBD.SUPPORTSSPHERICALHARMONICS, value); }

    // -----------------------------------


    public XrSystemLightEstimationPropertiesBD type(XrStructureType value) {
        // Writes the enum's integer value at the TYPE offset, then records the call so a later
        // validity check sees the field as set.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    public XrSystemLightEstimationPropertiesBD next(long value) {
        // Stores a raw address; nothing here checks that it points at a valid chained structure.
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    public XrSystemLightEstimationPropertiesBD supportsLightEstimation(int value) {
        // Any int is stored as given; XrBool32 uses 0 for false and 1 for true, but other values
        // are not rejected here.
        nsupportsLightEstimation(addressUnsafe(), value);
        setterValidation.setFieldCalled("supportsLightEstimation");
        return this;
    }

    public XrSystemLightEstimationPropertiesBD supportsEnvironmentTexture(int value) {
        nsupportsEnvironmentTexture(addressUnsafe(), value);
        setterValidation.setFieldCalled("supportsEnvironmentTexture");
        return this;
    }

    public XrSystemLightEstimationPropertiesBD supportsSphericalHarmonics(int value) {
        nsupportsSphericalHarmonics(addressUnsafe(), value);
        setterValidation.setFieldCalled("supportsSphericalHarmonics");
        return this;
    }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SYSTEM_LIGHT_ESTIMATION_PROPERTIES_BD}. */
    public XrSystemLightEstimationPropertiesBD type$Default() {
        // Goes through the type setter, so using this also counts as setting type for validation.
        return type(XrStructureType.XR_TYPE_SYSTEM_LIGHT_ESTIMATION_PROPERTIES_BD);
    }

    /**
     * Calls each setter in turn, so all five fields are written and all five are recorded as set,
     * which satisfies full validation in one call.
     */
    public XrSystemLightEstimationPropertiesBD set(
            XrStructureType type,
            long next,
            int supportsLightEstimation,
            int supportsEnvironmentTexture,
            int supportsSphericalHarmonics
    ) {
        type(type);
        next(next);
        supportsLightEstimation(supportsLightEstimation);
        supportsEnvironmentTexture(supportsEnvironmentTexture);
        supportsSphericalHarmonics(supportsSphericalHarmonics);
        return this;
    }

    /** Copies the contents of {@code src} into this struct. */
    @Override
    public XrSystemLightEstimationPropertiesBD set(XrSystemLightEstimationPropertiesBD src) {
        // Copies SIZEOF raw bytes from src, including its next pointer, so both structs then point
        // at the same chained structure.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public void checkValidStateForUse() {
        // Delegates to the validation object, which decides from the recorded setter calls whether
        // this struct is ready to be used.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Switches this instance into the mode where every field must be set; the malloc factories
        // call this for uninitialised memory.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Turns the all-fields check back off, for instance once the struct's memory has been
        // filled by other means than the setters.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }


    @Override
    public String toString() {
        // Reads every field live from native memory through the getters, so the text reflects the
        // current bytes at the address and the next pointer appears as a plain number.
        final StringBuilder sb = new StringBuilder("XrSystemLightEstimationPropertiesBD{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("supportsLightEstimation=").append(supportsLightEstimation());
        sb.append(", ");
        sb.append("supportsEnvironmentTexture=").append(supportsEnvironmentTexture());
        sb.append(", ");
        sb.append("supportsSphericalHarmonics=").append(supportsSphericalHarmonics());
        sb.append('}');
        return sb.toString();
    }

}
