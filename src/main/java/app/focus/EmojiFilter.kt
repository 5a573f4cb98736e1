/*
 * Keeps only code points in Unicode category Other Symbol from each edit.
 */
package app.focus

import android.text.InputFilter
import android.text.Spanned

/** Lets only emoji into the test's last field. */
class EmojiFilter(private val fragment: InputFormFragment) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var i = start
        while (i < end) {
            // Reads whole code points and steps by their char count, so a surrogate pair is kept
            // or dropped as one.
            val codePoint = Character.codePointAt(source, i)
            if (Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt()) {
                kept.appendCodePoint(codePoint)
            }
            i += Character.charCount(codePoint)
        }
        // Returns null, which keeps the edit as typed, when nothing was dropped; otherwise only
        // the kept symbols are inserted.
        return if (kept.length == end - start) null else kept
    }
}
