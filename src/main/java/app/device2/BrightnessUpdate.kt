/*
 * Broadcasts a brightness change, then has the downloader write the level and posts the state it
 * returns.
 */
package app.device2

import app.events.AccessoryBroadcaster

internal suspend fun BrightnessUpdate(manager: FirmwareViewModel, percent: Int) {
    val state = FirmwareViewModel.sharedState.value ?: return
    AccessoryBroadcaster.send(
        "ACTION_BRIGHTNESS_CHANGED"
    )
    val device = manager.downloaderLazy.value
    // Percent becomes a fraction: 75 gives 0.75.
    val d = percent / 100.0
    val result = device.writeBrightness(
        state,
        d
    )
    FirmwareViewModel.sharedState.postValue(result)
}
