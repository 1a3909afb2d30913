/*
 * Wraps the shared two-field prefix of the Google Cloud authentication structs: a structure type
 * and a next-chain pointer. Code can hold any of those structs through this one type and inspect
 * type() before converting. Accessors pass addressUnsafe() to static n-prefixed helpers that read
 * and write raw memory at layout-computed offsets. Setters record each written field in a
 * per-instance validator, which malloc-style factories arm and calloc-style ones leave off. The
 * as... methods hand this address to each subtype's cast, and PointerBuffer can store the address
 * of any of the three subtypes.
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
 * <p>Base structure for Google Cloud authentication info: {@link XrGoogleCloudAuthInfoApiKeyANDROID}, {@link XrGoogleCloudAuthInfoTokenANDROID} and {@link XrGoogleCloudAuthInfoKeylessANDROID}.</p>
 * 
 * <h5>LAYOUT</h5>
 * 
 * <pre><code>
 * struct XrGoogleCloudAuthInfoBaseHeaderANDROID {
 *     XrStructureType type;
 *     void * next;
 * }</code></pre>
 */
@SuppressWarnings({"checkstyle:ConstantName","release","ImplicitArrayToString"})
public class XrGoogleCloudAuthInfoBaseHeaderANDROID extends Struct<XrGoogleCloudAuthInfoBaseHeaderANDROID> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    // Per-field bit masks for the setter validator, built from the two names that the setters pass
    // to setFieldCalled.
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT;

    // Tracks which of type and next have been written on this instance. The factories, the
    // chaining next overload and the validation methods all consult it.
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrGoogleCloudAuthInfoBaseHeaderANDROID", FIELD_BIT_MASKS);

    static {
        // The same two members lead the API-key struct's layout in the same order. That shared
        // prefix is what lets asParent and cast reuse one address for both views.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8)
        );

        // SIZEOF covers only type and next, so a header allocated on its own has no room for a
        // subtype's extra fields. To act as a subtype, the memory must come from the subtype's own
        // allocation.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Indices 0 and 1 follow the member order given to Layout.__struct above.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);

        // The names must match the setters' setFieldCalled strings exactly, because both look
        // fields up by these keys.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next");
    }

    // Wraps existing memory without allocating; a subtype's asParent uses this constructor to
    // share its own address and container.
    protected XrGoogleCloudAuthInfoBaseHeaderANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrGoogleCloudAuthInfoBaseHeaderANDROID create(long address, ByteBuffer container) {
        // Lets the generic Struct base produce header views at other addresses.
        return new XrGoogleCloudAuthInfoBaseHeaderANDROID(address, container);
    }

    /**
     * Creates a {@code XrGoogleCloudAuthInfoBaseHeaderANDROID} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     *
     */
    public XrGoogleCloudAuthInfoBaseHeaderANDROID(ByteBuffer container) {
        // Takes the address at the container's current position, and checks the container against
        // the header's SIZEOF only.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    // Reports the header size, which is smaller than any subtype's SIZEOF, even when this view
    // sits over a larger subtype struct.
    @Override
    public int sizeof() { return SIZEOF; }

    /** The {@code XrStructureType} value describing the type of the structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** pointer to a structure extending this structure. */
    public long next() { return nnext(addressUnsafe()); }

    /** Sets the specified value to the {@link #type} field. */
    public XrGoogleCloudAuthInfoBaseHeaderANDROID type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@link #next} field. */
    public XrGoogleCloudAuthInfoBaseHeaderANDROID next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * Sets the specified struct to the {@link #next} field, chaining onto any existing next chain members
     *
     * If the next field is already set, the existing chain is attached after the specified struct.
     */
    public XrGoogleCloudAuthInfoBaseHeaderANDROID next(XrGoogleCloudAuthErrorResultANDROID value) {
        // While the validator still lists next as awaiting a set, the stored pointer may be
        // leftover malloc bytes, so 0 is used and the new struct ends the chain. Otherwise the
        // current chain is kept. For example, a header linked to A becomes header, value, A after
        // next(value), and a fresh header becomes header, value, then 0. Any next pointer that
        // value held before is overwritten.
        long currentNext = setterValidation.isFieldAwaitingSet("next")?0:next();
        // value.next(currentNext) writes the old chain into value, and value's address is then
        // stored here through next(long), which also marks next as set.
        return next(value.next(currentNext).address());
    }


    /** Initializes this struct with the specified values. */
    public XrGoogleCloudAuthInfoBaseHeaderANDROID set(
        XrStructureType type,
        long next
    ) {
        // Both fields go through the public setters, so each is marked in the validator.
        type(type);
        next(next);
        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     */
    @Override
    public XrGoogleCloudAuthInfoBaseHeaderANDROID set(XrGoogleCloudAuthInfoBaseHeaderANDROID src) {
        // Copies only SIZEOF header bytes, that is type and next, even when both objects are views
        // over larger subtype structs; subtype fields are left untouched.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Prints the raw next pointer as a number, without following the chain.
        sb.append("XrGoogleCloudAuthInfoBaseHeaderANDROID{");
        sb.append("type=").append(String.valueOf(type())).append(", ");
        sb.append("next=").append(String.valueOf(next()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the validator, which holds the set-field state recorded by this instance's
        // setters.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Affects only this header view's validator. A subtype view made over the same address
        // keeps its own, separate validator.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    public XrGoogleCloudAuthInfoApiKeyANDROID asXrGoogleCloudAuthInfoApiKeyANDROID(){
        // The API-key cast throws IllegalArgumentException unless type() is
        // XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_API_KEY_ANDROID, and otherwise returns a view sharing
        // this address and container. Check type() first to pick the matching conversion.
        return XrGoogleCloudAuthInfoApiKeyANDROID.cast(this);
    }
    // Follows the same pattern for the token struct: this header is passed unchanged to that
    // type's cast.
    public XrGoogleCloudAuthInfoTokenANDROID asXrGoogleCloudAuthInfoTokenANDROID(){
        return XrGoogleCloudAuthInfoTokenANDROID.cast(this);
    }
    // Follows the same pattern for the keyless struct: this header is passed unchanged to that
    // type's cast.
    public XrGoogleCloudAuthInfoKeylessANDROID asXrGoogleCloudAuthInfoKeylessANDROID(){
        return XrGoogleCloudAuthInfoKeylessANDROID.cast(this);
    }


    /**
     * Returns a new {@code XrGoogleCloudAuthInfoBaseHeaderANDROID} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed.
     *
     * <p>This method may be very useful in combination with static imports.</p>
     *
     */
    public static XrGoogleCloudAuthInfoBaseHeaderANDROID malloc() {
        // malloc leaves type and next uninitialized, so the instance is flagged and the chaining
        // next overload will not trust the stored pointer.
        XrGoogleCloudAuthInfoBaseHeaderANDROID instance = new XrGoogleCloudAuthInfoBaseHeaderANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrGoogleCloudAuthInfoBaseHeaderANDROID} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed.
     *
     * <p>This method may be very useful in combination with static imports.</p>
     *
     */
    public static XrGoogleCloudAuthInfoBaseHeaderANDROID calloc() {
        // Zeroed memory means type is 0 and next is a null pointer from the start, so no
        // validation flag is set.
        return new XrGoogleCloudAuthInfoBaseHeaderANDROID(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrGoogleCloudAuthInfoBaseHeaderANDROID} instance allocated with {@link BufferUtils}. The instance is managed by the JVM garbage collector.
     *
     * <p>This method may be very useful in combination with static imports.</p>
     *
     */
    public static XrGoogleCloudAuthInfoBaseHeaderANDROID create() {
        // The returned header keeps the container, so the memory stays valid while the header is
        // reachable and needs no explicit free.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrGoogleCloudAuthInfoBaseHeaderANDROID(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrGoogleCloudAuthInfoBaseHeaderANDROID} instance for the specified memory address.
     *
     * <p>This method may be very useful in combination with static imports.</p>
     *
     */
    public static XrGoogleCloudAuthInfoBaseHeaderANDROID create(long address) {
        // The caller keeps ownership of the memory at address. Nothing is checked, and the
        // validation flag stays off.
        return new XrGoogleCloudAuthInfoBaseHeaderANDROID(address, null);
    }

    /**
     * Like {@link #create(long)} but optionally returns {@code null} when <code>address</code> is {@code NULL}.
     */
    public static XrGoogleCloudAuthInfoBaseHeaderANDROID createSafe(long address) {
        // Turns a 0 address into a Java null rather than a view over address 0.
        return address == 0L ? null : new XrGoogleCloudAuthInfoBaseHeaderANDROID(address, null);
    }

    /**
     * Returns a new {@link XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed.
     *
     * <p>This method may be very useful in combination with static imports.</p>
     *
     */
    public static XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes after __checkMalloc. For example, capacity 3 gives
        // header i at i * SIZEOF bytes. All elements are then flagged as uninitialized.
        XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer buf = new XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed.
     *
     * <p>This method may be very useful in combination with static imports.</p>
     *
     */
    public static XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer calloc(int capacity) {
        // Zero-filled, so every element starts with type 0 and a null next and none is flagged.
        return new XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer} instance allocated with {@link BufferUtils}. The instance is managed by the JVM garbage collector.
     *
     * <p>This method may be very useful in combination with static imports.</p>
     *
     */
    public static XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // The buffer keeps the container, with mark -1, position 0, and limit equal to capacity.
        return new XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     *
     */
    public static XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer create(long address, int capacity) {
        // Views caller-owned memory holding capacity consecutive headers without allocating.
        return new XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code null}.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer createSafe(long address, int capacity) {
        // Returns null before using capacity when address is 0.
        return address == 0L ? null : new XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrGoogleCloudAuthInfoBaseHeaderANDROID} instance allocated on the {@link MemoryStack}.
     *
     */
    public static XrGoogleCloudAuthInfoBaseHeaderANDROID malloc(MemoryStack stack) {
        // Aligned to ALIGNOF on the given stack. The bytes are uninitialized, so the instance is
        // flagged like malloc().
        XrGoogleCloudAuthInfoBaseHeaderANDROID instance = new XrGoogleCloudAuthInfoBaseHeaderANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrGoogleCloudAuthInfoBaseHeaderANDROID} instance allocated on the {@link MemoryStack}.
     *
     */
    public static XrGoogleCloudAuthInfoBaseHeaderANDROID calloc(MemoryStack stack) {
        // The zeroed stack allocation needs no validation flag.
        return new XrGoogleCloudAuthInfoBaseHeaderANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer} instance allocated on the {@link MemoryStack}.
     *
     */
    public static XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned stack block of capacity * SIZEOF bytes, with every element flagged as in
        // malloc(int).
        XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer buf = new XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer} instance allocated on the {@link MemoryStack}.
     *
     */
    public static XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer calloc(int capacity, MemoryStack stack) {
        // Count and element size are passed separately, so the stack zeroes capacity * SIZEOF
        // bytes.
        return new XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrGoogleCloudAuthInfoBaseHeaderANDROID.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrGoogleCloudAuthInfoBaseHeaderANDROID.NEXT); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrGoogleCloudAuthInfoBaseHeaderANDROID.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrGoogleCloudAuthInfoBaseHeaderANDROID.NEXT, value); }

    // -----------------------------------

    /** An array of pointers to {@link XrGoogleCloudAuthInfoBaseHeaderANDROID} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrGoogleCloudAuthInfoBaseHeaderANDROID> {
        /**
         * Each stored pointer is wrapped as a header view through create(long), so a slot can be
         * checked with type() and then converted with an as... method.
         */
        public PointerBuffer(PointerBufferView parent) {
            super(parent, XrGoogleCloudAuthInfoBaseHeaderANDROID::create);
        }

        /**
         * Allocates only the pointer slots; the structs they reference are allocated and kept
         * valid elsewhere.
         */
        public static PointerBuffer calloc(int capacity){
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }
        public static PointerBuffer calloc(int capacity, MemoryStack stack){
            return new PointerBuffer(stack.callocPointer(capacity));
        }
        /**
         * mallocPointer leaves the slots uninitialized, so each one must be set before it is read
         * back as a header.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack){
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

        /**
         * Stores only the struct's address, so the pointed-to struct must outlive this pointer
         * array. The overloads let one array mix API-key, token and keyless structs.
         */
        public void setByIndex(int index, XrGoogleCloudAuthInfoApiKeyANDROID struct){
            getBufferView().put(index, struct.address());
        }
        public void setByIndex(int index, XrGoogleCloudAuthInfoTokenANDROID struct){
            getBufferView().put(index, struct.address());
        }
        public void setByIndex(int index, XrGoogleCloudAuthInfoKeylessANDROID struct){
            getBufferView().put(index, struct.address());
        }
    }

    /**
     * An array of {@link XrGoogleCloudAuthInfoBaseHeaderANDROID} structs.
     *
     * <h3>LAYOUT</h3>
     *
     * <code><pre>
     * struct XrGoogleCloudAuthInfoBaseHeaderANDROID {
     *     XrStructureType type;
     *     void * next;
     * }</pre></code>
     */
    public static class Buffer extends StructBuffer<XrGoogleCloudAuthInfoBaseHeaderANDROID, XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer> {

        /**
         * Handed to the StructBuffer base through getElementFactory. It wraps each element address
         * with create(long), so elements carry no container.
         */
        private static final Function<Long, XrGoogleCloudAuthInfoBaseHeaderANDROID> ELEMENT_FACTORY = address -> XrGoogleCloudAuthInfoBaseHeaderANDROID.create(address);

        /**
         * Creates a new {@code XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrGoogleCloudAuthInfoBaseHeaderANDROID#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         *
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the whole number of headers in the remaining bytes. With 3 * SIZEOF + 4
            // bytes remaining, capacity and limit are both 3 and the trailing 4 bytes are unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrGoogleCloudAuthInfoBaseHeaderANDROID.SIZEOF, container.remaining() / XrGoogleCloudAuthInfoBaseHeaderANDROID.SIZEOF, XrGoogleCloudAuthInfoBaseHeaderANDROID.SIZEOF);
        }

        /**
         * Creates a new {@code XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer} instance that will reference {@code capacity} elements of a {@code XrGoogleCloudAuthInfoBaseHeaderANDROID} array starting at the specified memory address.
         *
         * @param address  the memory address
         * @param cap the buffer capacity
         *
         */
        public Buffer(long address, int cap) {
            // Views caller-owned memory: position 0, limit cap, no mark and no container.
            super(address, null, -1, 0, cap, cap, XrGoogleCloudAuthInfoBaseHeaderANDROID.SIZEOF);
        }

        /**
         * Full-state constructor used by the factories and by create(...) below, carrying every
         * index through unchanged.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer self() {
            // Lets base-class methods return this concrete buffer type for chaining.
            return this;
        }

        @Override
        protected XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new XrGoogleCloudAuthInfoBaseHeaderANDROID.Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrGoogleCloudAuthInfoBaseHeaderANDROID> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
