/*
 * Gives Java a view over native memory laid out as the OpenXR mono-to-RGBA passthrough color map
 * struct: a structure-type tag, a next-chain pointer and 256 inline XrColor4f entries. A layout
 * computed once in the static block fixes SIZEOF, ALIGNOF and each member offset. Every accessor
 * reads or writes raw memory at the instance address plus one of those offsets, through the static
 * n-prefixed helpers. Instances and the nested Buffer are only views over memory that comes from
 * heap malloc/calloc, a MemoryStack, a ByteBuffer container or a caller-supplied address. A
 * StructSetterValidationObject records which of type and next have been set, so
 * checkValidStateForUse can act on instances whose memory started uninitialised.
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
	 * Maps monochrome passthrough texture values to RGBA colors.

<h3>Member documentation</h3>

<ul>
  <li>{@code textureColorMap} - an array of 256 colors, one for each monochrome input value</li>
</ul>

<h3>Type</h3>

<ul>
  <li>{@code XrStructureType} {@code type} = {@link XrStructureType#XR_TYPE_PASSTHROUGH_COLOR_MAP_MONO_TO_RGBA_FB TYPE_PASSTHROUGH_COLOR_MAP_MONO_TO_RGBA_FB}</li>
</ul>

	 */
	public class XrPassthroughColorMapMonoToRgbaFB extends Struct<XrPassthroughColorMapMonoToRgbaFB> {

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
		TEXTURECOLORMAP;

		/**
		 * Per-instance record of which registered setters have run, keyed by FIELD_BIT_MASKS. Only
		 * type and next are registered: textureColorMap has no setter in this class, and its
		 * entries are reached through XrColor4f views placed over this struct's memory.
		 */
		private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrPassthroughColorMapMonoToRgbaFB", XrPassthroughColorMapMonoToRgbaFB.FIELD_BIT_MASKS);

		static {
			// Member order must match the native struct: a 4-byte type, an 8-byte next pointer,
			// then 256 consecutive XrColor4f elements sized and aligned by XrColor4f.SIZEOF and
			// ALIGNOF. Reordering or resizing these entries shifts every offset and SIZEOF below.
			Layout __struct = Layout.__struct(
					Layout.__member(4),
					Layout.__member(8),
					Layout.__array(XrColor4f.SIZEOF, XrColor4f.ALIGNOF, XR10Constants.XR_PASSTHROUGH_COLOR_MAP_MONO_SIZE_FB)
			);

			// Size and alignment are taken from the computed layout, so any padding it inserts is
			// included. Every allocation below uses SIZEOF per element, and stack allocations also
			// use ALIGNOF.
			SIZEOF = __struct.getSize();
			ALIGNOF = __struct.getAlignment();

			// offsetof takes the member's position in the __struct call above: 0 is type, 1 is
			// next, and 2 is the start of the 256-entry color array.
			TYPE = __struct.offsetof(0);
			NEXT = __struct.offsetof(1);
			TEXTURECOLORMAP = __struct.offsetof(2);

			// Bits exist only for type and next, the two names the setters pass to setFieldCalled.
			FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next");
		}

		/**
		 * Creates a {@code XrPassthroughColorMapMonoToRgbaFB} instance at the specified memory address, optionally backed by the specified container.
		 *
		 * <p>The created instance holds a strong reference to the container object.</p>
		 */
		protected XrPassthroughColorMapMonoToRgbaFB(long address, ByteBuffer container) {
			// No memory is copied; the instance addresses existing memory. A null container means
			// the memory is owned elsewhere, as with the heap, stack and raw-address factories
			// below.
			super(address, container);
		}

		/**
		 * Lets the generic Struct base produce views of this concrete type at other addresses.
		 */
		@Override
		protected XrPassthroughColorMapMonoToRgbaFB create(long address, ByteBuffer container) {
			return new XrPassthroughColorMapMonoToRgbaFB(address, container);
		}

		/**
		 * Creates a {@code XrPassthroughColorMapMonoToRgbaFB} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
		 * visible to the struct instance and vice versa.
		 *
		 * <p>The created instance holds a strong reference to the container object.</p>
		 */
		public XrPassthroughColorMapMonoToRgbaFB(ByteBuffer container) {
			// The address is taken at the buffer's current position, and __checkContainer is given
			// SIZEOF so the container is checked against one full struct before the view is built.
			super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
		}

		@Override
		public int sizeof() { return SIZEOF; }

		/** the {@link XrStructureType} of this struct. */
		public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
		/** The {@code next} parameter is {@code NULL} or a pointer to the next structure in a structure chain. */
		public long next() { return nnext(addressUnsafe()); }
		/** the array of colors that the monochrome values map to. */
		public XrColor4f.Buffer textureColorMap() { return ntextureColorMap(addressUnsafe()); }
		/** @param index 0 to 255 */
		public XrColor4f textureColorMap(int index) { return ntextureColorMap(addressUnsafe(), index); }

		/** Sets the specified value to the {@code type} field. */
		public XrPassthroughColorMapMonoToRgbaFB type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
		/** Sets the specified value to the {@code next} field. */
		public XrPassthroughColorMapMonoToRgbaFB next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

		/** Sets the {@code type} field to its default value. */
		public XrPassthroughColorMapMonoToRgbaFB type$Default() { return type(XrStructureType.XR_TYPE_PASSTHROUGH_COLOR_MAP_MONO_TO_RGBA_FB); }

		/** Copies the specified struct data to this struct. */
		public XrPassthroughColorMapMonoToRgbaFB set(XrPassthroughColorMapMonoToRgbaFB src) {
			// Raw copy of all SIZEOF bytes, including src's next pointer value and all 256 colors.
			// It bypasses the setters, so this instance's setterValidation records nothing.
			MemoryUtil.memCopy(src.address(), address(), SIZEOF);
			setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
			return this;
		}

		@Override
		public String toString() {
			// Reads type, next and all 256 map entries. next prints as a decimal long, and each
			// entry read builds a fresh XrColor4f view through textureColorMap(int).
			StringBuilder sb = new StringBuilder("XrPassthroughColorMapMonoToRgbaFB{");
			sb.append("type=");
			sb.append(String.valueOf(type()));
			sb.append(", ");
			sb.append("next=");
			sb.append(String.valueOf(next()));
			sb.append(", ");
			sb.append("textureColorMap=");
			sb.append('[');
			for (int i = 0; i < XR10Constants.XR_PASSTHROUGH_COLOR_MAP_MONO_SIZE_FB; i++) {
				// The separator goes before every element except index 0, giving [c0, c1, ...,
				// c255].
				if (i > 0) {
					sb.append(", ");
				}
				sb.append(textureColorMap(i));
			}
			sb.append(']');
			sb.append('}');
			return sb.toString();
		}

		/**
		 * The three validation hooks delegate to this instance's own setterValidation, so two
		 * views over the same address track their setter calls separately.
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

		/** Returns a new {@code XrPassthroughColorMapMonoToRgbaFB} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
		public static XrPassthroughColorMapMonoToRgbaFB malloc() {
			XrPassthroughColorMapMonoToRgbaFB instance = new XrPassthroughColorMapMonoToRgbaFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
			// nmemAllocChecked leaves the bytes unspecified, so the instance is flagged at once to
			// need its registered setters. The calloc variants skip this step because their memory
			// starts zeroed.
			instance.setterValidation.setNeedsToValidateAllMethodsCalled();
			return instance;
		}

		/** Returns a new {@code XrPassthroughColorMapMonoToRgbaFB} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
		public static XrPassthroughColorMapMonoToRgbaFB calloc() {
			// Zero-filled, so the type field holds 0 until type(...) or type$Default is called.
			return new XrPassthroughColorMapMonoToRgbaFB(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
		}

		/** Returns a new {@code XrPassthroughColorMapMonoToRgbaFB} instance allocated with {@link BufferUtils}. */
		public static XrPassthroughColorMapMonoToRgbaFB create() {
			// The instance keeps the container, so the memory stays valid for as long as the
			// instance is reachable.
			ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
			return new XrPassthroughColorMapMonoToRgbaFB(MemoryUtil.memAddress(container), container);
		}

		/** Returns a new {@code XrPassthroughColorMapMonoToRgbaFB} instance for the specified memory address. */
		public static XrPassthroughColorMapMonoToRgbaFB create(long address) {
			// The address is used exactly as given; createSafe is the variant that maps 0 to null.
			return new XrPassthroughColorMapMonoToRgbaFB(address, null);
		}

		/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
		public static XrPassthroughColorMapMonoToRgbaFB createSafe(long address) {
			return address == 0L ? null : new XrPassthroughColorMapMonoToRgbaFB(address, null);
		}

		/**
		 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
		 *
		 * @param capacity the buffer capacity
		 */
		public static Buffer malloc(int capacity) {
			// One block of capacity * SIZEOF bytes, sized through __checkMalloc. With capacity 3,
			// elements start at address, address + SIZEOF and address + 2 * SIZEOF. Every element
			// is then marked as needing validation, as the single malloc does.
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
			return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
		}

		/**
		 * Returns a new {@link Buffer} instance backed by a newly created container.
		 *
		 * @param capacity the buffer capacity
		 */
		public static Buffer create(int capacity) {
			// The buffer keeps the container, with mark -1 (none), position 0 and limit equal to
			// capacity.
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
			return address == 0L ? null : new Buffer(address, capacity);
		}

		/**
		 * Returns a new {@code XrPassthroughColorMapMonoToRgbaFB} instance allocated on the specified {@link MemoryStack}.
		 *
		 * @param stack the stack from which to allocate
		 */
		public static XrPassthroughColorMapMonoToRgbaFB malloc(MemoryStack stack) {
			// The block is aligned to ALIGNOF within the stack. As with heap malloc, the contents
			// are unspecified, so validation is switched on.
			XrPassthroughColorMapMonoToRgbaFB instance = new XrPassthroughColorMapMonoToRgbaFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
			instance.setterValidation.setNeedsToValidateAllMethodsCalled();
			return instance;
		}

		/**
		 * Returns a new {@code XrPassthroughColorMapMonoToRgbaFB} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
		 *
		 * @param stack the stack from which to allocate
		 */
		public static XrPassthroughColorMapMonoToRgbaFB calloc(MemoryStack stack) {
			return new XrPassthroughColorMapMonoToRgbaFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
		}

		/**
		 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
		 *
		 * @param stack    the stack from which to allocate
		 * @param capacity the buffer capacity
		 */
		public static Buffer malloc(int capacity, MemoryStack stack) {
			// capacity * SIZEOF bytes, aligned to ALIGNOF as a whole; each element lies SIZEOF
			// bytes after the previous one.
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
		public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrPassthroughColorMapMonoToRgbaFB.TYPE); }
		/** Unsafe version of {@link #next}. */
		public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrPassthroughColorMapMonoToRgbaFB.NEXT); }

		/** Unsafe version of {@link #type(XrStructureType) type}. */
		public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrPassthroughColorMapMonoToRgbaFB.TYPE, value); }
		/** Unsafe version of {@link #next(long) next}. */
		public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrPassthroughColorMapMonoToRgbaFB.NEXT, value); }
		/** Unsafe version of {@link #textureColorMap}. */
		public static XrColor4f.Buffer ntextureColorMap(long struct) { return XrColor4f.create(struct + XrPassthroughColorMapMonoToRgbaFB.TEXTURECOLORMAP, XR10Constants.XR_PASSTHROUGH_COLOR_MAP_MONO_SIZE_FB); }
		/** Unsafe version of {@link #textureColorMap(int) textureColorMap}. */
		public static XrColor4f ntextureColorMap(long struct, int index) {
			// An index of 256 or more throws IllegalArgumentException before any address is
			// computed.
			if (index >= XR10Constants.XR_PASSTHROUGH_COLOR_MAP_MONO_SIZE_FB) {
				throw new IllegalArgumentException("index out of bounds: " + index);
			}
			// The element address is struct + TEXTURECOLORMAP + index * XrColor4f.SIZEOF, so index
			// 2 lands two color sizes past the array start. The returned view shares this struct's
			// memory.
			return XrColor4f.create(struct + XrPassthroughColorMapMonoToRgbaFB.TEXTURECOLORMAP + index * XrColor4f.SIZEOF);
		}

		// -----------------------------------

		/** A buffer of pointers to {@code XrPassthroughColorMapMonoToRgbaFB} structs. */
		public static class PointerBuffer extends TypedPointerBufferView<XrPassthroughColorMapMonoToRgbaFB> {

			/**
			 * Each pointer slot is read back through create(long), so a slot yields a view at
			 * whatever address it holds.
			 */
			public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
				super(underlyingPointerBuffer,XrPassthroughColorMapMonoToRgbaFB::create);
			}

			/**
			 * The heap variant gets its slots from PointerBufferView.createPointerBufferView; the
			 * two stack variants below take them from the given MemoryStack.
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
		 * An array of {@link XrPassthroughColorMapMonoToRgbaFB} structs.
		 */
		public static class Buffer extends StructBuffer<XrPassthroughColorMapMonoToRgbaFB, Buffer> {

			/**
			 * One factory shared by every Buffer, used by StructBuffer to build element views at
			 * computed addresses.
			 */
			private static final Function<Long, XrPassthroughColorMapMonoToRgbaFB> ELEMENT_FACTORY = address -> XrPassthroughColorMapMonoToRgbaFB.create(address);

			/**
			 * Creates a new {@code XrPassthroughColorMapMonoToRgbaFB.Buffer} instance backed by the specified container.
			 *
			 * <p>Changes will be visible in the container.</p>
			 *
			 * <p>The created buffer instance holds a strong reference to the container object.</p>
			 */
			public Buffer(ByteBuffer container) {
				// Capacity is the container's remaining bytes divided by SIZEOF, with any
				// remainder dropped: 2 * SIZEOF + 5 bytes gives capacity 2.
				super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
			}

			/**
			 * No container is held, so the caller owns this memory and must keep it alive while
			 * the buffer is used.
			 */
			public Buffer(long address, int cap) {
				super(address, null, -1, 0, cap, cap, SIZEOF);
			}

			Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
				super(address, container, mark, pos, lim, cap, SIZEOF);
			}

			/**
			 * Returns this as the concrete type, so inherited fluent methods chain without casts.
			 */
			@Override
			protected Buffer self() { return this; }

			/**
			 * The StructBuffer base calls this factory to make further Buffer instances of this
			 * type; the element size passed on is always SIZEOF.
			 */
			@Override
			protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
				return new Buffer(address, container, mark, position, limit, capacity);
			}

			@Override
			protected Function<Long, XrPassthroughColorMapMonoToRgbaFB> getElementFactory() {
				return ELEMENT_FACTORY;
			}

		}

	}
