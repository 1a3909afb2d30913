/*
 * Maps one native polygon component record onto raw memory addressed by a long. The record holds a
 * type tag, a chain pointer, a vertex capacity, a count that the runtime writes back, and a
 * pointer to an array of 2D vertices. The static n* accessors read and write at fixed offsets
 * computed once in the static initializer, and the instance getters and setters delegate to them.
 * Each setter also records its field name in a per-instance validation object, which
 * checkValidStateForUse consults; the malloc factories switch that tracking on because their
 * memory starts uninitialised. Buffer and PointerBuffer give array and pointer-array views over
 * the same layout.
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
 * <p>Describes a polygon component data structure specifying input (capacity of vertices) and output (actual vertices representing a polygon). The result is a 2D closed polygon.</p>
 * 
 * <h5>Description</h5>
 * 
 * <p>This structure allows setting the capacity of the vertices to be returned and retrieving those vertices. The vertices are expressed in 2D (as {@code XrVector2f}) within the entity’s pose coordinate space.</p>
 * 
 * <h5>Valid Usage (Implicit)</h5>
 * 
 * <ul>
 * <li>{@code type} <b>must</b> be {@link com.caltetia.tamarin.openxrbindings.enums.XrStructureType#XR_TYPE_SPATIAL_ENTITY_COMPONENT_DATA_POLYGON_BD}</li>
 * </ul>
 * 
 * <h3>Layout</h3>
 * 
 * <pre><code>
 * struct XrSpatialEntityComponentDataPolygonBD {
 *     XrStructureType {@link #type};
 *     void * {@link #next};
 *     uint32_t {@link #vertexCapacityInput};
 *     uint32_t {@link #vertexCountOutput};
 *     <a href="XrVector2f.html">XrVector2f</a> * {@link #vertices};
 * }</code></pre>
 */
