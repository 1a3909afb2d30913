/*
 * Gives Java code a typed view over a native memory block holding an OpenXR virtual-keyboard-shown
 * event: a 4-byte type tag, an 8-byte next pointer and an 8-byte keyboard handle, in that order.
 * The static block turns that layout into byte offsets once. Instance getters and setters add
 * those offsets to the struct's address and go through the static n* accessors, which read and
 * write memory with MemoryUtil. Each setter also records its field in a per-instance
 * StructSetterValidationObject; only the malloc factories switch on the check that every field was
 * set. Buffer and PointerBuffer extend the same view to arrays of structs and arrays of struct
 * pointers.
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

public class XrEventDataVirtualKeyboardShownMETA extends Struct<XrEventDataVirtualKeyboardShownMETA> {

    /**
     * Total byte size of one struct as computed by Layout, padding included; every allocation,
     * container check, copy and buffer stride in this class uses it, so a buffer of n elements
     * spans n * SIZEOF bytes.
     */
    public static final int SIZEOF;


    /**
     * Alignment that the MemoryStack factories request, so stack-allocated structs start on a
     * boundary the 8-byte members can use.
     */
    public static final int ALIGNOF;


    static {
        // Members are listed by size in declaration order, and that order is the index offsetof
        // takes below: 0 is type, 1 is next, 2 is keyboard.
        Layout __struct = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(8));

        SIZEOF = __struct.getSize();
        ALIGNOF = __struct.getAlignment();
        // The offsets are relative to the struct's start; the n* accessors add them to a base
        // address, so changing the member list above shifts every read and write.
        TYPE = __struct.offsetof(0);
        NEXT = __struct.offsetof(1);
        KEYBOARD = __struct.offsetof(2);
    }

    /**
     * The keys must match the strings passed to setFieldCalled in the setters, because the tracker
     * looks fields up by these names.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
            "type",
            "next",
            "keyboard"
            );
    /**
     * Each Java instance gets its own tracker, so two views of the same memory (for example from
     * cast or create(long)) do not share which fields were set.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(
            "XrEventDataVirtualKeyboardShownMETA",
            FIELD_BIT_MASKS
    );

    public static final int TYPE;
    public static final int NEXT;
    public static final int KEYBOARD;

    /**
     * A null container means the memory was not allocated as a Java ByteBuffer and nothing here
     * keeps it alive or frees it.
     */
    protected XrEventDataVirtualKeyboardShownMETA(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrEventDataVirtualKeyboardShownMETA create(long address, ByteBuffer container) {
        return new XrEventDataVirtualKeyboardShownMETA(address, container);
    }

    /**
     * Reinterprets a base event header as this event without copying: the result points at the
     * same address and container, so writes through either view are visible to the other. It
     * throws IllegalArgumentException before wrapping if the header's type tag is not the
     * keyboard-shown tag.
     */
    public static XrEventDataVirtualKeyboardShownMETA cast(XrEventDataBaseHeader from){
        if(from.type()!= XrStructureType.XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_SHOWN_META){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_SHOWN_META actual: " + from.type());
        }
        return new XrEventDataVirtualKeyboardShownMETA(from.address(), from.container());
    }

    /**
     * The container goes through MemoryUtil.__checkContainer with SIZEOF before it is kept, so the
     * view is tied to that ByteBuffer's current address.
     */
    public XrEventDataVirtualKeyboardShownMETA(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Size of this struct type, the same for every instance.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Returns the value of the {@code type} field.
     *
     * <pre><code>
     * C Type: XrStructureType</code></pre>
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

    /**
     * Returns the value of the {@code next} field.
     *
     * <pre><code>
     * C Type: void *</code></pre>
     */
    public long next() { return nnext(addressUnsafe()); }

    /**
     * Returns the value of the {@code keyboard} field.
     *
     * <pre><code>
     * C Type: XrVirtualKeyboardMETA</code></pre>
     */
    public XrVirtualKeyboardMETA keyboard() { return new XrVirtualKeyboardMETA(nkeyboard(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrEventDataVirtualKeyboardShownMETA type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type");return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrEventDataVirtualKeyboardShownMETA next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next");return this; }
    /** Copies the specified {@link XrVirtualKeyboardMETA} to the {@code keyboard} field. */
    public XrEventDataVirtualKeyboardShownMETA keyboard(XrVirtualKeyboardMETA value) { nkeyboard(addressUnsafe(), value.getRawHandle());setterValidation.setFieldCalled("keyboard");return this; }
    /**
     * Writes the one tag value that cast accepts, and marks type as set exactly as calling
     * type(...) directly would.
     */
    public XrEventDataVirtualKeyboardShownMETA type$Default() {
        return type(XrStructureType.XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_SHOWN_META);
    }

    /** Initializes this struct with the specified values. */
    public XrEventDataVirtualKeyboardShownMETA set(
        XrStructureType type,
        long next,
        XrVirtualKeyboardMETA keyboard
    ) {
        // Going through the individual setters rather than writing memory directly is what marks
        // all three fields as set in the tracker.
        type(type);
        next(next);
        keyboard(keyboard);

        return this;
    }

    @Override
    public XrEventDataVirtualKeyboardShownMETA set(XrEventDataVirtualKeyboardShownMETA src) {
        // A raw byte copy of SIZEOF bytes from src; it does not call the setters, so this
        // instance's tracker records no fields as set.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString(){
        // Reads through the public getters, so each call decodes the type tag and wraps the
        // keyboard handle afresh.
        StringBuilder builder = new StringBuilder();
        builder.append("XrEventDataVirtualKeyboardShownMETA{");
        builder.append("type=").append(type()).append(", ");
        builder.append("next=").append(next()).append(", ");
        builder.append("keyboard=").append(keyboard());
        builder.append('}');
        return builder.toString();
    }
    @Override
    public void checkValidStateForUse(){
        // Delegates to the tracker, which holds the field-set record built up by the setters.
        setterValidation.checkValidStateForUse();
    }
    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }
    /**
     * New header view over the same address and container, letting this event be handed to code
     * that takes the base header type.
     */
    public XrEventDataBaseHeader asParent(){
        return new XrEventDataBaseHeader(address(), container());
    }
    // -----------------------------------

    /** Returns a new {@code XrEventDataVirtualKeyboardShownMETA} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrEventDataVirtualKeyboardShownMETA malloc() {
        // malloc memory is not zeroed, so validation is switched on here to make
        // checkValidStateForUse report any field left unset.
        XrEventDataVirtualKeyboardShownMETA instance = new XrEventDataVirtualKeyboardShownMETA(
                MemoryUtil.nmemAllocChecked(SIZEOF),
                null
        );
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrEventDataVirtualKeyboardShownMETA} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrEventDataVirtualKeyboardShownMETA calloc() {
        // Memory comes back zeroed and validation stays off, so no fields have to be set before
        // use.
        return new XrEventDataVirtualKeyboardShownMETA(
                MemoryUtil.nmemCallocChecked(1L, SIZEOF),
                null
        );
    }

    /** Returns a new {@code XrEventDataVirtualKeyboardShownMETA} instance allocated with {@link BufferUtils}. */
    public static XrEventDataVirtualKeyboardShownMETA create() {
        // The struct lives in a BufferUtils ByteBuffer, and the container is kept so the memory
        // stays reachable for as long as this instance is.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrEventDataVirtualKeyboardShownMETA(
                MemoryUtil.memAddress(container),
                container
        );
    }

    /** Returns a new {@code XrEventDataVirtualKeyboardShownMETA} instance for the specified memory address. */
    public static XrEventDataVirtualKeyboardShownMETA create(long address) {
        // Wraps memory the caller already owns; nothing is allocated, validation stays off, and
        // the address is not checked.
        return new XrEventDataVirtualKeyboardShownMETA(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrEventDataVirtualKeyboardShownMETA createSafe(long address) {
        // Returns null only for address 0; any other address is wrapped as in create(long).
        return address == 0L ? null : new XrEventDataVirtualKeyboardShownMETA(address, null);
    }

    /**
     * Returns a new {@link XrEventDataVirtualKeyboardShownMETA.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardShownMETA.Buffer malloc(int capacity) {
        // The byte count is capacity * SIZEOF computed as an int and passed through __checkMalloc;
        // capacity 3 asks for 3 * SIZEOF bytes. Every element is then flagged for validation
        // because the memory is not zeroed.
        XrEventDataVirtualKeyboardShownMETA.Buffer buf = new XrEventDataVirtualKeyboardShownMETA.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrEventDataVirtualKeyboardShownMETA.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardShownMETA.Buffer calloc(int capacity) {
        // Count and element size are passed separately and the memory is zeroed, so no element is
        // flagged for validation.
        return new XrEventDataVirtualKeyboardShownMETA.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrEventDataVirtualKeyboardShownMETA.Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardShownMETA.Buffer create(int capacity) {
        // mark -1 means no mark, position starts at 0, and limit equals capacity so every element
        // is reachable at once.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new XrEventDataVirtualKeyboardShownMETA.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrEventDataVirtualKeyboardShownMETA.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardShownMETA.Buffer create(long address, int capacity) {
        // Wraps existing memory for cap elements without allocating; the caller must own at least
        // cap * SIZEOF bytes there.
        return new XrEventDataVirtualKeyboardShownMETA.Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrEventDataVirtualKeyboardShownMETA.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new XrEventDataVirtualKeyboardShownMETA.Buffer(address, capacity);
    }

    // -----------------------------------

    /** Returns a new {@code XrEventDataVirtualKeyboardShownMETA} instance allocated on the specified {@link MemoryStack}. */
    public static XrEventDataVirtualKeyboardShownMETA malloc(MemoryStack stack) {
        // Stack allocation aligned to ALIGNOF; the contents are not zeroed, which is why
        // validation is switched on as in the heap malloc.
        XrEventDataVirtualKeyboardShownMETA instance = new XrEventDataVirtualKeyboardShownMETA(
                stack.nmalloc(ALIGNOF, SIZEOF),
                null
        );
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new zeroed {@code XrEventDataVirtualKeyboardShownMETA} instance allocated on the specified {@link MemoryStack}. */
    public static XrEventDataVirtualKeyboardShownMETA calloc(MemoryStack stack) {
        // Zeroed single struct on the stack, with validation left off.
        return new XrEventDataVirtualKeyboardShownMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrEventDataVirtualKeyboardShownMETA.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardShownMETA.Buffer malloc(int capacity, MemoryStack stack) {
        // Same as the heap Buffer malloc, but the capacity * SIZEOF bytes come from the stack at
        // ALIGNOF alignment, and each element is flagged for validation.
        XrEventDataVirtualKeyboardShownMETA.Buffer buf = new XrEventDataVirtualKeyboardShownMETA.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new zeroed {@link XrEventDataVirtualKeyboardShownMETA.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrEventDataVirtualKeyboardShownMETA.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack array; ncalloc takes the count and the element size separately.
        return new XrEventDataVirtualKeyboardShownMETA.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * Returns the value of the {@code type} field.
     *
     * @param struct the struct to read
     *
     * <pre><code>
     * C Type: XrStructureType</code></pre>
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataVirtualKeyboardShownMETA.TYPE); }
    /**
     * Returns the value of the {@code next} field.
     *
     * @param struct the struct to read
     *
     * <pre><code>
     * C Type: void *</code></pre>
     */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrEventDataVirtualKeyboardShownMETA.NEXT); }
    /**
     * Returns the value of the {@code keyboard} field.
     *
     * @param struct the struct to read
     *
     * <pre><code>
     * C Type: XrVirtualKeyboardMETA</code></pre>
     */
    public static long nkeyboard(long struct) { return MemoryUtil.memGetLong(struct + XrEventDataVirtualKeyboardShownMETA.KEYBOARD); }

    /** Sets the specified value to the {@code type} field of the specified {@code struct}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataVirtualKeyboardShownMETA.TYPE, value); }
    /** Sets the specified value to the {@code next} field of the specified {@code struct}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrEventDataVirtualKeyboardShownMETA.NEXT, value); }
    /** Unsafe version of {@link #keyboard(XrVirtualKeyboardMETA) keyboard}. */
    public static void nkeyboard(long struct, long value) { MemoryUtil.memPutLong(struct + XrEventDataVirtualKeyboardShownMETA.KEYBOARD, value); }

    // -----------------------------------

    /** An array of {@link XrEventDataVirtualKeyboardShownMETA} structs. */
    public static class Buffer extends StructBuffer<XrEventDataVirtualKeyboardShownMETA, XrEventDataVirtualKeyboardShownMETA.Buffer> {

        /**
         * Creates a new {@code XrEventDataVirtualKeyboardShownMETA.Buffer} instance backed by the specified container.
         *
         * Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrEventDataVirtualKeyboardShownMETA#SIZEOF}, and its mark will be undefined.
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are remaining bytes divided by SIZEOF with integer division, so
            // trailing bytes that cannot hold a whole struct are ignored; remaining of 2 * SIZEOF
            // + 5 gives 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrEventDataVirtualKeyboardShownMETA.SIZEOF, container.remaining() / XrEventDataVirtualKeyboardShownMETA.SIZEOF, XrEventDataVirtualKeyboardShownMETA.SIZEOF);
        }
        public Buffer(long address, int cap) {
            // No container is held, so the caller stays responsible for the memory's lifetime.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Passes SIZEOF as the element stride to the superclass along with the given mark,
            // position, limit and capacity.
            super(address, container, mark, pos, lim, cap, XrEventDataVirtualKeyboardShownMETA.SIZEOF);
        }

        @Override
        protected XrEventDataVirtualKeyboardShownMETA.Buffer self() { return this; }

        @Override
        protected XrEventDataVirtualKeyboardShownMETA.Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Used for derived buffers such as slices and duplicates, which keep the same
            // container reference.
            return new XrEventDataVirtualKeyboardShownMETA.Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Maps an element address to a view through create(long), so each element view comes with
         * its own tracker that has validation off.
         */
        private static final Function<Long, XrEventDataVirtualKeyboardShownMETA> ELEMENT_FACTORY = XrEventDataVirtualKeyboardShownMETA::create;

        @Override
        protected Function<Long, XrEventDataVirtualKeyboardShownMETA> getElementFactory() { return ELEMENT_FACTORY; }

    }

    // -----------------------------------

    /** A pointer buffer of {@link XrEventDataVirtualKeyboardShownMETA} pointers. */
    public static class PointerBuffer extends TypedPointerBufferView<XrEventDataVirtualKeyboardShownMETA> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each entry is a raw address, turned into a struct view through create(long) when it
            // is read.
            super(underlyingPointerBuffer, XrEventDataVirtualKeyboardShownMETA::create);
        }


        public static PointerBuffer calloc(int capacity){
            // The pointer storage comes from PointerBufferView rather than from a MemoryStack.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack){
            // Pointer slots are zeroed, so every entry reads as address 0 until it is set.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack){
            // Pointer slots are not zeroed, so each entry has to be written before it is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

}
