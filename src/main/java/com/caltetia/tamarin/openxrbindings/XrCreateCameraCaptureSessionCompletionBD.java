/*
 * Maps a native completion record for a future that creates a camera capture session onto Java,
 * with four fields: a structure-type tag, a next-chain pointer, a result code and a session
 * handle. A static layout computes the field offsets once, and every getter and setter reads or
 * writes raw memory at the instance address plus one of those offsets through the static
 * n-prefixed accessors. Each instance also owns a setter-tracking object: setters record their
 * field name, and checkValidStateForUse asks that object whether the required setters ran, which
 * matters once tracking is switched on, as the malloc variants do for uninitialised memory.
 * Instances come from the heap, a MemoryStack, a direct buffer, a raw address, or a completion
 * base header via cast, and Buffer and PointerBuffer wrap contiguous arrays and pointer arrays of
 * them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrCameraCaptureSessionBD;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre>
 * struct XrCreateCameraCaptureSessionCompletionBD {
 *      XrStructureType                             {@link #type};
 *      void *                                      {@link #next};
 *      {@link XrResult XrResult}                                 {@link #futureResult};
 *      {@link XrCameraCaptureSessionBD XrCameraCaptureSessionBD}                    {@link #captureSession};
 * }</pre>
 */
public class XrCreateCameraCaptureSessionCompletionBD extends Struct<XrCreateCameraCaptureSessionCompletionBD> {

	/** The struct size in bytes. */
	public static final int SIZEOF;

	/** The struct alignment in bytes. */
	public static final int ALIGNOF;

	/** Bit masks of the fields, used to track which setters have been called. */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/** The struct member offsets. */
	public static final int
		TYPE,
		NEXT,
		FUTURERESULT,
		CAPTURESESSION;

	static {
		// Member sizes are declared in native field order: a 4-byte type tag, an 8-byte next
		// pointer, a 4-byte result code and an 8-byte handle. The offsetof indices 0 to 3 below
		// depend on this order. Under natural alignment the offsets come out as 0, 8, 16 and 24,
		// because padding follows each 4-byte member, and the total size is 32.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(4),
			Layout.__member(8)
		);

		// SIZEOF is the stride of every Buffer and the byte count for allocation and memCopy.
		// ALIGNOF is passed to MemoryStack so that stack-allocated structs start on a valid
		// boundary.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		FUTURERESULT = layout.offsetof(2);
		CAPTURESESSION = layout.offsetof(3);

