/*
 * Maps the OpenXR XrSpatialContainerBoundsEXT C struct onto native memory; its payload is a nested
 * XrExtent3Df and a 32-bit boolean flag. The static block derives offsets and size once, taking
 * the nested struct's own size and alignment from XrExtent3Df. Instance accessors go through the
 * static n-prefixed methods at address plus offset. Setters record field names so an instance from
 * an uninitialising malloc can later confirm through checkValidStateForUse that every field was
 * written. The bounds getter returns a live view into this struct's memory, while the bounds
 * setter copies bytes in. Heap, stack and ByteBuffer factories, plus Buffer and PointerBuffer,
 * cover single structs and arrays.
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
 * XrSpatialContainerBoundsEXT structure.
 *
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrSpatialContainerBoundsEXT {
 *     XrStructureType type;
 *     void const * next;
 *     XrExtent3Df bounds;
 *     XrBool32 infiniteBounds;
 * }</code></pre>
 */
public class XrSpatialContainerBoundsEXT extends Struct<XrSpatialContainerBoundsEXT> {

	/**
	 * The struct size in bytes.
	 */
	public static final int
			SIZEOF,

			/**
			 * The struct alignment in bytes.
			 */
			ALIGNOF;

	/**
	 * The struct member offsets.
	 */
	public static final int
			TYPE,
			NEXT,
			BOUNDS,
			INFINITEBOUNDS;

	/**
	 * Holds the per-instance record of which fields have been set. FIELD_BIT_MASKS is already
	 * built here because static initialization completes before any constructor runs.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialContainerBoundsEXT", FIELD_BIT_MASKS);

	/**
	 * Built from the four field names, which must equal the names the setters pass to
	 * setFieldCalled.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	static {
		// The bounds member takes its size and alignment from XrExtent3Df rather than a fixed
		// number. The offset of infiniteBounds and the total SIZEOF therefore follow whatever
		// XrExtent3Df declares. Under C rules, the 4-byte type is followed by padding up to the
		// 8-byte next pointer.
		Layout layout = Layout.__struct(
				Layout.__member(4),
				Layout.__member(8),
				Layout.__member(XrExtent3Df.SIZEOF, XrExtent3Df.ALIGNOF),
				Layout.__member(4)
		);

		// SIZEOF is the element stride for buffers and the byte count for set(src); ALIGNOF is
		// used by stack allocations.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Each offset is looked up by member index in the layout, matching the declaration order
		// above.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		BOUNDS = layout.offsetof(2);
		INFINITEBOUNDS = layout.offsetof(3);
		// Names are listed in layout order.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "bounds", "infiniteBounds");
	}

	/**
	 * Wraps memory at the given address. The container is null for raw heap, stack and
	 * address-based instances.
	 */
	protected XrSpatialContainerBoundsEXT(long address, ByteBuffer container) {
		super(address, container);
	}

	/**
	 * Factory hook the Struct base uses to make instances of this subtype.
	 */
	@Override
	protected XrSpatialContainerBoundsEXT create(long address, ByteBuffer container) {
		return new XrSpatialContainerBoundsEXT(address, container);
	}

	/**
	 * Creates a {@code XrSpatialContainerBoundsEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
	 * visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrSpatialContainerBoundsEXT(ByteBuffer container) {
		// The struct starts at the container's address, and the container is checked against
		// SIZEOF and retained.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	/**
	 * Reports the fixed byte size from the static block.
	 */
	@Override
	public int sizeof() { return SIZEOF; }

