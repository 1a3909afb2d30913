/*
 * Maps a native struct of three members (a 4-byte structure type, a pointer to the next structure
 * in a chain and an 8-byte spatial container handle) onto off-heap memory, reading and writing
 * each member at an offset computed once in the static initializer. Instances are thin views over
 * an address. The static n-prefixed accessors do the raw reads and writes, and the instance
 * getters and setters wrap them, converting enums and handle objects to and from the stored
 * integers. Every setter also records its field name with a per-instance validation object, which
 * the malloc factories arm because their memory starts uninitialized. Buffer and PointerBuffer
 * give views over runs of structs and over arrays of struct pointers.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpatialContainerEXT;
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
 * <li>{@code spatialContainer} &ndash; the {@link XrSpatialContainerEXT} handle.</li>
 * </ul>
 *
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrSpatialContainerSpaceCreateInfoEXT {
 *     {@link XrStructureType XrStructureType} type;
 *     void const * next;
 *     {@link XrSpatialContainerEXT XrSpatialContainerEXT} spatialContainer;
 * }</code></pre>
 */
public class XrSpatialContainerSpaceCreateInfoEXT extends Struct<XrSpatialContainerSpaceCreateInfoEXT> {
	/** The struct size in bytes. */
	public static final int SIZEOF;

	/** The struct alignment in bytes. */
	public static final int ALIGNOF;

	/**
	 * Masks keyed by member name, built once in the static block and handed to every instance's
	 * validation object; the keys are the same strings the setters pass to setFieldCalled, so the
	 * two must be kept in step.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/**
	 * The struct member offsets.
	 */
	public static final int TYPE, NEXT, SPATIALCONTAINER;

	/**
	 * Created with each instance and given the class-wide masks; every setter reports to it, and
	 * checkValidStateForUse and the two set/clear methods below only delegate to it.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialContainerSpaceCreateInfoEXT", FIELD_BIT_MASKS);

	static {
		// Member sizes are listed in declaration order, and offsetof below takes the same index (0
		// type, 1 next, 2 spatialContainer), so reordering one list without the other would point
		// accessors at the wrong bytes.
		Layout layout = Layout.__struct(
				Layout.__member(4),
				Layout.__member(8),
				Layout.__member(8)
		);

		// Size and alignment come from the layout rather than a hand sum, so any padding Layout
		// adds is included in every allocation and in the element stride of Buffer.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Each offset is a byte distance from the struct's start; the n-accessors add it to
		// whatever address they are given, with no bounds check of their own.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		SPATIALCONTAINER = layout.offsetof(2);

		// Assigned last in the static block, yet before any instance can exist, so the
		// setterValidation initializer of every instance always sees a non-null map.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
			"type",
			"next",
			"spatialContainer"
		);
	}

	/**
	 * Creates a {@code XrSpatialContainerSpaceCreateInfoEXT} instance at the specified memory address, optionally backed by the specified container.
	 */
	protected XrSpatialContainerSpaceCreateInfoEXT(long address, ByteBuffer container) {
		// A null container makes this a bare view over memory whose lifetime the caller manages,
		// as with malloc, calloc and create(long).
		super(address, container);
	}

	/**
	 * Lets the generic Struct base build further views of this exact type from an address and
	 * optional container.
	 */
	@Override
	protected XrSpatialContainerSpaceCreateInfoEXT create(long address, ByteBuffer container) {
		return new XrSpatialContainerSpaceCreateInfoEXT(address, container);
	}

	/**
	 * Creates a {@code XrSpatialContainerSpaceCreateInfoEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
	 * visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrSpatialContainerSpaceCreateInfoEXT(ByteBuffer container) {
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** the {@link XrStructureType} of this structure. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** {@code null} or a pointer to the next structure in a structure chain. */
	public long next() { return nnext(addressUnsafe()); }
	/** the {@link XrSpatialContainerEXT} handle. */
	public XrSpatialContainerEXT spatialContainer() { return new XrSpatialContainerEXT(nspatialContainer(addressUnsafe())); }

