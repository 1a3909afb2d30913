/*
 * Maps a three-field native struct onto off-heap memory: a structure type tag, a next-chain
 * pointer and a 32-bit maxBlockCount. Offsets are fixed once in the static block. Fluent setters
 * write through static n-prefixed accessors on a raw address and record each field name in a
 * per-instance tracker. checkValidStateForUse consults that tracker, which only the malloc
 * allocators arm at creation. Buffer provides an array of these structs at a SIZEOF stride, and
 * PointerBuffer views an array of pointers to them.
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
 * <pre><code>struct XrWorldMeshBufferRecommendedSizeInfoML {
 *     XrStructureType {@link #type};
 *     void * {@link #next};
 *     uint32_t {@link #maxBlockCount};
 * }</code></pre>
 */
public class XrWorldMeshBufferRecommendedSizeInfoML extends Struct<XrWorldMeshBufferRecommendedSizeInfoML> {

	/** The struct size in bytes. */
	public static final int SIZEOF;

	/** The struct alignment in bytes. */
	public static final int ALIGNOF;

	/**
	 * Maps each of the three field names to its entry in the validation tracker. It must use the
	 * same names the setters pass to setFieldCalled.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;
	/**
	 * The struct member offsets.
	 * 
	 * <ul>
	 * <li>{@link #type} – the structure type</li>
	 * <li>{@link #next} – {@code NULL} or a pointer to the next structure in a structure chain.</li>
	 * <li>{@link #maxBlockCount}</li>
	 * </ul>
	 */
	public static final int
		TYPE,
		NEXT,
		MAXBLOCKCOUNT;

	static {
		// Sizes are listed in declaration order: 4 for the type tag, 8 for the pointer and 4 for
		// the count. If each member aligns to its own size, the offsets are 0, 8 and 16, and
		// trailing padding brings the struct to 24 bytes.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(4)
		);

