/*
 * Maps the native OpenXR event struct that recommends a spatial discovery for a spatial context
 * onto a Java object that reads and writes its memory directly. A static block derives SIZEOF,
 * ALIGNOF and the member offsets from a three-member layout, and all accessors go through static
 * n-prefixed helpers that add an offset to a base address. A typical path is to poll an event
 * header, check its type, call cast to get this view, and read spatialContext. Setters also mark
 * their field in a per-instance validation object, which malloc-style allocators arm because their
 * memory starts uninitialised. Buffer handles contiguous arrays of the struct and PointerBuffer
 * handles arrays of pointers to it.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpatialContextEXT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Event data indicating that a spatial discovery is recommended for a spatial context.
 */
public class XrEventDataSpatialDiscoveryRecommendedEXT extends Struct<XrEventDataSpatialDiscoveryRecommendedEXT> {

	/**
	 * Tracks, per Java instance, which fields have been written through the setters; a second view
	 * over the same address has its own, separate record.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataSpatialDiscoveryRecommendedEXT", FIELD_BIT_MASKS);

	/** The struct size in bytes. */
	public static final int SIZEOF;

	/** The struct alignment in bytes. */
	public static final int ALIGNOF;

	/** Bit masks used to track which fields have been set. */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/** The struct member offsets. */
	public static final int
		TYPE,
		NEXT,
		SPATIALCONTEXT;

	static {
		// Sizes in order: 4 bytes for the structure type, 8 for the next pointer, 8 for the
		// context handle. If each member is padded to its own size as in C, the offsets are 0, 8
		// and 16 and the struct is 24 bytes.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(8)
		);

		// Every allocator and the Buffer stride use SIZEOF, and the stack allocators align to
		// ALIGNOF.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Positions match the __member order; the n-prefixed helpers rely on these offsets, so
		// layout and offsets must change together.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		SPATIALCONTEXT = layout.offsetof(2);

