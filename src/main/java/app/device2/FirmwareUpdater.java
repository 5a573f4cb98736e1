/*
 * Runs the firmware transfer as a fixed chain of device commands, posting a status to statusEvents
 * before each step and a Failed status when a step returns false or throws. loadFirmwareFile
 * starts the chain from a file through FirmwareFileLoader, which calls installFirmware with the
 * file's bytes on the IO dispatcher.
 */
package app.device2;

import android.content.Context;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.device.CommandBuilder;
import app.di.ProviderFactory;
import app.di.ScopedViewModel;
import app.di.SingleEventLiveData;
import status.Failed;
import status.FinishingUpdate;
import status.Rebooting;
import status.StartingUpdate;
import status.UpdateCompleted;
import status.WritingData;
import app.usb.UsbDeviceController;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Firmware 전송: 시작, 데이터 쓰기, 완료, 재부팅 순서로 진행하며 단계별 상태를 알립니다.
 */
public final class FirmwareUpdater extends ScopedViewModel {
    public final Lazy installerLazy = LazyKt.lazy(new ProviderFactory(11));
    public final Lazy verifierLazy = LazyKt.lazy(new ProviderFactory(12));
    public final SingleEventLiveData progressState;
    public final SingleEventLiveData resultState;
    public final SingleEventLiveData statusEvents;

    public FirmwareUpdater() {
        this.progressState = new SingleEventLiveData();
        this.resultState = new SingleEventLiveData();
        this.statusEvents = new SingleEventLiveData();
    }

    /**
     * Installs the firmware in a file given as a path or a content URI. Reading it and the
     * transfer block, so they run on the IO dispatcher.
     */
    public final void loadFirmwareFile(Context context, String filePath) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FirmwareFileLoader(this, context, filePath, null));
    }

    /**
     * Each step returns at its first false result, so a failed start never leads to a write, and
     * UpdateCompleted is posted only after all four commands succeed.
     */
    public final void installFirmware(byte[] data) {
        Lazy verifier = this.verifierLazy;
        try {
            statusEvents.postValue(StartingUpdate.INSTANCE);
            // Reading the lazy value before each command forces the verifier to exist by then; the
            // value itself is not used here.
            verifier.getValue();
            // The start and finish commands both receive the full byte count, e.g. 4096 for a
            // 4096-byte image, while writeData gets the array itself.
            if (!CommandBuilder.startUpdate(data.length)) {
                statusEvents.postValue(new Failed("start update failed"));
                return;
            }
            statusEvents.postValue(WritingData.INSTANCE);
            verifier.getValue();
            if (!CommandBuilder.writeData(data)) {
                statusEvents.postValue(new Failed("write data failed"));
                return;
            }
            statusEvents.postValue(FinishingUpdate.INSTANCE);
            verifier.getValue();
            if (!CommandBuilder.finishUpdate(data.length)) {
                statusEvents.postValue(new Failed("finish update failed"));
                return;
            }
            statusEvents.postValue(Rebooting.INSTANCE);
            verifier.getValue();
            // reboot command
            if (!UsbDeviceController.getInstance().sendCommand(new byte[]{2, -96})) {
                statusEvents.postValue(new Failed("reboot device failed"));
                return;
            }
            statusEvents.postValue(UpdateCompleted.INSTANCE);
        } catch (Exception e) {
            String message = e.getMessage();
            // Any exception from a command or the lazy provider ends the chain with one Failed
            // status carrying its message, or an empty string.
            statusEvents.postValue(new Failed(message != null ? message : ""));
        }
    }
}
