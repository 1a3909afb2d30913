/*
 * Maps a Java object onto a native XrDebugUtilsObjectNameInfoEXT struct held at a raw address.
 * Each member is read and written at a fixed byte offset computed once in the static initializer.
 * Instance getters and setters forward to static n-prefixed accessors that take an address, so
 * single structs, Buffer elements and PointerBuffer targets all share the same memory access code.
 * Every setter also records its field name in a per-instance StructSetterValidationObject.
 * Factories that hand out uninitialised memory switch that tracker on, so checkValidStateForUse
 * can report any field never written before the struct reaches native code.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrObjectType;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.ByteBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <h5>Layout</h5>
 *
 * <pre><code>
 * struct XrDebugUtilsObjectNameInfoEXT {
 *     XrStructureType type;
 *     void * next;
 *     XrObjectType objectType;
 *     uint64_t objectHandle;
 *     char const * objectName;
 * }</code></pre>
 */
public class XrDebugUtilsObjectNameInfoEXT extends Struct<XrDebugUtilsObjectNameInfoEXT> {

    /**
     * The struct size in bytes
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes
     */
    public static final int ALIGNOF;

    /**
     * Gives each field name its own bit and is shared by all instances. The names passed to
     * setFieldCalled in each setter must match the names given to createBitFieldMasks exactly, or
     * a set field is never recorded.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The struct member offsets
     */
    public static final int
            TYPE,
            NEXT,
            OBJECTTYPE,
            OBJECTHANDLE,
            OBJECTNAME;

