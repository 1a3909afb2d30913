/*
 * Token cloud authentication: the zero-terminated token the next pointer chain carries.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.ByteBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrGoogleCloudAuthInfoTokenANDROID {
 *     XrStructureType type;
 *     void* next;
 *     char* authToken;
 * }</code></pre>
 */
public class XrGoogleCloudAuthInfoTokenANDROID extends Struct<XrGoogleCloudAuthInfoTokenANDROID> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        AUTHTOKEN;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        AUTHTOKEN = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "authToken");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrGoogleCloudAuthInfoTokenANDROID", FIELD_BIT_MASKS);

    protected XrGoogleCloudAuthInfoTokenANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrGoogleCloudAuthInfoTokenANDROID create(long address, ByteBuffer container) {
        return new XrGoogleCloudAuthInfoTokenANDROID(address, container);
    }

    /**
     * Views an XrGoogleCloudAuthInfoBaseHeaderANDROID as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_TOKEN_ANDROID is accepted; any other throws IllegalArgumentException.
     */
    public static XrGoogleCloudAuthInfoTokenANDROID cast(XrGoogleCloudAuthInfoBaseHeaderANDROID from) {
        if (from.type() != XrStructureType.XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_TOKEN_ANDROID) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_TOKEN_ANDROID actual: " + from.type());
        }
        return new XrGoogleCloudAuthInfoTokenANDROID(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public ByteBufferView authToken() { return nauthToken(addressUnsafe()); }
    public String authTokenString() { return nauthTokenString(addressUnsafe()); }

    public XrGoogleCloudAuthInfoTokenANDROID type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrGoogleCloudAuthInfoTokenANDROID next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrGoogleCloudAuthInfoTokenANDROID authToken(ByteBufferView value) { nauthToken(addressUnsafe(), value); setterValidation.setFieldCalled("authToken"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_TOKEN_ANDROID}. */
    public XrGoogleCloudAuthInfoTokenANDROID type$Default() { return type(XrStructureType.XR_TYPE_GOOGLE_CLOUD_AUTH_INFO_TOKEN_ANDROID); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrGoogleCloudAuthInfoTokenANDROID set(XrGoogleCloudAuthInfoTokenANDROID src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrGoogleCloudAuthInfoTokenANDROID{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", authToken=").append(authTokenString());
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

    /** An XrGoogleCloudAuthInfoTokenANDROID in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrGoogleCloudAuthInfoTokenANDROID malloc() {
        XrGoogleCloudAuthInfoTokenANDROID instance = new XrGoogleCloudAuthInfoTokenANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrGoogleCloudAuthInfoTokenANDROID on the heap, to be freed with MemoryUtil.memFree. */
    public static XrGoogleCloudAuthInfoTokenANDROID calloc() {
        return new XrGoogleCloudAuthInfoTokenANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrGoogleCloudAuthInfoTokenANDROID at {@code address}; it holds no reference to the memory. */
    public static XrGoogleCloudAuthInfoTokenANDROID create(long address) {
        return new XrGoogleCloudAuthInfoTokenANDROID(address, null);
    }

    /** An XrGoogleCloudAuthInfoTokenANDROID in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrGoogleCloudAuthInfoTokenANDROID malloc(MemoryStack stack) {
        XrGoogleCloudAuthInfoTokenANDROID instance = new XrGoogleCloudAuthInfoTokenANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrGoogleCloudAuthInfoTokenANDROID in memory of {@code stack}. */
    public static XrGoogleCloudAuthInfoTokenANDROID calloc(MemoryStack stack) {
        return new XrGoogleCloudAuthInfoTokenANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrGoogleCloudAuthInfoTokenANDROID.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrGoogleCloudAuthInfoTokenANDROID.NEXT); }
    public static ByteBufferView nauthToken(long struct) { return ByteBufferView.wrapNullTerminated(MemoryUtil.memGetAddress(struct + XrGoogleCloudAuthInfoTokenANDROID.AUTHTOKEN)); }
    public static String nauthTokenString(long struct) { long address = MemoryUtil.memGetAddress(struct + XrGoogleCloudAuthInfoTokenANDROID.AUTHTOKEN); return address == 0L ? null : MemoryUtil.memUTF8(address); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrGoogleCloudAuthInfoTokenANDROID.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrGoogleCloudAuthInfoTokenANDROID.NEXT, value); }
    public static void nauthToken(long struct, ByteBufferView value) { if (value != null) { BufferUtils.checkNullTerminated(value.getBuffer()); } MemoryUtil.memPutAddress(struct + XrGoogleCloudAuthInfoTokenANDROID.AUTHTOKEN, value == null ? 0L : value.address()); }
}
