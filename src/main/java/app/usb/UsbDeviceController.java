/*
 * Manages one USB accessory as a lazily created singleton. register fetches UsbManager once and
 * listens for permission answers. It then calls findDevice, which picks the first device with the
 * wanted vendor and product IDs. If permission is already held, findDevice connects; otherwise it
 * requests permission, and the receiver connects once the answer arrives. connect claims interface
 * 1 for bulk transfers by sendCommand and receiveResponse, each with a one-second timeout.
 * notifyConnectionState broadcasts real state changes and informs every listener. register must
 * run before findDevice or connect, because both use usbManager.
 */
package app.usb;

import app.events.AccessoryBroadcaster;
import app.di.ProviderFactory;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.Collection;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 장치 컨트롤러
 *
 */
public final class UsbDeviceController {

    public static final Lazy LAZY_INSTANCE;

    static {
        // getInstance casts the lazy value, so this factory has to yield a UsbDeviceController;
        // the value is created on the first getValue call.
        ProviderFactory factory = new ProviderFactory(4);
        LAZY_INSTANCE = LazyKt.lazy(factory);
    }

    /**
     * Keyed by the object that registered, usually the listening activity itself.
     */
    public final HashMap<Object, ConnectionListener> listeners = new HashMap<>();

    
    /**
     * Stays null until register runs.
     */
    public UsbManager usbManager;

    /**
     * Set by findDevice and cleared by disconnect; the permission receiver connects only while it
     * is non-null.
     */
    public UsbDevice device;

    public UsbEndpoint inEndpoint;

    public UsbEndpoint outEndpoint;

    public UsbInterface usbInterface;

    public UsbDeviceConnection connection;

    /**
     * connected is the state last announced, so broadcasts fire only on a change; ready turns true
     * once an interface is claimed and false on disconnect.
     */
    public boolean connected;
    public boolean ready;
    public boolean running;

