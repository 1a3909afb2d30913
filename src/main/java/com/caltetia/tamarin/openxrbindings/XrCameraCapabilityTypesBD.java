/*
 * Maps a camera-capability output struct onto native memory at a fixed address. Each field is read
 * and written through static offset-based accessors, and the instance getters and setters wrap
 * those accessors. A static block takes the field offsets, size and alignment from a Layout. Each
 * instance records in a StructSetterValidationObject which setters have run. The capabilityTypes
 * pointer and capabilityTypeCapacityInput move together: writing the pointer also writes the
 * capacity, and reading it builds an IntBufferView whose length is that capacity, not
 * capabilityTypeCountOutput. Factories choose heap, MemoryStack or caller-owned memory, and Buffer
 * and PointerBuffer give array and pointer-array views of the same layout.
 */
package com.caltetia.tamarin.openxrbindings;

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
 * Struct wrapper for {@code XrCameraCapabilityTypesBD}, which receives the capability types of a camera.
 *
 * <p>The {@code capabilityTypes} buffer's capacity is stored in {@code capabilityTypeCapacityInput}.</p>
 */
public class XrCameraCapabilityTypesBD extends Struct<XrCameraCapabilityTypesBD> {

	/** The size of this struct in bytes. */
	public static final int SIZEOF;

	/** The alignment of this struct in bytes. */
	public static final int ALIGNOF;

	/** Bit masks for each field, used to track which setters have been called. */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/** The struct member offsets. */
	public static final int TYPE;

	/**
	 * Assigned in the static block from layout.offsetof(1). The slot is pointer-sized and is
	 * accessed with memGetAddress and memPutAddress.
	 */
	public static final int NEXT;

	/**
	 * Holds the element count of the capabilityTypes array. It is written by the capabilityTypes
	 * setter as well as by its own setter.
	 */
	public static final int CAPABILITYTYPECAPACITYINPUT;

	/**
	 * Set only through its own setter here, and reading capabilityTypes never consults it.
	 */
	public static final int CAPABILITYTYPECOUNTOUTPUT;

	/**
	 * Offset of the pointer to the int array. The array's length is kept at
	 * CAPABILITYTYPECAPACITYINPUT, not next to the pointer.
	 */
	public static final int CAPABILITYTYPES;

