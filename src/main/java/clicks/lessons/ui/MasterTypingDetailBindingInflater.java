/*
 * Builds the binding for the master typing detail screen. It inflates the layout, attaches it to
 * the parent only when asked, then looks up thirteen children in a fixed order. Three of them
 * (instructionsLayout, textBeforeDivider, textEscapeInstruction) are only checked for presence;
 * the other ten are passed to MasterTypingDetailBinding. The first missing child stops inflation
 * with a NullPointerException naming its resource. INSTANCE is the shared three-argument function
 * (inflater, parent, attach flag) that callers invoke.
 */
package clicks.lessons.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import databinding.MasterTypingDetailBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.clicks.clicks_module.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class MasterTypingDetailBindingInflater extends AdaptedFunctionReference implements Function3 {
    public static final MasterTypingDetailBindingInflater INSTANCE = new MasterTypingDetailBindingInflater(3, MasterTypingDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/android/clicks/clicks_module/databinding/FragmentMasterTypingDetailBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The attach flag must be a non-null Boolean, or the cast or unboxing fails.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without attaching so the parent only supplies layout params; the view is added
        // below only when the flag is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_master_typing_detail, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the id under lookup. If inputText and instructionsLayout are found but
        // introLayout is not, the message names introLayout.
        int i = R.id.inputText;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.inputText);
        if (editText != null) {
            i = R.id.instructionsLayout;
            // Found only for the presence check and not kept in the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.instructionsLayout)) != null) {
                i = R.id.introLayout;
                // The view found by id is cast to its expected class. A view with the right id but
                // a different class throws ClassCastException instead of the missing-view error.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.introLayout);
                if (constraintLayout != null) {
                    i = R.id.loader;
                    // The loader must be a material CircularProgressIndicator for this cast to
                    // succeed.
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.loader);
                    if (circularProgressIndicator != null) {
                        i = R.id.textBeforeDivider;
                        // textBeforeDivider must exist, but only textDivider after it is kept.
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textBeforeDivider)) != null) {
                            i = R.id.textDivider;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textDivider);
                            if (textView != null) {
                                i = R.id.textEscapeInstruction;
                                // textEscapeInstruction is checked for presence only.
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textEscapeInstruction)) != null) {
                                    i = R.id.textHeading;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textHeading);
                                    if (textView2 != null) {
                                        i = R.id.textInstruction;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textInstruction);
                                        if (textView3 != null) {
                                            i = R.id.textSubHeading;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textSubHeading);
                                            if (textView4 != null) {
                                                i = R.id.typedText;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.typedText);
                                                if (textView5 != null) {
                                                    i = R.id.untypedText;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.untypedText);
                                                    if (textView6 != null) {
                                                        i = R.id.wordsTextView;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.wordsTextView);
                                                        if (textView7 != null) {
                                                            // The binding receives, in order: root, input field,
                                                            // intro layout, loader, then the divider, heading,
                                                            // instruction, subheading, typed, untyped and words
                                                            // text views.
                                                            return new MasterTypingDetailBinding((ConstraintLayout) inflate, editText, constraintLayout, circularProgressIndicator, textView, textView2, textView3, textView4, textView5, textView6, textView7);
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
        // Reached only when a lookup returned null; getResourceName gives the readable id name for
        // the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MasterTypingDetailBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
