/*
 * Tracks, for each observer's identity hash code, whether the current value has already been
 * delivered. setValue marks every observer as pending, and OneShotObserver marks an observer
 * delivered on its first dispatch. Observers must be added through observeEvent for their flag to
 * exist.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Live data that delivers each value at most once to every observer registered through observeEvent.
 */
public final class SingleEventLiveData<T> extends MutableLiveData<T> {

    public final boolean allowNullValues;
    public final HashMap observerFlags;

    public SingleEventLiveData() {
        allowNullValues = true;
        observerFlags = new HashMap<>();
    }

    @Override
    public final void setValue(T obj) {
        if (obj == null && !this.allowNullValues) {
            return;
        }
        // Clearing every flag before super.setValue lets each registered observer get the new
        // value once. For example, two observers whose flags are true both become false, and each
        // is then delivered to once.
        for (Object obj2 : this.observerFlags.entrySet()) {
            Intrinsics.checkNotNullExpressionValue(obj2, "next(...)");
            ((Map.Entry) obj2).setValue(Boolean.FALSE);
        }
        super.setValue(obj);
    }

    /**
     * Skips the flag reset, so only observers whose flag is still false receive this null.
     */
    public final void setNullValue() {
        super.setValue(null);
    }

    public final void observeEvent(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        int identityHashCode = System.identityHashCode(observer);
        HashMap map = this.observerFlags;
        // A new observer starts as already delivered, so the value present at registration, which
        // LiveData dispatches on observe, is skipped. Registering the same observer again keeps
        // its existing flag.
        if (map.get(identityHashCode) == null) {
            map.put(identityHashCode, Boolean.TRUE);
        }
        OneShotObserver oneShotObserver = new OneShotObserver(this, identityHashCode, observer);
        observe(owner, new ObserverAdapter(oneShotObserver, 0));
    }
}
