package app.device2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Switches auto sleep: the block Java hands to launchInScope. */
class BatterySavingToggle(private val isSet: Boolean, private val manager: FirmwareViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BatterySavingToggle(manager, isSet)
}
