/*
 * Maps the OpenXR XrSpatialContainerBeginInfoEXT C struct onto native memory so Java code can fill
 * it in and hand its address to native calls. A static block computes the size, alignment and
 * member offsets once. The instance getters and setters then read and write at address plus offset
 * through the static n-prefixed accessors. Each setter also records its field name in a
 * per-instance validation object, so a struct from an uninitialising malloc can report through
 * checkValidStateForUse whether every field was written. Factory methods choose heap, stack or
 * ByteBuffer memory, and the nested Buffer and PointerBuffer classes cover arrays of structs and
 * arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.enums.XrViewConfigurationType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpatialContainerEXT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * XrSpatialContainerBeginInfoEXT structure.
 *
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrSpatialContainerBeginInfoEXT {
 *     XrStructureType type;
 *     void const * next;
 *     XrSpatialContainerEXT spatialContainer;
 *     XrViewConfigurationType primaryViewConfigurationType;
 * }</code></pre>
 */
public class XrSpatialContainerBeginInfoEXT extends Struct<XrSpatialContainerBeginInfoEXT> {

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
			SPATIALCONTAINER,
			PRIMARYVIEWCONFIGURATIONTYPE;

	/**
	 * Tracks which of the four fields have been written through the setters. It reads the static
	 * FIELD_BIT_MASKS even though that field is declared below. This works because the static
	 * block finishes during class initialization, before any instance initializer runs.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialContainerBeginInfoEXT", FIELD_BIT_MASKS);

	/**
	 * Maps each field name to its mask for the validation object. The names given to
	 * createBitFieldMasks must exactly equal the strings the setters pass to setFieldCalled.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	static {
		// Lists the members in declaration order: the 4-byte type enum, the 8-byte next pointer,
		// the 8-byte handle and the 4-byte view configuration enum. Under C alignment rules this
		// would put type at 0, pad up to 8 for next, put spatialContainer at 16 and the last enum
		// at 24, for 32 bytes with 8-byte alignment. The values actually used are whatever Layout
		// returns.
		Layout layout = Layout.__struct(
				Layout.__member(4),
				Layout.__member(8),
				Layout.__member(8),
				Layout.__member(4)
		);

		// SIZEOF is the stride for every buffer and the byte count for struct copies. ALIGNOF is
		// passed to every stack allocation below.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Offsets are looked up by the member's index in the __struct call, so reordering members
		// there shifts every accessor.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		SPATIALCONTAINER = layout.offsetof(2);
		PRIMARYVIEWCONFIGURATIONTYPE = layout.offsetof(3);
		// Names are listed in the same order as the layout members.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "spatialContainer", "primaryViewConfigurationType");
	}

	/**
	 * Wraps memory at the given address. The container is null when no ByteBuffer owns the memory,
	 * as in the malloc, calloc and create(long) paths.
	 */
	protected XrSpatialContainerBeginInfoEXT(long address, ByteBuffer container) {
		super(address, container);
	}

	/**
	 * Lets the generic Struct base build new instances of this exact subtype from an address and
	 * an optional container.
	 */
	@Override
	protected XrSpatialContainerBeginInfoEXT create(long address, ByteBuffer container) {
		return new XrSpatialContainerBeginInfoEXT(address, container);
	}

	/**
	 * Creates a {@code XrSpatialContainerBeginInfoEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
	 * visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrSpatialContainerBeginInfoEXT(ByteBuffer container) {
		// The address is taken from the container, and the container is checked against SIZEOF and
		// then retained by the instance.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	/**
	 * Reports the fixed byte size computed in the static block.
	 */
	@Override
	public int sizeof() { return SIZEOF; }

