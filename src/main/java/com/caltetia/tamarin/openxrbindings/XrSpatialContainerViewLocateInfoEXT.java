/*
 * Gives Java access to a native OpenXR struct of five members that sits at a raw memory address,
 * reading and writing each member at a fixed byte offset. A static initializer works out the size,
 * alignment and member offsets once, and every getter and setter goes through the static
 * `n`-prefixed accessors at address plus offset. Each typed setter also records its field name in
 * a per-instance validation object, so that `checkValidStateForUse` can report members never set
 * on instances made by `malloc`. Factory methods choose where the bytes live (checked native heap,
 * a `MemoryStack`, or a `ByteBuffer`). The nested `Buffer` and `PointerBuffer` types expose
 * contiguous arrays of the struct and arrays of pointers to it.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.enums.XrViewConfigurationType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpace;
import com.caltetia.tamarin.openxrbindings.handles.XrSpatialContainerEXT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 *
 * <h3>Layout</h3>
 *
 * <pre><code>
 * struct XrSpatialContainerViewLocateInfoEXT {
 *     XrStructureType {@link #type};
 *     void const *  {@link #next};
 *     {@link XrViewConfigurationType XrViewConfigurationType} {@link #viewConfigurationType};
 *     {@link XrSpace XrSpace} {@link #space};
 *     {@link XrSpatialContainerEXT XrSpatialContainerEXT} {@link #spatialContainer};
 * }</code></pre>
 */
