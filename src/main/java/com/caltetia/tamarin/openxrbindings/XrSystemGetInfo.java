/*
 * Holds, in native memory, the OpenXR XrSystemGetInfo struct that is passed to xrGetSystem to ask
 * for a system of a given form factor. Its type, next and formFactor fields sit at offsets worked
 * out once from a Layout. All access goes through static n* methods that take a raw address, and
 * the instance methods, Buffer elements and PointerBuffer entries share them. Setters log the
 * field they wrote, so an instance flagged by malloc can be checked with checkValidStateForUse
 * before use. calloc'd instances start zeroed and unflagged.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrFormFactor;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrSystemGetInfo extends Struct<XrSystemGetInfo> {

    public static final int SIZEOF;
    public static final int ALIGNOF;
    /**
     * Field-name-to-mask table shared by every instance's validation object.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;
    public static final int TYPE;
    public static final int NEXT;
    public static final int FORMFACTOR;
    /**
     * Per-instance record of which setters have run. It starts empty even when wrapping memory
     * that already holds values.
     */
    private final StructSetterValidationObject setterValidation
            = new StructSetterValidationObject("XrSystemGetInfo", FIELD_BIT_MASKS);

    static {
        // The sizes are 4 for the int type field, 8 for the next pointer and 4 for the int
        // formFactor. Layout decides the padding, size and alignment.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4)
        );
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        FORMFACTOR = layout.offsetof(2);
        // Must list the same names the setters pass to setFieldCalled.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "formFactor");

    }

    protected XrSystemGetInfo(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSystemGetInfo create(long address, ByteBuffer container) {
        return new XrSystemGetInfo(address, container);
    }

    public XrSystemGetInfo(ByteBuffer container) {
        // Rejects a container too small for SIZEOF bytes and keeps it referenced with the struct.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        return SIZEOF;
    }

    public XrStructureType type() {
        return XrStructureType.fromValue(ntype(this.addressUnsafe()));
    }

    public long next() {
        return nnext(this.addressUnsafe());
    }

    public XrFormFactor formFactor() {
        // Converts the stored int to an XrFormFactor through fromValue.
        return XrFormFactor.fromValue(nformFactor(this.addressUnsafe()));
    }

    /**
     * Writes the enum's int value and records type as set.
     */
    public XrSystemGetInfo type(XrStructureType value) {
        ntype(this.addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    public XrSystemGetInfo next(long value) {
        nnext(this.addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Stores value.getValue(), so a null value fails before anything is written or recorded.
     */
    public XrSystemGetInfo formFactor(XrFormFactor value) {
        nformFactor(this.addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("formFactor");
        return this;
    }

    /**
     * Sets the XrSystemGetInfo structure-type tag that OpenXR expects in type.
     */
    public XrSystemGetInfo type$Default() {
        return type(XrStructureType.XR_TYPE_SYSTEM_GET_INFO);
    }

    /**
     * Goes through each setter so all three fields are both written and recorded.
     */
    public XrSystemGetInfo set(XrStructureType type, long next, XrFormFactor formFactor) {
        this.type(type);
        this.next(next);
        this.formFactor(formFactor);
        return this;
    }

    @Override
    public XrSystemGetInfo set(XrSystemGetInfo src) {
        // Raw copy of SIZEOF bytes; the next address is shared, not deep-copied, and the set-field
        // record is not updated.
        MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // next is printed as a plain long address and formFactor as the value fromValue maps it
        // to.
        StringBuilder sb = new StringBuilder("XrSystemGetInfo{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("formFactor=");
        sb.append(String.valueOf(formFactor()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Hands off to the per-instance validation object, which holds the flag and the set-field
        // record.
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
     * The memory is uninitialised, so the instance is flagged and every field must be set before
     * it is checked.
     */
    public static XrSystemGetInfo malloc() {
        XrSystemGetInfo instance = new XrSystemGetInfo(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Zeroed memory: type and formFactor read as raw 0 and next as a null address; no flag is set.
     */
    public static XrSystemGetInfo calloc() {
        return new XrSystemGetInfo(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * ByteBuffer-backed and kept as the container; not flagged.
     */
    public static XrSystemGetInfo create() {
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSystemGetInfo(MemoryUtil.memAddress(container), container);
    }

    public static XrSystemGetInfo create(long address) {
        return new XrSystemGetInfo(address, null);
    }

    /**
     * Returns null for a 0 address and otherwise wraps it without checking.
     */
    public static XrSystemGetInfo createSafe(long address) {
        return address == 0L ? null : new XrSystemGetInfo(address, null);
    }

    public static XrSystemGetInfo.Buffer malloc(int capacity) {
        // Allocates capacity * SIZEOF bytes after MemoryUtil.__checkMalloc and marks every element
        // as needing validation.
        XrSystemGetInfo.Buffer buf = new XrSystemGetInfo.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static XrSystemGetInfo.Buffer calloc(int capacity) {
        return new XrSystemGetInfo.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    public static XrSystemGetInfo.Buffer create(int capacity) {
        // No mark, position 0 and limit equal to capacity, with the new ByteBuffer kept as
        // container.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new XrSystemGetInfo.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    public static XrSystemGetInfo.Buffer create(long address, int capacity) {
        // Wraps existing memory holding capacity structs; nothing is allocated or checked.
        return new XrSystemGetInfo.Buffer(address, capacity);
    }

    public static XrSystemGetInfo.Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new XrSystemGetInfo.Buffer(address, capacity);
    }

    public static XrSystemGetInfo malloc(MemoryStack stack) {
        // ALIGNOF-aligned stack memory. The malloc form is flagged like its heap counterpart.
        XrSystemGetInfo instance = new XrSystemGetInfo(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    public static XrSystemGetInfo calloc(MemoryStack stack) {
        return new XrSystemGetInfo(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    public static XrSystemGetInfo.Buffer malloc(int capacity, MemoryStack stack) {
        // Takes capacity * SIZEOF aligned bytes from the stack and flags each element.
        XrSystemGetInfo.Buffer buf = new XrSystemGetInfo.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    public static XrSystemGetInfo.Buffer calloc(int capacity, MemoryStack stack) {
        return new XrSystemGetInfo.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /**
     * Static raw accessors: each adds the field offset to struct with no checks, so struct must
     * address at least SIZEOF live bytes.
     */
    public static int ntype(long struct) {
        return MemoryUtil.memGetInt(struct + TYPE);
    }

    public static void ntype(long struct, int value) {
        MemoryUtil.memPutInt(struct + TYPE, value);
    }

    /**
     * Read and written at platform pointer width through memGetAddress and memPutAddress.
     */
    public static long nnext(long struct) {
        return MemoryUtil.memGetAddress(struct + NEXT);
    }

    public static void nnext(long struct, long value) {
        MemoryUtil.memPutAddress(struct + NEXT, value);
    }

    /**
     * The form factor is stored as its int value; the instance getter maps it to the enum.
     */
    public static int nformFactor(long struct) {
        return MemoryUtil.memGetInt(struct + FORMFACTOR);
    }

    public static void nformFactor(long struct, int value) {
        MemoryUtil.memPutInt(struct + FORMFACTOR, value);
    }

    /**
     * A typed view over an array of pointers, where each entry becomes an XrSystemGetInfo through
     * create(long).
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSystemGetInfo> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer){
            super(underlyingPointerBuffer, XrSystemGetInfo::create);
        }

        public static PointerBuffer calloc(int capacity) {
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /**
         * calloc zero-fills the pointer slots; malloc below leaves them as they were.
         */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    public static class Buffer extends StructBuffer<XrSystemGetInfo, XrSystemGetInfo.Buffer> {
        /**
         * Shared factory: each element is a container-less wrapper over its own address.
         */
        private static final Function<Long, XrSystemGetInfo> ELEMENT_FACTORY = address -> XrSystemGetInfo.create(address.longValue());

        public Buffer(ByteBuffer container) {
            // Capacity and limit are remaining bytes divided by SIZEOF with integer division, so
            // leftover bytes short of a full struct are dropped.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrSystemGetInfo.SIZEOF, container.remaining() / XrSystemGetInfo.SIZEOF, XrSystemGetInfo.SIZEOF);
        }

        public Buffer(long address, int cap) {
            super(address, null, -1, 0, cap, cap, XrSystemGetInfo.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Package-private so StructBuffer subclass logic can rebuild a buffer with its exact
            // mark, position, limit and capacity.
            super(address, container, mark, pos, lim, cap, XrSystemGetInfo.SIZEOF);
        }

        /**
         * self and create let the generic base hand back XrSystemGetInfo.Buffer instead of the raw
         * base type.
         */
        @Override
        protected XrSystemGetInfo.Buffer self() {
            return this;
        }

        @Override
        protected XrSystemGetInfo.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            return new XrSystemGetInfo.Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrSystemGetInfo> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
