/*
 * Holds one firmware list row's views exactly as the constructor received them: root layout,
 * divider and label, plus a kind number. It does no inflating or lookup, and getRoot returns the
 * layout it was given.
 */
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a firmware list row (layout item_ck_firmware, kind 3).
 */
public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View dividerView;
    public final TextView labelView;
    public final int kind;

    public ItemBinding(ConstraintLayout root, View dividerView, TextView labelView, int kind) {
        this.root = root;
        this.dividerView = dividerView;
        this.labelView = labelView;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
