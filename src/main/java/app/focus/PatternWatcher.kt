package app.focus

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Checks one row of the keyboard test: after each change it reports whether the field holds
 * exactly what regex asks for, and then moves the focus on to the next field.
 */
class PatternWatcher(
    regex: String,
    private val label: TextView,
    private val row: LinearLayout,
    private val current: EditText,
    private val next: EditText?,
    private val callback: (Boolean) -> Unit
) : TextWatcher {
    private val pattern = Regex(regex)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val ok = pattern.matches(current.text.toString())
        callback(ok)
        if (ok) {
            next?.requestFocus()
        }
    }
}
