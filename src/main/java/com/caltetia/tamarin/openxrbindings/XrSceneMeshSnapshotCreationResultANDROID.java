/*
 * Maps an OpenXR result struct in native memory and reads and writes its four fields through fixed
 * byte offsets. A static block builds the layout once. Every accessor then adds TYPE, NEXT,
 * SNAPSHOT or TRACKINGSTATE to the instance address and calls MemoryUtil's raw get and put
 * methods. The static n-methods do the same for a bare address. Typed setters also record each
 * field in a StructSetterValidationObject, and checkValidStateForUse can then require that all
 * four were set, which the malloc-based factories switch on. Buffer steps through a contiguous
 * array of these structs in SIZEOF strides, and PointerBuffer wraps an array of addresses to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSceneMeshTrackingStateANDROID;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSceneMeshSnapshotANDROID;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Scene mesh snapshot creation result.
 *
 * <h3>Members</h3>
 *
 * <ul>
 * <li>{@code type} is the {@code XrStructureType} of this structure.</li>
 * <li>{@code next} is {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li>{@code snapshot} is the {@code XrSceneMeshSnapshotANDROID} handle of the created snapshot.</li>
 * <li>{@code trackingState} is an {@code XrSceneMeshTrackingStateANDROID} value which provides more information regarding the quality of the tracking provided by the current mesh.</li>
 * </ul>
 *
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrSceneMeshSnapshotCreationResultANDROID {
 *     XrStructureType {@link #type};
 *     void * {@link #next};
 *     XrSceneMeshSnapshotANDROID {@link #snapshot};
 *     XrSceneMeshTrackingStateANDROID {@link #trackingState};
 * }</code></pre>
 */
public class XrSceneMeshSnapshotCreationResultANDROID extends Struct<XrSceneMeshSnapshotCreationResultANDROID> {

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
            SNAPSHOT,
            TRACKINGSTATE;

    static {
        // Members are given in declaration order with their byte sizes: 4 for the structure type,
        // 8 each for the pointer and the handle, and 4 for the tracking state. The index passed to
        // offsetof below refers to this order, so reordering members here moves every accessor.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(4)
        );

        // SIZEOF is read from the layout rather than summed from the member sizes, so it includes
        // any padding the layout inserts; every allocation, copy and Buffer stride uses it.
        SIZEOF = layout.getSize();
        // ALIGNOF is passed to MemoryStack allocations so that stack-allocated structs start on a
        // boundary the layout accepts.
        ALIGNOF = layout.getAlignment();