public class XrSpatialEntityComponentDataPolygonBD extends Struct<XrSpatialEntityComponentDataPolygonBD> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Masks built once from the five field names in declaration order; every instance's validation
     * object shares them to map a field name to its bit.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    /**
     * Per-instance record of which setters have run. It is tied only to this Java wrapper, so two
     * wrappers over the same address track setters separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialEntityComponentDataPolygonBD", FIELD_BIT_MASKS);

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        VERTEXCAPACITYINPUT,
        VERTEXCOUNTOUTPUT,
        VERTICES;

    static {
        // Member sizes follow the declared C layout: a 4-byte enum, an 8-byte pointer, two 4-byte
        // counts and an 8-byte pointer. If each member is aligned to its own size as in C, the
        // offsets come out as 0, 8, 16, 20 and 24, with 4 bytes of padding after type.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(8)
        );

        // SIZEOF is the stride used by every allocation and by Buffer indexing; ALIGNOF is passed
        // to the stack allocators.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Indices 0 to 4 must match the order of the __member calls above, or every accessor reads
        // the wrong bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        VERTEXCAPACITYINPUT = layout.offsetof(2);
        VERTEXCOUNTOUTPUT = layout.offsetof(3);
        VERTICES = layout.offsetof(4);

        // The names must match the strings passed to setFieldCalled in the setters, since the
        // validation object looks them up by name.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "vertexCapacityInput",
                "vertexCountOutput",
                "vertices"
        );

    }

    /**
     * The container may be null, in which case the wrapper does not keep any ByteBuffer alive and
     * the memory's lifetime is managed elsewhere.
     */
    protected XrSpatialEntityComponentDataPolygonBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /** Creates a {@code XrSpatialEntityComponentDataPolygonBD} instance at the specified address, backed by the specified container (may be {@code null}). */
    @Override
    protected XrSpatialEntityComponentDataPolygonBD create(long address, ByteBuffer container) {
        // Used by the Struct base class to build new wrappers of this exact type; it performs no
        // allocation and turns on no validation.
        return new XrSpatialEntityComponentDataPolygonBD(address, container);
    }

    /**
     * Creates a {@code XrSpatialEntityComponentDataPolygonBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * @param container the buffer backing the struct; must have at least {@link #SIZEOF} bytes remaining
     */
    public XrSpatialEntityComponentDataPolygonBD(ByteBuffer container) {
        // The address is taken at the container's current position, and __checkContainer is given
        // SIZEOF so that a container with too few bytes remaining is checked before the struct is
        // wrapped.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * The struct size in bytes.
     *
     * @return how large the struct is in bytes.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * {@code type} <b>must</b> be {@link com.caltetia.tamarin.openxrbindings.enums.XrStructureType#XR_TYPE_SPATIAL_ENTITY_COMPONENT_DATA_POLYGON_BD}
     *
     *
     * @return the value of the {@code type} field.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

    /**
     * {@code next} is a pointer to the next structure in a structure chain.
     *
     *
     * @return the value of the {@code next} field.
     */
    public long next() { return nnext(addressUnsafe()); }

    /**
     * {@code vertexCapacityInput} indicates the capacity of the {@code vertices} array.
     *
     *
     * @return the value of the {@code vertexCapacityInput} field.
     */
    public int vertexCapacityInput() { return nvertexCapacityInput(addressUnsafe()); }

    /**
     * {@code vertexCountOutput} is set by the system to indicate the number of vertices written to {@code vertices}.
     *
     *
     * @return the value of the {@code vertexCountOutput} field.
     */
    public int vertexCountOutput() { return nvertexCountOutput(addressUnsafe()); }

    /**
     * points to an array of {@link XrVector2f} where the polygon vertices are returned. These vertices need to be represented in the entity’s pose space.
     *
     *
     * @return the value of the {@code vertices} field.
     */
    public XrVector2f.Buffer vertices() { return nvertices(addressUnsafe()); }

    /**
     * Sets the specified value to the {@code type} field.
     *
     *
     * @param value the value to set.
     *
     * @return this {@code XrSpatialEntityComponentDataPolygonBD} instance for method chaining.
     */
    public XrSpatialEntityComponentDataPolygonBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }

    /**
     * Sets the specified value to the {@code next} field.
     *
     *
     * @param value the value to set.
     *
     * @return this {@code XrSpatialEntityComponentDataPolygonBD} instance for method chaining.
     */
    public XrSpatialEntityComponentDataPolygonBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /**
     * Sets the specified value to the {@code vertexCapacityInput} field.
     *
     *
     * @param value the value to set.
     *
     * @return this {@code XrSpatialEntityComponentDataPolygonBD} instance for method chaining.
     */
    public XrSpatialEntityComponentDataPolygonBD vertexCapacityInput(int value) { nvertexCapacityInput(addressUnsafe(), value); setterValidation.setFieldCalled("vertexCapacityInput"); return this; }

    /**
     * Sets the specified value to the {@code vertexCountOutput} field.
     *
     *
     * @param value the value to set.
     *
     * @return this {@code XrSpatialEntityComponentDataPolygonBD} instance for method chaining.
     */
    public XrSpatialEntityComponentDataPolygonBD vertexCountOutput(int value) { nvertexCountOutput(addressUnsafe(), value); setterValidation.setFieldCalled("vertexCountOutput"); return this; }

    /**
     * Sets the address of the specified {@link XrVector2f.Buffer} to the {@code vertices} field.
     *
     * <p>The new {@link XrVector2f.Buffer#remaining capacity} of the field will be propagated to the {@code vertexCapacityInput} field.</p>
     *
     * @param value the value to set.
     *
     * @return this {@code XrSpatialEntityComponentDataPolygonBD} instance for method chaining.
     */
    public XrSpatialEntityComponentDataPolygonBD vertices(XrVector2f.Buffer value) { nvertices(addressUnsafe(), value); setterValidation.setFieldCalled("vertices"); setterValidation.setFieldCalled("vertexCapacityInput"); return this; }

    /**
     * Sets the {@code type} field to {@code XR_TYPE_SPATIAL_ENTITY_COMPONENT_DATA_POLYGON_BD}.
     *
     *
     * @return this {@code XrSpatialEntityComponentDataPolygonBD} instance for method chaining.
     */
    public XrSpatialEntityComponentDataPolygonBD type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_ENTITY_COMPONENT_DATA_POLYGON_BD); }

    /**
     * Initializes this struct with the specified values.
     *
     *
     * @param type the value for the {@code type} field.
     * @param next the value for the {@code next} field.
     * @param vertexCapacityInput the value for the {@code vertexCapacityInput} field.
     * @param vertexCountOutput the value for the {@code vertexCountOutput} field.
     * @param vertices the value for the {@code vertices} field.
     *
     * @return this {@code XrSpatialEntityComponentDataPolygonBD} instance for method chaining.
     */
    public XrSpatialEntityComponentDataPolygonBD set(
        XrStructureType type,
        long next,
        int vertexCapacityInput,
        int vertexCountOutput,
        XrVector2f.Buffer vertices
    ) {
        // The setters run in field order, and each one marks its field as set in the validation
        // object.
        type(type);
        next(next);
        vertexCapacityInput(vertexCapacityInput);
        vertexCountOutput(vertexCountOutput);
        // vertices(...) runs after vertexCapacityInput(...) and overwrites the capacity with the
        // buffer's remaining() count, or with 0 for a null buffer. For example, passing a capacity
        // of 10 with a buffer that has 4 remaining leaves the field at 4.
        vertices(vertices);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct.
     *
     * @return this {@code XrSpatialEntityComponentDataPolygonBD} instance for method chaining.
     */
    @Override
    public XrSpatialEntityComponentDataPolygonBD set(XrSpatialEntityComponentDataPolygonBD src) {
        // A raw byte copy of the whole struct, including the next and vertices pointers, so both
        // structs then point at the same chain and vertex array. The setter-validation state of
        // this instance is not updated by the copy.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reads every field live from native memory at call time. The vertices entry is built
        // through vertices(), which wraps whatever the pointer and capacity fields currently hold.
        final StringBuilder sb = new StringBuilder("XrSpatialEntityComponentDataPolygonBD{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("vertexCapacityInput=").append(vertexCapacityInput());
        sb.append(", ");
        sb.append("vertexCountOutput=").append(vertexCountOutput());
        sb.append(", ");
        sb.append("vertices=").append(vertices());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the validation object, which knows which setters have run on this wrapper
        // since tracking was enabled.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Turns on tracking for this wrapper; the malloc factories call the same method on new
        // instances.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Turns tracking off, for callers that fill the memory by other means, such as set(src) or
        // native code.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialEntityComponentDataPolygonBD} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrSpatialEntityComponentDataPolygonBD malloc() {
        // nmemAllocChecked returns uninitialised memory that must be released by the caller. No
        // container is attached, so nothing frees it automatically.
        XrSpatialEntityComponentDataPolygonBD instance = new XrSpatialEntityComponentDataPolygonBD(MemoryUtil.nmemAllocChecked(SIZEOF),null);

        // Because the bytes are garbage, every field must be written through a setter before use;
        // enabling tracking lets checkValidStateForUse detect fields that were missed.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new zero-initialized {@code XrSpatialEntityComponentDataPolygonBD} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrSpatialEntityComponentDataPolygonBD calloc() {
        // The memory is zero-filled, so all fields start at 0, including a null vertices pointer
        // and a zero capacity. Tracking is therefore left off.
        return new XrSpatialEntityComponentDataPolygonBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF),null);
    }

    /** Returns a new {@code XrSpatialEntityComponentDataPolygonBD} instance allocated with {@link BufferUtils#createByteBuffer(int)}. */
    public static XrSpatialEntityComponentDataPolygonBD create() {
        // The container is attached to the wrapper, which keeps the ByteBuffer reachable for as
        // long as the struct is in use.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialEntityComponentDataPolygonBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialEntityComponentDataPolygonBD} instance for the specified memory address. */
    public static XrSpatialEntityComponentDataPolygonBD create(long address) {
        // Wraps existing memory without allocating, copying or enabling validation. The caller
        // must ensure the address points at a live struct of at least SIZEOF bytes.
        return new XrSpatialEntityComponentDataPolygonBD(address, null);
    }

    /** Like {@link #create(long)}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpatialEntityComponentDataPolygonBD createSafe(long address) {
        // An address of 0 yields null instead of a wrapper around address zero.
        return address == 0L ? null : new XrSpatialEntityComponentDataPolygonBD(address, null);
    }

    // -----------------------------------

    /** Returns a new {@code XrSpatialEntityComponentDataPolygonBD.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
    public static Buffer malloc(int capacity) {
        // Element count times SIZEOF gives the total bytes; for example, 3 elements need 3 ×
        // SIZEOF bytes. The memory is uninitialised and must be freed by the caller.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Enables setter tracking for each element, mirroring the single-struct malloc.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Returns a new {@code XrSpatialEntityComponentDataPolygonBD.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
    public static Buffer calloc(int capacity) {
        // The zeroed allocation is given a count and an element size separately, and elements
        // start with all fields zero, so no tracking is enabled.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /** Returns a new {@code XrSpatialEntityComponentDataPolygonBD.Buffer} instance backed by a newly created {@link ByteBuffer}. */
    public static Buffer create(int capacity) {
        // The position starts at 0, the mark at -1 (unset), and the limit equals the capacity, so
        // all elements are visible at once.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /** Create a {@code XrSpatialEntityComponentDataPolygonBD.Buffer} instance at the specified memory. */
    public static Buffer create(long address, int capacity) {
        // Wraps existing native memory as capacity consecutive structs, with no ownership or
        // validation.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int)}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // Returns null for a zero address, matching createSafe(long).
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSpatialEntityComponentDataPolygonBD} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpatialEntityComponentDataPolygonBD malloc(MemoryStack stack) {
        // Stack memory is aligned to ALIGNOF and is reclaimed when the stack frame is popped, so
        // the struct must not outlive that frame.
        XrSpatialEntityComponentDataPolygonBD instance = new XrSpatialEntityComponentDataPolygonBD(stack.nmalloc(ALIGNOF, SIZEOF),null);

        // Stack memory from nmalloc is not cleared, so tracking is enabled just as it is for the
        // heap malloc.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new zero-initialized {@code XrSpatialEntityComponentDataPolygonBD} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpatialEntityComponentDataPolygonBD calloc(MemoryStack stack) {
        // The zeroed stack allocation for one element needs no setter tracking.
        return new XrSpatialEntityComponentDataPolygonBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSpatialEntityComponentDataPolygonBD.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // The whole array is carved from the stack in one ALIGNOF-aligned block of capacity ×
        // SIZEOF bytes. It lives only as long as the current stack frame.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        // Each element in the uninitialised stack array is flagged as needing all of its setters
        // called.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new zero-initialized {@code XrSpatialEntityComponentDataPolygonBD.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // The stack zero-fills capacity elements of SIZEOF bytes, so the elements start empty and
        // untracked.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialEntityComponentDataPolygonBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialEntityComponentDataPolygonBD.NEXT); }
    /** Unsafe version of {@link #vertexCapacityInput}. */
    public static int nvertexCapacityInput(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialEntityComponentDataPolygonBD.VERTEXCAPACITYINPUT); }
    /** Unsafe version of {@link #vertexCountOutput}. */
    public static int nvertexCountOutput(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialEntityComponentDataPolygonBD.VERTEXCOUNTOUTPUT); }
    /** Unsafe version of {@link #vertices}. */
    public static XrVector2f.Buffer nvertices(long struct) { return XrVector2f.createSafe(MemoryUtil.memGetAddress(struct + XrSpatialEntityComponentDataPolygonBD.VERTICES), nvertexCapacityInput(struct)); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialEntityComponentDataPolygonBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialEntityComponentDataPolygonBD.NEXT, value); }
    /** Unsafe version of {@link #vertexCapacityInput(int) vertexCapacityInput}. */
    public static void nvertexCapacityInput(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialEntityComponentDataPolygonBD.VERTEXCAPACITYINPUT, value); }
    /** Unsafe version of {@link #vertexCountOutput(int) vertexCountOutput}. */
    public static void nvertexCountOutput(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialEntityComponentDataPolygonBD.VERTEXCOUNTOUTPUT, value); }
    /** Sets the specified {@link XrVector2f.Buffer} to the {@code vertices} field of the specified {@code struct}. */
    public static void nvertices(long struct, XrVector2f.Buffer value) { long __address = value == null ? 0L : value.address(); MemoryUtil.memPutAddress(struct + XrSpatialEntityComponentDataPolygonBD.VERTICES, __address); nvertexCapacityInput(struct, value == null ? 0 : value.remaining()); }

    // -----------------------------------

    /** An array of pointers to {@link XrSpatialEntityComponentDataPolygonBD} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialEntityComponentDataPolygonBD> {

        /**
         * Each stored pointer is turned into a struct wrapper through create(long), so elements
         * come back without validation tracking.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSpatialEntityComponentDataPolygonBD::create);
        }

        /**
         * The backing pointer array comes from createPointerBufferView rather than a stack.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * The pointer slots are zeroed on the stack, so every element starts as a null pointer.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * The pointer slots are not cleared, so each one must be written before it is read back as
         * a struct.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    /**
     * An array of {@link XrSpatialEntityComponentDataPolygonBD} structs.
     *
     * <h3>Layout</h3>
     *
     * <pre><code>
     * struct XrSpatialEntityComponentDataPolygonBD {
     *     XrStructureType {@link XrSpatialEntityComponentDataPolygonBD#type};
     *     void * {@link XrSpatialEntityComponentDataPolygonBD#next};
     *     uint32_t {@link XrSpatialEntityComponentDataPolygonBD#vertexCapacityInput};
     *     uint32_t {@link XrSpatialEntityComponentDataPolygonBD#vertexCountOutput};
     *     <a href="XrVector2f.html">XrVector2f</a> * {@link XrSpatialEntityComponentDataPolygonBD#vertices};
     * }</code></pre>
     */
    public static class Buffer extends StructBuffer<XrSpatialEntityComponentDataPolygonBD, Buffer> {

        /**
         * Built once and shared by all Buffer instances; it wraps an element address with
         * create(long), which does not enable setter tracking for elements read through a Buffer.
         */
        private static final Function<Long, XrSpatialEntityComponentDataPolygonBD> ELEMENT_FACTORY = XrSpatialEntityComponentDataPolygonBD::create;

        /**
         * Creates a new {@code XrSpatialEntityComponentDataPolygonBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSpatialEntityComponentDataPolygonBD#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        @SuppressWarnings("this-escape")
        public Buffer(ByteBuffer container) {
            // The capacity is remaining bytes divided by SIZEOF with integer division, so trailing
            // bytes that do not fill a whole struct are ignored. For example, if SIZEOF were 32,
            // 100 remaining bytes would give 3 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // There is no container, so the memory behind this address is owned and freed
            // elsewhere.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Full-state constructor used by slicing and duplication in StructBuffer, which pass
         * through their mark, position, limit and capacity.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Lets StructBuffer's chained methods return the concrete Buffer type without a cast.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Used by the base class when it derives new views, such as slices, over the same
            // memory.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSpatialEntityComponentDataPolygonBD> getElementFactory() {
            // StructBuffer calls this to wrap each element address as a struct when elements are
            // fetched.
            return ELEMENT_FACTORY;
        }

    }

}
