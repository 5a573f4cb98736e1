package app.device

import app.settings.CommandResponse
import app.usb.UsbDeviceController

/**
 * Sends one command frame to the keyboard and reads its reply.
 *
 * Replies have the form of the command frames, [length, code, data...], where length counts the
 * whole frame. The keyboard echoes the code of the command it carried out (0 for a frame without
 * a code) and puts the value bytes after it. Another code, a frame shorter than two bytes, a
 * failed write or no reply at all is a failure. It blocks, so it runs off the main thread.
 */
class ResponseReader(private val frame: ByteArray) {

    fun read(): CommandResponse {
        val controller = UsbDeviceController.getInstance()
        if (!controller.sendCommand(frame)) {
            return ErrorRecord()
        }
        val reply = controller.receiveResponse(REPLY_SIZE) ?: return ErrorRecord()
        val length = reply[0].toInt() and 0xFF
        val code: Byte = if (frame.size > 1) frame[1] else 0
        if (length < 2 || length > reply.size || reply[1] != code) {
            return ErrorRecord()
        }
        return CommandResponse(true, reply.copyOfRange(2, length))
    }

    companion object {
        const val REPLY_SIZE = 64
    }
}
