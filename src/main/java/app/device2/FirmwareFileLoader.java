/*
 * Coroutine body that loads a firmware file and hands its bytes to
 * FirmwareUpdater.installFirmware, posting progress and failures to the updater's statusEvents.
 * FirmwareUpdater.loadFirmwareFile launches it on the IO dispatcher; invoke builds a fresh copy
 * through create and runs invokeSuspend once.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import status.Failed;
import status.LoadingFile;
import util.FileUtils;

public final class FirmwareFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirmwareUpdater updater;
    public final Context context;
    public final String filePath;

    public FirmwareFileLoader(FirmwareUpdater firmwareUpdater, Context context, String str, Continuation d) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, d);
        this.updater = firmwareUpdater;
        this.context = context;
        this.filePath = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation d) {
        return new FirmwareFileLoader(this.updater, this.context, this.filePath, d);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        FirmwareFileLoader firmwareFileLoader = (FirmwareFileLoader) create(scope, (Continuation) obj2);
        firmwareFileLoader.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            this.updater.statusEvents.postValue(LoadingFile.INSTANCE);
            byte[] data = FileUtils.readBytes(this.context, this.filePath);
            // A null or zero-length read is reported as a failure instead of starting a transfer
            // with nothing to send.
            if (data != null && data.length != 0) {
                this.updater.installFirmware(data);
            } else {
                this.updater.statusEvents.postValue(new Failed("load file failed"));
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // A null exception message becomes an empty string so Failed always gets a non-null
            // text.
            this.updater.statusEvents.postValue(new Failed(message != null ? message : ""));
        }
        return Unit.INSTANCE;
    }
}
