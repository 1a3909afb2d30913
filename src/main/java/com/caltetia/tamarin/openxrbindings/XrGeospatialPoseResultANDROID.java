/*
 * Defines a Java view over a block of native memory laid out as the OpenXR geospatial pose result
 * struct, with typed getters and setters that read and write that memory at fixed offsets. A
 * static layout computes the size, alignment and field offsets once, and every accessor adds its
 * offset to the instance's base address through the static n-prefixed helpers. Each instance also
 * carries a validation object that records which setters have been called, so code that checks the
 * struct before use can see which fields were never written. Factory methods allocate single
 * structs or arrays on the heap, on a MemoryStack or over caller-supplied addresses, and the
 * nested Buffer and PointerBuffer classes view arrays of structs and arrays of pointers to them.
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
 * Instances hold no field values in Java; every read and write goes straight to native memory at
 * the base address, so two instances over the same address see each other's changes.
 */
public class XrGeospatialPoseResultANDROID extends Struct<XrGeospatialPoseResultANDROID> {
    /**
     * Both are filled in by the static initializer from the layout, so the layout must run before
     * any allocation uses them.
     */
    public static final int
            SIZEOF,
            ALIGNOF;

    /**
     * Shared by every instance and built from the exact field names below; the strings passed to
     * setFieldCalled in each setter must match these names, or the call is not tied to the
     * intended entry.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
            TYPE,
            NEXT,
            POSEFLAGS,
            GEOSPATIALPOSE,
            HORIZONTALACCURACY,
            VERTICALACCURACY,
            ORIENTATIONYAWACCURACY;

    static {
        // Member order here must follow the native field order, because offsetof(i) below looks
        // fields up by this index. The offsets come from Layout rather than being hard-coded, so
        // any padding between the 4-byte type and the 8-byte next field is decided there.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(XrGeospatialPoseANDROID.SIZEOF, XrGeospatialPoseANDROID.ALIGNOF),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(8)
        );

        // SIZEOF is used by every allocation and copy in this class, and ALIGNOF by the
        // MemoryStack allocations.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        POSEFLAGS = layout.offsetof(2);
        // The nested pose is laid out inline with its own size and alignment, so its fields sit at
        // GEOSPATIALPOSE plus their own offsets rather than behind a pointer.
        GEOSPATIALPOSE = layout.offsetof(3);
        HORIZONTALACCURACY = layout.offsetof(4);
        VERTICALACCURACY = layout.offsetof(5);
        ORIENTATIONYAWACCURACY = layout.offsetof(6);

        // The names are listed in the same order as the layout members, one per field.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "poseFlags", "geospatialPose", "horizontalAccuracy",
                "verticalAccuracy", "orientationYawAccuracy"
        );
    }

    /**
     * Per instance, so two wrappers over the same memory track set fields separately.
     */
    private final StructSetterValidationObject setterValidation;

    /**
     * Used for views over existing memory; container is null when the memory is not owned by a
     * ByteBuffer.
     */
    protected XrGeospatialPoseResultANDROID(long address, ByteBuffer container) {
        super(address, container);
        // A fresh validation object starts with no fields recorded.
        setterValidation = new StructSetterValidationObject("XrGeospatialPoseResultANDROID", FIELD_BIT_MASKS);
    }

    @Override
    protected XrGeospatialPoseResultANDROID create(long address, ByteBuffer container) {
        // Lets the base class make new wrappers of this exact type, for example when it builds
        // element views.
        return new XrGeospatialPoseResultANDROID(address, container);
    }

