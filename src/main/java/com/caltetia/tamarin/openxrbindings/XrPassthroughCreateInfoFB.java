/*
 * Gives Java a view over native memory laid out as the OpenXR passthrough creation struct: a
 * structure-type tag, a next-chain pointer and a 64-bit flags bitmask. The static block computes
 * the layout once, and the accessors read and write at the instance address plus those offsets
 * through the n-prefixed static helpers. Struct views and the nested Buffer of consecutive structs
 * can sit over heap, stack, ByteBuffer-backed or caller-supplied memory. Setters record each field
 * in a StructSetterValidationObject. Instances created over unspecified memory are flagged so
 * checkValidStateForUse can require type, next and flags to be set first.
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
	 * Defines passthrough configuration

<h3>Member documentation</h3>
<ul>
  <li>{@code flags} - a bitmask of flags that specify the configuration</li>
</ul>


<h3>Type</h3>
<ul>
  <li>{@code XrStructureType} {@code type} = {@link XrStructureType#XR_TYPE_PASSTHROUGH_CREATE_INFO_FB TYPE_PASSTHROUGH_CREATE_INFO_FB}</li>
</ul>
	 */
	public class XrPassthroughCreateInfoFB extends Struct<XrPassthroughCreateInfoFB> {

		/**  Size of the structure in bytes */
		public static final int
		SIZEOF,
			/** Needed alignment for this structure */
			ALIGNOF;

		/**  A map of struct member names to their bit masks for use with {@link StructSetterValidationObject} */
		private static final Map<String, Integer> FIELD_BIT_MASKS;

		/** The struct member offsets */
		public static final int
		TYPE,
		NEXT,
		FLAGS;

		/**
		 * Per-instance tracker of setter calls, keyed by FIELD_BIT_MASKS. Every member of this
		 * struct has a setter, so all three names are registered.
		 */
		private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrPassthroughCreateInfoFB", XrPassthroughCreateInfoFB.FIELD_BIT_MASKS);

		static {
			// Native member order: a 4-byte type, an 8-byte next pointer, then an 8-byte flags
			// field. Changing the order or sizes shifts TYPE, NEXT, FLAGS and SIZEOF together.
			Layout __struct = Layout.__struct(
					Layout.__member(4),
					Layout.__member(8),
					Layout.__member(8)
			);

			// Size and alignment come from the computed layout, including any padding it adds.
			// They drive every allocation and stack alignment below.
			SIZEOF = __struct.getSize();
			ALIGNOF = __struct.getAlignment();

			// offsetof takes positions from the __struct call: 0 is type, 1 is next, 2 is flags.
			TYPE = __struct.offsetof(0);
			NEXT = __struct.offsetof(1);
			FLAGS = __struct.offsetof(2);

			// The names here must match the strings the setters pass to setFieldCalled, or calls
			// would not map to a bit.
			FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next","flags");
		}

		/**
		 * Creates a {@code XrPassthroughCreateInfoFB} instance at the specified memory address, optionally backed by the specified container.
		 *
		 * <p>The created instance holds a strong reference to the container object.</p>
		 */
		protected XrPassthroughCreateInfoFB(long address, ByteBuffer container) {
			// The view wraps memory at address without copying. A null container leaves ownership
			// with whoever supplied the address.
			super(address, container);
		}

		/**
		 * Used by the Struct base to make further views of this concrete type.
		 */
		@Override
		protected XrPassthroughCreateInfoFB create(long address, ByteBuffer container) {
			return new XrPassthroughCreateInfoFB(address, container);
		}

		/**
		 * Creates a {@code XrPassthroughCreateInfoFB} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
		 * visible to the struct instance and vice versa.
		 *
		 * <p>The created instance holds a strong reference to the container object.</p>
		 */
		public XrPassthroughCreateInfoFB(ByteBuffer container) {
			// Uses the container's address at its current position; __checkContainer receives
			// SIZEOF so the container is checked against one whole struct.
			super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
		}

		@Override
		public int sizeof() { return SIZEOF; }

		/** the {@link XrStructureType} of this struct. */
		public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
		/**
		 * is {@code NULL} or a pointer to the next structure in a structure chain.
		 */
		public long next() { return nnext(addressUnsafe()); }
		/**
		 * is a bitmask of flags that specify the configuration.
		 */
		public long flags() { return nflags(addressUnsafe()); }

		/** Sets the specified value to the {@code type} field. */
		public XrPassthroughCreateInfoFB type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
		/** Sets the specified value to the {@code next} field. */
		public XrPassthroughCreateInfoFB next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
		/** Sets the specified value to the {@code flags} field. */
		public XrPassthroughCreateInfoFB flags(long value) { nflags(addressUnsafe(), value); setterValidation.setFieldCalled("flags"); return this; }

		/** Initializes this struct with the specified values. */
		public XrPassthroughCreateInfoFB set(
				XrStructureType type,
				long next,
				long flags
		) {
			// Each value goes through its setter, so type, next and flags are all recorded in
			// setterValidation. Given flags 0, the field is still marked as set.
			type(type);
			next(next);
			flags(flags);

			return this;
		}

		/**
		 * Initializes the type field with its default value
		 */
		public XrPassthroughCreateInfoFB type$Default() {
			// Writes the passthrough-create structure type and marks type as set, like any other
			// call to type(...).
			return type(XrStructureType.XR_TYPE_PASSTHROUGH_CREATE_INFO_FB);
		}

		/** Copies the specified struct data to this struct. */
		public XrPassthroughCreateInfoFB set(XrPassthroughCreateInfoFB src) {
			// Copies all SIZEOF bytes straight from src, including its next pointer value. No
			// setter runs, so this instance's validation state is unchanged.
			MemoryUtil.memCopy(src.address(), address(), SIZEOF);
			setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
			return this;
		}

		@Override
		public String toString() {
			// Formats as XrPassthroughCreateInfoFB{type=..., next=..., flags=...}, with next and
			// flags printed as decimal longs.
			StringBuilder sb = new StringBuilder("XrPassthroughCreateInfoFB{");
			sb.append("type=");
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

		/**
		 * These hooks act only on this instance's setterValidation, not on the memory, so separate
		 * views of one address keep separate state.
		 */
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

		// -----------------------------------

		/** Returns a new {@code XrPassthroughCreateInfoFB} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
		public static XrPassthroughCreateInfoFB malloc() {
			XrPassthroughCreateInfoFB instance = new XrPassthroughCreateInfoFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
			// The allocated bytes are unspecified, so validation is enabled immediately. The
			// calloc factories leave it off because their memory is zeroed.
			instance.setterValidation.setNeedsToValidateAllMethodsCalled();
			return instance;
		}

		/** Returns a new {@code XrPassthroughCreateInfoFB} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
		public static XrPassthroughCreateInfoFB calloc() {
			// All fields start at zero: next is a null pointer, flags has no bits set, and type
			// holds 0 until set.
			return new XrPassthroughCreateInfoFB(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
		}

		/** Returns a new {@code XrPassthroughCreateInfoFB} instance allocated with {@link BufferUtils}. */
		public static XrPassthroughCreateInfoFB create() {
			// The returned instance references the container, which keeps the memory valid while
			// the instance is reachable.
			ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
			return new XrPassthroughCreateInfoFB(MemoryUtil.memAddress(container), container);
		}

		/** Returns a new {@code XrPassthroughCreateInfoFB} instance for the specified memory address. */
		public static XrPassthroughCreateInfoFB create(long address) {
			// No check is made on address; see createSafe for the variant that returns null for 0.
			return new XrPassthroughCreateInfoFB(address, null);
		}

		/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
		public static XrPassthroughCreateInfoFB createSafe(long address) {
			// Returns null only for address 0; any other value is wrapped unchecked.
			return address == 0L ? null : new XrPassthroughCreateInfoFB(address, null);
		}

		/**
		 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
		 *
		 * @param capacity the buffer capacity
		 */
		public static Buffer malloc(int capacity) {
			// capacity * SIZEOF bytes in one block, sized through __checkMalloc. Element i starts
			// at address + i * SIZEOF, and all elements are marked for validation.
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
			// Zeroed memory, so no element is marked for validation.
			return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
		}

		/**
		 * Returns a new {@link Buffer} instance backed by a newly created container.
		 *
		 * @param capacity the buffer capacity
		 */
		public static Buffer create(int capacity) {
			// The container stays referenced by the buffer, which starts with no mark, position 0
			// and limit equal to capacity.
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
			return new Buffer(address, capacity);
		}

		/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
		public static Buffer createSafe(long address, int capacity) {
			// Address 0 gives null; otherwise it behaves like create(long, int).
			return address == 0L ? null : new Buffer(address, capacity);
		}

		/**
		 * Returns a new {@code XrPassthroughCreateInfoFB} instance allocated on the specified {@link MemoryStack}.
		 *
		 * @param stack the stack from which to allocate
		 */
		public static XrPassthroughCreateInfoFB malloc(MemoryStack stack) {
			// Stack memory aligned to ALIGNOF. The contents are unspecified, so validation is
			// enabled as with heap malloc.
			XrPassthroughCreateInfoFB instance = new XrPassthroughCreateInfoFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
			instance.setterValidation.setNeedsToValidateAllMethodsCalled();
			return instance;
		}

		/**
		 * Returns a new {@code XrPassthroughCreateInfoFB} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
		 *
		 * @param stack the stack from which to allocate
		 */
		public static XrPassthroughCreateInfoFB calloc(MemoryStack stack) {
			// Zeroed stack memory; unlike malloc(MemoryStack), validation is not enabled.
			return new XrPassthroughCreateInfoFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
		}

		/**
		 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
		 *
		 * @param stack    the stack from which to allocate
		 * @param capacity the buffer capacity
		 */
		public static Buffer malloc(int capacity, MemoryStack stack) {
			// Elements are packed SIZEOF apart from one block aligned to ALIGNOF, and every
			// element is marked for validation.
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
			// Zeroed stack block holding capacity elements; no validation flag is set.
			return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
		}

		// -----------------------------------

		/** Unsafe version of {@link #type}. */
		public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrPassthroughCreateInfoFB.TYPE); }
		/** Unsafe version of {@link #next}. */
		public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrPassthroughCreateInfoFB.NEXT); }
		/** Unsafe version of {@link #flags}. */
		public static long nflags(long struct) { return MemoryUtil.memGetLong(struct + XrPassthroughCreateInfoFB.FLAGS); }

		/** Unsafe version of {@link #type(XrStructureType) type}. */
		public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrPassthroughCreateInfoFB.TYPE, value); }
		/** Unsafe version of {@link #next(long) next}. */
		public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrPassthroughCreateInfoFB.NEXT, value); }
		/** Unsafe version of {@link #flags(long) flags}. */
		public static void nflags(long struct, long value) { MemoryUtil.memPutLong(struct + XrPassthroughCreateInfoFB.FLAGS, value); }

		// -----------------------------------

		/** A buffer of pointers to {@link XrPassthroughCreateInfoFB} structs. */
		public static class PointerBuffer extends TypedPointerBufferView<XrPassthroughCreateInfoFB> {

			public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
				// Reading a slot wraps its stored address with create(long), without any null
				// check.
				super(underlyingPointerBuffer,XrPassthroughCreateInfoFB::create);
			}

			/**
			 * Pointer storage comes from PointerBufferView.createPointerBufferView; the two
			 * variants below allocate the slots from a MemoryStack.
			 */
			public static PointerBuffer calloc(int capacity){
				return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
			}

			public static PointerBuffer calloc(int capacity, MemoryStack stack){
				return new PointerBuffer(stack.callocPointer(capacity));
			}

			public static PointerBuffer malloc(int capacity, MemoryStack stack){
				return  new PointerBuffer(stack.mallocPointer(capacity));
			}
		}

		/**
		 * An array of {@link XrPassthroughCreateInfoFB} structs.
		 */
		public static class Buffer extends StructBuffer<XrPassthroughCreateInfoFB, Buffer> {

			/**
			 * One lambda shared by all buffers, turning an element address into a struct view.
			 */
			private static final Function<Long, XrPassthroughCreateInfoFB> ELEMENT_FACTORY = address -> XrPassthroughCreateInfoFB.create(address);

			/**
			 * Creates a new {@code XrPassthroughCreateInfoFB.Buffer} instance backed by the specified container.
			 *
			 * <p>Changes will be visible in the container.</p>
			 *
			 * <p>The created buffer instance holds a strong reference to the container object.</p>
			 */
			public Buffer(ByteBuffer container) {
				// Capacity is remaining bytes divided by SIZEOF, with partial trailing bytes
				// dropped. A container holding 3 * SIZEOF + 1 bytes gives capacity 3.
				super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
			}

			/**
			 * No container is referenced; the caller keeps ownership of this memory.
			 */
			public Buffer(long address, int cap) {
				super(address, null, -1, 0, cap, cap, SIZEOF);
			}

			Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
				super(address, container, mark, pos, lim, cap, SIZEOF);
			}

			/**
			 * Returns the concrete type so inherited chained calls keep Buffer as their type.
			 */
			@Override
			protected Buffer self() { return this; }

			/**
			 * The StructBuffer base builds further buffers through this method, always with SIZEOF
			 * as the element size.
			 */
			@Override
			protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
				return new Buffer(address, container, mark, position, limit, capacity);
			}

			@Override
			protected Function<Long, XrPassthroughCreateInfoFB> getElementFactory() {
				return ELEMENT_FACTORY;
			}

		}

	}
