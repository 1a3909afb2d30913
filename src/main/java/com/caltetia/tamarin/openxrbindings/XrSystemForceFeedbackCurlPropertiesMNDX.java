/*
 * Wraps a native three-member struct (a structure type tag, a next pointer and a 32-bit boolean
 * support flag) that lives at a raw memory address, reading and writing each member at offsets
 * worked out once in the static block. Instances come from static factories that take heap memory,
 * a ByteBuffer, a MemoryStack or a caller-supplied address. The malloc variants leave the contents
 * uncleared and so turn on per-instance setter validation, while the calloc variants start zeroed
 * and leave it off. Each fluent setter writes through the static n* accessors and then records its
 * field name, so checkValidStateForUse can tell whether every field was set. Buffer and
 * PointerBuffer expose contiguous arrays of the struct and arrays of pointers to it.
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
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrSystemForceFeedbackCurlPropertiesMNDX {
 *     XrStructureType type;
 *     void * next;
 *     XrBool32 supportsForceFeedbackCurl;
 * }</code></pre>
 */
public class XrSystemForceFeedbackCurlPropertiesMNDX extends Struct<XrSystemForceFeedbackCurlPropertiesMNDX> {

	/** The struct size and alignment in bytes. */
	public static final int
		SIZEOF,
		ALIGNOF;

	/**
	 * Maps each field name to a bit for every instance's StructSetterValidationObject. It is built
	 * once per class, so these names must match the strings the setters pass to setFieldCalled.
	 */
	private static final Map<String,Integer> FIELD_BIT_MASKS;
	static {
		// The members are listed in declaration order: a 4-byte type tag, an 8-byte next pointer
		// and a 4-byte XrBool32. Layout decides any padding, so offsets and size are read from it
		// rather than summed by hand.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(4)
		);

