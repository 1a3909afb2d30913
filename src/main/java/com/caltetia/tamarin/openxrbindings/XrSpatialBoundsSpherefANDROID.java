/*
 * Gives Java access to a native struct in off-heap memory: a structure-type tag, a next-chain
 * pointer, a space handle, a time value and an embedded XrSpheref. The static initializer lays the
 * members out once and keeps their byte offsets, and every accessor adds one of those offsets to
 * the instance's address. An instance owns no Java fields besides that address, an optional
 * backing ByteBuffer and a setterValidation tracker. Every fluent setter reports its member name
 * to that tracker, and only the malloc factories ask it to expect every member. Buffer views
 * consecutive structs at a SIZEOF stride, and PointerBuffer views an array of addresses, each
 * wrapped as a struct on access.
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
 * Describes the bounding sphere.
 * 
 * <h2>Structure Specification</h2>
 * 
 * <pre><code>
 * struct XrSpatialBoundsSpherefANDROID {
 *     XrStructureType type;
 *     void* next;
 *     XrSpace space;
 *     XrTime time;
 *     XrSpheref sphere;
 * }</code></pre>
 * 
 * <h2>Member Descriptions</h2>
 * 
 * <ul>
 * <li>{@code type} - the {@code XrStructureType} of this structure.</li>
 * <li>{@code next} - {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li>The {@link XrSpheref} sphere is positioned relative to {@code space} at {@code time}.</li>
 * </ul>
 * 
 * @see XrSpheref
 */
public class XrSpatialBoundsSpherefANDROID extends Struct<XrSpatialBoundsSpherefANDROID> {

	/**
	 * The struct size in bytes.
	 */
	public static final int SIZEOF;

	/**
	 * The struct alignment in bytes.
	 */
	public static final int ALIGNOF;

	/**
	 * Mask table keyed by member name, built once and shared. The setters pass these exact strings
	 * to setFieldCalled, so a member renamed in only one place would not line up.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	static {
		// Native member order: the 4-byte type, then next, space and time in 8-byte slots, then
		// the sphere sized and aligned by XrSpheref. Layout turns this list into offsets, a total
		// size and an alignment.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(8),
			Layout.__member(8),
			Layout.__member(XrSpheref.SIZEOF, XrSpheref.ALIGNOF)
		);

		// SIZEOF fixes the stride of every allocation, raw copy and Buffer element here. ALIGNOF
		// is handed to the MemoryStack allocators.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Each offset is looked up by its position in the member list, so the indices 0 to 4 here
		// must follow any change to that list.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		SPACE = layout.offsetof(2);
		TIME = layout.offsetof(3);
		SPHERE = layout.offsetof(4);

		// The five names follow the member order and must match the strings used by the setters.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
				"type",
				"next",
				"space",
				"time",
				"sphere");
	}

	/**
	 * The struct member offsets.
	 */
	public static final int
		TYPE,
		NEXT,
		SPACE,
		TIME,
		SPHERE;

	/**
	 * Each instance gets its own tracker. Setters record into it, and checkValidStateForUse and
	 * the other two overrides only forward to it.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialBoundsSpherefANDROID", FIELD_BIT_MASKS);

	/**
	 * Wraps memory as it is, neither allocating nor clearing it. With a null container, nothing
	 * here keeps the memory reachable.
	 */
	protected XrSpatialBoundsSpherefANDROID(long address, ByteBuffer container) {
		super(address, container);
	}

	/**
	 * Lets the generic Struct base make new instances of this concrete type.
	 */
	@Override
	protected XrSpatialBoundsSpherefANDROID create(long address, ByteBuffer container) {
		return new XrSpatialBoundsSpherefANDROID(address, container);
	}

