/*
 * Maps a fixed native memory layout of ten fields onto a Java object so that passthrough mesh
 * transform data can be read and written at a raw address. The static block computes the size,
 * alignment and byte offset of each field once, and every getter and setter adds one of those
 * offsets to the struct address through MemoryUtil. Each public setter also records its field name
 * in a per-instance validation object, so code that allocates uninitialised memory can later check
 * that every field was written. Static factories allocate single structs or Buffer arrays from the
 * native heap, a ByteBuffer or a MemoryStack, and PointerBuffer wraps arrays of pointers to such
 * structs.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpace;
import com.caltetia.tamarin.openxrbindings.memory.IntBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <p>Contains information about passthrough meshes to transform</p>
 * 
 * <h5>C Specification</h5>
 * <pre><code>
 * struct XrPassthroughMeshTransformInfoHTC {
 *     XrStructureType {@link #type};
 *     void const * {@link #next};
 *     uint32_t {@link #vertexCount};
 *     {@link XrVector3f XrVector3f} const * {@link #vertices};
 *     uint32_t {@link #indexCount};
 *     uint32_t * {@link #indices};
 *     {@link XrSpace XrSpace} {@link #baseSpace};
 *     XrTime {@link #time};
 *     {@link XrPosef XrPosef} {@link #pose};
 *     {@link XrVector3f XrVector3f} {@link #scale};
 * }</code></pre>
 */
