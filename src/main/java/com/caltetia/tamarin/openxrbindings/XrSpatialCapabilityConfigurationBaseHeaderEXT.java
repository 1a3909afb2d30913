/*
 * The header of the spatial capability configuration structs: type, next, the capability
 * and the component types enabled for it.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrSpatialCapabilityEXT;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.IntBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSpatialCapabilityConfigurationBaseHeaderEXT {
 *     XrStructureType type;
 *     void* next;
 *     XrSpatialCapabilityEXT capability;
 *     uint32_t enabledComponentCount;
 *     XrSpatialComponentTypeEXT* enabledComponents;
 * }</code></pre>
 */
public class XrSpatialCapabilityConfigurationBaseHeaderEXT extends Struct<XrSpatialCapabilityConfigurationBaseHeaderEXT> {

    /**
     * Byte size of the C struct as computed by the layout in the static block; malloc, set and the
     * raw offsets all depend on it.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        CAPABILITY,
        ENABLEDCOMPONENTCOUNT,
        ENABLEDCOMPONENTS;

    /**
     * Shared by every instance; each entry is keyed by the same names that the setters pass to
     * setFieldCalled, so a name used in one place must match the other.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Members are listed in declaration order, and offsetof takes indices 0 to 4 in that same
        // order. If each member is aligned to its own size, as in C, the offsets are 0, 8, 16, 20
        // and 24, and the size is 32.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        CAPABILITY = layout.offsetof(2);
        ENABLEDCOMPONENTCOUNT = layout.offsetof(3);
        ENABLEDCOMPONENTS = layout.offsetof(4);

        // The bit masks and the struct members use the same names in the same order.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "capability", "enabledComponentCount", "enabledComponents");
    }

    /**
     * Each Java object has its own record of which fields were set, so two views of the same
     * address do not share it.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpatialCapabilityConfigurationBaseHeaderEXT", FIELD_BIT_MASKS);

    /** A view of the header at {@code address}; the structs that extend it call this from asParent(). */
    public XrSpatialCapabilityConfigurationBaseHeaderEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSpatialCapabilityConfigurationBaseHeaderEXT create(long address, ByteBuffer container) {
        return new XrSpatialCapabilityConfigurationBaseHeaderEXT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrSpatialCapabilityEXT capability() { return XrSpatialCapabilityEXT.fromValue(ncapability(addressUnsafe())); }
    public int enabledComponentCount() { return nenabledComponentCount(addressUnsafe()); }
    public IntBufferView enabledComponents() { return nenabledComponents(addressUnsafe()); }

    /**
     * value.getValue() is called before anything is written, so a null value throws a
     * NullPointerException before any memory changes.
     */
    public XrSpatialCapabilityConfigurationBaseHeaderEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSpatialCapabilityConfigurationBaseHeaderEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrSpatialCapabilityConfigurationBaseHeaderEXT capability(XrSpatialCapabilityEXT value) { ncapability(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("capability"); return this; }
    /**
     * Only the count is written. The next call to enabledComponents() builds its view from this
     * count.
     */
    public XrSpatialCapabilityConfigurationBaseHeaderEXT enabledComponentCount(int value) { nenabledComponentCount(addressUnsafe(), value); setterValidation.setFieldCalled("enabledComponentCount"); return this; }
    /**
     * nenabledComponents writes the count as well as the pointer, so both fields are marked as
     * set. Setting the count through enabledComponentCount(int) instead leaves the pointer
     * unchanged.
     */
    public XrSpatialCapabilityConfigurationBaseHeaderEXT enabledComponents(IntBufferView value) { nenabledComponents(addressUnsafe(), value); setterValidation.setFieldCalled("enabledComponents"); setterValidation.setFieldCalled("enabledComponentCount"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSpatialCapabilityConfigurationBaseHeaderEXT set(XrSpatialCapabilityConfigurationBaseHeaderEXT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // A byte copy fills every field, so the check that requires all fields to be set is turned
        // off for this instance.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSpatialCapabilityConfigurationBaseHeaderEXT{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", capability=").append(capability());
        sb.append(", enabledComponentCount=").append(enabledComponentCount());
        // This reads the array at the stored pointer, with the stored count as its length, so the
        // pointer must be valid or null whenever the struct is printed.
        sb.append(", enabledComponents=").append(enabledComponents());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSpatialCapabilityConfigurationBaseHeaderEXT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSpatialCapabilityConfigurationBaseHeaderEXT malloc() {
        XrSpatialCapabilityConfigurationBaseHeaderEXT instance = new XrSpatialCapabilityConfigurationBaseHeaderEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // The memory holds arbitrary bytes, so checkValidStateForUse will require every setter to
        // be called first.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialCapabilityConfigurationBaseHeaderEXT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSpatialCapabilityConfigurationBaseHeaderEXT calloc() {
        // Unlike malloc, this does not turn on the all-fields check, so the zeroed fields can be
        // used as they are.
        return new XrSpatialCapabilityConfigurationBaseHeaderEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSpatialCapabilityConfigurationBaseHeaderEXT at {@code address}; it holds no reference to the memory. */
    public static XrSpatialCapabilityConfigurationBaseHeaderEXT create(long address) {
        // No validation is requested, because the memory is assumed to already hold a struct.
        return new XrSpatialCapabilityConfigurationBaseHeaderEXT(address, null);
    }

    /** An XrSpatialCapabilityConfigurationBaseHeaderEXT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSpatialCapabilityConfigurationBaseHeaderEXT malloc(MemoryStack stack) {
        // The stack allocation is aligned to ALIGNOF, which the heap malloc does not pass.
        XrSpatialCapabilityConfigurationBaseHeaderEXT instance = new XrSpatialCapabilityConfigurationBaseHeaderEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSpatialCapabilityConfigurationBaseHeaderEXT in memory of {@code stack}. */
    public static XrSpatialCapabilityConfigurationBaseHeaderEXT calloc(MemoryStack stack) {
        return new XrSpatialCapabilityConfigurationBaseHeaderEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * These static accessors read and write at a raw base address plus the member offset. They
     * keep no Java object and record nothing for validation, so the instance methods wrap them
     * with addressUnsafe().
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialCapabilityConfigurationBaseHeaderEXT.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSpatialCapabilityConfigurationBaseHeaderEXT.NEXT); }
    public static int ncapability(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialCapabilityConfigurationBaseHeaderEXT.CAPABILITY); }
    public static int nenabledComponentCount(long struct) { return MemoryUtil.memGetInt(struct + XrSpatialCapabilityConfigurationBaseHeaderEXT.ENABLEDCOMPONENTCOUNT); }
    /**
     * The view takes its length from the count stored in the struct, not from the array itself.
     * For example, a count of 3 with pointer p gives a view of three ints starting at p.
     */
    public static IntBufferView nenabledComponents(long struct) { return IntBufferView.wrap(MemoryUtil.memGetAddress(struct + XrSpatialCapabilityConfigurationBaseHeaderEXT.ENABLEDCOMPONENTS), nenabledComponentCount(struct)); }

    /**
     * Raw writes here do not mark fields as set on any validation object.
     */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialCapabilityConfigurationBaseHeaderEXT.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSpatialCapabilityConfigurationBaseHeaderEXT.NEXT, value); }
    public static void ncapability(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialCapabilityConfigurationBaseHeaderEXT.CAPABILITY, value); }
    public static void nenabledComponentCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSpatialCapabilityConfigurationBaseHeaderEXT.ENABLEDCOMPONENTCOUNT, value); }
    /**
     * A null value stores address 0 and count 0. Otherwise the view's address and capacity are
     * stored; for example, a view of 4 ints sets the count to 4.
     */
    public static void nenabledComponents(long struct, IntBufferView value) { MemoryUtil.memPutAddress(struct + XrSpatialCapabilityConfigurationBaseHeaderEXT.ENABLEDCOMPONENTS, value == null ? 0L : value.address()); nenabledComponentCount(struct, value == null ? 0 : value.capacity()); }
}
