package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for lifecycle's internal SavedStateHandlesVM: the view model that keeps a store's saved
 * state handles by key.
 */
public final class U_2 extends ViewModel {
    public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
}
