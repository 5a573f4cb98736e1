package app.settings

/** A reply from the keyboard: whether it carried the command out, and the value bytes it sent. */
open class CommandResponse(@JvmField val success: Boolean, @JvmField val payload: ByteArray?)
