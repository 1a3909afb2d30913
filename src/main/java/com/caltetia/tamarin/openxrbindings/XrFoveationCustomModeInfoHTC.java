/*
 * Maps the native struct that passes a list of foveation configurations: a structure type tag, a
 * raw next pointer for chaining, a count, and a pointer to an array of
 * XrFoveationConfigurationHTC. Accessors read and write at offsets fixed by the static layout. The
 * configs setter keeps the pointer and count consistent by storing the array's address together
 * with its remaining element count. The struct holds only addresses, so the configuration buffer,
 * and anything reached through next, must stay allocated while this struct is in use. Allocation,
 * setter tracking and the Buffer and PointerBuffer helpers follow the same pattern as the
 * configuration struct.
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

public class XrFoveationCustomModeInfoHTC
		extends Struct<XrFoveationCustomModeInfoHTC> {

	/**
	 * Total byte size from the layout, including padding between the 4-byte and 8-byte members.
	 */
	public static final int SIZEOF;

	/**
	 * Strictest member alignment, passed to stack allocations.
	 */
	public static final int ALIGNOF;

	/**
	 * One bit per tracked field name, shared by every instance's setterValidation.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	static {
		// The members are a 4-byte type, an 8-byte next pointer, a 4-byte count and an 8-byte
		// configs pointer. The layout adds whatever padding their alignment needs, so offsets must
		// come from offsetof rather than being summed by hand.
		Layout layout = Layout.__struct(
			Layout.__member(4), 
			Layout.__member(8), 
			Layout.__member(4), 
			Layout.__member(8)
		);

		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Indices follow the member order above: 0 is type, 1 is next, 2 is configCount and 3 is
		// configs.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		CONFIGCOUNT = layout.offsetof(2);
		CONFIGS = layout.offsetof(3);

		// All four names are tracked, including configCount, which the configs setter also marks.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "configCount", "configs");
	}

	public static final int TYPE;
	public static final int NEXT;
	public static final int CONFIGCOUNT;
	public static final int CONFIGS;

	/**
	 * Per-instance setter record; the malloc factories switch its checking on.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrFoveationCustomModeInfoHTC", FIELD_BIT_MASKS);

	/**
	 * Wraps memory at address; container is the owning ByteBuffer, or null when no Java buffer
	 * owns the memory.
	 */
	protected XrFoveationCustomModeInfoHTC(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrFoveationCustomModeInfoHTC create(long address, ByteBuffer container) {
		return new XrFoveationCustomModeInfoHTC(address, container);
	}

	/**
	 * Creates a {@code XrFoveationCustomModeInfoHTC} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
	 * visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrFoveationCustomModeInfoHTC(ByteBuffer container) {
		// The address comes from the container's current position, and the container passes
		// through __checkContainer with SIZEOF before being kept as owner.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() {
		return SIZEOF;
	}

	/** {@code XrStructureType type} */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** {@code void *next} */
	public long next() { return nnext(addressUnsafe()); }
	/** {@code uint32_t configCount} */
	public int configCount() { return nconfigCount(addressUnsafe()); }
	/** {@code XrFoveationConfigurationHTC * configs} */
	public XrFoveationConfigurationHTC.Buffer configs() { return nconfigs(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrFoveationCustomModeInfoHTC type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrFoveationCustomModeInfoHTC next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code configCount} field. */
	public XrFoveationCustomModeInfoHTC configCount(int value) { nconfigCount(addressUnsafe(), value); setterValidation.setFieldCalled("configCount"); return this; }
	/** Sets the address of the specified {@link XrFoveationConfigurationHTC.Buffer} to the {@code configs} field. */
	public XrFoveationCustomModeInfoHTC configs(XrFoveationConfigurationHTC.Buffer value) { nconfigs(addressUnsafe(), value); setterValidation.setFieldCalled("configs"); setterValidation.setFieldCalled("configCount"); return this; }

	/** Sets the {@code type} field to {@code XR_TYPE_FOVEATION_CUSTOM_MODE_INFO_HTC}. */
	public XrFoveationCustomModeInfoHTC type$Default() {
		// Stores the structure type constant for this struct through the normal setter, so type is
		// also recorded as set.
		return type(XrStructureType.XR_TYPE_FOVEATION_CUSTOM_MODE_INFO_HTC);
	}

	/** Initializes this struct with the specified values. */
	public XrFoveationCustomModeInfoHTC set(
		XrStructureType type,
		long next,
		int configCount,
		XrFoveationConfigurationHTC.Buffer configs
	) {
		// Order matters: configs runs last and overwrites configCount with configs.remaining().
		// For example, set(t, 0L, 5, a buffer with 3 remaining) leaves configCount at 3, and a
		// null configs leaves it at 0.
		type(type);
		// next is a raw address; 0 means no chained struct.
		next(next);
		configCount(configCount);
		configs(configs);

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
	public XrFoveationCustomModeInfoHTC set(XrFoveationCustomModeInfoHTC src) {
		// Copies SIZEOF bytes including both pointers, so this struct then refers to the same
		// configs array and next chain as src. No setter call is recorded.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// configs() follows the stored pointer and builds a view of configCount elements, so
		// printing also reads the configuration array it points to.
		StringBuilder sb = new StringBuilder("XrFoveationCustomModeInfoHTC{");
		sb.append("type=");
		sb.append(String.valueOf(type()));
		sb.append(", ");
		sb.append("next=");
		sb.append(String.valueOf(next()));
		sb.append(", ");
		sb.append("configCount=");
		sb.append(String.valueOf(configCount()));
		sb.append(", ");
		sb.append("configs=");
		sb.append(String.valueOf(configs()));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Delegates to setterValidation, which knows which of the four fields have been set on
		// this instance.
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

	/** Returns a new {@code XrFoveationCustomModeInfoHTC} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. */
	public static XrFoveationCustomModeInfoHTC malloc() {
		// The memory is uninitialised, including both pointers, so validation is switched on until
		// every field has been set.
		XrFoveationCustomModeInfoHTC __struct = new XrFoveationCustomModeInfoHTC(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		__struct.setterValidation.setNeedsToValidateAllMethodsCalled();
		return __struct;
	}

	/** Returns a new {@code XrFoveationCustomModeInfoHTC} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. */
	public static XrFoveationCustomModeInfoHTC calloc() {
		// Zeroed memory gives type 0, next 0, configCount 0 and a zero configs pointer, which
		// configs() returns as null.
		return new XrFoveationCustomModeInfoHTC(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrFoveationCustomModeInfoHTC} instance allocated with {@link BufferUtils}. */
	public static XrFoveationCustomModeInfoHTC create() {
		// The container is kept as owner, so the struct's own bytes stay reachable, though the
		// configs array it points to is not kept alive.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrFoveationCustomModeInfoHTC(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrFoveationCustomModeInfoHTC} instance for the specified memory address. */
	public static XrFoveationCustomModeInfoHTC create(long address) {
		// Wraps address with no allocation, copy or validation; the caller keeps the memory alive.
		return new XrFoveationCustomModeInfoHTC(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrFoveationCustomModeInfoHTC createSafe(long address) {
		// Returns null for a zero address.
		return address == 0L ? null : new XrFoveationCustomModeInfoHTC(address, null);
	}

	// -----------------------------------

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// The int product capacity * SIZEOF is checked by __checkMalloc before allocation. Each
		// element is marked for validation because its contents, including pointers, are not
		// zeroed.
		Buffer __buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		__buf.markAllAsNeedsValidation();
		return __buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// Zeroed elements, not marked for validation, each starting with null pointers and a zero
		// count.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// The new buffer is full: no mark, position 0, and limit equal to capacity.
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
		// Wraps existing memory as capacity elements without keeping it alive.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		// A zero address gives null instead of a buffer.
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrFoveationCustomModeInfoHTC} instance allocated on the {@link MemoryStack}. */
	public static XrFoveationCustomModeInfoHTC malloc(MemoryStack stack) { 
		// Uninitialised stack memory, so validation is on; ALIGNOF keeps the 8-byte pointer
		// members aligned.
		XrFoveationCustomModeInfoHTC __struct = new XrFoveationCustomModeInfoHTC(stack.nmalloc(ALIGNOF, SIZEOF), null);
		__struct.setterValidation.setNeedsToValidateAllMethodsCalled();
		return __struct;
	}

	/** Returns a new {@code XrFoveationCustomModeInfoHTC} instance allocated on the {@link MemoryStack} and initializes all its bits to zero. */
	public static XrFoveationCustomModeInfoHTC calloc(MemoryStack stack) {
		// Zeroed stack memory with validation off, matching calloc().
		return new XrFoveationCustomModeInfoHTC(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// One aligned block of capacity structs, each marked as needing validation.
		Buffer __buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		__buf.markAllAsNeedsValidation();
		return __buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack block of capacity structs, not marked for validation.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrFoveationCustomModeInfoHTC.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrFoveationCustomModeInfoHTC.NEXT); }
	/** Unsafe version of {@link #configCount}. */
	public static int nconfigCount(long struct) { return MemoryUtil.memGetInt(struct + XrFoveationCustomModeInfoHTC.CONFIGCOUNT); }
	/** Unsafe version of {@link #configs}. */
	public static XrFoveationConfigurationHTC.Buffer nconfigs(long struct) { return XrFoveationConfigurationHTC.createSafe(MemoryUtil.memGetAddress(struct + XrFoveationCustomModeInfoHTC.CONFIGS), nconfigCount(struct)); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrFoveationCustomModeInfoHTC.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrFoveationCustomModeInfoHTC.NEXT, value); }
	/** Sets the specified value to the {@code configCount} field of the specified {@code struct}. */
	public static void nconfigCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrFoveationCustomModeInfoHTC.CONFIGCOUNT, value); }
	/** Sets the address of the specified {@link XrFoveationConfigurationHTC.Buffer} to the {@code configs} field. */
	public static void nconfigs(long struct, XrFoveationConfigurationHTC.Buffer value) { MemoryUtil.memPutAddress(struct + XrFoveationCustomModeInfoHTC.CONFIGS, (value == null ? 0L : value.address())); nconfigCount(struct, value == null ? 0 : value.remaining()); }

	// -----------------------------------

	/** A buffer of pointers to {@link XrFoveationCustomModeInfoHTC} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrFoveationCustomModeInfoHTC> {
		/**
		 * Each stored pointer is mapped to a struct view through create(long), without copying.
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			super(underlyingPointerBuffer, XrFoveationCustomModeInfoHTC::create);
		}
		public static PointerBuffer calloc(int capacity){
			// The pointer array comes from createPointerBufferView; its entries still have to be
			// set to struct addresses.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}
		public static PointerBuffer calloc(int capacity, MemoryStack stack){
			// Stack-allocated pointer array with zeroed entries.
			return new PointerBuffer(stack.callocPointer(capacity));
		}
		public static PointerBuffer malloc(int capacity, MemoryStack stack){
			// Stack-allocated pointer array whose entries are not zeroed.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}

	/** An array of XrFoveationCustomModeInfoHTC structs. */
	public static class Buffer extends StructBuffer<XrFoveationCustomModeInfoHTC, Buffer> {

		/**
		 * Shared factory that maps an element address to a struct view, returned by
		 * getElementFactory.
		 */
		private static final Function<Long, XrFoveationCustomModeInfoHTC> ELEMENT_FACTORY = (Long address) -> XrFoveationCustomModeInfoHTC.create(address);

		/**
		 * Creates a new {@code XrFoveationCustomModeInfoHTC.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
		 * by {@link XrFoveationCustomModeInfoHTC#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is remaining bytes divided by SIZEOF using integer division, so a trailing
			// partial struct is not counted.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Creates a new {@code XrFoveationCustomModeInfoHTC.Buffer} instance at the specified memory address.
		 *
		 * @param address the memory address
		 * @param cap     the buffer capacity
		 */
		public Buffer(long address, int cap) {
			// No container is held, so the memory's lifetime is up to the caller.
			super(address, null, -1, 0, cap, cap, SIZEOF);
		}

		/**
		 * Full-state constructor used by create(int) and by the create override for derived views.
		 */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// StructBuffer uses this to build slices and duplicates with the same element size.
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrFoveationCustomModeInfoHTC> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

}
