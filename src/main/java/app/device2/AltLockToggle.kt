/*
 * Toggles the alt-lock LED by broadcasting the action opposite to the current shared flag, then
 * sending a raw command and copying the flag from the reply.
 */
package app.device2

import app.events.AccessoryBroadcaster

internal suspend fun AltLockToggle(manager: FirmwareViewModel) {
    val state = FirmwareViewModel.sharedState.value ?: return
    val enabled = state.isAltLedOn
    AccessoryBroadcaster.send(if (!enabled) "ACTION_ALTLOCK_ON" else "ACTION_ALTLOCK_OFF")
    val result = manager.updateCheckerLazy.value.sendRaw(
        ByteArray(0)
    )
    // A failed send posts true to checkStatus and leaves shared state unchanged.
    if (!result.success) {
        manager.checkStatus.postValue(true)
        return
    }
    val settings = result.settings
    if (settings != null) {
        state.isAltLedOn = settings.isAltLedOn
        FirmwareViewModel.sharedState.postValue(state)
    }
}
