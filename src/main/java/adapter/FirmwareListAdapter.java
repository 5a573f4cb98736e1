/*
 * Adapter that shows a list of firmware entries, one row each, labelled with model and revision
 * joined by an underscore, with a divider under every row but the last. Rows come from
 * onCreateViewHolder as LoadingViewHolder and get a click handler only if clickListener is already
 * set. bindFirmware fills them on full and on payload binds alike. A StateViewHolder row is
 * instead refreshed on bind and made full span in a staggered grid when attached. The items list
 * must be set before the first count or bind, since getItemCount throws on null.
 */
package adapter;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.clicks.clicks_module.main.bean.CKFirmware;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import listener.OnItemClickListener;

public final class FirmwareListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Read as CKFirmware per position; getOrNull gives null past its end, and bindFirmware skips
   * that null.
   */
  public List items;
  /**
   * Read only when a row is created, so rows built before it is set never get a click handler.
   */
  public OnItemClickListener clickListener;

  public static void requireItems(final FirmwareListAdapter adapter) {
    final List list = adapter.items;
    Intrinsics.checkNotNullParameter(list, "list");
  }

  @Override
  public final int getItemCount() {
    requireItems(this);
    final List list = this.items;
    Intrinsics.checkNotNullParameter(list, "items");
    return list.size();
  }

  @Override
  public final long getItemId(int position) {
    // Ids equal positions, so an id follows the slot, not the firmware in it.
    return position;
  }

  public final void checkItems() {
    requireItems(this);
    final List list = this.items;
    Intrinsics.checkNotNullParameter(list, "list");
  }

  @Override
  public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
  }

  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    if (holder instanceof StateViewHolder) {
      StateViewHolder.refresh(((StateViewHolder)holder).stateLayout);
      return;
    }
    // bindFirmware returns early on a null item, so a null from getOrNull leaves the row as it was.
    Object firmware = CollectionsKt.getOrNull(this.items, position);
    this.bindFirmware(holder, firmware);
  }

  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, final List payloads) {
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    // Payload contents are never read: a payload bind redoes the same work as a full bind.
    if (payloads.isEmpty()) {
      this.onBindViewHolder(holder, position);
    }
    else {
      if (!(holder instanceof StateViewHolder)) {
        Object firmware = CollectionsKt.getOrNull(this.items, position);
        this.bindFirmware(holder, firmware);
      } else {
        StateViewHolder.refresh(((StateViewHolder)holder).stateLayout);
        return;
      }

    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // This view type gets a StateViewHolder with no click listener; every other type gets a
    // LoadingViewHolder.
    if (viewType == 2131296261) return new StateViewHolder(parent);
    Intrinsics.checkNotNullExpressionValue(parent.getContext(), "getContext(...)");
    final LoadingViewHolder holder = new LoadingViewHolder(parent);
    final OnItemClickListener listener = this.clickListener;
    if (listener != null) {
      RowClickListener click = new RowClickListener(holder, this);
      holder.itemView.setOnClickListener(click);
    }
    return holder;
  }

  @Override
  public final void onDetachedFromRecyclerView(final RecyclerView recyclerView) {
  }

  @Override
  public final void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
    if (holder instanceof StateViewHolder) {
      final View root = holder.itemView;
      final ViewGroup.LayoutParams lp = root.getLayoutParams();
      // Only a staggered grid gets the full-span change; other layout managers' params are left as
      // they are.
      if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
        final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)lp;
        layoutParams.setFullSpan(true);
      }
    }
    else {
      if (holder.getBindingAdapter() != null) {
        holder.getBindingAdapterPosition();
      }
      this.checkItems();
    }
  }

  @Override
  public final void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
  }

  /**
   * Shows the firmware's model and revision; the divider is hidden on the last row.
   */
  public final void bindFirmware(final RecyclerView.ViewHolder holder, final Object item) {
    final LoadingViewHolder loadingHolder = (LoadingViewHolder)holder;
    final CKFirmware firmware = (CKFirmware)item;
    if (firmware == null) return;
    // With three items, the row at layout position 2 hides its divider and rows 0 and 1 show it;
    // both branches set visibility because a recycled row keeps the last value set.
    if (holder.getLayoutPosition() == this.getItemCount() - 1) {
      loadingHolder.binding.dividerView.setVisibility(View.GONE);
    }
    else {
      loadingHolder.binding.dividerView.setVisibility(View.VISIBLE);
    }
    // A model "A1" with revision "2" gives the label "A1_2".
    loadingHolder.binding.labelView.setText(firmware.getModel() + "_" + firmware.getFirmwareRevision());
  }
}
