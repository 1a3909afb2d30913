/*
 * Wraps one native struct of light-estimation environment texture data at a raw memory address,
 * reading and writing each member through fixed byte offsets worked out once in the static
 * initializer. Instance getters and fluent setters delegate to the static n-prefixed accessors,
 * which take a struct address, so the same code serves both wrappers and bare addresses. Every
 * instance setter also passes its member name to a per-instance validation object, which the
 * malloc factories arm so that later use can be checked against unset members. The six face
 * buffers store only an address each and borrow their length from one shared size member, which
 * every non-null buffer setter overwrites. Buffer and PointerBuffer view contiguous arrays of
 * these structs and arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrEnvironmentTexturePixelFormatBD;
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
 * Light estimation structure for environment texture raw data (BD extension).
 *
 * <p>The {@code rightCubemapFaceBuffer} - {@code backCubemapFaceBuffer} members share the single {@code cubemapFaceBufferSize} length; setting any of these buffers also sets that length.</p>
 */
public class XrLightEstimationDataEnvironmentTextureRawBD extends Struct<XrLightEstimationDataEnvironmentTextureRawBD> {

    /**
     * The struct size in bytes.
     */
    public static final int SIZEOF;

    /**
     * The struct alignment in bytes.
     */
    public static final int ALIGNOF;

    // Mapping of (struct member)->(setter call) for validation
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    /**
     * The struct member offsets.
     */
    public static final int
            TYPE,
            NEXT,
            PIXELFORMAT,
            CUBEMAPFACEBUFFERSIZE,
            RIGHTCUBEMAPFACEBUFFER,
            LEFTCUBEMAPFACEBUFFER,
            TOPCUBEMAPFACEBUFFER,
            BOTTOMCUBEMAPFACEBUFFER,
            FRONTCUBEMAPFACEBUFFER,
            BACKCUBEMAPFACEBUFFER;

