/*
 * Maps a native memory block onto a seven-member C-style struct and lets Java code read and write
 * it in place: a type tag, a next pointer, a capability value, and two count-plus-pointer pairs,
 * one for an int array of enabled components and one for an array of image-tracking database
 * handles. The static initializer computes the member offsets and total size once. Every instance
 * accessor adds an offset to the struct's address and calls one of the static n-prefixed methods,
 * which do the raw reads and writes. Each public setter also records its field name in a
 * per-instance tracker, so instances made by malloc can report unset fields before use. The
 * factory methods allocate from the heap, zeroed memory, a JVM ByteBuffer or a MemoryStack, and
 * the nested Buffer and PointerBuffer types give array and pointer-array views over the same
 * layout.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSpatialCapabilityEXT;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpatialImageTrackingDatabaseEXT;
import com.caltetia.tamarin.openxrbindings.memory.IntBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * An instance holds no field values in Java; it is only an address, an optional backing ByteBuffer
 * and the setter tracker, so two wrappers over the same address see each other's writes at once.
 */
@SuppressWarnings("unused")
public class XrSpatialCapabilityConfigurationImageTrackingEXT extends Struct<XrSpatialCapabilityConfigurationImageTrackingEXT> {
    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Bit masks for each field, used to track which setters have been called.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            CAPABILITY,
            ENABLEDCOMPONENTCOUNT,
            ENABLEDCOMPONENTS,
            IMAGETRACKINGDATABASECOUNT,
            IMAGETRACKINGDATABASES;

    /**
     * Lives only on the Java side, not in native memory, so copying the struct bytes never carries
     * it along, and every new wrapper (from cast, asParent or the create override) starts with its
     * own fresh tracker. The names passed to setFieldCalled must match the names registered in
     * FIELD_BIT_MASKS.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialCapabilityConfigurationImageTrackingEXT", FIELD_BIT_MASKS);

    static {
        // Member sizes in declaration order: 4-byte type, 8-byte next pointer, 4-byte capability,
        // 4-byte component count, 8-byte component pointer, 4-byte database count, 8-byte database
        // pointer. The order must match the native struct and the offsetof indices below;
        // inserting or moving a member shifts every later offset. With natural C alignment the
        // offsets would be 0, 8, 16, 20, 24, 32, 40 and the size 48, since the 4-byte type is
        // padded before the 8-byte pointer.
        Layout layout = Layout.__struct(
               Layout.__member(4),
               Layout.__member(8),
               Layout.__member(4),
               Layout.__member(4),
               Layout.__member(8),
               Layout.__member(4),
               Layout.__member(8)
        );

        // SIZEOF is the stride for every allocation, copy and buffer element in this file, and
        // ALIGNOF is passed to every MemoryStack allocation.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The offsetof argument is the member's position in the __struct list above, so index 0 is
        // type and index 6 is the database pointer.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        CAPABILITY = layout.offsetof(2);
        ENABLEDCOMPONENTCOUNT = layout.offsetof(3);
        ENABLEDCOMPONENTS = layout.offsetof(4);
        IMAGETRACKINGDATABASECOUNT = layout.offsetof(5);
        IMAGETRACKINGDATABASES = layout.offsetof(6);

        // Registers one bit per field name; these strings must be spelled exactly as in the
        // setFieldCalled calls, which use the field names rather than the offset constant names.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
                "type",
                "next",
                "capability",
                "enabledComponentCount",
                "enabledComponents",
                "imageTrackingDatabaseCount",
                "imageTrackingDatabases"
        );
    }

    /**
     * Wraps an existing address without checking the size; container is null when the memory is
     * not owned by a ByteBuffer, as in the malloc, calloc and address-based factories.
     */
    protected XrSpatialCapabilityConfigurationImageTrackingEXT(long address, ByteBuffer container) {
        super(address, container);
    }

     /**
      * Overrides the base class factory; returns another wrapper over the same address and
      * container, with a fresh tracker and validation not enabled.
      */
     @Override
    protected XrSpatialCapabilityConfigurationImageTrackingEXT create(long address, ByteBuffer container) {
        return new XrSpatialCapabilityConfigurationImageTrackingEXT(address, container);
    }

