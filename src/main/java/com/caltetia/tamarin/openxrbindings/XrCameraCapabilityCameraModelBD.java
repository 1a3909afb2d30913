/*
 * Maps a Java object onto native memory that holds a camera model capability record: a structure
 * type code, a pointer to the next structure in a chain, and a 32-bit camera model code. All
 * access goes through the address plus fixed offsets, computed once in the static initialiser and
 * applied by the static ntype, nnext and nmodel helpers. A per-instance setter tracker records
 * which fields were written, so uninitialised allocations can be validated before use. cast turns
 * a generic camera capability header into this type after checking its type code, and asParent
 * goes the other way. The nested Buffer and PointerBuffer types expose arrays of these records and
 * arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrCameraModelBD;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * The first two fields have the same sizes and order as in XrCameraCapabilityBaseHeaderBD. That
 * shared layout is what lets cast and asParent reinterpret the same address.
 */
public class XrCameraCapabilityCameraModelBD extends Struct<XrCameraCapabilityCameraModelBD> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Bit masks of the fields, used to track which setters have been called.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The offset of the {@code type} field.
     */
    public static final int TYPE;

    /**
     * The offset of the {@code next} field.
     */
    public static final int NEXT;

    /**
     * The offset of the {@code model} field.
     */
    public static final int MODEL;

    /**
     * A fresh tracker per wrapper. Views made by cast or asParent therefore start with no fields
     * recorded, even when the source wrapper has recorded all of them.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraCapabilityCameraModelBD", FIELD_BIT_MASKS);

    static {
        // Sizes are 4 bytes for type, 8 for next and 4 for model. With C-style padding, type sits
        // at 0, next at 8 and model at 16, and the size rounds up to 24 so that next stays 8-byte
        // aligned in consecutive Buffer elements. TYPE and NEXT then equal the header's offsets.
        Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(4));
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        MODEL = layout.offsetof(2);
        // These names must match the strings the setters pass to setFieldCalled, including the
        // added model entry.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "model"
        );
    }

    /**
     * Wraps the address without copying; container is null for native and stack memory.
     */
    protected XrCameraCapabilityCameraModelBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrCameraCapabilityCameraModelBD create(long address, ByteBuffer container) {
        // Used by the Struct base class to build further wrappers of this type.
        return new XrCameraCapabilityCameraModelBD(address, container);
    }

    /**
     * Casts a XrCameraCapabilityBaseHeaderBD to a XrCameraCapabilityCameraModelBD sharing the same memory.
     *
     * @param from the struct to cast
     * @return a XrCameraCapabilityCameraModelBD at the same address
     * @throws IllegalArgumentException if the type is not XR_TYPE_CAMERA_CAPABILITY_CAMERA_MODEL_BD
     */
    public static XrCameraCapabilityCameraModelBD cast(XrCameraCapabilityBaseHeaderBD from){
        // Compares the enum read from the header's memory. A header holding any other type code,
        // including one never set, fails here instead of yielding a view that reads unrelated
        // bytes as model.
        if (from.type() != XrStructureType.XR_TYPE_CAMERA_CAPABILITY_CAMERA_MODEL_BD){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CAMERA_CAPABILITY_CAMERA_MODEL_BD actual: " + from.type());
        }
        // Reuses the header's address and container, so both wrappers see the same bytes and the
        // container stays referenced. The check looks only at type, so the bytes at MODEL must
        // belong to the same allocation.
        return new XrCameraCapabilityCameraModelBD(from.address(), from.container());
    }

    /**
     * Creates a {@code XrCameraCapabilityCameraModelBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     * 
     * <p>The created instance holds a strong reference to the container object.</p>
     * 
     */
    public XrCameraCapabilityCameraModelBD(ByteBuffer container) {
        // The address is taken at the buffer's current position, and __checkContainer receives
        // SIZEOF.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Describes the format of the struct data, effectively acting as an enumerated type. See XrStructureType. Must be XR_TYPE_CAMERA_CAPABILITY_CAMERA_MODEL_BD.
     * 
     * @return the value of the field
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

    /**
     * is NULL or a pointer to the next structure in a structure chain.
     * 
     * @return the value
     */
    public long next() { return nnext(addressUnsafe()); }

    /**
     * The camera model.
     * 
     * @return the value of the field
     */
    public XrCameraModelBD model() { return XrCameraModelBD.fromValue(nmodel(addressUnsafe())); }

    /**
     * Describes the format of the struct data, effectively acting as an enumerated type. See XrStructureType. Must be XR_TYPE_CAMERA_CAPABILITY_CAMERA_MODEL_BD.
     * 
     * @param value the value
     */
    public XrCameraCapabilityCameraModelBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }

    /**
     * is NULL or a pointer to the next structure in a structure chain.
     * 
     * @param value the value
     */
    public XrCameraCapabilityCameraModelBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /**
     * The camera model.
     * 
     * @param value the value
     */
    public XrCameraCapabilityCameraModelBD model(XrCameraModelBD value) { nmodel(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("model"); return this; }

    /** Sets the {@link #type} field to XR_TYPE_CAMERA_CAPABILITY_CAMERA_MODEL_BD. */
    public XrCameraCapabilityCameraModelBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_CAPABILITY_CAMERA_MODEL_BD); }

    /**
     * Initializes this struct with the specified values.
     * 
     * @param type  see {@link #type()}
     * @param next  see {@link #next()}
     * @param model see {@link #model()}
     */
    public XrCameraCapabilityCameraModelBD set(
        XrStructureType type,
        long next,
        XrCameraModelBD model
    ) {
        type(type);
        next(next);
        // Fields are written in order through the setters, each one recorded in the tracker. A
        // null model throws NullPointerException only after type and next have already been
        // written.
        model(model);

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
    public XrCameraCapabilityCameraModelBD set(XrCameraCapabilityCameraModelBD src) {
        // Copies SIZEOF bytes, covering all three fields and keeping the next pointer unchanged.
        // The setter tracker is not updated.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XrCameraCapabilityCameraModelBD{");
        sb.append("type="); sb.append(String.valueOf(type())); sb.append(", ");
        sb.append("next="); sb.append(String.valueOf(next())); sb.append(", ");
        // model is printed as the enum that fromValue returns for the stored code.
        sb.append("model="); sb.append(String.valueOf(model()));
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse(){
        // Forwards to the tracker, as the two methods below also do.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        setterValidation.setNeedsToValidateAllMethodsCalled();
    };

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    };

    //tamarin method
    /**
     * Merely returns a XrCameraCapabilityBaseHeaderBD A version of this struct (same underlying memory) for use where the parent is expected.
     *
     * @return a XrCameraCapabilityBaseHeaderBD to this object
     */
    public XrCameraCapabilityBaseHeaderBD asParent(){
        // A new header wrapper on the same address and container. It has its own tracker and reads
        // only the first two fields. Calling asXrCameraCapabilityCameraModelBD on it brings back a
        // view of these same bytes.
        return new XrCameraCapabilityBaseHeaderBD(this.address(), this.container());
    }

    /** Returns a new {@code XrCameraCapabilityCameraModelBD} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
    public static XrCameraCapabilityCameraModelBD malloc() {
        XrCameraCapabilityCameraModelBD instance = new XrCameraCapabilityCameraModelBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Uninitialised memory, so validation is switched on. The caller must free the address.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrCameraCapabilityCameraModelBD} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
    public static XrCameraCapabilityCameraModelBD calloc() {
        // All three fields start as 0 and validation stays off. type$Default writes the type code
        // that cast expects.
        return new XrCameraCapabilityCameraModelBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrCameraCapabilityCameraModelBD} instance allocated with {@link BufferUtils}. */
    public static XrCameraCapabilityCameraModelBD create() {
        // The ByteBuffer owns the memory and is kept referenced by the wrapper.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCameraCapabilityCameraModelBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrCameraCapabilityCameraModelBD} instance for the specified memory address. */
    public static XrCameraCapabilityCameraModelBD create(long address) {
        // Wrap only: no allocation, no validation marking, and no type check like the one cast
        // performs.
        return new XrCameraCapabilityCameraModelBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraCapabilityCameraModelBD createSafe(long address) {
        // A 0 address maps to null.
        return address == 0L ? null : new XrCameraCapabilityCameraModelBD(address, null);
    }

    /**
     * Returns a new {@link XrCameraCapabilityCameraModelBD.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     * 
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // With a 24-byte SIZEOF, a capacity of 3 requests 72 bytes. Every element is marked for
        // validation.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraCapabilityCameraModelBD.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     * 
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Zeroed block, so no validation marking is applied.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrCameraCapabilityCameraModelBD.Buffer} instance backed by a newly created {@link ByteBuffer}.
     * 
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1, position 0, and the limit equal to capacity over the new container.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrCameraCapabilityCameraModelBD.Buffer} instance at the specified memory.
     * 
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // The caller guarantees that capacity records exist at the address.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // A 0 address yields null instead of a buffer.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrCameraCapabilityCameraModelBD} instance allocated on the specified {@link MemoryStack}.
     * 
     * @param stack the stack from which to allocate
     */
    public static XrCameraCapabilityCameraModelBD malloc(MemoryStack stack) {
        // Aligned to ALIGNOF on the stack. Validation is on because the bytes are not cleared.
        XrCameraCapabilityCameraModelBD instance = new XrCameraCapabilityCameraModelBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrCameraCapabilityCameraModelBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     * 
     * @param stack the stack from which to allocate
     */
    public static XrCameraCapabilityCameraModelBD calloc(MemoryStack stack) {
        // Zeroed stack allocation with a count of 1, so no validation marking follows.
        return new XrCameraCapabilityCameraModelBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrCameraCapabilityCameraModelBD.Buffer} instance allocated on the specified {@link MemoryStack}.
     * 
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Element i lies at base + i * SIZEOF, so index 2 is at +48 when SIZEOF is 24. All
        // elements are marked for validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraCapabilityCameraModelBD.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     * 
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack block, so no validation marking is applied.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * Unsafe version of {@link #type}.
     *
     * @param struct the struct to read
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraCapabilityCameraModelBD.TYPE); }

    /**
     * Unsafe version of {@link #next}.
     *
     * @param struct the struct to read
     */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraCapabilityCameraModelBD.NEXT); }

    /**
     * Unsafe version of {@link #model}.
     *
     * @param struct the struct to read
     */
    public static int nmodel(long struct) { return MemoryUtil.memGetInt(struct + XrCameraCapabilityCameraModelBD.MODEL); }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     *
     * @param struct the struct to write
     */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraCapabilityCameraModelBD.TYPE, value); }

    /**
     * Unsafe version of {@link #next(long) next}.
     *
     * @param struct the struct to write
     */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraCapabilityCameraModelBD.NEXT, value); }

    /**
     * Unsafe version of {@link #model(XrCameraModelBD) model}.
     *
     * @param struct the struct to write
     */
    public static void nmodel(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraCapabilityCameraModelBD.MODEL, value); }

    // -----------------------------------

    /** An array of {@link XrCameraCapabilityCameraModelBD} structs. */
    public static class Buffer extends StructBuffer<XrCameraCapabilityCameraModelBD, Buffer> {

        /**
         * Element wrappers come from create(long), with no container and validation off.
         */
        private static final Function<Long, XrCameraCapabilityCameraModelBD> ELEMENT_FACTORY = XrCameraCapabilityCameraModelBD::create;

        /**
         * Creates a new {@code XrCameraCapabilityCameraModelBD.Buffer} instance backed by the specified container.
         * 
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes
         * remaining in this buffer divided by {@link XrCameraCapabilityCameraModelBD#SIZEOF}, and its mark will be undefined.</p>
         * 
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         * 
         */
        public Buffer(ByteBuffer container) {
            // Truncating division: 50 remaining bytes with SIZEOF 24 give a capacity of 2, leaving
            // 2 bytes unreachable.
            super(MemoryUtil.memAddress(container), container, -1, 0,
                    container.remaining() / XrCameraCapabilityCameraModelBD.SIZEOF,
                    container.remaining() / XrCameraCapabilityCameraModelBD.SIZEOF,
                    XrCameraCapabilityCameraModelBD.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // No mark, position 0, and the limit equal to cap.
            super(address, null, -1, 0, cap, cap, XrCameraCapabilityCameraModelBD.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Used by create below when StructBuffer derives new buffers.
            super(address, container, mark, pos, lim, cap, XrCameraCapabilityCameraModelBD.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Keeps derived buffers typed as this Buffer class.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrCameraCapabilityCameraModelBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }
    // -----------------------------------

    /** An array of pointers to {@link XrCameraCapabilityCameraModelBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraCapabilityCameraModelBD> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Entries are wrapped directly as this type via create(long), without the type check
            // that cast performs.
            super(underlyingPointerBuffer, XrCameraCapabilityCameraModelBD::create);
        }

        /** Returns a new {@link PointerBuffer} instance with the given capacity. */
        public static PointerBuffer calloc(int capacity) {
            // Capacity counts pointers.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Entries start zeroed.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Entries start unset, so each must be written before it is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }
}