public class XrPassthroughMeshTransformInfoHTC extends Struct<XrPassthroughMeshTransformInfoHTC> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Maps each field name to a bit, built in the static block from the same names that the
     * setters pass to setFieldCalled, so the two spellings must stay identical.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * One validation object per instance; it is initialised from FIELD_BIT_MASKS, which the static
     * block has already filled before any instance can exist.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrPassthroughMeshTransformInfoHTC", FIELD_BIT_MASKS);

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        VERTEXCOUNT,
        VERTICES,
        INDEXCOUNT,
        INDICES,
        BASESPACE,
        TIME,
        POSE,
        SCALE;

    static {
        // The member order here must match the C field order, because offsetof(i) below is looked
        // up by position. If each single-argument member is aligned to its own size, type sits at
        // 0 and next at 8 after four bytes of padding, vertexCount at 16, vertices at 24,
        // indexCount at 32, indices at 40, baseSpace at 48 and time at 56.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(XrPosef.SIZEOF, XrPosef.ALIGNOF),
            Layout.__member(XrVector3f.SIZEOF, XrVector3f.ALIGNOF)
        );

        // The total size includes any trailing padding the layout adds, and it is the stride used
        // by Buffer and by every allocation in this class.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Each index matches the position of its member in the layout above; reordering one list
        // without the other makes getters read the wrong bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        VERTEXCOUNT = layout.offsetof(2);
        VERTICES = layout.offsetof(3);
        INDEXCOUNT = layout.offsetof(4);
        INDICES = layout.offsetof(5);
        BASESPACE = layout.offsetof(6);
        TIME = layout.offsetof(7);
        POSE = layout.offsetof(8);
        SCALE = layout.offsetof(9);

        // These names must match the strings in the setters exactly, since a name missing here
        // would have no bit to mark.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
            "type",
            "next",
            "vertexCount",
            "vertices",
            "indexCount",
            "indices",
            "baseSpace",
            "time",
            "pose",
            "scale"
        );
    }

    /**
     * Takes an address and an optional container; a non-null container is kept so the memory it
     * backs stays reachable for as long as this view is.
     */
    protected XrPassthroughMeshTransformInfoHTC(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the shared base class build new views of this type at another address without knowing
     * the concrete class.
     */
    @Override
    protected XrPassthroughMeshTransformInfoHTC create(long address, ByteBuffer container) {
        return new XrPassthroughMeshTransformInfoHTC(address, container);
    }

    /**
     * Creates a {@code XrPassthroughMeshTransformInfoHTC} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrPassthroughMeshTransformInfoHTC(ByteBuffer container) {
        // The struct starts at the container's address, and __checkContainer is handed SIZEOF so
        // the container can be checked against one struct's size before it is kept.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * how this struct extends other structs.
     *
     * @return the value of the {@code type} field.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /**
     * NULL or a pointer to the next structure in a structure chain.
     *
     * @return the value of the {@code next} field.
     */
    public long next() { return nnext(addressUnsafe()); }
    /**
     * the number of vertices in the mesh.
     *
     * @return the value of the {@code vertexCount} field.
     */
    public int vertexCount() { return nvertexCount(addressUnsafe()); }
    /**
     * a pointer to an array of {@code vertexCount} XrVector3f structures describing the positions of vertices in the input mesh.
     *
     * @return a {@link XrVector3f.Buffer} view of the struct array pointed to by the {@code vertices} field.
     */
    public XrVector3f.Buffer vertices() { return nvertices(addressUnsafe()); }
    /**
     * the number of indices in the mesh.
     *
     * @return the value of the {@code indexCount} field.
     */
    public int indexCount() { return nindexCount(addressUnsafe()); }
    /**
     * a pointer to an array of {@code indexCount} indices of the input mesh.
     *
     * @return a {@link IntBufferView} view of the array pointed to by the {@code indices} field.
     */
    public IntBufferView indices() { return nindices(addressUnsafe()); }
    /**
     * the base space in which the input mesh information is specified in.
     *
     * @return the value of the {@code baseSpace} field.
     */
    public XrSpace baseSpace() { return new XrSpace(nbaseSpace(addressUnsafe())); }
    /**
     * the time of when the input mesh information is specified in.
     *
     * @return the value of the {@code time} field.
     */
    public long time() { return ntime(addressUnsafe()); }
    /**
     * the pose of the input mesh that is relative to the space.
     *
     * @return A {@link XrPosef} view of the struct pointed to by the {@code pose} field.
     */
    public XrPosef pose() { return npose(addressUnsafe()); }
    /**
     * the scale of the input mesh that is relative to the space.
     *
     * @return A {@link XrVector3f} view of the struct pointed to by the {@code scale} field.
     */
    public XrVector3f scale() { return nscale(addressUnsafe()); }

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the value to set.
     *
     * @return this {@code XrPassthroughMeshTransformInfoHTC} instance
     */
    public XrPassthroughMeshTransformInfoHTC type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /**
     * Sets the specified value to the {@code next} field.
     *
     * @param value the value to set.
     *
     * @return this {@code XrPassthroughMeshTransformInfoHTC} instance
     */
    public XrPassthroughMeshTransformInfoHTC next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * Sets the specified value to the {@code vertexCount} field.
     *
     * @param value the value to set.
     *
     * @return this {@code XrPassthroughMeshTransformInfoHTC} instance
     */
    public XrPassthroughMeshTransformInfoHTC vertexCount(int value) { nvertexCount(addressUnsafe(), value); setterValidation.setFieldCalled("vertexCount"); return this; }
    /** Sets the address of the specified {@link XrVector3f.Buffer} to the {@code vertices} field. */
    public XrPassthroughMeshTransformInfoHTC vertices(XrVector3f.Buffer value) { nvertices(addressUnsafe(), value); setterValidation.setFieldCalled("vertices"); setterValidation.setFieldCalled("vertexCount"); return this; }
    /**
     * Sets the specified value to the {@code indexCount} field.
     *
     * @param value the value to set.
     *
     * @return this {@code XrPassthroughMeshTransformInfoHTC} instance
     */
    public XrPassthroughMeshTransformInfoHTC indexCount(int value) { nindexCount(addressUnsafe(), value); setterValidation.setFieldCalled("indexCount"); return this; }
    /** Sets the address of the specified {@link IntBufferView} to the {@code indices} field. */
    public XrPassthroughMeshTransformInfoHTC indices(IntBufferView value) { nindices(addressUnsafe(), value); setterValidation.setFieldCalled("indices"); setterValidation.setFieldCalled("indexCount"); return this; }
    /**
     * Sets the specified value to the {@code baseSpace} field.
     *
     * @param value the value to set.
     *
     * @return this {@code XrPassthroughMeshTransformInfoHTC} instance
     */
    public XrPassthroughMeshTransformInfoHTC baseSpace(XrSpace value) { nbaseSpace(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("baseSpace"); return this; }
    /**
     * Sets the specified value to the {@code time} field.
     *
     * @param value the value to set.
     *
     * @return this {@code XrPassthroughMeshTransformInfoHTC} instance
     */
    public XrPassthroughMeshTransformInfoHTC time(long value) { ntime(addressUnsafe(), value); setterValidation.setFieldCalled("time"); return this; }
    /** Copies the specified {@link XrPosef} to the {@code pose} field. */
    public XrPassthroughMeshTransformInfoHTC pose(XrPosef value) { npose(addressUnsafe(), value); setterValidation.setFieldCalled("pose"); return this; }
    /** Copies the specified {@link XrVector3f} to the {@code scale} field. */
    public XrPassthroughMeshTransformInfoHTC scale(XrVector3f value) { nscale(addressUnsafe(), value); setterValidation.setFieldCalled("scale"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_PASSTHROUGH_MESH_TRANSFORM_INFO_HTC}. */
    public XrPassthroughMeshTransformInfoHTC type$Default() { return type(XrStructureType.XR_TYPE_PASSTHROUGH_MESH_TRANSFORM_INFO_HTC); }

    /** Initializes this struct with the specified values. */
    public XrPassthroughMeshTransformInfoHTC set(
        XrStructureType type,
        long next,
        int vertexCount,
        XrVector3f.Buffer vertices,
        int indexCount,
        IntBufferView indices,
        XrSpace baseSpace,
        long time,
        XrPosef pose,
        XrVector3f scale
    ) {
        // The order matters: vertices() runs after vertexCount() and overwrites the count with the
        // buffer's remaining element count, so passing 5 with a buffer that has 3 remaining stores
        // 3; indices() likewise replaces indexCount with the view's capacity. Null vertices or
        // indices store a zero pointer and a zero count, while a null baseSpace, pose or scale
        // throws NullPointerException when the argument is dereferenced.
        type(type);
        next(next);
        vertexCount(vertexCount);
        vertices(vertices);
        indexCount(indexCount);
        indices(indices);
        baseSpace(baseSpace);
        time(time);
        pose(pose);
        scale(scale);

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
    public XrPassthroughMeshTransformInfoHTC set(XrPassthroughMeshTransformInfoHTC src) {
        // Copies all SIZEOF bytes as they are, so the next, vertices and indices pointers end up
        // shared with src rather than duplicated. No setFieldCalled is made, so this struct's
        // validation state does not change.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    /**
     * Returns a new {@code XrPassthroughMeshTransformInfoHTC} instance allocated with {@link MemoryUtil#nmemAllocChecked}. All its fields must be set before use.
     */
    public static XrPassthroughMeshTransformInfoHTC malloc() {
        // The memory comes uninitialised and no container is kept, so nothing ties the
        // allocation's lifetime to this object.
        XrPassthroughMeshTransformInfoHTC instance =  new XrPassthroughMeshTransformInfoHTC(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Because the fields hold arbitrary bytes, the instance is flagged so the validation
        // object expects every setter to be called before use.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrPassthroughMeshTransformInfoHTC} instance allocated with {@link MemoryUtil#nmemCallocChecked} and initializes all its bits to zero.
     */
    public static XrPassthroughMeshTransformInfoHTC calloc() {
        // Zeroed memory already holds valid zero or null values, so unlike malloc this instance is
        // not flagged for validation.
        return new XrPassthroughMeshTransformInfoHTC(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrPassthroughMeshTransformInfoHTC} instance allocated with {@link BufferUtils}.
     */
    public static XrPassthroughMeshTransformInfoHTC create() {
        // The instance keeps the container as its strong reference, and it is not flagged for
        // validation.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrPassthroughMeshTransformInfoHTC(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrPassthroughMeshTransformInfoHTC} instance for the specified memory address. Changes to the returned struct instance will be
     * visible in the underlying memory and vice versa.
     *
     * <p>The created instance does not hold a reference to any container object that may be backing the memory address.</p>
     */
    public static XrPassthroughMeshTransformInfoHTC create(long address) {
        // No container is kept and no validation flag is set; this is also the factory that Buffer
        // elements and PointerBuffer entries use.
        return new XrPassthroughMeshTransformInfoHTC(address, null);
    }

    /**
     * Returns a new {@code XrPassthroughMeshTransformInfoHTC} instance for the specified memory address or {@code null} if the address is {@code 0}. Changes to
     * the returned struct instance will be visible in the underlying memory and vice versa.
     *
     * <p>The created instance does not hold a reference to any container object that may be backing the memory address.</p>
     */
    public static XrPassthroughMeshTransformInfoHTC createSafe(long address) {
        // A zero address gives null instead of a view of address zero.
        return address == 0L ? null : new XrPassthroughMeshTransformInfoHTC(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. All its elements must be fully set before use.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // capacity * SIZEOF is computed in int arithmetic before __checkMalloc receives it, so
        // very large capacities wrap before any check.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Every element of uninitialised memory is marked so each struct in the array must have
        // all its fields set.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Count and element size are passed separately rather than as one product, and the zeroed
        // elements are not marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // Position 0, limit and capacity equal to the element count, and mark -1 meaning no mark
        // is set; the container is kept alive by the buffer.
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
        return new Buffer(address, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address or 0
     * @param capacity the buffer capacity
     */
    public static Buffer createSafe(long address, int capacity) {
        // A zero address gives null, so callers can pass a null pointer read from native memory
        // without wrapping it.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrPassthroughMeshTransformInfoHTC} instance allocated on the specified {@link MemoryStack}. All its fields must be set before use.
     */
    public static XrPassthroughMeshTransformInfoHTC malloc(MemoryStack stack) {
        // Stack memory is aligned to ALIGNOF, unlike the heap malloc above, which passes only the
        // size.
        XrPassthroughMeshTransformInfoHTC instance =  new XrPassthroughMeshTransformInfoHTC(stack.nmalloc(ALIGNOF, SIZEOF), null);
        // The same validation flagging as the heap malloc, since stack memory is not zeroed
        // either.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrPassthroughMeshTransformInfoHTC} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     */
    public static XrPassthroughMeshTransformInfoHTC calloc(MemoryStack stack) {
        // One zeroed struct aligned to ALIGNOF; not flagged for validation.
        return new XrPassthroughMeshTransformInfoHTC(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. All its elements must be fully set before use.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Allocates capacity structs contiguously at SIZEOF stride, aligned to ALIGNOF, and marks
        // every element for validation as the heap variant does.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack array; its elements are not marked for validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrPassthroughMeshTransformInfoHTC.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrPassthroughMeshTransformInfoHTC.NEXT); }
    /** Unsafe version of {@link #vertexCount}. */
    public static int nvertexCount(long struct) { return MemoryUtil.memGetInt(struct + XrPassthroughMeshTransformInfoHTC.VERTEXCOUNT); }
    /** Unsafe version of {@link #vertices}. */
    public static XrVector3f.Buffer nvertices(long struct) { int count = nvertexCount(struct); return XrVector3f.createSafe(MemoryUtil.memGetAddress(struct + XrPassthroughMeshTransformInfoHTC.VERTICES), count); }
    /** Unsafe version of {@link #indexCount}. */
    public static int nindexCount(long struct) { return MemoryUtil.memGetInt(struct + XrPassthroughMeshTransformInfoHTC.INDEXCOUNT); }
    /** Unsafe version of {@link #indices}. */
    public static IntBufferView nindices(long struct) { int count = nindexCount(struct); return IntBufferView.wrap(MemoryUtil.memGetAddress(struct + XrPassthroughMeshTransformInfoHTC.INDICES), count); }
    /** Unsafe version of {@link #baseSpace}. */
    public static long nbaseSpace(long struct) { return MemoryUtil.memGetLong(struct + XrPassthroughMeshTransformInfoHTC.BASESPACE); }
    /** Unsafe version of {@link #time}. */
    public static long ntime(long struct) { return MemoryUtil.memGetLong(struct + XrPassthroughMeshTransformInfoHTC.TIME); }
    /** Unsafe version of {@link #pose}. */
    public static XrPosef npose(long struct) { return XrPosef.create(struct + XrPassthroughMeshTransformInfoHTC.POSE); }
    /** Unsafe version of {@link #scale}. */
    public static XrVector3f nscale(long struct) { return XrVector3f.create(struct + XrPassthroughMeshTransformInfoHTC.SCALE); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrPassthroughMeshTransformInfoHTC.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrPassthroughMeshTransformInfoHTC.NEXT, value); }
    /** Unsafe version of {@link #vertexCount(int) vertexCount}. */
    public static void nvertexCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrPassthroughMeshTransformInfoHTC.VERTEXCOUNT, value); }
    /** Unsafe version of {@link #vertices(XrVector3f.Buffer) vertices}. */
    public static void nvertices(long struct, XrVector3f.Buffer value) { long address = value == null ? 0L : value.address(); MemoryUtil.memPutAddress(struct + XrPassthroughMeshTransformInfoHTC.VERTICES, address); nvertexCount(struct, value == null ? 0 : value.remaining()); }
    /** Unsafe version of {@link #indexCount(int) indexCount}. */
    public static void nindexCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrPassthroughMeshTransformInfoHTC.INDEXCOUNT, value); }
    /** Unsafe version of {@link #indices(IntBufferView) indices}. */
    public static void nindices(long struct, IntBufferView value) { long address = value == null ? 0L : value.address(); MemoryUtil.memPutAddress(struct + XrPassthroughMeshTransformInfoHTC.INDICES, address); nindexCount(struct, value == null ? 0 : value.capacity()); }
    /** Unsafe version of {@link #baseSpace(XrSpace) baseSpace}. */
    public static void nbaseSpace(long struct, long value) { MemoryUtil.memPutLong(struct + XrPassthroughMeshTransformInfoHTC.BASESPACE, value); }
    /** Unsafe version of {@link #time(long) time}. */
    public static void ntime(long struct, long value) { MemoryUtil.memPutLong(struct + XrPassthroughMeshTransformInfoHTC.TIME, value); }
    /** Unsafe version of {@link #pose(XrPosef) pose}. */
    public static void npose(long struct, XrPosef value) { MemoryUtil.memCopy(value.address(), struct + XrPassthroughMeshTransformInfoHTC.POSE, XrPosef.SIZEOF); }
    /** Unsafe version of {@link #scale(XrVector3f) scale}. */
    public static void nscale(long struct, XrVector3f value) { MemoryUtil.memCopy(value.address(), struct + XrPassthroughMeshTransformInfoHTC.SCALE, XrVector3f.SIZEOF); }

    /**
     * Reads every field through the public getters, so vertices and indices build views over the
     * pointed-to arrays using the stored counts, and those pointers must still point at memory of
     * that length.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrPassthroughMeshTransformInfoHTC{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("vertexCount=").append(vertexCount());
        sb.append(", ");
        // vertices() passes the stored pointer and vertexCount to XrVector3f.createSafe and
        // appends the result.
        sb.append("vertices=").append(vertices());
        sb.append(", ");
        sb.append("indexCount=").append(indexCount());
        sb.append(", ");
        // indices() wraps the stored pointer with indexCount through IntBufferView.wrap and
        // appends that view.
        sb.append("indices=").append(indices());
        sb.append(", ");
        sb.append("baseSpace=").append(baseSpace());
        sb.append(", ");
        sb.append("time=").append(time());
        sb.append(", ");
        sb.append("pose=").append(pose());
        sb.append(", ");
        sb.append("scale=").append(scale());
        sb.append('}');
        return sb.toString();
    }

	/**
	 * Delegates to the validation object, which holds the record of which setters have been called
	 * on this instance.
	 */
	@Override
	public void checkValidStateForUse() {
		setterValidation.checkValidStateForUse();
	}

	/**
	 * Lets callers that fill the memory by other means switch on the all-fields check that malloc
	 * switches on itself.
	 */
	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	/**
	 * Switches off the all-fields check, for example when the fields were filled in some way that
	 * did not go through the setters.
	 */
	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

    /** A buffer of pointers to {@code XrPassthroughMeshTransformInfoHTC} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrPassthroughMeshTransformInfoHTC> {

        /**
         * Each pointer read from the underlying buffer is turned into a view with the static
         * create(long), so the views keep no container and carry no validation flag.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrPassthroughMeshTransformInfoHTC::create);
        }

        /**
         * The pointer slots are created by PointerBufferView.createPointerBufferView with the
         * requested capacity.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Zeroed pointer slots come from the stack, so every entry starts as a zero address.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Pointer slots from the stack are not zeroed, so each entry must be written before it is
         * read as a struct.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /** An array of {@code XrPassthroughMeshTransformInfoHTC} structs. */
    public static class Buffer extends StructBuffer<XrPassthroughMeshTransformInfoHTC, Buffer> {

        /**
         * Element views are made with create(address), so they keep no container and are not
         * flagged for validation.
         */
        private static final Function<Long, XrPassthroughMeshTransformInfoHTC> ELEMENT_FACTORY = address -> XrPassthroughMeshTransformInfoHTC.create(address);

        /**
         * Creates a new {@code XrPassthroughMeshTransformInfoHTC.Buffer} instance backed by the specified container, covering its remaining bytes.
         */
        public Buffer(ByteBuffer container) {
            // The element count is the container's remaining bytes divided by SIZEOF with
            // truncation, so 2.5 structs' worth of bytes gives capacity 2 and the extra bytes are
            // ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrPassthroughMeshTransformInfoHTC.Buffer} instance at the specified memory.
         *
         * @param address the memory address
         * @param cap     the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is kept, so the memory at address must outlive this buffer; position
            // starts at 0 and limit equals capacity.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Package-private constructor carrying the full mark, position, limit and capacity state,
         * used by create(int) and by create() below for slices and duplicates.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Called by the base class to produce new buffers of this exact type whenever a derived
         * buffer is made.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * The base class uses this factory to turn an element address into a struct view when
         * elements are read.
         */
        @Override
        protected Function<Long, XrPassthroughMeshTransformInfoHTC> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
