/*
 * Wraps a native memory block laid out as the OpenXR spherical-harmonics light estimation struct,
 * with typed getters and chainable setters over six fields at offsets computed once when the class
 * loads. The instance methods read and write through static n-accessors that add a field offset to
 * a raw address, so the same code serves single structs, Buffer elements and PointerBuffer
 * targets. Each setter records its field name in a StructSetterValidationObject, which
 * checkValidStateForUse consults after a malloc has switched the check on. Writing the
 * coefficients pointer also writes the capacity field, and reading it builds a view whose length
 * is that capacity.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSphericalHarmonicsKindBD;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.FloatBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrLightEstimationDataSphericalHarmonicsBD extends Struct<XrLightEstimationDataSphericalHarmonicsBD> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Byte offsets of each field from the struct's base address, filled from the layout in the
     * static block and added to an address by every n-accessor.
     */
    public static final int
            TYPE,
            NEXT,
            KIND,
            COEFFICIENTCAPACITYINPUT,
            COEFFICIENTCOUNTOUTPUT,
            COEFFICIENTS;

    static {
        // Member sizes in declaration order: 4-byte ints for type, kind, capacity and count, and
        // 8-byte slots for next and coefficients, which are accessed as addresses.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(4),
                Layout.__member(4),
                Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        KIND = layout.offsetof(2);
        COEFFICIENTCAPACITYINPUT = layout.offsetof(3);
        COEFFICIENTCOUNTOUTPUT = layout.offsetof(4);
        COEFFICIENTS = layout.offsetof(5);

        // The names given here must match the strings passed to setFieldCalled, since the
        // validator tracks calls by name.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "kind", "coefficientCapacityInput", "coefficientCountOutput", "coefficients");
    }

    /**
     * Per-instance record of which setters have run, so two wrappers over the same address keep
     * separate records.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrLightEstimationDataSphericalHarmonicsBD", FIELD_BIT_MASKS);

    /**
     * A null container means the memory is not held by a Java ByteBuffer, as with malloc, calloc
     * and the address-based factories.
     */
    protected XrLightEstimationDataSphericalHarmonicsBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrLightEstimationDataSphericalHarmonicsBD create(long address, ByteBuffer container) {
        return new XrLightEstimationDataSphericalHarmonicsBD(address, container);
    }

    public XrLightEstimationDataSphericalHarmonicsBD(ByteBuffer container) {
        // The container is passed through __checkContainer against SIZEOF before its address is
        // used as the struct base.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    public XrStructureType type() {
        // The raw int is turned into the enum through fromValue, so an out-of-range native value
        // depends on that method's handling.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    public long next() {
        return nnext(addressUnsafe());
    }

    public XrSphericalHarmonicsKindBD kind() {
        return XrSphericalHarmonicsKindBD.fromValue(nkind(addressUnsafe()));
    }

    public int coefficientCapacityInput() {
        return ncoefficientCapacityInput(addressUnsafe());
    }

    public int coefficientCountOutput() {
        return ncoefficientCountOutput(addressUnsafe());
    }

    /**
     * The returned view has as many floats as coefficientCapacityInput currently holds, not
     * coefficientCountOutput.
     */
    public FloatBufferView coefficients() {
        return ncoefficients(addressUnsafe());
    }

    public XrLightEstimationDataSphericalHarmonicsBD type(XrStructureType value) {
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    public XrLightEstimationDataSphericalHarmonicsBD next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    public XrLightEstimationDataSphericalHarmonicsBD kind(XrSphericalHarmonicsKindBD value) {
        nkind(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("kind");
        return this;
    }

    public XrLightEstimationDataSphericalHarmonicsBD coefficientCapacityInput(int value) {
        ncoefficientCapacityInput(addressUnsafe(), value);
        setterValidation.setFieldCalled("coefficientCapacityInput");
        return this;
    }

    public XrLightEstimationDataSphericalHarmonicsBD coefficientCountOutput(int value) {
        ncoefficientCountOutput(addressUnsafe(), value);
        setterValidation.setFieldCalled("coefficientCountOutput");
        return this;
    }

    /**
     * Marks coefficientCapacityInput as set too, because ncoefficients overwrites that field with
     * the view's capacity.
     */
    public XrLightEstimationDataSphericalHarmonicsBD coefficients(FloatBufferView value) {
        ncoefficients(addressUnsafe(), value);
        setterValidation.setFieldCalled("coefficients");
        setterValidation.setFieldCalled("coefficientCapacityInput");
        return this;
    }

    public XrLightEstimationDataSphericalHarmonicsBD type$Default() {
        return type(XrStructureType.XR_TYPE_LIGHT_ESTIMATION_DATA_SPHERICAL_HARMONICS_BD);
    }

    /**
     * Setters run in parameter order, so the coefficientCapacityInput argument is overwritten by
     * coefficients: passing 16 and a 9-float view stores 9.
     */
    public XrLightEstimationDataSphericalHarmonicsBD set(
            XrStructureType type,
            long next,
            XrSphericalHarmonicsKindBD kind,
            int coefficientCapacityInput,
            int coefficientCountOutput,
            FloatBufferView coefficients
    ) {
        type(type);
        next(next);
        kind(kind);
        coefficientCapacityInput(coefficientCapacityInput);
        coefficientCountOutput(coefficientCountOutput);
        coefficients(coefficients);

        return this;
    }

    @Override
    public XrLightEstimationDataSphericalHarmonicsBD set(XrLightEstimationDataSphericalHarmonicsBD src) {
        // Copies SIZEOF raw bytes, so the next and coefficients pointers end up shared with src,
        // and this instance's setter record is left unchanged.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XrLightEstimationDataSphericalHarmonicsBD{");
        sb.append("type=");
        sb.append(String.valueOf(this.type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(this.next()));
        sb.append(", ");
        sb.append("kind=");
        sb.append(String.valueOf(this.kind()));
        sb.append(", ");
        sb.append("coefficientCapacityInput=");
        sb.append(String.valueOf(this.coefficientCapacityInput()));
        sb.append(", ");
        sb.append("coefficientCountOutput=");
        sb.append(String.valueOf(this.coefficientCountOutput()));
        sb.append(", ");
        sb.append("coefficients=");
        // Printing coefficients builds a view sized by coefficientCapacityInput, so it reads that
        // many floats from the stored address.
        sb.append(String.valueOf(this.coefficients()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the validator, which only enforces that every field was set once
        // setNeedsToValidateAllMethodsCalled has been called.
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

    public static XrLightEstimationDataSphericalHarmonicsBD malloc() {
        // Unlike calloc, this turns on the all-setters check, so each field must be written before
        // checkValidStateForUse passes.
        var instance = new XrLightEstimationDataSphericalHarmonicsBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrLightEstimationDataSphericalHarmonicsBD calloc() {
        // The calloc variants leave the all-setters check off, so an instance can be used without
        // calling every setter.
        return new XrLightEstimationDataSphericalHarmonicsBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    public static XrLightEstimationDataSphericalHarmonicsBD create() {
        // The struct lives inside a Java ByteBuffer that is kept as the container, so it is
        // reclaimed with that buffer rather than freed by hand.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrLightEstimationDataSphericalHarmonicsBD(MemoryUtil.memAddress(container), container);
    }

    public static XrLightEstimationDataSphericalHarmonicsBD create(long address) {
        // Wraps the address without checking it; createSafe is the variant that maps address 0 to
        // null.
        return new XrLightEstimationDataSphericalHarmonicsBD(address, null);
    }

    public static XrLightEstimationDataSphericalHarmonicsBD createSafe(long address) {
        return address == 0L ? null : new XrLightEstimationDataSphericalHarmonicsBD(address, null);
    }

    public static Buffer malloc(int capacity) {
        // The allocation size is capacity times SIZEOF, so three elements take three struct sizes,
        // and every element is then marked as needing full validation.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity) {
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Position starts at 0 with limit and capacity both equal to the requested count, and no
        // mark is set (-1).
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    public static Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    public static XrLightEstimationDataSphericalHarmonicsBD malloc(MemoryStack stack) {
        // Stack memory is aligned to ALIGNOF and, like the heap malloc, gets the all-setters check
        // turned on.
        var instance = new XrLightEstimationDataSphericalHarmonicsBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrLightEstimationDataSphericalHarmonicsBD calloc(MemoryStack stack) {
        return new XrLightEstimationDataSphericalHarmonicsBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static Buffer malloc(int capacity, MemoryStack stack) {
        var buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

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

    public static int nkind(long struct) {
        return MemoryUtil.memGetInt(struct + KIND);
    }
    public static void nkind(long struct, int value) {
        MemoryUtil.memPutInt(struct + KIND, value);
    }

    public static int ncoefficientCapacityInput(long struct) {
        return MemoryUtil.memGetInt(struct + COEFFICIENTCAPACITYINPUT);
    }
    public static void ncoefficientCapacityInput(long struct, int value) {
        MemoryUtil.memPutInt(struct + COEFFICIENTCAPACITYINPUT, value);
    }

    public static int ncoefficientCountOutput(long struct) {
        return MemoryUtil.memGetInt(struct + COEFFICIENTCOUNTOUTPUT);
    }
    public static void ncoefficientCountOutput(long struct, int value) {
        MemoryUtil.memPutInt(struct + COEFFICIENTCOUNTOUTPUT, value);
    }

    /**
     * The float count comes from the capacity field, so changing coefficientCapacityInput on its
     * own changes the length of later views over the same pointer.
     */
    public static FloatBufferView ncoefficients(long struct) {
        int count = ncoefficientCapacityInput(struct);
        return FloatBufferView.wrap(MemoryUtil.memGetAddress(struct + COEFFICIENTS), count);
    }
    // Also stores the buffer's capacity as coefficientCapacityInput
    public static void ncoefficients(long struct, FloatBufferView value) {
        // A null view stores address 0 and capacity 0; a view of 9 floats stores its address and
        // 9.
        long address = value == null ? 0L : value.address();
        MemoryUtil.memPutAddress(struct + COEFFICIENTS, address);
        ncoefficientCapacityInput(struct, value == null ? 0 : value.capacity());
    }

    /**
     * Contiguous array of structs SIZEOF bytes apart, whose elements are wrapped on demand by
     * ELEMENT_FACTORY.
     */
    public static class Buffer extends StructBuffer<XrLightEstimationDataSphericalHarmonicsBD, Buffer> {

        /**
         * Wraps each element address through create(long), which does no null check.
         */
        private static final Function<Long, XrLightEstimationDataSphericalHarmonicsBD> ELEMENT_FACTORY =
                (Long address) -> XrLightEstimationDataSphericalHarmonicsBD.create(address);

        public Buffer(ByteBuffer container) {
            // The element count is the container's remaining bytes divided by SIZEOF with
            // truncation, so 2.5 structs' worth of bytes gives 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Position 0, no mark, and limit equal to cap, with no Java container holding the
            // memory.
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
            // Used by the base class to build slices and duplicates that keep the same stride.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrLightEstimationDataSphericalHarmonicsBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }


    }

    /**
     * Array of pointers to separate structs, where each entry is turned into a wrapper through
     * create(long) when read.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrLightEstimationDataSphericalHarmonicsBD> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrLightEstimationDataSphericalHarmonicsBD::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // The calloc variants get their pointer slots from callocPointer and the malloc
            // variant from mallocPointer; entries read before being set hold whatever that
            // allocation left there.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

}
