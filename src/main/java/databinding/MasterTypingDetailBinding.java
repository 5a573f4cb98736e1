/*
 * Holds the typing drill's views: an EditText for input; text views for the title, instructions,
 * detail, typed text, sentence and action; a feedback layout; and a circular progress indicator
 * with its text. It only keeps what it is given, and inflate delegates to
 * MasterTypingDetailBindingInflater.INSTANCE and casts the result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import clicks.lessons.ui.MasterTypingDetailBindingInflater;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of the typing drill (layout fragment_master_typing_detail).
 */
public final class MasterTypingDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText inputText;
    public final ConstraintLayout feedbackLayout;
    /**
     * The indicator and progressText are separate views, so updating progress means setting both.
     */
    public final CircularProgressIndicator progressBar;
    public final TextView progressText;
    public final TextView titleText;
    public final TextView instructionText;
    public final TextView detailText;
    public final TextView typedText;
    public final TextView sentenceText;
    public final TextView actionButton;

    /**
     * Seven TextView arguments sit in a row, so swapping two of them compiles and only shows up as
     * the wrong text on screen.
     */
    public MasterTypingDetailBinding(ConstraintLayout root, EditText inputText, ConstraintLayout feedbackLayout, CircularProgressIndicator progressBar, TextView progressText, TextView titleText, TextView instructionText, TextView detailText, TextView typedText, TextView sentenceText, TextView actionButton) {
        this.root = root;
        this.inputText = inputText;
        this.feedbackLayout = feedbackLayout;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.titleText = titleText;
        this.instructionText = instructionText;
        this.detailText = detailText;
        this.typedText = typedText;
        this.sentenceText = sentenceText;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * This throws ClassCastException if the inflater function returns a different binding.
     */
    public static MasterTypingDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (MasterTypingDetailBinding) MasterTypingDetailBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
