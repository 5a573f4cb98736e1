package app.device2

import app.pages.PagesFetchContinuation
import app.pages.PagesRepository
import storage.MmkvProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The firmware update check while the keyboard is connected: records the check time and tells
 * updateCheckResult which listed firmware for the keyboard's model differs from the one it runs
 * (null when none does or the list cannot be had).
 */
internal suspend fun CheckUpdateTask(manager: FirmwareViewModel) {
    manager.lastCheckTime = System.currentTimeMillis()
    MmkvProvider.mmkv.value.putLong("firmware_auto_update_check_time", manager.lastCheckTime)
    val settings = FirmwareViewModel.sharedState.value
    val firmwares = PagesFetchContinuation(manager.installerLazy.value as PagesRepository).fetch()
    manager.updateCheckResult.postValue(firmwares?.firstOrNull {
        it.getModel() == settings?.modelName && it.getFirmwareRevision() != settings?.firmwareVersion
    })
}

/** The update check as the block Java hands to launchInScope. */
class CheckUpdateTask(private val manager: FirmwareViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CheckUpdateTask(manager)
}
