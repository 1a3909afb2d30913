/*
 * Maps the native completion struct for creating a spatial discovery snapshot onto raw memory, so
 * its four fields are read and written in place at an address. A static block computes the field
 * offsets once. Instance getters and setters convert enums and handles to ints and longs and
 * delegate to the static n-accessors, which read or write at address plus offset. Every setter
 * also records its field in a per-instance tracker, so a struct whose bytes are undefined can be
 * refused until all fields are set. cast and asParent switch between this type and the completion
 * header over the same memory.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpatialSnapshotEXT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

import static com.caltetia.tamarin.openxrbindings.memory.MemoryUtil.*;

/**
 * XrCreateSpatialDiscoverySnapshotCompletionEXT
 * 
 * <ul>
 * <li><strong>type</strong> is XR structure type of this structure and must be {@link com.caltetia.tamarin.openxrbindings.enums.XrStructureType#XR_TYPE_CREATE_SPATIAL_DISCOVERY_SNAPSHOT_COMPLETION_EXT TYPE_CREATE_SPATIAL_DISCOVERY_SNAPSHOT_COMPLETION_EXT}.</li>
 * <li><strong>next</strong> is {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li><strong>futureResult</strong> is the result of creating the snapshot.</li>
 * <li><strong>snapshot</strong> is the created snapshot.</li>
 * </ul>
 * 
 * <h3>Member Documentation</h3>
 * 
 * <ul>
 * <li>{@link #type} — 
 * 
 * <p>{@code type} is the {@code XrStructureType} of this structure.</p></li>
 * <li>{@link #next} — 
 * 
 * <p>{@code next} is {@code NULL} or a pointer to the next structure in a structure chain.</p></li>
 * <li>{@link #futureResult} — 
 * 
 * <p>the result of creating the snapshot.</p></li>
 * <li>{@link #snapshot} — the created snapshot.</li>
 * </ul>
 * 
 * <h5>LayoutDetails</h5>
 * 
 * <code>
 * struct {<br><table><tr><td>XrStructureType</td><td>{@link #type}</td></tr><tr><td>void * const</td><td>{@link #next}</td></tr><tr><td>XrResult</td><td>{@link #futureResult}</td></tr><tr><td>{@link com.caltetia.tamarin.openxrbindings.handles.XrSpatialSnapshotEXT XrSpatialSnapshotEXT}</td><td>{@link #snapshot}</td></tr></table>}<code>
 */
public class XrCreateSpatialDiscoverySnapshotCompletionEXT extends Struct<XrCreateSpatialDiscoverySnapshotCompletionEXT> {

	/**
	 * The struct size in bytes.
	 */
	public static final int SIZEOF;

	/**
	 * The struct alignment in bytes.
	 */
	public static final int ALIGNOF;

	/** Bit masks used to track which fields have been set. */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/** The struct member offsets. */
	public static final int
		TYPE,
		NEXT,
		FUTURERESULT,
		SNAPSHOT;

	/**
	 * Per-instance record of which setters have run; it is checked only when validation has been
	 * switched on for this instance.
	 */
	private final StructSetterValidationObject setterValidation;

	static {
		// The four sizes follow the declared field order: type (4), next pointer (8), futureResult
		// (4), snapshot handle (8). If Layout aligns each member to its own size as C does, type
		// sits at 0, next at 8 after 4 bytes of padding, futureResult at 16, and snapshot at 24
		// after more padding, giving 32 bytes.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(4),
			Layout.__member(8)
		);

		// SIZEOF is the stride for every buffer, copy and allocation below, so it must stay in
		// step with the member list above.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// The index passed to offsetof is the member's position in the layout list, so reordering
		// that list would silently move every field.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		FUTURERESULT = layout.offsetof(2);
		SNAPSHOT = layout.offsetof(3);

