/*
 * Wraps a native OpenXR struct that holds a structure type, a next-chain pointer and a pointer to
 * a null-terminated API key string, and reads and writes each field directly at its computed
 * offset from the struct's address. The static block computes the layout once. Instance accessors
 * pass addressUnsafe() to the static n-prefixed helpers, which do the raw memory reads and writes.
 * Each setter also records its field in a per-instance validator; malloc-style factories arm the
 * all-fields check, while calloc-style factories start from zeroed memory and leave it off. Buffer
 * and PointerBuffer give array and pointer-array views built on the same SIZEOF and create(long).
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.ByteBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <p>Google Cloud authentication info that carries an API key.</p>
 * 
 * <p>Valid Usage (Implicit)</p>
 * 
 * <ul>
 * <li>The {@link XrGoogleCloudAuthInfoApiKeyANDROID#type} <b>must</b> be {@code XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_API_KEY_ANDROID}</li>
 * </ul>
 * 
 * <h5>LAYOUT</h5>
 * 
 * <pre><code>
 * struct XrGoogleCloudAuthInfoApiKeyANDROID {
 *     XrStructureType type;
 *     void * next;
 *     char * apiKey;
 * }</code></pre>
 */
@SuppressWarnings({"checkstyle:ConstantName","release","ImplicitArrayToString"})
public class XrGoogleCloudAuthInfoApiKeyANDROID extends Struct<XrGoogleCloudAuthInfoApiKeyANDROID> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    // Per-field bit masks for the setter validator, keyed by the same field-name strings that the
    // setters pass to setFieldCalled.
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /** The struct member offsets. */
    public static final int
        TYPE,
        NEXT,
        APIKEY;

    // Per-instance record of which fields have been written through the setters. The static
    // factories reach into it directly, and checkValidStateForUse and the two flag methods
    // delegate to it.
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrGoogleCloudAuthInfoApiKeyANDROID", FIELD_BIT_MASKS);

    static {
        // Members are listed in C declaration order (type, next, apiKey). The indices 0, 1 and 2
        // passed to offsetof below refer to this order, so adding or reordering a member means
        // updating every offsetof index and the matching n-prefixed helpers.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8)
        );

        // Size and alignment come from the computed layout, so every allocation below, every
        // buffer stride and the memCopy in set(src) follow whatever padding the layout inserts
        // between the 4-byte type and the 8-byte pointers.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        APIKEY = layout.offsetof(2);

        // These names must be spelled exactly as in the setters' setFieldCalled calls, because
        // both sides look fields up by the same strings.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type","next","apiKey");
    }

    // Wraps existing memory without allocating. The container is null whenever the memory is not
    // backed by a Java ByteBuffer.
    protected XrGoogleCloudAuthInfoApiKeyANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrGoogleCloudAuthInfoApiKeyANDROID create(long address, ByteBuffer container) {
        // Lets the generic Struct base produce views of this concrete type at other addresses.
        return new XrGoogleCloudAuthInfoApiKeyANDROID(address, container);
    }

    /**
     * Views the specified base header as a {@code XrGoogleCloudAuthInfoApiKeyANDROID}, sharing its memory.
     *
     * @throws IllegalArgumentException if the header's type is not {@code XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_API_KEY_ANDROID}
     */
    public static XrGoogleCloudAuthInfoApiKeyANDROID cast(XrGoogleCloudAuthInfoBaseHeaderANDROID from){
        // Only the type field is inspected. A header tagged as a different struct type, or still
        // holding bytes that malloc left in it, fails here before any apiKey read can interpret
        // the wrong memory.
        if(from.type() != XrStructureType.XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_API_KEY_ANDROID){
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_API_KEY_ANDROID actual: " + from.type());
        }
        // Nothing is copied: the result is a second view of the same address and container, so a
        // write through either object shows in both. Keeping the container also keeps a GC-managed
        // backing buffer reachable.
        return new XrGoogleCloudAuthInfoApiKeyANDROID(from.address(), from.container());
    }

    /**
     * Creates a {@code XrGoogleCloudAuthInfoApiKeyANDROID} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     *
     */
    public XrGoogleCloudAuthInfoApiKeyANDROID(ByteBuffer container) {
        // Takes the address at the container's current position, and checks the container against
        // SIZEOF before storing it.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    // Returns the layout-derived SIZEOF for callers that work through the generic Struct type.
    @Override
    public int sizeof() { return SIZEOF; }

    /** The {@code XrStructureType} value describing the type of the structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** pointer to a structure extending this structure. */
    public long next() { return nnext(addressUnsafe()); }
    /** the Google Cloud API key. */
    public ByteBufferView apiKey() { return napiKey(addressUnsafe()); }

    /** the Google Cloud API key. */
    public String apiKeyString() { return napiKeyString(addressUnsafe()); }

    /** Sets the specified value to the {@link #type} field. */
    public XrGoogleCloudAuthInfoApiKeyANDROID type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@link #next} field. */
    public XrGoogleCloudAuthInfoApiKeyANDROID next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the address of the specified {@link ByteBufferView} to the {@link #apiKey} field. */
    public XrGoogleCloudAuthInfoApiKeyANDROID apiKey(ByteBufferView value) { napiKey(addressUnsafe(), value); setterValidation.setFieldCalled("apiKey"); return this; }

    /** Sets the {@link #type} field to {@code XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_API_KEY_ANDROID}. */
    public XrGoogleCloudAuthInfoApiKeyANDROID type$Default() { return type(XrStructureType.XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_API_KEY_ANDROID); }
    /** Initializes this struct with the specified values. */
    public XrGoogleCloudAuthInfoApiKeyANDROID set(
        XrStructureType type,
        long next,
        ByteBufferView apiKey
    ) {
        // Each step goes through the public setter, so all three fields are marked in the
        // validator exactly as if they were set one by one. Passing a null apiKey stores a null
        // pointer; a non-null view must be null-terminated or napiKey rejects it.
        type(type);
        next(next);
        apiKey(apiKey);
        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     */
    @Override
    public XrGoogleCloudAuthInfoApiKeyANDROID set(XrGoogleCloudAuthInfoApiKeyANDROID src) {
        // Copies SIZEOF raw bytes, so next and apiKey receive the same pointer values as in src.
        // Both structs then reference the same key string and the same chain, and releasing that
        // string through one leaves the other pointing at released memory.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("XrGoogleCloudAuthInfoApiKeyANDROID{");
        sb.append("type=").append(String.valueOf(type())).append(", ");
        sb.append("next=").append(String.valueOf(next())).append(", ");
        // apiKeyString() returns null for a zero pointer, and StringBuilder appends that as the
        // text null. Otherwise the decoded key text is placed in the output.
        sb.append("apiKey=").append(apiKeyString());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the validator, which holds the set-field state that every setter on this
        // instance records.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Turns the all-fields-set requirement on or off for this instance only. The malloc
        // factories call the same validator method directly on new instances.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    public XrGoogleCloudAuthInfoBaseHeaderANDROID asParent(){
        // No type check is needed in this direction. Both layouts begin with the same two members,
        // so type and next sit at the same offsets in either view, and the header shares this
        // struct's address and container.
        return new XrGoogleCloudAuthInfoBaseHeaderANDROID(address(), container());
    }

    /**
     * Returns a new {@code XrGoogleCloudAuthInfoApiKeyANDROID} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed.
     *
     * <p>This method may be very useful in combination with static imports.</p>
     *
     */
    public static XrGoogleCloudAuthInfoApiKeyANDROID malloc() {
        // malloc leaves the bytes uninitialized, so the instance is flagged through
        // setNeedsToValidateAllMethodsCalled. Validation then covers fields that still hold
        // leftover bytes.
        XrGoogleCloudAuthInfoApiKeyANDROID instance = new XrGoogleCloudAuthInfoApiKeyANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrGoogleCloudAuthInfoApiKeyANDROID} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed.
     *
     * <p>This method may be very useful in combination with static imports.</p>
     *
     */
    public static XrGoogleCloudAuthInfoApiKeyANDROID calloc() {
        // calloc zero-fills, so type starts as 0, next and apiKey start as null pointers, and the
        // all-fields flag stays off.
        return new XrGoogleCloudAuthInfoApiKeyANDROID(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrGoogleCloudAuthInfoApiKeyANDROID} instance allocated with {@link BufferUtils}. The instance is managed by the JVM garbage collector.
     *
     * <p>This method may be very useful in combination with static imports.</p>
     *
     */
    public static XrGoogleCloudAuthInfoApiKeyANDROID create() {
        // The instance keeps the container, so the memory lives as long as the returned struct
        // stays reachable and needs no explicit free.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrGoogleCloudAuthInfoApiKeyANDROID(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrGoogleCloudAuthInfoApiKeyANDROID} instance for the specified memory address.
     *
     * <p>This method may be very useful in combination with static imports.</p>
     *
     */
    public static XrGoogleCloudAuthInfoApiKeyANDROID create(long address) {
        // No container and no ownership: the caller must keep the memory at address valid for as
        // long as this view is used, and no validation flag is set.
        return new XrGoogleCloudAuthInfoApiKeyANDROID(address, null);
    }

    /**
     * Like {@link #create(long)} but optionally returns {@code null} when <code>address</code> is {@code NULL}.
     */
    public static XrGoogleCloudAuthInfoApiKeyANDROID createSafe(long address) {
        // Maps a null native pointer (0) to a Java null instead of returning a view over address
        // 0.
        return address == 0L ? null : new XrGoogleCloudAuthInfoApiKeyANDROID(address, null);
    }

    /**
     * Returns a new {@link XrGoogleCloudAuthInfoApiKeyANDROID.Buffer} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be explicitly freed.
     *
     * <p>This method may be very useful in combination with static imports.</p>
     *
     */
    public static XrGoogleCloudAuthInfoApiKeyANDROID.Buffer malloc(int capacity) {
        // The byte count is capacity * SIZEOF, passed through __checkMalloc before allocation.
        // With capacity 4 the block spans 4 * SIZEOF bytes and element i starts i * SIZEOF bytes
        // in. markAllAsNeedsValidation then flags every element, matching malloc().
        XrGoogleCloudAuthInfoApiKeyANDROID.Buffer buf = new XrGoogleCloudAuthInfoApiKeyANDROID.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrGoogleCloudAuthInfoApiKeyANDROID.Buffer} instance allocated with {@link MemoryUtil#memCalloc MemoryUtil.memCalloc}. The instance must be explicitly freed.
     *
     * <p>This method may be very useful in combination with static imports.</p>
     *
     */
    public static XrGoogleCloudAuthInfoApiKeyANDROID.Buffer calloc(int capacity) {
        // nmemCallocChecked takes the count and the element size separately and zero-fills the
        // block, so no element is flagged.
        return new XrGoogleCloudAuthInfoApiKeyANDROID.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrGoogleCloudAuthInfoApiKeyANDROID.Buffer} instance allocated with {@link BufferUtils}. The instance is managed by the JVM garbage collector.
     *
     * <p>This method may be very useful in combination with static imports.</p>
     *
     */
    public static XrGoogleCloudAuthInfoApiKeyANDROID.Buffer create(int capacity) {
        // Uses the same GC-managed arrangement as create(), with mark -1 (none), position 0, and
        // limit equal to capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new XrGoogleCloudAuthInfoApiKeyANDROID.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrGoogleCloudAuthInfoApiKeyANDROID.Buffer} instance at the specified memory.
     * 
     * @param address  the memory address
     * @param capacity the buffer capacity
     *
     */
    public static XrGoogleCloudAuthInfoApiKeyANDROID.Buffer create(long address, int capacity) {
        // Views caller-owned memory holding capacity consecutive structs; nothing is allocated or
        // checked here.
        return new XrGoogleCloudAuthInfoApiKeyANDROID.Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     * 
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrGoogleCloudAuthInfoApiKeyANDROID.Buffer createSafe(long address, int capacity) {
        // When address is 0, null is returned before any buffer exists, so capacity is ignored.
        return address == 0L ? null : new XrGoogleCloudAuthInfoApiKeyANDROID.Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrGoogleCloudAuthInfoApiKeyANDROID} instance allocated on the {@link MemoryStack}.
     *
     */
    public static XrGoogleCloudAuthInfoApiKeyANDROID malloc(MemoryStack stack) {
        // The struct is aligned to ALIGNOF on the given stack. As with the heap malloc, the bytes
        // start uninitialized, hence the validation flag.
        XrGoogleCloudAuthInfoApiKeyANDROID instance = new XrGoogleCloudAuthInfoApiKeyANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrGoogleCloudAuthInfoApiKeyANDROID} instance allocated on the {@link MemoryStack}.
     *
     */
    public static XrGoogleCloudAuthInfoApiKeyANDROID calloc(MemoryStack stack) {
        // The stack allocation is zeroed, so no validation flag is set, matching calloc().
        return new XrGoogleCloudAuthInfoApiKeyANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrGoogleCloudAuthInfoApiKeyANDROID.Buffer} instance allocated on the {@link MemoryStack}.
     *
     */
    public static XrGoogleCloudAuthInfoApiKeyANDROID.Buffer malloc(int capacity, MemoryStack stack) {
        // The whole array is one aligned stack block of capacity * SIZEOF bytes, and every element
        // is flagged for validation as in malloc(int).
        XrGoogleCloudAuthInfoApiKeyANDROID.Buffer buf = new XrGoogleCloudAuthInfoApiKeyANDROID.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrGoogleCloudAuthInfoApiKeyANDROID.Buffer} instance allocated on the {@link MemoryStack}.
     *
     */
    public static XrGoogleCloudAuthInfoApiKeyANDROID.Buffer calloc(int capacity, MemoryStack stack) {
        // Count and element size are passed separately, so the stack zeroes all capacity * SIZEOF
        // bytes.
        return new XrGoogleCloudAuthInfoApiKeyANDROID.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrGoogleCloudAuthInfoApiKeyANDROID.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrGoogleCloudAuthInfoApiKeyANDROID.NEXT); }
    /** Unsafe version of {@link #apiKey}. */
    public static ByteBufferView napiKey(long struct) { return ByteBufferView.wrapNullTerminated(MemoryUtil.memGetAddress(struct + XrGoogleCloudAuthInfoApiKeyANDROID.APIKEY)); }
    /** Unsafe version of {@link #apiKeyString}. */
    public static String napiKeyString(long struct) { long address = MemoryUtil.memGetAddress(struct + XrGoogleCloudAuthInfoApiKeyANDROID.APIKEY); return address == 0L ? null : MemoryUtil.memUTF8(address); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrGoogleCloudAuthInfoApiKeyANDROID.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrGoogleCloudAuthInfoApiKeyANDROID.NEXT, value); }
    /** Unsafe version of {@link #apiKey(ByteBufferView)}. */
    public static void napiKey(long struct, ByteBufferView value) { if (value != null) { BufferUtils.checkNullTerminated(value.getBuffer()); } MemoryUtil.memPutAddress(struct + XrGoogleCloudAuthInfoApiKeyANDROID.APIKEY, value == null ? 0L : value.address()); }

    // -----------------------------------

    /** An array of pointers to {@link XrGoogleCloudAuthInfoApiKeyANDROID} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrGoogleCloudAuthInfoApiKeyANDROID> {
        /**
         * create(long) turns each stored pointer into a struct view, so elements read back share
         * memory with the structs they point to and own nothing.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrGoogleCloudAuthInfoApiKeyANDROID::create);
        }

        /**
         * Only the pointer slots are allocated here; the structs they point to must be allocated
         * and kept valid separately.
         */
        public static PointerBuffer calloc(int capacity){
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }
        public static PointerBuffer calloc(int capacity, MemoryStack stack){
            return new PointerBuffer(stack.callocPointer(capacity));
        }
        /**
         * mallocPointer leaves the slots uninitialized, so every slot must be written before it is
         * read as a struct address.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack){
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /**
     * An array of {@link XrGoogleCloudAuthInfoApiKeyANDROID} structs.
     *
     * <h3>LAYOUT</h3>
     *
     * <code><pre>
     * struct XrGoogleCloudAuthInfoApiKeyANDROID {
     *     XrStructureType type;
     *     void * next;
     *     char * apiKey;
     * }</pre></code>
     */
    public static class Buffer extends StructBuffer<XrGoogleCloudAuthInfoApiKeyANDROID, XrGoogleCloudAuthInfoApiKeyANDROID.Buffer> {

        /**
         * Handed to the StructBuffer base through getElementFactory. It wraps each element address
         * with create(long), so elements carry no container.
         */
        private static final Function<Long, XrGoogleCloudAuthInfoApiKeyANDROID> ELEMENT_FACTORY = address -> XrGoogleCloudAuthInfoApiKeyANDROID.create(address);

        /**
         * Creates a new {@code XrGoogleCloudAuthInfoApiKeyANDROID.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrGoogleCloudAuthInfoApiKeyANDROID#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the whole number of structs that fit in the remaining bytes. With 2 *
            // SIZEOF + 5 bytes remaining, capacity and limit are both 2 and the last 5 bytes are
            // never addressed.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrGoogleCloudAuthInfoApiKeyANDROID.SIZEOF, container.remaining() / XrGoogleCloudAuthInfoApiKeyANDROID.SIZEOF, XrGoogleCloudAuthInfoApiKeyANDROID.SIZEOF);
        }

        /**
         * Creates a new {@code XrGoogleCloudAuthInfoApiKeyANDROID.Buffer} instance that will reference {@code capacity} elements of a {@code XrGoogleCloudAuthInfoApiKeyANDROID} array starting at the specified memory address.
         * 
         * @param address  the memory address
         * @param cap the buffer capacity
         */
        public Buffer(long address, int cap) {
            // Views caller-owned memory: position starts at 0 and limit at cap, with no mark and
            // no container.
            super(address, null, -1, 0, cap, cap, XrGoogleCloudAuthInfoApiKeyANDROID.SIZEOF);
        }

        /**
         * Full-state constructor used by the factory methods and by create(...) below, carrying
         * the container, mark, position, limit and capacity through unchanged.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected XrGoogleCloudAuthInfoApiKeyANDROID.Buffer self() {
            // Lets base-class methods return the concrete buffer type for chaining.
            return this;
        }

        @Override
        protected XrGoogleCloudAuthInfoApiKeyANDROID.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new XrGoogleCloudAuthInfoApiKeyANDROID.Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrGoogleCloudAuthInfoApiKeyANDROID> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
