package app.device2;

import C3.j;
import android.support.v4.media.session.a_2;
import androidx.lifecycle.F_2;
import com.tencent.mmkv.MMKV;
import app.device.DeviceProtocol;
import app.device.SessionClient;
import app.di.ProviderFactory;
import app.di.ScopedViewModel;
import app.di.SingleEventLiveData;
import status.DeviceNotReady;
import status.DeviceReady;
import status.KeyMapping;
import storage.MmkvProvider;
import app.usb.UsbDeviceController;

/**
 * Firmware auto-update를 위한 상태와 UI 입력 처리.
 * 마지막 점검 시각은 MMKV(key-value)에서 읽습니다.
 */
public final class FirmwareViewModel extends ScopedViewModel {

    public final SingleEventLiveData checkStatus;
    public final SingleEventLiveData autoUpdateEnabled;
    public final SingleEventLiveData updateCheckResult;
    public final SingleEventLiveData uiEvents;
    public long lastCheckTime;

    // Lazily created workers
    public final j downloaderLazy$delegate = new j(new ProviderFactory(9));
    public final j installerLazy$delegate = new j(new ProviderFactory(10));
    public final j updateCheckerLazy$delegate = new j(new ProviderFactory(8));

    public FirmwareViewModel() {
        this.checkStatus = new SingleEventLiveData();
        this.autoUpdateEnabled = new SingleEventLiveData();
        this.updateCheckResult = new SingleEventLiveData();
        this.uiEvents = new SingleEventLiveData();
        this.lastCheckTime = ((MMKV) MmkvProvider.mmkv.getValue()).getLong("firmware_auto_update_check_time", 0L);
    }

    public static final SessionClient access$getUpdateChecker(FirmwareViewModel viewModel) {
        return (SessionClient) viewModel.updateCheckerLazy$delegate.getValue();
    }

    public static final DeviceProtocol access$getDownloader(FirmwareViewModel viewModel) {
        return (DeviceProtocol) viewModel.downloaderLazy$delegate.getValue();
    }

    public final void checkUpdate() {
        if (Q3.h_2.a(this.autoUpdateEnabled.d(), Boolean.TRUE)) {
            launchInScope(new CheckUpdateTask(this, null));
            return;
        }
        j sink = UsbDeviceController.sink;
        UsbDeviceController controller = a_2.n();
        boolean ready = controller.ready;
        F_2 updateCheckResult = this.updateCheckResult;
        if (ready && !controller.running) {
            updateCheckResult.g(DeviceReady.INSTANCE);
            return;
        }
        updateCheckResult.g(DeviceNotReady.INSTANCE);
    }

    public final void setUpdateChannel(int channelIndex, KeyMapping keys) {
        // Only channels 1 to 3 are handled
        if (channelIndex < 1 || channelIndex >= 4) {
            return;
        }
        launchInScope(new KeyModeUpdate(keys, this, channelIndex, null));
    }

    public final void setAutoUpdate(boolean enabled) {
        if (Q3.h_2.a(this.autoUpdateEnabled.d(), Boolean.valueOf(enabled))) {
            return;
        }
        if (enabled && !updateCheckRunning) {
            updateCheckRunning = true;
            launchInScope(new AutoUpdateTask(this, null));
        }
        this.autoUpdateEnabled.g(enabled);
    }

    public static volatile boolean updateCheckRunning = false;
    public static final SingleEventLiveData sharedEvents = new SingleEventLiveData();
}
