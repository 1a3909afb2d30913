/*
 * Maps a native struct that names hand-tracking data sources: a structure type tag, a next-chain
 * pointer, an int count and a pointer to an external array of int values. Each member is read and
 * written at an offset fixed in the static initializer. Accessors go through static n-prefixed
 * methods that add a member offset to the base address, so an instance is a view over memory it
 * may not own. The array is referenced, not embedded: the struct stores only its address, and the
 * getter rebuilds an IntBufferView from that address and the stored count. Setting the array
 * through requestedDataSources also writes the count and records both fields in the per-instance
 * validation object, which malloc-allocated structs and buffers are flagged to check.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.IntBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Lists the hand-tracking data sources requested for a hand tracker.
 * 
 * <h5>See Also</h5>
 * 
 * <p>{@link XrHandTrackingDataSourceEXT XrHandTrackingDataSourceEXT}</p>
 * 
 * <h3>Member documentation</h3>
 * 
 * <ul>
 * <li>{@code type} - the XrStructureType of this structure</li>
 * <li>{@code next} - {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li>{@code requestedDataSourceCount} - how many entries are present in the requestedDataSources array.</li>
 * <li>{@code requestedDataSources} - pointer to an array of {@link XrHandTrackingDataSourceEXT XrHandTrackingDataSourceEXT} enum values.</li>
 * </ul>
 * 
 */
public class XrHandTrackingDataSourceInfoEXT extends Struct<XrHandTrackingDataSourceInfoEXT> {
    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Bit for each of the four field names, built once and shared by all instances; every member
     * has a setter that reports to it, so all four names are listed.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Per-instance record of which setters have run; the setters and type$Default report to it by
     * field name, and checkValidStateForUse and the two flag methods delegate to it, so separate
     * views of the same memory keep separate records.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrHandTrackingDataSourceInfoEXT", FIELD_BIT_MASKS);

    /**
     * The struct member offsets.
     */
    public static final int
        TYPE,
        NEXT,
        REQUESTEDDATASOURCECOUNT,
        REQUESTEDDATASOURCES;

    static {
        // Members in declaration order: a 4-byte type and a 4-byte count, read with memGetInt, and
        // an 8-byte next and an 8-byte array pointer, read with memGetAddress. If each member is
        // aligned to its own size as in C, the offsets are 0, 8, 16 and 24, with 4 padding bytes
        // after type and after the count, for 32 bytes in all.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
        );

        // SIZEOF includes any padding; allocations, set(src) and the Buffer stride all use it, so
        // it must equal the native struct size.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets are looked up by member index, so indices 0 to 3 must stay in the same order as
        // the members passed to __struct above.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        REQUESTEDDATASOURCECOUNT = layout.offsetof(2);
        REQUESTEDDATASOURCES = layout.offsetof(3);

