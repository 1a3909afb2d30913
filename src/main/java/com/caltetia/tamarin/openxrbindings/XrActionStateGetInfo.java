/*
 * Gives Java code a view of one native XrActionStateGetInfo struct at a raw address. A four-member
 * layout is computed once into static offsets. Instance getters and setters hand those offsets to
 * the static n-prefixed accessors, which read and write memory at address plus offset. Factories
 * either wrap caller memory, allocate with malloc or calloc, back the struct with a ByteBuffer, or
 * take space from a MemoryStack. Each setter records its field name in a per-instance validation
 * object, and the malloc factories turn on the check that every field was set, because their
 * memory starts uninitialised.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrAction;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * An instance holds only an address and an optional container; every field access goes straight to
 * native memory, so two views of one address see each other's writes.
 */
public class XrActionStateGetInfo extends Struct<XrActionStateGetInfo> {

	/**
	 * Bytes one struct occupies as reported by the layout; every allocation, copy and buffer
	 * stride in this class is a multiple of it.
	 */
	public static final int SIZEOF;

	/**
	 * Alignment reported by the layout, passed to MemoryStack allocations so stack space starts on
	 * a boundary the struct accepts.
	 */
	public static final int ALIGNOF;

	/**
	 * Maps each field name to its bit; built once in the static block and shared by every
	 * instance's validation object.
	 */
	private static final Map<String, Integer> FIELD_BIT_MASKS;

	/**
	 * Byte offset of the 4-byte structure-type field; the n-accessors add it to the struct's base
	 * address.
	 */
	public static final int TYPE;

	/**
	 * Offset of the 8-byte next-chain pointer, read and written as an address.
	 */
	public static final int NEXT;

	/**
	 * Offset of the 8-byte action handle, stored as a raw long and wrapped in XrAction by the
	 * getter.
	 */
	public static final int ACTION;

	/**
	 * Offset of the 8-byte subaction path value.
	 */
	public static final int SUBACTIONPATH;

	/** The {@link XrActionStateGetInfo} setter validation object. Tracks which fields have been set. */
	private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrActionStateGetInfo", XrActionStateGetInfo.FIELD_BIT_MASKS);

