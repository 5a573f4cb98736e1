/*
 * Holds the lesson video screen's root and the ViewPager2 that pages its videos. inflate forwards
 * the inflater, parent and attach flag to LessonVideoBindingInflater.INSTANCE and casts the result
 * to this class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import clicks.lessons.ui.LessonVideoBindingInflater;

/**
 * Views of the lesson video pager (layout fragment_lesson_video).
 */
public final class LessonVideoBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * This is the only view kept besides the root, so the pager's adapter must supply each page's
     * views.
     */
    public final ViewPager2 viewPager;

    public LessonVideoBinding(ConstraintLayout root, ViewPager2 viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LessonVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (LessonVideoBinding) LessonVideoBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
