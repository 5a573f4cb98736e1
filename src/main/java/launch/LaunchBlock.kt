package launch

import android.content.Intent
import com.android.clicks.clicks_module.main.ui.CKGuideActivity
import com.android.clicks.companion.HomeActivity
import com.android.clicks.companion.LaunchActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.MmkvProvider

/**
 * The launch screen's start-up: opens the guide until it has been shown once, the home screen
 * after that, and closes the launch screen.
 */
class LaunchBlock(completion: Continuation<*>?, private val activity: LaunchActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val guideShown = MmkvProvider.mmkv.value.getBoolean("HAS_LAUNCH_GUIDE_V1_SHOW", false)
        withContext(Dispatchers.Main) {
            val next = if (guideShown) HomeActivity::class.java else CKGuideActivity::class.java
            activity.startActivity(Intent(activity, next))
            activity.finish()
        }
    }
}
