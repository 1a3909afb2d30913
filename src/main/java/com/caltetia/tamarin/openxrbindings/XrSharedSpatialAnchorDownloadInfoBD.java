/*
 * Wraps native memory shaped like the C struct above: a type tag, a next pointer, and an XrUuid
 * stored inline rather than behind a pointer. Offsets are computed once in the static block, and
 * the instance accessors delegate to static n-prefixed methods that take a raw address. Each
 * setter records its field in a per-instance validation object that checkValidStateForUse
 * consults. Instances and the nested Buffer and PointerBuffer types can be allocated on the heap
 * or a MemoryStack, or wrapped around an existing ByteBuffer or address.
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
 * struct XrSharedSpatialAnchorDownloadInfoBD {
 *     XrStructureType {@link XrSharedSpatialAnchorDownloadInfoBD#type};
 *     void const * {@link XrSharedSpatialAnchorDownloadInfoBD#next};
 *     {@link XrUuid XrUuid} {@link XrSharedSpatialAnchorDownloadInfoBD#uuid};
 * }</code></pre>
 */
public class XrSharedSpatialAnchorDownloadInfoBD extends Struct<XrSharedSpatialAnchorDownloadInfoBD> {
	/** The struct size in bytes. */
	public static final int SIZEOF;

	/** The struct alignment in bytes. */
	public static final int ALIGNOF;

	/** The struct member offsets. */
	public static final int
		TYPE,
		NEXT,
		UUID;

	static {
		// The third member takes both its size and its alignment from XrUuid, so the uuid
		// offset follows whatever alignment that type declares. The offsetof indexes below follow
		// this declaration order.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(XrUuid.SIZEOF, XrUuid.ALIGNOF)
		);

