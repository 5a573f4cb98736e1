package app.device2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Writes the backlight timeout, in seconds. */
internal suspend fun SetSpeedAction(manager: FirmwareViewModel, seconds: Int) {
    val state = FirmwareViewModel.sharedState.value ?: return
    val result = manager.downloaderLazy.value.writeSeconds(state, seconds)
    FirmwareViewModel.sharedState.postValue(result)
}

/** The backlight timeout write as the block Java hands to launchInScope. */
class SetSpeedAction(private val manager: FirmwareViewModel, private val seconds: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SetSpeedAction(manager, seconds)
}
