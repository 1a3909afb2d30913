/*
 * Wraps a native XrSpaceQueryInfoFB struct that lives at a raw memory address, reading and writing
 * each member through the static n* accessors, which add a precomputed byte offset to that
 * address. Offsets, size and alignment are computed once in the static initializer and shared by
 * every instance, by the Buffer array view and by the PointerBuffer view. Instances come from heap
 * malloc or calloc, from a BufferUtils-backed create, from a MemoryStack, or by wrapping an
 * existing address. The malloc forms switch on setter tracking so that checkValidStateForUse can
 * report fields that were never written. The struct can also be reinterpreted to and from
 * XrSpaceQueryInfoBaseHeaderFB over the same memory.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSpaceQueryActionFB;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <p>Layout</p>
 * <pre><code>
 * struct XrSpaceQueryInfoFB {
 *     XrStructureType type;
 *     void * next;
 *     XrSpaceQueryActionFB queryAction;
 *     uint32_t maxResultCount;
 *     XrDuration timeout;
 *     {@link XrSpaceFilterInfoBaseHeaderFB XrSpaceFilterInfoBaseHeaderFB} * filter;
 *     {@link XrSpaceFilterInfoBaseHeaderFB XrSpaceFilterInfoBaseHeaderFB} * excludeFilter;
 * }</code></pre>
 */
public class XrSpaceQueryInfoFB extends Struct<XrSpaceQueryInfoFB> {

	/** The struct size in bytes. */
	public static final int SIZEOF;

	/** The struct alignment in bytes. */
	public static final int ALIGNOF;
	/**
	 * Maps each member name to a bit used by setterValidation. It is built from the name list in
	 * the static block, so the strings passed to setFieldCalled in the setters must match those
	 * names exactly.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/** The struct member offsets. */
	public static final int
		TYPE,
		NEXT,
		QUERYACTION,
		MAXRESULTCOUNT,
		TIMEOUT,
		FILTER,
		EXCLUDEFILTER;
		
	/**
	 * Tracks which setters have been called on this instance. The malloc factories switch on its
	 * all-fields check because their memory starts uninitialized. The calloc factories never call
	 * it, since zeroed memory already gives every field a defined value.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpaceQueryInfoFB", FIELD_BIT_MASKS);

	static {
		// Member sizes in declaration order are type (4), next pointer (8), queryAction (4),
		// maxResultCount (4), timeout (8), filter pointer (8) and excludeFilter pointer (8). The
		// order must match the native struct because offsets are looked up by position. If each
		// member aligns to its own size, the offsets are 0, 8, 16, 20, 24, 32 and 40, with 4
		// padding bytes after type, for a 48-byte struct.
		Layout layout = Layout.__struct(
				Layout.__member(4),
				Layout.__member(8),
				Layout.__member(4),
				Layout.__member(4),
				Layout.__member(8),
				Layout.__member(8),
				Layout.__member(8)
		);

		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// The index passed to offsetof is the member's position in the Layout list above, so
		// inserting a member there shifts every later index and every constant below it.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		QUERYACTION = layout.offsetof(2);
		MAXRESULTCOUNT = layout.offsetof(3);
		TIMEOUT = layout.offsetof(4);
		FILTER = layout.offsetof(5);
		EXCLUDEFILTER = layout.offsetof(6);

		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next","queryAction","maxResultCount","timeout","filter","excludeFilter");
	}

	/**
	 * Wraps the address without copying anything. A non-null container is kept so the backing
	 * ByteBuffer stays reachable while this view exists. A null container means the memory is
	 * owned elsewhere: by a malloc or calloc block, by a stack frame, or by the caller.
	 */
	protected XrSpaceQueryInfoFB(long address, ByteBuffer container) {
		super(address, container);
	}

	/**
	 * Lets generic code in Struct obtain an instance of this subclass for a given address and
	 * container.
	 */
	@Override
	protected XrSpaceQueryInfoFB create(long address, ByteBuffer container) {
		return new XrSpaceQueryInfoFB(address, container);
	}

	/**
	 * Reinterprets a base-header view as this struct over the same address and container, without
	 * copying. The type tag is checked first, so a header whose tag is anything other than
	 * XR_TYPE_SPACE_QUERY_INFO_FB throws IllegalArgumentException instead of being read with this
	 * layout.
	 */
	public static XrSpaceQueryInfoFB cast(XrSpaceQueryInfoBaseHeaderFB from) {
		if (from.type() != XrStructureType.XR_TYPE_SPACE_QUERY_INFO_FB) {
			throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_SPACE_QUERY_INFO_FB actual: " + from.type());
		}
		return new XrSpaceQueryInfoFB(from.address(), from.container());
	}