public class XrSpatialContainerViewLocateInfoEXT extends Struct<XrSpatialContainerViewLocateInfoEXT> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Maps each settable field name to the bit that the validation object uses to track whether
     * that field's setter has run; the five names must match the strings passed to
     * `setFieldCalled` in the setters.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Member sizes, in declaration order: a 4-byte enum, an 8-byte pointer, a 4-byte enum and
        // two 8-byte handles. If `Layout` pads each member to its own size as C does, the offsets
        // come out as 0, 8, 16, 24 and 32, with SIZEOF 40 and ALIGNOF 8.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8)
        );

        // SIZEOF is the stride used by every allocation and buffer below, so a wrong layout would
        // shift every element after the first.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The offset constants are blank finals declared further down; Java allows assigning them
        // here because the assignment is by simple name inside a static initializer.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        VIEWCONFIGURATIONTYPE = layout.offsetof(2);
        SPACE = layout.offsetof(3);
        SPATIALCONTAINER = layout.offsetof(4);

        // Runs in the static block, before any instance exists, so the instance field below always
        // sees a filled map.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "viewConfigurationType", "space", "spatialContainer");
    }

    /**
     * Per-instance record of which setters have been called; allocation paths that want full
     * initialization switch on its checking.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject(
            "XrSpatialContainerViewLocateInfoEXT",
            FIELD_BIT_MASKS
    );

    /**
     * The struct member offsets.
     */
    public static final int
        TYPE,
        NEXT,
        VIEWCONFIGURATIONTYPE,
        SPACE,
        SPATIALCONTAINER;

    /**
     * Stores only the address and container; validation checking is left off unless a factory
     * turns it on.
     */
    protected XrSpatialContainerViewLocateInfoEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Used by the generic `Struct` base to make further views of the same type at another address.
     */
    @Override
    protected XrSpatialContainerViewLocateInfoEXT create(long address, ByteBuffer container) {
        return new XrSpatialContainerViewLocateInfoEXT(address, container);
    }

    /**
     * Creates a {@code XrSpatialContainerViewLocateInfoEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialContainerViewLocateInfoEXT(ByteBuffer container) {
        // Takes the buffer's current position as the struct start; the container check runs before
        // the base constructor, so a buffer with fewer than SIZEOF remaining bytes is rejected
        // before any instance exists.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** @return the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@code viewConfigurationType} field. */
    public XrViewConfigurationType viewConfigurationType() { return XrViewConfigurationType.fromValue(nviewConfigurationType(addressUnsafe())); }
    /** @return the value of the {@code space} field. */
    public XrSpace space() { return new XrSpace(nspace(addressUnsafe())); }
    /** @return the value of the {@code spatialContainer} field. */
    public XrSpatialContainerEXT spatialContainer() { return new XrSpatialContainerEXT(nspatialContainer(addressUnsafe())); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialContainerViewLocateInfoEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialContainerViewLocateInfoEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code viewConfigurationType} field. */
    public XrSpatialContainerViewLocateInfoEXT viewConfigurationType(XrViewConfigurationType value) { nviewConfigurationType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("viewConfigurationType"); return this; }
    /** Sets the specified value to the {@code space} field. */
    public XrSpatialContainerViewLocateInfoEXT space(XrSpace value) { nspace(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("space"); return this; }
    /** Sets the specified value to the {@code spatialContainer} field. */
    public XrSpatialContainerViewLocateInfoEXT spatialContainer(XrSpatialContainerEXT value) { nspatialContainer(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("spatialContainer"); return this; }

    /** Sets the {@code type} field to {@code XR_TYPE_SPATIAL_CONTAINER_VIEW_LOCATE_INFO_EXT}. */
    public XrSpatialContainerViewLocateInfoEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_CONTAINER_VIEW_LOCATE_INFO_EXT); }

    /**
     * Initializes this struct with the specified values.
     */
    public XrSpatialContainerViewLocateInfoEXT set(
        XrStructureType type,
        long next,
        XrViewConfigurationType viewConfigurationType,
        XrSpace space,
        XrSpatialContainerEXT spatialContainer
    ) {
        // Goes through the public setters rather than the raw `n` writers, so every field is
        // marked as set and the validation check passes afterwards; a null argument for any enum
        // or handle throws a NullPointerException once `getValue` or `getRawHandle` is called on
        // it.
        type(type);
        next(next);
        viewConfigurationType(viewConfigurationType);
        space(space);
        spatialContainer(spatialContainer);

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
    public XrSpatialContainerViewLocateInfoEXT set(XrSpatialContainerViewLocateInfoEXT src) {
        // Copies exactly SIZEOF raw bytes, including the `next` pointer value itself rather than
        // what it points to. No setter runs, so this instance's record of set fields stays as it
        // was.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Reads every member through the typed getters, so `space` and `spatialContainer` print as
        // newly built handle objects and `next` prints as a plain address number.
        final StringBuilder sb = new StringBuilder("XrSpatialContainerViewLocateInfoEXT{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("viewConfigurationType=").append(viewConfigurationType());
        sb.append(", ");
        sb.append("space=").append(space());
        sb.append(", ");
        sb.append("spatialContainer=").append(spatialContainer());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse()
    {
        // Delegates the check for setters that were never called; in the shown code only `malloc`
        // instances and `malloc`-built buffers switch this checking on.
        setterValidation.checkValidStateForUse();

    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Turns on the requirement that every field setter be called before use, as the `malloc`
        // factories do for new instances.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Turns the all-fields-set requirement off, for callers that initialize memory some other
        // way.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@code XrSpatialContainerViewLocateInfoEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     * The returned instance will have all fields set to a "needs to be set" state. It will require the user to manually call the fields that it requires. If any are missed an error will be thrown to tell the user they missed one.
     * It is by design that each of these fields must be called explicitly. It enables users to validate that they have considered each field carefully.
     */
    public static XrSpatialContainerViewLocateInfoEXT malloc() {
        // Passes a null container because the memory is native and owned by the caller, who must
        // free it.
        XrSpatialContainerViewLocateInfoEXT instance = new XrSpatialContainerViewLocateInfoEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Uninitialized memory may hold garbage, so the instance is made to insist that each
        // setter be called before use.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialContainerViewLocateInfoEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     * In contrast with {@link #malloc()} this method sets all the fields to zero/null. This means it will then be the user's responsibility to initialize all the fields for correct OpenXR
     * behavior.
     */
    public static XrSpatialContainerViewLocateInfoEXT calloc() {
        // Zeroed memory gives a zero `type`, a null `next` and zero handles; validation stays off,
        // so no setter call is enforced.
        return new XrSpatialContainerViewLocateInfoEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSpatialContainerViewLocateInfoEXT} instance allocated with {@link BufferUtils}.
     */
    public static XrSpatialContainerViewLocateInfoEXT create() {
        // The `ByteBuffer` is kept as the container so the memory stays reachable as long as the
        // struct is, and no explicit free is needed.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        // The struct starts at the buffer's base address, using the buffer's full SIZEOF bytes.
        return new XrSpatialContainerViewLocateInfoEXT(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSpatialContainerViewLocateInfoEXT} instance for the specified memory address. The address is not checked for null, so the caller must ensure it is not null.
     */
    public static XrSpatialContainerViewLocateInfoEXT create(long address) {
        // Wraps an existing address without allocating, owning or checking it, and with validation
        // off; `Buffer` uses this to make element views.
        return new XrSpatialContainerViewLocateInfoEXT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSpatialContainerViewLocateInfoEXT createSafe(long address) {
        // A zero address, such as a null pointer returned from native code, yields null instead of
        // a view at address 0.
        return address == 0L ? null : new XrSpatialContainerViewLocateInfoEXT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. All the elements will have
     * their fields set to a "needs to be set" state.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count is computed as an int product before the malloc check; with a 40-byte
        // stride, capacity 10 requests 400 bytes.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Puts every element into the must-set-all-fields state, matching the single-instance
        // `malloc`.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Count and element size are passed separately, so the zeroing allocator receives capacity
        // and SIZEOF rather than a precomputed product.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // The container backs the memory, so no explicit free is needed; the buffer starts with no
        // mark, position 0, and limit equal to capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark is set, matching `java.nio` buffer conventions.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Views caller-owned memory; capacity is trusted and not checked against any allocation
        // size.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static Buffer createSafe(long address, int capacity) {
        // A zero address gives null, as in the single-instance `createSafe`.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrSpatialContainerViewLocateInfoEXT} instance allocated on the specified {@link MemoryStack}. The returned instance will have all fields set to a "needs to be
     * set" state. It will require the user to manually call the fields that it requires. If any are missed an error will be thrown to tell the user they missed one.
     * It is by design that each of these fields must be called explicitly. It enables users to validate that they have considered each field carefully.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpatialContainerViewLocateInfoEXT malloc(MemoryStack stack) {
        // Stack memory is released when the enclosing stack frame is popped, so the instance must
        // not be used after that; aligning to ALIGNOF keeps the 8-byte members naturally placed.
        XrSpatialContainerViewLocateInfoEXT instance = new XrSpatialContainerViewLocateInfoEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        // Stack memory is not zeroed, so every field must be set explicitly before use.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialContainerViewLocateInfoEXT} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
     *
     * @param stack the stack from which to allocate
     */
    public static XrSpatialContainerViewLocateInfoEXT calloc(MemoryStack stack) {
        // Zeroed stack memory with validation left off, so unset fields read as zero or null.
        return new XrSpatialContainerViewLocateInfoEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // One aligned block of capacity times SIZEOF bytes holds all elements back to back.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Each element is zeroed and no setter calls are enforced.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * Unsafe version of {@link #type()}.
     *
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + TYPE); }
    /**
     * Unsafe version of {@link #next()}.
     *
     */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + NEXT); }
    /**
     * Unsafe version of {@link #viewConfigurationType()}.
     *
     */
    public static int nviewConfigurationType(long struct) { return MemoryUtil.memGetInt(struct + VIEWCONFIGURATIONTYPE); }
    /**
     * Unsafe version of {@link #space()}.
     *
     */
    public static long nspace(long struct) { return MemoryUtil.memGetLong(struct + SPACE); }
    /**
     * Unsafe version of {@link #spatialContainer()}.
     *
     */
    public static long nspatialContainer(long struct) { return MemoryUtil.memGetLong(struct + SPATIALCONTAINER); }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     *
     */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + TYPE, value); }
    /**
     * Unsafe version of {@link #next(long) next}.
     *
     */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + NEXT, value); }
    /**
     * Unsafe version of {@link #viewConfigurationType(XrViewConfigurationType) viewConfigurationType}.
     *
     */
    public static void nviewConfigurationType(long struct, int value) { MemoryUtil.memPutInt(struct + VIEWCONFIGURATIONTYPE, value); }
    /**
     * Unsafe version of {@link #space(XrSpace) space}.
     *
     */
    public static void nspace(long struct, long value) { MemoryUtil.memPutLong(struct + SPACE, value); }
    /**
     * Unsafe version of {@link #spatialContainer(XrSpatialContainerEXT) spatialContainer}.
     *
     */
    public static void nspatialContainer(long struct, long value) { MemoryUtil.memPutLong(struct + SPATIALCONTAINER, value); }

    /** An array of {@link XrSpatialContainerViewLocateInfoEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialContainerViewLocateInfoEXT, Buffer> {

        /**
         * Builds element views through `create(long)`, so elements hold no container reference and
         * do not check for unset fields themselves.
         */
        private static final Function<Long, XrSpatialContainerViewLocateInfoEXT> ELEMENT_FACTORY = XrSpatialContainerViewLocateInfoEXT::create;

        /**
         * Creates a new {@code XrSpatialContainerViewLocateInfoEXT.Buffer} instance backed by the specified container.
         *
         * <p>The position and mark of the new buffer will be zero, the limit and the capacity will be the container's remaining bytes divided by {@link XrSpatialContainerViewLocateInfoEXT#SIZEOF}.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Any trailing bytes short of a full element are dropped by the integer division; with
            // a 40-byte stride, 100 remaining bytes give capacity 2.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialContainerViewLocateInfoEXT.Buffer} instance at the specified memory.
         *
         * <p>The position and mark of the new buffer will be zero, the capacity and the limit will be the specified value.</p>
         *
         * @param address the memory address
         * @param cap     the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is held, so the caller keeps ownership and lifetime of the memory.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Package-private full constructor used by slicing and duplication in the base class to
         * carry over mark, position and limit.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Lets base-class methods that return the buffer type chain calls on this subclass.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Called by the base class whenever it needs a new view over the same or a shifted region.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Returns the shared static factory rather than a new lambda on each call.
         */
        @Override
        protected Function<Long, XrSpatialContainerViewLocateInfoEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /**
     * Typed view over an array of native pointers, each resolved to a struct view when read.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialContainerViewLocateInfoEXT> {
        public PointerBuffer(PointerBufferView underlyingPointerBuffer)
        {
            // Each stored pointer is wrapped with `create(long)`, so a zero pointer yields a view
            // at address 0 rather than null.
            super(underlyingPointerBuffer, XrSpatialContainerViewLocateInfoEXT::create);
        }

        public static PointerBuffer calloc(int capacity)
        {
            // Not tied to a `MemoryStack`, so its lifetime follows the `PointerBufferView` factory
            // rather than a stack frame.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack)
        {
            // Zeroed pointers on the stack, valid only until the stack frame is popped.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack)
        {
            // Unzeroed pointers on the stack, so every slot must be written before it is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }
}
