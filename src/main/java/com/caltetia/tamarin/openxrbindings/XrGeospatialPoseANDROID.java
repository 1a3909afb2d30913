/*
 * A pose on the earth: latitude, longitude and altitude as doubles, and an orientation
 * quaternion in the east-up-south frame.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrGeospatialPoseANDROID {
 *     XrQuaternionf eastUpSouthOrientation;
 *     double latitude;
 *     double longitude;
 *     double altitude;
 * }</code></pre>
 */
public class XrGeospatialPoseANDROID extends Struct<XrGeospatialPoseANDROID> {

    /**
     * Maps a native geospatial pose struct onto Java objects. The static block lays out one nested
     * quaternion followed by three 8-byte doubles, and the resulting offsets drive the static
     * n-accessors, which read and write raw memory at a base address. Instance getters and setters
     * call those accessors on this object's address, and each setter also records its field in
     * setterValidation. The malloc factories ask that every field be set before use, calloc and
     * create do not ask for that check, and set clears it; checkValidStateForUse then asks
     * setterValidation whether the rule is met.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        EASTUPSOUTHORIENTATION,
        LATITUDE,
        LONGITUDE,
        ALTITUDE;

    /**
     * Holds one entry per field name given below; setterValidation uses these entries to track
     * which setters have run.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // The member order fixes the offsets read out by offsetof(0) to offsetof(3) below, so
        // reordering or inserting a member moves every later offset and must be matched in those
        // indices.
        Layout layout = Layout.__struct(
            Layout.__member(XrQuaternionf.SIZEOF, XrQuaternionf.ALIGNOF),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        EASTUPSOUTHORIENTATION = layout.offsetof(0);
        LATITUDE = layout.offsetof(1);
        LONGITUDE = layout.offsetof(2);
        ALTITUDE = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("eastUpSouthOrientation", "latitude", "longitude", "altitude");
    }

    /**
     * Each Java object gets its own tracker, so two views created over the same address track
     * setter calls separately.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrGeospatialPoseANDROID", FIELD_BIT_MASKS);

    protected XrGeospatialPoseANDROID(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrGeospatialPoseANDROID create(long address, ByteBuffer container) {
        return new XrGeospatialPoseANDROID(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * Returns a quaternion built by XrQuaternionf.create at the field's address rather than a
     * copied value, so writes through it land in this struct's memory.
     */
    public XrQuaternionf eastUpSouthOrientation() { return neastUpSouthOrientation(addressUnsafe()); }
    public double latitude() { return nlatitude(addressUnsafe()); }
    public double longitude() { return nlongitude(addressUnsafe()); }
    public double altitude() { return naltitude(addressUnsafe()); }

    /**
     * Copies XrQuaternionf.SIZEOF bytes from value into the embedded field; later changes to value
     * do not reach this struct.
     */
    public XrGeospatialPoseANDROID eastUpSouthOrientation(XrQuaternionf value) { neastUpSouthOrientation(addressUnsafe(), value); setterValidation.setFieldCalled("eastUpSouthOrientation"); return this; }
    public XrGeospatialPoseANDROID latitude(double value) { nlatitude(addressUnsafe(), value); setterValidation.setFieldCalled("latitude"); return this; }
    public XrGeospatialPoseANDROID longitude(double value) { nlongitude(addressUnsafe(), value); setterValidation.setFieldCalled("longitude"); return this; }
    public XrGeospatialPoseANDROID altitude(double value) { naltitude(addressUnsafe(), value); setterValidation.setFieldCalled("altitude"); return this; }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrGeospatialPoseANDROID set(XrGeospatialPoseANDROID src) {
        // A byte copy fills every field at once, so setterValidation is told to stop requiring the
        // individual setter calls.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // The nested quaternion is printed through its own toString, and the doubles in Java's
        // default double format.
        StringBuilder sb = new StringBuilder("XrGeospatialPoseANDROID{");
        sb.append("eastUpSouthOrientation=").append(eastUpSouthOrientation());
        sb.append(", latitude=").append(latitude());
        sb.append(", longitude=").append(longitude());
        sb.append(", altitude=").append(altitude());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrGeospatialPoseANDROID in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrGeospatialPoseANDROID malloc() {
        // The heap bytes are uninitialised, so validation is switched on until each of the four
        // setters has run.
        XrGeospatialPoseANDROID instance = new XrGeospatialPoseANDROID(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrGeospatialPoseANDROID on the heap, to be freed with MemoryUtil.memFree. */
    public static XrGeospatialPoseANDROID calloc() {
        // The memory is zeroed, so validation is not switched on here and the fields read as 0.0
        // until set.
        return new XrGeospatialPoseANDROID(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrGeospatialPoseANDROID at {@code address}; it holds no reference to the memory. */
    public static XrGeospatialPoseANDROID create(long address) {
        return new XrGeospatialPoseANDROID(address, null);
    }

    /** An XrGeospatialPoseANDROID in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrGeospatialPoseANDROID malloc(MemoryStack stack) {
        // Stack memory from nmalloc is uninitialised just like malloc(), hence the same validation
        // switch.
        XrGeospatialPoseANDROID instance = new XrGeospatialPoseANDROID(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrGeospatialPoseANDROID in memory of {@code stack}. */
    public static XrGeospatialPoseANDROID calloc(MemoryStack stack) {
        return new XrGeospatialPoseANDROID(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Adding the field offset to the base address gives the nested quaternion's address; no bytes
     * are read at this point.
     */
    public static XrQuaternionf neastUpSouthOrientation(long struct) { return XrQuaternionf.create(struct + XrGeospatialPoseANDROID.EASTUPSOUTHORIENTATION); }
    public static double nlatitude(long struct) { return MemoryUtil.memGetDouble(struct + XrGeospatialPoseANDROID.LATITUDE); }
    public static double nlongitude(long struct) { return MemoryUtil.memGetDouble(struct + XrGeospatialPoseANDROID.LONGITUDE); }
    public static double naltitude(long struct) { return MemoryUtil.memGetDouble(struct + XrGeospatialPoseANDROID.ALTITUDE); }

    public static void neastUpSouthOrientation(long struct, XrQuaternionf value) { MemoryUtil.memCopy(value.address(), struct + XrGeospatialPoseANDROID.EASTUPSOUTHORIENTATION, XrQuaternionf.SIZEOF); }
    /**
     * Each double is stored as 8 raw bytes at its offset with no range check, so any value, NaN
     * included, is written as given.
     */
    public static void nlatitude(long struct, double value) { MemoryUtil.memPutDouble(struct + XrGeospatialPoseANDROID.LATITUDE, value); }
    public static void nlongitude(long struct, double value) { MemoryUtil.memPutDouble(struct + XrGeospatialPoseANDROID.LONGITUDE, value); }
    public static void naltitude(long struct, double value) { MemoryUtil.memPutDouble(struct + XrGeospatialPoseANDROID.ALTITUDE, value); }
}
