/*
 * Maps a native struct onto a block of off-heap memory: a structure-type tag, a next-chain
 * pointer, a space handle, a time value and an embedded XrFrustumf. Each member is read and
 * written at a fixed byte offset that the static initializer computes once. An instance is only an
 * address plus an optional owning ByteBuffer, so every getter and setter goes straight to memory
 * through the static n-prefixed accessors. Fluent setters report each member name to a
 * per-instance setterValidation object; the malloc factories switch that object into its
 * all-members mode, and the calloc and create factories do not. The nested Buffer and
 * PointerBuffer types view contiguous arrays of these structs and arrays of pointers to them.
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
 * Describes a bounding frustum.
 * 
 * <h2>Structure Specification</h2>
 * 
 * <pre><code>
 * struct XrSpatialBoundsFrustumfANDROID {
 *     XrStructureType type;
 *     void* next;
 *     XrSpace space;
 *     XrTime time;
 *     XrFrustumf frustum;
 * }</code></pre>
 * 
 * <h2>Member Descriptions</h2>
 * 
 * <ul>
 * <li>{@code type} - the {@code XrStructureType} of this structure.</li>
 * <li>{@code next} - {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li>The {@link XrFrustumf} frustum is positioned relative to {@code space} at {@code time}.</li>
 * </ul>
 * 
 * @see XrFrustumf
 */
public class XrSpatialBoundsFrustumfANDROID extends Struct<XrSpatialBoundsFrustumfANDROID> {

	/**
	 * The struct size in bytes.
	 */
	public static final int SIZEOF;

	/**
	 * The struct alignment in bytes.
	 */
	public static final int ALIGNOF;

	/**
	 * Holds one mask entry per member name, shared by all instances. The keys are the same strings
	 * the setters pass to setFieldCalled, so both lists must be spelled alike.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	static {
		// Members are listed in native declaration order: a 4-byte type, three 8-byte slots for
		// next, space and time, then the frustum with its own size and alignment. Layout derives
		// every offset, the total size and the alignment from this list.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(8),
			Layout.__member(8),
			Layout.__member(XrFrustumf.SIZEOF, XrFrustumf.ALIGNOF)
		);

		// SIZEOF is the stride for every allocation, struct copy and Buffer element in this class,
		// and ALIGNOF is what the MemoryStack factories pass when they allocate.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// offsetof takes a member's index in the list above, so adding or reordering a __member
		// call shifts these indices and every accessor that reads through TYPE to FRUSTUM.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		SPACE = layout.offsetof(2);
		TIME = layout.offsetof(3);
		FRUSTUM = layout.offsetof(4);

		// Built once at class initialization; the names match the member order above and the
		// strings used by the setters.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
				"type",
				"next",
				"space",
				"time",
				"frustum");
	}

	/**
	 * The struct member offsets.
	 */
	public static final int
		TYPE,
		NEXT,
		SPACE,
		TIME,
		FRUSTUM;

	/**
	 * Each instance gets its own tracker. Each fluent setter reports its member name here, and the
	 * three validation overrides further down only forward to it.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialBoundsFrustumfANDROID", FIELD_BIT_MASKS);

	/**
	 * Wraps existing memory without allocating or clearing it. A null container means no Java
	 * buffer keeps that memory reachable, so its lifetime is managed outside this object.
	 */
	protected XrSpatialBoundsFrustumfANDROID(long address, ByteBuffer container) {
		super(address, container);
	}

	/**
	 * Lets the generic Struct base produce new instances of this concrete type from an address and
	 * a container.
	 */
	@Override
	protected XrSpatialBoundsFrustumfANDROID create(long address, ByteBuffer container) {
		return new XrSpatialBoundsFrustumfANDROID(address, container);
	}

