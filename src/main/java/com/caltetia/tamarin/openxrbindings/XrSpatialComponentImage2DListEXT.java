/*
 * Wraps a native struct that holds a structure type tag, a next-chain pointer and a counted
 * pointer to an array of XrSpatialImage2DDataEXT records, and reads and writes it at fixed byte
 * offsets. Instance getters and setters pass this struct's address to the static n-prefixed
 * helpers, which do the raw memory access. Each setter also records its field name in a
 * per-instance StructSetterValidationObject, so checkValidStateForUse can later see which fields
 * were never written. Factories allocate one struct or a Buffer array on the native heap, on a
 * MemoryStack or in a garbage-collected ByteBuffer, or wrap an address the caller already owns.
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
 * <h3>Member documentation</h3>
 *
 * <ul>
 * <li>{@code type} – The {@code XrStructureType} of this structure.</li>
 * <li>{@code next} – {@code NULL} or a pointer to the next structure in a structure chain.</li>
 * <li>{@code imageCount} – The number of images in the {@code images} array.</li>
 * <li>{@code images} – A pointer to an array of {@link XrSpatialImage2DDataEXT} structs.</li>
 * </ul>
 */
public class XrSpatialComponentImage2DListEXT extends Struct<XrSpatialComponentImage2DListEXT> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /** Bit masks used to track which fields have been set. */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        IMAGECOUNT,
        IMAGES;

    static {
        // Four members of 4, 8, 4 and 8 bytes in declaration order; the offsets, size and
        // alignment all come from this layout rather than being written by hand, so any padding
        // after the 4-byte members is whatever Layout computes. If each member is aligned to its
        // own size, the offsets are 0, 8, 16 and 24, with SIZEOF 32 and ALIGNOF 8.
        Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(4), Layout.__member(8));

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        IMAGECOUNT = layout.offsetof(2);
        IMAGES = layout.offsetof(3);

        // The names must match exactly the strings that the setters pass to setFieldCalled,
        // because those strings are the keys into this mask map.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next","imageCount","images");
    }

    /**
     * Kept in the Java object rather than in native memory, so two wrappers over the same address
     * each keep their own record of which setters ran.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialComponentImage2DListEXT", XrSpatialComponentImage2DListEXT.FIELD_BIT_MASKS);

    protected XrSpatialComponentImage2DListEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialComponentImage2DListEXT create(long address, ByteBuffer container) {
        return new XrSpatialComponentImage2DListEXT(address, container);
    }

    public XrSpatialComponentImage2DListEXT(ByteBuffer container) {
        // __checkContainer receives SIZEOF, so the container must have room for one whole struct
        // before it is adopted; the struct starts at the container's memAddress.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /** @return the enum value for {@link #type}. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@code imageCount} field. */
    public int imageCount() { return nimageCount(addressUnsafe()); }
    /** @return a {@link XrSpatialImage2DDataEXT.Buffer} view of the struct array pointed to by the {@code images} field. */
    public XrSpatialImage2DDataEXT.Buffer images() { return nimages(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialComponentImage2DListEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialComponentImage2DListEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code imageCount} field. */
    public XrSpatialComponentImage2DListEXT imageCount(int value) { nimageCount(addressUnsafe(), value); setterValidation.setFieldCalled("imageCount"); return this; }
    /** Sets the address of the specified {@link XrSpatialImage2DDataEXT.Buffer} to the {@code images} field, and its remaining size to {@code imageCount}. */
    public XrSpatialComponentImage2DListEXT images(XrSpatialImage2DDataEXT.Buffer value) { nimages(addressUnsafe(), value); setterValidation.setFieldCalled("images"); setterValidation.setFieldCalled("imageCount"); return this; }
    /** Default implementation of {@link XrSpatialComponentImage2DListEXT#type}  */
    public XrSpatialComponentImage2DListEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_COMPONENT_IMAGE_2D_LIST_EXT); }
    /** Initializes this struct with the specified values. */
    public XrSpatialComponentImage2DListEXT set(
            XrStructureType type,
            long next,
            int imageCount,
            XrSpatialImage2DDataEXT.Buffer images
    ) {
        type(type);
        next(next);
        imageCount(imageCount);
        // Order matters here: images(images) runs last and writes the buffer's remaining() into
        // imageCount, replacing the imageCount argument written just before. For example,
        // imageCount 5 with a buffer of 3 remaining leaves imageCount at 3, and a null images
        // leaves a zero pointer and a count of 0.
        images(images);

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
    public XrSpatialComponentImage2DListEXT set(XrSpatialComponentImage2DListEXT src) {
        // Copies SIZEOF raw bytes, so the images pointer is copied as it is and both structs then
        // refer to the same image array; the validation record of this instance is not updated by
        // the copy.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialComponentImage2DListEXT{");
        sb.append("type=");
        // type() converts the stored int through XrStructureType.fromValue, so the text shows
        // whatever value is currently in native memory.
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("imageCount=");
        sb.append(String.valueOf(imageCount()));
        sb.append(", ");
        sb.append("images=");
        // images() builds a view from the stored pointer and count; when the pointer is 0 it
        // returns null, which String.valueOf prints as "null".
        sb.append(String.valueOf(images()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Only setter calls feed the validation record, so fields filled by set(src) or by the
        // static n-helpers do not count as set here.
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

    /**
     * Returns a new {@code XrSpatialComponentImage2DListEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed.
     *
     * <p>The memory is not initialized; all fields must be set before use.</p>
     */
    public static XrSpatialComponentImage2DListEXT malloc() {
        // Memory from nmemAllocChecked is not zeroed, so this instance is switched into all-fields
        // validation before it is handed out.
        XrSpatialComponentImage2DListEXT instance = new XrSpatialComponentImage2DListEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialComponentImage2DListEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed.
     *
     * <p>The created instance is initialized with zeros.</p>
     */
    public static XrSpatialComponentImage2DListEXT calloc() {
        // Zero-filled memory already holds type 0, a null next, count 0 and a null images pointer,
        // so unlike malloc() no validation flag is set.
        return new XrSpatialComponentImage2DListEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSpatialComponentImage2DListEXT} instance allocated with {@link BufferUtils}. The instance is managed by the JVM garbage collector.
     */
    public static XrSpatialComponentImage2DListEXT create() {
        // The container is passed to the constructor together with its address, whereas the native
        // allocators pass null.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialComponentImage2DListEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpatialComponentImage2DListEXT} instance for the specified memory address. */
    public static XrSpatialComponentImage2DListEXT create(long address) {
        // Performs no allocation and no address check; the caller keeps ownership of the memory,
        // and address 0 still gives a wrapper, while createSafe returns null for it.
        return new XrSpatialComponentImage2DListEXT(address, null);
    }

    /** Like {@link #create(long) create}, but returns either {@code null} if {@code address} is {@code NULL}, or a new {@code XrSpatialComponentImage2DListEXT} instance otherwise. */
    public static XrSpatialComponentImage2DListEXT createSafe(long address) {
        return address == 0L ? null : create(address);
    }

    /**
     * Returns a new {@link XrSpatialComponentImage2DListEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialComponentImage2DListEXT.Buffer malloc(int capacity) {
        // The byte count capacity * SIZEOF is an int product formed before __checkMalloc sees it;
        // markAllAsNeedsValidation then flags every element, as malloc() does for one struct.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialComponentImage2DListEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialComponentImage2DListEXT.Buffer calloc(int capacity) {
        // Count and element size are passed separately and the memory is zero-filled, so no
        // validation marks are applied.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSpatialComponentImage2DListEXT.Buffer} instance backed by a JVM-managed container.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialComponentImage2DListEXT.Buffer create(int capacity) {
        // Mark -1 means no mark, position 0, and limit equals capacity, so every element is
        // visible; with SIZEOF 32, capacity 4 requests 128 bytes.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSpatialComponentImage2DListEXT.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSpatialComponentImage2DListEXT.Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns either {@code null} if {@code address} is {@code NULL}, or a new {@link XrSpatialComponentImage2DListEXT.Buffer} instance otherwise. */
    public static XrSpatialComponentImage2DListEXT.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : create(address, capacity);
    }

    /**
     * Returns a new {@code XrSpatialComponentImage2DListEXT} instance allocated on the specified {@link MemoryStack}.
     *
     * <p>The memory is not initialized; all fields must be set before use.</p>
     */
    public static XrSpatialComponentImage2DListEXT malloc(MemoryStack stack) {
        // The stack block is aligned to ALIGNOF so the 8-byte members sit on their boundary; as
        // with malloc() it is not zeroed and is flagged for validation.
        XrSpatialComponentImage2DListEXT instance = new XrSpatialComponentImage2DListEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialComponentImage2DListEXT} instance allocated on the specified {@link MemoryStack}.
     *
     * <p>The created instance is initialized with zeros.</p>
     */
    public static XrSpatialComponentImage2DListEXT calloc(MemoryStack stack) {
        // Asks the stack for one zeroed, ALIGNOF-aligned element, so no validation flag is needed.
        return new XrSpatialComponentImage2DListEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSpatialComponentImage2DListEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialComponentImage2DListEXT.Buffer malloc(int capacity, MemoryStack stack) {
        // Stack counterpart of malloc(int): aligned to ALIGNOF, not zeroed, every element marked
        // for validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialComponentImage2DListEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialComponentImage2DListEXT.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack array of capacity elements, each aligned to ALIGNOF, with no validation
        // marks.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Returns the value of the {@code type} field. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialComponentImage2DListEXT.TYPE); }
    /** Sets the specified value to the {@code type} field. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialComponentImage2DListEXT.TYPE, value); }
    /** Returns the value of the {@code next} field. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialComponentImage2DListEXT.NEXT); }
    /** Sets the specified value to the {@code next} field. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialComponentImage2DListEXT.NEXT, value); }
    /** Returns the value of the {@code imageCount} field. */
    public static int nimageCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialComponentImage2DListEXT.IMAGECOUNT); }
    /** Sets the specified value to the {@code imageCount} field. */
    public static void nimageCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialComponentImage2DListEXT.IMAGECOUNT, value); }
    /** Returns a {@link XrSpatialImage2DDataEXT.Buffer} view of the struct array pointed to by the {@code images} field. */
    public static XrSpatialImage2DDataEXT.Buffer nimages(long struct) {
        // The count is read first and sent along with the pointer, so the view spans exactly
        // imageCount elements; createSafe gives null whenever the stored pointer is 0, whatever
        // the count says.
        int count = nimageCount(struct);
        return XrSpatialImage2DDataEXT.createSafe(MemoryUtil.memGetAddress(struct + XrSpatialComponentImage2DListEXT.IMAGES), count);
    }
    /** Sets the address of the specified {@link XrSpatialImage2DDataEXT.Buffer} to the {@code images} field. */
    public static void nimages(long struct, XrSpatialImage2DDataEXT.Buffer value) {
        // A null buffer clears both the pointer and the count to 0; otherwise the count becomes
        // value.remaining(), so a buffer of capacity 8 with position 2 records imageCount 6.
        long address = value == null ? 0L : value.address();
        MemoryUtil.memPutAddress(struct + XrSpatialComponentImage2DListEXT.IMAGES, address);
        nimageCount(struct, value == null ? 0 : value.remaining());
    }

    // -----------------------------------

    /** A typed view over a buffer of pointers to {@link XrSpatialComponentImage2DListEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialComponentImage2DListEXT> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer is wrapped through create(long), so the element wrappers have no
            // container and own none of the memory.
            super(underlyingPointerBuffer, XrSpatialComponentImage2DListEXT::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // The non-stack variant allocates through PointerBufferView.createPointerBufferView,
            // which decides where that memory lives.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // mallocPointer does not clear the slots, so each pointer must be written before it is
            // read as a struct.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /** An array of {@link XrSpatialComponentImage2DListEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialComponentImage2DListEXT, Buffer> {

        /**
         * Unboxes the Long address into a container-less wrapper; getElementFactory hands it to
         * StructBuffer.
         */
        private static final Function<Long, XrSpatialComponentImage2DListEXT> ELEMENT_FACTORY = address -> XrSpatialComponentImage2DListEXT.create(address.longValue());

        /**
         * Creates a new {@code XrSpatialComponentImage2DListEXT.Buffer} instance backed by the specified container.
         *
         * <p>Its capacity and limit will be the number of bytes remaining in the container divided
         * by {@link XrSpatialComponentImage2DListEXT#SIZEOF}.</p>
         */
        public Buffer(ByteBuffer container) {
            // Integer division drops a partial trailing struct: 100 remaining bytes with SIZEOF 32
            // give capacity and limit 3, and the last 4 bytes are ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0,
                    container.remaining() / XrSpatialComponentImage2DListEXT.SIZEOF,
                    container.remaining() / XrSpatialComponentImage2DListEXT.SIZEOF,
                    XrSpatialComponentImage2DListEXT.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Wraps foreign memory with no container; cap is used as given and is not checked
            // against any allocation.
            super(address, null, -1, 0, cap, cap, XrSpatialComponentImage2DListEXT.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSpatialComponentImage2DListEXT.SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Returns this typed as Buffer so chained methods inherited from StructBuffer yield
            // the concrete type.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Lets the generic StructBuffer make new Buffer instances of this type with a given
            // address, container and cursor state.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSpatialComponentImage2DListEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }

}
