/*
 * Creates a session as an overlay, chained to the session create info.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrSessionCreateInfoOverlayEXTX {
 *     XrStructureType type;
 *     void* next;
 *     XrOverlaySessionCreateFlagsEXTX createFlags;
 *     uint32_t sessionLayersPlacement;
 * }</code></pre>
 */
public class XrSessionCreateInfoOverlayEXTX extends Struct<XrSessionCreateInfoOverlayEXTX> {

    /**
     * Byte size and alignment of the native struct, taken once from the layout below; the
     * allocators and set() rely on them, so every copy and allocation covers exactly SIZEOF bytes.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        CREATEFLAGS,
        SESSIONLAYERSPLACEMENT;

    /**
     * One mask per field name, built in declaration order; the strings passed to setFieldCalled
     * below must match these names exactly.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // Member sizes follow the C struct in order: 4 for type, 8 for next, 8 for the 64-bit
        // createFlags and 4 for sessionLayersPlacement. If Layout pads as C does, the offsets are
        // 0, 8, 16 and 24, and the size rounds up to 32.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(4)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // The offsets are indices into the layout, so they must stay in the same order as the
        // members above.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        CREATEFLAGS = layout.offsetof(2);
        SESSIONLAYERSPLACEMENT = layout.offsetof(3);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "createFlags", "sessionLayersPlacement");
    }

    /**
     * Each instance tracks which setters have run; malloc switches on the all-fields check, while
     * calloc leaves it off because zeroed memory is already defined.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrSessionCreateInfoOverlayEXTX", FIELD_BIT_MASKS);

    /**
     * The container is null for memory taken by address; a non-null buffer keeps its backing
     * memory reachable.
     */
    protected XrSessionCreateInfoOverlayEXTX(long address, ByteBuffer container) {
        super(address, container);
    }

    @Override
    protected XrSessionCreateInfoOverlayEXTX create(long address, ByteBuffer container) {
        // Lets the Struct base produce further instances of this exact type at other addresses.
        return new XrSessionCreateInfoOverlayEXTX(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    /**
     * createFlags is read as a 64-bit long, matching its 8-byte slot.
     */
    public long createFlags() { return ncreateFlags(addressUnsafe()); }
    public int sessionLayersPlacement() { return nsessionLayersPlacement(addressUnsafe()); }

    /**
     * Each setter writes straight to native memory and then records the field; a null enum
     * argument throws NullPointerException at getValue() before anything is written.
     */
    public XrSessionCreateInfoOverlayEXTX type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrSessionCreateInfoOverlayEXTX next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    public XrSessionCreateInfoOverlayEXTX createFlags(long value) { ncreateFlags(addressUnsafe(), value); setterValidation.setFieldCalled("createFlags"); return this; }
    public XrSessionCreateInfoOverlayEXTX sessionLayersPlacement(int value) { nsessionLayersPlacement(addressUnsafe(), value); setterValidation.setFieldCalled("sessionLayersPlacement"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_SESSION_CREATE_INFO_OVERLAY_EXTX}. */
    public XrSessionCreateInfoOverlayEXTX type$Default() { return type(XrStructureType.XR_TYPE_SESSION_CREATE_INFO_OVERLAY_EXTX); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrSessionCreateInfoOverlayEXTX set(XrSessionCreateInfoOverlayEXTX src) {
        // All SIZEOF bytes are copied, padding included, so src must span at least that many
        // bytes; because every field now holds a value, the all-fields check is switched off.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XrSessionCreateInfoOverlayEXTX{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", createFlags=").append(createFlags());
        sb.append(", sessionLayersPlacement=").append(sessionLayersPlacement());
        return sb.append('}').toString();
    }

    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrSessionCreateInfoOverlayEXTX in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrSessionCreateInfoOverlayEXTX malloc() {
        // Heap memory is not zeroed, so the check is switched on to report any field left unset
        // when checkValidStateForUse runs.
        XrSessionCreateInfoOverlayEXTX instance = new XrSessionCreateInfoOverlayEXTX(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSessionCreateInfoOverlayEXTX on the heap, to be freed with MemoryUtil.memFree. */
    public static XrSessionCreateInfoOverlayEXTX calloc() {
        return new XrSessionCreateInfoOverlayEXTX(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrSessionCreateInfoOverlayEXTX at {@code address}; it holds no reference to the memory. */
    public static XrSessionCreateInfoOverlayEXTX create(long address) {
        return new XrSessionCreateInfoOverlayEXTX(address, null);
    }

    /** An XrSessionCreateInfoOverlayEXTX in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrSessionCreateInfoOverlayEXTX malloc(MemoryStack stack) {
        // Unlike the heap version, the stack variant passes ALIGNOF so the slot is aligned for the
        // 8-byte members.
        XrSessionCreateInfoOverlayEXTX instance = new XrSessionCreateInfoOverlayEXTX(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrSessionCreateInfoOverlayEXTX in memory of {@code stack}. */
    public static XrSessionCreateInfoOverlayEXTX calloc(MemoryStack stack) {
        // Allocates one zeroed element of SIZEOF bytes at ALIGNOF alignment; it lives only as long
        // as the stack frame it was taken from.
        return new XrSessionCreateInfoOverlayEXTX(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * The static accessors work on a raw address plus a member offset with no null or bounds check
     * in this code; the instance getters and setters feed them addressUnsafe().
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrSessionCreateInfoOverlayEXTX.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrSessionCreateInfoOverlayEXTX.NEXT); }
    /**
     * The read width must match the member size in the layout: long for createFlags, int for
     * sessionLayersPlacement.
     */
    public static long ncreateFlags(long struct) { return MemoryUtil.memGetLong(struct + XrSessionCreateInfoOverlayEXTX.CREATEFLAGS); }
    public static int nsessionLayersPlacement(long struct) { return MemoryUtil.memGetInt(struct + XrSessionCreateInfoOverlayEXTX.SESSIONLAYERSPLACEMENT); }

    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrSessionCreateInfoOverlayEXTX.TYPE, value); }
    /**
     * memPutAddress stores a pointer-sized value, which is why next is handled apart from the
     * plain long of createFlags.
     */
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrSessionCreateInfoOverlayEXTX.NEXT, value); }
    public static void ncreateFlags(long struct, long value) { MemoryUtil.memPutLong(struct + XrSessionCreateInfoOverlayEXTX.CREATEFLAGS, value); }
    public static void nsessionLayersPlacement(long struct, int value) { MemoryUtil.memPutInt(struct + XrSessionCreateInfoOverlayEXTX.SESSIONLAYERSPLACEMENT, value); }
}
