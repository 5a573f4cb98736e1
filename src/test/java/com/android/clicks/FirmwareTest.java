/*
 * Before each test a FirmwareServer is started at firmware_server_url, serving two .bin files from
 * a temporary folder, and it is stopped afterwards. Tests open CKFirmwareActivity, take its
 * FirmwareUpdater and wait with idleUntil for resultState or statusEvents to settle. They then
 * check the list rows, the progress overlay, the toasts and the frames the Keyboard shadow
 * recorded. The last two tests run FirmwareViewModel's update check directly against the same
 * server.
 */
package com.android.clicks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.settings.FirmwareActivityCallback;
import app.device2.FirmwareUpdater;
import app.device2.FirmwareViewModel;
import app.model.ClickSettings;
import app.model.DownloadFailed;
import app.model.Downloading;
import app.model.LoadFailed;
import app.model.Loaded;
import app.model.Loading;

import com.android.clicks.clicks_module.R;
import com.android.clicks.clicks_module.main.bean.CKFirmware;
import com.android.clicks.clicks_module.main.ui.CKFirmwareActivity;

import keyboard.Keyboard;

import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import server.FirmwareServer;
import status.Failed;
import status.UpdateCompleted;

/** The firmware list, download, check and install, against the server and keyboard stand-ins. */
public class FirmwareTest extends AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private FirmwareServer server;

    @Before
    public void startServer() throws IOException {
        // The list shows each file name without .bin, and the update check below offers the
        // CA-1100 file's version 1.2.4 over the keyboard's 1.2.3.
        Files.write(folder.getRoot().toPath().resolve("CA-1100_1.2.4.bin"), new byte[]{1, 2, 3});
        Files.write(folder.getRoot().toPath().resolve("CA-2100_2.0.0.bin"), new byte[]{4, 5});
        // The server uses the same firmware_server_url string that RetrofitClient takes its base
        // URL from.
        server = FirmwareServer.start(app.getString(R.string.firmware_server_url), folder.getRoot());
    }

    @After
    public void stopServer() {
        // The server is null when the test has already stopped it.
        if (server != null) {
            server.stop();
        }
    }

    private CKFirmwareActivity openScreen(Intent intent) {
        CKFirmwareActivity screen = open(CKFirmwareActivity.class, intent);
        // Both null and Loading mean the list load has not settled; once settled, the state is
        // Loaded or a failure.
        idleUntil(() -> updater(screen).resultState.getValue() != null && !(updater(screen).resultState.getValue() instanceof Loading));
        return screen;
    }

    private static FirmwareUpdater updater(CKFirmwareActivity screen) {
        // Keyed on the activity, the provider returns the screen's existing FirmwareUpdater.
        return new ViewModelProvider(screen).get(FirmwareUpdater.class);
    }

    private static RecyclerView list(CKFirmwareActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Measuring and laying out at 480 by 800 makes the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void theListShowsOneRowPerFirmwareAndBackCloses() {
        CKFirmwareActivity screen = openScreen(new Intent());
        assertEquals(Loaded.INSTANCE, updater(screen).resultState.getValue());
        assertEquals(View.GONE, screen.findViewById(R.id.fl_progress).getVisibility());
        RecyclerView list = list(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View last = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("CA-1100_1.2.4", ((TextView) first.findViewById(R.id.tv_label)).getText().toString());
        // Only the last row hides its divider.
        assertEquals(View.VISIBLE, first.findViewById(R.id.divider_view).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.divider_view).getVisibility());
        // Feeding Loading to the screen's result callback shows the overlay again.
        new FirmwareActivityCallback(screen, 0).invoke(Loading.INSTANCE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_progress).getVisibility());
        screen.findViewById(R.id.ll_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnreachableServerShowsTheErrorAndHidesTheOverlay() {
        // With the server gone before the screen opens, the list load fails and its message is
        // shown as a toast.
        server.stop();
        server = null;
        CKFirmwareActivity screen = openScreen(new Intent());
        assertTrue(updater(screen).resultState.getValue() instanceof LoadFailed);
        assertEquals(((LoadFailed) updater(screen).resultState.getValue()).message, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.fl_progress).getVisibility());
    }

    /** Whether the screen's view model has no work left running, on any dispatcher. */
    private static boolean noWorkRuns(CKFirmwareActivity screen) {
        // Each coroutine launched in viewModelScope is a child of the scope's job, so no children
        // means all work has ended.
        return !JobKt.getJob(ViewModelKt.getViewModelScope(updater(screen)).getCoroutineContext()).getChildren().iterator().hasNext();
    }

    private static void assertEndedWith(CKFirmwareActivity screen, String message) {
        // An ended install shows its message as a toast and hides the progress overlay.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.fl_progress).getVisibility());
    }

    @Test
    public void tappingARowDownloadsChecksAndInstallsIt() {
        connectKeyboard();
        CKFirmwareActivity screen = openScreen(new Intent());
        // The 3-byte file fits in one data chunk, so three replies cover start, data and finish;
        // the reboot frame gets no reply.
        Keyboard.reply(frame(2, 0xA1), frame(2, 0xA2), frame(2, 0xA3));
        list(screen).findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> updater(screen).statusEvents.getValue() == UpdateCompleted.INSTANCE);
        List<byte[]> sent = Keyboard.sent();
        // The data frame carries the downloaded bytes after its length 5 and code 0xA2.
        assertArrayEquals(frame(5, 0xA2, 1, 2, 3), sent.get(1));
        assertArrayEquals(frame(2, 0xA0), sent.get(3));
        assertEndedWith(screen, app.getString(R.string.firmware_update_completed));
    }

    @Test
    public void aKeyboardThatRefusesTheDataEndsTheInstallWithItsMessage() {
        connectKeyboard();
        CKFirmwareActivity screen = openScreen(new Intent());
        // Setting Downloading by hand must already show the overlay before the real install
        // starts.
        updater(screen).statusEvents.setValue(Downloading.INSTANCE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_progress).getVisibility());
        // The data write is answered with 0xEE instead of its echoed code, which ends the install
        // in Failed.
        Keyboard.reply(frame(2, 0xA1), frame(2, 0xEE));
        list(screen).findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> updater(screen).statusEvents.getValue() instanceof Failed);
        assertEndedWith(screen, "write data failed");
    }

    @Test
    public void aFileThatDoesNotMatchItsHashIsNotInstalled() throws IOException {
        connectKeyboard();
        CKFirmwareActivity screen = openScreen(new Intent());
        // Rewriting the file after the list has loaded makes the downloaded bytes differ from what
        // the list announced, so nothing reaches the keyboard.
        Files.write(folder.getRoot().toPath().resolve("CA-1100_1.2.4.bin"), new byte[]{9, 9, 9});
        list(screen).findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> updater(screen).statusEvents.getValue() instanceof DownloadFailed);
        assertEndedWith(screen, "file not match");
        assertTrue(Keyboard.sent().isEmpty());
    }

    @Test
    public void aFirmwareFileOpenedWithTheAppIsInstalledOnce() throws IOException {
        connectKeyboard();
        File image = folder.newFile("local.bin");
        Files.write(image.toPath(), new byte[]{7, 7});
        Keyboard.reply(frame(2, 0xA1), frame(2, 0xA2), frame(2, 0xA3));
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(image), "application/octet-stream");
        // An ACTION_VIEW of a local octet-stream file must resolve to this screen, which is
        // exported so other apps can start it.
        ActivityInfo handler = app.getPackageManager().resolveActivity(view, 0).activityInfo;
        assertEquals(CKFirmwareActivity.class.getName(), handler.name);
        assertTrue(handler.exported);
        ActivityController<CKFirmwareActivity> screen = start(CKFirmwareActivity.class, view);
        idleUntil(() -> updater(screen.get()).statusEvents.getValue() == UpdateCompleted.INSTANCE);
        // The 2-byte file goes out as one 4-byte data frame.
        assertArrayEquals(frame(4, 0xA2, 7, 7), Keyboard.sent().get(1));
        int sent = Keyboard.sent().size();
        // Recreating the screen must leave the sent count unchanged once all view-model work has
        // ended, so the file is not installed again.
        screen.recreate();
        idleUntil(() -> noWorkRuns(screen.get()));
        assertEquals(sent, Keyboard.sent().size());
    }

    @Test
    public void anEmptyFirmwareFileFailsToLoad() throws IOException {
        connectKeyboard();
        File image = folder.newFile("empty.bin");
        // The zero-byte file fails at loading, so no frame is ever sent.
        CKFirmwareActivity screen = openScreen(new Intent(Intent.ACTION_VIEW, Uri.fromFile(image)));
        idleUntil(() -> updater(screen).statusEvents.getValue() instanceof Failed);
        assertEquals("load file failed", ((Failed) updater(screen).statusEvents.getValue()).message);
        assertTrue(Keyboard.sent().isEmpty());
    }

    @Test
    public void theUpdateCheckOffersTheListedFirmwareAndRecordsItsTime() {
        connectKeyboard();
        FirmwareViewModel viewModel = new FirmwareViewModel();
        // Sets connectedState and puts the keyboard's model and version into sharedState, which
        // the check compares with the listed files.
        viewModel.connectedState.setValue(true);
        ClickSettings keyboard = new ClickSettings();
        keyboard.setModelName("CA-1100");
        keyboard.setFirmwareVersion("1.2.3");
        FirmwareViewModel.sharedState.setValue(keyboard);
        viewModel.checkUpdate();
        idleUntil(() -> viewModel.updateCheckResult.getValue() != null);
        assertEquals("1.2.4", ((CKFirmware) viewModel.updateCheckResult.getValue()).getFirmwareRevision());
        assertTrue(viewModel.lastCheckTime > 0);
        // A fresh FirmwareViewModel reads the same lastCheckTime, so the recorded time outlives
        // the instance that recorded it.
        assertEquals(viewModel.lastCheckTime, new FirmwareViewModel().lastCheckTime);
    }

    @Test
    public void withoutAConnectionTheCheckTellsWhetherTheKeyboardIsReady() {
        FirmwareViewModel viewModel = new FirmwareViewModel();
        // Without a keyboard the check answers DeviceNotReady; after connectKeyboard the same call
        // answers DeviceReady.
        viewModel.checkUpdate();
        idle();
        assertEquals(status.DeviceNotReady.INSTANCE, viewModel.updateCheckResult.getValue());
        connectKeyboard();
        viewModel.checkUpdate();
        idle();
        assertEquals(status.DeviceReady.INSTANCE, viewModel.updateCheckResult.getValue());
    }
}
