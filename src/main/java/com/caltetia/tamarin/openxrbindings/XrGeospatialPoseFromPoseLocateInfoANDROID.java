/*
 * Maps a native OpenXR structure that pairs a space handle, a time and a pose, so Java code can
 * read and write it in place through typed accessors. A static layout fixes the byte offset of
 * each field, and every getter and setter adds that offset to the struct's native address. Each
 * setter also records its field name in a per-instance validation object, which can then report
 * whether all fields were set before the struct is used. Static factories allocate single structs
 * or contiguous arrays from the heap, a garbage-collected buffer or a MemoryStack. The nested
 * Buffer and PointerBuffer types expose arrays of structs and arrays of pointers to structs.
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
 * XrGeospatialPoseFromPoseLocateInfoANDROID - Structure containing an {@link XrSpace} and a pose as well as information needed to compute a geospatial pose
 * 
 * <h5>See Also</h5>
 * <p>{@link XrPosef}, {@link XrSpace}, {@link XrStructureType}</p>
 * 	*/
public class XrGeospatialPoseFromPoseLocateInfoANDROID extends Struct<XrGeospatialPoseFromPoseLocateInfoANDROID> {

	/**
	 * Both are fixed once in the static block from the computed layout; every allocation size and
	 * every array stride below uses them.
	 */
	public static final int
		SIZEOF,
		ALIGNOF;

	/**
	 * Shared by all instances; it maps each field name to its bit, so the name strings given here
	 * and to setFieldCalled must match exactly.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	static {
		// Members are listed in the native declaration order: a 4-byte type, then three 8-byte
		// members for next, space and time, and finally an embedded XrPosef with its own size and
		// alignment, so any padding comes from the layout rather than from hand-written offsets.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(8),
			Layout.__member(8),
			Layout.__member(XrPosef.SIZEOF, XrPosef.ALIGNOF)
		);

		// These are read from the layout before the offsets, and all allocation code depends on
		// them, so the static block has to complete before any factory is called.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// The index passed to offsetof is the member's position in the __struct call above;
		// reordering those members without updating these indices would send every accessor to the
		// wrong bytes.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		SPACE = layout.offsetof(2);
		TIME = layout.offsetof(3);
		POSE = layout.offsetof(4);


		// The names are registered in the same order as the layout members, and each one is
		// exactly the string that the matching setter passes to setFieldCalled.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
				"type",
				"next",
				"space",
				"time",
				"pose"
		);
	}

	/**
	 * Each struct view gets its own tracker, which is given the struct name and the shared masks;
	 * two views over the same address therefore track their setter calls separately.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrGeospatialPoseFromPoseLocateInfoANDROID", FIELD_BIT_MASKS);


	/** the offset of the {@code type} field, within the struct, to pass around as an argument. */
	public static final int TYPE;

    /** the offset of the {@code next} field, within the struct, to pass around as an argument. */
	public static final int NEXT;

    /** the offset of the {@code space} field, within the struct, to pass around as an argument. */
	public static final int SPACE;

    /** the offset of the {@code time} field, within the struct, to pass around as an argument. */
	public static final int TIME;

    /** the offset of the {@code pose} field, within the struct, to pass around as an argument. */
	public static final int POSE;

    /**
     * Creates a {@code XrGeospatialPoseFromPoseLocateInfoANDROID} instance backed by the specified container.
     *
     * @param container the memory container
     */
	public XrGeospatialPoseFromPoseLocateInfoANDROID(ByteBuffer container) {
		// The container is checked against SIZEOF before its address is stored, and the container
		// itself is handed to the base class together with that address.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	protected XrGeospatialPoseFromPoseLocateInfoANDROID create(long address, ByteBuffer container) {
		// Factory hook from Struct that wraps an existing address and optional container in a new
		// view of this concrete type, without allocating or copying.
		return new XrGeospatialPoseFromPoseLocateInfoANDROID(address, container);
	}

	/**
	 * Creates a {@code XrGeospatialPoseFromPoseLocateInfoANDROID} instance at the specified memory.
	 *
	 * @param container the memory container
	 */
	protected XrGeospatialPoseFromPoseLocateInfoANDROID(long address, ByteBuffer container) {
		// Takes the address as given; a null container means the memory is not held by any Java
		// buffer.
		super(address, container);
	}

	/**
	 * Returns the number of bytes used by this struct.
	 *
     */
	@Override
	public int sizeof() { return SIZEOF; }


