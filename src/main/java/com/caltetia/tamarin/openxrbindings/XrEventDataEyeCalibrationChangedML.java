/*
 * Maps the native OpenXR event struct that reports an eye-calibration status change onto off-heap
 * memory, reading and writing its three fields at fixed byte offsets computed once in the static
 * initializer. Instances are thin views over an address, sometimes keeping a ByteBuffer container
 * alive. They come from heap, stack or garbage-collected allocation, or from reinterpreting an
 * XrEventDataBaseHeader through cast. Setters record which fields were written in a
 * StructSetterValidationObject, so uninitialised allocations can be checked before use. The nested
 * Buffer and PointerBuffer expose contiguous arrays of these structs and arrays of pointers to
 * them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrEyeCalibrationStatusML;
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
 * struct XrEventDataEyeCalibrationChangedML {
 *     XrStructureType type;
 *     void const * next;
 *     XrEyeCalibrationStatusML status;
 * }</code></pre>
 */
public class XrEventDataEyeCalibrationChangedML extends Struct<XrEventDataEyeCalibrationChangedML> {

	/**
	 * The struct size in bytes.
	 */
	public static final int SIZEOF;

	/**
	 * The struct alignment in bytes.
	 */
	public static final int ALIGNOF;
	/**
	 * Per-field masks keyed by field name, shared by every instance's setterValidation, so each
	 * instance only has to track which of type, next and status were written.
	 */
	private static final java.util.Map<String, Integer> FIELD_BIT_MASKS;

	/**
	 * The struct member offsets.
	 */
	public static final int
		TYPE,
		NEXT,
		STATUS;

	static {
		// Member sizes follow the C declaration in order: a 4-byte enum, an 8-byte pointer, a
		// 4-byte enum. Under natural C alignment next is padded to offset 8, status sits at 16,
		// and the struct rounds up to 24 bytes with 8-byte alignment.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(4)
		);

		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// The indices passed to offsetof follow the member order above; reordering the __member
		// calls without updating these would make every accessor read the wrong bytes.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		STATUS = layout.offsetof(2);

