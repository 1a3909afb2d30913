/*
 * Maps an OpenXR camera-model capability struct onto native memory at a fixed address, reading and
 * writing each member through static offsets computed once in the static initializer. Instances
 * are thin views: the address and an optional backing ByteBuffer come from the allocation
 * factories, from cast, or from the Buffer and PointerBuffer element factories, and several views
 * may share the same bytes. Setters write to memory and record the field name in a per-instance
 * validation object, which the malloc-style factories arm with setNeedsToValidateAllMethodsCalled
 * before returning. The models pointer and its capacity travel together: writing models also
 * writes modelCapacityInput, and reading models sizes the returned view by modelCapacityInput.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.IntBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Struct describing supported camera models.
 *
 * <p>A <em>{@code XrCameraSupportedCapabilityCameraModelBD}</em> structure is an <em>{@code XrCameraSupportedCapabilityBaseHeaderBD}</em> describing which camera models are supported.</p>
 *
 * <h5>Valid Usage</h5>
 *
 * <ul>
 *   <li>{@code type} <b>must</b> be {@link XrStructureType#XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_CAMERA_MODEL_BD}</li>
 * </ul>
 *
 * <h5>Layout</h5>
 *
 * <pre><code>
 * struct XrCameraSupportedCapabilityCameraModelBD {
 *     XrStructureType {@link #type};
 *     void * {@link #next};
 *     uint32_t {@link #modelCapacityInput};
 *     uint32_t {@link #modelCountOutput};
 *     XrCameraModelIdBD * {@link #models};
 * }</code></pre>
 */
public class XrCameraSupportedCapabilityCameraModelBD extends Struct<XrCameraSupportedCapabilityCameraModelBD> {

	/**
	 * The struct size in bytes.
	 */
	public static final int
		SIZEOF,

	/**
	 * The struct alignment in bytes.
	 */
	ALIGNOF;

	/**
	 * Keyed by the five field names in declaration order; the strings the setters pass to
	 * setFieldCalled are these same names, so a renamed field must be renamed in both places.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/**
	 * Held per instance rather than per memory block, so two wrappers over the same bytes, for
	 * example after cast or asParent, keep separate records of which setters were called through
	 * each.
	 */
	private final StructSetterValidationObject setterValidation =
			new StructSetterValidationObject("XrCameraSupportedCapabilityCameraModelBD", FIELD_BIT_MASKS);

	/**
	 * The struct member offsets.
	 */
	public static final int
		TYPE,
		NEXT,
		MODELCAPACITYINPUT,
		MODELCOUNTOUTPUT,
		MODELS;

	static {
		// Member sizes follow the documented C layout: 4 for the enum, 8 for each pointer, 4 for
		// each uint32_t. With members aligned to their own size, as in C on a 64-bit target, type
		// sits at 0, next at 8 after 4 padding bytes, modelCapacityInput at 16, modelCountOutput
		// at 20 and models at 24, giving 32 bytes aligned to 8.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(4),
			Layout.__member(4),
			Layout.__member(8)
		);

