/*
 * Holds firmware-update state for a screen and turns its inputs into background tasks launched in
 * the view model's scope. setAutoUpdate records connection state and starts AutoUpdateTask behind
 * a static flag shared by all instances; checkUpdate then either launches CheckUpdateTask or
 * reports whether the USB controller is ready. Workers come from lazily created providers.
 */
package app.device2;

import app.device.DeviceProtocol;
import app.device.SessionClient;
import app.di.ProviderFactory;
import app.di.ScopedViewModel;
import app.di.SingleEventLiveData;
import app.model.ClickSettings;
import app.settings.ModeValue;
import kotlin.Lazy;
import kotlin.LazyKt;
import status.DeviceNotReady;
import status.DeviceReady;
import storage.MmkvProvider;
import app.usb.UsbDeviceController;
import kotlin.jvm.internal.Intrinsics;

/**
 * Firmware auto-update를 위한 상태와 UI 입력 처리.
 * 마지막 점검 시각은 MMKV(key-value)에서 읽습니다.
 */
public final class FirmwareViewModel extends ScopedViewModel {

    public final SingleEventLiveData<Boolean> checkStatus;
    /**
     * Whether the keyboard is connected, as the hosting screen reports it through setAutoUpdate.
     */
    public final SingleEventLiveData<Boolean> connectedState;
    public final SingleEventLiveData updateCheckResult;
    public final SingleEventLiveData uiEvents;
    /**
     * Read once at construction; 0 when the key has never been stored.
     */
    public long lastCheckTime;

    // Lazily created workers
    public final Lazy<DeviceProtocol> downloaderLazy = LazyKt.lazy(new ProviderFactory(9));
    public final Lazy installerLazy = LazyKt.lazy(new ProviderFactory(10));
    public final Lazy<SessionClient> updateCheckerLazy = LazyKt.lazy(new ProviderFactory(8));

    public FirmwareViewModel() {
        this.checkStatus = new SingleEventLiveData<>();
        this.connectedState = new SingleEventLiveData<>();
        this.updateCheckResult = new SingleEventLiveData();
        this.uiEvents = new SingleEventLiveData();
        this.lastCheckTime = MmkvProvider.mmkv.getValue().getLong("firmware_auto_update_check_time", 0L);
    }

    public final SessionClient getUpdateChecker() {
        return this.updateCheckerLazy.getValue();
    }

    public final DeviceProtocol getDownloader() {
        return this.downloaderLazy.getValue();
    }

    public final void checkUpdate() {
        // areEqual treats an unset value as not connected, so null falls through to the controller
        // check.
        if (Intrinsics.areEqual(this.connectedState.getValue(), Boolean.TRUE)) {
            launchInScope(new CheckUpdateTask(this, null));
            return;
        }
        UsbDeviceController controller = UsbDeviceController.getInstance();
        boolean ready = controller.ready;
        // Ready only when the controller is ready and not already running, e.g. ready=true with
        // running=true still posts DeviceNotReady.
        if (ready && !controller.running) {
            updateCheckResult.postValue(DeviceReady.INSTANCE);
            return;
        }
        updateCheckResult.postValue(DeviceNotReady.INSTANCE);
    }

    public final void setUpdateChannel(int channelIndex, ModeValue keys) {
        // Only channels 1 to 3 are handled
        if (channelIndex < 1 || channelIndex >= 4) {
            return;
        }
        // The channel index is passed through unchanged, so channel 2 reaches KeyModeUpdate as 2.
        launchInScope(new KeyModeUpdate(keys, this, channelIndex, null));
    }

    public final void setAutoUpdate(boolean enabled) {
        // Repeating the current value is a no-op, so the same state is not reposted and no task is
        // launched.
        if (Intrinsics.areEqual(this.connectedState.getValue(), Boolean.valueOf(enabled))) {
            return;
        }
        // The flag is static, so it is shared by every instance, and nothing in this class resets
        // it.
        if (enabled && !updateCheckRunning) {
            updateCheckRunning = true;
            launchInScope(new AutoUpdateTask(this, null));
        }
        this.connectedState.postValue(enabled);
    }

    public static volatile boolean updateCheckRunning = false;
    /**
     * Static, so every FirmwareViewModel instance observes the same settings stream.
     */
    public static final SingleEventLiveData<ClickSettings> sharedState = new SingleEventLiveData<>();
}
