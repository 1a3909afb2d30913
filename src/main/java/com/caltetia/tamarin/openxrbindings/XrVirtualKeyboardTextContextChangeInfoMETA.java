/*
 * Gives Java access to native memory laid out as the OpenXR virtual keyboard text context change
 * struct: a 4-byte structure type, a pointer-sized next chain pointer, and a pointer to a
 * null-terminated UTF-8 string. Instance getters and setters pass addressUnsafe() to the static n*
 * methods, which read or write at the struct address plus an offset fixed once in the static
 * initializer. Every setter records its field name in a per-instance StructSetterValidationObject.
 * Instances and buffers made by malloc are flagged for validation, and checkValidStateForUse
 * defers to that tracker. Buffer wraps a packed array of these structs, and PointerBuffer wraps an
 * array of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.ByteBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrVirtualKeyboardTextContextChangeInfoMETA extends Struct<XrVirtualKeyboardTextContextChangeInfoMETA> {

    /**
     * Total byte size of one struct, as computed by the layout; used for every allocation, copy
     * and buffer stride in this class.
     */
    public static final int SIZEOF;
    /**
     * Alignment of the struct as computed by the layout; passed to MemoryStack allocations so each
     * struct starts on a suitable boundary.
     */
    public static final int ALIGNOF;

    /** The struct member offsets. */
    public static final int
            TYPE,
            NEXT,
            TEXTCONTEXT;

    /**
     * Each Java wrapper has its own tracker, so two wrappers over the same address record their
     * setter calls separately. FIELD_BIT_MASKS is already assigned by the time this runs, because
     * the static block finishes before any instance can be built.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrVirtualKeyboardTextContextChangeInfoMETA", FIELD_BIT_MASKS);

	static {
		// Member order here must match the native field order, because offsetof takes an index: 0
		// is type, 1 is next, 2 is textContext. The pointer members are fixed at 8 bytes. Under C
		// struct rules the 4-byte type would be padded to 8, giving offsets 0, 8 and 16 and a size
		// of 24.
		Layout __claimedLayout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(8)
		);

		SIZEOF = __claimedLayout.getSize();
		ALIGNOF = __claimedLayout.getAlignment();
		TYPE = __claimedLayout.offsetof(0);
		NEXT = __claimedLayout.offsetof(1);
		TEXTCONTEXT = __claimedLayout.offsetof(2);
		// These names must match the strings that the setters pass to setFieldCalled exactly, or
		// the tracker cannot link a call to its mask.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "textContext");
	}

	/**
	 * A null container means the wrapper holds no Java reference to the memory. Whoever allocated
	 * the address is then responsible for its lifetime.
	 */
	protected XrVirtualKeyboardTextContextChangeInfoMETA(long address, ByteBuffer container) {
		super(address, container);
	}

	/**
	 * The base class calls this factory when it needs a wrapper of this exact type at a given
	 * address.
	 */
	@Override
	protected XrVirtualKeyboardTextContextChangeInfoMETA create(long address, ByteBuffer container) { return new XrVirtualKeyboardTextContextChangeInfoMETA(address, container); }

    /**
     * Creates a {@code XrVirtualKeyboardTextContextChangeInfoMETA} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrVirtualKeyboardTextContextChangeInfoMETA(ByteBuffer container) {
        // The struct starts at the container's current position. The container is run through
        // __checkContainer with SIZEOF before it is stored as the backing reference.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

	@Override
	public int sizeof() { return SIZEOF; }
	
	/** the type of this structure */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** {@code NULL} or a pointer to the next structure in a structure chain */
	public long next() { return nnext(addressUnsafe()); }
	/** {@code NULL} or a pointer to the xrUtf8 which specifies the new text context of the virtual keyboard */
	public ByteBufferView textContext() { return ntextContext(addressUnsafe()); }
	/**
	 * Reads the stored pointer. It returns null when the pointer is 0; otherwise it decodes UTF-8
	 * up to the terminator.
	 */
	public String textContextString() { return ntextContextString(addressUnsafe()); }
	
	/** Sets the specified value to the {@code type} field. */
	public XrVirtualKeyboardTextContextChangeInfoMETA type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/**
	 * Stores the raw address as given. A value of 0 ends the structure chain.
	 */
	public XrVirtualKeyboardTextContextChangeInfoMETA next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the address of the specified {@link ByteBufferView} to the {@code textContext} field. */
	public XrVirtualKeyboardTextContextChangeInfoMETA textContext(ByteBufferView value) { ntextContext(addressUnsafe(), value); setterValidation.setFieldCalled("textContext"); return this; }
	
	/** Sets the {@code XR_TYPE_VIRTUAL_KEYBOARD_TEXT_CONTEXT_CHANGE_INFO_META} value to the {@code type} field. */
	public XrVirtualKeyboardTextContextChangeInfoMETA type$Default() { return type(XrStructureType.XR_TYPE_VIRTUAL_KEYBOARD_TEXT_CONTEXT_CHANGE_INFO_META); }
	
	/** Initializes this struct with the specified values. */
	public XrVirtualKeyboardTextContextChangeInfoMETA set(
			XrStructureType type,
			long next,
            ByteBufferView textContext
			) {
		// Sets each field through its public setter so that all three names are marked in the
		// validation tracker. A plain memory write would not mark them.
		type(type);
		next(next);
		textContext(textContext);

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
	public XrVirtualKeyboardTextContextChangeInfoMETA set(XrVirtualKeyboardTextContextChangeInfoMETA src) {
		// Copies all SIZEOF bytes. Both pointers are copied as values, so afterwards both structs
		// refer to the same chain and the same string memory. This instance's setter-validation
		// record is not changed by the copy.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}



    @Override
    public String toString() {
        // Printing reads native memory. The text field is decoded through textContextString, so a
        // zero pointer appears as "null".
        final StringBuilder sb = new StringBuilder("XrVirtualKeyboardTextContextChangeInfoMETA{");
        sb.append("type=").append(type()).append(", ");
        sb.append("next=").append(next()).append(", ");
        sb.append("textContext=").append(textContextString());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // All three validation hooks only forward to the per-instance tracker.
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
    
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    
	/** Returns a new {@code XrVirtualKeyboardTextContextChangeInfoMETA} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
	public static XrVirtualKeyboardTextContextChangeInfoMETA malloc() {
		// Memory from nmemAllocChecked is not cleared, so the instance is flagged for validation.
		// Each field then has to be set explicitly. calloc below returns zeroed memory and skips
		// the flag.
		XrVirtualKeyboardTextContextChangeInfoMETA instance = new XrVirtualKeyboardTextContextChangeInfoMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrVirtualKeyboardTextContextChangeInfoMETA} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
	public static XrVirtualKeyboardTextContextChangeInfoMETA calloc() { return new XrVirtualKeyboardTextContextChangeInfoMETA(MemoryUtil.nmemCallocChecked(1, SIZEOF), null); }

	/** Returns a new {@code XrVirtualKeyboardTextContextChangeInfoMETA} instance allocated with {@link BufferUtils}. */
	public static XrVirtualKeyboardTextContextChangeInfoMETA create() {
		// The Java ByteBuffer is kept as the container. The struct's memory therefore stays
		// reachable for as long as the wrapper is, and no explicit free is involved.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrVirtualKeyboardTextContextChangeInfoMETA(MemoryUtil.memAddress(container), container);
	}

	/** Returns a new {@code XrVirtualKeyboardTextContextChangeInfoMETA} instance for the specified memory address. */
	public static XrVirtualKeyboardTextContextChangeInfoMETA create(long address) { return new XrVirtualKeyboardTextContextChangeInfoMETA(address, null); }

	/** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrVirtualKeyboardTextContextChangeInfoMETA createSafe(long address) { return address == 0L ? null : new XrVirtualKeyboardTextContextChangeInfoMETA(address, null); }

	/**
	 * Returns a new {@link XrVirtualKeyboardTextContextChangeInfoMETA.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrVirtualKeyboardTextContextChangeInfoMETA.Buffer malloc(int capacity) {
		// The total byte count is capacity times SIZEOF, so 3 elements need 3 * SIZEOF bytes.
		// markAllAsNeedsValidation flags the elements because, as with single malloc, the memory
		// is not cleared.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrVirtualKeyboardTextContextChangeInfoMETA.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrVirtualKeyboardTextContextChangeInfoMETA.Buffer calloc(int capacity) { return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity); }

	/**
	 * Returns a new {@link XrVirtualKeyboardTextContextChangeInfoMETA.Buffer} instance allocated with {@link BufferUtils}.
	 *
	 * @param capacity the buffer capacity
	 */
	public static XrVirtualKeyboardTextContextChangeInfoMETA.Buffer create(int capacity) {
		// Mark -1 means no mark is set. Position starts at 0, and both limit and capacity equal
		// the requested element count.
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Create a {@link XrVirtualKeyboardTextContextChangeInfoMETA.Buffer} instance at the specified memory.
	 *
	 * @param address  the memory address
	 * @param capacity the buffer capacity
	 */
	public static XrVirtualKeyboardTextContextChangeInfoMETA.Buffer create(long address, int capacity) { return new Buffer(address, capacity); }

	/** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
	public static XrVirtualKeyboardTextContextChangeInfoMETA.Buffer createSafe(long address, int capacity) {
		// A zero address gives null rather than a wrapper over address 0.
		return address == 0L ? null : new Buffer(address, capacity);
	}

	/** Returns a new {@code XrVirtualKeyboardTextContextChangeInfoMETA} instance allocated on the {@link MemoryStack}. */
	public static XrVirtualKeyboardTextContextChangeInfoMETA malloc(MemoryStack stack) {
		// Same contract as heap malloc: the memory is taken from the stack at ALIGNOF alignment
		// without being cleared, so the instance is flagged for validation.
		XrVirtualKeyboardTextContextChangeInfoMETA instance = new XrVirtualKeyboardTextContextChangeInfoMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/** Returns a new {@code XrVirtualKeyboardTextContextChangeInfoMETA} instance allocated on the {@link MemoryStack} and initializes all of its bits to zero. */
	public static XrVirtualKeyboardTextContextChangeInfoMETA calloc(MemoryStack stack) { return new XrVirtualKeyboardTextContextChangeInfoMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null); }

	/**
	 * Returns a new {@link XrVirtualKeyboardTextContextChangeInfoMETA.Buffer} instance allocated on the {@link MemoryStack}.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static XrVirtualKeyboardTextContextChangeInfoMETA.Buffer malloc(int capacity, MemoryStack stack) {
		// The stack gives one block of capacity * SIZEOF bytes aligned to ALIGNOF. The elements
		// are flagged because the block is not zeroed.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrVirtualKeyboardTextContextChangeInfoMETA.Buffer} instance allocated on the {@link MemoryStack} and initializes all of its bits to zero.
	 *
	 * @param stack    the stack from which to allocate
	 * @param capacity the buffer capacity
	 */
	public static XrVirtualKeyboardTextContextChangeInfoMETA.Buffer calloc(int capacity, MemoryStack stack) {
		// ncalloc zeroes the elements, so none of them is marked for validation.
		return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
	}

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrVirtualKeyboardTextContextChangeInfoMETA.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrVirtualKeyboardTextContextChangeInfoMETA.NEXT); }
    /** Unsafe version of {@link #textContext}. */
    public static ByteBufferView ntextContext(long struct) { return ByteBufferView.wrapNullTerminated(MemoryUtil.memGetAddress(struct + XrVirtualKeyboardTextContextChangeInfoMETA.TEXTCONTEXT)); }
    /**
     * Reads the pointer only once. A zero pointer gives null; any other value is decoded as UTF-8
     * up to its terminator.
     */
    public static String ntextContextString(long struct) { long addr = MemoryUtil.memGetAddress(struct + XrVirtualKeyboardTextContextChangeInfoMETA.TEXTCONTEXT); return (addr == 0L) ? null : MemoryUtil.memUTF8(addr); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrVirtualKeyboardTextContextChangeInfoMETA.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrVirtualKeyboardTextContextChangeInfoMETA.NEXT, value); }
    /** Unsafe version of {@link #textContext(ByteBufferView) textContext}. */
    public static void ntextContext(long struct, ByteBufferView value) {
        // Before the address is stored, a non-null view's backing buffer goes through
        // checkNullTerminated. A null view is stored as pointer 0.
        if (value != null) { BufferUtils.checkNullTerminated(value.getBuffer()); }
        MemoryUtil.memPutAddress(struct + XrVirtualKeyboardTextContextChangeInfoMETA.TEXTCONTEXT, value == null ? 0L : value.address());
    }

    // -----------------------------------

    /** An array of {@link XrVirtualKeyboardTextContextChangeInfoMETA} structs. */
    public static class Buffer extends StructBuffer<XrVirtualKeyboardTextContextChangeInfoMETA, Buffer> {

        /**
         * Turns each element address into a wrapper with no container; the StructBuffer base uses
         * it when handing out elements.
         */
        private static final Function<Long, XrVirtualKeyboardTextContextChangeInfoMETA> ELEMENT_FACTORY = XrVirtualKeyboardTextContextChangeInfoMETA::create;

		/**
		 * Creates a new {@code XrVirtualKeyboardTextContextChangeInfoMETA.Buffer} instance backed by the specified container.
		 *
		 * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
		 * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
		 * by {@link XrVirtualKeyboardTextContextChangeInfoMETA#SIZEOF SIZEOF}, and its mark will be undefined.</p>
		 *
		 * <p>The created buffer instance holds a strong reference to the container object.</p>
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is the number of whole structs that fit in the container's remaining bytes.
			// Integer division drops any leftover bytes, so with 50 bytes remaining and SIZEOF 24
			// the capacity would be 2.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }
        /**
         * Wraps memory the caller owns. No container is kept, and limit equals capacity.
         */
        public Buffer(long address, int cap) { super(address, null, -1, 0, cap, cap, SIZEOF); }
        /**
         * Package-private constructor that lets callers set mark, position and limit directly;
         * create(int) and the create override below use it.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() { return this; }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // The base class calls this when it needs a new Buffer over the same or sliced memory,
            // with explicit mark, position and limit.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrVirtualKeyboardTextContextChangeInfoMETA> getElementFactory() { return ELEMENT_FACTORY; }

	}

	/**
	 * Holds pointers to structs rather than the structs themselves. Each stored address is wrapped
	 * through create(long), so the wrappers carry no container.
	 */
	public static class PointerBuffer extends TypedPointerBufferView<XrVirtualKeyboardTextContextChangeInfoMETA> {

		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			super(underlyingPointerBuffer, XrVirtualKeyboardTextContextChangeInfoMETA::create);
		}

		/** Returns a new {@code PointerBuffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
		public static PointerBuffer calloc(int capacity) {
			// The pointer array comes from createPointerBufferView, not from the MemoryStack.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
		}

		/** Returns a new {@code PointerBuffer} instance allocated on the {@link MemoryStack}. */
		public static PointerBuffer calloc(int capacity, MemoryStack stack) {
			// Takes capacity pointer slots from the stack through callocPointer.
			return new PointerBuffer(stack.callocPointer(capacity));
		}

		/** Returns a new {@code PointerBuffer} instance allocated on the {@link MemoryStack}. */
		public static PointerBuffer malloc(int capacity, MemoryStack stack) {
			// Takes capacity pointer slots from the stack through mallocPointer. Each slot must be
			// written before it is read as a struct address.
			return new PointerBuffer(stack.mallocPointer(capacity));
		}
	}

}
