package app.jobs;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines' IO dispatcher as a field.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
