/*
 * Wraps a native OpenXR event struct that reports how many events were lost. The struct is laid
 * out as a type tag, a next pointer and an int lostEventCount, all reached through a raw address.
 * Offsets are computed once in the static block. Static n-accessors read and write at address plus
 * offset, and the instance getters and setters route through them via addressUnsafe(). Setters
 * record themselves in a StructSetterValidationObject, which the malloc-style factories arm
 * because their memory is uninitialised. Buffer and PointerBuffer present contiguous arrays and
 * pointer arrays of these structs.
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

public class XrEventDataEventsLost extends Struct<XrEventDataEventsLost> {
   public static final int SIZEOF;
   public static final int ALIGNOF;
   private static final Map<String, Integer> FIELD_BIT_MASKS;
   public static final int TYPE;
   public static final int NEXT;
   public static final int LOSTEVENTCOUNT;
   /**
    * Tracks which of type, next and lostEventCount have been set; the names it receives must match
    * those registered in FIELD_BIT_MASKS.
    */
   private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataEventsLost", FIELD_BIT_MASKS);

   protected XrEventDataEventsLost(long address, ByteBuffer container) {
      super(address, container);
   }

   protected XrEventDataEventsLost create(long address, ByteBuffer container) {
      return new XrEventDataEventsLost(address, container);
   }

   /**
    * Only a header whose tag is XR_TYPE_EVENT_DATA_EVENTS_LOST is accepted; any other tag throws
    * IllegalArgumentException naming the actual type. The result aliases the header's memory
    * rather than copying it.
    */
   public static XrEventDataEventsLost cast(XrEventDataBaseHeader from) {
      if (from.type() != XrStructureType.XR_TYPE_EVENT_DATA_EVENTS_LOST) {
         throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_EVENTS_LOST actual: " + from.type());
      } else {
         return new XrEventDataEventsLost(from.address(), from.container());
      }
   }

   public XrEventDataEventsLost(ByteBuffer container) {
      super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
   }

   @Override
   public int sizeof() {
      return SIZEOF;
   }

   public XrStructureType type() {
      return XrStructureType.fromValue(ntype(addressUnsafe()));
   }

   public long next() {
      return nnext(addressUnsafe());
   }

   public int lostEventCount() {
      // The value is read straight from native memory on every call, so it reflects any later
      // write to the same address.
      return nlostEventCount(addressUnsafe());
   }

   public XrEventDataEventsLost type(XrStructureType value) {
      ntype(addressUnsafe(), value.getValue());
      setterValidation.setFieldCalled("type");
      return this;
   }

   public XrEventDataEventsLost next(long value) {
      nnext(addressUnsafe(), value);
      setterValidation.setFieldCalled("next");
      return this;
   }

   public XrEventDataEventsLost lostEventCount(int value) {
      nlostEventCount(addressUnsafe(), value);
      setterValidation.setFieldCalled("lostEventCount");
      return this;
   }

   /**
    * Fills in the tag that cast() checks for and leaves next and lostEventCount untouched.
    */
   public XrEventDataEventsLost type$Default() {
      return type(XrStructureType.XR_TYPE_EVENT_DATA_EVENTS_LOST);
   }

   /**
    * Calls the three setters in turn, so on a malloc'd struct this one call satisfies validation.
    */
   public XrEventDataEventsLost set(XrStructureType type, long next, int lostEventCount) {
      this.type(type);
      this.next(next);
      this.lostEventCount(lostEventCount);
      return this;
   }

   public XrEventDataEventsLost set(XrEventDataEventsLost src) {
      // Raw SIZEOF-byte copy: src's next address is copied, not the struct it points to.
      MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
      setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
      return this;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("XrEventDataEventsLost{");
      sb.append("type=");
      sb.append(this.type());
      sb.append(", ");
      sb.append("next=");
      sb.append(this.next());
      sb.append(", ");
      sb.append("lostEventCount=");
      sb.append(this.lostEventCount());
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

   public XrEventDataBaseHeader asParent() {
      // Gives the same memory viewed as a generic event header without copying; cast() turns it
      // back.
      return new XrEventDataBaseHeader(this.address(), this.container());
   }

   public static XrEventDataEventsLost malloc() {
      // Malloc'd bytes hold whatever was there before, so every field must be set before use.
      XrEventDataEventsLost toRet = new XrEventDataEventsLost(MemoryUtil.nmemAllocChecked(SIZEOF), null);
      toRet.setterValidation.setNeedsToValidateAllMethodsCalled();
      return toRet;
   }

   public static XrEventDataEventsLost calloc() {
      // The memory is zero-filled, so lostEventCount reads 0 and next reads 0 until they are set,
      // and validation stays off.
      return new XrEventDataEventsLost(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
   }

   public static XrEventDataEventsLost create() {
      ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
      return new XrEventDataEventsLost(MemoryUtil.memAddress(container), container);
   }

   public static XrEventDataEventsLost create(long address) {
      return new XrEventDataEventsLost(address, null);
   }

   public static XrEventDataEventsLost createSafe(long address) {
      // Returns null for a zero address so a caller can test for an absent struct; create(long)
      // wraps any value.
      return address == 0L ? null : new XrEventDataEventsLost(address, null);
   }

   public static XrEventDataEventsLost.Buffer malloc(int capacity) {
      // For a capacity of 4 the request is 4 * SIZEOF bytes, passed through __checkMalloc first;
      // every element is then marked as needing all setters.
      XrEventDataEventsLost.Buffer toRet = new XrEventDataEventsLost.Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
      toRet.markAllAsNeedsValidation();
      return toRet;
   }

   public static XrEventDataEventsLost.Buffer calloc(int capacity) {
      // The count and element size are passed to nmemCallocChecked separately; the zeroed elements
      // need no validation.
      return new XrEventDataEventsLost.Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
   }

   public static XrEventDataEventsLost.Buffer create(int capacity) {
      ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
      // The new container holds exactly capacity structs, with position 0, limit equal to capacity
      // and no mark.
      return new XrEventDataEventsLost.Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
   }

   public static XrEventDataEventsLost.Buffer create(long address, int capacity) {
      return new XrEventDataEventsLost.Buffer(address, capacity);
   }

   public static XrEventDataEventsLost.Buffer createSafe(long address, int capacity) {
      return address == 0L ? null : new XrEventDataEventsLost.Buffer(address, capacity);
   }

   public static XrEventDataEventsLost malloc(MemoryStack stack) {
      // The stack allocation is aligned to ALIGNOF and is uninitialised like heap malloc, so
      // validation is armed.
      XrEventDataEventsLost toRet = new XrEventDataEventsLost(stack.nmalloc(ALIGNOF, SIZEOF), null);
      toRet.setterValidation.setNeedsToValidateAllMethodsCalled();
      return toRet;
   }

   public static XrEventDataEventsLost calloc(MemoryStack stack) {
      return new XrEventDataEventsLost(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
   }

   public static XrEventDataEventsLost.Buffer malloc(int capacity, MemoryStack stack) {
      XrEventDataEventsLost.Buffer toRet = new XrEventDataEventsLost.Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
      toRet.markAllAsNeedsValidation();
      return toRet;
   }

   public static XrEventDataEventsLost.Buffer calloc(int capacity, MemoryStack stack) {
      // The stack hands back a zeroed, aligned block of capacity elements, so no element is marked
      // for validation.
      return new XrEventDataEventsLost.Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
   }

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

   /**
    * lostEventCount is a 4-byte int at its layout offset, read as a signed Java int.
    */
   public static int nlostEventCount(long struct) {
      return MemoryUtil.memGetInt(struct + LOSTEVENTCOUNT);
   }

   public static void nlostEventCount(long struct, int value) {
      MemoryUtil.memPutInt(struct + LOSTEVENTCOUNT, value);
   }

   static {
      // Three members in order: a 4-byte type, an 8-byte next and a 4-byte lostEventCount; the
      // offset constants index this list. Under C-style padding type is at 0, next at 8 and
      // lostEventCount at 16, and SIZEOF rounds up to 24 to keep 8-byte alignment.
      Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(4));
      SIZEOF = layout.getSize();
      ALIGNOF = layout.getAlignment();
      TYPE = layout.offsetof(0);
      NEXT = layout.offsetof(1);
      LOSTEVENTCOUNT = layout.offsetof(2);
      // One mask is built per settable field, named exactly as the setters report them.
      FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "lostEventCount");
   }

   public static class Buffer extends StructBuffer<XrEventDataEventsLost, XrEventDataEventsLost.Buffer> {
      /**
       * Each element address is wrapped with no container and no zero check.
       */
      private static final Function<Long, XrEventDataEventsLost> ELEMENT_FACTORY = address -> XrEventDataEventsLost.create(address.longValue());

      public Buffer(ByteBuffer container) {
         // The element count is the remaining bytes divided by SIZEOF, truncated; mark is -1,
         // position 0, and limit and capacity both equal that count.
         super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
      }

      public Buffer(long address, int cap) {
         super(address, null, -1, 0, cap, cap, SIZEOF);
      }

      Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
         super(address, container, mark, pos, lim, cap, SIZEOF);
      }

      @Override
      protected XrEventDataEventsLost.Buffer self() {
         return this;
      }

      @Override
      protected XrEventDataEventsLost.Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
         return new XrEventDataEventsLost.Buffer(address, container, mark, position, limit, capacity);
      }

      @Override
      protected Function<Long, XrEventDataEventsLost> getElementFactory() {
         return ELEMENT_FACTORY;
      }
   }

   /**
    * Pointer-array view whose slots are each wrapped as an XrEventDataEventsLost by create(long).
    */
   public static class PointerBuffer extends TypedPointerBufferView<XrEventDataEventsLost> {
      public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
         super(underlyingPointerBuffer, XrEventDataEventsLost::create);
      }

      public static PointerBuffer calloc(int capacity) {
         return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
      }

      public static PointerBuffer calloc(int capacity, MemoryStack stack) {
         return new PointerBuffer(stack.callocPointer(capacity));
      }

      public static PointerBuffer malloc(int capacity, MemoryStack stack) {
         // Unlike the calloc variants, stack malloc leaves the pointer slots uninitialised, so
         // each one must be written before it is read.
         return new PointerBuffer(stack.mallocPointer(capacity));
      }
   }
}
