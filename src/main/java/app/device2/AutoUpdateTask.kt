package app.device2

import app.model.ClickSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the keyboard connects: reads its settings into sharedState. Clears
 * updateCheckRunning when done, so the next connection reads them again.
 */
internal suspend fun AutoUpdateTask(manager: FirmwareViewModel) {
    try {
        val protocol = manager.getDownloader()
        var settings = ClickSettings()
        settings = protocol.readSeconds(settings)
        settings = protocol.readBrightness(settings)
        settings = protocol.readCount(settings)
        settings = protocol.readByteValue(settings)
        val (backlight, autoSleep) = protocol.readFlags()
        settings.isEnabled = backlight
        settings.isAutoSleepEnabled = autoSleep
        settings = protocol.readName(settings)
        settings = protocol.readVersionInfo(settings)
        settings = protocol.readSchedule(settings)
        FirmwareViewModel.sharedState.postValue(settings)
    } finally {
        FirmwareViewModel.updateCheckRunning = false
    }
}

/** The connection-time read as the block Java hands to launchInScope. */
class AutoUpdateTask(private val manager: FirmwareViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AutoUpdateTask(manager)
}
