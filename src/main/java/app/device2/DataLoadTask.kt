package app.device2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the firmware list: the block Java hands to launchInScope. */
class DataLoad(private val viewModel: FirmwareUpdater, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DataLoad(viewModel)
}
