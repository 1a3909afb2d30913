/*
 * Gives Java code a typed view over a native block of memory laid out as a three-member struct: a
 * structure-type tag, a next-chain pointer and a local dimming mode. Member offsets come from a
 * Layout computed once in the static initializer. Instance getters and setters delegate to the
 * static n-prefixed accessors, which read and write raw memory at base address plus offset. Each
 * setter also records its field name in a per-instance validation object; the malloc-style
 * factories switch this on so checkValidStateForUse can catch fields never set. Buffer gives
 * arrays of the struct and PointerBuffer gives arrays of pointers to it.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrLocalDimmingModeMETA;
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
 * struct XrLocalDimmingFrameEndInfoMETA {
 *     XrStructureType type;
 *     void * next;
 *     XrLocalDimmingModeMETA localDimmingMode;
 * }</code></pre>
 */
public class XrLocalDimmingFrameEndInfoMETA extends Struct<XrLocalDimmingFrameEndInfoMETA> {

	/**
	 * The struct size in bytes.
	 */
	public static final int SIZEOF;

	/**
	 * The struct alignment in bytes.
	 */
	public static final int ALIGNOF;


	/**
	 * Maps each field name to a bit for the validation object. It is built once from the same
	 * three names the setters pass to setFieldCalled, so the names here and in the setters must be
	 * spelled alike.
	 */
	private static final Map<String,Integer> FIELD_BIT_MASKS;

	/**
	 * The struct member offsets.
	 */
	public static final int
		TYPE,
		NEXT,
		LOCALDIMMINGMODE;

	static {
		// Member sizes are listed in declaration order: 4-byte type, 8-byte pointer, 4-byte mode.
		// If Layout aligns each member to its own size, the pointer is padded to offset 8 and the
		// mode sits at 16. The struct then rounds up to 24 bytes with 8-byte alignment.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(4)
		);

