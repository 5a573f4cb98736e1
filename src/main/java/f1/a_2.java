package f1;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a list's state view (empty, loading or error), shown in its own frame.
 */
public final class a_2 extends RecyclerView.ViewHolder {
    public final FrameLayout u;

    public a_2(ViewGroup parent) {
        this(new FrameLayout(parent.getContext()));
    }

    private a_2(FrameLayout stateLayout) {
        super(stateLayout);
        stateLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.u = stateLayout;
    }
}