		// SIZEOF is the stride for every Buffer and every allocation below, and ALIGNOF is passed
		// to each MemoryStack allocation.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// The indexes passed to offsetof are positions in the member list above, so reordering
		// members means renumbering these constants.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		MODELCAPACITYINPUT = layout.offsetof(2);
		MODELCOUNTOUTPUT = layout.offsetof(3);
		MODELS = layout.offsetof(4);
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type",
				"next",
				"modelCapacityInput",
				"modelCountOutput",
				"models");
	}

	/**
	 * A non-null container is kept so its memory stays reachable; factories that take a raw
	 * address pass null, leaving the memory's lifetime with whoever owns it.
	 */
	protected XrCameraSupportedCapabilityCameraModelBD(long address, ByteBuffer container) {
		super(address, container);
	}

	/**
	 * Creates a {@code XrCameraSupportedCapabilityCameraModelBD} instance at the specified address, backed by the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to
	 * the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	@Override
	protected XrCameraSupportedCapabilityCameraModelBD create(long address, ByteBuffer container) {
		return new XrCameraSupportedCapabilityCameraModelBD(address, container);
	}

	/**
	 * Downcasts the specified instance to the derived type.
	 *
	 * <p>The specified {@link XrCameraSupportedCapabilityBaseHeaderBD} instance must have the following type:</p>
	 *
	 * <ul>
	 * <li>{@link XrStructureType#XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_CAMERA_MODEL_BD XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_CAMERA_MODEL_BD}</li>
	 * </ul>
	 */
	public static XrCameraSupportedCapabilityCameraModelBD cast(XrCameraSupportedCapabilityBaseHeaderBD from) {
		// Only the type tag is checked; the header must already point at memory laid out as this
		// struct, since the result reads all five members at the header's address.
		if ( from.type() != XrStructureType.XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_CAMERA_MODEL_BD ) {
			throw new IllegalArgumentException(
					"Wrong type passed to cast method. Expected: XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_CAMERA_MODEL_BD actual: " + from.type());
		}
		// The new wrapper shares the header's address and container but gets a fresh validation
		// object that is not armed.
		return new XrCameraSupportedCapabilityCameraModelBD(from.address(), from.container());
	}

	/**
	 * Creates a {@code XrCameraSupportedCapabilityCameraModelBD} instance at the current position of the specified {@link ByteBuffer} container.
	 */
	public XrCameraSupportedCapabilityCameraModelBD(ByteBuffer container) {
		// The struct starts at the container's current position, not at index 0.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }


	/** the {@code XrStructureType} of this structure. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** {@code NULL} or a pointer to the next structure in a structure chain. */
	public long next() { return nnext(addressUnsafe()); }
	/** the capacity of the <em>{@code models}</em> array, or 0 to indicate a request to retrieve the required capacity. */
	public int modelCapacityInput() { return nmodelCapacityInput(addressUnsafe()); }
	/** the count of <em>{@code models}</em> written, or the required capacity in the case that <em>{@code modelCapacityInput}</em> is 0. */
	public int modelCountOutput() { return nmodelCountOutput(addressUnsafe()); }
	/** the array of supported camera models */
	public IntBufferView models() { return nmodels(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrCameraSupportedCapabilityCameraModelBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrCameraSupportedCapabilityCameraModelBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code modelCapacityInput} field. */
	public XrCameraSupportedCapabilityCameraModelBD modelCapacityInput(int value) { nmodelCapacityInput(addressUnsafe(), value); setterValidation.setFieldCalled("modelCapacityInput"); return this; }
	/** Sets the specified value to the {@code modelCountOutput} field. */
	public XrCameraSupportedCapabilityCameraModelBD modelCountOutput(int value) { nmodelCountOutput(addressUnsafe(), value); setterValidation.setFieldCalled("modelCountOutput"); return this; }
	/** Sets the address of the specified {@link IntBufferView} to the {@code models} field. */
	public XrCameraSupportedCapabilityCameraModelBD models(IntBufferView value) { nmodels(addressUnsafe(), value); setterValidation.setFieldCalled("models");
		 // nmodels writes both the pointer and modelCapacityInput, taking the view's capacity or 0
		 // for a null view, so both fields are marked as set here. For example, a view of capacity
		 // 4 stores its address and sets modelCapacityInput to 4.
		 setterValidation.setFieldCalled("modelCapacityInput");
		return  this;}

	/** Sets the {@code type} field to its default value. */
	public XrCameraSupportedCapabilityCameraModelBD type$Default() {
		// This is the only tag cast accepts, so a struct whose type was never set this way cannot
		// be turned back from its header wrapper.
		return type(XrStructureType.XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_CAMERA_MODEL_BD);
	}

	/** Initializes this struct with the specified values. */
	public XrCameraSupportedCapabilityCameraModelBD set(
		XrStructureType type,
		long next,
		int modelCapacityInput,
		int modelCountOutput,
		IntBufferView models
	) {
		type(type);
		next(next);
		modelCapacityInput(modelCapacityInput);
		modelCountOutput(modelCountOutput);
		// Order matters: models runs last and overwrites modelCapacityInput with the view's
		// capacity. For set(type, 0, 8, 0, a view of capacity 3) the stored capacity ends up 3,
		// and with a null models it ends up 0, so the modelCapacityInput argument has no lasting
		// effect.
		models(models);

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
	public XrCameraSupportedCapabilityCameraModelBD set(XrCameraSupportedCapabilityCameraModelBD src) {
		// Copies all SIZEOF bytes, including next and models as raw pointers, so both structs then
		// refer to the same chain and array; no setter is recorded in this struct's validation
		// object.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("XrCameraSupportedCapabilityCameraModelBD{");
			sb.append("type=").append(type());
		sb.append(", ");
			sb.append("next=").append(next());
		sb.append(", ");
			sb.append("modelCapacityInput=").append(modelCapacityInput());
		sb.append(", ");
			sb.append("modelCountOutput=").append(modelCountOutput());
		sb.append(", ");
			// Goes through the models getter, so the printed view spans modelCapacityInput entries
			// at whatever address the struct holds, regardless of modelCountOutput.
			sb.append("models=").append(models());
		return sb.append('}').toString();
	}

	@Override
	public void checkValidStateForUse() {
		// These three methods all delegate to this wrapper's own validation object, so the state
		// belongs to this instance, not to the underlying memory.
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

	/** Returns a new {@code XrCameraSupportedCapabilityBaseHeaderBD} instance backed by the same memory as this one. */
	public XrCameraSupportedCapabilityBaseHeaderBD asParent() {
		// Shares address and container, so writes through either wrapper are visible through the
		// other.
		return new XrCameraSupportedCapabilityBaseHeaderBD(address(), container());
	}

	/** Returns a new {@code XrCameraSupportedCapabilityCameraModelBD} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
	public static XrCameraSupportedCapabilityCameraModelBD malloc() {
		// nmemAllocChecked leaves the contents uninitialized, which is why this instance is armed
		// for validation, unlike calloc, whose zeroed memory is returned unarmed.
		XrCameraSupportedCapabilityCameraModelBD instance = new XrCameraSupportedCapabilityCameraModelBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrCameraSupportedCapabilityCameraModelBD} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
	public static XrCameraSupportedCapabilityCameraModelBD calloc() {
		return new XrCameraSupportedCapabilityCameraModelBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
	}

	/** Returns a new {@code XrCameraSupportedCapabilityCameraModelBD} instance allocated with {@link BufferUtils}. */
	public static XrCameraSupportedCapabilityCameraModelBD create() {
		// The ByteBuffer is held as the container, so the memory stays reachable as long as the
		// wrapper does; no explicit free is involved and the instance is not armed.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrCameraSupportedCapabilityCameraModelBD(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrCameraSupportedCapabilityCameraModelBD} instance for the specified memory address. */
	public static XrCameraSupportedCapabilityCameraModelBD create(long address) {
		// No container and no arming; the memory at address must stay valid for as long as this
		// wrapper is used.
		return new XrCameraSupportedCapabilityCameraModelBD(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrCameraSupportedCapabilityCameraModelBD createSafe(long address) {
		// The zero check is the only difference from create(long); any other address is wrapped as
		// given.
		return address == 0L ? null : new XrCameraSupportedCapabilityCameraModelBD(address, null);
	}

	/**
	 * Returns a new {@link XrCameraSupportedCapabilityCameraModelBD.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// The byte count is capacity * SIZEOF, so 4 elements take 128 bytes with a 32-byte SIZEOF;
		// every element is armed because malloc leaves them uninitialized.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrCameraSupportedCapabilityCameraModelBD.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// The memory is zeroed, so, matching the single-struct calloc, no element is armed.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrCameraSupportedCapabilityCameraModelBD.Buffer} instance backed by newly created memory.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// Position starts at 0 and the limit covers every element, so the whole buffer is usable
		// at once.
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrCameraSupportedCapabilityCameraModelBD.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(long address, int capacity) {
		// Nothing is allocated or armed here; capacity is used exactly as given to bound element
		// access.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : new Buffer(address, capacity);
	}

	/**
	 * Returns a new {@code XrCameraSupportedCapabilityCameraModelBD} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrCameraSupportedCapabilityCameraModelBD malloc(MemoryStack stack) {
		// The stack block is aligned to ALIGNOF and uninitialized, hence the arming, as with the
		// heap malloc.
		XrCameraSupportedCapabilityCameraModelBD instance = new XrCameraSupportedCapabilityCameraModelBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrCameraSupportedCapabilityCameraModelBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrCameraSupportedCapabilityCameraModelBD calloc(MemoryStack stack) {
		// ncalloc zeroes the block, so, as with the heap calloc, the instance is left unarmed.
		return new XrCameraSupportedCapabilityCameraModelBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link XrCameraSupportedCapabilityCameraModelBD.Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// As with the heap variant, all capacity elements are armed because the stack memory is
		// uninitialized.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrCameraSupportedCapabilityCameraModelBD.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack memory, so no element is armed.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraSupportedCapabilityCameraModelBD.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraSupportedCapabilityCameraModelBD.NEXT); }
	/** Unsafe version of {@link #modelCapacityInput}. */
	public static int nmodelCapacityInput(long struct) { return MemoryUtil.memGetInt(struct + XrCameraSupportedCapabilityCameraModelBD.MODELCAPACITYINPUT); }
	/** Unsafe version of {@link #modelCountOutput}. */
	public static int nmodelCountOutput(long struct) { return MemoryUtil.memGetInt(struct + XrCameraSupportedCapabilityCameraModelBD.MODELCOUNTOUTPUT); }
	/** Unsafe version of {@link #models}. */
	public static IntBufferView nmodels(long struct) { int count = nmodelCapacityInput(struct); return IntBufferView.wrap(MemoryUtil.memGetAddress(struct + XrCameraSupportedCapabilityCameraModelBD.MODELS), count); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraSupportedCapabilityCameraModelBD.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCameraSupportedCapabilityCameraModelBD.NEXT, value); }
	/** Unsafe version of {@link #modelCapacityInput(int) modelCapacityInput}. */
	public static void nmodelCapacityInput(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraSupportedCapabilityCameraModelBD.MODELCAPACITYINPUT, value); }
	/** Unsafe version of {@link #modelCountOutput(int) modelCountOutput}. */
	public static void nmodelCountOutput(long struct, int value) { MemoryUtil.memPutInt(struct + XrCameraSupportedCapabilityCameraModelBD.MODELCOUNTOUTPUT, value); }
	/** Sets the specified {@link IntBufferView} to the {@code models} field of the specified {@code struct}, and its capacity to the {@code modelCapacityInput} field. */
	public static void nmodels(long struct, IntBufferView value) { long address = value == null ? 0L : value.address(); MemoryUtil.memPutAddress(struct + XrCameraSupportedCapabilityCameraModelBD.MODELS, address); nmodelCapacityInput(struct, value == null ? 0 : value.capacity()); }

	/**
	 * An array of {@link XrCameraSupportedCapabilityCameraModelBD} structs.
	 */
	public static class Buffer extends StructBuffer<XrCameraSupportedCapabilityCameraModelBD, Buffer> {

		/**
		 * Creates a new {@code Buffer} instance backed by the remaining content of the specified container.
		 *
		 * @param buffer the buffer to wrap
		 */
		public Buffer(ByteBuffer buffer) {
			// The element count is the remaining bytes divided by SIZEOF, rounded down: 70
			// remaining bytes give 2 elements with 32-byte structs, and the trailing 6 bytes are
			// ignored. The first element sits at the container's current position.
			super(MemoryUtil.memAddress(buffer), buffer, -1, 0, buffer.remaining() / SIZEOF, buffer.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Creates a new {@code Buffer} instance at the specified memory.
		 *
		 * @param address  the memory address
		 * @param capacity the buffer capacity
		 */
		public Buffer(long address, int capacity) {
			// No container is kept, so whoever owns the memory must keep it alive while the buffer
			// is used.
			super(address, null, -1, 0, capacity, capacity, SIZEOF);
		}

		/** Creates a new {@code XrCameraSupportedCapabilityCameraModelBD.Buffer} instance backed by the specified container. */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Full constructor used by create(int) and by the create override below; every path
			// ends here with SIZEOF as the element stride.
			super(address, container, mark, pos, lim, cap, SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			// Lets StructBuffer build further Buffer views of this type from a given address,
			// container, mark, position, limit and capacity.
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected Function<Long, XrCameraSupportedCapabilityCameraModelBD> getElementFactory() {
			// Elements are built through create(long), so each element wrapper has a null
			// container and its own unarmed validation object.
			return ELEMENT_FACTORY;
		}
		/**
		 * A single static lambda shared by all buffers, unboxing each element address before
		 * wrapping it.
		 */
		private static final Function<Long, XrCameraSupportedCapabilityCameraModelBD> ELEMENT_FACTORY = (address) -> XrCameraSupportedCapabilityCameraModelBD.create(address.longValue());

	}

	/**
	 * An array of pointers to {@link XrCameraSupportedCapabilityCameraModelBD} structs.
	 */
	public static class PointerBuffer extends TypedPointerBufferView<XrCameraSupportedCapabilityCameraModelBD> {
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Each stored pointer becomes a struct wrapper through create(long), so the pointed-to
			// structs get their own unarmed validation objects.
			super(underlyingPointerBuffer, XrCameraSupportedCapabilityCameraModelBD::create);
		}

		/** @see PointerBufferView#createPointerBufferView(int) */
		public static PointerBuffer calloc(int capacity) {
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		/** @see MemoryStack#callocPointer(int) */
		public static PointerBuffer calloc(int capacity, MemoryStack stack) {
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		/** @see MemoryStack#mallocPointer(int) */
		public static PointerBuffer malloc(int capacity, MemoryStack stack) {
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}

}
