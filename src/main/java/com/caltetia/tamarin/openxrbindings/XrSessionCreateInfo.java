/*
 * Maps the native XrSessionCreateInfo struct onto raw memory, with a type tag, a next-chain
 * pointer and two 64-bit values for createFlags and systemId. A static layout computes the member
 * offsets, the static n-prefixed accessors read and write at address plus offset, and the fluent
 * setters write through them while recording each field name in a per-instance
 * StructSetterValidationObject. The typed next overloads prepend another struct to the chain
 * without losing what is already linked. malloc-based factories switch on the all-fields-set rule;
 * calloc-based ones leave it off since zeroed memory is already defined. Buffer and PointerBuffer
 * give array and pointer-array views over the same layout.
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
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrSessionCreateInfo {
 *     XrStructureType {@link #type};
 *     void * {@link #next};
 *     XrSessionCreateFlags {@link #createFlags};
 *     XrSystemId {@link #systemId};
 * }</code></pre>
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class XrSessionCreateInfo extends Struct<XrSessionCreateInfo> {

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
        CREATEFLAGS,
        SYSTEMID;

    static {
        // Sizes in native order: 4 bytes for type, then 8 each for the next pointer, createFlags
        // and systemId. Layout derives offsets, padding and alignment from this list, so the order
        // has to match the native struct exactly; moving an entry shifts every offset after it.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(8)
        );

        // SIZEOF serves as the allocation size, the Buffer stride and the byte count of set(src).
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // offsetof takes the index in the layout list: 0 type, 1 next, 2 createFlags, 3 systemId.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        CREATEFLAGS = layout.offsetof(2);
        SYSTEMID = layout.offsetof(3);
    }

    // Shared by all instances; the four names are the keys passed to setFieldCalled and
    // isFieldAwaitingSet below, so they must stay identical to the strings used there.
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
            "type",
            "next",
            "createFlags",
            "systemId");

    // Tracker per instance: two views of the same address, for example one from create(long) and
    // one from a Buffer, keep separate records of which setters ran.
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSessionCreateInfo", FIELD_BIT_MASKS);

    // A null container is passed by factories whose memory is freed explicitly or is owned
    // elsewhere.
    protected XrSessionCreateInfo(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSessionCreateInfo create(long address, ByteBuffer container) {
        return new XrSessionCreateInfo(address, container);
    }

    /**
     * Creates a {@code XrSessionCreateInfo} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSessionCreateInfo(ByteBuffer container) {
        // The struct is placed at the container's position after __checkContainer has been applied
        // with SIZEOF.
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
     * @return the value of the {@code createFlags} field.
     */
    public long createFlags() { return ncreateFlags(addressUnsafe()); }
    /**
     * @return the value of the {@code systemId} field.
     */
    public long systemId() { return nsystemId(addressUnsafe()); }

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSessionCreateInfo} instance
     */
    public XrSessionCreateInfo type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /**
     * Sets the specified value to the {@code next} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSessionCreateInfo} instance
     */
    public XrSessionCreateInfo next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * Sets the specified value to the {@code createFlags} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSessionCreateInfo} instance
     */
    public XrSessionCreateInfo createFlags(long value) { ncreateFlags(addressUnsafe(), value); setterValidation.setFieldCalled("createFlags"); return this; }
    /**
     * Sets the specified value to the {@code systemId} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrSessionCreateInfo} instance
     */
    public XrSessionCreateInfo systemId(long value) { nsystemId(addressUnsafe(), value); setterValidation.setFieldCalled("systemId"); return this; }

    /** Sets the specified value to the {@code type} field. */
    public XrSessionCreateInfo type$Default() { return type(XrStructureType.XR_TYPE_SESSION_CREATE_INFO); }
    /** Sets this struct to the value of the next in the chain*/
    public XrSessionCreateInfo next(XrSessionCreateInfoOverlayEXTX value){
        // The existing chain head is captured first. While the tracker still reports next as
        // awaiting a set, 0 stands in for it, so unzeroed memory from malloc is never linked in as
        // a pointer.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : next();
        // value is inserted at the front: it takes the old head as its next, then this struct
        // points at value. Starting from this -> A, next(B) yields this -> B -> A. next(long)
        // marks the field as set, so any later chained call reads the real head.
        return next(value.next(currentNext).address());
        }
    /** Sets this struct to the value of the next in the chain*/
    public XrSessionCreateInfo next(XrSessionCreateInfoSpatialContainersEXT value){
        // Same front insertion for this struct type; calls stack, so next(X) followed by next(Y)
        // leaves this -> Y -> X -> old head.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : next();
        return next(value.next(currentNext).address());
        }
    /** Sets this struct to the value of the next in the chain*/
    public XrSessionCreateInfo next(XrGraphicsBindingOpenGLESAndroidKHR value){
        // Same front insertion again; whichever chained overload is called last ends up directly
        // after this struct.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : next();
        return next(value.next(currentNext).address());
        }
    /**
     * Initializes this struct with the specified values.
     *
     * @return this {@code XrSessionCreateInfo} instance
     */
    public XrSessionCreateInfo set(
        XrStructureType type,
        long next,
        long createFlags,
        long systemId
    ) {
        // Each value goes through its fluent setter so all four fields are recorded as set;
        // writing through the raw accessors would leave them untracked.
        type(type);
        next(next);
        createFlags(createFlags);
        systemId(systemId);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     * @return this {@code XrSessionCreateInfo} instance
     */
    @Override
    public XrSessionCreateInfo set(XrSessionCreateInfo src) {
        // Copies raw bytes only; the tracking of this instance is left as it was, and the copied
        // next makes both structs share one chain.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("XrSessionCreateInfo{");
        // type is shown via fromValue of the stored int, while next, createFlags and systemId are
        // printed as plain long numbers.
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("createFlags=").append(createFlags());
        sb.append(", ");
        sb.append("systemId=").append(systemId());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the tracker, which decides from the setters recorded since tracking was
        // switched on.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Lets callers switch tracking on for memory they filled some other way, matching what the
        // malloc factories do themselves.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@code XrSessionCreateInfo} instance allocated with {@link MemoryUtil#memAlloc malloc}. The instance must be explicitly freed.
     *
     * <p>The memory is not initialised, so every field has to be set through its setter before the struct is used.</p>
     */
    public static XrSessionCreateInfo malloc() {
        // nmemAllocChecked gives unzeroed memory, so tracking is switched on at once and
        // checkValidStateForUse later looks at which setters ran.
        XrSessionCreateInfo instance = new XrSessionCreateInfo(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSessionCreateInfo} instance allocated with {@link MemoryUtil#memCalloc calloc}. The instance must be explicitly freed.
     */
    public static XrSessionCreateInfo calloc() {
        // Zeroed memory: type, createFlags and systemId read 0 and next is an empty chain, so
        // tracking stays off.
        return new XrSessionCreateInfo(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSessionCreateInfo} instance allocated with {@link BufferUtils}.
     */
    public static XrSessionCreateInfo create() {
        // The BufferUtils container is handed to the struct along with its address, so the struct
        // holds on to it; no explicit free goes with this factory.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSessionCreateInfo(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSessionCreateInfo} instance for the specified memory address. Changes to the returned struct instance will be reflected in the
     * underlying memory region and vice versa.
     *
     * <p>The created instance does not hold any reference to the underlying data.</p>
     */
    public static XrSessionCreateInfo create(long address) {
        // No container and no check; address 0 is wrapped as is, and createSafe is the variant
        // that returns null for it.
        return new XrSessionCreateInfo(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSessionCreateInfo createSafe(long address) {
        // Returns null only for address 0; any other value is wrapped without further checks.
        return address == 0L ? null : new XrSessionCreateInfo(address, null);
    }

    // -----------------------------------

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc malloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // Unzeroed block, so every element is marked as needing validation, the same rule as the
        // single-struct malloc().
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
        // Count and element size are passed separately, and the allocator zeroes capacity * SIZEOF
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
        // Mark -1 means none; position 0 with limit equal to capacity exposes every element.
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

    public static XrSessionCreateInfo malloc(MemoryStack stack) {
        // Aligned to ALIGNOF from the given stack; the memory is not zeroed, so tracking is
        // switched on as in malloc().
        XrSessionCreateInfo instance = new XrSessionCreateInfo(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }
    // Zeroed and aligned stack memory, so tracking stays off.
    public static XrSessionCreateInfo calloc(MemoryStack stack) { return new XrSessionCreateInfo(stack.ncalloc(ALIGNOF, 1, SIZEOF), null); }
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned stack block for all elements, not zeroed, so each element is marked for
        // validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }
    public static Buffer calloc(int capacity, MemoryStack stack) { return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity); }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSessionCreateInfo.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSessionCreateInfo.NEXT); }
    /** Unsafe version of {@link #createFlags}. */
    public static long ncreateFlags(long struct) { return MemoryUtil.memGetLong(struct + XrSessionCreateInfo.CREATEFLAGS); }
    /** Unsafe version of {@link #systemId}. */
    public static long nsystemId(long struct) { return MemoryUtil.memGetLong(struct + XrSessionCreateInfo.SYSTEMID); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSessionCreateInfo.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSessionCreateInfo.NEXT, value); }
    /** Unsafe version of {@link #createFlags(long) createFlags}. */
    public static void ncreateFlags(long struct, long value) { MemoryUtil.memPutLong(struct + XrSessionCreateInfo.CREATEFLAGS, value); }
    /** Unsafe version of {@link #systemId(long) systemId}. */
    public static void nsystemId(long struct, long value) { MemoryUtil.memPutLong(struct + XrSessionCreateInfo.SYSTEMID, value); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrSessionCreateInfo} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSessionCreateInfo> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Stored pointers become struct views through create(long), which holds no container,
            // so the target memory must outlive each view.
            super(underlyingPointerBuffer, XrSessionCreateInfo::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // Pointer array not taken from a stack; the next two factories draw theirs from a
            // MemoryStack.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /** An array of {@link XrSessionCreateInfo} structs. */
    public static class Buffer extends StructBuffer<XrSessionCreateInfo, Buffer> {


        /**
         * StructBuffer calls this to wrap one element address; the view it returns holds no
         * container and has a fresh tracker.
         */
        private static final Function<Long, XrSessionCreateInfo> ELEMENT_FACTORY = address -> {
            return XrSessionCreateInfo.create(address.longValue());
        };

        /**
         * Creates a new {@code XrSessionCreateInfo.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrSessionCreateInfo#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the number of whole structs remaining: with SIZEOF of S and 3*S + 7
            // bytes remaining, limit and capacity are 3 and the last 7 bytes are unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSessionCreateInfo.SIZEOF, container.remaining() / XrSessionCreateInfo.SIZEOF, XrSessionCreateInfo.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Without a container, this buffer does not keep the memory reachable; it starts
            // unmarked at position 0 with limit equal to capacity.
            super(address, null, -1, 0, cap, cap, XrSessionCreateInfo.SIZEOF);
        }
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSessionCreateInfo.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Factory for derived buffers over the same memory, each keeping SIZEOF as its stride.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSessionCreateInfo> getElementFactory() {
            return ELEMENT_FACTORY;
        }


    }

}