		// Every allocator below and the Buffer stride depend on these two values, so they must be
		// computed before any instance exists, which the static block ensures.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Offsets are looked up by member index, so these lines must follow the order of the
		// __member calls.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		MAXBLOCKCOUNT = layout.offsetof(2);

		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type",
				"next",
				"maxBlockCount");
	}

	/**
	 * Each Java wrapper owns a separate tracker, even when several wrappers point at the same
	 * native struct.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrWorldMeshBufferRecommendedSizeInfoML", FIELD_BIT_MASKS);

	/**
	 * Creates a {@code XrWorldMeshBufferRecommendedSizeInfoML} instance at the specified memory address, optionally holding a reference to the
	 * container backing it.
	 */
	protected XrWorldMeshBufferRecommendedSizeInfoML(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrWorldMeshBufferRecommendedSizeInfoML create(long address, ByteBuffer container) {
		// Generic Struct code uses this to make wrappers of this concrete type. Each one starts
		// with a new tracker.
		return new XrWorldMeshBufferRecommendedSizeInfoML(address, container);
	}

	/**
	 * Creates a {@code XrWorldMeshBufferRecommendedSizeInfoML} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's
	 * content will be visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrWorldMeshBufferRecommendedSizeInfoML(ByteBuffer container) {
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** the structure type */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

	/** a pointer to the next structure in a structure chain. */
	public long next() { return nnext(addressUnsafe()); }

	/**
	 * The native field is unsigned, but it is read into a Java int, so a stored count of 2^31
	 * reads back as -2147483648.
	 */
	public int maxBlockCount() { return nmaxBlockCount(addressUnsafe()); }

	/** Sets the specified value to the {@link #type} field. */
	public XrWorldMeshBufferRecommendedSizeInfoML type(XrStructureType value) {
		// A null value fails on getValue() before memory is written or the field is marked.
		ntype(addressUnsafe(), value.getValue());
		setterValidation.setFieldCalled("type");
		return this;
	}

	/** Sets the specified pointer value to the {@link #next} field. */
	public XrWorldMeshBufferRecommendedSizeInfoML next(long value) {
		nnext(addressUnsafe(), value);
		setterValidation.setFieldCalled("next");
		return this;
	}

	/** Sets the specified value to the {@link #maxBlockCount} field. */
	public XrWorldMeshBufferRecommendedSizeInfoML maxBlockCount(int value) {
		// This setter writes a single field and marks only its own name, unlike
		// XrWorldMeshBufferML.buffer, which marks two.
		nmaxBlockCount(addressUnsafe(), value);
		setterValidation.setFieldCalled("maxBlockCount");
		return this;
	}

	/** Sets the {@link #type} field to {@code XR_TYPE_WORLD_MESH_BUFFER_RECOMMENDED_SIZE_INFO_ML}. */
	public XrWorldMeshBufferRecommendedSizeInfoML type$Default() {
		// Routed through type(...), so the type field also counts as set in the tracker.
		return type(XrStructureType.XR_TYPE_WORLD_MESH_BUFFER_RECOMMENDED_SIZE_INFO_ML);
	}

	/** Initializes this struct with the specified values. */
	public XrWorldMeshBufferRecommendedSizeInfoML set(
		XrStructureType type,
		long next,
		int maxBlockCount
	) {
		// Each value goes through its fluent setter, so all three names are marked. No setter here
		// writes more than one field, so every argument is stored unchanged.
		type(type);
		next(next);
		maxBlockCount(maxBlockCount);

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
	public XrWorldMeshBufferRecommendedSizeInfoML set(XrWorldMeshBufferRecommendedSizeInfoML src) {
		// Copies the SIZEOF raw bytes, including the next pointer value itself. The tracker of
		// this instance is left untouched.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("XrWorldMeshBufferRecommendedSizeInfoML{");
		// Reads every field back through the getters, so the text shows current memory rather than
		// values cached on the Java side.
		sb.append("type=").append(String.valueOf(type())).append(", ");
		sb.append("next=").append(String.valueOf(next())).append(", ");
		sb.append("maxBlockCount=").append(String.valueOf(maxBlockCount()));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Only the three setters feed this tracker, so fields written through the static n-methods
		// or by set(src) are not counted.
		setterValidation.checkValidStateForUse();
	}

	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		// Arms the all-fields check on this instance; malloc and malloc(stack) make the same call
		// when they allocate.
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		// Disarms the all-fields check, for example after native code has filled the struct.
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	// -----------------------------------

	/** Returns a new {@code XrWorldMeshBufferRecommendedSizeInfoML} instance allocated with {@link MemoryUtil}. The instance must be explicitly freed. */
	public static XrWorldMeshBufferRecommendedSizeInfoML malloc() {
		// Memory from nmemAllocChecked starts with unknown bytes, so the tracker is armed to
		// require all three fields to be set. The calloc variants skip this because they start
		// zeroed.
		XrWorldMeshBufferRecommendedSizeInfoML instance = new XrWorldMeshBufferRecommendedSizeInfoML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new zero-initialized {@code XrWorldMeshBufferRecommendedSizeInfoML} instance allocated with {@link MemoryUtil}. The instance must be explicitly freed. */
	public static XrWorldMeshBufferRecommendedSizeInfoML calloc() {
		// Zeroed memory: next and maxBlockCount read as 0 until they are set.
		return new XrWorldMeshBufferRecommendedSizeInfoML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrWorldMeshBufferRecommendedSizeInfoML} instance allocated with {@link BufferUtils}. */
	public static XrWorldMeshBufferRecommendedSizeInfoML create() {
		// The heap container is handed to the constructor so the struct holds a reference to it.
		// No validation is armed.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrWorldMeshBufferRecommendedSizeInfoML(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrWorldMeshBufferRecommendedSizeInfoML} instance for the specified memory address. */
	public static XrWorldMeshBufferRecommendedSizeInfoML create(long address) {
		return new XrWorldMeshBufferRecommendedSizeInfoML(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrWorldMeshBufferRecommendedSizeInfoML createSafe(long address) {
		// Returns null only when address is 0; any other address is wrapped without a check.
		return address == 0L ? null : new XrWorldMeshBufferRecommendedSizeInfoML(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// The size is capacity * SIZEOF computed as an int; for example, 8 elements at 24 bytes
		// give 192. All elements are then marked for validation.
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
		// The element count and size go to the allocator separately and the block is zeroed, so
		// nothing is marked.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// No mark (-1), position 0 and limit equal to capacity, so every element is visible from
		// the start.
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(long address, int capacity) {
		// Wraps existing memory without allocating; the memory at address must stay valid while
		// the buffer is in use.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrWorldMeshBufferRecommendedSizeInfoML} instance allocated on the specified {@link MemoryStack}. */
	public static XrWorldMeshBufferRecommendedSizeInfoML malloc(MemoryStack stack) {
		// Stack memory is requested at ALIGNOF alignment and is not zeroed, so the tracker is
		// armed just as in malloc().
		XrWorldMeshBufferRecommendedSizeInfoML instance = new XrWorldMeshBufferRecommendedSizeInfoML(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrWorldMeshBufferRecommendedSizeInfoML} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
	public static XrWorldMeshBufferRecommendedSizeInfoML calloc(MemoryStack stack) {
		return new XrWorldMeshBufferRecommendedSizeInfoML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// A single aligned block of capacity * SIZEOF bytes is requested, and every element is
		// marked for validation.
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
		// Zeroed stack block of capacity elements of SIZEOF bytes each. No element is marked.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshBufferRecommendedSizeInfoML.TYPE); }

	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrWorldMeshBufferRecommendedSizeInfoML.NEXT); }

	/** Unsafe version of {@link #maxBlockCount}. */
	public static int nmaxBlockCount(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshBufferRecommendedSizeInfoML.MAXBLOCKCOUNT); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) {
		// Writes the raw enum value, so ntype with any int bypasses the XrStructureType conversion
		// and the tracker.
		MemoryUtil.memPutInt(struct + XrWorldMeshBufferRecommendedSizeInfoML.TYPE, value);
	}

	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) {
		MemoryUtil.memPutAddress(struct + XrWorldMeshBufferRecommendedSizeInfoML.NEXT, value);
	}

	/** Unsafe version of {@link #maxBlockCount(int) maxBlockCount}. */
	public static void nmaxBlockCount(long struct, int value) {
		// Stores the int bits unchanged, so a negative Java value becomes a large unsigned count
		// in native memory.
		MemoryUtil.memPutInt(struct + XrWorldMeshBufferRecommendedSizeInfoML.MAXBLOCKCOUNT, value);
	}

	// -----------------------------------

	/** An array of {@link XrWorldMeshBufferRecommendedSizeInfoML} structs. */
	public static class Buffer extends StructBuffer<XrWorldMeshBufferRecommendedSizeInfoML, Buffer> {

		/**
		 * Elements are wrapped through create(long): no container is held and each element gets
		 * its own tracker.
		 */
		private static final Function<Long, XrWorldMeshBufferRecommendedSizeInfoML> ELEMENT_FACTORY = XrWorldMeshBufferRecommendedSizeInfoML::create;

		/**
		 * Creates a new {@code XrWorldMeshBufferRecommendedSizeInfoML.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark
		 * values will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this
		 * buffer divided by {@link XrWorldMeshBufferRecommendedSizeInfoML#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is the remaining bytes divided by SIZEOF, discarding any remainder. For
			// example, 50 remaining bytes at 24 bytes each give 2 elements, and 2 bytes are left
			// unused.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrWorldMeshBufferRecommendedSizeInfoML.SIZEOF, container.remaining() / XrWorldMeshBufferRecommendedSizeInfoML.SIZEOF, XrWorldMeshBufferRecommendedSizeInfoML.SIZEOF);
		}

		/**
		 * Creates a new {@code XrWorldMeshBufferRecommendedSizeInfoML.Buffer} instance mapped to the off-heap memory region specified by the base address and the
		 * buffer's capacity.
		 */
		public Buffer(long address, int cap) {
			super(address, null, -1, 0, cap, cap, XrWorldMeshBufferRecommendedSizeInfoML.SIZEOF);
		}

		/**
		 * Creates a new {@code XrWorldMeshBufferRecommendedSizeInfoML.Buffer} instance with the specified mark, position, limit, and capacity, backed by the same buffer
		 * object.
		 *
		 * @param mark     the mark value
		 * @param position the position value
		 * @param limit    the limit value
		 * @param capacity the capacity value
		 */
		Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			super(address, container, mark, position, limit, capacity, XrWorldMeshBufferRecommendedSizeInfoML.SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			// Produces a Buffer of this concrete type over the same address and container with the
			// given cursor values.
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected Function<Long, XrWorldMeshBufferRecommendedSizeInfoML> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	// -----------------------------------

	/** An array of pointers to {@link XrWorldMeshBufferRecommendedSizeInfoML} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrWorldMeshBufferRecommendedSizeInfoML> {

		public PointerBuffer(PointerBufferView container) {
			// Each pointer held in the container is turned into a struct wrapper at that address
			// by create(long).
			super(container, XrWorldMeshBufferRecommendedSizeInfoML::create);
		}

		/** Returns a new {@link XrWorldMeshBufferRecommendedSizeInfoML.PointerBuffer} instance with the specified capacity. */
		public static PointerBuffer calloc(int capacity) { return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity)); }

		/** Returns a new {@link XrWorldMeshBufferRecommendedSizeInfoML.PointerBuffer} instance allocated on the specified {@link MemoryStack} and initializes all bytes to zero. */
		public static PointerBuffer calloc(int capacity, MemoryStack stack) { return new PointerBuffer(stack.callocPointer(capacity)); }

		/** Returns a new {@link XrWorldMeshBufferRecommendedSizeInfoML.PointerBuffer} instance allocated on the specified {@link MemoryStack}. */
		public static PointerBuffer malloc(int capacity, MemoryStack stack) { return new PointerBuffer(stack.mallocPointer(capacity)); }

	}

}