	static {
		// Member sizes in order are a 4-byte type, 8-byte next, two 4-byte counts and an 8-byte
		// capabilityTypes. The offsetof indices 0 to 4 below refer to this order, so reordering
		// this list shifts every offset.
		Layout layout = Layout.__struct(
				Layout.__member(4),
				Layout.__member(8),
				Layout.__member(4),
				Layout.__member(4),
				Layout.__member(8)
		);

		// SIZEOF comes from Layout, so any padding it adds is counted. It is also the per-element
		// stride for Buffer and for every capacity * SIZEOF allocation.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		CAPABILITYTYPECAPACITYINPUT = layout.offsetof(2);
		CAPABILITYTYPECOUNTOUTPUT = layout.offsetof(3);
		CAPABILITYTYPES = layout.offsetof(4);

		// These names must be the exact strings the setters pass to setFieldCalled, because the
		// masks are looked up by name.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
				"type",
				"next",
				"capabilityTypeCapacityInput",
				"capabilityTypeCountOutput",
				"capabilityTypes"
				);
	}

	/**
	 * Lives on the Java wrapper, not in native memory, so two wrappers over the same address keep
	 * separate setter records.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraCapabilityTypesBD", FIELD_BIT_MASKS);

	/**
	 * container is null for the heap, stack and raw-address instances built in this class. Only
	 * ByteBuffer-backed instances keep a reference to their memory.
	 */
	protected XrCameraCapabilityTypesBD(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrCameraCapabilityTypesBD create(long address, ByteBuffer container) {
		return new XrCameraCapabilityTypesBD(address, container);
	}

	/**
	 * Creates a {@code XrCameraCapabilityTypesBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
	 * visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrCameraCapabilityTypesBD(ByteBuffer container) {
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** @return the value of the {@code type} field. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** @return the value of the {@code next} field. */
	public long next() { return nnext(addressUnsafe()); }
	/** @return the value of the {@code capabilityTypeCapacityInput} field. */
	public int capabilityTypeCapacityInput() { return ncapabilityTypeCapacityInput(addressUnsafe()); }
	/** @return the value of the {@code capabilityTypeCountOutput} field. */
	public int capabilityTypeCountOutput() { return ncapabilityTypeCountOutput(addressUnsafe()); }
	/** @return a {@link IntBufferView} view of the data pointed to by the {@code capabilityTypes} field. */
	public IntBufferView capabilityTypes() { return ncapabilityTypes(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrCameraCapabilityTypesBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrCameraCapabilityTypesBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code capabilityTypeCapacityInput} field. */
	public XrCameraCapabilityTypesBD capabilityTypeCapacityInput(int value) { ncapabilityTypeCapacityInput(addressUnsafe(), value); setterValidation.setFieldCalled("capabilityTypeCapacityInput"); return this; }
	/** Sets the specified value to the {@code capabilityTypeCountOutput} field. */
	public XrCameraCapabilityTypesBD capabilityTypeCountOutput(int value) { ncapabilityTypeCountOutput(addressUnsafe(), value); setterValidation.setFieldCalled("capabilityTypeCountOutput"); return this; }
	/** Sets the address of the specified {@link IntBufferView} to the {@code capabilityTypes} field. */
	public XrCameraCapabilityTypesBD capabilityTypes(IntBufferView value) { ncapabilityTypes(addressUnsafe(), value); setterValidation.setFieldCalled("capabilityTypes"); setterValidation.setFieldCalled("capabilityTypeCapacityInput"); return this; }

	/** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_CAMERA_CAPABILITY_TYPES_BD}. */
	public XrCameraCapabilityTypesBD type$Default() { return type(XrStructureType.XR_TYPE_CAMERA_CAPABILITY_TYPES_BD); }

	/** Initializes this struct with the specified values. */
	public XrCameraCapabilityTypesBD set(
		XrStructureType type,
		long next,
		int capabilityTypeCapacityInput,
		int capabilityTypeCountOutput,
		IntBufferView capabilityTypes
	) {
		// type must be non-null, since type(...) calls getValue on it. Every call in this sequence
		// also records its field as set.
		type(type);
		next(next);
		capabilityTypeCapacityInput(capabilityTypeCapacityInput);
		capabilityTypeCountOutput(capabilityTypeCountOutput);
		// Because this runs last and rewrites capabilityTypeCapacityInput with the view's
		// capacity, the capacity argument survives only when it matches. For example, passing 8
		// with a 4-int view stores 4, and a null view stores 0.
		capabilityTypes(capabilityTypes);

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
	public XrCameraCapabilityTypesBD set(XrCameraCapabilityTypesBD src) {
		// Copies SIZEOF raw bytes, so the capabilityTypes pointer is shared rather than the ints
		// it addresses. Both structs then write into the same array.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// capabilityTypes() wraps the stored pointer with the stored capacity, so the printed view
		// reflects whatever those two fields currently hold.
		return "XrCameraCapabilityTypesBD{" +
				"type=" + type() + ", " +
				"next=" + next() + ", " +
				"capabilityTypeCapacityInput=" + capabilityTypeCapacityInput() + ", " +
				"capabilityTypeCountOutput=" + capabilityTypeCountOutput() + ", " +
				"capabilityTypes=" + capabilityTypes() +
				'}';
	}

	// -----------------------------------

	/** Returns a new {@code XrCameraCapabilityTypesBD} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
	public static XrCameraCapabilityTypesBD malloc() {
		XrCameraCapabilityTypesBD instance = new XrCameraCapabilityTypesBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		// Only the malloc factories flag the instance, because their bytes are uncleared. calloc
		// memory starts zeroed.
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrCameraCapabilityTypesBD} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
	public static XrCameraCapabilityTypesBD calloc() { return new XrCameraCapabilityTypesBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null); }

	/** Returns a new {@code XrCameraCapabilityTypesBD} instance allocated with {@link BufferUtils}. */
	public static XrCameraCapabilityTypesBD create() {
		// The struct keeps container as its reference to this memory, so the bytes stay reachable
		// as long as the struct is.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrCameraCapabilityTypesBD(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrCameraCapabilityTypesBD} instance for the specified memory address. */
	public static XrCameraCapabilityTypesBD create(long address) { return new XrCameraCapabilityTypesBD(address, null); }

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrCameraCapabilityTypesBD createSafe(long address) { return address == 0L ? null : new XrCameraCapabilityTypesBD(address, null); }

	// -----------------------------------

	/** Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
	public static Buffer malloc(int capacity) {
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		// Every element is flagged because nmemAllocChecked leaves the block uncleared.
		// calloc(int) does no flagging.
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/** Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
	public static Buffer calloc(int capacity) {
		// Zeroed block, so each element starts with a 0 type, 0 next, and a null capabilityTypes
		// pointer with capacity 0.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/** Returns a new {@link Buffer} instance backed by a newly created container. */
	public static Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// Mark -1 means no mark, and position 0 with limit equal to capacity exposes every
		// element.
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/** Create a {@link Buffer} instance at the specified memory. */
	public static Buffer create(long address, int capacity) {
		// No container is kept, so the caller must keep capacity * SIZEOF bytes at address valid
		// for as long as the buffer is used.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrCameraCapabilityTypesBD} instance allocated on the specified {@link MemoryStack}. */
	public static XrCameraCapabilityTypesBD malloc(MemoryStack stack) {
		// Allocated with ALIGNOF, so the 8-byte members sit on the alignment Layout computed.
		XrCameraCapabilityTypesBD instance = new XrCameraCapabilityTypesBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
		// Stack bytes are not cleared, so this gets the same flagging as malloc().
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrCameraCapabilityTypesBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
	public static XrCameraCapabilityTypesBD calloc(MemoryStack stack) {
		return new XrCameraCapabilityTypesBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/** Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Like the heap variant, the stack bytes are uncleared, so each element is flagged.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/** Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe versions of {@code type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraCapabilityTypesBD.TYPE); }
	/** Unsafe versions of {@code next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraCapabilityTypesBD.NEXT); }
	/** Unsafe versions of {@code capabilityTypeCapacityInput}. */
	public static int ncapabilityTypeCapacityInput(long struct) { return MemoryUtil.memGetInt(struct + XrCameraCapabilityTypesBD.CAPABILITYTYPECAPACITYINPUT); }
	/** Unsafe versions of {@code capabilityTypeCountOutput}. */
	public static int ncapabilityTypeCountOutput(long struct) { return MemoryUtil.memGetInt(struct + XrCameraCapabilityTypesBD.CAPABILITYTYPECOUNTOUTPUT); }
	/** Unsafe versions of {@code capabilityTypes}. */
	public static IntBufferView ncapabilityTypes(long struct) { return IntBufferView.wrap(MemoryUtil.memGetAddress(struct + XrCameraCapabilityTypesBD.CAPABILITYTYPES), XrCameraCapabilityTypesBD.ncapabilityTypeCapacityInput(struct)); }

	/** Unsafe version of {@link #type(XrStructureType)}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraCapabilityTypesBD.TYPE, value); }
	/** Unsafe version of {@link #next(long)}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraCapabilityTypesBD.NEXT, value); }
	/** Unsafe version of {@link #capabilityTypeCapacityInput(int)}. */
	public static void ncapabilityTypeCapacityInput(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraCapabilityTypesBD.CAPABILITYTYPECAPACITYINPUT, value); }
	/** Unsafe version of {@link #capabilityTypeCountOutput(int)}. */
	public static void ncapabilityTypeCountOutput(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraCapabilityTypesBD.CAPABILITYTYPECOUNTOUTPUT, value); }
	/** Sets the address of the specified {@link IntBufferView} to the {@code capabilityTypes} field. */
	public static void ncapabilityTypes(long struct, IntBufferView value) {
		// A null view stores a 0 pointer and capacity 0, so the pointer and capacity never
		// disagree about whether an array is present.
		long __address = value == null ? 0L : value.address();
		MemoryUtil.memPutAddress(struct + XrCameraCapabilityTypesBD.CAPABILITYTYPES, __address);
		// The capacity always follows the view here. For example, a 16-int view stores 16,
		// replacing any value set earlier through capabilityTypeCapacityInput(int).
		ncapabilityTypeCapacityInput(struct, value == null ? 0 : value.capacity());
	}

	// -----------------------------------

	@Override
	public void checkValidStateForUse() {
		// This method and the two below only forward to the per-instance setterValidation record.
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

	/** An array of {@link XrCameraCapabilityTypesBD} structs. */
	public static class Buffer extends StructBuffer<XrCameraCapabilityTypesBD, Buffer> {

		/**
		 * Elements are built with no container, so they stay valid only while the Buffer's memory
		 * does.
		 */
		private static final Function<Long,XrCameraCapabilityTypesBD> ELEMENT_FACTORY = address -> XrCameraCapabilityTypesBD.create(address);

		/**
		 * Creates a new {@code XrCameraCapabilityTypesBD.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
		 * by {@link XrCameraCapabilityTypesBD#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Integer division drops trailing bytes short of a whole struct. For example, 2 *
			// SIZEOF + 5 remaining bytes give 2 elements.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Creates a new {@code XrCameraCapabilityTypesBD.Buffer} instance at the specified memory.
		 *
		 * @param address  the memory address
		 * @param capacity the capacity of the buffer
		 */
		public Buffer(long address, int capacity) {
			super(address, null, -1, 0, capacity, capacity, SIZEOF);
		}

		/**
		 * Full constructor used by create(int) and by the create override below. It passes mark,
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
		protected Function<Long, XrCameraCapabilityTypesBD> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	/**
	 * A {@link TypedPointerBufferView} specialization for XrCameraCapabilityTypesBD pointers.
	 */
	public static class PointerBuffer extends TypedPointerBufferView<XrCameraCapabilityTypesBD> {

		/**
		 * Allocates a new {@code XrCameraCapabilityTypesBD.PointerBuffer} with the specified capacity.
		 * @param capacity the number of pointers in the buffer.
		 */
		public static PointerBuffer calloc(int capacity) {
			// Backed by PointerBufferView.createPointerBufferView rather than a MemoryStack, so
			// its lifetime is not tied to a stack frame.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		/**
		 * Initializes a new {@code PointerBuffer} instance with the specified underlying buffer of {@code PointerBuffer}.
		 * @param underlyingPointerBuffer the underlying buffer of pointers.
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Each pointer slot is turned into a struct view with create(long), so elements share
			// memory with the structs the pointers address.
			super(underlyingPointerBuffer, XrCameraCapabilityTypesBD::create);
		}

		/** Returns a new {@link PointerBuffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
		public static PointerBuffer calloc(int capacity, MemoryStack stack) {
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		/** Returns a new {@link PointerBuffer} instance allocated on the specified {@link MemoryStack}. */
		public static PointerBuffer malloc(int capacity, MemoryStack stack) {
			// Stack-owned like the calloc variant above, but the pointer slots are not cleared.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}
}