	/**
	 * Decodes the stored int through XrStructureType.fromValue, so the result for an unlisted
	 * value depends on that enum.
	 */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/**
	 * Returns the raw address stored in next; zero means nothing is chained.
	 */
	public long next() { return nnext(addressUnsafe()); }
	/**
	 * Wraps the stored 64-bit value in a new XrSpatialContainerEXT on every call; the handle
	 * object is not cached.
	 */
	public XrSpatialContainerEXT spatialContainer() { return new XrSpatialContainerEXT(nspatialContainer(addressUnsafe())); }
	/**
	 * Like type(), decodes the stored int through the enum's fromValue.
	 */
	public XrViewConfigurationType primaryViewConfigurationType() { return XrViewConfigurationType.fromValue(nprimaryViewConfigurationType(addressUnsafe())); }

	/** Sets the specified value to the {@code type} field. */
	public XrSpatialContainerBeginInfoEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrSpatialContainerBeginInfoEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

	/** Sets the specified value to the {@code spatialContainer} field. */
	public XrSpatialContainerBeginInfoEXT spatialContainer(XrSpatialContainerEXT value) { nspatialContainer(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("spatialContainer"); return this; }
	/** Sets the specified value to the {@code primaryViewConfigurationType} field. */
	public XrSpatialContainerBeginInfoEXT primaryViewConfigurationType(XrViewConfigurationType value) { nprimaryViewConfigurationType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("primaryViewConfigurationType"); return this; }

	/** Sets the {@code type} field to its default value. */
	public XrSpatialContainerBeginInfoEXT type$Default() {
		// Goes through the ordinary type setter, so the type field is both written and marked as
		// set.
		return type(XrStructureType.XR_TYPE_SPATIAL_CONTAINER_BEGIN_INFO_EXT);
	}

	/** Initializes this struct with the specified values. */
	public XrSpatialContainerBeginInfoEXT set(
			XrStructureType type,
			long next,
			XrSpatialContainerEXT spatialContainer,
			XrViewConfigurationType primaryViewConfigurationType
			) {
		// Delegates to each single-field setter in turn, so all four fields are written and
		// marked. A null enum or handle argument fails inside its setter when getValue or
		// getRawHandle is called.
		type(type);
		next(next);
		spatialContainer(spatialContainer);
		primaryViewConfigurationType(primaryViewConfigurationType);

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
	public XrSpatialContainerBeginInfoEXT set(XrSpatialContainerBeginInfoEXT src) {
		// Copies all SIZEOF bytes, including the next pointer and the raw handle, directly between
		// the two addresses. None of the setters are called.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Reads each field through its getter, so type and view configuration print as enum values
		// and the handle prints through its own string conversion.
		StringBuilder sb = new StringBuilder("XrSpatialContainerBeginInfoEXT{");
		sb.append("type=").append(String.valueOf(type())).append(", ");
		sb.append("next=").append(String.valueOf(next())).append(", ");
		sb.append("spatialContainer=").append(String.valueOf(spatialContainer())).append(", ");
		sb.append("primaryViewConfigurationType=").append(String.valueOf(primaryViewConfigurationType()));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Delegates to the validation object, which holds the set of fields the setters have
		// marked.
		setterValidation.checkValidStateForUse();
	}

	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		// Puts the validation object in the mode where every field must be set before use, as the
		// uninitialising malloc factories do.
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		// Turns that requirement off again.
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	// -----------------------------------

	/** Returns a new {@code XrSpatialContainerBeginInfoEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
	public static XrSpatialContainerBeginInfoEXT malloc() {
		// Heap memory from nmemAllocChecked is not zeroed, so the instance is flagged as needing
		// every field set before use.
		XrSpatialContainerBeginInfoEXT instance = new XrSpatialContainerBeginInfoEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSpatialContainerBeginInfoEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
	public static XrSpatialContainerBeginInfoEXT calloc() {
		// Zeroed memory is left in the default validation state and is not flagged.
		return new XrSpatialContainerBeginInfoEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrSpatialContainerBeginInfoEXT} instance allocated with {@link BufferUtils}. */
	public static XrSpatialContainerBeginInfoEXT create() {
		// The ByteBuffer owns the memory; both its address and the buffer itself are handed to the
		// instance.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSpatialContainerBeginInfoEXT(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrSpatialContainerBeginInfoEXT} instance for the specified memory address. */
	public static XrSpatialContainerBeginInfoEXT create(long address) {
		// Wraps any address without checking it; a zero address still yields an instance.
		return new XrSpatialContainerBeginInfoEXT(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSpatialContainerBeginInfoEXT createSafe(long address) {
		// Returns null for a zero address instead of wrapping it.
		return address == 0L ? null : new XrSpatialContainerBeginInfoEXT(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// Requests capacity * SIZEOF bytes after __checkMalloc, so 4 elements take 4 * SIZEOF
		// bytes laid out back to back. Because the memory is not zeroed, every element is then
		// marked as needing all fields set.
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
		// Passes the element count and SIZEOF separately to the zeroing allocator. No element is
		// marked for validation.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created {@link ByteBuffer}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// The new buffer starts with no mark (-1), position 0, and limit equal to capacity, so
		// every element is immediately in range.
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
		// The buffer wraps the memory without owning it; limit and capacity both equal capacity.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		// Returns null rather than a buffer over address zero.
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrSpatialContainerBeginInfoEXT} instance allocated on the specified {@link MemoryStack}. */
	public static XrSpatialContainerBeginInfoEXT malloc(MemoryStack stack) {
		// Takes SIZEOF bytes aligned to ALIGNOF from the stack. As with the heap malloc, all
		// fields are marked as required because the bytes are uninitialised.
		XrSpatialContainerBeginInfoEXT instance = new XrSpatialContainerBeginInfoEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new zero-initialized {@code XrSpatialContainerBeginInfoEXT} instance allocated on the specified {@link MemoryStack}. */
	public static XrSpatialContainerBeginInfoEXT calloc(MemoryStack stack) {
		// Takes one zeroed element of SIZEOF bytes from the stack, with no validation flag set.
		return new XrSpatialContainerBeginInfoEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// One aligned block of capacity * SIZEOF bytes holds all elements contiguously, and each
		// element is marked as needing validation.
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
		// Takes a zeroed contiguous block from the stack; its elements are not marked.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerBeginInfoEXT.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialContainerBeginInfoEXT.NEXT); }
	/** Unsafe version of {@link #spatialContainer}. */
	public static long nspatialContainer(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialContainerBeginInfoEXT.SPATIALCONTAINER); }
	/** Unsafe version of {@link #primaryViewConfigurationType}. */
	public static int nprimaryViewConfigurationType(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerBeginInfoEXT.PRIMARYVIEWCONFIGURATIONTYPE); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerBeginInfoEXT.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialContainerBeginInfoEXT.NEXT, value); }
	/** Unsafe version of {@link #spatialContainer(XrSpatialContainerEXT) spatialContainer}. */
	public static void nspatialContainer(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialContainerBeginInfoEXT.SPATIALCONTAINER, value); }
	/** Unsafe version of {@link #primaryViewConfigurationType(XrViewConfigurationType) primaryViewConfigurationType}. */
	public static void nprimaryViewConfigurationType(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerBeginInfoEXT.PRIMARYVIEWCONFIGURATIONTYPE, value); }

	// -----------------------------------

	/** An implementation of {@link TypedPointerBufferView} for {@link XrSpatialContainerBeginInfoEXT} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrSpatialContainerBeginInfoEXT> {

		/**
		 * Create a new {@link XrSpatialContainerBeginInfoEXT.PointerBuffer} instance backed by the specified pointer buffer.
		 *
		 * @param underlyingPointerBuffer the underlying {@link PointerBufferView} that backs this buffer
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Each pointer read from the underlying buffer becomes a struct view through
			// create(long), so elements alias the memory they point at.
			super(underlyingPointerBuffer, XrSpatialContainerBeginInfoEXT::create);
		}

		/** Returns a new zero-initialized {@link XrSpatialContainerBeginInfoEXT.PointerBuffer} instance. */
		public static XrSpatialContainerBeginInfoEXT.PointerBuffer calloc(int capacity) {
			// The pointer array comes from createPointerBufferView; its entries point at no
			// structs until they are written.
			return new XrSpatialContainerBeginInfoEXT.PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		/** Returns a new zero-initialized {@link XrSpatialContainerBeginInfoEXT.PointerBuffer} instance allocated on the specified {@link MemoryStack}. */
		public static XrSpatialContainerBeginInfoEXT.PointerBuffer calloc(int capacity, MemoryStack stack) {
			// Creates a zeroed pointer array of the given capacity on the stack.
			return new XrSpatialContainerBeginInfoEXT.PointerBuffer(stack.callocPointer(capacity));
		}
		/**
		 * Like the stack calloc, except the pointer slots are not zeroed, so each must be written
		 * before it is read.
		 */
		public static XrSpatialContainerBeginInfoEXT.PointerBuffer malloc(int capacity, MemoryStack stack) {
			return new XrSpatialContainerBeginInfoEXT.PointerBuffer(stack.mallocPointer(capacity));
		}
	}

	// -----------------------------------

	/** An implementation of {@link StructBuffer} for {@link XrSpatialContainerBeginInfoEXT} structs. */
	public static class Buffer extends StructBuffer<XrSpatialContainerBeginInfoEXT, XrSpatialContainerBeginInfoEXT.Buffer> {

		/**
		 * Shared factory that unboxes an element address and wraps it without a container, so
		 * element views alias the buffer's memory rather than copying it.
		 */
		private static final Function<Long, XrSpatialContainerBeginInfoEXT> ELEMENT_FACTORY = address -> XrSpatialContainerBeginInfoEXT.create(address.longValue());

		/**
		 * Creates a new {@code XrSpatialContainerBeginInfoEXT.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values will be
		 * independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided by
		 * {@link XrSpatialContainerBeginInfoEXT#SIZEOF SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity and limit are the remaining bytes divided by SIZEOF using integer division,
			// so a trailing partial struct is ignored. For example, if remaining is 3.5 times
			// SIZEOF, the buffer holds 3 elements.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSpatialContainerBeginInfoEXT.SIZEOF, container.remaining() / XrSpatialContainerBeginInfoEXT.SIZEOF, XrSpatialContainerBeginInfoEXT.SIZEOF);
		}

		/**
		 * Creates a new {@code XrSpatialContainerBeginInfoEXT.Buffer} instance that will manually manage the specified memory block.
		 *
		 * @param address  the memory address
		 * @param cap      the buffer capacity
		 */
		public Buffer(long address, int cap) {
			// No container is kept, so the caller manages the lifetime of the memory block.
			super(address, null, -1, 0, cap, cap, XrSpatialContainerBeginInfoEXT.SIZEOF);
		}

		/**
		 * Creates a new {@code XrSpatialContainerBeginInfoEXT.Buffer} instance that will use the specified mark, position, and limit values.
		 *
		 * @param memAddress the memory address
		 * @param container  the buffer container
		 * @param mark       the mark value
		 * @param pos        the position value
		 * @param lim        the limit value
		 * @param cap        the capacity value
		 */
		Buffer(long memAddress, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Package-private constructor used by create(int) and by the create override to build
			// buffers with an explicit mark, position, limit and capacity.
			super(memAddress, container, mark, pos, lim, cap, XrSpatialContainerBeginInfoEXT.SIZEOF);
		}

		/**
		 * Returns this typed as the subclass, so inherited fluent methods keep returning
		 * XrSpatialContainerBeginInfoEXT.Buffer.
		 */
		@Override
		protected XrSpatialContainerBeginInfoEXT.Buffer self() {
			return this;
		}

		/**
		 * Lets the StructBuffer base construct new buffers of this subtype with given bounds,
		 * forwarding to the package-private constructor.
		 */
		@Override
		protected XrSpatialContainerBeginInfoEXT.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			return new XrSpatialContainerBeginInfoEXT.Buffer(address, container, mark, position, limit, capacity);
		}

		/**
		 * Supplies the shared factory the base uses to turn an element address into a struct view.
		 */
		@Override
		protected Function<Long, XrSpatialContainerBeginInfoEXT> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

}
