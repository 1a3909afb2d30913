/*
 * Wraps a native block holding a structure type tag, a next-chain pointer and a 32-bit boolean
 * flag, so Java code can read and write it by address. The static initializer works out size,
 * alignment and member offsets once. Instance getters and setters delegate to the static
 * n-prefixed accessors, which read or write raw memory at the address plus the member's offset.
 * Each setter also records its field name in a per-instance StructSetterValidationObject, which
 * checkValidStateForUse consults after a malloc. The nested Buffer views a contiguous run of these
 * structs, and PointerBuffer views an array of pointers to them.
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
 * struct XrSystemMarkerUnderstandingPropertiesML {
 *     XrStructureType type;
 *     void * next;
 *     XrBool32 supportsMarkerUnderstanding;
 * }</code></pre>
 */
public class XrSystemMarkerUnderstandingPropertiesML extends Struct<XrSystemMarkerUnderstandingPropertiesML> {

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
            SUPPORTSMARKERUNDERSTANDING;

    /**
     * Built from the three field names in the static block. The names passed to setFieldCalled in
     * the setters are the same strings, and must stay spelled identically so the validation object
     * can match them.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Members are listed in struct order with byte sizes 4, 8 and 4 for the type tag, the next
        // pointer and the boolean. Layout decides any padding between them, so offsets and size
        // are read back from it rather than written by hand.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // SIZEOF is the stride used by Buffer and the byte count used for every allocation and raw
        // copy below.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // offsetof takes the member's index in the __struct call, so reordering or inserting a
        // member there shifts every index used here.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SUPPORTSMARKERUNDERSTANDING = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type",
                "next",
                "supportsMarkerUnderstanding");
    }

	/**
	 * Kept per instance, so two wrappers over the same address track setter calls separately.
	 */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSystemMarkerUnderstandingPropertiesML", FIELD_BIT_MASKS);

