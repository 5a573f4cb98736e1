/*
 * Forwards a SingleEventLiveData value to one wrapped Observer at most once per value. It uses the
 * per-observer flag that the live data keeps under the observer's identity hash code: setValue
 * clears these flags and invoke sets them.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import java.util.HashMap;

public final class OneShotObserver implements Function1 {
    public final SingleEventLiveData liveData;
    public final int observerId;
    public final Object observer;

    @Override
    public final Object invoke(Object obj) {
        HashMap hashMap = liveData.observerFlags;
        int observerId = this.observerId;
        Object delivered = hashMap.get(observerId);
        // The flag must already exist, which observeEvent ensures before wrapping the observer; if
        // it is missing, this throws.
        Intrinsics.checkNotNull(delivered);
        if (!(Boolean) delivered) {
            Integer key = observerId;
            liveData.observerFlags.put(key, Boolean.TRUE);
            // The flag is set before this check, so a suppressed null still counts as that
            // observer's one delivery.
            if (obj != null || liveData.allowNullValues) {
                ((Observer) observer).onChanged(obj);
            }
        }
        return Unit.INSTANCE;
    }

    public OneShotObserver(SingleEventLiveData singleEventLiveData, int observerId, Observer observer) {
        this.liveData = singleEventLiveData;
        this.observerId = observerId;
        this.observer = observer;
    }
}
