/*
 * Maps a native progress-report struct onto a raw address: a type tag, a next pointer, an
 * isSupported flag held as a plain int, and a progress percentage.
 * XrFuturePollResultEXT.next(XrFuturePollResultProgressBD) links an instance into a poll result's
 * chain by writing the prior chain head into this struct's next. Reads and writes go through the
 * static n-methods, which add the offsets computed once in the static block to the instance
 * address. Setters mark fields in a validation object that the malloc factories arm because their
 * memory starts uninitialized. The nested Buffer and PointerBuffer types give array and
 * pointer-array views.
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
 *
 *
 * <h3>Member documentation</h3>
 *
 * <ul>
 * <li>{@code type}  a {@link XrStructureType} describing the type of this structure.</li>
 * <li>{@code next} {@code NULL} or a pointer to the next structure in a structure chain. No current base specification structures are defined to occur in this pointer chain, but this can be used by extensions.</li>
 * <li>{@code isSupported} {@link XR_TRUE TRUE} if the current {@link XrFutureEXT} supports reporting {@link XrFuturePollResultProgressBD}.</li>
 * <li>{@code progressPercentage} The value of the percentage of the progress. <em>{@code progressPercentage}</em> <strong class="iso-xref">MUST</strong> be from 0-100, inclusive.</li>
 * </ul>
 *
 * <h5>Valid Usage (Implicit)</h5>
 *
 * <ul>
 * <li>The {@code type} <strong class="iso-xref">MUST</strong> be {@link XrStructureType#XR_TYPE_FUTURE_POLL_RESULT_PROGRESS_BD TYPE_FUTURE_POLL_RESULT_PROGRESS_BD}</li>
 * <li>Any non-{@code NULL} {@code next} <strong class="iso-xref">MUST</strong> point to a valid structure</li>
 * </ul>
 */
