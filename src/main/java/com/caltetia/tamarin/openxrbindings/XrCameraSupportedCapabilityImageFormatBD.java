/*
 * Maps a fixed native memory layout of five fields (a structure-type tag, a next pointer, a
 * capacity int, a count int and a pointer to an int array) and exposes typed getters and chainable
 * setters over a raw address. The static n-prefixed accessors do every read and write at address
 * plus a field offset, and the instance methods simply pass their own address to them. Each setter
 * records its field name in a per-instance StructSetterValidationObject, which the malloc
 * factories switch into checking mode because their memory starts uninitialised. Writing formats
 * also writes formatCapacityInput, and reading formats sizes its view from that same field, so the
 * two stay linked.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.IntBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrCameraSupportedCapabilityImageFormatBD extends Struct<XrCameraSupportedCapabilityImageFormatBD> {
    public static final int SIZEOF;

    public static final int ALIGNOF;

    private final static Map<String, Integer> FIELD_BIT_MASKS;

    public static final int TYPE;

    public static final int NEXT;

    public static final int FORMATCAPACITYINPUT;

    public static final int FORMATCOUNTOUTPUT;

    public static final int FORMATS;

    /**
     * Each Java view gets a fresh tracker when it is constructed, so views made by cast or
     * asParent over the same memory do not share which fields were set.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCameraSupportedCapabilityImageFormatBD", FIELD_BIT_MASKS);

    static {
        // Member sizes are listed in field order: 4 for the type tag, 8 for the next pointer, 4
        // and 4 for the two ints, and 8 for the formats pointer. If each member is aligned to its
        // own size, the offsets come out as 0, 8, 16, 20 and 24, with four bytes of padding after
        // type and a total of 32.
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
        FORMATCAPACITYINPUT = layout.offsetof(2);
        FORMATCOUNTOUTPUT = layout.offsetof(3);
        FORMATS = layout.offsetof(4);

        // These names must match exactly the strings the setters pass to setFieldCalled, or the
        // validation object cannot tie a setter call to its bit.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "formatCapacityInput", "formatCountOutput", "formats");
    }

    protected XrCameraSupportedCapabilityImageFormatBD(long address, ByteBuffer container) {
        super(address, container);
    }


    @Override
    protected XrCameraSupportedCapabilityImageFormatBD create(long address, ByteBuffer container) {
        return new XrCameraSupportedCapabilityImageFormatBD(address, container);
    }


    /**
     * No memory is copied; the result views the same address and container as the header. It
     * throws only when the stored tag differs from the image-format tag, so the header must
     * already carry a type value.
     */
    public static XrCameraSupportedCapabilityImageFormatBD cast(XrCameraSupportedCapabilityBaseHeaderBD from){
        // check the type of the 'from' object is of the type:
        if(from.type() != XrStructureType.XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_IMAGE_FORMAT_BD){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_IMAGE_FORMAT_BD actual: " + from.type());
        }
        return new XrCameraSupportedCapabilityImageFormatBD(from.address(), from.container());
    }

    public XrCameraSupportedCapabilityImageFormatBD(ByteBuffer container) {
        // The struct starts at the buffer's own memory address, and the container is first passed
        // through __checkContainer with SIZEOF.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    public XrStructureType type() {
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    public long next() {
        return nnext(addressUnsafe());
    }

    public int formatCapacityInput() {
        return nformatCapacityInput(addressUnsafe());
    }

    public int formatCountOutput() {
        return nformatCountOutput(addressUnsafe());
    }

    /**
     * The view's length comes from formatCapacityInput, not formatCountOutput, so it covers the
     * whole array the caller supplied rather than only the entries reported as filled.
     */
    public IntBufferView formats() {
        return nformats(addressUnsafe());
    }

    public XrCameraSupportedCapabilityImageFormatBD type(XrStructureType value) {
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    public XrCameraSupportedCapabilityImageFormatBD next(long value) {
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    public XrCameraSupportedCapabilityImageFormatBD formatCapacityInput(int value) {
        nformatCapacityInput(addressUnsafe(), value);
        setterValidation.setFieldCalled("formatCapacityInput");
        return this;
    }

    public XrCameraSupportedCapabilityImageFormatBD formatCountOutput(int value) {
        nformatCountOutput(addressUnsafe(), value);
        setterValidation.setFieldCalled("formatCountOutput");
        return this;
    }

    public XrCameraSupportedCapabilityImageFormatBD formats(IntBufferView value) {
        // nformats also stores the view's capacity into formatCapacityInput, which is why that
        // field is marked as set below even though its own setter was never called.
        nformats(addressUnsafe(), value);
        setterValidation.setFieldCalled("formats");
        //If this method is called add the count automatically
        setterValidation.setFieldCalled("formatCapacityInput");
        return this;
    }

    public XrCameraSupportedCapabilityImageFormatBD type$Default() {
        return type(XrStructureType.XR_TYPE_CAMERA_SUPPORTED_CAPABILITY_IMAGE_FORMAT_BD);
    }

    /**
     * Order matters here: formats is applied last, so its capacity overwrites the
     * formatCapacityInput argument. For example, passing 10 with a view of capacity 4 leaves
     * formatCapacityInput at 4.
     */
    public XrCameraSupportedCapabilityImageFormatBD set(XrStructureType type, long next, int formatCapacityInput, int formatCountOutput, IntBufferView formats) {
        type(type);
        next(next);
        formatCapacityInput(formatCapacityInput);
        formatCountOutput(formatCountOutput);
        formats(formats);
        return this;
    }

    @Override
    public XrCameraSupportedCapabilityImageFormatBD set(XrCameraSupportedCapabilityImageFormatBD src) {
        // This is a raw copy of SIZEOF bytes, so the next and formats pointers are copied as
        // addresses and both structs then point at the same array. This instance's setter tracking
        // is not updated.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrCameraSupportedCapabilityImageFormatBD{");
        sb.append("type=");
        sb.append(type());
        sb.append(", ");
        sb.append("next=");
        sb.append(next());
        sb.append(", ");
        sb.append("formatCapacityInput=");
        sb.append(formatCapacityInput());
        sb.append(", ");
        sb.append("formatCountOutput=");
        sb.append(formatCountOutput());
        sb.append(", ");
        sb.append("formats=");
        // Formatting formats wraps the stored pointer using formatCapacityInput, so the struct
        // must hold a matching pointer and count before toString is called.
        sb.append(formats());
        sb.append('}');
        return sb.toString();
    }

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

    public XrCameraSupportedCapabilityBaseHeaderBD asParent(){
        // Returns a second view of the same memory typed as the base header; nothing is copied.
        return new XrCameraSupportedCapabilityBaseHeaderBD(address(), container());
    }

    public static XrCameraSupportedCapabilityImageFormatBD malloc() {
        // malloc memory is not zeroed, so the instance is put into the mode that requires every
        // setter to have been called before use. The calloc factories below skip this because
        // their memory is zeroed.
        XrCameraSupportedCapabilityImageFormatBD instance = new XrCameraSupportedCapabilityImageFormatBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }


    public static XrCameraSupportedCapabilityImageFormatBD calloc() {
        return new XrCameraSupportedCapabilityImageFormatBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }


    public static XrCameraSupportedCapabilityImageFormatBD create() {
        // The struct lives in a buffer from BufferUtils, and the container is kept on the
        // instance.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrCameraSupportedCapabilityImageFormatBD(MemoryUtil.memAddress(container), container);
    }


    public static XrCameraSupportedCapabilityImageFormatBD create(long address) {
        // Wraps an existing address with no container, so this object neither allocates nor frees
        // that memory.
        return new XrCameraSupportedCapabilityImageFormatBD(address, null);
    }


    public static XrCameraSupportedCapabilityImageFormatBD createSafe(long address) {
        // A zero address yields null instead of a view over address zero.
        return address == 0 ? null : new XrCameraSupportedCapabilityImageFormatBD(address, null);
    }


    public static XrCameraSupportedCapabilityImageFormatBD.Buffer malloc(int capacity) {
        // The byte total capacity * SIZEOF is passed through __checkMalloc before allocation, and
        // every element is then flagged as needing all of its setters called.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }


    public static XrCameraSupportedCapabilityImageFormatBD.Buffer calloc(int capacity) {
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }


    public static XrCameraSupportedCapabilityImageFormatBD.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // A mark of -1 means no mark is set. The position starts at 0, and both limit and capacity
        // equal the element count.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }


    public static XrCameraSupportedCapabilityImageFormatBD.Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }


    public static XrCameraSupportedCapabilityImageFormatBD.Buffer createSafe(long address, int capacity) {
        return address == 0 ? null : new Buffer(address, capacity);
    }


    public static XrCameraSupportedCapabilityImageFormatBD malloc(MemoryStack stack) {
        // The block is taken from the given stack at ALIGNOF alignment and is not zeroed, hence
        // the validation flag as in the heap malloc.
        XrCameraSupportedCapabilityImageFormatBD instance = new XrCameraSupportedCapabilityImageFormatBD(
                stack.nmalloc(
                        ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }


    public static XrCameraSupportedCapabilityImageFormatBD calloc(MemoryStack stack) {
        return new XrCameraSupportedCapabilityImageFormatBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }


    public static Buffer malloc(int capacity, MemoryStack stack) {
        // The stack block holds capacity structs laid end to end at SIZEOF stride; like the heap
        // malloc(int), it marks every element for validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }


    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }


    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCameraSupportedCapabilityImageFormatBD.TYPE); }

    public static void ntype(long struct, int value) {
        MemoryUtil.memPutInt(struct + TYPE, value);
    }


    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCameraSupportedCapabilityImageFormatBD.NEXT); }

    public static void nnext(long struct, long value) {
        MemoryUtil.memPutAddress(struct + NEXT, value);
    }


    public static int nformatCapacityInput(long struct) { return MemoryUtil.memGetInt(struct + XrCameraSupportedCapabilityImageFormatBD.FORMATCAPACITYINPUT); }

    public static void nformatCapacityInput(long struct, int value) {
        MemoryUtil.memPutInt(struct + FORMATCAPACITYINPUT, value);
    }


    public static int nformatCountOutput(long struct) { return MemoryUtil.memGetInt(struct + XrCameraSupportedCapabilityImageFormatBD.FORMATCOUNTOUTPUT); }

    public static void nformatCountOutput(long struct, int value) {
        MemoryUtil.memPutInt(struct + FORMATCOUNTOUTPUT, value);
    }


    public static IntBufferView nformats(long struct) {
        // The element count is read from formatCapacityInput at the same struct address before the
        // stored pointer is wrapped.
        int count = nformatCapacityInput(struct);
        return IntBufferView.wrap(MemoryUtil.memGetAddress(struct + XrCameraSupportedCapabilityImageFormatBD.FORMATS), count);
    }

    public static void nformats(long struct, IntBufferView value) {
        // A null view stores a null pointer and a capacity of 0, so a later formats() read wraps
        // address 0 with length 0.
        final long address = value == null ? 0L : value.address();
        MemoryUtil.memPutAddress(struct + FORMATS, address);
        nformatCapacityInput(struct, value == null ? 0 : value.capacity());
    }


    /**
     * Holds addresses of structs rather than structs themselves; each stored address is turned
     * into a view through create(long), which has no container.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrCameraSupportedCapabilityImageFormatBD> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrCameraSupportedCapabilityImageFormatBD::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }


    public static class Buffer extends StructBuffer<XrCameraSupportedCapabilityImageFormatBD, Buffer> {



        /**
         * Element views made from an address carry no container and get their own fresh setter
         * tracker.
         */
        private static final Function<Long, XrCameraSupportedCapabilityImageFormatBD> ELEMENT_FACTORY = XrCameraSupportedCapabilityImageFormatBD::create;

        public Buffer(ByteBuffer container) {
            // The element count is the remaining bytes divided by SIZEOF with integer division, so
            // trailing bytes that cannot hold a whole struct are ignored. With a 32-byte struct,
            // 100 remaining bytes give 3 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrCameraSupportedCapabilityImageFormatBD.SIZEOF,
                    container.remaining() / XrCameraSupportedCapabilityImageFormatBD.SIZEOF, XrCameraSupportedCapabilityImageFormatBD.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // No container is kept, so this buffer does not own or free the memory at address.
            super(address, null, -1, 0, cap, cap, XrCameraSupportedCapabilityImageFormatBD.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
        super(address, container, mark, pos, lim, cap, XrCameraSupportedCapabilityImageFormatBD.SIZEOF);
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
        protected Function<Long, XrCameraSupportedCapabilityImageFormatBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
