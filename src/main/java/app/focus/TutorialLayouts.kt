package app.focus

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.TutorialVideoBinding

/** The inflate functions of the guide's page layouts. */
object TutorialLayouts {

    @JvmField
    val tutorialVideoLayout: (LayoutInflater, ViewGroup?, Boolean) -> TutorialVideoBinding = TutorialVideoBinding::inflate
}
