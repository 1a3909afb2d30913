/*
 * One block of a world mesh: its uuid, result, level of detail and flags, and the index,
 * vertex, normal and confidence buffers the runtime filled.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.enums.XrWorldMeshBlockResultML;
import com.caltetia.tamarin.openxrbindings.enums.XrWorldMeshDetectorLodML;
import com.caltetia.tamarin.openxrbindings.memory.FloatBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.ShortBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrWorldMeshBlockML {
 *     XrStructureType type;
 *     void* next;
 *     XrUuidEXT uuid;
 *     XrWorldMeshBlockResultML blockResult;
 *     XrWorldMeshDetectorLodML lod;
 *     XrWorldMeshDetectorFlagsML flags;
 *     uint32_t indexCount;
 *     uint16_t* indexBuffer;
 *     uint32_t vertexCount;
 *     XrVector3f* vertexBuffer;
 *     uint32_t normalCount;
 *     XrVector3f* normalBuffer;
 *     uint32_t confidenceCount;
 *     float* confidenceBuffer;
 * }</code></pre>
 */
public class XrWorldMeshBlockML extends Struct<XrWorldMeshBlockML> {

    /**
     * Filled in once by the static block from the layout; every heap or stack allocation, the byte
     * copy in set and the stride of Buffer use this size.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        UUID,
        BLOCKRESULT,
        LOD,
        FLAGS,
        INDEXCOUNT,
        INDEXBUFFER,
        VERTEXCOUNT,
        VERTEXBUFFER,
        NORMALCOUNT,
        NORMALBUFFER,
        CONFIDENCECOUNT,
        CONFIDENCEBUFFER;

    /**
     * Built from the fourteen field names passed to createBitFieldMasks below; the setters pass
     * these same strings to setFieldCalled, so renaming a field means changing both places.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Members are listed in declaration order and the layout places each one after those
        // before it: 4 bytes for the structure type, the two enums and the uint32 counts, 8 for
        // the next pointer, the 64-bit flags and the four buffer pointers, and XrUuid's own size
        // and alignment for the embedded uuid. Inserting or reordering a member shifts every later
        // offset and the offsetof indices below.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(XrUuid.SIZEOF, XrUuid.ALIGNOF),
            Layout.__member(4),
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(4),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        // This alignment is passed to the MemoryStack allocators, so stack-allocated instances and
        // arrays start on a boundary that suits the widest member.
        ALIGNOF = layout.getAlignment();

        // Each offsetof index is the position of the member in the __struct call above, so index 7
        // is the eighth member, indexBuffer, and index 13 is the last, confidenceBuffer.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        UUID = layout.offsetof(2);
        BLOCKRESULT = layout.offsetof(3);
        LOD = layout.offsetof(4);
        FLAGS = layout.offsetof(5);
        INDEXCOUNT = layout.offsetof(6);
        INDEXBUFFER = layout.offsetof(7);
        VERTEXCOUNT = layout.offsetof(8);
        VERTEXBUFFER = layout.offsetof(9);
        NORMALCOUNT = layout.offsetof(10);
        NORMALBUFFER = layout.offsetof(11);
        CONFIDENCECOUNT = layout.offsetof(12);
        CONFIDENCEBUFFER = layout.offsetof(13);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "uuid", "blockResult", "lod", "flags", "indexCount", "indexBuffer", "vertexCount", "vertexBuffer", "normalCount", "normalBuffer", "confidenceCount", "confidenceBuffer");
    }

    /**
     * Each instance gets its own tracker, so two instances wrapping the same address record setter
     * calls separately, and what one marks as set is not seen by the other.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrWorldMeshBlockML", FIELD_BIT_MASKS);

    /**
     * The factories below all pass a null container, so the instance holds only the raw address
     * and keeps no Java buffer alive.
     */
    protected XrWorldMeshBlockML(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrWorldMeshBlockML create(long address, ByteBuffer container) {
        return new XrWorldMeshBlockML(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Reads the raw 4-byte value and maps it through XrStructureType.fromValue; fromValue decides
     * what an int with no matching constant becomes.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public XrUuid uuid() { return nuuid(addressUnsafe()); }
    public XrWorldMeshBlockResultML blockResult() { return XrWorldMeshBlockResultML.fromValue(nblockResult(addressUnsafe())); }
    public XrWorldMeshDetectorLodML lod() { return XrWorldMeshDetectorLodML.fromValue(nlod(addressUnsafe())); }
    /**
     * Returned as the raw 64-bit value read with memGetLong, with no mapping to flag constants.
     */
    public long flags() { return nflags(addressUnsafe()); }
    public int indexCount() { return nindexCount(addressUnsafe()); }
    /**
     * The view's length is whatever indexCount holds at the moment of the call, so writing
     * indexCount alone changes how many elements the next view covers without touching the
     * pointer.
     */
    public ShortBufferView indexBuffer() { return nindexBuffer(addressUnsafe()); }
    public int vertexCount() { return nvertexCount(addressUnsafe()); }
    /**
     * Returns null when the stored pointer is 0, because nvertexBuffer goes through
     * XrVector3f.createSafe; otherwise the buffer covers vertexCount elements starting at the
     * pointer.
     */
    public XrVector3f.Buffer vertexBuffer() { return nvertexBuffer(addressUnsafe()); }
    public int normalCount() { return nnormalCount(addressUnsafe()); }
    public XrVector3f.Buffer normalBuffer() { return nnormalBuffer(addressUnsafe()); }
    public int confidenceCount() { return nconfidenceCount(addressUnsafe()); }
    public FloatBufferView confidenceBuffer() { return nconfidenceBuffer(addressUnsafe()); }

    /**
     * The enum setters call value.getValue(), so a null argument throws NullPointerException
     * before anything is written or marked.
     */
    public XrWorldMeshBlockML type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrWorldMeshBlockML next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrWorldMeshBlockML uuid(XrUuid value) { nuuid(addressUnsafe(), value); setterValidation.setFieldCalled("uuid"); return this; }
    public XrWorldMeshBlockML blockResult(XrWorldMeshBlockResultML value) { nblockResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("blockResult"); return this; }
    public XrWorldMeshBlockML lod(XrWorldMeshDetectorLodML value) { nlod(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("lod"); return this; }
    public XrWorldMeshBlockML flags(long value) { nflags(addressUnsafe(), value); setterValidation.setFieldCalled("flags"); return this; }
    public XrWorldMeshBlockML indexCount(int value) { nindexCount(addressUnsafe(), value); setterValidation.setFieldCalled("indexCount"); return this; }
    /**
     * nindexBuffer writes the count as well as the pointer, so both fields are marked set; a later
     * indexCount call overwrites the count that came from the view's capacity.
     */
    public XrWorldMeshBlockML indexBuffer(ShortBufferView value) { nindexBuffer(addressUnsafe(), value); setterValidation.setFieldCalled("indexBuffer"); setterValidation.setFieldCalled("indexCount"); return this; }
    public XrWorldMeshBlockML vertexCount(int value) { nvertexCount(addressUnsafe(), value); setterValidation.setFieldCalled("vertexCount"); return this; }
    /**
     * Marks vertexBuffer and vertexCount together, since nvertexBuffer stores the buffer's
     * remaining() count next to its address; a buffer with limit 10 and position 4 stores a count
     * of 6.
     */
    public XrWorldMeshBlockML vertexBuffer(XrVector3f.Buffer value) { nvertexBuffer(addressUnsafe(), value); setterValidation.setFieldCalled("vertexBuffer"); setterValidation.setFieldCalled("vertexCount"); return this; }
    public XrWorldMeshBlockML normalCount(int value) { nnormalCount(addressUnsafe(), value); setterValidation.setFieldCalled("normalCount"); return this; }
    public XrWorldMeshBlockML normalBuffer(XrVector3f.Buffer value) { nnormalBuffer(addressUnsafe(), value); setterValidation.setFieldCalled("normalBuffer"); setterValidation.setFieldCalled("normalCount"); return this; }
    public XrWorldMeshBlockML confidenceCount(int value) { nconfidenceCount(addressUnsafe(), value); setterValidation.setFieldCalled("confidenceCount"); return this; }
    public XrWorldMeshBlockML confidenceBuffer(FloatBufferView value) { nconfidenceBuffer(addressUnsafe(), value); setterValidation.setFieldCalled("confidenceBuffer"); setterValidation.setFieldCalled("confidenceCount"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_WORLD_MESH_BLOCK_ML}. */
    public XrWorldMeshBlockML type$Default() { return type(XrStructureType.XR_TYPE_WORLD_MESH_BLOCK_ML); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrWorldMeshBlockML set(XrWorldMeshBlockML src) {
        // All SIZEOF bytes are copied, including the next pointer and the four buffer pointers, so
        // afterwards both structs refer to the same index, vertex, normal and confidence memory.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // Instead of marking each field, this turns off the all-fields requirement for this
        // instance, since every byte now comes from src.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrWorldMeshBlockML{");
        // Each getter reads live memory, so the text shows the current contents; a zero vertex or
        // normal pointer is printed as null because those getters return null for it.
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", uuid=").append(uuid());
        sb.append(", blockResult=").append(blockResult());
        sb.append(", lod=").append(lod());
        sb.append(", flags=").append(flags());
        sb.append(", indexCount=").append(indexCount());
        sb.append(", indexBuffer=").append(indexBuffer());
        sb.append(", vertexCount=").append(vertexCount());
        sb.append(", vertexBuffer=").append(vertexBuffer());
        sb.append(", normalCount=").append(normalCount());
        sb.append(", normalBuffer=").append(normalBuffer());
        sb.append(", confidenceCount=").append(confidenceCount());
        sb.append(", confidenceBuffer=").append(confidenceBuffer());
        return sb.append('}').toString();
    }

    /**
     * Delegates to this instance's tracker; malloc and the stack malloc flag the instance to need
     * every field set, while calloc and create do not flag it.
     */
    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrWorldMeshBlockML in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrWorldMeshBlockML malloc() {
        // nmemAllocChecked leaves the bytes uninitialised, so the next line flags this instance to
        // require that every field be set.
        XrWorldMeshBlockML instance = new XrWorldMeshBlockML(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrWorldMeshBlockML on the heap, to be freed with MemoryUtil.memFree. */
    public static XrWorldMeshBlockML calloc() {
        // No validation flag here: the memory is zeroed, so every field already holds a defined
        // value, either 0, a null pointer or a zero count.
        return new XrWorldMeshBlockML(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrWorldMeshBlockML at {@code address}; it holds no reference to the memory. */
    public static XrWorldMeshBlockML create(long address) {
        // Nothing is allocated or checked; the getters only make sense if address points at SIZEOF
        // readable bytes laid out as this struct.
        return new XrWorldMeshBlockML(address, null);
    }

    /** An XrWorldMeshBlockML in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrWorldMeshBlockML malloc(MemoryStack stack) {
        // Memory comes from the stack with ALIGNOF alignment and is flagged like malloc() because
        // its bytes are uninitialised.
        XrWorldMeshBlockML instance = new XrWorldMeshBlockML(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrWorldMeshBlockML in memory of {@code stack}. */
    public static XrWorldMeshBlockML calloc(MemoryStack stack) {
        return new XrWorldMeshBlockML(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** {@code capacity} structs in uninitialised heap memory; every element must be set before use. */
    public static Buffer malloc(int capacity) {
        // The byte count capacity * SIZEOF is computed in int arithmetic and passed through
        // __checkMalloc before nmemAllocChecked allocates it.
        Buffer buffer = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Every element is flagged, so each one must have all its fields set, as with the
        // single-struct malloc.
        buffer.markAllAsNeedsValidation();
        return buffer;
    }

    /** {@code capacity} zeroed structs on the heap. */
    public static Buffer calloc(int capacity) {
        // nmemCallocChecked takes the element count and size separately, so a capacity of 3 asks
        // for 3 zeroed blocks of SIZEOF bytes each.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /** A view of {@code capacity} structs at {@code address}, or {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // A 0 address yields null instead of a Buffer, which lets a getter report an absent array;
        // any other address is wrapped without checks.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /** {@code capacity} structs in uninitialised memory of {@code stack}; every element must be set before use. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Stack memory aligned to ALIGNOF and left uninitialised, so every element is flagged as
        // in the heap version.
        Buffer buffer = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buffer.markAllAsNeedsValidation();
        return buffer;
    }

    /** {@code capacity} zeroed structs in memory of {@code stack}. */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshBlockML.TYPE); }
    /**
     * The next pointer is returned as a raw address; nothing here reads the chained structure it
     * points to.
     */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrWorldMeshBlockML.NEXT); }
    /**
     * XrUuid.create is given the address of the embedded member inside this struct rather than a
     * copy of its bytes.
     */
    public static XrUuid nuuid(long struct) { return XrUuid.create(struct + XrWorldMeshBlockML.UUID); }
    public static int nblockResult(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshBlockML.BLOCKRESULT); }
    public static int nlod(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshBlockML.LOD); }
    public static long nflags(long struct) { return MemoryUtil.memGetLong(struct + XrWorldMeshBlockML.FLAGS); }
    public static int nindexCount(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshBlockML.INDEXCOUNT); }
    /**
     * The pointer and indexCount are read separately and combined into a view of indexCount 16-bit
     * values starting at that pointer.
     */
    public static ShortBufferView nindexBuffer(long struct) { return ShortBufferView.wrap(MemoryUtil.memGetAddress(struct + XrWorldMeshBlockML.INDEXBUFFER), nindexCount(struct)); }
    public static int nvertexCount(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshBlockML.VERTEXCOUNT); }
    /**
     * createSafe turns a 0 pointer into null, so a block whose vertex pointer is 0 yields null
     * rather than an empty buffer.
     */
    public static XrVector3f.Buffer nvertexBuffer(long struct) { return XrVector3f.createSafe(MemoryUtil.memGetAddress(struct + XrWorldMeshBlockML.VERTEXBUFFER), nvertexCount(struct)); }
    public static int nnormalCount(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshBlockML.NORMALCOUNT); }
    public static XrVector3f.Buffer nnormalBuffer(long struct) { return XrVector3f.createSafe(MemoryUtil.memGetAddress(struct + XrWorldMeshBlockML.NORMALBUFFER), nnormalCount(struct)); }
    public static int nconfidenceCount(long struct) { return MemoryUtil.memGetInt(struct + XrWorldMeshBlockML.CONFIDENCECOUNT); }
    public static FloatBufferView nconfidenceBuffer(long struct) { return FloatBufferView.wrap(MemoryUtil.memGetAddress(struct + XrWorldMeshBlockML.CONFIDENCEBUFFER), nconfidenceCount(struct)); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshBlockML.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrWorldMeshBlockML.NEXT, value); }
    /**
     * Copies XrUuid.SIZEOF bytes from value into the embedded member, so later changes to value do
     * not reach this struct; a null value throws on value.address().
     */
    public static void nuuid(long struct, XrUuid value) { MemoryUtil.memCopy(value.address(), struct + XrWorldMeshBlockML.UUID, XrUuid.SIZEOF); }
    public static void nblockResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshBlockML.BLOCKRESULT, value); }
    public static void nlod(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshBlockML.LOD, value); }
    public static void nflags(long struct, long value) { MemoryUtil.memPutLong(struct + XrWorldMeshBlockML.FLAGS, value); }
    public static void nindexCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshBlockML.INDEXCOUNT, value); }
    /**
     * A null view stores pointer 0 and count 0; otherwise the count is the view's capacity.
     */
    public static void nindexBuffer(long struct, ShortBufferView value) { MemoryUtil.memPutAddress(struct + XrWorldMeshBlockML.INDEXBUFFER, value == null ? 0L : value.address()); nindexCount(struct, value == null ? 0 : value.capacity()); }
    public static void nvertexCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshBlockML.VERTEXCOUNT, value); }
    /**
     * The count is remaining(), the elements from position to limit; a null buffer stores pointer
     * 0 and count 0.
     */
    public static void nvertexBuffer(long struct, XrVector3f.Buffer value) { MemoryUtil.memPutAddress(struct + XrWorldMeshBlockML.VERTEXBUFFER, value == null ? 0L : value.address()); nvertexCount(struct, value == null ? 0 : value.remaining()); }
    public static void nnormalCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshBlockML.NORMALCOUNT, value); }
    public static void nnormalBuffer(long struct, XrVector3f.Buffer value) { MemoryUtil.memPutAddress(struct + XrWorldMeshBlockML.NORMALBUFFER, value == null ? 0L : value.address()); nnormalCount(struct, value == null ? 0 : value.remaining()); }
    public static void nconfidenceCount(long struct, int value) { MemoryUtil.memPutInt(struct + XrWorldMeshBlockML.CONFIDENCECOUNT, value); }
    /**
     * Like the index setter, the stored count is the view's capacity, and null stores pointer 0
     * and count 0.
     */
    public static void nconfidenceBuffer(long struct, FloatBufferView value) { MemoryUtil.memPutAddress(struct + XrWorldMeshBlockML.CONFIDENCEBUFFER, value == null ? 0L : value.address()); nconfidenceCount(struct, value == null ? 0 : value.capacity()); }

    /** An array of {@link XrWorldMeshBlockML} structs. */
    public static class Buffer extends StructBuffer<XrWorldMeshBlockML, Buffer> {

        /**
         * Maps an address to an element view through create(long), which wraps the address and
         * allocates nothing.
         */
        private static final Function<Long, XrWorldMeshBlockML> ELEMENT_FACTORY = XrWorldMeshBlockML::create;

        public Buffer(long address, int capacity) {
            // Starts with no mark (-1), position 0 and limit equal to capacity, so remaining() is
            // the whole capacity.
            super(address, null, -1, 0, capacity, capacity, SIZEOF);
        }

        /**
         * Keeps the given mark, position, limit and capacity, so create below can rebuild a Buffer
         * with the same state.
         */
        Buffer(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            super(address, container, mark, position, limit, capacity, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrWorldMeshBlockML> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
