/*
 * Maps an OpenXR instance-properties struct onto native memory and reads and writes each field at
 * a fixed byte offset, which the static initializer computes once from a layout. An instance wraps
 * an address, and sometimes a ByteBuffer container. The typed accessors pass that address to
 * static n* methods, which do the raw get or put at address plus offset. Each typed setter also
 * records its field name in a StructSetterValidationObject, so that checkValidStateForUse can
 * check which setters were called. Allocators that return uninitialized memory switch that check
 * on. Buffer and PointerBuffer give arrays of structs and arrays of struct pointers, and build
 * each element through create(long).
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.ByteBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

@SuppressWarnings({"unused"})
public class XrInstanceProperties extends Struct<XrInstanceProperties> {

	/** The struct size in bytes. */
	public static final int SIZEOF;

	/** The struct alignment in bytes. */
	public static final int ALIGNOF;

	/** Bit masks for the struct fields, used to track which setters have been called. */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	static {
		// The member order here must match the offsetof indices 0 to 3 below: an int type, two
		// 8-byte values (next and runtimeVersion), and 128 one-byte chars for runtimeName. If the
		// 8-byte members are 8-aligned, next sits at offset 8, after 4 bytes of padding behind
		// type.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(8),
			Layout.__array(1, XR10Constants.XR_MAX_RUNTIME_NAME_SIZE)
		);

		// SIZEOF sizes every allocation, copy and buffer stride in this class. ALIGNOF is passed
		// only to MemoryStack allocations.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Every n* accessor adds these offsets to a struct base address, so a struct at address A
		// keeps runtimeVersion at A + RUNTIMEVERSION.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		RUNTIMEVERSION = layout.offsetof(2);
		RUNTIMENAME = layout.offsetof(3);

		// These names must equal the strings that the setters pass to setFieldCalled, since the
		// masks are keyed by field name.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "runtimeVersion", "runtimeName");
	}


	/** The struct member offsets. */
	@SuppressWarnings("WeakerAccess")
	public static final int TYPE;
	public static final int NEXT;
	public static final int RUNTIMEVERSION;
	public static final int RUNTIMENAME;

	// Each instance has its own tracker. Copying memory through set(src) does not update it.
	private final StructSetterValidationObject setterValidation =
			new StructSetterValidationObject("XrInstanceProperties", FIELD_BIT_MASKS);

	/**
	 * Creates a {@code XrInstanceProperties} instance at the specified memory address, optionally backed by the specified {@link ByteBuffer} container.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	protected XrInstanceProperties(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrInstanceProperties create(long address, ByteBuffer container) {
		return new XrInstanceProperties(address, container);
	}

	/**
	 * Creates a {@code XrInstanceProperties} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible
	 * to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrInstanceProperties(ByteBuffer container) {
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** The structure type for this structure. */
	public XrStructureType type() {
		// The stored int is converted by XrStructureType.fromValue, so any value it does not
		// recognise is handled by that method, not here.
		return XrStructureType.fromValue(ntype(addressUnsafe()));
	}
	/** A pointer to the next structure in the structure chain, or zero. */
	public long next() { return nnext(addressUnsafe()); }
	/** The version of the current runtime. */
	public long runtimeVersion() { return nruntimeVersion(addressUnsafe()); }
	/**
	 * The name of the current runtime.
	 */
	public ByteBufferView runtimeName() { return nruntimeName(addressUnsafe()); }
	/**
	 * The name of the current runtime represented by a Java {@link String}.
	 */
	public String runtimeNameString() { return nruntimeNameString(addressUnsafe()); }

	/** Sets the specified value to the {@link #type} field. */
	public XrInstanceProperties type(XrStructureType value) {
		// A null value throws from getValue() before anything is written or marked.
		ntype(addressUnsafe(), value.getValue());
		// The field is marked only after the write has returned, so a write that fails leaves it
		// unmarked.
		setterValidation.setFieldCalled("type");
		return this;
	}
	/** Sets the specified value to the {@link #next} field. */
	public XrInstanceProperties next(long value) {
		nnext(addressUnsafe(), value);
		setterValidation.setFieldCalled("next");
		return this;
	}
	/** Sets the specified value to the {@link #runtimeVersion} field. */
	public XrInstanceProperties runtimeVersion(long value) {
		nruntimeVersion(addressUnsafe(), value);
		setterValidation.setFieldCalled("runtimeVersion");
		return this;
	}
	/** Sets the specified value to the {@link #runtimeName} field. */
	public XrInstanceProperties runtimeName(/* fixed array */ ByteBufferView value) {
		// The native bytes are copied into the struct's fixed array. The view itself is not kept.
		nruntimeName(addressUnsafe(), value);
		setterValidation.setFieldCalled("runtimeName");
		return this;
	}

	/** Sets the {@link XrStructureType#XR_TYPE_INSTANCE_PROPERTIES} value to the {@link #type} field. */
	public XrInstanceProperties type$Default() { return type(XrStructureType.XR_TYPE_INSTANCE_PROPERTIES); }
	/** Initializes this struct with the specified values. */
	public XrInstanceProperties set(
		XrStructureType type,
		long next,
		long runtimeVersion,
		/* fixed array */ ByteBufferView runtimeName
	) {
		// Going through each setter marks all four fields, so one call to set satisfies setter
		// validation. The argument checks of each setter still apply in this order.
		type(type);
		next(next);
		runtimeVersion(runtimeVersion);
		runtimeName(runtimeName);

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
	public XrInstanceProperties set(XrInstanceProperties src) {
		// Copies all SIZEOF bytes raw, including the next pointer value, so both structs then
		// point to the same chain entry. No setter is marked; as every byte is now written, the
		// all-fields check is switched off instead.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Every value is read from live native memory at the moment of the call. next prints as a
		// decimal address, and runtimeName is decoded from UTF-8.
		StringBuilder sb = new StringBuilder("XrInstanceProperties{");
		sb.append("type=");
		sb.append(String.valueOf(type()));
		sb.append(", ");
		sb.append("next=");
		sb.append(String.valueOf(next()));
		sb.append(", ");
		sb.append("runtimeVersion=");
		sb.append(String.valueOf(runtimeVersion()));
		sb.append(", ");
		sb.append("runtimeName=");
		sb.append(runtimeNameString());
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		setterValidation.checkValidStateForUse();
	}

	@Override
	public void setNeedsToValidateAllMethodsCalled(){
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled(){
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	/**
	 * Returns a new {@code XrInstanceProperties} instance allocated with {@link MemoryUtil}. The instance must be freed manually with
	 * {@link MemoryUtil}.
	 */
	public static XrInstanceProperties malloc() {
		// malloc leaves the bytes uninitialized, so validation is turned on and every field must
		// be set through a setter before use.
		XrInstanceProperties instance = new XrInstanceProperties(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrInstanceProperties} instance allocated with {@link MemoryUtil}. The instance must be freed manually with
	 * {@link MemoryUtil}.
	 *
	 * <p>The allocated instance's memory is initialized to zero by {@code calloc}. On the contrary, {@code malloc()} does not initialize the allocated memory.</p>
	 */
	public static XrInstanceProperties calloc() {
		// The memory is zeroed, so validation is left in its default state and unset fields read
		// as zero.
		return new XrInstanceProperties(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/**
	 * Creates a new {@code XrInstanceProperties} instance backed by a newly created {@link ByteBuffer} container.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public static XrInstanceProperties create() {
		// The struct lives inside a Java-owned ByteBuffer. It is held as the container, so it is
		// not freed manually.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrInstanceProperties(MemoryUtil.memAddress(container), container);
	}

	/**
	 * Creates a new {@code XrInstanceProperties} instance for the specified memory address.
	 */
	public static XrInstanceProperties create(long address) {
		// No null check is made, so an address of 0 gives a struct whose accessors dereference
		// address 0. createSafe returns null for that case instead.
		return new XrInstanceProperties(address, null);
	}

	/**
	 * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 */
	public static XrInstanceProperties createSafe(long address) {
		return address == 0L ? null : new XrInstanceProperties(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil}. The instance must be freed manually with
	 * {@link MemoryUtil}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// For capacity 3, this allocates 3 * SIZEOF contiguous bytes. Every element is then
		// flagged for validation, because malloc'd contents are undefined.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil}. The instance must be freed manually with
	 * {@link MemoryUtil}.
	 *
	 * <p>The allocated instance's memory is initialized to zero by {@code calloc}. On the contrary, {@code malloc(int)} does not initialize the allocated memory.</p>
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// The count and the element size are passed separately to the zeroing allocator. No
		// validation flag is set.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Creates a new {@link Buffer} instance backed by a newly created {@link ByteBuffer} container.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// A mark of -1 means no mark. The position starts at 0, and limit equals capacity.
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(long address, int capacity) {
		// The buffer does not own the memory at this address, and the memory must hold at least
		// capacity * SIZEOF bytes.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : new Buffer(address, capacity);
	}

	/**
	 * Allocates a {@code XrInstanceProperties} struct from the specified {@link MemoryStack}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrInstanceProperties malloc(MemoryStack stack) {
		// Stack memory from nmalloc is not zeroed, so this enables the same setter check as
		// malloc().
		XrInstanceProperties instance = new XrInstanceProperties(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Allocates a {@code XrInstanceProperties} struct initialized to zero from the specified {@link MemoryStack}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrInstanceProperties calloc(MemoryStack stack) {
		// ncalloc zeroes the aligned block, so no validation is requested.
		return new XrInstanceProperties(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Allocates a {@link Buffer} of {@code XrInstanceProperties} structs from the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Only the first element is aligned to ALIGNOF. The others follow at steps of SIZEOF, and
		// all of them are flagged for validation.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Allocates a {@link Buffer} of {@code XrInstanceProperties} structs initialized to zero from the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrInstanceProperties.TYPE); }
	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) {
		// This is a raw write of the int value. Unlike type(XrStructureType), it does not mark the
		// field as set.
		MemoryUtil.memPutInt(struct + XrInstanceProperties.TYPE, value);
	}
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrInstanceProperties.NEXT); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) {
		// Writes a pointer-sized address value at NEXT.
		MemoryUtil.memPutAddress(struct + XrInstanceProperties.NEXT, value);
	}
	/** Unsafe version of {@link #runtimeVersion}. */
	public static long nruntimeVersion(long struct) { return MemoryUtil.memGetLong(struct + XrInstanceProperties.RUNTIMEVERSION); }
	/** Unsafe version of {@link #runtimeVersion(long) runtimeVersion}. */
	public static void nruntimeVersion(long struct, long value) {
		// The full 64-bit long is stored, and runtimeVersion reads back the same value.
		MemoryUtil.memPutLong(struct + XrInstanceProperties.RUNTIMEVERSION, value);
	}

	// -----------------------------------

	/** Unsafe version of {@link #runtimeName}. */
    public static ByteBufferView nruntimeName(long struct) {
		// The view covers exactly the 128 bytes of the field in place, so writes through it change
		// the struct directly and bypass setter tracking.
		long address = struct + XrInstanceProperties.RUNTIMENAME;
		ByteBuffer rawBuffer = MemoryUtil.memByteBuffer(address, XR10Constants.XR_MAX_RUNTIME_NAME_SIZE);
		return new ByteBufferView(rawBuffer, address);
    }
	/** Unsafe version of {@link #runtimeNameString}. */
	public static String nruntimeNameString(long struct) {
		// The bytes at RUNTIMENAME are decoded as UTF-8 up to the first zero byte.
		return MemoryUtil.memUTF8(struct + XrInstanceProperties.RUNTIMENAME);
	}
	/** Unsafe version of {@link #runtimeName(ByteBufferView) runtimeName}. */
    public static void nruntimeName(long struct, ByteBufferView value) {
		// The incoming buffer is checked against the 128-byte field size before any bytes are
		// copied.
		BufferUtils.byteBufferLengthCheck(value.getBuffer(), XR10Constants.XR_MAX_RUNTIME_NAME_SIZE);
		// Only value's remaining bytes are copied. For a 10-byte value, bytes 10 to 127 of the
		// field keep their old contents, so any terminator must be inside the copied bytes.
		MemoryUtil.memCopy(value.address(), struct + XrInstanceProperties.RUNTIMENAME, value.getBuffer().remaining());
    }

	// -----------------------------------

	/**
	 * A typed buffer of pointers to {@link XrInstanceProperties} structs.
	 */
	public static class PointerBuffer extends TypedPointerBufferView<XrInstanceProperties> {
		/**
		 * Creates a new {@link PointerBuffer} instance wrapping the specified pointer buffer.
		 *
		 * @param underlyingPointerBuffer buffer from underlying stack
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Each stored pointer is wrapped through create(long). A zero pointer is not turned
			// into null, and the wrapped structs have no validation enabled.
			super(underlyingPointerBuffer, XrInstanceProperties::create);
		}

		/**
		 * Allocates a (calloc'd) {@code PointerBuffer} with the specified capacity via {@link PointerBufferView#createPointerBufferView(int)}.
		 *
		 * @param capacity the buffer capacity
		 */
		public static PointerBuffer calloc(int capacity) {
			// The slots start zeroed, so an element read before it is assigned is a struct at
			// address 0.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		/**
		 * Allocates a (calloc'd) {@code PointerBuffer} on the specified {@link MemoryStack}.
		 *
		 * @param capacity the buffer capacity
		 * @param stack    the stack from which to allocate
		 */
		public static PointerBuffer calloc(int capacity, MemoryStack stack) {
			// The pointer slots come from the stack and are zeroed.
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		/**
		 * Allocates a (malloc'd) {@code PointerBuffer} on the specified {@link MemoryStack}.
		 *
		 * @param capacity the buffer capacity
		 * @param stack    the stack from which to allocate
		 */
		public static PointerBuffer malloc(int capacity, MemoryStack stack) {
			// The slots come from the stack and are not zeroed, so every slot must be written
			// before it is read as a struct.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}

	// -----------------------------------

	/** An array of {@link XrInstanceProperties} structs. */
	public static class Buffer extends StructBuffer<XrInstanceProperties, Buffer> {

		/**
		 * Builds element views from an address alone, with no container and validation left off.
		 */
		private static final Function<Long, XrInstanceProperties> ELEMENT_FACTORY = XrInstanceProperties::create;

		/**
		 * Creates a new {@code XrInstanceProperties.Buffer} instance backed by the specified container.
		 *
		 * <p>The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in the container divided by {@link
		 * XrInstanceProperties#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// The capacity uses integer division of the remaining bytes. If remaining is 2.5 times
			// SIZEOF, the capacity is 2 and the trailing half struct is ignored.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrInstanceProperties.SIZEOF, container.remaining() / XrInstanceProperties.SIZEOF, XrInstanceProperties.SIZEOF);
		}

		/**
		 * Creates a new {@code XrInstanceProperties.Buffer} instance for the specified memory address and the specified capacity.
		 */
		public Buffer(long address, int cap) { super(address, null, -1, 0, cap, cap, XrInstanceProperties.SIZEOF); }

		/** Creates a new {@code XrInstanceProperties.Buffer} instance with the specified private data. */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Lets the buffer bookkeeping (mark, position, limit, capacity) be given explicitly.
			// It is used by create(int) and by the create override below.
			super(address, container, mark, pos, lim, cap, XrInstanceProperties.SIZEOF);
		}

		@Override
		protected Buffer self() { return this; }

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			// Gives StructBuffer a way to build new buffers of this exact type from the
			// bookkeeping it supplies, keeping the same container reference.
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected Function<Long, XrInstanceProperties> getElementFactory() { return ELEMENT_FACTORY; }

	}

}
