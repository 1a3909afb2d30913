/*
 * Maps a native block of memory shaped like the OpenXR XrSystemGeospatialPropertiesANDROID struct
 * and reads or writes its type, next and supportsGeospatial fields. The field offsets are worked
 * out once, in the static initializer. Instance getters and setters pass this.addressUnsafe() to
 * the static n* accessors, so single structs, Buffer elements and PointerBuffer targets all share
 * one code path. Each setter records its field name in a per-instance
 * StructSetterValidationObject. Factories that malloc flag the instance so checkValidStateForUse
 * can insist every field was set, while calloc factories start from zeroed memory and leave the
 * flag off.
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

public class XrSystemGeospatialPropertiesANDROID extends Struct<XrSystemGeospatialPropertiesANDROID> {

    public static final int SIZEOF;
    public static final int ALIGNOF;
    /**
     * Maps each settable field name to the mask value the validation object uses to track which
     * setters have run.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    public static final int TYPE;
    public static final int NEXT;
    public static final int SUPPORTSGEOSPATIAL;
    /**
     * Each wrapper gets its own record, so two wrappers over the same address track their set
     * fields separately.
     */
    private final StructSetterValidationObject setterValidation
            = new StructSetterValidationObject(
            "XrSystemGeospatialPropertiesANDROID", FIELD_BIT_MASKS);

    static {
        // The member sizes 4, 8 and 4 match the int type field, the pointer-sized next field and
        // the int supportsGeospatial field. Offsets and total size come from Layout, so any
        // padding around the 8-byte member is set there and not hardcoded.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        SUPPORTSGEOSPATIAL = layout.offsetof(2);
        // These are the same strings the setters pass to setFieldCalled.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "supportsGeospatial");
    }

    protected XrSystemGeospatialPropertiesANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSystemGeospatialPropertiesANDROID create(long address, ByteBuffer container) {
        return new XrSystemGeospatialPropertiesANDROID(address, container);
    }

    public XrSystemGeospatialPropertiesANDROID(ByteBuffer container) {
        // Checks that the container can hold SIZEOF bytes and keeps a reference to it next to the
        // address.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    public XrStructureType type() {
        // Reads the raw int at TYPE and maps it back to an XrStructureType constant.
        return XrStructureType.fromValue(ntype(this.addressUnsafe()));
    }

    public long next() {
        return nnext(this.addressUnsafe());
    }

    public int supportsGeospatial() {
        // The raw stored int; in OpenXR this is an XrBool32, where 1 means true and 0 means false.
        return nsupportsGeospatial(this.addressUnsafe());
    }

    /**
     * Every setter writes straight to native memory, marks its field as set, then returns this so
     * calls can be chained.
     */
    public XrSystemGeospatialPropertiesANDROID type(XrStructureType value) {
        ntype(this.addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    public XrSystemGeospatialPropertiesANDROID next(long value) {
        nnext(this.addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    public XrSystemGeospatialPropertiesANDROID supportsGeospatial(int value) {
        nsupportsGeospatial(this.addressUnsafe(), value);
        setterValidation.setFieldCalled("supportsGeospatial");
        return this;
    }

    /**
     * Stores the structure-type tag that OpenXR requires in type before the struct is handed to
     * the runtime.
     */
    public XrSystemGeospatialPropertiesANDROID type$Default() {
        return type(XrStructureType.XR_TYPE_SYSTEM_GEOSPATIAL_PROPERTIES_ANDROID);
    }

    /**
     * Calls the individual setters so all three fields are recorded as set, not only written.
     */
    public XrSystemGeospatialPropertiesANDROID set(XrStructureType type, long next, int supportsGeospatial) {
        this.type(type);
        this.next(next);
        this.supportsGeospatial(supportsGeospatial);
        return this;
    }

    @Override
    public XrSystemGeospatialPropertiesANDROID set(XrSystemGeospatialPropertiesANDROID src) {
        // Copies SIZEOF raw bytes, so next is copied as a bare address and both structs point at
        // the same chain. No setter runs, so every field is marked as set here instead.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setFieldCalled("type");
        setterValidation.setFieldCalled("next");
        setterValidation.setFieldCalled("supportsGeospatial");
        return this;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so next prints as a decimal address.
        StringBuilder sb = new StringBuilder("XrSystemGeospatialPropertiesANDROID{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("supportsGeospatial=");
        sb.append(String.valueOf(supportsGeospatial()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // The check, the flag and the set-field record all belong to this instance's validation
        // object.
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
     * malloc leaves the memory uninitialised, so the instance is flagged to require every field to
     * be set. No ByteBuffer is attached to this memory.
     */
    public static XrSystemGeospatialPropertiesANDROID malloc() {
        XrSystemGeospatialPropertiesANDROID instance = new XrSystemGeospatialPropertiesANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Zeroed memory needs no flag: type reads as raw 0, next as a null address and
     * supportsGeospatial as false.
     */
    public static XrSystemGeospatialPropertiesANDROID calloc() {
        return new XrSystemGeospatialPropertiesANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Uses a ByteBuffer that the instance keeps as its container; it is not flagged for
     * validation.
     */
    public static XrSystemGeospatialPropertiesANDROID create() {
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSystemGeospatialPropertiesANDROID(MemoryUtil.memAddress(container), container);
    }

    public static XrSystemGeospatialPropertiesANDROID create(long address) {
        // Wraps an existing address with no allocation and no check, so a 0 address gives a
        // wrapper over address 0. createSafe returns null instead.
        return new XrSystemGeospatialPropertiesANDROID(address, null);
    }

    public static XrSystemGeospatialPropertiesANDROID createSafe(long address) {
        return address == 0L ? null : new XrSystemGeospatialPropertiesANDROID(address, null);
    }

    public static XrSystemGeospatialPropertiesANDROID.Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes, checked by MemoryUtil.__checkMalloc first, and flags
        // every element because the memory is uninitialised.
        XrSystemGeospatialPropertiesANDROID.Buffer buf = new XrSystemGeospatialPropertiesANDROID.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static XrSystemGeospatialPropertiesANDROID.Buffer calloc(int capacity) {
        return new XrSystemGeospatialPropertiesANDROID.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    public static XrSystemGeospatialPropertiesANDROID.Buffer create(int capacity) {
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // A mark of -1 means no mark. Position starts at 0 and limit equals capacity, so every
        // element is visible.
        return new XrSystemGeospatialPropertiesANDROID.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    public static XrSystemGeospatialPropertiesANDROID.Buffer create(long address, int capacity) {
        return new XrSystemGeospatialPropertiesANDROID.Buffer(address, capacity);
    }

    public static XrSystemGeospatialPropertiesANDROID.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new XrSystemGeospatialPropertiesANDROID.Buffer(address, capacity);
    }

    public static XrSystemGeospatialPropertiesANDROID malloc(MemoryStack stack) {
        // Takes ALIGNOF-aligned memory from the given stack. As with the heap versions, malloc
        // flags the instance for validation and calloc does not.
        XrSystemGeospatialPropertiesANDROID instance = new XrSystemGeospatialPropertiesANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrSystemGeospatialPropertiesANDROID calloc(MemoryStack stack) {
        return new XrSystemGeospatialPropertiesANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static XrSystemGeospatialPropertiesANDROID.Buffer malloc(int capacity, MemoryStack stack) {
        XrSystemGeospatialPropertiesANDROID.Buffer buf = new XrSystemGeospatialPropertiesANDROID.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static XrSystemGeospatialPropertiesANDROID.Buffer calloc(int capacity, MemoryStack stack) {
        return new XrSystemGeospatialPropertiesANDROID.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * The static accessors read or write at struct + offset with no bounds or null checks, so
     * struct must point at a live block of at least SIZEOF bytes.
     */
    public static int ntype(long struct) {
        return MemoryUtil.memGetInt(struct + TYPE);
    }

    public static void ntype(long struct, int value) {
        MemoryUtil.memPutInt(struct + TYPE, value);
    }

    public static long nnext(long struct) {
        // next is read and written as a native address, so its width follows the platform pointer
        // size.
        return MemoryUtil.memGetAddress(struct + NEXT);
    }

    public static void nnext(long struct, long value) {
        MemoryUtil.memPutAddress(struct + NEXT, value);
    }

    public static int nsupportsGeospatial(long struct) {
        return MemoryUtil.memGetInt(struct + SUPPORTSGEOSPATIAL);
    }

    public static void nsupportsGeospatial(long struct, int value) {
        MemoryUtil.memPutInt(struct + SUPPORTSGEOSPATIAL, value);
    }

    /**
     * An array of pointers to structs. Each entry is wrapped through create(long), so the struct
     * memory it points to is not allocated here.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSystemGeospatialPropertiesANDROID> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer){
            super(underlyingPointerBuffer, XrSystemGeospatialPropertiesANDROID::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // callocPointer zero-fills the slots so unset entries read as 0; mallocPointer below
            // leaves them as they were.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    public static class Buffer extends StructBuffer<XrSystemGeospatialPropertiesANDROID, XrSystemGeospatialPropertiesANDROID.Buffer> {
        /**
         * One factory shared by every Buffer. Each element is a new wrapper with no container, so
         * it holds no reference to the buffer's ByteBuffer.
         */
        private static final Function<Long, XrSystemGeospatialPropertiesANDROID> ELEMENT_FACTORY = address -> XrSystemGeospatialPropertiesANDROID.create(address.longValue());

        public Buffer(ByteBuffer container) {
            // Capacity is the container's remaining bytes divided by SIZEOF, rounded down, so a
            // trailing partial struct is ignored; for example, 2.5 structs' worth of bytes gives
            // capacity 2 and limit 2.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSystemGeospatialPropertiesANDROID.SIZEOF, container.remaining() / XrSystemGeospatialPropertiesANDROID.SIZEOF, XrSystemGeospatialPropertiesANDROID.SIZEOF);
        }

        public Buffer(long address, int cap) {
            super(address, null, -1, 0, cap, cap, XrSystemGeospatialPropertiesANDROID.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrSystemGeospatialPropertiesANDROID.SIZEOF);
        }

        /**
         * self and create let the generic StructBuffer base return this concrete Buffer type
         * instead of the raw base type.
         */
        @Override
        protected XrSystemGeospatialPropertiesANDROID.Buffer self() {
            return this;
        }

        @Override
        protected XrSystemGeospatialPropertiesANDROID.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new XrSystemGeospatialPropertiesANDROID.Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSystemGeospatialPropertiesANDROID> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