		// These names must match the strings the setters pass to setFieldCalled, since the masks
		// are keyed by them.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next","status");
	}

	/**
	 * Each view has its own record, so views made by cast, asParent or create(address) start
	 * fresh, whatever was already written through other views of the same memory.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataEyeCalibrationChangedML",FIELD_BIT_MASKS);

	/**
	 * Creates a {@code XrEventDataEyeCalibrationChangedML} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
	 * visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	protected XrEventDataEyeCalibrationChangedML(long address, ByteBuffer container) {
		super(address, container);
	}

	/**
	 * Lets the generic Struct base build new instances of this concrete type over another address.
	 */
	@Override
	protected XrEventDataEyeCalibrationChangedML create(long address, ByteBuffer container) {
		return new XrEventDataEyeCalibrationChangedML(address, container);
	}

	/**
	 * Reinterprets an event header as this struct without copying: the view shares the header's
	 * address and container, so writes through either are seen by both.
	 */
	public static XrEventDataEyeCalibrationChangedML cast(XrEventDataBaseHeader from){
		// The type discriminator is the only check made, so it is what keeps a header of another
		// event kind from being read as this layout.
		if(from.type() != XrStructureType.XR_TYPE_EVENT_DATA_EYE_CALIBRATION_CHANGED_ML){
			throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_EYE_CALIBRATION_CHANGED_ML actual: " + from.type());
		}
		return new XrEventDataEyeCalibrationChangedML(from.address(), from.container());
	}

	/**
	 * Creates a {@code XrEventDataEyeCalibrationChangedML} instance at the current position of the specified {@link ByteBuffer} container.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrEventDataEyeCalibrationChangedML(ByteBuffer container) {
		// The struct starts at the container's current position, and the container is checked
		// against SIZEOF before the address is kept.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** the {@code XrStructureType} value. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** must be {@code NULL} or a pointer to the next structure in a structure chain. */
	public long next() { return nnext(addressUnsafe()); }
	/** the {@link com.caltetia.tamarin.openxrbindings.enums.XrEyeCalibrationStatusML XrEyeCalibrationStatusML} value. */
	public XrEyeCalibrationStatusML status() { return XrEyeCalibrationStatusML.fromValue(nstatus(addressUnsafe())); }

	/** Sets the specified value to the {@link #type} field. */
	public XrEventDataEyeCalibrationChangedML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type");return this; }
	/** Sets the specified value to the {@link #next} field. */
	public XrEventDataEyeCalibrationChangedML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next");return this; }
	/** Sets the specified value to the {@link #status} field. */
	public XrEventDataEyeCalibrationChangedML status(XrEyeCalibrationStatusML value) { nstatus(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("status");return this; }

	/** Sets the specified value to the {@link #type} field. */
	public XrEventDataEyeCalibrationChangedML type$Default() { return type(XrStructureType.XR_TYPE_EVENT_DATA_EYE_CALIBRATION_CHANGED_ML); }
	
	/** Initializes this struct with the specified values. */
	public XrEventDataEyeCalibrationChangedML set(
        XrStructureType type,
        long next,
        XrEyeCalibrationStatusML status
	) {
		// Going through the individual setters, not raw memory writes, marks all three fields as
		// set for validation.
		type(type);
		next(next);
		status(status);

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
	public XrEventDataEyeCalibrationChangedML set(XrEventDataEyeCalibrationChangedML src) {
		// Copies all SIZEOF bytes raw, including the next pointer, so afterwards both structs
		// point at the same chain.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Formats through the typed getters, so type and status print as enum constants and next
		// as a decimal address.
		StringBuilder sb = new StringBuilder();
		sb.append("XrEventDataEyeCalibrationChangedML{");
		sb.append("type=");
		sb.append(String.valueOf(type()));
		sb.append(", ");
		sb.append("next=");
		sb.append(String.valueOf(next()));
		sb.append(", ");
		sb.append("status=");
		sb.append(String.valueOf(status()));
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Delegates to the setter record; it matters for instances flagged by
	 * setNeedsToValidateAllMethodsCalled, as the malloc variants are.
	 */
	@Override
	public void checkValidStateForUse(){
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

	/**
	 * Inverse of cast: a header view over the same address and container, with no copy and no type
	 * check.
	 */
	public XrEventDataBaseHeader asParent() {
		return new XrEventDataBaseHeader(address(), container());
	}


	/**
	 * Creates a new {@code XrEventDataEyeCalibrationChangedML} instance allocated with {@link MemoryUtil#memAlloc}. The instance must be explicitly freed.
	 */
	public static XrEventDataEyeCalibrationChangedML malloc() {
		// A null container ties the memory to no Java object, so it stays allocated until freed
		// explicitly.
		XrEventDataEyeCalibrationChangedML instance = new XrEventDataEyeCalibrationChangedML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		// malloc memory holds arbitrary bytes, so the instance is flagged to require its fields be
		// set; calloc below does not flag its zeroed instance.
		instance.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Creates a new {@code XrEventDataEyeCalibrationChangedML} instance allocated with {@link MemoryUtil#memCalloc}. The instance must be explicitly freed.
	 */
	public static XrEventDataEyeCalibrationChangedML calloc() {
		return new XrEventDataEyeCalibrationChangedML(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
	}

	/**
	 * Creates a new {@code XrEventDataEyeCalibrationChangedML} instance allocated with {@link BufferUtils}.
	 */
	public static XrEventDataEyeCalibrationChangedML create() {
		// The struct lives inside a managed ByteBuffer the instance references, so no explicit
		// free is needed.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrEventDataEyeCalibrationChangedML(MemoryUtil.memAddress(container), container);
	}

	/**
	 * Create a {@code XrEventDataEyeCalibrationChangedML} instance at the specified memory.
	 *
	 * @param address   the memory address
	 */
	public static XrEventDataEyeCalibrationChangedML create(long address) {
		// Wraps the address as given, with no zero check and no container; the caller owns the
		// memory and its lifetime.
		return new XrEventDataEyeCalibrationChangedML(address, null);
	}

	/**
	 * Create a {@code XrEventDataEyeCalibrationChangedML} instance at the specified memory.
	 *
	 * @param address the memory address. May be {@code NULL}
	 */
	public static XrEventDataEyeCalibrationChangedML createSafe(long address) {
		// A zero address gives null instead of a view over address 0.
		return address == 0L ? null : new XrEventDataEyeCalibrationChangedML(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// Allocates capacity * SIZEOF bytes, structs laid end to end; capacity 4 asks for four
		// struct sizes, passed through __checkMalloc first.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		// As with single malloc, every element of the uninitialised block is flagged for setter
		// validation.
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// Count and element size go in separately; the block is zeroed and no element is flagged.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link BufferUtils}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// Mark -1 leaves the mark undefined; position starts at 0 and limit equals capacity.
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
		// Maps existing memory without owning it; position 0 and limit equal to capacity come from
		// the two-argument constructor.
		return new Buffer(address, capacity);
	}

	/**
	 * Create a {@link Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address. May be {@code NULL}
	 * @param capacity the buffer capacity
	 */
	public static Buffer createSafe(long address, int capacity) {
		// A zero address gives null rather than a buffer.
		return address == 0L ? null : new Buffer(address, capacity);
	}

	/**
	 * Returns a new {@code XrEventDataEyeCalibrationChangedML} instance allocated on the {@link MemoryStack}. The instance is not cleared.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrEventDataEyeCalibrationChangedML malloc(MemoryStack stack) {
		// Stack memory aligned to ALIGNOF is reclaimed when the stack frame is popped, so the
		// instance must not be used after that.
		XrEventDataEyeCalibrationChangedML instance = new XrEventDataEyeCalibrationChangedML(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrEventDataEyeCalibrationChangedML} instance allocated on the {@link MemoryStack}. The instance is zero-initialized.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrEventDataEyeCalibrationChangedML calloc(MemoryStack stack) {
		// Zeroed stack allocation, so no validation flag is set.
		return new XrEventDataEyeCalibrationChangedML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}. The instance is not cleared.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// The block is aligned to ALIGNOF and elements follow at SIZEOF strides; all are flagged
		// because the memory is uninitialised.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}. The instance is zero-initialized.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack block of capacity elements, left unflagged like the single calloc.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Returns the value of the {@code type} field. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + TYPE); }
	/** Returns the value of the {@code next} field. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + NEXT); }

	// -----------------------------------

	/** Sets the specified value to the {@code type} field of the specified {@code struct}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + TYPE, value); }
	/** Sets the specified address to the {@code next} field of the specified {@code struct}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + NEXT, value); }
	/** Returns the value of the {@code status} field. */
	public static int nstatus(long struct) { return MemoryUtil.memGetInt(struct + STATUS); }
	/** Sets the specified value to the {@code status} field of the specified {@code struct}. */
	public static void nstatus(long struct, int value) { MemoryUtil.memPutInt(struct + STATUS, value); }

	// -----------------------------------

	/** An array of {@link XrEventDataEyeCalibrationChangedML} structs. */
	public static class Buffer extends StructBuffer<XrEventDataEyeCalibrationChangedML, Buffer> {

		/**
		 * Kept static so every buffer shares one method reference that turns an element address
		 * into a struct view.
		 */
		private static final Function<Long, XrEventDataEyeCalibrationChangedML> ELEMENT_FACTORY = XrEventDataEyeCalibrationChangedML::create;

		/**
		 * Creates a new {@code XrEventDataEyeCalibrationChangedML.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
		 * by {@link XrEventDataEyeCalibrationChangedML#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is the whole number of structs fitting in the remaining bytes: if SIZEOF is
			// 24, 50 remaining bytes give 2 elements and the last 2 bytes are ignored.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Creates a new {@code XrEventDataEyeCalibrationChangedML.Buffer} instance mapped to the memory specified by the buffer address and capacity.
		 *
		 * @param address  the buffer address
		 * @param cap the buffer capacity
		 *
		 */
		public Buffer(long address, int cap) {
			// No container is kept, so the caller must keep the memory valid while the buffer is
			// used.
			super(address, null, -1, 0, cap, cap, SIZEOF);
		}

		/**
		 * Full-state constructor, reached through create below, so new buffers carry over mark,
		 * position and limit.
		 */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		/**
		 * Lets StructBuffer build buffers of this concrete type with a given state.
		 */
		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrEventDataEyeCalibrationChangedML> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	/**
	 * Array of pointers whose entries are each wrapped as a struct view through create(address),
	 * without a container, so the pointed-to memory is owned elsewhere.
	 */
	public static class PointerBuffer extends TypedPointerBufferView<XrEventDataEyeCalibrationChangedML>{

		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			super(underlyingPointerBuffer, XrEventDataEyeCalibrationChangedML::create);
		}

		/**
		 * Takes its pointer storage from PointerBufferView instead of a MemoryStack.
		 */
		public static PointerBuffer calloc(int size){
			return new PointerBuffer(PointerBufferView.createPointerBufferView(size));
		}

		/**
		 * Zeroed pointer slots, so entries not yet written read as 0.
		 */
		public static PointerBuffer calloc(int size, MemoryStack stack){
			return new PointerBuffer(stack.callocPointer(size));
		}

		/**
		 * Pointer slots are not cleared, so every entry must be written before it is read.
		 */
		public static PointerBuffer malloc(int size, MemoryStack stack){
			return new PointerBuffer(stack.mallocPointer(size));
		}
	}


}
