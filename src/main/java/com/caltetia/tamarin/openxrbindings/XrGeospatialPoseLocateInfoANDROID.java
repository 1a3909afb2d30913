/*
 * Maps a native struct holding a structure type tag, a next-chain pointer, a space handle, a time
 * value and an embedded geospatial pose onto raw memory. Each field is read and written at an
 * offset computed once in the static block. The instance getters and setters go through static
 * n-prefixed accessors that do plain memory reads and writes at address plus offset. Every setter
 * also records its field name with a per-instance validation object, so checkValidStateForUse can
 * tell whether all fields were written after a malloc. Static factories choose heap, zeroed,
 * BufferUtils-backed, stack or caller-supplied memory, and the nested Buffer and PointerBuffer
 * types expose arrays of these structs and arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpace;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Each instance is a view over SIZEOF bytes at a fixed address and copies nothing, so reads
 * reflect the current memory and writes go straight to it. Getters such as space() build a new
 * wrapper on every call. geospatialPose() returns a view located inside this struct, so writing
 * through that view changes this struct.
 */
public class XrGeospatialPoseLocateInfoANDROID extends Struct<XrGeospatialPoseLocateInfoANDROID> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        SPACE,
        TIME,
        GEOSPATIALPOSE;

    static {
        // Declares the members in native order: a 4-byte type tag, then three 8-byte members for
        // next, space and time, then the embedded pose with its own size and alignment. Layout
        // derives padding, total size and alignment from this list, so reordering the entries
        // shifts every offset below.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(XrGeospatialPoseANDROID.SIZEOF, XrGeospatialPoseANDROID.ALIGNOF)
        );

        // SIZEOF drives every allocation, copy and buffer stride in this class.
        SIZEOF = layout.getSize();
        // ALIGNOF is passed to the stack allocations so the struct starts on a suitable boundary.
        ALIGNOF = layout.getAlignment();

        // Offsets are fetched by declaration position in the layout above, so each index must
        // match the member order; a mismatch would make the accessors touch the wrong bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SPACE = layout.offsetof(2);
        TIME = layout.offsetof(3);
        GEOSPATIALPOSE = layout.offsetof(4);
    }

    /**
     * Each instance owns its own validation record. It can use FIELD_BIT_MASKS even though that
     * field appears later, because static fields are initialized when the class loads, before any
     * instance exists.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrGeospatialPoseLocateInfoANDROID", FIELD_BIT_MASKS);

    /**
     * The keys here are the same strings the setters pass to setFieldCalled, so a renamed field
     * must be changed in both places.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS =StructSetterValidationObject.createBitFieldMasks(
            "type",
            "next",
            "space",
            "time",
            "geospatialPose"
    );

    /**
     * Wraps an existing address without allocating; container is null when no ByteBuffer backs the
     * memory.
     */
    protected XrGeospatialPoseLocateInfoANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    
    /** Returns a new {@code XrGeospatialPoseLocateInfoANDROID} instance mapped to the specified memory address. */
    @Override
    protected XrGeospatialPoseLocateInfoANDROID create(long address, ByteBuffer container) {
        // Lets the generic Struct base build instances of this concrete type for a given address
        // and container.
        return new XrGeospatialPoseLocateInfoANDROID(address, container);
    }

    /**
     * Creates a {@code XrGeospatialPoseLocateInfoANDROID} instance at the current position of the specified {@link ByteBuffer} container.
     *
     * <p>The returned structure will be selected from the specified {@code container}. Changes to the {@code XrGeospatialPoseLocateInfoANDROID} will be reflected in the {@code container} and vice-versa. It is recommended to
     * use {@link #malloc()} instead when no {@code ByteBuffer} is already available.</p>
     *
     * <p>The returned structure holds a reference to the entire {@code container}, so care must be taken to only allocate space for the {@code container} when strictly necessary.</p>
     *
     * @param container a {@link ByteBuffer} used to back {@code XrGeospatialPoseLocateInfoANDROID}.
     */
    public XrGeospatialPoseLocateInfoANDROID(ByteBuffer container) {
        // The address is taken at the container's current position, and __checkContainer is given
        // SIZEOF along with the container before it is wrapped.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Reports the fixed size from the static layout, the same stride that Buffer uses between
     * elements.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** @return the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@code space} field. */
    public XrSpace space() { return new XrSpace(nspace(addressUnsafe())); }
    /** @return the value of the {@code time} field. */
    public long time() { return ntime(addressUnsafe()); }
    /** @return a {@link XrGeospatialPoseANDROID} view of the {@code geospatialPose} field. */
    public XrGeospatialPoseANDROID geospatialPose() { return ngeospatialPose(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrGeospatialPoseLocateInfoANDROID type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrGeospatialPoseLocateInfoANDROID next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code space} field. */
    public XrGeospatialPoseLocateInfoANDROID space(XrSpace value) { nspace(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("space"); return this; }
    /** Sets the specified value to the {@code time} field. */
    public XrGeospatialPoseLocateInfoANDROID time(long value) { ntime(addressUnsafe(), value); setterValidation.setFieldCalled("time"); return this; }
    /** Copies the specified struct data to the {@code geospatialPose} field. */
    public XrGeospatialPoseLocateInfoANDROID geospatialPose(XrGeospatialPoseANDROID value) { ngeospatialPose(addressUnsafe(), value); setterValidation.setFieldCalled("geospatialPose"); return this; }

    /** Sets the {@code type} field to its default value {@code XR_TYPE_GEOSPATIAL_POSE_LOCATE_INFO_ANDROID}. */
    public XrGeospatialPoseLocateInfoANDROID type$Default() { return type(XrStructureType.XR_TYPE_GEOSPATIAL_POSE_LOCATE_INFO_ANDROID); }

    /**
     * Initializes this struct with the specified values.
     *
     * @param type        the {@code type} value to set
     * @param next        the {@code next} value to set
     * @param space       the {@code space} value to set
     * @param time        the {@code time} value to set
     * @param geospatialPose the {@code geospatialPose} value to set
     *
     * @return this struct
     */
    public XrGeospatialPoseLocateInfoANDROID set(
        XrStructureType type,
        long next,
        XrSpace space,
        long time,
        XrGeospatialPoseANDROID geospatialPose
    ) {
        // Calls each setter in member order so every field name is recorded with the validation
        // object. space must be non-null because its raw handle is read, and geospatialPose must
        // be non-null because its address is read.
        type(type);
        next(next);
        space(space);
        time(time);
        // The pose is copied byte for byte, XrGeospatialPoseANDROID.SIZEOF bytes, rather than
        // stored as a reference, so later changes to the argument do not reach this struct.
        geospatialPose(geospatialPose);

        return this;
    }

    /**
     * Copies the specified {@link XrGeospatialPoseLocateInfoANDROID} to this struct.
     *
     * @param src the struct to copy from
     *
     * @return this struct
     */
    @Override
    public XrGeospatialPoseLocateInfoANDROID set(XrGeospatialPoseLocateInfoANDROID src) {
        // Copies all SIZEOF raw bytes from src, including its next pointer and space handle. It
        // calls no setter, so this instance's validation record is left unchanged.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Builds the text by calling each getter, so type is decoded through
        // XrStructureType.fromValue and the pose is rendered by its own toString. The next pointer
        // and time are printed as plain numbers.
        StringBuilder sb = new StringBuilder("XrGeospatialPoseLocateInfoANDROID{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("space=");
        sb.append(String.valueOf(space()));
        sb.append(", ");
        sb.append("time=");
        sb.append(String.valueOf(time()));
        sb.append(", ");
        sb.append("geospatialPose=");
        sb.append(String.valueOf(geospatialPose()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the per-instance validation object; the setters fill its record and malloc
        // switches the requirement on.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Turns on the requirement that every field be set before use, as malloc does for
        // uninitialized memory; the method below turns it off again.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrGeospatialPoseLocateInfoANDROID} instance allocated with {@code malloc}; all fields must be set before use. */
    public static XrGeospatialPoseLocateInfoANDROID malloc() {
        // Memory from nmemAllocChecked is not zeroed, so the instance is flagged to require every
        // setter before use. No container is attached, and nothing in this class frees the memory.
        XrGeospatialPoseLocateInfoANDROID instance = new XrGeospatialPoseLocateInfoANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrGeospatialPoseLocateInfoANDROID} instance allocated with {@code calloc}. */
    public static XrGeospatialPoseLocateInfoANDROID calloc() {
        // Zeroed memory already holds defined values, so unlike malloc this factory leaves the
        // setter check off.
        return new XrGeospatialPoseLocateInfoANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrGeospatialPoseLocateInfoANDROID} instance allocated with {@link BufferUtils}. */
    public static XrGeospatialPoseLocateInfoANDROID create() {
        // The struct keeps the container reference, so the backing memory stays reachable for as
        // long as the struct does.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrGeospatialPoseLocateInfoANDROID(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrGeospatialPoseLocateInfoANDROID} instance for the specified memory address.
     *
     */
    public static XrGeospatialPoseLocateInfoANDROID create(long address) {
        // Performs no null or size check; address must point to at least SIZEOF usable bytes for
        // as long as the instance is used.
        return new XrGeospatialPoseLocateInfoANDROID(address, null);
    }

    /**
     * Returns a new {@code XrGeospatialPoseLocateInfoANDROID} instance for the specified memory address. Unlike {@link #create(long)}, this method returns {@code null} if the specified address is {@code NULL}.
     *
     */
    public static XrGeospatialPoseLocateInfoANDROID createSafe(long address) {
        // Example: createSafe(0L) returns null, whereas create(0L) returns an instance whose
        // accessors would read at zero plus each offset.
        return address == 0L ? null : new XrGeospatialPoseLocateInfoANDROID(address, null);
    }

    /**
     * Returns a new {@link XrGeospatialPoseLocateInfoANDROID.Buffer} instance allocated with {@code malloc}; all elements must be fully set before use.
     *
     */
    public static XrGeospatialPoseLocateInfoANDROID.Buffer malloc(int capacity) {
        // The byte count is capacity times SIZEOF and goes through __checkMalloc before
        // allocation. markAllAsNeedsValidation then flags every element, because malloc memory is
        // not zeroed.
        XrGeospatialPoseLocateInfoANDROID.Buffer buf = new XrGeospatialPoseLocateInfoANDROID.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrGeospatialPoseLocateInfoANDROID.Buffer} instance allocated with {@code calloc}.
     *
     */
    public static XrGeospatialPoseLocateInfoANDROID.Buffer calloc(int capacity) {
        // nmemCallocChecked takes the count and the element size separately and returns zeroed
        // memory, so the elements are not flagged for validation.
        return new XrGeospatialPoseLocateInfoANDROID.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrGeospatialPoseLocateInfoANDROID.Buffer} instance allocated with {@link BufferUtils}.
     *
     */
    public static XrGeospatialPoseLocateInfoANDROID.Buffer create(int capacity) {
        // Position 0 and a limit equal to capacity make every element visible, and a mark of -1
        // means no mark is set.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new XrGeospatialPoseLocateInfoANDROID.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Returns a new {@link XrGeospatialPoseLocateInfoANDROID.Buffer} instance for the specified memory address.
     *
     */
    public static XrGeospatialPoseLocateInfoANDROID.Buffer create(long address, int capacity) {
        // Wraps capacity elements starting at address, with no container and no validation flags;
        // the memory must hold capacity times SIZEOF bytes.
        return new XrGeospatialPoseLocateInfoANDROID.Buffer(address, capacity);
    }

    /**
     * Returns a new {@link XrGeospatialPoseLocateInfoANDROID.Buffer} instance for the specified memory address. Unlike {@link #create(long, int) create}, this method returns {@code null} if the
     * specified address is {@code NULL}.
     *
     */
    public static XrGeospatialPoseLocateInfoANDROID.Buffer createSafe(long address, int capacity) {
        // Zero yields null; any other address is wrapped exactly as create(long, int) does.
        return address == 0L ? null : new XrGeospatialPoseLocateInfoANDROID.Buffer(address, capacity);
    }

    // -----------------------------------

    /** Stack-allocates a new {@code XrGeospatialPoseLocateInfoANDROID} instance within the current stack frame. */
    public static XrGeospatialPoseLocateInfoANDROID malloc(MemoryStack stack) {
        // Stack memory is aligned to ALIGNOF and, as with heap malloc, uninitialized, so every
        // setter is required. The struct is valid only until the enclosing stack frame is popped.
        XrGeospatialPoseLocateInfoANDROID instance = new XrGeospatialPoseLocateInfoANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Stack-allocates a new {@code XrGeospatialPoseLocateInfoANDROID} instance initialized with zeros within the current stack frame. */
    public static XrGeospatialPoseLocateInfoANDROID calloc(MemoryStack stack) {
        // ncalloc receives the alignment, a count of 1 and SIZEOF, giving one zeroed, aligned
        // struct without the setter check.
        return new XrGeospatialPoseLocateInfoANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Stack-allocates a new {@link XrGeospatialPoseLocateInfoANDROID.Buffer} instance backed by {@code capacity} elements within the current stack frame.
     *
     */
    public static XrGeospatialPoseLocateInfoANDROID.Buffer malloc(int capacity, MemoryStack stack) {
        // Example: with capacity 4 the stack hands out 4 times SIZEOF bytes aligned to ALIGNOF,
        // and all four elements are flagged because those bytes are uninitialized.
        XrGeospatialPoseLocateInfoANDROID.Buffer buf = new XrGeospatialPoseLocateInfoANDROID.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Stack-allocates a new {@link XrGeospatialPoseLocateInfoANDROID.Buffer} instance backed by {@code capacity} elements and initialized with zeros within the current stack frame.
     *
     */
    public static XrGeospatialPoseLocateInfoANDROID.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack elements start with defined values, so no element is flagged; they live
        // only as long as the current stack frame.
        return new XrGeospatialPoseLocateInfoANDROID.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrGeospatialPoseLocateInfoANDROID.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrGeospatialPoseLocateInfoANDROID.NEXT); }
    /** Unsafe version of {@link #space}. */
    public static long nspace(long struct) { return MemoryUtil.memGetLong(struct + XrGeospatialPoseLocateInfoANDROID.SPACE); }
    /** Unsafe version of {@link #time}. */
    public static long ntime(long struct) { return MemoryUtil.memGetLong(struct + XrGeospatialPoseLocateInfoANDROID.TIME); }
    /** Unsafe version of {@link #geospatialPose}. */
    public static XrGeospatialPoseANDROID ngeospatialPose(long struct) { return XrGeospatialPoseANDROID.create(struct + XrGeospatialPoseLocateInfoANDROID.GEOSPATIALPOSE); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrGeospatialPoseLocateInfoANDROID.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrGeospatialPoseLocateInfoANDROID.NEXT, value); }
    /** Unsafe version of {@link #space(XrSpace) space}. */
    public static void nspace(long struct, long value) { MemoryUtil.memPutLong(struct + XrGeospatialPoseLocateInfoANDROID.SPACE, value); }
    /** Unsafe version of {@link #time(long) time}. */
    public static void ntime(long struct, long value) { MemoryUtil.memPutLong(struct + XrGeospatialPoseLocateInfoANDROID.TIME, value); }
    /** Unsafe version of {@link #geospatialPose(XrGeospatialPoseANDROID) geospatialPose}. */
    public static void ngeospatialPose(long struct, XrGeospatialPoseANDROID value) { MemoryUtil.memCopy(value.address(), struct + XrGeospatialPoseLocateInfoANDROID.GEOSPATIALPOSE, XrGeospatialPoseANDROID.SIZEOF); }

    // -----------------------------------

    /** An array of {@link XrGeospatialPoseLocateInfoANDROID} structs. */
    public static class Buffer extends StructBuffer<XrGeospatialPoseLocateInfoANDROID, Buffer> {

        /**
         * Shared by all buffers so every element view is built by the same create(long) factory
         * from an element address.
         */
        private static final Function<Long, XrGeospatialPoseLocateInfoANDROID> ELEMENT_FACTORY = XrGeospatialPoseLocateInfoANDROID::create;

        /**
         * Creates a new {@code XrGeospatialPoseLocateInfoANDROID.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the {@code XrGeospatialPoseLocateInfoANDROID.Buffer} will be reflected in the {@code ByteBuffer} and vice-versa. It is recommended to use {@link XrGeospatialPoseLocateInfoANDROID#create(int)} instead when no {@code ByteBuffer} is already
         * available.</p>
         *
         * <p>The returned {@code XrGeospatialPoseLocateInfoANDROID.Buffer} holds a reference to the entire {@code ByteBuffer}, so care must be taken to only allocate space for the {@code ByteBuffer} when strictly
         * necessary.</p>
         *
         * <p>The new buffer's position will be zero, its capacity and its limit will be {@code remaining / XrGeospatialPoseLocateInfoANDROID.SIZEOF}, and its mark will be undefined.</p>
         *
         * @param container a {@link ByteBuffer} to use as the backing container
         */
        public Buffer(ByteBuffer container) {
            // Example: if the container has 3 times SIZEOF plus 10 bytes remaining, integer
            // division gives a capacity and limit of 3 and the extra 10 bytes are ignored. The
            // start address is the container's current position.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrGeospatialPoseLocateInfoANDROID.SIZEOF, container.remaining() / XrGeospatialPoseLocateInfoANDROID.SIZEOF, XrGeospatialPoseLocateInfoANDROID.SIZEOF);
        }

        /**
         * Creates a new {@code XrGeospatialPoseLocateInfoANDROID.Buffer} instance mapped to the memory address {@code address} and containing {@code capacity} elements.
         *
         * <p>The returned {@code XrGeospatialPoseLocateInfoANDROID.Buffer} will not be attached to any container.</p>
         *
         */
        public Buffer(long address, int cap) {
            // Sets limit and capacity to cap, position to 0 and mark to -1, with SIZEOF as the
            // element stride.
            super(address, null, -1, 0, cap, cap, XrGeospatialPoseLocateInfoANDROID.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrGeospatialPoseLocateInfoANDROID.SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Returns this typed as Buffer so methods inherited from the base keep the concrete
            // type.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Lets the base class build new buffers of this concrete type with the given address,
            // container and position state.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrGeospatialPoseLocateInfoANDROID> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    // -----------------------------------

    /** An array of pointers to {@link XrGeospatialPoseLocateInfoANDROID} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrGeospatialPoseLocateInfoANDROID> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer in the underlying buffer is turned into a struct view through
            // create(long), which does no null check on the pointer.
            super(underlyingPointerBuffer, XrGeospatialPoseLocateInfoANDROID::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // callocPointer gives zeroed pointer slots, while mallocPointer below leaves them
            // uninitialized, so every slot from the latter must be written before it is read.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }
    
}
