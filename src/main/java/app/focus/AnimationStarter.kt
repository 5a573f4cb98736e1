/*
 * After a one-second delay, casts the drawable to AnimationDrawable and runs it; any other
 * drawable type throws.
 */
package app.focus

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.delay

suspend fun AnimationStarter(drawable: Drawable) {
    delay(1000)
    (drawable as AnimationDrawable).run()
}