    /**
     * Creates a {@code XrGeospatialPoseResultANDROID} instance at the current position of the {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrGeospatialPoseResultANDROID(ByteBuffer container) {
        // The address is taken at the buffer's current position, and the container is passed
        // through __checkContainer with SIZEOF before being kept, so the struct reads SIZEOF bytes
        // starting there.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
        this.setterValidation = new StructSetterValidationObject("XrGeospatialPoseResultANDROID", FIELD_BIT_MASKS);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@link XrStructureType} value type for this struct */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain */
    public long next() { return nnext(addressUnsafe()); }
    /** a {@code XrFlags64} representing combinations of {@code XR_ANDROID_GEOSPATIAL_POSE_FLAG_*} flags */
    public long poseFlags() { return nposeFlags(addressUnsafe()); }
    /** An {@link XrGeospatialPoseANDROID} structure that contains information about the requested geospatial position. */
    public XrGeospatialPoseANDROID geospatialPose() { return ngeospatialPose(addressUnsafe()); }
    /** The requested position has a horizontal position accuracy of {@code horizontalAccuracy} meters with 68% confidence. */
    public double horizontalAccuracy() { return nhorizontalAccuracy(addressUnsafe()); }
    /** The requested position has a vertical position accuracy of {@code verticalAccuracy} meters with 68% confidence. */
    public double verticalAccuracy() { return nverticalAccuracy(addressUnsafe()); }
    /**
     * The requested orientation has a yaw accuracy of {@code orientationYawAccuracy} degrees above or below the {@code yaw angle} returned in
     * {@code geospatialPose.orientation} with 68% confidence.
     */
    public double orientationYawAccuracy() { return norientationYawAccuracy(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrGeospatialPoseResultANDROID type(XrStructureType value) {
        // A null value throws NullPointerException here, before anything is written or recorded.
        // The enum's int value is what ends up in native memory.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }
    /** Sets the specified value to the {@code next} field. */
    public XrGeospatialPoseResultANDROID next(long value) {
        // The value is written as a raw address; zero stands for an empty chain.
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }
    /** Sets the specified value to the {@code poseFlags} field. */
    public XrGeospatialPoseResultANDROID poseFlags(long value) {
        // The flags are written as a full 64-bit value, unchanged.
        nposeFlags(addressUnsafe(), value);
        setterValidation.setFieldCalled("poseFlags");
        return this;
    }

    /** Sets the specified value to the {@code geospatialPose} field. */
    public XrGeospatialPoseResultANDROID geospatialPose(XrGeospatialPoseANDROID value) {
        // Copies XrGeospatialPoseANDROID.SIZEOF bytes from the argument into this struct, so later
        // changes to the argument are not seen here; the getter instead returns a view into this
        // struct's own memory.
        ngeospatialPose(addressUnsafe(), value);
        setterValidation.setFieldCalled("geospatialPose");
        return this;
    }
    /** Sets the specified value to the {@code horizontalAccuracy} field. */
    public XrGeospatialPoseResultANDROID horizontalAccuracy(double value) {
        // Written as a raw 8-byte double, unchanged.
        nhorizontalAccuracy(addressUnsafe(), value);
        setterValidation.setFieldCalled("horizontalAccuracy");
        return this;
    }
    /** Sets the specified value to the {@code verticalAccuracy} field. */
    public XrGeospatialPoseResultANDROID verticalAccuracy(double value) {
        // Written as a raw 8-byte double, unchanged.
        nverticalAccuracy(addressUnsafe(), value);
        setterValidation.setFieldCalled("verticalAccuracy");
        return this;
    }
    /** Sets the specified value to the {@code orientationYawAccuracy} field. */
    public XrGeospatialPoseResultANDROID orientationYawAccuracy(double value) {
        // Written as a raw 8-byte double, unchanged.
        norientationYawAccuracy(addressUnsafe(), value);
        setterValidation.setFieldCalled("orientationYawAccuracy");
        return this;
    }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_GEOSPATIAL_POSE_RESULT_ANDROID}. */
    public XrGeospatialPoseResultANDROID type$Default() { return type(XrStructureType.XR_TYPE_GEOSPATIAL_POSE_RESULT_ANDROID); }

    /**
     * Initializes this struct with the specified values.
     *
     * @param type             the {@link XrStructureType} value type for this struct
     * @param next             {@code NULL} or a pointer to the next structure in a structure chain
     * @param poseFlags        a {@code XrFlags64} representing combinations of {@code XR_ANDROID_GEOSPATIAL_POSE_FLAG_*} flags
     * @param geospatialPose   An {@link XrGeospatialPoseANDROID} structure that contains information about the requested geospatial position.
     * @param horizontalAccuracy The requested position has a horizontal position accuracy of {@code horizontalAccuracy} meters with 68% confidence.
     * @param verticalAccuracy The requested position has a vertical position accuracy of {@code verticalAccuracy} meters with 68% confidence.
     * @param orientationYawAccuracy The requested orientation has a yaw accuracy of {@code orientationYawAccuracy} degrees above or below the
     * {@code yaw angle} returned in
     * {@code geospatialPose.orientation} with 68% confidence.
     */
    public XrGeospatialPoseResultANDROID set(
            XrStructureType type,
            long next,
            long poseFlags,
            XrGeospatialPoseANDROID geospatialPose,
            double horizontalAccuracy,
            double verticalAccuracy,
            double orientationYawAccuracy
    ) {
        // Goes through each public setter rather than the n-prefixed helpers, so every field is
        // also recorded as set in the validation object.
        type(type);
        next(next);
        poseFlags(poseFlags);
        geospatialPose(geospatialPose);
        horizontalAccuracy(horizontalAccuracy);
        verticalAccuracy(verticalAccuracy);
        orientationYawAccuracy(orientationYawAccuracy);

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
    public XrGeospatialPoseResultANDROID set(XrGeospatialPoseResultANDROID src) {
        // Copies SIZEOF raw bytes from src, nested pose included; this struct's validation object
        // records no fields from this copy.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Every getter is called here, so the string shows the memory at the time of the call, and
        // the nested pose is formatted by its own toString.
        StringBuilder sb = new StringBuilder("XrGeospatialPoseResultANDROID{");
        sb.append("type=").append(String.valueOf(type())).append(", ");
        sb.append("next=").append(String.valueOf(next())).append(", ");
        sb.append("poseFlags=").append(String.valueOf(poseFlags())).append(", ");
        sb.append("geospatialPose=").append(String.valueOf(geospatialPose())).append(", ");
        sb.append("horizontalAccuracy=").append(String.valueOf(horizontalAccuracy())).append(", ");
        sb.append("verticalAccuracy=").append(String.valueOf(verticalAccuracy())).append(", ");
        sb.append("orientationYawAccuracy=").append(String.valueOf(orientationYawAccuracy()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // All three validation methods pass straight through to this instance's validation object.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // After this call, the validation object is told that all setters must be called before
        // the struct counts as ready.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Turns that requirement back off, for example when the memory is filled by other means.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrGeospatialPoseResultANDROID} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be freed explicitly. */
    public static XrGeospatialPoseResultANDROID malloc() {
        // The memory from nmemAllocChecked is not zeroed, so the instance is marked as needing
        // every setter called before use; calloc below skips this because its memory starts
        // zeroed.
        XrGeospatialPoseResultANDROID instance = new XrGeospatialPoseResultANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrGeospatialPoseResultANDROID} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be freed explicitly. */
    public static XrGeospatialPoseResultANDROID calloc() {
        // Zero-filled memory, so no setter tracking is switched on; the caller must still free it.
        return new XrGeospatialPoseResultANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrGeospatialPoseResultANDROID} instance allocated with {@link BufferUtils}. */
    public static XrGeospatialPoseResultANDROID create() {
        // The container is kept by the instance, so the memory stays reachable as long as the
        // struct does and is not freed by hand.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrGeospatialPoseResultANDROID(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrGeospatialPoseResultANDROID} instance for the specified memory address. */
    public static XrGeospatialPoseResultANDROID create(long address) { return new XrGeospatialPoseResultANDROID(address, null); }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrGeospatialPoseResultANDROID createSafe(long address) { return address == 0L ? null : new XrGeospatialPoseResultANDROID(address, null); }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be freed explicitly.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count is capacity * SIZEOF, passed through __checkMalloc before allocation;
        // every element is then marked as needing its setters, because the memory is not zeroed.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be freed explicitly.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // nmemCallocChecked takes the count and the element size separately and zeroes the memory,
        // so no element is marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // mark -1 means no mark, position 0, and limit and capacity both equal the element count.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // No memory is allocated or copied; the caller owns the address and must keep it valid for
        // capacity elements.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // A zero address gives null instead of a buffer over address zero.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrGeospatialPoseResultANDROID} instance allocated on the specified {@link MemoryStack}. */
    public static XrGeospatialPoseResultANDROID malloc(MemoryStack stack) {
        // Stack memory is aligned to ALIGNOF and not zeroed, so the instance is marked as needing
        // every setter; it lives only until the stack frame it came from is popped.
        XrGeospatialPoseResultANDROID instance =  new XrGeospatialPoseResultANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new zeroed {@code XrGeospatialPoseResultANDROID} instance allocated on the specified {@link MemoryStack}. */
    public static XrGeospatialPoseResultANDROID calloc(MemoryStack stack) { return new XrGeospatialPoseResultANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null); }

    /** Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Allocates capacity * SIZEOF bytes at ALIGNOF; the elements are marked for validation
        // because stack malloc does not zero them.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new zeroed {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer calloc(int capacity, MemoryStack stack) { return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity); }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrGeospatialPoseResultANDROID.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrGeospatialPoseResultANDROID.NEXT); }
    /** Unsafe version of {@link #poseFlags}. */
    public static long nposeFlags(long struct) { return MemoryUtil.memGetLong(struct + XrGeospatialPoseResultANDROID.POSEFLAGS); }

    /** Unsafe version of {@link #geospatialPose}. */
    public static XrGeospatialPoseANDROID ngeospatialPose(long struct) { return XrGeospatialPoseANDROID.create(struct + XrGeospatialPoseResultANDROID.GEOSPATIALPOSE); }
    /** Unsafe version of {@link #horizontalAccuracy}. */
    public static double nhorizontalAccuracy(long struct) { return MemoryUtil.memGetDouble(struct + XrGeospatialPoseResultANDROID.HORIZONTALACCURACY); }
    /** Unsafe version of {@link #verticalAccuracy}. */
    public static double nverticalAccuracy(long struct) { return MemoryUtil.memGetDouble(struct + XrGeospatialPoseResultANDROID.VERTICALACCURACY); }
    /** Unsafe version of {@link #orientationYawAccuracy}. */
    public static double norientationYawAccuracy(long struct) { return MemoryUtil.memGetDouble(struct + XrGeospatialPoseResultANDROID.ORIENTATIONYAWACCURACY); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrGeospatialPoseResultANDROID.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrGeospatialPoseResultANDROID.NEXT, value); }
    /** Unsafe version of {@link #poseFlags(long) poseFlags}. */
    public static void nposeFlags(long struct, long value) { MemoryUtil.memPutLong(struct + XrGeospatialPoseResultANDROID.POSEFLAGS, value); }

    /** Unsafe version of {@link #geospatialPose(XrGeospatialPoseANDROID) geospatialPose}. */
    public static void ngeospatialPose(long struct, XrGeospatialPoseANDROID value) { MemoryUtil.memCopy(value.address(), struct + XrGeospatialPoseResultANDROID.GEOSPATIALPOSE, XrGeospatialPoseANDROID.SIZEOF); }
    /** Unsafe version of {@link #horizontalAccuracy(double) horizontalAccuracy}. */
    public static void nhorizontalAccuracy(long struct, double value) { MemoryUtil.memPutDouble(struct + XrGeospatialPoseResultANDROID.HORIZONTALACCURACY, value); }
    /** Unsafe version of {@link #verticalAccuracy(double) verticalAccuracy}. */
    public static void nverticalAccuracy(long struct, double value) { MemoryUtil.memPutDouble(struct + XrGeospatialPoseResultANDROID.VERTICALACCURACY, value); }
    /** Unsafe version of {@link #orientationYawAccuracy(double) orientationYawAccuracy}. */
    public static void norientationYawAccuracy(long struct, double value) { MemoryUtil.memPutDouble(struct + XrGeospatialPoseResultANDROID.ORIENTATIONYAWACCURACY, value); }

    // -----------------------------------

    /** An array of {@link XrGeospatialPoseResultANDROID} structs. */
    public static class Buffer extends StructBuffer<XrGeospatialPoseResultANDROID, Buffer> {

        /**
         * Creates a new {@code XrGeospatialPoseResultANDROID.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrGeospatialPoseResultANDROID#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the remaining bytes divided by SIZEOF, rounded down: with 2 * SIZEOF +
            // 10 bytes remaining, the capacity is 2 and the last 10 bytes go unused. The address
            // comes from the container's current position.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrGeospatialPoseResultANDROID.SIZEOF, container.remaining() / XrGeospatialPoseResultANDROID.SIZEOF, XrGeospatialPoseResultANDROID.SIZEOF);
        }

        /**
         * Creates a new {@code XrGeospatialPoseResultANDROID.Buffer} instance at the specified memory address. No data is copied, so
         * changes to the memory's contents will be visible to the struct buffer instance and vice versa. This method can be used to create struct buffers for
         * preallocated off-heap memory (eg. memory obtained from {@link MemoryStack}).
         *
         * <p>The position of the new buffer will be zero, its capacity and its limit will be {@code capacity}, and its mark will be undefined.</p>
         *
         * @param address   the memory address
         * @param capacity the element capacity
         */
        public Buffer(long address, int capacity) {
            // Not backed by a container, so nothing here keeps the memory alive; the caller must
            // own it.
            super(address, null, -1, 0, capacity, capacity, XrGeospatialPoseResultANDROID.SIZEOF);
        }

        /**
         * Package-level constructor used by create to rebuild buffers with a given mark, position,
         * limit and capacity, always with SIZEOF as the stride.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrGeospatialPoseResultANDROID.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Lets the base class make new buffers over the same memory, for example slices or
            // duplicates, with the state it passes in.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Unboxes the address and wraps it without a container, so each element is a view into the
         * buffer's memory, not a copy.
         */
        private static final Function<Long, XrGeospatialPoseResultANDROID> ELEMENT_FACTORY = address -> XrGeospatialPoseResultANDROID.create(address.longValue());

        @Override
        protected Function<Long, XrGeospatialPoseResultANDROID> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }

    public static class PointerBuffer extends TypedPointerBufferView<XrGeospatialPoseResultANDROID> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer stored in the underlying view is turned into a struct wrapper through
            // create(long), with no null check on zero pointers.
            super(underlyingPointerBuffer, XrGeospatialPoseResultANDROID::create);
        }

        public static PointerBuffer calloc(int capacity){
            // Not tied to any MemoryStack.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack){
            // Zeroed pointer slots taken from the stack, valid only until that stack frame is
            // popped.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack){
            // The pointer slots are not zeroed, so each must be written before it is read as a
            // struct.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }
}
