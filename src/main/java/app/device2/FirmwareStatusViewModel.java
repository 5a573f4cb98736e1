/*
 * Exposes a single-event boolean for firmware readiness; nothing here posts to it.
 */
package app.device2;

import app.di.ScopedViewModel;
import app.di.SingleEventLiveData;

public final class FirmwareStatusViewModel extends ScopedViewModel {

    public final SingleEventLiveData<Boolean> readyState = new SingleEventLiveData<>();
}
