package utils

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ViewUtils {

    /**
     * Runs block on the main thread delayMs after the call, in the lifecycle scope of the view's
     * owner, so it is cancelled with that owner. Null when the view has no lifecycle owner.
     */
    @JvmStatic
    fun launchAfterDelay(view: View, delayMs: Long, block: () -> Any?): Job? =
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            delay(delayMs)
            block()
        }
}
