/*
 * Gives Java code typed read and write access to a native OpenXR event record that reports a
 * spatial container's visibility change, with four members (type tag, next pointer, container
 * handle, visible flag) at offsets the static block computes. Each instance is only an address
 * plus an optional ByteBuffer that owns the memory, and every accessor goes through the static
 * n-methods, which add a member offset to that address. Setters record their field names in a
 * StructSetterValidationObject, so a malloc'd struct can later be checked to confirm all four were
 * written. The nested Buffer and PointerBuffer types view contiguous arrays of these structs and
 * arrays of pointers to them.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.handles.XrSpatialContainerEXT;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrEventDataSpatialContainerVisibleChangedEXT extends Struct<XrEventDataSpatialContainerVisibleChangedEXT> {
   /**
    * Byte size and alignment of the whole struct, both taken from the layout built in the static
    * block.
    */
   public static final int SIZEOF;
   public static final int ALIGNOF;
   /**
    * Maps each settable field name to its bit, shared by every instance's setter validation.
    */
   private static final Map<String, Integer> FIELD_BIT_MASKS;
   public static final int TYPE;
   /**
    * Byte offsets of each member from the struct's base address, used by the n-accessors.
    */
   public static final int NEXT;
   public static final int SPATIALCONTAINER;
   public static final int VISIBLE;
   private final StructSetterValidationObject setterValidation;

   /**
    * The container is null when the memory is not owned by a Java ByteBuffer, such as malloc'd,
    * stack or foreign addresses.
    */
   protected XrEventDataSpatialContainerVisibleChangedEXT(long address, ByteBuffer container) {
      super(address, container);
      this.setterValidation = new StructSetterValidationObject("XrEventDataSpatialContainerVisibleChangedEXT", FIELD_BIT_MASKS);
   }

   protected XrEventDataSpatialContainerVisibleChangedEXT create(long address, ByteBuffer container) {
      return new XrEventDataSpatialContainerVisibleChangedEXT(address, container);
   }

   /**
    * Reinterprets the generic header's memory in place, with no copy, so both objects read and
    * write the same bytes; the tag check stops a different event type from being read with this
    * layout.
    */
   public static XrEventDataSpatialContainerVisibleChangedEXT cast(XrEventDataBaseHeader from) {
      if(from.type() != XrStructureType.XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_VISIBLE_CHANGED_EXT){
         throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_VISIBLE_CHANGED_EXT actual: "+from.type());
      }
      return new XrEventDataSpatialContainerVisibleChangedEXT(from.address(), from.container());
   }

   public XrEventDataSpatialContainerVisibleChangedEXT(ByteBuffer container) {
      // The struct starts at the buffer's address, and the buffer is passed through
      // __checkContainer with SIZEOF before being kept as the owner.
      super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
      this.setterValidation = new StructSetterValidationObject("XrEventDataSpatialContainerVisibleChangedEXT", FIELD_BIT_MASKS);
   }

   public int sizeof() {
      return SIZEOF;
   }

   public XrStructureType type() {
      return XrStructureType.fromValue(ntype(this.addressUnsafe()));
   }

   public long next() {
      return nnext(this.addressUnsafe());
   }

   /**
    * Wraps the raw 64-bit handle value in a new XrSpatialContainerEXT object on every call.
    */
   public XrSpatialContainerEXT spatialContainer() {
      return new XrSpatialContainerEXT(nspatialContainer(this.addressUnsafe()));
   }

   /**
    * Returns the raw 32-bit value stored in the struct, without converting it to a boolean.
    */
   public int visible() {
      return nvisible(this.addressUnsafe());
   }

   public XrEventDataSpatialContainerVisibleChangedEXT type(XrStructureType value) {
      ntype(this.addressUnsafe(), value.getValue());
      // Records that this field was written, which is what checkValidStateForUse later consults.
      this.setterValidation.setFieldCalled("type");
      return this;
   }

   public XrEventDataSpatialContainerVisibleChangedEXT next(long value) {
      nnext(this.addressUnsafe(), value);
      this.setterValidation.setFieldCalled("next");
      return this;
   }

   public XrEventDataSpatialContainerVisibleChangedEXT spatialContainer(XrSpatialContainerEXT value) {
      nspatialContainer(this.addressUnsafe(), value.getRawHandle());
      this.setterValidation.setFieldCalled("spatialContainer");
      return this;
   }

   public XrEventDataSpatialContainerVisibleChangedEXT visible(int value) {
      nvisible(this.addressUnsafe(), value);
      this.setterValidation.setFieldCalled("visible");
      return this;
   }

   /**
    * Writes the tag that cast expects, so a struct filled this way passes that check.
    */
   public XrEventDataSpatialContainerVisibleChangedEXT type$Default() {
      return this.type(XrStructureType.XR_TYPE_EVENT_DATA_SPATIAL_CONTAINER_VISIBLE_CHANGED_EXT);
   }

   /**
    * Goes through each individual setter so all four fields are recorded as written, unlike the
    * copying overload below.
    */
   public XrEventDataSpatialContainerVisibleChangedEXT set(XrStructureType type, long next, XrSpatialContainerEXT spatialContainer, int visible) {
      this.type(type);
      this.next(next);
      this.spatialContainer(spatialContainer);
      this.visible(visible);
      return this;
   }

   public XrEventDataSpatialContainerVisibleChangedEXT set(XrEventDataSpatialContainerVisibleChangedEXT src) {
      // Raw byte copy of SIZEOF bytes; it bypasses the setters, so this instance's
      // setter-validation record is not updated.
      MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
      setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
      return this;
   }

   /**
    * Reads every member live from native memory, so the output reflects the current bytes rather
    * than cached values.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("XrEventDataSpatialContainerVisibleChangedEXT{");
      sb.append("type=");
      sb.append(this.type());
      sb.append(", ");
      sb.append("next=");
      sb.append(this.next());
      sb.append(", ");
      sb.append("spatialContainer=");
      sb.append(this.spatialContainer());
      sb.append(", ");
      sb.append("visible=");
      sb.append(this.visible());
      sb.append('}');
      return sb.toString();
   }

   /**
    * Delegates to the validator, which tracks only the setter calls made through this Java object.
    */
   public void checkValidStateForUse() {
      this.setterValidation.checkValidStateForUse();
   }

   public void setNeedsToValidateAllMethodsCalled() {
      this.setterValidation.setNeedsToValidateAllMethodsCalled();
   }

   public void setNoLongerNeedsToValidateAllMethodsCalled() {
      this.setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
   }

   public XrEventDataBaseHeader asParent() {
      // Returns a header view over the same address and container, the reverse of cast.
      return new XrEventDataBaseHeader(this.address(), this.container());
   }

   public static XrEventDataSpatialContainerVisibleChangedEXT malloc() {
      // Memory from malloc is uninitialised, so the instance is flagged to require that every
      // field be set before use; calloc below zeroes memory and sets no such flag.
      XrEventDataSpatialContainerVisibleChangedEXT instance = new XrEventDataSpatialContainerVisibleChangedEXT(MemoryUtil.nmemAllocChecked(SIZEOF), null);
      instance.setterValidation.setNeedsToValidateAllMethodsCalled();
      return instance;
   }

   public static XrEventDataSpatialContainerVisibleChangedEXT calloc() {
      return new XrEventDataSpatialContainerVisibleChangedEXT(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
   }

   public static XrEventDataSpatialContainerVisibleChangedEXT create() {
      // Java-heap-managed buffer; keeping it as the container ties the native memory's lifetime to
      // this object.
      ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
      return new XrEventDataSpatialContainerVisibleChangedEXT(MemoryUtil.memAddress(container), container);
   }

   public static XrEventDataSpatialContainerVisibleChangedEXT create(long address) {
      return new XrEventDataSpatialContainerVisibleChangedEXT(address, null);
   }

   public static XrEventDataSpatialContainerVisibleChangedEXT createSafe(long address) {
      // Returns null for a zero address instead of wrapping it.
      return address == 0L ? null : new XrEventDataSpatialContainerVisibleChangedEXT(address, null);
   }

   public static Buffer malloc(int capacity) {
      // Total bytes are capacity times SIZEOF, computed in int arithmetic before __checkMalloc
      // sees them; every element is then marked as needing validation because the memory is not
      // zeroed.
      Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
      buf.markAllAsNeedsValidation();
      return buf;
   }

   public static Buffer calloc(int capacity) {
      return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
   }

   public static Buffer create(int capacity) {
      ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
      // Mark -1 means none, position starts at 0 and limit equals capacity, so the whole
      // allocation is visible.
      return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
   }

   public static Buffer create(long address, int capacity) {
      return new Buffer(address, capacity);
   }

   public static Buffer createSafe(long address, int capacity) {
      return address == 0L ? null : new Buffer(address, capacity);
   }

   public static XrEventDataSpatialContainerVisibleChangedEXT malloc(MemoryStack stack) {
      // Uses ALIGNOF so the stack allocation meets the struct's alignment, and flags validation
      // for the same reason as the heap malloc.
      XrEventDataSpatialContainerVisibleChangedEXT instance = new XrEventDataSpatialContainerVisibleChangedEXT(stack.nmalloc(ALIGNOF, SIZEOF), null);
      instance.setterValidation.setNeedsToValidateAllMethodsCalled();
      return instance;
   }

   public static XrEventDataSpatialContainerVisibleChangedEXT calloc(MemoryStack stack) {
      return new XrEventDataSpatialContainerVisibleChangedEXT(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
   }

   public static Buffer malloc(int capacity, MemoryStack stack) {
      Buffer buf = new Buffer(stack.nmalloc(ALIGNOF, capacity * SIZEOF), capacity);
      buf.markAllAsNeedsValidation();
      return buf;
   }

   public static Buffer calloc(int capacity, MemoryStack stack) {
      return new Buffer(stack.ncalloc(ALIGNOF, capacity, SIZEOF), capacity);
   }

   /**
    * Static accessors that take a bare struct address, letting callers touch a member without
    * creating a wrapper object.
    */
   public static int ntype(long struct) {
      return MemoryUtil.memGetInt(struct + TYPE);
   }

   public static void ntype(long struct, int value) {
      MemoryUtil.memPutInt(struct + TYPE, value);
   }

   public static long nnext(long struct) {
      // The next member is pointer-sized, so it is read with memGetAddress rather than a
      // fixed-width getter.
      return MemoryUtil.memGetAddress(struct + NEXT);
   }

   public static void nnext(long struct, long value) {
      MemoryUtil.memPutAddress(struct + NEXT, value);
   }

   public static long nspatialContainer(long struct) {
      // The handle is stored as a 64-bit integer and read with memGetLong regardless of pointer
      // width.
      return MemoryUtil.memGetLong(struct + SPATIALCONTAINER);
   }

   public static void nspatialContainer(long struct, long value) {
      MemoryUtil.memPutLong(struct + SPATIALCONTAINER, value);
   }

   public static int nvisible(long struct) {
      return MemoryUtil.memGetInt(struct + VISIBLE);
   }

   public static void nvisible(long struct, int value) {
      MemoryUtil.memPutInt(struct + VISIBLE, value);
   }

   static {
      // Members are declared in struct order with byte sizes 4, 8, 8 and 4, and offsets are
      // derived from this layout rather than hard-coded; under C alignment, for example, type sits
      // at 0, next moves to 8 after padding, spatialContainer to 16 and visible to 24.
      Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(8), Layout.__member(4));
      SIZEOF = layout.getSize();
      ALIGNOF = layout.getAlignment();
      TYPE = layout.offsetof(0);
      NEXT = layout.offsetof(1);
      SPATIALCONTAINER = layout.offsetof(2);
      VISIBLE = layout.offsetof(3);
      // These names must match the strings passed to setFieldCalled exactly, or a written field
      // would never count as set.
      FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "spatialContainer", "visible");
   }

   public static class Buffer extends StructBuffer<XrEventDataSpatialContainerVisibleChangedEXT, Buffer> {
      /**
       * Element views are created with a null container, so the buffer holds ownership of the
       * memory and not each element.
       */
      private static final Function<Long, XrEventDataSpatialContainerVisibleChangedEXT> ELEMENT_FACTORY = (address) -> {
         return XrEventDataSpatialContainerVisibleChangedEXT.create(address.longValue());
      };

      public Buffer(ByteBuffer container) {
         // Capacity is remaining bytes divided by SIZEOF with integer division, so trailing bytes
         // are dropped; 70 remaining bytes with a SIZEOF of 32 would give 2 elements.
         super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / XrEventDataSpatialContainerVisibleChangedEXT.SIZEOF, container.remaining() / XrEventDataSpatialContainerVisibleChangedEXT.SIZEOF, XrEventDataSpatialContainerVisibleChangedEXT.SIZEOF);
      }

      public Buffer(long address, int cap) {
         super(address, null, -1, 0, cap, cap, XrEventDataSpatialContainerVisibleChangedEXT.SIZEOF);
      }

      /**
       * Full-state constructor that create uses when the base class builds slices or duplicates.
       */
      Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
         super(address, container, mark, pos, lim, cap, XrEventDataSpatialContainerVisibleChangedEXT.SIZEOF);
      }

      protected Buffer self() {
         return this;
      }

      protected Buffer create(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
         return new Buffer(address, container, mark, pos, lim, cap);
      }

      protected Function<Long, XrEventDataSpatialContainerVisibleChangedEXT> getElementFactory() {
         return ELEMENT_FACTORY;
      }
   }

   /**
    * Typed view over an array of pointers, where each slot's address is wrapped with
    * create(address) when read.
    */
   public static class PointerBuffer extends TypedPointerBufferView<XrEventDataSpatialContainerVisibleChangedEXT> {
      public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
         super(underlyingPointerBuffer, XrEventDataSpatialContainerVisibleChangedEXT::create);
      }


      public static PointerBuffer calloc(int capacity) {
         // Heap-allocated pointer array of the given capacity, not tied to any MemoryStack.
         return new PointerBuffer(PointerBufferView.createPointerBufferView( capacity));
      }

      public static PointerBuffer calloc(int capacity, MemoryStack stack) {
         return new PointerBuffer(stack.callocPointer(capacity));
      }

      public static PointerBuffer malloc(int capacity, MemoryStack stack) {
         // Unlike the calloc overloads, the pointer slots are not zeroed, so each slot must be
         // written before it is read.
         return new PointerBuffer(stack.mallocPointer(capacity));
      }
   }
}
