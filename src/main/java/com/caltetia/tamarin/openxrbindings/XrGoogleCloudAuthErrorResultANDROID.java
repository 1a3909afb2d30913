/*
 * The error a cloud authentication ended with, chained to the authentication info.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrGoogleCloudAuthErrorANDROID;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrGoogleCloudAuthErrorResultANDROID {
 *     XrStructureType type;
 *     void* next;
 *     XrGoogleCloudAuthErrorANDROID error;
 * }</code></pre>
 */
public class XrGoogleCloudAuthErrorResultANDROID extends Struct<XrGoogleCloudAuthErrorResultANDROID> {

    /**
     * Byte size of the struct, padding included, as Layout computes it. The set copy and every
     * allocation path use this value, so it must match the C struct above.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        ERROR;

    /**
     * Field-name masks, built once and shared by every instance's tracker. Each key is a string
     * the setters below pass to setFieldCalled, so renaming a field means changing both places.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Member sizes in C declaration order: 4 for the type enum, 8 for the next pointer, 4 for
        // the error enum. The offsets come from Layout instead of being summed here. Under usual C
        // alignment the pointer starts at 8, not 4, because of the padding after type.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Every accessor below reads and writes at these offsets, so reordering the __member calls
        // moves every field with them.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        ERROR = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "error");
    }

    /**
     * Each Java object builds its own tracker. Two views made over the same address therefore keep
     * separate records of which setters ran.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrGoogleCloudAuthErrorResultANDROID", FIELD_BIT_MASKS);

    /**
     * Every static factory below passes a null container; only the create override forwards one.
     */
    protected XrGoogleCloudAuthErrorResultANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrGoogleCloudAuthErrorResultANDROID create(long address, ByteBuffer container) {
        return new XrGoogleCloudAuthErrorResultANDROID(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Getters read the raw int or address at the field's offset, mapping enums through fromValue.
     * They never consult the tracker.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrGoogleCloudAuthErrorANDROID error() { return XrGoogleCloudAuthErrorANDROID.fromValue(nerror(addressUnsafe())); }

    /**
     * Each setter writes memory first and then records the field name. A null enum argument throws
     * NullPointerException at getValue() before anything is written. Returning this allows chains
     * such as type$Default().next(0L).error(e).
     */
    public XrGoogleCloudAuthErrorResultANDROID type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrGoogleCloudAuthErrorResultANDROID next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrGoogleCloudAuthErrorResultANDROID error(XrGoogleCloudAuthErrorANDROID value) { nerror(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("error"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_GOOGLE_CLOUD_AUTH_ERROR_RESULT_ANDROID}. */
    public XrGoogleCloudAuthErrorResultANDROID type$Default() { return type(XrStructureType.XR_TYPE_GOOGLE_CLOUD_AUTH_ERROR_RESULT_ANDROID); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrGoogleCloudAuthErrorResultANDROID set(XrGoogleCloudAuthErrorResultANDROID src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // The byte copy fills every field at once, so the tracker is told to stop demanding
        // separate setter calls.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Text is built from the instance getters, so next prints as a decimal long and each enum
        // as whatever fromValue returns.
        StringBuilder sb = new StringBuilder("XrGoogleCloudAuthErrorResultANDROID{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", error=").append(error());
        return sb.append('}').toString();
    }

    /**
     * Delegates to the tracker, whose state malloc, the setters and set all change.
     */
    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrGoogleCloudAuthErrorResultANDROID in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrGoogleCloudAuthErrorResultANDROID malloc() {
        XrGoogleCloudAuthErrorResultANDROID instance = new XrGoogleCloudAuthErrorResultANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        // The bytes are uninitialised, so this instance is flagged to require setter calls; both
        // calloc variants skip this step.
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrGoogleCloudAuthErrorResultANDROID on the heap, to be freed with MemoryUtil.memFree. */
    public static XrGoogleCloudAuthErrorResultANDROID calloc() {
        // One element of SIZEOF zeroed bytes; the fresh tracker is not flagged, so the zeros stand
        // as field values.
        return new XrGoogleCloudAuthErrorResultANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrGoogleCloudAuthErrorResultANDROID at {@code address}; it holds no reference to the memory. */
    public static XrGoogleCloudAuthErrorResultANDROID create(long address) {
        // Wraps any address with no allocation, no check and no validation flag.
        return new XrGoogleCloudAuthErrorResultANDROID(address, null);
    }

    /** An XrGoogleCloudAuthErrorResultANDROID in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrGoogleCloudAuthErrorResultANDROID malloc(MemoryStack stack) {
        // ALIGNOF is passed so the stack returns memory aligned for the 8-byte next member.
        XrGoogleCloudAuthErrorResultANDROID instance = new XrGoogleCloudAuthErrorResultANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrGoogleCloudAuthErrorResultANDROID in memory of {@code stack}. */
    public static XrGoogleCloudAuthErrorResultANDROID calloc(MemoryStack stack) {
        return new XrGoogleCloudAuthErrorResultANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Static raw readers take a struct address and add the field offset. They need no instance and
     * bypass the tracker; the instance getters route through them.
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrGoogleCloudAuthErrorResultANDROID.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrGoogleCloudAuthErrorResultANDROID.NEXT); }
    public static int nerror(long struct) { return MemoryUtil.memGetInt(struct + XrGoogleCloudAuthErrorResultANDROID.ERROR); }

    /**
     * Raw writers change memory only. Fields filled through them are not recorded by any
     * instance's tracker, unlike the chained setters.
     */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrGoogleCloudAuthErrorResultANDROID.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrGoogleCloudAuthErrorResultANDROID.NEXT, value); }
    public static void nerror(long struct, int value) { MemoryUtil.memPutInt(struct + XrGoogleCloudAuthErrorResultANDROID.ERROR, value); }
}
