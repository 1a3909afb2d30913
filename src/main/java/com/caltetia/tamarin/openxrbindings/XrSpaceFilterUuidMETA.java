/*
 * Maps a native struct of four fields onto off-heap memory reached through a raw long address: a
 * structure-type tag, an extension-chain pointer, a UUID count and a pointer to an array of
 * XrUuid. Every typed getter and setter hands off to a static n-prefixed accessor, which reads
 * or writes at the struct address plus a field offset computed once in the static initializer.
 * Each setter also records its field in a per-instance validation tracker. The malloc factories
 * arm that tracker so checkValidStateForUse can require every setter to have run; the calloc
 * factories, which zero the bytes, leave it unarmed. Buffer and PointerBuffer wrap contiguous
 * arrays of these structs and arrays of pointers to them.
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
 * struct XrSpaceFilterUuidMETA {
 * 	XrStructureType type;
 * 	void * {@link #next() next};
 * 	uint32_t {@link #uuidCount() uuidCount};
 * {@link XrUuid XrUuid} * {@link #uuids() uuids};
 * }</code></pre>
 */
public class XrSpaceFilterUuidMETA extends Struct<XrSpaceFilterUuidMETA> {

	/**
	 * SIZEOF is the stride between elements in Buffer and the byte count used for copies and
	 * allocations; ALIGNOF is what the stack allocators are asked to honour.
	 */
	public static final int
		SIZEOF,
		ALIGNOF;

	/**
	 * Maps each field name to the bit the validation tracker uses to record that its setter ran;
	 * built once and shared by every instance.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/**
	 * Byte offsets of each field from the start of the struct, added to the struct address by the
	 * static n-accessors.
	 */
	public static final int
		TYPE,
		NEXT,
		UUIDCOUNT,
		UUIDS;

	static {
		// Members in declaration order: 4-byte type, 8-byte next pointer, 4-byte count, 8-byte
		// uuids pointer. If each member aligns to its own size, padding after type and after
		// uuidCount gives offsets 0, 8, 16 and 24 and a SIZEOF of 32.
		Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
		);

		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		// offsetof indices follow the member order passed to __struct, so reordering members there
		// changes which offset each constant receives.
		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		UUIDCOUNT = layout.offsetof(2);
		UUIDS = layout.offsetof(3);

