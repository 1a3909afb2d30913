/*
 * Maps the native XrSessionBeginInfo struct onto raw memory. A static layout fixes the size,
 * alignment and byte offset of its three members, and the static n-prefixed accessors read and
 * write at the struct address plus that offset. The instance getters and fluent setters wrap those
 * accessors, converting the enum fields to and from their int values. Every setter also records
 * its field name in a per-instance StructSetterValidationObject; malloc-based factories switch on
 * the rule that all fields must be set, while calloc-based ones leave it off because their memory
 * is zeroed. Buffer views a run of structs with a stride of SIZEOF, and PointerBuffer views an
 * array of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.enums.XrViewConfigurationType;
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
 * struct XrSessionBeginInfo {
 *     XrStructureType {@link #type};
 *     void * {@link #next};
 *     XrViewConfigurationType {@link #primaryViewConfigurationType};
 * }</code></pre>
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class XrSessionBeginInfo extends Struct<XrSessionBeginInfo> {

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
        PRIMARYVIEWCONFIGURATIONTYPE;

    static {
        // Members are given by size only, in native order: 4 bytes for type, 8 for the next
        // pointer, 4 for primaryViewConfigurationType. Offsets, total size and alignment are all
        // derived by Layout from this list, so swapping or resizing one entry moves every later
        // offset and changes SIZEOF.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4)
        );

        // SIZEOF is both the allocation size of every factory and the element stride of Buffer,
        // and set(src) copies exactly this many bytes.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // offsetof takes the index in the layout list above, so 0 is type, 1 is next and 2 is
        // primaryViewConfigurationType.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        PRIMARYVIEWCONFIGURATIONTYPE = layout.offsetof(2);
    }

    // One entry per field, shared by all instances; these strings are the same keys later passed
    // to setFieldCalled and isFieldAwaitingSet, so renaming a field means changing both places.
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
            "type",
            "next",
            "primaryViewConfigurationType");

    // Each instance gets its own tracker, including views built by create(long) and by a Buffer's
    // element factory, so what one view recorded is not seen by another view of the same memory.
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSessionBeginInfo", FIELD_BIT_MASKS);

    // Factories pass a null container when the memory is owned elsewhere or must be freed
    // explicitly.
    protected XrSessionBeginInfo(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSessionBeginInfo create(long address, ByteBuffer container) {
        return new XrSessionBeginInfo(address, container);
    }

    /**
     * Creates a {@code XrSessionBeginInfo} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSessionBeginInfo(ByteBuffer container) {
        // The struct starts at the container's position, and the container goes through
        // __checkContainer with SIZEOF before it is kept.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * @return the value of the {@code type} field.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /**
     * @return the value of the {@code next} field.
     */
    public long next() { return nnext(addressUnsafe()); }
    /**
     * @return the value of the {@code primaryViewConfigurationType} field.
     */
    public XrViewConfigurationType primaryViewConfigurationType() { return XrViewConfigurationType.fromValue(nprimaryViewConfigurationType(addressUnsafe())); }

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSessionBeginInfo} instance
     */
    public XrSessionBeginInfo type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /**
     * Sets the specified value to the {@code next} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSessionBeginInfo} instance
     */
    public XrSessionBeginInfo next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * Sets the specified value to the {@code primaryViewConfigurationType} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSessionBeginInfo} instance
     */
    public XrSessionBeginInfo primaryViewConfigurationType(XrViewConfigurationType value) { nprimaryViewConfigurationType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("primaryViewConfigurationType"); return this; }

    /** Sets the specified value to the {@code type} field. */
    public XrSessionBeginInfo type$Default() { return type(XrStructureType.XR_TYPE_SESSION_BEGIN_INFO); }
    /** Sets this struct to the value of the next in the chain*/
    public XrSessionBeginInfo next(XrSecondaryViewConfigurationSessionBeginInfoMSFT value){
        // The current head of the chain is read before anything is overwritten. While the tracker
        // reports next as still awaiting a set, 0 is used instead of reading a field that after
        // malloc holds no meaningful pointer.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : next();
        // Prepends value: value's next takes the old head, then this struct points at value. With
        // this -> A, calling next(B) gives this -> B -> A. Because next(long) marks next as set, a
        // second chained call reads the real pointer instead of 0.
        return next(value.next(currentNext).address());
        }
    /**
     * Initializes this struct with the specified values.
     *
     * @return this {@code XrSessionBeginInfo} instance
     */
    public XrSessionBeginInfo set(
        XrStructureType type,
        long next,
        XrViewConfigurationType primaryViewConfigurationType
    ) {
        // Uses the fluent setters rather than the raw accessors so that every field is recorded;
        // after this call all three are marked as set.
        type(type);
        next(next);
        primaryViewConfigurationType(primaryViewConfigurationType);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     * @return this {@code XrSessionBeginInfo} instance
     */
    @Override
    public XrSessionBeginInfo set(XrSessionBeginInfo src) {
        // Only the raw bytes are copied. This instance's setter tracking is not changed, and the
        // next pointer is copied as it is, so both structs then point at the same chain.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("XrSessionBeginInfo{");
        // The enum fields are shown through fromValue of the stored int; next is printed as a
        // plain address number.
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("primaryViewConfigurationType=").append(primaryViewConfigurationType());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the tracker, which judges by the setters recorded since tracking was
        // switched on.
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
     * Returns a new {@code XrSessionBeginInfo} instance allocated with {@link MemoryUtil#memAlloc malloc}. The instance must be explicitly freed.
     *
     * <p>The memory is not initialised, so every field has to be set through its setter before the struct is used.</p>
     */
    public static XrSessionBeginInfo malloc() {
        // Memory from nmemAllocChecked is not zeroed, so tracking is switched on before the
        // instance is returned; checkValidStateForUse then consults which setters have run.
        XrSessionBeginInfo instance = new XrSessionBeginInfo(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSessionBeginInfo} instance allocated with {@link MemoryUtil#memCalloc calloc}. The instance must be explicitly freed.
     */
    public static XrSessionBeginInfo calloc() {
        // Zeroed memory gives every field a defined value, with next at 0 meaning an empty chain,
        // so tracking stays off.
        return new XrSessionBeginInfo(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSessionBeginInfo} instance allocated with {@link BufferUtils}.
     */
    public static XrSessionBeginInfo create() {
        // The BufferUtils container is passed along with its address, so the struct holds on to
        // it; no explicit free goes with this factory.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSessionBeginInfo(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSessionBeginInfo} instance for the specified memory address. Changes to the returned struct instance will be reflected in the
     * underlying memory region and vice versa.
     *
     * <p>The created instance does not hold any reference to the underlying data.</p>
     */
    public static XrSessionBeginInfo create(long address) {
        // Wraps any address with no container and no check, 0 included; createSafe is the variant
        // that turns 0 into null.
        return new XrSessionBeginInfo(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSessionBeginInfo createSafe(long address) {
        return address == 0L ? null : new XrSessionBeginInfo(address, null);
    }

    // -----------------------------------

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc malloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Same rule as malloc(): the block is not zeroed, so every element is marked as needing
        // validation.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc calloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Count and element size are passed separately so the allocator zeroes capacity * SIZEOF
        // bytes.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a container from {@code MemoryUtil.__create}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark; position 0 and limit equal to capacity make every element
        // visible.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    public static XrSessionBeginInfo malloc(MemoryStack stack) {
        // Aligned to ALIGNOF and taken from the given stack; as with malloc(), the memory is not
        // zeroed, so tracking is switched on.
        XrSessionBeginInfo instance = new XrSessionBeginInfo(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }
    // Zeroed stack memory, so no tracking is switched on, as with calloc().
    public static XrSessionBeginInfo calloc(MemoryStack stack) { return new XrSessionBeginInfo(stack.ncalloc(ALIGNOF, 1, SIZEOF), null); }
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Stack counterpart of malloc(int): one aligned block of capacity * SIZEOF bytes, not
        // zeroed, so all elements are marked for validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }
    public static Buffer calloc(int capacity, MemoryStack stack) { return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity); }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSessionBeginInfo.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSessionBeginInfo.NEXT); }
    /** Unsafe version of {@link #primaryViewConfigurationType}. */
    public static int nprimaryViewConfigurationType(long struct) { return MemoryUtil.memGetInt(struct + XrSessionBeginInfo.PRIMARYVIEWCONFIGURATIONTYPE); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSessionBeginInfo.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSessionBeginInfo.NEXT, value); }
    /** Unsafe version of {@link #primaryViewConfigurationType(XrViewConfigurationType) primaryViewConfigurationType}. */
    public static void nprimaryViewConfigurationType(long struct, int value) { MemoryUtil.memPutInt(struct + XrSessionBeginInfo.PRIMARYVIEWCONFIGURATIONTYPE, value); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrSessionBeginInfo} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSessionBeginInfo> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer is turned into a struct view through create(long), which keeps
            // no container, so the memory pointed to must outlive the view.
            super(underlyingPointerBuffer, XrSessionBeginInfo::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // Heap-backed pointer array; the two stack variants below take their pointers from a
            // MemoryStack instead.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /** An array of {@link XrSessionBeginInfo} structs. */
    public static class Buffer extends StructBuffer<XrSessionBeginInfo, Buffer> {


        /**
         * StructBuffer uses this to build a view for one element address; such views hold no
         * container and start with a fresh tracker.
         */
        private static final Function<Long, XrSessionBeginInfo> ELEMENT_FACTORY = address -> {
            return XrSessionBeginInfo.create(address.longValue());
        };

        /**
         * Creates a new {@code XrSessionBeginInfo.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSessionBeginInfo#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity counts whole structs only: with SIZEOF of S and 2*S + 5 bytes remaining,
            // limit and capacity are 2 and the trailing 5 bytes are ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSessionBeginInfo.SIZEOF, container.remaining() / XrSessionBeginInfo.SIZEOF, XrSessionBeginInfo.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // No container is kept, so nothing here keeps the memory reachable; mark is unset and
            // the full capacity is visible.
            super(address, null, -1, 0, cap, cap, XrSessionBeginInfo.SIZEOF);
        }
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSessionBeginInfo.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Factory for derived buffers over the same memory; every one of them keeps SIZEOF as
            // its stride.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSessionBeginInfo> getElementFactory() {
            return ELEMENT_FACTORY;
        }


    }

}