		// Names here are the same strings the setters pass to setFieldCalled; a mismatch would
		// leave the validator with no mask for that field.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "spatialContext");
	}

	/**
	 * Container is null whenever the memory is not held by a Java ByteBuffer, such as raw
	 * addresses or native allocations.
	 */
	protected XrEventDataSpatialDiscoveryRecommendedEXT(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrEventDataSpatialDiscoveryRecommendedEXT create(long address, ByteBuffer container) {
		return new XrEventDataSpatialDiscoveryRecommendedEXT(address, container);
	}

	/** Views the specified event header as this struct, throwing if its type does not match. */
	public static XrEventDataSpatialDiscoveryRecommendedEXT cast(XrEventDataBaseHeader from) {
		// Compares the header's stored type with this struct's constant before reinterpreting the
		// memory, so another event kind is rejected instead of being read with this layout.
		if (from.type() != XrStructureType.XR_TYPE_EVENT_DATA_SPATIAL_DISCOVERY_RECOMMENDED_EXT) {
			throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_SPATIAL_DISCOVERY_RECOMMENDED_EXT actual: " + from.type());
		}
		// Shares the header's address and container rather than copying, so the view is valid only
		// while the header's memory is; its validation record starts empty.
		return new XrEventDataSpatialDiscoveryRecommendedEXT(from.address(), from.container());
	}

	/**
	 * Creates a {@code XrEventDataSpatialDiscoveryRecommendedEXT} instance backed by the specified container.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrEventDataSpatialDiscoveryRecommendedEXT(ByteBuffer container) {
		// The ByteBuffer is checked against SIZEOF and kept as the container, so this instance
		// holds on to the memory it views.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** the {@code type} of this structure. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** {@code NULL} or a pointer to the next structure in a structure chain. */
	public long next() { return nnext(addressUnsafe()); }
	/** the {@link XrSpatialContextEXT} handle this event refers to. */
	public XrSpatialContextEXT spatialContext() { return new XrSpatialContextEXT(nspatialContext(addressUnsafe())); }

	/** Sets the specified value to the {@code type} field. */
	public XrEventDataSpatialDiscoveryRecommendedEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrEventDataSpatialDiscoveryRecommendedEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified context as the value of the {@code spatialContext} field. */
	public XrEventDataSpatialDiscoveryRecommendedEXT spatialContext(XrSpatialContextEXT value) { nspatialContext(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("spatialContext"); return this; }

	/** Sets the {@code type} field to the type value of this struct. */
	public XrEventDataSpatialDiscoveryRecommendedEXT type$Default() { return type(XrStructureType.XR_TYPE_EVENT_DATA_SPATIAL_DISCOVERY_RECOMMENDED_EXT); }

	/** Initializes this struct with the specified values. */
	public XrEventDataSpatialDiscoveryRecommendedEXT set(
		XrStructureType type,
		long next,
		XrSpatialContextEXT spatialContext
	) {
		type(type);
		next(next);
		spatialContext(spatialContext);

		return this;
	}

	@Override
	public XrEventDataSpatialDiscoveryRecommendedEXT set(XrEventDataSpatialDiscoveryRecommendedEXT src) {
		// Copies SIZEOF raw bytes including padding; the next pointer is copied as an address, not
		// followed. No setter is called, so the validation record does not change.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	// -----------------------------------

	@Override
	public String toString() {
		// Each value is read from native memory when toString runs; spatialContext prints through
		// the handle wrapper built by the getter.
		StringBuilder sb = new StringBuilder();
		sb.append("XrEventDataSpatialDiscoveryRecommendedEXT{");
		sb.append("type=").append(type());
		sb.append(", ").append("next=").append(next());
		sb.append(", ").append("spatialContext=").append(spatialContext());
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Uses only what the setters recorded; bytes written with set(src) or the static
		// n-prefixed writers are not counted.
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

	public XrEventDataBaseHeader asParent() {
		// Same memory seen as the generic event header, with no copy; it is the counterpart of
		// cast.
		return new XrEventDataBaseHeader(address(), container());
	}

	/** Returns a new {@code XrEventDataSpatialDiscoveryRecommendedEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
	public static XrEventDataSpatialDiscoveryRecommendedEXT malloc() {
		// Uninitialised native memory, so every field is flagged as needing a setter call; the
		// caller owns the address and must free it.
		XrEventDataSpatialDiscoveryRecommendedEXT instance = new XrEventDataSpatialDiscoveryRecommendedEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrEventDataSpatialDiscoveryRecommendedEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
	public static XrEventDataSpatialDiscoveryRecommendedEXT calloc() {
		// Zero-filled native memory, so the validation flag is not armed; all fields, type
		// included, read as zero until set.
		return new XrEventDataSpatialDiscoveryRecommendedEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrEventDataSpatialDiscoveryRecommendedEXT} instance allocated with {@link BufferUtils}. */
	public static XrEventDataSpatialDiscoveryRecommendedEXT create() {
		// Backed by a new ByteBuffer held as the container; no explicit free is asked for, unlike
		// malloc and calloc.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrEventDataSpatialDiscoveryRecommendedEXT(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrEventDataSpatialDiscoveryRecommendedEXT} instance for the specified memory address. */
	public static XrEventDataSpatialDiscoveryRecommendedEXT create(long address) {
		// Neither checks the address nor allocates; whatever lies at that address is read as this
		// struct.
		return new XrEventDataSpatialDiscoveryRecommendedEXT(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrEventDataSpatialDiscoveryRecommendedEXT createSafe(long address) {
		// Returns null just for address 0, so an optional pointer can be wrapped without a
		// separate check.
		return address == 0L ? null : new XrEventDataSpatialDiscoveryRecommendedEXT(address, null);
	}

	/**
	 * Returns a new {@link XrEventDataSpatialDiscoveryRecommendedEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// Allocates capacity times SIZEOF bytes, so 4 elements of a 24-byte struct take 96; each
		// element is flagged because the bytes start uninitialised.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrEventDataSpatialDiscoveryRecommendedEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// Zero-filled through separate count and size arguments; no element is flagged for
		// validation.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrEventDataSpatialDiscoveryRecommendedEXT.Buffer} instance backed by a new container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// Position 0, no mark (-1), and limit equal to capacity, so the whole new buffer is
		// readable at once.
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrEventDataSpatialDiscoveryRecommendedEXT.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(long address, int capacity) {
		// Wraps memory owned elsewhere; no allocation, no zeroing, no validation flags.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/**
	 * Returns a new {@code XrEventDataSpatialDiscoveryRecommendedEXT} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrEventDataSpatialDiscoveryRecommendedEXT malloc(MemoryStack stack) {
		// Takes ALIGNOF-aligned bytes from the stack, so the instance must not be used once that
		// stack memory is released; it is flagged because the bytes are uninitialised.
		XrEventDataSpatialDiscoveryRecommendedEXT instance = new XrEventDataSpatialDiscoveryRecommendedEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrEventDataSpatialDiscoveryRecommendedEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrEventDataSpatialDiscoveryRecommendedEXT calloc(MemoryStack stack) {
		// One zeroed element from the stack, so no validation flag is needed.
		return new XrEventDataSpatialDiscoveryRecommendedEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link XrEventDataSpatialDiscoveryRecommendedEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Uninitialised stack bytes for capacity elements, so every element is flagged, as in the
		// heap malloc(int).
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrEventDataSpatialDiscoveryRecommendedEXT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack bytes for capacity elements; the elements are left unflagged.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + NEXT); }
	/** Unsafe version of {@link #spatialContext}. */
	public static long nspatialContext(long struct) { return MemoryUtil.memGetLong(struct + SPATIALCONTEXT); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + NEXT, value); }
	/** Unsafe version of {@link #spatialContext(XrSpatialContextEXT) spatialContext}. */
	public static void nspatialContext(long struct, long value) { MemoryUtil.memPutLong(struct + SPATIALCONTEXT, value); }

	// -----------------------------------

	/** An array of {@link XrEventDataSpatialDiscoveryRecommendedEXT} structs. */
	public static class Buffer extends StructBuffer<XrEventDataSpatialDiscoveryRecommendedEXT, Buffer> {

		/**
		 * Builds each element as a struct view with create(long), so elements carry no container
		 * and a fresh validation record each time.
		 */
		private static final Function<Long, XrEventDataSpatialDiscoveryRecommendedEXT> ELEMENT_FACTORY = address -> XrEventDataSpatialDiscoveryRecommendedEXT.create(address);

		/**
		 * Creates a new {@code XrEventDataSpatialDiscoveryRecommendedEXT.Buffer} instance backed by the specified container.
		 *
		 * <p>The new buffer's position will be zero, its capacity and its limit will be the number of whole structs that fit in the bytes remaining in the
		 * container; and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is the whole number of structs in the remaining bytes; with a 24-byte
			// struct, 70 bytes give 2 and the last 22 are ignored.
			super(MemoryUtil.memAddress(container), container, -1, 0,
				container.remaining() / XrEventDataSpatialDiscoveryRecommendedEXT.SIZEOF,
				container.remaining() / XrEventDataSpatialDiscoveryRecommendedEXT.SIZEOF,
				XrEventDataSpatialDiscoveryRecommendedEXT.SIZEOF);
		}

		/**
		 * Creates a new {@code XrEventDataSpatialDiscoveryRecommendedEXT.Buffer} instance that will manage a specified number of elements.
		 *
		 * @param address the memory address
		 * @param cap     the buffer capacity, in number of elements
		 */
		public Buffer(long address, int cap) {
			// No container, so the memory is neither owned nor kept alive by this buffer.
			super(address, null, -1, 0, cap, cap, XrEventDataSpatialDiscoveryRecommendedEXT.SIZEOF);
		}

		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Constructor taking the full buffer state, used by create(int) and the create
			// override; element size is fixed at SIZEOF.
			super(address, container, mark, pos, lim, cap, XrEventDataSpatialDiscoveryRecommendedEXT.SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Gives StructBuffer a way to make new buffers of this exact type from the state it
			// supplies.
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrEventDataSpatialDiscoveryRecommendedEXT> getElementFactory() { return ELEMENT_FACTORY; }
	}

	/** {@link XrEventDataSpatialDiscoveryRecommendedEXT} pointer buffer view. */
	public static class PointerBuffer extends TypedPointerBufferView<XrEventDataSpatialDiscoveryRecommendedEXT> {
		/**
		 * Every stored pointer is read as the address of one struct and wrapped through
		 * create(long), so elements are views over memory held elsewhere.
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) { super(underlyingPointerBuffer, XrEventDataSpatialDiscoveryRecommendedEXT::create); }

		/**
		 * Heap pointer array from PointerBufferView; the two overloads below get their pointer
		 * slots from the given MemoryStack, zeroed by callocPointer or left as is by
		 * mallocPointer.
		 */
		public static PointerBuffer calloc(int capacity) { return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity)); }
		public static PointerBuffer calloc(int capacity, MemoryStack stack) {
			return new PointerBuffer(stack.callocPointer(capacity));
		}
		public static PointerBuffer malloc(int capacity, MemoryStack stack) {
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}

}
