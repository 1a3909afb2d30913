/*
 * Wraps a native OpenXR event struct that reports a display refresh rate change. The struct is
 * laid out as a type tag, a next pointer and two floats holding the old and new rate, and is
 * reached through a raw memory address. The static block computes the member offsets once. The
 * static n-accessors read and write at address plus offset, and the instance getters and fluent
 * setters call them through addressUnsafe(). Each setter also records its field in a per-instance
 * StructSetterValidationObject, which the malloc factories arm because their memory starts
 * uninitialised. Buffer and PointerBuffer give array and pointer-array views, and their elements
 * are wrapped by create(long).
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

public class XrEventDataDisplayRefreshRateChangedFB extends Struct<XrEventDataDisplayRefreshRateChangedFB> {
   public static final int SIZEOF;
   public static final int ALIGNOF;
   private static final Map<String, Integer> FIELD_BIT_MASKS;
   public static final int TYPE;
   public static final int NEXT;
   public static final int FROMDISPLAYREFRESHRATE;
   public static final int TODISPLAYREFRESHRATE;
   /**
    * Per-instance record of which setters have run; the names passed to setFieldCalled must match
    * the strings registered in FIELD_BIT_MASKS, since that map is keyed by those names.
    */
   private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataDisplayRefreshRateChangedFB", FIELD_BIT_MASKS);

   protected XrEventDataDisplayRefreshRateChangedFB(long address, ByteBuffer container) {
      super(address, container);
   }

   protected XrEventDataDisplayRefreshRateChangedFB create(long address, ByteBuffer container) {
      return new XrEventDataDisplayRefreshRateChangedFB(address, container);
   }

   /**
    * Reinterprets a base event header as this struct after checking its type tag. No bytes are
    * copied, so the result shares the header's address and container, and a write through either
    * object changes the same memory.
    */
   public static XrEventDataDisplayRefreshRateChangedFB cast(XrEventDataBaseHeader from) {
      if (from.type() != XrStructureType.XR_TYPE_EVENT_DATA_DISPLAY_REFRESH_RATE_CHANGED_FB) {
         throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_DISPLAY_REFRESH_RATE_CHANGED_FB actual: " + from.type());
      } else {
         return new XrEventDataDisplayRefreshRateChangedFB(from.address(), from.container());
      }
   }

   public XrEventDataDisplayRefreshRateChangedFB(ByteBuffer container) {
      // Wraps caller-supplied memory; the container is checked against SIZEOF before its address
      // is wrapped.
      super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
   }

   @Override
   public int sizeof() {
      return SIZEOF;
   }

   public XrStructureType type() {
      // Reads the raw int tag and maps it to the enum; this is the same tag that cast() compares
      // against.
      return XrStructureType.fromValue(ntype(addressUnsafe()));
   }

   public long next() {
      return nnext(addressUnsafe());
   }

   public float fromDisplayRefreshRate() {
      return nfromDisplayRefreshRate(addressUnsafe());
   }

   public float toDisplayRefreshRate() {
      return ntoDisplayRefreshRate(addressUnsafe());
   }

   /**
    * Writes the field at its offset and then marks it as set for validation; returning this allows
    * chained calls such as type$Default().next(0L).
    */
   public XrEventDataDisplayRefreshRateChangedFB type(XrStructureType value) {
      ntype(addressUnsafe(), value.getValue());
      setterValidation.setFieldCalled("type");
      return this;
   }

   public XrEventDataDisplayRefreshRateChangedFB next(long value) {
      nnext(addressUnsafe(), value);
      setterValidation.setFieldCalled("next");
      return this;
   }

   public XrEventDataDisplayRefreshRateChangedFB fromDisplayRefreshRate(float value) {
      nfromDisplayRefreshRate(addressUnsafe(), value);
      setterValidation.setFieldCalled("fromDisplayRefreshRate");
      return this;
   }

   public XrEventDataDisplayRefreshRateChangedFB toDisplayRefreshRate(float value) {
      ntoDisplayRefreshRate(addressUnsafe(), value);
      setterValidation.setFieldCalled("toDisplayRefreshRate");
      return this;
   }

   /**
    * Sets the tag that cast() expects, so a struct filled this way passes cast() once it is viewed
    * through asParent().
    */
   public XrEventDataDisplayRefreshRateChangedFB type$Default() {
      return this.type(XrStructureType.XR_TYPE_EVENT_DATA_DISPLAY_REFRESH_RATE_CHANGED_FB);
   }

   /**
    * Goes through each fluent setter rather than the n-accessors, so one call records all four
    * fields as set.
    */
   public XrEventDataDisplayRefreshRateChangedFB set(XrStructureType type, long next, float fromDisplayRefreshRate, float toDisplayRefreshRate) {
      this.type(type);
      this.next(next);
      this.fromDisplayRefreshRate(fromDisplayRefreshRate);
      this.toDisplayRefreshRate(toDisplayRefreshRate);
      return this;
   }

   public XrEventDataDisplayRefreshRateChangedFB set(XrEventDataDisplayRefreshRateChangedFB src) {
      // Copies SIZEOF raw bytes from src. The next value is copied as an address, so both structs
      // then point at the same chain rather than at copies of it.
      MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
      setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
      return this;
   }

   @Override
   public String toString() {
      // Every field is read live from native memory; next is printed as the raw address number.
      StringBuilder sb = new StringBuilder("XrEventDataDisplayRefreshRateChangedFB{");
      sb.append("type=");
      sb.append(this.type());
      sb.append(", ");
      sb.append("next=");
      sb.append(this.next());
      sb.append(", ");
      sb.append("fromDisplayRefreshRate=");
      sb.append(this.fromDisplayRefreshRate());
      sb.append(", ");
      sb.append("toDisplayRefreshRate=");
      sb.append(this.toDisplayRefreshRate());
      sb.append('}');
      return sb.toString();
   }

   @Override
   public void checkValidStateForUse() {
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
    * Returns a base-header view over the same address and container, which is the reverse of
    * cast().
    */
   public XrEventDataBaseHeader asParent() {
      return new XrEventDataBaseHeader(address(), this.container());
   }

   public static XrEventDataDisplayRefreshRateChangedFB malloc() {
      // Memory from malloc is not zeroed, so validation is armed to require every setter before
      // use; calloc below zeroes the memory and leaves validation off.
      XrEventDataDisplayRefreshRateChangedFB toRet = new XrEventDataDisplayRefreshRateChangedFB(MemoryUtil.nmemAllocChecked(SIZEOF), null);
      toRet.setterValidation.setNeedsToValidateAllMethodsCalled();
      return toRet;
   }

   public static XrEventDataDisplayRefreshRateChangedFB calloc() {
      return new XrEventDataDisplayRefreshRateChangedFB(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
   }

   public static XrEventDataDisplayRefreshRateChangedFB create() {
      // Backs the struct with a new ByteBuffer and passes it as the container, unlike
      // create(long), which wraps a bare address with no container.
      ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
      return new XrEventDataDisplayRefreshRateChangedFB(MemoryUtil.memAddress(container), container);
   }

   public static XrEventDataDisplayRefreshRateChangedFB create(long address) {
      return new XrEventDataDisplayRefreshRateChangedFB(address, null);
   }

   public static XrEventDataDisplayRefreshRateChangedFB createSafe(long address) {
      // Maps a zero address to null instead of a wrapper; create(long) makes no such check.
      return address == 0L ? null : new XrEventDataDisplayRefreshRateChangedFB(address, null);
   }

   public static XrEventDataDisplayRefreshRateChangedFB.Buffer malloc(int capacity) {
      // Requests capacity * SIZEOF bytes, checked by __checkMalloc before allocation. Every
      // element is then marked as needing all setters because the block is uninitialised.
      XrEventDataDisplayRefreshRateChangedFB.Buffer toRet = new XrEventDataDisplayRefreshRateChangedFB.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
      toRet.markAllAsNeedsValidation();
      return toRet;
   }

   public static XrEventDataDisplayRefreshRateChangedFB.Buffer calloc(int capacity) {
      return new XrEventDataDisplayRefreshRateChangedFB.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
   }

   public static XrEventDataDisplayRefreshRateChangedFB.Buffer create(int capacity) {
      ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
      // Buffer state starts with mark -1 (none), position 0 and limit equal to capacity, so every
      // element is visible at once.
      return new XrEventDataDisplayRefreshRateChangedFB.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
   }

   public static XrEventDataDisplayRefreshRateChangedFB.Buffer create(long address, int capacity) {
      return new XrEventDataDisplayRefreshRateChangedFB.Buffer(address, capacity);
   }

   public static XrEventDataDisplayRefreshRateChangedFB.Buffer createSafe(long address, int capacity) {
      return address == 0L ? null : new XrEventDataDisplayRefreshRateChangedFB.Buffer(address, capacity);
   }

   public static XrEventDataDisplayRefreshRateChangedFB malloc(MemoryStack stack) {
      // The stack allocation honours ALIGNOF; like heap malloc its bytes are uninitialised, so
      // validation is armed.
      XrEventDataDisplayRefreshRateChangedFB toRet = new XrEventDataDisplayRefreshRateChangedFB(stack.nmalloc(ALIGNOF, SIZEOF), null);
      toRet.setterValidation.setNeedsToValidateAllMethodsCalled();
      return toRet;
   }

   public static XrEventDataDisplayRefreshRateChangedFB calloc(MemoryStack stack) {
      return new XrEventDataDisplayRefreshRateChangedFB(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
   }

   public static XrEventDataDisplayRefreshRateChangedFB.Buffer malloc(int capacity, MemoryStack stack) {
      XrEventDataDisplayRefreshRateChangedFB.Buffer toRet = new XrEventDataDisplayRefreshRateChangedFB.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
      toRet.markAllAsNeedsValidation();
      return toRet;
   }

   public static XrEventDataDisplayRefreshRateChangedFB.Buffer calloc(int capacity, MemoryStack stack) {
      return new XrEventDataDisplayRefreshRateChangedFB.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
   }

   /**
    * Static accessors work on any raw struct address by adding the field offset computed in the
    * static block; the instance methods pass addressUnsafe() to them.
    */
   public static int ntype(long struct) {
      return MemoryUtil.memGetInt(struct + TYPE);
   }

   public static void ntype(long struct, int value) {
      MemoryUtil.memPutInt(struct + TYPE, value);
   }

   public static long nnext(long struct) {
      return MemoryUtil.memGetAddress(struct + NEXT);
   }

   public static void nnext(long struct, long value) {
      MemoryUtil.memPutAddress(struct + NEXT, value);
   }

   public static float nfromDisplayRefreshRate(long struct) {
      return MemoryUtil.memGetFloat(struct + FROMDISPLAYREFRESHRATE);
   }

   public static void nfromDisplayRefreshRate(long struct, float value) {
      MemoryUtil.memPutFloat(struct + FROMDISPLAYREFRESHRATE, value);
   }

   public static float ntoDisplayRefreshRate(long struct) {
      return MemoryUtil.memGetFloat(struct + TODISPLAYREFRESHRATE);
   }

   public static void ntoDisplayRefreshRate(long struct, float value) {
      MemoryUtil.memPutFloat(struct + TODISPLAYREFRESHRATE, value);
   }

   static {
      // Members are listed in declaration order: a 4-byte type, an 8-byte next and the two 4-byte
      // floats. The offset constants index this list, so reordering it shifts every accessor. If
      // members are padded to their own size as in C, type sits at 0, next at 8 and the floats at
      // 16 and 20, giving a SIZEOF of 24.
      Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(4), Layout.__member(4));
      SIZEOF = layout.getSize();
      ALIGNOF = layout.getAlignment();
      TYPE = layout.offsetof(0);
      NEXT = layout.offsetof(1);
      FROMDISPLAYREFRESHRATE = layout.offsetof(2);
      TODISPLAYREFRESHRATE = layout.offsetof(3);
      // One validation mask is built per settable field, using the same names the setters pass to
      // setFieldCalled.
      FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "fromDisplayRefreshRate", "toDisplayRefreshRate");
   }

   public static class Buffer extends StructBuffer<XrEventDataDisplayRefreshRateChangedFB, XrEventDataDisplayRefreshRateChangedFB.Buffer> {
      /**
       * Turns each element address into a wrapper with no container and no zero check.
       */
      private static final Function<Long, XrEventDataDisplayRefreshRateChangedFB> ELEMENT_FACTORY = address -> XrEventDataDisplayRefreshRateChangedFB.create(address.longValue());

      public Buffer(ByteBuffer container) {
         // Capacity is the whole number of structs that fit in the remaining bytes. For example, 2
         // * SIZEOF + 5 remaining bytes gives a capacity of 2, and the 5 trailing bytes are
         // ignored.
         super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
      }

      public Buffer(long address, int cap) {
         super(address, null, -1, 0, cap, cap, SIZEOF);
      }

      Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
         super(address, container, mark, pos, lim, cap, SIZEOF);
      }

      @Override
      protected XrEventDataDisplayRefreshRateChangedFB.Buffer self() {
         return this;
      }

      @Override
      protected XrEventDataDisplayRefreshRateChangedFB.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
         return new XrEventDataDisplayRefreshRateChangedFB.Buffer(address, container, mark, position, limit, capacity);
      }

      @Override
      protected Function<Long, XrEventDataDisplayRefreshRateChangedFB> getElementFactory() {
         return ELEMENT_FACTORY;
      }
   }

   /**
    * Typed view over an array of pointers, with create(long) as the function that wraps each
    * slot's address as this struct.
    */
   public static class PointerBuffer extends TypedPointerBufferView<XrEventDataDisplayRefreshRateChangedFB> {
      public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
         super(underlyingPointerBuffer, XrEventDataDisplayRefreshRateChangedFB::create );
      }

      public static PointerBuffer calloc(int capacity) {
         return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
      }

      public static PointerBuffer calloc(int capacity, MemoryStack stack) {
         // The calloc variants zero the pointer slots; malloc leaves them uninitialised, so its
         // slots must be filled before they are read.
         return new PointerBuffer(stack.callocPointer(capacity));
      }

      public static PointerBuffer malloc(int capacity, MemoryStack stack) {
         return new PointerBuffer(stack.mallocPointer(capacity));
      }
   }
}
