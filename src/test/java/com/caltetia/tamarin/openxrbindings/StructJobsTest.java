/*
 * Walks through each job a caller does with the struct classes: allocation, writing every kind of
 * field, copying, validation, chaining, casting base headers, struct and pointer buffers, stack
 * frames, enums, handles and toString. Most tests work inside a MemoryStack frame, so their memory
 * is released when the frame closes. Tests that allocate without a stack free their memory with
 * memFree. Many assertions read raw memory at a field's offset, so they check the native layout
 * and not only the accessors.
 */
package com.caltetia.tamarin.openxrbindings;

import com.caltetia.tamarin.openxrbindings.enums.XrObjectType;
import com.caltetia.tamarin.openxrbindings.enums.XrResult;
import com.caltetia.tamarin.openxrbindings.enums.XrStructureType;
import com.caltetia.tamarin.openxrbindings.enums.XrViewConfigurationType;
import com.caltetia.tamarin.openxrbindings.handles.XrAction;
import com.caltetia.tamarin.openxrbindings.handles.XrSpace;
import com.caltetia.tamarin.openxrbindings.memory.ByteBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;
import org.junit.jupiter.api.Test;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** One test for each job a caller of the library has, through the struct classes as a caller uses them. */
class StructJobsTest {

    /**
     * flip sets position back to 0. memAddress adds the position, so without flip the address
     * would point past the content.
     */
    private static ByteBufferView bytes(byte[] content) {
        ByteBuffer buffer = BufferUtils.createByteBuffer(content.length);
        buffer.put(content).flip();
        return new ByteBufferView(buffer, MemoryUtil.memAddress(buffer));
    }

    /**
     * A new byte array is all zeros, so its extra last byte is the terminator.
     */
    private static ByteBufferView string(String text) {
        byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
        byte[] terminated = new byte[utf8.length + 1];
        System.arraycopy(utf8, 0, terminated, 0, utf8.length);
        return bytes(terminated);
    }

    @Test
    void allocatesEachWay() {
        // Unlike the others, malloc and calloc without a stack must be released by memFree.
        XrEventDataEventsLost malloced = XrEventDataEventsLost.malloc();
        XrEventDataEventsLost calloced = XrEventDataEventsLost.calloc();
        assertEquals(0, calloced.lostEventCount());
        malloced.lostEventCount(5);
        assertEquals(5, malloced.lostEventCount());
        MemoryUtil.memFree(malloced);
        MemoryUtil.memFree(calloced);

        XrEventDataEventsLost created = XrEventDataEventsLost.create();
        assertEquals(XrEventDataEventsLost.SIZEOF, created.container().capacity());

        ByteBuffer container = BufferUtils.createByteBuffer(XrEventDataEventsLost.SIZEOF);
        // The struct writes into the caller's buffer, so an absolute read at the field's offset
        // sees the value.
        new XrEventDataEventsLost(container).lostEventCount(7);
        assertEquals(7, container.getInt(XrEventDataEventsLost.LOSTEVENTCOUNT));

        try (MemoryStack stack = MemoryStack.stackPush()) {
            assertEquals(0, XrEventDataEventsLost.calloc(stack).lostEventCount());
            assertEquals(9, XrEventDataEventsLost.malloc(stack).lostEventCount(9).lostEventCount());
        }
        // A null address yields no struct.
        assertNull(XrEventDataEventsLost.createSafe(0L));
    }

