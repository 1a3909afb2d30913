/*
 * Maps a native three-member struct, made of a structure-type tag, a next-chain pointer and a
 * 32-bit boolean flag, onto Java accessors. The static block computes the offsets and size once,
 * and every getter and setter goes through the static n-accessors that read or write memory at
 * base address plus offset. Setters also tell a per-instance validation object which fields were
 * written. The uninitialized-memory factories switch that validation on so checkValidStateForUse
 * can report unset fields. Buffer wraps a contiguous array of these structs, and PointerBuffer
 * wraps an array of pointers to them.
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
 * struct XrLocalizationEnableEventsInfoML {
 *     XrStructureType type;
 *     void * next;
 *     XrBool32 enabled;
 * }</code></pre>
 */
public class XrLocalizationEnableEventsInfoML extends Struct<XrLocalizationEnableEventsInfoML> {

	/**
	 * The struct size in bytes.
	 */
	public static final int SIZEOF;

	/**
	 * The struct alignment in bytes.
	 */
	public static final int ALIGNOF;


	/**
	 * Holds one bit per field name, built from the same strings the setters pass to
	 * setFieldCalled. If a field is renamed here but not in its setter, the two fall out of step.
	 */
	private static final Map<String,Integer> FIELD_BIT_MASKS;

	/**
	 * The struct member offsets.
	 */
	public static final int
		TYPE,
		NEXT,
		ENABLED;

	static {
		// The declared sizes are 4 for the type tag, 8 for the pointer and 4 for the XrBool32
		// flag. Under natural alignment the pointer starts at 8 and the flag at 16, and the struct
		// pads out to 24 bytes.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(4)
		);

