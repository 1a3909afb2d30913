/*
 * A sense data query filter by uuid, chained to the query info.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSenseDataFilterUuidBD {
 *     XrStructureType type;
 *     void* next;
 *     uint32_t uuidCount;
 *     XrUuidEXT* uuids;
 * }</code></pre>
 */
public class XrSenseDataFilterUuidBD extends Struct<XrSenseDataFilterUuidBD> {

    /**
     * Size in bytes of the native struct, used to allocate and to copy.
     */
    public static final int SIZEOF;
    /**
     * Native alignment, used by the MemoryStack allocators.
     */
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        UUIDCOUNT,
        UUIDS;

    /**
     * Per-field bit masks, created once and shared by each instance's validator.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Members are 4, 8, 4 and 8 bytes; under C's natural alignment the offsets are 0, 8, 16
        // and 24, giving a 32-byte struct with padding after type and uuidCount.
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
        UUIDCOUNT = layout.offsetof(2);
        UUIDS = layout.offsetof(3);

        // These are the field names that the setters report to the validator.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "uuidCount", "uuids");
    }

    /**
     * Instance-level record of which fields have been assigned through setters.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSenseDataFilterUuidBD", FIELD_BIT_MASKS);

    protected XrSenseDataFilterUuidBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSenseDataFilterUuidBD create(long address, ByteBuffer container) {
        return new XrSenseDataFilterUuidBD(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public int uuidCount() { return nuuidCount(addressUnsafe()); }
    /**
     * Returns a buffer of uuidCount XrUuid elements starting at the stored pointer.
     */
    public XrUuid.Buffer uuids() { return nuuids(addressUnsafe()); }

    public XrSenseDataFilterUuidBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSenseDataFilterUuidBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * Only the count changes; a later uuids(...) call replaces it with the buffer's remaining().
     */
    public XrSenseDataFilterUuidBD uuidCount(int value) { nuuidCount(addressUnsafe(), value); setterValidation.setFieldCalled("uuidCount"); return this; }
    /**
     * nuuids also stores uuidCount, so both fields are marked; null stores a zero pointer and a
     * count of 0.
     */
    public XrSenseDataFilterUuidBD uuids(XrUuid.Buffer value) { nuuids(addressUnsafe(), value); setterValidation.setFieldCalled("uuids"); setterValidation.setFieldCalled("uuidCount"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SENSE_DATA_FILTER_UUID_BD}. */
    public XrSenseDataFilterUuidBD type$Default() { return type(XrStructureType.XR_TYPE_SENSE_DATA_FILTER_UUID_BD); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSenseDataFilterUuidBD set(XrSenseDataFilterUuidBD src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // Each byte comes from src, so the all-setters check is dropped.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSenseDataFilterUuidBD{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", uuidCount=").append(uuidCount());
        // uuids() sizes its buffer from uuidCount, so this output relies on the two agreeing.
        sb.append(", uuids=").append(uuids());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSenseDataFilterUuidBD in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSenseDataFilterUuidBD malloc() {
        XrSenseDataFilterUuidBD instance = new XrSenseDataFilterUuidBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // Memory from malloc is not cleared, so every setter is required before use.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSenseDataFilterUuidBD on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSenseDataFilterUuidBD calloc() {
        // A zeroed struct has a count of 0 and zero pointers, so setter checking is left off.
        return new XrSenseDataFilterUuidBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSenseDataFilterUuidBD at {@code address}; it holds no reference to the memory. */
    public static XrSenseDataFilterUuidBD create(long address) {
        return new XrSenseDataFilterUuidBD(address, null);
    }

    /** An XrSenseDataFilterUuidBD in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSenseDataFilterUuidBD malloc(MemoryStack stack) {
        XrSenseDataFilterUuidBD instance = new XrSenseDataFilterUuidBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        // Stack malloc is uncleared as well, so the all-setters rule applies.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSenseDataFilterUuidBD in memory of {@code stack}. */
    public static XrSenseDataFilterUuidBD calloc(MemoryStack stack) {
        return new XrSenseDataFilterUuidBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSenseDataFilterUuidBD.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSenseDataFilterUuidBD.NEXT); }
    public static int nuuidCount(long struct) { return MemoryUtil.memGetInt(struct + XrSenseDataFilterUuidBD.UUIDCOUNT); }
    /**
     * The count comes from the same struct; with a count of 0 the buffer is empty whatever the
     * pointer holds.
     */
    public static XrUuid.Buffer nuuids(long struct) { return XrUuid.createSafe(MemoryUtil.memGetAddress(struct + XrSenseDataFilterUuidBD.UUIDS), nuuidCount(struct)); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSenseDataFilterUuidBD.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSenseDataFilterUuidBD.NEXT, value); }
    public static void nuuidCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrSenseDataFilterUuidBD.UUIDCOUNT, value); }
    /**
     * Pointer and count are written together; the count is remaining(), so a buffer with 2 UUIDs
     * remaining stores 2.
     */
    public static void nuuids(long struct, XrUuid.Buffer value) { MemoryUtil.memPutAddress(struct + XrSenseDataFilterUuidBD.UUIDS, value == null ? 0L : value.address()); nuuidCount(struct, value == null ? 0 : value.remaining()); }
}
