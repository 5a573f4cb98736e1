/*
 * Builds the view binding for the lesson main screen. It inflates the layout, attaches it to the
 * parent only when asked, then checks in a fixed order that eighteen child views exist before
 * constructing LessonMainBinding. Only five of them are kept in the binding: the three logo image
 * views plus leftKey and rightKey. The first absent view stops the chain and is reported by
 * resource name in a NullPointerException. INSTANCE is the shared three-argument function
 * (inflater, parent, attach flag) that callers invoke.
 */
package clicks.lessons.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import databinding.LessonMainBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.clicks.clicks_module.R;
import androidx.viewbinding.ViewBindings;

public final class LessonMainBindingInflater extends AdaptedFunctionReference implements Function3 {
    /**
     * One shared instance serves every caller, since invoke keeps no state between calls.
     */
    public static final LessonMainBindingInflater INSTANCE = new LessonMainBindingInflater(3, LessonMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/android/clicks/clicks_module/databinding/FragmentLessonMainBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The attach flag arrives boxed and must be a non-null Boolean, or unboxing fails.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without attaching so the parent only supplies layout params; the flag below
        // decides whether the view is added.
        View inflate = layoutInflater.inflate(R.layout.fragment_lesson_main, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the id being looked up, so the error names the first missing view. For
        // example, if all three logos are present but focusLayout is not, the message names
        // focusLayout.
        int i = R.id.appLogo;
        // The three logo image views are found first and all are passed to the binding.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.appLogo);
        if (appCompatImageView != null) {
            i = R.id.appLogoNotSet;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.appLogoNotSet);
            if (appCompatImageView2 != null) {
                i = R.id.appLogoSet;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.appLogoSet);
                if (appCompatImageView3 != null) {
                    i = R.id.focusLayout;
                    // Views found only inside an if condition, such as focusLayout, the lesson
                    // labels and the numbered text views, must exist but are not passed to the
                    // binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.focusLayout)) != null) {
                        i = R.id.leftKey;
                        // leftKey is the first of the two text views the binding keeps.
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.leftKey);
                        if (textView != null) {
                            i = R.id.lesson1;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.lesson1)) != null) {
                                i = R.id.lesson2;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.lesson2)) != null) {
                                    i = R.id.lesson3;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.lesson3)) != null) {
                                        i = R.id.rightKey;
                                        // rightKey is the second kept text view, placed after
                                        // leftKey in the constructor.
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.rightKey);
                                        if (textView2 != null) {
                                            i = R.id.textView13;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView13)) != null) {
                                                i = R.id.textView14;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView14)) != null) {
                                                    i = R.id.textView15;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView15)) != null) {
                                                        i = R.id.wordsTextView;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.wordsTextView)) != null) {
                                                            i = R.id.textView18;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView18)) != null) {
                                                                i = R.id.instructionText;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.instructionText)) != null) {
                                                                    i = R.id.textView19;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView19)) != null) {
                                                                        i = R.id.textView20;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView20)) != null) {
                                                                            i = R.id.textView21;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView21)) != null) {
                                                                                // Arguments go in the order root, appLogo,
                                                                                // appLogoNotSet, appLogoSet, leftKey, rightKey. The
                                                                                // root must be a ConstraintLayout or this cast
                                                                                // fails.
                                                                                return new LessonMainBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3, textView, textView2);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its readable
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LessonMainBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
