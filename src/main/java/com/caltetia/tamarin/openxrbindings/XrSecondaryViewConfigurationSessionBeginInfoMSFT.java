/*
 * The secondary view configurations a session enables, chained to the session begin info.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.IntBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSecondaryViewConfigurationSessionBeginInfoMSFT {
 *     XrStructureType type;
 *     void* next;
 *     uint32_t viewConfigurationCount;
 *     XrViewConfigurationType* enabledViewConfigurationTypes;
 * }</code></pre>
 */
public class XrSecondaryViewConfigurationSessionBeginInfoMSFT extends Struct<XrSecondaryViewConfigurationSessionBeginInfoMSFT> {

    /**
     * Byte size of the native struct; it is the copy length in set and the allocation size in each
     * factory.
     */
    public static final int SIZEOF;
    /**
     * Alignment of the native struct, used when carving instances out of a MemoryStack.
     */
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        VIEWCONFIGURATIONCOUNT,
        ENABLEDVIEWCONFIGURATIONTYPES;

    /**
     * One bit mask per field name, created once and shared by the validators of all instances.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Sizes mirror the C struct: 4 for the enum and the count, 8 for the next pointer and the
        // array pointer. Under C's natural alignment the offsets are 0, 8, 16 and 24, with 4
        // padding bytes after type and after the count, for 32 bytes in all.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Each constant is the byte offset that the matching n* accessor adds to the struct
        // address.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        VIEWCONFIGURATIONCOUNT = layout.offsetof(2);
        ENABLEDVIEWCONFIGURATIONTYPES = layout.offsetof(3);

        // These strings are the ones passed to setFieldCalled by the setters below.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "viewConfigurationCount", "enabledViewConfigurationTypes");
    }

    /**
     * Tracks, for this instance only, which fields have been set through a setter.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSecondaryViewConfigurationSessionBeginInfoMSFT", FIELD_BIT_MASKS);

    /**
     * The address locates the native struct; container is whatever ByteBuffer backs it, and the
     * static factories pass null.
     */
    protected XrSecondaryViewConfigurationSessionBeginInfoMSFT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSecondaryViewConfigurationSessionBeginInfoMSFT create(long address, ByteBuffer container) {
        // Returns another instance of this class over the given address and container.
        return new XrSecondaryViewConfigurationSessionBeginInfoMSFT(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * The raw int at TYPE is converted to the enum through fromValue.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public int viewConfigurationCount() { return nviewConfigurationCount(addressUnsafe()); }
    /**
     * The view covers viewConfigurationCount ints starting at the stored pointer, one per enabled
     * view configuration type.
     */
    public IntBufferView enabledViewConfigurationTypes() { return nenabledViewConfigurationTypes(addressUnsafe()); }

    public XrSecondaryViewConfigurationSessionBeginInfoMSFT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSecondaryViewConfigurationSessionBeginInfoMSFT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * Sets only the count; a later enabledViewConfigurationTypes(...) call overwrites it with the
     * view's capacity.
     */
    public XrSecondaryViewConfigurationSessionBeginInfoMSFT viewConfigurationCount(int value) { nviewConfigurationCount(addressUnsafe(), value); setterValidation.setFieldCalled("viewConfigurationCount"); return this; }
    /**
     * The native setter also writes viewConfigurationCount, which is why both names are recorded.
     * Passing null clears the pointer and sets the count to 0.
     */
    public XrSecondaryViewConfigurationSessionBeginInfoMSFT enabledViewConfigurationTypes(IntBufferView value) { nenabledViewConfigurationTypes(addressUnsafe(), value); setterValidation.setFieldCalled("enabledViewConfigurationTypes"); setterValidation.setFieldCalled("viewConfigurationCount"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SECONDARY_VIEW_CONFIGURATION_SESSION_BEGIN_INFO_MSFT}. */
    public XrSecondaryViewConfigurationSessionBeginInfoMSFT type$Default() { return type(XrStructureType.XR_TYPE_SECONDARY_VIEW_CONFIGURATION_SESSION_BEGIN_INFO_MSFT); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSecondaryViewConfigurationSessionBeginInfoMSFT set(XrSecondaryViewConfigurationSessionBeginInfoMSFT src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // A full byte copy fills every field, so the requirement to call each setter no longer
        // applies.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSecondaryViewConfigurationSessionBeginInfoMSFT{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", viewConfigurationCount=").append(viewConfigurationCount());
        // Builds an IntBufferView from the stored pointer and count, so the text reflects whatever
        // array the struct points to.
        sb.append(", enabledViewConfigurationTypes=").append(enabledViewConfigurationTypes());
        return sb.append('}').toString();
    }

    /**
     * Delegates to the validator, which knows which setters have run and whether checking was
     * requested.
     */
    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSecondaryViewConfigurationSessionBeginInfoMSFT in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSecondaryViewConfigurationSessionBeginInfoMSFT malloc() {
        XrSecondaryViewConfigurationSessionBeginInfoMSFT instance = new XrSecondaryViewConfigurationSessionBeginInfoMSFT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Uninitialised bytes could be read as garbage pointers, so every setter is required
        // before the struct is used.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSecondaryViewConfigurationSessionBeginInfoMSFT on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSecondaryViewConfigurationSessionBeginInfoMSFT calloc() {
        // All fields start at zero, meaning a zero next pointer, no array and a count of 0; setter
        // checking stays off.
        return new XrSecondaryViewConfigurationSessionBeginInfoMSFT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSecondaryViewConfigurationSessionBeginInfoMSFT at {@code address}; it holds no reference to the memory. */
    public static XrSecondaryViewConfigurationSessionBeginInfoMSFT create(long address) {
        return new XrSecondaryViewConfigurationSessionBeginInfoMSFT(address, null);
    }

    /** An XrSecondaryViewConfigurationSessionBeginInfoMSFT in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSecondaryViewConfigurationSessionBeginInfoMSFT malloc(MemoryStack stack) {
        // Same rule as the heap malloc: stack memory is not cleared, so every setter is required.
        XrSecondaryViewConfigurationSessionBeginInfoMSFT instance = new XrSecondaryViewConfigurationSessionBeginInfoMSFT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSecondaryViewConfigurationSessionBeginInfoMSFT in memory of {@code stack}. */
    public static XrSecondaryViewConfigurationSessionBeginInfoMSFT calloc(MemoryStack stack) {
        // Requests one element of SIZEOF bytes, zeroed and aligned to ALIGNOF, from the stack.
        return new XrSecondaryViewConfigurationSessionBeginInfoMSFT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Reads the 4-byte type value directly at struct plus TYPE.
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSecondaryViewConfigurationSessionBeginInfoMSFT.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSecondaryViewConfigurationSessionBeginInfoMSFT.NEXT); }
    public static int nviewConfigurationCount(long struct) { return MemoryUtil.memGetInt(struct + XrSecondaryViewConfigurationSessionBeginInfoMSFT.VIEWCONFIGURATIONCOUNT); }
    /**
     * The element count comes from the count field of the same struct, e.g. a count of 2 wraps two
     * ints (8 bytes) at the stored address.
     */
    public static IntBufferView nenabledViewConfigurationTypes(long struct) { return IntBufferView.wrap(MemoryUtil.memGetAddress(struct + XrSecondaryViewConfigurationSessionBeginInfoMSFT.ENABLEDVIEWCONFIGURATIONTYPES), nviewConfigurationCount(struct)); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSecondaryViewConfigurationSessionBeginInfoMSFT.TYPE, value); }
    /**
     * next is written as a full pointer-width address.
     */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSecondaryViewConfigurationSessionBeginInfoMSFT.NEXT, value); }
    public static void nviewConfigurationCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSecondaryViewConfigurationSessionBeginInfoMSFT.VIEWCONFIGURATIONCOUNT, value); }
    /**
     * Count and pointer change together. The count is the view's capacity(), so a view built over
     * 3 ints stores 3; null stores 0 and a zero pointer.
     */
    public static void nenabledViewConfigurationTypes(long struct, IntBufferView value) { MemoryUtil.memPutAddress(struct + XrSecondaryViewConfigurationSessionBeginInfoMSFT.ENABLEDVIEWCONFIGURATIONTYPES, value == null ? 0L : value.address()); nviewConfigurationCount(struct, value == null ? 0 : value.capacity()); }
}
