/*
 * Maps a native struct that carries a structure type tag, a next-chain pointer and a 32-bit flag,
 * so Java code can fill it in place before handing its address on. Offsets, size and alignment are
 * computed once in the static block. Every typed setter writes through a static n-prefixed
 * accessor and then records the field name with a per-instance StructSetterValidationObject.
 * Factories choose heap, ByteBuffer or MemoryStack backing. Only malloc variants ask for every
 * field to be set before checkValidStateForUse passes. Buffer and PointerBuffer expose runs of
 * structs and arrays of pointers to them.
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
 * Layout
 *
 * <pre><code>
 * struct XrSystemNotificationsSetInfoML {
 *     XrStructureType type;
 *     void * next;
 *     XrBool32 suppressNotifications;
 * }</code></pre>
 */
public class XrSystemNotificationsSetInfoML extends Struct<XrSystemNotificationsSetInfoML> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            SUPPRESSNOTIFICATIONS;

    /**
     * One entry per field name listed in the static block. The setters' setFieldCalled strings
     * must match these names exactly.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Sizes 4, 8 and 4 stand for the type tag, the next pointer and the flag, in struct order.
        // Any padding is left to Layout.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // Every allocation, copy and Buffer stride in this class uses SIZEOF, so a change to the
        // layout carries through to all of them.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Indices 0 to 2 follow the order of the __struct arguments above.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SUPPRESSNOTIFICATIONS = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type",
                "next",
                "suppressNotifications");
    }

	/**
	 * Each wrapper has its own tracker, even when two wrappers share one address.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSystemNotificationsSetInfoML", FIELD_BIT_MASKS);

	/**
	 * Takes any address as given. The factories and the Buffer element factory all come through
	 * here.
	 */
	protected XrSystemNotificationsSetInfoML(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrSystemNotificationsSetInfoML create(long address, ByteBuffer container) {
		return new XrSystemNotificationsSetInfoML(address, container);
	}

	/**
	 * Creates a {@code XrSystemNotificationsSetInfoML} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
	 * visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrSystemNotificationsSetInfoML(ByteBuffer container) {
		// The struct starts at the container's current position. __checkContainer receives SIZEOF
		// as the byte count the struct needs there.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** the {@code XrStructureType} value */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** pointer to the {@code next} structure */
	public long next() { return nnext(addressUnsafe()); }
	/** the {@code XrBool32} value */
	public int suppressNotifications() { return nsuppressNotifications(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrSystemNotificationsSetInfoML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue());
        // Marks type as written, so validation counts it toward the full set of three fields.
        setterValidation.setFieldCalled("type");
        return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrSystemNotificationsSetInfoML next(long value) { nnext(addressUnsafe(), value);
        // The pointer is stored as a raw address. Zero ends the chain, as in the OpenXR next-chain
        // convention.
        setterValidation.setFieldCalled("next");
        return this; }
	/** Sets the specified value to the {@code suppressNotifications} field. */
	public XrSystemNotificationsSetInfoML suppressNotifications(int value) { nsuppressNotifications(addressUnsafe(), value);
        // The value is written as given. No conversion to 0 or 1 happens here.
        setterValidation.setFieldCalled("suppressNotifications");
        return this; }

	/** Sets the {@code type} field to {@code XR_TYPE_SYSTEM_NOTIFICATIONS_SET_INFO_ML}. */
	public XrSystemNotificationsSetInfoML type$Default() {
		// Uses the ordinary setter, so the default type is also recorded for validation.
		return type(XrStructureType.XR_TYPE_SYSTEM_NOTIFICATIONS_SET_INFO_ML);
	}

	/** Initializes this struct with the specified values. */
	public XrSystemNotificationsSetInfoML set(
		XrStructureType type,
		long next,
		int suppressNotifications
	) {
		// Routing through the public setters marks all three fields as set, which is how one call
		// to set satisfies validation after a malloc.
		type(type);
		next(next);
		suppressNotifications(suppressNotifications);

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
	public XrSystemNotificationsSetInfoML set(XrSystemNotificationsSetInfoML src) {
		// A byte-for-byte copy of SIZEOF bytes. The next pointer is copied as a value, not
		// followed, and this instance's setter record is unchanged.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Reads each field through its getter, so the output shows the current memory contents,
		// not the setter history.
		StringBuilder sb = new StringBuilder("XrSystemNotificationsSetInfoML{");
		sb.append("type=");
		sb.append(String.valueOf(type()));
		sb.append(", ");
		sb.append("next=");
		sb.append(String.valueOf(next()));
		sb.append(", ");
		sb.append("suppressNotifications=");
		sb.append(String.valueOf(suppressNotifications()));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Delegates to the tracker filled by the setters above.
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

	/** Returns a new {@code XrSystemNotificationsSetInfoML} instance allocated with {@link MemoryUtil#nmemAllocChecked}. */
	public static XrSystemNotificationsSetInfoML malloc() {
		// No container is attached, so no Java buffer is tied to this memory.
		XrSystemNotificationsSetInfoML instance = new XrSystemNotificationsSetInfoML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		// Only the malloc factories turn this on. calloc, create and the address wrappers leave it
		// off.
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSystemNotificationsSetInfoML} instance allocated with {@link MemoryUtil#nmemCallocChecked} and initializes all its bits to zero. */
	public static XrSystemNotificationsSetInfoML calloc() { return new XrSystemNotificationsSetInfoML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null); }

	/** Returns a new {@code XrSystemNotificationsSetInfoML} instance allocated with {@link BufferUtils#createByteBuffer}. */
	public static XrSystemNotificationsSetInfoML create() {
		// The buffer is kept as the container so the wrapper keeps it reachable.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSystemNotificationsSetInfoML(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrSystemNotificationsSetInfoML} instance for the specified memory address. */
	public static XrSystemNotificationsSetInfoML create(long address) {
		// Wraps the address with no check and no validation flag.
		return new XrSystemNotificationsSetInfoML(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSystemNotificationsSetInfoML createSafe(long address) {
		// A zero address gives null instead of a wrapper.
		return address == 0L ? null : new XrSystemNotificationsSetInfoML(address, null);
	}

	/**
	 * Returns a new {@link XrSystemNotificationsSetInfoML.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSystemNotificationsSetInfoML.Buffer malloc(int capacity) {
		// Allocates capacity * SIZEOF bytes in one block. Element i starts at address + i *
		// SIZEOF, so index 2 is at address + 2 * SIZEOF.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		// Applies the malloc validation flag to every element in the run.
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrSystemNotificationsSetInfoML.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked} and initializes all its bits to zero.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSystemNotificationsSetInfoML.Buffer calloc(int capacity) {
		// Count and element size are passed separately to nmemCallocChecked. No validation flag is
		// set.
		return new XrSystemNotificationsSetInfoML.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrSystemNotificationsSetInfoML.Buffer} instance backed by a new {@link ByteBuffer}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSystemNotificationsSetInfoML.Buffer create(int capacity) {
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		// -1 marks no mark. Position 0 and limit equal to capacity make the whole run visible.
		return new XrSystemNotificationsSetInfoML.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrSystemNotificationsSetInfoML.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static XrSystemNotificationsSetInfoML.Buffer create(long address, int capacity) {
		return new XrSystemNotificationsSetInfoML.Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSystemNotificationsSetInfoML.Buffer createSafe(long address, int capacity) {
		// Zero maps to null, as in the single-struct createSafe.
		return address == 0L ? null : new XrSystemNotificationsSetInfoML.Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrSystemNotificationsSetInfoML} instance allocated on the {@link MemoryStack}. */
	public static XrSystemNotificationsSetInfoML malloc(MemoryStack stack) {
		// ALIGNOF is given so the stack aligns the start of the struct.
		XrSystemNotificationsSetInfoML instance = new XrSystemNotificationsSetInfoML(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSystemNotificationsSetInfoML} instance allocated on the {@link MemoryStack} and initializes all its bits to zero. */
	public static XrSystemNotificationsSetInfoML calloc(MemoryStack stack) { return new XrSystemNotificationsSetInfoML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null); }

	/**
	 * Returns a new {@link XrSystemNotificationsSetInfoML.Buffer} instance allocated on the {@link MemoryStack}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSystemNotificationsSetInfoML.Buffer malloc(int capacity, MemoryStack stack) {
		// Only the first element's alignment is requested. The rest follow at multiples of SIZEOF.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrSystemNotificationsSetInfoML.Buffer} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSystemNotificationsSetInfoML.Buffer calloc(int capacity, MemoryStack stack) {
		// The zeroed run carries no validation flag, like the heap calloc.
		return new XrSystemNotificationsSetInfoML.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSystemNotificationsSetInfoML.TYPE); }
	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemNotificationsSetInfoML.TYPE, value); }

	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSystemNotificationsSetInfoML.NEXT); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSystemNotificationsSetInfoML.NEXT, value); }

	/** Unsafe version of {@link #suppressNotifications}. */
	public static int nsuppressNotifications(long struct) { return MemoryUtil.memGetInt(struct + XrSystemNotificationsSetInfoML.SUPPRESSNOTIFICATIONS); }
	/** Unsafe version of {@link #suppressNotifications(int) suppressNotifications}. */
	public static void nsuppressNotifications(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemNotificationsSetInfoML.SUPPRESSNOTIFICATIONS, value); }

	// -----------------------------------

	/** An array of {@link XrSystemNotificationsSetInfoML} structs. */
	public static class Buffer extends StructBuffer<XrSystemNotificationsSetInfoML, Buffer> {

		/**
		 * Shared by all Buffers. Elements are built with create(long), so they have no container
		 * and no validation flag.
		 */
		private static final Function<Long, XrSystemNotificationsSetInfoML> ELEMENT_FACTORY = address -> XrSystemNotificationsSetInfoML.create(address);

		/**
		 * Creates a new {@code XrSystemNotificationsSetInfoML.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
		 * by {@link XrSystemNotificationsSetInfoML#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is the whole number of structs that fit in the remaining bytes. 3 * SIZEOF
			// + 1 remaining bytes gives 3.
			super(MemoryUtil.memAddress(container), container, -1, 0,
					container.remaining() / XrSystemNotificationsSetInfoML.SIZEOF,
					container.remaining() / XrSystemNotificationsSetInfoML.SIZEOF,
					XrSystemNotificationsSetInfoML.SIZEOF);
		}

		/**
		 * No container. Position is 0 and limit equals cap.
		 */
		public Buffer(long address, int cap) {
			super(address, null, -1, 0, cap, cap, XrSystemNotificationsSetInfoML.SIZEOF);
		}

		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, XrSystemNotificationsSetInfoML.SIZEOF);
		}

		@Override
		protected Buffer self() {
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected Function<Long, XrSystemNotificationsSetInfoML> getElementFactory() {
			return ELEMENT_FACTORY;
		}

    }

	public static class PointerBuffer extends TypedPointerBufferView<XrSystemNotificationsSetInfoML> {

		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// The converter is create(long), not createSafe, so it does not turn a zero pointer
			// into null itself.
			super(underlyingPointerBuffer, XrSystemNotificationsSetInfoML::create);
		}

		/**
		 * Returns a new {@code XrSystemNotificationsSetInfoML.PointerBuffer} instance backed by a new {@link PointerBufferView}.
		 *
		 * @param capacity the buffer capacity
		 */
		public static PointerBuffer calloc(int capacity) {
			// Backed by a PointerBufferView created for the requested capacity rather than by
			// MemoryStack memory.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		public static XrSystemNotificationsSetInfoML.PointerBuffer calloc(int capacity, MemoryStack stack) {
			// Slots start zeroed through callocPointer. The malloc variant below uses
			// mallocPointer and leaves them unset.
			return new XrSystemNotificationsSetInfoML.PointerBuffer(stack.callocPointer(capacity));
		}
		public static XrSystemNotificationsSetInfoML.PointerBuffer malloc(int capacity, MemoryStack stack) {
			return new XrSystemNotificationsSetInfoML.PointerBuffer(stack.mallocPointer(capacity));
		}

	}
}
