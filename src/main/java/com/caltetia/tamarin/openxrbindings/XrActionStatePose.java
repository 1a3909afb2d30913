/*
 * Gives Java code a view of one native XrActionStatePose struct at a raw address: a type field, a
 * next-chain pointer and an isActive flag. A three-member layout is computed once into static
 * offsets, and the instance getters and setters pass those offsets to static n-prefixed accessors
 * that touch native memory directly. Factories wrap caller memory, heap-allocate, back the struct
 * with a ByteBuffer, or use a MemoryStack. Setters record field names in a validation object, and
 * the malloc factories demand that every field be set before use. Buffer and PointerBuffer give
 * arrays of structs and of pointers to them.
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
 * Holds only an address and an optional container; reads and writes go straight to native memory,
 * so separate views of one address stay in step.
 */
public class XrActionStatePose extends Struct<XrActionStatePose> {

	/**
	 * Struct size as reported by the layout; it sets the stride of every buffer and the length of
	 * every copy here.
	 */
	public static final int SIZEOF;

	/**
	 * Alignment from the layout, handed to MemoryStack allocations.
	 */
	public static final int ALIGNOF;

	/**
	 * Field-name-to-bit map built once in the static block and shared by all instances' validation
	 * objects.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/**
	 * Offset of the 4-byte structure-type field, added to the base address by ntype.
	 */
	public static final int TYPE;

	/**
	 * Offset of the 8-byte next pointer, accessed as an address.
	 */
	public static final int NEXT;

	/**
	 * Offset of the 4-byte isActive value, held as an int rather than a Java boolean.
	 */
	public static final int ISACTIVE;

	/** The {@link XrActionStatePose} setter validation object. Tracks which fields have been set. */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrActionStatePose", XrActionStatePose.FIELD_BIT_MASKS);

	static {
		// Sizes in field order are 4, 8, 4, and offsets are looked up by index, so any reordering
		// here shifts every field.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(4)
		);

		// Taken from the layout so that any padding around the 8-byte pointer between the two
		// 4-byte members is part of the total.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		ISACTIVE = layout.offsetof(2);

