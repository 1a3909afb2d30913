/*
 * Wraps a native OpenXR camera-capability struct that holds a structure type, a next-chain
 * pointer, a resolution extent and an integer frame rate, reading and writing each field directly
 * in memory at an address. The static initializer builds a Layout once and derives the struct
 * size, alignment and field offsets that every accessor, allocator and copy relies on. Each Java
 * wrapper carries its own StructSetterValidationObject; setters report the field name they wrote,
 * and only the malloc factories switch on the check that all fields were written. Buffer and
 * PointerBuffer give array and pointer-array views over the same layout, while cast and asParent
 * reinterpret the same address as this type or as the base header type.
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

public class XrCameraCapabilityImageResolutionAndFrameRateBD extends Struct<XrCameraCapabilityImageResolutionAndFrameRateBD> {
    /**
     * Byte size of one struct as computed by the layout in the static block; every allocation,
     * container check and whole-struct copy in this class uses it.
     */
    public static final int SIZEOF;
    /**
     * Alignment handed to MemoryStack allocations so stack-allocated structs and arrays start on a
     * suitable boundary.
     */
    public static final int ALIGNOF;
    /**
     * Maps each settable field name to a bit, built from the same four names the setters pass to
     * setFieldCalled; shared by every instance's validation tracker.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    /**
     * Byte offsets of the fields within the struct, filled from layout member indexes 0 to 3 in
     * the static block; the static n-accessors add them to a base address.
     */
    public static final int TYPE;
    public static final int NEXT;
    public static final int RESOLUTION;
    public static final int FRAMERATE;
    /**
     * One tracker per Java wrapper, not per memory block, so two wrappers over the same address
     * (for example one from cast) record set fields separately; FIELD_BIT_MASKS is already set
     * here because class initialization finishes before any constructor runs.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraCapabilityImageResolutionAndFrameRateBD", FIELD_BIT_MASKS);

    /**
     * The container is null whenever the memory comes from an address or an allocator rather than
     * a ByteBuffer, so such wrappers keep nothing alive.
     */
    protected XrCameraCapabilityImageResolutionAndFrameRateBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrCameraCapabilityImageResolutionAndFrameRateBD create(long address, ByteBuffer container) {
        // Lets the Struct base class build further wrappers of this concrete type from an address
        // and an optional container.
        return new XrCameraCapabilityImageResolutionAndFrameRateBD(address, container);
    }

    /**
     * Only the type field of the header is checked, so the caller must make sure the header's
     * memory really spans SIZEOF bytes before the resolution and frameRate accessors read past the
     * header fields.
     */
    public static XrCameraCapabilityImageResolutionAndFrameRateBD cast(final XrCameraCapabilityBaseHeaderBD from){
        // The type is read from native memory at call time, so a header whose type field still
        // holds another value, including an unset zero, is rejected with IllegalArgumentException.
        if(from.type() != XrStructureType.XR_TYPE_CAMERA_CAPABILITY_IMAGE_RESOLUTION_AND_FRAME_RATE_BD){
            throw new IllegalArgumentException("Wrong type passed to cast method. " +
                    "Expected: XR_TYPE_CAMERA_CAPABILITY_IMAGE_RESOLUTION_AND_FRAME_RATE_BD actual: "+ from.type());
        }
        // The result shares the header's address and container, so writes through either wrapper
        // are seen by the other, but it starts with a fresh validation tracker.
        return new XrCameraCapabilityImageResolutionAndFrameRateBD(from.address(), from.container());
    }

    /**
     * Creates a {@code XrCameraCapabilityImageResolutionAndFrameRateBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrCameraCapabilityImageResolutionAndFrameRateBD(ByteBuffer container) {
        // The struct address is taken at the container's current position, and the container is
        // passed through __checkContainer with SIZEOF before being kept as the backing reference.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@code XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** Returns the value of the {@code resolution} field. */
    public XrExtent2Di resolution() { return nresolution(addressUnsafe()); }
    /** Returns the value of the {@code frameRate} field. */
    public int frameRate() { return nframeRate(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrCameraCapabilityImageResolutionAndFrameRateBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue());setterValidation.setFieldCalled("type");return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrCameraCapabilityImageResolutionAndFrameRateBD next(long value) { nnext(addressUnsafe(), value);setterValidation.setFieldCalled("next");return this; }
    /** Sets the specified value to the {@code resolution} field. */
    public XrCameraCapabilityImageResolutionAndFrameRateBD resolution(XrExtent2Di value) { nresolution(addressUnsafe(), value);setterValidation.setFieldCalled("resolution");return this; }
    /** Sets the specified value to the {@code frameRate} field. */
    public XrCameraCapabilityImageResolutionAndFrameRateBD frameRate(int value) { nframeRate(addressUnsafe(), value);setterValidation.setFieldCalled("frameRate");return this; }

    /** Sets the {@link XrStructureType#XR_TYPE_CAMERA_CAPABILITY_IMAGE_RESOLUTION_AND_FRAME_RATE_BD} value to the {@code type} field. */
    public XrCameraCapabilityImageResolutionAndFrameRateBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_CAPABILITY_IMAGE_RESOLUTION_AND_FRAME_RATE_BD); }

    /**
     * Initializes this struct with the specified values.
     *
     * @param type       the {@code XrStructureType} of this structure.
     * @param next       {@code NULL} or a pointer to the next structure in a structure chain.
     * @param resolution the value of the {@code resolution} field.
     * @param frameRate  the value of the {@code frameRate} field.
     */
    public XrCameraCapabilityImageResolutionAndFrameRateBD set(
        XrStructureType type,
        long next,
        XrExtent2Di resolution,
        int frameRate
    ) {
        // Each field goes through its public setter so that all four names are recorded with the
        // validation tracker; the resolution is copied by value into this struct's own bytes.
        type(type);
        next(next);
        resolution(resolution);
        frameRate(frameRate);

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
    public XrCameraCapabilityImageResolutionAndFrameRateBD set(XrCameraCapabilityImageResolutionAndFrameRateBD src) {
        // A raw copy of all SIZEOF bytes, including the next pointer exactly as stored in src; it
        // does not record any field as set with this instance's validation tracker.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Every value is read live from native memory when this runs, and next prints as the raw
        // address number.
        final StringBuilder sb = new StringBuilder("XrCameraCapabilityImageResolutionAndFrameRateBD{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("resolution=").append(resolution());
        sb.append(", ");
        sb.append("frameRate=").append(frameRate());
        sb.append('}');
        return sb.toString();
    }
    @Override
    public void checkValidStateForUse(){
        // Delegates to the tracker, which knows which setters this wrapper has called and whether
        // the all-fields check was switched on.
        this.setterValidation.checkValidStateForUse();
    }


    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        // Switches on the all-fields check for this wrapper only; the malloc factories call the
        // same method on the tracker directly.
        this.setterValidation.setNeedsToValidateAllMethodsCalled();
    }


    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        // Switches the all-fields check off, for callers that fill the struct by means other than
        // the setters, such as set(src).
        this.setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }



    /** Cast to parent type {@link XrCameraCapabilityBaseHeaderBD} */
    public XrCameraCapabilityBaseHeaderBD asParent() {
        // Builds a header wrapper over the same address and container; the header only sees the
        // leading fields, and the new wrapper has its own validation state.
        return new XrCameraCapabilityBaseHeaderBD(this.address(), this.container());
    }



    /**
     * Allocates a {@code XrCameraCapabilityImageResolutionAndFrameRateBD} struct off the heap. The memory is not initialised.
     *
     * @return the newly allocated instance
     */
    public static XrCameraCapabilityImageResolutionAndFrameRateBD malloc() {
        // The bytes from nmemAllocChecked are uninitialised, so the all-fields check is switched
        // on to catch use before every field has been set; the memory is not tied to any container
        // and must be freed by the caller.
        XrCameraCapabilityImageResolutionAndFrameRateBD instance = new XrCameraCapabilityImageResolutionAndFrameRateBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Allocates a zero-initialised {@code XrCameraCapabilityImageResolutionAndFrameRateBD} struct off the heap.
     *
     * @return the newly allocated instance
     */
    public static XrCameraCapabilityImageResolutionAndFrameRateBD calloc() {
        // Zeroed memory is left without the all-fields check, so all four fields start at zero and
        // no setter call is required before use.
        return new XrCameraCapabilityImageResolutionAndFrameRateBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Allocates a {@code XrCameraCapabilityImageResolutionAndFrameRateBD} struct allocated off the heap.
     *
     * @return the newly allocated instance
     */
    public static XrCameraCapabilityImageResolutionAndFrameRateBD create() {
        // The direct ByteBuffer is kept as the container, so the struct's memory stays reachable
        // for as long as this wrapper does; no validation is switched on.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCameraCapabilityImageResolutionAndFrameRateBD(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrCameraCapabilityImageResolutionAndFrameRateBD} instance for the specified memory address.
     *
     * @param address the memory address
     *
     * @return the XrCameraCapabilityImageResolutionAndFrameRateBD instance for the specified memory address
     */
    public static XrCameraCapabilityImageResolutionAndFrameRateBD create(long address) {
        // Wraps any address as given, zero included, with no validation switched on; use
        // createSafe where zero must map to null.
        return new XrCameraCapabilityImageResolutionAndFrameRateBD(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * @param address the memory address
     *
     * @return the XrCameraCapabilityImageResolutionAndFrameRateBD instance for the specified memory address or null if the address is null
     */
    public static XrCameraCapabilityImageResolutionAndFrameRateBD createSafe(long address) {
        // Zero is treated as a null pointer and yields null instead of a wrapper at address 0.
        return address == 0L ? null : new XrCameraCapabilityImageResolutionAndFrameRateBD(address, null);
    }

    /**
     * Returns a new {@link XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance is allocated off the heap.
     *
     * @param capacity the buffer capacity
     *
     * @return the new buffer
     */
    public static XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer malloc(int capacity) {
        // The byte count is the int product capacity times SIZEOF, checked by __checkMalloc before
        // allocation; for example, if SIZEOF were 32, a capacity of 4 would request 128
        // uninitialised bytes.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Every element starts flagged as needing all of its fields set, matching the
        // single-struct malloc.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new zero-initialised {@link XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer} instance. The instance is allocated off the heap.
     *
     * @param capacity the buffer capacity
     *
     * @return the new buffer
     */
    public static XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer calloc(int capacity) {
        // nmemCallocChecked zeroes capacity times SIZEOF bytes, so elements are left unflagged
        // like the single calloc.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer} instance backed by a buffer created with {@link MemoryUtil#__create}.
     *
     * @param capacity the buffer capacity
     *
     * @return the new buffer
     */
    public static XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark, position starts at 0, and limit equals capacity; the container
        // keeps the backing memory reachable.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     *
     * @return the new buffer
     */
    public static XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer create(long address, int capacity) {
        // Wraps existing memory with limit equal to capacity and no container, so the caller keeps
        // ownership of the memory.
        return new Buffer(address, capacity);
    }

    /**
     * Create a {@link XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer} instance at the specified memory. This method differs from {@link #create(long, int)} in the sense, it will return {@code null} if
     * {@code address} is {@code NULL}.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     *
     * @return the new buffer
     */
    public static XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer createSafe(long address, int capacity) {
        // Zero is taken as a null pointer and yields null instead of a buffer at address 0.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Allocates a {@code XrCameraCapabilityImageResolutionAndFrameRateBD} struct on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     *
     * @return the newly allocated instance
     */
    public static XrCameraCapabilityImageResolutionAndFrameRateBD malloc(MemoryStack stack) {
        // The address is aligned to ALIGNOF on the given stack, and the bytes are uninitialised,
        // so the all-fields check is switched on.
        XrCameraCapabilityImageResolutionAndFrameRateBD instance = new XrCameraCapabilityImageResolutionAndFrameRateBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Allocates a {@code XrCameraCapabilityImageResolutionAndFrameRateBD} struct on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     *
     * @return the newly allocated instance
     */
    public static XrCameraCapabilityImageResolutionAndFrameRateBD calloc(MemoryStack stack) {
        // Zeroed stack memory for one struct, so no setter calls are required before use.
        return new XrCameraCapabilityImageResolutionAndFrameRateBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     *
     * @return the new buffer
     */
    public static XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer malloc(int capacity, MemoryStack stack) {
        // Allocates capacity times SIZEOF uninitialised bytes on the stack and flags every
        // element, like the heap malloc(int).
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     *
     * @return the new buffer
     */
    public static XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack memory for capacity elements, each aligned to ALIGNOF, with no elements
        // flagged.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Returns the value of the {@code type} field. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraCapabilityImageResolutionAndFrameRateBD.TYPE); }
    /** Returns the value of the {@code next} field. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraCapabilityImageResolutionAndFrameRateBD.NEXT); }
    /** Unsafe version of {@link #resolution}. */
    public static XrExtent2Di nresolution(long struct) { return XrExtent2Di.create(struct + XrCameraCapabilityImageResolutionAndFrameRateBD.RESOLUTION); }
    /** Returns the value of the {@code frameRate} field. */
    public static int nframeRate(long struct) { return MemoryUtil.memGetInt(struct + XrCameraCapabilityImageResolutionAndFrameRateBD.FRAMERATE); }

    /** Sets the specified value to the {@code type} field of the specified {@code struct}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraCapabilityImageResolutionAndFrameRateBD.TYPE, value); }
    /** Sets the specified value to the {@code next} field of the specified {@code struct}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraCapabilityImageResolutionAndFrameRateBD.NEXT, value); }
    /** Unsafe version of {@link #resolution(XrExtent2Di) resolution}. */
    public static void nresolution(long struct, XrExtent2Di value) { MemoryUtil.memCopy(value.address(), struct + XrCameraCapabilityImageResolutionAndFrameRateBD.RESOLUTION, XrExtent2Di.SIZEOF); }
    /** Sets the specified value to the {@code frameRate} field of the specified {@code struct}. */
    public static void nframeRate(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraCapabilityImageResolutionAndFrameRateBD.FRAMERATE, value); }

    /** An array of pointers to {@link XrCameraCapabilityImageResolutionAndFrameRateBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraCapabilityImageResolutionAndFrameRateBD> {

        /**
         * Each stored pointer is turned into a wrapper through create(long), so elements read from
         * it carry no validation and a zero pointer gives a wrapper at address 0.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrCameraCapabilityImageResolutionAndFrameRateBD::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // The pointer slots are zeroed, so an unfilled slot holds 0.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Zeroed pointer slots taken from the given stack.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // The pointer slots come from the stack uninitialised and must all be written before
            // they are read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /** An array of {@link XrCameraCapabilityImageResolutionAndFrameRateBD} structs. */
    public static class Buffer extends StructBuffer<XrCameraCapabilityImageResolutionAndFrameRateBD, Buffer> {

        /**
         * Shared by every Buffer instance; it builds the element wrappers, which use create(long)
         * and so carry no validation state.
         */
        private static final Function<Long, XrCameraCapabilityImageResolutionAndFrameRateBD> ELEMENT_FACTORY = XrCameraCapabilityImageResolutionAndFrameRateBD::create;

        /**
         * Creates a new {@code XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrCameraCapabilityImageResolutionAndFrameRateBD#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the container's remaining bytes divided by SIZEOF using integer
            // division, so a partial trailing element is dropped; for example, if SIZEOF were 32,
            // 70 remaining bytes would give 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer instance at the specified address with the specified capacity. The resulting buffer instance will have
         * the same capacity and limit values.
         *
         * @param address the memory address
         * @param cap     the new buffer's capacity, in XrCameraCapabilityImageResolutionAndFrameRateBD elements
         */
        public Buffer(long address, int cap) {
            // No container is kept, so the caller owns the memory and must keep it alive while the
            // buffer is in use.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Creates a new XrCameraCapabilityImageResolutionAndFrameRateBD.Buffer instance bound to the specified {@code ByteBuffer}.
         *
         * @param address   the memory address
         * @param container the underlying {@code ByteBuffer}
         * @param mark      the mark value
         * @param pos       the position value
         * @param lim       the limit value
         * @param cap       the capacity value
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Passes SIZEOF as the element stride so the base class can step from one element's
            // address to the next.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Returns this as the concrete Buffer type so the inherited chaining methods keep that
            // type.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Used by the base class to build views such as slices that keep the same address,
            // container and stride.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrCameraCapabilityImageResolutionAndFrameRateBD> getElementFactory() {
            // Hands the shared factory to the base class so it can wrap the element at a given
            // address.
            return ELEMENT_FACTORY;
        }

    }

    static {
        // Member order fixes field order, and the indexes passed to offsetof below must match it;
        // if each member were aligned to its own size and XrExtent2Di took 8 bytes, the offsets
        // would be 0, 8, 16 and 24, with tail padding giving a SIZEOF of 32.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(XrExtent2Di.SIZEOF, XrExtent2Di.ALIGNOF),
                Layout.__member(4)
        );

        // Size and alignment include any padding the layout adds, so arrays built with SIZEOF as
        // the stride keep every element aligned.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are looked up by member index, so reordering the members above without changing
        // these indexes would make the accessors read the wrong bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        RESOLUTION = layout.offsetof(2);
        FRAMERATE = layout.offsetof(3);
        // These names must match the strings the setters pass to setFieldCalled, or the validation
        // tracker could not tell which fields were set.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next","resolution","frameRate");

    }
}
