/*
 * Maps one native struct of four fields — a type tag, a next pointer, an int count and a pointer
 * to an int array of orientations — into Java accessors. Getters and setters forward
 * addressUnsafe() to static n* helpers, which add a field offset and read or write raw memory.
 * Every setter notes its field in setterValidation, and checkValidStateForUse reports fields left
 * unset once validation is switched on, which the malloc factories do because their memory is not
 * cleared. Buffer walks a contiguous array of these structs, and PointerBuffer wraps an array of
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

public class XrSenseDataFilterPlaneOrientationBD extends Struct<XrSenseDataFilterPlaneOrientationBD> {

    /**
     * Both values are filled in once by the static block from the layout; every allocation, copy
     * and buffer stride here uses SIZEOF.
     */
    public static final int
        SIZEOF,
        ALIGNOF;

    /**
     * This per-wrapper record of which setters ran is not stored in native memory, so set(src) and
     * a second wrapper over the same address do not share it.
     */
    private final StructSetterValidationObject setterValidation;

    private static final Map<String,Integer> FIELD_BIT_MASKS;
    static {
        // The members have byte sizes 4, 8, 4, 8; the offsets below come from the layout, so any
        // alignment padding it adds before the 8-byte members is already counted.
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
        ORIENTATIONCOUNT = layout.offsetof(2);
        ORIENTATIONS = layout.offsetof(3);

        // The names here must be the same strings the setters pass to setFieldCalled, since the
        // masks are looked up by name.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next","orientationCount","orientations");
    }

    /**
     * The container is null whenever the memory comes from native allocation or from an existing
     * address.
     */
    protected XrSenseDataFilterPlaneOrientationBD(long address, ByteBuffer container) {
        super(address, container);
        setterValidation = new StructSetterValidationObject("XrSenseDataFilterPlaneOrientationBD", FIELD_BIT_MASKS);
    }

    @Override
    protected XrSenseDataFilterPlaneOrientationBD create(long address, ByteBuffer container) {
        return new XrSenseDataFilterPlaneOrientationBD(address, container);
    }

    /**
     * Rejects a container smaller than SIZEOF bytes and takes the struct address from the
     * container's current position.
     */
    public XrSenseDataFilterPlaneOrientationBD(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
        setterValidation = new StructSetterValidationObject("XrSenseDataFilterPlaneOrientationBD", FIELD_BIT_MASKS);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public static final int
        TYPE,
        NEXT,
        ORIENTATIONCOUNT,
        ORIENTATIONS;

    /**
     * Converts the stored int back to an enum through fromValue, so an int with no constant gives
     * whatever fromValue returns for it.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public int orientationCount() { return norientationCount(addressUnsafe()); }
    /**
     * The view length is the orientationCount stored now, so a count written separately decides
     * how many ints a new view exposes.
     */
    public IntBufferView orientations() { return norientations(addressUnsafe()); }

    /**
     * A null value fails on getValue() before any write, so no memory changes and type is not
     * marked as set.
     */
    public XrSenseDataFilterPlaneOrientationBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSenseDataFilterPlaneOrientationBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * Changes only the count and leaves the array pointer as it was; keeping them in step is up to
     * the caller.
     */
    public XrSenseDataFilterPlaneOrientationBD orientationCount(int value) { norientationCount(addressUnsafe(), value); setterValidation.setFieldCalled("orientationCount"); return this; }
    // norientations also writes orientationCount, so both fields count as set
    public XrSenseDataFilterPlaneOrientationBD orientations(IntBufferView value) { norientations(addressUnsafe(), value); setterValidation.setFieldCalled("orientations"); setterValidation.setFieldCalled("orientationCount"); return this; }

    /**
     * Stores this struct's own structure-type constant and counts as setting type.
     */
    public XrSenseDataFilterPlaneOrientationBD type$Default() { return type(XrStructureType.XR_TYPE_SENSE_DATA_FILTER_PLANE_ORIENTATION_BD); }

    /**
     * orientations(...) runs after orientationCount(...) and overwrites the count with the view's
     * capacity; for example, passing count 7 with a view of capacity 2 stores 2.
     */
    public XrSenseDataFilterPlaneOrientationBD set(
        XrStructureType type,
        long next,
        int orientationCount,
        IntBufferView orientations
    ) {
        type(type);
        next(next);
        orientationCount(orientationCount);
        orientations(orientations);

        return this;
    }

    @Override
    public XrSenseDataFilterPlaneOrientationBD set(XrSenseDataFilterPlaneOrientationBD src) {
        // Copies SIZEOF bytes, including the orientations pointer, so source and target then refer
        // to one shared int array; the validation record is left as it was.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XrSenseDataFilterPlaneOrientationBD{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("orientationCount=");
        sb.append(String.valueOf(orientationCount()));
        sb.append(", ");
        sb.append("orientations=");
        sb.append(String.valueOf(orientations()));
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
     * Native malloc memory is not cleared, so this wrapper demands that every field be set before
     * it is used.
     */
    public static XrSenseDataFilterPlaneOrientationBD malloc() {
        XrSenseDataFilterPlaneOrientationBD instance = new XrSenseDataFilterPlaneOrientationBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Cleared memory already reads as type 0, next 0, count 0 and a null orientations pointer, so
     * validation stays off.
     */
    public static XrSenseDataFilterPlaneOrientationBD calloc()  { return new XrSenseDataFilterPlaneOrientationBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null); }

    /**
     * Keeps the BufferUtils ByteBuffer as the container, tying the memory's reachability to this
     * wrapper.
     */
    public static XrSenseDataFilterPlaneOrientationBD create()  { ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);  return new XrSenseDataFilterPlaneOrientationBD(MemoryUtil.memAddress(container), container); }

    public static XrSenseDataFilterPlaneOrientationBD create(long address)  { return new XrSenseDataFilterPlaneOrientationBD(address, null); }

    /**
     * Returns null for address 0, while create(long) would wrap a zero address without complaint.
     */
    public static XrSenseDataFilterPlaneOrientationBD createSafe(long address) {
        return address == 0L ? null : new XrSenseDataFilterPlaneOrientationBD(address, null);
    }

    /**
     * One block of capacity*SIZEOF bytes, for example 4 elements take 4*SIZEOF bytes, with every
     * element then required to have all fields set.
     */
    public static XrSenseDataFilterPlaneOrientationBD.Buffer malloc(int capacity)  { Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity*SIZEOF)), capacity); buf.markAllAsNeedsValidation(); return buf; }

    public static XrSenseDataFilterPlaneOrientationBD.Buffer calloc(int capacity)  { return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity); }

    /**
     * The constructor arguments -1, 0, capacity, capacity give no mark, position 0, and limit and
     * capacity equal to the element count.
     */
    public static XrSenseDataFilterPlaneOrientationBD.Buffer create(int capacity)  { ByteBuffer container = MemoryUtil.__create(capacity*SIZEOF); return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity); }

    public static XrSenseDataFilterPlaneOrientationBD.Buffer create(long address, int capacity)  { return new Buffer(address, capacity); }

    public static XrSenseDataFilterPlaneOrientationBD.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Allocates on the given stack at ALIGNOF alignment, so the memory's lifetime is the stack's,
     * not this object's.
     */
    public static XrSenseDataFilterPlaneOrientationBD malloc(MemoryStack stack) {
        XrSenseDataFilterPlaneOrientationBD instance = new XrSenseDataFilterPlaneOrientationBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrSenseDataFilterPlaneOrientationBD calloc(MemoryStack stack) { return new XrSenseDataFilterPlaneOrientationBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null); }

    /**
     * The stack block holds capacity*SIZEOF bytes at ALIGNOF alignment, and every element is
     * marked as needing all fields set, as in the heap malloc.
     */
    public static XrSenseDataFilterPlaneOrientationBD.Buffer malloc(int capacity, MemoryStack stack) { Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);buf.markAllAsNeedsValidation();return buf;}

    public static XrSenseDataFilterPlaneOrientationBD.Buffer calloc(int capacity, MemoryStack stack) { return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity); }

    /**
     * These helpers add a fixed offset to the given address and access memory directly, with no
     * check for address 0 or for bounds.
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSenseDataFilterPlaneOrientationBD.TYPE); }
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSenseDataFilterPlaneOrientationBD.TYPE, value); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSenseDataFilterPlaneOrientationBD.NEXT); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSenseDataFilterPlaneOrientationBD.NEXT, value); }
    public static int norientationCount(long struct) { return MemoryUtil.memGetInt(struct + XrSenseDataFilterPlaneOrientationBD.ORIENTATIONCOUNT); }
    public static void norientationCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSenseDataFilterPlaneOrientationBD.ORIENTATIONCOUNT, value); }
    /**
     * The stored count becomes the view's length; count 0 with a null pointer gives an empty view
     * at address 0.
     */
    public static IntBufferView norientations(long struct) { int count = norientationCount(struct); return IntBufferView.wrap(MemoryUtil.memGetAddress(struct + XrSenseDataFilterPlaneOrientationBD.ORIENTATIONS), count); }
    /**
     * A null view writes pointer 0 and count 0; otherwise the count becomes the view's capacity,
     * so a view of capacity 5 writes 5.
     */
    public static void norientations(long struct, IntBufferView value) { long address = value == null ? 0L : value.address(); MemoryUtil.memPutAddress(struct + XrSenseDataFilterPlaneOrientationBD.ORIENTATIONS, address); norientationCount(struct, value == null ? 0 : value.capacity()); }

    /**
     * Holds consecutive structs, each SIZEOF bytes after the previous one.
     */
    public static class Buffer extends StructBuffer<XrSenseDataFilterPlaneOrientationBD, Buffer> {

        private static final Function<Long, XrSenseDataFilterPlaneOrientationBD> ELEMENT_FACTORY = XrSenseDataFilterPlaneOrientationBD::create;

        /**
         * The element count is the container's remaining bytes divided by SIZEOF, rounded down, so
         * leftover bytes smaller than one struct are ignored.
         */
        public Buffer(ByteBuffer container)  { super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSenseDataFilterPlaneOrientationBD.SIZEOF, container.remaining() / XrSenseDataFilterPlaneOrientationBD.SIZEOF, XrSenseDataFilterPlaneOrientationBD.SIZEOF); }

        public Buffer(long address, int cap)  { super(address, null, -1, 0, cap, cap, XrSenseDataFilterPlaneOrientationBD.SIZEOF); }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) { super(address, container, mark, pos, lim, cap, XrSenseDataFilterPlaneOrientationBD.SIZEOF); }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSenseDataFilterPlaneOrientationBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /**
     * Reads each pointer slot and wraps the address it holds as a struct through create(long).
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSenseDataFilterPlaneOrientationBD> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSenseDataFilterPlaneOrientationBD::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }
        /**
         * Takes the pointer slots from the given stack, so their lifetime ends with that stack's
         * frame.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

}
