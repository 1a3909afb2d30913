/*
 * Exposes a native struct made of a structure type tag, a next pointer and a 32-bit support flag,
 * working directly on memory at a stored address. Member offsets, size and alignment are computed
 * once by Layout and used by every accessor, allocator and buffer stride. Allocation may come from
 * native heap, a ByteBuffer, a MemoryStack or an existing address. Only uncleared (malloc)
 * allocations switch on the check that every setter has been called, and each fluent setter
 * records its field in a per-wrapper StructSetterValidationObject for that check. The nested
 * Buffer treats consecutive structs as an indexed array, and PointerBuffer treats an array of
 * addresses as structs.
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
 * struct XrSystemFoveatedRenderingPropertiesVARJO {
 *     XrStructureType type;
 *     void * next;
 *     XrBool32 supportsFoveatedRendering;
 * }</code></pre>
 */
public class XrSystemFoveatedRenderingPropertiesVARJO extends Struct<XrSystemFoveatedRenderingPropertiesVARJO> {

	/** The struct size and alignment in bytes. */
	public static final int
		SIZEOF,
		ALIGNOF;

	/**
	 * Name-to-bit table shared by every instance's validation object. The setters' setFieldCalled
	 * strings must equal these names exactly.
	 */
	private static final Map<String,Integer> FIELD_BIT_MASKS;
	static {
		// Member sizes in declaration order are 4 (type), 8 (next pointer) and 4 (XrBool32).
		// Padding and total size are left to Layout to work out.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(4)
		);

