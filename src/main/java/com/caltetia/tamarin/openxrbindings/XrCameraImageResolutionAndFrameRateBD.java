/*
 * Maps a native struct onto raw memory so Java reads and writes its two fields in place instead of
 * copying them into Java objects. The fields are an XrExtent2Di resolution followed by an int
 * frame rate. Every accessor goes through a static n-prefixed method that adds a field offset,
 * computed once in the static initializer, to the struct's base address. Factory methods choose
 * where the memory comes from: the native heap via MemoryUtil, a MemoryStack, a BufferUtils
 * container, or an address the caller supplies. Setters report each field name to a
 * StructSetterValidationObject, which lets checkValidStateForUse tell whether every field was
 * written on instances whose memory started uninitialised.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrCameraImageResolutionAndFrameRateBD extends Struct<XrCameraImageResolutionAndFrameRateBD> {
	public static final int SIZEOF;
	public static final int ALIGNOF;
	private static final Map<String, Integer> FIELD_BIT_MASKS;
	public static final int RESOLUTION;
	public static final int FRAMERATE;
	/**
	 * One tracker per instance, built from FIELD_BIT_MASKS, which the static initializer fills
	 * before any instance can exist; every setter passes it a field name that must match one of
	 * the names registered there.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(XrCameraImageResolutionAndFrameRateBD.class.getSimpleName(), FIELD_BIT_MASKS);

    /**
     * Wraps memory at address without allocating; container is kept only so a backing ByteBuffer
     * stays reachable, and is null when the memory is owned elsewhere.
     */
    protected XrCameraImageResolutionAndFrameRateBD(long address, ByteBuffer container) {
		super(address, container);
	}

	/**
	 * Lets the generic Struct base produce instances of this concrete type for a given address and
	 * container.
	 */
	@Override
	protected XrCameraImageResolutionAndFrameRateBD create(long address, ByteBuffer container) {
		return new XrCameraImageResolutionAndFrameRateBD(address, container);
	}

	/**
	 * Creates a {@code XrCameraImageResolutionAndFrameRateBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrCameraImageResolutionAndFrameRateBD(ByteBuffer container) {
		// __checkContainer is given SIZEOF so the container is checked against the struct size
		// before the instance is built; the struct starts at the buffer's current position, not at
		// index 0.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** the resolution */
	public XrExtent2Di resolution() { return nresolution(addressUnsafe()); }
	/** the frame rate */
	public int frameRate() { return nframeRate(addressUnsafe()); }

	/** the resolution */
	public XrCameraImageResolutionAndFrameRateBD resolution(XrExtent2Di value) { nresolution(addressUnsafe(), value); setterValidation.setFieldCalled("resolution"); return this; }
	/** the frame rate */
	public XrCameraImageResolutionAndFrameRateBD frameRate(int value) { nframeRate(addressUnsafe(), value); setterValidation.setFieldCalled("frameRate"); return this; }

	/**
	 * Initializes this struct with the specified values.
	 *
	 */
	public XrCameraImageResolutionAndFrameRateBD set(
		XrExtent2Di resolution,
		int frameRate
	) {
		// Goes through the public setters rather than the n-methods so each field is recorded in
		// setterValidation, and a struct filled this way passes the all-fields check. The
		// resolution setter copies the argument's bytes into this memory, so later changes to the
		// XrExtent2Di passed in do not affect this struct.
		resolution(resolution);
		frameRate(frameRate);

		return this;
	}

	/**
	 * Copies the specified struct data to this struct.
	 *
	 */
	public XrCameraImageResolutionAndFrameRateBD set(XrCameraImageResolutionAndFrameRateBD src) {
		// Copies all SIZEOF raw bytes from src in one step; because no setter runs, nothing is
		// recorded in setterValidation for this instance.
		MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Reads the current memory on every call, so the text shows whatever native code last
		// wrote; the resolution is rendered by XrExtent2Di's own toString.
		StringBuilder sb = new StringBuilder("XrCameraImageResolutionAndFrameRateBD{");
		sb.append("resolution=").append(resolution()).append(", ");
		sb.append("frameRate=").append(frameRate());
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Delegates to the tracker, which holds the record of which setters have been called.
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

	/** Returns a new {@code XrCameraImageResolutionAndFrameRateBD} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed. */
	public static XrCameraImageResolutionAndFrameRateBD malloc() {
		// Raw malloc leaves the bytes undefined, so the instance is flagged to require every
		// setter before use; the calloc variants skip this because zeroed memory is already a
		// defined starting state.
		XrCameraImageResolutionAndFrameRateBD instance = new XrCameraImageResolutionAndFrameRateBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrCameraImageResolutionAndFrameRateBD} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed. */
	public static XrCameraImageResolutionAndFrameRateBD calloc() {
		// nmemCallocChecked(1, SIZEOF) requests a single zero-filled element of SIZEOF bytes.
		return new XrCameraImageResolutionAndFrameRateBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
	}

	/** Returns a new {@code XrCameraImageResolutionAndFrameRateBD} instance allocated with {@link BufferUtils}. */
	public static XrCameraImageResolutionAndFrameRateBD create() {
		// The container is passed to the constructor so the instance keeps it reachable; the
		// memory belongs to the ByteBuffer and needs no explicit free.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrCameraImageResolutionAndFrameRateBD(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrCameraImageResolutionAndFrameRateBD} instance for the specified memory address. */
	public static XrCameraImageResolutionAndFrameRateBD create(long address) {
		// No allocation and no ownership: the caller must keep the memory at address valid for as
		// long as the instance is used.
		return new XrCameraImageResolutionAndFrameRateBD(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrCameraImageResolutionAndFrameRateBD createSafe(long address) {
		// A zero address is the only case that yields null; any other value is wrapped unchecked.
		return address == 0L ? null : new XrCameraImageResolutionAndFrameRateBD(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// The byte count capacity * SIZEOF goes through __checkMalloc before the native
		// allocation, and markAllAsNeedsValidation then flags every element for the same reason as
		// the single-struct malloc.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// Count and element size are passed separately so the call zero-fills the whole block of
		// capacity * SIZEOF bytes.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// Mark -1 means no mark; position starts at 0 and limit equals capacity, so every element
		// is visible at once.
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
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : new Buffer(address, capacity);
	}

	/**
	 * Returns a new {@code XrCameraImageResolutionAndFrameRateBD} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrCameraImageResolutionAndFrameRateBD malloc(MemoryStack stack) {
		// Stack memory from nmalloc is aligned to ALIGNOF but not cleared, hence the validation
		// flag, as in malloc().
		XrCameraImageResolutionAndFrameRateBD instance = new XrCameraImageResolutionAndFrameRateBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrCameraImageResolutionAndFrameRateBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrCameraImageResolutionAndFrameRateBD calloc(MemoryStack stack) {
		return new XrCameraImageResolutionAndFrameRateBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Same pattern as malloc(int): the stack memory is not cleared, so every element is
		// flagged.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #resolution}. */
	public static XrExtent2Di nresolution(long struct) { return XrExtent2Di.create(struct + XrCameraImageResolutionAndFrameRateBD.RESOLUTION); }
	/** Unsafe version of {@link #frameRate}. */
	public static int nframeRate(long struct) { return MemoryUtil.memGetInt(struct + XrCameraImageResolutionAndFrameRateBD.FRAMERATE); }

	/** Unsafe version of {@link #resolution(XrExtent2Di) resolution}. */
	public static void nresolution(long struct, XrExtent2Di value) { MemoryUtil.memCopy(value.address(), struct + XrCameraImageResolutionAndFrameRateBD.RESOLUTION, XrExtent2Di.SIZEOF); }
	/** Unsafe version of {@link #frameRate(int) frameRate}. */
	public static void nframeRate(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraImageResolutionAndFrameRateBD.FRAMERATE, value); }

	// -----------------------------------

	/** An array of pointers to {@code XrCameraImageResolutionAndFrameRateBD} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrCameraImageResolutionAndFrameRateBD> {

		/**
		 * Each pointer slot holds an address, and XrCameraImageResolutionAndFrameRateBD::create
		 * turns a slot that is read into a struct view at that address.
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			super(underlyingPointerBuffer, XrCameraImageResolutionAndFrameRateBD::create);
		}

		/** Returns a new {@code XrCameraImageResolutionAndFrameRateBD.PointerBuffer} instance with the specified capacity. */
		public static PointerBuffer calloc(int capacity) {
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		/** Returns a new {@code XrCameraImageResolutionAndFrameRateBD.PointerBuffer} instance allocated on the specified {@link MemoryStack} and initialized to zero. */
		public static PointerBuffer calloc(int capacity, MemoryStack stack) {
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		/** Returns a new {@code XrCameraImageResolutionAndFrameRateBD.PointerBuffer} instance allocated on the specified {@link MemoryStack}. */
		public static PointerBuffer malloc(int capacity, MemoryStack stack) {
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}

	/**
	 * An array of {@link XrCameraImageResolutionAndFrameRateBD} structs.
	 */
	public static class Buffer extends StructBuffer<XrCameraImageResolutionAndFrameRateBD, Buffer> {

		/**
		 * Held in a static field so every Buffer shares one factory that turns an element address
		 * into a struct view.
		 */
		private static final Function<Long, XrCameraImageResolutionAndFrameRateBD> ELEMENT_FACTORY = XrCameraImageResolutionAndFrameRateBD::create;

		/**
		 * Creates a new {@code XrCameraImageResolutionAndFrameRateBD.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
		 * by {@link XrCameraImageResolutionAndFrameRateBD#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is the remaining byte count divided by SIZEOF with integer division. For
			// example, a container holding two and a half structs' worth of bytes gives capacity
			// 2, and the trailing partial struct is ignored.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Creates a new {@link XrCameraImageResolutionAndFrameRateBD.Buffer} instance mapped to the off-heap memory region at the specified address, with the specified capacity.
		 */
		public Buffer(long address, int cap) {
			// No container is attached, so nothing on the Java side keeps this memory alive; the
			// caller owns it and must cover cap * SIZEOF bytes.
			super(address, null, -1, 0, cap, cap, SIZEOF);
		}

		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		/**
		 * Used by the StructBuffer base when it derives new buffers, carrying over the adjusted
		 * address, container and indices.
		 */
		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected Function<Long, XrCameraImageResolutionAndFrameRateBD> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	static {
		// Member order here defines the native layout: index 0 is the XrExtent2Di, declared with
		// that type's own size and alignment, and index 1 is the 4-byte int frame rate. The
		// offsetof calls below must use the same indices.
		Layout layout = Layout.__struct(
			Layout.__member(XrExtent2Di.SIZEOF, XrExtent2Di.ALIGNOF),
			Layout.__member(4)
		);

		// SIZEOF is also the element stride passed to every Buffer, and ALIGNOF is the alignment
		// requested from MemoryStack allocations.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// These are the offsets the static n-methods add to a base address; for example,
		// nframeRate reads an int at base + FRAMERATE.
		RESOLUTION = layout.offsetof(0);
		FRAMERATE = layout.offsetof(1);
		// The names registered here must match exactly the strings the setters pass to
		// setFieldCalled, since the tracker looks fields up by name in this map.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("resolution", "frameRate");
	}
}
