/*
 * Maps a four-field native struct onto off-heap memory: a structure type tag, a next-chain
 * pointer, a 32-bit byte count and a pointer to that many bytes. Each field sits at a fixed offset
 * computed once in the static block. Instance getters and fluent setters call static n-prefixed
 * accessors that take a raw struct address, and every setter also records its field name in a
 * per-instance validation tracker. The malloc allocators arm that tracker because their memory is
 * not zeroed; the calloc allocators do not. Buffer and PointerBuffer give access to contiguous
 * arrays of these structs and to arrays of pointers to them.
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

/**
 * <p>Information about a single buffer and its size.</p>
 * 
 * <pre><code>struct XrWorldMeshBufferML {
 *     XrStructureType {@link #type};
 *     void * {@link #next};
 *     uint32_t {@link #bufferSize};
 *     uint8_t * {@link #buffer};
 * }</code></pre>
 */
public class XrWorldMeshBufferML extends Struct<XrWorldMeshBufferML> {

	/** The struct size in bytes. */
	public static final int SIZEOF;

	/** The struct alignment in bytes. */
	public static final int ALIGNOF;

	/**
	 * Maps each field name to its entry in the validation tracker. It is built once from the same
	 * four names the setters pass to setFieldCalled.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;
	/**
	 * The struct member offsets.
	 * 
	 * <ul>
	 * <li>{@link #type} – the structure type</li>
	 * <li>{@link #next} – {@code NULL} or a pointer to the next structure in a structure chain.</li>
	 * <li>{@link #bufferSize} – the size of the {@link #buffer}.</li>
	 * <li>{@link #buffer} – a pointer to a buffer of {@link #bufferSize} bytes.</li>
	 * </ul>
	 */
	public static final int
		TYPE,
		NEXT,
		BUFFERSIZE,
		BUFFER;

	static {
		// Member sizes are listed in declaration order: 4 for the enum tag, 8 for each pointer and
		// 4 for the count. If each member aligns to its own size, the offsets come out as 0, 8, 16
		// and 24 and the struct is 32 bytes, with padding after both 4-byte fields.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(4),
			Layout.__member(8)
		);

		// SIZEOF and ALIGNOF feed every allocator below and the element stride of Buffer, so
		// changing the member list changes all of them together.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// offsetof takes the member index, so these assignments must stay in step with the order
		// of the __member calls above.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		BUFFERSIZE = layout.offsetof(2);
		BUFFER = layout.offsetof(3);