	/**
	 * Creates a {@code XrSpatialBoundsFrustumfANDROID} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 * 
	 * @param container Contains the struct data and must be direct.
	 */
	public XrSpatialBoundsFrustumfANDROID(ByteBuffer container) {
		// The address is taken at the container's current position. The container is passed
		// through __checkContainer against SIZEOF before the base class stores it.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	/**
	 * Reports SIZEOF so generic code can step through or copy structs without knowing the concrete
	 * type.
	 */
	@Override
	public int sizeof() { return SIZEOF; }

	/**
	 * the {@code XrStructureType} of this structure.
	 */
	public XrStructureType type() { return XrStructureType.fromValue(XrSpatialBoundsFrustumfANDROID.ntype(addressUnsafe())); }
	/**
	 * {@code NULL} or a pointer to the next structure in a structure chain.
	 */
	public long next() { return XrSpatialBoundsFrustumfANDROID.nnext(addressUnsafe()); }
	/**
	 * a {@code XrSpace} handle defining a reference frame in which {@link #frustum} is located.
	 */
	public XrSpace space() { return new XrSpace(XrSpatialBoundsFrustumfANDROID.nspace(addressUnsafe())); }
	/**
	 * an {@code XrTime} defining a time at which {@link #frustum} will be located.
	 */
	public long time() { return XrSpatialBoundsFrustumfANDROID.ntime(addressUnsafe()); }
	/**
	 * the {@link XrFrustumf} that describes the bounded frustum.
	 */
	public XrFrustumf frustum() { return XrSpatialBoundsFrustumfANDROID.nfrustum(addressUnsafe()); }

	/**
	 * Sets the specified value to the {@link #type} field.
	 * 
	 * @param value the value to set
	 *
	 * @return this {@code XrSpatialBoundsFrustumfANDROID} instance for method chaining
	 */
	public XrSpatialBoundsFrustumfANDROID type(XrStructureType value) { XrSpatialBoundsFrustumfANDROID.ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/**
	 * Sets the specified value to the {@link #next} field.
	 * 
	 * @param value the value to set
	 *
	 * @return this {@code XrSpatialBoundsFrustumfANDROID} instance for method chaining
	 */
	public XrSpatialBoundsFrustumfANDROID next(long value) { XrSpatialBoundsFrustumfANDROID.nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/**
	 * Sets the specified value to the {@link #space} field.
	 * 
	 * @param value the value to set
	 *
	 * @return this {@code XrSpatialBoundsFrustumfANDROID} instance for method chaining
	 */
	public XrSpatialBoundsFrustumfANDROID space(XrSpace value) { XrSpatialBoundsFrustumfANDROID.nspace(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("space"); return this; }
	/**
	 * Sets the specified value to the {@link #time} field.
	 * 
	 * @param value the value to set
	 *
	 * @return this {@code XrSpatialBoundsFrustumfANDROID} instance for method chaining
	 */
	public XrSpatialBoundsFrustumfANDROID time(long value) { XrSpatialBoundsFrustumfANDROID.ntime(addressUnsafe(), value); setterValidation.setFieldCalled("time"); return this; }
	/**
	 * Copies the specified {@link XrFrustumf} to the {@link #frustum} field.
	 * 
	 * @param value the value to copy to {@link #frustum}
	 *
	 * @return this {@code XrSpatialBoundsFrustumfANDROID} instance for method chaining
	 */
	public XrSpatialBoundsFrustumfANDROID frustum(XrFrustumf value) { XrSpatialBoundsFrustumfANDROID.nfrustum(addressUnsafe(), value); setterValidation.setFieldCalled("frustum"); return this; }

	/** Sets the {@link #type} field to {@code XR_TYPE_SPATIAL_BOUNDS_FRUSTUMF_ANDROID}. */
	public XrSpatialBoundsFrustumfANDROID type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_BOUNDS_FRUSTUMF_ANDROID); }

	/** Initializes this struct with the specified values. */
	public XrSpatialBoundsFrustumfANDROID set(
		XrStructureType type,
		long next,
		XrSpace space,
		long time,
		XrFrustumf frustum
	) {
		// Each value goes through its fluent setter rather than a raw write, so all five member
		// names reach setterValidation. A null type or space throws NullPointerException here,
		// because those setters call getValue and getRawHandle on the argument.
		type(type);
		next(next);
		space(space);
		time(time);
		// The frustum setter copies XrFrustumf.SIZEOF bytes out of the argument, so later changes
		// to that argument do not reach this struct.
		frustum(frustum);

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
	public XrSpatialBoundsFrustumfANDROID set(XrSpatialBoundsFrustumfANDROID src) {
		// Copies all SIZEOF bytes, so the next pointer and the space handle move as plain numbers.
		// This path bypasses the setters, so no member name is reported to setterValidation.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Reads every member through the getters. Space appears as a freshly wrapped XrSpace, next
		// and time as raw numbers, and frustum through its own toString.
		final StringBuilder sb = new StringBuilder("XrSpatialBoundsFrustumfANDROID{");
		sb.append("type=").append(type());
		sb.append(", ");
		sb.append("next=").append(next());
		sb.append(", ");
		sb.append("space=").append(space());
		sb.append(", ");
		sb.append("time=").append(time());
		sb.append(", ");
		sb.append("frustum=").append(frustum());
		sb.append('}');
		return sb.toString();
	}

	/**
	 * These hooks hold no logic of their own and delegate entirely to setterValidation.
	 */
	@Override
	public void checkValidStateForUse(){setterValidation.checkValidStateForUse();}
	@Override
	public void setNeedsToValidateAllMethodsCalled(){setterValidation.setNeedsToValidateAllMethodsCalled();}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled(){setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();}

	/**
	 * Returns a new {@code XrSpatialBoundsFrustumfANDROID} instance allocated in native memory.
	 *
	 * The instance must be explicitly freed.
	 */
	public static XrSpatialBoundsFrustumfANDROID malloc() {
		// The memory from malloc is not initialised, so the tracker is put into its all-members
		// mode right after construction and before the caller sees the instance.
		XrSpatialBoundsFrustumfANDROID instance = new XrSpatialBoundsFrustumfANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrSpatialBoundsFrustumfANDROID} instance allocated in zero-initialized native memory.
	 *
	 * <p>The instance must be explicitly freed.</p>
	 */
	public static XrSpatialBoundsFrustumfANDROID calloc() {
		// Allocates one zeroed SIZEOF-byte element. The validation call made by malloc is skipped
		// here, so the all-zero contents stand as the initial value of every member.
		return new XrSpatialBoundsFrustumfANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/**
	 * Returns a new {@code XrSpatialBoundsFrustumfANDROID} instance allocated with {@link BufferUtils}.
	 */
	public static XrSpatialBoundsFrustumfANDROID create() {
		// The ByteBuffer is kept as the container, so this memory stays reachable as long as the
		// struct object does and needs no explicit free, unlike malloc and calloc.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSpatialBoundsFrustumfANDROID(MemoryUtil.memAddress(container), container);
	}

	/**
	 * Returns a new {@code XrSpatialBoundsFrustumfANDROID} instance for the specified memory address.
	 */
	public static XrSpatialBoundsFrustumfANDROID create(long address) {
		// Only wraps the address. Nothing is allocated, checked or zeroed, and an address of 0
		// still yields an instance.
		return new XrSpatialBoundsFrustumfANDROID(address, null);
	}

	/**
	 * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 */
	public static XrSpatialBoundsFrustumfANDROID createSafe(long address) {
		// An address of 0 gives null here, where create(long) would wrap the null pointer.
		return address == 0L ? null : new XrSpatialBoundsFrustumfANDROID(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated in native memory.
	 *
	 * The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// The byte count is capacity times SIZEOF; for capacity 3 that is three SIZEOF-sized
		// elements back to back. Every element is then marked for validation, matching the
		// single-instance malloc.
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
		// The count and the element size go to nmemCallocChecked as separate arguments. The zeroed
		// elements are not marked for validation.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created container.
	 * 
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// Position starts at 0, limit and capacity both equal capacity, and mark is -1, which
		// means unset. Holding the container ties the memory's lifetime to the Buffer's
		// reachability.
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
		// Wraps capacity elements starting at address without allocating. The caller must own at
		// least capacity times SIZEOF bytes there.
		return new Buffer(address, capacity);
	}

	/**
	 * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static Buffer createSafe(long address, int capacity) {
		// An address of 0 gives null instead of a Buffer over the null pointer.
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrSpatialBoundsFrustumfANDROID} instance allocated on the specified {@link MemoryStack}. */
	public static XrSpatialBoundsFrustumfANDROID malloc(MemoryStack stack) { XrSpatialBoundsFrustumfANDROID instance = new XrSpatialBoundsFrustumfANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null); instance.setterValidation.setNeedsToValidateAllMethodsCalled();return instance;}

	/** Returns a new zero-initialized {@code XrSpatialBoundsFrustumfANDROID} instance allocated on the specified {@link MemoryStack}. */
	public static XrSpatialBoundsFrustumfANDROID calloc(MemoryStack stack) { return new XrSpatialBoundsFrustumfANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null); }

	/** Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
	public static Buffer malloc(int capacity, MemoryStack stack) { Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity); buf.markAllAsNeedsValidation(); return buf; }

	/** Returns a new zero-initialized {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
	public static Buffer calloc(int capacity, MemoryStack stack) { return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity); }

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialBoundsFrustumfANDROID.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialBoundsFrustumfANDROID.NEXT); }
	/** Unsafe version of {@link #space}. */
	public static long nspace(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialBoundsFrustumfANDROID.SPACE); }
	/** Unsafe version of {@link #time}. */
	public static long ntime(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialBoundsFrustumfANDROID.TIME); }
	/** Unsafe version of {@link #frustum}. */
	public static XrFrustumf nfrustum(long struct) { return XrFrustumf.create(struct + XrSpatialBoundsFrustumfANDROID.FRUSTUM); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialBoundsFrustumfANDROID.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	@SuppressWarnings("unused")
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialBoundsFrustumfANDROID.NEXT, value); }
	/** Unsafe version of {@link #space(XrSpace) space}. */
	public static void nspace(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialBoundsFrustumfANDROID.SPACE, value); }
	/** Unsafe version of {@link #time(long) time}. */
	public static void ntime(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialBoundsFrustumfANDROID.TIME, value); }
	/** Unsafe version of {@link #frustum(XrFrustumf) frustum}. */
	public static void nfrustum(long struct, XrFrustumf value) { MemoryUtil.memCopy(value.address(), struct + XrSpatialBoundsFrustumfANDROID.FRUSTUM, XrFrustumf.SIZEOF); }

	// -----------------------------------

	/**
	 * A buffer of pointers to {@link XrSpatialBoundsFrustumfANDROID} structs.
	 */
	public static class PointerBuffer extends TypedPointerBufferView<XrSpatialBoundsFrustumfANDROID> {

		/**
		 * The view uses the create method reference to turn each stored address into a struct
		 * instance over the memory it points to.
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			super(underlyingPointerBuffer, XrSpatialBoundsFrustumfANDROID::create);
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

	/** An array of {@link XrSpatialBoundsFrustumfANDROID} structs. */
	public static class Buffer extends StructBuffer<XrSpatialBoundsFrustumfANDROID, Buffer> {

		/**
		 * One factory is shared by every Buffer. It unboxes the Long address and wraps it with
		 * create(long), so an element is a view at that address, not a copy.
		 */
		private static final Function<Long, XrSpatialBoundsFrustumfANDROID> ELEMENT_FACTORY = address -> XrSpatialBoundsFrustumfANDROID.create(address.longValue());

		/**
		 * Creates a new {@code XrSpatialBoundsFrustumfANDROID.Buffer} instance backed by the specified container.
		 *
		 * Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
		 * by {@link XrSpatialBoundsFrustumfANDROID#SIZEOF}, and its mark will be undefined.
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity and limit are the whole number of structs that fit in the remaining bytes.
			// With 2.5 times SIZEOF remaining, integer division gives 2, and the trailing half
			// struct lies outside the Buffer.
			super(MemoryUtil.memAddress(container), container, -1, 0,
					container.remaining() / XrSpatialBoundsFrustumfANDROID.SIZEOF,
					container.remaining() / XrSpatialBoundsFrustumfANDROID.SIZEOF,
					XrSpatialBoundsFrustumfANDROID.SIZEOF);
		}

		/**
		 * Used by the factories that already hold an address. The null container means the Buffer
		 * does not keep that memory alive.
		 */
		public Buffer(long address, int cap) {
			super(address, null, -1, 0, cap, cap, XrSpatialBoundsFrustumfANDROID.SIZEOF);
		}

		/**
		 * A package-private constructor for callers that set mark, position and limit themselves.
		 * Every constructor fixes the element stride at SIZEOF.
		 */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, XrSpatialBoundsFrustumfANDROID.SIZEOF);
		}

		/**
		 * Returns this typed as Buffer so inherited fluent methods keep the concrete type.
		 */
		@Override
		protected Buffer self() {
			return this;
		}

		/**
		 * The hook the StructBuffer base uses to build further Buffers of this type from an
		 * address, a container and positions.
		 */
		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		/**
		 * Hands the base class ELEMENT_FACTORY for turning an element address into a struct
		 * instance.
		 */
		@Override
		protected Function<Long, XrSpatialBoundsFrustumfANDROID> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

}
