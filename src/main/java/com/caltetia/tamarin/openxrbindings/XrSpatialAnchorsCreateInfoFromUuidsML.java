/*
 * Wraps a block of native memory laid out as an OpenXR create-info struct that asks for spatial
 * anchors by UUID, and reads and writes its fields at fixed byte offsets. The static block works
 * out the size, alignment and member offsets once, and every accessor adds one of those offsets to
 * the instance's base address. Instances come from heap, stack or buffer allocation, or from
 * viewing existing memory, and the nested Buffer and PointerBuffer types present arrays of such
 * structs or of pointers to them. Each instance keeps a record of which setters were called, so
 * that checkValidStateForUse can catch fields left unset after an allocation that does not zero
 * its memory.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpatialAnchorsStorageML;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Structure specifying ML spatial anchors UUIDs creation parameters to query the spatial anchors matching the UUIDs.
 * 
 * <h3>Member documentation</h3>
 * <ul>
 * <li>{@code next} is {@code NULL} or a pointer to a valid structure. For more information see the <a target="_blank" href="http://www.khronos.org/registry/OpenXR/specs/1.0/html/xrspec.html#fundamentals-valid-usage">detailed documentation</a>.</li>
 * <li>{@code storage} is a {@code XrSpatialAnchorsStorageML} handle, which specifies the desired spatial anchor storage location.</li>
 * <li>{@code uuidCount} is a uint32_t count of the UUIDs in the {@code uuids} buffer.</li>
 * <li>{@code uuids} is a pointer to a buffer containing {@code uuidCount} number of {@code XrUuid} UUIDs.</li>
 * </ul>
 */
public class XrSpatialAnchorsCreateInfoFromUuidsML extends Struct<XrSpatialAnchorsCreateInfoFromUuidsML> {
    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Maps each field name to a bit used by the setter validation; it is filled in the static
     * block, which runs before any instance, and so before any setterValidation field, is created.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            STORAGE,
            UUIDCOUNT,
            UUIDS;

    /**
     * Each Java instance has its own record, so two views of the same memory, for example from
     * cast, asParent or create(address), do not share which setters were called.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialAnchorsCreateInfoFromUuidsML", FIELD_BIT_MASKS);

    static {
        // Members are listed in struct order with their byte sizes: type, next, storage,
        // uuidCount, uuids. The index passed to offsetof below must match this order.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        STORAGE = layout.offsetof(2);
        UUIDCOUNT = layout.offsetof(3);
        UUIDS = layout.offsetof(4);

        // These names must match, exactly, the strings passed to setFieldCalled in the setters, or
        // the validation cannot match a setter call to its field.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "storage", "uuidCount", "uuids");
    }

    protected XrSpatialAnchorsCreateInfoFromUuidsML(long address, java.nio.ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialAnchorsCreateInfoFromUuidsML create(long address, ByteBuffer container) {
        return new XrSpatialAnchorsCreateInfoFromUuidsML(address, container);
    }

    /**
     * Views the specified base header struct as a {@code XrSpatialAnchorsCreateInfoFromUuidsML}, sharing its memory.
     *
     * @throws IllegalArgumentException if the header's type is not {@code XR_TYPE_SPATIAL_ANCHORS_CREATE_INFO_FROM_UUIDS_ML}
     */
    public static XrSpatialAnchorsCreateInfoFromUuidsML cast(XrSpatialAnchorsCreateInfoBaseHeaderML from) {
        // Only the type tag is checked. The other bytes are then read through this layout, so the
        // memory behind the header must really hold this struct.
        if(from.type() != XrStructureType.XR_TYPE_SPATIAL_ANCHORS_CREATE_INFO_FROM_UUIDS_ML){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_SPATIAL_ANCHORS_CREATE_INFO_FROM_UUIDS_ML actual: " + from.type());
        }
        // Shares the header's address and container, so writes through either view are seen by the
        // other; the new view starts with a fresh validation record.
        return new XrSpatialAnchorsCreateInfoFromUuidsML(from.address(), from.container());
    }

