/*
 * Toggles the caps-lock LED: the broadcast names the opposite of the current isCapsLedOn, and
 * after a successful raw send the reply's value replaces it in shared state.
 */
package app.device2

import app.events.AccessoryBroadcaster

internal suspend fun CapsLockToggle(manager: FirmwareViewModel) {
    val state = FirmwareViewModel.sharedState.value ?: return
    val isSet = state.isCapsLedOn
    AccessoryBroadcaster.send(if (!isSet) "ACTION_CAPSLOCK_ON" else "ACTION_CAPSLOCK_OFF")
    val result = manager.updateCheckerLazy.value.sendRaw(
        ByteArray(0)
    )
    // Failure sets checkStatus to true.
    if (!result.success) {
        manager.checkStatus.postValue(true)
        return
    }
    val settings = result.settings
    if (settings != null) {
        state.isCapsLedOn = settings.isCapsLedOn
        FirmwareViewModel.sharedState.postValue(state)
    }
}
