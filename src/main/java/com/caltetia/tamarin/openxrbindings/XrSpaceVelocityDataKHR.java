/*
 * Treats a native block of memory as a velocity record, made of a 64-bit flag word and two
 * XrVector3f vectors, and reads and writes it by address rather than through Java copies. Offsets
 * come from a Layout built once in the static block. The n-prefixed static methods touch memory at
 * base address plus offset, and the instance accessors call them with this struct's address.
 * Setters additionally report their field name to a per-instance StructSetterValidationObject. The
 * uninitialised malloc factories arm that object so that checkValidStateForUse can flag fields
 * that were never written. Nested Buffer and PointerBuffer types cover contiguous arrays of
 * records and arrays of pointers to records.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * Structure specifying the velocity of a space.
 *
 * <h3>Member documentation</h3>
 *
 * <ul>
 * <li><b>{@code velocityFlags}</b> - a bitfield of velocity flags.</li>
 * <li><b>{@code linearVelocity}</b> is an {@link XrVector3f} holding the linear velocity.</li>
 * <li><b>{@code angularVelocity}</b> is an {@link XrVector3f} holding the angular velocity.</li>
 * </ul>
 */
public class XrSpaceVelocityDataKHR extends Struct<XrSpaceVelocityDataKHR> {

    /** The struct size in bytes. */
    public static final int SIZEOF;

    /** The struct alignment in bytes. */
    public static final int ALIGNOF;

    /**
     * Maps each of the three field names to a mask. The setters pass these exact strings to
     * setFieldCalled, so the two sets of names have to stay identical.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static
    {
        // The member index is fixed by position in this list: 0 is the 8-byte flags, and 1 and 2
        // are the vectors, each laid out at its own alignment. The offsetof calls below depend on
        // that order.
        Layout layout = Layout.__struct(
                Layout.__member(8),
                Layout.__member(XrVector3f.SIZEOF, XrVector3f.ALIGNOF),
                Layout.__member(XrVector3f.SIZEOF, XrVector3f.ALIGNOF)
        );

        // The blank finals declared below this block are assigned here. They are ready before any
        // constructor runs, which the setterValidation initializer relies on for FIELD_BIT_MASKS.
        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();
        VELOCITYFLAGS = layout.offsetof(0);
        LINEARVELOCITY = layout.offsetof(1);
        ANGULARVELOCITY = layout.offsetof(2);
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("velocityFlags", "linearVelocity", "angularVelocity");
    }

    /** The struct member offsets. */
    public static final int VELOCITYFLAGS, LINEARVELOCITY, ANGULARVELOCITY;

    /**
     * Per-instance state recording which fields of this struct have been written through the
     * setters.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSpaceVelocityDataKHR", FIELD_BIT_MASKS);

    /**
     * Hook that the generic Struct base uses to create correctly typed instances for an address
     * and an optional container.
     */
    @Override
    protected XrSpaceVelocityDataKHR create(long address, ByteBuffer container) {
        return new XrSpaceVelocityDataKHR(address, container);
    }