    static {
        // Lists the members in declaration order with their byte sizes: a 4-byte enum, an 8-byte
        // pointer, a 4-byte enum, an 8-byte handle and an 8-byte string pointer. Laid out with C's
        // natural alignment, padding puts them at 0, 8, 16, 24 and 32, for a 40-byte struct
        // aligned to 8. Reordering these entries moves every offset below.
        Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8)
        );

        // SIZEOF drives every allocation, copy and Buffer stride. ALIGNOF goes to MemoryStack
        // allocations so the 8-byte members start on a suitable boundary.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The index passed to offsetof is the member's position in the __struct call above, so
        // these five lines must follow that same order.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        OBJECTTYPE = layout.offsetof(2);
        OBJECTHANDLE = layout.offsetof(3);
        OBJECTNAME = layout.offsetof(4);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "objectType", "objectHandle", "objectName");
    }

    /**
     * There is one tracker per Java object, not per native struct: two objects created over the
     * same address keep separate records of which fields were set.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrDebugUtilsObjectNameInfoEXT", FIELD_BIT_MASKS);


    /**
     * Used by every factory and by element lookup. A null container means the memory is native,
     * and freeing it is up to whoever allocated it.
     */
    protected XrDebugUtilsObjectNameInfoEXT(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrDebugUtilsObjectNameInfoEXT create(long address, ByteBuffer container) {
        // Lets the generic Struct base build views of this concrete type at a given address and
        // container.
        return new XrDebugUtilsObjectNameInfoEXT(address, container);
    }

    /**
     * Creates a {@code XrDebugUtilsObjectNameInfoEXT} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrDebugUtilsObjectNameInfoEXT(ByteBuffer container) {
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /** @return the value of the {@code type} field. */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    /** @return the value of the {@code next} field. */
    public long next() { return nnext(addressUnsafe()); }
    /** @return the value of the {@code objectType} field. */
    public XrObjectType objectType() { return XrObjectType.fromValue(nobjectType(addressUnsafe())); }
    /** @return the value of the {@code objectHandle} field. */
    public long objectHandle() { return nobjectHandle(addressUnsafe()); }
    /** @return a {@link ByteBufferView} view of the NULL-terminated string referenced by the {@code objectName} field. */
    public ByteBufferView objectName() { return nobjectName(addressUnsafe()); }
    /** @return the null-terminated string referenced by the {@code objectName} field. */
    public String objectNameString() { return nobjectNameString(addressUnsafe()); }

    /** Sets the specified value to the {@code type} field. */
    public XrDebugUtilsObjectNameInfoEXT type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    /** Sets the specified value to the {@code next} field. */
    public XrDebugUtilsObjectNameInfoEXT next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /** Sets the specified value to the {@code objectType} field. */
    public XrDebugUtilsObjectNameInfoEXT objectType(XrObjectType value) { nobjectType(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("objectType"); return this; }
    /** Sets the specified value to the {@code objectHandle} field. */
    public XrDebugUtilsObjectNameInfoEXT objectHandle(long value) { nobjectHandle(addressUnsafe(), value); setterValidation.setFieldCalled("objectHandle"); return this; }
    /** Sets the address of the specified null-terminated string to the {@code objectName} field. */
    public XrDebugUtilsObjectNameInfoEXT objectName(ByteBufferView value) { nobjectName(addressUnsafe(), value); setterValidation.setFieldCalled("objectName"); return this; }

    /** Sets the {@code type} field to its default value. */
    public XrDebugUtilsObjectNameInfoEXT type$Default() { return type(XrStructureType.XR_TYPE_DEBUG_UTILS_OBJECT_NAME_INFO_EXT); }
    /** Initializes this struct with the specified values. */
    public XrDebugUtilsObjectNameInfoEXT set(
            XrStructureType type,
            long next,
            XrObjectType objectType,
            long objectHandle,
            ByteBufferView objectName
    ) {
        // Each step goes through the public setter rather than writing memory directly, so all
        // five fields are recorded in setterValidation by this one call.
        type(type);
        next(next);
        objectType(objectType);
        objectHandle(objectHandle);
        // objectName may be null, which stores a 0 pointer. A non-null view must be
        // null-terminated and must stay alive while the struct is in use, because only its address
        // is kept.
        objectName(objectName);

        return this;
    }

    /** Copies the specified struct data to this struct. */
    @Override
    public XrDebugUtilsObjectNameInfoEXT set(XrDebugUtilsObjectNameInfoEXT src) {
        // Copies the raw SIZEOF bytes, including the next and objectName pointer values, so
        // afterwards both structs refer to the same chain and the same string. No setter runs, so
        // this instance's setterValidation is not updated.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    // -----------------------------------

    @Override
    public String toString() {
        // Reads every field through the getters. objectName is decoded as UTF-8 text, and null is
        // printed when its pointer is 0.
        StringBuilder sb = new StringBuilder("XrDebugUtilsObjectNameInfoEXT{");
        sb.append("type=").append(type());
        sb.append(", ");
        sb.append("next=").append(next());
        sb.append(", ");
        sb.append("objectType=").append(objectType());
        sb.append(", ");
        sb.append("objectHandle=").append(objectHandle());
        sb.append(", ");
        sb.append("objectName=").append(objectNameString());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the tracker; once validation is on, this is where fields never passed
        // through a setter are reported.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Turns on the all-fields-set requirement, as malloc does for memory that holds arbitrary
        // bytes.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Turns the requirement off, for use when the fields are known to be filled by other
        // means.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    /**
     * Returns a new {@code XrDebugUtilsObjectNameInfoEXT} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * <p>Fields not initialized by OpenXR code will likely crash or throw an {@link IllegalStateException}</p>
     *
     */
    public static XrDebugUtilsObjectNameInfoEXT malloc() {
        // nmemAllocChecked does not zero memory, so every field starts with arbitrary bytes.
        // Enabling validation makes checkValidStateForUse report any field not written through a
        // setter.
        XrDebugUtilsObjectNameInfoEXT instance =  new XrDebugUtilsObjectNameInfoEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;

    }

    /**
     * Returns a new {@code XrDebugUtilsObjectNameInfoEXT} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * <p>Fields not initialized by OpenXR code, will have sensible defaults such as zeros, but may still have issues</p>
     *
     */
    public static XrDebugUtilsObjectNameInfoEXT calloc() {
        // Zeroed memory gives every field a defined value, so validation is left off. The type
        // field still reads as 0 until type or type$Default is called.
        return new XrDebugUtilsObjectNameInfoEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrDebugUtilsObjectNameInfoEXT} instance allocated with {@link BufferUtils}.
     *
     * <p>The instance does not need to be manually freed, however using {@link XrDebugUtilsObjectNameInfoEXT#free()} when finished with it is recommended</p>
     *
     * <p>Fields not initialized by OpenXR code, will likely cause crashes, zeros or throw {@link IllegalStateException}</p>
     *
     */
    public static XrDebugUtilsObjectNameInfoEXT create() {
        // Backed by a ByteBuffer that the garbage collector reclaims, so freeing is optional. The
        // container is passed to the constructor to keep it reachable. Validation stays off,
        // unlike malloc.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrDebugUtilsObjectNameInfoEXT(MemoryUtil.memAddress(container), container);
    }

    /** Creates a {@code XrDebugUtilsObjectNameInfoEXT} instance at the specified memory address. */
    public static XrDebugUtilsObjectNameInfoEXT create(long address) {
        // Wraps existing memory without allocating or copying. The caller keeps ownership, and the
        // view must not be used after that memory is released.
        return new XrDebugUtilsObjectNameInfoEXT(address, null);
    }

    /** Like {@link #create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrDebugUtilsObjectNameInfoEXT createSafe(long address) {
        // Gives null handling for pointers read from native structs, where 0 means absent.
        return address == 0L ? null : new XrDebugUtilsObjectNameInfoEXT(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
     *
     * <p>Fields not initialized by OpenXR code will likely crash or throw an {@link IllegalStateException}</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The byte count is capacity times SIZEOF: three 40-byte elements need 120 bytes.
        // markAllAsNeedsValidation then applies the all-fields-set check to each element, matching
        // single-struct malloc.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
     *
     * <p>Fields not initialized by OpenXR code, will have sensible defaults such as zeros, but may still have issues</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // nmemCallocChecked takes the count and the element size separately and zeroes the block,
        // so no validation is requested.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link BufferUtils}.
     *
     * <p>The instance does not need to be manually freed, however using {@link Buffer#free()} when finished with it is recommended</p>
     *
     * <p>Fields not initialized by OpenXR code, will likely cause crashes, zeros or throw {@link IllegalStateException}</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // The Buffer keeps the container so its memory stays reachable. A mark of -1 means no mark
        // is set; position 0 with limit equal to capacity exposes every element.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link XrDebugUtilsObjectNameInfoEXT.Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // Nothing is allocated, and capacity is not checked against the memory, so it must not
        // exceed the number of structs actually present at address.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        return address == 0L ? null : new Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrDebugUtilsObjectNameInfoEXT} instance allocated on the {@link MemoryStack}.
     *
     * <p>Fields not initialized by OpenXR code will likely crash or throw an {@link IllegalStateException}</p>
     *
     */
    public static XrDebugUtilsObjectNameInfoEXT malloc(MemoryStack stack) {
        // The memory lasts only until the enclosing MemoryStack frame is popped, so the struct
        // must not be used after that. The block is not zeroed, hence validation is switched on.
        XrDebugUtilsObjectNameInfoEXT instance = new XrDebugUtilsObjectNameInfoEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrDebugUtilsObjectNameInfoEXT} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
     *
     * <p>Fields not initialized by OpenXR code, will have sensible defaults such as zeros, but may still have issues</p>
     *
     */
    public static XrDebugUtilsObjectNameInfoEXT calloc(MemoryStack stack) {
        // Requests one SIZEOF block aligned to ALIGNOF and zero-filled. It is released along with
        // the stack frame.
        return new XrDebugUtilsObjectNameInfoEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack}.
     *
     * <p>Fields not initialized by OpenXR code will likely crash or throw an {@link IllegalStateException}</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Works like heap malloc(int) but takes memory from the stack frame: elements start with
        // arbitrary bytes and each one is marked for validation.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the {@link MemoryStack} and initializes all its bits to zero.
     *
     * <p>Fields not initialized by OpenXR code, will have sensible defaults such as zeros, but may still have issues</p>
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // Allocates a zeroed, ALIGNOF-aligned stack block of capacity structs, freed when the
        // frame is popped.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrDebugUtilsObjectNameInfoEXT.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrDebugUtilsObjectNameInfoEXT.NEXT); }
    /** Unsafe version of {@link #objectType}. */
    public static int nobjectType(long struct) { return MemoryUtil.memGetInt(struct + XrDebugUtilsObjectNameInfoEXT.OBJECTTYPE); }
    /** Unsafe version of {@link #objectHandle}. */
    public static long nobjectHandle(long struct) { return MemoryUtil.memGetLong(struct + XrDebugUtilsObjectNameInfoEXT.OBJECTHANDLE); }
    /** Unsafe version of {@link #objectName}. */
    public static ByteBufferView nobjectName(long struct) { return ByteBufferView.wrapNullTerminated(MemoryUtil.memGetAddress(struct + XrDebugUtilsObjectNameInfoEXT.OBJECTNAME)); }
    /** Unsafe version of {@link #objectNameString}. */
    public static String nobjectNameString(long struct) { long address = MemoryUtil.memGetAddress(struct + XrDebugUtilsObjectNameInfoEXT.OBJECTNAME); return address == 0L ? null : MemoryUtil.memUTF8(address); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrDebugUtilsObjectNameInfoEXT.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrDebugUtilsObjectNameInfoEXT.NEXT, value); }
    /** Unsafe version of {@link #objectType(XrObjectType) objectType}. */
    public static void nobjectType(long struct, int value) { MemoryUtil.memPutInt(struct + XrDebugUtilsObjectNameInfoEXT.OBJECTTYPE, value); }
    /** Unsafe version of {@link #objectHandle(long) objectHandle}. */
    public static void nobjectHandle(long struct, long value) { MemoryUtil.memPutLong(struct + XrDebugUtilsObjectNameInfoEXT.OBJECTHANDLE, value); }
    /** Unsafe version of {@link #objectName(ByteBufferView) objectName}. */
    public static void nobjectName(long struct, ByteBufferView value) {
        // The buffer is checked for a terminating zero before its address is stored, because
        // readers of objectName scan up to that byte. A null view skips the check and writes a 0
        // pointer.
        if ( value != null ) { BufferUtils.checkNullTerminated(value.getBuffer()); }
        // Only the address is written, so the ByteBufferView's memory must remain valid for as
        // long as native code may read this struct.
        MemoryUtil.memPutAddress(struct + XrDebugUtilsObjectNameInfoEXT.OBJECTNAME, value == null ? 0L : value.address());
    }

    // -----------------------------------

    /** An array of pointers to {@link XrDebugUtilsObjectNameInfoEXT} structs. */
    public static class PointerBuffer extends TypedPointerBufferView<XrDebugUtilsObjectNameInfoEXT> {

        /**
         * Creates a new {@link XrDebugUtilsObjectNameInfoEXT.PointerBuffer} instance backed by the specified pointer buffer view.
         *
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each stored pointer is turned into a struct view through create(long), so no
            // container is attached and the memory it points to is owned elsewhere.
            super(underlyingPointerBuffer, XrDebugUtilsObjectNameInfoEXT::create);
        }

        public static PointerBuffer calloc(int capacity) {
            // Makes a zero-filled pointer array, so every entry reads as 0 until it is set.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Makes a zero-filled pointer array on the stack, valid until its frame is popped.
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // These pointers are not zeroed, so each entry must be written before it is read as a
            // struct.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

    // -----------------------------------

    /** An array of {@link XrDebugUtilsObjectNameInfoEXT} structs. */
    public static class Buffer extends StructBuffer<XrDebugUtilsObjectNameInfoEXT, Buffer> {


        /**
         * Builds element views at computed addresses through create(long); elements get no
         * container of their own.
         */
        private static final Function<Long, XrDebugUtilsObjectNameInfoEXT> ELEMENT_FACTORY = XrDebugUtilsObjectNameInfoEXT::create;

        /**
         * Creates a new {@code XrDebugUtilsObjectNameInfoEXT.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values
         * will be independent. The new buffer's position will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided
         * by {@link XrDebugUtilsObjectNameInfoEXT#SIZEOF}, and its mark will be undefined.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // The element count is the remaining bytes divided by SIZEOF, using integer division:
            // 100 remaining bytes and a 40-byte struct give 2 elements, and the last 20 bytes are
            // ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0,
                    container.remaining() / XrDebugUtilsObjectNameInfoEXT.SIZEOF,
                    container.remaining() / XrDebugUtilsObjectNameInfoEXT.SIZEOF, XrDebugUtilsObjectNameInfoEXT.SIZEOF);
        }

        public Buffer(long address, int cap) {
            // A mark of -1 means unset, position is 0, and limit and capacity are both cap. The
            // final argument is the stride, so element i sits SIZEOF times i bytes past address.
            super(address, null, -1, 0, cap, cap, XrDebugUtilsObjectNameInfoEXT.SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            super(address, container, mark, pos, lim, cap, XrDebugUtilsObjectNameInfoEXT.SIZEOF);
        }

        @Override
        protected Buffer self() {
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
            // Lets StructBuffer produce new Buffer views of this type with a different mark,
            // position, limit or capacity.
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrDebugUtilsObjectNameInfoEXT> getElementFactory() {
            // Returns the shared factory, so element access creates no new lambda per call.
            return ELEMENT_FACTORY;
        }

    }
}
