/*
 * Maps one native event record onto Java accessors: a 4-byte structure type, an address-sized next
 * pointer, a 64-bit keyboard handle and a fixed 3992-byte text array, all read and written in
 * place at the struct's address. The static block computes field offsets once, and every accessor
 * adds one of them to the base address through the static n* helpers. A
 * StructSetterValidationObject records which setters have run, so uninitialised (malloc'd)
 * instances can be checked before use. Factories allocate from the native heap, a Java buffer or a
 * MemoryStack. The nested Buffer and PointerBuffer give array and pointer-array views over the
 * same layout.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrVirtualKeyboardMETA;
import com.caltetia.tamarin.openxrbindings.memory.ByteBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrEventDataVirtualKeyboardCommitTextMETA extends Struct<XrEventDataVirtualKeyboardCommitTextMETA> {

   /**
    * Total byte size of one struct as computed by the layout, trailing padding included; every
    * allocation, copy and buffer stride below uses it.
    */
   public static final int SIZEOF;

   /**
    * Alignment demanded by the widest member; the MemoryStack factories pass it so stack
    * allocations start on a valid boundary.
    */
   public static final int ALIGNOF;

   /**
    * One bit per field name, built in the static block; it must be assigned before any instance is
    * constructed, because each instance hands it to its validator.
    */
   private static final Map<String, Integer> FIELD_BIT_MASKS;

   /**
    * Per-instance record of which setters have been called; checkValidStateForUse consults it once
    * validation has been switched on.
    */
   private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataVirtualKeyboardCommitTextMETA", FIELD_BIT_MASKS);

   /**
    * Byte offsets from the struct start; TYPE sits first, and the others follow whatever padding
    * the layout inserts after the 4-byte type.
    */
   public static final int TYPE;
   public static final int NEXT;
   public static final int KEYBOARD;
   public static final int TEXT;

   static {
      // Member order here must match the offsetof indices below: 0 type (4 bytes), 1 next (8), 2
      // keyboard (8), 3 text (3992 one-byte elements).
      Layout __struct = Layout.__struct(
              Layout.__member(4),
              Layout.__member(8),
              Layout.__member(8),
              Layout.__array(1, XR10Constants.XR_MAX_VIRTUAL_KEYBOARD_COMMIT_TEXT_SIZE_META)
      );

      SIZEOF = __struct.getSize();
      ALIGNOF = __struct.getAlignment();
      TYPE = __struct.offsetof(0);
      NEXT = __struct.offsetof(1);
      KEYBOARD = __struct.offsetof(2);
      TEXT = __struct.offsetof(3);
      // The names given here must be the same strings the setters pass to setFieldCalled, or their
      // bits will not be found.
      FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "keyboard", "text");
   }

   /**
    * Creates a {@code XrEventDataVirtualKeyboardCommitTextMETA} instance at the specified memory address. Changes to the memory's content will be visible to the struct instance and vice versa.
    *
    * <p>The created instance holds a strong reference to the container object.</p>
    *
    * @param address   the memory address
    * @param container the parent container
    */
   protected XrEventDataVirtualKeyboardCommitTextMETA(long address, ByteBuffer container) {
      // Wraps existing memory without copying; a null container means the memory is not owned by
      // any Java buffer.
      super(address, container);
   }

   @Override
   protected XrEventDataVirtualKeyboardCommitTextMETA create(long address, ByteBuffer container) {
      return new XrEventDataVirtualKeyboardCommitTextMETA(address, container);
   }


   /**
    * Checks the header's type tag before reinterpreting, so a header for a different event raises
    * IllegalArgumentException instead of yielding garbage fields; the result shares the header's
    * address and container rather than copying.
    */
   public static XrEventDataVirtualKeyboardCommitTextMETA cast(XrEventDataBaseHeader from){
      if(from.type() != XrStructureType.XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_COMMIT_TEXT_META){
         throw new IllegalArgumentException("Wrong type passed to cast method. Expected: " +
                 "XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_COMMIT_TEXT_META" +
                 " actual: " + from.type());
      }
      return new XrEventDataVirtualKeyboardCommitTextMETA(from.address(), from.container());
   }

   /**
    * Creates a {@code XrEventDataVirtualKeyboardCommitTextMETA} instance backed by the specified container. The created instance holds a strong reference to the container object.
    */
   public XrEventDataVirtualKeyboardCommitTextMETA(ByteBuffer container) {
      // __checkContainer is given SIZEOF, so the container must provide at least one struct's
      // worth of bytes from its position.
      super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
   }

   @Override
   public int sizeof() { return SIZEOF; }


   /** the structure type */
   public XrStructureType type() { return XrStructureType.fromValue(ntype(addressUnsafe())); }