    /**
     * Each Java wrapper gets its own validation record, so two wrappers created over the same
     * address track set members separately; the record lives on the Java heap, not in the native
     * struct.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrLightEstimationDataEnvironmentTextureRawBD", FIELD_BIT_MASKS);

    static {
        // Member sizes are listed in declaration order, and each entry's position is the index
        // later passed to offsetof, so inserting or reordering an entry here shifts every offset
        // constant below and must be mirrored in the offsetof calls and in the FIELD_BIT_MASKS
        // name list.
        final Layout layout = Layout.__struct(
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(4),
                Layout.__member(4),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(8),
                Layout.__member(8)
        );

        // SIZEOF is the element stride for every array allocation and for Buffer, and the byte
        // count that memCopy moves in set(src).
        SIZEOF = layout.getSize();
        // ALIGNOF is passed to the MemoryStack allocations so that stack-allocated structs and
        // arrays start on the boundary the layout needs.
        ALIGNOF = layout.getAlignment();

        // Each constant is a member's byte offset from the struct start; the n-prefixed accessors
        // add it to the struct address on every read and write.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        PIXELFORMAT = layout.offsetof(2);
        CUBEMAPFACEBUFFERSIZE = layout.offsetof(3);
        // The six face-buffer offsets hold pointers only; no per-face length is stored, and every
        // face view takes its length from CUBEMAPFACEBUFFERSIZE.
        RIGHTCUBEMAPFACEBUFFER = layout.offsetof(4);
        LEFTCUBEMAPFACEBUFFER = layout.offsetof(5);
        TOPCUBEMAPFACEBUFFER = layout.offsetof(6);
        BOTTOMCUBEMAPFACEBUFFER = layout.offsetof(7);
        FRONTCUBEMAPFACEBUFFER = layout.offsetof(8);
        BACKCUBEMAPFACEBUFFER = layout.offsetof(9);

        // These names are the keys that the strings passed to setFieldCalled must match exactly,
        // so renaming a member in one place but not the other breaks the match.
        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "pixelFormat", "cubemapFaceBufferSize", "rightCubemapFaceBuffer", "leftCubemapFaceBuffer", "topCubemapFaceBuffer", "bottomCubemapFaceBuffer", "frontCubemapFaceBuffer", "backCubemapFaceBuffer");

    }

    /**
     * Stores the address and optional container without any check; the factories pass null as the
     * container for native or stack memory, so such memory is neither kept alive nor released
     * through this wrapper.
     */
    protected XrLightEstimationDataEnvironmentTextureRawBD(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Creates a {@code XrLightEstimationDataEnvironmentTextureRawBD} instance at the specified memory.
     *
     * @param container the memory container. Must be direct and large enough to contain a {@code XrLightEstimationDataEnvironmentTextureRawBD} instance.
     */
    public XrLightEstimationDataEnvironmentTextureRawBD(ByteBuffer container) {
        // The address is taken from the container, and __checkContainer is given SIZEOF so that a
        // container shorter than one struct is caught before the wrapper exists; the container is
        // kept as the backing reference.
        super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
    }

    @Override
    public int sizeof() {
        // Reports the fixed layout size computed in the static initializer, regardless of how
        // large any backing container is.
        return SIZEOF;
    }

    /**
     * @return the value of the {@code type} field.
     */
    public XrStructureType type() {
        // Reads the raw int at TYPE and maps it to the enum through fromValue; for a freshly
        // calloc'd struct the raw value is 0.
        return XrStructureType.fromValue(ntype(addressUnsafe()));
    }

    /**
     * @return the value of the {@code next} field.
     */
    public long next() {
        // Returns the raw pointer stored at NEXT; nothing along the chain is wrapped or followed
        // here.
        return nnext(addressUnsafe());
    }

    /**
     * @return the value of the {@code pixelFormat} field.
     */
    public XrEnvironmentTexturePixelFormatBD pixelFormat() {
        // Reads the raw int at PIXELFORMAT and maps it through fromValue, the same way type()
        // does.
        return XrEnvironmentTexturePixelFormatBD.fromValue(npixelFormat(addressUnsafe()));
    }

    /**
     * @return the value of the {@code cubemapFaceBufferSize} field.
     */
    public int cubemapFaceBufferSize() {
        // This single value is the length used for all six face-buffer views returned by the
        // getters.
        return ncubemapFaceBufferSize(addressUnsafe());
    }

    /**
     * @return the value of the {@code rightCubemapFaceBuffer} field.
     */
    public ByteBufferView rightCubemapFaceBuffer() {
        // The view is rebuilt on each call from the stored address and the current shared size, so
        // a later setter on another face changes the length seen here. Example: setting right with
        // a 1024-byte view and then left with a 512-byte view makes this return 512 bytes starting
        // at right's address.
        return nrightCubemapFaceBuffer(addressUnsafe());
    }

    /**
     * @return the value of the {@code leftCubemapFaceBuffer} field.
     */
    public ByteBufferView leftCubemapFaceBuffer() {
        // Uses the same shared length as every other face; see rightCubemapFaceBuffer.
        return nleftCubemapFaceBuffer(addressUnsafe());
    }

    /**
     * @return the value of the {@code topCubemapFaceBuffer} field.
     */
    public ByteBufferView topCubemapFaceBuffer() {
        return ntopCubemapFaceBuffer(addressUnsafe());
    }

    /**
     * @return the value of the {@code bottomCubemapFaceBuffer} field.
     */
    public ByteBufferView bottomCubemapFaceBuffer() {
        return nbottomCubemapFaceBuffer(addressUnsafe());
    }

    /**
     * @return the value of the {@code frontCubemapFaceBuffer} field.
     */
    public ByteBufferView frontCubemapFaceBuffer() {
        return nfrontCubemapFaceBuffer(addressUnsafe());
    }

    /**
     * @return the value of the {@code backCubemapFaceBuffer} field.
     */
    public ByteBufferView backCubemapFaceBuffer() {
        return nbackCubemapFaceBuffer(addressUnsafe());
    }

    /**
     * Sets the specified value to the {@code type} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public XrLightEstimationDataEnvironmentTextureRawBD type(XrStructureType value) {
        // Writes the enum's int value; a null enum fails at getValue before anything is written or
        // recorded.
        ntype(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("type");
        return this;
    }

    /**
     * Sets the specified value to the {@code next} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public XrLightEstimationDataEnvironmentTextureRawBD next(long value) {
        // The pointer is stored exactly as given; this wrapper neither checks nor owns the chained
        // struct it points to.
        nnext(addressUnsafe(), value);
        setterValidation.setFieldCalled("next");
        return this;
    }

    /**
     * Sets the specified value to the {@code pixelFormat} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public XrLightEstimationDataEnvironmentTextureRawBD pixelFormat(XrEnvironmentTexturePixelFormatBD value) {
        // As with type, a null enum throws at getValue before the member is written or recorded.
        npixelFormat(addressUnsafe(), value.getValue());
        setterValidation.setFieldCalled("pixelFormat");
        return this;
    }

    /**
     * Sets the specified value to the {@code cubemapFaceBufferSize} field.
     *
     * @param value the value to set
     *
     * @return this {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public XrLightEstimationDataEnvironmentTextureRawBD cubemapFaceBufferSize(int value) {
        // Any later non-null face-buffer setter overwrites this value with that buffer's capacity.
        ncubemapFaceBufferSize(addressUnsafe(), value);
        setterValidation.setFieldCalled("cubemapFaceBufferSize");
        return this;
    }

    /**
     * Sets the address of the specified buffer to the {@code rightCubemapFaceBuffer} field.
     *
     * @param value the buffer to set
     *
     * @return this {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public XrLightEstimationDataEnvironmentTextureRawBD rightCubemapFaceBuffer(ByteBufferView value) {
        // Writes the view's address, or 0 for null, and for a non-null view also replaces the
        // shared size with its capacity.
        nrightCubemapFaceBuffer(addressUnsafe(), value);
        setterValidation.setFieldCalled("rightCubemapFaceBuffer");
        // Mirrors the write in nrightCubemapFaceBuffer: the shared size is marked as set only when
        // it was actually written, so passing null leaves both the size value and its validation
        // mark untouched.
        if (value != null) { setterValidation.setFieldCalled("cubemapFaceBufferSize"); }
        return this;
    }

    /**
     * Sets the address of the specified buffer to the {@code leftCubemapFaceBuffer} field.
     *
     * @param value the buffer to set
     *
     * @return this {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public XrLightEstimationDataEnvironmentTextureRawBD leftCubemapFaceBuffer(ByteBufferView value) {
        nleftCubemapFaceBuffer(addressUnsafe(), value);
        setterValidation.setFieldCalled("leftCubemapFaceBuffer");
        // Same rule as the right face: only a non-null view writes and marks the shared size.
        if (value != null) { setterValidation.setFieldCalled("cubemapFaceBufferSize"); }
        return this;
    }

    /**
     * Sets the address of the specified buffer to the {@code topCubemapFaceBuffer} field.
     *
     * @param value the buffer to set
     *
     * @return this {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public XrLightEstimationDataEnvironmentTextureRawBD topCubemapFaceBuffer(ByteBufferView value) {
        ntopCubemapFaceBuffer(addressUnsafe(), value);
        setterValidation.setFieldCalled("topCubemapFaceBuffer");
        // Same rule as the right face: only a non-null view writes and marks the shared size.
        if (value != null) { setterValidation.setFieldCalled("cubemapFaceBufferSize"); }
        return this;
    }

    /**
     * Sets the address of the specified buffer to the {@code bottomCubemapFaceBuffer} field.
     *
     * @param value the buffer to set
     *
     * @return this {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public XrLightEstimationDataEnvironmentTextureRawBD bottomCubemapFaceBuffer(ByteBufferView value) {
        nbottomCubemapFaceBuffer(addressUnsafe(), value);
        setterValidation.setFieldCalled("bottomCubemapFaceBuffer");
        // Same rule as the right face: only a non-null view writes and marks the shared size.
        if (value != null) { setterValidation.setFieldCalled("cubemapFaceBufferSize"); }
        return this;
    }

    /**
     * Sets the address of the specified buffer to the {@code frontCubemapFaceBuffer} field.
     *
     * @param value the buffer to set
     *
     * @return this {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public XrLightEstimationDataEnvironmentTextureRawBD frontCubemapFaceBuffer(ByteBufferView value) {
        nfrontCubemapFaceBuffer(addressUnsafe(), value);
        setterValidation.setFieldCalled("frontCubemapFaceBuffer");
        // Same rule as the right face: only a non-null view writes and marks the shared size.
        if (value != null) { setterValidation.setFieldCalled("cubemapFaceBufferSize"); }
        return this;
    }

    /**
     * Sets the address of the specified buffer to the {@code backCubemapFaceBuffer} field.
     *
     * @param value the buffer to set
     *
     * @return this {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public XrLightEstimationDataEnvironmentTextureRawBD backCubemapFaceBuffer(ByteBufferView value) {
        nbackCubemapFaceBuffer(addressUnsafe(), value);
        setterValidation.setFieldCalled("backCubemapFaceBuffer");
        // Same rule as the right face: only a non-null view writes and marks the shared size.
        if (value != null) { setterValidation.setFieldCalled("cubemapFaceBufferSize"); }
        return this;
    }

    /**
     * Sets the {@code type} field to its default value.
     *
     * @return this {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public XrLightEstimationDataEnvironmentTextureRawBD type$Default() {
        // Goes through the normal setter, so type is both written and recorded as set.
        return type(XrStructureType.XR_TYPE_LIGHT_ESTIMATION_DATA_ENVIRONMENT_TEXTURE_RAW_BD);
    }

    /**
     * Initializes this struct with the specified values.
     *
     * @return this {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public XrLightEstimationDataEnvironmentTextureRawBD set(
            XrStructureType type,
            long next,
            XrEnvironmentTexturePixelFormatBD pixelFormat,
            int cubemapFaceBufferSize,
            ByteBufferView rightCubemapFaceBuffer,
            ByteBufferView leftCubemapFaceBuffer,
            ByteBufferView topCubemapFaceBuffer,
            ByteBufferView bottomCubemapFaceBuffer,
            ByteBufferView frontCubemapFaceBuffer,
            ByteBufferView backCubemapFaceBuffer
    ) {
        // Calls each setter in member order so every name is recorded; type and pixelFormat must
        // be non-null here, because their setters call getValue on them.
        type(type);
        next(next);
        pixelFormat(pixelFormat);
        // The explicit size is written before the six buffers, so it survives only when all six
        // are null; otherwise the last non-null buffer's capacity wins. Example: size 256 with a
        // right buffer of capacity 1024 and the other five null leaves the size at 1024.
        cubemapFaceBufferSize(cubemapFaceBufferSize);
        rightCubemapFaceBuffer(rightCubemapFaceBuffer);
        leftCubemapFaceBuffer(leftCubemapFaceBuffer);
        topCubemapFaceBuffer(topCubemapFaceBuffer);
        bottomCubemapFaceBuffer(bottomCubemapFaceBuffer);
        frontCubemapFaceBuffer(frontCubemapFaceBuffer);
        backCubemapFaceBuffer(backCubemapFaceBuffer);

        return this;
    }

    /**
     * Copies the specified struct data to this struct.
     *
     * @param src the source struct
     *
     * @return this {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    @Override
    public XrLightEstimationDataEnvironmentTextureRawBD set(XrLightEstimationDataEnvironmentTextureRawBD src) {
        // Copies SIZEOF raw bytes, so next and all six face-buffer addresses are copied as pointer
        // values and end up pointing at the same memory as src's. This wrapper's validation record
        // is not updated, so copied members still count as unset for it.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Every getter is called, so each face entry shows a view whose length is the shared size,
        // and type and pixelFormat go through fromValue.
        StringBuilder sb = new StringBuilder("XrLightEstimationDataEnvironmentTextureRawBD{");
        sb.append("type=");
        sb.append(String.valueOf(type()));
        sb.append(", ");
        sb.append("next=");
        sb.append(String.valueOf(next()));
        sb.append(", ");
        sb.append("pixelFormat=");
        sb.append(String.valueOf(pixelFormat()));
        sb.append(", ");
        sb.append("cubemapFaceBufferSize=");
        sb.append(String.valueOf(cubemapFaceBufferSize()));
        sb.append(", ");
        sb.append("rightCubemapFaceBuffer=");
        sb.append(String.valueOf(rightCubemapFaceBuffer()));
        sb.append(", ");
        sb.append("leftCubemapFaceBuffer=");
        sb.append(String.valueOf(leftCubemapFaceBuffer()));
        sb.append(", ");
        sb.append("topCubemapFaceBuffer=");
        sb.append(String.valueOf(topCubemapFaceBuffer()));
        sb.append(", ");
        sb.append("bottomCubemapFaceBuffer=");
        sb.append(String.valueOf(bottomCubemapFaceBuffer()));
        sb.append(", ");
        sb.append("frontCubemapFaceBuffer=");
        sb.append(String.valueOf(frontCubemapFaceBuffer()));
        sb.append(", ");
        sb.append("backCubemapFaceBuffer=");
        sb.append(String.valueOf(backCubemapFaceBuffer()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void checkValidStateForUse() {
        // Delegates to the per-instance record fed by the instance setters; writes through the
        // static n-prefixed methods or through set(src) are never recorded there.
        setterValidation.checkValidStateForUse();
    }

    @Override
    public void setNeedsToValidateAllMethodsCalled() {
        // Turns on the all-members requirement for this wrapper, the same call that the malloc
        // factories make on a new instance.
        setterValidation.setNeedsToValidateAllMethodsCalled();
    }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() {
        // Turns the all-members requirement off again for this wrapper only; other wrappers over
        // the same memory keep their own setting.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrLightEstimationDataEnvironmentTextureRawBD} instance allocated with {@link MemoryUtil#nmemAllocChecked}. The struct requires all setters to be called before use.
     *
     * @return the new {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public static XrLightEstimationDataEnvironmentTextureRawBD malloc() {
        // The memory is not zeroed, so members hold leftover bytes until set, and this path arms
        // validation, unlike calloc. The container is null, so this wrapper does not release the
        // memory.
        XrLightEstimationDataEnvironmentTextureRawBD instance = new XrLightEstimationDataEnvironmentTextureRawBD(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new zero-initialized {@code XrLightEstimationDataEnvironmentTextureRawBD} instance allocated with {@link MemoryUtil#nmemCallocChecked}.
     *
     * @return the new {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public static XrLightEstimationDataEnvironmentTextureRawBD calloc() {
        // The memory is zeroed, so every member, including the six face addresses and the shared
        // size, starts at 0; no validation is armed.
        return new XrLightEstimationDataEnvironmentTextureRawBD(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrLightEstimationDataEnvironmentTextureRawBD} instance allocated with {@link BufferUtils}.
     *
     * @return the new {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public static XrLightEstimationDataEnvironmentTextureRawBD create() {
        // The direct ByteBuffer is kept as the container, so the struct memory stays reachable as
        // long as the wrapper is; no validation is armed.
        ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
        return new XrLightEstimationDataEnvironmentTextureRawBD(MemoryUtil.memAddress(container), container);
    }

    /**
     * Returns a new {@code XrLightEstimationDataEnvironmentTextureRawBD} instance for the specified memory address.
     *
     * @param address the native memory address
     */
    public static XrLightEstimationDataEnvironmentTextureRawBD create(long address) {
        // Wraps any address as given, including 0; nothing is allocated, zeroed or checked.
        return new XrLightEstimationDataEnvironmentTextureRawBD(address, null);
    }

    /**
     * Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * @param address the native memory address
     */
    public static XrLightEstimationDataEnvironmentTextureRawBD createSafe(long address) {
        // Differs from create(long) only by returning null for a zero address.
        return address == 0L ? null : new XrLightEstimationDataEnvironmentTextureRawBD(address, null);
    }

    /**
     * Returns a new {@code XrLightEstimationDataEnvironmentTextureRawBD} instance allocated with {@link MemoryStack#nmalloc MemoryStack.nmalloc}. The struct requires all setters to be called before use.
     *
     * @param stack the stack from which to allocate
     *
     * @return the new {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public static XrLightEstimationDataEnvironmentTextureRawBD malloc(MemoryStack stack) {
        // The memory comes from the given stack at ALIGNOF and is not zeroed, so validation is
        // armed as in malloc().
        XrLightEstimationDataEnvironmentTextureRawBD instance = new XrLightEstimationDataEnvironmentTextureRawBD(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /**
     * Returns a new {@code XrLightEstimationDataEnvironmentTextureRawBD} instance allocated with {@link MemoryStack#ncalloc MemoryStack.ncalloc}.
     *
     * @param stack the stack from which to allocate
     *
     * @return the new {@code XrLightEstimationDataEnvironmentTextureRawBD} instance
     */
    public static XrLightEstimationDataEnvironmentTextureRawBD calloc(MemoryStack stack) {
        // Zeroed stack memory aligned to ALIGNOF; no validation is armed.
        return new XrLightEstimationDataEnvironmentTextureRawBD(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Returns a new {@code XrLightEstimationDataEnvironmentTextureRawBD.Buffer} instance allocated with {@link MemoryStack#nmalloc MemoryStack.nmalloc}. All elements require all setters to be called before use.
     *
     * @param capacity the buffer capacity
     * @param stack the stack from which to allocate
     *
     * @return the new {@code XrLightEstimationDataEnvironmentTextureRawBD.Buffer} instance
     */
    public static XrLightEstimationDataEnvironmentTextureRawBD.Buffer malloc(int capacity, MemoryStack stack) {
        // Requests capacity * SIZEOF bytes as one block at ALIGNOF, then marks every element as
        // needing all setters, matching the single-struct malloc.
        Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@code XrLightEstimationDataEnvironmentTextureRawBD.Buffer} instance allocated with {@link MemoryStack#ncalloc MemoryStack.ncalloc}.
     *
     * @param capacity the buffer capacity
     * @param stack the stack from which to allocate
     *
     * @return the new {@code XrLightEstimationDataEnvironmentTextureRawBD.Buffer} instance
     */
    public static XrLightEstimationDataEnvironmentTextureRawBD.Buffer calloc(int capacity, MemoryStack stack) {
        // Passes the element count and the element size separately, so the stack zeroes capacity
        // elements of SIZEOF bytes each; no element is marked for validation.
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /**
     * Returns a new {@code XrLightEstimationDataEnvironmentTextureRawBD.Buffer} instance for the specified memory address.
     *
     * @param address  the native memory address
     * @param capacity the buffer capacity
     */
    public static XrLightEstimationDataEnvironmentTextureRawBD.Buffer create(long address, int capacity) {
        // Wraps an existing array at the given address as is; nothing is allocated, zeroed or
        // marked.
        return new XrLightEstimationDataEnvironmentTextureRawBD.Buffer(address, capacity);
    }

    /**
     * Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}.
     *
     * @param address  the native memory address
     * @param capacity the buffer capacity
     */
    public static XrLightEstimationDataEnvironmentTextureRawBD.Buffer createSafe(long address, int capacity) {
        // Returns null only for a zero address; the capacity is not checked.
        return address == 0L ? null : new XrLightEstimationDataEnvironmentTextureRawBD.Buffer(address, capacity);
    }

    /**
     * Returns a new {@code XrLightEstimationDataEnvironmentTextureRawBD.Buffer} instance allocated with {@link MemoryUtil#__create}.
     *
     * @param capacity the buffer capacity
     */
    public static XrLightEstimationDataEnvironmentTextureRawBD.Buffer create(int capacity) {
        // The buffer keeps the container, with mark -1 meaning no mark, position 0, and limit
        // equal to capacity.
        ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
        return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
    }

    /**
     * Returns a new {@code XrLightEstimationDataEnvironmentTextureRawBD.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked}. All elements require all setters to be called before use.
     *
     * @param capacity the buffer capacity
     *
     * @return the new {@code XrLightEstimationDataEnvironmentTextureRawBD.Buffer} instance
     */
    public static XrLightEstimationDataEnvironmentTextureRawBD.Buffer malloc(int capacity) {
        // __checkMalloc is given the byte count capacity * SIZEOF before nmemAllocChecked
        // allocates it; the memory is not zeroed, so all elements are marked for validation.
        Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buf.markAllAsNeedsValidation();
        return buf;
    }

    /**
     * Returns a new {@code XrLightEstimationDataEnvironmentTextureRawBD.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked}.
     *
     * @param capacity the buffer capacity
     *
     * @return the new {@code XrLightEstimationDataEnvironmentTextureRawBD.Buffer} instance
     */
    public static XrLightEstimationDataEnvironmentTextureRawBD.Buffer calloc(int capacity) {
        // A zeroed native array of capacity elements of SIZEOF bytes each; its elements are not
        // marked for validation.
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    // -----------------------------------

    /** Unsafe version of {@link #type}. */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrLightEstimationDataEnvironmentTextureRawBD.TYPE); }
    /** Unsafe version of {@link #next}. */
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrLightEstimationDataEnvironmentTextureRawBD.NEXT); }
    /** Unsafe version of {@link #pixelFormat}. */
    public static int npixelFormat(long struct) { return MemoryUtil.memGetInt(struct + XrLightEstimationDataEnvironmentTextureRawBD.PIXELFORMAT); }
    /** Unsafe version of {@link #cubemapFaceBufferSize}. */
    public static int ncubemapFaceBufferSize(long struct) { return MemoryUtil.memGetInt(struct + XrLightEstimationDataEnvironmentTextureRawBD.CUBEMAPFACEBUFFERSIZE); }
    /** Unsafe version of {@link #rightCubemapFaceBuffer}. */
    public static ByteBufferView nrightCubemapFaceBuffer(long struct) { return ByteBufferView.wrap(MemoryUtil.memGetAddress(struct + XrLightEstimationDataEnvironmentTextureRawBD.RIGHTCUBEMAPFACEBUFFER), ncubemapFaceBufferSize(struct)); }
    /** Unsafe version of {@link #leftCubemapFaceBuffer}. */
    public static ByteBufferView nleftCubemapFaceBuffer(long struct) { return ByteBufferView.wrap(MemoryUtil.memGetAddress(struct + XrLightEstimationDataEnvironmentTextureRawBD.LEFTCUBEMAPFACEBUFFER), ncubemapFaceBufferSize(struct)); }
    /** Unsafe version of {@link #topCubemapFaceBuffer}. */
    public static ByteBufferView ntopCubemapFaceBuffer(long struct) { return ByteBufferView.wrap(MemoryUtil.memGetAddress(struct + XrLightEstimationDataEnvironmentTextureRawBD.TOPCUBEMAPFACEBUFFER), ncubemapFaceBufferSize(struct)); }
    /** Unsafe version of {@link #bottomCubemapFaceBuffer}. */
    public static ByteBufferView nbottomCubemapFaceBuffer(long struct) { return ByteBufferView.wrap(MemoryUtil.memGetAddress(struct + XrLightEstimationDataEnvironmentTextureRawBD.BOTTOMCUBEMAPFACEBUFFER), ncubemapFaceBufferSize(struct)); }
    /** Unsafe version of {@link #frontCubemapFaceBuffer}. */
    public static ByteBufferView nfrontCubemapFaceBuffer(long struct) { return ByteBufferView.wrap(MemoryUtil.memGetAddress(struct + XrLightEstimationDataEnvironmentTextureRawBD.FRONTCUBEMAPFACEBUFFER), ncubemapFaceBufferSize(struct)); }
    /** Unsafe version of {@link #backCubemapFaceBuffer}. */
    public static ByteBufferView nbackCubemapFaceBuffer(long struct) { return ByteBufferView.wrap(MemoryUtil.memGetAddress(struct + XrLightEstimationDataEnvironmentTextureRawBD.BACKCUBEMAPFACEBUFFER), ncubemapFaceBufferSize(struct)); }

    /** Unsafe version of {@link #type(XrStructureType) type}. */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrLightEstimationDataEnvironmentTextureRawBD.TYPE, value); }
    /** Unsafe version of {@link #next(long) next}. */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrLightEstimationDataEnvironmentTextureRawBD.NEXT, value); }
    /** Unsafe version of {@link #pixelFormat(XrEnvironmentTexturePixelFormatBD) pixelFormat}. */
    public static void npixelFormat(long struct, int value) { MemoryUtil.memPutInt(struct + XrLightEstimationDataEnvironmentTextureRawBD.PIXELFORMAT, value); }
    /** Unsafe version of {@link #cubemapFaceBufferSize(int) cubemapFaceBufferSize}. */
    public static void ncubemapFaceBufferSize(long struct, int value) { MemoryUtil.memPutInt(struct + XrLightEstimationDataEnvironmentTextureRawBD.CUBEMAPFACEBUFFERSIZE, value); }
    /** Unsafe version of {@link #rightCubemapFaceBuffer(ByteBufferView) rightCubemapFaceBuffer}. */
    public static void nrightCubemapFaceBuffer(long struct, ByteBufferView value) {
        // A null view stores address 0 and leaves the shared size as it was; a non-null view
        // stores its address and then writes its capacity as the size for all six faces.
        MemoryUtil.memPutAddress(struct + XrLightEstimationDataEnvironmentTextureRawBD.RIGHTCUBEMAPFACEBUFFER, value == null ? 0L : value.address());
        if (value != null) { ncubemapFaceBufferSize(struct, value.capacity()); }
    }
    /** Unsafe version of {@link #leftCubemapFaceBuffer(ByteBufferView) leftCubemapFaceBuffer}. */
    public static void nleftCubemapFaceBuffer(long struct, ByteBufferView value) {
        // Same as the right face: writes the address, and for a non-null view replaces the shared
        // size.
        MemoryUtil.memPutAddress(struct + XrLightEstimationDataEnvironmentTextureRawBD.LEFTCUBEMAPFACEBUFFER, value == null ? 0L : value.address());
        if (value != null) { ncubemapFaceBufferSize(struct, value.capacity()); }
    }
    /** Unsafe version of {@link #topCubemapFaceBuffer(ByteBufferView) topCubemapFaceBuffer}. */
    public static void ntopCubemapFaceBuffer(long struct, ByteBufferView value) {
        // Same as the right face: writes the address, and for a non-null view replaces the shared
        // size.
        MemoryUtil.memPutAddress(struct + XrLightEstimationDataEnvironmentTextureRawBD.TOPCUBEMAPFACEBUFFER, value == null ? 0L : value.address());
        if (value != null) { ncubemapFaceBufferSize(struct, value.capacity()); }
    }
    /** Unsafe version of {@link #bottomCubemapFaceBuffer(ByteBufferView) bottomCubemapFaceBuffer}. */
    public static void nbottomCubemapFaceBuffer(long struct, ByteBufferView value) {
        // Same as the right face: writes the address, and for a non-null view replaces the shared
        // size.
        MemoryUtil.memPutAddress(struct + XrLightEstimationDataEnvironmentTextureRawBD.BOTTOMCUBEMAPFACEBUFFER, value == null ? 0L : value.address());
        if (value != null) { ncubemapFaceBufferSize(struct, value.capacity()); }
    }
    /** Unsafe version of {@link #frontCubemapFaceBuffer(ByteBufferView) frontCubemapFaceBuffer}. */
    public static void nfrontCubemapFaceBuffer(long struct, ByteBufferView value) {
        // Same as the right face: writes the address, and for a non-null view replaces the shared
        // size.
        MemoryUtil.memPutAddress(struct + XrLightEstimationDataEnvironmentTextureRawBD.FRONTCUBEMAPFACEBUFFER, value == null ? 0L : value.address());
        if (value != null) { ncubemapFaceBufferSize(struct, value.capacity()); }
    }
    /** Unsafe version of {@link #backCubemapFaceBuffer(ByteBufferView) backCubemapFaceBuffer}. */
    public static void nbackCubemapFaceBuffer(long struct, ByteBufferView value) {
        // Same as the right face: writes the address, and for a non-null view replaces the shared
        // size.
        MemoryUtil.memPutAddress(struct + XrLightEstimationDataEnvironmentTextureRawBD.BACKCUBEMAPFACEBUFFER, value == null ? 0L : value.address());
        if (value != null) { ncubemapFaceBufferSize(struct, value.capacity()); }
    }

    @Override
    protected XrLightEstimationDataEnvironmentTextureRawBD create(long address, ByteBuffer container) {
        // Lets the base class build more wrappers of this type from an address and container; each
        // new wrapper starts with its own fresh validation record.
        return new XrLightEstimationDataEnvironmentTextureRawBD(address, container);
    }

    /**
     * An array of {@link XrLightEstimationDataEnvironmentTextureRawBD} structs.
     */
    public static class Buffer extends StructBuffer<XrLightEstimationDataEnvironmentTextureRawBD, Buffer> {

        /**
         * Each element read through the buffer becomes a new wrapper built by create(long), so the
         * element wrapper holds no container of its own.
         */
        private static final Function<Long, XrLightEstimationDataEnvironmentTextureRawBD> ELEMENT_FACTORY = address -> XrLightEstimationDataEnvironmentTextureRawBD.create(address.longValue());

        /**
         * Creates a new {@code XrLightEstimationDataEnvironmentTextureRawBD.Buffer} instance backed by the specified container.
         *
         * <p>Changes to the container's content will be visible to the struct buffer instance and vice versa.</p>
         *
         * <p>The created buffer instance holds a strong reference to the container object.</p>
         */
        public Buffer(ByteBuffer container) {
            // Capacity and limit are the container's remaining bytes divided by SIZEOF, with
            // integer division dropping any partial tail; for example, remaining bytes equal to
            // two and a half structs give a capacity of 2. Position starts at 0 and mark at -1.
            super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
        }

        /**
         * Constructs a new {@code XrLightEstimationDataEnvironmentTextureRawBD.Buffer} instance at the specified memory address.
         *
         * @param address the memory address
         * @param cap     the buffer capacity
         */
        public Buffer(long address, int cap) {
            // No container is held, so the memory at the address must be kept alive by whoever
            // owns it.
            super(address, null, -1, 0, cap, cap, SIZEOF);
        }

        Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            // Full-state constructor that create below uses to rebuild a buffer from an address,
            // container, mark, position, limit and capacity, always with SIZEOF as the stride.
            super(address, container, mark, pos, lim, cap, SIZEOF);
        }

        @Override
        protected Buffer self() {
            // Returns this typed as Buffer, so base-class methods can hand back the concrete type.
            return this;
        }

        @Override
        protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
            return new Buffer(address, container, mark, pos, lim, cap);
        }

        @Override
        protected Function<Long, XrLightEstimationDataEnvironmentTextureRawBD> getElementFactory() {
            // Supplies the shared factory, so every element access wraps its address through
            // create(long).
            return ELEMENT_FACTORY;
        }

    }

    /**
     * A typed pointer buffer of {@link XrLightEstimationDataEnvironmentTextureRawBD} structs.
     */
    public static class PointerBuffer extends TypedPointerBufferView<XrLightEstimationDataEnvironmentTextureRawBD> {

        /**
         * Creates a new {@code XrLightEstimationDataEnvironmentTextureRawBD.PointerBuffer} instance backed by the specified pointer buffer.
         */
        public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
            // Each pointer read from the underlying buffer is turned into a struct wrapper through
            // create(long).
            super(underlyingPointerBuffer, XrLightEstimationDataEnvironmentTextureRawBD::create);
        }

        public static XrLightEstimationDataEnvironmentTextureRawBD.PointerBuffer calloc(int capacity) {
            // The capacity counts pointer slots, not structs; no struct memory is allocated here.
            return new XrLightEstimationDataEnvironmentTextureRawBD.PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
        }

        public static XrLightEstimationDataEnvironmentTextureRawBD.PointerBuffer calloc(int capacity, MemoryStack stack) {
            // Pointer slots are taken from the given stack through callocPointer.
            return new XrLightEstimationDataEnvironmentTextureRawBD.PointerBuffer(stack.callocPointer(capacity));
        }

        public static XrLightEstimationDataEnvironmentTextureRawBD.PointerBuffer malloc(int capacity, MemoryStack stack) {
            // Pointer slots are taken from the given stack through mallocPointer, in place of the
            // callocPointer used above.
            return new XrLightEstimationDataEnvironmentTextureRawBD.PointerBuffer(stack.mallocPointer(capacity));
        }

    }
}
