/*
 * Wraps a native struct of three fields (a structure type code, a next-chain pointer and a 64-bit
 * parent anchor id) as a view over off-heap memory. Each field is read and written at a fixed byte
 * offset that the static block computes once. Factory methods differ in where the memory comes
 * from (native heap, a MemoryStack, a ByteBuffer or an existing address) and in whether it is
 * zeroed. Every fluent setter records its field in a per-instance tracker, and the non-zeroing
 * malloc factories arm that tracker so checkValidStateForUse can require all three fields to be
 * set. Buffer and PointerBuffer expose arrays of these structs and arrays of pointers to them.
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
 * Struct carrying the parent anchor id of an anchor.
 *
 *
 * <h3>Member documentation</h3>
 *
 * <ul>
 * <li>{@code type} &ndash; the {@code XrStructureType} of this structure.</li>
 * <li>{@code next} &ndash; {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li>{@code parentId} &ndash; the parent anchor id of the anchor to create.</li>
 * </ul>
 *
 * <h5>Valid Usage (Implicit)</h5>
 *
 * <ul>
 * <li>{@code type} <b>must</b> be {@link XrStructureType#XR_TYPE_SPATIAL_ANCHOR_PARENT_ANDROID TYPE_SPATIAL_ANCHOR_PARENT_ANDROID}</li>
 * <li>{@code next} <b>must</b> be {@code NULL} or a valid pointer to the next structure in a structure chain</li>
 * </ul>
 */
public class XrSpatialAnchorParentANDROID extends Struct<XrSpatialAnchorParentANDROID> {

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
	public static final int PARENTID;

	static {
		// Members are listed in memory order with their byte sizes: 4 for the int type code and 8
		// each for the pointer and the long id. If each member is aligned to its own size, type
		// sits at 0, four padding bytes follow, next sits at 8 and parentId at 16, giving 24 bytes
		// with 8-byte alignment.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(8)
		);

		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// The indices passed to offsetof follow the order of the __member calls above. Inserting
		// or reordering a member means updating every offset here and the n-accessors that add
		// these offsets to the struct address.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		PARENTID = layout.offsetof(2);

