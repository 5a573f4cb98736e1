/*
 * Toggles cursor mode: broadcasts the opposite of the stored isCursorLedOn, sends a raw command,
 * and on success writes the reply's isCursorLedOn back into shared state.
 */
package app.device2

import app.events.AccessoryBroadcaster

internal suspend fun CursorModeToggle(manager: FirmwareViewModel) {
    val state = FirmwareViewModel.sharedState.value ?: return
    val enabled = state.isCursorLedOn
    AccessoryBroadcaster.send(if (!enabled) "ACTION_CURSOR_MODE_ON" else "ACTION_CURSOR_MODE_OFF")
    val result = manager.updateCheckerLazy.value.sendRaw(
        ByteArray(0)
    )
    if (!result.success) {
        manager.checkStatus.postValue(true)
        return
    }
    val settings = result.settings
    // The same state instance is mutated and posted again.
    if (settings != null) {
        state.isCursorLedOn = settings.isCursorLedOn
        FirmwareViewModel.sharedState.postValue(state)
    }
}
