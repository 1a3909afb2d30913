/*
 * Maps a block of native memory holding three fields (a structure type code, a next pointer and a
 * result code) onto a Java object, reading and writing each field at a byte offset computed once
 * in the static block. Each instance is only a view over an address; factory methods either
 * allocate that memory from the heap allocator, a MemoryStack or a fresh ByteBuffer, or wrap an
 * address that already exists. Every setter records its field name in a per-instance
 * StructSetterValidationObject, and malloc-based allocations, whose memory starts uninitialized,
 * are flagged so that checkValidStateForUse can check that all three fields were written. The as*
 * methods and the PointerBuffer overloads let this header stand in for a family of more specific
 * completion structs that share the same address.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrFutureCompletionBaseHeaderEXT extends Struct<XrFutureCompletionBaseHeaderEXT>{

    /**
     * Total byte size of one struct as reported by the layout; every allocation, copy and buffer
     * stride in this class is a multiple of it.
     */
    public static final int SIZEOF;

    /**
     * Alignment from the layout, passed to MemoryStack allocations so that stack-allocated structs
     * start on a suitable boundary.
     */
    public static final int ALIGNOF;

    /**
     * Per-field masks keyed by the same names the setters pass to setFieldCalled; a name that
     * differs between the two places would not be tracked.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * Byte offsets of each field from the struct's base address, filled in by the static block and
     * added to the address in the n-prefixed accessors.
     */
    public static final int
            TYPE,
            NEXT,
            FUTURERESULT;

    /**
     * Each instance owns its own record of which setters have run, so two views of the same
     * address track validation separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrFutureCompletionBaseHeaderEXT", FIELD_BIT_MASKS);

    static {

        // Member sizes are listed in field order: a 4-byte type, an 8-byte pointer and a 4-byte
        // result. If each member is aligned to its own size as in a C struct, the offsets would be
        // 0, 8 and 16 and the size 24 with alignment 8, because the pointer cannot start at offset
        // 4.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The index passed to offsetof is the member's position in the __struct call above, so
        // reordering the members changes which constant each index yields.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FUTURERESULT = layout.offsetof(2);
        // Built in the static block before any instance exists, because the setterValidation field
        // initializer reads it during construction.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "futureResult");
    }

    /**
     * Wraps an existing address; container is the buffer kept alive with the struct, or null when
     * the memory is owned elsewhere.
     */
    protected XrFutureCompletionBaseHeaderEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Called by the Struct base class when it needs a new instance of this exact type for a given
     * address.
     */
    @Override
    protected XrFutureCompletionBaseHeaderEXT create(long address, ByteBuffer container) {
        return new XrFutureCompletionBaseHeaderEXT(address, container);
    }

    /**
     * Creates a {@code XrFutureCompletionBaseHeaderEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrFutureCompletionBaseHeaderEXT(ByteBuffer container) {
        // The struct starts at the buffer's current position, and the container is first passed
        // through __checkContainer with SIZEOF, so the buffer is expected to hold at least one
        // whole struct from there.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    /**
     * Lets base-class code that only sees Struct learn the per-element size without knowing the
     * concrete type.
     */
    @Override
    public int sizeof() {
        return SIZEOF;
    }

    /** @return the value of the {@link #type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@link #next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@link #futureResult} field. */
    public XrResult futureResult() { return XrResult.fromValue(nfutureResult(addressUnsafe())); }

    /** Sets the specified value to the {@link #type} field. */
    public XrFutureCompletionBaseHeaderEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@link #next} field. */
    public XrFutureCompletionBaseHeaderEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@link #futureResult} field. */
    public XrFutureCompletionBaseHeaderEXT futureResult(XrResult value) { nfutureResult(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("futureResult"); return this; }

    /**
     * Initializes this struct with the specified values.
     */
    public XrFutureCompletionBaseHeaderEXT set(
            XrStructureType type,
            long next,
            XrResult futureResult
    ) {
        // Goes through the public setters rather than the raw n-methods so that each field is also
        // marked as set for validation.
        type(type);
        next(next);
        futureResult(futureResult);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     * @return this struct
     */
    @Override
    public XrFutureCompletionBaseHeaderEXT set(XrFutureCompletionBaseHeaderEXT src) {
        // Copies all SIZEOF bytes in one block directly between the two addresses, so the setters
        // and their setFieldCalled calls are not involved; the next pointer is copied as a raw
        // value, not followed.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Each getter converts the raw value again, so the text reflects the memory at the moment
        // toString runs.
        StringBuilder sb = new StringBuilder("XrFutureCompletionBaseHeaderEXT{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("futureResult=");
        sb.append(String.valueOf(futureResult()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the validation object, which compares the fields recorded by the setters
        // against the masks built in the static block.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Each as* method reinterprets this same address as the named struct through its cast method;
     * no memory is copied, so writes through either view are visible to the other. Under the
     * OpenXR convention the type field tells which specific struct the memory actually holds, so
     * reading type() first shows which view matches.
     */
    public XrCreateSpatialAnchorsCompletionML asXrCreateSpatialAnchorsCompletionML() {
        return XrCreateSpatialAnchorsCompletionML.cast(this);
    }

    public XrSpatialAnchorsQueryCompletionML asXrSpatialAnchorsQueryCompletionML() {
        return XrSpatialAnchorsQueryCompletionML.cast(this);
    }

    public XrSpatialAnchorsPublishCompletionML asXrSpatialAnchorsPublishCompletionML() {
        return XrSpatialAnchorsPublishCompletionML.cast(this);
    }

    public XrSpatialAnchorsDeleteCompletionML asXrSpatialAnchorsDeleteCompletionML() {
        return XrSpatialAnchorsDeleteCompletionML.cast(this);
    }

    public XrSpatialAnchorsUpdateExpirationCompletionML asXrSpatialAnchorsUpdateExpirationCompletionML() {
        return XrSpatialAnchorsUpdateExpirationCompletionML.cast(this);
    }

    public XrSenseDataQueryCompletionBD asXrSenseDataQueryCompletionBD() {
        return XrSenseDataQueryCompletionBD.cast(this);
    }

    public XrFutureCompletionEXT asXrFutureCompletionEXT() {
        return XrFutureCompletionEXT.cast(this);
    }

    public XrSpatialAnchorCreateCompletionBD asXrSpatialAnchorCreateCompletionBD() {
        return XrSpatialAnchorCreateCompletionBD.cast(this);
    }

    public XrWorldMeshStateRequestCompletionML asXrWorldMeshStateRequestCompletionML() {
        return XrWorldMeshStateRequestCompletionML.cast(this);
    }

    public XrWorldMeshRequestCompletionML asXrWorldMeshRequestCompletionML() {
        return XrWorldMeshRequestCompletionML.cast(this);
    }

    public XrEnvironmentRaycasterCreateCompletionMETA asXrEnvironmentRaycasterCreateCompletionMETA() {
        return XrEnvironmentRaycasterCreateCompletionMETA.cast(this);
    }

    public XrCreateTrackableImageDatabaseCompletionANDROID asXrCreateTrackableImageDatabaseCompletionANDROID() {
        return XrCreateTrackableImageDatabaseCompletionANDROID.cast(this);
    }

    public XrCreateSpatialContextCompletionEXT asXrCreateSpatialContextCompletionEXT() {
        return XrCreateSpatialContextCompletionEXT.cast(this);
    }

    public XrCreateSpatialDiscoverySnapshotCompletionEXT asXrCreateSpatialDiscoverySnapshotCompletionEXT() {
        return XrCreateSpatialDiscoverySnapshotCompletionEXT.cast(this);
    }

    public XrCreateCameraDeviceCompletionBD asXrCreateCameraDeviceCompletionBD() {
        return XrCreateCameraDeviceCompletionBD.cast(this);
    }

    public XrCreateCameraCaptureSessionCompletionBD asXrCreateCameraCaptureSessionCompletionBD() {
        return XrCreateCameraCaptureSessionCompletionBD.cast(this);
    }

    public XrCreateSpatialPersistenceContextCompletionEXT asXrCreateSpatialPersistenceContextCompletionEXT() {
        return XrCreateSpatialPersistenceContextCompletionEXT.cast(this);
    }

    public XrPersistSpatialEntityCompletionEXT asXrPersistSpatialEntityCompletionEXT() {
        return XrPersistSpatialEntityCompletionEXT.cast(this);
    }

    public XrUnpersistSpatialEntityCompletionEXT asXrUnpersistSpatialEntityCompletionEXT() {
        return XrUnpersistSpatialEntityCompletionEXT.cast(this);
    }

    public XrCreateSpatialImageTrackingDatabaseCompletionEXT asXrCreateSpatialImageTrackingDatabaseCompletionEXT() {
        return XrCreateSpatialImageTrackingDatabaseCompletionEXT.cast(this);
    }

    public XrVPSAvailabilityCheckCompletionANDROID asXrVPSAvailabilityCheckCompletionANDROID() {
        return XrVPSAvailabilityCheckCompletionANDROID.cast(this);
    }

    public XrSurfaceAnchorCreateCompletionANDROID asXrSurfaceAnchorCreateCompletionANDROID() {
        return XrSurfaceAnchorCreateCompletionANDROID.cast(this);
    }

    /** Returns a new {@code XrFutureCompletionBaseHeaderEXT} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed. */
    public static XrFutureCompletionBaseHeaderEXT malloc() {
        // Memory from nmemAllocChecked is not cleared, so the instance is flagged to require every
        // setter before use; the null container means nothing on the Java side keeps or frees this
        // memory.
        XrFutureCompletionBaseHeaderEXT __instance = new XrFutureCompletionBaseHeaderEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        __instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return __instance;
    }

    /** Returns a new {@code XrFutureCompletionBaseHeaderEXT} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed. */
    public static XrFutureCompletionBaseHeaderEXT calloc() {
        // Zero-filled memory gives every field a defined value, so unlike malloc this does not
        // turn on the all-fields-set check.
        return new XrFutureCompletionBaseHeaderEXT(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrFutureCompletionBaseHeaderEXT} instance allocated with {@link BufferUtils}. */
    public static XrFutureCompletionBaseHeaderEXT create() {
        // The struct lives inside a Java-managed ByteBuffer, which is kept as the container so the
        // memory stays reachable as long as the struct does.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrFutureCompletionBaseHeaderEXT(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrFutureCompletionBaseHeaderEXT} instance for the specified memory address. */
    public static XrFutureCompletionBaseHeaderEXT create(long address) {
        // No allocation and no validation flag: the caller's address is wrapped as-is and its
        // lifetime stays with whoever owns it.
        return new XrFutureCompletionBaseHeaderEXT(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrFutureCompletionBaseHeaderEXT createSafe(long address) {
        // An address of 0 yields null instead of a view over address zero.
        return address == 0L ? null : new XrFutureCompletionBaseHeaderEXT(address, null);
    }

    /**
     * Returns a new {@link XrFutureCompletionBaseHeaderEXT.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrFutureCompletionBaseHeaderEXT.Buffer malloc(int capacity) {
        // The byte count is the int product capacity * SIZEOF, passed through __checkMalloc before
        // allocation; for example 4 structs of 24 bytes would request 96 bytes in one block.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // The block is uninitialized, so every element is marked as needing all fields set,
        // matching single-struct malloc.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrFutureCompletionBaseHeaderEXT.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed.
     *
     * @param capacity the buffer capacity
     */
    public static XrFutureCompletionBaseHeaderEXT.Buffer calloc(int capacity) {
        // Count and element size are passed separately to the zeroing allocator rather than as a
        // pre-multiplied product.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrFutureCompletionBaseHeaderEXT.Buffer} instance backed by a newly created container.
     *
     * @param capacity the buffer capacity
     */
    public static XrFutureCompletionBaseHeaderEXT.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Arguments after the container are mark -1 (none), position 0, and limit and capacity
        // both equal to the requested element count.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrFutureCompletionBaseHeaderEXT.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrFutureCompletionBaseHeaderEXT.Buffer create(long address, int capacity) {
        // Wraps existing memory of capacity elements; the memory is neither cleared nor marked for
        // validation.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrFutureCompletionBaseHeaderEXT.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /** Returns a new {@code XrFutureCompletionBaseHeaderEXT} instance allocated on the specified {@link MemoryStack}. */
    public static XrFutureCompletionBaseHeaderEXT malloc(MemoryStack stack) {
        // Stack memory is aligned to ALIGNOF and released when the stack frame is popped, so the
        // instance must not be used after that; like heap malloc it is flagged for the
        // all-fields-set check.
        XrFutureCompletionBaseHeaderEXT __instance = new XrFutureCompletionBaseHeaderEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        __instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return __instance;
    }

    /** Returns a new zero-initialized {@code XrFutureCompletionBaseHeaderEXT} instance allocated on the specified {@link MemoryStack}. */
    public static XrFutureCompletionBaseHeaderEXT calloc(MemoryStack stack) {
        // Zeroed stack memory, so no validation flag is set.
        return new XrFutureCompletionBaseHeaderEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrFutureCompletionBaseHeaderEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrFutureCompletionBaseHeaderEXT.Buffer malloc(int capacity, MemoryStack stack) {
        // Whole array is one aligned stack allocation of capacity * SIZEOF bytes, with each
        // element marked as needing validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrFutureCompletionBaseHeaderEXT.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static XrFutureCompletionBaseHeaderEXT.Buffer calloc(int capacity, MemoryStack stack) {
        // Stack counterpart of calloc(int): zeroed, aligned to ALIGNOF, and not marked for
        // validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrFutureCompletionBaseHeaderEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrFutureCompletionBaseHeaderEXT.NEXT); }
    /** Unsafe version of {@link #futureResult}. */
    public static int nfutureResult(long struct) { return MemoryUtil.memGetInt(struct + XrFutureCompletionBaseHeaderEXT.FUTURERESULT); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrFutureCompletionBaseHeaderEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrFutureCompletionBaseHeaderEXT.NEXT, value); }
    /** Unsafe version of {@link #futureResult(XrResult) futureResult}. */
    public static void nfutureResult(long struct, int value) { MemoryUtil.memPutInt(struct + XrFutureCompletionBaseHeaderEXT.FUTURERESULT, value); }

    /** An array of {@link XrFutureCompletionBaseHeaderEXT} structs. */
    public static class Buffer extends StructBuffer<XrFutureCompletionBaseHeaderEXT, Buffer> {

        /**
         * One shared factory turns each element address into a non-owning view via create(long),
         * so element views neither allocate nor free memory.
         */
        private static final Function<Long, XrFutureCompletionBaseHeaderEXT> ELEMENT_FACTORY = address -> XrFutureCompletionBaseHeaderEXT.create(address.longValue());

        /**
         * Creates a new {@code XrFutureCompletionBaseHeaderEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers'
         * position, limit, and mark values will be independent. The new buffer's position will be zero, its capacity and its limit
         * will be the number of bytes remaining in this buffer divided by {@link XrFutureCompletionBaseHeaderEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Element count is the buffer's remaining bytes divided by SIZEOF with integer
            // division, so trailing bytes that do not form a whole struct are ignored; for example
            // 50 remaining bytes with a 24-byte struct give 2 elements.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // Wraps existing memory with no container, position 0 and both limit and capacity set
            // to cap.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        /**
         * Full-state constructor used by create below when the base class makes slices or
         * duplicates.
         */
        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrFutureCompletionBaseHeaderEXT> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /** An array of pointers to {@code XrFutureCompletionBaseHeaderEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrFutureCompletionBaseHeaderEXT> {


        /**
         * Wraps the specified pointer buffer view.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Elements read from the pointer array are wrapped through create(long), so each read
            // returns a non-owning view of whatever address is stored there.
            super(underlyingPointerBuffer, XrFutureCompletionBaseHeaderEXT::create);
        }


        /**
         * Each overload stores only the given struct's address at the index, so one pointer array
         * can hold a mix of the listed completion types and be read back as base headers; the
         * struct's memory must stay alive for as long as the array is used.
         */
        public void setByIndex(int index, XrCreateSpatialAnchorsCompletionML struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrSpatialAnchorsQueryCompletionML struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrSpatialAnchorsPublishCompletionML struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrSpatialAnchorsDeleteCompletionML struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrSpatialAnchorsUpdateExpirationCompletionML struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrSenseDataQueryCompletionBD struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrFutureCompletionEXT struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrSpatialAnchorCreateCompletionBD struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrWorldMeshStateRequestCompletionML struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrWorldMeshRequestCompletionML struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrEnvironmentRaycasterCreateCompletionMETA struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrCreateTrackableImageDatabaseCompletionANDROID struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrCreateSpatialContextCompletionEXT struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrCreateSpatialDiscoverySnapshotCompletionEXT struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrCreateCameraDeviceCompletionBD struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrCreateCameraCaptureSessionCompletionBD struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrCreateSpatialPersistenceContextCompletionEXT struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrPersistSpatialEntityCompletionEXT struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrUnpersistSpatialEntityCompletionEXT struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrCreateSpatialImageTrackingDatabaseCompletionEXT struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrVPSAvailabilityCheckCompletionANDROID struct){
            getBufferView().put(index, struct.address());
        }

        public void setByIndex(int index, XrSurfaceAnchorCreateCompletionANDROID struct){
            getBufferView().put(index, struct.address());
        }




        /**
         * Heap-backed variant with no MemoryStack, delegating the allocation to
         * PointerBufferView.createPointerBufferView.
         */
        public static PointerBuffer calloc(int capacity){
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }
        /**
         * Allocates a new {@link PointerBuffer} instance of the given capacity on the supplied {@link MemoryStack}
         * @param capacity the capacity of the buffer being created
         * @param stack the stack to allocate the buffer on
         * @return The new buffer
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack)
        {
            // The pointer slots come from the stack's callocPointer, so their lifetime ends with
            // that stack frame.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /**
         * Allocates a new {@link PointerBuffer} instance of the given capacity on the supplied {@link MemoryStack}
         * @param capacity the capacity of the buffer being created
         * @param stack the stack to allocate the buffer on
         * @return The new buffer
         */
        public static PointerBuffer malloc(int capacity, MemoryStack stack)
        {
            // Uses mallocPointer instead of callocPointer, so slots should be filled before they
            // are read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }
    }




}
