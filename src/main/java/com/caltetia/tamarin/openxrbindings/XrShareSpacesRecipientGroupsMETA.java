/*
 * Wraps a native block of memory laid out like the C struct above, and reads or writes each member
 * at a fixed byte offset computed once in the static block. Instance getters and setters delegate
 * to the static n-prefixed accessors, which take a raw address. Each setter also records its field
 * name in a per-instance validation object, and checkValidStateForUse consults that record.
 * Instances come from heap or MemoryStack allocation, an existing ByteBuffer or a bare address.
 * The nested Buffer and PointerBuffer types view contiguous arrays of these structs, or arrays of
 * pointers to them. The groups member holds only a pointer, so the UUID array it names lives
 * outside this struct.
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
 * struct XrShareSpacesRecipientGroupsMETA {
 *     XrStructureType {@link XrShareSpacesRecipientGroupsMETA#type};
 *     void const * {@link XrShareSpacesRecipientGroupsMETA#next};
 *     uint32_t {@link XrShareSpacesRecipientGroupsMETA#groupCount};
 *     {@link XrUuid XrUuid} const * {@link XrShareSpacesRecipientGroupsMETA#groups};
 * }</code></pre>
 */
public class XrShareSpacesRecipientGroupsMETA extends Struct<XrShareSpacesRecipientGroupsMETA> {
	/** The struct size in bytes. */
	public static final int SIZEOF;

	/** The struct alignment in bytes. */
	public static final int ALIGNOF;

	/** The struct member offsets. */
	public static final int
		TYPE,
		NEXT,
		GROUPCOUNT,
		GROUPS;

	static {
		// Member sizes are listed in declaration order, and the indexes passed to offsetof below
		// must follow that same order. In the C struct this mirrors, on a 64-bit target, the
		// 4-byte type is followed by 4 padding bytes. That places next at 8, groupCount at 16 and,
		// after another 4 padding bytes, groups at 24.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(4),
			Layout.__member(8)
		);

