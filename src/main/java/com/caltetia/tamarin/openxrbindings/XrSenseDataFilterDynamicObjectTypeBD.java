/*
 * Exposes one native struct as a Java object: a type tag, a next pointer, an int count and a
 * pointer to an int array. The instance getters and setters pass addressUnsafe() to the static n*
 * methods, which read or write at that address plus a field offset. Each setter also records its
 * field name in setterValidation, so checkValidStateForUse can report fields that were never
 * written. The malloc factories switch that check on because their memory starts uninitialised,
 * and the calloc factories leave it off. Buffer holds a contiguous array of these structs, and
 * PointerBuffer holds an array of pointers to them.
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

public class XrSenseDataFilterDynamicObjectTypeBD extends Struct<XrSenseDataFilterDynamicObjectTypeBD> {

    /**
     * Both values are assigned once, in the static block below, from the computed layout; SIZEOF
     * is the byte count that every allocation and copy in this class uses.
     */
    public static final int
        SIZEOF,
        ALIGNOF;

    /**
     * Validation state belongs to each Java wrapper, not to the native memory, so two wrappers
     * over the same address track their set fields separately.
     */
    private final StructSetterValidationObject setterValidation;

    private static final Map<String,Integer> FIELD_BIT_MASKS;
    static {
        // The members are given as byte sizes 4, 8, 4, 8, and all offsets are read back from the
        // layout instead of being hard-coded, so any padding the layout places before an 8-byte
        // member is reflected in them.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        TYPECOUNT = layout.offsetof(2);
        TYPES = layout.offsetof(3);

        // These names must match, letter for letter, the strings passed to setFieldCalled in the
        // setters, or those calls will not mark the intended field.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next","typeCount","types");
    }

    /**
     * A null container means the memory was not allocated by a Java ByteBuffer, as in the malloc,
     * calloc and address-wrapping factories.
     */
    protected XrSenseDataFilterDynamicObjectTypeBD(long address, ByteBuffer container) {
        super(address, container);
        setterValidation = new StructSetterValidationObject("XrSenseDataFilterDynamicObjectTypeBD", FIELD_BIT_MASKS);
    }

    @Override
    protected XrSenseDataFilterDynamicObjectTypeBD create(long address, ByteBuffer container) {
        return new XrSenseDataFilterDynamicObjectTypeBD(address, container);
    }

    /**
     * The container is first checked to hold at least SIZEOF bytes, and the struct then starts at
     * the container's current address.
     */
    public XrSenseDataFilterDynamicObjectTypeBD(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
        setterValidation = new StructSetterValidationObject("XrSenseDataFilterDynamicObjectTypeBD", FIELD_BIT_MASKS);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public static final int
        TYPE,
        NEXT,
        TYPECOUNT,
        TYPES;

    /**
     * The stored int is mapped back to an enum constant, so the result depends on how fromValue
     * treats a number it does not know.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public int typeCount() { return ntypeCount(addressUnsafe()); }
    /**
     * The returned view's length is the typeCount read at this moment, so a later change to
     * typeCount alone changes how much of the array a new view covers.
     */
    public IntBufferView types() { return ntypes(addressUnsafe()); }

    /**
     * value.getValue() is called before anything is written, so a null value throws and leaves the
     * struct unchanged.
     */
    public XrSenseDataFilterDynamicObjectTypeBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSenseDataFilterDynamicObjectTypeBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * This writes only the count; the array pointer is untouched, so the count and the array can
     * disagree.
     */
    public XrSenseDataFilterDynamicObjectTypeBD typeCount(int value) { ntypeCount(addressUnsafe(), value); setterValidation.setFieldCalled("typeCount"); return this; }
    // ntypes also writes typeCount, so both fields count as set
    public XrSenseDataFilterDynamicObjectTypeBD types(IntBufferView value) { ntypes(addressUnsafe(), value); setterValidation.setFieldCalled("types"); setterValidation.setFieldCalled("typeCount"); return this; }

    /**
     * Writes the structure-type constant that belongs to this struct and marks type as set.
     */
    public XrSenseDataFilterDynamicObjectTypeBD type$Default() { return type(XrStructureType.XR_TYPE_SENSE_DATA_FILTER_DYNAMIC_OBJECT_TYPE_BD); }

    /**
     * The setters run in this order, so types(...) runs last and overwrites typeCount with the
     * view's capacity; for example, set(t, 0, 5, viewOfCapacity3) leaves typeCount at 3.
     */
    public XrSenseDataFilterDynamicObjectTypeBD set(
        XrStructureType type,
        long next,
        int typeCount,
        IntBufferView types
    ) {
        type(type);
        next(next);
        typeCount(typeCount);
        types(types);

        return this;
    }

    @Override
    public XrSenseDataFilterDynamicObjectTypeBD set(XrSenseDataFilterDynamicObjectTypeBD src) {
        // A raw byte copy: the types pointer is copied, not the array, so both structs then point
        // to the same ints; no validation flags are updated.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XrSenseDataFilterDynamicObjectTypeBD{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("typeCount=");
        sb.append(String.valueOf(typeCount()));
        sb.append(", ");
        sb.append("types=");
        sb.append(String.valueOf(types()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        this.setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        this.setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        this.setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Heap memory from nmemAllocChecked holds arbitrary bytes, so the wrapper requires every field
     * to be set before checkValidStateForUse passes.
     */
    public static XrSenseDataFilterDynamicObjectTypeBD malloc() {
        XrSenseDataFilterDynamicObjectTypeBD instance = new XrSenseDataFilterDynamicObjectTypeBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Zeroed memory gives type 0, next 0, typeCount 0 and a null types pointer, so no
     * set-all-fields check is switched on.
     */
    public static XrSenseDataFilterDynamicObjectTypeBD calloc()  { return new XrSenseDataFilterDynamicObjectTypeBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null); }

    /**
     * The ByteBuffer is kept as the container, so the struct's memory stays reachable as long as
     * this wrapper does.
     */
    public static XrSenseDataFilterDynamicObjectTypeBD create()  { ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);  return new XrSenseDataFilterDynamicObjectTypeBD(MemoryUtil.memAddress(container), container); }

    public static XrSenseDataFilterDynamicObjectTypeBD create(long address)  { return new XrSenseDataFilterDynamicObjectTypeBD(address, null); }

    /**
     * Turns a null native pointer into a null Java reference; create(long) wraps address 0 without
     * checking.
     */
    public static XrSenseDataFilterDynamicObjectTypeBD createSafe(long address) {
        return address == 0L ? null : new XrSenseDataFilterDynamicObjectTypeBD(address, null);
    }

    /**
     * Allocates capacity*SIZEOF bytes in one block, for example 3 elements take 3*SIZEOF bytes,
     * and marks every element as needing all fields set.
     */
    public static XrSenseDataFilterDynamicObjectTypeBD.Buffer malloc(int capacity)  { Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity*SIZEOF)), capacity); buf.markAllAsNeedsValidation(); return buf; }

    public static XrSenseDataFilterDynamicObjectTypeBD.Buffer calloc(int capacity)  { return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity); }

    /**
     * The arguments -1, 0, capacity, capacity mean no mark, position 0, and limit and capacity
     * both equal to the element count.
     */
    public static XrSenseDataFilterDynamicObjectTypeBD.Buffer create(int capacity)  { ByteBuffer container = MemoryUtil.__create(capacity*SIZEOF); return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity); }

    public static XrSenseDataFilterDynamicObjectTypeBD.Buffer create(long address, int capacity)  { return new Buffer(address, capacity); }

    public static XrSenseDataFilterDynamicObjectTypeBD.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Memory comes from the given stack aligned to ALIGNOF, so this struct's lifetime is bound to
     * that stack, not to this wrapper.
     */
    public static XrSenseDataFilterDynamicObjectTypeBD malloc(MemoryStack stack) {
        XrSenseDataFilterDynamicObjectTypeBD instance = new XrSenseDataFilterDynamicObjectTypeBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrSenseDataFilterDynamicObjectTypeBD calloc(MemoryStack stack) { return new XrSenseDataFilterDynamicObjectTypeBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null); }

    public static XrSenseDataFilterDynamicObjectTypeBD.Buffer malloc(int capacity, MemoryStack stack) { Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);buf.markAllAsNeedsValidation();return buf;}

    public static XrSenseDataFilterDynamicObjectTypeBD.Buffer calloc(int capacity, MemoryStack stack) { return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity); }

    /**
     * The static accessors do plain address arithmetic with no check for a zero address or for
     * memory outside the struct.
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSenseDataFilterDynamicObjectTypeBD.TYPE); }
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSenseDataFilterDynamicObjectTypeBD.TYPE, value); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSenseDataFilterDynamicObjectTypeBD.NEXT); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSenseDataFilterDynamicObjectTypeBD.NEXT, value); }
    public static int ntypeCount(long struct) { return MemoryUtil.memGetInt(struct + XrSenseDataFilterDynamicObjectTypeBD.TYPECOUNT); }
    public static void ntypeCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSenseDataFilterDynamicObjectTypeBD.TYPECOUNT, value); }
    /**
     * The count is read first and becomes the view's length; with typeCount 0 and a null pointer,
     * the view has length 0 at address 0.
     */
    public static IntBufferView ntypes(long struct) { int count = ntypeCount(struct); return IntBufferView.wrap(MemoryUtil.memGetAddress(struct + XrSenseDataFilterDynamicObjectTypeBD.TYPES), count); }
    /**
     * A null view stores pointer 0 and count 0; otherwise the count is the view's capacity, so a
     * view of capacity 4 stores 4.
     */
    public static void ntypes(long struct, IntBufferView value) { long address = value == null ? 0L : value.address(); MemoryUtil.memPutAddress(struct + XrSenseDataFilterDynamicObjectTypeBD.TYPES, address); ntypeCount(struct, value == null ? 0 :  value.capacity()); }

    /**
     * Elements sit back to back with a stride of SIZEOF bytes.
     */
    public static class Buffer extends StructBuffer<XrSenseDataFilterDynamicObjectTypeBD, Buffer> {

        private static final Function<Long, XrSenseDataFilterDynamicObjectTypeBD> ELEMENT_FACTORY = XrSenseDataFilterDynamicObjectTypeBD::create;

        /**
         * The element count is remaining bytes divided by SIZEOF, rounded down; for example,
         * 2*SIZEOF+5 bytes gives 2 elements.
         */
        public Buffer(ByteBuffer container)  { super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSenseDataFilterDynamicObjectTypeBD.SIZEOF, container.remaining() / XrSenseDataFilterDynamicObjectTypeBD.SIZEOF, XrSenseDataFilterDynamicObjectTypeBD.SIZEOF); }

        public Buffer(long address, int cap)  { super(address, null, -1, 0, cap, cap, XrSenseDataFilterDynamicObjectTypeBD.SIZEOF); }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) { super(address, container, mark, pos, lim, cap, XrSenseDataFilterDynamicObjectTypeBD.SIZEOF); }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSenseDataFilterDynamicObjectTypeBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /**
     * Each pointer slot is turned into a struct wrapper through create(long) when it is read.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSenseDataFilterDynamicObjectTypeBD> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSenseDataFilterDynamicObjectTypeBD::create);
        }

        /**
         * Builds the pointer array without a MemoryStack, so it does not depend on any stack
         * frame.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

}
