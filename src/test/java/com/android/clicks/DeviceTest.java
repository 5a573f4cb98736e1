/*
 * Each test queues the Keyboard shadow's replies, starts one view-model action and waits with
 * idleUntil until the shared ClickSettings or a status shows the outcome. It then compares the
 * frames recorded as sent. In every frame the first byte is the frame's own length and the second
 * is a command code, and write replies echo that code.
 */
package com.android.clicks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.device2.AltLockToggle;
import app.device2.BacklightToggle;
import app.device2.BatterySavingToggle;
import app.device2.BrightnessUpdate;
import app.device2.CapsLockToggle;
import app.device2.CursorModeToggle;
import app.device2.FirmwareUpdater;
import app.device2.FirmwareViewModel;
import app.device2.IdleTimeoutUpdate;
import app.device2.SetSpeedAction;
import app.model.ClickSettings;

import keyboard.Keyboard;

import model.GeminiSetting;
import model.TabSetting;

import org.junit.Test;

import java.util.List;

import status.Failed;
import status.UpdateCompleted;

/** The keyboard protocol as the view models drive it, against the keyboard stand-in. */
public class DeviceTest extends AppTest {

    /**
     * Gives sharedState a fresh ClickSettings, so the actions below have a settings object to
     * store the keyboard's answers in.
     */
    private FirmwareViewModel connectedWithSettings() {
        connectKeyboard();
        FirmwareViewModel.sharedState.setValue(new ClickSettings());
        return new FirmwareViewModel();
    }

    private static ClickSettings settings() {
        return FirmwareViewModel.sharedState.getValue();
    }

    @Test
    public void onConnectionTheKeyboardSettingsAreReadOnce() {
        connectKeyboard();
        replyToStartupReads();
        FirmwareViewModel viewModel = new FirmwareViewModel();
        // The second call comes after the first has started and must not start another read round;
        // the count of ten sent frames below shows that only one round ran.
        viewModel.setAutoUpdate(true);
        idle();
        viewModel.setAutoUpdate(true);
        idleUntil(() -> settings() != null);
        ClickSettings read = settings();
        // From replyToStartupReads: 0x1388 is 5000 ms, which is kept as 5 seconds; brightness 152
        // minus 50 is 102; 0x0258 is 600 seconds.
        assertEquals(5, read.getTimeout());
        assertEquals(102 / 205.0, read.getBrightness(), 1e-9);
        assertEquals(600, read.getAutoSleepSeconds());
        assertTrue(read.isEnabled());
        assertFalse(read.isAutoSleepEnabled());
        assertEquals("CA-1100", read.getModelName());
        // The version bytes 1 and 0x23 read as hardware 1.2.3, and 2 and 0x01 read as firmware
        // 2.0.1.
        assertEquals("1.2.3", read.getHardwareVersion());
        assertEquals("2.0.1", read.getFirmwareVersion());
        assertEquals(TabSetting.ESCAPE.value, read.getTabMode());
        // The Alt reply holds only a length and a code, and it reads as mode 0, the default.
        assertEquals(0, read.getAltMode());
        assertEquals(GeminiSetting.SEARCH.value, read.getGeminiMode());
        List<byte[]> sent = Keyboard.sent();
        assertEquals(10, sent.size());
        // The sixth and seventh requests, the model-name and version reads, are bare two-byte
        // frames.
        assertArrayEquals(frame(2, 0x11), sent.get(5));
        assertArrayEquals(frame(2, 0x12), sent.get(6));
        assertFalse(FirmwareViewModel.updateCheckRunning);
    }

    @Test
    public void valueSettingsSendTheirFramesAndKeepTheAnswer() {
        FirmwareViewModel viewModel = connectedWithSettings();
        Keyboard.reply(frame(2, 0x81), frame(2, 0x85), frame(2, 0x87), frame(2, 0x8D), frame(2, 0x8E));
        // Brightness 40 is stored as 0.4 and sent as 132, since 0.4 times 205 is 82 and 50 is
        // added.
        viewModel.launchInScope(new BrightnessUpdate(viewModel, 40, null));
        idleUntil(() -> settings().getBrightness() == 0.4);
        viewModel.launchInScope(new SetSpeedAction(viewModel, 5, null));
        // Speed goes out in milliseconds, so 5 s is 5000, bytes 0x13 0x88; the 600-second timeout
        // is sent as 0x02 0x58.
        idleUntil(() -> settings().getTimeout() == 5);
        viewModel.launchInScope(new IdleTimeoutUpdate(viewModel, 600, null));
        idleUntil(() -> settings().getAutoSleepSeconds() == 600);
        // A channel write sends two frames: first 0x8D with the mode value 1, then 0x8E with
        // ESCAPE's key bytes.
        viewModel.setUpdateChannel(1, TabSetting.ESCAPE);
        idleUntil(() -> settings().getTabMode() == TabSetting.ESCAPE.value);
        List<byte[]> sent = Keyboard.sent();
        assertArrayEquals(frame(3, 0x81, 132), sent.get(0));
        assertArrayEquals(frame(4, 0x85, 0x13, 0x88), sent.get(1));
        assertArrayEquals(frame(4, 0x87, 0x02, 0x58), sent.get(2));
        assertArrayEquals(frame(3, 0x8D, 1), sent.get(3));
        assertArrayEquals(frame(4, 0x8E, 0x00, 0x29), sent.get(4));
    }

