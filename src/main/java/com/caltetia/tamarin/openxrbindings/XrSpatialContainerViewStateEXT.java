/*
 * Gives Java code a typed view over a native struct of six fields whose byte offsets, total size
 * and alignment are computed once by Layout in the static initializer. Every getter and setter
 * reads or writes raw memory at the instance address plus a fixed offset, through the static
 * n-prefixed accessors. Each setter also records its field name in a per-instance
 * StructSetterValidationObject, which checkValidStateForUse consults. Uninitialized (malloc)
 * allocations are flagged so that every setter must be called, while zeroed (calloc) ones are not.
 * Buffer and PointerBuffer extend this to contiguous arrays of structs and to arrays of pointers
 * to structs.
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

@SuppressWarnings({"unused", "NullableProblems"})
public class XrSpatialContainerViewStateEXT extends Struct<XrSpatialContainerViewStateEXT> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /** The struct member offsets. */
    public static final int
            TYPE,
            NEXT,
            VIEWSTATEFLAGS,
            VIEWCONFIGURATIONTYPE,
            SHOULDSUBMITLAYERS,
            RECOMMENDEDIMAGEEXTENT;

    // Built once from the six field names and shared by every instance's setter validator, so it
    // must list exactly the names the setters pass to setFieldCalled.
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    // One validator per Java object, not per memory block: two views wrapping the same address
    // keep separate records of which setters were called.
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialContainerViewStateEXT", FIELD_BIT_MASKS);

    static {
        // Members are declared in field order, and the offsetof indices below depend on that
        // order. Sizes are 4 for type, 8 for next and viewStateFlags, 4 for the two int fields,
        // and the nested extent's own size and alignment. Reordering or resizing a member shifts
        // every later offset.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(4),
                Layout.__member(XrExtent2Di.SIZEOF, XrExtent2Di.ALIGNOF)
        );

        // SIZEOF is the stride for buffer elements and the byte count for every allocation and
        // whole-struct copy, so any padding Layout adds is counted here.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Each index must match the member's position in the __struct call above; index 0 is type,
        // index 5 is recommendedImageExtent.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        VIEWSTATEFLAGS = layout.offsetof(2);
        VIEWCONFIGURATIONTYPE = layout.offsetof(3);
        SHOULDSUBMITLAYERS = layout.offsetof(4);
        RECOMMENDEDIMAGEEXTENT = layout.offsetof(5);

        // These strings must be spelled exactly as the setters spell them in setFieldCalled, or
        // the validator cannot match a setter call to its field.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "viewStateFlags", "viewConfigurationType", "shouldSubmitLayers", "recommendedImageExtent");
    }

    // Takes a null container when the memory is native or stack-owned. No validation flag is set
    // here; the factory methods decide that.
    protected XrSpatialContainerViewStateEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Creates an {@code XrSpatialContainerViewStateEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpatialContainerViewStateEXT(ByteBuffer container) {
        // The address is taken at the buffer's current position. The container passes through
        // __checkContainer with SIZEOF before the superclass keeps a reference to it.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    // Lets the generic Struct base learn the byte size without knowing the concrete type.
    @Override
    public int sizeof() { return SIZEOF; }

    /** The value of {@code type} */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** The value of {@code next} */
    public long next() { return nnext(addressUnsafe()); }
    /** The value of {@code viewStateFlags} */
    public long viewStateFlags() { return nviewStateFlags(addressUnsafe()); }
    /** The value of {@code viewConfigurationType} */
    public XrViewConfigurationType viewConfigurationType() { return XrViewConfigurationType.fromValue(nviewConfigurationType(addressUnsafe())); }
    /** The value of {@code shouldSubmitLayers} */
    public int shouldSubmitLayers() { return nshouldSubmitLayers(addressUnsafe()); }
    /** The value of {@code recommendedImageExtent} */
    public XrExtent2Di recommendedImageExtent() { return nrecommendedImageExtent(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialContainerViewStateEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialContainerViewStateEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code viewStateFlags} field. */
    public XrSpatialContainerViewStateEXT viewStateFlags(long value) { nviewStateFlags(addressUnsafe(), value); setterValidation.setFieldCalled("viewStateFlags"); return this; }
    /** Sets the specified value to the {@code viewConfigurationType} field. */
    public XrSpatialContainerViewStateEXT viewConfigurationType(XrViewConfigurationType value) { nviewConfigurationType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("viewConfigurationType"); return this; }
    /** Sets the specified value to the {@code shouldSubmitLayers} field. */
    public XrSpatialContainerViewStateEXT shouldSubmitLayers(int value) { nshouldSubmitLayers(addressUnsafe(), value); setterValidation.setFieldCalled("shouldSubmitLayers"); return this; }
    /** Copies the specified struct data to the {@code recommendedImageExtent} field. */
    public XrSpatialContainerViewStateEXT recommendedImageExtent(XrExtent2Di value) { nrecommendedImageExtent(addressUnsafe(), value); setterValidation.setFieldCalled("recommendedImageExtent"); return this; }

    /** Sets the {@code type} field to {@code XR_TYPE_SPATIAL_CONTAINER_VIEW_STATE_EXT}. */
    public XrSpatialContainerViewStateEXT type$Default() {
        // Passes through the normal type setter, so the type field is also recorded as set for
        // validation.
        return type(XrStructureType.XR_TYPE_SPATIAL_CONTAINER_VIEW_STATE_EXT);
    }

    /** Initializes this struct with the specified values. */
    public XrSpatialContainerViewStateEXT set(
            XrStructureType type,
            long next,
            long viewStateFlags,
            XrViewConfigurationType viewConfigurationType,
            int shouldSubmitLayers,
            XrExtent2Di recommendedImageExtent
    ) {
        // Each value goes through its public setter rather than the raw n-accessor, so all six
        // fields are marked as set. A null enum argument throws NullPointerException at getValue
        // before anything is written. The extent is copied by value, not referenced.
        type(type);
        next(next);
        viewStateFlags(viewStateFlags);
        viewConfigurationType(viewConfigurationType);
        shouldSubmitLayers(shouldSubmitLayers);
        recommendedImageExtent(recommendedImageExtent);

        return this;
    }

    @Override
    public XrSpatialContainerViewStateEXT set(XrSpatialContainerViewStateEXT src) {
        // Copies SIZEOF raw bytes from src to this. The next field is copied as a plain address,
        // so both structs then point at the same chain.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        // Each field is read through its getter, so type and viewConfigurationType print as their
        // enum form. The extent prints using XrExtent2Di's own toString.
        final StringBuilder sb = new StringBuilder("XrSpatialContainerViewStateEXT{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("viewStateFlags=").append(viewStateFlags());
        sb.append(", ");
        sb.append("viewConfigurationType=").append(viewConfigurationType());
        sb.append(", ");
        sb.append("shouldSubmitLayers=").append(shouldSubmitLayers());
        sb.append(", ");
        sb.append("recommendedImageExtent=").append(recommendedImageExtent());
        sb.append('}');
        return sb.toString();
    }


    @Override
    public void checkValidStateForUse() {
        // Delegates to the validator, which knows which setters were called and whether this
        // instance was flagged for full validation.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Turns on the requirement that every field's setter be called before the struct is used.
        this.setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Turns that requirement off, for example once the memory has been filled from elsewhere.
        this.setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    @Override
    protected XrSpatialContainerViewStateEXT create(long address, ByteBuffer container) {
        // Used by the base class to make sibling views of this type at other addresses.
        return new XrSpatialContainerViewStateEXT(address, container);
    }

    /**
     * Returns a new {@code XrSpatialContainerViewStateEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     */
    public static XrSpatialContainerViewStateEXT malloc() {
        // The memory is uninitialized, so the instance is flagged and every field must be set
        // before checkValidStateForUse passes.
        final XrSpatialContainerViewStateEXT instance = new XrSpatialContainerViewStateEXT(MemoryUtil.nmemAllocChecked(SIZEOF),null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialContainerViewStateEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     */
    public static XrSpatialContainerViewStateEXT calloc() {
        // Zeroed memory is already a defined state, so unlike malloc this does not flag the
        // instance for validation.
        return new XrSpatialContainerViewStateEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF),null);
    }

    /**
     * Returns a new {@code XrSpatialContainerViewStateEXT} instance allocated with {@link BufferUtils}.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public static XrSpatialContainerViewStateEXT create() {
        // The ByteBuffer is kept as the container so the garbage collector keeps the memory alive
        // for as long as this struct is reachable; no explicit free is needed.
        final ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialContainerViewStateEXT(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSpatialContainerViewStateEXT} instance for the specified memory address. Changes to the returned instance's content will be visible
     * at the specified memory location.
     */
    public static XrSpatialContainerViewStateEXT create(long address) {
        // Wraps existing memory with no container, so the caller owns that memory's lifetime.
        // Validation is not flagged.
        return new XrSpatialContainerViewStateEXT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSpatialContainerViewStateEXT createSafe(long address) {
        // A zero address yields null instead of a view over address 0.
        return address == 0L ? null : new XrSpatialContainerViewStateEXT(address, null);
    }

    /**
     * Returns a new {@link XrSpatialContainerViewStateEXT.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerViewStateEXT.Buffer malloc(int capacity) {
        // The byte count is capacity times SIZEOF, computed in int arithmetic and passed through
        // __checkMalloc before allocation; capacity 3 allocates 3 * SIZEOF bytes.
        final XrSpatialContainerViewStateEXT.Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Every element sits in uninitialized memory, so each one is flagged to require all
        // setters, just as the single-struct malloc does.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialContainerViewStateEXT.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerViewStateEXT.Buffer calloc(int capacity) {
        // Count and element size are passed separately; the memory is zeroed and the elements are
        // not flagged.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSpatialContainerViewStateEXT.Buffer} instance allocated with {@link MemoryUtil#__create MemoryUtil.__create}.
     *
     * <p>The created buffer instance holds a strong reference to the container object.</p>
     */
    public static XrSpatialContainerViewStateEXT.Buffer create(int capacity) {
        // The Java-owned container keeps the memory alive. Mark -1 means no mark, position starts
        // at 0, and limit and capacity both equal capacity.
        final ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSpatialContainerViewStateEXT.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerViewStateEXT.Buffer create(long address, int capacity) {
        // Wraps existing memory with no container, so the buffer neither owns nor frees it.
        return new XrSpatialContainerViewStateEXT.Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSpatialContainerViewStateEXT.Buffer createSafe(long address, int capacity) {
        // A zero address yields null instead of a buffer over address 0.
        return address == 0L ? null : new XrSpatialContainerViewStateEXT.Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSpatialContainerViewStateEXT} instance allocated on the specified {@link MemoryStack}.
     */
    public static XrSpatialContainerViewStateEXT malloc(MemoryStack stack) {
        // Aligned to ALIGNOF on the stack and valid only until the enclosing stack frame is
        // popped. It is flagged because the memory is uninitialized.
        final XrSpatialContainerViewStateEXT instance = new XrSpatialContainerViewStateEXT(stack.nmalloc(ALIGNOF, SIZEOF),null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialContainerViewStateEXT} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     */
    public static XrSpatialContainerViewStateEXT calloc(MemoryStack stack) {
        // Zeroed stack memory, so no validation flag is set.
        return new XrSpatialContainerViewStateEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSpatialContainerViewStateEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerViewStateEXT.Buffer malloc(int capacity, MemoryStack stack) {
        // Stack memory for capacity structs, each aligned as a block to ALIGNOF. All elements are
        // flagged because the memory is uninitialized.
        final XrSpatialContainerViewStateEXT.Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialContainerViewStateEXT.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialContainerViewStateEXT.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack array of capacity structs; elements are not flagged.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerViewStateEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialContainerViewStateEXT.NEXT); }
    /** Unsafe version of {@link #viewStateFlags}. */
    public static long nviewStateFlags(long struct) { return MemoryUtil.memGetLong(struct + XrSpatialContainerViewStateEXT.VIEWSTATEFLAGS); }
    /** Unsafe version of {@link #viewConfigurationType}. */
    public static int nviewConfigurationType(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerViewStateEXT.VIEWCONFIGURATIONTYPE); }
    /** Unsafe version of {@link #shouldSubmitLayers}. */
    public static int nshouldSubmitLayers(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialContainerViewStateEXT.SHOULDSUBMITLAYERS); }
    /** Unsafe version of {@link #recommendedImageExtent}. */
    public static XrExtent2Di nrecommendedImageExtent(long struct) { return XrExtent2Di.create(struct + XrSpatialContainerViewStateEXT.RECOMMENDEDIMAGEEXTENT); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerViewStateEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialContainerViewStateEXT.NEXT, value); }
    /** Unsafe version of {@link #viewStateFlags(long) viewStateFlags}. */
    public static void nviewStateFlags(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpatialContainerViewStateEXT.VIEWSTATEFLAGS, value); }
    /** Unsafe version of {@link #viewConfigurationType(XrViewConfigurationType) viewConfigurationType}. */
    public static void nviewConfigurationType(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerViewStateEXT.VIEWCONFIGURATIONTYPE, value); }
    /** Unsafe version of {@link #shouldSubmitLayers(int) shouldSubmitLayers}. */
    public static void nshouldSubmitLayers(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialContainerViewStateEXT.SHOULDSUBMITLAYERS, value); }
    /** Unsafe version of {@link #recommendedImageExtent(XrExtent2Di) recommendedImageExtent}. */
    public static void nrecommendedImageExtent(long struct, XrExtent2Di value) { MemoryUtil.memCopy(value.address(), struct + XrSpatialContainerViewStateEXT.RECOMMENDEDIMAGEEXTENT, XrExtent2Di.SIZEOF); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrSpatialContainerViewStateEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialContainerViewStateEXT> {

        /**
         * Creates a new {@link PointerBuffer} instance with the specified backing pointer buffer.
         *
         * @param underlyingPointerBuffer the underlying pointer buffer
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer is turned into a view by create(long), so the views carry no
            // container and no validation flag.
            super(underlyingPointerBuffer, XrSpatialContainerViewStateEXT::create);
        }

        /**
         * Returns a new zero-initialized {@link PointerBuffer} instance with the specified capacity.
         *
         * @param capacity the number of pointers
         */
        public static PointerBuffer calloc(int capacity) {
            // The entries start as zero, so reading one before it is set wraps address 0.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Returns a new zero-initialized {@link PointerBuffer} instance allocated on the specified {@link MemoryStack}.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Zeroed pointer entries whose lifetime is that of the current stack frame.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Returns a new {@link PointerBuffer} instance allocated on the specified {@link MemoryStack}.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Entries are uninitialized, so each must be written before it is read as a struct
            // pointer.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    // -----------------------------------

    /**
     * An array of {@link XrSpatialContainerViewStateEXT} structs.
     */
    public static class Buffer extends StructBuffer<XrSpatialContainerViewStateEXT, Buffer> {

        /**
         * One shared stateless factory. Every element read from a Buffer gets a fresh view through
         * create(long), so flags set by markAllAsNeedsValidation are not carried by this factory
         * itself.
         */
        private static final Function<Long, XrSpatialContainerViewStateEXT> ELEMENT_FACTORY = address -> XrSpatialContainerViewStateEXT.create(address.longValue());

        /**
         * Creates a new {@code XrSpatialContainerViewStateEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa; they will have independent position, mark, and limit values.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity is the container's remaining bytes divided by SIZEOF, truncated. If
            // remaining were 2.5 times SIZEOF, capacity would be 2 and the trailing half-struct
            // would be ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0,
                    container.remaining() / XrSpatialContainerViewStateEXT.SIZEOF,
                    container.remaining() / XrSpatialContainerViewStateEXT.SIZEOF,
                    XrSpatialContainerViewStateEXT.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Starts with no mark, position 0, and limit equal to cap; the memory is not owned.
            super(address, null, -1, 0, cap, cap, XrSpatialContainerViewStateEXT.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Package-private full-state constructor used by the slicing and duplication in create
            // below, and by create(int).
            super(address, container, mark, pos, lim, cap, XrSpatialContainerViewStateEXT.SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Gives the generic StructBuffer its concrete type so chained calls return Buffer.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Called by StructBuffer when it derives a new view, such as a slice, keeping the same
            // element size.
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSpatialContainerViewStateEXT> getElementFactory() {
            // Supplies the shared factory the base uses to turn an element address into a struct
            // view.
            return ELEMENT_FACTORY;
        }

    }

}
