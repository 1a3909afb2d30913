/*
 * Maps one native XrSpatialEntityComponentDataLightEstimationBD struct (a structure type, a
 * next-chain pointer and a 32-bit isValid flag) onto off-heap memory. It reads and writes each
 * member at offsets computed once by a static Layout. Instance accessors delegate to static
 * n-prefixed methods on raw addresses. Each setter records its field in a per-instance
 * StructSetterValidationObject, which malloc-style allocators arm for later checkValidStateForUse
 * calls. Two next overloads splice light estimation data structs onto the head of the next chain,
 * using that same record to decide whether the current next value is kept. Static factories
 * allocate single structs or Buffer arrays from the heap, Java containers or a MemoryStack, and
 * PointerBuffer views arrays of pointers to these structs.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre>
 * struct XrSpatialEntityComponentDataLightEstimationBD {
 *     XrStructureType type;
 *     void* next;
 *     XrBool32 isValid;
 * }</pre>
 */
public class XrSpatialEntityComponentDataLightEstimationBD extends Struct<XrSpatialEntityComponentDataLightEstimationBD> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Gives each field name a bit mask for setterValidation. The strings must match exactly what
     * the setters pass to setFieldCalled and what the next overloads pass to isFieldAwaitingSet.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
            "type",
            "next",
            "isValid"
    );

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            ISVALID;

    /**
     * Setter record kept on this Java wrapper, not in native memory. Separate wrappers over the
     * same address each have their own record, so one wrapper's setters do not mark fields set on
     * another.
     */
    private final StructSetterValidationObject setterValidation =
            new StructSetterValidationObject("XrSpatialEntityComponentDataLightEstimationBD", XrSpatialEntityComponentDataLightEstimationBD.FIELD_BIT_MASKS);

    static {
        // Members are 4, 8 and 4 bytes in this order. Under the usual C rule that a member starts
        // at a multiple of its size, type sits at 0, next at 8 after 4 padding bytes, and isValid
        // at 16. The total then rounds up to 24 for 8-byte alignment. The Layout computes all of
        // this, so reordering or resizing a member shifts every later offset.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );

        // SIZEOF is the element stride for Buffer and the byte count for every allocation and copy
        // below.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // offsetof indices follow the member order passed to __struct above.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        ISVALID = layout.offsetof(2);
    }

    /**
     * Creates a {@code XrSpatialEntityComponentDataLightEstimationBD} instance at the specified memory address, optionally backed by the specified {@link ByteBuffer} container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    protected XrSpatialEntityComponentDataLightEstimationBD(long address, ByteBuffer container){
        // The container may be null, in which case the native memory belongs to someone else and
        // must outlive this wrapper.
        super(address, container);
    }

    @Override
    protected XrSpatialEntityComponentDataLightEstimationBD create(long address, ByteBuffer container){
        // Used by the Struct base to create new wrappers of this exact type at a given address.
        return new XrSpatialEntityComponentDataLightEstimationBD(address, container);
    }

    /**
     * Creates a {@code XrSpatialEntityComponentDataLightEstimationBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa. The created instance holds a strong reference to the container object.
     */
    public XrSpatialEntityComponentDataLightEstimationBD(ByteBuffer container){
        // Uses the container's current position as the address. __checkContainer is handed SIZEOF
        // so there can be a check for room for the whole struct first.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof(){
        return SIZEOF;
    }

    /**
     * Returns the value of the {@code type} field.
     *
     */
    public XrStructureType type(){
        // Converts the stored int back to an XrStructureType with fromValue.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    /**
     * Returns the value of the {@code next} field.
     *
     */
    public long next(){
        // 0 means nothing is chained. A malloc'd struct whose next was never set returns whatever
        // bytes were there.
        return nnext(addressUnsafe());
    }

    /**
     * Returns the value of the {@code isValid} field.
     *
     */
    public int isValid(){
        // Returns the raw XrBool32 as an int. OpenXR uses 1 for true and 0 for false, and no
        // conversion to boolean happens here.
        return nisValid(addressUnsafe());
    }

    /**
     * Sets the specified value to the {@code type} field.
     *
     */
    public XrSpatialEntityComponentDataLightEstimationBD type(XrStructureType value){
        // The enum is turned into its int before the write. A null value throws there, so the
        // field is not recorded as set.
        ntype(addressUnsafe(), value.getValue());

        setterValidation.setFieldCalled("type");
        return this;
    }

    /**
     * Sets the specified value to the {@code next} field.
     *
     */
    public XrSpatialEntityComponentDataLightEstimationBD next(long value){
        // Stores the pointer unchanged and marks next as set, so the next overloads will keep this
        // value as the tail of the chain.
        nnext(addressUnsafe(), value);

        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Sets the specified value to the {@code isValid} field.
     *
     */
    public XrSpatialEntityComponentDataLightEstimationBD isValid(int value){
        // Any int is accepted and stored as-is; no check limits it to 0 or 1.
        nisValid(addressUnsafe(), value);

        setterValidation.setFieldCalled("isValid");
        return this;
    }

    /**
     * Sets the {@code type} field to {@code XR_TYPE_SPATIAL_ENTITY_COMPONENT_DATA_LIGHT_ESTIMATION_BD}.
     *
     */
    public XrSpatialEntityComponentDataLightEstimationBD type$Default(){
        // Routes through type(XrStructureType), so the field is recorded as set.
        return type(XrStructureType.XR_TYPE_SPATIAL_ENTITY_COMPONENT_DATA_LIGHT_ESTIMATION_BD);
    }

    /**
     * Prepends an extension, {@link XrLightEstimationDataEnvironmentTextureRawBD}, to the next chain, then returns this.
     */
    public XrSpatialEntityComponentDataLightEstimationBD next(XrLightEstimationDataEnvironmentTextureRawBD value){
        // If the record still lists next as awaiting a set, as on a malloc'd struct whose next was
        // never written, 0 is used instead of reading the field, so uncleared bytes never enter
        // the chain. Otherwise the current head is kept: if next holds the address of some struct
        // A, value.next(A) links value to A. This struct's next then becomes value's address,
        // giving this → value → A. value must stay allocated while the chain is used.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : next();
        return next(value.next(currentNext).address());
    }

    /**
     * Prepends an extension, {@link XrLightEstimationDataSphericalHarmonicsBD}, to the next chain, then returns this.
     */
    public XrSpatialEntityComponentDataLightEstimationBD next(XrLightEstimationDataSphericalHarmonicsBD value){
        // Same splice as the overload above. Calling next(X) and then next(Y) gives this → Y → X →
        // earlier chain, so the last struct added is always first.
        long currentNext = setterValidation.isFieldAwaitingSet("next") ? 0 : next();
        return next(value.next(currentNext).address());
    }

    /**
     * Initializes this struct with the specified values.
     *
     */
    public XrSpatialEntityComponentDataLightEstimationBD set(
            XrStructureType type,
            long next,
            int isValid
    ){
        // Setters run in order and each records its field. A null type throws before any byte is
        // written. Passing a raw next here replaces the chain rather than prepending to it.
        type(type);
        next(next);
        isValid(isValid);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     */
    @Override
    public XrSpatialEntityComponentDataLightEstimationBD set(XrSpatialEntityComponentDataLightEstimationBD src){
        // Copies SIZEOF raw bytes from src, including its next pointer, so both structs then share
        // one chain. The setterValidation record of this instance is not changed.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString(){
        // Reads every field through the getters, so next prints as a decimal address and isValid
        // as its raw int.
        StringBuilder sb = new StringBuilder("XrSpatialEntityComponentDataLightEstimationBD{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("isValid=");
        sb.append(String.valueOf(isValid()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse(){
        // The check relies only on which setters were recorded on this wrapper, not on the native
        // bytes.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled(){
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled(){
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSpatialEntityComponentDataLightEstimationBD} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed with
     * {@link MemoryUtil#memFree free}.
     *
     */
    public static XrSpatialEntityComponentDataLightEstimationBD malloc(){
        // Uncleared native memory with no container, which the caller must free. Validation is
        // armed at once because every field starts with unknown bytes.
        XrSpatialEntityComponentDataLightEstimationBD instance = new XrSpatialEntityComponentDataLightEstimationBD(MemoryUtil.nmemAllocChecked(SIZEOF),
                                                                                                                       null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialEntityComponentDataLightEstimationBD} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed with
     * {@link MemoryUtil#memFree free}.
     *
     */
    public static XrSpatialEntityComponentDataLightEstimationBD calloc(){
        // Zeroed memory, so next reads as 0 and isValid as 0. Validation is not armed, unlike
        // malloc().
        return new XrSpatialEntityComponentDataLightEstimationBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSpatialEntityComponentDataLightEstimationBD} instance allocated with {@link BufferUtils}.
     *
     */
    public static XrSpatialEntityComponentDataLightEstimationBD create(){
        // The returned instance holds the container that owns the bytes; no memFree call is paired
        // with it.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialEntityComponentDataLightEstimationBD(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSpatialEntityComponentDataLightEstimationBD} instance for the specified memory address.
     *
     */
    public static XrSpatialEntityComponentDataLightEstimationBD create(long address){
        // No allocation and no null check; address 0 still gives a wrapper.
        return new XrSpatialEntityComponentDataLightEstimationBD(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSpatialEntityComponentDataLightEstimationBD createSafe(long address){
        // A 0 address gives null instead of a wrapper at address 0.
        return address == 0L ? null : new XrSpatialEntityComponentDataLightEstimationBD(address, null);
    }

    /**
     * Returns a new {@link XrSpatialEntityComponentDataLightEstimationBD.Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed with
     * {@link MemoryUtil#memFree free}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialEntityComponentDataLightEstimationBD.Buffer malloc(int capacity){
        // The byte count capacity * SIZEOF goes through __checkMalloc before allocation. Every
        // element is marked for validation since the memory is not cleared.
        XrSpatialEntityComponentDataLightEstimationBD.Buffer buf = new XrSpatialEntityComponentDataLightEstimationBD.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialEntityComponentDataLightEstimationBD.Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed with
     * {@link MemoryUtil#memFree free}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialEntityComponentDataLightEstimationBD.Buffer calloc(int capacity){
        // Zeroed memory for capacity elements of SIZEOF bytes each, with no element marked for
        // validation.
        return new XrSpatialEntityComponentDataLightEstimationBD.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link XrSpatialEntityComponentDataLightEstimationBD.Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialEntityComponentDataLightEstimationBD.Buffer create(int capacity){
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark. Position 0 and a limit equal to capacity make every element
        // visible.
        return new XrSpatialEntityComponentDataLightEstimationBD.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrSpatialEntityComponentDataLightEstimationBD.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static XrSpatialEntityComponentDataLightEstimationBD.Buffer create(long address, int capacity){
        // Wraps caller-owned memory; nothing is allocated here.
        return new XrSpatialEntityComponentDataLightEstimationBD.Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSpatialEntityComponentDataLightEstimationBD.Buffer createSafe(long address, int capacity){
        // Returns null for address 0, otherwise the same as create(long, int).
        return address == 0L ? null : new XrSpatialEntityComponentDataLightEstimationBD.Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSpatialEntityComponentDataLightEstimationBD} instance allocated on the specified {@link MemoryStack}.
     *
     */
    public static XrSpatialEntityComponentDataLightEstimationBD malloc(MemoryStack stack){
        // The stack aligns the block to ALIGNOF. The bytes are not cleared, so validation is armed
        // as in malloc().
        XrSpatialEntityComponentDataLightEstimationBD instance = new XrSpatialEntityComponentDataLightEstimationBD(stack.nmalloc(ALIGNOF, SIZEOF),
                                                                                                                       null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialEntityComponentDataLightEstimationBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     */
    public static XrSpatialEntityComponentDataLightEstimationBD calloc(MemoryStack stack){
        // One zeroed, ALIGNOF-aligned element on the stack. Validation is not armed.
        return new XrSpatialEntityComponentDataLightEstimationBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link XrSpatialEntityComponentDataLightEstimationBD.Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialEntityComponentDataLightEstimationBD.Buffer malloc(int capacity, MemoryStack stack){
        // capacity * SIZEOF uncleared stack bytes, so every element is marked for validation.
        XrSpatialEntityComponentDataLightEstimationBD.Buffer buf = new XrSpatialEntityComponentDataLightEstimationBD.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link XrSpatialEntityComponentDataLightEstimationBD.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static XrSpatialEntityComponentDataLightEstimationBD.Buffer calloc(int capacity, MemoryStack stack){
        // Zeroed stack memory for capacity elements, so each isValid starts at 0.
        return new XrSpatialEntityComponentDataLightEstimationBD.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * Unsafe version of {@link #type}.
     *
     */
    public static int ntype(long struct){
        // struct must be the start of a struct of this type; nothing here checks the address.
        return MemoryUtil.memGetInt(struct + XrSpatialEntityComponentDataLightEstimationBD.TYPE);
    }

    /**
     * Unsafe version of {@link #next}.
     *
     */
    public static long nnext(long struct){
        return MemoryUtil.memGetAddress(struct + XrSpatialEntityComponentDataLightEstimationBD.NEXT);
    }

    /**
     * Unsafe version of {@link #isValid}.
     *
     */
    public static int nisValid(long struct){
        // Reads 4 bytes at struct + ISVALID, with no conversion to boolean.
        return MemoryUtil.memGetInt(struct + XrSpatialEntityComponentDataLightEstimationBD.ISVALID);
    }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     *
     */
    public static void ntype(long struct, int value){
        MemoryUtil.memPutInt(struct + XrSpatialEntityComponentDataLightEstimationBD.TYPE, value);
    }

    /**
     * Unsafe version of {@link #next(long) next}.
     *
     */
    public static void nnext(long struct, long value){
        // Overwrites the whole pointer, dropping any chain that was linked before.
        MemoryUtil.memPutAddress(struct + XrSpatialEntityComponentDataLightEstimationBD.NEXT, value);
    }

    /**
     * Unsafe version of {@link #isValid(int) isValid}.
     *
     */
    public static void nisValid(long struct, int value){
        // Writes the int unchanged; callers pass 1 or 0 to follow XrBool32.
        MemoryUtil.memPutInt(struct + XrSpatialEntityComponentDataLightEstimationBD.ISVALID, value);
    }

    // -----------------------------------

    /**
     * An array of {@link XrSpatialEntityComponentDataLightEstimationBD} structs.
     */
    public static class Buffer extends StructBuffer<XrSpatialEntityComponentDataLightEstimationBD, XrSpatialEntityComponentDataLightEstimationBD.Buffer>{

        /**
         * Wraps each element address in a new non-owning view with its own fresh setter record,
         * sharing the buffer's memory.
         */
        private static final Function<Long, XrSpatialEntityComponentDataLightEstimationBD> ELEMENT_FACTORY = address -> XrSpatialEntityComponentDataLightEstimationBD.create(address);

        /**
         * Creates a new {@code XrSpatialEntityComponentDataLightEstimationBD.Buffer} instance backed by the specified container. Changes to the container's content will be visible to the
         * struct buffer instance and vice versa. The two buffers' position, limit, and mark values will be independent. The new buffer's position will be zero, its capacity and its limit
         * will be the number of bytes remaining in this buffer divided by {@link XrSpatialEntityComponentDataLightEstimationBD#SIZEOF}, and its mark will be undefined.
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container){
            // Capacity and limit are the remaining bytes divided by SIZEOF using integer division.
            // With 50 bytes remaining and a 24-byte struct, capacity is 2 and 2 bytes go unused.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialEntityComponentDataLightEstimationBD.Buffer} instance at the specified memory address.
         *
         * @param cap the maximum number of elements in the buffer
         */
        public Buffer(long address, int cap){
            // No container is held, so the memory's lifetime is up to the caller.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap){
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected XrSpatialEntityComponentDataLightEstimationBD.Buffer self(){
            return this;
        }

        @Override
        protected XrSpatialEntityComponentDataLightEstimationBD.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity){
            // Lets StructBuffer build new buffers of this exact type from an address, container
            // and index values.
            return new XrSpatialEntityComponentDataLightEstimationBD.Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSpatialEntityComponentDataLightEstimationBD> getElementFactory(){
            return ELEMENT_FACTORY;
        }

    }

    // -----------------------------------

    /**
     * An array of pointers to {@link XrSpatialEntityComponentDataLightEstimationBD} structs.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialEntityComponentDataLightEstimationBD>{

        /**
         * Creates a new {@code XrSpatialEntityComponentDataLightEstimationBD.PointerBuffer} instance.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer){
            // Every stored pointer is wrapped through create(long), not createSafe.
            super(underlyingPointerBuffer, XrSpatialEntityComponentDataLightEstimationBD::create);
        }

        /**
         * Creates and allocates an {@code XrSpatialEntityComponentDataLightEstimationBD.PointerBuffer} instance capable of storing {@code capacity} elements.
         */
        public static XrSpatialEntityComponentDataLightEstimationBD.PointerBuffer calloc(int capacity){
            // Every slot must be given a struct address before it is read as a struct.
            return new XrSpatialEntityComponentDataLightEstimationBD.PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static XrSpatialEntityComponentDataLightEstimationBD.PointerBuffer calloc(int capacity, MemoryStack stack){
            // Stack-backed pointer slots, cleared to zero.
            return new XrSpatialEntityComponentDataLightEstimationBD.PointerBuffer(stack.callocPointer(capacity));
        }

        public static XrSpatialEntityComponentDataLightEstimationBD.PointerBuffer malloc(int capacity, MemoryStack stack){
            // Stack-backed pointer slots that are not cleared, so each must be written before it
            // is read.
            return new XrSpatialEntityComponentDataLightEstimationBD.PointerBuffer(stack.mallocPointer(capacity));
        }



    }

}
