/*
 * Maps a native struct made of a structure type code, a next-chain pointer, an int
 * persistence-location code and a 64-bit anchor handle onto off-heap memory, with each field at a
 * byte offset fixed once in the static block. Getters convert the raw int codes into enum values
 * and wrap the raw handle in a new XrAnchorBD, and setters do the reverse before writing. Each
 * setter also records its field in a per-instance tracker that the malloc factories arm, because
 * their memory starts uninitialised; checkValidStateForUse then checks that all four fields were
 * set. The Buffer and PointerBuffer nested classes provide arrays of these structs and arrays of
 * pointers to them over the same memory rules.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrPersistenceLocationBD;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrAnchorBD;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * The input structure when persisting a spatial anchor.
 *
 *
 * <h3>Member documentation</h3>
 *
 * <ul>
 * <li>{@code type} &ndash; the {@code XrStructureType} of this structure.</li>
 * <li>{@code next} &ndash; {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li>{@code location} &ndash; the {@link XrPersistenceLocationBD} for where the anchor will be persisted.</li>
 * <li>{@code anchor} &ndash; the {@link XrAnchorBD} handle of the anchor which will be persisted.</li>
 * </ul>
 *
 * <h5>Valid Usage (Implicit)</h5>
 *
 * <ul>
 * <li>{@code type} <b>must</b> be {@link XrStructureType#XR_TYPE_SPATIAL_ANCHOR_PERSIST_INFO_BD TYPE_SPATIAL_ANCHOR_PERSIST_INFO_BD}</li>
 * <li>{@code next} <b>must</b> be {@code NULL} or a valid pointer to the next structure in a structure chain</li>
 * </ul>
 */
public class XrSpatialAnchorPersistInfoBD extends Struct<XrSpatialAnchorPersistInfoBD> {

	/**
	 * The struct size in bytes.
	 */
	public static final int SIZEOF;

	/**
	 * The struct alignment in bytes.
	 */
	public static final int ALIGNOF;

	/**
	 * Bit masks per field, used to track which setters have been called.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/**
	 * The struct member offsets.
	 */
	public static final int TYPE;
	public static final int NEXT;
	public static final int LOCATION;
	public static final int ANCHOR;

	static {
		// Members are listed in memory order with their byte sizes: 4 for the type code, 8 for the
		// next pointer, 4 for the location code and 8 for the anchor handle. If each member is
		// aligned to its own size, type sits at 0, next at 8 after four padding bytes, location at
		// 16 and anchor at 24 after another four padding bytes, giving 32 bytes with 8-byte
		// alignment.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(4),
			Layout.__member(8)
		);

		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Each offsetof index matches the position of the __member call above. A change to the
		// member list must be mirrored here and in the n-accessors that add these offsets to the
		// struct address.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		LOCATION = layout.offsetof(2);
		ANCHOR = layout.offsetof(3);