        // Offsets are computed once here, and each getter and setter adds one of them to a base
        // address; for example, snapshot() reads eight bytes at address + SNAPSHOT.
        TYPE = layout.offsetof(0);
        // next is read and written with memGetAddress and memPutAddress, which follow the platform
        // pointer width, while snapshot always goes through memGetLong and memPutLong as a 64-bit
        // value.
        NEXT = layout.offsetof(1);
        SNAPSHOT = layout.offsetof(2);
        TRACKINGSTATE = layout.offsetof(3);
    }

    /**
     * These names must match the strings passed to setFieldCalled in the setters exactly, since
     * the validation object looks up each field's mask by that string.
     */
    private static final Map<String,Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
            "type",
            "next",
            "snapshot",
            "trackingState"
    );

    /**
     * Each Java instance owns its own validation record. Marks made through one view are not seen
     * by another view created on the same address, such as those returned by create(long) or the
     * Buffer element factory.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSceneMeshSnapshotCreationResultANDROID", FIELD_BIT_MASKS);

    /**
     * Used by factories that already have an address. container is null when no Java ByteBuffer
     * owns the memory, and the caller must then free it.
     */
    protected XrSceneMeshSnapshotCreationResultANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSceneMeshSnapshotCreationResultANDROID create(long address, ByteBuffer container) {
        // Lets the generic Struct code produce new instances of this exact type at another
        // address.
        return new XrSceneMeshSnapshotCreationResultANDROID(address, container);
    }

    /**
     * Creates a {@code XrSceneMeshSnapshotCreationResultANDROID} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSceneMeshSnapshotCreationResultANDROID(ByteBuffer container) {
        // The address is taken from the buffer's current position. The container is passed through
        // __checkContainer with SIZEOF before being kept, so the buffer stays reachable as long as
        // this instance is.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Reporting SIZEOF lets generic code copy or step over this struct without knowing its layout.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@code XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** the {@code XrSceneMeshSnapshotANDROID} handle of the created snapshot. */
    public XrSceneMeshSnapshotANDROID snapshot() { return new XrSceneMeshSnapshotANDROID(nsnapshot(addressUnsafe())); }
    /** is an {@code XrSceneMeshTrackingStateANDROID} value which provides more information regarding the quality of the tracking provided by the current mesh. */
    public XrSceneMeshTrackingStateANDROID trackingState() { return XrSceneMeshTrackingStateANDROID.fromValue(ntrackingState(addressUnsafe())); }

    /** Sets the specified value to the {@link #type} field. */
    public XrSceneMeshSnapshotCreationResultANDROID type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@link #next} field. */
    public XrSceneMeshSnapshotCreationResultANDROID next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@link #snapshot} field. */
    public XrSceneMeshSnapshotCreationResultANDROID snapshot(XrSceneMeshSnapshotANDROID value) { nsnapshot(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("snapshot"); return this; }
    /** Sets the specified value to the {@link #trackingState} field. */
    public XrSceneMeshSnapshotCreationResultANDROID trackingState(XrSceneMeshTrackingStateANDROID value) { ntrackingState(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("trackingState"); return this; }

    /** Sets the {@link #type} field to {@code XR_TYPE_SCENE_MESH_SNAPSHOT_CREATION_RESULT_ANDROID}. */
    public XrSceneMeshSnapshotCreationResultANDROID type$Default() { return type(XrStructureType.XR_TYPE_SCENE_MESH_SNAPSHOT_CREATION_RESULT_ANDROID); }

    /** Returns a new {@code XrSceneMeshSnapshotCreationResultANDROID} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
    public static XrSceneMeshSnapshotCreationResultANDROID malloc() {
        // memAlloc memory holds arbitrary bytes, so the next line marks this instance to require
        // every field's setter before checkValidStateForUse passes.
        XrSceneMeshSnapshotCreationResultANDROID instance = new XrSceneMeshSnapshotCreationResultANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSceneMeshSnapshotCreationResultANDROID} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
    public static XrSceneMeshSnapshotCreationResultANDROID calloc() {
        // Zeroed memory is left unmarked, so a calloc'd struct passes validation without any
        // setter being called; type$Default can still be used to fill in its type.
        return new XrSceneMeshSnapshotCreationResultANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrSceneMeshSnapshotCreationResultANDROID} instance allocated with {@link BufferUtils}. */
    public static XrSceneMeshSnapshotCreationResultANDROID create() {
        // The instance keeps this container, so the memory goes away with the buffer and needs no
        // explicit free, unlike malloc and calloc, which pass a null container.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSceneMeshSnapshotCreationResultANDROID(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSceneMeshSnapshotCreationResultANDROID} instance for the specified memory address. */
    public static XrSceneMeshSnapshotCreationResultANDROID create(long address) {
        // Wraps an existing address without allocating, checking it or marking validation; the
        // caller keeps ownership of the memory.
        return new XrSceneMeshSnapshotCreationResultANDROID(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSceneMeshSnapshotCreationResultANDROID createSafe(long address) {
        // An address of zero is treated as NULL, so a native field that may be empty can be
        // wrapped without a separate check.
        return address == 0L ? null : new XrSceneMeshSnapshotCreationResultANDROID(address, null);
    }

    /**
     * Returns a new {@link XrSceneMeshSnapshotCreationResultANDROID.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSceneMeshSnapshotCreationResultANDROID.Buffer malloc(int capacity) {
        // The byte count is capacity times SIZEOF, passed through __checkMalloc before allocation;
        // for example, capacity 3 requests 3 * SIZEOF bytes, with the elements laid out back to
        // back.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // As with the single malloc, every element starts uninitialized, so all of them are marked
        // to require their setters.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSceneMeshSnapshotCreationResultANDROID.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSceneMeshSnapshotCreationResultANDROID.Buffer calloc(int capacity) {
        // nmemCallocChecked takes the count and the element size separately. The zeroed elements
        // are not marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSceneMeshSnapshotCreationResultANDROID.Buffer} instance allocated with {@link MemoryUtil#__create}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSceneMeshSnapshotCreationResultANDROID.Buffer create(int capacity) {
        // The Buffer owns the container returned by __create. Position starts at 0, limit equals
        // capacity, and -1 means no mark is set.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSceneMeshSnapshotCreationResultANDROID.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSceneMeshSnapshotCreationResultANDROID.Buffer create(long address, int capacity) {
        // Neither this method nor createSafe allocates or marks validation, and the memory at
        // address must hold at least capacity structs.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSceneMeshSnapshotCreationResultANDROID.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrSceneMeshSnapshotCreationResultANDROID} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSceneMeshSnapshotCreationResultANDROID malloc(MemoryStack stack) {
        // Stack memory is released when the stack frame is popped, so the instance must not be
        // used after that. As with malloc(), its fields start undefined and are marked for
        // validation.
        XrSceneMeshSnapshotCreationResultANDROID instance = new XrSceneMeshSnapshotCreationResultANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSceneMeshSnapshotCreationResultANDROID} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSceneMeshSnapshotCreationResultANDROID calloc(MemoryStack stack) {
        // ncalloc with a count of 1 zeroes exactly SIZEOF bytes at an ALIGNOF boundary.
        return new XrSceneMeshSnapshotCreationResultANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSceneMeshSnapshotCreationResultANDROID.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrSceneMeshSnapshotCreationResultANDROID.Buffer malloc(int capacity, MemoryStack stack) {
        // Elements follow one another at SIZEOF strides from the returned address, and all of them
        // are marked, as in malloc(int).
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSceneMeshSnapshotCreationResultANDROID.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrSceneMeshSnapshotCreationResultANDROID.Buffer calloc(int capacity, MemoryStack stack) {
        // The whole block is zeroed, and no element is marked for validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSceneMeshSnapshotCreationResultANDROID.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSceneMeshSnapshotCreationResultANDROID.NEXT); }
    /** Unsafe version of {@link #snapshot}. */
    public static long nsnapshot(long struct) { return MemoryUtil.memGetLong(struct + XrSceneMeshSnapshotCreationResultANDROID.SNAPSHOT); }
    /** Unsafe version of {@link #trackingState}. */
    public static int ntrackingState(long struct) { return MemoryUtil.memGetInt(struct + XrSceneMeshSnapshotCreationResultANDROID.TRACKINGSTATE); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneMeshSnapshotCreationResultANDROID.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSceneMeshSnapshotCreationResultANDROID.NEXT, value); }
    /** Unsafe version of {@link #snapshot(XrSceneMeshSnapshotANDROID) snapshot}. */
    public static void nsnapshot(long struct, long value) { MemoryUtil.memPutLong(struct + XrSceneMeshSnapshotCreationResultANDROID.SNAPSHOT, value); }
    /** Unsafe version of {@link #trackingState(XrSceneMeshTrackingStateANDROID) trackingState}. */
    public static void ntrackingState(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneMeshSnapshotCreationResultANDROID.TRACKINGSTATE, value); }

    /** Initializes this struct with the specified values. */
    public XrSceneMeshSnapshotCreationResultANDROID set(
        XrStructureType type,
        long next,
        XrSceneMeshSnapshotANDROID snapshot,
        XrSceneMeshTrackingStateANDROID trackingState
    ) {
        // Each setter writes its field and records it, so after set() all four fields count as
        // set. A null snapshot throws NullPointerException at getRawHandle before trackingState is
        // written, leaving type and next already changed.
        type(type);
        next(next);
        snapshot(snapshot);
        trackingState(trackingState);

        return this;
    }

    /** Copies the specified struct data to this struct. */
    @Override
    public XrSceneMeshSnapshotCreationResultANDROID set(XrSceneMeshSnapshotCreationResultANDROID src) {
        // Copies SIZEOF raw bytes from src, including its next pointer and snapshot handle. No
        // setter runs, so this instance's validation record is left unchanged.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Each field is read through its getter. type and trackingState pass through fromValue,
        // snapshot is wrapped in a new handle object on every call, and next is printed as a raw
        // number.
        StringBuilder sb = new StringBuilder();
        sb.append("XrSceneMeshSnapshotCreationResultANDROID").append("{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("snapshot=").append(snapshot());
        sb.append(", ");
        sb.append("trackingState=").append(trackingState());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the record that the setters fill. Whether fields must all be set depends on
        // whether setNeedsToValidateAllMethodsCalled has been applied to this instance.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Turns on the requirement that all four setters be called, the same switch that malloc
        // applies at creation.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Turns the requirement off, after which checkValidStateForUse no longer demands the
        // setters.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * An array of {@link XrSceneMeshSnapshotCreationResultANDROID} structs.
     */
    public static class Buffer extends StructBuffer<XrSceneMeshSnapshotCreationResultANDROID, Buffer> {

        /**
         * Shared by all buffers. Each element is a fresh view at its address with a null
         * container, so an element view does not by itself keep the buffer's memory alive.
         */
        private static final Function<Long, XrSceneMeshSnapshotCreationResultANDROID> ELEMENT_FACTORY = address -> XrSceneMeshSnapshotCreationResultANDROID.create(address.longValue());

        /** Creates a new {@code XrSceneMeshSnapshotCreationResultANDROID.Buffer} instance backed by the specified container. */
        public Buffer(ByteBuffer container) {
            // Capacity is the remaining byte count divided by SIZEOF, with the remainder dropped;
            // for example, 2 * SIZEOF + 5 remaining bytes give a two-element buffer, and the extra
            // 5 bytes are never addressed.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /** Creates a new {@code XrSceneMeshSnapshotCreationResultANDROID.Buffer} instance for the specified memory address and capacity. */
        public Buffer(long address, int cap) {
            // No container is kept, so the caller owns and frees the memory; position starts at 0,
            // and limit and capacity both equal cap.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // SIZEOF is passed as the stride that StructBuffer uses to find each element's
            // address.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // StructBuffer calls this to build new Buffer views that carry the given address,
            // container and indices.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSceneMeshSnapshotCreationResultANDROID> getElementFactory() {
            // Supplies the factory that StructBuffer calls to wrap each element address.
            return ELEMENT_FACTORY;
        }

    }

    /**
     * Holds pointers rather than structs: each slot is an address, and reading one wraps it with
     * create(long).
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSceneMeshSnapshotCreationResultANDROID> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSceneMeshSnapshotCreationResultANDROID::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // Without a stack, allocation is left to createPointerBufferView; the stack versions
            // below tie the slots' lifetime to the stack frame.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // callocPointer zeroes the slots, so each one starts as a NULL address.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // mallocPointer leaves the slots uninitialized, so every slot must be written before
            // it is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

}