	static {
		// Member sizes are given in field order (4, 8, 8, 8) and the offsets below are looked up
		// by index, so reordering these entries moves every field.
		Layout layout = Layout.__struct(
			Layout.__member(4),
			Layout.__member(8),
			Layout.__member(8),
			Layout.__member(8)
		);

		// Size and alignment come from the layout rather than a hand-summed total, so any padding
		// the layout places after the 4-byte type is counted.
		SIZEOF = layout.getSize();
		ALIGNOF = layout.getAlignment();

		TYPE = layout.offsetof(0);
		NEXT = layout.offsetof(1);
		ACTION = layout.offsetof(2);
		SUBACTIONPATH = layout.offsetof(3);

		// Each setter passes one of these exact names to setFieldCalled, so a renamed field has to
		// change in both places.
		FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "action", "subactionPath");
	}

	/**
	 * Wraps existing memory without allocating; container is null when the memory is owned
	 * elsewhere.
	 */
	protected XrActionStateGetInfo(long address, ByteBuffer container) {
		super(address, container);
	}

	@Override
	protected XrActionStateGetInfo create(long address, ByteBuffer container) {
		return new XrActionStateGetInfo(address, container);
	}

	/**
	 * Creates a {@link XrActionStateGetInfo} instance at the current position of the specified {@link ByteBuffer}
	 * container. Changes to the buffer's content will be visible to the struct instance and vice versa.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public XrActionStateGetInfo(ByteBuffer container) {
		// The instance keeps the container referenced, and __checkContainer is given SIZEOF so the
		// buffer is checked against the size of one struct.
		super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
	}

	@Override
	public int sizeof() { return SIZEOF; }

	/** The structure type, normally {@link XrStructureType#XR_TYPE_ACTION_STATE_GET_INFO}. */
	public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
	/** Pointer to the next structure in the chain, or {@code NULL}. */
	public long next() { return nnext(addressUnsafe()); }
	/** The handle of the action to get the state from. */
	public XrAction action() { return new XrAction(naction(addressUnsafe())); }
	/** The subaction path, as an {@code XrPath}. */
	public long subactionPath() { return nsubactionPath(addressUnsafe()); }

	/** Sets the specified value to the {@link #type} field. */
	public XrActionStateGetInfo type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
	/** Sets the specified value to the {@link #next} field. */
	public XrActionStateGetInfo next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
	/** Sets the specified value to the {@link #action} field. */
	public XrActionStateGetInfo action(XrAction value) { naction(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("action"); return this; }
	/** Sets the specified value to the {@link #subactionPath} field. */
	public XrActionStateGetInfo subactionPath(long value) { nsubactionPath(addressUnsafe(), value); setterValidation.setFieldCalled("subactionPath"); return this; }

	/** Sets the {@link #type} field to {@link XrStructureType#XR_TYPE_ACTION_STATE_GET_INFO}. */
	public XrActionStateGetInfo type$Default() { return type(XrStructureType.XR_TYPE_ACTION_STATE_GET_INFO); }
	/** Initializes this struct with the specified values. */
	public XrActionStateGetInfo set(
		XrStructureType type,
		long next,
		XrAction action,
		long subactionPath
	) {
		// Goes through each setter instead of writing memory directly, so all four field names are
		// recorded and a malloc'd struct passes the all-fields check after this one call.
		type(type);
		next(next);
		action(action);
		subactionPath(subactionPath);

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
	public XrActionStateGetInfo set(XrActionStateGetInfo src) {
		// Copies SIZEOF raw bytes from src's address; no setter runs, so this struct's validation
		// object records nothing from the copy.
		MemoryUtil.memCopy(src.address(), address(), SIZEOF);
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
		return this;
	}

	@Override
	public String toString() {
		// Reads every field from live memory at call time; action() builds a new XrAction each
		// time and type() maps the stored int through XrStructureType.fromValue.
		StringBuilder sb = new StringBuilder("XrActionStateGetInfo{");
		sb.append("type=");
		sb.append(String.valueOf(type()));
		sb.append(", ");
		sb.append("next=");
		sb.append(String.valueOf(next()));
		sb.append(", ");
		sb.append("action=");
		sb.append(String.valueOf(action()));
		sb.append(", ");
		sb.append("subactionPath=");
		sb.append(String.valueOf(subactionPath()));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public void checkValidStateForUse() {
		// Delegates to the validation object, the only place that knows which setters ran on this
		// instance.
		setterValidation.checkValidStateForUse();
	}

	@Override
	public void setNeedsToValidateAllMethodsCalled() {
		// Turns on the all-fields-set requirement, the same step the malloc factories take.
		setterValidation.setNeedsToValidateAllMethodsCalled();
	}

	@Override
	public void setNoLongerNeedsToValidateAllMethodsCalled() {
		// Turns the requirement off again, for callers that fill the memory by some route other
		// than the setters.
		setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
	}

	/** Returns a new {@code XrActionStateGetInfo} instance for the specified memory address. */
	public static XrActionStateGetInfo create(long address) { return new XrActionStateGetInfo(address, null); }

	/**
	 * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 */
	public static XrActionStateGetInfo createSafe(long address) { return address == 0 ? null : new XrActionStateGetInfo(address, null); }

	/**
	 * Returns a new {@link XrActionStateGetInfo.Buffer} instance for the specified memory address and capacity.
	 */
	public static Buffer create(long address, int capacity) { return new Buffer(address, capacity); }

	/**
	 * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
	 */
	public static Buffer createSafe(long address, int capacity) { return address == 0 ? null : new Buffer(address, capacity); }

	/**
	 * Allocates a {@code XrActionStateGetInfo} struct with malloc. All fields must be set before use.
	 */
	public static XrActionStateGetInfo malloc() {
		// Memory from malloc holds leftover bytes, so the instance is flagged to require every
		// field to be set; the calloc factories skip this because they start from zeroed memory.
		XrActionStateGetInfo instance = new XrActionStateGetInfo(MemoryUtil.nmemAllocChecked(SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Allocates a {@code XrActionStateGetInfo} struct with calloc, initializing all its bits to zero.
	 */
	public static XrActionStateGetInfo calloc() { return new XrActionStateGetInfo(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null); }

	/**
	 * Allocates a {@code XrActionStateGetInfo} struct backed by a new {@link ByteBuffer}.
	 *
	 * <p>The created instance holds a strong reference to the container object.</p>
	 */
	public static XrActionStateGetInfo create() {
		// The new ByteBuffer becomes the container, so the instance keeps it referenced for as
		// long as the instance itself is reachable.
		ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
		return new XrActionStateGetInfo(MemoryUtil.memAddress(container), container);
	}

	/**
	 * Returns a new {@link XrActionStateGetInfo.Buffer} instance allocated with malloc. All fields must be set before use.
	 */
	public static Buffer malloc(int capacity) {
		// The byte count is capacity * SIZEOF, computed in int; for capacity 4 it is four struct
		// sizes, passed through __checkMalloc before allocation. Every element is then flagged,
		// matching single-struct malloc.
		Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrActionStateGetInfo.Buffer} instance allocated with calloc.
	 */
	public static Buffer calloc(int capacity) {
		// Count and element size go to nmemCallocChecked separately and the memory comes back
		// zeroed, so no validation flag is set.
		return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
	}

	/**
	 * Returns a new {@link XrActionStateGetInfo.Buffer} instance backed by a new {@link ByteBuffer}.
	 */
	public static Buffer create(int capacity) {
		// Mark -1 means no mark, position 0 and limit equal to capacity, so every element is
		// visible from the start.
		ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
		return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
	}

	/**
	 * Allocates a {@code XrActionStateGetInfo} struct on the specified {@link MemoryStack}. All fields must be set before use.
	 */
	public static XrActionStateGetInfo malloc(MemoryStack stack) {
		// Stack space is taken at ALIGNOF alignment; like heap malloc it is not zeroed, so every
		// field must be set before use.
		XrActionStateGetInfo instance = new XrActionStateGetInfo(stack.nmalloc(ALIGNOF, SIZEOF), null);
		instance.setterValidation.setNeedsToValidateAllMethodsCalled();
		return instance;
	}

	/**
	 * Allocates a {@code XrActionStateGetInfo} struct on the specified {@link MemoryStack} and initializes all its bits to zero.
	 */
	public static XrActionStateGetInfo calloc(MemoryStack stack) { return new XrActionStateGetInfo(stack.ncalloc(ALIGNOF, 1, SIZEOF), null); }

	/**
	 * Returns a new {@link XrActionStateGetInfo.Buffer} instance allocated on the specified {@link MemoryStack}. All fields must be set before use.
	 */
	public static Buffer malloc(int capacity, MemoryStack stack) {
		// Same sizing as the heap version, capacity * SIZEOF, but aligned to ALIGNOF on the stack;
		// every element is flagged for validation.
		Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
		buf.markAllAsNeedsValidation();
		return buf;
	}

	/**
	 * Returns a new {@link XrActionStateGetInfo.Buffer} instance allocated on the specified {@link MemoryStack} and initialized to zero.
	 */
	public static Buffer calloc(int capacity, MemoryStack stack) { return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity); }

	// -----------------------------------

	/** Unsafe version of {@link #type}. */
	public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrActionStateGetInfo.TYPE); }
	/** Unsafe version of {@link #next}. */
	public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrActionStateGetInfo.NEXT); }
	/** Unsafe version of {@link #action}. */
	public static long naction(long struct) { return MemoryUtil.memGetLong(struct + XrActionStateGetInfo.ACTION); }
	/** Unsafe version of {@link #subactionPath}. */
	public static long nsubactionPath(long struct) { return MemoryUtil.memGetLong(struct + XrActionStateGetInfo.SUBACTIONPATH); }

	/** Unsafe version of {@link #type(XrStructureType) type}. */
	public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrActionStateGetInfo.TYPE, value); }
	/** Unsafe version of {@link #next(long) next}. */
	public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrActionStateGetInfo.NEXT, value); }
	/** Unsafe version of {@link #action(XrAction) action}. */
	public static void naction(long struct, long value) { MemoryUtil.memPutLong(struct + XrActionStateGetInfo.ACTION, value); }
	/** Unsafe version of {@link #subactionPath(long) subactionPath}. */
	public static void nsubactionPath(long struct, long value) { MemoryUtil.memPutLong(struct + XrActionStateGetInfo.SUBACTIONPATH, value); }

	// -----------------------------------

	/** An array of {@link XrActionStateGetInfo} structs. */
	public static class Buffer extends StructBuffer<XrActionStateGetInfo, Buffer> {

		/**
		 * Turns an element address into a struct view through create(long), so elements carry no
		 * container of their own.
		 */
		private static final Function<Long, XrActionStateGetInfo> ELEMENT_FACTORY = XrActionStateGetInfo::create;

		/**
		 * Creates a new {@code XrActionStateGetInfo.Buffer} instance backed by the specified container.
		 */
		public Buffer(ByteBuffer container) {
			// Capacity is remaining bytes divided by SIZEOF with integer division, so trailing
			// bytes too few for a whole struct are left out; bytes for 2.5 structs give capacity
			// 2.
			super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrActionStateGetInfo.SIZEOF, container.remaining() / XrActionStateGetInfo.SIZEOF, XrActionStateGetInfo.SIZEOF);
		}

		/**
		 * Creates a new {@code XrActionStateGetInfo.Buffer} instance at the specified memory.
		 */
		public Buffer(long address, int cap) {
			// Wraps memory the caller owns; with a null container, nothing here keeps that memory
			// reachable.
			super(address, null, -1, 0, cap, cap, XrActionStateGetInfo.SIZEOF);
		}

		/**
		 * Full constructor used by create(int) and create(...) to build a buffer with a given
		 * mark, position, limit and capacity.
		 */
		Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			super(address, container, mark, pos, lim, cap, XrActionStateGetInfo.SIZEOF);
		}

		@Override
		protected Buffer self() {
			// Lets shared StructBuffer code return the concrete Buffer type.
			return this;
		}

		@Override
		protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
			// Factory the base class can call to get a Buffer with the given address, container
			// and cursor values.
			return new Buffer(address, container, mark, pos, lim, cap);
		}

		@Override
		protected Function<Long, XrActionStateGetInfo> getElementFactory() {
			// Returns the one shared factory instead of a new lambda on each call.
			return ELEMENT_FACTORY;
		}

	}

	/** A buffer of pointers to {@link XrActionStateGetInfo} structs. */
	public static class PointerBuffer extends TypedPointerBufferView<XrActionStateGetInfo> {

		public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
			// Each stored pointer becomes a struct view through create(long), not createSafe.
			super(underlyingPointerBuffer, XrActionStateGetInfo::create);
		}

		public static PointerBuffer calloc(int size) {
			// Slots come from PointerBufferView.createPointerBufferView, not from a MemoryStack.
			return new PointerBuffer(PointerBufferView.createPointerBufferView(size));
		}

		public static PointerBuffer calloc(int size, MemoryStack stack) {
			// callocPointer gives zeroed pointer slots on the stack.
			return new PointerBuffer(stack.callocPointer(size));
		}

		public static PointerBuffer malloc(int size, MemoryStack stack) {
			// mallocPointer leaves the slots uninitialised, so each must be written before it is
			// read.
			return new PointerBuffer(stack.mallocPointer(size));
		}

	}

}
