/*
 * A capsule around part of a hand: two end points held as a fixed array of vectors, a
 * radius and the joint it belongs to.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrHandJointEXT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

/**
 * <pre><code>
 * struct XrHandCapsuleFB {
 *     XrVector3f points[XR_HAND_TRACKING_CAPSULE_POINT_COUNT_FB];
 *     float radius;
 *     XrHandJointEXT joint;
 * }</code></pre>
 */
public class XrHandCapsuleFB extends Struct<XrHandCapsuleFB> {

    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        POINTS,
        RADIUS,
        JOINT;

    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        Layout layout = Layout.__struct(
            Layout.__array(XrVector3f.SIZEOF, XrVector3f.ALIGNOF, XR10Constants.XR_HAND_TRACKING_CAPSULE_POINT_COUNT_FB),
            Layout.__member(4),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        POINTS = layout.offsetof(0);
        RADIUS = layout.offsetof(1);
        JOINT = layout.offsetof(2);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("points", "radius", "joint");
    }

    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrHandCapsuleFB", FIELD_BIT_MASKS);

    protected XrHandCapsuleFB(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrHandCapsuleFB create(long address, ByteBuffer container) {
        return new XrHandCapsuleFB(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrVector3f.Buffer points() { return npoints(addressUnsafe()); }
    public float radius() { return nradius(addressUnsafe()); }
    public XrHandJointEXT joint() { return XrHandJointEXT.fromValue(njoint(addressUnsafe())); }

    public XrHandCapsuleFB points(XrVector3f.Buffer value) { npoints(addressUnsafe(), value); setterValidation.setFieldCalled("points"); return this; }
    public XrHandCapsuleFB radius(float value) { nradius(addressUnsafe(), value); setterValidation.setFieldCalled("radius"); return this; }
    public XrHandCapsuleFB joint(XrHandJointEXT value) { njoint(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("joint"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrHandCapsuleFB set(XrHandCapsuleFB src) {
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrHandCapsuleFB{");
        sb.append("points=").append(points());
        sb.append(", radius=").append(radius());
        sb.append(", joint=").append(joint());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrHandCapsuleFB in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrHandCapsuleFB malloc() {
        XrHandCapsuleFB instance = new XrHandCapsuleFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrHandCapsuleFB on the heap, to be freed with MemoryUtil.memFree. */
    public static XrHandCapsuleFB calloc() {
        return new XrHandCapsuleFB(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrHandCapsuleFB at {@code address}; it holds no reference to the memory. */
    public static XrHandCapsuleFB create(long address) {
        return new XrHandCapsuleFB(address, null);
    }

    /** An XrHandCapsuleFB in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrHandCapsuleFB malloc(MemoryStack stack) {
        XrHandCapsuleFB instance = new XrHandCapsuleFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrHandCapsuleFB in memory of {@code stack}. */
    public static XrHandCapsuleFB calloc(MemoryStack stack) {
        return new XrHandCapsuleFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /** {@code capacity} structs in uninitialised heap memory; every element must be set before use. */
    public static Buffer malloc(int capacity) {
        Buffer buffer = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
        buffer.markAllAsNeedsValidation();
        return buffer;
    }

    /** {@code capacity} zeroed structs on the heap. */
    public static Buffer calloc(int capacity) {
        return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
    }

    /** A view of {@code capacity} structs at {@code address}. */
    public static Buffer create(long address, int capacity) {
        return new Buffer(address, capacity);
    }

    /** {@code capacity} structs in uninitialised memory of {@code stack}; every element must be set before use. */
    public static Buffer malloc(int capacity, MemoryStack stack) {
        Buffer buffer = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
        buffer.markAllAsNeedsValidation();
        return buffer;
    }

    /** {@code capacity} zeroed structs in memory of {@code stack}. */
    public static Buffer calloc(int capacity, MemoryStack stack) {
        return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
    }

    public static XrVector3f.Buffer npoints(long struct) { return XrVector3f.create(struct + XrHandCapsuleFB.POINTS, XR10Constants.XR_HAND_TRACKING_CAPSULE_POINT_COUNT_FB); }
    public static float nradius(long struct) { return MemoryUtil.memGetFloat(struct + XrHandCapsuleFB.RADIUS); }
    public static int njoint(long struct) { return MemoryUtil.memGetInt(struct + XrHandCapsuleFB.JOINT); }

    public static void npoints(long struct, XrVector3f.Buffer value) { if (value.remaining() != XR10Constants.XR_HAND_TRACKING_CAPSULE_POINT_COUNT_FB) { throw new IllegalArgumentException("points holds " + XR10Constants.XR_HAND_TRACKING_CAPSULE_POINT_COUNT_FB + " elements"); } MemoryUtil.memCopy(value.address(), struct + XrHandCapsuleFB.POINTS, (long)XrVector3f.SIZEOF * XR10Constants.XR_HAND_TRACKING_CAPSULE_POINT_COUNT_FB); }
    public static void nradius(long struct, float value) { MemoryUtil.memPutFloat(struct + XrHandCapsuleFB.RADIUS, value); }
    public static void njoint(long struct, int value) { MemoryUtil.memPutInt(struct + XrHandCapsuleFB.JOINT, value); }

    /** An array of {@link XrHandCapsuleFB} structs. */
    public static class Buffer extends StructBuffer<XrHandCapsuleFB, Buffer> {

        private static final Function<Long, XrHandCapsuleFB> ELEMENT_FACTORY = XrHandCapsuleFB::create;

        public Buffer(long address, int capacity) {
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
            return new Buffer(address, container, mark, position, limit, capacity);
        }

        @Override
        protected Function<Long, XrHandCapsuleFB> getElementFactory() {
            return ELEMENT_FACTORY;
        }
    }
}
