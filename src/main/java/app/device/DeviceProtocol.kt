/*
 * Reads and writes single device settings by sending one byte command through sendCommand and
 * copying the decoded reply into the given ClickSettings, which most methods then return. Every
 * command goes through sendCommand, which switches to the IO dispatcher and returns without
 * writing when the USB controller has no connection. Reads change settings only after a successful
 * reply. Writes encode the value, send it, and store the requested value only after success.
 * Multi-byte numbers travel big-endian, and brightness and timeout are scaled between device units
 * and app units.
 */
package app.device

import app.model.ClickSettings
import app.settings.CommandResponse
import app.settings.ModeValue
import app.usb.UsbDeviceController
import model.AltSetting
import model.GeminiSetting
import model.TabSetting
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Low-level protocol helpers that read and write device settings through single commands.
 */
public class DeviceProtocol {
   /**
    * sendCommand switches to this dispatcher for every command.
    */
   private val dispatcher: CoroutineDispatcher = Dispatchers.IO

   // Two bytes "major, minor-nibbles" rendered as "<major>.<high nibble>.<low nibble>".
   private fun parseVersion(bytes: ByteArray): String {
      if (bytes.size < 2) {
         return ""
      }
      val major: String = (bytes[0].toInt() and 255).toString()
      val minor: Byte = bytes.getOrNull(1) ?: 0
      // Example: bytes 1 and 35 give "1.2.3", since 35 shr 4 is 2 and 35 and 15 is 3.
      return major + "." + (minor.toInt() shr 4) + "." + (minor.toInt() and 15)
   }

   suspend fun sendCommand(bytes: ByteArray): CommandResponse {
      return withContext(this.dispatcher) {
         // This response is built before the connection check and is returned unchanged when there
         // is no connection, so no bytes are written in that case.
         val payload: CommandResponse = ErrorRecord() as CommandResponse
         if (UsbDeviceController.getInstance().connection == null) {
            LogRepository.error("No BLE connection available!")
            payload
         } else {
            LogRepository.debug("BLE Writing ${bytes.size} bytes: ${UsbDeviceController.toHexString(bytes)}")
            ResponseReader(bytes).read()
         }
      }
   }

   suspend fun readSeconds(settings: ClickSettings): ClickSettings {
      val response: CommandResponse = this.sendCommand(ByteArray(0))
      if (response.success) {
         val bytes: ByteArray? = response.payload
         if (bytes != null) {
            var seconds: Int = 0

            for (i in bytes.indices) {
               // Bytes accumulate big-endian: a payload of 117, 48 gives 117*256+48 = 30000
               // milliseconds, stored as 30 seconds, and integer division drops any remainder.
               seconds = seconds shl 8 or (bytes[i].toInt() and 255)
            }

            settings.setTimeout(seconds / 1000)
         }
      }

      return settings
   }

   suspend fun readBrightness(settings: ClickSettings): ClickSettings {
      val response: CommandResponse = this.sendCommand(ByteArray(0))
      if (response.success) {
         val bytes: ByteArray? = response.payload
         if (bytes != null) {
            // Raw levels of 50 or less mean 0.0. Above that, (raw - 50) / 205 maps 255 to 1.0 and
            // 153 to about 0.5, which inverts writeBrightness.
            val raw: Int = bytes[0].toInt() and 255
            settings.setBrightness(if (raw > 50) Math.max(0.0, (raw - 50).toDouble() / 205.0) else 0.0)
         }
      }

      return settings
   }

   suspend fun readCount(settings: ClickSettings): ClickSettings {
      val response: CommandResponse = this.sendCommand(ByteArray(0))
      if (response.success) {
         val bytes: ByteArray? = response.payload
         if (bytes != null) {
            var value: Int = 0

            for (i in bytes.indices) {
               // This uses the same big-endian assembly as readSeconds but stores the value
               // unscaled, so a payload of 1, 44 gives 300.
               value = value shl 8 or (bytes[i].toInt() and 255)
            }

            settings.setAutoSleepSeconds(value)
         }
      }

      return settings
   }

   suspend fun readByteValue(settings: ClickSettings): ClickSettings {
      val response: CommandResponse = this.sendCommand(ByteArray(0))
      if (response.success) {
         var bytes: ByteArray? = response.payload
         if (bytes != null) {
            // Only a payload of exactly one byte is stored, and any other length leaves the
            // setting untouched.
            if (bytes.size != 1) {
               bytes = null
            }
            if (bytes != null) {
               settings.setByteValue(bytes[0])
            }
         }
      }

      return settings
   }

   suspend fun readFlags(): Pair<Boolean, Boolean> {
      val response: CommandResponse = this.sendCommand(ByteArray(0))
      if (response.success) {
         val bytes: ByteArray? = response.payload
         if (bytes != null) {
            val flags: Byte? = bytes.getOrNull(0)
            if (flags != null) {
               val mask: Int = flags.toInt()
               // Bit 0 gives the first value and bit 1 the second, so a flags byte of 3 yields
               // (true, true) and 2 yields (false, true).
               return Pair((mask and 1) == 1, (mask and 2) == 2)
            }
         }

         return Pair(false, false)
      } else {
         return Pair(false, false)
      }
   }

   suspend fun readName(settings: ClickSettings): ClickSettings {
      val response: CommandResponse = this.sendCommand(byteArrayOf(2.toByte(), 17.toByte()))
      if (response.success) {
         val value: ByteArray? = response.payload
         if (value != null) {
            // Each byte becomes one character by its numeric value, with no charset decoding.
            settings.setModelName(value.toList().joinToString("") { it.toInt().toChar().toString() })
         }
      }

      return settings
   }