	/**
	 * Decodes the stored int through XrStructureType.fromValue.
	 */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/**
	 * Returns the raw address of the next chain, which is zero when nothing is chained.
	 */
	public long next() { return nnext(addressUnsafe()); }
	/**
	 * Returns a view over the bounds bytes inside this struct, not a copy. Writes through that
	 * view change this struct directly and do not go through setFieldCalled.
	 */
	public XrExtent3Df bounds() { return nbounds(addressUnsafe()); }
	/**
	 * Returns the raw XrBool32 int as stored. OpenXR defines XR_TRUE as 1 and XR_FALSE as 0, but
	 * this getter does not check the value.
	 */
	public int infiniteBounds() { return ninfiniteBounds(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrSpatialContainerBoundsEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrSpatialContainerBoundsEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

	/** Copies the specified {@link XrExtent3Df} to the {@code bounds} field. */
	public XrSpatialContainerBoundsEXT bounds(XrExtent3Df value) { nbounds(addressUnsafe(), value); setterValidation.setFieldCalled("bounds"); return this; }

	/** Sets the specified value to the {@code infiniteBounds} field. */
	public XrSpatialContainerBoundsEXT infiniteBounds(int value) { ninfiniteBounds(addressUnsafe(), value); setterValidation.setFieldCalled("infiniteBounds"); return this; }

	/** Sets the {@code type} field to its default value. */
	public XrSpatialContainerBoundsEXT type$Default() {
		// Uses the ordinary type setter, so writing the bounds structure type also marks the type
		// field as set.
		return type(XrStructureType.XR_TYPE_SPATIAL_CONTAINER_BOUNDS_EXT);
	}

	/** Initializes this struct with the specified values. */
	public XrSpatialContainerBoundsEXT set(
			XrStructureType type,
			long next,
			XrExtent3Df bounds,
			int infiniteBounds
			) {
		// Calls each setter in order so all four fields are marked. Bounds is copied from the
		// argument's memory, so later changes to that argument do not reach this struct, and a
		// null type or bounds argument fails when its value or address is read.
		type(type);
		next(next);
		bounds(bounds);
		infiniteBounds(infiniteBounds);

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
	public XrSpatialContainerBoundsEXT set(XrSpatialContainerBoundsEXT src) {
		// Performs a raw SIZEOF-byte copy that includes the nested bounds. The setters, and
		// therefore the field tracking, are not involved.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Reads each field through its getter; bounds is printed through XrExtent3Df's own string
		// conversion.
		StringBuilder sb = new StringBuilder("XrSpatialContainerBoundsEXT{");
		sb.append("type=").append(String.valueOf(type())).append(", ");
		sb.append("next=").append(String.valueOf(next())).append(", ");
		sb.append("bounds=").append(String.valueOf(bounds())).append(", ");
		sb.append("infiniteBounds=").append(String.valueOf(infiniteBounds()));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Asks the validation object whether the required fields have been marked.
		setterValidation.checkValidStateForUse();
	}

	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		// Requires all four fields to be set before use.
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		// Drops that requirement.
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	// -----------------------------------

	/** Returns a new {@code XrSpatialContainerBoundsEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
	public static XrSpatialContainerBoundsEXT malloc() {
		// Heap memory is not zeroed, so every field is marked as required.
		XrSpatialContainerBoundsEXT instance = new XrSpatialContainerBoundsEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSpatialContainerBoundsEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
	public static XrSpatialContainerBoundsEXT calloc() {
		// Zeroed heap memory is not flagged for validation.
		return new XrSpatialContainerBoundsEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrSpatialContainerBoundsEXT} instance allocated with {@link BufferUtils}. */
	public static XrSpatialContainerBoundsEXT create() {
		// A ByteBuffer of SIZEOF bytes backs the struct and is held by it.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSpatialContainerBoundsEXT(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrSpatialContainerBoundsEXT} instance for the specified memory address. */
	public static XrSpatialContainerBoundsEXT create(long address) {
		// Wraps the address without checking it; zero is accepted.
		return new XrSpatialContainerBoundsEXT(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSpatialContainerBoundsEXT createSafe(long address) {
		// A zero address yields null.
		return address == 0L ? null : new XrSpatialContainerBoundsEXT(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// Allocates capacity * SIZEOF bytes after __checkMalloc, so capacity 2 requests 2 * SIZEOF
		// bytes laid out back to back. Elements are flagged because their contents are undefined.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// Zeroed memory; the element count and size are passed separately, and no element is
		// flagged.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created {@link ByteBuffer}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// The buffer starts with mark -1 (none), position 0, and limit and capacity both equal to
		// capacity.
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
		// Wraps the memory without owning it.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		// Returns null for a zero address.
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrSpatialContainerBoundsEXT} instance allocated on the specified {@link MemoryStack}. */
	public static XrSpatialContainerBoundsEXT malloc(MemoryStack stack) {
		// Takes aligned, uninitialised stack memory and flags every field as required.
		XrSpatialContainerBoundsEXT instance = new XrSpatialContainerBoundsEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new zero-initialized {@code XrSpatialContainerBoundsEXT} instance allocated on the specified {@link MemoryStack}. */
	public static XrSpatialContainerBoundsEXT calloc(MemoryStack stack) {
		// Takes a zeroed one-element stack block with no flag set.
		return new XrSpatialContainerBoundsEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Takes one contiguous aligned block for all elements and flags each element.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new zero-initialized {@link Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		// Takes a zeroed contiguous block; its elements are not flagged.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerBoundsEXT.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialContainerBoundsEXT.NEXT); }
	/** Unsafe version of {@link #bounds}. */
	public static XrExtent3Df nbounds(long struct) { return XrExtent3Df.create(struct + XrSpatialContainerBoundsEXT.BOUNDS); }
	/** Unsafe version of {@link #infiniteBounds}. */
	public static int ninfiniteBounds(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerBoundsEXT.INFINITEBOUNDS); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerBoundsEXT.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialContainerBoundsEXT.NEXT, value); }
	/** Unsafe version of {@link #bounds(XrExtent3Df) bounds}. */
	public static void nbounds(long struct, XrExtent3Df value) { MemoryUtil.memCopy(value.address(), struct + XrSpatialContainerBoundsEXT.BOUNDS, XrExtent3Df.SIZEOF); }
	/** Unsafe version of {@link #infiniteBounds(int) infiniteBounds}. */
	public static void ninfiniteBounds(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerBoundsEXT.INFINITEBOUNDS, value); }

	// -----------------------------------

	/** An implementation of {@link TypedPointerBufferView} for {@link XrSpatialContainerBoundsEXT} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrSpatialContainerBoundsEXT> {

		/**
		 * Create a new {@link XrSpatialContainerBoundsEXT.PointerBuffer} instance backed by the specified pointer buffer.
		 *
		 * @param underlyingPointerBuffer the underlying {@link PointerBufferView} that backs this buffer
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Pointer entries become struct views through create(long), aliasing the pointed-to
			// memory.
			super(underlyingPointerBuffer, XrSpatialContainerBoundsEXT::create);
		}

		/** Returns a new zero-initialized {@link XrSpatialContainerBoundsEXT.PointerBuffer} instance. */
		public static XrSpatialContainerBoundsEXT.PointerBuffer calloc(int capacity) {
			// The pointer array comes from createPointerBufferView.
			return new XrSpatialContainerBoundsEXT.PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		/** Returns a new zero-initialized {@link XrSpatialContainerBoundsEXT.PointerBuffer} instance allocated on the specified {@link MemoryStack}. */
		public static XrSpatialContainerBoundsEXT.PointerBuffer calloc(int capacity, MemoryStack stack) {
			// Creates a zeroed pointer array on the stack.
			return new XrSpatialContainerBoundsEXT.PointerBuffer(stack.callocPointer(capacity));
		}
		/**
		 * The stack pointer slots are not zeroed, so each must be written before it is read.
		 */
		public static XrSpatialContainerBoundsEXT.PointerBuffer malloc(int capacity, MemoryStack stack) {
			return new XrSpatialContainerBoundsEXT.PointerBuffer(stack.mallocPointer(capacity));
		}
	}

	// -----------------------------------

	/** An implementation of {@link StructBuffer} for {@link XrSpatialContainerBoundsEXT} structs. */
	public static class Buffer extends StructBuffer<XrSpatialContainerBoundsEXT, XrSpatialContainerBoundsEXT.Buffer> {

		/**
		 * Unboxes the Long address and wraps it without a container, so each element shares the
		 * buffer's memory.
		 */
		private static final Function<Long, XrSpatialContainerBoundsEXT> ELEMENT_FACTORY = address -> XrSpatialContainerBoundsEXT.create(address.longValue());

		/**
		 * Creates a new {@code XrSpatialContainerBoundsEXT.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values will be
		 * independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided by
		 * {@link XrSpatialContainerBoundsEXT#SIZEOF SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Integer division by SIZEOF drops any trailing partial struct. For example, if
			// remaining is 2.5 times SIZEOF, capacity and limit are both 2.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSpatialContainerBoundsEXT.SIZEOF, container.remaining() / XrSpatialContainerBoundsEXT.SIZEOF, XrSpatialContainerBoundsEXT.SIZEOF);
		}

		/**
		 * Creates a new {@code XrSpatialContainerBoundsEXT.Buffer} instance that will manually manage the specified memory block.
		 *
		 * @param address  the memory address
		 * @param cap      the buffer capacity
		 */
		public Buffer(long address, int cap) {
			// The caller manages this memory; no container is kept.
			super(address, null, -1, 0, cap, cap, XrSpatialContainerBoundsEXT.SIZEOF);
		}

		/**
		 * Creates a new {@code XrSpatialContainerBoundsEXT.Buffer} instance that will use the specified mark, position, and limit values.
		 *
		 * @param memAddress the memory address
		 * @param container  the buffer container
		 * @param mark       the mark value
		 * @param pos        the position value
		 * @param lim        the limit value
		 * @param cap        the capacity value
		 */
		Buffer(long memAddress, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Used by create(int) and the create override to rebuild a buffer with explicit mark,
			// position, limit and capacity.
			super(memAddress, container, mark, pos, lim, cap, XrSpatialContainerBoundsEXT.SIZEOF);
		}

		/**
		 * Returns this as the concrete type, so fluent calls inherited from StructBuffer keep
		 * their subtype.
		 */
		@Override
		protected XrSpatialContainerBoundsEXT.Buffer self() {
			return this;
		}

		/**
		 * Builds new buffers of this subtype on behalf of the StructBuffer base.
		 */
		@Override
		protected XrSpatialContainerBoundsEXT.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			return new XrSpatialContainerBoundsEXT.Buffer(address, container, mark, position, limit, capacity);
		}

		/**
		 * Supplies the element factory the base uses to turn an address into a struct view.
		 */
		@Override
		protected Function<Long, XrSpatialContainerBoundsEXT> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

}
