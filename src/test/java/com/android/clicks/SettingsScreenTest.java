/*
 * Drives the home screen's settings pages under Robolectric, with a USB keyboard attached through
 * Keyboard or with none at all. openHome attaches the keyboard and sets up its startup replies
 * before the activity opens, then waits until FirmwareViewModel.sharedState holds a value. screen
 * takes a child fragment out of the first top-level fragment, and each test reads that fragment's
 * data binding. Before each group of user changes, a test calls Keyboard.reset and Keyboard.reply,
 * then checks the outgoing frames by their index in Keyboard.sent().
 */
package com.android.clicks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import app.clicks.settings.BackLightFragment;
import app.clicks.settings.TimerSettingsFragment;
import app.databinding.BackLightBinding;
import app.databinding.ConfigBinding;
import app.device2.FirmwareViewModel;
import app.model.ClickSettings;

import com.android.clicks.clicks_module.main.ui.CKFirmwareActivity;
import com.android.clicks.clicks_module.main.ui.ClicksUsbActivity;
import com.android.clicks.clicks_module.main.ui.CKLessonActivity;
import com.android.clicks.companion.HomeActivity;

import keyboard.Keyboard;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** The home screen's keyboard settings, with the keyboard stand-in plugged in or not. */
public class SettingsScreenTest extends AppTest {

    /**
     * The keyboard is attached and its startup replies are set before the activity opens, so they
     * are ready for any reads made while the home screen starts. Waiting for sharedState to become
     * non-null keeps the binding checks from running before settings exist.
     */
    private HomeActivity openHome(boolean keyboard) {
        if (keyboard) {
            Keyboard.attach(app, true);
            replyToStartupReads();
        }
        HomeActivity home = open(HomeActivity.class);
        if (keyboard) {
            idleUntil(() -> FirmwareViewModel.sharedState.getValue() != null);
        }
        idle();
        return home;
    }

