package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A layout with three kept parts: the firmware screen (kind 0: progress overlay, list and title bar) and the guide's intro video (kind 1: continue, skip and the video).
 */
public final class TripleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int kind;

    public TripleBinding(ConstraintLayout root, Object primary, Object secondary, Object tertiary, int kind) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
