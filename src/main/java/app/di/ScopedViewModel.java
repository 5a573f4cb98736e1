package app.di;

import contexts.CoroutineContext;
import contexts.EmptyCoroutineContext;

import core.Lazy;

import dispatch.MainDispatcherLoader;

import functions.ScopeBlock;

import scheduling.DefaultScheduler;

import scopes.CloseableCoroutineScope;

import app.jobs.Builders;
import app.jobs.Dispatchers;
import app.jobs.SupervisorJob;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

/**
 * Holds two lazily created SingleEventLiveData instances and a coroutine scope that is registered
 * as a closeable of this view model.
 */
public class ScopedViewModel extends ViewModel implements v_2 {

    public final Lazy primaryProvider;

    public final Lazy secondaryProvider;

    public ScopedViewModel() {
        ProviderFactory primaryFactory = new ProviderFactory(0);
        this.primaryProvider = new Lazy(primaryFactory);
        ProviderFactory secondaryFactory = new ProviderFactory(1);
        this.secondaryProvider = new Lazy(secondaryFactory);
    }

    // Launches the block in this view model's coroutine scope, creating the scope on first use.
    public final void launchInScope(ScopeBlock scopeBlock) {
        CloseableCoroutineScope scope;
        // Lookup and creation happen under one lock, so concurrent callers share a single scope.
        synchronized (Q_2.d) {
            scope = (CloseableCoroutineScope) getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                CoroutineContext coroutineContext;
                // Falls back to an empty context when the main dispatcher cannot be loaded.
                try {
                    DefaultScheduler dispatcher = Dispatchers.DEFAULT;
                    coroutineContext = MainDispatcherLoader.dispatcher.immediate;
                } catch (IllegalStateException unused) {
                    coroutineContext = EmptyCoroutineContext.INSTANCE;
                }
                scope = new CloseableCoroutineScope(coroutineContext.plus(new SupervisorJob()));
                // Registered under the key it is looked up by, so later calls reuse this scope.
                addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        Builders.launch(scope, null, new LaunchBlock(this, scopeBlock, null), 3);
    }
}
