/*
 * Broadcasts the backlight on or off action chosen by isSet, sends a raw command, and copies
 * isEnabled from the reply's settings into shared state.
 */
package app.device2

import app.events.AccessoryBroadcaster

internal suspend fun BacklightToggle(manager: FirmwareViewModel, isSet: Boolean) {
    val state = FirmwareViewModel.sharedState.value ?: return
    AccessoryBroadcaster.send(if (isSet) "ACTION_BACKLIGHT_ON" else "ACTION_BACKLIGHT_OFF")
    val result = manager.updateCheckerLazy.value.sendRaw(
        ByteArray(0)
    )
    if (!result.success) {
        manager.checkStatus.postValue(true)
        return
    }
    val settings = result.settings
    // A successful reply without settings leaves state unposted.
    if (settings != null) {
        state.isEnabled = settings.isEnabled
        FirmwareViewModel.sharedState.postValue(state)
    }
}
