package app.device2

import app.settings.ModeValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Writes the key mode of one channel: the block Java hands to launchInScope. */
class KeyModeUpdate(private val device: ModeValue, private val manager: FirmwareViewModel, private val type: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = KeyModeUpdate(device, manager, type)
}