	/**
	 * The address is not checked here; every factory and the Buffer element factory end up in this
	 * constructor.
	 */
	protected XrSystemMarkerUnderstandingPropertiesML(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrSystemMarkerUnderstandingPropertiesML create(long address, ByteBuffer container) {
		return new XrSystemMarkerUnderstandingPropertiesML(address, container);
	}

	/**
	 * Creates a {@code XrSystemMarkerUnderstandingPropertiesML} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
	 * visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrSystemMarkerUnderstandingPropertiesML(ByteBuffer container) {
		// The address comes from the container's current position, and __checkContainer is handed
		// SIZEOF, the number of bytes the struct needs from there.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** the {@code XrStructureType} value */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** pointer to the {@code next} structure */
	public long next() { return nnext(addressUnsafe()); }

	/** the {@code XrBool32} value */
	public int supportsMarkerUnderstanding() { return nsupportsMarkerUnderstanding(addressUnsafe()); }

	/** Sets the specified value to the {@code type} field. */
	public XrSystemMarkerUnderstandingPropertiesML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue());
        // Records the field name with the validation object, so a later checkValidStateForUse can
        // see that type was written.
        setterValidation.setFieldCalled("type");
        return this; }
	/** Sets the specified value to the {@code next} field. */
	public XrSystemMarkerUnderstandingPropertiesML next(long value) { nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this; }

	/** Sets the specified value to the {@code supportsMarkerUnderstanding} field. */
	public XrSystemMarkerUnderstandingPropertiesML supportsMarkerUnderstanding(int value) { nsupportsMarkerUnderstanding(addressUnsafe(), value);
        setterValidation.setFieldCalled("supportsMarkerUnderstanding");
        return this; }

	/** Sets the {@code type} field to {@code XR_TYPE_SYSTEM_MARKER_UNDERSTANDING_PROPERTIES_ML}. */
	public XrSystemMarkerUnderstandingPropertiesML type$Default() {
		// Goes through the ordinary type setter, so using the default also counts as setting the
		// field for validation.
		return type(XrStructureType.XR_TYPE_SYSTEM_MARKER_UNDERSTANDING_PROPERTIES_ML);
	}

	/** Initializes this struct with the specified values. */
	public XrSystemMarkerUnderstandingPropertiesML set(
		XrStructureType type,
		long next,
		int supportsMarkerUnderstanding
	) {
		// Each call goes through a public setter, so all three fields are recorded as set. The
		// order does not matter because each setter writes only its own offset.
		type(type);
		next(next);
		supportsMarkerUnderstanding(supportsMarkerUnderstanding);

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
	public XrSystemMarkerUnderstandingPropertiesML set(XrSystemMarkerUnderstandingPropertiesML src) {
		// Copies SIZEOF raw bytes, including the next pointer value, so both structs then refer to
		// the same chain. The setter-tracking record of this instance is not touched by the copy.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Built from the getters, so type appears through XrStructureType's string form and next
		// as a plain decimal number.
		StringBuilder sb = new StringBuilder("XrSystemMarkerUnderstandingPropertiesML{");
		sb.append("type=");
		sb.append(String.valueOf(type()));
		sb.append(", ");
		sb.append("next=");
		sb.append(String.valueOf(next()));
		sb.append(", ");
		sb.append("supportsMarkerUnderstanding=");
		sb.append(String.valueOf(supportsMarkerUnderstanding()));
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Delegates to the validation object, which holds the record filled in by the setters.
	 */
	@Override
	public void checkValidStateForUse() {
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

	/** Returns a new {@code XrSystemMarkerUnderstandingPropertiesML} instance allocated with {@link MemoryUtil#nmemAllocChecked}. */
	public static XrSystemMarkerUnderstandingPropertiesML malloc() {
		// No container is attached, so no Java buffer holds this memory.
		XrSystemMarkerUnderstandingPropertiesML instance = new XrSystemMarkerUnderstandingPropertiesML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		// Only the malloc factories set this flag. calloc, create and the address wrappers return
		// instances without it.
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSystemMarkerUnderstandingPropertiesML} instance allocated with {@link MemoryUtil#nmemCallocChecked} and initializes all its bits to zero. */
	public static XrSystemMarkerUnderstandingPropertiesML calloc() { return new XrSystemMarkerUnderstandingPropertiesML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null); }

	/** Returns a new {@code XrSystemMarkerUnderstandingPropertiesML} instance allocated with {@link BufferUtils#createByteBuffer}. */
	public static XrSystemMarkerUnderstandingPropertiesML create() {
		// The ByteBuffer is passed as the container so the wrapper keeps it reachable while in
		// use.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrSystemMarkerUnderstandingPropertiesML(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrSystemMarkerUnderstandingPropertiesML} instance for the specified memory address. */
	public static XrSystemMarkerUnderstandingPropertiesML create(long address) {
		// Wraps an existing address with no check and no validation flag.
		return new XrSystemMarkerUnderstandingPropertiesML(address, null);
	}

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSystemMarkerUnderstandingPropertiesML createSafe(long address) {
		// Zero is treated as NULL and mapped to null instead of a wrapper over address zero.
		return address == 0L ? null : new XrSystemMarkerUnderstandingPropertiesML(address, null);
	}

	/**
	 * Returns a new {@link XrSystemMarkerUnderstandingPropertiesML.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSystemMarkerUnderstandingPropertiesML.Buffer malloc(int capacity) {
		// The total byte count is capacity times SIZEOF. For 3 structs that is one block of 3 *
		// SIZEOF bytes, with elements at address, address + SIZEOF and address + 2 * SIZEOF.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		// Marks every element as needing all fields set, matching the single-struct malloc.
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrSystemMarkerUnderstandingPropertiesML.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked} and initializes all its bits to zero.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSystemMarkerUnderstandingPropertiesML.Buffer calloc(int capacity) {
		// nmemCallocChecked takes the count and element size separately, and the elements are not
		// marked for validation.
		return new XrSystemMarkerUnderstandingPropertiesML.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrSystemMarkerUnderstandingPropertiesML.Buffer} instance backed by a new {@link ByteBuffer}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSystemMarkerUnderstandingPropertiesML.Buffer create(int capacity) {
		// Mark -1 means no mark is set. Position 0 and limit equal to capacity match what the
		// (address, cap) constructor uses.
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		return new XrSystemMarkerUnderstandingPropertiesML.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrSystemMarkerUnderstandingPropertiesML.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static XrSystemMarkerUnderstandingPropertiesML.Buffer create(long address, int capacity) {
		return new XrSystemMarkerUnderstandingPropertiesML.Buffer(address, capacity);
	}

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrSystemMarkerUnderstandingPropertiesML.Buffer createSafe(long address, int capacity) {
		// Same zero-to-null mapping as the single-struct createSafe.
		return address == 0L ? null : new XrSystemMarkerUnderstandingPropertiesML.Buffer(address, capacity);
	}

	// -----------------------------------

	/** Returns a new {@code XrSystemMarkerUnderstandingPropertiesML} instance allocated on the {@link MemoryStack}. */
	public static XrSystemMarkerUnderstandingPropertiesML malloc(MemoryStack stack) {
		// ALIGNOF is passed so the stack returns an address aligned for this struct. The heap
		// malloc passes only the size.
		XrSystemMarkerUnderstandingPropertiesML instance = new XrSystemMarkerUnderstandingPropertiesML(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrSystemMarkerUnderstandingPropertiesML} instance allocated on the {@link MemoryStack} and initializes all its bits to zero. */
	public static XrSystemMarkerUnderstandingPropertiesML calloc(MemoryStack stack) { return new XrSystemMarkerUnderstandingPropertiesML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null); }

	/**
	 * Returns a new {@link XrSystemMarkerUnderstandingPropertiesML.Buffer} instance allocated on the {@link MemoryStack}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSystemMarkerUnderstandingPropertiesML.Buffer malloc(int capacity, MemoryStack stack) {
		// Alignment applies to the start of the run. Later elements stay aligned as long as SIZEOF
		// is a multiple of ALIGNOF.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrSystemMarkerUnderstandingPropertiesML.Buffer} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrSystemMarkerUnderstandingPropertiesML.Buffer calloc(int capacity, MemoryStack stack) {
		return new XrSystemMarkerUnderstandingPropertiesML.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSystemMarkerUnderstandingPropertiesML.TYPE); }
	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemMarkerUnderstandingPropertiesML.TYPE, value); }

	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSystemMarkerUnderstandingPropertiesML.NEXT); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSystemMarkerUnderstandingPropertiesML.NEXT, value); }

	/** Unsafe version of {@link #supportsMarkerUnderstanding}. */
	public static int nsupportsMarkerUnderstanding(long struct) { return MemoryUtil.memGetInt(struct + XrSystemMarkerUnderstandingPropertiesML.SUPPORTSMARKERUNDERSTANDING); }
	/** Unsafe version of {@link #supportsMarkerUnderstanding(int) supportsMarkerUnderstanding}. */
	public static void nsupportsMarkerUnderstanding(long struct, int value) { MemoryUtil.memPutInt(struct + XrSystemMarkerUnderstandingPropertiesML.SUPPORTSMARKERUNDERSTANDING, value); }

	// -----------------------------------

	/** An array of {@link XrSystemMarkerUnderstandingPropertiesML} structs. */
	public static class Buffer extends StructBuffer<XrSystemMarkerUnderstandingPropertiesML, Buffer> {

		/**
		 * Shared by all Buffers. It wraps each element address through create(long), giving
		 * elements with no container and no validation flag.
		 */
		private static final Function<Long, XrSystemMarkerUnderstandingPropertiesML> ELEMENT_FACTORY = address -> XrSystemMarkerUnderstandingPropertiesML.create(address);

		/**
		 * Creates a new {@code XrSystemMarkerUnderstandingPropertiesML.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
		 * by {@link XrSystemMarkerUnderstandingPropertiesML#SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Integer division drops a partial trailing struct. For example, remaining bytes equal
			// to 2 * SIZEOF + 5 give a capacity and limit of 2.
			super(MemoryUtil.memAddress(container), container, -1, 0,
					container.remaining() / XrSystemMarkerUnderstandingPropertiesML.SIZEOF,
					container.remaining() / XrSystemMarkerUnderstandingPropertiesML.SIZEOF,
					XrSystemMarkerUnderstandingPropertiesML.SIZEOF);
		}

		/**
		 * No container is kept. Position starts at 0 and limit equals capacity.
		 */
		public Buffer(long address, int cap) {
			super(address, null, -1, 0, cap, cap, XrSystemMarkerUnderstandingPropertiesML.SIZEOF);
		}

		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, XrSystemMarkerUnderstandingPropertiesML.SIZEOF);
		}

		/**
		 * Returns the concrete type so inherited chained calls yield Buffer rather than the
		 * generic base.
		 */
		@Override
		protected Buffer self() {
			return this;
		}

		/**
		 * Lets StructBuffer build new instances of this concrete Buffer type with a given mark,
		 * position, limit and capacity.
		 */
		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
			return new Buffer(address, container, mark, position, limit, capacity);
		}

		@Override
		protected Function<Long, XrSystemMarkerUnderstandingPropertiesML> getElementFactory() {
			return ELEMENT_FACTORY;
		}

    }

	public static class PointerBuffer extends TypedPointerBufferView<XrSystemMarkerUnderstandingPropertiesML> {
		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// The converter handed to TypedPointerBufferView is create(long), not createSafe, so
			// this converter itself does not map a zero pointer to null.
			super(underlyingPointerBuffer, XrSystemMarkerUnderstandingPropertiesML::create);
		}

		/**
		 * Returns a new {@code XrSystemMarkerUnderstandingPropertiesML.PointerBuffer} instance backed by a new {@link PointerBufferView}.
		 *
		 * @param capacity the buffer capacity
		 */
		public static PointerBuffer calloc(int capacity) {
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		/**
		 * Pointer slots come from stack.callocPointer, so they start as zero. The malloc variant
		 * below leaves them unset.
		 */
		public static XrSystemMarkerUnderstandingPropertiesML.PointerBuffer calloc(int capacity, MemoryStack stack) {
			return new XrSystemMarkerUnderstandingPropertiesML.PointerBuffer(stack.callocPointer(capacity));
		}
		public static XrSystemMarkerUnderstandingPropertiesML.PointerBuffer malloc(int capacity, MemoryStack stack) {
			return new XrSystemMarkerUnderstandingPropertiesML.PointerBuffer(stack.mallocPointer(capacity));
		}
	}
}