    /**
     * Returns the value of the {@code type} field.
     * 
     * @return the value of the {@code type} field.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

    /**
     * Returns the value of the {@code next} field.
     * 
     * @return the value of the {@code next} field.
     */
    public long next() { return nnext(addressUnsafe()); }

    /**
     * Returns the value of the {@code space} field.
     * 
     * @return the value of the {@code space} field.
     */
    public XrSpace space() { return new XrSpace(nspace(addressUnsafe())); }

    /**
     * Returns the value of the {@code time} field.
     * 
     * @return the value of the {@code time} field.
     */
    public long time() { return ntime(addressUnsafe()); }

    /**
     * Returns a {@link XrPosef} view of the {@code pose} field.
     * 
     * @return the value of the {@code pose} field.
     */
    public XrPosef pose() { return npose(addressUnsafe()); }

    /**
     * Sets the specified value to the {@code type} field.
     * 
     * @param value the value to set.
     * @return this {@code XrGeospatialPoseFromPoseLocateInfoANDROID} instance for method chaining.
     */
    public XrGeospatialPoseFromPoseLocateInfoANDROID type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }

    /**
     * Sets the specified value to the {@code next} field.
     * 
     * @param value the value to set.
     * @return this {@code XrGeospatialPoseFromPoseLocateInfoANDROID} instance for method chaining.
     */
    public XrGeospatialPoseFromPoseLocateInfoANDROID next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /**
     * Sets the raw handle of the specified {@link XrSpace} to the {@code space} field.
     * 
     * @param value the {@link XrSpace} 
     * @return this {@code XrGeospatialPoseFromPoseLocateInfoANDROID} instance for method chaining.
     */
    public XrGeospatialPoseFromPoseLocateInfoANDROID space(XrSpace value) { nspace(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("space"); return this; }

    /**
     * Sets the specified value to the {@code time} field.
     * 
     * @param value the value to set.
     * @return this {@code XrGeospatialPoseFromPoseLocateInfoANDROID} instance for method chaining.
     */
    public XrGeospatialPoseFromPoseLocateInfoANDROID time(long value) { ntime(addressUnsafe(), value); setterValidation.setFieldCalled("time"); return this; }

    /**
     * Copies the specified {@link XrPosef} to the {@code pose} field.
     * 
     * @param value the value to copy to the {@code pose} field.
     * @return this {@code XrGeospatialPoseFromPoseLocateInfoANDROID} instance for method chaining.
     */
    public XrGeospatialPoseFromPoseLocateInfoANDROID pose(XrPosef value) { npose(addressUnsafe(), value); setterValidation.setFieldCalled("pose"); return this; }

    /** Sets the {@code type} field to {@code XR_TYPE_GEOSPATIAL_POSE_FROM_POSE_LOCATE_INFO_ANDROID}. */
    public XrGeospatialPoseFromPoseLocateInfoANDROID type$Default() {
        // Writes the single structure-type constant that belongs to this struct, and because it
        // goes through type(...), the type field is also recorded as set.
        return type(XrStructureType.XR_TYPE_GEOSPATIAL_POSE_FROM_POSE_LOCATE_INFO_ANDROID);
    }

    /**
     * Initializes this struct with the specified values.
     *
     * @return this {@code XrGeospatialPoseFromPoseLocateInfoANDROID} instance for method chaining.
     */
    public XrGeospatialPoseFromPoseLocateInfoANDROID set(
        XrStructureType type,
        long next,
        XrSpace space,
        long time,
        XrPosef pose
    ) {
        // Each field goes through its own setter, so all five fields are recorded for validation.
        // A null space or pose throws NullPointerException when getRawHandle() or address() is
        // called on it, and any setters already run by then have written their fields.
        type(type);
        next(next);
        space(space);
        time(time);
        pose(pose);

        // Returning this lets set be chained with the other fluent setters.
        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     * @return this {@code XrGeospatialPoseFromPoseLocateInfoANDROID} instance for method chaining.
     */
    @Override
    public XrGeospatialPoseFromPoseLocateInfoANDROID set(XrGeospatialPoseFromPoseLocateInfoANDROID src) {
        // Copies SIZEOF raw bytes from the source address to this one in a single block, which
        // includes the next pointer value and the embedded pose.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();

        // Returns this, the same as the field setters.
        return this;
    }

    /**
     * Builds the text from live reads of native memory, so the output shows whatever the struct
     * holds at the moment it is called.
     */
    @Override
    public String toString() {
        // space() wraps the stored handle in a new XrSpace, and pose() gives a view at the pose
        // offset, so this text comes from those objects' own toString output.
        StringBuilder sb = new StringBuilder("XrGeospatialPoseFromPoseLocateInfoANDROID{");
                sb
            .append("type=").append(type()).append(", ")
            .append("next=").append(next()).append(", ")
            .append("space=").append(space()).append(", ")
            .append("time=").append(time()).append(", ")
            .append("pose=").append(pose())
        .append('}');
        // Nothing read here is cached, and calling toString does not change the validation state.
        return sb.toString();
    }

	/**
	 * Delegates to the tracker, which compares the setter calls recorded so far against the masks
	 * of all five fields.
	 */
	@Override
	public void checkValidStateForUse() {
		setterValidation.checkValidStateForUse();
	}

	/**
	 * Turns the tracker on so that later checks require every field to have been set; the malloc
	 * factories call this on their fresh instances.
	 */
	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	/**
	 * Turns the tracker off again, for example after the contents have been filled in by other
	 * means, such as a raw copy.
	 */
	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	/**
	 * Returns a new {@code XrGeospatialPoseFromPoseLocateInfoANDROID} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be freed manually with {@link MemoryUtil#memFree memFree}.
	 * 
	 * <p>Use this method when you need to allocate the lifecycle of the struct object outside of where it is used,
	 * as such appears in a XR function that requires tracking and freeing objects by hand.</p>
	 * 
	 * <p>When no unfreed/manual control needs are needed, use {@link #create() create} instead.</p>
	 * 
	 * @see #create()
	 */
	public static XrGeospatialPoseFromPoseLocateInfoANDROID malloc() {
		// The instance has no Java container, so nothing frees this memory automatically. Because
		// malloc leaves the bytes unset, this factory turns validation on right away.
		XrGeospatialPoseFromPoseLocateInfoANDROID instance = new XrGeospatialPoseFromPoseLocateInfoANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        // The returned instance must later be passed to memFree by the caller.
        return instance;
	}

	/**
	 * Returns a new {@code XrGeospatialPoseFromPoseLocateInfoANDROID} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be freed manually with {@link MemoryUtil#memFree memFree}.
	 * 
	 * <p>Use this method when you need to allocate the lifecycle of the struct object outside of where it is used,
	 * as such appears in a XR function that requires tracking and freeing objects by hand.</p>
	 * 
	 * <p>When no unfreed/manual control needs are needed, use {@link #create() create} instead.</p>
	 * 
	 * @see #create()
	 */
	public static XrGeospatialPoseFromPoseLocateInfoANDROID calloc() {
		// One zeroed block of SIZEOF bytes. Unlike malloc, this factory does not turn validation
		// on, so a fresh calloc'd struct starts with every field at zero.
		return new XrGeospatialPoseFromPoseLocateInfoANDROID(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
	}

	/**
	 * Returns a new {@code XrGeospatialPoseFromPoseLocateInfoANDROID} instance allocated with {@link BufferUtils}.
	 */
	public static XrGeospatialPoseFromPoseLocateInfoANDROID create() {
		// Keeping the buffer as the container holds a Java reference to it, so the memory stays
		// reachable for as long as this instance is reachable and needs no manual free.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrGeospatialPoseFromPoseLocateInfoANDROID(MemoryUtil.memAddress(container), container);
	}

	/**
	 * Returns a new {@code XrGeospatialPoseFromPoseLocateInfoANDROID} instance for the specified memory address.
	 */
	public static XrGeospatialPoseFromPoseLocateInfoANDROID create(long address) {
		// Only wraps the address: nothing is allocated, ownership stays with the caller, and
		// validation is not turned on.
		return new XrGeospatialPoseFromPoseLocateInfoANDROID(address, null);
	}

	/**
	 * Like {@link #create(long) create}, but returns null if {@code address} is {@code NULL}.
	 */
	public static XrGeospatialPoseFromPoseLocateInfoANDROID createSafe(long address) {
		// For example, address 0 returns null rather than a view that would fault on its first
		// field read.
		return address == 0L ? null : new XrGeospatialPoseFromPoseLocateInfoANDROID(address, null);
	}

	/**
	 * Returns a new {@link XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be freed manually with {@link MemoryUtil#memFree memFree}.
	 * 
	 * <p>Use this method when you need to allocate the lifecycle of the buffer object outside of where it is used,
	 * as such appears in a XR function that requires tracking and freeing objects by hand.</p>
	 * 
	 * <p>When no unfreed/manual control needs are needed, use {@link #create(int) create} instead.</p>
	 * 
	 * @param capacity the buffer capacity
	 * 
	 * @see #create(int)
	 */
	public static XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer malloc(int capacity) {
		// Requests capacity times SIZEOF bytes in one block, so for capacity 4 the elements begin
		// at address, address+SIZEOF, address+2*SIZEOF and address+3*SIZEOF. Every element is then
		// flagged as needing validation, because malloc leaves the contents unset.
		XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer buf = new XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        // The caller owns this block and must free it with memFree.
        return buf;
    }

	/**
	 * Returns a new {@link XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be freed manually with {@link MemoryUtil#memFree memFree}.
	 * 
	 * <p>Use this method when you need to allocate the lifecycle of the buffer object outside of where it is used,
	 * as such appears in a XR function that requires tracking and freeing objects by hand.</p>
	 * 
	 * <p>When no unfreed/manual control needs are needed, use {@link #create(int) create} instead.</p>
	 * 
	 * @param capacity the buffer capacity
	 * 
	 * @see #create(int)
	 */
	public static XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer calloc(int capacity) {
		// The memory is zeroed per element count and size, and, as with the single calloc, no
		// element is flagged for validation.
		return new XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer} instance allocated with {@link BufferUtils}.
	 * 
	 * @param capacity the buffer capacity
	 */
	public static XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer create(int capacity) {
		// Position 0, limit and capacity all equal to capacity, and mark -1 meaning no mark is
		// set; the container keeps the backing memory reachable.
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// The Buffer keeps the container, so the elements stay valid for as long as the Buffer
		// object is reachable.
		return new XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Creates a new {@link XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer} instance that wraps the given memory address.
	 * 
	 * @param address  the pointer to the data to wrap
	 * @param capacity the buffer capacity
	 */
	public static XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer create(long address, int capacity) {
		// Wraps existing memory of capacity elements; the caller keeps ownership, and the contents
		// are not checked or flagged.
		return new XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer(address, capacity);
	}

	/**
	 * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 */
	public static XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer createSafe(long address, int capacity) {
		// A zero address returns null no matter what capacity is given.
		return address == 0L ? null : new XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer(address, capacity);
	}

	/**
	 * Returns a new {@code XrGeospatialPoseFromPoseLocateInfoANDROID} instance allocated on the specified {@link MemoryStack}.
	 * Calling this constructor will register validation hooks for the decoded object. These hooks will ensure 
	 * that the struct has been marked as valid for use prior to calling {@link #checkValidStateForUse()}.
	 * 
	 * @param stack the stack from which to allocate
	 */
	public static XrGeospatialPoseFromPoseLocateInfoANDROID malloc(MemoryStack stack) {
		// Allocated from the stack with ALIGNOF alignment, and, like the heap malloc, flagged so
		// that every field must be set before use.
		XrGeospatialPoseFromPoseLocateInfoANDROID instance = new XrGeospatialPoseFromPoseLocateInfoANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

	/**
	 * Returns a new {@code XrGeospatialPoseFromPoseLocateInfoANDROID} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 * 
	 * @param stack the stack from which to allocate
	 */
	public static XrGeospatialPoseFromPoseLocateInfoANDROID calloc(MemoryStack stack) {
		// Zeroed stack memory with ALIGNOF alignment; no validation flag is set.
		return new XrGeospatialPoseFromPoseLocateInfoANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer} instance allocated on the specified {@link MemoryStack}.
	 * Calling this constructor will register validation hooks for the decoded object. These hooks will ensure 
	 * that the struct has been marked as valid for use prior to calling {@link #checkValidStateForUse()}.
	 * 
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer malloc(int capacity, MemoryStack stack) {
		// One aligned stack block of capacity times SIZEOF bytes, with every element flagged for
		// validation, the same as the heap version.
		XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer buf = new XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

	/**
	 * Returns a new {@link XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 * 
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack block holding capacity elements of SIZEOF bytes each; elements are not
		// flagged for validation.
		return new XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrGeospatialPoseFromPoseLocateInfoANDROID.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrGeospatialPoseFromPoseLocateInfoANDROID.NEXT); }
	/** Unsafe version of {@link #space}. */
	public static long nspace(long struct) { return MemoryUtil.memGetLong(struct + XrGeospatialPoseFromPoseLocateInfoANDROID.SPACE); }
	/** Unsafe version of {@link #time}. */
	public static long ntime(long struct) { return MemoryUtil.memGetLong(struct + XrGeospatialPoseFromPoseLocateInfoANDROID.TIME); }
	/** Unsafe version of {@link #pose}. */
	public static XrPosef npose(long struct) { return XrPosef.create(struct + XrGeospatialPoseFromPoseLocateInfoANDROID.POSE); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrGeospatialPoseFromPoseLocateInfoANDROID.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrGeospatialPoseFromPoseLocateInfoANDROID.NEXT, value); }
	/** Unsafe version of {@link #space(XrSpace) space}. */
	public static void nspace(long struct, long value) { MemoryUtil.memPutLong(struct + XrGeospatialPoseFromPoseLocateInfoANDROID.SPACE, value); }
	/** Unsafe version of {@link #time(long) time}. */
	public static void ntime(long struct, long value) { MemoryUtil.memPutLong(struct + XrGeospatialPoseFromPoseLocateInfoANDROID.TIME, value); }
	/** Unsafe version of {@link #pose(XrPosef) pose}. */
	public static void npose(long struct, XrPosef value) { MemoryUtil.memCopy(value.address(), struct + XrGeospatialPoseFromPoseLocateInfoANDROID.POSE, XrPosef.SIZEOF); }

	// -----------------------------------

	/** An array of {@link XrGeospatialPoseFromPoseLocateInfoANDROID} structs. */
	public static class Buffer extends StructBuffer<XrGeospatialPoseFromPoseLocateInfoANDROID, Buffer> {

		/**
		 * Turns an element address into a struct view through create(long), so element views have
		 * no container and start with validation off.
		 */
		private static final Function<Long, XrGeospatialPoseFromPoseLocateInfoANDROID> ELEMENT_FACTORY = XrGeospatialPoseFromPoseLocateInfoANDROID::create;

		/**
		 * Creates a new {@code XrGeospatialPoseFromPoseLocateInfoANDROID.Buffer} instance backed by the specified container.
		 *
		 * @param container the native memory container
		 */
		public Buffer(ByteBuffer container) {
			// The element count is found by integer division, so trailing bytes are dropped: a
			// container with 2*SIZEOF+5 bytes remaining gives a buffer of 2 elements.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		public Buffer(long address, int cap) {
			// Limit and capacity are both cap, and with no container the caller is responsible for
			// the memory's lifetime.
			super(address, null, -1, 0, cap, cap, SIZEOF);
		}

		/**
		 * Full constructor used by create(int) and by the slicing hook below; SIZEOF is always
		 * passed as the element stride.
		 */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, SIZEOF);
		}

		@Override
		protected Buffer self() {
			// Returns the concrete Buffer type, so methods inherited from StructBuffer can keep
			// returning Buffer during chaining.
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Called by the base class to build new Buffer views over the same memory with
			// different mark, position, limit or capacity values.
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrGeospatialPoseFromPoseLocateInfoANDROID> getElementFactory() {
			// Returns the single shared factory instead of creating a new function on every call.
			return ELEMENT_FACTORY;
		}

    }


	/**
	 * An array of pointers to {@link XrGeospatialPoseFromPoseLocateInfoANDROID} structs.
	 * 
	 * <p>The elements of this buffer are {@link XrGeospatialPoseFromPoseLocateInfoANDROID} structs.</p>
	 *
	 */
	public static class PointerBuffer extends TypedPointerBufferView<XrGeospatialPoseFromPoseLocateInfoANDROID> {

		/**
		 * Wraps an existing pointer array; each element is read as an address and converted into a
		 * struct view.
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// create(long) performs that conversion, so every element view follows whatever
			// address is stored in its slot.
			super(underlyingPointerBuffer, XrGeospatialPoseFromPoseLocateInfoANDROID::create);
		}

		/**
		 * Heap-backed view holding capacity pointer slots, built through createPointerBufferView.
		 */
		public static PointerBuffer calloc(int capacity) {
			var callocedBackingBuffer = PointerBufferView.createPointerBufferView(capacity);
			return new PointerBuffer(callocedBackingBuffer);
		}

		public static PointerBuffer calloc(int capacity, MemoryStack stack) {
			// Zeroed pointer slots taken from the stack.
			var callocedBackingBuffer = stack.callocPointer(capacity);
			return new PointerBuffer(callocedBackingBuffer);
		}

		/**
		 * Stack-backed pointer slots that are not zeroed, so each slot must be written before it
		 * is read as a struct address.
		 */
		public static PointerBuffer malloc(int capacity, MemoryStack stack) {
			var mallocedBackingBuffer = stack.mallocPointer(capacity);
			return new PointerBuffer(mallocedBackingBuffer);
		}
	}
}