		// These names must match the strings the setters pass to setFieldCalled, so a field rename
		// must be made in both places.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
			"type",
			"next",
			"location",
			"anchor"
		);
	}

	/**
	 * Per-instance record of which of the four setters have run. The malloc factories arm it so
	 * that uninitialised memory cannot pass checkValidStateForUse without every field being set.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialAnchorPersistInfoBD", FIELD_BIT_MASKS);
	/**
	 * Creates a {@code XrSpatialAnchorPersistInfoBD} instance at the specified memory address, optionally backed by the specified container.
	 */
	protected XrSpatialAnchorPersistInfoBD(long address, ByteBuffer container) {
		// A null container means no Java object owns the memory, so the caller must keep it valid
		// for as long as this view is used.
		super(address, container);
	}

	@Override
	protected XrSpatialAnchorPersistInfoBD create(long address, ByteBuffer container) {
		// Lets the shared base class produce more views of this struct type from an address and an
		// optional container.
		return new XrSpatialAnchorPersistInfoBD(address, container);
	}

	/**
	 * Creates a {@code XrSpatialAnchorPersistInfoBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 *
	 * @param container a {@link ByteBuffer} instance to use as the struct memory
	 */
	public XrSpatialAnchorPersistInfoBD(ByteBuffer container) {
		// The struct starts at the container's current position, and the container is retained so
		// it stays reachable while the struct is used. __checkContainer receives SIZEOF so the
		// container can be measured against the 4-member layout.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** @return the value of the {@code type} field. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** @return the value of the {@code next} field. */
	public long next() { return nnext(addressUnsafe()); }
	/** @return the value of the {@code location} field. */
	public XrPersistenceLocationBD location() { return XrPersistenceLocationBD.fromValue(nlocation(addressUnsafe())); }
	/** @return the value of the {@code anchor} field. */
	public XrAnchorBD anchor() { return new XrAnchorBD(nanchor(addressUnsafe())); }

	/**
	 * Sets the specified value to the {@code type} field.
	 *
	 * <h6>Validation of fields</h6>
	 *
	 * <ul>
	 * <li>{@code type} <b>must</b> be {@link XrStructureType#XR_TYPE_SPATIAL_ANCHOR_PERSIST_INFO_BD TYPE_SPATIAL_ANCHOR_PERSIST_INFO_BD}</li>
	 * </ul>
	 *
	 * @param value the new value
	 *
	 * @return this {@code XrSpatialAnchorPersistInfoBD} instance
	 */
	public XrSpatialAnchorPersistInfoBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/**
	 * Sets the specified value to the {@code next} field.
	 *
	 * <h6>Validation of fields</h6>
	 *
	 * <ul>
	 * <li>{@code next} <b>must</b> be {@code NULL} or a valid pointer to the next structure in a structure chain</li>
	 * </ul>
	 *
	 * @param value the new value
	 *
	 * @return this {@code XrSpatialAnchorPersistInfoBD} instance
	 */
	public XrSpatialAnchorPersistInfoBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code location} field. */
	public XrSpatialAnchorPersistInfoBD location(XrPersistenceLocationBD value) { nlocation(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("location"); return this; }
	/** Sets the specified value to the {@code anchor} field. */
	public XrSpatialAnchorPersistInfoBD anchor(XrAnchorBD value) { nanchor(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("anchor"); return this; }
	/** Sets the {@code type} field to its default value. */
	public XrSpatialAnchorPersistInfoBD type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_ANCHOR_PERSIST_INFO_BD); }

	/** Initializes this struct with the specified values. */
	public XrSpatialAnchorPersistInfoBD set(
		XrStructureType type,
		long next,
		XrPersistenceLocationBD location,
		XrAnchorBD anchor
	) {
		// Uses the public setters so each of the four fields is recorded in setterValidation. A
		// malloc'd struct filled this way then passes checkValidStateForUse. location and anchor
		// are dereferenced for their raw values, so both must be non-null objects.
		type(type);
		next(next);
		location(location);
		anchor(anchor);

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
	public XrSpatialAnchorPersistInfoBD set(XrSpatialAnchorPersistInfoBD src) {
		// A raw byte copy of the whole struct, padding included. The setters are bypassed, so this
		// instance's setter record does not change.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	// -----------------------------------

	/** Returns a new {@code XrSpatialAnchorPersistInfoBD} instance allocated with {@link MemoryUtil#nmemAllocChecked}. */
	public static XrSpatialAnchorPersistInfoBD malloc() {
		XrSpatialAnchorPersistInfoBD instance = new XrSpatialAnchorPersistInfoBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		// The memory from nmemAllocChecked is not zeroed, so the tracker is armed and type, next,
		// location and anchor must all be set before checkValidStateForUse passes.
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSpatialAnchorPersistInfoBD} instance allocated with {@link MemoryUtil#nmemCallocChecked}. */
	public static XrSpatialAnchorPersistInfoBD calloc() {
		// Zeroed memory gives a NULL next pointer, a location code of 0 and an anchor handle of 0,
		// so the tracker is not armed. The type code also reads as 0 until type or type$Default is
		// called.
		return new XrSpatialAnchorPersistInfoBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrSpatialAnchorPersistInfoBD} instance allocated with {@link BufferUtils}. */
	public static XrSpatialAnchorPersistInfoBD create() {
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		// The container is kept alongside its address so the backing ByteBuffer is not collected
		// while the struct still points into it.
		return new XrSpatialAnchorPersistInfoBD(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrSpatialAnchorPersistInfoBD} instance for the specified memory address. */
	public static XrSpatialAnchorPersistInfoBD create(long address) {
		// Wraps existing memory without allocating, copying or arming the tracker, and nothing
		// checks that the address holds this struct.
		return new XrSpatialAnchorPersistInfoBD(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSpatialAnchorPersistInfoBD createSafe(long address) {
		// An address of 0 returns null instead of a view over address zero.
		return address == 0L ? null : create(address);
	}

	/**
	 * Returns a new {@link XrSpatialAnchorPersistInfoBD.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}.
	 *
	 * <p>The returned buffer will mark all elements as requiring {@code setterValidation.checkValidStateForUse()}.</p>
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// The byte count is capacity × SIZEOF, checked by __checkMalloc before allocation; for
		// example, 3 elements of a 32-byte layout request 96 bytes. The bytes are uninitialised,
		// so every element is marked as needing all four fields set.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrSpatialAnchorPersistInfoBD.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// The count and element size are passed separately to a zeroing allocator, so no element
		// is marked for validation.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrSpatialAnchorPersistInfoBD.Buffer} instance backed by a newly created {@link ByteBuffer}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// The buffer starts with no mark (-1), position 0 and limit equal to capacity, and holds
		// the container so the memory outlives the call.
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrSpatialAnchorPersistInfoBD.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(long address, int capacity) {
		// Allocates nothing and marks no element. The caller must make sure capacity × SIZEOF
		// bytes exist at the address.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : create(address, capacity);
	}

	// -----------------------------------

	/**
	 * Returns a new {@code XrSpatialAnchorPersistInfoBD} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrSpatialAnchorPersistInfoBD malloc(MemoryStack stack) {
		// Stack memory aligned to ALIGNOF is not zeroed, so the tracker is armed as in malloc().
		XrSpatialAnchorPersistInfoBD instance = new XrSpatialAnchorPersistInfoBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrSpatialAnchorPersistInfoBD} instance allocated with {@link MemoryStack#ncalloc}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrSpatialAnchorPersistInfoBD calloc(MemoryStack stack) {
		// The stack memory is zeroed, so the tracker stays unarmed, as in calloc().
		return new XrSpatialAnchorPersistInfoBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link XrSpatialAnchorPersistInfoBD.Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * <p>The returned buffer will mark all elements as requiring {@code setterValidation.checkValidStateForUse()}.</p>
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Same rules as malloc(int), but the bytes come from the stack with ALIGNOF alignment, so
		// every element is marked for validation.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrSpatialAnchorPersistInfoBD.Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack memory for capacity elements, with no element marked for validation.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorPersistInfoBD.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialAnchorPersistInfoBD.NEXT); }
	/** Unsafe version of {@link #location}. */
	public static int nlocation(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorPersistInfoBD.LOCATION); }
	/** Unsafe version of {@link #anchor}. */
	public static long nanchor(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialAnchorPersistInfoBD.ANCHOR); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorPersistInfoBD.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialAnchorPersistInfoBD.NEXT, value); }
	/** Unsafe version of {@link #location(XrPersistenceLocationBD) location}. */
	public static void nlocation(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorPersistInfoBD.LOCATION, value); }
	/** Unsafe version of {@link #anchor(XrAnchorBD) anchor}. */
	public static void nanchor(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialAnchorPersistInfoBD.ANCHOR, value); }

	@Override
	public String toString() {
		// Reads each field live from native memory. location() and anchor() build new enum and
		// handle objects on every call, so the string shows the current bytes.
		final StringBuilder sb = new StringBuilder("XrSpatialAnchorPersistInfoBD{");
		sb.append("type=").append(type());
		sb.append(", ");
		sb.append("next=").append(next());
		sb.append(", ");
		sb.append("location=").append(location());
		sb.append(", ");
		sb.append("anchor=").append(anchor());
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Delegates to the per-instance tracker, which decides whether the required fields have
		// been set.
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

	// -----------------------------------

	/** An array of {@link XrSpatialAnchorPersistInfoBD} structs. */
	public static class Buffer extends StructBuffer<XrSpatialAnchorPersistInfoBD, Buffer> {
		/**
		 * Each element comes from create(long), so it views the buffer's own memory and arms no
		 * tracker of its own.
		 */
		private static final Function<Long, XrSpatialAnchorPersistInfoBD> ELEMENT_FACTORY = new Function<Long, XrSpatialAnchorPersistInfoBD>() {
			@Override
			public XrSpatialAnchorPersistInfoBD apply(Long address) {
				return XrSpatialAnchorPersistInfoBD.create(address);

			}
		};


		/**
		 * Creates a new {@code XrSpatialAnchorPersistInfoBD.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes
		 * remaining in this buffer divided by {@link XrSpatialAnchorPersistInfoBD#SIZEOF SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity and limit equal the container's remaining bytes divided by SIZEOF with
			// integer division, dropping any partial struct at the end. With a 32-byte struct, 70
			// remaining bytes give 2 elements.
			super(MemoryUtil.memAddress(container), container, -1, 0,
				container.remaining() / SIZEOF,
				container.remaining() / SIZEOF, SIZEOF);
		}

		public Buffer(long address, int cap) {
			// Views raw memory with no container reference, no mark, position 0 and a limit equal
			// to cap.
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
		protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Lets the base class create further buffers of this type over a given address with
			// the given mark, position, limit and capacity.
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrSpatialAnchorPersistInfoBD> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	/**
	 * Typed view over an array of pointers. Each stored address is turned into a struct view
	 * through create(long), so a NULL slot gives a view over address zero rather than null.
	 */
	public static class PointerBuffer extends TypedPointerBufferView<XrSpatialAnchorPersistInfoBD> {

		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			super(underlyingPointerBuffer, XrSpatialAnchorPersistInfoBD::create);
		}

		public static PointerBuffer calloc(int capacity) {
			// Pointer storage comes from PointerBufferView.createPointerBufferView rather than
			// from a stack.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		public static PointerBuffer calloc(int capacity, MemoryStack stack){
			// Stack pointer slots are zeroed, so every slot starts as NULL.
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		public static PointerBuffer malloc(int capacity, MemoryStack stack){
			// Stack pointer slots are left uninitialised, so each slot must be written before it
			// is read.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}
}
