package v0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder under the names the recovered code uses: a is the item view and b the
 * layout position.
 */
public abstract class Y_2 extends RecyclerView.ViewHolder {
    public final View a;

    public Y_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int b() {
        return getLayoutPosition();
    }
}