    @Test
    void writesEachKindOfFieldToNativeMemory() {
        try (MemoryStack stack = MemoryStack.stackPush()) {
            XrDebugUtilsObjectNameInfoEXT name = XrDebugUtilsObjectNameInfoEXT.calloc(stack)
                    .objectType(XrObjectType.OBJECT_TYPE_ACTION)
                    .objectHandle(0x1234_5678_9ABCL)
                    .objectName(string("grip"));
            long a = name.address();
            // An enum field holds its int code.
            assertEquals(XrObjectType.OBJECT_TYPE_ACTION.getValue(), MemoryUtil.memGetInt(a + XrDebugUtilsObjectNameInfoEXT.OBJECTTYPE));
            // A handle takes 8 bytes.
            assertEquals(0x1234_5678_9ABCL, MemoryUtil.memGetLong(a + XrDebugUtilsObjectNameInfoEXT.OBJECTHANDLE));
            // The field stores a pointer to the string's bytes, not the bytes themselves; memUTF8
            // follows it up to the zero byte.
            assertEquals("grip", MemoryUtil.memUTF8(MemoryUtil.memGetAddress(a + XrDebugUtilsObjectNameInfoEXT.OBJECTNAME)));
            assertEquals("grip", name.objectNameString());
            // 4 bytes of "grip" plus the terminator give 5.
            assertEquals(5, name.objectName().capacity());

            XrSpatialMarkerSizeEXT size = XrSpatialMarkerSizeEXT.calloc(stack).markerSideLength(0.25f);
            assertEquals(0.25f, MemoryUtil.memGetFloat(size.address() + XrSpatialMarkerSizeEXT.MARKERSIDELENGTH));

            XrActionStateGetInfo info = XrActionStateGetInfo.calloc(stack).action(new XrAction(77L));
            assertEquals(77L, info.action().getRawHandle());

            XrBoxfKHR box = XrBoxfKHR.calloc(stack);
            XrPosef pose = XrPosef.calloc(stack);
            pose.position().x(1f).y(2f).z(3f);
            box.center(pose);
            // z is the third float of the position, so it sits 2 × 4 = 8 bytes in.
            assertEquals(3f, MemoryUtil.memGetFloat(box.address() + XrBoxfKHR.CENTER + XrPosef.POSITION + 8));
            assertEquals(2f, box.center().position().y());

            byte[] raw = new byte[16];
            for (int i = 0; i < raw.length; i++) {
                raw[i] = (byte)(i + 1);
            }
            XrUuid uuid = XrUuid.calloc(stack).data(bytes(raw));
            // Bytes 1 to 16 are copied in order. Read as a little-endian int at offset 12, the top
            // byte is the one at offset 15, whose value is 16.
            assertEquals(16, MemoryUtil.memGetInt(uuid.address() + 12) >>> 24);

            XrPosef.Buffer locations = XrPosef.calloc(3, stack);
            locations.get(2).position().z(6f);
            // Setting the array also sets the count to 3 and stores the buffer's address.
            XrSpatialComponentAnchorListEXT list = XrSpatialComponentAnchorListEXT.calloc(stack).locations(locations);
            assertEquals(3, list.locationCount());
            assertEquals(locations.address(), MemoryUtil.memGetAddress(list.address() + XrSpatialComponentAnchorListEXT.LOCATIONS));
            // The view read back covers the same memory, so the z written through the buffer shows
            // up.
            assertEquals(6f, list.locations().get(2).position().z());
        }
    }

    @Test
    void setsAllFieldsCopiesAndDefaultsTheType() {
        try (MemoryStack stack = MemoryStack.stackPush()) {
            // set with every field counts as having each field written, so the check passes.
            XrSessionBeginInfo source = XrSessionBeginInfo.malloc(stack)
                    .set(XrStructureType.XR_TYPE_SESSION_BEGIN_INFO, 0L, XrViewConfigurationType.VIEW_CONFIGURATION_TYPE_PRIMARY_MONO);
            source.checkValidStateForUse();

            // set(source) copies all fields, and that alone satisfies the check on a malloc'd
            // target.
            XrSessionBeginInfo.malloc(stack).set(source).checkValidStateForUse();
            XrSessionBeginInfo copy = XrSessionBeginInfo.calloc(stack).set(source);
            assertEquals(XrViewConfigurationType.VIEW_CONFIGURATION_TYPE_PRIMARY_MONO, copy.primaryViewConfigurationType());
            assertEquals(XrStructureType.XR_TYPE_SESSION_BEGIN_INFO, copy.type());

            // type$Default writes the struct's own structure type code.
            assertEquals(XrStructureType.XR_TYPE_EVENT_DATA_EVENTS_LOST, XrEventDataEventsLost.calloc(stack).type$Default().type());
        }
    }

    @Test
    void mallocedStructIsRefusedUntilEveryFieldIsSet() {
        // A malloc'd struct holds arbitrary bytes, so it is refused until every field is written.
        // The message names the struct and each missing field, but not type, which type$Default
        // already set.
        XrSessionBeginInfo malloced = XrSessionBeginInfo.malloc().type$Default();
        IllegalStateException refused = assertThrows(IllegalStateException.class, malloced::checkValidStateForUse);
        assertTrue(refused.getMessage().contains("XrSessionBeginInfo"));
        assertTrue(refused.getMessage().contains("next"));
        assertTrue(refused.getMessage().contains("primaryViewConfigurationType"));
        assertFalse(refused.getMessage().contains("type,"));
        malloced.next(0L).primaryViewConfigurationType(XrViewConfigurationType.VIEW_CONFIGURATION_TYPE_PRIMARY_STEREO);
        malloced.checkValidStateForUse();
        MemoryUtil.memFree(malloced);

        // calloc'd memory passes the check without any field being set.
        XrSessionBeginInfo calloced = XrSessionBeginInfo.calloc();
        calloced.checkValidStateForUse();
        MemoryUtil.memFree(calloced);

        XrSessionBeginInfo unchecked = XrSessionBeginInfo.malloc();
        // This opts the struct out of the check.
        unchecked.setNoLongerNeedsToValidateAllMethodsCalled();
        unchecked.checkValidStateForUse();
        MemoryUtil.memFree(unchecked);
    }

