package scopes;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for lifecycle's internal CloseableCoroutineScope: a scope over a context, whose job is
 * cancelled when it is closed (with the view model that keeps it).
 */
public final class CloseableCoroutineScope implements CoroutineScope, Closeable {
    private final CoroutineContext coroutineContext;

    public CloseableCoroutineScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void close() {
        JobKt.cancel(coroutineContext, null);
    }
}
