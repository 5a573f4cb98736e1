/*
 * Holds one lesson video page's root, title and video surface. inflate forwards its arguments to
 * LessonVideoItemBindingInflater.INSTANCE and casts the result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import clicks.lessons.ui.LessonVideoItemBindingInflater;

/**
 * Views of one lesson video page (layout fragment_lesson_video_item).
 */
public final class LessonVideoItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    /**
     * A TextureView draws video inside the view hierarchy, so it moves and clips with the page
     * while the pager scrolls. A player can render into it only once its SurfaceTexture is
     * available.
     */
    public final TextureView videoTexture;

    public LessonVideoItemBinding(ConstraintLayout root, TextView titleText, TextureView videoTexture) {
        this.root = root;
        this.titleText = titleText;
        this.videoTexture = videoTexture;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LessonVideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (LessonVideoItemBinding) LessonVideoItemBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
