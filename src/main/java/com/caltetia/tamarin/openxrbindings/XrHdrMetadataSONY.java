/*
 * Lets Java read and write one native HDR metadata record, or an array of them, at a raw memory
 * address. The static initializer computes the size, alignment and member offsets once. Every
 * accessor adds one of those offsets to the instance address and goes through the static
 * n-prefixed readers and writers. Each public setter also records its field name in a per-instance
 * validation object. The non-zeroing allocators tell that object to require every field. Static
 * factories choose heap, zeroed, buffer-backed or stack memory, and the nested Buffer and
 * PointerBuffer give array and pointer-array views over the same layout.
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
 <h3>Layout</h3>

 <pre><code>
 struct XrHdrMetadataSONY {
     XrStructureType   type;
     const void *      next;
     XrXYColorSONY     displayPrimaryRed;
     XrXYColorSONY     displayPrimaryGreen;
     XrXYColorSONY     displayPrimaryBlue;
     XrXYColorSONY     whitePoint;
     float             maxLuminance;
     float             minLuminance;
     float             maxContentLightLevel;
     float             maxFrameAverageLightLevel;
 }</code></pre>
 */
public class XrHdrMetadataSONY extends Struct<XrHdrMetadataSONY> {
    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Built in the static initializer from the ten field names, in layout order; the setters pass
     * those same strings to setFieldCalled, so renaming a field means changing both places.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * One validation object per instance, so each struct keeps its own record of which setters
     * ran. It reads FIELD_BIT_MASKS, which is already assigned because instances only exist after
     * class initialization has finished.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrHdrMetadataSONY", FIELD_BIT_MASKS);

    /**
     * The struct member offsets.
     */
    public static final int
        TYPE,
        NEXT,
        DISPLAYPRIMARYRED,
        DISPLAYPRIMARYGREEN,
        DISPLAYPRIMARYBLUE,
        WHITEPOINT,
        MAXLUMINANCE,
        MINLUMINANCE,
        MAXCONTENTLIGHTLEVEL,
        MAXFRAMEAVERAGELIGHTLEVEL;

    static {
        // Members are listed in declaration order with their byte size and, for the nested colour
        // structs, their alignment. Layout derives padding, total size and offsets from this list,
        // so the indices used with offsetof below are positions in it. The next member is given 8
        // bytes to hold the address that memGetAddress and memPutAddress read and write.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(XrXYColorSONY.SIZEOF, XrXYColorSONY.ALIGNOF),
            Layout.__member(XrXYColorSONY.SIZEOF, XrXYColorSONY.ALIGNOF),
            Layout.__member(XrXYColorSONY.SIZEOF, XrXYColorSONY.ALIGNOF),
            Layout.__member(XrXYColorSONY.SIZEOF, XrXYColorSONY.ALIGNOF),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(4)
        );

        // SIZEOF is the byte count that every allocation, whole-struct copy and Buffer stride
        // uses; for example malloc(3) requests 3 * SIZEOF bytes.
        SIZEOF = layout.getSize();
        // ALIGNOF is passed only to the stack allocators; the heap allocators here do not take an
        // alignment.
        ALIGNOF = layout.getAlignment();

