package com.android.clicks;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.device2.FirmwareViewModel;
import app.usb.UsbDeviceController;

import com.tencent.mmkv.MMKV;

import keyboard.Keyboard;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

/**
 * Base of the tests: the keyboard stand-in in place of the USB connection, and the process-wide
 * state (the USB controller, the shared settings, the key-value store) cleared before each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Keyboard.class)
public abstract class AppTest {
    protected Application app;

    @Before
    public void resetProcess() {
        app = RuntimeEnvironment.getApplication();
        Keyboard.reset();
        UsbDeviceController usb = UsbDeviceController.getInstance();
        usb.disconnect();
        usb.usbManager = null;
        usb.listeners.clear();
        FirmwareViewModel.sharedState.setNullValue();
        FirmwareViewModel.updateCheckRunning = false;
        MMKV.defaultMMKV().clearAll();
        idle();
    }

    /** Plugs the keyboard in with permission and connects to it. */
    protected void connectKeyboard() {
        Keyboard.attach(app, true);
        UsbDeviceController.getInstance().register(Robolectric.buildActivity(Activity.class).setup().get());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    protected static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
    }

    protected static byte[] frame(int... bytes) {
        byte[] frame = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            frame[i] = (byte) bytes[i];
        }
        return frame;
    }
}