		// These strings must match the names the setters pass to setFieldCalled.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "isActive");
	}

	/**
	 * Wraps memory without allocating; container is null when another owner holds the memory.
	 */
	protected XrActionStatePose(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrActionStatePose create(long address, ByteBuffer container) {
		return new XrActionStatePose(address, container);
	}

	/**
	 * Creates a {@link XrActionStatePose} instance at the current position of the specified {@link ByteBuffer}
	 * container. Changes to the buffer's content will be visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrActionStatePose(ByteBuffer container) {
		// Keeps the container referenced and hands SIZEOF to __checkContainer so the buffer is
		// checked against one struct.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** The structure type, normally {@link XrStructureType#XR_TYPE_ACTION_STATE_POSE}. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** Pointer to the next structure in the chain, or {@code NULL}. */
	public long next() { return nnext(addressUnsafe()); }
	/** Whether the action is active, as an {@code XrBool32}. */
	public int isActive() { return nisActive(addressUnsafe()); }

	/** Sets the specified value to the {@link #type} field. */
	public XrActionStatePose type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@link #next} field. */
	public XrActionStatePose next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@link #isActive} field. */
	public XrActionStatePose isActive(int value) { nisActive(addressUnsafe(), value); setterValidation.setFieldCalled("isActive"); return this; }

	/** Sets the {@link #type} field to {@link XrStructureType#XR_TYPE_ACTION_STATE_POSE}. */
	public XrActionStatePose type$Default() { return type(XrStructureType.XR_TYPE_ACTION_STATE_POSE); }
	/** Initializes this struct with the specified values. */
	public XrActionStatePose set(
		XrStructureType type,
		long next,
		int isActive
	) {
		// Uses the setters, not raw writes, so all three field names are recorded and a malloc'd
		// struct passes validation after this call.
		type(type);
		next(next);
		isActive(isActive);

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
	public XrActionStatePose set(XrActionStatePose src) {
		// Raw copy of SIZEOF bytes from src; no setter runs, so nothing is recorded in this
		// struct's validation object.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Builds the text from current memory; isActive is printed as its stored int, not as true
		// or false.
		StringBuilder sb = new StringBuilder("XrActionStatePose{");
		sb.append("type=");
		sb.append(String.valueOf(type()));
		sb.append(", ");
		sb.append("next=");
		sb.append(String.valueOf(next()));
		sb.append(", ");
		sb.append("isActive=");
		sb.append(String.valueOf(isActive()));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Delegates to the validation object that tracks which setters ran.
		setterValidation.checkValidStateForUse();
	}

	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		// Turns on the every-field-set requirement, as the malloc factories do.
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		// Turns that requirement off for memory filled without the setters.
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	/** Returns a new {@code XrActionStatePose} instance for the specified memory address. */
	public static XrActionStatePose create(long address) { return new XrActionStatePose(address, null); }

	/**
	 * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 */
	public static XrActionStatePose createSafe(long address) { return address == 0 ? null : new XrActionStatePose(address, null); }

	/**
	 * Returns a new {@link XrActionStatePose.Buffer} instance for the specified memory address and capacity.
	 */
	public static Buffer create(long address, int capacity) { return new Buffer(address, capacity); }

	/**
	 * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 */
	public static Buffer createSafe(long address, int capacity) { return address == 0 ? null : new Buffer(address, capacity); }

	/**
	 * Allocates a {@code XrActionStatePose} struct with malloc. All fields must be set before use.
	 */
	public static XrActionStatePose malloc() {
		// Malloc'd bytes are undefined, so the instance must have every field set; calloc
		// factories omit the flag because their memory starts zeroed.
		XrActionStatePose instance = new XrActionStatePose(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Allocates a {@code XrActionStatePose} struct with calloc, initializing all its bits to zero.
	 */
	public static XrActionStatePose calloc() { return new XrActionStatePose(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null); }

	/**
	 * Allocates a {@code XrActionStatePose} struct backed by a new {@link ByteBuffer}.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public static XrActionStatePose create() {
		// The new ByteBuffer is kept as the container, so the instance holds a reference to its
		// own backing memory.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrActionStatePose(MemoryUtil.memAddress(container), container);
	}

	/**
	 * Returns a new {@link XrActionStatePose.Buffer} instance allocated with malloc. All fields must be set before use.
	 */
	public static Buffer malloc(int capacity) {
		// Allocates capacity * SIZEOF bytes, computed in int and passed through __checkMalloc,
		// then flags each element for validation.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrActionStatePose.Buffer} instance allocated with calloc.
	 */
	public static Buffer calloc(int capacity) {
		// Zeroed allocation with count and size given separately; no element is flagged.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrActionStatePose.Buffer} instance backed by a new {@link ByteBuffer}.
	 */
	public static Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// Starts with no mark, position 0 and limit equal to capacity.
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Allocates a {@code XrActionStatePose} struct on the specified {@link MemoryStack}. All fields must be set before use.
	 */
	public static XrActionStatePose malloc(MemoryStack stack) {
		// Allocated on the stack at ALIGNOF alignment and not zeroed, so validation is required.
		XrActionStatePose instance = new XrActionStatePose(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Allocates a {@code XrActionStatePose} struct on the specified {@link MemoryStack} and initializes all its bits to zero.
	 */
	public static XrActionStatePose calloc(MemoryStack stack) { return new XrActionStatePose(stack.ncalloc(ALIGNOF, 1, SIZEOF), null); }

	/**
	 * Returns a new {@link XrActionStatePose.Buffer} instance allocated on the specified {@link MemoryStack}. All fields must be set before use.
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Stack version of the malloc buffer: ALIGNOF alignment, capacity * SIZEOF bytes, every
		// element flagged.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrActionStatePose.Buffer} instance allocated on the specified {@link MemoryStack} and initialized to zero.
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) { return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity); }

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrActionStatePose.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrActionStatePose.NEXT); }
	/** Unsafe version of {@link #isActive}. */
	public static int nisActive(long struct) { return MemoryUtil.memGetInt(struct + XrActionStatePose.ISACTIVE); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrActionStatePose.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrActionStatePose.NEXT, value); }
	/** Unsafe version of {@link #isActive(int) isActive}. */
	public static void nisActive(long struct, int value) { MemoryUtil.memPutInt(struct + XrActionStatePose.ISACTIVE, value); }

	// -----------------------------------

	/** An array of {@link XrActionStatePose} structs. */
	public static class Buffer extends StructBuffer<XrActionStatePose, Buffer> {

		/**
		 * Element views are built by create(long) from each element's address, with no container.
		 */
		private static final Function<Long, XrActionStatePose> ELEMENT_FACTORY = XrActionStatePose::create;

		/**
		 * Creates a new {@code XrActionStatePose.Buffer} instance backed by the specified container.
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is remaining bytes divided by SIZEOF, rounding down, so a partial struct at
			// the end is ignored.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrActionStatePose.SIZEOF, container.remaining() / XrActionStatePose.SIZEOF, XrActionStatePose.SIZEOF);
		}

		/**
		 * Creates a new {@code XrActionStatePose.Buffer} instance at the specified memory.
		 */
		public Buffer(long address, int cap) {
			// Views caller-owned memory; the null container keeps nothing reachable.
			super(address, null, -1, 0, cap, cap, XrActionStatePose.SIZEOF);
		}

		/**
		 * Full constructor used by create(int) and by create(...) to set mark, position, limit and
		 * capacity directly.
		 */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, XrActionStatePose.SIZEOF);
		}

		@Override
		protected Buffer self() {
			// Returns the concrete type so inherited methods can return Buffer.
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Factory the base class can call to get a Buffer over the given address and cursor
			// values.
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrActionStatePose> getElementFactory() {
			// Returns the shared factory rather than creating one per call.
			return ELEMENT_FACTORY;
		}

	}

	/** A buffer of pointers to {@link XrActionStatePose} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrActionStatePose> {

		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Stored pointers become struct views through create(long), so no null check is made
			// here.
			super(underlyingPointerBuffer, XrActionStatePose::create);
		}

		public static PointerBuffer calloc(int size) {
			// Pointer slots come from PointerBufferView.createPointerBufferView, not a stack.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(size));
		}

		public static PointerBuffer calloc(int size, MemoryStack stack) {
			// Zeroed pointer slots taken from the stack.
			return new PointerBuffer(stack.callocPointer(size));
		}

		public static PointerBuffer malloc(int size, MemoryStack stack) {
			// Slots are left uninitialised, so each must be written before it is read.
			return new PointerBuffer(stack.mallocPointer(size));
		}

	}

}
