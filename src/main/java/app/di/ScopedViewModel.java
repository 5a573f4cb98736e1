package app.di;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/**
 * Holds two lazily created SingleEventLiveData instances and a coroutine scope that is registered
 * as a closeable of this view model.
 */
public class ScopedViewModel extends ViewModel {

    public final Lazy primaryProvider;

    public final Lazy secondaryProvider;

    public ScopedViewModel() {
        ProviderFactory primaryFactory = new ProviderFactory(0);
        this.primaryProvider = LazyKt.lazy(primaryFactory);
        ProviderFactory secondaryFactory = new ProviderFactory(1);
        this.secondaryProvider = LazyKt.lazy(secondaryFactory);
    }

    // Launches the block in this view model's coroutine scope (viewModelScope: the main
    // dispatcher and a supervisor job, created on first use and cancelled when the view model is
    // cleared).
    public final void launchInScope(Function2 scopeBlock) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(this, scopeBlock, null));
    }
}
