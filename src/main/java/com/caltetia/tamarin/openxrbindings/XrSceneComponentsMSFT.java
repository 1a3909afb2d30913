/*
 * Gives Java access to a native scene-components struct held in off-heap memory. Static offsets
 * are computed once from a five-member layout, and every getter and setter reads or writes raw
 * memory at the struct address plus one of those offsets. Setters also record which fields were
 * written in a validation object. Uninitialised allocations (malloc) make checkValidStateForUse
 * demand that every field be set first. The nested Buffer and PointerBuffer types wrap arrays of
 * these structs and arrays of pointers to them.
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

public class XrSceneComponentsMSFT extends Struct<XrSceneComponentsMSFT> {

    /**
     * Byte size and alignment of one struct, taken from the layout; every allocation and copy
     * below is sized from these.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Byte offsets of each member from the struct address, filled once in the static block in the
     * same order as the layout members.
     */
    public static final int TYPE;
    public static final int NEXT;
    public static final int COMPONENTCAPACITYINPUT;
    public static final int COMPONENTCOUNTOUTPUT;
    public static final int COMPONENTS;

    static {
        // Members are declared in native order (type, next, capacity, count, components pointer),
        // so offsetof(i) must match the index used for each field below.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(4),
                Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        COMPONENTCAPACITYINPUT = layout.offsetof(2);
        COMPONENTCOUNTOUTPUT = layout.offsetof(3);
        COMPONENTS = layout.offsetof(4);

        // Field names here must match the strings passed to setFieldCalled and isFieldAwaitingSet,
        // or validation cannot track them.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "componentCapacityInput",
                "componentCountOutput",
                "components"
        );
    }

    /**
     * Per-instance record of which fields have been written; it is not stored in native memory.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSceneComponentsMSFT", FIELD_BIT_MASKS);

    protected XrSceneComponentsMSFT(long address, ByteBuffer container) {
        super(address, container);
    }


    @Override
    protected XrSceneComponentsMSFT create(long address, ByteBuffer container) {
        return new XrSceneComponentsMSFT(address, container);
    }


    /**
     * The container is checked against SIZEOF, and its address becomes the struct address, so the
     * struct lives inside that heap buffer.
     */
    public XrSceneComponentsMSFT(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }


    /**
     * Converts the raw int read from memory back to the enum through fromValue.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public int componentCapacityInput() { return ncomponentCapacityInput(addressUnsafe()); }
    public int componentCountOutput() { return ncomponentCountOutput(addressUnsafe()); }
    /**
     * The returned view spans componentCapacityInput elements, not componentCountOutput, and is
     * null when the pointer is 0.
     */
    public XrSceneComponentMSFT.Buffer components() { return ncomponents(addressUnsafe()); }


    public XrSceneComponentsMSFT type(XrStructureType value) {
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }
    public XrSceneComponentsMSFT next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    public XrSceneComponentsMSFT componentCapacityInput(int value) {
        ncomponentCapacityInput(addressUnsafe(), value);
        setterValidation.setFieldCalled("componentCapacityInput");
        return this;
    }
    public XrSceneComponentsMSFT componentCountOutput(int value) {
        ncomponentCountOutput(addressUnsafe(), value);
        setterValidation.setFieldCalled("componentCountOutput");
        return this;
    }

    /**
     * Also marks componentCapacityInput as set, because ncomponents writes the capacity from the
     * buffer's remaining count.
     */
    public XrSceneComponentsMSFT components(XrSceneComponentMSFT.Buffer value) {
        ncomponents(addressUnsafe(), value);
        setterValidation.setFieldCalled("components");
        setterValidation.setFieldCalled("componentCapacityInput");
        return this;
    }

    /**
     * Writes the structure-type value this struct is expected to carry.
     */
    public XrSceneComponentsMSFT type$Default() { return type(XrStructureType.XR_TYPE_SCENE_COMPONENTS_MSFT); }
    /**
     * Inserts value at the head of the next chain: if this struct's next has not been set yet,
     * value gets 0 as its own next, otherwise it gets the current next. This struct then points at
     * value's address. Chaining A and then B gives this -> B -> A.
     */
    public XrSceneComponentsMSFT next(XrSceneObjectsMSFT value) { return next(value.next(setterValidation.isFieldAwaitingSet("next") ? 0 : next()).address()); }
    public XrSceneComponentsMSFT next(XrScenePlanesMSFT value) { return next(value.next(setterValidation.isFieldAwaitingSet("next") ? 0 : next()).address()); }
    public XrSceneComponentsMSFT next(XrSceneMeshesMSFT value) { return next(value.next(setterValidation.isFieldAwaitingSet("next") ? 0 : next()).address()); }
    public XrSceneComponentsMSFT next(XrSceneMarkersMSFT value) { return next(value.next(setterValidation.isFieldAwaitingSet("next") ? 0 : next()).address()); }
    public XrSceneComponentsMSFT next(XrSceneMarkerQRCodesMSFT value) { return next(value.next(setterValidation.isFieldAwaitingSet("next") ? 0 : next()).address()); }

    /**
     * components is applied last, so it overwrites the componentCapacityInput argument with
     * components.remaining(); passing 10 together with a buffer holding 4 remaining leaves 4 in
     * memory.
     */
    public XrSceneComponentsMSFT set(
        XrStructureType type,
        long next,
        int componentCapacityInput,
        int componentCountOutput,
        XrSceneComponentMSFT.Buffer components
        ) {
        type(type);
        next(next);
        componentCapacityInput(componentCapacityInput);
        componentCountOutput(componentCountOutput);
        components(components);

        return this;
    }

    /**
     * Copies SIZEOF raw bytes from src, so the components pointer is shared with src rather than
     * duplicated.
     */
    @Override
    public XrSceneComponentsMSFT set(XrSceneComponentsMSFT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSceneComponentsMSFT{");
        sb.append("type=").append(type());sb.append(", ");
        sb.append("next=").append(next());sb.append(", ");
        sb.append("componentCapacityInput=").append(componentCapacityInput());sb.append(", ");
        sb.append("componentCountOutput=").append(componentCountOutput());sb.append(", ");
        // Reading components here builds a view sized by the current capacity field.
        sb.append("components=").append(components());sb.append("}");
        return sb.toString();
    }

    /**
     * Delegates to the validation object, which checks the fields recorded by the setters.
     */
    @Override
    public void checkValidStateForUse(){
        this.setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        this.setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        this.setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Memory from nmemAllocChecked is not zeroed, so every field must be set before use.
     */
    public static XrSceneComponentsMSFT malloc() {
        var toReturn = new XrSceneComponentsMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        toReturn.setterValidation.setNeedsToValidateAllMethodsCalled();
        return toReturn;
    }

    /**
     * Zeroed memory starts in a usable state, so no setter tracking is enabled.
     */
    public static XrSceneComponentsMSFT calloc() {
        return new XrSceneComponentsMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Backed by a heap ByteBuffer that the instance keeps as its container.
     */
    public static XrSceneComponentsMSFT create() {
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSceneComponentsMSFT(MemoryUtil.memAddress(container), container);
    }

    /**
     * Wraps an existing address without a container; create(long) does not allocate.
     */
    public static XrSceneComponentsMSFT create(long address) {
        return new XrSceneComponentsMSFT(address, null);
    }

    /**
     * Returns null for a 0 address instead of wrapping it.
     */
    public static XrSceneComponentsMSFT createSafe(long address) {
        return address == 0L ? null : new XrSceneComponentsMSFT(address, null);
    }

    /**
     * Allocates capacity * SIZEOF bytes; with capacity 3 that is three consecutive structs, each
     * flagged for validation.
     */
    public static Buffer malloc(int capacity) {
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity) {
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * The position starts at 0 and the limit at capacity, with mark -1 meaning no mark.
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    public static Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Stack memory is not zeroed, so this mirrors malloc(): all fields must be set before use.
     */
    public static XrSceneComponentsMSFT malloc(MemoryStack stack) {
        var toReturn = new XrSceneComponentsMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        toReturn.setterValidation.setNeedsToValidateAllMethodsCalled();
        return toReturn;
    }

    public static XrSceneComponentsMSFT calloc(MemoryStack stack) {
        return new XrSceneComponentsMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Allocates capacity * SIZEOF bytes at ALIGNOF alignment from the stack and flags every
     * element for validation.
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }


    /**
     * Static accessors that work on a raw struct address, so they can be used without a wrapper
     * object; each adds the field offset to struct.
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSceneComponentsMSFT.TYPE); }
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneComponentsMSFT.TYPE, value); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSceneComponentsMSFT.NEXT); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSceneComponentsMSFT.NEXT, value); }
    public static int ncomponentCapacityInput(long struct) { return MemoryUtil.memGetInt(struct + XrSceneComponentsMSFT.COMPONENTCAPACITYINPUT); }
    public static void ncomponentCapacityInput(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneComponentsMSFT.COMPONENTCAPACITYINPUT, value); }
    public static int ncomponentCountOutput(long struct) { return MemoryUtil.memGetInt(struct + XrSceneComponentsMSFT.COMPONENTCOUNTOUTPUT); }
    public static void ncomponentCountOutput(long struct, int value) { MemoryUtil.memPutInt(struct + XrSceneComponentsMSFT.COMPONENTCOUNTOUTPUT, value); }
    /**
     * Uses the capacity field as the element count for the view it builds over the components
     * pointer.
     */
    public static XrSceneComponentMSFT.Buffer ncomponents(long struct) {
        int count = ncomponentCapacityInput(struct);
        return XrSceneComponentMSFT.createSafe(MemoryUtil.memGetAddress(struct + XrSceneComponentsMSFT.COMPONENTS), count);
    }
    /**
     * A null buffer stores a 0 pointer and a capacity of 0. Otherwise the buffer's address and
     * remaining() are stored together, so pointer and capacity always agree.
     */
    public static void ncomponents(long struct, XrSceneComponentMSFT.Buffer value) {
        long address = value == null ? 0L : value.address();
        MemoryUtil.memPutAddress(struct + XrSceneComponentsMSFT.COMPONENTS, address);
        ncomponentCapacityInput(struct, value == null ? 0 : value.remaining());
    }

    /**
     * Array of structs stored back to back at SIZEOF stride. Elements are produced by wrapping
     * address + index * stride.
     */
    public static class Buffer extends StructBuffer<XrSceneComponentsMSFT, Buffer> {

        /**
         * Builds element wrappers with create(long), so elements carry no container of their own.
         */
        private static final Function<Long, XrSceneComponentsMSFT> ELEMENT_FACTORY = address -> XrSceneComponentsMSFT.create(address);

        public Buffer(ByteBuffer container) {
            // Capacity and limit are the container's remaining bytes divided by SIZEOF; any
            // leftover bytes are ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSceneComponentsMSFT.SIZEOF, container.remaining() / XrSceneComponentsMSFT.SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Wraps capacity elements at an existing address with no owning container.
            super(address, null, -1, 0, cap, cap, XrSceneComponentsMSFT.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSceneComponentsMSFT> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }

    /**
     * <h3>Layout</h3>
     * <pre><code>
     * struct XrSceneComponentsMSFT {
     *     XrStructureType type;
     *     void * next;
     *     uint32_t componentCapacityInput;
     *     uint32_t componentCountOutput;
     *     XrSceneComponentMSFT * components;
     * }</code></pre>
     */

    public static class PointerBuffer extends TypedPointerBufferView<XrSceneComponentsMSFT> {

        /**
         * Each stored pointer is turned into a struct wrapper through create(long).
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSceneComponentsMSFT::create);
        }

        /**
         * Allocates a zeroed array of capacity pointers outside the stack.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * The stack pointers are uninitialised, so each entry must be written before it is read.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }
}