	/**
	 * Creates a {@code XrSpaceQueryInfoFB} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
	 * visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrSpaceQueryInfoFB(ByteBuffer container) {
		// SIZEOF is passed so the container can be checked against one full struct. The address is
		// taken at the container's current position.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** the {@code type} field. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** the {@code next} field. */
	public long next() { return nnext(addressUnsafe()); }
	/** the {@code queryAction} field. */
	public XrSpaceQueryActionFB queryAction() { return XrSpaceQueryActionFB.fromValue(nqueryAction(addressUnsafe())); }
	/** the {@code maxResultCount} field. */
	public int maxResultCount() { return nmaxResultCount(addressUnsafe()); }
	/** the {@code timeout} field. */
	public long timeout() { return ntimeout(addressUnsafe()); }
	/** the {@code filter} field. */
	public XrSpaceFilterInfoBaseHeaderFB filter() { return nfilter(addressUnsafe()); }
	/** the {@code excludeFilter} field. */
	public XrSpaceFilterInfoBaseHeaderFB excludeFilter() { return nexcludeFilter(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrSpaceQueryInfoFB type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrSpaceQueryInfoFB next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code queryAction} field. */
	public XrSpaceQueryInfoFB queryAction(XrSpaceQueryActionFB value) { nqueryAction(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("queryAction"); return this; }
	/** Sets the specified value to the {@code maxResultCount} field. */
	public XrSpaceQueryInfoFB maxResultCount(int value) { nmaxResultCount(addressUnsafe(), value); setterValidation.setFieldCalled("maxResultCount"); return this; }
	/** Sets the specified value to the {@code timeout} field. */
	public XrSpaceQueryInfoFB timeout(long value) { ntimeout(addressUnsafe(), value); setterValidation.setFieldCalled("timeout"); return this; }
	/** Sets the specified value to the {@code filter} field. */
	public XrSpaceQueryInfoFB filter(XrSpaceFilterInfoBaseHeaderFB value) { nfilter(addressUnsafe(), value); setterValidation.setFieldCalled("filter"); return this; }
	/** Sets the specified value to the {@code excludeFilter} field. */
	public XrSpaceQueryInfoFB excludeFilter(XrSpaceFilterInfoBaseHeaderFB value) { nexcludeFilter(addressUnsafe(), value); setterValidation.setFieldCalled("excludeFilter"); return this; }

	/** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SPACE_QUERY_INFO_FB}. */
	public XrSpaceQueryInfoFB type$Default() { return type(XrStructureType.XR_TYPE_SPACE_QUERY_INFO_FB); }

	/** Initializes this struct with the specified values. */
	public XrSpaceQueryInfoFB set(
		XrStructureType type,
		long next,
		XrSpaceQueryActionFB queryAction,
		int maxResultCount,
		long timeout,
		XrSpaceFilterInfoBaseHeaderFB filter,
		XrSpaceFilterInfoBaseHeaderFB excludeFilter
	) {
		// Each member goes through its public setter rather than the raw n* writer, so every field
		// is marked in setterValidation. A null type or queryAction throws NullPointerException
		// from getValue. A null filter or excludeFilter is stored as address 0 and reads back as
		// null.
		type(type);
		next(next);
		queryAction(queryAction);
		maxResultCount(maxResultCount);
		timeout(timeout);
		filter(filter);
		excludeFilter(excludeFilter);

		return this;
	}

	/** Copies the specified struct data to this struct. */
	@Override
	public XrSpaceQueryInfoFB set(XrSpaceQueryInfoFB src) {
		// Raw copy of SIZEOF bytes from src. next, filter and excludeFilter are copied as
		// addresses, so both structs then point at the same chained and filter memory rather than
		// at copies of it. No setter runs, so setterValidation records nothing.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	// -----------------------------------

	@Override
	public String toString() {
		// filter and excludeFilter print as wrapped views, or as null when the stored address is
		// 0. next prints as its raw address number.
		StringBuilder sb = new StringBuilder("XrSpaceQueryInfoFB{");
		sb.append("type=").append(type());
		sb.append(", ");
		sb.append("next=").append(next());
		sb.append(", ");
		sb.append("queryAction=").append(queryAction());
		sb.append(", ");
		sb.append("maxResultCount=").append(maxResultCount());
		sb.append(", ");
		sb.append("timeout=").append(timeout());
		sb.append(", ");
		sb.append("filter=").append(filter());
		sb.append(", ");
		sb.append("excludeFilter=").append(excludeFilter());
		sb.append('}');
		return sb.toString();
	}
	@Override
	public void checkValidStateForUse(){
		// Completeness is judged from setter calls only. Bytes written through the static n*
		// methods or through set(src) are not recorded.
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
	 * Returns a new {@link XrSpaceQueryInfoBaseHeaderFB} instance that aliases the memory of this struct.
	 *
	 * @return the new struct instance
	 */
	public XrSpaceQueryInfoBaseHeaderFB asParent() {
		// Shares this struct's address and container without copying, so writes made through the
		// header view are seen here and the reverse.
		return new XrSpaceQueryInfoBaseHeaderFB(address(), container());
	}

	// -----------------------------------

	/** Returns a new {@code XrSpaceQueryInfoFB} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
	public static XrSpaceQueryInfoFB malloc() {
		// memAlloc memory is not zeroed, so every field must be set before use; switching on
		// validation lets checkValidStateForUse catch any field left unset. The container is null,
		// so the caller must free the address.
		XrSpaceQueryInfoFB instance = new XrSpaceQueryInfoFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSpaceQueryInfoFB} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
	public static XrSpaceQueryInfoFB calloc() {
		// Zeroed memory gives null pointers and zero counts, so the all-fields check is left off.
		// The caller still frees the block.
		return new XrSpaceQueryInfoFB(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/** Returns a new {@code XrSpaceQueryInfoFB} instance allocated with {@link BufferUtils}. */
	public static XrSpaceQueryInfoFB create() {
		// The returned instance keeps the ByteBuffer as its container, and that buffer owns the
		// memory. No explicit free is involved, unlike malloc and calloc.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSpaceQueryInfoFB(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrSpaceQueryInfoFB} instance for the specified memory address. */
	public static XrSpaceQueryInfoFB create(long address) {
		// No container and no validation. The caller must ensure the address points to at least
		// SIZEOF bytes for as long as the view is used.
		return new XrSpaceQueryInfoFB(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSpaceQueryInfoFB createSafe(long address) {
		// Turns a NULL pointer read from native memory into null instead of a view over address 0.
		return address == 0L ? null : new XrSpaceQueryInfoFB(address, null);
	}

	/**
	 * Returns a new {@link XrSpaceQueryInfoFB.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSpaceQueryInfoFB.Buffer malloc(int capacity) {
		// Allocates capacity * SIZEOF bytes in one contiguous block. markAllAsNeedsValidation
		// switches on the all-fields check for each element, for the same reason as the
		// single-struct malloc.
		XrSpaceQueryInfoFB.Buffer buf = new XrSpaceQueryInfoFB.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrSpaceQueryInfoFB.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSpaceQueryInfoFB.Buffer calloc(int capacity) {
		// Element count and element size are passed separately. The block is zeroed, so no
		// validation flag is set.
		return new XrSpaceQueryInfoFB.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrSpaceQueryInfoFB.Buffer} instance allocated with {@link BufferUtils}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSpaceQueryInfoFB.Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// A mark of -1 means no mark. With position 0 and limit equal to capacity, every element
		// is visible at once.
		return new XrSpaceQueryInfoFB.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrSpaceQueryInfoFB.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static XrSpaceQueryInfoFB.Buffer create(long address, int capacity) {
		// Wraps existing memory with position 0 and limit equal to capacity. Nothing is allocated,
		// zeroed or marked.
		return new XrSpaceQueryInfoFB.Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSpaceQueryInfoFB.Buffer createSafe(long address, int capacity) {
		return address == 0L ? null : new XrSpaceQueryInfoFB.Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrSpaceQueryInfoFB} instance allocated on the specified {@link MemoryStack}. */
	public static XrSpaceQueryInfoFB malloc(MemoryStack stack) {
		// Stack memory is aligned to ALIGNOF and is valid only until the frame it came from is
		// popped. As with heap malloc it is not zeroed, hence the validation flag.
		XrSpaceQueryInfoFB instance = new XrSpaceQueryInfoFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSpaceQueryInfoFB} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
	public static XrSpaceQueryInfoFB calloc(MemoryStack stack) {
		// Zeroed stack memory, so no validation flag is set.
		return new XrSpaceQueryInfoFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link XrSpaceQueryInfoFB.Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static XrSpaceQueryInfoFB.Buffer malloc(int capacity, MemoryStack stack) {
		// One contiguous stack block of capacity structs, aligned to ALIGNOF, with every element
		// marked for validation because the bytes are not zeroed.
		XrSpaceQueryInfoFB.Buffer buf = new XrSpaceQueryInfoFB.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrSpaceQueryInfoFB.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static XrSpaceQueryInfoFB.Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack array; no element is marked for validation.
		return new XrSpaceQueryInfoFB.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpaceQueryInfoFB.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpaceQueryInfoFB.NEXT); }
	/** Unsafe version of {@link #queryAction}. */
	public static int nqueryAction(long struct) { return MemoryUtil.memGetInt(struct + XrSpaceQueryInfoFB.QUERYACTION); }
	/** Unsafe version of {@link #maxResultCount}. */
	public static int nmaxResultCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpaceQueryInfoFB.MAXRESULTCOUNT); }
	/** Unsafe version of {@link #timeout}. */
	public static long ntimeout(long struct) { return MemoryUtil.memGetLong(struct + XrSpaceQueryInfoFB.TIMEOUT); }
	/** Unsafe version of {@link #filter}. */
	public static XrSpaceFilterInfoBaseHeaderFB nfilter(long struct) { return XrSpaceFilterInfoBaseHeaderFB.createSafe(MemoryUtil.memGetAddress(struct + XrSpaceQueryInfoFB.FILTER)); }
	/** Unsafe version of {@link #excludeFilter}. */
	public static XrSpaceFilterInfoBaseHeaderFB nexcludeFilter(long struct) { return XrSpaceFilterInfoBaseHeaderFB.createSafe(MemoryUtil.memGetAddress(struct + XrSpaceQueryInfoFB.EXCLUDEFILTER)); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpaceQueryInfoFB.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpaceQueryInfoFB.NEXT, value); }
	/** Unsafe version of {@link #queryAction(XrSpaceQueryActionFB) queryAction}. */
	public static void nqueryAction(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpaceQueryInfoFB.QUERYACTION, value); }
	/** Unsafe version of {@link #maxResultCount(int) maxResultCount}. */
	public static void nmaxResultCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpaceQueryInfoFB.MAXRESULTCOUNT, value); }
	/** Unsafe version of {@link #timeout(long) timeout}. */
	public static void ntimeout(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpaceQueryInfoFB.TIMEOUT, value); }
	/** Unsafe version of {@link #filter(XrSpaceFilterInfoBaseHeaderFB) filter}. */
	public static void nfilter(long struct, XrSpaceFilterInfoBaseHeaderFB value) { MemoryUtil.memPutAddress(struct + XrSpaceQueryInfoFB.FILTER, value == null ? 0L : value.address()); }
	/** Unsafe version of {@link #excludeFilter(XrSpaceFilterInfoBaseHeaderFB) excludeFilter}. */
	public static void nexcludeFilter(long struct, XrSpaceFilterInfoBaseHeaderFB value) { MemoryUtil.memPutAddress(struct + XrSpaceQueryInfoFB.EXCLUDEFILTER, value == null ? 0L : value.address()); }

