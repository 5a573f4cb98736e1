package A0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import Q3.d_2;

/**
 * The view-model lookup the recovered code inlines from lifecycle, handed to the public
 * ViewModelProvider: f is get(key, modelClass).
 */
public final class G_2 {
    private final ViewModelProvider provider;

    public G_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public ViewModel f(d_2 modelClass, String key) {
        return provider.get(key, (Class<ViewModel>) modelClass.javaClass);
    }
}
