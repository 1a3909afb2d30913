/*
 * Wraps a native XrSpaceQueryResultFB struct that holds a space handle followed by an embedded
 * XrUuid, read and written through static n* accessors at offsets computed once in the static
 * initializer. The uuid is stored inline rather than by pointer: its getter returns a view into
 * this struct's own bytes, and its setter copies the UUID's bytes in. Allocation follows the same
 * scheme as the other struct classes here: malloc forms switch on setter tracking for
 * uninitialized memory, while calloc and create do not. Buffer and PointerBuffer give array and
 * pointer-array views over the same layout.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.handles.XrSpace;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <p>Layout</p>
 * <pre><code>
 * struct XrSpaceQueryResultFB {
 *     XrSpace space;
 *     {@link XrUuid XrUuid} uuid;
 * }</code></pre>
 */
public class XrSpaceQueryResultFB extends Struct<XrSpaceQueryResultFB> {

	/** The struct size in bytes. */
	public static final int SIZEOF;

	/** The struct alignment in bytes. */
	public static final int ALIGNOF;
	/**
	 * One bit per member name for setterValidation. The names "space" and "uuid" must match the
	 * strings passed to setFieldCalled.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/** The struct member offsets. */
	public static final int
		SPACE,
		UUID;
		
	/**
	 * Tracks which of the two setters have run on this instance. Only the malloc factories switch
	 * on the check that both were called.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpaceQueryResultFB", FIELD_BIT_MASKS);

	static {
		// The handle takes 8 bytes. The uuid member uses XrUuid's own size and alignment, so it
		// is laid out as an embedded struct rather than a pointer, and SIZEOF includes all of the
		// UUID's bytes.
		Layout layout = Layout.__struct(
				Layout.__member(8),
				Layout.__member(XrUuid.SIZEOF, XrUuid.ALIGNOF)
		);

		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Indices 0 and 1 are the positions in the Layout list above.
		SPACE = layout.offsetof(0);
		UUID = layout.offsetof(1);

		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("space","uuid");
	}

	/**
	 * Wraps the address without copying. A null container means the memory is owned by a heap
	 * block, a stack frame or the caller.
	 */
	protected XrSpaceQueryResultFB(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrSpaceQueryResultFB create(long address, ByteBuffer container) {
		return new XrSpaceQueryResultFB(address, container);
	}

	/**
	 * Creates a {@code XrSpaceQueryResultFB} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
	 * visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrSpaceQueryResultFB(ByteBuffer container) {
		// SIZEOF is passed so the container can be checked against one full struct at its current
		// position.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** the {@code space} field. */
	public XrSpace space() { return new XrSpace(nspace(addressUnsafe())); }
	/** the {@code uuid} field. */
	public XrUuid uuid() { return nuuid(addressUnsafe()); }

	/** Sets the specified value to the {@code space} field. */
	public XrSpaceQueryResultFB space(XrSpace value) { nspace(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("space"); return this; }
	/** Copies the specified {@link XrUuid} to the {@code uuid} field. */
	public XrSpaceQueryResultFB uuid(XrUuid value) { nuuid(addressUnsafe(), value); setterValidation.setFieldCalled("uuid"); return this; }

	/** Initializes this struct with the specified values. */
	public XrSpaceQueryResultFB set(
		XrSpace space,
		XrUuid uuid
	) {
		// Both setters mark their field. A null space throws NullPointerException from
		// getRawHandle, and a null uuid throws it from value.address() inside nuuid.
		space(space);
		uuid(uuid);

		return this;
	}

	/** Copies the specified struct data to this struct. */
	@Override
	public XrSpaceQueryResultFB set(XrSpaceQueryResultFB src) {
		// Whole-struct byte copy. The embedded UUID bytes are duplicated, so the two structs share
		// no memory afterwards. The handle is copied as the same raw value, so both refer to the
		// same space.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	// -----------------------------------

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("XrSpaceQueryResultFB{");
		// space() builds a new XrSpace wrapper from the stored raw handle on every call. uuid() is
		// a live view, so the printed text reflects the current bytes.
		sb.append("space=").append(space());
		sb.append(", ");
		sb.append("uuid=").append(uuid());
		sb.append('}');
		return sb.toString();
	}
	@Override
	public void checkValidStateForUse(){
		// Completeness is judged from setter calls only. Bytes written through nspace, nuuid or
		// set(src) do not count.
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

	// -----------------------------------

	/** Returns a new {@code XrSpaceQueryResultFB} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
	public static XrSpaceQueryResultFB malloc() {
		// The memory is not zeroed, so both fields must be set before use. The container is null,
		// so the caller frees the block.
		XrSpaceQueryResultFB instance = new XrSpaceQueryResultFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSpaceQueryResultFB} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
	public static XrSpaceQueryResultFB calloc() {
		// Every byte, the handle included, starts at zero, so validation stays off. The caller
		// must still free the block.
		return new XrSpaceQueryResultFB(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrSpaceQueryResultFB} instance allocated with {@link BufferUtils}. */
	public static XrSpaceQueryResultFB create() {
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		// The returned struct keeps the ByteBuffer as its container, and that buffer owns the
		// memory, so no explicit free is involved.
		return new XrSpaceQueryResultFB(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrSpaceQueryResultFB} instance for the specified memory address. */
	public static XrSpaceQueryResultFB create(long address) {
		return new XrSpaceQueryResultFB(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSpaceQueryResultFB createSafe(long address) {
		// Turns a NULL pointer into null instead of a view over address 0.
		return address == 0L ? null : new XrSpaceQueryResultFB(address, null);
	}

	/**
	 * Returns a new {@link XrSpaceQueryResultFB.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSpaceQueryResultFB.Buffer malloc(int capacity) {
		// One contiguous block of capacity * SIZEOF bytes, with every element marked for
		// validation because the bytes are not zeroed.
		XrSpaceQueryResultFB.Buffer buf = new XrSpaceQueryResultFB.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrSpaceQueryResultFB.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSpaceQueryResultFB.Buffer calloc(int capacity) {
		// Zeroed block, so no element is marked for validation.
		return new XrSpaceQueryResultFB.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrSpaceQueryResultFB.Buffer} instance allocated with {@link BufferUtils}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSpaceQueryResultFB.Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// A mark of -1 means no mark. Position 0 and limit equal to capacity expose every element.
		return new XrSpaceQueryResultFB.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrSpaceQueryResultFB.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static XrSpaceQueryResultFB.Buffer create(long address, int capacity) {
		return new XrSpaceQueryResultFB.Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSpaceQueryResultFB.Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : new XrSpaceQueryResultFB.Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrSpaceQueryResultFB} instance allocated on the specified {@link MemoryStack}. */
	public static XrSpaceQueryResultFB malloc(MemoryStack stack) {
		// Stack memory aligned to ALIGNOF, valid only until its frame is popped, and not zeroed,
		// hence the validation flag.
		XrSpaceQueryResultFB instance = new XrSpaceQueryResultFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSpaceQueryResultFB} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
	public static XrSpaceQueryResultFB calloc(MemoryStack stack) {
		return new XrSpaceQueryResultFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link XrSpaceQueryResultFB.Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static XrSpaceQueryResultFB.Buffer malloc(int capacity, MemoryStack stack) {
		// One aligned stack block of capacity structs, each marked for validation.
		XrSpaceQueryResultFB.Buffer buf = new XrSpaceQueryResultFB.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrSpaceQueryResultFB.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static XrSpaceQueryResultFB.Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack array; no element needs the all-fields check.
		return new XrSpaceQueryResultFB.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #space}. */
	public static long nspace(long struct) { return MemoryUtil.memGetLong(struct + XrSpaceQueryResultFB.SPACE); }
	/** Unsafe version of {@link #uuid}. */
	public static XrUuid nuuid(long struct) { return XrUuid.create(struct + XrSpaceQueryResultFB.UUID); }

	/** Unsafe version of {@link #space(XrSpace) space}. */
	public static void nspace(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpaceQueryResultFB.SPACE, value); }
	/** Unsafe version of {@link #uuid(XrUuid) uuid}. */
	public static void nuuid(long struct, XrUuid value) { MemoryUtil.memCopy(value.address(), struct + XrSpaceQueryResultFB.UUID, XrUuid.SIZEOF); }

	// -----------------------------------

	/** A typed view of a pointer buffer whose entries point to {@link XrSpaceQueryResultFB} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrSpaceQueryResultFB> {

		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Each pointer entry is wrapped through create(long), giving views with no container.
			super(underlyingPointerBuffer, XrSpaceQueryResultFB::create);
		}

		public static PointerBuffer calloc(int capacity) {
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		public static PointerBuffer calloc(int capacity, MemoryStack stack) {
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		public static PointerBuffer malloc(int capacity, MemoryStack stack) {
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}

	/** An array of {@link XrSpaceQueryResultFB} structs. */
	public static class Buffer extends StructBuffer<XrSpaceQueryResultFB, Buffer> {

		/**
		 * Shared by all Buffer instances and returned from getElementFactory.
		 */
		private static final Function<Long, XrSpaceQueryResultFB> ELEMENT_FACTORY = XrSpaceQueryResultFB::create;

		/**
		 * Creates a new {@code XrSpaceQueryResultFB.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes will be made from the buffer's current position. All changes to the buffer's content WILL be visible in the backing data structure and vice
		 * versa.</p>
		 *
		 * <p>The created instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is remaining bytes divided by SIZEOF using integer division, so a trailing
			// partial struct is dropped.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Constructs a {@code XrSpaceQueryResultFB.Buffer} instance with the specified backing data.
		 *
		 * @param address  the native memory address
		 * @param capacity the buffer capacity
		 */
		public Buffer(long address, int capacity) {
			// With a null container the memory is owned elsewhere and must outlive this buffer.
			super(address, null, -1, 0, capacity, capacity, SIZEOF);
		}

		/**
		 * Constructs a {@code XrSpaceQueryResultFB.Buffer} instance with the specified backing data.
		 *
		 * @param address   the native memory address
		 * @param container the backing container
		 * @param mark      the mark value
		 * @param position  the position value
		 * @param limit     the limit value
		 * @param capacity  the capacity value
		 */
		Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			super(address, container, mark, position, limit, capacity, SIZEOF);
		}

		@Override
		protected Buffer self() { return this; }

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected Function<Long, XrSpaceQueryResultFB> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

}
