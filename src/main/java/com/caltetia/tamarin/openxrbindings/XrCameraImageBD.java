/*
 * Maps a native camera-image struct with five fields (type, next, available, captureTime, imageId)
 * onto a raw memory address, so Java code can read and write it in place. The static block fixes
 * the byte offsets once. Every instance accessor adds one offset to the instance address and goes
 * through MemoryUtil, and the static n-methods do the same work for callers that hold only an
 * address. Each instance setter also reports its field name to a per-instance
 * StructSetterValidationObject, so after malloc, whose memory is not zeroed, checkValidStateForUse
 * can see which fields were never written. Buffer and PointerBuffer give array and pointer-array
 * views whose elements are built through create(long).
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
 * XrCameraImageBD
 * 
 * <h3>Description</h3>
 * 
 * <p>The {@code XrCameraImageBD} structure contains information about a camera image.</p>
 * 
 * <p>Valid Usage (Implicit)</p>
 * 
 * <ul>
 * <li>{@code type} <b>must</b> be {@link XrStructureType#XR_TYPE_CAMERA_IMAGE_BD XR_TYPE_CAMERA_IMAGE_BD}</li>
 * </ul>
 */
public class XrCameraImageBD extends Struct<XrCameraImageBD> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * The struct member offsets.
     */
    public static final int
        TYPE,
        NEXT,
        AVAILABLE,
        CAPTURETIME,
        IMAGEID;

    static {
        // Members are listed in native declaration order with byte sizes 4, 8, 4, 8, 8, and
        // offsetof(i) below takes its index from this order, so reordering here shifts every
        // accessor. If Layout aligns each member to its own size, type lands at 0 and next at 8
        // after 4 bytes of padding. The rest follow as available at 16, captureTime at 24 and
        // imageId at 32, for 40 bytes in all.
        Layout LAYOUT = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8)
        );

        // SIZEOF is the stride for every allocation and Buffer below, and ALIGNOF is passed to the
        // MemoryStack allocations so that stack-placed structs meet the native alignment.
        SIZEOF = LAYOUT.getSize();
        ALIGNOF = LAYOUT.getAlignment();

        // These offsets are computed once and then added to an address by each n-accessor, so the
        // indices here must match the member order in the layout above.
        TYPE = LAYOUT.offsetof(0);
        NEXT = LAYOUT.offsetof(1);
        AVAILABLE = LAYOUT.offsetof(2);
        CAPTURETIME = LAYOUT.offsetof(3);
        IMAGEID = LAYOUT.offsetof(4);
    }
    /**
     * Builds one mask per field name from this list; the names must match exactly the strings that
     * the setters below pass to setFieldCalled.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
        "type",
        "next",
        "available",
        "captureTime",
        "imageId"
    );
    /**
     * Per-instance record of which setters have run. malloc turns on the all-fields check through
     * setNeedsToValidateAllMethodsCalled, while calloc and create leave the record as constructed.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraImageBD", FIELD_BIT_MASKS );

    /**
     * Wraps an existing address without copying anything. The container is held only to keep a
     * backing ByteBuffer reachable, and it is null for heap or stack memory obtained by address.
     */
    protected XrCameraImageBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Factory hook from Struct that returns a new view over the given address; the new view gets
     * its own fresh setter record rather than sharing this one.
     */
    @Override
    protected XrCameraImageBD create(long address, ByteBuffer container) {
        return new XrCameraImageBD(address, container);
    }

    /**
     * Creates a {@code XrCameraImageBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrCameraImageBD(ByteBuffer container) {
        // The address is the container's current position, and __checkContainer is applied with
        // SIZEOF before the container is stored. Later position changes on the container do not
        // move this struct.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@link XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the {@code available} value. */
    public int available() { return navailable(addressUnsafe()); }
    /** Camera capture time. */
    public long captureTime() { return ncaptureTime(addressUnsafe()); }
    /** Image Id. */
    public long imageId() { return nimageId(addressUnsafe()); }

    /** Sets the specified value to the {@link #type} field. */
    public XrCameraImageBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled( "type"); return this; }
    /** Sets the specified value to the {@link #next} field. */
    public XrCameraImageBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled( "next"); return this; }
    /** Sets the specified value to the {@link #available} field. */
    public XrCameraImageBD available(int value) { navailable(addressUnsafe(), value); setterValidation.setFieldCalled( "available"); return this; }
    /** Sets the specified value to the {@link #captureTime} field. */
    public XrCameraImageBD captureTime(long value) { ncaptureTime(addressUnsafe(), value); setterValidation.setFieldCalled( "captureTime"); return this; }
    /** Sets the specified value to the {@link #imageId} field. */
    public XrCameraImageBD imageId(long value) { nimageId(addressUnsafe(), value); setterValidation.setFieldCalled( "imageId"); return this; }

    /** sets the {@link #type} field to the appropriate {@link XrStructureType} value. */
    public XrCameraImageBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_IMAGE_BD); }

    /**
     * Initializes this struct with the specified values.
     *
     * @return this struct
     */
    public XrCameraImageBD set(
        XrStructureType type,
        long next,
        int available,
        long captureTime,
        long imageId
    ) {
        // Each field goes through its own setter, so all five names are recorded as set; writing
        // through the static n-methods would store the same bytes but record nothing.
        type(type);
        next(next);
        available(available);
        captureTime(captureTime);
        imageId(imageId);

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
    public XrCameraImageBD set(XrCameraImageBD src) {
        // Copies SIZEOF raw bytes from src, including the next pointer, so afterwards both structs
        // point at the same chain. No setter runs, so this struct's set-field record is not
        // updated by the copy.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    /** Returns a new {@code XrCameraImageBD} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrCameraImageBD malloc() {
        // nmemAllocChecked leaves the memory uninitialised, so the instance is switched to expect
        // every field's setter before checkValidStateForUse.
        var instance = new XrCameraImageBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrCameraImageBD} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrCameraImageBD calloc() { return new XrCameraImageBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null); }

    /** Returns a new {@code XrCameraImageBD} instance allocated with {@link BufferUtils}. */
    public static XrCameraImageBD create() { ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF); return new XrCameraImageBD(MemoryUtil.memAddress(container), container); }

    /** Returns a new {@code XrCameraImageBD} instance for the specified memory address. */
    public static XrCameraImageBD create(long address) { return new XrCameraImageBD(address, null); }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraImageBD createSafe(long address) { return address == 0L ? null : create(address); }

    /**
     * Returns a new {@link XrCameraImageBD.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Asks for capacity * SIZEOF bytes, so capacity 3 with SIZEOF 40 requests 120 bytes. That
        // memory is not zeroed, so every element is marked as needing all its fields set.
        var buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraImageBD.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) { return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity); }

    /**
     * Returns a new {@link XrCameraImageBD.Buffer} instance backed by a container created with {@link MemoryUtil#__create MemoryUtil.__create}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) { ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF); return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity); }

    /**
     * Create a {@link XrCameraImageBD.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) { return new Buffer(address, capacity); }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) { return address == 0L ? null : create(address, capacity); }

    // -----------------------------------

    /** Returns a new {@code XrCameraImageBD} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraImageBD malloc(MemoryStack stack) {
        // Places the struct on the given stack with ALIGNOF, so it lives only until that stack
        // frame is popped. As with malloc(), the memory is not zeroed, which is why the validation
        // switch is turned on.
        var instance = new XrCameraImageBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrCameraImageBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrCameraImageBD calloc(MemoryStack stack) { return new XrCameraImageBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null); }

    /** Returns a new {@link XrCameraImageBD.Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Same as the heap malloc(int) but on the stack and aligned to ALIGNOF; every element is
        // marked for validation because none of them is zeroed.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new {@link XrCameraImageBD.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static Buffer calloc(int capacity, MemoryStack stack) { return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity); }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraImageBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraImageBD.NEXT); }
    /** Unsafe version of {@link #available}. */
    public static int navailable(long struct) { return MemoryUtil.memGetInt(struct + XrCameraImageBD.AVAILABLE); }
    /** Unsafe version of {@link #captureTime}. */
    public static long ncaptureTime(long struct) { return MemoryUtil.memGetLong(struct + XrCameraImageBD.CAPTURETIME); }
    /** Unsafe version of {@link #imageId}. */
    public static long nimageId(long struct) { return MemoryUtil.memGetLong(struct + XrCameraImageBD.IMAGEID); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraImageBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraImageBD.NEXT, value); }
    /** Unsafe version of {@link #available(int) available}. */
    public static void navailable(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraImageBD.AVAILABLE, value); }
    /** Unsafe version of {@link #captureTime(long) captureTime}. */
    public static void ncaptureTime(long struct, long value) { MemoryUtil.memPutLong(struct + XrCameraImageBD.CAPTURETIME, value); }
    /** Unsafe version of {@link #imageId(long) imageId}. */
    public static void nimageId(long struct, long value) { MemoryUtil.memPutLong(struct + XrCameraImageBD.IMAGEID, value); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrCameraImageBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraImageBD> {

        /**
         * Each pointer read from the underlying view is turned into a struct through create(long),
         * which wraps the address with no container.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrCameraImageBD::create);
        }

        public static XrCameraImageBD.PointerBuffer calloc(int capacity)  {
            return new XrCameraImageBD.PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }
        /**
         * The two stack variants differ only in whether the pointer slots are zeroed
         * (callocPointer) or left as found (mallocPointer).
         */
        public static XrCameraImageBD.PointerBuffer calloc(int capacity,  MemoryStack stack) {
            return new XrCameraImageBD.PointerBuffer(stack.callocPointer(capacity));
        }
        public static XrCameraImageBD.PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new XrCameraImageBD.PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    /**
     * An array of {@link XrCameraImageBD} structs.
     */
    public static class Buffer extends StructBuffer<XrCameraImageBD, Buffer> {

        /**
         * Shared by all buffers of this type. Each element view is made through create(long), so
         * elements carry no container and start with their own setter record.
         */
        private static final Function<Long, XrCameraImageBD> ELEMENT_FACTORY = XrCameraImageBD::create;

        /**
         * Creates a new {@code XrCameraImageBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrCameraImageBD#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // The element count is the container's remaining bytes divided by SIZEOF, rounded
            // down. For example, 100 bytes remaining with SIZEOF 40 gives a capacity and limit of
            // 2, and the 20 trailing bytes are not reachable through the buffer.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrCameraImageBD.SIZEOF, container.remaining() / XrCameraImageBD.SIZEOF, XrCameraImageBD.SIZEOF);
        }

        /**
         * Creates a new {@code XrCameraImageBD.Buffer} instance mapped to {@code capacity} {@code XrCameraImageBD} elements
         * at the specified memory location.
         *
         * @param address  the memory location.
         * @param capacity the number of elements in the buffer.
         */
        public Buffer(long address, int capacity) {
            // Mark -1 means no mark; position starts at 0 and limit equals capacity. No container
            // is held, so the caller must keep the memory alive and free it.
            super(address, null, -1, 0, capacity, capacity, XrCameraImageBD.SIZEOF);
        }

        /** Creates a new buffer instance importing the specified properties. */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrCameraImageBD.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Hook that lets StructBuffer build buffers of this concrete type from the given address,
         * container, mark, position, limit and capacity.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrCameraImageBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /**
     * Reads every field straight from memory, so on a malloc'd struct with unset fields the
     * printed values are whatever bytes were already there.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("XrCameraImageBD");
        sb.append("{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("available=").append(available());
        sb.append(", ");
        sb.append("captureTime=").append(captureTime());
        sb.append(", ");
        sb.append("imageId=").append(imageId());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Delegates to setterValidation, whose state depends on which allocation path made this
     * instance and which setters have run since.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * Turns the all-fields check on, the same switch that malloc and malloc(MemoryStack) flip at
     * allocation.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Turns the all-fields check off again for this instance, leaving the record of fields already
     * set as it is.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }
}
