/*
 * Holds the master typing lesson intro's root and two text views. inflate hands the inflater,
 * parent and attach flag to MasterTypingBindingInflater.INSTANCE and casts what it returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import clicks.lessons.ui.MasterTypingBindingInflater;

/**
 * Views of a lesson intro screen (layout fragment_master_typing).
 */
public final class MasterTypingBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView primaryButton;
    public final TextView secondaryButton;

    public MasterTypingBinding(ConstraintLayout rootLayout, TextView primaryButton, TextView secondaryButton) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * It has the same shape as the other lesson intro bindings but is a separate type, so one
     * intro's binding cannot be passed where another's is expected.
     */
    public static MasterTypingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (MasterTypingBinding) MasterTypingBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