        // These names must match the strings the setters pass to setFieldCalled exactly, including
        // requestedDataSourceCount, which requestedDataSources(IntBufferView) also records.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "requestedDataSourceCount", "requestedDataSources");
    }

    /**
     * Wraps an existing address without allocating; container is null for memory held elsewhere,
     * or the ByteBuffer whose bytes the struct uses.
     */
    protected XrHandTrackingDataSourceInfoEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrHandTrackingDataSourceInfoEXT create(long address, ByteBuffer container) {
        // Returns a new view at the given address and container; nothing is copied and this
        // instance's validation record is not carried over.
        return new XrHandTrackingDataSourceInfoEXT(address, container);
    }

    /**
     * Creates a {@link XrHandTrackingDataSourceInfoEXT XrHandTrackingDataSourceInfoEXT} instance at the current position of the specified {@link ByteBuffer ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     * 
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrHandTrackingDataSourceInfoEXT(ByteBuffer container) {
        // The address is taken from the container at its current position, and the container is
        // checked against SIZEOF by __checkContainer before being stored, so the struct works
        // directly on the buffer's bytes.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * @return the value of the {@code type} field.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /**
     * @return the value of the {@code next} field.
     */
    public long next() { return nnext(addressUnsafe()); }
    /**
     * @return the value of the {@code requestedDataSourceCount} field.
     */
    public int requestedDataSourceCount() { return nrequestedDataSourceCount(addressUnsafe()); }
    /**
     * @return a {@link IntBufferView} view of the array pointed to by the {@code requestedDataSources} field.
     */
    public IntBufferView requestedDataSources() { return nrequestedDataSources(addressUnsafe()); }

    /**
     * Sets the specified value to the {@code type} field.
     * 
     * @param value the new {@code type} value
     */
    public XrHandTrackingDataSourceInfoEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /**
     * Sets the specified value to the {@code next} field.
     * 
     * @param value the new {@code next} value
     */
    public XrHandTrackingDataSourceInfoEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * Sets the specified value to the {@code requestedDataSourceCount} field.
     * 
     * @param value the new {@code requestedDataSourceCount} value
     */
    public XrHandTrackingDataSourceInfoEXT requestedDataSourceCount(int value) { nrequestedDataSourceCount(addressUnsafe(), value); setterValidation.setFieldCalled("requestedDataSourceCount"); return this; }
    /**
     * Sets the address of the specified {@link IntBufferView} to the {@code requestedDataSources} field.
     * 
     * @param value the new {@code requestedDataSources} value; its capacity is also written to the {@code requestedDataSourceCount} field
     */
    public XrHandTrackingDataSourceInfoEXT requestedDataSources(IntBufferView value) { nrequestedDataSources(addressUnsafe(), value); setterValidation.setFieldCalled("requestedDataSources"); setterValidation.setFieldCalled("requestedDataSourceCount"); return this; }

    /**
     * Sets the {@link XrStructureType#XR_TYPE_HAND_TRACKING_DATA_SOURCE_INFO_EXT TYPE_HAND_TRACKING_DATA_SOURCE_INFO_EXT} value to the {@code type} field.
     * 
     * <p>This method will mark the type field as "called" for the purposes of {@link #checkValidStateForUse()} validation</p>
     * 
     */
    public XrHandTrackingDataSourceInfoEXT type$Default() { return type(XrStructureType.XR_TYPE_HAND_TRACKING_DATA_SOURCE_INFO_EXT); }

    /** Sets the specified values to all fields. */
    public XrHandTrackingDataSourceInfoEXT set(
        XrStructureType type,
        long next,
        int requestedDataSourceCount,
        IntBufferView requestedDataSources
    ) {
        type(type);
        next(next);
        // The count written here is replaced by the next call, which stores the buffer's capacity,
        // or 0 for a null buffer: a count of 3 with a buffer of capacity 2 leaves the field at 2.
        // Swapping these two calls would let the explicit count win instead.
        requestedDataSourceCount(requestedDataSourceCount);
        // Stores the array address, or 0 when null, through nrequestedDataSources, and records
        // both requestedDataSources and requestedDataSourceCount as set.
        requestedDataSources(requestedDataSources);

        // Returning this lets the bulk setter be chained with type$Default or further setters.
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
    public XrHandTrackingDataSourceInfoEXT set(XrHandTrackingDataSourceInfoEXT src) {
        // Copies the raw SIZEOF bytes from src, including the array pointer itself, so both
        // structs then refer to the same int array; the setters are bypassed, so no field is
        // recorded as set here.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XrHandTrackingDataSourceInfoEXT").append('{');
            sb.append("type=").append(type());
            sb.append(", ");
            // next is printed as the raw address value held in the struct.
            sb.append("next=").append(next());
            sb.append(", ");
            sb.append("requestedDataSourceCount=").append(requestedDataSourceCount());
            sb.append(", ");
            // The array view is rebuilt from the stored pointer and the stored count at this
            // moment, so a count set after the array shows up here.
            sb.append("requestedDataSources=").append(requestedDataSources());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to this instance's validation object, which holds the names recorded by the
        // four setters and type$Default.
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



    /**
     * Allocates a {@link XrHandTrackingDataSourceInfoEXT XrHandTrackingDataSourceInfoEXT} struct.
     * 
     * <p>The created struct is marked as needing validation of all methods called on it.</p>
     */
    public static XrHandTrackingDataSourceInfoEXT malloc() {
        // Memory from nmemAllocChecked is not cleared, so every field, including the array
        // pointer, is undefined until written; for that reason the instance is flagged for setter
        // validation.
        XrHandTrackingDataSourceInfoEXT instance = new XrHandTrackingDataSourceInfoEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Allocates a {@link XrHandTrackingDataSourceInfoEXT XrHandTrackingDataSourceInfoEXT} struct, initializing all fields to zero.
     */
    public static XrHandTrackingDataSourceInfoEXT calloc() {
        // Zero-filled memory leaves the array pointer at 0 and the count at 0, and unlike malloc()
        // no validation flag is set.
        return new XrHandTrackingDataSourceInfoEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Allocates a {@link XrHandTrackingDataSourceInfoEXT XrHandTrackingDataSourceInfoEXT} struct backed by a new {@link ByteBuffer} container.
     */
    public static XrHandTrackingDataSourceInfoEXT create() {
        // The memory belongs to a new ByteBuffer of SIZEOF bytes, which the instance keeps as its
        // container.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrHandTrackingDataSourceInfoEXT(MemoryUtil.memAddress(container), container);
    }

    /**
     * Creates a {@link XrHandTrackingDataSourceInfoEXT XrHandTrackingDataSourceInfoEXT} struct at the specified memory address.
     * 
     * @param address the memory address
     */
    public static XrHandTrackingDataSourceInfoEXT create(long address) {
        // Wraps the given address with no container; the caller owns that memory and it has to
        // stay valid while this view is used.
        return new XrHandTrackingDataSourceInfoEXT(address, null);
    }

    /**
     * Returns a new {@link XrHandTrackingDataSourceInfoEXT XrHandTrackingDataSourceInfoEXT} instance for the specified memory address or {@code null} if the address is {@code NULL}.
     * 
     * @param address the memory address
     */
    public static XrHandTrackingDataSourceInfoEXT createSafe(long address) {
        // Same as create(long), except that a zero address yields null instead of a view.
        return address == 0L ? null : new XrHandTrackingDataSourceInfoEXT(address, null);
    }

    /**
     * Returns a new {@link XrHandTrackingDataSourceInfoEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}.
     * 
     * <p>The created buffer is marked as needing validation of all methods called on it (see {@link StructBuffer#markAllAsNeedsValidation}).</p>
     * 
     * @param capacity the buffer capacity
     */
    public static XrHandTrackingDataSourceInfoEXT.Buffer malloc(int capacity) {
        // The byte count is capacity times SIZEOF, computed as an int and checked by __checkMalloc
        // before allocation; a capacity of 3 allocates 3 × SIZEOF uncleared bytes, and every
        // element is then marked for validation.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrHandTrackingDataSourceInfoEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance is initialized with zeros.
     * 
     * @param capacity the buffer capacity
     */
    public static XrHandTrackingDataSourceInfoEXT.Buffer calloc(int capacity) {
        // Count and element size go separately to nmemCallocChecked, which zero-fills the block,
        // so every element starts with a null array pointer and a zero count; nothing is marked
        // for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Creates a {@link XrHandTrackingDataSourceInfoEXT.Buffer} backed by a new {@link ByteBuffer} container.
     * 
     * @param capacity the buffer capacity
     */
    public static XrHandTrackingDataSourceInfoEXT.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // The container holds capacity × SIZEOF bytes, and the Buffer starts with no mark (-1),
        // position 0, and limit and capacity equal to capacity.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrHandTrackingDataSourceInfoEXT.Buffer} instance at the specified memory address.
     * 
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrHandTrackingDataSourceInfoEXT.Buffer create(long address, int capacity) {
        // Wraps capacity consecutive structs at address; nothing is allocated or cleared.
        return new Buffer(address, capacity);
    }

    /**
     * Create a {@link XrHandTrackingDataSourceInfoEXT.Buffer} instance for the specified memory address or {@code null} if the address is {@code NULL}.
     * 
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrHandTrackingDataSourceInfoEXT.Buffer createSafe(long address, int capacity) {
        // Same as create(long, int), except that a zero address yields null.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Allocates a {@link XrHandTrackingDataSourceInfoEXT XrHandTrackingDataSourceInfoEXT} struct on the specified {@link MemoryStack}.
     * 
     * <p>The created struct is marked as needing validation of all methods called on it.</p>
     * 
     * @param stack the stack from which to allocate
     */
    public static XrHandTrackingDataSourceInfoEXT malloc(MemoryStack stack) {
        // Takes SIZEOF bytes from the stack aligned to ALIGNOF; they are not cleared, so the
        // instance is flagged for setter validation as with malloc().
        XrHandTrackingDataSourceInfoEXT instance = new XrHandTrackingDataSourceInfoEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Allocates a {@link XrHandTrackingDataSourceInfoEXT XrHandTrackingDataSourceInfoEXT} struct on the specified {@link MemoryStack}, initializing all fields to zero.
     * 
     * @param stack the stack from which to allocate
     */
    public static XrHandTrackingDataSourceInfoEXT calloc(MemoryStack stack) {
        // Stack memory is zero-filled through ncalloc with a count of 1, and no validation flag is
        // set.
        return new XrHandTrackingDataSourceInfoEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Allocates a {@link XrHandTrackingDataSourceInfoEXT.Buffer} on the specified {@link MemoryStack}.
     * 
     * <p>The created buffer is marked as needing validation of all methods called on it (see {@link StructBuffer#markAllAsNeedsValidation}).</p>
     * 
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrHandTrackingDataSourceInfoEXT.Buffer malloc(int capacity, MemoryStack stack) {
        // A stack block of capacity × SIZEOF bytes aligned to ALIGNOF; every element is marked
        // because none of the bytes are cleared.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Allocates a {@link XrHandTrackingDataSourceInfoEXT.Buffer} on the specified {@link MemoryStack}, initializing all fields to zero.
     * 
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrHandTrackingDataSourceInfoEXT.Buffer calloc(int capacity, MemoryStack stack) {
        // Stack block of capacity structs aligned to ALIGNOF and zero-filled by ncalloc; elements
        // are not marked for validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrHandTrackingDataSourceInfoEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrHandTrackingDataSourceInfoEXT.NEXT); }
    /** Unsafe version of {@link #requestedDataSourceCount}. */
    public static int nrequestedDataSourceCount(long struct) { return MemoryUtil.memGetInt(struct + XrHandTrackingDataSourceInfoEXT.REQUESTEDDATASOURCECOUNT); }
    /** Unsafe version of {@link #requestedDataSources}. */
    public static IntBufferView nrequestedDataSources(long struct) { return IntBufferView.wrap(MemoryUtil.memGetAddress(struct + XrHandTrackingDataSourceInfoEXT.REQUESTEDDATASOURCES), nrequestedDataSourceCount(struct)); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrHandTrackingDataSourceInfoEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrHandTrackingDataSourceInfoEXT.NEXT, value); }
    /** Sets the address of the specified {@link IntBufferView} to the {@code requestedDataSources} field and its capacity to the {@code requestedDataSourceCount} field. */
    public static void nrequestedDataSources(long struct, IntBufferView value) { MemoryUtil.memPutAddress(struct + XrHandTrackingDataSourceInfoEXT.REQUESTEDDATASOURCES, value == null ? 0L : value.address()); nrequestedDataSourceCount(struct, value == null ? 0 : value.capacity()); }

    /** Unsafe version of {@link #requestedDataSourceCount(int) requestedDataSourceCount}. */
    public static void nrequestedDataSourceCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrHandTrackingDataSourceInfoEXT.REQUESTEDDATASOURCECOUNT, value); }

    /**
     * An array of {@link XrHandTrackingDataSourceInfoEXT} structs.
     */
    public static class Buffer extends StructBuffer<XrHandTrackingDataSourceInfoEXT, Buffer> {

        /**
         * Shared factory that turns an element address into a struct view through create(long);
         * getElementFactory hands it to StructBuffer.
         */
        private static final Function<Long, XrHandTrackingDataSourceInfoEXT> ELEMENT_FACTORY = XrHandTrackingDataSourceInfoEXT::create;

        /**
         * Creates a new {@link XrHandTrackingDataSourceInfoEXT.Buffer} instance backed by the specified container.
         * 
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes
         * remaining in this buffer divided by {@link XrHandTrackingDataSourceInfoEXT#SIZEOF}, and its mark will be undefined.</p>
         * 
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the container's remaining bytes divided by SIZEOF using
            // integer division: 3 × SIZEOF + 5 remaining bytes give 3 elements and leave the last
            // 5 bytes unused.
            super(MemoryUtil.memAddress(container), container, -1, 0,  container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@link XrHandTrackingDataSourceInfoEXT.Buffer} instance that will manage {@code cap} elements, at the specified memory address.
         * 
         * @param address the memory address to wrap
         * @param cap     the number of elements to manage
         */
        public Buffer(long address, int cap) {
            // No container is held, so the memory at address must outlive the buffer; mark starts
            // at -1, position at 0, and limit and capacity at cap.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Builds a Buffer over the given address and container with the given bounds, always
            // using SIZEOF as the stride.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrHandTrackingDataSourceInfoEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /**
     * A typed pointer buffer that holds references to {@link XrHandTrackingDataSourceInfoEXT XrHandTrackingDataSourceInfoEXT} instances
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrHandTrackingDataSourceInfoEXT> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Passes create(long) as the converter from a stored address to a struct view.
            super(underlyingPointerBuffer, XrHandTrackingDataSourceInfoEXT::create);
        }

        /**
         * Allocates an off-heap buffer of the given capacity, initializing all fields to zero.
         */
        public static PointerBuffer calloc(int capacity) {
            // The pointer storage comes from createPointerBufferView rather than a MemoryStack, so
            // its lifetime is not tied to a stack.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Allocates an off-heap buffer of the given capacity using the stack, initializing all fields to zero.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Allocates an off-heap buffer of the given capacity using the stack, with all of fields undefined.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // mallocPointer leaves the pointer slots uncleared, so each slot has to be written
            // before it is read as a struct address.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

}
