/*
 * Maps a native struct onto off-heap memory reached through a raw long address: a structure-type
 * tag, an extension-chain pointer and an inline XrUuid value. Typed getters and setters hand off
 * to static n-prefixed accessors that work at the struct address plus offsets computed once in the
 * static initializer. groupUuid is not a pointer but bytes inside the struct: reading it returns
 * an XrUuid view over this struct's own memory, and writing it copies XrUuid.SIZEOF bytes in. Each
 * setter records its field in a per-instance tracker, which the malloc factories arm so
 * checkValidStateForUse can require all three fields. Buffer and PointerBuffer wrap arrays of
 * structs and of pointers to them.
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
 * struct XrSpaceGroupUuidFilterInfoMETA {
 * 	XrStructureType type;
 * 	void * {@link #next() next};
 * 	{@link XrUuid XrUuid} {@link #groupUuid() groupUuid};
 * }</code></pre>
 */
public class XrSpaceGroupUuidFilterInfoMETA extends Struct<XrSpaceGroupUuidFilterInfoMETA> {

	/**
	 * SIZEOF covers the whole embedded XrUuid plus any padding and is the element stride in
	 * Buffer; ALIGNOF is passed to the stack allocators.
	 */
	public static final int
		SIZEOF,
		ALIGNOF;

	/**
	 * Maps each of the three field names to the bit the tracker sets when that setter runs; shared
	 * by all instances.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/**
	 * Offsets from the struct start; GROUPUUID marks where the UUID bytes themselves begin, not
	 * where a pointer is stored.
	 */
	public static final int
		TYPE,
		NEXT,
		GROUPUUID;

	static {
		// The third member takes XrUuid's own size and alignment, so the UUID is embedded in
		// place, and the struct's alignment is at least XrUuid.ALIGNOF.
		Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(XrUuid.SIZEOF, XrUuid.ALIGNOF)
		);

		// Size and alignment follow from all three members, including any padding needed to place
		// the embedded UUID at its alignment.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// Indices follow the member order given to __struct, so reordering members there changes
		// every offset below.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		GROUPUUID = layout.offsetof(2);