/**
 * Returned as a raw address; 0 means no extension chain.
 */
public long next() { return nnext(addressUnsafe()); }

   /**
    * A new handle wrapper is built from the stored 64-bit value on every call.
    */
   public XrVirtualKeyboardMETA keyboard() { return new XrVirtualKeyboardMETA(nkeyboard(addressUnsafe())); }
   /**
    * The view covers all 3992 bytes in place, whatever the length of the text; writes through it
    * change the struct directly.
    */
   public ByteBufferView text() { return ntext(addressUnsafe()); }


   /**
    * Decodes UTF-8 starting at the TEXT offset, so the array is expected to hold a terminated
    * string for the result to stop inside the field.
    */
   public String textString() { return ntextString(addressUnsafe()); }

   /** Sets the specified value to the {@code type} field. */
   public XrEventDataVirtualKeyboardCommitTextMETA type(XrStructureType value) { ntype(addressUnsafe(), value.getValue()); setterValidation.setFieldCalled("type"); return this; }
   /** Sets the specified value to the {@code next} field. */
   public XrEventDataVirtualKeyboardCommitTextMETA next(long value) { nnext(addressUnsafe(), value); setterValidation.setFieldCalled("next"); return this; }
   /** Sets the specified value to the {@code keyboard} field. */
   public XrEventDataVirtualKeyboardCommitTextMETA keyboard(XrVirtualKeyboardMETA value) { nkeyboard(addressUnsafe(), value.getRawHandle()); setterValidation.setFieldCalled("keyboard"); return this; }
   /** Copies the specified {@link ByteBufferView} to the {@code text} field. */
   public XrEventDataVirtualKeyboardCommitTextMETA text(ByteBufferView value) { ntext(addressUnsafe(), value); setterValidation.setFieldCalled("text"); return this; }

   /** Sets the {@code type} field to its default value. */
