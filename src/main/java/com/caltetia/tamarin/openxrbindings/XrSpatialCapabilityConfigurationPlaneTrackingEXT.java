/*
 * Maps one native OpenXR plane-tracking spatial capability configuration struct onto raw memory at
 * a fixed address, and reads and writes each member through static offset accessors. Instance
 * getters and setters pass addressUnsafe() to the static n-prefixed methods, which add the member
 * offsets from the static initializer to that address. Each setter also records its field name in
 * a per-instance setterValidation tracker, so that checkValidStateForUse can report fields that
 * were never written. Factory methods allocate single structs or Buffer arrays from the native
 * heap, a GC-managed ByteBuffer or a MemoryStack, and cast and asParent reinterpret the same
 * memory as or from the base header struct.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSpatialCapabilityEXT;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.IntBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Every view holds only an address and an optional container, so several instances, such as one
 * from cast and one from asParent, can alias the same bytes while each keeps its own setter
 * tracking.
 */
public class XrSpatialCapabilityConfigurationPlaneTrackingEXT extends Struct<XrSpatialCapabilityConfigurationPlaneTrackingEXT> {

	/**
	 * The struct size in bytes.
	 */
	public static final int SIZEOF;

	/**
	 * The struct alignment in bytes.
	 */
	public static final int ALIGNOF;

	/**
	 * The struct member offsets.
	 */
	public static final int
			TYPE,
			NEXT,
			CAPABILITY,
			ENABLEDCOMPONENTCOUNT,
			ENABLEDCOMPONENTS;

	static {
		// Member sizes are listed in native declaration order: type, next pointer, capability,
		// component count, component pointer; under C-style alignment this gives offsets 0, 8, 16,
		// 20 and 24 and a 32-byte struct, with padding after type so that next is 8-aligned.
		Layout layout = Layout.__struct(
				Layout.__member(4),
				Layout.__member(8),
				Layout.__member(4),
				Layout.__member(4),
				Layout.__member(8)
		);

		// SIZEOF is used for every allocation, the container check and the raw copy in set(src),
		// so it must cover the padded native size and not just the sum of the member sizes.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// The offsetof indices follow the order of the __member calls above; inserting or
		// reordering a member without updating these indices would make every accessor read the
		// wrong bytes.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		CAPABILITY = layout.offsetof(2);
		ENABLEDCOMPONENTCOUNT = layout.offsetof(3);
		ENABLEDCOMPONENTS = layout.offsetof(4);
	}

