/*
 * Mirrors a five-member native state struct (structure type, a next-chain pointer, two uint32_t
 * members and a 32-bit bounds-mode enum) as a view over off-heap memory at an address. The static
 * block derives every member offset and the total size from the member sizes. The n-prefixed
 * static accessors read and write at address plus offset, and the instance getters and setters
 * wrap them, converting enums to and from their integer values. Setters log each field name with a
 * per-instance validation object that the malloc factories arm, since their memory is
 * uninitialized. The nested Buffer and PointerBuffer view runs of these structs and arrays of
 * pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSpatialContainerBoundsModeEXT;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 *
 * <h3>Member documentation</h3>
 * <ul>
 * <li>{@code type} &ndash; the {@link XrStructureType} of this structure.</li>
 * <li>{@code next} &ndash; {@code null} or a pointer to the next structure in a structure chain.</li>
 * </ul>
 *
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrSpatialContainerStateEXT {
 *     {@link XrStructureType XrStructureType} type;
 *     void * next;
 *     uint32_t visible;
 *     uint32_t interactable;
 *     {@link XrSpatialContainerBoundsModeEXT XrSpatialContainerBoundsModeEXT} boundsMode;
 * }</code></pre>
 */
public class XrSpatialContainerStateEXT extends Struct<XrSpatialContainerStateEXT> {
	/** The struct size in bytes. */
	public static final int SIZEOF;

	/** The struct alignment in bytes. */
	public static final int ALIGNOF;

	/**
	 * Masks per member name, shared by all instances; the five keys must stay identical to the
	 * strings the setters pass to setFieldCalled, including the casing of boundsMode.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/**
	 * The struct member offsets.
	 */
	public static final int TYPE, NEXT, VISIBLE, INTERACTABLE, BOUNDSMODE;

	/**
	 * Each instance gets its own record of which setters have run; the three validation methods
	 * below forward to it.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialContainerStateEXT", FIELD_BIT_MASKS);

	static {
		// Five sizes in declaration order; the 8-byte next sits between 4-byte members, and
		// offsetof indices 0 to 4 below must follow this same order.
		Layout layout = Layout.__struct(
				Layout.__member(4),
				Layout.__member(8),
				Layout.__member(4),
				Layout.__member(4),
				Layout.__member(4)
		);

		// SIZEOF and ALIGNOF include whatever padding Layout places around the 8-byte pointer, and
		// every allocation and Buffer stride uses them.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Offsets are relative to the struct start and added to a raw address by each n-accessor.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		VISIBLE = layout.offsetof(2);
		INTERACTABLE = layout.offsetof(3);
		BOUNDSMODE = layout.offsetof(4);

		// Built after the offsets but still before any instance can be constructed, so the
		// setterValidation initializer never sees null.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
			"type",
			"next",
			"visible",
			"interactable",
			"boundsMode"
		);
	}

	/**
	 * Creates a {@code XrSpatialContainerStateEXT} instance at the specified memory address, optionally backed by the specified container.
	 */
	protected XrSpatialContainerStateEXT(long address, ByteBuffer container) {
		// A null container leaves ownership of the memory with whoever supplied the address.
		super(address, container);
	}

	/**
	 * Gives the generic Struct base a way to create more views of this concrete type.
	 */
	@Override
	protected XrSpatialContainerStateEXT create(long address, ByteBuffer container) {
		return new XrSpatialContainerStateEXT(address, container);
	}

	/**
	 * Creates a {@code XrSpatialContainerStateEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
	 * visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrSpatialContainerStateEXT(ByteBuffer container) {
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** the {@link XrStructureType} of this structure. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** {@code null} or a pointer to the next structure in a structure chain. */
	public long next() { return nnext(addressUnsafe()); }
	/**
	 * visible is a uint32_t read into a signed int, so stored values above 2147483647 come back
	 * negative, for example 0xFFFFFFFF reads as -1; Integer.toUnsignedLong recovers the unsigned
	 * value.
	 */
	public int visible() { return nvisible(addressUnsafe()); }
	/**
	 * Same signed reading applies here: an unsigned 4294967295 is returned as -1.
	 */
	public int interactable() { return ninteractable(addressUnsafe()); }
	/**
	 * The stored 32-bit integer is turned into the enum by fromValue; in a zero-filled struct,
	 * fromValue receives 0.
	 */
	public XrSpatialContainerBoundsModeEXT boundsMode() { return XrSpatialContainerBoundsModeEXT.fromValue(nboundsMode(addressUnsafe())); }

