/*
 * Gives Java code a typed view over the native OpenXR event struct that reports a denied request
 * to make a spatial container visible. A static block computes the byte offsets of the three
 * members once, and every getter and setter goes through static n-prefixed helpers that read or
 * write raw memory at the instance address plus one of those offsets. Instances come from cast on
 * a polled event header, from a ByteBuffer, from a raw address, or from heap, buffer or
 * MemoryStack allocation. Each setter also records its field in a per-instance validation object,
 * so callers can check that every field was set before use. The nested Buffer walks a contiguous
 * array of these structs, and PointerBuffer wraps an array of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpatialContainerEXT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Event data sent when a request to make a spatial container visible is denied.
 *
 * <h5>Member Descriptions</h5>
 *
 * <ul>
 * <li>{@code type} – The {@code type} of this structure.</li>
 * <li>{@code next} – {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li>{@code spatialContainer} – The container that was denied for visibility.</li>
 * </ul>
 */
public class XrEventDataSpatialContainerVisibleRequestDeniedEXT extends Struct<XrEventDataSpatialContainerVisibleRequestDeniedEXT> {

	/**
	 * Per-instance record of which setters have run, keyed by the masks in FIELD_BIT_MASKS. It
	 * lives in the Java object, not in native memory, so two views over the same address keep
	 * separate records.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataSpatialContainerVisibleRequestDeniedEXT", FIELD_BIT_MASKS);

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
		SPATIALCONTAINER;

	static {
		// Members in declaration order with their byte sizes: a 4-byte structure type, an 8-byte
		// next pointer and an 8-byte handle. Under C-style padding of each member to its own size,
		// type sits at 0, next at 8 after 4 padding bytes, and the handle at 16, for 24 bytes in
		// all.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(8)
		);

		// SIZEOF sets every allocation size and the Buffer stride, and ALIGNOF is passed to the
		// stack allocators, so both must come from this same layout.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Indexes follow the __member order above; reordering members without updating these would
		// make ntype, nnext and nspatialContainer touch the wrong bytes.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		SPATIALCONTAINER = layout.offsetof(2);

		// These names must match the strings passed to setFieldCalled in the setters, because the
		// validator's masks are kept in a map keyed by name.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "spatialContainer");
	}

	/**
	 * Wraps an existing address. Container is null when no Java ByteBuffer backs the memory, as
	 * for raw addresses and native allocations.
	 */
	protected XrEventDataSpatialContainerVisibleRequestDeniedEXT(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrEventDataSpatialContainerVisibleRequestDeniedEXT create(long address, ByteBuffer container) {
		return new XrEventDataSpatialContainerVisibleRequestDeniedEXT(address, container);
	}

	/** Views the specified event header as this struct, throwing if its type does not match. */
	public static XrEventDataSpatialContainerVisibleRequestDeniedEXT cast(XrEventDataBaseHeader from) {
		// The header's type field is read from native memory and compared with this struct's
		// constant, so only an event tagged as this kind can be viewed here.
		if (from.type() != XrStructureType.XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_VISIBLE_REQUEST_DENIED_EXT) {
			throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_VISIBLE_REQUEST_DENIED_EXT actual: " + from.type());
		}
		// No copy is made: the result shares the header's address and container, so it is usable
		// only while that memory is, and its validation record starts empty.
		return new XrEventDataSpatialContainerVisibleRequestDeniedEXT(from.address(), from.container());
	}

	/**
	 * Creates a {@code XrEventDataSpatialContainerVisibleRequestDeniedEXT} instance backed by the specified container.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrEventDataSpatialContainerVisibleRequestDeniedEXT(ByteBuffer container) {
		// __checkContainer is given SIZEOF, and the buffer is kept as the container, so the
		// instance holds a reference to the memory it reads.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** the {@code type} of this structure. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** {@code NULL} or a pointer to the next structure in a structure chain. */
	public long next() { return nnext(addressUnsafe()); }
	/** the container that was denied for visibility. */
	public XrSpatialContainerEXT spatialContainer() { return new XrSpatialContainerEXT(nspatialContainer(addressUnsafe())); }

	/** Sets the specified value to the {@code type} field. */
	public XrEventDataSpatialContainerVisibleRequestDeniedEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrEventDataSpatialContainerVisibleRequestDeniedEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified container as the value of the {@code spatialContainer} field. */
	public XrEventDataSpatialContainerVisibleRequestDeniedEXT spatialContainer(XrSpatialContainerEXT value) { nspatialContainer(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("spatialContainer"); return this; }

	/** Sets the {@code type} field to the type value of this struct. */
	public XrEventDataSpatialContainerVisibleRequestDeniedEXT type$Default() { return type(XrStructureType.XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_VISIBLE_REQUEST_DENIED_EXT); }

	/** Initializes this struct with the specified values. */
	public XrEventDataSpatialContainerVisibleRequestDeniedEXT set(
		XrStructureType type,
		long next,
		XrSpatialContainerEXT spatialContainer
	) {
		type(type);
		next(next);
		spatialContainer(spatialContainer);

		return this;
	}

	@Override
	public XrEventDataSpatialContainerVisibleRequestDeniedEXT set(XrEventDataSpatialContainerVisibleRequestDeniedEXT src) {
		// Raw copy of all SIZEOF bytes, padding included; the next value is copied as an address,
		// so both structs then point at the same chain. No setter runs, so this instance's
		// validation record is unchanged.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	// -----------------------------------

	@Override
	public String toString() {
		// Every getter reads native memory at call time, so the text shows the current bytes; next
		// prints as a plain address number.
		StringBuilder sb = new StringBuilder();
		sb.append("XrEventDataSpatialContainerVisibleRequestDeniedEXT{");
		sb.append("type=").append(type());
		sb.append(", ").append("next=").append(next());
		sb.append(", ").append("spatialContainer=").append(spatialContainer());
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Delegates to the record filled in by the setters. Writes made through set(src) or the
		// static n-prefixed helpers never reach that record.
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
		// The reverse of cast: views the same memory as the common event header without copying,
		// so writes through either view show in both.
		return new XrEventDataBaseHeader(address(), container());
	}

	/** Returns a new {@code XrEventDataSpatialContainerVisibleRequestDeniedEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
	public static XrEventDataSpatialContainerVisibleRequestDeniedEXT malloc() {
		// nmemAllocChecked memory is uninitialised, so the instance is flagged to require every
		// field to be set before use; the caller must free the address.
		XrEventDataSpatialContainerVisibleRequestDeniedEXT instance = new XrEventDataSpatialContainerVisibleRequestDeniedEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrEventDataSpatialContainerVisibleRequestDeniedEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
	public static XrEventDataSpatialContainerVisibleRequestDeniedEXT calloc() {
		// Zero-filled memory, so no validation flag is raised; each field reads as zero until set,
		// including type.
		return new XrEventDataSpatialContainerVisibleRequestDeniedEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrEventDataSpatialContainerVisibleRequestDeniedEXT} instance allocated with {@link BufferUtils}. */
	public static XrEventDataSpatialContainerVisibleRequestDeniedEXT create() {
		// The new ByteBuffer becomes the container, and unlike malloc and calloc no explicit free
		// is asked for.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrEventDataSpatialContainerVisibleRequestDeniedEXT(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrEventDataSpatialContainerVisibleRequestDeniedEXT} instance for the specified memory address. */
	public static XrEventDataSpatialContainerVisibleRequestDeniedEXT create(long address) {
		// The address is used as given; nothing checks that it is non-zero or that it holds this
		// struct type.
		return new XrEventDataSpatialContainerVisibleRequestDeniedEXT(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrEventDataSpatialContainerVisibleRequestDeniedEXT createSafe(long address) {
		// Only address 0 yields null, which suits reading an optional pointer.
		return address == 0L ? null : new XrEventDataSpatialContainerVisibleRequestDeniedEXT(address, null);
	}

	/**
	 * Returns a new {@link XrEventDataSpatialContainerVisibleRequestDeniedEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// Byte count is capacity times SIZEOF; with a 24-byte struct, 3 elements need 72 bytes.
		// Every element is flagged for validation because the memory starts uninitialised.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrEventDataSpatialContainerVisibleRequestDeniedEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// nmemCallocChecked takes element count and element size separately and zero-fills, so no
		// element is flagged.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrEventDataSpatialContainerVisibleRequestDeniedEXT.Buffer} instance backed by a new container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// Mark -1 means no mark, position starts at 0, and limit and capacity both equal capacity.
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrEventDataSpatialContainerVisibleRequestDeniedEXT.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(long address, int capacity) {
		// Neither allocates nor flags elements; the buffer does not own the memory, and freeing it
		// stays with whoever allocated it.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/**
	 * Returns a new {@code XrEventDataSpatialContainerVisibleRequestDeniedEXT} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrEventDataSpatialContainerVisibleRequestDeniedEXT malloc(MemoryStack stack) {
		// Stack memory aligned to ALIGNOF, whose lifetime follows the given stack. It starts
		// uninitialised like malloc(), hence the validation flag.
		XrEventDataSpatialContainerVisibleRequestDeniedEXT instance = new XrEventDataSpatialContainerVisibleRequestDeniedEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrEventDataSpatialContainerVisibleRequestDeniedEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrEventDataSpatialContainerVisibleRequestDeniedEXT calloc(MemoryStack stack) {
		// Zeroed stack memory for one element, so no validation flag is set.
		return new XrEventDataSpatialContainerVisibleRequestDeniedEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link XrEventDataSpatialContainerVisibleRequestDeniedEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Uninitialised stack memory for capacity elements, so every element is flagged, as in
		// malloc(int).
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrEventDataSpatialContainerVisibleRequestDeniedEXT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack memory for capacity elements of SIZEOF bytes each; no element is flagged.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + NEXT); }
	/** Unsafe version of {@link #spatialContainer}. */
	public static long nspatialContainer(long struct) { return MemoryUtil.memGetLong(struct + SPATIALCONTAINER); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + NEXT, value); }
	/** Unsafe version of {@link #spatialContainer(XrSpatialContainerEXT) spatialContainer}. */
	public static void nspatialContainer(long struct, long value) { MemoryUtil.memPutLong(struct + SPATIALCONTAINER, value); }

	// -----------------------------------

	/** An array of {@link XrEventDataSpatialContainerVisibleRequestDeniedEXT} structs. */
	public static class Buffer extends StructBuffer<XrEventDataSpatialContainerVisibleRequestDeniedEXT, Buffer> {

		/**
		 * Turns each element address the buffer works out into a struct view through create(long),
		 * so elements carry no container and start with empty validation records.
		 */
		private static final Function<Long, XrEventDataSpatialContainerVisibleRequestDeniedEXT> ELEMENT_FACTORY = address -> XrEventDataSpatialContainerVisibleRequestDeniedEXT.create(address);

		/**
		 * Creates a new {@code XrEventDataSpatialContainerVisibleRequestDeniedEXT.Buffer} instance backed by the specified container.
		 *
		 * <p>The new buffer's position will be zero, its capacity and its limit will be the number of whole structs that fit in the bytes remaining in the
		 * container; and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Integer division drops a trailing partial struct: with a 24-byte struct, 50
			// remaining bytes give a limit and capacity of 2.
			super(MemoryUtil.memAddress(container), container, -1, 0,
				container.remaining() / XrEventDataSpatialContainerVisibleRequestDeniedEXT.SIZEOF,
				container.remaining() / XrEventDataSpatialContainerVisibleRequestDeniedEXT.SIZEOF,
				XrEventDataSpatialContainerVisibleRequestDeniedEXT.SIZEOF);
		}

		/**
		 * Creates a new {@code XrEventDataSpatialContainerVisibleRequestDeniedEXT.Buffer} instance that will manage a specified number of elements.
		 *
		 * @param address the memory address
		 * @param cap     the buffer capacity, in number of elements
		 */
		public Buffer(long address, int cap) {
			// Raw-address form with no container, so the buffer neither owns the memory nor keeps
			// it reachable.
			super(address, null, -1, 0, cap, cap, XrEventDataSpatialContainerVisibleRequestDeniedEXT.SIZEOF);
		}

		/**
		 * Full-state constructor used by create(int) above and by the create override below; the
		 * element size is always fixed at SIZEOF.
		 */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, XrEventDataSpatialContainerVisibleRequestDeniedEXT.SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Lets StructBuffer build new buffers of this concrete type from the state it passes
			// in, instead of the generic base type.
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrEventDataSpatialContainerVisibleRequestDeniedEXT> getElementFactory() { return ELEMENT_FACTORY; }
	}

	/** {@link XrEventDataSpatialContainerVisibleRequestDeniedEXT} pointer buffer view. */
	public static class PointerBuffer extends TypedPointerBufferView<XrEventDataSpatialContainerVisibleRequestDeniedEXT> {
		/**
		 * Each stored pointer becomes a struct view through create(long), so elements are views
		 * over the pointed-to memory, not copies.
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) { super(underlyingPointerBuffer, XrEventDataSpatialContainerVisibleRequestDeniedEXT::create); }

		/**
		 * Pointer array from PointerBufferView; the overloads below take pointer slots from the
		 * given MemoryStack instead, zeroed by callocPointer or left as is by mallocPointer.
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
