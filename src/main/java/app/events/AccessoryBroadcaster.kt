package app.events

import android.content.Context
import android.content.Intent

/** Announces keyboard events and setting changes to the system as broadcasts of their action. */
object AccessoryBroadcaster {

    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    fun send(action: String) {
        context.sendBroadcast(Intent(action))
    }
}