	/** Sets the specified value to the {@code type} field. */
	public XrSpatialContainerStateEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrSpatialContainerStateEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code visible} field. */
	public XrSpatialContainerStateEXT visible(int value) { nvisible(addressUnsafe(), value); setterValidation.setFieldCalled("visible"); return this; }
	/** Sets the specified value to the {@code interactable} field. */
	public XrSpatialContainerStateEXT interactable(int value) { ninteractable(addressUnsafe(), value); setterValidation.setFieldCalled("interactable"); return this; }
	/** Sets the specified value to the {@code boundsMode} field. */
	public XrSpatialContainerStateEXT boundsMode(XrSpatialContainerBoundsModeEXT value) { nboundsMode(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("boundsMode"); return this; }

	/** Sets the {@code type} field to {@code XR_TYPE_SPATIAL_CONTAINER_STATE_EXT}. */
	public XrSpatialContainerStateEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_CONTAINER_STATE_EXT); }
	/** Initializes this struct with the specified values. */
	public XrSpatialContainerStateEXT set(
		XrStructureType type,
		long next,
		int visible,
		int interactable,
		XrSpatialContainerBoundsModeEXT boundsMode
	) {
		// Setters run in member order, each recording its field; a null type throws
		// NullPointerException before any write, but a null boundsMode throws only after the other
		// four members are stored.
		type(type);
		next(next);
		visible(visible);
		interactable(interactable);
		boundsMode(boundsMode);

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
	public XrSpatialContainerStateEXT set(XrSpatialContainerStateEXT src) {
		// Raw copy of all SIZEOF bytes, next pointer included, bypassing the setters and leaving
		// this instance's validation record untouched.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// visible and interactable are printed through the signed getters, so large unsigned
		// values show as negative numbers.
		StringBuilder sb = new StringBuilder("XrSpatialContainerStateEXT{");
		sb.append("type=").append(String.valueOf(type())).append(", ");
		sb.append("next=").append(String.valueOf(next())).append(", ");
		sb.append("visible=").append(String.valueOf(visible())).append(", ");
		sb.append("interactable=").append(String.valueOf(interactable())).append(", ");
		sb.append("boundsMode=").append(String.valueOf(boundsMode()));
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Forwards to the per-instance validation object, which knows which setters have run.
	 */
	@Override
	public void checkValidStateForUse() {
		setterValidation.checkValidStateForUse();
	}

	/**
	 * Arms the all-fields requirement; the malloc factories already do this for their own
	 * instances.
	 */
	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	/**
	 * Disarms the requirement, for memory filled without going through the setters.
	 */
	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	// -----------------------------------

	/** Returns a new {@code XrSpatialContainerStateEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
	public static XrSpatialContainerStateEXT malloc() {
		// The malloc'd bytes hold no defined values, so validation is armed; the returned struct
		// has no container and must be freed by the caller.
		XrSpatialContainerStateEXT memObject = new XrSpatialContainerStateEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		memObject.setterValidation.setNeedsToValidateAllMethodsCalled();
		return memObject;
	}

	/** Returns a new {@code XrSpatialContainerStateEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
	public static XrSpatialContainerStateEXT calloc() {
		// Zeroed memory gives type 0, next 0, visible and interactable 0 and boundsMode value 0,
		// and validation is left off.
		return new XrSpatialContainerStateEXT(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
	}

	/** Returns a new {@code XrSpatialContainerStateEXT} instance allocated with {@link BufferUtils}. */
	public static XrSpatialContainerStateEXT create() {
		// Backed by a ByteBuffer kept as the container, so no explicit free is involved.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSpatialContainerStateEXT(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrSpatialContainerStateEXT} instance for the specified memory address. */
	public static XrSpatialContainerStateEXT create(long address) {
		// Pure wrapper over existing memory: nothing is allocated or zeroed and validation stays
		// off.
		return new XrSpatialContainerStateEXT(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSpatialContainerStateEXT createSafe(long address) {
		// Returns null for address 0 rather than a view over address 0.
		return address == 0L ? null : new XrSpatialContainerStateEXT(address, null);
	}

	/** Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
	public static Buffer malloc(int capacity) {
		// capacity * SIZEOF is computed in int and passed through __checkMalloc; every element
		// then needs validation because the block is uninitialized.
		Buffer memObject = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		memObject.markAllAsNeedsValidation();
		return memObject;
	}

	/** Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
	public static Buffer calloc(int capacity) {
		// Zero-filled allocation with count and size given separately; no element validation is
		// armed.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/** Returns a new {@link Buffer} instance backed by a newly created {@link ByteBuffer}. */
	public static Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// Mark -1, position 0, limit and capacity both equal to capacity: the whole range is
		// usable straight away.
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/** Create a {@link Buffer} instance at the specified memory. */
	public static Buffer create(long address, int capacity) {
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : new Buffer(address, capacity);
	}

	/** Returns a new {@code XrSpatialContainerStateEXT} instance allocated on the {@link MemoryStack}. */
	public static XrSpatialContainerStateEXT malloc(MemoryStack stack) {
		// Aligned to ALIGNOF on the stack and uninitialized, so validation is armed exactly as in
		// malloc().
		XrSpatialContainerStateEXT memObject = new XrSpatialContainerStateEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
		memObject.setterValidation.setNeedsToValidateAllMethodsCalled();
		return memObject;
	}

	/** Returns a new {@code XrSpatialContainerStateEXT} instance allocated on the {@link MemoryStack}. */
	public static XrSpatialContainerStateEXT calloc(MemoryStack stack) {
		// Zeroed stack memory with count 1; validation stays off as in calloc().
		return new XrSpatialContainerStateEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/** Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}. */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// For capacity 4, one aligned block of 4 * SIZEOF bytes holds four consecutive structs,
		// all marked as needing validation.
		Buffer memObject = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		memObject.markAllAsNeedsValidation();
		return memObject;
	}

	/** Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}. */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack block for capacity elements; no element validation is armed.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerStateEXT.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialContainerStateEXT.NEXT); }
	/** Unsafe version of {@link #visible}. */
	public static int nvisible(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerStateEXT.VISIBLE); }
	/** Unsafe version of {@link #interactable}. */
	public static int ninteractable(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerStateEXT.INTERACTABLE); }
	/** Unsafe version of {@link #boundsMode}. */
	public static int nboundsMode(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerStateEXT.BOUNDSMODE); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerStateEXT.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialContainerStateEXT.NEXT, value); }
	/** Unsafe version of {@link #visible(int) visible}. */
	public static void nvisible(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerStateEXT.VISIBLE, value); }
	/** Unsafe version of {@link #interactable(int) interactable}. */
	public static void ninteractable(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerStateEXT.INTERACTABLE, value); }
	/** Unsafe version of {@link #boundsMode(XrSpatialContainerBoundsModeEXT) boundsMode}. */
	public static void nboundsMode(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerStateEXT.BOUNDSMODE, value); }

	// -----------------------------------

	/** An array of {@link XrSpatialContainerStateEXT} structs. */
	public static class Buffer extends StructBuffer<XrSpatialContainerStateEXT, Buffer> {

		/**
		 * Turns an element address into a container-less view via create(long), with one shared
		 * function object for all buffers.
		 */
		private static final Function<Long, XrSpatialContainerStateEXT> ELEMENT_FACTORY = XrSpatialContainerStateEXT::create;

		/**
		 * Creates a new {@code XrSpatialContainerStateEXT.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of elements remaining in this buffer divided
		 * by {@link XrSpatialContainerStateEXT#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Element count is remaining bytes divided by SIZEOF in integer division, so a
			// container with fewer than SIZEOF bytes remaining yields an empty buffer of capacity
			// 0.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSpatialContainerStateEXT.SIZEOF, container.remaining() / XrSpatialContainerStateEXT.SIZEOF, XrSpatialContainerStateEXT.SIZEOF);
		}

		/**
		 * Creates a new {@code XrSpatialContainerStateEXT.Buffer} instance at the specified memory address.
		 *
		 * @param cap the number of {@code XrSpatialContainerStateEXT} elements at that address
		 */
		public Buffer(long address, int cap) {
			// No container is held; the cap structs at address must stay valid for as long as this
			// buffer is used.
			super(address, null, -1, 0, cap, cap, XrSpatialContainerStateEXT.SIZEOF);
		}

		/** Creates a new {@code XrSpatialContainerStateEXT.Buffer} instance wrapping the specified mark, position, limit, and capacity to the underlying data range. */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Package-private full constructor used by create(...) below and the static
			// create(int) factory, always with element size SIZEOF.
			super(address, container, mark, pos, lim, cap, SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrSpatialContainerStateEXT> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}
	/**
	 * Wraps an array of pointers, converting each stored pointer with create(long), so a zero
	 * entry becomes a view at address 0 rather than null.
	 */
	public static class PointerBuffer extends com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView<XrSpatialContainerStateEXT> {
		public PointerBuffer(com.caltetia.tamarin.openxrbindings.memory.PointerBufferView underlyingPointerBuffer) {
			super(underlyingPointerBuffer, XrSpatialContainerStateEXT::create);
		}

		/** Returns a new {@code XrSpatialContainerStateEXT.PointerBuffer} with the specified capacity. */
		public static PointerBuffer calloc(int size) {
			return new PointerBuffer(com.caltetia.tamarin.openxrbindings.memory.PointerBufferView.createPointerBufferView(size));
		}

		/** Returns a new {@code XrSpatialContainerStateEXT.PointerBuffer} allocated on the specified {@link MemoryStack}. */
		public static PointerBuffer calloc(int size, MemoryStack stack) {
			// callocPointer zero-fills the slots, so every entry starts as a zero pointer.
			return new PointerBuffer(stack.callocPointer(size));
		}

		/** Returns a new {@code XrSpatialContainerStateEXT.PointerBuffer} allocated on the specified {@link MemoryStack}. */
		public static PointerBuffer malloc(int size, MemoryStack stack) {
			// mallocPointer leaves the slots undefined; write each pointer before reading it
			// through this view.
			return new PointerBuffer(stack.mallocPointer(size));
		}
	}
}
