/*
 * Gives Java access to a native XrCameraPropertyTypesBD struct at a raw memory address, reading
 * and writing each member at a fixed byte offset that the static block computes once. Instance
 * getters and setters delegate to the static n-prefixed accessors, which work on a bare address.
 * Each setter also records its field name in a StructSetterValidationObject, so
 * checkValidStateForUse can tell which members were assigned. Factory methods choose where the
 * memory comes from: native malloc or calloc, a ByteBuffer, a MemoryStack, or an existing address.
 * Buffer exposes a contiguous array of these structs, and PointerBuffer exposes an array of
 * pointers to them.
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

public class XrCameraPropertyTypesBD extends Struct<XrCameraPropertyTypesBD> {

    /**
     * SIZEOF and ALIGNOF come from the layout built in the static block. They fix every allocation
     * size, the byte count copied by set(src) and the stride between Buffer elements.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;

    /**
     * Maps each member name to a bit and is shared by all instances, while each instance owns its
     * own setterValidation record.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * These are byte offsets of each member from the start of the struct; the n accessors add them
     * to the raw struct address.
     */
    public static final int TYPE;
    public static final int NEXT;
    public static final int PROPERTYTYPECAPACITYINPUT;
    public static final int PROPERTYTYPECOUNTOUTPUT;
    public static final int PROPERTYTYPES;


    /**
     * Records which setters have run on this instance. Factories that hand out malloc'd memory
     * switch on the requirement that every field be set, because those bytes start undefined.
     * Calloc'd memory starts zeroed and is left unflagged.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraPropertyTypesBD", FIELD_BIT_MASKS);

    static {
        // Members are listed in declaration order: int type, 8-byte next pointer, int capacity,
        // int count and 8-byte propertyTypes pointer. If each member is aligned to its own size,
        // the offsets come out as 0, 8, 16, 20 and 24, with padding after type, and SIZEOF is 32.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(4),
                Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The index given to offsetof must match the member's position in the __struct call above.
        // If one list is reordered without the other, every accessor reads the wrong bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        PROPERTYTYPECAPACITYINPUT = layout.offsetof(2);
        PROPERTYTYPECOUNTOUTPUT = layout.offsetof(3);
        PROPERTYTYPES = layout.offsetof(4);

        // These strings must match the names the setters pass to setFieldCalled.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "propertyTypeCapacityInput", "propertyTypeCountOutput", "propertyTypes");
    }




    /**
     * Creates a {@code XrCameraPropertyTypesBD} instance at the specified memory address, optionally backed by a {@link ByteBuffer} container.
     */
    protected XrCameraPropertyTypesBD(long address, ByteBuffer container) {
        // A null container, as the address-based factories pass, means no Java buffer backs this
        // memory.
        super(address, container);
    }

    @Override
    protected XrCameraPropertyTypesBD create(long address, ByteBuffer container) {
        return new XrCameraPropertyTypesBD(address, container);
    }
    
    /**
     * Creates a {@code XrCameraPropertyTypesBD} instance backed by the specified {@link ByteBuffer} container.
     *
     * @param container the backing buffer
     */
    public XrCameraPropertyTypesBD(ByteBuffer container) {
        // The container is checked against SIZEOF, and the struct address is taken from that same
        // buffer.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }


    
    /** the XrStructureType of this structure */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    
    /** NULL or a pointer to the next structure in a structure chain */
    public long next() { return nnext(addressUnsafe()); }
    
    /** the capacity of {@code propertyTypes} */
    public int propertyTypeCapacityInput() { return npropertyTypeCapacityInput(addressUnsafe()); }
    
    /** the number of property types returned */
    public int propertyTypeCountOutput() { return npropertyTypeCountOutput(addressUnsafe()); }
    
    /** a pointer to an array of integers, one for each type */
    public IntBufferView propertyTypes() { return npropertyTypes(addressUnsafe()); }

    
    /** Sets the specified value to the {@code type} field. */
    public XrCameraPropertyTypesBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }

    /** Sets the specified value to the {@code next} field. */
    public XrCameraPropertyTypesBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /** Sets the specified value to the {@code propertyTypeCapacityInput} field. */
    public XrCameraPropertyTypesBD propertyTypeCapacityInput(int value) { npropertyTypeCapacityInput(addressUnsafe(), value); setterValidation.setFieldCalled("propertyTypeCapacityInput"); return this; }

    /** Sets the specified value to the {@code propertyTypeCountOutput} field. */
    public XrCameraPropertyTypesBD propertyTypeCountOutput(int value) { npropertyTypeCountOutput(addressUnsafe(), value); setterValidation.setFieldCalled("propertyTypeCountOutput"); return this; }

    /** Sets the address of the specified {@link IntBufferView} to the {@code propertyTypes} field. */
    public XrCameraPropertyTypesBD propertyTypes(IntBufferView value) { npropertyTypes(addressUnsafe(), value); setterValidation.setFieldCalled("propertyTypes"); setterValidation.setFieldCalled("propertyTypeCapacityInput"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_CAMERA_PROPERTY_TYPES_BD}. */
    public XrCameraPropertyTypesBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_PROPERTY_TYPES_BD); }



    /** Initializes this struct with the specified values. */
    public XrCameraPropertyTypesBD set(
        XrStructureType type,
        long next,
        int propertyTypeCapacityInput,
        int propertyTypeCountOutput,
        IntBufferView propertyTypes
    ) {
        // The fields are written one by one through the public setters, so each one is also marked
        // as set for validation.
        type(type);
        next(next);
        propertyTypeCapacityInput(propertyTypeCapacityInput);
        propertyTypeCountOutput(propertyTypeCountOutput);
        // This setter runs last and overwrites the stored capacity with the view's capacity, or 0
        // for null, replacing the propertyTypeCapacityInput argument. For example, passing 4 with
        // an 8-int view leaves 8.
        propertyTypes(propertyTypes);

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
    public XrCameraPropertyTypesBD set(XrCameraPropertyTypesBD src) {
        // All SIZEOF bytes are copied, including the next and propertyTypes pointer values, so
        // afterwards both structs refer to the same chained struct and int array. This instance's
        // validation record is not touched.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // propertyTypes() builds its view with the stored capacity input, not with
        // propertyTypeCountOutput.
        StringBuilder sb = new StringBuilder("XrCameraPropertyTypesBD{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("propertyTypeCapacityInput=");
        sb.append(String.valueOf(propertyTypeCapacityInput()));
        sb.append(", ");
        sb.append("propertyTypeCountOutput=");
        sb.append(String.valueOf(propertyTypeCountOutput()));
        sb.append(", ");
        sb.append("propertyTypes=");
        sb.append(String.valueOf(propertyTypes()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // The check uses the setter record, so fields written through the static n accessors never
        // count as set.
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

    /** Returns a new {@code XrCameraPropertyTypesBD} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
    public static XrCameraPropertyTypesBD malloc() {
        // Memory from nmemAllocChecked is not zeroed, so this instance is flagged to require every
        // field before use.
        XrCameraPropertyTypesBD instance = new XrCameraPropertyTypesBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrCameraPropertyTypesBD} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
    public static XrCameraPropertyTypesBD calloc() { return new XrCameraPropertyTypesBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null); }

    /** Returns a new {@code XrCameraPropertyTypesBD} instance allocated with {@link BufferUtils}. */
    public static XrCameraPropertyTypesBD create() {
        // The ByteBuffer is kept as the container, unlike malloc and calloc, whose memory must be
        // freed explicitly.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCameraPropertyTypesBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrCameraPropertyTypesBD} instance for the specified memory address. */
    public static XrCameraPropertyTypesBD create(long address) {
        // Wraps existing memory without taking ownership and without flagging validation.
        return new XrCameraPropertyTypesBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrCameraPropertyTypesBD createSafe(long address) {
        // An address of 0 yields null instead of a struct view over address 0.
        return address == 0L ? null : new XrCameraPropertyTypesBD(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count is the int product capacity * SIZEOF; for example, 4 elements of 32 bytes
        // gives 128. Every element is then flagged because the memory is not zeroed.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Count and element size are passed separately, and the zeroed memory is left unflagged.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created {@link ByteBuffer}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // A mark of -1 means no mark is set; position starts at 0, and the limit equals the
        // capacity.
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
        // Wraps memory the caller already owns; nothing is allocated.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrCameraPropertyTypesBD} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraPropertyTypesBD malloc(MemoryStack stack) {
        // Aligned to ALIGNOF on the stack, and flagged for the same reason as malloc().
        XrCameraPropertyTypesBD instance = new XrCameraPropertyTypesBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new zeroed {@code XrCameraPropertyTypesBD} instance allocated on the specified {@link MemoryStack}. */
    public static XrCameraPropertyTypesBD calloc(MemoryStack stack) { return new XrCameraPropertyTypesBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null); }

    /** Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // A single aligned block of capacity * SIZEOF bytes; every element is flagged because the
        // memory is not zeroed.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new zeroed {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack memory, so no element is flagged.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + NEXT); }
    /** Unsafe version of {@link #propertyTypeCapacityInput}. */
    public static int npropertyTypeCapacityInput(long struct) { return MemoryUtil.memGetInt(struct + PROPERTYTYPECAPACITYINPUT); }
    /** Unsafe version of {@link #propertyTypeCountOutput}. */
    public static int npropertyTypeCountOutput(long struct) { return MemoryUtil.memGetInt(struct + PROPERTYTYPECOUNTOUTPUT); }
    /** Unsafe version of {@link #propertyTypes}. */
    public static IntBufferView npropertyTypes(long struct) { return IntBufferView.wrap(MemoryUtil.memGetAddress(struct + PROPERTYTYPES), npropertyTypeCapacityInput(struct)); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + NEXT, value); }
    /** Unsafe version of {@link #propertyTypeCapacityInput(int) propertyTypeCapacityInput}. */
    public static void npropertyTypeCapacityInput(long struct, int value) { MemoryUtil.memPutInt(struct + PROPERTYTYPECAPACITYINPUT, value); }
    /** Unsafe version of {@link #propertyTypeCountOutput(int) propertyTypeCountOutput}. */
    public static void npropertyTypeCountOutput(long struct, int value) { MemoryUtil.memPutInt(struct + PROPERTYTYPECOUNTOUTPUT, value); }
    /** Unsafe version of {@link #propertyTypes(IntBufferView) propertyTypes}. */
    public static void npropertyTypes(long struct, IntBufferView value) {
        // A null view stores address 0.
        MemoryUtil.memPutAddress(struct + PROPERTYTYPES, value == null ? 0L : value.address());
        // The capacity is written together with the pointer, so the propertyTypes() getter later
        // wraps exactly this many ints. For example, an 8-int view stores 8, and null stores 0.
        npropertyTypeCapacityInput(struct, value == null ? 0 : value.capacity());
    }

    // -----------------------------------

    /**
     * A typed view over a buffer of pointers to {@link XrCameraPropertyTypesBD} structs.
     *
     * <p>See {@link PointerBufferView} and {@link TypedPointerBufferView} for more documentation.</p>
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraPropertyTypesBD> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer read from the underlying buffer becomes a struct view through
            // create(long), with no container and no validation flag.
            super(underlyingPointerBuffer, XrCameraPropertyTypesBD::create);
        }

        /** Creates a new {@code PointerBuffer} with the specified capacity. */
        public static PointerBuffer calloc(int capacity) {
            // Not tied to any MemoryStack, unlike the two overloads below.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /** Like {@link #calloc(int)}, but allocates using the specified {@link MemoryStack}. */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /** Allocates an uninitialized {@code PointerBuffer} using the specified {@link MemoryStack}. */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // The pointer slots are uninitialized, so each one must be written before it is read
            // as a struct.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    /** A {@link StructBuffer} for {@link XrCameraPropertyTypesBD}. */
    public static class Buffer extends StructBuffer<XrCameraPropertyTypesBD, Buffer> {

        /**
         * Builds an element view at a computed address, the same way create(long) does.
         */
        private static final Function<Long, XrCameraPropertyTypesBD> ELEMENT_FACTORY = address -> XrCameraPropertyTypesBD.create(address);

        public Buffer(ByteBuffer container) {
            // Capacity is remaining / SIZEOF with integer division, so trailing bytes short of a
            // whole struct are ignored. For example, 100 bytes with SIZEOF 32 gives 3 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // No container and no mark; limit and capacity both equal cap.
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
            // Lets StructBuffer build new buffers of this exact type from a given address,
            // container and position state.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrCameraPropertyTypesBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }



}
