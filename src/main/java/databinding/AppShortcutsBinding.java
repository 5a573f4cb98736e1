/*
 * Holds the app shortcuts lesson screen's root and two text views. inflate passes its three
 * arguments, in order, to AppShortcutsBindingInflater.INSTANCE and casts the result to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import clicks.lessons.ui.AppShortcutsBindingInflater;

/**
 * Views of a lesson intro screen (layout fragment_app_shortcuts).
 */
public final class AppShortcutsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView primaryButton;
    public final TextView secondaryButton;

    public AppShortcutsBinding(ConstraintLayout rootLayout, TextView primaryButton, TextView secondaryButton) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The cast fails with ClassCastException if that function returns anything other than this
     * binding; calling INSTANCE directly gives the same object uncast.
     */
    public static AppShortcutsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (AppShortcutsBinding) AppShortcutsBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
