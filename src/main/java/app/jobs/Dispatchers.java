package app.jobs;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines' dispatchers as fields.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