		// SIZEOF is used for every allocation, container check and buffer stride. It comes from
		// the layout so that padding is included.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Offsets are looked up by member position, so all three must stay in the order of the
		// __member calls above.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		ENABLED = layout.offsetof(2);

		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
				"type", "next", "enabled"
		);
	}

	/**
	 * Each struct instance tracks its own set fields. Writes made through set(src) or the static
	 * n-setters are not recorded here.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrLocalizationEnableEventsInfoML", FIELD_BIT_MASKS);

	/**
	 * The container argument is null for natively or stack-allocated memory. When it is non-null,
	 * it is kept so the backing buffer stays reachable.
	 */
	protected XrLocalizationEnableEventsInfoML(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrLocalizationEnableEventsInfoML create(long address, ByteBuffer container) {
		return new XrLocalizationEnableEventsInfoML(address, container);
	}

	/**
	 * Creates a {@code XrLocalizationEnableEventsInfoML} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrLocalizationEnableEventsInfoML(ByteBuffer container) {
		// Wraps the struct at the container's current position, after __checkContainer has
		// confirmed at least SIZEOF bytes remain.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** the type of this structure. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** {@code NULL} or a pointer to the next structure in a structure chain. */
	public long next() { return nnext(addressUnsafe()); }
	/** a {@code XrBool32} indicating whether localization events will be enabled. */
	public int enabled() { return nenabled(addressUnsafe()); }

	/** Sets the specified value to the {@link #type} field. */
	public XrLocalizationEnableEventsInfoML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type");return this; }
	/** Sets the specified value to the {@link #next} field. */
	public XrLocalizationEnableEventsInfoML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next");return this; }
	/** Sets the specified value to the {@link #enabled} field. */
	public XrLocalizationEnableEventsInfoML enabled(int value) { nenabled(addressUnsafe(), value); setterValidation.setFieldCalled("enabled");return this; }

	/** Sets the {@link #type} field to its default value. */
	public XrLocalizationEnableEventsInfoML type$Default() { return type(XrStructureType.XR_TYPE_LOCALIZATION_ENABLE_EVENTS_INFO_ML); }
	/** Initializes this struct with the specified values. */
	public XrLocalizationEnableEventsInfoML set(
		XrStructureType type,
		long next,
		int enabled
	) {
		// Routes through the individual setters so every field name is recorded. The int for
		// enabled is stored unchanged; nothing here limits it to 0 or 1.
		type(type);
		next(next);
		enabled(enabled);

		// Returns this so the call can be chained with other setters.
		return this;
	}

	/** Copies the specified struct data to this struct. */
	@Override
	public XrLocalizationEnableEventsInfoML set(XrLocalizationEnableEventsInfoML src) {
		// A straight SIZEOF-byte copy, so the next pointer is shared with src rather than
		// duplicated. The validation record of this instance stays as it was.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Every field is read fresh from memory. The flag prints as its raw int and the pointer as
		// a decimal address.
		StringBuilder sb = new StringBuilder("XrLocalizationEnableEventsInfoML{");
		sb.append("type=").append(String.valueOf(type())).append(", ");
		sb.append("next=").append(String.valueOf(next())).append(", ");
		sb.append("enabled=").append(String.valueOf(enabled()));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Hands the check to the validation object that every setter reports to.
		setterValidation.checkValidStateForUse();
	}

	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		// Switches on the requirement that all fields be set, as malloc and the stack malloc do.
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		// Turns the requirement off, for example once the memory has been filled by set(src) or
		// the n-setters, which record nothing.
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	// -----------------------------------

	/** Returns a new {@code XrLocalizationEnableEventsInfoML} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
	public static XrLocalizationEnableEventsInfoML malloc() {
		// memAlloc leaves the bytes undefined, so validation is switched on before the instance is
		// returned.
		XrLocalizationEnableEventsInfoML instance = new XrLocalizationEnableEventsInfoML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrLocalizationEnableEventsInfoML} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
	public static XrLocalizationEnableEventsInfoML calloc() {
		// Zeroed memory gives the type 0, a null next pointer and a false flag, so validation is
		// left off.
		return new XrLocalizationEnableEventsInfoML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrLocalizationEnableEventsInfoML} instance allocated with {@link BufferUtils}. */
	public static XrLocalizationEnableEventsInfoML create() {
		// The instance keeps the ByteBuffer as its container, so nothing needs to be freed by
		// hand.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrLocalizationEnableEventsInfoML(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrLocalizationEnableEventsInfoML} instance for the specified memory address. */
	public static XrLocalizationEnableEventsInfoML create(long address) {
		// Creates a view only. The address is neither allocated nor checked, and 0 is accepted.
		return new XrLocalizationEnableEventsInfoML(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrLocalizationEnableEventsInfoML createSafe(long address) {
		// Maps address 0 to null instead of a view at address 0.
		return address == 0L ? null : new XrLocalizationEnableEventsInfoML(address, null);
	}

	/**
	 * Returns a new {@link XrLocalizationEnableEventsInfoML.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// The byte count capacity * SIZEOF is an int product checked by __checkMalloc. Every
		// element is then marked as needing all its fields set.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrLocalizationEnableEventsInfoML.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// Count and element size go separately to the zeroing allocator, and no element is marked
		// for validation.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrLocalizationEnableEventsInfoML.Buffer} instance allocated with {@link BufferUtils}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// No mark, position 0 and limit equal to capacity, so the whole array is in view.
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrLocalizationEnableEventsInfoML.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(long address, int capacity) {
		// Wraps existing memory of capacity elements without allocating, checking or taking
		// ownership of it.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : new Buffer(address, capacity);
	}

	/** Returns a new {@code XrLocalizationEnableEventsInfoML} instance allocated on the specified {@link MemoryStack}. */
	public static XrLocalizationEnableEventsInfoML malloc(MemoryStack stack) {
		// Stack memory at ALIGNOF alignment is not zeroed, so validation is switched on as in the
		// heap malloc.
		XrLocalizationEnableEventsInfoML instance = new XrLocalizationEnableEventsInfoML(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrLocalizationEnableEventsInfoML} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
	public static XrLocalizationEnableEventsInfoML calloc(MemoryStack stack) {
		// Zeroed single struct from the stack, with validation left off.
		return new XrLocalizationEnableEventsInfoML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link XrLocalizationEnableEventsInfoML.Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Allocates capacity * SIZEOF bytes from the stack and marks each element for validation,
		// since the bytes are not zeroed.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrLocalizationEnableEventsInfoML.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack array, so no element is marked for validation.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrLocalizationEnableEventsInfoML.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrLocalizationEnableEventsInfoML.NEXT); }
	/** Unsafe version of {@link #enabled}. */
	public static int nenabled(long struct) { return MemoryUtil.memGetInt(struct + XrLocalizationEnableEventsInfoML.ENABLED); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrLocalizationEnableEventsInfoML.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrLocalizationEnableEventsInfoML.NEXT, value); }
	/** Unsafe version of {@link #enabled(int) enabled}. */
	public static void nenabled(long struct, int value) { MemoryUtil.memPutInt(struct + XrLocalizationEnableEventsInfoML.ENABLED, value); }

	// -----------------------------------

	/** An array of {@link XrLocalizationEnableEventsInfoML} structs. */
	public static class Buffer extends StructBuffer<XrLocalizationEnableEventsInfoML, Buffer> {

		/**
		 * Elements are wrapped through create(long) without a container. They keep no reference to
		 * the buffer's container, and the factory leaves their validation off.
		 */
		private static final Function<Long, XrLocalizationEnableEventsInfoML> ELEMENT_FACTORY = address -> XrLocalizationEnableEventsInfoML.create(address);

		/**
		 * Creates a new `XrLocalizationEnableEventsInfoML.Buffer` instance backed by the specified container.
		 *
		 * <p>Changes to the buffer's content will be visible to the struct buffer instance and vice versa.</p>
		 *
		 * @param container the container that will back the new buffer
		 */
		public Buffer(ByteBuffer container) {
			// The element count is remaining bytes divided by SIZEOF, rounded down. At 24 bytes
			// per struct, 72 bytes give 3 elements and 80 bytes still give 3.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Creates a new {@link XrLocalizationEnableEventsInfoML.Buffer} instance at the specified memory.
		 *
		 * @param address  the memory address
		 * @param capacity the buffer capacity
		 */
		public Buffer(long address, int capacity) {
			// Holds no container, so the memory at address stays owned by its caller.
			super(address, null, -1, 0, capacity, capacity, SIZEOF);
		}

		/**
		 * Creates a new {@link XrLocalizationEnableEventsInfoML.Buffer} instance backed by the specified container.
		 *
		 * @param address  the memory address of the underlying memory
		 * @param container the container that will back the new buffer
		 * @param mark     the mark value
		 * @param position the position value
		 * @param limit    the limit value
		 * @param capacity the capacity value
		 */
		Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			// Package-private full constructor used by create(int) and by the base class's create
			// hook.
			super(address, container, mark, position, limit, capacity, SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			// Gives the generic base a way to build new Buffer instances of this exact type over
			// the same or sliced memory.
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected Function<Long, XrLocalizationEnableEventsInfoML> getElementFactory() {
			// The same static factory instance is returned on every call.
			return ELEMENT_FACTORY;
		}

	}

	/** Typed pointer buffer of {@link XrLocalizationEnableEventsInfoML} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrLocalizationEnableEventsInfoML>{


		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Each pointer entry becomes a struct view through create(long), so a 0 entry gives a
			// view at address 0, not null.
			super(underlyingPointerBuffer, XrLocalizationEnableEventsInfoML::create);
		}

		public static PointerBuffer calloc(int capacity){
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		public static PointerBuffer calloc(int capacity, MemoryStack stack){
			// Stack-allocated pointer array with capacity entries, obtained through callocPointer.
			return new PointerBuffer(stack.callocPointer(capacity));
		}
		public static PointerBuffer malloc(int capacity, MemoryStack stack){
			// Stack-allocated pointer array with capacity entries, obtained through mallocPointer.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}
}
