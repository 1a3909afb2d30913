/*
 * The OpenGL ES display, config and context a session renders with on Android, chained to
 * the session create info. The three are native pointers.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * <pre><code>
 * struct XrGraphicsBindingOpenGLESAndroidKHR {
 *     XrStructureType type;
 *     void* next;
 *     EGLDisplay display;
 *     EGLConfig config;
 *     EGLContext context;
 * }</code></pre>
 */
public class XrGraphicsBindingOpenGLESAndroidKHR extends Struct<XrGraphicsBindingOpenGLESAndroidKHR> {

    /**
     * Byte size including padding. With the usual 64-bit alignment, the 4-byte type is followed by
     * 4 bytes of padding and then four 8-byte pointers: 8 + 4 × 8 = 40.
     */
    public static final int SIZEOF;
    public static final int ALIGNOF;

    /** The member offsets. */
    public static final int
        TYPE,
        NEXT,
        DISPLAY,
        CONFIG,
        CONTEXT;

    /**
     * Name-to-mask map shared across instances. Its five keys must match the strings the five
     * setters pass to setFieldCalled.
     */
    private static final Map<String, Integer> FIELD_BIT_MASKS;

    static {
        // One 4-byte member for the type enum and four 8-byte members for next, display, config
        // and context. All three graphics handles are held as pointer-sized values.
        Layout layout = Layout.__struct(
            Layout.__member(4),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(8),
            Layout.__member(8)
        );

        SIZEOF = layout.getSize();
        ALIGNOF = layout.getAlignment();

        // Offsets from Layout. Under the usual alignment these are 0, 8, 16, 24 and 32, so the
        // handles lie back to back after next.
        TYPE = layout.offsetof(0);
        NEXT = layout.offsetof(1);
        DISPLAY = layout.offsetof(2);
        CONFIG = layout.offsetof(3);
        CONTEXT = layout.offsetof(4);

        FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "display", "config", "context");
    }

    /**
     * One tracker per Java object; views sharing memory do not share records of which setters ran.
     */
    private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrGraphicsBindingOpenGLESAndroidKHR", FIELD_BIT_MASKS);

    /**
     * Every static factory passes a null container; the create override below is the only path
     * that forwards a real one.
     */
    protected XrGraphicsBindingOpenGLESAndroidKHR(long address, ByteBuffer container) {
        super(address, container);
    }

    /**
     * Returns a new view of this concrete type for the given address and container.
     */
    @Override
    protected XrGraphicsBindingOpenGLESAndroidKHR create(long address, ByteBuffer container) {
        return new XrGraphicsBindingOpenGLESAndroidKHR(address, container);
    }

    @Override
    public int sizeof() { return SIZEOF; }

    /**
     * The three handle getters return the stored address as a plain long. Nothing checks that it
     * refers to a live display, config or context.
     */
    public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }
    public long next() { return nnext(addressUnsafe()); }
    public long display() { return ndisplay(addressUnsafe()); }
    public long config() { return nconfig(addressUnsafe()); }
    public long context() { return ncontext(addressUnsafe()); }

    /**
     * Each setter stores its value and then marks the field by name. A null type throws
     * NullPointerException at getValue() before memory changes. The handle setters accept any
     * long, 0 included.
     */
    public XrGraphicsBindingOpenGLESAndroidKHR type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
    public XrGraphicsBindingOpenGLESAndroidKHR next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
    /**
     * Handles are written with memPutAddress, the same width as next. A value from the graphics
     * API must be passed as its raw native pointer.
     */
    public XrGraphicsBindingOpenGLESAndroidKHR display(long value) { ndisplay(addressUnsafe(), value); setterValidation.setFieldCalled("display"); return this; }
    public XrGraphicsBindingOpenGLESAndroidKHR config(long value) { nconfig(addressUnsafe(), value); setterValidation.setFieldCalled("config"); return this; }
    public XrGraphicsBindingOpenGLESAndroidKHR context(long value) { ncontext(addressUnsafe(), value); setterValidation.setFieldCalled("context"); return this; }

    /** Sets the {@code type} field to {@link XrStructureType#XR_TYPE_GRAPHICS_BINDING_OPENGL_ES_ANDROID_KHR}. */
    public XrGraphicsBindingOpenGLESAndroidKHR type$Default() { return type(XrStructureType.XR_TYPE_GRAPHICS_BINDING_OPENGL_ES_ANDROID_KHR); }

    /** Copies the bytes of {@code src} into this struct; next pointers are copied, not followed. */
    @Override
    public XrGraphicsBindingOpenGLESAndroidKHR set(XrGraphicsBindingOpenGLESAndroidKHR src) {
        // Copies all 40 bytes (by the usual layout), handles included, so both structs then name
        // the same display, config and context.
        MemoryUtil.memCopy(src.address(), address(), SIZEOF);
        // After a full copy, no field is left for a setter to fill, so the per-field demand is
        // lifted.
        setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
        return this;
    }

    @Override
    public String toString() {
        // Prints the three handles as decimal longs through the getters, with no lookup of what
        // they point to.
        StringBuilder sb = new StringBuilder("XrGraphicsBindingOpenGLESAndroidKHR{");
        sb.append("type=").append(type());
        sb.append(", next=").append(next());
        sb.append(", display=").append(display());
        sb.append(", config=").append(config());
        sb.append(", context=").append(context());
        return sb.append('}').toString();
    }

    /**
     * Delegates to the tracker; the result reflects which setters ran on this object, not what the
     * memory holds.
     */
    @Override
    public void checkValidStateForUse() { setterValidation.checkValidStateForUse(); }

    @Override
    public void setNeedsToValidateAllMethodsCalled() { setterValidation.setNeedsToValidateAllMethodsCalled(); }

    @Override
    public void setNoLongerNeedsToValidateAllMethodsCalled() { setterValidation.setNoLongerNeedsToValidateAllMethodsCalled(); }

    /** An XrGraphicsBindingOpenGLESAndroidKHR in uninitialised heap memory, to be freed with MemoryUtil.memFree; every field must be set before use. */
    public static XrGraphicsBindingOpenGLESAndroidKHR malloc() {
        // Heap memory is uninitialised, so the instance is flagged to require every setter before
        // checkValidStateForUse passes.
        XrGraphicsBindingOpenGLESAndroidKHR instance = new XrGraphicsBindingOpenGLESAndroidKHR(MemoryUtil.nmemAllocChecked(SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrGraphicsBindingOpenGLESAndroidKHR on the heap, to be freed with MemoryUtil.memFree. */
    public static XrGraphicsBindingOpenGLESAndroidKHR calloc() {
        // Count 1 times SIZEOF zeroed bytes; all three handles start as 0 and the tracker is not
        // flagged.
        return new XrGraphicsBindingOpenGLESAndroidKHR(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
    }

    /** A view of the XrGraphicsBindingOpenGLESAndroidKHR at {@code address}; it holds no reference to the memory. */
    public static XrGraphicsBindingOpenGLESAndroidKHR create(long address) {
        // Builds a view only; freeing the memory is left to whoever allocated it.
        return new XrGraphicsBindingOpenGLESAndroidKHR(address, null);
    }

    /** An XrGraphicsBindingOpenGLESAndroidKHR in uninitialised memory of {@code stack}; every field must be set before use. */
    public static XrGraphicsBindingOpenGLESAndroidKHR malloc(MemoryStack stack) {
        // ALIGNOF keeps the pointer members on their natural boundary within the stack's memory.
        XrGraphicsBindingOpenGLESAndroidKHR instance = new XrGraphicsBindingOpenGLESAndroidKHR(stack.nmalloc(ALIGNOF, SIZEOF), null);
        instance.setterValidation.setNeedsToValidateAllMethodsCalled();
        return instance;
    }

    /** A zeroed XrGraphicsBindingOpenGLESAndroidKHR in memory of {@code stack}. */
    public static XrGraphicsBindingOpenGLESAndroidKHR calloc(MemoryStack stack) {
        // Zeroed stack memory, one element, not flagged for setter checks.
        return new XrGraphicsBindingOpenGLESAndroidKHR(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
    }

    /**
     * Static raw readers work from any struct address plus offset, with no instance and no
     * tracking.
     */
    public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrGraphicsBindingOpenGLESAndroidKHR.TYPE); }
    public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrGraphicsBindingOpenGLESAndroidKHR.NEXT); }
    public static long ndisplay(long struct) { return MemoryUtil.memGetAddress(struct + XrGraphicsBindingOpenGLESAndroidKHR.DISPLAY); }
    public static long nconfig(long struct) { return MemoryUtil.memGetAddress(struct + XrGraphicsBindingOpenGLESAndroidKHR.CONFIG); }
    public static long ncontext(long struct) { return MemoryUtil.memGetAddress(struct + XrGraphicsBindingOpenGLESAndroidKHR.CONTEXT); }

    /**
     * Static raw writers change memory only. A struct filled this way after malloc still shows no
     * setters recorded on its instance.
     */
    public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrGraphicsBindingOpenGLESAndroidKHR.TYPE, value); }
    public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrGraphicsBindingOpenGLESAndroidKHR.NEXT, value); }
    public static void ndisplay(long struct, long value) { MemoryUtil.memPutAddress(struct + XrGraphicsBindingOpenGLESAndroidKHR.DISPLAY, value); }
    public static void nconfig(long struct, long value) { MemoryUtil.memPutAddress(struct + XrGraphicsBindingOpenGLESAndroidKHR.CONFIG, value); }
    /**
     * Stores the context handle at CONTEXT, the last member, so its 8 bytes end the struct's
     * SIZEOF.
     */
    public static void ncontext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrGraphicsBindingOpenGLESAndroidKHR.CONTEXT, value); }
}
