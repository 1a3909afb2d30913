/*
 * Maps a native event struct with a type tag, a next pointer and a keyboard handle onto off-heap
 * memory, reading and writing each field at an offset computed once in the static initializer. An
 * instance is a view over an address, optionally pinned by a ByteBuffer container. Static
 * factories allocate that memory on the heap, on a MemoryStack or in a new buffer, and cast and
 * asParent reinterpret the same memory from or as an XrEventDataBaseHeader. Typed getters and
 * fluent setters delegate to static n* accessors that do the raw memory access. Each setter also
 * records its field in a per-instance validation object, which checkValidStateForUse consults.
 * Buffer and PointerBuffer give array and pointer-array views of the same struct.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrVirtualKeyboardMETA;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <p>Structure {@code XrEventDataVirtualKeyboardEnterMETA}</p>
 *
 * <h3>Layout</h3>
 *
 * <pre>{@code
 * struct XrEventDataVirtualKeyboardEnterMETA {
 *     XrStructureType type;
 *     void * next;
 *     XrVirtualKeyboardMETA keyboard;
 * }}</pre>
 */
public class XrEventDataVirtualKeyboardEnterMETA extends Struct<XrEventDataVirtualKeyboardEnterMETA> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Shared by every instance and built from the three field names; the strings the setters pass
     * to setFieldCalled must be among these names.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Member sizes are listed in field order: 4 for the int type tag, 8 for the next pointer
        // and 8 for the 64-bit handle. Offsets, size and alignment are then read from the layout
        // rather than hard-coded, and Java allows the blank finals TYPE, NEXT and KEYBOARD,
        // declared further down, to be assigned in this block.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        KEYBOARD = layout.offsetof(2);
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "keyboard");
    }

    /**
     * One tracker per instance. It reads FIELD_BIT_MASKS, which the static block has always
     * assigned before any constructor can run.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataVirtualKeyboardEnterMETA", FIELD_BIT_MASKS);

    /**
     * The struct member offsets.
     */
    public static final int TYPE;
    public static final int NEXT;
    public static final int KEYBOARD;

    /**
     * Wraps an existing address without copying. When container is null, no Java object here keeps
     * the memory reachable.
     */
    protected XrEventDataVirtualKeyboardEnterMETA(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Creates a {@code XrEventDataVirtualKeyboardEnterMETA} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrEventDataVirtualKeyboardEnterMETA(ByteBuffer container) {
        // The container goes through __checkContainer with SIZEOF before it is stored, and the
        // instance keeps it so the backing memory stays reachable while the struct is in use.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    protected XrEventDataVirtualKeyboardEnterMETA create(long address, ByteBuffer container) {
        return new XrEventDataVirtualKeyboardEnterMETA(address, container);
    }

    /**
     * Views the specified event header as this struct, after checking that its type matches.
     *
     * @param from the event header
     *
     * @return a struct at the same memory as {@code from}
     */
    public static XrEventDataVirtualKeyboardEnterMETA cast(XrEventDataBaseHeader from) {
        // Only the type tag tells which event struct the memory holds; reading keyboard from
        // another event would interpret unrelated bytes. For example, a header tagged
        // XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_HIDDEN_META is rejected here with
        // IllegalArgumentException.
        if (from.type() != XrStructureType.XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_ENTER_META) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_ENTER_META actual: " + from.type());
        }
        // The result shares address and container with the header, so nothing is copied and writes
        // through either object are seen by both.
        return new XrEventDataVirtualKeyboardEnterMETA(from.address(), from.container());
    }

    /**
     * The size of this object
     *
     * @return the size of this object
     */
    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /**
     * @return the value of the {@code type} field.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /**
     * @return the value of the {@code next} field.
     */
    public long next() {
        // Returns the raw pointer value without following it; wrapping any chained struct is left
        // to the caller.
        return nnext(addressUnsafe());
    }

    /**
     * @return the value of the {@code keyboard} field.
     */
    public XrVirtualKeyboardMETA keyboard() {
        // The 64-bit handle is read as a long and wrapped in a new XrVirtualKeyboardMETA on every
        // call, so repeated calls return distinct wrappers over the same raw value.
        return new XrVirtualKeyboardMETA(nkeyboard(addressUnsafe()));
    }

    // -----------------------------------

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the value to set.
     *
     * @return this struct
     */
    public XrEventDataVirtualKeyboardEnterMETA type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /**
     * Sets the specified value to the {@code next} field.
     *
     * @param value the value to set.
     *
     * @return this struct
     */
    public XrEventDataVirtualKeyboardEnterMETA next(long value) {
        // Memory is written before the field is recorded, so the validation record only ever lists
        // fields whose bytes were actually stored.
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Sets the specified value to the {@code keyboard} field.
     *
     * @param value the value to set.
     *
     * @return this struct
     */
    public XrEventDataVirtualKeyboardEnterMETA keyboard(XrVirtualKeyboardMETA value) {
        // value.getRawHandle() is evaluated before anything is written, so a null value throws
        // NullPointerException and neither memory nor the validation record changes.
        nkeyboard(addressUnsafe(), value.getRawHandle());
        setterValidation.setFieldCalled("keyboard");
        return this;
    }

    /**
     * Sets the {@code type} field to {@link XrStructureType#XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_ENTER_META}.
     *
     * @return this struct
     */
    public XrEventDataVirtualKeyboardEnterMETA type$Default() {
        // Writes the only tag that cast accepts, so a struct prepared this way survives a round
        // trip through asParent and cast.
        return type(XrStructureType.XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_ENTER_META);
    }

    /**
     * Initializes this struct with the specified values.
     *
     * @return this struct
     */
    public XrEventDataVirtualKeyboardEnterMETA set(
            XrStructureType type,
            long next,
            XrVirtualKeyboardMETA keyboard
    ) {
        // Going through the individual setters, rather than writing memory directly, records all
        // three fields in setterValidation in one call.
        type(type);
        next(next);
        keyboard(keyboard);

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
    public XrEventDataVirtualKeyboardEnterMETA set(XrEventDataVirtualKeyboardEnterMETA src) {
        // Copies SIZEOF raw bytes from src. Unlike the setters, this records nothing in
        // setterValidation, and next is copied as a bare pointer, so both structs then refer to
        // the same chain.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Every field is read through its getter, so type prints as the enum from fromValue and
        // keyboard as the wrapper's string form.
        StringBuilder sb = new StringBuilder("XrEventDataVirtualKeyboardEnterMETA{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("keyboard=");
        sb.append(String.valueOf(keyboard()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the per-instance tracker, whose record of set fields comes only from the
        // three setters.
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

    /** Returns a view of this struct as its parent {@link XrEventDataBaseHeader}, sharing the same memory. */
    public XrEventDataBaseHeader asParent() {
        // The reverse of cast: the header view shares address and container, and the type tag is
        // neither checked nor changed.
        return new XrEventDataBaseHeader(address(), container());
    }

    // -----------------------------------

    /** Returns a new {@code XrEventDataVirtualKeyboardEnterMETA} instance allocated with {@link MemoryUtil}. */
    public static XrEventDataVirtualKeyboardEnterMETA malloc() {
        // Memory from nmemAllocChecked is uninitialized, so the instance is flagged to need every
        // setter before use. The null container means nothing in this class releases the block.
        XrEventDataVirtualKeyboardEnterMETA instance = new XrEventDataVirtualKeyboardEnterMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrEventDataVirtualKeyboardEnterMETA} instance allocated with {@link MemoryUtil}. The instance is initialized with zeros. */
    public static XrEventDataVirtualKeyboardEnterMETA calloc() {
        // Zeroed memory is not flagged, so type, next and keyboard all start at 0 and no setter
        // calls are demanded.
        return new XrEventDataVirtualKeyboardEnterMETA(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrEventDataVirtualKeyboardEnterMETA} instance allocated with {@link BufferUtils}. */
    public static XrEventDataVirtualKeyboardEnterMETA create() {
        // The instance keeps the ByteBuffer container, which ties the memory's lifetime to the
        // Java object.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrEventDataVirtualKeyboardEnterMETA(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrEventDataVirtualKeyboardEnterMETA} instance for the specified memory address. */
    public static XrEventDataVirtualKeyboardEnterMETA create(long address) {
        // There is no null check, so address 0 yields an instance over address 0; createSafe
        // covers that case.
        return new XrEventDataVirtualKeyboardEnterMETA(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrEventDataVirtualKeyboardEnterMETA createSafe(long address) {
        return address == 0L ? null : new XrEventDataVirtualKeyboardEnterMETA(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil}.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardEnterMETA.Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes in one block. For example, capacity 4 requests four
        // struct sizes. Every element is then flagged, because the block is uninitialized.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil}. The instance is initialized with zeros.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardEnterMETA.Buffer calloc(int capacity) {
        // nmemCallocChecked takes the element count and element size separately and returns zeroed
        // memory, so no element is flagged.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardEnterMETA.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Following java.nio.Buffer conventions, mark -1 means no mark, position starts at 0, and
        // limit and capacity both equal the requested capacity. The container is kept to hold the
        // memory.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardEnterMETA.Buffer create(long address, int capacity) {
        // Wraps memory the caller owns; capacity is not compared with what actually lives at the
        // address.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrEventDataVirtualKeyboardEnterMETA.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrEventDataVirtualKeyboardEnterMETA} instance allocated on the specified {@link MemoryStack}. */
    public static XrEventDataVirtualKeyboardEnterMETA malloc(MemoryStack stack) {
        // Taken from the stack with ALIGNOF alignment, so it is valid only until that stack frame
        // is released. It is flagged like the heap malloc because its contents are uninitialized.
        XrEventDataVirtualKeyboardEnterMETA instance = new XrEventDataVirtualKeyboardEnterMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrEventDataVirtualKeyboardEnterMETA} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrEventDataVirtualKeyboardEnterMETA calloc(MemoryStack stack) {
        // Zeroed stack memory, so, like the heap calloc, it is left unflagged.
        return new XrEventDataVirtualKeyboardEnterMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardEnterMETA.Buffer malloc(int capacity, MemoryStack stack) {
        // One contiguous stack block of capacity * SIZEOF bytes aligned to ALIGNOF; every element
        // is flagged as uninitialized.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardEnterMETA.Buffer calloc(int capacity, MemoryStack stack) {
        // The count and size are passed separately to ncalloc, so all elements start zeroed and
        // unflagged.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + TYPE); }
    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) {
        // Raw int store at struct + TYPE, with no check that struct is nonzero or that value is a
        // known enum value.
        MemoryUtil.memPutInt(struct + TYPE, value);
    }

    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + NEXT); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) {
        // memPutAddress stores a pointer-width value. The keyboard accessors instead always use a
        // 64-bit long, matching the 8-byte member in the layout.
        MemoryUtil.memPutAddress(struct + NEXT, value);
    }

    /** Unsafe version of {@link #keyboard}. */
    public static long nkeyboard(long struct) { return MemoryUtil.memGetLong(struct + KEYBOARD); }
    /** Unsafe version of {@link #keyboard(XrVirtualKeyboardMETA) keyboard}. */
    public static void nkeyboard(long struct, long value) {
        // Stores the raw handle bits. The setter passes value.getRawHandle(), and the getter
        // rewraps the same long.
        MemoryUtil.memPutLong(struct + KEYBOARD, value);
    }

    // -----------------------------------

    /** An implementation of {@link TypedPointerBufferView} for {@link XrEventDataVirtualKeyboardEnterMETA} struct pointers. */
    public static class PointerBuffer extends TypedPointerBufferView<XrEventDataVirtualKeyboardEnterMETA> {

        public PointerBuffer(PointerBufferView view) {
            // Each pointer in the view becomes a struct through create(long), so elements carry no
            // container of their own.
            super(view, XrEventDataVirtualKeyboardEnterMETA::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // The pointer slots start zeroed.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // The pointer slots stay uninitialized until they are filled.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /** An implementation of {@link StructBuffer} for {@link XrEventDataVirtualKeyboardEnterMETA} buffers. */
    public static class Buffer extends StructBuffer<XrEventDataVirtualKeyboardEnterMETA, Buffer> {
        /**
         * Shared by all buffers; each element is built with create(long) and so has a null
         * container.
         */
        private static final Function<Long, XrEventDataVirtualKeyboardEnterMETA> ELEMENT_FACTORY = address -> XrEventDataVirtualKeyboardEnterMETA.create(address.longValue());

        /** Creates a new {@code XrEventDataVirtualKeyboardEnterMETA.Buffer} instance backed by the specified container. */
        public Buffer(ByteBuffer container) {
            // Capacity is remaining / SIZEOF with integer division, so a container holding 2 *
            // SIZEOF + 5 bytes gives a limit and capacity of 2 and ignores the last 5 bytes.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /** Creates a new {@code XrEventDataVirtualKeyboardEnterMETA.Buffer} instance for the specified memory address and capacity. */
        public Buffer(long address, int cap) {
            // No container is kept, so the caller owns the memory at address for as long as the
            // buffer is used.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Full-state constructor used by create, so derived views carry over mark, position,
            // limit and capacity.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Lets operations in StructBuffer that build new views return this Buffer type, with
            // the same element size.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrEventDataVirtualKeyboardEnterMETA> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
