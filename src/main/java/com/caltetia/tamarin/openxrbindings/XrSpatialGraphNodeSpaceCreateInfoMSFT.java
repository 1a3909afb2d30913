/*
 * Maps a fixed native struct layout onto raw memory so Java code can read and write its type,
 * next, nodeType, nodeId and pose members in place. A static block asks Layout once for the size,
 * alignment and member offsets. The instance accessors pass the struct's address to static
 * n-prefixed helpers, which add those offsets and read or write through MemoryUtil. Every public
 * setter also records its field name in a per-instance StructSetterValidationObject, which the
 * malloc factories engage for memory that starts uninitialized. Buffer and PointerBuffer wrap
 * arrays of these structs and arrays of pointers to them, building each element through
 * create(long).
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSpatialGraphNodeTypeMSFT;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.ByteBufferView;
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
 * <code><pre>
 * struct XrSpatialGraphNodeSpaceCreateInfoMSFT {
 *     XrStructureType type;
 *     void const * next;
 *     XrSpatialGraphNodeTypeMSFT nodeType;
 *     uint8_t nodeId[16];
 *     XrPosef pose;
 * }</pre></code>
 * 
 */
public class XrSpatialGraphNodeSpaceCreateInfoMSFT extends Struct<XrSpatialGraphNodeSpaceCreateInfoMSFT> {
	
