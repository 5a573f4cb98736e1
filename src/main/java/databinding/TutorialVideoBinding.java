/*
 * Holds a guide tutorial video page's title, tips text and TextureView. Unlike the lesson
 * bindings, it inflates itself: it inflates unattached, adds the view to the parent on request,
 * then looks up each view and fails on the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.clicks.clicks_module.R;

/**
 * Views of a tutorial video page of the guide (layout fragment_tutorial_video).
 */
public final class TutorialVideoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView tipsText;
    public final TextureView textureView;

    public TutorialVideoBinding(ConstraintLayout root, TextView titleText, TextView tipsText, TextureView textureView) {
        this.root = root;
        this.titleText = titleText;
        this.tipsText = tipsText;
        this.textureView = textureView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TutorialVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_tutorial_video, parent, false);
        // A true flag with a null parent throws here.
        if (attachToParent) {
            parent.addView(view);
        }
        // Lookups run in argument order, so a layout missing both the title and the tips reports
        // the title.
        return new TutorialVideoBinding((ConstraintLayout) view, find(view, R.id.tutorial_title), find(view, R.id.tutorial_tips),
                find(view, R.id.tutorial_texture));
    }

    private static <T extends View> T find(View root, int id) {
        // T comes from the call site, so a view of the wrong class fails with ClassCastException
        // where the result is used, not here.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
