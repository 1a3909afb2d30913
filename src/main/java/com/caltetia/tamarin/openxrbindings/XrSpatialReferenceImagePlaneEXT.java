/*
 * Maps a fixed native struct of four fields (a 32-bit byte count, a pointer to image bytes and two
 * 32-bit strides) onto off-heap memory so Java code can read and write it by address. The static
 * block computes each field's offset once from a layout. Every instance accessor adds that offset
 * to the instance address through the static n-prefixed methods, which also work on any raw
 * address. A per-instance setterValidation object records which fields have been set; the malloc
 * factories, whose memory is not zeroed, turn on a check that every field was set before use, and
 * the calloc and create factories do not. Buffer and PointerBuffer provide contiguous arrays of
 * this struct and arrays of pointers to it.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.ByteBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Instances hold an address and, optionally, a ByteBuffer container that keeps heap-managed memory
 * reachable. Memory from the non-stack malloc and calloc factories must be freed by the caller.
 */
public class XrSpatialReferenceImagePlaneEXT extends Struct<XrSpatialReferenceImagePlaneEXT> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Built once in the static block from the four field names and shared by every instance's
     * setterValidation, which uses it to know which names must be reported as set.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Tracks setter calls for this instance only. The setters report field names to it, and
     * checkValidStateForUse asks it whether all of them were seen.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialReferenceImagePlaneEXT", FIELD_BIT_MASKS);


    /** The struct member offsets. */
    public static final int
        BUFFERSIZE,
        BUFFER,
        ROWSTRIDE,
        PIXELSTRIDE;

    static {
        // Member sizes are listed in declaration order: 4 for bufferSize, 8 for the buffer
        // pointer, and 4 for each stride. Offsets, size and alignment come from this layout rather
        // than being written by hand. If each member is aligned to its own size, the pointer
        // starts at 8 after four bytes of padding, the strides sit at 16 and 20, and SIZEOF is 24.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(4)
        );

        // SIZEOF drives every allocation, container check and copy below, so it must be set before
        // any factory runs, which the static initializer ensures.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The indices passed to offsetof follow the member order in the layout above. Reordering
        // one without the other would make the getters and setters touch the wrong bytes.
        BUFFERSIZE = layout.offsetof(0);
        BUFFER = layout.offsetof(1);
        ROWSTRIDE = layout.offsetof(2);
        PIXELSTRIDE = layout.offsetof(3);

        // These names must match exactly the strings the setters pass to setFieldCalled, or a
        // field could never be counted as set.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
            "bufferSize",
            "buffer",
            "rowStride",
            "pixelStride"
        );
    }

    /**
     * Raw constructor. The container may be null when the memory is owned elsewhere, such as the
     * native heap or a MemoryStack.
     */
    protected XrSpatialReferenceImagePlaneEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the Struct base class build new instances of this exact type at another address.
     */
    @Override
    protected XrSpatialReferenceImagePlaneEXT create(long address, ByteBuffer container) {
        return new XrSpatialReferenceImagePlaneEXT(address, container);
    }

    /**
     * Creates a {@code XrSpatialReferenceImagePlaneEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialReferenceImagePlaneEXT(ByteBuffer container) {
        // The address is taken at the container's current position, and SIZEOF is passed to
        // __checkContainer so that one full struct is checked against the container before it is
        // kept as the backing reference.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
        public int sizeof() { return SIZEOF; }

    /** the size of the image buffer */
    public int bufferSize() { return nbufferSize(addressUnsafe()); }
    /** a view of the image buffer */
    public ByteBufferView buffer() { return nbuffer(addressUnsafe()); }
    /** the number of bytes between successive rows of image data */
    public int rowStride() { return nrowStride(addressUnsafe()); }
    /** the number of bytes between successive pixels in a row */
    public int pixelStride() { return npixelStride(addressUnsafe()); }

    /** Sets the specified value to the {@code bufferSize} field. */
    public XrSpatialReferenceImagePlaneEXT bufferSize(int value) { nbufferSize(addressUnsafe(), value); setterValidation.setFieldCalled("bufferSize"); return this; }
    /** Sets the specified value to the {@code buffer} field. */
    public XrSpatialReferenceImagePlaneEXT buffer(ByteBufferView value) { nbuffer(addressUnsafe(), value); setterValidation.setFieldCalled("buffer"); setterValidation.setFieldCalled("bufferSize"); return this; }
    /** Sets the specified value to the {@code rowStride} field. */
    public XrSpatialReferenceImagePlaneEXT rowStride(int value) { nrowStride(addressUnsafe(), value); setterValidation.setFieldCalled("rowStride"); return this; }
    /** Sets the specified value to the {@code pixelStride} field. */
    public XrSpatialReferenceImagePlaneEXT pixelStride(int value) { npixelStride(addressUnsafe(), value); setterValidation.setFieldCalled("pixelStride"); return this; }

    /** Initializes this struct with the specified values. */
    public XrSpatialReferenceImagePlaneEXT set(
        int bufferSize,
        ByteBufferView buffer,
        int rowStride,
        int pixelStride
    ) {
        // bufferSize is written first and then overwritten by buffer(), whose native setter stores
        // the view's capacity, or 0 for a null view. For example, set(100, a 64-byte view, 8, 4)
        // leaves bufferSize at 64. The buffer setter also reports bufferSize as set.
        bufferSize(bufferSize);
        buffer(buffer);
        // Strides are stored as given, and nothing here checks them against bufferSize.
        rowStride(rowStride);
        pixelStride(pixelStride);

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
    public XrSpatialReferenceImagePlaneEXT set(XrSpatialReferenceImagePlaneEXT src) {
        // Copies SIZEOF raw bytes, so the buffer pointer is copied but not the image bytes it
        // points to, and both structs then refer to the same image memory. No setter runs, so this
        // instance's setterValidation records nothing from the copy.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Each getter reads live memory. The buffer entry builds a new ByteBufferView from the
        // stored pointer and bufferSize and prints that view's own string form.
        StringBuilder sb = new StringBuilder("XrSpatialReferenceImagePlaneEXT{");
        sb.append("bufferSize=");
        sb.append(String.valueOf(bufferSize()));
        sb.append(", ");

        sb.append("buffer=");
        sb.append(String.valueOf(buffer()));
        sb.append(", ");

        sb.append("rowStride=");
        sb.append(String.valueOf(rowStride()));
        sb.append(", ");

        sb.append("pixelStride=");
        sb.append(String.valueOf(pixelStride()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the tracker. For instances from the malloc factories, this is where fields
        // that were never set are detected.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Turned on by the malloc factories right after allocation. Callers filling a struct by
        // other means can call it to opt in to the check.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Call this once every field has been written, as the factory docs require, so the struct
        // can be handed to native calls.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@code XrSpatialReferenceImagePlaneEXT} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * <p>Note: the struct will be flagged as needing setter calls. The caller must call {@link #setNoLongerNeedsToValidateAllMethodsCalled()} once all fields are set to allow
     * this struct to be used in JNI calls.</p>
     */
    public static XrSpatialReferenceImagePlaneEXT malloc() {
        // nmemAllocChecked does not zero the block. That is why this factory, unlike calloc(),
        // turns on the all-fields-set check.
        var structInstance = new XrSpatialReferenceImagePlaneEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        structInstance.setNeedsToValidateAllMethodsCalled();
        return structInstance;
    }

    /**
     * Returns a new {@code XrSpatialReferenceImagePlaneEXT} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     */
    public static XrSpatialReferenceImagePlaneEXT calloc() {
        // The memory is zeroed, giving bufferSize 0, a null pointer and zero strides, so no setter
        // tracking is turned on.
        return new XrSpatialReferenceImagePlaneEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSpatialReferenceImagePlaneEXT} instance allocated with {@link BufferUtils}.
     */
    public static XrSpatialReferenceImagePlaneEXT create() {
        // The BufferUtils container is passed as the backing reference, so its memory stays
        // reachable as long as this instance is, and nothing has to be freed explicitly.
        var container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialReferenceImagePlaneEXT(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSpatialReferenceImagePlaneEXT} instance for the specified memory address.
     */
    public static XrSpatialReferenceImagePlaneEXT create(long address) {
        // Wraps existing memory without allocating or zeroing it. The caller keeps ownership, and
        // no validation is turned on.
        return new XrSpatialReferenceImagePlaneEXT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSpatialReferenceImagePlaneEXT createSafe(long address) {
        // For optional pointers read from native memory, address 0 yields null instead of an
        // instance pointing at address 0.
        return address == 0L ? null : new XrSpatialReferenceImagePlaneEXT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * <p>Note: all returned struct instances will be flagged as needing setter calls. The caller must call {@link #setNoLongerNeedsToValidateAllMethodsCalled()}
     * once all fields of all structs are set to allow the returned structs to be used in JNI calls.</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count is capacity times SIZEOF, passed through __checkMalloc before allocation;
        // with capacity 3 and a SIZEOF of 24 that is 72 bytes. markAllAsNeedsValidation then flags
        // every element, as malloc() does for a single struct.
        var container = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        container.markAllAsNeedsValidation();
        return container;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // nmemCallocChecked receives the element count and element size separately and zeroes the
        // block, so no element is flagged.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // Position 0 and a limit equal to capacity make every element available. A mark of -1
        // means no mark is set.
        var container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // There is no container, so the Buffer does not keep the memory alive; ownership stays
        // with the caller.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrSpatialReferenceImagePlaneEXT} instance allocated on the specified {@link MemoryStack}.
     *
     * <p>Note: the struct will be flagged as needing setter calls. The caller must call {@link #setNoLongerNeedsToValidateAllMethodsCalled()} once all fields are set to allow
     * this struct to be used in JNI calls.</p>
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpatialReferenceImagePlaneEXT malloc(MemoryStack stack) {
        // Stack memory is requested with ALIGNOF alignment, so the 8-byte pointer member lands on
        // a suitable address. The instance is only valid while that stack space stays reserved.
        var structInstance = new XrSpatialReferenceImagePlaneEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        structInstance.setNeedsToValidateAllMethodsCalled();
        return structInstance;
    }

    /**
     * Returns a new {@code XrSpatialReferenceImagePlaneEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpatialReferenceImagePlaneEXT calloc(MemoryStack stack) {
        // One zeroed element of SIZEOF bytes is taken from the stack, so, as with calloc(), no
        // validation flag is set.
        return new XrSpatialReferenceImagePlaneEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with the specified {@link MemoryStack}.
     *
     * <p>Note: all returned struct instances will be flagged as needing setter calls. The caller must call {@link #setNoLongerNeedsToValidateAllMethodsCalled()}
     * once all fields of all structs are set to allow the returned structs to be used in JNI calls.</p>
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Flags every element the same way malloc(int) does, but on stack memory aligned to
        // ALIGNOF.
        var container = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        container.markAllAsNeedsValidation();
        return container;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // The stack memory is zeroed, so, unlike malloc(int, stack), no element is flagged.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #bufferSize}. */
    public static int nbufferSize(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialReferenceImagePlaneEXT.BUFFERSIZE); }

    /** Unsafe version of {@link #bufferSize(int) bufferSize}. */
    public static void nbufferSize(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialReferenceImagePlaneEXT.BUFFERSIZE, value); }

    /** Unsafe version of {@link #buffer}. */
    public static ByteBufferView nbuffer(long struct) { int bufferSize = nbufferSize(struct); return ByteBufferView.wrap(MemoryUtil.memGetAddress(struct + XrSpatialReferenceImagePlaneEXT.BUFFER), bufferSize); }

    /** Unsafe version of {@link #buffer(ByteBufferView) buffer}. Also sets {@code bufferSize} to the view's capacity. */
    public static void nbuffer(long struct, ByteBufferView value) { long address = value == null ? 0L : value.address(); MemoryUtil.memPutAddress(struct + XrSpatialReferenceImagePlaneEXT.BUFFER, address); nbufferSize(struct, value == null ? 0 : value.capacity()); }

    /** Unsafe version of {@link #rowStride}. */
    public static int nrowStride(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialReferenceImagePlaneEXT.ROWSTRIDE); }

    /** Unsafe version of {@link #rowStride(int) rowStride}. */
    public static void nrowStride(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialReferenceImagePlaneEXT.ROWSTRIDE, value); }

    /** Unsafe version of {@link #pixelStride}. */
    public static int npixelStride(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialReferenceImagePlaneEXT.PIXELSTRIDE); }

    /** Unsafe version of {@link #pixelStride(int) pixelStride}. */
    public static void npixelStride(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialReferenceImagePlaneEXT.PIXELSTRIDE, value); }

    /** A buffer of pointers to {@link XrSpatialReferenceImagePlaneEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialReferenceImagePlaneEXT> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer becomes a struct through create(long), so elements carry no
            // container and no validation flag.
            super(underlyingPointerBuffer, XrSpatialReferenceImagePlaneEXT::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // The pointer array here comes from PointerBufferView rather than a stack, so its
            // lifetime is not tied to a stack frame.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /** An array of {@link XrSpatialReferenceImagePlaneEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialReferenceImagePlaneEXT, Buffer> {

        /**
         * The base StructBuffer uses this to wrap an element address. Going through create(long)
         * means elements share the buffer's memory rather than copying it.
         */
        private static final Function<Long, XrSpatialReferenceImagePlaneEXT> ELEMENT_FACTORY = address -> XrSpatialReferenceImagePlaneEXT.create(address);

        /**
         * Creates a new {@code XrSpatialReferenceImagePlaneEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSpatialReferenceImagePlaneEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the remaining bytes divided by SIZEOF using integer division.
            // For 50 remaining bytes and a SIZEOF of 24, that gives 2 elements and leaves the last
            // 2 bytes unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Mark -1, position 0, and limit equal to capacity. There is no container, so whoever
            // owns the memory must keep it alive.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // This full-state constructor is package-private. It is used by create(int) and by the
            // create override so new buffers can carry over mark, position and limit.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets the StructBuffer base produce new buffers of this subtype from raw address and
            // index state.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSpatialReferenceImagePlaneEXT> getElementFactory() {
            // Returns the single shared factory instead of building a new lambda on each call.
            return ELEMENT_FACTORY;
        }

    }

}
