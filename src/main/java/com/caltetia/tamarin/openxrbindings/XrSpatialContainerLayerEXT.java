/*
 * Maps a fixed-size native memory block onto the fields of the OpenXR spatial container layer
 * struct, with typed getters and chainable setters that read and write at the block's address plus
 * per-field offsets. The static block computes those offsets once, and every instance accessor
 * delegates to a static n-prefixed method that does the raw memory access. Each setter also
 * records its field name in a per-instance validation object, so that checkValidStateForUse can
 * later report fields never written. Only the malloc factories turn that requirement on, because
 * their memory starts uninitialised. The nested Buffer holds a contiguous array of these structs,
 * and PointerBuffer holds an array of addresses that point to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpatialContainerEXT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

@SuppressWarnings("unused")
public class XrSpatialContainerLayerEXT extends Struct<XrSpatialContainerLayerEXT> {
    public static final int SIZEOF;
    public static final int ALIGNOF;
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    public static final int TYPE;
    public static final int NEXT;
    public static final int SPATIALCONTAINER;
    public static final int RETAINPREVIOUSSUBMISSION;
    public static final int LAYERCOUNT;
    public static final int LAYERS;
    /**
     * Created per instance and keyed by FIELD_BIT_MASKS, which the static block has already filled
     * before any constructor runs; it tracks which setters have run on this struct.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialContainerLayerEXT", FIELD_BIT_MASKS);

    static {
        // Member sizes in declaration order are type (4), next pointer (8), container handle (8),
        // two ints (4, 4) and layers pointer (8). The offsets below are read back by index, so
        // reordering these entries moves every field in native memory.
        Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(8), Layout.__member(4), Layout.__member(4), Layout.__member(8));
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SPATIALCONTAINER = layout.offsetof(2);
        RETAINPREVIOUSSUBMISSION = layout.offsetof(3);
        LAYERCOUNT = layout.offsetof(4);
        LAYERS = layout.offsetof(5);
        // These names must match the strings the setters pass to setFieldCalled exactly, or
        // validation cannot tie a setter to its bit.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "spatialContainer",
                "retainPreviousSubmission", "layerCount", "layers");
    }

    /**
     * The container is null when the memory is not backed by a Java ByteBuffer, as in the malloc,
     * calloc and address-wrapping factories.
     */
    protected XrSpatialContainerLayerEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialContainerLayerEXT create(long address, ByteBuffer container) {
        return new XrSpatialContainerLayerEXT(address, container);
    }

    public XrSpatialContainerLayerEXT(ByteBuffer container) {
        // The struct starts at the buffer's native address, and the buffer is kept as the
        // container after being checked against SIZEOF.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() {
        // Reads the raw int and maps it back through XrStructureType.fromValue, so what an unknown
        // stored value yields is decided by fromValue.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    public long next() {
        return nnext(addressUnsafe());
    }

    public XrSpatialContainerEXT spatialContainer() {
        // Builds a new handle wrapper around the raw 64-bit value on every call.
        return new XrSpatialContainerEXT(nspatialContainer(addressUnsafe()));
    }

    public int retainPreviousSubmission() {
        return nretainPreviousSubmission(addressUnsafe());
    }

    public int layerCount() {
        return nlayerCount(addressUnsafe());
    }

    /**
     * The returned view's length comes from the stored layerCount, so that count must match the
     * array the layers pointer refers to.
     */
    public XrCompositionLayerBaseHeader.PointerBuffer layers() {
        return nlayers(addressUnsafe());
    }

    public XrSpatialContainerLayerEXT type(XrStructureType value) {
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    public XrSpatialContainerLayerEXT next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    public XrSpatialContainerLayerEXT spatialContainer(XrSpatialContainerEXT value) {
        nspatialContainer(addressUnsafe(), value.getRawHandle());
        setterValidation.setFieldCalled("spatialContainer");
        return this;
    }

    public XrSpatialContainerLayerEXT retainPreviousSubmission(int value) {
        nretainPreviousSubmission(addressUnsafe(), value);
        setterValidation.setFieldCalled("retainPreviousSubmission");
        return this;
    }

    public XrSpatialContainerLayerEXT layerCount(int value) {
        nlayerCount(addressUnsafe(), value);
        setterValidation.setFieldCalled("layerCount");
        return this;
    }

    /**
     * nlayers writes layerCount from the buffer's capacity as well, so both fields are marked as
     * set here. A null value stores address 0 and count 0.
     */
    public XrSpatialContainerLayerEXT layers(XrCompositionLayerBaseHeader.PointerBuffer value) {
        nlayers(addressUnsafe(), value);
        setterValidation.setFieldCalled("layers");
        setterValidation.setFieldCalled("layerCount");
        return this;
    }

    public XrSpatialContainerLayerEXT type$Default() {
        return type(XrStructureType.XR_TYPE_SPATIAL_CONTAINER_LAYER_EXT);
    }

    /**
     * Inserts a clipping struct at the front of the next chain. If next was never set, 0 is used
     * instead of reading uninitialised memory; otherwise the old head is kept. Example: with this
     * -> A, the call makes value.next = A and then this.next = value, giving this -> value -> A.
     */
    public XrSpatialContainerLayerEXT next(XrSpatialContainerLayerVolumeClippingEXT value) {
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : next();
        return next(value.next(currentNext).address());
    }

    public XrSpatialContainerLayerEXT set(
            XrStructureType type,
            long next,
            XrSpatialContainerEXT spatialContainer,
            int retainPreviousSubmission,
            int layerCount,
            XrCompositionLayerBaseHeader.PointerBuffer layers
    ) {
        // Fields are written in this order, and layers runs last, so it overwrites layerCount with
        // the layers capacity. Example: layerCount 5 with a 3-pointer layers buffer stores 3, and
        // null layers stores 0.
        type(type);
        next(next);
        spatialContainer(spatialContainer);
        retainPreviousSubmission(retainPreviousSubmission);
        layerCount(layerCount);
        layers(layers);

        return this;
    }

    @Override
    public XrSpatialContainerLayerEXT set(XrSpatialContainerLayerEXT src) {
        // A raw byte copy of SIZEOF bytes, including src's pointers. This object's
        // setter-validation record is not touched.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("XrSpatialContainerLayerEXT{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("spatialContainer=").append(spatialContainer());
        sb.append(", ");
        sb.append("retainPreviousSubmission=").append(retainPreviousSubmission());
        sb.append(", ");
        sb.append("layerCount=").append(layerCount());
        sb.append(", ");
        // Reading layers builds a pointer view of layerCount entries from the stored address.
        sb.append("layers=").append(layers());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    public static XrSpatialContainerLayerEXT malloc() {
        // Native memory that is not zeroed and has no container, so every field must be set before
        // use; that is why validation is switched on.
        XrSpatialContainerLayerEXT instance = new XrSpatialContainerLayerEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrSpatialContainerLayerEXT calloc() {
        return new XrSpatialContainerLayerEXT(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    public static XrSpatialContainerLayerEXT create() {
        // The Java-allocated buffer is kept as the container, so the memory stays reachable for as
        // long as this object is.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialContainerLayerEXT(MemoryUtil.memAddress(container), container);
    }

    public static XrSpatialContainerLayerEXT create(long address) {
        return new XrSpatialContainerLayerEXT(address, null);
    }

    public static XrSpatialContainerLayerEXT createSafe(long address) {
        // Maps a null native pointer (0) to a null Java reference instead of a wrapper around
        // address 0.
        return address == 0L ? null : new XrSpatialContainerLayerEXT(address, null);
    }

    public static XrSpatialContainerLayerEXT.Buffer malloc(int capacity) {
        // The byte count is the int product capacity * SIZEOF, passed through __checkMalloc before
        // the allocation.
        XrSpatialContainerLayerEXT.Buffer buf = new XrSpatialContainerLayerEXT.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Every element sits in uninitialised memory, so each one has to be fully set before use.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static XrSpatialContainerLayerEXT.Buffer calloc(int capacity) {
        return new XrSpatialContainerLayerEXT.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    public static XrSpatialContainerLayerEXT.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark. Position starts at 0 and the limit equals capacity, so every
        // element is visible at once.
        return new XrSpatialContainerLayerEXT.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    public static XrSpatialContainerLayerEXT.Buffer create(long address, int capacity) {
        return new XrSpatialContainerLayerEXT.Buffer(address, capacity);
    }

    public static XrSpatialContainerLayerEXT.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new XrSpatialContainerLayerEXT.Buffer(address, capacity);
    }

    public static XrSpatialContainerLayerEXT malloc(MemoryStack stack) {
        // Allocated from the given stack aligned to ALIGNOF. Like the heap malloc, the contents
        // are unset, so validation is enabled.
        XrSpatialContainerLayerEXT instance = new XrSpatialContainerLayerEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrSpatialContainerLayerEXT calloc(MemoryStack stack) {
        return new XrSpatialContainerLayerEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static XrSpatialContainerLayerEXT.Buffer malloc(int capacity, MemoryStack stack) {
        XrSpatialContainerLayerEXT.Buffer buf = new XrSpatialContainerLayerEXT.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static XrSpatialContainerLayerEXT.Buffer calloc(int capacity, MemoryStack stack) {
        return new XrSpatialContainerLayerEXT.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * Static raw accessors that add the field offset to any struct address. They are shared by the
     * instance methods and do no checks, so struct must be a valid address.
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerLayerEXT.TYPE); }
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerLayerEXT.TYPE, value); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialContainerLayerEXT.NEXT); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialContainerLayerEXT.NEXT, value); }
    public static long nspatialContainer(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialContainerLayerEXT.SPATIALCONTAINER); }
    public static void nspatialContainer(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialContainerLayerEXT.SPATIALCONTAINER, value); }
    public static int nretainPreviousSubmission(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerLayerEXT.RETAINPREVIOUSSUBMISSION); }
    public static void nretainPreviousSubmission(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerLayerEXT.RETAINPREVIOUSSUBMISSION, value); }
    public static int nlayerCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerLayerEXT.LAYERCOUNT); }
    public static void nlayerCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerLayerEXT.LAYERCOUNT, value); }
    public static XrCompositionLayerBaseHeader.PointerBuffer nlayers(long struct) {
        // Wraps the stored pointer with the stored count. If wrap yields null, the getter returns
        // null rather than an empty buffer.
        PointerBufferView pointers = PointerBufferView.wrap(MemoryUtil.memGetAddress(struct + XrSpatialContainerLayerEXT.LAYERS), nlayerCount(struct));
        return pointers == null ? null : new XrCompositionLayerBaseHeader.PointerBuffer(pointers);
    }
    /**
     * Keeps the pointer and layerCount consistent in a single step, writing address and count, or
     * 0 and 0 for null.
     */
    public static void nlayers(long struct, XrCompositionLayerBaseHeader.PointerBuffer value) { MemoryUtil.memPutAddress(struct + XrSpatialContainerLayerEXT.LAYERS, value == null ? 0L : value.address()); nlayerCount(struct, value == null ? 0 : value.capacity()); }

    /**
     * An array of addresses, each pointing to a separate struct. Elements are turned into wrappers
     * through create(address), which takes no ownership.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialContainerLayerEXT> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSpatialContainerLayerEXT::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // Zeroed pointer slots, so unset entries read as address 0.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    public static class Buffer extends StructBuffer<XrSpatialContainerLayerEXT, Buffer> {
        /**
         * Wraps each element address without a container, since the buffer owns the backing
         * memory.
         */
        private static final Function<Long, XrSpatialContainerLayerEXT> ELEMENT_FACTORY = address -> XrSpatialContainerLayerEXT.create(address);

        public Buffer(ByteBuffer container) {
            // Capacity is rounded down to whole structs. Example: if remaining holds 2.5 times
            // SIZEOF bytes, the capacity is 2 and the trailing bytes are ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) { super(address, null, -1, 0, cap, cap, SIZEOF); }
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) { super(address, container, mark, pos, lim, cap, SIZEOF); }

        @Override
        protected Buffer self() { return this; }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Used by the base class to build derived views that share this memory, passing the
            // container along so the backing buffer stays reachable.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSpatialContainerLayerEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