    /**
     * Casts a struct of the parent type to this type, after checking its {@code type} field.
     *
     * @param from the struct to cast
     * @return the new cast struct
     * @throws IllegalArgumentException if the struct's type does not match this type
     */
    public static XrSpatialCapabilityConfigurationImageTrackingEXT cast(XrSpatialCapabilityConfigurationBaseHeaderEXT from){
         // Reads only the header's type tag; any value other than the image-tracking tag is
         // rejected before the memory is read as the larger struct.
         if(from.type()!=XrStructureType.XR_TYPE_SPATIAL_CAPABILITY_CONFIGURATION_IMAGE_TRACKING_EXT){
             throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_SPATIAL_CAPABILITY_CONFIGURATION_IMAGE_TRACKING_EXT actual: " + from.type());
         }
         // No copy is made: the result shares the header's address and container, so a write
         // through either object is visible through the other.
         return new XrSpatialCapabilityConfigurationImageTrackingEXT(from.address(), from.container());
    }

    /**
     * Takes the struct address from the container's current address and passes the container
     * through MemoryUtil.__checkContainer against SIZEOF before keeping it.
     */
    public XrSpatialCapabilityConfigurationImageTrackingEXT(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Reports SIZEOF, the size of the whole struct, not the size of any array it points to.
     */
    @Override
    public int sizeof() { return SIZEOF; }

    /** @return the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@code capability} field. */
    public XrSpatialCapabilityEXT capability() { return XrSpatialCapabilityEXT.fromValue(ncapability(addressUnsafe())); }
    /** @return the value of the {@code enabledComponentCount} field. */
    public int enabledComponentCount() { return nenabledComponentCount(addressUnsafe()); }
    /** @return a {@link IntBufferView} view of the struct array pointed to by the {@code enabledComponents} field. */
    public IntBufferView enabledComponents() { return nenabledComponents(addressUnsafe()); }
    /** @return the value of the {@code imageTrackingDatabaseCount} field. */
    public int imageTrackingDatabaseCount() { return nimageTrackingDatabaseCount(addressUnsafe()); }
    /** @return a {@link XrSpatialImageTrackingDatabaseEXT.HandleBuffer} view of the struct array pointed to by the {@code imageTrackingDatabases} field. */
    public XrSpatialImageTrackingDatabaseEXT.HandleBuffer imageTrackingDatabases() { return nimageTrackingDatabases(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrSpatialCapabilityConfigurationImageTrackingEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrSpatialCapabilityConfigurationImageTrackingEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code capability} field. */
    public XrSpatialCapabilityConfigurationImageTrackingEXT capability(XrSpatialCapabilityEXT value) { ncapability(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("capability"); return this; }
    /** Sets the specified value to the {@code enabledComponentCount} field. */
    public XrSpatialCapabilityConfigurationImageTrackingEXT enabledComponentCount(int value) { nenabledComponentCount(addressUnsafe(), value); setterValidation.setFieldCalled("enabledComponentCount"); return this; }
    /** Sets the address of the specified {@link IntBufferView} to the {@code enabledComponents} field. */
    public XrSpatialCapabilityConfigurationImageTrackingEXT enabledComponents(IntBufferView value) { nenabledComponents(addressUnsafe(), value); setterValidation.setFieldCalled("enabledComponents"); setterValidation.setFieldCalled("enabledComponentCount"); return this; }
    /** Sets the specified value to the {@code imageTrackingDatabaseCount} field. */
    public XrSpatialCapabilityConfigurationImageTrackingEXT imageTrackingDatabaseCount(int value) { nimageTrackingDatabaseCount(addressUnsafe(), value); setterValidation.setFieldCalled("imageTrackingDatabaseCount"); return this; }
    /** Sets the address of the specified {@link XrSpatialImageTrackingDatabaseEXT.HandleBuffer} to the {@code imageTrackingDatabases} field. */
    public XrSpatialCapabilityConfigurationImageTrackingEXT imageTrackingDatabases(XrSpatialImageTrackingDatabaseEXT.HandleBuffer value) { nimageTrackingDatabases(addressUnsafe(), value); setterValidation.setFieldCalled("imageTrackingDatabases"); setterValidation.setFieldCalled("imageTrackingDatabaseCount"); return this; }

    /** Sets the {@code type} field to its default value. */
    public XrSpatialCapabilityConfigurationImageTrackingEXT type$Default() { return type(XrStructureType.XR_TYPE_SPATIAL_CAPABILITY_CONFIGURATION_IMAGE_TRACKING_EXT); }

    /** Initializes this struct with the specified values. */
    public XrSpatialCapabilityConfigurationImageTrackingEXT set(
            XrStructureType type,
            long next,
            XrSpatialCapabilityEXT capability,
            int enabledComponentCount,
            IntBufferView enabledComponents,
            int imageTrackingDatabaseCount,
            XrSpatialImageTrackingDatabaseEXT.HandleBuffer imageTrackingDatabases
    ) {
        // The setters run in declaration order, and enabledComponents(...) rewrites the count from
        // the view's capacity, or 0 for null, so the separate enabledComponentCount argument does
        // not survive; for example, passing 5 with a view of capacity 3 leaves the count at 3.
        type(type);
        next(next);
        capability(capability);
        enabledComponentCount(enabledComponentCount);
        enabledComponents(enabledComponents);
        // As with the components, imageTrackingDatabases(...) runs next and overwrites this count
        // with the handle buffer's capacity, or 0 when the buffer is null.
        imageTrackingDatabaseCount(imageTrackingDatabaseCount);
        imageTrackingDatabases(imageTrackingDatabases);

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
    public XrSpatialCapabilityConfigurationImageTrackingEXT set(XrSpatialCapabilityConfigurationImageTrackingEXT src) {
        // A raw copy of SIZEOF bytes, so the next, enabledComponents and imageTrackingDatabases
        // pointers are copied as addresses and both structs then refer to the same arrays. This
        // object's setter tracker is not updated by the copy.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        // Every value is read live from native memory at the moment of the call, so the text
        // reflects the current bytes, not the values last passed to the setters.
        final StringBuilder sb = new StringBuilder("XrSpatialCapabilityConfigurationImageTrackingEXT{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("capability=").append(capability());
        sb.append(", ");
        sb.append("enabledComponentCount=").append(enabledComponentCount());
        sb.append(", ");
        // Builds the view from the stored pointer and the stored count, so the pointer and count
        // must agree; on a calloc instance both are zero.
        sb.append("enabledComponents=").append(enabledComponents());
        sb.append(", ");
        sb.append("imageTrackingDatabaseCount=").append(imageTrackingDatabaseCount());
        sb.append(", ");
        // Builds a handle buffer of imageTrackingDatabaseCount times 8 bytes at the stored
        // pointer, so a count larger than the real array reads past it.
        sb.append("imageTrackingDatabases=").append(imageTrackingDatabases());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Delegates to the tracker, which only checks names recorded by the public setters; writes
     * made through the static n-prefixed methods or through set(src) are not recorded.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * Turns on the all-fields-set requirement for an instance created without it, such as one from
     * calloc, create or cast.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Turns the requirement off again, for example when the struct is filled by a native call
     * rather than by the setters.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a header view over the same address and container; nothing is copied, so later
     * writes through either view stay shared.
     */
    public XrSpatialCapabilityConfigurationBaseHeaderEXT asParent(){
        return new XrSpatialCapabilityConfigurationBaseHeaderEXT(this.address(), this.container());
    }

    /**
     * Returns a new {@code XrSpatialCapabilityConfigurationImageTrackingEXT} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be freed.
     *
     * <p>The returned instance is in a state where validation that all methods are called before use is enabled.  This will throw
     * an exception when checkValidStateForUse is called indicating setters that need to be called before its valid to call this
     * object's methods </p>
     */
    public static XrSpatialCapabilityConfigurationImageTrackingEXT malloc() {
        // Memory from nmemAllocChecked is not zeroed, so every field holds whatever bytes were
        // there until it is set; enabling validation lets checkValidStateForUse name the setters
        // not yet called.
        XrSpatialCapabilityConfigurationImageTrackingEXT instance = new XrSpatialCapabilityConfigurationImageTrackingEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialCapabilityConfigurationImageTrackingEXT} instance allocated with {@link MemoryUtil#memCalloc(long,long) MemoryUtil.memCalloc}. The instance must be freed.
     *
     * <p>The returned instance is in a state where it is valid to call methods immediately, but that is not necessarily a
     * fully built object.  The setter methods should be called before using any this object's methods </p>
     */
    public static XrSpatialCapabilityConfigurationImageTrackingEXT calloc() {
        // Zeroed memory, so the counts and pointers read as zero and null; the type tag is not set
        // to the image-tracking value until type or type$Default is called.
        return new XrSpatialCapabilityConfigurationImageTrackingEXT(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSpatialCapabilityConfigurationImageTrackingEXT} instance allocated with {@link BufferUtils}. The instance is backed by a {@code ByteBuffer} that is managed by the JVM.
     *
     * <p>The returned instance is in a state where it is valid to call methods immediately, but that is not necessarily a
     * fully built object.  The setter methods should be called before using any this object's methods </p>
     */
    public static XrSpatialCapabilityConfigurationImageTrackingEXT create() {
        // The container is kept with the instance, so the JVM-managed memory is not freed while
        // this wrapper still holds it, and no explicit free is needed.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialCapabilityConfigurationImageTrackingEXT(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSpatialCapabilityConfigurationImageTrackingEXT} instance for the specified memory address.
     *
     * <p>The returned instance is in a state where it is valid to call methods immediately, but that is not necessarily a
     * fully built object.  The setter methods should be called before using any this object's methods </p>
     */
    public static XrSpatialCapabilityConfigurationImageTrackingEXT create(long address) {
        // Allocates nothing and takes no ownership; the caller keeps responsibility for the
        // memory's lifetime and contents.
        return new XrSpatialCapabilityConfigurationImageTrackingEXT(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * <p>The returned instance is in a state where it is valid to call methods immediately, but that is not necessarily a
     * fully built object.  The setter methods should be called before using any this object's methods </p>
     */
    public static XrSpatialCapabilityConfigurationImageTrackingEXT createSafe(long address) {
        // Gives null rather than a wrapper over address zero, so a null native pointer can be
        // passed through unchanged.
        return address == 0L ? null : new XrSpatialCapabilityConfigurationImageTrackingEXT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc MemoryUtil.memAlloc}. The instance must be freed.
     *
     * <p>The returned buffer is in a state where validation that all methods are called before use is enabled.  This will throw
     * an exception when checkValidStateForUse is called indicating setters that need to be called before its valid to call this
     * object's methods </p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count is computed as capacity times SIZEOF in int arithmetic and passed through
        // __checkMalloc before allocation; markAllAsNeedsValidation then enables the
        // all-fields-set check for the elements.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc(long, long) MemoryUtil.memCalloc}. The instance must be freed.
     *
     * <p>The returned buffer is in a state where it is valid to call methods immediately, but that is not necessarily a
     * fully built object.  The setter methods should be called before using any this object's methods </p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // Count and element size are passed separately to nmemCallocChecked, so the memory is
        // zeroed and no int product is formed here.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a newly created {@code ByteBuffer}.
     *
     * <p>The returned buffer is in a state where it is valid to call methods immediately, but that is not necessarily a
     * fully built object.  The setter methods should be called before using any this object's methods </p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // The new buffer has no mark (-1), position 0, and limit and capacity both equal to the
        // requested element count.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a new {@link Buffer} instance at the given memory address and with the given capacity.
     *
     * <p>The returned buffer is in a state where it is valid to call methods immediately, but that is not necessarily a
     * fully built object.  The setter methods should be called before using any this object's methods </p>
     *
     * @param address  the native memory address
     * @param capacity the buffer capacity
     * @return the created {@link Buffer}
     */
    public static Buffer create(long address, int capacity) {
        // Allocates nothing; the address must point to at least capacity times SIZEOF bytes owned
        // by the caller.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * <p>The returned buffer is in a state where it is valid to call methods immediately, but that is not necessarily a
     * fully built object.  The setter methods should be called before using any this object's methods </p>
     *
     * @param address  the native memory address
     * @param capacity the buffer capacity
     */
    public static Buffer createSafe(long address, int capacity) {
        // Gives null for a zero address so a null native array pointer is passed through without
        // creating a buffer.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Like {@link #malloc() malloc}, but allocated with a {@link MemoryStack}.
     *
     * <p>The returned instance is in a state where validation that all methods are called before use is enabled.  This will throw
     * an exception when checkValidStateForUse is called indicating setters that need to be called before its valid to call this
     * object's methods </p>
     */
    public static XrSpatialCapabilityConfigurationImageTrackingEXT malloc(MemoryStack stack) {
        // Memory comes from the given stack, aligned to ALIGNOF, and is not zeroed; it is never
        // freed through this class, and validation is turned on as in malloc().
        XrSpatialCapabilityConfigurationImageTrackingEXT instance = new XrSpatialCapabilityConfigurationImageTrackingEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Like {@link #calloc() calloc}, but allocated with a {@link MemoryStack}.
     *
     * <p>The returned instance is in a state where it is valid to call methods immediately, but that is not necessarily a
     * fully built object.  The setter methods should be called before using any this object's methods </p>
     */
    public static XrSpatialCapabilityConfigurationImageTrackingEXT calloc(MemoryStack stack) {
        // Zeroed stack memory aligned to ALIGNOF, with validation left off, matching calloc().
        return new XrSpatialCapabilityConfigurationImageTrackingEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Like {@link #malloc(int) malloc}, but allocated with a {@link MemoryStack}.
     *
     * <p>The returned buffer is in a state where validation that all methods are called before use is enabled.  This will throw
     * an exception when checkValidStateForUse is called indicating setters that need to be called before its valid to call this
     * object's methods </p>
     *
     * @param capacity the buffer capacity
     * @param stack    the stack from which to allocate
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Stack memory for capacity elements, not zeroed, with capacity times SIZEOF computed in
        // int; the elements are marked as needing validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Like {@link #calloc(int) calloc}, but allocated with a {@link MemoryStack}.
     *
     * <p>The returned buffer is in a state where it is valid to call methods immediately, but that is not necessarily a
     * fully built object.  The setter methods should be called before using any this object's methods </p>
     *
     * @param capacity the buffer capacity
     * @param stack    the stack from which to allocate
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Zeroed stack memory for capacity elements of SIZEOF bytes each, aligned to ALIGNOF.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialCapabilityConfigurationImageTrackingEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialCapabilityConfigurationImageTrackingEXT.NEXT); }
    /** Unsafe version of {@link #capability}. */
    public static int ncapability(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialCapabilityConfigurationImageTrackingEXT.CAPABILITY); }
    /** Unsafe version of {@link #enabledComponentCount}. */
    public static int nenabledComponentCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialCapabilityConfigurationImageTrackingEXT.ENABLEDCOMPONENTCOUNT); }
    /** Unsafe version of {@link #enabledComponents() enabledComponents}. */
    public static IntBufferView nenabledComponents(long struct) { int n = nenabledComponentCount(struct); return IntBufferView.wrap(MemoryUtil.memGetAddress(struct + XrSpatialCapabilityConfigurationImageTrackingEXT.ENABLEDCOMPONENTS), n); }
    /** Unsafe version of {@link #imageTrackingDatabaseCount}. */
    public static int nimageTrackingDatabaseCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialCapabilityConfigurationImageTrackingEXT.IMAGETRACKINGDATABASECOUNT); }
    /** Unsafe version of {@link #imageTrackingDatabases() imageTrackingDatabases}. Each handle occupies 8 bytes. */
    public static XrSpatialImageTrackingDatabaseEXT.HandleBuffer nimageTrackingDatabases(long struct) { long address = MemoryUtil.memGetAddress(struct + XrSpatialCapabilityConfigurationImageTrackingEXT.IMAGETRACKINGDATABASES); int n = nimageTrackingDatabaseCount(struct); return XrSpatialImageTrackingDatabaseEXT.create(MemoryUtil.memByteBuffer(address, n * 8), address); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialCapabilityConfigurationImageTrackingEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialCapabilityConfigurationImageTrackingEXT.NEXT, value); }
    /** Unsafe version of {@link #capability(XrSpatialCapabilityEXT) capability}. */
    public static void ncapability(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialCapabilityConfigurationImageTrackingEXT.CAPABILITY, value); }
    /** Unsafe version of {@link #enabledComponentCount(int) enabledComponentCount}. */
    public static void nenabledComponentCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialCapabilityConfigurationImageTrackingEXT.ENABLEDCOMPONENTCOUNT, value); }
    /** Unsafe version of {@link #enabledComponents(IntBufferView) enabledComponents}. */
    public static void nenabledComponents(long struct, IntBufferView value) { long address = value == null ? 0L : value.address(); MemoryUtil.memPutAddress(struct + XrSpatialCapabilityConfigurationImageTrackingEXT.ENABLEDCOMPONENTS, address); nenabledComponentCount(struct, value == null ? 0 : value.capacity()); }
    /** Unsafe version of {@link #imageTrackingDatabaseCount(int) imageTrackingDatabaseCount}. */
    public static void nimageTrackingDatabaseCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialCapabilityConfigurationImageTrackingEXT.IMAGETRACKINGDATABASECOUNT, value); }
    /** Unsafe version of {@link #imageTrackingDatabases(XrSpatialImageTrackingDatabaseEXT.HandleBuffer) imageTrackingDatabases}. */
    public static void nimageTrackingDatabases(long struct, XrSpatialImageTrackingDatabaseEXT.HandleBuffer value) { MemoryUtil.memPutAddress(struct + XrSpatialCapabilityConfigurationImageTrackingEXT.IMAGETRACKINGDATABASES, value == null ? 0L : value.address()); nimageTrackingDatabaseCount(struct, value == null ? 0 : value.capacity()); }

    // -----------------------------------

    /** An array of {@link XrSpatialCapabilityConfigurationImageTrackingEXT} structs. */
    public static class Buffer extends StructBuffer<XrSpatialCapabilityConfigurationImageTrackingEXT, Buffer> {
        /**
         * Turns an element address into a wrapper through create(long), so elements fetched from
         * the buffer share its memory and start with validation off.
         */
        private static final Function<Long, XrSpatialCapabilityConfigurationImageTrackingEXT> ELEMENT_FACTORY = XrSpatialCapabilityConfigurationImageTrackingEXT::create;

        /**
         * Creates a new {@code XrSpatialCapabilityConfigurationImageTrackingEXT.Buffer} instance backed by the specified container.
         *
         * <p>The returned buffer is in a state where it is valid to call methods immediately, but that is not necessarily a
         * fully built object.  The setter methods should be called before using any this object's methods </p>
         *
         * Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes
         * remaining in this buffer divided by {@link XrSpatialCapabilityConfigurationImageTrackingEXT#SIZEOF}, and its mark will be undefined.
         *
         * @param container the container that backs the buffer
         */
        public Buffer(ByteBuffer container) {
            // The capacity is the remaining bytes divided by SIZEOF and truncated; with 100 bytes
            // remaining and a 48-byte struct there would be 2 elements, and the last 4 bytes would
            // be ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialCapabilityConfigurationImageTrackingEXT.Buffer} instance at the specified memory.
         *
         * <p>The returned buffer is in a state where it is valid to call methods immediately, but that is not necessarily a
         * fully built object.  The setter methods should be called before using any this object's methods </p>
         *
         * @param address  the memory address
         * @param capacity the capacity of the buffer
         */
        public Buffer(long address, int capacity) {
            // No container, so the caller must keep the memory at this address alive for as long
            // as the buffer is used.
            super(address, null, -1, 0, capacity, capacity, SIZEOF);
        }

        /**
         * Package-private full constructor used by the factories and by create; it always passes
         * SIZEOF as the element stride.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Lets base-class methods that return the buffer type hand back this concrete Buffer.
         */
        @Override
        protected Buffer self() { return this; }

        /**
         * Builds a buffer over the same memory with new mark, position, limit and capacity values,
         * as the base class needs for slices and duplicates.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        /**
         * Returns the shared static factory, so every element lookup uses create(long) on the
         * computed element address.
         */
        @Override
        protected Function<Long, XrSpatialCapabilityConfigurationImageTrackingEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /** A pointer buffer for accessing references to the struct type {@link XrSpatialCapabilityConfigurationImageTrackingEXT}. */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialCapabilityConfigurationImageTrackingEXT> {
        /**
         * Each pointer in the underlying buffer is turned into a struct wrapper through
         * create(long) when accessed, so the pointed-to structs are not copied.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSpatialCapabilityConfigurationImageTrackingEXT::create);
        }

        /**
         * Zeroed pointer array made by PointerBufferView.createPointerBufferView, so every entry
         * starts as a null pointer.
         */
        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * Zeroed pointer array taken from the stack, so every entry starts as a null pointer.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Pointer array taken from the stack without zeroing, so every entry must be written
         * before it is read as a struct.
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }

}