		// Because the uuid is embedded, SIZEOF covers all XrUuid.SIZEOF of its bytes. Every
		// allocator, whole-struct copy and Buffer stride uses this value.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		UUID = layout.offsetof(2);
	}

	/**
	 * This is created with each instance and reads FIELD_BIT_MASKS. That static field is already
	 * initialised when the class is initialised, even though it is declared below this line.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSharedSpatialAnchorDownloadInfoBD", FIELD_BIT_MASKS);

	/**
	 * The setters pass exactly these three strings to setFieldCalled, so the names here and in the
	 * setters must agree.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
		"type",
		"next",
		"uuid"
	);

	/**
	 * Wraps memory at address without copying it. container is null when the memory came from a
	 * native allocator, a stack or a raw address.
	 */
	protected XrSharedSpatialAnchorDownloadInfoBD(long address, ByteBuffer container) {
		super(address, container);
	}

	/**
	 * Lets superclass code produce instances of this concrete type for a given address and
	 * container.
	 */
	@Override
	protected XrSharedSpatialAnchorDownloadInfoBD create(long address, ByteBuffer container) {
		return new XrSharedSpatialAnchorDownloadInfoBD(address, container);
	}

	/**
	 * Creates a {@code XrSharedSpatialAnchorDownloadInfoBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and
	 * vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrSharedSpatialAnchorDownloadInfoBD(ByteBuffer container) {
		// The struct starts at the container's current position, and __checkContainer is given
		// SIZEOF to check the buffer against one struct's size.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** @return the value of the {@code type} field. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** @return the value of the {@code next} field. */
	public long next() { return nnext(addressUnsafe()); }
	/** @return a {@link XrUuid} view of the {@code uuid} field. */
	public XrUuid uuid() { return nuuid(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrSharedSpatialAnchorDownloadInfoBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type");return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrSharedSpatialAnchorDownloadInfoBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next");return this; }
	/** Copies the specified {@link XrUuid} to the {@code uuid} field. */
	public XrSharedSpatialAnchorDownloadInfoBD uuid(XrUuid value) { nuuid(addressUnsafe(), value); setterValidation.setFieldCalled("uuid");return this; }

	/** Sets the {@code type} field to its default value. */
	public XrSharedSpatialAnchorDownloadInfoBD type$Default() { return type(XrStructureType.XR_TYPE_SHARED_SPATIAL_ANCHOR_DOWNLOAD_INFO_BD); }
	/** Initializes this struct with the specified values. */
	public XrSharedSpatialAnchorDownloadInfoBD set(
		XrStructureType type,
		long next,
		XrUuid uuid
	) {
		// uuid(...) copies XrUuid.SIZEOF bytes into this struct, so the passed XrUuid is not
		// referenced afterwards. A null uuid throws a NullPointerException at value.address(), and
		// by then type and next have already been written and recorded.
		type(type);
		next(next);
		uuid(uuid);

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
	public XrSharedSpatialAnchorDownloadInfoBD set(XrSharedSpatialAnchorDownloadInfoBD src) {
		// Copies every byte, including the inline uuid, so the uuid is duplicated while next is
		// copied only as a pointer value. No setter runs, so the validation record is unchanged.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// uuid() returns a view at this struct's uuid offset, so printing reads the inline bytes
		// directly and never follows a pointer.
		StringBuilder sb = new StringBuilder("XrSharedSpatialAnchorDownloadInfoBD{");
		sb.append("type=");
		sb.append(String.valueOf(type()));
		sb.append(", ");
		sb.append("next=");
		sb.append(String.valueOf(next()));
		sb.append(", ");
		sb.append("uuid=");
		sb.append(String.valueOf(uuid()));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Delegates to the validation object that holds this instance's record of setter calls.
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

	/** Returns a new {@code XrSharedSpatialAnchorDownloadInfoBD} instance allocated with {@code MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed. */
	public static XrSharedSpatialAnchorDownloadInfoBD malloc() {
		// The memory is not zeroed, so the instance is flagged to need every setter before use.
		// The calloc below gives zeroed memory and leaves the flag unset.
		XrSharedSpatialAnchorDownloadInfoBD instance = new XrSharedSpatialAnchorDownloadInfoBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSharedSpatialAnchorDownloadInfoBD} instance allocated with {@code MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed. */
	public static XrSharedSpatialAnchorDownloadInfoBD calloc() {
		// nmemCallocChecked receives an element count of 1 and SIZEOF, giving one zeroed struct.
		return new XrSharedSpatialAnchorDownloadInfoBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrSharedSpatialAnchorDownloadInfoBD} instance allocated with {@link BufferUtils}. */
	public static XrSharedSpatialAnchorDownloadInfoBD create() {
		// The new ByteBuffer becomes the instance's container, unlike the malloc and calloc
		// variants, which pass null.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSharedSpatialAnchorDownloadInfoBD(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrSharedSpatialAnchorDownloadInfoBD} instance for the specified memory address. */
	public static XrSharedSpatialAnchorDownloadInfoBD create(long address) {
		// The address is used as given. Zero is not rejected here; createSafe returns null for it.
		return new XrSharedSpatialAnchorDownloadInfoBD(address, null);
	}

	/**
	 * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 */
	public static XrSharedSpatialAnchorDownloadInfoBD createSafe(long address) {
		return address == 0L ? null : new XrSharedSpatialAnchorDownloadInfoBD(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@code MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// Allocates capacity * SIZEOF bytes without zeroing, so every element is flagged for
		// validation.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@code MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// Zeroed memory, so no element is flagged, unlike malloc(int).
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// The buffer starts with no mark (-1), position 0, and both limit and capacity equal to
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
		// Wraps existing memory with no owning container; nothing is allocated or checked.
		return new Buffer(address, capacity);
	}

	/**
	 * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 */
	public static Buffer createSafe(long address, int capacity) {
		// A zero address yields null instead of a Buffer over address zero.
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/**
	 * Returns a new {@code XrSharedSpatialAnchorDownloadInfoBD} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrSharedSpatialAnchorDownloadInfoBD malloc(MemoryStack stack) {
		// Stack memory is taken at ALIGNOF alignment and is not zeroed, hence the same validation
		// flag as malloc().
		XrSharedSpatialAnchorDownloadInfoBD instance = new XrSharedSpatialAnchorDownloadInfoBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrSharedSpatialAnchorDownloadInfoBD} instance allocated with {@link MemoryStack#ncalloc MemoryStack.ncalloc}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrSharedSpatialAnchorDownloadInfoBD calloc(MemoryStack stack) {
		// One zeroed struct from the stack at ALIGNOF alignment, with no validation flag.
		return new XrSharedSpatialAnchorDownloadInfoBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// One stack block of capacity * SIZEOF bytes. Each element is flagged because the bytes
		// are not zeroed.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryStack#ncalloc MemoryStack.ncalloc}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		// A zeroed stack array of capacity structs, so no element is flagged.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSharedSpatialAnchorDownloadInfoBD.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSharedSpatialAnchorDownloadInfoBD.NEXT); }
	/** Unsafe version of {@link #uuid}. */
	public static XrUuid nuuid(long struct) { return XrUuid.create(struct + XrSharedSpatialAnchorDownloadInfoBD.UUID); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSharedSpatialAnchorDownloadInfoBD.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSharedSpatialAnchorDownloadInfoBD.NEXT, value); }
	/** Unsafe version of {@link #uuid(XrUuid) uuid}. */
	public static void nuuid(long struct, XrUuid value) { MemoryUtil.memCopy(value.address(), struct + XrSharedSpatialAnchorDownloadInfoBD.UUID, XrUuid.SIZEOF); }

	// -----------------------------------

	/** An array of {@link XrSharedSpatialAnchorDownloadInfoBD} structs. */
	public static class Buffer extends StructBuffer<XrSharedSpatialAnchorDownloadInfoBD, Buffer> {

		/**
		 * Handed to the superclass through getElementFactory so it can wrap each element address
		 * as a struct instance.
		 */
		private static final Function<Long, XrSharedSpatialAnchorDownloadInfoBD> ELEMENT_FACTORY = XrSharedSpatialAnchorDownloadInfoBD::create;

		/**
		 * Creates a new {@code XrSharedSpatialAnchorDownloadInfoBD.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
		 * by {@link XrSharedSpatialAnchorDownloadInfoBD#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity and limit are remaining bytes divided by SIZEOF using integer division, so
			// any bytes left over after the last whole struct are ignored.
			super(MemoryUtil.memAddress(container), container, -1, 0,
					container.remaining() / XrSharedSpatialAnchorDownloadInfoBD.SIZEOF,
					container.remaining() / XrSharedSpatialAnchorDownloadInfoBD.SIZEOF,
					XrSharedSpatialAnchorDownloadInfoBD.SIZEOF);
		}

		/**
		 * Wraps existing memory with no container, starting at position 0 with limit equal to cap.
		 */
		public Buffer(long address, int cap) {
			super(address, null, -1, 0, cap, cap, XrSharedSpatialAnchorDownloadInfoBD.SIZEOF);
		}

		/**
		 * Full constructor used by create(...) below to rebuild a view with an explicit mark,
		 * position, limit and capacity.
		 */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, XrSharedSpatialAnchorDownloadInfoBD.SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		/**
		 * Lets superclass operations return new views of this concrete Buffer type over the same
		 * stride.
		 */
		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrSharedSpatialAnchorDownloadInfoBD> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	/**
	 * Each slot holds a pointer that is wrapped through create(long) as a struct at that address;
	 * the structs themselves are not allocated here.
	 */
	public static class PointerBuffer extends TypedPointerBufferView<XrSharedSpatialAnchorDownloadInfoBD>{

		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			super(underlyingPointerBuffer, XrSharedSpatialAnchorDownloadInfoBD::create);
		}

		/**
		 * lengthInElements counts pointers, not bytes, and the array comes from PointerBufferView
		 * rather than a MemoryStack.
		 */
		public static PointerBuffer calloc(int lengthInElements) {
			return new PointerBuffer(PointerBufferView.createPointerBufferView(lengthInElements));
		}

		/**
		 * Stack-backed pointer slots that start zeroed, so each element reads as a zero address
		 * until written.
		 */
		public static PointerBuffer calloc(int lengthInElements, MemoryStack stack) {
			return new PointerBuffer(stack.callocPointer(lengthInElements));
		}
		/**
		 * The slots keep whatever the stack memory already held, so each must be written before it
		 * is read.
		 */
		@SuppressWarnings("unused")
		public static PointerBuffer malloc(int lengthInElements, MemoryStack stack) {
			return new PointerBuffer(stack.mallocPointer(lengthInElements));
		}
	}
}
