/*
 * Pins down the runtime rules the struct classes rely on: how members are padded, refusal of
 * buffers with the wrong size or no terminator, null views over null pointers, stack overflow, and
 * pointer slot bounds. Each test drives the memory classes directly or through a struct class, the
 * way a caller would.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.memory.ByteBufferView;
import com.caltetia.tamarin.openxrbindings.memory.IntBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import com.caltetia.tamarin.openxrbindings.memory.PointerBufferView;
import org.junit.jupiter.api.Test;

import java.nio.ByteBuffer;

import static org.junit.jupiter.api.Assertions.*;

/** The rules of the runtime that every struct class stands on. */
class RuntimeRulesTest {

    @Test
    void layoutPadsMembersToTheirAlignment() {
        // Members of 4, 8 and 4 bytes: the 8-byte member moves from 4 up to 8, the last one starts
        // at 16, and its end at 20 is rounded up to 24, a multiple of the widest alignment.
        Layout plain = Layout.__struct(Layout.__member(4), Layout.__member(8), Layout.__member(4));
        assertEquals(0, plain.offsetof(0));
        assertEquals(8, plain.offsetof(1));
        assertEquals(16, plain.offsetof(2));
        assertEquals(24, plain.getSize());
        assertEquals(8, plain.getAlignment());

        // Three 4-byte members need no padding, so the size is 12 and the alignment is 4.
        Layout floats = Layout.__struct(Layout.__member(4), Layout.__member(4), Layout.__member(4));
        assertEquals(12, floats.getSize());
        assertEquals(4, floats.getAlignment());

        // The 12-byte member needs 4-byte alignment, so it starts at 4 rather than 1 and ends at
        // 16, where the array begins; the asserted size of 20 is a multiple of 4.
        Layout nested = Layout.__struct(Layout.__member(1), Layout.__member(floats.getSize(), floats.getAlignment()), Layout.__array(1, 3));
        assertEquals(4, nested.offsetof(1));
        assertEquals(16, nested.offsetof(2));
        assertEquals(20, nested.getSize());

        // Fixed sizes and offsets of real struct classes, so a layout change shows up here.
        assertEquals(28, XrPosef.SIZEOF);
        assertEquals(8, XrSpaceLocationData.POSE);
        assertEquals(40, XrSpaceLocationData.SIZEOF);
        assertEquals(16, XrEventDataBuffer.VARYING);
    }

    @Test
    void buffersOfTheWrongShapeAreRefused() {
        // One byte short of SIZEOF fails the remaining-bytes check in __checkContainer.
        assertThrows(IllegalArgumentException.class, () -> new XrEventDataEventsLost(BufferUtils.createByteBuffer(XrEventDataEventsLost.SIZEOF - 1)));

        // "grip" fills all four bytes, so there is no zero byte, and objectName must refuse the
        // view.
        ByteBuffer unterminated = BufferUtils.createByteBuffer(4);
        unterminated.put("grip".getBytes(java.nio.charset.StandardCharsets.UTF_8)).flip();
        ByteBufferView name = new ByteBufferView(unterminated, MemoryUtil.memAddress(unterminated));
        XrDebugUtilsObjectNameInfoEXT info = XrDebugUtilsObjectNameInfoEXT.calloc();
        assertThrows(IllegalArgumentException.class, () -> info.objectName(name));
        // calloc() without a stack takes memory that only memFree gives back.
        MemoryUtil.memFree(info);

        ByteBuffer shortUuid = BufferUtils.createByteBuffer(15);
        assertThrows(IllegalArgumentException.class, () -> XrUuid.create().data(new ByteBufferView(shortUuid, MemoryUtil.memAddress(shortUuid))));
        assertThrows(IllegalArgumentException.class, () -> MemoryUtil.__checkMalloc(-1));
    }

    @Test
    void nullTerminatedStringIsReadBackWithItsTerminator() {
        // "héllo" is 6 UTF-8 bytes because é takes 2, so with its zero byte it uses 7 of the 8
        // bytes.
        ByteBuffer text = BufferUtils.createByteBuffer(8);
        text.put("héllo".getBytes(java.nio.charset.StandardCharsets.UTF_8)).put((byte)0).flip();
        long address = MemoryUtil.memAddress(text);
        assertEquals("héllo", MemoryUtil.memUTF8(address));
        ByteBufferView view = ByteBufferView.wrapNullTerminated(address);
        // The 7 counts the zero byte as well as the 6 bytes of text.
        assertEquals(7, view.capacity());
        BufferUtils.checkNullTerminated(view.getBuffer());
        assertNull(ByteBufferView.wrapNullTerminated(0L));
    }

    @Test
    void viewsOverNullPointersAreNull() {
        assertNull(PointerBufferView.wrap(0L, 3));
        assertNull(IntBufferView.wrap(0L, 3));
        try (MemoryStack stack = MemoryStack.stackPush()) {
            // calloc zeroes the pointer field, so the accessor sees the null address and returns
            // null.
            XrCameraCapabilitiesBD capabilities = XrCameraCapabilitiesBD.calloc(stack);
            assertNull(capabilities.capabilities());
        }
    }

    @Test
    void stackOverflowIsOutOfMemory() {
        try (MemoryStack stack = MemoryStack.stackPush()) {
            // The default stack is 65536 bytes. nmalloc throws before it moves the pointer, so the
            // frame still closes cleanly.
            assertThrows(OutOfMemoryError.class, () -> XrEventDataEventsLost.malloc(10000, stack));
        }
    }

    @Test
    void pointerSlotsOutsideTheViewAreRefused() {
        // allocateDirect memory starts zeroed, so slot 1 reads 0 without being written. Capacity 2
        // allows indices 0 and 1 only.
        PointerBufferView pointers = PointerBufferView.createPointerBufferView(2);
        assertThrows(IndexOutOfBoundsException.class, () -> pointers.put(2, 1L));
        assertEquals(0L, pointers.get(1));
    }
}
