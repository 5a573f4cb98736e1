package c1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.FirmwareListAdapter;

/**
 * Hands a tap on a row to the adapter's click listener with the row's current position.
 */
public final class a_2 implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final FirmwareListAdapter adapter;

    public a_2(RecyclerView.ViewHolder holder, FirmwareListAdapter adapter) {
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
