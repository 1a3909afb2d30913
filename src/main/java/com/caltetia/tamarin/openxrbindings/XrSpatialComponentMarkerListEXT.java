/*
 * Maps a native struct with a structure type tag, a next-chain pointer and a counted pointer to an
 * array of XrSpatialMarkerDataEXT records onto Java accessors that read and write memory at
 * offsets fixed once in the static initialiser. Instance methods delegate to static n-prefixed
 * helpers that take a raw struct address, and the markers helpers keep the pointer and markerCount
 * in step. Every setter records its field in a StructSetterValidationObject, which uninitialised
 * allocations switch on so checkValidStateForUse can report fields never written. Single structs
 * and Buffer arrays come from the native heap, a MemoryStack, a GC-owned ByteBuffer, or an
 * existing address.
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
 * <h3>Member documentation</h3>
 *
 * <ul>
 * <li>{@code type} – The {@code XrStructureType} of this structure.</li>
 * <li>{@code next} – {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li>{@code markerCount} – The number of markers in the {@code markers} array.</li>
 * <li>{@code markers} – A pointer to an array of {@link XrSpatialMarkerDataEXT} structs.</li>
 * </ul>
 */
public class XrSpatialComponentMarkerListEXT extends Struct<XrSpatialComponentMarkerListEXT> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /** Bit masks used to track which fields have been set. */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        MARKERCOUNT,
        MARKERS;

    static {
        // Member sizes 4, 8, 4, 8 give type, next, markerCount and markers in that order;
        // everything below reads its offset from this layout. Assuming each member aligns to its
        // own size, markers lands at 24 and the struct is 32 bytes with 8-byte alignment.
        Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(4), Layout.__member(8));

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        MARKERCOUNT = layout.offsetof(2);
        MARKERS = layout.offsetof(3);

        // These strings are the lookup keys used by setFieldCalled in the setters, so renaming one
        // side without the other breaks the lookup.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next","markerCount","markers");
    }

    /**
     * Set-field tracking is per Java wrapper, not per native struct, so a second wrapper created
     * over this address starts with an empty record.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialComponentMarkerListEXT", XrSpatialComponentMarkerListEXT.FIELD_BIT_MASKS);

    protected XrSpatialComponentMarkerListEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialComponentMarkerListEXT create(long address, ByteBuffer container) {
        return new XrSpatialComponentMarkerListEXT(address, container);
    }

    public XrSpatialComponentMarkerListEXT(ByteBuffer container) {
        // The container is checked for at least SIZEOF bytes before its address is used as the
        // struct's start.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /** @return the enum value for {@link #type}. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@code markerCount} field. */
    public int markerCount() { return nmarkerCount(addressUnsafe()); }
    /** @return a {@link XrSpatialMarkerDataEXT.Buffer} view of the struct array pointed to by the {@code markers} field. */
    public XrSpatialMarkerDataEXT.Buffer markers() { return nmarkers(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialComponentMarkerListEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialComponentMarkerListEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code markerCount} field. */
    public XrSpatialComponentMarkerListEXT markerCount(int value) { nmarkerCount(addressUnsafe(), value); setterValidation.setFieldCalled("markerCount"); return this; }
    /** Sets the address of the specified {@link XrSpatialMarkerDataEXT.Buffer} to the {@code markers} field, and its remaining size to {@code markerCount}. */
    public XrSpatialComponentMarkerListEXT markers(XrSpatialMarkerDataEXT.Buffer value) { nmarkers(addressUnsafe(), value); setterValidation.setFieldCalled("markers"); setterValidation.setFieldCalled("markerCount"); return this; }
    /** Default implementation of {@link XrSpatialComponentMarkerListEXT#type}  */
    public XrSpatialComponentMarkerListEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_COMPONENT_MARKER_LIST_EXT); }
    /** Initializes this struct with the specified values. */
    public XrSpatialComponentMarkerListEXT set(
            XrStructureType type,
            long next,
            int markerCount,
            XrSpatialMarkerDataEXT.Buffer markers
    ) {
        type(type);
        next(next);
        markerCount(markerCount);
        // markers(markers) overwrites markerCount with the buffer's remaining(), so the
        // markerCount argument only survives when it already matches; a null markers resets both
        // the pointer and the count to 0.
        markers(markers);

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
    public XrSpatialComponentMarkerListEXT set(XrSpatialComponentMarkerListEXT src) {
        // A raw SIZEOF-byte copy: the markers pointer is shared afterwards rather than duplicated,
        // and this wrapper's validation record stays as it was.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialComponentMarkerListEXT{");
        sb.append("type=");
        // type() maps the stored int back through XrStructureType.fromValue, so the output shows
        // live memory contents rather than what was last passed in.
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("markerCount=");
        sb.append(String.valueOf(markerCount()));
        sb.append(", ");
        sb.append("markers=");
        // markers() gives null when the stored pointer is 0, and String.valueOf then prints
        // "null".
        sb.append(String.valueOf(markers()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Setters are the only thing that updates the validation record, so values that arrive
        // through set(src) or the static helpers are not seen as set.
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
     * Returns a new {@code XrSpatialComponentMarkerListEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed.
     *
     * <p>The memory is not initialized; all fields must be set before use.</p>
     */
    public static XrSpatialComponentMarkerListEXT malloc() {
        // nmemAllocChecked leaves the bytes as found, so the new wrapper is put into all-fields
        // validation before anyone can use it.
        XrSpatialComponentMarkerListEXT instance = new XrSpatialComponentMarkerListEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialComponentMarkerListEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed.
     *
     * <p>The created instance is initialized with zeros.</p>
     */
    public static XrSpatialComponentMarkerListEXT calloc() {
        // Zero-filled memory already reads as type 0, null next, count 0 and null markers, so no
        // validation is switched on.
        return new XrSpatialComponentMarkerListEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSpatialComponentMarkerListEXT} instance allocated with {@link BufferUtils}. The instance is managed by the JVM garbage collector.
     */
    public static XrSpatialComponentMarkerListEXT create() {
        // A GC-managed container whose address and reference both go to the constructor; the other
        // single-struct allocators pass a null container.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialComponentMarkerListEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialComponentMarkerListEXT} instance for the specified memory address. */
    public static XrSpatialComponentMarkerListEXT create(long address) {
        // Nothing is allocated or checked; the caller still owns the memory, and address 0 yields
        // a wrapper anyway, which is why createSafe exists.
        return new XrSpatialComponentMarkerListEXT(address, null);
    }

    /** Like {@link #create(long) create}, but returns either {@code null} if {@code address} is {@code NULL}, or a new {@code XrSpatialComponentMarkerListEXT} instance otherwise. */
    public static XrSpatialComponentMarkerListEXT createSafe(long address) {
        return address == 0L ? null : create(address);
    }

    /**
     * Returns a new {@link XrSpatialComponentMarkerListEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialComponentMarkerListEXT.Buffer malloc(int capacity) {
        // capacity * SIZEOF is computed as an int before __checkMalloc; afterwards every element
        // is marked for validation because nothing is zeroed.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialComponentMarkerListEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialComponentMarkerListEXT.Buffer calloc(int capacity) {
        // Zero-filled per-element allocation, so elements are left unmarked.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSpatialComponentMarkerListEXT.Buffer} instance backed by a JVM-managed container.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialComponentMarkerListEXT.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // No mark (-1), position 0 and limit equal to capacity expose all elements; for example
        // capacity 2 with SIZEOF 32 asks for 64 bytes.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSpatialComponentMarkerListEXT.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSpatialComponentMarkerListEXT.Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns either {@code null} if {@code address} is {@code NULL}, or a new {@link XrSpatialComponentMarkerListEXT.Buffer} instance otherwise. */
    public static XrSpatialComponentMarkerListEXT.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : create(address, capacity);
    }

    /**
     * Returns a new {@code XrSpatialComponentMarkerListEXT} instance allocated on the specified {@link MemoryStack}.
     *
     * <p>The memory is not initialized; all fields must be set before use.</p>
     */
    public static XrSpatialComponentMarkerListEXT malloc(MemoryStack stack) {
        // Stack memory is aligned to ALIGNOF for the 8-byte members, is not zeroed, and is
        // therefore flagged for validation just like malloc().
        XrSpatialComponentMarkerListEXT instance = new XrSpatialComponentMarkerListEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialComponentMarkerListEXT} instance allocated on the specified {@link MemoryStack}.
     *
     * <p>The created instance is initialized with zeros.</p>
     */
    public static XrSpatialComponentMarkerListEXT calloc(MemoryStack stack) {
        // One element, zeroed and ALIGNOF-aligned, from the stack; no validation flag.
        return new XrSpatialComponentMarkerListEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSpatialComponentMarkerListEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialComponentMarkerListEXT.Buffer malloc(int capacity, MemoryStack stack) {
        // Uninitialised stack array aligned to ALIGNOF, with every element marked for validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialComponentMarkerListEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialComponentMarkerListEXT.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack array of capacity elements, left unmarked.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Returns the value of the {@code type} field. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialComponentMarkerListEXT.TYPE); }
    /** Sets the specified value to the {@code type} field. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialComponentMarkerListEXT.TYPE, value); }
    /** Returns the value of the {@code next} field. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialComponentMarkerListEXT.NEXT); }
    /** Sets the specified value to the {@code next} field. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialComponentMarkerListEXT.NEXT, value); }
    /** Returns the value of the {@code markerCount} field. */
    public static int nmarkerCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialComponentMarkerListEXT.MARKERCOUNT); }
    /** Sets the specified value to the {@code markerCount} field. */
    public static void nmarkerCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialComponentMarkerListEXT.MARKERCOUNT, value); }
    /** Returns a {@link XrSpatialMarkerDataEXT.Buffer} view of the struct array pointed to by the {@code markers} field. */
    public static XrSpatialMarkerDataEXT.Buffer nmarkers(long struct) {
        // markerCount is read before the pointer so the view covers exactly that many elements; a
        // zero pointer makes createSafe return null even if the count is nonzero.
        int count = nmarkerCount(struct);
        return XrSpatialMarkerDataEXT.createSafe(MemoryUtil.memGetAddress(struct + XrSpatialComponentMarkerListEXT.MARKERS), count);
    }
    /** Sets the address of the specified {@link XrSpatialMarkerDataEXT.Buffer} to the {@code markers} field. */
    public static void nmarkers(long struct, XrSpatialMarkerDataEXT.Buffer value) {
        // Both fields are written together: null gives pointer 0 and count 0, otherwise the count
        // is remaining(), e.g. a 5-element buffer at position 1 stores markerCount 4.
        long address = value == null ? 0L : value.address();
        MemoryUtil.memPutAddress(struct + XrSpatialComponentMarkerListEXT.MARKERS, address);
        nmarkerCount(struct, value == null ? 0 : value.remaining());
    }

    // -----------------------------------

    /** A typed view over a buffer of pointers to {@link XrSpatialComponentMarkerListEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialComponentMarkerListEXT> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Pointers are turned into wrappers by create(long), which attaches no container, so
            // freeing the pointed-to structs is left to whoever allocated them.
            super(underlyingPointerBuffer, XrSpatialComponentMarkerListEXT::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // Allocation for this variant is left to PointerBufferView.createPointerBufferView.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // The slots start with whatever the stack held, so each pointer must be stored before
            // it is dereferenced.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /** An array of {@link XrSpatialComponentMarkerListEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialComponentMarkerListEXT, Buffer> {

        /**
         * Turns a boxed address into a container-less element wrapper, and is what
         * getElementFactory supplies to StructBuffer.
         */
        private static final Function<Long, XrSpatialComponentMarkerListEXT> ELEMENT_FACTORY = address -> XrSpatialComponentMarkerListEXT.create(address.longValue());

        /**
         * Creates a new {@code XrSpatialComponentMarkerListEXT.Buffer} instance backed by the specified container.
         *
         * <p>Its capacity and limit will be the number of bytes remaining in the container divided
         * by {@link XrSpatialComponentMarkerListEXT#SIZEOF}.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are remaining bytes divided by SIZEOF, rounded down: 70 bytes
            // with SIZEOF 32 give 2 elements and 6 unused bytes.
            super(MemoryUtil.memAddress(container), container, -1, 0,
                    container.remaining() / XrSpatialComponentMarkerListEXT.SIZEOF,
                    container.remaining() / XrSpatialComponentMarkerListEXT.SIZEOF,
                    XrSpatialComponentMarkerListEXT.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Foreign memory with no container; cap is taken without any check against the real
            // allocation size.
            super(address, null, -1, 0, cap, cap, XrSpatialComponentMarkerListEXT.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSpatialComponentMarkerListEXT.SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Gives StructBuffer's chaining methods the concrete Buffer type to return.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Factory hook through which StructBuffer builds new Buffer instances of this type
            // from an address, container and cursor values.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSpatialComponentMarkerListEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }

}
