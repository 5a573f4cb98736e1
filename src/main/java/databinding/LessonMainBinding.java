/*
 * Holds the lesson hub's views: three check images, a continue and an exit text view, and the
 * root. inflate passes the inflater, parent and attach flag to LessonMainBindingInflater.INSTANCE
 * and casts what comes back.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import clicks.lessons.ui.LessonMainBindingInflater;

/**
 * Views of the lesson hub (layout fragment_lesson_main).
 */
public final class LessonMainBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * There is one image per step, kept as separate fields in step order, so code that shows
     * progress addresses each one by name.
     */
    public final AppCompatImageView stepOneCheck;
    public final AppCompatImageView stepTwoCheck;
    public final AppCompatImageView stepThreeCheck;
    public final TextView continueButton;
    public final TextView exitButton;

    /**
     * Arguments are positional and the three checks share one type, so swapping two of them still
     * compiles.
     */
    public LessonMainBinding(ConstraintLayout rootLayout, AppCompatImageView stepOneCheck, AppCompatImageView stepTwoCheck, AppCompatImageView stepThreeCheck, TextView continueButton, TextView exitButton) {
        this.rootLayout = rootLayout;
        this.stepOneCheck = stepOneCheck;
        this.stepTwoCheck = stepTwoCheck;
        this.stepThreeCheck = stepThreeCheck;
        this.continueButton = continueButton;
        this.exitButton = exitButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static LessonMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (LessonMainBinding) LessonMainBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