	/**
	 * Total bytes of one struct, including any padding Layout adds; every allocation and copy here
	 * uses it, and each Buffer constructor passes it to StructBuffer as the element stride.
	 */
	public static final int SIZEOF;
	/**
	 * Alignment of the whole struct, passed to every MemoryStack allocation so stack-allocated
	 * structs start on a suitable boundary.
	 */
	public static final int ALIGNOF;
	/**
	 * Byte offsets of each member from the struct's start, filled in by the static block; the
	 * n-prefixed helpers add these to a base address, so they must follow the member order given
	 * to Layout.__struct.
	 */
	public static final int TYPE;
	public static final int NEXT;
	public static final int NODETYPE;
	/**
	 * nodeId is a 16-byte inline array rather than a pointer, so reading and writing it works on
	 * the struct's own bytes.
	 */
	public static final int NODEID;
	public static final int POSE;
	static {
		// Members are listed in declaration order with their byte sizes; __array(1, 16) is sixteen
		// one-byte elements, and pose takes XrPosef's own size and alignment. If each scalar
		// aligns to its size, type lands at 0, next is padded from 4 up to 8, nodeType lands at 16
		// and nodeId covers bytes 20 through 35, with pose placed after it at XrPosef's alignment.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(4),
			Layout.__array(1, XR10Constants.XR_GUID_SIZE_MSFT),
			Layout.__member(XrPosef.SIZEOF, XrPosef.ALIGNOF)
		);
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();
		// The offsetof indexes follow the member order above, so index 3 is nodeId and index 4 is
		// pose.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		NODETYPE = layout.offsetof(2);
		NODEID = layout.offsetof(3);
		POSE = layout.offsetof(4);
		// These names must match the strings the setters pass to setFieldCalled. Assigning this
		// field before its textual declaration is legal Java because it is a plain assignment to a
		// simple name inside a static initializer.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "nodeType", "nodeId", "pose" );
	}
	/**
	 * Shared by all instances and read when each instance builds its setterValidation, which works
	 * because class initialization finishes before any constructor runs.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;
	/**
	 * Per-instance record of which setters ran; the malloc factories call
	 * setNeedsToValidateAllMethodsCalled on it, while the calloc factories leave it as
	 * constructed.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(
			"XrSpatialGraphNodeSpaceCreateInfoMSFT", FIELD_BIT_MASKS);

	/**
	 * Creates a {@code XrSpatialGraphNodeSpaceCreateInfoMSFT} instance at the specified memory address, optionally backed by the specified container.
	 */
	protected XrSpatialGraphNodeSpaceCreateInfoMSFT(long address, ByteBuffer container) {
		// No allocation happens here; the instance only records the address and, when present, the
		// container that backs the memory.
		super(address, container);
	}

	/**
	 * Lets Struct code create instances of this concrete type from an address and an optional
	 * container.
	 */
	@Override
	protected XrSpatialGraphNodeSpaceCreateInfoMSFT create(long address, ByteBuffer container) {
		return new XrSpatialGraphNodeSpaceCreateInfoMSFT(address, container);
	}

	/**
	 * Creates a {@code XrSpatialGraphNodeSpaceCreateInfoMSFT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrSpatialGraphNodeSpaceCreateInfoMSFT(ByteBuffer container) {
		// memAddress gives the address of the container's current position, and __checkContainer
		// is handed SIZEOF to check the container against one struct's size; keeping the container
		// keeps that memory reachable while the struct is.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	/**
	 * Returns the static SIZEOF so generic code can size copies without knowing the concrete type.
	 */
	@Override
	public int sizeof() { return SIZEOF; }

	/** the {@code type} member */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** the {@code next} member */
	public long next() { return nnext(addressUnsafe()); }
	/** the {@code nodeType} member */
	public XrSpatialGraphNodeTypeMSFT nodeType() { return XrSpatialGraphNodeTypeMSFT.fromValue(nnodeType(addressUnsafe())); }
	/** the {@code nodeId} member */
	public ByteBufferView nodeId() { return nnodeId(addressUnsafe()); }
	/** the {@code nodeId} member, while interpreting it as a UTF8 encoded {@code String} */
	public String nodeIdString() { return nnodeIdString(addressUnsafe()); }
	/** the {@code pose} member */
	public XrPosef pose() { return npose(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrSpatialGraphNodeSpaceCreateInfoMSFT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrSpatialGraphNodeSpaceCreateInfoMSFT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code nodeType} field. */
	public XrSpatialGraphNodeSpaceCreateInfoMSFT nodeType(XrSpatialGraphNodeTypeMSFT value) { nnodeType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("nodeType"); return this; }
	/** Sets the specified value to the {@code nodeId} field. */
	public XrSpatialGraphNodeSpaceCreateInfoMSFT nodeId(ByteBufferView value) { nnodeId(addressUnsafe(), value); setterValidation.setFieldCalled("nodeId"); return this; }
	/** Sets the specified value to the {@code pose} field. */
	public XrSpatialGraphNodeSpaceCreateInfoMSFT pose(XrPosef value) { npose(addressUnsafe(), value); setterValidation.setFieldCalled("pose"); return this; }

	/** Sets the {@code type} field to the structure type of this struct. */
	public XrSpatialGraphNodeSpaceCreateInfoMSFT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_GRAPH_NODE_SPACE_CREATE_INFO_MSFT); }
	/** Initializes this struct with the specified values. */
	public XrSpatialGraphNodeSpaceCreateInfoMSFT set(
		XrStructureType type,
		long next,
		XrSpatialGraphNodeTypeMSFT nodeType,
		ByteBufferView nodeId,
		XrPosef pose
	) {
		// Each call goes through the public setter rather than the n-helper, so all five field
		// names get recorded in setterValidation; the order does not matter for memory because
		// each member has its own offset.
		type(type);
		next(next);
		nodeType(nodeType);
		// nodeId bytes are copied from the view's address into the inline array, so this struct
		// holds no reference to the caller's buffer afterwards.
		nodeId(nodeId);
		// pose is copied in full, XrPosef.SIZEOF bytes, so later changes to the argument do not
		// show in this struct.
		pose(pose);

		return this;
	}

	/** Copies the specified struct data to this struct. */
	@Override
	public XrSpatialGraphNodeSpaceCreateInfoMSFT set(XrSpatialGraphNodeSpaceCreateInfoMSFT src) {
		// Copies the whole SIZEOF-byte block, including the raw next pointer and the nested pose,
		// so both structs then point at the same next chain; no setter runs, so no field names are
		// recorded here.
		MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	// -----------------------------------

	@Override
	public String toString() {
		// Builds a one-line dump of every member; next is printed as the raw address number and
		// nodeId through nodeIdString, which reads the array as UTF-8 text.
		final StringBuilder sb = new StringBuilder("XrSpatialGraphNodeSpaceCreateInfoMSFT{");
		sb.append("type=").append(type());
		sb.append(", ");
		sb.append("next=").append(next());
		sb.append(", ");
		sb.append("nodeType=").append(nodeType());
		sb.append(", ");
		sb.append("nodeId=").append(nodeIdString());
		sb.append(", ");
		sb.append("pose=").append(pose());
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Delegates to the tracker that holds the per-field record built up by the setters.
		this.setterValidation.checkValidStateForUse();
	}

	@Override
	public void setNeedsToValidateAllMethodsCalled(){
		// Forwarded to the tracker; the malloc factories make the same call on their fresh,
		// uninitialized structs.
		this.setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled(){
		// Forwarded to the tracker as the counterpart of setNeedsToValidateAllMethodsCalled.
		this.setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	/**
	 * Returns a new {@code XrSpatialGraphNodeSpaceCreateInfoMSFT} instance allocated with {@link MemoryUtil}. The memory is not initialized; all fields must be set before use.
	 */
	public static XrSpatialGraphNodeSpaceCreateInfoMSFT malloc() {
		// nmemAllocChecked returns uninitialized memory and no container is attached.
		XrSpatialGraphNodeSpaceCreateInfoMSFT instance = new XrSpatialGraphNodeSpaceCreateInfoMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		// Needed because the bytes are leftover data; calloc skips this step since zeroed memory
		// already gives every member a defined value.
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrSpatialGraphNodeSpaceCreateInfoMSFT} instance allocated with {@link MemoryUtil}. The memory is zero initialized.
	 */
	public static XrSpatialGraphNodeSpaceCreateInfoMSFT calloc() {
		// One zero-filled element of SIZEOF bytes, so every member reads as 0, including a null
		// next pointer, until it is set.
		return new XrSpatialGraphNodeSpaceCreateInfoMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
	}

	/**
	 * Returns a new {@code XrSpatialGraphNodeSpaceCreateInfoMSFT} instance allocated with {@link BufferUtils}.
	 */
	public static XrSpatialGraphNodeSpaceCreateInfoMSFT create() {
		// BufferUtils supplies a Java-owned ByteBuffer; passing it as the container keeps that
		// memory alive for as long as the struct.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSpatialGraphNodeSpaceCreateInfoMSFT(MemoryUtil.memAddress(container), container);
	}

	/**
	 * Returns a new {@code XrSpatialGraphNodeSpaceCreateInfoMSFT} instance for the specified memory address.
	 */
	public static XrSpatialGraphNodeSpaceCreateInfoMSFT create(long address) {
		// Wraps an existing address with no container and no check, so the address must point at
		// SIZEOF valid bytes for as long as the instance is used.
		return new XrSpatialGraphNodeSpaceCreateInfoMSFT(address, null);
	}

	/**
	 * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 */
	public static XrSpatialGraphNodeSpaceCreateInfoMSFT createSafe(long address) {
		// A zero address yields null rather than a struct over address 0.
		return address == 0L ? null : new XrSpatialGraphNodeSpaceCreateInfoMSFT(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil}. The memory is not initialized; all fields must be set before use.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// The byte size is capacity times SIZEOF, passed through __checkMalloc first; with
		// capacity 3 the block is 3 * SIZEOF bytes, one SIZEOF stride per element.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		// Marks every element as needing all its setters, mirroring the single-struct malloc.
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil}. The memory is zero initialized.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// nmemCallocChecked takes the count and element size separately and returns capacity
		// zeroed elements.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// Container of capacity * SIZEOF bytes; the following arguments set mark to -1 for none,
		// position to 0, and both limit and capacity to the element count.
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
		// Views capacity elements starting at address with no container, so the memory is owned
		// elsewhere.
		return new Buffer(address, capacity);
	}

	/**
	 * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 */
	public static Buffer createSafe(long address, int capacity) {
		// Same null-on-zero rule as the single-struct createSafe.
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/**
	 * Returns a new {@code XrSpatialGraphNodeSpaceCreateInfoMSFT} instance allocated on the specified {@link MemoryStack}. The memory is not initialized; all fields must be set before use.
	 */
	public static XrSpatialGraphNodeSpaceCreateInfoMSFT malloc(MemoryStack stack) {
		// Takes SIZEOF bytes from the stack at ALIGNOF alignment; the memory belongs to the stack,
		// not to this instance.
		XrSpatialGraphNodeSpaceCreateInfoMSFT instance = new XrSpatialGraphNodeSpaceCreateInfoMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
		// Same reason as in the heap malloc: stack memory can still hold bytes from earlier use.
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrSpatialGraphNodeSpaceCreateInfoMSFT} instance allocated on the specified {@link MemoryStack}. The memory is zero initialized.
	 */
	public static XrSpatialGraphNodeSpaceCreateInfoMSFT calloc(MemoryStack stack) {
		// ncalloc receives the alignment, an element count of 1 and the size, and returns zeroed,
		// aligned memory.
		return new XrSpatialGraphNodeSpaceCreateInfoMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. The memory is not initialized; all fields of each
	 * struct instance must be set before use.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// One block of capacity * SIZEOF bytes; the alignment is requested once, for the start of
		// the block, and the elements follow at SIZEOF strides.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. The memory is zero initialized.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack block for capacity elements at ALIGNOF alignment; no validation request is
		// made.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialGraphNodeSpaceCreateInfoMSFT.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialGraphNodeSpaceCreateInfoMSFT.NEXT); }
	/** Unsafe version of {@link #nodeType}. */
	public static int nnodeType(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialGraphNodeSpaceCreateInfoMSFT.NODETYPE); }
	/** Unsafe version of {@link #nodeId}. */
	public static ByteBufferView nnodeId(long struct) { long address = struct + XrSpatialGraphNodeSpaceCreateInfoMSFT.NODEID; final ByteBuffer rawBuffer = MemoryUtil.memByteBuffer(address, XR10Constants.XR_GUID_SIZE_MSFT);return new ByteBufferView(rawBuffer, address); }
	/** Unsafe version of {@link #nodeIdString}. */
	public static String nnodeIdString(long struct) { return MemoryUtil.memUTF8(struct + XrSpatialGraphNodeSpaceCreateInfoMSFT.NODEID, XR10Constants.XR_GUID_SIZE_MSFT); }
	/** Unsafe version of {@link #pose}. */
	public static XrPosef npose(long struct) { return XrPosef.create(struct + XrSpatialGraphNodeSpaceCreateInfoMSFT.POSE);  }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialGraphNodeSpaceCreateInfoMSFT.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialGraphNodeSpaceCreateInfoMSFT.NEXT, value); }
	/** Unsafe version of {@link #nodeType(XrSpatialGraphNodeTypeMSFT) nodeType}. */
	public static void nnodeType(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialGraphNodeSpaceCreateInfoMSFT.NODETYPE, value); }
	/** Unsafe version of {@link #nodeId(ByteBufferView) nodeId}. */
	public static void nnodeId(long struct, ByteBufferView value) { BufferUtils.byteBufferLengthCheck(value.getBuffer(), XR10Constants.XR_GUID_SIZE_MSFT); MemoryUtil.memCopy(value.address(), struct + NODEID, value.getBuffer().remaining()); }
	/** Unsafe version of {@link #pose(XrPosef) pose}. */
	public static void npose(long struct, XrPosef value) { MemoryUtil.memCopy(value.address(), struct + XrSpatialGraphNodeSpaceCreateInfoMSFT.POSE, XrPosef.SIZEOF); }

	// -----------------------------------

	/** A buffer of pointers to {@link XrSpatialGraphNodeSpaceCreateInfoMSFT} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrSpatialGraphNodeSpaceCreateInfoMSFT> {

		/**
		 * Creates a new {@link PointerBuffer} instance backed by the specified container.
		 *
		 * @param underlyingPointerBuffer the PointerBuffer to back this view so changes to it are propogated
		 */
		public  PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// create(long) is the element factory that turns each stored pointer into a struct
			// view at that address; writes through the underlying pointer buffer show through this
			// view.
			super(underlyingPointerBuffer, XrSpatialGraphNodeSpaceCreateInfoMSFT::create);
		}

		/**
		 * Allocates a new {@link PointerBuffer} that can hold specified number of 8-byte pointer values.
		 * All values are initially set to {@link  MemoryUtil#NULL}
		 *
		 * @param capacity Number of desired pointers
		 * @return PointerBuffer of XrSpatialGraphNodeSpaceCreateInfoMSFT
		 */
		public static PointerBuffer calloc(int capacity){
			// The pointer storage comes from PointerBufferView.createPointerBufferView rather than
			// from a MemoryStack.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		/**
		 * Allocates a new {@link PointerBuffer} that can hold specified number of 8-byte pointer values using
		 * the fast, thread local {@link MemoryStack}
		 * All values are initially set to {@link  MemoryUtil#NULL}
		 *
		 * @param capacity Number of desired pointers
		 * @param stack MemoryStack used to allocate the buffer from. Must not be null.
		 * @return PointerBuffer of XrSpatialGraphNodeSpaceCreateInfoMSFT
		 */
		public static PointerBuffer calloc(int capacity, MemoryStack stack){
			// callocPointer zeroes the slots, so every entry reads as a null pointer until it is
			// set.
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		/**
		 * Allocates a new {@link PointerBuffer} using the fast, thread local {@link MemoryStack}.
		 * Values are not initialized to {@link  MemoryUtil#NULL}.
		 * <p><b>It is strongly advised against using this method, calloc is often a better option</b></p>
		 * Allocating memory this way does not zero it out, hence this buffer may well contain old data, including random pointer addresses. Only use this method if
		 * you really are sure you want this, and you know what you're doing</p>
		 *
		 * @param capacity Number of desired pointers
		 * @param stack MemoryStack used to allocate the buffer from. Must not be null.
		 * @return PointerBuffer of XrSpatialGraphNodeSpaceCreateInfoMSFT
		 */
		public static PointerBuffer malloc(int capacity, MemoryStack stack){
			// mallocPointer leaves the slots as they were on the stack, so each slot must be
			// written before it is turned into a struct through the element factory.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}

	// -----------------------------------

	/** An array of {@link XrSpatialGraphNodeSpaceCreateInfoMSFT} structs. */
	public static class Buffer extends StructBuffer<XrSpatialGraphNodeSpaceCreateInfoMSFT, Buffer> {
		/**
		 * Shared by all Buffers; it wraps an element address in a struct with no container, just
		 * as create(long) does.
		 */
		private static final Function<Long, XrSpatialGraphNodeSpaceCreateInfoMSFT> ELEMENT_FACTORY = XrSpatialGraphNodeSpaceCreateInfoMSFT::create;

		/**
		 * Creates a new {@code Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be
		 * the number of bytes remaining in this buffer divided by {@link XrSpatialGraphNodeSpaceCreateInfoMSFT#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// The element count is the container's remaining bytes divided by SIZEOF using integer
			// division; a container holding two and a half structs' worth of bytes gives a
			// capacity and limit of 2, and the extra half is never addressed.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Creates a new {@code Buffer} instance that holds {@code capacity} elements at address.
		 *
		 * @param address  the memory address
		 * @param cap the buffer capacity
		 */
		public Buffer(long address, int cap) {
			// No container is attached, so this buffer does not keep the memory alive; mark -1
			// means no mark, and the position starts at 0.
			super(address, null, -1, 0, cap, cap, SIZEOF);
		}

		/**
		 * Full-state constructor used by create(int) and by the create override below.
		 */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, SIZEOF);
		}

		/**
		 * Returns this typed as Buffer so that inherited chained methods keep the concrete type.
		 */
		@Override
		protected Buffer self() {
			return this;
		}

		/**
		 * Hook that lets StructBuffer build new Buffer instances of this concrete type from a full
		 * address, container and cursor state.
		 */
		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		/**
		 * Supplies the shared factory so StructBuffer can turn element addresses into struct
		 * instances.
		 */
		@Override
		protected Function<Long, XrSpatialGraphNodeSpaceCreateInfoMSFT> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

}
