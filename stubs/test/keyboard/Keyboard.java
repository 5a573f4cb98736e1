package keyboard;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowUsbManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for the keyboard on USB (vendor 13614, product 8966), for tests and runs under
 * Robolectric: a shadow of UsbDeviceConnection that records each frame the app writes to the
 * keyboard and answers each read with the next reply it was given (a timeout when there is none).
 * Robolectric's own shadow pipes every transfer one way and cannot answer.
 */
@Implements(UsbDeviceConnection.class)
public class Keyboard {
    private static final List<byte[]> sent = new ArrayList<>();
    private static final Deque<byte[]> replies = new ArrayDeque<>();

    /** The keyboard as Android lists it: interface 1 carries the commands, IN then OUT. */
    public static UsbDevice device() {
        UsbInterface hid = new UsbInterface(0, 0, "keys", 3, 1, 1);
        hid.setEndpoints(new Parcelable[]{new UsbEndpoint(0x83, UsbConstants.USB_ENDPOINT_XFER_INT, 8, 10)});
        UsbInterface commands = new UsbInterface(1, 0, "commands", 0xFF, 0, 0);
        commands.setEndpoints(new Parcelable[]{
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "keyboard", 0, 100);
        configuration.setInterfaces(new Parcelable[]{hid, commands});
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 13614, 8966, 0, 0, 0, "Clicks", "Keyboard", "1.0",
                new UsbConfiguration[]{configuration}, "0001", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "0001";
                    }
                });
    }

    /** Plugs the keyboard in, with or without the app's permission to use it. */
    public static UsbDevice attach(Context context, boolean permitted) {
        UsbDevice device = device();
        ShadowUsbManager usb = Shadow.extract(context.getSystemService(UsbManager.class));
        usb.addOrUpdateUsbDevice(device, permitted);
        return device;
    }

    /** Queues replies, each a frame [length, code, data...]. */
    public static void reply(byte[]... frames) {
        synchronized (replies) {
            replies.addAll(Arrays.asList(frames));
        }
    }

    /** The frames written so far, in order. */
    public static List<byte[]> sent() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    public static void reset() {
        synchronized (sent) {
            sent.clear();
        }
        synchronized (replies) {
            replies.clear();
        }
    }

    @Implementation
    protected boolean claimInterface(UsbInterface usbInterface, boolean force) {
        return true;
    }

    @Implementation
    protected boolean releaseInterface(UsbInterface usbInterface) {
        return true;
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
            synchronized (sent) {
                sent.add(Arrays.copyOf(buffer, length));
            }
            return length;
        }
        byte[] reply;
        synchronized (replies) {
            reply = replies.poll();
        }
        if (reply == null) {
            return -1;
        }
        int count = Math.min(length, reply.length);
        System.arraycopy(reply, 0, buffer, 0, count);
        return count;
    }
}