		// SIZEOF is the figure every allocator, whole-struct copy and Buffer stride below relies
		// on, so a change to the member list changes all of them together.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		GROUPCOUNT = layout.offsetof(2);
		GROUPS = layout.offsetof(3);
	}

	/**
	 * This is initialised for each new object and reads the static FIELD_BIT_MASKS. That map is
	 * already set because static initialisers run when the class is initialised, before any
	 * instance exists, even though it is declared further down.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrShareSpacesRecipientGroupsMETA", FIELD_BIT_MASKS);

	/**
	 * Built from the four field names. The setters pass these same strings to setFieldCalled, so
	 * the spellings here and there must agree.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
		"type",
		"next",
		"groupCount",
		"groups"
	);

	/**
	 * Wraps memory at address without allocating or copying. container is the ByteBuffer that owns
	 * that memory, or null when the memory came from a native allocator, a stack or a raw address.
	 */
	protected XrShareSpacesRecipientGroupsMETA(long address, ByteBuffer container) {
		super(address, container);
	}

	/**
	 * Lets code in the generic superclass build instances of this concrete type for a given
	 * address and container.
	 */
	@Override
	protected XrShareSpacesRecipientGroupsMETA create(long address, ByteBuffer container) {
		return new XrShareSpacesRecipientGroupsMETA(address, container);
	}

	/**
	 * Creates a new instance from an existing instance by only changing the type.
	 */
	public static XrShareSpacesRecipientGroupsMETA cast(XrShareSpacesRecipientBaseHeaderMETA from) {
		// Only a header whose type tag equals the groups recipient type may be reinterpreted, and
		// any other tag throws before anything is read through this layout. The result shares the
		// header's address and container, so writes through either object are seen by the other.
		if (from.type() != XrStructureType.XR_TYPE_SHARE_SPACES_RECIPIENT_GROUPS_META) {
			throw new IllegalArgumentException("Wrong " +
					"type passed to cast method. Expected: XR_TYPE_SHARE_SPACES_RECIPIENT_GROUPS_META actual: "+from.type());
		}
		return new XrShareSpacesRecipientGroupsMETA(from.address(), from.container());
	}

	/**
	 * Creates a {@code XrShareSpacesRecipientGroupsMETA} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice
	 * versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrShareSpacesRecipientGroupsMETA(ByteBuffer container) {
		// The address is taken at the buffer's current position, and __checkContainer is given
		// SIZEOF so the container is checked against the size of one struct.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** @return the value of the {@code type} field. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** @return the value of the {@code next} field. */
	public long next() { return nnext(addressUnsafe()); }
	/** @return the value of the {@code groupCount} field. */
	public int groupCount() { return ngroupCount(addressUnsafe()); }
	/** @return a {@link XrUuid.Buffer} view of the struct array pointed to by the {@code groups} field. */
	public XrUuid.Buffer groups() { return ngroups(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrShareSpacesRecipientGroupsMETA type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type");return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrShareSpacesRecipientGroupsMETA next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next");return this; }
	/** Sets the specified value to the {@code groupCount} field. */
	public XrShareSpacesRecipientGroupsMETA groupCount(int value) { ngroupCount(addressUnsafe(), value); setterValidation.setFieldCalled("groupCount");return this; }
	/** Sets the address of the specified {@link XrUuid.Buffer} to the {@code groups} field. */
	public XrShareSpacesRecipientGroupsMETA groups(XrUuid.Buffer value) { ngroups(addressUnsafe(), value); setterValidation.setFieldCalled("groups"); setterValidation.setFieldCalled("groupCount");return this; }

	/** Sets the {@code type} field to its default value. */
	public XrShareSpacesRecipientGroupsMETA type$Default() { return type(XrStructureType.XR_TYPE_SHARE_SPACES_RECIPIENT_GROUPS_META); }
	/** Initializes this struct with the specified values. */
	public XrShareSpacesRecipientGroupsMETA set(
		XrStructureType type,
		long next,
		int groupCount,
		XrUuid.Buffer groups
	) {
		// Setters run in field order. Because groups(...) rewrites groupCount from the buffer's
		// remaining count (0 for null), the groupCount argument applied just before is replaced.
		// For example, passing groupCount 5 with a buffer of 2 remaining elements leaves
		// groupCount at 2.
		type(type);
		next(next);
		groupCount(groupCount);
		groups(groups);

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
	public XrShareSpacesRecipientGroupsMETA set(XrShareSpacesRecipientGroupsMETA src) {
		// Raw copy of all SIZEOF bytes, so next and groups are copied as pointer values and both
		// structs then refer to the same UUID array. No setter runs, so this struct's validation
		// record is left as it was.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Printing groups reads through the stored pointer for groupCount elements. A zero pointer
		// prints as null, because ngroups uses createSafe.
		StringBuilder sb = new StringBuilder("XrShareSpacesRecipientGroupsMETA{");
		sb.append("type=");
		sb.append(String.valueOf(type()));
		sb.append(", ");
		sb.append("next=");
		sb.append(String.valueOf(next()));
		sb.append(", ");
		sb.append("groupCount=");
		sb.append(String.valueOf(groupCount()));
		sb.append(", ");
		sb.append("groups=");
		sb.append(String.valueOf(groups()));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Delegates entirely to the validation object, which holds the record of which setters
		// were called on this instance.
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

	/** Returns a view of this struct as its parent header type. */
	public XrShareSpacesRecipientBaseHeaderMETA asParent() {
		// The header view shares this struct's address and container, so nothing is copied and
		// writes through the header change this struct.
		return new XrShareSpacesRecipientBaseHeaderMETA(address(), container());
	}

	// -----------------------------------

	/** Returns a new {@code XrShareSpacesRecipientGroupsMETA} instance allocated with {@code MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed. */
	public static XrShareSpacesRecipientGroupsMETA malloc() {
		// nmemAllocChecked does not zero the memory, so the instance is flagged to need every
		// setter called before use. calloc below returns zeroed memory and does not set this flag.
		XrShareSpacesRecipientGroupsMETA instance = new XrShareSpacesRecipientGroupsMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrShareSpacesRecipientGroupsMETA} instance allocated with {@code MemoryUtil.nmemCallocChecked}. The instance must be explicitly freed. */
	public static XrShareSpacesRecipientGroupsMETA calloc() {
		return new XrShareSpacesRecipientGroupsMETA(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrShareSpacesRecipientGroupsMETA} instance allocated with {@link BufferUtils}. */
	public static XrShareSpacesRecipientGroupsMETA create() {
		// The instance keeps the new container as its backing buffer, whereas malloc and calloc
		// pass null.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrShareSpacesRecipientGroupsMETA(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrShareSpacesRecipientGroupsMETA} instance for the specified memory address. */
	public static XrShareSpacesRecipientGroupsMETA create(long address) {
		// address is not checked. Zero yields an instance over address zero, a case createSafe
		// turns into null.
		return new XrShareSpacesRecipientGroupsMETA(address, null);
	}

	/**
	 * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 */
	public static XrShareSpacesRecipientGroupsMETA createSafe(long address) {
		return address == 0L ? null : new XrShareSpacesRecipientGroupsMETA(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@code MemoryUtil.nmemAllocChecked}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// The byte count is capacity * SIZEOF. Every element is then flagged for validation,
		// because the allocated memory is not zeroed.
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
		// The memory comes back zeroed, so unlike malloc(int) no element is flagged for
		// validation.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// The last four arguments are mark, position, limit and capacity. A mark of -1 means none
		// is set, and the buffer starts at position 0 with all capacity elements in range.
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

	/**
	 * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 */
	public static Buffer createSafe(long address, int capacity) {
		// A zero address gives null instead of a Buffer over address zero; capacity is not checked
		// in either case.
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/**
	 * Returns a new {@code XrShareSpacesRecipientGroupsMETA} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrShareSpacesRecipientGroupsMETA malloc(MemoryStack stack) {
		// Stack memory is taken at ALIGNOF alignment and is not zeroed, so the same validation
		// flag as malloc() is set.
		XrShareSpacesRecipientGroupsMETA instance = new XrShareSpacesRecipientGroupsMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrShareSpacesRecipientGroupsMETA} instance allocated with {@link MemoryStack#ncalloc MemoryStack.ncalloc}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrShareSpacesRecipientGroupsMETA calloc(MemoryStack stack) {
		// ncalloc receives the alignment, an element count of 1 and SIZEOF, giving one zeroed
		// struct with no validation flag.
		return new XrShareSpacesRecipientGroupsMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// One stack block of capacity * SIZEOF bytes at ALIGNOF alignment. Each element is flagged
		// because the bytes are not zeroed.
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
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrShareSpacesRecipientGroupsMETA.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrShareSpacesRecipientGroupsMETA.NEXT); }
	/** Unsafe version of {@link #groupCount}. */
	public static int ngroupCount(long struct) { return MemoryUtil.memGetInt(struct + XrShareSpacesRecipientGroupsMETA.GROUPCOUNT); }
	/** Unsafe version of {@link #groups}. */
	public static XrUuid.Buffer ngroups(long struct) { return XrUuid.createSafe(MemoryUtil.memGetAddress(struct + XrShareSpacesRecipientGroupsMETA.GROUPS), ngroupCount(struct)); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrShareSpacesRecipientGroupsMETA.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrShareSpacesRecipientGroupsMETA.NEXT, value); }
	/** Sets the specified value to the {@code groupCount} field of the specified {@code struct}. */
	public static void ngroupCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrShareSpacesRecipientGroupsMETA.GROUPCOUNT, value); }
	/** Unsafe version of {@link #groups(XrUuid.Buffer) groups}. */
	public static void ngroups(long struct, XrUuid.Buffer value) {
		// A null buffer stores a zero pointer and a count of 0, which keeps pointer and count
		// consistent. Otherwise the count is the buffer's remaining element count; for example, a
		// 5-element buffer with 3 remaining stores 3.
		long address = value == null ? 0L : value.address();
		MemoryUtil.memPutAddress(struct + XrShareSpacesRecipientGroupsMETA.GROUPS, address);
		ngroupCount(struct, value == null ? 0 : value.remaining());
	}

	// -----------------------------------

	/** An array of {@link XrShareSpacesRecipientGroupsMETA} structs. */
	public static class Buffer extends StructBuffer<XrShareSpacesRecipientGroupsMETA, Buffer> {

		/**
		 * Returned by getElementFactory so the superclass can wrap element addresses as struct
		 * instances.
		 */
		private static final Function<Long, XrShareSpacesRecipientGroupsMETA> ELEMENT_FACTORY = XrShareSpacesRecipientGroupsMETA::create;

		/**
		 * Creates a new {@code XrShareSpacesRecipientGroupsMETA.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
		 * by {@link XrShareSpacesRecipientGroupsMETA#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// The element count is the container's remaining bytes divided by SIZEOF using integer
			// division. Trailing bytes too few for a whole struct are ignored: for example, 70
			// remaining bytes with a SIZEOF of 32 give 2 elements.
			super(MemoryUtil.memAddress(container), container, -1, 0,
					container.remaining() / XrShareSpacesRecipientGroupsMETA.SIZEOF,
					container.remaining() / XrShareSpacesRecipientGroupsMETA.SIZEOF,
					XrShareSpacesRecipientGroupsMETA.SIZEOF);
		}

		/**
		 * Wraps existing memory with no owning container, starting at position 0 with limit equal
		 * to cap.
		 */
		public Buffer(long address, int cap) {
			super(address, null, -1, 0, cap, cap, XrShareSpacesRecipientGroupsMETA.SIZEOF);
		}

		/**
		 * Full constructor used by create(...) below to rebuild a view with an explicit mark,
		 * position, limit and capacity.
		 */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, XrShareSpacesRecipientGroupsMETA.SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		/**
		 * Lets superclass operations return new views of this concrete Buffer type that keep this
		 * struct's stride.
		 */
		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrShareSpacesRecipientGroupsMETA> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	/**
	 * An array of pointers whose elements are each wrapped through create(long) as a struct at
	 * that address. The structs pointed to are not allocated here.
	 */
	public static class PointerBuffer extends TypedPointerBufferView<XrShareSpacesRecipientGroupsMETA>{

		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			super(underlyingPointerBuffer, XrShareSpacesRecipientGroupsMETA::create);
		}

		/**
		 * length counts pointers, not bytes. The pointer array comes from PointerBufferView rather
		 * than a MemoryStack.
		 */
		public static PointerBuffer calloc(int lengthInElements) {
			return new PointerBuffer(PointerBufferView.createPointerBufferView(lengthInElements));
		}

		/**
		 * The stack-backed pointer slots start zeroed, so every element reads as a zero address
		 * until set.
		 */
		public static PointerBuffer calloc(int lengthInElements, MemoryStack stack) {
			return new PointerBuffer(stack.callocPointer(lengthInElements));
		}
		/**
		 * The slots hold whatever the stack memory already contained, so each must be written
		 * before it is read.
		 */
		@SuppressWarnings("unused")
		public static PointerBuffer malloc(int lengthInElements, MemoryStack stack) {
			return new PointerBuffer(stack.mallocPointer(lengthInElements));
		}
	}
}
