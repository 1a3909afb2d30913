/*
 * The state of one world mesh block: its uuid, bounding box, last update time and status.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.enums.XrWorldMeshBlockStatusML;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrWorldMeshBlockStateML {
 *     XrStructureType type;
 *     void* next;
 *     XrUuidEXT uuid;
 *     XrPosef meshBoundingBoxCenter;
 *     XrExtent3DfEXT meshBoundingBoxExtents;
 *     XrTime lastUpdateTime;
 *     XrWorldMeshBlockStatusML status;
 * }</code></pre>
 */
public class XrWorldMeshBlockStateML extends Struct<XrWorldMeshBlockStateML> {

    /**
     * Set once by the static block; used as the size for every allocation, the byte copy in set
     * and the Buffer stride.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        UUID,
        MESHBOUNDINGBOXCENTER,
        MESHBOUNDINGBOXEXTENTS,
        LASTUPDATETIME,
        STATUS;

    /**
     * Keyed by the seven field names below, the same strings the setters pass to setFieldCalled.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Members are in declaration order: 4 bytes for the structure type and status, 8 for the
        // next pointer and the 64-bit lastUpdateTime, and the embedded uuid, pose and extent take
        // their own structs' size and alignment. The layout places each after the one before, so
        // changing a member moves every later offset.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(XrUuid.SIZEOF, XrUuid.ALIGNOF),
            Layout.__member(XrPosef.SIZEOF, XrPosef.ALIGNOF),
            Layout.__member(XrExtent3Df.SIZEOF, XrExtent3Df.ALIGNOF),
            Layout.__member(8),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        // Passed to the MemoryStack allocators so stack instances and arrays are aligned for the
        // widest member, which may be one of the embedded structs.
        ALIGNOF = layout.getAlignment();

        // The offsetof indices follow the __struct order: 3 is meshBoundingBoxCenter and 6, the
        // last, is status.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        UUID = layout.offsetof(2);
        MESHBOUNDINGBOXCENTER = layout.offsetof(3);
        MESHBOUNDINGBOXEXTENTS = layout.offsetof(4);
        LASTUPDATETIME = layout.offsetof(5);
        STATUS = layout.offsetof(6);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "uuid", "meshBoundingBoxCenter", "meshBoundingBoxExtents", "lastUpdateTime", "status");
    }

    /**
     * One tracker per instance; separate instances over the same address do not share setter
     * records.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrWorldMeshBlockStateML", FIELD_BIT_MASKS);

    protected XrWorldMeshBlockStateML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrWorldMeshBlockStateML create(long address, ByteBuffer container) {
        return new XrWorldMeshBlockStateML(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * The raw int is mapped through XrStructureType.fromValue; status() does the same through
     * XrWorldMeshBlockStatusML.fromValue.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    /**
     * The uuid, center and extents getters build structs from addresses inside this struct, so no
     * bytes are copied on read.
     */
    public XrUuid uuid() { return nuuid(addressUnsafe()); }
    public XrPosef meshBoundingBoxCenter() { return nmeshBoundingBoxCenter(addressUnsafe()); }
    public XrExtent3Df meshBoundingBoxExtents() { return nmeshBoundingBoxExtents(addressUnsafe()); }
    /**
     * Returned as the raw 64-bit value, with no conversion to any other time type.
     */
    public long lastUpdateTime() { return nlastUpdateTime(addressUnsafe()); }
    public XrWorldMeshBlockStatusML status() { return XrWorldMeshBlockStatusML.fromValue(nstatus(addressUnsafe())); }