		// These are the same strings the setters pass to setFieldCalled, so renaming a field means
		// changing both places together.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
			"type",
			"next",
			"parentId"
		);
	}

	/**
	 * Per-instance record of which setters have run. The malloc factories call
	 * setNeedsToValidateAllMethodsCalled on it because their memory starts uninitialised.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialAnchorParentANDROID", FIELD_BIT_MASKS);
	/**
	 * Creates a {@code XrSpatialAnchorParentANDROID} instance at the specified memory address, optionally backed by the specified container.
	 */
	protected XrSpatialAnchorParentANDROID(long address, ByteBuffer container) {
		// A null container means no Java object owns the memory, so the caller must keep it
		// allocated while the struct is in use.
		super(address, container);
	}

	@Override
	protected XrSpatialAnchorParentANDROID create(long address, ByteBuffer container) {
		// Lets the shared base class produce further views of this struct type from an address and
		// an optional container.
		return new XrSpatialAnchorParentANDROID(address, container);
	}

	/**
	 * Creates a {@code XrSpatialAnchorParentANDROID} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 *
	 * @param container a {@link ByteBuffer} instance to use as the struct memory
	 */
	public XrSpatialAnchorParentANDROID(ByteBuffer container) {
		// The address is taken at the container's current position. The container is kept so the
		// ByteBuffer stays reachable for as long as the struct is, and __checkContainer is given
		// SIZEOF so the container can be measured against the struct's size.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** @return the value of the {@code type} field. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** @return the value of the {@code next} field. */
	public long next() { return nnext(addressUnsafe()); }
	/** @return the value of the {@code parentId} field. */
	public long parentId() { return nparentId(addressUnsafe()); }

	/**
	 * Sets the specified value to the {@code type} field.
	 *
	 * <h6>Validation of fields</h6>
	 *
	 * <ul>
	 * <li>{@code type} <b>must</b> be {@link XrStructureType#XR_TYPE_SPATIAL_ANCHOR_PARENT_ANDROID TYPE_SPATIAL_ANCHOR_PARENT_ANDROID}</li>
	 * </ul>
	 *
	 * @param value the new value
	 *
	 * @return this {@code XrSpatialAnchorParentANDROID} instance
	 */
	public XrSpatialAnchorParentANDROID type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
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
	 * @return this {@code XrSpatialAnchorParentANDROID} instance
	 */
	public XrSpatialAnchorParentANDROID next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code parentId} field. */
	public XrSpatialAnchorParentANDROID parentId(long value) { nparentId(addressUnsafe(), value); setterValidation.setFieldCalled("parentId"); return this; }
	/** Sets the {@code type} field to its default value. */
	public XrSpatialAnchorParentANDROID type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_ANCHOR_PARENT_ANDROID); }

	/** Initializes this struct with the specified values. */
	public XrSpatialAnchorParentANDROID set(
		XrStructureType type,
		long next,
		long parentId
	) {
		// Goes through the public setters rather than the n-methods so each field is recorded in
		// setterValidation. This is what lets a malloc'd struct filled by this method pass
		// checkValidStateForUse.
		type(type);
		next(next);
		parentId(parentId);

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
	public XrSpatialAnchorParentANDROID set(XrSpatialAnchorParentANDROID src) {
		// Copies all SIZEOF bytes, padding included, directly between native addresses. No setter
		// is called, so this instance's setter record is left as it was.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	// -----------------------------------

	/** Returns a new {@code XrSpatialAnchorParentANDROID} instance allocated with {@link MemoryUtil#nmemAllocChecked}. */
	public static XrSpatialAnchorParentANDROID malloc() {
		XrSpatialAnchorParentANDROID instance = new XrSpatialAnchorParentANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		// nmemAllocChecked memory is not zeroed, so the tracker is armed and type, next and
		// parentId must each be set before the struct passes checkValidStateForUse.
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSpatialAnchorParentANDROID} instance allocated with {@link MemoryUtil#nmemCallocChecked}. */
	public static XrSpatialAnchorParentANDROID calloc() {
		// Zeroed memory leaves next as a NULL pointer and parentId as 0, so the tracker is not
		// armed. The type code also reads as 0 until type or type$Default is called.
		return new XrSpatialAnchorParentANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrSpatialAnchorParentANDROID} instance allocated with {@link BufferUtils}. */
	public static XrSpatialAnchorParentANDROID create() {
		// Both the container and its address are passed, so the ByteBuffer cannot be collected
		// while this struct still points into it.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSpatialAnchorParentANDROID(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrSpatialAnchorParentANDROID} instance for the specified memory address. */
	public static XrSpatialAnchorParentANDROID create(long address) {
		// Wraps existing memory without allocating, copying or arming the tracker. Nothing checks
		// that the address holds a struct of this type.
		return new XrSpatialAnchorParentANDROID(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSpatialAnchorParentANDROID createSafe(long address) {
		// An address of 0 yields null rather than a struct viewing address zero.
		return address == 0L ? null : create(address);
	}

	/**
	 * Returns a new {@link XrSpatialAnchorParentANDROID.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}.
	 *
	 * <p>The returned buffer will mark all elements as requiring {@code setterValidation.checkValidStateForUse()}.</p>
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// The byte count is capacity × SIZEOF and goes through __checkMalloc before allocation;
		// for example, 3 elements of a 24-byte layout request 72 bytes. Because the memory is
		// uninitialised, every element is marked as needing all its fields set.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrSpatialAnchorParentANDROID.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// The element count and element size are passed separately. The memory is zeroed, so no
		// elements are marked for validation.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrSpatialAnchorParentANDROID.Buffer} instance backed by a newly created {@link ByteBuffer}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// The new buffer starts with no mark (-1), position 0 and a limit equal to capacity, and
		// it holds the container so the memory stays alive.
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrSpatialAnchorParentANDROID.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(long address, int capacity) {
		// Allocates nothing and marks no element for validation. The caller must make sure
		// capacity × SIZEOF bytes exist at the address.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : create(address, capacity);
	}

	// -----------------------------------

	/**
	 * Returns a new {@code XrSpatialAnchorParentANDROID} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrSpatialAnchorParentANDROID malloc(MemoryStack stack) {
		// Stack memory aligned to ALIGNOF is not zeroed, so the tracker is armed just as in
		// malloc().
		XrSpatialAnchorParentANDROID instance = new XrSpatialAnchorParentANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrSpatialAnchorParentANDROID} instance allocated with {@link MemoryStack#ncalloc}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrSpatialAnchorParentANDROID calloc(MemoryStack stack) {
		// The stack memory is zeroed, so, as in calloc(), the tracker is left unarmed.
		return new XrSpatialAnchorParentANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link XrSpatialAnchorParentANDROID.Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * <p>The returned buffer will mark all elements as requiring {@code setterValidation.checkValidStateForUse()}.</p>
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Same as malloc(int), but the memory comes from the stack with ALIGNOF alignment. All
		// elements are marked because the bytes start uninitialised.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrSpatialAnchorParentANDROID.Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialAnchorParentANDROID.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialAnchorParentANDROID.NEXT); }
	/** Unsafe version of {@link #parentId}. */
	public static long nparentId(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialAnchorParentANDROID.PARENTID); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialAnchorParentANDROID.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialAnchorParentANDROID.NEXT, value); }
	/** Unsafe version of {@link #parentId(long) parentId}. */
	public static void nparentId(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialAnchorParentANDROID.PARENTID, value); }

	/**
	 * Reads every field from native memory at the moment of the call, so the output reflects the
	 * live bytes, including fields no setter has written yet.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("XrSpatialAnchorParentANDROID{");
		sb.append("type=").append(type());
		sb.append(", ");
		sb.append("next=").append(next());
		sb.append(", ");
		sb.append("parentId=").append(parentId());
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

	/** An array of {@link XrSpatialAnchorParentANDROID} structs. */
	public static class Buffer extends StructBuffer<XrSpatialAnchorParentANDROID, Buffer> {
		/**
		 * Builds each element through create(long), so an element is a view over the buffer's own
		 * memory and arms no tracker of its own.
		 */
		private static final Function<Long, XrSpatialAnchorParentANDROID> ELEMENT_FACTORY = new Function<Long, XrSpatialAnchorParentANDROID>() {
			@Override
			public XrSpatialAnchorParentANDROID apply(Long address) {
				return XrSpatialAnchorParentANDROID.create(address);

			}
		};


		/**
		 * Creates a new {@code XrSpatialAnchorParentANDROID.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes
		 * remaining in this buffer divided by {@link XrSpatialAnchorParentANDROID#SIZEOF SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity and limit are the container's remaining bytes divided by SIZEOF using
			// integer division, so trailing bytes too few for a whole struct are ignored. With a
			// 24-byte struct, 50 remaining bytes give 2 elements.
			super(MemoryUtil.memAddress(container), container, -1, 0,
				container.remaining() / SIZEOF,
				container.remaining() / SIZEOF, SIZEOF);
		}

		public Buffer(long address, int cap) {
			// Wraps raw memory with no container reference, no mark, position 0 and a limit equal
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
			// Lets the base class build further buffers of this type over a given address with the
			// given mark, position, limit and capacity.
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrSpatialAnchorParentANDROID> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	/**
	 * Typed view over an array of pointers, where each stored address is turned into a struct view
	 * through create(long).
	 */
	public static class PointerBuffer extends TypedPointerBufferView<XrSpatialAnchorParentANDROID> {

		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			super(underlyingPointerBuffer, XrSpatialAnchorParentANDROID::create);
		}

		public static PointerBuffer calloc(int capacity) {
			// Takes its pointer storage from PointerBufferView.createPointerBufferView rather than
			// from a stack.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		public static PointerBuffer calloc(int capacity, MemoryStack stack){
			// Pointer slots come from the stack zeroed, so each slot starts as NULL.
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		public static PointerBuffer malloc(int capacity, MemoryStack stack){
			// Pointer slots come from the stack uninitialised, so each one must be written before
			// it is read.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}
}
