/*
 * The completion of a world mesh request: the result and the mesh blocks.
 * A future completion header whose type matches is viewed as this struct by cast(), and
 * asParent() gives the header back.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrWorldMeshRequestCompletionML {
 *     XrStructureType type;
 *     void* next;
 *     XrResult futureResult;
 *     uint32_t blockCount;
 *     XrWorldMeshBlockML* blocks;
 * }</code></pre>
 */
public class XrWorldMeshRequestCompletionML extends Struct<XrWorldMeshRequestCompletionML> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        FUTURERESULT,
        BLOCKCOUNT,
        BLOCKS;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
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
        FUTURERESULT = layout.offsetof(2);
        BLOCKCOUNT = layout.offsetof(3);
        BLOCKS = layout.offsetof(4);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult", "blockCount", "blocks");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrWorldMeshRequestCompletionML", FIELD_BIT_MASKS);

    protected XrWorldMeshRequestCompletionML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrWorldMeshRequestCompletionML create(long address, ByteBuffer container) {
        return new XrWorldMeshRequestCompletionML(address, container);
    }

    /**
     * Views an XrFutureCompletionBaseHeaderEXT as this struct, over the same memory. Only a header whose type is
     * XR_TYPE_WORLD_MESH_REQUEST_COMPLETION_ML is accepted; any other throws IllegalArgumentException.
     */
    public static XrWorldMeshRequestCompletionML cast(XrFutureCompletionBaseHeaderEXT from) {
        if (from.type() != XrStructureType.XR_TYPE_WORLD_MESH_REQUEST_COMPLETION_ML) {
            throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_WORLD_MESH_REQUEST_COMPLETION_ML actual: " + from.type());
        }
        return new XrWorldMeshRequestCompletionML(from.address(), from.container());
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }
    public int blockCount() { return nblockCount(addressUnsafe()); }
    public XrWorldMeshBlockML.Buffer blocks() { return nblocks(addressUnsafe()); }

    public XrWorldMeshRequestCompletionML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrWorldMeshRequestCompletionML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrWorldMeshRequestCompletionML futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }
    public XrWorldMeshRequestCompletionML blockCount(int value) { nblockCount(addressUnsafe(), value); setterValidation.setFieldCalled("blockCount"); return this; }
    public XrWorldMeshRequestCompletionML blocks(XrWorldMeshBlockML.Buffer value) { nblocks(addressUnsafe(), value); setterValidation.setFieldCalled("blocks"); setterValidation.setFieldCalled("blockCount"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_WORLD_MESH_REQUEST_COMPLETION_ML}. */
    public XrWorldMeshRequestCompletionML type$Default() { return type(XrStructureType.XR_TYPE_WORLD_MESH_REQUEST_COMPLETION_ML); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrWorldMeshRequestCompletionML set(XrWorldMeshRequestCompletionML src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrWorldMeshRequestCompletionML{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", futureResult=").append(futureResult());
        sb.append(", blockCount=").append(blockCount());
        sb.append(", blocks=").append(blocks());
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

    /** An XrWorldMeshRequestCompletionML in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrWorldMeshRequestCompletionML malloc() {
        XrWorldMeshRequestCompletionML instance = new XrWorldMeshRequestCompletionML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrWorldMeshRequestCompletionML on the heap, to be freed with MemoryUtil.memFree. */
    public static XrWorldMeshRequestCompletionML calloc() {
        return new XrWorldMeshRequestCompletionML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrWorldMeshRequestCompletionML at {@code address}; it holds no reference to the memory. */
    public static XrWorldMeshRequestCompletionML create(long address) {
        return new XrWorldMeshRequestCompletionML(address, null);
    }

    /** An XrWorldMeshRequestCompletionML in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrWorldMeshRequestCompletionML malloc(MemoryStack stack) {
        XrWorldMeshRequestCompletionML instance = new XrWorldMeshRequestCompletionML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrWorldMeshRequestCompletionML in memory of {@code stack}. */
    public static XrWorldMeshRequestCompletionML calloc(MemoryStack stack) {
        return new XrWorldMeshRequestCompletionML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshRequestCompletionML.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrWorldMeshRequestCompletionML.NEXT); }
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshRequestCompletionML.FUTURERESULT); }
    public static int nblockCount(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshRequestCompletionML.BLOCKCOUNT); }
    public static XrWorldMeshBlockML.Buffer nblocks(long struct) { return XrWorldMeshBlockML.createSafe(MemoryUtil.memGetAddress(struct + XrWorldMeshRequestCompletionML.BLOCKS), nblockCount(struct)); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshRequestCompletionML.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrWorldMeshRequestCompletionML.NEXT, value); }
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshRequestCompletionML.FUTURERESULT, value); }
    public static void nblockCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshRequestCompletionML.BLOCKCOUNT, value); }
    public static void nblocks(long struct, XrWorldMeshBlockML.Buffer value) { MemoryUtil.memPutAddress(struct + XrWorldMeshRequestCompletionML.BLOCKS, value == null ? 0L : value.address()); nblockCount(struct, value == null ? 0 : value.remaining()); }
}
