/*
 * Gives Java code a typed view over one native struct block, or an array of them, matching the C
 * layout shown above. A static initializer computes the size, the alignment and each member offset
 * once. The static n-prefixed accessors read and write raw memory at the address plus an offset,
 * and the instance getters and fluent setters wrap them. Each setter also records its field name
 * in a per-instance validation object, so that after malloc, whose memory is uninitialized,
 * checkValidStateForUse can report any field left unset. cast and asParent reinterpret the same
 * address as or from the base header type without copying, and the nested Buffer and PointerBuffer
 * types expose contiguous arrays of these structs and arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpace;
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
 * <pre><code>
 * struct XrSpatialAnchorsQueryInfoRadiusML {
 *     {@link XrStructureType XrStructureType} {@link #type};
 *     void * {@link #next};
 *     {@link XrSpace XrSpace} {@link #baseSpace};
 *     {@link XrVector3f XrVector3f} {@link #center};
 *     LONG {@link #time};
 *     float {@link #radius};
 * }</code></pre>
 */
public class XrSpatialAnchorsQueryInfoRadiusML extends Struct<XrSpatialAnchorsQueryInfoRadiusML> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * The struct member offsets.
     */
    public static final int TYPE,
            NEXT,
            BASESPACE,
            CENTER,
            TIME,
            RADIUS;

    /**
     * Maps each field name to a bit for the setter validation. It is built once and shared by
     * every instance, while the record of which fields were set lives in each instance's own
     * validation object.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Members are declared in C order with their byte sizes: a 4-byte enum tag, an 8-byte
        // pointer, an 8-byte handle, the nested vector with its own size and alignment, an 8-byte
        // time and a 4-byte float. Reordering these would shift every offset and break agreement
        // with native code.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(XrVector3f.SIZEOF, XrVector3f.ALIGNOF),
                Layout.__member(8),
                Layout.__member(4)
        );

        // Includes any padding the layout inserts. For example, if Layout follows C alignment
        // rules and the vector is 12 bytes with 4-byte alignment, the offsets are 0, 8, 16, 24, 40
        // and 48, with 4-byte gaps after type and after center. The members end at 52, which is
        // rounded up to a size of 56.
        SIZEOF = layout.getSize();
        // Passed as the alignment request for MemoryStack allocations, so the 8-byte members land
        // on suitable boundaries.
        ALIGNOF = layout.getAlignment();

        // Offsets are indexed by declaration position in the layout above, so index 0 is the first
        // member. These constants are what every n-prefixed accessor adds to a struct address.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        BASESPACE = layout.offsetof(2);
        CENTER = layout.offsetof(3);
        TIME = layout.offsetof(4);
        RADIUS = layout.offsetof(5);

        // These names must match the strings passed to setFieldCalled in the setters exactly,
        // because the setters report fields by these same strings. The trailing note lists next as
        // the only pointer field.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "baseSpace",
                "center",
                "time",
                "radius"
                // pointer fields are: next,
        );
    }

    /**
     * Created per instance, so validation state is never shared between two wrappers, even when
     * they point at the same memory. Views made by cast, asParent or create(long) therefore start
     * with fresh validation that is not armed.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(
            "XrSpatialAnchorsQueryInfoRadiusML",
            FIELD_BIT_MASKS
    );


    /**
     * Creates a {@code XrSpatialAnchorsQueryInfoRadiusML} instance at the specified memory address, optionally backed by the given container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    protected XrSpatialAnchorsQueryInfoRadiusML(long address, ByteBuffer container) {
        // A non-null container is kept so the backing ByteBuffer stays reachable for as long as
        // this view exists. A null container means the memory is owned elsewhere and must be freed
        // explicitly.
        super(address, container);
    }

    @Override
    protected XrSpatialAnchorsQueryInfoRadiusML create(long address, ByteBuffer container) {
        // Used by the generic Struct base to produce new views of this type at other addresses.
        return new XrSpatialAnchorsQueryInfoRadiusML(address, container);
    }

    /**
     * Casts the {@link XrSpatialAnchorsQueryInfoBaseHeaderML} pointed to by the specified {@link XrSpatialAnchorsQueryInfoBaseHeaderML pointer}.
     *
     * @param from the base header struct to cast, which must be of type XR_TYPE_SPATIAL_ANCHORS_QUERY_INFO_RADIUS_ML
     */
    public static XrSpatialAnchorsQueryInfoRadiusML cast(XrSpatialAnchorsQueryInfoBaseHeaderML from) {
        // Reads the tag from the header's memory. Only a header whose tag names this struct's type
        // may be reinterpreted; otherwise center, time and radius would be read from a struct of a
        // different kind.
        if(from.type()!=XrStructureType.XR_TYPE_SPATIAL_ANCHORS_QUERY_INFO_RADIUS_ML){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_SPATIAL_ANCHORS_QUERY_INFO_RADIUS_ML actual: "+from.type());
        }

        // Wraps the same address and container rather than copying, so writes through the result
        // are visible through the header, and the reverse.
        return new XrSpatialAnchorsQueryInfoRadiusML(from.address(), from.container());
    }

    /**
     * Creates a {@code XrSpatialAnchorsQueryInfoRadiusML} instance at the current position of the specified {@link ByteBuffer} container.
     */
    public XrSpatialAnchorsQueryInfoRadiusML(ByteBuffer container) {
        // The view starts at the buffer's current position, not at index zero, so a container
        // whose position was advanced yields a struct at that offset.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * The base classes use this value to step between elements and to size copies.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** the {@code XrStructureType} of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. */
    public long next() { return nnext(addressUnsafe()); }
    /** an {@code XrSpace} handle */
    public XrSpace baseSpace() { return new XrSpace(nbaseSpace(addressUnsafe())); }
    /** the coordinates of the sphere center */
    public XrVector3f center() { return ncenter(addressUnsafe()); }
    /** the time at which to look for anchors */
    public long time() { return ntime(addressUnsafe()); }
    /** the radius of the sphere */
    public float radius() { return nradius(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialAnchorsQueryInfoRadiusML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialAnchorsQueryInfoRadiusML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code baseSpace} field. */
    public XrSpatialAnchorsQueryInfoRadiusML baseSpace(XrSpace value) { nbaseSpace(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("baseSpace"); return this; }
    /** Copies the specified {@link XrVector3f} to the {@code center} field. */
    public XrSpatialAnchorsQueryInfoRadiusML center(XrVector3f value) { ncenter(addressUnsafe(), value); setterValidation.setFieldCalled("center"); return this; }
    /** Sets the specified value to the {@code time} field. */
    public XrSpatialAnchorsQueryInfoRadiusML time(long value) { ntime(addressUnsafe(), value); setterValidation.setFieldCalled("time"); return this; }
    /** Sets the specified value to the {@code radius} field. */
    public XrSpatialAnchorsQueryInfoRadiusML radius(float value) { nradius(addressUnsafe(), value); setterValidation.setFieldCalled("radius"); return this; }

    /** Sets the {@code type} field to {@code XR_TYPE_SPATIAL_ANCHORS_QUERY_INFO_RADIUS_ML}. */
    public XrSpatialAnchorsQueryInfoRadiusML type$Default() {
        // Goes through the normal setter, so the type field is also marked as set for validation.
        return type(XrStructureType.XR_TYPE_SPATIAL_ANCHORS_QUERY_INFO_RADIUS_ML);
    }

    /** Initializes this struct with the specified values. */
    public XrSpatialAnchorsQueryInfoRadiusML set(
            XrStructureType type,
            long next,
            XrSpace baseSpace,
            XrVector3f center,
            long time,
            float radius
    ) {
        // Each call below both writes memory and records its field, so after set returns all six
        // fields count as set. A null baseSpace or center throws partway through, after the
        // earlier fields have already been written.
        type(type);
        next(next);
        baseSpace(baseSpace);
        center(center);
        time(time);
        radius(radius);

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
    public XrSpatialAnchorsQueryInfoRadiusML set(XrSpatialAnchorsQueryInfoRadiusML src) {
        // Copies the raw SIZEOF bytes from src, padding included, so every field is replaced at
        // once.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        // Each getter reads memory afresh. type() decodes the stored int into the enum, and
        // center() and baseSpace() build new wrapper objects only for printing.
        final StringBuilder sb = new StringBuilder("XrSpatialAnchorsQueryInfoRadiusML{");
        sb.append("type="); sb.append(type()); sb.append(", ");
        sb.append("next="); sb.append(next()); sb.append(", ");
        sb.append("baseSpace="); sb.append(baseSpace()); sb.append(", ");
        sb.append("center="); sb.append(center()); sb.append(", ");
        sb.append("time="); sb.append(time()); sb.append(", ");
        sb.append("radius="); sb.append(radius());
        sb.append('}');
        return sb.toString();
    }



    /**
     * Throws an exception if this structure has not had all setter methods called on it.
     */
    @Override
    public void checkValidStateForUse(){
        // Delegates to the per-instance tracker that each setter feeds through setFieldCalled. The
        // malloc variants arm it; the calloc and create variants do not.
        setterValidation.checkValidStateForUse();
    }

    /**
     * Ensures that an exception will be thrown when {@link #checkValidStateForUse()} is called
     * if any (setter) methods are not called.
     *
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        // The malloc variants call this because their memory holds leftover bytes, so any field
        // not explicitly set would contain garbage.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Tells this object that no further checks are needed to see if all setter methods have
     * been called.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        // Disarms the check, so a struct whose memory was filled without the setters, for example
        // by set(src) or by native code, can pass checkValidStateForUse.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /** Casts this {@code XrSpatialAnchorsQueryInfoRadiusML} struct to a {@link XrSpatialAnchorsQueryInfoBaseHeaderML} struct. */
    public XrSpatialAnchorsQueryInfoBaseHeaderML asParent() {
        // Reinterprets this same memory as the header type without copying. No tag check is done
        // here, so the header's type() reads whatever tag is currently stored, such as the one
        // written by type$Default.
        return new XrSpatialAnchorsQueryInfoBaseHeaderML(address(), container());
    }
    // -----------------------------------

    /** Returns a new {@code XrSpatialAnchorsQueryInfoRadiusML} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed. */
    public static XrSpatialAnchorsQueryInfoRadiusML malloc() {
        // The allocation is uninitialized, which is why validation is armed next. The null
        // container means the caller must free this memory.
        XrSpatialAnchorsQueryInfoRadiusML instance = new XrSpatialAnchorsQueryInfoRadiusML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;

    }

    /** Returns a new {@code XrSpatialAnchorsQueryInfoRadiusML} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed. */
    public static XrSpatialAnchorsQueryInfoRadiusML calloc() {
        // Zero-filled memory leaves every field zero or null, so validation is not armed and the
        // struct can be used without calling every setter.
        return new XrSpatialAnchorsQueryInfoRadiusML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrSpatialAnchorsQueryInfoRadiusML} instance allocated with {@link BufferUtils}. */
    public static XrSpatialAnchorsQueryInfoRadiusML create() {
        // The memory is owned by the returned ByteBuffer and is reclaimed with it, so no explicit
        // free is needed; the view keeps the buffer reachable.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialAnchorsQueryInfoRadiusML(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialAnchorsQueryInfoRadiusML} instance for the specified memory address. */
    public static XrSpatialAnchorsQueryInfoRadiusML create(long address) {
        // No allocation or check is made. The caller must keep at least SIZEOF bytes valid at this
        // address for as long as the view is used.
        return new XrSpatialAnchorsQueryInfoRadiusML(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialAnchorsQueryInfoRadiusML createSafe(long address) {
        // Lets an optional native pointer map straight to a nullable Java reference.
        return address == 0L ? null : new XrSpatialAnchorsQueryInfoRadiusML(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Allocates capacity times SIZEOF bytes in one block; for example, 3 elements at 56 bytes
        // each would need 168 bytes. The memory is uninitialized, so validation is then armed on
        // every element.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Zero-filled like calloc(), with no validation armed. The element count and element size
        // are passed to the allocator separately.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // A mark of -1 means no mark is set. Position 0 and a limit equal to capacity make every
        // element accessible at once.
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
        // Wraps existing memory without taking ownership. The caller must free it and keep all
        // capacity elements valid.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Like {@link #malloc()}, but allocated on the specified {@link MemoryStack}. */
    public static XrSpatialAnchorsQueryInfoRadiusML malloc(MemoryStack stack) {
        // Stack memory is released when the stack frame is popped, so this struct must not be used
        // after that. The ALIGNOF argument keeps the 8-byte members aligned within the stack.
        XrSpatialAnchorsQueryInfoRadiusML instance = new XrSpatialAnchorsQueryInfoRadiusML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Like {@link #calloc()}, but allocated on the specified {@link MemoryStack}. */
    public static XrSpatialAnchorsQueryInfoRadiusML calloc(MemoryStack stack) {
        // Zeroed stack allocation, so, as with calloc(), validation is left off.
        return new XrSpatialAnchorsQueryInfoRadiusML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** Like {@link #malloc(int) malloc}, but allocated on the specified {@link MemoryStack}. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // As with malloc(int), every element is marked as needing all of its setters called,
        // because stack memory is not cleared.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Like {@link #calloc(int) calloc}, but allocated on the specified {@link MemoryStack}. */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // One zeroed stack block that holds all capacity elements contiguously.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorsQueryInfoRadiusML.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialAnchorsQueryInfoRadiusML.NEXT); }
    /** Unsafe version of {@link #baseSpace}. */
    public static long nbaseSpace(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialAnchorsQueryInfoRadiusML.BASESPACE); }
    /** Unsafe version of {@link #center}. */
    public static XrVector3f ncenter(long struct) { return XrVector3f.create(struct + XrSpatialAnchorsQueryInfoRadiusML.CENTER); }
    /** Unsafe version of {@link #time}. */
    public static long ntime(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialAnchorsQueryInfoRadiusML.TIME); }
    /** Unsafe version of {@link #radius}. */
    public static float nradius(long struct) { return MemoryUtil.memGetFloat(struct + XrSpatialAnchorsQueryInfoRadiusML.RADIUS); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorsQueryInfoRadiusML.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialAnchorsQueryInfoRadiusML.NEXT, value); }
    /** Unsafe version of {@link #baseSpace(XrSpace) baseSpace}. */
    public static void nbaseSpace(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialAnchorsQueryInfoRadiusML.BASESPACE, value); }
    /** Unsafe version of {@link #center(XrVector3f) center}. */
    public static void ncenter(long struct, XrVector3f value) { MemoryUtil.memCopy(value.address(), struct + XrSpatialAnchorsQueryInfoRadiusML.CENTER, XrVector3f.SIZEOF); }
    /** Unsafe version of {@link #time(long) time}. */
    public static void ntime(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialAnchorsQueryInfoRadiusML.TIME, value); }
    /** Unsafe version of {@link #radius(float) radius}. */
    public static void nradius(long struct, float value) { MemoryUtil.memPutFloat(struct + XrSpatialAnchorsQueryInfoRadiusML.RADIUS, value); }

    // -----------------------------------

    /** An array of {@link XrSpatialAnchorsQueryInfoRadiusML} structs. */
    public static class Buffer extends StructBuffer<XrSpatialAnchorsQueryInfoRadiusML, Buffer> {

        /**
         * Used by StructBuffer to wrap an element's address in a view. The views it makes have no
         * container and no armed validation.
         */
        private static final Function<Long, XrSpatialAnchorsQueryInfoRadiusML> ELEMENT_FACTORY = XrSpatialAnchorsQueryInfoRadiusML::create;

        /**
         * Creates a new {@code XrSpatialAnchorsQueryInfoRadiusML.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSpatialAnchorsQueryInfoRadiusML#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the remaining bytes divided by SIZEOF, rounded down, so
            // trailing bytes that cannot hold a whole struct are ignored. For instance, 120
            // remaining bytes with a SIZEOF of 56 give 2 elements and 8 unused bytes.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSpatialAnchorsQueryInfoRadiusML.SIZEOF, container.remaining() / XrSpatialAnchorsQueryInfoRadiusML.SIZEOF, XrSpatialAnchorsQueryInfoRadiusML.SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialAnchorsQueryInfoRadiusML.Buffer} instance at the specified memory.
         *
         * @param address the memory address
         * @param cap     the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is held, so the memory must stay alive and be freed by whoever
            // allocated it.
            super(address, null, -1, 0, cap, cap, XrSpatialAnchorsQueryInfoRadiusML.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Passes SIZEOF as the element stride, so element i sits at the address plus i times
            // SIZEOF.
            super(address, container, mark, pos, lim, cap, XrSpatialAnchorsQueryInfoRadiusML.SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Returns the concrete type, so the base class's chained methods return Buffer rather
            // than a generic type.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // The base class calls this when slicing or duplicating, so the result must be this
            // concrete Buffer type.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSpatialAnchorsQueryInfoRadiusML> getElementFactory() {
            // Returns the shared static factory, so no new function object is built for each
            // element access.
            return ELEMENT_FACTORY;
        }

    }

    /** Contains raw pointers to process a collection of {@link XrSpatialAnchorsQueryInfoRadiusML} objects. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialAnchorsQueryInfoRadiusML> {

        /** Creates a new {@code XrSpatialAnchorsQueryInfoRadiusML.PointerBuffer} instance backed by the specified container. */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer held by the underlying view becomes a struct view through create(long),
            // with no container. The pointed-to memory must therefore stay valid on its own.
            super(underlyingPointerBuffer,XrSpatialAnchorsQueryInfoRadiusML::create);
        }

        // -----------------------------------

        /** Creates a calloc allocated {@link PointerBuffer} instance of it's addresses and specified capacity */
        public static XrSpatialAnchorsQueryInfoRadiusML.PointerBuffer calloc(int capacity) {
            // Allocated through PointerBufferView rather than a stack, so its lifetime follows
            // that view's allocation.
            return new XrSpatialAnchorsQueryInfoRadiusML.PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /** Like {@link #calloc(int)}, but allocated on the specified {@link MemoryStack}. */
        public static XrSpatialAnchorsQueryInfoRadiusML.PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Zeroed, so every slot starts as a null pointer until it is filled.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        // -----------------------------------

        /** Allocates a {@link PointerBuffer} of the specified capacity on the specified {@link MemoryStack}, without zeroing it. */
        public static XrSpatialAnchorsQueryInfoRadiusML.PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Not zeroed, so every slot must be written before it is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

}
