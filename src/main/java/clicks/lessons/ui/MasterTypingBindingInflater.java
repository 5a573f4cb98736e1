/*
 * Builds the view binding for the master typing screen by inflating its layout and checking for
 * the child views it needs. INSTANCE is a three-argument function (inflater, parent, attach flag)
 * that callers invoke to get a MasterTypingBinding. The checks run in a fixed order, and the first
 * missing child ends inflation with a NullPointerException naming it.
 */
package clicks.lessons.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import databinding.MasterTypingBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.clicks.clicks_module.R;
import androidx.viewbinding.ViewBindings;

public final class MasterTypingBindingInflater extends AdaptedFunctionReference implements Function3 {
    public static final MasterTypingBindingInflater INSTANCE = new MasterTypingBindingInflater(3, MasterTypingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/android/clicks/clicks_module/databinding/FragmentMasterTypingBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The attach flag must be a non-null Boolean, or the cast or unboxing fails.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without attaching so the parent only supplies layout params; the view is added
        // below only when the flag is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_master_typing, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the id being checked, so the error names the first view not found. If leftKey
        // exists but controlKey does not, the message names controlKey.
        int i = R.id.leftKey;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.leftKey);
        if (textView != null) {
            i = R.id.controlKey;
            // controlKey, wordsTextView and instructionText are only checked for presence; the
            // binding keeps just leftKey and rightKey.
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.controlKey)) != null) {
                i = R.id.rightKey;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.rightKey);
                if (textView2 != null) {
                    i = R.id.wordsTextView;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.wordsTextView)) != null) {
                        i = R.id.instructionText;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.instructionText)) != null) {
                            // The root cast requires the layout's top view to be a
                            // ConstraintLayout.
                            return new MasterTypingBinding((ConstraintLayout) inflate, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the readable id name for
        // the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MasterTypingBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