    /**
     * Takes the activity's first fragment as the settings host. It returns the first child
     * fragment of the requested class, and fails the test with that class as the message if no
     * child matches. The unchecked cast follows the isInstance check.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T screen(HomeActivity home, Class<T> type) {
        Fragment settings = home.getSupportFragmentManager().getFragments().get(0);
        for (Fragment child : settings.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return (T) child;
            }
        }
        throw new AssertionError(type);
    }

    /**
     * Calls the registered listener directly with fromUser set to true, so the screen handles it
     * as it would a drag by the user.
     */
    private static void drag(SeekBar bar, int progress) {
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    @Test
    public void backlightControlsFollowTheKeyboardAndSendTheirChanges() {
        HomeActivity home = openHome(true);
        BackLightBinding binding = (BackLightBinding) screen(home, BackLightFragment.class).getBinding();
        // With a keyboard connected, the placeholder is hidden and the controls show the values
        // set by the startup replies.
        assertEquals(View.GONE, binding.placeholderLayout.getVisibility());
        assertEquals("50", binding.brightnessValueText.getText().toString());
        assertEquals(5, binding.timeoutSeekBar.getProgress());
        assertTrue(binding.enableSwitch.isChecked());
        assertEquals(0.75f, binding.previewImage.getAlpha(), 1e-6);

        // The preview starts at 0.75 alpha, is expected at 0.4 after five seconds and back at 0.75
        // two seconds later. Advancing the main looper's clock checks this without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0.4f, binding.previewImage.getAlpha(), 1e-6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0.75f, binding.previewImage.getAlpha(), 1e-6);

        // After the reset the sent log starts empty, so the frames below are found at indexes 0
        // and 1. The three replies cover the three changes made next.
        Keyboard.reset();
        Keyboard.reply(frame(2, 0x81), frame(2, 0x85), frame(6, 0, 0, 0, 0, 0));
        drag(binding.brightnessSeekBar, 40);
        // The label follows the drag at once, before any frame goes out.
        assertEquals("40", binding.brightnessValueText.getText().toString());
        idleUntil(() -> Keyboard.sent().size() == 1);
        drag(binding.timeoutSeekBar, 10);
        idleUntil(() -> Keyboard.sent().size() == 2);
        binding.enableSwitch.setChecked(false);
        // The switch change is awaited through the shared model rather than a frame count. Once
        // the model reports disabled, the brightness bar is expected to be disabled too.
        idleUntil(() -> !FirmwareViewModel.sharedState.getValue().isEnabled());
        List<byte[]> sent = Keyboard.sent();
        assertArrayEquals(frame(3, 0x81, 132), sent.get(0));
        assertArrayEquals(frame(4, 0x85, 0x27, 0x10), sent.get(1));
        assertFalse(binding.brightnessSeekBar.isEnabled());
    }

    @Test
    public void theHomeScreenOpensTheFirmwareAndTheLessons() {
        HomeActivity home = openHome(false);
        // Even without a keyboard, both entries start their activities. Each click is checked by
        // the class name of the next started intent.
        home.findViewById(com.android.clicks.clicks_module.R.id.home_firmware).performClick();
        assertEquals(CKFirmwareActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(com.android.clicks.clicks_module.R.id.home_lessons).performClick();
        assertEquals(CKLessonActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAConnectionEverySettingIsMasked() {
        HomeActivity home = openHome(false);
        BackLightBinding backLight = (BackLightBinding) screen(home, BackLightFragment.class).getBinding();
        // With no connection, the backlight placeholder shows and both of its bars are disabled.
        assertEquals(View.VISIBLE, backLight.placeholderLayout.getVisibility());
        assertFalse(backLight.brightnessSeekBar.isEnabled());
        assertFalse(backLight.timeoutSeekBar.isEnabled());
        ConfigBinding config = (ConfigBinding) screen(home, TimerSettingsFragment.class).getBinding();
        // Each of these masks is expected to be visible while no keyboard is connected.
        for (View mask : new View[]{config.capsLedMask, config.altLedMask, config.cursorLedMask, config.tabMask, config.altMask, config.geminiMask, config.autoSleepMask}) {
            assertEquals(View.VISIBLE, mask.getVisibility());
        }
        assertFalse(config.timeoutSeekBar.isEnabled());
    }

    @Test
    public void aKeyboardPluggedInWhileTheHomeScreenShowsIsConnectedOnReturn() {
        // The keyboard appears while the home screen is paused. ClicksUsbActivity receives the
        // attach intent and must finish at once, and on resume the home screen has to connect and
        // fill both settings pages.
        ActivityController<HomeActivity> home = start(HomeActivity.class, null);
        idle();
        home.pause();
        // Keyboard.attach returns the device that goes into the intent's extra, in the same form
        // as an attach broadcast.
        Intent attached = new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, Keyboard.attach(app, true));
        replyToStartupReads();
        assertTrue(open(ClicksUsbActivity.class, attached).isFinishing());
        home.resume();
        idleUntil(() -> FirmwareViewModel.sharedState.getValue() != null);
        idle();
        BackLightBinding backLight = (BackLightBinding) screen(home.get(), BackLightFragment.class).getBinding();
        assertEquals(View.GONE, backLight.placeholderLayout.getVisibility());
        assertEquals("50", backLight.brightnessValueText.getText().toString());
        ConfigBinding config = (ConfigBinding) screen(home.get(), TimerSettingsFragment.class).getBinding();
        assertEquals(View.GONE, config.tabMask.getVisibility());
        assertEquals(1, config.tabSpinner.getSelectedItemPosition());
    }

    @Test
    public void keySettingsShowTheKeyboardAndSendWhatTheUserChanges() {
        HomeActivity home = openHome(true);
        ConfigBinding config = (ConfigBinding) screen(home, TimerSettingsFragment.class).getBinding();
        assertEquals(View.GONE, config.tabMask.getVisibility());
        assertEquals(1, config.tabSpinner.getSelectedItemPosition());
        assertEquals(1, config.geminiSpinner.getSelectedItemPosition());
        assertEquals("10", config.timeoutValue.getText().toString());
        // Opening the page with a keyboard is expected to have sent ten frames already.
        assertTrue(Keyboard.sent().size() == 10);

        // There is one reply for each of the three LED taps. Waiting past the click guard between
        // taps keeps each tap outside the previous tap's guard window.
        Keyboard.reset();
        Keyboard.reply(frame(6, 0, 4, 0, 0, 0), frame(6, 0, 12, 0, 0, 0), frame(6, 0, 28, 0, 0, 0));
        config.capsLedLayout.performClick();
        idleUntil(() -> config.capsLedLayout.isActivated());
        waitPastClickGuard();
        config.altLedLayout.performClick();
        idleUntil(() -> config.altLedLayout.isActivated());
        waitPastClickGuard();
        config.cursorLedLayout.performClick();
        idleUntil(() -> config.cursorLedLayout.isActivated());

        Keyboard.reset();
        // Each spinner change is expected to send two frames, which gives six replies and the
        // counts 2, 4 and 6. The asserts check the second frame of each pair.
        Keyboard.reply(frame(2, 0x8D), frame(2, 0x8E), frame(2, 0x8F), frame(2, 0x90), frame(2, 0x91), frame(2, 0x92));
        config.tabSpinner.setSelection(2);
        idleUntil(() -> Keyboard.sent().size() == 2);
        config.altSpinner.setSelection(1);
        idleUntil(() -> Keyboard.sent().size() == 4);
        config.geminiSpinner.setSelection(2);
        idleUntil(() -> Keyboard.sent().size() == 6);
        List<byte[]> sent = Keyboard.sent();
        assertArrayEquals(frame(4, 0x8E, 0x04, 0x2B), sent.get(1));
        assertArrayEquals(frame(4, 0x90, 0x01, 0x00), sent.get(3));
        assertArrayEquals(frame(4, 0x92, 0x00, 0x29), sent.get(5));

        Keyboard.reset();
        // The two quick drags are expected to produce a single timeout frame, at index 0. The
        // auto-sleep toggle then sends the second frame.
        Keyboard.reply(frame(2, 0x87), frame(6, 0, 3, 0, 0, 0));
        drag(config.timeoutSeekBar, 2);
        drag(config.timeoutSeekBar, 10);
        idleUntil(() -> Keyboard.sent().size() == 1);
        config.autoSleepToggle.setChecked(true);
        idleUntil(() -> Keyboard.sent().size() == 2);
        assertArrayEquals(frame(4, 0x87, 0x02, 0x58), Keyboard.sent().get(0));
    }

    @Test
    public void settingsSetFromTheKeyboardSendNothingAndSomeModelsHaveNoAutoSleep() {
        HomeActivity home = openHome(true);
        ConfigBinding config = (ConfigBinding) screen(home, TimerSettingsFragment.class).getBinding();
        // With the log reset, any frame echoed back by the model change below would show up in
        // sent().
        Keyboard.reset();
        // Pushing settings straight into sharedState, as a keyboard read would, must move the
        // spinners without sending writes. This model name also hides the auto-sleep row.
        ClickSettings other = new ClickSettings();
        other.setModelName("CA-2100");
        other.setTabMode(2);
        other.setAltMode(2);
        other.setGeminiMode(2);
        FirmwareViewModel.sharedState.setValue(other);
        idle();
        assertEquals(2, config.altSpinner.getSelectedItemPosition());
        assertEquals(View.GONE, config.autoSleepLayout.getVisibility());
        assertTrue(Keyboard.sent().isEmpty());
    }

    @Test
    public void infoIconsOpenTheTipsAndATapClosesThem() {
        HomeActivity home = openHome(true);
        ConfigBinding config = (ConfigBinding) screen(home, TimerSettingsFragment.class).getBinding();
        // The tab info icon opens the guide with detail tips and an animated dot, and a tap on the
        // guide closes it.
        config.tabInfo.performClick();
        assertEquals(View.VISIBLE, config.guideView.getVisibility());
        assertEquals(View.VISIBLE, config.guideView.binding.detailTipsView.getVisibility());
        assertTrue(config.guideView.binding.guideDotIv.getBackground() instanceof AnimationDrawable);
        config.guideView.performClick();
        assertEquals(View.GONE, config.guideView.getVisibility());

        waitPastClickGuard();
        // The LED info icon shows the guide's dot view without detail tips, and this guide closes
        // from its top arrow.
        config.capsLedInfo.performClick();
        assertEquals(View.VISIBLE, config.guideView.getVisibility());
        assertEquals(View.VISIBLE, config.guideView.binding.dotImg.getVisibility());
        assertEquals(View.GONE, config.guideView.binding.detailTipsView.getVisibility());
        config.guideView.binding.topArrowIv.performClick();
        assertEquals(View.GONE, config.guideView.getVisibility());
    }
}
