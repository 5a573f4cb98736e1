/*
 * Relays a field's validity result into the fragment: kinds 0 to 2 store it in the matching flag
 * and refresh the submit state, while other kinds act only on true.
 */
package app.focus

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class FocusCallback(private val fragment: InputFormFragment, private val kind: Int) :
    (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        when (kind) {
            0 -> { fragment.firstValid = ok; fragment.updateSubmitEnabled() }
            1 -> { fragment.secondValid = ok; fragment.updateSubmitEnabled() }
            2 -> { fragment.thirdValid = ok; fragment.updateSubmitEnabled() }
            else -> if (ok) {
                // Once the last field passes, every EditText loses focus, the keyboard is hidden
                // and the activity content view takes focus.
                InputFormFragment.clearFocusRecursively(fragment.binding.root)
                val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fragment.binding.field4.windowToken, 0)
                fragment.requireActivity().findViewById<View>(android.R.id.content)?.requestFocus()
            }
        }
    }
}
