/*
 * Gives Java code typed read and write access to a native struct that reports the end of a
 * colocation discovery start request, laid out as a type tag, a next pointer, a 64-bit request id
 * and a result code. Each instance is only a view over an address, so every getter and setter goes
 * through the static n-prefixed accessors, which add a field offset to that address. The offsets
 * come from the static layout block. The factories decide who owns the memory and whether the
 * setter validation object must later see all four fields set. Buffer and PointerBuffer extend the
 * same view idea to arrays of structs and to arrays of pointers to structs.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import com.caltetia.tamarin.openxrbindings.memory.TypedPointerBufferView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Function;

public class XrEventDataStartColocationDiscoveryCompleteMETA extends Struct<XrEventDataStartColocationDiscoveryCompleteMETA> {
   public static final int SIZEOF;
   public static final int ALIGNOF;
   /**
    * Built in the static block from the four field names; the names passed to setFieldCalled in
    * the setters must match these strings exactly.
    */
   private static final Map<String, Integer> FIELD_BIT_MASKS;
   public static final int TYPE;
   public static final int NEXT;
   public static final int DISCOVERYREQUESTID;
   public static final int RESULT;
   /**
    * One per instance, so two views over the same address, such as one from cast or asParent, keep
    * separate records of which setters they called.
    */
   private final StructSetterValidationObject setterValidation = new StructSetterValidationObject("XrEventDataStartColocationDiscoveryCompleteMETA", FIELD_BIT_MASKS);

   protected XrEventDataStartColocationDiscoveryCompleteMETA(final long address, final ByteBuffer container) {
      super(address, container);
   }

   protected XrEventDataStartColocationDiscoveryCompleteMETA create(final long address, final ByteBuffer container) {
      return new XrEventDataStartColocationDiscoveryCompleteMETA(address, container);
   }

   /**
    * Checks only the type tag and copies no memory: the result wraps the header's own address and
    * container, so writes through either object change the same bytes.
    */
   public static XrEventDataStartColocationDiscoveryCompleteMETA cast(XrEventDataBaseHeader from){
      if(from.type() != XrStructureType.XR_TYPE_EVENT_DATA_START_COLOCATION_DISCOVERY_COMPLETE_META) {
         throw new IllegalArgumentException("Wrong type passed to cast method. Expected: XR_TYPE_EVENT_DATA_START_COLOCATION_DISCOVERY_COMPLETE_META actual: " + from.type());
      }
      return new XrEventDataStartColocationDiscoveryCompleteMETA(from.address(), from.container());
   }

   public XrEventDataStartColocationDiscoveryCompleteMETA(final ByteBuffer container) {
      // The container must hold at least SIZEOF bytes; keeping it in the struct ties the native
      // memory's lifetime to that buffer.
      super(MemoryUtil.memAddress(container), MemoryUtil.__checkContainer(container, SIZEOF));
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

   public long discoveryRequestId() {
      return ndiscoveryRequestId(this.addressUnsafe());
   }

   public XrResult result() {
      return XrResult.fromValue(nresult(this.addressUnsafe()));
   }

   /**
    * Each setter writes straight to native memory and then records the field name, which is what
    * checkValidStateForUse later consults.
    */
   public XrEventDataStartColocationDiscoveryCompleteMETA type(final XrStructureType value) {
      ntype(this.addressUnsafe(), value.getValue());
      setterValidation.setFieldCalled("type");
      return this;
   }

   public XrEventDataStartColocationDiscoveryCompleteMETA next(final long value) {
      nnext(this.addressUnsafe(), value);
      setterValidation.setFieldCalled("next");
      return this;
   }

   public XrEventDataStartColocationDiscoveryCompleteMETA discoveryRequestId(final long value) {
      ndiscoveryRequestId(this.addressUnsafe(), value);
      setterValidation.setFieldCalled("discoveryRequestId");
      return this;
   }

   public XrEventDataStartColocationDiscoveryCompleteMETA result(final XrResult value) {
      nresult(this.addressUnsafe(), value.getValue());
      setterValidation.setFieldCalled("result");
      return this;
   }

   /**
    * Writes the one tag value that cast accepts, so a struct filled this way can round-trip
    * through asParent and cast.
    */
   public XrEventDataStartColocationDiscoveryCompleteMETA type$Default() {
      return type(XrStructureType.XR_TYPE_EVENT_DATA_START_COLOCATION_DISCOVERY_COMPLETE_META);
   }

   /**
    * Runs the four setters in order, so all four fields are marked as set, unlike set(src) below.
    */
   public XrEventDataStartColocationDiscoveryCompleteMETA set(final XrStructureType type, final long next, final long discoveryRequestId, final XrResult result) {
      this.type(type);
      this.next(next);
      this.discoveryRequestId(discoveryRequestId);
      this.result(result);
      return this;
   }

   /**
    * A raw byte copy of the whole struct, including src's next pointer. It calls no setters, so
    * this instance's validation record is left unchanged.
    */
   public XrEventDataStartColocationDiscoveryCompleteMETA set(final XrEventDataStartColocationDiscoveryCompleteMETA src) {
      MemoryUtil.memCopy(src.address(), this.address(), SIZEOF);
      setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
      return this;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("XrEventDataStartColocationDiscoveryCompleteMETA");
      sb.append('{');
      sb.append("type").append('=').append(this.type()).append(", ");
      sb.append("next").append('=').append(this.next()).append(", ");
      sb.append("discoveryRequestId").append('=').append(this.discoveryRequestId()).append(", ");
      sb.append("result").append('=').append(this.result());
      sb.append('}');
      return sb.toString();
   }

   public void checkValidStateForUse() {
      setterValidation.checkValidStateForUse();
   }

   public void setNeedsToValidateAllMethodsCalled() {
      setterValidation.setNeedsToValidateAllMethodsCalled();
   }

   public void setNoLongerNeedsToValidateAllMethodsCalled() {
      setterValidation.setNoLongerNeedsToValidateAllMethodsCalled();
   }

   /**
    * Reinterprets the same memory as the common event header; no bytes are copied.
    */
   public XrEventDataBaseHeader asParent() {
      return new XrEventDataBaseHeader(address(), container());
   }
   /**
    * malloc leaves the memory uninitialised, so validation is switched on and each field must be
    * set before use. The memory is not tied to any Java object, and nothing in this class frees
    * it.
    */
   public static XrEventDataStartColocationDiscoveryCompleteMETA malloc() {
      XrEventDataStartColocationDiscoveryCompleteMETA instance = new XrEventDataStartColocationDiscoveryCompleteMETA(MemoryUtil.nmemAllocChecked(SIZEOF), null);
      instance.setterValidation.setNeedsToValidateAllMethodsCalled();
      return instance;
   }

   /**
    * calloc zero-fills the memory, so validation is not requested and unset fields read as zero.
    */
   public static XrEventDataStartColocationDiscoveryCompleteMETA calloc() {
      return new XrEventDataStartColocationDiscoveryCompleteMETA(MemoryUtil.nmemCallocChecked(1L, SIZEOF), null);
   }

   /**
    * Memory comes from a ByteBuffer that the struct keeps as its container, rather than from an
    * explicit allocation.
    */
   public static XrEventDataStartColocationDiscoveryCompleteMETA create() {
      ByteBuffer container = BufferUtils.createByteBuffer(SIZEOF);
      return new XrEventDataStartColocationDiscoveryCompleteMETA(MemoryUtil.memAddress(container), container);
   }

   /**
    * Wraps an existing address without checking it; createSafe below instead maps address 0 to
    * null.
    */
   public static XrEventDataStartColocationDiscoveryCompleteMETA create(long address) {
      return new XrEventDataStartColocationDiscoveryCompleteMETA(address, null);
   }

   public static XrEventDataStartColocationDiscoveryCompleteMETA createSafe(long address) {
      return address == 0L ? null : new XrEventDataStartColocationDiscoveryCompleteMETA(address, null);
   }

   /**
    * Allocates capacity consecutive structs and marks every element as needing all its setters
    * called, for the same reason as single-struct malloc.
    */
   public static Buffer malloc(int capacity) {
      Buffer buf = new Buffer(MemoryUtil.nmemAllocChecked(MemoryUtil.__checkMalloc(capacity * SIZEOF)), capacity);
      buf.markAllAsNeedsValidation();
      return buf;
   }

   public static Buffer calloc(int capacity) {
      return new Buffer(MemoryUtil.nmemCallocChecked(capacity, SIZEOF), capacity);
   }

   public static Buffer create(int capacity) {
      ByteBuffer container = MemoryUtil.__create(capacity * SIZEOF);
      // Mark -1 means no mark; position starts at 0, and limit and capacity both equal the
      // requested count.
      return new Buffer(MemoryUtil.memAddress(container), container, -1, 0, capacity, capacity);
   }

   public static Buffer create(long address, int capacity) {
      return new Buffer(address, capacity);
   }

   public static Buffer createSafe(long address, int capacity) {
      return address == 0L ? null : new Buffer(address, capacity);
   }

   /**
    * Same validation rule as the heap malloc, but the bytes are taken from the given stack with
    * ALIGNOF alignment, so they belong to that stack's allocation.
    */
   public static XrEventDataStartColocationDiscoveryCompleteMETA malloc(MemoryStack stack) {
      XrEventDataStartColocationDiscoveryCompleteMETA instance = new XrEventDataStartColocationDiscoveryCompleteMETA(stack.nmalloc(ALIGNOF, SIZEOF), null);
      instance.setterValidation.setNeedsToValidateAllMethodsCalled();
      return instance;
   }

   public static XrEventDataStartColocationDiscoveryCompleteMETA calloc(MemoryStack stack) {
      return new XrEventDataStartColocationDiscoveryCompleteMETA(stack.ncalloc(ALIGNOF, 1, SIZEOF), null);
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
    * Raw-address accessors used by every instance getter and setter; the caller must supply the
    * address of a live struct, because nothing here checks it.
    */
   public static int ntype(final long struct) {
      return MemoryUtil.memGetInt(struct + TYPE);
   }

   public static long nnext(final long struct) {
      // memGetAddress reads a pointer-sized value, so the read width follows the platform pointer
      // size.
      return MemoryUtil.memGetAddress(struct + NEXT);
   }

   public static long ndiscoveryRequestId(final long struct) {
      // The request id is read as a signed long, so ids above the signed range come back negative.
      return MemoryUtil.memGetLong(struct + DISCOVERYREQUESTID);
   }

   public static int nresult(final long struct) {
      return MemoryUtil.memGetInt(struct + RESULT);
   }

   public static void ntype(final long struct, final int value) {
      MemoryUtil.memPutInt(struct + TYPE, value);
   }

   public static void nnext(final long struct, final long value) {
      MemoryUtil.memPutAddress(struct + NEXT, value);
   }

   public static void ndiscoveryRequestId(final long struct, final long value) {
      MemoryUtil.memPutLong(struct + DISCOVERYREQUESTID, value);
   }

   public static void nresult(final long struct, final int value) {
      MemoryUtil.memPutInt(struct + RESULT, value);
   }

   static {
      Layout layout = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(8), Layout.__member(4));
      SIZEOF = layout.getSize();
      ALIGNOF = layout.getAlignment();
      TYPE = layout.offsetof(0);
      NEXT = layout.offsetof(1);
      DISCOVERYREQUESTID = layout.offsetof(2);
      RESULT = layout.offsetof(3);
      // Must run before any instance exists, because the setterValidation field initialiser reads
      // FIELD_BIT_MASKS.
      FIELD_BIT_MASKS = StructSetterValidationObject.createBitFieldMasks("type", "next", "discoveryRequestId", "result");
   }

   /**
    * Array view with the position, limit and mark of a java.nio buffer; each element is a struct
    * view at base address plus index times SIZEOF.
    */
   public static class Buffer extends StructBuffer<XrEventDataStartColocationDiscoveryCompleteMETA, Buffer> {
      /**
       * Elements are built with create(long), so they carry no container and do not keep the
       * buffer's memory alive on their own.
       */
      private static final Function<Long, XrEventDataStartColocationDiscoveryCompleteMETA> ELEMENT_FACTORY = (address) -> XrEventDataStartColocationDiscoveryCompleteMETA.create(address.longValue());

      public Buffer(ByteBuffer container) {
         // Capacity uses integer division: a container holding two and a half structs' worth of
         // bytes gives capacity 2, and the trailing partial struct is ignored.
         super(MemoryUtil.memAddress(container), container, -1, 0, container.remaining() / SIZEOF, container.remaining() / SIZEOF, SIZEOF);
      }

      public Buffer(long address, int cap) {
         // No container is held, so the caller must keep the memory at address valid for the
         // buffer's whole life.
         super(address, null, -1, 0, cap, cap, SIZEOF);
      }

      Buffer(long address, ByteBuffer container, int mark, int pos, int lim, int cap) {
         super(address, container, mark, pos, lim, cap, SIZEOF);
      }

      protected Buffer self() {
         return this;
      }

      /**
       * Called by the StructBuffer base class when it derives a new buffer, so derived buffers
       * keep this concrete Buffer type.
       */
      protected Buffer create(long address, ByteBuffer container, int mark, int position, int limit, int capacity) {
         return new Buffer(address, container, mark, position, limit, capacity);
      }

      protected Function<Long, XrEventDataStartColocationDiscoveryCompleteMETA> getElementFactory() {
         return ELEMENT_FACTORY;
      }
   }

   /**
    * Typed view over an array of pointers; each pointer read is wrapped with create(long), so a
    * null entry becomes a view over address 0, not Java null.
    */
   public static class PointerBuffer extends TypedPointerBufferView<XrEventDataStartColocationDiscoveryCompleteMETA> {
      public PointerBuffer(PointerBufferView underlyingPointerBuffer) {
         super(underlyingPointerBuffer, XrEventDataStartColocationDiscoveryCompleteMETA::create);
      }

      public static PointerBuffer calloc(int capacity) {
         // Only the pointer array is allocated here; the structs the pointers refer to are
         // separate memory.
         return new PointerBuffer(PointerBufferView.createPointerBufferView(capacity));
      }

      public static PointerBuffer calloc(int capacity, MemoryStack stack) {
         return new PointerBuffer(stack.callocPointer(capacity));
      }

      public static PointerBuffer malloc(int capacity, MemoryStack stack) {
         // malloc leaves the pointer slots uninitialised, so each must be written before it is
         // read as a struct.
         return new PointerBuffer(stack.mallocPointer(capacity));
      }
   }
}