    /**
     * The answer to the permission request of findDevice: connects once the permission is given.
     */
    private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver ignores the intent's contents and checks permission again, so a refusal
            // leaves everything as it was.
            if (device != null && usbManager.hasPermission(device)) {
                connect(device);
            }
        }
    };

    public static UsbDeviceController getInstance() {
        return (UsbDeviceController) LAZY_INSTANCE.getValue();
    }

    /**
     * Looks for the keyboard from the activity: on first use it takes the USB service and listens
     * for the answer to a permission request.
     */
    public void register(Activity activity) {
        // The null check means the receiver is registered only once; registering on the
        // application context lets it outlive the activity, and the not-exported flag keeps it to
        // broadcasts from this app.
        if (usbManager == null) {
            usbManager = (UsbManager) activity.getSystemService(Context.USB_SERVICE);
            ContextCompat.registerReceiver(activity.getApplicationContext(), permissionReceiver,
                    new IntentFilter("clicks.action.USB_PERMISSION"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        findDevice(activity);
    }


    /**
     * Each byte becomes two uppercase hex digits plus a space, so {0x0A, -1} gives "0A FF " and an
     * empty array gives "".
     */
    public static String toHexString(byte[] data) {
        StringBuilder hexString = new StringBuilder();
        for (byte b : data) {
            hexString.append(String.format("%02X ", b));
        }
        return hexString.toString();
    }

    public void findDevice(final Activity activity) {

        // 모든 USB 장치를 가져옵니다.
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();

        Collection<UsbDevice> values = deviceList.values();
        // Clearing device first keeps an unplugged device from surviving the scan; the first match
        // wins.
        device = null;
        // 원하는 장치를 선택합니다.
        for (UsbDevice d : values) {

            // 원하는 장치 확인
            if (d.getVendorId() == 13614 && d.getProductId() == 8966) {
                device = d;
                //  확인되면 중단
                break;
            }
        }

        // 장치를 찾지 못하면 연결 해제
        if (device == null) {
            // With no match, any open connection is torn down and listeners are told false.
            disconnect();
            return;
        }

        // 권한이 있는지 확인
        if (usbManager.hasPermission(device)) {
            connect(device);
        } else if (activity != null) {
            // 권한이 없으면 권한 요청
            PendingIntent permissionIntent = PendingIntent.getBroadcast(activity, 0, new Intent("clicks.action.USB_PERMISSION"), PendingIntent.FLAG_IMMUTABLE);
            usbManager.requestPermission(device, permissionIntent);
        }
    }


    public void connect(UsbDevice usbDevice) {
        // A connection from an earlier call is let go before the device is opened again.
        if (connection != null) {
            connection.releaseInterface(usbInterface);
            connection.close();
        }
        usbInterface = usbDevice.getInterface(1);
        // Endpoint 1 of the interface is used for output and endpoint 0 for input.
        outEndpoint = usbInterface != null ? usbInterface.getEndpoint(1) : null;
        inEndpoint = usbInterface != null ? usbInterface.getEndpoint(0) : null;

        connection = usbManager.openDevice(usbDevice);

        if (connection != null) {
            connection.claimInterface(usbInterface, true);
            ready = true;
        } else {

            // If opening fails, the method returns without notifying anyone and leaves ready and
            // the endpoints as they were.
            return;
        }

        notifyConnectionState(true);


        // connected
        String msg = "connected to device: " + (device != null ? device.getDeviceName() : null) + "\n" +
                " device id: " + (device != null ? device.getDeviceId() : null) + "\n" +
                " manufacturerName: " + (device != null ? device.getManufacturerName() : null) + "\n" +
                " version: " + (device != null ? device.getVersion() : null) + "\n" +
                " serialNumber: " + (device != null ? device.getSerialNumber() : null) + "\n" +
                " productName: " + (device != null ? device.getProductName() : null);
    }

    // 디바이스로부터 응답보기
    public byte[] receiveResponse(int responseLength) {
        byte[] responseBuffer = new byte[responseLength];
        int result = connection != null && inEndpoint != null ? connection.bulkTransfer(inEndpoint, responseBuffer, responseLength, 1000) : -1;
        // Any positive count returns the whole buffer, so a short transfer leaves zeros at the
        // end; zero bytes or a missing connection gives null.
        if (result > 0) {
            return responseBuffer;
        } else {
            Log.e("CK_CORE", "Failed to receive response");
            return null;
        }
    }

    // 디바이스 연결끊기
    public void disconnect() {
        // Listeners hear false before resources are released; since every field is then nulled,
        // repeated calls skip release and close but notify listeners again.
        notifyConnectionState(false);
        ready = false;
        if (usbInterface != null && connection != null) {
            connection.releaseInterface(usbInterface);
        }
        if (connection != null) {
            connection.close();
        }
        connection = null;
        device = null;
        usbInterface = null;
        outEndpoint = null;
        inEndpoint = null;
    }


    public boolean sendCommand(byte[] command) {
        String hexString = toHexString(command);
        int result = outEndpoint != null && connection != null ? connection.bulkTransfer(outEndpoint, command, command.length, 1000) : -1;
        // Zero bytes sent still counts as success; -1 stands for a missing endpoint or connection,
        // as well as a failed transfer.
        if (result >= 0) {
            return true;
        } else {
            Log.e("CK_CORE", "Failed to send command: " + hexString);
            return false;
        }
    }
    
    
    // 접속 연결 상태가 변경되었을때 브로드캐스트 및 리스너에 알림
    public void notifyConnectionState(boolean connect) {
        // 현재 연결 상태를 이전 연결 상태와 비교하여 변경된 경우에만 업데이트
        if (connected != connect) {
            connected = connect;
            AccessoryBroadcaster.send(connect ? "APP_ACCESSORY_CONNECT" : "APP_ACCESSORY_DISCONNECT");
        }
        
        // Unlike the broadcast, listeners are called on every call, even when the state is
        // unchanged.
        Collection<ConnectionListener> values = listeners.values();
        for (ConnectionListener l : values) {
            l.onConnectionChanged(connect);
        }
    }

}
