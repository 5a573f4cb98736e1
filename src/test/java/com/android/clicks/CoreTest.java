/*
 * Tests the core plumbing: events delivered once per observer, one FirmwareViewModel shared by an
 * activity and its fragments, and UsbDeviceController's permission request, connection,
 * disconnection, listener calls and broadcasts, including how its listeners follow a recreated
 * screen. Each test starts from the state that AppTest resets.
 */
package com.android.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.settings.BackLightFragment;
import app.clicks.settings.TimerSettingsFragment;
import app.device2.FirmwareViewModel;
import app.di.SingleEventLiveData;
import app.usb.UsbDeviceController;

import com.android.clicks.clicks_module.main.ui.CKGuideActivity;
import com.android.clicks.clicks_module.main.ui.CKLessonActivity;
import com.android.clicks.companion.HomeActivity;

import keyboard.Keyboard;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import settings.DeviceSettingsFragment;

public class CoreTest extends AppTest {

    /**
     * Returns a lifecycle owner that is already RESUMED, so observers registered with it are
     * active at once without an activity.
     */
    private static LifecycleOwner resumedOwner() {
        LifecycleOwner[] owner = new LifecycleOwner[1];
        // The registry needs its owner while the owner is still being built, so the lambda reads
        // it later through the array; createUnsafe drops the main-thread check.
        LifecycleRegistry registry = LifecycleRegistry.createUnsafe(() -> owner[0].getLifecycle());
        owner[0] = () -> registry;
        registry.setCurrentState(Lifecycle.State.RESUMED);
        return owner[0];
    }

    @Test
    public void anEventGoesOnceToEachObserverAndNotToOnesRegisteredLater() {
        SingleEventLiveData<String> events = new SingleEventLiveData<>();
        LifecycleOwner owner = resumedOwner();
        List<String> first = new ArrayList<>();
        events.observeEvent(owner, value -> first.add((String) value));
        events.setValue("a");
        List<String> second = new ArrayList<>();
        // This observer joins after "a" was set and must receive only "b", so a past event is not
        // replayed to a late observer.
        events.observeEvent(owner, value -> second.add((String) value));
        events.setValue("b");
        assertEquals(List.of("a", "b"), first);
        assertEquals(List.of("b"), second);
    }

    @Test
    public void fragmentsOfOneActivityShareItsViewModel() {
        HomeActivity home = open(HomeActivity.class);
        FirmwareViewModel activityModel = new ViewModelProvider(home).get(FirmwareViewModel.class);
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // The cast makes any other top-level fragment on HomeActivity fail the test.
            DeviceSettingsFragment settings = (DeviceSettingsFragment) fragment;
            assertSame(activityModel, settings.viewModel.getValue());
            for (Fragment child : settings.getChildFragmentManager().getFragments()) {
                // Each child is a BackLightFragment or is otherwise treated as a
                // TimerSettingsFragment, and both kinds must return the very instance the activity
                // holds.
                Object model = child instanceof BackLightFragment ? ((BackLightFragment) child).viewModel.getValue()
                        : ((TimerSettingsFragment) child).getViewModel();
                assertSame(activityModel, model);
            }
        }
    }

    @Test
    public void usbAsksPermissionThenConnectsAndTellsListenersAndTheSystem() {
        // The false argument attaches the keyboard without permission, so register has to ask for
        // it and no connection opens yet.
        UsbDevice keyboard = Keyboard.attach(app, false);
        Activity activity = open(Activity.class);
        UsbDeviceController usb = UsbDeviceController.getInstance();
        List<Boolean> heard = new ArrayList<>();
        usb.listeners.put(this, heard::add);

        usb.register(activity);
        assertNull(usb.connection);
        app.getSystemService(UsbManager.class).grantPermission(keyboard);
        // The permission result arrives as this broadcast; idle runs its receiver, which connects
        // and tells the listener true.
        app.sendBroadcast(new Intent("clicks.action.USB_PERMISSION"));
        idle();
        assertTrue(usb.connected);
        assertEquals(List.of(true), heard);
        assertEquals("APP_ACCESSORY_CONNECT", lastBroadcast());

        // Disconnecting tells the same listener false and sends the disconnect broadcast.
        usb.disconnect();
        assertEquals(List.of(true, false), heard);
        assertEquals("APP_ACCESSORY_DISCONNECT", lastBroadcast());
    }

    @Test
    public void withoutTheKeyboardNothingConnects() {
        UsbDeviceController usb = UsbDeviceController.getInstance();
        List<Boolean> heard = new ArrayList<>();
        usb.listeners.put(this, heard::add);
        // With nothing attached, register opens no connection and tells each listener false once.
        usb.register(open(Activity.class));
        assertNull(usb.connection);
        assertEquals(List.of(false), heard);
    }

    /** Rotation destroys a screen without finishing it: the connection lets go of the old one. */
    @Test
    public void aScreenRecreatedAsOnRotationLeavesTheConnectionsListeners() {
        // Listeners are keyed by activity, so for each of the three screens the old instance's key
        // must be gone and the new instance's key present.
        for (Class<? extends Activity> screen : List.of(CKGuideActivity.class, CKLessonActivity.class, HomeActivity.class)) {
            ActivityController<? extends Activity> controller = start(screen, null);
            Activity before = controller.get();
            controller.recreate();
            assertFalse(UsbDeviceController.getInstance().listeners.containsKey(before));
            assertTrue(UsbDeviceController.getInstance().listeners.containsKey(controller.get()));
        }
    }

    private String lastBroadcast() {
        // Returns the action of the newest broadcast the app sent, and fails with an index error
        // when none was sent.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1).getAction();
    }
}
