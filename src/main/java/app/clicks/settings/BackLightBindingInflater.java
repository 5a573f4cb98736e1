/*
 * Builds the backlight screen's view binding: invoke inflates one layout, adds it to the given
 * parent if asked, then looks up sixteen child views by id in a fixed nested order. Eleven of them
 * go into a BackLightBinding, after the root cast to ConstraintLayout; the other five only have to
 * exist. The first lookup that returns null stops the chain and leads to a NullPointerException
 * naming that view's resource. BackLightFragment passes the shared INSTANCE to its base class as
 * its inflate function.
 */
package app.clicks.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import app.databinding.BackLightBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class BackLightBindingInflater 
extends kotlin.jvm.internal.FunctionReferenceImpl 
implements Function3 {

    /**
     * Shared instance that holds no per-call state, so every fragment can pass the same one.
     */
    public static final BackLightBindingInflater INSTANCE 
            = new BackLightBindingInflater(3, BackLightBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/android/clicks/clicks_module/databinding/FragmentBackLightBinding;",
            0);

    public BackLightBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Arguments arrive untyped, in the order inflater, parent, attach flag; a non-Boolean third
     * argument fails the cast and a null one fails on unboxing.
     */
    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object object) {
        LayoutInflater p0 = (LayoutInflater) layoutInflater;
        ViewGroup viewGroup2 = (ViewGroup) viewGroup;
        boolean p2 = ((Boolean) object).booleanValue();

        // A null inflater is rejected here, with the parameter name p0, before anything is
        // inflated.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflation never attaches by itself; the parent only supplies layout parameters, and
        // attaching is done separately below.
        View view = p0.inflate(2131492918, viewGroup2, false);
        // With the flag set the parent must not be null, because addView is then called on it.
        if (p2) {
            viewGroup2.addView(view);
        }

        // The id is recorded before each lookup so that a missing view can be named in the error.
        int missingId = 2131296449;
        // The first view is only checked for presence; its reference is not kept.
        if (ViewBindings.findChildViewById(view, 2131296449) != null) {
            missingId = 2131296493;
            // Each cast assumes the view at that id has that type; a different type throws
            // ClassCastException rather than the missing-view error.
            FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296493);
            if (layout != null) {
                missingId = 2131296551;
                AppCompatImageView view1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296551);
                if (view1 != null) {
                    missingId = 2131296552;
                    // Presence-only check, like the first lookup and the later ones whose result
                    // is compared to null without being stored.
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296552) != null) {
                        missingId = 2131296557;
                        AppCompatImageView view2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296557);
                        if (view2 != null) {
                            missingId = 2131296558;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296558) != null) {
                                missingId = 2131296777;
                                AppCompatSeekBar bar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, 2131296777);
                                if (bar != null) {
                                    missingId = 2131296778;
                                    AppCompatSeekBar bar1 = (AppCompatSeekBar) ViewBindings.findChildViewById(view, 2131296778);
                                    if (bar1 != null) {
                                        missingId = 2131296828;
                                        SwitchCompat compat = (SwitchCompat) ViewBindings.findChildViewById(view, 2131296828);
                                        if (compat != null) {
                                            missingId = 2131296881;
                                            // Of the six TextView lookups, five results are kept
                                            // and passed on in lookup order; the fifth is only
                                            // checked.
                                            TextView view3 = (TextView) ViewBindings.findChildViewById(view, 2131296881);
                                            if (view3 != null) {
                                                missingId = 2131296882;
                                                TextView view4 = (TextView) ViewBindings.findChildViewById(view, 2131296882);
                                                if (view4 != null) {
                                                    missingId = 2131296883;
                                                    TextView view5 = (TextView) ViewBindings.findChildViewById(view, 2131296883);
                                                    if (view5 != null) {
                                                        missingId = 2131296889;
                                                        TextView view6 = (TextView) ViewBindings.findChildViewById(view, 2131296889);
                                                        if (view6 != null) {
                                                            missingId = 2131296896;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131296896) != null) {
                                                                missingId = 2131296907;
                                                                TextView view7 = (TextView) ViewBindings.findChildViewById(view, 2131296907);
                                                                if (view7 != null) {
                                                                    missingId = 2131296939;
                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296939) != null) {
                                                                        // The root is cast to ConstraintLayout, so the
                                                                        // layout's root must have that type; the eleven kept
                                                                        // children follow in the order they were found.
                                                                        return new BackLightBinding(
                                                                            (ConstraintLayout) view,
                                                                            layout, view1, view2, bar, bar1, compat,
                                                                            view3, view4, view5, view6, view7
                                                                        );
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

        // Reached only after a null lookup: for example, if the seek bar looked up after the image
        // views is missing, missingId still holds that seek bar's id and the message names its
        // resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        
    }
}