    /**
     * Creates a {@code XrSpatialAnchorsCreateInfoFromUuidsML} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialAnchorsCreateInfoFromUuidsML(ByteBuffer container) {
        // Takes the address of the container's current position, and the container is passed
        // through __checkContainer with SIZEOF. The instance keeps the container so the memory
        // stays reachable while the view is in use.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** a {@code NULL} or a pointer to the next structure of an extension. */
    public long next() { return nnext(addressUnsafe()); }
    /** a XrSpatialAnchorsStorageML handle, which specifies the desired spatial anchor storage location. */
    public XrSpatialAnchorsStorageML storage() { return new XrSpatialAnchorsStorageML(nstorage(addressUnsafe())); }
    /** a uint32_t count of the UUIDs in the {@code uuids} buffer. */
    public int uuidCount() { return nuuidCount(addressUnsafe()); }
    /** a pointer to a buffer containing {@code uuidCount} number of {@code XrUuid} UUIDs. */
    public XrUuid.Buffer uuids() { return nuuids(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialAnchorsCreateInfoFromUuidsML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type");return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialAnchorsCreateInfoFromUuidsML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next");return this; }
    /** Sets the raw handle of the specified {@link XrSpatialAnchorsStorageML} to the {@code storage} field. */
    public XrSpatialAnchorsCreateInfoFromUuidsML storage(XrSpatialAnchorsStorageML value) { nstorage(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("storage");return this; }
    /** Sets the specified value to the {@code uuidCount} field. */
    public XrSpatialAnchorsCreateInfoFromUuidsML uuidCount(int value) { nuuidCount(addressUnsafe(), value); setterValidation.setFieldCalled("uuidCount");return this; }
    /** Sets the address of the specified {@link XrUuid.Buffer} to the {@code uuids} field, and its remaining count to the {@code uuidCount} field. */
    public XrSpatialAnchorsCreateInfoFromUuidsML uuids(XrUuid.Buffer value) { nuuids(addressUnsafe(), value); setterValidation.setFieldCalled("uuids");
            // Both fields are marked because nuuids writes uuidCount as well as the pointer.
            setterValidation.setFieldCalled("uuidCount");return this; }

    /** Sets the {@code type} field to {@code XR_TYPE_SPATIAL_ANCHORS_CREATE_INFO_FROM_UUIDS_ML}. */
    public XrSpatialAnchorsCreateInfoFromUuidsML type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_ANCHORS_CREATE_INFO_FROM_UUIDS_ML); }

    /** Initializes this struct with the specified values. */
    public XrSpatialAnchorsCreateInfoFromUuidsML set(
            XrStructureType type,
            long next,
            XrSpatialAnchorsStorageML storage,
            int uuidCount,
            XrUuid.Buffer uuids
    ) {
        // Goes through the public setters so each field is marked as set for validation.
        type(type);
        next(next);
        storage(storage);
        uuidCount(uuidCount);
        // Runs after uuidCount, and nuuids rewrites uuidCount from the buffer's remaining count,
        // or 0 for null. So the uuidCount argument is replaced: a buffer with position 2 and limit
        // 5 leaves uuidCount at 3 whatever was passed.
        uuids(uuids);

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
    public XrSpatialAnchorsCreateInfoFromUuidsML set(XrSpatialAnchorsCreateInfoFromUuidsML src) {
        // Copies SIZEOF raw bytes, so next and uuids are copied as addresses and both structs then
        // point at the same chain and UUID array. No setter runs, so this struct's validation
        // record is not updated by the copy.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialAnchorsCreateInfoFromUuidsML{");
        sb.append("type=").append(type()).append(", ");
        sb.append("next=").append(next()).append(", ");
        sb.append("storage=").append(storage()).append(", ");
        sb.append("uuidCount=").append(uuidCount()).append(", ");
        // Builds the UUID view from the current uuidCount and pointer, so the printed buffer
        // length follows whatever count is stored in memory.
        sb.append("uuids=").append(uuids());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Hands over to the per-instance record, which knows which setters have been called on
        // this Java object.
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

    /** Returns a view of this struct as its base header type, sharing the same memory. */
    public XrSpatialAnchorsCreateInfoBaseHeaderML asParent() {
        // Same memory seen through the base header type; cast turns it back after checking the
        // type tag.
        return new XrSpatialAnchorsCreateInfoBaseHeaderML(address(), container());
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialAnchorsCreateInfoFromUuidsML} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
    public static XrSpatialAnchorsCreateInfoFromUuidsML malloc() {
        // A null container means the memory is owned by the caller and must be freed explicitly.
        // The memory is not zeroed, so the next line turns on the check that every field setter is
        // called before use.
        XrSpatialAnchorsCreateInfoFromUuidsML result = new XrSpatialAnchorsCreateInfoFromUuidsML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        result.setterValidation.setNeedsToValidateAllMethodsCalled();
        return result;
    }

    /** Returns a new {@code XrSpatialAnchorsCreateInfoFromUuidsML} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
    public static XrSpatialAnchorsCreateInfoFromUuidsML calloc() {
        // Zeroed memory needs no all-setters check, so unlike malloc this does not enable it.
        return new XrSpatialAnchorsCreateInfoFromUuidsML(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrSpatialAnchorsCreateInfoFromUuidsML} instance allocated with {@link BufferUtils}. */
    public static XrSpatialAnchorsCreateInfoFromUuidsML create() {
        // The memory belongs to the returned ByteBuffer, which is kept as the container, so it is
        // not freed by hand. The all-setters check is not enabled here.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialAnchorsCreateInfoFromUuidsML(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialAnchorsCreateInfoFromUuidsML} instance for the specified memory address. */
    public static XrSpatialAnchorsCreateInfoFromUuidsML create(long address) {
        // Wraps memory the caller already owns; nothing is allocated, and the all-setters check
        // stays off.
        return new XrSpatialAnchorsCreateInfoFromUuidsML(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialAnchorsCreateInfoFromUuidsML createSafe(long address) {
        // An address of 0 gives null instead of a view over address 0.
        return address == 0L ? null : new XrSpatialAnchorsCreateInfoFromUuidsML(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Asks for capacity times SIZEOF bytes, for example 3 * SIZEOF for three structs. That
        // memory is not zeroed, so every element is then marked as needing validation.
        Buffer result = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        result.markAllAsNeedsValidation();
        return result;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // nmemCallocChecked gets count and element size separately and zeroes the memory, so no
        // element is marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // The container created here keeps the memory alive. The buffer gets mark -1, position 0
        // and limit equal to capacity, so all elements are in range from the start.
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
        // No allocation and no container, so the caller keeps ownership and must make sure
        // capacity structs fit at the address.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // A zero address gives null; any other address is wrapped as in create(long, int).
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialAnchorsCreateInfoFromUuidsML} instance allocated on the specified {@link MemoryStack}. */
    public static XrSpatialAnchorsCreateInfoFromUuidsML malloc(MemoryStack stack) {
        // Stack memory is given back when the stack frame is popped, so the struct must not be
        // used after that. It is aligned to ALIGNOF and not zeroed, hence the all-setters check.
        XrSpatialAnchorsCreateInfoFromUuidsML result = new XrSpatialAnchorsCreateInfoFromUuidsML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        result.setterValidation.setNeedsToValidateAllMethodsCalled();
        return result;
    }

    /** Returns a new {@code XrSpatialAnchorsCreateInfoFromUuidsML} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrSpatialAnchorsCreateInfoFromUuidsML calloc(MemoryStack stack) {
        // ncalloc zeroes the bytes, so the all-setters check is left off, as in the heap calloc.
        return new XrSpatialAnchorsCreateInfoFromUuidsML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Stack memory that is not zeroed, aligned to ALIGNOF, with every element marked as
        // needing validation.
        Buffer result = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        result.markAllAsNeedsValidation();
        return result;
    }

    /** Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // A zeroed stack array with capacity elements of SIZEOF bytes each; no element is marked
        // for validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsCreateInfoFromUuidsML.TYPE); }
    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsCreateInfoFromUuidsML.TYPE, value); }

    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialAnchorsCreateInfoFromUuidsML.NEXT); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialAnchorsCreateInfoFromUuidsML.NEXT, value); }

    /** Unsafe version of {@link #storage}. */
    public static long nstorage(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialAnchorsCreateInfoFromUuidsML.STORAGE); }
    /** Unsafe version of {@link #storage(XrSpatialAnchorsStorageML) storage}. */
    public static void nstorage(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialAnchorsCreateInfoFromUuidsML.STORAGE, value); }

    /** Unsafe version of {@link #uuidCount}. */
    public static int nuuidCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsCreateInfoFromUuidsML.UUIDCOUNT); }
    /** Unsafe version of {@link #uuidCount(int) uuidCount}. */
    public static void nuuidCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsCreateInfoFromUuidsML.UUIDCOUNT, value); }

    /** Unsafe version of {@link #uuids}. */
    public static XrUuid.Buffer nuuids(long struct) { int count = XrSpatialAnchorsCreateInfoFromUuidsML.nuuidCount(struct); return XrUuid.createSafe(MemoryUtil.memGetAddress(struct + XrSpatialAnchorsCreateInfoFromUuidsML.UUIDS), count); }
    /** Unsafe version of {@link #uuids(XrUuid.Buffer) uuids}. */
    public static void nuuids(long struct, XrUuid.Buffer value) { long address = value == null ? 0L : value.address(); MemoryUtil.memPutAddress(struct + XrSpatialAnchorsCreateInfoFromUuidsML.UUIDS, address);
    // Stores the buffer's remaining element count, not its capacity, so the native side sees only
    // the elements between position and limit. A null buffer writes pointer 0 and count 0.
    XrSpatialAnchorsCreateInfoFromUuidsML.nuuidCount(struct, value == null ? 0 : value.remaining());
}

    // -----------------------------------

    /**
     * An array of {@link XrSpatialAnchorsCreateInfoFromUuidsML} structs.
     */
    public static class Buffer extends StructBuffer<XrSpatialAnchorsCreateInfoFromUuidsML, Buffer> {

        /**
         * Turns each element address into a view with no container, which create(long) produces.
         */
        private static final Function<Long, XrSpatialAnchorsCreateInfoFromUuidsML> ELEMENT_FACTORY =  XrSpatialAnchorsCreateInfoFromUuidsML::create;

        /**
         * Creates a new {@code XrSpatialAnchorsCreateInfoFromUuidsML.Buffer} instance backed by the specified container.
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the container's remaining bytes divided by SIZEOF, rounded down, so
            // trailing bytes too few for a whole struct are ignored; 2.5 structs' worth of bytes
            // gives capacity 2.
            super(MemoryUtil.memAddress(container), container, -1,
                    0,
                    container.remaining() / SIZEOF,
                    container.remaining() / SIZEOF,
                    SIZEOF
            );
        }

        /**
         * Creates a new {@code XrSpatialAnchorsCreateInfoFromUuidsML.Buffer} instance at the specified memory.
         *
         * @param address  the memory address
         * @param capacity the buffer capacity
         */
        public Buffer(long address, int capacity) {
            // A buffer without a container over caller-owned memory, with no mark, position 0 and
            // limit equal to capacity.
            super(address, null, -1, 0, capacity, capacity, SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialAnchorsCreateInfoFromUuidsML.Buffer} instance with the specified state.
         *
         * @param address   the memory address
         * @param container the parent buffer container
         * @param mark      the mark value
         * @param pos       the position value
         * @param lim       the limit value
         * @param cap       the capacity value
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Package-private, so that create below can build slices and duplicates that keep the
            // parent's container and cursor state.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // StructBuffer calls this to build derived buffers; passing the container on keeps the
            // backing memory reachable through them.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSpatialAnchorsCreateInfoFromUuidsML> getElementFactory() {
            // StructBuffer uses this factory to turn an element address into a struct view.
            return ELEMENT_FACTORY;
        }

    }

    /**
     * A typed view of an array of pointers of {@link XrSpatialAnchorsCreateInfoFromUuidsML} instances.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialAnchorsCreateInfoFromUuidsML> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer){
            // Each stored pointer becomes a view without a container through create(long), so the
            // pointed-to memory must be kept alive elsewhere.
            super(underlyingPointerBuffer,  XrSpatialAnchorsCreateInfoFromUuidsML::create);
        }

        /**
         * Creates a new zero-initialized {@code PointerBuffer} instance.
         *
         * @param capacity the buffer capacity
         */
        public  static PointerBuffer calloc(int capacity) {
            // The pointer slots start zeroed, so each one is a null address until it is written.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Creates a new zero-initialized {@code PointerBuffer} instance allocated on the specified MemoryStack.
         *
         * @param capacity the buffer capacity
         * @param stack    the stack from which to allocate
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Zeroed pointer slots on the stack, valid only until the stack frame is popped.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /** Creates a new {@code PointerBuffer} instance allocated on the specified MemoryStack. */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Pointer slots that are not zeroed, so each must be written before it is read as a
            // struct.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }


}
