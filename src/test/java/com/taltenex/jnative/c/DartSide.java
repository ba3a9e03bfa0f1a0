/*
 * Plays the Dart side of libc_native (stubs/native/c_native.c) for the tests and examples: sends
 * the Flutter UI's requests (F-events) through the callback the app registered with the library,
 * and takes the notifications (N-events) the app has sent to Flutter and Unity since the last take
 * (await: running Robolectric's main looper until one comes).
 */
package com.taltenex.jnative.c;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taltenex.jnative.NativeDataEventType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class DartSide {

    static {
        System.loadLibrary("c_native");
    }

    /** Sends an F-event with a number; returns the app's answer. */
    public static native long send(int event, long value);

    /** Sends an F-event with data; returns the app's answer. */
    public static native ByteBuffer sendData(int event, ByteBuffer data);

    private static native byte[] takeNotices();

    public static long send(NativeDataEventType type, long value) {
        return send(type.value, value);
    }

    public static String sendForText(NativeDataEventType type) {
        ByteBuffer reply = sendData(type.value, ByteBuffer.allocateDirect(0));
        return reply == null ? null : StandardCharsets.UTF_8.decode(reply).toString();
    }

    /** Runs the main looper until a notice of type comes; returns the notices taken till then. */
    public static List<Notice> await(NativeDataEventType type, long timeoutMs) throws InterruptedException {
        List<Notice> taken = new ArrayList<>();
        for (long end = System.currentTimeMillis() + timeoutMs; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            taken.addAll(notices());
            for (Notice n : taken) {
                if (n.type() == type) {
                    return taken;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + type + " came; came " + taken);
    }

    public static List<Notice> notices() {
        ByteBuffer in = ByteBuffer.wrap(takeNotices()).order(ByteOrder.LITTLE_ENDIAN);
        List<Notice> out = new ArrayList<>();
        while (in.hasRemaining()) {
            Notice n = new Notice();
            n.to = (char) in.get();
            n.event = in.getInt();
            n.value = in.getLong();
            n.data = new byte[in.getInt()];
            in.get(n.data);
            out.add(n);
        }
        return out;
    }

    /** One notification: to Flutter ('F') or Unity ('U'), its event, its number or its data. */
    public static final class Notice {
        public char to;
        public int event;
        public long value;
        public byte[] data;

        public NativeDataEventType type() {
            for (NativeDataEventType t : NativeDataEventType.values()) {
                if (t.value == event) {
                    return t;
                }
            }
            return null;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return (to == 'F' ? "to Flutter " : "to Unity ") + type()
                    + (data.length > 0 ? " " + (to == 'F' ? text() : data.length + " bytes") : " " + value);
        }
    }
}
