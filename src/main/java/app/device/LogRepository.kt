/*
 * Logs device-layer messages under one tag, at error or debug level.
 */
package app.device

import android.util.Log

/** The device layer's log. */
object LogRepository {
    private const val TAG = "CK_CORE"

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
