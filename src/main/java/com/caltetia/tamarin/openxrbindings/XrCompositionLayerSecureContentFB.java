/*
 * Gives a Java view over native memory laid out as a type tag, a next pointer and a 64-bit flags
 * value, reading and writing each field directly at an offset computed once in the static block.
 * Instance getters and setters delegate to the static n-prefixed helpers, and every setter also
 * records its field name in a per-instance setter-validation object. Factories allocate from the
 * heap, a MemoryStack or a BufferUtils buffer, or wrap an existing address; malloc paths flag the
 * instance so every field must be set, while calloc paths start from zeroed memory. Buffer and
 * PointerBuffer cover arrays of these structs and arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrCompositionLayerSecureContentFB extends Struct<XrCompositionLayerSecureContentFB> {

	static {
		// Member sizes are listed in field order as 4, 8 and 8 bytes; Layout derives each offset
		// and the total size, so any padding before the 8-byte members is decided there, not here.
		final Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(8));

		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		FLAGS = layout.offsetof(2);

		// Each setter reports one of these same strings to setFieldCalled, so renaming a field
		// means changing both places.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "flags");
	}

	public static final int SIZEOF;

	public static final int ALIGNOF;

	public static final int TYPE;
	public static final int NEXT;
	public static final int FLAGS;

	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/**
	 * One record per Java object, not per memory block: views made by create(long) or the Buffer
	 * element factory over the same address each start with their own fresh record.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCompositionLayerSecureContentFB", FIELD_BIT_MASKS);

	protected XrCompositionLayerSecureContentFB(final long address, final ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrCompositionLayerSecureContentFB create(final long address, final ByteBuffer container) {
		return new XrCompositionLayerSecureContentFB(address, container);
	}

	public XrCompositionLayerSecureContentFB(final ByteBuffer container) {
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	public XrStructureType type() {
		// The stored int is mapped back to the enum through fromValue; ntype gives the raw int
		// when the enum form isn't wanted.
		return XrStructureType.fromValue(ntype(addressUnsafe()));
	}

	public long next() {
		return nnext(addressUnsafe());
	}

	public long flags() {
		return nflags(addressUnsafe());
	}

	public XrCompositionLayerSecureContentFB type(
			final XrStructureType value) {
		// A null value fails at getValue, before anything is written or recorded.
		ntype(addressUnsafe(), value.getValue());
		setterValidation.setFieldCalled("type");
		return this;
	}

	public XrCompositionLayerSecureContentFB next(
			final long value) {
		// Stored as a native pointer-sized address; passing 0 writes a null pointer.
		nnext(addressUnsafe(), value);
		setterValidation.setFieldCalled("next");
		return this;
	}

	public XrCompositionLayerSecureContentFB flags(
			final long value) {
		// The full 64-bit value is written as given, with no masking of bits.
		nflags(addressUnsafe(), value);
		setterValidation.setFieldCalled("flags");
		return this;
	}

	public XrCompositionLayerSecureContentFB type$Default() {
		// Sets only the type tag, and through type() marks it as set; next and flags keep whatever
		// the memory holds.
		return type(XrStructureType.XR_TYPE_COMPOSITION_LAYER_SECURE_CONTENT_FB);
	}

	public XrCompositionLayerSecureContentFB set(
			final XrStructureType type,
			final long next,
			final long flags) {
		// Going through the setters rather than writing memory directly makes all three fields
		// count as set for validation.
		type(type);
		next(next);
		flags(flags);

		return this;
	}

	@Override
	public XrCompositionLayerSecureContentFB set(
			final XrCompositionLayerSecureContentFB src) {
		// Copies SIZEOF raw bytes from src, bypassing the setters, so this instance's validation
		// record is not updated by the copy.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("XrCompositionLayerSecureContentFB{");
		sb.append("type=");
		// Values are read live from native memory at call time, and next is printed as a decimal
		// long.
		sb.append(String.valueOf(type()));
		sb.append(", ");
		sb.append("next=");
		sb.append(String.valueOf(next()));
		sb.append(", ");
		sb.append("flags=");
		sb.append(String.valueOf(flags()));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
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

	/** Returns a new {@link XrCompositionLayerSecureContentFB} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
	public static XrCompositionLayerSecureContentFB malloc() {
		final XrCompositionLayerSecureContentFB instance =  new XrCompositionLayerSecureContentFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		// Memory from malloc is not zeroed, so the instance is flagged to require every field
		// before use; calloc below skips this because its memory starts as zeros.
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@link XrCompositionLayerSecureContentFB} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
	public static XrCompositionLayerSecureContentFB calloc() {
		return new XrCompositionLayerSecureContentFB(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
	}

	/** Returns a new {@link XrCompositionLayerSecureContentFB} instance allocated with {@link BufferUtils}. */
	public static XrCompositionLayerSecureContentFB create() {
		final ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		// Unlike the address-only factories, which pass null, this one passes the new buffer along
		// as the container.
		return new XrCompositionLayerSecureContentFB(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@link XrCompositionLayerSecureContentFB} instance for the specified memory address. */
	public static XrCompositionLayerSecureContentFB create(final long address) {
		return new XrCompositionLayerSecureContentFB(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrCompositionLayerSecureContentFB createSafe(final long address) {
		// An address of 0 yields null instead of a view over address 0.
		return address == 0L ? null : new XrCompositionLayerSecureContentFB(address, null);
	}

	public static XrCompositionLayerSecureContentFB.Buffer malloc(final int capacity) {
		// The byte count is capacity times SIZEOF and goes through __checkMalloc before
		// allocation; every element is then flagged for validation, as with single malloc.
		final XrCompositionLayerSecureContentFB.Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	public static XrCompositionLayerSecureContentFB.Buffer calloc(final int capacity) {
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrCompositionLayerSecureContentFB.Buffer} instance backed by a newly created container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrCompositionLayerSecureContentFB.Buffer create(final int capacity) {
		final ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// Mark -1 means no mark; position starts at 0 and limit equals capacity, so every element
		// is in range.
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrCompositionLayerSecureContentFB.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static XrCompositionLayerSecureContentFB.Buffer create(final long address, final int capacity) {
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrCompositionLayerSecureContentFB.Buffer createSafe(final long address, final int capacity) {
		return address == 0L ? null : new Buffer(address, capacity);
	}

	public static XrCompositionLayerSecureContentFB malloc(final MemoryStack stack) {
		// Stack memory with ALIGNOF alignment, flagged for validation like the heap malloc.
		final XrCompositionLayerSecureContentFB instance = new XrCompositionLayerSecureContentFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}
	public static XrCompositionLayerSecureContentFB calloc(final MemoryStack stack) {
		return new XrCompositionLayerSecureContentFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	public static XrCompositionLayerSecureContentFB.Buffer malloc(final int capacity, final MemoryStack stack) {
		final XrCompositionLayerSecureContentFB.Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	public static XrCompositionLayerSecureContentFB.Buffer calloc(final int capacity, final MemoryStack stack) {
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	/** Unsafe version of {@link #type}. */
	public static int ntype(final long struct) {
		// Static helpers behind the instance accessors: each adds the field offset to any given
		// struct address and touches no validation state.
		return MemoryUtil.memGetInt(struct + XrCompositionLayerSecureContentFB.TYPE);
	}

	/** Unsafe version of {@link #next}. */
	public static long nnext(final long struct) {
		// memGetAddress reads a pointer-sized value, while nflags uses memGetLong and always reads
		// 64 bits.
		return MemoryUtil.memGetAddress(struct + XrCompositionLayerSecureContentFB.NEXT);
	}

	/** Unsafe version of {@link #flags}. */
	public static long nflags(final long struct) {
		return MemoryUtil.memGetLong(struct + XrCompositionLayerSecureContentFB.FLAGS);
	}

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(final long struct, final int value) {
		MemoryUtil.memPutInt(struct + XrCompositionLayerSecureContentFB.TYPE, value);
	}

	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(final long struct, final long value) {
		MemoryUtil.memPutAddress(struct + XrCompositionLayerSecureContentFB.NEXT, value);
	}

	/** Unsafe version of {@link #flags(long) flags}. */
	public static void nflags(final long struct, final long value) {
		MemoryUtil.memPutLong(struct + XrCompositionLayerSecureContentFB.FLAGS, value);
	}


	/**
	 * An array of {@link XrCompositionLayerSecureContentFB} structs.
	 *
	 *
	 * <p>This implementation extends {@link StructBuffer}, implementing a buffer of {@code XrCompositionLayerSecureContentFB} structs.</p>
	 *
	 */
	public static class Buffer extends StructBuffer<XrCompositionLayerSecureContentFB, Buffer> {

		/**
		 * Element views come from create(long), so they carry no container and each gets a fresh
		 * validation record.
		 */
		private static final Function<Long,XrCompositionLayerSecureContentFB> ELEMENT_FACTORY = (Long value) -> XrCompositionLayerSecureContentFB.create(value);

		/**
		 * Creates a new {@link XrCompositionLayerSecureContentFB.Buffer} instance backed by the specified container.
		 *
		 * @param container the container that will back the buffer
		 */
		public Buffer(final ByteBuffer container) {
			// Capacity is the remaining bytes divided by SIZEOF with integer division: remaining
			// bytes of 2.5 times SIZEOF give capacity 2, and the trailing half struct is ignored.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Creates a new {@link XrCompositionLayerSecureContentFB.Buffer} instance mapped to the off-heap memory address.
		 *
		 * @param address the memory address
		 * @param cap     the buffer capacity
		 */
		public Buffer(final long address, final int cap) {
			super(address, null, -1, 0, cap, cap, SIZEOF);
		}

		Buffer(final long address, final ByteBuffer container, final int mark, final int pos, final int lim, final int cap) {
			super(address, container, mark, pos, lim, cap, SIZEOF);
		}

		@Override
		protected XrCompositionLayerSecureContentFB.Buffer self() {
			return this;
		}

		@Override
		protected XrCompositionLayerSecureContentFB.Buffer create(final long address, final ByteBuffer container, final int mark, final int position, final int limit,
				final int capacity) {
			return new XrCompositionLayerSecureContentFB.Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected  Function<Long, XrCompositionLayerSecureContentFB> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	public static class PointerBuffer extends com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView<XrCompositionLayerSecureContentFB> {

		public PointerBuffer(final PointerBufferView underlyingPointerBuffer) {
			// Pointers become struct views through create(long), not createSafe, so a 0 pointer is
			// not turned into null by this factory.
			super(underlyingPointerBuffer, XrCompositionLayerSecureContentFB::create);
		}

		public static PointerBuffer calloc(final int capacity) {
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		public static PointerBuffer calloc(final int capacity, final MemoryStack stack) {
			return new PointerBuffer(stack.callocPointer(capacity));
		}


		public static PointerBuffer malloc(final int capacity, final MemoryStack stack) {
			return new PointerBuffer(stack.mallocPointer(capacity));
		}

	}

}
