/*
 * Typing drill over three sentences. stepIndex picks the instruction and the target text,
 * resetSentence puts the views back to the start of that sentence, and updateCursor sizes the
 * cursor to the next character to type. A single MasterTypingTextWatcher on the input field works
 * through these public fields and methods, so their meaning must stay stable for it.
 */
package com.android.clicks.clicks_module.main.ui.lessons;

import app.base.BaseFragment;
import clicks.lessons.ui.MasterTypingTextWatcher;
import databinding.MasterTypingDetailBinding;
import app.device2.AttemptCounterViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import clicks.lessons.ui.FragmentKeyListener;

public final class CKMasterTypingDetailFragment extends BaseFragment<MasterTypingDetailBinding> {
    /**
     * The text the user must type; resetSentence replaces it for each step.
     */
    public String targetText = "hello there";
    /**
     * Index into targetText of the next character to type; at targetText.length() the sentence is
     * finished.
     */
    public int cursorPosition = 0;
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(AttemptCounterViewModel.class));

    public CKMasterTypingDetailFragment() {
        super(MasterTypingDetailBinding::inflate);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Each new view starts again from the first sentence.
        stepIndex = 0;
        resetSentence();
        // One watcher for all three sentences; a watcher per sentence would type each key again.
        getBinding().inputText.addTextChangedListener(new MasterTypingTextWatcher(this));
        getBinding().inputText.setOnKeyListener(new FragmentKeyListener(this, 3));
    }

    /**
     * 0 and 1 pick the first two sentences; any other value picks the third.
     */
    public int stepIndex = 0;
    public boolean isTyping = false;

    public void resetSentence() {
        getBinding().feedbackLayout.setVisibility(View.GONE);
        getBinding().typedText.setText("");
        // The bar shows stepIndex + 1, so 1, 2, 3 across the sentences; the text is read back from
        // the bar, so it shows the value after the bar clamps it to its range.
        getBinding().progressBar.setProgress(stepIndex + 1);
        getBinding().progressText.setText(String.valueOf(getBinding().progressBar.getProgress()));

        switch (stepIndex) {
            case 0:
                getBinding().instructionText.setText(getString(2131951740));
                targetText = "hello there";
                break;
            case 1:
                getBinding().instructionText.setText(getString(2131951749));
                targetText = "Hello There";
                break;
            // Any stepIndex of 2 or more, or a negative one, shows the third sentence.
            default:
                getBinding().instructionText.setText(getString(2131951750));
                targetText = "Hello There!";
                break;
        }
        getBinding().sentenceText.setText(targetText);
        cursorPosition = 0;
        updateCursor();
        getBinding().inputText.requestFocus();
    }

    public void updateCursor() {
        // At or past the end the cursor is hidden instead of sized, which also keeps charAt below
        // from being called with an out-of-range index.
        if (cursorPosition >= targetText.length()) {
            // End of typing
            getBinding().inputText.setCursorVisible(false);
            return;
        }

        // Size the cursor to the width of the next character to type
        Drawable drawable = getBinding().inputText.getTextCursorDrawable();
        LayerDrawable layerDrawable = drawable instanceof LayerDrawable ? (LayerDrawable) drawable : null;
        if (layerDrawable != null) {
            getBinding().inputText.setCursorVisible(true);
            // Measured with the sentence view's paint so the cursor matches the character as shown
            // there; e.g. at position 5 of "Hello There!" it is the width of a space.
            int lineWidth = (int) getBinding().sentenceText.getPaint().measureText(String.valueOf(targetText.charAt(cursorPosition)));
            // Only layer 1 of the cursor drawable is resized; if the drawable is not a
            // LayerDrawable, neither the width nor the visibility changes.
            layerDrawable.setLayerWidth(1, lineWidth);
        }
    }

}
