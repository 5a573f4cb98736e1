package app.device2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Switches the keyboard backlight: the block Java hands to launchInScope. */
class BacklightToggle(private val isSet: Boolean, private val manager: FirmwareViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BacklightToggle(manager, isSet)
}