		// SIZEOF sets every allocation size, copy length and buffer stride below, so it must come
		// from the layout before any instance is built.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// TYPE, NEXT and SUPPORTSFORCEFEEDBACKCURL are blank finals declared further down, and
		// Java still allows them to be assigned here. The index given to offsetof is the member's
		// position in the __struct call above.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		SUPPORTSFORCEFEEDBACKCURL = layout.offsetof(2);
		// The order of the names fixes which bit each field receives.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "supportsForceFeedbackCurl");
	}

	/**
	 * Records which setters have run on this wrapper. The state belongs to the wrapper, not the
	 * memory, so two wrappers over one address track their fields separately.
	 */
	private final StructSetterValidationObject setterValidation;

	{
		// The instance initializer runs for every constructor, including the address-only one used
		// by create(long) and the buffer element factory, so setterValidation is always present.
		setterValidation = new StructSetterValidationObject("XrSystemForceFeedbackCurlPropertiesMNDX", FIELD_BIT_MASKS);
	}

	/** The struct member offsets. */
	public static final int
		TYPE,
		NEXT,
		SUPPORTSFORCEFEEDBACKCURL;

	/**
	 * A null container means the wrapper keeps nothing alive, and the memory at address is owned
	 * elsewhere.
	 */
	protected XrSystemForceFeedbackCurlPropertiesMNDX(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrSystemForceFeedbackCurlPropertiesMNDX create(long address, ByteBuffer container) {
		// Lets the Struct base class build new wrappers of this exact type.
		return new XrSystemForceFeedbackCurlPropertiesMNDX(address, container);
	}

	/**
	 * Creates a {@code XrSystemForceFeedbackCurlPropertiesMNDX} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrSystemForceFeedbackCurlPropertiesMNDX(ByteBuffer container) {
		// The address is the container's current position. The container is kept so the backing
		// memory stays reachable while the struct is in use.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** @return the value of the {@code type} field. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** @return the value of the {@code next} field. */
	public long next() { return nnext(addressUnsafe()); }
	/** @return the value of the {@code supportsForceFeedbackCurl} field. */
	public int supportsForceFeedbackCurl() { return nsupportsForceFeedbackCurl(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrSystemForceFeedbackCurlPropertiesMNDX type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrSystemForceFeedbackCurlPropertiesMNDX next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code supportsForceFeedbackCurl} field. */
	public XrSystemForceFeedbackCurlPropertiesMNDX supportsForceFeedbackCurl(int value) { nsupportsForceFeedbackCurl(addressUnsafe(), value); setterValidation.setFieldCalled("supportsForceFeedbackCurl"); return this; }

	/** Sets the {@link XrStructureType#XR_TYPE_SYSTEM_FORCE_FEEDBACK_CURL_PROPERTIES_MNDX} value to the {@code type} field. */
	public XrSystemForceFeedbackCurlPropertiesMNDX type$Default() { return type(XrStructureType.XR_TYPE_SYSTEM_FORCE_FEEDBACK_CURL_PROPERTIES_MNDX); }

	/** Initializes this struct with the specified values. */
	public XrSystemForceFeedbackCurlPropertiesMNDX set(
		XrStructureType type,
		long next,
		int supportsForceFeedbackCurl
	) {
		// Uses the public setters rather than the n* writers, so each field is also recorded with
		// setterValidation.
		type(type);
		next(next);
		supportsForceFeedbackCurl(supportsForceFeedbackCurl);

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
	public XrSystemForceFeedbackCurlPropertiesMNDX set(XrSystemForceFeedbackCurlPropertiesMNDX src) {
		// Copies SIZEOF raw bytes from src, including its next pointer value. The copy does not go
		// through the setters, so setterValidation marks no field as set.
		MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	// -----------------------------------

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("XrSystemForceFeedbackCurlPropertiesMNDX{");
		// next is printed as a raw long address value.
		sb.append("type=").append(type());
		sb.append(", ");
		sb.append("next=").append(next());
		sb.append(", ");
		sb.append("supportsForceFeedbackCurl=").append(supportsForceFeedbackCurl());
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Delegates to the validation object, which holds both the set-field bits and the
		// needs-validation flag.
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

	/**
	 * Returns a new {@code XrSystemForceFeedbackCurlPropertiesMNDX} instance allocated with {@link MemoryUtil#nmemAllocChecked(long)}. The instance must be explicitly freed.
	 */
	public static XrSystemForceFeedbackCurlPropertiesMNDX malloc() {
		// Memory from nmemAllocChecked is not cleared, so the instance is marked as needing every
		// field set before use.
		XrSystemForceFeedbackCurlPropertiesMNDX __result = new XrSystemForceFeedbackCurlPropertiesMNDX(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		__result.setterValidation.setNeedsToValidateAllMethodsCalled();
		return __result;
	}

	/**
	 * Returns a new zero-initialized {@code XrSystemForceFeedbackCurlPropertiesMNDX} instance allocated with {@code calloc}. The instance must be explicitly freed.
	 */
	public static XrSystemForceFeedbackCurlPropertiesMNDX calloc() {
		// Zeroed memory counts as usable as it stands, so unlike malloc() this leaves validation
		// off.
		return new XrSystemForceFeedbackCurlPropertiesMNDX(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/**
	 * Allocates a {@code XrSystemForceFeedbackCurlPropertiesMNDX} instance allocated with {@link BufferUtils}.
	 *
	 * <p>The created buffer instance holds a strong reference to the container object.</p>
	 */
	public static XrSystemForceFeedbackCurlPropertiesMNDX create() {
		// The memory belongs to the new ByteBuffer, which the wrapper holds. Validation stays off.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSystemForceFeedbackCurlPropertiesMNDX(MemoryUtil.memAddress(container), container);
	}

	/** Unsafe version of {@link #create()}. */
	public static XrSystemForceFeedbackCurlPropertiesMNDX create(long address) {
		// The address is not checked. createSafe is the variant that turns 0 into null.
		return new XrSystemForceFeedbackCurlPropertiesMNDX(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSystemForceFeedbackCurlPropertiesMNDX createSafe(long address) {
		// For example, createSafe(0L) returns null, while any non-zero address is wrapped without
		// further checks.
		return address == 0L ? null : new XrSystemForceFeedbackCurlPropertiesMNDX(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked(long)}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// Allocates capacity * SIZEOF uncleared bytes, then marks every element as needing
		// validation, matching the single-struct malloc().
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new zero-initialized {@link Buffer} instance allocated with {@code calloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// Count and element size are passed separately and the block is zeroed, so the elements
		// are left unmarked.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created {@code ByteBuffer} container.
	 *
	 * <p>The created buffer instance holds a strong reference to the container object.</p>
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// The view starts with mark -1 (none), position 0 and limit equal to capacity, so all
		// elements are visible. The container is kept with it.
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/** Unsafe version of {@link #create(int) create}. */
	public static Buffer create(long addr, int capacity) {
		// Wraps existing memory holding capacity elements without checking it or taking ownership.
		return new Buffer(addr, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code addr} is {@code NULL}. */
	public static Buffer createSafe(long addr, int capacity) {
		return addr == 0L ? null : new Buffer(addr, capacity);
	}

	// -----------------------------------

	public static XrSystemForceFeedbackCurlPropertiesMNDX malloc(MemoryStack stack) {
		// The stack block is aligned to ALIGNOF and left uncleared, so validation is turned on as
		// in malloc().
		XrSystemForceFeedbackCurlPropertiesMNDX __result = new XrSystemForceFeedbackCurlPropertiesMNDX(stack.nmalloc(ALIGNOF, SIZEOF), null);
		__result.setterValidation.setNeedsToValidateAllMethodsCalled();
		return __result;
	}

	public static XrSystemForceFeedbackCurlPropertiesMNDX calloc(MemoryStack stack) {
		// Takes one zeroed, aligned element from the stack and leaves it unmarked.
		return new XrSystemForceFeedbackCurlPropertiesMNDX(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Works like the heap malloc(int) but draws capacity * SIZEOF bytes from the stack, then
		// marks all elements.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	public static Buffer calloc(int capacity, MemoryStack stack) {
		// Takes a zeroed stack block of capacity elements, each SIZEOF bytes and aligned to
		// ALIGNOF.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSystemForceFeedbackCurlPropertiesMNDX.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSystemForceFeedbackCurlPropertiesMNDX.NEXT); }
	/** Unsafe version of {@link #supportsForceFeedbackCurl}. */
	public static int nsupportsForceFeedbackCurl(long struct) { return MemoryUtil.memGetInt(struct + XrSystemForceFeedbackCurlPropertiesMNDX.SUPPORTSFORCEFEEDBACKCURL); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemForceFeedbackCurlPropertiesMNDX.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSystemForceFeedbackCurlPropertiesMNDX.NEXT, value); }
	/** Unsafe version of {@link #supportsForceFeedbackCurl(int) supportsForceFeedbackCurl}. */
	public static void nsupportsForceFeedbackCurl(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemForceFeedbackCurlPropertiesMNDX.SUPPORTSFORCEFEEDBACKCURL, value); }

	// -----------------------------------

	/** An array of {@link XrSystemForceFeedbackCurlPropertiesMNDX} structs. */
	public static class Buffer extends StructBuffer<XrSystemForceFeedbackCurlPropertiesMNDX, Buffer> {

		/**
		 * Shared by all Buffer instances. It turns an element address into a wrapper with no
		 * container when StructBuffer hands out elements.
		 */
		private static final Function<Long, XrSystemForceFeedbackCurlPropertiesMNDX> ELEMENT_FACTORY = address -> XrSystemForceFeedbackCurlPropertiesMNDX.create(address.longValue());

		/**
		 * Creates a new {@code Buffer} instance backed by the specified container.
		 *
		 * <p>The new buffer will have a capacity of as many whole structs as fit in the remaining bytes of the container.</p>
		 *
		 * @param container the container buffer
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is the whole number of structs that fit in the container's remaining bytes,
			// and integer division drops any tail. For example, with a 24-byte struct, 50
			// remaining bytes give 2 elements and leave 2 bytes unused.
			super(MemoryUtil.memAddress(container), container, -1, 0,
				container.remaining() / XrSystemForceFeedbackCurlPropertiesMNDX.SIZEOF,
				container.remaining() / XrSystemForceFeedbackCurlPropertiesMNDX.SIZEOF,
				XrSystemForceFeedbackCurlPropertiesMNDX.SIZEOF);
		}

		/**
		 * Creates a new {@code Buffer} instance at the specified memory.
		 *
		 * @param address   the memory address
		 * @param capacity  the buffer capacity
		 */
		public Buffer(long address, int capacity) {
			// There is no container, so the caller keeps ownership of the memory. The view starts
			// at position 0 with limit equal to capacity.
			super(address, null, -1, 0, capacity, capacity, XrSystemForceFeedbackCurlPropertiesMNDX.SIZEOF);
		}

		/**
		 * Full-state constructor, reached through create below so the base class can build views
		 * that carry mark, position and limit.
		 */
		Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			super(address, container, mark, position, limit, capacity, XrSystemForceFeedbackCurlPropertiesMNDX.SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			// Goes through the constructor above, so every derived view keeps SIZEOF as its
			// stride.
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected Function<Long, XrSystemForceFeedbackCurlPropertiesMNDX> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	// -----------------------------------

	/** A pointer structure for a {@link XrSystemForceFeedbackCurlPropertiesMNDX} */
	public static class PointerBuffer extends TypedPointerBufferView<XrSystemForceFeedbackCurlPropertiesMNDX> {
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Each pointer slot is turned into a struct wrapper through create(long), so the
			// wrapper does not own the memory it points to.
			super(underlyingPointerBuffer, XrSystemForceFeedbackCurlPropertiesMNDX::create);
		}


		public static PointerBuffer calloc(int capacity){
			// The pointer slots start zeroed.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		public static PointerBuffer calloc(int capacity, MemoryStack stack){
			// Takes zeroed pointer slots from the given stack.
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		public static PointerBuffer malloc(int capacity, MemoryStack stack){
			// The slots are not cleared, so each must be written before it is read as a struct
			// address.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}

}
