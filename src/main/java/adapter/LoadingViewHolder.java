/*
 * Row holder that inflates the firmware row layout for the parent and keeps an ItemBinding of its
 * divider and label views, which bindFirmware writes to. The constructors run inflate, then bind,
 * then store the binding.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ItemBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
  public final ItemBinding binding;
  
  public LoadingViewHolder(ViewGroup parent) {
    // The view is not attached here; RecyclerView attaches it when the row is placed.
    this(LayoutInflater.from(parent.getContext()).inflate(2131492933, parent, false), parent);
  }

  private LoadingViewHolder(View view, ViewGroup parent) {
    this(view, bind(view), parent);
  }

  private LoadingViewHolder(View view, ItemBinding binding, ViewGroup parent) {
    super(view);
    this.binding = binding;
    Intrinsics.checkNotNullParameter(parent, "parent");
  }

  // Looks up the required child views; fails when one is missing from the layout.
  private static ItemBinding bind(View view) {
    // id is moved forward with each lookup, so the exception names the first child that was not
    // found.
    int id = 2131296449;
    View dividerView = ViewBindings.findChildViewById(view, 2131296449);
    if (dividerView != null) {
      id = 2131296891;
      TextView labelView = (TextView) ViewBindings.findChildViewById(view, 2131296891);
      if (labelView != null) {
        return new ItemBinding((ConstraintLayout) view, dividerView, labelView, 3);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