    @Test
    void nextPrependsToTheChain() {
        try (MemoryStack stack = MemoryStack.stackPush()) {
            XrSessionCreateInfoOverlayEXTX overlay = XrSessionCreateInfoOverlayEXTX.malloc(stack);
            XrSessionCreateInfoSpatialContainersEXT containers = XrSessionCreateInfoSpatialContainersEXT.malloc(stack);
            XrSessionCreateInfo info = XrSessionCreateInfo.malloc(stack).type$Default();

            info.next(overlay);
            assertEquals(overlay.address(), info.next());
            assertEquals(0L, overlay.next());

            // The struct handed in takes the old head of the chain as its next, so the chain reads
            // info, then containers, then overlay, and overlay still ends it with 0.
            info.next(containers);
            assertEquals(containers.address(), info.next());
            assertEquals(overlay.address(), containers.next());
            assertEquals(0L, overlay.next());
        }
    }

    @Test
    void castsBaseHeadersToTheirTypes() {
        try (MemoryStack stack = MemoryStack.stackPush()) {
            XrEventDataBuffer event = XrEventDataBuffer.calloc(stack);
            // The events-lost struct is written at the start of the event buffer's memory, so a
            // header read at that address sees its type.
            XrEventDataEventsLost.create(event.address()).type$Default().lostEventCount(4);
            XrEventDataBaseHeader header = XrEventDataBaseHeader.create(event.address());
            XrEventDataEventsLost lost = XrEventDataEventsLost.cast(header);
            assertEquals(4, lost.lostEventCount());
            assertEquals(event.address(), lost.asParent().address());
            // cast compares the type field. The message names the type actually found.
            IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class, () -> XrEventDataDisplayRefreshRateChangedFB.cast(header));
            assertTrue(wrong.getMessage().contains("XR_TYPE_EVENT_DATA_EVENTS_LOST"));

            XrFutureCompletionEXT completion = XrFutureCompletionEXT.calloc(stack).type$Default().futureResult(XrResult.ERROR_FUTURE_INVALID_EXT);
            // calloc zeroes both slots, so slot 0 holds a null pointer and get(0) gives null.
            XrFutureCompletionBaseHeaderEXT.PointerBuffer completions = XrFutureCompletionBaseHeaderEXT.PointerBuffer.calloc(2, stack);
            completions.setByIndex(1, completion);
            XrFutureCompletionBaseHeaderEXT read = completions.get(1);
            assertNull(completions.get(0));
            assertEquals(XrResult.ERROR_FUTURE_INVALID_EXT, read.asXrFutureCompletionEXT().futureResult());
            // asXrSenseDataQueryCompletionBD refuses a struct whose type is a different one.
            assertThrows(IllegalArgumentException.class, read::asXrSenseDataQueryCompletionBD);
        }
    }

    @Test
    void structBufferIndexesIteratesAndMarksItsElements() {
        XrVector3f.Buffer vectors = XrVector3f.malloc(3);
        assertEquals(3, vectors.capacity());
        // Elements of a malloc'd buffer are checked one by one, like single structs.
        assertThrows(IllegalStateException.class, () -> vectors.get(1).checkValidStateForUse());
        for (int i = 0; i < 3; i++) {
            vectors.get(i).x(i).y(0f).z(0f);
        }
        vectors.get(1).checkValidStateForUse();
        // Element 2 starts 2 × SIZEOF in, and its x is the float read there.
        assertEquals(2f, MemoryUtil.memGetFloat(vectors.address() + 2L * XrVector3f.SIZEOF));

        vectors.position(1);
        assertEquals(2, vectors.remaining());
        // address() follows the position, while address0() stays at the start of the allocation.
        assertEquals(vectors.address0() + XrVector3f.SIZEOF, vectors.address());
        List<Float> xs = new ArrayList<>();
        // Iteration runs from the position, so it yields elements 1 and 2 only.
        for (XrVector3f v : vectors) {
            xs.add(v.x());
        }
        assertEquals(List.of(1f, 2f), xs);
        // Index 3 is past the capacity of 3.
        assertThrows(IndexOutOfBoundsException.class, () -> vectors.get(3));
        // memFree uses address0, so it frees from the start of the allocation even after the
        // position moved.
        MemoryUtil.memFree(vectors);
    }

    @Test
    void pointerBufferOfStructsIsFilledAndReadBack() {
        try (MemoryStack stack = MemoryStack.stackPush()) {
            XrEventDataEventsLost first = XrEventDataEventsLost.calloc(stack).lostEventCount(1);
            XrEventDataEventsLost second = XrEventDataEventsLost.calloc(stack).lostEventCount(2);
            XrEventDataEventsLost.PointerBuffer pointers = XrEventDataEventsLost.PointerBuffer.malloc(2, stack);
            // The slots are filled in reverse order, so get follows each stored pointer and not
            // the order of allocation.
            pointers.getBufferView().put(0, second.address()).put(1, first.address());
            assertEquals(2, pointers.get(0).lostEventCount());
            assertEquals(1, pointers.get(1).lostEventCount());
            // Slots are 8 bytes, so slot 1 starts at +8.
            assertEquals(first.address(), MemoryUtil.memGetAddress(pointers.address() + 8));
        }
    }

    @Test
    void stackFrameGivesItsMemoryBackWhenItCloses() {
        long inFrame;
        try (MemoryStack stack = MemoryStack.stackPush()) {
            // The inner frame allocates below this allocation, so its address differs.
            inFrame = XrPosef.malloc(stack).address();
            try (MemoryStack inner = MemoryStack.stackPush()) {
                assertNotEquals(inFrame, XrPosef.malloc(inner).address());
            }
        }
        try (MemoryStack stack = MemoryStack.stackPush()) {
            // Closing restored the stack pointer, so the first allocation of a new frame reuses
            // the same address.
            assertEquals(inFrame, XrPosef.malloc(stack).address());
        }
    }

    @Test
    void enumsMapCodesBothWays() {
        for (XrResult result : XrResult.values()) {
            assertSame(result, XrResult.fromValue(result.getValue()));
        }
        assertEquals(-1000469002, XrResult.ERROR_FUTURE_INVALID_EXT.getValue());
        // Codes with no constant map to null rather than throwing.
        assertNull(XrResult.fromValue(123456));
        assertNull(XrStructureType.fromValue(0));
    }

    @Test
    void maxEventDataSizeIsTheEventBufferSize() {
        assertEquals(4016, XR10Constants.XR_MAX_EVENT_DATA_SIZE);
    }

    @Test
    void handlesAndHandleArraysAreSetAndReadBack() {
        try (MemoryStack stack = MemoryStack.stackPush()) {
            ByteBuffer handles = BufferUtils.createByteBuffer(3 * 8);
            // The handle buffer lies over the caller's bytes, so put writes each raw handle at
            // index × 8.
            XrSpace.HandleBuffer spaces = XrSpace.create(handles, MemoryUtil.memAddress(handles));
            for (int i = 0; i < 3; i++) {
                spaces.put(i, new XrSpace(100L + i));
            }
            // spaces also sets spaceCount to the buffer's capacity.
            XrSpacesLocateInfo info = XrSpacesLocateInfo.calloc(stack).baseSpace(new XrSpace(9L)).spaces(spaces);
            assertEquals(3, info.spaceCount());
            assertEquals(9L, info.baseSpace().getRawHandle());
            assertEquals(102L, info.spaces().get(2).getRawHandle());
            // Offset 8 is slot 1, which holds 101.
            assertEquals(101L, handles.getLong(8));
        }
    }

    @Test
    void toStringShowsFieldValues() {
        try (MemoryStack stack = MemoryStack.stackPush()) {
            String text = XrEventDataEventsLost.calloc(stack).type$Default().lostEventCount(12).toString();
            assertEquals("XrEventDataEventsLost{type=XR_TYPE_EVENT_DATA_EVENTS_LOST, next=0, lostEventCount=12}", text);
            assertTrue(XrActionStateGetInfo.calloc(stack).action(new XrAction(0xABL)).toString().contains("action=XrAction(0xab)"));
            XrPosef.Buffer locations = XrPosef.calloc(2, stack);
            String list = XrSpatialComponentAnchorListEXT.calloc(stack).locations(locations).toString();
            assertTrue(list.contains("locationCount=2"));
            // A struct buffer field prints its class and address in hex instead of its elements.
            assertTrue(list.contains("locations=XrPosef.Buffer[address=0x" + Long.toHexString(locations.address())));

            ByteBuffer twoIds = BufferUtils.createByteBuffer(2 * XrUuid.SIZEOF);
            twoIds.put("0123456789abcdef0123456789abcdef".getBytes(StandardCharsets.UTF_8)).flip();
            // The buffer holds 32 bytes, but the struct reads only its own SIZEOF bytes, so only
            // the first 16 characters appear.
            assertEquals("XrUuid{data=0123456789abcdef}", XrUuid.create(MemoryUtil.memAddress(twoIds)).toString());
        }
    }
}
