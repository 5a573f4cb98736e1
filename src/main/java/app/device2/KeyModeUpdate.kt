/*
 * Updates the key mode for the slot chosen by type. With key bytes present it enables the mode,
 * applies the reply, writes the keys through writeMode and posts that result; with no bytes it
 * disables the mode and posts state only if the reply carried settings.
 */
package app.device2

import app.model.ClickResult
import app.model.ClickSettings
import app.settings.ModeValue

internal suspend fun KeyModeUpdate(device: ModeValue, manager: FirmwareViewModel, type: Int) {
    val state = FirmwareViewModel.sharedState.value as ClickSettings? ?: return
    val keys = device.bytes()
    if (keys.isNotEmpty()) {
        val modeResult = manager.getUpdateChecker().sendMode(type, true)
        applyModeResult(modeResult, state, type)
        val keyResult = manager.getDownloader().writeMode(type, state, device)
        FirmwareViewModel.sharedState.postValue(keyResult)
    } else {
        val modeResult = manager.getUpdateChecker().sendMode(type, false)
        if (applyModeResult(modeResult, state, type)) {
            FirmwareViewModel.sharedState.postValue(state)
        }
    }
}

// Returns true when the result carried settings that were copied into state.
private fun applyModeResult(result: ClickResult, state: ClickSettings, type: Int): Boolean {
    if (!result.success) return false
    val settings = result.settings ?: return false
    // Type 1 updates tabMode, 2 altMode and 3 geminiMode; any other type copies nothing yet still
    // returns true.
    when (type) {
        1 -> state.tabMode = settings.tabMode
        2 -> state.altMode = settings.altMode
        3 -> state.geminiMode = settings.geminiMode
    }
    return true
}