		// These names must match the strings passed to setFieldCalled in the setters exactly,
		// since the tracker looks fields up by name.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "snapshot");
	}

	/**
	 * Wraps existing memory without allocating. A null container means no Java buffer keeps the
	 * memory alive, so whoever allocated it must free it.
	 */
	protected XrCreateSpatialDiscoverySnapshotCompletionEXT(long address, ByteBuffer container) {
		super(address, container);
		 // A new tracker starts with validation off; only the malloc factories switch it on.
		 setterValidation = new StructSetterValidationObject("XrCreateSpatialDiscoverySnapshotCompletionEXT", FIELD_BIT_MASKS);
	 }

	/**
	 * Factory hook through which the Struct base builds further instances of this exact type at a
	 * given address.
	 */
	@Override
	protected XrCreateSpatialDiscoverySnapshotCompletionEXT create(long address, ByteBuffer container) {
		return new XrCreateSpatialDiscoverySnapshotCompletionEXT(address, container);
	}

	/**
	 * Casts an XrFutureCompletionBaseHeaderEXT to this struct so the child's fields can be accessed.
	 */
	public static XrCreateSpatialDiscoverySnapshotCompletionEXT cast(XrFutureCompletionBaseHeaderEXT from) {
		// The check reads the type field from the header's memory, so a zeroed or wrongly set type
		// is rejected here before any child field is read.
		if (from.type() != XrStructureType.XR_TYPE_CREATE_SPATIAL_DISCOVERY_SNAPSHOT_COMPLETION_EXT) {
			throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CREATE_SPATIAL_DISCOVERY_SNAPSHOT_COMPLETION_EXT actual: " + from.type());
		}
		// The result shares the header's address and container, so writes through either object
		// are seen by the other. Its tracker starts fresh, with validation off.
		return new XrCreateSpatialDiscoverySnapshotCompletionEXT(from.address(), from.container());
	}

	/**
	 * Creates a {@code XrCreateSpatialDiscoverySnapshotCompletionEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
	 * visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 *
	 * @param container a ByteBuffer of sufficient length to hold the struct.
    */
	public XrCreateSpatialDiscoverySnapshotCompletionEXT(ByteBuffer container) {
		// The container is checked against SIZEOF, and the struct starts at the buffer's current
		// position, not at its start.
		super(memAddress(container), __checkContainer(container, SIZEOF));
		this.setterValidation = new StructSetterValidationObject("XrCreateSpatialDiscoverySnapshotCompletionEXT", FIELD_BIT_MASKS);
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** Returns the value of the {@code type} field. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** Returns the value of the {@code next} field. */
	public long next() { return nnext(addressUnsafe()); }
	/** Returns the value of the {@code futureResult} field. */
	public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
	/** Returns the value of the {@code snapshot} field. */
	public XrSpatialSnapshotEXT snapshot() { return new XrSpatialSnapshotEXT(nsnapshot(addressUnsafe())); }

	/** Sets the specified value to the {@code type} field. */
	public XrCreateSpatialDiscoverySnapshotCompletionEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrCreateSpatialDiscoverySnapshotCompletionEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code futureResult} field. */
	public XrCreateSpatialDiscoverySnapshotCompletionEXT futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
	/** Sets the specified value to the {@code snapshot} field. */
	public XrCreateSpatialDiscoverySnapshotCompletionEXT snapshot(XrSpatialSnapshotEXT value) { nsnapshot(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("snapshot"); return this; }

	/** Sets the {@code type} field to {@code XR_TYPE_CREATE_SPATIAL_DISCOVERY_SNAPSHOT_COMPLETION_EXT}. */
	public XrCreateSpatialDiscoverySnapshotCompletionEXT type$Default() { return type(XrStructureType.XR_TYPE_CREATE_SPATIAL_DISCOVERY_SNAPSHOT_COMPLETION_EXT); }

	/** Initializes this struct with the specified values. */
	public XrCreateSpatialDiscoverySnapshotCompletionEXT set(
		XrStructureType type,
		long next,
		XrResult futureResult,
		XrSpatialSnapshotEXT snapshot
	) {
		// Going through the individual setters marks all four fields as set, which satisfies the
		// validation tracker in one call.
		type(type);
		next(next);
		futureResult(futureResult);
		snapshot(snapshot);

		return this;
	}

	/**
	 * Copies the specified struct data to this struct.
	 *
	 * @param src the source struct
	 *
	 *
	 * @return this struct
	 */
	@Override
	public XrCreateSpatialDiscoverySnapshotCompletionEXT set(XrCreateSpatialDiscoverySnapshotCompletionEXT src) {
		// Raw byte copy of the whole struct. The next pointer and snapshot handle are copied as
		// plain numbers, so both structs then refer to the same chain and the same native handle.
		// The copy does not mark any field as set in this struct's tracker.
		memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Builds the text from the getters. type and futureResult go through fromValue, so they
		// print as enum constants rather than raw ints.
		StringBuilder sb = new StringBuilder();
		sb.append("XrCreateSpatialDiscoverySnapshotCompletionEXT{");
		sb.append("type=").append(type());
		sb.append(", ").append("next=").append(next()); // this will output a memory address not values pointed too (to avoid infinite recursion)
		sb.append(", ").append("futureResult=").append(futureResult());
		sb.append(", ").append("snapshot=").append(snapshot());
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse(){
		// Throws or passes according to the tracker's rules. On structs from calloc or create it
		// has nothing to enforce unless validation was turned on.
		setterValidation.checkValidStateForUse();
	}

	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		// Lets code that wraps memory of unknown content turn on the every-setter-called check
		// after construction.
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		// Turns the check off, for example once the runtime has filled the struct, so reading it
		// needs no setters.
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	/**
	 * Returns a header view of the same bytes. It does not copy, and the type field is not checked
	 * here.
	 */
	public XrFutureCompletionBaseHeaderEXT asParent() {
		return new XrFutureCompletionBaseHeaderEXT(address(), container());
	}

	/**
	 * Returns a new {@code XrCreateSpatialDiscoverySnapshotCompletionEXT} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
	 */
	public static XrCreateSpatialDiscoverySnapshotCompletionEXT malloc() {
		// Memory from memAlloc holds arbitrary bytes, so validation is switched on and the struct
		// is refused until all four setters have run.
		XrCreateSpatialDiscoverySnapshotCompletionEXT instance = new XrCreateSpatialDiscoverySnapshotCompletionEXT(nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrCreateSpatialDiscoverySnapshotCompletionEXT} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
	 */
	public static XrCreateSpatialDiscoverySnapshotCompletionEXT calloc() {
		// Zero-filled memory is treated as a valid starting state, so no validation is required.
		// The caller must still free the memory.
		return new XrCreateSpatialDiscoverySnapshotCompletionEXT(nmemCallocChecked(1, SIZEOF), null);
	}

	/**
	 * Returns a new {@code XrCreateSpatialDiscoverySnapshotCompletionEXT} instance allocated with {@link BufferUtils}.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public static XrCreateSpatialDiscoverySnapshotCompletionEXT create() {
		// The instance keeps the container referenced, so the memory lives exactly as long as the
		// Java buffer does and no explicit free is needed.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrCreateSpatialDiscoverySnapshotCompletionEXT(memAddress(container), container);
	}

	/**
	 * Returns a new {@code XrCreateSpatialDiscoverySnapshotCompletionEXT} instance for the specified memory address.
	 */
	public static XrCreateSpatialDiscoverySnapshotCompletionEXT create(long address) {
		// Does no null check: an address of 0 gives an instance whose accessors would dereference
		// 0.
		return new XrCreateSpatialDiscoverySnapshotCompletionEXT(address, null);
	}

	/**
	 * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 *
	 * 
	 */
	public static XrCreateSpatialDiscoverySnapshotCompletionEXT createSafe(long address) {
		// Returns null for a zero address, so a pointer read from a next chain or output slot can
		// be wrapped without a separate test.
		return address == 0L ? null : new XrCreateSpatialDiscoverySnapshotCompletionEXT(address, null);
	}

	/**
	 * Returns a new {@link XrCreateSpatialDiscoverySnapshotCompletionEXT.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// The byte count is capacity times SIZEOF. For example, 3 elements take 96 bytes if SIZEOF
		// is 32.
		Buffer buf = new Buffer(nmemAllocChecked(__checkMalloc(capacity * SIZEOF)), capacity);
		// Every element of the uninitialised block is flagged so that each must have all its
		// setters called before use.
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrCreateSpatialDiscoverySnapshotCompletionEXT.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// nmemCallocChecked receives the element count and size separately, and the elements are
		// left without validation because the memory is zeroed.
		return new Buffer(nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrCreateSpatialDiscoverySnapshotCompletionEXT.Buffer} instance backed by a newly created container.
	 *
	 * <p>The created buffer instance holds a strong reference to the container object.</p>
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		ByteBuffer container = __create(capacity * SIZEOF);
		// Mark -1 means no mark is set. Position starts at 0, and limit equals capacity, so all
		// elements are accessible at once.
		return new Buffer(memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrCreateSpatialDiscoverySnapshotCompletionEXT.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(long address, int capacity) {
		// Does not check that capacity elements actually fit at the address; the caller answers
		// for that.
		return new Buffer(address, capacity);
	}

	/**
	 * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 *
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static Buffer createSafe(long address, int capacity) {
		// Same null rule as the single-struct createSafe: a zero address yields null instead of a
		// buffer.
		return address == 0L ? null : new Buffer(address, capacity);
	}

	/**
	 * Returns a new {@code XrCreateSpatialDiscoverySnapshotCompletionEXT} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrCreateSpatialDiscoverySnapshotCompletionEXT malloc(MemoryStack stack) {
		// The stack allocation honours ALIGNOF and is released when the caller pops the stack
		// frame. Its contents are undefined, hence validation is switched on.
		XrCreateSpatialDiscoverySnapshotCompletionEXT instance = new XrCreateSpatialDiscoverySnapshotCompletionEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrCreateSpatialDiscoverySnapshotCompletionEXT} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrCreateSpatialDiscoverySnapshotCompletionEXT calloc(MemoryStack stack) {
		// Zeroed stack memory, so no validation is needed. It is still only valid until the stack
		// frame is popped.
		return new XrCreateSpatialDiscoverySnapshotCompletionEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link XrCreateSpatialDiscoverySnapshotCompletionEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
	 * 
	 * @param capacity the buffer capacity
	 * @param stack    the stack from which to allocate
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Like the heap variant, but freed with the stack frame instead of explicitly.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrCreateSpatialDiscoverySnapshotCompletionEXT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
	 * 
	 * @param capacity the buffer capacity
	 * @param stack    the stack from which to allocate
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack array of capacity elements, each aligned to ALIGNOF, with no validation
		// flags set.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return memGetInt(struct + XrCreateSpatialDiscoverySnapshotCompletionEXT.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return memGetAddress(struct + XrCreateSpatialDiscoverySnapshotCompletionEXT.NEXT); }
	/** Unsafe version of {@link #futureResult}. */
	public static int nfutureResult(long struct) { return memGetInt(struct + XrCreateSpatialDiscoverySnapshotCompletionEXT.FUTURERESULT); }
	/** Unsafe version of {@link #snapshot}. */
	public static long nsnapshot(long struct) { return memGetLong(struct + XrCreateSpatialDiscoverySnapshotCompletionEXT.SNAPSHOT); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { memPutInt(struct + XrCreateSpatialDiscoverySnapshotCompletionEXT.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { memPutAddress(struct + XrCreateSpatialDiscoverySnapshotCompletionEXT.NEXT, value); }
	/** Unsafe version of {@link #futureResult(XrResult) futureResult}. */
	public static void nfutureResult(long struct, int value) { memPutInt(struct + XrCreateSpatialDiscoverySnapshotCompletionEXT.FUTURERESULT, value); }
	/** Unsafe version of {@link #snapshot(XrSpatialSnapshotEXT) snapshot}. */
	public static void nsnapshot(long struct, long value) { memPutLong(struct + XrCreateSpatialDiscoverySnapshotCompletionEXT.SNAPSHOT, value); }

	// -----------------------------------

	/** An array of pointers to {@link XrCreateSpatialDiscoverySnapshotCompletionEXT} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrCreateSpatialDiscoverySnapshotCompletionEXT> {

		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Each stored pointer is turned into a struct view by create(long), which performs no
			// null check, so empty slots should be read with care.
			super(underlyingPointerBuffer, XrCreateSpatialDiscoverySnapshotCompletionEXT::create);
		}

		public static PointerBuffer calloc(int capacity) {
			// Allocates a zero-filled array of capacity pointers, so every slot starts as 0.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		public static PointerBuffer calloc(int capacity, MemoryStack stack) {
			// Pointer array on the stack with every slot zeroed, freed with the stack frame.
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		public static PointerBuffer malloc(int capacity, MemoryStack stack) {
			// Pointer slots from mallocPointer are not zeroed, so each must be written before
			// being read as a struct.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}

	}

	/**
	 * An array of {@link XrCreateSpatialDiscoverySnapshotCompletionEXT} structs.
	 */
	public static class Buffer extends StructBuffer<XrCreateSpatialDiscoverySnapshotCompletionEXT, Buffer> {
		/**
		 * Shared by all buffers of this type. Elements are built through create(long), so they
		 * start with validation off even in a buffer from malloc.
		 */
		private static final Function<Long, XrCreateSpatialDiscoverySnapshotCompletionEXT> ELEMENT_FACTORY = XrCreateSpatialDiscoverySnapshotCompletionEXT::create;

		/**
		 * Creates a new {@code XrCreateSpatialDiscoverySnapshotCompletionEXT.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes
		 * remaining in this buffer divided by {@link XrCreateSpatialDiscoverySnapshotCompletionEXT#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is the remaining bytes divided by SIZEOF with the remainder dropped. For
			// example, 70 remaining bytes with SIZEOF 32 give 2 elements, and the last 6 bytes are
			// ignored.
			super(memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
		}

		/**
		 * Creates a new XrCreateSpatialDiscoverySnapshotCompletionEXT.Buffer instance at the specified memory.
		 *
		 * @param address  the memory address
		 * @param cap the buffer capacity
		 */
		public Buffer(long address, int cap) {
			// No container, so the memory is neither kept alive nor freed by this buffer.
			super(address, null, -1, 0, cap, cap, SIZEOF);
		}

		/**
		 * Full-state constructor used when the base class builds slices or duplicates that keep
		 * their own mark, position and limit.
		 */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, SIZEOF);
		}

		@Override
		protected Buffer self() {
			// Lets generic methods in StructBuffer return this concrete type so calls can be
			// chained.
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Called by StructBuffer when it needs a new view over the same memory with different
			// bounds, and it keeps the same container reference.
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrCreateSpatialDiscoverySnapshotCompletionEXT> getElementFactory() {
			// StructBuffer calls this to wrap the element address it computes from the base
			// address, the index and SIZEOF.
			return ELEMENT_FACTORY;
		}
    }
}