	// -----------------------------------

	/** A typed view of a pointer buffer whose entries point to {@link XrSpaceQueryInfoFB} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrSpaceQueryInfoFB> {

		/**
		 * Each pointer entry is turned into a struct view through create(long), so the views carry
		 * no container and no validation flag.
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			super(underlyingPointerBuffer, XrSpaceQueryInfoFB::create);
		}

		/**
		 * The pointer slots are zeroed here and in the stack calloc below. The stack malloc form
		 * leaves them uninitialized until they are filled.
		 */
		public static PointerBuffer calloc(int capacity) {
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		public static PointerBuffer calloc(int capacity, MemoryStack stack) {
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		public static PointerBuffer malloc(int capacity, MemoryStack stack) {
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}

	/** An array of {@link XrSpaceQueryInfoFB} structs. */
	public static class Buffer extends StructBuffer<XrSpaceQueryInfoFB, Buffer> {

		/**
		 * Shared by all Buffer instances and handed out through getElementFactory to wrap each
		 * element's address.
		 */
		private static final Function<Long, XrSpaceQueryInfoFB> ELEMENT_FACTORY = XrSpaceQueryInfoFB::create;

		/**
		 * Creates a new {@code XrSpaceQueryInfoFB.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes will be made from the buffer's current position. All changes to the buffer's content WILL be visible in the backing data structure and vice
		 * versa.</p>
		 *
		 * <p>The created instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is the container's remaining bytes divided by SIZEOF using integer
			// division, so a trailing partial struct is ignored. For example, bytes worth 2.5
			// structs give a capacity of 2.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Constructs a {@code XrSpaceQueryInfoFB.Buffer} instance with the specified backing data.
		 *
		 * @param address  the native memory address
		 * @param capacity the buffer capacity
		 */
		public Buffer(long address, int capacity) {
			// With a null container the memory is owned elsewhere and must outlive this buffer.
			super(address, null, -1, 0, capacity, capacity, SIZEOF);
		}

		/**
		 * Constructs a {@code XrSpaceQueryInfoFB.Buffer} instance with the specified backing data.
		 *
		 * @param address   the native memory address
		 * @param container the backing container
		 * @param mark      the mark value
		 * @param position  the position value
		 * @param limit     the limit value
		 * @param capacity  the capacity value
		 */
		Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			super(address, container, mark, position, limit, capacity, SIZEOF);
		}

		@Override
		protected Buffer self() { return this; }

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			// Returns a Buffer of this subclass for the given window, so buffers derived from this
			// one keep the element type.
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected Function<Long, XrSpaceQueryInfoFB> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

}
