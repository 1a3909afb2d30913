/*
 * Maps a native OpenXR struct with four members (a structure type tag, a next pointer, a UUID and
 * a level-of-detail value) onto raw memory, computing every member's byte offset once from a
 * Layout in the static initialiser. Getters and setters read and write at fixed offsets from the
 * instance address through the static n-prefixed helpers, and the enum members are converted to
 * and from their int values on the way. Each setter also reports its field name to a per-instance
 * StructSetterValidationObject, so that uninitialised memory can be checked for unset fields
 * before use. Static factories allocate single structs or Buffer arrays from the heap allocator, a
 * ByteBuffer or a MemoryStack, and the nested PointerBuffer presents an array of pointers as
 * struct views.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.enums.XrWorldMeshDetectorLodML;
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
 * <code><pre>
 * struct XrWorldMeshBlockRequestML {
 *     XrStructureType type;
 *     void * next;
 *     XrUuid uuid;
 *     {@link XrWorldMeshDetectorLodML XrWorldMeshDetectorLodML} lod;
 * }</pre></code>
 */
public class XrWorldMeshBlockRequestML extends Struct<XrWorldMeshBlockRequestML> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        UUID,
        LOD;

    /**
     * One mask per field name, built from the four names in declaration order; every setter passes
     * one of these same names to setFieldCalled, so renaming a field means changing both places.
     */
    private static final Map<String,Integer> FIELD_BIT_MASKS;

    static {
        // Members are listed in the C declaration order, because offsetof below looks them up by
        // position; the Layout adds any padding the alignments need between members and at the
        // end.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(XrUuid.SIZEOF, XrUuid.ALIGNOF),
            Layout.__member(4)
        );

        // SIZEOF is the stride used by every allocation and by Buffer, and ALIGNOF is the
        // alignment requested from MemoryStack.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Indices 0 to 3 are the member positions given to __struct above.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        UUID = layout.offsetof(2);
        LOD = layout.offsetof(3);


        // The names here must match the strings used in the setters exactly, or the tracker cannot
        // tell which fields were set.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "uuid",
                "lod");
    }

    /**
     * Each instance has its own tracker, so two views of the same address record their setter
     * calls separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrWorldMeshBlockRequestML", FIELD_BIT_MASKS);

    /**
     * A null container means no ByteBuffer keeps the memory alive; whoever allocated the address
     * is responsible for it.
     */
    protected XrWorldMeshBlockRequestML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrWorldMeshBlockRequestML create(long address, ByteBuffer container) {
        return new XrWorldMeshBlockRequestML(address, container);
    }

    /**
     * Creates a {@code XrWorldMeshBlockRequestML} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrWorldMeshBlockRequestML(ByteBuffer container) {
        // The container is first passed to __checkContainer with SIZEOF and only then kept as the
        // strong reference, and the struct starts at the buffer's current position, not at index
        // zero.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** Returns the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** Returns the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** Returns a {@link XrUuid} view of the {@code uuid} field. */
    public XrUuid uuid() { return nuuid(addressUnsafe()); }
    /** Returns the value of the {@code lod} field. */
    public XrWorldMeshDetectorLodML lod() { return XrWorldMeshDetectorLodML.fromValue(nlod(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrWorldMeshBlockRequestML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrWorldMeshBlockRequestML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code uuid} field. */
    public XrWorldMeshBlockRequestML uuid(XrUuid value) { nuuid(addressUnsafe(), value); setterValidation.setFieldCalled("uuid"); return this; }
    /** Sets the specified value to the {@code lod} field. */
    public XrWorldMeshBlockRequestML lod(XrWorldMeshDetectorLodML value) { nlod(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("lod"); return this; }

    /** Sets the {@code type} field to {@code XR_TYPE_WORLD_MESH_BLOCK_REQUEST_ML}. */
    public XrWorldMeshBlockRequestML type$Default() { return type(XrStructureType.XR_TYPE_WORLD_MESH_BLOCK_REQUEST_ML); }
    /** Initializes this struct with the specified values. */
    public XrWorldMeshBlockRequestML set(
        XrStructureType type,
        long next,
        XrUuid uuid,
        XrWorldMeshDetectorLodML lod
    ) {
        // Going through the public setters rather than the n-helpers means every field is recorded
        // in setterValidation as set.
        type(type);
        next(next);
        uuid(uuid);
        lod(lod);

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
    public XrWorldMeshBlockRequestML set(XrWorldMeshBlockRequestML src) {
        // The bytes are copied raw, so the next pointer is copied as an address and this
        // instance's setterValidation is not told about any fields.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reads go through the public getters, so type and lod are printed as the values returned
        // by fromValue, and next is printed as a decimal long.
        StringBuilder sb = new StringBuilder("XrWorldMeshBlockRequestML{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("uuid=");
        sb.append(String.valueOf(uuid()));
        sb.append(", ");
        sb.append("lod=");
        sb.append(String.valueOf(lod()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the tracker, which compares the setter calls recorded so far against
        // FIELD_BIT_MASKS.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Turns on the requirement that every field be set before checkValidStateForUse passes.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Turns the all-fields requirement off again, for example once the memory is known to hold
        // valid data.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrWorldMeshBlockRequestML} instance allocated with {@link MemoryUtil}. */
    public static XrWorldMeshBlockRequestML malloc() {
        // malloc leaves the memory uninitialised, so the instance is marked as needing every
        // setter to be called before use.
        XrWorldMeshBlockRequestML instance = new XrWorldMeshBlockRequestML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrWorldMeshBlockRequestML} instance allocated with {@link MemoryUtil} and initializes all its bits to zero. */
    public static XrWorldMeshBlockRequestML calloc() {
        // Zeroed memory is a defined starting state, so unlike malloc this one is not marked as
        // needing validation.
        return new XrWorldMeshBlockRequestML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrWorldMeshBlockRequestML} instance allocated with {@link BufferUtils#createByteBuffer(int)}. */
    public static XrWorldMeshBlockRequestML create() {
        // The ByteBuffer is kept as the container so that the memory stays alive as long as the
        // struct does.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrWorldMeshBlockRequestML(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrWorldMeshBlockRequestML} instance for the specified memory address. */
    public static XrWorldMeshBlockRequestML create(long address) {
        // Only wraps the address; nothing is allocated or zeroed, and no validation is requested.
        return new XrWorldMeshBlockRequestML(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrWorldMeshBlockRequestML createSafe(long address) {
        // An address of 0 gives null instead of a view of address zero.
        return address == 0L ? null : new XrWorldMeshBlockRequestML(address, null);
    }

    // -----------------------------------

    /**
     * Returns a new {@link XrWorldMeshBlockRequestML.Buffer} instance allocated with {@link MemoryUtil}.
     *
     * @param capacity the buffer capacity
     */
    public static XrWorldMeshBlockRequestML.Buffer malloc(int capacity) {
        // The byte count is capacity * SIZEOF in int arithmetic (capacity 3 asks for 3 * SIZEOF
        // bytes), passed through __checkMalloc before allocating, and every element is then marked
        // as needing all fields set.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrWorldMeshBlockRequestML.Buffer} instance allocated with {@link MemoryUtil} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrWorldMeshBlockRequestML.Buffer calloc(int capacity) {
        // Count and element size are passed separately rather than multiplied here.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrWorldMeshBlockRequestML.Buffer} instance backed by a newly created {@link ByteBuffer}.
     *
     * @param capacity the buffer capacity
     */
    public static XrWorldMeshBlockRequestML.Buffer create(int capacity) {
        // The buffer starts with mark -1 (none), position 0 and limit equal to capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrWorldMeshBlockRequestML.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrWorldMeshBlockRequestML.Buffer create(long address, int capacity) {
        // Wraps existing memory; the caller must make sure capacity * SIZEOF bytes are usable at
        // the address.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrWorldMeshBlockRequestML.Buffer createSafe(long address, int capacity) {
        // Returns null for address 0, as createSafe(long) does.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrWorldMeshBlockRequestML} instance allocated on the {@link MemoryStack}. */
    public static XrWorldMeshBlockRequestML malloc(MemoryStack stack) {
        // Memory comes from the stack with ALIGNOF alignment and belongs to it, so the view must
        // not be used after that stack memory is released; like malloc(), it is marked as needing
        // all fields set.
        XrWorldMeshBlockRequestML instance = new XrWorldMeshBlockRequestML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrWorldMeshBlockRequestML} instance allocated on the {@link MemoryStack} and initializes all its bits to zero. */
    public static XrWorldMeshBlockRequestML calloc(MemoryStack stack) {
        // One SIZEOF element, zeroed and aligned to ALIGNOF, so no validation flag is set.
        return new XrWorldMeshBlockRequestML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrWorldMeshBlockRequestML.Buffer} instance allocated on the {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrWorldMeshBlockRequestML.Buffer malloc(int capacity, MemoryStack stack) {
        // Same stride arithmetic as malloc(int), but on the stack, with all elements marked as
        // needing validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrWorldMeshBlockRequestML.Buffer} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrWorldMeshBlockRequestML.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack memory, so elements are not marked as needing validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshBlockRequestML.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrWorldMeshBlockRequestML.NEXT); }
    /** Unsafe version of {@link #uuid}. */
    public static XrUuid nuuid(long struct) { return XrUuid.create(struct + XrWorldMeshBlockRequestML.UUID); }
    /** Unsafe version of {@link #lod}. */
    public static int nlod(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshBlockRequestML.LOD); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshBlockRequestML.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrWorldMeshBlockRequestML.NEXT, value); }
    /** Unsafe version of {@link #uuid(XrUuid) uuid}. */
    public static void nuuid(long struct, XrUuid value) { MemoryUtil.memCopy(value.address(), struct + XrWorldMeshBlockRequestML.UUID, XrUuid.SIZEOF); }
    /** Unsafe version of {@link #lod(XrWorldMeshDetectorLodML) lod}. */
    public static void nlod(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshBlockRequestML.LOD, value); }

    // -----------------------------------

    /** An array of {@link XrWorldMeshBlockRequestML} structs. */
    public static class Buffer extends StructBuffer<XrWorldMeshBlockRequestML, Buffer> {

        /**
         * Elements are made through create(long), so each element view wraps its address without a
         * container and gets its own fresh validation tracker.
         */
        private static final Function<Long, XrWorldMeshBlockRequestML> ELEMENT_FACTORY = (address) -> XrWorldMeshBlockRequestML.create(address.longValue());

        /**
         * Creates a new {@code XrWorldMeshBlockRequestML.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position,
         * limit, and mark values will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of
         * bytes remaining in this buffer divided by {@link XrWorldMeshBlockRequestML#SIZEOF SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is remaining bytes divided by SIZEOF with integer division, so trailing
            // bytes that do not fill a whole struct are ignored, e.g. 2 * SIZEOF + 5 remaining
            // bytes give capacity 2.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrWorldMeshBlockRequestML.SIZEOF, container.remaining() / XrWorldMeshBlockRequestML.SIZEOF, XrWorldMeshBlockRequestML.SIZEOF);
        }

        /** Creates a new {@code XrWorldMeshBlockRequestML.Buffer} instance for the specified memory address and capacity. */
        public Buffer(long address, int cap) {
            // No container is held, and the buffer starts with mark -1, position 0 and limit equal
            // to cap.
            super(address, null, -1, 0, cap, cap, XrWorldMeshBlockRequestML.SIZEOF);
        }

        /**
         * Full-state constructor used by create(int) and by the create override, so that new views
         * can keep the mark, position and limit.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrWorldMeshBlockRequestML.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrWorldMeshBlockRequestML> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    // -----------------------------------

    /** An array of pointers to {@link XrWorldMeshBlockRequestML} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrWorldMeshBlockRequestML> {

        /**
         * Each pointer read from the underlying view is turned into a struct view through
         * XrWorldMeshBlockRequestML::create.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrWorldMeshBlockRequestML::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // The pointer storage comes from createPointerBufferView rather than from a
            // MemoryStack.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // The pointer slots are zeroed on the stack, so each one starts as 0.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // The pointer slots are not initialised, so each must be written before it is read as
            // a struct.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }
}
