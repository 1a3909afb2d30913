/*
 * Maps onto native memory at a fixed address the struct that names a camera by a 64-bit cameraId,
 * together with a type tag and a next-chain pointer. A static block takes offsets, size and
 * alignment from a Layout. Static offset-based accessors do the raw reads and writes, and the
 * instance getters and setters wrap them. Each setter records its field in a
 * StructSetterValidationObject. The malloc-style factories flag that record because their memory
 * starts uncleared, while the calloc factories return zeroed memory. Buffer and PointerBuffer
 * expose arrays of these structs and arrays of pointers to them.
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
 * Struct wrapper for {@code XrCameraCapabilityTypesEnumerateInfoBD}, which identifies the camera whose capability types are enumerated.
 */
public class XrCameraCapabilityTypesEnumerateInfoBD extends Struct<XrCameraCapabilityTypesEnumerateInfoBD> {

	/** The size of this struct in bytes. */
	public static final int SIZEOF;

	/** The alignment of this struct in bytes. */
	public static final int ALIGNOF;

	/** Bit masks for each field, used to track which setters have been called. */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/** The struct member offsets. */
	public static final int TYPE;

	/**
	 * Set in the static block from layout.offsetof(1). The slot is accessed with memGetAddress and
	 * memPutAddress, so it is treated as a native pointer.
	 */
	public static final int NEXT;

	/**
	 * cameraId is a plain 64-bit value read and written with memGetLong and memPutLong. NEXT
	 * instead goes through the pointer-sized address calls.
	 */
	public static final int CAMERAID;