        // Each offset is looked up by the member's index in the layout above: type is index 0,
        // next is index 1 and so on to index 9. Reordering either list without the other would
        // make every accessor read the wrong bytes.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        DISPLAYPRIMARYRED = layout.offsetof(2);
        DISPLAYPRIMARYGREEN = layout.offsetof(3);
        DISPLAYPRIMARYBLUE = layout.offsetof(4);
        WHITEPOINT = layout.offsetof(5);
        MAXLUMINANCE = layout.offsetof(6);
        MINLUMINANCE = layout.offsetof(7);
        MAXCONTENTLIGHTLEVEL = layout.offsetof(8);
        MAXFRAMEAVERAGELIGHTLEVEL = layout.offsetof(9);
        // These names must match, including case, the strings the setters pass to setFieldCalled,
        // or validation will not recognise them.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "displayPrimaryRed",
                "displayPrimaryGreen",
                "displayPrimaryBlue",
                "whitePoint",
                "maxLuminance",
                "minLuminance",
                "maxContentLightLevel",
                "maxFrameAverageLightLevel"
        );
    }

    /**
     * Wraps an existing address. The container is null when the memory came from a native
     * allocator or a bare address, as in the malloc, calloc and create(long) factories.
     */
    protected XrHdrMetadataSONY(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Lets the generic Struct base build new instances of this exact type for a given address and
     * container.
     */
    @Override
    protected XrHdrMetadataSONY create(long address, ByteBuffer container) {
        return new XrHdrMetadataSONY(address, container);
    }

    /**
     * Creates a {@code XrHdrMetadataSONY} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrHdrMetadataSONY(ByteBuffer container) {
        // Only the address at the container's current position is stored, so accessors work on the
        // bytes from that position onward. The container itself is kept to hold the strong
        // reference.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Returns the size computed once from the layout, not a value measured from the memory.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** the type {@code XrStructureType} */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** an optional extension specific structure chain */
    public long next() { return nnext(addressUnsafe()); }
    /** the red display primary */
    public XrXYColorSONY displayPrimaryRed() { return ndisplayPrimaryRed(addressUnsafe()); }
    /** the green display primary */
    public XrXYColorSONY displayPrimaryGreen() { return ndisplayPrimaryGreen(addressUnsafe()); }
    /** the blue display primary */
    public XrXYColorSONY displayPrimaryBlue() { return ndisplayPrimaryBlue(addressUnsafe()); }
    /** the white point */
    public XrXYColorSONY whitePoint() { return nwhitePoint(addressUnsafe()); }
    /** maximum luminance */
    public float maxLuminance() { return nmaxLuminance(addressUnsafe()); }
    /** minimum luminance */
    public float minLuminance() { return nminLuminance(addressUnsafe()); }
    /** maximum content light level */
    public float maxContentLightLevel() { return nmaxContentLightLevel(addressUnsafe()); }
    /** maximum frame average light level */
    public float maxFrameAverageLightLevel() { return nmaxFrameAverageLightLevel(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrHdrMetadataSONY type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrHdrMetadataSONY next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Copies the specified {@link XrXYColorSONY} to the {@code displayPrimaryRed} field. */
    public XrHdrMetadataSONY displayPrimaryRed(XrXYColorSONY value) { ndisplayPrimaryRed(addressUnsafe(), value); setterValidation.setFieldCalled("displayPrimaryRed"); return this; }
    /** Copies the specified {@link XrXYColorSONY} to the {@code displayPrimaryGreen} field. */
    public XrHdrMetadataSONY displayPrimaryGreen(XrXYColorSONY value) { ndisplayPrimaryGreen(addressUnsafe(), value); setterValidation.setFieldCalled("displayPrimaryGreen"); return this; }
    /** Copies the specified {@link XrXYColorSONY} to the {@code displayPrimaryBlue} field. */
    public XrHdrMetadataSONY displayPrimaryBlue(XrXYColorSONY value) { ndisplayPrimaryBlue(addressUnsafe(), value); setterValidation.setFieldCalled("displayPrimaryBlue"); return this; }
    /** Copies the specified {@link XrXYColorSONY} to the {@code whitePoint} field. */
    public XrHdrMetadataSONY whitePoint(XrXYColorSONY value) { nwhitePoint(addressUnsafe(), value); setterValidation.setFieldCalled("whitePoint"); return this; }
    /** Sets the specified value to the {@code maxLuminance} field. */
    public XrHdrMetadataSONY maxLuminance(float value) { nmaxLuminance(addressUnsafe(), value); setterValidation.setFieldCalled("maxLuminance"); return this; }
    /** Sets the specified value to the {@code minLuminance} field. */
    public XrHdrMetadataSONY minLuminance(float value) { nminLuminance(addressUnsafe(), value); setterValidation.setFieldCalled("minLuminance"); return this; }
    /** Sets the specified value to the {@code maxContentLightLevel} field. */
    public XrHdrMetadataSONY maxContentLightLevel(float value) { nmaxContentLightLevel(addressUnsafe(), value); setterValidation.setFieldCalled("maxContentLightLevel"); return this; }
    /** Sets the specified value to the {@code maxFrameAverageLightLevel} field. */
    public XrHdrMetadataSONY maxFrameAverageLightLevel(float value) { nmaxFrameAverageLightLevel(addressUnsafe(), value); setterValidation.setFieldCalled("maxFrameAverageLightLevel"); return this; }

    /** Initializes this struct with the specified values. */
    public XrHdrMetadataSONY set(
        XrStructureType type,
        long next,
        XrXYColorSONY displayPrimaryRed,
        XrXYColorSONY displayPrimaryGreen,
        XrXYColorSONY displayPrimaryBlue,
        XrXYColorSONY whitePoint,
        float maxLuminance,
        float minLuminance,
        float maxContentLightLevel,
        float maxFrameAverageLightLevel
    ) {
        // Goes through the public setters rather than the n-prefixed writers, so every field is
        // recorded as set. A null colour argument throws NullPointerException at value.address(),
        // after the earlier fields have already been written.
        type(type);
        next(next);
        displayPrimaryRed(displayPrimaryRed);
        displayPrimaryGreen(displayPrimaryGreen);
        displayPrimaryBlue(displayPrimaryBlue);
        whitePoint(whitePoint);
        maxLuminance(maxLuminance);
        minLuminance(minLuminance);
        maxContentLightLevel(maxContentLightLevel);
        maxFrameAverageLightLevel(maxFrameAverageLightLevel);

        // Returns this so the call can be chained with further setters.
        return this;
    }

    /**
     * Writes XR_TYPE_HDR_METADATA_SONY through type(), so the type field is also recorded as set
     * for validation.
     */
    public XrHdrMetadataSONY type$Default() { return type(XrStructureType.XR_TYPE_HDR_METADATA_SONY); }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     * @return this struct
     */
    @Override
    public XrHdrMetadataSONY set(XrHdrMetadataSONY src) {
        // Copies all SIZEOF raw bytes, including the next pointer value and any padding. It calls
        // no setter, so it records nothing in this instance's validation object.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        // Reads every field through the getters, so the colour fields print via the toString of
        // XrXYColorSONY and next prints as a plain address number.
        StringBuilder sb = new StringBuilder("XrHdrMetadataSONY{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("displayPrimaryRed=").append(displayPrimaryRed());
        sb.append(", ");
        sb.append("displayPrimaryGreen=").append(displayPrimaryGreen());
        sb.append(", ");
        sb.append("displayPrimaryBlue=").append(displayPrimaryBlue());
        sb.append(", ");
        sb.append("whitePoint=").append(whitePoint());
        sb.append(", ");
        sb.append("maxLuminance=").append(maxLuminance());
        sb.append(", ");
        sb.append("minLuminance=").append(minLuminance());
        sb.append(", ");
        sb.append("maxContentLightLevel=").append(maxContentLightLevel());
        sb.append(", ");
        sb.append("maxFrameAverageLightLevel=").append(maxFrameAverageLightLevel());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse()
    {
        // Delegates to this instance's own validation object, which holds the record of setter
        // calls made on this struct.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled()
    {
        // Turns on the all-fields check for this instance; malloc calls the same method on the
        // validation object directly.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled()
    {
        // Turns the all-fields check off for this instance only; other structs keep their own
        // setting.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@code XrHdrMetadataSONY} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * <p>This method assumes that the returned instance will need to have all of the required methods called prior calling any methods, as enforced by {@link
     * #checkValidStateForUse()}. Use {@link #create} if that is not the case.</p>
     */
    public static XrHdrMetadataSONY malloc() {
        // The memory is not zeroed, unlike calloc's, which is why the instance is marked so that
        // checkValidStateForUse demands every setter first. calloc skips this marking.
        XrHdrMetadataSONY instance = new XrHdrMetadataSONY(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrHdrMetadataSONY} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     */
    public static XrHdrMetadataSONY calloc() {
        // Zeroed memory for one struct, with count 1 and size SIZEOF. No validation marking is
        // applied, so the instance is never flagged to require every setter.
        return new XrHdrMetadataSONY(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrHdrMetadataSONY} instance allocated with {@link BufferUtils}.
     */
    public static XrHdrMetadataSONY create() {
        // The container is kept in the instance, so the backing buffer stays reachable for as long
        // as the struct is used.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrHdrMetadataSONY(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrHdrMetadataSONY} instance for the specified memory address.
     */
    public static XrHdrMetadataSONY create(long address) {
        // Wraps any address as given, including 0, without allocating or marking for validation;
        // the caller keeps ownership of the memory.
        return new XrHdrMetadataSONY(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrHdrMetadataSONY createSafe(long address) {
        // Returns null for address 0 instead of a struct whose accessors would read from 0 plus an
        // offset.
        return address == 0L ? null : new XrHdrMetadataSONY(address, null);
    }

    /**
     * Returns a new {@link XrHdrMetadataSONY.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * <p>This method assumes that the returned instance will need to have all of the required methods called prior calling any methods, as enforced by {@link
     * #checkValidStateForUse()}. Use {@link #create} if that is not the case.</p>
     *
     * @param capacity the buffer capacity
     */
    public static XrHdrMetadataSONY.Buffer malloc(int capacity) {
        // The byte count is capacity * SIZEOF, so capacity 4 gives 4 * SIZEOF bytes, and it goes
        // through __checkMalloc before allocation.
        XrHdrMetadataSONY.Buffer buf = new XrHdrMetadataSONY.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Called for the same reason as the marking in single-struct malloc: this memory is not
        // zeroed either.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrHdrMetadataSONY.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrHdrMetadataSONY.Buffer calloc(int capacity) {
        // Passes count and element size separately, so the zeroing allocator receives capacity and
        // SIZEOF rather than their product.
        return new XrHdrMetadataSONY.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrHdrMetadataSONY.Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static XrHdrMetadataSONY.Buffer create(int capacity) {
        // The container holds capacity * SIZEOF bytes. The buffer starts with no mark and position
        // 0, with limit and capacity both equal to the requested count.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new XrHdrMetadataSONY.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrHdrMetadataSONY.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrHdrMetadataSONY.Buffer create(long address, int capacity) {
        // Treats the address as the first of capacity consecutive structs, SIZEOF bytes apart,
        // with no container and no validation marking.
        return new XrHdrMetadataSONY.Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrHdrMetadataSONY.Buffer createSafe(long address, int capacity) {
        // Address 0 yields null rather than a buffer over it.
        return address == 0L ? null : new XrHdrMetadataSONY.Buffer(address, capacity);
    }

    // -----------------------------------

    /** Like {@link #malloc()}, but allocates memory on the given {@link MemoryStack}. */
    public static XrHdrMetadataSONY malloc(MemoryStack stack) {
        // The stack allocator receives ALIGNOF so that the struct starts at a suitably aligned
        // address. As with heap malloc, the memory is not zeroed, so the instance is marked for
        // validation.
        XrHdrMetadataSONY instance = new XrHdrMetadataSONY(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Like {@link #calloc()}, but allocates memory on the given {@link MemoryStack}. */
    public static XrHdrMetadataSONY calloc(MemoryStack stack) {
        // Stack-allocated and zeroed, one element of SIZEOF bytes, with no validation marking.
        return new XrHdrMetadataSONY(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** Like {@link #malloc(int)}, but allocates memory on the given {@link MemoryStack}. */
    public static XrHdrMetadataSONY.Buffer malloc(int capacity, MemoryStack stack) {
        // Allocates capacity * SIZEOF bytes aligned to ALIGNOF, then marks the buffer as heap
        // malloc(int) does.
        XrHdrMetadataSONY.Buffer buf = new XrHdrMetadataSONY.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /** Like {@link #calloc(int)}, but allocates memory on the given {@link MemoryStack}. */
    public static XrHdrMetadataSONY.Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack allocation of capacity elements, each SIZEOF bytes, aligned to ALIGNOF.
        return new XrHdrMetadataSONY.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + NEXT); }
    /** Unsafe version of {@link #displayPrimaryRed}. */
    public static XrXYColorSONY ndisplayPrimaryRed(long struct) { return XrXYColorSONY.create(struct + DISPLAYPRIMARYRED); }
    /** Unsafe version of {@link #displayPrimaryGreen}. */
    public static XrXYColorSONY ndisplayPrimaryGreen(long struct) { return XrXYColorSONY.create(struct + DISPLAYPRIMARYGREEN); }
    /** Unsafe version of {@link #displayPrimaryBlue}. */
    public static XrXYColorSONY ndisplayPrimaryBlue(long struct) { return XrXYColorSONY.create(struct + DISPLAYPRIMARYBLUE); }
    /** Unsafe version of {@link #whitePoint}. */
    public static XrXYColorSONY nwhitePoint(long struct) { return XrXYColorSONY.create(struct + WHITEPOINT); }
    /** Unsafe version of {@link #maxLuminance}. */
    public static float nmaxLuminance(long struct) { return MemoryUtil.memGetFloat(struct + MAXLUMINANCE); }
    /** Unsafe version of {@link #minLuminance}. */
    public static float nminLuminance(long struct) { return MemoryUtil.memGetFloat(struct + MINLUMINANCE); }
    /** Unsafe version of {@link #maxContentLightLevel}. */
    public static float nmaxContentLightLevel(long struct) { return MemoryUtil.memGetFloat(struct + MAXCONTENTLIGHTLEVEL); }
    /** Unsafe version of {@link #maxFrameAverageLightLevel}. */
    public static float nmaxFrameAverageLightLevel(long struct) { return MemoryUtil.memGetFloat(struct + MAXFRAMEAVERAGELIGHTLEVEL); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + NEXT, value); }
    /** Unsafe version of {@link #displayPrimaryRed(XrXYColorSONY) displayPrimaryRed}. */
    public static void ndisplayPrimaryRed(long struct, XrXYColorSONY value) { MemoryUtil.memCopy(value.address(), struct + DISPLAYPRIMARYRED, XrXYColorSONY.SIZEOF); }
    /** Unsafe version of {@link #displayPrimaryGreen(XrXYColorSONY) displayPrimaryGreen}. */
    public static void ndisplayPrimaryGreen(long struct, XrXYColorSONY value) { MemoryUtil.memCopy(value.address(), struct + DISPLAYPRIMARYGREEN, XrXYColorSONY.SIZEOF); }
    /** Unsafe version of {@link #displayPrimaryBlue(XrXYColorSONY) displayPrimaryBlue}. */
    public static void ndisplayPrimaryBlue(long struct, XrXYColorSONY value) { MemoryUtil.memCopy(value.address(), struct + DISPLAYPRIMARYBLUE, XrXYColorSONY.SIZEOF); }
    /** Unsafe version of {@link #whitePoint(XrXYColorSONY) whitePoint}. */
    public static void nwhitePoint(long struct, XrXYColorSONY value) { MemoryUtil.memCopy(value.address(), struct + WHITEPOINT, XrXYColorSONY.SIZEOF); }
    /** Unsafe version of {@link #maxLuminance(float) maxLuminance}. */
    public static void nmaxLuminance(long struct, float value) { MemoryUtil.memPutFloat(struct + MAXLUMINANCE, value); }
    /** Unsafe version of {@link #minLuminance(float) minLuminance}. */
    public static void nminLuminance(long struct, float value) { MemoryUtil.memPutFloat(struct + MINLUMINANCE, value); }
    /** Unsafe version of {@link #maxContentLightLevel(float) maxContentLightLevel}. */
    public static void nmaxContentLightLevel(long struct, float value) { MemoryUtil.memPutFloat(struct + MAXCONTENTLIGHTLEVEL, value); }
    /** Unsafe version of {@link #maxFrameAverageLightLevel(float) maxFrameAverageLightLevel}. */
    public static void nmaxFrameAverageLightLevel(long struct, float value) { MemoryUtil.memPutFloat(struct + MAXFRAMEAVERAGELIGHTLEVEL, value); }

    // -----------------------------------

    /** A buffer of pointers to {@link XrHdrMetadataSONY} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrHdrMetadataSONY> {

        /**
         * Creates a new {@code PointerBuffer} instance backed by the specified pointer buffer.
         *
         * @param underlyingPointerBuffer the underlying pointer buffer
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // The factory passed is create(long), not createSafe, so this class adds no zero check
            // of its own when element views are built from stored addresses.
            super(underlyingPointerBuffer, XrHdrMetadataSONY::create);
        }

        public static XrHdrMetadataSONY.PointerBuffer calloc(int capacity) {
            // Builds the pointer array from PointerBufferView.createPointerBufferView with the
            // requested number of slots, not from a MemoryStack.
            return new XrHdrMetadataSONY.PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /** Like {@link #calloc(int)}, but allocates memory on the given {@link MemoryStack}. */
        public static XrHdrMetadataSONY.PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Pointer slots come from the stack's callocPointer, so this view covers memory taken
            // from that stack.
            return new XrHdrMetadataSONY.PointerBuffer(stack.callocPointer(capacity));
        }

        /** Allocates a pointer buffer on the given {@link MemoryStack} without zeroing it. */
        public static XrHdrMetadataSONY.PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Same as the stack calloc variant but through mallocPointer, so the slots must be
            // written before any element is read.
            return new XrHdrMetadataSONY.PointerBuffer(stack.mallocPointer(capacity));
        }
    }

    /**
     * An array of {@link XrHdrMetadataSONY} structs.
     *
     * <p>This class differs from {@link XrHdrMetadataSONY.PointerBuffer} in that it represents a buffer of structs, not a buffer of pointers to structs. The
     * {@code address} field of this buffer points to the base address of the struct array.</p>
     */
    public static class Buffer extends StructBuffer<XrHdrMetadataSONY, XrHdrMetadataSONY.Buffer> {

        /**
         * Kept in a static field so that getElementFactory returns the same function every time;
         * it turns an element address into a struct view via create(long).
         */
        private static final Function<Long, XrHdrMetadataSONY> ELEMENT_FACTORY = XrHdrMetadataSONY::create;

        /**
         * Creates a new {@code XrHdrMetadataSONY.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrHdrMetadataSONY#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the container's remaining bytes divided by SIZEOF using
            // integer division, so trailing bytes that cannot hold a whole struct are ignored. For
            // example, 2 * SIZEOF + 5 remaining bytes give 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrHdrMetadataSONY.SIZEOF, container.remaining() / XrHdrMetadataSONY.SIZEOF, XrHdrMetadataSONY.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // No container and mark -1; the position starts at 0, limit and capacity both equal
            // cap, and SIZEOF is the element stride.
            super(address, null, -1, 0, cap, cap, XrHdrMetadataSONY.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Package-private full constructor used by create(int) and by the create override,
            // which pass an existing mark, position and limit through.
            super(address, container, mark, pos, lim, cap, XrHdrMetadataSONY.SIZEOF);
        }

        @Override
        protected XrHdrMetadataSONY.Buffer self() {
            // Returns this typed as the subclass, so the base class's chained calls keep the
            // XrHdrMetadataSONY.Buffer type.
            return this;
        }

        @Override
        protected XrHdrMetadataSONY.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets StructBuffer produce new views of this exact buffer type over a given address
            // and window.
            return new XrHdrMetadataSONY.Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrHdrMetadataSONY> getElementFactory() {
            // Returns the cached factory that StructBuffer uses to build element views from
            // addresses.
            return ELEMENT_FACTORY;
        }

    }

}
