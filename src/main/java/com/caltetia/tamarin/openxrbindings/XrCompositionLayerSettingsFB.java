/*
 * Gives a Java view over native memory holding a type tag, a next pointer and a 64-bit layer-flags
 * value, with offsets computed once in the static block and each field read or written directly at
 * struct address plus offset. Instance accessors delegate to the static n-prefixed helpers;
 * setters also log their field name in a per-instance validation object so that
 * checkValidStateForUse can be asked about unset fields. Factories cover heap, MemoryStack and
 * BufferUtils allocation or wrap an existing address, and only the malloc paths flag instances as
 * needing every field set. Buffer and PointerBuffer give arrays of structs and arrays of struct
 * pointers.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrCompositionLayerSettingsFB extends Struct<XrCompositionLayerSettingsFB> {

	static {
		// Sizes 4, 8 and 8 follow field order; offsets, alignment and total size, including any
		// padding, all come from Layout rather than fixed numbers here.
		final Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(8));

		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		LAYERFLAGS = layout.offsetof(2);

		// These names must match the strings the setters pass to setFieldCalled, including the
		// exact spelling layerFlags.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "layerFlags");
	}

	public static final int SIZEOF;

	public static final int ALIGNOF;

	public static final int TYPE;
	public static final int NEXT;
	public static final int LAYERFLAGS;

	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/**
	 * Created per Java object, so two views over the same address keep separate records of which
	 * setters ran.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCompositionLayerSettingsFB", FIELD_BIT_MASKS);

	protected XrCompositionLayerSettingsFB(final long address, final ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrCompositionLayerSettingsFB create(final long address, final ByteBuffer container) {
		return new XrCompositionLayerSettingsFB(address, container);
	}

	public XrCompositionLayerSettingsFB(final ByteBuffer container) {
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	public XrStructureType type() {
		// The raw int is converted through XrStructureType.fromValue; use ntype for the raw code.
		return XrStructureType.fromValue(ntype(addressUnsafe()));
	}

	public long next() {
		return nnext(addressUnsafe());
	}

	public long layerFlags() {
		return nlayerFlags(addressUnsafe());
	}

	public XrCompositionLayerSettingsFB type(
			final XrStructureType value) {
		// getValue is called first, so a null value throws before memory is written or the field
		// recorded.
		ntype(addressUnsafe(), value.getValue());
		setterValidation.setFieldCalled("type");
		return this;
	}

	public XrCompositionLayerSettingsFB next(
			final long value) {
		// Written as a native pointer-sized address; 0 stores a null pointer.
		nnext(addressUnsafe(), value);
		setterValidation.setFieldCalled("next");
		return this;
	}

	public XrCompositionLayerSettingsFB layerFlags(
			final long value) {
		// The whole 64-bit value is stored unchanged, with no masking.
		nlayerFlags(addressUnsafe(), value);
		setterValidation.setFieldCalled("layerFlags");
		return this;
	}

	public XrCompositionLayerSettingsFB type$Default() {
		// Sets the type tag only and records it; next and layerFlags are not touched.
		return type(XrStructureType.XR_TYPE_COMPOSITION_LAYER_SETTINGS_FB);
	}

	public XrCompositionLayerSettingsFB set(
			final XrStructureType type,
			final long next,
			final long layerFlags) {
		// Calling the three setters records all three fields, which a direct memory write would
		// not.
		type(type);
		next(next);
		layerFlags(layerFlags);

		return this;
	}

	@Override
	public XrCompositionLayerSettingsFB set(
			final XrCompositionLayerSettingsFB src) {
		// Raw copy of SIZEOF bytes from src; since no setter runs, the validation record of this
		// instance stays as it was.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("XrCompositionLayerSettingsFB{");
		sb.append("type=");
		// Each value is read from native memory when toString runs, with next shown as a decimal
		// long.
		sb.append(String.valueOf(type()));
		sb.append(", ");
		sb.append("next=");
		sb.append(String.valueOf(next()));
		sb.append(", ");
		sb.append("layerFlags=");
		sb.append(String.valueOf(layerFlags()));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Asks the validation object, whose record is filled by the setters and whose flag is set
		// by the malloc factories.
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

	/** Returns a new {@link XrCompositionLayerSettingsFB} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
	public static XrCompositionLayerSettingsFB malloc() {
		final XrCompositionLayerSettingsFB instance =  new XrCompositionLayerSettingsFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		// malloc leaves memory unzeroed, so every field must be set before use; calloc returns
		// zeroed memory and is not flagged.
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@link XrCompositionLayerSettingsFB} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
	public static XrCompositionLayerSettingsFB calloc() {
		return new XrCompositionLayerSettingsFB(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
	}

	/** Returns a new {@link XrCompositionLayerSettingsFB} instance allocated with {@link BufferUtils}. */
	public static XrCompositionLayerSettingsFB create() {
		final ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		// The fresh buffer's address becomes the struct address and the buffer is passed as the
		// container; address-only factories pass null instead.
		return new XrCompositionLayerSettingsFB(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@link XrCompositionLayerSettingsFB} instance for the specified memory address. */
	public static XrCompositionLayerSettingsFB create(final long address) {
		return new XrCompositionLayerSettingsFB(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrCompositionLayerSettingsFB createSafe(final long address) {
		// Returns null for address 0 instead of a view over it.
		return address == 0L ? null : new XrCompositionLayerSettingsFB(address, null);
	}

	public static XrCompositionLayerSettingsFB.Buffer malloc(final int capacity) {
		// Allocates capacity times SIZEOF bytes after __checkMalloc, then flags every element for
		// validation like single malloc.
		final XrCompositionLayerSettingsFB.Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	public static XrCompositionLayerSettingsFB.Buffer calloc(final int capacity) {
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrCompositionLayerSettingsFB.Buffer} instance backed by a newly created container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrCompositionLayerSettingsFB.Buffer create(final int capacity) {
		final ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// No mark (-1), position 0 and limit equal to capacity, so all elements are addressable at
		// once.
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrCompositionLayerSettingsFB.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static XrCompositionLayerSettingsFB.Buffer create(final long address, final int capacity) {
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrCompositionLayerSettingsFB.Buffer createSafe(final long address, final int capacity) {
		return address == 0L ? null : new Buffer(address, capacity);
	}

	public static XrCompositionLayerSettingsFB malloc(final MemoryStack stack) {
		// Aligned to ALIGNOF on the stack and flagged for validation, matching the heap malloc.
		final XrCompositionLayerSettingsFB instance = new XrCompositionLayerSettingsFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}
	public static XrCompositionLayerSettingsFB calloc(final MemoryStack stack) {
		return new XrCompositionLayerSettingsFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	public static XrCompositionLayerSettingsFB.Buffer malloc(final int capacity, final MemoryStack stack) {
		final XrCompositionLayerSettingsFB.Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	public static XrCompositionLayerSettingsFB.Buffer calloc(final int capacity, final MemoryStack stack) {
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	/** Unsafe version of {@link #type}. */
	public static int ntype(final long struct) {
		// Static helpers that add a field offset to any struct address; they bypass validation
		// tracking entirely.
		return MemoryUtil.memGetInt(struct + XrCompositionLayerSettingsFB.TYPE);
	}

	/** Unsafe version of {@link #next}. */
	public static long nnext(final long struct) {
		// Reads a pointer-sized address, whereas nlayerFlags always reads a 64-bit long.
		return MemoryUtil.memGetAddress(struct + XrCompositionLayerSettingsFB.NEXT);
	}

	/** Unsafe version of {@link #layerFlags}. */
	public static long nlayerFlags(final long struct) {
		return MemoryUtil.memGetLong(struct + XrCompositionLayerSettingsFB.LAYERFLAGS);
	}

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(final long struct, final int value) {
		MemoryUtil.memPutInt(struct + XrCompositionLayerSettingsFB.TYPE, value);
	}

	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(final long struct, final long value) {
		MemoryUtil.memPutAddress(struct + XrCompositionLayerSettingsFB.NEXT, value);
	}

	/** Unsafe version of {@link #layerFlags(long) layerFlags}. */
	public static void nlayerFlags(final long struct, final long value) {
		MemoryUtil.memPutLong(struct + XrCompositionLayerSettingsFB.LAYERFLAGS, value);
	}


	/**
	 * An array of {@link XrCompositionLayerSettingsFB} structs.
	 *
	 *
	 * <p>This implementation extends {@link StructBuffer}, implementing a buffer of {@code XrCompositionLayerSettingsFB} structs.</p>
	 *
	 */
	public static class Buffer extends StructBuffer<XrCompositionLayerSettingsFB, Buffer> {

		/**
		 * Builds element views with create(long): no container, and a new validation record per
		 * view.
		 */
		private static final Function<Long,XrCompositionLayerSettingsFB> ELEMENT_FACTORY = (Long value) -> XrCompositionLayerSettingsFB.create(value);

		/**
		 * Creates a new {@link XrCompositionLayerSettingsFB.Buffer} instance backed by the specified container.
		 *
		 * @param container the container that will back the buffer
		 */
		public Buffer(final ByteBuffer container) {
			// Integer division sets capacity: a container with remaining bytes of 2.5 times SIZEOF
			// gives capacity 2, ignoring the partial struct at the end.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Creates a new {@link XrCompositionLayerSettingsFB.Buffer} instance mapped to the off-heap memory address.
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
		protected XrCompositionLayerSettingsFB.Buffer self() {
			return this;
		}

		@Override
		protected XrCompositionLayerSettingsFB.Buffer create(final long address, final ByteBuffer container, final int mark, final int position, final int limit,
				final int capacity) {
			// Lets StructBuffer derive new buffers of this concrete type, always with this
			// struct's SIZEOF.
			return new XrCompositionLayerSettingsFB.Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected Function<Long, XrCompositionLayerSettingsFB> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	public static class PointerBuffer extends com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView<XrCompositionLayerSettingsFB> {

		public PointerBuffer(final PointerBufferView underlyingPointerBuffer) {
			// Each pointer maps to a view through create(long) rather than createSafe, so a 0
			// pointer does not become null here.
			super(underlyingPointerBuffer, XrCompositionLayerSettingsFB::create);
		}

		public static PointerBuffer calloc(final int capacity) {
			// Heap-backed view with zeroed pointer slots; the stack variants below take their
			// slots from the given MemoryStack.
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
