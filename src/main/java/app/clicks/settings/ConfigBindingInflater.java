/*
 * Builds the config screen's view binding: invoke inflates one layout, adds it to the given parent
 * if asked, then looks up thirty-four child views in a fixed nested order. Twenty-seven of them
 * are passed to a ConfigBinding, after the root cast to ConstraintLayout; the other seven only
 * have to be present. A null result anywhere ends the chain, and the id held in missingId at that
 * moment names the view in the thrown NullPointerException.
 */
package app.clicks.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.clicks.clicks_module.main.ui.view.CKTipsView;
import androidx.viewbinding.ViewBindings;

import app.databinding.ConfigBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

/**
 * Extends the Kotlin function-reference base and implements Function3, so the instance can be
 * called with inflater, parent and attach flag.
 */
public final class ConfigBindingInflater
extends kotlin.jvm.internal.FunctionReferenceImpl
implements Function3 {

    /**
     * Single shared instance; invoke uses no fields, so repeated inflations can reuse it.
     */
    public static final ConfigBindingInflater INSTANCE = new ConfigBindingInflater(
            3, ConfigBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/android/clicks/clicks_module/databinding/FragmentCkConfigBinding;", 0);

    /**
     * Arguments go straight to the function-reference base, which describes the referenced inflate
     * method.
     */
    public ConfigBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Arguments are untyped: the first must be a LayoutInflater, the second a ViewGroup or null,
     * the third a Boolean; wrong types fail the casts below.
     */
    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        // A null parent is allowed as long as the attach flag is false.
        ViewGroup viewGroup = (ViewGroup) obj2;
        // A null third argument throws NullPointerException on unboxing, before anything is
        // inflated.
        boolean attachToRoot = ((Boolean) obj3).booleanValue();

        // Rejects a null inflater with an exception naming p0.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The view is always inflated detached, with the parent supplying only layout parameters.
        View view = p0.inflate(2131492919, viewGroup, false);
        // When attachToRoot is true the parent must be non-null, and the view is attached before
        // any lookup, so a later missing-view exception leaves it attached.
        if (attachToRoot)
            viewGroup.addView(view);

        // The id is recorded before each lookup so that a missing view can be named in the error.
        int missingId = 2131296394;
        // Four ConstraintLayouts are looked up first, and all four are kept for the binding.
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296394);
        // Because of the nesting, lookups run strictly in order and stop at the first null; later
        // ids are never searched.
        if (layout != null) {
            missingId = 2131296395;
            // findChildViewById searches the views below the root, so every id here must belong to
            // a descendant of the inflated layout.
            ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296395);
            if (layout1 != null) {
                missingId = 2131296398;
                ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296398);
                if (layout2 != null) {
                    missingId = 2131296399;
                    ConstraintLayout layout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296399);
                    if (layout3 != null) {
                        missingId = 2131296402;
                        // The next three ConstraintLayouts are only checked for presence; none is
                        // passed on.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296402) != null) {
                            missingId = 2131296403;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296403) != null) {
                                missingId = 2131296404;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296404) != null) {
                                    missingId = 2131296494;
                                    // Seven FrameLayouts follow, each kept in lookup order as the
                                    // binding's fifth to eleventh child arguments.
                                    FrameLayout layout4 = (FrameLayout) ViewBindings.findChildViewById(view, 2131296494);
                                    if (layout4 != null) {
                                        missingId = 2131296495;
                                        FrameLayout layout5 = (FrameLayout) ViewBindings.findChildViewById(view, 2131296495);
                                        if (layout5 != null) {
                                            missingId = 2131296496;
                                            FrameLayout layout6 = (FrameLayout) ViewBindings.findChildViewById(view, 2131296496);
                                            if (layout6 != null) {
                                                missingId = 2131296497;
                                                FrameLayout layout7 = (FrameLayout) ViewBindings.findChildViewById(view, 2131296497);
                                                if (layout7 != null) {
                                                    missingId = 2131296498;
                                                    FrameLayout layout8 = (FrameLayout) ViewBindings.findChildViewById(view, 2131296498);
                                                    if (layout8 != null) {
                                                        missingId = 2131296499;
                                                        FrameLayout layout9 = (FrameLayout) ViewBindings.findChildViewById(view, 2131296499);
                                                        if (layout9 != null) {
                                                            missingId = 2131296500;
                                                            FrameLayout layout10 = (FrameLayout) ViewBindings.findChildViewById(view, 2131296500);
                                                            if (layout10 != null) {
                                                                missingId = 2131296544;
                                                                // This image view must exist but is not kept; the
                                                                // seven image views after it are.
                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296544) != null) {
                                                                    missingId = 2131296561;
                                                                    // Each cast assumes the view at that id is an
                                                                    // AppCompatImageView; a different type throws
                                                                    // ClassCastException, not the missing-view error.
                                                                    AppCompatImageView view1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296561);
                                                                    if (view1 != null) {
                                                                        missingId = 2131296563;
                                                                        // The seven kept image views go to the binding as
                                                                        // its twelfth to eighteenth child arguments.
                                                                        AppCompatImageView view2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296563);
                                                                        if (view2 != null) {
                                                                            missingId = 2131296566;
                                                                            AppCompatImageView view3 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296566);
                                                                            if (view3 != null) {
                                                                                missingId = 2131296567;
                                                                                AppCompatImageView view4 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296567);
                                                                                if (view4 != null) {
                                                                                    missingId = 2131296568;
                                                                                    AppCompatImageView view5 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296568);
                                                                                    if (view5 != null) {
                                                                                        missingId = 2131296569;
                                                                                        AppCompatImageView view6 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296569);
                                                                                        if (view6 != null) {
                                                                                            missingId = 2131296570;
                                                                                            AppCompatImageView view7 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296570);
                                                                                            // Once all seven image views are found, three more
                                                                                            // image-typed ids still have to be present before
                                                                                            // the remaining widgets are looked up.
                                                                                            if (view7 != null) {
                                                                                            missingId = 2131296572;
                                                                                            // These three image views are presence checks only.
                                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296572) != null) {
                                                                                            missingId = 2131296573;
                                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296573) != null) {
                                                                                            missingId = 2131296574;
                                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296574) != null) {
                                                                                            missingId = 2131296779;
                                                                                            // A single seek bar, kept, follows the image views.
                                                                                            AppCompatSeekBar bar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, 2131296779);
                                                                                            if (bar != null) {
                                                                                            missingId = 2131296802;
                                                                                            // Three spinners are looked up and kept in this
                                                                                            // order.
                                                                                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, 2131296802);
                                                                                            if (spinner != null) {
                                                                                            missingId = 2131296803;
                                                                                            Spinner spinner1 = (Spinner) ViewBindings.findChildViewById(view, 2131296803);
                                                                                            if (spinner1 != null) {
                                                                                            missingId = 2131296804;
                                                                                            Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(view, 2131296804);
                                                                                            if (spinner2 != null) {
                                                                                            missingId = 2131296827;
                                                                                            // One switch is kept before the text views.
                                                                                            SwitchCompat compat = (SwitchCompat) ViewBindings.findChildViewById(view, 2131296827);
                                                                                            if (compat != null) {
                                                                                            missingId = 2131296893;
                                                                                            // Three text views follow, all kept, in lookup
                                                                                            // order.
                                                                                            TextView view8 = (TextView) ViewBindings.findChildViewById(view, 2131296893);
                                                                                            if (view8 != null) {
                                                                                            missingId = 2131296894;
                                                                                            TextView view9 = (TextView) ViewBindings.findChildViewById(view, 2131296894);
                                                                                            if (view9 != null) {
                                                                                            missingId = 2131296897;
                                                                                            TextView view10 = (TextView) ViewBindings.findChildViewById(view, 2131296897);
                                                                                            if (view10 != null) {
                                                                                            missingId = 2131296941;
                                                                                            // The CKTipsView is the last lookup; it is reached
                                                                                            // only when all thirty-three earlier lookups
                                                                                            // returned views.
                                                                                            CKTipsView view11 = (CKTipsView) ViewBindings.findChildViewById(view, 2131296941);
                                                                                            if (view11 != null) {
                                                                                                // Arguments follow lookup order with the
                                                                                                // presence-only views left out: root, four
                                                                                                // ConstraintLayouts, seven FrameLayouts, seven image
                                                                                                // views, the seek bar, three spinners, the switch,
                                                                                                // three text views and the tips view, twenty-eight
                                                                                                // in all.
                                                                                                return new ConfigBinding(
                                                                                                    (ConstraintLayout) view,
                                                                                                    layout, layout1, layout2, layout3,
                                                                                                    layout4, layout5, layout6, layout7,
                                                                                                    layout8, layout9, layout10, view1,
                                                                                                    view2, view3, view4, view5, view6,
                                                                                                    view7, bar, spinner, spinner1, spinner2,
                                                                                                    compat, view8, view9, view10, view11);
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
        // Reached only after a null lookup. For example, if the first FrameLayout is missing,
        // missingId was last set just before that lookup, so the message names that FrameLayout's
        // resource and no later id is searched.
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown as a NullPointerException whose message is the resource name appended to a fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
