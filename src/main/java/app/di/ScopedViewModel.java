package app.di;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

import scopes.CloseableCoroutineScope;

import app.jobs.Builders;
import app.jobs.Dispatchers;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModel;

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

    // Launches the block in this view model's coroutine scope, creating the scope on first use.
    public final void launchInScope(Function2 scopeBlock) {
        CloseableCoroutineScope scope;
        // Lookup and creation happen under one lock, so concurrent callers share a single scope.
        synchronized (Q_2.d) {
            scope = (CloseableCoroutineScope) getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                CoroutineContext coroutineContext;
                // Falls back to an empty context when the main dispatcher cannot be loaded.
                try {
                    CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
                    coroutineContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
                } catch (IllegalStateException unused) {
                    coroutineContext = EmptyCoroutineContext.INSTANCE;
                }
                scope = new CloseableCoroutineScope(coroutineContext.plus(SupervisorKt.SupervisorJob(null)));
                // Registered under the key it is looked up by, so later calls reuse this scope.
                addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        Builders.launch(scope, null, new LaunchBlock(this, scopeBlock, null), 3);
    }
}
