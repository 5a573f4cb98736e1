/*
 * Passes a focus change to the fragment, together with the container, label and field of its row.
 */
package app.focus

import android.view.View

/** Follows the focus of one row (0 to 3) of the keyboard test. */
class FocusChangeListener(private val fragment: InputFormFragment, private val index: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val binding = fragment.binding
        // Any index other than 0, 1 or 2 goes to the fourth row. The binding is read at each
        // event, so the view must still exist.
        when (index) {
            0 -> fragment.setFieldFocused(binding.container1, binding.label1, binding.field1, hasFocus)
            1 -> fragment.setFieldFocused(binding.container2, binding.label2, binding.field2, hasFocus)
            2 -> fragment.setFieldFocused(binding.container3, binding.label3, binding.field3, hasFocus)
            else -> fragment.setFieldFocused(binding.container4, binding.label4, binding.field4, hasFocus)
        }
    }
}
