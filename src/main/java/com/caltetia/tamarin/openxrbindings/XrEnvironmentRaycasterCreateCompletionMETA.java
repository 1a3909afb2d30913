/*
 * The completion of creating an environment raycaster: the result and the raycaster.
 * A future completion header whose type matches is viewed as this struct by cast(), and
 * asParent() gives the header back.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrEnvironmentRaycasterMETA;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrEnvironmentRaycasterCreateCompletionMETA {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 *     XrEnvironmentRaycasterMETA environmentRaycaster;
 * }</code></pre>
 */
public class XrEnvironmentRaycasterCreateCompletionMETA extends Struct<XrEnvironmentRaycasterCreateCompletionMETA> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        ENVIRONMENTRAYCASTER;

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
        ENVIRONMENTRAYCASTER = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "environmentRaycaster");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEnvironmentRaycasterCreateCompletionMETA", FIELD_BIT_MASKS);

    protected XrEnvironmentRaycasterCreateCompletionMETA(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrEnvironmentRaycasterCreateCompletionMETA create(long address, ByteBuffer container) {
        return new XrEnvironmentRaycasterCreateCompletionMETA(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_ENVIRONMENT_RAYCASTER_CREATE_COMPLETION_META is accepted; any other throws IllegalArgumentException.
     */
    public static XrEnvironmentRaycasterCreateCompletionMETA cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_ENVIRONMENT_RAYCASTER_CREATE_COMPLETION_META) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_ENVIRONMENT_RAYCASTER_CREATE_COMPLETION_META actual: " + from.type());
        }
        return new XrEnvironmentRaycasterCreateCompletionMETA(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
    public XrEnvironmentRaycasterMETA environmentRaycaster() { return new XrEnvironmentRaycasterMETA(nenvironmentRaycaster(addressUnsafe())); }

    public XrEnvironmentRaycasterCreateCompletionMETA type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrEnvironmentRaycasterCreateCompletionMETA next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrEnvironmentRaycasterCreateCompletionMETA futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
    public XrEnvironmentRaycasterCreateCompletionMETA environmentRaycaster(XrEnvironmentRaycasterMETA value) { nenvironmentRaycaster(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("environmentRaycaster"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_ENVIRONMENT_RAYCASTER_CREATE_COMPLETION_META}. */
    public XrEnvironmentRaycasterCreateCompletionMETA type$Default() { return type(XrStructureType.XR_TYPE_ENVIRONMENT_RAYCASTER_CREATE_COMPLETION_META); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrEnvironmentRaycasterCreateCompletionMETA set(XrEnvironmentRaycasterCreateCompletionMETA src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrEnvironmentRaycasterCreateCompletionMETA{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
        sb.append(", environmentRaycaster=").append(environmentRaycaster());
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

    /** An XrEnvironmentRaycasterCreateCompletionMETA in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrEnvironmentRaycasterCreateCompletionMETA malloc() {
        XrEnvironmentRaycasterCreateCompletionMETA instance = new XrEnvironmentRaycasterCreateCompletionMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrEnvironmentRaycasterCreateCompletionMETA on the heap, to be freed with MemoryUtil.memFree. */
    public static XrEnvironmentRaycasterCreateCompletionMETA calloc() {
        return new XrEnvironmentRaycasterCreateCompletionMETA(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrEnvironmentRaycasterCreateCompletionMETA at {@code address}; it holds no reference to the memory. */
    public static XrEnvironmentRaycasterCreateCompletionMETA create(long address) {
        return new XrEnvironmentRaycasterCreateCompletionMETA(address, null);
    }

    /** An XrEnvironmentRaycasterCreateCompletionMETA in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrEnvironmentRaycasterCreateCompletionMETA malloc(MemoryStack stack) {
        XrEnvironmentRaycasterCreateCompletionMETA instance = new XrEnvironmentRaycasterCreateCompletionMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrEnvironmentRaycasterCreateCompletionMETA in memory of {@code stack}. */
    public static XrEnvironmentRaycasterCreateCompletionMETA calloc(MemoryStack stack) {
        return new XrEnvironmentRaycasterCreateCompletionMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrEnvironmentRaycasterCreateCompletionMETA.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrEnvironmentRaycasterCreateCompletionMETA.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrEnvironmentRaycasterCreateCompletionMETA.FUTURERESULT); }
    public static long nenvironmentRaycaster(long struct) { return MemoryUtil.memGetLong(struct + XrEnvironmentRaycasterCreateCompletionMETA.ENVIRONMENTRAYCASTER); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrEnvironmentRaycasterCreateCompletionMETA.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrEnvironmentRaycasterCreateCompletionMETA.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrEnvironmentRaycasterCreateCompletionMETA.FUTURERESULT, value); }
    public static void nenvironmentRaycaster(long struct, long value) { MemoryUtil.memPutLong(struct + XrEnvironmentRaycasterCreateCompletionMETA.ENVIRONMENTRAYCASTER, value); }
}
