/*
 * Keyless cloud authentication: the header alone, with its type and next pointer.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrGoogleCloudAuthInfoKeylessANDROID {
 *     XrStructureType type;
 *     void* next;
 * }</code></pre>
 */
public class XrGoogleCloudAuthInfoKeylessANDROID extends Struct<XrGoogleCloudAuthInfoKeylessANDROID> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrGoogleCloudAuthInfoKeylessANDROID", FIELD_BIT_MASKS);

    protected XrGoogleCloudAuthInfoKeylessANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrGoogleCloudAuthInfoKeylessANDROID create(long address, ByteBuffer container) {
        return new XrGoogleCloudAuthInfoKeylessANDROID(address, container);
    }

    /**
     * Views an XrGoogleCloudAuthInfoBaseHeaderANDROID as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_KEYLESS_ANDROID is accepted; any other throws IllegalArgumentException.
     */
    public static XrGoogleCloudAuthInfoKeylessANDROID cast(XrGoogleCloudAuthInfoBaseHeaderANDROID from) {
        if (from.type() != XrStructureType.XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_KEYLESS_ANDROID) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_KEYLESS_ANDROID actual: " + from.type());
        }
        return new XrGoogleCloudAuthInfoKeylessANDROID(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }

    public XrGoogleCloudAuthInfoKeylessANDROID type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrGoogleCloudAuthInfoKeylessANDROID next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_KEYLESS_ANDROID}. */
    public XrGoogleCloudAuthInfoKeylessANDROID type$Default() { return type(XrStructureType.XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_KEYLESS_ANDROID); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrGoogleCloudAuthInfoKeylessANDROID set(XrGoogleCloudAuthInfoKeylessANDROID src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrGoogleCloudAuthInfoKeylessANDROID{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** The same memory viewed as an XrGoogleCloudAuthInfoBaseHeaderANDROID; cast() turns it back. */
    public XrGoogleCloudAuthInfoBaseHeaderANDROID asParent() {
        return new XrGoogleCloudAuthInfoBaseHeaderANDROID(address(), container());
    }

    /** An XrGoogleCloudAuthInfoKeylessANDROID in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrGoogleCloudAuthInfoKeylessANDROID malloc() {
        XrGoogleCloudAuthInfoKeylessANDROID instance = new XrGoogleCloudAuthInfoKeylessANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrGoogleCloudAuthInfoKeylessANDROID on the heap, to be freed with MemoryUtil.memFree. */
    public static XrGoogleCloudAuthInfoKeylessANDROID calloc() {
        return new XrGoogleCloudAuthInfoKeylessANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrGoogleCloudAuthInfoKeylessANDROID at {@code address}; it holds no reference to the memory. */
    public static XrGoogleCloudAuthInfoKeylessANDROID create(long address) {
        return new XrGoogleCloudAuthInfoKeylessANDROID(address, null);
    }

    /** An XrGoogleCloudAuthInfoKeylessANDROID in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrGoogleCloudAuthInfoKeylessANDROID malloc(MemoryStack stack) {
        XrGoogleCloudAuthInfoKeylessANDROID instance = new XrGoogleCloudAuthInfoKeylessANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrGoogleCloudAuthInfoKeylessANDROID in memory of {@code stack}. */
    public static XrGoogleCloudAuthInfoKeylessANDROID calloc(MemoryStack stack) {
        return new XrGoogleCloudAuthInfoKeylessANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrGoogleCloudAuthInfoKeylessANDROID.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrGoogleCloudAuthInfoKeylessANDROID.NEXT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrGoogleCloudAuthInfoKeylessANDROID.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrGoogleCloudAuthInfoKeylessANDROID.NEXT, value); }
}
