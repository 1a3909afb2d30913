/*
 * Maps a native struct onto raw memory so Java reads and writes its fields in place. The fields
 * are a structure-type tag, a next-chain pointer, and three XrVector2f values for focal length,
 * principal point and field of view. Each accessor delegates to a static n-prefixed method that
 * adds a field offset from the static initializer to the struct's base address; vectors are read
 * as XrVector2f views over that memory and written by byte copies. Allocation factories choose
 * between the native heap, a MemoryStack, a BufferUtils container and a caller-supplied address,
 * and Buffer and PointerBuffer give array and pointer-array views. Setters report field names to a
 * StructSetterValidationObject so checkValidStateForUse can tell whether all five fields were
 * written on instances whose memory began uninitialised.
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

public class XrCameraIntrinsicsBD extends Struct<XrCameraIntrinsicsBD> {
	public static final int SIZEOF;
	public static final int ALIGNOF;
	private static final Map<String, Integer> FIELD_BIT_MASKS;
	public static final int TYPE;
	public static final int NEXT;
	public static final int FOCALLENGTH;
	public static final int PRINCIPALPOINT;
	public static final int FOV;
	/**
	 * A per-instance record of setter calls; the five names it knows come from FIELD_BIT_MASKS,
	 * which is filled in the static initializer before any instance is made.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(XrCameraIntrinsicsBD.class.getSimpleName(), FIELD_BIT_MASKS);

    /**
     * Wraps existing memory; container is null unless a ByteBuffer owns the bytes and must stay
     * reachable.
     */
    protected XrCameraIntrinsicsBD(long address, ByteBuffer container) {
		super(address, container);
	}

	/**
	 * Factory hook through which the Struct base builds new instances of this exact type.
	 */
	@Override
	protected XrCameraIntrinsicsBD create(long address, ByteBuffer container) {
		return new XrCameraIntrinsicsBD(address, container);
	}

	/**
	 * Creates a {@code XrCameraIntrinsicsBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrCameraIntrinsicsBD(ByteBuffer container) {
		// The instance starts at the container's current position, and __checkContainer is given
		// SIZEOF so the remaining room is checked against the whole struct.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** the {@code XrStructureType}. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** NULL or a pointer to the next structure in a structure chain. */
	public long next() { return nnext(addressUnsafe()); }
	/** the focal length */
	public XrVector2f focalLength() { return nfocalLength(addressUnsafe()); }
	/** the principal point */
	public XrVector2f principalPoint() { return nprincipalPoint(addressUnsafe()); }
	/** the field of view */
	public XrVector2f fov() { return nfov(addressUnsafe()); }

	/** the {@code XrStructureType}. */
	public XrCameraIntrinsicsBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** NULL or a pointer to the next structure in a structure chain. */
	public XrCameraIntrinsicsBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** the focal length */
	public XrCameraIntrinsicsBD focalLength(XrVector2f value) { nfocalLength(addressUnsafe(), value); setterValidation.setFieldCalled("focalLength"); return this; }
	/** the principal point */
	public XrCameraIntrinsicsBD principalPoint(XrVector2f value) { nprincipalPoint(addressUnsafe(), value); setterValidation.setFieldCalled("principalPoint"); return this; }
	/** the field of view */
	public XrCameraIntrinsicsBD fov(XrVector2f value) { nfov(addressUnsafe(), value); setterValidation.setFieldCalled("fov"); return this; }

	/** Sets the {@code type} field to {@code XR_TYPE_CAMERA_INTRINSICS_BD}. */
	public XrCameraIntrinsicsBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_INTRINSICS_BD); }

	/**
	 * Initializes this struct with the specified values.
	 *
	 */
	public XrCameraIntrinsicsBD set(
		XrStructureType type,
		long next,
		XrVector2f focalLength,
		XrVector2f principalPoint,
		XrVector2f fov
	) {
		// Sets all five fields through their public setters, so each is recorded and the struct
		// passes the all-fields check; when chaining setters instead, type$Default supplies
		// XR_TYPE_CAMERA_INTRINSICS_BD. The tag is stored as the int from getValue(), and next is
		// written as a raw address without the chain being followed. Each vector is byte-copied
		// in, so the caller's XrVector2f objects stay independent of this struct. A null type or
		// vector throws a NullPointerException at the getValue or address call, leaving the fields
		// set before it already written.
		type(type);
		next(next);
		focalLength(focalLength);
		principalPoint(principalPoint);
		fov(fov);

		return this;
	}

	/**
	 * Copies the specified struct data to this struct.
	 *
	 */
	public XrCameraIntrinsicsBD set(XrCameraIntrinsicsBD src) {
		// Copies every byte of src, including its type tag and next pointer, so this struct's next
		// holds the same address as src's; no setter runs, so nothing is recorded for this
		// instance.
		MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("XrCameraIntrinsicsBD{");
		// type() converts the stored int back through XrStructureType.fromValue, and each vector
		// prints through XrVector2f's own toString; all values are read live from memory.
		sb.append("type=").append(type()).append(", ");
		sb.append("next=").append(next()).append(", ");
		sb.append("focalLength=").append(focalLength()).append(", ");
		sb.append("principalPoint=").append(principalPoint()).append(", ");
		sb.append("fov=").append(fov());
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Delegates to the tracker, which alone keeps the record of which setters ran.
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

	/** Returns a new {@code XrCameraIntrinsicsBD} instance allocated with {@link MemoryUtil#nmemAllocChecked MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed. */
	public static XrCameraIntrinsicsBD malloc() {
		// Uninitialised heap bytes would leave type, next and the vectors undefined, so this
		// instance must have every setter called before use; calloc() skips the flag because
		// zero-filled memory is a defined state.
		XrCameraIntrinsicsBD instance = new XrCameraIntrinsicsBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrCameraIntrinsicsBD} instance allocated with {@link MemoryUtil#nmemCallocChecked MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed. */
	public static XrCameraIntrinsicsBD calloc() {
		// One zero-filled element of SIZEOF bytes: the type tag reads back as 0 and next as a zero
		// address until they are set.
		return new XrCameraIntrinsicsBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
	}

	/** Returns a new {@code XrCameraIntrinsicsBD} instance allocated with {@link BufferUtils}. */
	public static XrCameraIntrinsicsBD create() {
		// The instance keeps the container reachable, so the memory lives as long as the
		// ByteBuffer and needs no explicit free.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrCameraIntrinsicsBD(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrCameraIntrinsicsBD} instance for the specified memory address. */
	public static XrCameraIntrinsicsBD create(long address) {
		// Wraps address without allocating or taking ownership; this is also the element factory
		// used by Buffer and PointerBuffer.
		return new XrCameraIntrinsicsBD(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrCameraIntrinsicsBD createSafe(long address) {
		// Only address 0 gives null; any other value is wrapped unchecked.
		return address == 0L ? null : new XrCameraIntrinsicsBD(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// The byte count capacity * SIZEOF passes through __checkMalloc before the native
		// allocation. Every element is then flagged for validation because the bytes are not
		// cleared.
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
		// The block is capacity * SIZEOF zero bytes, so every element starts with type 0 and a
		// zero next pointer.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// Mark -1, position 0 and a limit equal to capacity make every element visible
		// immediately.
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
		// Neither allocates nor owns the memory; address must cover capacity * SIZEOF bytes for
		// every element to be valid.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : new Buffer(address, capacity);
	}

	/**
	 * Returns a new {@code XrCameraIntrinsicsBD} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrCameraIntrinsicsBD malloc(MemoryStack stack) {
		// nmalloc aligns to ALIGNOF but does not clear the bytes, so the instance is flagged as in
		// malloc().
		XrCameraIntrinsicsBD instance = new XrCameraIntrinsicsBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrCameraIntrinsicsBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrCameraIntrinsicsBD calloc(MemoryStack stack) {
		// Aligned to ALIGNOF and zero-filled, so no validation flag is set.
		return new XrCameraIntrinsicsBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// The stack memory for capacity elements is not cleared, so each element is flagged for
		// validation.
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

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraIntrinsicsBD.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraIntrinsicsBD.NEXT); }
	/** Unsafe version of {@link #focalLength}. */
	public static XrVector2f nfocalLength(long struct) { return XrVector2f.create(struct + XrCameraIntrinsicsBD.FOCALLENGTH); }
	/** Unsafe version of {@link #principalPoint}. */
	public static XrVector2f nprincipalPoint(long struct) { return XrVector2f.create(struct + XrCameraIntrinsicsBD.PRINCIPALPOINT); }
	/** Unsafe version of {@link #fov}. */
	public static XrVector2f nfov(long struct) { return XrVector2f.create(struct + XrCameraIntrinsicsBD.FOV); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraIntrinsicsBD.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraIntrinsicsBD.NEXT, value); }
	/** Unsafe version of {@link #focalLength(XrVector2f) focalLength}. */
	public static void nfocalLength(long struct, XrVector2f value) { MemoryUtil.memCopy(value.address(), struct + XrCameraIntrinsicsBD.FOCALLENGTH, XrVector2f.SIZEOF); }
	/** Unsafe version of {@link #principalPoint(XrVector2f) principalPoint}. */
	public static void nprincipalPoint(long struct, XrVector2f value) { MemoryUtil.memCopy(value.address(), struct + XrCameraIntrinsicsBD.PRINCIPALPOINT, XrVector2f.SIZEOF); }
	/** Unsafe version of {@link #fov(XrVector2f) fov}. */
	public static void nfov(long struct, XrVector2f value) { MemoryUtil.memCopy(value.address(), struct + XrCameraIntrinsicsBD.FOV, XrVector2f.SIZEOF); }

	// -----------------------------------

	/** An array of pointers to {@code XrCameraIntrinsicsBD} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrCameraIntrinsicsBD> {

		/**
		 * Pointer slots hold struct addresses, and XrCameraIntrinsicsBD::create turns each slot
		 * that is read into a view at that address.
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			super(underlyingPointerBuffer, XrCameraIntrinsicsBD::create);
		}

		/** Returns a new {@code XrCameraIntrinsicsBD.PointerBuffer} instance with the specified capacity. */
		public static PointerBuffer calloc(int capacity) {
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		/** Returns a new {@code XrCameraIntrinsicsBD.PointerBuffer} instance allocated on the specified {@link MemoryStack} and initialized to zero. */
		public static PointerBuffer calloc(int capacity, MemoryStack stack) {
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		/** Returns a new {@code XrCameraIntrinsicsBD.PointerBuffer} instance allocated on the specified {@link MemoryStack}. */
		public static PointerBuffer malloc(int capacity, MemoryStack stack) {
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}

	/**
	 * An array of {@link XrCameraIntrinsicsBD} structs.
	 */
	public static class Buffer extends StructBuffer<XrCameraIntrinsicsBD, Buffer> {

		/**
		 * One shared factory for all Buffers, turning an element's address into a struct view.
		 */
		private static final Function<Long, XrCameraIntrinsicsBD> ELEMENT_FACTORY = XrCameraIntrinsicsBD::create;

		/**
		 * Creates a new {@code XrCameraIntrinsicsBD.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
		 * by {@link XrCameraIntrinsicsBD#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is the remaining bytes divided by SIZEOF with integer division, so leftover
			// bytes shorter than one struct are ignored.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Creates a new {@link XrCameraIntrinsicsBD.Buffer} instance mapped to the off-heap memory region at the specified address, with the specified capacity.
		 */
		public Buffer(long address, int cap) {
			// No container is attached, so the caller owns the memory and must keep cap * SIZEOF
			// bytes valid at address.
			super(address, null, -1, 0, cap, cap, SIZEOF);
		}

		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			// Called by the StructBuffer base when it derives new buffers, carrying over address,
			// container and indices.
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected Function<Long, XrCameraIntrinsicsBD> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	static {
		// The order defines the native layout: a 4-byte int type tag, an 8-byte next pointer, then
		// three XrVector2f members declared with that type's size and alignment. Layout derives
		// each offset from this order and the sizes and alignments given.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(XrVector2f.SIZEOF, XrVector2f.ALIGNOF),
			Layout.__member(XrVector2f.SIZEOF, XrVector2f.ALIGNOF),
			Layout.__member(XrVector2f.SIZEOF, XrVector2f.ALIGNOF)
		);

		// SIZEOF is the element stride every Buffer uses, and ALIGNOF is the alignment requested
		// from MemoryStack allocations.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Indices 0 to 4 must match the member order above; the n-methods add these offsets to a
		// base address, so for example nfov reads an XrVector2f at base + FOV.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		FOCALLENGTH = layout.offsetof(2);
		PRINCIPALPOINT = layout.offsetof(3);
		FOV = layout.offsetof(4);

		// Must list exactly the strings the setters pass to setFieldCalled, because the tracker
		// looks fields up by name in this map.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "focalLength", "principalPoint", "fov");
	}
}
