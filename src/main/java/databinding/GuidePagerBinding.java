/*
 * Holds the guide slide screen's views as the constructor received them: a ViewPager2 for the
 * slides, a next control made of a layout and its text, and three indicator views. There is no
 * inflate method, so the views come from whoever builds it.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the guide's slides (layout layout_guide_slides).
 */
public final class GuidePagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout nextButton;
    public final TextView nextText;
    /**
     * These are three separate fields rather than an array, so marking the current slide means
     * picking among them by hand.
     */
    public final View firstIndicator;
    public final View secondIndicator;
    public final View thirdIndicator;
    public final ViewPager2 viewPager;

    public GuidePagerBinding(ConstraintLayout root, LinearLayout nextButton, TextView nextText, View firstIndicator, View secondIndicator, View thirdIndicator, ViewPager2 viewPager) {
        this.root = root;
        this.nextButton = nextButton;
        this.nextText = nextText;
        this.firstIndicator = firstIndicator;
        this.secondIndicator = secondIndicator;
        this.thirdIndicator = thirdIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
