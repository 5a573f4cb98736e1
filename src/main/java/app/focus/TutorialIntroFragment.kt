package app.focus

import androidx.fragment.app.Fragment
import app.R

/** The guide's first page: what the slides after it are about. */
class TutorialIntroFragment : Fragment(R.layout.fragment_tutorial_intro)