		// The setters pass these same strings to setFieldCalled, so a renamed field must change in
		// both places.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type",
				"next",
				"groupUuid");
	}

	/**
	 * One tracker per wrapper object; another wrapper over the same address keeps its own separate
	 * record of which setters ran.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(XrSpaceGroupUuidFilterInfoMETA.class.getSimpleName(),
			FIELD_BIT_MASKS);

	/**
	 * Wraps existing memory without copying; a non-null container keeps the backing ByteBuffer
	 * reachable.
	 */
	protected XrSpaceGroupUuidFilterInfoMETA(long address, ByteBuffer container) {
        super(address, container);

	}

	/**
	 * Base-class factory override; each call gives a new wrapper with an empty tracker over the
	 * same address.
	 */
	@Override
	protected XrSpaceGroupUuidFilterInfoMETA create(long address, ByteBuffer container) {
		return new XrSpaceGroupUuidFilterInfoMETA(address, container);
	}

    /**
	 * Creates a {@code XrSpaceGroupUuidFilterInfoMETA} instance at the current position of the given {@link ByteBuffer} object.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
    public XrSpaceGroupUuidFilterInfoMETA(ByteBuffer container) {
        // The address is taken at the buffer's current position, and the buffer passes through
        // __checkContainer with SIZEOF before being kept.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

	/**
	 * Same for every instance; the size generic base-class code uses for this struct.
	 */
	@Override
	public int sizeof() { return SIZEOF; }

	/** @return the value of the {@code type} field. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** @return the value of the {@code next} field. */
	public long next() { return nnext(addressUnsafe()); }
	/** @return a {@link XrUuid} view of the {@code groupUuid} field. */
	public XrUuid groupUuid() { return ngroupUuid(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrSpaceGroupUuidFilterInfoMETA type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrSpaceGroupUuidFilterInfoMETA next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Copies the specified {@link XrUuid} to the {@code groupUuid} field. */
	public XrSpaceGroupUuidFilterInfoMETA groupUuid(XrUuid value) { ngroupUuid(addressUnsafe(), value); setterValidation.setFieldCalled("groupUuid"); return this; }

	/** Sets the {@code type} field to {@code XR_TYPE_SPACE_GROUP_UUID_FILTER_INFO_META}. */
	public XrSpaceGroupUuidFilterInfoMETA type$Default() { return type(XrStructureType.XR_TYPE_SPACE_GROUP_UUID_FILTER_INFO_META); }

	/** Initializes this struct with the specified values. */
	public XrSpaceGroupUuidFilterInfoMETA set(
		XrStructureType type,
		long next,
		XrUuid groupUuid
	) {
		// Each step goes through the public setter, so all three flags are recorded. A null
		// groupUuid throws NullPointerException from value.address() after type and next have
		// already been written.
		type(type);
		next(next);
		groupUuid(groupUuid);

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
	public XrSpaceGroupUuidFilterInfoMETA set(XrSpaceGroupUuidFilterInfoMETA src) {
		// Copies SIZEOF raw bytes. The embedded UUID is duplicated, so this struct gets its own
		// copy of it, while the next value is copied as a plain address. This wrapper's validation
		// flags are not marked.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	// -----------------------------------

	@Override
	public String toString() {
		// Fields are read live; groupUuid() yields a view over this struct's bytes, which the
		// builder prints through that view's toString.
		final StringBuilder sb = new StringBuilder("XrSpaceGroupUuidFilterInfoMETA{");
		sb.append("type=");
        sb.append(type());
        sb.append(", ");
		sb.append("next=");
        sb.append(next());
        sb.append(", ");
		sb.append("groupUuid=");
        sb.append(groupUuid());
        sb.append('}');
		return sb.toString();
	}

	/**
	 * Only setters called through this wrapper count; bytes filled by set(src) or through another
	 * wrapper are not recorded.
	 */
	@Override
	public void checkValidStateForUse() {
		setterValidation.checkValidStateForUse();
	}

	/**
	 * Arms the all-fields requirement; the malloc factories call this right after allocating.
	 */
	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	/**
	 * Disarms the requirement for this wrapper only.
	 */
	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	// -----------------------------------
	// -----------------------------------
	// -----------------------------------

	/** Returns a new {@code XrSpaceGroupUuidFilterInfoMETA} instance allocated with {@link MemoryUtil#nmemAllocChecked}. */
	public static XrSpaceGroupUuidFilterInfoMETA malloc() {
		// Container is null, so the block is tied to no Java object and this wrapper never frees
		// it.
		final XrSpaceGroupUuidFilterInfoMETA instance = new XrSpaceGroupUuidFilterInfoMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		// We set this immediately in the malloc call, as we have all fields to set, it can only be validated if all these are called
		instance.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSpaceGroupUuidFilterInfoMETA} instance allocated with {@link MemoryUtil#nmemCallocChecked}. */
	public static XrSpaceGroupUuidFilterInfoMETA calloc() {
		// Count 1 and size SIZEOF are passed separately; the tracker is left unarmed, unlike
		// malloc().
		return new XrSpaceGroupUuidFilterInfoMETA(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
	}

	/** Returns a new {@code XrSpaceGroupUuidFilterInfoMETA} instance allocated with {@link BufferUtils}. */
	public static XrSpaceGroupUuidFilterInfoMETA create() {
        // The new ByteBuffer is held as the container, keeping the memory reachable while this
        // wrapper is.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSpaceGroupUuidFilterInfoMETA(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrSpaceGroupUuidFilterInfoMETA} instance for the specified memory address. */
	public static XrSpaceGroupUuidFilterInfoMETA create(long address) {
		// Wraps memory owned elsewhere with no check for 0; also serves as the element factory for
		// Buffer and PointerBuffer.
		return new XrSpaceGroupUuidFilterInfoMETA(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSpaceGroupUuidFilterInfoMETA createSafe(long address) {
		// A 0 address maps to null rather than to a wrapper over address zero.
		return address == 0L ? null : new XrSpaceGroupUuidFilterInfoMETA(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// Byte count capacity * SIZEOF is computed in int and goes through __checkMalloc before
		// allocation; the block is then armed for validation element by element.
		final Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		// We set this immediately in the malloc call, as we have all fields to set, it can only be validated if all these are called
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// Count and element size are passed separately; no validation is armed.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// Mark -1, position 0, and limit equal to capacity, so all elements start remaining; the
		// container keeps the block reachable.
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
		// No container and no zero check; the caller must supply capacity * SIZEOF bytes at
		// address.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		// Returns null for a 0 address.
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/**
	 * Returns a new {@code XrSpaceGroupUuidFilterInfoMETA} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrSpaceGroupUuidFilterInfoMETA malloc(MemoryStack stack) {
		// Aligned stack block; its lifetime follows the stack, and the tracker is armed because
		// every field must then be set.
		final XrSpaceGroupUuidFilterInfoMETA instance = new XrSpaceGroupUuidFilterInfoMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
		// We set this immediately in the malloc call, as we have all fields to set, it can only be validated if all these are called
		instance.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrSpaceGroupUuidFilterInfoMETA} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrSpaceGroupUuidFilterInfoMETA calloc(MemoryStack stack) {
		// One zeroed element from the stack, not armed for validation.
		return new XrSpaceGroupUuidFilterInfoMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Only the block start is aligned to ALIGNOF; later elements sit at SIZEOF strides.
		final Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		// We set this immediately in the malloc call, as we have all fields to set, it can only be validated if all these are called
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) {
		// Zeroed stack block of capacity elements, unarmed.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpaceGroupUuidFilterInfoMETA.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpaceGroupUuidFilterInfoMETA.NEXT); }
	/** Unsafe version of {@link #groupUuid}. */
	public static XrUuid ngroupUuid(long struct) { return XrUuid.create(struct + XrSpaceGroupUuidFilterInfoMETA.GROUPUUID); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpaceGroupUuidFilterInfoMETA.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpaceGroupUuidFilterInfoMETA.NEXT, value); }
	/** Unsafe version of {@link #groupUuid(XrUuid) groupUuid}. */
	public static void ngroupUuid(long struct, XrUuid value) { MemoryUtil.memCopy(value.address(), struct + XrSpaceGroupUuidFilterInfoMETA.GROUPUUID, XrUuid.SIZEOF); }

	// -----------------------------------

	/** An array of {@link XrSpaceGroupUuidFilterInfoMETA} structs. */
	public static class Buffer extends StructBuffer<XrSpaceGroupUuidFilterInfoMETA, Buffer> {

		/**
		 * Shared by all buffers; elements are wrapped through create(long) and hold no container,
		 * so they rely on the buffer's memory.
		 */
		private static final Function<Long, XrSpaceGroupUuidFilterInfoMETA> ELEMENT_FACTORY = XrSpaceGroupUuidFilterInfoMETA::create;

		/**
		 * Creates a new {@code XrSpaceGroupUuidFilterInfoMETA.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark
		 * values will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this
		 * buffer divided by {@link XrSpaceGroupUuidFilterInfoMETA#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
        public Buffer(ByteBuffer container) {
            // Integer division of remaining bytes by SIZEOF sets both capacity and limit; leftover
            // bytes too few for a whole struct are ignored.
            super(MemoryUtil.memAddress(container),
                    container,
                    -1,
                    0,
                    container.remaining() / SIZEOF,
                    container.remaining() / SIZEOF,
                    SIZEOF
            );
        }

		/** Creates a new {@code XrSpaceGroupUuidFilterInfoMETA.Buffer} instance with the specified capacity at the specified memory address. */
		public Buffer(long address, int cap) {
			// Position 0, with limit and capacity equal to cap; no container, so the memory is
			// owned by the caller.
			super(address, null, -1, 0, cap, cap, SIZEOF);
		}

        /** Creates a new {@code XrSpaceGroupUuidFilterInfoMETA.Buffer} instance using the specified parameters. */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Full-state constructor used by create() to rebuild a buffer with explicit mark,
            // position and limit.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Returns this as the concrete Buffer, so base-class chained calls keep the subclass type.
         */
        @Override
        protected Buffer self() { return this; }

        /**
         * Base-class hook for constructing a Buffer of this element type from raw state.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

		/**
		 * Returns the shared ELEMENT_FACTORY instead of allocating a new lambda per call.
		 */
		@Override
		protected Function<Long, XrSpaceGroupUuidFilterInfoMETA> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	/** Type-safe pointer buffer.*/
	public static class PointerBuffer extends TypedPointerBufferView<XrSpaceGroupUuidFilterInfoMETA> {
		/**
		 * Create with the given underlying {@link PointerBufferView}.
		 * @param underlyingPointerBuffer PointerBufferView to wrap
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Each stored pointer is wrapped through create(long), so elements view memory owned
			// by whatever the pointer addresses.
			super(underlyingPointerBuffer, XrSpaceGroupUuidFilterInfoMETA::create);
		}

		/**
		 * Allocates a new pointer buffer with the given capacity.
		 */
		public static PointerBuffer calloc(int capacity){
			// Capacity counts pointer slots; the structs themselves are allocated separately.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		/**
		 * Allocates using {@linkplain MemoryStack}.
		 */
		public static PointerBuffer calloc(int capacity, MemoryStack stack){
			// Zeroed pointer slots from the stack, so unset entries read as 0.
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		/**
		 * Allocates using {@linkplain MemoryStack}.
		 */
		public static PointerBuffer malloc(int capacity, MemoryStack stack){
			// Stack pointer slots without zeroing; every slot must be written before it is read.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}
}