		// The setters pass these same strings to setFieldCalled, so renaming a field means
		// changing it in both places.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type",
				"next",
				"uuidCount",
				"uuids");
	}

	/**
	 * One tracker per wrapper object, so two wrappers over the same address keep separate records
	 * of which setters ran; cast and asParent produce new wrappers with new, empty trackers.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(XrSpaceFilterUuidMETA.class.getSimpleName(),
			FIELD_BIT_MASKS);

	/**
	 * Wraps existing memory without copying it; container is null when no Java ByteBuffer owns the
	 * memory, otherwise the reference keeps that buffer reachable.
	 */
	protected XrSpaceFilterUuidMETA(long address, ByteBuffer container) {
        super(address, container);

	}

	/**
	 * Base-class factory override; each call yields a new wrapper with its own empty tracker over
	 * the given address.
	 */
	@Override
	protected XrSpaceFilterUuidMETA create(long address, ByteBuffer container) {
		return new XrSpaceFilterUuidMETA(address, container);
	}

    /**
     * Casts a given struct to this type to give access to the struct as this type.
     */
    public static XrSpaceFilterUuidMETA cast(XrSpaceFilterBaseHeaderMETA from){
        // The tag is read from the shared memory, and only XR_TYPE_SPACE_FILTER_UUID_META passes.
        // Any other tag throws before a wrapper exists, so the count and pointer fields are never
        // read from a struct of another kind.
        if (from.type() != XrStructureType.XR_TYPE_SPACE_FILTER_UUID_META){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_SPACE_FILTER_UUID_META actual: " + from.type());
        }
        // The result aliases the header's address and container rather than copying, so writes
        // through either wrapper show in the other.
        return new XrSpaceFilterUuidMETA(from.address(), from.container());
    }

    /**
	 * Creates a {@code XrSpaceFilterUuidMETA} instance at the current position of the given {@link ByteBuffer} object.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
    public XrSpaceFilterUuidMETA(ByteBuffer container) {
        // The address is taken at the buffer's current position, and the buffer goes through
        // __checkContainer with SIZEOF before it is kept as the container.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

	/**
	 * Same value for every instance; the per-struct size that generic base-class code asks for.
	 */
	@Override
	public int sizeof() { return SIZEOF; }

	/** @return the value of the {@code type} field. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** @return the value of the {@code next} field. */
	public long next() { return nnext(addressUnsafe()); }
	/** @return the value of the {@code uuidCount} field. */
	public int uuidCount() { return nuuidCount(addressUnsafe()); }
	/** @return a {@link XrUuid.Buffer} view of the struct array pointed to by the {@code uuids} field. */
	public XrUuid.Buffer uuids() { return nuuids(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrSpaceFilterUuidMETA type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrSpaceFilterUuidMETA next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@code uuidCount} field. */
	public XrSpaceFilterUuidMETA uuidCount(int value) { nuuidCount(addressUnsafe(), value); setterValidation.setFieldCalled("uuidCount"); return this; }
	/** Sets the address of the specified {@link XrUuid.Buffer} to the {@code uuids} field. */
	public XrSpaceFilterUuidMETA uuids(XrUuid.Buffer value) { nuuids(addressUnsafe(), value); setterValidation.setFieldCalled("uuids"); setterValidation.setFieldCalled("uuidCount");  return this; }

	/** Sets the {@code type} field to {@code XR_TYPE_SPACE_FILTER_UUID_META}. */
	public XrSpaceFilterUuidMETA type$Default() { return type(XrStructureType.XR_TYPE_SPACE_FILTER_UUID_META); }

	/** Initializes this struct with the specified values. */
	public XrSpaceFilterUuidMETA set(
		XrStructureType type,
		long next,
		int uuidCount,
		XrUuid.Buffer uuids
	) {
		// Each step goes through the public setter, so the validation flags are recorded along
		// with the bytes written.
		type(type);
		next(next);
		// uuids() runs next and rewrites the count from the buffer, so the stored count ends up as
		// uuids.remaining(), or 0 for null. For example, set(t, 0, 5, a buffer with 3 remaining)
		// leaves uuidCount at 3.
		uuidCount(uuidCount);
		uuids(uuids);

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
	public XrSpaceFilterUuidMETA set(XrSpaceFilterUuidMETA src) {
		// Raw copy of SIZEOF bytes. The uuids and next pointers are copied as plain addresses, so
		// both structs then reference the same UUID array. No setter runs, so this wrapper's
		// validation flags are not marked.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	// -----------------------------------

	@Override
	public String toString() {
		// Every field is read live from memory at call time; the uuids entry goes through uuids(),
		// which builds a view sized by the current uuidCount.
		final StringBuilder sb = new StringBuilder("XrSpaceFilterUuidMETA{");
		sb.append("type=");
        sb.append(type());
        sb.append(", ");
		sb.append("next=");
        sb.append(next());
        sb.append(", ");
		sb.append("uuidCount=");
        sb.append(uuidCount());
        sb.append(", ");
		sb.append("uuids=");
        sb.append(uuids());
        sb.append('}');
		return sb.toString();
	}

	/**
	 * Delegates to this wrapper's own tracker; only setter calls made through this object count,
	 * so fields filled by set(src) or through another wrapper are not recorded here.
	 */
	@Override
	public void checkValidStateForUse() {
		setterValidation.checkValidStateForUse();
	}

	/**
	 * Arms the all-fields requirement; the malloc factories call this straight after allocating.
	 */
	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	/**
	 * Disarms the requirement armed by setNeedsToValidateAllMethodsCalled for this wrapper only.
	 */
	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	/**
	 * Views the same memory as the base header type without copying and without any type check;
	 * the reverse direction of cast.
	 */
	public XrSpaceFilterBaseHeaderMETA asParent() {
		return new XrSpaceFilterBaseHeaderMETA(address(), container());
	}

	// -----------------------------------
	// -----------------------------------
	// -----------------------------------

	/** Returns a new {@code XrSpaceFilterUuidMETA} instance allocated with {@link MemoryUtil#nmemAllocChecked}. */
	public static XrSpaceFilterUuidMETA malloc() {
		// The container is null, so the memory is tied to no Java object and nothing in this
		// wrapper frees it.
		final XrSpaceFilterUuidMETA instance = new XrSpaceFilterUuidMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		// We set this immediately in the malloc call, as we have all fields to set, it can only be validated if all these are called
		instance.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSpaceFilterUuidMETA} instance allocated with {@link MemoryUtil#nmemCallocChecked}. */
	public static XrSpaceFilterUuidMETA calloc() {
		// Two-argument form (count 1, size SIZEOF); unlike malloc(), the tracker is not armed.
		return new XrSpaceFilterUuidMETA(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
	}

	/** Returns a new {@code XrSpaceFilterUuidMETA} instance allocated with {@link BufferUtils}. */
	public static XrSpaceFilterUuidMETA create() {
        // The new ByteBuffer is kept as the container, so the struct's memory stays reachable for
        // as long as this wrapper is.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSpaceFilterUuidMETA(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrSpaceFilterUuidMETA} instance for the specified memory address. */
	public static XrSpaceFilterUuidMETA create(long address) {
		// Wraps an address owned elsewhere with no check for 0; this is also the element factory
		// used by Buffer and PointerBuffer.
		return new XrSpaceFilterUuidMETA(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSpaceFilterUuidMETA createSafe(long address) {
		// A 0 address maps to Java null, so optional native pointers can be wrapped without a
		// separate test.
		return address == 0L ? null : new XrSpaceFilterUuidMETA(address, null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity) {
		// The byte count capacity * SIZEOF is computed in int and passed through __checkMalloc
		// before allocating; for example, capacity 4 with a SIZEOF of 32 requests 128 bytes.
		final Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		// We set this immediately in the malloc call, as we have all fields to set, it can only be validated if all these are called
		buf.markAllAsNeedsValidation();
		// The buffer counterpart of setNeedsToValidateAllMethodsCalled, applied as soon as the
		// block exists.
		return buf;
	}

	/**
	 * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer calloc(int capacity) {
		// Count and element size are passed separately, and the result is left unarmed for
		// validation.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link Buffer} instance backed by a newly created container.
	 *
	 * @param capacity the buffer capacity
	 */
	public static Buffer create(int capacity) {
		// Mark -1 (none), position 0, and limit equal to capacity, so every element is initially
		// remaining; the container keeps the block reachable.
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
		// No container and no check for 0; the memory at address must already hold capacity *
		// SIZEOF bytes.
		return new Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static Buffer createSafe(long address, int capacity) {
		// A 0 address gives null instead of a buffer over nothing.
		return address == 0L ? null : new Buffer(address, capacity);
	}

	// -----------------------------------

	/**
	 * Returns a new {@code XrSpaceFilterUuidMETA} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrSpaceFilterUuidMETA malloc(MemoryStack stack) {
		// The block comes from the given stack with ALIGNOF alignment, so its lifetime follows
		// that stack rather than this wrapper.
		final XrSpaceFilterUuidMETA instance = new XrSpaceFilterUuidMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
		// We set this immediately in the malloc call, as we have all fields to set, it can only be validated if all these are called
		instance.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Returns a new {@code XrSpaceFilterUuidMETA} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
	 *
	 * @param stack the stack from which to allocate
	 */
	public static XrSpaceFilterUuidMETA calloc(MemoryStack stack) {
		// One zeroed element from the stack; left unarmed, like calloc().
		return new XrSpaceFilterUuidMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
	}

	/**
	 * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Alignment applies to the block start; elements follow at SIZEOF strides, so each stays
		// aligned as long as SIZEOF is a multiple of ALIGNOF.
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
		// Alignment, element count and element size are passed separately to the stack; no
		// validation is armed.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpaceFilterUuidMETA.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpaceFilterUuidMETA.NEXT); }
	/** Unsafe version of {@link #uuidCount}. */
	public static int nuuidCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpaceFilterUuidMETA.UUIDCOUNT); }
	/** Unsafe version of {@link #uuids() uuids}. */
	public static XrUuid.Buffer nuuids(long struct) { int __count = nuuidCount(struct); return XrUuid.createSafe(MemoryUtil.memGetAddress(struct + XrSpaceFilterUuidMETA.UUIDS), __count); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpaceFilterUuidMETA.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpaceFilterUuidMETA.NEXT, value); }
	/** Sets the specified value to the {@code uuidCount} field of the specified {@code struct}. */
	public static void nuuidCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpaceFilterUuidMETA.UUIDCOUNT, value); }
	/** Unsafe version of {@link #uuids(XrUuid.Buffer) uuids}. */
	public static void nuuids(long struct, XrUuid.Buffer value) { long address = value == null ? 0L : value.address(); MemoryUtil.memPutAddress(struct + XrSpaceFilterUuidMETA.UUIDS, address); nuuidCount(struct, value == null ? 0 : value.remaining()); }

	// -----------------------------------

	/** An array of {@link XrSpaceFilterUuidMETA} structs. */
	public static class Buffer extends StructBuffer<XrSpaceFilterUuidMETA, Buffer> {

		/**
		 * Shared by every Buffer; it wraps each element address through create(long), so elements
		 * carry no container and depend on the buffer's memory staying alive.
		 */
		private static final Function<Long, XrSpaceFilterUuidMETA> ELEMENT_FACTORY = XrSpaceFilterUuidMETA::create;

		/**
		 * Creates a new {@code XrSpaceFilterUuidMETA.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark
		 * values will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this
		 * buffer divided by {@link XrSpaceFilterUuidMETA#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the container's remaining bytes divided by SIZEOF with
            // integer division, so trailing bytes too few for a whole struct are ignored. For
            // example, 100 bytes with a SIZEOF of 32 gives 3 elements.
            super(MemoryUtil.memAddress(container),
                    container,
                    -1,
                    0,
                    container.remaining() / SIZEOF,
                    container.remaining() / SIZEOF,
                    SIZEOF
            );
        }

		/** Creates a new {@code XrSpaceFilterUuidMETA.Buffer} instance with the specified capacity at the specified memory address. */
		public Buffer(long address, int cap) {
			// Position 0, with limit and capacity both equal to cap; no container is held, so the
			// caller owns the memory.
			super(address, null, -1, 0, cap, cap, SIZEOF);
		}

        /** Creates a new {@code XrSpaceFilterUuidMETA.Buffer} instance using the specified parameters. */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Package-private full constructor that create() uses to rebuild a buffer with
            // explicit mark, position and limit.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Returns this typed as the concrete Buffer, so chained base-class methods keep the
         * subclass type.
         */
        @Override
        protected Buffer self() { return this; }

        /**
         * Base-class hook for building a new Buffer of this element type from raw buffer state.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

		/**
		 * Supplies the shared ELEMENT_FACTORY rather than a new lambda per call.
		 */
		@Override
		protected Function<Long, XrSpaceFilterUuidMETA> getElementFactory() {
			return ELEMENT_FACTORY;
		}

	}

	/** Type-safe pointer buffer.*/
	public static class PointerBuffer extends TypedPointerBufferView<XrSpaceFilterUuidMETA> {
		/**
		 * Create with the given underlying {@link PointerBufferView}.
		 * @param underlyingPointerBuffer PointerBufferView to wrap
		 */
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Each stored pointer is wrapped through create(long), so elements share memory with
			// whatever the pointers address and own none of it.
			super(underlyingPointerBuffer, XrSpaceFilterUuidMETA::create);
		}

		/**
		 * Allocates a new pointer buffer with the given capacity.
		 */
		public static PointerBuffer calloc(int capacity){
			// Capacity counts pointer slots, not structs; the structs they point to are allocated
			// separately.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		/**
		 * Allocates using {@linkplain MemoryStack}.
		 */
		public static PointerBuffer calloc(int capacity, MemoryStack stack){
			// Pointer slots come from the stack and are zeroed, so unset entries read as 0.
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		/**
		 * Allocates using {@linkplain MemoryStack}.
		 */
		public static PointerBuffer malloc(int capacity, MemoryStack stack){
			// Pointer slots come from the stack without zeroing, so each slot must be written
			// before it is read.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}
}
