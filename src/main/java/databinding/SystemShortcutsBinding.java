/*
 * Holds the system shortcuts lesson screen's root and two text views. inflate runs
 * SystemShortcutsBindingInflater.INSTANCE, which checks the layout and builds this binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import clicks.lessons.ui.SystemShortcutsBindingInflater;

/**
 * Views of a lesson intro screen (layout fragment_system_shortcuts).
 */
public final class SystemShortcutsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView primaryButton;
    public final TextView secondaryButton;

    public SystemShortcutsBinding(ConstraintLayout rootLayout, TextView primaryButton, TextView secondaryButton) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * primaryButton gets the layout's leftKey and secondaryButton its rightKey. A layout lacking
     * any of the five checked views throws NullPointerException instead of returning.
     */
    public static SystemShortcutsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (SystemShortcutsBinding) SystemShortcutsBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
