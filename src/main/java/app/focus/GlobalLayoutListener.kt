package app.focus

import android.view.View
import android.view.ViewTreeObserver
import app.R

/** Starts the form's progress animation once the form has been laid out. */
class GlobalLayoutListener(private val root: View, private val fragment: InputFormFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (!fragment.ready && root.isLaidOut) {
            fragment.ready = true
            fragment.animateBackground(R.drawable.input_progress_bg)
        }
    }
}