	/** Sets the specified value to the {@code type} field. */
	public XrSpatialContainerSpaceCreateInfoEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrSpatialContainerSpaceCreateInfoEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code spatialContainer} field. */
	public XrSpatialContainerSpaceCreateInfoEXT spatialContainer(XrSpatialContainerEXT value) { nspatialContainer(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("spatialContainer"); return this; }

	/** Sets the {@code type} field to {@code XR_TYPE_SPATIAL_CONTAINER_SPACE_CREATE_INFO_EXT}. */
	public XrSpatialContainerSpaceCreateInfoEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_CONTAINER_SPACE_CREATE_INFO_EXT); }
	/** Initializes this struct with the specified values. */
	public XrSpatialContainerSpaceCreateInfoEXT set(
		XrStructureType type,
		long next,
		XrSpatialContainerEXT spatialContainer
	) {
		// Fields are written one by one through the public setters so each is recorded as set; a
		// null type throws NullPointerException before anything is written, while a null
		// spatialContainer throws from getRawHandle only after type and next are already stored.
		type(type);
		next(next);
		spatialContainer(spatialContainer);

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
	public XrSpatialContainerSpaceCreateInfoEXT set(XrSpatialContainerSpaceCreateInfoEXT src) {
		// Copies SIZEOF raw bytes, including the source's next pointer and handle, without going
		// through the setters, so this struct's validation record does not change.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Reads every field through the getters, so spatialContainer appears as a freshly built
		// handle object and next as a plain decimal address, 0 when no chain is attached.
		StringBuilder sb = new StringBuilder("XrSpatialContainerSpaceCreateInfoEXT{");
		sb.append("type=").append(String.valueOf(type())).append(", ");
		sb.append("next=").append(String.valueOf(next())).append(", ");
		sb.append("spatialContainer=").append(String.valueOf(spatialContainer()));
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Delegates to the validation object, whose state reflects which setters have run on this
	 * instance.
	 */
	@Override
	public void checkValidStateForUse() {
		setterValidation.checkValidStateForUse();
	}

	/**
	 * Switches on the requirement that all fields be set; malloc() and malloc(MemoryStack) already
	 * call this themselves.
	 */
	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	/**
	 * Switches the requirement off again, for callers that fill the memory without the setters.
	 */
	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	// -----------------------------------

	/** Returns a new {@code XrSpatialContainerSpaceCreateInfoEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
	public static XrSpatialContainerSpaceCreateInfoEXT malloc() {
		// nmemAllocChecked leaves the bytes uninitialized, so validation is armed on the next
		// line; no container holds this memory, so the caller must free it.
		XrSpatialContainerSpaceCreateInfoEXT memObject = new XrSpatialContainerSpaceCreateInfoEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		memObject.setterValidation.setNeedsToValidateAllMethodsCalled();
		return memObject;
	}

	/** Returns a new {@code XrSpatialContainerSpaceCreateInfoEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
	public static XrSpatialContainerSpaceCreateInfoEXT calloc() {
		// Zero-filled memory leaves next at 0 and type at 0 until type$Default or type(...) runs,
		// and validation is not armed here.
		return new XrSpatialContainerSpaceCreateInfoEXT(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
	}

	/** Returns a new {@code XrSpatialContainerSpaceCreateInfoEXT} instance allocated with {@link BufferUtils}. */
	public static XrSpatialContainerSpaceCreateInfoEXT create() {
		// The ByteBuffer is kept as the container, so the memory's lifetime follows this object
		// rather than an explicit free.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSpatialContainerSpaceCreateInfoEXT(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrSpatialContainerSpaceCreateInfoEXT} instance for the specified memory address. */
	public static XrSpatialContainerSpaceCreateInfoEXT create(long address) {
		// Wraps memory owned elsewhere: nothing is allocated, zeroed or checked, and validation
		// stays off.
		return new XrSpatialContainerSpaceCreateInfoEXT(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSpatialContainerSpaceCreateInfoEXT createSafe(long address) {
		// A zero address yields null instead of a view that would read from address 0.
		return address == 0L ? null : new XrSpatialContainerSpaceCreateInfoEXT(address, null);
	}

	/** Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
	public static Buffer malloc(int capacity) {
		// The byte count is the int product capacity * SIZEOF, passed through __checkMalloc before
		// allocating; the elements are uninitialized, hence markAllAsNeedsValidation.
		Buffer memObject = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		memObject.markAllAsNeedsValidation();
		return memObject;
	}

	/** Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
	public static Buffer calloc(int capacity) {
		// Count and element size go to nmemCallocChecked separately and the block is zero-filled,
		// so no element validation is armed.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/** Returns a new {@link Buffer} instance backed by a newly created {@link ByteBuffer}. */
	public static Buffer create(int capacity) {
		// The buffer starts with mark -1 (unset), position 0 and limit equal to capacity, so every
		// element is reachable at once.
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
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

	/** Returns a new {@code XrSpatialContainerSpaceCreateInfoEXT} instance allocated on the {@link MemoryStack}. */
	public static XrSpatialContainerSpaceCreateInfoEXT malloc(MemoryStack stack) {
		// Stack memory is requested with ALIGNOF alignment; like malloc() its content is
		// uninitialized, so validation is armed.
		XrSpatialContainerSpaceCreateInfoEXT memObject = new XrSpatialContainerSpaceCreateInfoEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
		memObject.setterValidation.setNeedsToValidateAllMethodsCalled();
		return memObject;
	}

	/** Returns a new {@code XrSpatialContainerSpaceCreateInfoEXT} instance allocated on the {@link MemoryStack}. */
	public static XrSpatialContainerSpaceCreateInfoEXT calloc(MemoryStack stack) {
		// ncalloc takes alignment, a count of 1 and the size, and zero-fills, so validation stays
		// off.
		return new XrSpatialContainerSpaceCreateInfoEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/** Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}. */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// One aligned block of capacity * SIZEOF bytes; for capacity 3 that is three structs back
		// to back, each starting SIZEOF bytes after the previous one.
		Buffer memObject = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		memObject.markAllAsNeedsValidation();
		return memObject;
	}

	/** Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}. */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerSpaceCreateInfoEXT.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialContainerSpaceCreateInfoEXT.NEXT); }
	/** Unsafe version of {@link #spatialContainer}. */
	public static long nspatialContainer(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialContainerSpaceCreateInfoEXT.SPATIALCONTAINER); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerSpaceCreateInfoEXT.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialContainerSpaceCreateInfoEXT.NEXT, value); }
	/** Unsafe version of {@link #spatialContainer(XrSpatialContainerEXT) spatialContainer}. */
	public static void nspatialContainer(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialContainerSpaceCreateInfoEXT.SPATIALCONTAINER, value); }

	// -----------------------------------

	/** An array of {@link XrSpatialContainerSpaceCreateInfoEXT} structs. */
	public static class Buffer extends StructBuffer<XrSpatialContainerSpaceCreateInfoEXT, Buffer> {

		/**
		 * Maps an element address to a container-less view through create(long); a static field
		 * lets one function object serve every Buffer.
		 */
		private static final Function<Long, XrSpatialContainerSpaceCreateInfoEXT> ELEMENT_FACTORY = XrSpatialContainerSpaceCreateInfoEXT::create;

		/**
		 * Creates a new {@code XrSpatialContainerSpaceCreateInfoEXT.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of elements remaining in this buffer divided
		 * by {@link XrSpatialContainerSpaceCreateInfoEXT#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity and limit are the container's remaining bytes divided by SIZEOF with
			// integer division, so 3 * SIZEOF + 5 remaining bytes give 3 elements and the last 5
			// bytes are never reached.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSpatialContainerSpaceCreateInfoEXT.SIZEOF, container.remaining() / XrSpatialContainerSpaceCreateInfoEXT.SIZEOF, XrSpatialContainerSpaceCreateInfoEXT.SIZEOF);
		}

		/**
		 * Creates a new {@code XrSpatialContainerSpaceCreateInfoEXT.Buffer} instance at the specified memory address.
		 *
		 * @param cap the number of {@code XrSpatialContainerSpaceCreateInfoEXT} elements at that address
		 */
		public Buffer(long address, int cap) {
			// The caller vouches that cap structs exist at address; no container is held, so that
			// memory must outlive this buffer.
			super(address, null, -1, 0, cap, cap, XrSpatialContainerSpaceCreateInfoEXT.SIZEOF);
		}

		/** Creates a new {@code XrSpatialContainerSpaceCreateInfoEXT.Buffer} instance wrapping the specified mark, position, limit, and capacity to the underlying data range. */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Package-private full constructor, reached from create(...) below and from the static
			// create(int) factory.
			super(address, container, mark, pos, lim, cap, SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Builds a sibling buffer over the given range with its own mark, position and limit,
			// keeping the element size at SIZEOF.
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrSpatialContainerSpaceCreateInfoEXT> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}
	/**
	 * View over an array of pointers, given create(long) as the converter from a stored pointer to
	 * a struct view; unlike createSafe, that converter does not turn a zero pointer into null.
	 */
	public static class PointerBuffer extends com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView<XrSpatialContainerSpaceCreateInfoEXT> {
		public PointerBuffer(com.caltetia.tamarin.openxrbindings.memory.PointerBufferView underlyingPointerBuffer) {
			super(underlyingPointerBuffer, XrSpatialContainerSpaceCreateInfoEXT::create);
		}

		/** Returns a new {@code XrSpatialContainerSpaceCreateInfoEXT.PointerBuffer} with the specified capacity. */
		public static PointerBuffer calloc(int size) {
			return new PointerBuffer(com.caltetia.tamarin.openxrbindings.memory.PointerBufferView.createPointerBufferView(size));
		}

		/** Returns a new {@code XrSpatialContainerSpaceCreateInfoEXT.PointerBuffer} allocated on the specified {@link MemoryStack}. */
		public static PointerBuffer calloc(int size, MemoryStack stack) {
			return new PointerBuffer(stack.callocPointer(size));
		}

		/** Returns a new {@code XrSpatialContainerSpaceCreateInfoEXT.PointerBuffer} allocated on the specified {@link MemoryStack}. */
		public static PointerBuffer malloc(int size, MemoryStack stack) {
			// mallocPointer leaves the pointer slots unset, unlike callocPointer above, so each
			// entry must be written before it is read.
			return new PointerBuffer(stack.mallocPointer(size));
		}
	}
}
