package app.di

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs a block launched in a view model's scope. */
class LaunchBlock(
    private val viewModel: ScopedViewModel,
    private val block: suspend CoroutineScope.() -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.block()
}
