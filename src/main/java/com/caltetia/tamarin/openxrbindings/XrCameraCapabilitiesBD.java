/*
 * Maps a native struct that lists camera capabilities onto raw memory so it can be read and
 * written in place: a structure type tag, a next address, a count, and the address of an array of
 * capability pointers. Offsets and size are computed once from a Layout in the static block, and
 * each accessor adds an offset to the instance address and reads or writes an int or an address.
 * The capabilities address and capabilityCount move together. Setting the array writes its
 * capacity as the count, and reading it wraps that many pointers as typed capability headers. A
 * per-instance StructSetterValidationObject records which setters ran, and Buffer and
 * PointerBuffer provide arrays of structs and arrays of pointers to them.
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
 *
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrCameraCapabilitiesBD {
 *     XrStructureType {@link #type};
 *     void const * {@link #next};
 *     uint32_t {@link #capabilityCount};
 *     XrCameraCapabilityBaseHeaderBD ** {@link #capabilities};
 * }</code></pre>
 */
public class XrCameraCapabilitiesBD extends Struct<XrCameraCapabilitiesBD> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Keyed by field name and shared by every instance's validator; the names must match the
     * strings passed to setFieldCalled, including the extra capabilityCount mark made by the
     * capabilities setter.
     */
    private static final java.util.Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
            TYPE,
            NEXT,
            CAPABILITYCOUNT,
            CAPABILITIES;

    static {
        // Members are declared by size only, in native order: type, next, capabilityCount,
        // capabilities, and the offsetof indices below follow this order. The two 8-byte members
        // are the ones accessed with memGetAddress and memPutAddress.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets include whatever padding the layout places between the 4-byte and 8-byte
        // members, so code should always use these constants rather than summing member sizes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        CAPABILITYCOUNT = layout.offsetof(2);
        CAPABILITIES = layout.offsetof(3);

        // The order of names here fixes each field's bit in the masks; the capabilities setter
        // marks both capabilities and capabilityCount because it writes both.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "capabilityCount", "capabilities");
    }

    /**
     * Each Java object has its own tracker, so separate instances over the same address do not
     * share setter records.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraCapabilitiesBD", FIELD_BIT_MASKS);

    /**
     * Creates a {@code XrCameraCapabilitiesBD} instance at the specified address, optionally backed by the specified {@link ByteBuffer} container.
     */
    protected XrCameraCapabilitiesBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrCameraCapabilitiesBD create(long address, ByteBuffer container) {
        // Factory override that keeps the concrete type and passes the container through so
        // backing memory stays referenced.
        return new XrCameraCapabilitiesBD(address, container);
    }

    /**
     * Creates a {@code XrCameraCapabilitiesBD} instance at the current position of the specified {@link ByteBuffer} container.
     */
    @SuppressWarnings("resource")
    public XrCameraCapabilitiesBD(ByteBuffer container) {
        // The address is taken at the container's current position after __checkContainer is
        // applied against SIZEOF, and the container is kept as the backing reference.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** Returns the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** Returns the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** Returns the value of the {@code capabilityCount} field. */
    public int capabilityCount() { return ncapabilityCount(addressUnsafe()); }
    /** Returns a {@link XrCameraCapabilityBaseHeaderBD.PointerBuffer} view of the struct array pointed to by the {@code capabilities} field. */
    public XrCameraCapabilityBaseHeaderBD.PointerBuffer capabilities() { return ncapabilities(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrCameraCapabilitiesBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrCameraCapabilitiesBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code capabilityCount} field. */
    public XrCameraCapabilitiesBD capabilityCount(int value) { ncapabilityCount(addressUnsafe(), value); setterValidation.setFieldCalled("capabilityCount"); return this; }
    /** Sets the address of the specified {@link XrCameraCapabilityBaseHeaderBD.PointerBuffer} to the {@code capabilities} field. */
    public XrCameraCapabilitiesBD capabilities(XrCameraCapabilityBaseHeaderBD.PointerBuffer value) { ncapabilities(addressUnsafe(), value); setterValidation.setFieldCalled("capabilities"); setterValidation.setFieldCalled("capabilityCount"); return this; }

    /** Sets the {@code type} field to {@code XR_TYPE_CAMERA_CAPABILITIES_BD}. */
    public XrCameraCapabilitiesBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_CAPABILITIES_BD); }

    /**
     * Initializes this struct with the specified values.
     */
    public XrCameraCapabilitiesBD set(
            XrStructureType type,
            long next,
            int capabilityCount,
            XrCameraCapabilityBaseHeaderBD.PointerBuffer capabilities
    ) {
        // type() calls getValue() on its argument, so a null type fails here before any field is
        // written.
        type(type);
        next(next);
        capabilityCount(capabilityCount);
        // Order matters here: this call runs last and overwrites the count just written with the
        // buffer's capacity, or with 0 when capabilities is null. For example, passing 5 as
        // capabilityCount together with a 3-pointer buffer leaves 3 in memory.
        capabilities(capabilities);
        return this;
    }



    /**
     * Copies the specified {@link XrCameraCapabilitiesBD} to this struct.
     */
    @Override
    public XrCameraCapabilitiesBD set(XrCameraCapabilitiesBD src) {
        // Raw copy of all SIZEOF bytes. next and capabilities are copied as addresses, so both
        // structs then refer to the same chain and the same capability array, not to copies.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("XrCameraCapabilitiesBD{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("capabilityCount=");
        sb.append(String.valueOf(capabilityCount()));
        sb.append(", ");
        sb.append("capabilities=");
        // capabilities() reads capabilityCount and wraps that many pointers, so the printed value
        // is only meaningful when the count matches the array.
        sb.append(String.valueOf(capabilities()));
        sb.append('}');
        return sb.toString();
    }


    @Override
    public void checkValidStateForUse() {
        // Delegates to this instance's tracker; only instances flagged by the malloc factories
        // require every field to have been set.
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

    // -----------------------------------

    /** Returns a new {@code XrCameraCapabilitiesBD} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed. */
    public static XrCameraCapabilitiesBD malloc() {
        // malloc leaves the bytes unset, including the count and array address, so the instance is
        // flagged to need every setter before use.
        XrCameraCapabilitiesBD instance = new XrCameraCapabilitiesBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrCameraCapabilitiesBD} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed. */
    public static XrCameraCapabilitiesBD calloc() {
        // Zero-filled, so next, capabilityCount and the capabilities address all read 0, and no
        // fields are flagged for validation.
        return new XrCameraCapabilitiesBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrCameraCapabilitiesBD} instance allocated with {@link BufferUtils}. */
    @SuppressWarnings("resource")
    public static XrCameraCapabilitiesBD create() {
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        // The ByteBuffer is kept as the container so the memory behind the address stays
        // referenced as long as this struct is.
        return new XrCameraCapabilitiesBD(MemoryUtil.memAddress(container), container);
    }

    /**
     * Create a {@link XrCameraCapabilitiesBD} instance at the specified memory.
     *
     * @param address the memory address
     *
     */
    public static XrCameraCapabilitiesBD create(long address) {
        // Wraps an existing address with no copy and no container; a zero address is accepted
        // here, whereas createSafe returns null for it.
        return new XrCameraCapabilitiesBD(address, null);
    }

    /**
     * Create a {@link XrCameraCapabilitiesBD} instance at the specified memory. In comparison with {@link #create(long)}
     *  passed address is checked for null and if it is null then this method return null otherwise return instance with address.
     *
     * @param address the memory address
     *
     */
    public static XrCameraCapabilitiesBD createSafe(long address) { return address == 0L ? null : new XrCameraCapabilitiesBD(address, null); }

    /**
     * Returns a new {@link XrCameraCapabilitiesBD.Buffer} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrCameraCapabilitiesBD.Buffer malloc(int capacity) {
        // The heap block belongs to the caller, and every element is marked for validation because
        // malloc memory holds no set fields.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraCapabilitiesBD.Buffer} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrCameraCapabilitiesBD.Buffer calloc(int capacity) {
        // Count and element size go in separately, and the zeroed elements are not marked for
        // validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrCameraCapabilitiesBD.Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    @SuppressWarnings("resource")
    public static XrCameraCapabilitiesBD.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // A mark of -1 means no mark, and position 0 with limit equal to capacity exposes every
        // element; the container is kept as the memory owner.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrCameraCapabilitiesBD.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrCameraCapabilitiesBD.Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    /**
     * Create a {@link XrCameraCapabilitiesBD.Buffer} instance at the specified memory. In comparison with {@link #create(long, int)}
     *  passed address is checked for null and if it is null then this method return null otherwise return instance with address.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrCameraCapabilitiesBD.Buffer createSafe(long address, int capacity) {
        // Returns null for a zero address, so callers must check the result before use.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrCameraCapabilitiesBD} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrCameraCapabilitiesBD malloc(MemoryStack stack) {
        // Aligned to ALIGNOF; the stack owns the memory, and the instance is flagged because the
        // contents are unset.
        XrCameraCapabilitiesBD instance = new XrCameraCapabilitiesBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrCameraCapabilitiesBD} instance allocated on the specified {@link MemoryStack} and initializes all its fields to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrCameraCapabilitiesBD calloc(MemoryStack stack) {
        // Zeroed stack memory, so the count and both addresses start at 0 and nothing is flagged.
        return new XrCameraCapabilitiesBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrCameraCapabilitiesBD.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrCameraCapabilitiesBD.Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned block of capacity times SIZEOF bytes; every element is flagged because none
        // are zeroed.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrCameraCapabilitiesBD.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its fields to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrCameraCapabilitiesBD.Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * Unsafe version of {@link #type}.
     *
     * @param struct the struct to query
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraCapabilitiesBD.TYPE); }
    /**
     * Unsafe version of {@link #next}.
     *
     * @param struct the struct to query
     */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraCapabilitiesBD.NEXT); }
    /**
     * Unsafe version of {@link #capabilityCount}.
     *
     * @param struct the struct to query
     */
    public static int ncapabilityCount(long struct) { return MemoryUtil.memGetInt(struct + XrCameraCapabilitiesBD.CAPABILITYCOUNT); }
    /**
     * Unsafe version of {@link #capabilities() capabilities}.
     *
     * @param struct the struct to query
     */
    public static XrCameraCapabilityBaseHeaderBD.PointerBuffer ncapabilities(long struct) {
        // The count is read first and bounds the wrap, so the view has exactly capabilityCount
        // entries whatever the real length of the array; a wrong count gives a view that is too
        // short or too long.
        int count = ncapabilityCount(struct);
        PointerBufferView pointers = PointerBufferView.wrap(MemoryUtil.memGetAddress(struct + XrCameraCapabilitiesBD.CAPABILITIES), count);
        // A null result from the wrap is returned as null rather than as an empty buffer, so
        // callers of capabilities() must handle null.
        return pointers == null ? null : new XrCameraCapabilityBaseHeaderBD.PointerBuffer(pointers);
    }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     *
     * @param struct the struct to modify
     */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraCapabilitiesBD.TYPE, value); }
    /**
     * Unsafe version of {@link #next(long) next}.
     *
     * @param struct the struct to modify
     */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraCapabilitiesBD.NEXT, value); }
    /**
     * Unsafe version of {@link #capabilityCount(int) capabilityCount}.
     *
     * @param struct the struct to modify
     */
    public static void ncapabilityCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraCapabilitiesBD.CAPABILITYCOUNT, value); }
    /**
     * Unsafe version of {@link #capabilities(XrCameraCapabilityBaseHeaderBD.PointerBuffer) capabilities}.
     *
     * @param struct the struct to modify
     */
    public static void ncapabilities(long struct, XrCameraCapabilityBaseHeaderBD.PointerBuffer value) { MemoryUtil.memPutAddress(struct + XrCameraCapabilitiesBD.CAPABILITIES, (value == null ? 0L : value.address())); ncapabilityCount(struct, value == null ? 0 : value.capacity()); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrCameraCapabilitiesBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraCapabilitiesBD> {
        /**
         * Creates a new {@link XrCameraCapabilitiesBD.PointerBuffer} instance backed by the specified underlying pointer buffer
         *
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer becomes a view through create(long); the views share memory with
            // the structs they point to.
            super(underlyingPointerBuffer, XrCameraCapabilitiesBD::create);
        }

        /**
         * Returns a new {@link XrCameraCapabilitiesBD.PointerBuffer} instance with the specified capacity.
         *
         * @param capacity the buffer capacity
         */
        public static PointerBuffer calloc(int capacity) {
            // Takes no stack, so the pointer storage comes from createPointerBufferView instead of
            // stack memory.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }
        /**
         * Returns a new {@link XrCameraCapabilitiesBD.PointerBuffer} instance allocated on the specified {@link MemoryStack} and initializes all its fields to zero.
         *
         * @param stack    the stack from which to allocate
         * @param capacity the buffer capacity
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Pointer storage comes from the stack and belongs to it, not to the returned buffer.
            return new XrCameraCapabilitiesBD.PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Returns a new {@link XrCameraCapabilitiesBD.PointerBuffer} instance allocated on the specified {@link MemoryStack}.
         *
         * @param stack    the stack from which to allocate
         * @param capacity the desired capacity
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // These entries are not described as zeroed, so every pointer should be written before
            // the buffer is read or passed on.
            return new XrCameraCapabilitiesBD.PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /**
     * An array of {@link XrCameraCapabilitiesBD} structs.
     */
    public static class Buffer extends StructBuffer<XrCameraCapabilitiesBD, Buffer> {
        /**
         * Element views come from create(long) with no container, so they neither copy nor own the
         * element memory.
         */
        private static final Function<Long, XrCameraCapabilitiesBD> ELEMENT_FACTORY = address -> XrCameraCapabilitiesBD.create(address);

        /**
         * Creates a new {@code XrCameraCapabilitiesBD.Buffer} instance backed by the specified container.
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the number of whole structs that fit in the remaining bytes: with 100
            // bytes remaining and a 32-byte struct, capacity is 3 and the last 4 bytes go unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@link XrCameraCapabilitiesBD.Buffer} instance at the specified address with the specified capacity.
         */
        public Buffer(long address, int cap) {
            // No container is kept, so the memory at the address must outlive this buffer and be
            // freed by whoever allocated it.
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
            // Keeps the same container reference when the base class needs a Buffer with a
            // different mark, position, limit or capacity.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected java.util.function.Function<Long, XrCameraCapabilitiesBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }

}
