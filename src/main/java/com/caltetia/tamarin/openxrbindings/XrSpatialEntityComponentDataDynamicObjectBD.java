/*
 * Maps one native XrSpatialEntityComponentDataDynamicObjectBD struct onto off-heap memory at a
 * fixed address. It reads and writes the three members at byte offsets that a static Layout
 * computes once. Instance getters and setters forward to static n-prefixed accessors that take a
 * raw address, so the same offset arithmetic serves both wrapped instances and bare pointers. Each
 * setter also records its field in a per-instance StructSetterValidationObject, which the
 * malloc-style allocators arm so that checkValidStateForUse can later look at which setters ran.
 * Factory methods allocate single structs or contiguous Buffer arrays from the heap allocator,
 * zeroed memory, a Java container or a MemoryStack, and PointerBuffer wraps arrays of pointers to
 * such structs.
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
 * struct XrSpatialEntityComponentDataDynamicObjectBD {
 *     XrStructureType type;
 *     void* next;
 *     {@link XrDynamicObjectDataBD XrDynamicObjectDataBD} data;
 * }</pre>
 */
public class XrSpatialEntityComponentDataDynamicObjectBD extends Struct<XrSpatialEntityComponentDataDynamicObjectBD> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    /**
     * Gives each settable field name its own bit mask for setterValidation. Each string here must
     * match exactly the name that the matching setter passes to setFieldCalled.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks(
            "type",
            "next",
            "data"
    );

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            DATA;

    /**
     * Per-instance record of which setters have run. It lives on the Java wrapper rather than in
     * native memory, so two wrappers over the same address each keep their own record. For
     * example, one wrapper might come from create(address) and another from a Buffer.
     */
    private final StructSetterValidationObject setterValidation =
            new StructSetterValidationObject("XrSpatialEntityComponentDataDynamicObjectBD", XrSpatialEntityComponentDataDynamicObjectBD.FIELD_BIT_MASKS);

    static {
        // Member order fixes the offsets: index 0 is type (a 4-byte int), 1 is next (an 8-byte
        // pointer), and 2 is the embedded XrDynamicObjectDataBD with its own size and alignment.
        // Offsets come from the Layout, which applies padding, so they are not a plain running
        // sum. Under the usual C alignment rules, next starts at 8, leaving 4 padding bytes after
        // type. Reading XrDynamicObjectDataBD.SIZEOF here triggers that class's static
        // initialization first.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(XrDynamicObjectDataBD.SIZEOF, XrDynamicObjectDataBD.ALIGNOF)
        );

        // SIZEOF is also the stride between elements in a Buffer, so every allocator below sizes
        // its memory from it and ALIGNOF.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The index passed to offsetof must follow the member order in the __struct call above.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        DATA = layout.offsetof(2);
    }

    /**
     * Creates a {@code XrSpatialEntityComponentDataDynamicObjectBD} instance at the specified memory address, optionally backed by the specified {@link ByteBuffer} container.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    protected XrSpatialEntityComponentDataDynamicObjectBD(long address, ByteBuffer container){
        // Keeps whatever container is given, possibly null. A null container means the native
        // memory is owned elsewhere and must outlive this wrapper.
        super(address, container);
    }

    @Override
    protected XrSpatialEntityComponentDataDynamicObjectBD create(long address, ByteBuffer container){
        // Lets the generic Struct base build further wrappers of this exact type at another
        // address.
        return new XrSpatialEntityComponentDataDynamicObjectBD(address, container);
    }

    /**
     * Creates a {@code XrSpatialEntityComponentDataDynamicObjectBD} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa. The created instance holds a strong reference to the container object.
     */
    public XrSpatialEntityComponentDataDynamicObjectBD(ByteBuffer container){
        // The container's current position supplies the address. __checkContainer is given SIZEOF
        // so the container can be checked for room for a whole struct before the wrapper is built.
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
        // Reads the raw 32-bit enum value at TYPE and maps it through XrStructureType.fromValue.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    /**
     * Returns the value of the {@code next} field.
     *
     */
    public long next(){
        // Raw address of the next extension struct. 0 means no chain, and this getter never
        // follows the pointer.
        return nnext(addressUnsafe());
    }

    /**
     * Returns an XrDynamicObjectDataBD view of the {@code data} field.
     *
     */
    public XrDynamicObjectDataBD data(){
        // Returns a view over the bytes at DATA, not a copy. Writes through the returned object
        // change this struct's memory, and the view is only usable while this struct's memory is.
        return ndata(addressUnsafe());
    }

    /**
     * Sets the specified value to the {@code type} field.
     *
     */
    public XrSpatialEntityComponentDataDynamicObjectBD type(XrStructureType value){
        // Writes the enum's integer value first and records the field afterwards, so a null value
        // throws before anything is marked as set.
        ntype(addressUnsafe(), value.getValue());

        setterValidation.setFieldCalled("type");
        return this;
    }

    /**
     * Sets the specified value to the {@code next} field.
     *
     */
    public XrSpatialEntityComponentDataDynamicObjectBD next(long value){
        // Stores the pointer as given. The chain it points to is neither checked nor copied, so it
        // must stay allocated while this struct is in use.
        nnext(addressUnsafe(), value);

        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Copies the specified {@link XrDynamicObjectDataBD} to the {@code data} field.
     *
     */
    public XrSpatialEntityComponentDataDynamicObjectBD data(XrDynamicObjectDataBD value){
        // Copies XrDynamicObjectDataBD.SIZEOF bytes from value into the embedded member. Later
        // changes to value therefore do not reach this struct, unlike changes made through data().
        ndata(addressUnsafe(), value);

        setterValidation.setFieldCalled("data");
        return this;
    }

    /**
     * Sets the {@code type} field to {@code XR_TYPE_SPATIAL_ENTITY_COMPONENT_DATA_DYNAMIC_OBJECT_BD}.
     *
     */
    public XrSpatialEntityComponentDataDynamicObjectBD type$Default(){
        // Goes through type(XrStructureType), so the field is recorded as set just like an
        // explicit call.
        return type(XrStructureType.XR_TYPE_SPATIAL_ENTITY_COMPONENT_DATA_DYNAMIC_OBJECT_BD);
    }

    /**
     * Initializes this struct with the specified values.
     *
     */
    public XrSpatialEntityComponentDataDynamicObjectBD set(
            XrStructureType type,
            long next,
            XrDynamicObjectDataBD data
    ){
        // Calls each setter in turn, so all three fields end up recorded in setterValidation. A
        // null data throws only after type and next have already been written.
        type(type);
        next(next);
        data(data);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     */
    @Override
    public XrSpatialEntityComponentDataDynamicObjectBD set(XrSpatialEntityComponentDataDynamicObjectBD src){
        // Copies raw bytes only, including the next pointer, so both structs then point at the
        // same chain. This instance's setterValidation record is not updated by the copy.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString(){
        // Built from the getters: type goes through fromValue, next prints as a decimal address,
        // and data uses XrDynamicObjectDataBD's own toString on a view of the embedded bytes.
        StringBuilder sb = new StringBuilder("XrSpatialEntityComponentDataDynamicObjectBD{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("data=");
        sb.append(String.valueOf(data()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse(){
        // Validation is delegated entirely to the per-instance record filled in by the setters.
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
     * Returns a new {@code XrSpatialEntityComponentDataDynamicObjectBD} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed with
     * {@link MemoryUtil#memFree free}.
     *
     */
    public static XrSpatialEntityComponentDataDynamicObjectBD malloc(){
        // nmemAllocChecked returns uncleared native memory with no Java container, so the caller
        // must free it. Validation is armed at once so that use before every field is set can be
        // reported by checkValidStateForUse.
        XrSpatialEntityComponentDataDynamicObjectBD instance = new XrSpatialEntityComponentDataDynamicObjectBD(MemoryUtil.nmemAllocChecked(SIZEOF),
                                                                                                               null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialEntityComponentDataDynamicObjectBD} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed with
     * {@link MemoryUtil#memFree free}.
     *
     */
    public static XrSpatialEntityComponentDataDynamicObjectBD calloc(){
        // Zeroed memory. Unlike malloc(), this does not call setNeedsToValidateAllMethodsCalled,
        // so fields may be left at zero.
        return new XrSpatialEntityComponentDataDynamicObjectBD(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrSpatialEntityComponentDataDynamicObjectBD} instance allocated with {@link BufferUtils}.
     *
     */
    public static XrSpatialEntityComponentDataDynamicObjectBD create(){
        // No memFree call pairs with this. The instance keeps the container that owns the bytes.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpatialEntityComponentDataDynamicObjectBD(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrSpatialEntityComponentDataDynamicObjectBD} instance for the specified memory address.
     *
     */
    public static XrSpatialEntityComponentDataDynamicObjectBD create(long address){
        // Wraps existing memory without allocating or checking it. Address 0 still yields a
        // wrapper; use createSafe when 0 is possible.
        return new XrSpatialEntityComponentDataDynamicObjectBD(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static XrSpatialEntityComponentDataDynamicObjectBD createSafe(long address){
        // Returns null for address 0, so an optional pointer read from native memory can be
        // wrapped without a separate check.
        return address == 0L ? null : new XrSpatialEntityComponentDataDynamicObjectBD(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memAlloc memAlloc}. The instance must be explicitly freed with {@link MemoryUtil#memFree free}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity){
        // Allocates capacity * SIZEOF bytes, passed through __checkMalloc first. For capacity 3,
        // elements sit at offsets 0, SIZEOF and 2 * SIZEOF. Every element is marked as needing
        // validation because the memory is not cleared.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#memCalloc memCalloc}. The instance must be explicitly freed with {@link MemoryUtil#memFree free}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity){
        // nmemCallocChecked takes the element count and element size separately and returns zeroed
        // memory. No element is marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link BufferUtils}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity){
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // Mark -1 means no mark. Position 0 and a limit equal to capacity expose every element at
        // once.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity){
        // Wraps memory the caller owns; nothing is allocated here, and nothing here frees it.
        return new Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     */
    public static Buffer createSafe(long address, int capacity){
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSpatialEntityComponentDataDynamicObjectBD} instance allocated on the specified {@link MemoryStack}.
     *
     */
    public static XrSpatialEntityComponentDataDynamicObjectBD malloc(MemoryStack stack){
        // Asks the stack for ALIGNOF alignment, which the heap malloc() does not pass explicitly.
        // The bytes are not cleared, so validation is armed as in malloc().
        XrSpatialEntityComponentDataDynamicObjectBD instance = new XrSpatialEntityComponentDataDynamicObjectBD(stack.nmalloc(ALIGNOF, SIZEOF),
                                                                                                               null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpatialEntityComponentDataDynamicObjectBD} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     */
    public static XrSpatialEntityComponentDataDynamicObjectBD calloc(MemoryStack stack){
        // Zeroed stack memory for one element of SIZEOF bytes. The setter check is not armed.
        return new XrSpatialEntityComponentDataDynamicObjectBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack){
        // capacity * SIZEOF bytes aligned to ALIGNOF. All elements are marked for validation
        // because stack bytes are not cleared.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all its bits to zero.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack){
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * Unsafe version of {@link #type}.
     *
     */
    public static int ntype(long struct){
        // struct must be the start address of a struct of this type; nothing here checks it.
        return MemoryUtil.memGetInt(struct + XrSpatialEntityComponentDataDynamicObjectBD.TYPE);
    }

    /**
     * Unsafe version of {@link #next}.
     *
     */
    public static long nnext(long struct){
        return MemoryUtil.memGetAddress(struct + XrSpatialEntityComponentDataDynamicObjectBD.NEXT);
    }

    /**
     * Unsafe version of {@link #data}.
     *
     */
    public static XrDynamicObjectDataBD ndata(long struct){
        // Builds a view at struct + DATA without copying, so it aliases the outer struct's memory.
        return XrDynamicObjectDataBD.create(struct + XrSpatialEntityComponentDataDynamicObjectBD.DATA);
    }

    /**
     * Unsafe version of {@link #type(XrStructureType) type}.
     *
     */
    public static void ntype(long struct, int value){
        MemoryUtil.memPutInt(struct + XrSpatialEntityComponentDataDynamicObjectBD.TYPE, value);
    }

    /**
     * Unsafe version of {@link #next(long) next}.
     *
     */
    public static void nnext(long struct, long value){
        MemoryUtil.memPutAddress(struct + XrSpatialEntityComponentDataDynamicObjectBD.NEXT, value);
    }

    /**
     * Unsafe version of {@link #data(XrDynamicObjectDataBD) data}.
     *
     */
    public static void ndata(long struct, XrDynamicObjectDataBD value){
        // Copies from value's address into the embedded member. value must span
        // XrDynamicObjectDataBD.SIZEOF bytes, and a null value throws before any byte is written.
        MemoryUtil.memCopy(value.address(), struct + XrSpatialEntityComponentDataDynamicObjectBD.DATA, XrDynamicObjectDataBD.SIZEOF);
    }

    // -----------------------------------

    /**
     * An array of {@link XrSpatialEntityComponentDataDynamicObjectBD} structs.
     */
    public static class Buffer extends StructBuffer<XrSpatialEntityComponentDataDynamicObjectBD, Buffer>{

        /**
         * Turns each element address into a new non-owning wrapper that shares the buffer's
         * memory. Each wrapper carries its own fresh setterValidation record.
         */
        private static final Function<Long, XrSpatialEntityComponentDataDynamicObjectBD> ELEMENT_FACTORY = address -> XrSpatialEntityComponentDataDynamicObjectBD.create(address);

        /**
         * Creates a new {@code XrSpatialEntityComponentDataDynamicObjectBD.Buffer} instance backed by the specified container. Changes to the container's content will be visible to the
         * struct buffer instance and vice versa. The two buffers' position, limit, and mark values will be independent. The new buffer's position will be zero, its capacity and its limit
         * will be the number of bytes remaining in this buffer divided by {@link XrSpatialEntityComponentDataDynamicObjectBD#SIZEOF}, and its mark will be undefined.
         * <p>
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         *
         */
        public Buffer(ByteBuffer container){
            // Element count is the remaining bytes divided by SIZEOF using integer division, so
            // trailing bytes that cannot hold a whole struct are ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Creates a new {@code XrSpatialEntityComponentDataDynamicObjectBD.Buffer} instance at the specified memory address.
         *
         * @param cap the maximum number of elements in the buffer
         */
        public Buffer(long address, int cap){
            // Starts at position 0 with limit equal to cap. There is no container, so the caller
            // owns the memory.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap){
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self(){
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity){
            // Lets the generic StructBuffer code produce new buffers of this exact type from its
            // own address and index values.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSpatialEntityComponentDataDynamicObjectBD> getElementFactory(){
            return ELEMENT_FACTORY;
        }

    }

    // -----------------------------------

    /**
     * An array of pointers to {@link XrSpatialEntityComponentDataDynamicObjectBD} structs.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpatialEntityComponentDataDynamicObjectBD>{

        /**
         * Creates a new {@code XrSpatialEntityComponentDataDynamicObjectBD.PointerBuffer} instance.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer){
            // Each stored pointer is wrapped with create(long), not createSafe.
            super(underlyingPointerBuffer, XrSpatialEntityComponentDataDynamicObjectBD::create);
        }

        /**
         * Creates and allocates an {@code XrSpatialEntityComponentDataDynamicObjectBD.PointerBuffer} instance capable of storing {@code capacity} elements.
         */
        public static XrSpatialEntityComponentDataDynamicObjectBD.PointerBuffer calloc(int capacity){
            // Each pointer slot must hold a struct address before it is read back as a struct.
            return new XrSpatialEntityComponentDataDynamicObjectBD.PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static XrSpatialEntityComponentDataDynamicObjectBD.PointerBuffer calloc(int capacity, MemoryStack stack){
            // Pointer slots come from the stack, cleared to zero.
            return new XrSpatialEntityComponentDataDynamicObjectBD.PointerBuffer(stack.callocPointer(capacity));
        }

        public static XrSpatialEntityComponentDataDynamicObjectBD.PointerBuffer malloc(int capacity, MemoryStack stack){
            // Pointer slots come from the stack without clearing, so each must be written before
            // it is read.
            return new XrSpatialEntityComponentDataDynamicObjectBD.PointerBuffer(stack.mallocPointer(capacity));
        }



    }

}
