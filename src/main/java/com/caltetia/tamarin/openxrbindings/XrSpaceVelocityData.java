/*
 * Maps a native velocity record onto off-heap memory addressed by a long, so Java reads and writes
 * the fields in place instead of holding copies; the record is a 64-bit flag word followed by two
 * XrVector3f members. The static block computes the member offsets once. The static n-prefixed
 * accessors read and write raw memory at address plus offset, and the instance getters and setters
 * forward to them with this struct's address. Each setter also records its field name in a
 * StructSetterValidationObject, which the malloc factories arm so that checkValidStateForUse can
 * detect fields left unset in uninitialised memory. Buffer and PointerBuffer expose arrays of
 * these records and arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Structure specifying the velocity of a space.
 *
 * <h3>Member documentation</h3>
 *
 * <ul>
 * <li><b>{@code velocityFlags}</b> - a bitfield of velocity flags.</li>
 * <li><b>{@code linearVelocity}</b> is an {@link XrVector3f} holding the linear velocity.</li>
 * <li><b>{@code angularVelocity}</b> is an {@link XrVector3f} holding the angular velocity.</li>
 * </ul>
 */
public class XrSpaceVelocityData extends Struct<XrSpaceVelocityData> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Keyed by field name. The setters report these same three strings to setFieldCalled, so
     * renaming a field in only one of the two places breaks the pairing between them.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static
    {
        // Member order fixes the offsets: index 0 is the 8-byte flag word, and indices 1 and 2 are
        // the two vectors, each placed at its own alignment. The offsetof(i) calls below must use
        // the same indices.
        Layout layout = Layout.__struct(
                Layout.__member(8),
                Layout.__member(XrVector3f.SIZEOF, XrVector3f.ALIGNOF),
                Layout.__member(XrVector3f.SIZEOF, XrVector3f.ALIGNOF)
        );

        // The static finals declared after this block may be assigned here by simple name. All of
        // them are set before any instance can exist, which matters because the instance field
        // setterValidation reads FIELD_BIT_MASKS.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        VELOCITYFLAGS = layout.offsetof(0);
        LINEARVELOCITY = layout.offsetof(1);
        ANGULARVELOCITY = layout.offsetof(2);
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("velocityFlags", "linearVelocity", "angularVelocity");
    }

    /** The struct member offsets. */
    public static final int VELOCITYFLAGS, LINEARVELOCITY, ANGULARVELOCITY;

    /**
     * Each instance gets its own validator, so it tracks which of the three fields this particular
     * struct has had written.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpaceVelocityData", FIELD_BIT_MASKS);

    /**
     * Lets the generic Struct base produce instances of this concrete type from an address and an
     * optional container.
     */
    @Override
    protected XrSpaceVelocityData create(long address, ByteBuffer container) {
        return new XrSpaceVelocityData(address, container);
    }

    /**
     * Creates a {@code XrSpaceVelocityData} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpaceVelocityData(ByteBuffer container) {
        // The address is taken at the buffer's current position, so a container whose position was
        // advanced binds the struct partway into the buffer. __checkContainer confirms that SIZEOF
        // bytes are available there.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    // -----------------------------------

    /** Unsafe version of {@link #velocityFlags()}. */
    public static long nvelocityFlags(long struct) { return MemoryUtil.memGetLong(struct + XrSpaceVelocityData.VELOCITYFLAGS); }
    /** Unsafe version of {@link #linearVelocity()}. */
    public static XrVector3f nlinearVelocity(long struct) { return XrVector3f.create(struct + XrSpaceVelocityData.LINEARVELOCITY); }
    /** Unsafe version of {@link #angularVelocity()}. */
    public static XrVector3f nangularVelocity(long struct) { return XrVector3f.create(struct + XrSpaceVelocityData.ANGULARVELOCITY); }

    // -----------------------------------

    /**
     * Unsafe version of {@link #velocityFlags(long) velocityFlags}.
     *
     * <h6>Checks</h6>
     *
     * <p>This method does not perform any error checking.</P>
     */
    public static void nvelocityFlags(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpaceVelocityData.VELOCITYFLAGS, value); }
    /** Unsafe version of {@link #linearVelocity(XrVector3f) linearVelocity}. */
    public static void nlinearVelocity(long struct, XrVector3f value) { MemoryUtil.memCopy(value.address(), struct + XrSpaceVelocityData.LINEARVELOCITY, XrVector3f.SIZEOF); }
    /** Unsafe version of {@link #angularVelocity(XrVector3f) angularVelocity}. */
    public static void nangularVelocity(long struct, XrVector3f value) { MemoryUtil.memCopy(value.address(), struct + XrSpaceVelocityData.ANGULARVELOCITY, XrVector3f.SIZEOF); }

    // -----------------------------------

    protected XrSpaceVelocityData(long address, ByteBuffer container) {
        // Wraps memory with no check on its size. The container may be null when nothing on the
        // Java side holds the memory, as in create(long) and the malloc and calloc factories.
        super(address, container);
    }

    // -----------------------------------

    /** Returns the value of the {@code velocityFlags} field. */
    public long velocityFlags() { return nvelocityFlags(addressUnsafe()); }
    /** Returns a {@link XrVector3f} view of the {@code linearVelocity} field. */
    public XrVector3f linearVelocity() { return nlinearVelocity(addressUnsafe()); }
    /** Returns a {@link XrVector3f} view of the {@code angularVelocity} field. */
    public XrVector3f angularVelocity() { return nangularVelocity(addressUnsafe()); }

    // -----------------------------------

    /** Sets the specified value to the {@code velocityFlags} field. */
    public XrSpaceVelocityData velocityFlags(long value) { nvelocityFlags(addressUnsafe(), value); setterValidation.setFieldCalled("velocityFlags"); return this; }
    /** Copies the specified {@link XrVector3f} to the {@code linearVelocity} field. */
    public XrSpaceVelocityData linearVelocity(XrVector3f value) { nlinearVelocity(addressUnsafe(), value); setterValidation.setFieldCalled("linearVelocity"); return this; }
    /** Copies the specified {@link XrVector3f} to the {@code angularVelocity} field. */
    public XrSpaceVelocityData angularVelocity(XrVector3f value) { nangularVelocity(addressUnsafe(), value); setterValidation.setFieldCalled("angularVelocity"); return this; }

    /**
     * Initializes this struct with the specified values.
     *
     * @return this struct
     */

    public XrSpaceVelocityData set(
            long velocityFlags,
            XrVector3f linearVelocity,
            XrVector3f angularVelocity
    ) {
        // Each call goes through the public setter, so besides writing the bytes it records that
        // field with setterValidation. After these three lines all three names are recorded. The
        // vectors are copied byte for byte from the arguments' memory, so later edits to the
        // arguments don't reach this struct.
        velocityFlags(velocityFlags);
        linearVelocity(linearVelocity);
        angularVelocity(angularVelocity);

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
    public XrSpaceVelocityData set(XrSpaceVelocityData src) {
        // Raw copy of all SIZEOF bytes, padding included, that bypasses the setters.
        // setterValidation is not told about any field, so on a malloc'd target the set of
        // recorded fields stays as it was.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Every field is read live from native memory, so the text shows the bytes as they are at
        // call time. The vector parts use XrVector3f's own string form.
        StringBuilder sb = new StringBuilder("XrSpaceVelocityData{");
        sb.append("velocityFlags=");
        sb.append(String.valueOf(velocityFlags()));
        sb.append(", ");
        sb.append("linearVelocity=");
        // The vector getters never call setFieldCalled. Reading the field, or writing through the
        // returned vector, records nothing; only the setters do.
        sb.append(String.valueOf(linearVelocity()));
        sb.append(", ");
        sb.append("angularVelocity=");
        sb.append(String.valueOf(angularVelocity()));
        sb.append('}');
        return sb.toString();
    }

    /**
     * Whether this passes depends on whether validation was armed, for example by malloc, and on
     * which setters have run since then.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * Only the malloc factories arm this on their own. calloc, create and createSafe leave it
     * unarmed unless it is called here.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSpaceVelocityData} instance allocated with {@link MemoryUtil}. All fields must be set before use. */
    public static XrSpaceVelocityData malloc() {
        // nmemAllocChecked returns uninitialised memory with no Java container attached.
        // Validation is armed next so that reading before all three fields are set can be
        // detected.
        XrSpaceVelocityData instance = new XrSpaceVelocityData(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpaceVelocityData} instance allocated with {@link MemoryUtil}. The instance is initialized with zeros. */
    public static XrSpaceVelocityData calloc() {
        // Zeroed memory is accepted as a usable value, so validation stays unarmed here, and every
        // field reads as 0 until it is set.
        return new XrSpaceVelocityData(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrSpaceVelocityData} instance allocated with {@link BufferUtils}. */
    public static XrSpaceVelocityData create() {
        // The ByteBuffer is passed as the container, so the struct keeps its backing memory
        // reachable for as long as the struct lives.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpaceVelocityData(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpaceVelocityData} instance for the specified memory address. */
    public static XrSpaceVelocityData create(long address) {
        // No null or size check is done on the address, and validation is not armed.
        return new XrSpaceVelocityData(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpaceVelocityData createSafe(long address) {
        // Only 0 is treated specially; any other value is wrapped exactly as create(long) would
        // wrap it.
        return address == 0L ? null : new XrSpaceVelocityData(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil}. All elements must be fully set before use.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count capacity * SIZEOF is computed in int and passed through __checkMalloc
        // before allocating. For example, capacity 4 asks for 4 * SIZEOF bytes holding four
        // contiguous records.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Like the single-struct malloc, the buffer arms validation, here for every element it
        // covers.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil}. The instance is initialized with zeros.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // The count and element size are passed separately rather than multiplied here. The memory
        // is zeroed, so no validation is armed.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a container created with {@link MemoryUtil}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // Here capacity * SIZEOF is multiplied in int with no __checkMalloc step. The resulting
        // container backs the buffer and stays referenced by it.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark. Position starts at 0 and the limit equals the capacity, so the
        // whole allocation is visible at first.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Capacity is counted in structs, not bytes. The memory must hold capacity * SIZEOF bytes,
        // which is not checked.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Returns null only for address 0; the capacity is not examined.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSpaceVelocityData} instance allocated on the specified {@link MemoryStack}. All fields must be set before use.
     *
     * <p>Use {@link MemoryStack} in try-with-resources blocks to automatically reclaim the instance.</p>
     */
    public static XrSpaceVelocityData malloc(MemoryStack stack) {
        // Aligned to ALIGNOF and uninitialised. The memory belongs to the stack's current frame,
        // so the struct must not be used after that frame is popped.
        XrSpaceVelocityData instance = new XrSpaceVelocityData(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpaceVelocityData} instance allocated on the specified {@link MemoryStack} and initializes all of its bytes to zero.
     *
     * <p>Use {@link MemoryStack} in try-with-resources blocks to automatically reclaim the instance.</p>
     */
    public static XrSpaceVelocityData calloc(MemoryStack stack) {
        // Zeroes exactly one element's worth, SIZEOF bytes, at an ALIGNOF-aligned address.
        return new XrSpaceVelocityData(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. All elements must be fully set before use.
     *
     * <p>Use {@link MemoryStack} in try-with-resources blocks to automatically reclaim the instance.</p>
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Elements follow at SIZEOF strides from the ALIGNOF-aligned base; for example, element 3
        // starts at base + 3 * SIZEOF.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all of its bytes to zero.
     *
     * <p>Use {@link MemoryStack} in try-with-resources blocks to automatically reclaim the instance.</p>
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zero-filled, so no validation is armed for its elements.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** An array of {@link XrSpaceVelocityData} structs. */
    public static class Buffer extends StructBuffer<XrSpaceVelocityData, Buffer> {

        /**
         * One shared, stateless factory that wraps an element address through create(long), so
         * elements made this way carry no container.
         */
        private static final Function<Long, XrSpaceVelocityData> ELEMENT_FACTORY = address -> XrSpaceVelocityData.create(address);

        public Buffer(ByteBuffer container) {
            // Capacity is the remaining bytes divided by SIZEOF, rounded down. If remaining were 2
            // * SIZEOF + 5, both limit and capacity would be 2 and the trailing 5 bytes would be
            // unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Mark -1 (none), position 0, and limit and capacity both equal to cap. No container
            // is kept, so the memory's lifetime is managed elsewhere.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Full-state constructor for rebuilding a buffer with a given mark, position and
            // limit, as create below does.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Returns this typed as Buffer, so chained calls inherited from StructBuffer keep the
         * concrete type.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Factory the base class can call to build another Buffer over given memory with a given
         * mark, position, limit and capacity.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSpaceVelocityData> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /**
     * Typed view over an array of native pointers, using create(long) as the factory that turns
     * each stored address into a struct.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpaceVelocityData> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSpaceVelocityData::create);
        }

        /** Creates a new {@code PointerBuffer} instance with the specified capacity. */
        public static PointerBuffer calloc(int capacity) {
            // Heap-backed variant; the two variants below place the pointer array in a MemoryStack
            // frame instead.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /** Like {@link #calloc(int) calloc}, but allocated with {@link MemoryStack}. */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /** Like {@link #calloc(int, MemoryStack) calloc}, but the memory is not zeroed. */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Unlike calloc, the pointer slots may hold leftover values until they are written.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

}
