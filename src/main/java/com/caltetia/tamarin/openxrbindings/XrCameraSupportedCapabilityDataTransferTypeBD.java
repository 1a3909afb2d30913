/*
 * Wraps a native block laid out as a five-member struct: a type tag, a next pointer, a capacity, a
 * count and a pointer to an int array. Getters and chaining setters read and write it at offsets
 * computed once in the static initializer. Instances can be backed by a Java ByteBuffer, by raw
 * allocations, by a MemoryStack, or by an existing address, and the nested Buffer and
 * PointerBuffer give array and pointer-array views of the same layout. Every setter reports its
 * field name to a per-instance StructSetterValidationObject. Writing transferTypes also writes
 * transferTypeCapacityInput, and reading transferTypes uses that capacity as the element count, so
 * the two members are kept as a pair.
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

public class XrCameraSupportedCapabilityDataTransferTypeBD extends Struct<XrCameraSupportedCapabilityDataTransferTypeBD> {
    public static final int SIZEOF;
    public static final int ALIGNOF;
    /**
     * The names given to createBitFieldMasks must be the same strings the setters pass to
     * setFieldCalled, or a setter would report a field the masks do not know.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    public static final int TYPE;
    public static final int NEXT;
    public static final int TRANSFERTYPECAPACITYINPUT;
    public static final int TRANSFERTYPECOUNTOUTPUT;
    public static final int TRANSFERTYPES;
    /**
     * Held per wrapper, not per memory block, so two wrappers over one address (for example from
     * cast or asParent) track setter calls independently.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraSupportedCapabilityDataTransferTypeBD", FIELD_BIT_MASKS);

    static {
        // Member order fixes the offsetof indices used below: index 0 is type, 1 next, 2 the
        // capacity, 3 the count, 4 the array pointer, and the 8-byte members hold addresses.
        Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(4), Layout.__member(4), Layout.__member(8));
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        TRANSFERTYPECAPACITYINPUT = layout.offsetof(2);
        TRANSFERTYPECOUNTOUTPUT = layout.offsetof(3);
        TRANSFERTYPES = layout.offsetof(4);
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "transferTypeCapacityInput", "transferTypeCountOutput", "transferTypes");
    }

    protected XrCameraSupportedCapabilityDataTransferTypeBD(long address, ByteBuffer container) {
        super(address, container);
    }

    protected XrCameraSupportedCapabilityDataTransferTypeBD create(long address, ByteBuffer container) {
        return new XrCameraSupportedCapabilityDataTransferTypeBD(address, container);
    }

    /**
     * Only the type tag is checked; the result wraps the same address and container with no copy,
     * so the memory must really hold this whole struct, not just the header.
     */
    public static XrCameraSupportedCapabilityDataTransferTypeBD cast(XrCameraSupportedCapabilityBaseHeaderBD from){
        if (from.type() != XrStructureType.XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_DATA_TRANSFER_TYPE_BD) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_DATA_TRANSFER_TYPE_BD actual: " + from.type());
        }
        return new XrCameraSupportedCapabilityDataTransferTypeBD(from.address(), from.container());
    }

    public XrCameraSupportedCapabilityDataTransferTypeBD(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    public int sizeof() {
        return SIZEOF;
    }

    public XrStructureType type() {
        // The stored int is mapped through XrStructureType.fromValue, so the raw tag written by
        // ntype or a memory copy is what decides the result.
        return XrStructureType.fromValue(ntype(this.addressUnsafe()));
    }

    public long next() {
        return nnext(this.addressUnsafe());
    }

    public int transferTypeCapacityInput() {
        return ntransferTypeCapacityInput(this.addressUnsafe());
    }

    public int transferTypeCountOutput() {
        return ntransferTypeCountOutput(this.addressUnsafe());
    }

    /**
     * The view's length comes from transferTypeCapacityInput, not transferTypeCountOutput, so it
     * can span more entries than were reported as filled.
     */
    public IntBufferView transferTypes() {
        return ntransferTypes(this.addressUnsafe());
    }

    public XrCameraSupportedCapabilityDataTransferTypeBD type(XrStructureType value) {
        ntype(this.addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    public XrCameraSupportedCapabilityDataTransferTypeBD next(long value) {
        nnext(this.addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    public XrCameraSupportedCapabilityDataTransferTypeBD transferTypeCapacityInput(int value) {
        ntransferTypeCapacityInput(this.addressUnsafe(), value);
        setterValidation.setFieldCalled("transferTypeCapacityInput");
        return this;
    }

    public XrCameraSupportedCapabilityDataTransferTypeBD transferTypeCountOutput(int value) {
        ntransferTypeCountOutput(this.addressUnsafe(), value);
        setterValidation.setFieldCalled("transferTypeCountOutput");
        return this;
    }

    /**
     * Both names are marked because ntransferTypes also writes the capacity; calling
     * transferTypeCapacityInput afterwards would replace the capacity taken from the view.
     */
    public XrCameraSupportedCapabilityDataTransferTypeBD transferTypes(IntBufferView value) {
        ntransferTypes(this.addressUnsafe(), value);
        setterValidation.setFieldCalled("transferTypes");
        setterValidation.setFieldCalled("transferTypeCapacityInput");
        return this;
    }

    /**
     * Writes the tag that cast checks for, so a struct built here and later passed through its
     * base header can be cast back.
     */
    public XrCameraSupportedCapabilityDataTransferTypeBD type$Default() {
        return this.type(XrStructureType.XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_DATA_TRANSFER_TYPE_BD);
    }

    /**
     * transferTypes is written last, so it overrides the capacity argument: set(t, 0, 5, 0,
     * viewOfCapacity8) leaves transferTypeCapacityInput at 8, and a null view leaves it at 0.
     */
    public XrCameraSupportedCapabilityDataTransferTypeBD set( XrStructureType type, long next, int transferTypeCapacityInput, int transferTypeCountOutput, IntBufferView transferTypes) {
        this.type(type);
        this.next(next);
        this.transferTypeCapacityInput(transferTypeCapacityInput);
        this.transferTypeCountOutput(transferTypeCountOutput);
        this.transferTypes(transferTypes);
        return this;
    }

    public XrCameraSupportedCapabilityDataTransferTypeBD set(XrCameraSupportedCapabilityDataTransferTypeBD src) {
        // A raw copy of SIZEOF bytes, so both structs afterwards hold the same next and
        // transferTypes pointers, and this wrapper's setter tracking is not updated.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("XrCameraSupportedCapabilityDataTransferTypeBD{");
        sb.append("type=");
        // Every getter is called, including transferTypes, which builds a view from the stored
        // pointer and capacity.
        sb.append(String.valueOf(this.type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(this.next()));
        sb.append(", ");
        sb.append("transferTypeCapacityInput=");
        sb.append(String.valueOf(this.transferTypeCapacityInput()));
        sb.append(", ");
        sb.append("transferTypeCountOutput=");
        sb.append(String.valueOf(this.transferTypeCountOutput()));
        sb.append(", ");
        sb.append("transferTypes=");
        sb.append(String.valueOf(this.transferTypes()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the tracker; which checks it makes is decided there.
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

    // Views the same memory as the base header struct
    public XrCameraSupportedCapabilityBaseHeaderBD asParent(){
        // The header wrapper shares this address and container, so writes through either wrapper
        // are seen by the other.
        return new XrCameraSupportedCapabilityBaseHeaderBD(this.address(), this.container());
    }

    /**
     * Memory from nmemAllocChecked is not zeroed, so all-field tracking is switched on; calloc
     * below zeroes the block and leaves tracking off.
     */
    public static XrCameraSupportedCapabilityDataTransferTypeBD malloc() {
        XrCameraSupportedCapabilityDataTransferTypeBD instance = new XrCameraSupportedCapabilityDataTransferTypeBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrCameraSupportedCapabilityDataTransferTypeBD calloc() {
        return new XrCameraSupportedCapabilityDataTransferTypeBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    public static XrCameraSupportedCapabilityDataTransferTypeBD create() {
        // The ByteBuffer is kept as the container, so it stays reachable for as long as this
        // wrapper is.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCameraSupportedCapabilityDataTransferTypeBD(MemoryUtil.memAddress(container), container);
    }

    public static XrCameraSupportedCapabilityDataTransferTypeBD create(long address) {
        // No check on the address; createSafe below maps 0 to null instead of a wrapper over
        // address 0.
        return new XrCameraSupportedCapabilityDataTransferTypeBD(address, null);
    }

    public static XrCameraSupportedCapabilityDataTransferTypeBD createSafe(long address) {
        return address == 0L ? null : new XrCameraSupportedCapabilityDataTransferTypeBD(address, null);
    }

    public static Buffer malloc(int capacity) {
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Same rule as single-struct malloc: uninitialized elements are all marked for validation.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity) {
        // Zeroed elements, so no validation marking, as with single-struct calloc.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark; position starts at 0 and limit equals capacity, so every element
        // is in range.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    public static Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    public static XrCameraSupportedCapabilityDataTransferTypeBD malloc(MemoryStack stack) {
        // Stack memory is taken at ALIGNOF alignment and is not zeroed, so tracking is switched on
        // as in the non-stack malloc.
        XrCameraSupportedCapabilityDataTransferTypeBD instance = new XrCameraSupportedCapabilityDataTransferTypeBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrCameraSupportedCapabilityDataTransferTypeBD calloc(MemoryStack stack) {
        return new XrCameraSupportedCapabilityDataTransferTypeBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static Buffer malloc(int capacity, MemoryStack stack) {
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity, MemoryStack stack) {
        // ncalloc takes a count and an element size separately, and this path sets no validation
        // flags.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * The static n-accessors add a field offset to a raw struct address with no null or bounds
     * check, and setters on them report nothing to any tracker.
     */
    public static int ntype(long struct) {
        return MemoryUtil.memGetInt(struct + TYPE);
    }

    public static void ntype(long struct, int value) {
        MemoryUtil.memPutInt(struct + TYPE, value);
    }

    public static long nnext(long struct) {
        return MemoryUtil.memGetAddress(struct + NEXT);
    }

    public static void nnext(long struct, long value) {
        MemoryUtil.memPutAddress(struct + NEXT, value);
    }

    public static int ntransferTypeCapacityInput(long struct) {
        return MemoryUtil.memGetInt(struct + TRANSFERTYPECAPACITYINPUT);
    }

    public static void ntransferTypeCapacityInput(long struct, int value) {
        MemoryUtil.memPutInt(struct + TRANSFERTYPECAPACITYINPUT, value);
    }

    public static int ntransferTypeCountOutput(long struct) {
        return MemoryUtil.memGetInt(struct + TRANSFERTYPECOUNTOUTPUT);
    }

    public static void ntransferTypeCountOutput(long struct, int value) {
        MemoryUtil.memPutInt(struct + TRANSFERTYPECOUNTOUTPUT, value);
    }

    public static IntBufferView ntransferTypes(long struct) {
        // With a stored capacity of 3 the view covers three ints starting at the stored pointer;
        // the count output plays no part.
        int count = ntransferTypeCapacityInput(struct);
        return IntBufferView.wrap(MemoryUtil.memGetAddress(struct + TRANSFERTYPES), count);
    }

    public static void ntransferTypes(long struct, IntBufferView value) {
        long address;
        if (value == null) {
            // A null view stores a 0 pointer, and the capacity below becomes 0, so pointer and
            // capacity stay consistent.
            address = 0;
        } else {
            address = value.address();
        }

        MemoryUtil.memPutAddress(struct + TRANSFERTYPES, address);
        // Written after the pointer: a view of capacity 8 stores its address and then 8 as
        // transferTypeCapacityInput.
        ntransferTypeCapacityInput(struct, (value == null ? 0 : value.capacity()));
    }

    public static class Buffer extends StructBuffer<XrCameraSupportedCapabilityDataTransferTypeBD, Buffer> {
        /**
         * Each element is wrapped through create(long), so elements have no container and start
         * with fresh setter tracking.
         */
        private static final Function<Long, XrCameraSupportedCapabilityDataTransferTypeBD> ELEMENT_FACTORY = (address) -> {
            return XrCameraSupportedCapabilityDataTransferTypeBD.create(address.longValue());
        };

        public Buffer(ByteBuffer container) {
            // Integer division drops any trailing bytes shorter than SIZEOF, so a buffer holding
            // two and a half structs gives capacity 2.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // cap serves as both limit and capacity, with no backing container.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        protected Buffer self() {
            return this;
        }

        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        protected Function<Long, XrCameraSupportedCapabilityDataTransferTypeBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }

    public static class PointerBuffer extends TypedPointerBufferView<XrCameraSupportedCapabilityDataTransferTypeBD> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer becomes a wrapper via create(long), not createSafe, so a 0 entry
            // is not turned into null here.
            super(underlyingPointerBuffer, XrCameraSupportedCapabilityDataTransferTypeBD::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Unlike calloc above, the pointer slots come from mallocPointer, so they must be
            // written before being read as struct addresses.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }
}