	/**
	 * These names must match, character for character, the strings that the setters pass to
	 * setFieldCalled, because the tracker looks fields up by name.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
			"type",
			"next",
			"capability",
			"enabledComponentCount",
			"enabledComponents");

	/**
	 * Each Java wrapper gets a fresh tracker, so fields set through one view of the memory are not
	 * counted as set on another view of the same address.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialCapabilityConfigurationPlaneTrackingEXT", FIELD_BIT_MASKS);

	/**
	 * No size or null check happens here; callers pass an address they already know points at
	 * SIZEOF usable bytes.
	 */
	protected XrSpatialCapabilityConfigurationPlaneTrackingEXT(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrSpatialCapabilityConfigurationPlaneTrackingEXT create(long address, ByteBuffer container) {
		return new XrSpatialCapabilityConfigurationPlaneTrackingEXT(address, container);
	}

	/**
	 * Only the type field is checked; the result shares the header's address and container, so
	 * writes through either object change the same native memory, and the new view starts with no
	 * fields marked as set.
	 */
	public static XrSpatialCapabilityConfigurationPlaneTrackingEXT cast(XrSpatialCapabilityConfigurationBaseHeaderEXT from) {
		if (from.type() != XrStructureType.XR_TYPE_SPATIAL_CAPABILITY_CONFIGURATION_PLANE_TRACKING_EXT) {
			throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_SPATIAL_CAPABILITY_CONFIGURATION_PLANE_TRACKING_EXT actual: "+from.type());
		}
		return new XrSpatialCapabilityConfigurationPlaneTrackingEXT(from.address(), from.container());
	}

	/**
	 * Creates a {@code XrSpatialCapabilityConfigurationPlaneTrackingEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the
	 * struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrSpatialCapabilityConfigurationPlaneTrackingEXT(ByteBuffer container) {
		// The struct starts at the container's current position, and __checkContainer is given
		// SIZEOF so that the buffer must have room for the whole struct from there; the container
		// reference keeps the backing memory alive.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	/**
	 * Overrides the base-class size hook with the same SIZEOF used by the static helpers.
	 */
	@Override
	public int sizeof() { return SIZEOF; }

	/** @return the value of the {@code type} field. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** @return the value of the {@code next} field. */
	public long next() { return nnext(addressUnsafe()); }
	/** @return the value of the {@code capability} field. */
	public XrSpatialCapabilityEXT capability() { return XrSpatialCapabilityEXT.fromValue(ncapability(addressUnsafe())); }
	/** @return the value of the {@code enabledComponentCount} field. */
	public int enabledComponentCount() { return nenabledComponentCount(addressUnsafe()); }
	/** @return a {@link IntBufferView} view of the data pointed to by the {@code enabledComponents} field, sized by {@code enabledComponentCount}. */
	public IntBufferView enabledComponents() { return nenabledComponents(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrSpatialCapabilityConfigurationPlaneTrackingEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrSpatialCapabilityConfigurationPlaneTrackingEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code capability} field. */
	public XrSpatialCapabilityConfigurationPlaneTrackingEXT capability(XrSpatialCapabilityEXT value) { ncapability(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("capability"); return this; }
	/** Sets the specified value to the {@code enabledComponentCount} field. */
	public XrSpatialCapabilityConfigurationPlaneTrackingEXT enabledComponentCount(int value) { nenabledComponentCount(addressUnsafe(), value); setterValidation.setFieldCalled("enabledComponentCount"); return this; }
	/** Sets the address of the specified {@link IntBufferView} to the {@code enabledComponents} field and its capacity to the {@code enabledComponentCount} field. */
	public XrSpatialCapabilityConfigurationPlaneTrackingEXT enabledComponents(IntBufferView value) { nenabledComponents(addressUnsafe(), value); setterValidation.setFieldCalled("enabledComponents"); setterValidation.setFieldCalled("enabledComponentCount"); return this; }

	/** Sets the {@code type} field to its default value. */
	public XrSpatialCapabilityConfigurationPlaneTrackingEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_CAPABILITY_CONFIGURATION_PLANE_TRACKING_EXT); }

	/** Initializes this struct with the specified values. */
	public XrSpatialCapabilityConfigurationPlaneTrackingEXT set(
			XrStructureType type,
			long next,
			XrSpatialCapabilityEXT capability,
			int enabledComponentCount,
			IntBufferView enabledComponents
	) {
		// The calls run in member order, and enabledComponents goes last, overwriting the count
		// with the view's capacity, or 0 for null; passing a count of 5 with a view of capacity 3
		// leaves 3 in memory.
		type(type);
		next(next);
		capability(capability);
		enabledComponentCount(enabledComponentCount);
		enabledComponents(enabledComponents);

		return this;
	}

	/**
	 * Copies the specified struct data to this struct.
	 *
	 * @param src the source struct
	 *
	 * @return this struct
	 */
	public XrSpatialCapabilityConfigurationPlaneTrackingEXT set(XrSpatialCapabilityConfigurationPlaneTrackingEXT src) {
		// Copies SIZEOF raw bytes, so next and enabledComponents end up pointing at the same
		// memory as in src instead of at copies; this does not mark any fields in this struct's
		// setter tracker.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	// -----------------------------------

	public String toString() {
		// Each value comes through the public getters, so type and capability are shown as decoded
		// enum constants, and enabledComponents is wrapped using the stored count.
		StringBuilder sb = new StringBuilder("XrSpatialCapabilityConfigurationPlaneTrackingEXT{");
		sb.append("type=").append(type());
		sb.append(", ");
		sb.append("next=").append(next());
		sb.append(", ");
		sb.append("capability=").append(capability());
		sb.append(", ");
		sb.append("enabledComponentCount=").append(enabledComponentCount());
		sb.append(", ");
		sb.append("enabledComponents=").append(enabledComponents());
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Validates that all fields of this struct have had values set on them.
	 *
	 * <p>This is useful for generated builders to validate that no methods were missed on the builder</p>
	 * @throws IllegalStateException if not all fields have been called
	 */
	public void checkValidStateForUse(){
		// Throws IllegalStateException only if all-fields validation has been switched on and some
		// setter was never called on this instance.
		setterValidation.checkValidStateForUse();
	}

	/**
	 * Instructs the struct to require methods to be set on all the fields before {@link #checkValidStateForUse} is run
	 */
	public void setNeedsToValidateAllMethodsCalled(){
		// The single-struct and buffer malloc factories switch this on automatically because their
		// memory starts uninitialized.
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	/**
	 * Instructs the struct to skip requiring methods to be set on all the fields before {@link #checkValidStateForUse} is run
	 */
	public void setNoLongerNeedsToValidateAllMethodsCalled(){
		// Useful when fields have been filled by some path other than this instance's setters,
		// such as set(src) or a native call writing into the memory.
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	/** Returns a {@link XrSpatialCapabilityConfigurationBaseHeaderEXT} view of the same memory. */
	public XrSpatialCapabilityConfigurationBaseHeaderEXT asParent() {
		// The header view reads type and next from the same address; it does not share this
		// instance's setter tracking.
		return new XrSpatialCapabilityConfigurationBaseHeaderEXT(address(), container());
	}

	// -----------------------------------

	/** Returns a new {@code XrSpatialCapabilityConfigurationPlaneTrackingEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
	public static XrSpatialCapabilityConfigurationPlaneTrackingEXT malloc() {
		// The memory is not zeroed, so validation is switched on to make checkValidStateForUse
		// insist that every field is set; there is no container, so the caller must free the
		// address.
		XrSpatialCapabilityConfigurationPlaneTrackingEXT instance = new XrSpatialCapabilityConfigurationPlaneTrackingEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSpatialCapabilityConfigurationPlaneTrackingEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
	public static XrSpatialCapabilityConfigurationPlaneTrackingEXT calloc() {
		// Zeroed memory leaves type 0 and both pointers null, and validation is not switched on;
		// call type$Default before passing the struct on.
		return new XrSpatialCapabilityConfigurationPlaneTrackingEXT(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
	}

	/** Returns a new {@code XrSpatialCapabilityConfigurationPlaneTrackingEXT} instance allocated with {@link BufferUtils}. */
	public static XrSpatialCapabilityConfigurationPlaneTrackingEXT create() {
		// The ByteBuffer is kept as the container, so this memory is released with the buffer by
		// the garbage collector and must not be freed by hand.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSpatialCapabilityConfigurationPlaneTrackingEXT(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrSpatialCapabilityConfigurationPlaneTrackingEXT} instance for the specified memory address. */
	public static XrSpatialCapabilityConfigurationPlaneTrackingEXT create(long address) {
		// Wraps existing memory without taking ownership or switching on validation; Buffer and
		// PointerBuffer use this to build their element views.
		return new XrSpatialCapabilityConfigurationPlaneTrackingEXT(address, null);
	}

	/** like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSpatialCapabilityConfigurationPlaneTrackingEXT createSafe(long address) {
		// A zero address yields null instead of a view that would fail on its first access.
		return address == 0L ? null : new XrSpatialCapabilityConfigurationPlaneTrackingEXT(address, null);
	}

	/**
	 * Returns a new {@link XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer malloc(int capacity) {
		// capacity * SIZEOF is int arithmetic and is passed to __checkMalloc before allocation;
		// markAllAsNeedsValidation applies the same all-fields rule that single malloc uses.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer calloc(int capacity) {
		// The count and element size go to the allocator separately, and it zeroes every element.
		return new XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer} instance allocated with {@link MemoryUtil#__create __create}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// A mark of -1 means no mark; position starts at 0 and limit equals capacity, so all
		// elements are visible at first.
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer create(long address, int capacity) {
		// Wraps memory the caller owns; no container is held, so nothing keeps it alive or frees
		// it.
		return new Buffer(address, capacity);
	}

	/** like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer createSafe(long address, int capacity) {
		// A zero address returns null, whatever the capacity.
		return address == 0L ? null : new XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrSpatialCapabilityConfigurationPlaneTrackingEXT} instance allocated on the specified {@link MemoryStack}. */
	public static XrSpatialCapabilityConfigurationPlaneTrackingEXT malloc(MemoryStack stack) {
		// The struct is aligned to ALIGNOF and stays valid only until the stack frame it was taken
		// from is popped; as with heap malloc, all-fields validation is switched on.
		XrSpatialCapabilityConfigurationPlaneTrackingEXT instance = new XrSpatialCapabilityConfigurationPlaneTrackingEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSpatialCapabilityConfigurationPlaneTrackingEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
	public static XrSpatialCapabilityConfigurationPlaneTrackingEXT calloc(MemoryStack stack) {
		// Zeroed and aligned stack memory with no validation switched on.
		return new XrSpatialCapabilityConfigurationPlaneTrackingEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer malloc(int capacity, MemoryStack stack) {
		// The product capacity * SIZEOF is passed straight to the stack allocator, and every
		// element is marked as needing all fields set.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack memory for capacity elements, aligned to ALIGNOF.
		return new XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialCapabilityConfigurationPlaneTrackingEXT.TYPE); }
	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialCapabilityConfigurationPlaneTrackingEXT.TYPE, value); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialCapabilityConfigurationPlaneTrackingEXT.NEXT); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialCapabilityConfigurationPlaneTrackingEXT.NEXT, value); }
	/** Unsafe version of {@link #capability}. */
	public static int ncapability(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialCapabilityConfigurationPlaneTrackingEXT.CAPABILITY); }
	/** Unsafe version of {@link #capability(XrSpatialCapabilityEXT) capability}. */
	public static void ncapability(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialCapabilityConfigurationPlaneTrackingEXT.CAPABILITY, value); }
	/** Unsafe version of {@link #enabledComponentCount}. */
	public static int nenabledComponentCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialCapabilityConfigurationPlaneTrackingEXT.ENABLEDCOMPONENTCOUNT); }
	/** Unsafe version of {@link #enabledComponentCount(int) enabledComponentCount}. */
	public static void nenabledComponentCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialCapabilityConfigurationPlaneTrackingEXT.ENABLEDCOMPONENTCOUNT, value); }
	/** Unsafe version of {@link #enabledComponents() enabledComponents}. */
	public static IntBufferView nenabledComponents(long struct) { int count = nenabledComponentCount(struct); return IntBufferView.wrap(MemoryUtil.memGetAddress(struct + XrSpatialCapabilityConfigurationPlaneTrackingEXT.ENABLEDCOMPONENTS), count); }
	/** Unsafe version of {@link #enabledComponents(IntBufferView) enabledComponents}. */
	public static void nenabledComponents(long struct, IntBufferView value) { MemoryUtil.memPutAddress(struct + XrSpatialCapabilityConfigurationPlaneTrackingEXT.ENABLEDCOMPONENTS, value == null ? 0L : value.address()); nenabledComponentCount(struct, value == null ? 0 : value.capacity()); }

	// -----------------------------------

	/** A buffer of pointers to {@link XrSpatialCapabilityConfigurationPlaneTrackingEXT} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrSpatialCapabilityConfigurationPlaneTrackingEXT> {

		/** Creates a new {@link XrSpatialCapabilityConfigurationPlaneTrackingEXT.PointerBuffer} instance backed by the specified {@link PointerBufferView}. */
		public PointerBuffer(PointerBufferView container) {
			// Each pointer slot is turned into a struct view through create(long), so the elements
			// neither own their memory nor have validation switched on.
			super(container, XrSpatialCapabilityConfigurationPlaneTrackingEXT::create);
		}

		/**
		 * Creates a new {@link XrSpatialCapabilityConfigurationPlaneTrackingEXT.PointerBuffer} instance backed by a new {@link PointerBufferView}.
		 *
		 * @param capacity the buffer capacity
		 */
		public static PointerBuffer calloc(int capacity) {
			// Builds the backing pointer storage through PointerBufferView.createPointerBufferView
			// instead of a MemoryStack.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		/**
		 * Creates a new {@link XrSpatialCapabilityConfigurationPlaneTrackingEXT.PointerBuffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
		 *
		 * @param capacity the buffer capacity
		 */
		public static PointerBuffer calloc(int capacity, MemoryStack stack) {
			// Zeroed slots read back as null pointers until they are filled.
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		/**
		 * Creates a new {@link XrSpatialCapabilityConfigurationPlaneTrackingEXT.PointerBuffer} instance allocated on the specified {@link MemoryStack}.
		 *
		 * @param capacity the buffer capacity
		 */
		public static XrSpatialCapabilityConfigurationPlaneTrackingEXT.PointerBuffer malloc(int capacity, MemoryStack stack) {
			// The slots are not zeroed, so each one must be written before it is read.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}

	}

	/**
	 * An array of {@link XrSpatialCapabilityConfigurationPlaneTrackingEXT} structs.
	 *
	 * <p>The elements of this buffer are mutable.</p>
	 */
	public static class Buffer extends StructBuffer<XrSpatialCapabilityConfigurationPlaneTrackingEXT, Buffer> {

		/**
		 * Cached once, so that StructBuffer does not create a new method reference for each
		 * element it wraps.
		 */
		private static final Function<Long,XrSpatialCapabilityConfigurationPlaneTrackingEXT> ELEMENT_FACTORY = XrSpatialCapabilityConfigurationPlaneTrackingEXT::create;

		/**
		 * Creates a new {@code XrSpatialCapabilityConfigurationPlaneTrackingEXT.Buffer} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content
		 * will be visible to the struct buffer instance and vice versa.
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity uses integer division, so trailing bytes that cannot hold a whole struct
			// are ignored; with 100 bytes remaining and a 32-byte SIZEOF, the buffer holds 3
			// elements.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining()/ SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		public Buffer(long address, int cap) {
			// No container is held, so the caller keeps ownership and lifetime of the memory at
			// address.
			super(address, null, -1, 0, cap, cap, SIZEOF);
		}

		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Package-private constructor taking the full mark, position, limit and capacity
			// state, used by create(int) and the create override below.
			super(address, container, mark, pos, lim, cap, SIZEOF);
		}

		@Override
		protected Buffer self() {
			// Gives the generic StructBuffer methods the concrete Buffer type to return.
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Builds a Buffer over the given address and container with the given mark, position,
			// limit and capacity.
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		/**
		 * Each element is wrapped through create(long), so an element view does not own its memory
		 * and starts with its own empty setter tracking.
		 */
		@Override
		protected Function<Long,XrSpatialCapabilityConfigurationPlaneTrackingEXT> getElementFactory() { return ELEMENT_FACTORY; }

	}

}
