package app.device2;

import C3.l_2;
import G3.d_2;
import I3.h_2;
import P3.p_2;
import Z3.v_2;
import android.content.Context;
import android.support.v4.media.session.a_2;
import status.Failed;
import status.LoadingFile;
import util.FileUtils;

public final class FirmwareFileLoader extends h_2 implements p_2 {

    public final FirmwareUpdater updater;
    public final Context $context;
    public final String filePath;

    public FirmwareFileLoader(FirmwareUpdater firmwareUpdater, Context context, String str, d_2 d) {
        super(2, d);
        this.updater = firmwareUpdater;
        this.$context = context;
        this.filePath = str;
    }

    @Override
    public final d_2 f(d_2 d, Object obj) {
        return new FirmwareFileLoader(this.updater, this.$context, this.filePath, d);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        v_2 scope = (v_2) obj;
        FirmwareFileLoader firmwareFileLoader = (FirmwareFileLoader) f((d_2) obj2, scope);
        l_2 unit = l_2.a;
        firmwareFileLoader.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        l_2 unit = l_2.a;
        final FirmwareUpdater firmwareUpdater = this.updater;
        a_2.q(obj);
        try {
            firmwareUpdater.statusEvents.g(LoadingFile.INSTANCE);
            byte[] data = FileUtils.readBytes(this.$context, this.filePath);
            if (data != null && data.length != 0) {
                FirmwareUpdater.access$installFirmware(firmwareUpdater, data);
            } else {
                firmwareUpdater.statusEvents.g(new Failed("load file failed"));
            }
        } catch (Exception e) {
            String message = e.getMessage();
            firmwareUpdater.statusEvents.g(new Failed(message != null ? message : ""));
        }
        return unit;
    }
}
