/*
 * Checks each edit of the typing input against the next expected character of the fragment's
 * target text, and clears the input after every change. A match appends the character to the typed
 * text, advances cursorPosition and calls updateCursor. The isTyping flag keeps the clearing from
 * re-entering the check.
 */
package clicks.lessons.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.clicks.clicks_module.main.ui.lessons.CKMasterTypingDetailFragment;

public final class MasterTypingTextWatcher implements TextWatcher {
    public final CKMasterTypingDetailFragment fragment;

    public MasterTypingTextWatcher(CKMasterTypingDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the input below fires this callback again; the flag skips that nested call.
        if (!fragment.isTyping) {
            fragment.isTyping = true;
            fragment.getBinding().inputText.setText("");
            // Once cursorPosition reaches the text length, no more input is accepted.
            if (fragment.cursorPosition < fragment.targetText.length()) {
                char charAt = fragment.targetText.charAt(fragment.cursorPosition);
                // The whole changed text must equal the one expected character. With target "cat"
                // and cursor 1, typing "a" turns typed text "c" into "ca" and moves the cursor to
                // 2, while "x" or "ab" leaves it at 1.
                if (String.valueOf(s).equals(String.valueOf(charAt))) {
                    fragment.getBinding().typedText.setText(fragment.getBinding().typedText.getText() + String.valueOf(charAt));
                    fragment.cursorPosition++;
                    fragment.updateCursor();
                }
            }
            fragment.isTyping = false;
        }
    }
}
