/*
 * Maps a fixed-layout native struct onto raw memory, so Java code reads and writes it at computed
 * byte offsets instead of holding copies. The struct holds a foveation level, a clear
 * field-of-view angle and a focal centre offset. The static layout fixes SIZEOF, ALIGNOF and the
 * three field offsets, and every instance getter and setter passes address plus offset to the
 * static n* accessors. Each instance owns a setter-tracking object: malloc-style factories switch
 * its checking on because their memory is uninitialised, and calloc-style ones leave it off.
 * Buffer and PointerBuffer expose arrays of these structs and arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrFoveationLevelHTC;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrFoveationConfigurationHTC
		extends Struct<XrFoveationConfigurationHTC> {

	/**
	 * Byte size of one struct as the layout computes it, padding included; every allocation, raw
	 * copy and Buffer stride uses it.
	 */
	public static final int SIZEOF;

	/**
	 * Alignment the struct needs, passed to stack allocations so each struct starts on a valid
	 * boundary.
	 */
	public static final int ALIGNOF;

	/**
	 * One bit per field name, shared by all instances, so each instance's setterValidation can
	 * record which setters have run.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	static {
		// Member order here defines the indices 0, 1 and 2 read back by offsetof below, so
		// reordering members shifts every offset. The first two members are 4 bytes each, and the
		// third takes its size and alignment from XrVector2f.
		Layout layout = Layout.__struct(
			Layout.__member(4), 
			Layout.__member(4), 
			Layout.__member(XrVector2f.SIZEOF, XrVector2f.ALIGNOF)
		);

		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// These blank finals are declared after this block; Java allows assigning them here, and
		// they are set before any accessor can run.
		LEVEL = layout.offsetof(0);
		CLEARFOVDEGREE = layout.offsetof(1);
		FOCALCENTEROFFSET = layout.offsetof(2);

		// These names must match the strings passed to setFieldCalled in the setters, or a setter
		// call would never be recorded.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("level", "clearFovDegree", "focalCenterOffset");
	}

	public static final int LEVEL;
	public static final int CLEARFOVDEGREE;
	public static final int FOCALCENTEROFFSET;

	/**
	 * Per-instance record of which setters have run; the malloc factories switch its checking on
	 * right after construction.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrFoveationConfigurationHTC", FIELD_BIT_MASKS);

	/**
	 * Wraps existing memory at address; container is the ByteBuffer that keeps that memory
	 * reachable, or null when no Java buffer owns it.
	 */
	protected XrFoveationConfigurationHTC(long address, ByteBuffer container) {
		super(address, container);
	}

	/**
	 * Hook required by Struct that builds a view over the given address without allocating or
	 * copying.
	 */
	@Override
	protected XrFoveationConfigurationHTC create(long address, ByteBuffer container) {
		return new XrFoveationConfigurationHTC(address, container);
	}

	/**
	 * Creates a {@code XrFoveationConfigurationHTC} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
	 * visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrFoveationConfigurationHTC(ByteBuffer container) {
		// The address is taken from the container's current position, and the container goes
		// through __checkContainer with SIZEOF before being stored as the owning reference.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() {
		return SIZEOF;
	}

	/** {@code XrFoveationLevelHTC level} */
	public XrFoveationLevelHTC level() { return XrFoveationLevelHTC.fromValue(nlevel(addressUnsafe())); }
	/** {@code float clearFovDegree} */
	public float clearFovDegree() { return nclearFovDegree(addressUnsafe()); }
	/** {@code XrVector2f focalCenterOffset} */
	public XrVector2f focalCenterOffset() { return nfocalCenterOffset(addressUnsafe()); }

	/** Sets the specified value to the {@code level} field. */
	public XrFoveationConfigurationHTC level(XrFoveationLevelHTC value) { nlevel(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("level"); return this; }
	/** Sets the specified value to the {@code clearFovDegree} field. */
	public XrFoveationConfigurationHTC clearFovDegree(float value) { nclearFovDegree(addressUnsafe(), value); setterValidation.setFieldCalled("clearFovDegree"); return this; }
	/** Copies the specified {@link XrVector2f} to the {@code focalCenterOffset} field. */
	public XrFoveationConfigurationHTC focalCenterOffset(XrVector2f value) { nfocalCenterOffset(addressUnsafe(), value); setterValidation.setFieldCalled("focalCenterOffset");return this; }

	/** Initializes this struct with the specified values. */
	public XrFoveationConfigurationHTC set(
		XrFoveationLevelHTC level,
		float clearFovDegree,
		XrVector2f focalCenterOffset
	) {
		// Each setter marks its own field, so one call to set records all three fields for
		// validation.
		level(level);
		clearFovDegree(clearFovDegree);
		// The vector's bytes are copied into this struct, so later changes to the argument are not
		// seen here.
		focalCenterOffset(focalCenterOffset);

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
	public XrFoveationConfigurationHTC set(XrFoveationConfigurationHTC src) {
		// Raw copy of all SIZEOF bytes from src; no setter runs, so setterValidation records none
		// of the fields as set by this call.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Each field is read through its getter; focalCenterOffset is a view over this struct's
		// own bytes, so the text shows the current memory contents.
		StringBuilder sb = new StringBuilder("XrFoveationConfigurationHTC{");
		sb.append("level=");
		sb.append(String.valueOf(level()));
		sb.append(", ");
		sb.append("clearFovDegree=");
		sb.append(String.valueOf(clearFovDegree()));
		sb.append(", ");
		sb.append("focalCenterOffset=");
		sb.append(String.valueOf(focalCenterOffset()));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Delegates to setterValidation, which holds the record of which setters have been called
		// on this instance.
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

	/** Returns a new {@code XrFoveationConfigurationHTC} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. */
	public static XrFoveationConfigurationHTC malloc() {
		// nmemAllocChecked memory is not zeroed, so validation is switched on and every field
		// should be set before use. No container is held, so nothing ties the memory's lifetime to
		// this object.
		XrFoveationConfigurationHTC __struct = new XrFoveationConfigurationHTC(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		__struct.setterValidation.setNeedsToValidateAllMethodsCalled();
		return __struct;
	}

	/** Returns a new {@code XrFoveationConfigurationHTC} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. */
	public static XrFoveationConfigurationHTC calloc() {
		// Zeroed memory is taken as usable as-is, so validation stays off: level is read from
		// value 0, clearFovDegree as 0.0 and the offset as (0, 0).
		return new XrFoveationConfigurationHTC(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrFoveationConfigurationHTC} instance allocated with {@link BufferUtils}. */
	public static XrFoveationConfigurationHTC create() {
		// The struct keeps the container as its owner, so the memory stays reachable as long as
		// this object does.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrFoveationConfigurationHTC(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrFoveationConfigurationHTC} instance for the specified memory address. */
	public static XrFoveationConfigurationHTC create(long address) {
		// Wraps address without allocating, copying or enabling validation; the caller must keep
		// that memory alive.
		return new XrFoveationConfigurationHTC(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrFoveationConfigurationHTC createSafe(long address) {
		// A zero address yields null instead of a view over address 0.
		return address == 0L ? null : new XrFoveationConfigurationHTC(address, null);
	}

	// -----------------------------------

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// capacity * SIZEOF is an int product and goes through __checkMalloc before allocation.
		// Every element is marked as needing validation because the memory is not zeroed.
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
		// The count and element size are passed separately to the zeroing allocator; elements are
		// not marked for validation.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// The buffer starts full: mark -1 (none), position 0, and limit and capacity both equal to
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
		// Wraps existing memory as capacity elements with position 0 and limit equal to capacity;
		// no container keeps it alive.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrFoveationConfigurationHTC} instance allocated on the {@link MemoryStack}. */
	public static XrFoveationConfigurationHTC malloc(MemoryStack stack) { 
		// Stack memory is uninitialised, as with malloc(), so validation is switched on; ALIGNOF
		// keeps the struct aligned within the stack.
		XrFoveationConfigurationHTC __struct = new XrFoveationConfigurationHTC(stack.nmalloc(ALIGNOF, SIZEOF), null);
		__struct.setterValidation.setNeedsToValidateAllMethodsCalled();
		return __struct;
	}

	/** Returns a new {@code XrFoveationConfigurationHTC} instance allocated on the {@link MemoryStack} and initializes all its bits to zero. */
	public static XrFoveationConfigurationHTC calloc(MemoryStack stack) {
		// Zeroed stack memory with validation left off, matching calloc().
		return new XrFoveationConfigurationHTC(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// One aligned block of capacity * SIZEOF bytes, with every element marked for validation.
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
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #level}. */
	public static int nlevel(long struct) { return MemoryUtil.memGetInt(struct + XrFoveationConfigurationHTC.LEVEL); }
	/** Unsafe version of {@link #clearFovDegree}. */
	public static float nclearFovDegree(long struct) { return MemoryUtil.memGetFloat(struct + XrFoveationConfigurationHTC.CLEARFOVDEGREE); }
	/** Unsafe version of {@link #focalCenterOffset}. */
	public static XrVector2f nfocalCenterOffset(long struct) { return XrVector2f.create(struct + XrFoveationConfigurationHTC.FOCALCENTEROFFSET); }

	/** Unsafe version of {@link #level(XrFoveationLevelHTC) level}. */
	public static void nlevel(long struct, int value) { MemoryUtil.memPutInt(struct + XrFoveationConfigurationHTC.LEVEL, value); }
	/** Unsafe version of {@link #clearFovDegree(float) clearFovDegree}. */
	public static void nclearFovDegree(long struct, float value) { MemoryUtil.memPutFloat(struct + XrFoveationConfigurationHTC.CLEARFOVDEGREE, value); }
	/** Unsafe version of {@link #focalCenterOffset(XrVector2f) focalCenterOffset}. */
	public static void nfocalCenterOffset(long struct, XrVector2f value) { MemoryUtil.memCopy(value.address(), struct + XrFoveationConfigurationHTC.FOCALCENTEROFFSET, XrVector2f.SIZEOF); }

	// -----------------------------------

	/** A buffer of pointers to {@link XrFoveationConfigurationHTC} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrFoveationConfigurationHTC> {
		/**
		 * Each stored pointer becomes a struct view through create(long), so the elements are
		 * views over the pointed-to memory, not copies.
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			super(underlyingPointerBuffer, XrFoveationConfigurationHTC::create);
		}
		public static PointerBuffer calloc(int capacity){
			// The backing array of capacity pointers comes from createPointerBufferView; the
			// struct addresses still have to be filled in.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}
		public static PointerBuffer calloc(int capacity, MemoryStack stack){
			return new PointerBuffer(stack.callocPointer(capacity));
		}
		public static PointerBuffer malloc(int capacity, MemoryStack stack){
			// Stack pointer array whose entries are not zeroed, unlike the calloc variants above.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}

	/** An array of XrFoveationConfigurationHTC structs. */
	public static class Buffer extends StructBuffer<XrFoveationConfigurationHTC, Buffer> {

		/**
		 * Shared factory that turns an element address into a struct view; StructBuffer obtains it
		 * through getElementFactory.
		 */
		private static final Function<Long, XrFoveationConfigurationHTC> ELEMENT_FACTORY = (Long address) -> XrFoveationConfigurationHTC.create(address);

		/**
		 * Creates a new {@code XrFoveationConfigurationHTC.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
		 * by {@link XrFoveationConfigurationHTC#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is the remaining bytes divided by SIZEOF using integer division, so a
			// trailing partial struct is dropped: with 16-byte elements and 40 remaining bytes,
			// the buffer holds 2.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Creates a new {@code XrFoveationConfigurationHTC.Buffer} instance at the specified memory address.
		 *
		 * @param address the memory address
		 * @param cap     the buffer capacity
		 */
		public Buffer(long address, int cap) {
			// With no container, this buffer does nothing to keep the memory alive.
			super(address, null, -1, 0, cap, cap, SIZEOF);
		}

		/**
		 * Full-state constructor used by create(int) and by the create override that StructBuffer
		 * calls to derive new views.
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
			// Derived buffers keep the same address base and element size, and only the mark,
			// position, limit and capacity differ.
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrFoveationConfigurationHTC> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

}
