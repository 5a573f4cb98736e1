package app.device2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Writes the auto-sleep timeout: the block Java hands to launchInScope. */
class IdleTimeoutUpdate(private val manager: FirmwareViewModel, private val timeout: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = IdleTimeoutUpdate(manager, timeout)
}
