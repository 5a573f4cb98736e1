package com.android.clicks;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.device2.FirmwareViewModel;
import app.usb.UsbDeviceController;

import com.tencent.mmkv.MMKV;

import keyboard.Keyboard;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests: the keyboard stand-in in place of the USB connection, and the process-wide
 * state (the USB controller, the shared settings, the key-value store) cleared before each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Keyboard.class, SingleSelectionEvent.class})
public abstract class AppTest {
    protected Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void resetProcess() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        Keyboard.reset();
        UsbDeviceController usb = UsbDeviceController.getInstance();
        usb.disconnect();
        usb.usbManager = null;
        usb.listeners.clear();
        FirmwareViewModel.sharedState.setNullValue();
        FirmwareViewModel.updateCheckRunning = false;
        MMKV.defaultMMKV().clearAll();
        // The click guard's last click may lie in the future of this test's fresh clock.
        java.lang.reflect.Field lastClick = utils.ClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
        idle();
    }

    /** Opens a screen as Android does; it is closed after the test. */
    protected <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller;
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        return start(screen, intent).get();
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    /** Screens left open would keep observing the process-wide settings into the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /** Plugs the keyboard in with permission and connects to it. */
    protected void connectKeyboard() {
        Keyboard.attach(app, true);
        UsbDeviceController.getInstance().register(open(Activity.class));
    }

    /** Replies to the connection-time reads, in the order AutoUpdateTask asks. */
    static void replyToStartupReads() {
        Keyboard.reply(
                frame(4, 0, 0x13, 0x88),      // backlight timeout: 5000 ms
                frame(3, 0, 152),             // brightness: (152 - 50) / 205
                frame(4, 0, 0x02, 0x58),      // auto sleep: 600 s
                frame(3, 0, 7),               // byte value
                frame(3, 0, 1),               // flags: backlight on, auto sleep off
                frame(9, 0x11, 'C', 'A', '-', '1', '1', '0', '0'),
                frame(6, 0x12, 1, 0x23, 2, 0x01),
                frame(4, 0, 0x00, 0x29),      // Tab key: Escape
                frame(2, 0),                  // Alt key: default
                frame(4, 0, 0x08, 0x00));     // Gemini key: Search
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    protected static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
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

    /** Lets the one-second click guard pass the next click. */
    protected static void waitPastClickGuard() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    protected static byte[] frame(int... bytes) {
        byte[] frame = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            frame[i] = (byte) bytes[i];
        }
        return frame;
    }
}