		// SIZEOF sets every allocation size, container check and element stride below. It is read
		// from the layout rather than summed from the member sizes, because a plain sum would
		// ignore padding.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Offsets are taken by member index. If the __member calls above are reordered, these
		// constants follow, and every n-accessor follows them without further edits.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		LOCALDIMMINGMODE = layout.offsetof(2);

		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
				"type", "next", "localDimmingMode"
		);
	}

	/**
	 * Each instance owns its own record of which setters ran. Raw byte copies through set(src) and
	 * writes through the static n-setters never touch this record.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrLocalDimmingFrameEndInfoMETA", FIELD_BIT_MASKS);

	/**
	 * A null container means the memory is owned elsewhere, either native or stack. A non-null
	 * container is passed on so the backing ByteBuffer stays referenced while the struct is in
	 * use.
	 */
	protected XrLocalDimmingFrameEndInfoMETA(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrLocalDimmingFrameEndInfoMETA create(long address, ByteBuffer container) {
		return new XrLocalDimmingFrameEndInfoMETA(address, container);
	}

	/**
	 * Creates a {@code XrLocalDimmingFrameEndInfoMETA} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrLocalDimmingFrameEndInfoMETA(ByteBuffer container) {
		// __checkContainer is given SIZEOF, so a buffer with too few remaining bytes is rejected
		// before it is wrapped. The struct starts at the buffer's current position, not at its
		// start.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** the structure type. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** {@code NULL} or a pointer to the next structure in a structure chain. */
	public long next() { return nnext(addressUnsafe()); }
	/** the {@link XrLocalDimmingModeMETA} to render with. */
	public XrLocalDimmingModeMETA localDimmingMode() { return XrLocalDimmingModeMETA.fromValue(nlocalDimmingMode(addressUnsafe())); }

	/** Sets the specified value to the {@link #type} field. */
	public XrLocalDimmingFrameEndInfoMETA type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type");return this; }
	/** Sets the specified value to the {@link #next} field. */
	public XrLocalDimmingFrameEndInfoMETA next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next");return this; }
	/** Sets the specified value to the {@link #localDimmingMode} field. */
	public XrLocalDimmingFrameEndInfoMETA localDimmingMode(XrLocalDimmingModeMETA value) { nlocalDimmingMode(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("localDimmingMode");return this; }

	/** Sets the {@link #type} field to its default value. */
	public XrLocalDimmingFrameEndInfoMETA type$Default() { return type(XrStructureType.XR_TYPE_LOCAL_DIMMING_FRAME_END_INFO_META); }
	/** Initializes this struct with the specified values. */
	public XrLocalDimmingFrameEndInfoMETA set(
		XrStructureType type,
		long next,
		XrLocalDimmingModeMETA localDimmingMode
	) {
		// Each field goes through its own setter, so all three names are recorded for validation.
		// The order of these calls has no effect on the stored bytes.
		type(type);
		next(next);
		localDimmingMode(localDimmingMode);

		return this;
	}

	/** Copies the specified struct data to this struct. */
	@Override
	public XrLocalDimmingFrameEndInfoMETA set(XrLocalDimmingFrameEndInfoMETA src) {
		// Copies SIZEOF raw bytes from src, including the next pointer as it stands, so both
		// structs then point into the same chain. No setter runs, so this instance's validation
		// record is left unchanged.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Reads every field live from memory, so the text shows the current contents. The next
		// pointer prints as a decimal address.
		StringBuilder sb = new StringBuilder("XrLocalDimmingFrameEndInfoMETA{");
		sb.append("type=").append(String.valueOf(type())).append(", ");
		sb.append("next=").append(String.valueOf(next())).append(", ");
		sb.append("localDimmingMode=").append(String.valueOf(localDimmingMode()));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Delegates the check to the per-instance validation object that the setters feed.
		setterValidation.checkValidStateForUse();
	}

	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		// Lets a caller switch on the requirement that every field be set, as malloc does for
		// fresh memory.
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		// Lets a caller switch the requirement off, for example after filling the memory through
		// set(src) or the n-setters, which record nothing.
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	// -----------------------------------

	/** Returns a new {@code XrLocalDimmingFrameEndInfoMETA} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
	public static XrLocalDimmingFrameEndInfoMETA malloc() {
		// Memory from memAlloc can hold arbitrary bytes, so validation is switched on and each
		// field must be set before use. calloc below skips this because zeroed memory is already a
		// defined state.
		XrLocalDimmingFrameEndInfoMETA instance = new XrLocalDimmingFrameEndInfoMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrLocalDimmingFrameEndInfoMETA} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
	public static XrLocalDimmingFrameEndInfoMETA calloc() {
		// A count of 1 with element size SIZEOF gives one zeroed struct. Validation stays off.
		return new XrLocalDimmingFrameEndInfoMETA(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrLocalDimmingFrameEndInfoMETA} instance allocated with {@link BufferUtils}. */
	public static XrLocalDimmingFrameEndInfoMETA create() {
		// Memory comes from a ByteBuffer that the instance keeps as its container, so nothing
		// needs freeing explicitly.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrLocalDimmingFrameEndInfoMETA(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrLocalDimmingFrameEndInfoMETA} instance for the specified memory address. */
	public static XrLocalDimmingFrameEndInfoMETA create(long address) {
		// Wraps existing memory without allocating or checking it. A 0 address is accepted here,
		// unlike createSafe.
		return new XrLocalDimmingFrameEndInfoMETA(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrLocalDimmingFrameEndInfoMETA createSafe(long address) {
		return address == 0L ? null : new XrLocalDimmingFrameEndInfoMETA(address, null);
	}

	/**
	 * Returns a new {@link XrLocalDimmingFrameEndInfoMETA.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// capacity * SIZEOF is formed in int before __checkMalloc sees it. Every element is then
		// marked, so each one needs all its fields set before use.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrLocalDimmingFrameEndInfoMETA.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// Count and element size are passed separately, so no product is formed in this code. The
		// zeroed block leaves validation off for every element.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrLocalDimmingFrameEndInfoMETA.Buffer} instance allocated with {@link BufferUtils}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// Mark -1 means no mark. Position 0 and limit equal to capacity make every element visible
		// at once.
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrLocalDimmingFrameEndInfoMETA.Buffer} instance at the specified memory.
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

	/** Returns a new {@code XrLocalDimmingFrameEndInfoMETA} instance allocated on the specified {@link MemoryStack}. */
	public static XrLocalDimmingFrameEndInfoMETA malloc(MemoryStack stack) {
		// Stack memory is requested at ALIGNOF alignment. Like the heap malloc, it is not zeroed,
		// so validation is switched on.
		XrLocalDimmingFrameEndInfoMETA instance = new XrLocalDimmingFrameEndInfoMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrLocalDimmingFrameEndInfoMETA} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
	public static XrLocalDimmingFrameEndInfoMETA calloc(MemoryStack stack) {
		return new XrLocalDimmingFrameEndInfoMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link XrLocalDimmingFrameEndInfoMETA.Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Like the heap variant, but the byte count capacity * SIZEOF goes straight to the stack
		// with ALIGNOF alignment.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrLocalDimmingFrameEndInfoMETA.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack memory, so no element is marked for validation.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrLocalDimmingFrameEndInfoMETA.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrLocalDimmingFrameEndInfoMETA.NEXT); }
	/** Unsafe version of {@link #localDimmingMode}. */
	public static int nlocalDimmingMode(long struct) { return MemoryUtil.memGetInt(struct + XrLocalDimmingFrameEndInfoMETA.LOCALDIMMINGMODE); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrLocalDimmingFrameEndInfoMETA.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrLocalDimmingFrameEndInfoMETA.NEXT, value); }
	/** Unsafe version of {@link #localDimmingMode(XrLocalDimmingModeMETA) localDimmingMode}. */
	public static void nlocalDimmingMode(long struct, int value) { MemoryUtil.memPutInt(struct + XrLocalDimmingFrameEndInfoMETA.LOCALDIMMINGMODE, value); }

	// -----------------------------------

	/** An array of {@link XrLocalDimmingFrameEndInfoMETA} structs. */
	public static class Buffer extends StructBuffer<XrLocalDimmingFrameEndInfoMETA, Buffer> {

		/**
		 * Each element is wrapped through create(long) with no container. Element views therefore
		 * hold no reference to the buffer's container, and the factory does not switch on their
		 * validation.
		 */
		private static final Function<Long, XrLocalDimmingFrameEndInfoMETA> ELEMENT_FACTORY = address -> XrLocalDimmingFrameEndInfoMETA.create(address);

		/**
		 * Creates a new `XrLocalDimmingFrameEndInfoMETA.Buffer` instance backed by the specified container.
		 *
		 * <p>Changes to the buffer's content will be visible to the struct buffer instance and vice versa.</p>
		 *
		 * @param container the container that will back the new buffer
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is the remaining byte count divided by SIZEOF, dropping any remainder. With
			// a 24-byte struct, 50 remaining bytes give 2 elements and leave 2 bytes unused.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Creates a new {@link XrLocalDimmingFrameEndInfoMETA.Buffer} instance at the specified memory.
		 *
		 * @param address  the memory address
		 * @param capacity the buffer capacity
		 */
		public Buffer(long address, int capacity) {
			// No container is held, so whoever supplied the address owns that memory.
			super(address, null, -1, 0, capacity, capacity, SIZEOF);
		}

		/**
		 * Creates a new {@link XrLocalDimmingFrameEndInfoMETA.Buffer} instance backed by the specified container.
		 *
		 * @param address  the memory address of the underlying memory
		 * @param container the container that will back the new buffer
		 * @param mark     the mark value
		 * @param position the position value
		 * @param limit    the limit value
		 * @param capacity the capacity value
		 */
		Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			super(address, container, mark, position, limit, capacity, SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			// Lets the generic base produce new instances of this exact Buffer type with their own
			// mark, position and limit.
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected Function<Long, XrLocalDimmingFrameEndInfoMETA> getElementFactory() {
			// Returns the shared static factory rather than building a new lambda on each call.
			return ELEMENT_FACTORY;
		}

	}

	/** Typed pointer buffer of {@link XrLocalDimmingFrameEndInfoMETA} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrLocalDimmingFrameEndInfoMETA>{


		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Each stored pointer is turned into a struct view through create(long). A 0 entry
			// therefore yields a view at address 0, not null.
			super(underlyingPointerBuffer, XrLocalDimmingFrameEndInfoMETA::create);
		}

		public static PointerBuffer calloc(int capacity){
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		public static PointerBuffer calloc(int capacity, MemoryStack stack){
			// The pointer array comes from the given MemoryStack, so it lives with that stack's
			// memory.
			return new PointerBuffer(stack.callocPointer(capacity));
		}
		public static PointerBuffer malloc(int capacity, MemoryStack stack){
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}
}
