package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands a tap on a row to the adapter's click listener with the row's current position.
 */
public final class RowClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final FirmwareListAdapter adapter;

    public RowClickListener(RecyclerView.ViewHolder holder, FirmwareListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION && adapter.clickListener != null) {
            adapter.clickListener.onClick(adapter, view, position);
        }
    }
}
