/*
 * Observer callback for BackLightFragment: kind 0 binds each non-null settings value, and any
 * other kind takes a connection flag, rebinding the current shared settings on TRUE and calling
 * bindState(null) for FALSE or null.
 */
package app.clicks.settings;

import app.device2.FirmwareViewModel;
import app.model.ClickSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class StateObserver implements Function1 {
    public final int kind;

    public final BackLightFragment owner;

    public StateObserver(BackLightFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ClickSettings it = (ClickSettings) obj;
                // A null settings value is ignored here, so it never reaches bindState's
                // disconnected branch.
                if (it != null) {
                    this.owner.bindState(it);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    ClickSettings value = FirmwareViewModel.sharedState.getValue();
                    if (value != null) {
                        this.owner.bindState(value);
                    }
                } else {
                    this.owner.bindState(null);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