    /**
     * Creates a {@code XrSpaceVelocityDataKHR} instance at the current position of the specified {@link ByteBuffer} container. Changes to the buffer's content will be
     * visible to the struct instance and vice versa.
     *
     * <p>The created instance holds a strong reference to the container object.</p>
     */
    public XrSpaceVelocityDataKHR(ByteBuffer container) {
        // Binds the struct at the buffer's current position, not at index 0. __checkContainer
        // ensures SIZEOF bytes are present from there.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() { return SIZEOF; }

    // -----------------------------------

    /** Unsafe version of {@link #velocityFlags()}. */
    public static long nvelocityFlags(long struct) { return MemoryUtil.memGetLong(struct + XrSpaceVelocityDataKHR.VELOCITYFLAGS); }
    /** Unsafe version of {@link #linearVelocity()}. */
    public static XrVector3f nlinearVelocity(long struct) { return XrVector3f.create(struct + XrSpaceVelocityDataKHR.LINEARVELOCITY); }
    /** Unsafe version of {@link #angularVelocity()}. */
    public static XrVector3f nangularVelocity(long struct) { return XrVector3f.create(struct + XrSpaceVelocityDataKHR.ANGULARVELOCITY); }

    // -----------------------------------

    /**
     * Unsafe version of {@link #velocityFlags(long) velocityFlags}.
     *
     * <h6>Checks</h6>
     *
     * <p>This method does not perform any error checking.</P>
     */
    public static void nvelocityFlags(long struct, long value) { MemoryUtil.memPutLong(struct + XrSpaceVelocityDataKHR.VELOCITYFLAGS, value); }
    /** Unsafe version of {@link #linearVelocity(XrVector3f) linearVelocity}. */
    public static void nlinearVelocity(long struct, XrVector3f value) { MemoryUtil.memCopy(value.address(), struct + XrSpaceVelocityDataKHR.LINEARVELOCITY, XrVector3f.SIZEOF); }
    /** Unsafe version of {@link #angularVelocity(XrVector3f) angularVelocity}. */
    public static void nangularVelocity(long struct, XrVector3f value) { MemoryUtil.memCopy(value.address(), struct + XrSpaceVelocityDataKHR.ANGULARVELOCITY, XrVector3f.SIZEOF); }

    // -----------------------------------

    protected XrSpaceVelocityDataKHR(long address, ByteBuffer container) {
        // Performs no size check. The container is null whenever the memory is held outside any
        // Java buffer, as with create(long) and the malloc and calloc factories.
        super(address, container);
    }

    // -----------------------------------

    /** Returns the value of the {@code velocityFlags} field. */
    public long velocityFlags() { return nvelocityFlags(addressUnsafe()); }
    /** Returns a {@link XrVector3f} view of the {@code linearVelocity} field. */
    public XrVector3f linearVelocity() { return nlinearVelocity(addressUnsafe()); }
    /** Returns a {@link XrVector3f} view of the {@code angularVelocity} field. */
    public XrVector3f angularVelocity() { return nangularVelocity(addressUnsafe()); }

    // -----------------------------------

    /** Sets the specified value to the {@code velocityFlags} field. */
    public XrSpaceVelocityDataKHR velocityFlags(long value) { nvelocityFlags(addressUnsafe(), value); setterValidation.setFieldCalled("velocityFlags"); return this; }
    /** Copies the specified {@link XrVector3f} to the {@code linearVelocity} field. */
    public XrSpaceVelocityDataKHR linearVelocity(XrVector3f value) { nlinearVelocity(addressUnsafe(), value); setterValidation.setFieldCalled("linearVelocity"); return this; }
    /** Copies the specified {@link XrVector3f} to the {@code angularVelocity} field. */
    public XrSpaceVelocityDataKHR angularVelocity(XrVector3f value) { nangularVelocity(addressUnsafe(), value); setterValidation.setFieldCalled("angularVelocity"); return this; }

    /**
     * Initializes this struct with the specified values.
     *
     * @return this struct
     */

    public XrSpaceVelocityDataKHR set(
            long velocityFlags,
            XrVector3f linearVelocity,
            XrVector3f angularVelocity
    ) {
        // Going through the public setters means each field is both written and recorded, so all
        // three names end up recorded. The vector arguments are copied by memCopy; the struct does
        // not keep references to them.
        velocityFlags(velocityFlags);
        linearVelocity(linearVelocity);
        angularVelocity(angularVelocity);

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
    public XrSpaceVelocityDataKHR set(XrSpaceVelocityDataKHR src) {
        // Copies SIZEOF raw bytes straight from src, bypassing the setters. setterValidation
        // records nothing, so a malloc'd destination keeps whatever set of recorded fields it
        // already had.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Each value is read from native memory at the moment toString runs, so the output shows
        // the current bytes rather than a cached copy.
        StringBuilder sb = new StringBuilder("XrSpaceVelocityDataKHR{");
        sb.append("velocityFlags=");
        sb.append(String.valueOf(velocityFlags()));
        sb.append(", ");
        sb.append("linearVelocity=");
        // The getters used here do not call setFieldCalled. Only the three setters mark fields, so
        // changing a vector obtained from a getter leaves the record unchanged.
        sb.append(String.valueOf(linearVelocity()));
        sb.append(", ");
        sb.append("angularVelocity=");
        sb.append(String.valueOf(angularVelocity()));
        sb.append('}');
        return sb.toString();
    }

    /**
     * The outcome depends on whether validation was armed and on which setters have been called
     * since arming.
     */
    @Override
    public void checkValidStateForUse() {
        setterValidation.checkValidStateForUse();
    }

    /**
     * Only malloc and malloc(MemoryStack) arm validation automatically. Zeroed or caller-supplied
     * memory stays unarmed unless this is called.
     */
    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    /**
     * Disarms the check for this instance; later calls to checkValidStateForUse then follow the
     * unarmed behaviour.
     */
    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /** Returns a new {@code XrSpaceVelocityDataKHR} instance allocated with {@link MemoryUtil}. All fields must be set before use. */
    public static XrSpaceVelocityDataKHR malloc() {
        // The memory starts with arbitrary contents and has no ByteBuffer container, so arming
        // validation straight away lets any field left unset be caught.
        XrSpaceVelocityDataKHR instance = new XrSpaceVelocityDataKHR(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** Returns a new {@code XrSpaceVelocityDataKHR} instance allocated with {@link MemoryUtil}. The instance is initialized with zeros. */
    public static XrSpaceVelocityDataKHR calloc() {
        // All bytes start at zero, so flags read 0 and both vectors read all zeros; validation is
        // not armed.
        return new XrSpaceVelocityDataKHR(MemoryUtil.nmemCallocChecked(1, SIZEOF), null);
    }

    /** Returns a new {@code XrSpaceVelocityDataKHR} instance allocated with {@link BufferUtils}. */
    public static XrSpaceVelocityDataKHR create() {
        // The created ByteBuffer is kept as the container, so the native memory stays reachable
        // for the struct's lifetime.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrSpaceVelocityDataKHR(MemoryUtil.memAddress(container), container);
    }

    /** Returns a new {@code XrSpaceVelocityDataKHR} instance for the specified memory address. */
    public static XrSpaceVelocityDataKHR create(long address) {
        // The address is neither null-checked nor size-checked, and validation is left unarmed.
        return new XrSpaceVelocityDataKHR(address, null);
    }

    /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static XrSpaceVelocityDataKHR createSafe(long address) {
        // An address of 0 yields null; any other address is wrapped as create(long) would wrap it.
        return address == 0L ? null : new XrSpaceVelocityDataKHR(address, null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil}. All elements must be fully set before use.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity) {
        // The total size is capacity * SIZEOF in int arithmetic and goes through __checkMalloc
        // before allocation. For example, capacity 3 requests 3 * SIZEOF bytes, one contiguous
        // record after another.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        // Arms validation across every element, matching the single-struct malloc.
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated with {@link MemoryUtil}. The instance is initialized with zeros.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity) {
        // The element count and per-element size are handed over separately instead of being
        // multiplied here. The zeroed memory needs no armed validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /**
     * Returns a new {@link Buffer} instance backed by a container created with {@link MemoryUtil}.
     *
     * @param capacity the buffer capacity
     */
    public static Buffer create(int capacity) {
        // capacity * SIZEOF is computed in int without the __checkMalloc step used by malloc. The
        // container then backs the buffer and is held by it.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        // No mark (-1), position 0, and limit equal to capacity, so every element is in range at
        // first.
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Create a {@link Buffer} instance at the specified memory.
     *
     * @param address  the memory address
     * @param capacity the buffer capacity
     */
    public static Buffer create(long address, int capacity) {
        // cap is an element count. The caller must supply at least capacity * SIZEOF bytes at
        // address; this is not verified.
        return new Buffer(address, capacity);
    }

    /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
    public static Buffer createSafe(long address, int capacity) {
        // The null result depends only on address being 0; capacity is not inspected.
        return address == 0L ? null : new Buffer(address, capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrSpaceVelocityDataKHR} instance allocated on the specified {@link MemoryStack}. All fields must be set before use.
     *
     * <p>Use {@link MemoryStack} in try-with-resources blocks to automatically reclaim the instance.</p>
     */
    public static XrSpaceVelocityDataKHR malloc(MemoryStack stack) {
        // Uninitialised stack memory aligned to ALIGNOF. Once the owning stack frame is popped the
        // memory may be handed out again, so the struct must not outlive that frame.
        XrSpaceVelocityDataKHR instance = new XrSpaceVelocityDataKHR(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrSpaceVelocityDataKHR} instance allocated on the specified {@link MemoryStack} and initializes all of its bytes to zero.
     *
     * <p>Use {@link MemoryStack} in try-with-resources blocks to automatically reclaim the instance.</p>
     */
    public static XrSpaceVelocityDataKHR calloc(MemoryStack stack) {
        // Zeroes one SIZEOF-byte element at an ALIGNOF-aligned address; no validation is armed.
        return new XrSpaceVelocityDataKHR(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack}. All elements must be fully set before use.
     *
     * <p>Use {@link MemoryStack} in try-with-resources blocks to automatically reclaim the instance.</p>
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        // Records sit SIZEOF bytes apart from the aligned base; for example, with capacity 5 the
        // last one starts at base + 4 * SIZEOF.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@link Buffer} instance allocated on the specified {@link MemoryStack} and initializes all of its bytes to zero.
     *
     * <p>Use {@link MemoryStack} in try-with-resources blocks to automatically reclaim the instance.</p>
     *
     * @param stack    the stack from which to allocate
     * @param capacity the buffer capacity
     */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        // The memory starts zeroed, so its elements are not armed for validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    /** An array of {@link XrSpaceVelocityDataKHR} structs. */
    public static class Buffer extends StructBuffer<XrSpaceVelocityDataKHR, Buffer> {

        /**
         * Stateless element factory shared by all buffers, which wraps an address via
         * create(long), so elements have no container.
         */
        private static final Function<Long, XrSpaceVelocityDataKHR> ELEMENT_FACTORY = address -> XrSpaceVelocityDataKHR.create(address);

        public Buffer(ByteBuffer container) {
            // Element count is the container's remaining bytes divided by SIZEOF, rounded down.
            // With remaining = 3 * SIZEOF + 1, for example, limit and capacity are 3 and the final
            // byte is ignored.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        public Buffer(long address, int cap) {
            // No container is stored, so nothing here keeps the memory alive. Mark is -1, position
            // is 0, and limit and capacity are cap.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Carries an explicit mark, position, limit and capacity, for building a buffer in a
            // specific state via create below.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        /**
         * Gives inherited StructBuffer operations a reference to this buffer typed as Buffer,
         * keeping chained calls on the concrete type.
         */
        @Override
        protected Buffer self() {
            return this;
        }

        /**
         * Lets the base class construct further Buffer instances over supplied memory and state.
         */
        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrSpaceVelocityDataKHR> getElementFactory() {
            return ELEMENT_FACTORY;
        }

    }

    /**
     * Wraps a PointerBufferView so that each stored address is turned into an
     * XrSpaceVelocityDataKHR by create(long).
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrSpaceVelocityDataKHR> {

        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            super(underlyingPointerBuffer, XrSpaceVelocityDataKHR::create);
        }

        /** Creates a new {@code PointerBuffer} instance with the specified capacity. */
        public static PointerBuffer calloc(int capacity) {
            // The pointer array is allocated through PointerBufferView rather than a MemoryStack,
            // so its lifetime is not tied to a stack frame.
            return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        /** Like {@link #calloc(int) calloc}, but allocated with {@link MemoryStack}. */
        public static PointerBuffer calloc(int capacity, MemoryStack stack) {
            return new PointerBuffer(stack.callocPointer(capacity));
        }

        /** Like {@link #calloc(int, MemoryStack) calloc}, but the memory is not zeroed. */
        public static PointerBuffer malloc(int capacity, MemoryStack stack) {
            // The pointer slots are not zeroed, so each must be written before it is read.
            return new PointerBuffer(stack.mallocPointer(capacity));
        }

    }

}
