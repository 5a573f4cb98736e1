package app.device2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Flips the Caps Lock LED: the block Java hands to launchInScope. */
class CapsLockToggle(private val manager: FirmwareViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CapsLockToggle(manager)
}
