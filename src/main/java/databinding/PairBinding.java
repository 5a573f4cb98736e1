package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A layout with two kept parts, each read as its own binding or view: the guide (kind 0: slides and intro video) and the firmware screen's title bar (kind 4: back button and title).
 */
public final class PairBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Object primary;
    public final Object secondary;
    public final int kind;

    public PairBinding(ConstraintLayout root, Object primary, Object secondary, int kind) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
