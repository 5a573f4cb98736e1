/*
 * Broadcasts the battery-saving action chosen by isSet, sends a raw command through the update
 * checker, and stores the reply's isAutoSleepEnabled in shared state.
 */
package app.device2

import app.events.AccessoryBroadcaster

internal suspend fun BatterySavingToggle(manager: FirmwareViewModel, isSet: Boolean) {
    val state = FirmwareViewModel.sharedState.value ?: return
    AccessoryBroadcaster.send(if (isSet) "ACTION_BATTERY_SAVING_ON" else "ACTION_BATTERY_SAVING_OFF")
    val result = manager.updateCheckerLazy.value.sendRaw(
        ByteArray(0)
    )
    // On failure checkStatus gets true and nothing else changes.
    if (!result.success) {
        manager.checkStatus.postValue(true)
        return
    }
    val settings = result.settings
    if (settings != null) {
        state.isAutoSleepEnabled = settings.isAutoSleepEnabled
        FirmwareViewModel.sharedState.postValue(state)
    }
}