public class XrFuturePollResultProgressBD extends Struct<XrFuturePollResultProgressBD> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Bit masks of the fields, used by the setter validation.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Validation object for ensuring all required setters are called before use
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrFuturePollResultProgressBD", FIELD_BIT_MASKS);


    static {
        // Declares the native members in order: type, next, isSupported and progressPercentage.
        // offsetof takes indexes into this list. With C alignment rules, the 8-byte pointer pushes
        // the offsets to 0, 8, 16 and 20, giving a 24-byte struct.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(4)
        );

        // Both values come from the same layout as the offsets. SIZEOF sizes every allocation and
        // copy, and ALIGNOF goes to the stack allocators.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The constants are declared below but assigned here, which a static initializer may do.
        // All four are set before any instance exists.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        ISSUPPORTED = layout.offsetof(2);
        PROGRESSPERCENTAGE = layout.offsetof(3);

        // Each name here must match the string its setter passes to setFieldCalled. Adding a
        // member means adding it both here and in its setter.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "isSupported",
                "progressPercentage"
        );
    }

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            ISSUPPORTED,
            PROGRESSPERCENTAGE;

    /**
     * Wraps memory it does not allocate. The container, if any, is passed to the base class.
     */
    protected XrFuturePollResultProgressBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Creates a {@code XrFuturePollResultProgressBD} instance at the specified address, optionally backed by the specified {@link ByteBuffer} container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    @Override
    protected XrFuturePollResultProgressBD create(long address, ByteBuffer container) {
        // Used by the generic Struct base to create instances of this concrete type.
        return new XrFuturePollResultProgressBD(address, container);
    }

    /**
     * Checks the container against SIZEOF through __checkContainer before wrapping its address.
     */
    public XrFuturePollResultProgressBD(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Exposes the static size to code that only sees the Struct base type.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** a {@link XrStructureType} describing the type of this structure. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** {@code NULL} or a pointer to the next structure in a structure chain. No current base specification structures are defined to occur in this pointer chain, but this can be used by extensions. */
    public long next() { return nnext(addressUnsafe()); }
    /** {@link XR_TRUE TRUE} if the current {@link XrFutureEXT} supports reporting {@link XrFuturePollResultProgressBD}. */
    public int isSupported() { return nisSupported(addressUnsafe()); }
    /** The value of the percentage of the progress. <em>{@code progressPercentage}</em> <strong class="iso-xref">MUST</strong> be from 0-100, inclusive. */
    public int progressPercentage() { return nprogressPercentage(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrFuturePollResultProgressBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); 
        // The native write comes first and the field is marked as set afterwards. The remaining
        // setters repeat this order.
        setterValidation.setFieldCalled("type");
        return this;
    }
    /** Sets the specified value to the {@code next} field. */
    public XrFuturePollResultProgressBD next(long value) { nnext(addressUnsafe(), value); 
        // Storing a raw address makes it the chain head. Any struct that address leads to must
        // remain allocated while the chain is used.
        setterValidation.setFieldCalled("next");
        return this;
    }
    /** Sets the specified value to the {@code isSupported} field. */
    public XrFuturePollResultProgressBD isSupported(int value) { nisSupported(addressUnsafe(), value); 
        // isSupported is written as a plain int. Nothing here maps it to a boolean or limits it to
        // 0 and 1.
        setterValidation.setFieldCalled("isSupported");
        return this;
    }
    /** Sets the specified value to the {@code progressPercentage} field. */
    public XrFuturePollResultProgressBD progressPercentage(int value) { nprogressPercentage(addressUnsafe(), value); 
        // Writes the value as given. The 0 to 100 range in the field's description is not checked
        // by this setter.
        setterValidation.setFieldCalled("progressPercentage");
        return this;
    }

    /** Sets the {@link XrFuturePollResultProgressBD#type} field to the default value. */
    public XrFuturePollResultProgressBD type$Default() { return type(XrStructureType.XR_TYPE_FUTURE_POLL_RESULT_PROGRESS_BD); }

    /**
     * Initializes this struct with the specified values.
     */
    public XrFuturePollResultProgressBD set(
            XrStructureType type,
            long next,
            int isSupported,
            int progressPercentage
    ) {
        // Calls all four public setters in field order, so every field is marked for the
        // validation object.
        type(type);
        next(next);
        isSupported(isSupported);
        progressPercentage(progressPercentage);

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
    public XrFuturePollResultProgressBD set(XrFuturePollResultProgressBD src) {
        // Copies all SIZEOF bytes, next pointer included, so this struct then points at the same
        // chain as src. No field is marked in this instance's validation object.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Produces a one-line dump built from live reads of native memory. isSupported and
        // progressPercentage print as plain integers.
        final StringBuilder sb = new StringBuilder("XrFuturePollResultProgressBD{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("isSupported=").append(isSupported());
        sb.append(", ");
        sb.append("progressPercentage=").append(progressPercentage());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Passes the check through to this instance's validation object, which holds the record of
     * which setters ran.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * Arms the check that every field has been set. malloc and malloc(MemoryStack) do this
     * themselves.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Disarms the all-fields-set check for this instance.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }


    // -----------------------------------

    /** Returns a new {@code XrFuturePollResultProgressBD} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed. */
    public static XrFuturePollResultProgressBD malloc() {
        // Native memory from nmemAllocChecked is uninitialized, so the next line arms validation
        // before the instance is returned.
        XrFuturePollResultProgressBD result = new XrFuturePollResultProgressBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        result.setterValidation.setNeedsToValidateAllMethodsCalled();
        return result;
    }

    /** Returns a new {@code XrFuturePollResultProgressBD} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed. */
    public static XrFuturePollResultProgressBD calloc() {
        // The block is zeroed, so isSupported reads 0, progressPercentage reads 0, and next is
        // NULL. Validation is not armed.
        return new XrFuturePollResultProgressBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** Returns a new {@code XrFuturePollResultProgressBD} instance backed by a newly created container buffer. */
    public static XrFuturePollResultProgressBD create() {
        // Backs the struct with a Java ByteBuffer of SIZEOF bytes and passes it as the container
        // together with its address.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrFuturePollResultProgressBD(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrFuturePollResultProgressBD} instance for the specified memory address. */
    public static XrFuturePollResultProgressBD create(long address) {
        // Wraps caller-owned memory without a container and without armed validation.
        return new XrFuturePollResultProgressBD(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrFuturePollResultProgressBD createSafe(long address) {
        // Returns null for a 0 address instead of wrapping address 0.
        return address == 0L ? null : new XrFuturePollResultProgressBD(address, null);
    }

    /**
     * Returns a new {@link XrFuturePollResultProgressBD.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrFuturePollResultProgressBD.Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes after __checkMalloc has seen the product; with a
        // 24-byte struct, 4 elements request 96 bytes. All elements are then armed for validation.
        XrFuturePollResultProgressBD.Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrFuturePollResultProgressBD.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrFuturePollResultProgressBD.Buffer calloc(int capacity) {
        // Zeroing allocation taking an element count and an element size. No element is armed.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrFuturePollResultProgressBD.Buffer} instance backed by a newly created container buffer.
     *
     * @param capacity the buffer capacity
     */
    public static XrFuturePollResultProgressBD.Buffer create(int capacity) {
        // The container holds capacity * SIZEOF bytes. Mark -1, position 0 and limit equal to
        // capacity make every element visible.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrFuturePollResultProgressBD.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrFuturePollResultProgressBD.Buffer create(long address, int capacity) {
        // Maps an existing array. The caller must make sure address spans at least capacity
        // structs.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrFuturePollResultProgressBD.Buffer createSafe(long address, int capacity) {
        // Treats a 0 array address as absent and returns null.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrFuturePollResultProgressBD} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrFuturePollResultProgressBD malloc(MemoryStack stack) {
        // Stack bytes are uninitialized, so validation is armed. The allocation is aligned to
        // ALIGNOF.
        XrFuturePollResultProgressBD result = new XrFuturePollResultProgressBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        result.setterValidation.setNeedsToValidateAllMethodsCalled();
        return result;
    }

    /**
     * Returns a new {@code XrFuturePollResultProgressBD} instance allocated with {@link MemoryStack#ncalloc}.
     *
     * @param stack the stack from which to allocate
     */
    public static XrFuturePollResultProgressBD calloc(MemoryStack stack) {
        // ncalloc receives the alignment, a count of 1 and SIZEOF, and zero-fills the block, so
        // validation stays off.
        return new XrFuturePollResultProgressBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrFuturePollResultProgressBD.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrFuturePollResultProgressBD.Buffer malloc(int capacity, MemoryStack stack) {
        // Stack array of capacity * SIZEOF bytes at ALIGNOF alignment, with every element armed
        // because the bytes are uninitialized.
        XrFuturePollResultProgressBD.Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrFuturePollResultProgressBD.Buffer} instance allocated with {@link MemoryStack#ncalloc}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrFuturePollResultProgressBD.Buffer calloc(int capacity, MemoryStack stack) {
        // Zero-filled stack array whose elements are not armed.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrFuturePollResultProgressBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrFuturePollResultProgressBD.NEXT); }
    /** Unsafe version of {@link #isSupported}. */
    public static int nisSupported(long struct) { return MemoryUtil.memGetInt(struct + XrFuturePollResultProgressBD.ISSUPPORTED); }
    /** Unsafe version of {@link #progressPercentage}. */
    public static int nprogressPercentage(long struct) { return MemoryUtil.memGetInt(struct + XrFuturePollResultProgressBD.PROGRESSPERCENTAGE); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrFuturePollResultProgressBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrFuturePollResultProgressBD.NEXT, value); }
    /** Unsafe version of {@link #isSupported(int) isSupported}. */
    public static void nisSupported(long struct, int value) { MemoryUtil.memPutInt(struct + XrFuturePollResultProgressBD.ISSUPPORTED, value); }
    /** Unsafe version of {@link #progressPercentage(int) progressPercentage}. */
    public static void nprogressPercentage(long struct, int value) { MemoryUtil.memPutInt(struct + XrFuturePollResultProgressBD.PROGRESSPERCENTAGE, value); }

    // -----------------------------------

    /**
     * A pointer view over {@link XrFuturePollResultProgressBD} structs.
     *
     *
     * <h3>Member documentation</h3>
     *
     * <ul>
     * <li>{@code type}  a {@link XrStructureType} describing the type of this structure.</li>
     * <li>{@code next} {@code NULL} or a pointer to the next structure in a structure chain. No current base specification structures are defined to occur in this pointer chain, but this can be used by extensions.</li>
     * <li>{@code isSupported} {@link XR_TRUE TRUE} if the current {@link XrFutureEXT} supports reporting {@link XrFuturePollResultProgressBD}.</li>
     * <li>{@code progressPercentage} The value of the percentage of the progress. <em>{@code progressPercentage}</em> <strong class="iso-xref">MUST</strong> be from 0-100, inclusive.</li>
     * </ul>
     *
     * <h5>Valid Usage (Implicit)</h5>
     *
     * <ul>
     * <li>The {@code type} <strong class="iso-xref">MUST</strong> be {@link XrStructureType#XR_TYPE_FUTURE_POLL_RESULT_PROGRESS_BD TYPE_FUTURE_POLL_RESULT_PROGRESS_BD}</li>
     * <li>Any non-{@code NULL} {@code next} <strong class="iso-xref">MUST</strong> point to a valid structure</li>
     * </ul>
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrFuturePollResultProgressBD> {

        /** Creates a new {@link PointerBuffer} instance wrapping the specified pointer buffer view. */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // create resolves to create(long) here, so each stored pointer becomes a
            // container-less struct view.
            super(underlyingPointerBuffer, XrFuturePollResultProgressBD::create);
        }

        /** Returns a new {@link PointerBuffer} instance created with {@link PointerBufferView#createPointerBufferView}. */
        public static XrFuturePollResultProgressBD.PointerBuffer calloc(int capacity) {
            // Capacity is a count of pointer slots. The structs they refer to are allocated on
            // their own.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Returns a new {@link PointerBuffer} instance allocated with {@link MemoryStack#callocPointer}.
         *
         * @param capacity the buffer capacity
         */
        public static XrFuturePollResultProgressBD.PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Every pointer slot starts as NULL because callocPointer zero-fills.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Returns a new {@link PointerBuffer} instance allocated with {@link MemoryStack#mallocPointer}.
         *
         * @param capacity the buffer capacity
         */
         public static XrFuturePollResultProgressBD.PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Slots start with leftover stack bytes, so each must be written before it is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /**
     * An array of {@link XrFuturePollResultProgressBD} structs.
     *
     * <h3>Member documentation</h3>
     *
     * <ul>
     * <li>{@code type}  a {@link XrStructureType} describing the type of this structure.</li>
     * <li>{@code next} {@code NULL} or a pointer to the next structure in a structure chain. No current base specification structures are defined to occur in this pointer chain, but this can be used by extensions.</li>
     * <li>{@code isSupported} {@link XR_TRUE TRUE} if the current {@link XrFutureEXT} supports reporting {@link XrFuturePollResultProgressBD}.</li>
     * <li>{@code progressPercentage} The value of the percentage of the progress. <em>{@code progressPercentage}</em> <strong class="iso-xref">MUST</strong> be from 0-100, inclusive.</li>
     * </ul>
     *
     * <h5>Valid Usage (Implicit)</h5>
     *
     * <ul>
     * <li>The {@code type} <strong class="iso-xref">MUST</strong> be {@link XrStructureType#XR_TYPE_FUTURE_POLL_RESULT_PROGRESS_BD TYPE_FUTURE_POLL_RESULT_PROGRESS_BD}</li>
     * <li>Any non-{@code NULL} {@code next} <strong class="iso-xref">MUST</strong> point to a valid structure</li>
     * </ul>
     */
    public static class Buffer extends StructBuffer<XrFuturePollResultProgressBD, Buffer> {

        /**
         * Element views come from create(long) and hold no container. The Buffer, or whatever owns
         * its memory, must outlive them.
         */
        private static final Function<Long, XrFuturePollResultProgressBD> ELEMENT_FACTORY = address -> XrFuturePollResultProgressBD.create(address.longValue());

        /**
         * Creates a new {@code XrFuturePollResultProgressBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link #SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Integer division of the remaining bytes by SIZEOF sets both capacity and limit; 100
            // remaining bytes over a 24-byte struct give 4 elements, and the last 4 bytes are
            // ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrFuturePollResultProgressBD.SIZEOF, container.remaining() / XrFuturePollResultProgressBD.SIZEOF, XrFuturePollResultProgressBD.SIZEOF);
        }

        /**
         * Creates a new {@code XrFuturePollResultProgressBD.Buffer} instance mapped at the specified memory address.
         *
         * @param address the memory address
         * @param cap     the buffer capacity
         */
        public Buffer(long address, int cap) {
            // Keeps no container, so ownership of the memory stays with whoever supplied address.
            super(address, null, -1, 0, cap, cap, XrFuturePollResultProgressBD.SIZEOF);
        }

        /**
         * Full constructor through which create(int) and the create override pass an explicit
         * mark, position and limit.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrFuturePollResultProgressBD.SIZEOF);
        }

        /**
         * Returns this typed as Buffer, for the base class's fluent methods.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Lets the base class make new Buffer instances with chosen cursor values.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Supplies the shared element factory that the base class uses for element addresses.
         */
        @Override
        protected Function<Long, XrFuturePollResultProgressBD> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

}
