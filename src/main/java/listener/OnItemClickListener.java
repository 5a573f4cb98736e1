package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener for a tap on a list row: the adapter, the row's view and its position.
 */
public interface OnItemClickListener {

    void onClick(RecyclerView.Adapter adapter, View view, int position);
}
