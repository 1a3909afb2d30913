/*
 * Gives Java access to a native event struct holding a type tag, a next pointer and a keyboard
 * handle, each read or written at an offset the static initializer derives from a layout. An
 * instance points at memory that is either borrowed by address or pinned by a ByteBuffer
 * container. Static factories allocate on the heap, on a MemoryStack or in a fresh buffer, and
 * cast and asParent move between this view and an XrEventDataBaseHeader over the same bytes.
 * Getters and fluent setters call static n* accessors for the raw access, and setters also note
 * their field in a validation object that checkValidStateForUse uses. Buffer and PointerBuffer
 * provide array and pointer-array views.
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
 * <p>Structure {@code XrEventDataVirtualKeyboardHiddenMETA}</p>
 *
 * <h3>Layout</h3>
 *
 * <pre>{@code
 * struct XrEventDataVirtualKeyboardHiddenMETA {
 *     XrStructureType type;
 *     void * next;
 *     XrVirtualKeyboardMETA keyboard;
 * }}</pre>
 */
public class XrEventDataVirtualKeyboardHiddenMETA extends Struct<XrEventDataVirtualKeyboardHiddenMETA> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * One map for all instances, built from the field names; each setter's setFieldCalled string
     * has to be one of these.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Sizes go in field order: 4 for the int tag, 8 for the next pointer and 8 for the 64-bit
        // handle. The offsets, size and alignment are taken from the resulting layout, and the
        // blank finals TYPE, NEXT and KEYBOARD, declared lower down, may legally be assigned
        // inside this block.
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
     * Per-instance tracker. Its map is always in place, because the static block finishes before
     * any instance can be built.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataVirtualKeyboardHiddenMETA", FIELD_BIT_MASKS);

    /**
     * The struct member offsets.
     */
    public static final int TYPE;
    public static final int NEXT;
    public static final int KEYBOARD;

    /**
     * Wraps an address as-is. A null container leaves nothing here holding the memory reachable.
     */
    protected XrEventDataVirtualKeyboardHiddenMETA(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Creates a {@code XrEventDataVirtualKeyboardHiddenMETA} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrEventDataVirtualKeyboardHiddenMETA(ByteBuffer container) {
        // The container is checked with __checkContainer against SIZEOF and retained, keeping the
        // backing memory reachable for the life of the struct.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    protected XrEventDataVirtualKeyboardHiddenMETA create(long address, ByteBuffer container) {
        return new XrEventDataVirtualKeyboardHiddenMETA(address, container);
    }

    /**
     * Views the specified event header as this struct, after checking that its type matches.
     *
     * @param from the event header
     *
     * @return a struct at the same memory as {@code from}
     */
    public static XrEventDataVirtualKeyboardHiddenMETA cast(XrEventDataBaseHeader from) {
        // The tag is the only indication of which event the memory holds; without this check,
        // keyboard would be read from unrelated bytes. For example, a header tagged
        // XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_ENTER_META raises IllegalArgumentException here.
        if (from.type() != XrStructureType.XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_HIDDEN_META) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_HIDDEN_META actual: " + from.type());
        }
        // Shares address and container with the header: no copy is made, and writes through either
        // view are visible through the other.
        return new XrEventDataVirtualKeyboardHiddenMETA(from.address(), from.container());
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
        // Gives back the raw pointer without dereferencing it; interpreting any chained struct is
        // up to the caller.
        return nnext(addressUnsafe());
    }

    /**
     * @return the value of the {@code keyboard} field.
     */
    public XrVirtualKeyboardMETA keyboard() {
        // Reads the handle as a 64-bit long and builds a fresh XrVirtualKeyboardMETA each time, so
        // separate calls yield separate wrapper objects over the same value.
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
    public XrEventDataVirtualKeyboardHiddenMETA type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /**
     * Sets the specified value to the {@code next} field.
     *
     * @param value the value to set.
     *
     * @return this struct
     */
    public XrEventDataVirtualKeyboardHiddenMETA next(long value) {
        // The field is recorded only after its bytes are stored, so the tracker never lists a
        // field whose write did not happen.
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
    public XrEventDataVirtualKeyboardHiddenMETA keyboard(XrVirtualKeyboardMETA value) {
        // getRawHandle() runs before any write, so passing null throws NullPointerException and
        // leaves both memory and the validation record untouched.
        nkeyboard(addressUnsafe(), value.getRawHandle());
        setterValidation.setFieldCalled("keyboard");
        return this;
    }

    /**
     * Sets the {@code type} field to {@link XrStructureType#XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_HIDDEN_META}.
     *
     * @return this struct
     */
    public XrEventDataVirtualKeyboardHiddenMETA type$Default() {
        // Stores the single tag cast will accept, so a struct set this way can go through asParent
        // and back through cast.
        return type(XrStructureType.XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_HIDDEN_META);
    }

    /**
     * Initializes this struct with the specified values.
     *
     * @return this struct
     */
    public XrEventDataVirtualKeyboardHiddenMETA set(
            XrStructureType type,
            long next,
            XrVirtualKeyboardMETA keyboard
    ) {
        // Calling the setters, instead of writing memory directly, records all three fields in
        // setterValidation at once.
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
    public XrEventDataVirtualKeyboardHiddenMETA set(XrEventDataVirtualKeyboardHiddenMETA src) {
        // Raw copy of SIZEOF bytes that bypasses the setters, so setterValidation records nothing.
        // next is copied as a plain pointer, leaving both structs referring to the same chain.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Fields come through the getters, so type appears as the enum from fromValue and keyboard
        // as the handle wrapper's string form.
        StringBuilder sb = new StringBuilder("XrEventDataVirtualKeyboardHiddenMETA{");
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
        // Hands off to the per-instance tracker, which knows a field is set only through the three
        // setters.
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
        // Opposite of cast: a header view over the same address and container, with no check or
        // change of the type tag.
        return new XrEventDataBaseHeader(address(), container());
    }

    // -----------------------------------

    /** Returns a new {@code XrEventDataVirtualKeyboardHiddenMETA} instance allocated with {@link MemoryUtil}. */
    public static XrEventDataVirtualKeyboardHiddenMETA malloc() {
        // nmemAllocChecked returns uninitialized memory, so the instance is flagged to require
        // every setter before use. With a null container, nothing in this class frees the block.
        XrEventDataVirtualKeyboardHiddenMETA instance = new XrEventDataVirtualKeyboardHiddenMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrEventDataVirtualKeyboardHiddenMETA} instance allocated with {@link MemoryUtil}. The instance is initialized with zeros. */
    public static XrEventDataVirtualKeyboardHiddenMETA calloc() {
        // Zeroed memory is left unflagged, so all three fields begin at 0 and no setter calls are
        // required.
        return new XrEventDataVirtualKeyboardHiddenMETA(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrEventDataVirtualKeyboardHiddenMETA} instance allocated with {@link BufferUtils}. */
    public static XrEventDataVirtualKeyboardHiddenMETA create() {
        // The instance holds the ByteBuffer container, so the memory lives as long as the Java
        // object does.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrEventDataVirtualKeyboardHiddenMETA(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrEventDataVirtualKeyboardHiddenMETA} instance for the specified memory address. */
    public static XrEventDataVirtualKeyboardHiddenMETA create(long address) {
        // Does not test for 0, so address 0 produces an instance over address 0; createSafe
        // handles that case.
        return new XrEventDataVirtualKeyboardHiddenMETA(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrEventDataVirtualKeyboardHiddenMETA createSafe(long address) {
        return address == 0L ? null : new XrEventDataVirtualKeyboardHiddenMETA(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil}.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardHiddenMETA.Buffer malloc(int capacity) {
        // Requests capacity * SIZEOF bytes as a single block; for instance, capacity 3 requests
        // three struct sizes. All elements are flagged because the block is uninitialized.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil}. The instance is initialized with zeros.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardHiddenMETA.Buffer calloc(int capacity) {
        // Count and element size are passed separately to nmemCallocChecked, which returns zeroed
        // memory, so elements are not flagged.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardHiddenMETA.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // As in java.nio.Buffer, mark -1 means no mark, position is 0, and limit equals capacity
        // equals the requested count. The container is retained to hold the memory.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardHiddenMETA.Buffer create(long address, int capacity) {
        // Wraps caller-owned memory; nothing checks that capacity elements really fit there.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrEventDataVirtualKeyboardHiddenMETA.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrEventDataVirtualKeyboardHiddenMETA} instance allocated on the specified {@link MemoryStack}. */
    public static XrEventDataVirtualKeyboardHiddenMETA malloc(MemoryStack stack) {
        // Carved from the stack at ALIGNOF alignment and valid only until that stack frame is
        // released. It is flagged like the heap malloc because its bytes are uninitialized.
        XrEventDataVirtualKeyboardHiddenMETA instance = new XrEventDataVirtualKeyboardHiddenMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrEventDataVirtualKeyboardHiddenMETA} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero. */
    public static XrEventDataVirtualKeyboardHiddenMETA calloc(MemoryStack stack) {
        // Zeroed stack memory, which, as with the heap calloc, is not flagged.
        return new XrEventDataVirtualKeyboardHiddenMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardHiddenMETA.Buffer malloc(int capacity, MemoryStack stack) {
        // A single stack block of capacity * SIZEOF bytes at ALIGNOF alignment; every element is
        // flagged because the block is uninitialized.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardHiddenMETA.Buffer calloc(int capacity, MemoryStack stack) {
        // ncalloc receives the count and size separately and returns zeroed memory, leaving all
        // elements unflagged.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + TYPE); }
    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) {
        // Writes a raw int at struct + TYPE, without checking that struct is nonzero or that value
        // is a known enum value.
        MemoryUtil.memPutInt(struct + TYPE, value);
    }

    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + NEXT); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) {
        // Stores a pointer-width value. The keyboard accessors always move a full 64-bit long
        // instead, in line with the 8-byte member in the layout.
        MemoryUtil.memPutAddress(struct + NEXT, value);
    }

    /** Unsafe version of {@link #keyboard}. */
    public static long nkeyboard(long struct) { return MemoryUtil.memGetLong(struct + KEYBOARD); }
    /** Unsafe version of {@link #keyboard(XrVirtualKeyboardMETA) keyboard}. */
    public static void nkeyboard(long struct, long value) {
        // Writes the raw handle bits that keyboard(XrVirtualKeyboardMETA) obtains from
        // getRawHandle() and that keyboard() later rewraps.
        MemoryUtil.memPutLong(struct + KEYBOARD, value);
    }

    // -----------------------------------

    /** An implementation of {@link TypedPointerBufferView} for {@link XrEventDataVirtualKeyboardHiddenMETA} struct pointers. */
    public static class PointerBuffer extends TypedPointerBufferView<XrEventDataVirtualKeyboardHiddenMETA> {

        public PointerBuffer(PointerBufferView view) {
            // create(long) turns each stored pointer into a struct with no container attached.
            super(view, XrEventDataVirtualKeyboardHiddenMETA::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // Pointer slots are zeroed on creation.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Pointer slots are left uninitialized until they are written.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /** An implementation of {@link StructBuffer} for {@link XrEventDataVirtualKeyboardHiddenMETA} buffers. */
    public static class Buffer extends StructBuffer<XrEventDataVirtualKeyboardHiddenMETA, Buffer> {
        /**
         * One factory for all buffers; each element it builds comes from create(long) and so has a
         * null container.
         */
        private static final Function<Long, XrEventDataVirtualKeyboardHiddenMETA> ELEMENT_FACTORY = address -> XrEventDataVirtualKeyboardHiddenMETA.create(address.longValue());

        /** Creates a new {@code XrEventDataVirtualKeyboardHiddenMETA.Buffer} instance backed by the specified container. */
        public Buffer(ByteBuffer container) {
            // Integer division of remaining by SIZEOF sets both limit and capacity, so 3 * SIZEOF
            // + 7 remaining bytes give 3 elements and leave the trailing 7 bytes unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /** Creates a new {@code XrEventDataVirtualKeyboardHiddenMETA.Buffer} instance for the specified memory address and capacity. */
        public Buffer(long address, int cap) {
            // Keeps no container, so the memory at address must be kept alive by its owner for as
            // long as the buffer is used.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Full-state constructor used by create, so new views keep the given mark, position,
            // limit and capacity.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Lets view-building operations in StructBuffer produce this Buffer type, with SIZEOF
            // as the element size.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrEventDataVirtualKeyboardHiddenMETA> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