    /**
     * The enum setters call value.getValue(), so a null argument throws NullPointerException
     * before anything is written or marked.
     */
    public XrWorldMeshBlockStateML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrWorldMeshBlockStateML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrWorldMeshBlockStateML uuid(XrUuid value) { nuuid(addressUnsafe(), value); setterValidation.setFieldCalled("uuid"); return this; }
    /**
     * The struct-valued setters copy the argument's bytes in, so changing or freeing the argument
     * afterwards does not affect this struct.
     */
    public XrWorldMeshBlockStateML meshBoundingBoxCenter(XrPosef value) { nmeshBoundingBoxCenter(addressUnsafe(), value); setterValidation.setFieldCalled("meshBoundingBoxCenter"); return this; }
    public XrWorldMeshBlockStateML meshBoundingBoxExtents(XrExtent3Df value) { nmeshBoundingBoxExtents(addressUnsafe(), value); setterValidation.setFieldCalled("meshBoundingBoxExtents"); return this; }
    public XrWorldMeshBlockStateML lastUpdateTime(long value) { nlastUpdateTime(addressUnsafe(), value); setterValidation.setFieldCalled("lastUpdateTime"); return this; }
    public XrWorldMeshBlockStateML status(XrWorldMeshBlockStatusML value) { nstatus(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("status"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_WORLD_MESH_BLOCK_STATE_ML}. */
    public XrWorldMeshBlockStateML type$Default() { return type(XrStructureType.XR_TYPE_WORLD_MESH_BLOCK_STATE_ML); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrWorldMeshBlockStateML set(XrWorldMeshBlockStateML src) {
        // All SIZEOF bytes are copied, including the next pointer, so both structs then point at
        // the same chained structure.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // Turns off the all-fields requirement for this instance, since every byte now comes from
        // src.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Every getter reads live memory, so the text reflects the current bytes, including the
        // nested pose and extent.
        StringBuilder sb = new StringBuilder("XrWorldMeshBlockStateML{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", uuid=").append(uuid());
        sb.append(", meshBoundingBoxCenter=").append(meshBoundingBoxCenter());
        sb.append(", meshBoundingBoxExtents=").append(meshBoundingBoxExtents());
        sb.append(", lastUpdateTime=").append(lastUpdateTime());
        sb.append(", status=").append(status());
        return sb.append('}').toString();
    }

    /**
     * Delegates to this instance's tracker, which only malloc and the stack malloc flag to require
     * every field.
     */
    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrWorldMeshBlockStateML in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrWorldMeshBlockStateML malloc() {
        // The heap bytes are uninitialised, so the instance is flagged to require every field to
        // be set.
        XrWorldMeshBlockStateML instance = new XrWorldMeshBlockStateML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrWorldMeshBlockStateML on the heap, to be freed with MemoryUtil.memFree. */
    public static XrWorldMeshBlockStateML calloc() {
        // Zeroed memory, so no flag is set; every field starts at 0.
        return new XrWorldMeshBlockStateML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrWorldMeshBlockStateML at {@code address}; it holds no reference to the memory. */
    public static XrWorldMeshBlockStateML create(long address) {
        // Wraps the address without allocating or checking; it must point at SIZEOF bytes laid out
        // as this struct.
        return new XrWorldMeshBlockStateML(address, null);
    }

    /** An XrWorldMeshBlockStateML in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrWorldMeshBlockStateML malloc(MemoryStack stack) {
        // Aligned stack memory with uninitialised bytes, flagged like the heap malloc.
        XrWorldMeshBlockStateML instance = new XrWorldMeshBlockStateML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrWorldMeshBlockStateML in memory of {@code stack}. */
    public static XrWorldMeshBlockStateML calloc(MemoryStack stack) {
        return new XrWorldMeshBlockStateML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** {@code capacity} structs in uninitialised heap memory; every element must be set before use. */
    public static Buffer malloc(int capacity) {
        // The byte count capacity * SIZEOF is computed in int arithmetic and checked by
        // __checkMalloc before allocation, and every element is then flagged.
        Buffer buffer = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buffer.markAllAsNeedsValidation();
        return buffer;
    }

    /** {@code capacity} zeroed structs on the heap. */
    public static Buffer calloc(int capacity) {
        // Count and element size go in separately, so a capacity of 4 asks for 4 zeroed blocks of
        // SIZEOF bytes.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /** A view of {@code capacity} structs at {@code address}, or {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // A 0 address yields null rather than a Buffer; any other address is wrapped without
        // checks.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /** {@code capacity} structs in uninitialised memory of {@code stack}; every element must be set before use. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Uninitialised stack memory aligned to ALIGNOF, so every element is flagged.
        Buffer buffer = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buffer.markAllAsNeedsValidation();
        return buffer;
    }

    /** {@code capacity} zeroed structs in memory of {@code stack}. */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshBlockStateML.TYPE); }
    /**
     * Returns the raw pointer; nothing here follows it.
     */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrWorldMeshBlockStateML.NEXT); }
    public static XrUuid nuuid(long struct) { return XrUuid.create(struct + XrWorldMeshBlockStateML.UUID); }
    /**
     * The pose and extent getters pass the embedded member's address to create, giving a view into
     * this struct.
     */
    public static XrPosef nmeshBoundingBoxCenter(long struct) { return XrPosef.create(struct + XrWorldMeshBlockStateML.MESHBOUNDINGBOXCENTER); }
    public static XrExtent3Df nmeshBoundingBoxExtents(long struct) { return XrExtent3Df.create(struct + XrWorldMeshBlockStateML.MESHBOUNDINGBOXEXTENTS); }
    public static long nlastUpdateTime(long struct) { return MemoryUtil.memGetLong(struct + XrWorldMeshBlockStateML.LASTUPDATETIME); }
    public static int nstatus(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshBlockStateML.STATUS); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshBlockStateML.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrWorldMeshBlockStateML.NEXT, value); }
    /**
     * The uuid, pose and extent setters copy each struct's SIZEOF bytes into place; a null value
     * throws on value.address().
     */
    public static void nuuid(long struct, XrUuid value) { MemoryUtil.memCopy(value.address(), struct + XrWorldMeshBlockStateML.UUID, XrUuid.SIZEOF); }
    public static void nmeshBoundingBoxCenter(long struct, XrPosef value) { MemoryUtil.memCopy(value.address(), struct + XrWorldMeshBlockStateML.MESHBOUNDINGBOXCENTER, XrPosef.SIZEOF); }
    public static void nmeshBoundingBoxExtents(long struct, XrExtent3Df value) { MemoryUtil.memCopy(value.address(), struct + XrWorldMeshBlockStateML.MESHBOUNDINGBOXEXTENTS, XrExtent3Df.SIZEOF); }
    /**
     * lastUpdateTime is written as a full 64-bit value at its offset.
     */
    public static void nlastUpdateTime(long struct, long value) { MemoryUtil.memPutLong(struct + XrWorldMeshBlockStateML.LASTUPDATETIME, value); }
    public static void nstatus(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshBlockStateML.STATUS, value); }

    /** An array of {@link XrWorldMeshBlockStateML} structs. */
    public static class Buffer extends StructBuffer<XrWorldMeshBlockStateML, Buffer> {

        /**
         * Maps an element address to a view through create(long), which allocates nothing.
         */
        private static final Function<Long, XrWorldMeshBlockStateML> ELEMENT_FACTORY = XrWorldMeshBlockStateML::create;

        public Buffer(long address, int capacity) {
            // Starts with no mark, position 0 and limit equal to capacity, so the whole array is
            // remaining.
            super(address, null, -1, 0, capacity, capacity, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            super(address, container, mark, position, limit, capacity, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // The stride is fixed to SIZEOF by the constructor, so rebuilt Buffers keep this
            // struct's element size.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrWorldMeshBlockStateML> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
