/*
 * Broadcasts an idle-timeout change, has the downloader write the timeout through writeCount, and
 * posts the state it returns.
 */
package app.device2

import app.events.AccessoryBroadcaster

internal suspend fun IdleTimeoutUpdate(manager: FirmwareViewModel, timeout: Int) {
    val state = FirmwareViewModel.sharedState.value ?: return
    AccessoryBroadcaster.send("ACTION_IDLETIMEOUT_CHANGED")
    val result = manager.downloaderLazy.value.writeCount(state, timeout)
    FirmwareViewModel.sharedState.postValue(result)
}
