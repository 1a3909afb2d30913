/*
 * The velocities of the located spaces, chained to XrSpaceLocations.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSpaceVelocities {
 *     XrStructureType type;
 *     void* next;
 *     uint32_t velocityCount;
 *     XrSpaceVelocityData* velocities;
 * }</code></pre>
 */
public class XrSpaceVelocities extends Struct<XrSpaceVelocities> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        VELOCITYCOUNT,
        VELOCITIES;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Members are listed in declaration order (type, next pointer, count, array pointer) with
        // their byte sizes, and the layout works out the offsets, struct size and alignment, so
        // each offsetof index below must match its position in this list.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        VELOCITYCOUNT = layout.offsetof(2);
        VELOCITIES = layout.offsetof(3);

        // Each setter reports itself under one of these names, so the strings here and in the
        // setters must stay identical.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "velocityCount", "velocities");
    }

    /**
     * Each instance has its own tracker. Heap or stack malloc switches on the check that every
     * field was set, while set() switches it off.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpaceVelocities", FIELD_BIT_MASKS);

    /**
     * Instances come from the static factories below or from create(address, container), which the
     * base class uses to make new views.
     */
    protected XrSpaceVelocities(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpaceVelocities create(long address, ByteBuffer container) {
        return new XrSpaceVelocities(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public int velocityCount() { return nvelocityCount(addressUnsafe()); }
    /**
     * This may be null when the stored array pointer is zero. The returned buffer's size is the
     * stored velocityCount, not the length of the array the pointer refers to.
     */
    public XrSpaceVelocityData.Buffer velocities() { return nvelocities(addressUnsafe()); }

    public XrSpaceVelocities type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSpaceVelocities next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * Writing the count alone leaves the pointer as it is, so a count larger than the array lets
     * velocities() run past its end.
     */
    public XrSpaceVelocities velocityCount(int value) { nvelocityCount(addressUnsafe(), value); setterValidation.setFieldCalled("velocityCount"); return this; }
    /**
     * Both fields are marked because nvelocities writes the pointer and also sets velocityCount
     * from the buffer.
     */
    public XrSpaceVelocities velocities(XrSpaceVelocityData.Buffer value) { nvelocities(addressUnsafe(), value); setterValidation.setFieldCalled("velocities"); setterValidation.setFieldCalled("velocityCount"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SPACE_VELOCITIES}. */
    public XrSpaceVelocities type$Default() { return type(XrStructureType.XR_TYPE_SPACE_VELOCITIES); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpaceVelocities set(XrSpaceVelocities src) {
        // This is a raw byte copy, so the velocities pointer is copied too. Both structs then
        // point at the same array, and whoever frees that array affects both.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // Every field now holds src's bytes, so the check that all setters were called no longer
        // applies.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpaceVelocities{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", velocityCount=").append(velocityCount());
        // A null velocities buffer appends "null".
        sb.append(", velocities=").append(velocities());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSpaceVelocities in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpaceVelocities malloc() {
        XrSpaceVelocities instance = new XrSpaceVelocities(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // malloc leaves the memory uninitialised, so the check that every field is set before use
        // is switched on here. calloc below skips this step because zeroed memory already gives
        // count 0 and null pointers.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpaceVelocities on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpaceVelocities calloc() {
        return new XrSpaceVelocities(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpaceVelocities at {@code address}; it holds no reference to the memory. */
    public static XrSpaceVelocities create(long address) {
        return new XrSpaceVelocities(address, null);
    }

    /** An XrSpaceVelocities in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpaceVelocities malloc(MemoryStack stack) {
        XrSpaceVelocities instance = new XrSpaceVelocities(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpaceVelocities in memory of {@code stack}. */
    public static XrSpaceVelocities calloc(MemoryStack stack) {
        return new XrSpaceVelocities(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpaceVelocities.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpaceVelocities.NEXT); }
    public static int nvelocityCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpaceVelocities.VELOCITYCOUNT); }
    /**
     * createSafe returns null for a zero pointer. Otherwise it wraps the pointer as a buffer whose
     * capacity is the count read from this same struct.
     */
    public static XrSpaceVelocityData.Buffer nvelocities(long struct) { return XrSpaceVelocityData.createSafe(MemoryUtil.memGetAddress(struct + XrSpaceVelocities.VELOCITIES), nvelocityCount(struct)); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpaceVelocities.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpaceVelocities.NEXT, value); }
    public static void nvelocityCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpaceVelocities.VELOCITYCOUNT, value); }
    /**
     * A null buffer stores pointer 0 and count 0. Otherwise the count comes from remaining(), not
     * capacity: a buffer with limit 5 and position 2 stores velocityCount 3.
     */
    public static void nvelocities(long struct, XrSpaceVelocityData.Buffer value) { MemoryUtil.memPutAddress(struct + XrSpaceVelocities.VELOCITIES, value == null ? 0L : value.address()); nvelocityCount(struct, value == null ? 0 : value.remaining()); }
}