   suspend fun readVersionInfo(settings: ClickSettings): ClickSettings {
      val response: CommandResponse = this.sendCommand(byteArrayOf(2.toByte(), 18.toByte()))
      if (response.success) {
         val bytes: ByteArray? = response.payload
         if (bytes != null) {
            // Bytes 0-1 hold the hardware version and bytes 2-3 the firmware version, so
            // copyOfRange needs at least four payload bytes.
            settings.setHardwareVersion(this.parseVersion(bytes.copyOfRange(0, 2)))
            settings.setFirmwareVersion(this.parseVersion(bytes.copyOfRange(2, 4)))
         }
      }

      return settings
   }

   suspend fun readSchedule(settings: ClickSettings): ClickSettings {
      val aResp: CommandResponse = this.sendCommand(ByteArray(0))
      if (aResp.success) {
         // The three commands run in turn. A successful reply whose payload matches no entry's
         // bytes, including a missing payload, sets the mode to 0, while a failed reply leaves it
         // as it was.
         val aMatch: TabSetting? = TabSetting.entries.firstOrNull {
            aResp.payload.contentEquals(it.bytes)
         }
         settings.setTabMode(if (aMatch != null) aMatch.value else 0)
      }

      val bResp: CommandResponse = this.sendCommand(ByteArray(0))
      if (bResp.success) {
         val bMatch: AltSetting? = AltSetting.entries.firstOrNull {
            bResp.payload.contentEquals(it.bytes)
         }
         settings.setAltMode(if (bMatch != null) bMatch.value else 0)
      }

      val cResp: CommandResponse = this.sendCommand(ByteArray(0))
      if (cResp.success) {
         val cMatch: GeminiSetting? = GeminiSetting.entries.firstOrNull {
            cResp.payload.contentEquals(it.bytes)
         }
         settings.setGeminiMode(if (cMatch != null) cMatch.value else 0)
      }

      return settings
   }

   suspend fun writeSeconds(settings: ClickSettings, seconds: Int): ClickSettings {
      val rawMs: Int = seconds * 1000
      val bytes: ArrayList<Byte> = ArrayList()
      var v: Int = rawMs

      // The millisecond value is split into big-endian bytes, and a single byte gets a leading
      // zero so the device receives two.
      while (v > 0) {
         bytes.add(0, (v and 255).toByte())
         v = v shr 8
      }

      if (bytes.size == 1) {
         bytes.add(0, 0.toByte())
      }

      val b: ByteArray = bytes.toByteArray()
      // Only two-byte values are sent. Zero or negative seconds give no bytes, and 66 seconds
      // (66000 ms) needs three, so both return settings unchanged. 30 seconds sends 117, 48.
      if (b.size != 2) {
         return settings
      } else {
         val payload: ByteArray = byteArrayOf(4.toByte(), (-123).toByte(), b[0], b[1])
         val response: CommandResponse = this.sendCommand(payload)
         if (response.success) {
            settings.setTimeout(seconds)
         }

         return settings
      }
   }

   suspend fun writeBrightness(settings: ClickSettings, brightness: Double): ClickSettings {
      // This is the inverse of readBrightness: 0.5 gives 152 and 1.0 gives 255. Values above 1.0
      // are capped at 255, and non-positive input sends 0.
      val level: Byte = if (brightness <= 0.0) 0.toByte() else ((brightness * 205).toInt() + 50).coerceAtMost(255).toByte()
      val payload: ByteArray = byteArrayOf(3.toByte(), (-127).toByte(), level)
      val response: CommandResponse = this.sendCommand(payload)
      if (response.success) {
         // Settings store the requested Double, not the rounded level that was sent.
         settings.setBrightness(brightness)
      }

      return settings
   }

   suspend fun writeCount(settings: ClickSettings, count: Int): ClickSettings {
      val bytes: ArrayList<Byte> = ArrayList()
      var v: Int = count

      while (v > 0) {
         bytes.add(0, (v and 255).toByte())
         v = v shr 8
      }

      if (bytes.size == 1) {
         bytes.add(0, 0.toByte())
      }

      val b: ByteArray = bytes.toByteArray()
      // This uses writeSeconds' two-byte encoding without scaling: 300 sends 1, 44, while 0 or
      // anything above 65535 is not sent.
      if (b.size != 2) {
         return settings
      } else {
         val payload: ByteArray = byteArrayOf(4.toByte(), (-121).toByte(), b[0], b[1])
         val response: CommandResponse = this.sendCommand(payload)
         if (response.success) {
            settings.setAutoSleepSeconds(count)
         }

         return settings
      }
   }

   suspend fun writeMode(mode: Int, settings: ClickSettings, modeValue: ModeValue): ClickSettings {
      // Modes 1, 2 and 3 select commands -114, -112 and -110. Any other mode sends command 1 but
      // then updates no setting.
      val command: Int = if (mode != 1) (if (mode != 2) (if (mode != 3) 1 else -110) else -112) else -114
      val modeBytes: ByteArray = modeValue.bytes()
      // Only the first two bytes of modeValue.bytes() are sent, so it must return at least two.
      val payload: ByteArray = byteArrayOf(4.toByte(), command.toByte(), modeBytes[0], modeBytes[1])
      val response: CommandResponse = this.sendCommand(payload)
      if (response.success) {
         when (mode) {
            1 -> settings.setTabMode(modeValue.value())
            2 -> settings.setAltMode(modeValue.value())
            3 -> settings.setGeminiMode(modeValue.value())
         }
      }

      return settings
   }
}