public XrEventDataVirtualKeyboardCommitTextMETA type$Default() { return type(XrStructureType.XR_TYPE_EVENT_DATA_VIRTUAL_KEYBOARD_COMMIT_TEXT_META); }
   /** Initializes this struct with the specified values. */
   public XrEventDataVirtualKeyboardCommitTextMETA set(
           XrStructureType type,
           long next,
           XrVirtualKeyboardMETA keyboard,
           ByteBufferView text
   ) {
      // Going through each setter in turn marks all four fields as set, which satisfies the
      // validator for instances created by malloc.
      type(type);
      next(next);
      keyboard(keyboard);
      // The text setter first checks the view's buffer against the 3992-byte limit, then copies
      // only its remaining bytes; for example, a 6-byte view overwrites bytes 0 to 5 and leaves
      // bytes 6 to 3991 as they were.
      text(text);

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
   public XrEventDataVirtualKeyboardCommitTextMETA set(XrEventDataVirtualKeyboardCommitTextMETA src) {
      // A raw copy of all SIZEOF bytes, padding included; it bypasses the setters, so
      // setterValidation records no fields from it.
      MemoryUtil.memCopy(src.address(), address(), SIZEOF);
      setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
      return this;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder("XrEventDataVirtualKeyboardCommitTextMETA{");
      sb.append("type=").append(this.type());
      sb.append(", ");
      sb.append("next=").append(this.next());
      sb.append(", ");
      sb.append("keyboard=").append(this.keyboard());
      sb.append(", ");
      // Uses the decoded string rather than the byte view, so the output shows readable text
      // instead of a buffer description.
      sb.append("text=").append(this.textString());
      sb.append('}');
      return sb.toString();
   }

   @Override
   public void checkValidStateForUse(){
      // Throws, or not, according to the validator's own rules; the struct adds no checks of its
      // own.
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

   /**
    * Returns a second view over the same memory typed as the base event header; changes through
    * either view appear in both.
    */
   public XrEventDataBaseHeader asParent(){
      //views the same memory as the base event header
      return new XrEventDataBaseHeader(this.address(), this.container());
   }

   // -----------------------------------
   /** Returns a new {@code XrEventDataVirtualKeyboardCommitTextMETA} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed. */
   public static XrEventDataVirtualKeyboardCommitTextMETA malloc(){
      // Native heap memory is not zeroed, so every field starts out as leftover bytes; turning
      // validation on makes checkValidStateForUse detect fields not yet set. The caller owns the
      // allocation and must free it.
      XrEventDataVirtualKeyboardCommitTextMETA instance = new XrEventDataVirtualKeyboardCommitTextMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
      instance.setterValidation.setNeedsToValidateAllMethodsCalled();
      return instance;
   }

   /** Returns a new {@code XrEventDataVirtualKeyboardCommitTextMETA} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed. */
   public static XrEventDataVirtualKeyboardCommitTextMETA calloc() { return new XrEventDataVirtualKeyboardCommitTextMETA(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null); }

   /** Returns a new {@code XrEventDataVirtualKeyboardCommitTextMETA} instance allocated with {@link BufferUtils}. */
   public static XrEventDataVirtualKeyboardCommitTextMETA create() {
      // The memory belongs to a Java ByteBuffer kept as the container, so its lifetime follows
      // that buffer rather than an explicit free.
      ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
      return new XrEventDataVirtualKeyboardCommitTextMETA(MemoryUtil.memAddress(container), container);
   }

   /** Returns a new {@code XrEventDataVirtualKeyboardCommitTextMETA} instance for the specified memory address. */
   public static XrEventDataVirtualKeyboardCommitTextMETA create(long address) {
      return new XrEventDataVirtualKeyboardCommitTextMETA(address, null);
   }

   /** Like {@link #create(long) create}, but returns {@code null} if {@code address} is {@code NULL}. */
   public static XrEventDataVirtualKeyboardCommitTextMETA createSafe(long address) {
      // Lets a possibly-null native pointer map straight to a Java null instead of a struct at
      // address 0.
      return address == 0L ? null : new XrEventDataVirtualKeyboardCommitTextMETA(address, null);
   }

   /**
    * Returns a new {@link XrEventDataVirtualKeyboardCommitTextMETA.Buffer} instance allocated with {@link MemoryUtil#nmemAllocChecked nmemAllocChecked}. The instance must be explicitly freed.
    *
    * @param capacity the buffer capacity
    */
   public static Buffer malloc(int capacity) {
      // capacity * SIZEOF is an int product; __checkMalloc vets that size before allocation, and
      // every element is then flagged for validation because the memory is not zeroed.
      Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
      buf.markAllAsNeedsValidation();
      return buf;
   }

   /**
    * Returns a new {@link XrEventDataVirtualKeyboardCommitTextMETA.Buffer} instance allocated with {@link MemoryUtil#nmemCallocChecked nmemCallocChecked}. The instance must be explicitly freed.
    *
    * @param capacity the buffer capacity
    */
   public static Buffer calloc(int capacity) {
      // Zeroed memory, so no element is flagged for validation.
      return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
   }

   /**
    * Returns a new {@link XrEventDataVirtualKeyboardCommitTextMETA.Buffer} instance backed by a newly created container.
    *
    * @param capacity the buffer capacity
    */
   public static Buffer create(int capacity) {
      ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
      // mark -1 means no mark; position 0 and limit equal to capacity expose every element at
      // once.
      return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
   }

   /**
    * Create a {@link XrEventDataVirtualKeyboardCommitTextMETA.Buffer} instance at the specified memory.
    *
    * @param address  the memory address
    * @param capacity the buffer capacity
    */
   public static Buffer create(long address, int capacity) {
      return new Buffer(address, capacity);
   }

   /** Like {@link #create(long, int) create}, but returns {@code null} if {@code address} is {@code NULL}. */
   public static Buffer createSafe(long address, int capacity) {
      return address == 0L ? null : new Buffer(address, capacity);
   }

   /**
    * Returns a new {@code XrEventDataVirtualKeyboardCommitTextMETA} instance allocated on the specified {@link MemoryStack}.
    *
    * @param stack the stack from which to allocate
    */
   public static XrEventDataVirtualKeyboardCommitTextMETA malloc(MemoryStack stack) {
      // Stack memory is only valid until the stack frame that supplied it is popped; like heap
      // malloc it is not zeroed, hence the validation flag.
      XrEventDataVirtualKeyboardCommitTextMETA instance = new XrEventDataVirtualKeyboardCommitTextMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
      instance.setterValidation.setNeedsToValidateAllMethodsCalled();
      return instance;
   }

   /**
    * Returns a new {@code XrEventDataVirtualKeyboardCommitTextMETA} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
    *
    * @param stack the stack from which to allocate
    */
   public static XrEventDataVirtualKeyboardCommitTextMETA calloc(MemoryStack stack) {
      // ncalloc zeroes one SIZEOF block at ALIGNOF, so validation stays off.
      return new XrEventDataVirtualKeyboardCommitTextMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
   }

   /**
    * Returns a new {@link XrEventDataVirtualKeyboardCommitTextMETA.Buffer} instance allocated on the specified {@link MemoryStack}.
    *
    * @param stack    the stack from which to allocate
    * @param capacity the buffer capacity
    */
   public static Buffer malloc(int capacity, MemoryStack stack) {
      // Same unzeroed-memory rule as the heap version, applied to every element of the array.
      Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
      buf.markAllAsNeedsValidation();
      return buf;
   }

   /**
    * Returns a new {@link XrEventDataVirtualKeyboardCommitTextMETA.Buffer} instance allocated on the specified {@link MemoryStack} and initializes all of its bits to zero.
    *
    * @param stack    the stack from which to allocate
    * @param capacity the buffer capacity
    */
   public static Buffer calloc(int capacity, MemoryStack stack) {
      return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
   }

   // -----------------------------------

   /** Unsafe version of {@link #type}. */
   public static int ntype(long struct) { return MemoryUtil.memGetInt(struct + XrEventDataVirtualKeyboardCommitTextMETA.TYPE); }
   /**
    * Stores the raw enum value; the typed setter converts with getValue before calling here.
    */
   public static void ntype(long struct, int value) { MemoryUtil.memPutInt(struct + XrEventDataVirtualKeyboardCommitTextMETA.TYPE, value); }/** Unsafe version of {@link #next}. */
/**
 * Reads with memGetAddress, so the width follows the platform pointer size.
 */
public static long nnext(long struct) { return MemoryUtil.memGetAddress(struct + XrEventDataVirtualKeyboardCommitTextMETA.NEXT); }
/**
 * Writes an address-sized value, matching the pointer read above.
 */
public static void nnext(long struct, long value) { MemoryUtil.memPutAddress(struct + XrEventDataVirtualKeyboardCommitTextMETA.NEXT, value); }public static long nkeyboard(long struct) { return MemoryUtil.memGetLong(struct + XrEventDataVirtualKeyboardCommitTextMETA.KEYBOARD); }
/**
 * The handle is always written as a full 64-bit long, independent of pointer size.
 */
public static void nkeyboard(long struct, long value) { MemoryUtil.memPutLong(struct + XrEventDataVirtualKeyboardCommitTextMETA.KEYBOARD, value); }
/** Unsafe version of {@link #text}. */
public static ByteBufferView ntext(long struct) { long address = struct + XrEventDataVirtualKeyboardCommitTextMETA.TEXT; ByteBuffer rawBuffer = MemoryUtil.memByteBuffer(address, XR10Constants.XR_MAX_VIRTUAL_KEYBOARD_COMMIT_TEXT_SIZE_META); return new ByteBufferView(rawBuffer, address);  }
/** Unsafe version of {@link #textString}. */
public static String ntextString(long struct) { return MemoryUtil.memUTF8(struct + XrEventDataVirtualKeyboardCommitTextMETA.TEXT); }
/** Unsafe version of {@link #text(ByteBufferView) text}. */
public static void ntext(long struct, ByteBufferView value) { BufferUtils.byteBufferLengthCheck(value.getBuffer(), XR10Constants.XR_MAX_VIRTUAL_KEYBOARD_COMMIT_TEXT_SIZE_META); MemoryUtil.memCopy(value.address(), struct + XrEventDataVirtualKeyboardCommitTextMETA.TEXT, value.getBuffer().remaining()); }

   // -----------------------------------

   /** An array of pointers to {@link XrEventDataVirtualKeyboardCommitTextMETA} structs. */
   public static class PointerBuffer extends TypedPointerBufferView<XrEventDataVirtualKeyboardCommitTextMETA> {

      /**
       * Each stored pointer becomes a struct through create(long), so elements carry no container
       * and the memory they point to must outlive them.
       */
      public PointerBuffer(PointerBufferView underlyingPointerBuffer){
         super(underlyingPointerBuffer, XrEventDataVirtualKeyboardCommitTextMETA::create);
      }

      /**
       * Creates a new pointer view for the given count; the allocation itself happens in
       * createPointerBufferView.
       */
      public static PointerBuffer calloc(int pointers) {
         return new PointerBuffer(PointerBufferView.createPointerBufferView(pointers));
      }
      /**
       * Allocates the pointer slots on the stack with callocPointer.
       */
      public static PointerBuffer calloc(int pointers, MemoryStack stack) {
         return new PointerBuffer(stack.callocPointer(pointers));
      }
      /**
       * Stack-allocated slots are not zeroed, so each pointer must be written before it is read
       * back as a struct.
       */
      public static PointerBuffer malloc(int pointers, MemoryStack stack) {
         return new PointerBuffer(stack.mallocPointer(pointers));
      }

   }

   // -----------------------------------

   /** An array of {@link XrEventDataVirtualKeyboardCommitTextMETA} structs. */
   public static class Buffer extends StructBuffer<XrEventDataVirtualKeyboardCommitTextMETA, Buffer> {

      /**
       * Built once and shared by all buffers; elements made through it hold no container
       * reference.
       */
      private static final Function<Long, XrEventDataVirtualKeyboardCommitTextMETA> ELEMENT_FACTORY = (address) -> XrEventDataVirtualKeyboardCommitTextMETA.create(address);

      /**
       * Creates a new {@code XrEventDataVirtualKeyboardCommitTextMETA.Buffer} instance backed by the specified container.
       * <p>
       * Changes to the container's content will be visible to the struct buffer instance and vice versa. The two buffers' position, limit, and mark values will be independent. The new buffer's position
       * will be zero, its capacity and its limit will be the number of bytes remaining in this buffer divided by {@link XrEventDataVirtualKeyboardCommitTextMETA#SIZEOF}, and its mark will be undefined.
       * <p>
       * The created buffer instance holds a strong reference to the container object.
       * </p>
       *
       * @param container the parent container
       */
      public Buffer(ByteBuffer container) {
         // Capacity is found by integer division: a container with 10000 bytes remaining holds
         // 10000 / SIZEOF whole structs, and any leftover tail is ignored.
         super(MemoryUtil.memAddress(container), container, -1, 0,
                 container.remaining() / XrEventDataVirtualKeyboardCommitTextMETA.SIZEOF,
                 container.remaining() / XrEventDataVirtualKeyboardCommitTextMETA.SIZEOF,
                 XrEventDataVirtualKeyboardCommitTextMETA.SIZEOF);
      }

      /**
       * Creates a new {@code XrEventDataVirtualKeyboardCommitTextMETA.Buffer} instance at the specified memory.
       *
       * @param address  the memory address
       * @param cap      the buffer capacity
       */
      public Buffer(long address, int cap) {
         // No container, so the caller keeps ownership of the memory and must keep it alive while
         // the buffer is used.
         super(address, null, -1, 0, cap, cap, XrEventDataVirtualKeyboardCommitTextMETA.SIZEOF);
      }

      /**
       * Full-state constructor used by create when the base class makes slices or duplicates;
       * SIZEOF is passed as the element stride.
       */
      Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
         super(address, container, mark, pos, lim, cap, XrEventDataVirtualKeyboardCommitTextMETA.SIZEOF);
      }

      @Override
      protected Buffer self() {
         return this;
      }

      @Override
      protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
         // The base class calls this for derived buffers, so they keep the concrete Buffer type.
         return new Buffer(address, container, mark, pos, lim, cap);
      }

      @Override
      protected Function<Long, XrEventDataVirtualKeyboardCommitTextMETA> getElementFactory() {
         // The base class uses this to build an element at each index's address.
         return ELEMENT_FACTORY;
      }

   }

}
