package app.device

import app.model.ClickResult
import app.model.ClickSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Commands whose reply reports the keyboard's switch states as [flags, Tab mode, Alt mode, Gemini
 * mode]; flag bit 0 is the backlight, 1 auto sleep, 2 the Caps Lock LED, 3 the Alt LED and 4 the
 * cursor LED.
 */
class SessionClient {

    suspend fun sendRaw(frame: ByteArray): ClickResult = withContext(Dispatchers.IO) {
        val response = ResponseReader(frame).read()
        ClickResult(response.success, response.payload?.let { readStates(it) })
    }

    /**
     * Switches the remap of key-mode channel 1, 2 or 3 on or off: codes 8D, 8F and 91, each one
     * below the code that writes that channel's keys.
     */
    suspend fun sendMode(channel: Int, enabled: Boolean): ClickResult =
        sendRaw(byteArrayOf(3, (0x8B + 2 * channel).toByte(), if (enabled) 1 else 0))

    private fun readStates(payload: ByteArray): ClickSettings? {
        if (payload.size < 4) {
            return null
        }
        val flags = payload[0].toInt()
        return ClickSettings().apply {
            isEnabled = flags and 1 != 0
            isAutoSleepEnabled = flags and 2 != 0
            isCapsLedOn = flags and 4 != 0
            isAltLedOn = flags and 8 != 0
            isCursorLedOn = flags and 16 != 0
            tabMode = payload[1].toInt()
            altMode = payload[2].toInt()
            geminiMode = payload[3].toInt()
        }
    }
}
