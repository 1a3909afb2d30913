/*
 * The completion of creating a camera device: the result and the device. No published
 * registry lists this struct; its members follow XrCreateCameraCaptureSessionCompletionBD and
 * are unconfirmed.
 * A future completion header whose type matches is viewed as this struct by cast(), and
 * asParent() gives the header back.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrCameraDeviceBD;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrCreateCameraDeviceCompletionBD {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 *     XrCameraDeviceBD device;
 * }</code></pre>
 */
public class XrCreateCameraDeviceCompletionBD extends Struct<XrCreateCameraDeviceCompletionBD> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        DEVICE;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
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
        FUTURERESULT = layout.offsetof(2);
        DEVICE = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "device");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrCreateCameraDeviceCompletionBD", FIELD_BIT_MASKS);

    protected XrCreateCameraDeviceCompletionBD(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrCreateCameraDeviceCompletionBD create(long address, ByteBuffer container) {
        return new XrCreateCameraDeviceCompletionBD(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_CREATE_CAMERA_DEVICE_COMPLETION_BD is accepted; any other throws IllegalArgumentException.
     */
    public static XrCreateCameraDeviceCompletionBD cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_CREATE_CAMERA_DEVICE_COMPLETION_BD) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_CREATE_CAMERA_DEVICE_COMPLETION_BD actual: " + from.type());
        }
        return new XrCreateCameraDeviceCompletionBD(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
    public XrCameraDeviceBD device() { return new XrCameraDeviceBD(ndevice(addressUnsafe())); }

    public XrCreateCameraDeviceCompletionBD type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrCreateCameraDeviceCompletionBD next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrCreateCameraDeviceCompletionBD futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
    public XrCreateCameraDeviceCompletionBD device(XrCameraDeviceBD value) { ndevice(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("device"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_CREATE_CAMERA_DEVICE_COMPLETION_BD}. */
    public XrCreateCameraDeviceCompletionBD type$Default() { return type(XrStructureType.XR_TYPE_CREATE_CAMERA_DEVICE_COMPLETION_BD); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrCreateCameraDeviceCompletionBD set(XrCreateCameraDeviceCompletionBD src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrCreateCameraDeviceCompletionBD{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
        sb.append(", device=").append(device());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** The same memory viewed as an XrFutureCompletionBaseHeaderEXT; cast() turns it back. */
    public XrFutureCompletionBaseHeaderEXT asParent() {
        return new XrFutureCompletionBaseHeaderEXT(address(), container());
    }

    /** An XrCreateCameraDeviceCompletionBD in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrCreateCameraDeviceCompletionBD malloc() {
        XrCreateCameraDeviceCompletionBD instance = new XrCreateCameraDeviceCompletionBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCreateCameraDeviceCompletionBD on the heap, to be freed with MemoryUtil.memFree. */
    public static XrCreateCameraDeviceCompletionBD calloc() {
        return new XrCreateCameraDeviceCompletionBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrCreateCameraDeviceCompletionBD at {@code address}; it holds no reference to the memory. */
    public static XrCreateCameraDeviceCompletionBD create(long address) {
        return new XrCreateCameraDeviceCompletionBD(address, null);
    }

    /** An XrCreateCameraDeviceCompletionBD in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrCreateCameraDeviceCompletionBD malloc(MemoryStack stack) {
        XrCreateCameraDeviceCompletionBD instance = new XrCreateCameraDeviceCompletionBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrCreateCameraDeviceCompletionBD in memory of {@code stack}. */
    public static XrCreateCameraDeviceCompletionBD calloc(MemoryStack stack) {
        return new XrCreateCameraDeviceCompletionBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrCreateCameraDeviceCompletionBD.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrCreateCameraDeviceCompletionBD.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrCreateCameraDeviceCompletionBD.FUTURERESULT); }
    public static long ndevice(long struct) { return MemoryUtil.memGetLong(struct + XrCreateCameraDeviceCompletionBD.DEVICE); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrCreateCameraDeviceCompletionBD.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrCreateCameraDeviceCompletionBD.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrCreateCameraDeviceCompletionBD.FUTURERESULT, value); }
    public static void ndevice(long struct, long value) { MemoryUtil.memPutLong(struct + XrCreateCameraDeviceCompletionBD.DEVICE, value); }
}