    @Test
    public void theOtherChannelsWriteTheirOwnCodes() {
        FirmwareViewModel viewModel = connectedWithSettings();
        Keyboard.reply(frame(2, 0x8F), frame(2, 0x90), frame(2, 0x91), frame(2, 0x92));
        // Alt and Gemini pair their codes the same way, 0x8F with 0x90 and 0x91 with 0x92, and
        // only their key-byte frames are checked.
        viewModel.setUpdateChannel(2, model.AltSetting.CTRL);
        idleUntil(() -> settings().getAltMode() == model.AltSetting.CTRL.value);
        viewModel.setUpdateChannel(3, GeminiSetting.ESCAPE);
        idleUntil(() -> settings().getGeminiMode() == GeminiSetting.ESCAPE.value);
        assertArrayEquals(frame(4, 0x90, 0x01, 0x00), Keyboard.sent().get(1));
        assertArrayEquals(frame(4, 0x92, 0x00, 0x29), Keyboard.sent().get(3));
    }

    @Test
    public void togglesTakeTheSwitchStatesTheKeyboardReports() {
        FirmwareViewModel viewModel = connectedWithSettings();
        // [flags, tab, alt, gemini]: backlight, auto sleep, caps, alt and cursor LEDs on in turn
        Keyboard.reply(frame(6, 0, 1, 0, 0, 0), frame(6, 0, 3, 0, 0, 0), frame(6, 0, 7, 0, 0, 0),
                frame(6, 0, 15, 0, 0, 0), frame(6, 0, 31, 0, 0, 0));
        // The flags byte gains one bit per reply (1, 3, 7, 15, 31), so each toggle finds its own
        // bit set in what the keyboard reports.
        viewModel.launchInScope(new BacklightToggle(true, viewModel, null));
        idleUntil(() -> settings().isEnabled());
        viewModel.launchInScope(new BatterySavingToggle(true, viewModel, null));
        idleUntil(() -> settings().isAutoSleepEnabled());
        viewModel.launchInScope(new CapsLockToggle(viewModel, null));
        idleUntil(() -> settings().isCapsLedOn());
        viewModel.launchInScope(new AltLockToggle(viewModel, null));
        idleUntil(() -> settings().isAltLedOn());
        viewModel.launchInScope(new CursorModeToggle(viewModel, null));
        idleUntil(() -> settings().isCursorLedOn());
        assertEquals(5, Keyboard.sent().size());
    }

    @Test
    public void aRefusedToggleTellsCheckStatus() {
        FirmwareViewModel viewModel = connectedWithSettings();
        // The reply 0x7F is taken as a refusal, so checkStatus becomes true and the caps LED stays
        // off.
        Keyboard.reply(frame(2, 0x7F));
        viewModel.launchInScope(new CapsLockToggle(viewModel, null));
        idleUntil(() -> Boolean.TRUE.equals(viewModel.checkStatus.getValue()));
        assertFalse(settings().isCapsLedOn());
    }

    @Test
    public void valuesOutOfRangeSendNothing() {
        FirmwareViewModel viewModel = connectedWithSettings();
        // Channel 4 is past the three key channels; 70 s would be 70000 ms, which, like 70000 s,
        // needs more than two bytes.
        viewModel.setUpdateChannel(4, TabSetting.ESCAPE);
        viewModel.launchInScope(new SetSpeedAction(viewModel, 70, null));
        viewModel.launchInScope(new IdleTimeoutUpdate(viewModel, 70000, null));
        idle();
        assertTrue(Keyboard.sent().isEmpty());
    }

    @Test
    public void firmwareIsStartedWrittenFinishedAndTheKeyboardRebooted() {
        connectKeyboard();
        byte[] image = new byte[300];
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) i;
        }
        // Four replies cover start, two data chunks and finish; the last frame sent gets no reply.
        Keyboard.reply(frame(2, 0xA1), frame(2, 0xA2), frame(2, 0xA2), frame(2, 0xA3));
        FirmwareUpdater updater = new FirmwareUpdater();
        updater.installFirmware(image);
        idleUntil(() -> updater.statusEvents.getValue() == UpdateCompleted.INSTANCE);
        List<byte[]> sent = Keyboard.sent();
        assertEquals(5, sent.size());
        // The start frame carries the image size in four bytes, high byte first, so 1 * 256 + 44
        // gives 300.
        assertArrayEquals(frame(6, 0xA1, 0, 0, 1, 44), sent.get(0));
        // Each data frame holds at most 253 image bytes after its length and code, so a 300-byte
        // image splits into a 255-byte frame and a 49-byte frame.
        assertEquals(255, sent.get(1).length & 0xFF);
        assertEquals((byte) 0xA2, sent.get(2)[1]);
        assertEquals(300 - 253 + 2, sent.get(2).length);
        assertArrayEquals(frame(6, 0xA3, 0, 0, 1, 44), sent.get(3));
        // After the finish frame, 0xA0 is sent on its own.
        assertArrayEquals(frame(2, 0xA0), sent.get(4));
    }

    @Test
    public void aFailedTransferStepEndsInFailed() {
        connectKeyboard();
        // Only the start frame is answered, so the data step fails with this message.
        Keyboard.reply(frame(2, 0xA1));
        FirmwareUpdater updater = new FirmwareUpdater();
        updater.installFirmware(new byte[10]);
        idleUntil(() -> updater.statusEvents.getValue() instanceof Failed);
        assertEquals("write data failed", ((Failed) updater.statusEvents.getValue()).message);
    }
}