		// These names must match exactly the strings the setters pass to setFieldCalled, so each
		// setter call flips the right bit in the tracking mask.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
				"type",
				"next",
				"futureResult",
				"captureSession"
		);
	}

	/**
	 * Tracking state belongs to this Java object, not to the memory. A second view of the same
	 * address, such as one made by cast or asParent, starts with its own empty setter history.
	 */
	private final StructSetterValidationObject setterValidation;


	/**
	 * A null container means the memory is not held by a Java buffer. The caller then decides how
	 * long the address stays valid and when it is freed.
	 */
	protected XrCreateCameraCaptureSessionCompletionBD(long address, ByteBuffer container) {
		super(address, container);
		setterValidation =  new StructSetterValidationObject("XrCreateCameraCaptureSessionCompletionBD",FIELD_BIT_MASKS);
	}

	@Override
	protected XrCreateCameraCaptureSessionCompletionBD create(long address, ByteBuffer container) {
		// The base class calls this factory when it needs another view of this struct type at a
		// given address.
		return new XrCreateCameraCaptureSessionCompletionBD(address, container);
	}

	/**
	 * Views the given completion base header as a {@code XrCreateCameraCaptureSessionCompletionBD}, sharing its memory.
	 *
	 * @throws IllegalArgumentException if the header's type is not {@code XR_TYPE_CREATE_CAMERA_CAPTURE_SESSION_COMPLETION_BD}
	 */
	public static XrCreateCameraCaptureSessionCompletionBD cast(XrFutureCompletionBaseHeaderEXT from){
		// The check reads the tag currently stored in memory. A header passes only if its type
		// field already holds the completion tag, which a runtime normally writes when it fills in
		// a completion.
		if(from.type()!=XrStructureType.XR_TYPE_CREATE_CAMERA_CAPTURE_SESSION_COMPLETION_BD){
			throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CREATE_CAMERA_CAPTURE_SESSION_COMPLETION_BD actual: "+from.type());
		}
		// No bytes are copied. The new view shares the header's address and container, so writes
		// through either object are visible to the other.
		return new XrCreateCameraCaptureSessionCompletionBD(from.address(), from.container());
	}

	/**
	 * Creates a {@code XrCreateCameraCaptureSessionCompletionBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
	 * visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrCreateCameraCaptureSessionCompletionBD(ByteBuffer container) {
		// The struct starts at the buffer's current position. Tracking is not switched on here, so
		// bytes already in the buffer are treated as usable.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
		setterValidation =  new StructSetterValidationObject("XrCreateCameraCaptureSessionCompletionBD",FIELD_BIT_MASKS);
	}

	/**
	 * Overridden so that code working through the base type gets the fixed struct size used for
	 * strides and copies.
	 */
	@Override
	public int sizeof() { return SIZEOF; }

	/** @return the value of the {@code type} field. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** @return the value of the {@code next} field. */
	public long next() { return nnext(addressUnsafe()); }
	/** @return the value of the {@code futureResult} field. */
	public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
	/** @return the value of the {@code captureSession} field. */
	public XrCameraCaptureSessionBD captureSession() { return new XrCameraCaptureSessionBD(ncaptureSession(addressUnsafe())); }

	/** Sets the specified value to the {@code type} field. */
	public XrCreateCameraCaptureSessionCompletionBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrCreateCameraCaptureSessionCompletionBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code futureResult} field. */
	public XrCreateCameraCaptureSessionCompletionBD futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
	/** Sets the specified value to the {@code captureSession} field. */
	public XrCreateCameraCaptureSessionCompletionBD captureSession(XrCameraCaptureSessionBD value) { ncaptureSession(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("captureSession"); return this; }

	/** Sets the {@code type} field to {@code XR_TYPE_CREATE_CAMERA_CAPTURE_SESSION_COMPLETION_BD}. */
	public XrCreateCameraCaptureSessionCompletionBD type$Default() { return type(XrStructureType.XR_TYPE_CREATE_CAMERA_CAPTURE_SESSION_COMPLETION_BD); }
	/** Initializes this struct with the specified values. */
	public XrCreateCameraCaptureSessionCompletionBD set(
			XrStructureType type,
			long next,
			XrResult futureResult,
			XrCameraCaptureSessionBD captureSession
	) {
		// Each setter is called so that all four fields are recorded as set. A null type,
		// futureResult or captureSession throws a NullPointerException, because getValue or
		// getRawHandle is called on it, and any fields before it in this order will already have
		// been written.
		type(type);
		next(next);
		futureResult(futureResult);
		captureSession(captureSession);

		// Returning this lets the call be chained with other setters.
		return this;
	}

	@Override
	public XrCreateCameraCaptureSessionCompletionBD set(XrCreateCameraCaptureSessionCompletionBD src) {
		// All SIZEOF bytes are copied, including the raw next pointer, so both structs then point
		// at the same chain. The destination's setter history is not updated; as every byte is now
		// written, the all-fields check is switched off instead.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	// -----------------------------------

	@Override
	public String toString() {
		// Every field is read fresh from memory. The type and futureResult values go through
		// fromValue, so the output reflects whatever integers are currently stored.
		StringBuilder sb = new StringBuilder();
		sb.append("XrCreateCameraCaptureSessionCompletionBD").append('{');
		sb.append("type=").append(type()).append(", ");
		sb.append("next=").append(next()).append(", ");
		sb.append("futureResult=").append(futureResult()).append(", ");
		sb.append("captureSession=").append(captureSession());
		sb.append('}');
		return sb.toString();
	}




	@Override
	public void checkValidStateForUse() {
		// Checks only the setter history of this particular view.
		setterValidation.checkValidStateForUse();
	}

	@Override
	public void setNeedsToValidateAllMethodsCalled(){
		// Once enabled, checkValidStateForUse requires every tracked field's setter to have been
		// called on this view.
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled(){
		// Turns the all-setters requirement back off, for memory that has already been filled by
		// other means.
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	public XrFutureCompletionBaseHeaderEXT asParent(){
		// Reinterprets the same memory as the generic completion header that begins this struct.
		// The new view does not check or change the stored type tag.
		return new XrFutureCompletionBaseHeaderEXT(this.address(), this.container());
	}

	/** Returns a new {@code XrCreateCameraCaptureSessionCompletionBD} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
	public static XrCreateCameraCaptureSessionCompletionBD malloc() {
		// The heap memory is uninitialised, so tracking is switched on at once. Using the struct
		// before all four setters run is then caught by checkValidStateForUse.
		XrCreateCameraCaptureSessionCompletionBD instance = new XrCreateCameraCaptureSessionCompletionBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrCreateCameraCaptureSessionCompletionBD} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
	public static XrCreateCameraCaptureSessionCompletionBD calloc() {
		// The memory is zero-filled, so the struct starts in a defined state and tracking is left
		// off.
		return new XrCreateCameraCaptureSessionCompletionBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
	}

	/** Returns a new {@code XrCreateCameraCaptureSessionCompletionBD} instance allocated with {@link BufferUtils}. */
	public static XrCreateCameraCaptureSessionCompletionBD create() {
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		// The container is kept as a strong reference, so the memory stays reachable for as long
		// as this instance does, and no explicit free is needed.
		return new XrCreateCameraCaptureSessionCompletionBD(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrCreateCameraCaptureSessionCompletionBD} instance for the specified memory address. */
	public static XrCreateCameraCaptureSessionCompletionBD create(long address) {
		// Only wraps the address. Nothing is allocated or checked, and the caller must keep the
		// memory alive while this view is in use.
		return new XrCreateCameraCaptureSessionCompletionBD(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrCreateCameraCaptureSessionCompletionBD createSafe(long address) {
		// A zero address gives back null instead of a view.
		return address == 0L ? null : new XrCreateCameraCaptureSessionCompletionBD(address, null);
	}

	/**
	 * Returns a new {@link XrCreateCameraCaptureSessionCompletionBD.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// Every element is flagged for validation because the block is uninitialised. Elements
		// taken from the buffer then require their setters before use.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrCreateCameraCaptureSessionCompletionBD.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// The block is zero-filled, so no validation flags are set.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrCreateCameraCaptureSessionCompletionBD.Buffer} instance backed by a newly created container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// A mark of -1 means no mark is set. The position starts at 0, and the limit and capacity
		// both equal the element count.
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrCreateCameraCaptureSessionCompletionBD.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(long address, int capacity) {
		// Wraps existing memory without allocating anything and without flagging elements for
		// validation.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		// A zero address gives back null, so optional native arrays can be passed straight
		// through.
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrCreateCameraCaptureSessionCompletionBD} instance allocated on the specified {@link MemoryStack}. */
	public static XrCreateCameraCaptureSessionCompletionBD malloc(MemoryStack stack) {
		// Stack memory is uninitialised and is reclaimed when the stack frame is popped, so the
		// struct must not be used after that point. Tracking is switched on for the same reason as
		// in the heap malloc.
		XrCreateCameraCaptureSessionCompletionBD instance = new XrCreateCameraCaptureSessionCompletionBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrCreateCameraCaptureSessionCompletionBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
	public static XrCreateCameraCaptureSessionCompletionBD calloc(MemoryStack stack) {
		// Zeroed stack memory that is ALIGNOF-aligned, with tracking left off.
		return new XrCreateCameraCaptureSessionCompletionBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link XrCreateCameraCaptureSessionCompletionBD.Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Uninitialised stack block of capacity times SIZEOF bytes, so every element is flagged
		// for validation.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrCreateCameraCaptureSessionCompletionBD.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		// The element count and element size are passed separately, and the stack zero-fills the
		// whole block.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCreateCameraCaptureSessionCompletionBD.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCreateCameraCaptureSessionCompletionBD.NEXT); }
	/** Unsafe version of {@link #futureResult}. */
	public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrCreateCameraCaptureSessionCompletionBD.FUTURERESULT); }
	/** Unsafe version of {@link #captureSession}. */
	public static long ncaptureSession(long struct) { return MemoryUtil.memGetLong(struct + XrCreateCameraCaptureSessionCompletionBD.CAPTURESESSION); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCreateCameraCaptureSessionCompletionBD.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCreateCameraCaptureSessionCompletionBD.NEXT, value); }
	/** Unsafe version of {@link #futureResult(XrResult) futureResult}. */
	public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrCreateCameraCaptureSessionCompletionBD.FUTURERESULT, value); }
	/** Unsafe version of {@link #captureSession(XrCameraCaptureSessionBD) captureSession}. */
	public static void ncaptureSession(long struct, long value) { MemoryUtil.memPutLong(struct + XrCreateCameraCaptureSessionCompletionBD.CAPTURESESSION, value); }

	// -----------------------------------

	/** An array of {@link XrCreateCameraCaptureSessionCompletionBD} structs. */
	public static class Buffer extends StructBuffer<XrCreateCameraCaptureSessionCompletionBD, Buffer> {

		/**
		 * Turns an element address into a struct view with no container. The buffer, not the
		 * element, keeps any backing memory reachable.
		 */
		private static final Function<Long, XrCreateCameraCaptureSessionCompletionBD> ELEMENT_FACTORY = XrCreateCameraCaptureSessionCompletionBD::create;

		/**
		 * Creates a new {@code XrCreateCameraCaptureSessionCompletionBD.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
		 * by {@link XrCreateCameraCaptureSessionCompletionBD#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is found by integer division of the remaining bytes. For example, with 2
			// times SIZEOF plus 5 bytes remaining, the buffer holds 2 elements and the trailing 5
			// bytes are ignored.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		public Buffer(long address, int cap) {
			// With no container, the caller owns the memory and must keep it alive. The position
			// starts at 0, with no mark set.
			super(address, null, -1, 0, cap, cap, SIZEOF);
		}

		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Used by create below to build slices and duplicates that share the same memory.
			super(address, container, mark, pos, lim, cap, SIZEOF);
		}

		@Override
		protected Buffer self() {
			// Gives the generic base class its concrete type, so chained calls return Buffer.
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// The base class calls this to build derived buffers with new mark, position or limit
			// values over the same address.
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrCreateCameraCaptureSessionCompletionBD> getElementFactory() {
			// The base class uses this factory whenever it hands out an element view.
			return ELEMENT_FACTORY;
		}

	}

	/** A typed buffer of pointers to {@link XrCreateCameraCaptureSessionCompletionBD} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrCreateCameraCaptureSessionCompletionBD> {

		public PointerBuffer(PointerBufferView underlyingPointerBuffer){
			// Each stored pointer is turned into a struct view by create. The structs themselves
			// are not allocated or owned here.
			super(underlyingPointerBuffer, XrCreateCameraCaptureSessionCompletionBD::create);
		}

		/**
		 * Creates a new zero-initialized {@code PointerBuffer} instance.
		 *
		 * @param capacity the buffer capacity
		 */
		public static PointerBuffer calloc(int capacity) {
			// Every slot starts as a zero pointer, so calling createSafe on an unfilled slot would
			// give null.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		/**
		 * Returns a new zero-initialized {@link PointerBuffer} instance allocated on the specified {@link MemoryStack}.
		 *
		 * @param capacity the buffer capacity
		 */
		public static PointerBuffer calloc(int capacity, MemoryStack stack) {
			// Zeroed pointer slots on the stack, valid only until that stack frame is popped.
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		public static PointerBuffer malloc(int capacity, MemoryStack stack){
			// Slots start with undefined contents, so each pointer must be written before any
			// element is read.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}
}