	static {
		// Member sizes in order are a 4-byte type, 8-byte next and 8-byte cameraId. offsetof(0) to
		// offsetof(2) below index into this list.
		Layout layout = Layout.__struct(
				Layout.__member(4),
				Layout.__member(8),
				Layout.__member(8)
		);

		// SIZEOF includes whatever padding Layout computes. It is the stride for Buffer and for
		// every capacity * SIZEOF allocation.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Each index must match its member's place in the Layout list. Swapping two would make a
		// getter read another field's bytes.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		CAMERAID = layout.offsetof(2);

		// Must be the same strings the three setters pass to setFieldCalled, since the masks are
		// looked up by name.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
				"type",
				"next",
				"cameraId"
		);
	}

	/**
	 * Per-wrapper record kept in Java, so two wrappers over the same address track setter calls
	 * independently.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraCapabilityTypesEnumerateInfoBD", FIELD_BIT_MASKS);

	/**
	 * container is null for the heap, stack and raw-address factories below. Only
	 * ByteBuffer-backed instances hold a reference to their memory.
	 */
	protected XrCameraCapabilityTypesEnumerateInfoBD(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrCameraCapabilityTypesEnumerateInfoBD create(long address, ByteBuffer container) {
		return new XrCameraCapabilityTypesEnumerateInfoBD(address, container);
	}

	/**
	 * Creates a {@code XrCameraCapabilityTypesEnumerateInfoBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
	 * visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrCameraCapabilityTypesEnumerateInfoBD(ByteBuffer container) {
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** @return the value of the {@code type} field. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** @return the value of the {@code next} field. */
	public long next() { return nnext(addressUnsafe()); }
	/** @return the value of the {@code cameraId} field. */
	public long cameraId() { return ncameraId(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrCameraCapabilityTypesEnumerateInfoBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrCameraCapabilityTypesEnumerateInfoBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code cameraId} field. */
	public XrCameraCapabilityTypesEnumerateInfoBD cameraId(long value) { ncameraId(addressUnsafe(), value); setterValidation.setFieldCalled("cameraId"); return this; }

	/** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_CAMERA_CAPABILITY_TYPES_ENUMERATE_INFO_BD}. */
	public XrCameraCapabilityTypesEnumerateInfoBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_CAPABILITY_TYPES_ENUMERATE_INFO_BD); }

	/** Initializes this struct with the specified values. */
	public XrCameraCapabilityTypesEnumerateInfoBD set(
		XrStructureType type,
		long next,
		long cameraId
	) {
		// Goes through the public setters, so all three fields are recorded. type must be non-null
		// because type(...) calls getValue on it.
		type(type);
		next(next);
		cameraId(cameraId);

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
	public XrCameraCapabilityTypesEnumerateInfoBD set(XrCameraCapabilityTypesEnumerateInfoBD src) {
		// A raw copy of SIZEOF bytes duplicates cameraId and type outright. next is copied as a
		// pointer, so both structs share one next chain. No setter is recorded.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// type() maps the stored int through XrStructureType.fromValue, so the printed type is
		// whatever enum that raw value maps to.
		return "XrCameraCapabilityTypesEnumerateInfoBD{" +
				"type=" + type() + ", " +
				"next=" + next() + ", " +
				"cameraId=" + cameraId() +
				'}';
	}

	// -----------------------------------

	/** Returns a new {@code XrCameraCapabilityTypesEnumerateInfoBD} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
	public static XrCameraCapabilityTypesEnumerateInfoBD malloc() {
		XrCameraCapabilityTypesEnumerateInfoBD instance = new XrCameraCapabilityTypesEnumerateInfoBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		// Flagged because nmemAllocChecked returns uncleared bytes. calloc() skips this since its
		// memory is zeroed.
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrCameraCapabilityTypesEnumerateInfoBD} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
	public static XrCameraCapabilityTypesEnumerateInfoBD calloc() { return new XrCameraCapabilityTypesEnumerateInfoBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null); }

	/** Returns a new {@code XrCameraCapabilityTypesEnumerateInfoBD} instance allocated with {@link BufferUtils}. */
	public static XrCameraCapabilityTypesEnumerateInfoBD create() {
		// The struct keeps container as its reference to these bytes, so they stay reachable while
		// the struct is.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrCameraCapabilityTypesEnumerateInfoBD(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrCameraCapabilityTypesEnumerateInfoBD} instance for the specified memory address. */
	public static XrCameraCapabilityTypesEnumerateInfoBD create(long address) { return new XrCameraCapabilityTypesEnumerateInfoBD(address, null); }

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrCameraCapabilityTypesEnumerateInfoBD createSafe(long address) { return address == 0L ? null : new XrCameraCapabilityTypesEnumerateInfoBD(address, null); }

	// -----------------------------------

	/** Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
	public static Buffer malloc(int capacity) {
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		// Each element is flagged, as the block from nmemAllocChecked is not cleared.
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/** Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
	public static Buffer calloc(int capacity) {
		// Zeroed block, so every element starts with a 0 type, 0 next and cameraId 0, and none is
		// flagged.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/** Returns a new {@link Buffer} instance backed by a newly created container. */
	public static Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// Mark -1 means no mark, and position 0 with limit equal to capacity makes all elements
		// visible.
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/** Create a {@link Buffer} instance at the specified memory. */
	public static Buffer create(long address, int capacity) {
		// No container is stored, so the caller must keep capacity * SIZEOF bytes at address valid
		// while the buffer is used.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		// Returns null for address 0 instead of a buffer over a null pointer.
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrCameraCapabilityTypesEnumerateInfoBD} instance allocated on the specified {@link MemoryStack}. */
	public static XrCameraCapabilityTypesEnumerateInfoBD malloc(MemoryStack stack) {
		XrCameraCapabilityTypesEnumerateInfoBD instance = new XrCameraCapabilityTypesEnumerateInfoBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
		// Stack bytes are not cleared, so this is flagged the same way as malloc().
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrCameraCapabilityTypesEnumerateInfoBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
	public static XrCameraCapabilityTypesEnumerateInfoBD calloc(MemoryStack stack) {
		// ncalloc zeroes one SIZEOF block aligned to ALIGNOF, so no flagging is applied.
		return new XrCameraCapabilityTypesEnumerateInfoBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/** Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		// The stack memory is uncleared, so every element is flagged, matching malloc(int).
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/** Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe versions of {@code type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraCapabilityTypesEnumerateInfoBD.TYPE); }
	/** Unsafe versions of {@code next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraCapabilityTypesEnumerateInfoBD.NEXT); }
	/** Unsafe versions of {@code cameraId}. */
	public static long ncameraId(long struct) { return MemoryUtil.memGetLong(struct + XrCameraCapabilityTypesEnumerateInfoBD.CAMERAID); }

	/** Unsafe version of {@link #type(XrStructureType)}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraCapabilityTypesEnumerateInfoBD.TYPE, value); }
	/** Unsafe version of {@link #next(long)}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraCapabilityTypesEnumerateInfoBD.NEXT, value); }
	/** Unsafe version of {@link #cameraId(long)}. */
	public static void ncameraId(long struct, long value) { MemoryUtil.memPutLong(struct + XrCameraCapabilityTypesEnumerateInfoBD.CAMERAID, value); }

	// -----------------------------------

	@Override
	public void checkValidStateForUse() {
		// Forwards to the per-instance record, and this class adds no checks of its own.
		setterValidation.checkValidStateForUse();
	}

	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		// Clears the flag set by the malloc-style factories. This applies, for example, after
		// set(src), which fills memory without recording any setter.
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	/** An array of {@link XrCameraCapabilityTypesEnumerateInfoBD} structs. */
	public static class Buffer extends StructBuffer<XrCameraCapabilityTypesEnumerateInfoBD, Buffer> {

		/**
		 * Element views carry no container, so they are valid only while the Buffer's memory is.
		 */
		private static final Function<Long,XrCameraCapabilityTypesEnumerateInfoBD> ELEMENT_FACTORY = address -> XrCameraCapabilityTypesEnumerateInfoBD.create(address);

		/**
		 * Creates a new {@code XrCameraCapabilityTypesEnumerateInfoBD.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
		 * by {@link XrCameraCapabilityTypesEnumerateInfoBD#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// remaining / SIZEOF rounds down. For example, 3 * SIZEOF + 1 remaining bytes give a
			// capacity and limit of 3.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Creates a new {@code XrCameraCapabilityTypesEnumerateInfoBD.Buffer} instance at the specified memory.
		 *
		 * @param address  the memory address
		 * @param capacity the capacity of the buffer
		 */
		public Buffer(long address, int capacity) {
			// Caller-owned memory: nothing in this class frees it or keeps it alive.
			super(address, null, -1, 0, capacity, capacity, SIZEOF);
		}

		/**
		 * Full constructor reached from create(int) and from the create override. It carries mark,
		 * position and limit through unchanged.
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
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrCameraCapabilityTypesEnumerateInfoBD> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	/**
	 * A {@link TypedPointerBufferView} specialization for XrCameraCapabilityTypesEnumerateInfoBD pointers.
	 */
	public static class PointerBuffer extends TypedPointerBufferView<XrCameraCapabilityTypesEnumerateInfoBD> {

		/**
		 * Allocates a new {@code XrCameraCapabilityTypesEnumerateInfoBD.PointerBuffer} with the specified capacity.
		 * @param capacity the number of pointers in the buffer.
		 */
		public static PointerBuffer calloc(int capacity) {
			// Memory comes from PointerBufferView.createPointerBufferView, not from a MemoryStack.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		/**
		 * Initializes a new {@code PointerBuffer} instance with the specified underlying buffer of {@code PointerBuffer}.
		 * @param underlyingPointerBuffer the underlying buffer of pointers.
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Slots are wrapped with create(long), so each element is a view over the struct its
			// pointer addresses.
			super(underlyingPointerBuffer, XrCameraCapabilityTypesEnumerateInfoBD::create);
		}

		/** Returns a new {@link PointerBuffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
		public static PointerBuffer calloc(int capacity, MemoryStack stack) {
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		/** Returns a new {@link PointerBuffer} instance allocated on the specified {@link MemoryStack}. */
		public static PointerBuffer malloc(int capacity, MemoryStack stack) {
			// Stack-owned like calloc(int, MemoryStack), but the pointer slots are left uncleared.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}
}
