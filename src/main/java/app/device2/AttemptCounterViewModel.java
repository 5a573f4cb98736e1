/*
 * Holds an attempt count and raises it by one on each increment call, treating an unset value as
 * zero.
 */
package app.device2;

import app.di.ScopedViewModel;
import app.di.SingleEventLiveData;

/**
 * Counts attempts; a missing value counts as 0.
 */
public final class AttemptCounterViewModel extends ScopedViewModel {

    public final SingleEventLiveData<Integer> count = new SingleEventLiveData<>();

    public final void increment() {
        Integer current = count.getValue();
        count.postValue((current != null ? current : 0) + 1);
    }
}
