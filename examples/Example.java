/*
 * What a caller of the library does, start to finish: fills a struct on a MemoryStack frame,
 * lets a malloc'd struct refuse use until its last field is set, reads an event through its base
 * header and casts it to its concrete type, and writes and reads back a Buffer of XrUuid.
 * Run after the build: java -cp target/classes examples/Example.java
 */
import com.caltetia.tamarin.openxrbindings.BufferUtils;
import com.caltetia.tamarin.openxrbindings.XrDebugUtilsObjectNameInfoEXT;
import com.caltetia.tamarin.openxrbindings.XrEventDataBaseHeader;
import com.caltetia.tamarin.openxrbindings.XrEventDataBuffer;
import com.caltetia.tamarin.openxrbindings.XrEventDataEventsLost;
import com.caltetia.tamarin.openxrbindings.XrSessionBeginInfo;
import com.caltetia.tamarin.openxrbindings.XrUuid;
import com.caltetia.tamarin.openxrbindings.enums.XrObjectType;
import com.caltetia.tamarin.openxrbindings.enums.XrViewConfigurationType;
import com.caltetia.tamarin.openxrbindings.memory.ByteBufferView;
import com.caltetia.tamarin.openxrbindings.memory.MemoryStack;
import com.caltetia.tamarin.openxrbindings.memory.MemoryUtil;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class Example {

    public static void main(String[] args) {
        try (MemoryStack stack = MemoryStack.stackPush()) {
            // A struct on the stack frame, its fields set and read back from native memory.
            ByteBuffer name = BufferUtils.createByteBuffer(16);
            name.put("left hand".getBytes(StandardCharsets.UTF_8)).put((byte)0).flip();
            XrDebugUtilsObjectNameInfoEXT nameInfo = XrDebugUtilsObjectNameInfoEXT.calloc(stack)
                    .type$Default()
                    .objectType(XrObjectType.OBJECT_TYPE_SPACE)
                    .objectHandle(0x2AL)
                    .objectName(new ByteBufferView(name, MemoryUtil.memAddress(name)));
            System.out.println("on the stack: " + nameInfo);

            // An event as a runtime would leave it in an event buffer, read through its header.
            XrEventDataBuffer event = XrEventDataBuffer.calloc(stack);
            XrEventDataEventsLost.create(event.address()).type$Default().lostEventCount(3);
            XrEventDataBaseHeader header = XrEventDataBaseHeader.create(event.address());
            XrEventDataEventsLost lost = XrEventDataEventsLost.cast(header);
            System.out.println("event " + header.type() + ": " + lost.lostEventCount() + " events lost");
        }

        // A malloc'd struct is refused until every field is set, then freed.
        XrSessionBeginInfo beginInfo = XrSessionBeginInfo.malloc().type$Default().next(0L);
        try {
            beginInfo.checkValidStateForUse();
        } catch (IllegalStateException e) {
            System.out.println("refused: " + e.getMessage());
        }
        beginInfo.primaryViewConfigurationType(XrViewConfigurationType.VIEW_CONFIGURATION_TYPE_PRIMARY_STEREO);
        beginInfo.checkValidStateForUse();
        System.out.println("accepted: " + beginInfo);
        MemoryUtil.memFree(beginInfo);

        // A Buffer of XrUuid written and read back.
        XrUuid.Buffer uuids = XrUuid.create(2);
        for (int i = 0; i < uuids.capacity(); i++) {
            ByteBuffer bytes = BufferUtils.createByteBuffer(16);
            for (int b = 0; b < 16; b++) {
                bytes.put(b, (byte)(i * 16 + b));
            }
            uuids.get(i).data(new ByteBufferView(bytes, MemoryUtil.memAddress(bytes)));
        }
        for (XrUuid uuid : uuids) {
            ByteBuffer data = uuid.data().getBuffer();
            StringBuilder hex = new StringBuilder();
            for (int b = 0; b < 16; b++) {
                hex.append(String.format("%02x", data.get(b)));
            }
            System.out.println("uuid " + hex);
        }
    }
}