	/**
	 * Creates a {@code XrSpatialBoundsSpherefANDROID} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 * 
	 * @param container Contains the struct data and must be direct.
	 */
	public XrSpatialBoundsSpherefANDROID(ByteBuffer container) {
		// Uses the container's current position as the struct address. The container is first
		// checked by __checkContainer against SIZEOF and then held by the base class.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	/**
	 * Lets generic code learn the element size without knowing the concrete type.
	 */
	@Override
	public int sizeof() { return SIZEOF; }

	/**
	 * the {@code XrStructureType} of this structure.
	 */
	public XrStructureType type() { return XrStructureType.fromValue(XrSpatialBoundsSpherefANDROID.ntype(addressUnsafe())); }
	/**
	 * {@code NULL} or a pointer to the next structure in a structure chain.
	 */
	public long next() { return XrSpatialBoundsSpherefANDROID.nnext(addressUnsafe()); }
	/**
	 * a {@code XrSpace} handle defining a reference frame in which {@link #sphere} is located.
	 */
	public XrSpace space() { return new XrSpace(XrSpatialBoundsSpherefANDROID.nspace(addressUnsafe())); }
	/**
	 * an {@code XrTime} defining a time at which {@link #sphere} will be located.
	 */
	public long time() { return XrSpatialBoundsSpherefANDROID.ntime(addressUnsafe()); }
	/**
	 * the {@link XrSpheref} that describes the bounded sphere.
	 */
	public XrSpheref sphere() { return XrSpatialBoundsSpherefANDROID.nsphere(addressUnsafe()); }

	/**
	 * Sets the specified value to the {@link #type} field.
	 * 
	 * @param value the value to set
	 *
	 * @return this {@code XrSpatialBoundsSpherefANDROID} instance for method chaining
	 */
	public XrSpatialBoundsSpherefANDROID type(XrStructureType value) { XrSpatialBoundsSpherefANDROID.ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/**
	 * Sets the specified value to the {@link #next} field.
	 * 
	 * @param value the value to set
	 *
	 * @return this {@code XrSpatialBoundsSpherefANDROID} instance for method chaining
	 */
	public XrSpatialBoundsSpherefANDROID next(long value) { XrSpatialBoundsSpherefANDROID.nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/**
	 * Sets the specified value to the {@link #space} field.
	 * 
	 * @param value the value to set
	 *
	 * @return this {@code XrSpatialBoundsSpherefANDROID} instance for method chaining
	 */
	public XrSpatialBoundsSpherefANDROID space(XrSpace value) { XrSpatialBoundsSpherefANDROID.nspace(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("space"); return this; }
	/**
	 * Sets the specified value to the {@link #time} field.
	 * 
	 * @param value the value to set
	 *
	 * @return this {@code XrSpatialBoundsSpherefANDROID} instance for method chaining
	 */
	public XrSpatialBoundsSpherefANDROID time(long value) { XrSpatialBoundsSpherefANDROID.ntime(addressUnsafe(), value); setterValidation.setFieldCalled("time"); return this; }
	/**
	 * Copies the specified {@link XrSpheref} to the {@link #sphere} field.
	 * 
	 * @param value the value to copy to {@link #sphere}
	 *
	 * @return this {@code XrSpatialBoundsSpherefANDROID} instance for method chaining
	 */
	public XrSpatialBoundsSpherefANDROID sphere(XrSpheref value) { XrSpatialBoundsSpherefANDROID.nsphere(addressUnsafe(), value); setterValidation.setFieldCalled("sphere"); return this; }

	/** Sets the {@link #type} field to {@code XR_TYPE_SPATIAL_BOUNDS_SPHEREF_ANDROID}. */
	public XrSpatialBoundsSpherefANDROID type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_BOUNDS_SPHEREF_ANDROID); }

	/** Initializes this struct with the specified values. */
	public XrSpatialBoundsSpherefANDROID set(
		XrStructureType type,
		long next,
		XrSpace space,
		long time,
		XrSpheref sphere
	) {
		// Routing through the fluent setters reports all five member names to setterValidation. A
		// null type or space throws NullPointerException, since getValue or getRawHandle is called
		// on it.
		type(type);
		next(next);
		space(space);
		time(time);
		// The sphere setter copies XrSpheref.SIZEOF bytes from the argument, so this struct does
		// not track later edits to that argument.
		sphere(sphere);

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
	public XrSpatialBoundsSpherefANDROID set(XrSpatialBoundsSpherefANDROID src) {
		// A byte-for-byte copy of SIZEOF bytes that moves the next pointer and the space handle as
		// plain values. No setter runs, so setterValidation receives no member names from this
		// path.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Built from the getters, so space is a new XrSpace wrapper, next and time are printed as
		// numbers, and sphere uses its own toString.
		final StringBuilder sb = new StringBuilder("XrSpatialBoundsSpherefANDROID{");
		sb.append("type=").append(type());
		sb.append(", ");
		sb.append("next=").append(next());
		sb.append(", ");
		sb.append("space=").append(space());
		sb.append(", ");
		sb.append("time=").append(time());
		sb.append(", ");
		sb.append("sphere=").append(sphere());
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Pure delegation: validation state lives entirely in setterValidation.
	 */
	@Override
	public void checkValidStateForUse(){setterValidation.checkValidStateForUse();}
	@Override
	public void setNeedsToValidateAllMethodsCalled(){setterValidation.setNeedsToValidateAllMethodsCalled();}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled(){setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();}

	/**
	 * Returns a new {@code XrSpatialBoundsSpherefANDROID} instance allocated in native memory.
	 *
	 * The instance must be explicitly freed.
	 */
	public static XrSpatialBoundsSpherefANDROID malloc() {
		// The memory from malloc has no defined contents, so the instance is flagged for
		// all-members validation right after construction, before it is returned.
		XrSpatialBoundsSpherefANDROID instance = new XrSpatialBoundsSpherefANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrSpatialBoundsSpherefANDROID} instance allocated in zero-initialized native memory.
	 *
	 * <p>The instance must be explicitly freed.</p>
	 */
	public static XrSpatialBoundsSpherefANDROID calloc() {
		// A single zeroed element. Unlike malloc, no validation flag is raised, so the zero bytes
		// serve as every member's starting value.
		return new XrSpatialBoundsSpherefANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/**
	 * Returns a new {@code XrSpatialBoundsSpherefANDROID} instance allocated with {@link BufferUtils}.
	 */
	public static XrSpatialBoundsSpherefANDROID create() {
		// The ByteBuffer is stored as the container, so the memory lives as long as the struct
		// object refers to it and needs no explicit free.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSpatialBoundsSpherefANDROID(MemoryUtil.memAddress(container), container);
	}

	/**
	 * Returns a new {@code XrSpatialBoundsSpherefANDROID} instance for the specified memory address.
	 */
	public static XrSpatialBoundsSpherefANDROID create(long address) {
		// Pure wrap of the address: no allocation, check or clearing. An address of 0 still
		// produces an instance.
		return new XrSpatialBoundsSpherefANDROID(address, null);
	}

	/**
	 * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 */
	public static XrSpatialBoundsSpherefANDROID createSafe(long address) {
		// An address of 0 gives null rather than a wrapper around the null pointer.
		return address == 0L ? null : new XrSpatialBoundsSpherefANDROID(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated in native memory.
	 *
	 * The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// Allocates capacity times SIZEOF bytes; capacity 4 gives four structs laid end to end.
		// Every element is then marked for validation, the same as single-instance malloc.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated in zero-initialized native memory.
	 *
	 * <p>The instance must be explicitly freed.</p>
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// Passes the count and the element size separately to nmemCallocChecked. The zeroed
		// elements are left unmarked.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created container.
	 * 
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// The new Buffer starts at position 0 with limit and capacity equal to capacity and mark
		// -1. The container keeps the memory reachable through the Buffer.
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
		// No allocation; the caller must provide at least capacity times SIZEOF bytes at address.
		return new Buffer(address, capacity);
	}

	/**
	 * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static Buffer createSafe(long address, int capacity) {
		// An address of 0 gives null in place of a Buffer.
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrSpatialBoundsSpherefANDROID} instance allocated on the specified {@link MemoryStack}. */
	public static XrSpatialBoundsSpherefANDROID malloc(MemoryStack stack) { XrSpatialBoundsSpherefANDROID instance = new XrSpatialBoundsSpherefANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null); instance.setterValidation.setNeedsToValidateAllMethodsCalled();return instance;}

	/** Returns a new zero-initialized {@code XrSpatialBoundsSpherefANDROID} instance allocated on the specified {@link MemoryStack}. */
	public static XrSpatialBoundsSpherefANDROID calloc(MemoryStack stack) { return new XrSpatialBoundsSpherefANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null); }

	/** Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
	public static Buffer malloc(int capacity, MemoryStack stack) { Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity); buf.markAllAsNeedsValidation(); return buf; }

	/** Returns a new zero-initialized {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
	public static Buffer calloc(int capacity, MemoryStack stack) { return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity); }

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialBoundsSpherefANDROID.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialBoundsSpherefANDROID.NEXT); }
	/** Unsafe version of {@link #space}. */
	public static long nspace(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialBoundsSpherefANDROID.SPACE); }
	/** Unsafe version of {@link #time}. */
	public static long ntime(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialBoundsSpherefANDROID.TIME); }
	/** Unsafe version of {@link #sphere}. */
	public static XrSpheref nsphere(long struct) { return XrSpheref.create(struct + XrSpatialBoundsSpherefANDROID.SPHERE); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialBoundsSpherefANDROID.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	@SuppressWarnings("unused")
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialBoundsSpherefANDROID.NEXT, value); }
	/** Unsafe version of {@link #space(XrSpace) space}. */
	public static void nspace(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialBoundsSpherefANDROID.SPACE, value); }
	/** Unsafe version of {@link #time(long) time}. */
	public static void ntime(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialBoundsSpherefANDROID.TIME, value); }
	/** Unsafe version of {@link #sphere(XrSpheref) sphere}. */
	public static void nsphere(long struct, XrSpheref value) { MemoryUtil.memCopy(value.address(), struct + XrSpatialBoundsSpherefANDROID.SPHERE, XrSpheref.SIZEOF); }

	// -----------------------------------

	/**
	 * A buffer of pointers to {@link XrSpatialBoundsSpherefANDROID} structs.
	 */
	public static class PointerBuffer extends TypedPointerBufferView<XrSpatialBoundsSpherefANDROID> {

		/**
		 * The create method reference is how the view turns each stored address into a struct over
		 * the pointed-to memory.
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			super(underlyingPointerBuffer, XrSpatialBoundsSpherefANDROID::create);
		}

		/**
		 * Allocates a new pointer buffer with the specified capacity and returns a buffer to manage it.
		 * 
		 * @param capacity the capacity of the buffer
		 */
		public static PointerBuffer calloc(int capacity) { return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity)); }
		/**
		 * Allocates a new pointer buffer with the specified capacity and returns a buffer to manage it.
		 * 
		 * @param capacity the capacity of the buffer
		 */
		public static PointerBuffer calloc(int capacity, MemoryStack stack) { return new PointerBuffer(stack.callocPointer(capacity)); }
		/**
		 * Allocates a new pointer buffer with the specified capacity and returns a buffer to manage it.
		 * 
		 * @param capacity the capacity of the buffer
		 */
		public static PointerBuffer malloc(int capacity, MemoryStack stack) { return new PointerBuffer(stack.mallocPointer(capacity)); }
	}

	// -----------------------------------

	/** An array of {@link XrSpatialBoundsSpherefANDROID} structs. */
	public static class Buffer extends StructBuffer<XrSpatialBoundsSpherefANDROID, Buffer> {

		/**
		 * Shared across Buffers. It unboxes the Long and calls create(long), so each element is a
		 * view at its address rather than a copy.
		 */
		private static final Function<Long, XrSpatialBoundsSpherefANDROID> ELEMENT_FACTORY = address -> XrSpatialBoundsSpherefANDROID.create(address.longValue());

		/**
		 * Creates a new {@code XrSpatialBoundsSpherefANDROID.Buffer} instance backed by the specified container.
		 *
		 * Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
		 * by {@link XrSpatialBoundsSpherefANDROID#SIZEOF}, and its mark will be undefined.
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Element count is the whole number of structs in the remaining bytes. If 3.5 times
			// SIZEOF bytes remain, capacity and limit are 3, and the last half struct lies outside
			// the Buffer.
			super(MemoryUtil.memAddress(container), container, -1, 0,
					container.remaining() / XrSpatialBoundsSpherefANDROID.SIZEOF,
					container.remaining() / XrSpatialBoundsSpherefANDROID.SIZEOF,
					XrSpatialBoundsSpherefANDROID.SIZEOF);
		}

		/**
		 * For addresses obtained elsewhere. Passing a null container means the Buffer does not
		 * keep the memory alive.
		 */
		public Buffer(long address, int cap) {
			super(address, null, -1, 0, cap, cap, XrSpatialBoundsSpherefANDROID.SIZEOF);
		}

		/**
		 * Full constructor used when mark, position and limit are already known. Every constructor
		 * fixes the stride at SIZEOF.
		 */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, XrSpatialBoundsSpherefANDROID.SIZEOF);
		}

		/**
		 * Gives inherited fluent methods the concrete Buffer type to return.
		 */
		@Override
		protected Buffer self() {
			return this;
		}

		/**
		 * The StructBuffer base calls this to create further Buffers of this type from an address,
		 * a container and positions.
		 */
		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		/**
		 * Supplies the shared ELEMENT_FACTORY that the base uses to turn element addresses into
		 * struct instances.
		 */
		@Override
		protected Function<Long, XrSpatialBoundsSpherefANDROID> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

}
