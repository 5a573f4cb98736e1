package app.device2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Writes the backlight brightness: the block Java hands to launchInScope. */
class BrightnessUpdate(private val manager: FirmwareViewModel, private val percent: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BrightnessUpdate(manager, percent)
}
