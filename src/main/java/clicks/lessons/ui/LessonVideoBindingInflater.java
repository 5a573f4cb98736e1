/*
 * Builds the lesson video screen's binding from its layout, which must hold a ViewPager2 with id
 * pager under a ConstraintLayout root. INSTANCE is the three-argument function (inflater, parent,
 * attach flag) that callers invoke.
 */
package clicks.lessons.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import databinding.LessonVideoBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.clicks.clicks_module.R;
import androidx.viewbinding.ViewBindings;

public final class LessonVideoBindingInflater extends AdaptedFunctionReference implements Function3 {
    public static final LessonVideoBindingInflater INSTANCE = new LessonVideoBindingInflater(3, LessonVideoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/android/clicks/clicks_module/databinding/FragmentLessonVideoBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The attach flag must be a non-null Boolean, or the cast or unboxing fails.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without attaching so the parent only supplies layout params; the flag below
        // decides whether the view is added.
        View inflate = layoutInflater.inflate(R.layout.fragment_lesson_video, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // pager is the only child looked up, so the error below always names it.
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.pager);
        if (viewPager2 != null) {
            // The root cast requires the layout's top view to be a ConstraintLayout.
            return new LessonVideoBinding((ConstraintLayout) inflate, viewPager2);
        }
        String resourceName = inflate.getResources().getResourceName(R.id.pager);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LessonVideoBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