		// These strings must match, character for character, the names the setters pass to
		// setFieldCalled.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type",
				"next",
				"bufferSize",
				"buffer");
	}

	/**
	 * The tracker lives on the Java wrapper, not in native memory. Two wrappers created at the
	 * same address therefore track set fields separately.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrWorldMeshBufferML", FIELD_BIT_MASKS);

	/**
	 * Creates a {@code XrWorldMeshBufferML} instance at the specified memory address, optionally holding a reference to the container backing it.
	 */
	protected XrWorldMeshBufferML(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrWorldMeshBufferML create(long address, ByteBuffer container) {
		// Lets generic Struct code build a wrapper of this exact type at an address. Each wrapper
		// built this way gets its own new tracker.
		return new XrWorldMeshBufferML(address, container);
	}

	/**
	 * Creates a {@code XrWorldMeshBufferML} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's
	 * content will be visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrWorldMeshBufferML(ByteBuffer container) {
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** the structure type */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

	/** a pointer to the next structure in a structure chain. */
	public long next() { return nnext(addressUnsafe()); }

	/** the size of the {@link #buffer}. */
	public int bufferSize() { return nbufferSize(addressUnsafe()); }

	/** A view of the buffer. It is of size {@link #bufferSize}. */
	public ByteBufferView buffer() { return nbuffer(addressUnsafe()); }

	/** Sets the specified value to the {@link #type} field. */
	public XrWorldMeshBufferML type(XrStructureType value) {
		// value.getValue() is evaluated first, so a null value throws NullPointerException before
		// any memory is written or the field is marked.
		ntype(addressUnsafe(), value.getValue());
		setterValidation.setFieldCalled("type");
		return this;
	}

	/** Sets the specified pointer value to the {@link #next} field. */
	public XrWorldMeshBufferML next(long value) {
		nnext(addressUnsafe(), value);
		setterValidation.setFieldCalled("next");
		return this;
	}

	/** Sets the specified value to the {@link #bufferSize} field. */
	public XrWorldMeshBufferML bufferSize(int value) {
		nbufferSize(addressUnsafe(), value);
		setterValidation.setFieldCalled("bufferSize");
		return this;
	}

	/** Sets the specified {@link ByteBufferView} to the {@link #buffer} field and its {@code capacity} (or 0 for {@code null}) to the {@link #bufferSize} field. */
	public XrWorldMeshBufferML buffer(ByteBufferView value) {
		// nbuffer writes both the pointer and the count, so both names are marked here.
		// bufferSize(int) alone marks only its own field.
		nbuffer(addressUnsafe(), value);
		setterValidation.setFieldCalled("buffer");
		setterValidation.setFieldCalled("bufferSize");
		return this;
	}

	/** Sets the {@link #type} field to {@code XR_TYPE_WORLD_MESH_BUFFER_ML}. */
	public XrWorldMeshBufferML type$Default() {
		// Goes through type(...), so the field is marked as set exactly as an explicit call would
		// mark it.
		return type(XrStructureType.XR_TYPE_WORLD_MESH_BUFFER_ML);
	}

	/** Initializes this struct with the specified values. */
	public XrWorldMeshBufferML set(
		XrStructureType type,
		long next,
		int bufferSize,
		ByteBufferView buffer
	) {
		// buffer(...) runs last and overwrites the count with the view's capacity, or 0 for null.
		// The bufferSize argument survives only if it equals that value; for example, bufferSize
		// 64 with a view of capacity 128 leaves 128 stored.
		type(type);
		next(next);
		bufferSize(bufferSize);
		buffer(buffer);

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
	public XrWorldMeshBufferML set(XrWorldMeshBufferML src) {
		// Copies SIZEOF raw bytes, including the next and buffer pointer values rather than the
		// memory they point to. This instance's tracker is not updated, so fields counted as unset
		// stay unset.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("XrWorldMeshBufferML{");
		sb.append("type=").append(String.valueOf(type())).append(", ");
		sb.append("next=").append(String.valueOf(next())).append(", ");
		sb.append("bufferSize=").append(String.valueOf(bufferSize())).append(", ");
		// buffer() wraps the stored pointer using the stored bufferSize, so the printed view
		// reflects whatever count is currently in memory.
		sb.append("buffer=").append(String.valueOf(buffer()));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// The setters are the only code in this class that record field names in the tracker, so
		// this check sees exactly the fields set through them.
		setterValidation.checkValidStateForUse();
	}

	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		// Arms the all-fields check on this instance, as malloc does when it allocates; the next
		// method disarms it.
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	// -----------------------------------

	/** Returns a new {@code XrWorldMeshBufferML} instance allocated with {@link MemoryUtil}. The instance must be explicitly freed. */
	public static XrWorldMeshBufferML malloc() {
		// Memory from nmemAllocChecked is not zeroed, so the instance is armed to require every
		// field to be set. The calloc variants leave it unarmed because every field starts at
		// zero.
		XrWorldMeshBufferML instance = new XrWorldMeshBufferML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new zero-initialized {@code XrWorldMeshBufferML} instance allocated with {@link MemoryUtil}. The instance must be explicitly freed. */
	public static XrWorldMeshBufferML calloc() {
		// Zeroed memory: the count and both pointers read back as 0 until they are set.
		return new XrWorldMeshBufferML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrWorldMeshBufferML} instance allocated with {@link BufferUtils}. */
	public static XrWorldMeshBufferML create() {
		// The heap container is passed to the constructor so the struct keeps it reachable. The
		// tracker is not armed here.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrWorldMeshBufferML(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrWorldMeshBufferML} instance for the specified memory address. */
	public static XrWorldMeshBufferML create(long address) {
		return new XrWorldMeshBufferML(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrWorldMeshBufferML createSafe(long address) {
		// Address 0 is treated as a null native pointer. Any other value is wrapped as given, with
		// no check.
		return address == 0L ? null : new XrWorldMeshBufferML(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// The byte count is capacity * SIZEOF in int arithmetic; for example, 10 elements at 32
		// bytes request 320. Every element is then marked for validation because this memory is
		// not zeroed.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new zero-initialized {@link Buffer} instance allocated with {@link MemoryUtil}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// Count and element size are passed separately and the block is zeroed, so no validation
		// marking follows.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// A mark of -1 means no mark is set. Position 0 with limit equal to capacity exposes every
		// element.
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(long address, int capacity) {
		// Nothing is allocated here; the memory at address must stay valid for as long as the
		// buffer is used.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrWorldMeshBufferML} instance allocated on the specified {@link MemoryStack}. */
	public static XrWorldMeshBufferML malloc(MemoryStack stack) {
		// Stack memory is requested with ALIGNOF alignment and is not zeroed, so the tracker is
		// armed as in malloc().
		XrWorldMeshBufferML instance = new XrWorldMeshBufferML(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrWorldMeshBufferML} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
	public static XrWorldMeshBufferML calloc(MemoryStack stack) {
		return new XrWorldMeshBufferML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// One block of capacity * SIZEOF bytes is requested with ALIGNOF alignment, and elements
		// follow at SIZEOF strides. All elements are marked for validation.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshBufferML.TYPE); }

	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrWorldMeshBufferML.NEXT); }

	/** Unsafe version of {@link #bufferSize}. */
	public static int nbufferSize(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshBufferML.BUFFERSIZE); }

	/** Unsafe version of {@link #buffer}. */
	public static ByteBufferView nbuffer(long struct) {
		// The view's length comes from the stored bufferSize, so a struct filled in by native code
		// is read with the count that native code wrote.
		int count = nbufferSize(struct);
		return ByteBufferView.wrap(MemoryUtil.memGetAddress(struct + XrWorldMeshBufferML.BUFFER), count);
	}

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) {
		MemoryUtil.memPutInt(struct + XrWorldMeshBufferML.TYPE, value);
	}

	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) {
		MemoryUtil.memPutAddress(struct + XrWorldMeshBufferML.NEXT, value);
	}

	/** Unsafe version of {@link #bufferSize(int) bufferSize}. */
	public static void nbufferSize(long struct, int value) {
		MemoryUtil.memPutInt(struct + XrWorldMeshBufferML.BUFFERSIZE, value);
	}

	/** Unsafe version of {@link #buffer(ByteBufferView) buffer}. */
	public static void nbuffer(long struct, ByteBufferView value) {
		// A null view stores a 0 pointer and a 0 count, keeping the pair consistent. Otherwise the
		// view's address and capacity are stored.
		long address = value == null ? 0L : value.address();
		MemoryUtil.memPutAddress(struct + XrWorldMeshBufferML.BUFFER, address);
		nbufferSize(struct, value == null ? 0 : value.capacity());
	}

	// -----------------------------------

	/** An array of {@link XrWorldMeshBufferML} structs. */
	public static class Buffer extends StructBuffer<XrWorldMeshBufferML, Buffer> {

		/**
		 * Elements are wrapped through create(long), so each element wrapper holds no container
		 * and gets its own new tracker.
		 */
		private static final Function<Long, XrWorldMeshBufferML> ELEMENT_FACTORY = XrWorldMeshBufferML::create;

		/**
		 * Creates a new {@code XrWorldMeshBufferML.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark
		 * values will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this
		 * buffer divided by {@link XrWorldMeshBufferML#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is the remaining bytes divided by SIZEOF using integer division. For
			// example, 100 remaining bytes at a 32-byte SIZEOF give 3 elements, and the last 4
			// bytes are ignored.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrWorldMeshBufferML.SIZEOF, container.remaining() / XrWorldMeshBufferML.SIZEOF, XrWorldMeshBufferML.SIZEOF);
		}

		/**
		 * Creates a new {@code XrWorldMeshBufferML.Buffer} instance mapped to the off-heap memory region specified by the base address and the
		 * buffer's capacity.
		 */
		public Buffer(long address, int cap) {
			super(address, null, -1, 0, cap, cap, XrWorldMeshBufferML.SIZEOF);
		}

		/**
		 * Creates a new {@code XrWorldMeshBufferML.Buffer} instance with the specified mark, position, limit, and capacity, backed by the same buffer
		 * object.
		 *
		 * @param mark     the mark value
		 * @param position the position value
		 * @param limit    the limit value
		 * @param capacity the capacity value
		 */
		Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			super(address, container, mark, position, limit, capacity, XrWorldMeshBufferML.SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			// Rebuilds a Buffer of this concrete type from new cursor values over the same address
			// and container.
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected Function<Long, XrWorldMeshBufferML> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	// -----------------------------------

	/** An array of pointers to {@link XrWorldMeshBufferML} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrWorldMeshBufferML> {

		public PointerBuffer(PointerBufferView container) {
			// The factory turns each stored pointer into a struct wrapper at that address, with no
			// container.
			super(container, XrWorldMeshBufferML::create);
		}

		/** Returns a new {@link XrWorldMeshBufferML.PointerBuffer} instance with the specified capacity. */
		public static PointerBuffer calloc(int capacity) { return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity)); }

		/** Returns a new {@link XrWorldMeshBufferML.PointerBuffer} instance allocated on the specified {@link MemoryStack} and initializes all bytes to zero. */
		public static PointerBuffer calloc(int capacity, MemoryStack stack) { return new PointerBuffer(stack.callocPointer(capacity)); }

		/** Returns a new {@link XrWorldMeshBufferML.PointerBuffer} instance allocated on the specified {@link MemoryStack}. */
		public static PointerBuffer malloc(int capacity, MemoryStack stack) { return new PointerBuffer(stack.mallocPointer(capacity)); }

	}

}
