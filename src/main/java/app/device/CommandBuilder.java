package app.device;

import java.util.Arrays;

/**
 * Firmware transfer commands, as frames [length, code, data...] that the keyboard acknowledges
 * the way ResponseReader reads. Start (A1) and finish (A3) carry the image size as four big-endian
 * bytes; data (A2) carries the image in frames of at most 253 bytes, in order.
 */
public final class CommandBuilder {
    private static final int MAX_DATA = 253;

    public static boolean startUpdate(int size) {
        return send(sizeFrame(0xA1, size));
    }

    public static boolean writeData(byte[] data) {
        for (int offset = 0; offset < data.length; offset += MAX_DATA) {
            byte[] chunk = Arrays.copyOfRange(data, offset, Math.min(data.length, offset + MAX_DATA));
            byte[] frame = new byte[chunk.length + 2];
            frame[0] = (byte) frame.length;
            frame[1] = (byte) 0xA2;
            System.arraycopy(chunk, 0, frame, 2, chunk.length);
            if (!send(frame)) {
                return false;
            }
        }
        return true;
    }

    public static boolean finishUpdate(int size) {
        return send(sizeFrame(0xA3, size));
    }

    private static byte[] sizeFrame(int code, int size) {
        return new byte[]{6, (byte) code, (byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size};
    }

    private static boolean send(byte[] frame) {
        return new ResponseReader(frame).read().success;
    }
}