		// Every allocation, memCopy length and buffer stride below relies on SIZEOF, and every
		// stack allocation relies on ALIGNOF.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// The offset constants are declared after this block, which Java permits for blank finals.
		// Each offsetof index is the member's position in the __struct call.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		SUPPORTSFOVEATEDRENDERING = layout.offsetof(2);
		// Bits are handed out in the order the names appear here.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "supportsFoveatedRendering");
	}

	/**
	 * Per-wrapper record of which fields have been set. It is not stored in the struct memory, so
	 * separate wrappers of the same address do not share it.
	 */
	private final StructSetterValidationObject setterValidation;

	{
		// Runs for every constructor, including wrappers made from bare addresses, so each one
		// gets its own validation object.
		setterValidation = new StructSetterValidationObject("XrSystemFoveatedRenderingPropertiesVARJO", FIELD_BIT_MASKS);
	}

	/** The struct member offsets. */
	public static final int
		TYPE,
		NEXT,
		SUPPORTSFOVEATEDRENDERING;

	/**
	 * With a null container the wrapper owns nothing, and whoever supplied the address manages
	 * that memory.
	 */
	protected XrSystemFoveatedRenderingPropertiesVARJO(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrSystemFoveatedRenderingPropertiesVARJO create(long address, ByteBuffer container) {
		// Factory hook that lets the Struct base class produce wrappers of this type.
		return new XrSystemFoveatedRenderingPropertiesVARJO(address, container);
	}

	/**
	 * Creates a {@code XrSystemFoveatedRenderingPropertiesVARJO} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrSystemFoveatedRenderingPropertiesVARJO(ByteBuffer container) {
		// Uses the container's current position as the struct address and keeps the container, so
		// the memory stays reachable.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** @return the value of the {@code type} field. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** @return the value of the {@code next} field. */
	public long next() { return nnext(addressUnsafe()); }
	/** @return the value of the {@code supportsFoveatedRendering} field. */
	public int supportsFoveatedRendering() { return nsupportsFoveatedRendering(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrSystemFoveatedRenderingPropertiesVARJO type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrSystemFoveatedRenderingPropertiesVARJO next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code supportsFoveatedRendering} field. */
	public XrSystemFoveatedRenderingPropertiesVARJO supportsFoveatedRendering(int value) { nsupportsFoveatedRendering(addressUnsafe(), value); setterValidation.setFieldCalled("supportsFoveatedRendering"); return this; }

	/** Sets the {@link XrStructureType#XR_TYPE_SYSTEM_FOVEATED_RENDERING_PROPERTIES_VARJO} value to the {@code type} field. */
	public XrSystemFoveatedRenderingPropertiesVARJO type$Default() { return type(XrStructureType.XR_TYPE_SYSTEM_FOVEATED_RENDERING_PROPERTIES_VARJO); }

	/** Initializes this struct with the specified values. */
	public XrSystemFoveatedRenderingPropertiesVARJO set(
		XrStructureType type,
		long next,
		int supportsFoveatedRendering
	) {
		// Calls the recording setters one by one, so after set(...) all three fields count as set.
		type(type);
		next(next);
		supportsFoveatedRendering(supportsFoveatedRendering);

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
	public XrSystemFoveatedRenderingPropertiesVARJO set(XrSystemFoveatedRenderingPropertiesVARJO src) {
		// Raw SIZEOF-byte copy from src, which also copies the next pointer as a plain value. No
		// setter runs, so this wrapper's set-field record is left as it was.
		MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	// -----------------------------------

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("XrSystemFoveatedRenderingPropertiesVARJO{");
		// type() converts the stored int back through XrStructureType.fromValue before it is
		// printed.
		sb.append("type=").append(type());
		sb.append(", ");
		sb.append("next=").append(next());
		sb.append(", ");
		sb.append("supportsFoveatedRendering=").append(supportsFoveatedRendering());
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// All validation state lives in setterValidation, so this just forwards to it.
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
	 * Returns a new {@code XrSystemFoveatedRenderingPropertiesVARJO} instance allocated with {@link MemoryUtil#nmemAllocChecked(long)}. The instance must be explicitly freed.
	 */
	public static XrSystemFoveatedRenderingPropertiesVARJO malloc() {
		// Uncleared heap memory, so the wrapper is marked as requiring every field set before use.
		XrSystemFoveatedRenderingPropertiesVARJO __result = new XrSystemFoveatedRenderingPropertiesVARJO(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		__result.setterValidation.setNeedsToValidateAllMethodsCalled();
		return __result;
	}

	/**
	 * Returns a new zero-initialized {@code XrSystemFoveatedRenderingPropertiesVARJO} instance allocated with {@code calloc}. The instance must be explicitly freed.
	 */
	public static XrSystemFoveatedRenderingPropertiesVARJO calloc() {
		// Zero-filled memory needs no setter calls to be valid, so validation is not switched on.
		return new XrSystemFoveatedRenderingPropertiesVARJO(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/**
	 * Allocates a {@code XrSystemFoveatedRenderingPropertiesVARJO} instance allocated with {@link BufferUtils}.
	 *
	 * <p>The created buffer instance holds a strong reference to the container object.</p>
	 */
	public static XrSystemFoveatedRenderingPropertiesVARJO create() {
		// The memory belongs to a new ByteBuffer that the wrapper holds. Validation is left off.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSystemFoveatedRenderingPropertiesVARJO(MemoryUtil.memAddress(container), container);
	}

	/** Unsafe version of {@link #create()}. */
	public static XrSystemFoveatedRenderingPropertiesVARJO create(long address) {
		// The address is wrapped without any check.
		return new XrSystemFoveatedRenderingPropertiesVARJO(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSystemFoveatedRenderingPropertiesVARJO createSafe(long address) {
		// A zero address gives null instead of a wrapper, and any other value is wrapped as in
		// create(long).
		return address == 0L ? null : new XrSystemFoveatedRenderingPropertiesVARJO(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked(long)}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// Allocates capacity * SIZEOF uncleared bytes, then flags every element for validation.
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
		// Zero-filled block of capacity elements of SIZEOF bytes each, so no element is flagged.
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
		// The view starts with no mark (-1), position 0 and limit equal to capacity, and it holds
		// the new container.
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/** Unsafe version of {@link #create(int) create}. */
	public static Buffer create(long addr, int capacity) {
		// Wraps caller memory holding capacity structs without checking it or taking ownership.
		return new Buffer(addr, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code addr} is {@code NULL}. */
	public static Buffer createSafe(long addr, int capacity) {
		return addr == 0L ? null : new Buffer(addr, capacity);
	}

	// -----------------------------------

	public static XrSystemFoveatedRenderingPropertiesVARJO malloc(MemoryStack stack) {
		// Aligned, uncleared stack memory, so validation is switched on just as in malloc().
		XrSystemFoveatedRenderingPropertiesVARJO __result = new XrSystemFoveatedRenderingPropertiesVARJO(stack.nmalloc(ALIGNOF, SIZEOF), null);
		__result.setterValidation.setNeedsToValidateAllMethodsCalled();
		return __result;
	}

	public static XrSystemFoveatedRenderingPropertiesVARJO calloc(MemoryStack stack) {
		// One zeroed element from the stack, aligned to ALIGNOF and left unflagged.
		return new XrSystemFoveatedRenderingPropertiesVARJO(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Stack counterpart of malloc(int): takes capacity * SIZEOF uncleared bytes and flags
		// every element.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	public static Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack block of capacity elements, each aligned to ALIGNOF.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSystemFoveatedRenderingPropertiesVARJO.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSystemFoveatedRenderingPropertiesVARJO.NEXT); }
	/** Unsafe version of {@link #supportsFoveatedRendering}. */
	public static int nsupportsFoveatedRendering(long struct) { return MemoryUtil.memGetInt(struct + XrSystemFoveatedRenderingPropertiesVARJO.SUPPORTSFOVEATEDRENDERING); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemFoveatedRenderingPropertiesVARJO.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSystemFoveatedRenderingPropertiesVARJO.NEXT, value); }
	/** Unsafe version of {@link #supportsFoveatedRendering(int) supportsFoveatedRendering}. */
	public static void nsupportsFoveatedRendering(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemFoveatedRenderingPropertiesVARJO.SUPPORTSFOVEATEDRENDERING, value); }

	// -----------------------------------

	/** An array of {@link XrSystemFoveatedRenderingPropertiesVARJO} structs. */
	public static class Buffer extends StructBuffer<XrSystemFoveatedRenderingPropertiesVARJO, Buffer> {

		/**
		 * Shared factory that wraps an element address without a container when StructBuffer
		 * produces an element.
		 */
		private static final Function<Long, XrSystemFoveatedRenderingPropertiesVARJO> ELEMENT_FACTORY = address -> XrSystemFoveatedRenderingPropertiesVARJO.create(address.longValue());

		/**
		 * Creates a new {@code Buffer} instance backed by the specified container.
		 *
		 * <p>The new buffer will have a capacity of as many whole structs as fit in the remaining bytes of the container.</p>
		 *
		 * @param container the container buffer
		 */
		public Buffer(ByteBuffer container) {
			// The element count is the container's remaining bytes divided by SIZEOF, rounded
			// down. For example, with 24-byte structs, 73 remaining bytes give 3 elements and 1
			// unused byte.
			super(MemoryUtil.memAddress(container), container, -1, 0,
				container.remaining() / XrSystemFoveatedRenderingPropertiesVARJO.SIZEOF,
				container.remaining() / XrSystemFoveatedRenderingPropertiesVARJO.SIZEOF,
				XrSystemFoveatedRenderingPropertiesVARJO.SIZEOF);
		}

		/**
		 * Creates a new {@code Buffer} instance at the specified memory.
		 *
		 * @param address   the memory address
		 * @param capacity  the buffer capacity
		 */
		public Buffer(long address, int capacity) {
			// Without a container, the memory stays the caller's. All capacity elements are
			// visible from position 0.
			super(address, null, -1, 0, capacity, capacity, XrSystemFoveatedRenderingPropertiesVARJO.SIZEOF);
		}

		Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			// Keeps the full mark, position and limit state and fixes the stride to SIZEOF. The
			// create override below uses it.
			super(address, container, mark, position, limit, capacity, XrSystemFoveatedRenderingPropertiesVARJO.SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			// Derived views are built through the full-state constructor, so they keep this
			// struct's stride.
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected Function<Long, XrSystemFoveatedRenderingPropertiesVARJO> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	// -----------------------------------

	/** A pointer structure for a {@link XrSystemFoveatedRenderingPropertiesVARJO} */
	public static class PointerBuffer extends TypedPointerBufferView<XrSystemFoveatedRenderingPropertiesVARJO> {
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Pointer slots are read as struct addresses through create(long), so the wrappers
			// never own the memory they point to.
			super(underlyingPointerBuffer, XrSystemFoveatedRenderingPropertiesVARJO::create);
		}


		public static PointerBuffer calloc(int capacity){
			// The new pointer slots start zeroed.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		public static PointerBuffer calloc(int capacity, MemoryStack stack){
			// Takes zeroed pointer slots from the given stack.
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		public static PointerBuffer malloc(int capacity, MemoryStack stack){
			// The slots taken from the stack are uncleared, so each must be written before it is
			// used as a struct address.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}

}
