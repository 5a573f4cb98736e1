/*
 * Builds the binding for one lesson video page. It inflates the page layout, attaches it to the
 * parent only when asked, and requires an instructionText TextView and a videoView TextureView
 * under a ConstraintLayout root. INSTANCE is the shared three-argument function (inflater, parent,
 * attach flag) that callers invoke. A missing child stops inflation with a NullPointerException
 * naming that view.
 */
package clicks.lessons.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import databinding.LessonVideoItemBinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.clicks.clicks_module.R;
import androidx.viewbinding.ViewBindings;

public final class LessonVideoItemBindingInflater extends AdaptedFunctionReference implements Function3 {
    public static final LessonVideoItemBindingInflater INSTANCE = new LessonVideoItemBindingInflater(3, LessonVideoItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/android/clicks/clicks_module/databinding/FragmentLessonVideoItemBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without attaching so the parent only supplies layout params; the flag below
        // decides whether the view is added.
        View inflate = layoutInflater.inflate(R.layout.fragment_lesson_video_item, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i follows the lookup in progress. With instructionText present but videoView absent, the
        // message names videoView.
        int i = R.id.instructionText;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.instructionText);
        if (textView != null) {
            i = R.id.videoView;
            TextureView textureView = (TextureView) ViewBindings.findChildViewById(inflate, R.id.videoView);
            if (textureView != null) {
                // Both children are kept in the binding, in the order root, text view, texture
                // view.
                return new LessonVideoItemBinding((ConstraintLayout) inflate, textView, textureView);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LessonVideoItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
