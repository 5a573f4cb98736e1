package adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a list's state view (empty, loading or error), shown in its own frame.
 */
public final class StateViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout stateLayout;

    public StateViewHolder(ViewGroup parent) {
        this(new FrameLayout(parent.getContext()));
    }

    private StateViewHolder(FrameLayout stateLayout) {
        super(stateLayout);
        stateLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.stateLayout = stateLayout;
    }

    /**
     * Refreshes a list's state view frame: this app's lists set no state view, so it is emptied.
     */
    public static void refresh(FrameLayout stateLayout) {
        stateLayout.removeAllViews();
    }
}
